/*
 * Hosts the leader monitor screen: it loads a LeaderMonitorMainFragment into its container and
 * runs the PC account login and logout flow over RxBus. accountManager or loginPcAccount sets
 * isLogin, asks TBQuantMutualManager for the account list and shows a progress dialog. The
 * PCAccountsResult that comes back is handled by handlerResult, which uses isLogin to offer either
 * not-logged-in or logged-in accounts in a selection dialog. The chosen accounts are sent for
 * login or logout, and handlerLoginResult reports the AccountLoginResult answer and refreshes the
 * list after a delay. Both bus subscriptions are made in initView and released in onDestroyView.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseMainFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LoginAccountBean;
import com.garriro.pcmonitor.bean.PCAccountBean;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.result.AccountLoginResult;
import com.garriro.pcmonitor.result.PCAccountsResult;
import com.garriro.pcmonitor.widget.AccountManagerDialogFragment;
import com.garriro.pcmonitor.widget.TbQuantAccountLoginDialogFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BaseLeaderMonitorFragment extends BaseMainFragment {
    /**
     * Created once per fragment instance; later initView calls reuse it and skip loadRootFragment.
     */
    private LeaderMonitorMainFragment leaderMonitorMainFragment;
    /**
     * Copied from the arguments in onCreateView; it picks the loadRootFragment flags for both the
     * main screen and the trade screen.
     */
    private boolean isFromKLine;

    public static BaseLeaderMonitorFragment newInstance(boolean isFromKLine){
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView.
        args.putBoolean("INTENT_KEYflag",isFromKLine);
        BaseLeaderMonitorFragment fragment = new BaseLeaderMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_monitor, container, false);
        // newInstance sets the arguments; a fragment created any other way has null arguments, and
        // this line throws.
        isFromKLine = getArguments().getBoolean("INTENT_KEYflag");
        // A missing bindType preference counts as true.
        TBPcBindManager.getInstance().setBindPcIsTFT(SharedPreferenceHelper.getBoolean("bindType",true));
        TBPcBindManager.getInstance().setCurrentActivity(_mActivity);
        initView();
        return view;
    }

    private void initView() {
        if (leaderMonitorMainFragment == null) {
            leaderMonitorMainFragment = LeaderMonitorMainFragment.newInstance(isFromKLine);
            if(isFromKLine){
                loadRootFragment(R.id.fl_monitor_container, leaderMonitorMainFragment,true,false);
            }else {
                loadRootFragment(R.id.fl_monitor_container, leaderMonitorMainFragment);
            }
        }
        // New subscriptions are made on every view creation and released in onDestroyView, so each
        // view owns one pair.
        mAccountInfoSubscription = RxBus.getInstance().toObservable(PCAccountsResult.class).subscribe(
                result -> handlerResult(result));
        mAccountLoginResultSubscription = RxBus.getInstance().toObservable(AccountLoginResult.class).subscribe(
                result -> handlerLoginResult(result));
    }

    /**
     * Replaces the container root with the trade order screen for the given account and name. The
     * first flag is false when the screen is entered from the K-line and true otherwise.
     */
    public void loadMonitorTradeFragment(String account,String name){
        LeaderTradeOrderFragment leaderTradeOrderFragment = LeaderTradeOrderFragment.newInstance(account,name,1);
        if(isFromKLine){
            loadRootFragment(R.id.fl_monitor_container, leaderTradeOrderFragment,false,false);
        }else {
            loadRootFragment(R.id.fl_monitor_container, leaderTradeOrderFragment,true,false);
        }
    }



    /**
     * Shows the account manager dialog. Its login callback starts the login flow. Logout clears
     * isLogin before requesting the list, so handlerResult then offers logged-in accounts. Cancel
     * does nothing.
     */
    public void accountManager(boolean isSave) {
        AccountManagerDialogFragment accountManagerDialogFragment = AccountManagerDialogFragment.newListInstance(isSave);
        accountManagerDialogFragment.setDialogDismissListener(new AccountManagerDialogFragment.IDialogDismissListener() {
            @Override
            public void login() {
                loginPcAccount();
            }

            @Override
            public void logout() {
                isLogin = false;
                TBQuantMutualManager.getInstance().getAccountInfoList(true,false);
                showProgressDialog(ResourceUtils.getString(R.string.load_data_ing),true);
            }

            @Override
            public void cancel() {

            }
        });
        accountManagerDialogFragment.show(_mActivity.getSupportFragmentManager(), "AccountManagerDialogFragment");
    }

    /**
     * isLogin must be set before the request because handlerResult reads it when the
     * PCAccountsResult arrives. The progress dialog stays until that handler or the delayed task
     * in handlerLoginResult dismisses it.
     */
    public void loginPcAccount() {
        isLogin = true;
        TBQuantMutualManager.getInstance().getAccountInfoList(false,false);
        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing),true);
    }

    private Subscription mAccountInfoSubscription;
    /**
     * true selects the login path in handlerResult and false the logout path.
     */
    private boolean isLogin = true;

    private void handlerResult(PCAccountsResult result) {
        // Results are ignored unless this fragment's activity is on top, and in that case the
        // progress dialog also stays showing.
        String topActivity = Utils.getTopActivityByActivityManager(_mActivity);
        if (!topActivity.contains(_mActivity.getIntent().getComponent().getClassName())) {
            return;
        }
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<PCAccountBean> loggedAccounts = new ArrayList<>();
            List<PCAccountBean> notLoginAccounts = new ArrayList<>();
            // Splits accounts by status: 0 means not logged in and 16 means logged in. Any other
            // status goes into neither list, so statuses 0, 16 and 4 put one account in each list
            // and drop the third.
            for (PCAccountBean pcAccountBean : result.getAccounts()) {
                if(pcAccountBean.getLoginStatus() == 0){
                    notLoginAccounts.add(pcAccountBean);
                }
                if(pcAccountBean.getLoginStatus() == 16){
                    loggedAccounts.add(pcAccountBean);
                }
            }
            if (isLogin) {
                // With nothing to offer, a toast is shown instead of the dialog.
                if(notLoginAccounts.size() == 0){
                    TBToast.show("不存在保存了密码且未登录的账户");
                    return;
                }
                TbQuantAccountLoginDialogFragment dialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(true,
                        notLoginAccounts);
                dialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                    @Override
                    public void onAccountSelected(List<PCAccountBean> selectBeans) {
                        List<LoginAccountBean> loginAccountBeans = new ArrayList<>();
                        for (PCAccountBean pcAccountBean : selectBeans) {
                            // Only the hashcode of each chosen account goes into the login
                            // request.
                            loginAccountBeans.add(new LoginAccountBean(pcAccountBean.getHashcode()));
                        }
                        TBQuantMutualManager.getInstance().doAccountLogin(loginAccountBeans);
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbQuantAccountLoginDialogFragment");
            } else {
                // The same check for the logout path, on the logged-in list.
                if(loggedAccounts.size() == 0){
                    TBToast.show("不存在保存了密码且已登录的账户");
                    return;
                }
                TbQuantAccountLoginDialogFragment dialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(false,
                        loggedAccounts);
                dialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                    @Override
                    public void onAccountSelected(List<PCAccountBean> selectBeans) {
                        List<LoginAccountBean> loginAccountBeans = new ArrayList<>();
                        for (PCAccountBean pcAccountBean : selectBeans) {
                            loginAccountBeans.add(new LoginAccountBean(pcAccountBean.getHashcode()));
                        }
                        TBQuantMutualManager.getInstance().doAccountLogout(loginAccountBeans);
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbQuantAccountLoginDialogFragment");
            }
        } else {
            // Errors are logged and shown as a toast, and no dialog opens.
            Logger.i("pbBing>>", "errorMsg>" + result.getErrorMsg());
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Account list kept for child screens. While it is null, getAccountList returns a new empty
     * list, so items added to that list are not kept.
     */
    private List<TbQuantAccountBean> mAccountList;

    public List<TbQuantAccountBean> getAccountList() {
        return mAccountList == null?new ArrayList<>():mAccountList;
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        this.mAccountList = accountList;
    }

    private Subscription mAccountLoginResultSubscription;


    private void handlerLoginResult(AccountLoginResult result) {
        // 3000 ms later the progress dialog is dismissed and the account list is requested again,
        // whether the operation succeeded or not.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                dismissProgressDialogIfShowing();
                TBQuantMutualManager.getInstance().getAccountList();
            }
        }, 3000L);
        // Success needs both an empty error message and a result containing ok. On failure the
        // toast shows the error text, or the raw result when the error text is empty.
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getResult().contains("ok")) {
            if(result.isLogin()){
                TBToast.show("登录账户操作成功");
            }
            else{
                TBToast.show("登出账户操作成功");
            }
        } else {
            TBToast.show("操作失败：" + (TextUtils.isEmpty(result.getErrorMsg()) ? result.getResult() : result.getErrorMsg()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bus subscriptions made in initView so that results stop reaching a
        // destroyed view.
        RxBus.getInstance().UnSubscribe(mAccountInfoSubscription, mAccountLoginResultSubscription);
    }
}
