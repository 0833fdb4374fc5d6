/*
 * Lets the user choose an underlying, a view on it (rise, fall or range), a horizon and a
 * percentage band with a volatility multiple, then scores option combinations built from that
 * underlying's chain. The filter button validates the inputs into optFilterParam and asks
 * OptionFilterService for the trading day and contract list. The list comes back through
 * readOptContractListComplted, which builds candidate groups and prices each one over sampled
 * underlying prices in filterOption. The ranked result reaches the user through mHandler, which
 * closes the loading dialog and opens the portfolio picker. optFilterParam is shared by every
 * input handler and by the pricing code, and any change to an input calls clearFilterResult so an
 * old result is never shown against new parameters.
 */
package com.garriro.tbleader.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionHotAdapter;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.ActivityOptionFilterBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.network.response.OptionCategoryMemberResult;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.OptionContractSelectorDialogFragment;
import com.garriro.tbleader.view.dialog.OptionFilterDescriptionDialogFragment;
import com.garriro.tbleader.view.dialog.OptionPortfolioSelectedDialogFragment;
import com.garriro.tbleader.view.fragment.center.OptionFilterResultFragment;
import com.garriro.tbleader.widget.OptionFilterService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own click handler for the period tabs, the custom-day rows, the category labels and
 * the filter button, and as the pull-to-refresh listener for the list of recommended contracts.
 */
public class OptionFilterActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Message codes for mHandler: CLOSE_LOADING_DLG hides the spinner and may toast,
     * SHOW_FILTER_RESULT pushes mFilterResult into the result fragment, and POP_SOLUTION_SELECTED
     * opens the portfolio picker; the values only need to be distinct.
     */
    private static final int CLOSE_LOADING_DLG = 0x241;
    private static final int SHOW_FILTER_RESULT = 0x242;
    private static final int POP_SOLUTION_SELECTED = 0x243;
    private ProgressDialog mProgressDialog;
    /**
     * Assigned only when a filter run yields at least one portfolio; read later by the handler and
     * by the picker callback, so it keeps the last non-empty result even after clearFilterResult
     * hides the fragment.
     */
    private OptBaseBean.OptFilterResult mFilterResult;
    private OptionFilterResultFragment optionFilterResultFragment;
    private ImageView imgCheckAll;
    private OptionHotAdapter optionHotAdapter;
    private OptionFilterDescriptionDialogFragment optFilterDescDialog;
    /**
     * Underlying last price handed over by the service callback; every price sample, probability
     * and payoff in filterOption is measured from it, and it stays 0.0 until the first contract
     * list arrives.
     */
    private double mTargetLastPrice = 0.0;
    /**
     * Asset type from the same callback; calcOptionItems forwards it to calcOptItemIndex, which
     * passes it to the pricing routine.
     */
    private int mTargetAssertType = 1;
    /**
     * Days to expiry reported through dayLeftChanged; checkDayLeft gates every horizon choice on
     * it, and while it is still 0 only the one-day tab and a custom value of 0 are accepted.
     */
    private int targetDayLeft = 0;
    /**
     * Literal strings used by limitNumberDigits to find the decimal point and the leading zero.
     */
    private static final String Period = ".";
    private static final String Zero = "0";

    private ActivityOptionFilterBinding binding;
    /**
     * Reset to true at the start of each filter run and set false when no candidate group could be
     * built; CLOSE_LOADING_DLG reads it to decide whether to toast that nothing matched.
     */
    private boolean hasFilterData = true;
    /**
     * Passed as the rate argument to both OptionAlgo.ImpliedVolatility and
     * OptionAlgo.OptionsComplex, so the two calls use the same value.
     */
    private int rate100 = 5;
    /**
     * One mutable parameter object for the whole screen: the input handlers write type,
     * lookPeriod, exclude and dayLeft into it, readUIData writes the numeric fields, and
     * filterOption attaches this same instance to its result.
     */
    private OptBaseBean.OptFilterParam optFilterParam = new OptBaseBean.OptFilterParam();

    /**
     * Pull-to-refresh only asks the service to reload the recommendations; the list and the end of
     * the spinner arrive later in hotBeansCompleted, which stops the spinner only when isManually
     * is set.
     */
    @Override
    public void onRefresh() {
        Logger.i("opt.filter", "SwipeRefreshLayout.onRefresh");
        OptionFilterService.getService().readOptionsRecommend();
    }

    private void getTestOptHotData() {
    }

    /**
     * Wires the service callback first, then the click listeners, the hidden result fragment and
     * the recommendation list. The text watchers are added last, so the default values written by
     * refreshUIData do not trigger them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The service is initialised and the callback registered before any view is wired, because
        // the callback is the only way this screen receives recommendations, contract lists and
        // day counts.
        OptionFilterService.getService().init();
        OptionFilterService.getService().setOptFilterDataCallBack(new OptionFilterService.IOptFilterDataCallBack() {
            @Override
            public void hotBeansCompleted(List<OptBaseBean.OptHotBean> optHotBeanList, boolean isManually) {
                // The adapter always receives the new list. A manual refresh only stops the
                // spinner, while an automatic load also selects the first entry, which switches
                // the underlying and the call or put direction just as a tap on that entry would.
                optionHotAdapter.setData(optHotBeanList);
                if(isManually) binding.swipeRefresh.setRefreshing(false);
                if(!isManually && !optHotBeanList.isEmpty()) {
                    OptBaseBean.OptHotBean item = optHotBeanList.get(0);
                    setSelelectdOptHot(item);
                }
            }

            @Override
            public void readOptContractListComplted(double targetLastPrice, int targetAssertType, List<OptBaseBean.QOptionItem> callItems, List<OptBaseBean.QOptionItem> putItems) {
                mTargetLastPrice = targetLastPrice;
                mTargetAssertType = targetAssertType;
                List<OptBaseBean.QOptionItem> filterCallItems = new ArrayList<>();
                List<OptBaseBean.QOptionItem> filterPutItems = new ArrayList<>();
                // The active source keeps only a few liquid strikes on each side of the underlying
                // price, and any other source uses the whole chain; both paths fill fresh lists,
                // so the service's lists are not modified here.
                if(optFilterParam.lookSource == OptBaseBean.OptionLookSource.OLP_ACTIVE){
                    getActiveFilterSourceList(callItems, putItems, filterCallItems, filterPutItems);
                }else{
                    filterCallItems.addAll(callItems);
                    filterPutItems.addAll(putItems);
                }

                // Both comparators compare o2 with o1, so calls and puts end up with the highest
                // strike first, for example 2.8, 3.2, 3.0 becomes 3.2, 3.0, 2.8. The sort runs
                // after the active selection, so that selection sees the lists in the order the
                // service delivered them.
                Collections.sort(filterCallItems, new Comparator<OptBaseBean.QOptionItem>() {
                    @Override
                    public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                        Double strikePrice = o1.strikePrice;
                        return Double.valueOf(o2.strikePrice).compareTo(strikePrice);
                    }
                });

                Collections.sort(filterPutItems, new Comparator<OptBaseBean.QOptionItem>() {
                    @Override
                    public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                        Double strikePrice = o1.strikePrice;
                        return Double.valueOf(o2.strikePrice).compareTo(strikePrice);
                    }
                });

                // An empty group list means no contract survived the selection; hasFilterData is
                // cleared so the delayed close shows the nothing-matched toast, and the method
                // returns before the service's filter status reset further down.
                List<List<OptBaseBean.QOptionItem>> filterOptionItems = generateFilterSolutionList(filterCallItems, filterPutItems);
                if(filterOptionItems.size() == 0) {
                    hasFilterData = false;
                    mHandler.sendEmptyMessageDelayed(CLOSE_LOADING_DLG, 400);
                    return;
                }

                // currentDate is the service's trading day in milliseconds and futureDate adds
                // getNextDays() whole days of 86,400,000 ms, so a 5-day horizon adds 432,000,000
                // ms; calcOptionItems takes implied volatility at currentDate and theoretical
                // prices at futureDate.
                optFilterParam.currentDate = OptionFilterService.getService().getmTargetTrdDayMs();
                optFilterParam.futureDate = optFilterParam.currentDate + optFilterParam.getNextDays() * (24 * 3600000L);
                Logger.i("opt.filter", "filterOption start..");
                OptBaseBean.OptFilterResult optFilterResult = filterOption(filterOptionItems, optFilterParam);
                Logger.i("opt.filter", "filterOption end");
                // The spinner is closed through the handler right after filtering; hasFilterData
                // is still true here, so no toast appears on this path.
                mHandler.sendEmptyMessage(CLOSE_LOADING_DLG);

                // An empty result hides the fragment and toasts a prompt to change the parameters;
                // otherwise the result is stored and the picker is opened through the handler
                // rather than directly from the callback.
                if (optFilterResult.getItems().isEmpty()) {
                    hideFilterResult();
                    TBToast.show("筛选结果为空，请修改参数后再试！");
                } else {
                    mFilterResult = optFilterResult;
                    mHandler.sendEmptyMessage(POP_SOLUTION_SELECTED);
                }
                OptionFilterService.getService().setFilterStatue(false);
            }

            @Override
            public void tickChanged() {
            }

            @Override
            public void targetChanged(String targetCode, String targetName) {
                binding.tvOptionCategory.setText(targetName);
            }

            @Override
            public void dayLeftChanged(int dayLeft) {
                targetDayLeft = dayLeft;
                optFilterParam.dayLeft = targetDayLeft;
            }
        });

        // Toggles exclude, which filterItems uses to drop portfolios whose loss is unbounded; the
        // check image mirrors the flag, and a visible result is not cleared by the toggle.
        binding.llOptExclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optFilterParam.exclude = !optFilterParam.exclude;
                binding.imgCheckAll.setSelected(optFilterParam.exclude);
            }
        });
        binding.rlOptionBack.setOnClickListener(this);
        binding.tvOptionTitle.setOnClickListener(this);
        binding.tvOptionCategory.setOnClickListener(this);
        binding.tvOptionCategoryAct.setOnClickListener(this);

        binding.tvOptionShockDay1.setOnClickListener(this);
        binding.tvOptionShockDay5.setOnClickListener(this);
        binding.tvOptionShockDay30.setOnClickListener(this);
        binding.etOptionShockDayCust.setOnClickListener(this);
        binding.rlOptionShockDayCust.setOnClickListener(this);

        binding.tvOptionCallDay1.setOnClickListener(this);
        binding.tvOptionCallDay5.setOnClickListener(this);
        binding.tvOptionCallDay30.setOnClickListener(this);
        binding.etOptionCallDayCust.setOnClickListener(this);
        binding.rlOptionCallDayCust.setOnClickListener(this);

        binding.tvOptionPutDay1.setOnClickListener(this);
        binding.tvOptionPutDay5.setOnClickListener(this);
        binding.tvOptionPutDay30.setOnClickListener(this);
        binding.etOptionPutDayCust.setOnClickListener(this);
        binding.rlOptionPutDayCust.setOnClickListener(this);

        binding.btnOptionFilter.setOnClickListener(this);

        // The result fragment is added once and hidden further down; afterwards showFilterResult
        // and hideFilterResult only toggle its visibility and clearFilterResult empties it, so the
        // instance is kept for the activity's lifetime.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        optionFilterResultFragment = OptionFilterResultFragment.newInstance();
        transaction.add(R.id.fl_optFilterResult, optionFilterResultFragment);
        transaction.commit();
        // The screen opens with the call one-day tab highlighted; refreshUIData then writes the
        // parameter object's own default values into the inputs.
        resetPeriodBackground();
        binding.tvOptionCallDay1.setSelected(true);
        binding.ivOptionCallDay1.setVisibility(View.VISIBLE);
        // Runs before the text watchers are registered, so these setText calls neither clear the
        // result nor pass through limitNumberDigits.
        refreshUIData();

        // Tapping a recommendation takes the same path as the automatic first selection in
        // hotBeansCompleted.
        optionHotAdapter = new OptionHotAdapter(new ArrayList<>(), new OptionHotAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(OptBaseBean.OptHotBean optHotBean, int position) {
                setSelelectdOptHot(optHotBean);
            }
        });
        binding.rvHotContent.setAdapter(optionHotAdapter);
        LinearLayoutManager optionHotLayout = new LinearLayoutManager(this);
        optionHotLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHotContent.setLayoutManager(optionHotLayout);
        // The item spacing is read from a dimension resource so it scales with screen density, and
        // it is applied as an item decoration on the horizontal list.
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dp_6);
        binding.rvHotContent.addItemDecoration(new OptionHotAdapter.SpaceItemDecoration(itemSpace));

        // The result stays hidden until the user picks a portfolio in the picker dialog.
        hideFilterResult();
        hideProgressBar();

        binding.swipeRefresh.setOnRefreshListener(this);

        // Touching a custom-day field switches to custom mode for that direction before the field
        // takes focus. The early return avoids re-highlighting and clearing the result on every
        // touch event once custom mode is active, and returning false lets the EditText still
        // handle the touch for focus and cursor placement.
        binding.etOptionShockDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return false;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                resetPeriodBackground();
                binding.rlOptionShockDayCust.setSelected(true);
                binding.ivOptionShockDayCust.setVisibility(View.VISIBLE);
                binding.tvOptionPercentageDesc.setText("震荡幅度");
                clearFilterResult();
                return false;
            }
        });
        // Same switch to custom mode as the shock field, for the rise direction.
        binding.etOptionCallDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return false;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                resetPeriodBackground();
                binding.rlOptionCallDayCust.setSelected(true);
                binding.ivOptionCallDayCust.setVisibility(View.VISIBLE);
                binding.tvOptionPercentageDesc.setText("上涨幅度");
                clearFilterResult();
                return false;
            }
        });
        // Same switch to custom mode as the shock field, for the fall direction.
        binding.etOptionPutDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return false;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                resetPeriodBackground();
                binding.rlOptionPutDayCust.setSelected(true);
                binding.ivOptionPutDayCust.setVisibility(View.VISIBLE);
                binding.tvOptionPercentageDesc.setText("下跌幅度");
                clearFilterResult();
                return false;
            }
        });
        // Each edit to a custom-day field is checked at once through checkDayLeft, which toasts
        // when the day count does not fit the days left; an empty field is skipped so deleting the
        // text produces no warning.
        binding.etOptionShockDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionShockDayCust.getText().toString())) return;

                checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etOptionCallDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionCallDayCust.getText().toString())) return;
                checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etOptionPutDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionPutDayCust.getText().toString())) return;
                checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The field holds percent and the parameter holds a fraction, so the text is divided by
        // 100 before it is compared with the last value applied by readUIData. Typing "3" when
        // chgPctBegin is 0.03 gives a delta of 0 and keeps the result, while any other value or an
        // empty field clears it.
        binding.etOptionPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionPercentage.getText().toString())) {
                    clearFilterResult();
                    return;
                }
                double percentage = OptionAlgo.MathFunc.parseNumber(binding.etOptionPercentage.getText().toString(), 0) / 100.0;
                double delta = optFilterParam.chgPctBegin - percentage;
                if(!OptionAlgo.NumberCompare.double_eq_zero(delta)) {
                    clearFilterResult();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shapes the number after each edit; the watcher itself is passed so
                // limitNumberDigits can detach it during its own replacements.
                limitNumberDigits(binding.etOptionPercentage, editable, this);
            }
        });
        // Same check as the start field, against chgPctEnd.
        binding.etOptionPercentageto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionPercentageto.getText().toString())) {
                    clearFilterResult();
                    return;
                }
                double percentage = OptionAlgo.MathFunc.parseNumber(binding.etOptionPercentageto.getText().toString(), 0) / 100.0;
                double delta = optFilterParam.chgPctEnd - percentage;
                if(!OptionAlgo.NumberCompare.double_eq_zero(delta)) {
                    clearFilterResult();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                limitNumberDigits(binding.etOptionPercentageto, editable, this);
            }
        });

        // The volatility multiple is stored unscaled, so the parsed text is compared with
        // volMutiple directly, with no division by 100.
        binding.etOptionVolatility.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(Utils.isEmpty(binding.etOptionVolatility.getText().toString())) {
                    clearFilterResult();
                    return;
                }
                double volatility = OptionAlgo.MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 0);
                double delta = optFilterParam.volMutiple - volatility;
                if(!OptionAlgo.NumberCompare.double_eq_zero(delta)) {
                    clearFilterResult();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Detaches the watcher so its own replace calls do not re-enter it, then limits the text to
     * six characters and one decimal digit: "1.25" becomes "1.2", a lone "." becomes "0.", and
     * "05" collapses to "0". The watcher is attached again at the end. A minus sign is the first
     * character in "-0.5", so the leading-zero rule does not fire for negative input.
     */
    private void limitNumberDigits(EditText editText, Editable editable, TextWatcher textWatcher) {
        try {
            String temp = editable.toString();
            String afterDot;
            editText.removeTextChangedListener(textWatcher);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            if (temp.contains(Period)) {  //找到小数点
                //找到小数点后的数
                afterDot = temp.substring(temp.indexOf(Period) + 1);
                // Only when more than one digit follows the point is the text cut to exactly one,
                // so "3.5" is left as it is.
                if (afterDot.length() > 1) {
                    //截取小数点的位数
                    temp = temp.substring(0, temp.indexOf(Period) + 1 + 1);
                    editable.replace(0, editable.length(), temp.trim());
                }
            }
            if (temp.trim().equals(Period)) {  //只输入了小数点
                temp = Zero + temp;
                editable.replace(0, editable.length(), temp.trim());
            }
            // A zero followed by anything other than the point is reduced to just "0", so "07"
            // becomes "0" while "0.5" and a lone "0" are untouched.
            if (temp.startsWith(Zero)) {  //如果第一位是零
                if (temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(Period)) {
                        //不符合的话只取零
                        editable.replace(0, editable.length(), Zero);
                    }
                }
            }
            editText.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner dialog is created on first use and reused after that; the colour span covers the
     * whole message, and setCancelable(true) lets the back key dismiss it.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        SpannableString spannableStr = new SpannableString(message);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        spannableStr.setSpan(colorSpan, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProgressDialog.setMessage(spannableStr);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created, so the close message can arrive even before
     * anything was shown.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity; the callback posts its UI work here instead of touching dialogs directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_FILTER_RESULT:
                    optionFilterResultFragment.setData(OptionFilterService.getService().getTargetName(), mFilterResult);
                    break;
                case CLOSE_LOADING_DLG:
                    hideLoadingDialog();
                    // The toast appears only on the path where no candidate group was built, which
                    // is the path that clears hasFilterData.
                    if(!hasFilterData) TBToast.show("没有符合推荐的期权合约！");
                    break;
                case POP_SOLUTION_SELECTED:
                    popupSolutionDlg(mFilterResult);
                    break;
            }
        }
    };

    /**
     * Tears down the service's state and drops every pending message, so a delayed close or show
     * posted during a run does not reach views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OptionFilterService.getService().destroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_optionBack:
                finish();
                break;
            case R.id.tv_optionTitle:
                // The description dialog is built once and reused, and isAdded prevents a second
                // show while it is already on screen.
                if (optFilterDescDialog == null)
                    optFilterDescDialog = OptionFilterDescriptionDialogFragment.newInstance();
                if (!optFilterDescDialog.isAdded())
                    optFilterDescDialog.show(getSupportFragmentManager(), "OptionFilterDescriptionDialogFragment");
                break;

            // Every preset tab follows the same order: checkDayLeft vetoes horizons the days left
            // cannot cover, reselecting the current tab does nothing, focus and keyboard leave the
            // inputs, and then type and period are set before refreshTacticGroup writes that tab's
            // default band and clears the result.
            case R.id.tv_option_PutDay1:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_DAY)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
                refreshTacticGroup();
                break;
            case R.id.tv_option_PutDay30:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_MONTH)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
                refreshTacticGroup();
                break;
            case R.id.tv_option_PutDay5:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_DAY5)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
                refreshTacticGroup();
                break;

            case R.id.tv_option_callDay1:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_DAY)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
                refreshTacticGroup();
                break;
            case R.id.tv_option_callDay30:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_MONTH)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
                refreshTacticGroup();
                break;
            case R.id.tv_option_callDay5:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_DAY5)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
                refreshTacticGroup();
                break;

            case R.id.tv_option_shockDay1:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_DAY)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
                refreshTacticGroup();
                break;
            case R.id.tv_option_shockDay30:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_MONTH)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
                refreshTacticGroup();
                break;
            case R.id.tv_option_shockDay5:
                if(!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_DAY5)) return;
                if(optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) return;
                clearTacticGroupFocus();
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
                refreshTacticGroup();
                break;

            // Both the category label and its companion view open the same contract selector.
            case R.id.tv_option_category:
            case R.id.tv_option_category_act:
                popupOptContractDlg();
                break;

            // The custom rows skip checkDayLeft and clearTacticGroupFocus; refreshTacticGroup
            // focuses the matching day field and raises the keyboard, and the days are checked as
            // they are typed and again when filtering.
            case R.id.rl_option_callDayCust:
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                refreshTacticGroup();
                break;

            case R.id.rl_option_putDayCust:
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                refreshTacticGroup();
                break;

            case R.id.rl_option_shockDayCust:
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK && optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    return;
                }
                optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
                optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
                refreshTacticGroup();
                break;

            // readUIData validates and copies the inputs, and the run stops if that fails or the
            // service's canPopDlg reports false. Otherwise the old result is cleared, the spinner
            // is shown, and the service is asked for the trading day and then the contract list;
            // the answer arrives in readOptContractListComplted.
            case R.id.btn_option_filter:
                if(!readUIData()) return;
                if(!OptionFilterService.getService().canPopDlg()) return;
                hasFilterData = true;

                Logger.i("opt.filter", "过滤参数：" + optFilterParam.getDesc());
                clearFilterResult();
                showLoadingDialog("正在计算...");
                OptionFilterService.getService().readTradingDayCurrentByTime();
                OptionFilterService.getService().readOptionContractListResult();
                break;

        }
    }

    /**
     * Only when the service accepts the item does anything change: a positive tindex selects the
     * call view and anything else the put view. A change of view rewrites the default band through
     * refreshTacticGroup, while the same view just clears the result, and the look period stays as
     * it was in both cases.
     */
    private void setSelelectdOptHot(OptBaseBean.OptHotBean optHotBean) {
        if(OptionFilterService.getService().setSelelectdOptHot(optHotBean)){
            binding.tvOptionCategory.setText(optHotBean.codeName);
            OptBaseBean.OptFilterType optType = OptBaseBean.OptFilterType.OFM_PUT;
            if(optHotBean.getTindex() > 0){
                optType = OptBaseBean.OptFilterType.OFM_CALL;
            }
            if(optFilterParam.type != optType){
                optFilterParam.type = optType;
                refreshTacticGroup();
            }else{
                clearFilterResult();
            }

        }
    }

    /**
     * Highlights the tab matching type and lookPeriod and writes its default band in percent:
     * range ±0.5, ±2 and ±4; fall -1 to -0.5, -5 to -3 and -12 to -6; rise 0.5 to 1, 3 to 5 and 6
     * to 12, for one day, five days and one month. Custom mode keeps the current band and focuses
     * the day field instead. Any period without its own case falls to the one-day branch.
     */
    private void refreshTacticGroup() {
        resetPeriodBackground();
        if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK) {
            switch (optFilterParam.lookPeriod) {
                case OLP_DAY5:
                    binding.tvOptionShockDay5.setSelected(true);
                    binding.ivOptionShockDay5.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("震荡幅度");
                    binding.etOptionPercentage.setText("-2");
                    binding.etOptionPercentageto.setText("2");
                    break;
                case OLP_MONTH:
                    binding.tvOptionShockDay30.setSelected(true);
                    binding.ivOptionShockDay30.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("震荡幅度");
                    binding.etOptionPercentage.setText("-4");
                    binding.etOptionPercentageto.setText("4");
                    break;
                case OLP_CUSTOM:
                    binding.rlOptionShockDayCust.setSelected(true);
                    binding.ivOptionShockDayCust.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("震荡幅度");
                    binding.etOptionShockDayCust.requestFocus();
                    showSoftInput(binding.etOptionShockDayCust);
                    break;
                default:
                    binding.tvOptionShockDay1.setSelected(true);
                    binding.ivOptionShockDay1.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("震荡幅度");
                    binding.etOptionPercentage.setText("-0.5");
                    binding.etOptionPercentageto.setText("0.5");
                    break;
            }
        } else if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT) {
            switch (optFilterParam.lookPeriod) {
                case OLP_DAY5:
                    binding.tvOptionPutDay5.setSelected(true);
                    binding.ivOptionPutDay5.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("下跌幅度");
                    binding.etOptionPercentage.setText("-5");
                    binding.etOptionPercentageto.setText("-3");
                    break;
                case OLP_MONTH:
                    binding.tvOptionPutDay30.setSelected(true);
                    binding.ivOptionPutDay30.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("下跌幅度");
                    binding.etOptionPercentage.setText("-12");
                    binding.etOptionPercentageto.setText("-6");
                    break;
                case OLP_CUSTOM:
                    binding.rlOptionPutDayCust.setSelected(true);
                    binding.ivOptionPutDayCust.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("下跌幅度");
                    binding.etOptionPutDayCust.requestFocus();
                    showSoftInput(binding.etOptionPutDayCust);
                    break;
                default:
                    binding.tvOptionPutDay1.setSelected(true);
                    binding.ivOptionPutDay1.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("下跌幅度");
                    binding.etOptionPercentage.setText("-1");
                    binding.etOptionPercentageto.setText("-0.5");
                    break;
            }
        } else if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL) {
            switch (optFilterParam.lookPeriod) {
                case OLP_DAY5:
                    binding.tvOptionCallDay5.setSelected(true);
                    binding.ivOptionCallDay5.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("上涨幅度");
                    binding.etOptionPercentage.setText("3");
                    binding.etOptionPercentageto.setText("5");
                    break;
                case OLP_MONTH:
                    binding.tvOptionCallDay30.setSelected(true);
                    binding.ivOptionCallDay30.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("上涨幅度");
                    binding.etOptionPercentage.setText("6");
                    binding.etOptionPercentageto.setText("12");
                    break;
                case OLP_CUSTOM:
                    binding.rlOptionCallDayCust.setSelected(true);
                    binding.ivOptionCallDayCust.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("上涨幅度");
                    binding.etOptionCallDayCust.requestFocus();
                    showSoftInput(binding.etOptionCallDayCust);
                    break;

                default:
                    binding.tvOptionCallDay1.setSelected(true);
                    binding.ivOptionCallDay1.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("上涨幅度");
                    binding.etOptionPercentage.setText("0.5");
                    binding.etOptionPercentageto.setText("1");
                    break;
            }
        }
        // The setText calls above already clear the result through the watchers whenever a value
        // changes; this call covers custom mode and unchanged values.
        clearFilterResult();
    }

    /**
     * Only the six input fields listed lose focus and keyboard; focus on any other view, or no
     * focus at all, is left as it is.
     */
    private void clearTacticGroupFocus() {
        View focus = getCurrentFocus();
        if(focus == null) return;
        switch (focus.getId()) {
            case R.id.et_option_PutDayCust:
                binding.etOptionPutDayCust.clearFocus();
                hideSoftInput(focus);
                break;
            case R.id.et_option_callDayCust:
                binding.etOptionCallDayCust.clearFocus();
                hideSoftInput(focus);
                break;
            case R.id.et_option_percentage:
                binding.etOptionPercentage.clearFocus();
                hideSoftInput(focus);
                break;
            case R.id.et_option_percentageto:
                binding.etOptionPercentageto.clearFocus();
                hideSoftInput(focus);
                break;
            case R.id.et_option_shockDayCust:
                binding.etOptionShockDayCust.clearFocus();
                hideSoftInput(focus);
                break;
            case R.id.et_option_volatility:
                binding.etOptionVolatility.clearFocus();
                hideSoftInput(focus);
                break;

            default:
                break;
        }
    }

    /**
     * The keyboard is hidden only while the input method is active, and HIDE_NOT_ALWAYS lets the
     * system keep a keyboard the user opened explicitly.
     */
    private void hideSoftInput(View v) {
        InputMethodManager inputMgr = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMgr == null) return;
        if (inputMgr.isActive()) {
            // 隐藏软键盘
            inputMgr.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the keyboard for a field that refreshTacticGroup has just focused; flag 0 requests a
     * plain show.
     */
    private void showSoftInput(View v) {
        InputMethodManager manager = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(v, 0);
    }

    /**
     * Clears every selection state and hides every indicator in the three tab rows; callers then
     * select exactly one, which keeps a single tab highlighted.
     */
    private void resetPeriodBackground() {
        binding.tvOptionShockDay1.setSelected(false);
        binding.tvOptionShockDay5.setSelected(false);
        binding.tvOptionShockDay30.setSelected(false);
        binding.rlOptionShockDayCust.setSelected(false);

        binding.tvOptionCallDay1.setSelected(false);
        binding.tvOptionCallDay5.setSelected(false);
        binding.tvOptionCallDay30.setSelected(false);
        binding.rlOptionCallDayCust.setSelected(false);

        binding.tvOptionPutDay1.setSelected(false);
        binding.tvOptionPutDay5.setSelected(false);
        binding.tvOptionPutDay30.setSelected(false);
        binding.rlOptionPutDayCust.setSelected(false);

        binding.ivOptionShockDay1.setVisibility(View.GONE);
        binding.ivOptionShockDay5.setVisibility(View.GONE);
        binding.ivOptionShockDay30.setVisibility(View.GONE);
        binding.ivOptionShockDayCust.setVisibility(View.GONE);

        binding.ivOptionCallDay1.setVisibility(View.GONE);
        binding.ivOptionCallDay5.setVisibility(View.GONE);
        binding.ivOptionCallDay30.setVisibility(View.GONE);
        binding.ivOptionCallDayCust.setVisibility(View.GONE);

        binding.ivOptionPutDay1.setVisibility(View.GONE);
        binding.ivOptionPutDay5.setVisibility(View.GONE);
        binding.ivOptionPutDay30.setVisibility(View.GONE);
        binding.ivOptionPutDayCust.setVisibility(View.GONE);
    }
    /**
     * The service gate can block the selector. The cached category list is handed to the dialog
     * when present, and needRequest makes the dialog load it otherwise. Picking a contract updates
     * the service target and label and clears the result, and the service's dialog flag is raised
     * before show and lowered in dismissed.
     */
    private void popupOptContractDlg() {
        if(!OptionFilterService.getService().canPopDlg()) return;
        OptionCategoryMemberResult optCategoryMemberResult = OptionFilterService.getService().getCacheOptCategoryMemberResult();
        boolean needRequest = optCategoryMemberResult == null;
        OptionContractSelectorDialogFragment dialogFragment = OptionContractSelectorDialogFragment.newInstance(OptionFilterService.getService().getTgtCode(), OptionFilterService.getService().getTargetCode(), needRequest);
        if(optCategoryMemberResult != null) {
            dialogFragment.setExchangeAndTypes(OptionFilterService.getService().getTgtCode(), OptionFilterService.getService().getTargetCode(), optCategoryMemberResult);
        }
        dialogFragment.setContractSelectorCallBack(new OptionContractSelectorDialogFragment.IContractSelectorCallBack() {
            @Override
            public void contractSelector(String tagCode, String optCategory, String optHashCode) {
                OptionFilterService.getService().setSelectedTgt(tagCode, optCategory, optHashCode);
                binding.tvOptionCategory.setText(optCategory);
                clearFilterResult();
                dialogFragment.dismiss();
            }

            @Override
            public void dismissed() {
                OptionFilterService.getService().setTargetSelectedDlgStatue(false);
            }
        });
        OptionFilterService.getService().setTargetSelectedDlgStatue(true);
        dialogFragment.show(getSupportFragmentManager(), "OptionCategorySelectedDialogFragment");
    }

    /**
     * Builds a one-line summary of the horizon, view, percent band and volatility multiple for the
     * picker. Choosing an entry marks it as best, shows the fragment, re-prices that portfolio's
     * legs and fills the fragment. The first choice on this activity also posts a second fill 100
     * ms later.
     */
    private void popupSolutionDlg(OptBaseBean.OptFilterResult optFilterResult){
        if(optFilterResult == null) return;
        if(!OptionFilterService.getService().canPopDlg()) return;

        String targetName = OptionFilterService.getService().getTargetName();
        OptBaseBean.OptFilterParam filterParam = optFilterResult.getParam();
        String condition = String.format("未来%d天%s;幅度%s ~ %s, 波动倍数:%s", filterParam.getNextDays(), filterParam.type.getDesc(),
                Utils.getPercentValueString(filterParam.chgPctBegin), Utils.getPercentValueString(filterParam.chgPctEnd), filterParam.getVolatility());
        OptBaseBean.OptSlnResult optSlnResult = new OptBaseBean.OptSlnResult(targetName, condition, optFilterResult);
        OptionPortfolioSelectedDialogFragment optPortfolioSelectedDlg = OptionPortfolioSelectedDialogFragment.newInstance(optSlnResult);
        optPortfolioSelectedDlg.setSolutionSelectorCallBack(new OptionPortfolioSelectedDialogFragment.IPortfolioSelectorCallBack() {
            @Override
            public void portfolioSelector(int id) {
                optFilterResult.setBestIndex(id);
                optPortfolioSelectedDlg.dismiss();
                showFilterResult();
                OptBaseBean.OptPortfolio optPortfolio = optFilterResult.getItems().get(optFilterResult.getBestIndex());
                // Re-prices the chosen legs at the current trading day with the underlying at its
                // last price, so the fragment shows values for today rather than for the future
                // date used while ranking.
                calcOptionItemsNew(optPortfolio.items, mTargetLastPrice, optFilterResult.getParam(), mTargetLastPrice, mTargetLastPrice);
                optionFilterResultFragment.setData(OptionFilterService.getService().getTargetName(), mFilterResult);
                if(isFirstShow){
                    isFirstShow = false;
                    mHandler.sendEmptyMessageDelayed(SHOW_FILTER_RESULT, 100);
                }
            }

            @Override
            public void dismissed() {
                OptionFilterService.getService().setSlnSelectedDlgStatue(false);
            }
        });
        OptionFilterService.getService().setSlnSelectedDlgStatue(true);
        optPortfolioSelectedDlg.show(getSupportFragmentManager(), "OptionPortfolioSelectedDialogFragment");
    }

    /**
     * Cleared on the first portfolio choice, so the delayed SHOW_FILTER_RESULT is posted only once
     * per activity.
     */
    private boolean isFirstShow = true;
    /**
     * Empties and hides the result fragment; every input handler calls this so a result computed
     * with old parameters is never left visible.
     */
    private void clearFilterResult() {
        if(optionFilterResultFragment != null) optionFilterResultFragment.clearData();
        hideFilterResult();
    }

    private void showProgressBar() {
        binding.pbOption.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.pbOption.setVisibility(View.GONE);
    }
    /**
     * Returns false after a toast when the horizon fails checkDayLeft or any of the three band
     * fields is empty. Otherwise the percent fields are stored as fractions ("-5" and "-3" become
     * -0.05 and -0.03) and the volatility multiple falls back to 1.0 when parseNumber cannot read
     * it.
     */
    private boolean readUIData() {
        if(!checkDayLeft(optFilterParam.type, optFilterParam.lookPeriod)) return false;
        String optType = optFilterParam.type.getDesc();
        if(TextUtils.isEmpty(binding.etOptionPercentage.getText().toString())) {
            TBToast.show(String.format("请输入%s起始幅度", optType));
            return false;
        }
        if(TextUtils.isEmpty(binding.etOptionPercentageto.getText().toString())) {
            TBToast.show(String.format("请输入%s结束幅度", optType));
            return false;
        }
        if(TextUtils.isEmpty(binding.etOptionVolatility.getText().toString())) {
            TBToast.show(String.format("请输入波动率倍数"));
            return false;
        }
        // Each custom day field is copied whenever it has text, so all three directions keep their
        // own day count regardless of which view is selected.
        if (!TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
            optFilterParam.shockNextDays = Integer.parseInt(binding.etOptionShockDayCust.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
            optFilterParam.callNextDays = Integer.parseInt(binding.etOptionCallDayCust.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
            optFilterParam.putNextDays = Integer.parseInt(binding.etOptionPutDayCust.getText().toString());
        }
        optFilterParam.chgPctBegin = OptionAlgo.MathFunc.parseNumber(binding.etOptionPercentage.getText().toString(), 0) / 100.0;
        optFilterParam.chgPctEnd = OptionAlgo.MathFunc.parseNumber(binding.etOptionPercentageto.getText().toString(), 0) / 100.0;
        optFilterParam.volMutiple = OptionAlgo.MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 1.0);
        return true;
    }

    private void refreshUIData() {
        binding.etOptionShockDayCust.setText(String.valueOf(optFilterParam.shockNextDays));
        binding.etOptionCallDayCust.setText(String.valueOf(optFilterParam.callNextDays));
        binding.etOptionPutDayCust.setText(String.valueOf(optFilterParam.putNextDays));
        binding.etOptionPercentage.setText(Utils.getDecimalValueString(optFilterParam.chgPctBegin * 100.0));
        binding.etOptionPercentageto.setText(Utils.getDecimalValueString(optFilterParam.chgPctEnd * 100.0));

        binding.tvOptionCategory.setText(OptionFilterService.getService().getTargetName());
        binding.imgCheckAll.setSelected(optFilterParam.exclude);
        binding.etOptionVolatility.setText(Utils.getDecimalValueString(optFilterParam.volMutiple));
    }

    /**
     * Negative days left are always rejected. With zero days left, only the one-day period or a
     * custom value of exactly 0 passes. With days left, leftDay is the days left minus 10: the
     * 5-day tab needs leftDay of at least 5, the month tab at least 30, and a custom value must be
     * at least 1 and, unless it is 1, no more than leftDay. For example, 25 days left gives
     * leftDay 15, so the 5-day tab passes, the month tab fails and custom values 1 to 15 are
     * accepted.
     */
    private boolean checkDayLeft(OptBaseBean.OptFilterType type, OptBaseBean.OptionLookPeriod period){
        if(targetDayLeft < 0){
            TBToast.show("期权剩余天数：" + targetDayLeft + "天, 不符合推荐条件！");
            return false;
        }
        if(targetDayLeft == 0) {
            if(period == OptBaseBean.OptionLookPeriod.OLP_DAY) {
                return true;
            }else if(period == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                if (type == OptBaseBean.OptFilterType.OFM_SHOCK) {
                    if (TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的上涨天数(0)天");
                        return false;
                    }
                    if (Integer.parseInt(binding.etOptionShockDayCust.getText().toString()) != 0) {
                        TBToast.show("请输入有效的自定义的上涨天数(0)天");
                        return false;
                    }
                    return true;
                } else if (type == OptBaseBean.OptFilterType.OFM_CALL) {
                    if (TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的上涨天数(0)天");
                        return false;
                    }
                    if (Integer.parseInt(binding.etOptionCallDayCust.getText().toString()) != 0) {
                        TBToast.show("请输入有效的自定义的上涨天数(0)天");
                        return false;
                    }
                    return true;
                } else if (type == OptBaseBean.OptFilterType.OFM_PUT) {
                    if (TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的下跌天数(0)天");
                        return false;
                    }
                    if (Integer.parseInt(binding.etOptionPutDayCust.getText().toString()) != 0) {
                        TBToast.show("请输入有效的自定义的下跌天数(0)天");
                        return false;
                    }
                    return true;
                }
            }else{
                TBToast.show("仅剩日内可支持！");
                return false;
            }
        }
        // Ten days are held back from expiry; with 25 days left the toasts offer "(1 ~ 15)", and
        // when leftDay is 1 or less they fall back to "(0)".
        final int defaultNId = 10;
        String sTargetDayLeft = "(0)天";
        //未来第N天是1到剩余天数-10
        int leftDay = targetDayLeft - defaultNId;
        if(leftDay > 1) sTargetDayLeft = String.format("(1 ~ %d)天", leftDay);

        if(type == OptBaseBean.OptFilterType.OFM_SHOCK) {
            //自定义的震荡天数是1到剩余天数-10
            switch (period) {
                case OLP_DAY5: {
                    if (!(leftDay >= 5)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }
                case OLP_MONTH: {
                    if (!(leftDay >= 30)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }

                case OLP_CUSTOM: {
                    if (TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的上涨天数" + sTargetDayLeft);
                        return false;
                    }
                    int days = Integer.parseInt(binding.etOptionShockDayCust.getText().toString());
                    if (days < 1) {
                        TBToast.show("请输入有效的自定义的上涨天数" + sTargetDayLeft);
                        return false;
                    }
                    // A custom value of 1 skips the margin check, so with 5 days left (leftDay -5)
                    // a one-day custom horizon is still accepted.
                    if(days != 1) {
                        if (leftDay < days) {
                            TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                            return false;
                        }
                    }
                    break;
                }
            }
        }else if(type == OptBaseBean.OptFilterType.OFM_CALL) {
            //自定义的上涨天数是1到剩余天数-10
            switch (period) {
                case OLP_DAY5: {
                    if (!(leftDay >= 5)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }
                case OLP_MONTH: {
                    if (!(leftDay >= 30)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }

                case OLP_CUSTOM: {
                    if (TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的上涨天数" + sTargetDayLeft);
                        return false;
                    }
                    int days = Integer.parseInt(binding.etOptionCallDayCust.getText().toString());
                    if (days < 1) {
                        TBToast.show("请输入有效的自定义的上涨天数" + sTargetDayLeft);
                        return false;
                    }
                    if(days != 1) {
                        if (leftDay < days) {
                            TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                            return false;
                        }
                    }
                    break;
                }
            }
        }else if(type == OptBaseBean.OptFilterType.OFM_PUT){
            //自定义的下跌天数是1到剩余天数-10
            switch (period) {
                case OLP_DAY5: {
                    if (!(leftDay >= 5)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }
                case OLP_MONTH: {
                    if (!(leftDay >= 30)) {
                        TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                        return false;
                    }
                    break;
                }

                case OLP_CUSTOM: {
                    if (TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
                        TBToast.show("请输入有效的自定义的下跌天数" + sTargetDayLeft);
                        return false;
                    }
                    int days = Integer.parseInt(binding.etOptionPutDayCust.getText().toString());
                    if (days < 1) {
                        TBToast.show("请输入有效的自定义的下跌天数" + sTargetDayLeft);
                        return false;
                    }

                    if(days != 1) {
                        if (leftDay < days) {
                            TBToast.show("仅剩" + sTargetDayLeft + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + " + defaultNId);
                            return false;
                        }
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Floors the price to a whole number of ticks, so 3.257 with a tick of 0.01 gives 325 ticks,
     * or 3.25; priceTick must be positive.
     */
    double roundPrice(double price, double priceTick){
        return Math.floor(price / priceTick) * priceTick;
    }
    //在涨跌幅区间内按步长生成价格样本
    List<Double> getPriceSamples(double targetPrice, double priceTick, double beginPercentage, double endPercentage, double distancePercentage){
        List<Double> prices = new ArrayList<>();
        double distance = Math.max(roundPrice(targetPrice * distancePercentage, priceTick), priceTick);
        double priceBegin = roundPrice(targetPrice * (1 + beginPercentage), priceTick);
        double priceEnd = roundPrice(targetPrice * (1 + endPercentage), priceTick);
        double max = Math.max(priceBegin, priceEnd);
        double min = Math.min(priceBegin, priceEnd);
        double price = min;
        do{
            if(price > 0 && (prices.isEmpty() || !OptionAlgo.NumberCompare.eq(prices.get(prices.size() - 1), price))) {
                prices.add(price);
            }
            price += distance;
        }while(price < max);

        return prices;
    }

    /**
     * Despite the sum in its name it returns the mean of the legs' probability fields, which
     * calcOptionItems sets; an empty list divides 0 by 0 and gives NaN.
     */
    public double sumProbability(final List<OptBaseBean.QOptionItem> items) {
        double result = 0;
        for (OptBaseBean.QOptionItem item : items) {
            result += item.probability;
        }
        return result / items.size();
    }

    /**
     * The first sample only prices the legs and records the averaged probability as a baseline; a
     * one-sample list instead records its profit with weight 1.0. Each later sample prices the
     * legs at the midpoint of the interval, takes the probability at its upper end, and records
     * the theoretical profit with the probability change since the previous sample as its weight.
     * With ignoreAbove0, only intervals that lose money are recorded. The legs are modified in
     * place on every call.
     */
    OptBaseBean.OptGroupProfits calcNormalizedProfit(final List<OptBaseBean.QOptionItem> items, double targetPrice, final OptBaseBean.OptFilterParam param, final List<Double> totalPrices, boolean ignoreAbove0){
        OptBaseBean.OptGroupProfits acc = new OptBaseBean.OptGroupProfits();
        double prePrice = 0;
        double preProbability = 0;
        for (double price : totalPrices) {
            if (OptionAlgo.NumberCompare.double_eq_zero(prePrice)) {
                calcOptionItems(items, targetPrice, param, price, price);
                if(totalPrices.size() == 1) {
                    double profitProb = calcSumProfit(items);
                    OptBaseBean.OptGroupProfit item = new OptBaseBean.OptGroupProfit();
                    item.profit = profitProb;
                    item.totalProb = 1.0;
                    acc.items.add(item);
                }
                preProbability = sumProbability(items);
            } else {
                // Interval 3.090 to 3.093 values the options with the underlying at 3.0915 while
                // the probability is read at 3.093.
                calcOptionItems(items, targetPrice, param, (prePrice + price) / 2.0, price);
                double profitProb = calcSumProfit(items);
                double prob = sumProbability(items);
                //ignoreAbove0 为 true 时只统计亏损的区间
                if(!ignoreAbove0 || profitProb < 0) {
                    OptBaseBean.OptGroupProfit item = new OptBaseBean.OptGroupProfit();
                    item.profit = profitProb;
                    item.totalProb = (prob - preProbability);
                    acc.items.add(item);
                }
                preProbability = prob;
            }
            prePrice = price;
        }
        return acc;
    }

    /**
     * Shows the fragment through its own transaction; the fragment was added once in onCreate, so
     * this never adds a second copy.
     */
    private void showFilterResult(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(optionFilterResultFragment);
        transaction.commit();
    }

    private void hideFilterResult(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(optionFilterResultFragment);
        transaction.commit();
    }

    /**
     * Splits each side at the service's underlying last price: strikes below it are discount
     * items, and strikes at or above it are premium items. From the discount list it keeps the
     * last ltOptCount entries in received order, and from the premium list the first geqOptCount.
     * A contract is skipped when it has no traded volume, or when both its last price and its ask
     * are zero.
     */
    private void getActiveFilterSourceList(List<OptBaseBean.QOptionItem> callItems, List<OptBaseBean.QOptionItem> putItems, List<OptBaseBean.QOptionItem> filterCallItems, List<OptBaseBean.QOptionItem> filterPutItems) {
        double activeStrikePrice = OptionFilterService.getService().getTargetLastPrice();
        List<OptBaseBean.QOptionItem> discountCallItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> premiumCallItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem item : callItems) {
            if(item.strikePrice < activeStrikePrice){
                discountCallItems.add(item);
            }else{
                premiumCallItems.add(item);
            }
        }
        List<OptBaseBean.QOptionItem> discountPutItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> premiumPutItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem item : putItems) {
            if(item.strikePrice < activeStrikePrice){
                discountPutItems.add(item);
            }else{
                premiumPutItems.add(item);
            }
        }

        // The index range is the last min(size, 4) entries: 7 discount calls give indices 3 to 6,
        // and 2 give indices 0 and 1.
        for (int i = Math.max(discountCallItems.size() - ltOptCount, 0); i < Math.min(discountCallItems.size(), ltOptCount) + Math.max(discountCallItems.size() - ltOptCount, 0); i++) {
            if(discountCallItems.get(i).totalVol == 0 || (discountCallItems.get(i).last == 0 && discountCallItems.get(i).bidAsksBean.getAsk() == 0)) {
                continue;
            }
            filterCallItems.add(discountCallItems.get(i));
        }
        for (int i = 0; i < geqOptCount; i++) {
            // Fewer premium contracts than geqOptCount simply leaves the remaining iterations
            // empty, with no index error.
            if(i >= premiumCallItems.size()) continue;
            if(premiumCallItems.get(i).totalVol == 0 || (premiumCallItems.get(i).last == 0 && premiumCallItems.get(i).bidAsksBean.getAsk() == 0)) {
                continue;
            }
            filterCallItems.add(premiumCallItems.get(i));
        }
        for (int i = Math.max(discountPutItems.size() - ltOptCount, 0); i < Math.min(discountPutItems.size(), ltOptCount) + Math.max(discountPutItems.size() - ltOptCount, 0); i++) {
            if(discountPutItems.get(i).totalVol == 0 || (discountPutItems.get(i).last == 0 && discountPutItems.get(i).bidAsksBean.getAsk() == 0)) {
                continue;
            }
            filterPutItems.add(discountPutItems.get(i));
        }
        for (int i = 0; i < geqOptCount; i++) {
            if(i >= premiumPutItems.size()) continue;
            if(premiumPutItems.get(i).totalVol == 0 || (premiumPutItems.get(i).last == 0 && premiumPutItems.get(i).bidAsksBean.getAsk() == 0)) {
                continue;
            }
            filterPutItems.add(premiumPutItems.get(i));
        }
    }

    /**
     * How many strikes below and at or above the underlying price the active source keeps per
     * option type.
     */
    private int ltOptCount = 4;//行权价低于标的价格的合约数
    private int geqOptCount = 4;//行权价不低于标的价格的合约数

    /**
     * Makes a buy copy and a sell copy of every call and put, each priced at its competitor price,
     * and adds each as a single-leg group. It then adds every call group paired with every put
     * group, plus every buy-call and sell-call pair with different strikes and the same for puts.
     * Two calls and two puts with distinct strikes give 4 + 4 + 16 + 2 + 2 = 28 groups. The copies
     * are shared by reference across groups, so pricing one group overwrites fields on legs that
     * appear in others.
     */
    private List<List<OptBaseBean.QOptionItem>> generateFilterSolutionList(List<OptBaseBean.QOptionItem> optionCallItems, List<OptBaseBean.QOptionItem> optionPutItems){
        List<List<OptBaseBean.QOptionItem>> filterOptionItems = new ArrayList<>();
        List<List<OptBaseBean.QOptionItem>> putGroups = new ArrayList<>();
        List<List<OptBaseBean.QOptionItem>> callGroups = new ArrayList<>();

        List<OptBaseBean.QOptionItem> callBuys = new ArrayList<>();
        List<OptBaseBean.QOptionItem> callSells = new ArrayList<>();
        for (OptBaseBean.QOptionItem itemm : optionCallItems) {
            List<OptBaseBean.QOptionItem> group = new ArrayList<>();
            OptBaseBean.QOptionItem call = new OptBaseBean.QOptionItem(itemm);
            call.side = OptBaseBean.Side.S_BUY;
            call.id = call.defaultKey();
            // setBidAsk0 is fed the copy's own bid and ask before competitorPrice is read, so each
            // side takes its price from its own quotes.
            call.setBidAsk0(call.bidAsksBean);
            call.price = call.competitorPrice;
            group.add(call);
            callBuys.add(call);
            callGroups.add(group);
            filterOptionItems.add(group);

            group = new ArrayList<>();
            OptBaseBean.QOptionItem sellCall = new OptBaseBean.QOptionItem(itemm);
            sellCall.side = OptBaseBean.Side.S_SELL;
            sellCall.id = call.defaultKey();
            sellCall.setBidAsk0(sellCall.bidAsksBean);
            sellCall.price = sellCall.competitorPrice;
            group.add(sellCall);
            callSells.add(sellCall);
            callGroups.add(group);
            filterOptionItems.add(group);
        }
        List<OptBaseBean.QOptionItem> putBuys = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putSells = new ArrayList<>();
        for (OptBaseBean.QOptionItem itemm : optionPutItems) {
            List<OptBaseBean.QOptionItem> group = new ArrayList<>();
            OptBaseBean.QOptionItem put = new OptBaseBean.QOptionItem(itemm);
            put.side = OptBaseBean.Side.S_BUY;
            put.id = put.defaultKey();
            put.setBidAsk0(put.bidAsksBean);
            put.price = put.competitorPrice;
            group.add(put);
            putBuys.add(put);
            putGroups.add(group);
            filterOptionItems.add(group);

            group = new ArrayList<>();
            put = new OptBaseBean.QOptionItem(itemm);
            put.side = OptBaseBean.Side.S_SELL;
            put.id = put.defaultKey();
            put.setBidAsk0(put.bidAsksBean);
            put.price = put.competitorPrice;
            group.add(put);
            putSells.add(put);
            putGroups.add(group);
            filterOptionItems.add(group);
        }

        // Each of the 2c call groups meets each of the 2p put groups, which yields every buy and
        // sell mix of one call with one put.
        for (List<OptBaseBean.QOptionItem> callgroup : callGroups) {
            for (List<OptBaseBean.QOptionItem> putgroup : putGroups) {
                List<OptBaseBean.QOptionItem> group = new ArrayList<>();
                group.addAll(callgroup);
                group.addAll(putgroup);
                filterOptionItems.add(group);
            }
        }

        for (OptBaseBean.QOptionItem buy : callBuys) {
            for (OptBaseBean.QOptionItem sell : callSells) {
                // Equal strikes are skipped, so a buy and a sell of the same contract are never
                // paired as a spread.
                if(OptionAlgo.NumberCompare.double_eq_zero(buy.strikePrice - sell.strikePrice)) continue;
                List<OptBaseBean.QOptionItem> group = new ArrayList<>();
                group.add(buy);
                group.add(sell);
                filterOptionItems.add(group);
            }
        }

        for (OptBaseBean.QOptionItem buy : putBuys) {
            for (OptBaseBean.QOptionItem sell : putSells) {
                if(OptionAlgo.NumberCompare.double_eq_zero(buy.strikePrice - sell.strikePrice)) continue;
                List<OptBaseBean.QOptionItem> group = new ArrayList<>();
                group.add(buy);
                group.add(sell);
                filterOptionItems.add(group);
            }
        }
        // Zero-priced legs are only logged and stay in the candidate list.
        for (List<OptBaseBean.QOptionItem> tmpQOptionItems : filterOptionItems) {
            for (OptBaseBean.QOptionItem tmpQOptionItem : tmpQOptionItems) {
                if(OptionAlgo.NumberCompare.double_eq_zero(tmpQOptionItem.price)) {
                    Logger.i("FF", "Zero");
                }
            }
        }
        return filterOptionItems;
    }

    //按到期内在价值计算的单腿盈亏
    double calcProfit(final OptBaseBean.QOptionItem itemm, double targetPrice) {
        double hands = itemm.volume * itemm.contractUnit * itemm.bigPointValue;
        boolean callFlip = itemm.opType == OptBaseBean.IOptionType.OT_Call;
        double value = 0;
        if (itemm.opType != OptBaseBean.IOptionType.OT_Unknown) {
            value = Math.max((targetPrice - itemm.strikePrice) * ((callFlip ? 1 : -1)), 0);
        } else {
            value = targetPrice;
        }
        double profit = (value - itemm.price) * hands;
        return profit * ((itemm.side == OptBaseBean.Side.S_BUY ? 1 : -1));
    }

    /**
     * Adds up expiry payoffs of all legs at one underlying price; calcOptOrdProfit uses it to
     * probe the payoff at and around the strikes.
     */
    double calcSumProfit(final List<OptBaseBean.QOptionItem> items, double targetPrice){
        double value = 0;
        for (OptBaseBean.QOptionItem tmpItem : items) {
            value += calcProfit(tmpItem, targetPrice);
        }
        return value;
    }

    //按理论价格计算的单腿盈亏
    double calcProfit(final OptBaseBean.QOptionItem itemm) {
        double hands = itemm.volume * itemm.contractUnit * itemm.bigPointValue;
        double value = itemm.theoryPrice;
        double profit = (value - itemm.price) * hands;
        return profit * ((itemm.side == OptBaseBean.Side.S_BUY ? 1 : -1));
    }

    /**
     * Adds up theoretical leg profits; calcNormalizedProfit calls it once per price sample.
     */
    double calcSumProfit(final List<OptBaseBean.QOptionItem> items){
        double value = 0;
        for (OptBaseBean.QOptionItem tmpItem : items) {
            value += calcProfit(tmpItem);
        }
        return value;
    }

    /**
     * Only legs with useAnalysis set count. They are grouped by underlying, each group is
     * evaluated on its own by calcOptOrdProfit, and the premium, target cost, maximum gain and
     * maximum loss are added across groups.
     */
    OptBaseBean.QOptOrdProfit sumOptOrdProfit(final List<OptBaseBean.QOptionItem> trdOrders) {
       OptBaseBean.QOptOrdProfit sumProfit = new OptBaseBean.QOptOrdProfit();
        Map<String, List<OptBaseBean.QOptionItem>> trdOrdsByTarget = new HashMap<>();
        for (OptBaseBean.QOptionItem bean :
                trdOrders) {
            if(bean.useAnalysis) {
                if(!trdOrdsByTarget.containsKey(bean.targetCodeId)) {
                    List<OptBaseBean.QOptionItem> trdBeans = new ArrayList<>();
                    trdBeans.add(bean);
                    trdOrdsByTarget.put(bean.targetCodeId, trdBeans);
                }else {
                    trdOrdsByTarget.get(bean.targetCodeId).add(bean);
                }
            }
        }
        Set<String> targetCodes = trdOrdsByTarget.keySet();
        for (String targetCode : targetCodes) {
            List<OptBaseBean.QOptionItem> trdOrds = trdOrdsByTarget.get(targetCode);
            OptBaseBean.QOptOrdProfit ordProfit = calcOptOrdProfit(trdOrds);
            sumProfit.royalty += ordProfit.royalty;
            sumProfit.targetCost += ordProfit.targetCost;
            sumProfit.maxGain += ordProfit.maxGain;
            sumProfit.maxLoss += ordProfit.maxLoss;
        }

        return sumProfit;
    }

    /**
     * Mixed underlyings return an empty result. The payoff is evaluated at the lowest and highest
     * strike and one tick beyond each, and between strikes an expiry payoff is piecewise linear,
     * so its extremes lie at those points unless it keeps growing outside them. A bought 3.0 call
     * at 0.05 on 10,000 units gives -500 at 3.0 and -490 at 3.001, so maxGain becomes
     * Double.MAX_VALUE and maxLoss stays -500.
     */
    OptBaseBean.QOptOrdProfit calcOptOrdProfit(final List<OptBaseBean.QOptionItem> trdOrders) {
        if (trdOrders.isEmpty()) {
            return new OptBaseBean.QOptOrdProfit();
        }

        OptBaseBean.QOptOrdProfit sumProfit = new OptBaseBean.QOptOrdProfit();

        String targetCodeId = trdOrders.get(0).targetCodeId;
        double minStrikePrice = Double.MAX_VALUE;
        double maxStrikePrice = 0;
        double minPrice = 0;
        double maxPrice = 0;
        for (OptBaseBean.QOptionItem tmpItem : trdOrders) {
            if(!targetCodeId.equals(tmpItem.targetCodeId)) {
                return new OptBaseBean.QOptOrdProfit();
            }
            minStrikePrice = Math.min(minStrikePrice, tmpItem.strikePrice);
            maxStrikePrice = Math.max(maxStrikePrice, tmpItem.strikePrice);

            // The probe points use the tick of the last leg in the loop, one tick outside the
            // running strike extremes.
            minPrice = minStrikePrice - tmpItem.priceTick;
            maxPrice = maxStrikePrice + tmpItem.priceTick;
        }
        double profitMin = calcSumProfit(trdOrders, minStrikePrice);
        double profitMax = calcSumProfit(trdOrders, maxStrikePrice);
        double totalProfitMax = Math.max(profitMin, profitMax);
        double totalProfitLoss = Math.min(profitMin, profitMax);

        double outProfitMin = calcSumProfit(trdOrders, minPrice);
        double outProfitMax = calcSumProfit(trdOrders, maxPrice);
        double totalOutProfitMax = Math.max(outProfitMin, outProfitMax);
        double totalOutProfitLoss = Math.min(outProfitMin, outProfitMax);

        // Double.MAX_VALUE and -Double.MAX_VALUE act as unbounded markers: a best case that is not
        // positive is treated as unbounded, and so is a best case that still rises one tick past
        // the strikes.
        sumProfit.maxGain = totalProfitMax > 0 || OptionAlgo.NumberCompare.double_eq_zero(totalProfitMax) ? totalProfitMax : Double.MAX_VALUE;
        sumProfit.maxLoss = totalProfitLoss < 0 || OptionAlgo.NumberCompare.double_eq_zero(totalProfitLoss) ? totalProfitLoss : -Double.MAX_VALUE;
        if(totalProfitMax > 0 && totalOutProfitMax > totalProfitMax){
            sumProfit.maxGain = Double.MAX_VALUE;
        }
        if(totalProfitLoss < 0 && totalOutProfitLoss < totalProfitLoss) {
            sumProfit.maxLoss = -Double.MAX_VALUE;
        }
        // royalty here is the sum of each leg's premium at its trade price, as set by
        // calcOptItemIndex.
        for (OptBaseBean.QOptionItem tmpItem : trdOrders) {
            sumProfit.royalty += tmpItem.currentRoyalty;
        }
        return sumProfit;
    }
    /**
     * Contract size is read from the first leg of the first group. The band is sampled at 0.1%
     * steps, and the tails below and above it at 1% steps out to -100% and +100%. A group is kept
     * only if its expected theoretical profit over the band is positive, and its loss is the sum
     * of losing intervals in both tails. Survivors are ranked by gain-to-loss rate and then by
     * gain, numbered, and passed through filterItems.
     */
    private OptBaseBean.OptFilterResult filterOption(List<List<OptBaseBean.QOptionItem>> items, OptBaseBean.OptFilterParam filterParam){
        OptBaseBean.OptFilterResult result = new OptBaseBean.OptFilterResult();
        result.setParam(filterParam);

        OptBaseBean.QOptionItem item = items.get(0).get(0);
        long targetHashCode = OptionFilterService.getService().getTargetHashCode();
        double priceTick = OptionFilterService.getService().getPriceTick(targetHashCode);
        final double underBearAmount = item.contractUnit * item.bigPointValue;
        List<Double> expectPrices = getPriceSamples(mTargetLastPrice, priceTick, filterParam.chgPctBegin, filterParam.chgPctEnd, 0.001);
        // The result records the first and last band sample and the underlying's own profit at
        // each; price 3.000, first sample 3.090 and 10,000 units give a target gain of 900.
        result.setExpectPriceBegin(expectPrices.get(0));
        result.setExpectPriceEnd(expectPrices.get(expectPrices.size() - 1));
        result.setTargetGainBegin((result.getExpectPriceBegin() - mTargetLastPrice) * underBearAmount);
        result.setTargetGainEnd((result.getExpectPriceEnd() - mTargetLastPrice) * underBearAmount);
        final double ProbPctUnit = 0.01;
        List<Double> lossPrices = getPriceSamples(mTargetLastPrice, priceTick, -1, filterParam.minChgPct(), ProbPctUnit);    //预期区间以下的价格样本
        List<Double> gainPrices = getPriceSamples(mTargetLastPrice, priceTick, filterParam.maxChgPct(), 1, ProbPctUnit);    //预期区间以上的价格样本

        List<OptBaseBean.OptPortfolio> solution = new ArrayList<>();
        for (List<OptBaseBean.QOptionItem> optionItems : items) {
            //计算隐波及波动率
            OptBaseBean.OptGroupProfits profits = calcNormalizedProfit(optionItems, mTargetLastPrice, filterParam, expectPrices, false);
            double gain = profits.profit();
            // Groups whose expected profit is zero or negative are dropped before any tail
            // sampling is done for them.
            if(gain < 0 || OptionAlgo.NumberCompare.double_eq_zero(gain)) continue;
            OptBaseBean.OptGroupProfits lossProfits = calcNormalizedProfit(optionItems, mTargetLastPrice, filterParam, lossPrices, true);
            OptBaseBean.OptGroupProfits gainProfits = calcNormalizedProfit(optionItems, mTargetLastPrice, filterParam, gainPrices, true);
            double profit = lossProfits.profit();
            double loss = gainProfits.profit() + profit;
            final OptBaseBean.OptPortfolio ret = new OptBaseBean.OptPortfolio(optionItems, gain, loss);
            solution.add(ret);
            // Groups whose tail loss works out to zero are logged leg by leg, with prices,
            // volatility, days left and theory price, and stay in the solution.
            if(OptionAlgo.NumberCompare.double_eq_zero(ret.loss)){
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.format("TargetCodeId:%s, TargetLastPrice:%s, targetPrice:%s\t", item.targetCodeId, Utils.getDecimalValueString(mTargetLastPrice), Utils.getDecimalValueString(item.targetPrice)));
                for (OptBaseBean.QOptionItem tmpItem : optionItems) {
                    stringBuilder.append(String.format("\tCode:%s, side:%s, price:%s, last:%s, competitorPrice:%s, 隐含波动率:%s, dayleft:%d, theoryPrice:%s, targetPrice:%s",
                            tmpItem.codeId, tmpItem.side.getDesc(),
                            Utils.getDecimalValueString(tmpItem.price),
                            Utils.getDecimalValueString(tmpItem.last),
                            Utils.getDecimalValueString(tmpItem.competitorPrice),
                            Utils.getDecimalValueString(tmpItem.impliedVol),
                            differentDays(tmpItem.priceDate, tmpItem.expiredUtcTime),
                            Utils.getDecimalValueString(tmpItem.theoryPrice),
                            Utils.getDecimalValueString(tmpItem.targetPrice)));
                }
                Logger.i("opt.filter", "loss:0 Items:" + stringBuilder.toString());
            }
        }
        // Days left are taken from the first leg of the first kept group, before sorting, measured
        // from the future date that calcOptionItems last wrote.
        if (!solution.isEmpty() && !solution.get(0).items.isEmpty()) {
            OptBaseBean.OptPortfolio minCombo = solution.get(0);
            result.setDaysLeft(differentDays(minCombo.items.get(0).priceDate, minCombo.items.get(0).expiredUtcTime));
        }
        for (OptBaseBean.OptPortfolio tmpItem : solution) {
            tmpItem.total = sumOptOrdProfit(tmpItem.items);
        }
        // Both comparisons take o2 against o1, so the highest gain-to-loss rate comes first, and
        // ties are ordered by larger expected gain.
        Collections.sort(solution, new Comparator<OptBaseBean.OptPortfolio>() {
            @Override
            public int compare(OptBaseBean.OptPortfolio o1, OptBaseBean.OptPortfolio o2) {
                //收益风险比降序
                Double d1 = o1.gainLossRate();
                Double d2 = o2.gainLossRate();

                int cmp = Double.valueOf(d2).compareTo(d1);
                if (cmp == 0) {
                    //最高收益降序
                    cmp = Double.valueOf(o2.gain).compareTo(o1.gain);
                }
                return cmp;
            }
        });

        // seq holds the rank over all ranked groups; filterItems numbers them again after it
        // removes entries.
        int n = 0;
        for (OptBaseBean.OptPortfolio tmpItem : solution) {
            tmpItem.seq = ++n;
        }

        List<OptBaseBean.OptPortfolio> validItems = filterItems(solution, true, filterParam.exclude);
        result.setItems(validItems);
        return result;
    }

    /**
     * First pass: each leg gets an implied volatility from its last price at the current date,
     * adjusted by param.volatility, then lowered by one point for a buy or raised by one for a
     * sell. Second pass: every leg uses the lowest adjusted value, capped at 100 and floored at 5.
     * Probability is read at optItemPrice around the underlying with spread asset × √vol / 100.
     * Legs past expiry at the future date take their intrinsic value, and the rest are priced at
     * targetPrice. Buy 22 becomes 21 and sell 25 becomes 26, so both use 21.
     */
    private void calcOptionItems(final List<OptBaseBean.QOptionItem> optionItems, double asset, final OptBaseBean.OptFilterParam param, double targetPrice, double optItemPrice) {
        //为每个Item设置优选的隐含波动率
        if (optionItems.isEmpty()) return;
        double defaultVol = 100.0;
        for (OptBaseBean.QOptionItem tmpItem : optionItems) {
            tmpItem.priceDate = param.currentDate;
            calcImpliedVolatility(asset, tmpItem);
            // 敏感性参数：调整隐波
            tmpItem.impliedVol = param.volatility(tmpItem.impliedVol);
            // 区分买卖方向增减隐波
            double adjFactor = tmpItem.side == OptBaseBean.Side.S_BUY ? -1.0 : 1.0;
            tmpItem.impliedVol += adjFactor;

            defaultVol = Math.min(tmpItem.impliedVol, defaultVol);
        }
        defaultVol = Math.max(defaultVol, 5.0);
        for (OptBaseBean.QOptionItem tmpItem : optionItems) {
            //统一使用组合中最低的隐含波动率，且不低于5
            tmpItem.impliedVol = defaultVol;

            // With a volatility of 25 and the underlying at 3.0 the spread argument is 3.0 × 5 /
            // 100 = 0.15; the result is scaled by 100 to a percent.
            tmpItem.probability = OptionAlgo.MathFunc.Normsdist(optItemPrice, asset, asset * (OptionAlgo.MathFunc.Sqrt(tmpItem.impliedVol) / 100.0)) * 100.0;
            tmpItem.targetPrice = targetPrice;

            // priceDate is switched to the future date after the volatility step, so pricing and
            // the expiry check count days from the end of the horizon.
            tmpItem.priceDate = param.futureDate;

            //到期天数不大于0时直接使用内在价值
            int differenceDays = differentDays(tmpItem.priceDate, tmpItem.expiredUtcTime);
            if(differenceDays <= 0) {
                tmpItem.theoryPrice = tmpItem.opType == OptBaseBean.IOptionType.OT_Unknown ? tmpItem.targetPrice :
                        Math.max((tmpItem.targetPrice - tmpItem.strikePrice) * ((tmpItem.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1)), 0);
            }else {
                calcOptItemIndex(targetPrice, mTargetAssertType, tmpItem);
            }
        }
    }

    /**
     * Values legs at the current date with their own implied volatility and no buy or sell
     * adjustment, shared volatility or probability; used to show the chosen portfolio as it stands
     * today.
     */
    private void calcOptionItemsNew(final List<OptBaseBean.QOptionItem> optionItems, double asset, final OptBaseBean.OptFilterParam param, double targetPrice, double optItemPrice) {
        if(optionItems.isEmpty()) return;
        for (OptBaseBean.QOptionItem tmpItem : optionItems) {
            tmpItem.targetPrice = targetPrice;
            tmpItem.priceDate = param.currentDate;
            calcImpliedVolatility(asset, tmpItem);
            //到期天数不大于0时直接使用内在价值
            if(differentDays(tmpItem.priceDate, tmpItem.expiredUtcTime) <= 0) {
                tmpItem.theoryPrice = tmpItem.opType == OptBaseBean.IOptionType.OT_Unknown ? tmpItem.targetPrice :
                        Math.max((tmpItem.targetPrice - tmpItem.strikePrice) * ((tmpItem.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1)), 0);
            }else{
                calcOptItemIndex(targetPrice, mTargetAssertType, tmpItem);
            }
        }
    }

    /**
     * Backs out volatility from the leg's last price, using whole days from priceDate to expiry,
     * so callers must set priceDate first.
     */
    void calcImpliedVolatility(double price, OptBaseBean.QOptionItem item){
        item.impliedVol = OptionAlgo.ImpliedVolatility(differentDays(item.priceDate, item.expiredUtcTime), item.strikePrice, price, rate100, item.last, item.opType, item.opStyle);
    }

    /**
     * Copies the leg into a pricing input, and only on success writes back the greeks and theory
     * price plus amounts scaled by volume, contract unit and point value. Delta 0.5, 10,000 units
     * and underlying 3.0 give a delta amount of 15,000, and a theory price of 0.06 against a trade
     * price of 0.05 gives profitPct 0.2. On failure the leg keeps its earlier values.
     */
    void calcOptItemIndex(double price, int assetType, OptBaseBean.QOptionItem item){
        OptBaseBean.OptCalcInputInfo optCalcInputInfo = new OptBaseBean.OptCalcInputInfo();
        optCalcInputInfo.targetCodeId = item.targetCodeId;
        optCalcInputInfo.assertType = assetType;
        optCalcInputInfo.opType = item.opType;
        optCalcInputInfo.opStyle = item.opStyle;
        optCalcInputInfo.expiredUtcTime = item.expiredUtcTime;
        optCalcInputInfo.priceDate = item.priceDate;

        optCalcInputInfo.strikePrice = item.strikePrice;
        optCalcInputInfo.last = item.last;
        optCalcInputInfo.volatility = item.impliedVol;

        OptBaseBean.OptCalcResult optCalcResult = new OptBaseBean.OptCalcResult();
        if(calcOptions(price, optCalcInputInfo, optCalcResult)) {
            //写回希腊字母及理论价格，并按合约规模换算金额
            item.impliedVol = optCalcResult.impliedVol;
            item.theta = optCalcResult.theta;
            item.vega = optCalcResult.vega;
            item.delta = optCalcResult.delta;
            item.gamma = optCalcResult.gamma;
            item.rho= optCalcResult.rho;
            item.theoryPrice = optCalcResult.theoryPrice;

            double goods = item.volume * item.contractUnit * item.bigPointValue;
            item.deltaAmount = item.delta * goods * item.targetPrice;
            item.gammaAmount = item.gamma * goods * 0.01 * item.targetPrice * item.targetPrice;
            item.thetaAmount = item.theta * goods;
            item.vegaAmount = item.vega * goods;
            item.rhoAmount = item.rho * goods;
            item.royalty = item.theoryPrice * goods;
            item.currentRoyalty = item.price * goods;
            item.profitPct = item.royalty / item.currentRoyalty - 1.0;
        }
    }

    /**
     * Unknown option types return false without pricing. intrinsicValueEx keeps the sign that
     * intrinsicValue loses, so an out-of-the-money call at 2.9 with strike 3.0 shows -0.1. A zero
     * input volatility makes it back out implied volatility from the last price, and any other
     * value is used as given. Only a return of 1 from OptionsComplex counts as success.
     */
    boolean calcOptions(double price, final OptBaseBean.OptCalcInputInfo input, OptBaseBean.OptCalcResult result){
        if (input.opType == OptBaseBean.IOptionType.OT_Unknown) return false;
        OptBaseBean.IOptionStyle style = input.opStyle;
        int assetType = input.assertType;
        double strikePrice = input.strikePrice;
        double days = differentDays(input.priceDate, input.expiredUtcTime);
        result.intrinsicValue = OptionAlgo.Intrinsic(price, input.opType, strikePrice);    //内在价值：到期行权时的能够获得的价格
        result.intrinsicValueEx = input.opType == OptBaseBean.IOptionType.OT_Call ? (price - strikePrice) : (strikePrice - price);
        result.timeValue = input.last - result.intrinsicValue;//时间价值：现在的市值减去内在价值
        if (OptionAlgo.NumberCompare.double_eq_zero(input.volatility)) {
            result.impliedVol = OptionAlgo.ImpliedVolatility(days, strikePrice, price, rate100, input.last, input.opType, style);
        } else {
            result.impliedVol = input.volatility;
        }
        OptionAlgo.OptComplexData optComplexData = new OptionAlgo.OptComplexData();

        int nRet = OptionAlgo.OptionsComplex(assetType, days, strikePrice, price, rate100, 0, 0, result.impliedVol, input.opType, style, optComplexData);
        if (nRet == 1) {
            result.theta = optComplexData.getTheta();
            result.vega = optComplexData.getVega();
            result.delta = optComplexData.getDelta();
            result.gamma = optComplexData.getGamma();
            result.rho = optComplexData.getRho() * 100.0;//按每变动一个百分点计，乘以100
            result.theoryPrice = optComplexData.getOptPrice();
            return true;
        }
        return false;
    }
    /**
     * Integer division of the millisecond gap by 86,400,000 truncates toward zero, so 1.9 days
     * gives 1 and half a day past expiry gives 0.
     */
    int differentDays(long priceDate, long utc){
        return (int) ((utc - priceDate) / (24 * 3600000));
    }
    //过滤掉不符合条件的产品
    List<OptBaseBean.OptPortfolio> filterItems(final List<OptBaseBean.OptPortfolio> items, boolean mustProfit, boolean withoutBothWaySell) {
        List<OptBaseBean.OptPortfolio> outs = new ArrayList<>();
        for (OptBaseBean.OptPortfolio tmpItem : items) {
            if(withoutBothWaySell && (!withoutBothWaySell || tmpItem.isMaxLossInf())) continue;
            //只保留收益为正且最大盈利不为零的组合
            if(mustProfit && (!mustProfit || !(tmpItem.gain > 0) || OptionAlgo.NumberCompare.double_eq_zero(tmpItem.total.maxGain))) continue;
            outs.add(tmpItem);
        }
        int n = 0;
        double selectMaxGain = 0;
        double selectMaxLoss = 0;
        double selectInvalidMaxLoss = 0;
        double selectInvalidMaxGain = 0;
        for (OptBaseBean.OptPortfolio tmpItem : outs) {
            tmpItem.seq = ++n;
            if(tmpItem.gain > 0) selectMaxGain = Math.max(selectMaxGain, tmpItem.gain);
            else selectInvalidMaxLoss = Math.min(selectInvalidMaxLoss, tmpItem.gain);

            if(tmpItem.loss < 0) selectInvalidMaxGain = Math.min(selectInvalidMaxGain, tmpItem.loss);
            else selectMaxLoss = Math.max(selectMaxLoss, tmpItem.loss);
        }
        for (OptBaseBean.OptPortfolio item : outs) {
            // When filterOption calls this, mustProfit has already removed every non-positive
            // gain, so the divisor here is always the largest positive gain.
            item.gainRate = item.gain / (item.gain > 0 ? selectMaxGain : -selectInvalidMaxLoss);
            item.lossRate = item.loss < 0 ? item.loss / -selectInvalidMaxGain : (selectMaxLoss > 0 ? item.loss / selectMaxLoss : 0.0);
        }
        return outs;
    }

    //按最新行情重新计算各组合的收益与亏损
    void calcGainLoss(OptBaseBean.OptFilterResult filterResult){
        List<OptBaseBean.OptPortfolio> solution = filterResult.getItems();
        if(solution.isEmpty() || solution.get(0).items.isEmpty()) return;

        OptBaseBean.QOptionItem item = solution.get(0).items.get(0);
        long targetHashCode = OptionFilterService.getService().getTargetHashCode();
        double priceTick = OptionFilterService.getService().getPriceTick(targetHashCode);
        double trdPrice = OptionFilterService.getService().getTrdPrice(targetHashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_LAST, mTargetLastPrice);
        List<Double> expectPrices = getPriceSamples(trdPrice, priceTick, filterResult.getParam().chgPctBegin, filterResult.getParam().chgPctEnd, 0.001);
        final double underBearAmount = item.contractUnit * item.bigPointValue;
        filterResult.setExpectPriceBegin(expectPrices.get(0));
        filterResult.setExpectPriceEnd(expectPrices.get(expectPrices.size() - 1));

        filterResult.setTargetGainBegin((filterResult.getExpectPriceBegin() - trdPrice) * underBearAmount);
        filterResult.setTargetGainEnd((filterResult.getExpectPriceEnd() - trdPrice) * underBearAmount);
        final double ProbPctUnit = 0.01;
        List<Double> lossPrices = getPriceSamples(trdPrice, priceTick, -1, filterResult.getParam().minChgPct(), ProbPctUnit);    //预期区间以下的价格样本
        List<Double> gainPrices = getPriceSamples(trdPrice, priceTick, filterResult.getParam().maxChgPct(), 1, ProbPctUnit);    //预期区间以上的价格样本
        for (OptBaseBean.OptPortfolio tmpItem:solution) {
            for (OptBaseBean.QOptionItem tmpOptItem : tmpItem.items) {
                double last = OptionFilterService.getService().getTrdPrice(tmpOptItem.hashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_LAST, tmpOptItem.price);
                double ask = OptionFilterService.getService().getTrdPrice(tmpOptItem.hashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_BID_ASK, last);
                tmpOptItem.last = last;
                // Trade price and competitor price get the same quote, so calcOptItemIndex and the
                // premium totals in calcOptOrdProfit both see the refreshed price.
                tmpOptItem.price = tmpOptItem.competitorPrice = ask;
            }
            OptBaseBean.OptGroupProfits profits = calcNormalizedProfit(tmpItem.items, trdPrice, filterResult.getParam(), expectPrices, false);
            OptBaseBean.OptGroupProfits lossProfits = calcNormalizedProfit(tmpItem.items, trdPrice, filterResult.getParam(), lossPrices, true);
            OptBaseBean.OptGroupProfits gainProfits = calcNormalizedProfit(tmpItem.items, trdPrice, filterResult.getParam(), gainPrices, true);
            double gain = profits.profit();
            double loss = lossProfits.profit() + gainProfits.profit();
            tmpItem.gain = gain;
            tmpItem.loss = loss;
            tmpItem.total = sumOptOrdProfit(tmpItem.items);
        }
    }
}
