/*
 * Shows a contract's member long and short positions as two sortable tables, a combined net chart
 * and a bar splitting the top members' long total against their short total. Results arrive as
 * NetInfoResult events on the RxBus subscription made in initView. A long result refreshes only
 * the long list and its totals. A short result also rebuilds the chart from whatever long list is
 * current, redraws the comparison bar and resets both tables to their default order. Header taps
 * re-sort the shared lists in place and hand them back to the adapters. The popup picks the top-N
 * count that filterLongShort sums. Requests go out through MsgDispatcher as
 * MSG_QRY_ANALYSIS_BY_TGT maps.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LongPositionInfoAdapter;
import com.garriro.tbleader.adapter.RankingNetLongShortAdapter;
import com.garriro.tbleader.adapter.ShortPositionInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildNetLongShortBinding;
import com.garriro.tbleader.model.bean.NetVipPositionBean;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.tbleader.model.bean.TimeTypeBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.NetInfoResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.VarietyDiagnosisTimeTypePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildNetLongShortFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingChildNetLongShortBinding mBinding;

    /**
     * The table adapters and the chart adapter are built over netLongPositionBeans,
     * netShortPositionBeans and mixBeans. Those lists are mutated in place, and setPositionList or
     * setLongShortList is called afterwards to show the change.
     */
    private LongPositionInfoAdapter netLongAdapter;
    private ShortPositionInfoAdapter netShortAdapter;
    private RankingNetLongShortAdapter longShortChartAdapter;

    /**
     * The column list sent by the long request. The short request sends the same list with 10 in
     * place of 9.
     */
    private static final String NET_INFO_COL = "1,2,3,9,12";

    /**
     * Kept so onDestroyView can unsubscribe. Otherwise handlerNetInfoResult could run after
     * mBinding has been set to null.
     */
    private Subscription mNetInfoResultSubscription;

    private int defaultSize;
    /**
     * Each sort column keeps its own direction flag. Switching to the other column does not reset
     * this one, so the next tap on it continues its own toggle.
     */
    private boolean longChangUp;
    private boolean longTypeUp;
    private boolean shortChangeUp;
    private boolean shortTypeUp;
    /**
     * Whether the net chart shows every entry or only the first 10. It is flipped by the chart's
     * more callback and read again whenever a short result rebuilds the chart.
     */
    private boolean isOpen;

    private List<VipPositionBean> netLongPositionBeans;
    private List<VipPositionBean> netShortPositionBeans;
    /**
     * Entries that combine the long and short lists for the net chart. They are rebuilt from
     * scratch on each short result.
     */
    private List<NetVipPositionBean> mixBeans;

    /**
     * Raw sums of value1 and value2 over the latest long and short results. They back the total
     * labels and decide whether the comparison bar is recomputed.
     */
    private long longTotal, longChangeTotal, shorTotal, shortChangeTotal;

    //compare type
    private List<TimeTypeBean> compareTypeBeans;
    private VarietyDiagnosisTimeTypePopupWindow typePopupWindow;
    /**
     * The typeIndex of the selected top-N filter, which is 3, 5, 10 or 998. It is loaded from
     * preferences in initFilterType and changed by the popup.
     */
    private int mCurrentType = 0;

    public BandsRankingChildNetLongShortFragment() {
    }

    /**
     * The argument bundle is empty; the fragment gets its contract and time from the parent
     * BandsRankingFragment instead.
     */
    public static BandsRankingChildNetLongShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildNetLongShortFragment fragment = new BandsRankingChildNetLongShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildNetLongShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Uses mBinding throughout, so it needs the binding created in onCreateView. The starting
     * flags match the default order, which is value1 descending with the member header shown.
     */
    @Override
    protected void initView() {
        netLongPositionBeans = new ArrayList<>();
        netShortPositionBeans = new ArrayList<>();
        mixBeans = new ArrayList<>();
        longTypeUp = true;
        longChangUp = false;
        shortTypeUp = true;
        shortChangeUp = false;
        //long list
        netLongAdapter = new LongPositionInfoAdapter(netLongPositionBeans, new LongPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {
            }
        });
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(netLongAdapter);
        //short list
        netShortAdapter = new ShortPositionInfoAdapter(netShortPositionBeans, new ShortPositionInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {
            }
        });
        mBinding.rvshort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvshort.setAdapter(netShortAdapter);
        //net long/short chart list, collapsed to the first 10 entries
        longShortChartAdapter = new RankingNetLongShortAdapter(mixBeans, new RankingNetLongShortAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // Toggling here only changes what the adapter shows; mixBeans itself is never
                // trimmed. When collapsing, the scroll view is also returned to the top so the
                // shortened list is not left scrolled past its end.
                isOpen = !isOpen;
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans);
                } else {
                    // Assumes mixBeans holds at least 10 entries. handlerNetInfoResult only shows
                    // the collapsed view when there are more than 10.
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10));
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
        mBinding.tvLongTable.setOnClickListener(this);
        mBinding.rlLongNum.setOnClickListener(this);
        mBinding.rlLongChange.setOnClickListener(this);
        mBinding.tvShortTable.setOnClickListener(this);
        mBinding.rlShortNum.setOnClickListener(this);
        mBinding.rlShortChange.setOnClickListener(this);
        mBinding.rlMore.setOnClickListener(this);
        // Every NetInfoResult posted on the bus reaches handlerNetInfoResult. The isLong flag of
        // the result decides which side is replaced.
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class)
                .subscribe(result -> {
                    handlerNetInfoResult(result);
                });

        // Runs last because it writes the saved filter's name into tvType, which needs the binding
        // from above.
        initFilterType();
    }

    public void refresh() {

    }

    @Override
    public void onClick(View v) {
        // Each table has one default-reset header, one value1 column and one value2 column. Every
        // branch sorts the backing list in place, updates the arrow icons and visibility, and
        // pushes the same list back to its adapter.
        switch (v.getId()) {
            case R.id.tvLongTable:
                // Restores the default state: value1 descending, the member label, unselected
                // styling, and both flags back to their initial values. handlerNetInfoResult also
                // calls this branch through onClick to reset the table after new data.
                mBinding.tvLongTable.setSelected(false);
                mBinding.tvLongTable.setText("会员");
                longTypeUp = true;
                longChangUp = false;
                mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.INVISIBLE);
                Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            case R.id.rlLongNum:
                // Starting from the default (longTypeUp true), the first tap flips it to false and
                // sorts value1 ascending with the up icon. The second tap sorts descending with
                // the down icon. The header switches to the restore-default label so it can undo
                // the sort.
                longTypeUp = !longTypeUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.INVISIBLE);
                if (longTypeUp) {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            case R.id.rlLongChange:
                // Starting from the default (longChangUp false), the first tap flips it to true
                // and sorts value2 descending with the down icon. Only the change arrow stays
                // visible.
                longChangUp = !longChangUp;
                mBinding.tvLongTable.setSelected(true);
                mBinding.tvLongTable.setText("恢复默认");
                mBinding.imgLongSortType.setVisibility(View.INVISIBLE);
                mBinding.imgLongChangeSortType.setVisibility(View.VISIBLE);
                if (longChangUp) {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netLongPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgLongChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netLongAdapter.setPositionList(netLongPositionBeans);
                break;
            case R.id.tvShortTable:
                // The same default reset as the long header, applied to the short list and its
                // icons.
                mBinding.tvShortTable.setSelected(false);
                mBinding.tvShortTable.setText("会员");
                shortTypeUp = true;
                shortChangeUp = false;
                mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.INVISIBLE);
                Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            case R.id.rlShortNum:
                // Mirrors rlLongNum for the short list. Value1 is compared as signed numbers, not
                // by magnitude.
                shortTypeUp = !shortTypeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.INVISIBLE);
                if (shortTypeUp) {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            case R.id.rlShortChange:
                // Mirrors rlLongChange for the short list. The first tap after a reset sorts
                // value2 descending.
                shortChangeUp = !shortChangeUp;
                mBinding.tvShortTable.setSelected(true);
                mBinding.tvShortTable.setText("恢复默认");
                mBinding.imgShortSortType.setVisibility(View.INVISIBLE);
                mBinding.imgShortChangeSortType.setVisibility(View.VISIBLE);
                if (shortChangeUp) {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    Collections.sort(netShortPositionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgShortChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                netShortAdapter.setPositionList(netShortPositionBeans);
                break;
            case R.id.rlMore:
                filterCompareType();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the popup's choices, whose typeIndex values double as the top-N counts in
     * filterLongShort. 998 stands for the whole list, since the requests ask for 200 rows. It then
     * marks the one matching the saved value.
     */
    private void initFilterType() {
        compareTypeBeans = new ArrayList<>();
        TimeTypeBean typeBean0 = new TimeTypeBean("前 3 名", 3, "", false);
        TimeTypeBean typeBean1 = new TimeTypeBean("前 5 名", 5, "", false);
        TimeTypeBean typeBean3 = new TimeTypeBean("前 10 名", 10, "", false);
        TimeTypeBean typeBean4 = new TimeTypeBean("全部", 998, "", false);
        compareTypeBeans.add(typeBean0);
        compareTypeBeans.add(typeBean1);
        compareTypeBeans.add(typeBean3);
        compareTypeBeans.add(typeBean4);
        //select saved type, falling back to "all"
        mCurrentType = SharedPreferenceHelper.getInt("longShortType", 998);
        boolean hasFilterType = false;

        for (int i = 0; i < compareTypeBeans.size(); i++) {
            if (compareTypeBeans.get(i).getTypeIndex() == mCurrentType) {
                hasFilterType = true;
                compareTypeBeans.get(i).setSelected(true);
                mBinding.tvType.setText(compareTypeBeans.get(i).getTypeName());
            } else {
                compareTypeBeans.get(i).setSelected(false);
            }
        }
        if (!hasFilterType) {
            mCurrentType = 998;
            compareTypeBeans.get(3).setSelected(true);
            mBinding.tvType.setText(compareTypeBeans.get(3).getTypeName());
        }
    }

    private void filterCompareType() {
        // The popup is created once per view and reused. It holds compareTypeBeans, so the selection flags
        // set in initFilterType are shared with it.
        if (typePopupWindow == null) {
            typePopupWindow = new VarietyDiagnosisTimeTypePopupWindow(mBinding.rlMore, compareTypeBeans, new VarietyDiagnosisTimeTypePopupWindow.onViewItemClick() {
                @Override
                public void onPopupWindowItemClicked(TimeTypeBean bean) {
                    // A selection updates the label and the comparison bar right away. The tables
                    // and the chart are left as they are.
                    mCurrentType = bean.getTypeIndex();
                    mBinding.tvType.setText(bean.getTypeName());

                    filterLongShort(bean.getTypeIndex());
                }
            });

        }
        // The check stops a second tap on rlMore from showing the same popup again while it is
        // open.
        if (!typePopupWindow.isShowing()) {
            typePopupWindow.showAsDown(40, 10);
        }
    }

    /**
     * Any type other than the four choices leaves filterSize at 0. Both sums then stay 0, and
     * updateCompareLongShort returns without changing the bar.
     */
    private void filterLongShort(int type) {
        int filterSize = 0;
        switch (type) {
            case 3:
                filterSize = 3;
                break;
            case 5:
                filterSize = 5;
                break;
            case 10:
                filterSize = 10;
                break;
            case 998:
                filterSize = 998;
                break;
            default:
                break;
        }
        // Sums the first filterSize entries of copies ordered by size (long by value1 descending,
        // short by magnitude descending), so the table sort the user picked does not matter.
        List<VipPositionBean> longBeans = new ArrayList<>(netLongPositionBeans);
        Collections.sort(longBeans, new Comparator<VipPositionBean>() {
            @Override
            public int compare(VipPositionBean o1, VipPositionBean o2) {
                return Long.compare(o2.getValue1(), o1.getValue1());
            }
        });
        List<VipPositionBean> shortBeans = new ArrayList<>(netShortPositionBeans);
        Collections.sort(shortBeans, new Comparator<VipPositionBean>() {
            @Override
            public int compare(VipPositionBean o1, VipPositionBean o2) {
                return Long.compare(Math.abs(o2.getValue1()), Math.abs(o1.getValue1()));
            }
        });
        // Worked example with type 3. Long values 100, 80, 60, 40, 20 give 100+80+60 = 240. Short
        // values -50, -30, -10, -5 give 50+30+10 = 90. The bar then splits 240 to 90. When a list
        // has filterSize entries or fewer, all of its entries are summed.
        long tempTotal = 0, tempSort = 0;
        if (longBeans.size() > filterSize) {
            for (int i = 0; i < filterSize; i++) {
                tempTotal = tempTotal + longBeans.get(i).getValue1();
            }
        } else {
            for (int i = 0; i < longBeans.size(); i++) {
                tempTotal = tempTotal + longBeans.get(i).getValue1();
            }
        }

        // Short entries are summed by absolute value, so negative short figures still add to the
        // short side of the comparison.
        if (shortBeans.size() > filterSize) {
            for (int i = 0; i < filterSize; i++) {
                tempSort = tempSort + Math.abs(shortBeans.get(i).getValue1());
            }
        } else {
            for (int i = 0; i < shortBeans.size(); i++) {
                tempSort = tempSort + Math.abs(shortBeans.get(i).getValue1());
            }
        }

        updateCompareLongShort(tempTotal, tempSort);
    }

    /**
     * The list is cleared and refilled rather than replaced, because the adapters were built over
     * these same list objects.
     */
    private void handlerNetInfoResult(NetInfoResult result) {
        if (result.isLong()) {
            netLongPositionBeans.clear();
            netLongPositionBeans.addAll(result.getBeans());
            if (netLongPositionBeans.size() == 0) {
                mBinding.tvLongEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLongEmptyHint.setVisibility(View.GONE);
            }
            // The totals are raw signed sums of value1 and value2 over the result, and are shown
            // as plain numbers.
            longTotal = 0L;
            longChangeTotal = 0L;
            for (int i = 0; i < result.getBeans().size(); i++) {
                longTotal = longTotal + result.getBeans().get(i).getValue1();
                longChangeTotal = longChangeTotal + result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountLongTotal.setText(longTotal + "");
            mBinding.tvAmountLongChange.setText(longChangeTotal + "");
        } else {
            netShortPositionBeans.clear();
            netShortPositionBeans.addAll(result.getBeans());
            if (netShortPositionBeans.size() == 0) {
                mBinding.tvShortEmptyHint.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvShortEmptyHint.setVisibility(View.GONE);
            }
            shorTotal = 0;
            shortChangeTotal = 0L;
            for (int i = 0; i < result.getBeans().size(); i++) {
                shorTotal = shorTotal + result.getBeans().get(i).getValue1();
                shortChangeTotal = shortChangeTotal + result.getBeans().get(i).getValue2();
            }
            mBinding.tvAmountShortTotal.setText(shorTotal + "");
            mBinding.tvAmountShortChange.setText(shortChangeTotal + "");

            // The chart pairs the current long list with the new short list. If no long result has
            // arrived yet, only short entries appear.
            mixBeans.clear();
            for (VipPositionBean bean : netLongPositionBeans) {
                // Entries with value1 of zero are skipped because value1 is the divisor of
                // valueChange below.
                if (bean.getValue1() == 0) {
                    continue;
                }
                NetVipPositionBean netlong = new NetVipPositionBean();
                netlong.setId(bean.getId());
                netlong.setName(bean.getName());
                netlong.setLong(true);
                netlong.setNetValue(bean.getValue1());
                netlong.setValue(bean.getValue3());
                // The change scales value3 by value2/value1. For example, value2 50, value3 1000
                // and value1 200 give 50*1000/200 = 250.
                netlong.setValueChange(bean.getValue2() * bean.getValue3() / bean.getValue1());
                mixBeans.add(netlong);
            }
            for (VipPositionBean bean : netShortPositionBeans) {
                if (bean.getValue1() == 0) {
                    continue;
                }
                NetVipPositionBean netlong = new NetVipPositionBean();
                netlong.setId(bean.getId());
                netlong.setName(bean.getName());
                netlong.setLong(false);
                netlong.setNetValue(bean.getValue1());
                netlong.setValue(bean.getValue3());
                netlong.setValueChange(bean.getValue2() * bean.getValue3() / bean.getValue1());
                mixBeans.add(netlong);
            }
            // One sort by netValue descending places long and short entries together in a single
            // ranking.
            Collections.sort(mixBeans, new Comparator<NetVipPositionBean>() {
                @Override
                public int compare(NetVipPositionBean o1, NetVipPositionBean o2) {
                    return (int) (o2.getNetValue() - o1.getNetValue());
                }
            });
            // Only lists longer than 10 are cut. In that case isOpen decides between the full list
            // and its first 10 entries.
            if (mixBeans.size() > 10) {
                if (isOpen) {
                    longShortChartAdapter.setLongShortList(mixBeans);
                } else {
                    longShortChartAdapter.setLongShortList(mixBeans.subList(0, 10));
                }
            } else {
                longShortChartAdapter.setLongShortList(mixBeans);
            }

            // The bar is recomputed only when both raw value1 sums are positive. Otherwise it
            // keeps the weights from the last successful computation.
            if (longTotal > 0 && shorTotal > 0) {
                filterLongShort(mCurrentType);
            }

            // Both tables are refreshed only after a short result, back in the default order with
            // their headers reset as the member headers reset them. A long result alone updates
            // the long totals but not the long table.
            onClick(mBinding.tvLongTable);
            onClick(mBinding.tvShortTable);
        }
    }

    /**
     * Both parts are passed as layout weights that add up to 1, so each bar takes its share of the
     * row. A zero total returns early, which leaves the bar as it was and avoids dividing by zero.
     */
    private void updateCompareLongShort(long longTotal, long shortTotal) {
        Logger.i(">>>-==", "longTotal>" + longTotal + "<shorTotal>" + shortTotal);
        long total = longTotal + shortTotal;
        Logger.i(">>>-==", "Total>" + total);
        if (total == 0) {
            return;
        }
        // With 300 long and 100 short the total is 400, giving weights 0.75 and 0.25. These are
        // shown as 75.0% and 25.0%.
        float percentLong = longTotal * 1.0f / total;
        float percentShort = shortTotal * 1.0f / total;
        LinearLayout.LayoutParams longParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        longParams.weight = percentLong;
        mBinding.llLeftLong.setLayoutParams(longParams);
        LinearLayout.LayoutParams r1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        r1.weight = percentShort;
        mBinding.llRightShort.setLayoutParams(r1);

        // The "#.0" pattern always prints one decimal, but it prints no integer digit for values
        // below one. A share of 0.5% shows as .5%.
        mBinding.tvLongP.setText(new DecimalFormat("#.0").format(percentLong * 100) + "%");
        mBinding.tvShortP.setText(new DecimalFormat("#.0").format(percentShort * 100) + "%");
    }

    /**
     * Returns without sending anything when there is no parent fragment or no contract selected,
     * so nothing is requested before a contract is known.
     */
    private void getLongPositionData() {
        if (((BandsRankingFragment) getParentFragment()) == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The trade code of the parent's contract and its selected time go into the request; the
        // result comes back later as a NetInfoResult on the bus.
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("col", NET_INFO_COL);
        map.put("sort", 9);
        // Asks for 200 rows, which is why the 998 show-all filter covers the whole list.
        map.put("count", 200);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, map);
    }

    /**
     * Assumes the parent BandsRankingFragment and its contract bean are present. It sends the same
     * message MSG_QRY_ANALYSIS_BY_TGT as the long request but asks for column 10 and sorts by it
     * instead of 9.
     */
    public void getShortPositionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("col", "1,2,3,10,12");
        map.put("sort", 10);
        map.put("count", 200);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dropped with the binding because it was anchored to rlMore of this view. A
        // recreated view builds a new popup over the new compareTypeBeans.
        mBinding = null;
        typePopupWindow = null;
        // Unsubscribing here stops later NetInfoResult events from reaching handlerNetInfoResult,
        // which would otherwise touch the now-null binding.
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }
}
