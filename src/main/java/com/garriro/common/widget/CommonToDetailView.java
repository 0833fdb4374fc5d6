/*
 * Row-style entry view with a title, a hint or description, an optional icon and a notice badge,
 * configured from the DetailView XML attributes. The title falls back to default_text, an empty
 * description becomes blank text, and a missing icon hides the image entirely. The public setters
 * and getters then read or change the displayed values at runtime. Apart from showNotice, each
 * accessor checks its view for null first and does nothing, or returns an empty string, when the
 * view is missing.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatRelativeLayout;

public class CommonToDetailView extends SkinCompatRelativeLayout {

    private TextView mTextTitle;
    private TextView mTextHint;
    private ImageView mImageView;
    private Drawable mIconDrawable;
    private String mTitle;
    private String mDes;
    private View mView;
    private Context mContext;
    private TextView mNotice;

    public CommonToDetailView(Context context) {
        this(context, null);
    }

    public CommonToDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Views are looked up before the attributes are read, because every branch below writes into
     * them.
     */
    public CommonToDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DetailView);
        mTitle = typedArray.getString(R.styleable.DetailView_detail_title);
        mDes = typedArray.getString(R.styleable.DetailView_detail_des);
        if (TextUtils.isEmpty(mTitle)) {
            mTextTitle.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mTextTitle.setText(mTitle);
        }
        if (TextUtils.isEmpty(mDes)) {
            mTextHint.setText("");
        } else {
            mTextHint.setText(mDes);
        }
        mIconDrawable = typedArray.getDrawable(R.styleable.DetailView_detail_resource);
        // A missing drawable removes the icon with GONE so the text can move into its space. A
        // present one is made visible again, in case the layout hid it.
        if (mIconDrawable == null) {
            mImageView.setVisibility(GONE);
        } else {
            mImageView.setVisibility(VISIBLE);
            mImageView.setImageDrawable(mIconDrawable);
        }
        typedArray.recycle();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_to_detail_view, this);
        mTextTitle = (TextView) mView.findViewById(R.id.tvTitle);
        mTextHint = (TextView) mView.findViewById(R.id.tvHint);
        mImageView = (ImageView) mView.findViewById(R.id.imgType);
        mNotice = (TextView) mView.findViewById(R.id.tvNotice);
    }

    /**
     * Overwrites whatever description came from XML; null is handed straight to setText.
     */
    public void setDesContent(String desContent) {
        if (mTextHint != null) {
            mTextHint.setText(desContent);
        }
    }

    /**
     * Returns the text currently shown, so it reflects setDesContent as well as the XML value, and
     * gives "" when the hint view is missing.
     */
    public String getDesContent() {
        if (mTextHint != null) {
            return mTextHint.getText().toString();
        } else {
            return "";
        }
    }

    public void setImageViewDrawable(Drawable drawable) {
        if (mImageView != null) {
            mImageView.setImageDrawable(drawable);
        }
    }

    /**
     * The view starts in the layout's own visibility and has no null check, so the layout must
     * contain tvNotice.
     */
    public void showNotice(boolean show){
        mNotice.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * colorId is a color resource id, resolved through ResourceUtils, not a packed ARGB value.
     */
    public void setDescColorSrcId(int colorId) {
        if (mTextHint != null) {
            mTextHint.setTextColor(ResourceUtils.getColor(colorId));
        }
    }

    public void setTitle(String title) {
        if (mTextTitle != null) {
            mTextTitle.setText(title);
        }
    }

    /**
     * Like getDesContent, this returns the displayed text, so the default_text fallback is
     * returned when no title was set.
     */
    public String getTitle() {
        if (mTextTitle != null) {
            return mTextTitle.getText().toString();
        }
        return "";
    }
}
