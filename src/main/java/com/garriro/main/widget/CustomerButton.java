/*
 * Button with a rounded, solid-colour background whose colours, corner radius and gravity come
 * from ShapeButton attributes, falling back to app resources when they are absent. The background
 * is a state list covering the pressed, enabled and disabled states. setPadding is overridden to
 * treat its arguments as dp, so the constructor converts the XML padding to dp before passing it
 * on.
 */
package com.garriro.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.garriro.common.util.ResourceUtils;
import com.garriro.main.R;

import skin.support.widget.SkinCompatButton;

/**
 * @Description 自定义圆角背景按钮
 */

public class CustomerButton extends SkinCompatButton {
    /**
     * Background fill for the enabled, unpressed state; pressed_color applies while pressed and
     * enabled_color whenever the button is disabled.
     */
    private int normal_color;
    private int pressed_color;
    private int enabled_color;
    private int textColor;

    private int radius_size;
    private int gravity;

    public CustomerButton(Context context) {
        this(context, null);
    }

    public CustomerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeButton);
        normal_color = typedArray.getColor(R.styleable.ShapeButton_normal_color, ResourceUtils.getColor(R.color.btn_solid_normal));
        pressed_color = typedArray.getColor(R.styleable.ShapeButton_pressed_color, ResourceUtils.getColor(R.color.btn_solid_enable_pressed));
        enabled_color = typedArray.getColor(R.styleable.ShapeButton_enabled_color, ResourceUtils.getColor(R.color.text_hint));
        textColor = typedArray.getColor(R.styleable.ShapeButton_content_text_color, ResourceUtils.getColor(R.color.text_green));


        // The corner radius in pixels; the default is the dp_5 dimension.
        radius_size = (int) typedArray.getDimension(R.styleable.ShapeButton_radius_size, ResourceUtils.getDimenInt(R.dimen.dp_5));

        gravity = typedArray.getInt(R.styleable.ShapeButton_android_gravity, Gravity.CENTER); //居中

        typedArray.recycle();

        // A separate lookup for the platform attributes: index 1 is paddingTop and index 2 is
        // paddingBottom, while index 0, textColor, is not read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.textColor,
                        android.R.attr.paddingTop,
                        android.R.attr.paddingBottom
                });
        if (ta != null) {
            float density = getResources().getDisplayMetrics().density;
            // Top and bottom are read in pixels and divided back into dp, because setPadding
            // scales them again. At density 3 the 24px default becomes 8, and dip2px(8) gives
            // 24px; left and right are always 6dp.
            setPadding(6,  // left
                    Math.round(ta.getDimension(1, 8.0f * density) / density),  // top, in dp
                    6, // right
                    Math.round(ta.getDimension(2, 8.0f * density) / density)); // bottom, in dp
        }

        setTextColor(textColor);
        setGravity(gravity);

        ta.recycle();
        init();
    }

    private void init() {
        // Pressed and normal fills share one radius; the disabled fill is added inside
        // getStateListDrawable.
        setBackgroundDrawable(getStateListDrawable(getSolidRectDrawable(radius_size, pressed_color), getSolidRectDrawable(radius_size, normal_color)));

        // Setting even an empty listener makes the view clickable, so it receives the pressed
        // state that shows the pressed colour.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every caller's values are treated as dp and converted to pixels.
        super.setPadding(dip2px(left), dip2px(top), dip2px(right), dip2px(bottom));
    }

    @Override
    public void setTextAppearance(int color) {
        super.setTextAppearance(color);
    }


    public static GradientDrawable getSolidRectDrawable(int radius_size, int color) {
        GradientDrawable solidRectDrawable = new GradientDrawable();
        // The radius is in pixels; with only one colour set, the fill is solid whatever the
        // gradient type.
        solidRectDrawable.setCornerRadius(radius_size);
        solidRectDrawable.setColor(color);
        solidRectDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return solidRectDrawable;
    }

    public StateListDrawable getStateListDrawable(Drawable pressedDrawable, Drawable unPressDrawable) {
        StateListDrawable bg = new StateListDrawable();
        // A state list uses the first entry that matches, so pressed-and-enabled must come before
        // enabled. The empty set added last matches anything left over, which is the disabled
        // button.
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, unPressDrawable);
        // 不可用状态的背景
        GradientDrawable drawable = getSolidRectDrawable(radius_size, enabled_color);
        bg.addState(new int[]{}, drawable);
        return bg;
    }


    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5, which
        // becomes 17.
        return (int) (dpValue * scale + 0.5f);
    }
}
