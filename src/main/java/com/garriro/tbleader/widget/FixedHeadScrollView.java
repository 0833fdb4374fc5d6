package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroller for a table whose head row sits outside it, so the head stays fixed while the
 * rows scroll; callers follow its scroll through setOnScrollChangeListener.
 */
public class FixedHeadScrollView extends ScrollView {
    public FixedHeadScrollView(Context context) {
        super(context);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
