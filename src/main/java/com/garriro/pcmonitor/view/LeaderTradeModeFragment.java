/*
 * Hosts a two-tab pager showing pattern info and pattern signals for a list of accounts received
 * in the arguments. The filter dialog gets the accounts and the distinct pattern names, and its
 * chosen status type is forwarded to the info tab. setInfoData fills the pattern-name list from
 * incoming data, and setSelectedBean forwards a chosen pattern to the signal tab.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.FilterModeBean;
import com.garriro.pcmonitor.bean.PatterInfoBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderTradeModeBinding;
import com.garriro.pcmonitor.widget.LeaderModeFilterDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 模式运行
 */
public class LeaderTradeModeFragment extends BaseBackFragment {
    private static final String TAG = "pbBing>>";

    private FragmentLeaderTradeModeBinding mBinding;

    /**
     * Copy of the last data passed to setInfoData.
     */
    private List<PatterInfoBean> mInfoData;
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * One entry per distinct pattern name, filled by setInfoData and shared by reference with the
     * filter dialog.
     */
    private List<FilterModeBean> mModeBeans;
    private PatterInfoFragment mInfoFragment;
    private PatterSignalAndEntrustFragment mSignalAndEntrustFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private LeaderModeFilterDialog mFilterDialog;

    /**
     * The cast throws ClassCastException for a list that is not an ArrayList; a null list is
     * stored as null.
     */
    public static LeaderTradeModeFragment newInstance(List<TbQuantAccountBean> list) {
        Bundle args = new Bundle();
        LeaderTradeModeFragment fragment = new LeaderTradeModeFragment();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when newInstance received a null list; the value is passed on to the filter
        // dialog unchanged.
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeModeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // Created once and reused, so the callback registered here serves every later opening.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderModeFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderModeFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(int statusType) {
                    Logger.i(TAG, "statusType>" + statusType);
                    // The null check covers a filter result arriving before initView has created
                    // the info tab.
                    if (mInfoFragment != null) {
                        mInfoFragment.filterPatterMode(statusType);
                    }
                }
            });
        }
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderModeFilterDialog");
            // Called on each showing, so the dialog always receives the current lists, including
            // pattern names added since it was last opened.
            mFilterDialog.setAccountList(mAccountBeans, mModeBeans);
        }
    }

    @Override
    protected void initView() {
        setTitle("模式运行");
        hideProgressBar();
        mInfoData = new ArrayList<>();
        mModeBeans = new ArrayList<>();
        // Both child fragments must exist before initViewPage, which adds them to the adapter in
        // the same order as the tab texts.
        mInfoFragment = PatterInfoFragment.newInstance();
        mSignalAndEntrustFragment = PatterSignalAndEntrustFragment.newInstance();
        initViewPage();
    }

    private void initViewPage() {
        String[] tabTexts = new String[]{ResourceUtils.getString(R.string.pattern_info),
                ResourceUtils.getString(R.string.pattern_signal)};
        // The child fragment manager ties the tab fragments' lifecycle to this fragment.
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
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.tabIndicator.setTabTexts(tabTexts);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(mBinding.viewPager);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
    }

    /**
     * Does nothing if called before initView has created the signal tab.
     */
    public void setSelectedBean(PatterInfoBean bean) {
        if (mSignalAndEntrustFragment != null) {
            mSignalAndEntrustFragment.setSelectedPatter(bean);
        }
    }

    public List<TbQuantAccountBean> getAccountBeans() {
        return mAccountBeans;
    }

    public List<FilterModeBean> getModeBeans() {
        return mModeBeans;
    }

    /**
     * Replaces the stored data, then collects distinct pattern names through a HashSet, so the
     * order of the names is not fixed.
     */
    public void setInfoData(List<PatterInfoBean> resultBody) {
        mInfoData.clear();
        mInfoData.addAll(resultBody);
        Set<String> modeList = new HashSet<>();
        for (PatterInfoBean infoBean : mInfoData) {
            modeList.add(infoBean.getPattern());
        }
        String[] modes = modeList.toArray(new String[modeList.size()]);
        Logger.i(TAG, "modes>" + modeList.size());
        // Filled only while empty, so names that appear in later calls are not added. For example,
        // patterns A, B, A give two entries, each starting as true, and a first call with no data
        // leaves the list empty for the next call to fill.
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
