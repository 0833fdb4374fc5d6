/*
 * Shows grid order history in a list whose rows scroll sideways together with a header scroll
 * view. initView makes the adapter with an empty list, attaches it, and then asks the hosting
 * GridSheetHistoryActivity to get data. Lists passed to setOderList are sorted in descending
 * get5113 order and handed to the adapter. Lists passed before initView has run are ignored.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.cond.adapter.GridHistoryAdapter;
import com.garriro.cond.databinding.FragmentGridSheetOrderHistoryBinding;
import com.garriro.cond.field.CondDetailRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @ClassName GridSheetOrderHistoryFragment
 * @Description 网格委托单历史
 */
public class GridSheetOrderHistoryFragment extends BaseContentFragment {
    private FragmentGridSheetOrderHistoryBinding mBinding;
    private GridHistoryAdapter mOrderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGridSheetOrderHistoryBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Sorts the caller's own list in place, so the caller sees the new order too. Putting o2
     * before o1 reverses the natural order: values "b", "a", "c" end up as "c", "b", "a".
     */
    public void setOderList(List<CondDetailRsp.CondDetailRspItemInfo> itemInfoList) {
        // The adapter exists only after initView, so a list given earlier is neither sorted nor
        // shown.
        if (mOrderAdapter != null) {
            Collections.sort(itemInfoList, new Comparator<CondDetailRsp.CondDetailRspItemInfo>() {
                @Override
                public int compare(CondDetailRsp.CondDetailRspItemInfo o1, CondDetailRsp.CondDetailRspItemInfo o2) {
                    return o2.get5113().compareTo(o1.get5113());
                }
            });
            mOrderAdapter.setData(itemInfoList);
        }
    }

    @Override
    protected void initView() {
        // Starting with an empty list lets the RecyclerView be attached before any data arrives.
        mOrderAdapter = new GridHistoryAdapter(new ArrayList<>());
        mBinding.rvGridHistory.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGridHistory.setAdapter(mOrderAdapter);
        // Links the list to swipeHorizontalView, the view whose sideways scroll the listener below
        // watches.
        mBinding.rvGridHistory.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark image shows only while the sideways scroll is at the far left (scrollX
                // 0), and hides at any other offset.
                mBinding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.rvGridHistory.setHasFixedSize(true);
        // The data request after this line casts the host to GridSheetHistoryActivity, so under
        // any other activity it throws ClassCastException.
        mBinding.rvGridHistory.setNestedScrollingEnabled(false);
        ((GridSheetHistoryActivity) _mActivity).getData();
    }
}
