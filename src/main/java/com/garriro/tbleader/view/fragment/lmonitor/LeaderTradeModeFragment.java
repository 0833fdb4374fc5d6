/*
 * Hosts two child pages in a ViewPager, pattern info and pattern signal, under a tab indicator,
 * and passes data between them and a mode filter dialog. setInfoData collects the distinct pattern
 * names from the latest info list and uses them to build the FilterModeBean list, with every mode
 * enabled, the first time any names arrive. The filter dialog receives the account and mode lists,
 * and the status type it returns is forwarded to the info page. setSelectedBean hands a chosen
 * pattern to the signal page, and each page selection sends an analytics event.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentLeaderTradeModeBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.FilterModeBean;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.view.dialog.LeaderModeFilterDialog;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * desc:组合监控 模式
 */
public class LeaderTradeModeFragment extends BaseBackFragment {
    private static final String TAG = "pbBing>>";

    private FragmentLeaderTradeModeBinding mBinding;
    private List<TbQuantAccountBean> mAccountBeans;
    private List<PatterInfoBean> mInfoData;
    /**
     * This same instance is given to the filter dialog and returned by getModeBeans. Once it has
     * entries it is never rebuilt.
     */
    private List<FilterModeBean> mModeBeans;
    private LeaderModeFilterDialog mFilterDialog;
    private PatterInfoFragment mInfoFragment;
    private PatterSignalAndEntrustFragment mSignalAndEntrustFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;


    public static LeaderTradeModeFragment newInstance(List<TbQuantAccountBean> accountBeans) {
        Bundle args = new Bundle();
        LeaderTradeModeFragment fragment = new LeaderTradeModeFragment();
        // The caller must pass an ArrayList, because any other List implementation makes this cast
        // throw ClassCastException.
        args.putParcelableArrayList("object_list", (ArrayList<TbQuantAccountBean>) accountBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mAccountBeans = bundle.getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeModeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog is created once and reused, and its callback forwards the chosen status type
        // to the info page.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderModeFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderModeFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(int statusType) {
                    Logger.i(TAG, "statusType>" + statusType);
                    // mInfoFragment is null only before initView runs; a filter result at that
                    // point is ignored.
                    if (mInfoFragment != null) {
                        mInfoFragment.filterPatterMode(statusType);
                    }
                }
            });
        }

        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderModeFilterDialog");
            // The lists are handed over after each show, so the dialog sees the mode list as
            // setInfoData last left it.
            mFilterDialog.setAccountList(mAccountBeans, mModeBeans);
        }

    }

    @Override
    protected void initView() {
        setTitle("模式运行");
        hideProgressBar();
        mInfoData = new ArrayList<>();
        mModeBeans = new ArrayList<>();
        // Both child pages must exist before initViewPage adds them. Their order there, info at 0
        // and signal at 1, has to match the tab titles and the onPageSelected cases.
        mInfoFragment = PatterInfoFragment.newInstance();
        mSignalAndEntrustFragment = PatterSignalAndEntrustFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        String[] tabTitles = new String[]{ResourceUtils.getString(R.string.pattern_info),
                ResourceUtils.getString(R.string.pattern_signal)};

        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), getActivity());
        mPageFragmentAdapter.addFragment(mInfoFragment);
        mPageFragmentAdapter.addFragment(mSignalAndEntrustFragment);

        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With only two pages, positions 0 and 1 cover every selection.
                switch (position) {
                    case 0:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PatterTradeEvent");
                        break;
                    case 1:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PatterSignalEvent");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.tabIndicator.setTabTexts(tabTitles);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(mBinding.viewPager);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
    }

    /**
     * The signal page is created in initView, so a call before then does nothing.
     */
    public void setSelectedBean(PatterInfoBean infoBean) {
        if (mSignalAndEntrustFragment != null) {
            mSignalAndEntrustFragment.setSelectedPatter(infoBean);
        }
    }

    public List<TbQuantAccountBean> getAccountBeans() {
        return mAccountBeans;
    }

    public List<FilterModeBean> getModeBeans() {
        return mModeBeans;
    }

    /**
     * Must run after initView, which creates mInfoData and mModeBeans. Duplicate pattern names
     * collapse in the set: patterns A, B and A give the two modes A and B. HashSet iteration sets
     * their order, so the order is not the order of arrival.
     */
    public void setInfoData(List<PatterInfoBean> patterInfoData) {
        mInfoData.clear();
        mInfoData.addAll(patterInfoData);
        Set<String> pattern = new HashSet<>();
        for (PatterInfoBean infoBean : mInfoData) {
            pattern.add(infoBean.getPattern());
        }
        String[] modes = pattern.toArray(new String[pattern.size()]);
        Logger.i(TAG, "modes>" + pattern.size());
        // Modes are built only while the list is empty. An empty first call leaves it empty so a
        // later call can fill it, but patterns that appear after the first fill are never added.
        if (mModeBeans.size() == 0) {
            for (int i = 0; i < modes.length; i++) {
                FilterModeBean modeBean = new FilterModeBean(modes[i], true);
                mModeBeans.add(modeBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
