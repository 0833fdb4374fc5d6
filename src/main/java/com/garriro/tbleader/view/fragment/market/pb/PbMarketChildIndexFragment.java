/*
 * Shows a plate group's index rows in a RecyclerView, keeps their quotes coming in, and sorts them
 * by a chosen header column. A GroupMemberChanged event replaces the row list. Every quote request
 * goes out as MsgDef.MSG_PB_GET_GROUP_LAST_TICK through MsgDispatcher, and every DecodedTickList
 * posted on RxBus is handled by handlerTickResult. All request steps run as mHandler messages, and
 * each non-paged reply schedules a visible-row request 1500 ms later, which keeps polling alive.
 * Sorting on a quote column first walks the whole list in 100-row paged requests, chained one
 * reply at a time, and sorts only once the walk passes the last row.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbIndexMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentPbMarketIndexChildBinding;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.MarketMoreBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.MarketMorePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * @Desc 行情指数Fragment
 */
public class PbMarketChildIndexFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {
    /**
     * Index quote list for one plate group. Rows come from GroupMemberChanged events. Quotes are
     * requested through MsgDispatcher message MSG_PB_GET_GROUP_LAST_TICK and arrive as
     * DecodedTickList on RxBus. Value sorts first page through the whole list, so every row has a
     * tick before sorting.
     */
    private FragmentPbMarketIndexChildBinding mBinding;
    /**
     * Message codes matched by mHandler's handleMessage. Only their distinctness matters, so each
     * must differ from the other three.
     */
    private static final int LOAD_FIRST_PAGE_DATA = 1478;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Rows per paged request in loadDataByPage. With 250 rows, pages 0, 1 and 2 request rows 0–99,
     * 100–199 and 200–249. The fourth call finds startPoint 300 past the end.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    /**
     * Assumed to be built once in initView. The row click, long-press and scroll callbacks all
     * redraw single rows through it.
     */
    private PbIndexMarketAdapter marketAdapter;
    /**
     * Adapter index of the long-pressed row, or -1 when none. A tap, any scroll or a new group
     * clears it and dismisses the popup.
     */
    private int selectedPosition = -1;
    /**
     * Row list handed to marketAdapter and sorted in place. A row index here is the same index the
     * adapter and the visible-range fields use.
     */
    private List<ContractBean> mContractBeans;
    private Subscription mTickSubscription;
    private MarketMorePopupWindow popupWindow;
    /**
     * Active sort column: 0 is code order, 1 last price, 2 change ratio, 3 high-low range, 4 total
     * turnover and 5 total volume. Columns 6 and 7 use the bid and the ask volume of the third
     * getBidAsks entry.
     */
    private int mSortType;
    /**
     * True once loadDataByPage has walked past the last page during a sort. It lets sortData sort
     * at once. A name click, refreshAllData and restSortData clear it.
     */
    private boolean loadAllFinish;
    /**
     * True while a full paged reload for a sort is running. It arms loadDataByPage's end check and
     * stops handlerTickResult's delayed poll from rescheduling.
     */
    private boolean isSort;
    /**
     * Next page index for loadDataByPage. refreshAllData resets it to 0, and it is incremented
     * after each call that passes the end check.
     */
    private int pages;
    private TBPlateGroupManager mGroupManager;
    private String groupCode;
    /**
     * Gate for getVisibleStockMarketData. While false, polling requests are dropped there.
     */
    private boolean isVisible;
    /**
     * When true, handlerTickResult skips its row-range notify but still schedules the next poll.
     */
    private boolean showDraw;
    /**
     * Raw X of the latest touch the list intercepted. It is used to place the long-press popup.
     */
    private int eventX;
    /**
     * Visible row bounds, updated only in onScrolled. Both stay 0 until the first scroll callback,
     * so any request before that covers row 0 alone.
     */
    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;
    /**
     * Per-column direction flags, flipped on each click of their column. True sorts large to small
     * and shows icon_sort_down. Each column keeps its own flag when another column is picked.
     */
    private boolean upDownPUp;
    private boolean zfPUp;
    private boolean lastUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean upLimit;
    private boolean downLimit;

    /**
     * Creates the fragment with an empty argument bundle. Nothing in this class reads arguments
     * back.
     */
    public static PbMarketChildIndexFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketChildIndexFragment fragment = new PbMarketChildIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routes the four message codes to their request steps. Every quote request in this class
     * therefore starts from this handler, and onDestroyView empties its queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message only names a step. Paging progress and sort state live in fields such
            // as pages and isSort, not in the message.
            switch (msg.what) {
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketIndexChildBinding.inflate(inflater, container, false);
        // Registers for GroupMemberChanged as soon as the view exists. onDestroyView unregisters,
        // which keeps the two calls paired per view.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * While true, reply handling leaves the row redraw out but polling continues.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Starts with 60 placeholder rows with id -1 so the list has rows before any group
        // arrives. GroupMemberChangedSubscribe clears them before adding members.
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mContractBeans.add(contractBean);
        }

        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbIndexMarketAdapter(mContractBeans, new PbIndexMarketAdapter.IItemClickedListener() {

            @Override
            public void onItemClick(ContractBean wrapper, int index) {
                // A tap while a row is long-pressed only clears that selection and closes the
                // popup. The tapped row is not opened.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }
                // Opening a row sets isVisible, so the next getVisibleStockMarketData run is not
                // dropped.
                isVisible = true;
                ((PbMarketMainFragment) getParentFragment()).onItemClick(index, mContractBeans);
            }

            @Override
            public void onItemLongClick(View gestureView, ContractBean wrapper, int index) {
                // Long-pressing the row that is already selected does nothing, so the popup is not
                // rebuilt.
                if (selectedPosition == index) {
                    return;
                }
                // Only one row is selected at a time. The old row is cleared and redrawn before
                // the new one is marked.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                // The adapter's index is used directly as an index into mContractBeans, which
                // relies on both holding the same order.
                selectedPosition = index;
                wrapper.setSelected(true);
                marketAdapter.notifyItemChanged(index);
                showPopupWindow(gestureView, wrapper);

            }

            @Override
            public void onAccountClick(ContractBean contractBean, int index) {
                // Opens a plate page for this row and the current groupCode. Its row taps are
                // forwarded to the parent just like taps in this list.
                PbPlateFragment pbPlateFragment = PbPlateFragment.newInstance(contractBean, groupCode);
                pbPlateFragment.setPbPlateFragmentListener(new PbPlateFragment.PbPlateFragmentListener() {
                    @Override
                    public void onItemClick(int index, List<ContractBean> contractBeans) {
                        ((PbMarketMainFragment) getParentFragment()).onItemClick(index, contractBeans);
                    }
                });
                ((PbMarketMainFragment) getParentFragment()).start(pbPlateFragment);
            }
        });

        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);

        mBinding.rvStock.setOnHorizontalRecyclerViewStateListener(new HorizontalRecyclerView.OnHorizontalRecyclerViewStateListener() {
            @Override
            public void fold() {

            }

            @Override
            public void extend() {

            }
        });
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onDestroyView sets mBinding to null. This guard keeps a scroll callback arriving
                // after that from dereferencing it.
                if (mBinding == null) {
                    return;
                }
                // These two reads are the only place the visible range is updated.
                // findFirstVisibleItemPosition and findLastVisibleItemPosition return -1 when no
                // row is laid out, which the request loops check for.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager())
                        .findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager())
                        .findLastVisibleItemPosition();
                // Any scroll, however small, drops the long-press selection and closes its popup.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // Registering the fragment as an item-touch listener lets onInterceptTouchEvent see every
        // touch on the list and record eventX.
        mBinding.rvStock.addOnItemTouchListener(this);
        // Every DecodedTickList posted on RxBus reaches handlerTickResult. The subscription is
        // released in onDestroyView.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(decodedTickList -> handlerTickResult(decodedTickList));
        // All eight header cells share onClick, which picks the column by view id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlUpNum.setOnClickListener(this);
        mBinding.rlDownNum.setOnClickListener(this);
        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only records the raw X and returns false, so the touch still goes on to the rows and the
        // long-press detection.
        eventX = (int) e.getRawX();
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Builds the long-press menu for one row and shows it at eventX, with 200 as showAsAbove's
     * second argument. The index-0 entry appears only when the parent's isBindSuccess is true and
     * isBindPcIsTFT is false. The index-2 entry is always added, so the menu has one or two items.
     */
    private void showPopupWindow(View gestureView, ContractBean wrapper) {

        List<MarketMoreBean> dataList = new ArrayList<>();
        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            dataList.add(new MarketMoreBean(0, "模式交易"));
        }
        dataList.add(new MarketMoreBean(2, "添加自选"));
        popupWindow = new MarketMorePopupWindow(gestureView, dataList, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean marketMoreBean) {
                marketMoreBean.getIndex();
            }

        });
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Showing the list queues an immediate visible-row request, and hiding it removes queued
     * REFRESH_VISIBLE_MARKET messages. A 1500 ms runnable already posted by handlerTickResult can
     * still send one later, but getVisibleStockMarketData drops it while isVisible is false.
     */
    public void setViewVisible(boolean visible) {
        this.isVisible = visible;
        if (visible) {
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        }
    }


    /**
     * Requests quotes for the rows from the stored first to the stored last visible position,
     * inclusive. With first 3 and last 12 it sends ten ids. Positions at or past the list size are
     * skipped, so a shrunken list sends fewer.
     */
    private void getVisibleStockMarketData() {
        if (mContractBeans.size() == 0 || !isVisible) {
            return;
        }
        List<Long> subIds = new ArrayList<>();
        List<ContractBean> bullSubList = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            // -1 means the layout reported no visible row, so the range is treated as empty.
            if (i == -1) {// 没有可见条目
                break;
            }
            if (i < mContractBeans.size()) {
                subIds.add(mContractBeans.get(i).getId());
                bullSubList.add(mContractBeans.get(i));
            }
        }

        // Sends only when at least one row was collected and the stored last position does not
        // exceed the current list size.
        if (subIds.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
            Map<String, Object> map = new HashMap<>();
            // Payload shared by all requests in this class: ids under hashCodes, the beans under
            // object_list, and tickType 2. Unlike loadDataByPage's requests, it carries no page
            // key.
            map.put("hashCodes", subIds);
            map.put("tickType", 2);
            map.put("object_list", bullSubList);
            Logger.i("<<>>", "get last 14");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
        }

    }

    /**
     * Runs only from LOAD_FIRST_PAGE_DATA, which only a group change queues. It requests the first
     * rows plus the visible range appended after them, so a visible row within the first 200 is
     * listed twice. With 350 rows and rows 0 to 9 visible, the request holds 210 ids.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==", "1首次加载500 行情");
        // An empty group sends nothing here.
        if (mContractBeans.size() == 0) {
            return;
        }
        List<Long> subIds = new ArrayList<>();
        List<ContractBean> bullSubList = new ArrayList<>();
        /**
         * 加载前200条行情
         */
        if (mContractBeans.size() > 200) {
            // Caps the batch at 200. With 350 rows this loop takes rows 0 to 199, while with 50
            // rows the else branch takes all 50.
            for (int i = 0; i < 200; i++) {
                subIds.add(mContractBeans.get(i).getId());
                bullSubList.add(mContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                subIds.add(mContractBeans.get(i).getId());
                bullSubList.add(mContractBeans.get(i));
            }
        }
        /**
         * 加载当前可见区域的行情
         */
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {// 没有可见条目
                break;
            }
            if (i < mContractBeans.size()) {
                subIds.add(mContractBeans.get(i).getId());
                bullSubList.add(mContractBeans.get(i));
            }
        }
        if (subIds.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("hashCodes", subIds);
            map.put("tickType", 2);
            map.put("object_list", bullSubList);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
        }
    }

    /**
     * One step of the paged walk. It requests rows from pages*100 up to 100 more, clamped to the
     * list size, marks the request with the page key, then advances pages. The next step runs when
     * handlerTickResult gets a paged reply, so pages go out one reply at a time.
     */
    private void loadDataByPage() {
        List<Long> subIds = new ArrayList<>();
        List<ContractBean> bullSubList = new ArrayList<>();
        int totalSize = mContractBeans.size();
        // With pages 2 and 250 rows, startPoint is 200 and endPoint 300, which is clamped below to
        // 250.
        int startPoint = pages * PAGE_LOAD_SIZE;
        int endPoint = startPoint + PAGE_LOAD_SIZE;
        // End of the walk. Only during a sort does passing the last row set loadAllFinish and
        // re-enter sortData, which then takes its sorting branch. Without isSort, nothing is sent
        // and pages still advances.
        if (startPoint >= totalSize && isSort) {// 所有分页已加载完，执行排序
            loadAllFinish = true;
            ((PbMarketMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        if (endPoint > totalSize) {
            endPoint = totalSize;
        }
        for (int i = startPoint; i < endPoint; i++) {
            if (i < mContractBeans.size()) {
                subIds.add(mContractBeans.get(i).getId());
                bullSubList.add(mContractBeans.get(i));
            }
        }

        if (subIds.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("hashCodes", subIds);
            map.put("tickType", 2);
            map.put("object_list", bullSubList);
            // The page key marks this request as paged. The first-page and visible-row requests do
            // not carry it.
            map.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
        }
        // Advances even when nothing was sent, so repeated calls past the end keep counting up.
        pages++;
    }


    /**
     * Restarts the paged walk from page 0 and clears loadAllFinish. loadDataByPage does the rest,
     * one page per paged reply.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }


    /**
     * Handles every DecodedTickList. A paged reply only advances the walk. Any other reply may
     * redraw rows and then, 1500 ms later, clears all queued handler work and asks for the visible
     * rows again, which keeps polling going as long as replies keep arriving.
     */
    private void handlerTickResult(DecodedTickList decodedTickList) {
        if (decodedTickList.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // The redraw runs only when the list's getNeedNotify is true and showDraw is false. Its
        // count of 20 rows from the first visible one is fixed and not taken from the visible
        // range.
        if (mBinding.rvStock.getNeedNotify()) {
            if (!showDraw) {
                marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
            }
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // While a sort reload runs, the poll is not rescheduled. sortData queues
                    // REFRESH_VISIBLE_MARKET itself once it has sorted.
                    if (isSort) {
                        return;
                    }
                    // Clearing everything first collapses runnables stacked up by several replies
                    // into one refresh. It also removes any other queued message of this handler,
                    // including a pending page or first-page step.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);


    }

    /**
     * Rebuilds the rows for a new group. The list is cleared, refilled from TBPlateGroupManager,
     * sorted by plate code, scrolled to the top, and the first-page request is queued. An active
     * column sort is reset to code mode without re-sorting.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        // Group codes containing a dot are ignored entirely: the selection, rows and dialog are
        // left as they are.
        if (groupMemberChanged.getGroupCode().contains(".")) {
            return;
        }
        ((PbMarketMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
        if (selectedPosition != -1) {
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        mContractBeans.clear();
        groupCode = groupMemberChanged.getGroupCode();
        // An empty code leaves the list empty, so the queued loadFirstPageData sends nothing.
        if(!TextUtils.isEmpty(groupMemberChanged.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        }
        // Only plate code orders the new rows. sortData's code mode additionally breaks ties by
        // trade code.
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });
        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // restSortData only resets the flags and header views. The rows keep the plate-code order
        // set above.
        if(mSortType != 0) {
            restSortData();
        }
    }

    /**
     * Each quote column sets mSortType, flips its own direction flag, resets all header arrows,
     * sorts, and then shows only its own arrow. The first click gives true, so large to small, and
     * the second click gives small to large.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlName:
                // A name click clears loadAllFinish, so the next column click starts a fresh paged
                // reload before sorting. A click while already in code mode stops here.
                loadAllFinish=false;
                if(mSortType == 0) {
                    return;
                }
                mSortType = 0;
                restSortView();
                sortData();
                break;
            case R.id.rlLast:
                mSortType = 1;
                lastUp = !lastUp;
                restSortView();
                sortData();
                // When loadAllFinish is false, sortData only starts the reload, but the arrow
                // already shows the requested direction.
                if (lastUp) {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgPriceSortType.setVisibility(View.VISIBLE);
                mBinding.imgPriceMark.setVisibility(View.GONE);
                break;
            case R.id.rlUpDownP:
                mSortType = 2;
                upDownPUp = !upDownPUp;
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
                mSortType = 3;
                zfPUp = !zfPUp;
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
                mSortType = 4;
                totalTurnOverUp = !totalTurnOverUp;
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
                mSortType = 5;
                totalVolUp = !totalVolUp;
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
            case R.id.rlUpNum:
                mSortType = 6;
                upLimit = !upLimit;
                restSortView();
                sortData();
                if (upLimit) {
                    mBinding.imgUpNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpNumMark.setVisibility(View.GONE);
                break;
            case R.id.rlDownNum:
                mSortType = 7;
                downLimit = !downLimit;
                restSortView();
                sortData();
                if (downLimit) {
                    mBinding.imgDownNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgDownNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgDownNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgDownNumMark.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Has three paths, each scrolling to the top first. Code mode sorts at once. A quote column
     * sorts at once only when loadAllFinish is true. Otherwise it shows a progress dialog, sets
     * isSort and starts a full paged reload, and the end of that reload calls this method again.
     */
    private void sortData() {
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            // Two passes rely on Collections.sort being stable: sorting by trade code and then by
            // plate code gives plate-code order with trade code breaking ties. Rows (B,2), (A,9),
            // (A,1) as (plate, trade) end as (A,1), (A,9), (B,2).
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
            // Removing before sending leaves exactly one refresh queued for the new order.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        }else if(loadAllFinish) {
            // In every column and both directions, rows without a tick go after rows with one, and
            // two tickless rows compare equal.
            switch (mSortType) {
                case 1:
                    if (lastUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getLast() < entity2.getTick().getLast()) {
                                        return 1;
                                    } else if (entity1.getTick().getLast() == entity2.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    // When entity1 has no tick and entity2 has one, the comparator
                                    // returns 1 and pushes entity1 back. When entity1 has a tick,
                                    // it returns -1.
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getLast() < entity2.getTick().getLast()) {
                                        return -1;
                                    } else if (entity1.getTick().getLast() == entity2.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    if (upDownPUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    // Change ratio is (last - preClose) / preClose, so last 105
                                    // and preClose 100 give 0.05. Rows with a zero preClose are
                                    // placed after all priced rows before any division is done.
                                    if (entity1.getTick().getPreClosePrice() == 0) {
                                        return entity2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (entity2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((entity1.getTick().getLast() - entity1.getTick().getPreClosePrice()) * 1.0 / entity1.getTick().getPreClosePrice()) < ((entity2.getTick().getLast() - entity2.getTick().getPreClosePrice()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((entity1.getTick().getLast() - entity1.getTick().getPreClosePrice()) * 1.0 / entity1.getTick().getPreClosePrice()) == ((entity2.getTick().getLast() - entity2.getTick().getPreClosePrice()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getPreClosePrice() == 0) {
                                        return entity2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (entity2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((entity1.getTick().getLast() - entity1.getTick().getPreClosePrice()) * 1.0 / entity1.getTick().getPreClosePrice()) < ((entity2.getTick().getLast() - entity2.getTick().getPreClosePrice()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((entity1.getTick().getLast() - entity1.getTick().getPreClosePrice()) * 1.0 / entity1.getTick().getPreClosePrice()) == ((entity2.getTick().getLast() - entity2.getTick().getPreClosePrice()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 3:
                    if (zfPUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getPreClosePrice() == 0) {
                                        return entity2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (entity2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    // Range ratio is (high - low) / preClose, so high 110, low 100
                                    // and preClose 100 give 0.1. Zero-preClose rows are placed
                                    // last, as in the change-ratio column.
                                    if (((entity1.getTick().getHigh() - entity1.getTick().getLow()) * 1.0 / entity1.getTick().getPreClosePrice()) < ((entity2.getTick().getHigh() - entity2.getTick().getLow()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((entity1.getTick().getHigh() - entity1.getTick().getLow()) * 1.0 / entity1.getTick().getPreClosePrice()) == ((entity2.getTick().getHigh() - entity2.getTick().getLow()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getPreClosePrice() == 0) {
                                        return entity2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (entity2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((entity1.getTick().getHigh() - entity1.getTick().getLow()) * 1.0 / entity1.getTick().getPreClosePrice()) < ((entity2.getTick().getHigh() - entity2.getTick().getLow()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((entity1.getTick().getHigh() - entity1.getTick().getLow()) * 1.0 / entity1.getTick().getPreClosePrice()) == ((entity2.getTick().getHigh() - entity2.getTick().getLow()) * 1.0 / entity2.getTick().getPreClosePrice())) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 4:
                    if (totalTurnOverUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getTotalTurnOver() < entity2.getTick().getTotalTurnOver()) {
                                        return 1;
                                    } else if (entity1.getTick().getTotalTurnOver() == entity2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getTotalTurnOver() < entity2.getTick().getTotalTurnOver()) {
                                        return -1;
                                    } else if (entity1.getTick().getTotalTurnOver() == entity2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 5:
                    if (totalVolUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getTotalVol() < entity2.getTick().getTotalVol()) {
                                        return 1;
                                    } else if (entity1.getTick().getTotalVol() == entity2.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getTotalVol() < entity2.getTick().getTotalVol()) {
                                        return -1;
                                    } else if (entity1.getTick().getTotalVol() == entity2.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 6:
                    if (upLimit) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    // Columns 6 and 7 both read the entry at index 2 of
                                    // getBidAsks: this column compares its bid volume, and column
                                    // 7 compares its ask volume.
                                    if (entity1.getTick().getBidAsks().get(2).getBidVol() < entity2.getTick().getBidAsks().get(2).getBidVol()) {
                                        return 1;
                                    } else if (entity1.getTick().getBidAsks().get(2).getBidVol() == entity2.getTick().getBidAsks().get(2).getBidVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    // The false branch flips the comparison rather than the return
                                    // values. The result is still small to large, as in the other
                                    // columns.
                                    if (entity1.getTick().getBidAsks().get(2).getBidVol() > entity2.getTick().getBidAsks().get(2).getBidVol()) {
                                        return 1;
                                    } else if (entity1.getTick().getBidAsks().get(2).getBidVol() == entity2.getTick().getBidAsks().get(2).getBidVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
                case 7:
                    if (downLimit) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getBidAsks().get(2).getAskVol() < entity2.getTick().getBidAsks().get(2).getAskVol()) {
                                        return 1;
                                    } else if (entity1.getTick().getBidAsks().get(2).getAskVol() == entity2.getTick().getBidAsks().get(2).getAskVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean entity1, ContractBean entity2) {
                                if (entity1.getTick() != null && entity2.getTick() != null) {
                                    if (entity1.getTick().getBidAsks().get(2).getAskVol() > entity2.getTick().getBidAsks().get(2).getAskVol()) {
                                        return 1;
                                    } else if (entity1.getTick().getBidAsks().get(2).getAskVol() == entity2.getTick().getBidAsks().get(2).getAskVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return entity1.getTick() == null ? (entity2.getTick() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                    }
                    break;
            }
            // After a column sort, the name cell shows tvCancel instead of tvName. Code mode
            // switches it back.
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            // Clearing isSort lets handlerTickResult's delayed poll reschedule again. The dialog
            // shown on the reload path is dismissed just below.
            isSort = false;
            marketAdapter.setData(mContractBeans);
            ((PbMarketMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        }else {
            ((PbMarketMainFragment)getParentFragment()).showProgressDialog("正在加载...");
            // isSort arms loadDataByPage's end check. REFRESH_ALL_DATA restarts paging at page 0,
            // and once the walk passes the last row this method runs again with loadAllFinish
            // true.
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    /**
     * Puts every quote column back to its neutral mark and hides all arrows. Callers then reveal
     * the active column's arrow.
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
        mBinding.imgUpNumMark.setVisibility(View.VISIBLE);
        mBinding.imgUpNumSortType.setVisibility(View.GONE);
        mBinding.imgDownNumMark.setVisibility(View.VISIBLE);
        mBinding.imgDownNumSortType.setVisibility(View.GONE);
    }

    /**
     * Returns to code mode without sorting and clears both loading flags. The next column click
     * therefore starts a fresh reload.
     */
    private void restSortData() {
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every queued message and delayed runnable, so no step or poll runs against the
        // view after it is gone.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        // Nulling the binding is what the guard in onScrolled checks. The RxBus and EventBus
        // registrations taken in initView and onCreateView are released next.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription);
        EventBus.getDefault().unregister(this);
    }


}
