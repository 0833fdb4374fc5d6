/*
 * Shows the main-chart and sub-chart index lists as two tabbed KLineIndexSetFragment pages. They
 * are seeded from the launching Intent's "string_list" and "string_list_2" extras, and an optional
 * "index" extra picks the highlighted tab. The back row finishes, the create row opens
 * KLineIndexCodeEditActivity, and the search row opens KLineIndexSearchActivity for a result. When
 * the search screen returns, onActivityResult reloads both fragments from KLineManager's current
 * lists.
 */
package com.garriro.chart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.garriro.chart.databinding.ActivityKlineIndexSetBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.view.KLineIndexSetFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * K线指标设置页面
 */
public class KLineIndexSetActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityKlineIndexSetBinding mBinding;
    private KLineIndexSetFragment mainIndexSetFragment;
    private KLineIndexSetFragment deputyIndexSetFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    //接收修改列表
    private ArrayList<String> mainIndexList;
    /**
     * Both lists stay null if the extras are absent, and they are handed to the fragment bundles
     * as they are.
     */
    private ArrayList<String> deputyIndexList;
    /**
     * Starting tab, taken from the "index" extra; it stays 0 when that extra is missing.
     */
    private int defalutIndex = 0;
    /**
     * Matched in onActivityResult to recognise the return from the search screen.
     */
    private static final int REQUEST_INTENT_CODE = 8973;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexSetBinding.inflate(getLayoutInflater());
        mainIndexList = getIntent().getStringArrayListExtra("string_list");
        deputyIndexList = getIntent().getStringArrayListExtra("string_list_2");
        if (getIntent().getStringExtra("index") != null) {
            // The extra is a string parsed to int, so non-numeric text throws
            // NumberFormatException. It must be "0" or "1" because it indexes the two-element
            // tabTexts array in initView.
            defalutIndex = Integer.parseInt(getIntent().getStringExtra("index"));
        }
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {

        //K线主图
        Bundle bundle1 = new Bundle();
        bundle1.putStringArrayList("string_list", mainIndexList);
        bundle1.putString("INTENT_KEYflag", "kline_main_index");
        // False marks these as the settings fragments; the search screen passes true under the
        // same key.
        bundle1.putBoolean("keyBoolean", false);
        mainIndexSetFragment = KLineIndexSetFragment.newInstance(bundle1);
        //K线副图
        Bundle bundle2 = new Bundle();
        bundle2.putString("INTENT_KEYflag", "kline_deputy_index");
        bundle2.putStringArrayList("string_list", deputyIndexList);
        bundle2.putBoolean("keyBoolean", false);
        deputyIndexSetFragment = KLineIndexSetFragment.newInstance(bundle2);

        final String[] tabTexts = {"K线主图", "K线副图"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        mPageFragmentAdapter.addFragment(mainIndexSetFragment);
        mPageFragmentAdapter.addFragment(deputyIndexSetFragment);

        // Keeps both fragments attached so onActivityResult can call setList on either of them.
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
        // Highlights the tab chosen by the "index" extra.
        mBinding.tableIndicator.setup(defalutIndex, tabTexts[defalutIndex], true);
        mBinding.tableIndicator.setOnPageChangeListener(new ViewPagerTabIndicator.IOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tableIndicator.setup(position, tabTexts[position], true);
            }
        });
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rlCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建指标
                Intent intent = new Intent(Utils.getContext(), KLineIndexCodeEditActivity.class);
                startActivity(intent);
            }
        });
        mBinding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Utils.getContext(), KLineIndexSearchActivity.class);
                // Started for a result so onActivityResult receives REQUEST_INTENT_CODE when the
                // search screen closes.
                startActivityForResult(intent, REQUEST_INTENT_CODE);
            }
        });

    }


    /**
     * The page callbacks do nothing here; tab highlighting is handled by the indicator's own
     * listener.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从搜索页返回后，用最新的指标列表刷新主图和副图页面
        if (requestCode == REQUEST_INTENT_CODE) {
            // resultCode and data are not checked: any return carrying this request code triggers
            // the reload. The placeholder list is replaced by the manager's list at once, and the
            // cast at setList requires that field to really be an ArrayList, otherwise a
            // ClassCastException is thrown.
            List<String> deputyListNew = new ArrayList<>();
            deputyListNew = KLineManager.getInstance().deputyIndexList;
            deputyIndexSetFragment.setList((ArrayList<String>) deputyListNew);
            List<String> mainListNew = new ArrayList<>();
            mainListNew = KLineManager.getInstance().mainIndexList;
            mainIndexSetFragment.setList((ArrayList<String>) mainListNew);
        }
    }

}
