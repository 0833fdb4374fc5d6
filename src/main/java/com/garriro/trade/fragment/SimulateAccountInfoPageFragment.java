/*
 * Shows one logged-in simulated trading account. It picks the matching entry from the trade
 * service's login list, fills in the company, account, capital and profit figures, and sends taps
 * to the order, funds, password, settlement, condition-order and analysis screens. Status and
 * capital updates arrive through the ATradeServiceSpi listener, and condition-order counts refresh
 * on EventBus CondEvents. Account analysis runs as a chain: a token request, an RxBus check-token
 * result, then validation polling before a web page opens. Subscriptions are made in initView and
 * released in onDestroyView.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.event.CondEvent;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.CapitalFlowActivity;
import com.garriro.trade.activity.PasswordChangedActivity;
import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.activity.TradeSettingActivity;
import com.garriro.trade.databinding.FragmentSimulateAccountInfoPageBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.result.TbCheckTokenResult;
import com.garriro.trade.result.TokenValidationResult;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.utils.TradeCondUtils;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;

import java.util.LinkedList;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Meant to sit inside a TradeChildSimulateFragment whose own parent is a TradeMainFragment. Many
 * handlers cast getParentFragment() and its parent to those types, so the fragment only works in
 * that hierarchy.
 */
public class SimulateAccountInfoPageFragment extends BaseContentFragment implements View.OnClickListener {
    /**
     * The tellType value for simulated accounts. It filters status messages, the login list scans
     * and both RxBus result types, and it is stamped on new logins.
     */
    private static final int TOKEN_TYPE = 2;
    private static final String TAG = "sim info TradeOrder>>";
    private FragmentSimulateAccountInfoPageBinding mBinding;
    /**
     * Created on the first tap of the change-account label and reused on later taps.
     */
    private TradeAccountLoginDialogFragment dialogFragment;
    private ITradeService mTradeService;
    /**
     * Starts as the investor id passed in the arguments. updateAccountInfo then overwrites it with
     * the matched id, or with null when nothing matched, and the login callback compares against
     * it.
     */
    private String mAccount;
    /**
     * Fallback token. It is applied to the matched login only when that login's own token is
     * empty.
     */
    private String mToken;
    /**
     * The matched logged-in simulated login, or null. Most click handlers hand it to the next
     * screen.
     */
    private LoginField mLoginField;
    /**
     * Built only when the chosen account is not yet logged in, and passed to mTradeService.login.
     */
    private LoginField newLoginField;
    /**
     * Last accepted capital snapshot. updateAccountInfo clears it so that the next update after a
     * switch is accepted.
     */
    private CapitalField mCapitalField;
    /**
     * Account id converted through the ModuleCond router. It stays null when no login matched or
     * the router call threw, and condition events are ignored while it is null.
     */
    private TradingAccountIdField m_tid;
    private Subscription mAccountTokenResultSubscription;
    private Subscription mAccountValidationSubscription;
    /**
     * Counts validation polls in the analysis flow. It is reset to 0 on success or when polling
     * gives up.
     */
    private int tryTimes;
    /**
     * Time of the last accepted or rejected tap, used by the 1000 ms throttle in onClick.
     */
    private long lastClickedTime;
    /**
     * Stores the investor id under "INTENT_KEYflag" and the token under "index". onCreate reads
     * both back with the same keys.
     */
    public static SimulateAccountInfoPageFragment newInstance(String flag, String token) {
        Bundle args = new Bundle();
        SimulateAccountInfoPageFragment fragment = new SimulateAccountInfoPageFragment();
        args.putString("INTENT_KEYflag", flag);
        args.putString("index", token);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance.
        mAccount = getArguments().getString("INTENT_KEYflag");
        mToken = getArguments().getString("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trade service is fetched here. updateAccountInfo, the listener, the click handlers
        // and onDestroyView all call it, so it must be set before any of them run.
        mBinding = FragmentSimulateAccountInfoPageBinding.inflate(LayoutInflater.from(container.getContext()),container,false);

        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Runs first so that mLoginField is decided before the subscription block below, which
        // only subscribes when a logged-in account matched.
        updateAccountInfo(mAccount);
        // Delivers onCondEvent. The matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        mBinding.tvChangeAccount.setOnClickListener(this);
        mBinding.rlTradeOrder.setOnClickListener(this);
        mBinding.rlTradeHangUp.setOnClickListener(this);
        mBinding.rlTradeEntrust.setOnClickListener(this);
        mBinding.rlTradeDeal.setOnClickListener(this);
        mBinding.rlFlash.setOnClickListener(this);
        mBinding.rlPassword.setOnClickListener(this);
        mBinding.rlSettlement.setOnClickListener(this);
        mBinding.rlCondition.setOnClickListener(this);
        mBinding.rlCondGrid.setOnClickListener(this);
        mBinding.rlAnalysis.setOnClickListener(this);
        mBinding.rlTradeSetting.setOnClickListener(this);
        mBinding.rlTradeSetting.setOnClickListener(this);

        if (mLoginField != null){
            // The message subscription feeds onStatusMsg, and the capital subscription keyed by
            // investor id feeds updateCapital. Both go to the same listener instance.
            mTradeService.subscribeMsg(ITradeSpiClass);
            mTradeService.subscribeCapital(mLoginField.getInvestorId(),ITradeSpiClass);
        }

        // The condition-order block is made visible only when the ModuleCond module is present;
        // otherwise it keeps its layout visibility.
        if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            mBinding.llCond.setVisibility(View.VISIBLE);
        }

        // These two streams carry the analysis flow: a check-token result leads to validation, and
        // a validation result opens the web page. Both are released in onDestroyView.
        mAccountTokenResultSubscription = RxBus.getInstance().toObservable(TbCheckTokenResult.class).subscribe(this::handlerCheckToken);
        mAccountValidationSubscription = RxBus.getInstance().toObservable(TokenValidationResult.class).subscribe(this::handlerTokenValidation);
    }

    /**
     * Reselects the shown account by investor id and refreshes the labels and condition rows. It
     * drops the capital subscription but does not subscribe again, so callers must resubscribe:
     * initView does so directly, and the change-account callback does so after a delay.
     */
    public void updateAccountInfo(String mAccount) {

        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        // Stops capital updates for the previous account before the fields are reset, so a stale
        // snapshot cannot repopulate the views.
        mTradeService.unsubscribeCapital(ITradeSpiClass);
        mLoginField = null;
        mCapitalField = null;
        m_tid = null;
        // A login matches only if it is logged in, has tellType 2 and has the requested investor
        // id. If several entries match, the last one in the list wins.
        for (LoginField login:loginFields){
            if (mTradeService.isLogined(login.investorId) && login.getTellType() == 2 && login.getInvestorId().equals(mAccount)) {
                //已登陆的账户才可以显示到此界面，保证界面上账户信息的准确性
                mLoginField = login;
                try {
                    // Converts the login to a condition-order account id through the router by
                    // reflection. Any exception is only printed, leaving m_tid null.
                    m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "cvt2TradingAccountId",
                                                                                         new Object[]{login},
                                                                                         new Class[]{LoginField.class});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (mLoginField != null){
            //token 为空时使用传入的 token
            if (TextUtils.isEmpty(mLoginField.getToken())){
                mLoginField.setToken(mToken);
            }
            this.mAccount = mLoginField.getInvestorId();
            // The login keeps its channel as JSON. It is parsed here only to show the company
            // name.
            ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            mBinding.tvCompany.setText(channelBean.getChannel_name());
            mBinding.tvAccount.setText("交易账号：   "+this.mAccount);
        }else {
            // With no match, the company and account labels keep whatever text they had before.
            this.mAccount = null;
        }

        // Both rows are refreshed with the current m_tid, which may be null when no account
        // matched.
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondition, "条件单");
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondGrid, "网格单");
    }

    /**
     * Reads the condition parameter and its account id from the event object by reflection. Events
     * for other accounts are dropped. The condition type is mapped through CondEnum.condType2Cate:
     * "损盈单" and "条件单" both refresh the condition row, "网格单" refreshes the grid row, and any other
     * category changes nothing.
     */
    private void updateViewCondInfo4EventItem(Object event) {
        Object cp = TBRouter.performAction(event, "getCondParam", new Object[]{}, new Class[]{});
        TradingAccountIdField tid = null;
        if (cp != null) {
            tid = (TradingAccountIdField) TBRouter.performAction(cp, "getTid", new Object[]{}, new Class[]{});
        }

        // Only events whose account id equals the shown account's id go on to refresh a row.
        if (this.m_tid == null || !this.m_tid.equals(Objects.requireNonNull(tid))) {
            return;
        }
        // Stays empty when the event is null, so no case in the switch matches.
        String ct = "";
        if (event != null) {
            Object condType = TBRouter.performAction(event, "getCondType", new Object[]{}, new Class[]{});
            ct = CondEnum.condType2Cate(condType.toString());
        }
        switch (ct) {
            case "损盈单":
            case "条件单":
                TradeCondUtils.updateViewCondInfo(this.m_tid, mBinding.rlCondition, "条件单");
                break;
            case "网格单":
                TradeCondUtils.updateViewCondInfo(this.m_tid, mBinding.rlCondGrid, "网格单");
                break;

        }
    }

    /**
     * Runs on the main thread. Only the "onCond" and "onErase" codes refresh the rows, and nothing
     * happens until an account id has been resolved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        if (this.m_tid == null) {
            return;
        }

        String code = event.getCode();
        switch (code) {
            case "onCond":
            case "onErase":
                updateViewCondInfo4EventItem(event.getObj());
                break;
            default:
                break;
        }
    }


    /**
     * A single listener serves both the message and the capital subscriptions. The same instance
     * is passed to the unsubscribe calls, so it must not be replaced.
     */
    private ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField loginField, int status, ResultStatus resultStatus) {
            if (loginField.getTellType() != TOKEN_TYPE) return;  //不是模拟账号不需要处理
            Logger.i(TAG,"onStatusMsg :"+loginField.getInvestorId()+",status :"+status+",result :"+new Gson().toJson(resultStatus));
            // All view updates happen inside the posted runnable, which captures status as an
            // effectively final value.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    switch (status){
                        case TradeStaticEnum.ACC_STATUS_NONE:
                            // The relogin hint appears, and the parent reloads its account
                            // selection view, only when every simulated account reports status 0
                            // or less.
                            if (isAllAccountStatusNone()){
                                mBinding.tvAccountStatus.setText("需重新登录");
                                if (getParentFragment() != null && getParentFragment() instanceof TradeChildSimulateFragment){
                                    ((TradeChildSimulateFragment) getParentFragment()).loadAccountSelectedView();
                                }
                            }
                            break;
                        case TradeStaticEnum.ACC_STATUS_CONNECTING:
                        case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                        case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                        case TradeStaticEnum.ACC_STATUS_RECONNECTING:
                            // Connection-phase states show "连接中" only while no simulated account
                            // is logged in; otherwise the label is cleared.
                            if (isNoAccountLogin()){
                                mBinding.tvAccountStatus.setText("连接中");
                            }else {
                                mBinding.tvAccountStatus.setText("");
                            }
                            break;
                        // LOGIN_FAILED is grouped with the in-progress states, so it also shows
                        // "登录中".
                        case TradeStaticEnum.ACC_STATUS_CONNECTED:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATING:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATED:
                        case TradeStaticEnum.ACC_STATUS_LOGINING:
                        case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                            mBinding.tvAccountStatus.setText("登录中");
                            break;
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                            mBinding.tvAccountStatus.setText("认证失败");
                            break;
                        case TradeStaticEnum.ACC_STATUS_LOGINED:
                            mBinding.tvAccountStatus.setText("");
                            Logger.i(TAG,"login success ");
                            break;
                        // Any status not listed shows "-".
                        default:
                            mBinding.tvAccountStatus.setText("-");
                            break;
                    }
                }
            });
        }

        @Override
        public void updateCapital(CapitalField capitalField) {
            // While a snapshot is held, updates for a different investor id are dropped. For
            // example, if account A is shown with a stored snapshot, an update for B is ignored.
            // After updateAccountInfo clears the snapshot, the first update to arrive is accepted
            // whatever its id.
            if (mCapitalField != null && !capitalField.investorId.equals(mCapitalField.investorId)){
                Logger.i("capital  info","页面账户与结果不一致>"+ mCapitalField.investorId+"<>"+mAccount);
                return;
            }
            mCapitalField = capitalField;
            handlerCapitalInfoResult();
        }
    };



    /**
     * Fills every capital view from mCapitalField, which updateCapital sets just before calling
     * this. It returns early once the binding is gone.
     */
    private void handlerCapitalInfoResult(){
        if (mBinding == null){
            Logger.i("capital  info","mBinding is null");
            return;
        }
        mBinding.tvAmount.setText(Utils.getDecimalValueString(mCapitalField.last,1));
        // profit is posProfitC + closeProfitC − commission, and the percentage is taken against
        // last. For example, last 100000, posProfitC 500, closeProfitC 300 and commission 50 give
        // a profit of 750 and 0.75, shown as "0.75%".
        double profit = mCapitalField.posProfitC + mCapitalField.closeProfitC - mCapitalField.commission;
        mBinding.tvProfitAndLoss.setText(Utils.getDecimalValueString(profit,1));
        double percent = profit *100 /mCapitalField.last;
        mBinding.tvProfitAndLossP.setText(Utils.getDecimalValueString(percent,2)+"%");
        // Three colour bands: 0.01 or more is red, strictly between −0.01 and 0.01 is normal, and
        // −0.01 or less is green. A profit of 0.005 therefore shows in the normal colour.
        if (profit >= 0.01){
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if( profit > -0.01){
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }else {
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        mBinding.tvAmountDynamic.setText(Utils.getDecimalValueString(mCapitalField.dynamic,1));
        // A second set of figures uses the S profit fields and the dynamic balance. The same
        // commission is subtracted and the same last balance is the base for the percentage.
        double profitS = mCapitalField.posProfitS + mCapitalField.closeProfitS - mCapitalField.commission;
        mBinding.tvProfitAndLossS.setText(Utils.getDecimalValueString(profitS,1));
        double percentS = profitS *100 /mCapitalField.last;
        mBinding.tvProfitAndLossSP.setText(Utils.getDecimalValueString(percentS,2)+"%");
        if (profitS >= 0.01){
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if( profitS > -0.01){
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }else {
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        mBinding.tvFunds.setText(Utils.getDecimalValueString(mCapitalField.available,1));
        // Margin usage is currMargin × 100 / (currMargin + available). For example, 20000 margin
        // and 80000 available give 20. Unlike the profit percentages, no "%" is appended.
        double usage = mCapitalField.currMargin *100 /(mCapitalField.currMargin+ mCapitalField.available);
        mBinding.tvUsage.setText(Utils.getDecimalValueString(usage,2));

    }

    @Override
    public void onClick(View v) {
        // A tap within 1000 ms of the previous one is rejected and also resets the timer. Tapping
        // every 500 ms therefore keeps being rejected until a full second passes.
        if (System.currentTimeMillis() - lastClickedTime < 1000){
            lastClickedTime = System.currentTimeMillis();
            TBToast.show("操作太频繁");
            return;
        }
        lastClickedTime = System.currentTimeMillis();
        // Change account: the dialog and its callbacks are built once and kept in dialogFragment.
        if (v.getId() == R.id.tv_change_account){
            if (dialogFragment == null){
                dialogFragment = TradeAccountLoginDialogFragment.newInstance(true,true,"TBC");
                dialogFragment.setLoginCallBack(new TradeAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean channelBean, String account, String passwrod) {
                        Logger.i(TAG,"切换账户进行登录 2");
                        if (mTradeService.isLogined(account)) { //已经登陆的账户切换时，刷新界面，其他情况去登录
                            // Choosing the account already shown only shows a toast. Any other
                            // logged-in account is switched in place without a new login.
                            if (account.equals(mAccount)){
                                Logger.i(TAG,"选中的还是当前账户");
                                TBToast.show("当前账户已登录");
                                return;
                            }
                            updateAccountInfo(account);
                            if (mLoginField != null){
                                // Capital is resubscribed 600 ms after the switch. The runnable
                                // reads mLoginField when it runs, so it subscribes whichever
                                // account is shown at that moment.
                                ThreadManager.postDelayed(2, new Runnable() {
                                    @Override
                                    public void run() {
                                        mTradeService.subscribeCapital(mLoginField.getInvestorId(),ITradeSpiClass);
                                    }
                                }, 600L);
                            }
                        }else {
                            // The login is built entirely from the chosen ChannelBean: broker,
                            // server address, auth code pair and relay pair. Product info is the
                            // product id plus "@0", and the channel JSON is stored so that
                            // updateAccountInfo can later show the company name.
                            newLoginField = new LoginField();
                            newLoginField.brokerId = channelBean.getBroker_id();
                            newLoginField.setComdId(channelBean.getBroker_comdid());
                            newLoginField.address = channelBean.getServerAddress();
                            newLoginField.marketType = channelBean.marketType();
                            Pair<String, String> pair = channelBean.authCodePair();
                            newLoginField.setAppId(pair.getFirst());
                            newLoginField.setAuthCode(pair.getSecond());
                            Pair<String, String> relayPair = channelBean.relayAuthCodePair();
                            newLoginField.relayAppId = relayPair.getFirst();
                            newLoginField.relayAuthCode = relayPair.getSecond();
                            newLoginField.investorId = account;
                            newLoginField.password = passwrod;
                            newLoginField.setTellType(TOKEN_TYPE); //2 模拟账号
                            String productInfo = LoginInfo.getInstance().getProductId() + "@" + 0;
                            newLoginField.userProductInfo = productInfo;
                            newLoginField.channelInfo = JsonUtil.object2JsonString(channelBean);


                            ((TradeChildSimulateFragment)getParentFragment()).setCanShowDialog();
                            ((TradeChildSimulateFragment)getParentFragment()).showLoadingDialog("正在登录...");
                            // The parent shows a loading dialog first. Login progress then comes
                            // back through onStatusMsg rather than a return value.
                            mTradeService.login(newLoginField);
                        }
                    }

                    // Opens the broker list in "addNew" mode on the grandparent TradeMainFragment
                    // and waits for a result under REQUEST_CODE_NEW_TBC.
                    @Override
                    public void addAccount() {
                        ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
                                .startForResult(BrokerListFragment.newInstance("addNew",false),TradeMainFragment.REQUEST_CODE_NEW_TBC);

                    }

                    @Override
                    public void accountManager() {
                        // accountKind false is passed to the account manager screen.
                        Intent intent = new Intent(_mActivity, CTPAccountManagerActivity.class);
                        intent.putExtra("accountKind",false);
                        ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment()).startActivity(intent);
                    }

                    @Override
                    public void createFutureAccount() {

                        // The create-future-account page exists only if the router resolves a
                        // non-empty path; otherwise a "敬请期待" toast is shown.
                        String path = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
                        if (path != null && !path.isEmpty()) {
                            Bundle bundle = new Bundle();
                            ARouterJump.JumpWithBundle(bundle, path);
                        } else {
                            TBToast.show("敬请期待");
                        }

                    }

                    // Same broker list, but in "accountSelected" mode with request code 483.
                    @Override
                    public void createSimAccount() {
                        ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
                                .startForResult(BrokerListFragment.newInstance("accountSelected",false),483);
                    }
                });
            }
            // Skips show when the dialog is already attached, so repeated taps never add it twice.
            if (!dialogFragment.isAdded()){
                dialogFragment.show(_mActivity.getSupportFragmentManager(),"TradeAccountLoginDialogFragment");
            }
        }
        // The four order rows open the same TradeOrderMainFragment with indexes 1 to 4: order,
        // hang-up, entrust and deal.
        if (v.getId() == R.id.rl_trade_order){
            ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField,1,false));
        }
        if (v.getId() == R.id.rl_trade_hang_up){
            ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField,2,false));
        }
        if (v.getId() == R.id.rl_trade_entrust){
            ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
            .start(TradeOrderMainFragment.newInstance(mLoginField,3,false));
        }
        if (v.getId() == R.id.rl_trade_deal){
            ((TradeMainFragment)((TradeChildSimulateFragment)getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField,4,false));
        }
        // Funds flow, password and trade settings each pass mLoginField as the "object" extra.
        if (v.getId() == R.id.rl_flash){
            Intent intent = new Intent(_mActivity, CapitalFlowActivity.class);
            intent.putExtra("object",mLoginField);
            startActivity(intent);
        }
        if (v.getId() == R.id.rl_password){
            Intent intent = new Intent(_mActivity, PasswordChangedActivity.class);
            intent.putExtra("object",mLoginField);
            startActivity(intent);
        }
        // Settlement parses the channel again, passes it as a parcel inside a bundle under
        // "object", and passes its server address as "INTENT_KEYflag".
        if (v.getId() == R.id.rl_settlement){
            ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            Intent intent = new Intent(_mActivity, TBCRegisterActivity.class);
            Bundle mbundle = new Bundle();
            mbundle.putParcelable("object",channelBean);
            intent.putExtra("object",mbundle);
            intent.putExtra("INTENT_KEYflag",channelBean.getServerAddress());
            startActivity(intent);
        }
        // The condition and grid rows open router pages with mLoginField. When ModuleCond gives no
        // path, the tap does nothing, without a toast.
        if (v.getId() == R.id.rl_condition){
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
            if (path != null && !path.isEmpty()) {
                Bundle params = new Bundle();
                params.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(params, path);
            }
        } else if (v.getId() == R.id.rl_cond_grid){
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity");
            if (path != null && !path.isEmpty()) {
                Bundle params = new Bundle();
                params.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(params, path);
            }
        } else if (v.getId() == R.id.rl_analysis){
            // Starts the analysis flow with type 2 and the account's id, comd id and token. The
            // answer comes back as a TbCheckTokenResult on RxBus and is handled in
            // handlerCheckToken.
            TBTradeHttpManager.getInstance().requestTradeAccountToken(
                    2, mLoginField.getInvestorId(), mLoginField.getComdId(), mLoginField.getToken(), "");

        }else if (v.getId() == R.id.rl_trade_setting){
            Intent intent = new Intent(_mActivity, TradeSettingActivity.class);
            intent.putExtra("object",mLoginField);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG,"sim account info page onDestroy");
        EventBus.getDefault().unregister(this);
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        mTradeService.unsubscribeCapital(ITradeSpiClass);
        RxBus.getInstance().UnSubscribe(mAccountTokenResultSubscription,mAccountValidationSubscription );
    }


    /**
     * Returns false as soon as any simulated login reports status above 0. It returns true for an
     * empty list or when only non-simulated logins exist.
     */
    private boolean isAllAccountStatusNone(){
        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        if (mLoginField != null) Logger.i(TAG,"status :"+mTradeService.getStatus(mLoginField.investorId));
        for (LoginField login:loginFields){
            if (login.tellType == TOKEN_TYPE){
                if (mTradeService.getStatus(login.investorId) > 0) return false;
            }
        }
        return true;
    }

    /**
     * Returns true when no simulated login is logged in, including when the list is empty.
     */
    private boolean isNoAccountLogin(){
        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        for (LoginField login:loginFields){
            if (login.tellType == TOKEN_TYPE && mTradeService.isLogined(login.getInvestorId()))
                return false;
        }
        return true;
    }

    /**
     * Ignores results of other types. A non-empty message is treated as an error: it is shown and
     * the loading dialog is hidden. Otherwise a non-null content id starts validation. With
     * neither, nothing happens and the loading dialog stays.
     */
    private void handlerCheckToken(TbCheckTokenResult result){
        if (result.getType() != TOKEN_TYPE) return;
        if (!TBTextUtils.isEmpty(result.getMsg())){
            TBToast.show(result.getMsg());
            ((TradeChildSimulateFragment)getParentFragment()).hideLoadingDialog();
            return;
        }
        if (result.getContent() != null) {
            TBTradeHttpManager.getInstance().getValidationToken(2,result.getContent());
        }
    }

    /**
     * On code 0 with no data yet, polls again every 500 ms. tryTimes rises inside each runnable,
     * so results one to six schedule polls (0→6), and a seventh empty result sees 6, resets to 0,
     * hides the loading dialog and shows a toast. That makes at most seven validation requests in
     * all.
     */
    private void handlerTokenValidation(TokenValidationResult result) {
        if (result.getType() != TOKEN_TYPE) return;
        if (result.getCode() == 0) {
            if (result.getContent().getData() == null) {
                Logger.i(TAG, "未获取成功，去轮询");

                if (tryTimes < 6) {
                    ThreadManager.postDelayed(2, new Runnable() {
                        @Override
                        public void run() {
                            tryTimes += 1;
                            TBTradeHttpManager.getInstance().getValidationToken(2, result.getContent().getId());
                        }
                    }, 500L);
                }else {
                    tryTimes = 0;
                    ((TradeChildSimulateFragment)getParentFragment()).hideLoadingDialog();
                    TBToast.show("请稍后重试");
                }
            } else {
                Logger.i(TAG, "获取成功");
                tryTimes = 0;
                ((TradeChildSimulateFragment)getParentFragment()).hideLoadingDialog();
                // The received token is kept both in TradeAccountManager and in shared preferences
                // keyed by investor id, then the analysis page opens with it.
                TradeAccountManager.getInstance().setAccountToken(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                SharedPreferenceHelper.putString(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                showAccountAnalysisWebView(result.getContent().getData().get5014());
            }
        }else {
            ((TradeChildSimulateFragment)getParentFragment()).hideLoadingDialog();
            TBToast.show(result.getMsg());
        }
    }

    /**
     * Uses the dark theme only when "nightSetting" is exactly "night". comdId must be a decimal
     * integer string, because Integer.valueOf feeds the %d placeholder and throws otherwise.
     */
    private void showAccountAnalysisWebView(String token) {
        String skin = "light";
        String string = SharedPreferenceHelper.getString("nightSetting");
        if (string != null && string.equals("night")){
            skin = "dark";
        }

        String url = String.format("%s/analysis_m?theme=%s&account=%s&broker_id=%d&access_token=%s",
                SharedPreferenceHelper.getReportHost(), skin, mLoginField.getInvestorId(), Integer.valueOf(mLoginField.getComdId()), token);
        if (!TextUtils.isEmpty(url)) {
            // The web page is opened by posting an event titled "账户分析", not by starting an
            // activity directly.
            EventBus.getDefault().post(new ToWebActivityEvent(url, "账户分析", true));
        }
    }
}
