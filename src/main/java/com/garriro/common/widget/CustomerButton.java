/*
 * Builds a rounded, state-coloured button from XML attributes. The constructor reads colours,
 * corner radius and gravity from the ShapeButton attributes, using app resources as defaults. It
 * then reads the vertical padding and calls init, which installs a StateListDrawable background.
 * The overridden setPadding treats every argument as dp, so all padding set through it, from
 * inside or outside the class, is scaled by screen density. The static getSolidRectDrawable builds
 * each coloured layer, including the disabled one.
 */
package com.garriro.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatButton;

@SuppressLint("AppCompatCustomView")
public class CustomerButton extends SkinCompatButton {
    private int radius_size; //圆角半径,单位是像素(px)
    private int normal_color; //按钮默认状态背景色
    private int pressed_color; //按钮点击时状态背景色
    private int textColor; //按钮文字颜色
    private int enabled_color; //按钮不可点击状态背景色
    /**
     * Falls back to Gravity.CENTER when the XML gives no android:gravity.
     */
    private int gravity;

    public CustomerButton(Context context) {
        this(context, null);
    }

    public CustomerButton(Context context, AttributeSet attrs) {
        // Passes defStyle 0, so no default style attribute is looked up; only the XML attributes
        // and the fallbacks below apply.
        this(context, attrs, 0);
    }

    public CustomerButton(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        // When the layout omits a ShapeButton value, each read below falls back to a colour or
        // dimen resource.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.ShapeButton);
        normal_color = typedArray.getColor(R.styleable.ShapeButton_normal_color, ResourceUtils.getColor(R.color.btn_solid_normal));
        pressed_color = typedArray.getColor(R.styleable.ShapeButton_pressed_color, ResourceUtils.getColor(R.color.btn_solid_enable_pressed));
        enabled_color = typedArray.getColor(R.styleable.ShapeButton_enabled_color, ResourceUtils.getColor(R.color.text_hint));
        textColor = typedArray.getColor(R.styleable.ShapeButton_content_text_color, ResourceUtils.getColor(R.color.text_green));
        // getDimension returns a float in pixels, and the cast drops the fraction.
        radius_size = (int) typedArray.getDimension(R.styleable.ShapeButton_radius_size, ResourceUtils.getDimenInt(R.dimen.dp_5));
        gravity = typedArray.getInt(R.styleable.ShapeButton_android_gravity, Gravity.CENTER);
        // Recycled before the variable is reused for the second attribute read.
        typedArray.recycle();

        // Values are read back by their position in this array: 1 is paddingTop and 2 is
        // paddingBottom. Index 0, textColor, is not read; the text colour comes from
        // content_text_color instead.
        typedArray = getContext().obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.textColor,
                        android.R.attr.paddingTop,
                        android.R.attr.paddingBottom});

        if (typedArray != null) {

            // These values go through the overridden setPadding, which multiplies every side by
            // screen density, so the pixels read here are turned back into dp. At density 2 the
            // default 8 becomes 16 px, and the fixed side padding 6 becomes 12 px.
            float density = getResources().getDisplayMetrics().density;
            float paddingTop = Math.round(typedArray.getDimension(1, 8 * density) / density);
            // With an XML paddingBottom of 25 px at density 2, 12.5 rounds to 13, and setPadding
            // turns that back into 26 px.
            float paddingBottom = Math.round(typedArray.getDimension(2, 8 * density) / density);
            // Left and right are always 6 dp, so any horizontal padding given in XML is replaced.
            setPadding(6, (int) paddingTop, 6,
                    (int) paddingBottom);

        }

        setTextColor(textColor);
        setGravity(gravity);
        typedArray.recycle();

        init();
    }

    //初始化按钮
    private void init() {
        // Each state gets its own GradientDrawable instance, and every layer uses the same
        // radius_size.
        StateListDrawable stateListDrawable = getStateListDrawable(getSolidRectDrawable(radius_size, pressed_color),
                getSolidRectDrawable(radius_size, normal_color));
        setBackgroundDrawable(stateListDrawable);

        // Setting a listener also makes the view clickable, so it can enter the pressed state and
        // show pressed_color even with this empty handler.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
            }
        });
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(dip2px(left), dip2px(top), dip2px(right),
                dip2px(bottom));
    }

    @Override
    public void setTextAppearance(int textAppearance) {
        super.setTextAppearance(textAppearance);
    }

    /**
     * 获取一个有圆角形状的矩形drawable资源
     *
     * @param radius 圆角半径
     * @param color  默认背景色
     * @return GradientDrawable
     */
    public static GradientDrawable getSolidRectDrawable(int radius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);

        return gradientDrawable;
    }

    /**
     * 获取Button点击背景drawable
     *
     * @param pressDrawable  点击时的背景
     * @param normalDrawable 默认状态时背景
     * @return
     */
    @SuppressLint("NewApi")
    public StateListDrawable getStateListDrawable(final Drawable pressDrawable, final Drawable normalDrawable) {
        // A StateListDrawable uses the first entry whose states all match. Enabled+pressed must
        // come before enabled alone, or the pressed colour would never show. The empty spec goes
        // last and catches the remaining case, a disabled button.
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{android.R.attr.state_enabled,
                        android.R.attr.state_pressed},
                pressDrawable);
        stateListDrawable.addState(new int[]{
                        android.R.attr.state_enabled},
                normalDrawable);

        // The disabled layer uses the radius_size field, not a radius passed by the caller.
        GradientDrawable gradientDrawable = getSolidRectDrawable(radius_size, enabled_color);
        stateListDrawable.addState(new int[]{}, gradientDrawable);

        return stateListDrawable;
    }

    private int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dipValue * scale + 0.5f);
    }

}
