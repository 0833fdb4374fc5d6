package com.garriro.selection.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.braretro.charting.charts.LineChart;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionConditionListAdapter;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionConditionOper;
import com.garriro.selection.result.StockSelectionIndexListDetailRegionValue;
import com.garriro.selection.result.StockSelectionIndexListDetailValue;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionMinMoveInfo;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;
import com.garriro.selection.tools.DecimalInputTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StockSelectionMathView extends ConstraintLayout implements View.OnClickListener {

    private EditText etMin;
    private EditText etMax;
    private TextView tvMin;
    private TextView tvMax;
    private TextView tvInfo;
    private TextView tvType;
    private Button tvDefault;
    private TextView tvUnit;
    private LineChart lineChart;
    private StockSelectionSeekBar seekBar;
    private RecyclerView rvNumber;
    private StockSelectionConditionListAdapter numberAdapter;

    /**
     * The index being edited. Its detail supplies bounds, the count list, the total and the unit,
     * and its condition list is changed in place by add, update and close actions.
     */
    private StockSelectionIndexObject indexObject;

    /**
     * Optional parent index. When set, condition titles read "parent(child)" and the superKey
     * takes the parent's key instead of the index's own key.
     */
    private StockSelectionIndexObject superObject;

    /**
     * True selects percent mode, with 0..100 bounds and rank text; false selects numerical mode.
     * It is switched by the tv_type button, by tapping a condition chip, and by setIndexObject.
     */
    private boolean percentType = false;

    /**
     * Kept as fields so every programmatic setText can call setShouldListen(false) first and true
     * afterwards; otherwise writing a field would re-run the change callback and rewrite the
     * condition again.
     */
    public DecimalInputTextWatcher etMaxTextWatcher;
    public DecimalInputTextWatcher etMinTextWatcher;

    /**
     * True only while onClick switches mode. During that time updateChartAndSeekBar returns at
     * once, and the chart is redrawn by configLineData instead.
     */
    private boolean changeType = false;
    /**
     * These mirror the focus state of each field. They are set by the focus listeners and cleared
     * when the view or the seek bar is touched.
     */
    private boolean etMinHasFocus = false;
    private boolean etMaxHasFocus = false;

    public StockSelectionMathView(Context context) {
        super(context);
        // Inflation has to come before initView, because initView looks up the children by id
        // inside the inflated layout; the same order holds in all three constructors.
        LayoutInflater.from(context).inflate(R.layout.layout_stock_selection_math,this);
        initView();
    }

    public StockSelectionMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_stock_selection_math,this);
        initView();
    }

    public StockSelectionMathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_stock_selection_math,this);
        initView();
    }

    /**
     * Looks up the children, makes the chart display-only, and wires focus, text and seek bar
     * listeners so that each kind of input ends in the same chart, seek bar and condition updates.
     */
    private void initView() {
        TextView tvAdd = this.findViewById(R.id.tv_add);
        rvNumber = this.findViewById(R.id.rv_number);
        etMin = this.findViewById(R.id.et_min);
        etMax = this.findViewById(R.id.et_max);
        tvMin = this.findViewById(R.id.tv_min);
        tvMax = this.findViewById(R.id.tv_max);
        tvUnit = this.findViewById(R.id.tv_unit);
        tvDefault = this.findViewById(R.id.tv_to_default);
        tvInfo = this.findViewById(R.id.tv_info);
        tvType = this.findViewById(R.id.tv_type);
        lineChart = this.findViewById(R.id.line_chart);
        seekBar = this.findViewById(R.id.seek_bar);

        tvType.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

        // A row flexbox layout lets the condition chips wrap onto further lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rvNumber.setLayoutManager(layoutManager);
        rvNumber.setHasFixedSize(true);

        lineChart.setDrawBorders(false);
        lineChart.setDescription(null);

        // Hiding the legend form together with the disabled axes and grid leaves only the filled
        // areas visible.
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);

        lineChart.setNoDataText("暂无数据");
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);

        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        // Drag, scale and double-tap zoom are all turned off, so the chart only reflects the range
        // and never takes gestures.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        etMin.setBackgroundColor(ResourceUtils.getColor(R.color.base_background));
        // When a field loses focus, its watcher is muted and checkValueIsLegal(true) clamps both
        // fields and pushes the result to the seek bar and chart. Regaining focus turns the
        // watcher back on. The watcher field is read when the event fires, and by then it has been
        // assigned further down in this method.
        etMin.setOnFocusChangeListener((view, hasFocus) ->{
            etMinHasFocus = hasFocus;
            if (!etMinHasFocus) { //失去焦点
                etMinTextWatcher.setShouldListen(false);
                checkValueIsLegal(true);
            } else { //获取焦点
                etMinTextWatcher.setShouldListen(true);
            }
        });

        etMax.setBackgroundColor(ResourceUtils.getColor(R.color.base_background));
        etMax.setOnFocusChangeListener((view, hasFocus) ->{
            etMaxHasFocus = hasFocus;
            if (!etMaxHasFocus) { //失去焦点
                etMaxTextWatcher.setShouldListen(false);
                checkValueIsLegal(true);
            } else { //获取焦点
                etMaxTextWatcher.setShouldListen(true);
            }
        });

        // Runs on each edit of the min field. It re-reads both bounds in the current mode and uses
        // 0 when parsing fails, then updates the info text, seek bar and chart and rewrites the
        // selected condition.
        etMinTextWatcher = new DecimalInputTextWatcher(etMin, 2, new DecimalInputTextWatcher.OnChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                float minValue;
                float maxValue;
                try {
                    // Both getters call checkValueIsLegal(false), which rewrites both fields with
                    // their watchers muted. That is why the cursor is moved to the end afterwards:
                    // setText would otherwise leave it away from where the user is typing.
                    minValue = Float.parseFloat(StockSelectionMathView.this.isPercentType()?StockSelectionMathView.this.getPercentMinValue():StockSelectionMathView.this.getNumericalMinValue());
                } catch (Exception e) {
                    minValue = 0.f;
                    e.printStackTrace();
                }
                try {
                    maxValue = Float.parseFloat(StockSelectionMathView.this.isPercentType()?StockSelectionMathView.this.getPercentMaxValue():StockSelectionMathView.this.getNumericalMaxValue());
                } catch (Exception e) {
                    maxValue = 0;
                    e.printStackTrace();
                }
                StockSelectionMathView.this.updateChartAndSeekBar(minValue,maxValue);
                updateCondition();
                etMin.setSelection(etMin.getText().length());
            }
        });
        // Same flow as the min watcher, applied to the max field.
        etMaxTextWatcher = new DecimalInputTextWatcher(etMax, 2, new DecimalInputTextWatcher.OnChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                float minValue;
                float maxValue;
                try {
                    minValue = Float.parseFloat(StockSelectionMathView.this.isPercentType()?StockSelectionMathView.this.getPercentMinValue():StockSelectionMathView.this.getNumericalMinValue());
                } catch (Exception e) {
                    minValue = 0;
                    e.printStackTrace();
                }
                try {
                    maxValue = Float.parseFloat(StockSelectionMathView.this.isPercentType()?StockSelectionMathView.this.getPercentMaxValue():StockSelectionMathView.this.getNumericalMaxValue());
                } catch (Exception e) {
                    maxValue = 0;
                    e.printStackTrace();
                }
                StockSelectionMathView.this.updateChartAndSeekBar(minValue,maxValue);
                updateCondition();
                etMax.setSelection(etMax.getText().length());
            }
        });
        // The watchers are attached only once both exist, because each callback reads both bound
        // getters.
        etMin.addTextChangedListener(etMinTextWatcher);
        etMax.addTextChangedListener(etMaxTextWatcher);

        // Tapping the container hides the keyboard and clears focus on both fields. Clearing focus
        // fires the focus-loss clamping above for whichever field was focused.
        this.setOnClickListener(view -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
            }
            etMin.clearFocus();
            etMax.clearFocus();
            etMinHasFocus = false;
            etMaxHasFocus = false;
        });

        // A drag first redraws the chart from the seek bar's own progress and then copies that
        // progress into the fields and the info text. Touching down clears field focus, so any
        // pending field validation runs before the drag starts.
        seekBar.setListener(new StockSelectionSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(float leftProgress, float rightProgress) {
                StockSelectionMathView.this.configLineData(true,false);
                StockSelectionMathView.this.updateEditValueAndInfo(leftProgress,rightProgress);
            }

            @Override
            public void onTouchDown() {
                etMin.clearFocus();
                etMax.clearFocus();
                etMinHasFocus = false;
                etMaxHasFocus = false;
            }
        });
    }

    /**
     * For an encrypted index the adapter gets a fresh empty list rather than the condition list,
     * so no chips are shown.
     */
    private void addRvNumberAdapter() {
        numberAdapter = new StockSelectionConditionListAdapter(indexObject.isEncrypt()?new ArrayList<>() : indexObject.getConditions(), new StockSelectionConditionListAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StockSelectionProgrammeConditionBean programmeConditionBean, int position) {
                // Selection is matched by selectIndex, which each condition receives from the
                // clock when it is created. Only the tapped chip ends up selected, and the view
                // adopts that chip's percent flag before refreshing the fields and then the chart.
                for (StockSelectionProgrammeConditionBean bean : StockSelectionMathView.this.indexObject.getConditions()) {
                    bean.setSelected(bean.getSelectIndex() == programmeConditionBean.getSelectIndex());
                }
                StockSelectionMathView.this.numberAdapter.notifyDataSetChanged();
                StockSelectionMathView.this.percentType = programmeConditionBean.isPercent();
                StockSelectionMathView.this.configEditValueAndInfo(false,false);
                StockSelectionMathView.this.configLineData(false,false);
            }

            @Override
            public void onCloseClicked(StockSelectionProgrammeConditionBean programmeConditionBean, int position) {
                // The chip is removed from the backing list. The refresh that follows goes through
                // getSelectedCondition, which marks the first remaining condition as selected if
                // the removed one was the selected one.
                StockSelectionMathView.this.indexObject.getConditions().remove(programmeConditionBean);
                Objects.requireNonNull(rvNumber.getAdapter()).notifyDataSetChanged();
                StockSelectionMathView.this.configEditValueAndInfo(false,false);
                StockSelectionMathView.this.configLineData(false,false);
            }
        });
        rvNumber.setAdapter(numberAdapter);
    }

    /**
     * Clamps the typed text and writes it back with the watchers muted. In percent mode both
     * fields are held to 0..100. In numerical mode only min is capped at the detail max_val and
     * only max is raised to the detail min_val. For example, with max_val 50 a typed min of 73
     * becomes "50.00". An empty or non-numeric field shows a toast and leaves that value at 0;
     * because the getters call this on every edit, clearing a field also shows the toast.
     */
    public void checkValueIsLegal(boolean isChange) {
        float minValue = 0;
        String minStr = etMin.getText().toString().trim();

        float maxValue = 0;
        String maxStr = etMax.getText().toString().trim();

        try {
            float inputValue = Float.parseFloat(minStr);
            if (this.percentType) {
                if (inputValue > 100) {
                    minStr = "100";
                } else if (inputValue < 0) {
                    minStr = "0";
                }
            } else {
                float tmpValue = this.indexObject.getDetail().getMax_val();
                if (inputValue > tmpValue) {
                    minStr = String.format(Locale.US,"%.2f",tmpValue);
                }
            }
            // The text is rewritten even when nothing was clamped, so callers that care about the
            // cursor have to restore it themselves.
            etMinTextWatcher.setShouldListen(false);
            etMin.setText(minStr);
            etMinTextWatcher.setShouldListen(true);
            minValue = Float.parseFloat(minStr);
        } catch (Exception e) {
            e.printStackTrace();
            TBToast.show(this.indexObject.getNode_name() + "的最小值输入有误");
        }
        try {
            float inputValue = Float.parseFloat(maxStr);
            if (this.percentType) {
                if (inputValue > 100) {
                    maxStr = "100";
                } else if (inputValue < 0) {
                    maxStr = "0";
                }
            } else {
                float tmpValue = this.indexObject.getDetail().getMin_val();
                if (inputValue < tmpValue) {
                    maxStr = String.format(Locale.US,"%.2f",tmpValue);
                }
            }
            etMaxTextWatcher.setShouldListen(false);
            etMax.setText(maxStr);
            etMaxTextWatcher.setShouldListen(true);
            maxValue = Float.parseFloat(maxStr);
        } catch (Exception e) {
            e.printStackTrace();
            TBToast.show(this.indexObject.getNode_name() + "的最大值输入有误");
        }
        // Only the focus-loss path passes true; the getters pass false so that calling them for a
        // value does not redraw anything.
        if (isChange)
            updateChartAndSeekBar(minValue,maxValue);
    }

    /**
     * Returns null when there is no index, when the index is encrypted, or when the list is empty.
     * If no condition is marked selected, it marks the first one and returns it, so callers can
     * rely on there being a selection afterwards.
     */
    private StockSelectionProgrammeConditionBean getSelectedCondition() {

        if (indexObject != null){
            if (this.indexObject.isEncrypt())
                return null;
            for (StockSelectionProgrammeConditionBean condition : indexObject.getConditions()) {
                if (condition.isSelected()) {
                    return condition;
                }
            }
            if (!this.indexObject.getConditions().isEmpty()) {
                indexObject.getConditions().get(0).setSelected(true);
                return indexObject.getConditions().get(0);
            }
        }
        return null;
    }

    /**
     * Works out a value range from one of three sources and redraws the chart as three segments:
     * out of range below, in range, and out of range above. The sources are the seek bar's
     * progress, the detail's default bounds, or the selected condition's "ge"/"le" values. The
     * condition values are read only in numerical mode; in percent mode they stay at -1.
     */
    public void configLineData(boolean isFromSeekBar, boolean isToDefault) {
        if (this.indexObject.getDetail() == null)
            return;
        List<StockSelectionIndexListDetailRegionValue> totalList = this.indexObject.getDetail().getValueList();
        float minValue = -1;
        float maxValue = -1;
        int leftLocation = -1;
        int rightLocation = -1;
        if (isFromSeekBar) {
            minValue = this.seekBar.leftProgress;
            maxValue = this.seekBar.rightProgress;
            // In percent mode this finds, for each progress value, the index of the last point
            // (found with indexOf) whose x is at or below it. If either index is found, the method
            // returns below without redrawing.
            if (this.isPercentType()) {
                leftLocation = -1;
                rightLocation = -1;
                for (StockSelectionIndexListDetailRegionValue value : totalList) {
                    if (value.getX() <= minValue) {
                        leftLocation = totalList.indexOf(value);
                    }
                    if (value.getX() <= maxValue) {
                        rightLocation = totalList.indexOf(value);
                    }
                }
            }
        } else if (isToDefault) {
            if (this.indexObject.getDetail() == null)
                return;
            minValue = this.indexObject.getDetail().getMin_val();
            maxValue = this.indexObject.getDetail().getMax_val();
        } else {
            StockSelectionProgrammeConditionBean selectedCondition = this.getSelectedCondition();
            if (selectedCondition != null) {
                for (StockSelectionConditionOper conditionOper : selectedCondition.getValues()) {
                    if (conditionOper.getOper().equalsIgnoreCase("ge")) { // >=
                        if (!this.isPercentType())
                        try {
                            minValue = Float.parseFloat(conditionOper.getVal());
                        } catch (Exception e) {
                            e.printStackTrace();
                            minValue = this.indexObject.getDetail().getMin_val();
                        }
                    } else if (conditionOper.getOper().equalsIgnoreCase("le")) { // <=
                        if (!this.isPercentType())
                        try {
                            maxValue = Float.parseFloat(conditionOper.getVal());
                        } catch (Exception e) {
                            e.printStackTrace();
                            maxValue = this.indexObject.getDetail().getMax_val();
                        }
                    }
                }
            } else {
                minValue = this.indexObject.getDetail().getMin_val();
                maxValue = this.indexObject.getDetail().getMax_val();
            }
        }
        if (leftLocation != -1 || rightLocation != -1) //百分比指标的左边和右边跟随seekBar，在上面已经赋值
            return;

        // Percent mode does not draw a distribution. An empty outer list gives the chart a
        // LineData with no datasets.
        if (this.isPercentType()) {
            this.setLineData(new ArrayList<>());
            return;
        }

        // For each bound this keeps the index of the last point, in list order, whose x is at or
        // below it. When no point qualifies, the index is clamped to 0 below.
        for (StockSelectionIndexListDetailRegionValue value : totalList) {
            if (value.getX() <= minValue) {
                leftLocation = totalList.indexOf(value);
            }
            if (value.getX() <= maxValue) {
                rightLocation = totalList.indexOf(value);
            }
        }
        if (leftLocation < 0) leftLocation = 0;
        if (rightLocation < 0) rightLocation = 0;

        // The value list is split into [0,left), [left,right] and (right,end]. With 10 points,
        // left 3 and right 6, the first part holds points 0–2, the second holds 2–6 after
        // prepending the previous boundary point, and the third holds 6–9. Sharing the boundary
        // points makes the filled areas meet without gaps.
        List<List<StockSelectionIndexListDetailRegionValue>> list = new ArrayList<>();
        List<StockSelectionIndexListDetailRegionValue> list1 = new ArrayList<>();
        for (int i = 0; i < leftLocation; i++) {
            if (i < totalList.size()) {
                list1.add(totalList.get(i));
            }
        }
        list.add(list1);
        Logger.i("<<>>","list1: " + list1.size());

        List<StockSelectionIndexListDetailRegionValue> list2 = new ArrayList<>();
        // If right is less than left, because max sits below min, the middle part starts out empty
        // and holds at most the prepended boundary point.
        for (int i = leftLocation; i <= rightLocation; i++) {
            if (i < totalList.size()) {
                list2.add(totalList.get(i));
            }
        }
        list.add(list2);
        if (!list.get(0).isEmpty())
            list.get(1).add(0,list.get(0).get(list.get(0).size() - 1));
        Logger.i("<<>>","list2: " + list2.size());

        List<StockSelectionIndexListDetailRegionValue> list3 = new ArrayList<>();
        for (int i = rightLocation + 1; i < totalList.size(); i++) {
            list3.add(totalList.get(i));
        }
        list.add(list3);
        if (!list.get(1).isEmpty())
            list.get(2).add(0,list.get(1).get(list.get(1).size() - 1));
        Logger.i("<<>>","list3: " + list3.size());

        this.setLineData(list);
    }

    /**
     * Draws one filled dataset per inner list. The dataset at position 1, which is the in-range
     * segment from configLineData, gets the "in" colour and every other dataset gets the "out"
     * colour.
     */
    public void setLineData(List<List<StockSelectionIndexListDetailRegionValue>> totalList) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        String nightSetting = SharedPreferenceHelper.getString("nightSetting");

        // Night colours are used unless the stored setting equals "day", ignoring case; a missing
        // setting also counts as night.
        boolean isNight = !(nightSetting != null && nightSetting.equalsIgnoreCase("day"));
        int lineIn = isNight?R.color.line_chart_in_color_night:R.color.line_chart_in_color;
        int lineOut = isNight?R.color.seek_bar_out_color_night:R.color.seek_bar_out_color;

        for (List<StockSelectionIndexListDetailRegionValue> valueList : totalList) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < valueList.size(); i++) {
                entries.add(new Entry(valueList.get(i).getX(),valueList.get(i).getY()));
            }
            // When min-move info is present, an empty segment still gets one default-constructed
            // Entry, so its dataset is not empty.
            if (this.hasMinMove() && valueList.isEmpty()) {
                entries.add(new Entry());
            }
            LineDataSet dataSet = new LineDataSet(entries,"");
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawValues(false);
            dataSet.setHighlightEnabled(false);
            // The line itself is transparent, so only the fill areas show.
            dataSet.setColor(ResourceUtils.getColor(R.color.color_transparent));
            dataSet.setFillAlpha(255);
            dataSet.setFillColor(ResourceUtils.getColor(lineDataSets.size() == 1?lineIn:lineOut));
            dataSet.setDrawFilled(true);
            lineDataSets.add(dataSet);
        }
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Fills the mode labels, the info text, the seek bar range and handles, and both fields. The
     * range comes from the detail bounds when isToDefault is true or nothing is selected, and from
     * the selected condition's operands otherwise. When updateCondition is true, the selected
     * condition is rewritten from the result afterwards.
     */
    public void configEditValueAndInfo(boolean isToDefault,boolean updateCondition) {
        if (indexObject.getDetail() == null)
            return;
        List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
        if (valueList == null)
            return;
        float minValue = -1,maxValue = -1, leftValue = -1, right = -1;
        StockSelectionProgrammeConditionBean selectedCondition = getSelectedCondition();
        if (isToDefault || selectedCondition == null) {
            minValue = indexObject.getDetail().getMin_val();
            maxValue = indexObject.getDetail().getMax_val();
            if (this.isPercentType()){
                leftValue = 0;
                right = 100.f;
            }
        } else {
            // Each numerical operand stores the unit its value was saved in. The value is rescaled
            // to the detail's unit and written back into the condition. For example, a detail unit
            // of 10000 and an operand unit of 1 give scale 10000, so "50000" becomes "5.00"; the
            // operand unit is then set to 10000, so the next call uses scale 1.
            int sourceUnit = indexObject.getDetail().getManualUnit();
            for (StockSelectionConditionOper conditionOper : selectedCondition.getValues()) {
                if (conditionOper.getOper().equalsIgnoreCase("ge")) { // >=
                    if (!this.isPercentType())
                    try {
                        float scale = sourceUnit / (float) conditionOper.getManualUnit();
                        conditionOper.setManualUnit(sourceUnit);
                        conditionOper.setVal(this.getFormatString(Float.parseFloat(conditionOper.getVal()) / scale));
                        minValue = Float.parseFloat(conditionOper.getVal());
                    } catch (Exception e) {
                        minValue = -1;
                        e.printStackTrace();
                    }
                    else {
                        try {
                            leftValue = Float.parseFloat(conditionOper.getPercentVal());
                        } catch (Exception e) {
                            e.printStackTrace();
                            leftValue = 0.f;
                        }
                    }
                } else if (conditionOper.getOper().equalsIgnoreCase("le")) { // <=
                    if (!this.isPercentType())
                    try{
                        float scale = sourceUnit / (float) conditionOper.getManualUnit();
                        conditionOper.setManualUnit(sourceUnit);
                        conditionOper.setVal(this.getFormatString(Float.parseFloat(conditionOper.getVal()) / scale));
                        maxValue = Float.parseFloat(conditionOper.getVal());
                    } catch (Exception e) {
                        maxValue = -1;
                        e.printStackTrace();
                    }
                    else
                    {
                        try {
                            right = Float.parseFloat(conditionOper.getPercentVal());
                        } catch (Exception e) {
                            e.printStackTrace();
                            right = 100.f;
                        }
                    }
                }
            }
        }
        if (this.isPercentType()) {
            // Percentages are turned into stock counts by truncating. With a total of 200, left 10
            // and right 30, the counts are 20 and 60, so the text shows 40 stocks ranked 141 to
            // 180, with rank counted from the top.
            int count = indexObject.getDetail().getTotal();
            int leftCount = (int) (count * leftValue / 100.0f);
            int rightCount = (int)(count * right / 100.0f);
            tvType.setText(R.string.string_input_type_percent);
            tvMin.setText("0%");
            tvMax.setText("100%");
            tvUnit.setText("%");
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，排名在第%d~第%d",rightCount - leftCount,count - rightCount + 1,count - leftCount));
            seekBar.setMinValue(0);
            seekBar.setMaxValue(100);
            seekBar.setMinUnit(this.indexObject.getMin_move());
            seekBar.setLeftAndRightValue(leftValue,right);
        } else {
            minValue = minValue == -1? indexObject.getDetail().getMin_val() : minValue;
            maxValue = maxValue == -1? indexObject.getDetail().getMax_val() : maxValue;
            int total = 0;
            // The count is the sum of y over count-list buckets whose x lies within [min,max]. The
            // share of the total is then truncated to a whole percent.
            for (StockSelectionIndexListDetailValue value : valueList) {
                if (value.getX() >= minValue && value.getX() <= maxValue) {
                    total += value.getY();
                }
            }
            tvType.setText(R.string.string_input_type_numerical);
            tvUnit.setText(this.indexObject.getDetail().getUnitText());
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，占全部的%d%%",total,(int)((float)total / (float)indexObject.getDetail().getTotal() * 100.f)));
            // When min-move info is complete, its min, max and step define the seek bar, and the
            // labels show no decimals. Otherwise the detail's getMinValue/getMaxValue and the
            // index's own min_move are used.
            if (this.hasMinMove()) {
                StockSelectionMinMoveInfo moveInfo = indexObject.getMin_move_info();
                tvMin.setText(String.format(Locale.getDefault(),"%.0f%s",moveInfo.getMin(),indexObject.getDetail().getUnitText()));
                tvMax.setText(String.format(Locale.getDefault(),"%.0f%s",moveInfo.getMax(),indexObject.getDetail().getUnitText()));
                seekBar.setMinValue(moveInfo.getMin());
                seekBar.setMaxValue(moveInfo.getMax());
                seekBar.setMinUnit(moveInfo.getMin_move());
            } else {
                tvMin.setText(String.format(Locale.getDefault(),"%.2f%s",indexObject.getDetail().getMinValue(),indexObject.getDetail().getUnitText()));
                tvMax.setText(String.format(Locale.getDefault(),"%.2f%s",indexObject.getDetail().getMaxValue(),indexObject.getDetail().getUnitText()));
                seekBar.setMinValue(indexObject.getDetail().getMinValue());
                seekBar.setMaxValue(indexObject.getDetail().getMaxValue());
                seekBar.setMinUnit(indexObject.getMin_move());
            }
            seekBar.setLeftAndRightValue(minValue,maxValue);
        }
        etMinTextWatcher.setShouldListen(false);
        etMaxTextWatcher.setShouldListen(false);
        // Percent mode, and numerical mode without min-move info, show two decimals; with min-move
        // info the fields show one decimal.
        if (this.isPercentType() || !this.hasMinMove()) {
            etMin.setText(this.getFormatString(this.isPercentType()?leftValue:minValue));
            etMax.setText(this.getFormatString(this.isPercentType()?right:maxValue));
        } else {
            etMin.setText(String.format(Locale.US,"%.1f",minValue));
            etMax.setText(String.format(Locale.US,"%.1f",maxValue));
        }
        etMinTextWatcher.setShouldListen(true);
        etMaxTextWatcher.setShouldListen(true);

        if (updateCondition) {
            updateCondition();
        }
    }

    /**
     * Used by the seek bar drag. It recomputes the info text for the new handles, writes them into
     * the fields with the watchers muted, and then rewrites the selected condition.
     */
    private void updateEditValueAndInfo(float minValue,float maxValue) {
        if (indexObject.getDetail() == null)
            return;
        if (this.isPercentType()) {
            int count = indexObject.getDetail().getTotal();
            int leftCount = (int) (count * minValue / 100.0f);
            int rightCount = (int)(count * maxValue / 100.0f);
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，排名在第%d~第%d",rightCount - leftCount,count - rightCount + 1,count - leftCount));
            etMinTextWatcher.setShouldListen(false);
            etMaxTextWatcher.setShouldListen(false);
            etMin.setText(this.getFormatString(minValue));
            etMax.setText(this.getFormatString(maxValue));
        } else {
            List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
            if (valueList == null)
                return;
            int total = 0;
            for (StockSelectionIndexListDetailValue value : valueList) {
                if (value.getX() >= minValue && value.getX() <= maxValue) {
                    total += value.getY();
                }
            }
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，占全部的%d%%",total,(int)((float)total / (float)indexObject.getDetail().getTotal() * 100.f)));
            etMinTextWatcher.setShouldListen(false);
            etMaxTextWatcher.setShouldListen(false);
            if (this.hasMinMove()) {
                etMin.setText(String.format(Locale.US,"%.1f",minValue));
                etMax.setText(String.format(Locale.US,"%.1f",maxValue));
            } else {
                etMin.setText(this.getFormatString(minValue));
                etMax.setText(this.getFormatString(maxValue));
            }
            etMinTextWatcher.setShouldListen(true);
            etMaxTextWatcher.setShouldListen(true);
        }
        this.updateCondition();
    }

    /**
     * Used by typed input. It updates the info text and moves the seek bar handles, then redraws
     * the chart through configLineData with isFromSeekBar set to true, so the chart reads the
     * progress the seek bar has just stored.
     */
    private void updateChartAndSeekBar(float minValue,float maxValue) {
        if (this.changeType) return;
        if (indexObject.getDetail() == null)
            return;
        if (this.isPercentType()) {
            int count = indexObject.getDetail().getTotal();
            // In percent mode only the counting is clamped to 0..100; the seek bar still receives
            // the raw values.
            int leftCount = (int) (count * (minValue < 0? 0 : minValue) / 100.0f);
            int rightCount = (int)(count * (maxValue > 100 ? 100 : maxValue) / 100.0f);
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，排名在第%d~第%d",rightCount - leftCount,count - rightCount + 1,count - leftCount));
        } else {
            List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
            if (valueList == null)
                return;
            int total = 0;
            for (StockSelectionIndexListDetailValue value : valueList) {
                if (value.getX() >= minValue && value.getX() <= maxValue) {
                    total += value.getY();
                }
            }
            tvInfo.setText(String.format(Locale.getDefault(),"约%d只，占全部的%d%%",total,(int)((float)total / (float)indexObject.getDetail().getTotal() * 100.f)));
        }
        seekBar.setLeftAndRightValue(minValue,maxValue);
        configLineData(true,false);
    }

    /**
     * True only when the info object and all three of its min, max and step values are non-null.
     */
    private boolean hasMinMove() {
        StockSelectionMinMoveInfo moveInfo = indexObject.getMin_move_info();
        if (moveInfo == null || moveInfo.getMin() == null || moveInfo.getMax() == null || moveInfo.getMin_move() == null)
            return false;
        return true;
    }

    /**
     * Flips the mode, refreshes the fields and rewrites the selected condition in the new mode,
     * then redraws the chart. Percent mode leaves the chart empty.
     */
    public void changeToPercentType() {
        this.percentType = true;
        this.configEditValueAndInfo(false,true);
        this.configLineData(false,false);
    }

    private void changeToNumericalType() {
        tvType.setText(R.string.string_input_type_numerical);
        this.percentType = false;
        this.configEditValueAndInfo(false, true);
        this.configLineData(false,false);
    }

    /**
     * Returns the min bound as a raw value. It falls back to "0" with no detail and to the detail
     * min_val with no count list. Otherwise both fields are clamped first, and a min text that
     * does not parse counts as 0.
     */
    public String getNumericalMinValue() {
        if (this.indexObject.getDetail() == null)
            return "0";
        List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
        if (valueList == null) {
            return this.getFormatString(this.indexObject.getDetail().getMin_val());
        }
        this.checkValueIsLegal(false);
        float value = 0;
        try {
            value = Float.parseFloat(etMin.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In percent mode the percentage picks a count-list bucket. With 50 buckets and 20%,
        // valueCount is 10 and the x of bucket 9 is returned; 0% uses bucket 0.
        if (this.percentType) {
            int totalCount = valueList.size();
            int valueCount = (int)(totalCount * value / 100.f);
            float rightValue = valueList.get(valueCount > 0?valueCount - 1:valueCount).getX();
            return this.getFormatString(rightValue);
        }
        return this.getFormatString(value);
    }

    /**
     * Same as getNumericalMinValue, but for the max field and the detail max_val.
     */
    public String getNumericalMaxValue() {
        if (this.indexObject.getDetail() == null)
            return "0";
        List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
        if (valueList == null) {
            return this.getFormatString(this.indexObject.getDetail().getMax_val());
        }
        this.checkValueIsLegal(false);
        float value = 0;
        try {
            value = Float.parseFloat(etMax.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.percentType) {
            int totalCount = valueList.size();
            int valueCount = (int)(totalCount * value / 100.f);
            float rightValue = valueList.get(valueCount > 0?valueCount - 1:valueCount).getX();
            return this.getFormatString(rightValue);
        }
        return this.getFormatString(value);
    }

    /**
     * Returns the min bound as a percentage. In percent mode that is the clamped text itself. In
     * numerical mode it is the position of the last bucket whose x is at or below the value,
     * divided by (size - 1). With 11 buckets and position 4 that gives "40.00"; when no bucket
     * qualifies, the position stays 0.
     */
    public String getPercentMinValue() {
        if (this.indexObject.getDetail() == null)
            return "0";
        List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
        if (valueList == null) {
            return this.getFormatString(this.indexObject.getDetail().getMin_val());
        }
        this.checkValueIsLegal(false);
        float value = 0;
        try {
            value = Float.parseFloat(etMin.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.percentType) {
            return this.getFormatString(value);
        }
        int leftPercent = 0;
        for (StockSelectionIndexListDetailValue value1 : valueList) {
            if (value1.getX() <= value) {
                leftPercent = valueList.indexOf(value1);
            }
        }
        return this.getFormatString(leftPercent / (float)(valueList.size() - 1) * 100);
    }

    /**
     * Same mapping as getPercentMinValue, applied to the max field.
     */
    public String getPercentMaxValue() {
        if (this.indexObject.getDetail() == null)
            return "0";
        List<StockSelectionIndexListDetailValue> valueList = indexObject.getDetail().getCount_list();
        if (valueList == null) {
            return this.getFormatString(this.indexObject.getDetail().getMax_val());
        }
        this.checkValueIsLegal(false);
        float value = 0;
        try {
            value = Float.parseFloat(etMax.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.percentType) {
            return this.getFormatString(value);
        }
        int rightPercent = 0;
        for (StockSelectionIndexListDetailValue value1 : valueList) {
            if (value1.getX() <= value) {
                rightPercent = valueList.indexOf(value1);
            }
        }
        return this.getFormatString(rightPercent / (float)(valueList.size() - 1) * 100);
    }

    /**
     * Locale.US guarantees a '.' decimal separator, so the strings written into the fields and
     * conditions parse back with Float.parseFloat whatever the device locale is.
     */
    private String getFormatString(float value) {
        return String.format(Locale.US,"%.2f",value);
    }

    /**
     * Builds a condition from the current range and appends it as the only selected chip.
     * Numerical mode fills each operand's value and percent mode fills its percent value, leaving
     * the other empty. Each operand also carries the detail's unit text and manual unit, which
     * configEditValueAndInfo later uses for rescaling.
     */
    private void addNewCondition() {
        if (indexObject.getDetail() == null) {
            TBToast.show("未获取该指标详情");
            return;
        }

        List<StockSelectionConditionOper> values = new ArrayList<>();
        StockSelectionConditionOper minOper = new StockSelectionConditionOper("ge", this.isPercentType()?"":this.getNumericalMinValue(),this.isPercentType()?this.getPercentMinValue():"",indexObject.getDetail().getUnitText(),indexObject.getDetail().getManualUnit());
        values.add(minOper);
        StockSelectionConditionOper maxOper = new StockSelectionConditionOper("le", this.isPercentType()?"":this.getNumericalMaxValue(),this.isPercentType()?this.getPercentMaxValue():"",indexObject.getDetail().getUnitText(),indexObject.getDetail().getManualUnit());
        values.add(maxOper);
        StockSelectionProgrammeConditionBean condition = new StockSelectionProgrammeConditionBean();
        if (this.superObject != null) {
            condition.setTitle(this.superObject.getNode_name() + "(" + indexObject.getNode_name() + ")");
        } else {
            condition.setTitle(indexObject.getNode_name());
        }
        condition.setKey(indexObject.getKey());

        if (this.isPercentType()) {
            condition.setName(this.getPercentMinValue() + "~" + this.getPercentMaxValue() + "%");
        } else {
            condition.setName(this.getNumericalMinValue() + "~" + this.getNumericalMaxValue() + indexObject.getDetail().getUnitText());
        }

        condition.setValues(values);
        condition.setPercent(this.isPercentType());
        condition.setSuperKey(this.superObject == null?indexObject.getKey():this.superObject.getKey());
        // The condition keeps a copy of the index object made by the data manager, not the live
        // object.
        condition.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(indexObject));
        // The clock time becomes the condition's identity; chip taps and updateCondition match
        // selection by it.
        condition.setSelectIndex(System.currentTimeMillis());
        // At 20 conditions the new one is dropped and a toast is shown instead.
        if (indexObject.getConditions().size() < 20) {
            indexObject.getConditions().add(condition);
            for (StockSelectionProgrammeConditionBean conditionBean : indexObject.getConditions()) {
                conditionBean.setSelected(condition == conditionBean);
            }
            numberAdapter.notifyDataSetChanged();
        } else {
            TBToast.show("最多支持20个条件");
        }
    }

    /**
     * With an empty list this falls through to addNewCondition. Otherwise it rebuilds the
     * condition from the current range and replaces the selected entry in place, keeping that
     * entry's selectIndex so the chip keeps its identity.
     */
    private void updateCondition() {
        if (!indexObject.getConditions().isEmpty()) {
            if (indexObject.getDetail() == null) {
                TBToast.show("请先获取指标详情");
                return;
            }
            List<StockSelectionConditionOper> values = new ArrayList<>();
            StockSelectionConditionOper minOper = new StockSelectionConditionOper("ge", this.isPercentType()?"":this.getNumericalMinValue(),this.isPercentType()?this.getPercentMinValue():"",indexObject.getDetail().getUnitText(),indexObject.getDetail().getManualUnit());
            values.add(minOper);
            StockSelectionConditionOper maxOper = new StockSelectionConditionOper("le", this.isPercentType()?"":this.getNumericalMaxValue(),this.isPercentType()?this.getPercentMaxValue():"",indexObject.getDetail().getUnitText(),indexObject.getDetail().getManualUnit());
            values.add(maxOper);
            StockSelectionProgrammeConditionBean condition = new StockSelectionProgrammeConditionBean();
            if (this.superObject != null) {
                condition.setTitle(this.superObject.getNode_name() + "(" + indexObject.getNode_name() + ")");
            } else {
                condition.setTitle(indexObject.getNode_name());
            }
            condition.setKey(indexObject.getKey());

            if (this.isPercentType()) {
                condition.setName(this.getPercentMinValue() + "~" + this.getPercentMaxValue() + "%");
            } else {
                condition.setName(this.getNumericalMinValue() + "~" + this.getNumericalMaxValue() + indexObject.getDetail().getUnitText());
            }

            condition.setValues(values);
            condition.setPercent(this.isPercentType());
            condition.setSuperKey(this.superObject == null?indexObject.getKey():this.superObject.getKey());
            condition.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(indexObject));
            // ensures a condition is marked as selected when the list is not empty
            this.getSelectedCondition();

            int foundIndex = -1;
            for (int i = 0; i < indexObject.getConditions().size(); i++) {
                if (indexObject.getConditions().get(i).isSelected()) {
                    condition.setSelectIndex(indexObject.getConditions().get(i).getSelectIndex());
                    foundIndex = i;
                    break;
                }
            }
            // No selected entry is found only when getSelectedCondition returned null on a
            // non-empty list, which is the encrypted case. The condition is then appended with a
            // fresh selectIndex.
            if (foundIndex > -1) {
                condition.setSelected(true);
                indexObject.getConditions().set(foundIndex,condition);
            } else {
                condition.setSelectIndex(System.currentTimeMillis());
                indexObject.getConditions().add(condition);
            }
        } else {
            this.addNewCondition();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Reset: the fields return to the detail bounds and the selected condition is rewritten
        // from them, then the chart is drawn for the default range.
        if (id == R.id.tv_to_default) {
            configEditValueAndInfo(true,true);
            configLineData(false,true);
        } else if (id == R.id.tv_type) {
            // The guard is held for the whole switch, so any updateChartAndSeekBar call made
            // during it is skipped.
            this.changeType = true;
            if (!this.percentType) {
                changeToPercentType();
            } else {
                changeToNumericalType();
            }
            this.changeType = false;
        } else if (id == R.id.tv_add) {
            // The keyboard is hidden and focus cleared first, so the focus-loss clamping runs
            // before the new condition reads the fields.
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
            }
            etMin.clearFocus();
            etMax.clearFocus();
            addNewCondition();
        }
    }

    public EditText getEtMin() {
        return etMin;
    }

    public EditText getEtMax() {
        return etMax;
    }

    public TextView getTvType() {
        return tvType;
    }

    /**
     * Only the reference is replaced; later mode labels are written to the supplied view.
     */
    public void setTvType(TextView tvType) {
        this.tvType = tvType;
    }

    /**
     * Builds the chip adapter for the new index and takes the mode from its selected condition.
     * getSelectedCondition may mark the first condition as selected here. Fields and chart are not
     * refreshed; that is done by configEditValueAndInfo and configLineData.
     */
    public void setIndexObject(StockSelectionIndexObject indexObject) {
        this.indexObject = indexObject;
        this.addRvNumberAdapter();
        StockSelectionProgrammeConditionBean selectedCondition = this.getSelectedCondition();
        if (selectedCondition != null) {
            percentType = selectedCondition.isPercent();
        }
    }

    /**
     * Changes only the titles and superKey of conditions built from now on.
     */
    public void setSuperObject(StockSelectionIndexObject superObject) {
        this.superObject = superObject;
    }

    public boolean isPercentType() {
        return percentType;
    }
}
