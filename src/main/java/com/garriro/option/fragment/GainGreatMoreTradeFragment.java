/*
 * Drives an options order screen for a multi-leg strategy: it shows the chosen plan's legs, their
 * combined maximum gain and loss, the cash needed, and the most lots the account can afford, and
 * it sends one opening order per leg. The host calls setData with a filter result first, then
 * setSelectedOptionCode with the chosen plan ids. That fills optOrderParam.optionItems, and every
 * later step reads that list: margin-rate updates, calcMaxOpen, the confirmation dialog and
 * sendCTPOrder. Login state flows in through the shared trade service's serviceSpi callbacks, and
 * checkCTPLogged then settles mLoginField and the account header. Account login, purchase and
 * account creation go through router calls into another module instead of direct class references.
 */
package com.garriro.option.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.field.CapitalField;
import com.garriro.field.InstrumentField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.inf.ITradeService;
import com.garriro.option.R;
import com.garriro.option.databinding.FragmentGainGreatMoreTradeBinding;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.result.OptionWebTokenResult;
import com.garriro.option.service.OptionAlgo;
import com.garriro.option.service.OptionGainGreatService;
import com.garriro.option.service.TBOptionHttpManager;
import com.garriro.option.widget.TraderPriceTypePopupWindow;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import rx.Subscription;

/**
 * 期权聚合交易界面
 */
public class GainGreatMoreTradeFragment extends BaseContentFragment implements View.OnClickListener{
    /**
     * Log tag for most of this screen's log lines; a few login-related lines use their own tag.
     */
    private static final String TAG = "Filter OptionGain>";
    /**
     * Request id passed with settlement-info queries and confirmations so their replies can be
     * tied to this screen.
     */
    private static final String REQUEST_ID = "GainGreatMoreTradeFragment";
    private FragmentGainGreatMoreTradeBinding mBinding;
    private ITradeService mTraderService;
    /**
     * Shared order state: optionItems holds the legs of the selected plans, vol the lot count
     * typed by the user, available the account cash, and maxOpen and total the values calcMaxOpen
     * derives. Its legs are also mutated in place with margin rates and trade prices.
     */
    private OptBaseBean.OptOrderParam optOrderParam = new OptBaseBean.OptOrderParam();
    /**
     * Account this screen trades with; null until a login succeeds or checkCTPLogged adopts an
     * already logged-in account.
     */
    private LoginField mLoginField;
    private CapitalField mCapital;

    /**
     * Margin rates cached by "instrumentID.exchangeID", the same form as a leg's targetCodeId, so
     * checkCTPLogged can reapply them to legs selected after the rate arrived.
     */
    private Map<String, InstrumentField> mRateMap = new HashMap<>();

    /**
     * Child fragment added hidden in initView; shown only while an account is active and fed
     * per-product contract values by setBestSolution.
     */
    private CTPOptionInfoFragment ctpOptionInfoFragment;
    private OptBaseBean.OptFilterResult optFilterResult;
    /**
     * Built by setData; its items list is searched by setSelectedOptionCode, so setData must be
     * called before a plan is selected.
     */
    private OptBaseBean.OptSlnResult optSlnResult;
    /**
     * maxGain and maxLoss are sums over every selected plan and are reset to zero each time
     * setSelectedOptionCode runs.
     */
    private double maxGain;
    private double maxLoss;
    private TraderPriceTypePopupWindow traderPriceTypeWindow;
    private List<OptBaseBean.TraderPriceTypeBean> traderPriceTypes;
    /**
     * Index into traderPriceTypes; it is persisted in shared preferences and forced back to 0 by
     * setTradePriceTypeDesc when out of range.
     */
    private int mCurTraderPriceType = 0;

    private TbProgressDialogFragment mProgressDialog;

    /**
     * Creates the fragment with an empty argument bundle, so all data arrives later through
     * setData and setSelectedOptionCode.
     */
    public static GainGreatMoreTradeFragment newInstance() {
        Bundle args = new Bundle();
        GainGreatMoreTradeFragment fragment = new GainGreatMoreTradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is nulled in onDestroyView, and the delayed capital subscription checks it
        // before running.
        mBinding = FragmentGainGreatMoreTradeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The info fragment is added and hidden in one transaction; showCTPOptionInfo and
        // hideCTPOptionInfo only toggle its visibility afterwards.
        FragmentTransaction ft = _mActivity.getSupportFragmentManager().beginTransaction();
        ctpOptionInfoFragment = CTPOptionInfoFragment.newInstance(0);
        ft.add(R.id.fm_optFS_ctp, ctpOptionInfoFragment);
        ft.hide(ctpOptionInfoFragment);
        ft.commit();

        // Web token results are published on the RxBus after the purchase dialog asks for a token;
        // the subscription is released in onDestroyView.
        mWebTokenSubscription = RxBus.getInstance().toObservable(OptionWebTokenResult.class).subscribe(this::handlerWebTokenResult);

        // The volume starts at "1". Setting it here, before the watcher is attached, means this
        // first value does not trigger calcMaxOpen.
        mBinding.etOptFSVolume.setText("1");
        mBinding.btnOptFSOrder.setOnClickListener(this);
        mBinding.tvAccountName.setOnClickListener(this);

        // The trade service is shared through InstanceManager; serviceSpi receives its status
        // messages and is removed again in onDestroyView.
        mTraderService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTraderService.subscribeMsg(serviceSpi);

        mBinding.etOptFSVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is ignored, so vol keeps its last value until a number is typed
                // again; each new value recomputes total and max open.
                if(!TextUtils.isEmpty(mBinding.etOptFSVolume.getText())){
                    optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());
                    calcMaxOpen();
                }
            }
        });
        mBinding.tvOptFSPriceTypeLabel.setOnClickListener(this);

        // Restores the saved price type and shows its label; this must run before calcMaxOpen,
        // which indexes traderPriceTypes.
        initTraderPriceType();
    }

    /**
     * Stores the account's available cash in optOrderParam and recomputes the affordable lot
     * count; a null capital only shows a toast.
     */
    private void handlerCapitalInfoResult(CapitalField mCapital) {
        if(mCapital != null){
            optOrderParam.available = mCapital.available;
            calcMaxOpen();
        }else{
            TBToast.show("获取资金信息失败");
        }
    }

    /**
     * Handles login status pushed from the trade service. Status values below 10 are treated as
     * intermediate: only status 2 shows a timeout toast, and the others are ignored. At 10 or
     * above the result decides between adopting the account, offering a purchase, or showing the
     * error note.
     */
    private void handlerLoginStatusResult(LoginField info, int status, ResultStatus resultStatus) {
        // Any status dismisses the login progress dialog, including intermediate ones.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        if (status < 10) {
            if (status == 2) {
                TBToast.show(info.getInvestorId() + ": 连接超时");
            }
            return;
        }
        if (resultStatus.isOK()) {
            // 加载完毕 查询资金
            if (mLoginField != null) {
                // The same investor logging in again is treated as a reconnect, so nothing is
                // resubscribed.
                if (mLoginField.getInvestorId().equals(info.getInvestorId())) {
                    Logger.i(TAG, "当前为断线重连 " + 0);
                } else {
                    // new
                    mLoginField = info;
                    // Only tellType 1 accounts, the type set for non-simulated channels in the
                    // login dialog callback, get other-message subscriptions and a settlement
                    // confirmation query.
                    if (mLoginField.getTellType() == 1) {
                        mTraderService.subscribeOther(mLoginField.getInvestorId(), serviceSpi);
                        Logger.i("TradeOrder>>", "reqQrySettlementInfoConfirm> 1");
                        mTraderService.reqQrySettlementInfoConfirm(mLoginField.getInvestorId(), REQUEST_ID);
                    }
                }
            } else {
                Logger.i(TAG, "当前登录新账户");
                mLoginField = info;
                if (mLoginField.getTellType() == 1) {
                    mTraderService.subscribeOther(mLoginField.getInvestorId(), serviceSpi);
                    Logger.i("TradeOrder>>", "reqQrySettlementInfoConfirm> 2");
                    mTraderService.reqQrySettlementInfoConfirm(mLoginField.getInvestorId(), REQUEST_ID);
                }
                // Capital is subscribed here only for the first account. Switching to a different
                // account in the branch above relies on checkCTPLogged, which subscribes capital
                // for mLoginField.
                mTraderService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
            }

            checkCTPLogged();

        } else {
            // Result numbers 2 and 3 mean the account needs purchasing: the credentials are saved
            // through the trade module, and submitting the dialog requests a web token, whose
            // RxBus result opens the purchase page in handlerWebTokenResult.
            if (resultStatus.no == 2 || resultStatus.no == 3) {
                // 需要购买
                Object instancePathObj = TBRouter.getInstance().performAction("ModuleTrade", "TradeAccountManager",
                        "getInstance", null, null);
                if (instancePathObj != null) {
                    TBRouter.performAction(instancePathObj, "saveCTPAccount",
                            new Object[]{info.getChannelInfo(), info.getInvestorId(), info.getPassword(), "TBC"},
                            new Class[]{String.class, String.class, String.class, String.class});
                }

                AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
                alertMessageDialogFragment.setContent(ResourceUtils.getString(R.string.tbc_account_is_unusable));
                alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        TBOptionHttpManager.getInstance().updateWebToken(info);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                alertMessageDialogFragment.setSubmitText("前往购买");
                alertMessageDialogFragment.show(_mActivity.getSupportFragmentManager(), "newAdd");
            } else {
                TBToast.show(info.getInvestorId() + ": " + resultStatus.note);
            }
        }
    }

    /**
     * 处理登录后返回的 结算单信息
     */
    private void handlerSettlementInfoResult(String id, SettlementConfirmField settlementField, ResultStatus resultStatus) {
        // Result number 8 means the settlement statement is unconfirmed, so it is confirmed at
        // once for the current account; otherwise a non-null field only produces a log line.
        if(resultStatus.no == 8) {
            //结算单未确认
            Logger.i(TAG, "结算单未确认");
            if (mLoginField != null) {
               mTraderService.reqSettlementInfoConfirm(mLoginField.getInvestorId(),REQUEST_ID);
            }
        }else if(settlementField != null){
            //结算单已确认
            Logger.i(TAG, "结算单已确认 "+2);
        }
    }

    /**
     * 获取web token
     */
    private Subscription mWebTokenSubscription;
    private void handlerWebTokenResult(OptionWebTokenResult optionWebTokenResult) {
        // The purchase page opens only when a token came back, this fragment is visible, and the
        // result carries its login field, so a token arriving while another page is showing is
        // dropped.
        if (optionWebTokenResult.getResult().getAccessToken() != null &&
                isSupportVisible() &&
                optionWebTokenResult.getLoginField() != null) {

            // The query string carries the investor id, access token, broker id and comdId of the
            // account that requested the token.
            Uri uri = Uri.parse("https://www.shop.example/api/website/jumper/redirect/shop2buy" +
                    "?category=sim&account=" + optionWebTokenResult.getLoginField().getInvestorId() +
                    "&access_token=" + optionWebTokenResult.getResult().getAccessToken() +
                    "&trade_broker_id=" + optionWebTokenResult.getLoginField().getBrokerId() +
                    "&comdid=" + optionWebTokenResult.getLoginField().comdId +
                    "&rightid=178&rightdes=模拟交易及笔数");

            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views: the account name opens the login dialog, the price-type
        // label opens a picker, and the order button places an order or asks for a login first.
        int id = v.getId();
        if (id == R.id.tv_account_name) {
            showCTPLoginDlg();
        } else if (id == R.id.tv_optFS_priceType_label) {
            // A new popup is built on each click from the same traderPriceTypes list; choosing an
            // entry saves its index and refreshes the label.
            traderPriceTypeWindow = new TraderPriceTypePopupWindow(getActivity(), mBinding.tvOptFSPriceTypeLabel,
                    traderPriceTypes, 14, new TraderPriceTypePopupWindow.onViewItemClick() {
                @Override
                public void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean tptBean) {
                    mCurTraderPriceType = tptBean.index;
                    SharedPreferenceHelper.putInt("optTradePriceType", mCurTraderPriceType);
                    setTradePriceTypeDesc();
                }
            });
            // The popup is offset upward by the volume label's height times the number of entries,
            // three rows with the current list.
            traderPriceTypeWindow.showAsAbove(0, mBinding.tvOptFSVolumeLabel.getHeight() * traderPriceTypes.size());
        } else if (id == R.id.btn_optFS_order) {
            if (mLoginField != null) {
                doOrder();
            } else {
                showCTPLoginDlg();
            }
        }
    }

    /**
     * The entries are added with indexes 0, 1 and 2, matching their list positions, so a bean's
     * index can be used directly as mCurTraderPriceType.
     */
    private void initTraderPriceType() {
        traderPriceTypes = new ArrayList<>();
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_BID_ASK, 0));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_LAST, 1));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_ORDER, 2));
        mCurTraderPriceType = SharedPreferenceHelper.getInt("optTradePriceType", 0);
        setTradePriceTypeDesc();
    }

    private void setTradePriceTypeDesc() {
        // Guards against a stale or corrupt saved preference; any index outside the list falls
        // back to entry 0.
        if (mCurTraderPriceType < 0 || mCurTraderPriceType >= traderPriceTypes.size()) {
            mCurTraderPriceType = 0;
        }
        OptBaseBean.TraderPriceTypeBean tpt = traderPriceTypes.get(mCurTraderPriceType);
        // Only the chosen bean is flagged; earlier flags on other beans are left as they are.
        tpt.isSelected = true;
        mBinding.tvOptFSPriceTypeLabel.setText(tpt.priceType.getDesc());
    }

    private void getAccountInfo() {
        checkCTPLogged();
    }

    /**
     * Returns the part of codeId before the first dot, for example "AB.CD" gives "AB". A dot at
     * position 0 or 1, as in "A.B", or no dot at all returns the whole codeId.
     */
    private String readItemCode(OptBaseBean.QOptionItem item) {
        int point = item.codeId.indexOf('.');
        if (point > 1) {
            return item.codeId.substring(0, point);
        }
        return item.codeId;
    }

    /**
     * Returns the part after the first dot, for example "AB.CD" gives "CD", under the same rule
     * that the dot must sit at position 2 or later; otherwise the whole codeId is returned.
     */
    private String readExchCode(OptBaseBean.QOptionItem item) {
        int point = item.codeId.indexOf('.');
        if (point > 1) {
            return item.codeId.substring(point + 1);
        }
        return item.codeId;
    }

    @Override
    public void onDestroyView() {
        // After this the binding is gone. All three service subscriptions and the RxBus
        // subscription are dropped so callbacks stop reaching this fragment.
        super.onDestroyView();
        mBinding = null;

        mTraderService.unsubscribeOther(serviceSpi);
        mTraderService.unsubscribeMsg(serviceSpi);
        mTraderService.unsubscribeCapital(serviceSpi);
        RxBus.getInstance().UnSubscribe(mWebTokenSubscription);
        serviceSpi.onDestroy();
    }

    /**
     * Empties the filter and plan results and the selected legs, then restarts the price task with
     * an empty list so no leg prices keep being read.
     */
    public void clearData() {
        // 清空 /计算结果
        if (optFilterResult != null) {
            optFilterResult.clear();
        }
        if (optSlnResult != null) {
            optSlnResult.empty();
        }

        optOrderParam.optionItems.clear();

        List<Long> hashCodes = new ArrayList<>();
        OptionGainGreatService.getService().newReadOptTraderPriceTask(hashCodes);
    }

    /**
     * Keeps the filter result and wraps it into a named plan whose description summarises days
     * ahead, direction, change range and volatility multiple. This must precede
     * setSelectedOptionCode.
     */
    public void setData(String planName, OptBaseBean.OptFilterResult optFilterResult) {
        Logger.i(TAG, "setData,,tagName :" + planName + ",optFilterResult :" + new Gson().toJson(optFilterResult));

        this.optFilterResult = optFilterResult;
        // 过滤条件
        OptBaseBean.OptFilterParam optFilterParam = optFilterResult.getParam();
        // 天数/ 方向/ 涨幅/ 波动倍数
        StringBuilder sb = new StringBuilder();
        // Example: with 5 days, a direction whose description is d, and a range from 0.02 to 0.05,
        // the text reads "未来5天d;" followed by the range and the volatility multiple, using
        // Utils.getPercentValueString for the two percentages.
        sb.append(String.format("未来%d天%s;", optFilterParam.getNextDays(), optFilterParam.type.getDesc()))
                .append(String.format("幅度%s ~ %s",
                        Utils.getPercentValueString(optFilterParam.chgPctBegin),
                        Utils.getPercentValueString(optFilterParam.chgPctEnd)))
                .append(String.format(", 波动倍数:%s", optFilterParam.getVolatility()));
        optSlnResult = new OptBaseBean.OptSlnResult(planName, sb.toString(),
                optFilterResult);
        Logger.i(TAG, "optSlnResult0 :" + new Gson().toJson(optSlnResult));
    }

    /**
     * Rebuilds the order legs from the plan ids the user selected. Each id is compared with every
     * plan item's param, and each match adds that plan's legs and totals through setBestSolution,
     * so a plan listed twice is added twice. It then shows the totals, restarts price reading for
     * the new legs, and refreshes the account state.
     */
    public void setSelectedOptionCode(List<String> codeIds) {
        Logger.i(TAG, "optSlnResult1 :" + new Gson().toJson(optSlnResult));
        maxGain = 0.0;
        maxLoss = 0.0;

        optOrderParam.optionItems.clear();

        List<OptBaseBean.OptFilterSln> items = optSlnResult.items;
        //选中方案
        int selectedBagNum = codeIds.size();

        for (int i = 0; i < selectedBagNum; i++) {
            for (int j = 0; j < items.size(); j++) {
                if (codeIds.get(i).equals(items.get(j).param)) {
                    Logger.i(TAG, "slnResult :" + items.get(j));
                    setBestSolution(j);
                }
            }
        }

        // The net and max-loss fields both display maxLoss.
        mBinding.tvOptFSNetData.setText(OptionAlgo.formatString(maxLoss));
        mBinding.tvOptFSProfitMaxData.setText(OptionAlgo.formatString(maxGain));
        mBinding.tvOptFSLossMaxData.setText(OptionAlgo.formatString(maxLoss));

        // Positive totals are drawn in red and zero or negative ones in green, for gain and loss
        // alike.
        if (maxGain > 0) {
            mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        if (maxLoss > 0) {
            mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        //按下方案，请求期权 的行情price
        List<Long> hashCodes = new ArrayList<>();
        // Each leg's hashCode identifies it to the price reader; the prices it reads are what
        // getTrdPrice returns when an order is confirmed.
        for (OptBaseBean.QOptionItem optionItem : optOrderParam.optionItems) {
            Logger.i(TAG, "optionItem :" + new Gson().toJson(optionItem));
            hashCodes.add(optionItem.hashCode);
        }
        Logger.i(TAG, "codes :" + hashCodes);

        OptionGainGreatService.getService().newReadOptTraderPriceTask(hashCodes);

        // Calling checkCTPLogged here reapplies cached margin rates from mRateMap to the legs just
        // added.
        checkCTPLogged();
    }

    /**
     * Adds the plan at solutionIndex to the order. The index comes from optSlnResult.items but is
     * used on optFilterResult.getItems(), so both lists must share the same order.
     */
    private void setBestSolution(int solutionIndex) {
        if (!optSlnResult.items.isEmpty()) {
            OptBaseBean.OptPortfolio portfolio = optFilterResult.getItems().get(solutionIndex);

            // Legs are appended, not replaced, so several selected plans add up into one multi-leg
            // order.
            optOrderParam.optionItems.addAll(portfolio.items);

            maxGain += portfolio.total.maxGain;
            maxLoss += portfolio.total.maxLoss;

            // Fresh maps are built on each call and hold only this plan's legs; with several plans
            // selected, the info fragment keeps whatever the last call passed.
            Map<String, OptBaseBean.OptMiniContractProperty> rulesCallMap = new HashMap<>();
            Map<String, OptBaseBean.OptMiniContractProperty> rulesPutMap = new HashMap<>();

            for (OptBaseBean.QOptionItem item : portfolio.items) {
                OptBaseBean.OptMiniContractProperty rule = new OptBaseBean.OptMiniContractProperty();
                // Contract value is contract unit times big point value; for example a unit of 10
                // with a point value of 100 gives 1000.
                rule.contractValue = item.contractUnit * item.bigPointValue;
                if (item.opType == OptBaseBean.IOptionType.OT_Call) {
                    // Keyed by readItemCode and split by call and put; only the first leg per code
                    // and option type is kept.
                    if(!rulesCallMap.containsKey(readItemCode(item))){
                        rulesCallMap.put(readItemCode(item),rule);
                    }
                } else {
                    if(!rulesPutMap.containsKey(readItemCode(item))){
                        rulesPutMap.put(readItemCode(item),rule);
                    }
                }
            }
            ctpOptionInfoFragment.setFilterCodeId(rulesCallMap, rulesPutMap);
        }
    }

    /**
     * Time of the last accepted login-dialog request, used to ignore repeated taps.
     */
    private long lastHitMs = 0L;
    private void showCTPLoginDlg() {
        long nowMs = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted one are ignored; a tap at 1500 ms returns, and
        // one at 2500 ms opens the dialog and resets the timer.
        if (nowMs - lastHitMs < 2000) {
            return;
        }
        lastHitMs = nowMs;
        // 查询已添加的账户 ModuleTrade TradeAccountManager
        Object instancePathObj = TBRouter.getInstance().performAction("ModuleTrade", "TradeAccountManager",
                "getInstance", null, null);
        if (instancePathObj != null) {
            List accountFields = (List) TBRouter.performAction(instancePathObj, "getAllAccountList",
                    null, null);
            // If the trade module holds no accounts, the user is sent to add one on the trading
            // page instead of being shown an empty dialog.
            if (accountFields.isEmpty()) {
                TBToast.show("请在交易页面添加账户");
                return;
            }
        }

        try {
            // The login dialog is created through the router with two flags and the filter strings
            // "ALL" and "HIDE"; a null result means the trade module offers no such dialog.
            DialogFragment financialCfgDialogFragment = (DialogFragment) TBRouter.getInstance().performAction(
                    "ModuleTrade", "TradeAccountLoginDialogFragment", "newInstance",
                    new Object[]{true, false, new String[]{"ALL", "HIDE"}}, new Class[]{boolean.class, boolean.class, String[].class});
            if (financialCfgDialogFragment == null) {
                TBToast.show("敬请期待");
                return;
            }

            if (financialCfgDialogFragment != null) {
                // The dialog reports user actions back through this callback as a key plus a
                // value. Each key maps to an operation code, and unknown keys stay at -1 and fall
                // through to default.
                TBRouter.performAction(financialCfgDialogFragment, "setTbCallback", new Object[]{new TBRouterInterface() {
                    @Override
                    public Object sendDataCrossModule(TBRouterParamBean paramBean) {
                        int operType = -1;
                        switch (paramBean.getKey()) {
                            case "login":
                                operType = 0;
                                break;
                            case "addAccount":
                                operType = 1;
                                break;
                            case "accountManager":
                                operType = 2;
                                break;
                            case "createFutureAccount":
                                //模拟账户中创建期货公司账户
                                operType = 3;
                                break;
                            case "createSimAccount":
                                //期货账户中创建模拟账户
                                operType = 4;
                                break;
                        }
                        switch (operType) {
                            case 0:
                                // login
                                if (paramBean.getValue() != null && paramBean.getValue() instanceof HashMap) {
                                    HashMap maps = (HashMap) paramBean.getValue();
                                    ChannelBean channelBean = (ChannelBean) maps.get("channel");
                                    String investorId = (String) maps.get("account");
                                    String password = (String) maps.get("password");
                                    if (channelBean != null && investorId != null && password != null) {

                                        // A channel whose name equals this fixed label is handled
                                        // as a simulated account, and every other channel as a
                                        // futures company account; the two branches differ mainly
                                        // in tellType.
                                        if (channelBean.getChannel_name().equals("TB期货模拟")) {
                                            //模拟账户
                                            if (mTraderService.isLogined(investorId)) {
                                                // An already logged-in account is switched to only
                                                // when the page shows no account or a tellType 1
                                                // account; otherwise only a log line is written.
                                                if (mLoginField == null || mLoginField.getTellType() == 1) {
                                                    //选中的期货公司账户
                                                    LoginField newLoginField = null;
                                                    // When several login fields share the investor id,
                                                    // the last one in the list wins.
                                                    List<LoginField> listLoginFields = mTraderService.getLoginFields();
                                                    for (LoginField item : listLoginFields) {
                                                        if (item.getInvestorId().equals(investorId)) {
                                                            newLoginField = item;
                                                        }
                                                    }
                                                    if (newLoginField != null) {
                                                        updateNewLoginField(newLoginField);
                                                    } else {
                                                        Logger.i(TAG, "切换失败");
                                                    }
                                                } else {
                                                    Logger.i(TAG, "页面显示的是模拟，并选中已登录账户");
                                                }

                                            } else {
                                                //模拟账号
                                                LoginField loginField = new LoginField();
                                                // trader server
                                                loginField.brokerId = channelBean.getBroker_id();
                                                loginField.setComdId(channelBean.getBroker_comdid());
                                                loginField.address = channelBean.getServerAddress();
                                                loginField.marketType = channelBean.marketType();

                                                Pair<String, String> authPair = channelBean.authCodePair();
                                                loginField.setAppId(authPair.getFirst());
                                                loginField.setAuthCode(authPair.getSecond());
                                                Pair<String, String> relayPair = channelBean.relayAuthCodePair();
                                                loginField.relayAppId = relayPair.getFirst();
                                                loginField.relayAuthCode = relayPair.getSecond();
                                                // broker info
                                                loginField.investorId = investorId;
                                                loginField.password = password;
                                                // Simulated logins get tellType 2, and futures
                                                // logins get tellType 1, which
                                                // handlerLoginStatusResult uses to decide whether to
                                                // query settlement confirmation.
                                                loginField.setTellType(2);
                                                loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                                                loginField.channelInfo = JsonUtil.object2JsonString(channelBean);

                                                // The dialog stays up until the service reports a
                                                // status, which dismisses it in
                                                // handlerLoginStatusResult.
                                                showLoadingDialog("正在登录...");
                                                mTraderService.login(loginField);

                                            }
                                        } else {
                                            //期货账号
                                            if (mTraderService.isLogined(investorId)) {
                                                // An already logged-in account is switched to only
                                                // when the page shows no account or a tellType 2
                                                // account; otherwise a toast says it is logged in.
                                                if (mLoginField == null || mLoginField.getTellType() == 2) {
                                                    //选中的期货公司账户
                                                    LoginField newLoginField = null;
                                                    List<LoginField> listLoginFields = mTraderService.getLoginFields();
                                                    for (LoginField item : listLoginFields) {
                                                        if (item.getInvestorId().equals(investorId)) {
                                                            newLoginField = item;
                                                        }
                                                    }
                                                    if (newLoginField != null) {
                                                        updateNewLoginField(newLoginField);
                                                    } else {
                                                        Logger.i(TAG, "切换失败");
                                                    }
                                                } else {
                                                    Logger.i(TAG, "页面显示的是模拟，并选中已登录账户");
                                                    TBToast.show("当前账户已登录");
                                                }
                                            } else {
                                                // The result of this login also arrives through
                                                // onStatusMsg, where mLoginField is set.
                                                Logger.i(TAG, "当前账户未登录>" + investorId);
                                                //期货账户
                                                LoginField loginField = new LoginField();
                                                // trader server
                                                loginField.brokerId = channelBean.getBroker_id();
                                                loginField.setComdId(channelBean.getBroker_comdid());
                                                loginField.address = channelBean.getServerAddress();
                                                loginField.marketType = channelBean.marketType();

                                                Pair<String, String> authPair = channelBean.authCodePair();
                                                loginField.setAppId(authPair.getFirst());
                                                loginField.setAuthCode(authPair.getSecond());
                                                Pair<String, String> relayPair = channelBean.relayAuthCodePair();
                                                loginField.relayAppId = relayPair.getFirst();
                                                loginField.relayAuthCode = relayPair.getSecond();
                                                // broker info
                                                loginField.investorId = investorId;
                                                loginField.password = password;
                                                loginField.setTellType(1);
                                                loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                                                loginField.channelInfo = JsonUtil.object2JsonString(channelBean);

                                                showLoadingDialog("正在登录...");
                                                mTraderService.login(loginField);
                                            }
                                        }
                                    }
                                }
                                break;
                            // Adding an account only writes a log line, and the account-manager
                            // and simulated-account keys reach default and do nothing.
                            case 1:
                                Logger.i(TAG, "添加账户");

                                break;
                            case 3://创建期货公司账户
                                // Account creation opens a page only if the main module registered
                                // its path; an empty or missing path shows a coming-soon toast.
                                String path = TBRouter.getInstance().getPagePath("ModuleMain",
                                        "CreateFutureAccountActivity");
                                if (path != null && !path.isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    ARouterJump.JumpWithBundle(bundle, path);
                                } else {
                                    TBToast.show("敬请期待");
                                }
                                break;
                            default:
                                break;
                        }
                        // The return value of the callback is not used by any branch, so it is
                        // always null.
                        return null;
                    }
                }}, new Class[]{TBRouterInterface.class});
            }
            // 显示
            financialCfgDialogFragment.show(_mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");

            // 预先选中上次登录的账户
            if (mLoginField != null) {
                // Preselects the current account in the dialog by restoring its channel from the
                // stored channelInfo JSON.
                TBRouter.performAction(financialCfgDialogFragment, "setAccountChannel",
                        new Object[]{JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class),
                                mLoginField.getInvestorId()},
                        new Class[]{ChannelBean.class, String.class});
            }
        } catch (Exception e) {
            // Any failure in the reflective router calls, including a bad cast, is swallowed here
            // and leaves the screen unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Switches the screen to an already logged-in account: capital is unsubscribed first so the
     * old account's updates stop, and the trade module is told the new tellType.
     */
    private void updateNewLoginField(LoginField loginField) {
        mLoginField = loginField;

        mTraderService.unsubscribeCapital(serviceSpi);

        TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "setTellType",
                new Object[]{mLoginField.getTellType()}, new Class[]{int.class});
        checkCTPLogged();
        // Capital is resubscribed for the new account after 1000 ms on worker 2; the binding check
        // skips this if the view was destroyed meanwhile.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                if (mBinding == null) {
                    return;
                }
                mTraderService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
            }
        }, 1000);
    }

    /**
     * Reconciles the header with the service's login list: with no logins it shows "-", a login
     * button and hides the info panel; otherwise it keeps mLoginField or adopts the first
     * logged-in account, then subscribes capital and reapplies cached margin rates to the legs.
     */
    private void checkCTPLogged() {
        List<LoginField> loginFields = mTraderService.getLoginFields();
        Logger.i(TAG, "checkCTPLogged :" + new Gson().toJson(loginFields));
        if (loginFields.isEmpty()) {
            mBinding.tvAccountName.setText("-");
            mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.btnOptFSOrder.setText("登录账户");
            hideCTPOptionInfo();
            return;
        } else {
            // An existing mLoginField is kept as is, even if the service no longer reports it as
            // logged in.
            if (mLoginField == null)
                for (LoginField loginField : loginFields) {
                    if (mTraderService.isLogined(loginField.getInvestorId())) {
                        mLoginField = loginField;
                        break;
                    }
                }
        }

        if (mLoginField != null) {
            mBinding.tvAccountName.setText(mLoginField.getInvestorId());
            mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_blue));
            mBinding.btnOptFSOrder.setText("开仓下单");
            showCTPOptionInfo();

            getCTPAccountInfo();

            // 获取保证金率
            for(OptBaseBean.QOptionItem item: optOrderParam.optionItems){
                // Buy legs take the long margin ratio and sell legs the short one; legs whose
                // underlying has no cached rate keep their current value.
                if(mRateMap.containsKey(item.targetCodeId)){
                    if(item.side == OptBaseBean.Side.S_BUY){
                        item.ctpMarginRate = mRateMap.get(item.targetCodeId).getLongMarginRatio();
                    }else if(item.side == OptBaseBean.Side.S_SELL){
                        item.ctpMarginRate = mRateMap.get(item.targetCodeId).getShortMarginRatio();
                    }
                }
            }
        }
    }

    /**
     * Subscribes capital for the current account; updates arrive in updateCapital and feed
     * calcMaxOpen.
     */
    public void getCTPAccountInfo() {
        if (mLoginField != null) {
            mTraderService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        }
    }

    /**
     * Receives trade-service callbacks for this screen. Only status messages are reposted to
     * worker 2 before handling; margin, capital and settlement callbacks run on whatever thread
     * the service uses.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField info, int status, ResultStatus resultStatus) {
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(info, status, resultStatus);
                }
            });

        }

        @Override
        public void onRspQryMarginRate(String id, MarginRateField rateField, String requestId, ResultStatus resultStatus) {
            GainGreatMoreTradeFragment.this.handlerCTPInstrumentFiled(id, rateField, resultStatus);
        }

        @Override
        public void updateCapital(CapitalField info) {
            // The latest capital is kept in mCapital before it is handled; a null value still
            // replaces the stored one.
            mCapital = info;
            handlerCapitalInfoResult(mCapital);
        }

        /**
         * 返回结算单信息
         */
        @Override
        public void onRspQrySettlementInfoConfirm(String id, SettlementConfirmField settlementField, String requestId, ResultStatus resultStatus) {
            GainGreatMoreTradeFragment.this.handlerSettlementInfoResult(id, settlementField, resultStatus);
        }
    };

    /**
     * Turns a margin-rate reply into an InstrumentField using the by-money ratios. The long ratio
     * is copied only when it is above 0.0001, so a zero long ratio leaves the new field's default;
     * the short ratio is always copied.
     */
    private void handlerCTPInstrumentFiled(String id, MarginRateField rateField, ResultStatus resultStatus) {
        InstrumentField rateResult = new InstrumentField();
        if(rateField != null){
            rateResult.setInstrumentID(rateField.getInstrumentID());
            rateResult.setExchangeID(rateField.getExchangeID());
            if (rateField.getLongMarginRatioByMoney() > 0.0001)
                rateResult.setLongMarginRatio(rateField.getLongMarginRatioByMoney());
            rateResult.setShortMarginRatio(rateField.getShortMarginRatioByMoney());

            updMarginRate(rateResult);
        }else{
            Logger.i(TAG,"instrument result >"+resultStatus.note);
        }
    }

    private void updMarginRate(InstrumentField inst) {
        // Builds the "instrumentID.exchangeID" key, updates only the first leg whose underlying
        // matches, and caches the rate only when such a leg exists. The max-open count is
        // recomputed in every case.
        String codeId = inst.getInstrumentID() + "." + inst.getExchangeID();
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            if (!item.targetCodeId.equals(codeId))
                continue;
            if (item.side == OptBaseBean.Side.S_BUY) {
                item.ctpMarginRate = inst.getLongMarginRatio();
            } else if (item.side == OptBaseBean.Side.S_SELL) {
                item.ctpMarginRate = inst.getShortMarginRatio();
            }
            mRateMap.put(codeId,inst);
            break;
        }
        calcMaxOpen(); // 保证金率有变动时 联动
    }

    /**
     * Computes cash per set of legs as the sum of price times contract unit times big point value,
     * ignoring each leg's own volume. Example: legs of 5000 and 3000 give 8000; with 20000
     * available, maxOpen is 2 after truncation, and with vol 3 total is 24000.
     */
    private void calcMaxOpen() {
        OptBaseBean.TraderPriceType priceType = traderPriceTypes.get(mCurTraderPriceType).priceType;
        double unitAmount = 0.0D;
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            double val = item.price * item.contractUnit * item.bigPointValue;
            unitAmount += val;
        }
        // With no legs unitAmount is 0 and max open is 0.
        optOrderParam.maxOpen = unitAmount > 0 ? (int) (optOrderParam.available / unitAmount) : 0;
        optOrderParam.total = unitAmount * optOrderParam.vol;

        // Capital and max open are shown only with an account, while the total is shown either
        // way.
        if (mLoginField != null) {
            mBinding.tvOptFSCapitalData.setText(Utils.getDecimalValueString(optOrderParam.available, 2));
            mBinding.tvOptFSMayVolData.setText(String.valueOf(optOrderParam.maxOpen));
        } else {
            mBinding.tvOptFSCapitalData.setText("-");
            mBinding.tvOptFSMayVolData.setText("-");
        }

        mBinding.tvOptFSTotalData.setText("￥"+Utils.getDecimalValueString(optOrderParam.total,2));
    }

    /**
     * showCTPOptionInfo and hideCTPOptionInfo toggle the child fragment added in initView without
     * re-adding it.
     */
    private void showCTPOptionInfo(){
        FragmentTransaction ft = _mActivity.getSupportFragmentManager().beginTransaction();
        ft.show(ctpOptionInfoFragment);
        ft.commit();
    }

    private void hideCTPOptionInfo(){
        FragmentTransaction ft = _mActivity.getSupportFragmentManager().beginTransaction();
        ft.hide(ctpOptionInfoFragment);
        ft.commit();
    }

    /**
     * 一键下单
     */
    private void doOrder() {
        // Places the strategy after confirmation: it reads the lot count, requires a logged-in
        // account, prices every leg with the selected price type, and lists each leg's side, code,
        // quantity and price in the dialog.
        if (TextUtils.isEmpty(mBinding.etOptFSVolume.getText())) {
            TBToast.show("请输入下单数量");
            return;
        }
        optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());

        // The account must still be logged in at the service, not just remembered in mLoginField.
        if (mLoginField != null && mTraderService.isLogined(mLoginField.getInvestorId())) {
            AlertMessageDialogFragment orderBuyDialog = new AlertMessageDialogFragment();
            orderBuyDialog.setShowCancel(true);
            orderBuyDialog.setTitle("下单确认");
            OptBaseBean.TraderPriceType priceType = traderPriceTypes.get(mCurTraderPriceType).priceType;

            String msg = "";
            for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
                // The trade price is written onto the leg itself, so sendCTPOrder later sends
                // exactly the price shown in the dialog.
                item.trdPrice = OptionGainGreatService.getService().getTrdPrice(item.hashCode,
                        item.side, priceType, item.last);
                // Quantity is the leg's volume times the typed lot count; a leg of 2 with 3 lots
                // shows 6.
                msg += (item.side.getDesc() + readItemCode(item) + " 数量：" + item.volume * optOrderParam.vol
                        + " 价格：" + Utils.getDecimalValueString(item.trdPrice,item.decDigits) + "\n");
            }
            orderBuyDialog.setContent(msg);
            orderBuyDialog.setSubmitText("开仓下单");
            orderBuyDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
            orderBuyDialog.setCancelText("取消");
            // The dialog cannot be dismissed by back or outside taps, so the user must confirm or
            // cancel.
            orderBuyDialog.setCancelable(false);
            orderBuyDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // Orders are queued on a worker thread, and the price service is told the
                    // order is finished, before the dialog closes; the legs already carry their
                    // trade prices from when the dialog was built.
                    sendCTPOrder(optOrderParam.optionItems, traderPriceTypes.get(mCurTraderPriceType).priceType, optOrderParam.vol);
                    orderBuyDialog.dismiss();
                    OptionGainGreatService.getService().makeOrderFinished();
                }

                @Override
                public void cancel() {
                    orderBuyDialog.dismiss();
                }
            });

            orderBuyDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
        } else {
            TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
        }
    }


    /**
     * Reuses one progress dialog: it is created on first use, and afterwards only its message
     * changes; it is shown only when it is not already added.
     */
    public void showLoadingDialog(String msg) {
        // create
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(msg);
        }

        // show
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    /**
     * Sends one opening order per leg on worker 1 with the current account, splitting each leg's
     * code into item and exchange parts. The list passed in is the live optionItems, so it is read
     * when the runnable runs, not when it was queued.
     */
    private void sendCTPOrder(List<OptBaseBean.QOptionItem> optionItems, OptBaseBean.TraderPriceType priceType,
                              int orderVolume) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                for (OptBaseBean.QOptionItem item : optionItems) {
                    OrderRequestField orderEntity = new OrderRequestField();
                    orderEntity.setInvestorId(mLoginField.getInvestorId());
                    orderEntity.setCode(readItemCode(item));
                    orderEntity.setExchange(readExchCode(item));
                    // Side code 1 is buy and 2 is sell, comb 1 marks an opening order, and volume
                    // is leg volume times the lot count.
                    orderEntity.setSide(item.side == OptBaseBean.Side.S_BUY ? 1: 2);
                    orderEntity.setComb(1); // 开
                    orderEntity.setVolume(item.volume * orderVolume);
                    orderEntity.setPrice(item.trdPrice);

                    mTraderService.sendOrder(orderEntity);
                }
            }
        });
    }
}
