/*
 * A chart overlay view that draws a dashed, three-segment zig-zag path from (startX, startY) to
 * (endX, endY), plus two yellow dots and a dashed vertical line at endX marking the pixel heights
 * of startPoint and endPoint. Each public call takes a Transformer, keeps it in trans and uses it
 * to convert between chart values and pixels; nothing is drawn until one is set. The expected
 * order is initLinePoints to place the line, then singleTap to record how far each endpoint sits
 * from the touch, then setLinePoints on each move to shift both endpoints by the touch while
 * keeping those offsets.
 */
package com.garriro.option.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.braretro.charting.utils.Transformer;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;

public class DrawLineView  extends View {
    /**
     * Holds the Transformer from the latest call; onDraw returns early while it is null.
     */
    Transformer trans;//图表控件点和像素间的转换工具
    /**
     * Only the y of startPoint and endPoint is converted to pixels, since pointValueToPixel
     * replaces x with 1; setLinePoints stores the touch pixel x in their x.
     */
    public PointF startPoint = new PointF(10, 0);//隐波线端点
    public PointF endPoint = new PointF(10, 0);//隐波线端点

    private Paint mPaint;//折线画笔
    private Paint pointPaint;//两个端点的样式
    private Paint linePaint;//两个端点间连线的样式
    private Path mPath;//路径
    /**
     * Pixel coordinates of the zig-zag path; endY is kept as the midpoint of the two endpoint
     * heights.
     */
    private float startX,startY,endX,endY;
    /**
     * Both stay 0 until a singleTap hits the segment, so a drag before that puts both endpoints at
     * the touch height.
     */
    private float gapStartY = 0,gapEndY = 0;//触控点在线段上时，两个端点与触控点的纵向像素差值
    private boolean clear = false;

    public DrawLineView(Context context) {
        super(context);
        init();
    }

    public DrawLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(0xFFFF2FF9);
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setColor(Color.YELLOW);

        linePaint = new Paint();
        linePaint.setColor(Color.YELLOW);
        linePaint.setStrokeWidth(5);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        // Both the path and the connecting line are dashed, 10 px drawn and 5 px skipped.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10,5}, 0));
        linePaint.setPathEffect(new DashPathEffect(new float[]{10,5}, 0));

        mPath = new Path();

    }

    //点中线段时，记录两个端点与触控点的纵向差值
    public void singleTap(float x, float y, Transformer trans){
        // The hit test uses each endpoint's stored x with its pixel y; a miss leaves the previous
        // gaps untouched.
        this.trans = trans;
        PointF startPixel = pointValueToPixel(startPoint,trans);
        PointF endPixel = pointValueToPixel(endPoint,trans);
        if(ifPointOnLineSegment(new PointF(startPoint.x,startPixel.y),new PointF(endPoint.x,endPixel.y),x,y)){
            // With startPixel.y 200, endPixel.y 260 and a touch at y 230, gapStartY becomes -30
            // and gapEndY 30.
            gapStartY = startPixel.y - y;
            gapEndY = endPixel.y - y;

        }
    }
    /**
     * Moves the path start to the pixel height of value y and its end to the midpoint of the two
     * endpoints, leaving startX and endX unchanged, then redraws.
     */
    public void invalidate(Transformer trans, float y){
        this.trans = trans;
        PointF startPixel = pointValueToPixel(new PointF(1,y),this.trans);
        startY = startPixel.y;
        startPixel = pointValueToPixel(startPoint,trans);
        PointF endPixel = pointValueToPixel(endPoint,trans);
        endY = (startPixel.y+endPixel.y)/2;
        invalidate();
    }

    /**
     * 绘制初始线端点
     * @param mTouchX  初始点横坐标像素位置
     * @param lastY    初始点纵坐标
     * @param linePoint1 初始线端点1
     * @param linePoint2 初始线端点2
     * @param trans 像素点和端点工具
     */
    public void initLinePoints(float mTouchX,float lastY, PointF linePoint1, PointF linePoint2, Transformer trans){
        this.trans = trans;
        startX = mTouchX;

        // The x of 1 has no effect because pointValueToPixel converts only y.
        PointF startPix = pointValueToPixel(new PointF(1,lastY),this.trans);
        startY = startPix.y;
        // The passed PointF objects are kept by reference, so setLinePoints later changes the
        // caller's objects as well.
        startPoint = linePoint1;
        endPoint = linePoint2;
        PointF startPixel = pointValueToPixel(startPoint,trans);
        PointF endPixel = pointValueToPixel(endPoint,trans);
        // linePoint1.x is used directly as the pixel x of the path end and the marker line.
        endX = linePoint1.x;
        endY = (startPixel.y+endPixel.y)/2;
        invalidate();
    }

    /**
     * lastX and lastY become the path start on every call, but the endpoints only move when (x,
     * futureY) passes the hit test.
     */
    public void setLinePoints(float lastX,float lastY ,float x ,float futureY,Transformer trans){
        startX = lastX;
        startY = lastY;
        this.trans = trans;
        PointF startPixel = pointValueToPixel(startPoint,trans);
        PointF endPixel = pointValueToPixel(endPoint,trans);
        if(ifPointOnLineSegment(new PointF(startPoint.x,startPixel.y),new PointF(endPoint.x,endPixel.y),x,futureY)) {
            startPoint.x = x;
            endPoint.x = x;
            // With futureY 300 and gapStartY -30, the start endpoint goes to the value at pixel
            // height 270.
            startPoint.y = pixelsToValue(1,futureY+gapStartY,trans);
            endPoint.y = pixelsToValue(1,futureY+gapEndY,trans);
            endX = x;
            // Equals futureY plus half the sum of the two gaps, the pixel midpoint of the moved
            // endpoints.
            endY = (futureY+gapStartY+futureY+gapEndY)/2;
            clear = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.i("xxxxxxx endx:"+endX);
        if(clear) return;
        if(trans == null) return;
        mPath.reset();

        mPath.moveTo(startX, startY);
        // The inner points sit a third and two thirds of the way from startX to endX. With startX
        // 0, startY 100, endY 400 and endX 300, the path runs to (100,300), then (200,200), then
        // (300,400).
        mPath.lineTo(startX+(endX-startX)/3,2*(endY-startY)/3+startY);
        mPath.lineTo(startX+2*(endX-startX)/3,(endY-startY)/3+startY);
        mPath.lineTo(endX, endY);

        canvas.drawPath(mPath, mPaint);
        // The markers are converted from the stored values on every draw, so they follow changes
        // in the chart's scale.
        PointF startPixel = pointValueToPixel(startPoint,trans);
        PointF endPixel = pointValueToPixel(endPoint,trans);
        canvas.drawCircle(endX, startPixel.y, 10, pointPaint);
        canvas.drawCircle(endX, endPixel.y, 10, pointPaint);
        canvas.drawLine(endX, startPixel.y, endX, endPixel.y, linePaint);
    }

    public void endTap(){

    }

    /**
     * 判断两点之间是否 - 在线段上
     * @param p1 线段起点(标准点)
     * @param p2 线段终点(标准点)
     * @param x x轴像素位置
     * @param y y轴像素位置
     * @return ture 在线段上 false 不在线段上
     */
    public boolean ifPointOnLineSegment(PointF p1 , PointF p2 , float x , float y){
        //相差5dp之内触发
        if(Utils.calDistanceBetweenPoints(p1,new PointF(x,y))<DensityUtils.dp2px(this.getContext(),5)||
                Utils.calDistanceBetweenPoints(p2,new PointF(x,y))<DensityUtils.dp2px(this.getContext(),5)){
            return true;
        }
        // When neither end is within 5dp, the point counts as on the segment if its distances to
        // both ends exceed the length by under 5dp; for ends (0,0) and (0,100) and point (3,50),
        // 50.09 + 50.09 - 100 = 0.18 passes.
        double lineLength = Math.sqrt(Math.pow((p2.x-p1.x), 2) + Math.pow((p2.y-p1.y), 2)) ;
        double dis1 = Math.sqrt(Math.pow((x-p1.x), 2) + Math.pow((y-p1.y), 2)) ;
        double dis2 = Math.sqrt(Math.pow((x-p2.x), 2) + Math.pow((y-p2.y), 2)) ;

        return Math.abs(dis1+dis2-lineLength)<DensityUtils.dp2px(this.getContext(),5)&&dis1>=0&&dis2>=0;
    }

    /**
     * Converts the pixel pair in place and returns only the value y.
     */
    public float pixelsToValue(float x, float y , Transformer trans){
        float[] pts = {x,y};
        trans.pixelsToValue(pts);
        return pts[1];

    }
    /**
     * Ignores point.x and converts (1, point.y); the returned x is the pixel position of value 1.
     */
    public PointF pointValueToPixel(PointF point , Transformer trans){
        float[] pts = {1,point.y};
        trans.pointValuesToPixel(pts);
        return new PointF(pts[0],pts[1]);
    }
}
