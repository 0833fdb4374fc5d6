/*
 * Shows a vertical list of the cached contracts beside the landscape chart and keeps the checked
 * flag on the entry matching the selected contract. The selection changes when a row is tapped or
 * when loadPreviousOrNext steps one place. Either way, the flags are recomputed, the adapter is
 * refreshed and the chosen contract is passed to the parent LandscapeKLineFragment through
 * contractChanged. The checked flags live on the ContractBean objects returned by
 * TradeHashManager's cache, which is why onDestroyView clears them all.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.chart.adapter.KLineMembersAdapter;
import com.garriro.chart.databinding.FragmentLandscapeMemberListBinding;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.manager.TradeHashManager;

import java.util.List;

public class LandscapeMemberListFragment extends BaseContentFragment {
    private static final String TAG = "LandscapeChartActivity >>";
    private FragmentLandscapeMemberListBinding mBinding;
    private KLineMembersAdapter mAdapter;

    /**
     * Same list instance as the TradeHashManager cache, so setChecked here changes those cached
     * beans.
     */
    private List<ContractBean> mMembers;
    /**
     * Position of the checked row, used both for scrolling and as the base for previous/next
     * stepping.
     */
    private int mSelectedIndex;
    private ContractBean mSelectedBean;

    public static LandscapeMemberListFragment newInstance(ContractBean contractBean) {
        Bundle args = new Bundle();
        LandscapeMemberListFragment fragment = new LandscapeMemberListFragment();
        args.putParcelable("object", contractBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedBean = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLandscapeMemberListBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mMembers = TradeHashManager.getInstance().getCacheCode();
        resetSelectedMember();
        mAdapter = new KLineMembersAdapter(mMembers);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMember.setAdapter(mAdapter);
        // Returning early on an already checked row keeps a repeat tap on the current contract
        // from notifying the parent again.
        mAdapter.setClickedListener(new KLineMembersAdapter.IItemClickedListener() {
            @Override
            public void itemClickedListener(ContractBean contractBean) {
                if (contractBean.isChecked()) return;
                mSelectedBean = contractBean;
                resetSelectedMember();
                mAdapter.setData(mMembers);
                // The cast needs this fragment to be a child of LandscapeKLineFragment, otherwise
                // a ClassCastException is thrown.
                LandscapeKLineFragment fragment = (LandscapeKLineFragment) getParentFragment();
                fragment.contractChanged(mSelectedBean);
            }
        });
        mBinding.rvMember.scrollToPosition(mSelectedIndex);
    }

    /**
     * Marks every member whose id equals the selected id, then records the last checked position;
     * with ids 7, 9, 12 and 9 selected, the index becomes 1, and with no match the index keeps its
     * previous value.
     */
    private void resetSelectedMember(){
        for (ContractBean member : mMembers) {
            member.setChecked(member.getId() == mSelectedBean.getId());
        }
        for (int i = 0, size = mMembers.size(); i< size;i++){
            if (mMembers.get(i).isChecked()){
                mSelectedIndex = i;
            }
        }
    }

    /**
     * Stepping stops at both ends with a toast, so for 5 members index 4 plus next shows the toast
     * while index 2 plus next becomes 3.
     */
    public void loadPreviousOrNext(boolean isNext) {
        Logger.i(TAG, "mSelectedIndex : " + mSelectedIndex);
        if (isNext) {
            if (mSelectedIndex >= mMembers.size() - 1) {
                TBToast.show("已无更多");
            } else {
                mSelectedIndex = mSelectedIndex + 1;
                updateSelectedMember();
            }
        } else {
            if (mSelectedIndex <= 0) {
                TBToast.show("已无更多");
            } else {
                mSelectedIndex = mSelectedIndex - 1;
                updateSelectedMember();
            }
        }
    }

    /**
     * Guards against an index past the end, then takes the bean at the index, re-marks the checked
     * flags, refreshes and scrolls the list, and notifies the parent.
     */
    private void updateSelectedMember() {
        if (mSelectedIndex >= mMembers.size()) {
            return;
        }
        mSelectedBean = mMembers.get(mSelectedIndex);
        for (ContractBean member : mMembers) {
            member.setChecked(member.getId() == mSelectedBean.getId());
        }
        mAdapter.setData(mMembers);
        mBinding.rvMember.scrollToPosition(mSelectedIndex);
        LandscapeKLineFragment fragment = (LandscapeKLineFragment) getParentFragment();
        fragment.contractChanged(mSelectedBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared cached beans so no stale checked flag remains for other users of the
        // cache.
        for (ContractBean member : mMembers) {
            member.setChecked(false);
        }
        mBinding = null;
    }
}
