/*
 * Holds two history tabs, each a WarningHistoryListFragment for its own warning type. Both are
 * loaded into one container at start, and the tab buttons switch between them with
 * showHideFragment. Both fragments stay alive, and only visibility changes. currentSelectedType
 * tracks the visible tab so that tapping the active tab does nothing.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.warning.R;
import com.garriro.warning.databinding.FragmentLayoutWarningHistoryBinding;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * @Des 预警历史
 */
public class WarningHistoryFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentLayoutWarningHistoryBinding mBinding;
    private static final int WARNING_TYPE_CHANGE = 0;
    private static final int WARNING_TYPE_INDEX = 1;
    /**
     * Indexed by WARNING_TYPE_CHANGE and WARNING_TYPE_INDEX, so the tab constants double as array
     * slots.
     */
    private final SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Starts at WARNING_TYPE_CHANGE, the root shown first by loadMultipleRootFragment and the tab
     * marked selected in initView.
     */
    private int currentSelectedType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLayoutWarningHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        mBinding.changeWarning.setOnClickListener(this);
        mBinding.indexWarning.setOnClickListener(this);
        // 列表请求的预警类型：2 为异动预警，1 为指标预警
        mFragments[WARNING_TYPE_CHANGE] = WarningHistoryListFragment.newInstance(2);
        mFragments[WARNING_TYPE_INDEX] = WarningHistoryListFragment.newInstance(1);
        // Loads both list fragments at once and shows the one at currentSelectedType; the other
        // stays hidden until its tab is tapped.
        loadMultipleRootFragment(R.id.fmContent, currentSelectedType,
                new ISupportFragment[]{mFragments[WARNING_TYPE_CHANGE], mFragments[WARNING_TYPE_INDEX]});
        mBinding.changeWarning.setSelected(true);
        mBinding.indexWarning.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.changeWarning.getId()) {
            // Returning early avoids showing and hiding the same pair again when the active tab is
            // tapped.
            if (currentSelectedType == WARNING_TYPE_CHANGE) {
                return;
            }
            currentSelectedType = WARNING_TYPE_CHANGE;
            // The first argument is shown and the second hidden; neither fragment is recreated, so
            // each keeps its list state.
            showHideFragment(mFragments[WARNING_TYPE_CHANGE], mFragments[WARNING_TYPE_INDEX]);
            mBinding.changeWarning.setSelected(true);
            mBinding.indexWarning.setSelected(false);
        } else if (v.getId() == mBinding.indexWarning.getId()) {
            if (currentSelectedType == WARNING_TYPE_INDEX) {
                return;
            }
            currentSelectedType = WARNING_TYPE_INDEX;
            showHideFragment(mFragments[WARNING_TYPE_INDEX], mFragments[WARNING_TYPE_CHANGE]);
            mBinding.changeWarning.setSelected(false);
            mBinding.indexWarning.setSelected(true);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed view hierarchy is not kept alive through this
        // fragment.
        mBinding = null;
    }
}
