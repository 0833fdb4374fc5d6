/*
 * Runs the CTP trading login from a list of saved accounts: picking an account opens a login
 * dialog, and the credentials entered there start a chain of asynchronous steps. doLogin sends an
 * authentication request, handlerAuthenticateResult sends the user login, handlerLoginFieldResult
 * saves the account and queries settlement confirmation, and handlerSettlementInfoResult chooses
 * the next page. Each reply arrives as an RxBus event subscribed in initView. The fields
 * mCurrentAccount, mCurrentPassword and mChannelBean carry state between these steps and must be
 * set before doLogin runs. A login can also start from a CTPLoginEvent on EventBus, or when the
 * front connection comes back after a disconnect.
 */
package com.garriro.tbleader.ctp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQrySettlementInfoConfirmField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqAuthenticateField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqUserLoginField;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CTPAccountSelectedAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.activity.CTPAccountManagerActivity;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.result.AuthenticateResult;
import com.garriro.tbleader.ctp.result.CTPFrontConnectResult;
import com.garriro.tbleader.ctp.result.LoginFieldResult;
import com.garriro.tbleader.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.database.dao.CTPAccountBean;
import com.garriro.tbleader.databinding.FragmentCtpAccountSelectedBinding;
import com.garriro.trade.event.CTPAccountChangedEvent;
import com.garriro.tbleader.event.CTPLoginEvent;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.tbleader.view.dialog.CTPAccountLoginDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbleader.view.fragment.trade.CTPTradeMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class CTPAccountSelectedFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentCtpAccountSelectedBinding binding;
    /**
     * 所有已经保存的账户信息
     */
    private List<CTPAccountBean> mAccounts;
    private CTPAccountSelectedAdapter mAccountAdapter;
    /**
     * 当前选择的账号
     */
    private String mCurrentAccount;
    /**
     * 选择账户时，点击账户的item 传递过来的登录等待的弹窗hashCode
     */
    private String mCurrentHashCode;
    /**
     * 当前选择账号登录的密码
     */
    private String mCurrentPassword;
    private CTPBrokerManager mBrokerManager;
    private ChannelBean mChannelBean;
    private LoginField mLoginField;
    private static final String TAG = "ctpTrade>";
    /**
     * Set to true when a disconnect reason is above 0x1FFE, and cleared after the delayed re-login
     * in handlerFrontConnectResult has run.
     */
    private boolean needRest; //是否需要重新登录
    /**
     * Starts as true, so a connect-success event only triggers a re-login when a disconnect has
     * been seen before it.
     */
    private boolean isConnect = true; //是否已经连接

    /**
     * Stores needAction in the arguments under the key "keyBoolean".
     */
    public static CTPAccountSelectedFragment newInstance(boolean needAction) {
        Bundle bundle = new Bundle();
        CTPAccountSelectedFragment fragment = new CTPAccountSelectedFragment();
        bundle.putBoolean("keyBoolean", needAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpAccountSelectedBinding.inflate(inflater, container, false);
        // Registers with EventBus here; onDestroyView unregisters, so the two calls are paired
        // with the view lifecycle.
        EventBus.getDefault().register(this);
        Logger.i(TAG, "ctp account onCreateView");
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        mAccounts = new ArrayList<>();
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The item listener is the start of a manual login: it records the account and channel,
        // then opens the login dialog.
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts, new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean bean, int position) {
                // The account name comes from the list entry at the clicked position, while the
                // channel comes from the bean the adapter passes in.
                mCurrentAccount = mAccounts.get(position).getAccountName();
                mChannelBean = bean;
                Logger.i(TAG, "setChannelChanged 2");
                // The broker manager is told about the new channel before the dialog opens, so the
                // later login talks to this channel.
                CTPBrokerManager.getInstance().setChannelChanged(mChannelBean);
                CTPAccountLoginDialogFragment dialogFragment = CTPAccountLoginDialogFragment.newInstance(false, true);
                dialogFragment.setLoginCallBack(new CTPAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean bean, String account, String password) {
                        mCurrentAccount = account;
                        mCurrentPassword = password;

                        Logger.i(TAG, "Longin 0");
                        // The dialog's account and password overwrite the ones taken from the
                        // list, and doLogin reads them from these fields.
                        doLogin();
                    }

                    @Override
                    public void accountManager() {

                    }

                    @Override
                    public void addAccount() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "CTPAccountLoginDialogFragment");
                // Pre-fills the dialog with the selected channel and account name after it has
                // been shown.
                dialogFragment.setAccountChannel(bean, mAccounts.get(position).getAccountName());
            }

            @Override
            public void onDelete(CTPAccountBean accountBean, int position) {

            }
        }, false);
        binding.rvAccount.setAdapter(mAccountAdapter);
        updateView();
        binding.rlAddAccount.setOnClickListener(this);
        binding.rlAccountManager.setOnClickListener(this);

        binding.includeEmpty.btnMore.setOnClickListener(this);

        // The four subscriptions are the replies that move the login chain forward; onDestroyView
        // releases all of them.
        mFrontConnectSubscription = RxBus.getInstance().toObservable(CTPFrontConnectResult.class).subscribe(this::handlerFrontConnectResult);
        mAuthenticateResultSubscription = RxBus.getInstance().toObservable(AuthenticateResult.class).subscribe(this::handlerAuthenticateResult);
        mFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class).subscribe(this::handlerLoginFieldResult);
        mSettlementInfoConfirmSubscription = RxBus.getInstance().toObservable(SettlementInfoConfirmFieldResult.class).subscribe(this::handlerSettlementInfoResult);
    }

    /**
     * ctp 登录
     */
    private void doLogin() {
        // Hides the soft keyboard only when a view has focus, because the window token comes from
        // that focused view.
        if (_mActivity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPLoginEvent");
        if (mBrokerManager.isConnectedSuccess()) {
            // Falls back to the channel held by the broker manager when no item or event has set
            // one.
            if (mChannelBean == null) {
                mChannelBean = CTPBrokerManager.getInstance().getChannelBean();
            }
            if (mChannelBean == null) {
                TBToast.show("登录失败，请重新选择账户");
                return;
            }
            if (TextUtils.isEmpty(mChannelBean.getAuth_code())) {
                TBToast.show("交易通道不可用");
                return;
            }
            // Cleared before each attempt so the timeout below can tell whether this attempt's
            // authentication reply arrived.
            isAuthenticateSuccess = false;
            // auth_code 格式为 "AppID:AuthCode"
            authenticate(mChannelBean.getBroker_id(), mCurrentAccount, mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")),
                    mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1), mBrokerManager.getRequestId());

            // Five seconds later, if no successful authentication has arrived, posts a failed
            // AuthenticateResult (code -1) and clears the stored password.
            // handlerAuthenticateResult then shows the error message as a toast.
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    if (!isAuthenticateSuccess) {
                        AuthenticateResult authenticateResult = new AuthenticateResult();
                        ResultField resultField = new ResultField();
                        resultField.setErrorCode(-1);
                        resultField.setErrorMsg("认证失败，服务器已断开链接");
                        CTPBrokerManager.getInstance().setPassword("");
                        authenticateResult.setResultField(resultField);
                        RxBus.getInstance().post(authenticateResult);
                    }
                }
            }, 5000);
        } else {
            TBToast.show("CTP初始化失败：服务器链接超时");
        }
    }

    /**
     * 更新界面
     */
    private void updateView() {
        // Clears the previous list and then replaces the reference with the broker manager's list,
        // which the adapter is given.
        mAccounts.clear();
        mAccounts = mBrokerManager.getCTPAccountList();
        mAccountAdapter.setAccountList(mAccounts);
        // An empty list shows the empty view, whose button starts the add-account flow in onClick.
        if (mAccounts.size() > 0) {
            binding.includeEmpty.llEmptyView.setVisibility(View.GONE);
        } else {
            binding.includeEmpty.llEmptyView.setVisibility(View.VISIBLE);
            binding.includeEmpty.tvEmpty.setText("您尚未添加账户，快去添加吧");
            binding.includeEmpty.btnMore.setVisibility(View.VISIBLE);
            binding.includeEmpty.btnMore.setText("添加账户");
        }
    }

    public void setHashCode(String hashCode) {
        mCurrentHashCode = hashCode;
    }

    private Subscription mFrontConnectSubscription;
    private Subscription mAuthenticateResultSubscription;
    private Subscription mFieldResultSubscription;
    private Subscription mSettlementInfoConfirmSubscription;
    /**
     * Volatile because it is written by the RxBus authentication handler and read by the delayed
     * runnable posted through ThreadManager.
     */
    private volatile boolean isAuthenticateSuccess;

    private void handlerFrontConnectResult(CTPFrontConnectResult frontConnectResult) {
        if (frontConnectResult.isConnectSuccess()) {
            // A success event only acts when it follows a disconnect, which avoids logging in
            // again on the first connect.
            if (!isConnect) {
                Logger.e(TAG, "前置机连接成功 >>");
                isConnect = true;
                // Automatic re-login only happens when the fragment is hosted by MainActivity and
                // a channel is known.
                if (_mActivity instanceof MainActivity) {
                    Logger.i(TAG, "Longin 1");
                    if (mChannelBean == null) {
                        mChannelBean = CTPBrokerManager.getInstance().getChannelBean();
                    }
                    if (mChannelBean != null) { //重新登录
                        Logger.e(TAG, "重置线程");
                        CTPBrokerManager.getInstance().setChannelChanged(mChannelBean);
                        // Waits 500 ms after resetting the channel before calling doLogin. doLogin
                        // reuses the account and password already held in the fields.
                        ThreadManager.postDelayed(2, new Runnable() {
                            @Override
                            public void run() {
                                Logger.e(TAG, "前置机连接成功 直接登录>>");
                                CTPAccountSelectedFragment.this.doLogin();
                                needRest = false;
                            }
                        }, 500);
                    }
                }
            }
        } else {
            isConnect = false;
            // Only disconnect reasons above 0x1FFE mark that a fresh login is needed; the other
            // reasons just clear isConnect.
            if (frontConnectResult.getDisconnectReason() > 0x1FFE) {
                needRest = true;
            }
            Logger.e(TAG, "前置机断开链接 >>" + frontConnectResult.getDisconnectReason());
        }
    }

    /**
     * 认证请求
     */
    private void authenticate(String brokerId, String userId, String appId, String authCode, int requestId) {
        Logger.i(TAG, "请求认证>");
        // When no account was given, the broker manager's stored auth code is used as the user id.
        // If that is also empty, no request is sent.
        if (TextUtils.isEmpty(userId))
            userId = CTPBrokerManager.getInstance().getAuthCode();
        if (TextUtils.isEmpty(userId))
            return;
        CThostFtdcReqAuthenticateField pReqAuthenticateField = new CThostFtdcReqAuthenticateField();
        pReqAuthenticateField.setBrokerID(brokerId);
        pReqAuthenticateField.setUserID(userId);
        pReqAuthenticateField.setAuthCode(authCode);
        pReqAuthenticateField.setAppID(appId);
        if (CTPAPI.traderApi != null) {
            CTPAPI.traderApi.ReqAuthenticate(pReqAuthenticateField, requestId);
        } else {
            Logger.i(TAG, "authenticate api is null ");
        }

    }

    /**
     * 认证结果
     */
    private void handlerAuthenticateResult(AuthenticateResult authenticateResult) {
        // Success requires both a zero error code and a non-null authenticate field. Anything
        // else, including the timeout's -1 result, falls into the toast branch.
        if (authenticateResult.getResultField().getErrorCode() == 0 && authenticateResult.getAuthenticateField() != null) {
            isAuthenticateSuccess = true;
            // With no current account, such as after a re-login that did not set one, the
            // credentials are restored from the broker manager. Otherwise the current credentials
            // are stored there for later re-logins.
            if (TextUtils.isEmpty(mCurrentAccount)) {
                mCurrentAccount = mBrokerManager.getAuthCode();
                mCurrentPassword = mBrokerManager.getPassword();
            } else {
                mBrokerManager.setAuthCode(mCurrentAccount);
                mBrokerManager.setPassword(mCurrentPassword);
            }
            // The login request is sent only when the channel, account and password are all
            // present. Otherwise the chain stops here with just a log line.
            if (mChannelBean != null && !TextUtils.isEmpty(mCurrentAccount) && !TextUtils.isEmpty(mCurrentPassword)) {
                login(mChannelBean.getBroker_id(), mCurrentAccount, mCurrentPassword, mBrokerManager.getRequestId());
            } else {
                Logger.i(TAG, "登录失败，账户或密码为空");
            }
        } else {
            isAuthenticateSuccess = false;
            TBToast.show(authenticateResult.getResultField().getErrorMsg());
        }
    }

    public void login(String brokerId, String userId, String password, int requestId) {
        // An empty password ends the request silently, so no LoginFieldResult will follow.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        CThostFtdcReqUserLoginField pReqUserLoginField = new CThostFtdcReqUserLoginField();
        pReqUserLoginField.setBrokerID(brokerId);
        pReqUserLoginField.setUserID(userId);
        pReqUserLoginField.setPassword(password);
        if (CTPAPI.traderApi != null) {
            // Unlike the other requests, the user login call also receives the host activity.
            CTPAPI.traderApi.ReqUserLogin(_mActivity, pReqUserLoginField, requestId);
        } else {
            Logger.i(TAG, "login api is null ");
        }
    }

    /**
     * 登录结果
     */
    private void handlerLoginFieldResult(LoginFieldResult fieldResult) {
        // On success, the login field is kept and passed to the broker manager. The channel and
        // account are then persisted before the settlement query continues the chain.
        if (fieldResult.getResultField().getErrorCode() == 0) {
            if (fieldResult.getResultField() != null) {
                mLoginField = fieldResult.getLoginField();
                if (mChannelBean != null) {

                    Logger.i(TAG, "ctp 登录成功>");
                    //保存交易通道信息 和 账户
                    SharedPreferenceHelper.setCTPChannelInfo(JsonUtil.object2JsonString(mChannelBean));
                    // Shared preferences keep the channel as JSON and the user id from the login
                    // reply, not the typed account name.
                    SharedPreferenceHelper.setCTPAccountInfo(mLoginField.getUserID());
                    // The saved account pairs the login reply's user id with the password from the
                    // current attempt.
                    CTPBrokerManager.getInstance().saveCTPAccount(JsonUtil.object2JsonString(mChannelBean), mLoginField.getUserID(), mCurrentPassword);
                    CTPBrokerManager.getInstance().setChannelBean(mChannelBean);
                    mBrokerManager.setLoginField(mLoginField);

                    // Reports the broker id and trader through MsgDispatcher before asking about
                    // settlement confirmation.
                    upLoadTradeInfo(mLoginField.getBrokerID(), mLoginField.getUserID());
                    getSettlementInfoConfirm();
                } else {
                    Logger.e(TAG, "通道信息为空");
                }

            }
        } else {
            TBToast.show(fieldResult.getResultField().getErrorMsg());
        }
    }

    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent event) {
        // Only non-add changes refresh the list here.
        if (!event.isAdd()) {
            updateView();
        }
    }

    /**
     * 查询结算确认信息
     */
    private void getSettlementInfoConfirm() {
        if (mLoginField != null) {
            Logger.i(TAG, "获取结算单确认信息》");
            // Investor id and account id are both filled with the logged-in user id, and the
            // currency is fixed to "CNY".
            CThostFtdcQrySettlementInfoConfirmField settlement = new CThostFtdcQrySettlementInfoConfirmField();
            settlement.setBrokerID(mLoginField.getBrokerID());
            settlement.setInvestorID(mLoginField.getUserID());
            settlement.setAccountID(mLoginField.getUserID());
            settlement.setCurrencyID("CNY");
            // This request has no null check on CTPAPI.traderApi, unlike authenticate and login.
            CTPAPI.traderApi.ReqQrySettlementInfoConfirm(settlement, CTPBrokerManager.getInstance().getRequestId());
        }
    }

    /**
     * 上传账户信息
     */
    private void upLoadTradeInfo(String brokerId, String trader) {
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put("broker_id", brokerId);
        loginMap.put("trader", trader);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_TRADER_STATUS, loginMap);
    }

    /**
     * 获取结算单信息确认 结果
     */
    private void handlerSettlementInfoResult(SettlementInfoConfirmFieldResult fieldResult) {
        if (fieldResult.getResultField().getErrorCode() == 0) {
            // A confirm field in the reply means the settlement statement is already confirmed. A
            // null field sends the user to SettlementInfoSubmitFragment, whose result comes back
            // under REQUEST_CODE_SUBMIT.
            if (fieldResult.getConfirmField() != null) {
                Logger.i(TAG, "结算单已确认");
                // Under ContractKLineActivity, the trade page is opened by the grandparent
                // BaseTradeFragment's chain unless it already holds a TradeCTPMainFragment. In any
                // other host, the account info page is shown.
                if (_mActivity instanceof ContractKLineActivity) {
                    getParentFragment().getFragmentManager().getBackStackEntryCount();
                    Logger.i(TAG, "to trade 8");
                    BaseTradeFragment baseTradeFragment = (BaseTradeFragment) ((CTPTradeMainFragment) getParentFragment()).getParentFragment();
                    // findFragment looks the trade page up in the grandparent's stack, so a second
                    // copy is not started.
                    SupportFragment fragment = (TradeCTPMainFragment) baseTradeFragment.findFragment(TradeCTPMainFragment.class);
                    if (fragment != null) {
                        Logger.i(TAG, "已存在交易页面");
                    } else {
                        Logger.i(TAG, "不存在交易页面");
                        ((CTPTradeMainFragment) getParentFragment()).startWithPop(TradeCTPMainFragment.newInstance(0, mCurrentHashCode));
                    }
                } else {
                    Logger.i(TAG, "toAccountPage 0");
                    toAccountPageFragment();
                }
            } else {
                Logger.i(TAG, "结算单未确认");
                ((CTPTradeMainFragment) getParentFragment()).startForResult(SettlementInfoSubmitFragment.newInstance(), CTPTradeMainFragment.REQUEST_CODE_SUBMIT);
            }
        } else {
            Logger.i(TAG, "结算单信息异常》");
            TBToast.show(fieldResult.getResultField().getErrorMsg());
        }
    }

    /**
     * 跳转到账户信息页面
     */
    public void toAccountPageFragment() {
        // Assumes the parent fragment is a CTPTradeMainFragment, as the casts elsewhere in this
        // class also do.
        CTPTradeMainFragment fragment= (CTPTradeMainFragment) getParentFragment();

        // An existing info page is refreshed in place rather than started again.
        if (fragment.findChildFragment(CTPAccountInfoPageFragment.class)!=null) {
            Logger.i(TAG, "当前已有信息页");
            fragment.findChildFragment(CTPAccountInfoPageFragment.class).updateView();
        } else {
            Logger.i(TAG, "当前没有信息页");
            // The second argument is true only when a hash code was set through setHashCode.
            start(CTPAccountInfoPageFragment.newInstance(mCurrentHashCode, !TextUtils.isEmpty(mCurrentHashCode)));
        }
    }

    /**
     * ctp 登录事件；MainActivity 中来自K线页面的事件不处理
     */
    @Subscribe
    public void loginEventSubscribe(CTPLoginEvent event) {
        Logger.i(TAG, "接收到ctp 登录事件>");
        // K-line events are dropped only when the host is MainActivity. In other hosts, every
        // event is handled.
        if (_mActivity instanceof MainActivity) {
            if (event.isKLine()) {
                Logger.i(TAG, "接收到ctp 登录事件> 页面不可见");
                return;
            }
        }

        // Takes the password, channel and account from the event, because doLogin reads them from
        // these fields.
        mCurrentPassword = event.getPassword();
        mChannelBean = event.getChannelBean();
        mCurrentAccount = event.getAccount();
        Logger.i(TAG, "setChannelChanged 3>>");
        CTPBrokerManager.getInstance().setChannelChanged(mChannelBean);
        // doLogin runs 200 ms after the channel change, not directly in the handler.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, "Longin 2");
                doLogin();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty-view button and the add-account row share one action: opening the broker
            // list for a result under REQUEST_CODE_NEW.
            case R.id.rl_add_account:
            case R.id.btn_more:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
                ((CTPTradeMainFragment) getParentFragment()).startForResult(BrokerListFragment.newInstance("accountSelected"), CTPTradeMainFragment.REQUEST_CODE_NEW);
                Logger.i(TAG, "添加账户");
                break;
            case R.id.rl_account_manager:
                // Account management opens a separate activity, started through the parent
                // fragment.
                Intent intentAccountManager = new Intent(_mActivity, CTPAccountManagerActivity.class);
                ((CTPTradeMainFragment) getParentFragment()).startActivity(intentAccountManager);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "account selected destroy");
        binding = null;
        EventBus.getDefault().unregister(this);
        // Releases all four RxBus subscriptions from initView, so no result handler touches the
        // view after binding is set to null.
        RxBus.getInstance().UnSubscribe(mAuthenticateResultSubscription, mFieldResultSubscription, mFrontConnectSubscription, mSettlementInfoConfirmSubscription);
    }
}
