/*
 * Shows the selected real trading account's capital figures, connection status and condition-order
 * rows, and sends its menu rows to the trading, transfer, settlement and setting screens. The
 * account id comes from the fragment arguments. updateAccountInfo resolves it against the trade
 * service's logged-in fields. Capital and status updates then arrive through the iTraderSpi
 * callbacks, and condition changes arrive through EventBus. The account-analysis row runs a chain:
 * consent, a CFMMC token query over the trade service, an HTTP token request, then polling for a
 * validation token over RxBus, ending in a web page.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.event.CondEvent;
import com.garriro.event.RegisterAccountEvent;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.CFMMCTradingAccountField;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.activity.PasswordChangedActivity;
import com.garriro.trade.activity.SettlementSearchActivity;
import com.garriro.trade.activity.TradeSettingActivity;
import com.garriro.trade.databinding.FragmentRealAccountInfoPageBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.result.TbCheckTokenResult;
import com.garriro.trade.result.TokenValidationResult;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.utils.TradeCondUtils;
import com.garriro.trade.view.AccountAnalysisAgreeDialog;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;

import java.util.LinkedList;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Must be hosted by a TradeChildRealFragment whose own parent is a TradeMainFragment, because the
 * click handlers and callbacks cast getParentFragment() to those types to show dialogs and start
 * screens.
 */
public class RealAccountInfoPageFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentRealAccountInfoPageBinding mBinding;

    /**
     * Looked up in onCreateView, so it is in place before initView calls updateAccountInfo, which
     * uses it without a null check.
     */
    private ITradeService mTradeService;
    /**
     * Condition-module account id for mLoginField; it stays null when no account is resolved or
     * the router call fails, and then onCondEvent drops every event.
     */
    private TradingAccountIdField m_tid;

    /**
     * Login field of the displayed account; only entries that are logged in, have tell type 1 and
     * match the requested id are taken.
     */
    private LoginField mLoginField;
    /**
     * Starts as the id from the arguments and is overwritten by updateAccountInfo with the
     * resolved id, or with null.
     */
    private String mAccount;

    /**
     * Holds the last successful CFMMC answer; accountAnalysis sends its key id and token joined by
     * a comma.
     */
    private CFMMCTradingAccountField mCFFMMCField;

    /**
     * Created on the first change-account click and reused afterwards, so its login callbacks are
     * set only once.
     */
    private TradeAccountLoginDialogFragment dialogFragment;

    /**
     * Set just before the CFMMC query and cleared by the first response, so only one response per
     * request is handled.
     */
    private boolean isRequestCFMMC;

    /**
     * Counts delayed re-requests for the validation token; it is incremented inside the delayed
     * task, not when the task is scheduled.
     */
    private int tryTimes;
    private AccountAnalysisAgreeDialog analysisAgreeDialog;

    private Subscription mAccountTokenResultSubscription;
    private Subscription mAccountValidationSubscription;

    /**
     * Time of the last click, rejected clicks included, used for the one-second debounce in
     * onClick.
     */
    private long lastClickedTime;

    private static final String TAG = "real info TradeOrder>>";
    private static final String REQUEST_ID = "RealAccountInfoPageFragment";
    /**
     * Tags the HTTP token requests and filters the RxBus results, so results of other types on the
     * same bus are ignored here.
     */
    private static final int TOKEN_TYPE = 3;

    /**
     * The id is stored under "INTENT_KEYflag" and read back in onCreate as the account to show.
     */
    public static RealAccountInfoPageFragment newInstance(String originId) {
        Bundle args = new Bundle();
        RealAccountInfoPageFragment fragment = new RealAccountInfoPageFragment();
        args.putString("INTENT_KEYflag", originId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRealAccountInfoPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Must run before the subscribe block below, because that block needs the mLoginField this
        // call sets.
        updateAccountInfo(mAccount);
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
        mBinding.rlCreateAccount.setOnClickListener(this);
        // Paired with the unregister in onDestroyView; EventBus throws when the same subscriber
        // registers twice, so a recreated view depends on that pairing.
        EventBus.getDefault().register(this);

        if (mTradeService != null && mLoginField != null) {
            // iTraderSpi receives status messages for every account; onStatusMsg filters them by
            // tell type.
            mTradeService.subscribeMsg(iTraderSpi);
            // subscribe for capital updates
            mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTraderSpi);
        }

        if (!TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            mBinding.llCond.setVisibility(View.GONE);
        }

        // Both RxBus subscriptions feed the account-analysis token chain and are released together
        // in onDestroyView.
        mAccountTokenResultSubscription = RxBus.getInstance()
                .toObservable(TbCheckTokenResult.class)
                .subscribe(result -> handlerCheckToken(result));
        mAccountValidationSubscription = RxBus.getInstance()
                .toObservable(TokenValidationResult.class)
                .subscribe(result -> handlerTokenValidation(result));

        // The first value tells whether the config key exists. Only then is the row shown for "1"
        // and otherwise made INVISIBLE, which keeps its layout space. When the key is absent, the
        // layout's own visibility stays.
        Pair<Boolean, String> value  = ModuleConfig.getInstance("sys_auth").getValue("trade", "account_ana_enable", "");
        if(value.getFirst()) {
            mBinding.rlAnalysis.setVisibility(value.getSecond().equals("1") ? View.VISIBLE : View.INVISIBLE);
        }

        if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            mBinding.llCond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the previous account's capital subscription before resolving the new one, so callers
     * must subscribe again afterwards. If several logged-in fields match, the last one in the list
     * wins. With no match, both fields stay null and mAccount becomes null, while the company and
     * account labels keep their old text.
     */
    private void updateAccountInfo(String account) {
        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        mTradeService.unsubscribeCapital(iTraderSpi);
        mLoginField = null;
        m_tid = null;
        for (LoginField loginField : loginFields) {
            if (mTradeService.isLogined(loginField.investorId) && loginField.getTellType() == 1 && loginField.getInvestorId().equals(account)) {
                mLoginField = loginField;
                try {
                    // The conversion goes through the router by reflection rather than a direct
                    // call; any exception is printed and leaves m_tid null.
                    m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction(
                            "ModuleCond",
                            "CondUtils",
                            "cvt2TradingAccountId",
                            new Object[]{loginField},
                            new Class[]{LoginField.class});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mLoginField != null) {
            mAccount = mLoginField.getInvestorId();
            // Channel info is stored as JSON on the login field; its channel name becomes the
            // company label.
            ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            mBinding.tvCompany.setText(channelBean.getChannel_name());
            mBinding.tvAccount.setText("交易账号：   " + mAccount);
        } else {
            mAccount = null;
        }
        // Refreshes both condition rows for the resolved id; it is called even when m_tid is null.
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondition, "条件单");
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondGrid, "网格单");
    }

    /**
     * Reads the event item's condition parameter and its account id by reflection, and refreshes a
     * row only when that id equals the displayed account's id. condType2Cate maps the raw type to
     * a category label. "条件单" and "损盈单" both refresh the condition row, "网格单" refreshes the grid
     * row, and any other label leaves both rows as they are.
     */
    private void updateViewCondInfo4EventItem(Object item) {
        Object obj = TBRouter.performAction(item, "getCondParam", new Object[]{}, new Class[]{});
        TradingAccountIdField tid = null;
        if (obj != null) {
            tid = (TradingAccountIdField) TBRouter.performAction(obj, "getTid", new Object[]{}, new Class[]{});
        }
        if (m_tid != null && m_tid.equals(Objects.requireNonNull(tid))) {
            String condType = "";
            if (item != null) {
                obj = TBRouter.performAction(item, "getCondType", new Object[]{}, new Class[]{});
                condType = CondEnum.condType2Cate(obj.toString());
            }
            switch (condType) {
                case "条件单":
                case "损盈单":
                    TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondition, "条件单");
                    break;
                case "网格单":
                    TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlCondGrid, "网格单");
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent condEvent) {
        // With no resolved account id there is nothing to compare an event against, so every event
        // is dropped.
        if (m_tid == null) return;
        String eventType = condEvent.getCode();
        // Only creation and erase events change the rows shown; other codes match no case.
        switch (eventType) {
            case "onCond":
            case "onErase":
                updateViewCondInfo4EventItem(condEvent.getObj());
                break;
        }
    }

    /**
     * Fills the capital panel. Two profit figures are shown, one from the C fields and one from
     * the S fields, each also as a percentage of last. Example: posProfitC 300, closeProfitC 200
     * and commission 50 give 450; with last 10000 the ratio is 450 * 100 / 10000 = 4.5, shown with
     * two decimals plus "%". When last is zero or below, the ratio text is fixed at "0.0%" so
     * nothing is divided by it.
     */
    private void handlerCapitalInfoResult(final CapitalField capitalField) {
        if (mBinding == null) return;
        if (capitalField == null) return;
        //实时动态权益
        mBinding.tvAmount.setText(Utils.getDecimalValueString(capitalField.last, 1));
        //盈亏
        mBinding.tvProfitAndLoss.setText(Utils.getDecimalValueString((capitalField.posProfitC + capitalField.closeProfitC - capitalField.commission), 1));
        if (Double.compare(capitalField.last, 0) > 0) {
            //盈亏比例
            double pp = (((capitalField.posProfitC + capitalField.closeProfitC - capitalField.commission) * 100) / capitalField.last);
            mBinding.tvProfitAndLossP.setText(Utils.getDecimalValueString(pp, 2) + "%");
        } else {
            mBinding.tvProfitAndLossP.setText("0.0%");
        }
        // Colour bands: 0.01 or more is red, strictly between -0.01 and 0.01 is the normal colour,
        // and -0.01 or less is green. A value of 0.005 therefore counts as flat.
        if (Double.compare((capitalField.posProfitC + capitalField.closeProfitC - capitalField.commission), 0.01) >= 0) {
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (Double.compare((capitalField.posProfitC + capitalField.closeProfitC - capitalField.commission), -0.01) > 0) {
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        //动态权益
        mBinding.tvAmountDynamic.setText(Utils.getDecimalValueString(capitalField.dynamic, 1));
        //实时盈亏
        double total = (capitalField.posProfitS + capitalField.closeProfitS - capitalField.commission);
        mBinding.tvProfitAndLossS.setText(Utils.getDecimalValueString(total, 1));
        //实时盈亏比例
        if (Double.compare(capitalField.last, 0) > 0) {
            double totalp = ((capitalField.posProfitS + capitalField.closeProfitS - capitalField.commission) * 100) / capitalField.last;
            mBinding.tvProfitAndLossSP.setText(Utils.getDecimalValueString(totalp, 2) + "%");
        } else {
            mBinding.tvProfitAndLossSP.setText("0.0%");
        }
        // Same three colour bands as above, applied to the S-based total.
        if (Double.compare(total, 0.01) >= 0) {
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (Double.compare(total, -0.01) > 0) {
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            mBinding.tvProfitAndLossS.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvProfitAndLossSP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        //可用资金
        mBinding.tvFunds.setText(Utils.getDecimalValueString(capitalField.available, 1));
        //保证金占用比例
        if (Double.compare((capitalField.currMargin + capitalField.available), 0) > 0) {
            double up = ((capitalField.currMargin) * 100 / (capitalField.currMargin + capitalField.available));
            mBinding.tvUsage.setText(Utils.getDecimalValueString(up, 2));
        } else {
            mBinding.tvUsage.setText("0");
        }

    }

    /**
     * Polls for the validation token. Code 0 with no data means it is not ready yet. The request
     * is repeated after 500 ms while tryTimes is below 6, so at most six re-requests are made.
     * tryTimes is reset when polling gives up or succeeds.
     */
    private void handlerTokenValidation(TokenValidationResult result) {
        // Results for other token types are left to other listeners on the bus.
        if (result.getType() != TOKEN_TYPE) return;
        if (result.getCode() == 0) {
            if (result.getContent().getData() == null) {
                if (tryTimes < 6) {
                    ThreadManager.postDelayed(2, () -> {
                        tryTimes++;
                        // Passes this result's content id again, so every retry asks about the
                        // same request.
                        TBTradeHttpManager.getInstance().getValidationToken(TOKEN_TYPE, result.getContent().getId());
                    }, 500);
                } else {
                    tryTimes = 0;
                    ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
                    TBToast.show("请稍后重试");
                }
            } else {
                tryTimes = 0;
                ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
                // The token is kept in TradeAccountManager and saved in preferences under the
                // investor id; accountAnalysis reads that saved value back on the next analysis
                // request.
                TradeAccountManager.getInstance().setAccountToken(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                SharedPreferenceHelper.putString(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                showAccountAnalysisWebView(result.getContent().getData().get5014());
            }
        } else {
            // A failure code clears the saved token for this account, so the next accountAnalysis
            // sends an empty stored token.
            SharedPreferenceHelper.putString(mLoginField.getInvestorId(), "");
            ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
            TBToast.show(result.getMsg());
        }

    }

    /**
     * Second step of the token chain. A non-empty message is treated as failure and ends the chain
     * with a toast. Otherwise the content is the id used to poll for the validation token; when it
     * is null, no further request is made.
     */
    private void handlerCheckToken(TbCheckTokenResult result) {
        if (result.getType() != TOKEN_TYPE) return;
        if (!TBTextUtils.isEmpty(result.getMsg())) {
            TBToast.show(result.getMsg());
            ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
        } else {
            if(result.getContent() != null) {
                TBTradeHttpManager.getInstance().getValidationToken(TOKEN_TYPE, result.getContent());
            }
        }
    }

    /**
     * Builds the analysis page URL on the report host. The theme is "dark" only when the stored
     * "nightSetting" is exactly "night", and "light" otherwise, including when the setting is
     * absent. The broker part uses %d, so getComdId must return an integer type or String.format
     * throws.
     */
    private void showAccountAnalysisWebView(String access_token) {
        String nowMode = "";
        if (SharedPreferenceHelper.getString("nightSetting") != null) {
            nowMode = SharedPreferenceHelper.getString("nightSetting");
        }
        String theme;
        if (nowMode.equals("night")) {
            theme = "dark";
        } else {
            theme = "light";
        }
        String url = String.format("%s/analysis_m?theme=%s&account=%s&broker_id=%d&access_token=%s"
                , SharedPreferenceHelper.getReportHost(), theme, mLoginField.getInvestorId(), mLoginField.getComdId(), access_token);

        if (!TextUtils.isEmpty(url)) {
            // The page is opened by posting a ToWebActivityEvent on EventBus rather than by
            // starting an activity here.
            EventBus.getDefault().post(new ToWebActivityEvent(url, "账户分析", true));
        }
    }

    /**
     * Clicks less than 1000 ms after the previous click are rejected, and a rejected click also
     * restarts the timer. Example: clicks at 0, 600 and 1200 ms; the one at 600 is rejected and
     * restarts the window, so 1200 is rejected too. The first row checks are separate ifs and the
     * rest form an else-if chain; because view ids differ, only one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (System.currentTimeMillis() - lastClickedTime < 1000) {
            lastClickedTime = System.currentTimeMillis();
            TBToast.show("操作太频繁");
            return;
        }
        lastClickedTime = System.currentTimeMillis();
        if (id == R.id.tv_change_account) {
            if (dialogFragment == null) {
                dialogFragment = TradeAccountLoginDialogFragment.newInstance(true, true, "CTP");
                dialogFragment.setLoginCallBack(new TradeAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean channelBean, String account, String password) {
                        // An account that is already logged in is switched to without a new login;
                        // updateAccountInfo drops the old capital subscription and the new one is
                        // made right after it.
                        if (mTradeService.isLogined(account)) {
                            //选择账户是当前账户
                            if (account.equals(mAccount)) {
                                TBToast.show("当前账户已登录");
                            } else {
                                //账号切换
                                updateAccountInfo(account);
                                if (mLoginField != null) {
                                    mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTraderSpi);
                                }

                            }
                        } else {
                            // An account that is not logged in gets a fresh login field built from
                            // the chosen channel. Tell type 0x01 is the value the lookups in this
                            // class filter on, so the account shows up in updateAccountInfo once
                            // logged in. The login outcome arrives later through onStatusMsg.
                            LoginField loginField = new LoginField();
                            loginField.brokerId = channelBean.getBroker_id();
                            loginField.setComdId(channelBean.getBroker_comdid());
                            loginField.address = channelBean.getServerAddress();
                            loginField.marketType = channelBean.marketType();
                            Pair<String, String> pair = channelBean.authCodePair();
                            loginField.setAppId(pair.getFirst());
                            loginField.setAuthCode(pair.getSecond());
                            Pair<String, String> pair2 = channelBean.relayAuthCodePair();
                            loginField.relayAppId = pair2.getFirst();
                            loginField.relayAuthCode = pair2.getSecond();
                            loginField.investorId = account;
                            loginField.password = password;
                            loginField.setTellType(0x01);
                            loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                            loginField.channelInfo = JsonUtil.object2JsonString(channelBean);
                            ((TradeChildRealFragment) getParentFragment()).setCanShowDialog();
                            ((TradeChildRealFragment) getParentFragment()).showLoadingDialog("正在登录...", false);
                            mTradeService.login(loginField);
                        }
                    }

                    @Override
                    public void addAccount() {
                        ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment()).startForResult(BrokerListFragment.newInstance("addNew", true),
                                TradeMainFragment.REQUEST_CODE_NEW_CTP);
                    }

                    @Override
                    public void accountManager() {
                        Intent intent = new Intent(_mActivity, CTPAccountManagerActivity.class);
                        intent.putExtra("accountKind", true);
                        ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment()).startActivity(intent);
                    }

                    @Override
                    public void createFutureAccount() {
                        String path = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
                        if (path != null && !path.isEmpty()) {
                            ARouterJump.JumpWithBundle(new Bundle(), path);
                        } else {
                            TBToast.show("敬请期待");
                        }
                    }

                    @Override
                    public void createSimAccount() {
                        ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment()).startForResult(
                                BrokerListFragment.newInstance("accountSelected", false), TradeMainFragment.REQUEST_CODE_REGISTER);
                    }
                });
            }
            // isAdded keeps a repeated click from showing the dialog again while it is already
            // attached.
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");
            }
        }
        //下单
        if (id == R.id.rl_trade_order) {
            ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField, 1, false));
        }
        //挂单
        if (id == R.id.rl_trade_hang_up) {
            ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField, 2, false));
        }
        //委托
        if (id == R.id.rl_trade_entrust) {
            ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField, 3, false));
        }
        //成交
        if (id == R.id.rl_trade_deal) {
            ((TradeMainFragment) ((TradeChildRealFragment) getParentFragment()).getParentFragment())
                    .start(TradeOrderMainFragment.newInstance(mLoginField, 4, false));
        }
        //划转
        if (id == R.id.rl_flash) {
            // Transfer, password, settlement and setting screens all receive the current login
            // field as the "object" extra.
            Intent intent = new Intent(_mActivity, CTPTransferActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        }
        //密码修改
        if (id == R.id.rl_password) {
            Intent intent = new Intent(_mActivity, PasswordChangedActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        }
        //结算查询
        if (id == R.id.rl_settlement) {
            Intent intent = new Intent(_mActivity, SettlementSearchActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        }
        //条件单
        if (id == R.id.rl_condition) {
            // Condition and grid pages are reached by router path; when the module has no such
            // page, the click does nothing.
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
            if (path != null && !path.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(bundle, path);
            }
        } else if (id == R.id.rl_cond_grid) {
            //网格单
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity");
            if (path != null && !path.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(bundle, path);
            }
        } //账户分析
        else if (id == R.id.rl_analysis) {
            // Consent is remembered per investor under "token_" plus the id; once it has been
            // given, later clicks go straight to the CFMMC query.
            if (!SharedPreferenceHelper.getBoolean("token_" + mLoginField.getInvestorId(), false)) {
                if (analysisAgreeDialog == null) {
                    // The dialog and its listener are made once. The listener reads mLoginField at
                    // click time, so it stores consent for whichever account is shown then.
                    analysisAgreeDialog = new AccountAnalysisAgreeDialog();
                    analysisAgreeDialog.setClickListener(new AccountAnalysisAgreeDialog.IAgreeClickedListener() {
                        @Override
                        public void isAgree() {
                            SharedPreferenceHelper.putBoolean("token_" + mLoginField.getInvestorId(), true);
                            subscribeCFMMC();
                        }
                    });
                }

                analysisAgreeDialog.show(_mActivity.getSupportFragmentManager(), "AccountAnalysisAgreeDialog");

            } else {
                subscribeCFMMC();
            }

        }//交易设置
        else if (id == R.id.rl_trade_setting) {
            Intent intent = new Intent(_mActivity, TradeSettingActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        } else if (id == R.id.rl_create_account) {
            EventBus.getDefault().post(new RegisterAccountEvent());
        }
    }

    /**
     * subscribeOther and isRequestCFMMC must come before the request so the CFMMC response reaches
     * iTraderSpi; the flag makes only this request's answer acted on.
     */
    private void subscribeCFMMC() {
        // request trading account token
        ((TradeChildRealFragment) getParentFragment()).setCanShowDialog();
        ((TradeChildRealFragment) getParentFragment()).showLoadingDialog("正在查询...", true);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTraderSpi);
        isRequestCFMMC = true;
        mTradeService.reqQryCFMMCTradingAccountToken(mLoginField.getInvestorId(), REQUEST_ID);
    }


    /**
     * Third step of the chain, run after a successful CFMMC answer. It stops listening for other
     * messages first, then ends with a toast when no CFMMC token came back. Otherwise it requests
     * a trade-account token with "keyId,token" and the token saved by an earlier validation for
     * this investor; the reply arrives as a TbCheckTokenResult on RxBus.
     */
    private void accountAnalysis() {
        mTradeService.unsubscribeOther(iTraderSpi);

        if (mCFFMMCField == null || TextUtils.isEmpty(mCFFMMCField.getToken())) {
            ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
            TBToast.show("未连接监控中心");
            return;
        }

        String token = SharedPreferenceHelper.getString(mLoginField.getInvestorId());
        TBTradeHttpManager.getInstance().requestTradeAccountToken(TOKEN_TYPE, mLoginField.getInvestorId(), mLoginField.getComdId(),
                mCFFMMCField.getKeyId() + "," + mCFFMMCField.getToken(), token);
    }


    /**
     * Lets the parent close the change-account dialog; it does nothing before the dialog has been
     * created.
     */
    public void hideAccountChangedDialog() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Returns false as soon as any tell-type 0x01 account reports a status above zero, and true
     * otherwise, including when there are no such accounts.
     */
    private boolean isAllAccountStatusNone() {
        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        for (LoginField loginField : loginFields) {
            if (loginField.tellType != 0x01) continue;
            int status = mTradeService.getStatus(loginField.investorId);
            if (status > 0) return false;
        }

        return true;
    }

    /**
     * True when no tell-type 0x01 account is logged in, including when the list holds none.
     */
    private boolean isNoAccountLogin() {
        LinkedList<LoginField> loginFields = mTradeService.getLoginFields();
        for (LoginField loginField : loginFields) {
            if (loginField.tellType != 0x01) continue;
            if (mTradeService.isLogined(loginField.getInvestorId())) return false;
        }
        return true;
    }

    /**
     * Undoes the EventBus, trade-service and RxBus registrations made in initView and
     * subscribeCFMMC.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "real account info page onDestroy");
        EventBus.getDefault().unregister(this);
        mTradeService.unsubscribeMsg(iTraderSpi);
        mTradeService.unsubscribeCapital(iTraderSpi);
        mTradeService.unsubscribeOther(iTraderSpi);
        RxBus.getInstance().UnSubscribe(mAccountTokenResultSubscription, mAccountValidationSubscription);
    }

    /**
     * One listener object serves the message, capital and other subscriptions, and each
     * unsubscribe call identifies it by this reference.
     */
    private ATradeServiceSpi iTraderSpi = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField loginField, int code, ResultStatus status) {
            // Only tell-type 0x01 accounts affect the status label.
            if (loginField.getTellType() != 0x01) return;
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    // Status codes map to label text. When every account is idle, the label asks
                    // for a new login and the parent is told to show account selection. Connection
                    // states show "connecting" only while no account is logged in. Login phases
                    // show "logging in", a completed login clears the label, and unknown codes
                    // show "-".
                    switch (code) {
                        case TradeStaticEnum.ACC_STATUS_NONE:
                            if (isAllAccountStatusNone()) {
                                mBinding.tvAccountStatus.setText("需重新登录");
                                if (getParentFragment() != null && getParentFragment() instanceof TradeChildRealFragment) {
                                    ((TradeChildRealFragment) getParentFragment()).loadAccountSelectedView();
                                }
                            }
                            break;
                        case TradeStaticEnum.ACC_STATUS_CONNECTING:
                        case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                        case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                        case TradeStaticEnum.ACC_STATUS_RECONNECTING:
                            if (isNoAccountLogin()) {
                                mBinding.tvAccountStatus.setText("连接中");
                            } else {
                                mBinding.tvAccountStatus.setText("");
                            }
                            break;
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                            mBinding.tvAccountStatus.setText("认证失败");
                            break;
                        case TradeStaticEnum.ACC_STATUS_CONNECTED:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATING:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATED:
                        case TradeStaticEnum.ACC_STATUS_LOGINING:
                        case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                            mBinding.tvAccountStatus.setText("登录中");
                            break;

                        case TradeStaticEnum.ACC_STATUS_LOGINED:
                            mBinding.tvAccountStatus.setText("");
                            break;

                        default:
                            mBinding.tvAccountStatus.setText("-");
                            break;
                    }
                }
            });
        }

        @Override
        public void updateCapital(CapitalField capitalField) {
            // Called straight through with no thread hop; the handler returns early for a null
            // field.
            handlerCapitalInfoResult(capitalField);
        }

        @Override
        public void onRspQryCFMMCTradingAccountToken(String user_id, final CFMMCTradingAccountField field, String req_id, final ResultStatus status) {
            // Drops responses when no query from this fragment is pending; req_id is not compared.
            if (!isRequestCFMMC) return;
            // Cleared before the task is posted, so a second response that arrives before the task
            // runs is also dropped.
            isRequestCFMMC = false;
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    if (status.isOK()) {
                        mCFFMMCField = field;
                        accountAnalysis();
                    } else {
                        ((TradeChildRealFragment) getParentFragment()).hideLoadingDialog();
                        TBToast.show("未连接监控中心");
                    }
                }
            });
        }

    };

}
