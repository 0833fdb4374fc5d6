/*
 * Shows the selected broker's long/short position rows for the selected contract in a list.
 * initView attaches the adapter to positionBeans and subscribes to BuildingInfoResult posts.
 * refreshData reads the broker and contract from the parent fragment and dispatches a period
 * request without waiting for it. Each non-net result that arrives replaces the list contents.
 * onDestroyView drops the binding and the subscription, so results are taken only between initView
 * and onDestroyView.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.adapter.BuildingPositionInfoAdapter;
import com.garriro.tbleader.databinding.FragmentBandsBuildingChildBinding;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.network.response.BuildingInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Build-up tab, long/short page: the selected broker's daily long and short positions on the
 * selected contract (the net page is BandsBuildingChildNetFragment). Rows arrive as
 * BuildingInfoResult that are not flagged net.
 */
public class BandsBuildingChildFragment extends BaseContentFragment {
    /**
     * Null once the view is destroyed; the result handler uses that to ignore late posts.
     */
    private FragmentBandsBuildingChildBinding mBinding;
    private BuildingPositionInfoAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<VipPositionBean> positionBeans = new ArrayList<>();
    /**
     * Kept so that onDestroyView can release the subscription made in initView.
     */
    private Subscription mBuildingInfoResultSubscription;

    /**
     * The Bundle is empty but set anyway, so getArguments never returns null for fragments made
     * here.
     */
    public static BandsBuildingChildFragment newInstance() {
        Bundle args = new Bundle();
        BandsBuildingChildFragment fragment = new BandsBuildingChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsBuildingChildBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        adapter = new BuildingPositionInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(adapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Receives every BuildingInfoResult on the bus, including net ones meant for the sibling
        // page; the handler filters them.
        mBuildingInfoResultSubscription = RxBus.getInstance().toObservable(BuildingInfoResult.class)
                .subscribe(this::handlerBuildingInfoResult);
    }

    private void handlerBuildingInfoResult(BuildingInfoResult result) {
        // Net results belong to the other page. A null binding means the view is gone and there is
        // nothing to update.
        if (result.isNet() || mBinding == null) {
            return;
        }
        // Replaces the rows rather than appending. A null bean list from the result would make
        // addAll throw.
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        adapter.setBuildingDataList(positionBeans);
    }

    /** Asks for the whole long/short history of the parent's broker and contract. */
    public void refreshData() {
        // The parent must be a BandsBuildingFragment, or this cast throws ClassCastException. A
        // fragment with no parent makes the call on the cast result throw NullPointerException.
        VipBrokerBean vipBrokerBean = ((BandsBuildingFragment) getParentFragment()).getSelectedBrokerBean();
        ContractBean contractBean = ((BandsBuildingFragment) getParentFragment()).getSelectedContractBean();
        // With either selection missing, no request is sent and the list keeps its current rows.
        if (vipBrokerBean == null || contractBean == null) {
            return;
        }
        Map<String, Object> request = new HashMap<>();
        // The broker's index is sent as a String, built by concatenating it onto an empty string.
        request.put("type", "" + vipBrokerBean.getIndex());
        request.put("tgt", contractBean.getTradeCode());
        request.put("col", "1,2,3,4");
        // The cast boxes 0 as a Long, the same type as endTime, so both time bounds reach the
        // dispatcher as Long. Starting at 0 asks for the whole history.
        request.put("beginTime", (long) 0);
        // Milliseconds times 1,000,000 gives nanoseconds. The product stays within long range
        // while the millisecond clock is below about 9.22e12.
        request.put("endTime", System.currentTimeMillis() * 1000000L);
        request.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PERIOD_BY_TGTS, request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding first makes any result that arrives before the unsubscribe return
        // early in the handler.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mBuildingInfoResultSubscription);
    }
}
