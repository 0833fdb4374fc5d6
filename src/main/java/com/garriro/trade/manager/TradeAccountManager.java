/*
 * Runs trading-account sign-in and keeps the saved-account lists, as one shared instance.
 * toChangeAccount and addAccount open selection dialogs, build a LoginField from the chosen
 * channel and pass it to the ITradeService; onFragmentResult then handles the request codes those
 * screens return. Login status comes in through iTradeSpi and is posted to mHandler on the main
 * looper, where handlerLoginStatusResult records the account and, for tell type 1, asks for the
 * settlement confirmation. setup must run before any login so that mTradeService is set, and
 * destroyCurrentRequest clears the activity, the callback and any queued messages.
 */
package com.garriro.trade.manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.AccountBean;
import com.garriro.field.LoginField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.fragment.AddCTPNewAccountFragment;
import com.garriro.trade.fragment.AddTBCAccountFragment;
import com.garriro.trade.fragment.BrokerListFragment;
import com.garriro.trade.model.TradeModuleData;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;
import com.garriro.trade.view.TradeTypeSelectionDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public class TradeAccountManager {

    /**
     * Sent as the request id with every settlement-confirmation query made here.
     */
    private static final String REQUEST_ID = "TradeAccountManager";
    /**
     * Log tag for every Logger call in this class; it is public and not final.
     */
    public static String TAG = "Trade  AccountManager>>";

    public static final String currencyID = "CNY";
    /**
     * These are the msg.what codes for mHandler. Only the success and none codes have a case
     * there, so ACCOUNT_STATUS_STATUS_MSG falls into the default branch.
     */
    private static final int ACCOUNT_STATUS_SUCCESS_MSG = 0x2D5; // success
    private static final int ACCOUNT_STATUS_NONE_MSG = 0x2ED;
    private static final int  ACCOUNT_STATUS_STATUS_MSG = 0x2EF; //other status

    /**
     * Looked up by name in the ModuleMonitor module through TBRouter, and held as an Object
     * because each of its methods is called by name through TBRouter.performAction. It stays null
     * if the lookup fails, so later methods either retry the lookup or check for null.
     */
    Object TBPcBindManager = null;

    private ITradeService mTradeService;
    /**
     * The account now shown as current. It is written by handlerLoginStatusResult,
     * setLoginFieldInfo and the PC branch of toChangeAccount. It is read to filter settlement
     * replies, to decide how a re-login switches accounts, and to preselect the channel in the
     * login dialog.
     */
    private LoginField mLoginField;
    private TradeTypeSelectionDialogFragment tradeTypeSelectionDialogFragment;
    /**
     * Created once and then reused. showLoadingDialog shows it, and the handler dismisses it when
     * a login result or the none status arrives.
     */
    private TbProgressDialogFragment mProgressDialog;
    /**
     * Host activity for dialogs and for the settlement screen. toChangeAccount and the 483 result
     * set it; addAccount sets it only when it is null; destroyCurrentRequest clears it.
     */
    private SupportActivity mActivity;
    /**
     * Receives the cross-module signals "runningFragmentShow", "updateNewLoginField" and
     * "dismissTradeType". Each use checks it for null first.
     */
    private TBRouterInterface callback;
    private List<BrokerBean> brokerBeans;
    /**
     * In-memory tokens keyed by account name; setAccountToken writes them and getAccountToken
     * reads them.
     */
    private Map<String, String> accountTokenMap = new HashMap<>();

    /**
     * Bound to the main looper, so login results touch dialogs and fragments on the UI thread,
     * whatever thread the trade service uses for its callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ACCOUNT_STATUS_SUCCESS_MSG:
                    // These keys must match the ones onStatusMsg puts in the bundle.
                    LoginField p = msg.getData().getParcelable("INTENT_KEYflag");
                    ResultStatus status = msg.getData().getParcelable("object");
                    // Success and all three failure statuses reach this call.
                    // handlerLoginStatusResult tells them apart by status.isOK(), not by the
                    // status code.
                    handlerLoginStatusResult(p, status);
                    break;
                // Only closes the progress dialog. It shows no toast and leaves mLoginField
                // unchanged.
                case ACCOUNT_STATUS_NONE_MSG:
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered for all messages in setup, and registered again for each tell-type-1 investor
     * through subscribeOther once that investor logs in.
     */
    private final ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {

        // 账户登录状态信息通知
        @Override
        public void onStatusMsg(LoginField field, final int status, ResultStatus resultStatus) {
            // Turns the service's account status into a handler message. Only the final outcomes
            // carry the LoginField and ResultStatus across threads.
            switch (status) {
                case TradeStaticEnum.ACC_STATUS_NONE:
                    mHandler.sendEmptyMessage(ACCOUNT_STATUS_NONE_MSG);
                    break;
                // Connect, login and authenticate failures share one message with the logged-in
                // status, so the dialog closes and the result is read on the main thread.
                case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                case TradeStaticEnum.ACC_STATUS_LOGINED: {
                    Message msg = new Message();
                    msg.what = ACCOUNT_STATUS_SUCCESS_MSG;
                    // Both objects are put in the bundle as parcelables, so the handler reads them
                    // back under the same two keys.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("INTENT_KEYflag", field);
                    bundle.putParcelable("object", resultStatus);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                    break;
                }
                // These in-between states post a code that mHandler does not handle, so the
                // progress dialog stays open until a final status arrives.
                case TradeStaticEnum.ACC_STATUS_CONNECTING:
                case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                case TradeStaticEnum.ACC_STATUS_RECONNECTING: {
                    mHandler.sendEmptyMessage(ACCOUNT_STATUS_STATUS_MSG);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onRspQrySettlementInfoConfirm(String investorId, final SettlementConfirmField p, String id, final ResultStatus status) {
            // Replies for any investor other than the current one are only logged. investorId must
            // not be null, because equals is called on it.
            if (mLoginField != null && investorId.equals(mLoginField.getInvestorId())) {
                // The result is handed to ThreadManager.postRunnable instead of being handled on
                // this callback.
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        handlerSettlementInfoResult(p, status);
                    }
                });
            } else {
                Logger.i(TAG, "非当前账户结算单：" + investorId);
            }
        }
    };
    /**
     * These lists are kept and reused: each getter clears and refills the same instance, so a list
     * a caller got earlier changes on the next call.
     */
    private List<AccountBean> allAccounts = new ArrayList<>();
    private List<AccountBean> CTPAccountBeans = new ArrayList<>();
    private List<AccountBean> TBCAccountBeans = new ArrayList<>();
    private List<AccountBean> PCAccountBeans = new ArrayList<>();

    /**
     * Looks up the PC bind manager when the instance is created. If the ModuleMonitor lookup
     * returns null, the field stays null and the PC methods retry later.
     */
    public TradeAccountManager() {
        TBPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
    }

    public static TradeAccountManager getInstance() {
        return TradeAccountManagerHolder.manager;
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and the
     * JVM's class initialisation makes that happen once.
     */
    private static final class TradeAccountManagerHolder {
        public static TradeAccountManager manager = new TradeAccountManager();
    }


    /**
     * Replaces any earlier callback; destroyCurrentRequest sets it back to null.
     */
    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    /**
     * Must run before any login or query. getObj has to return an ITradeService, because
     * subscribeMsg is called on the result straight away.
     */
    public void setup() {
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTradeService.subscribeMsg(iTradeSpi);
    }


    public List<BrokerBean> getBrokerBeans() {
        return brokerBeans;
    }

    public void setBrokerBeans(List<BrokerBean> brokerBeans) {
        this.brokerBeans = brokerBeans;
    }

    /**
     * Runs on the main thread from mHandler. On success it makes p the current account and
     * publishes it; on failure it only shows a toast.
     */
    private void handlerLoginStatusResult(LoginField p, ResultStatus status) {
        if (mProgressDialog != null && mProgressDialog.isAdded()) {
            mProgressDialog.dismiss();
        }
        if (status.isOK()) {
            mLoginField = p;

            // updateNewLoginField assigns mLoginField again through setLoginFieldInfo and sets the
            // static TradeModuleData account and tell type.
            updateNewLoginField(p);

            // Also sends the tell type to TradeModuleData by name through the router.
            TBRouter.getInstance().performAction("ModuleTrade","TradeModuleData","setTellType",new Object[]{mLoginField.getTellType()},new Class[]{int.class});

            // Tell type 1, the type toChangeAccount gives real-trading channels, must pass a
            // settlement-confirmation query before the running screen is signalled. Any other type
            // signals it at once; for example, a simulated login of type 2 sends
            // runningFragmentShow here.
            if (mLoginField.getTellType() == 1) {
                mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
                mTradeService.reqQrySettlementInfoConfirm(mLoginField.getInvestorId(), REQUEST_ID);
            } else {
                if(callback != null){
                    callback.sendDataCrossModule(new TBRouterParamBean("runningFragmentShow"));
                }
            }


        } else {
            // Shows the failure as the investor id and the status note joined by a colon.
            String msg = p.getInvestorId() + ":" + status.note;
            TBToast.show(msg);
        }
    }

    /**
     * Handles the reply to the settlement query made after a tell-type-1 login. Either it opens
     * the confirmation screen or it signals the running screen.
     */
    private void handlerSettlementInfoResult(SettlementConfirmField p, ResultStatus status) {
        try {
            // Code 8 is the branch the log marks as an unconfirmed settlement. The confirmation
            // screen is opened for result 478, and onFragmentResult sends runningFragmentShow when
            // it returns.
            if (status.no == 8) {
                Logger.i(TAG, "结算单未确认");
                if (mLoginField != null) {
                    // getTarget builds the fragment by name with the investor id as its only
                    // argument. It may return null, which the check below covers.
                    ISupportFragment settlementInfoSubmitFragment = (ISupportFragment) TBRouter.getInstance().getTarget("ModuleTrade", "SettlementInfoSubmitFragment", "newInstance", new Object[]{mLoginField.getInvestorId()}, new Class[]{String.class});
                    // mActivity is only set by toChangeAccount; logins made on the trade tab
                    // reach this listener too and are prompted there (TradeChildRealFragment).
                    if(settlementInfoSubmitFragment!= null && mActivity != null){
                        // 478: 确认结算单
                        mActivity.startForResult(settlementInfoSubmitFragment, 478);
                    }

                }
            } else {
                // Any other code counts as confirmed, but only a non-null field sends the signal;
                // with a null p nothing happens.
                if (p != null) {
                    Logger.i(TAG, "结算单已确认 1");
                    if(callback != null){
                        callback.sendDataCrossModule(new TBRouterParamBean("runningFragmentShow"));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and dropped, so no screen is opened and no signal is sent
            // for this reply.
            e.printStackTrace();
        }
    }


    /**
     * Makes p the current account and copies its investor id and tell type into the static
     * TradeModuleData. p must not be null.
     */
    public void setLoginFieldInfo(LoginField p) {
        Logger.i(TAG, "setLoginFieldInfo : " + p.getInvestorId());
        mLoginField = p;
        TradeModuleData.setTellType(p.getTellType());
        TradeModuleData.setAccount(mLoginField.getInvestorId());
    }

    /**
     * Returns an empty string for an account with no stored token. The containsKey check means a
     * token stored as null comes back as null.
     */
    public String getAccountToken(String account) {
        if(accountTokenMap.containsKey(account)){
            return accountTokenMap.get(account);
        }
        return "";
    }

    /**
     * Overwrites any token already stored for the account.
     */
    public void setAccountToken(String account,String accountToken) {
        accountTokenMap.put(account,accountToken);
    }

    /**
     * Opens the account login dialog over the fragment's activity. The login callback below either
     * switches to an account that is already logged in or starts a new login, depending on the
     * channel.
     */
    public void toChangeAccount(SupportFragment supportFragment, int accountKind) {
        if (supportFragment == null) {
            Logger.e(TAG, "调用交易账户登录时, 传递的fragment为空");
            return;
        }
        // The host activity must be a SupportActivity, because this cast would fail otherwise. It
        // stays in mActivity for the progress dialog and the settlement screen that follow a
        // login.
        mActivity = (SupportActivity) supportFragment.getActivity();
        Logger.i(TAG, "to change account");


        // accountKind 0 opens the dialog in "PCAndALl" mode; every other value opens it in "ALL"
        // mode.
        TradeAccountLoginDialogFragment tradeAccountLoginDialogFragment = TradeAccountLoginDialogFragment.newInstance(true, true,  accountKind == 0 ? "PCAndALl" : "ALL" ,"SHOW","HIDE");
        tradeAccountLoginDialogFragment.setLoginCallBack(new TradeAccountLoginDialogFragment.LoginCallBack() {
            @Override
            public void login(ChannelBean channelBean, String userName, String userPwd) {


                Logger.i(TAG, "切换账户进行登录 1 :" + channelBean.getChannel_name());
                // A PC channel needs no service login. The investor is recorded as tell type 3 and
                // published, and no progress dialog is shown.
                if (channelBean.getChannel_type().equals("PC")) {
                    mLoginField = new LoginField();
                    mLoginField.setInvestorId(userName);
                    mLoginField.tellType = 3;
                    updateNewLoginField(mLoginField);
                } else if (channelBean.getChannel_name().equals("TB期货模拟")) {
                    Logger.i(TAG, "选中模拟账户");
                    boolean isLogin = mTradeService.isLogined(userName);
                    if (isLogin) {
                        Logger.i(TAG, "当前账户已登录>" + userName);
                        LoginField mp = null;

                        // Takes the first logged-in field with this investor id. Switching reuses
                        // the service's own LoginField, not a new one.
                        List<LoginField> list = mTradeService.getLoginFields();
                        for (LoginField lf : list) {
                            if (lf.getInvestorId().equals(userName)) {
                                mp = lf;
                                break;
                            }
                        }
                        if (mp != null) {
                            Logger.i(TAG, "切换成功");
                            updateNewLoginField(mp);
                            if(callback != null){
                                callback.sendDataCrossModule(new TBRouterParamBean("runningFragmentShow"));
                            }
                        } else {
                            Logger.i(TAG, "切换失败");
                        }
                    } else {
                        Logger.i(TAG, "当前账户未登录>" + userName);
                        // Builds the login request from the channel's broker, address, market type
                        // and both auth-code pairs. The same block below differs only in tell
                        // type.
                        LoginField loginField = new LoginField();
                        loginField.brokerId = channelBean.getBroker_id();
                        loginField.setComdId(channelBean.getBroker_comdid());
                        loginField.address = channelBean.getServerAddress();
                        loginField.marketType = channelBean.marketType();
                        Pair<String, String> authCodePair = channelBean.authCodePair();
                        loginField.setAppId(authCodePair.getFirst());
                        loginField.setAuthCode(authCodePair.getSecond());
                        // 中继鉴权信息
                        Pair<String, String> relayAuthCodePair = channelBean.relayAuthCodePair();
                        loginField.relayAppId = relayAuthCodePair.getFirst();
                        loginField.relayAuthCode = relayAuthCodePair.getSecond();
                        loginField.investorId = userName;
                        loginField.password = userPwd;
                        // Tell type 2 marks a simulated login, so handlerLoginStatusResult skips
                        // the settlement query for it.
                        int tellType = 2;
                        loginField.setTellType(tellType);
                        // The user product info is the product id with "@0" appended.
                        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                        // The channel is stored as JSON, so a later toChangeAccount can rebuild it
                        // at the json2Object call and preselect it in the dialog.
                        loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
                        // The dialog is shown before login and closed by mHandler when a final
                        // status comes back.
                        showLoadingDialog("正在登录...");
                        mTradeService.login(loginField);
                    }
                } else {
                    // Every channel that is neither PC nor the named simulated channel is treated
                    // as real trading, with tell type 1.
                    boolean isLogin = mTradeService.isLogined(userName);
                    if (isLogin) {
                        Logger.i(TAG, "当前账户已登录>" + userName);
                        // Switches when the current account is simulated or is a different
                        // investor. For example, if current investor A has tell type 1, picking A
                        // again only re-sets TradeModuleData and shows the already-logged-in
                        // toast, while picking B switches to B.
                        if (mLoginField.getTellType() == 2 || !userName.equals(mLoginField.getInvestorId())) {
                            Logger.i(TAG, "页面显示的是模拟切换为实盘");
                            LoginField mp = null;

                            List<LoginField> list = mTradeService.getLoginFields();
                            for (LoginField lf : list) {
                                if (lf.getInvestorId().equals(userName)) {
                                    mp = lf;
                                    break;
                                }
                            }
                            if (mp != null) {
                                Logger.i(TAG, "切换成功");
                                // Unlike the simulated branch, no runningFragmentShow signal
                                // follows this switch.
                                updateNewLoginField(mp);
                            } else {
                                Logger.i(TAG, "切换失败");
                            }

                        } else {
                            Logger.i(TAG, "页面显示的是模拟，并选中已登录账户");
                            // Sets TradeModuleData to the current investor with tell type 1,
                            // without changing mLoginField.
                            TradeModuleData.setAccount(mLoginField.getInvestorId());
                            TradeModuleData.setTellType(1);
                            TBToast.show("当前账户已登录");
                        }
                    } else {
                        Logger.i(TAG, "当前账户未登录>" + userName);
                        LoginField loginField = new LoginField();
                        loginField.brokerId = channelBean.getBroker_id();
                        loginField.setComdId(channelBean.getBroker_comdid());
                        loginField.address = channelBean.getServerAddress();
                        loginField.marketType = channelBean.marketType();
                        Pair<String, String> authCodePair = channelBean.authCodePair();
                        loginField.setAppId(authCodePair.getFirst());
                        loginField.setAuthCode(authCodePair.getSecond());
                        // 中继鉴权信息
                        Pair<String, String> relayAuthCodePair = channelBean.relayAuthCodePair();
                        loginField.relayAppId = relayAuthCodePair.getFirst();
                        loginField.relayAuthCode = relayAuthCodePair.getSecond();
                        loginField.investorId = userName;
                        loginField.password = userPwd;
                        // Tell type 1 makes a successful login go on to the
                        // settlement-confirmation query.
                        int tellType = 1;
                        loginField.setTellType(tellType);
                        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                        loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
                        showLoadingDialog("正在登录...");
                        mTradeService.login(loginField);
                    }
                }
            }

            @Override
            public void addAccount() {
                Logger.i(TAG, "add account");
                // Uses the same fragment, so the results of the type dialog come back to it.
                TradeAccountManager.this.addAccount(supportFragment);

            }

            @Override
            public void accountManager() {
                //      账户管理
                Intent intent = new Intent(mActivity, CTPAccountManagerActivity.class);
                // Passes false for accountKind to the account manager screen, which is started
                // from the fragment.
                intent.putExtra("accountKind", false);
                supportFragment.startActivity(intent);
            }

            @Override
            public void createFutureAccount() {
                //      创建期货账户
                String createFutureAccountPath = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
                // If the main module has no path for the account-creation page, a coming-soon
                // toast is shown.
                if(createFutureAccountPath != null && !createFutureAccountPath.isEmpty()){
                    ARouterJump.JumpWithBundle(new Bundle(),createFutureAccountPath);
                }else{
                    TBToast.show("敬请期待");
                }
            }

            @Override
            public void createSimAccount() {
                // Request 483 comes back through onFragmentResult, which opens the registration
                // screen for the chosen channel.
                supportFragment.startForResult(BrokerListFragment.newInstance("accountSelected", false), 483);
            }
        });
        // Shown on the activity saved above, before the preselection below, so setAccountChannel
        // is called on a dialog that is already being shown.
        tradeAccountLoginDialogFragment.show(mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");


        if (mLoginField != null) {
            // Rebuilds the current channel from the JSON stored on the login field, so the dialog
            // opens on the last used account.
            ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            Logger.i(TAG, "setAccountChannel 1");
            tradeAccountLoginDialogFragment.setAccountChannel(channelBean, mLoginField.getInvestorId());

        } else {
            Logger.i(TAG, "toChangeAccount mLoginField is null");
        }
    }

    /**
     * Shows the account-type dialog and sends the user's choice to a broker list or to PC binding.
     * Every exception is printed and dropped.
     */
    public void addAccount(SupportFragment supportFragment) {
        Logger.i(TAG, "add Account");
        try {
            //   添加账户
            if (tradeTypeSelectionDialogFragment == null) {
                tradeTypeSelectionDialogFragment = TradeTypeSelectionDialogFragment.newInstance();
            }
            tradeTypeSelectionDialogFragment.listener = new TradeTypeSelectionDialogFragment.TradeTypeSelectionDialogFragmentListener() {
                @Override
                public void tradeAccountSelect(int index) {
                    try {
                        // Index 0 opens the CTP broker list with request 482, index 1 the TB list
                        // with request 488, and any other index starts PC binding.
                        if (index == 0) {
                            // 选择CTP期货
                            supportFragment.startForResult(BrokerListFragment.newInstance("addNew", true), 482);
                        } else if (index == 1) {
                            // 选择TB期货
                            supportFragment.startForResult(BrokerListFragment.newInstance("addNew", false), 488);
                        } else {
                            // 立即绑定
                            if(mActivity != null){
                                // PC binding needs a host activity; with none, the choice does
                                // nothing.
                                toBindPC(mActivity);
                            }
                        }
                        // Setting it to null makes the next addAccount build a new dialog, even
                        // after a failure.
                        tradeTypeSelectionDialogFragment = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        tradeTypeSelectionDialogFragment = null;
                    }
                }

                @Override
                public void dismissView() {
                    // Tells the other module that the type dialog closed without a choice.
                    if(callback != null){
                        callback.sendDataCrossModule(new TBRouterParamBean("dismissTradeType"));
                    }
                    tradeTypeSelectionDialogFragment = null;
                }
            };
            // Keeps an activity saved earlier and uses this fragment's activity only when none is
            // saved.
            if (mActivity == null) {
                mActivity = (SupportActivity) supportFragment.getActivity();
            }

            // The isAdded check stops the same dialog from being shown twice when addAccount is
            // called again while it is open.
            if (!tradeTypeSelectionDialogFragment.isAdded()) {
                tradeTypeSelectionDialogFragment.show(mActivity.getSupportFragmentManager(), "TradeTypeSelectionDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Updates the local state first, so receivers of updateNewLoginField see TradeModuleData
     * already changed.
     */
    private void updateNewLoginField(LoginField mp) {
        setLoginFieldInfo(mp);
        if(callback != null){
            callback.sendDataCrossModule(new TBRouterParamBean("updateNewLoginField",mp));
        }

    }


    /**
     * Handles the request codes started in this class: 483, 488 and 482 from the broker lists and
     * 478 from the settlement screen. isSimCTPChannel is passed on only for 488.
     */
    public void onFragmentResult(int requestCode, Bundle data, SupportFragment supportFragment, int isSimCTPChannel) {
        Logger.i(TAG, "manager onFragmentResult : " + requestCode);
        try {
            switch (requestCode) {

                // Returned from createSimAccount; the chosen channel opens the registration
                // activity.
                case 483://TBC账户  绑定模拟盘
                    if (data != null && data.getParcelable("object") != null) {
                        if (supportFragment != null) {
                            mActivity = (SupportActivity) supportFragment.getActivity();
                        }
                        ChannelBean channelBean = (ChannelBean) data.getParcelable("object");
                        Intent intent = new Intent(mActivity, TBCRegisterActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", data.getParcelable("object"));
                        intent.putExtra("object", bundle);
                        // Passes the address of the channel's first server. A channel with no
                        // servers throws, and the outer catch drops that error.
                        intent.putExtra("INTENT_KEYflag", ((ChannelServerBean) channelBean.getServers().get(0)).getAddress());
                        mActivity.startActivity(intent);
                    } else {
                        Logger.i(TAG, "未 选择交易通道");
                    }
                    break;
                case 488:
                    if (data != null && data.getParcelable("object") != null) {
                        Logger.i(TAG, "setChannelChanged 1");
                        if (supportFragment != null) {
                            // Pushes the TBC add-account page on top of the fragment, with no
                            // result expected.
                            supportFragment.start(AddTBCAccountFragment.newInstance((ChannelBean) data.getParcelable("object"),isSimCTPChannel));
                        }
                    } else {
                        Logger.i(TAG, "未 选择交易通道");
                    }

                    break;
                case 482:
                    if (data != null && data.getParcelable("object") != null) {
                        Logger.i(TAG, "setChannelChanged 1");
                        if (supportFragment != null) {
                            // Asks for result 1000, which this switch has no case for.
                            supportFragment.startForResult(AddCTPNewAccountFragment.newInstance((ChannelBean) data.getParcelable("object"), false), 1000);
                        }
                    } else {
                        Logger.i(TAG, "未 选择交易通道");
                    }
                    break;
                case 478: // 确认结算单
                    // Any result from the confirmation screen, even one without data, signals the
                    // running screen.
                    if(callback != null){
                        callback.sendDataCrossModule(new TBRouterParamBean("runningFragmentShow"));
                    }
                    break;
                default:
                    Logger.e(TAG, "不支持的code 类型");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is used only when the dialog is first created; later calls show the same dialog
     * with its first text. Nothing is shown while mActivity is null.
     */
    public void showLoadingDialog(String msg) {
        try{
            if (mProgressDialog == null) {
                mProgressDialog = TbProgressDialogFragment.newInstance(msg, true);
            }
            if (mActivity != null && !mProgressDialog.isAdded()) {
                mProgressDialog.show(mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Saves an account unless the cached list already has one with the same name and type. For
     * example, saving "1001"/"CTP" twice inserts one row and then only updates its login time;
     * "1001"/"TBC" would add a second row.
     */
    public void saveCTPAccount(String channelInfo, String account, String password, String type) {
        // allAccounts is filled only by the getters below and by this method, so the duplicate
        // check covers what they last loaded.
        if (!allAccounts.isEmpty()) {
            boolean isHPT = false;
            for (AccountBean accountBean : allAccounts) {
                Logger.i(accountBean.getAccountName(), accountBean.getType());
                // A match only sets the flag; the loop still runs over the whole list.
                if (accountBean.getAccountName().equals(account) && accountBean.getType().equals(type)) {
                    isHPT = true;
                }
            }

            if (!isHPT) {
                AccountBean accountBean = new AccountBean();
                accountBean.setChannelInfo(channelInfo);
                accountBean.setAccountName(account);
                accountBean.setPassword(password);
                accountBean.setType(type);
                accountBean.setLastLoginTime(System.currentTimeMillis());
                DaoManager.getInstance().saveAccount(accountBean);
                allAccounts.add(accountBean);
                // true tells listeners that an account was added.
                sendCTPAccountChangedEvent(true);
            } else {
                //        该账户已添加过
                DaoManager.getInstance().updateAccountLoginTime(channelInfo, account, password, System.currentTimeMillis());
            }
        } else {
            AccountBean accountBean = new AccountBean();
            accountBean.setChannelInfo(channelInfo);
            accountBean.setAccountName(account);
            accountBean.setPassword(password);
            accountBean.setType(type);
            accountBean.setLastLoginTime(System.currentTimeMillis());
            DaoManager.getInstance().saveAccount(accountBean);
            allAccounts.add(accountBean);
            sendCTPAccountChangedEvent(true);
        }

    }


    /**
     * Each getter reloads allAccounts from the database first, then returns one of the shared list
     * instances.
     */
    public List<AccountBean> getAllAccountList() {
        resetAllAccount();
        return allAccounts;
    }

    public List<AccountBean> getAllAndPcAccountList() {
        resetAllAccount();
        Logger.i(TAG, "getAllAndPcAccountList");
        // PC accounts are appended after the saved ones, in the same shared list, so the next
        // reload removes them again.
        allAccounts.addAll(getPcAccountList());
        return allAccounts;
    }

    public List<AccountBean> getCTPAccountList() {
        resetAllAccount();
        // Also reloads allAccounts, as a side effect, before refilling the CTP list.
        CTPAccountBeans.clear();
        CTPAccountBeans.addAll(DaoManager.getInstance().getAccountList("CTP"));
        return CTPAccountBeans;
    }

    public List<AccountBean> getTBCAccountList() {
        resetAllAccount();
        TBCAccountBeans.clear();
        TBCAccountBeans.addAll(DaoManager.getInstance().getAccountList("TBC"));
        return TBCAccountBeans;
    }

    private void resetAllAccount() {
        allAccounts.clear();
        // "ALL" asks DaoManager for the saved accounts of every type.
        List<AccountBean> accountLists = DaoManager.getInstance().getAccountList("ALL");
        allAccounts.addAll(accountLists);
    }

    /**
     * Removes from the cache every entry with this account name, whatever its type. The database
     * row is deleted through the given bean, and false is sent as a removal event.
     */
    public void deleteCTPAccount(AccountBean accountBean) {

        if (!allAccounts.isEmpty()) {
            Iterator<AccountBean> iterator = allAccounts.iterator();
            while (iterator.hasNext()) {
                AccountBean accountBean1 = iterator.next();
                if (accountBean1.getAccountName().equals(accountBean.getAccountName())) {
                    iterator.remove();
                }
            }
        }
        DaoManager.getInstance().deleteAccount(accountBean);
        sendCTPAccountChangedEvent(false);


    }

    private void sendCTPAccountChangedEvent(boolean isAdd) {
        // The event object is built by class name through the router and its flag set by name. If
        // ModuleTrade cannot build it, no event is posted.
        Object ctpAccountChangedEvent = TBRouter.getInstance().createObjectInstance("ModuleTrade","CTPAccountChangedEvent");
        if(ctpAccountChangedEvent != null){
            TBRouter.performAction(ctpAccountChangedEvent,"setAdd", new Object[]{isAdd}, new Class[]{boolean.class});
            EventBus.getDefault().post(ctpAccountChangedEvent);
        }

    }

    /**
     * Type, password lookups and password clearing are passed straight to DaoManager, keyed by
     * account name.
     */
    public String getAccountType(String account) {
        return DaoManager.getInstance().getAccountType(account);
    }

    public String getAccountPwd(String account) {
        return DaoManager.getInstance().getAccountPwd(account);
    }

    public void clearAccountPsw(String account) {
        DaoManager.getInstance().clearAccountPwd(account);
    }


    public boolean getFingerprintStatus(String account) {
        // The fingerprint flag is stored under the account name itself as the preference key, with
        // false for accounts never set.
        return SharedPreferenceHelper.getBoolean(account,false);

    }
    public void setFingerprintSuccess(String account) {
        SharedPreferenceHelper.putBoolean(account, true);
    }

    public boolean pcIsBindSuccess() {
        if(TBPcBindManager !=null){
            // The router's return value is unboxed, so it must be a Boolean.
            boolean aBoolean = (boolean) TBRouter.performAction(TBPcBindManager,"isBindSuccess",null,null);
            Logger.i(TAG,"isBindSuccess :" + aBoolean);
            return aBoolean;
        }else {
            return false;
        }
    }

    public void toBindPC(SupportActivity mainActivity) {
        // Retries the lookup in case ModuleMonitor was not available when this instance was
        // created.
        if(TBPcBindManager == null){
            TBPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        }
        if(TBPcBindManager != null){
            TBRouter.performAction(TBPcBindManager,"queryConnectedUser",new Object[]{mainActivity},new Class[]{SupportActivity.class});
        }

    }

    public void toLoginPcAccount(SupportActivity mainActivity) {
        if(TBPcBindManager == null){
            TBPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        }

        if(TBPcBindManager != null){
            // Hands the PC-account login to the bind manager, which gets the activity as its only
            // argument.
            TBRouter.performAction(TBPcBindManager,"doLoginPcAccount",new Object[]{mainActivity},new Class[]{SupportActivity.class});
        }
    }

    /**
     * Turns each privileged PC account into a LoginField with tell type 3 and PC channel JSON, the
     * same shape the PC branch of toChangeAccount creates.
     */
    public List<LoginField> getPcLoggedFieldList() {
        List<LoginField> pcLoggedFieldList = new ArrayList<>();
        Logger.i(TAG,"getPcLoggedFieldList");
        List<AccountBean> pcAccountList = getPcAccountList();

        // getPCType is read again here; it becomes the channel name of every field.
        String pcType = (String) TBRouter.performAction(TBPcBindManager, "getPCType", null, null);

        for (AccountBean accountBean : pcAccountList) {
            LoginField loginField = new LoginField();
            loginField.setInvestorId(accountBean.getAccountName());
            loginField.setTellType(3);

            ChannelBean channelBean = new ChannelBean();
            channelBean.setChannel_name(pcType);
            channelBean.setChannel_type("PC");
            loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
            pcLoggedFieldList.add(loginField);
        }
        return pcLoggedFieldList;

    }

    public List<AccountBean> getPcAccountList() {
        Logger.i(TAG,"getPcAccountList");
        PCAccountBeans.clear();
        // Retries the lookup; with no bind manager the list comes back empty.
        if(TBPcBindManager == null){
            TBPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        }
        if(TBPcBindManager != null){

            String pcType = (String) TBRouter.performAction(TBPcBindManager, "getPCType", null, null);

            // The router result must be a non-null list, because size is read on it straight away.
            List<TbQuantAccountBean> accountBeans = (List<TbQuantAccountBean>) TBRouter.performAction(TBPcBindManager, "getPcAccountListData", null, null);

            Logger.i(TAG, "accountBeans :" + accountBeans.size());
            for (TbQuantAccountBean tbQuantAccountBean : accountBeans) {
                // Only accounts with ordinary-order privilege are kept. For example, of three
                // accounts where one lacks it, two are returned.
                if (tbQuantAccountBean.getOrdinaryOrderPrivilege()) {
                    AccountBean accountBean = new AccountBean();
                    accountBean.setAccountName(tbQuantAccountBean.getUserCode());
                    // PC accounts carry an empty password and the type "PC".
                    accountBean.setPassword("");
                    accountBean.setType("PC");
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setChannel_name(pcType);
                    channelBean.setChannel_type("PC");
                    accountBean.setChannelInfo(JsonUtil.object2JsonString(channelBean));
                    PCAccountBeans.add(accountBean);

                }
            }
        }

        return  PCAccountBeans;
    }

    /**
     * Drops the activity and the callback and removes every queued handler message, so a login
     * result or dismissal still waiting in the queue is discarded. mProgressDialog and mLoginField
     * are kept.
     */
    public void destroyCurrentRequest() {
        mActivity = null;
        callback = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
