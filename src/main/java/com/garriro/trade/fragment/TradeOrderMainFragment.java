/*
 * Hosts the trade order screen: a child order fragment, an optional minute-chart fragment loaded
 * through the router, and a title bar that shows the current trading account and its connection
 * status. onCreate reads the login field, bottom index and a flag from the arguments and gets the
 * trade service. initView builds the views and subscribes iTradeSpi. Status callbacks are filtered
 * by tell type and turned into mHandler messages, which update the status text or apply a login
 * result through updateNewLoginField. The account dialog either switches to an already logged-in
 * field or builds a new LoginField and calls login. onDestroyView undoes the subscriptions and the
 * EventBus registration made in onCreateView.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.ToastAudioHelper;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.field.LoginField;
import com.garriro.field.TickField;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.TradeMoreManagerActivity;
import com.garriro.trade.databinding.FragmentTradeCtpMainBinding;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.model.TradeModuleData;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;

import kotlin.Pair;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeOrderMainFragment extends BaseBackFragment {

    /**
     * The four what-codes are distinct keys for mHandler. The success code carries the login field
     * and result in its data bundle; the other three are sent as empty messages.
     */
    private static final int ACCOUNT_STATUS_SUCCESS_MSG = 725;            //账号信息有效(三种错误)
    private static final int ACCOUNT_STATUS_LOGGINING_MSG = 781;        //登录中(无账户登录)
    private static final int ACCOUNT_STATUS_STATUS_MSG = 751;            //连接中(有账户未登录)
    private static final int ACCOUNT_STATUS_NONE_MSG = 749;                //无账户状态(都未登录)

    /**
     * In this file these indices are only received through newInstance, stored in bottomIndex and
     * returned by getBottomIndex.
     */
    public static final int BOTTOM_INDEX_CAPITAL = 0;
    public static final int BOTTOM_INDEX_POSITION = 1;
    public static final int BOTTOM_INDEX_UN_DELEGATE = 2;
    public static final int BOTTOM_INDEX_TRADE = 3;
    public static final int BOTTOM_INDEX_ORDER = 4;

    private FragmentTradeCtpMainBinding mBinding;
    private ITradeService mTradeService;
    private LoginField mLoginField;

    /**
     * Tell type of the displayed account, used to drop status callbacks for the other type. It
     * stays -1 until onCreate and is refreshed in onCreate, onSupportInvisible and
     * updateNewLoginField.
     */
    private int mCurrentType = -1;

    private TbProgressDialogFragment mProgressDialog;
    public static final int REQUEST_SEARCH_CODE = 997;
    private int bottomIndex;
    private TradeOrderChildFutureFragment childFragment;
    /**
     * Built reflectively through the router and null when the chart module gives no instance, so
     * every later use checks for null first.
     */
    private ISupportFragment timeChartFragment;
    private TradeAccountLoginDialogFragment dialogFragment;

    /**
     * 是否从K线页面进入
     */
    private boolean isFromKLine;

    /**
     * The keys "object", "index" and "keyBoolean" are read back in onCreate; isFromFutureWarning
     * ends up in isFromKLine.
     */
    public static TradeOrderMainFragment newInstance(LoginField loginField, int index, boolean isFromFutureWarning) {
        Bundle args = new Bundle();
        TradeOrderMainFragment fragment = new TradeOrderMainFragment();
        args.putParcelable("object", loginField);
        args.putInt("index", index);
        args.putBoolean("keyBoolean", isFromFutureWarning);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made by newInstance with a non-null login field, since
        // getTellType is called on it at once.
        bottomIndex = getArguments().getInt("index");
        mLoginField = getArguments().getParcelable("object");
        mCurrentType = mLoginField.getTellType();
        isFromKLine = getArguments().getBoolean("keyBoolean");
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTradeCtpMainBinding.inflate(inflater, container, false);
        // Pairs with the unregister in onDestroyView, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Resets the displayed type from the stored login field whenever the fragment becomes
        // invisible.
        mCurrentType = mLoginField.getTellType();
    }

    @Override
    protected void initView() {
        // childFragment must exist before the stop-open click handler or updateNewLoginField run,
        // since both call into it without a null check.
        childFragment = TradeOrderChildFutureFragment.newInstance(isFromKLine);
        loadRootFragment(R.id.fm_order, childFragment);
        timeChartFragment = (ISupportFragment) TBRouter.getInstance().performAction("ModuleChart", "MinuteTimeChartFragment", "newInstance", null, null);
        if (timeChartFragment != null) {
            loadRootFragment(R.id.fmMinute, timeChartFragment);
        }
        setTitle("");
        hideProgressBar();
        hideRightSecondView();
        setRightSearchVisible(true, ResourceUtils.getDrawable(R.drawable.icon_app_setting), v -> doMoreManager());
        if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {

            // Shown only when the cond module exists. A click toggles stop-open in the child, then
            // recomputes the icon so it matches the new flag.
            setRightSecondVisible(true, ResourceUtils.getDrawable(getStopOpenDrawableSrcId()), v -> {
                childFragment.changeStopOpen();
                setRightSecondVisible(true, ResourceUtils.getDrawable(getStopOpenDrawableSrcId()), null);
            });
        }
        showAccount();
        // The channel name comes from the JSON stored in the login field; tell type 1 is labelled
        // "实盘", any other value "模拟".
        ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
        setAccount(mLoginField.getInvestorId(), mLoginField.tellType == 1 ? "实盘" : "模拟", channelBean.getChannel_name());
        // Subscribed after the header is filled, so status callbacks update an initialised view.
        mTradeService.subscribeMsg(iTradeSpi);

    }

    public int getBottomIndex() {
        return bottomIndex;
    }

    private void doMoreManager() {
        if (mLoginField != null) {
            // Forwards the same "object" and "keyBoolean" keys used by this fragment's own
            // arguments.
            Intent intent = new Intent(_mActivity, TradeMoreManagerActivity.class);
            intent.putExtra("object", mLoginField);
            intent.putExtra("keyBoolean", isFromKLine);
            _mActivity.startActivity(intent);
        } else {
            TBToast.show("获取用户信息失败，请稍微重试");
        }
    }

    @Override
    protected void toSearchView() {

    }


    @DrawableRes
    private int getStopOpenDrawableSrcId() {
        // Starts from the normal icon, so the method always returns a valid drawable.
        @DrawableRes int stopOpenRes = R.drawable.icon_stop_open_normal;
        try {
            // If the cond module is absent, condMgr is null and the normal icon is kept. Any
            // exception, including a failed cast of the returned flag, is caught and also leaves
            // the normal icon.
            Object condMgr = TBRouter.getInstance().getTarget("ModuleCond", "CondMgr", "getInstance", null, null);
            if (condMgr != null) {
                int stopOpenFlag = (int) TBRouter.performAction(condMgr, "getStopOpenFlag", null, null);
                // For example, a flag of 0 gives the normal icon and a flag of 1 gives the active
                // one.
                if (stopOpenFlag > 0)
                    stopOpenRes = R.drawable.icon_stop_open_active;
                else
                    stopOpenRes = R.drawable.icon_stop_open_normal;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stopOpenRes;
    }

    public LoginField getLoginField() {
        return mLoginField;
    }

    /**
     * 处理登录状态更新结果
     */
    private void handlerLoginStatusResult(LoginField loginField, ResultStatus resultStatus) {

        // Runs on the main looper through mHandler. Any pending login dialog is closed first,
        // whatever the outcome.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // While a new login is pending, the result is accepted whatever its tell type, and the
        // flag is then cleared. This means only the first login-result message after a login call
        // gets this treatment.
        if (isNewLogin) {
            //新登录
            if (resultStatus.isOK()) {
                updateNewLoginField(loginField);
            } else {
                // A failure note containing "time" is shown as a timeout toast; any other note is
                // shown as is. The note is assumed non-null on failure.
                if (resultStatus.note.contains("time")) {
                    TBToast.show(loginField.getInvestorId() + ": 连接超时");
                } else {
                    TBToast.show(loginField.getInvestorId() + ": " + resultStatus.note);
                }
            }
            isNewLogin = false;
        } else {
            // Without a pending login, results for a tell type other than the one shown are
            // ignored.
            if (mCurrentType != loginField.getTellType()) {
                return;
            }
            if (resultStatus.isOK()) {
                updateNewLoginField(loginField);
            } else {

                if (resultStatus.note.contains("time")) {
                    TBToast.show(loginField.getInvestorId() + ": 连接超时");
                } else {
                    TBToast.show(loginField.getInvestorId() + ": " + resultStatus.note);
                }
            }
        }
    }

    /**
     * Set just before mTradeService.login and cleared by the first login-result message. While
     * true, onStatusMsg skips its tell-type filter so the new account's messages get through.
     */
    boolean isNewLogin;

    public void updateNewLoginField(LoginField loginField) {
        // Stores loginField.clone() rather than the passed instance. It then updates the shared
        // tell type, hands the field to the child fragment, redraws the header and clears the
        // status text.
        mLoginField = loginField.clone();
        mCurrentType = mLoginField.getTellType();
        TradeModuleData.setTellType(mCurrentType);
        childFragment.setNewLoginFiled(mLoginField);
        ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
        setAccount(mLoginField.getInvestorId(), mLoginField.tellType == 1 ? "实盘" : "模拟", channelBean.getChannel_name());
        setAccountStatus("");

    }

    public void showLoadingDialog(String msg) {
        // A single dialog is reused; later calls only change its message. The isAdded check stops
        // it from being shown twice.
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(msg);
        }
        if (!mProgressDialog.isAdded())
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
    }

    //退出交易账户时，子页面多于一个则返回
    @Subscribe(priority = 4)
    public void TradeAccountLogoutEvent(TradeAccountLogoutEvent event) {
        // The child back-stack depth is captured when the event arrives. After the 500 ms delay,
        // the fragment steps back only if that captured depth was above one.
        int backStack = getChildFragmentManager().getBackStackEntryCount();
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                if (backStack > 1) {
                    doViewBack();
                }
            }
        }, 500L);

    }

    /**
     * 显赢亏信息
     */
    public void toWinLossView(LoginField loginField, ContractBean contractBean) {
        // Does nothing unless the cond module provides a page path. The navigation result is cast
        // to SupportFragment and started only if non-null.
        String path = TBRouter.getInstance().getPagePath("ModuleCond", "WinLossOrderFragment");
        if (path != null && !path.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", loginField);
            bundle.putParcelable("twoObject", contractBean);
            SupportFragment fragment = (SupportFragment) ARouter.getInstance().build(path).with(bundle).navigation();
            if (fragment != null) {
                start(fragment);
            }
        }
    }

    @Override
    public void toChangeAccount() {
        // The dialog and its callback are created once and reused. Each call refreshes the channel
        // and investor id from the current mLoginField before showing it.
        super.toChangeAccount();
        //切换账号
        if (dialogFragment == null) {
            dialogFragment = TradeAccountLoginDialogFragment.newInstance(true, true, "ALL", "HIDE");
            dialogFragment.setLoginCallBack(new TradeAccountLoginDialogFragment.LoginCallBack() {
                //登录
                @Override
                public void login(ChannelBean channelBean, final String account, final String password) {
                    // The simulated channel name leads to a field with tell type 2; every other
                    // channel leads to tell type 1.
                    if (channelBean.getChannel_name().equals("TB期货模拟")) {
                        //tb模拟
                        if (mTradeService.isLogined(account)) {
                            //已经登录的，直接切换到这个账户显示
                            if (mLoginField.getTellType() == 1) {
                                LoginField loginField = null;
                                // Takes the first field whose investor id matches the account.
                                for (LoginField field : mTradeService.getLoginFields()) {
                                    if (field.getInvestorId().equals(account)) {
                                        loginField = field;
                                        break;
                                    }
                                }
                                if (loginField != null) {
                                    updateNewLoginField(loginField);
                                }
                            } else {
                                TBToast.show("当前账户已登录");
                            }
                            return;
                        }
                        // Builds a new field from the channel: broker, address, app and relay auth
                        // pairs, the entered credentials, the product id with "@0" appended, and
                        // the channel as JSON, which updateNewLoginField later parses back for the
                        // header.
                        LoginField loginField = new LoginField();
                        loginField.brokerId = channelBean.getBroker_id();
                        loginField.setComdId(channelBean.getBroker_comdid());
                        loginField.address = channelBean.getServerAddress();
                        loginField.marketType = channelBean.marketType();
                        Pair<String, String> appAuth = channelBean.authCodePair();
                        loginField.setAppId(appAuth.getFirst());
                        loginField.setAuthCode(appAuth.getSecond());
                        Pair<String, String> relayAppAuth = channelBean.relayAuthCodePair();
                        loginField.relayAppId = relayAppAuth.getFirst();
                        loginField.relayAuthCode = relayAppAuth.getSecond();
                        loginField.investorId = account;
                        loginField.password = password;
                        loginField.setTellType(2);
                        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                        loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
                        // isNewLogin is set before login is called, so status messages for the new
                        // account pass the tell-type filter even if they arrive at once.
                        showLoadingDialog("正在登录...");
                        isNewLogin = true;
                        mTradeService.login(loginField);
                    } else {
                        //tb实盘
                        if (mTradeService.isLogined(account)) {
                            //已经登录的，直接切换到这个账户显示
                            if (mLoginField.getTellType() == 2) {
                                LoginField loginField = null;
                                // Without a break the scan continues, so the last field with a
                                // matching investor id is used.
                                for (LoginField field : mTradeService.getLoginFields()) {
                                    if (field.getInvestorId().equals(account)) {
                                        loginField = field;
                                    }
                                }
                                if (loginField != null) {
                                    updateNewLoginField(loginField);
                                }
                            } else {
                                TBToast.show("当前账户已登录");
                            }
                            return;
                        }
                        LoginField loginField = new LoginField();
                        loginField.brokerId = channelBean.getBroker_id();
                        loginField.setComdId(channelBean.getBroker_comdid());
                        loginField.address = channelBean.getServerAddress();
                        loginField.marketType = channelBean.marketType();
                        Pair<String, String> appAuth = channelBean.authCodePair();
                        loginField.setAppId(appAuth.getFirst());
                        loginField.setAuthCode(appAuth.getSecond());
                        Pair<String, String> relayAppAuth = channelBean.relayAuthCodePair();
                        loginField.relayAppId = relayAppAuth.getFirst();
                        loginField.relayAuthCode = relayAppAuth.getSecond();
                        loginField.investorId = account;
                        loginField.password = password;
                        loginField.setTellType(1);
                        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                        loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
                        showLoadingDialog("正在登录...");
                        isNewLogin = true;
                        mTradeService.login(loginField);
                    }
                }

                //创建期货账户
                @Override
                public void createFutureAccount() {
                    String path = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
                    if (path != null && !path.isEmpty()) {
                        Bundle bundle = new Bundle();
                        ARouterJump.JumpWithBundle(bundle, path);
                    } else {
                        TBToast.show("敬请期待");
                    }
                }

                //创建模拟账户
                @Override
                public void createSimAccount() {
                    // Opens the broker list for a result with request code 483; onFragmentResult
                    // here only passes it on to super.
                    SupportFragment fragment =
                            BrokerListFragment.newInstance("accountSelected", false);
                    startForResult(fragment, 483);

                }

                @Override
                public void accountManager() {

                }

                @Override
                public void addAccount() {

                }
            });
        }
        ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
        dialogFragment.setAccountChannel(channelBean, mLoginField.getInvestorId());
        if (!dialogFragment.isAdded())
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");
    }

    /**
     * Maps trade-service status codes to mHandler messages so the UI work runs on the main looper.
     * Login outcomes, whether failed or successful, carry their data; connecting and logging-in
     * states send bare codes.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField loginField, int msgType, ResultStatus resultStatus) {
            // Drops messages for another tell type unless a new login is pending.
            if (!isNewLogin && loginField.getTellType() != mCurrentType) {
                return;
            }
            switch (msgType) {
                case TradeStaticEnum.ACC_STATUS_NONE:
                    mHandler.sendEmptyMessage(ACCOUNT_STATUS_NONE_MSG);
                    break;
                case TradeStaticEnum.ACC_STATUS_CONNECTING:
                case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                case TradeStaticEnum.ACC_STATUS_RECONNECTING:
                    mHandler.sendEmptyMessage(ACCOUNT_STATUS_STATUS_MSG);
                    break;
                case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                case TradeStaticEnum.ACC_STATUS_LOGINED:
                    Message msg = new Message();
                    msg.what = ACCOUNT_STATUS_SUCCESS_MSG;
                    Bundle bundle = new Bundle();
                    // These bundle keys are read back by the success case of mHandler.
                    bundle.putParcelable("INTENT_KEYflag", loginField);
                    bundle.putParcelable("object", resultStatus);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                    break;
                case TradeStaticEnum.ACC_STATUS_CONNECTED:
                case TradeStaticEnum.ACC_STATUS_AUTHENTICATING:
                case TradeStaticEnum.ACC_STATUS_AUTHENTICATED:
                case TradeStaticEnum.ACC_STATUS_LOGINING:
                    mHandler.sendEmptyMessage(ACCOUNT_STATUS_LOGGINING_MSG);
                    break;
                default:
                    // Unknown status codes set "-" directly rather than going through mHandler.
                    setAccountStatus("-");
            }
        }
    };

    /**
     * 判断是否所有账户都是未登录状态
     *
     * @return true：所有登录账户都无效状态； false：存在连接中、已断线、已登录状态
     */
    private boolean isAllAccountStatusNone() {
        // Only accounts of the current tell type count, and a status above zero marks one as
        // active. An empty login list returns true.
        boolean isAllAccountStatusNone = true;
        for (LoginField item : mTradeService.getLoginFields()) {
            if (item.tellType == mCurrentType && mTradeService.getStatus(item.investorId) > 0) {
                isAllAccountStatusNone = false;
                break;
            }
        }
        return isAllAccountStatusNone;
    }

    private boolean isNoAccountLogin() {
        // Checks accounts of every tell type. An empty list returns true.
        boolean isNoAccountLogin = true;
        for (LoginField item : mTradeService.getLoginFields()) {
            if (mTradeService.isLogined(item.getInvestorId())) {
                isNoAccountLogin = false;
                break;
            }
        }
        return isNoAccountLogin;
    }


    /**
     * Bound to the main looper, so every case can touch views whatever thread sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ACCOUNT_STATUS_SUCCESS_MSG:
                    handlerLoginStatusResult((LoginField) msg.getData().getParcelable("INTENT_KEYflag"), (ResultStatus) msg.getData().getParcelable("object"));
                    break;
                case ACCOUNT_STATUS_NONE_MSG:
                    // The pending dialog is closed before checking. The relogin text appears only
                    // if no account of the current type has a status above zero.
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss();
                    if (isAllAccountStatusNone()) {
                        setAccountStatus("需要重新登录");
                    }
                    break;
                case ACCOUNT_STATUS_STATUS_MSG:
                    // The connecting and logging-in texts are shown only while no account is
                    // logged in, so they never overwrite the status of a working login.
                    if (isNoAccountLogin())
                        setAccountStatus("连接中");
                    break;
                case ACCOUNT_STATUS_LOGGINING_MSG:
                    if (isNoAccountLogin())
                        setAccountStatus("登录中");
                    break;
            }
        }
    };

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    public void setCurrentMemberBean(ContractBean currentMemberBean) {
        if (timeChartFragment != null) {
            // Called by reflection: the argument values must match the Class array in order (Long,
            // String, int, int), or the router cannot find the method.
            TBRouter.performAction(timeChartFragment, "refreshMinuteLineChart",
                    new Object[]{currentMemberBean.getId(), currentMemberBean.getTradeCode(),
                            1, currentMemberBean.getDecDigits()},
                    new Class[]{Long.class, String.class, int.class, int.class});
        }
    }

    public void setTickResult(TickField tickByName) {
        // Forwards the tick to the chart, and is skipped when no chart fragment was loaded.
        if (timeChartFragment != null) {
            TBRouter.performAction(timeChartFragment, "setTickResult",
                    new Object[]{tickByName},
                    new Class[]{TickField.class});
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes both subscriptions on the shared spi, closes any open dialog, stops toast audio
        // and unregisters from EventBus, pairing with the registration in onCreateView.
        mTradeService.unsubscribeMsg(iTradeSpi);
        mTradeService.unsubscribeCapital(iTradeSpi);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        ToastAudioHelper.stopSound();
        EventBus.getDefault().unregister(this);
    }
}
