/*
 * Lets the user filter index names by a typed keyword, on two tabbed pages: one for main-chart
 * indexes and one for sub-chart indexes. Both fragments get the same searchList in their argument
 * bundles. Every text edit or page change reruns searchAction. It refills that list from
 * KLineManager's main or deputy list, chosen by defalutIndex, and hands it to the fragment of that
 * page. On destroy the activity sets RESULT_OK with an empty Intent.
 */
package com.garriro.chart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.garriro.chart.databinding.ActivityKlineIndexSearchBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.view.KLineIndexSetFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * K线指标搜索页面
 */
public class KLineIndexSearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityKlineIndexSearchBinding mBinding;
    private KLineIndexSetFragment mainIndexSetFragment;
    private KLineIndexSetFragment deputyIndexSetFragment;
    /**
     * One list object goes into both fragments' bundles and is also passed to setList.
     * searchAction clears and refills it in place on every search rather than creating a new list.
     */
    private ArrayList<String> searchList = new ArrayList<>();
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    /**
     * Page currently tracked: 0 means the main-chart list, 1 the deputy list. It selects both the
     * source list and the target fragment in searchAction.
     */
    private int defalutIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which runs searchAction and empties
                // the current page's result list.
                mBinding.etSearch.setText("");
            }
        });

        //K线主图
        Bundle bundle1 = new Bundle();
        bundle1.putStringArrayList("string_list", searchList);
        bundle1.putString("INTENT_KEYflag", "kline_main_index");
        // The same key is set to false by KLineIndexSetActivity, so the fragment can tell the
        // search screen from the settings screen.
        bundle1.putBoolean("keyBoolean", true);
        mainIndexSetFragment = KLineIndexSetFragment.newInstance(bundle1);
        //K线副图
        Bundle bundle2 = new Bundle();
        bundle2.putString("INTENT_KEYflag", "kline_deputy_index");
        bundle2.putStringArrayList("string_list", searchList);
        bundle2.putBoolean("keyBoolean", true);
        deputyIndexSetFragment = KLineIndexSetFragment.newInstance(bundle2);

        final String[] tabTexts = {"K线主图", "K线副图"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        mPageFragmentAdapter.addFragment(mainIndexSetFragment);
        mPageFragmentAdapter.addFragment(deputyIndexSetFragment);

        // With only two pages, a limit of 2 keeps both fragments attached, so setList can reach
        // either one without it being recreated.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);

        mBinding.tableIndicator.setTabTexts(tabTexts);
        mBinding.tableIndicator.setDrawableDirection(1);
        mBinding.tableIndicator.setWithIndicator(true);
        mBinding.tableIndicator.setIndicatorGravity(1);
        mBinding.tableIndicator.setViewPager(mBinding.viewPager);
        mBinding.tableIndicator.setWithDivider(false);
        mBinding.tableIndicator.setup();
        // Highlights the tab at defalutIndex, which is still 0 here, as the starting tab.
        mBinding.tableIndicator.setup(defalutIndex, tabTexts[defalutIndex], true);
        mBinding.tableIndicator.setOnPageChangeListener(new ViewPagerTabIndicator.IOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab text in step whenever the indicator reports a new
                // page.
                mBinding.tableIndicator.setup(position, tabTexts[position], true);
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the programmatic setText("") from the delete
                // button.
                searchAction();


            }
        });

    }

    private void searchAction() {
        // Both the keyword and each name are lowercased, so matching is a case-insensitive
        // substring test; for example "ma" matches "MA" and "EXPMA".
        String keyword = mBinding.etSearch.getText().toString().toLowerCase();
        searchList.clear();
        // Empty input leaves searchList empty, so the fragment shows no entries rather than the
        // full list.
        if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
            // This fresh list is replaced right away by one of KLineManager's lists, which is only
            // read here, never modified.
            List<String> filterList = new ArrayList<>();

            if (defalutIndex == 1) {
                filterList = KLineManager.getInstance().deputyIndexList;
            } else {
                filterList = KLineManager.getInstance().mainIndexList;
            }

            for (String indexName : filterList) {
                if (indexName.toLowerCase().contains(keyword)) {
                    searchList.add(indexName);
                }
            }
        }
        if (defalutIndex == 1) {
            deputyIndexSetFragment.setList(searchList);
        } else {
            mainIndexSetFragment.setList(searchList);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while a swipe is in progress, with position being the page at the left
        // edge. The index and the filtered list follow that page until the swipe settles.
        defalutIndex = position;
        searchAction();
    }

    @Override
    public void onPageSelected(int position) {
        // Fires once a page settles, rerunning the current keyword against that page's list.
        defalutIndex = position;
        searchAction();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        // The result is set before super.onDestroy runs; KLineIndexSetActivity launches this
        // screen with REQUEST_INTENT_CODE and reloads its lists when it returns.
        setResult(Activity.RESULT_OK, new Intent());
        super.onDestroy();
    }
}
