/*
 * Queries settlement statements under two tabs, day and month. Each tab's fragment is built with
 * the login passed under "object". The activity records which tab is selected and exposes that
 * index and a progress-bar toggle through public methods. If no login is passed, it shows a toast
 * and finishes before any page is built.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.field.LoginField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivitySettlementSearchBinding;
import com.garriro.trade.fragment.SettlementDayFragment;
import com.garriro.trade.fragment.SettlementMonthFragment;

/**
 * 结算单查询
 */
public class SettlementSearchActivity extends BaseTitleActivity {
    private ActivitySettlementSearchBinding binding;
    private LoginField mLoginField;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private SettlementDayFragment settlementDay;
    private SettlementMonthFragment settlementMonth;
    /**
     * Starts at 0, the day tab, and changes only in onPageSelected. The first page's selection is
     * never reported, so 0 stands until the user switches tabs.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettlementSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        // Unlike the other screens here, this one runs the inherited initView before its own
        // setup.
        super.initView();
        setTitle("结算单查询");
        mLoginField = getIntent().getParcelableExtra("object");
        if (null == mLoginField) {
            TBToast.show("获取账户信息失败");
            finish();
            return;
        }
        hideProgressBar();
        // Both fragments are created only after the login check, so initViewPage never sees null
        // pages.
        settlementDay = SettlementDayFragment.newInstance(mLoginField);
        settlementMonth = SettlementMonthFragment.newInstance(mLoginField);
        initViewPage();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {
    }

    /**
     * A public wrapper over the base class's show and hide progress methods, so code outside this
     * class can toggle the bar.
     */
    public void showOrHideProgress(boolean show) {
        if (show) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    private void initViewPage() {
        String[] titles = new String[]{ResourceUtils.getString(R.string.day_settlement), ResourceUtils.getString(R.string.month_settlement)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        mPageFragmentAdapter.addFragment(settlementDay);
        mPageFragmentAdapter.addFragment(settlementMonth);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to the month tab sets this to 1, and swiping back sets it
                // to 0.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabIndicator.setTabTexts(titles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
    }

    /**
     * Returns 0 for the day tab and 1 for the month tab, in the order the pages were added.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }
}
