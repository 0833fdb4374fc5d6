/*
 * An EditText with a clear icon in the right compound-drawable slot, shown only while the field
 * has focus and holds text. Releasing a touch on that icon area empties the text and calls the
 * optional EliminateListener. The focus callback registered in init and the onTextChanged override
 * both switch the icon through setClearIconVisible, which records the state read by
 * getClearIconVisibie.
 */
package com.garriro.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatEditText;

@SuppressLint("AppCompatCustomView")
public class EliminateEditText extends SkinCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable delImage;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;

    private boolean clearVisible = false;

    private int mBgColorFilter;

    public EliminateEditText(Context context) {
        this(context, null);
    }

    public EliminateEditText(Context context, AttributeSet attrs) {
        // Uses the platform editTextStyle as the default style, so standard EditText styling still
        // applies.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private EliminateListener eliminateListener;

    public void setCleanTextListener(EliminateListener eliminateListener) {
        this.eliminateListener = eliminateListener;
    }

    public EliminateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.EliminateEditText);
        // Used when the layout gives no bg_color_filter.
        mBgColorFilter = typedArray.getColor(R.styleable.EliminateEditText_bg_color_filter, 0xFFFFFFFF);
        typedArray.recycle();
        init();
    }

    private void init() {
        // The layout preview skips the drawable and listener setup.
        if (isInEditMode()) {
            return;
        }

        // Index 2 is the right drawable. An XML drawableRight is used if present; otherwise
        // icon_del is used.
        delImage = getCompoundDrawables()[2];
        if (delImage == null) {
            delImage = ResourceUtils.getDrawable(R.drawable.icon_del);
        }
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws with the drawable's existing bounds.
        delImage.setBounds(0, 0, delImage.getIntrinsicWidth(), delImage.getIntrinsicHeight());

        // The icon starts hidden, even when it came from XML, until focus and text appear.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
    }

    /**
     * 手指在右侧删除图标区域内抬起时清空文本，并通知监听器，最后把事件交给上层处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only acts while the icon is showing.
            if (getCompoundDrawables()[2] != null) {
                // The hit area is the right drawable's column, between the total right padding and
                // the plain right padding. For example, width 300, paddingRight 10 and a 24 px
                // icon give totalPaddingRight 34, so x must fall between 266 and 290.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    String content = this.getText().toString();

                    if (content != null && content.length() > 0) {
                        this.getText().delete(0, content.length());
                    }

                    // The listener is called even when the text was already empty.
                    if (eliminateListener != null) {
                        eliminateListener.cleanText();
                    }

                }
            }

        }
        // The event still reaches the superclass, so cursor and focus handling run as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置删除图片
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? delImage : null;
        clearVisible = visible;
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface EliminateListener {
        void cleanText();
    }

    public boolean getClearIconVisibie() {
        return clearVisible;
    }


}
