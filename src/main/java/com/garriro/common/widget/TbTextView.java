package com.garriro.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: a plain AppCompat text view used in layouts and built in code.
 */
public class TbTextView extends AppCompatTextView {

    public TbTextView(Context context) {
        super(context);
    }

    public TbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TbTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
