/*
 * Lists the stored trading accounts for one mode, real (CTP) or simulated (TBC), and keeps only
 * accounts whose broker appears in a broker list fetched from the server. It then logs in with the
 * account the user taps. initView subscribes to broker and channel results on RxBus and requests
 * the broker list; handlerBrokerResult stores the list, and updateView filters the accounts into
 * the list shared with the adapter. A tap opens the login dialog and caches its input. After a
 * location permission check, fresh channel info is requested under REQUEST_TAG, and
 * handlerChannelResult hands the refreshed channel to toLogin, which builds a LoginField and calls
 * the trade service.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.AccountBean;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.result.BrokerResult;
import com.garriro.result.ChannelResult;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.SimulateChangePasswordActivity;
import com.garriro.trade.adapter.CTPAccountSelectedAdapter;
import com.garriro.trade.databinding.FragmentTradeAccountSelectedBinding;
import com.garriro.trade.event.CTPAccountChangedEvent;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import rx.Subscription;

/**
 * Must sit inside a TradeChildRealFragment in real mode or a TradeChildSimulateFragment in
 * simulated mode, itself inside a TradeMainFragment, because toLogin and onClick cast the parent
 * and grandparent to these types.
 */
public class TradeAccountSelectedFragment extends BaseContentFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private FragmentTradeAccountSelectedBinding mBinding;
    /**
     * Built in initView around mAccounts itself; updateView refills that same list before passing
     * it to setAccountList.
     */
    private CTPAccountSelectedAdapter mAccountAdapter;
    /**
     * Account last tapped in the list; showLoginDialog reads its channel JSON and name, so it must
     * be set before that call.
     */
    private AccountBean mAccountBean;
    /**
     * Brokers from the last accepted broker result; while it is null, updateView keeps no
     * accounts.
     */
    private List<BrokerBean> brokerBeans;
    private List<AccountBean> mAccounts;
    /**
     * Fixed in onCreate from the "keyBoolean" argument. True selects the CTP account list, broker
     * type "t", adapter and tell type 1, and the TradeChildRealFragment parent; false selects the
     * TBC list, type "s", 2 and TradeChildSimulateFragment.
     */
    private boolean isRealTrad;
    private ITradeService mTradeService;
    private LoginField loginField;
    /**
     * Both subscriptions are made in initView and released together in onDestroyView.
     */
    private Subscription mBrokerListSubscription;
    private Subscription mChannelSubscription;
    private static final int LOCATION_PERMISSION_CODE = 123;
    private static final String[] LOCATION_PERMISSION = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    private static final String TAG = " info TradeOrder>>";
    /**
     * Sent as requestTag with the channel request; handlerChannelResult ignores channel results
     * whose fromType differs, so replies to other screens' requests do not start a login here.
     */
    private static final String REQUEST_TAG = "selectedFragment";
    /**
     * Created on the first tap and reused afterwards, with only the channel and account name
     * updated per tap.
     */
    private TradeAccountLoginDialogFragment dialogFragment;
    /**
     * With cachePassword and cacheChannel, holds the dialog input across the asynchronous
     * permission request and channel lookup until toLogin reads it.
     */
    private String cacheAccount;
    private String cachePassword;
    /**
     * Non-null only while a login waits for its channel reply; handlerChannelResult clears it
     * after calling toLogin, so a later or duplicate reply is ignored.
     */
    private ChannelBean cacheChannel;
    private boolean isFilterFinished;
    /**
     * Set when a broker request fails with code 999; onSupportVisible then repeats the request
     * once and clears it.
     */
    private boolean isNeedRefresh;

    /**
     * Stores the mode under "keyBoolean", the key onCreate reads; onCreate expects these
     * arguments, so the fragment is created through this method.
     */
    public static TradeAccountSelectedFragment newInstance(boolean isRealTrad) {

        Bundle args = new Bundle();
        TradeAccountSelectedFragment fragment = new TradeAccountSelectedFragment();
        args.putBoolean("keyBoolean", isRealTrad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRealTrad = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTradeAccountSelectedBinding.inflate(inflater, container, false);
        // Registered with the view and unregistered in onDestroyView, so CTPAccountChangedEvent,
        // whose handler reaches mBinding through updateView, arrives only while the view exists.
        EventBus.getDefault().register(this);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // A fresh list and a cleared flag, so the next broker result is applied to the new
        // adapter.
        mAccounts = new ArrayList<>();
        isFilterFinished = false;
        // Tapping an item records the account and opens the login dialog; the last argument is 1
        // in real mode and 2 in simulated mode, the same values toLogin uses for the tell type.
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts, new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(AccountBean account, int position) {
                mAccountBean = account;
                showLoginDialog();
            }

            @Override
            public void onDelete(AccountBean account, int position) {

            }
        }, false, isRealTrad ? 1 : 2);
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvAccount.setAdapter(mAccountAdapter);
        // In SDK mode the list is drawn at once; if brokerBeans is still null here, this only
        // clears the list and shows the empty state until the broker result arrives.
        if (LoginInfo.getInstance().isSDK()) {
            updateView();
        }
        mBinding.rlAddAccount.setOnClickListener(this);
        mBinding.rlAccountManager.setOnClickListener(this);
        mBinding.includeEmpty.btnMore.setOnClickListener(this);
        mBinding.includeEmpty.emptyRegister.setOnClickListener(this);
        mBinding.tbcChangePsw.setOnClickListener(this);
        mBinding.tbcRegister.setOnClickListener(this);
        // Subscribed before getAllBroker is called below, so the listener is in place when the
        // reply is posted.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class)
                .subscribe(result -> {
                    handlerBrokerResult(result);
                });
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class)
                .subscribe(result -> {
                    handlerChannelResult(result);
                });
        if (isRealTrad) { //真实交易
            // In real mode the register entries appear only when the router supports the named
            // activity; in simulated mode they are always shown.
            if (TBRouter.getInstance().isSupportSDK("com.cfmmc.app.cfmmckh.activity.CfmmcMainActivity")) {
                mBinding.includeEmpty.emptyRegister.setVisibility(View.VISIBLE);
                mBinding.tbcRegister.setVisibility(View.VISIBLE);
            }
            // The broker list arrives later through RxBus in handlerBrokerResult, and the account
            // list is filled there, not here.
            TBTradeHttpManager.getInstance().getAllBroker("t", true);
        } else { //模拟交易
            mBinding.includeEmpty.emptyRegister.setVisibility(View.VISIBLE);
            mBinding.tbcRegister.setVisibility(View.VISIBLE);
            TBTradeHttpManager.getInstance().getAllBroker("s", true);
        }
    }

    /**
     * Builds the dialog and its callback on first use only; each call then points the dialog at
     * mAccountBean's channel and account name and shows it if it is not already added.
     */
    private void showLoginDialog() {
        if (dialogFragment == null) {
            dialogFragment = TradeAccountLoginDialogFragment.newInstance(false, true, isRealTrad ? "CTP" : "TBC");
            dialogFragment.setLoginCallBack(new TradeAccountLoginDialogFragment.LoginCallBack() {
                @Override
                public void login(ChannelBean channel, String account, String password) {
                    // The input is cached because the login continues asynchronously, through the
                    // permission request when needed, then the channel lookup.
                    cacheChannel = channel;
                    cacheAccount = account;
                    cachePassword = password;
                    //判断有没有获取权限
                    if (EasyPermissions.hasPermissions(_mActivity, LOCATION_PERMISSION)) {
                        refreshChannelInfo();
                    } else {
                        // Without permission, the login resumes in onRequestPermissionsResult,
                        // which calls refreshChannelInfo when both location permissions come back
                        // granted.
                        EasyPermissions.requestPermissions(new PermissionRequest.Builder(TradeAccountSelectedFragment.this, LOCATION_PERMISSION_CODE, LOCATION_PERMISSION).
                                setRationale(R.string.location).setPositiveButtonText(R.string.btn_submit).
                                setNegativeButtonText(R.string.btn_cancel).
                                setTheme(R.style.activityTransparentTheme).build());
                    }
                }

                @Override
                public void createSimAccount() {

                }

                @Override
                public void addAccount() {

                }

                @Override
                public void accountManager() {

                }

                @Override
                public void createFutureAccount() {

                }
            });
        }
        ChannelBean channelBean = JsonUtil.json2Object(mAccountBean.getChannelInfo(), ChannelBean.class);
        Logger.i(TAG, "setAccountChannel 0");
        dialogFragment.setAccountChannel(channelBean, mAccountBean.getAccountName());
        // Skipping show when the dialog is already added avoids adding the same fragment twice on
        // repeated taps.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");
        }
    }

    /**
     * Asks the server for the current channels of the cached broker by its comdid, and the reply
     * reaches handlerChannelResult as a ChannelResult. With no cached channel, nothing is
     * requested and no login follows.
     */
    private void refreshChannelInfo() {
        if (cacheChannel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("comdid", "" + cacheChannel.getBroker_comdid());
            map.put("requestTag", REQUEST_TAG);
            TBTradeHttpManager.getInstance().getChannelInfo(map);
        }
    }

    /**
     * Copies the cached channel and credentials into a new LoginField, shows the parent's loading
     * dialog and passes the field to the trade service.
     */
    private void toLogin() {
        if (cacheChannel == null && cacheAccount == null && cachePassword == null) {
            Logger.e("数据异常");
            return;
        }
        loginField = new LoginField();
        loginField.brokerId = cacheChannel.getBroker_id();
        loginField.setComdId(cacheChannel.getBroker_comdid());
        // An empty server list stops here with a toast, before any loading dialog is shown or
        // login is sent.
        if (cacheChannel.getServers().isEmpty()) {
            TBToast.show("服务地址为空");
            return;
        }
        loginField.address = cacheChannel.getServerAddress();
        loginField.marketType = cacheChannel.marketType();
        // In each pair the first value is the app id and the second the auth code, for the direct
        // and the relay credentials alike.
        Pair<String, String> appAuthPair = cacheChannel.authCodePair();
        loginField.setAppId(appAuthPair.getFirst());
        loginField.setAuthCode(appAuthPair.getSecond());
        Pair<String, String> relayAuthCodePair = cacheChannel.relayAuthCodePair();
        loginField.relayAppId = relayAuthCodePair.getFirst();
        loginField.relayAuthCode = relayAuthCodePair.getSecond();
        loginField.investorId = cacheAccount;
        loginField.password = cachePassword;
        // 1 for real and 2 for simulated, as in the adapter created in initView.
        loginField.setTellType(isRealTrad ? 1 : 2);
        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
        loginField.channelInfo = JsonUtil.object2JsonString(cacheChannel);
        // setCanShowDialog is called on the parent before its loading dialog is requested, and
        // only then is login sent.
        if (isRealTrad) {
            ((TradeChildRealFragment) getParentFragment()).setCanShowDialog();
            ((TradeChildRealFragment) getParentFragment()).showLoadingDialog("正在登录...", false);
            mTradeService.login(loginField);
        } else {
            ((TradeChildSimulateFragment) getParentFragment()).setCanShowDialog();
            ((TradeChildSimulateFragment) getParentFragment()).showLoadingDialog("正在登录...");
            mTradeService.login(loginField);
        }
    }

    /**
     * Rebuilds mAccounts from the stored list for the current mode, adding an account once for
     * each broker whose comdid equals the comdid in the account's channel JSON. Example: accounts
     * on comdids 10 and 20 with brokers 10 and 30 leave only the comdid 10 account.
     */
    private void updateView() {
        mAccounts.clear();
        List<AccountBean> mBeanList = new ArrayList<>();
        if (isRealTrad) {
            mBeanList = TradeAccountManager.getInstance().getCTPAccountList();
        } else {
            mBeanList = TradeAccountManager.getInstance().getTBCAccountList();
        }
        // If either list is null, mAccounts stays empty and setAccountList is not called; only the
        // empty state below changes.
        if (mBeanList != null && brokerBeans != null) {
            for (int i = 0; i < mBeanList.size(); i++) {
                ChannelBean channelBean = JsonUtil.json2Object(mBeanList.get(i).getChannelInfo(), ChannelBean.class);
                for (int j = 0; j < brokerBeans.size(); j++) {
                    if (channelBean.getBroker_comdid() == brokerBeans.get(j).getBroker_comdid()) {
                        mAccounts.add(mBeanList.get(i));
                    }
                }
            }
            mAccountAdapter.setAccountList(mAccounts);
        }

        // The empty state offers btnMore, which onClick treats like rl_add_account.
        if (mAccounts.isEmpty()) {
            mBinding.includeEmpty.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.includeEmpty.tvEmpty.setText("您尚未添加账户，快去添加吧");
            mBinding.includeEmpty.btnMore.setVisibility(View.VISIBLE);
            mBinding.includeEmpty.btnMore.setText("添加账户");
        } else {
            mBinding.includeEmpty.llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats initView's broker request only after a 999 error set isNeedRefresh, clearing
     * isFilterFinished first so the new result is accepted.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isNeedRefresh) {
            isFilterFinished = false;
            if (isRealTrad) { //真实交易
                if (TBRouter.getInstance().isSupportSDK("com.cfmmc.app.cfmmckh.activity.CfmmcMainActivity")) {
                    mBinding.includeEmpty.emptyRegister.setVisibility(View.VISIBLE);
                    mBinding.tbcRegister.setVisibility(View.VISIBLE);
                }
                TBTradeHttpManager.getInstance().getAllBroker("t", true);
            } else { //模拟交易
                mBinding.includeEmpty.emptyRegister.setVisibility(View.VISIBLE);
                mBinding.tbcRegister.setVisibility(View.VISIBLE);
                TBTradeHttpManager.getInstance().getAllBroker("s", true);
            }
            isNeedRefresh = false;
        }
    }

    /**
     * Only the first successful filtered result of this fragment's type is applied. Later ones are
     * ignored until initView or onSupportVisible resets the flag. Error 999 defers a retry to the next time
     * the fragment becomes visible. Other errors are dropped and leave the flag unset.
     */
    private void handlerBrokerResult(BrokerResult result) {
        if (isFilterFinished) {
            return;
        }
        if (!result.isFilter()) {
            return;
        }
        // Real mode requested type "t" and simulated mode type "s", so each mode drops the other's
        // replies.
        if (isRealTrad && result.getType().equals("s")) { //市场过滤
            return;
        }
        if (!isRealTrad && result.getType().equals("t")) {
            return;
        }
        if (result.getError() == null) {
            // A success with a null result leaves isFilterFinished false, so a later result can
            // still be applied.
            if (result.getResult() != null) {
                brokerBeans = result.getResult().getBrokers();
                updateView();
                isFilterFinished = true;
            }
        } else {
            if (result.getError().getCode() == 999) {
                isNeedRefresh = true;
            }
        }
    }

    /**
     * Acts only while a login is pending and only on replies tagged with REQUEST_TAG. For the
     * cached broker, the cached channel is swapped for the server's channel of the same name, then
     * toLogin runs whether or not a match was found. Example: a cached channel "A" of comdid 10
     * and a reply for comdid 10 listing "A" and "B" log in with the server's "A".
     */
    private void handlerChannelResult(ChannelResult result) {
        if (cacheChannel == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.getFromType()) && result.getFromType().equals(REQUEST_TAG)) {
            // A comdid of 0 in the reply counts as no broker, and the cached channel is used
            // unchanged.
            if (result.getResult() != null && result.getBrokerComdid() != 0) {
                if (cacheChannel.getBroker_comdid() == result.getBrokerComdid()) {
                    List<ChannelBean> channels = result.getResult().getChannels();
                    if (channels != null) {
                        for (ChannelBean bean : channels) {
                            // Names are compared exactly, and the first match wins.
                            if (bean.getChannel_name().equals(cacheChannel.getChannel_name())) {
                                cacheChannel = bean;
                                break;
                            }
                        }
                    }
                }
            }
            toLogin();
            cacheChannel = null;
        }
    }

    /**
     * Rebuilds the list when accounts change, filtering against the brokerBeans already held.
     */
    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent event) {
        updateView();
    }

    /**
     * Any denied result opens the app settings dialog. The login continues only when exactly two
     * results arrive and both are granted, matching the two entries of LOCATION_PERMISSION.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Utils.hasInt(grantResults, PackageManager.PERMISSION_DENIED)) {
            new AppSettingsDialog.Builder(this).setTitle("缺少权限").setRationale(getString(R.string.location_setting)).build().show();
        }
        if (grantResults.length == 2) {
            if (PackageManager.PERMISSION_GRANTED == grantResults[0] && PackageManager.PERMISSION_GRANTED == grantResults[1]) {
                refreshChannelInfo();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(LOCATION_PERMISSION))) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Branches on mode first, because each mode casts to a different parent type and handles the
     * register and password buttons differently.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (isRealTrad) {
            // Inside this branch isRealTrad is true, so the ternary below yields
            // REQUEST_CODE_NEW_CTP.
            if (id == R.id.rl_add_account || id == R.id.btn_more) {
                ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment())
                        .startForResult(BrokerListFragment.newInstance("accountSelected", isRealTrad), isRealTrad ? TradeMainFragment.REQUEST_CODE_NEW_CTP : TradeMainFragment.REQUEST_CODE_NEW_TBC);
            } else if (id == R.id.rl_account_manager) {
                // In real mode the manager opens only when the filtered list has accounts; the
                // simulated branch opens it without this check.
                if (mAccounts.size() > 0) {
                    Intent intent = new Intent(_mActivity, CTPAccountManagerActivity.class);
                    intent.putExtra("accountKind", isRealTrad);
                    ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment()).startActivity(intent);
                } else {
                    TBToast.show("当前无可用账户");
                }
            } else if (id == R.id.tbc_register || id == R.id.empty_register) {
                // Looks up the account-opening page in another module; a null or empty path shows
                // a toast instead.
                String createFutureUrl = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
                if (createFutureUrl != null && !createFutureUrl.isEmpty()) {
                    Bundle bundle = new Bundle();
                    ARouterJump.JumpWithBundle(bundle, createFutureUrl);
                } else {
                    TBToast.show("敬请期待");
                }
            }
        } else {
            // The simulated branch opens the same BrokerListFragment for adding and for
            // registering, told apart by REQUEST_CODE_NEW_TBC and REQUEST_CODE_REGISTER.
            if (id == R.id.rl_add_account || id == R.id.btn_more) {
                ((TradeMainFragment) ((TradeChildSimulateFragment) getParentFragment()).getParentFragment())
                        .startForResult(BrokerListFragment.newInstance("accountSelected", isRealTrad), TradeMainFragment.REQUEST_CODE_NEW_TBC);
            } else if (id == R.id.rl_account_manager) {
                Intent intent = new Intent(_mActivity, CTPAccountManagerActivity.class);
                intent.putExtra("accountKind", isRealTrad);
                ((TradeMainFragment) ((TradeChildSimulateFragment) getParentFragment()).getParentFragment()).startActivity(intent);
            } else if (id == R.id.tbc_register || id == R.id.empty_register) {
                ((TradeMainFragment) ((TradeChildSimulateFragment) getParentFragment()).getParentFragment())
                        .startForResult(BrokerListFragment.newInstance("accountSelected", isRealTrad), TradeMainFragment.REQUEST_CODE_REGISTER);
            } else if (id == R.id.tbc_change_psw) {
                startActivity(new Intent(_mActivity, SimulateChangePasswordActivity.class));
            }
        }
    }

    /**
     * Releases the binding, both RxBus subscriptions and the EventBus registration together, so no
     * broker result or account event reaches updateView once mBinding is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
        EventBus.getDefault().unregister(this);
    }
}
