/*
 * Table column title with a label and an optional sort icon, configured from the tableTitle XML
 * attributes. The label falls back to default_text when title_name is empty, and show_mark decides
 * whether the whole view accepts clicks. setCanSortAble shows or hides the sort icon and
 * setSortType picks its image, so a caller typically toggles the type on each click and redraws
 * the icon.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatRelativeLayout;

public class CommonTableTitleView extends SkinCompatRelativeLayout {

    public TextView mTextView;

    public ImageView mImageSortType;

    /**
     * Read once from XML; changing it later does not alter clickability.
     */
    public boolean showMark;

    public String mTableName;

    public View mView;

    public Context mContext;

    public CommonTableTitleView(Context context) {
        this(context, null);
    }

    public CommonTableTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonTableTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.tableTitle);
        mTableName = typedArray.getString(R.styleable.tableTitle_title_name);
        if (TextUtils.isEmpty(mTableName)) {
            mTextView.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mTextView.setText(mTableName);
        }
        // The attribute defaults to false, so a title without show_mark ignores clicks.
        showMark = typedArray.getBoolean(R.styleable.tableTitle_show_mark,false);
        if (showMark) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        typedArray.recycle();
    }

    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_table_title,this);
        mTextView = (TextView) mView.findViewById(R.id.tvName);
        mImageSortType = (ImageView) mView.findViewById(R.id.imgSortType);
    }

    public void setTextViewContent(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes up no space and the label can use the
     * full width.
     */
    public void setCanSortAble(boolean canSort) {
        mImageSortType.setVisibility(canSort ? VISIBLE : GONE);
    }

    /**
     * Only 0 and 1 are matched exactly, and every other value shows the ascending icon: 2, -1 or 5
     * all give icon_sort_up.
     */
    public void setSortType(int sortType) {
        if (sortType == 0) {//正常的
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_normal));
        } else if (sortType == 1) {//降序
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
        } else {//升序
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
        }
    }

}
