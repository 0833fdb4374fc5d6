/*
 * Shows the member contracts of one plate group in a scrolling quote list, with an index header
 * row above it, and keeps their prices fresh by sending tick requests through MsgDispatcher and
 * reading replies from RxBus. A GroupMemberChanged event loads the rows and starts two polls: one
 * for the header contract, repeated 5 s after each matching TickResult, and one for the visible
 * rows, repeated 1.5 s after each non-page DecodedTickList. Column headers sort the list. A sort
 * needs a tick for every row, so it first pages through all rows 100 at a time and only sorts once
 * the pages run out. Request scheduling goes through two main-thread Handlers, and the isVisible,
 * isSort, loadAllFinish and pages fields together decide which request runs next.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbPlateMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentPbMarketPlateChildBinding;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.util.Utils;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PbMarketPlateChildFragment extends BaseContentFragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Message codes read by mHandler, each mapped to one request method; removeMessages and
     * sendEmptyMessage rely on these codes staying distinct from one another.
     */
    private final static int LOAD_FIRST_PAGE_DATA = 1478;
    private final static int LOAD_NEXT_PAGE_DATA = 1356;
    private final static int LOAD_INDEX_MARKET = 1479;
    private final static int REFRESH_VISIBLE_MARKET = 1435;

    private final static int REFRESH_ALL_DATA = 1467;

    /**
     * Rows per paged request; loadFirstPageData uses twice this value, 200, as its first batch.
     */
    private static final int PAGE_LOAD_SIZE = 100;

    private List<String> popupMenuItemList = new ArrayList<>();
    private FragmentPbMarketPlateChildBinding mBinding;

    /**
     * Visible row range, updated on every scroll event. Both start at 0, so before any scroll the
     * visible refresh covers row 0 only. A first position of -1, meaning nothing is laid out,
     * makes every request loop stop at once.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;


    private List<ContractBean> mContractBeans;//展示的数据
    private PbPlateMarketAdapter marketAdapter;
    private Subscription mTickSubscription;
    private Subscription mTickResultSubscription;
    private TBPlateGroupManager mGroupManager;
    /**
     * Contract shown in the header row, taken from the parent fragment on each group change;
     * getLastTick does nothing while it is still null.
     */
    private ContractBean mIndexBean;
    /**
     * Index of a highlighted row, or -1 for none; a click clears that row's selection flag before
     * passing the click up.
     */
    private int selectedPosition = -1;

    //这排序相关布尔值是针对各个指标  true 为降序 false 为升序
    private boolean lastUp, plateUp, zfPUp, holdDifVolUp, holdDifTurnOverUp, holdVolUp, totalTurnOverUp, totalVolUp, upDownPUp;

    //排序类型 0 默认排序 1 价格 2 涨跌百分比 3 振幅百分比 4 成交额 5 成交量 6 持仓量 9 按板块排序
    //sortData 是根据排序类型在已经完成所有数据请求的前提下进行排序
    private int mSortType;

    /**
     * Builds the fragment with an empty argument bundle; no state is read back from the arguments.
     */
    public static PbMarketPlateChildFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketPlateChildFragment fragment = new PbMarketPlateChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPbMarketPlateChildBinding.inflate(inflater, container, false);
        // Registration here is paired with the unregister in onDestroyView, so group-change events
        // only arrive while a view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Sixty placeholder beans built with -1 give the adapter rows to draw until
        // GroupMemberChangedSubscribe replaces them. The adapter receives this same list object,
        // and later sorts and reloads change it in place rather than swapping in a new list.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            mContractBeans.add(new ContractBean(-1));
        }
        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbPlateMarketAdapter(mContractBeans, new PbPlateMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contractBean, int position) {
                // Clears any earlier highlight first, then hands the position and the whole
                // current list to the parent's listener, so the index it gets matches the list
                // order after any sort.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                }
                ((PbPlateFragment) getParentFragment()).pbPlateFragmentListener.onItemClick(position, mContractBeans);
            }

            @Override
            public void onItemLongClick(View view, ContractBean contractBean, int position) {
            }
        });

        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns early once onDestroyView has cleared the binding, so a late scroll
                // callback cannot dereference it.
                if (mBinding == null) {
                    return;
                }
                // These positions drive loadFirstPageData, getVisibleStockMarketData and the
                // 20-row redraw in the DecodedTickList handler.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // Two RxBus streams feed the two handlerTickResult overloads: decoded tick lists for the
        // rows and single TickResults for the header row. Both subscriptions are released in
        // onDestroyView.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(decodedTickList -> handlerTickResult(decodedTickList));
        // Header taps go to onClick, which picks the sort type from the tapped view's id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        ((PbPlateFragment) getParentFragment()).getPlateGroupMember();
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(tickResult -> handlerTickResult(tickResult));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Visibility gates both polls, because getVisibleStockMarketData and getLastTick return
        // early while isVisible is false. This message restarts the visible-row poll; the index
        // poll is not restarted here.
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Only the queued REFRESH_VISIBLE_MARKET message is dropped. Delayed runnables already
        // posted still run, but the refresh they trigger stops at the isVisible check, which ends
        // the loop until the fragment is shown again.
        mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
    }

    /**
     * True from the moment a sort starts paging in all rows until sortData finishes it. While set,
     * the 1.5 s visible refresh is skipped, so its full handler clear cannot drop the queued page
     * loads.
     */
    private boolean isSort;

    private boolean isVisible;

    //首次加载前200条及当前可见行情
    private void loadFirstPageData() {
        // Requests ticks for the first min(size, 200) rows plus the visible rows in one message.
        // Example: with 350 rows and rows 0 to 12 on screen, it sends 200 ids and then 13 more, so
        // those visible rows appear twice in the request.
        Logger.i(">>>-==", "4首次加载500 行情");
        if (mContractBeans.size() == 0) {
            return;
        }
        List<Long> hashCodes = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();
        // With more than 200 rows only the first 200 go into this batch; the rest are fetched by
        // the visible refresh as they scroll into view, or by a full paged load.
        if (mContractBeans.size() > PAGE_LOAD_SIZE * 2) {
            for (int i = 0; i < PAGE_LOAD_SIZE * 2; i++) {
                hashCodes.add(mContractBeans.get(i).getId());
                contractBeans.add(mContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                hashCodes.add(mContractBeans.get(i).getId());
                contractBeans.add(mContractBeans.get(i));
            }
        }
        // The visible range is added even when it overlaps the first batch, so the rows on screen
        // are always included when the list is longer than 200. A -1 start means nothing is laid
        // out and the loop stops.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i != -1) {
                if (i < mContractBeans.size()) {
                    hashCodes.add(mContractBeans.get(i).getId());
                    contractBeans.add(mContractBeans.get(i));
                }
            } else {
                break;
            }
        }
        if (hashCodes.size() > 0) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("hashCodes", hashCodes);
            // Every group request uses this map shape: the ids, tick type 2, and the matching bean
            // objects in the same order as the ids.
            hashMap.put("tickType", 2);
            hashMap.put("object_list", contractBeans);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, hashMap);
        }
    }

    //刷新当前可见行情
    private void getVisibleStockMarketData() {
        // Requests ticks only for the rows on screen. The DecodedTickList handler schedules the
        // next call 1.5 s after a non-page list arrives, so returning early here, while the list
        // is empty or the fragment hidden, stops that cycle.
        if (mContractBeans.size() == 0) {
            return;
        }

        if (!isVisible) {
            return;
        }
        List<Long> hashCodes = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i != -1) {
                if (i < mContractBeans.size()) {
                    hashCodes.add(mContractBeans.get(i).getId());
                    contractBeans.add(mContractBeans.get(i));
                }
            } else {
                break;
            }
        }
        if (hashCodes.size() > 0) {
            if (mContractBeans.size() >= hashCodes.size()) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("hashCodes", hashCodes);
                hashMap.put("tickType", 2);
                hashMap.put("object_list", contractBeans);
                Logger.i("<<>>", "get last 17");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, hashMap);
            }
        }
    }

    public void getLastTick() {
        // Asks for a single tick for the header contract, keyed by its id as a string rather than
        // a list of ids. The TickResult handler posts the next call 5 s after a reply for that id,
        // so either early return here stops the index poll.
        if (mIndexBean == null) {
            return;
        }
        if (!isVisible) {
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("hashCode", mIndexBean.getId() + "");
        Logger.i("<<>>", "get last 5");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, hashMap);
    }

    private void handlerTickResult(TickResult tickResult) {
        // An error reply shows a toast and returns before rescheduling, so the index poll stops
        // until LOAD_INDEX_MARKET is sent again on the next group change.
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
            return;
        }
        TickBean tickBean = tickResult.getTickBean();
        // Only a tick for the header contract updates the header and keeps the 5 s poll going;
        // ticks for any other id return without rescheduling.
        if (mIndexBean.getId() == tickBean.getHashCode()) {
            mBinding.tvIndexPrice.setText(Utils.getDecimalValueString(tickBean.getLast(), 2));
            // Amplitude is (high - low) / previous close, and change is (last - previous close) /
            // previous close, both passed as fractions to the percent formatter. Example: previous
            // close 100, last 103, high 105, low 98 gives change 0.03 and amplitude 0.07.
            String zfp = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
            String updownP = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            mBinding.tvIndexUpDownP.setText(updownP);
            mBinding.tvIndexZFP.setText(zfp);
            // All three header values share one colour: red above the previous close, the price
            // colour when equal, and green below it.
            if (tickBean.getLast() > tickBean.getPreClosePrice()) {
                mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tickBean.getLast() == tickBean.getPreClosePrice()) {
                mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
                mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                mBinding.tvIndexPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                mBinding.tvIndexUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                mBinding.tvIndexZFP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            return;
        }
        // The index poll has its own handler, so clearing it keeps a single index poll queued
        // without touching the visible-row poll or a sort's page requests, and the visible poll's
        // clearing leaves it alone. Example: a reply at time t sets the next index request for
        // t + 5 s, and that request's reply schedules the one after.
        mIndexHandler.removeCallbacksAndMessages(null);
        mIndexHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLastTick();
            }
        }, 5000);
    }

    //是否拉取完所有数据，如果没有则为false
    private boolean loadAllFinish;
    /**
     * Index of the next page loadDataByPage will request. refreshAllData resets it to 0, and each
     * call adds one, even when that page was empty.
     */
    private int pages;


    //分页加载行情数据
    private void loadDataByPage() {
        // Requests rows from pages*100 up to min(pages*100 + 100, size) and marks the request with
        // a page key. The DecodedTickList handler asks for the next page whenever a list reports
        // isPage(), which chains the pages. Example with 250 rows: pages 0, 1 and 2 request rows
        // 0-99, 100-199 and 200-249, and page 3 then starts at 300.
        List<Long> hashCodes = new ArrayList<>();
        List<ContractBean> contractBeans = new ArrayList<>();
        int size = mContractBeans.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        // Running past the end means every page has been requested. With isSort set, the method
        // marks loading finished and re-enters sortData, which now sorts. Without isSort nothing
        // is sent and the chain simply ends.
        if (startIndex >= size) {
            if (isSort) {
                loadAllFinish = true;
                sortData();
                return;
            }
        }
        // Clamps the last page to the list size; the bounds check inside the loop also covers a
        // list that shrank in the meantime.
        if(endIndex<=size) {
            size=endIndex;
        }
        for (int i = startIndex; i < size; i++) {
            if (i < mContractBeans.size()) {
                hashCodes.add(mContractBeans.get(i).getId());
                contractBeans.add(mContractBeans.get(i));
            }
        }
        if (hashCodes.size() > 0) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("hashCodes", hashCodes);
            hashMap.put("tickType", 2);
            hashMap.put("object_list", contractBeans);
            hashMap.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, hashMap);
        }
        pages++;
    }

    //从第一页开始重新分页加载全部数据
    private void refreshAllData() {
        // Restarts paging from row 0 and clears the finished flag, so sortData keeps waiting until
        // this new pass ends. The first page goes through the handler like every later one.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    //根据排序类型对数据排序
    private void sortData() {
        // Either sorts at once or starts the fetch the sort needs. Type 0 sorts right away because
        // it uses only codes. Any other type needs ticks, so while loading is unfinished it sets
        // isSort and starts a full paged reload, and loadDataByPage calls back here with
        // loadAllFinish set once the pages run out.
        mBinding.rvStock.scrollToPosition(0);//刷新后回滚到首行
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            // Two sorts in a row give plate-code order with trade-code order inside each plate,
            // because Collections.sort is stable and keeps equal elements in their existing order.
            // Example: (plate B, code 1), (plate A, code 2), (plate A, code 1) ends as A1, A2, B1.
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });
            marketAdapter.setData(mContractBeans);
            // Removing before sending leaves exactly one queued visible refresh, which requests
            // ticks for the rows now on screen after the reorder.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // loadAllFinish stays true after a sort, so switching to another tick column sorts at
            // once with the ticks already held. Tapping the name column, a group change while
            // sorted, or a full reload clears it.
            if (loadAllFinish) {
                if (mSortType == 9) {
                    // For plate order a set flag gives ascending codes and a cleared flag gives
                    // descending codes.
                    if (plateUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                return o1.getPlateCode().compareTo(o2.getPlateCode());
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                return o2.getPlateCode().compareTo(o1.getPlateCode());
                            }
                        });
                    }
                } else {
                    switch (mSortType) {
                        case 1:
                            // Every tick comparator below puts rows without a tick last in both
                            // directions, and a set flag puts larger values first. Example for
                            // price with the flag set: ticks 5, none, 9 sort to 9, 5, none.
                            if (lastUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {

                                        double value1;
                                        double value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            // Worked pairs: (none, tick) returns 1, (tick, none)
                                            // returns -1, and (none, none) returns 0, so missing
                                            // ticks always sink.
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }

                                        value1 = o1.getTick().getLast();
                                        value2 = o2.getTick().getLast();

                                        // Equal values return 0, and the stable sort then keeps
                                        // such rows in their earlier relative order.
                                        if (value1 < value2) {
                                            return 1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {

                                        double value1;
                                        double value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }

                                        value1 = o1.getTick().getLast();
                                        value2 = o2.getTick().getLast();

                                        if (value1 < value2) {
                                            return -1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        case 2:
                            if (upDownPUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        double data1;
                                        double data2;
                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        // A zero previous close has no usable ratio, so such rows
                                        // go after every row with a ratio, just ahead of the rows
                                        // without a tick.
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (o2.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        // Same change ratio as the header row; for example, last
                                        // 55 over previous close 50 gives 0.1.
                                        data1 = (o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice();
                                        data2 = (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice();
                                        if (data1 < data2) {
                                            return 1;
                                        } else if (data1 == data2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        double data1;
                                        double data2;
                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (o2.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        data1 = (o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice();
                                        data2 = (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice();
                                        if (data1 < data2) {
                                            return -1;
                                        } else if (data1 == data2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        case 3:
                            if (zfPUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        double data1;
                                        double data2;
                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (o2.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        // Amplitude ratio (high - low) / previous close. Zero
                                        // previous closes were already ordered above, so this
                                        // division only sees non-zero closes.
                                        data1 = (o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice();
                                        data2 = (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice();
                                        if (data1 < data2) {
                                            return 1;
                                        } else if (data1 == data2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        double data1;
                                        double data2;
                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        if (o1.getTick().getPreClosePrice() == 0) {
                                            return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (o2.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        data1 = (o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice();
                                        data2 = (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice();
                                        if (data1 < data2) {
                                            return -1;
                                        } else if (data1 == data2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        case 4:
                            if (totalTurnOverUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {

                                        double value1;
                                        double value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }

                                        value1 = o1.getTick().getTotalTurnOver();
                                        value2 = o2.getTick().getTotalTurnOver();
                                        if (value1 < value2) {
                                            return 1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {

                                        double value1;
                                        double value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        value1 = o1.getTick().getTotalTurnOver();
                                        value2 = o2.getTick().getTotalTurnOver();
                                        if (value1 < value2) {
                                            return -1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        case 5:
                            if (totalVolUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        // Volume and getOpenInt values are compared as longs, so
                                        // no floating-point rounding enters these comparisons.
                                        long value1;
                                        long value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        value1 = o1.getTick().getTotalVol();
                                        value2 = o2.getTick().getTotalVol();
                                        if (value1 < value2) {
                                            return 1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        long value1;
                                        long value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }
                                        value1 = o1.getTick().getTotalVol();
                                        value2 = o2.getTick().getTotalVol();
                                        if (value1 < value2) {
                                            return -1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        case 6:
                            if (holdVolUp) {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        long value1;
                                        long value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }

                                        value1 = o1.getTick().getOpenInt();
                                        value2 = o2.getTick().getOpenInt();
                                        if (value1 < value2) {
                                            return 1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return -1;
                                    }
                                });
                            } else {
                                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                    @Override
                                    public int compare(ContractBean o1, ContractBean o2) {
                                        long value1;
                                        long value2;

                                        if (o1.getTick() == null || o2.getTick() == null) {
                                            return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                        }

                                        value1 = o1.getTick().getOpenInt();
                                        value2 = o2.getTick().getOpenInt();
                                        if (value1 < value2) {
                                            return -1;
                                        } else if (value1 == value2) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                            }
                            break;
                        // Any other type keeps the current order but still finishes as a sorted
                        // view below.
                        default:
                            break;
                    }
                }
                // After sorting, the name header is swapped for the cancel text and isSort is
                // cleared, so the 1.5 s visible refresh resumes. One visible refresh is also
                // queued for the new order.
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                isSort = false;
                marketAdapter.setData(mContractBeans);
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);

            } else {
                // A queued visible refresh is dropped while the full reload runs. From here on
                // isSort also stops the 1.5 s runnable from clearing the handler mid-reload.
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            }
        }


    }

    /**
     * Both handlers post to the main looper, so every request method and sort step they call runs
     * on the main thread in posting order.
     */
    private final Handler mIndexHandler = new Handler(Looper.getMainLooper());

    /**
     * Turns message codes into request calls. Sending a code instead of calling directly lets
     * callers cancel queued requests of one kind with removeMessages.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case LOAD_INDEX_MARKET:
                    getLastTick();
                    break;

                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                default:
                    break;
            }
        }
    };

    private void handlerTickResult(DecodedTickList decodedTickList) {
        // Page replies only advance the paged load and never schedule the visible refresh, so a
        // full reload runs as a plain request-and-reply chain.
        if (decodedTickList.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Redraws 20 rows from the first visible one when the list view reports it needs a notify;
        // the count is fixed rather than taken from the visible range.
        if (mBinding.rvStock.getNeedNotify()) {
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }
        // Each non-page reply posts one of these runnables. The first to run clears every pending
        // runnable and message on mHandler, so a burst of replies yields a single refresh.
        // Example: replies at 0 s and 0.4 s post runs for 1.5 s and 1.9 s; the first removes the
        // second and queues one refresh.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skipped while a sort is loading, because clearing mHandler could also drop a
                    // queued LOAD_NEXT_PAGE_DATA and stall the sort.
                    if (!isSort) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);

    }

    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        // Replaces the rows with the new group's members, or leaves the list empty when the event
        // has no group code. It then sorts them by plate code, the same order the default view
        // uses.
        mContractBeans.clear();
        if (!TextUtils.isEmpty(groupMemberChanged.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        }
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });
        marketAdapter.setData(mContractBeans);
        // Moves the view back to row 0 for the new group.
        mBinding.rvStock.smoothScrollToPosition(0);
        // The header contract comes from the parent. The index request and the first page go out
        // as messages on mHandler rather than direct calls.
        mIndexBean = ((PbPlateFragment) getParentFragment()).getParentContractBean();
        mBinding.tvIndexName.setText(mIndexBean.getCodeName());
        mHandler.sendEmptyMessage(LOAD_INDEX_MARKET);
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // A custom sort is not reapplied to the new group. The view returns to the default plate
        // order, and the flags that drive paging are cleared.
        if (mSortType != 0) {
            restSortData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Clearing loadAllFinish first means the next tick-column sort reloads all pages,
                // even when the default view was already showing and the method returns.
                loadAllFinish = false;
                if (mSortType == 0) {
                    return;
                }
                mSortType = 0;
                //刷新排序图标
                restSortView();
                sortData();
                break;
            case R.id.rlLast:
                // Each tick column toggles its own direction flag before sorting, so the first tap
                // on a column sorts largest first and the next tap smallest first. The arrow is
                // set after sortData, which may only have started the paged reload.
                mSortType = 1;//1代表价格
                lastUp = !lastUp;
                //刷新排序图标
                restSortView();
                sortData();
                if (lastUp) {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgPriceSortType.setVisibility(View.VISIBLE);
                mBinding.imgPriceMark.setVisibility(View.GONE);
                break;
            case R.id.rlUpDownP:
                mSortType = 2;//2代表涨跌百分比
                upDownPUp = !upDownPUp;
                //刷新排序图标
                restSortView();
                sortData();
                if (upDownPUp) {
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownPSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpDownPMark.setVisibility(View.GONE);
                break;
            case R.id.rlZFP:
                mSortType = 3;//3代表振幅百分比
                zfPUp = !zfPUp;
                //刷新排序图标
                restSortView();
                sortData();
                if (zfPUp) {
                    mBinding.imgZFPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgZFPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgZFPSortType.setVisibility(View.VISIBLE);
                mBinding.imgZFPMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalTurnOver:
                mSortType = 4;//4代表成交额
                totalTurnOverUp = !totalTurnOverUp;
                //刷新排序图标
                restSortView();
                sortData();
                if (totalTurnOverUp) {
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalTurnOverMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalVol:
                mSortType = 5;//5代表成交量
                totalVolUp = !totalVolUp;
                //刷新排序图标
                restSortView();
                sortData();
                if (totalVolUp) {
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalVolMark.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all five sortable columns to their neutral mark and hides every direction arrow;
     * onClick then shows the arrow for the column just chosen.
     */
    private void restSortView() {
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);

        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);

        mBinding.imgZFPMark.setVisibility(View.VISIBLE);
        mBinding.imgZFPSortType.setVisibility(View.GONE);

        mBinding.imgTotalTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalTurnOverSortType.setVisibility(View.GONE);

        mBinding.imgTotalVolMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalVolSortType.setVisibility(View.GONE);
    }

    //排序切换前重置数据需要刷新为品种名称默认排序界面
    private void restSortData() {
        // Unlike tapping the name column, this does not re-sort, because
        // GroupMemberChangedSubscribe has already put the list in plate order.
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event for the view's own handling.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both handlers are cleared first, so no delayed poll or sort step runs against the
        // binding nulled below. The bus subscriptions and the EventBus registration end here too.
        mHandler.removeCallbacksAndMessages(null);
        mIndexHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription, mTickResultSubscription);
        EventBus.getDefault().unregister(this);
    }
}
