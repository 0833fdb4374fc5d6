/*
 * A single table-header cell. It inflates its layout into itself and shows a title taken from the
 * title_name attribute, or a default string when that is missing or empty. It also shows a sort
 * icon whose visibility and image callers set through setCanSortAble and setSortType. The
 * show_mark attribute only decides whether the cell is clickable. setTableWidth resizes the inner
 * rlTable container rather than this view.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatRelativeLayout;

/**
 * @ProjectName: GarriRo
 * @Description: Exce标题栏单个表格View
 */

public class ExcelTableTitleView extends SkinCompatRelativeLayout {

    private Context mContext;
    private View mView;
    private TextView mTextView;
    private ImageView mImageSortType;
    private RelativeLayout relativeLayout;
    private String mTableName;
    private boolean showMark;

    public ExcelTableTitleView(Context context) {
        this(context, null);
    }

    public ExcelTableTitleView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public ExcelTableTitleView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Must run before the attributes are applied, because setting the title needs mTextView.
        initView();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.tableTitle);

        mTableName = typedArray.getString(R.styleable.tableTitle_title_name);

        if (TextUtils.isEmpty(mTableName)) {
            mTextView.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mTextView.setText(mTableName);
        }
        showMark = typedArray.getBoolean(R.styleable.tableTitle_show_mark, false);
        if (showMark) {
            setClickable(true);
        } else {
            setClickable(false);
        }

        typedArray.recycle();
    }

    private void initView() {
        // With this view as root and attaching by default, the children are added to this layout,
        // and the returned mView is this view itself.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_excle_table_title, this);
        mTextView = (TextView) mView.findViewById(R.id.tvName);
        mImageSortType = (ImageView) mView.findViewById(R.id.imgSortType);
        relativeLayout =  mView.findViewById(R.id.rlTable);
    }

    public void setTextViewContent(String content) {
        if (mTextView != null) {
            mTextView.setText(content);
        }
    }

    public void setTableWidth(int width) {
        if (relativeLayout != null) {
            // The cast requires rlTable's parent to be a RelativeLayout; any other parent would
            // throw ClassCastException. The width is in pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.width = width;
            relativeLayout.setLayoutParams(layoutParams);
        }
    }

    public void setCanSortAble(boolean sortDesable) {
        // true shows the icon. INVISIBLE keeps the icon's space, so the title does not shift when
        // sorting is turned off.
        mImageSortType.setVisibility(sortDesable ? VISIBLE : INVISIBLE);

    }

    // 0: 默认排序, 1: 降序, 其他: 升序
    public void setSortType(int sortType) {
        // A new drawable is fetched from resources on each call.
        if (sortType == 0) {
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_normal));
        } else if (sortType == 1) {
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
        } else {
            mImageSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
        }
    }

}
