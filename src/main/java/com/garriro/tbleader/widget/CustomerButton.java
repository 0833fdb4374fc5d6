package com.garriro.tbleader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatButton;

public class CustomerButton extends SkinCompatButton {

    private int NORMAL_COLOR;
    private int PRESSED_COLOR;
    private int ENABLED_COLOR;
    private int TEXT_COLOR;
    private int RADIUS_SIZE;//边角
    private int GRAVITY;//摆放位置

    public CustomerButton(Context context) {
        this(context, null);
    }

    public CustomerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeButton);
        NORMAL_COLOR = a.getColor(3, ResourceUtils.getColor(R.color.main_bg_color));
        PRESSED_COLOR = a.getColor(4, ResourceUtils.getColor(R.color.btn_focusable));
        ENABLED_COLOR = a.getColor(2, ResourceUtils.getColor(R.color.btn_no_focus));
        TEXT_COLOR = a.getColor(1, ResourceUtils.getColor(R.color.text_green));
        RADIUS_SIZE = (int) a.getDimension(5, ResourceUtils.getDimenInt(R.dimen.dp_5));
        GRAVITY = a.getInt(0, Gravity.CENTER);

        a.recycle();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{
                android.R.attr.textColor,
                android.R.attr.paddingTop,
                android.R.attr.paddingBottom
        });
        if (typedArray != null) {

            float density = getResources().getDisplayMetrics().density;
            int paddingLeft = 6;
            int paddingTop = Math.round(typedArray.getDimension(1, 8f * density) / density);
            int paddingRight = 6;
            int paddingBottom = Math.round(typedArray.getDimension(2, 8f * density) / density);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        setTextColor(TEXT_COLOR);
        setGravity(GRAVITY);


        typedArray.recycle();


        init();
    }

    private void init() {

        StateListDrawable stateListDrawable = getStateListDrawable(getSolidRectDrawable(RADIUS_SIZE, PRESSED_COLOR), getSolidRectDrawable(RADIUS_SIZE, NORMAL_COLOR));

        setBackgroundDrawable(stateListDrawable);
        //默认添加一个空的点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * 设置内边距（dp）
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(dip2px(left), dip2px(top), dip2px(right), dip2px(bottom));
    }

    /**
     * 设置文本外观
     */
    @Override
    public void setTextAppearance(int resid) {
        super.setTextAppearance(resid);
    }

    /**
     * 获取一个实心的矩形图形
     */
    public static GradientDrawable getSolidRectDrawable(int radius, int color) {
        GradientDrawable solidRectDrawable = new GradientDrawable();
        solidRectDrawable.setCornerRadius(radius);
        solidRectDrawable.setColor(color);
        int GradientType = 1;
        solidRectDrawable.setGradientType(GradientType);
        return solidRectDrawable;
    }

    /**
     * 判断使用哪种图形
     */
    public StateListDrawable getStateListDrawable(Drawable pressdDrawable, Drawable normalDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressdDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);

        GradientDrawable solidRectDrawable = getSolidRectDrawable(RADIUS_SIZE, ENABLED_COLOR);
        stateListDrawable.addState(new int[]{}, solidRectDrawable);
        return stateListDrawable;
    }


    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
