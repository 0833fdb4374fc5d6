/*
 * Shows one contract's long and short position rankings as two sortable tables and a combined
 * chart. Loading happens in two steps: getLongPositionData dispatches a request, and the RxBus
 * subscription made in initView hands each PositionRatioResult to handlerRatioResult. A long
 * result then triggers getShortPositionData. Only the short result draws the long/short split bar,
 * merges both lists by id into mixBeans and fills the chart, then resets both tables to their
 * default order through onClick. onClick also handles the header taps that toggle each table's
 * sort column and direction. Every request parameter is read from the parent BandsRankingFragment.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LongPositionInfoAdapter;
import com.garriro.tbleader.adapter.RankingLongShortAdapter;
import com.garriro.tbleader.adapter.ShortPositionInfoAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildLongShortBinding;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.PositionRatioResult;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.common.base.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

public class BandsRankingChildLongShortFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Created in onCreateView and set to null in onDestroyView, so view code must not run after
     * the view is destroyed.
     */
    private FragmentBandsRankingChildLongShortBinding mBinding;
    /**
     * Holds the rows of the latest long result. The same list is handed to longAdapter, and
     * onClick sorts it in place.
     */
    private List<VipPositionBean> longPositionBeans;
    private List<VipPositionBean> shortPositionBeans;
    /**
     * Holds one merged row per id from the long and short lists: value1/value2 come from the long
     * side and value3/value4 from the short side. This is the chart's full data set.
     */
    private List<VipPositionBean> mixBeans;
    private Subscription mPositionRatioResultSubscription;

    private LongPositionInfoAdapter longAdapter;
    private ShortPositionInfoAdapter shortAdapter;
    private RankingLongShortAdapter longShortChartAdapter;
    private int defaultSize;
    private long longTotal;
    private long shortTotal;
    private long longChangeTotal;
    private long shortChangeTotal;
    /**
     * Tracks whether the chart is expanded. When true it shows every merged row; otherwise it
     * shows only the first ten. The flag survives reloads, so a refresh keeps the current
     * expansion.
     */
    private boolean isOpen;

    /**
     * When true, the member-count column of the long table is sorted high to low. It starts true,
     * so the first tap on rlLongNum switches to low to high.
     */
    private boolean longTypeUp;
    private boolean  longChangUp;//从高到低
    private boolean  shortTypeUp;
    private boolean  shortChangeUp;

    /**
     * Scale values for the chart adapter, taken from the first row of each list in
     * handlerRatioResult.
     */
    private long maxLong;
    private long maxShort;

    public BandsRankingChildLongShortFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so the fragment keeps no arguments of its own; everything
     * it needs is read from the parent fragment at request time.
     */
    public static BandsRankingChildLongShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildLongShortFragment fragment = new BandsRankingChildLongShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        mBinding = FragmentBandsRankingChildLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The three lists are created once here and then cleared and refilled in place. The
        // adapters keep these same list references.
        longPositionBeans = new ArrayList<>();
        shortPositionBeans = new ArrayList<>();
        mixBeans = new ArrayList<>();
        // These are the default sort states, and they match what the member-header reset in
        // onClick sets.
        longTypeUp = true;
        longChangUp = false;
        shortTypeUp = true;
        shortChangeUp = false;
        longAdapter = new LongPositionInfoAdapter(longPositionBeans, new LongPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {

            }
        });
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(longAdapter);

        shortAdapter = new ShortPositionInfoAdapter(shortPositionBeans, new ShortPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {

            }
        });
        mBinding.rvshort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvshort.setAdapter(shortAdapter);

        longShortChartAdapter = new RankingLongShortAdapter(mixBeans, new RankingLongShortAdapter.ItemClickedListener() {
            // Toggles between the full merged list and its first ten rows. On collapse, fixScroll
            // is scrolled back to the top so the shortened chart starts in view.
            @Override
            public void onMoreClicked() {
                isOpen = !isOpen;
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10), maxLong, maxShort);
                    mBinding.fixScroll.smoothScrollTo(0, 0);
                }

            }
        });
        mBinding.rvMarketLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketLongShort.setAdapter(longShortChartAdapter);

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        // The six header views share onClick. Each table has a reset header, a count sort header
        // and a change sort header.
        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongNum.setOnClickListener(this);
        mBinding.rlLongChange.setOnClickListener(this);
        mBinding.tvShortTable.setOnClickListener(this);
        mBinding.rlShortNum.setOnClickListener(this);
        mBinding.rlShortChange.setOnClickListener(this);
        // Every PositionRatioResult posted on the bus goes to handlerRatioResult. The subscription
        // is released in onDestroyView.
        mPositionRatioResultSubscription = RxBus.getInstance().toObservable(PositionRatioResult.class).subscribe(result -> handlerRatioResult(result));
        // Starts the long-then-short loading chain right after the views and adapters are ready.
        getLongPositionData();
    }

    @Override
    public void onClick(View v) {
        // Each sort sorts the shared list in place and then hands it back to the adapter. Only one
        // sort icon per table is visible at a time: the count icon or the change icon.
        switch (v.getId()) {
            // Restores the default for the long table: high to low by value1, header unselected
            // and labelled "会员". Both flags are reset, so the next count tap gives low to high and
            // the next change tap gives high to low.
            case R.id.tvLongTable:
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");
                longTypeUp = true;
                longChangUp = false;
                mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.GONE);
                Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                longAdapter.setPositionList(longPositionBeans);
                break;
            // Flips the count direction and marks the header as selected with "恢复默认" so a tap on
            // it restores the default. For example, from the default true, one tap gives false:
            // ascending by value1 with the up icon.
            case R.id.rlLongNum:
                longTypeUp = !longTypeUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.GONE);
                if (longTypeUp) {
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                longAdapter.setPositionList(longPositionBeans);
                break;
            // Sorts by value2 instead. longChangUp starts false, so the first tap gives true:
            // descending with the down icon. A second tap gives ascending.
            case R.id.rlLongChange:
                longChangUp = !longChangUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.GONE);
                mBinding.imgLongChangeSortType.setVisibility(View.VISIBLE);
                if (longChangUp) {
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(longPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                longAdapter.setPositionList(longPositionBeans);
                break;
            // This is the short-table counterpart of the tvLongTable reset, applied to
            // shortPositionBeans and its own headers and icons.
            case R.id.tvShortTable:
                mBinding.tvShortTable.setSelected(false);
                mBinding.tvShortTable.setText("会员");
                shortTypeUp = true;
                shortChangeUp = false;
                mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.GONE);
                Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                shortAdapter.setPositionList(shortPositionBeans);
                break;
            // Toggles the short table's count sort exactly as rlLongNum does for the long table.
            case R.id.rlShortNum:
                shortTypeUp = !shortTypeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.GONE);
                if (shortTypeUp) {
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                shortAdapter.setPositionList(shortPositionBeans);
                break;
            // Toggles the short table's change sort exactly as rlLongChange does for the long
            // table.
            case R.id.rlShortChange:
                shortChangeUp = !shortChangeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.GONE);
                mBinding.imgShortChangeSortType.setVisibility(View.VISIBLE);
                if (shortChangeUp) {
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(shortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                shortAdapter.setPositionList(shortPositionBeans);
                break;
            default:
                break;

        }
    }

    /**
     * The host activity must be a MembershipPositionActivity because of the cast. The progress
     * indicator is hidden on every result, long or short.
     */
    private void handlerRatioResult(PositionRatioResult result) {
        ((MembershipPositionActivity) this.getActivity()).showOrHideProgress(false);
        // A long result only refreshes the long table and its totals, then requests the short
        // data. Merging waits for the short result, so the chart is always built from a long list
        // followed by a short list.
        if (result.isLong()) {
            longPositionBeans.clear();
            longPositionBeans.addAll(result.getBeans());
            if (longPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            // The totals are reset before summing, so a reload replaces the old sums instead of
            // adding to them. value1 feeds the total amount and value2 feeds the change amount.
            longTotal = 0;
            longChangeTotal = 0;
            for (int i = 0; i < result.getBeans().size(); i++) {
                longTotal = longTotal + result.getBeans().get(i).getValue1();
                longChangeTotal = longChangeTotal + result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountLongTotal.setText("" + longTotal);
            mBinding.tvAmountLongChange.setText("" + longChangeTotal);

            // Chains the short request only after the long rows are stored, because the short
            // branch below reads longPositionBeans and longTotal.
            getShortPositionData();
        } else {
            shortPositionBeans.clear();
            shortPositionBeans.addAll(result.getBeans());
            if (shortPositionBeans.size() == 0) {
                mBinding.tvShortEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvShortEmptyHint.setVisibility(View.GONE);
            }
            shortTotal = 0;
            shortChangeTotal = 0;
            for (int i = 0; i < result.getBeans().size(); i++) {
                shortTotal = shortTotal + result.getBeans().get(i).getValue1();
                shortChangeTotal = shortChangeTotal + result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountShortTotal.setText("" + shortTotal);
            mBinding.tvAmountShortChange.setText("" + shortChangeTotal);
            // The split bar changes only when both sides have a positive total; otherwise the
            // previous weights and percentages stay on screen. For example, longTotal 300 and
            // shortTotal 100 give weights 0.75 and 0.25 and the labels "75.0%" and "25.0%".
            if (longTotal > 0 && shortTotal > 0) {
                float longP = longTotal * 1.0f / (longTotal + shortTotal);
                float shortP = shortTotal * 1.0f / (longTotal + shortTotal);
                // A width of zero with a weight lets the two halves share the row in proportion to
                // longP and shortP.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = longP;
                mBinding.llLeftLong.setLayoutParams(params);
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = shortP;
                mBinding.llRightShort.setLayoutParams(params);
                mBinding.tvLongP.setText(new DecimalFormat("#.0").format(longP * 100) + "%");
                mBinding.tvShortP.setText(new DecimalFormat("#.0").format(shortP * 100) + "%");
            }
            //填充表格
            //先根据long short合并, 顺带补充name
            Set<Integer> set = new HashSet<>();
            for (VipPositionBean bean : longPositionBeans) {
                set.add(bean.getId());
            }
            for (VipPositionBean bean : shortPositionBeans) {
                set.add(bean.getId());
            }
            // The id set gives each id that appears in either list once. Its iteration order does
            // not matter because mixBeans is sorted below.
            List<Integer> idList = new ArrayList<>(set);
            mixBeans.clear();
            // For each id, the first matching long row fills name, value1 and value2, and the
            // first matching short row fills value3 and value4. When an id is on both sides, the
            // short row's name wins because it is set second.
            for (int i = 0; i < idList.size(); i++) {
                VipPositionBean mixBean = new VipPositionBean();
                mixBean.setId(idList.get(i));
                for (int k = 0; k < longPositionBeans.size(); k++) {
                    if (idList.get(i) == longPositionBeans.get(k).getId()) {
                        mixBean.setName(longPositionBeans.get(k).getName());
                        mixBean.setValue1(longPositionBeans.get(k).getValue1());
                        mixBean.setValue2(longPositionBeans.get(k).getValue2());
                        break;
                    }
                }
                for (int k = 0; k < shortPositionBeans.size(); k++) {
                    if (idList.get(i) == shortPositionBeans.get(k).getId()) {
                        mixBean.setName(shortPositionBeans.get(k).getName());
                        mixBean.setValue3(shortPositionBeans.get(k).getValue1());
                        mixBean.setValue4(shortPositionBeans.get(k).getValue2());
                        break;
                    }
                }
                mixBeans.add(mixBean);
            }
            //排序 按多头 + 空头
            for (VipPositionBean bean : mixBeans) {
                bean.setTotalValue(bean.getValue1() + bean.getValue3());
            }
            Collections.sort(mixBeans, new Comparator<VipPositionBean>() {
                @Override
                public int compare(VipPositionBean o1, VipPositionBean o2) {
                    return (int) (o2.getTotalValue() - o1.getTotalValue());
                }
            });

            // The chart gets rows only when both lists are non-empty; otherwise it gets an empty
            // list. maxLong and maxShort come from the first row of each list in the order the
            // result delivered them, before the default re-sort at the end of this method.
            if (longPositionBeans.size() > 0 && shortPositionBeans.size() > 0) {
                maxLong = longPositionBeans.get(0).getValue1();
                maxShort = shortPositionBeans.get(0).getValue1();
                // A list of up to ten rows is shown whole. A longer list is cut to ten rows unless
                // the chart was expanded through onMoreClicked.
                if (mixBeans.size() > 10) {
                    if (isOpen) {
                        longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                    } else {
                        longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10), maxLong, maxShort);
                    }
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans, maxLong, maxShort);
                }

            } else {
                longShortChartAdapter.setLongShortList(new ArrayList<>(), 99999999L, 99999999L);
            }

            // New rows go back to the default order, so both tables and their headers are reset as
            // the member headers reset them.
            onClick(mBinding.tvLongTable);
            onClick(mBinding.tvShortTable);
        }
    }

    /**
     * Reloads both sides, starting with the long request. The short request follows automatically
     * from handlerRatioResult.
     */
    public void refresh() {
        getLongPositionData();
    }

    /**
     * Does nothing while there is no parent fragment or no contract selected. The parent must be a
     * BandsRankingFragment because of the cast.
     */
    private void getLongPositionData() {
        if ((BandsRankingFragment) getParentFragment() == null) {
            return;
        }
        if ((((BandsRankingFragment) getParentFragment()).getContractBean() == null)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "TB_FUTURES_pos_long");
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The parent's selected time is multiplied by one million before being sent. The "before"
        // value is passed through unchanged.
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
        // The long request sends flag true; getShortPositionData sends false for the short
        // request.
        map.put("flag", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, map);
    }

    /**
     * Has no null checks of its own. It relies on being called from handlerRatioResult after a
     * long request has already found a parent and a contract, so calling it from elsewhere
     * requires the same conditions.
     */
    public void getShortPositionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "TB_FUTURES_pos_short");
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
        map.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Once unsubscribed, late results no longer reach handlerRatioResult, which would
        // otherwise touch the binding that was just set to null.
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }
}
