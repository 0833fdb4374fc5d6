/*
 * Draws one conditional order onto a chart canvas as horizontal price lines with text labels. The
 * lines are the main order line with its boxed description, an optional preview line while the
 * user drags, and one extra line for each stop-loss, take-profit, tracking or retracement level
 * the data set carries, either as an absolute price or as a gap from the order price. drawLinear
 * turns each price into a pixel y through the Transformer and pins prices outside the y-axis range
 * just inside the top or bottom edge. Every shown price goes through getString, which snaps it to
 * the price tick with calcStepDouble and then fixes the decimals. The two Paint objects are
 * recolored by section after section, so later drawing depends on what earlier sections left set.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet.CondOrderType;
import com.braretro.charting.data.draworder.DrawOrderDataSet.DragType;
import com.braretro.charting.data.draworder.DrawOrderDataSet.OrderLineStatus;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.math.BigDecimal;

/**
 * Holds only static helpers and no fields, so nothing is kept between calls; each drawLinear call
 * builds its own Paint objects.
 */
public class DrawOrderRenderer {
    /**
     * Draws every line the data set asks for onto c, in a fixed order, so later lines paint over
     * earlier ones where they overlap. The transformer must map (x, price) pairs to pixels; only
     * the y of each pair is used and x is always passed as 0. Every gap block calls
     * dataSet.side.equals, so side has to be non-null whenever any gap field is set. The
     * comparison with "Buy" is case-sensitive, and any other value takes the sell direction.
     */
    public static void drawLinear(Canvas c , DrawOrderDataSet dataSet, Transformer transformer) {
        // A highlighted order gets the wider selectLineWidth, and the dash is also dropped for it
        // below.
        float lineWidth = dataSet.highlight ? dataSet.selectLineWidth : dataSet.lineWidth;
        Paint mDrawOrderPaint = new Paint();
        mDrawOrderPaint.setStyle(Paint.Style.FILL);
        mDrawOrderPaint.setColor(dataSet.lineColor);
        mDrawOrderPaint.setStrokeWidth(lineWidth);

        // pos and topPosition end up holding the pixel y of the axis minimum and maximum, which
        // serve as clamp targets for out-of-range prices. Without a yAxis they stay zero, but
        // every later read of them is inside the same null check, so that case never uses them.
        float[] pos = new float[2];
        pos[0] = 0;
        float[] topPosition = new float[2];
        topPosition[0] = 0;
        if(dataSet.yAxis!=null) {
            pos[1] = dataSet.yAxis.getAxisMinimum();
            topPosition[1] = dataSet.yAxis.getAxisMaximum();
            transformer.pointValuesToPixel(pos);
            transformer.pointValuesToPixel(topPosition);
        }
        // This paint draws all label text. Its color is changed many times further down, so each
        // section's text color is whatever was set last.
        Paint mDrawOrderTextPaint = new Paint();
        mDrawOrderTextPaint.setStyle(Paint.Style.FILL);
        mDrawOrderTextPaint.setColor(dataSet.textColor);
        mDrawOrderTextPaint.setTextSize(dataSet.descripeTextSize);
        // This paint fills the rounded label boxes. Both branches of the status check replace
        // lineColor with textBackGroundColor before any box is drawn.
        Paint blackPaint = new Paint();
        blackPaint.setColor(dataSet.lineColor);
        mDrawOrderPaint.setAntiAlias(true);
        mDrawOrderTextPaint.setAntiAlias(true);
        // A shadow with radius 5 and zero offset draws a halo in titleBackgroundColor behind each
        // glyph, separating label text from whatever lies under it.
        mDrawOrderTextPaint.setShadowLayer(5f, 0, 0, dataSet.titleBackgroundColor);
        blackPaint.setAntiAlias(true);
        // A highlighted order gets a solid line; otherwise the line is dashed, 10 px on and 10 px
        // off, starting at phase 0.
        if (dataSet.highlight) {
            mDrawOrderPaint.setPathEffect(null);
        } else {
            mDrawOrderPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        }
        // pts carries the main order price and then its pixel y. It is clamped below once the axis
        // range is known.
        float[] pts = new float[2];
        pts[0] = 0;
        pts[1] = dataSet.yValue;
        transformer.pointValuesToPixel(pts);
        // title only gets a value in edit status and only for the five win/loss order types; in
        // every other case it stays empty. The boxed gap labels further down append title as well,
        // so they show a type name only under those same conditions.
        String orderDes = "";
        String title = "";
        // In edit status the label is "#serial statusDesc price title" plus, when count > 0, two
        // spaces, condDes, the count and the unit suffix. For example, serial 3, price 3512.5,
        // decDigits 1, count 2 gives "#3 <status> 3512.5 <title>  <condDes>2<unit>".
        if(dataSet.orderLineStatus == OrderLineStatus.OrderLineStatusEdit){
            if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPLOSS){
                title = " 止损 ";
            }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOPWIN){
                title = " 止盈 ";
            }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_ONCE_TRIGGER){
                title = " 立即跟踪 ";
            }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER){
                title = " 目标跟踪 ";
            }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN){
                title = " 目标回撤 ";
            }

            // The price is formatted by getString, so it is snapped to priceTick and shows exactly
            // decDigits decimals. The count part is left out when count is zero or negative.
            orderDes = "#"+dataSet.serialNumber+" "+ dataSet.orderStatusDesc+" " + getString(dataSet.yValue,dataSet.decDigits,dataSet.priceTick)+title+
                    ((dataSet.count>0)? "  "+dataSet.condDes+""+dataSet.count+ "手": "" ) ;
            blackPaint.setColor(dataSet.textBackGroundColor);
            mDrawOrderTextPaint.setColor(Color.WHITE);
        }else{
            orderDes = getString(dataSet.yValue,dataSet.decDigits,dataSet.priceTick)+
                    ((dataSet.count>0)? "  "+dataSet.count+ "手": "" );
            blackPaint.setColor(dataSet.textBackGroundColor);
            mDrawOrderTextPaint.setColor(Color.WHITE);
        }
        // The width is measured after the label text is final. It fixes both where the rounded box
        // ends and where the line starts, so box and line meet without overlapping.
        float textWidth = mDrawOrderTextPaint.measureText(orderDes);

        // On a non-inverted axis pixel y grows downward. Adding 5 dp to the top edge therefore
        // keeps an above-range line just inside the top, and subtracting 5 dp from the bottom
        // keeps a below-range line just inside the bottom. The label still shows the real price.
        if(dataSet.yAxis!=null) {
            if (dataSet.yValue > dataSet.yAxis.getAxisMaximum()) {
                pts[1] = topPosition[1] + Utils.convertDpToPixel(5);
            } else if (dataSet.yValue < dataSet.yAxis.getAxisMinimum()) {
                pts[1] = pos[1] - Utils.convertDpToPixel(5);
            }
        }
        // Both conditions must hold for the main line to be drawn. A win/loss dest-trigger order
        // is drawn here only when showDestLine_winloss is set, and a win/loss stop-even order only
        // when showEvenLine_winloss is set; every other order type passes.
        if((dataSet.orderType != CondOrderType.COND_ORDER_TYPE_WIN_LOSS_DEST_TRIGGER || dataSet.showDestLine_winloss) &&
                (dataSet.orderType != CondOrderType.COND_ORDER_TYPE_WIN_LOSS_STOP_EVEN || dataSet.showEvenLine_winloss)) {
            // A plain dest-trigger order with showDestLine set gets a red full-width line. Its red
            // label sits with its baseline 2 dp above the line at x = 3 dp, with no box. The text
            // is the serial, a fixed type label and the formatted price.
            if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_DEST_TRIGGER && dataSet.showDestLine){
                mDrawOrderPaint.setColor(Color.RED);
                mDrawOrderTextPaint.setColor(Color.RED);
                // The line ends at a fixed 1000 dp rather than at the chart width; the canvas
                // clips whatever falls outside the view.
                c.drawLine(0, pts[1], Utils.convertDpToPixel(1000), pts[1], mDrawOrderPaint);
                c.drawText("#"+dataSet.serialNumber+" " +
                                "目标跟踪单价差 " + getString(dataSet.yValue, dataSet.decDigits, dataSet.priceTick)
                        , Utils.convertDpToPixel(3), pts[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
            }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_STOP_EVEN && dataSet.showEvenLine){
                // A plain stop-even order with showEvenLine set gets the same red unboxed style as
                // the dest-trigger branch, with its own fixed label.
                mDrawOrderPaint.setColor(Color.RED);
                mDrawOrderTextPaint.setColor(Color.RED);
                c.drawLine(0, pts[1], Utils.convertDpToPixel(1000), pts[1], mDrawOrderPaint);
                c.drawText("#"+dataSet.serialNumber+" " +
                        "目标回撤单价差 " + getString(dataSet.yValue, dataSet.decDigits, dataSet.priceTick)
                        , Utils.convertDpToPixel(3), pts[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
            } else{
                // In the default case the line takes textBackGroundColor, matching the box, not
                // lineColor. It starts at textWidth + 10 dp, the box's right edge, so it never
                // runs under the label.
                mDrawOrderPaint.setColor(dataSet.textBackGroundColor);
                // For example, at a density of 2 with textWidth 120 px, the box ends and the line
                // begins at 140 px, and the line runs to 2000 px.
                c.drawLine(textWidth + Utils.convertDpToPixel(10), pts[1], Utils.convertDpToPixel(1000), pts[1], mDrawOrderPaint);
                // The box spans x from 3 dp to textWidth + 10 dp and y from 6 dp above to 6 dp
                // below the line, with 5 px corner radii. This gives a 12 dp tall box centered on
                // the price.
                c.drawRoundRect(Utils.convertDpToPixel(3), pts[1] - Utils.convertDpToPixel(6), textWidth + Utils.convertDpToPixel(10), pts[1] + Utils.convertDpToPixel(6), 5, 5, blackPaint);
                // The text starts 3 dp inside the box's left edge, with its baseline 3 dp below
                // the line, which places it roughly in the middle of the 12 dp box.
                c.drawText(orderDes, Utils.convertDpToPixel(6), pts[1] + Utils.convertDpToPixel(3), mDrawOrderTextPaint);
            }
        }
        // 修改线条时显示拖拽价格tips
        if(dataSet.dragType != DragType.DRAG_TYPE_NONE){
            // During a drag, currentDragY is a price value, not a pixel, so it is transformed like
            // the other prices. Unlike them it is not clamped to the axis range, so the preview
            // can leave the visible area. Its label shows getDragTypeName and the snapped price.
            float[] dragPts = new float[2];
            dragPts[0] = 0;
            dragPts[1] = dataSet.currentDragY;
            transformer.pointValuesToPixel(dragPts);
            // The text starts in lineColor. The red and green branches below override it, while
            // the normal-price branches keep it.
            mDrawOrderTextPaint.setColor(dataSet.lineColor);
            // Every take-profit, tracking and retracement drag type, including both win/loss gap
            // drags, gets a red preview line and red text.
            if(dataSet.dragType == DragType.DRAG_TYPE_STOP_WIN|| dataSet.dragType == DragType.DRAG_TYPE_ONCE_TRACK
                    ||dataSet.dragType == DragType.DRAG_TYPE_DEST_TRACK||dataSet.dragType == DragType.DRAG_TYPE_TRACK
                     || dataSet.dragType == DragType.DRAG_TYPE_WIN_LOSS_ORDER_DEST_TRACK_GAP
                    ||dataSet.dragType == DragType.DRAG_TYPE_STOP_EVEN||dataSet.dragType == DragType.DRAG_TYPE_EVEN
                    ||dataSet.dragType == DragType.DRAG_TYPE_WIN_LOSS_ORDER_STOP_EVEN_GAP){
                // Red here also tints the text, so the preview label matches its line.
                mDrawOrderPaint.setColor(Color.RED);
                mDrawOrderTextPaint.setColor(Color.RED);
            }else if(dataSet.dragType == DragType.DRAG_TYPE_STOP_LOSS){
                // A stop-loss drag is drawn in opaque green in ARGB, for both the line and the
                // text.
                mDrawOrderPaint.setColor(0xFF00FF00);
                mDrawOrderTextPaint.setColor(0xFF00FF00);
            }else if(dataSet.dragType == DragType.DRAG_TYPE_PRICE){
                // Dragging the price of a dest-trigger or stop-even order previews in red. Any
                // other order type, and any drag type not named above, falls back to lineColor for
                // the line.
                if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_DEST_TRIGGER){
                    mDrawOrderPaint.setColor(Color.RED);
                    mDrawOrderTextPaint.setColor(Color.RED);
                }else if(dataSet.orderType == CondOrderType.COND_ORDER_TYPE_STOP_EVEN){
                    mDrawOrderPaint.setColor(Color.RED);
                    mDrawOrderTextPaint.setColor(Color.RED);
                }else {
                    // 正常价格
                    mDrawOrderPaint.setColor(dataSet.lineColor);
                }
            }else{
                // 正常价格
                mDrawOrderPaint.setColor(dataSet.lineColor);
            }
            // The label sits 2 dp above the preview line at x = 3 dp, with no box.
            c.drawLine(0, dragPts[1], Utils.convertDpToPixel(1000), dragPts[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + dataSet.getDragTypeName()
                    +"  "+ getString(dataSet.currentDragY,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), dragPts[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // Each block from here draws one extra level. Gap fields are distances from yValue whose
        // direction depends on side. The absolute-value test lets a negative gap still draw while
        // a zero gap, or one within 0.001 of it, is skipped. Absolute-price fields instead must
        // exceed 0.001, so zero or negative means unset.
        if(Math.abs(dataSet.stopLossGapValue)>0.001){
            mDrawOrderPaint.setColor(0xFF00FF00);
            mDrawOrderTextPaint.setColor(0xFF00FF00);
            float[] stopLossPosition = new float[2];
            stopLossPosition[0] = 0;
            float stopLossPrice;
            // For a Buy the stop loss lies below the order price, and for any other side it lies
            // above. With yValue 100 and a gap of 5, a Buy gives 95 and a Sell gives 105.
            if(dataSet.side.equals("Buy")){
                stopLossPrice = dataSet.yValue - dataSet.stopLossGapValue;
            }else{
                stopLossPrice = dataSet.yValue + dataSet.stopLossGapValue;
            }
            stopLossPosition[1] = stopLossPrice;

            // The price is transformed before the axis check, and the clamp then overwrites only
            // the pixel y. The label below still prints the unclamped stopLossPrice.
            transformer.pointValuesToPixel(stopLossPosition);

            if(dataSet.yAxis!=null) {
                if (stopLossPrice > dataSet.yAxis.getAxisMaximum()) {
                    stopLossPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (stopLossPrice < dataSet.yAxis.getAxisMinimum()) {
                    stopLossPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopLossPosition[1], Utils.convertDpToPixel(1000), stopLossPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "止损价 " + getString(stopLossPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopLossPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // stopLossValue is an absolute price, not a gap. When both it and stopLossGapValue are
        // set, both green lines are drawn.
        if(dataSet.stopLossValue>0.001){
            mDrawOrderPaint.setColor(0xFF00FF00);
            mDrawOrderTextPaint.setColor(0xFF00FF00);
            float[] stopLossPosition = new float[2];
            stopLossPosition[0] = 0;
            stopLossPosition[1] = dataSet.stopLossValue;
            transformer.pointValuesToPixel(stopLossPosition);

            if(dataSet.yAxis!=null) {
                if (dataSet.stopLossValue > dataSet.yAxis.getAxisMaximum()) {
                    stopLossPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (dataSet.stopLossValue < dataSet.yAxis.getAxisMinimum()) {
                    stopLossPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopLossPosition[1], Utils.convertDpToPixel(1000), stopLossPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "止损价 " + getString(dataSet.stopLossValue,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopLossPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // Take profit mirrors stop loss: above the order price for a Buy and below it otherwise.
        // With yValue 100 and a gap of 8, a Buy gives 108 and a Sell gives 92.
        if(Math.abs(dataSet.stopWinGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] stopWinPosition = new float[2];
            stopWinPosition[0] = 0;
            float stopWinPrice;
            if(dataSet.side.equals("Buy")){
                stopWinPrice = dataSet.yValue+dataSet.stopWinGapValue;
            }else{
                stopWinPrice = dataSet.yValue-dataSet.stopWinGapValue;
            }
            stopWinPosition[1] = stopWinPrice;
            transformer.pointValuesToPixel(stopWinPosition);

            if(dataSet.yAxis!=null) {
                if (stopWinPrice > dataSet.yAxis.getAxisMaximum()) {
                    stopWinPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (stopWinPrice < dataSet.yAxis.getAxisMinimum()) {
                    stopWinPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopWinPosition[1], Utils.convertDpToPixel(1000), stopWinPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "止盈价 " + getString(stopWinPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopWinPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // This is the absolute take-profit price. It is drawn red alongside any gap-based
        // take-profit line.
        if(dataSet.stopWinValue>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] stopWinPosition = new float[2];
            stopWinPosition[0] = 0;
            stopWinPosition[1] = dataSet.stopWinValue;
            transformer.pointValuesToPixel(stopWinPosition);

            if(dataSet.yAxis!=null) {
                if (dataSet.stopWinValue > dataSet.yAxis.getAxisMaximum()) {
                    stopWinPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (dataSet.stopWinValue < dataSet.yAxis.getAxisMinimum()) {
                    stopWinPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopWinPosition[1], Utils.convertDpToPixel(1000), stopWinPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "止盈价 " + getString(dataSet.stopWinValue,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopWinPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // The once-track gap follows the stop-loss direction: below yValue for a Buy and above it
        // otherwise.
        if(Math.abs(dataSet.onceTrackGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] onceTrackPosition = new float[2];
            onceTrackPosition[0] = 0;
            float onceTrackPrice;
            if(dataSet.side.equals("Buy")){
                onceTrackPrice = dataSet.yValue - dataSet.onceTrackGapValue;
            }else{
                onceTrackPrice = dataSet.yValue + dataSet.onceTrackGapValue;
            }
            onceTrackPosition[1] = onceTrackPrice;

            transformer.pointValuesToPixel(onceTrackPosition);

            if(dataSet.yAxis!=null) {
                if (onceTrackPrice > dataSet.yAxis.getAxisMaximum()) {
                    onceTrackPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (onceTrackPrice < dataSet.yAxis.getAxisMinimum()) {
                    onceTrackPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, onceTrackPosition[1], Utils.convertDpToPixel(1000), onceTrackPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "立即跟踪 " + getString(onceTrackPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), onceTrackPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // The dest-track gap follows the take-profit direction: above yValue for a Buy. The block
        // at 363 repeats this same formula when no absolute destTrackValue exists.
        if(Math.abs(dataSet.destTrackGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] destTrackPosition = new float[2];
            destTrackPosition[0] = 0;
            float destTrackPrice;
            if(dataSet.side.equals("Buy")){
                destTrackPrice = dataSet.yValue+dataSet.destTrackGapValue;
            }else{
                destTrackPrice = dataSet.yValue-dataSet.destTrackGapValue;
            }
            destTrackPosition[1] = destTrackPrice;

            transformer.pointValuesToPixel(destTrackPosition);

            if(dataSet.yAxis!=null) {
                if (destTrackPrice > dataSet.yAxis.getAxisMaximum()) {
                    destTrackPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (destTrackPrice < dataSet.yAxis.getAxisMinimum()) {
                    destTrackPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, destTrackPosition[1], Utils.convertDpToPixel(1000), destTrackPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标跟踪 " + getString(destTrackPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), destTrackPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // The stop-even gap also lies above yValue for a Buy and below it otherwise. The block at
        // 400 reuses this formula as its fallback base.
        if(Math.abs(dataSet.stopEvenGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] stopEvenPosition = new float[2];
            stopEvenPosition[0] = 0;
            float stopEvenPrice;
            if(dataSet.side.equals("Buy")){
                stopEvenPrice = dataSet.yValue+dataSet.stopEvenGapValue;
            }else{
                stopEvenPrice = dataSet.yValue-dataSet.stopEvenGapValue;
            }
            stopEvenPosition[1] = stopEvenPrice;

            transformer.pointValuesToPixel(stopEvenPosition);

            if(dataSet.yAxis!=null) {
                if (stopEvenPrice > dataSet.yAxis.getAxisMaximum()) {
                    stopEvenPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (stopEvenPrice < dataSet.yAxis.getAxisMinimum()) {
                    stopEvenPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopEvenPosition[1], Utils.convertDpToPixel(1000), stopEvenPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标回撤 " + getString(stopEvenPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopEvenPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // This is the absolute dest-track price. When it is positive it also becomes the base that
        // the track-gap block measures from.
        if(dataSet.destTrackValue>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] destTrackPosition = new float[2];
            destTrackPosition[0] = 0;
            destTrackPosition[1] = dataSet.destTrackValue;
            transformer.pointValuesToPixel(destTrackPosition);

            if(dataSet.yAxis!=null) {
                if (dataSet.destTrackValue > dataSet.yAxis.getAxisMaximum()) {
                    destTrackPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (dataSet.destTrackValue < dataSet.yAxis.getAxisMinimum()) {
                    destTrackPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, destTrackPosition[1], Utils.convertDpToPixel(1000), destTrackPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标跟踪 " + getString(dataSet.destTrackValue,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), destTrackPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // This is the absolute stop-even price. When it is positive it also becomes the base for
        // the even-gap block.
        if(dataSet.stopEvenValue>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] stopEvenPosition = new float[2];
            stopEvenPosition[0] = 0;
            stopEvenPosition[1] = dataSet.stopEvenValue;
            transformer.pointValuesToPixel(stopEvenPosition);

            if(dataSet.yAxis!=null) {
                if (dataSet.stopEvenValue > dataSet.yAxis.getAxisMaximum()) {
                    stopEvenPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (dataSet.stopEvenValue < dataSet.yAxis.getAxisMinimum()) {
                    stopEvenPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopEvenPosition[1], Utils.convertDpToPixel(1000), stopEvenPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标回撤 " + getString(dataSet.stopEvenValue,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopEvenPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }

        // The track gap is measured back from the dest-track level, not from yValue. A positive
        // destTrackValue is used as that base directly; otherwise the base is rebuilt as yValue ±
        // destTrackGapValue. For a Buy with yValue 100, no destTrackValue, destTrackGapValue 10
        // and trackGapValue 3, the result is 100 + 10 − 3 = 107; a Sell gives 93.
        if(Math.abs(dataSet.trackGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] destTrackPosition = new float[2];
            destTrackPosition[0] = 0;
            float trackPrice;

            if(dataSet.destTrackValue>0){
                if(dataSet.side.equals("Buy")){
                    trackPrice = dataSet.destTrackValue-dataSet.trackGapValue;
                }else{
                    trackPrice = dataSet.destTrackValue+dataSet.trackGapValue;
                }
            }else{
                if(dataSet.side.equals("Buy")){
                    trackPrice = dataSet.yValue+dataSet.destTrackGapValue-dataSet.trackGapValue;
                }else{
                    trackPrice = dataSet.yValue-dataSet.destTrackGapValue+dataSet.trackGapValue;
                }
            }
            destTrackPosition[1] = trackPrice;

            transformer.pointValuesToPixel(destTrackPosition);

            if(dataSet.yAxis!=null) {
                if (trackPrice > dataSet.yAxis.getAxisMaximum()) {
                    destTrackPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (trackPrice < dataSet.yAxis.getAxisMinimum()) {
                    destTrackPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, destTrackPosition[1], Utils.convertDpToPixel(1000), destTrackPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标跟踪价差 " + getString(trackPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), destTrackPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }


        // The even gap works the same way against the stop-even level. For a Buy with
        // stopEvenValue 120 and evenGapValue 4, the result is 116. Without stopEvenValue, a Buy
        // with yValue 100, stopEvenGapValue 10 and evenGapValue 4 gives 106.
        if(Math.abs(dataSet.evenGapValue)>0.001){
            mDrawOrderPaint.setColor(Color.RED);
            mDrawOrderTextPaint.setColor(Color.RED);
            float[] stopEvenPosition = new float[2];
            stopEvenPosition[0] = 0;
            float evenPrice;

            if(dataSet.stopEvenValue>0){
                if(dataSet.side.equals("Buy")){
                    evenPrice = dataSet.stopEvenValue-dataSet.evenGapValue;
                }else{
                    evenPrice = dataSet.stopEvenValue+dataSet.evenGapValue;
                }
            }else{
                if(dataSet.side.equals("Buy")){
                    evenPrice = dataSet.yValue+dataSet.stopEvenGapValue-dataSet.evenGapValue;
                }else{
                    evenPrice = dataSet.yValue-dataSet.stopEvenGapValue+dataSet.evenGapValue;
                }
            }
            stopEvenPosition[1] = evenPrice;

            transformer.pointValuesToPixel(stopEvenPosition);

            if(dataSet.yAxis!=null) {
                if (evenPrice > dataSet.yAxis.getAxisMaximum()) {
                    stopEvenPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (evenPrice < dataSet.yAxis.getAxisMinimum()) {
                    stopEvenPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }

            c.drawLine(0, stopEvenPosition[1], Utils.convertDpToPixel(1000), stopEvenPosition[1], mDrawOrderPaint);
            c.drawText("#"+dataSet.serialNumber +" " + "目标回撤价差 " + getString(evenPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopEvenPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
        }


        // A nonzero track-order gap is drawn only while showDestLine is set. It uses the boxed
        // style of the default main line, with the price offset below yValue for a Buy.
        if(Math.abs(dataSet.trackOrderGapValue)>0.001) {
            // 显示跟踪单
            if(dataSet.showDestLine) {
                // White text is set explicitly because the earlier blocks may have left the text
                // paint red or green. blackPaint still holds textBackGroundColor from the status
                // branch.
                mDrawOrderTextPaint.setColor(Color.WHITE);

                float[] destOrderPts = new float[2];
                destOrderPts[0] = 0;
                float destOrderPrice;
                if (dataSet.side.equals("Buy")) {
                    destOrderPrice = dataSet.yValue - dataSet.trackOrderGapValue;
                } else {
                    destOrderPrice = dataSet.yValue + dataSet.trackOrderGapValue;
                }
                destOrderPts[1] = destOrderPrice;

                transformer.pointValuesToPixel(destOrderPts);

                if (dataSet.yAxis != null) {
                    if (destOrderPrice > dataSet.yAxis.getAxisMaximum()) {
                        destOrderPts[1] = topPosition[1] + Utils.convertDpToPixel(5);
                    } else if (destOrderPrice < dataSet.yAxis.getAxisMinimum()) {
                        destOrderPts[1] = pos[1] - Utils.convertDpToPixel(5);
                    }
                }

                // The label reuses the main order's status, title and count; only the price
                // differs.
                String gapOrderDes = "#" + dataSet.serialNumber + " " + dataSet.orderStatusDesc + " " + getString(destOrderPrice, dataSet.decDigits, dataSet.priceTick) + title +
                        ((dataSet.count > 0) ? "  " + dataSet.condDes + "" + dataSet.count + "手" : "");

                // The width is measured for this label's own text, so the box and the start of the
                // line fit it rather than the main label.
                float gapTextWidth = mDrawOrderTextPaint.measureText(gapOrderDes);
                mDrawOrderPaint.setColor(dataSet.textBackGroundColor);
                c.drawLine(gapTextWidth + Utils.convertDpToPixel(10), destOrderPts[1], Utils.convertDpToPixel(1000), destOrderPts[1], mDrawOrderPaint);
                c.drawRoundRect(Utils.convertDpToPixel(3), destOrderPts[1] - Utils.convertDpToPixel(6), gapTextWidth + Utils.convertDpToPixel(10), destOrderPts[1] + Utils.convertDpToPixel(6), 5, 5, blackPaint);
                c.drawText(gapOrderDes, Utils.convertDpToPixel(6), destOrderPts[1] + Utils.convertDpToPixel(3), mDrawOrderTextPaint);

            }
        }

        // A nonzero even-order gap is drawn only while showEvenLine is set. It uses the same boxed
        // layout as the track-order block, with the price below yValue for a Buy.
        if(Math.abs(dataSet.evenOrderGapValue)>0.001) {
            // 显示回撤单
            if(dataSet.showEvenLine) {
                // Resets the text to white for the same reason as the track-order block.
                mDrawOrderTextPaint.setColor(Color.WHITE);

                float[] destOrderPts = new float[2];
                destOrderPts[0] = 0;
                float evenOrderPrice;
                if (dataSet.side.equals("Buy")) {
                    evenOrderPrice = dataSet.yValue - dataSet.evenOrderGapValue;
                } else {
                    evenOrderPrice = dataSet.yValue + dataSet.evenOrderGapValue;
                }
                destOrderPts[1] = evenOrderPrice;

                transformer.pointValuesToPixel(destOrderPts);

                if (dataSet.yAxis != null) {
                    if (evenOrderPrice > dataSet.yAxis.getAxisMaximum()) {
                        destOrderPts[1] = topPosition[1] + Utils.convertDpToPixel(5);
                    } else if (evenOrderPrice < dataSet.yAxis.getAxisMinimum()) {
                        destOrderPts[1] = pos[1] - Utils.convertDpToPixel(5);
                    }
                }

                // Built exactly like the track-order label, but carrying the even-order price.
                String gapOrderDes = "#" + dataSet.serialNumber + " " + dataSet.orderStatusDesc + " " + getString(evenOrderPrice, dataSet.decDigits, dataSet.priceTick) + title +
                        ((dataSet.count > 0) ? "  " + dataSet.condDes + "" + dataSet.count + "手" : "");

                // This width again decides where the box ends and the line begins for this label
                // alone.
                float gapTextWidth = mDrawOrderTextPaint.measureText(gapOrderDes);
                mDrawOrderPaint.setColor(dataSet.textBackGroundColor);
                c.drawLine(gapTextWidth + Utils.convertDpToPixel(10), destOrderPts[1], Utils.convertDpToPixel(1000), destOrderPts[1], mDrawOrderPaint);
                c.drawRoundRect(Utils.convertDpToPixel(3), destOrderPts[1] - Utils.convertDpToPixel(6), gapTextWidth + Utils.convertDpToPixel(10), destOrderPts[1] + Utils.convertDpToPixel(6), 5, 5, blackPaint);
                c.drawText(gapOrderDes, Utils.convertDpToPixel(6), destOrderPts[1] + Utils.convertDpToPixel(3), mDrawOrderTextPaint);

            }
        }
        /*************************** 绘制组合单虚线*************************************/
        if(Math.abs(dataSet.winLossOrderDestTrackGapValue)>0.001) {
            // The combined-order dest-track price lies above yValue for a Buy. Its position is
            // computed and clamped before the style is chosen, because both styles draw at the
            // same y.
            float[] destTrackPosition = new float[2];
            destTrackPosition[0] = 0;
            float destTrackPrice;
            if(dataSet.side.equals("Buy")){
                destTrackPrice = dataSet.yValue+dataSet.winLossOrderDestTrackGapValue;
            }else{
                destTrackPrice = dataSet.yValue-dataSet.winLossOrderDestTrackGapValue;
            }
            destTrackPosition[1] = destTrackPrice;

            transformer.pointValuesToPixel(destTrackPosition);

            if(dataSet.yAxis!=null) {
                if (destTrackPrice > dataSet.yAxis.getAxisMaximum()) {
                    destTrackPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (destTrackPrice < dataSet.yAxis.getAxisMinimum()) {
                    destTrackPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }
            // When showDestLine_winloss is set, the line is red with a plain label. Otherwise it
            // takes the boxed main-line style. For a win/loss dest-trigger order the main line was
            // skipped at 89 in exactly that second case, so this boxed line then stands in for it.
            if(dataSet.showDestLine_winloss) {
                mDrawOrderPaint.setColor(Color.RED);
                mDrawOrderTextPaint.setColor(Color.RED);
                c.drawLine(0, destTrackPosition[1], Utils.convertDpToPixel(1000), destTrackPosition[1], mDrawOrderPaint);
                c.drawText("#"+dataSet.serialNumber +" " + "目标跟踪价差 " + getString(destTrackPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), destTrackPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
            }else {
                // The boxed style needs white text over the textBackGroundColor box, whatever
                // color an earlier block left set.
                mDrawOrderTextPaint.setColor(Color.WHITE);
                String gapOrderDes = "#" + dataSet.serialNumber + " " + dataSet.orderStatusDesc + " " + getString(destTrackPrice, dataSet.decDigits, dataSet.priceTick) + title +
                        ((dataSet.count > 0) ? "  " + dataSet.condDes + "" + dataSet.count + "手" : "");

                float gapTextWidth = mDrawOrderTextPaint.measureText(gapOrderDes);
                mDrawOrderPaint.setColor(dataSet.textBackGroundColor);
                c.drawLine(gapTextWidth + Utils.convertDpToPixel(10), destTrackPosition[1], Utils.convertDpToPixel(1000), destTrackPosition[1], mDrawOrderPaint);
                c.drawRoundRect(Utils.convertDpToPixel(3), destTrackPosition[1] - Utils.convertDpToPixel(6), gapTextWidth + Utils.convertDpToPixel(10), destTrackPosition[1] + Utils.convertDpToPixel(6), 5, 5, blackPaint);
                c.drawText(gapOrderDes, Utils.convertDpToPixel(6), destTrackPosition[1] + Utils.convertDpToPixel(3), mDrawOrderTextPaint);
            }
        }

        if(Math.abs(dataSet.winLossOrderStopEvenGapValue)>0.001){
            // The combined-order stop-even gap follows the same rules as the dest-track block
            // above: above yValue for a Buy, clamped first, then styled by a flag.
            float[] stopEvenPosition = new float[2];
            stopEvenPosition[0] = 0;
            float stopEvenPrice;
            if(dataSet.side.equals("Buy")){
                stopEvenPrice = dataSet.yValue+dataSet.winLossOrderStopEvenGapValue;
            }else{
                stopEvenPrice = dataSet.yValue-dataSet.winLossOrderStopEvenGapValue;
            }
            stopEvenPosition[1] = stopEvenPrice;

            transformer.pointValuesToPixel(stopEvenPosition);

            if(dataSet.yAxis!=null) {
                if (stopEvenPrice > dataSet.yAxis.getAxisMaximum()) {
                    stopEvenPosition[1] = topPosition[1] + Utils.convertDpToPixel(5);
                } else if (stopEvenPrice < dataSet.yAxis.getAxisMinimum()) {
                    stopEvenPosition[1] = pos[1] - Utils.convertDpToPixel(5);
                }
            }
            // When showEvenLine_winloss is clear, the boxed label replaces the main line that 89
            // skipped for a win/loss stop-even order.
            if(dataSet.showEvenLine_winloss) {
                mDrawOrderPaint.setColor(Color.RED);
                mDrawOrderTextPaint.setColor(Color.RED);
                c.drawLine(0, stopEvenPosition[1], Utils.convertDpToPixel(1000), stopEvenPosition[1], mDrawOrderPaint);
                c.drawText("#"+dataSet.serialNumber +" " + "目标回撤价差 " + getString(stopEvenPrice,dataSet.decDigits,dataSet.priceTick), Utils.convertDpToPixel(3), stopEvenPosition[1] - Utils.convertDpToPixel(2), mDrawOrderTextPaint);
            }else {
                // White text is reset here so the boxed label is readable on its box.
                mDrawOrderTextPaint.setColor(Color.WHITE);
                String gapOrderDes = "#" + dataSet.serialNumber + " " + dataSet.orderStatusDesc + " " + getString(stopEvenPrice, dataSet.decDigits, dataSet.priceTick) + title +
                        ((dataSet.count > 0) ? "  " + dataSet.condDes + "" + dataSet.count + "手" : "");

                float gapTextWidth = mDrawOrderTextPaint.measureText(gapOrderDes);
                mDrawOrderPaint.setColor(dataSet.textBackGroundColor);
                c.drawLine(gapTextWidth + Utils.convertDpToPixel(10), stopEvenPosition[1], Utils.convertDpToPixel(1000), stopEvenPosition[1], mDrawOrderPaint);
                c.drawRoundRect(Utils.convertDpToPixel(3), stopEvenPosition[1] - Utils.convertDpToPixel(6), gapTextWidth + Utils.convertDpToPixel(10), stopEvenPosition[1] + Utils.convertDpToPixel(6), 5, 5, blackPaint);
                c.drawText(gapOrderDes, Utils.convertDpToPixel(6), stopEvenPosition[1] + Utils.convertDpToPixel(3), mDrawOrderTextPaint);
            }
        }
    }

    /**
     * Snaps value to the nearest multiple of priceTick, then prints exactly decDigits decimals,
     * rounding halves up. Going through String.valueOf(float) hands BigDecimal the short decimal
     * form of the float rather than its full binary expansion. For example, 3512.37 with tick 0.5
     * becomes 3512.5, and with decDigits 2 it prints "3512.50". A NaN or infinite value makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    private static String getString(float value, int decDigits, double priceTick) {
        float stepValue = (float) calcStepDouble(value, priceTick);
        return new BigDecimal(String.valueOf(stepValue)).setScale(decDigits, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Returns the multiple of step nearest to value. A step below 1e-06, which includes zero and
     * any negative step, returns value unchanged and so also avoids dividing by zero. For example,
     * 10.26 with step 0.05 gives 205.2, which rounds to 205, for about 10.25, since 0.05 has no
     * exact binary form.
     */
    public static double calcStepDouble(double value, double step) {
        // a step this small means no rounding to the price tick
        if (step < 1e-06) {
            return value;
        }
        // Math.round on a double returns a long and breaks ties toward positive infinity, so 2.5
        // steps round to 3 and −2.5 steps round to −2.
        return Math.round(value / step) * step;
    }

}
