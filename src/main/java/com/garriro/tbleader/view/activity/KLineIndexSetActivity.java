/*
 * Lets the user edit the indicators of the K-line main chart and sub chart in two tabs. The intent
 * supplies two string lists, "string_list" and "string_list_2", and an optional "index" string
 * that picks the starting tab. Each list goes to its own KLineIndexSetFragment under the key
 * "string_list", and the flag string tells that fragment which chart it edits. Pager order is main
 * then sub, matching tabTexts, and the tab indicator follows page changes to restyle the selected
 * tab.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.databinding.ActivityKlineIndexSetBinding;
import com.garriro.tbleader.view.fragment.market.KLineIndexSetFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;

public class KLineIndexSetActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityKlineIndexSetBinding mBinding;
    private ArrayList<String> mainIndexList;
    private ArrayList<String> deputyIndexList;
    private KLineIndexSetFragment mainIndexSetFragment;
    private KLineIndexSetFragment deputyIndexSetFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    /**
     * Starting tab: 0 is the main chart and 1 is the sub chart. It stays 0 when no "index" extra
     * is sent.
     */
    private int defalutIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexSetBinding.inflate(getLayoutInflater());
        // Each list is null when its extra is absent, and then null is what goes into the fragment
        // bundle.
        mainIndexList = getIntent().getStringArrayListExtra("string_list");
        deputyIndexList = getIntent().getStringArrayListExtra("string_list_2");
        if (getIntent().getStringExtra("index") != null) {
            // The extra must be the text "0" or "1": parseInt throws on non-numeric text, and
            // tabTexts has only two entries for the lookup in initView.
            defalutIndex = Integer.parseInt(getIntent().getStringExtra("index"));
        }
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("string_list",mainIndexList);
        bundle.putString("INTENT_KEYflag","kline_main_index");
        mainIndexSetFragment = KLineIndexSetFragment.newInstance(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("INTENT_KEYflag","kline_deputy_index");
        // Both fragments read their list under the same key "string_list"; only the flag tells
        // them apart.
        bundle2.putStringArrayList("string_list",deputyIndexList);
        deputyIndexSetFragment = KLineIndexSetFragment.newInstance(bundle2);

        final String[] tabTexts = new String[]{"K线主图", "K线副图"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(),this);
        mPageFragmentAdapter.addFragment(mainIndexSetFragment);
        mPageFragmentAdapter.addFragment(deputyIndexSetFragment);

        // Four is more than the two pages, so both fragments stay alive while the user switches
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
        mBinding.tableIndicator.setup();
         // Example: an "index" extra of "1" gives defalutIndex 1, so tab "K线副图" is marked after
         // the plain setup() has built the indicator.
         mBinding.tableIndicator.setup(defalutIndex, tabTexts[defalutIndex], true);
        mBinding.tableIndicator.setOnPageChangeListener(new ViewPagerTabIndicator.IOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position comes from the two-page pager, so tabTexts[position] stays in range.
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
     * Left empty; the tab state is kept by the indicator listener above.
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
