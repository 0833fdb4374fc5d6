/*
 * Compound view that inflates a text-plus-icon layout into itself and fills it from the
 * DiamondView XML attributes. The title falls back to the shared default_text string when it is
 * missing or empty, and the icon is set as given, so a missing drawable leaves the image empty.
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

public class CommonDiamondView extends SkinCompatRelativeLayout {

    private TextView mTextView;
    private ImageView mImageView;
    private Drawable mIconDrawable;
    private String mTitle;
    private View mView;
    private Context mContext;

    public CommonDiamondView(Context context) {
        this(context,null);
    }

    public CommonDiamondView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * initView must run before the attributes are applied, because it creates the TextView and
     * ImageView that they fill. The TypedArray is recycled once both values have been read.
     */
    public CommonDiamondView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DiamondView);
        mTitle = typedArray.getString(R.styleable.DiamondView_diamond_name);
        if (TextUtils.isEmpty(mTitle)) {
            mTextView.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            mTextView.setText(mTitle);
        }
        mIconDrawable = typedArray.getDrawable(R.styleable.DiamondView_diamond_resource);
        mImageView.setImageDrawable(mIconDrawable);
        typedArray.recycle();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly, so mView is this view
        // itself and the lookups search its new children.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_diamond_view,this);
        mTextView = (TextView) mView.findViewById(R.id.tvDes);
        mImageView = (ImageView) mView.findViewById(R.id.imgDiamond);
    }
}
