/*
 * Builds a row of equal-width text tabs inside a skinnable frame layout and paints a sliding bar
 * above or below it, optionally kept in step with a ViewPager. Callers set the tab texts (and
 * optionally icons, divider and indicator flags) and then call setup, which rebuilds the row as
 * child 0 and selects tab 0. setViewPager ties page scrolling to mTranslationX and page selection
 * to the tabs' selected state. Tab taps, page changes and selectIndex all end in
 * updateSelectedPosition plus a redraw, and dispatchDraw paints the bar from mTranslationX after
 * the children. applySkin reruns setup, so a skin change rebuilds the row; the nested adapter
 * holds the pager's fragments.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garriro.common.R;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * A row of text tabs with a sliding indicator, optionally driving a ViewPager: tapping a tab
 * shows its page, and paging moves the indicator and the selection.
 */
public class ViewPagerTabIndicator extends SkinCompatFrameLayout {
    /**
     * Null until setViewPager is called; every use checks for null first, so the tabs also work
     * without pages.
     */
    private ViewPager mViewPager;
    /**
     * Written only by setNotice, holding the last tab container it looked up.
     */
    private FrameLayout tabItem;
    /**
     * One TextView per tab, in position order, filled by createTabItem and cleared on each
     * rebuild; the selected state lives on these views, and getSelectedPosition reads it back from
     * them.
     */
    private List<TextView> mTextViewList = new ArrayList<>();
    //底部padding
    private int indicatorBottomMargin = 0;
    //设置指示标铺满item宽度
    private boolean indicatorFullWidth = true;
    //第一个tab显示箭头
    private boolean showArrowInFirstItem = true;

    public boolean isShowArrowInFirstItem() {
        return showArrowInFirstItem;
    }

    /**
     * Read only while tabs are built, so it must be set before setup to have an effect.
     */
    public void setShowArrowInFirstItem(boolean showArrowInFirstItem) {
        this.showArrowInFirstItem = showArrowInFirstItem;
    }

    /**
     * Lifts the bar this many pixels off the bottom edge; used only when the gravity is
     * INDICATOR_BOTTOM, and read at the next draw.
     */
    public void setIndicatorBottomMargin(int indicatorBottomMargin) {
        this.indicatorBottomMargin = indicatorBottomMargin;
    }

    /**
     * When false, dispatchDraw draws the bar over only the middle half of a tab.
     */
    public void setIndicatorFullWidth(boolean indicatorFullWidth) {
        this.indicatorFullWidth = indicatorFullWidth;
    }

    /**
     * Source-only value sets, so lint checks the arguments of setIndicatorGravity and
     * setDrawableDirection.
     */
    @IntDef({INDICATOR_TOP, INDICATOR_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IndicatorGravityMode {

    }

    @IntDef({DRAWABLE_LEFT, DRAWABLE_TOP, DRAWABLE_RIGHT, DRAWABLE_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawableDirectionMode {

    }

    //指示器在上方
    public static final int INDICATOR_TOP = 0;
    //指示器在下方
    public static final int INDICATOR_BOTTOM = 1;
    /**
     * Pick the compound-drawable slot of each tab's text for its icon; createTabItem maps 0 to 3
     * to left, top, right and bottom.
     */
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    /**
     * Set from mTabTexts.length by setup and used as the divisor for tab width in every bar
     * position; onPageScrolled skips its update while it is zero.
     */
    private int mTabCount;
    /**
     * A pixel size, applied with COMPLEX_UNIT_PX.
     */
    private float mTextSize;
    /**
     * A state list, so the selected flag set by updateSelectedPosition lets the selector colour
     * the chosen tab differently.
     */
    private ColorStateList mTextColor;
    private Paint mPaint;
    /**
     * Height given to the whole tab row in createTabContent.
     */
    private int mTabHeight;
    private int mTextPadding;
    private int mLineWidth;
    /**
     * Both divider margins are read from the same dimension in init and used as the top and bottom
     * margins of each divider.
     */
    private int mLineMarginTopBottom;
    private int mLineMarginBottom;
    private int mLineColor;
    /**
     * The badge from setNotice is a square of this size, placed mNoticeMarginTop from the top of
     * its tab.
     */
    private int mNoticeSize;
    private int mNoticeMarginRight;
    private int mNoticeMarginTop;
    private int mNoticeTextSize;
    private int mNoticeTextColor;
    private Drawable mNoticeBg;
    private int mTabTextBg;
    /**
     * Thickness of the bar in pixels.
     */
    private int mIndicatorHeight;
    private String[] mTabTexts;
    private Drawable[] mTabIcons;
    /**
     * Left edge of the bar in pixels: for a 900 px strip with 3 tabs, page 1 scrolled halfway
     * gives (1 + 0.5) * 900 / 3 = 450.
     */
    private float mTranslationX;
    /**
     * Bottom padding of the tab text, set apart from the equal padding of the other three sides.
     */
    private int mTextPaddingBottom;
    private int mDrawableDirection;

    //是否显示分割线
    private boolean mWithDivider = true;

    //是否显示指示器
    private boolean mWithIndicator = false;

    /**
     * Read by createTabContent, so it must be set before setup.
     */
    public void setWithDivider(boolean mWithDivider) {
        this.mWithDivider = mWithDivider;
    }

    public void setOnPageChangeListener(IOnPageChangeListener mOnPageChangeListener) {
        this.mOnPageChangeListener = mOnPageChangeListener;
    }

    public void setOnTabClickListener(IOnTabClickListener mOnTabClickListener) {
        this.mOnTabClickListener = mOnTabClickListener;
    }

    /**
     * Equal values are ignored; dispatchDraw reads the new gravity on its next pass.
     */
    public void setIndicatorGravity(@IndicatorGravityMode int mIndicatorGravity) {
        if (this.mIndicatorGravity != mIndicatorGravity) {
            this.mIndicatorGravity = mIndicatorGravity;
            //①设置了新的指示器位置
            //②重绘(布局)
            requestLayout();
        }
    }

    //指示器的位置
    @IndicatorGravityMode
    private int mIndicatorGravity;

    /**
     * The icon slot is chosen only in createTabItem, so existing tabs keep their icon placement
     * until the row is rebuilt by setup.
     */
    public void setDrawableDirection(@DrawableDirectionMode int mDrawableDirection) {
        if (this.mDrawableDirection != mDrawableDirection) {
            this.mDrawableDirection = mDrawableDirection;
            requestLayout();
        }
    }

    public int getIndicatorGravity() {
        return mIndicatorGravity;
    }

    public int getTabCount() {
        return mTabCount;
    }

    /**
     * Takes pixels; besides new tabs, updateSelectedPosition reapplies it to every existing tab on
     * the next selection change.
     */
    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    /**
     * The array is kept as given: setup reads its length, and each tab click reads its own entry.
     */
    public void setTabTexts(String[] mTabTexts) {
        this.mTabTexts = mTabTexts;
    }

    public void setWithIndicator(boolean mWithIndicator) {
        this.mWithIndicator = mWithIndicator;
    }

    /**
     * When not null, it must match the texts in length or setup throws; null entries leave a tab
     * without an icon.
     */
    public void setTabIcons(Drawable[] mTabIcons) {
        this.mTabIcons = mTabIcons;
    }

    /**
     * Rebuilds the whole row and selects tab 0, but leaves mTranslationX and the pager's page as
     * they were.
     */
    public void setup() {
        if (mTabTexts == null) {
            throw new RuntimeException("Should set the tab texts first.");
        }
        // Icons are optional, but when given, each tab needs a slot, even if that slot is null.
        if (mTabIcons != null && mTabIcons.length != mTabTexts.length) {
            throw new RuntimeException("The tab titles' size should equal to tab icons' size");
        }
        mTabCount = mTabTexts.length;
        createTabContent();
        updateSelectedPosition(0);

    }

    /**
     * Changes only the text of one existing tab without rebuilding the row, using the last
     * TextView child found in that tab's container.
     */
    public void setup(int position, String content) {
        if (mTabTexts == null) {
            throw new RuntimeException("Should set the tab texts first.");
        }
        if (mTabIcons != null && mTabIcons.length != mTabTexts.length) {
            throw new RuntimeException("The tab titles' size should equal to tab icons' size");
        }
        mTabCount = mTabTexts.length;
        //修改固定的指定的
        FrameLayout linearLayout = getTabItemByPosition(position);
        // Out-of-range or negative positions, or a row not built yet, return quietly.
        if (linearLayout == null) {
            return;
        }
        int childCount = getTabItemByPosition(position).getChildCount();
        int indexOfTv = -1;
        for (int i = 0; i < childCount; i++) {
            if (linearLayout.getChildAt(i) instanceof TextView) {
                indexOfTv = i;
            }
        }
        if (indexOfTv > -1) ((TextView) linearLayout.getChildAt(indexOfTv)).setText(content);
    }

    /**
     * Sets the text of the tab at position; with select true that tab also becomes the selected
     * one (and the pager's current page).
     */
    public void setup(int position, String content, boolean select) {
        setup(position, content);
        if (select) {
            // The pager is moved only when it is on another page, and selectIndex then posts the
            // selection and bar move.
            if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
            }
            selectIndex(position);
        }
    }

    /**
     * Links the tabs to a pager (null for tabs without pages): paging moves the indicator,
     * selects the tab and tells the page change listener.
     */
    public void setViewPager(ViewPager viewPager) {
        // Stored before the null check, so passing null unlinks the tabs from the old pager.
        this.mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        // Each call adds another listener to the pager; none is removed here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mTabCount > 0) {
                    // Float math follows the swipe smoothly: a 900 px strip with 3 tabs on page 0
                    // at offset 0.25 gives 0.25 * 900 / 3 = 75.
                    mTranslationX = (position + positionOffset) * getWidth() / mTabCount;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab selection in step with swipes and setCurrentItem calls before
                // telling the caller's listener.
                updateSelectedPosition(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public void selectIndex(int index) {
        // Posted so that it runs after pending layout, when getWidth holds the measured width.
        post(new Runnable() {
            @Override
            public void run() {
                updateSelectedPosition(index);
                // Integer division here: a 1000 px strip with 3 tabs at index 2 gives 333 * 2 =
                // 666, where onPageScrolled would give 666.67.
                mTranslationX = getWidth() / mTabCount * index;
                invalidate();
            }
        });
    }

    public ViewPagerTabIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTabIndicator(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public ViewPagerTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Loads colours, sizes and the bar paint from resources; the day text colours are used only
     * when the stored "nightSetting" equals "day", and any other or missing value picks the night
     * set.
     */
    private void init() {
        if ("day".equals(SharedPreferenceHelper.getString("nightSetting"))) {
            mTextColor = ResourceUtils.getColorStateList(R.color.selector_tab_text);
        } else {
            mTextColor = ResourceUtils.getColorStateList(R.color.selector_tab_text_night);
        }
        mTabHeight = ResourceUtils.getDimenInt(R.dimen.tab_height_small);
        mTextPadding = ResourceUtils.getDimenInt(R.dimen.tab_indicator_text_padding);
        mTextPaddingBottom = ResourceUtils.getDimenInt(R.dimen.tab_indicator_text_padding_bottom);
        mTextSize = ResourceUtils.getDimenFloat(R.dimen.font_small);
        mLineWidth = ResourceUtils.getDimenInt(R.dimen.line_width);
        mLineMarginTopBottom = ResourceUtils.getDimenInt(R.dimen.line_margin_bottom);
        mLineMarginBottom = ResourceUtils.getDimenInt(R.dimen.line_margin_bottom);
        mLineColor = ResourceUtils.getColor(R.color.divider_color);
        mNoticeSize = ResourceUtils.getDimenInt(R.dimen.tab_notice_size);
        mNoticeTextSize = ResourceUtils.getDimenInt(R.dimen.tab_notice_text_size);
        mNoticeTextColor = ResourceUtils.getColor(R.color.text_white);
        mNoticeBg = ResourceUtils.getDrawable(R.drawable.shape_tab_unread_msg);
        mNoticeMarginTop = ResourceUtils.getDimenInt(R.dimen.tab_notice_margin_top);
        mNoticeMarginRight = ResourceUtils.getDimenInt(R.dimen.tab_notice_margin_right);
        mIndicatorHeight = ResourceUtils.getDimenInt(R.dimen.tab_indicator_indicator_height);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ResourceUtils.getColor(R.color.text_blue));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Takes a colour resource id, not a colour value; it shows at the next draw.
     */
    public void setPaintColor(int resId) {
        mPaint.setColor(ResourceUtils.getColor(resId));
    }

    /**
     * Only tabs built afterwards get the new colours, since existing TextViews keep the list they
     * were given.
     */
    public void setTextColor(int resId) {
        mTextColor = ResourceUtils.getColorStateList(resId);
    }


    @Override

    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the bar lies on top of the tab texts.
        super.dispatchDraw(canvas);

        //把画布移动到指定位置
        if (mWithIndicator) {
            // Save and restore keep the translation from affecting anything drawn after the bar.
            canvas.save();
            //在绘制移动的指示器
            //指示器绘制到底部或者顶部
            if (getIndicatorGravity() == INDICATOR_BOTTOM) {
                canvas.translate(mTranslationX, getHeight() - mIndicatorHeight - indicatorBottomMargin);
            } else {
                canvas.translate(mTranslationX, 0);
            }
            if (indicatorFullWidth) {
                canvas.drawRect(0, 0, getWidth() / mTabCount, mIndicatorHeight, mPaint);
            } else {
                // Insets a quarter of a tab on each side: with 900 px and 3 tabs, a 300 px tab
                // gives a bar from 75 to 225.
                canvas.drawRect(getWidth() / (mTabCount * 4), 0, getWidth() / mTabCount - getWidth() / (mTabCount * 4), mIndicatorHeight, mPaint);
            }

            canvas.restore();
        }

    }

    private IOnPageChangeListener mOnPageChangeListener;
    private IOnTabClickListener mOnTabClickListener;


    /**
     * Replaces the previous row, checked at child 0 only, so a repeated setup does not stack rows,
     * and adds the new row where getTabItemByPosition looks for it.
     */
    private void createTabContent() {
        if (getChildAt(0) instanceof LinearLayout) {
            removeViewAt(0);
        }
        mTextViewList.clear();
        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams Params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTabHeight);
        addView(linearLayout, Params);
        for (int i = 0; i < mTabCount; i++) {
            linearLayout.addView(createTabItem(i), createTabItemParams());
            // 创建线条
            if (i < mTabCount - 1 && mWithDivider) {
                linearLayout.addView(createVerticalLine(), createVerticalLineParams());
            }
        }
    }

    /**
     * 设置每个tab的布局
     */
    private LinearLayout.LayoutParams createTabItemParams() {
        // Zero width with weight 1 shares the row's free width equally among the tabs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        return params;
    }

    /**
     * 每个tab
     *
     * @param position 位置
     */
    private FrameLayout createTabItem(final int position) {
        // Each tab is a container whose child 0 is the full-size text view; the first tab may also
        // get an arrow, and setNotice may add a badge.
        FrameLayout frameLayout = new FrameLayout(getContext());
        TextView tv = new TextView(getContext());
        tv.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPaddingBottom);
        tv.setGravity(Gravity.CENTER);
        tv.setText(mTabTexts[position]);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tv.setTextColor(mTextColor);
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener hears every tap, including one on the tab whose text equals
                // the literal below, which then returns without moving the bar, selection or page.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(position);
                }
                if (mTabTexts[position].equals("更多")) {
                    return;
                }
                //点击后移动指示标
                mTranslationX = getWidth() / mTabCount * position;

                updateSelectedPosition(position);
                invalidate();
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; an unknown direction leaves the tab without an icon.
        if (mTabIcons != null && mTabIcons.length > 0 && mTabIcons[position] != null) {
            mTabIcons[position].setBounds(0, 0, mTabIcons[position].getIntrinsicWidth(), mTabIcons[position].getIntrinsicHeight());
            //设置图标显示的方向
            switch (mDrawableDirection) {
                case DRAWABLE_LEFT:
                    tv.setCompoundDrawables(mTabIcons[position], null, null, null);
                    break;
                case DRAWABLE_TOP:
                    tv.setCompoundDrawables(null, mTabIcons[position], null, null);
                    break;
                case DRAWABLE_RIGHT:
                    tv.setCompoundDrawables(null, null, mTabIcons[position], null);
                    break;
                case DRAWABLE_BOTTOM:
                    tv.setCompoundDrawables(null, null, null, mTabIcons[position]);
                    break;

            }
        }
        FrameLayout.LayoutParams paramsTV = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsTV.gravity = Gravity.CENTER;
        frameLayout.addView(tv, paramsTV);

        // The arrow sits at the top-right of the first tab, 5 dp from the right and 20 dp from the
        // top, as that container's second child.
        if (position == 0 && showArrowInFirstItem) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_corner_mark));
            FrameLayout.LayoutParams paramsIcon = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsIcon.gravity = Gravity.RIGHT;
            paramsIcon.rightMargin = DensityUtils.dp2px(getContext(), 5);
            paramsIcon.topMargin = DensityUtils.dp2px(getContext(), 20);
            frameLayout.addView(imageView, paramsIcon);
        }
        mTextViewList.add(tv);
        return frameLayout;

    }

    /**
     * The badge shows no number; count only decides whether it exists. It is added when count is
     * positive and the tab holds only its text view, so repeated calls don't stack badges, and
     * child 1 is removed when count is zero.
     */
    public void setNotice(int position, int count) {
        tabItem = getTabItemByPosition(position);
        if (tabItem != null) {
            int childCount = tabItem.getChildCount();
            // 添加角标
            if (count > 0 && childCount == 1) {
                FrameLayout.LayoutParams paramsNotice = new FrameLayout.LayoutParams(mNoticeSize, mNoticeSize);
                paramsNotice.gravity = Gravity.TOP | Gravity.LEFT;
                // The left margin of 25 is in raw pixels, not dp.
                paramsNotice.setMargins(25, mNoticeMarginTop, 0, 0);
                TextView mNotice = new TextView(getContext());
                mNotice.setGravity(Gravity.CENTER);
                mNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
                mNotice.setTextColor(mNoticeTextColor);
                mNotice.setBackgroundDrawable(mNoticeBg);
                tabItem.addView(mNotice, paramsNotice);
            } else if (childCount > 1 && count == 0) {
                tabItem.removeViewAt(1);
            }

        }
    }

    /**
     * 垂直线条的布局
     */
    private LinearLayout.LayoutParams createVerticalLineParams() {
        LinearLayout.LayoutParams paramsLine = new LinearLayout.LayoutParams(mLineWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsLine.bottomMargin = mLineMarginBottom;
        paramsLine.topMargin = mLineMarginTopBottom;
        return paramsLine;
    }

    /**
     * 垂直线条View
     */
    private View createVerticalLine() {
        View line = new View(getContext());
        line.setBackgroundColor(mLineColor);
        return line;
    }

    /**
     * 更新选中状态
     */
    public void updateSelectedPosition(final int position) {
        // Marks at most one tab as selected; -1 or any index past the end clears them all. The
        // text size is reapplied on every call.
        for (int i = 0; i < mTextViewList.size(); i++) {
            TextView tv = mTextViewList.get(i);
            tv.setSelected(i == position);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    /** The selected tab's position, -1 when none is selected. */
    public int getSelectedPosition() {
        // Returns the first selected tab in position order.
        for (int i = 0; i < mTextViewList.size(); i++) {
            if (mTextViewList.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public interface IOnTabClickListener {
        void onTabClick(int position);
    }

    public interface IOnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * 获取指定position的 每一个tab
     */
    private FrameLayout getTabItemByPosition(int position) {
        if (position >= mTabCount) {
            return null;
        }
        int selectIndex = 0;
        // Only containers are counted, so dividers are skipped: with dividers, position 2 is child
        // 4 of the row.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);

        if (linearLayout != null) {
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = linearLayout.getChildAt(i);
                if (view instanceof FrameLayout) {
                    if (selectIndex == position) {
                        return (FrameLayout) view;
                    }
                    selectIndex++;
                }
            }
        }
        return null;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Rebuilds the row with the current skin colours, which also reselects tab 0; this needs
        // mTabTexts to be set.
        setup();
    }

    /**
     * A list of fragments for the pager; getItemPosition returning POSITION_NONE makes the pager
     * ask for every page again after notifyDataSetChanged, so a changed list is shown.
     */
    public static class PageFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        // 上下文
        private Context mContext;

        /**
         * @param fm      FragmentManager
         * @param context Context
         */
        public PageFragmentAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = new ArrayList<>();
        }

        /**
         * No notifyDataSetChanged here; the caller must call it for the pager to see the empty
         * list.
         */
        public void removeFragments() {
            mFragments.clear();
        }

        /**
         * 添加Fragment，传入表示界面的Class类，代表是哪一个界面，及其参数
         *
         * @param clazz  制定要添加的界面
         * @param bundle 传参数直接将数据塞进去
         */
        public void addFragment(String clazz, Bundle bundle) {
            // 按类名动态创建
            Fragment fragment = Fragment.instantiate(mContext, clazz, bundle);
            // Notifies after each add, so pages appear one by one.
            mFragments.add(fragment);
            notifyDataSetChanged();
        }

        /**
         * No notifyDataSetChanged here, unlike the class-name overload.
         */
        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        public List<Fragment> getFragments() {
            return mFragments;
        }

        /**
         * Keeps the caller's list itself, so later changes to it reach the adapter.
         */
        public void setFragments(List<Fragment> mFragments) {
            this.mFragments = mFragments;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


}
