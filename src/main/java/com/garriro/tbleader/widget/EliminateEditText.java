/*
 * Edit text with a clear icon in its right compound-drawable slot. The icon is shown only while
 * the field has focus and holds text. A tap released over the icon empties the text and notifies
 * an optional EliminateListener. Focus changes arrive because init registers the view as its own
 * focus listener, and text changes arrive through its onTextChanged override. Both call
 * setClearIconVisible, which swaps the right drawable in or out and leaves the other three slots
 * as they are.
 */
package com.garriro.tbleader.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatEditText;

/**
 * 带有删除键的输入框
 */

public class EliminateEditText extends SkinCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private int mBgColorFilter;
    // 显示删除图片
    private Drawable delImage;
    // 是否输入焦点
    private boolean hasFocus;

    public interface EliminateListener {
        void cleanText();
    }

    private EliminateListener eliminateListener;

    public EliminateEditText(Context context) {
        this(context, null);
    }

    public EliminateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EliminateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads index 0 of the EliminateEditText styleable, white by default; the array is
        // recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EliminateEditText);
        mBgColorFilter = a.getColor(0, Color.WHITE);
        a.recycle();
        init();
    }

    public void setCleanTextListener(EliminateListener listener) {
        eliminateListener = listener;
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }
        // Prefers a right drawable given in the layout and falls back to the bundled delete icon.
        // Bounds must be set here because setCompoundDrawables draws each drawable at the bounds
        // it already has.
        delImage = getCompoundDrawables()[2];
        if (delImage == null) {
            delImage = ResourceUtils.getDrawable(R.drawable.ic_delete);
        }
        delImage.setBounds(0, 0, delImage.getIntrinsicWidth(), delImage.getIntrinsicHeight());
        // Starts hidden until focus and text are both present.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Checked only on release and only while the icon is showing, since a hidden icon
            // leaves the right slot null.
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the inner edge of the drawable to the inner edge of the
                // right padding. Example: width 500, paddingRight 10 and a 40-wide icon give a
                // total right padding of 50, so x must lie between 450 and 490.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    String text = getText().toString();
                    if (text != null && text.length() > 0) {
                        getText().delete(0,text.length());
                    }
                    // The listener fires for any tap on the icon, even when the text was already
                    // empty.
                    if (eliminateListener != null) {
                        eliminateListener.cleanText();
                    }
                }
            }
        }
        // The event still goes through the normal EditText handling afterwards, including taps
        // that cleared the text.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged toggles the icon only while the field is focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置显示和隐藏图片
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? delImage : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This overrides TextView's own text-change hook, so it runs on every edit without the watcher
     * being registered. After each change the icon follows whether any text remains.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


    }
}
