/*
 * Shows grid trade history in a list whose rows scroll sideways together with a header scroll
 * view, and a mark image shows only at the left edge. initView makes an empty adapter and wires
 * the views. setTraderList sorts each incoming list in descending get5108 order before handing it
 * to the adapter. Unlike the order history screen, this fragment never requests data itself, so
 * the list only appears when someone calls setTraderList. It also drops its binding in onDestroy.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.cond.adapter.GridHistoryTraderAdapter;
import com.garriro.cond.databinding.FragmentGridSheetTraderHistoryBinding;
import com.garriro.cond.field.CondDetailRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @ClassName GridSheetTraderHistoryFragment
 * @Description 网格成交历史
 */
public class GridSheetTraderHistoryFragment extends BaseContentFragment {

    private FragmentGridSheetTraderHistoryBinding mBinding;
    private GridHistoryTraderAdapter mTraderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGridSheetTraderHistoryBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Empty at first, so the list can be attached before any trades arrive.
        mTraderAdapter = new GridHistoryTraderAdapter(new ArrayList<>());
        mBinding.rvGridHistory.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGridHistory.setAdapter(mTraderAdapter);
        // Ties the list to swipeHorizontalView, whose sideways offset drives the mark image below.
        mBinding.rvGridHistory.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollX 0 shows the mark image, and any positive offset hides it.
                mBinding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.rvGridHistory.setHasFixedSize(true);
        mBinding.rvGridHistory.setNestedScrollingEnabled(false);
    }

    /**
     * Sorts the caller's list in place, in descending order by compareTo on get5108: "b", "a", "c"
     * becomes "c", "b", "a".
     */
    public void setTraderList(List<CondDetailRsp.CondDetailRspItemInfo> itemInfoList) {
        // Before initView creates the adapter, the list is dropped without being sorted.
        if (mTraderAdapter != null) {
            Collections.sort(itemInfoList, new Comparator<CondDetailRsp.CondDetailRspItemInfo>() {
                @Override
                public int compare(CondDetailRsp.CondDetailRspItemInfo o1, CondDetailRsp.CondDetailRspItemInfo o2) {
                    return o2.get5108().compareTo(o1.get5108());
                }
            });

            mTraderAdapter.setData(itemInfoList);
        }
    }

    /**
     * Clearing the binding releases the inflated views when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
