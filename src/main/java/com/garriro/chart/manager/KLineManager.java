/*
 * Keeps one shared store of K-line bars and strategy plot data pushed by a JDataCenter runner
 * service, turns it into charting entries, and posts snapshots to the UI through RxBus on the main
 * looper. createRunner registers callbacks. onKLine merges bars into mKlines and rebuilds the
 * candle entries and the time/index maps. onPlot merges figure, chart, canvas and value pushes
 * into PlotPushBeans, then maps their x values onto bar positions through timeIndexMap, so plot
 * entries only line up with bars that have already arrived. Both callbacks hold the public
 * ReentrantLock while they change shared state, and each post carries copies so later pushes do
 * not alter what the UI receives. The rest controls the runner, builds indicator lists from module
 * config, compiles a local script, converts period codes, and issues HTTP requests for trading-day
 * and history data.
 */
package com.garriro.chart.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.BubbleEntry;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.garriro.bean.ContractBean;
import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.bean.IndexSortBean;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.event.CommonCycleSetChangedEvent;
import com.garriro.chart.event.KLineAuxiliaryChartCountEvent;
import com.garriro.chart.event.UpDateCandleEvent;
import com.garriro.chart.runnerservice.RunnerServiceSpiProxy;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.model.response.json.CandleBean;
import com.garriro.common.model.response.json.KLineHistoryResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.inf.IRunnerServiceSpi;
import com.garriro.jcommon.ConfigItem;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.DoubleProp;
import com.garriro.jrunner.DoublePropNode;
import com.garriro.jrunner.IntNode;
import com.garriro.jrunner.IntProp;
import com.garriro.jrunner.IntPropNode;
import com.garriro.jrunner.JKLineRange;
import com.garriro.jrunner.JParseResult;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.JStrategy;
import com.garriro.jrunner.KBarNode;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.StringNode;
import com.garriro.jrunner.StringProp;
import com.garriro.jrunner.StringPropNode;
import com.garriro.jrunner.TextNode;
import com.garriro.router.extern.chart.result.CandleUpdateResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;

/**
 * Single instance reached through getInstance; the constructor is private and the instance lives
 * in the nested holder class.
 */
public class KLineManager {

    private static final String TAG = "KLineManager>>";

    /**
     * Runner handle returned by createRunner. 0 means no runner exists: createRunner, switchKLine
     * and switchStrategy test for it, and destroyRunner sets it back to 0.
     */
    private long serviceId = 0;

    /**
     * Bars in arrival order, merged by onKLine. A bar with the same time as the last stored bar
     * replaces it, and any other bar is appended. Every candle entry and both time/index maps are
     * derived from this list.
     */
    private ArrayList<KBarNode> mKlines = new ArrayList<>();

    // key:id
    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    /**
     * Ids of value pushes in the order they were first seen. A copy goes into each strategy
     * snapshot, so the receiver gets a stable order that HashMap key iteration does not give.
     */
    private ArrayList<Long> plotsIdList = new ArrayList<>();

    /**
     * Canvas push ids accepted by onPlot, in arrival order. A canvas is kept only when its parent
     * chart is already in chartIdNameMap.
     */
    private ArrayList<Long> canvasIds = new ArrayList<>();

    // key:图纸ChartId
    private Map<Long, String> chartIdNameMap = new HashMap<>();

    // key: canvasId
    // value: 图纸ChartId
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();

    /**
     * Guards the bar list, plot beans, id lists and id maps, and is public so code outside can
     * take it too. Because it is reentrant, sendStrategy can call the locking getters while onPlot
     * already holds it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * False means the next candle post goes out with updateLast false. It is set true after that
     * post, and set false again by a push of more than 10 bars or by resetData.
     */
    private boolean candleUpdateLast = false;
    /**
     * Same role as candleUpdateLast, but for strategy posts. It is reset by a value push with more
     * than 10 nodes in any array, or by resetData.
     */
    private boolean strategyUpdateLast = false;

    /**
     * Id of the figure push (type 1), or -1 until one arrives. Only the first figure after a reset
     * is kept, and a chart push counts only when its parent_id equals this id.
     */
    private long figureId = -1;

    /**
     * Rollover mode string, persisted under the preference key rolloverType. getFlags re-reads it,
     * and getDecodeCandleData sends it, sending forward when it is null.
     */
    private String rolloverType;

    /**
     * Number of auxiliary charts. It defaults to 2, and every change through the setter posts
     * KLineAuxiliaryChartCountEvent.
     */
    private int kLineAuxiliaryChartCount = 2;

    public float mAxisRange = 60f;
    /**
     * Filled from a background thread by createIconBitmap and keyed by the asset number as a
     * string, so 12.png is stored under "12". Entries appear one by one after construction, so a
     * lookup made early can return null.
     */
    public Map<String, Bitmap> iconBitmap = new HashMap<>();


    public String chartType;
    public String chartTypeS;
    public String indexType;
    public ArrayList<String> deputyIndexList = new ArrayList<>();
    public ArrayList<String> mainIndexList = new ArrayList<>();
    public ArrayList<String> commonDeputyIndexList = new ArrayList<>();
    public ArrayList<String> commonMainIndexList = new ArrayList<>();//不显示指标在常用主图后方

    //期货公盘基础周期 timeStyle
    public ArrayList<Integer> defaultFutureCycleShowType = new ArrayList<>();

    //期货公盘更多周期 timeStyle
    public ArrayList<Integer> moreFutureCycleShowType = new ArrayList<>();

    //股票公盘基础周期 timeStyle
    public ArrayList<Integer> defaultStockCycleShowType = new ArrayList<>();

    //股票公盘更多周期 timeStyle
    public ArrayList<Integer> moreStockCycleShowType = new ArrayList<>();

    /**
     * Candle entries rebuilt from mKlines on every parse. The x of each entry is the bar's
     * position in mKlines, not its time.
     */
    private ArrayList<CandleEntry> candleEntry = new ArrayList<>();

    //<index,time>
    private Map<Integer, String> xValues = new HashMap<>();
    /**
     * Maps a bar time to its position and is rebuilt by parseCandleEntrys. parseStrategy places
     * plot nodes with it, so a node whose x is not exactly a bar time gets no entry. Example: bars
     * at times 1000 and 2000 give {1000:0, 2000:1}.
     */
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    /**
     * Inverse of timeIndexMap: bar position to bar time.
     */
    public Map<Integer, Long> indexTimeMap = new HashMap<>();

    /**
     * Last non-empty frequency passed to getDecodeCandleData. setRolloverType uses it to request
     * history again.
     */
    private String currentType;

    /**
     * Last trading-day result handed in through setTradingDayResult. It is only stored here.
     */
    private TradingDayCurrentByTimeResult timeDayResult;

    /**
     * Current contract. Its id is sent as the code in history and trading-day requests, and
     * setKLineHistoryResult compares it with the result's hash code.
     */
    private ContractBean mContractBean;

    /**
     * Seeds the four cycle lists with default period codes in display order and loads the saved
     * rollover mode. It then starts icon loading on a background thread, which needs the
     * application context from Utils.
     */
    private KLineManager() {
        moreStockCycleShowType.add(5);
        moreStockCycleShowType.add(6);
        moreStockCycleShowType.add(7);
        moreStockCycleShowType.add(9);
        moreStockCycleShowType.add(10);

        defaultStockCycleShowType.add(0);
        defaultStockCycleShowType.add(1);
        defaultStockCycleShowType.add(2);
        defaultStockCycleShowType.add(3);
        defaultStockCycleShowType.add(8);
        defaultStockCycleShowType.add(4);

        moreFutureCycleShowType.add(5);
        moreFutureCycleShowType.add(6);
        moreFutureCycleShowType.add(9);
        moreFutureCycleShowType.add(10);
        moreFutureCycleShowType.add(3);

        defaultFutureCycleShowType.add(0);
        defaultFutureCycleShowType.add(1);
        defaultFutureCycleShowType.add(2);
        defaultFutureCycleShowType.add(7);
        defaultFutureCycleShowType.add(8);
        defaultFutureCycleShowType.add(4);
        rolloverType = SharedPreferenceHelper.getString("rolloverType");
        createIconBitmap();
    }

    /**
     * Period styles, each with an index and a short label. getCandleType returns these labels, so
     * code 9 gives HOUR_1 and "1H". The enum indexes are not the codes that getTimeType returns.
     */
    public enum PBKLineTimeStyle {
        SEC_10(0, "10S"),
        MINE_1(1, "1M"),
        MINE_5(2, "5M"),
        MINE_15(3, "15M"),
        MINE_30(4, "30M"),
        HOUR_1(5, "1H"),
        HOUR_4(6, "4H"),
        DAY_1(7, "1D"),
        WEEK_1(8, "1W"),
        MONTH_1(9, "1Mon"),
        MINUTE_1(10, "Tick");

        private int index;
        private String value;

        PBKLineTimeStyle(int index, String value) {
            this.index = index;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Lazy holder: the JVM builds the instance on the first getInstance call, and class
     * initialization runs it only once even with concurrent callers.
     */
    private static class KLineManagerHolder {
        public static KLineManager kLineManager = new KLineManager();
    }

    /**
     * Creates the runner and registers its callbacks. Repeated calls return early while serviceId
     * is non-zero. These callbacks and resetData are the only code shown that writes bars and plot
     * data.
     */
    public void createRunner() {
        if (serviceId != 0) {
            return;
        }
        serviceId = JDataCenter.getInstance().getRunnerService().createRunner();
        //设置spi回调
        JDataCenter.getInstance().getRunnerService().setSpi(
                serviceId,
                new RunnerServiceSpiProxy(new IRunnerServiceSpi() {
                    @Override
                    public void onKLine(long runnerId, KBarNode[] kBarNodes) {
                        // The lock is taken before touching mKlines, because parseStrategy reads
                        // the maps derived from it and resetData clears it.
                        lock.lock();
                        boolean cs10In = false;
                        // A batch of more than 10 bars is treated as a bulk load. It makes the
                        // next candle post a full refresh instead of an update of the last bar.
                        if (kBarNodes.length > 10) {
                            cs10In = true;
                            Logger.i("xxxxxx onKLine");
                        }
                        // When the store is empty, the batch is taken as it is.
                        if (mKlines.isEmpty()) {
                            for (KBarNode bar : kBarNodes) {
                                mKlines.add(bar);
                            }
                        } else {
                            // Each bar is compared only with the last stored bar: a bar with the
                            // same time replaces it, and any other bar is appended. Example:
                            // stored times [100, 200] and pushed [200, 300] give [100, 200 (new),
                            // 300]. The appended 300 then becomes the last bar for the next
                            // element.
                            for (KBarNode bar : kBarNodes) {
                                if (mKlines.get(mKlines.size() - 1).time == bar.time) {
                                    mKlines.set(mKlines.size() - 1, bar);
                                } else {
                                    mKlines.add(bar);
                                }
                            }
                        }

                        // Entries and maps are rebuilt from the whole list while the lock is still
                        // held, so the next parseStrategy sees maps that match mKlines.
                        parseCandleEntrys(cs10In);
                        lock.unlock();
                    }

                    @Override
                    public void onPlot(long runnerId, JPlotPush[] jPlotPushs) {
                        lock.lock();
                        boolean cs10In = false;
                        for (JPlotPush jPlotPush : jPlotPushs) {
                            // 1:图纸 2:图表 3:画布，其余为流值
                            if (jPlotPush.pushType == 1) {
                                // Only the first figure id is kept. Later figures are ignored
                                // until resetData sets figureId back to -1.
                                if (figureId <= 0) {
                                    figureId = jPlotPush.id;
                                }
                            } else if (jPlotPush.pushType == 2) {
                                // parent_id defaults to -1, and if several props carry that field,
                                // the last one wins.
                                long parentId = -1;
                                if (jPlotPush.intProps.length > 0) {
                                    for (IntProp prop : jPlotPush.intProps) {
                                        if (prop.field.equals("parent_id")) {
                                            parentId = prop.value;
                                        }
                                    }
                                }

                                // A chart counts only if it belongs to the kept figure. A chart
                                // that arrives before its figure is not recorded.
                                if (parentId == figureId) {
                                    String name = "";
                                    if (jPlotPush.stringProps.length > 0) {
                                        for (StringProp prop : jPlotPush.stringProps) {
                                            if (prop.field.equals("stg_name")) {
                                                name = prop.value;
                                            }
                                        }
                                    }

                                    // A chart without a non-empty stg_name is stored under the
                                    // name "main".
                                    if (!name.isEmpty()) {
                                        chartIdNameMap.put(jPlotPush.id, name);
                                    } else {
                                        chartIdNameMap.put(jPlotPush.id, "main");
                                    }
                                }
                            } else if (jPlotPush.pushType == 3) {
                                long parentId = -1;
                                if (jPlotPush.intProps.length > 0) {
                                    for (IntProp prop : jPlotPush.intProps) {
                                        if (prop.field.equals("parent_id")) {
                                            parentId = prop.value;
                                        }
                                    }
                                }

                                // A canvas is kept only when its parent chart was registered
                                // above, so chart pushes must come before their canvases.
                                if (chartIdNameMap.containsKey(parentId)) {
                                    canvasIdChartIdMap.put(jPlotPush.id, parentId);
                                    canvasIds.add(jPlotPush.id);
                                }
                            } else {
                                // If any node array holds more than 10 items, the push counts as a
                                // bulk load and forces the next strategy post to be a full
                                // refresh.
                                if (jPlotPush.doubleNodes.length > 10
                                        || jPlotPush.textNodes.length > 10
                                        || jPlotPush.lineNodes.length > 10
                                        || jPlotPush.klineNodes.length > 10) {
                                    cs10In = true;
                                    Logger.i("xxxxxx onPlot");
                                }

                                if (jPlotPush.pushType == 1003) {
                                    if (jPlotPush.lineNodes.length > 0) {
                                        Logger.i("xxxxxx 1004 update:", "  x=" + jPlotPush.lineNodes[0].x);
                                    }
                                    if (jPlotPush.intProps.length > 0) {
                                        Logger.i("xxxxxx 1004 clear ",
                                                jPlotPush.intProps[0].field + " value:" + jPlotPush.intProps[0].value);
                                    }
                                }

                                // A known id is merged into its existing bean. An unknown id is
                                // converted whole and its id is recorded.
                                if (mJPlotPushsMap.containsKey(jPlotPush.id)) {
                                    PlotPushBean pushBean = mJPlotPushsMap.get(jPlotPush.id);
                                    // Int props are merged first, so this push's own clear-after
                                    // value is applied before its nodes are merged.
                                    for (IntProp intProp : jPlotPush.intProps) {
                                        pushBean.intProps.put(intProp.field, intProp.value);
                                    }

                                    // clear-after removes stored nodes at or after that x before
                                    // this push's nodes are added, so new nodes from the same push
                                    // are kept.
                                    long clearAfter = getClearAfter(jPlotPush);
                                    if (clearAfter != -1) {
                                        clearPlotBean(pushBean, clearAfter);
                                    }

                                    for (DoubleProp doubleProp : jPlotPush.doubleProps) {
                                        pushBean.doubleProps.put(doubleProp.field, doubleProp.value);
                                    }
                                    for (StringProp stringProp : jPlotPush.stringProps) {
                                        pushBean.stringProps.put(stringProp.field, stringProp.value);
                                    }
                                    // For each per-field node list, a node whose x equals the
                                    // current last node replaces it, and any other x is appended
                                    // with no ordering check. A field not seen before gets a new
                                    // list holding the pushed nodes.
                                    for (IntPropNode intPropNode : jPlotPush.intPropNodes) {
                                        if (pushBean.intPropNodes.containsKey(intPropNode.field)) {
                                            ArrayList<IntNode> intNodes = pushBean.intPropNodes.get(intPropNode.field);
                                            if (intNodes.isEmpty()) {
                                                intNodes.addAll(Arrays.asList(intPropNode.nodes));
                                            } else {
                                                for (IntNode intNode : intPropNode.nodes) {
                                                    IntNode lastNode = intNodes.get(intNodes.size() - 1);
                                                    if (intNode.x == lastNode.x) {
                                                        intNodes.set(intNodes.size() - 1, intNode);
                                                    } else {
                                                        intNodes.add(intNode);
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList<IntNode> nodes = new ArrayList<>();
                                            nodes.addAll(Arrays.asList(intPropNode.nodes));
                                            pushBean.intPropNodes.put(intPropNode.field, nodes);
                                        }
                                    }
                                    // The same replace-or-append rule as the int fields, applied
                                    // to double fields.
                                    for (DoublePropNode doublePropNode : jPlotPush.doublePropNodes) {
                                        if (pushBean.doublePropNodes.containsKey(doublePropNode.field)) {
                                            ArrayList<DoubleNode> doubleNodes = pushBean.doublePropNodes.get(doublePropNode.field);
                                            if (doubleNodes.isEmpty()) {
                                                doubleNodes.addAll(Arrays.asList(doublePropNode.nodes));
                                            } else {
                                                for (DoubleNode doubleNode : doublePropNode.nodes) {
                                                    DoubleNode lastNode = doubleNodes.get(doubleNodes.size() - 1);
                                                    if (doubleNode.x == lastNode.x) {
                                                        doubleNodes.set(doubleNodes.size() - 1, doubleNode);
                                                    } else {
                                                        doubleNodes.add(doubleNode);
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList<DoubleNode> doubleNodes = new ArrayList<>();
                                            doubleNodes.addAll(Arrays.asList(doublePropNode.nodes));
                                            pushBean.doublePropNodes.put(doublePropNode.field, doubleNodes);
                                        }
                                    }
                                    // The same rule again, applied to string fields.
                                    for (StringPropNode stringPropNode : jPlotPush.stringPropNodes) {
                                        if (pushBean.stringPropNodes.containsKey(stringPropNode.field)) {
                                            ArrayList<StringNode> stringNodes = pushBean.stringPropNodes.get(stringPropNode.field);
                                            if (stringNodes.isEmpty()) {
                                                stringNodes.addAll(Arrays.asList(stringPropNode.nodes));
                                            } else {
                                                for (StringNode stringNode : stringPropNode.nodes) {
                                                    StringNode lastNode = stringNodes.get(stringNodes.size() - 1);
                                                    if (stringNode.x == lastNode.x) {
                                                        stringNodes.set(stringNodes.size() - 1, stringNode);
                                                    } else {
                                                        stringNodes.add(stringNode);
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList<StringNode> stringNodes = new ArrayList<>();
                                            stringNodes.addAll(Arrays.asList(stringPropNode.nodes));
                                            pushBean.stringPropNodes.put(stringPropNode.field, stringNodes);
                                        }
                                    }

                                    //TODO doubleNodes只能添加比最后一个数据x大的数据，或与最后一条数据x相同，用新图像数据旧图像
                                    if (pushBean.doubleNodes.isEmpty()) {
                                        pushBean.doubleNodes.addAll(Arrays.asList(jPlotPush.doubleNodes));
                                    } else {
                                        // Example: stored x [1, 2, 3] and pushed x [3, 5, 4] give
                                        // [1, 2, 3 (new), 5]. The 4 is dropped because by then the
                                        // last x is 5.
                                        for (DoubleNode jPlotDoubleNode : jPlotPush.doubleNodes) {
                                            DoubleNode lastNode = pushBean.doubleNodes.get(pushBean.doubleNodes.size() - 1);
                                            if (jPlotDoubleNode.x == lastNode.x) {
                                                pushBean.doubleNodes.set(pushBean.doubleNodes.size() - 1, jPlotDoubleNode);
                                            } else {
                                                if (jPlotDoubleNode.x > lastNode.x) {
                                                    pushBean.doubleNodes.add(jPlotDoubleNode);
                                                }
                                            }
                                        }
                                    }

                                    //TODO textNodeList只能添加比最后一个数据x大的数据，或与最后一条数据x相同，用新图像数据旧图像
                                    if (pushBean.textNodes.isEmpty()) {
                                        pushBean.textNodes.addAll(Arrays.asList(jPlotPush.textNodes));
                                    } else {
                                        // Text nodes keep the list ascending by x in the same way:
                                        // equal x replaces the last node, larger x appends,
                                        // smaller x is dropped.
                                        for (TextNode jPlotTextNode : jPlotPush.textNodes) {
                                            TextNode lastNode = pushBean.textNodes.get(pushBean.textNodes.size() - 1);
                                            if (jPlotTextNode.x == lastNode.x) {
                                                pushBean.textNodes.set(pushBean.textNodes.size() - 1, jPlotTextNode);
                                            } else {
                                                if (jPlotTextNode.x > lastNode.x) {
                                                    pushBean.textNodes.add(jPlotTextNode);
                                                }
                                            }
                                        }
                                    }

                                    //TODO lineNodes只能添加比最后一个数据x大的数据，或与最后一条数据x相同，用新图像数据旧图像
                                    if (pushBean.lineNodes.isEmpty()) {
                                        pushBean.lineNodes.addAll(Arrays.asList(jPlotPush.lineNodes));
                                    } else {
                                        // Line nodes follow the same rule.
                                        for (LineNode jPlotLineNode : jPlotPush.lineNodes) {
                                            LineNode lastNode = pushBean.lineNodes.get(pushBean.lineNodes.size() - 1);
                                            if (jPlotLineNode.x == lastNode.x) {
                                                pushBean.lineNodes.set(pushBean.lineNodes.size() - 1, jPlotLineNode);
                                            } else {
                                                if (jPlotLineNode.x > lastNode.x) {
                                                    pushBean.lineNodes.add(jPlotLineNode);
                                                }
                                            }
                                        }
                                    }

                                    //TODO kLineNodeList只能添加比最后一个数据x大的数据，或与最后一条数据x相同，用新图像数据旧图像
                                    if (pushBean.klineNodes.isEmpty()) {
                                        pushBean.klineNodes.addAll(Arrays.asList(jPlotPush.klineNodes));
                                    } else {
                                        // K-line nodes follow the same rule, but compare time
                                        // instead of x.
                                        for (KBarNode jPlotKBarNode : jPlotPush.klineNodes) {
                                            KBarNode lastNode = pushBean.klineNodes.get(pushBean.klineNodes.size() - 1);
                                            if (jPlotKBarNode.time == lastNode.time) {
                                                pushBean.klineNodes.set(pushBean.klineNodes.size() - 1, jPlotKBarNode);
                                            } else {
                                                if (jPlotKBarNode.time > lastNode.time) {
                                                    pushBean.klineNodes.add(jPlotKBarNode);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The first push for an id is stored whole, without the
                                    // clear-after step.
                                    mJPlotPushsMap.put(jPlotPush.id, jPlotPush2PlotPushBean(jPlotPush));
                                    plotsIdList.add(jPlotPush.id);
                                }
                            }
                        }

                        // Entries are rebuilt for every bean and a snapshot is posted while the
                        // lock is still held.
                        parseStrategy(cs10In);
                        lock.unlock();
                    }

                    @Override
                    public void onStatus(long runnerId, JResultStatus jResultStatus) {
                        // The status note is shown as a toast, which has to run on the main
                        // looper, so it is posted there.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                TBToast.show(jResultStatus.getNote());
                            }
                        });

                    }

                    @Override
                    public void onReset(long runnerId) {
                        Logger.i("xxxxxxReset");
                        // All bars and plot data are cleared through resetData, which takes the
                        // lock itself.
                        resetData();
                    }
                })
        );
    }

    /**
     * Returns the clear-after int prop of the push, or -1 when it is absent. A pushed value of -1
     * therefore means the same as no value.
     */
    private long getClearAfter(JPlotPush push) {
        for (IntProp intProp : push.intProps) {
            if (intProp.field.equals("clear-after")) {
                return intProp.value;
            }
        }
        return -1;
    }

    /**
     * Walks each node list from the end and removes nodes whose x (time for bars) is at or above
     * clearAfter. It stops at the first smaller value, so it relies on the lists being ascending.
     * Example: x [1, 2, 3, 4] with clearAfter 3 leaves [1, 2]. The per-field node lists are not
     * trimmed.
     */
    private void clearPlotBean(PlotPushBean pushBean, long clearAfter) {
        for (int i = pushBean.doubleNodes.size() - 1; i >= 0; i--) {
            DoubleNode node = pushBean.doubleNodes.get(i);
            if (node.x >= clearAfter) {
                pushBean.doubleNodes.remove(i);
            } else {
                break;
            }
        }
        for (int i = pushBean.textNodes.size() - 1; i >= 0; i--) {
            TextNode node = pushBean.textNodes.get(i);
            if (node.x >= clearAfter) {
                pushBean.textNodes.remove(i);
            } else {
                break;
            }
        }
        for (int i = pushBean.lineNodes.size() - 1; i >= 0; i--) {
            LineNode node = pushBean.lineNodes.get(i);
            if (node.x >= clearAfter) {
                pushBean.lineNodes.remove(i);
            } else {
                break;
            }
        }
        for (int i = pushBean.klineNodes.size() - 1; i >= 0; i--) {
            KBarNode node = pushBean.klineNodes.get(i);
            if (node.time >= clearAfter) {
                pushBean.klineNodes.remove(i);
            } else {
                break;
            }
        }
        Logger.i("xxxxxxxx", "clearPlotBean");
    }

    /**
     * Empties the bar list, plot beans, id lists and maps, and resets figureId and both update
     * flags, so the next candle and strategy posts are full refreshes.
     */
    private void resetData() {
        lock.lock();
        try {
            mKlines.clear();
            mJPlotPushsMap.clear();
            figureId = -1;
            canvasIdChartIdMap.clear();
            chartIdNameMap.clear();
            candleUpdateLast = false;
            strategyUpdateLast = false;
            timeIndexMap.clear();
            candleEntry.clear();
            canvasIds.clear();
            xValues.clear();
            plotsIdList.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Copies a first push into a new bean. Each node array goes into the bean's lists, and each
     * prop array into a map keyed by field, where a later duplicate field overwrites an earlier
     * one.
     */
    private PlotPushBean jPlotPush2PlotPushBean(JPlotPush jPlotPush) {
        PlotPushBean bean = new PlotPushBean();
        bean.id = jPlotPush.id;
        bean.pushType = jPlotPush.pushType;
        bean.doubleNodes.addAll(Arrays.asList(jPlotPush.doubleNodes));
        bean.textNodes.addAll(Arrays.asList(jPlotPush.textNodes));
        bean.klineNodes.addAll(Arrays.asList(jPlotPush.klineNodes));
        bean.lineNodes.addAll(Arrays.asList(jPlotPush.lineNodes));
        for (IntProp intProp : jPlotPush.intProps) {
            bean.intProps.put(intProp.field, intProp.value);
        }
        for (DoubleProp doubleProp : jPlotPush.doubleProps) {
            bean.doubleProps.put(doubleProp.field, doubleProp.value);
        }
        for (StringProp stringProp : jPlotPush.stringProps) {
            bean.stringProps.put(stringProp.field, stringProp.value);
        }
        for (IntPropNode intPropNode : jPlotPush.intPropNodes) {
            ArrayList<IntNode> nodes = new ArrayList<>();
            nodes.addAll(Arrays.asList(intPropNode.nodes));
            bean.intPropNodes.put(intPropNode.field, nodes);
        }
        for (DoublePropNode doublePropNode : jPlotPush.doublePropNodes) {
            ArrayList<DoubleNode> nodes = new ArrayList<>();
            nodes.addAll(Arrays.asList(doublePropNode.nodes));
            bean.doublePropNodes.put(doublePropNode.field, nodes);
        }
        for (StringPropNode stringPropNode : jPlotPush.stringPropNodes) {
            ArrayList<StringNode> nodes = new ArrayList<>();
            nodes.addAll(Arrays.asList(stringPropNode.nodes));
            bean.stringPropNodes.put(stringPropNode.field, nodes);
        }
        return bean;
    }

    /**
     * Rebuilds all candle data from mKlines. For bar position i it stores an entry at x=i with
     * high, low, open and close cast to float, the bar time formatted as text, and both time/index
     * maps. Example: bars at times 1000 and 2000 give entries at x 0 and 1. It is called with the
     * lock held.
     */
    public void parseCandleEntrys(boolean cs10In) {
        // Existing containers are cleared rather than replaced, so references already handed out
        // through the public map fields keep pointing at the same objects.
        if (candleEntry == null) {
            candleEntry = new ArrayList<>();
        } else {
            candleEntry.clear();
        }

        if (xValues == null) {
            xValues = new HashMap<>();
        } else {
            xValues.clear();
        }

        if (timeIndexMap == null) {
            timeIndexMap = new HashMap<>();
        } else {
            timeIndexMap.clear();
        }

        if (indexTimeMap == null) {
            indexTimeMap = new HashMap<>();
        } else {
            indexTimeMap.clear();
        }

        // The index counts positions in mKlines, so the x values run 0, 1, 2 with no gaps,
        // whatever the time between bars.
        int index = 0;
        for (KBarNode node : mKlines) {
            xValues.put(index, DateUtils.doLong2String(node.time, "yyyy/MM/dd HH:mm:ss"));
            CandleEntry candleEntrys = new CandleEntry(index, (float) node.high, (float) node.low, (float) node.open, (float) node.close);
            candleEntry.add(candleEntrys);
            timeIndexMap.put(node.time, index);
            indexTimeMap.put(index, node.time);
            index++;
        }

        // With no bars, nothing is posted and the update flag stays as it was, even after a
        // bulk-load push.
        if (candleEntry.isEmpty()) {
            return;
        }
        if (cs10In) {
            candleUpdateLast = false;
        }
        Map<Long, Integer> tempMap = new HashMap<>(timeIndexMap);//TODO 推送的一组数据，在同一次循环中创建，用于保证数据的统一性
        Map<Integer, Long> tempMap2 = new HashMap<>(indexTimeMap);
        // The bar list and entry list are copied as well, so the main-thread post does not see
        // later merges; the bar and entry objects themselves are shared.
        ArrayList<KBarNode> tempKLines = new ArrayList<>(mKlines);
        ArrayList<CandleEntry> tempKCandleEntry = new ArrayList<>(candleEntry);
        // The first post after a reset or bulk load goes out with updateLast false, and later
        // posts with true.
        if (!candleUpdateLast) {
            sendKLine(tempKLines, tempKCandleEntry, tempMap, tempMap2, new HashMap<>(xValues), false);
            candleUpdateLast = true;
        } else {
            sendKLine(tempKLines, tempKCandleEntry, tempMap, tempMap2, new HashMap<>(xValues), true);
        }
    }

    /**
     * Posts an UpDateCandleEvent on the main looper. The post runs after this method returns, so
     * it must be given copies rather than the live fields.
     */
    private void sendKLine(ArrayList<KBarNode> kLines, ArrayList<CandleEntry> kCandleEntry, Map<Long, Integer> tIndexMap, Map<Integer, Long> iTimeMap, Map<Integer, String> xValues, boolean updateLast) {
        //发送通知
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post(new UpDateCandleEvent(updateLast, kLines, kCandleEntry, tIndexMap, iTimeMap, xValues));
            }
        });
    }

    /**
     * Converts each bean's double nodes into chart entries by looking up their x in timeIndexMap,
     * then posts a cloned snapshot. line-style chooses the entry kind: 0, 1, 3, 4, 5 and 6 give
     * line entries, 2 gives bubble entries of size 0.5, and 8 and 9 give bar entries. Any other
     * style leaves the entry lists unchanged.
     */
    private void parseStrategy(Boolean cs10In) {
        if (cs10In) {
            strategyUpdateLast = false;
        }

        mJPlotPushsMap.forEach((k, v) -> {

            // Without a line-style prop, the bean keeps the lineStyle it already has.
            if (v.intProps.containsKey("line-style")) {
                v.lineStyle = v.intProps.get("line-style");
            }
            switch ((int) v.lineStyle) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    List<Entry> entrys = new ArrayList<>();
                    for (DoubleNode node : v.doubleNodes) {
                        // Nodes whose x is not the time of a received bar are left out, so plots
                        // cover only the bars that have arrived.
                        if (timeIndexMap.containsKey(node.x)) {
                            Entry entry = new Entry(timeIndexMap.get(node.x), (float) node.value);
                            entrys.add(entry);
                        }
                    }
                    v.doubleNodeEntrys = entrys;
                    break;
                case 2:
                    List<BubbleEntry> dotEntrys = new ArrayList<>();
                    for (DoubleNode node : v.doubleNodes) {
                        if (timeIndexMap.containsKey(node.x)) {
                            BubbleEntry entry = new BubbleEntry(timeIndexMap.get(node.x), (float) node.value, 0.5f);
                            dotEntrys.add(entry);
                        }
                    }
                    v.pointEntrys = dotEntrys;
                    break;
                case 8:
                case 9:
                    List<BarEntry> stickEntrys = new ArrayList<>();

                    for (DoubleNode doubleNode : v.doubleNodes) {
                        if (timeIndexMap.containsKey(doubleNode.x)) {
                            BarEntry barEntry = new BarEntry(timeIndexMap.get(doubleNode.x), (float) doubleNode.value);
                            stickEntrys.add(barEntry);
                        }
                    }

                    v.colorStickNodeEntrys = stickEntrys;
                    break;
                default:
                    break;
            }
        });

        // With an empty map nothing is posted, and the strategy flag stays as set above.
        if (mJPlotPushsMap.isEmpty()) {
            return;
        }
        // Each bean is cloned, and the loop below gives each clone its own node lists and maps.
        // Later merges on the live beans then do not change the posted snapshot, although the node
        // objects are shared.
        Map<Long, PlotPushBean> tempMap = Collections.synchronizedMap(new HashMap<>());
        mJPlotPushsMap.forEach((k, v) -> {
            try {
                tempMap.put(k, (PlotPushBean) v.clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        });

        synchronized (tempMap) {
            tempMap.forEach((k, v) -> {
                // Each list is replaced by a copy taken now, so every list in the snapshot
                // reflects the same moment.
                v.doubleNodes = new ArrayList<>(v.doubleNodes);//TODO 推送的一组数据，在同一次循环中创建，用于保证数据的统一性
                v.lineNodes = new ArrayList<>(v.lineNodes);
                v.klineNodes = new ArrayList<>(v.klineNodes);
                v.textNodes = new ArrayList<>(v.textNodes);
                v.intPropNodes = deepCopyIntNode(v.intPropNodes);
                v.stringPropNodes = deepCopyStringNode(v.stringPropNodes);
                v.doublePropNodes = deepCopyDoubleNode(v.doublePropNodes);
            });
        }

        // Same flag rule as candle posts: the first post after a reset or bulk load has updateLast
        // false, and later ones have true.
        if (!strategyUpdateLast) {
            strategyUpdateLast = true;
            sendStrategy(tempMap, new ArrayList<>(plotsIdList), new ArrayList<>(canvasIds), false);
        } else {
            sendStrategy(tempMap, new ArrayList<>(plotsIdList), new ArrayList<>(canvasIds), true);
        }
    }

    /**
     * Copies the map and then each list in it. Inside forEach, putting a key that already exists
     * only swaps the value, so the HashMap sees no structural change and does not throw a
     * concurrent modification error. The nodes themselves are shared.
     */
    public Map<String, ArrayList<IntNode>> deepCopyIntNode(Map<String, ArrayList<IntNode>> original) {
        Map<String, ArrayList<IntNode>> copy = new HashMap<>(original);
        copy.forEach((k, v) -> {
            copy.put(k, new ArrayList<>(v));
        });
        return copy;
    }

    /**
     * The same map-then-list copy, for double node fields.
     */
    public Map<String, ArrayList<DoubleNode>> deepCopyDoubleNode(Map<String, ArrayList<DoubleNode>> original) {
        Map<String, ArrayList<DoubleNode>> copy = new HashMap<>(original);
        copy.forEach((k, v) -> {
            copy.put(k, new ArrayList<>(v));
        });
        return copy;
    }

    /**
     * The same map-then-list copy, for string node fields.
     */
    public Map<String, ArrayList<StringNode>> deepCopyStringNode(Map<String, ArrayList<StringNode>> original) {
        Map<String, ArrayList<StringNode>> copy = new HashMap<>(original);
        copy.forEach((k, v) -> {
            copy.put(k, new ArrayList<>(v));
        });
        return copy;
    }

    /**
     * Copies the chart-name and canvas maps here, re-entering the lock through the getters, and
     * sends them with the beans and id lists as one CandleUpdateResult.
     */
    private void sendStrategy(Map<Long, PlotPushBean> tempMap, ArrayList<Long> idList, ArrayList<Long> canvasIds, boolean updateLast) {
        Map<Long, String> nameMap = Collections.synchronizedMap(new HashMap<>(getChartIdNameMap()));
        Map<Long, Long> canvasMap = Collections.synchronizedMap(new HashMap<>(getCanvasIdChartIdMap()));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The chart-name and canvas maps were copied when this was posted, while the
                // caller held the lock, so they match tempMap.
                RxBus.getInstance().post(
                        new CandleUpdateResult(
                                updateLast,
                                tempMap,
                                nameMap,
                                canvasMap,
                                idList,
                                canvasIds
                        )
                );
            }
        });
    }

    /**
     * Clears the data first, then destroys the runner and marks that none exists, so a later
     * switchKLine creates a new one.
     */
    public void destroyRunner() {
        resetData();
        JDataCenter.getInstance().getRunnerService().destroyRunner(serviceId);
        serviceId = 0;
    }

    /**
     * Returns the live map rather than a copy. The lock is held only while the field is read, so
     * code that iterates the map must hold lock itself to stay consistent with the callbacks.
     */
    public Map<Long, PlotPushBean> getJPlotPushsMap() {
        lock.lock();
        try {
            return mJPlotPushsMap;
        } finally {
            lock.unlock();
        }

    }

    /**
     * Also returns the live map; the same rule as getJPlotPushsMap applies.
     */
    public Map<Long, Long> getCanvasIdChartIdMap() {
        lock.lock();
        try {
            return canvasIdChartIdMap;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Also returns the live map; the same rule as getJPlotPushsMap applies.
     */
    public Map<Long, String> getChartIdNameMap() {
        lock.lock();
        try {
            return chartIdNameMap;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Creates the runner on demand, then asks it for up to 1000 bars of the symbol at the given
     * frequency, with the current rollover flags. The bars then arrive through onKLine.
     */
    public void switchKLine(String symbol, String freq) {
        if (serviceId == 0) {
            createRunner();
        }

        JKLineRange jKLineRange = new JKLineRange();
        jKLineRange.symbol = symbol;
        jKLineRange.freq = freq;
        jKLineRange.sampleSize = 1000;
        jKLineRange.flags = getFlags();
        JDataCenter.getInstance().getRunnerService().switchKLine(serviceId, jKLineRange);
    }

    // forward:1 backward:2 其他:0
    private int getFlags() {
        // The preference is re-read on every call, so a mode saved elsewhere takes effect. Null,
        // empty or any other text gives 0.
        rolloverType = SharedPreferenceHelper.getString("rolloverType");
        if (rolloverType != null && !rolloverType.isEmpty()) {
            if (rolloverType.equals("forward")) {
                return 1;
            } else if (rolloverType.equals("backward")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Sends only the non-empty names, in their original order. The first pass counts them to size
     * the array. Example: ["A", "", null, "B"] gives two strategies, A and B. Without a runner it
     * returns silently, unlike switchKLine, which creates one.
     */
    public void switchStrategy(String strings[]) {
        if (serviceId == 0) {
            return;
        }

        int cout = 0;
        for (String s : strings) {
            if (s != null && !s.isEmpty()) {
                cout++;
            }
        }
        JStrategy[] strategys = new JStrategy[cout];
        int index = 0;
        for (String s : strings) {
            if (s != null && !s.isEmpty()) {
                JStrategy strategy = new JStrategy();
                strategy.name = s;
                strategys[index] = strategy;
                index += 1;
            }
        }
        JDataCenter.getInstance().getRunnerService().switchStrategy(serviceId, strategys);
    }

    public Double getAlpha() {
        ConfigItem configItem = ModuleConfig.getInstance("mobile")
                .getKeyItem("personal_group", "alpha");
        // A missing config item gives 0.5. A value that is not a number makes Double.parseDouble
        // throw NumberFormatException.
        return null == configItem ? 0.5 : Double.parseDouble(configItem.getValue());
    }

    public int getKLineStle() {
        ConfigItem configItem = ModuleConfig.getInstance("mobile")
                .getKeyItem("personal_group", "kline_style");
        // A missing config item gives style 1. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        return null == configItem ? 1 : Integer.parseInt(configItem.getValue());
    }

    /**
     * Rebuilds the four indicator-name lists from the sections of the jan_strategy module config.
     * Each indicator goes to the main or the deputy list, and also to the matching common list
     * when its tags qualify. Each list is sorted by its sort value, highest first.
     */
    public void initIndex() {
        mainIndexList.clear();
        deputyIndexList.clear();
        commonDeputyIndexList.clear();
        commonMainIndexList.clear();

        final List<IndexSortBean> mainTemp = new ArrayList<>();
        final List<IndexSortBean> deputyTemp = new ArrayList<>();
        final List<IndexSortBean> commonMainTemp = new ArrayList<>();
        final List<IndexSortBean> commonDeputyTemp = new ArrayList<>();

        ModuleConfig moduleConf = ModuleConfig.getInstance("jan_strategy");
        List<String> sections = moduleConf.getSections();//TODO 读取指标的section
        for (int i = 0; i < sections.size(); i++) {//TODO 遍历指标
            String section = sections.get(i);
            // The local temporary section is where startCompile stores scratch scripts, so it is
            // never listed.
            if (section.equals(ModuleConfig.localTmpConfigSection())) {//TODO 跳过本地临时配置
                continue;
            }

            ConfigItem contentConfig = moduleConf.getKeyItem(section, "content");//TODO 读取策略的源码配置
            // Sections with no content, or whose content timestamp counts as deleted, are skipped.
            if (null == contentConfig || moduleConf.isTimeDeleted(contentConfig.getMtm())) {//TODO 源码为空或被删除
                continue;
            }

            ConfigItem tagsConf = moduleConf.getKeyItem(section, "tags");//TODO 读取策略的标签配置
            if (null == tagsConf) {
                continue;
            }

            String[] tags = tagsConf.getValue().split("/");//TODO 获取标签多个值的分割
            // Tags are split on "/", and fewer than two parts means the section is skipped.
            // Example: "a/b" passes, while "a" is ignored.
            if (tags.length < 2) {
                continue;
            }

            boolean main = false;
            // Main means one whole tag matches the literal, ignoring case. The common check below
            // tests whether the whole tags string contains its literal anywhere.
            for (int j = 0; j < tags.length; j++) {
                if (tags[j].equalsIgnoreCase("主图")) {
                    main = true;
                    break;
                }
            }

            // The sort value falls back to 1 when the section has none.
            Pair<Boolean, Integer> pair = moduleConf.getValue(section, "sort", 1);
            if (main) {
                mainTemp.add(new IndexSortBean(section, pair.getSecond()));

                if (tagsConf.getValue().contains("常用")) {
                    commonMainTemp.add(new IndexSortBean(section, pair.getSecond()));
                }
            } else {
                deputyTemp.add(new IndexSortBean(section, pair.getSecond()));
                if (tagsConf.getValue().contains("常用")) {
                    commonDeputyTemp.add(new IndexSortBean(section, pair.getSecond()));
                }
            }
        }

        // o2 minus o1 sorts in descending order. Example: sorts 1, 3, 2 come out as 3, 2, 1.
        mainTemp.sort(new Comparator<IndexSortBean>() {
            @Override
            public int compare(IndexSortBean o1, IndexSortBean o2) {
                return o2.sort - o1.sort;
            }
        });
        deputyTemp.sort(new Comparator<IndexSortBean>() {
            @Override
            public int compare(IndexSortBean o1, IndexSortBean o2) {
                return o2.sort - o1.sort;
            }
        });
        commonMainTemp.sort(new Comparator<IndexSortBean>() {
            @Override
            public int compare(IndexSortBean o1, IndexSortBean o2) {
                return o2.sort - o1.sort;
            }
        });
        commonDeputyTemp.sort(new Comparator<IndexSortBean>() {
            @Override
            public int compare(IndexSortBean o1, IndexSortBean o2) {
                return o2.sort - o1.sort;
            }
        });

        for (IndexSortBean bean : mainTemp) {
            mainIndexList.add(bean.index);
        }

        for (IndexSortBean bean : commonMainTemp) {
            commonMainIndexList.add(bean.index);
        }
        commonMainIndexList.add("不显示指标");

        for (IndexSortBean bean : deputyTemp) {
            deputyIndexList.add(bean.index);
        }

        for (IndexSortBean bean : commonDeputyTemp) {
            commonDeputyIndexList.add(bean.index);
        }
    }

    /**
     * Compiles a script as the local temporary indicator. An empty script returns status -1 with a
     * note and touches nothing, and a null script throws NullPointerException at isEmpty.
     * Otherwise the name, content and parameters are saved as config items stamped with the
     * current time, and the runner service is asked to parse that temporary entry.
     */
    public JParseResult startCompile(String script, List<IndexParamBean> indexParamBeanList) {
        if (script.isEmpty()) {
            JParseResult parseResult = new JParseResult();
            JResultStatus status = new JResultStatus();
            status.setNo(-1);
            status.setNote("源码为空");
            parseResult.setResultStatus(status);
            return parseResult;
        }

        ConfigItem nameConfig = new ConfigItem();
        nameConfig.setKey("name");
        nameConfig.setValue(ModuleConfig.localTmpConfigName());
        nameConfig.setUser(ModuleConfig.localTmpUser());
        nameConfig.setMtm(System.currentTimeMillis());
        SharedPreferenceHelper.putObject("module_config_name", nameConfig);

        ConfigItem contentConfig = new ConfigItem();
        contentConfig.setKey("content");
        contentConfig.setValue(script);
        contentConfig.setUser(ModuleConfig.localTmpUser());
        contentConfig.setMtm(System.currentTimeMillis());
        SharedPreferenceHelper.putObject("module_config_content", contentConfig);

        ConfigItem paramsConfig = new ConfigItem();
        paramsConfig.setKey("params");
        // The parameter list is stored as Gson JSON in the params item.
        paramsConfig.setValue(new Gson().toJson(indexParamBeanList));
        paramsConfig.setUser(ModuleConfig.localTmpUser());
        paramsConfig.setMtm(System.currentTimeMillis());
        SharedPreferenceHelper.putObject("module_config_params", paramsConfig);

        // Parsing goes through JDataCenter's runner service directly and does not need serviceId,
        // so it works before createRunner.
        JParseResult result = JDataCenter.getInstance().getRunnerService()
                .parseStrategyIndis(ModuleConfig.localTmpConfigName(), ModuleConfig.localTmpUser());
        return result;
    }

    /**
     * Returns one more than the highest sort value among the listed main or deputy indicators, and
     * at least 2. Example: sorts 3 and 5 give 6, and an empty list gives 2. It reads the lists
     * filled by initIndex, so that must run first.
     */
    public int getSortMaxIndex(boolean main) {
        List<String> temp = mainIndexList;
        if (!main) {
            temp = deputyIndexList;
        }
        int maxIndex = 1;
        ModuleConfig moduleConf = ModuleConfig.getInstance("jan_strategy");

        for (String index : temp) {
            Pair<Boolean, Integer> pair = moduleConf.getValue(index, "sort", 1);
            if (pair.getFirst() && pair.getSecond() != null) {
                if (maxIndex < pair.getSecond()) {
                    maxIndex = pair.getSecond();
                }
            }
        }
        return maxIndex + 1;
    }

    /**
     * Builds an initial string: each character in the range U+4E00 to U+9FA5 becomes the first
     * letter of its first pinyin reading, and every other character is copied as it is. The result
     * is upper-cased. Example: "ab1" gives "AB1".
     */
    public String getFirstLetter(String words) {
        //将转化后的汉语拼音放到cs里。
        StringBuilder cs = new StringBuilder();
        //hps是jar包里用来设置转化格式的。
        //会对所有字符进行转化。除了汉字，其他的均不变。
        HanyuPinyinOutputFormat hps = new HanyuPinyinOutputFormat();

        char[] text = words.toCharArray();

        for (int i = 0; i < text.length; i++) {
            // The pattern tests one character at a time, so the + only ever matches a single
            // character.
            String pattern = "[\\u4E00-\\u9FA5]+";
            if (Character.toString(text[i]).matches(pattern)) {
                try {
                    //toHanyuPinyinStringArray将汉字转化为拼音
                    String[] sa = PinyinHelper.toHanyuPinyinStringArray(text[i], hps);
                    //如果没有字符转化成功，sa为空，其长度也为0.
                    if (sa != null && sa.length > 0) {
                        // Only the first reading is used for characters with several readings. A
                        // character with no reading adds nothing.
                        cs.append(sa[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                cs.append(text[i]);
            }
        }

        return cs.toString().toUpperCase();
    }

    /**
     * Converts a frequency label to a period code. Empty, "1D", "Tick" and any unknown label give
     * 1. Example: "1H" gives 9, and getCandleType(9) gives "1H" back.
     */
    public int getTimeType(String freq) {
        if (TextUtils.isEmpty(freq)) {
            return 1;
        }

        switch (freq) {
            case "1Mon":
                return 3;
            case "1W":
                return 2;
            case "1H":
                return 9;
            case "30M":
                return 4;
            case "1M":
                return 6;
            case "5M":
                return 7;
            case "4H":
                return 10;
            case "10S":
                return 5;
            case "15M":
                return 8;
            default:
                return 1;
        }
    }

    /**
     * Inverse of getTimeType for codes 2 to 10. Any other code, including 1, gives the "1D" label,
     * so "Tick" does not survive a round trip.
     */
    public String getCandleType(int type) {
        switch (type) {
            case 2:
                return PBKLineTimeStyle.WEEK_1.getValue();
            case 3:
                return PBKLineTimeStyle.MONTH_1.getValue();
            case 9:
                return PBKLineTimeStyle.HOUR_1.getValue();
            case 4:
                return PBKLineTimeStyle.MINE_30.getValue();
            case 6:
                return PBKLineTimeStyle.MINE_1.getValue();
            case 7:
                return PBKLineTimeStyle.MINE_5.getValue();
            case 10:
                return PBKLineTimeStyle.HOUR_4.getValue();
            case 5:
                return PBKLineTimeStyle.SEC_10.getValue();
            case 8:
                return PBKLineTimeStyle.MINE_15.getValue();
            default:
                return PBKLineTimeStyle.DAY_1.getValue();
        }
    }

    public static KLineManager getInstance() {
        // The holder class is initialized on the first call, which builds the single instance.
        return KLineManager.KLineManagerHolder.kLineManager;
    }


    /**
     * A null contract is ignored and the previous one stays. Otherwise the contract is stored and
     * its current trading day is requested.
     */
    public void setContractBean(ContractBean contractBean) {
        if (contractBean != null) {
            mContractBean = contractBean;
            getCurrentDayByTime();
        }
    }

    /**
     * Persists the new mode. If a frequency was requested before, 250 bars of it are requested
     * again with view type newMarket, so the history follows the new mode.
     */
    public void setRolloverType(String rolloverType) {
        this.rolloverType = rolloverType;
        SharedPreferenceHelper.putString("rolloverType", rolloverType);
        if (TextUtils.isEmpty(currentType)) {
            return;
        }
        getDecodeCandleData("newMarket", 250, currentType);
    }

    /**
     * Stores the count without checking it and notifies EventBus subscribers.
     */
    public void setKLineAuxiliaryChartCount(int count) {
        this.kLineAuxiliaryChartCount = count;
        EventBus.getDefault().post(new KLineAuxiliaryChartCountEvent());
    }

    public int getKLineAuxiliaryChartCount() {
        return this.kLineAuxiliaryChartCount;
    }

    /**
     * Starts a thread that decodes assets 1.png to 165.png into iconBitmap, in that order.
     */
    public void createIconBitmap() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                //将icon读取到map中
                for (int i = 1; i <= 165; i++) {
                    try {
                        // requireNonNull throws when no context is set, which ends the loading
                        // thread.
                        InputStream is = Objects.requireNonNull(Utils.getContext()).getAssets().open(i + ".png");//开启icon的输入流
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        iconBitmap.put(String.valueOf(i), bitmap);

                        is.close();

                    } catch (IOException e) {
                        // An asset that cannot be opened ends the thread, so icons after it are
                        // not loaded.
                        throw new RuntimeException(e);
                    }
                }
            }
        }).start();
    }

    /**
     * 请求当前合约在当前时间所在的交易日
     */

    private void getCurrentDayByTime() {
        if (mContractBean == null) {
            return;
        }
        // Requests, for the current contract, the trading day that contains the current time,
        // always with flag forward and the contract id as the hash code.
        Map<String, Object> params = new HashMap<>();
        long hashCode = mContractBean.getId();
        Logger.i(TAG, "id : " + hashCode);
        params.put("time", System.currentTimeMillis());
        params.put("flag", "forward");
        params.put("hashCode", hashCode);
        params.put("booleanTag", true);
        TBChartHttpManager.getInstance().getTradingDayCurrentByTime(params);
    }

    /**
     * 请求K线历史数据
     */
    public void getDecodeCandleData(String viewType, int maxSize, String frequency) {
        // The frequency is remembered even when no contract is set, so a later setRolloverType can
        // use it.
        if (!TextUtils.isEmpty(frequency)) {
            currentType = frequency;
        }
        if (mContractBean == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        String authorization = LoginInfo.getInstance().getAuth();
        long code = mContractBean.getId();
        params.put("authorization", authorization);
        params.put("code", code);
        params.put("type", currentType);
        params.put("count", maxSize);
        // The range 0 to Long.MAX_VALUE asks for the newest count bars.
        params.put("beginTime", 0L);
        params.put("endTime", Long.MAX_VALUE);//TODO 表示当前最新时间
        // A null rollover is sent as forward, whereas getFlags maps null to 0.
        params.put("rollover", rolloverType == null ? "forward" : rolloverType);
        params.put("viewType", viewType);
        viewType.equals("newMarket");
        TBChartHttpManager.getInstance().getKLineHistory(params);
    }

    /**
     * 交易日信息
     */
    public void setTradingDayResult(TradingDayCurrentByTimeResult result) {
        this.timeDayResult = result;
    }

    /**
     * K线行情
     */
    public void setKLineHistoryResult(KLineHistoryResult result) {
        // A result without a bar list is ignored. A list for another contract is only logged, and
        // an empty list for the current contract shows a toast.
        if (result.getKLines() == null) {
            return;
        }
        Logger.i(TAG, "setKLineHistory>>>" + result.getKLines().size());
        if (mContractBean != null && mContractBean.getId() == result.getHashCode()) {

            if (result.getKLines().isEmpty()) {
                TBToast.show("没有行情信息");
                return;
            }
            //手动逆序
            List<CandleBean> kLines = result.getKLines();
            kLines.size();
            // Reverses the list returned by getKLines in place. Nothing else in this method uses
            // the reversed list.
            Collections.reverse(kLines);
        } else {
            Logger.e(TAG, "非当前合约数据>" + mContractBean);
        }
    }

    /**
     * Null or empty lists are ignored. Otherwise the list is stored as given, not copied, and
     * listeners get CommonCycleSetChangedEvent.
     */
    public void setDefaultFutureCycleShowType(ArrayList<Integer> defaultFutureCycleShowType) {
        if (defaultFutureCycleShowType == null || defaultFutureCycleShowType.isEmpty()) {
            return;
        }
        this.defaultFutureCycleShowType = defaultFutureCycleShowType;
        EventBus.getDefault().post(new CommonCycleSetChangedEvent());
    }

    /**
     * Null or empty lists are ignored. The list is stored as given, and no event is posted, unlike
     * the default-list setters.
     */
    public void setMoreFutureCycleShowType(ArrayList<Integer> moreFutureCycleShowType) {
        if (moreFutureCycleShowType == null || moreFutureCycleShowType.isEmpty()) {
            return;
        }
        this.moreFutureCycleShowType = moreFutureCycleShowType;
    }

    /**
     * Null or empty lists are ignored. Otherwise the list is stored as given and
     * CommonCycleSetChangedEvent is posted.
     */
    public void setDefaultStockCycleShowType(ArrayList<Integer> defaultStockCycleShowType) {
        if (defaultStockCycleShowType == null || defaultStockCycleShowType.isEmpty()) {
            return;
        }
        this.defaultStockCycleShowType = defaultStockCycleShowType;
        EventBus.getDefault().post(new CommonCycleSetChangedEvent());
    }

    /**
     * Null or empty lists are ignored. The list is stored as given, with no event.
     */
    public void setMoreStockCycleShowType(ArrayList<Integer> moreStockCycleShowType) {
        if (moreStockCycleShowType == null || moreStockCycleShowType.isEmpty()) {
            return;
        }
        this.moreStockCycleShowType = moreStockCycleShowType;
    }

    /**
     * Maps period codes 0 to 10 to display labels, and any other code gives an empty string. Codes
     * 1 to 10 are the values getTimeType returns, and 0 is handled only here.
     */
    public String getCycleTypeText(int type) {
        String text = "";
        switch (type) {
            case 0:
                text = "分时";
                break;
            case 1:
                text = "日线";
                break;
            case 2:
                text = "周线";
                break;
            case 3:
                text = "月线";
                break;
            case 4:
                text = "30分";
                break;
            case 5:
                text = "10秒";
                break;
            case 6:
                text = "1分";
                break;
            case 7:
                text = "5分";
                break;
            case 8:
                text = "15分";
                break;
            case 9:
                text = "1小时";
                break;
            case 10:
                text = "4小时";
                break;
        }
        return text;
    }

}
