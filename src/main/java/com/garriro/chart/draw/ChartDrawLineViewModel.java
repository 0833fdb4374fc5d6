/*
 * Drives drawing of lines, text and other shapes on a K-line or time-line chart, and keeps the
 * list of drawn shapes that addDataSets hands to the chart's line data. startDrawLine binds the
 * chart and must come before drawLine and the delete methods, which call the chart directly.
 * Touches arrive through onChartSingleTapped, canDragPoint and onChartGestureEnd, which pass
 * coordinates to the current shape together with the transformer of the chart's first line data
 * set. Changes are announced on EventBus, and each ViewCanScrollEvent of one value is paired with
 * the chart's enableScrolled set to the opposite value.
 */
package com.garriro.chart.draw;

import android.view.MotionEvent;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.Transformer;
import com.garriro.chart.chart.CombinedChartKline;
import com.garriro.chart.chart.TbTimeLineChart;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.chart.event.DrawLineStatusEvent;
import com.garriro.chart.event.ViewCanScrollEvent;
import com.garriro.chart.extern.event.LineStatusEvent;
import com.garriro.common.util.TBToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the drawn shapes and the drawing state. End means drawing is off, Edit means existing
 * shapes can be selected and dragged, and Add means a new shape is being placed. It subscribes to
 * EventBus on construction, until its owner calls eventBusUnregister.
 */
public class ChartDrawLineViewModel {

    /**
     * addDataSets puts these into a List<ILineDataSet>, so each shape is itself a line data set
     * that the chart draws. A shape that is still being placed is already in this list.
     */
    public List<BaseDrawDataSet> lineDrawDataSets = new ArrayList<>();

    private BaseDrawDataSet.ChartPaintType paintType;

    /**
     * Starts at End, so taps are ignored until startDrawLine switches to Edit.
     */
    public BaseDrawDataSet.ChartPaintStatus paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd;

    /**
     * Stays null until startDrawLine runs. While it is null, getTransformer returns null and
     * onChartSingleTapped returns false.
     */
    private BarLineChartBase kLineChart;

    /**
     * Holds the shape being placed in Add or the selected shape in Edit. Selecting a new shape
     * first unhighlights this one.
     */
    public BaseDrawDataSet currentDataSet;

    /**
     * Is true at the start of each gesture. canDragPoint passes it once and clears it, and
     * onChartGestureEnd sets it again, so only the first drag call of a gesture sees true.
     */
    private boolean addPoint = true;

    public ChartDrawLineViewModel() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bus holds this view model while it is registered, so finalize alone never runs: its
     * owner calls this when it is torn down.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles CompletePaintEvent from the bus. A shape still in Add switches to Edit and is
     * announced, scrolling goes back to the outer view, and an unfinished shape is removed.
     */
    @Subscribe
    public void completePaint(CompletePaintEvent completePaintEvent) {
        if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd) {

            paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;

            EventBus.getDefault().post(new DrawLineStatusEvent());
        }
        //发送可以左右滑动的信号
        sendViewCanScrollEvent(true);
        //disenableScrolled K线主视图
        setChartViewScrollEnabled(false);

        // 完成画图后，如果没有画完，就从列表移除
        clearLastPaintUnCompleted();
    }

    private void sendViewCanScrollEvent(boolean isScroll) {
        ViewCanScrollEvent scrollEvent = new ViewCanScrollEvent();
        scrollEvent.setScrollEnabled(isScroll);
        EventBus.getDefault().post(scrollEvent);
    }

    /**
     * Uses the axis of the first line data set, so shape points map to the same scale as the
     * chart's lines. Returns null when no chart is bound, the chart has no data, its line data is
     * empty or it is neither chart type, and callers pass that null on to the shapes.
     */
    public Transformer getTransformer() {

        if (kLineChart == null || kLineChart.getData() == null) {
            return null;
        }

        IDataSet candleDataSet;
        if (kLineChart instanceof CombinedChartKline) {
            if (((CombinedChartKline) kLineChart).getLineData().getDataSets().isEmpty()) {
                return null;
            }
            candleDataSet = ((CombinedChartKline) kLineChart).getLineData().getDataSets().get(0);
            return ((CombinedChartKline) kLineChart).getTransformer(((ILineDataSet) candleDataSet).getAxisDependency());
        } else if (kLineChart instanceof TbTimeLineChart) {
            if (((TbTimeLineChart) kLineChart).getLineData().getDataSets().isEmpty()) {
                return null;
            }
            candleDataSet = ((TbTimeLineChart) kLineChart).getLineData().getDataSets().get(0);
            return kLineChart.getTransformer(((ILineDataSet) candleDataSet).getAxisDependency());
        }
        return null;
    }

    /**
     * Returns true only in Edit, when the previous current shape was text hit by this tap and the
     * newly selected shape is also text. In Add the tap goes to the shape being placed and the
     * result is false.
     */
    public boolean onChartSingleTapped(MotionEvent event, ArrayList<CandleEntry> mkList, boolean isPrimarySetting) {

        if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd || kLineChart == null) {
            return false;
        }

        boolean clickOnText = false;

        // 画线
        if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd) {
            currentDataSet.onChartSingleTapped(event, paintStatus, getTransformer(), mkList, isPrimarySetting);
            // 通知当前线段的状态变化
            EventBus.getDefault().post(new LineStatusEvent(currentDataSet, false));
        }
        // 点选
        else if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit) {

            // 取消选中上一个
            if (currentDataSet != null) {
                currentDataSet.highlight = false;//取消选中
                if (currentDataSet instanceof TextDrawDataSet) {
                    clickOnText = currentDataSet.ifPointOnGraph(event.getX(), event.getY(), getTransformer());
                }
            }

            // 选中当前的
            currentDataSet = null;
            // Hit testing runs in list order. A line-category hit stops the search while other
            // hits keep scanning, so a line wins and otherwise the last hit wins. With [text T,
            // rectangle R] both under the finger, R is chosen; with [text T, line L, rectangle R],
            // L is chosen.
            for (BaseDrawDataSet object : lineDrawDataSets) {
                if (object.ifPointOnGraph(event.getX(), event.getY(), getTransformer())) {
                    currentDataSet = object;
                    if (currentDataSet.bigCategory == BaseDrawDataSet.ChartBigCategory.PaintCategoryLine) {//如果选中线段则直接break
                        break;
                    }
                }
            }

            if (currentDataSet != null) {
                currentDataSet.highlight = true;

                // 选中后，图表不能拖动
                kLineChart.setDragEnabled(false);

                // 选中画线的时候，图表不能滑动
                sendViewCanScrollEvent(false);
                setChartViewScrollEnabled(true);

                // 只有再次点中的仍是文字时才算点中文字
                clickOnText = clickOnText && currentDataSet instanceof TextDrawDataSet;

            } else {
                kLineChart.setDragEnabled(true);
                // 没有选中画线的时候，图表可以滑动
                sendViewCanScrollEvent(true);
                setChartViewScrollEnabled(false);
            }

        }

        return clickOnText;
    }

    public void addDataSets(List<ILineDataSet> iLineDataSets) {
        // This appends without clearing, so passing the same list twice adds the shapes twice.
        iLineDataSets.addAll(lineDrawDataSets);
        //从lineDrawDataSets添加到iLineDataSets
    }

    /**
     * Binds the chart and enters Edit, so existing shapes can be selected before any new shape is
     * placed.
     */
    public void startDrawLine(BarLineChartBase candleChart) {
        kLineChart = candleChart;

        paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;
    }

    public void drawLine(BaseDrawDataSet.ChartPaintType type) {
        paintType = type;

        // The previous shape is dropped first if it never got enough to finish, so abandoned
        // shapes do not build up in the list.
        clearLastPaintUnCompleted();

        // The factory is keyed by the enum constant's name.
        currentDataSet = LinePaintDataManager.createDataset(type.name());

        paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd;

        // The shape is added before its first point so the chart draws it while it is placed. If
        // it is never completed, clearLastPaintUnCompleted removes it.
        lineDrawDataSets.add(currentDataSet);

        kLineChart.setDragEnabled(false);

        EventBus.getDefault().post(new LineStatusEvent(currentDataSet, false));

        // 画线时候，图表不能左右滑动
        sendViewCanScrollEvent(false);
        setChartViewScrollEnabled(true);
    }

    public void finishCurrentDrawLine() {
        // Does nothing without a current shape. Otherwise it marks the shape done and resumes
        // editing.
        if (currentDataSet != null) {

            currentDataSet.paintCompeletd = true;

            paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;

            EventBus.getDefault().post(new DrawLineStatusEvent());
        }
    }

    public void delete_current_line() {
        // Only a highlighted shape is deleted, and the LineStatusEvent flag true reports the
        // deletion. Both branches leave the status at Edit.
        if (currentDataSet != null && currentDataSet.highlight) {

            // 如果有一个选中的东西
            lineDrawDataSets.remove(currentDataSet);

            EventBus.getDefault().post(new LineStatusEvent(currentDataSet, true));

            currentDataSet = null;

            kLineChart.setDragEnabled(true);

            // 删除后，图表可以滑动
            sendViewCanScrollEvent(true);
            setChartViewScrollEnabled(false);

        } else {
            TBToast.showInNotUI("没有任何选中的画线");
        }
        paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;
    }

    public void delete_all_line() {
        // The list is always cleared, but the deletion event and the drag and scroll reset are
        // sent only when a current shape exists.
        lineDrawDataSets.clear();

        if (currentDataSet != null) {
            EventBus.getDefault().post(new LineStatusEvent(currentDataSet, true));
            kLineChart.setDragEnabled(true);

            // 删除后，图表可以滑动
            sendViewCanScrollEvent(true);
            setChartViewScrollEnabled(false);
        }

        currentDataSet = null;
        paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;
    }

    public void endDrawLine() {
        // The current shape is unhighlighted and dropped if it is unfinished, but currentDataSet
        // keeps its reference.
        paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd;

        clearLastPaintUnCompleted();

        // 结束画图，图表可以滑动
        sendViewCanScrollEvent(true);
        setChartViewScrollEnabled(false);
    }

    /**
     * paintStatusAddEnd decides whether the shape can finish. A shape that can finish stays in the
     * list and one that cannot is removed; in both cases currentDataSet is not reset.
     */
    private void clearLastPaintUnCompleted() {
        if (currentDataSet != null) {
            currentDataSet.highlight = false;
            if (!currentDataSet.paintStatusAddEnd(getTransformer())) {
                lineDrawDataSets.remove(currentDataSet);
            }
        }
    }

    public boolean canDragPoint(float touchX, float touchY, ArrayList<CandleEntry> kCandleEntries, boolean isPrimary) {

        if (currentDataSet == null) {
            return false;
        }

        // The shape gets the status and the addPoint flag, and reports whether this touch can drag
        // one of its points.
        boolean dragEnable = currentDataSet.canDragPoint(touchX, touchY, paintStatus, addPoint, getTransformer(), kCandleEntries, isPrimary);

        // In Add, each drag step is announced so listeners see every change to the shape being
        // placed.
        if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd) {
            EventBus.getDefault().post(new LineStatusEvent(currentDataSet, false));
        }

        addPoint = false;
        return dragEnable;
    }

    public void onChartGestureEnd() {
        // This is reset first so that the next gesture's first canDragPoint call sees true.
        addPoint = true;

        if (currentDataSet != null) {

            if (currentDataSet.highlight) {
                currentDataSet.updateDragStandard = true;
            }

            // 画线过程中，松开手指之后，如果能完成，则更改画线状态为可以编辑
            if (paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd) {
                // A shape placed by dragging moves to Edit as soon as it can finish, and unlike
                // finishCurrentDrawLine this does not set paintCompeletd.
                if (currentDataSet.paintStatusAddEnd(getTransformer())) {
                    paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEdit;

                    EventBus.getDefault().post(new DrawLineStatusEvent());
                }
            }
        }
    }

    /**
     * 开关图表是否可以左右滑动
     */
    private void setChartViewScrollEnabled(boolean enable) {
        // The field is written only when its value differs, and a null chart or another chart type
        // is left untouched.
        if (kLineChart instanceof CombinedChartKline &&
                (((CombinedChartKline) kLineChart).enableScrolled != enable)) {
            ((CombinedChartKline) kLineChart).enableScrolled = enable;
        }
        if (kLineChart instanceof TbTimeLineChart &&
                (((TbTimeLineChart) kLineChart).enableScrolled != enable)) {
            ((TbTimeLineChart) kLineChart).enableScrolled = enable;
        }
    }

    public void drawText(String text) {
        // Needs a current shape, so call it only after a text shape has been created or selected.
        currentDataSet.setTextContent(text);
    }
}
