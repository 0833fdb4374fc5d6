package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.garriro.common.widget.ViewPagerTabIndicator;

/**
 * The tab strip of the chart page's pagers (chart / K-line, and the detail tabs under the chart):
 * the common ViewPagerTabIndicator, with its tab-click listener and fragment adapter named here
 * for the chart screens.
 */
public class ViewPagerTabIndicatorMore extends ViewPagerTabIndicator {

    public ViewPagerTabIndicatorMore(Context context) {
        super(context);
    }

    public ViewPagerTabIndicatorMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerTabIndicatorMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface IOnTabClickListener extends ViewPagerTabIndicator.IOnTabClickListener {
    }

    public static class PageFragmentAdapter extends ViewPagerTabIndicator.PageFragmentAdapter {
        public PageFragmentAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }
    }
}
