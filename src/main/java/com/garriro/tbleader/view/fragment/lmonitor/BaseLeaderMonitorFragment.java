/*
 * Hosts the leader monitor main screen as a child fragment and runs a two-step flow for logging
 * saved accounts in or out. accountManager's dialog or loginPcAccount sets isLogin, requests the
 * account list and shows a progress dialog. The list arrives later on RxBus as a PCAccountsResult,
 * and handlerResult uses isLogin to pick the matching accounts and show a selection dialog whose
 * choice is sent as a login or logout request. The outcome arrives as an AccountLoginResult, which
 * handlerLoginResult reports before fetching the accounts again after a delay.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.LoginAccountBean;
import com.garriro.tbleader.model.bean.PCAccountBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.AccountLoginResult;
import com.garriro.tbleader.network.response.PCAccountsResult;
import com.garriro.tbleader.view.dialog.AccountManagerDialogFragment;
import com.garriro.tbleader.view.dialog.TbQuantAccountLoginDialogFragment;
import com.garriro.tbleader.view.fragment.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BaseLeaderMonitorFragment extends BaseMainFragment {
    private LeaderMonitorMainFragment leaderMonitorMainFragment;
    private Subscription mAccountInfoSubscription;
    private Subscription mAccountLoginResultSubscription;
    /**
     * Picks the branch handlerResult takes for the next account list: true means login, false
     * means logout. It starts as true.
     */
    private boolean isLogin = true;

    public static BaseLeaderMonitorFragment newInstance() {
        Bundle args = new Bundle();
        BaseLeaderMonitorFragment fragment = new BaseLeaderMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_monitor, container, false);

        initView();

        return view;
    }

    private void initView() {
        // The null check keeps the child from being created and loaded again when the view is
        // rebuilt for the same instance.
        if (leaderMonitorMainFragment == null) {
            leaderMonitorMainFragment = LeaderMonitorMainFragment.newInstance();
            loadRootFragment(R.id.fl_monitor_container, leaderMonitorMainFragment);
        }

        // Both subscriptions are made each time the view is created and released in onDestroyView,
        // so each view holds one pair.
        mAccountInfoSubscription = RxBus.getInstance().toObservable(PCAccountsResult.class).subscribe(result -> {
            handlerResult(result);
        });
        mAccountLoginResultSubscription = RxBus.getInstance().toObservable(AccountLoginResult.class).subscribe(result -> {
            handlerLoginResult(result);
        });

    }


    /**
     * fromFirst is passed to the dialog unchanged. The dialog's login callback runs
     * loginPcAccount, logout makes the same request with isLogin false, and cancel does nothing.
     */
    public void accountManager(boolean fromFirst){
        AccountManagerDialogFragment dialogFragment = AccountManagerDialogFragment.newListInstance(fromFirst);
        dialogFragment.setDialogDismissListener(new AccountManagerDialogFragment.IDialogDismissListener() {
            @Override
            public void login() {
                //登录新账户
                loginPcAccount();
            }

            @Override
            public void logout() {
                // isLogin must be set before the request, because the reply is handled later in
                // handlerResult, which reads it.
                isLogin = false;
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LogoutAccountEvent");
                TBQuantMutualManager.getTBQuantInstance().getAccountInfoList();
                // handlerResult dismisses this progress dialog when the list arrives.
                showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), "AccountManagerDialogFragment");


    }

    public void loginPcAccount() {
        isLogin = true;
        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"LoginAccountEvent");
        TBQuantMutualManager.getTBQuantInstance().getAccountInfoList();
        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
    }

    /**
     * The progress dialog is dismissed first. With no error message, accounts with status 0 go to
     * loginOutList and those with 16 go to loginList; any other status goes to neither. In login
     * mode loginOutList is offered, otherwise loginList, and an empty list shows a toast and no
     * dialog. For example, statuses [0, 16, 0] in login mode give a dialog of two accounts. If
     * there is an error message, it is logged and shown.
     */
    private void handlerResult(PCAccountsResult data) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(data.getErrorMsg())) {
            List<PCAccountBean> loginList = new ArrayList<>();
            List<PCAccountBean> loginOutList = new ArrayList<>();
            for (PCAccountBean accountBean : data.getAccounts()) {
                if (accountBean.getLoginStatus() == 0)
                    loginOutList.add(accountBean);
                if (accountBean.getLoginStatus() == 16)
                    loginList.add(accountBean);
            }

            if (isLogin) {
                if(loginOutList.size() == 0){
                    TBToast.show("不存在保存了密码且未登录的账户");
                    return;
                }
                TbQuantAccountLoginDialogFragment dialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(true, loginOutList);
                dialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                    @Override
                    public void onAccountSelected(List<PCAccountBean> accountBeanList) {
                        List<LoginAccountBean> loginAccountList = new ArrayList<>();
                        for (int i = 0; i < accountBeanList.size(); i++) {
                            PCAccountBean accountBean = accountBeanList.get(i);
                            // Only each selected account's hashcode is sent on.
                            LoginAccountBean loginAccountBean = new LoginAccountBean(accountBean.getHashcode());
                            loginAccountList.add(loginAccountBean);
                        }
                        TBQuantMutualManager.getTBQuantInstance().doAccountLogin(loginAccountList);
                    }

                });
                dialogFragment.show(_mActivity.getFragmentManager(), "TbQuantAccountLoginDialogFragment");
            } else {
                if(loginList.size() == 0){
                    TBToast.show("不存在保存了密码且已登录的账户");
                    return;
                }
                TbQuantAccountLoginDialogFragment dialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(false, loginList);
                dialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                    @Override
                    public void onAccountSelected(List<PCAccountBean> accountBeanList) {
                        List<LoginAccountBean> loginAccountList = new ArrayList<>();
                        for (int i = 0; i < accountBeanList.size(); i++) {
                            PCAccountBean accountBean = accountBeanList.get(i);
                            LoginAccountBean loginAccountBean = new LoginAccountBean(accountBean.getHashcode());
                            loginAccountList.add(loginAccountBean);
                        }

                        TBQuantMutualManager.getTBQuantInstance().doAccountLogout(loginAccountList);
                    }

                });
                dialogFragment.show(_mActivity.getFragmentManager(), "TbQuantAccountLoginDialogFragment");
            }
        } else {
            Logger.i("pbBing>>", "errorMsg>" + data.getErrorMsg());
            TBToast.show(data.getErrorMsg());
        }
    }

    private void handlerLoginResult(AccountLoginResult result) {
        // Closing the progress dialog and fetching the accounts again are delayed by 3000 ms and
        // happen whatever the result; the first argument 2 is passed on as it stands.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                dismissProgressDialogIfShowing();

                //重新获取账户信息
                TBQuantMutualManager.getTBQuantInstance().getAccountList();
            }
        }, 3000L);

        // Success needs an empty error message and result text containing "ok", and the result's
        // own isLogin(), not the field, picks the message. For example, error "" with result "ok"
        // reports success. On failure the error message is shown, or the raw result text if there
        // is no error message.
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getResult().contains("ok")) {
            if (result.isLogin())
                TBToast.show("登录账户操作成功");
            else
                TBToast.show("登出账户操作成功");
        } else {
            TBToast.show("操作失败：" + (TextUtils.isEmpty(result.getErrorMsg()) ? result.getResult() : result.getErrorMsg()));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bus subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(mAccountInfoSubscription,
                mAccountLoginResultSubscription
        );
    }

}
