/*
 * Keeps one order's price lines for a chart and turns touch positions into prices and drag
 * targets. yValue is the base price; the other lines sit at an absolute price when one is set
 * above zero, or else are offset by a stored gap from yValue or from another line, with the sign
 * chosen by whether side equals "Buy". canDragPoint and ifPointOnGraph share a set of private hit
 * tests. Each test compares the vertical pixel distance from the touch to one line with the
 * inherited delta. canDragPoint stores the grabbed line in dragType and the rounded touch price in
 * currentDragY, and later moves count only while they stay near currentDragY.
 */
package com.braretro.charting.data.draworder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.renderer.draw.DrawOrderRenderer;
import com.braretro.charting.utils.Transformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * State lives in public fields. Of the order's prices and drag state, this class writes only
 * yValue, currentDragY and dragType, and only reads the prices, gaps, side and flags, so those
 * must be filled in from outside before hit testing.
 */
public class DrawOrderDataSet extends BaseDrawDataSet {

    /**
     * Chooses how canDragPoint treats a touch: in the add state every touch above the 0.001 floor
     * moves yValue, while in the edit state a touch must land on a line first.
     */
    public enum OrderLineStatus {
        OrderLineStatusAdd,   //添加态
        OrderLineStatusEdit,  //编辑态
    }

    /**
     * Read only by getDragTypeName, to label a DRAG_TYPE_PRICE drag, and by ifPointOnTriggerPrice,
     * where the two win/loss tracking types let their show flags hide the trigger line.
     */
    public enum CondOrderType {
        COND_ORDER_TYPE_PRICE,                  //触发价
        COND_ORDER_TYPE_ONCE_TRIGGER,           //立即触发跟踪
        COND_ORDER_TYPE_DEST_TRIGGER,           //目标触发跟踪
        COND_ORDER_TYPE_STOP_EVEN,              //目标回撤
        COND_ORDER_TYPE_WIN_LOSS_STOPWIN,       //止盈
        COND_ORDER_TYPE_WIN_LOSS_STOPLOSS,      //止损
        COND_ORDER_TYPE_WIN_LOSS_ONCE_TRIGGER,  //止盈止损跟踪
        COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER,  //目标触发跟踪
        COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN,     //目标回撤
    }

    /**
     * Set by canDragPoint from the first hit test that matches, in that method's order, and turned
     * into a label by getDragTypeName.
     */
    public enum DragType {
        DRAG_TYPE_NONE,                             //没有拖动
        DRAG_TYPE_PRICE,                            //预订单触发价
        DRAG_TYPE_STOP_WIN,                         //止盈线
        DRAG_TYPE_STOP_LOSS,                        //止损线
        DRAG_TYPE_ONCE_TRACK,                       //立即跟踪线
        DRAG_TYPE_DEST_TRACK,                       //目标跟踪线
        DRAG_TYPE_TRACK,                            //目标跟踪线差价
        DRAG_TYPE_STOP_EVEN,                        //目标回撤线
        DRAG_TYPE_EVEN,                             //回撤线差价
        DRAG_TYPE_ORDER_TRACK,                      //预订单目标跟踪线
        DRAG_TYPE_ORDER_EVEN,                       //预订单目标回撤线
        DRAG_TYPE_WIN_LOSS_ORDER_DEST_TRACK_GAP,    //止盈/止损预订单目标跟踪线
        DRAG_TYPE_WIN_LOSS_ORDER_STOP_EVEN_GAP,     //止盈/止损预订单目标回撤线
    }

    /**
     * Set to the add state by the constructor; canDragPoint branches on it.
     */
    public OrderLineStatus orderLineStatus;                 //标记是添加态还是编辑态

    /**
     * showDestLine and showEvenLine gate the tracking and pullback order-line hit tests, while the
     * two winloss flags instead gate the trigger-price hit test for their matching order types.
     * All four start true.
     */
    public boolean showDestLine;                            //目标跟踪线
    public boolean showEvenLine;                            //目标回撤线
    public boolean showDestLine_winloss;                         //止盈/止损目标跟踪线
    public boolean showEvenLine_winloss;                         //止盈/止损目标回撤线

    /**
     * DRAG_TYPE_NONE means no line is held; while it holds any other value in the edit state,
     * canDragPoint only checks the touch against currentDragY.
     */
    public DragType dragType = DragType.DRAG_TYPE_NONE;            //标记拖动了哪条线
    /**
     * Rounded price of the touch that started or continued a drag, not the price of the line that
     * was grabbed; ifPointOnDragY hit-tests against it.
     */
    public float currentDragY;                      //当前拖到的Y值

    /**
     * Base price that the gaps are measured from, and also the trigger-price line itself. Written
     * by onChartSingleTapped and by canDragPoint in the add state, each time rounded to decDigits
     * places.
     */
    public float yValue;                            //Y值

    /**
     * These two gaps are offsets from yValue; a magnitude under 0.001 makes the matching hit test
     * treat the line as absent. For a "Buy" side with yValue 100, a stop-win gap of 5 puts that
     * line at 105 and a stop-loss gap of 5 at 95; other sides swap the signs.
     */
    public float stopWinGapValue;                   //止盈线差价
    public float stopLossGapValue;                  //止损线差价

    public float onceTrackGapValue;                 //立即跟踪线差价
    public float destTrackGapValue;                 //目标跟踪线差价

    /**
     * Offset from the target tracking line rather than from yValue; ifPointOnTrackLine subtracts
     * it for "Buy" and adds it otherwise. evenGapValue works the same way against the pullback
     * line.
     */
    public float trackGapValue;                     //跟踪独有字段差价

    public float stopEvenGapValue;                  //目标回撤线差价
    public float evenGapValue;                      //回撤独有字段差价

    /**
     * These order-line gaps are subtracted from yValue for "Buy" and added otherwise, unlike the
     * win/loss order gaps below, which add for "Buy".
     */
    public float trackOrderGapValue;                //跟踪线预下单线差价
    public float evenOrderGapValue;                 //回撤线预下单线差价

    public float winLossOrderDestTrackGapValue;     //止盈/止损目标跟踪线预下单线差价
    public float winLossOrderStopEvenGapValue;      //止盈/止损目标回撤线预下单线差价

    public int titleBackgroundColor;                //标题背景颜色

    public float xValue;

    public float lastPrice;

    public YAxis yAxis;

    public Bitmap bitmap;

    /**
     * Compared with "Buy" through equals by every hit test that places a line from a gap, so it
     * must be non-null when they run; any value other than "Buy" takes the opposite-sign branch.
     */
    public String side;                             //判断单子的方向

    public int count;
    public int lineColor = Color.GRAY;             //线颜色
    public int textColor = Color.WHITE;             //text颜色
    public float selectLineWidth = 4;               //选中的线宽度

    /**
     * Scale for the half-up rounding of touch prices into yValue and currentDragY; with the
     * default of 1, a touch at 12.35 is stored as 12.4.
     */
    public int decDigits = 1;                       //小数精度

    public int textBackGroundColor = Color.RED;     //文字背景

    public double priceTick = -0.1;                  //价格精度

    public String orderStatus;                   //状态字段
    public String orderStatusDesc;               //状态描述

    public String condDes;                       //触发条件描述
    public long condId;                         //预订单后台条件单号

    /**
     * These absolute prices default to -1, meaning unset. When one is above zero, its hit test
     * uses it directly and ignores the gap and side. destTrackValue and stopEvenValue also anchor
     * the tracking and pullback difference lines.
     */
    public float stopWinValue = -1;                   //需求中的止盈
    public float stopLossValue = -1;                  //需求中的止损
    public float destTrackValue = -1;                 //需求中的目标跟踪
    public float stopEvenValue = -1;                  //需求中的目标回撤

    public CondOrderType orderType = CondOrderType.COND_ORDER_TYPE_PRICE;

    public boolean hasStopWin = false;
    public boolean hasStopLoss = false;
    public boolean hasOnceTrack = false;
    public boolean hasDestTrack = false;
    public boolean hasStopEven = false;

    public int serialNumber = 0;

    public String comb;

    /**
     * Beyond the base setup, clears dragType, starts in the add state and sets all four show flags
     * true, so at first no line is hidden by a flag.
     */
    public DrawOrderDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        dragType = DragType.DRAG_TYPE_NONE;

        orderLineStatus = OrderLineStatus.OrderLineStatusAdd;
        showDestLine = true;
        showEvenLine = true;
        showDestLine_winloss = true;
        showEvenLine_winloss = true;
    }

    /**
     * Label for the line being dragged. DRAG_TYPE_PRICE is the only case whose text depends on
     * orderType. Every branch of its if-chain ends in break, so it never falls into the stop-win
     * case. DRAG_TYPE_NONE and an orderType outside the chain leave str as the empty string it
     * started with.
     */
    public String getDragTypeName() {
        String str = "";
        switch (this.dragType) {
            case DRAG_TYPE_NONE:
                break;
            case DRAG_TYPE_PRICE:
                if (this.orderType == CondOrderType.COND_ORDER_TYPE_PRICE) {
                    str = "触发价";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_ONCE_TRIGGER) {
                    str = "立即跟踪";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_DEST_TRIGGER) {
                    str = "目标跟踪价差";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_STOP_EVEN) {
                    str = "目标回撤价差";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPWIN) {
                    str = "止盈";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPLOSS) {
                    str = "止损";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_ONCE_TRIGGER) {
                    str = "立即跟踪";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER) {
                    str = "目标跟踪";
                    break;
                } else if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN) {
                    str = "目标回撤";
                    break;
                } else {
                    str = "";
                    break;
                }
            case DRAG_TYPE_STOP_WIN:
                str = "止盈线";
                break;
            case DRAG_TYPE_STOP_LOSS:
                str = "止损线";
                break;
            case DRAG_TYPE_ONCE_TRACK:
                str = "立即跟踪线";
                break;
            case DRAG_TYPE_DEST_TRACK:
                str = "目标跟踪线";
                break;
            case DRAG_TYPE_STOP_EVEN:
                str = "目标回撤线";
                break;
            case DRAG_TYPE_TRACK:
                str = "跟踪线价差";
                break;
            case DRAG_TYPE_EVEN:
                str = "回撤线价差";
                break;
            case DRAG_TYPE_ORDER_TRACK:
                str = "目标跟踪";
                break;
            case DRAG_TYPE_ORDER_EVEN:
                str = "目标回撤";
                break;
            case DRAG_TYPE_WIN_LOSS_ORDER_DEST_TRACK_GAP:
                str = "目标跟踪单价差";
                break;
            case DRAG_TYPE_WIN_LOSS_ORDER_STOP_EVEN_GAP:
                str = "目标回撤单价差";
                break;
        }
        return str;
    }

    /**
     * Sets yValue to the tapped price rounded to decDigits, whatever the line status or drag
     * state; the paint status, candle list and auction flag are not used.
     */
    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus chartPaintStatus, Transformer transformer, ArrayList<CandleEntry> yVals, boolean drawAllAuctions) {

        // Without a transformer there is no pixel-to-price mapping, so the tap is ignored and
        // yValue keeps its value.
        if (transformer == null) return;

        Entry point = this.pixelsToValue(event.getX(), event.getY(), transformer); //point为值

        //保留小数点位数
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
        // The float is passed through String.valueOf before BigDecimal, so rounding works on its
        // printed decimal digits rather than its binary expansion; 12.35 with decDigits 1 becomes
        // 12.4.
        this.yValue = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Decides whether a touch at pixel (x, y) starts or continues a drag, and updates the price
     * fields as it goes. It returns false without a transformer or when the touch price is below
     * 0.001. In the edit state with no drag held, it tries the line hit tests in a fixed order;
     * the first match sets dragType and currentDragY, so where lines lie within delta of each
     * other the earlier test wins. With a drag held, it succeeds only near currentDragY.
     */
    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus chartPaintStatus, boolean drawAllAuctions, Transformer transformer, ArrayList<CandleEntry> yVals, boolean mShowDrawOrderSelectView) {

        if (transformer == null) return false;

        Entry point = this.pixelsToValue(x, y, transformer); //point为值

        // Touches that map to prices under 0.001, including zero and negatives, are refused in
        // every state.
        if (point.getY() < 0.001) {
            return false;
        }

        // In the add state a touch moves the whole order: yValue follows it, lines built from gaps
        // move with it, lines at an absolute price stay put, and dragType is left unchanged.
        if (orderLineStatus == OrderLineStatus.OrderLineStatusAdd) {
            //保留小数点位数
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
            this.yValue = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
            return true;
        } else if (dragType == DragType.DRAG_TYPE_NONE) {
            // Tests the same twelve lines as ifPointOnGraph but in a different order. currentDragY
            // takes the touch price, not the matched line's price, so later moves are measured
            // from where the finger went down.
            if (ifPointOnTriggerPrice(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_PRICE;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;
            } else if (ifPointOnStopWinLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_STOP_WIN;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了止盈线
            } else if (ifPointOnStopLossLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_STOP_LOSS;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了止损线
            } else if (ifPointOnOnceTrackLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_ONCE_TRACK;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了立即跟踪线
            } else if (ifPointOnDestTrackLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_DEST_TRACK;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了目标跟踪线
            } else if (ifPointOnTrackLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_TRACK;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了跟踪差价
            } else if (ifPointOnStopEvenLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_STOP_EVEN;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了目标回撤
            } else if (ifPointOnEvenLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_EVEN;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了回撤差价
            } else if (ifPointOnTrackOrderLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_ORDER_TRACK;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了目标跟踪差价
            } else if (ifPointOnEvenOrderLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_ORDER_EVEN;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了目标回撤差价
            } else if (ifPointOnWinLossOrderDestTrackGapLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_WIN_LOSS_ORDER_DEST_TRACK_GAP;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了止盈/止损目标跟踪差价
            } else if (ifPointOnWinLossOrderStopEvenGapLine(x, y, transformer)) {
                this.dragType = DragType.DRAG_TYPE_WIN_LOSS_ORDER_STOP_EVEN_GAP;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;  //点在了止盈/止损目标回撤差价
            }
        } else {
            // With a drag already held, the touch must stay within delta of currentDragY, which
            // then follows it; a touch that strays farther returns false while dragType stays as
            // it was.
            if (ifPointOnDragY(x, y, transformer)) {
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(point.getY()));
                this.currentDragY = bigDecimal.setScale(decDigits, BigDecimal.ROUND_HALF_UP).floatValue();
                return true;
            }
        }

        // Reached in the edit state when no line matched, or when a held drag lost the touch.
        return false;
    }

    /**
     * Always false; this data set never reports an end to adding.
     */
    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {
        return false;
    }

    /**
     * True when the touch is within delta of any of the twelve lines. It returns on the first
     * match and changes no fields, so unlike canDragPoint it has no side effects.
     */
    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {

        if (transformer == null) return false;

        if (ifPointOnTriggerPrice(x, y, transformer)) {
            return true;  //点在了价格线上
        }

        if (ifPointOnStopWinLine(x, y, transformer)) {
            return true;  //点在了止盈线上
        }

        if (ifPointOnStopLossLine(x, y, transformer)) {
            return true;  //点在了止损线上
        }

        if (ifPointOnOnceTrackLine(x, y, transformer)) {
            return true;  //点在了立即跟踪线上
        }

        if (ifPointOnDestTrackLine(x, y, transformer)) {
            return true;  //点在了目标跟踪线上
        }

        if (ifPointOnTrackLine(x, y, transformer)) {
            return true;  //点在了跟踪差价
        }

        if (ifPointOnTrackOrderLine(x, y, transformer)) {
            return true;  //点在了跟踪预订单线
        }

        if (ifPointOnWinLossOrderDestTrackGapLine(x, y, transformer)) {
            return true;  //点在了止盈止损目标跟踪单线上
        }

        if (ifPointOnStopEvenLine(x, y, transformer)) {
            return true; //点在了目标回撤线
        }

        if (ifPointOnEvenLine(x, y, transformer)) {
            return true; //点在了回撤差价
        }

        if (ifPointOnWinLossOrderStopEvenGapLine(x, y, transformer)) {
            return true;  //点在了止盈止损目标回撤单线上
        }

        if (ifPointOnEvenOrderLine(x, y, transformer)) {
            return true; //点在了回撤预订单线
        }
        return false;
    }

    /**
     * The trigger line sits at yValue itself and needs no side or gap. It is hidden from hit
     * testing only for the two win/loss tracking order types whose winloss show flag is off; other
     * order types ignore those flags.
     */
    private boolean ifPointOnTriggerPrice(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER && !showDestLine_winloss) {
            return false;
        }

        if (this.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN && !showEvenLine_winloss) {
            return false;
        }

        // Only the Y of the converted pixel is used. Both points share the touch x, so the
        // distance is just the vertical pixel gap, and a touch anywhere across the width counts.
        // Example: a line at pixel y 300 and a touch at 310 give a distance of 10, which is a hit
        // only if delta is above 10, since the test is strict.
        PointF pixel = pointValueToPixel(new Entry(0, this.yValue), transformer);
        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }
        return false;
    }

    /**
     * Public check that canDragPoint uses while a drag is held; it measures against currentDragY,
     * the last accepted touch price, rather than any stored line price.
     */
    public boolean ifPointOnDragY(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        PointF pixel = pointValueToPixel(new Entry(0, this.currentDragY), transformer);
        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }
        return false;
    }

    /**
     * Stop-win line: stopWinValue when above zero, otherwise yValue plus the gap for "Buy" and
     * minus it for other sides. With no absolute price and a gap under 0.001 there is no line to
     * hit.
     */
    private boolean ifPointOnStopWinLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        PointF pixel;

        if (this.stopWinValue > 0) {
            pixel = pointValueToPixel(new Entry(0, this.stopWinValue), transformer);
        } else {
            if (side.equals("Buy")) {
                if (Math.abs(this.stopWinGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.stopWinGapValue), transformer);
                }
            } else {
                if (Math.abs(this.stopWinGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.stopWinGapValue), transformer);
                }
            }
        }

        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }

        return false;
    }

    /**
     * Mirror of the stop-win test with the signs reversed. For "Buy" with yValue 100 and
     * stopLossGapValue 5 the line is at 95, and for other sides it is at 105; a stopLossValue
     * above zero overrides both.
     */
    private boolean ifPointOnStopLossLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        PointF pixel;

        if (this.stopLossValue > 0) {
            pixel = pointValueToPixel(new Entry(0, this.stopLossValue), transformer);
        } else {
            if (side.equals("Buy")) {
                if (Math.abs(this.stopLossGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.stopLossGapValue), transformer);
                }
            } else {
                if (Math.abs(this.stopLossGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.stopLossGapValue), transformer);
                }
            }
        }

        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }
        return false;
    }

    /**
     * The immediate tracking line has no absolute price. It is yValue minus the gap for "Buy" and
     * plus it otherwise, and is absent while the gap is under 0.001.
     */
    private boolean ifPointOnOnceTrackLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (Math.abs(this.onceTrackGapValue) < 0.001) {  //如果跟踪线值<0.001表示没有
            return false;
        } else {
            PointF pixel;

            if (side.equals("Buy")) {
                pixel = pointValueToPixel(new Entry(0, this.yValue - this.onceTrackGapValue), transformer);
            } else {
                pixel = pointValueToPixel(new Entry(0, this.yValue + this.onceTrackGapValue), transformer);
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Same shape as the stop-win test: destTrackValue when above zero, otherwise yValue plus the
     * gap for "Buy" and minus it for other sides.
     */
    private boolean ifPointOnDestTrackLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        PointF pixel;

        if (this.destTrackValue > 0) {
            pixel = pointValueToPixel(new Entry(0, this.destTrackValue), transformer);
        } else {
            if (side.equals("Buy")) {
                if (Math.abs(this.destTrackGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.destTrackGapValue), transformer);
                }
            } else {
                if (Math.abs(this.destTrackGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.destTrackGapValue), transformer);
                }
            }
        }

        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }
        return false;
    }

    /**
     * Same shape again, using stopEvenValue or stopEvenGapValue; the gap adds for "Buy" and
     * subtracts otherwise.
     */
    private boolean ifPointOnStopEvenLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        PointF pixel;

        if (this.stopEvenValue > 0) {
            pixel = pointValueToPixel(new Entry(0, this.stopEvenValue), transformer);
        } else {
            if (side.equals("Buy")) {
                if (Math.abs(this.stopEvenGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.stopEvenGapValue), transformer);
                }
            } else {
                if (Math.abs(this.stopEvenGapValue) < 0.001) {
                    return false;
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.stopEvenGapValue), transformer);
                }
            }
        }

        PointF point1 = new PointF(x, pixel.y);
        PointF point2 = new PointF(x, y);

        float distance = calDistanceBetweenPoints(point1, point2);

        if (distance < delta) {
            return true;
        }
        return false;
    }

    /**
     * Difference line hung off the target tracking line. Its anchor is destTrackValue when above
     * zero, otherwise yValue plus or minus destTrackGapValue; trackGapValue is then subtracted for
     * "Buy" and added otherwise. For "Buy" with yValue 100, destTrackGapValue 10 and trackGapValue
     * 3 the line is at 107; with destTrackValue 120 it is at 117. Only trackGapValue is checked
     * against 0.001, so a zero target gap anchors the line on yValue.
     */
    private boolean ifPointOnTrackLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (Math.abs(this.trackGapValue) < 0.001) {  //如果跟踪线值<0.001表示没有
            return false;
        } else {
            PointF pixel;
            if (this.destTrackValue > 0) {

                if (side.equals("Buy")) {
                    pixel = pointValueToPixel(new Entry(0, this.destTrackValue - this.trackGapValue), transformer);
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.destTrackValue + this.trackGapValue), transformer);
                }
            } else {
                if (side.equals("Buy")) {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.destTrackGapValue - this.trackGapValue), transformer);
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.destTrackGapValue + this.trackGapValue), transformer);
                }
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Built like the tracking difference line, anchored on stopEvenValue or on yValue plus or
     * minus stopEvenGapValue, then offset by evenGapValue, subtracted for "Buy" and added
     * otherwise.
     */
    private boolean ifPointOnEvenLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (Math.abs(this.evenGapValue) < 0.001) {  //如果回撤线值<0.001表示没有
            return false;
        } else {
            PointF pixel;
            if (this.stopEvenValue > 0) {

                if (side.equals("Buy")) {
                    pixel = pointValueToPixel(new Entry(0, this.stopEvenValue - this.evenGapValue), transformer);
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.stopEvenValue + this.evenGapValue), transformer);
                }
            } else {
                if (side.equals("Buy")) {
                    pixel = pointValueToPixel(new Entry(0, this.yValue + this.stopEvenGapValue - this.evenGapValue), transformer);
                } else {
                    pixel = pointValueToPixel(new Entry(0, this.yValue - this.stopEvenGapValue + this.evenGapValue), transformer);
                }
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Win/loss target tracking order line: yValue plus the gap for "Buy" and minus it otherwise,
     * with no absolute-price override and no show-flag check.
     */
    private boolean ifPointOnWinLossOrderDestTrackGapLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (Math.abs(this.winLossOrderDestTrackGapValue) < 0.001) {
            return false;
        } else {
            PointF pixel;

            if (side.equals("Buy")) {
                pixel = pointValueToPixel(new Entry(0, this.yValue + this.winLossOrderDestTrackGapValue), transformer);
            } else {
                pixel = pointValueToPixel(new Entry(0, this.yValue - this.winLossOrderDestTrackGapValue), transformer);
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Same as the win/loss tracking order line, but using winLossOrderStopEvenGapValue.
     */
    private boolean ifPointOnWinLossOrderStopEvenGapLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (Math.abs(this.winLossOrderStopEvenGapValue) < 0.001) {
            return false;
        } else {
            PointF pixel;

            if (side.equals("Buy")) {
                pixel = pointValueToPixel(new Entry(0, this.yValue + this.winLossOrderStopEvenGapValue), transformer);
            } else {
                pixel = pointValueToPixel(new Entry(0, this.yValue - this.winLossOrderStopEvenGapValue), transformer);
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike the win/loss order lines, this one is skipped entirely when showDestLine is false,
     * and its gap is subtracted from yValue for "Buy". For "Buy" with yValue 100 and
     * trackOrderGapValue 4 the line is at 96.
     */
    private boolean ifPointOnTrackOrderLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (!showDestLine) {
            return false;
        }

        if (Math.abs(this.trackOrderGapValue) < 0.001) {
            return false;
        } else {
            PointF pixel;

            if (side.equals("Buy")) {
                pixel = pointValueToPixel(new Entry(0, this.yValue - this.trackOrderGapValue), transformer);
            } else {
                pixel = pointValueToPixel(new Entry(0, this.yValue + this.trackOrderGapValue), transformer);
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    /**
     * Counterpart of the tracking order line, gated by showEvenLine and placed at yValue minus
     * evenOrderGapValue for "Buy" and plus it otherwise.
     */
    private boolean ifPointOnEvenOrderLine(float x, float y, Transformer transformer) {
        if (transformer == null) return false;

        if (!showEvenLine) {
            return false;
        }

        if (Math.abs(this.evenOrderGapValue) < 0.001) {
            return false;
        } else {
            PointF pixel;

            if (side.equals("Buy")) {
                pixel = pointValueToPixel(new Entry(0, this.yValue - this.evenOrderGapValue), transformer);
            } else {
                pixel = pointValueToPixel(new Entry(0, this.yValue + this.evenOrderGapValue), transformer);
            }

            PointF point1 = new PointF(x, pixel.y);
            PointF point2 = new PointF(x, y);

            float distance = calDistanceBetweenPoints(point1, point2);

            if (distance < delta) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTextContent(String text) {

    }

    /**
     * Drawing is left to the static DrawOrderRenderer.drawLinear, which receives this data set
     * along with the canvas and transformer.
     */
    @Override
    public void drawLinear(Canvas c, Transformer trans) {

        DrawOrderRenderer.drawLinear(c, this, trans);
    }
}
