/*
 * Holds the state for drawing and editing conditional-order lines on a candlestick chart: the
 * DrawOrderDataSet lines, the selected line, a filter set of visible order ids, and the latest
 * tick and contract. drawCondOrder rebuilds the lines from CondItem objects and turns each order's
 * parameters into a line price. addPaintOrder adds a single unsaved line for a new order. Touches
 * go through onChartSingleTapped, canDragPoint and onChartGestureEnd; the last picks which dialog
 * to open from the selected line, its drag target and the nearby prices. Results leave as EventBus
 * events, some built by class name through TBRouter, plus a cross-module callback for scrolling.
 */
package com.garriro.cond.draw;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.TitleLineDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.Transformer;
import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.cond.R;
import com.garriro.cond.adapter.CondOrderShowSetAdapter;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.event.PaintOrderSelectOrderEvent;
import com.garriro.cond.event.PaintOrderShowOrderEvent;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public class DrawLineOrderViewModel {

    /**
     * Receives the "enableScrolled" flag from setChartViewScrollEnabled. While it is null that
     * flag is simply not sent.
     */
    public TBRouterInterface callback;

    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    /**
     * Contract data that supplies the price tick and volume multiple used by the price
     * calculations. drawCondOrder builds no lines while it is null.
     */
    private ContractBean memberBean;

    /**
     * setChartViewScrollEnabled does nothing while the status is DrawStatusEnd, and
     * checkOrderStateIsStart reports whether it is DrawStatusStart.
     */
    public static enum DrawLineOrderStatus {
        DrawStatusStart, //开始画线
        DrawStatusEnd     //结束画线
    }

    /**
     * Result of onChartGestureEnd, telling the caller which dialog to open after a tap or drag.
     * Add* values serve a new unsaved line, Adjust* values an existing order, and UnKnow means the
     * gesture leads to no dialog.
     */
    public static enum CondOrderDialogType {

        AddCondOrder_OnceTrack, //设置触发价
        AddCondOrder_DestTrack, //设置目标价
        AddWinLossOrder_Win_Dest,   //设置目标止盈价
        AddWinLossOrder_Loss_Once,  //设置止损价

        AdjustWinLossOrder_StopLoss,    //调整止损价
        AdjustWinLossOrder_StopWin,     //调整止盈价
        AdjustWinLossOrder_OnceTrack ,
        AdjustWinLossOrder_DestTrack ,  //调整目标价
        AdjustWinLossOrder_DestTrack_Gap ,  //调整目标跟踪
        AdjustWinLossOrder_StopEven ,  //调整止损回撤价
        AdjustWinLossOrder_StopEven_Gap ,  //调整追踪回撤


        AdjustCondOrder_AddStopWin_DestTrack_StopEven,
        AdjustCondOrder_AddDestTrack_StopEven,
        AdjustCondOrder_AddStopWin_StopEven,
        AdjustCondOrder_AddStopWin_DestTrack,
        AdjustCondOrder_AddStopWin,
        AdjustCondOrder_AddDestTrack,
        AdjustCondOrder_AddStopEven,
        AdjustCondOrder_AddStopLoss_OnceTrack,
        AdjustCondOrder_AddStopLoss,
        AdjustCondOrder_AddOnceTrack,



        AdjustTriggerPrice,         //调整触发价格
        AdjustStopLoss,             //调整止损价格
        AdjustStopWin,              //调整止盈价格
        AdjustOnceTrack,            //调整追价
        AdjustDestTrack,            //调整目标
        AdjustEvenTrack,            //调整回撤
        AdjustTrack,                //调整目标跟踪价格
        AdjustEven,                 //调整回撤跟踪价格


        AdjustOrderTrack,           //委托追价跟踪
        AdjustOrderEven,            //委托回撤跟踪

        UnKnow,                     //不做处理
    }


    /**
     * Current position, if any. drawCondOrder passes it to positionShowSets to add position-line
     * ids to the filter, and sendDataSets sends it, or an empty PositionField in its place.
     */
    public PositionField mPositionField;
    /**
     * Latest tick. Its last price becomes each line's lastPrice, which the gesture rules compare
     * against, so it must be set through updateTickBean before addPaintOrder or drawCondOrder can
     * build lines.
     */
    public TickField m_tickBean;
    public boolean isMonnitor = false;
    /**
     * Starts as DrawStatusEnd, so scroll toggling through the callback stays off until
     * startDrawLineOrder succeeds.
     */
    public DrawLineOrderStatus drawLineOrderStatus = DrawLineOrderStatus.DrawStatusEnd;
    /**
     * Every line on the chart: saved orders in OrderLineStatusEdit plus an unsaved line in
     * OrderLineStatusAdd. addPaintOrder drops the previous unsaved current line before adding a
     * new one.
     */
    public List<DrawOrderDataSet> lineDrawDataSets = new ArrayList<>();
    public BarLineChartBase kLineChart;
    /**
     * The selected line, or null. Only a highlighted current line takes price, volume and drag
     * updates, and an unsaved one is taken out of lineDrawDataSets when selection moves away from
     * it.
     */
    public DrawOrderDataSet currentDataSet;
    public Long hashCode = 0L;
    /**
     * Ids of orders and position lines to show. Null means no filter: every line is drawn and both
     * position lines count as visible. drawCondOrder creates it once, filled with the order ids
     * seen at that moment.
     */
    public Set<Long> showOrderSets;
    /**
     * Holds "long" or "short" while a close line started from that position line is being placed,
     * and is empty otherwise. onChartGestureEnd uses it to pick between the stop-win and stop-loss
     * dialogs.
     */
    public String selectedPositionLine = "";

    public DrawLineOrderViewModel() {

    }

    public TickField getM_tickBean() {
        return m_tickBean;
    }

    /**
     * Stores the chart and switches to DrawStatusStart. Without a chart it shows a wait message
     * and posts a close event, created by module and class name through TBRouter, so the
     * paint-order view goes away. The status is left unchanged in that case.
     */
    public void startDrawLineOrder(BarLineChartBase kLineChart) {
        if (kLineChart == null) {
            TBToast.show("图表未加载完成,请稍后");
            Object routerEvent = TBRouter.getInstance().createObjectInstance("ModuleChart", "ClosePaintOrderViewEvent");
            if (routerEvent != null) {
                EventBus.getDefault().post(routerEvent);
            }
            return;
        }
        this.kLineChart = kLineChart;
        drawLineOrderStatus = DrawLineOrderStatus.DrawStatusStart;
    }

    public void addPaintOrder(String comb, String side, int decDigits) {

        // Selection moves to the new line, so the old one loses its highlight. An old line that
        // was never saved is removed from the list rather than left behind.
        if (this.currentDataSet != null) {
            this.currentDataSet.highlight = false;
            if (this.currentDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                this.lineDrawDataSets.remove(this.currentDataSet);
            }
        }

        // createDataSet centres the line horizontally. The order fields set below drive its label,
        // colour and price rules.
        this.currentDataSet = createDataSet();
        this.currentDataSet.decDigits = decDigits;
        this.currentDataSet.comb = comb;
        this.currentDataSet.side = side;
        // Requires a tick from updateTickBean. lastPrice is the reference the gesture rules use to
        // decide whether the new line sits above or below the market.
        this.currentDataSet.lastPrice = (float) this.m_tickBean.getLast();
        this.currentDataSet.condDes = CondUtils.generateDataSetDesString(comb, side);
        this.currentDataSet.textBackGroundColor = CondUtils.generateColor(comb, side);
        this.lineDrawDataSets.add(this.currentDataSet);
        // Chart dragging is turned off so touches move the line instead of panning the chart. The
        // callback scroll flag is only forwarded while drawing has started.
        if (kLineChart != null) {
            kLineChart.setDragEnabled(false);
            this.setChartViewScrollEnabled(true);
        }
         // Tells the hosting view to stop scrolling while the line is being placed.
         // completeCurrentOrder posts the opposite flag.
         SendViewCanScrollEvent(false);
    }

    public void endDrawLineOrder() {
        // The selected line is finished before the status changes, because after DrawStatusEnd
        // setChartViewScrollEnabled ignores calls.
        this.completeCurrentOrder();
        drawLineOrderStatus = DrawLineOrderStatus.DrawStatusEnd;

    }

    /**
     * Deselects the current line and returns the chart to normal panning. An unsaved line is
     * discarded, not kept, and listeners get a select event with an empty serial and id -1 to
     * clear their selection. With nothing selected it still clears selectedPositionLine,
     * re-enables chart drag and posts the can-scroll event.
     */
    public void completeCurrentOrder() {
        if (this.currentDataSet != null) {
            this.currentDataSet.highlight = false;
            // Clearing the drag target matters: drawCondOrder copies any drag target other than
            // none onto a rebuilt line.
            this.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
            if (this.currentDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                this.lineDrawDataSets.remove(this.currentDataSet);
            }
            sendPaintOrderSelectOrderEvent("", -1L);
        }
        selectedPositionLine = "";
        this.currentDataSet = null;
        if (kLineChart != null) {
            kLineChart.setDragEnabled(true);
        }
        SendViewCanScrollEvent(true);
    }

    //更新tick信息
    public void updateTickBean(TickField tickBean) {
        this.m_tickBean = tickBean;
    }

    //更新合约信息
    public void updateMemberBean(ContractBean memberBean) {
        this.memberBean = memberBean;
    }

    /**
     * Left-axis transformer that maps between pixels and prices. It is null while there is no
     * chart or no chart data, and it is handed unchanged to the DrawOrderDataSet hit and drag
     * methods.
     */
    public Transformer getTransformer() {
        Transformer trans = null;
        if (kLineChart != null) {
            if (kLineChart.getData() != null) {
                trans = kLineChart.getTransformer(YAxis.AxisDependency.LEFT);
            }
        }
        return trans;
    }

    /**
     * Only a highlighted current line takes the new price and volume; in every other case the call
     * has no effect.
     */
    public void updatePriceAndCount(float yValue, int count) {
        if (this.currentDataSet != null) {
            if (this.currentDataSet.highlight) {
                this.currentDataSet.yValue = yValue;
                this.currentDataSet.count = count;
            }
        }
    }

    /**
     * Appends the lines to draw to the caller's list. With no filter every line goes in. With a
     * filter an unsaved line always goes in, and a saved order goes in only if its condId is in
     * showOrderSets.
     */
    public void addDataSets(List<ILineDataSet> sets) {

        if (showOrderSets == null) {
            sets.addAll(this.lineDrawDataSets);
        } else {
            for (DrawOrderDataSet dataSet : this.lineDrawDataSets) {
                if (dataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                    sets.add(dataSet);
                } else {
                    if (showOrderSets.contains(dataSet.condId)) {
                        sets.add(dataSet);
                    }
                }
            }
        }
    }


    /**
     * The long position line is visible when there is no filter or the filter holds the
     * long-position id. showShortPosLine applies the same rule to the short id.
     */
    public boolean showLongPosLine() {
        if (showOrderSets != null) {
            return showOrderSets.contains(CondOrderShowSetAdapter.LongPositionId);
        } else {
            return true;
        }
    }

    public boolean showShortPosLine() {
        if (showOrderSets != null) {
            return showOrderSets.contains(CondOrderShowSetAdapter.ShortPositionId);
        } else {
            return true;
        }
    }

    /**
     * Adds the position ids to the filter for each side with open volume, but only when a trade
     * setting says position lines are shown. The setting is read through TBRouter calls on a
     * settings singleton and its line bean. A null at any step of that lookup counts as the
     * setting being off, and a null filter gets nothing added.
     */
    public void positionShowSets(PositionField info){
        boolean showPosLine = false;
        Object instance = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null, null);
        Object lineBean = null;
        if (instance != null) {
            lineBean = TBRouter.performAction(instance, "getLineBean", null, null);
        }

        if (lineBean != null) {
            showPosLine = (boolean) TBRouter.performAction(lineBean, "isPosLine", null, null);
        }

        if (showPosLine) {
            if (info != null) {
                if(info.getShortCurrVol() > 0) {
                    if (showOrderSets !=  null) {
                        showOrderSets.add(CondOrderShowSetAdapter.ShortPositionId);
                    }
                }
                if (info.getLongCurrVol() > 0) {
                    if (showOrderSets !=  null) {
                        showOrderSets.add(CondOrderShowSetAdapter.LongPositionId);
                    }
                }
            }
        }
    }


    /**
     * Handles a tap and returns the condId of the saved order that was hit, or -1 for anything
     * else. The checks run in this order: an unsaved selected line takes the tap as a move, then
     * each visible order line is hit-tested in list order with the first hit winning, then the
     * long and short position lines.
     */
    public long onChartSingleTapped(MotionEvent me, float longPrice, float shortPrice) {

        if (currentDataSet != null) {
            // While a new line is being placed, every tap moves it, and its new price is posted so
            // the price input can follow. No other line can be selected until it is finished.
            if (currentDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                this.currentDataSet.onChartSingleTapped(me, null, this.getTransformer(), null, false);
                Object routerEvent = TBRouter.getInstance().createObjectInstance("ModuleChart", "PaintOrderUpdatePriceEvent");
                if (routerEvent != null) {
                    TBRouter.performAction(routerEvent, "setPrice", new Object[]{currentDataSet.yValue}, new Class[]{float.class});
                    EventBus.getDefault().post(routerEvent);
                }
                return -1;
            }
        }
        // Lines hidden by the filter are skipped, so a tap cannot select a line that is not drawn.
        for (DrawOrderDataSet dataSet : this.lineDrawDataSets) {

            if (showOrderSets != null) {
                if (!showOrderSets.contains(dataSet.condId)) {
                    continue;
                }
            }

            if (dataSet.ifPointOnGraph(me.getX(), me.getY(), this.getTransformer())) {

                // Tapping an unsaved line selects nothing and clears any position-line mark.
                if (dataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                    selectedPositionLine = "";
                    return -1;
                } else {
                    // Choosing a saved order drops a pending unsaved line and stops view
                    // scrolling. The caller gets the condId, and listeners get the line's serial
                    // number.
                    if (currentDataSet != null) {
                        if (currentDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                            this.lineDrawDataSets.remove(this.currentDataSet);
                        }
                    }
                    SendViewCanScrollEvent(false);
                    sendPaintOrderSelectOrderEvent(String.valueOf(dataSet.serialNumber),dataSet.condId);
                    selectedPositionLine = "";
                    return dataSet.condId;
                }
            }
        }
        // The long line is tested first, so when both position lines are under the finger the long
        // one wins. A hit starts an unsaved close line on the opposite side with two decimals, and
        // records which position it came from for onChartGestureEnd.
        if (TitleLineDataSet.ifPointOnPositionLine(me.getX(), me.getY(), longPrice, this.getTransformer()) && showLongPosLine()) {
            selectedPositionLine = "long";
            addPaintOrder("CloseAuto", "Sell",2);
            sendPaintOrderSelectOrderEvent("", CondOrderShowSetAdapter.LongPositionId);
        } else if (TitleLineDataSet.ifPointOnPositionLine(me.getX(), me.getY(), shortPrice, this.getTransformer()) && showShortPosLine()) {
            selectedPositionLine = "short";
            addPaintOrder("CloseAuto", "Buy",2);
            sendPaintOrderSelectOrderEvent("", CondOrderShowSetAdapter.ShortPositionId);
        } else {
            selectedPositionLine = "";
        }
        return -1;
    }

    /**
     * Listeners read the id and serial. An empty serial with id -1 means nothing is selected, and
     * a position id means a position line is selected.
     */
    private void sendPaintOrderSelectOrderEvent(String serialNumber, Long id) {
        PaintOrderSelectOrderEvent paintOrderSelectOrderEvent = new PaintOrderSelectOrderEvent();
        paintOrderSelectOrderEvent.setId(id);
        paintOrderSelectOrderEvent.setSort(serialNumber);
        EventBus.getDefault().post(paintOrderSelectOrderEvent);
    }

    /**
     * The event is built by class name through TBRouter; if that class cannot be created, no event
     * is posted.
     */
    private void SendViewCanScrollEvent(boolean canScroll){
        Object routerEvent = TBRouter.getInstance().createObjectInstance("ModuleChart", "ViewCanScrollEvent");
        if(routerEvent != null){
            TBRouter.performAction(routerEvent,"setScrollEnabled",new Object[]{canScroll},new Class[]{boolean.class});
            EventBus.getDefault().post(routerEvent);
        }
    }

    /**
     * A drag may start only on the highlighted current line. When DrawOrderDataSet accepts the
     * touch, the line's price is posted at once so the shown price follows the drag from its first
     * move.
     */
    public boolean canDragPoint(float x, float y) {

        if (currentDataSet != null) {
            if (this.currentDataSet.highlight) {
                boolean result = this.currentDataSet.canDragPoint(x, y, null, false, this.getTransformer(), null, false);
                if (result) {
                    Object routerEvent = TBRouter.getInstance().createObjectInstance("ModuleChart", "PaintOrderUpdatePriceEvent");
                    if (routerEvent != null) {
                        TBRouter.performAction(routerEvent, "setPrice", new Object[]{currentDataSet.yValue}, new Class[]{float.class});
                        EventBus.getDefault().post(routerEvent);
                    }
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Rebuilds every order line from the service list and restores the selection on the order
     * whose id equals currentOrderId.
     */
    public void drawCondOrder(List<CondItem> items, long currentOrderId, double priceTick) {
        // A position id as currentOrderId does not rebuild the list. It posts the current lines
        // and starts a close line on the side that offsets that position, just as a tap on the
        // position line would.
        if(currentOrderId == CondOrderShowSetAdapter.ShortPositionId.longValue()) {
            this.selectedPositionLine = "short";
            sendDataSets();
            addPaintOrder("CloseAuto", "Buy",2);
            return;
        } else if (currentOrderId == CondOrderShowSetAdapter.LongPositionId.longValue()) {
            this.selectedPositionLine = "long";
            sendDataSets();
            addPaintOrder("CloseAuto", "Sell",2);
            return;
        }
        this.selectedPositionLine = "";
        // From here the list is rebuilt from scratch, so any unsaved line is gone. Without a tick
        // or contract the list stays empty and no event is posted.
        lineDrawDataSets.clear();
        if (m_tickBean == null || memberBean == null) {
            Logger.i("PaintOrder>>", "m_tickBean == null || memberBean == null");
            return;
        }
        // Serial numbers count down from the item count. With three items, for example, the first
        // gets 3, the second 2 and the third 1.
        int serviceId = items.size();
        // The filter is created only on the first rebuild, holding every order id seen then plus
        // any position ids from positionShowSets. Later rebuilds keep the existing set, so a later
        // order is drawn only once its id is put into it.
        if(showOrderSets == null){
            if(!items.isEmpty()){
                showOrderSets = new HashSet<>();
                for (CondItem item : items) {
                    showOrderSets.add(item.getCondId().getId());
                }
                if(mPositionField != null) {
                    positionShowSets(mPositionField);
                }
            } else {
                showOrderSets = new HashSet<>();
                if(mPositionField != null) {
                    positionShowSets(mPositionField);
                }
            }
        }
        // Scroll is enabled through the callback only when an order is selected (id above zero),
        // and only while drawing has started.
        this.setChartViewScrollEnabled(currentOrderId > 0);
        boolean hasCurrentOrder = false;

        // Each item's parameter type decides the line type and its price yValue. A parameter of
        // any other type leaves both as createDataSet made them.
        for (CondItem item : items) {
            DrawOrderDataSet dataSet = this.createDataSet();
            // A plain price condition draws at its judged price.
            if (item.getCondParam() instanceof PriceCondParam) {
                dataSet.yValue = (float) ((PriceCondParam) item.getCondParam()).getPriceJudgeLength();
                dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_PRICE;
            } else if (item.getCondParam() instanceof TrigTrailCondParam) {
                TrigTrailCondParam trigTrailCondParam = ((TrigTrailCondParam) item.getCondParam());
                // Mode "a" places the line at a once price derived from a base price. The base is
                // the item's recorded most price when its magnitude is above 0.001; otherwise it
                // is the last tick price.
                if (trigTrailCondParam.getTrigJudgeMode().equals("a")) {
                    float price = (float) m_tickBean.getLast();
                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001) {
                        price = (float) item.getStatus().getMostPrice();
                    }
                    dataSet.yValue = (float) trigTrailCondParam.getOncePrice(priceTick, price, item.getSide());
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_ONCE_TRIGGER;
                } else if (item.getCondType().equals("trigeven")) {
                    float price = (float) m_tickBean.getLast();
                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001) {
                        price = (float) item.getStatus().getMostPrice();

                        if(item.getStatus().getTriggerCond().contains("到达")) {
                            dataSet.yValue = (float) trigTrailCondParam.getTrackPrice(priceTick, price, item.getSide());
                        } else {
                            dataSet.yValue = (float) trigTrailCondParam.getTrackTriggerPrice(price, priceTick, price, item.getSide());
                        }
                    } else {
                        dataSet.yValue = (float) trigTrailCondParam.getTrackPrice(priceTick, price, item.getSide());
                    }
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_STOP_EVEN;

                    // getTrigFirstCond hides the pullback line. The pullback gap is computed from
                    // the last tick price, not the recorded price.
                    if(item.getTrigFirstCond()){
                        dataSet.showEvenLine = false;
                    }
                    dataSet.evenOrderGapValue = (float) trigTrailCondParam.getTrackPriceGap(priceTick, m_tickBean.getLast(), item.getSide());
                } else {
                    // Other trigger-trail types follow the same price rules as "trigeven" but draw
                    // a target trigger line, with its own line flag and track gap.
                    float price = (float) m_tickBean.getLast();
                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001) {
                        price = (float) item.getStatus().getMostPrice();
                        if(item.getStatus().getTriggerCond().contains("到达")) {
                            dataSet.yValue = (float) trigTrailCondParam.getTrackPrice(priceTick, price, item.getSide());
                        } else {
                            dataSet.yValue = (float) trigTrailCondParam.getTrackTriggerPrice(price, priceTick, price, item.getSide());
                        }
                    } else {
                        dataSet.yValue = (float) trigTrailCondParam.getTrackPrice(priceTick, price, item.getSide());
                    }

                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_DEST_TRIGGER;

                    if(item.getTrigFirstCond()){
                        dataSet.showDestLine = false;
                    }

                    dataSet.trackOrderGapValue = (float) trigTrailCondParam.getTrackPriceGap(priceTick, m_tickBean.getLast(), item.getSide());
                }
            } else if (item.getCondParam() instanceof StopWinLossParam) {
                // Stop-loss and stop-win orders draw at the price calcSpecPrice returns. The
                // item's side and the win flag set the direction of the offset. Other condition
                // types under this parameter leave yValue unset.
                StopWinLossParam stopWinLossParam = ((StopWinLossParam) item.getCondParam());
                if (item.getCondType().equals("stoploss")) {
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPLOSS;
                    dataSet.yValue = (float) calcSpecPrice(item.getSide().equals("Buy"), false,
                            stopWinLossParam.getExitJudgeMode(), stopWinLossParam.getExitJudgeLength(), stopWinLossParam.getPrice(), item.getVolume());
                } else if (item.getCondType().equals("stopwin")) {
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPWIN;
                    dataSet.yValue = (float) calcSpecPrice(item.getSide().equals("Buy"), true,
                            stopWinLossParam.getExitJudgeMode(), stopWinLossParam.getExitJudgeLength(), stopWinLossParam.getPrice(), item.getVolume());
                }
            } else if (item.getCondParam() instanceof TrailWinParam) {
                TrailWinParam winParam = ((TrailWinParam) item.getCondParam());
                // Mode "a" uses the same base price as above. Sell lines go below it and buy lines
                // above it, by the gap getOncePriceGap returns for the order volume and contract
                // multiple.
                if (winParam.getWinJudgeMode().equals("a")) {
                    float price = (float) m_tickBean.getLast();

                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001) {
                        price = (float) item.getStatus().getMostPrice();
                    }

                    if (item.getSide().equals("Sell")) {
                        dataSet.yValue = (float) (price - winParam.getOncePriceGap(priceTick, winParam.getPrice(), (int) item.getVolume(), memberBean.getVolumeMutiple()));
                    } else {
                        dataSet.yValue = (float) (price + winParam.getOncePriceGap(priceTick, winParam.getPrice(), (int) item.getVolume(), memberBean.getVolumeMutiple()));
                    }
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_ONCE_TRIGGER;
                } else if (item.getCondType().equals("stopeven")) {
                    // The pullback line starts at calcSpecPrice, using the trail parameter's own
                    // side. It moves to the recorded most price when one exists and the trigger
                    // text lacks "到达". The track gap is then measured at that final price.
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN;
                    dataSet.yValue = (float) calcSpecPrice(winParam.getSide().equals("Buy"), true,
                            winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), item.getVolume());

                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001
                            && !item.getStatus().getTriggerCond().contains("到达")) {
                        dataSet.yValue = (float) item.getStatus().getMostPrice();
                    }

                    dataSet.winLossOrderStopEvenGapValue = (float) winParam.getTrackPriceGap(priceTick, dataSet.yValue, (int) item.getVolume(), memberBean.getVolumeMutiple());
                    if(item.getTrigFirstCond()){
                        dataSet.showEvenLine_winloss = false;
                    }
                } else {
                    // The target line follows the same price rule as the pullback line above, with
                    // its own gap field and line flag.
                    dataSet.orderType = DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER;
                    dataSet.yValue = (float) calcSpecPrice(winParam.getSide().equals("Buy"), true,
                            winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), item.getVolume());

                    if (Math.abs(item.getStatus().getMostPrice()) > 0.001
                            && !item.getStatus().getTriggerCond().contains("到达")) {
                        dataSet.yValue = (float) item.getStatus().getMostPrice();
                    }

                    dataSet.winLossOrderDestTrackGapValue = (float) winParam.getTrackPriceGap(priceTick, dataSet.yValue, (int) item.getVolume(), memberBean.getVolumeMutiple());

                    if(item.getTrigFirstCond()){
                        dataSet.showDestLine_winloss = false;
                    }
                }
            }

            // Decimal places come from the contract attached to the parameter, or two when none is
            // attached. They set the rounding of every gap below.
            if (item.getCondParam().getCodeIdField().getBean() == null) {
                dataSet.decDigits = 2;
            } else {
                dataSet.decDigits = item.getCondParam().getCodeIdField().getBean().getDecDigits();
            }

            if (this.kLineChart != null) {
                dataSet.yAxis = this.kLineChart.getAxisLeft();
            }
            dataSet.priceTick = priceTick;
            // Both the raw status code and its display text are stored on the line.
            dataSet.orderStatusDesc = CondEnum.runnerStatus2Desc(item.getStatus().getStatus());
            dataSet.orderStatus = item.getStatus().getStatus();
            dataSet.highlight = false;
            // requireNonNull makes a missing condId fail right here with NullPointerException.
            dataSet.condId = Objects.requireNonNull(item.getCondId()).getId();
            dataSet.count = (int) item.getVolume();
            // Without a combination, the label is a fixed close-position text chosen by side and
            // comb stays unset. A buy closes short and a sell closes long.
            if (item.getComb() == null) {
                dataSet.condDes = item.getSide().equals("Buy") ? "平空" : "平多";
            } else {
                dataSet.condDes = CondUtils.generateDataSetDesString(item.getComb(), item.getSide());
                dataSet.comb = item.getComb();
            }

            dataSet.lastPrice = (float) m_tickBean.getLast();
            dataSet.side = item.getSide();
            dataSet.textBackGroundColor = CondUtils.generateColor(item.getComb(), item.getSide());
            // Every service line is marked as a saved order, so none of them is discarded as
            // unsaved by addPaintOrder or completeCurrentOrder.
            dataSet.orderLineStatus = DrawOrderDataSet.OrderLineStatus.OrderLineStatusEdit;

            this.lineDrawDataSets.add(dataSet);
            // When the selected order is rebuilt, a drag in progress on the old object is copied
            // over so the gesture continues on the new line. The new line then becomes current and
            // highlighted, and chart drag is turned off.
            if (currentOrderId == Objects.requireNonNull(item.getCondId()).getId()) {
                if(currentDataSet != null && currentDataSet.condId == item.getCondId().getId()){
                    if(currentDataSet.dragType != DrawOrderDataSet.DragType.DRAG_TYPE_NONE) {
                        dataSet.dragType = currentDataSet.dragType;
                        dataSet.currentDragY = currentDataSet.currentDragY;
                    }
                }
                this.currentDataSet = dataSet;
                this.currentDataSet.highlight = true;
                kLineChart.setDragEnabled(false);
                hasCurrentOrder = true;
            }

            dataSet.serialNumber = serviceId;
            --serviceId;
            // Attached brackets come nested: an outer "openstop" entry whose own parameter lists
            // the stop-win, stop-loss, trail and pullback parts. Each part found sets a has* flag,
            // which onChartGestureEnd uses to decide which add dialogs still apply.
            List<Pair<String, CondBaseParam>> openStopParams = item.getCondParam().getOpenStopParams();
            if (openStopParams != null) {
                for (Pair<String, CondBaseParam> cond2 : openStopParams) {
                    if (Objects.equals(cond2.getFirst(), "openstop")) {
                        for (Pair<String, CondBaseParam> cond22 : cond2.getSecond().getOpenStopParams()) {
                            if (cond22.getFirst().equals("stopwin")) {
                                StopWinLossParam stopWinLossParam = (StopWinLossParam) cond22.getSecond();

                                // Mode "s" stores an absolute price. Any other mode stores a gap
                                // from the line price, rounded half-up to decDigits. The float
                                // passes through its decimal string into BigDecimal, so 1.235 with
                                // two digits, for example, becomes 1.24.
                                if(stopWinLossParam.getExitJudgeMode().equals("s")){
                                    dataSet.stopWinValue = (float) stopWinLossParam.getExitJudgeLength();
                                }else{
                                    dataSet.stopWinGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getPriceGap(priceTick,dataSet.yValue))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                }

                                dataSet.hasStopWin = true;
                            } else if (cond22.getFirst().equals("stoploss")) {
                                StopWinLossParam stopWinLossParam = (StopWinLossParam) cond22.getSecond();

                                if(stopWinLossParam.getExitJudgeMode().equals("s")){
                                    dataSet.stopLossValue = (float) stopWinLossParam.getExitJudgeLength();
                                }else{
                                    dataSet.stopLossGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getPriceGap(priceTick,dataSet.yValue))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                }

                                dataSet.hasStopLoss = true;
                            } else if (cond22.getFirst().equals("trailwin")) {
                                TrailWinParam stopWinLossParam = (TrailWinParam) cond22.getSecond();

                                // Mode "a" gives a once-track gap. Any other mode sets a target
                                // track, either as an absolute price or as the line price plus the
                                // gap for buys and minus it for sells. For example, a line at 100
                                // with gap 5 gives a buy target of 105 and a sell target of 95.
                                // The trail gap is then measured at that target price.
                                if(stopWinLossParam.getWinJudgeMode().equals("a")){
                                    dataSet.onceTrackGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getOncePriceGap(priceTick, dataSet.yValue, dataSet.count, memberBean.getVolumeMutiple()))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                    dataSet.hasOnceTrack = true;
                                } else {
                                    float destTrackPrice = 0.0f;
                                    if(stopWinLossParam.getWinJudgeMode().equals("s")){
                                        dataSet.destTrackValue = (float)stopWinLossParam.getWinJudgeLength();
                                        destTrackPrice = dataSet.destTrackValue;
                                    } else {
                                        dataSet.destTrackGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getDestPriceGap(priceTick, dataSet.yValue, dataSet.count, memberBean.getVolumeMutiple()))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                        if (dataSet.side.equals("Buy")) {
                                            destTrackPrice = dataSet.yValue + dataSet.destTrackGapValue;
                                        } else {
                                            destTrackPrice = dataSet.yValue - dataSet.destTrackGapValue;
                                        }
                                    }

                                    dataSet.hasDestTrack = true;

                                    dataSet.trackGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getTrackPriceGap(priceTick, destTrackPrice, dataSet.count, memberBean.getVolumeMutiple()))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                }
                            } else if (cond22.getFirst().equals("stopeven")) {
                                // The pullback part follows the same pattern as the target track:
                                // an absolute value or a side-signed gap, then a trailing gap
                                // measured at the resulting price.
                                TrailWinParam stopWinLossParam = (TrailWinParam) cond22.getSecond();

                                float stopEvenPrice = 0.0f;
                                if(stopWinLossParam.getWinJudgeMode().equals("s")){
                                    dataSet.stopEvenValue = (float)stopWinLossParam.getWinJudgeLength();
                                    stopEvenPrice = dataSet.stopEvenValue;
                                } else {
                                    dataSet.stopEvenGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getDestPriceGap(priceTick, dataSet.yValue, dataSet.count, memberBean.getVolumeMutiple()))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                                    if (dataSet.side.equals("Buy")) {
                                        stopEvenPrice = dataSet.yValue + dataSet.stopEvenGapValue;
                                    } else {
                                        stopEvenPrice = dataSet.yValue - dataSet.stopEvenGapValue;
                                    }
                                }

                                dataSet.hasStopEven = true;
                                dataSet.evenGapValue = new BigDecimal(String.valueOf((float)stopWinLossParam.getTrackPriceGap(priceTick, stopEvenPrice, dataSet.count, memberBean.getVolumeMutiple()))).setScale(dataSet.decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                            }
                        }
                    }
                }
            }
        }

        // If the old selection matched no rebuilt order, it is finished here so no stale line
        // stays selected and chart drag comes back.
        if (this.currentDataSet != null) {
            if (!hasCurrentOrder) {
                this.completeCurrentOrder();
            }
        }
        this.sendDataSets();
    }

    /**
     * Turns a judged input into a price level. The sign starts at 1, becomes -1 for a buy and
     * flips again for a loss, so buy-win and sell-loss move down while buy-loss and sell-win move
     * up. Mode "p" is a percentage of price, "j" a count of ticks, and "b" an amount divided by
     * value per tick. Any other mode returns the input as the price itself.
     */
    private double calcSpecPrice(boolean isBuyDirection, boolean isWin, String judgeMode, double judgeInput, double price, long closeVol) {
        double calcPrice = judgeInput;

        if(judgeMode.equals("p") || judgeMode.equals("j") || judgeMode.equals("b")) {
            int result = 1;

            if(isBuyDirection) result = -1;

            if(!isWin) result *= -1;

            if(judgeMode.equals("p")) {
                // percentage offset, aligned to the price tick
                calcPrice = price + Math.abs(price) * judgeInput * 0.01 * result;

                // For example, price 100 with input 2 on a buy win gives 100 + 100×2×0.01×(−1) =
                // 98, which calcStepDouble then aligns to the contract tick.
                return EditNumberFragment.calcStepDouble(calcPrice, memberBean.getPriceTick());
            } else if(judgeMode.equals("j")) {
                // For example, price 100, input 5 and tick 0.5 on a sell win give 100 + 5×0.5 =
                // 102.5.
                calcPrice = price + judgeInput * memberBean.getPriceTick() * result;
            } else {
                // For example, input 1000, multiple 10, volume 2 and tick 0.5 give 1000/(10×2×0.5)
                // = 100 ticks, so a buy win lands at price − 50. The distance is rounded to whole
                // ticks, and because the division is in double a zero divisor does not throw.
                double distance = judgeInput / (memberBean.getVolumeMutiple() * closeVol * memberBean.getPriceTick());

                calcPrice = price + Math.round(distance) * memberBean.getPriceTick() * result;
            }

            return calcPrice;
        } else {
            return judgeInput;
        }
    }

    /**
     * Forwards the scroll flag through the callback only while drawing has started.
     */
    private void setChartViewScrollEnabled(boolean enabled) {
        if (drawLineOrderStatus == DrawLineOrderStatus.DrawStatusEnd) {
            return;
        }
        if(callback != null) {
            callback.sendDataCrossModule(new TBRouterParamBean("enableScrolled",enabled));
        }
    }

    /**
     * Posts every line, not only the filtered ones, together with the filter and the position. A
     * null filter or position is replaced by an empty set or an empty PositionField.
     */
    public void sendDataSets() {
        if (mPositionField == null) {
            EventBus.getDefault().post(new PaintOrderShowOrderEvent(this.lineDrawDataSets,showOrderSets == null?new HashSet<>():showOrderSets,new PositionField()));
        } else {
            EventBus.getDefault().post(new PaintOrderShowOrderEvent(this.lineDrawDataSets,showOrderSets == null?new HashSet<>():showOrderSets,mPositionField));
        }
    }

    /**
     * Decides which dialog a finished tap or drag should open, from the current line's state, its
     * drag target and where it ended. Any path that picks no dialog falls through to the end,
     * which clears the drag target and returns UnKnow.
     */
    public CondOrderDialogType onChartGestureEnd(MotionEvent me) {
        if (currentDataSet == null) {
            return CondOrderDialogType.UnKnow;
        }

        // For an unsaved line started from a position line, a price on the profit side of the last
        // price opens stop-win and the other side opens stop-loss. |yValue| must exceed 1, so a
        // line still near zero opens nothing. For example, with a long position and last price
        // 100, a line at 105 opens AddWinLossOrder_Win_Dest and a line at 95 opens
        // AddWinLossOrder_Loss_Once.
        if (this.currentDataSet.orderLineStatus == DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
            if (selectedPositionLine.equals("long")) {
                if (this.currentDataSet.lastPrice < this.currentDataSet.yValue && Math.abs(this.currentDataSet.yValue) > 1.0f) {
                    return CondOrderDialogType.AddWinLossOrder_Win_Dest;
                } else if (this.currentDataSet.lastPrice > this.currentDataSet.yValue && Math.abs(this.currentDataSet.yValue) > 1.0f) {
                    return CondOrderDialogType.AddWinLossOrder_Loss_Once;
                }
            } else if (selectedPositionLine.equals("short")) {
                if (this.currentDataSet.lastPrice > this.currentDataSet.yValue && Math.abs(this.currentDataSet.yValue) > 1.0f) {
                    return CondOrderDialogType.AddWinLossOrder_Win_Dest;
                } else if (this.currentDataSet.lastPrice < this.currentDataSet.yValue && Math.abs(this.currentDataSet.yValue) > 1.0f) {
                    return CondOrderDialogType.AddWinLossOrder_Loss_Once;
                }
            } else {
                // For a plain new order, a buy below the last price or a sell above it opens the
                // target dialog, and the opposite case opens the once-track dialog. A line exactly
                // at the last price opens nothing.
                if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.lastPrice > this.currentDataSet.yValue ||
                        (this.currentDataSet.side.equals("Sell") && this.currentDataSet.lastPrice < this.currentDataSet.yValue))) {
                    return CondOrderDialogType.AddCondOrder_DestTrack;
                } else if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.lastPrice < this.currentDataSet.yValue ||
                        (this.currentDataSet.side.equals("Sell") && this.currentDataSet.lastPrice > this.currentDataSet.yValue))) {
                    return CondOrderDialogType.AddCondOrder_OnceTrack;
                }
            }
        } else {
            // When a saved order's main line is dragged, each win-loss type accepts the drag only
            // on its allowed side of the last price.
            if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_PRICE ) {
                if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPLOSS) {
                    if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice) {
                        return CondOrderDialogType.AdjustWinLossOrder_StopLoss;
                    }
                } else if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPWIN) {
                    if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice) {
                        return CondOrderDialogType.AdjustWinLossOrder_StopWin;
                    }
                } else if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_ONCE_TRIGGER) {
                    if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY> this.currentDataSet.lastPrice) {
                        return CondOrderDialogType.AdjustWinLossOrder_OnceTrack;
                    }
                }else if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER) {

                    // When the target-track gap is 1 (within 0.001), the drag is split at the line
                    // price. Moving past it toward profit adjusts the gap, and any other position
                    // adjusts the target price. Both branches return, so the last-price rule below
                    // is not reached.
                    if (Math.abs(this.currentDataSet.winLossOrderDestTrackGapValue - 1.0f) < 0.001) {
                        if(this.currentDataSet.side.equals("Buy")){
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.yValue) {
                                return CondOrderDialogType.AdjustWinLossOrder_DestTrack_Gap;
                            } else {
                                return CondOrderDialogType.AdjustWinLossOrder_DestTrack;
                            }
                        } else {
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                                return CondOrderDialogType.AdjustWinLossOrder_DestTrack_Gap;
                            } else {
                                return CondOrderDialogType.AdjustWinLossOrder_DestTrack;
                            }
                        }
                    }


                    if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY< this.currentDataSet.lastPrice) {
                        return CondOrderDialogType.AdjustWinLossOrder_DestTrack;
                    }
                } else if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN) {
                    // Same split for the pullback line when its gap is 1.
                    if (Math.abs(this.currentDataSet.winLossOrderStopEvenGapValue - 1.0f) < 0.001) {
                        if(this.currentDataSet.side.equals("Buy")){
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.yValue) {
                                return CondOrderDialogType.AdjustWinLossOrder_StopEven_Gap;
                            } else {
                                return CondOrderDialogType.AdjustWinLossOrder_StopEven;
                            }
                        } else {
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                                return CondOrderDialogType.AdjustWinLossOrder_StopEven_Gap;
                            } else {
                                return CondOrderDialogType.AdjustWinLossOrder_StopEven;
                            }
                        }
                    }

                    if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY< this.currentDataSet.lastPrice) {
                        return CondOrderDialogType.AdjustWinLossOrder_StopEven;
                    }
                } else {
                    // For other order types, dragging the trigger line above it for buys (at or
                    // below it for sells) offers whichever of stop-win, target track and pullback
                    // are still missing. The combinations are checked from most missing to one
                    // missing, and AdjustTriggerPrice is returned once all three exist.
                    if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY <= this.currentDataSet.yValue) {
                        if (!this.currentDataSet.hasStopWin && !this.currentDataSet.hasDestTrack && !this.currentDataSet.hasStopEven ) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopWin_DestTrack_StopEven;
                        } else if (!this.currentDataSet.hasStopWin && !this.currentDataSet.hasDestTrack ) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopWin_DestTrack;
                        } else if (!this.currentDataSet.hasStopWin && !this.currentDataSet.hasStopEven ) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopWin_StopEven;
                        } else if (!this.currentDataSet.hasDestTrack && !this.currentDataSet.hasStopEven ) {
                            return CondOrderDialogType.AdjustCondOrder_AddDestTrack_StopEven;
                        } else if (!this.currentDataSet.hasStopWin) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopWin;
                        } else if (!this.currentDataSet.hasDestTrack) {
                            return CondOrderDialogType.AdjustCondOrder_AddDestTrack;
                        } else if (!this.currentDataSet.hasStopEven) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopEven;
                        }else {
                            return CondOrderDialogType.AdjustTriggerPrice;
                        }
                    } else if (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY <= this.currentDataSet.yValue) {
                        // The opposite direction offers stop-loss and once-track while they are
                        // missing. When both exist, the trigger price may be adjusted only if
                        // canAdjustPrice allows it.
                        if (!this.currentDataSet.hasStopLoss && !this.currentDataSet.hasOnceTrack ) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopLoss_OnceTrack;
                        } else if (!this.currentDataSet.hasStopLoss ) {
                            return CondOrderDialogType.AdjustCondOrder_AddStopLoss;
                        } else if (!this.currentDataSet.hasOnceTrack ) {
                            return CondOrderDialogType.AdjustCondOrder_AddOnceTrack;
                        }else {
                            if (this.canAdjustPrice()) {
                                return CondOrderDialogType.AdjustTriggerPrice;
                            }
                        }
                    }
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_STOP_WIN) {
                // An absolute stop-win value always opens its dialog. A gap-based one opens it
                // only when dragged to the profit side of the line price: above for buys, below
                // for sells.
                if(this.currentDataSet.stopWinValue > 0.0f){
                    return CondOrderDialogType.AdjustStopWin;
                }else {
                    if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                        return CondOrderDialogType.AdjustStopWin;
                    }
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_STOP_LOSS) {
                // An absolute stop-loss value always opens its dialog. A gap-based one opens it
                // only when dragged to the loss side of the line price: below for buys, above for
                // sells.
                if(this.currentDataSet.stopLossValue > 0.0f){
                    return CondOrderDialogType.AdjustStopLoss;
                }else {
                    if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.yValue) {
                        return CondOrderDialogType.AdjustStopLoss;
                    }
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_ONCE_TRACK) {
                // The once-track line must end below the line price for buys and above it for
                // sells.
                if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < this.currentDataSet.yValue ||
                        this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.yValue) {
                    return CondOrderDialogType.AdjustOnceTrack;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_DEST_TRACK) {
                // When the trail gap is 1, the drag is split at the target price, which is
                // destTrackValue when set or else the line price plus or minus the gap. For
                // example, a buy at 100 with gap 5: above 105 adjusts the target, and at or below
                // 105 adjusts the track.
                if (Math.abs(this.currentDataSet.trackGapValue - 1.0f) < 0.001) {
                    if(this.currentDataSet.side.equals("Buy")){
                        if(this.currentDataSet.destTrackValue > 0.0f){
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.destTrackValue) {
                                return CondOrderDialogType.AdjustDestTrack;
                            } else {
                                return CondOrderDialogType.AdjustTrack;
                            }
                        }else {
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.yValue + this.currentDataSet.destTrackGapValue) {
                                return CondOrderDialogType.AdjustDestTrack;
                            } else {
                                return CondOrderDialogType.AdjustTrack;
                            }
                        }
                    } else {
                        if(this.currentDataSet.destTrackValue > 0.0f){
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.destTrackValue) {
                                return CondOrderDialogType.AdjustDestTrack;
                            } else {
                                return CondOrderDialogType.AdjustTrack;
                            }
                        }else {
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.yValue - this.currentDataSet.destTrackGapValue) {
                                return CondOrderDialogType.AdjustDestTrack;
                            } else {
                                return CondOrderDialogType.AdjustTrack;
                            }
                        }
                    }
                }

                // Otherwise an absolute target always opens AdjustDestTrack, while a gap target
                // needs the drag on the profit side of the line price.
                if(this.currentDataSet.destTrackValue > 0.0f){
                    return CondOrderDialogType.AdjustDestTrack;
                }else {
                    if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                        return CondOrderDialogType.AdjustDestTrack;
                    }
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_STOP_EVEN) {
                // When the pullback trail gap is 1, the drag is split at the pullback price,
                // chosen as for the target track above. Beyond it adjusts the pullback level, and
                // short of it adjusts the trailing pullback.
                if (Math.abs(this.currentDataSet.evenGapValue - 1.0f) < 0.001) {
                    if(this.currentDataSet.side.equals("Buy")){
                        if(this.currentDataSet.stopEvenValue > 0.0f){
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.stopEvenValue) {
                                return CondOrderDialogType.AdjustEvenTrack;
                            } else {
                                return CondOrderDialogType.AdjustEven;
                            }
                        }else {
                            if ( this.currentDataSet.currentDragY > this.currentDataSet.yValue + this.currentDataSet.stopEvenGapValue) {
                                return CondOrderDialogType.AdjustEvenTrack;
                            } else {
                                return CondOrderDialogType.AdjustEven;
                            }
                        }
                    } else {
                        if(this.currentDataSet.stopEvenValue > 0.0f){
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.stopEvenValue) {
                                return CondOrderDialogType.AdjustEvenTrack;
                            } else {
                                return CondOrderDialogType.AdjustEven;
                            }
                        }else {
                            if ( this.currentDataSet.currentDragY < this.currentDataSet.yValue - this.currentDataSet.stopEvenGapValue) {
                                return CondOrderDialogType.AdjustEvenTrack;
                            } else {
                                return CondOrderDialogType.AdjustEven;
                            }
                        }
                    }
                }

                // Otherwise an absolute pullback value always opens AdjustEvenTrack, while a
                // gap-based one needs the drag on the profit side of the line price.
                if(this.currentDataSet.stopEvenValue > 0.0f){
                    return CondOrderDialogType.AdjustEvenTrack;
                }else {
                    if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue ||
                            this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                        return CondOrderDialogType.AdjustEvenTrack;
                    }
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_TRACK) {
                // The track line is accepted only while it stays on the line's side of the target
                // price, below it for buys and above it for sells. The target is the same
                // absolute-or-gap price as above.
                if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < (this.currentDataSet.destTrackValue > 0.0f ? this.currentDataSet.destTrackValue:this.currentDataSet.yValue + this.currentDataSet.destTrackGapValue)
                || this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > (this.currentDataSet.destTrackValue > 0.0f ? this.currentDataSet.destTrackValue:this.currentDataSet.yValue - this.currentDataSet.destTrackGapValue))){
                    return CondOrderDialogType.AdjustTrack;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_EVEN) {
                // The pullback trail line uses the same rule against the pullback price.
                if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < (this.currentDataSet.stopEvenValue > 0.0f ? this.currentDataSet.stopEvenValue:this.currentDataSet.yValue + this.currentDataSet.stopEvenGapValue)
                || this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > (this.currentDataSet.stopEvenValue > 0.0f ? this.currentDataSet.stopEvenValue:this.currentDataSet.yValue - this.currentDataSet.stopEvenGapValue))){
                    return CondOrderDialogType.AdjustEven;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_ORDER_TRACK) {
                // Order track and order pullback drags must end below the last price for buys and
                // above it for sells.
                if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice
                        || this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice)) {
                    return CondOrderDialogType.AdjustOrderTrack;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_ORDER_EVEN) {
                if ((this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice
                        || this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice)) {
                    return CondOrderDialogType.AdjustOrderEven;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_WIN_LOSS_ORDER_DEST_TRACK_GAP) {
                // Win-loss gap lines must be dragged to the profit side of the line price: above
                // for buys, below for sells.
                if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue||
                        this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                    return CondOrderDialogType.AdjustWinLossOrder_DestTrack_Gap;
                }
            } else if (this.currentDataSet.dragType == DrawOrderDataSet.DragType.DRAG_TYPE_WIN_LOSS_ORDER_STOP_EVEN_GAP) {
                if (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue||
                        this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue) {
                    return CondOrderDialogType.AdjustWinLossOrder_StopEven_Gap;
                }
            }
        }
        // No dialog was chosen. Clearing the drag target stops a later drawCondOrder rebuild from
        // carrying this drag onto the new line.
        this.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
        return CondOrderDialogType.UnKnow;
    }


    /**
     * Tells whether a dragged trigger line may be moved; it expects currentDataSet to be set.
     * Price conditions always may. Target and pullback triggers may move within one track gap of
     * the line price: for example, a buy target trigger at 100 with gap 2 accepts drags above 98.
     * Everything else needs a buy drag above, or a sell drag below, the last price.
     */
    public boolean canAdjustPrice() {
        if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_PRICE) {
            return true;
        }
        if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_DEST_TRIGGER
                && (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue+this.currentDataSet.trackOrderGapValue
                    || this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue-this.currentDataSet.trackOrderGapValue)) {
            return true;
        }
        if (this.currentDataSet.orderType == DrawOrderDataSet.CondOrderType.COND_ORDER_TYPE_STOP_EVEN
                && (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.yValue+this.currentDataSet.evenOrderGapValue
                    || this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.yValue-this.currentDataSet.evenOrderGapValue)) {
            return true;
        }

        return (this.currentDataSet.side.equals("Buy") && this.currentDataSet.currentDragY > this.currentDataSet.lastPrice) ||
                (this.currentDataSet.side.equals("Sell") && this.currentDataSet.currentDragY < this.currentDataSet.lastPrice);
    }

    public boolean checkOrderStateIsStart() {
        return drawLineOrderStatus == DrawLineOrderStatus.DrawStatusStart;
    }

    /**
     * New lines start horizontally centred, at half the display width in pixels, with theme
     * colours for the line, text and title background. Callers fill in the price, side and order
     * fields.
     */
    DrawOrderDataSet createDataSet() {
        DrawOrderDataSet set = new DrawOrderDataSet(null, "draworder");

        DisplayMetrics display = Utils.getContext().getApplicationContext().getResources().getDisplayMetrics();

        float x = display.widthPixels / 2.0F;

        set.xValue = x;
        set.lineColor = ResourceUtils.getColor(R.color.char_line_text);
        set.textColor = ResourceUtils.getColor(R.color.base_background);
        set.titleBackgroundColor = ResourceUtils.getColor(R.color.transparent_chart_bg);

        return set;
    }
}
