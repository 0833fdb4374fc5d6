/*
 * Shows a member ranking of long and short positions for the contract chosen in the parent
 * BandsRankingFragment, as a bar chart list and a sortable table. It sends a long-side query
 * through MsgDispatcher, and the reply arrives on RxBus as a NetInfoResult. That reply stores the
 * long rows and totals, then sends the short-side query. The short reply merges both sides into
 * mixBeans, ranks them by share and hands them to both adapters. Header clicks then re-sort
 * mixBeans in place and refresh only the table, so the long reply must always be handled before
 * the short one.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.NetValuePositionInfoAdapter;
import com.garriro.tbleader.adapter.RankingNetPLongShortAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildNetPLongShortBinding;
import com.garriro.tbleader.model.bean.NetVipPositionBean;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.NetInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Views come from the binding, which is cleared in onDestroyView, so every handler that touches
 * mBinding assumes the view still exists.
 */
public class BandsRankingChildNetPLongShortFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingChildNetPLongShortBinding mBinding;
    /**
     * True while the chart lists every merged row; false while it shows only the first 10.
     */
    private boolean isOpen;
    /**
     * Raw long-side rows from the latest long reply, kept so the later short reply can merge them.
     */
    private List<VipPositionBean> netLongPositionBeans;
    private List<VipPositionBean> netShortPositionBeans;
    /**
     * Merged long and short rows, built afresh on each short reply and passed to both adapters at
     * construction, then reordered in place by every sort.
     */
    private List<NetVipPositionBean> mixBeans;
    private RankingNetPLongShortAdapter longShortChartAdapter;
    private NetValuePositionInfoAdapter infoAdapter;
    private long maxLong, maxShort;        //合约净持仓最大值
    private Subscription mNetInfoResultSubscription;
    /**
     * The position totals sum getValue3 and the change totals sum getValue2 over each side's rows;
     * each pair is reset to zero before it is summed again.
     */
    private long longTotal, shortTotal, longChangeTotal, shortChangeTotal;
    /**
     * Each flag, when true, means its column is sorted in descending order with the down arrow
     * shown; clicking a column clears the other three.
     */
    private boolean shortTypeUp,pTypeUp,longTypeUp,changeTypeUp;

    /**
     * Arguments are empty; contract, time and day range are read from the parent fragment on each
     * query.
     */
    public static BandsRankingChildNetPLongShortFragment newInstance() {
        Bundle arg = new Bundle();
        BandsRankingChildNetPLongShortFragment fragment = new BandsRankingChildNetPLongShortFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // root itself.
        mBinding = FragmentBandsRankingChildNetPLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        // The lists must exist before the bus subscription below, since the reply handler writes
        // into them.
        netLongPositionBeans = new ArrayList<>();
        netShortPositionBeans = new ArrayList<>();
        mixBeans = new ArrayList<>();
        longTypeUp=false;
        shortTypeUp=false;
        // Only the percent flag starts true, matching the descending-by-share order the short
        // reply applies.
        pTypeUp=true;
        changeTypeUp=false;
        longShortChartAdapter = new RankingNetPLongShortAdapter(mixBeans, new RankingNetPLongShortAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // Expanding passes the whole list. Collapsing passes a subList view of the first
                // 10 rows and scrolls the container back to the top.
                isOpen = !isOpen;
                if(isOpen){
                    longShortChartAdapter.setLongShortList(mixBeans);
                }else{
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10));
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }
            }
        });

        mBinding.rvMarketLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketLongShort.setAdapter(longShortChartAdapter);

        infoAdapter = new NetValuePositionInfoAdapter(mixBeans, new NetValuePositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {
            }
        });

        mBinding.rvValue.setAdapter(infoAdapter);
        mBinding.rvValue.setLayoutManager(new LinearLayoutManager(_mActivity));

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongValue.setOnClickListener(this);
        mBinding.rlShortValue.setOnClickListener(this);
        mBinding.rlP.setOnClickListener(this);
        mBinding.rlValueChange.setOnClickListener(this);

        // Every NetInfoResult posted on the bus is routed to handlerNetInfoResult until
        // onDestroyView unsubscribes.
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class)
                .subscribe(result -> handlerNetInfoResult(result));

        // Starts the long-then-short query chain for the current contract.
        getLongPositionData();
    }

    @Override
    public void onClick(View v) {
        // Each column header toggles its own flag, resets the others, shows only its own arrow and
        // sorts mixBeans in place. Only infoAdapter is refreshed here, so the chart keeps its
        // order until the next reply. The corner label becomes a restore-default button.
        switch (v.getId()) {
            case R.id.rlLongValue:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                pTypeUp=false;
                // The flag starts false, so the first click flips it to true and sorts descending.
                // Long values 5, 9 and 2 become 9, 5, 2; a second click gives 2, 5, 9.
                longTypeUp=!longTypeUp;
                shortTypeUp=false;
                changeTypeUp=false;
                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);
                if(longTypeUp){
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            return (int)(o2.getLongValue()-o1.getLongValue());
                        }
                    });
                }else{
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            return (int)(o1.getLongValue() - o2.getLongValue());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            case R.id.rlP:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                // Because pTypeUp starts true, the first click here flips it to false and sorts by
                // share ascending.
                pTypeUp=!pTypeUp;
                longTypeUp=false;
                shortTypeUp=false;
                changeTypeUp=false;
                mBinding.imgPSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);
                if(pTypeUp){
                    mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            // Returns 1 when o2 has the larger share, so larger shares come first.
                            // Shares 0.3 and 0.5 order as 0.5, 0.3.
                            return o2.getPercentValue()>o1.getPercentValue()
                                    ?1
                                    :o2.getPercentValue()==o1.getPercentValue()
                                    ?0
                                    :-1;
                        }
                    });
                }else{
                    mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            // The mirror of the comparator above, so smaller shares come first.
                            return o2.getPercentValue()<o1.getPercentValue()
                                    ?1
                                    :o2.getPercentValue()==o1.getPercentValue()
                                    ?0
                                    :-1;
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            case R.id.rlShortValue:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                pTypeUp=false;
                longTypeUp=false;
                // Same toggle as the long column, applied to the short value; rows from the long
                // side carry 0 here.
                shortTypeUp=!shortTypeUp;
                changeTypeUp=false;
                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);
                if(shortTypeUp){
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            return (int)(o2.getShorValue()-o1.getShorValue());
                        }
                    });
                }else{
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            return  (int)(o1.getShorValue()-o2.getShorValue());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            case R.id.rlValueChange:
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                pTypeUp=false;
                longTypeUp=false;
                shortTypeUp=false;
                changeTypeUp=!changeTypeUp;
                mBinding.imgPSortType.setVisibility(View.GONE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.VISIBLE);
                if(changeTypeUp){
                    mBinding.imgValueChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            // Double.compare keeps the ordering consistent for fractional changes
                            // and puts larger changes first.
                            return Double.compare(o2.getValueChange(), o1.getValueChange());
                        }
                    });
                }else{
                    mBinding.imgValueChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                        @Override
                        public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                            return Double.compare(o1.getValueChange(), o2.getValueChange());
                        }
                    });
                }
                infoAdapter.setPositionList(mixBeans);
                break;
            // Restores the default state, with the percent arrow pointing down. The rows are then
            // sorted by getValue descending, which is value3 copied from the raw rows.
            case R.id.tvLongTable:
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");
                pTypeUp=true;
                longTypeUp=false;
                shortTypeUp=false;
                changeTypeUp=false;
                mBinding.imgPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgPSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgValueChangeSortType.setVisibility(View.GONE);
                Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                    @Override
                    public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                        // Long.compare with o2 first gives descending order without risking
                        // overflow from subtraction.
                        return Long.compare(o2.getValue(), o1.getValue());
                    }
                });

                infoAdapter.setPositionList(mixBeans);
                break;
        }
    }

    /**
     * Above 100,000,000 in magnitude, the value is shown in units of 亿; otherwise it is shown in
     * units of 万, with one decimal. For example, 250000000 gives "2.5 亿", 123456 gives "12.3 万",
     * and exactly 100000000 gives "10000.0 万", since the test is strictly greater.
     */
    private String getTotalMarketString(double num) {

        if (Math.abs(num) > 100000000) {
            return String.format("%1.1f 亿", num / (100000000.0) * 1.0);
        }

        return String.format("%1.1f 万", num / (10000.0) * 1.0);
    }

    /**
     * isLong() tells which of the two identical query messages this reply answers. The long branch
     * must run first, because the short branch reads the long list and longTotal.
     */
    private void handlerNetInfoResult(NetInfoResult result) {
        if (result.isLong()) {
            netLongPositionBeans.clear();
            netLongPositionBeans.addAll(result.getBeans());
            // The empty hint is driven by the long side only.
            if (netLongPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            // The totals are reset so that repeated refreshes don't accumulate. Each element of
            // getBeans() is cast to VipPositionBean as it is read.
            longTotal = 0;
            longChangeTotal = 0;
            for (int i = 0; i < result.getBeans().size(); i++) {
                longTotal += ((VipPositionBean) result.getBeans().get(i)).getValue3();
                longChangeTotal += ((VipPositionBean) result.getBeans().get(i)).getValue2();
            }

            //获取空头持仓数据
            getShortPositionData();
        } else {
            // Replaces the short rows, computes their totals, and then builds the merged list from
            // both sides.
            netShortPositionBeans.clear();
            netShortPositionBeans.addAll(result.getBeans());

            shortTotal = 0;
            shortChangeTotal = 0;
            for (int i = 0; i < result.getBeans().size(); i++) {
                shortTotal += ((VipPositionBean) result.getBeans().get(i)).getValue3();
                shortChangeTotal += ((VipPositionBean) result.getBeans().get(i)).getValue2();
            }

            mBinding.tvAmountLongTotal.setText(getTotalMarketString(longTotal));
            mBinding.tvAmountShortTotal.setText(getTotalMarketString(shortTotal));
            // The total-change field is always shown as a dash; neither change total is displayed.
            mBinding.tvAmountTotalChange.setText("-");

            // Rebuilt from scratch so that a refresh never duplicates rows.
            mixBeans.clear();

            for (VipPositionBean bean : netLongPositionBeans) {
                // Rows with value1 of zero are left out of the merge. Doing so also keeps the
                // valueChange division below from dividing by zero.
                if(bean.getValue1()==0){
                    continue;
                }
                NetVipPositionBean b = new NetVipPositionBean();
                b.setId(bean.getId());
                b.setName(bean.getName());
                // Long rows put value1 in longValue and 0 in shorValue; short rows do the reverse,
                // so each merged row has one side at zero.
                b.setLong(true);
                b.setValue(bean.getValue3());
                b.setNetValue(bean.getValue1());
                b.setLongValue(bean.getValue1());
                b.setShorValue(0L);
                // The share is computed against its own side's total. With value3 2000 and
                // longTotal 8000, the share is 0.25.
                b.setPercentValue(bean.getValue3()*1.0f/longTotal);
                //增幅=市值*持仓量百分比的增幅和/持仓量;
                b.setValueChange(bean.getValue2()*bean.getValue3()/bean.getValue1());
                mixBeans.add(b);
            }
            for (VipPositionBean bean : netShortPositionBeans) {
                if(bean.getValue1()==0){
                    continue;
                }
                NetVipPositionBean b = new NetVipPositionBean();
                b.setId(bean.getId());
                b.setName(bean.getName());
                b.setLong(false);
                b.setNetValue(bean.getValue1());
                b.setValue(bean.getValue3());
                // Short shares divide by shortTotal, so long and short rows are ranked together by
                // their share of their own side.
                b.setPercentValue(bean.getValue3()*1.0f/shortTotal);
                b.setShorValue(bean.getValue1());
                b.setLongValue(0L);
                //增幅=市值*持仓量百分比的增幅和/持仓量;;
                b.setValueChange(bean.getValue2()*bean.getValue3()/bean.getValue1());

                mixBeans.add(b);
            }
            //净持仓柱状对比图排序,多的在前,少的在后
            Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                @Override
                public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                    return o2.getPercentValue()>o1.getPercentValue()
                            ?1
                            :o2.getPercentValue()==o1.getPercentValue()
                            ?0
                            :-1;
                }
            });
            // Chart bounds are set only when both sides returned rows. Otherwise the chart is
            // given an empty list, and both adapters get 99999999 for every bound instead of the
            // totals.
            if (netLongPositionBeans.size() > 0 && netShortPositionBeans.size() > 0) {
                //获取净持仓柱状对比图的多头最大值，空头最大值
                maxLong = netLongPositionBeans.get(0).getValue3();
                maxShort = netShortPositionBeans.get(0).getValue3();

                // Lists longer than 10 rows respect isOpen. A list of 10 or fewer is passed whole,
                // whatever isOpen says.
                if(mixBeans.size()>10){
                    if (isOpen) {
                        longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort, longTotal, shortTotal);
                    } else {
                        longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10), maxLong, maxShort, longTotal, shortTotal);
                    }
                }else{
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort, longTotal, shortTotal);
                }

                // The table always gets the full merged list; only the chart is cut to 10 rows.
                infoAdapter.setPositionList(mixBeans, longTotal, shortTotal);
            } else {
                longShortChartAdapter.setLongShortList(new ArrayList<>(), 99999999L, 99999999L, 99999999L, 99999999L);
                infoAdapter.setPositionList(mixBeans, 99999999L, 99999999L);
            }
        }
    }


    /**
     * Re-runs the whole chain from the long side; the short side follows when the long reply
     * arrives.
     */
    public void refresh() {
        getLongPositionData();
    }

    /**
     * Returns without sending anything when there is no parent fragment or no contract selected,
     * so no reply and no redraw follow.
     */
    private void getLongPositionData() {
        if (((BandsRankingFragment) getParentFragment()) == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        // Long request: columns 1,2,3,9,12, sorted by 9. The short request differs only in 10
        // instead of 9. Both go out as message MSG_QRY_ANALYSIS_BY_TGT, and the reply is told apart
        // by isLong().
        map.put("col", "1,2,3,9,12");
        map.put("sort", 9);
        map.put("count", 200);
        map.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());

        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, map);
    }

    /**
     * Unlike the long query, this does no null checks on the parent or its contract. It relies on
     * being called from the long reply, after getLongPositionData's checks have passed.
     */
    public void getShortPositionData() {

        Map<String, Object> map = new HashMap<>();
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        // Identical to the long request except for the column list and the sort column, so the
        // reply's isLong() is the only way to tell the two apart.
        map.put("col", "1,2,3,10,12");
        map.put("sort", 10);
        map.put("count", 200);
        map.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());

        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, map);
    }

    /**
     * The handler writes to mBinding, so the bus subscription is dropped here, when the binding is
     * cleared, to stop replies from reaching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }
}
