/*
 * Screens option strategies for one underlying: the user picks a direction (sideways, up or down),
 * a horizon and a percentage range, and the screen builds one- and two-leg portfolios, prices them
 * over sampled underlying prices and ranks them. optFilterParam holds the selection and is shared
 * by the click handlers, the text watchers and the filtering code. The filter button validates the
 * fields and asks OptionFilterService for data. Its contract-list callback builds solutions, runs
 * filterOption and posts to mHandler to close the loading dialog and open the portfolio picker.
 * The pricing helpers mutate QOptionItem legs in place, so each call overwrites the previous
 * scenario.
 */
package com.garriro.option.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.option.R;
import com.garriro.option.adapter.OptionHotAdapter;
import com.garriro.option.databinding.ActivityOptionFilterBinding;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.fragment.OptionFilterResultFragment;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.service.OptionAlgo;
import com.garriro.option.service.OptionAlgo.MathFunc;
import com.garriro.option.service.OptionAlgo.NumberCompare;
import com.garriro.option.service.OptionFilterService;
import com.garriro.option.widget.OptionContractSelectorDialogFragment;
import com.garriro.option.widget.OptionFilterDescriptionDialogFragment;
import com.garriro.option.widget.OptionPortfolioSelectedDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every period, category and filter control, and as the
 * pull-to-refresh listener for the hot list.
 */
public class OptionFilterActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private OptionFilterDescriptionDialogFragment optFilterDescDialog;
    private TbProgressDialogFragment mProgressDialog;
    /**
     * Last non-empty filter result; set in the contract-list callback before POP_SOLUTION_SELECTED
     * is posted, then read by the handler, the picker dialog and the result fragment.
     */
    private OptBaseBean.OptFilterResult mFilterResult;
    /**
     * Reset to true on each filter press and set to false only when no candidate solution could be
     * built, which makes the delayed CLOSE_LOADING_DLG message also show the no-match toast.
     */
    private boolean hasFilterData = true;

    //第一次显示，需要加延时。
    private boolean isFirstShow = true;
    private int ltOptCount = 4;
    private int geqOptCount = 4;
    /**
     * Passed unchanged as the rate argument to every OptionAlgo.ImpliedVolatility and
     * OptionAlgo.OptionsComplex call below.
     */
    private int rate100 = 5;
    private final static String TAG = "opt.filter>";
    /**
     * Used by limitNumberDigits to detect a leading zero that is not followed by a decimal point.
     */
    private final static String Zero = "0";
    private final static String Period = ".";
    /**
     * Message codes for mHandler; they only need to be distinct within this handler.
     */
    private static final int CLOSE_LOADING_DLG = 0x241;
    private static final int SHOW_FILTER_RESULT = 0x242;
    private static final int POP_SOLUTION_SELECTED = 0x243;
    /**
     * The one mutable parameter object for the whole screen: type and period buttons write type
     * and lookPeriod, readUIData writes the numeric fields, and the contract-list callback adds
     * the dates before handing it to filterOption, which stores the same object in the result.
     */
    private OptBaseBean.OptFilterParam optFilterParam = new OptBaseBean.OptFilterParam();
    private ActivityOptionFilterBinding binding;
    private OptionFilterResultFragment optionFilterResultFragment;
    private ImageView imgCheckAll;

    private OptionHotAdapter optionHotAdapter;


    //标的最新市场价格
    private double mTargetLastPrice = 0.0;
    /**
     * Forwarded to calcOptItemIndex as the asset type for OptionAlgo.OptionsComplex; replaced with
     * each contract list.
     */
    private int mTargetAssertType = 1;
    //标的的期权剩余天数
    private int targetDayLeft = 0;

    /**
     * Bound to the main looper, so UI work requested from the service callback runs on the UI
     * thread; onDestroy removes every pending message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLOSE_LOADING_DLG:
                    hideLoadingDialog();
                    // hasFilterData is read when the message is handled, so whatever was set
                    // before a delayed post decides whether the toast appears.
                    if (!hasFilterData) {
                        TBToast.show("没有符合推荐的期权合约！");
                    }
                    break;
                case SHOW_FILTER_RESULT:
                    // Posted only on the first portfolio pick, to hand the same data to the
                    // fragment a second time after a short delay.
                    optionFilterResultFragment.setData(
                            OptionFilterService.getService().getTargetName(),
                            mFilterResult);
                    break;
                case POP_SOLUTION_SELECTED:
                    // mFilterResult is read at handling time, so a newer result replaces the one
                    // present when the message was posted.
                    popupSolutionDlg(mFilterResult);
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        Logger.i(TAG, "SwipeRefreshLayout.onRefresh");
        // Reloads the hot list; the spinner is stopped in hotBeansCompleted once the service
        // reports the load as finished.
        OptionFilterService.getService().readOptionsRecommend();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every listener and the service
        // callback touch its views.
        binding = ActivityOptionFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        // The service is initialised before the callback is installed and before refreshUIData
        // reads its target name.
        OptionFilterService.getService().init();
        OptionFilterService.getService().setOptFilterDataCallBack(new OptionFilterService.IOptFilterDataCallBack() {
            @Override
            public void targetChanged(String targetCode, String targetName) {
                // Only the label changes here; a result already on screen is left as it is.
                binding.tvOptionCategory.setText(targetName);
            }

            @Override
            public void dayLeftChanged(int dayLeft) {
                // Kept in two places: targetDayLeft for checkDayLeft, and the parameter copy that
                // travels into the filter result.
                targetDayLeft = dayLeft;
                optFilterParam.dayLeft = dayLeft;
            }

            @Override
            public void tickChanged() {
            }

            @Override
            public void hotBeansCompleted(List<OptBaseBean.OptHotBean> data, boolean isFinished) {
                // The adapter always receives the latest list. While loading is still in progress
                // the first item is auto-selected, so each partial update can select it again
                // through setSelelectdOptHot.
                optionHotAdapter.setData(data);
                if (isFinished) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                if (!isFinished && !data.isEmpty()) {
                    OptBaseBean.OptHotBean optHotBean = data.get(0);
                    setSelelectdOptHot(optHotBean);
                }
            }

            @Override
            public void readOptContractListComplted(double targetLastPrice, int assertType,
                                                    List<OptBaseBean.QOptionItem> callOptions,
                                                    List<OptBaseBean.QOptionItem> putOptions) {
                // Runs one complete screening pass for a contract list: choose the source
                // contracts, sort them, build solutions, screen them and post the outcome to
                // mHandler.
                mTargetLastPrice = targetLastPrice;
                mTargetAssertType = assertType;
                //call, put合约 源
                List<OptBaseBean.QOptionItem> callOptionItems = new ArrayList<>();
                List<OptBaseBean.QOptionItem> putOptionItems = new ArrayList<>();
                // OLP_ACTIVE keeps only the ten most traded active contracts on each side; any
                // other source uses every contract received.
                if (optFilterParam.lookSource == OptBaseBean.OptionLookSource.OLP_ACTIVE) {
                    getActiveFilterSourceList(callOptions, putOptions, callOptionItems, putOptionItems);
                } else {
                    callOptionItems.addAll(callOptions);
                    putOptionItems.addAll(putOptions);
                }

                // Both sides end up ordered by strike price from highest to lowest, which fixes
                // the order in which generateFilterSolutionList pairs the legs.
                Collections.sort(callOptionItems, new Comparator<OptBaseBean.QOptionItem>() {
                    @Override
                    public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                        return Double.valueOf(o2.strikePrice).compareTo(o1.strikePrice);
                    }
                });

                Collections.sort(putOptionItems, new Comparator<OptBaseBean.QOptionItem>() {
                    @Override
                    public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                        return Double.valueOf(o2.strikePrice).compareTo(o1.strikePrice);
                    }
                });


                List<List<OptBaseBean.QOptionItem>> filterSolutions = generateFilterSolutionList(callOptionItems, putOptionItems);
                // With no contracts on either side there is nothing to screen; the loading dialog
                // closes after 400 ms and the no-match toast is shown.
                if (filterSolutions.size() == 0) {
                    hasFilterData = false;
                    mHandler.sendEmptyMessageDelayed(CLOSE_LOADING_DLG, 400);
                    return;
                }

                optFilterParam.currentDate = OptionFilterService.getService().getmTargetTrdDayMs();
                //预测日期 = 当前交易日 + 未来天数
                optFilterParam.futureDate = optFilterParam.currentDate + 1000L * 60 * 60 * 24 * (optFilterParam.getNextDays());
                Logger.i(TAG, "filterOption start..");
                // filterOption runs inside this callback before the close message is posted, so
                // the loading dialog stays up for the whole computation.
                OptBaseBean.OptFilterResult filterResult = filterOption(filterSolutions, optFilterParam);
                Logger.i(TAG, "filterOption end");
                mHandler.sendEmptyMessage(CLOSE_LOADING_DLG);
                // An empty list means every candidate was rejected by filterOption or filterItems;
                // the result view is hidden instead of showing old data.
                if (filterResult.getItems().isEmpty()) {
                    hideFilterResult();
                    TBToast.show("筛选结果为空，请修改参数后再试！");
                } else {
                    mFilterResult = filterResult;
                    mHandler.sendEmptyMessage(POP_SOLUTION_SELECTED);
                }
                // Reports the end of the pass to the service through setFilterStatue(false).
                OptionFilterService.getService().setFilterStatue(false);
            }

        });
        //剔除最大亏损无限的组合
        binding.llOptExclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles whether filterItems drops portfolios whose maximum loss is unbounded;
                // the check box only mirrors the flag and the current result is not recomputed.
                optFilterParam.exclude = !optFilterParam.exclude;
                binding.imgCheckAll.setSelected(optFilterParam.exclude);
            }
        });
        // Every control below is routed to onClick, which dispatches on the view id.
        binding.rlOptionBack.setOnClickListener(this);
        binding.tvOptionTitle.setOnClickListener(this);
        binding.imgOption.setOnClickListener(this);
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

        // The result fragment is added once here and afterwards only shown or hidden, so
        // optionFilterResultFragment stays the same instance for the activity's life.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        optionFilterResultFragment = OptionFilterResultFragment.newInstance();
        fragmentTransaction.add(R.id.fl_optFilterResult, optionFilterResultFragment);
        fragmentTransaction.commit();

        // Highlights the one-day call button directly instead of through refreshTacticGroup, so
        // the percentage fields keep the values refreshUIData copies from optFilterParam.
        resetPeriodBackground();
        binding.tvOptionCallDay1.setSelected(true);
        binding.ivOptionCallDay1.setVisibility(View.VISIBLE);
        // refreshUIData runs before any TextWatcher is attached, so filling the fields here
        // triggers neither checkDayLeft nor clearFilterResult.
        refreshUIData();
        // Tapping a hot item takes the same path as the automatic first-item selection in
        // hotBeansCompleted.
        optionHotAdapter = new OptionHotAdapter(new ArrayList<OptBaseBean.OptHotBean>(), new OptionHotAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(OptBaseBean.OptHotBean model, int position) {
                setSelelectdOptHot(model);
            }
        });
        binding.rvHotContent.setAdapter(optionHotAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHotContent.setLayoutManager(manager);
        int spacingInPx = getResources().getDimensionPixelSize(R.dimen.dp_6);
        binding.rvHotContent.addItemDecoration(new OptionHotAdapter.SpaceItemDecoration(spacingInPx));
        // Stays hidden until a portfolio is picked in popupSolutionDlg.
        hideFilterResult();
        hideProgressBar();
        binding.swipeRefresh.setOnRefreshListener(this);

        // Touching a custom-day field selects that custom period before the keyboard opens; every
        // branch returns false so the EditText still takes focus and places the cursor.
        binding.etOptionShockDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK &&
                        optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                    // Already selected: nothing to reset, so the current result stays visible.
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

        // Same handling as the sideways field above, for the rise direction.
        binding.etOptionCallDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL &&
                        optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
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

        // Same handling as the sideways field above, for the fall direction.
        binding.etOptionPutDayCust.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT &&
                        optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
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


        binding.etOptionShockDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of a non-empty custom day count runs checkDayLeft only for its toast;
                // the return value is ignored and optFilterParam is not updated until readUIData.
                if (Utils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
                    return;
                }
                checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etOptionCallDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check for the rise custom day count.
                if (Utils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
                    return;
                }
                checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etOptionPutDayCust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check for the fall custom day count.
                if (Utils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
                    return;
                }
                checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_CUSTOM);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etOptionPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field always invalidates the shown result. Otherwise the result is
                // cleared only when the new value differs from chgPctBegin, which holds a
                // fraction, so the text is divided by 100 first: typing 2 compares 0.02.
                if (Utils.isEmpty(binding.etOptionPercentage.getText().toString())) {
                    clearFilterResult();
                } else {
                    double newPercent = MathFunc.parseNumber(binding.etOptionPercentage.getText().toString(), 0) / 100;
                    if (!NumberCompare.double_eq_zero(optFilterParam.chgPctBegin - newPercent)) {
                        clearFilterResult();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit to cap the length and the decimals; see limitNumberDigits.
                limitNumberDigits(binding.etOptionPercentage, s, this);
            }
        });


        binding.etOptionPercentageto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Utils.isEmpty(binding.etOptionPercentageto.getText().toString())) {
                    clearFilterResult();
                } else {
                    // Same comparison against chgPctEnd for the upper bound of the range.
                    double newPercent = MathFunc.parseNumber(binding.etOptionPercentageto.getText().toString(), 0) / 100;
                    if (!NumberCompare.double_eq_zero(optFilterParam.chgPctEnd - newPercent)) {
                        clearFilterResult();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                limitNumberDigits(binding.etOptionPercentageto, s, this);

            }
        });

        binding.etOptionVolatility.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Utils.isEmpty(binding.etOptionVolatility.getText().toString())) {
                    clearFilterResult();
                } else {
                    // volMutiple is stored as entered, so there is no division by 100 here.
                    double newValue = MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 0);
                    if (!NumberCompare.double_eq_zero(optFilterParam.volMutiple - newValue)) {
                        clearFilterResult();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Normalises a percentage field in place: at most one digit after the point, a lone point
     * becomes 0., and a leading zero not followed by a point collapses to 0. For example 12.345
     * becomes 12.3 and 05 becomes 0. The watcher is detached during the edits because
     * editable.replace would otherwise call afterTextChanged again and recurse.
     */
    private void limitNumberDigits(EditText editText, Editable editable, TextWatcher watcher) {
        try {
            String temp = editable.toString();
            editText.removeTextChangedListener(watcher);
            // A six-character LengthFilter is installed again on every call.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            if (temp.contains(".")) {
                // More than one character after the point is cut to one, so 1.25 becomes 1.2.
                if (temp.length() - 1 - temp.indexOf(".") > 1) {
                    temp = temp.substring(0, temp.indexOf(".") + 1 + 1);
                    editable.replace(0, editable.length(), temp.trim());
                }
            }
            // temp keeps the text from the previous step, so the later checks see the corrected
            // value.
            if (temp.trim().equals(".")) {
                temp = "0" + temp;
                editable.replace(0, editable.length(), temp.trim());
            }
            // Only plain leading zeros are affected; text that starts with a minus sign, such as
            // -0.5, passes through unchanged.
            if (temp.startsWith(Zero)) {
                if (temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(Period)) {
                        editable.replace(0, editable.length(), Zero);
                    }
                }
            }
            // Reattached after the edits so later typing is checked again.
            editText.addTextChangedListener(watcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses one dialog instance; the message is used only when the dialog is first created, and
     * isAdded prevents showing it twice.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(message, true);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service state and drops queued handler messages so none of them runs after
        // the activity is gone.
        OptionFilterService.getService().destroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each period button follows the same order. checkDayLeft runs first, so an invalid horizon is
     * rejected with a toast even if it is already selected. Then an unchanged type and period
     * return without effect. Otherwise focus is cleared and refreshTacticGroup applies the new
     * selection and its default range.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_optionTitle || id == R.id.imgOption) {
            if (optFilterDescDialog == null) {
                optFilterDescDialog = OptionFilterDescriptionDialogFragment.newInstance();
            }
            if (!optFilterDescDialog.isAdded()) {
                optFilterDescDialog.show(getSupportFragmentManager(), "OptionFilterDescriptionDialogFragment");
            }
        } else if (id == R.id.tv_option_category || id == R.id.tv_option_category_act) {
            // Opens the underlying selector unless the service reports that no dialog may be
            // shown.
            popupOptContractDlg();
        } else if (id == R.id.tv_option_shockDay1) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_DAY)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_shockDay5) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_DAY5)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_shockDay30) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_SHOCK, OptBaseBean.OptionLookPeriod.OLP_MONTH)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
            refreshTacticGroup();
        } else if (id == R.id.rl_option_shockDayCust) {
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                return;
            }
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_SHOCK;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_callDay1) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_DAY)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_callDay5) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_DAY5)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_callDay30) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_CALL, OptBaseBean.OptionLookPeriod.OLP_MONTH)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
            refreshTacticGroup();
        } else if (id == R.id.rl_option_callDayCust) {
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_CALL &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                return;
            }
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_CALL;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_PutDay1) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_DAY)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_PutDay5) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_DAY5)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_DAY5) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_DAY5;
            refreshTacticGroup();
        } else if (id == R.id.tv_option_PutDay30) {
            if (!checkDayLeft(OptBaseBean.OptFilterType.OFM_PUT, OptBaseBean.OptionLookPeriod.OLP_MONTH)) {
                return;
            }
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_MONTH) {
                return;
            }
            clearTacticGroupFocus();
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_MONTH;
            refreshTacticGroup();
        } else if (id == R.id.rl_option_putDayCust) {
            if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_PUT &&
                    optFilterParam.lookPeriod == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                return;
            }
            optFilterParam.type = OptBaseBean.OptFilterType.OFM_PUT;
            optFilterParam.lookPeriod = OptBaseBean.OptionLookPeriod.OLP_CUSTOM;
            refreshTacticGroup();
        } else if (id == R.id.btn_option_filter) {
            // readUIData validates the horizon and copies the fields into optFilterParam; nothing
            // is requested if it fails.
            if (!readUIData()) {
                return;
            }
            // No pass starts while the service's canPopDlg reports false.
            if (!OptionFilterService.getService().canPopDlg()) {
                return;
            }
            // Reset so that an earlier empty pass does not make the next dialog close show the
            // no-match toast.
            hasFilterData = true;
            Logger.i(TAG, "过滤参数：" + optFilterParam.getDesc());
            clearFilterResult();
            showLoadingDialog("正在计算...");
            Logger.i(TAG, "id 0: ");
            // Both reads go to the service; the screening itself runs later in
            // readOptContractListComplted, which takes the trading day from getmTargetTrdDayMs.
            OptionFilterService.getService().readTradingDayCurrentByTime();
            OptionFilterService.getService().readOptionContractListResult();
        } else if (id == R.id.rl_optionBack) {
            OptionFilterActivity.this.finish();
        }
    }

    /**
     * Applies a hot item only if the service accepts it. A positive getTindex selects the call
     * view and anything else the put view, keeping the current period. If the type changes,
     * refreshTacticGroup resets the ranges and clears the result; otherwise only the result is
     * cleared.
     */
    private void setSelelectdOptHot(OptBaseBean.OptHotBean model) {
        if (OptionFilterService.getService().setSelelectdOptHot(model)) {
            binding.tvOptionCategory.setText(model.codeName);
            OptBaseBean.OptFilterType type = OptBaseBean.OptFilterType.OFM_PUT;
            if (model.getTindex() > 0) {
                type = OptBaseBean.OptFilterType.OFM_CALL;
            }
            if (optFilterParam.type != type) {
                optFilterParam.type = type;
                refreshTacticGroup();
            } else {
                clearFilterResult();
            }
        }
    }

    /**
     * Redraws the twelve period buttons from optFilterParam and writes that combination's default
     * range into the two percentage fields, in percent. readUIData later divides by 100, so 3 to 5
     * for a five-day call becomes 0.03 to 0.05. Custom periods keep the typed range and instead
     * focus their day field and open the keyboard.
     */
    private void refreshTacticGroup() {
        resetPeriodBackground();
        if (optFilterParam.type == OptBaseBean.OptFilterType.OFM_SHOCK) {
            switch (optFilterParam.lookPeriod) {
                case OLP_DAY5:
                    binding.tvOptionShockDay5.setSelected(true);
                    binding.ivOptionShockDay5.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("震荡幅度");

                    // These setText calls fire the percentage watchers, which may clear the result
                    // on their own; the final clearFilterResult also covers the custom cases,
                    // where no text changes.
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
                // Any period not matched above, OLP_DAY included, falls back to the one-day
                // defaults.
                case OLP_DAY:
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
                case OLP_DAY:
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
                case OLP_DAY:
                default:
                    binding.tvOptionCallDay1.setSelected(true);
                    binding.ivOptionCallDay1.setVisibility(View.VISIBLE);
                    binding.tvOptionPercentageDesc.setText("上涨幅度");
                    binding.etOptionPercentage.setText("0.5");
                    binding.etOptionPercentageto.setText("1");
                    break;
            }
        }
        clearFilterResult();
    }

    /**
     * Drops focus and hides the keyboard only when one of the six numeric fields holds focus; any
     * other focused view, or none, is left alone.
     */
    private void clearTacticGroupFocus() {
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.et_option_shockDayCust) {
            binding.etOptionShockDayCust.clearFocus();
            hideSoftInput(view);
        } else if (id == R.id.et_option_callDayCust) {
            binding.etOptionCallDayCust.clearFocus();
            hideSoftInput(view);
        } else if (id == R.id.et_option_PutDayCust) {
            binding.etOptionPutDayCust.clearFocus();
            hideSoftInput(view);
        } else if (id == R.id.et_option_volatility) {
            binding.etOptionVolatility.clearFocus();
            hideSoftInput(view);
        } else if (id == R.id.et_option_percentage) {
            binding.etOptionPercentage.clearFocus();
            hideSoftInput(view);
        } else if (id == R.id.et_option_percentageto) {
            binding.etOptionPercentageto.clearFocus();
            hideSoftInput(view);
        }
    }

    private void hideSoftInput(View view) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果软键盘已经开启再执行关闭
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; the view should already hold focus,
     * which refreshTacticGroup requests just before.
     */
    private void showSoftInput(View focusView) {
        Context context = focusView.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Clears every highlight and check icon so that the caller can then set the single current
     * one.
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
     * Opens the underlying selector. When the service has no cached category list, query is true
     * so the dialog fetches it itself; otherwise the cached result is passed in. The service's
     * selector flag is raised just before show and lowered in dismissed.
     */
    private void popupOptContractDlg() {
        if (!OptionFilterService.getService().canPopDlg()) {
            return;
        }
        OptionCategoryMemberResult optionCategoryMemberResult = OptionFilterService.getService().getCacheOptCategoryMemberResult();
        boolean query = false;
        if (optionCategoryMemberResult == null) {
            query = true;
        }
        OptionContractSelectorDialogFragment dialogFragment = OptionContractSelectorDialogFragment.newInstance(OptionFilterService.getService().getTgtCode(), OptionFilterService.getService().getTargetCode(), query);
        if (optionCategoryMemberResult != null) {
            dialogFragment.setExchangeAndTypes(OptionFilterService.getService().getTgtCode(), OptionFilterService.getService().getTargetCode(), optionCategoryMemberResult);
        }
        dialogFragment.setContractSelectorCallBack(new OptionContractSelectorDialogFragment.IContractSelectorCallBack() {
            @Override
            public void contractSelector(String exchangeCode, String exchangeName, String targetCode) {
                // A new underlying makes the old result meaningless, so it is cleared and the
                // filter must be pressed again.
                OptionFilterService.getService().setSelectedTgt(exchangeCode, exchangeName, targetCode);
                binding.tvOptionCategory.setText(exchangeName);
                clearFilterResult();
                dialogFragment.dismiss();
            }

            @Override
            public void dismissed() {
                OptionFilterService.getService().setTargetSelectedDlgStatue(false);
            }
        });
        // Set before show and cleared in the dismissed callback, so the flag spans the dialog's
        // lifetime.
        OptionFilterService.getService().setTargetSelectedDlgStatue(true);
        dialogFragment.show(getSupportFragmentManager(), "OptionContractSelectorDialogFragment");
    }

    /**
     * Shows the ranked portfolios with a one-line summary of horizon, direction, range and
     * volatility multiple, built from the result's parameter object. Nothing happens for a null
     * result or when the service blocks dialogs.
     */
    private void popupSolutionDlg(OptBaseBean.OptFilterResult filterResult) {
        if (filterResult == null) {
            return;
        }
        if (!OptionFilterService.getService().canPopDlg()) {
            return;
        }
        String targetCode = OptionFilterService.getService().getTargetName();
        OptBaseBean.OptFilterParam param = filterResult.getParam();
        String info = String.format("未来%d天%s;幅度%s ~ %s, 波动倍数:%s", param.getNextDays(), param.type.getDesc(),
                Utils.getPercentValueString(param.chgPctBegin), Utils.getPercentValueString(param.chgPctEnd), param.getVolatility());
        OptBaseBean.OptSlnResult slnResult = new OptBaseBean.OptSlnResult(targetCode, info, filterResult);
        OptionPortfolioSelectedDialogFragment dialogFragment = OptionPortfolioSelectedDialogFragment.newInstance(slnResult);
        dialogFragment.setSolutionSelectorCallBack(new OptionPortfolioSelectedDialogFragment.IPortfolioSelectorCallBack() {
            @Override
            public void portfolioSelector(int bestIndex) {
                // bestIndex indexes filterResult.getItems(), the filtered and ranked list.
                filterResult.setBestIndex(bestIndex);
                dialogFragment.dismiss();
                showFilterResult();

                OptBaseBean.OptPortfolio optPortfolio = filterResult.getItems().get(filterResult.getBestIndex());
                // Reprices the chosen portfolio's legs at the current date with the underlying at
                // its last price, replacing the scenario values left by filterOption before the
                // fragment receives mFilterResult.
                calcOptionItemsNew(optPortfolio.items, mTargetLastPrice, filterResult.getParam(), mTargetLastPrice, mTargetLastPrice);
                optionFilterResultFragment.setData(
                        OptionFilterService.getService().getTargetName(),
                        mFilterResult);
                if (isFirstShow) {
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
        dialogFragment.show(getSupportFragmentManager(), "OptionPortfolioSelectedDialogFragment");
    }

    /**
     * Empties the fragment and hides it; mFilterResult itself is kept.
     */
    private void clearFilterResult() {
        if (optionFilterResultFragment != null) {
            optionFilterResultFragment.clearData();
        }
        hideFilterResult();
    }

    private void showProgressBar() {
        binding.pbOption.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.pbOption.setVisibility(View.GONE);
    }

    /**
     * Checks that the chosen horizon fits the option's remaining days and shows a toast when it
     * does not. With day0 = targetDayLeft - 10, five days need day0 of at least 5, a month at
     * least 30, and a custom N must be 1 or at most day0. For 12 days left, day0 is 2: one day,
     * custom 1 and custom 2 pass, five days and custom 3 fail. Zero days left allow only one day
     * or custom 0; a negative count allows nothing.
     */
    private boolean checkDayLeft(OptBaseBean.OptFilterType type, OptBaseBean.OptionLookPeriod period) {
        if (targetDayLeft < 0) {
            TBToast.show("期权剩余天数：" + targetDayLeft + "天, 不符合推荐条件！");
            return false;
        } else if (targetDayLeft == 0) {
            if (period == OptBaseBean.OptionLookPeriod.OLP_DAY) {
                return true;
            } else if (period == OptBaseBean.OptionLookPeriod.OLP_CUSTOM) {
                String day;
                if (type == OptBaseBean.OptFilterType.OFM_SHOCK) {
                    if (TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
                        day = String.format("(0)天");
                        TBToast.show("请输入有效的自定义的上涨天数" + day);
                        return false;
                    } else {
                        // On the last day a custom count must be exactly 0.
                        final int newDay = Integer.parseInt(binding.etOptionShockDayCust.getText().toString());
                        if (newDay != 0) {
                            day = String.format("(0)天");
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        }
                    }
                } else if (type == OptBaseBean.OptFilterType.OFM_CALL) {
                    if (TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
                        day = String.format("(0)天");
                        TBToast.show("请输入有效的自定义的上涨天数" + day);
                        return false;
                    } else {
                        final int newDay = Integer.parseInt(binding.etOptionCallDayCust.getText().toString());
                        if (newDay != 0) {
                            day = String.format("(0)天");
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        }
                    }
                } else if (type == OptBaseBean.OptFilterType.OFM_PUT) {
                    if (TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
                        day = String.format("(0)天");
                        TBToast.show("请输入有效的自定义的下跌天数" + day);
                        return false;
                    } else {
                        final int newDay = Integer.parseInt(binding.etOptionPutDayCust.getText().toString());
                        if (newDay != 0) {
                            day = String.format("(0)天");
                            TBToast.show("请输入有效的自定义的下跌天数" + day);
                            return false;
                        }
                    }
                }
                return true;
            } else {
                TBToast.show("仅剩日内可支持！");
                return false;
            }
        } else {
            // day is only the hint text: (1 ~ day0) days when day0 exceeds 1, otherwise (0) days.
            int day0 = targetDayLeft - 10;
            String day;
            if (day0 > 1) {
                day = String.format("(1 ~ %d)天", day0);
            } else {
                day = String.format("(0)天");
            }
            if (type == OptBaseBean.OptFilterType.OFM_SHOCK) {
                switch (period) {
                    case OLP_DAY5:
                        if (day0 < 5) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_MONTH:
                        if (day0 < 30) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_CUSTOM://未来N天：横盘(日) *(1~day0)
                        if (TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        }
                        final int newDay = Integer.parseInt(binding.etOptionShockDayCust.getText().toString());
                        if (newDay < 1) {
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        } else if (!(newDay == 1)) {
                            if (day0 < newDay) {
                                TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                                return false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (type == OptBaseBean.OptFilterType.OFM_CALL) {
                switch (period) {
                    case OLP_DAY5:
                        if (day0 < 5) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_MONTH:
                        if (day0 < 30) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_CUSTOM://未来N天：上涨(日) *(1~day0)
                        if (TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        }
                        final int newDay = Integer.parseInt(binding.etOptionCallDayCust.getText().toString());
                        if (newDay < 1) {
                            TBToast.show("请输入有效的自定义的上涨天数" + day);
                            return false;
                        } else if (!(newDay == 1)) {
                            if (day0 < newDay) {
                                TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                                return false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (type == OptBaseBean.OptFilterType.OFM_PUT) {
                switch (period) {
                    case OLP_DAY5:
                        if (day0 < 5) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_MONTH:
                        if (day0 < 30) {
                            TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                            return false;
                        }
                        break;
                    case OLP_CUSTOM://未来N天-(日) *(1~day0)
                        if (TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
                            TBToast.show("请输入有效的自定义的下跌天数" + day);
                            return false;
                        }
                        final int newDay = Integer.parseInt(binding.etOptionPutDayCust.getText().toString());
                        if (newDay < 1) {
                            TBToast.show("请输入有效的自定义的下跌天数" + day);
                            return false;
                        } else if (!(newDay == 1)) {
                            if (day0 < newDay) {
                                TBToast.show("仅剩" + day + "可支持。\n规则：期权剩余天数" + targetDayLeft + ">= N + 10");
                                return false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Periods without a case here, OLP_DAY among them, pass for any positive remaining
            // days.
            return true;
        }
    }

    /**
     * Validates the current selection and copies the fields into optFilterParam, returning false
     * after a toast at the first problem. Custom day counts are copied from all three fields
     * whatever type is selected. Percentages become fractions, so -0.5 becomes -0.005, and the
     * volatility multiple is parsed with 1 as parseNumber's fallback argument.
     */
    private boolean readUIData() {
        if (!checkDayLeft(optFilterParam.type, optFilterParam.lookPeriod)) {
            return false;
        }
        String day = optFilterParam.type.getDesc();
        if (TextUtils.isEmpty(binding.etOptionPercentage.getText().toString())) {
            TBToast.show(String.format("请输入%s起始幅度", day));
            return false;
        }
        if (TextUtils.isEmpty(binding.etOptionPercentageto.getText().toString())) {
            TBToast.show(String.format("请输入%s结束幅度", day));
            return false;
        }

        if (TextUtils.isEmpty(binding.etOptionVolatility.getText().toString())) {
            TBToast.show("请输入波动率倍数");
            return false;
        }
        if (!TextUtils.isEmpty(binding.etOptionShockDayCust.getText().toString())) {
            optFilterParam.shockNextDays = Integer.parseInt(binding.etOptionShockDayCust.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.etOptionCallDayCust.getText().toString())) {
            optFilterParam.callNextDays = Integer.parseInt(binding.etOptionCallDayCust.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.etOptionPutDayCust.getText().toString())) {
            optFilterParam.putNextDays = Integer.parseInt(binding.etOptionPutDayCust.getText().toString());
        }
        optFilterParam.chgPctBegin = MathFunc.parseNumber(binding.etOptionPercentage.getText().toString(), 0) / 100.0;
        optFilterParam.chgPctEnd = MathFunc.parseNumber(binding.etOptionPercentageto.getText().toString(), 0) / 100.0;
        optFilterParam.volMutiple = MathFunc.parseNumber(binding.etOptionVolatility.getText().toString(), 1);
        return true;
    }

    /**
     * Inverse of readUIData: writes optFilterParam into the fields, turning fractions back into
     * percent, so 0.005 shows as 0.5.
     */
    private void refreshUIData() {
        binding.etOptionShockDayCust.setText(String.valueOf(optFilterParam.shockNextDays));
        binding.etOptionCallDayCust.setText(String.valueOf(optFilterParam.callNextDays));
        binding.etOptionPutDayCust.setText(String.valueOf(optFilterParam.putNextDays));
        binding.etOptionPercentage.setText(Utils.getDecimalValueString(optFilterParam.chgPctBegin * 100));
        binding.etOptionPercentageto.setText(Utils.getDecimalValueString(optFilterParam.chgPctEnd * 100));
        binding.tvOptionCategory.setText(OptionFilterService.getService().getTargetName());
        binding.imgCheckAll.setSelected(optFilterParam.exclude);
        binding.etOptionVolatility.setText(Utils.getDecimalValueString(optFilterParam.volMutiple));
    }

    /**
     * 活跃标的
     */
    private void getActiveFilterSourceList(List<OptBaseBean.QOptionItem> callActiveOptionItems, List<OptBaseBean.QOptionItem> putActiveOptionItems, List<OptBaseBean.QOptionItem> callFilterSrcItems, List<OptBaseBean.QOptionItem> putFilterSrcItems) {
        // Fills the two output lists with at most ten contracts per side, those with the highest
        // totalVol after the activity check below; the caller re-sorts the chosen contracts by
        // strike.
        OptionFilterService.getService().getTargetLastPrice();
        //成交数量大于0，最新价和卖价不同时为零
        List<OptBaseBean.QOptionItem> callAllActiveItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem item : callActiveOptionItems) {
            if (item.totalVol == 0) {
                continue;
            }
            if (item.last == 0.0 && item.bidAsksBean.getAsk() == 0) {
                continue;
            }
            callAllActiveItems.add(item);
        }

        List<OptBaseBean.QOptionItem> putAllActiveItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem item : putActiveOptionItems) {
            if (item.totalVol == 0) {
                continue;
            }
            if (item.last == 0.0 && item.bidAsksBean.getAsk() == 0) {
                continue;
            }
            putAllActiveItems.add(item);
        }

        Collections.sort(callAllActiveItems, new Comparator<OptBaseBean.QOptionItem>() {//降序排序
            @Override
            public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                if (o1.totalVol > o2.totalVol) {
                    return -1;
                } else if (o1.totalVol == o2.totalVol) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        Collections.sort(putAllActiveItems, new Comparator<OptBaseBean.QOptionItem>() {//降序排序
            @Override
            public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                if (o1.totalVol > o2.totalVol) {
                    return -1;
                } else if (o1.totalVol == o2.totalVol) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // subList with Math.min also handles sides with fewer than ten contracts, including none.
        callFilterSrcItems.addAll(callAllActiveItems.subList(0, Math.min(10, callAllActiveItems.size())));
        putFilterSrcItems.addAll(putAllActiveItems.subList(0, Math.min(10, putAllActiveItems.size())));

        // Diagnostic logging of the inputs and the chosen contracts only.
        for (OptBaseBean.QOptionItem item : callActiveOptionItems) {
            Logger.i("callOptionItems, codeName:" + item.codeName + ", " + item.totalVol + ", " + item.last + ",codeId:" + item.codeId + ",strikePrice:" + item.strikePrice);
        }
        for (OptBaseBean.QOptionItem item : putActiveOptionItems) {
            Logger.i("putOptionItems, " + item.codeName + ", " + item.totalVol + ", " + item.last + ",codeId:" + item.codeId + ",strikePrice:" + item.strikePrice);
        }
        for (OptBaseBean.QOptionItem item : callFilterSrcItems) {
            Logger.i("callFilterSrcItems, " + item.codeName + ", " + item.totalVol + ", " + item.last + ",strikePrice:" + item.strikePrice);
        }
        for (OptBaseBean.QOptionItem item : putFilterSrcItems) {
            Logger.i("putFilterSrcItems, " + item.codeName + ", " + item.totalVol + ", " + item.last + ",strikePrice:" + item.strikePrice);
        }
    }


    private void showFilterResult() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(optionFilterResultFragment);
        fragmentTransaction.commit();
    }

    private void hideFilterResult() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(optionFilterResultFragment);
        fragmentTransaction.commit();
    }

    /**
     * Builds every candidate portfolio. Each contract yields a buy leg and a sell leg, each also a
     * one-leg solution. Every call leg is then paired with every put leg, and buy legs are paired
     * with sell legs on the same side at a different strike. With 10 calls and 10 puts at distinct
     * strikes that gives 20 + 20 + 400 + 90 + 90 = 620 solutions. Leg objects are shared between
     * solutions, so pricing one solution overwrites fields that others see.
     */
    private List<List<OptBaseBean.QOptionItem>> generateFilterSolutionList(
            List<OptBaseBean.QOptionItem> callItems,
            List<OptBaseBean.QOptionItem> putItems) {
        List<List<OptBaseBean.QOptionItem>> solutionList = new ArrayList<>();
        List<List<OptBaseBean.QOptionItem>> callBuyRootList = new ArrayList<>();
        List<OptBaseBean.QOptionItem> callBuyList = new ArrayList<>();
        List<OptBaseBean.QOptionItem> callSellList = new ArrayList<>();
        for (OptBaseBean.QOptionItem src : callItems) {
            List<OptBaseBean.QOptionItem> buyItemList = new ArrayList<>();
            OptBaseBean.QOptionItem buyItem = new OptBaseBean.QOptionItem(src);
            buyItem.side = OptBaseBean.Side.S_BUY;
            // Each leg's price is its competitorPrice after setBidAsk0 has been applied to the
            // leg's own quote.
            buyItem.id = buyItem.defaultKey();
            buyItem.setBidAsk0(buyItem.bidAsksBean);
            buyItem.price = buyItem.competitorPrice;
            buyItemList.add(buyItem);
            callBuyList.add(buyItem);
            callBuyRootList.add(buyItemList);
            solutionList.add(buyItemList);

            List<OptBaseBean.QOptionItem> sellItemList = new ArrayList<>();
            OptBaseBean.QOptionItem sellItem = new OptBaseBean.QOptionItem(src);
            sellItem.side = OptBaseBean.Side.S_SELL;
            sellItem.id = sellItem.defaultKey();
            sellItem.setBidAsk0(sellItem.bidAsksBean);
            sellItem.price = sellItem.competitorPrice;
            sellItemList.add(sellItem);
            callSellList.add(sellItem);
            callBuyRootList.add(sellItemList);
            solutionList.add(sellItemList);
        }

        List<List<OptBaseBean.QOptionItem>> putBuyRootList = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putBuyList = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putSellList = new ArrayList<>();

        for (OptBaseBean.QOptionItem src : putItems) {
            List<OptBaseBean.QOptionItem> buyItemList = new ArrayList<>();
            OptBaseBean.QOptionItem buyItem = new OptBaseBean.QOptionItem(src);
            buyItem.side = OptBaseBean.Side.S_BUY;
            buyItem.id = buyItem.defaultKey();
            buyItem.setBidAsk0(buyItem.bidAsksBean);
            buyItem.price = buyItem.competitorPrice;
            buyItemList.add(buyItem);
            putBuyList.add(buyItem);
            putBuyRootList.add(buyItemList);
            solutionList.add(buyItemList);

            List<OptBaseBean.QOptionItem> sellItemList = new ArrayList<>();
            OptBaseBean.QOptionItem sellItem = new OptBaseBean.QOptionItem(src);
            sellItem.side = OptBaseBean.Side.S_SELL;
            sellItem.id = sellItem.defaultKey();
            sellItem.setBidAsk0(sellItem.bidAsksBean);
            sellItem.price = sellItem.competitorPrice;
            sellItemList.add(sellItem);
            putSellList.add(sellItem);
            putBuyRootList.add(sellItemList);
            solutionList.add(sellItemList);
        }

        //认购单腿 + 认沽单腿
        for (List<OptBaseBean.QOptionItem> L : callBuyRootList) {
            // Four combinations for each call and put pair: a buy or sell call with a buy or sell
            // put.
            for (List<OptBaseBean.QOptionItem> M : putBuyRootList) {
                List<OptBaseBean.QOptionItem> N = new ArrayList<>();
                N.addAll(L);
                N.addAll(M);
                solutionList.add(N);
            }
        }

        //认购多头 + 认购空头
        for (OptBaseBean.QOptionItem L : callBuyList) {
            for (OptBaseBean.QOptionItem M : callSellList) {
                //排除相同行权价
                if (NumberCompare.double_eq_zero(L.strikePrice - M.strikePrice)) {
                    continue;
                }
                List<OptBaseBean.QOptionItem> N = new ArrayList<>();
                N.add(L);
                N.add(M);
                solutionList.add(N);
            }
        }

        //认沽多头 + 认沽空头
        for (OptBaseBean.QOptionItem L : putBuyList) {
            for (OptBaseBean.QOptionItem M : putSellList) {
                //排除相同行权价
                if (NumberCompare.double_eq_zero(L.strikePrice - M.strikePrice)) {
                    continue;
                }

                List<OptBaseBean.QOptionItem> N = new ArrayList<>();
                N.add(L);
                N.add(M);
                solutionList.add(N);
            }
        }

        // Logs legs whose price is zero; nothing is removed.
        for (List<OptBaseBean.QOptionItem> L : solutionList) {
            for (OptBaseBean.QOptionItem item : L) {
                if (NumberCompare.double_eq_zero(item.price)) {
                    Logger.i("FF", "Zero");
                }
            }
        }

        return solutionList;
    }


    /**
     * Money profit of one leg held to expiry with the underlying at lastPrice: intrinsic value
     * minus entry price, times volume × contractUnit × bigPointValue, negated for sells. A call at
     * strike 3.0 bought at 0.1 with 10,000 units and the underlying at 3.2 gives (0.2 - 0.1) ×
     * 10,000 = 1,000; the sold leg gives -1,000. OT_Unknown legs are valued as the underlying
     * itself.
     */
    double calcProfit(OptBaseBean.QOptionItem optItem, double lastPrice) {
        double volume = optItem.volume * optItem.contractUnit * optItem.bigPointValue;
        double right = 1;
        if (optItem.opType == OptBaseBean.IOptionType.OT_Call) {
            right = 1;
        } else {
            right = -1;
        }

        double profit = 0;
        if (optItem.opType != OptBaseBean.IOptionType.OT_Unknown) {
            profit = lastPrice - optItem.strikePrice;
            profit *= right;
            profit = Math.max(profit, 0);
        } else {
            profit = lastPrice;
        }
        profit = (profit - optItem.price) * volume;
        int side = 1;
        if (optItem.side != OptBaseBean.Side.S_BUY) {
            side = -1;
        }
        profit *= side;
        return profit;
    }

    /**
     * Sum of the legs' expiry profits at one underlying price; calcOptOrdProfit uses it to probe
     * the payoff shape.
     */
    double calcSumProfit(List<OptBaseBean.QOptionItem> items, double lastPrice) {
        double sum = 0.0;
        for (OptBaseBean.QOptionItem item : items) {
            double profit = calcProfit(item, lastPrice);
            sum += profit;
        }
        return sum;
    }



    /**
     * Same money profit, but valued at the theoryPrice set by the last calcOptionItems or
     * calcOptionItemsNew run instead of at expiry intrinsic value.
     */
    double calcProfit(OptBaseBean.QOptionItem optItem) {
        double volume = optItem.volume * optItem.contractUnit * optItem.bigPointValue;
        double profit = (optItem.theoryPrice - optItem.price) * volume;

        int side = 1;
        if (optItem.side != OptBaseBean.Side.S_BUY) {
            side = -1;
        }
        profit *= side;
        return profit;
    }

    /**
     * Sums the theory-price profits; calcNormalizedProfit reads it right after calcOptionItems has
     * priced every leg for one scenario.
     */
    double calcSumProfit(List<OptBaseBean.QOptionItem> items) {
        double sum = 0.0;
        for (OptBaseBean.QOptionItem item : items) {
            double profit = calcProfit(item);
            sum += profit;
        }
        return sum;
    }


    /**
     * Scores each solution and returns the survivors ranked. Gain is the probability-weighted
     * profit over the user's range, sampled every 0.1%. Loss is the weighted losing profit outside
     * it, from a total fall to the lower bound and from the upper bound to +100%, sampled every
     * 1%. Solutions with gain of zero or less are dropped, the rest sorted by gainLossRate then
     * gain, and filterItems makes the final cut.
     */
    private OptBaseBean.OptFilterResult filterOption(List<List<OptBaseBean.QOptionItem>> filterSolutionList, OptBaseBean.OptFilterParam filterParam) {
        OptBaseBean.OptFilterResult optFilterResult = new OptBaseBean.OptFilterResult();
        optFilterResult.setParam(filterParam);
        List<OptBaseBean.OptPortfolio> portfolios = new ArrayList<>();

        // The first leg of the first solution supplies the contract size for the underlying gain;
        // the caller returns early when there are no solutions.
        OptBaseBean.QOptionItem defOption = filterSolutionList.get(0).get(0);

        long hashCode = OptionFilterService.getService().getTargetHashCode();
        double priceTick = OptionFilterService.getService().getPriceTick(hashCode);
        // Money value of a one-unit move in the underlying, used to turn the expected price range
        // into the gain of holding the underlying.
        final double targetValue = defOption.contractUnit * defOption.bigPointValue;
        //所有价格场景 可通过筛选
        //获取当前标的价，目标涨跌幅范围内的列表
        List<Double> profitPriceList = getPriceSamples(mTargetLastPrice, priceTick, filterParam.chgPctBegin,
                filterParam.chgPctEnd,
                0.001);
        Logger.i(TAG, "01");
        // Without samples, expectPriceBegin and expectPriceEnd keep their defaults and the target
        // gains are computed from those.
        if (!profitPriceList.isEmpty()) {
            optFilterResult.setExpectPriceBegin(profitPriceList.get(0));
            optFilterResult.setExpectPriceEnd(profitPriceList.get(profitPriceList.size() - 1));
        }
        optFilterResult.setTargetGainBegin((optFilterResult.getExpectPriceBegin() - mTargetLastPrice) * targetValue);
        optFilterResult.setTargetGainEnd((optFilterResult.getExpectPriceEnd() - mTargetLastPrice) * targetValue);

        //所有亏损场景，且涨跌幅范围为全部范围
        List<Double> lossMinPriceList = getPriceSamples(mTargetLastPrice, priceTick, -1,
                filterParam.minChgPct(),
                0.01);
        Logger.i(TAG, "02");
        // With the list above this covers the area outside the expected range: a -100% bound gives
        // price 0, which roundPrice lifts to one tick, so the lower list starts one tick above
        // zero, while this list stops below twice the last price.
        List<Double> lossMaxPriceList = getPriceSamples(mTargetLastPrice, priceTick, filterParam.maxChgPct(), 1.0,
                0.01);
        Logger.i(TAG, "03");

        for (List<OptBaseBean.QOptionItem> optionItemList : filterSolutionList) {
            // calcNormalizedProfit prices the legs in place at each sample, so every call
            // overwrites the previous scenario's values on the shared leg objects.
            OptBaseBean.OptGroupProfits pricesProfits = calcNormalizedProfit(optionItemList, mTargetLastPrice, filterParam, profitPriceList, false);
            //排除亏损
            if (pricesProfits.profit() < 0.0 || NumberCompare.double_eq_zero(pricesProfits.profit())) {
                continue;
            }
            // skipGainPoint is true for both loss scans, so only losing buckets add to the loss.
            OptBaseBean.OptGroupProfits lossMinPricesProfits = calcNormalizedProfit(optionItemList, mTargetLastPrice, filterParam, lossMinPriceList, true);
            OptBaseBean.OptGroupProfits lossMaxPricesProfits = calcNormalizedProfit(optionItemList, mTargetLastPrice, filterParam, lossMaxPriceList, true);

            double profitValue = pricesProfits.profit();
            double lossValue = lossMinPricesProfits.profit() + lossMaxPricesProfits.profit();

            OptBaseBean.OptPortfolio optPortfolio = new OptBaseBean.OptPortfolio(optionItemList, profitValue, lossValue);
            portfolios.add(optPortfolio);
            // A zero loss is logged together with every leg's inputs; it has no effect on ranking.
            if (NumberCompare.double_eq_zero(optPortfolio.loss)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.format("TargetCodeId:%s, TargetLastPrice:%s, targetPrice:%s\t", defOption.targetCodeId, Utils.getDecimalValueString(mTargetLastPrice), Utils.getDecimalValueString(defOption.targetPrice)));
                for (OptBaseBean.QOptionItem optItem : optionItemList) {
                    stringBuilder.append(String.format("\tCode:%s, side:%s, price:%s, last:%s, competitorPrice:%s, 隐含波动率:%s, dayleft:%d, theoryPrice:%s, targetPrice:%s",
                            optItem.codeId, optItem.side.getDesc(), Utils.getDecimalValueString(optItem.price),
                            Utils.getDecimalValueString(optItem.last), Utils.getDecimalValueString(optItem.competitorPrice),
                            Utils.getDecimalValueString(optItem.impliedVol), differentDays(optItem.priceDate, optItem.expiredUtcTime), Utils.getDecimalValueString(optItem.theoryPrice), Utils.getDecimalValueString(optItem.targetPrice)));
                }
                Logger.i(TAG, "loss:0 Items:" + stringBuilder.toString());
            }
        }

        if (!portfolios.isEmpty() && !portfolios.get(0).items.isEmpty()) {
            OptBaseBean.OptPortfolio optPortfolio = portfolios.get(0);
            // daysLeft comes from the first kept portfolio's first leg, whose priceDate was last
            // set to futureDate by calcOptionItems.
            optFilterResult.setDaysLeft(differentDays(optPortfolio.items.get(0).priceDate, optPortfolio.items.get(0).expiredUtcTime));
        }
        for (OptBaseBean.OptPortfolio item : portfolios) {
            // total holds the expiry-based max gain, max loss and premium; filterItems reads its
            // maxGain.
            item.total = sumOptOrdProfit(item.items);
        }

        Collections.sort(portfolios, new Comparator<OptBaseBean.OptPortfolio>() {
            @Override
            public int compare(OptBaseBean.OptPortfolio o1, OptBaseBean.OptPortfolio o2) {
                // Highest gainLossRate first; ties are broken by the higher gain.
                int result = Double.valueOf(o2.gainLossRate()).compareTo(o1.gainLossRate());
                if (result == 0) {
                    result = Double.valueOf(o2.gain).compareTo(o1.gain);
                }
                return result;
            }
        });

        int i = 0;
        for (OptBaseBean.OptPortfolio item : portfolios) {
            i++;
            // seq numbers the sorted order from 1; filterItems renumbers the survivors.
            item.seq = i;
        }

        //对结果进行取舍
        List<OptBaseBean.OptPortfolio> items = filterItems(portfolios, true, filterParam.exclude);
        optFilterResult.setItems(items);

        return optFilterResult;
    }


    /**
     * Groups legs by targetCodeId, skipping legs whose useAnalysis is false, and sums
     * calcOptOrdProfit over the groups. A portfolio on one underlying forms a single group, so the
     * sum equals that group's figures.
     */
    OptBaseBean.QOptOrdProfit sumOptOrdProfit(List<OptBaseBean.QOptionItem> optionItems) {
        OptBaseBean.QOptOrdProfit sumOrdProfit = new OptBaseBean.QOptOrdProfit();
        Map<String, List<OptBaseBean.QOptionItem>> targetItems = new HashMap<>();
        for (OptBaseBean.QOptionItem optionItem : optionItems) {
            if (!optionItem.useAnalysis) {
                continue;
            }
            if (!targetItems.containsKey(optionItem.targetCodeId)) {
                List<OptBaseBean.QOptionItem> itemList = new ArrayList<>();
                itemList.add(optionItem);
                targetItems.put(optionItem.targetCodeId, itemList);
            } else {
                targetItems.get(optionItem.targetCodeId).add(optionItem);
            }
        }
        for (String targetId : targetItems.keySet()) {
            OptBaseBean.QOptOrdProfit ordProfit = calcOptOrdProfit(targetItems.get(targetId));
            sumOrdProfit.royalty += ordProfit.royalty;
            sumOrdProfit.targetCost += ordProfit.targetCost;
            sumOrdProfit.maxGain += ordProfit.maxGain;
            sumOrdProfit.maxLoss += ordProfit.maxLoss;
        }
        return sumOrdProfit;
    }

    /**
     * Estimates expiry max gain, max loss and premium for legs on one underlying by evaluating
     * expiry profit at the lowest and highest strike and one tick beyond each. For a long call at
     * 3.0 bought at 0.1 with 10,000 units and tick 0.001, both strike points give -1,000, so
     * maxLoss is -1,000 and maxGain, lacking a non-negative strike value, is Double.MAX_VALUE.
     */
    OptBaseBean.QOptOrdProfit calcOptOrdProfit(List<OptBaseBean.QOptionItem> optionItems) {
        if (optionItems.isEmpty()) {
            return new OptBaseBean.QOptOrdProfit();
        }
        OptBaseBean.QOptOrdProfit ordProfit = new OptBaseBean.QOptOrdProfit();

        String tagetCodeId = optionItems.get(0).targetCodeId;
        double minStrikePrice = Double.MAX_VALUE;
        double maxStrikePrice = 0.0;
        double targetPriceTick = 0.0;

        for (OptBaseBean.QOptionItem item : optionItems) {
            // A leg on another underlying makes the whole group return an empty result.
            if (!tagetCodeId.equals(item.targetCodeId)) {
                return new OptBaseBean.QOptOrdProfit();
            }
            minStrikePrice = Math.min(minStrikePrice, item.strikePrice);
            maxStrikePrice = Math.max(maxStrikePrice, item.strikePrice);
            // The last leg's priceTick is used for the one-tick probes.
            targetPriceTick = item.priceTick;
        }
        double targetPrice1 = minStrikePrice - targetPriceTick;
        double targetPrice2 = maxStrikePrice + targetPriceTick;

        double profit1 = calcSumProfit(optionItems, minStrikePrice);
        double profit2 = calcSumProfit(optionItems, maxStrikePrice);
        double maxValue = Math.max(profit1, profit2);
        double minValue = Math.min(profit1, profit2);

        double profit3 = calcSumProfit(optionItems, targetPrice1);
        double profit4 = calcSumProfit(optionItems, targetPrice2);
        double maxValue2 = Math.max(profit3, profit4);
        double minValue2 = Math.min(profit3, profit4);

        // A non-negative best strike value becomes the max gain, otherwise Double.MAX_VALUE; the
        // loss side mirrors this with -Double.MAX_VALUE.
        ordProfit.maxGain = (maxValue > 0.0 || NumberCompare.double_eq_zero(maxValue)) ? maxValue : Double.MAX_VALUE;
        ordProfit.maxLoss = (minValue < 0.0 || NumberCompare.double_eq_zero(minValue)) ? minValue : -Double.MAX_VALUE;

        // Profit still growing one tick outside the strikes means the payoff keeps rising, so a
        // positive max gain becomes unbounded; the loss check below is the mirror image.
        if (maxValue > 0.0 && maxValue2 > maxValue) {
            ordProfit.maxGain = Double.MAX_VALUE;
        }
        if (minValue < 0 && minValue2 < minValue) {
            ordProfit.maxLoss = -Double.MAX_VALUE;
        }
        // royalty sums currentRoyalty, the entry price in money that calcOptItemIndex sets.
        for (OptBaseBean.QOptionItem optionItem : optionItems) {
            ordProfit.royalty += optionItem.currentRoyalty;
        }
        return ordProfit;
    }

    /**
     * Prices every leg for one scenario: underlying at targetPrice on filterParam.futureDate.
     * Implied volatility is first solved at the current date from each leg's last price, scaled by
     * filterParam.volatility, lowered by 1 for buys and raised by 1 for sells. The smallest
     * result, but at least 5, is then used for every leg: legs at 20 (buy) and 25 (sell) become 19
     * and 26, so both are priced at 19.
     */
    private void calcOptionItems(List<OptBaseBean.QOptionItem> optionItems, double targetLastPrice, OptBaseBean.OptFilterParam filterParam, double targetPrice, double samplePrice) {
        if (optionItems.isEmpty()) {
            return;
        }
        double minImpliedVol = 100.0;
        for (OptBaseBean.QOptionItem item : optionItems) {
            item.priceDate = filterParam.currentDate;
            calcImpliedVolatility(targetLastPrice, item);
            item.impliedVol = filterParam.volatility(item.impliedVol);

            double impliedVal = (item.side == OptBaseBean.Side.S_BUY) ? -1.0 : 1.0;
            item.impliedVol = item.impliedVol + impliedVal;
            minImpliedVol = Math.min(item.impliedVol, minImpliedVol);
        }
        minImpliedVol = Math.max(minImpliedVol, 5.0);
        for (OptBaseBean.QOptionItem item : optionItems) {
            item.impliedVol = minImpliedVol;
            double dayVol = item.impliedVol;
            // The probability curve's spread is sqrt(volatility) / 100 times the last price, so
            // volatility 16 gives 0.04 × last; samplePrice is the point evaluated and the result
            // is stored × 100.
            double dayProfitRateDelta = MathFunc.Sqrt(dayVol) / 100;
            item.probability = MathFunc.Normsdist(samplePrice, targetLastPrice, targetLastPrice * dayProfitRateDelta) * 100.0;

            item.targetPrice = targetPrice;
            // The pricing date moves to the forecast date before the theory price is computed.
            item.priceDate = filterParam.futureDate;
            int dayLeft = differentDays(item.priceDate, item.expiredUtcTime);
            // At or past expiry the theory price is intrinsic value: max(target - strike, 0) for
            // calls, max(strike - target, 0) for puts, and the target price itself for OT_Unknown.
            if (dayLeft <= 0) {
                if (item.opType == OptBaseBean.IOptionType.OT_Unknown) {
                    item.theoryPrice = item.targetPrice;
                } else {
                    double right = item.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1;
                    double profit = item.targetPrice - item.strikePrice;
                    profit = profit * right;
                    item.theoryPrice = Math.max(profit, 0);
                }
            } else {
                calcOptItemIndex(targetPrice, mTargetAssertType, item);
            }
        }
    }

    /**
     * Prices the chosen portfolio's legs at the current date, each with its own implied volatility
     * solved from its last price, without the scaling, buy/sell adjustment or probability of
     * calcOptionItems; the same expiry rule applies.
     */
    private void calcOptionItemsNew(List<OptBaseBean.QOptionItem> optionItems, double targetLastPrice, OptBaseBean.OptFilterParam filterParam, double targetPrice, double samplePrice) {
        if (optionItems.isEmpty()) {
            return;
        }

        for (OptBaseBean.QOptionItem item : optionItems) {
            item.targetPrice = targetPrice;
            item.priceDate = filterParam.currentDate;
            calcImpliedVolatility(targetLastPrice, item);

            int dayLeft = differentDays(item.priceDate, item.expiredUtcTime);
            if (dayLeft <= 0) {
                if (item.opType == OptBaseBean.IOptionType.OT_Unknown) {
                    item.theoryPrice = item.targetPrice;
                } else {
                    double right = item.opType == OptBaseBean.IOptionType.OT_Call ? 1 : -1;
                    double profit = item.targetPrice - item.strikePrice;
                    profit = profit * right;
                    item.theoryPrice = Math.max(profit, 0);
                }
            } else {
                calcOptItemIndex(targetPrice, mTargetAssertType, item);
            }
        }
    }


    /**
     * The first argument is passed on as the underlying price, and callers pass the target's last
     * price. Days to expiry come from the leg's priceDate, so callers set that date first.
     */
    void calcImpliedVolatility(double dayProfitRate, OptBaseBean.QOptionItem optionItem) {

        optionItem.impliedVol = OptionAlgo.ImpliedVolatility(differentDays(optionItem.priceDate, optionItem.expiredUtcTime),
                optionItem.strikePrice, dayProfitRate, rate100, optionItem.last, optionItem.opType, optionItem.opStyle);
    }


    /**
     * Runs calcOptions for one leg and on success copies the greeks and theory price back,
     * deriving money amounts from volume × contractUnit × bigPointValue. deltaAmount scales by the
     * leg's targetPrice, gammaAmount by 0.01 × targetPrice², and royalty and currentRoyalty value
     * the leg at theory and entry price. On failure the leg keeps its previous values.
     */
    void calcOptItemIndex(double targetPrice, int targetAssertType, OptBaseBean.QOptionItem optionItem) {
        OptBaseBean.OptCalcInputInfo inputInfo = new OptBaseBean.OptCalcInputInfo();
        inputInfo.targetCodeId = optionItem.targetCodeId;
        inputInfo.assertType = targetAssertType;
        inputInfo.opType = optionItem.opType;
        inputInfo.opStyle = optionItem.opStyle;
        inputInfo.expiredUtcTime = optionItem.expiredUtcTime;
        inputInfo.priceDate = optionItem.priceDate;
        inputInfo.strikePrice = optionItem.strikePrice;
        inputInfo.last = optionItem.last;
        inputInfo.volatility = optionItem.impliedVol;
        OptBaseBean.OptCalcResult calcResult = new OptBaseBean.OptCalcResult();
        boolean result = calcOptions(targetPrice, inputInfo, calcResult);
        if (result) {
            optionItem.impliedVol = calcResult.impliedVol;
            optionItem.theta = calcResult.theta;
            optionItem.vega = calcResult.vega;
            optionItem.delta = calcResult.delta;
            optionItem.gamma = calcResult.gamma;
            optionItem.rho = calcResult.rho;
            optionItem.theoryPrice = calcResult.theoryPrice;

            double volume = optionItem.volume * optionItem.contractUnit * optionItem.bigPointValue;
            optionItem.deltaAmount = optionItem.delta * volume * optionItem.targetPrice;
            optionItem.gammaAmount = optionItem.gamma * volume * 0.01 * optionItem.targetPrice * optionItem.targetPrice;
            optionItem.thetaAmount = optionItem.theta * volume;
            optionItem.vegaAmount = optionItem.vega * volume;
            optionItem.rhoAmount = optionItem.rho * volume;

            optionItem.royalty = calcResult.theoryPrice * volume;
            optionItem.currentRoyalty = optionItem.price * volume;
            // Theory value relative to entry value: royalty 1,200 on currentRoyalty 1,000 gives
            // 0.2.
            optionItem.profitPct = optionItem.royalty / optionItem.currentRoyalty - 1.0;
        }
    }

    /**
     * Fills calcInfo for one contract with the underlying at dayProfitRate, which callers pass as
     * a price. Returns false for OT_Unknown, or when OptionAlgo.OptionsComplex does not return 1,
     * in which case calcInfo is already partly filled.
     */
    boolean calcOptions(double dayProfitRate, OptBaseBean.OptCalcInputInfo inputInfo, OptBaseBean.OptCalcResult calcInfo) {
        OptBaseBean.IOptionType type = inputInfo.opType;
        if (type == OptBaseBean.IOptionType.OT_Unknown) {
            return false;
        }
        OptBaseBean.IOptionStyle style = inputInfo.opStyle;
        int assertType = inputInfo.assertType;
        double e = inputInfo.strikePrice;
        int days = differentDays(inputInfo.priceDate, inputInfo.expiredUtcTime);

        double intrinsic = OptionAlgo.Intrinsic(dayProfitRate, type, e);
        // intrinsicEx keeps its sign: a call at strike 3.0 with the underlying at 2.8 gives -0.2,
        // while intrinsic comes from OptionAlgo.Intrinsic.
        double intrinsicEx = dayProfitRate - e;
        intrinsicEx = (type == OptBaseBean.IOptionType.OT_Call) ? intrinsicEx
                : -intrinsicEx;
        calcInfo.intrinsicValue = intrinsic;
        calcInfo.intrinsicValueEx = intrinsicEx;
        calcInfo.timeValue = inputInfo.last - intrinsic;
        // A zero volatility input is treated as none given, so it is solved from the last price
        // instead.
        if (NumberCompare.double_eq_zero(inputInfo.volatility)) {
            calcInfo.impliedVol = OptionAlgo.ImpliedVolatility(days, e, dayProfitRate, rate100,
                    inputInfo.last, type, style);
        } else {
            calcInfo.impliedVol = inputInfo.volatility;
        }

        OptionAlgo.OptComplexData data = new OptionAlgo.OptComplexData();
        int rc = OptionAlgo.OptionsComplex(assertType, days, e, dayProfitRate, rate100, 0, 0, calcInfo.impliedVol,
                type, style, data);
        if (rc != 1) {
            return false;
        }

        calcInfo.theta = data.getTheta();
        calcInfo.vega = data.getVega();
        calcInfo.delta = data.getDelta();
        calcInfo.gamma = data.getGamma();
        // rho is scaled by 100 from the value OptionsComplex returns.
        calcInfo.rho = data.getRho() * 100;
        calcInfo.theoryPrice = data.getOptPrice();

        return true;
    }

    /**
     * Whole days between two millisecond times; the long division truncates toward zero, so 36
     * hours gives 1 and a time 12 hours in the past gives 0.
     */
    int differentDays(long curDate, long futureDate) {
        double Days = (futureDate - curDate) / (1000 * 60 * 60 * 24);
        return (int) Days;
    }


    /**
     * Drops portfolios with unbounded maximum loss when exclude is set, and, with gainOnly, those
     * without a positive gain or with a zero max gain. Survivors are renumbered from 1 and get
     * gainRate and lossRate relative to the extremes: gains 200 and 100 become 1.0 and 0.5, losses
     * -300 and -150 become -1.0 and -0.5.
     */
    List<OptBaseBean.OptPortfolio> filterItems(List<OptBaseBean.OptPortfolio> portfolios, boolean gainOnly, boolean exclude) {
        List<OptBaseBean.OptPortfolio> filteredItems = new ArrayList<>();
        for (OptBaseBean.OptPortfolio item : portfolios) {
            if (exclude && item.isMaxLossInf()) {
                continue;
            }
            if (gainOnly && (!(item.gain > 0) || NumberCompare.double_eq_zero(item.total.maxGain))) {
                continue;
            }
            filteredItems.add(item);
        }

        int currentPageNo = 0;
        double maxGain = 0;
        double minGain = 0;

        double maxLoss = 0;
        double minLoss = 0;
        // Tracks the largest positive gain and the most negative gain, and likewise for losses,
        // all starting from 0.
        for (OptBaseBean.OptPortfolio item : filteredItems) {
            currentPageNo++;
            item.seq = currentPageNo;
            if (item.gain > 0) {
                maxGain = Math.max(maxGain, item.gain);
            } else {
                minGain = Math.min(minGain, item.gain);
            }

            if (item.loss < 0) {
                minLoss = Math.min(minLoss, item.loss);
            } else {
                maxLoss = Math.max(maxLoss, item.loss);
            }
        }
        for (OptBaseBean.OptPortfolio item : filteredItems) {
            if (item.gain > 0) {
                item.gainRate = item.gain / maxGain;
            } else {
                item.gainRate = item.gain / -minGain;
            }
            if (item.loss < 0) {
                item.lossRate = item.loss / -minLoss;
            } else {
                // Non-negative losses are scaled only when some loss is positive; otherwise the
                // rate is 0.
                item.lossRate = maxLoss > 0 ? item.loss / maxLoss : 0.0;
            }
        }
        return filteredItems;
    }

    /**
     * Recomputes gain, loss and totals for an existing result with fresh quotes. Each leg's last
     * and price are reloaded from the service, with the previous values as fallbacks, and the same
     * three scans as filterOption are repeated around the refreshed underlying price. The profit
     * scan must yield at least one sample.
     */
    void calcGainLoss(OptBaseBean.OptFilterResult optFilterResult) {
        List<OptBaseBean.OptPortfolio> portfolios = optFilterResult.getItems();
        if (portfolios.isEmpty()) {
            return;
        }
        OptBaseBean.OptPortfolio portfolio = portfolios.get(0);
        if (portfolio.items.isEmpty()) {
            return;
        }

        OptBaseBean.QOptionItem optItem = portfolio.items.get(0);

        long hashCode = OptionFilterService.getService().getTargetHashCode();
        double targetPriceTick = OptionFilterService.getService().getPriceTick(hashCode);
        double targetLastPrice = OptionFilterService.getService().getTrdPrice(hashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_LAST, mTargetLastPrice);
        //获取当前标的价，目标涨跌幅范围内的列表
        List<Double> profitPriceList = getPriceSamples(
                targetLastPrice,
                targetPriceTick,
                optFilterResult.getParam().chgPctBegin,
                optFilterResult.getParam().chgPctEnd,
                0.001);
        Logger.i(TAG, "04");
        final double targetValue = optItem.contractUnit * optItem.bigPointValue;

        optFilterResult.setExpectPriceBegin(profitPriceList.get(0));
        optFilterResult.setExpectPriceEnd(profitPriceList.get(profitPriceList.size() - 1));
        optFilterResult.setTargetGainBegin((optFilterResult.getExpectPriceBegin() - targetLastPrice) * targetValue);
        optFilterResult.setTargetGainEnd((optFilterResult.getExpectPriceEnd() - targetLastPrice) * targetValue);

        List<Double> lossMinPriceList = getPriceSamples(
                targetLastPrice,
                targetPriceTick,
                -1.0,
                optFilterResult.getParam().minChgPct(),
                0.01);
        Logger.i(TAG, "04");
        List<Double> lossMaxPriceList = getPriceSamples(
                targetLastPrice,
                targetPriceTick,
                optFilterResult.getParam().maxChgPct(),
                1.0,
                0.01);
        Logger.i(TAG, "05");

        for (OptBaseBean.OptPortfolio item : portfolios) {
            for (OptBaseBean.QOptionItem option : item.items) {
                // last is reloaded first because it is the fallback for the bid/ask lookup on the
                // next line, which sets both price and competitorPrice.
                option.last = OptionFilterService.getService().getTrdPrice(option.hashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_LAST, option.price);
                option.price = option.competitorPrice = OptionFilterService.getService().getTrdPrice(option.hashCode, OptBaseBean.Side.S_BUY, OptBaseBean.TraderPriceType.TPT_BID_ASK, option.last);
            }
            OptBaseBean.OptGroupProfits pricesProfits = calcNormalizedProfit(item.items, targetLastPrice, optFilterResult.getParam(), profitPriceList, false);
            OptBaseBean.OptGroupProfits lossMinPricesProfits = calcNormalizedProfit(item.items, targetLastPrice, optFilterResult.getParam(), lossMinPriceList, true);
            OptBaseBean.OptGroupProfits lossMaxPricesProfits = calcNormalizedProfit(item.items, targetLastPrice, optFilterResult.getParam(), lossMaxPriceList, true);
            item.gain = pricesProfits.profit();
            item.loss = lossMinPricesProfits.profit() + lossMaxPricesProfits.profit();
            item.total = sumOptOrdProfit(item.items);
        }
    }

    /**
     * Floors price to a whole number of priceStep and never returns less than one step: with step
     * 0.5, 101.3 becomes 101.0 and 0.2 becomes 0.5.
     */
    double roundPrice(double price, double priceStep) {
        price = Math.floor(price / priceStep) * priceStep;
        return Math.max(price, priceStep);
    }

    /**
     * Lists prices from lastPrice × (1 + lower pct) up to, but excluding, lastPrice × (1 + upper
     * pct), both bounds snapped by roundPrice, stepping by chgPctStep of the last price, also
     * snapped. Last 100, tick 0.5, range +1% to +2%, step 0.001: the 0.1 step is lifted to 0.5 and
     * the samples are 101 and 101.5. The bounds may come in either order.
     */
    List<Double> getPriceSamples(double targetLastPrice, double targetPriceTick, double chgPctBegin, double chgPctEnd, double chgPctStep) {
        Logger.i(TAG, "targetLastPrice :" + targetLastPrice + ",targetPriceTick:" + targetPriceTick + ",percentA :" + chgPctBegin + ",percentB :" + chgPctEnd + ",stepPct" + chgPctStep);
        List<Double> prices = new ArrayList<>();
        double priceStep = roundPrice(chgPctStep * targetLastPrice, targetPriceTick);
        double price1 = roundPrice((1.0 + chgPctBegin) * targetLastPrice, targetPriceTick);
        double price2 = roundPrice((1.0 + chgPctEnd) * targetLastPrice, targetPriceTick);
        double maxPrice = Math.max(price1, price2);
        double minPrice = Math.min(price1, price2);

        double idx = minPrice;
        // The do-while adds the lower bound even when both bounds snap to the same price, so the
        // list has an entry whenever that price is positive; repeated and non-positive prices are
        // skipped.
        do {
            if (idx > 0 && (prices.isEmpty() || !NumberCompare.eq(prices.get(prices.size() - 1), idx))) {
                prices.add(idx);
            }
            idx += priceStep;
        } while (idx < maxPrice);
        return prices;
    }

    /**
     * Mean of the legs' probability values; calcNormalizedProfit uses the change of this mean
     * between samples as a bucket weight.
     */
    public double sumProbability(List<OptBaseBean.QOptionItem> optionItems) {
        double sumProb = 0;
        for (OptBaseBean.QOptionItem optionItem : optionItems) {
            sumProb += optionItem.probability;
        }
        sumProb = sumProb / optionItems.size();
        return sumProb;
    }


    /**
     * Splits the sample list into buckets between neighbouring prices. The first price sets the
     * probability baseline; each later bucket is priced at the midpoint of its two ends using
     * theory prices and weighted by the rise in mean probability since the previous end. A single
     * sample yields one bucket with weight 1.0. Samples 101 and 101.5 give one bucket priced at
     * 101.25.
     */
    OptBaseBean.OptGroupProfits calcNormalizedProfit(List<OptBaseBean.QOptionItem> optionItems, double targetLastPrice, OptBaseBean.OptFilterParam filterParam, List<Double> profitPriceList, boolean skipGainPoint) {
        OptBaseBean.OptGroupProfits pricesProfits = new OptBaseBean.OptGroupProfits();
        double targetPrice1 = 0.0;
        double sumProb1 = 0.0;
        for (double targetPrice2 : profitPriceList) {
            // targetPrice1 is 0 only before the first sample, since every sample is positive.
            if (NumberCompare.double_eq_zero(targetPrice1)) {
                calcOptionItems(optionItems, targetLastPrice, filterParam, targetPrice2, targetPrice2);
                //只有一个价格点时，按全概率计入
                if (profitPriceList.size() == 1) {
                    double profitSum0 = calcSumProfit(optionItems);
                    OptBaseBean.OptGroupProfit groupProfit = new OptBaseBean.OptGroupProfit();
                    groupProfit.profit = profitSum0;
                    groupProfit.totalProb = 1.0;
                    pricesProfits.items.add(groupProfit);
                }
                // Baseline for the first bucket's weight.
                sumProb1 = sumProbability(optionItems);
            } else {
                double targetPrice = (targetPrice1 + targetPrice2) / 2.0;
                calcOptionItems(optionItems, targetLastPrice, filterParam, targetPrice, targetPrice2);
                // When skipGainPoint is set, a non-losing midpoint is dropped, but sumProb1 still
                // moves on, so the next losing bucket's weight covers only its own interval.
                double profitSum = calcSumProfit(optionItems);
                double sumProb2 = sumProbability(optionItems);
                //只统计亏损点时跳过非亏损的价格点
                if (!skipGainPoint || profitSum < 0.0) {
                    double sumProbChg = sumProb2 - sumProb1;
                    OptBaseBean.OptGroupProfit groupProfit = new OptBaseBean.OptGroupProfit();
                    groupProfit.profit = profitSum;
                    groupProfit.totalProb = sumProbChg;
                    pricesProfits.items.add(groupProfit);
                }
                sumProb1 = sumProb2;
            }
            targetPrice1 = targetPrice2;
        }
        return pricesProfits;
    }

    private void getTestOptHotData() {
    }

}
