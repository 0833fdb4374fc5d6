package com.garriro.tbleader.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.garriro.tbleader.R;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import skin.support.widget.SkinCompatFrameLayout;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatTextView;

/**
 * 自定义BottomBar的 Tab
 */
public class BottomBarTab extends SkinCompatFrameLayout {
    private Context mContext;

    private SkinCompatImageView mIcon;
    private SkinCompatTextView mTvTitle;

    private SkinCompatTextView mTvUnreadCount;//未读消息红色气泡


    public  BottomBarTab(Context context,int icon, CharSequence title) {
        this(context,null, icon, title);
    }

    public  BottomBarTab(Context context,AttributeSet attrs, int icon, CharSequence title) {
        this(context,attrs, 0, icon, title);
    }

    public  BottomBarTab(Context context,AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);

        init(context,icon, title);
    }

    private int mTabPosition = -1;// Position of tab in bottom-bar.

    private void init(Context context,int icon, CharSequence title) {
        mContext = context;

        LinearLayout tabLayoutVertical = new SkinCompatLinearLayout(mContext);
        tabLayoutVertical.setOrientation(LinearLayout.VERTICAL);
        tabLayoutVertical.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        tabLayoutVertical.setLayoutParams(lp);


        mIcon = new SkinCompatImageView(mContext);
        int iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23,getResources().getDisplayMetrics());
        LinearLayout.LayoutParams imageParm=new LinearLayout.LayoutParams(iconWidth,iconWidth);//图片的高宽
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(imageParm);
        tabLayoutVertical.addView(mIcon);

        mTvTitle = new SkinCompatTextView(mContext);
         mTvTitle.setTextColor(ResourceUtils.getColor(R.color.selector_tab_text_2));
        mTvTitle.setTextSize(12);
        mTvTitle.setText(title);
        //字体距离图标的距离
        LinearLayout.LayoutParams txtParm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,getResources().getDisplayMetrics());
        txtParm.topMargin = marginTop;
        mTvTitle.setLayoutParams(txtParm);
        tabLayoutVertical.addView(mTvTitle);
        addView(tabLayoutVertical);

        int minWidth=dip2px(mContext,20);
        int padding=dip2px(mContext,5);
        mTvUnreadCount = new SkinCompatTextView(mContext);
        mTvUnreadCount.setBackgroundResource(R.drawable.bg_msg_bubble);
        mTvUnreadCount.setMinWidth(minWidth);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(padding,0,padding,0);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        LayoutParams layoutParamsRedTx = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, minWidth);
        layoutParamsRedTx.gravity = Gravity.CENTER;
        layoutParamsRedTx.leftMargin = dip2px(mContext,17);
        layoutParamsRedTx.bottomMargin = dip2px(mContext,14);
        mTvUnreadCount.setLayoutParams(layoutParamsRedTx);
        mTvUnreadCount.setVisibility(View.GONE);
        addView(mTvUnreadCount);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTvTitle.setSelected(selected);
        String mateDate = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(mateDate) || mateDate.equals("night")) {
            if (selected) {
                mIcon.setSelected(true);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_bottom_tab_selector_night));
            } else {
                mIcon.setSelected(false);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.bottom_tab_unselector_night));
            }
        } else {
            if (selected) {
                mIcon.setSelected(true);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_bottom_tab_selector));
            } else {
                mIcon.setSelected(false);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.bottom_tab_unselector));
            }
        }


    }

    public void setTabPosition(int position) {
        mTabPosition = position;

        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * 设置消息条数
     */
    public void setUnreadCount(int unreadCount) {
        if (unreadCount > 0) {
            mTvUnreadCount.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                mTvUnreadCount.setText("99+");
            } else {
                mTvUnreadCount.setText(String.valueOf(unreadCount));
            }
        } else {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(View.GONE);
        }
    }

    /**
     * 设置文字
     */
    public void setText(String text) {
        mTvTitle.setText(text);
    }

    /**
     * 获取TextView中的数字
     */

    public int getUnreadCount(){
        if (TextUtils.isEmpty(mTvUnreadCount.getText())){
            return 0;
        }
        if (mTvUnreadCount.getText().toString().equals("99+")){
            return 99;
        }
        int i=0;
        try {
            i= Integer.valueOf(mTvUnreadCount.getText().toString());
        }catch (Exception e){
            i=0;
        }
        return i;
    }

    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void applySkin() {
        super.applySkin();
        Logger.i(">>><<<","applySkin>> 1");
        mIcon.applySkin();
        mTvTitle.applySkin();
        invalidate();
    }
}
