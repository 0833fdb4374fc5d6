/*
 * A "more" menu screen for one logged-in trading account that routes each row tap to transfer,
 * password, settlement, condition-order, grid-order, account-opening, records, settings or logout
 * screens, and runs the multi-step account-analysis flow. For accounts with tell type 1, analysis
 * first gets user consent, then queries the monitoring-center token through iTraderSpi, then
 * requests an account token with type 3. Other tell types request the account token directly.
 * Token answers come back over RxBus to handlerCheckToken, which triggers a validation request
 * whose answer reaches handlerTokenValidation; success opens a web page through an EventBus
 * ToWebActivityEvent. Condition and grid row summaries are refreshed on CondEvent, and initView
 * depends on mLoginField set in onCreate and mBinding set in onCreateView.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.event.CondEvent;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.CFMMCTradingAccountField;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.activity.CapitalFlowActivity;
import com.garriro.trade.activity.PasswordChangedActivity;
import com.garriro.trade.activity.SettlementSearchActivity;
import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.activity.TradeMoreManagerActivity;
import com.garriro.trade.activity.TradeRecordActivity;
import com.garriro.trade.activity.TradeSettingActivity;
import com.garriro.trade.databinding.FragmentTradeMoreBinding;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.result.TbCheckTokenResult;
import com.garriro.trade.result.TokenValidationResult;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.utils.TradeCondUtils;
import com.garriro.trade.view.AccountAnalysisAgreeDialog;

import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class TradeMoreFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentTradeMoreBinding mBinding;
    private LoginField mLoginField;
    private AccountAnalysisAgreeDialog analysisAgreeDialog;
    private TradingAccountIdField m_tid;
    /**
     * Token channel of this account: 0 when tell type is 1, else 1, assigned in initView; results
     * on the shared RxBus whose type differs from it are ignored, so another screen's token
     * traffic is not handled here.
     */
    private int TOKEN_TYPE = 0;
    private boolean isFromKLine;
    private ITradeService mTradeService;
    private static final String REQUEST_ID = "TradeMoreFragment";
    /**
     * Number of validation retries already scheduled while the bound token has no data yet; reset
     * to 0 on success and when retries are given up.
     */
    private int tryTimes;
    private Subscription mAccountTokenResultSubscription, mAccountValidationSubscription;

    /**
     * Response gate for the monitoring-center query: set in toAccountAnalysis, cleared by the
     * first answer that gets through.
     */
    private boolean isRequestCFMMC;

    /**
     * Last successful monitoring-center answer, written on ThreadManager queue 2 just before
     * accountAnalysis reads its key id and token.
     */
    private CFMMCTradingAccountField mCFFMMCField;


    /**
     * Callbacks for the monitoring-center token query. This listener is subscribed only while an
     * account-analysis request is in flight and is removed again once the answer is handled or the
     * view is destroyed.
     */
    private ATradeServiceSpi iTraderSpi = new ATradeServiceSpi() {

        /**
         * 监控中心账户令牌查询应答
         */
        @Override
        public void onRspQryCFMMCTradingAccountToken(String requestId, CFMMCTradingAccountField field, String resultMessage, ResultStatus result) {
            // Clearing the flag before posting means only the first answer per armed request is
            // processed; later duplicates hit this early return.
            if (!isRequestCFMMC) {
                Logger.i("接受到消息不处理");
                return;
            }
            isRequestCFMMC = false;
            // Handling is posted to ThreadManager queue 2 rather than run on the thread that
            // delivered the SPI callback.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    if(result.isOK()){
                        mCFFMMCField = field;
                        accountAnalysis();
                    }else{
                        // On failure accountAnalysis is not reached, so the listener is removed
                        // here; on success accountAnalysis removes it instead.
                        mTradeService.unsubscribeOther(iTraderSpi);
                        TBToast.show("未连接监控中心");
                    }
                }
            });
        }
    };


    @Override
    protected void initView() {
        // Without the login argument nothing below can work, so the fragment pops itself before
        // any listener or subscription is set up.
        if (mLoginField == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            pop();
            return;
        }
        // Tell type 1 shows the row as bank-futures transfer with settlement visible and account
        // opening hidden; any other type shows deposit/withdrawal with the opposite rows.
        if (mLoginField.getTellType() == 1) {
            mBinding.rlFlash.setTitle("银期转账");
            mBinding.rlSettlement.setVisibility(View.VISIBLE);
            mBinding.rlCreateAccount.setVisibility(View.GONE);
            TOKEN_TYPE = 0;
        } else {
            mBinding.rlFlash.setTitle("出入金");
            mBinding.rlSettlement.setVisibility(View.GONE);
            mBinding.rlCreateAccount.setVisibility(View.VISIBLE);
            TOKEN_TYPE = 1;
        }
        // Without the condition module the condition-order and grid-order rows cannot be opened,
        // so both are hidden.
        if (!TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            mBinding.cloudOrder.setVisibility(View.GONE);
            mBinding.rlGridSheet.setVisibility(View.GONE);
        }
        // The row is changed only when the config returns true as first value; then second "1"
        // shows it and any other string such as "0" hides it, otherwise the layout's own
        // visibility stays.
        Pair<Boolean, String> value = ModuleConfig.getInstance("sys_auth").getValue("trade", "account_ana_enable", "");
        if (value.getFirst()) {
            mBinding.rlAccountAnalysis.setVisibility(value.getSecond().equals("1") ? View.VISIBLE : View.GONE);
        }
        // Both subscriptions are kept in fields so onDestroyView can release them.
        mAccountTokenResultSubscription = RxBus.getInstance().toObservable(TbCheckTokenResult.class).subscribe(tbCheckTokenResult -> handlerCheckToken(tbCheckTokenResult));
        mAccountValidationSubscription = RxBus.getInstance().toObservable(TokenValidationResult.class).subscribe(tokenValidationResult -> handlerTokenValidation(tokenValidationResult));
        mBinding.cloudOrder.setOnClickListener(this);
        mBinding.rlGridSheet.setOnClickListener(this);
        mBinding.rlFlash.setOnClickListener(this);
        mBinding.rlPassword.setOnClickListener(this);
        mBinding.rlSettlement.setOnClickListener(this);
        mBinding.rlQuestion.setOnClickListener(this);
        mBinding.rlAccountOut.setOnClickListener(this);
        mBinding.rlAccountAnalysis.setOnClickListener(this);
        mBinding.rlGridSheet.setOnClickListener(this);
        mBinding.rlTradeSetting.setOnClickListener(this);
        mBinding.rlCreateAccount.setOnClickListener(this);
        mBinding.rlAccountRecord.setOnClickListener(this);
        mBinding.cloudOrder.setDescColorSrcId(R.color.text_green);
        mBinding.rlGridSheet.setDescColorSrcId(R.color.text_green);
        // Initial summaries of this account's condition and grid orders; onCondEvent refreshes
        // them later.
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.cloudOrder, "条件单");
        TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlGridSheet, "网格单");

        // Registration is needed for onCondEvent to receive events; onDestroyView unregisters it.
        EventBus.getDefault().register(this); //添加条件单事件
        //指纹登录开关
        final boolean fingerStatus = TradeAccountManager.getInstance().getFingerprintStatus(mLoginField.getInvestorId() + "_" + mLoginField.getBrokerId());
        mBinding.llFingerprintSwitch.setVisibility(fingerStatus ? View.VISIBLE : View.GONE);
        // Device-wide switch that defaults to on when never saved.
        boolean isOpen = SharedPreferenceHelper.getBoolean("fingerprintSwitch", true);
        mBinding.switchBtn.setChecked(isOpen);
        mBinding.rlAccountOut.setVisibility(isFromKLine ? View.GONE : View.VISIBLE);
        mBinding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on saves at once; switching off only saves after the dialog is
                // confirmed.
                if (isChecked) {
                    SharedPreferenceHelper.putBoolean("fingerprintSwitch", true);
                } else {
                    //询问是否关闭
                    TbAlertMessageDialogFragment tbAlertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("提示",
                            "确认关闭指纹登录？", "取消", "确定");
                    tbAlertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            SharedPreferenceHelper.putBoolean("fingerprintSwitch", false);
                        }

                        @Override
                        public void cancel() {
                            // Cancel sets the switch back on, which re-enters this listener with
                            // isChecked true and saves true again, so the stored value matches the
                            // switch.
                            mBinding.switchBtn.setChecked(true);
                            SharedPreferenceHelper.putBoolean("fingerprintSwitch", true);
                        }
                    });
                    // The dialog is hosted by the activity's fragment manager rather than this
                    // fragment's child manager.
                    tbAlertMessageDialogFragment.show(getActivity().getSupportFragmentManager(), "TbAlertMessageDialogFragment");
                }
            }
        });

    }


    /**
     * A non-empty message is treated as an error and only shown; otherwise the returned content is
     * sent for validation, whose answer arrives as TokenValidationResult.
     */
    private void handlerCheckToken(TbCheckTokenResult tbCheckTokenResult) {
        if (TOKEN_TYPE != tbCheckTokenResult.getType()) {
            return;
        }
        if (!TBTextUtils.isEmpty(tbCheckTokenResult.getMsg())) {
            TBToast.show(tbCheckTokenResult.getMsg());
        } else {
            if (tbCheckTokenResult.getContent() != null) {
                TBTradeHttpManager.getInstance().getValidationToken(TOKEN_TYPE, tbCheckTokenResult.getContent());
            }
        }
    }

    private void handlerTokenValidation(TokenValidationResult result) {
        if (result.getType() != TOKEN_TYPE) {
            return;
        }
        // Code 0 means the validation call succeeded; any other code just shows the server
        // message.
        if (result.getCode() == 0) {
            //校验
            if (result.getContent().getData() == null) {
                //刚绑定，500毫秒后重试，最多六次
                if (tryTimes < 6) {
                    ThreadManager.postDelayed(2, new Runnable() {
                        @Override
                        public void run() {
                            tryTimes++;
                            // Retries reuse the id of the returned content rather than the
                            // original check-token content.
                            TBTradeHttpManager.getInstance().getValidationToken(TOKEN_TYPE, result.getContent().getId());
                        }
                    }, 500);
                } else {
                    tryTimes = 0;
                    TBToast.show("请稍后重试");
                }
            } else {
                //绑定成功
                tryTimes = 0;
                //令牌存到本地、内存
                TradeAccountManager.getInstance().setAccountToken(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                SharedPreferenceHelper.putString(mLoginField.getInvestorId(), result.getContent().getData().get5014());
                showAccountAnalysisWebView(result.getContent().getData().get5014());
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * Builds the analysis page address from the report host, the current theme, the account ids
     * and the given token, and asks a web activity to open it.
     */
    private void showAccountAnalysisWebView(String accessToken) {

        String theme = SharedPreferenceHelper.getString("nightSetting");
        // Only the saved value "night" selects the dark theme; null or anything else gives light.
        if (theme != null && theme.equals("night")) {
            theme = "dark";
        } else {
            theme = "light";
        }
        // With host "h", theme light, account "123", broker 45 and token "t" the result is
        // "h/analysis_m?theme=light&account=123&broker_id=45&access_token=t"; %d requires
        // getComdId to return an integer type or String.format throws.
        final String link = "%s/analysis_m?theme=%s&account=%s&broker_id=%d&access_token=%s";
        String url = String.format(link, SharedPreferenceHelper.getReportHost(), theme, mLoginField.getInvestorId(), mLoginField.getComdId(), accessToken);
        if (!TextUtils.isEmpty(url)) {
            EventBus.getDefault().post(new ToWebActivityEvent(url, "账户分析", true));
        }
    }

    /**
     * The login is stored under "object", the key onCreate reads back.
     */
    public static TradeMoreFragment newInstance(LoginField loginField) {
        Bundle args = new Bundle();
        TradeMoreFragment fragment = new TradeMoreFragment();
        args.putParcelable("object", loginField);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginField = getArguments().getParcelable("object");
        // The account id is built through the router from the condition module; onCondEvent
        // ignores events while this is null.
        m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "cvt2TradingAccountId", new Object[]{mLoginField}, new Class[]{LoginField.class});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTradeMoreBinding.inflate(inflater, container, false);
        // The cast requires the host activity to be TradeMoreManagerActivity, otherwise a
        // ClassCastException is thrown.
        isFromKLine = ((TradeMoreManagerActivity) getActivity()).isKLine();
        // The trade service is looked up once here and later used to subscribe and unsubscribe
        // iTraderSpi.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cloudOrder) {//条件单
            String conditonSheetPath = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
            // A null or empty route means the condition module has no such page, so the tap does
            // nothing.
            if (conditonSheetPath != null && !conditonSheetPath.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(bundle, conditonSheetPath);
            }
        } else if (id == R.id.rl_grid_sheet) {//网格单
            String gridSheetPath = TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity");
            if (gridSheetPath != null && !gridSheetPath.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(bundle, gridSheetPath);
            }
        } else if (id == R.id.rl_flash) {//转账
            // Same tell-type split as the row title in initView: type 1 opens the bank transfer
            // screen, others the capital flow screen.
            if (mLoginField.getTellType() == 1) {
                Intent intent = new Intent(_mActivity, CTPTransferActivity.class);
                intent.putExtra("object", mLoginField);
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, CapitalFlowActivity.class);
                intent.putExtra("object", mLoginField);
                startActivity(intent);
            }
        } else if (id == R.id.rl_password) {//密码
            Intent intent = new Intent(_mActivity, PasswordChangedActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        } else if (id == R.id.rl_settlement) {//结算单
            // Settlement is only opened for tell type 1, matching the row being hidden for other
            // types.
            if (mLoginField.getTellType() == 1) {
                Intent intent = new Intent(_mActivity, SettlementSearchActivity.class);
                intent.putExtra("object", mLoginField);
                startActivity(intent);
            }
        } else if (id == R.id.rl_question) {//问题单
            String questionSheetPath = TBRouter.getInstance().getPagePath("ModuleCond", "QuestionSheetActivity");
            if (questionSheetPath != null && !questionSheetPath.isEmpty()) {
                ARouterJump.standardJump(questionSheetPath);
            }
        } else if (id == R.id.rl_create_account) {//开户
            // Channel info is JSON parsed into ChannelBean; the bean is nested in a Bundle under
            // "object", and its server address goes separately under "INTENT_KEYflag".
            ChannelBean channelBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            Intent intent = new Intent(_mActivity, TBCRegisterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", channelBean);
            intent.putExtra("object", bundle);
            intent.putExtra("INTENT_KEYflag", channelBean.getServerAddress());
            startActivity(intent);
        } else if (id == R.id.rl_account_out) {//登出账户
            TbAlertMessageDialogFragment tbAlertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("登出账户", "确定要登出账户：\"" + mLoginField.getInvestorId() + "\" 吗？", "取消", "登出");
            tbAlertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // The logout event carries investor id and tell type for whoever performs the
                    // logout; the host activity is then finished.
                    EventBus.getDefault().post(new TradeAccountLogoutEvent(mLoginField.getInvestorId(), mLoginField.getTellType()));
                    TradeMoreFragment.this._mActivity.finish();
                }

                @Override
                public void cancel() {

                }
            });
            tbAlertMessageDialogFragment.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
        } else if (id == R.id.rl_account_analysis) {//账户分析
            if (mLoginField.getTellType() == 1) {
                // Consent is remembered per account under "token_" plus investor id; the dialog is
                // built once and reused, and agreeing stores the flag before continuing.
                boolean isAgree = SharedPreferenceHelper.getBoolean("token_" + mLoginField.getInvestorId(), false);
                if (!isAgree) {
                    if (analysisAgreeDialog == null) {
                        analysisAgreeDialog = new AccountAnalysisAgreeDialog();
                        analysisAgreeDialog.setClickListener(new AccountAnalysisAgreeDialog.IAgreeClickedListener() {
                            @Override
                            public void isAgree() {
                                SharedPreferenceHelper.putBoolean("token_" + mLoginField.getInvestorId(), true);
                                toAccountAnalysis();
                            }
                        });
                    }
                    analysisAgreeDialog.show(_mActivity.getSupportFragmentManager(), "AccountAnalysisAgreeDialog");
                } else {
                    toAccountAnalysis();
                }
            } else {
                //本地保存的令牌
                String token = SharedPreferenceHelper.getString(mLoginField.getInvestorId());
                TBTradeHttpManager.getInstance().requestTradeAccountToken(TOKEN_TYPE, mLoginField.getInvestorId(), mLoginField.getComdId(), mLoginField.getToken(), token);
            }
        } else if (id == R.id.rl_trade_setting) {//设置
            Intent intent = new Intent(_mActivity, TradeSettingActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        } else if (id == R.id.rl_account_record) {//交易记录
            Intent intent = new Intent(_mActivity, TradeRecordActivity.class);
            intent.putExtra("object", mLoginField);
            startActivity(intent);
        }
    }

    private void toAccountAnalysis() {
        // Arms the response gate in iTraderSpi before the request. Any answer arriving while this
        // is false is ignored.
        isRequestCFMMC = true;
        // The query is only sent for tell type 1; iTraderSpi is subscribed first so the answer is
        // not missed.
        if (mLoginField.getTellType() == 1) {
            //查询监控中心令牌
            mTradeService.subscribeOther(mLoginField.investorId, iTraderSpi);
            mTradeService.reqQryCFMMCTradingAccountToken(mLoginField.investorId, REQUEST_ID);
        }

    }

    /**
     * 弹出账户分析
     */
    private void accountAnalysis() {
        // Removing the listener first means no further monitoring-center answers arrive, whichever
        // branch follows.
        mTradeService.unsubscribeOther(iTraderSpi);
        if (mCFFMMCField == null || TextUtils.isEmpty(mCFFMMCField.getToken())) {
            TBToast.show("未连接监控中心");
            return;
        }
        String token = SharedPreferenceHelper.getString(mLoginField.getInvestorId());
        // Type 3 request whose credential joins key id and token with a comma, for example key
        // "K1" and token "abc" give "K1,abc".
        TBTradeHttpManager.getInstance().requestTradeAccountToken(3, mLoginField.getInvestorId(), mLoginField.getComdId(),
                mCFFMMCField.getKeyId() + "," + mCFFMMCField.getToken(), token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent condEvent) {
        if (null == m_tid) {
            return;
        }
        // Both new and erased condition events refresh the matching row the same way.
        switch (condEvent.getCode()) {
            case "onCond"://条件单事件
                updateViewCondInfo4EventItem(condEvent.getObj());
                break;
            case "onErase":
                updateViewCondInfo4EventItem(condEvent.getObj());
                break;
        }
    }

    private void updateViewCondInfo4EventItem(Object item) {
        // The event item and its parameter are read reflectively through the router, since their
        // classes live in the condition module.
        Object condParam = TBRouter.performAction(item, "getCondParam", new Object[]{}, new Class[]{});
        TradingAccountIdField tid = null;
        if (null != condParam) {
            tid = (TradingAccountIdField) TBRouter.performAction(condParam, "getTid", new Object[]{}, new Class[]{});
        }
        // Only events for this fragment's account refresh the rows.
        if ((null != m_tid) && (m_tid.equals(Objects.requireNonNull(tid)))) {
            String condType = item != null ? TBRouter.performAction(item, "getCondType", new Object[]{}, new Class[]{}).toString() : "";
            switch (condType) {
                // Stop-profit/loss orders are counted in the condition-order row, so both types
                // refresh it.
                case "条件单"://条件单
                case "损盈单"://损盈单
                    TradeCondUtils.updateViewCondInfo(m_tid, mBinding.cloudOrder, "条件单");
                    break;
                case "网格单"://网格单
                    TradeCondUtils.updateViewCondInfo(m_tid, mBinding.rlGridSheet, "网格单");
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup mirrors initView and toAccountAnalysis: EventBus, the trade listener, the
        // binding and both RxBus subscriptions are all released here.
        EventBus.getDefault().unregister(this); //删除条件单事件
        if (mTradeService != null) {
            mTradeService.unsubscribeOther(iTraderSpi);
        }
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mAccountTokenResultSubscription, mAccountValidationSubscription);
    }
}
