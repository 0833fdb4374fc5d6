/*
 * Tabbed settlement statement screen with a daily page and a monthly page in a ViewPager, labeled
 * by a tab indicator. Both fragments are created once in initView and added to the adapter in the
 * same order as the tab title strings. Switching tabs runs no code of its own, because the page
 * listener is empty.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.ctp.SettlementDayFragment;
import com.garriro.tbleader.ctp.SettlementMonthFragment;
import com.garriro.tbleader.databinding.ActivitySettlementSearchBinding;
import com.garriro.common.widget.ViewPagerTabIndicator;

public class SettlementSearchActivity extends BaseTitleActivity {

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private SettlementDayFragment settlementDay;
    private SettlementMonthFragment settlementMonth;
    private ActivitySettlementSearchBinding binding;
    private CTPBrokerManager mBrokerManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettlementSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        // Unlike the sibling screens in this package, this initView runs the base class's initView
        // before its own setup.
        super.initView();
        setTitle("结算单");
        hideProgressBar();
        mBrokerManager = CTPBrokerManager.getInstance();
        settlementDay = SettlementDayFragment.newInstance();
        settlementMonth = SettlementMonthFragment.newInstance();
        initViewPage();
        hideRightSearchImag();
    }

    /**
     * Page 0 is the daily statement and page 1 the monthly one. The strings array and the
     * addFragment calls follow that same order, so changing one means changing the other.
     */
    private void  initViewPage(){
        String[] strings = {ResourceUtils.getString(R.string.day_settlement),
                ResourceUtils.getString(R.string.month_settlement)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(),this);
        mPageFragmentAdapter.addFragment(settlementDay);
        mPageFragmentAdapter.addFragment(settlementMonth);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator's titles, indicator and divider settings and pager are all set first, and
        // setup() is called last.
        binding.tabIndicator.setTabTexts(strings);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
    }

    @Override
    public void refreshData() {

    }


}
