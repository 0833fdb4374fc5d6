/*
 * Builds a skin-aware row by inflating layout_plate_more into itself, with an icon, a title, an
 * optional description, a notice dot and a "more" arrow. The constructor reads content_text,
 * des_text and img_resource from the plateMore attributes. An empty title falls back to the
 * default_text string. A description hides the arrow, while no description hides the description
 * and shows the arrow. Setters later change the title, the description text and color, the notice
 * dot, and a monitoring count shown in the description.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatRelativeLayout;

public class PlateMoreView extends SkinCompatRelativeLayout {

    private Context mContext;
    private View view;
    private ImageView mImgIcon;
    private TextView mText;
    private TextView mTextDesc;
    private TextView mTvTextNotice;
    private ImageView mImgMore;
    private Drawable mIconDrawable;
    private String mTextContent, mDesContent;

    public PlateMoreView(Context context) {
        this(context, null);
    }

    public PlateMoreView(Context context, AttributeSet attrs) {
        // -1 is passed on to the superclass as the default style.
        this(context, attrs, -1);
    }

    public PlateMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The child views must exist before the attribute values below are written into them.
        initView();
        // With the one-argument constructor attrs is null; the values read are then absent, and
        // the isEmpty checks below take the fallback branches.
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.plateMore);
        mTextContent = ta.getString(R.styleable.plateMore_content_text);
        mDesContent = ta.getString(R.styleable.plateMore_des_text);
        mIconDrawable = ta.getDrawable(R.styleable.plateMore_img_resource);
        if (TextUtils.isEmpty(mTextContent)) {
            mText.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mText.setText(mTextContent);
        }

        if (TextUtils.isEmpty(mDesContent)) {
            mTextDesc.setText("");
            mTextDesc.setVisibility(GONE);
            mImgMore.setVisibility(VISIBLE);
        } else {
            mTextDesc.setVisibility(VISIBLE);
            mTextDesc.setText(mDesContent);
            mImgMore.setVisibility(GONE);
        }

        // The TypedArray is recycled once every value has been read and is not used afterwards.
        ta.recycle();
        mImgIcon.setImageDrawable(mIconDrawable);
    }

    /**
     * Only the shown text changes; mTextContent keeps the value from XML, so setNoticeShowOrHide
     * still checks the original title.
     */
    public void setTextContent(String textContent){
        if (TextUtils.isEmpty(textContent)) {
            mText.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mText.setText(textContent);
        }
    }

    private void initView() {
        // Inflating with this as the root attaches the layout as this view's children, so lookups
        // on view search this view.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_plate_more, this);
        mImgIcon = view.findViewById(R.id.imgMessage);
        mText = view.findViewById(R.id.tvText);
        mTextDesc = view.findViewById(R.id.tvTextDesc);
        mTvTextNotice = view.findViewById(R.id.tvTextNotice);
        mImgMore = view.findViewById(R.id.imgMore);
    }

    // 控制小红点
    public void setNoticeShowOrHide(boolean show) {
        // Only a row whose XML title is exactly "消息中心" responds. Hiding uses INVISIBLE, so the dot
        // keeps its space.
        if ("消息中心".equals(mTextContent)) {
            mTvTextNotice.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    public void setCloudRunningText(int count) {
        if (count > 0) {
            // For count 5 the text is "监控中5笔" (length 5), and the span runs from 3 to 4, coloring
            // "5". For count 12 the length is 6 and the span 3 to 5 colors "12".
            String text = "监控中" + count + "笔";
            SpannableString spannable = new SpannableString(text);
            ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.text_red));
            spannable.setSpan(span, 3, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Visibility is not changed here, so a description hidden because des_text was empty
            // stays hidden.
            mTextDesc.setText(spannable);
        } else {
            // Restores the description from XML and hides the view when that value is empty.
            mTextDesc.setText(mDesContent);
            mTextDesc.setVisibility(TextUtils.isEmpty(mDesContent) ? GONE : VISIBLE);
        }
    }

    public void setTextDesc(String desc) {
        if (null == mTextDesc) {
            return;
        }

        mTextDesc.setText(desc);
        // An empty or null description hides the view entirely.
        mTextDesc.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
    }

    public void setTextDescColorId(int colorId) {
        if (null == mTextDesc) {
            return;
        }
        // colorId is a color resource id, resolved to a color value by ResourceUtils.getColor.
        mTextDesc.setTextColor(ResourceUtils.getColor(colorId));
    }
}
