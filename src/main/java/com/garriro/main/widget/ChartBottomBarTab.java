/*
 * Builds a bottom-bar tab entirely in code: a centred vertical icon and title, with an
 * unread-count badge overlaid in the same frame. The selection colours come from the night-mode
 * preference, and setTabPosition selects the tab at position 0. The badge's text is the only place
 * the unread count is stored, so getUnreadCount parses it back from there.
 */
package com.garriro.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.main.R;

import skin.support.widget.SkinCompatFrameLayout;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatTextView;

public class ChartBottomBarTab extends SkinCompatFrameLayout {
    private Context mContext;
    private SkinCompatImageView mIcon;
    private SkinCompatTextView mTvTitle;
    private SkinCompatTextView mTvUnreadCount;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;


    public ChartBottomBarTab(Context context, int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public ChartBottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public ChartBottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        mContext = context;
        SkinCompatLinearLayout layout = new SkinCompatLinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Wraps its content and sits centred in the frame, so the badge can overlay it.
        FrameLayout.LayoutParams myLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        myLp.gravity = Gravity.CENTER;
        layout.setLayoutParams(myLp);

        mIcon = new SkinCompatImageView(context);
        // The icon is a fixed 20dp square, converted to pixels for the current screen density.
        int mIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIconSize, mIconSize);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(lp);
        layout.addView(mIcon);

        mTvTitle = new SkinCompatTextView(context);
        mTvTitle.setTextColor(ResourceUtils.getColor(R.color.selector_bottom_tab_text));
        mTvTitle.setTextSize(10);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        mTvTitle.setLayoutParams(layoutParams);

        layout.addView(mTvTitle);
        addView(layout);

        // The badge's minimum width equals its 20dp height, so a one-digit count gives a round
        // bubble, and 5dp of side padding lets longer text widen it.
        int height = dip2px(mContext, 20);
        int dp5 = dip2px(mContext, 5);
        mTvUnreadCount = new SkinCompatTextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.shape_msg_bubble);
        mTvUnreadCount.setMinWidth(height);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(dp5, 0, dp5, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
        params.gravity = Gravity.CENTER;
        // Starting from the centre, the left and bottom margins move the badge right and up by
        // 17dp and 14dp, toward the icon's upper corner.
        params.leftMargin = dip2px(mContext, 17);
        params.bottomMargin = dip2px(mContext, 14);
        mTvUnreadCount.setLayoutParams(params);
        // Hidden until setUnreadCount gets a positive count.
        mTvUnreadCount.setVisibility(View.GONE);

        addView(mTvUnreadCount);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTvTitle.setSelected(selected);
        String nightTheme = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(nightTheme) || nightTheme.equals("night")) {
            if (selected) {
                mIcon.setSelected(true);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_bottom_bar_blue_night));
            } else {
                mIcon.setSelected(false);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text_normal_night));
            }
        } else {
            if (selected) {
                mIcon.setSelected(true);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_bottom_bar_blue));
            } else {
                mIcon.setSelected(false);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text_normal));
            }
        }

    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 is selected automatically; other positions keep their current selection
        // state.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition(){
        return mTabPosition;
    }

    public void setUnreadCount(int count) {
        // Zero or negative hides the badge and sets its text to "0"; counts above 99 are capped,
        // so 150 shows "99+", while 42 shows "42".
        if (count <= 0) {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(View.GONE);
        } else {
            mTvUnreadCount.setVisibility(View.VISIBLE);
            if(count > 99) {
                mTvUnreadCount.setText("99+");
            }else{
                mTvUnreadCount.setText(String.valueOf(count));
            }
        }
    }

    public void setText(String text) {
        mTvTitle.setText(text);
    }
    public String getText() {
        return mTvTitle.getText().toString();
    }

    public int getUnreadCount(){
        // Empty text (before any setUnreadCount), "0" and text that does not parse all give 0, and
        // "99+" gives 99, so any count above 99 reads back as 99.
        if(TextUtils.isEmpty(mTvUnreadCount.getText())){
            return 0;
        }
        if(mTvUnreadCount.getText().toString().equals("99+")){
            return 99;
        }
        int count = 0;
        try{
            count = (int) Integer.valueOf(mTvUnreadCount.getText().toString());
        }catch (Exception e){

        }
        return count;
    }

    private int dip2px(Context context, float dpValue) {
        // Converts dp to pixels by truncation, with no rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Pushes the current skin to the icon and title, then redraws.
        mIcon.applySkin();
        mTvTitle.applySkin();
        invalidate();
    }
}
