/*
 * Shows K-line cycle settings in two tabs, one for futures and one for stocks. Both tabs use
 * KLineCycleSetFragment and differ only in the flag string in their bundle. They are added to the
 * pager adapter futures first, so pager position 0 is futures and 1 is stocks, matching tabTexts.
 * The tab indicator is bound to the pager and restyles the chosen tab on each page change, and the
 * "keyBoolean" extra starts the screen on the stock tab.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.databinding.ActivityKlineCycleSetBinding;
import com.garriro.tbleader.view.fragment.market.KLineCycleSetFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

public class KLineCycleSetActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

   ActivityKlineCycleSetBinding mBinding;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private KLineCycleSetFragment futuresFragment;
    private KLineCycleSetFragment stockFragment;
    /**
     * False when the extra is missing, which leaves the futures tab selected.
     */
    private boolean isStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineCycleSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        isStock = getIntent().getBooleanExtra("keyBoolean", false);
        initView();

    }

    private void initView() {
        Bundle futuresBundle = new Bundle();
        futuresBundle.putString("INTENT_KEYflag", "kline_future_cycle");
        futuresFragment = KLineCycleSetFragment.newInstance(futuresBundle);
        Bundle stockBundle = new Bundle();
        stockBundle.putString("INTENT_KEYflag", "kline_stock_cycle");
        stockFragment = KLineCycleSetFragment.newInstance(stockBundle);

        // The order must match the addFragment calls below, because onPageSelected indexes this
        // array by pager position.
        final String[] tabTexts = new String[]{"期货", "股票"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(),this);
        mPageFragmentAdapter.addFragment(futuresFragment);
        mPageFragmentAdapter.addFragment(stockFragment);

        // A limit of 4 is more than the two pages, so neither fragment is torn down when switching
        // tabs.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);

        mBinding.tableIndicator.setTabTexts(tabTexts);
        mBinding.tableIndicator.setDrawableDirection(1);
        mBinding.tableIndicator.setWithIndicator(true);
        mBinding.tableIndicator.setIndicatorGravity(1);
        mBinding.tableIndicator.setViewPager(mBinding.viewPager);
        mBinding.tableIndicator.setWithDivider(false);
        // The plain setup() builds the indicator before setup(1, …) marks the stock tab; reversing
        // the order would mark a tab that does not exist yet.
        mBinding.tableIndicator.setup();
        if (isStock) {
            mBinding.tableIndicator.setup(1, tabTexts[1], true);
        }
        mBinding.tableIndicator.setOnPageChangeListener(new ViewPagerTabIndicator.IOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position comes from the two-page pager, so it is 0 or 1 and always within
                // tabTexts.
                mBinding.tableIndicator.setup(position, tabTexts[position], true);
            }
        });
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty: tab restyling is done through the indicator's own listener, not through these
     * callbacks.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
