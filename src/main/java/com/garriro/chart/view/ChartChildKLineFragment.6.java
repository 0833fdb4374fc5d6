package com.garriro.chart.view;
import android.graphics.PointF;
import android.view.View;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BubbleDataSet;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.custom.AreaDataSet;
import com.braretro.charting.data.custom.LineBrokenDataSet;
import com.braretro.charting.data.custom.LineStraightDataSet;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.TextNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * Maps a chart id to the target name that parseStrategyPush compares against.
     */
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    /**
     * Maps a canvas id to its chart id. A canvas missing here makes its pushes be ignored.
     */
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();
    /**
     * Maps a bar time to its x index on the chart. Every renderer here looks up x values through
     * it.
     */
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    /**
     * Default bar width for the main chart and the two sub-charts.
     */
    float barWidth = 0.7f;
    float deputyBarWidth = 0.7f;
    float assistBarWidth = 0.7f;
    /**
     * Alpha applied to every area fill.
     */
    private Double alpha = 0.5;//区域alpha

    /**
     * Routes one plot push into the data-set lists of the chart that owns its canvas: "main",
     * kLineManager.chartTypeS or kLineManager.chartType. The lists are only appended to here,
     * never cleared, so the caller owns their reset between pushes.
     */
    void parseStrategyPush(ArrayList<ILineDataSet> mainLlineDataSets, ArrayList<ILineDataSet> chartSLineDataSets,
                                   ArrayList<ILineDataSet> chartLineDataSets, ArrayList<Long> mainXVals,
                                   ArrayList<Long> chartSXVals, ArrayList<Long> chartXVals,
                                   ArrayList<ICandleDataSet> mainCandleDataSets, ArrayList<ICandleDataSet> chartSCandleDataSets,
                                   ArrayList<ICandleDataSet> chartCandleDataSets, ArrayList<IBarDataSet> mainBarDataSets,
                                   ArrayList<IBarDataSet> chartSBarDataSets, ArrayList<IBarDataSet> chartBarDataSets,
                                   ArrayList<IBubbleDataSet> mainPointDataSets, Long recKey, PlotPushBean plotPushBean) {
        ILineDataSet temp;
        // The canvas id comes from "parent_id" and is -1 when absent. A push whose canvas is not
        // registered in canvasIdChartIdMap is dropped.
        long canvasId = -1;
        if(plotPushBean.intProps.containsKey("parent_id")){
            canvasId = plotPushBean.intProps.get("parent_id").longValue();
        }
        if(!canvasIdChartIdMap.containsKey(canvasId)){
            return;
        }
        // Only a nodraw value of exactly 1 suppresses drawing.
        if(getNoDraw(plotPushBean) == 1){
            return;
        }
        long chartId = canvasIdChartIdMap.get(canvasId);
        String target = chartIdNameMap.get(chartId);
        int lineWidth = getLineWidth(plotPushBean);
        // Push types are offset by 1000. Values outside 1000..1007 reach default and add nothing.
        switch (plotPushBean.pushType - 1000) {
            case 2:
                // Text is drawn on the main chart only.
                if (target.equals("main")) {
                    for (TextNode textNode : plotPushBean.textNodes) {
                        mainLlineDataSets.add(generateTextDataSet(textNode, getHAlign(plotPushBean), getColor(plotPushBean), getFontSize(plotPushBean)));
                    }
                }
                break;
            case 3:
                if(target.equals("main")){
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                mainLlineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            // An IOException ends the whole push as an unchecked exception; icons
                            // already added for earlier nodes stay in the list.
                            throw new RuntimeException(e);
                        }
                    }
                    // The main branch breaks out before the sub-chart checks. The two sub-chart
                    // checks are separate ifs, so a target equal to both names fills both lists.
                    break;
                }else if(target.equals(kLineManager.chartTypeS)) {
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                chartSLineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // Sub-charts also get one icon line set built from all textNodes, including
                    // those iconEffective rejected.
                    chartSLineDataSets.add(generateIconLineDataSet(plotPushBean.textNodes));
                }if(target.equals(kLineManager.chartType)){
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                chartLineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    chartLineDataSets.add(generateIconLineDataSet(plotPushBean.textNodes));
                }
                break;
            case 4:
                if (target.equals("main")) {
                    for(LineNode lineNode : plotPushBean.lineNodes) {
                        // Rays are drawn on the main chart only.
                        temp = generateRayDataSet(lineNode, getColor(plotPushBean), getExpandType(plotPushBean), getLineWidth(plotPushBean));
                        mainLlineDataSets.add(temp);
                    }
                }
                break;
            case 5:
                if (target.equals("main")) {
                    // Broken lines are drawn on the main chart only.
                    List<LineBrokenDataSet> sets = generateLineBrokenDataSet(plotPushBean.doubleNodes,plotPushBean.doubleNodeEntrys,getColor(plotPushBean), getLineWidth(plotPushBean),
                            getLineBreaks(plotPushBean));
                    mainLlineDataSets.addAll(sets);
                }
                break;
            case 6:
                // An empty lineNodes list draws nothing for any target.
                if (plotPushBean.lineNodes.isEmpty()) {
                    break;
                }
                if (target.equals("main")) {
                    // generateBarDataSet's result is sorted by runtime type into the candle or bar
                    // list; any other type is dropped.
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), mainXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        mainCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        mainBarDataSets.add((BarDataSet) dataSet);
                    }
                    break;
                } else if (target.equals(kLineManager.chartTypeS)) {
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), chartSXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        chartSCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        chartSBarDataSets.add((BarDataSet) dataSet);
                    }
                }
                if (target.equals(kLineManager.chartType)) {
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), chartXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        chartCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        chartBarDataSets.add((BarDataSet) dataSet);
                    }
                }
                break;
            case 0:
                // The sub-style comes from lineStyle truncated to int. Styles without a case add
                // nothing.
                switch ((int) plotPushBean.lineStyle) {
                    case 0:
                    case 1:
                        if (target.equals("main")) {
                            ArrayList<LineDataSet> dataSets = setLineDataSets(plotPushBean, lineWidth, mainXVals, canvasId);
                            mainLlineDataSets.addAll(dataSets);
                        } else{
                            if (target.equals(kLineManager.chartTypeS)) {
                                ArrayList<LineDataSet> linesets = setLineDataSets(plotPushBean, lineWidth, chartSXVals, canvasId);
                                chartSLineDataSets.addAll(linesets);
                            }
                            if (target.equals(kLineManager.chartType)) {
                                ArrayList<LineDataSet> linesets2 = setLineDataSets(plotPushBean, lineWidth, chartXVals, canvasId);
                                chartLineDataSets.addAll(linesets2);
                            }
                        }
                        break;
                    case 8://8 color-stick
                        if (target.equals(kLineManager.chartTypeS)) {
                            // Color sticks narrow the sub-chart bar width to 0.05. The width is a
                            // field, so it holds for the whole chart until a cond-bar push
                            // restores barWidth.
                            deputyBarWidth = 0.05f;
                            chartSBarDataSets.add(generateColorStickDataSets((ArrayList) plotPushBean.colorStickNodeEntrys, chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            assistBarWidth = 0.05f;
                            chartBarDataSets.add(generateColorStickDataSets((ArrayList) plotPushBean.colorStickNodeEntrys, chartXVals, canvasId));
                        }
                        break;
                    case 9: // 9 cond-bar
                        // Without "bar-cond" nodes, a cond-bar push draws nothing.
                        ArrayList<IntNode> intNodes = new ArrayList<>();//没有bar-cond
                        if (plotPushBean.intPropNodes.containsKey("bar-cond")) {
                            intNodes = plotPushBean.intPropNodes.get("bar-cond");
                        }
                        if (intNodes.isEmpty()) {
                            break;
                        }
                        //number-serie for-bar
                        if (target.equals("main")) {
                            mainBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), mainXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartTypeS)) {
                            deputyBarWidth = barWidth;
                            chartSBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            assistBarWidth =barWidth ;
                            chartBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), chartXVals, canvasId));
                        }
                        break;
                    case 2://2 点线
                        if (target.equals("main")) {
                            // Points are drawn on the main chart only.
                            BubbleDataSet pointDataSet = generatePointDataSets(plotPushBean.pointEntrys, getColor(plotPushBean));
                            mainPointDataSets.add(pointDataSet);
                        }
                        break;
                    //虚线
                    case 3://3 tiny dash
                    case 4://4 dense dot
                    case 5://5 tiny dot
                    case 6://6 dash dot
                        if (target.equals("main")) {
                            mainLlineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, mainXVals, canvasId));
                            break;
                        } else if (target.equals(kLineManager.chartTypeS)) {
                            chartSLineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            chartLineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, chartXVals, canvasId));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                int klineStyle = getKlineStyle(plotPushBean);
                // A kline-style below 3 draws candles, and 3 or above draws a close-price line.
                // The flag passed to generateCandleDataSet is true only for the main chart.
                if (klineStyle < 3) {
                    if (target.equals("main")) {
                        mainCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, mainXVals, canvasId, true,klineStyle));
                        break;
                    } else if (target.equals(kLineManager.chartTypeS)) {
                        chartSCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, chartSXVals, canvasId, false,klineStyle));
                    }
                    if (target.equals(kLineManager.chartType)) {
                        chartCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, chartXVals, canvasId, false,klineStyle));
                    }
                } else {//收盘价走势线
                    if (target.equals("main")) {
                        mainLlineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, mainXVals, canvasId));
                        break;
                    } else if (target.equals(kLineManager.chartTypeS)) {
                        chartSLineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, chartSXVals, canvasId));
                    }
                    if (target.equals(kLineManager.chartType)) {
                        chartLineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, chartXVals, canvasId));
                    }
                }
                break;
            case 7:
                if (target.equals("main")) {
                    // Fill sets are added before their border lines for every target.
                    mainLlineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    mainLlineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                    break;
                } else if (target.equals(kLineManager.chartTypeS)) {
                    chartSLineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    chartSLineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                }
                if (target.equals(kLineManager.chartType)) {
                    chartLineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    chartLineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The per-bar "color" node list wins over the scalar prop, and only its first node is read.
     * The default 1 goes through parseColor like any pushed value.
     */
    private int getColor(PlotPushBean plotPushBean){
        if(plotPushBean.intPropNodes.containsKey("color")){
            ArrayList<IntNode> color = plotPushBean.intPropNodes.get("color");
            if(!color.isEmpty()){
                return (int)color.get(0).value;
            }
        }
        if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return 1;
    }

    /**
     * A missing "width" gives 1.
     */
    private int getLineWidth(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("width")){
            return plotPushBean.intProps.get("width").intValue();
        }
        return 1;
    }

    private ArrayList<IntNode> getLineBreaks(PlotPushBean plotPushBean){
        if(plotPushBean.intPropNodes.containsKey("line-break")){
            return plotPushBean.intPropNodes.get("line-break");
        }
        return new ArrayList<>();
    }

    private int getNoDraw(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("nodraw")){
            return plotPushBean.intProps.get("nodraw").intValue();
        }
        return 0;
    }
    private int getNoText(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("notext")){
            return plotPushBean.intProps.get("notext").intValue();
        }
        return 0;
    }
    /**
     * rise-fill falls back to the shared "fill", then to 0, while fall-fill's last default is 1,
     * so without props rising and falling bars use different fill values.
     */
    private int getRiseFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("rise-fill")){
            return plotPushBean.intProps.get("rise-fill").intValue();
        }else if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        return 0;
    }
    private int getFallFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fall-fill")){
            return plotPushBean.intProps.get("fall-fill").intValue();
        }else if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        return 1;
    }
    /**
     * Rise and fall colors fall back to the shared "color", then to the red and green chart
     * resources.
     */
    private int getFallColor(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fall-color")){
            return plotPushBean.intProps.get("fall-color").intValue();
        }else if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return ResourceUtils.getColor(R.color.char_line_green);
    }
    private int getRiseColor(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("rise-color")){
            return plotPushBean.intProps.get("rise-color").intValue();
        }else if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return ResourceUtils.getColor(R.color.char_line_red);
    }

    private int getKlineStyle(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("kline-style")){
            return plotPushBean.intProps.get("kline-style").intValue();
        }
        return 0;
    }

    /**
     * A missing "width-ratio" gives 1.0.
     */
    private Double getWidthRatio(PlotPushBean plotPushBean){
        if(plotPushBean.doubleProps.containsKey("width-ratio")){
            return plotPushBean.doubleProps.get("width-ratio").doubleValue();
        }
        return 1.0;
    }

    /**
     * Both alignments default to 1 when not pushed.
     */
    private int getHAlign(PlotPushBean plotPushBean) {
        if (plotPushBean.intProps.containsKey("horizonal-align")) {
            return plotPushBean.intProps.get("horizonal-align").intValue();
        }
        return 1;
    }
    private int getVAlign(PlotPushBean plotPushBean) {
        if (plotPushBean.intProps.containsKey("vertical-align")) {
            return plotPushBean.intProps.get("vertical-align").intValue();
        }
        return 1;
    }
    private int getFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        // -100 marks fill as not given, keeping it apart from a pushed 0.
        return -100;//默认是没有指定fill的
    }
    private int getFontSize(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("font-size")){
            return plotPushBean.intProps.get("font-size").intValue();
        }
        // A missing "font-size" gives 15.
        return 15;
    }
    private int getExpandType(PlotPushBean plotPushBean){
        if (plotPushBean.intPropNodes.containsKey("expand-type")) {
            ArrayList<IntNode> nodes = plotPushBean.intPropNodes.get("expand-type");
            // Only the first expand-type node is read, because the loop returns on its first pass.
            // An empty list falls through to the scalar prop.
            for (IntNode node : nodes) {
                return (int)node.value;
            }
        }
        if(plotPushBean.intProps.containsKey("expand-type")){
            return plotPushBean.intProps.get("expand-type").intValue();
        }
        return 0;
    }

    /**
     * 断线渲染
     */
    private List<LineBrokenDataSet> generateLineBrokenDataSet(ArrayList<DoubleNode> doubleNodes,List<Entry> axisEntrys,int color, int lineWidth, ArrayList<IntNode> lineBreaks) {
        List<LineBrokenDataSet> target = new ArrayList<>();
        // With no break marks the whole series is one segment, and it is built from axisEntrys,
        // not from doubleNodes.
        if (lineBreaks.isEmpty()) {
            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
            lineBrokenDataSet.axisEntrys = axisEntrys;
            lineBrokenDataSet.lineColor = parseColor(color);
            lineBrokenDataSet.lineWidth = lineWidth;
            target.add(lineBrokenDataSet);
            return target;
        }

        if(lineBreaks.size()==1&&lineBreaks.get(0).x==0){//兼容发送一个断线标记都为0，全部绘制
            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
            lineBrokenDataSet.axisEntrys = axisEntrys;
            lineBrokenDataSet.lineColor = parseColor(color);
            lineBrokenDataSet.lineWidth = lineWidth;
            target.add(lineBrokenDataSet);
            return target;
        }
        // Multi-break path. doubleNodes are walked once with the shared cursor temp, and each
        // break mark with x != 0 consumes nodes up to and including the node whose x equals that
        // mark. A mark value of 1 closes the collected points into one segment; any other value
        // lets them run on into the next mark's segment. Example: node x 10,20,30,40,50 with marks
        // (30,1),(50,0) give segments [10,20,30] and [40,50], with no line between 30 and 40.
        List<Entry> entryList = new ArrayList<>();
        int temp = 0;
        for (int i = 0; i < lineBreaks.size(); i++) {
            IntNode lineBreak = lineBreaks.get(i);
            if (lineBreak.x != 0) {//画线
                for (int j = temp; j < doubleNodes.size(); j++) {
                    DoubleNode doubleNode = doubleNodes.get(j);
                    // Every node x must be a key of timeIndexMap, because the boxed index is
                    // unboxed to float here and a missing time throws.
                    Entry entry = new Entry(timeIndexMap.get(doubleNode.x), (float) doubleNode.value);
                    entryList.add(entry);
                    temp++;
                    if (doubleNode.x == lineBreak.x) {
                        if (lineBreak.value == 1) {//分割
                            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
                            lineBrokenDataSet.axisEntrys = entryList;
                            lineBrokenDataSet.lineColor = parseColor(color);
                            lineBrokenDataSet.lineWidth = lineWidth;
                            target.add(lineBrokenDataSet);
                            entryList = new ArrayList<>();
                        }
                        // the last break mark keeps collecting the remaining points
                        if (i != lineBreaks.size() - 1) {
                            // Stop at this mark; the next mark resumes from temp, so no node is
                            // read twice.
                            break;
                        }
                    }

                    // Reaching the final node flushes whatever has been collected, so points after
                    // the last matching mark are still drawn.
                    if (j == doubleNodes.size() - 1) {//最后一个顶点 直接渲染
                        LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
                        lineBrokenDataSet.axisEntrys = entryList;
                        lineBrokenDataSet.lineColor = parseColor(color);
                        lineBrokenDataSet.lineWidth = lineWidth;
                        target.add(lineBrokenDataSet);
                    }
                }
            }
        }
        return target;
    }

    /**
     * 射线渲染
     */
    private LineStraightDataSet generateRayDataSet(LineNode lineNode, int color, int expandType, int lineWidth) {
        LineStraightDataSet lineStraightDataSet;
        // Both ends must map to a bar index. Otherwise an empty "ray" set is returned, so the
        // caller still adds exactly one entry per line node.
        if(timeIndexMap.containsKey(lineNode.x)&&timeIndexMap.containsKey(lineNode.x2)) {
            List<PointF> pointFList = new ArrayList<>();
            PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
            PointF pointF2 = new PointF(timeIndexMap.get(lineNode.x2), (float) lineNode.y2);
            pointFList.add(pointF1);
            pointFList.add(pointF2);
            lineStraightDataSet = new LineStraightDataSet(null, "ray");
            lineStraightDataSet.pointFS = pointFList;
            lineStraightDataSet.lineColor = parseColor(color);
            // The expand type is carried in lineStyle.
            lineStraightDataSet.lineStyle = expandType;
            // Ray width is capped at 3, whatever width was pushed.
            lineWidth = Math.min(lineWidth, 3);
            lineStraightDataSet.lineWidth = lineWidth;
        }else{
            lineStraightDataSet = new LineStraightDataSet(null, "ray");
        }
        return lineStraightDataSet;
    }

    /**
     * 区域渲染
     */
    private List<AreaDataSet> generateAreaDataSet(ArrayList<LineNode> lineNodes, int color) {
        List<AreaDataSet> areaDataSets = new ArrayList<>();
        List<PointF> pointFList = new ArrayList<>();
        int temp = -1;
        for (int i = 0; i < lineNodes.size(); i++) {
            LineNode lineNode = lineNodes.get(i);
            // A run opens at the first flagged node while none is open; temp keeps the run's first
            // index for the walk back along y2.
            if (lineNode.x2 == 1 && temp == -1) {
                pointFList = new ArrayList<>();
                if (i != 0) {//当区域前有点，需要计算一个交点作为区域的左边界
                    //计算交点
                    LineNode before = lineNodes.get(i - 1);
                    LineNode after = lineNodes.get(i);
                    PointF node1 = new PointF(timeIndexMap.get(before.x), (float) before.y);
                    PointF node2 = new PointF(timeIndexMap.get(after.x), (float) after.y);
                    PointF node3 = new PointF(timeIndexMap.get(before.x), (float) before.y2);
                    PointF node4 = new PointF(timeIndexMap.get(after.x), (float) after.y2);
                    // When findIntersection returns null, no left boundary point is added and the
                    // polygon starts at the node itself.
                    PointF intersection = findIntersection(node1, node2, node3, node4);
                    if (intersection != null) {
                        pointFList.add(intersection);
                    }
                }
                PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
                pointFList.add(pointF1);
                temp = i;
                // This assigns the value i already has; continue moves on to the next node.
                i = temp;
                continue;
            }
            // Inside an open run, add the y point. If this is the last node, the polygon is closed
            // here, walking back along y2 from i down to temp.
            if (lineNode.x2 == 1) {
                PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
                pointFList.add(pointF1);
                if (i == lineNodes.size() - 1) {//绘制结束
                    for (int j = i; j >= temp; j--) {
                        LineNode lineNodeB = lineNodes.get(j);
                        PointF pointF2 = new PointF(timeIndexMap.get(lineNodeB.x), (float) lineNodeB.y2);
                        pointFList.add(pointF2);
                    }
                    AreaDataSet areaDataSet = new AreaDataSet(null, "area");
                    areaDataSet.fillColor = parseColor(color);
                    areaDataSet.pointFS = pointFList;
                    areaDataSet.alpha = alpha;
                    areaDataSets.add(areaDataSet);
                    temp = -1;
                }
                continue;
            }
            // The run ends at the first unflagged node. i - 1 is always valid here because the run
            // opened at an earlier index. An unflagged node with no open run, or any x2 other than
            // 0 or 1, adds nothing.
            if (lineNode.x2 == 0 && temp != -1) {
                //区域为一个多边形，计算一个区域的右边界点

                LineNode before = lineNodes.get(i - 1);
                LineNode after = lineNodes.get(i);
                PointF node1 = new PointF(timeIndexMap.get(before.x), (float) before.y);
                PointF node2 = new PointF(timeIndexMap.get(after.x), (float) after.y);
                PointF node3 = new PointF(timeIndexMap.get(before.x), (float) before.y2);
                PointF node4 = new PointF(timeIndexMap.get(after.x), (float) after.y2);
                PointF intersection = findIntersection(node1, node2, node3, node4);
                if (intersection != null) {
                    pointFList.add(intersection);
                }
                // The walk back starts at i - 1 because the current node lies outside the area.
                for (int j = i - 1; j >= temp; j--) {
                    LineNode lineNodeB = lineNodes.get(j);
                    PointF pointF2 = new PointF(timeIndexMap.get(lineNodeB.x), (float) lineNodeB.y2);
                    pointFList.add(pointF2);
                }
                AreaDataSet areaDataSet = new AreaDataSet(null, "area");
                areaDataSet.fillColor = parseColor(color);
                areaDataSet.pointFS = pointFList;
                areaDataSet.alpha = alpha;
                areaDataSets.add(areaDataSet);
                temp = -1;
            }
        }
        return areaDataSets;
    }
}
