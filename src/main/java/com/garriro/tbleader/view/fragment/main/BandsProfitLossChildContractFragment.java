/*
 * Shows, for the contract picked in the parent BandsProfitLossFragment, how each item's profit and
 * loss moved between a start and an end time. refreshData sends the start request; the start reply
 * is stored and triggers getEndData, and the end reply is stored and triggers handlerData.
 * handlerData pairs the two snapshots by id, sorts them by size of change and shows rows up to the
 * first zero change. The end request is only sent after a start reply, so both lists are filled in
 * that order on every refresh.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.ProfitLossInfoAdapter;
import com.garriro.tbleader.databinding.FragmentBandsProfitLossChildContractBinding;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.ProfitLossResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsProfitLossChildContractFragment extends BaseContentFragment {

    private FragmentBandsProfitLossChildContractBinding mBinding;
    /**
     * Snapshots from the latest start and end replies; each reply replaces its list entirely.
     */
    private List<ProfitLossBean> startProfitLossBeans;
    private List<ProfitLossBean> endProfitLossBeans;
    /**
     * Backing list handed to the adapter and rebuilt in place on each end reply.
     */
    private List<ProfitLossBean> dataList;
    private ProfitLossInfoAdapter infoAdapter;
    private Subscription mProfitLossSubscription;


    public static BandsProfitLossChildContractFragment newInstance() {
        Bundle args = new Bundle();
        BandsProfitLossChildContractFragment fragment = new BandsProfitLossChildContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsProfitLossChildContractBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        startProfitLossBeans = new ArrayList<>();
        endProfitLossBeans = new ArrayList<>();
        dataList = new ArrayList<>();
        infoAdapter = new ProfitLossInfoAdapter(dataList);
        mBinding.rvContent.setAdapter(infoAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // One bus subscription, held from initView until onDestroyView.
        mProfitLossSubscription = RxBus.getInstance().toObservable(ProfitLossResult.class)
                .subscribe((ProfitLossResult result) -> {
                    handlerProfitLossResult(result);
                });
    }

    private void handlerProfitLossResult(ProfitLossResult result) {
        // A start reply renders nothing by itself; it only triggers the end request.
        if (result.isStart()) {
            startProfitLossBeans.clear();
            startProfitLossBeans.addAll(result.getBeans());
            getEndData();
        } else {
            endProfitLossBeans.clear();
            endProfitLossBeans.addAll(result.getBeans());
            handlerData();
        }
    }

    /**
     * Contract used for the last start request; compared by id to skip repeat requests.
     */
    private ContractBean mSelectedContractBean;

    public void refreshData(boolean isContractChanged) {
        // Returns quietly when there is no parent or no contract selected yet.
        if (((BandsProfitLossFragment) getParentFragment()) == null) return;
        if (((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean() == null)
            return;
        ContractBean selectedContractBean = ((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean();
        // A contract-change call for the same contract id as last time sends nothing; otherwise a
        // fresh start request is sent.
        if (isContractChanged && mSelectedContractBean != null
                && selectedContractBean.getId() == mSelectedContractBean.getId()) {
            return;
        }
        mSelectedContractBean = selectedContractBean;
        Map<String, Object> body = new HashMap<>();
        body.put("booleanTag", true);
        // The contract's trade code is the request target, and the parent's start time is
        // multiplied by 1,000,000; getEndData scales the end time the same way.
        body.put("tgt", mSelectedContractBean.getTradeCode());
        body.put("col", "8");
        body.put("time", ((BandsProfitLossFragment) getParentFragment()).getStartTime() * 1_000_000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY, body);
    }

    private void getEndData() {
        Map<String, Object> body = new HashMap<>();
        body.put("booleanTag", false);
        // Reads the contract from the parent again rather than from mSelectedContractBean, and
        // expects the parent and its selection to still be there.
        body.put("tgt", ((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean().getTradeCode());
        body.put("col", "8");
        body.put("time", ((BandsProfitLossFragment) getParentFragment()).getEndTimeLong() * 1_000_000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY, body);
    }

    /**
     * Pairs the snapshots by id compared with ==: the shorter list drives the outer loop and the
     * first match in the longer one is taken, so only ids in both become rows. Each row keeps the
     * start value as history, the end value as current, and end minus start as total: a start of
     * 80 and an end of 50 give a total of -30.
     */
    private void handlerData() {
        dataList.clear();
        if (startProfitLossBeans.size() >= endProfitLossBeans.size()) {
            for (int i = 0; i < endProfitLossBeans.size(); i++) {
                for (int j = 0; j < startProfitLossBeans.size(); j++) {
                    if (endProfitLossBeans.get(i).getId() == startProfitLossBeans.get(j).getId()) {
                        ProfitLossBean profitLossBean = new ProfitLossBean();
                        profitLossBean.setId(endProfitLossBeans.get(i).getId());
                        profitLossBean.setName(endProfitLossBeans.get(i).getName());
                        profitLossBean.setHistoryProfitLoss(startProfitLossBeans.get(j).getProfitLoss());
                        profitLossBean.setProfitLoss(endProfitLossBeans.get(i).getProfitLoss());
                        profitLossBean.setTotalProfitLoss(endProfitLossBeans.get(i).getProfitLoss()
                                - startProfitLossBeans.get(j).getProfitLoss());
                        dataList.add(profitLossBean);
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < startProfitLossBeans.size(); i++) {
                for (int j = 0; j < endProfitLossBeans.size(); j++) {
                    if (startProfitLossBeans.get(i).getId() == endProfitLossBeans.get(j).getId()) {
                        ProfitLossBean profitLossBean = new ProfitLossBean();
                        profitLossBean.setId(startProfitLossBeans.get(i).getId());
                        profitLossBean.setName(startProfitLossBeans.get(i).getName());
                        profitLossBean.setHistoryProfitLoss(startProfitLossBeans.get(i).getProfitLoss());
                        profitLossBean.setProfitLoss(endProfitLossBeans.get(j).getProfitLoss());
                        profitLossBean.setTotalProfitLoss(endProfitLossBeans.get(j).getProfitLoss()
                                - startProfitLossBeans.get(i).getProfitLoss());
                        dataList.add(profitLossBean);
                        break;
                    }
                }
            }
        }
        // Sorted by absolute total, largest first, so zero totals gather at the end.
        Collections.sort(dataList, new Comparator<ProfitLossBean>() {
            @Override
            public int compare(ProfitLossBean o1, ProfitLossBean o2) {
                return Double.compare(Math.abs(o2.getTotalProfitLoss()), Math.abs(o1.getTotalProfitLoss()));
            }
        });
        // 只显示第一个零盈亏之前的数据
        int zeroIndex = -1;
        // Thanks to that sort every row from the first zero onward is also zero: totals 40, -20,
        // 0, 0 give zeroIndex 2 and two rows shown.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTotalProfitLoss() == 0) {
                zeroIndex = i;
                break;
            }
        }
        // A zero at index 0 means every total is zero; that case, like having no zero at all,
        // passes the full list.
        if (zeroIndex > 0)
            infoAdapter.setProfitLossList(dataList.subList(0, zeroIndex));
        else
            infoAdapter.setProfitLossList(dataList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Stops the subscription so late replies no longer reach this fragment's lists and
        // adapter.
        RxBus.getInstance().UnSubscribe(mProfitLossSubscription);
    }
}
