/*
 * Shows the option contracts of one group in a scrolling list, requests their latest ticks through
 * the message dispatcher, and reorders the rows when a column header is tapped. A
 * GroupMemberChanged event replaces the shared contract list, sorts it by trade code and posts a
 * first-page tick request. Tick results arriving on the RxBus either chain the next paged request
 * or refresh the visible rows and schedule another visible-range request three seconds later.
 * Sorting by a market column first needs every page fetched, so it sets isSort and restarts paging
 * from page 0. The final empty page calls sortData again, which then sorts in place and resumes
 * visible refreshes. Loading, refreshing and sorting are all queued as messages on one Handler, so
 * pending steps can be cancelled by message code.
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

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbOptionMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentPbMarketOptionBinding;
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
 * Must be hosted as a child of PbMarketMainFragment, because clicks, popups, progress dialogs and
 * the initial member request all cast getParentFragment() to that type; any other parent throws
 * ClassCastException.
 */
public class PbMarketChildOptionFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {

    /**
     * Set in onCreateView and cleared to null in onDestroyView, so every method that touches views
     * relies on the view still existing.
     */
    private FragmentPbMarketOptionBinding mBinding;
    private TBPlateGroupManager mGroupManager;

    /**
     * Contracts per paged tick request: page n covers indices n*100 up to but not including
     * n*100+100, clamped to the list size.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Index of the next page loadDataByPage will request; it is reset to 0 only by refreshAllData.
     */
    private int pages = 0;

    /**
     * Message codes for mHandler; their values only need to differ from each other, since
     * handleMessage compares them and removeMessages cancels by them.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int LOAD_FIRST_PAGE_DATA = 1478;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;

    /**
     * True while a column sort waits for all pages to load; it lets loadDataByPage hand off to
     * sortData at the end and stops handlerTickResult's delayed refresh from wiping the queued
     * paging messages.
     */
    private boolean isSort;

    /**
     * When true, non-paged tick results skip notifying the adapter of changed rows.
     */
    private boolean showDraw;
    /**
     * Rows shown by the adapter; it starts with 60 placeholders, is cleared and refilled on each
     * group change, and is sorted in place by sortData.
     */
    private List<ContractBean> mContractBeans;
    private String groupCode;
    /**
     * Gates getVisibleStockMarketData, so a hidden fragment sends no visible-range requests even
     * if a delayed refresh still fires.
     */
    private boolean isVisible;
    /**
     * -1 means no row is long-pressed; otherwise the index whose bean is flagged selected and for
     * which the popup may be open.
     */
    private int selectedPosition = -1;
    private PbOptionMarketAdapter marketAdapter;
    private Subscription mTickSubscription;
    private MarketMorePopupWindow popupWindow;
    /**
     * Raw screen X of the last touch seen by the list, used as the horizontal position of the
     * popup.
     */
    private int eventX;

    /**
     * Direction toggles, one per column; each flips on its header tap, and true sorts largest
     * first and shows the down arrow.
     */
    private boolean lastUp;
    private boolean upDownPUp;
    private boolean upDownS;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;

    /**
     * Every load, refresh and sort step is posted here rather than called directly, so
     * removeMessages and removeCallbacksAndMessages can cancel steps that are still waiting.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes map one-to-one to the four work steps; unknown codes are ignored.
            switch (msg.what) {
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;

            }

        }
    };
    /**
     * First and last visible adapter positions, updated on every scroll; both stay 0 until the
     * first scroll, and LinearLayoutManager reports -1 when nothing is visible.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Direction for the plate-code branch of sortData's switch.
     */
    private boolean plateUp;
    /**
     * Becomes true once paging has run past the end during a sort, letting later column sorts skip
     * the reload; code-order taps and sort resets clear it.
     */
    private boolean loadAllFinish;
    /**
     * 0 means code order (trade code within plate code); 1 to 8 are set by the column header taps.
     */
    private int mSortType;

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static PbMarketChildOptionFragment newInstance() {
        Bundle args = new Bundle();

        PbMarketChildOptionFragment fragment = new PbMarketChildOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, leaving attachment to the fragment manager.
        mBinding = FragmentPbMarketOptionBinding.inflate(inflater,container,false);

        // Registers GroupMemberChangedSubscribe; onDestroyView unregisters it, and EventBus throws
        // if the same object is registered twice without unregistering.
        EventBus.getDefault().register(this);


        return mBinding.getRoot();
    }

    /**
     * Read by handlerTickResult each time a non-paged result arrives, so it takes effect on the
     * next tick.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    /**
     * Seeds the list with 60 placeholder contracts of id -1L, which are shown and included in
     * visible tick requests until the first GroupMemberChanged event clears them.
     */
    @Override
    protected void initView() {
        mContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mContractBeans.add(contractBean);
        }

        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbOptionMarketAdapter(mContractBeans, new PbOptionMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contractBean, int position) {

                // While a row is long-pressed, a tap on any row only clears that selection and
                // closes the popup; the parent receives the click only when nothing is selected.
                if (selectedPosition != -1){
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                } else {
                    //外面的item响应
                    ((PbMarketMainFragment) getParentFragment()).onItemClick(position, mContractBeans);
                }
            }

            @Override
            public void onItemLongClick(View itemView, ContractBean contractBean, final int position) {
                // A repeated long press on the already selected row does nothing, so the popup is
                // not rebuilt.
                if (selectedPosition == position) return;
                // Only one row can be selected: the previous one is unflagged and redrawn before
                // the new index is stored.
                if (selectedPosition !=-1){
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                contractBean.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                // The popup is anchored to the pressed row's view.
                showPopupWindow(itemView, contractBean);
            }
        });

        // The scroll listener and the visible-range code cast the layout manager to
        // LinearLayoutManager, so this type must not change.
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);

        // Hands the horizontal header scroller to the list through the list's own
        // bindHeadScrollView.
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling comes to rest the current list is pushed to the adapter again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stores the visible range that getVisibleStockMarketData and loadFirstPageData
                // use to choose which contracts to request.
                firstVisibleItemPosition = ((LinearLayoutManager)mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager)mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
                // Any scroll cancels a long-press selection and closes its popup, the same way a
                // tap does.
                if (selectedPosition !=-1){
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();

                }
            }
        });


        // Registered only so onInterceptTouchEvent can record the touch X for the popup.
        mBinding.rvStock.addOnItemTouchListener(this);

        // Each DecodedTickList posted on the RxBus goes to handlerTickResult; the subscription is
        // kept so onDestroyView can unsubscribe it.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(decodedTickList -> {
                    handlerTickResult(decodedTickList);
                });

        // Header taps are all handled by onClick, which switches on the view id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlUpDownS.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);
        // Starts visible so that posted visible-range refreshes are not skipped.
        isVisible = true;

        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();
    }

    /**
     * Returns false so the list keeps handling every touch itself; only the raw X is recorded.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        eventX = (int) e.getRawX();
        return false;
    }

    /**
     * Never called with events, because onInterceptTouchEvent never claims the gesture.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Builds the menu: the index-0 item appears only when the parent reports a successful bind and
     * isBindPcIsTFT is false; the index-2 item is always added.
     */
    private void showPopupWindow(View view, ContractBean contractBean) {
        List<MarketMoreBean> morePopList = new ArrayList<>();

        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()){
            morePopList.add(new MarketMoreBean(0, "模式交易"));
        }
        morePopList.add(new MarketMoreBean(2, "添加自选"));

        popupWindow = new MarketMorePopupWindow(view, morePopList, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean moreBean) {
                moreBean.getIndex();
            }
        });
        // The popup's horizontal position comes from the last recorded touch X.
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Showing posts an immediate visible refresh; hiding removes queued refresh messages, and a
     * delayed runnable that still fires does nothing because getVisibleStockMarketData checks
     * isVisible.
     */
    public void setViewVisible(boolean b) {
        isVisible = b;
        if (isVisible) {
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        }
    }

    /**
     * Requests ticks only for rows in the stored visible range; it returns early when the list is
     * empty or the fragment is hidden.
     */
    private void getVisibleStockMarketData(){
        if (mContractBeans.size() == 0 || !isVisible) return;

        List<Long> hasCodeList = new ArrayList<>();
        List<ContractBean> objectList = new ArrayList<>();

        // With nothing visible both positions are -1, so the loop starts at -1 and the break ends
        // it before any get(-1).
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition+1; i++) {
            if (i == -1) break;
            if (i < mContractBeans.size()) {
                hasCodeList.add(mContractBeans.get(i).getId());
                objectList.add(mContractBeans.get(i));
            }
        }

        // The parameter map has no page entry, unlike loadDataByPage's, so its result takes the
        // refresh path in handlerTickResult.
        if (hasCodeList.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", hasCodeList);
            params.put("tickType", 2);
            params.put("object_list", objectList);
            Logger.i("<<>>","get last 15");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

    }

    /**
     * Requests one page of ticks and advances pages. With 250 contracts, page 0 covers 0 to 99 and
     * page 1 covers 100 to 199; page 2 covers 200 to 249 because endPosition 300 exceeds the size.
     * Page 3 starts at 300, past the end.
     */
    private void loadDataByPage() {

        List<Long> hasCodeList = new ArrayList<>();
        List<ContractBean> objectList = new ArrayList<>();

        int max = mContractBeans.size();
        int startPosition = pages*PAGE_LOAD_SIZE;
        int endPosition = startPosition+PAGE_LOAD_SIZE;

        // Reaching the end finishes paging only during a sort: it marks all loaded, closes the
        // dialog and re-enters sortData, which now sorts. Outside a sort the loop is empty and
        // nothing is sent.
        if (startPosition >=max && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        // Clamps the last page to the list size; otherwise max stays the list size.
        if (endPosition<=max) max=endPosition;

        for (int i = startPosition; i < max; i++) {

            if (i < mContractBeans.size()) {
                hasCodeList.add(mContractBeans.get(i).getId());
                objectList.add(mContractBeans.get(i));
            }
        }
        if (hasCodeList.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", hasCodeList);
            params.put("tickType", 2);
            params.put("object_list", objectList);
            // Marks the request as paged; handlerTickResult continues paging only when a returned
            // result reports isPage.
            params.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }

        // Incremented even when nothing was requested, so the next call moves on to the following
        // page.
        pages++;

    }

    /**
     * Restarts paging from the first page; loadAllFinish is cleared so sortData cannot sort until
     * the end is reached again.
     */
    private void refreshAllData() {
        loadAllFinish = false;
        pages = 0;

        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);

    }

    /**
     * A paged result only queues the next page and returns, which chains page after page until
     * loadDataByPage runs past the end. Any other result refreshes up to 20 rows from the first
     * visible position and schedules the next visible refresh, forming a polling loop.
     */
    private void handlerTickResult(DecodedTickList decodedTickList) {

        if (decodedTickList.isPage()){
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        } else {

            // The row notify depends on the list's own getNeedNotify flag as well as showDraw.
            if (mBinding.rvStock.getNeedNotify()){
                if (!showDraw){
                    marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
                }

            }

        }

        // Fires 3000 ms after each non-paged result and posts a new visible request, whose result
        // schedules the next one.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skipped while a sort is loading, because removeCallbacksAndMessages(null)
                    // would also drop the queued LOAD_NEXT_PAGE_DATA message and stop the paging
                    // that the sort waits for.
                    if (!isSort) {
                        // Clears every pending message and delayed runnable first, so several
                        // results arriving close together collapse into one refresh instead of
                        // parallel loops.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);
    }

    /**
     * Rebuilds the list for the group named in the event: any selection is cleared, the members
     * are loaded and sorted by trade code, and a first-page tick load is queued. Any active column
     * sort is reset to code order.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged event) {
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        // The selection is cleared before the list is emptied, while selectedPosition still points
        // into the old rows.
        if (selectedPosition !=-1){
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        }

        mContractBeans.clear();

        groupCode = event.getGroupCode();
        // A null or empty group code leaves the list empty, and loadFirstPageData then returns
        // without sending anything.
        if (!TextUtils.isEmpty(event.getGroupCode()))
            mContractBeans.addAll(mGroupManager.getGroupMemberList(event.getGroupCode()));

        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });
        // The list is scrolled to the top, but the stored visible range is not updated until
        // onScrolled runs.
        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);

        // Queued rather than called directly, so it runs after the adapter update and can be
        // cancelled like the other steps.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);

        // Only header state and flags are reset here; the list keeps the trade-code order set
        // above, and loadAllFinish becomes false so the next column sort reloads all pages.
        if (mSortType !=0) restSortData();

    }

    /**
     * Requests the first up to 200 contracts plus the stored visible range. With 500 contracts and
     * rows 210 to 225 visible, that is 200 ids plus 16. Visible rows within the first 200 are
     * listed twice.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==","2首次加载500 行情");
        if (mContractBeans.size() == 0) return;

        List<Long> hasCodeList = new ArrayList<>();
        List<ContractBean> objectList = new ArrayList<>();

        if (mContractBeans.size() > 200) {
            for (int i = 0; i < 200; i++) {
                hasCodeList.add(mContractBeans.get(i).getId());
                objectList.add(mContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mContractBeans.size(); i++) {
                hasCodeList.add(mContractBeans.get(i).getId());
                objectList.add(mContractBeans.get(i));
            }
        }

        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition+1; i++) {
            if (i == -1) break;
            if (i < mContractBeans.size()) {
                hasCodeList.add(mContractBeans.get(i).getId());
                objectList.add(mContractBeans.get(i));
            }
        }

        // No page entry is added, so the result refreshes rows instead of continuing paging.
        if (hasCodeList.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", hasCodeList);
            params.put("tickType", 2);
            params.put("object_list", objectList);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }


    }

    /**
     * Each column tap sets mSortType, flips that column's direction, resets every header icon and
     * sorts. It then shows that column's arrow, even if the sort is deferred until loading
     * finishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //按照代码排序
            case R.id.rlName:
                // loadAllFinish is cleared even when already in code order and returning early, so
                // the next column sort always reloads every page.
                loadAllFinish =false;
                if (mSortType == 0) return;
                mSortType = 0;
                restSortView();
                sortData();
                break;
            case R.id.rlLast://按照最新价排序
                mSortType = 1;
                // The flag starts false, so the first tap makes it true and sorts descending with
                // the down arrow; a second tap sorts ascending.
                lastUp =! lastUp;
                restSortView();
                sortData();
                if (lastUp){
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgPriceSortType.setVisibility(View.VISIBLE);
                mBinding.imgPriceMark.setVisibility(View.GONE);
                break;

            case R.id.rlUpDownP://涨跌幅排序
                mSortType = 2;
                upDownPUp =! upDownPUp;
                restSortView();
                sortData();
                if (upDownPUp){
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownPSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpDownPMark.setVisibility(View.GONE);
                break;
            case R.id.rlUpDownS://振幅
                mSortType = 3;
                upDownS =! upDownS;
                restSortView();
                sortData();
                if (upDownS){
                    mBinding.imgUpDownS.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownS.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownS.setVisibility(View.VISIBLE);
                mBinding.imgUpDownSMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalTurnOver://总成交额
                mSortType = 4;
                totalTurnOverUp =! totalTurnOverUp;
                restSortView();
                sortData();
                if (totalTurnOverUp){
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalTurnOverMark.setVisibility(View.GONE);
                break;
            case R.id.rlTotalVol://总成交量
                mSortType = 5;
                totalVolUp =! totalVolUp;
                restSortView();
                sortData();

                if (totalVolUp){
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalVolMark.setVisibility(View.GONE);
                break;

            case R.id.rlHoldVol://持仓量
                mSortType = 6;
                holdVolUp =! holdVolUp;
                restSortView();
                sortData();
                if (holdVolUp){
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldVolMark.setVisibility(View.GONE);
                break;
            case R.id.rlHoldDif://持仓量差
                mSortType = 7;
                holdDifVolUp =! holdDifVolUp;
                restSortView();
                sortData();

                if (holdDifVolUp){
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldDifSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldDifMark.setVisibility(View.GONE);
                break;

            // Sets type 8 and flips its own flag; the rest follows the same pattern as the other
            // columns.
            case R.id.rlHoldTurnOver://持仓额
                mSortType = 8;
                holdDifTurnOverUp =! holdDifTurnOverUp;
                restSortView();
                sortData();

                if (holdDifTurnOverUp){
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldTurnOverMark.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Always scrolls to the top first. Type 0 sorts at once; other types sort only after every
     * page has loaded, otherwise they start the reload and return.
     */
    private void sortData(){
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);

            // Collections.sort is stable, so sorting by trade code and then by plate code groups
            // rows by plate code with trade-code order inside each plate.
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean ct1, ContractBean ct2) {
                    return ct1.getTradeCode().compareTo(ct2.getTradeCode());
                }
            });

            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean ct1, ContractBean ct2) {
                    return ct1.getPlateCode().compareTo(ct2.getPlateCode());
                }
            });
            marketAdapter.setData(mContractBeans);
            // Removing before sending leaves exactly one queued visible refresh.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            //如果没有将列表数据取完
            if (!loadAllFinish){
                ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
                return;
            }

            switch (mSortType) {
                case 9:
                    if (plateUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean ct1, ContractBean ct2) {
                                return ct1.getPlateCode().compareTo(ct2.getPlateCode());
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean ct1, ContractBean ct2) {
                                return ct2.getPlateCode().compareTo(ct1.getPlateCode());
                            }
                        });
                    }
                    break;
                // Rows with no tick always go last. With lastUp true and last prices 3.5, null,
                // 4.2 and 1.0, the order becomes 4.2, 3.5, 1.0, null; with lastUp false it becomes
                // 1.0, 3.5, 4.2, null.
                case 1://最新价
                    if (lastUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {

                                    if (c1.getTick().getLast() < c2.getTick().getLast()) {
                                        return 1;
                                    } else if (c1.getTick().getLast() == c2.getTick().getLast()) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getLast() < c2.getTick().getLast()) {
                                        return -1;
                                    } else if (c1.getTick().getLast() == c2.getTick().getLast()) {
                                        return 0;
                                    }
                                    return 1;
                                }
                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    }

                    break;
                // Ranks by change ratio (last - preClose) / preClose, computed in double: last
                // 10.5 with preClose 10 gives 0.05, and 9.8 gives -0.02. Rows with zero preClose
                // come after all ranked rows but before rows with no tick.
                case 2://涨跌幅
                    if (upDownPUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getPreClosePrice() == 0) {
                                        return c2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (c2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((c1.getTick().getLast() - c1.getTick().getPreClosePrice()) * 1.0 / c1.getTick().getPreClosePrice()) < ((c2.getTick().getLast() - c2.getTick().getPreClosePrice()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((c1.getTick().getLast() - c1.getTick().getPreClosePrice()) * 1.0 / c1.getTick().getPreClosePrice()) == ((c2.getTick().getLast() - c2.getTick().getPreClosePrice()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getPreClosePrice() == 0) {
                                        return c2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (c2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((c1.getTick().getLast() - c1.getTick().getPreClosePrice()) * 1.0 / c1.getTick().getPreClosePrice()) < ((c2.getTick().getLast() - c2.getTick().getPreClosePrice()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((c1.getTick().getLast() - c1.getTick().getPreClosePrice()) * 1.0 / c1.getTick().getPreClosePrice()) == ((c2.getTick().getLast() - c2.getTick().getPreClosePrice()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                // Ranks by amplitude (high - low) / preClose: high 10.6, low 9.8 and preClose 10
                // give 0.08. Zero-preClose and tick-less rows are placed as in the change-ratio
                // sort.
                case 3: //振幅
                    if (upDownS) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getPreClosePrice() == 0) {
                                        return c2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (c2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if (((c1.getTick().getHigh() - c1.getTick().getLow()) * 1.0 / c1.getTick().getPreClosePrice()) < ((c2.getTick().getHigh() - c2.getTick().getLow()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 1;
                                    } else if (((c1.getTick().getHigh() - c1.getTick().getLow()) * 1.0 / c1.getTick().getPreClosePrice()) == ((c2.getTick().getHigh() - c2.getTick().getLow()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getPreClosePrice() == 0) {
                                        return c2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (c2.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }

                                    if (((c1.getTick().getHigh() - c1.getTick().getLow()) * 1.0 / c1.getTick().getPreClosePrice()) < ((c2.getTick().getHigh() - c2.getTick().getLow()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return -1;
                                    } else if (((c1.getTick().getHigh() - c1.getTick().getLow()) * 1.0 / c1.getTick().getPreClosePrice()) == ((c2.getTick().getHigh() - c2.getTick().getLow()) * 1.0 / c2.getTick().getPreClosePrice())) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                // Ranks by total turnover; rows without a tick go last in both directions.
                case 4: //总成交额
                    if (totalTurnOverUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getTotalTurnOver() < c2.getTick().getTotalTurnOver()) {
                                        return 1;
                                    } else if (c1.getTick().getTotalTurnOver() == c2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getTotalTurnOver() < c2.getTick().getTotalTurnOver()) {
                                        return -1;
                                    } else if (c1.getTick().getTotalTurnOver() == c2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                // Ranks by total volume, with tick-less rows last.
                case 5: //总成交量
                    if (totalVolUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getTotalVol() < c2.getTick().getTotalVol()) {
                                        return 1;
                                    } else if (c1.getTick().getTotalVol() == c2.getTick().getTotalVol()) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getTotalVol() < c2.getTick().getTotalVol()) {
                                        return -1;
                                    } else if (c1.getTick().getTotalVol() == c2.getTick().getTotalVol()) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }

                    break;

                // Ranks by getOpenInt, with tick-less rows last.
                case 6: //持仓量
                    if (holdVolUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getOpenInt() < c2.getTick().getOpenInt()) {
                                        return 1;
                                    } else if (c1.getTick().getOpenInt() == c2.getTick().getOpenInt()) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getOpenInt() < c2.getTick().getOpenInt()) {
                                        return -1;
                                    } else if (c1.getTick().getOpenInt() == c2.getTick().getOpenInt()) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }

                    break;

                // Ranks by getHoldDifference, with tick-less rows last.
                case 7: //持仓量差
                    if (holdDifVolUp) {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getHoldDifference() < c2.getTick().getHoldDifference()) {
                                        return 1;
                                    } else if (c1.getTick().getHoldDifference() == c2.getTick().getHoldDifference()) {
                                        return 0;
                                    }
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });

                    } else {
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean c1, ContractBean c2) {
                                if (c1.getTick() != null && c2.getTick() != null) {
                                    if (c1.getTick().getHoldDifference() < c2.getTick().getHoldDifference()) {
                                        return -1;
                                    } else if (c1.getTick().getHoldDifference() == c2.getTick().getHoldDifference()) {
                                        return 0;
                                    }
                                    return 1;
                                }

                                return c1.getTick() == null ? (c2.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }

                    break;
            }
            // Once sorted, the header shows the cancel label in place of the name and isSort is
            // cleared. The new order goes to the adapter, the dialog closes and a single visible
            // refresh restarts polling.
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            isSort = false;
            marketAdapter.setData(mContractBeans);
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        }

    }

    /**
     * Puts every sortable column back to its neutral mark; the direction flags are left untouched,
     * so the next tap on a column flips from its previous direction.
     */
    private void restSortView(){
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgUpDownSMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownS.setVisibility(View.GONE);
        mBinding.imgTotalTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalTurnOverSortType.setVisibility(View.GONE);
        mBinding.imgTotalVolMark.setVisibility(View.VISIBLE);
        mBinding.imgTotalVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldVolMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldDifMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldDifSortType.setVisibility(View.GONE);
        mBinding.imgHoldTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldTurnOverSortType.setVisibility(View.GONE);
    }

    /**
     * Returns to code order in flags and header only; the list order itself is not changed here.
     */
    private void restSortData(){
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    /**
     * Queued steps such as sortData and handlerTickResult use mBinding, so pending messages and
     * delayed runnables are removed before the binding is dropped. The RxBus and EventBus links
     * are released so no further ticks or group events reach this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription);
        EventBus.getDefault().unregister(this);
    }

}
