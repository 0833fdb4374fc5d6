/*
 * Shows a net-long or net-short position ranking for the contract chosen in the parent
 * BandsRankingFragment, as two lists built from the same result. initView wires both adapters to
 * shared lists, subscribes to NetInfoResult on RxBus, then sends the query through MsgDispatcher;
 * the answer arrives asynchronously in handlerNetInfoResult, which refills both lists and hides
 * the host activity's progress. A copy of the table header appears once the scroll view passes the
 * title block. onDestroyView drops the binding and the subscription.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.NetMarketValueInfoAdapter;
import com.garriro.tbleader.adapter.NetVolumeInfoAdapter;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildNet2Binding;
import com.garriro.tbleader.model.bean.NetMarketBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.NetInfoResult;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

// 净多净空
public class BandsRankingChildNetFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingChildNet2Binding mBinding;

    /**
     * False by default, which picks the net-short labels, columns and sort key; it is also passed
     * to both adapters.
     */
    private boolean isLong;
    private NetVolumeInfoAdapter volumeInfoAdapter;
    /**
     * The same list instances are given to the adapters at construction and again on each update,
     * so they are cleared and refilled in place, never replaced.
     */
    private List<VipPositionBean> positionBeans;
    private NetMarketValueInfoAdapter marketValueInfoAdapter;
    private List<NetMarketBean> marketBeans;
    private int topDistance;

    private Subscription mNetInfoResultSubscription;

    public BandsRankingChildNetFragment() {
    }

    public static BandsRankingChildNetFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildNetFragment fragment = new BandsRankingChildNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildNet2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        marketBeans = new ArrayList<>();
        marketValueInfoAdapter = new NetMarketValueInfoAdapter(marketBeans);
        mBinding.rvMarketValue.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketValue.setAdapter(marketValueInfoAdapter);

        volumeInfoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(volumeInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));

        // 监听多空持仓推送量
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class)
                .subscribe(netInfoResult -> {
                    handlerNetInfoResult(netInfoResult);
                });

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Read on every scroll because the title's position depends on layout; e.g. top
                // 300 and scrollY 320 shows the pinned header, scrollY 250 hides it.
                topDistance = mBinding.llTitleBottom.getTop();
                if (topDistance <= scrollY) {
                    mBinding.llTopTable.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopTable.setVisibility(View.GONE);
                }

            }
        });

        // Does nothing if the parent has no contract yet; refresh triggers the query later.
        getNetData();

    }

    private void handlerNetInfoResult(NetInfoResult netInfoResult) {
        positionBeans.clear();
        positionBeans.addAll(netInfoResult.getBeans());
        // With no rows there is nothing to pin, so the floating header is hidden regardless of
        // scroll position.
        if (positionBeans.size() == 0) {
            mBinding.llTopTable.setVisibility(View.GONE);
        }
        volumeInfoAdapter.setAccountList(positionBeans, isLong);

        marketBeans.clear();
        // Market rows are derived from each position bean; beans whose value1 is zero produce no
        // market row.
        if (netInfoResult.getBeans().size() > 0) {
            for (VipPositionBean bean : positionBeans) {
                NetMarketBean marketBean = new NetMarketBean();
                //value1为0的跳过，避免下面除以0
                if (bean.getValue1() == 0L) {
                    continue;
                }
                marketBean.setSort(bean.getValue4());
                marketBean.setName(bean.getName());
                // Total is the magnitude of value3, so net-short negatives still rank by size.
                marketBean.setTotalMarket(Math.abs(bean.getValue3().longValue()));
                // value3 scaled by value2/value1; e.g. value2 5, value3 1000, value1 10 gives
                // 5*1000/10 = 500.
                marketBean.setChangeMarket((bean.getValue2() * bean.getValue3() / bean.getValue1()));
                marketBeans.add(marketBean);
            }
        }
        marketValueInfoAdapter.setAccountList(marketBeans, isLong);
        //关闭进度框
        ((MembershipPositionActivity)getActivity()).showOrHideProgress(false);
    }

    public void refresh(){
        // Public entry for reloading; it only queries when the parent exists and has a contract
        // selected.
        BandsRankingFragment parentFragment = (BandsRankingFragment) getParentFragment();
        if (parentFragment != null && parentFragment.getContractBean() != null) {
            getNetData();
        }
    }

    private void getNetData() {
        // Both guards are needed because the query reads the contract and time from the parent.
        if ((BandsRankingFragment) getParentFragment() == null) {
            return;
        }
        if( ((BandsRankingFragment) getParentFragment()).getContractBean() ==null){
            return;
        }
        if (isLong) {
            // Both labels are set because one sits in the scrolling title and one in the pinned
            // copy.
            mBinding.tvTotalNum0.setText("净多持仓");
            mBinding.tvTotalNum.setText("净多持仓");
        } else {
            mBinding.tvTotalNum0.setText("净空持仓");
            mBinding.tvTotalNum.setText("净空持仓");
        }
        Map<String, Object> params = new HashMap<>();
        //请求合约
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        //请求时间
        params.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        //请求列数
        if (isLong) {
            // The sort key matches the last requested column, 9 for net long and 10 for net short.
            params.put("col", "1,2,3,9");
            params.put("sort",9);
        } else {
            params.put("col", "1,2,3,10");
            params.put("sort",10);
        }
        //请求量
        params.put("count", 20);
        //发送多空持仓请求
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, params);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops the RxBus handler, which writes through mBinding.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }

}
