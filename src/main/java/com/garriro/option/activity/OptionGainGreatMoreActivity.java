/*
 * Runs a screen where the user picks an option underlying, a day limit, a price-rise multiple, a
 * volatility multiple and a call or put side, then ranks single-option schemes that fit.
 * requestScheme reads the inputs into m_param, saves them as JSON in the module config, shows the
 * loading bar and asks OptionGainGreatService for contract lists. The service answers through
 * readOptContractListComplted. That callback feeds each underlying's options to JniOptionAlgo,
 * sorts all the schemes together, maps them back to QOptionItem objects through m_optTgtMap and
 * turns them into ranked portfolios in filterOption. Messages posted to mHandler then close the
 * loading bar and run popupSolutionDlg, which fills in theory prices and Greeks and hands the
 * result to the result and trade fragments. m_param, mGainResult, optSlnResult and mTagContract
 * are shared between the UI listeners, the service callbacks and the handler.
 */
package com.garriro.option.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.field.TickField;
import com.garriro.jalgo.JOptGainGreatParam;
import com.garriro.jalgo.JOptMiniItem;
import com.garriro.jalgo.JOptScheme;
import com.garriro.jalgo.JniOptionAlgo;
import com.garriro.manager.TBCodePropManager;
import com.garriro.option.R;
import com.garriro.option.databinding.ActivityOptionGainGreatMoreBinding;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.fragment.GainGreatMoreTradeFragment;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.service.OptionAlgo;
import com.garriro.option.service.OptionGainGreatService;
import com.garriro.option.widget.OptionCategorySelectorDialogFragment;
import com.garriro.option.widget.OptionGainGreatResultFragment;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Activity that also serves as the click listener for the category label, the filter button and
 * the contract label (see onClick).
 */
public class OptionGainGreatMoreActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityOptionGainGreatMoreBinding binding;
    /**
     * Search parameters. Defaults are replaced by the saved JSON in initView, overwritten from the
     * widgets in readUIData, and saved back in requestScheme and onBackPressedSupport.
     */
    private OptBaseBean.OptGainGreatParam m_param = new OptBaseBean.OptGainGreatParam();
    /**
     * Maps an underlying's codeId to its option list so that sorted schemes can be matched back to
     * their contracts; it is cleared and refilled on each non-empty result.
     */
    private Map<String, OptBaseBean.QTargetOptionItem> m_optTgtMap = new HashMap<>();
    private EditNumberFragment m_optDayFm = null;
    private EditNumberFragment m_optMulFm = null;
    /**
     * Set to false when the service returns no underlyings and reset to true at the start of each
     * requestScheme; the CLOSE_LOADING_DLG message reads it to decide whether to show the no-match
     * toast.
     */
    private boolean hasFilterData = true;

    /**
     * The message codes only need to differ from each other; the handler switches on them.
     */
    private static final int CLOSE_LOADING_DLG = 0x241;
    private static final int POP_SOLUTION_SELECTED = 0x243;

    /**
     * Bound to the main looper, so the UI work in handleMessage runs on the main thread no matter
     * which thread posts the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLOSE_LOADING_DLG:
                    showOrHideLoading(false);
                    // Only the empty-list path clears hasFilterData, so the toast and the cleared
                    // result appear only when no underlying came back.
                    if (!hasFilterData) {
                        TBToast.show("没有符合推荐的期权合约！");
                        clearComputerResult();
                    }
                    break;
                case POP_SOLUTION_SELECTED:
                    // Reads mGainResult when the message is handled, so it shows whatever
                    // filterOption stored just before the message was posted.
                    popupSolutionDlg(mGainResult);
                    break;
            }
        }
    };

    /**
     * Passed as the rate argument to OptionAlgo.ImpliedVolatility and OptionsComplex in
     * calcImpliedVolatility and calcOptions.
     */
    private int rate100 = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionGainGreatMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before initView so that any routed fields are set before the views and
        // the service callbacks are built.
        ARouter.getInstance().inject(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("以小博大");
        hideProgressBar();
        hideRightSearchImag();
        // The Pair's first value tells whether a value was found. Only then is the second value
        // parsed as the JSON that requestScheme and onBackPressedSupport write.
        Pair<Boolean, String> pair = ModuleConfig.getInstance("mobile").getValue("user_cfg",
                "opt_gain_great", "");
        if (pair.getFirst()) {
            String jsonStr = pair.getSecond();
            if (!jsonStr.isEmpty()) {
                // If parsing fails and returns null, the default m_param is kept.
                OptBaseBean.OptGainGreatParam param = ConfigConstants.json2Object(jsonStr, OptBaseBean.OptGainGreatParam.class);
                if (param != null) {
                    m_param = param;
                    // A saved underlying code is given to the service as the last target so the
                    // previous selection can be restored.
                    if (!m_param.tgtCode.isEmpty()){
                        OptionGainGreatService.getService().setLastTgt(m_param.tgtCode);
                    }
                }
            }
        }
        // The callbacks are registered before OptionGainGreatService.init is called further down
        // in this method.
        OptionGainGreatService.getService().setOptFilterDataCallBack(new OptionGainGreatService.IOptFilterDataCallBack() {
            @Override
            public void tgtInited() {
                binding.tvOptionCategory.setText(OptionGainGreatService.getService().getTgtName());
            }

            @Override
            public void dayLeftChanged(int dayLeft) {
                // Clamped to at least 1 to stay inside the day editor's lower bound; for example,
                // a dayLeft of 0 or -3 is shown as 1.
                m_optDayFm.setValue(Math.max(dayLeft, 1));
            }

            @Override
            public void targetContract(ContractBean contractBean) {
                // The contract is kept for updateTickView and for the K-chart jump in onClick. It
                // is also added to the code cache as a one-element list.
                mTagContract = contractBean;
                List<ContractBean> beans = new ArrayList<>();
                beans.add(mTagContract);
                TBCodePropManager.getInstance().saveContractCache(beans);
                binding.tvContract.setText(mTagContract.getCodeName());
            }

            @Override
            public void tickFile(TickField tickField) {
                updateTickView(tickField);
            }

            @Override
            public void makeOrderFinished() {
                // After an order is placed, the search runs again with the current widget values.
                requestScheme();
            }

            @Override
            public void readOptContractListComplted(List<OptBaseBean.QTargetOptionItem> tgtOptionLt) {
                // An empty list has no schemes to build. The flag makes the delayed close message
                // (400 ms) show the no-match toast and clear the old result.
                if (tgtOptionLt.isEmpty()) {
                    hasFilterData = false;
                    mHandler.sendEmptyMessageDelayed(CLOSE_LOADING_DLG,400);
                    return;
                }
                // Every option item is tagged with the side chosen in m_param, not with a type
                // taken from each contract.
                final int optionType = OptBaseBean.IOptionType.toInt(m_param.type);
                List<JOptScheme> tmpSchemes = new ArrayList<>();
                // Cleared so that underlyings from an earlier search cannot match schemes from
                // this one.
                m_optTgtMap.clear();
                for (final OptBaseBean.QTargetOptionItem tgtOptionItem : tgtOptionLt) {
                    m_optTgtMap.put(tgtOptionItem.target.codeId, tgtOptionItem);
                    JOptGainGreatParam gainGreatParam = new JOptGainGreatParam();
                    // The price multiple is passed as the widget value plus one; for example, a
                    // rise of 2 becomes 3. The volume multiple and the underlying's last, limit
                    // and settle prices come straight from the item.
                    gainGreatParam.setValues(m_param.limitDays, m_param.priceMutiple + 1, m_param.volMutiple,
                            tgtOptionItem.target.codeId, tgtOptionItem.target.isFuture, tgtOptionItem.target.last, tgtOptionItem.target.upperLimit,
                            tgtOptionItem.target.lowerLimit, tgtOptionItem.target.preSettlePrice, 0, 0.0);

                    // The array is sized to itemMap and filled in that map's iteration order. The
                    // index counts up to exactly size(), so no slot stays null.
                    JOptMiniItem[] optionItems = new JOptMiniItem[tgtOptionItem.itemMap.size()];
                    int ind = 0;
                    for (OptBaseBean.QOptionItem optContract : tgtOptionItem.itemMap.values()) {
                        JOptMiniItem item = new JOptMiniItem();
                        // Each option is sent with false as the second argument, its ask price,
                        // its last price, the shared option type, its style, its strike and its
                        // days left.
                        item.setValues(optContract.codeId, false, optContract.bidAsksBean.getAsk(),
                                optContract.last, optionType, OptBaseBean.IOptionStyle.toInt(optContract.opStyle), optContract.strikePrice, optContract.dayLeft);
                        optionItems[ind] = item;
                        ++ind;
                    }
                    // A null or empty scheme array from the native call means that underlying adds
                    // nothing.
                    JOptScheme[] ss = JniOptionAlgo.calcGainGreatOption(gainGreatParam, optionItems);
                    if (ss != null && ss.length >= 1) {
                        List<JOptScheme> ssList = Arrays.asList(ss);
                        tmpSchemes.addAll(ssList);
                    }
                }
                // The loading bar closes before the results are processed; hasFilterData is still
                // true here, so no toast is shown.
                mHandler.sendEmptyMessage(CLOSE_LOADING_DLG);
                // If no underlying produced a scheme, the trade panel is hidden and any earlier
                // result is emptied.
                if (tmpSchemes.isEmpty()) {
                    binding.flTrader.setVisibility(View.GONE);
                    clearComputerResult();
                    return;
                }
                //分析结果
                final JOptScheme[] schemes = JniOptionAlgo.sortBestSchemes(tmpSchemes.toArray(new JOptScheme[0]));
                List<OptBaseBean.QOptionItem> optionItems = new ArrayList<>();
                for (JOptScheme scheme : schemes) {
                    // The scheme's asset code finds the underlying and its option code finds the
                    // contract; a scheme that matches neither is skipped instead of failing.
                    OptBaseBean.QTargetOptionItem tgtOptionItem = m_optTgtMap.get(JniOptionAlgo.getOptSchemeAssetCodeExch(scheme.getRaw()));
                    if (tgtOptionItem == null) {
                        continue;
                    }
                    OptBaseBean.QOptionItem item = tgtOptionItem.itemMap.get(JniOptionAlgo.getOptSchemeCodeExch(scheme.getRaw()));
                    if (item == null) {
                        continue;
                    }
                    // These fields are written onto the QOptionItem instances held in m_optTgtMap,
                    // so the same objects reach the portfolios and the fragments.
                    item.scheme = scheme;
                    item.targetPrice = tgtOptionItem.target.last;
                    item.isFuture = tgtOptionItem.target.isFuture;
                    item.impliedVol = JniOptionAlgo.getOptSchemeImpliedVol(scheme.getRaw());
                    optionItems.add(item);
                }
                // The dialog is not shown here but through a posted message, so popupSolutionDlg
                // runs on the main thread after CLOSE_LOADING_DLG, which was posted earlier.
                mGainResult = filterOption(optionItems);
                mHandler.sendEmptyMessage(POP_SOLUTION_SELECTED);
            }
        });

        binding.tvOptionCategory.setOnClickListener(this);
        binding.btnOptionFilter.setOnClickListener(this);
        binding.tvContract.setOnClickListener(this);

        // Day-limit editor. It starts from the saved limitDays, and any change clears the trade
        // panel and runs the search again.
        m_optDayFm = new EditNumberFragment();
        m_optDayFm.setDesc("", "天");
        m_optDayFm.setRange(1, 99, 1, 0);
        loadRootFragment(R.id.fl_opt_day, m_optDayFm);
        m_optDayFm.setValue(m_param.limitDays);
        m_optDayFm.setListener((beginIndex, endIndex) -> {
            resetTraderFragment();
            requestScheme();
            return "";
        }, 1);

        // Price-multiple editor. It starts from the saved priceMutiple, and a change resets the
        // trade panel and searches again.
        m_optMulFm = new EditNumberFragment();
        m_optMulFm.setDesc("涨", "倍");
        m_optMulFm.setRange(0, 100, 0.1, 1);
        loadRootFragment(R.id.fl_opt_mul, m_optMulFm);
        m_optMulFm.setValue(m_param.priceMutiple);
        m_optMulFm.setListener((beginIndex, endIndex) -> {
            resetTraderFragment();
            requestScheme();
            return "";
        }, 1);

        // Switching between buy and sell searches again; requestScheme resets the trade panel
        // itself.
        binding.rgCondSide.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                requestScheme();
            }
        });

        OptionGainGreatService.getService().init();
        optionResultFragment = OptionGainGreatResultFragment.newInstance();
        // When the selection changes, the codes of the selected solutions (their param values) go
        // to the trade fragment. The trade panel shows only if at least one is selected, and with
        // no optSlnResult yet the list stays empty and the panel is hidden.
        optionResultFragment.setSolutionSelectorCallBack(new OptionGainGreatResultFragment.IPortfolioSelectorCallBack() {
            @Override
            public void portfolioSelector() {
                List<String> selectCodes = new ArrayList<>();
                if (optSlnResult != null) {
                    for (OptBaseBean.OptFilterSln item : optSlnResult.items) {
                        if (!item.isSelected) {
                            continue;
                        }
                        selectCodes.add(item.param);
                    }
                }
                if (traderFragment != null) {
                    traderFragment.setSelectedOptionCode(selectCodes);
                }
                if (selectCodes.isEmpty()) {
                    binding.flTrader.setVisibility(View.GONE);
                } else {
                    binding.flTrader.setVisibility(View.VISIBLE);
                }
            }
        });
        loadRootFragment(R.id.flOptResult, optionResultFragment);

        traderFragment = GainGreatMoreTradeFragment.newInstance();
        loadRootFragment(R.id.flTrader, traderFragment);
        // The volatility text is set here, before its TextWatcher is added below, so filling in
        // the saved value does not start a search.
        refreshUIData();
        hideProgressBar();

        binding.etOptionVolatility.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field only resets the trade panel; readUIData would reject the
                // empty text anyway.
                if (Utils.isEmpty(binding.etOptionVolatility.getText().toString())) {
                    resetTraderFragment();
                    return;
                }
                // Blank or bad text parses as 0.0. A search runs only when the value differs from
                // m_param.volMutiple; for example, with a saved 1.5, retyping "1.5" does nothing.
                double doneVol = OptionAlgo.MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 0.0);
                if (!OptionAlgo.NumberCompare.double_eq_zero(m_param.volMutiple - doneVol)) {
                    resetTraderFragment();
                    requestScheme();
                }
            }
        });
    }

    private void showOrHideLoading(boolean isShow) {
        if (isShow) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    /**
     * Trade panel fragment; setData, clearData and setSelectedOptionCode are called on it once
     * initView has created it.
     */
    private GainGreatMoreTradeFragment traderFragment;
    private OptionGainGreatResultFragment optionResultFragment;
    /**
     * Built in popupSolutionDlg from the latest result; its items carry the user's isSelected
     * flags, which the selector callback reads.
     */
    private OptBaseBean.OptSlnResult optSlnResult;
    /**
     * Latest ranked result from filterOption. popupSolutionDlg displays it and clearComputerResult
     * hands it back to the trade fragment.
     */
    private OptBaseBean.OptFilterResult mGainResult;

    private ContractBean mTagContract;

    /**
     * Ignores ticks for any contract other than mTagContract by comparing the tick's hash id with
     * the contract id. Prices are formatted with the contract's decimal digits.
     */
    private void updateTickView(TickField tickField) {
        if (tickField == null) {
            return;
        }
        if (mTagContract == null) {
            return;
        }
        if (tickField.getHashId() == mTagContract.getId()) {
            mTagContract.setTickField(tickField);
            binding.tvLast.setText(Utils.getDecimalValueString(tickField.getLast(), mTagContract.getDecDigits()));
            binding.tvUpDown.setText(Utils.getDecimalValueString(tickField.getLast() - tickField.getPreClosePrice(), mTagContract.getDecDigits()));
            // The change percent is (last - preClose) / |preClose|; for example, a last of 102 and
            // a preClose of 100 give 0.02.
            binding.tvUpDownP.setText(Utils.getPercentValueString((tickField.getLast() - tickField.getPreClosePrice()) * 1.0 / Math.abs(tickField.getPreClosePrice())));
            binding.tvHighPrice.setText(Utils.getDecimalValueString(tickField.getHigh(), mTagContract.getDecDigits()));
            binding.tvLowPrice.setText(Utils.getDecimalValueString(tickField.getLow(), mTagContract.getDecDigits()));
            binding.tvVolume.setText(String.valueOf(tickField.getTotalVol()));
            binding.tvHoldVolume.setText(String.valueOf(tickField.getOpenInt()));
            // A 0.0001 band decides the color. A change of at least 0.0001 is red, a change
            // strictly inside ±0.0001 is the neutral color, and anything lower is green. For
            // example, 100.5 against 100 is red.
            if (tickField.getLast() - tickField.getPreClosePrice() >= 0.0001) {
                binding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
                binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
                binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (tickField.getLast() - tickField.getPreClosePrice() > -0.0001 && tickField.getLast() - tickField.getPreClosePrice() < 0.0001) {
                binding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_des));
                binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
                binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                binding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
                binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
                binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // The high and low prices use the same 0.0001 thresholds against the previous close.
            if (tickField.getHigh() - tickField.getPreClosePrice() >= 0.0001) {
                binding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (tickField.getHigh() - tickField.getPreClosePrice() > -0.0001 && tickField.getHigh() - tickField.getPreClosePrice() < 0.0001) {
                binding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                binding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            if (tickField.getLow() - tickField.getPreClosePrice() >= 0.0001) {
                binding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (tickField.getLow() - tickField.getPreClosePrice() > -0.0001 && tickField.getLow() - tickField.getPreClosePrice() < 0.0001) {
                binding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                binding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_option_category) {
            popupOptContractDlg();
        } else if (id == R.id.btn_option_filter) {
            requestScheme();
        } else if (id == R.id.tvContract) {
            if (mTagContract != null) {
                TBRouter.jumpToKChart(null, mTagContract, null);
            }
        }
    }

    /**
     * Steps run in order: read the widgets (an empty volatility field aborts), check canPopDlg,
     * save m_param, reset the flag and the trade panel, show loading, then ask the service for
     * contracts of the chosen type. The answer comes back in readOptContractListComplted.
     */
    private void requestScheme() {
        if (!readUIData(true)) {
            return;
        }
        if (!OptionGainGreatService.getService().canPopDlg()) {
            return;
        }
        ModuleConfig.getInstance("mobile").setValue("user_cfg",
                "opt_gain_great", ConfigConstants.object2JsonString(m_param));
        hasFilterData = true;
        resetTraderFragment();
        showOrHideLoading(true);
        OptionGainGreatService.getService().readOptionContractListResult(OptBaseBean.IOptionType.toInt(m_param.type));
    }

    /**
     * Builds the underlying picker from the service's cached category list. isReadDirect is true
     * only when no cache exists, and the cache is passed in only when it exists. The service's
     * dialog status is set to true before showing and back to false on dismiss.
     */
    private void popupOptContractDlg() {
        if (!OptionGainGreatService.getService().canPopDlg()) {
            return;
        }
        OptionCategoryMemberResult categoryMemberResult = OptionGainGreatService.getService().getCacheOptCategoryMemberResult();
        boolean isReadDirect = categoryMemberResult == null ? true : false;
        OptionCategorySelectorDialogFragment filterDialogFragment = OptionCategorySelectorDialogFragment.newInstance(OptionGainGreatService.getService().getTgtCode(), isReadDirect);
        if (categoryMemberResult != null) {
            filterDialogFragment.setExchangeAndTypes(OptionGainGreatService.getService().getTgtCode(), categoryMemberResult);
        }
        filterDialogFragment.setCategorySelectorCallBack(new OptionCategorySelectorDialogFragment.ICategorySelectorCallBack() {
            @Override
            public void categorySelector(String tCode, String tName) {
                OptionGainGreatService.getService().setSelectedTgt(tCode, tName);
                // Adds the suffix "期权" to the label unless the chosen name already contains it.
                if (tName.contains("期权")) {
                    binding.tvOptionCategory.setText(tName);
                } else {
                    binding.tvOptionCategory.setText(tName + "期权");
                }
                resetTraderFragment();
                filterDialogFragment.dismiss();
            }

            @Override
            public void dismissed() {
                OptionGainGreatService.getService().setTargetSelectedDlgStatue(false);
            }
        });
        OptionGainGreatService.getService().setTargetSelectedDlgStatue(true);
        filterDialogFragment.show(getSupportFragmentManager(), "OptionCategorySelectorDialogFragment");
    }

    /**
     * Shows a ranked result. The title is formatted from the parameters saved in the result, not
     * from the current widgets, so it matches the search that produced it.
     */
    private void popupSolutionDlg(OptBaseBean.OptFilterResult result) {
        if (result == null) {
            return;
        }
        if (!OptionGainGreatService.getService().canPopDlg()) {
            return;
        }
        String targetName = OptionGainGreatService.getService().getTgtName();
        OptBaseBean.OptGainGreatParam useParam = result.getGainGreatParam();
        //顺手赋值总标题
        String title = String.format("%d天%s; 涨%s倍, 波动倍数:%s",
                useParam.limitDays, useParam.type.getDesc(), Utils.get2DecimalValueString(useParam.priceMutiple),
                Utils.get2DecimalValueString(useParam.volMutiple));
        optSlnResult = new OptBaseBean.OptSlnResult(targetName, title, result);
        List<OptBaseBean.OptPortfolio> portfolios = result.getItems();
        // Each portfolio's items get their theory price and Greeks, using the portfolio's target
        // price as the underlying price.
        for (int i = 0; i < portfolios.size(); ++i) {
            OptBaseBean.OptPortfolio portfolio = result.getItems().get(i);
            calcOptionItemsNew(portfolio.items, portfolio.targetPrice, result.getParam(), portfolio.targetPrice, portfolio.targetPrice);
        }

        // The trade fragment receives the full result, while the result fragment receives the
        // wrapped solution list.
        traderFragment.setData(OptionGainGreatService.getService().getTgtName(), result);
        if (optionResultFragment != null) {
            optionResultFragment.setOptSlnResult(optSlnResult);
        }
    }

    /**
     * Clears the trade fragment's data and hides its container; it is called whenever the inputs
     * change.
     */
    private void resetTraderFragment() {
        if (traderFragment != null) {
            traderFragment.clearData();
        }
        binding.flTrader.setVisibility(View.GONE);
    }

    /**
     * Works only after a result has been shown, since both fields must be non-null. It empties the
     * displayed solution list and passes mGainResult back to the trade fragment.
     */
    private void clearComputerResult() {
        if (optSlnResult != null && mGainResult != null) {
            optSlnResult.items = new ArrayList<>();
            if (optionResultFragment != null) {
                optionResultFragment.setOptSlnResult(optSlnResult);
            }
            traderFragment.setData(OptionGainGreatService.getService().getTgtName(), mGainResult);
        }
    }

    /**
     * Returns false and leaves m_param untouched when the volatility text is empty. Otherwise it
     * copies the target code, volatility (default 1.0 if unparsable), day limit, price multiple
     * and side into m_param. The sell button maps to Put and anything else to Call.
     */
    private boolean readUIData(boolean force) {
        if (TextUtils.isEmpty(binding.etOptionVolatility.getText().toString())) {
            return false;
        }
        m_param.tgtCode = OptionGainGreatService.getService().getTgtCode();
        m_param.volMutiple = OptionAlgo.MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 1.0);
        m_param.limitDays = m_optDayFm.getIntValue();
        m_param.priceMutiple = m_optMulFm.getValue();
        m_param.type = binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell ? OptBaseBean.IOptionType.OT_Put : OptBaseBean.IOptionType.OT_Call;
        return true;
    }

    /**
     * Copies m_param back into the widgets: side, underlying name and volatility.
     */
    private void refreshUIData() {
        binding.rgCondSide.check(m_param.type == OptBaseBean.IOptionType.OT_Put ? R.id.rb_cond_sell : R.id.rb_cond_buy);
        binding.tvOptionCategory.setText(OptionGainGreatService.getService().getTgtName());
        binding.etOptionVolatility.setText(Utils.getDecimalValueString(m_param.volMutiple));
    }

    /**
     * Expiry profit of one leg: (intrinsic value - entry price) × volume × contractUnit ×
     * bigPointValue, negated for sells. For OT_Unknown the asset price itself is used. Example:
     * bought call, strike 100, price 4, volume 1, unit 10, point value 1, asset 110 gives (10 - 4)
     * × 10 = 60; a put at the same strike gives (0 - 4) × 10 = -40.
     */
    double calcProfit(OptBaseBean.QOptionItem item, double assertPrice) {
        double value = item.volume * item.contractUnit * item.bigPointValue;
        int priceSign = item.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1;
        double intrinsicValue = assertPrice;
        if (item.opType != OptBaseBean.IOptionType.OT_Unknown) {
            intrinsicValue = Math.max((assertPrice - item.strikePrice) * priceSign, 0.0);
        }
        int signedVol = (item.side == OptBaseBean.Side.S_BUY) ? 1 : -1;
        return (intrinsicValue - item.price) * value * signedVol;
    }

    /**
     * Adds up calcProfit of every item at one asset price; an empty list gives 0.0.
     */
    double calcSumProfit(List<OptBaseBean.QOptionItem> items, double assertPrice) {
        double outProfit = 0.0;
        for (OptBaseBean.QOptionItem item : items) {
            outProfit += calcProfit(item, assertPrice);
        }
        return outProfit;
    }

    /**
     * Turns each item into a one-leg portfolio. Each is scored with sumOptOrdProfit, sorted and
     * numbered from 1 by rank. m_param is copied so that later widget edits do not change the
     * stored parameters.
     */
    private OptBaseBean.OptFilterResult filterOption(List<OptBaseBean.QOptionItem> optionItems) {
        OptBaseBean.OptFilterResult optFilterResult = new OptBaseBean.OptFilterResult();
        OptBaseBean.OptGainGreatParam param = new OptBaseBean.OptGainGreatParam();
        param.copyFrom(m_param);
        optFilterResult.setGainGreatParam(param);
        List<OptBaseBean.OptPortfolio> portfolios = new ArrayList<>();
        for (OptBaseBean.QOptionItem item : optionItems) {
            List<OptBaseBean.QOptionItem> unionItems = new ArrayList<>();
            unionItems.add(item);
            OptBaseBean.OptPortfolio portfolio = new OptBaseBean.OptPortfolio(unionItems, 0, 0, item.targetPrice);
            portfolios.add(portfolio);
        }
        if (!portfolios.isEmpty() && !portfolios.get(0).items.isEmpty()) {
            OptBaseBean.OptPortfolio firstShow = portfolios.get(0);
            // The result's days left come from the first portfolio's first item, truncated to
            // whole days by differentDays.
            optFilterResult.setDaysLeft(differentDays(firstShow.items.get(0).priceDate, firstShow.items.get(0).expiredUtcTime));
        }
        //1.分析收益
        for (OptBaseBean.OptPortfolio portfolio : portfolios) {
            portfolio.total = sumOptOrdProfit(portfolio.items);
        }

        Collections.sort(portfolios, new Comparator<OptBaseBean.OptPortfolio>() {
            @Override
            public int compare(OptBaseBean.OptPortfolio quoteOptPortfolio, OptBaseBean.OptPortfolio t1) {
                //2.按照组合收益率从大到小排序
                Double thisRateValue = quoteOptPortfolio.gainLossRate();
                Double otherRateValue = t1.gainLossRate();

                // Comparing the other rate against this one sorts in descending order; for
                // example, rates 0.5 and 1.2 give 1.2 first.
                int ret = otherRateValue.compareTo(thisRateValue);
                if (ret == 0) {
                    //3.收益率相同时，收益高的排序靠前
                    Double thisMaxGain = quoteOptPortfolio.gain;
                    Double otherMaxGain = t1.gain;
                    ret = otherMaxGain.compareTo(thisMaxGain);
                }
                return ret;
            }
        });
        int index = 0;
        for (OptBaseBean.OptPortfolio portfolio : portfolios) {
            ++index;
            portfolio.seq = index;
        }
        optFilterResult.setItems(portfolios);
        return optFilterResult;
    }


    /**
     * Groups the items marked useAnalysis by underlying code, scores each group with
     * calcOptOrdProfit and adds up royalty, targetCost, maxGain and maxLoss. Two groups that are
     * both unbounded add Double.MAX_VALUE twice, which gives infinity.
     */
    OptBaseBean.QOptOrdProfit sumOptOrdProfit(List<OptBaseBean.QOptionItem> optionItems) {
        OptBaseBean.QOptOrdProfit ordProfit = new OptBaseBean.QOptOrdProfit();
        Map<String, List<OptBaseBean.QOptionItem>> targetItemMap = new HashMap<>();
        for (OptBaseBean.QOptionItem item : optionItems) {
            if (!item.useAnalysis) {
                continue;
            }
            if (!targetItemMap.containsKey(item.targetCodeId)) {
                List<OptBaseBean.QOptionItem> itemLt = new ArrayList<>();
                itemLt.add(item);
                targetItemMap.put(item.targetCodeId, itemLt);
            } else {
                targetItemMap.get(item.targetCodeId).add(item);
            }
        }
        for (String key : targetItemMap.keySet()) {
            OptBaseBean.QOptOrdProfit tmpProfit = calcOptOrdProfit(targetItemMap.get(key));
            ordProfit.royalty += tmpProfit.royalty;
            ordProfit.targetCost += tmpProfit.targetCost;
            ordProfit.maxGain += tmpProfit.maxGain;
            ordProfit.maxLoss += tmpProfit.maxLoss;
        }
        return ordProfit;
    }

    /**
     * Estimates the best and worst expiry profit of legs on one underlying. An empty list, or legs
     * on different underlyings, returns an empty profit object.
     */
    OptBaseBean.QOptOrdProfit calcOptOrdProfit(List<OptBaseBean.QOptionItem> optionItems) {
        if (optionItems.isEmpty()) {
            return new OptBaseBean.QOptOrdProfit();
        }
        OptBaseBean.QOptOrdProfit outProfit = new OptBaseBean.QOptOrdProfit();
        //1.标的不一致时返回空收益
        String targetCodeId = optionItems.get(0).targetCodeId;
        double lowStrike = Double.MAX_VALUE, highStrike = 0;
        double high4Gain = 0.0, low4Gain = 0.0;
        for (OptBaseBean.QOptionItem item : optionItems) {
            if (!targetCodeId.equals(item.targetCodeId)) {
                return new OptBaseBean.QOptOrdProfit();
            }
            lowStrike = Math.min(lowStrike, item.strikePrice);
            highStrike = Math.max(highStrike, item.strikePrice);
            // These are reassigned on every pass, so the outer probe points sit one priceTick of
            // the last item beyond the lowest and highest strikes.
            low4Gain = lowStrike - item.priceTick;
            high4Gain = highStrike + item.priceTick;
        }

        // Payoff is checked at the two strike ends; with a single leg, both ends are the same
        // strike.
        double lowProfit = calcSumProfit(optionItems, lowStrike);
        double highProfit = calcSumProfit(optionItems, highStrike);

        //行权价两端的最大收益与最大亏损
        double maxGain = Math.max(lowProfit, highProfit);
        double maxLoss = Math.min(lowProfit, highProfit);

        double lowProfit4Gain = calcSumProfit(optionItems, low4Gain);
        double highProfit4Gain = calcSumProfit(optionItems, high4Gain);

        double gain = Math.max(lowProfit4Gain, highProfit4Gain);
        double loss = Math.min(lowProfit4Gain, highProfit4Gain);

        // A maximum gain below zero becomes Double.MAX_VALUE, and a maximum loss above zero
        // becomes -Double.MAX_VALUE; values at zero are kept.
        outProfit.maxGain = (maxGain > 0) || OptionAlgo.NumberCompare.double_eq_zero(maxGain) ? maxGain : Double.MAX_VALUE;
        outProfit.maxLoss = (maxLoss < 0) || OptionAlgo.NumberCompare.double_eq_zero(maxLoss) ? maxLoss : -Double.MAX_VALUE;

        //行权价外侧继续变化则视为无上限
        if (maxGain > 0 && gain > maxGain) {
            outProfit.maxGain = Double.MAX_VALUE;
        }
        if (maxLoss < 0 && loss < maxLoss) {
            outProfit.maxLoss = -Double.MAX_VALUE;
        }
        //权利金相加 正负标识收和支
        for (OptBaseBean.QOptionItem item : optionItems) {
            outProfit.royalty += item.currentRoyalty;
        }
        return outProfit;
    }

    /**
     * Sets each item's underlying price and price date. Items already at or past expiry (0 days or
     * fewer) get their intrinsic value as the theory price; the others go through
     * calcOptItemIndex, with asset type 3 for futures and 1 for everything else.
     */
    private void calcOptionItemsNew(List<OptBaseBean.QOptionItem> optionItems, double targetPrice, OptBaseBean.OptFilterParam param, double assertPrice, double lastPrice) {
        if (optionItems.isEmpty()) {
            return;
        }
        for (OptBaseBean.QOptionItem option : optionItems) {
            option.targetPrice = assertPrice;
            option.priceDate = param.currentDate;

            long now = option.priceDate;
            int daysLeft = differentDays(now, option.expiredUtcTime);
            if (daysLeft <= 0) {
                if (option.opType == OptBaseBean.IOptionType.OT_Unknown) {
                    option.theoryPrice = option.targetPrice;
                } else {
                    // The intrinsic value is taken on the sign-adjusted difference and floored at
                    // 0; for example, a put struck at 100 with the underlying at 95 gives 5.
                    double intrinsicValue = option.targetPrice - option.strikePrice;
                    int priceSign = option.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1;
                    option.theoryPrice = Math.max(intrinsicValue * priceSign, 0);
                }
            } else {
                int assertType = 1;
                if (option.isFuture) {
                    assertType = 3;
                }
                calcOptItemIndex(assertPrice, assertType, option);
            }
        }
    }


    /**
     * Sets the item's impliedVol from its last price, using whole days to expiry and rate100.
     */
    void calcImpliedVolatility(double assertPrice, OptBaseBean.QOptionItem item) {
        int dayLeft = differentDays(item.priceDate, item.expiredUtcTime);
        double ivsAns = OptionAlgo.ImpliedVolatility(dayLeft, item.strikePrice, assertPrice, rate100, item.last, item.opType, item.opStyle);
        item.impliedVol = ivsAns;
    }

    /**
     * Fills in an item's Greeks, theory price and money amounts from calcOptions; if that fails,
     * the item is left unchanged.
     */
    void calcOptItemIndex(double assertPrice, int assertType, OptBaseBean.QOptionItem item) {
        OptBaseBean.OptCalcInputInfo input = new OptBaseBean.OptCalcInputInfo();
        input.targetCodeId = item.targetCodeId;
        input.assertType = assertType;
        input.opType = item.opType;
        input.opStyle = item.opStyle;

        input.expiredUtcTime = item.expiredUtcTime;
        input.priceDate = item.priceDate;
        input.strikePrice = item.strikePrice;
        input.last = item.last;
        input.volatility = item.impliedVol;
        OptBaseBean.OptCalcResult outOpt = new OptBaseBean.OptCalcResult();
        boolean res = calcOptions(assertPrice, input, outOpt);
        if (!res) {
            return;
        }
        item.impliedVol = outOpt.impliedVol;
        item.theta = outOpt.theta;
        item.vega = outOpt.vega;
        item.delta = outOpt.delta;
        item.gamma = outOpt.gamma;
        item.rho = outOpt.rho;
        item.theoryPrice = outOpt.theoryPrice;
        double value = item.volume * item.contractUnit * item.bigPointValue;
        // The amounts are scaled by volume × contractUnit × bigPointValue. Gamma is also scaled by
        // 0.01 × price²; for example, gamma 0.02, value 10 and price 100 give 0.02 × 10 × 0.01 ×
        // 10000 = 20.
        item.deltaAmount = outOpt.delta * value * item.targetPrice;
        item.gammaAmount = outOpt.gamma * value * 0.01 * item.targetPrice * item.targetPrice;
        item.thetaAmount = outOpt.theta * value;
        item.vegaAmount = outOpt.vega * value;
        item.rhoAmount = outOpt.rho * value;
        item.royalty = outOpt.theoryPrice * value;
        item.currentRoyalty = item.price * value;

        // Relative gap between theory value and market value; for example, a theory price of 5
        // against a price of 4 gives 0.25. A zero price makes this a double division by zero.
        item.profitPct = item.royalty / item.currentRoyalty - 1;
    }

    /**
     * Returns false for OT_Unknown or when OptionsComplex does not return 1. A non-zero input
     * volatility is used as given; a zero one is replaced by the implied volatility from the last
     * price.
     */
    boolean calcOptions(double assertPrice, OptBaseBean.OptCalcInputInfo input, OptBaseBean.OptCalcResult outOpt) {
        OptBaseBean.IOptionType opType = input.opType;
        if (opType == OptBaseBean.IOptionType.OT_Unknown) {
            return false;
        }
        OptBaseBean.IOptionStyle opStyle = input.opStyle;
        int assertType = input.assertType;
        double strike = input.strikePrice;
        double last = input.last;

        double dayLeft = differentDays(input.priceDate, input.expiredUtcTime);
        int rISK_FREE = rate100;
        double qCNDivident = 0.0;

        outOpt.intrinsicValue = OptionAlgo.Intrinsic(assertPrice, opType, strike);
        outOpt.intrinsicValueEx = (opType == OptBaseBean.IOptionType.OT_Call) ? (assertPrice - strike) : (strike - assertPrice);
        outOpt.timeValue = last - outOpt.intrinsicValue;
        if (OptionAlgo.NumberCompare.double_eq_zero(input.volatility)) {
            double ivsAns = OptionAlgo.ImpliedVolatility(dayLeft, strike, assertPrice, rISK_FREE, last, opType, opStyle);
            outOpt.impliedVol = ivsAns;
        } else {
            outOpt.impliedVol = input.volatility;
        }
        OptionAlgo.OptComplexData optComplexData = new OptionAlgo.OptComplexData();
        // The dividend and the following argument are passed as 0.0. Only an error code of 1
        // counts as success.
        int errorCode = OptionAlgo.OptionsComplex(assertType, dayLeft, strike, assertPrice, rISK_FREE, qCNDivident, 0.0, outOpt.impliedVol, opType, opStyle, optComplexData);
        if (errorCode == 1) {
            outOpt.theta = optComplexData.getTheta();
            outOpt.vega = optComplexData.getVega();
            outOpt.delta = optComplexData.getDelta();
            outOpt.gamma = optComplexData.getGamma();
            outOpt.rho = optComplexData.getRho();
            // rho is multiplied by 100 before it is stored and later multiplied by the position
            // value.
            outOpt.rho *= 100.0;

            outOpt.theoryPrice = optComplexData.getOptPrice();
            return true;
        }
        return false;
    }

    /**
     * Whole days between two millisecond times, truncated toward zero; for example, 1.5 days gives
     * 1 and -0.5 days gives 0, so calcOptionItemsNew treats an option less than a day from expiry
     * as expired.
     */
    int differentDays(long begin, long end) {
        return (int) ((end - begin) / (24 * 60 * 60 * 1000));
    }

    /**
     * Saves the current inputs when the volatility field is filled, then closes without searching.
     */
    @Override
    public void onBackPressedSupport() {
        if (readUIData(false)) {
            ModuleConfig.getInstance("mobile").setValue("user_cfg",
                    "opt_gain_great", ConfigConstants.object2JsonString(m_param));
        }
        finish();
    }

    /**
     * Pending handler messages are removed so that the loading close or the result popup cannot
     * run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OptionGainGreatService.getService().destroy();
        mHandler.removeCallbacksAndMessages(null);
    }

}
