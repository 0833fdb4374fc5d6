/*
 * Provides a quote-table header cell that keeps the CommonTableTitleView behaviour but inflates
 * its own layout.
 */
package com.garriro.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriro.common.widget.CommonTableTitleView;
import com.garriro.market.R;

/**
 * @ Description :市场报价表格标题View
 */

public class TPriceTableTitleView extends CommonTableTitleView {

    public TPriceTableTitleView(Context context) {
        super(context);
    }

    public TPriceTableTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TPriceTableTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // The layout is inflated into this view, and the inherited name-text and sort-icon fields
        // are then bound to tvName and imgSortType in that layout.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_t_price_table_title, this);
        mTextView = (TextView) mView.findViewById(R.id.tvName);
        mImageSortType = (ImageView) mView.findViewById(R.id.imgSortType);
    }
}
