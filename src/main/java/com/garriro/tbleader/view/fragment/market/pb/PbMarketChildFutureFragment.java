/*
 * Shows the members of a contract group as a list of rows, keeps the quotes of the visible rows
 * fresh, and sorts the rows by plate and trade code or by any of nine quote columns. Quote
 * requests go out through MsgDispatcher as MSG_PB_GET_GROUP_LAST_TICK, and results come back as
 * DecodedTickList events on RxBus, where handlerTickResult either chains the next page or
 * schedules a new poll of the visible rows 1.5 seconds later. Every loading step is queued as a
 * message on mHandler, and mAllContractBeans is the one list shared by the adapter, the loaders
 * and the sorters, reordered or refilled in place after initView creates it. A column sort needs
 * every row's tick first, so sortData starts a paged load and loadDataByPage calls sortData again
 * once the pages run out. The fragment must sit inside a PbMarketMainFragment, which receives row
 * clicks and popup actions, and initView must run before setViewVisible or any bus event.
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
import com.garriro.tbleader.adapter.PbFutureMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentPbMarketFutureChildBinding;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.MarketMoreBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.tbleader.model.pb.PlateMember;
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
 * Implements RecyclerView.OnItemTouchListener only to record the X position of touches on the
 * list, which later places the long-press popup.
 */
public class PbMarketChildFutureFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {

    /**
     * Set to null in onDestroyView, so callbacks that can still arrive afterwards, such as
     * onScrolled, must check it before use.
     */
    private FragmentPbMarketFutureChildBinding mBinding;
    /**
     * The single list handed to the adapter's constructor and to every setData call; all code here
     * clears, refills or sorts this same instance instead of assigning a new one.
     */
    private List<ContractBean> mAllContractBeans;
    /**
     * Gates polling: getVisibleStockMarketData returns without sending a request while this is
     * false, which also ends the 1.5 second re-poll chain because no further tick result arrives.
     */
    private boolean isVisible;
    /**
     * Page size for the full load; page n covers indices n*100 up to (n+1)*100, so page 2 asks for
     * rows 200 to 299.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Written only by filterData; the current plate filter.
     */
    private NodeBean mSelectedBean;
    /**
     * Each of these nine flags belongs to one sort column and flips on every click of its header;
     * true makes that column's comparator put larger values first.
     */
    private boolean lastUp;
    private boolean upDownPUp;
    private boolean upDownSUp;
    private boolean zfPUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;
    /**
     * Rebuilt on each long-press; kept so scrolling, clicks and group changes can dismiss it.
     */
    private MarketMorePopupWindow popupWindow;
    /**
     * True from the moment a column sort starts a full paged load until sortData finishes it;
     * while true the delayed re-poll in handlerTickResult sends nothing, and only then does
     * loadDataByPage treat running out of pages as the end of the load.
     */
    private boolean isSort;
    /**
     * 0 means plate and trade code order; 1 to 8 and 10 pick a quote column as set in onClick.
     */
    private int mSortType;
    /**
     * Updated only in onScrolled and both start at 0, so before the first scroll the visible
     * window is just row 0.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private PbFutureMarketAdapter marketAdapter;
    /**
     * Index of the long-pressed row, or -1 when no row is selected.
     */
    private int selectedPosition = -1;
    private Subscription mTickSubscription;
    private TBPlateGroupManager mGroupManager;
    private Subscription mPlateMemberSubscription;
    /**
     * Index of the next page loadDataByPage will request; refreshAllData resets it to 0.
     */
    private int pages;
    /**
     * True once every page has been requested during a sort, which lets later column clicks sort
     * at once without reloading.
     */
    private boolean loadAllFinish;
    /**
     * When true, tick results no longer trigger adapter notifications in handlerTickResult.
     */
    private boolean showDraw;

    /**
     * Message codes for mHandler; they only need to differ from one another.
     */
    private static final int REFRESH_VISIBLE_MARKET = 1435;

    private static final int LOAD_NEXT_PAGE_DATA = 1356;

    private static final int REFRESH_ALL_DATA = 1467;

    private static final int LOAD_FIRST_PAGE_DATA = 1478;

    /**
     * Factory with an empty argument Bundle; the fragment reads no arguments.
     */
    public static PbMarketChildFutureFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketChildFutureFragment fragment = new PbMarketChildFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketFutureChildBinding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView; this registration is what lets
        // GroupMemberChangedSubscribe receive events.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * Set from outside; read only by handlerTickResult to suppress row notifications.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Fills the list with 60 placeholder beans whose id is -1, so the list shows blank rows
        // before real members arrive; loadFirstPageData checks for this id on the first row and
        // skips loading.
        mAllContractBeans = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mAllContractBeans.add(contractBean);
        }
        mGroupManager = TBPlateGroupManager.getInstance();
        marketAdapter = new PbFutureMarketAdapter(mAllContractBeans, new PbFutureMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contractBean, int position) {
                // While a row is selected, a tap anywhere only cancels the selection and closes
                // the popup; the tap does not open the contract.
                if (selectedPosition != -1) {
                    //有item处于选中状态，执行反选操作
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    ((PbMarketMainFragment) getParentFragment()).onItemClick(position, mAllContractBeans);
                }
            }

            @Override
            public void onItemLongClick(View view, ContractBean contractBean, int position) {
                // A second long-press on the row already selected is ignored, so the open popup is
                // not rebuilt.
                if (selectedPosition == position) {
                    return;
                }

                // Only one row may be selected, so the previous one is cleared and redrawn before
                // the new one is marked.
                if (selectedPosition != -1) {
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);

                }
                // The index is stored before the popup opens because the popup callback and
                // resetNoSelect rely on selectedPosition being set.
                selectedPosition = position;
                contractBean.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                //显示弹框，先获取行号
                showPopupWindow(view, contractBean);

            }
        });
        // The list uses a vertical LinearLayoutManager; onScrolled casts the manager back to this
        // type to read the visible range.
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvStock.setHasFixedSize(true);
        mBinding.rvStock.setNestedScrollingEnabled(false);

        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the rows are rebound once
                // scrolling stops rather than on every frame.
                if (newState == 0) {
                    marketAdapter.setData(mAllContractBeans);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener can fire after onDestroyView has cleared the binding.
                if (mBinding == null)
                    return;
                // These two positions define the visible window that getVisibleStockMarketData,
                // loadFirstPageData and handlerTickResult work from.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();

                // Any scroll cancels the selection and closes the popup, since the popup was
                // placed for a row that has now moved.
                if (selectedPosition != -1) {
                    //有item处于选中状态，执行反选操作
                    mAllContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }

            }
        });

        // Registered only to feed onInterceptTouchEvent, which stores the touch X.
        mBinding.rvStock.addOnItemTouchListener(this);
        // Every tick result on the bus reaches handlerTickResult, whichever request produced it.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(this::handlerTickResult);
        // All header cells share onClick, which picks the sort column from the view id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlUpDownS.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);
        mBinding.rlHoldTurnOver.setOnClickListener(this);

        // The subscription is made before the parent is asked for the group members, so a reply
        // posted during that call already has a receiver in handlerPlateMember.
        mPlateMemberSubscription = RxBus.getInstance().toObservable(PlateMember.class).subscribe(this::handlerPlateMember);
        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();
    }

    /**
     * Raw screen X of the last touch on the list, captured in onInterceptTouchEvent and used as
     * the popup's x position.
     */
    private int eventX;

    /**
     * Builds the long-press menu for one contract; each entry carries an index that the callback
     * maps to a parent action.
     */
    private void showPopupWindow(View view, ContractBean contractBean) {

        List<MarketMoreBean> moreBeans = new ArrayList<>();
        // Index 0 is offered only when the parent reports a successful bind, TBQuantMutualManager
        // reports isBindPcIsTFT as false, and the contract can trade; indices 1 and 2 are always
        // offered.
        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()&&contractBean.isCanTrade()) {
            moreBeans.add(new MarketMoreBean(0, "模式交易"));
        }
        moreBeans.add(new MarketMoreBean(1, "添加自选"));
        moreBeans.add(new MarketMoreBean(2, "快捷下单"));
        // Whichever entry is picked, resetNoSelect runs after the parent action, so the row is
        // deselected and the popup closed.
        popupWindow = new MarketMorePopupWindow(view, moreBeans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean item) {
                int index = item.getIndex();
                switch (index) {
                    case 0:
                        ((PbMarketMainFragment) getParentFragment()).getPatterInfo(contractBean);
                        break;
                    case 1:
                        ((PbMarketMainFragment) getParentFragment()).addContract(contractBean);
                        break;
                    case 2:
                        ((PbMarketMainFragment) getParentFragment()).speedTrade(contractBean);
                        break;
                }
                resetNoSelect();
            }
        });
        // Positioned at the last touch X from onInterceptTouchEvent.
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * 重置被选中的item
     */
    private void resetNoSelect() {
        // Finds the selected row by its isSelected flag instead of trusting selectedPosition, so
        // the right row is cleared even if the list was reordered after the long-press; on an
        // empty list it only closes the popup.
        if (selectedPosition != -1 && mAllContractBeans.size() > 0) {
            int i = -1;
            for (int j = 0; j < mAllContractBeans.size(); j++) {
                if (mAllContractBeans.get(j).isSelected()) {
                    i = j;
                    break;
                }
            }
            if (i != -1) {
                mAllContractBeans.get(i).setSelected(false);
                marketAdapter.notifyItemChanged(i);
                selectedPosition = -1;

            }
            // Cleared whether or not a flagged row was found.
            selectedPosition = -1;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Starting sends one immediate refresh of the visible rows; stopping removes a queued one, and
     * any later delayed re-poll reaches getVisibleStockMarketData, which sends nothing while
     * isVisible is false.
     */
    public void setViewVisible(boolean visible) {
        isVisible = visible;
        if (isVisible) {
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        }
    }

    /**
     * All four message codes are handled here, so each loading step runs one at a time on this
     * handler's looper and can be cancelled with removeMessages or removeCallbacksAndMessages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_DATA:
                    //刷新全部数据
                    refreshAllData();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    //刷新行情
                    getVisibleStockMarketData();
                    break;
                case LOAD_FIRST_PAGE_DATA:
                    loadFirstPageData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
            }
        }
    };


    /**
     * Requests ticks with tickType 1 for the rows currently on screen only, which keeps each poll
     * small.
     */
    private void getVisibleStockMarketData() {

        if (mAllContractBeans.size() == 0 || !isVisible) {
            return;
        }
        ArrayList<Long> hashCodeList = new ArrayList<>();
        ArrayList<Object> objectList = new ArrayList<>();
        // findFirstVisibleItemPosition gives -1 when no row is shown, and the i != -1 test stops
        // the loop at once in that case; the size check guards against a list that shrank since
        // the last scroll.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1 && i != -1; i++) {
            if (i < mAllContractBeans.size()) {
                hashCodeList.add(mAllContractBeans.get(i).getId());
                objectList.add(mAllContractBeans.get(i));
            }
        }
        // Sends only when at least one id was collected and the list still reaches the last
        // visible index.
        if (hashCodeList.size() > 0 && mAllContractBeans.size() >= lastVisibleItemPosition) {
            //发送消息获取行情
            Map<String, Object> data = new HashMap<>();
            // The same three keys are built by all three request methods; only this one uses
            // tickType 1, while paged and first-page loads use 2.
            data.put("hashCodes", hashCodeList);
            data.put("tickType", 1);
            data.put("object_list", objectList);

            Logger.i("<<>>", "get last 11");

            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, data);

        }

    }

    /**
     * Only the member count is used: the list becomes that many placeholder beans with id -1, and
     * the real beans are filled in later by GroupMemberChangedSubscribe.
     */
    private void handlerPlateMember(PlateMember plateMember) {
        int size = plateMember.getMemberBeans().size();
        mAllContractBeans.clear();
        for (int i = 0; i < size; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mAllContractBeans.add(contractBean);
        }
        marketAdapter.setData(mAllContractBeans);
    }


    /**
     * 每页刷新100条数据
     */

    private void loadDataByPage() {

        // Requests ticks for one page of 100 rows and advances pages; the next call is queued by
        // handlerTickResult only when a result reports isPage(), so pages go out one after another
        // rather than all at once.
        ArrayList<Long> hashCodeList = new ArrayList<>();
        ArrayList<Object> objectList = new ArrayList<>();
        int size = mAllContractBeans.size();
        // Example with 250 rows: page 0 covers 0 to 99, page 1 covers 100 to 199, page 2 covers
        // 200 to 249 after end is clamped, and at page 3 start is 300, which ends the load.
        int start = pages * PAGE_LOAD_SIZE;
        int end = (pages + 1) * PAGE_LOAD_SIZE;
        // The end of the pages only completes a load while a sort is waiting; it then marks the
        // load finished and calls sortData again, which now sorts because loadAllFinish is true.
        if (start >= size && isSort) {
            //代表已经请求完毕
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }

        if (end > size) {
            end = size;
        }

        for (int i = start; i < end; i++) {
            if (i < mAllContractBeans.size()) {
                hashCodeList.add(mAllContractBeans.get(i).getId());
                objectList.add(mAllContractBeans.get(i));
            }
        }


        if (hashCodeList.size() > 0) {
            //发送消息获取行情
            Map<String, Object> data = new HashMap<>();
            data.put("hashCodes", hashCodeList);
            data.put("tickType", 2);
            data.put("object_list", objectList);
            // Only paged requests carry this extra key.
            data.put("page", "page");
            Logger.i("<<>>", "get last 12");

            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, data);

        }

        // Advanced even when no request was sent, so the next call starts from the following page.
        pages++;
    }

    /**
     * 刷新全部数据
     */
    private void refreshAllData() {
        // Restarts the full paged load from the first page; this is the entry point sortData uses
        // through REFRESH_ALL_DATA.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Loads ticks for up to the first 200 rows plus the visible window after a group change;
     * placeholder rows with id -1 are skipped by testing only the first row.
     */
    private void loadFirstPageData() {
        if (mAllContractBeans.size() == 0) {
            return;
        }
        if (mAllContractBeans.get(0).getId() == -1L)
            return;
        ArrayList<Long> hashCodeList = new ArrayList<>();
        ArrayList<Object> objectList = new ArrayList<>();
        // Example: with 350 rows and rows 0 to 12 visible, the request holds the first 200 ids and
        // then the 13 visible ids again, 213 in all.
        if (mAllContractBeans.size() > 200) {
            for (int i = 0; i < 200; i++) {
                hashCodeList.add(mAllContractBeans.get(i).getId());
                objectList.add(mAllContractBeans.get(i));
            }
        } else {
            for (int i = 0; i < mAllContractBeans.size(); i++) {
                hashCodeList.add(mAllContractBeans.get(i).getId());
                objectList.add(mAllContractBeans.get(i));
            }
        }

        // Same window walk as getVisibleStockMarketData, with the same guards for -1 and a
        // shrunken list.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1 && i != -1; i++) {
            if (i < mAllContractBeans.size()) {
                hashCodeList.add(mAllContractBeans.get(i).getId());
                objectList.add(mAllContractBeans.get(i));
            }
        }
        if (hashCodeList.size() > 0) {
            //发送消息获取行情
            Map<String, Object> data = new HashMap<>();
            data.put("hashCodes", hashCodeList);
            data.put("tickType", 2);
            data.put("object_list", objectList);

            Logger.i("<<>>", "get last 13");

            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, data);

        }
    }

    /**
     * Tick results from all request kinds arrive here; paged results only chain the next page,
     * while every other result redraws the visible rows and schedules the next poll.
     */
    private void handlerTickResult(DecodedTickList tickLists) {
        if (tickLists.isPage()) {
            //需要请求下一页数据
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Redraws 20 rows starting at the first visible one, but only when the list reports
        // getNeedNotify() and drawing is not suppressed by showDraw.
        if (mBinding.rvStock.getNeedNotify() && !showDraw) {
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }
        // After 1.5 seconds, if no sort is loading, every pending handler task is removed before
        // one refresh is queued; for example, two results 200 ms apart schedule two runnables, and
        // the first to run removes the second, so a single poll chain survives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSort) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        Logger.i(">>>-==", "result 2>>" + groupMemberChanged.getGroupCode());
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        // The rows are about to be replaced, so any selection and its popup are cleared first,
        // while selectedPosition still points into the old list.
        if (selectedPosition != -1) {
            //有item处于选中状态，执行反选操作
            mAllContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // An empty group code leaves the list empty.
        mAllContractBeans.clear();
        if (!TextUtils.isEmpty(groupMemberChanged.getGroupCode()))
            mAllContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        // Collections.sort is stable, so sorting by trade code and then by plate code groups rows
        // by plate with trade code order inside each plate; for example, plate P2 code a, P1 code
        // c and P1 code b become P1 b, P1 c, P2 a.
        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });

        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getPlateCode().compareTo(o2.getPlateCode());
            }
        });
        // After the new rows are shown, the list returns to the top and the first-page tick load
        // is queued.
        marketAdapter.setData(mAllContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);

        // The new rows are already in name order, so an active column sort only has its header
        // state reset here; no reordering takes place.
        if (mSortType != 0) {
            restSortData();
        }
    }


    /**
     * 根据板块来查询
     */
    public void filterData(NodeBean nodeBean) {
        // Keeps only the beans whose plate code equals the node's code, or all beans for a null
        // node or one named 全部; the filter works on whatever the list holds at the time of the
        // call, and the beans left out are no longer in the list afterwards.
        mSelectedBean = nodeBean;

        Logger.i(">>>-==", "filterData>" + nodeBean.toString());
        // A copy is taken first because the shared list is cleared and refilled in place.
        List<ContractBean> allBeans = new ArrayList<>(mAllContractBeans);
        mAllContractBeans.clear();
        if (mSelectedBean != null && !mSelectedBean.getName().equals("全部")) {
            for (int i = 0; i < allBeans.size(); i++) {
                if (mSelectedBean.getCode().equals(allBeans.get(i).getPlateCode())) {
                    mAllContractBeans.add(allBeans.get(i));
                }
            }
        } else {
            mAllContractBeans.addAll(allBeans);
        }
        marketAdapter.setData(mAllContractBeans);
    }

    @Override
    public void onClick(View v) {
        // Each column header follows the same order: set the sort type, flip its direction flag,
        // reset every header icon, sort or start the load, then show this column's arrow; the
        // reset must come before the arrow is shown because restSortView hides all arrows.
        switch (v.getId()) {
            case R.id.rlHoldDif:
                // Sort types in use: 1 last, 2 up-down P, 10 up-down S, 3 zfP, 4 total turnover, 5
                // total volume, 6 open interest, 7 hold difference, 8 hold turnover.
                mSortType = 7;
                holdDifVolUp = !holdDifVolUp;
                restSortView();
                sortData();
                // The down icon is shown when the flag is true, which is when this column's
                // comparator puts larger values first.
                if (holdDifVolUp) {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldDifSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldDifMark.setVisibility(View.GONE);
                break;
            case R.id.rlHoldTurnOver:
                mSortType = 8;
                holdDifTurnOverUp = !holdDifTurnOverUp;
                restSortView();
                sortData();
                if (holdDifTurnOverUp) {
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldTurnOverSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldTurnOverMark.setVisibility(View.GONE);
                break;
            case R.id.rlHoldVol:
                mSortType = 6;
                holdVolUp = !holdVolUp;
                restSortView();
                sortData();
                if (holdVolUp) {
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldVolMark.setVisibility(View.GONE);
                break;
            case R.id.rlLast:
                mSortType = 1;
                lastUp = !lastUp;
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
            case R.id.rlName:
                // Clearing loadAllFinish means the next column sort reloads every page before
                // sorting; clicking the name header while already in name order does nothing more.
                loadAllFinish = false;
                if (mSortType == 0)
                    return;
                mSortType = 0;
                restSortView();
                sortData();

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
            case R.id.rlUpDownS:
                mSortType = 10;
                upDownSUp = !upDownSUp;
                restSortView();
                sortData();
                if (upDownSUp) {
                    mBinding.imgUpDownSSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgUpDownSSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgUpDownSSortType.setVisibility(View.VISIBLE);
                mBinding.imgUpDownSMark.setVisibility(View.GONE);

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
        }
    }

    /**
     * Chooses between three paths: name order sorts at once, a column sort with all ticks loaded
     * sorts at once, and otherwise a full paged load starts with isSort set, after which
     * loadDataByPage calls back here to do the sort.
     */
    private void sortData() {
        // Every sort starts from the top of the list.
        mBinding.rvStock.scrollToPosition(0);

        // Same stable two-pass order as in GroupMemberChangedSubscribe: trade code first, then
        // plate code.
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getTradeCode().compareTo(o2.getTradeCode());
                }
            });
            Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    return o1.getPlateCode().compareTo(o2.getPlateCode());
                }
            });
            marketAdapter.setData(mAllContractBeans);
            // Removes any queued refresh before sending one, so the reordered visible rows are
            // polled once.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }

        // Column comparators need each row's tick, which is why they run only after the full load
        // has finished.
        if (loadAllFinish) {
            switch (mSortType) {
                case 1:
                    // In every column comparator a row without a tick sorts last in both
                    // directions and equal values compare as 0; with the flag true, a last of 12
                    // against 10 returns -1, so 12 comes first.
                    if (lastUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                // Beans without a tick sort last.
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getLast() <= o2.getTick().getLast()) {
                                    if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getLast() >= o2.getTick().getLast()) {
                                    if (o1.getTick().getLast() == o2.getTick().getLast()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    if (upDownPUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                // Up/down rate is (last - preClose) / preClose. For example, last
                                // 105 and pre-close 100 give 0.05. A zero pre-close sorts last,
                                // before the division.
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                double a = (o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice();
                                double b = (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice();
                                if (a <= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                double a = (o1.getTick().getLast() - o1.getTick().getPreClosePrice()) * 1.0 / o1.getTick().getPreClosePrice();
                                double b = (o2.getTick().getLast() - o2.getTick().getPreClosePrice()) * 1.0 / o2.getTick().getPreClosePrice();
                                if (a >= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 10:
                    if (upDownSUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreSettlePrice() == 0) {
                                    return o2.getTick().getPreSettlePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                }
                                // The S column uses the pre-settle price where the P column uses
                                // the pre-close price; for example, last 98 and pre-settle 100
                                // give -0.02, and a zero pre-settle sorts last.
                                double a = (o1.getTick().getLast() - o1.getTick().getPreSettlePrice()) * 1.0 / o1.getTick().getPreSettlePrice();
                                double b = (o2.getTick().getLast() - o2.getTick().getPreSettlePrice()) * 1.0 / o2.getTick().getPreSettlePrice();
                                if (a <= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreSettlePrice() == 0) {
                                    return o2.getTick().getPreSettlePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreSettlePrice() == 0) {
                                    return -1;
                                }
                                double a = (o1.getTick().getLast() - o1.getTick().getPreSettlePrice()) * 1.0 / o1.getTick().getPreSettlePrice();
                                double b = (o2.getTick().getLast() - o2.getTick().getPreSettlePrice()) * 1.0 / o2.getTick().getPreSettlePrice();
                                if (a >= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 3:
                    if (zfPUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                // The zfP value is (high - low) / preClose; for example, high 110,
                                // low 100 and pre-close 100 give 0.1, and a zero pre-close sorts
                                // last.
                                double a = (o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice();
                                double b = (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice();
                                if (a <= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getPreClosePrice() == 0) {
                                    return o2.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                }
                                if (o2.getTick().getPreClosePrice() == 0) {
                                    return -1;
                                }
                                double a = (o1.getTick().getHigh() - o1.getTick().getLow()) * 1.0 / o1.getTick().getPreClosePrice();
                                double b = (o2.getTick().getHigh() - o2.getTick().getLow()) * 1.0 / o2.getTick().getPreClosePrice();
                                if (a >= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 4:
                    if (totalTurnOverUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                // Compares the tick's total turnover directly, with no division,
                                // so no zero guard is needed.
                                if (o1.getTick().getTotalTurnOver() <= o2.getTick().getTotalTurnOver()) {
                                    if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getTotalTurnOver() >= o2.getTick().getTotalTurnOver()) {
                                    if (o1.getTick().getTotalTurnOver() == o2.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 5:
                    if (totalVolUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getTotalVol() <= o2.getTick().getTotalVol()) {
                                    if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getTotalVol() >= o2.getTick().getTotalVol()) {
                                    if (o1.getTick().getTotalVol() == o2.getTick().getTotalVol()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 6:
                    if (holdVolUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                // The hold volume column sorts by the tick's open interest.
                                if (o1.getTick().getOpenInt() <= o2.getTick().getOpenInt()) {
                                    if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                if (o1.getTick().getOpenInt() >= o2.getTick().getOpenInt()) {
                                    if (o1.getTick().getOpenInt() == o2.getTick().getOpenInt()) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 7:
                    if (holdDifVolUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                // This column sorts by the tick's hold difference.
                                double a = o1.getTick().getHoldDifference();
                                double b = o2.getTick().getHoldDifference();
                                if (a <= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                double a = o1.getTick().getHoldDifference();
                                double b = o2.getTick().getHoldDifference();
                                if (a >= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
                case 8:
                    if (holdDifTurnOverUp) {
                        //降序
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                // Hold turnover is the hold difference times last, big point value and contract
                                // unit, as the adapter shows it.
                                double a = o1.getTick().getHoldDifference() * o1.getTick().getLast() * o1.getBigPointValue() * o1.getContractUnit();
                                double b = o2.getTick().getHoldDifference() * o2.getTick().getLast() * o2.getBigPointValue() * o2.getContractUnit();
                                if (a <= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    } else {
                        Collections.sort(mAllContractBeans, new Comparator<ContractBean>() {

                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                if (o1.getTick() == null || o2.getTick() == null)
                                    return o1.getTick() == null ? (o2.getTick() == null ? 0 : 1) : -1;
                                double a = o1.getTick().getHoldDifference() * o1.getTick().getLast() * o1.getBigPointValue() * o1.getContractUnit();
                                double b = o2.getTick().getHoldDifference() * o2.getTick().getLast() * o2.getBigPointValue() * o2.getContractUnit();
                                if (a >= b) {
                                    if (a == b) {
                                        return 0;
                                    } else return 1;
                                } else {
                                    return -1;
                                }
                            }
                        });
                    }
                    break;
            }
            // While a column sort is active the name header shows the cancel text; restSortData
            // and the name-order path switch it back.
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            // Clearing isSort lets the delayed re-poll in handlerTickResult send refreshes again.
            isSort = false;
            marketAdapter.setData(mAllContractBeans);
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
            isSort = true;
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            // Any queued visible-row refresh is removed first, and pages then flow through
            // REFRESH_ALL_DATA, refreshAllData and LOAD_NEXT_PAGE_DATA.
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    /**
     * For each of the nine columns, shows the neutral mark and hides the direction arrow; onClick
     * then reveals the arrow of the clicked column.
     */
    private void restSortView() {
        mBinding.imgPriceMark.setVisibility(View.VISIBLE);
        mBinding.imgPriceSortType.setVisibility(View.GONE);
        mBinding.imgUpDownPMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownPSortType.setVisibility(View.GONE);
        mBinding.imgUpDownSMark.setVisibility(View.VISIBLE);
        mBinding.imgUpDownSSortType.setVisibility(View.GONE);
        mBinding.imgZFPMark.setVisibility(View.VISIBLE);
        mBinding.imgZFPSortType.setVisibility(View.GONE);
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
     * Returns the header to name order without reordering the list, so callers must already have
     * the rows in name order.
     */
    private void restSortData() {

        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);

        // Resetting both flags makes the next column sort reload every page.
        loadAllFinish = false;
        isSort = false;


        restSortView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending handler work is removed before the binding is cleared, so no queued refresh or
        // sort touches a null mBinding.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        // Both RxBus subscriptions end here, matching the subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mPlateMemberSubscription);
        // Matches the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores the raw screen X of each touch that reaches the list and returns false, so scrolling,
     * clicks and long-presses still reach the list normally.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        //获取Touch坐标
        eventX = (int) e.getRawX();
        return false;
    }

    /**
     * No-op; never called because onInterceptTouchEvent always returns false.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    /**
     * No-op; required by RecyclerView.OnItemTouchListener.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
