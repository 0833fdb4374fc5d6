/*
 * Shows one option portfolio picked from a filter result, tracks the trading account it would be
 * ordered on, and sends its legs as orders. setData builds the solution result and calls
 * setBestSolution. That copies the chosen portfolio's legs into optOrderParam.optionItems, fills
 * the summary views and restarts price reading for the target and the legs; calcMaxOpen then
 * derives cost and openable count from the account's available capital. A single ATradeServiceSpi
 * listener delivers login status, capital, margin rates and settlement confirmations, and
 * onDestroyView removes it again. initView must run before setData, calcMaxOpen or checkCTPLogged,
 * because it creates the adapter, the child info fragment, the trade service reference and the
 * price type list those methods read.
 */
package com.garriro.option.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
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
import com.garriro.option.adapter.OptionOfferAdapter;
import com.garriro.option.databinding.FragmentOptionFilterResultBinding;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.service.OptionAlgo;
import com.garriro.option.service.OptionFilterService;
import com.garriro.option.widget.OptionPortfolioSelectedDialogFragment;
import com.garriro.option.widget.TraderPriceTypePopupWindow;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class OptionFilterResultFragment extends BaseContentFragment implements View.OnClickListener {
    private final static String TAG = "filterResult>";
    private FragmentOptionFilterResultBinding mBinding;
    private OptBaseBean.OptFilterResult optFilterResult;
    private OptBaseBean.OptSlnResult optSlnResult;
    /**
     * Holds the legs to order plus vol, available, maxOpen and total; its optionItems list is the
     * same instance the adapter gets in initView, so it is always cleared and refilled in place,
     * never reassigned.
     */
    private OptBaseBean.OptOrderParam optOrderParam = new OptBaseBean.OptOrderParam();
    private ITradeService mTraderService;
    private LoginField mLoginField;
    private CapitalField mCapital;
    private TbProgressDialogFragment mProgressDialog;
    /**
     * Margin rates cached by "instrumentId.exchangeId" in updMarginRate, so checkCTPLogged can put
     * them back onto legs after the legs are replaced by another solution.
     */
    private Map<String, InstrumentField> mRateMap = new HashMap<>();
    private static final int LOGIN_STATUS_CHANGED = 734;
    private static final String REQUEST_ID = "OptionFilterResultFragment";
    private OptionOfferAdapter optionOfferAdapter;
    /**
     * Added hidden in initView; checkCTPLogged shows it only while an account is present and hides
     * it when the service has no login fields.
     */
    private CTPOptionInfoFragment ctpOptionInfoFragment;
    private int ctpDelayMs = 1300;
    private String mTgtName = "";

    private List<OptBaseBean.TraderPriceTypeBean> traderPriceTypes;
    /**
     * Index into traderPriceTypes, saved under "optTradePriceType"; since each bean's index equals
     * its list position, it doubles as the list index.
     */
    private int mCurTraderPriceType = 0;
    private TraderPriceTypePopupWindow traderPriceTypeWindow;

    public static OptionFilterResultFragment newInstance() {
        Bundle args = new Bundle();
        OptionFilterResultFragment fragment = new OptionFilterResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, which sets it to null; the delayed runnable in
        // updateNewLoginField checks for that null.
        mBinding = FragmentOptionFilterResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter gets optOrderParam.optionItems directly, so later in-place changes to that
        // list are what the adapter is later handed again in setBestSolution.
        optionOfferAdapter = new OptionOfferAdapter(optOrderParam.optionItems, null);
        mBinding.rvOfferContent.setAdapter(optionOfferAdapter);
        mBinding.rvOfferContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The child info fragment goes into the activity's fragment manager under fm_optFS_ctp and
        // starts hidden until an account is known.
        FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
        ctpOptionInfoFragment = CTPOptionInfoFragment.newInstance(0);
        transaction.add(R.id.fm_optFS_ctp, ctpOptionInfoFragment);
        transaction.hide(ctpOptionInfoFragment);
        transaction.commit();
        // Setting the text fires the watcher below, so vol starts at 1 as soon as the listener is
        // attached, or on the first later edit.
        mBinding.etOptFSVolume.setText("1");
        mBinding.btnOptFSOrder.setOnClickListener(this);
        mBinding.tvAccountName.setOnClickListener(this);

        // Registering serviceSpi here is what makes login status events reach
        // handlerLoginStatusResult; capital and other subscriptions are added per investor later.
        mTraderService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTraderService.subscribeMsg(serviceSpi);

        mBinding.etOptFSVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text keeps the previous vol instead of resetting it; for example typing
                // "12" sets vol to 12, clearing the field leaves 12 in place.
                if (!TextUtils.isEmpty(mBinding.etOptFSVolume.getText())) {
                    optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());
                }
            }
        });

        mBinding.tvOptFSPriceTypeLabel.setOnClickListener(this);
        // Must run after inflation because it writes the price type label into the binding.
        initTraderPriceType();
    }

    /**
     * Stores the account's available funds in optOrderParam and recomputes maxOpen; a null capital
     * record only shows a toast and keeps the old value.
     */
    private void handlerCapitalInfoResult(CapitalField mCapitalField) {
        if (mCapitalField != null) {
            optOrderParam.available = mCapitalField.available;
            calcMaxOpen();
        } else {
            TBToast.show("获取资金信息失败");
        }
    }

    /**
     * Runs on ThreadManager queue 2 via onStatusMsg. It closes any loading dialog, treats events
     * below 10 as progress only, and on a successful result adopts the account, subscribing and
     * querying settlement for tell type 1, before refreshing the account display.
     */
    private void handlerLoginStatusResult(LoginField loginField, int event, ResultStatus result) {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Only event 2 among the low events produces a timeout toast; returning here keeps such
        // events from being read as login results.
        if (event < 10) {
            if (event == 2) {
                TBToast.show(loginField.getInvestorId() + ": 连接超时");
            }
            return;
        }
        if (result.isOK()) {
            // The same investor id means a reconnect, so nothing is resubscribed; a different id
            // replaces the shown account, and its capital subscription then comes from
            // checkCTPLogged through getCTPAccountInfo.
            if (mLoginField != null) {
                if (mLoginField.getInvestorId().equals(loginField.getInvestorId())) {
                    Logger.i(TAG, "当前为断线重连 0");
                } else {
                    mLoginField = loginField;
                    if (mLoginField.getTellType() == 1) {
                        mTraderService.subscribeOther(mLoginField.getInvestorId(), serviceSpi);
                        Logger.i("TradeOrder>>", "reqQrySettlementInfoConfirm> 1");
                        mTraderService.reqQrySettlementInfoConfirm(mLoginField.getInvestorId(), "OptionFilterResultFragment");
                    }
                }
            } else {
                Logger.i(TAG, "当前登录新账户");
                mLoginField = loginField;
                if (mLoginField.getTellType() == 1) {
                    mTraderService.subscribeOther(mLoginField.getInvestorId(), serviceSpi);
                    Logger.i("TradeOrder>>", "reqQrySettlementInfoConfirm> 2");
                    mTraderService.reqQrySettlementInfoConfirm(mLoginField.getInvestorId(), "OptionFilterResultFragment");
                }
                mTraderService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
            }
        } else {
            TBToast.show(result.note);
        }
        checkCTPLogged();
    }

    private void handlerSettlementInfoResult(String requestId, SettlementConfirmField settlement, ResultStatus status) {
        // Status number 8 is treated as an unconfirmed settlement, answered by a confirm request
        // for the current account; with no account nothing is sent.
        if (status.no == 8) {
            Logger.i(TAG, "结算单未确认");
            if (mLoginField != null) {
                mTraderService.reqSettlementInfoConfirm(mLoginField.getInvestorId(), "OptionFilterResultFragment");
            }
        } else {
            if (settlement != null) {
                Logger.i(TAG, "结算单已确认 2");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes every subscription serviceSpi holds on the service; binding is cleared first so
        // any late callback that checks it stops early.
        super.onDestroyView();
        mBinding = null;
        mTraderService.unsubscribeOther(serviceSpi);
        mTraderService.unsubscribeMsg(serviceSpi);
        mTraderService.unsubscribeCapital(serviceSpi);
        serviceSpi.onDestroy();
    }

    /**
     * Only onStatusMsg hops to ThreadManager queue 2; capital, margin rate and settlement
     * callbacks call their handlers directly on whatever thread the service delivers them.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField loginField, int event, ResultStatus result) {
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(loginField, event, result);
                }
            });
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField marginRate, String reqid, ResultStatus result) {
            handlerCTPInstrumentFiled(investorId, marginRate, result);
        }

        @Override
        public void updateCapital(CapitalField fieldCapital) {
            mCapital = fieldCapital;
            handlerCapitalInfoResult(mCapital);
        }

        @Override
        public void onRspQrySettlementInfoConfirm(String requestId, SettlementConfirmField settlement, String userProductId, ResultStatus status) {
            handlerSettlementInfoResult(requestId, settlement, status);
        }
    };

    /**
     * Time of the last accepted login dialog request, used to ignore taps less than 2000 ms apart.
     */
    private long lastHitMs = 0;

    @Override
    public void onClick(View view) {
        // Routes clicks from the account name, price type label and order button; the category ids
        // open the solution picker.
        int id = view.getId();
        if (id == R.id.tv_account_name) {
            showCTPLoginDlg();
        } else if (id == R.id.tv_option_category || id == R.id.tv_option_category_act) {
            popupSolutionDlg();
        } else if (id == R.id.tv_optFS_priceType_label) {
            // A new popup is built on each tap; choosing an item persists the index and refreshes
            // the label.
            traderPriceTypeWindow = new TraderPriceTypePopupWindow(getActivity(),
                    mBinding.tvOptFSPriceTypeLabel, traderPriceTypes,
                    14, new TraderPriceTypePopupWindow.onViewItemClick() {
                @Override
                public void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean bean) {
                    mCurTraderPriceType = bean.index;
                    SharedPreferenceHelper.putInt("optTradePriceType", mCurTraderPriceType);
                    setTradePriceTypeDesc();
                }
            });
            // The vertical offset is the volume label height times the number of types, for
            // example 40 px times 3 types gives 120.
            traderPriceTypeWindow.showAsAbove(0, mBinding.tvOptFSVolumeLabel.getHeight() * traderPriceTypes.size());
        } else if (id == R.id.btn_optFS_order) {
            // Without a current account the order button opens the login dialog instead of
            // ordering.
            if (mLoginField != null) {
                doOrder();
            } else {
                showCTPLoginDlg();
            }
        }
    }

    private void popupSolutionDlg() {
        // The service-wide flag stops a second picker from opening; it is set true before showing
        // and reset only through the dismissed callback.
        if (!OptionFilterService.getService().canPopDlg()) {
            return;
        }
        OptionPortfolioSelectedDialogFragment optPortfolioSelectedDlg;
        optPortfolioSelectedDlg = OptionPortfolioSelectedDialogFragment.newInstance(optSlnResult);
        optPortfolioSelectedDlg.setSolutionSelectorCallBack(new OptionPortfolioSelectedDialogFragment.IPortfolioSelectorCallBack() {
            @Override
            public void portfolioSelector(int position) {
                // Applying the picked position replaces the legs, so maxOpen is recomputed from
                // the new leg prices.
                setBestSolution(position);
                calcMaxOpen();
                optPortfolioSelectedDlg.dismiss();
            }

            @Override
            public void dismissed() {
                OptionFilterService.getService().setSlnSelectedDlgStatue(false);
            }
        });
        OptionFilterService.getService().setSlnSelectedDlgStatue(true);
        optPortfolioSelectedDlg.show(_mActivity.getSupportFragmentManager(), "OptionPortfolioSelectedDialogFragment");
    }

    /**
     * 成交价格策略
     */
    private void initTraderPriceType() {
        // The three beans are created in index order 0, 1, 2, so a bean's index can be used
        // directly with traderPriceTypes.get.
        traderPriceTypes = new ArrayList<>();
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_BID_ASK, 0));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_LAST, 1));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_ORDER, 2));
        // A stored value outside 0 to 2 is not rejected here; setTradePriceTypeDesc falls back to
        // 0.
        mCurTraderPriceType = SharedPreferenceHelper.getInt("optTradePriceType", 0);
        setTradePriceTypeDesc();
    }

    private void setTradePriceTypeDesc() {
        // Guards against a stale preference, for example a stored 5 with three types resets to 0
        // before the list lookup.
        if ((mCurTraderPriceType < 0) || (mCurTraderPriceType >= traderPriceTypes.size())) {
            mCurTraderPriceType = 0;
        }
        OptBaseBean.TraderPriceTypeBean type = traderPriceTypes.get(mCurTraderPriceType);
        type.isSelected = true;
        mBinding.tvOptFSPriceTypeLabel.setText(type.priceType.getDesc());
    }

    private void getAccountInfo() {
        checkCTPLogged();
    }

    /**
     * Returns the part of codeId before the first dot, for example "ABC.XYZ" gives "ABC"; the dot
     * must be at position 2 or later, so "A.X" or a code without a dot comes back whole.
     */
    private String readItemCode(OptBaseBean.QOptionItem item) {
        int p = item.codeId.indexOf('.');
        if (p > 1) {
            return item.codeId.substring(0, p);
        }
        return item.codeId;
    }

    /**
     * Returns the part after the first dot, for example "ABC.XYZ" gives "XYZ"; under the same
     * position rule a code without a qualifying dot comes back whole.
     */
    private String readExchCode(OptBaseBean.QOptionItem item) {
        int p = item.codeId.indexOf('.');
        if (p > 1) {
            return item.codeId.substring(p + 1);
        }
        return item.codeId;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties both result objects and the leg list, then submits an empty price task so no
        // prices are read for the old legs.
        if (optFilterResult != null) {
            optFilterResult.clear();
        }
        if (optSlnResult != null) {
            optSlnResult.empty();
        }
        optOrderParam.optionItems.clear();
        List<Long> hashCodes = new ArrayList<>();
        OptionFilterService.getService().newReadOptTraderPriceTask(hashCodes);
    }

    /**
     * Builds the solution description from the filter parameters (days ahead, type, change range
     * as percentages, volatility multiple), selects the result's best sequence, then recomputes
     * capital figures and the account display.
     */
    public void setData(String targetCode, OptBaseBean.OptFilterResult optFilterResult) {
        mTgtName = targetCode;
        this.optFilterResult = optFilterResult;
        OptBaseBean.OptFilterParam param = optFilterResult.getParam();
        String p = String.format("未来%d天%s;幅度%s ~ %s, 波动倍数:%s", param.getNextDays(),
                param.type.getDesc(), Utils.getPercentValueString(param.chgPctBegin),
                Utils.getPercentValueString(param.chgPctEnd), param.getVolatility());
        optSlnResult = new OptBaseBean.OptSlnResult(targetCode, p, optFilterResult);
        setBestSolution(optSlnResult.bestSeq);
        calcMaxOpen();

        checkCTPLogged();
    }

    /**
     * 设置当前选中的策略
     *
     * @param pos
     */
    private void setBestSolution(int pos) {
        // The position is written to both result objects and the portfolio is read back through
        // getBestIndex. Its legs fill optionItems and the summary views; with more than one leg
        // only the first two are shown, and with one leg the single view is used.
        optSlnResult.bestSeq = pos;
        optFilterResult.setBestIndex(pos);
        optOrderParam.optionItems.clear();
        if (!optSlnResult.items.isEmpty()) {
            OptBaseBean.OptPortfolio best = optFilterResult.getItems().get(optFilterResult.getBestIndex());
            optOrderParam.optionItems.addAll(best.items);
            if (best.items.size() > 1) {
                mBinding.tvOptFSCombiValue.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue1.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue2.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue1.setText(best.items.get(0).side.getDesc() + readItemCode(best.items.get(0)));
                mBinding.tvOptFSCombiValue2.setText(best.items.get(1).side.getDesc() + readItemCode(best.items.get(1)));
            } else {
                mBinding.tvOptFSCombiValue.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue1.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue2.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue.setText(best.items.get(0).side.getDesc() + readItemCode(best.items.get(0)));
            }
            mBinding.tvOptFSNetData.setText(OptionAlgo.formatString(best.total.royalty));
            mBinding.tvOptFSProfitExpectedData.setText(OptionAlgo.formatString(best.gain));
            mBinding.tvOptFSLossExpectedData.setText(OptionAlgo.formatString(best.loss));
            mBinding.tvOptFSProfitMaxData.setText(OptionAlgo.formatString(best.total.maxGain));
            mBinding.tvOptFSLossMaxData.setText(OptionAlgo.formatString(best.total.maxLoss));
            // Each figure is coloured red when above zero and green when zero or below.
            if(best.gain > 0) {
                mBinding.tvOptFSProfitExpectedData.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                mBinding.tvOptFSProfitExpectedData.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if(best.loss > 0) {
                mBinding.tvOptFSLossExpectedData.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                mBinding.tvOptFSLossExpectedData.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if(best.total.maxGain > 0) {
                mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if(best.total.maxLoss > 0) {
                mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Builds one map for call legs and one for put legs keyed by item code; contractValue
            // is contractUnit times bigPointValue, for example 10 times 5 gives 50, and the first
            // leg seen for a code wins.
            Map<String, OptBaseBean.OptMiniContractProperty> callUnderlyings = new HashMap<>();
            Map<String, OptBaseBean.OptMiniContractProperty> putUnderlyings = new HashMap<>();
            for (OptBaseBean.QOptionItem item : best.items) {
                OptBaseBean.OptMiniContractProperty property = new OptBaseBean.OptMiniContractProperty();
                property.contractValue = item.contractUnit * item.bigPointValue;
                if (item.opType == OptBaseBean.IOptionType.OT_Call) {
                    if (!callUnderlyings.containsKey(readItemCode(item))) {
                        callUnderlyings.put(readItemCode(item), property);
                    }
                } else {
                    if (!putUnderlyings.containsKey(readItemCode(item))) {
                        putUnderlyings.put(readItemCode(item), property);
                    }
                }
            }
            ctpOptionInfoFragment.setFilterCodeId(callUnderlyings, putUnderlyings);
        }
        // The adapter is refreshed even when the solution has no items, so an empty result clears
        // the list on screen.
        optionOfferAdapter.setData(optOrderParam.optionItems);
        // The target's hash code always goes first, followed by each leg's, and the new task
        // replaces whatever the service was reading before.
        List<Long> hashCodes = new ArrayList<>();
        //加入标的物
        hashCodes.add(OptionFilterService.getService().getTargetHashCode());
        //加入标的期权
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            hashCodes.add(item.hashCode);
        }
        OptionFilterService.getService().newReadOptTraderPriceTask(hashCodes);
    }

    /**
     * CTP登录对话框
     */
    private void showCTPLoginDlg() {
        // A second call within 2000 ms returns at once; for example taps at 10000 and 11500 ms
        // differ by 1500, so the second is ignored.
        long ms = System.currentTimeMillis();
        if (ms - lastHitMs < 2000) {
            return;
        }
        lastHitMs = ms;
        try {
            // The login dialog is created through the router by module and class name with two
            // true flags and a string array; a null result means the module is unavailable.
            DialogFragment dialog = (DialogFragment) TBRouter.getInstance().performAction("ModuleTrade",
                    "TradeAccountLoginDialogFragment",
                    "newInstance",
                    new Object[]{true, true, new String[]{"ALL", "HIDE"}},
                    new Class[]{boolean.class, boolean.class, String[].class});

            if (dialog != null) {
                // Only the "login" and "createFutureAccount" keys do anything; the callback always
                // returns null.
                TBRouter.performAction(dialog,
                        "setTbCallback",
                        new Object[]{new TBRouterInterface() {
                            @Override
                            public Object sendDataCrossModule(TBRouterParamBean bean) {
                                switch (bean.getKey()) {
                                    case "login":
                                        // Login proceeds only when the value is a map holding a
                                        // channel, an account and a password, all non-null.
                                        if (bean.getValue() != null && bean.getValue() instanceof HashMap) {
                                            HashMap<String, Object> params = (HashMap<String, Object>) bean.getValue();
                                            ChannelBean channelBean = (ChannelBean) params.get("channel");
                                            String mAccount = (String) params.get("account");
                                            String mPassWord = (String) params.get("password");
                                            if (channelBean != null && mAccount != null && mPassWord != null) {
                                                // Only the channel name compared here logs in with
                                                // tell type 2; every other channel uses tell type 1.
                                                // An account that is already logged in is switched
                                                // to only when no account is shown yet or the
                                                // currently shown account has the same tell type.
                                                if (channelBean.getChannel_name().equals("TB期货模拟")) {
                                                    // An already logged-in account is looked up in the
                                                    // service's login fields; if several share the id
                                                    // the last one wins, and none found only logs.
                                                    if (mTraderService.isLogined(mAccount)) {
                                                        if (mLoginField == null || mLoginField.getTellType() == 1) {
                                                            LoginField switchLogin = null;
                                                            LinkedList<LoginField> loginFields = mTraderService.getLoginFields();
                                                            for (LoginField item : loginFields) {
                                                                if (item.getInvestorId().equals(mAccount)) {
                                                                    switchLogin = item;
                                                                }
                                                            }
                                                            if (switchLogin != null) {
                                                                updateNewLoginField(switchLogin);
                                                            } else {
                                                                Logger.i(TAG, "切换失败");
                                                            }
                                                        } else {
                                                            Logger.i(TAG, "页面显示的是模拟，并选中已登录账户");
                                                        }
                                                    } else {
                                                        // A new login field carries the channel's broker,
                                                        // address, market type and both app id and auth code
                                                        // pairs; the channel is stored as JSON so
                                                        // setAccountChannel can restore it later.
                                                        LoginField field = new LoginField();
                                                        field.brokerId = channelBean.getBroker_id();
                                                        field.setComdId(channelBean.getBroker_comdid());
                                                        field.address = channelBean.getServerAddress();
                                                        field.marketType = channelBean.marketType();
                                                        Pair<String, String> pair = channelBean.authCodePair();
                                                        field.setAppId(pair.getFirst());
                                                        field.setAuthCode(pair.getSecond());
                                                        pair = channelBean.relayAuthCodePair();
                                                        field.relayAppId = pair.getFirst();
                                                        field.relayAuthCode = pair.getSecond();
                                                        field.investorId = mAccount;
                                                        field.password = mPassWord;
                                                        field.setTellType(2);
                                                        // The product info is the product id followed by
                                                        // "@0".
                                                        field.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                                                        field.channelInfo = JsonUtil.object2JsonString(channelBean);
                                                        // The progress dialog stays up until the next status
                                                        // message, which handlerLoginStatusResult uses to
                                                        // dismiss it.
                                                        showLoadingDialog("正在登录...");
                                                        mTraderService.login(field);
                                                    }
                                                } else {
                                                    if (mTraderService.isLogined(mAccount)) {
                                                        // Here an already logged-in account is adopted only
                                                        // when no account is shown or the shown one has tell
                                                        // type 2; otherwise the user just gets a toast.
                                                        if (mLoginField == null || mLoginField.getTellType() == 2) {
                                                            LoginField switchLogin = null;
                                                            LinkedList<LoginField> loginFields = mTraderService.getLoginFields();
                                                            for (LoginField item : loginFields) {
                                                                if (item.getInvestorId().equals(mAccount)) {
                                                                    switchLogin = item;
                                                                }
                                                            }
                                                            if (switchLogin != null) {
                                                                updateNewLoginField(switchLogin);
                                                            } else {
                                                                Logger.i(TAG, "切换失败");
                                                            }
                                                        } else {
                                                            Logger.i(TAG, "页面显示的是模拟，并选中已登录账户");
                                                            TBToast.show("当前账户已登录");
                                                        }
                                                    } else {
                                                        Logger.i(TAG, "当前账户未登录>" + mAccount);
                                                        LoginField field = new LoginField();
                                                        field.brokerId = channelBean.getBroker_id();
                                                        field.setComdId(channelBean.getBroker_comdid());
                                                        field.address = channelBean.getServerAddress();
                                                        field.marketType = channelBean.marketType();
                                                        Pair<String, String> pair = channelBean.authCodePair();
                                                        field.setAppId(pair.getFirst());
                                                        field.setAuthCode(pair.getSecond());
                                                        pair = channelBean.relayAuthCodePair();
                                                        field.relayAppId = pair.getFirst();
                                                        field.relayAuthCode = pair.getSecond();
                                                        field.investorId = mAccount;
                                                        field.password = mPassWord;
                                                        // Same login field as the other branch except for
                                                        // tell type 1, which is what makes
                                                        // handlerLoginStatusResult query settlement
                                                        // confirmation.
                                                        field.setTellType(1);
                                                        field.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
                                                        field.channelInfo = JsonUtil.object2JsonString(channelBean);
                                                        showLoadingDialog("正在登录...");
                                                        mTraderService.login(field);
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case "accountManager":
                                        break;
                                    case "addAccount":
                                        break;
                                    case "createSimAccount":
                                        break;
                                    case "createFutureAccount":
                                        // The account creation page is opened only when the router
                                        // knows its path; a missing or empty path shows a toast.
                                        String path = TBRouter.getInstance().getPagePath("ModuleMain", "CreateFutureAccountActivity");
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
                                return null;
                            }
                        }}, new Class[]{TBRouterInterface.class});
            }
            if (dialog != null) {
                dialog.show(_mActivity.getSupportFragmentManager(), "TradeAccountLoginDialogFragment");
            } else {
                TBToast.show("功能模块不支持");
            }
            // When an account is already shown, the dialog is told its channel, rebuilt from the
            // stored JSON, and its investor id.
            if (mLoginField != null) {
                TBRouter.performAction(dialog, "setAccountChannel", new Object[]{JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class), mLoginField.getInvestorId()}, new Class[]{ChannelBean.class, String.class});
            }
        } catch (Exception e) {
            // Any failure in the router calls, including the casts, is only printed, so no dialog
            // may appear.
            e.printStackTrace();
        }
    }

    /**
     * Switching accounts drops the capital subscription, tells the trade module the new tell type
     * and refreshes the display, which resubscribes; one second later capital is subscribed once
     * more for the new investor.
     */
    private void updateNewLoginField(LoginField mLoginField) {
        this.mLoginField = mLoginField;
        mTraderService.unsubscribeCapital(serviceSpi);
        TBRouter.getInstance().performAction("ModuleTrade",
                "TradeModuleData",
                "setTellType",
                new Object[]{this.mLoginField.getTellType()},
                new Class[]{int.class});
        checkCTPLogged();
        //获取账户信息
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                // The view may be gone after the delay; without this check the subscription would
                // outlive onDestroyView's unsubscribe.
                if (mBinding == null) {
                    return;
                }
                mTraderService.subscribeCapital(OptionFilterResultFragment.this.mLoginField.getInvestorId(), serviceSpi);
            }
        }, 1000L);
    }

    /**
     * With no login fields the account shows "-" in red and the info fragment is hidden.
     * Otherwise, if no account is chosen, the first field the service reports as logged in is
     * taken; if none is, the display is left as it was.
     */
    private void checkCTPLogged() {
        LinkedList<LoginField> fields = mTraderService.getLoginFields();
        if (fields.isEmpty()) {
            mBinding.tvAccountName.setText("-");
            mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.btnOptFSOrder.setText("登录账户");
            hideCTPOptionInfo();
        } else {
            if (mLoginField == null) {
                for (LoginField field : fields) {
                    if (mTraderService.isLogined(field.getInvestorId())) {
                        mLoginField = field;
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
                for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
                    // Cached rates are keyed by each leg's targetCodeId; buy legs take the long
                    // ratio and sell legs the short ratio.
                    if (mRateMap.containsKey(item.targetCodeId)) {
                        if (item.side == OptBaseBean.Side.S_BUY) {
                            item.ctpMarginRate = mRateMap.get(item.targetCodeId).getLongMarginRatio();
                        } else if (item.side == OptBaseBean.Side.S_SELL) {
                            item.ctpMarginRate = mRateMap.get(item.targetCodeId).getShortMarginRatio();
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询CTP账户信息
     */
    public void getCTPAccountInfo() {
        // Capital updates arrive later through updateCapital; with no current account nothing is
        // subscribed.
        if (mLoginField != null) {
            mTraderService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        }
    }

    /**
     * Copies a margin rate reply into an InstrumentField. The long ratio is set only when above
     * 0.0001, otherwise it keeps the field's default, while the short ratio is always copied; a
     * null reply just logs the status note.
     */
    private void handlerCTPInstrumentFiled(String reqId, MarginRateField data, ResultStatus status) {
        InstrumentField instrument = new InstrumentField();
        if (data != null) {
            instrument.setInstrumentID(data.getInstrumentID());
            instrument.setExchangeID(data.getExchangeID());
            if (data.getLongMarginRatioByMoney() > 0.0001) {
                instrument.setLongMarginRatio(data.getLongMarginRatioByMoney());
            }
            instrument.setShortMarginRatio(data.getShortMarginRatioByMoney());
            updMarginRate(instrument);
        } else {
            Logger.i(TAG, "instrument result >" + status.note);
        }
    }

    /**
     * The key is instrument id and exchange id joined by a dot; only the first leg whose
     * targetCodeId matches gets the rate and is cached, yet maxOpen is recomputed in every case.
     */
    private void updMarginRate(InstrumentField data) {
        String refId = data.getInstrumentID() + "." + data.getExchangeID();
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            if (item.targetCodeId.equals(refId)) {
                if (item.side == OptBaseBean.Side.S_BUY) {
                    item.ctpMarginRate = data.getLongMarginRatio();
                } else if (item.side == OptBaseBean.Side.S_SELL) {
                    item.ctpMarginRate = data.getShortMarginRatio();
                }
                mRateMap.put(refId, data);
                break;
            }
        }
        calcMaxOpen();
    }

    /**
     * 计算可开数量
     */
    private void calcMaxOpen() {
        // Sums price times contractUnit times bigPointValue over the legs as the cost of one
        // combination. For example legs priced 50 and 30 with unit 10 and point value 1 give 800;
        // available 10000 gives maxOpen 12 after truncation, and vol 3 gives total 2400.
        OptBaseBean.TraderPriceType priceType = traderPriceTypes.get(mCurTraderPriceType).priceType;
        //这里用权利金计算
        double total = 0.0;
        for(OptBaseBean.QOptionItem item : optOrderParam.optionItems){
            total+=item.price*item.contractUnit * item.bigPointValue;
        }
        // A total of zero or less yields maxOpen 0 rather than a division.
        optOrderParam.maxOpen = total > 0 ? (int) (optOrderParam.available/total) : 0;
        optOrderParam.total = optOrderParam.vol * total;
        // Capital and openable count show "-" without an account, while total and per-unit cost
        // are always shown.
        if (mLoginField != null) {
            mBinding.tvOptFSCapitalData.setText(Utils.getDecimalValueString(optOrderParam.available, 2));
            mBinding.tvOptFSMayVolData.setText(String.valueOf(optOrderParam.maxOpen));
        } else {
            mBinding.tvOptFSCapitalData.setText("-");
            mBinding.tvOptFSMayVolData.setText("-");
        }
        mBinding.tvOptFSTotalData.setText("￥" + Utils.getDecimalValueString(optOrderParam.total, 2));
        mBinding.tvOptFSExpectedData.setText(Utils.getDecimalValueString(total, 2));
    }

    private void showCTPOptionInfo() {
        FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
        transaction.show(ctpOptionInfoFragment);
        transaction.commit();
    }

    private void hideCTPOptionInfo() {
        FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
        transaction.hide(ctpOptionInfoFragment);
        transaction.commit();
    }

    /**
     * 下单
     */
    private void doOrder() {
        // An empty volume only shows a toast; otherwise vol is reparsed here so the confirmation
        // uses the field's current text.
        if (TextUtils.isEmpty(mBinding.etOptFSVolume.getText())) {
            TBToast.show("请输入下单数量");
            return;
        }
        optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());
        if (mLoginField != null &&
                mTraderService.isLogined(mLoginField.getInvestorId())) {
            AlertMessageDialogFragment orderBuyDialog = new AlertMessageDialogFragment();
            orderBuyDialog.setShowCancel(true);
            orderBuyDialog.setTitle("下单确认");
            OptBaseBean.TraderPriceType priceType = traderPriceTypes.get(mCurTraderPriceType).priceType;
            String contents = "";
            for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
                // Each leg's trade price is resolved from its hash code, side, the chosen price
                // type and last price, and stored on the item so SendCTPOrder sends the same price
                // shown in the dialog.
                item.trdPrice = OptionFilterService.getService().getTrdPrice(item.hashCode,item.side, priceType, item.last);
                // The leg quantity is its own volume times vol, for example 2 times 3 gives 6.
                contents += (item.side.getDesc() + readItemCode(item) + " 数量：" + (item.volume * optOrderParam.vol) +
                        " 价格：" + Utils.getDecimalValueString(item.trdPrice, item.decDigits) + "\n");
            }
            orderBuyDialog.setContent(contents);
            orderBuyDialog.setSubmitText("开仓下单");
            orderBuyDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
            orderBuyDialog.setCancelText("取消");
            orderBuyDialog.setCancelable(false);
            orderBuyDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    SendCTPOrder(optOrderParam.optionItems, traderPriceTypes.get(mCurTraderPriceType).priceType, optOrderParam.vol);
                    orderBuyDialog.dismiss();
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
     * Reuses one progress dialog, updating its message, and shows it only if it is not already
     * added.
     */
    public void showLoadingDialog(String loadingMsg) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(loadingMsg, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(loadingMsg);
        }
        if (!mProgressDialog.isAdded())
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
    }

    /**
     * CTP下单
     *
     * @param optionItems
     */
    private void SendCTPOrder(List<OptBaseBean.QOptionItem> optionItems,
                              OptBaseBean.TraderPriceType priceType, int ordVol) {
       // Orders go out on ThreadManager queue 1, one request per leg in list order: side 1 for buy
       // and 2 otherwise, comb 1, volume leg volume times ordVol, price the trdPrice set in
       // doOrder.
       ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                OrderRequestField field;
                for (OptBaseBean.QOptionItem item : optionItems) {
                    field = new OrderRequestField();
                    // The current account is read when the runnable runs, so a switch before then
                    // sends to the new account.
                    field.setInvestorId(mLoginField.getInvestorId());
                    field.setCode(readItemCode(item));
                    field.setExchange(readExchCode(item));
                    field.setSide(item.side == OptBaseBean.Side.S_BUY ? 1 : 2);
                    field.setComb(1);
                    field.setVolume(item.volume * ordVol);
                    field.setPrice(item.trdPrice);
                    mTraderService.sendOrder(field);
                }
            }
        });
    }

    /**
     * 筛选组合并计算收益率、亏损率
     * @param src
     * @param onlyGain
     * @param onlyLimitedLoss
     * @return
     */
    List<OptBaseBean.OptPortfolio> filterItems(List<OptBaseBean.OptPortfolio> src, boolean onlyGain, boolean onlyLimitedLoss) {
        // Drops portfolios with unbounded max loss when onlyLimitedLoss is set and those without
        // positive gain when onlyGain is set, keeping the others in their original order.
        List<OptBaseBean.OptPortfolio> items = new ArrayList<>();
        for (OptBaseBean.OptPortfolio item : src) {
            if (onlyLimitedLoss && item.isMaxLossInf()) {
            } else if (onlyGain && !(item.gain > 0.0)) {
            } else {
                items.add(item);
            }
        }
        double maxGain, minGain, maxLoss, minLoss;
        // All four extremes start at 0, so maxGain is the largest positive gain and minGain the
        // most negative one, and likewise for loss.
        maxGain = minGain = maxLoss = minLoss = 0.0;
        for (OptBaseBean.OptPortfolio item : items) {
            if (item.gain > 0.0) {
                maxGain = Math.max(maxGain, item.gain);
            } else {
                minGain = Math.min(minGain, item.gain);
            }
            if (item.loss < 0.0) {
                minLoss = Math.min(minLoss, item.loss);
            } else {
                maxLoss = Math.max(maxLoss, item.loss);
            }
        }
        //计算收益率
        for (OptBaseBean.OptPortfolio item : items) {
            // Positive gains are scaled by maxGain and the rest by minus minGain; for example
            // gains 40, 20 and -10 give rates 1.0, 0.5 and -1.0. Loss rates follow the same rule
            // using minLoss and maxLoss.
            item.gainRate = item.gain / ((item.gain > 0.0) ? maxGain : -minGain);
            item.lossRate = item.loss / (item.loss < 0.0 ? -minLoss : maxLoss);
        }
        return items;
    }
}
