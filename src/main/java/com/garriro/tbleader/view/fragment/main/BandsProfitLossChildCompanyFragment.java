/*
 * Shows, for the broker picked in the parent BandsProfitLossFragment, how each item's profit and
 * loss moved between a start and an end time. The work is a chain over the message bus:
 * refreshData sends a start request, the start reply is stored and triggers getEndData, and the
 * end reply is stored and triggers handlerData. handlerData joins the two snapshots by code, sorts
 * and displays them, then loadDataByCode asks for names that handlerProfitContractResult writes
 * into the same rows. The end request goes out only after a start reply, so the lists fill in that
 * order.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.ProfitLossCompanyInfoAdapter;
import com.garriro.tbleader.databinding.FragmentBandsProfitLossChildCompanyBinding;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.CompanyProfitLossResult;
import com.garriro.tbleader.network.response.ProfitLossContractResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsProfitLossChildCompanyFragment extends BaseContentFragment {

    private FragmentBandsProfitLossChildCompanyBinding mBinding;
    /**
     * Snapshots from the latest start and end replies; each reply replaces its list entirely.
     */
    private List<ProfitLossBean> startProfitLossBeans;
    private List<ProfitLossBean> endProfitLossBeans;
    /**
     * Backing list handed to the adapter; handlerData rebuilds it in place and
     * handlerProfitContractResult later patches its names.
     */
    private List<ProfitLossBean> dataList;
    private ProfitLossCompanyInfoAdapter infoAdapter;
    private Subscription mProfitLossSubscription;
    private Subscription mProfitLossContractResult;


    public static BandsProfitLossChildCompanyFragment newInstance() {
        Bundle args = new Bundle();
        BandsProfitLossChildCompanyFragment fragment = new BandsProfitLossChildCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsProfitLossChildCompanyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        startProfitLossBeans = new ArrayList<>();
        endProfitLossBeans = new ArrayList<>();
        dataList = new ArrayList<>();
        infoAdapter = new ProfitLossCompanyInfoAdapter(dataList);
        mBinding.rvContent.setAdapter(infoAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Both bus subscriptions live from initView until onDestroyView, where they are released
        // together.
        mProfitLossSubscription = RxBus.getInstance().toObservable(CompanyProfitLossResult.class)
                .subscribe((CompanyProfitLossResult result) -> {

                    handlerProfitLossResult(result);
                });

        mProfitLossContractResult = RxBus.getInstance().toObservable(ProfitLossContractResult.class)
                .subscribe((ProfitLossContractResult result) -> {
                    handlerProfitContractResult(result);
                });
    }

    private void handlerProfitLossResult(CompanyProfitLossResult result) {
        // A start reply renders nothing by itself; rows appear only once the matching end reply
        // arrives.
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

    private void handlerProfitContractResult(ProfitLossContractResult result) {
        // Replies of other request types share this result class and are ignored; profitLoss is
        // the type loadDataByCode sends.
        if (!result.getRequestType().equals("profitLoss")) {
            return;
        }
        // Names are matched by position, so the reply must list contracts in the order the codes
        // were sent; if dataList changed size since the request, the reply is dropped.
        if (result.getData().size() == dataList.size()) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCodeName(((ContractBean) result.getData().get(i)).getCodeName());
            }
            infoAdapter.setProfitLossList(dataList);
        }
    }


    /**
     * Broker used for the last start request; compared by index to skip repeat requests.
     */
    private VipBrokerBean mSelectedBrokerBean;

    public void refreshData(Boolean isContractChanged) {
        // Returns quietly when there is no parent or no broker selected yet.
        if (((BandsProfitLossFragment) getParentFragment()) == null) return;
        if (((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean() == null)
            return;
        VipBrokerBean selectedBrokerBean = ((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean();
        // A contract-change call with the same broker index as last time sends nothing; otherwise
        // a fresh start request is sent.
        if (isContractChanged && mSelectedBrokerBean != null
                && selectedBrokerBean.getIndex() == mSelectedBrokerBean.getIndex()) {
            return;
        }
        mSelectedBrokerBean = selectedBrokerBean;
        Map<String, Object> body = new HashMap<>();
        body.put("booleanTag", true);
        body.put("type", mSelectedBrokerBean.getIndex() + "");
        body.put("col", "8");
        // The parent's start time is multiplied by 1,000,000 before sending; getEndData scales the
        // end time the same way.
        body.put("time", ((BandsProfitLossFragment) getParentFragment()).getStartTime() * 1_000_000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY, body);
    }

    private void getEndData() {
        Map<String, Object> body = new HashMap<>();
        body.put("booleanTag", false);
        // Reads the broker from the parent again rather than from mSelectedBrokerBean, and expects
        // the parent and its selection to still be there.
        body.put("type", ((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean().getIndex() + "");
        body.put("col", "8");
        body.put("time", ((BandsProfitLossFragment) getParentFragment()).getEndTimeLong() * 1_000_000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY, body);
    }

    /**
     * Joins the snapshots on code: the shorter list drives the outer loop and the first match in
     * the longer one is taken, so only codes in both become rows, at most one per outer entry.
     * Each row keeps the start value as history, the end value as current, and end minus start as
     * total: a start of 120 and an end of 150 give a total of 30.
     */
    private void handlerData() {
        dataList.clear();
        // Both branches fill the same fields; only the driving list changes, and on equal sizes
        // the end list drives.
        if (startProfitLossBeans.size() >= endProfitLossBeans.size()) {
            for (int i = 0; i < endProfitLossBeans.size(); i++) {
                for (int j = 0; j < startProfitLossBeans.size(); j++) {
                    if (endProfitLossBeans.get(i).getCode().equals(startProfitLossBeans.get(j).getCode())) {
                        ProfitLossBean profitLossBean = new ProfitLossBean();
                        profitLossBean.setId(endProfitLossBeans.get(i).getId());
                        profitLossBean.setName(endProfitLossBeans.get(i).getName());
                        profitLossBean.setCode(endProfitLossBeans.get(i).getCode());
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
                    if (startProfitLossBeans.get(i).getCode().equals(endProfitLossBeans.get(j).getCode())) {
                        ProfitLossBean profitLossBean = new ProfitLossBean();
                        profitLossBean.setId(startProfitLossBeans.get(i).getId());
                        profitLossBean.setName(startProfitLossBeans.get(i).getName());
                        profitLossBean.setCode(startProfitLossBeans.get(i).getCode());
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
        // Sorted by absolute total, largest first: totals -50, 30 and 0 come out in that order.
        Collections.sort(dataList, new Comparator<ProfitLossBean>() {
            @Override
            public int compare(ProfitLossBean o1, ProfitLossBean o2) {
                return Double.compare(Math.abs(o2.getTotalProfitLoss()), Math.abs(o1.getTotalProfitLoss()));
            }
        });
        infoAdapter.setProfitLossList(dataList);
        loadDataByCode();
    }

    private void loadDataByCode() {
        // Nothing is requested when no codes matched.
        if (dataList.size() == 0)
            return;
        ArrayList<String> codes = new ArrayList<>();
        for (ProfitLossBean bean : dataList) {
            codes.add(bean.getCode());
        }
        Map<String, Object> bodys = new HashMap<>();
        bodys.put("tgt", codes);
        bodys.put("type", "profitLoss");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, bodys);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both subscriptions so late replies no longer reach this fragment's lists and
        // adapter.
        RxBus.getInstance().UnSubscribe(mProfitLossSubscription, mProfitLossContractResult);
        mBinding = null;
    }
}
