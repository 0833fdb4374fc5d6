package com.garriro.chart.view;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BubbleData;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.custom.IconDataSet;
import com.braretro.charting.data.custom.TextDataSet;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.KLineStyle;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.chart.TbValueFormatter;
import com.garriro.chart.chart.TbXAxis;
import com.garriro.chart.chart.TbXAxisValueFormatter;
import com.garriro.chart.constant.ChartColorConstant;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.event.UpDateCandleEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.jrunner.KBarNode;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.TextNode;
import com.garriro.router.routerManager.TBRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener,
        SignalContractResultCallBack {
    private FragmentMarketKLineChildBinding binding;
    private ArrayList<CandleEntry> candleEntry;
    public Object drawLineOrderManager;
    private float screenWidth = 0.0F;
    private int xMineShow = 10;
    private int currentType = 1;
    private boolean highLighted = false;
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();

    private boolean chartTouched = false;
    private ArrayList<KBarNode> mKlines = new ArrayList<>();
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    public Map<Integer, Long> indexTimeMap = new HashMap<>();
    float barWidth = 0.7F;
    private ArrayList<Long> canvasIds = new ArrayList<>();
    private Map<Integer, String> xValues = new HashMap<>();

    KLineStyle kLineStyle = KLineStyle.CANDLE_NORMA;

    private List<LineDataSet> generateAreaLineDataSet(ArrayList<LineNode> kLineNodesList) {
        List<LineDataSet> lineDataSets = new ArrayList<>();

        List<Entry> line1Entrys = new ArrayList<>();
        List<Entry> line2Entrys = new ArrayList<>();

        for (int j = 0; j < kLineNodesList.size(); j++) {
            LineNode mKLineNode = kLineNodesList.get(j);
            // A node is kept only when both bounds are non-zero, so the two lines always have the
            // same number of entries at the same x.
            if (mKLineNode.y != 0 && mKLineNode.y2 != 0) {
                // Every node.x must be a key of timeIndexMap, otherwise unboxing the null Integer
                // throws.
                line1Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.y)));
                line2Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.y2)));
            }
        }
        LineDataSet theLine1 = new LineDataSet(line1Entrys, "");
        LineDataSet theLine2 = new LineDataSet(line2Entrys, "");

        //设置折线的样式
        theLine1.setLineWidth(1f);//宽度
        theLine1.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        // Alpha 0 makes both bound lines invisible. They still take part in the chart data.
        theLine1.setColor(Color.argb(0, 255, 255, 255));
        theLine1.setDrawCircles(false);
        theLine1.setDrawValues(false);

        theLine2.setLineWidth(1f);//宽度
        theLine2.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine2.setHighlightEnabled(false);//是否禁用点击高亮线
        theLine2.setColor(Color.argb(0, 255, 255, 255));
        theLine2.setDrawCircles(false);
        theLine2.setDrawValues(false);

        lineDataSets.add(theLine1);
        lineDataSets.add(theLine2);

        return lineDataSets;
    }

    /**
     * Line-line intersection from determinants. For example, (0,0)-(2,2) and (0,2)-(2,0) give a
     * denominator of -8 and the point (1,1).
     */
    public PointF findIntersection(PointF segment1Start, PointF segment1End, PointF segment2Start, PointF segment2End) {
        double x1 = segment1Start.x, y1 = segment1Start.y;
        double x2 = segment1End.x, y2 = segment1End.y;
        double x3 = segment2Start.x, y3 = segment2Start.y;
        double x4 = segment2End.x, y4 = segment2End.y;

        double denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);

        // 如果分母为零，则两线段平行或重合，没有交点
        if (denominator == 0) {
            return null;
        }

        double intersectX = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x1 - x2) * (x3 * y4 - y3 * x4)) / denominator;
        double intersectY = ((x1 * y2 - y1 * x2) * (y3 - y4) - (y1 - y2) * (x3 * y4 - y3 * x4)) / denominator;

        // 检查交点是否在线段上
        PointF intersectionPoint = new PointF((float) intersectX, (float) intersectY);
        if (isOnSegment(segment1Start, segment1End, intersectionPoint) && isOnSegment(segment2Start, segment2End, intersectionPoint)) {
            return intersectionPoint;
        }

        // 如果交点不在线段上，则返回null
        return null;
    }

    /**
     * Inclusive bounding-box test. The point already lies on both infinite lines, so being inside
     * the box means it is on the segment, and touching an endpoint counts.
     */
    private boolean isOnSegment(PointF start, PointF end, PointF point) {
        double minX = Math.min(start.x, end.x), maxX = Math.max(start.x, end.x);
        double minY = Math.min(start.y, end.y), maxY = Math.max(start.y, end.y);

        return point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY;
    }

    private TextDataSet generateTextDataSet(TextNode node, int halign, int color, int fontSize) {
        List<PointF> points = new ArrayList<>();
        // A time with no bar index yields a set without points, and the caller still adds it.
        if (!timeIndexMap.containsKey(node.x)) {
            TextDataSet ds = new TextDataSet(null, "text");
            return ds;
        }
        points.add(new PointF((int) timeIndexMap.get(node.x), (float) node.value));
        TextDataSet ds = new TextDataSet(null, "text");
        ds.pointFS = points;
        ds.text = node.text;
        ds.textColor = parseColor(color);
        // For example, fontSize 8 gives a text size of 16.
        ds.textSize = fontSize * 2;
        ds.align = halign;
        return ds;
    }

    private IconDataSet generateIconDataSet(TextNode node, int halign, int valign) throws IOException {
        List<PointF> points = new ArrayList<>();
        if (!timeIndexMap.containsKey(node.x)) {
            IconDataSet ds = new IconDataSet(null, "icon");
            return ds;
        }
        points.add(new PointF((int) timeIndexMap.get(node.x), (float) node.value));
        IconDataSet ds = new IconDataSet(null, "icon");
        ds.pointFS = points;
        ds.vAlign = valign;
        ds.hAlign = halign;
        ds.screenWidth = screenWidth;
        // The bitmap key is the text after its first three characters, and iconEffective has
        // already checked it.
        ds.bitmap = kLineManager.iconBitmap.get(node.text.substring(3));
        return ds;
    }

    private LineDataSet generateIconLineDataSet(ArrayList<TextNode> kLineNodesList) {
        List<Entry> line1Entrys = new ArrayList<>();
        for (TextNode mKLineNode : kLineNodesList) {
            line1Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.value)));
        }
        LineDataSet theLine1 = new LineDataSet(line1Entrys, "");

        //设置折线的样式
        theLine1.setLineWidth(1f);//宽度
        theLine1.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        theLine1.setColor(Color.argb(0, 255, 255, 255));
        theLine1.setDrawCircles(false);
        theLine1.setDrawValues(false);

        return theLine1;
    }

    private boolean iconEffective(TextNode node) {
        // Text of exactly three characters leaves an empty suffix, which isInteger rejects.
        if (node.text.length() < 3) return false;
        String str = node.text.substring(3);
        if (!isInteger(str)) return false;
        int num = Integer.parseInt(str.trim()); // 使用trim去除可能的前后空格
        // Only suffixes from 1 to 165, both included, count as valid icons.
        if (num < 1 || num > 165) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isInteger(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(str.trim()); // 使用trim去除可能的前后空格
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void refreshLastCandle(ArrayList<ICandleDataSet> drawDataSets,
                                   ArrayList<ILineDataSet> lineDataSets,
                                   ArrayList<IBarDataSet> barDataSets,
                                   ArrayList<IBubbleDataSet> bubbledataSets,
                                   boolean candleUpdateLast) {
        if (binding == null) {
            Logger.i("KLineActivity>>", "refresh last Candle is null");
            return;
        }

        CombinedData candleData = new CombinedData();
        List<CandleEntry> entries = candleEntry;

        // With no candles the chart is left untouched.
        if (entries.isEmpty()) {
            return;
        }

        // 检查K线类型：如果是收盘价线，则绘制收盘价数据集
        if (kLineStyle == KLineStyle.CLOSE_PRICE_LINE) {
            CandleData candle = new CandleData();
            //主图策略
            for (ICandleDataSet iCandleDataSet : drawDataSets) {
                candle.addDataSet(iCandleDataSet);
            }
            candleData.setData(candle);

            LineDataSet closeKLineDataSet = generateClosePriceKline(entries);
            List<ILineDataSet> mLineData = new ArrayList<>();
            mLineData.add(closeKLineDataSet);
            mLineData.addAll(lineDataSets);
            LineData data2 = new LineData(mLineData);
            refreshLineShapeView(data2.getDataSets());
            candleData.setData(data2);
        } else {
            //K线
            candleData.setData(generateCandleKLineData(drawDataSets, entries));

            //主图策略
            LineData data2 = new LineData(lineDataSets);
            refreshLineShapeView(data2.getDataSets());
            candleData.setData(data2);
        }

        //策略的点
        if (!bubbledataSets.isEmpty()) {
            candleData.setData(new BubbleData(bubbledataSets));
        }

        //辅图策略
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(barWidth);
        candleData.setData(barData);

        //设置图表X轴的显示样式
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        //X轴时间描述
        xAxis.setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        xAxis.setLabelCount(getLabelCount(xValues.size()), true);
        xAxis.setAvoidFirstLastClipping(true);

        //设置最先显示最后一根K线
        binding.kLineChart.setData(candleData);
        // Zoom and scroll are reset only on a full load. A last-candle update keeps the user's
        // current view.
        if (!candleUpdateLast) {
            ViewPortHandler mViewPortHandler = binding.kLineChart.getViewPortHandler();
            mViewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
            int xTargetVisible = candleEntry.size();

            Matrix mMatrix = mViewPortHandler.getMatrixTouch();
            // Initial zoom is the candle count over mAxisRange. For example, 300 candles with a
            // range of 100 give a 3x zoom.
            mMatrix.setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);//设置图表初始缩放拉伸
            binding.kLineChart.moveViewToX(xTargetVisible);
        }
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        // Padding is added past the data. For example, x from 0 to 99 gives an axis from -1.2 to
        // 102.2.
        binding.kLineChart.getXAxis().setAxisMaximum(candleData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(candleData.getXMin() - 1.2f);

        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();
        if (!candleUpdateLast) {
            // Handler() binds to the calling thread's looper. The view may be gone after the 100
            // ms delay, hence the second binding check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) return;
                    refreshKLineChartDragPoint();
                }
            }, 100);
        }
    }

    //刷新图表
    public void refreshKLineChartDragPoint() {
        if (binding == null) {
            return;
        }
        CombinedData combinedData = binding.kLineChart.getCombinedData();
        if (combinedData == null) return;
        // Only the line sets are replaced. The bubble points in the second list are not used here.
        LineData data2 = new LineData(getMainStrategy().first);
        refreshLineShapeView(data2.getDataSets());
        combinedData.setData(data2);
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);

        binding.kLineChart.invalidate();
    }

    //刷新图表
    public void refreshKLineChart() {
        if (binding == null) {
            return;
        }
        CombinedData combinedData = binding.kLineChart.getCombinedData();
        if (combinedData == null || candleEntry.isEmpty()) return;

        //主图策略
        LineData data2 = new LineData(getMainStrategy().first);
        refreshLineShapeView(data2.getDataSets());
        combinedData.setData(data2);

        //设置图表X轴的显示样式
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        //X轴时间描述
        xAxis.setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        xAxis.setLabelCount(getLabelCount(xValues.size()), true);
        xAxis.setAvoidFirstLastClipping(true);

        //K线
        List<ICandleDataSet> candleDataSets = combinedData.getCandleData().getDataSets();
        // The set labelled "candle" is dropped and rebuilt from candleEntry. All other candle sets
        // are kept.
        ArrayList<ICandleDataSet> drawDataSets = new ArrayList<>();
        for (ICandleDataSet candleDataSet : candleDataSets) {
            if (!candleDataSet.getLabel().equals("candle")) {
                drawDataSets.add(candleDataSet);
            }
        }
        // In close price mode the candle data is left as it was.
        if (kLineStyle != KLineStyle.CLOSE_PRICE_LINE) {
            combinedData.setData(generateCandleKLineData(drawDataSets, candleEntry));
        }
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        binding.kLineChart.invalidate();
    }

    //JPlotPush 映射
    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    //主图还是辅图
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    //itemid和plotpush的canvasid
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();
    protected KLineManager kLineManager = KLineManager.getInstance();

    //供KLine主图策略数据
    public android.util.Pair<ArrayList<ILineDataSet>, ArrayList<IBubbleDataSet>> getMainStrategy() {
        ArrayList<ILineDataSet> strategyOneDataSets = new ArrayList<>();
        if (kLineStyle == KLineStyle.CLOSE_PRICE_LINE) {
            strategyOneDataSets.add(generateClosePriceKline(candleEntry));
        }
        if (mJPlotPushsMap.isEmpty()) {
            return new android.util.Pair<>(strategyOneDataSets, new ArrayList<>());
        }

        ArrayList<IBubbleDataSet> strategyPointSets = new ArrayList<>();
        ArrayList<Long> mainCanvasId = new ArrayList<>();
        for (Long canvasId : canvasIds) {
            Long chartId = canvasIdChartIdMap.get(canvasId);
            // If any canvas id has no chart name, both lists come back empty, even the close price
            // line added above.
            if (!chartIdNameMap.containsKey(chartId)) {
                return new android.util.Pair<>(new ArrayList<>(), new ArrayList<>());
            }
            if (chartIdNameMap.get(chartId).equals("main")) {
                mainCanvasId.add(canvasId);
            }
        }
        // mJPlotPushsMap is a HashMap, so pushes are visited in no defined order, and the order of
        // the returned data sets follows from that.
        mJPlotPushsMap.forEach((key, value) -> {
            // A push without parent_id gets -1, and is dropped by the next check unless -1 is a
            // key of canvasIdChartIdMap.
            long canvasId = value.intProps.containsKey("parent_id") ? value.intProps.get("parent_id") : -1;
            if (!canvasIdChartIdMap.containsKey(canvasId)) return;
            if (getNoDraw(value) == 1) return;
            int lineWidth = getLineWidth(value);
            long id = canvasIdChartIdMap.get(canvasId);
            String name = chartIdNameMap.get(id);
            // 推送类型相对 1000 的偏移
            switch (value.pushType - 1000) {
                case 0: // 线
                    // Styles 0 and 1 become solid lines, 2 becomes points in the bubble list, and
                    // 3 to 6 become dashed lines. Any other style adds nothing.
                    switch ((int) value.lineStyle) {
                        case 0:
                        case 1:
                            if (name.equals("main")) {
                                strategyOneDataSets.addAll(setLineDataSets(value, lineWidth, mainCanvasId, canvasId));
                            }
                            break;
                        case 2:
                            if (name.equals("main")) {
                                strategyPointSets.add(generatePointDataSets(value.pointEntrys, getColor(value)));
                            }
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            if (name.equals("main")) {
                                strategyOneDataSets.addAll(setDashedLineDataSets(value, lineWidth, mainCanvasId, canvasId));
                            }
                            break;
                    }
                    break;
                case 1: // K线
                    if (getKlineStyle(value) >= 3 && name.equals("main")) {
                        strategyOneDataSets.add(generateCloseKlineIndexDataSet(value.klineNodes, mainCanvasId, canvasId));
                    }
                    break;
                case 5: // 折线
                    if (name.equals("main")) {
                        strategyOneDataSets.addAll(generateLineBrokenDataSet(value.doubleNodes, value.doubleNodeEntrys, getColor(value), getLineWidth(value), getLineBreaks(value)));
                    }
                    break;
                case 4: // 射线
                    if (name.equals("main")) {
                        for (LineNode lineNode : value.lineNodes) {
                            strategyOneDataSets.add(generateRayDataSet(lineNode, getColor(value), getExpandType(value), getLineWidth(value)));
                        }
                    }
                    break;
                case 3: // 图标
                    if (name.equals("main")) {
                        for (TextNode iconNode : value.textNodes) {
                            try {
                                if (iconEffective(iconNode)) {
                                    IconDataSet ds = generateIconDataSet(iconNode, getHAlign(value), getVAlign(value));
                                    strategyOneDataSets.add(ds);
                                }
                            } catch (IOException e) {
                                // An IOException from one icon escapes as an unchecked exception
                                // and ends the whole pass over the pushes.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    break;
                case 2: // 文字
                    if (name.equals("main")) {
                        for (TextNode textNode : value.textNodes) {
                            TextDataSet ds = generateTextDataSet(textNode, getHAlign(value), getColor(value), getFontSize(value));
                            strategyOneDataSets.add(ds);
                        }
                    }
                    break;
                case 7: // 区域
                    if (name.equals("main")) {
                        strategyOneDataSets.addAll(generateAreaDataSet(value.lineNodes, getColor(value)));
                        strategyOneDataSets.addAll(generateAreaLineDataSet(value.lineNodes));
                    }
                    break;
            }
        });


        return new android.util.Pair<>(strategyOneDataSets, strategyPointSets);
    }

    /**
     * Values from 0 to 100 are palette indexes. Anything else is returned unchanged as a colour.
     */
    private int parseColor(int color) {
        if (color >= 0 && color <= 100) {
            String nightSetting = SharedPreferenceHelper.getString("nightSetting");
            // Any non-empty setting other than "night" uses the light palette. An empty setting
            // counts as night.
            if (!TextUtils.isEmpty(nightSetting) && !nightSetting.equals("night")) {
                if (ChartColorConstant.lightChartColor.containsKey(color)) {
                    color = ChartColorConstant.lightChartColor.get(color);
                } else {
                    color = ResourceUtils.getColor(R.color.ma5);
                }
            } else {
                if (ChartColorConstant.darkChartColor.containsKey(color)) {
                    color = ChartColorConstant.darkChartColor.get(color);
                } else {
                    color = ResourceUtils.getColor(R.color.ma5);
                }
            }
        }
        return color;
    }

    private CandleData generateCandleKLineData(ArrayList<ICandleDataSet> dataSets, List<CandleEntry> entries) {
        CandleDataSet set1 = new CandleDataSet(entries, "candle");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(ResourceUtils.getColor(R.color.char_line_green));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(ResourceUtils.getColor(R.color.char_line_red));
        // Rising candles are hollow and falling ones filled. CANDLE_FILL fills both, and
        // American_LINE hides the body.
        set1.setIncreasingPaintStyle(Paint.Style.STROKE);
        set1.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set1.setShadowColorSameAsCandle(true);
        // With barWidth 0.7 this is 0.15 on each side, so candle bodies match the 0.7 bar width.
        set1.setBarSpace((1f - barWidth) / 2f);
        set1.setHighlightEnabled(false);
        set1.setDrawValues(true);
        set1.setValueTextColor(Color.RED);
        set1.setValueTextSize(9f);
        set1.setDrawIcons(false);

        //设置K线显示样式
        set1.setKlineStyle(kLineStyle.getValue());
        switch (kLineStyle) {
            case CANDLE_FILL:
                set1.setIncreasingPaintStyle(Paint.Style.FILL);
                break;
            case American_LINE:
                set1.setShowCandleBar(false);
                break;
        }

        set1.setValueFormatter(new TbValueFormatter());

        //K线图
        CandleData candleData = new CandleData();
        candleData.addDataSet(set1);

        for (ICandleDataSet dataSet : dataSets) {
            candleData.addDataSet(dataSet);
        }
        return candleData;
    }

    private LineDataSet generateClosePriceKline(List<CandleEntry> candleEntries) {
        List<Entry> line1Entrys = new ArrayList<>();
        for (int j = 0; j < candleEntries.size(); j++) {
            // x is the list position j, so this line lines up with the candles only when their x
            // values run 0, 1, 2 and so on.
            line1Entrys.add(new Entry(j, candleEntries.get(j).getClose()));
        }

        LineDataSet theLine1 = new LineDataSet(line1Entrys, "line");
        theLine1.setColor(Color.BLUE);
        theLine1.setDrawValues(false);
        theLine1.setLineWidth(3f);
        //设置折线的样式
        theLine1.setDrawCircles(false);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        return theLine1;
    }

    // 画线是否处于编辑模式
    private boolean isDrawLineEditedStatus() {
        boolean isDrawLineEdited = false;
        //只有在是编辑阶段,那么才可以显示线的位置. 否则都是用plot推送来画。
        if (drawLineOrderManager != null && chartDrawLineViewModel != null) {
            if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                isDrawLineEdited = true;
            } else {
                //画线状态是结束，但是还处于订单开始的阶段，也需要判断，因为在这个阶段还是不需要使用plot推送来画线的。
                Object check = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                // Only a Boolean true from the order manager counts. A null result or any other
                // type means not editing.
                if (check != null && check instanceof Boolean && (boolean) check) {
                    isDrawLineEdited = true;
                }
            }
        }
        return isDrawLineEdited;
    }

    //更新蜡烛数据
    public void onCandleRefreshEvent(UpDateCandleEvent event) {
        mKlines = event.getMKlines();
        candleEntry = event.getCandleEntry();
        timeIndexMap = event.getTimeIndexMap();
        indexTimeMap = event.getIndexTimeMap();
        xValues = event.getXValues();
        // The fields above are updated even while a highlight is shown, so only the redraw waits.
        if (highLighted) return;
        showChart();
        // && binds tighter than ||, so this branch runs when an indicator other than "不显示指标" is
        // set, or when there is at least one auxiliary chart.
        if (kLineManager.indexType != null && !kLineManager.indexType.equals("不显示指标") || kLineManager.getKLineAuxiliaryChartCount() != 0) {
            if (!event.getCandleUpdateLast()) {
                //更新指标线entry
                readLineDataSet(timeIndexMap);
            } else {
                // On a last-candle update, a touched chart is left as it is unless chartUpdate()
                // returns true.
                if (!chartUpdate() && chartTouched) return;
                refreshKLineChart();
            }
        } else {
            if (binding.kLineChart.getVisibility() == View.GONE) {
                binding.kLineChart.setVisibility(View.VISIBLE);
            }
            // With no indicator shown, the plain candles are drawn without strategy sets.
            refreshLastCandle(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), event.getCandleUpdateLast());
            //更新指标线entry
            if (!event.getCandleUpdateLast()) {
                readLineDataSet(timeIndexMap);
            }
        }
    }
}
