/*
 * Tab-like item made of a name label and a bottom mark whose selected states always change
 * together. The constructor reads the name, falling back to default_text when it is empty, and the
 * initial selected flag, which defaults to false, from the ItemView attributes. setSelected later
 * mirrors the flag onto both children.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

import skin.support.widget.SkinCompatLinearLayout;

public class CommonItemView extends SkinCompatLinearLayout {

    private TextView tvName;

    private TextView tvBottomMark;

    private View mView;

    private Context mContext;

    public CommonItemView(Context context) {
        this(context,null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The child views must exist before the attribute values below are applied to them.
        initView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        String nameText = typedArray.getString(R.styleable.ItemView_item_name);
        boolean isSelect = typedArray.getBoolean(R.styleable.ItemView_item_selected,false);
        if (TextUtils.isEmpty(nameText)) {
            tvName.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            tvName.setText(nameText);
        }
        tvName.setSelected(isSelect);
        tvBottomMark.setSelected(isSelect);
        typedArray.recycle();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.common_item_layout,this);
        tvName = (TextView) mView.findViewById(R.id.tvName);
        tvBottomMark = (TextView) mView.findViewById(R.id.tvBottomMark);
    }

    /**
     * super is not called, so only the two children change state and this layout's own selected
     * flag is left as it was.
     */
    @Override
    public void setSelected(boolean select) {
        tvName.setSelected(select);
        tvBottomMark.setSelected(select);
    }
}
