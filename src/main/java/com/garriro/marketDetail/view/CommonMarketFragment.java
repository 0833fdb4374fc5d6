/*
 * Shows a scrollable quote table for one list of contracts, loads its column layout from the
 * database, keeps only the rows on screen subscribed to live ticks, and lets the user sort,
 * select, edit, and trade from each row. setMemberCodes starts a load by tag, and the view model
 * answers through onCodePropertySnap, which fills mContractBeans with placeholder cells. The
 * main-thread handler then subscribes the visible window, redraws single rows as ticks arrive, and
 * re-sorts on a timer while a sort column is active. mContractBeans, tabData and mCurrentSortIndex
 * are shared by every path, and row cells are indexed by the same positions as tabData. Trade
 * dialogs and the account manager live in other modules and are reached only through TBRouter,
 * with each call guarded by a null or module-existence check.
 */
package com.garriro.marketDetail.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.MarketMoreBean;
import com.garriro.common.callback.ICommonMarketListener;
import com.garriro.common.event.ChangeThemeEvent;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnTableTitleClickListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.recycler.excel.bean.TableList;
import com.garriro.common.widget.CommonTableTitleView;
import com.garriro.common.widget.CustomizeLineLayout;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.event.TableChangeEvent;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.LoginField;
import com.garriro.field.TickField;
import com.garriro.inf.ICodePropertyResult;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TradeHashManager;
import com.garriro.market.R;
import com.garriro.market.databinding.FragmentCommonMarketBinding;
import com.garriro.market.manager.TBPlateGroupManager;
import com.garriro.market.view.MarketMainFragment;
import com.garriro.marketDetail.adapter.CommonMarketAdapter;
import com.garriro.marketDetail.callback.IContractExchangeListener;
import com.garriro.marketDetail.callback.ITickSubscribeResult;
import com.garriro.marketDetail.widget.ContractExchangeDialogFragment;
import com.garriro.marketDetail.widget.MarketMorePopupWindow;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself for header taps, row taps, scroll state, and the view model's tick and
 * contract-info callbacks, so every callback runs here and works on mContractBeans, the single
 * list the adapter displays.
 */
public class CommonMarketFragment extends BaseContentFragment implements View.OnClickListener,
        OnTableTitleClickListener, OnTableContentClickListener, OnTableScrollStateListener,
        ITickSubscribeResult, ICodePropertyResult {
    private static final String TAG = "CommonMarketFragment>>";
    /**
     * These what-codes drive mHandler: redraw one row, subscribe the visible window, re-sort
     * periodically, and re-sort from a sort snapshot.
     */
    private static final int UPDATE_POSITION_TICK = 0x29b;
    private static final int UPDATE_VISIBLE_TICK = 0x29c;
    private static final int UPDATE_SORT_VIEW = 0x29d;
    /**
     * Period of the automatic re-sort while a column is sorted: 1000 * 6 = 6000 ms between
     * UPDATE_SORT_VIEW runs.
     */
    private static final int SORT_DELAY_TIME = 1000 * 6;
    private static final int UPDATE_SORT_VIEW_SNAP = 0x29f;
    /**
     * Request code for the column manager activity; a result with this code reloads the columns in
     * onActivityResult, whatever the result code.
     */
    private static final int REQUEST_CHANGE_TABLE_CODE = 999;
    /**
     * Rows in display order. Each bean's sortOrder holds its position when loaded, which resetSort
     * uses to restore the unsorted order.
     */
    private List<ContractBean> mContractBeans = new ArrayList<>();
    private List<TableTitleBean> tabData;
    /**
     * Row positions whose tick arrived while scrolling or touching; a set, so several ticks for
     * one row collapse into a single later redraw.
     */
    private Set<Integer> mCacheList = new HashSet<>();
    private LoginField mLoginField;
    private ITradeService mTradeService;
    private Object tradeAccountManager;
    private LinearLayoutManager mLayoutManager;
    private String groupId;
    /**
     * Column set in use, matched against TableTitleBean.getType(): 0, 1 or 2, chosen from the
     * first contract by changeTableType.
     */
    private int mCurrentTableType = 0x00;
    /**
     * Time of the last accepted header tap, used to drop taps that come within 500 ms of it.
     */
    private long lastHitMs;
    /**
     * Cleared for 2 seconds after opening the chart, so repeated taps open it only once.
     */
    private boolean turnEnabled = true;
    /**
     * True only while the list's scroll state is idle; row redraws are deferred into mCacheList
     * otherwise.
     */
    private boolean canNotify = true;
    /**
     * Set by the parent layout's touch callback; a touch also defers row redraws.
     */
    private boolean isTouching = false;
    private boolean isEdit;
    private boolean mAllChecked = false;
    /**
     * Kind of list shown: 1 makes row taps group clicks, 2 shows the edit icon and the
     * top/replace/delete menu, 4 the top/delete/add menu.
     */
    private int mDataType;
    /**
     * Taken from the "INTENT_KEYflag" argument. Value 0 keeps the table settings button for
     * non-editable lists, and 3 disables long press.
     */
    private int mViewType;
    private FragmentCommonMarketBinding mBinding;
    private ContractExchangeDialogFragment exchangeDialogFragment;
    private CommonMarketAdapter mMemberAdapter;
    private CommonMarketViewModel mViewModel;
    private ICommonMarketListener iHandlerListener;
    /**
     * False from the start of setMemberCodes until the view model reports the last batch; header
     * sorting is refused meanwhile.
     */
    private boolean isLoadFinished;
    private ContractBean mTradeBean;
    private int currentOrderType;
    private int scrollState;
    /**
     * Tag of the latest load; contract-info callbacks carrying another tag are stale and ignored.
     */
    private String mCurrentTag;
    /**
     * First and last visible row positions, captured in getFirstAndLastPosition and used to match
     * incoming ticks to rows.
     */
    private int firstPosition;
    private int lastPosition;

    /**
     * All table refreshes run through this main-looper handler. Several methods call
     * removeCallbacksAndMessages(null) on it to drop pending redraws and stop the re-sort loop at
     * once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_POSITION_TICK:
                    int position = msg.arg1;
                    // A redraw during scrolling or touch is deferred, and updateVisibleTick
                    // replays it once things settle.
                    if (!canNotify || isTouching) {
                        mCacheList.add(position);
                    } else if (position < mContractBeans.size()) {
                        mMemberAdapter.notifyItemChanged(position);
                    }
                    break;
                case UPDATE_VISIBLE_TICK:
                    // The visible window is subscribed only while setShowOrHide(true) is in
                    // effect; the field starts false.
                    if (isVisible) {
                        getFirstAndLastPosition();
                    }
                    break;
                case UPDATE_SORT_VIEW:
                    // Re-sorts by the current column, redraws cached rows, resubscribes, and
                    // schedules itself again, so it repeats every 6000 ms until a
                    // removeCallbacksAndMessages call clears it.
                    sortData();
                    updateVisibleTick();
                    mHandler.sendEmptyMessageDelayed(UPDATE_SORT_VIEW, SORT_DELAY_TIME);
                    break;
                case UPDATE_SORT_VIEW_SNAP:
                    // The first sort after a snapshot uses each bean's sort data, then hands over
                    // to the periodic tick-value sort.
                    sortSnapData();
                    mHandler.sendEmptyMessageDelayed(UPDATE_SORT_VIEW, SORT_DELAY_TIME);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by the parent through setShowOrHide.
     */
    private boolean isVisible;

    /**
     * The flag is stored as mViewType in onCreate, so instances should come from here for the
     * arguments to exist.
     */
    public static CommonMarketFragment newInstance(int flag) {
        Bundle args = new Bundle();
        CommonMarketFragment fragment = new CommonMarketFragment();
        args.putInt("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing flag falls back to 2.
        mViewType = getArguments().getInt("INTENT_KEYflag", 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentCommonMarketBinding.inflate(inflater, container, false);
        // The fragment is passed twice because it implements both the tick callback and the
        // contract-info callback the view model reports to.
        mViewModel = new CommonMarketViewModel(this, this);
        // Registered per view and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean isLoadFinished() {
        return isLoadFinished;
    }

    @Override
    protected void initView() {
        // Links the header strip and the list so they scroll horizontally together, and makes this
        // fragment receive the list's scroll-state callbacks.
        mBinding.tableScrollView.bindRecyclerView(mBinding.tableRecyclerView, this);
        mBinding.tableRecyclerView.setLinkageHeader(mBinding.tableScrollView);
        mBinding.tableScrollView.setIsHeader(true);
        mBinding.tableScrollView.setOnTableTitleClickListener(this);
        mMemberAdapter = new CommonMarketAdapter(this);
        // With no stored setting the adapter gets false; otherwise it gets true only for the value
        // "day", the same sense as isSun in changeThemeEventSubscribe.
        if (TextUtils.isEmpty(SharedPreferenceHelper.getString("nightSetting"))) {
            mMemberAdapter.setThemeChanged(false);
        } else {
            boolean isDay = SharedPreferenceHelper.getString("nightSetting")
                    .equals("day");
            mMemberAdapter.setThemeChanged(isDay);
        }
        mBinding.tableRecyclerView.setAdapter(mMemberAdapter);
        // Removing the item animator stops the default change animation from playing on every
        // per-row notifyItemChanged while ticks stream in.
        mBinding.tableRecyclerView.setItemAnimator(null);
        mLayoutManager = mBinding.tableRecyclerView.getLayoutManager();
        // Columns are built before listeners are attached; initOrResetTabData needs mViewModel,
        // created in onCreateView, and the binding.
        initOrResetTabData();
        initListener();
        if (iHandlerListener != null) {
            iHandlerListener.viewCreateFinished();
        }
        // tradeAccountManager is fetched reflectively from the trade module and may be null. Every
        // later use checks it.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        tradeAccountManager = TBRouter.getInstance().getTarget("ModuleTrade",
                "TradeAccountManager",
                "getInstance",null,null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The account callback is attached each time the fragment becomes visible, and the pending
        // request is dropped when it is hidden.
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager, "setCallback",
                    new Object[]{accountInterface},
                    new Class[]{TBRouterInterface.class});
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager,
                    "destroyCurrentRequest", null, null);
        }
    }

    public List<ContractBean> getMemberList() {
        return mContractBeans;
    }

    public void clearCache(String tag) {
        mViewModel.clearContractCache(tag);
    }

    /**
     * The tag, data type and group id are stored even when the view is gone, so a later call with
     * a live view starts from the latest values.
     */
    public void setMemberCodes(String tag, List<String> mCodes, int mDataType, String groupId) {
        if (mCodes == null) {
            return;
        }
        this.mCurrentTag = tag;
        this.mDataType = mDataType;
        this.groupId = groupId;
        if (mBinding == null) {
            Logger.e("CommonMarketFragment mBinding is null");
            return;
        }
        // Resets the UI for a new list: loading flag off, left header controls restored, trade
        // dialogs closed, scroll back to the top, and any sort cleared without resubscribing.
        isLoadFinished = false;
        showTableLeftView();
        hideTradeView();
        mBinding.tableRecyclerView.scrollToPosition(0);
        resetSort(false);
        // An empty list finishes at once: rows cleared, empty view shown, and the listener told
        // loading is done, with no request made.
        if (mCodes.isEmpty()) {
            mContractBeans.clear();
            mMemberAdapter.refreshData(mContractBeans);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            if (iHandlerListener != null) {
                iHandlerListener.onLoadFinish();
            }
            isLoadFinished = true;
        } else {
            mBinding.llEmpty.setVisibility(View.GONE);
            // Non-empty lists load asynchronously, and the result comes back through
            // onCodePropertySnap with this tag.
            mViewModel.requestContractInfo(tag, mCodes);
        }
    }

    /**
     * Hides the cancel-sort label, tells the view model the sort is cancelled, and chooses the
     * left header controls from mDataType and mViewType.
     */
    private void showTableLeftView() {
        mBinding.tvCancelSort.setVisibility(View.GONE);
        mViewModel.cancelSort();
        if (mDataType == 2) {
            mBinding.imgEdit.setVisibility(View.VISIBLE);
            mBinding.tvTableName.setVisibility(View.GONE);
            mBinding.rlTableSetting.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgEdit.setVisibility(View.GONE);
            mBinding.tvTableName.setVisibility(View.VISIBLE);
            if (mViewType == 0) {
                mBinding.rlTableSetting.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlTableSetting.setVisibility(View.GONE);
            }
        }
    }

    public void setMarketListener(ICommonMarketListener listener) {
        iHandlerListener = listener;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        if (mBinding != null) {
            mBinding.tableRecyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public void setEditStatusChanged(boolean edit) {
        if (mBinding == null) {
            return;
        }
        // Entering edit shows the select-all icon and row checkboxes. Leaving it unchecks every
        // row and resets the icon.
        isEdit = edit;
        if (edit) {
            mBinding.ivAllSelect.setVisibility(View.VISIBLE);
            mMemberAdapter.setShowCheckBox(isEdit);
        } else {
            mAllChecked = false;
            mBinding.ivAllSelect.setImageResource(R.drawable.check_normal);
            mBinding.ivAllSelect.setVisibility(View.GONE);
            for (ContractBean bean : mContractBeans) {
                bean.setChecked(mAllChecked);
            }
            mMemberAdapter.setShowCheckBox(false);
        }
        // The parent receives the checked list in both cases, so after leaving edit mode it gets
        // an empty list.
        getCheckedMembers();
    }

    public void setShowOrHide(boolean isVisible) {
        this.isVisible = isVisible;
        // Showing flushes deferred redraws and subscribes the visible rows. Hiding closes trade
        // dialogs and stops all updates and subscriptions.
        if (isVisible) {
            updateVisibleTick();
        } else {
            hideTradeView();
            stopRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeThemeEventSubscribe(ChangeThemeEvent changeThemeEvent) {
        boolean isSun = !changeThemeEvent.isNight();
        mMemberAdapter.setThemeChanged(isSun);
    }

    private void setViewData(List<ContractBean> contractBeans, boolean isForce) {
        // An empty batch leaves the current rows unchanged.
        if (contractBeans.isEmpty()) {
            return;
        }
        mContractBeans.clear();
        // mContractBeans receives the same bean objects, so sortOrder set through contractBeans is
        // what resetSort later reads. For example, three beans get sortOrder 0, 1 and 2.
        mContractBeans.addAll(contractBeans);
        int size = contractBeans.size();
        for (int i = 0; i < size; i++) {
            contractBeans.get(i).setSortOrder(i);
        }
        // The first contract decides the column set; a stock first row switches the table to type
        // 1 columns and reloads tabData before cells are built.
        changeTableType(mContractBeans.get(0));
        // Each row gets one "-" placeholder per column, in tabData order, so cell index j always
        // lines up with column j, which sortData relies on.
        for (ContractBean contract : mContractBeans) {
            List<TableContentBean> tickMode = new ArrayList<>();
            int iSize = tabData.size();
            for (int j = 0; j < iSize; j++) {
                TableContentBean contentBean = new TableContentBean("-",
                        0.0, tabData.get(j).getValueType());
                tickMode.add(contentBean);
            }
            contract.setTickMode(tickMode);
        }
        // Row taps become group clicks only for data type 1.
        mMemberAdapter.setGroupIndex(mDataType == 1);
        isTouching = false;
        // Subscriptions restart when forced or when the first row's first cell still shows a
        // placeholder.
        if (isForce || Objects.requireNonNull(mContractBeans.get(0).getTickMode()).get(0)
                .getValueString().equals("-")) {
            mViewModel.unSubscribeAll();
            updateVisibleTick();
        }
        mMemberAdapter.refreshData(mContractBeans);
        // Refreshes the row count hint and keeps it hidden.
        showOrHideVolHintView(false);
    }

    /**
     * Reloads the visible columns for mCurrentTableType, passes them to the view model, and
     * rebuilds the header views to match.
     */
    private void initOrResetTabData() {
        if (tabData == null) {
            tabData = new ArrayList<>();
        } else {
            tabData.clear();
        }
        tabData = getTableTitle();
        mViewModel.setTabData(tabData);
        updateTableTitleView();
    }

    private void updateTableTitleView() {
        if (mBinding == null) {
            return;
        }
        // Header views are rebuilt from scratch so names, sort arrows and sortability always match
        // tabData.
        mBinding.tableScrollView.removeAllViews();
        for (TableTitleBean bean : tabData) {
            CommonTableTitleView view = new CommonTableTitleView(_mActivity);
            view.setTextViewContent(bean.getName());
            view.setSortType(bean.getSortType());
            view.setCanSortAble(bean.getCanSort());
            mBinding.tableScrollView.addView(view);
        }
    }

    private List<TableTitleBean> getTableTitle() {
        List<TableTitleBean> data = new ArrayList<>();
        List<TableTitleBean> allList = DaoManager.getInstance().getAllTableTitle();
        if (allList.isEmpty()) {
            // First run: the bundled default columns (the ones the column settings reset to) are
            // stored, type 0 futures, 1 stocks, 2 options.
            String[] defaults = {"futureTable.json", "stockTable.json", "optionTable.json"};
            for (int type = 0; type < defaults.length; type++) {
                allList.addAll(Utils.getTableTitleBeans(JsonUtil.json2Object(
                        Utils.getJson(_mActivity, defaults[type]), TableList.class), type));
            }
            DaoManager.getInstance().saveMarketTableTitle(allList);
        }
        // Only columns of the current table type that are marked added are shown.
        for (TableTitleBean titleBean : allList) {
            if (titleBean.getType() == mCurrentTableType && titleBean.getIsAdd()) {
                data.add(titleBean);
            }
        }
        // Columns are ordered by ascending sortIndex, for example indexes 3, 1, 2 come out as 1,
        // 2, 3.
        Collections.sort(data, new Comparator<TableTitleBean>() {
            @Override
            public int compare(TableTitleBean o1, TableTitleBean o2) {
                return o1.getSortIndex() - o2.getSortIndex();
            }
        });
        return data;
    }

    private void getFirstAndLastPosition() {
        if (mLayoutManager == null) {
            return;
        }
        // -1 means no row is laid out yet, and the subscription is skipped.
        firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        lastPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstPosition == -1) {
            return;
        }
        subscribeVisible(firstPosition);
    }

    /**
     * Subscribes at most 15 rows from the first visible one. With 40 rows and first visible 30,
     * last is 45, which is past 40, so rows 30 to 39 go; with first visible 10 rows 10 to 24 go;
     * with 12 rows in total all 12 go.
     */
    private void subscribeVisible(int position) {
        List<ContractBean> list = new ArrayList<>();
        if (mContractBeans.size() <= 15) {
            for (ContractBean bean : mContractBeans) {
                list.add(bean);
            }
        } else {
            int last = position + 15;
            if (last > mContractBeans.size()) {
                for (int i = position; i < mContractBeans.size(); i++) {
                    list.add(mContractBeans.get(i));
                }
            } else {
                for (int i = position; i < last; i++) {
                    list.add(mContractBeans.get(i));
                }
            }
        }
        mViewModel.subscribeVisible(list);
    }

    private void initListener() {
        if (mBinding == null) {
            return;
        }
        mBinding.tableRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position hint is shown only while a drag or fling is in progress, and any
                // row selection or trade dialog is closed on every scroll step.
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    showOrHideVolHintView(true);
                }
                resetSelectedView();
                hideTradeView();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is SCROLL_STATE_IDLE. On reaching idle the hint hides and deferred redraws
                // plus the new visible window are sent.
                canNotify = newState == 0;
                scrollState = newState;
                if (canNotify) {
                    showOrHideVolHintView(false);
                    updateVisibleTick();
                }
            }
        });
        mBinding.tableRecyclerView.setScrollViewStateListener(this);
        // The parent layout reports touch down and up, letting UPDATE_POSITION_TICK defer redraws
        // while a finger is down.
        mBinding.llParent.setParentViewStateListener(new CustomizeLineLayout.ParentViewStateListener() {
            @Override
            public void isTouch(boolean isTouch) {
                isTouching = isTouch;
            }
        });
        mBinding.tvCancelSort.setOnClickListener(this);
        mBinding.ivAllSelect.setOnClickListener(this);
        mBinding.rlOptionalEdit.setOnClickListener(this);
        mBinding.rlTableSetting.setOnClickListener(this);
    }

    private void changeTableType(ContractBean bean) {
        if (bean == null) {
            return;
        }
        int type;
        // Stock is checked before option, so a contract reporting both uses type 1.
        if (bean.isStockType()) {
            type = 1;
        } else if (bean.isOptionType()) {
            type = 2;
        } else {
            type = 0;
        }
        // Columns are reloaded only on an actual type change, so a list of same-type contracts
        // keeps its tabData.
        if (mCurrentTableType != type) {
            mCurrentTableType = type;
            initOrResetTabData();
        }
    }

    private void resetSort(boolean isUpdateTick) {
        // Clears every column's sort arrow and the active index.
        for (TableTitleBean titleBean : tabData) {
            titleBean.setSortType(0);
        }
        mCurrentSortIndex = -1;
        updateTableTitleView();
        // Dropping all handler messages ends the 6000 ms re-sort loop and any pending row redraws
        // or visible-window subscription.
        mHandler.removeCallbacksAndMessages(null);
        showTableLeftView();
        // With no rows the adapter is still refreshed so it shows the empty list.
        if (mContractBeans == null || mContractBeans.isEmpty()) {
            if (mContractBeans != null) {
                mMemberAdapter.refreshData(mContractBeans);
            }
            return;
        }
        // Restores load order from each bean's sortOrder, for example orders 2, 0, 1 become 0, 1,
        // 2.
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getSortOrder() - o2.getSortOrder();
            }
        });
        mMemberAdapter.refreshData(mContractBeans);
        if (isUpdateTick) {
            updateVisibleTick();
        }
    }

    private void updateVisibleTick() {
        // Snapshots the deferred positions into messages, then clears the set; the visible-window
        // message is sent 50 ms later, so the queued redraws run before it.
        if (!mCacheList.isEmpty()) {
            Integer[] list = mCacheList.toArray(new Integer[0]);
            for (int position : list) {
                Message msg = new Message();
                msg.what = UPDATE_POSITION_TICK;
                msg.arg1 = position;
                mHandler.sendMessage(msg);
            }
            mCacheList.clear();
        }
        mHandler.sendEmptyMessageDelayed(UPDATE_VISIBLE_TICK, 50);
    }

    public void stopRefresh() {
        // Stops handler work before unsubscribing, so no queued message resubscribes afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mViewModel.unSubscribeAll();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_all_select) {
            // Toggles every row's check to the new state, repaints, and reports the checked rows
            // to the parent.
            mAllChecked = !mAllChecked;
            mBinding.ivAllSelect.setImageResource(mAllChecked ? R.drawable.check_selected :
                    R.drawable.check_normal);
            for (ContractBean bean : mContractBeans) {
                bean.setChecked(mAllChecked);
            }
            mMemberAdapter.refreshData(mContractBeans);
            getCheckedMembers();
        }
        if (view.getId() == R.id.rlOptionalEdit) {
            String currentParentId = TBPlateGroupManager.getInstance().getSelectedParentCode();
            // The group editor opens only for these two parent codes, passing flag 0 for "T000"
            // and 1 for "PC000", together with the current table type.
            if (currentParentId.equals("PC000") || currentParentId.equals("T000")) {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_KEYflag", currentParentId.equals("T000") ? 0 : 1);
                bundle.putInt("index", mCurrentTableType);
                ARouterJump.JumpForRequest(_mActivity, "/optional/optionalManagerActivity",
                        bundle, REQUEST_CHANGE_TABLE_CODE);
            }
        } else if (view.getId() == R.id.rlTableSetting) {
            Bundle bundle = new Bundle();
            // The table settings button opens the same activity with flag 2.
            bundle.putInt("INTENT_KEYflag", 2);
            bundle.putInt("index", mCurrentTableType);
            ARouterJump.JumpForRequest(_mActivity, "/optional/optionalManagerActivity",
                    bundle, REQUEST_CHANGE_TABLE_CODE);
        } else if (view.getId() == mBinding.tvCancelSort.getId()) {
            // Cancelling a sort unsubscribes first, then resetSort(true) restores load order and
            // resubscribes the visible window.
            mViewModel.unSubscribeAll();
            resetSort(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE_TABLE_CODE) {
            restTableTitle();
        }
    }

    @Subscribe
    public void onTableChangeEvent(TableChangeEvent event) {
        restTableTitle();
    }

    /**
     * Rebuilds the table after the column setup changes. With no rows there is nothing to rebuild.
     */
    private void restTableTitle() {
        Logger.i(TAG, "重置表头");
        if (mContractBeans.isEmpty()) {
            return;
        }
        // Old subscriptions are dropped before the columns change, because the cell layout is
        // about to change.
        mViewModel.unSubscribeAll();
        initOrResetTabData();
        for (ContractBean bean : mContractBeans) {
            // Each row's cells are recomputed from its last tick for the new columns, so values
            // appear at once instead of as placeholders.
            bean.setNeedRefresh(false);
            bean.setTickMode(getTickContent(bean));
        }
        mMemberAdapter.refreshData(mContractBeans);
        // Sorting is reset because mCurrentSortIndex may refer to a column that moved or no longer
        // exists.
        resetSort(true);
    }

    /**
     * Builds one cell per column of tabData.
     */
    private List<TableContentBean> getTickContent(ContractBean bean) {
        List<TableContentBean> tickMode = new ArrayList<>();
        int size = tabData.size();
        TickField field = bean.getTickField();
        // Without a tick every cell is a "-" placeholder typed by its column.
        if (field == null) {
            for (int i = 0; i < size; i++) {
                TableContentBean contentBean = new TableContentBean("-",
                        0.0, tabData.get(i).getValueType());
                tickMode.add(contentBean);
            }
        } else {
            for (int i = 0; i < size; i++) {
                TableTitleBean titleBean = tabData.get(i);
                TableContentBean contentBean;
                // fromType 0 columns read from the tick using the contract's digits, category,
                // unit, point value and option details; the other columns read from the contract
                // bean.
                if (titleBean.getFromType() == 0) {
                    contentBean = field.getValueStrByNameId(titleBean.getType(),
                            titleBean.getNameId(), bean.getDecDigits(), bean.getBigCategory(),
                            bean.getContractUnit(), bean.getBigPointValue(), bean.getOptionType(),
                            bean.getStrikePrice(), bean.getExpiredTime(),
                            "", "");
                } else {
                    contentBean = bean.getValueStrByNameId(titleBean.getType(),
                            titleBean.getNameId());
                }
                tickMode.add(contentBean);
            }
        }
        return tickMode;
    }

    /**
     * Index into tabData and into each row's cell list of the sorted column, or -1 when unsorted.
     */
    private int mCurrentSortIndex = -1;

    @Override
    public void onTitleClicked(int pos) {
        long currentTimeMs = System.currentTimeMillis();
        // A tap within 500 ms of the last accepted one is ignored.
        if (currentTimeMs - lastHitMs < 500) {
            return;
        }
        if (!isLoadFinished) {
            return; //正在加载中不允许排序
        }
        // The timestamp updates only for taps that pass both checks, so a tap refused while
        // loading does not start a new 500 ms window.
        lastHitMs = currentTimeMs;
        mCurrentSortIndex = pos;
        TableTitleBean titleBean = tabData.get(pos);
        int sortType = titleBean.getSortType();
        int sortTypeChanged;
        // Cycles the column: unsorted or 2 becomes 1, and 1 becomes 2. sortData treats 2 as
        // ascending and everything else as descending, so the first tap sorts high to low.
        switch (sortType) {
            case 0:
            case 2:
                sortTypeChanged = 1;
                break;
            default:
                sortTypeChanged = 2;
                break;
        }
        titleBean.setSortType(sortTypeChanged);
        // Other columns are cleared by comparing names, so columns sharing a name keep the same
        // arrow.
        for (TableTitleBean bean : tabData) {
            if (!bean.getName().equals(titleBean.getName())) {
                bean.setSortType(0);
            }
        }
        updateTableTitleView();
        mBinding.tvCancelSort.setVisibility(View.VISIBLE);
        // Columns without a topic name are sorted through sortNoTopic; the others subscribe every
        // row's trade code for sort data.
        if (TextUtils.isEmpty(titleBean.getTopicName())) {
            mViewModel.sortNoTopic(titleBean, mContractBeans, mCurrentSortIndex);
        } else {
            List<String> mCodeList = new ArrayList<>();
            for (ContractBean bean : mContractBeans) {
                mCodeList.add(bean.getTradeCode());
            }
            mViewModel.subscribeSort(titleBean, mCodeList);
        }
    }

    /**
     * Row highlighted by a long press and used by the popup menu, or null.
     */
    private ContractBean mSelectedBean;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The nested if makes the whole method a no-op without the account manager. Request 1000
        // reopens the pending order view, and any other code is forwarded.
        if (tradeAccountManager != null)
            if (requestCode == 1000) {
                runningFragmentShow();
            } else {
                // The parent fragment is handed over when present, otherwise this fragment.
                SupportFragment fragment = getParentFragment() != null
                        ? (SupportFragment) getParentFragment() : this;
                TBRouter.performAction(tradeAccountManager,
                        "onFragmentResult", new Object[]{requestCode, data, fragment, 1},
                        new Class[]{int.class, Bundle.class, SupportFragment.class, int.class});
            }
    }

    private void sortData() {
        // Nothing is sorted while no column is active.
        if (mCurrentSortIndex == -1) {
            return;
        }
        TableTitleBean titleBean = tabData.get(mCurrentSortIndex);
        try {
            // Type 2 sorts cells ascending by numeric value; any other type sorts descending,
            // since num2 is compared against num1.
            if (titleBean.getSortType() == 2) {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        // Rows lacking a cell list or a cell at this index compare equal to
                        // everything.
                        if (o1.getTickMode() != null && o2.getTickMode() != null && Objects.requireNonNull(o1.getTickMode()).get(mCurrentSortIndex) != null
                                && Objects.requireNonNull(o2.getTickMode()).get(mCurrentSortIndex) != null) {
                            return Double.compare(Objects.requireNonNull(o1.getTickMode()).get(mCurrentSortIndex).getValue(),
                                    Objects.requireNonNull(o2.getTickMode()).get(mCurrentSortIndex).getValue());
                        }
                        return 0;
                    }
                });
            } else {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        if (o1.getTickMode() != null && o2.getTickMode() != null && Objects.requireNonNull(o1.getTickMode()).get(mCurrentSortIndex) != null
                                && Objects.requireNonNull(o2.getTickMode()).get(mCurrentSortIndex) != null) {
                            double num1 = Objects.requireNonNull(o1.getTickMode()).get(mCurrentSortIndex).getValue();
                            double num2 = Objects.requireNonNull(o2.getTickMode()).get(mCurrentSortIndex).getValue();
                            return Double.compare(num2, num1);
                        }
                        return 0;
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        mMemberAdapter.refreshData(mContractBeans);
    }

    /**
     * Same direction rules as sortData, but it compares each bean's sort data instead of the
     * column cell.
     */
    private void sortSnapData() {
        if (mCurrentSortIndex == -1) {
            return;
        }
        TableTitleBean titleBean = tabData.get(mCurrentSortIndex);
        try {
            if (titleBean.getSortType() == 2) {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        if (o1.getTickMode() != null && o2.getTickMode() != null) {
                            // Boxed here, so > unboxes and == compares doubleValue, giving the
                            // same result as the primitive version below.
                            Double num1 = o1.getSortData();
                            Double num2 = o2.getSortData();
                            if (num1 > num2) {
                                return 1;
                            } else if (num1.doubleValue() == num2.doubleValue()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                        return 0;
                    }
                });
            } else {
                Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                    @Override
                    public int compare(ContractBean o1, ContractBean o2) {
                        if (o1.getTickMode() != null && o2.getTickMode() != null) {
                            double num1 = o1.getSortData();
                            double num2 = o2.getSortData();
                            if (num1 > num2) {
                                return -1;
                            } else if (num1 == num2) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                        return 0;
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        mMemberAdapter.refreshData(mContractBeans);
        // After a snapshot sort the rows on screen change, so the visible window is resubscribed.
        updateVisibleTick();
    }

    @Override
    public void onContentGroupClicked(int position) {
        // Outside index groups a content tap only toggles checks: mAllChecked becomes true only if
        // every row is checked, and an empty list also counts as all checked.
        if (!isIndexGroup()) {
            mAllChecked = true;
            for (ContractBean bean : mContractBeans) {
                if (bean.isChecked()) {
                    continue;
                }
                mAllChecked = false;
                break;
            }
            mBinding.ivAllSelect.setImageResource(mAllChecked ? R.drawable.check_selected :
                    R.drawable.check_normal);
            getCheckedMembers();
            return;
        }
        // For an index group the tapped contract goes to the parent when the parent is
        // MarketMainFragment.
        ContractBean bean = mContractBeans.get(position);
        if (getParentFragment() instanceof MarketMainFragment) {
            ((MarketMainFragment) getParentFragment()).onIndexGroupClicked(bean);
        }
    }

    private boolean isIndexGroup() {
        return mDataType == 1;
    }

    /**
     * 将已勾选的合约通知给父页面
     */
    private void getCheckedMembers() {
        // Sends the checked rows to the parent by a reflective call to
        // selectedMemberChanged(List).
        List<ContractBean> checked = new ArrayList<>();
        for (ContractBean bean : mContractBeans) {
            if (bean.isChecked()) {
                checked.add(bean);
            }
        }
        if (getParentFragment() != null) {
            TBRouter.performAction(getParentFragment(),
                    "selectedMemberChanged", new Object[]{checked}, new Class[]{List.class});
        }
    }

    @Override
    public void onContentClicked(int position) {
        // Taps on positions beyond the list are dropped.
        if (mContractBeans.size() <= position) {
            return;
        }
        jumpToKLine(mContractBeans.get(position));
    }

    @Override
    public void onContentLongClicked(int position, View view) {
        // Long press is ignored in edit mode and for view type 3.
        if (isEdit || mViewType == 3) {
            Logger.i(TAG, "正在编辑或不支持长按");
            return;
        }
        // A long press on the already selected row does nothing; a different row first clears the
        // old highlight.
        if (mSelectedBean == null) {
            setSelectedView(position, view);
        } else if (mSelectedBean.getId() != mContractBeans.get(position).getId()) {
            resetSelectedView();
            setSelectedView(position, view);
        }
    }

    private void setSelectedView(int position, View view) {
        if (mContractBeans.size() <= position) {
            Logger.e(TAG, "选中合约位置异常");
            return;
        }
        // The row is highlighted before the popup opens, and the popup's dismiss callback clears
        // it.
        mContractBeans.get(position).setSelected(true);
        mSelectedBean = mContractBeans.get(position);
        mMemberAdapter.notifyItemChanged(position);
        showMarketMoreDialog(position, view);
    }

    private void showMarketMoreDialog(int position, View temp) {
        List<MarketMoreBean> menuItemList = new ArrayList<>();
        // Menu items are chosen by data type; index 0 adds to the default optional group and 4
        // deletes, as handled in doMoreHandler.
        if (mDataType == 2) {
            menuItemList.add(new MarketMoreBean(1, "置顶"));
            menuItemList.add(new MarketMoreBean(2, "替换"));
            menuItemList.add(new MarketMoreBean(4, "删除"));
        } else if (mDataType == 4) {
            menuItemList.add(new MarketMoreBean(1, "置顶"));
            menuItemList.add(new MarketMoreBean(4, "删除"));
            menuItemList.add(new MarketMoreBean(0, "添加自选"));
        } else {
            menuItemList.add(new MarketMoreBean(0, "添加自选"));
        }
        // Order items appear only for tradeable contracts: 5 needs the trade module, and 6 and 7
        // need both the trade and condition modules.
        if (mSelectedBean != null && mSelectedBean.getCanTrade()) {
            if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
                menuItemList.add(new MarketMoreBean(5, "快捷下单"));
            }
            if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {
                if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
                    menuItemList.add(new MarketMoreBean(7, "快捷云单"));
                    menuItemList.add(new MarketMoreBean(6, "云条件单"));
                }
            }
        }

        // The pressed row's on-screen view anchors the popup, and no popup is shown when that row
        // is not laid out.
        View target = mBinding.tableRecyclerView.getLayoutManager().findViewByPosition(position);
        if (target == null) {
            Logger.e(TAG, "view 1 is null :" + position);
            return;
        }
        int[] location = new int[2];
        target.getLocationInWindow(location);
        MarketMorePopupWindow popupWindow = new MarketMorePopupWindow(_mActivity, mBinding.llHeader,
                menuItemList, new MarketMorePopupWindow.onViewItemClick() {
            @Override
            public void onPopupWindowItemClicked(MarketMoreBean marketMoreBean) {
                if (mSelectedBean != null) {
                    doMoreHandler(mSelectedBean, marketMoreBean);
                }
            }

            @Override
            public void onWindowDismiss() {
                resetSelectedView();
            }
        });
        int textLength = 0;
        for (int i = 0; i < menuItemList.size(); i++) {
            int iLength = menuItemList.get(i).getName().length();
            textLength += iLength;
        }
        int dialogWidth;
        // Width in dp grows with the label text: three two-character items give 6 * 14 + 3 * 10 =
        // 114 dp.
        dialogWidth = textLength * 14 + menuItemList.size() * 10;
        int[] popLocation = new int[2];
        mBinding.llHeader.getLocationInWindow(popLocation);
        // The y offset is the row's window y minus the header's window y, less 90 dp, placing the
        // popup just above the pressed row.
        popupWindow.showAsDownCenter(DensityUtils.dp2px(_mActivity, dialogWidth),
                location[1] - popLocation[1] - DensityUtils.dp2px(_mActivity, 90.0F));
    }

    public void doMoreHandler(ContractBean bean, MarketMoreBean moreBean) {
        int index = moreBean.getIndex();
        switch (index) {
            case 0:
                addOrRemoveOptional(true, bean);
                break;
            case 4:
                // Deleting from a type 2 group removes it from groupId, and type 4 deletes through
                // the plate group manager.
                if (mDataType == 2) {
                    addOrRemoveOptional(false, bean);
                    TBToast.show("已从该分组删除");
                } else if (mDataType == 4) {
                    TBPlateGroupManager.getInstance().deletePcOptional(bean);
                }
                break;
            case 1:
                if (bean == null) {
                    return;
                }
                int currentPosition = -1;
                // The last row with a matching id wins; a contract no longer in the list is
                // ignored.
                for (int i = 0; i < mContractBeans.size(); i++) {
                    if (mContractBeans.get(i).getId() == bean.getId()) {
                        currentPosition = i;
                    }
                }
                if (currentPosition == -1) {
                    return;
                }
                // A type 2 list moves the row to the top locally and then stores the move. Other
                // lists only store it, with the old position passed along.
                if (mDataType == 2) {
                    mContractBeans.remove(currentPosition);
                    mContractBeans.add(0, bean);
                    mMemberAdapter.refreshData(mContractBeans);
                    TBPlateGroupManager.getInstance().toTop(bean, currentPosition);
                } else {
                    TBPlateGroupManager.getInstance().pcOptionalToTop(bean, currentPosition);
                }

                break;
            case 2:
                // The replace dialog is created once and reused, with the contract to replace set
                // before each show.
                if (exchangeDialogFragment == null) {
                    exchangeDialogFragment = ContractExchangeDialogFragment.newInstance();
                    exchangeDialogFragment.setExchangeListener(new IContractExchangeListener() {
                        @Override
                        public void exchangeTo(ContractBean sourceContract,
                                               ContractBean targetContract) {
                            contractExchangeTo(sourceContract, targetContract);
                        }

                        @Override
                        public void cancel() {
                            resetSelectedView();
                        }
                    });
                }
                if (bean != null) {
                    exchangeDialogFragment.setCurrentContract(bean);
                    if (!exchangeDialogFragment.isAdded()) {
                        exchangeDialogFragment.show(_mActivity.getSupportFragmentManager(),
                                "ContractExchangeDialogFragment");
                    }
                }
                break;
            case 7:
            case 6:
            case 5:
                handlerOrderMore(bean, moreBean);
                break;
            default:
                break;
        }
    }

    public void handlerOrderMore(ContractBean bean, MarketMoreBean moreBean) {
        // Both order dialogs are created on first use, and the tapped contract's id becomes the
        // current trade hash code.
        mTradeBean = bean;
        initQuickOrderFragment();
        initCloudOrderFragment(mTradeBean);
        TradeHashManager.getInstance().setCurrentHashCode(bean.getId());
        // Menu index maps to login type: 5 uses 0, 7 uses 1, 6 uses 3; currentOrderType records
        // which view runningFragmentShow opens.
        if (moreBean.getIndex() == 5) {
            currentOrderType = 5;
            getLoginedField(0);
        } else if (moreBean.getIndex() == 7) {
            currentOrderType = 7;
            getLoginedField(1);
        } else if (moreBean.getIndex() == 6) {
            currentOrderType = 6;
            getLoginedField(3);
        }
    }

    private void getLoginedField(int type) {
        this.mLoginField = null;
        // identify and investId come from the trade module and name the account type and account
        // to prefer.
        int identify = (int) TBRouter.getInstance().performAction("ModuleTrade",
                "TradeModuleData", "getTellType", new Object[]{}, new Class[]{});
        String investId = (String) TBRouter.getInstance().performAction("ModuleTrade",
                "TradeModuleData", "getAccount", new Object[]{}, new Class[]{});
        LinkedList<LoginField> userFields = mTradeService.getLoginFields();
        List<LoginField> userFieldsNew = new ArrayList<>();
        // Only accounts the trade service reports as logged in are candidates.
        for (LoginField loginField : userFields) {
            if (mTradeService.isLogined(loginField.getInvestorId())) {
                userFieldsNew.add(loginField);
            }
        }
        // For quick orders with no logged-in account the preferred type becomes 3, and the account
        // manager's PC logged-in fields are added as candidates.
        if (type == 0) {
            if (userFieldsNew.isEmpty()) {
                identify = 3;
            }
            if (tradeAccountManager != null) {
                List<LoginField> pcFields = (List<LoginField>) TBRouter.performAction(tradeAccountManager, "getPcLoggedFieldList", null,
                        null);
                userFieldsNew.addAll(pcFields);
            }
        }
        // mLoginField takes each candidate in turn and stops on the first whose tell type equals
        // identify and whose investor id equals investId; otherwise it ends as the last candidate,
        // or null when there are none.
        for (LoginField loginField : userFieldsNew) {
            this.mLoginField = loginField;
            if (loginField.getTellType() == identify) {
                if (TBTextUtils.isNotEmpty(investId) && loginField.getInvestorId().equals(investId)) {
                    break;
                }
            }
        }
        // With no candidate, the user is sent to add an account when none exist at all, or to
        // choose one using the same type.
        if (mLoginField == null && tradeAccountManager != null) {
            try {
                List<LoginField> loginFields = (List<LoginField>) TBRouter.performAction(tradeAccountManager,
                        "getAllAccountList", null, null);
                if (loginFields.isEmpty()) {
                    addAccount();
                } else {
                    toChangeAccount(type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mLoginField != null) {
            // A chosen account goes to the account manager before the order view opens.
            if (tradeAccountManager != null) {
                TBRouter.performAction(tradeAccountManager, "setLoginFieldInfo"
                        , new Object[]{mLoginField}, new Class[]{LoginField.class});
            }
            runningFragmentShow();
        }
    }

    public void addAccount() {
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager,
                    "addAccount", new Object[]{getParentFragment()},
                    new Class[]{SupportFragment.class});
        }
    }

    private void toChangeAccount(int type) {
        if (tradeAccountManager != null) {
            SupportFragment fragment = getParentFragment() != null ?
                    (SupportFragment) getParentFragment() : this;
            TBRouter.performAction(tradeAccountManager,
                    "toChangeAccount", new Object[]{fragment, type},
                    new Class[]{SupportFragment.class, int.class});
        }
    }

    /**
     * Sends the current login field to both order dialogs, then opens the view picked by
     * currentOrderType.
     */
    public void runningFragmentShow() {
        if (mBinding == null) {
            return;
        }
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateLoginField"
                    , new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "getLoginedField"
                    , new Object[]{mLoginField},
                    new Class[]{LoginField.class});
        }
        // A cloud condition order opens the condition sheet activity with a LoginField parcel
        // under "object"; when more than one account is logged in, a dialog asks which to use
        // first.
        if (currentOrderType == 6) {
            LinkedList<LoginField> userFields = mTradeService.getLoginFields();
            List<LoginField> userFieldsTemp = new ArrayList<>();
            for (int i = 0; i < userFields.size(); i++) {
                LoginField field = userFields.get(i);
                if (mTradeService.isLogined(field.investorId)) {
                    userFieldsTemp.add(field);
                }
            }
            if (userFieldsTemp.size() > 1) {
                TbAlertMessageDialogFragment messageDialogFragment = TbAlertMessageDialogFragment.
                        newInstance("", "请选择要下单的账户？", "模拟盘交易", "实盘交易");
                messageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Submit uses the first logged-in account with tell type 1, and cancel
                        // uses the first with tell type 2; nothing opens if no such account exists
                        // or the page path is empty.
                        for (int i = 0; i < userFieldsTemp.size(); i++) {
                            if (userFieldsTemp.get(i).getTellType() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("object", userFieldsTemp.get(i));
                                String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
                                if (path != null && !path.isEmpty()) {
                                    ARouterJump.JumpWithBundle(bundle, path);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void cancel() {
                        for (int i = 0; i < userFieldsTemp.size(); i++) {
                            if (userFieldsTemp.get(i).getTellType() == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("object", userFieldsTemp.get(i));
                                String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
                                if (path != null && !path.isEmpty()) {
                                    ARouterJump.JumpWithBundle(bundle, path);
                                }
                                break;
                            }
                        }
                    }
                });
                messageDialogFragment.show(_mActivity.getSupportFragmentManager(),
                        "TbAlertMessageDialogFragment");
            } else {
                // With one or no logged-in account the sheet gets mLoginField, which may be null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                String path = TBRouter.getInstance().getPagePath("ModuleCond",
                        "ConditionSheetActivity");
                if (path != null && !path.isEmpty()) {
                    ARouterJump.JumpWithBundle(bundle, path);
                }
            }
        } else if (currentOrderType == 5) {
            showQuickOrderFragment();
        } else if (currentOrderType == 7) {
            showQuickCloudFragment();
        }
    }

    private void updateLoginField(LoginField field) {
        if (field == null) {
            return;
        }
        // A null field is ignored; otherwise it replaces mLoginField and is pushed to both order
        // dialogs.
        mLoginField = field;
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateLoginField",
                    new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "getLoginedField",
                    new Object[]{mLoginField},
                    new Class[]{LoginField.class});
        }
    }

    public void contractExchangeTo(ContractBean source, ContractBean target) {
        // If the target is already in the list only the source is removed, which avoids a
        // duplicate row.
        if (isHasContract(target)) {
            TBPlateGroupManager.getInstance().removeOptionalMembers(source);
            TBToast.show("已替换完成");
            return;
        }
        TBPlateGroupManager.getInstance().exChangeContract(source, target);
        // The source bean takes the target's identity in place, so the row keeps its position
        // while the next subscription fetches the new contract's ticks.
        source.setId(target.getId());
        source.setTradeCode(target.getTradeCode());
        source.setCodeName(target.getCodeName());
        source.setTemplateCode(target.getTemplateCode());
        mMemberAdapter.refreshData(mContractBeans);
        updateVisibleTick();
    }

    private boolean isHasContract(ContractBean bean) {
        for (ContractBean contract : mContractBeans) {
            if (contract.getId() == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加或移除自选
     *
     * @param isAdd true 添加
     * @param bean  合约bean
     */
    private synchronized void addOrRemoveOptional(boolean isAdd, ContractBean bean) {
        // A null bean is ignored; additions go to the default group, and removals use the group id
        // stored by setMemberCodes.
        if (bean == null) {
            return;
        }
        if (isAdd) {
            TBOptionalDataManager.getInstance().saveOptionalChildToDefault(bean);
        } else {
            TBOptionalDataManager.getInstance().removeOptionalMembersFromCurrentGroup(groupId, bean);
        }
    }

    private void resetSelectedView() {
        // Clears the highlight of the row matching mSelectedBean's id; mSelectedBean is cleared
        // only when such a row is found.
        if (mSelectedBean != null && mContractBeans != null) {
            for (int i = 0; i < mContractBeans.size(); i++) {
                if (mContractBeans.get(i).getId() == (mSelectedBean.getId())) {
                    mContractBeans.get(i).setSelected(false);
                    mMemberAdapter.notifyItemChanged(i);
                    mSelectedBean = null;
                    return;
                }
            }
        }
    }

    private void jumpToKLine(ContractBean bean) {
        // Opens the chart with the whole list so it can page between contracts, then blocks
        // further jumps for 2000 ms.
        if (turnEnabled) {
            turnEnabled = false;
            TBRouter.jumpToKChart(mContractBeans, bean, null);
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    turnEnabled = true;
                }
            }, 2000L);
        }
    }

    @Override
    public void onContentScrollState(TableScrollView.ScrollType scrollType) {
        // Horizontal scrolling in the table stops here, which flushes deferred redraws and
        // resubscribes.
        if (scrollType == TableScrollView.ScrollType.IDLE) {
            updateVisibleTick();
        }
    }

    @Override
    public void onTickResult(Long tickId) {
        // Only rows from firstPosition to lastPosition inclusive are checked, and only when the
        // list has more than lastPosition rows. Each row whose id equals the tick id gets its own
        // redraw message.
        for (int i = firstPosition; i < lastPosition + 1 && mContractBeans.size() > lastPosition; i++) {
            if (i == -1) {
                continue;
            }
            if (mContractBeans.get(i).getId() == tickId) {
                Message msg = new Message();
                msg.what = UPDATE_POSITION_TICK;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onTickSortSnap() {
        // Pending work, including the periodic sort, is dropped so the snapshot sort runs next and
        // restarts the 6000 ms loop.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(UPDATE_SORT_VIEW_SNAP);
    }

    @Override
    public void onCodePropertySnap(boolean isForce, String tag, List<ContractBean> data, boolean isFinished) {
        // Null data and answers for an earlier tag are dropped; the tag must not be null.
        if (data == null) {
            return;
        }
        if (!tag.equals(mCurrentTag)){
            return;
        }
        // The final batch marks loading finished before the rows are applied, which lets header
        // sorting start.
        if (isFinished) {
            if (iHandlerListener != null) {
                iHandlerListener.onLoadFinish();
            }
            isLoadFinished = true;
        }
        setViewData(data, isForce);
    }

    private DialogFragment quickOrderFragment;
    private DialogFragment cloudOrderFragment;

    /**
     * Callback for the quick order dialog: "toChangeAccount" opens account choice with type 0 and
     * "dismissView" clears the row highlight; other keys do nothing.
     */
    TBRouterInterface quickOrderInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            String str = tbRouterParamBean.getKey();
            switch (str) {
                case "toChangeAccount":
                    toChangeAccount(0);
                    break;
                case "dismissView":
                    dismissView();
                    break;
            }
            return null;
        }
    };

    /**
     * Same as the quick order callback, but account choice uses type 3.
     */
    TBRouterInterface cloudOrderInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            String str = tbRouterParamBean.getKey();
            switch (str) {
                case "toChangeAccount":
                    toChangeAccount(3);
                    break;
                case "dismissView":
                    dismissView();
                    break;
            }
            return null;
        }
    };

    private void initQuickOrderFragment() {
        if (!TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            return;
        }
        if (quickOrderFragment != null) {
            return;
        }
        // Created once per fragment and only when the trade module exists; newInstance gets false,
        // and this fragment's callback is attached.
        quickOrderFragment = (DialogFragment) TBRouter.getInstance().getTarget("ModuleTrade",
                "QuickSendOrderDialogFragment", "newInstance", new Object[]{false}, new Class[]{boolean.class});
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "setCallback",
                    new Object[]{quickOrderInterface}, new Class[]{TBRouterInterface.class});
        }
    }

    private void showQuickOrderFragment() {
        // The dialog receives the contract id each time and is shown only if it is not already
        // added.
        if (quickOrderFragment != null && mTradeBean != null) {
            TBRouter.performAction(quickOrderFragment,
                    "updateMemberBean", new Object[]{mTradeBean.getId()}, new Class[]{Long.class});
            if (!quickOrderFragment.isAdded()) {
                quickOrderFragment.show(_mActivity.getSupportFragmentManager(),
                        "QuickSendOrderDialogFragment");
            }
        }
    }

    private void initCloudOrderFragment(ContractBean mTradeBean) {
        if (!TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            return;
        }
        if (cloudOrderFragment != null) {
            return;
        }
        // Created once and only when the condition module exists.
        cloudOrderFragment = (DialogFragment) TBRouter.getInstance().getTarget("ModuleCond",
                "QuickCloudOrderDialogFragment", "newInstance", null, null);
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "setCallback",
                    new Object[]{cloudOrderInterface}, new Class[]{TBRouterInterface.class});
        }
    }

    private void showQuickCloudFragment() {
        if (cloudOrderFragment != null && mTradeBean != null) {
            TBRouter.performAction(cloudOrderFragment,
                    "updateMemberBean", new Object[]{mTradeBean.getId()}, new Class[]{Long.class});
            if (!cloudOrderFragment.isAdded()) {
                cloudOrderFragment.show(_mActivity.getSupportFragmentManager(),
                        "QuickCloudOrderDialogFragment");
            }
        }
    }

    private TbProgressDialogFragment mProgressDialog;

    public void showLoadingDialog(String message) {
        // The dialog is created once, so a later call with another message reuses the first
        // message.
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(message, true);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(),
                    "TbProgressDialogFragment");
        }
    }

    /**
     * Registered with the account manager in onSupportVisible; handles add-account requests, new
     * login fields and requests to show the order view.
     */
    TBRouterInterface accountInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            String key = tbRouterParamBean.getKey();
            switch (key) {
                case "addAccount":
                    addAccount();
                    break;
                case "updateNewLoginField":
                    // A value that is not a LoginField is ignored. A field with tell type 3 also
                    // reopens the order view right away.
                    if (tbRouterParamBean.getValue() != null && tbRouterParamBean.getValue() instanceof LoginField) {
                        Logger.i(TAG, "updateNewLoginField 0");
                        LoginField field = (LoginField) tbRouterParamBean.getValue();
                        updateLoginField(field);
                        if (field.getTellType() == 3) {
                            runningFragmentShow();
                        }
                    }
                    break;
                case "runningFragmentShow":
                    runningFragmentShow();
                    break;
            }
            return null;
        }
    };

    public void dismissView() {
        resetSelectedView();
    }

    private void hideTradeView() {
        // Clears the row highlight and closes any shown order dialog; called when hiding,
        // scrolling and starting a new load.
        resetSelectedView();
        if (quickOrderFragment != null && quickOrderFragment.isAdded()) {
            quickOrderFragment.dismiss();
        }
        if (cloudOrderFragment != null && cloudOrderFragment.isAdded()) {
            cloudOrderFragment.dismiss();
        }
    }

    private void showOrHideVolHintView(boolean show) {
        if (mBinding == null) {
            return;
        }
        // Text is last visible position plus one over the row count, for example "20/40"; it shows
        // only for more than 15 rows.
        int position = mLayoutManager.findLastVisibleItemPosition();
        mBinding.tvVolHint.setText((position + 1) + "/" + mContractBeans.size());
        if (mContractBeans.size() > 15) {
            mBinding.tvVolHint.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            mBinding.tvVolHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // resetSort and stopRefresh run while the binding is still set, and the binding is
        // released only afterwards; EventBus registration ends with the view that started it.
        resetSelectedView();
        resetSort(false);
        stopRefresh();
        mBinding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
