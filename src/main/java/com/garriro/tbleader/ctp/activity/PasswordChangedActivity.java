/*
 * Shows two password-editing pages in a tabbed ViewPager, with tab titles taken from string
 * resources. The titles array and the addFragment calls are both ordered by page position, so
 * reordering one without the other would mislabel the tabs. Neither page does anything when
 * selected; each fragment handles its own editing.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.ctp.EditFundsPasswordFragment;
import com.garriro.tbleader.ctp.EditTradePasswordFragment;
import com.garriro.tbleader.databinding.ActivityPasswordChangedBinding;
import com.garriro.common.widget.ViewPagerTabIndicator;

public class PasswordChangedActivity extends BaseTitleActivity {

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private EditTradePasswordFragment fundsPasswordFragment;
    private EditFundsPasswordFragment tradePasswordFragment;
    private ActivityPasswordChangedBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordChangedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
        hideProgressBar();
        hideRightSearchImag();
        // Page 0 is the EditFundsPasswordFragment instance and page 1 the
        // EditTradePasswordFragment instance, because of the order in which initViewPage adds
        // them.
        tradePasswordFragment = EditFundsPasswordFragment.newInstance();
        fundsPasswordFragment = EditTradePasswordFragment.newInstance();
        initViewPage();

    }

    /**
     * Builds the pager in this order: an adapter over the two fragments, then a page listener
     * whose callbacks are all empty, then the tab indicator.
     */
    private void  initViewPage(){
        String[] strings = {ResourceUtils.getString(R.string.edit_trade_password),
                ResourceUtils.getString(R.string.edit_fund_password)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(),this);
        mPageFragmentAdapter.addFragment(tradePasswordFragment);
        mPageFragmentAdapter.addFragment(fundsPasswordFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        // Switching tabs triggers no query here, unlike the transfer screen, which refreshes pages
        // on selection.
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

        // The indicator gets its titles, indicator and divider settings and the pager before
        // setup() runs, and setup() is called last.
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
