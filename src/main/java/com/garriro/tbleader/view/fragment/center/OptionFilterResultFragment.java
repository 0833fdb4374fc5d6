/*
 * Shows one option portfolio chosen from a filter result and lets the user open positions in its
 * legs through the CTP trader API. setData builds the solution list. setBestSolution copies the
 * chosen portfolio's legs into optOrderParam.optionItems and fills the summary views, the adapter
 * and the service's price-read task. checkCTPLogined sets the account label and order button and,
 * once connected and logged in, issues account and instrument queries whose replies arrive on the
 * RxBus subscriptions registered in initView. The reply handlers store available funds and margin
 * ratios, then calcMaxOpen refreshes the capital, volume and cost fields, while mHandler spaces
 * follow-up queries by ctpDelayMs.
 */
package com.garriro.tbleader.view.fragment.center;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryInstrumentField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionOfferAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.CTPAPI;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.ctp.CTPOptionInfoFragment;
import com.garriro.tbleader.ctp.activity.CTPAccountAddActivity;
import com.garriro.tbleader.ctp.field.InstrumentField;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.InstrumentFieldResult;
import com.garriro.tbleader.ctp.result.LoginFieldResult;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.databinding.FragmentOptionFilterResultBinding;
import com.garriro.tbleader.event.CTPLoginEvent;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.CTPAccountLoginDialogFragment;
import com.garriro.tbleader.view.dialog.OptionPortfolioSelectedDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.OptionFilterService;
import com.garriro.tbleader.widget.TraderPriceTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class OptionFilterResultFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; every method that writes to views goes
     * through it, so they may only run while the view exists.
     */
    private FragmentOptionFilterResultBinding mBinding;

    /**
     * Kept so onDestroyView can hand all three handles back to RxBus in one UnSubscribe call.
     */
    private Subscription mCTPFieldResultSubscription;
    private Subscription mCTPAccountSubscription;
    private Subscription mCTPInstrumentFieldSubscription;

    /**
     * Added hidden in initView and shown only while checkCTPLogined finds a live login;
     * setBestSolution passes it the call and put codes of the chosen portfolio.
     */
    private CTPOptionInfoFragment ctpOptionInfoFragment;
    private OptionOfferAdapter optionOfferAdapter;
    private TraderPriceTypePopupWindow traderPriceTypeWindow;

    private List<OptBaseBean.TraderPriceTypeBean> traderPriceTypes;
    private OptBaseBean.OptSlnResult optSlnResult;
    private OptBaseBean.OptFilterResult optFilterResult;
    /**
     * Created once and reused for the fragment's life; its optionItems list is the same list
     * object the adapter is built over, and it also carries vol, available, maxOpen and total for
     * calcMaxOpen.
     */
    private OptBaseBean.OptOrderParam optOrderParam = new OptBaseBean.OptOrderParam();

    /**
     * Keyed by target code in "code.exchange" form as rebuilt in updMarginRate; a present key is
     * what stops getInstrumentInfo from querying that target again.
     */
    private Map<String, InstrumentField> mRateMap = new HashMap<>();

    /**
     * Delay in milliseconds before the post-login account refresh and between successive
     * instrument queries.
     */
    private int ctpDelayMs = 1300;

    /**
     * Becomes true only when a trading-account reply succeeds and false whenever checkCTPLogined
     * sees no account or no live login; onClick uses it to choose between ordering and logging in,
     * and calcMaxOpen to decide whether to show capital.
     */
    private boolean ctpLogined = false;

    private static final int POP_SOLUTION_SELECTED = 580;
    private static final int GET_ACCOUNT_INFO = 581;
    private static final int GET_INSTRUMENT_INFO = 582;

    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroyView removes all
     * its messages so no delayed query runs after the view is gone.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case POP_SOLUTION_SELECTED:
                    popupSolutionDlg();
                    break;
                case GET_ACCOUNT_INFO:
                    getAccountInfo();
                    break;
                case GET_INSTRUMENT_INFO:
                    getInstrumentInfo();
                    break;
                default:
                    break;
            }
        }
    };

    private String mTgtName = "";

    /**
     * Time of the last accepted login-button tap; a tap at 10000 ms blocks one at 11500 ms but
     * accepts one at 12000 ms, since 12000 - 10000 is not below 2000.
     */
    private long lastHitMs = 0;

    /**
     * Serves both as the bean's index and as the position in traderPriceTypes, because
     * initTraderPriceType adds the beans in index order; it is persisted under
     * "optTradePriceType".
     */
    private int mCurTraderPriceType = 0;

    public static OptionFilterResultFragment newInstance() {
        Bundle args = new Bundle();
        OptionFilterResultFragment fragment = new OptionFilterResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionFilterResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter wraps the live leg list, so setBestSolution's clear and addAll change what
        // it holds before setData is called on it.
        optionOfferAdapter = new OptionOfferAdapter(optOrderParam.optionItems, null);
        mBinding.rvOfferContent.setAdapter(optionOfferAdapter);
        mBinding.rvOfferContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The info fragment goes into the activity's fragment manager inside container
        // fm_optFS_ctp and starts hidden until checkCTPLogined shows it.
        FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
        ctpOptionInfoFragment = CTPOptionInfoFragment.newInstance(0);
        transaction.add(R.id.fm_optFS_ctp, ctpOptionInfoFragment);
        transaction.hide(ctpOptionInfoFragment);
        transaction.commit();
        // The text is set before the watcher below is attached, so this default does not pass
        // through afterTextChanged into optOrderParam.vol.
        mBinding.etOptFSVolume.setText("1");
        mBinding.btnOptFSOrder.setOnClickListener(this);
        //CTP登录返回结果
        mCTPFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class).subscribe(res -> {
            handlerCTPLoginFieldResult(res);
        });
        mCTPAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class).subscribe(res -> {
            handlerCTPAccountResult(res);
        });
        mCTPInstrumentFieldSubscription = RxBus.getInstance().toObservable(InstrumentFieldResult.class).subscribe(res -> {
            handlerCTPInstrumentFiled(res);
        });
        mBinding.etOptFSVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the previous vol in place, so clearing the field does not
                // reset it to zero.
                if (!TextUtils.isEmpty(mBinding.etOptFSVolume.getText())) {
                    optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());
                }
            }
        });
        mBinding.tvOptFSPriceTypeLabel.setOnClickListener(this);
        // Runs last because it writes the price-type label through the binding and needs
        // traderPriceTypes before calcMaxOpen reads it.
        initTraderPriceType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Dropping pending messages and the three bus subscriptions keeps late CTP replies and
        // delayed queries from reaching the nulled binding.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mCTPFieldResultSubscription, mCTPAccountSubscription, mCTPInstrumentFieldSubscription);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_optFS_order:
                // ctpLogined stays false until an account reply succeeds, so right after login the
                // button still leads to the login flow.
                if (ctpLogined) {
                    doOrder();
                } else {
                    showCTPLoginDlg();
                }
                break;
            case R.id.tv_optFS_priceType_label:
                // A new popup is built on each tap; picking an entry stores its index, persists it
                // and relabels the field.
                traderPriceTypeWindow = new TraderPriceTypePopupWindow(mBinding.tvOptFSPriceTypeLabel, traderPriceTypes, 14, new TraderPriceTypePopupWindow.onViewItemClick() {
                    @Override
                    public void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean traderPriceTypeBean) {
                        mCurTraderPriceType = traderPriceTypeBean.index;
                        SharedPreferenceHelper.putInt("optTradePriceType", mCurTraderPriceType);
                        setTradePriceTypeDesc();
                    }
                });
                // The vertical offset is the volume label's height times the entry count, for
                // example 40 px × 3 = 120 px for the three price types.
                traderPriceTypeWindow.showAsAbove(0, mBinding.tvOptFSVolumeLabel.getHeight() * traderPriceTypes.size());
                break;
            case R.id.tv_option_category:
            case R.id.tv_option_category_act:
                popupSolutionDlg();
                break;
            default:
                break;
        }
    }

    /**
     * The service flag keeps a second dialog from opening while one is showing: it is set just
     * before show and cleared by the dismissed callback.
     */
    private void popupSolutionDlg() {
        if (!OptionFilterService.getService().canPopDlg()) {
            return;
        }
        OptionPortfolioSelectedDialogFragment optPortfolioSelectedDlg = OptionPortfolioSelectedDialogFragment.newInstance(optSlnResult);

        optPortfolioSelectedDlg.setSolutionSelectorCallBack(new OptionPortfolioSelectedDialogFragment.IPortfolioSelectorCallBack() {
            @Override
            public void portfolioSelector(int seq) {
                // Choosing a row rebuilds the legs and summary for that sequence and recomputes
                // the order figures before the dialog closes.
                setBestSolution(seq);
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
     * Three price types with indices 0, 1 and 2 matching their list positions; the saved choice is
     * restored and falls back to 0.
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
        // Guards against a stale or corrupted saved index, for example 5 with three types, which
        // becomes 0.
        if (mCurTraderPriceType < 0 || mCurTraderPriceType >= traderPriceTypes.size()) {
            mCurTraderPriceType = 0;
        }
        OptBaseBean.TraderPriceTypeBean item = traderPriceTypes.get(mCurTraderPriceType);
        item.isSelected = true;
        mBinding.tvOptFSPriceTypeLabel.setText(item.priceType.getDesc());
    }

    private void getAccountInfo() {
        // Re-running the full login check refreshes the labels and also issues the account query
        // and a fresh instrument-query cycle.
        checkCTPLogined();
    }

    /**
     * Queries at most one uncached target per call, then re-posts itself after ctpDelayMs until
     * every leg's target is in mRateMap; with targets A and B both uncached it asks for A, and
     * 1300 ms later asks for B if A's reply was cached, otherwise A again.
     */
    private void getInstrumentInfo() {
        boolean needQry = false;
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            if (!mRateMap.containsKey(item.targetCodeId)) {
                getInstrumentInfo(item.targetCodeId);
                needQry = true;
                break;
            }
        }
        if (needQry) {
            mHandler.sendEmptyMessageDelayed(GET_INSTRUMENT_INFO, ctpDelayMs);
        }
    }

    /**
     * Strips the ".exchange" suffix only when the dot sits at index 2 or later: "AB.XY" gives
     * "AB", while "A.XY" or a code with no dot comes back whole.
     */
    private String readItemCode(OptBaseBean.QOptionItem item) {
        String code = item.codeId;
        int idx = item.codeId.indexOf('.');
        if (idx > 1)
            code = item.codeId.substring(0, idx);
        return code;
    }

    /**
     * Uses the same dot rule and returns the part after the dot. For example, "AB.XY" gives "XY".
     */
    private String readExchCode(OptBaseBean.QOptionItem item) {
        // With no dot past index 1 the whole codeId is returned here too, so "ABC" yields "ABC" as
        // both item code and exchange code.
        String code = item.codeId;
        int idx = item.codeId.indexOf('.');
        if (idx > 1)
            code = item.codeId.substring(idx + 1);
        return code;
    }

    /**
     * Empties the filter result, solution list and legs, then hands the price service an empty id
     * list in the same call setBestSolution makes with target and leg ids.
     */
    public void clearData() {
        if (optFilterResult != null) {
            optFilterResult.clear();
        }
        if (optSlnResult != null) {
            optSlnResult.empty();
        }
        optOrderParam.optionItems.clear();

        List<Long> priceTaskIds = new ArrayList<>();
        OptionFilterService.getService().newReadOptTraderPriceTask(priceTaskIds);
    }

    /**
     * Needs the view to exist: it ends by writing the summary fields and account state through the
     * binding.
     */
    public void setData(String targetName, OptBaseBean.OptFilterResult data) {
        mTgtName = targetName;
        optFilterResult = data;
        final OptBaseBean.OptFilterParam algoParam = data.getParam();

        // The description reads next-days count, move type, percent range and volatility multiple;
        // for example five days gives a string starting "未来5天".
        String algoDesc = String.format("未来%d天%s;幅度%s ~ %s, 波动倍数:%s",
                algoParam.getNextDays(), algoParam.type.getDesc(),
                Utils.getPercentValueString(algoParam.chgPctBegin),
                Utils.getPercentValueString(algoParam.chgPctEnd),
                algoParam.getVolatility());
        optSlnResult = new OptBaseBean.OptSlnResult(targetName, algoDesc, data);
        // Starts from the solution's own best sequence, the same path a later pick in the solution
        // dialog takes.
        setBestSolution(optSlnResult.bestSeq);
        calcMaxOpen();
        checkCTPLogined();
    }

    /**
     * The sequence is written to both result objects, and the portfolio is read back through
     * getBestIndex, so whatever index setBestIndex settles on is the one shown and ordered.
     */
    private void setBestSolution(int seq) {
        optSlnResult.bestSeq = seq;
        optFilterResult.setBestIndex(seq);
        optOrderParam.optionItems.clear();
        // Emptiness is checked on the solution list while the portfolio comes from the filter
        // result, so both must describe the same portfolios.
        if (!optSlnResult.items.isEmpty()) {
            OptBaseBean.OptPortfolio optPortfolio = optFilterResult.getItems().get(optFilterResult.getBestIndex());
            optOrderParam.optionItems.addAll(optPortfolio.items);

            // A multi-leg portfolio labels only its first two legs, each as side text plus item
            // code; a single leg uses the one combined label.
            if (optPortfolio.items.size() > 1) {
                mBinding.tvOptFSCombiValue.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue1.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue2.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue1.setText(optPortfolio.items.get(0).side.getDesc() + readItemCode(optPortfolio.items.get(0)));
                mBinding.tvOptFSCombiValue2.setText(optPortfolio.items.get(1).side.getDesc() + readItemCode(optPortfolio.items.get(1)));
            } else {
                mBinding.tvOptFSCombiValue.setVisibility(View.VISIBLE);
                mBinding.tvOptFSCombiValue1.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue2.setVisibility(View.GONE);
                mBinding.tvOptFSCombiValue.setText(optPortfolio.items.get(0).side.getDesc() + readItemCode(optPortfolio.items.get(0)));
            }
            mBinding.tvOptFSNetData.setText(OptionAlgo.formatString(optPortfolio.total.royalty));
            mBinding.tvOptFSProfitExpectedData.setText(OptionAlgo.formatString(optPortfolio.gain));
            mBinding.tvOptFSLossExpectedData.setText(OptionAlgo.formatString(optPortfolio.loss));
            mBinding.tvOptFSProfitMaxData.setText(OptionAlgo.formatString(optPortfolio.total.maxGain));
            mBinding.tvOptFSLossMaxData.setText(OptionAlgo.formatString(optPortfolio.total.maxLoss));
            // Each figure is shown red when above zero and green when zero or negative.
            if (optPortfolio.gain > 0)
                mBinding.tvOptFSProfitExpectedData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_red));
            else
                mBinding.tvOptFSProfitExpectedData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_green));
            if (optPortfolio.loss > 0)
                mBinding.tvOptFSLossExpectedData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_red));
            else
                mBinding.tvOptFSLossExpectedData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_green));
            if (optPortfolio.total.maxGain > 0)
                mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_red));
            else
                mBinding.tvOptFSProfitMaxData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_green));
            if (optPortfolio.total.maxLoss > 0)
                mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_red));
            else
                mBinding.tvOptFSLossMaxData.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_green));

            //设置CTP标的
            Map<String, OptBaseBean.OptMiniContractProperty> callMap = new HashMap<>();
            Map<String, OptBaseBean.OptMiniContractProperty> putMap = new HashMap<>();
            for (OptBaseBean.QOptionItem item : optPortfolio.items) {
                OptBaseBean.OptMiniContractProperty properties = new OptBaseBean.OptMiniContractProperty();
                properties.contractValue = item.contractUnit * item.bigPointValue;
                if (item.opType == OptBaseBean.IOptionType.OT_Call) {
                    if (!callMap.containsKey(readItemCode(item))) {
                        callMap.put(readItemCode(item), properties);
                    }
                } else {
                    if (!putMap.containsKey(readItemCode(item))) {
                        putMap.put(readItemCode(item), properties);
                    }
                }
            }
            ctpOptionInfoFragment.setFilterCodeId(callMap, putMap);
        }
        // The adapter is refreshed even when no portfolio exists, so it then shows an empty list.
        optionOfferAdapter.setData(optOrderParam.optionItems);

        // Task ids list the target's hash first, then each leg's hash in leg order.
        List<Long> priceTaskIds = new ArrayList<>();
        priceTaskIds.add(OptionFilterService.getService().getTargetHashCode());
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            priceTaskIds.add(item.hashCode);
        }
        OptionFilterService.getService().newReadOptTraderPriceTask(priceTaskIds);
    }

    /**
     * lastHitMs is updated before the branches, so any tap, even one that ends in no action,
     * starts a new 2-second block.
     */
    private void showCTPLoginDlg() {
        long now = System.currentTimeMillis();
        if (now - lastHitMs < 2000)
            return;
        lastHitMs = now;
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        LoginField loginResult = brokerManager.getLoginField();
        // Three states: no saved account opens the add-account screen, no connection or no login
        // field opens the login dialog, and a live login does nothing here.
        if (brokerManager.getCTPAccountList().size() == 0) {
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
            Intent intent = new Intent(_mActivity, CTPAccountAddActivity.class);
            intent.putExtra("INTENT_KEYflag", "accountSelected");
            _mActivity.startActivity(intent);
        } else if (!brokerManager.isConnectedSuccess() || loginResult == null) {
            CTPAccountLoginDialogFragment accountLoginDialogFragment = CTPAccountLoginDialogFragment.newInstance(true, false);
            accountLoginDialogFragment.setLoginCallBack(new CTPAccountLoginDialogFragment.LoginCallBack() {
                @Override
                public void login(ChannelBean bean, String mName, String mPwd) {
                    CTPLoginEvent loginEvent = new CTPLoginEvent();
                    loginEvent.setChannelBean(bean);
                    loginEvent.setAccount(mName);
                    loginEvent.setPassword(mPwd);
                    loginEvent.setIndexFlag(3);
                    EventBus.getDefault().post(loginEvent);
                }

                @Override
                public void addAccount() {

                }

                @Override
                public void accountManager() {
                }
            });
            accountLoginDialogFragment.show(_mActivity.getSupportFragmentManager(), "CTPAccountLoginDialogFragment");
        }
    }

    /**
     * Mirrors the three states in showCTPLoginDlg; even the logged-in branch leaves ctpLogined
     * unchanged, since only a successful account reply sets it true.
     */
    private void checkCTPLogined() {
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        if (brokerManager.getCTPAccountList().size() == 0) {
            mBinding.tvAccountName.setText("-");
            mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.btnOptFSOrder.setText("添加账户");
            hideCTPOptionInfo();
            ctpLogined = false;
        } else {
            LoginField loginResult = brokerManager.getLoginField();
            if (!brokerManager.isConnectedSuccess() || loginResult == null) {
                ctpLogined = false;
                mBinding.tvAccountName.setText("-");
                mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                mBinding.btnOptFSOrder.setText("登录账户");
                hideCTPOptionInfo();
            } else {
                mBinding.tvAccountName.setText(loginResult.getUserID());
                mBinding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.blue_text));
                mBinding.btnOptFSOrder.setText("开仓下单");
                showCTPOptionInfo();

                getCTPAccountInfo();
                // Reapplies cached ratios: buy legs take the long margin ratio and sell legs the
                // short one, while legs with an uncached target keep their current rate.
                for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
                    if (mRateMap.containsKey(item.targetCodeId)) {
                        if (item.side == OptBaseBean.Side.S_BUY) {
                            item.ctpMarginRate = mRateMap.get(item.targetCodeId).getLongMarginRatio();
                        } else if (item.side == OptBaseBean.Side.S_SELL) {
                            item.ctpMarginRate = mRateMap.get(item.targetCodeId).getShortMarginRatio();
                        }
                    }
                }
                // The delay gives the account query a head start before the first instrument query
                // goes out.
                mHandler.sendEmptyMessageDelayed(GET_INSTRUMENT_INFO, ctpDelayMs);
            }
        }
    }

    /**
     * The reply arrives as a TradingAccountFieldResult on RxBus and is handled by
     * handlerCTPAccountResult; the investor ID is filled from getAuthCode.
     */
    public void getCTPAccountInfo() {
        CThostFtdcQryTradingAccountField field = new CThostFtdcQryTradingAccountField();
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        field.setBrokerID(brokerManager.getBrokerId());
        field.setInvestorID(brokerManager.getAuthCode());
        field.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryTradingAccount(field, brokerManager.getRequestId());
    }

    /**
     * codeId must contain a dot: with none, indexOf gives -1 and substring(0, -1) throws; the
     * exchange part is only logged, and both instrument ID fields get the bare code.
     */
    private void getInstrumentInfo(String codeId) {
        requestContractInfo(codeId);
        CThostFtdcQryInstrumentField instrument = new CThostFtdcQryInstrumentField();
        int idx = codeId.indexOf(".");
        String code = codeId.substring(0, idx);
        String exch = codeId.substring(idx + 1);
        instrument.setInstrumentID(code);
        instrument.setExchangeInstID(code);
        Logger.i("OptionFilterResult==>>", "getInstrumentInfo:" + codeId + ", instrumentID:" + code + ", exchangeID:" + exch);
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        CTPAPI.traderApi.ReqQryInstrument(instrument, brokerManager.getRequestId());
    }

    private void handlerCTPLoginFieldResult(LoginFieldResult loginFieldResult) {
        // A successful login schedules checkCTPLogined after ctpDelayMs through GET_ACCOUNT_INFO
        // instead of calling it at once.
        if (loginFieldResult.getResultField().getErrorCode() == 0) {
            if (loginFieldResult.getResultField() != null) {
                mHandler.sendEmptyMessageDelayed(GET_ACCOUNT_INFO, ctpDelayMs);
            }
        }
    }

    /**
     * A success reply with no account field changes nothing; an error reply only shows its message
     * and leaves ctpLogined as it was.
     */
    private void handlerCTPAccountResult(TradingAccountFieldResult accountFieldResult) {
        if (accountFieldResult.getResultField().getErrorCode() == 0) {
            if (accountFieldResult.getAccountField() != null) {
                TradingAccountField account = accountFieldResult.getAccountField();
                optOrderParam.available = account.getAvailable();
                ctpLogined = true;
                calcMaxOpen();
            }
        } else {
            TBToast.show(accountFieldResult.getResultField().getErrorMsg());
        }
    }

    /**
     * A success reply with no instrument field is ignored; an error reply shows its message, and
     * the target stays uncached so getInstrumentInfo asks again.
     */
    private void handlerCTPInstrumentFiled(InstrumentFieldResult instrumentFieldResult) {
        if (instrumentFieldResult.getResultField().getErrorCode() == 0) {
            InstrumentField instrumentField = instrumentFieldResult.getInstrumentField();
            if (instrumentField != null) {
                updMarginRate(instrumentField);
            }
        } else {
            TBToast.show(instrumentFieldResult.getResultField().getErrorMsg());
        }
    }

    private void updMarginRate(InstrumentField instrumentField) {
        // Rebuilds the key in the same "code.exchange" form as targetCodeId, for example
        // instrument "AB" on exchange "XY" gives "AB.XY".
        String tgtCode = instrumentField.getInstrumentID() + "." + instrumentField.getExchangeID();
        // If no leg matches, nothing is cached, and getInstrumentInfo will query that target again
        // on its next pass.
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            if (!item.targetCodeId.equals(tgtCode))
                continue;
            if (item.side == OptBaseBean.Side.S_BUY) {
                item.ctpMarginRate = instrumentField.getLongMarginRatio();
            } else if (item.side == OptBaseBean.Side.S_SELL) {
                item.ctpMarginRate = instrumentField.getShortMarginRatio();
            }
            // Every matching leg gets its rate here, and the reply is cached in mRateMap for
            // later refreshes in checkCTPLogined.
            mRateMap.put(tgtCode, instrumentField);
        }
        // Recomputes even when no leg matched, which refreshes the figures at no extra cost.
        calcMaxOpen();
    }

    /**
     * Sums price × contractUnit × bigPointValue over all legs whatever their side; with leg prices
     * 0.05 and 0.03, unit 10000 and point value 1 that is 500 + 300 = 800, so 10000 available
     * gives maxOpen 12 and vol 2 gives total 1600.
     */
    private void calcMaxOpen() {
        OptBaseBean.TraderPriceType pType = traderPriceTypes.get(mCurTraderPriceType).priceType;
        double expected = 0;
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            expected += item.price * item.contractUnit * item.bigPointValue;
        }
        // With no legs the divisor is 0, giving Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        optOrderParam.maxOpen = (int) (optOrderParam.available / expected);
        optOrderParam.total = optOrderParam.vol * expected;
        // Capital and openable volume show "-" until an account reply has set ctpLogined, while
        // total and expected cost are always shown.
        if (ctpLogined) {
            mBinding.tvOptFSCapitalData.setText(Utils.getDecimalValueString(optOrderParam.available, 2));
            mBinding.tvOptFSMayVolData.setText(String.valueOf(optOrderParam.maxOpen));
        } else {
            mBinding.tvOptFSCapitalData.setText("-");
            mBinding.tvOptFSMayVolData.setText("-");
        }
        mBinding.tvOptFSTotalData.setText("￥" + Utils.getDecimalValueString(optOrderParam.total, 2));
        mBinding.tvOptFSExpectedData.setText(Utils.getDecimalValueString(expected, 2));
    }

    private void showCTPOptionInfo() {
        // Show and hide go through the activity's fragment manager, the same one initView added
        // the info fragment to.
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
     * Re-reads the volume rather than trusting the watcher, and checks the live connection again
     * before asking for confirmation.
     */
    private void doOrder() {
        if (TextUtils.isEmpty(mBinding.etOptFSVolume.getText())) {
            TBToast.show("请输入下单数量");
            return;
        }
        optOrderParam.vol = Integer.parseInt(mBinding.etOptFSVolume.getText().toString());
        CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
        LoginField loginResult = brokerManager.getLoginField();
        if (!brokerManager.isConnectedSuccess() || loginResult == null) {
            TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
            return;
        }
        AlertMessageDialogFragment orderBuyDialog = new AlertMessageDialogFragment();
        orderBuyDialog.setShowCancel(true);
        orderBuyDialog.setTitle("下单确认");
        String message = "";
        OptBaseBean.TraderPriceType pType = traderPriceTypes.get(mCurTraderPriceType).priceType;
        for (OptBaseBean.QOptionItem item : optOrderParam.optionItems) {
            // Each leg's trade price is fixed now for the chosen price type and stored on the
            // item, so SendCTPOrder sends the same price the dialog shows.
            item.trdPrice = OptionFilterService.getService().getTrdPrice(item.hashCode, item.side, pType, item.last);
            // Quantity shown is leg volume × order volume, for example 2 × 3 = 6, and the price
            // uses the leg's decimal digits.
            message += item.side.getDesc() + readItemCode(item) + " 数量：" + (item.volume * optOrderParam.vol) + " 价格：" + Utils.getDecimalValueString(item.trdPrice, item.decDigits) + "\n";
        }
        orderBuyDialog.setContent(message);
        orderBuyDialog.setSubmitText("开仓下单");
        orderBuyDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
        orderBuyDialog.setCancelText("取消");
        orderBuyDialog.setCancelable(false);
        orderBuyDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Orders go out only after confirmation, using the live leg list, the current
                // price type and the volume read above.
                SendCTPOrder(optOrderParam.optionItems, traderPriceTypes.get(mCurTraderPriceType).priceType, optOrderParam.vol);
                orderBuyDialog.dismiss();
            }

            @Override
            public void cancel() {
                orderBuyDialog.dismiss();
            }
        });
        orderBuyDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
    }

    /**
     * An empty code sends nothing; otherwise one MSG_PB_GET_CODE_PROP_SNAP message goes out with a
     * one-element target list.
     */
    private void requestContractInfo(String contractCode) {
        if (!TextUtils.isEmpty(contractCode)) {
            List<String> codeIDs = new ArrayList<>();
            codeIDs.add(contractCode);
            Map<String, Object> params = new HashMap<>();
            params.put("codes", "Trade");
            params.put("tgt", codeIDs);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性15");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    /**
     * One runnable on ThreadManager queue 1 sends one ReqOrderInsert per leg in list order, each
     * with a fresh request id; legs are independent requests, so the loop does not wait on or
     * check any reply.
     */
    private void SendCTPOrder(final List<OptBaseBean.QOptionItem> optionItems, final OptBaseBean.TraderPriceType pType, final int vol) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                for (OptBaseBean.QOptionItem item : optionItems) {
                    CTPBrokerManager brokerManager = CTPBrokerManager.getInstance();
                    brokerManager.getLoginField();
                    // Instrument and exchange come from splitting codeId at the dot, so "AB.XY"
                    // orders instrument "AB" on exchange "XY".
                    String exchCode = OptionFilterResultFragment.this.readExchCode(item);

                    CThostFtdcInputOrderField cThostFtdcInputOrderField = new CThostFtdcInputOrderField();
                    cThostFtdcInputOrderField.setBrokerID(brokerManager.getBrokerId());
                    cThostFtdcInputOrderField.setInvestorID(brokerManager.getAuthCode());
                    cThostFtdcInputOrderField.setInstrumentID(OptionFilterResultFragment.this.readItemCode(item));
                    cThostFtdcInputOrderField.setUserID(brokerManager.getAuthCode());
                    //投机
                    cThostFtdcInputOrderField.setCombHedgeFlag("1");
                    //交易所代码
                    cThostFtdcInputOrderField.setExchangeID(exchCode);
                    //自动悬挂标志
                    cThostFtdcInputOrderField.setIsAutoSuspend(1);
                    //互换单标志
                    cThostFtdcInputOrderField.setIsSwapOrder(0);
                    cThostFtdcInputOrderField.setOrderPriceType('2'); //限价'2'
                    // 方向：买'0'，卖'1'
                    cThostFtdcInputOrderField.setDirection(item.side == OptBaseBean.Side.S_BUY ? '0' : '1');
                    //有效期类型设置为'3'当日有效
                    cThostFtdcInputOrderField.setTimeCondition('3');
                    //成交量类型'1'任何数量
                    cThostFtdcInputOrderField.setVolumeCondition('1');
                    //触发条件'1'立即
                    cThostFtdcInputOrderField.setContingentCondition('1');
                    //强平原因'0'非强平
                    cThostFtdcInputOrderField.setForceCloseReason('0');
                    //下单价格
                    double trdPrice = item.trdPrice;
                    cThostFtdcInputOrderField.setLimitPrice(trdPrice);
                    //止损价格
                    cThostFtdcInputOrderField.setStopPrice(0);
                    //组合开平标志'0'开仓
                    cThostFtdcInputOrderField.setCombOffsetFlag("0");
                    //设置下单数量
                    int num = item.volume * vol;
                    cThostFtdcInputOrderField.setVolumeTotalOriginal(num);
                    Logger.i("opt.result", "send ord 开仓 Instrument：" + item.codeId + ", " + item.side.getDesc() + ", trdPrice:" + Utils.getDecimalValueString(trdPrice) + ", vol:" + String.valueOf(cThostFtdcInputOrderField.getVolumeTotalOriginal()));
                    CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, brokerManager.getRequestId());
                }
            }
        });
    }


    /**
     * Drops a portfolio when removeInf is set and its maximum loss is infinite, or when removeLoss
     * is set and its gain is not above zero; the others are kept in input order.
     */
    List<OptBaseBean.OptPortfolio> filterItems(List<OptBaseBean.OptPortfolio> items, boolean removeLoss, boolean removeInf) {
        List<OptBaseBean.OptPortfolio> optAcceptedPts = new ArrayList<>();
        for (OptBaseBean.OptPortfolio item : items) {
            if (removeInf && (!removeInf || item.isMaxLossInf()) || removeLoss && (!removeLoss || !(item.gain > 0)))
                continue;
            optAcceptedPts.add(item);
        }
        // All four bounds start at 0, so maxGain and maxLoss never go below zero and minGain and
        // minLoss never go above it.
        double maxGain = 0;
        double minGain = 0;
        double maxLoss = 0;
        double minLoss = 0;
        for (OptBaseBean.OptPortfolio pt : optAcceptedPts) {
            if (pt.gain > 0) {
                maxGain = Math.max(maxGain, pt.gain);
            } else {
                minGain = Math.min(minGain, pt.gain);
            }
            if (pt.loss < 0) {
                minLoss = Math.min(minLoss, pt.loss);
            } else {
                maxLoss = Math.max(maxLoss, pt.loss);
            }
        }
        for (OptBaseBean.OptPortfolio pt : optAcceptedPts) {
            // Positive gains divide by the largest gain and others by the size of the most
            // negative one; gains 40, 20, -10, -5 give rates 1, 0.5, -1, -0.5, and a zero gain
            // with no negative gains gives 0/0, which is NaN.
            pt.gainRate = pt.gain / (pt.gain > 0 ? maxGain : -minGain);
            // Loss follows the same scheme with the signs swapped, and the rates are written onto
            // the input portfolio objects themselves.
            pt.lossRate = pt.loss / (pt.loss < 0 ? -minLoss : maxLoss);
        }
        return optAcceptedPts;
    }

}
