/*
 * Shows a sortable list of contracts for the selected group and keeps their quotes current. Group
 * changes arrive over EventBus and fill mContractBeans, which the adapter renders. Quote requests
 * go out through MsgDispatcher, and the replies come back on RxBus as DecodedTickList. All request
 * work is routed through mHandler messages, so visible-range refreshes, paged full loads and
 * first-page loads run one at a time on the handler's looper and can be cancelled by message code.
 * A column sort other than name first requests quotes for every member, 100 at a time, and sorts
 * only once loadAllFinish is set.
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
import com.garriro.tbleader.adapter.PbMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentPbMarketChildBinding;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.GroupMemberBean;
import com.garriro.tbleader.model.bean.MarketMoreBean;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.tbleader.model.pb.NodesBean;
import com.garriro.tbleader.model.pb.PlateMember;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.optional.OptionalSearchFragment;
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
 * 自选、主题、行业列表页
 */
public class PbMarketChildFragment extends BaseContentFragment implements View.OnClickListener, RecyclerView.OnItemTouchListener {

    /**
     * Message codes for mHandler; the values only need to differ from one another.
     * LOAD_FIRST_PAGE_DATA is queued after each group change to request quotes for the first 200
     * rows plus the visible range.
     */
    private static final int LOAD_FIRST_PAGE_DATA = 0x5c6;//请求首次加载数据
    /**
     * Requests ticks for the rows now on screen. Several callers remove it before sending it
     * again, so at most one such refresh waits in the queue.
     */
    private static final int REFRESH_VISIBLE_MARKET = 0x59b;//刷新可见行情
    /**
     * Advances the paged full load by one page. handlerTickResult sends it again for every paged
     * reply, so paging moves forward one page per reply.
     */
    private static final int LOAD_NEXT_PAGE_DATA = 0x54c;//加载下一页数据
    /**
     * Restarts the paged load from page 0; sent only by sortData when a column sort needs quotes
     * for every row.
     */
    private static final int REFRESH_ALL_DATA = 0x5bb;//刷新全部数据

    /**
     * Page n covers indices n*100 up to (n+1)*100, exclusive, clipped to the list size. For
     * example, 250 members give pages 0-99, 100-199 and 200-249; the fourth call then starts at
     * 300, which is at or past the end.
     */
    private final static int PAGE_LOAD_SIZE = 100;//每页加载100条数据

    /**
     * The list handed to the adapter. Every sort, removal or refill below is followed by setData
     * or a notify call so the rows redraw.
     */
    private List<ContractBean> mContractBeans;
    private PbMarketAdapter marketAdapter;

    private FragmentPbMarketChildBinding mBinding;
    /**
     * Singleton that supplies the selected nodes, the group code and member lists, and takes
     * member removals and sort-order updates.
     */
    private TBPlateGroupManager mGroupManager;

    /**
     * Both subscriptions are released together in onDestroyView.
     */
    private Subscription mTickSubscription;
    private Subscription mPlateMemberSubscription;

    /**
     * Visible range cached in onScrolled. Both stay 0 until the first scroll callback, and the
     * layout manager reports -1 when nothing is laid out; the request loops stop at once when the
     * first index is -1.
     */
    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;
    /**
     * Raw X of the latest touch inside the list, recorded in onInterceptTouchEvent; the popup is
     * placed at this X.
     */
    private int eventX;

    /**
     * Adapter position of the long-pressed row, or -1 when none. While it is set, a plain tap only
     * clears the selection instead of opening the item, and popup actions read the row at this
     * index.
     */
    private int selectedPosition = -1;
    private MarketMorePopupWindow popupWindow;

    /**
     * Direction flags, one per column, each flipped on every tap of its own header. When true, the
     * descending comparator and the down icon are used. Because each flag keeps its state,
     * returning to a column continues alternating from its last direction.
     */
    private boolean zfPUp;
    private boolean lastUp;
    private boolean totalTurnOverUp;
    private boolean totalVolUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;
    private boolean upDownPUp;
    /**
     * True while a paged full load is running for a pending sort. It makes loadDataByPage finish
     * by calling sortData, and it keeps handlerTickResult's delayed runnable from clearing the
     * handler queue.
     */
    private boolean isSort;
    /**
     * Set when paging steps past the last row during a sort load; only then does sortData sort by
     * tick fields instead of starting another load.
     */
    private boolean loadAllFinish;
    /**
     * Selected nodes captured at the last group change. Its name keys member removal and pinning,
     * and its parent code picks the default order.
     */
    private NodesBean mNodeBean;
    /**
     * 0 means the group's default order; other values choose the column branch in sortData's
     * switch.
     */
    private int mSortType;
    /**
     * Gates visible-range requests; set true in initView and changed by setViewVisible.
     */
    private boolean isVisible;
    /**
     * Index of the next page loadDataByPage will request; refreshAllData resets it to 0.
     */
    private int pages;
    /**
     * Taken from each GroupMemberChanged event and passed to TBCustomDataManager on delete and
     * pin.
     */
    private String groupCode;//用于自选切换板块

    /**
     * When true, tick replies skip the notifyItemRangeChanged redraw in handlerTickResult.
     */
    private boolean showDraw = false;

    /**
     * Dispatches the four message codes. Sending the work as messages lets callers drop queued
     * refreshes with removeMessages, and onDestroyView clears everything still pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;

                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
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
     * Factory with an empty argument bundle; all content comes later from group events and the
     * parent fragment.
     */
    public static PbMarketChildFragment newInstance() {
        Bundle bundle = new Bundle();
        PbMarketChildFragment fragment = new PbMarketChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here is matched by unregister in onDestroyView, so
        // GroupMemberChangedSubscribe, which writes to mBinding, only runs while the view exists.
        mBinding = FragmentPbMarketChildBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        // Sixty placeholder beans with id -1 let the list draw rows before any members arrive.
        // They are replaced by the first PlateMember or GroupMemberChanged event.
        mContractBeans = new ArrayList<>();
        //预设60个合约元素
        for (int i = 0; i < 60; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mContractBeans.add(contractBean);
        }

        mGroupManager = TBPlateGroupManager.getInstance();
        // The adapter gets the same list object, so changes to mContractBeans are what it shows
        // once notified.
        marketAdapter = new PbMarketAdapter(mContractBeans, new PbMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contractBean, int position) {
                // A tap while a row is selected only clears that selection and closes the popup.
                // Otherwise the parent handles the tap with the full list, which requires this
                // fragment to be hosted by PbMarketMainFragment.
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    PbMarketMainFragment fragment = (PbMarketMainFragment) getParentFragment();
                    fragment.onItemClick(position, mContractBeans);
                }
            }

            @Override
            public void onItemLongClick(View view, ContractBean contractBean, int position) {
                // Long-pressing the row that is already selected does nothing. Otherwise the old
                // row is unmarked and redrawn before the new one is marked and the popup opened,
                // so only one row is ever flagged.
                if (selectedPosition == position) {
                    return;
                }
                if (selectedPosition != -1) {
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                contractBean.setSelected(true);
                marketAdapter.notifyItemChanged(selectedPosition);
                showPopupWindow(view, contractBean);
            }
        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);


        // Row size does not depend on the adapter's content, which lets the list skip relayout on
        // data changes.
        mBinding.rvStock.setHasFixedSize(true);
        mBinding.rvStock.setNestedScrollingEnabled(false);

        mBinding.tvAddContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the first selected child among the current nodes. Only when one exists
                // does it open the search page, with the child's name as name and the parent
                // nodes' name as code; otherwise the tap does nothing.
                NodesBean curNodeBean = mGroupManager.getSelectedNodes();
                NodeBean checkedNode = null;
                if (curNodeBean != null) {
                    for (NodeBean nodeBean : curNodeBean.getNodes()) {
                        if (nodeBean.isSelected()) {
                            checkedNode = nodeBean;
                            break;
                        }
                    }
                }
                if (null != checkedNode) {
                    GroupMemberBean bean = new GroupMemberBean();
                    bean.setName(checkedNode.getName());
                    bean.setCode(curNodeBean.getName());
                    PbMarketMainFragment fragment = (PbMarketMainFragment) getParentFragment();
                    fragment.start(OptionalSearchFragment.newInstance(bean));
                }

            }
        });

        mBinding.tvAddSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a request with the selected nodes' parent name as the group name and one
                // second-level group named after the nodes, with no members, then shows the
                // auto-add dialog. The dialog's answer goes to AutoAddListener.
                Logger.i(">>>-==", "firstName>" + mGroupManager.getSelectedNodes().toString());
                CustomQuoteBean bean = new CustomQuoteBean();
                bean.setGroupName(mGroupManager.getSelectedNodes().getParentName());
                TBGroupMemberBean groupMemberBean = new TBGroupMemberBean();
                groupMemberBean.setSecondGroupName(mGroupManager.getSelectedNodes().getName());
                groupMemberBean.setMember(new ArrayList<>());
                List<TBGroupMemberBean> tbGroupMemberBeans = new ArrayList<>();
                tbGroupMemberBeans.add(groupMemberBean);
                bean.setGroupMember((tbGroupMemberBeans));
                OptionalAutoAddDialogFragment dialogInstance = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(
                        bean, 0, false, new ArrayList<>());
                dialogInstance.setAutoAddListener((new AutoAddListener()));
                dialogInstance.show(_mActivity.getSupportFragmentManager(), "OptionalAutoAddDialogFragment");
            }

        });


        //滑动事件
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the whole list is handed to the adapter again so rows are
                // rebound after the scroll settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    marketAdapter.setData(mContractBeans);
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mBinding is null after onDestroyView, so a late scroll callback stops here.
                if (mBinding == null) {
                    return;
                }

                // Caches the range for the next quote request. Any scroll movement also drops the
                // current selection and closes the popup.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();

                resetNoSelect();
            }
        });

        mBinding.rvStock.addOnItemTouchListener(this);


        // If the manager already holds a group code, the empty hint reflects whether that group
        // has members before any event arrives.
        if (!TextUtils.isEmpty(mGroupManager.getGroupCode())) {
            if (mGroupManager.getGroupMemberList(mGroupManager.getGroupCode()).isEmpty()) {
                mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.llGroupEmpty.setVisibility(View.GONE);
            }
        }

        // Both paged and visible-range tick replies come through this one subscriber.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(decodedTickList -> {
            handlerTickResult(decodedTickList);
        });

        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);
        mBinding.rlHoldVol.setOnClickListener(this);
        mBinding.rlHoldDif.setOnClickListener(this);
        // A PlateMember event resets the list to that many placeholders with id -1, so the row
        // count matches before real members are set.
        mPlateMemberSubscription = RxBus.getInstance().toObservable(PlateMember.class).subscribe(plateMember -> {
            handlerPlateMember(plateMember);
        });

        // Marks the view as visible so that visible-range requests are allowed.
        isVisible = true;
        // Copies the parent's current selection into the manager, so later getSelectedNodes calls
        // see it. A null selection leaves the manager unchanged.
        NodesBean bean = ((PbMarketMainFragment) getParentFragment()).getSelectedNodesBean();
        if (bean != null) {
            mGroupManager.setSelectedContentBean(bean);
        }

    }

    /**
     * 全部取消
     */
    private void resetNoSelect() {
        // Scans for the flagged bean rather than using selectedPosition, so it still finds the row
        // after pinning has moved it. After a delete the flagged bean is gone and nothing is
        // redrawn.
        if (selectedPosition != -1 && mContractBeans.size() > 0) {
            int selIndex = -1;
            for (int i = 0; i < mContractBeans.size(); i++) {
                if (mContractBeans.get(i).isSelected()) {
                    selIndex = i;
                    break;
                }
            }
            if (selIndex != -1) {
                mContractBeans.get(selIndex).setSelected(false);
                marketAdapter.notifyItemChanged(selIndex);
            }
            selectedPosition = -1;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // An empty list also shows the empty-group hint.
        if (mContractBeans.size() == 0) {
            selectedPosition = -1;
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by the owner to stop per-reply redraws, for example while something else draws over the
     * list.
     */
    public void setShowDraw(boolean showDraw) {
        this.showDraw = showDraw;
    }

    private void showPopupWindow(View view, ContractBean contractBean) {
        Logger.i(">>>-==", "bean>>" + contractBean.toString());
        List<MarketMoreBean> beans = new ArrayList<>();
        // Builds the menu. Index 0 is added only when the parent reports a successful bind,
        // isBindPcIsTFT() returns false and the contract can trade. Indexes 1 and 2 are always
        // present. Index 4 is added only for tradable futures. The switch below dispatches on
        // these indexes.
        if (((PbMarketMainFragment) getParentFragment()).isBindSuccess() && !TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT() && contractBean.isCanTrade()) {
            beans.add(new MarketMoreBean(0, "模式交易"));
        }
        beans.add(new MarketMoreBean(1, "删除"));
        beans.add(new MarketMoreBean(2, "置顶"));
        if (contractBean.isFuture() && contractBean.isCanTrade())
            beans.add(new MarketMoreBean(4, "快捷下单"));

        popupWindow = new MarketMorePopupWindow(view, beans, new MarketMorePopupWindow.Callback() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean bean) {
                // If the selection was cleared after the popup opened, for example by a scroll or
                // a group change, the chosen item is ignored.
                if (selectedPosition == -1) {
                    popupWindow.dismiss();
                    return;
                }
                ContractBean bean1 = mContractBeans.get(selectedPosition);
                switch (bean.getIndex()) {
                    case 0://模式交易
                        PbMarketMainFragment fragment = (PbMarketMainFragment) getParentFragment();
                        fragment.getPatterInfo(bean1);
                        break;
                    case 1://删除

                        // Removes the member from both managers, keyed by mNodeBean's name and
                        // groupCode, then drops the row. mNodeBean is first assigned on a group
                        // change, so this path depends on one having arrived.
                        TBCustomDataManager.getInstance().removeMember(bean1, mNodeBean.getName(), groupCode);
                        TBPlateGroupManager.getInstance().removeMember(bean1);

                        mContractBeans.remove(selectedPosition);
                        marketAdapter.setData(mContractBeans);
                        break;
                    case 2: {//置顶
                        // Persists the move through both managers, then gives the bean a sortOrder
                        // one below the current minimum and re-sorts ascending so it lands first.
                        // For example, orders 3, 5 and 9 give the bean 2, and it moves to index 0.
                        TBCustomDataManager.getInstance().moveMemberTop(bean1, mNodeBean.getName(), groupCode);
                        TBPlateGroupManager.getInstance().updateSortOrder(bean1);
                        bean1.setSortOrder(getMinSortOrder() - 1);
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean o1, ContractBean o2) {
                                return o1.getSortOrder() - o2.getSortOrder();
                            }
                        });
                        marketAdapter.setData(mContractBeans);
                        mBinding.rvStock.scrollToPosition(0);
                    }
                    break;
                    case 4://快捷下单
                        PbMarketMainFragment mainFragment = (PbMarketMainFragment) getParentFragment();
                        mainFragment.speedTrade(bean1);
                        break;
                }
                // Every action ends by clearing the selection and closing the popup.
                resetNoSelect();
            }
        });
        // Shown at the last recorded touch X, so it appears near where the row was pressed.
        popupWindow.showAsAbove(eventX, 200);
    }

    /**
     * Returns the smallest sortOrder, starting from a ceiling of 999. An empty list, or one where
     * every order is 999 or more, returns 999, so a pinned bean then gets 998.
     */
    private int getMinSortOrder() {
        int firstSort = 999;
        for (int i = 0; i < mContractBeans.size(); i++) {
            if (mContractBeans.get(i).getSortOrder() < firstSort) {
                firstSort = mContractBeans.get(i).getSortOrder();
            }
        }
        return firstSort;
    }

    /**
     * Becoming visible requests a visible-range refresh at once, and hiding removes any queued
     * one. A delayed runnable from handlerTickResult can still send one later, but
     * getVisibleStockMarketData checks isVisible and drops it.
     */
    public void setViewVisible(boolean visible) {
        this.isVisible = visible;
        if (isVisible) {
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
        }
    }

    private void handlerPlateMember(PlateMember plateMember) {
        // Only the member count is used here; the beans are placeholders with id -1 until a group
        // change supplies real members.
        int size = plateMember.getMemberBeans().size();
        mContractBeans.clear();
        for (int i = 0; i < size; i++) {
            ContractBean contractBean = new ContractBean(-1L);
            mContractBeans.add(contractBean);
        }
        marketAdapter.setData(mContractBeans);
    }

    //获取可见范围的行情
    private void getVisibleStockMarketData() {
        // Nothing to request for an empty list.
        if (mContractBeans.size() == 0) {
            return;
        }
        if (isVisible) {
            ArrayList<Long> hashcodeList = new ArrayList<>();
            List<ContractBean> visibleList = new ArrayList<>();
            // The range is inclusive. With first 3 and last 12, rows 3 to 12 give ten ids; indexes
            // past the list end are skipped.
            int end_position = lastVisibleItemPosition + 1;

            for (int i = firstVisibleItemPosition; i < end_position && i != -1; i++) {
                if (i < mContractBeans.size()) {
                    hashcodeList.add(mContractBeans.get(i).getId());
                    visibleList.add(mContractBeans.get(i));
                }
            }
            // Sends ids as hashCodes, tickType 2 and the beans themselves as object_list. Unlike
            // loadDataByPage, there is no page entry.
            if (hashcodeList.size() > 0 && mContractBeans.size() >= lastVisibleItemPosition) {
                Map<String, Object> map = new HashMap<>();
                map.put("hashCodes", hashcodeList);
                map.put("tickType", 2);
                map.put("object_list", visibleList);
                Logger.i("<<>>", "get last 8");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
            }

        }

    }

    /**
     * 分页加载,每次100条
     */
    private void loadDataByPage() {

        ArrayList<Long> hashcodeList = new ArrayList<>();
        List<ContractBean> visibleList = new ArrayList<>();

        // Page start comes from the pages counter. With pages 2 and 250 rows, the page covers
        // indices 200 to 249.
        int totalSize = mContractBeans.size();
        int i = pages * PAGE_LOAD_SIZE;
        int start_position = i;
        int end_position = start_position + PAGE_LOAD_SIZE;
        // Once the start passes the end during a sort load, loading is marked complete and
        // sortData runs again, now taking the sorting branch. When not sorting, the loop below
        // adds nothing, no request goes out, and without a reply the chain stops.
        if (start_position >= totalSize && isSort) {
            loadAllFinish = true;
            ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }

        // Clips the last page: with 250 rows, page 2 ends at 250 rather than 300.
        if (end_position > totalSize) {
            end_position = totalSize;
        }

        for (; i < end_position; i++) {
            if (i < mContractBeans.size()) {
                hashcodeList.add(mContractBeans.get(i).getId());
                visibleList.add(mContractBeans.get(i));
            }
        }

        if (hashcodeList.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("hashCodes", hashcodeList);
            map.put("tickType", 2);
            map.put("object_list", visibleList);
            // The page entry separates this request from visible-range ones. handlerTickResult
            // queues the next page whenever a reply reports isPage().
            map.put("page", "page");
            Logger.i("<<>>", "get last 9");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
        }
        // Advances even when nothing was sent, so each call moves one page forward.
        pages++;

    }


    /**
     * 从第一页开始重新加载全部数据
     */
    private void refreshAllData() {
        // Clears completion and rewinds to page 0 before the first page is queued, so a later sort
        // reloads every row's quote.
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Requests up to the first 200 rows plus the visible range. Visible rows that fall within the
     * first 200 are listed twice. For example, 500 members with rows 0 to 12 visible give 213 ids.
     */
    private void loadFirstPageData() {
        Logger.i(">>>-==", "0首次加载500 行情");

        //请求前200条及可见范围的行情
        if (mContractBeans.size() == 0) {
            return;
        }

        ArrayList<Long> hashcodeList = new ArrayList<>();
        List<ContractBean> visibleList = new ArrayList<>();
        // With 200 or fewer rows, every row is requested.
        if (mContractBeans.size() > 200) {
            int i = 0;
            for (; i < 200; i++) {
                hashcodeList.add(mContractBeans.get(i).getId());
                visibleList.add(mContractBeans.get(i));
            }
        } else {
            int i = 0;
            for (; i < mContractBeans.size(); i++) {
                hashcodeList.add(mContractBeans.get(i).getId());
                visibleList.add(mContractBeans.get(i));
            }
        }
        int end_position = lastVisibleItemPosition + 1;

        // Same inclusive visible-range walk as getVisibleStockMarketData; a first index of -1
        // skips it.
        for (int i = firstVisibleItemPosition; i < end_position && i != -1; i++) {
            if (i < mContractBeans.size()) {
                hashcodeList.add(mContractBeans.get(i).getId());
                visibleList.add(mContractBeans.get(i));
            }
        }

        if (hashcodeList.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("hashCodes", hashcodeList);
            map.put("tickType", 2);
            map.put("object_list", visibleList);
            Logger.i("<<>>", "get last 10");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);

        }

    }

    private void handlerTickResult(DecodedTickList decodedTickList) {
        //处理分页加载行情
        if (decodedTickList.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        // Redraws 20 positions starting at the first visible row, when the list reports that it
        // needs a notify and showDraw is off.
        if (mBinding.rvStock.getNeedNotify() && !showDraw) {
            marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition, 20);
        }
        //等待1.5秒后清除回调更新行情
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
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
        groupCode = groupMemberChanged.getGroupCode();
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();

        if (selectedPosition != -1) {
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        mContractBeans.clear();
        // An empty group code leaves the list empty, which shows the hint below.
        if (!TextUtils.isEmpty(groupMemberChanged.getGroupCode())) {
            mContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        }
        // mNodeBean must be non-null here, since its parent code is read next.
        mNodeBean = mGroupManager.getSelectedNodes();
        // A non-empty parent code other than "T000" marks a theme or industry, ordered by plate
        // code. Otherwise the list is ordered by ascending sortOrder, which the pin action relies
        // on.
        if (!(TextUtils.isEmpty(mNodeBean.getParentCode())) && !mNodeBean.getParentCode().equals("T000")) {
            //处理主题及行业，按照合约代码排序
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean contractBean, ContractBean t1) {
                    return contractBean.getPlateCode().compareTo(t1.getPlateCode());
                }
            });
        } else {
            //自选排序
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean contractBean, ContractBean t1) {
                    return contractBean.getSortOrder() - t1.getSortOrder();
                }
            });
        }
        marketAdapter.setData(mContractBeans);
        // For an empty list, the hint text and the add-more block depend on whether the current
        // selection is the optional group.
        if (mContractBeans.isEmpty()) {
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            if (TBPlateGroupManager.getInstance().currentSelectedIsOptional()) {
                mBinding.llEmptyMore.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText("请添加自选");
            } else {
                mBinding.llEmptyMore.setVisibility(View.GONE);
                mBinding.tvHint.setText("未查询到成分股");
            }
        } else {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
        }
        // Returns to the top and queues the first-page quote request for the new members.
        mBinding.rvStock.smoothScrollToPosition(0);
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);

        // An active column sort is dropped, resetting header icons and load flags, so the new
        // group starts in its default order.
        if (mSortType != 0) {
            restSortData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlName:
                // Clearing loadAllFinish means the next column sort reloads every quote. A tap
                // while already in default order stops here.
                loadAllFinish = false;
                if (mSortType == 0)
                    return;
                mSortType = 0;
                restSortView();
                sortData();

                break;
            case R.id.rlLast: {
                mSortType = 1;
                // Each column header follows the same steps: set mSortType, flip that column's
                // flag, reset all icons, run sortData, then show its own direction icon. If
                // sortData only starts a load, the icon shows before the rows are reordered.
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
            }
            case R.id.rlUpDownP: {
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
            }
            case R.id.rlZFP: {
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
            case R.id.rlTotalTurnOver: {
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
            }
            case R.id.rlTotalVol: {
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
            }
            case R.id.rlHoldVol: {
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
            }
            case R.id.rlHoldDif: {
                mSortType = 7;
                holdDifVolUp = !holdDifVolUp;
                restSortView();
                sortData();

                if (holdDifVolUp) {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                } else {
                    mBinding.imgHoldDifSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgHoldDifSortType.setVisibility(View.VISIBLE);
                mBinding.imgHoldDifMark.setVisibility(View.GONE);
                break;
            }
            case R.id.rlHoldTurnOver: {
                // Sets mSortType 8 and flips its own flag, following the same pattern as the other
                // headers.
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
            }
        }
    }

    private void sortData() {
        // Always returns to the top first, so a sort or a pending load starts from row 0.
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            // Default order: "T000" uses sortOrder and any other parent code uses plate code, the
            // same choice GroupMemberChangedSubscribe makes.
            if (mNodeBean.getParentCode().equals("T000")) {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean contractBean, ContractBean t1) {
                        return contractBean.getSortOrder() - t1.getSortOrder();
                    }
                });
            } else {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean contractBean, ContractBean t1) {
                        return contractBean.getPlateCode().compareTo(t1.getPlateCode());
                    }
                });
            }

            marketAdapter.setData(mContractBeans);
            // Replaces any queued refresh with one for the newly ordered rows.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // Column sorts need every row's tick. Without a full load, the else branch starts one,
            // and loadDataByPage calls back here with loadAllFinish set.
            if (loadAllFinish) {
                switch (mSortType) {
                    // Each comparator pair works the same way. When both ticks exist, it compares
                    // the field, with the up flag giving descending order. When a tick is missing,
                    // rows without one go after rows with one in both directions. For example,
                    // last prices 10, null and 12 sort to 12, 10, null when descending.
                    case 1: {
                        if (lastUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getLast() < t1.getTick().getLast()) {
                                            return 1;
                                        } else if (bean.getTick().getLast() == t1.getTick().getLast()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getLast() < t1.getTick().getLast()) {
                                            return -1;
                                        } else if (bean.getTick().getLast() == t1.getTick().getLast()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }
                        break;
                    }
                    // Change ratio is (last - preClose) / preClose, computed in floating point
                    // through the 1.0 factor. For example, last 105 and preClose 100 give 0.05.
                    // Rows with preClose 0 go after the rest in both directions.
                    case 2: {//涨跌幅度 计算公式 最新价*100/昨收-100
                        if (upDownPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        //再排除除数为0的
                                        if (bean.getTick().getPreClosePrice() != 0 && t1.getTick().getPreClosePrice() != 0) {
                                            if ((bean.getTick().getLast() - bean.getTick().getPreClosePrice()) * 1.0 / bean.getTick().getPreClosePrice() < (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                                return 1;
                                            } else if ((bean.getTick().getLast() - bean.getTick().getPreClosePrice()) * 1.0 / bean.getTick().getPreClosePrice() == (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                                return 0;
                                            } else {
                                                return -1;
                                            }
                                        }
                                        return bean.getTick().getPreClosePrice() == 0 ? (t1.getTick().getPreClosePrice() == 0 ? 0 : 1) : -1;
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getPreClosePrice() == 0) {
                                            return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (t1.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        if ((bean.getTick().getLast() - bean.getTick().getPreClosePrice()) * 1.0 / bean.getTick().getPreClosePrice() < (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                            return -1;
                                        } else if ((bean.getTick().getLast() - bean.getTick().getPreClosePrice()) * 1.0 / bean.getTick().getPreClosePrice() == (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }

                        break;
                    }
                    // Amplitude is (high - low) / preClose. For example, high 110, low 95 and
                    // preClose 100 give 0.15. As above, rows with preClose 0 come last.
                    case 3: {//振幅 最高-最低/昨收
                        if (zfPUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getPreClosePrice() != 0 && t1.getTick().getPreClosePrice() != 0) {
                                            if ((bean.getTick().getHigh() - bean.getTick().getLow()) * 1.0 / bean.getTick().getPreClosePrice() < (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                                return 1;
                                            } else if ((bean.getTick().getHigh() - bean.getTick().getLow()) * 1.0 / bean.getTick().getPreClosePrice() == (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                                return 0;
                                            } else {
                                                return -1;
                                            }
                                        }
                                        return bean.getTick().getPreClosePrice() == 0 ? (t1.getTick().getPreClosePrice() == 0 ? 0 : 1) : -1;
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getPreClosePrice() == 0) {
                                            return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                        }
                                        if (t1.getTick().getPreClosePrice() == 0) {
                                            return -1;
                                        }
                                        if ((bean.getTick().getHigh() - bean.getTick().getLow()) * 1.0 / bean.getTick().getPreClosePrice() < (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                            return -1;
                                        } else if ((bean.getTick().getHigh() - bean.getTick().getLow()) * 1.0 / bean.getTick().getPreClosePrice() == (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }

                        break;
                    }
                    // Cases 4 to 7 compare the raw tick field. In their descending branches the
                    // outer if has no braces, but the inner if-else returns in every branch, so
                    // the null fallback runs only when a tick is missing.
                    case 4: {//总成交额
                        if (totalTurnOverUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null)
                                        if (bean.getTick().getTotalTurnOver() < t1.getTick().getTotalTurnOver()) {
                                            return 1;
                                        } else if (bean.getTick().getTotalTurnOver() == t1.getTick().getTotalTurnOver()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getTotalTurnOver() < t1.getTick().getTotalTurnOver()) {
                                            return -1;
                                        } else if (bean.getTick().getTotalTurnOver() == t1.getTick().getTotalTurnOver()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }
                        break;
                    }
                    case 5: {//总成交量
                        if (totalVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null)
                                        if (bean.getTick().getTotalVol() < t1.getTick().getTotalVol()) {
                                            return 1;
                                        } else if (bean.getTick().getTotalVol() == t1.getTick().getTotalVol()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getTotalVol() < t1.getTick().getTotalVol()) {
                                            return -1;
                                        } else if (bean.getTick().getTotalVol() == t1.getTick().getTotalVol()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }
                        break;
                    }
                    case 6: {//持仓量
                        if (holdVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null)
                                        if (bean.getTick().getOpenInt() < t1.getTick().getOpenInt()) {
                                            return 1;
                                        } else if (bean.getTick().getOpenInt() == t1.getTick().getOpenInt()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getOpenInt() < t1.getTick().getOpenInt()) {
                                            return -1;
                                        } else if (bean.getTick().getOpenInt() == t1.getTick().getOpenInt()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }
                        break;
                    }
                    case 7: {//持仓差
                        if (holdDifVolUp) {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null)
                                        if (bean.getTick().getHoldDifference() < t1.getTick().getHoldDifference()) {
                                            return 1;
                                        } else if (bean.getTick().getHoldDifference() == t1.getTick().getHoldDifference()) {
                                            return 0;
                                        } else {
                                            return -1;
                                        }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        } else {
                            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                                @Override
                                public int compare(ContractBean bean, ContractBean t1) {
                                    if (bean.getTick() != null && t1.getTick() != null) {
                                        if (bean.getTick().getHoldDifference() < t1.getTick().getHoldDifference()) {
                                            return -1;
                                        } else if (bean.getTick().getHoldDifference() == t1.getTick().getHoldDifference()) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    }
                                    return bean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                                }
                            });
                        }
                        break;
                    }
                }
                // After a column sort, the name header shows its cancel label. Clearing isSort
                // lets tick replies schedule refreshes again, and the progress dialog is closed.
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                isSort = false;
                marketAdapter.setData(mContractBeans);
                ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);

            } else {
                ((PbMarketMainFragment) getParentFragment()).showProgressDialog("正在加载...");
                // isSort must be set before REFRESH_ALL_DATA is handled, so that loadDataByPage
                // ends in sortData and delayed refresh runnables stay idle during the load.
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);

            }
        }
    }

    /**
     * Puts every column back to its neutral mark and hides all direction icons; row order is left
     * unchanged.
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
        mBinding.imgHoldVolMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldVolSortType.setVisibility(View.GONE);
        mBinding.imgHoldDifMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldDifSortType.setVisibility(View.GONE);
        mBinding.imgHoldTurnOverMark.setVisibility(View.VISIBLE);
        mBinding.imgHoldTurnOverSortType.setVisibility(View.GONE);
    }

    /**
     * Resets sort state and header labels without reordering; the list keeps the order set on the
     * group change.
     */
    private void restSortData() {
        mSortType = 0;
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.GONE);
        loadAllFinish = false;
        isSort = false;
        restSortView();
    }

    //记录触摸点的横坐标,用于弹窗定位
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returns false so touches still reach the rows; it only records X for placing the popup.
        eventX = (int) e.getRawX();
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending handler work is dropped before the binding is cleared, so no queued message or
        // delayed runnable reaches a null binding through these paths.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        mBinding = null;
        // RxBus and EventBus are detached here, matching the registrations in initView and
        // onCreateView.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mPlateMemberSubscription);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the auto-add dialog's submit. It finds the first selected child under the current
     * nodes and, only when one is found, passes cu, al, zn and ag with the nodes' name and the
     * child's name to autoAddOptional.
     */
    private class AutoAddListener implements OptionalAutoAddDialogFragment.IAutoAddSubmitInterface {
        @Override
        public void onSubmitClicked(boolean cu, boolean al, boolean zn, boolean ag, boolean au) {
            NodesBean curNodeBean = mGroupManager.getSelectedNodes();
            String groupFirst = curNodeBean.getName();
            List<NodeBean> nodes = curNodeBean.getNodes();
            String secondName = "";
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).isSelected()) {
                    secondName = nodes.get(i).getName();
                    break;
                }
            }

            if (!TextUtils.isEmpty(secondName)) {
                mGroupManager.autoAddOptional(cu, al, zn, ag, groupFirst, secondName);
            }
        }
    }
}
