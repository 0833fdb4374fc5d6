/*
 * Shows the contracts of one selected group as a scrolling quote table and keeps their latest tick
 * data current. Group changes arrive through EventBus, which rebuilds mContractBeans. Tick
 * requests go out through MsgDispatcher, and decoded tick lists come back through RxBus. Each
 * non-page reply schedules the next visible-row request 1500 ms later, which forms a polling loop
 * that column sorting pauses. A column sort first fetches every contract's tick in pages of 100
 * and only then sorts. mHandler serialises all of these steps, and it reads the visible range and
 * selection that scrolling and touch handlers keep up to date.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbStockMarketAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentPbMarketStockChildBinding;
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
 * 基于pb返回数据的股票行情界面
 */

public class PbMarketChildStockFragment extends BaseContentFragment implements View.OnClickListener,RecyclerView.OnItemTouchListener {
    /**
     * Cleared to null in onDestroyView, so callbacks that can run after the view is gone
     * (onScrolled) check it before use.
     */
    private FragmentPbMarketStockChildBinding mBinding;
    private PbStockMarketAdapter marketAdapter;
    /**
     * Backs the adapter and holds every member of the current group. Sorting reorders it in place,
     * and each tick request is built from its visible or paged slice.
     */
    private List<ContractBean> mContractBeans;
    /**
     * Index of the long-pressed row whose popup is showing, or -1 for none. Every path that clears
     * it also unselects that bean and dismisses the popup.
     */
    private int selectedPosition = -1;
    /**
     * Updated in onScrolled from the layout manager, and can be -1 when no row is laid out. Both
     * visible-range loops stop at -1 for that reason.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private Subscription mTickSubscription;
    private Subscription mPlateMemberSubscription;
    private NodeBean mSelectedBean;
    /**
     * what codes for mHandler. Each code maps to one loader in handleMessage, so posting a code,
     * rather than calling the method, keeps every load on the main thread's queue.
     */
    private static final int LOAD_FIRST_PAGE_DATA = 1478;
    /**
     * Direction flags, flipped on each header tap. When a flag is true, its comparator puts the
     * largest value first and its header shows icon_sort_down.
     */
    private boolean zfPUp;
    private boolean upDownPUp;
    private boolean totalVolUp;
    private boolean totalTurnOverUp;
    private boolean holdVolUp;
    private boolean holdDifVolUp;
    private boolean holdDifTurnOverUp;
    private boolean lastUp;
    private boolean plateUp;

    private TBPlateGroupManager mGroupManager;
    private String groupCode;
    /**
     * With 250 contracts, pages 0, 1 and 2 cover indices 0-99, 100-199 and 200-249, and page 3
     * starts at 300, which ends the loading.
     */
    private static final int PAGE_LOAD_SIZE = 100;
    /**
     * Set only when paging runs past the list end during a sort. While it is true, a later column
     * tap sorts the ticks already held without fetching them again.
     */
    private boolean loadAllFinish;
    private int mSortType;//股代码 0，最新 1，涨跌 2，振幅 3，总金额 4，总手 5，持仓 6，板块 9
    /**
     * True from the moment a column sort starts its full load until sortData finishes. While it is
     * set, the 1.5 s visible refresh is not rescheduled.
     */
    private boolean isSort;
    private MarketMorePopupWindow popupWindow;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    /**
     * Next page index for loadDataByPage. refreshAllData resets it to 0, and each call advances it
     * by one.
     */
    private int pages;
    private static final int REFRESH_VISIBLE_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Raw screen X of the last touch on the list, used to place the long-press popup horizontally.
     */
    private int eventX;
    /**
     * Filled with one ContractBean(-1) per plate member by handlerPlateMember. It is handed to the
     * adapter in place of mContractBeans.
     */
    private List<ContractBean> mAllContractBeans;
    /**
     * When false, setViewVisible removes pending visible refreshes, and getVisibleStockMarketData
     * returns without requesting anything.
     */
    private boolean isVisible;
    /**
     * When true, tick replies skip notifyItemRangeChanged, so rows are not redrawn from replies.
     */
    private boolean showDraw;
    /**
     * Passes an empty argument bundle, so the fragment reads nothing from its arguments.
     */
    public static PbMarketChildStockFragment newInstance(){
        Bundle args = new Bundle();

        PbMarketChildStockFragment fragment = new PbMarketChildStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbMarketStockChildBinding.inflate(inflater,container,false);
        // Registered here and unregistered in onDestroyView, so GroupMemberChanged events reach
        // the fragment only while its view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * Set by the owner to turn off row redraws driven by tick replies. See handlerTickResult.
     */
    public void setShowDraw(boolean showDraw){
        this.showDraw = showDraw;
    }

    @Override
    protected void initView() {
        // Starts with 60 ContractBean(-1) rows, so the table has rows to show before any
        // GroupMemberChanged event fills it.
        mContractBeans = new ArrayList<>();
        for(int i =0; i< 60;i++ ){
            ContractBean contractBean = new ContractBean(-1);
            mContractBeans.add(contractBean);
        }
        mAllContractBeans = new ArrayList<>();
        mGroupManager = TBPlateGroupManager.getInstance();
        // Click and long-click share selectedPosition. A tap while a row is selected only clears
        // that selection, and a long press selects a row and opens the popup.
        marketAdapter = new PbStockMarketAdapter(mContractBeans, new PbStockMarketAdapter.IItemClickedListener() {
            @Override
            public void onItemClick(ContractBean contract, int position) {
                // 有选中项时只取消选中，不响应点击
                if (selectedPosition != -1) {
                    // Clears the old selection and consumes the tap. The parent's onItemClick runs
                    // only when nothing is selected.
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }
                ((PbMarketMainFragment) getParentFragment()).onItemClick(position,mContractBeans);
            }

            @Override
            public void onItemLongClick(View v, ContractBean contract, int position) {
                // A second long press on the same row does nothing, which keeps a second popup
                // from stacking on the first.
                if(selectedPosition == position){
                    //弹窗已显示 return
                    return;
                }
                //之前有一个选中请取消
                if(selectedPosition!=-1){
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                }
                // The new row is recorded before showPopupWindow runs, so a scroll or tap that
                // follows can find and clear it.
                selectedPosition = position;
                contract.setSelected(true);
                marketAdapter.notifyItemChanged(position);
                // Passes the long-pressed row view. The popup is placed using eventX, which
                // onInterceptTouchEvent captured from the same gesture.
                showPopupWindow(v,contract);

            }

        });
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStock.setAdapter(marketAdapter);
        mBinding.rvStock.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvStock.setNestedScrollingEnabled(false);
        mBinding.rvStock.setHasFixedSize(true);
        mBinding.rvStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE. Once scrolling stops, the adapter is handed
                // mContractBeans again.
                if (newState == 0) {
                    marketAdapter.setData(mContractBeans);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mBinding == null) {
                    return;
                }
                // These bounds drive getVisibleStockMarketData, loadFirstPageData and the 20-row
                // redraw in handlerTickResult.
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvStock.getLayoutManager()).findLastVisibleItemPosition();
                //之前有一个选中请取消
                //滚动条滚动取消选中更改、隐藏弹窗
                if (selectedPosition!= -1) {
                    // Any scroll clears the selection and closes the popup, so the popup never
                    // floats over a row that has moved away.
                    mContractBeans.get(selectedPosition).setSelected(false);
                    marketAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                    if(popupWindow!=null&&popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // The fragment is registered as a touch listener only so onInterceptTouchEvent can record
        // each touch's X for the popup.
        mBinding.rvStock.addOnItemTouchListener(this);

        // Only these six headers take clicks. onClick maps each of them to mSortType 0 through 5.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlLast.setOnClickListener(this);
        mBinding.rlUpDownP.setOnClickListener(this);
        mBinding.rlZFP.setOnClickListener(this);
        mBinding.rlTotalTurnOver.setOnClickListener(this);
        mBinding.rlTotalVol.setOnClickListener(this);

        // The plate-member stream only resizes the adapter's data, while the tick stream drives
        // refreshing and paging through handlerTickResult.
        mPlateMemberSubscription = RxBus.getInstance().toObservable(PlateMember.class).subscribe(
                plateMember -> handlerPlateMember(plateMember)
        );
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(
                tickList -> {
                    handlerTickResult(tickList);
                }
        );
        // Starts visible so the first tick reply can start the refresh loop. The parent is then
        // asked for group members, which come back as events.
        isVisible = true;
        ((PbMarketMainFragment) getParentFragment()).getPlateGroupMember();
    }

    /**
     * The first menu entry carries index 0 and the second index 2. The index-0 entry is added only
     * when the parent reports isBindSuccess() and isBindPcIsTFT() is false.
     */
    private void showPopupWindow(View v ,ContractBean tickBean){
        List<MarketMoreBean> list = new ArrayList<>();
        if(((PbMarketMainFragment)getParentFragment()).isBindSuccess()&&!TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            list.add(new MarketMoreBean(0, "模式交易"));
        }
        list.add(new MarketMoreBean(2, "添加自选"));
        popupWindow = new MarketMorePopupWindow(v, list, new MarketMorePopupWindow.Callback() {

            @Override
            public void onPopupWindowItemClicked(MarketMoreBean bean) {
                bean.getIndex();
            }
        });

        // The X comes from the latest touch recorded by onInterceptTouchEvent.
        popupWindow.showAsAbove(eventX, 200);
    }
    /**
     * 加载前200条及可见范围内合约的行情
     */
    private void loadFirstPageData(){
        Logger.i(">>>-==","3首次加载500 行情");
        // Requests at most the first 200 contracts plus the rows on screen. With 300 contracts and
        // rows 5-20 visible, this sends 216 ids, and ids 5-20 appear twice.
        if(mContractBeans.size() == 0){
            return;
        }
        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeanList = new ArrayList<>();
        if(mContractBeans.size()>200){
            for(int i = 0;i<200;i++){
                codeList.add(mContractBeans.get(i).getId());
                contractBeanList.add(mContractBeans.get(i));
            }
        }else{
            for(int i = 0;i<mContractBeans.size();i++){
                codeList.add(mContractBeans.get(i).getId());
                contractBeanList.add(mContractBeans.get(i));
            }
        }
        // The on-screen rows are appended even when they also fall in the first 200. If nothing is
        // laid out, first is -1, and the loop stops at once.
        for(int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++){
            if (i == -1) {
                break;
            }
            //可见范围的合约
            if(i<mContractBeans.size()){
                codeList.add(mContractBeans.get(i).getId());
                contractBeanList.add(mContractBeans.get(i));
            }
        }
        if (codeList.size() > 0) {
            // hashCodes and object_list stay index-aligned, one id per bean. tickType is 2 in all
            // three requests in this file.
            Map<String, Object> contract = new HashMap<String, Object>();
            contract.put("hashCodes", codeList);
            contract.put("tickType", 2);
            contract.put("object_list", contractBeanList);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK,contract);
        }
    }

    /**
     * Hiding removes only queued REFRESH_VISIBLE_MARKET messages. Showing again sends one at once
     * to restart the loop.
     */
    public void setViewVisible(boolean visible){
        isVisible = visible;
        if(!isVisible) {
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            return;
        }
        mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
    }

    /**
     * Builds one ContractBean(-1) per member and hands this list, rather than mContractBeans, to
     * the adapter. Click handlers still index mContractBeans.
     */
    private void handlerPlateMember(PlateMember platemember){
        int length = platemember.getMemberBeans().size();
        mAllContractBeans.clear();
        for(int i = 0;i< length;i++){
            mAllContractBeans.add(new ContractBean(-1));
        }
        marketAdapter.setData(mAllContractBeans);
    }

    /**
     * Sends one request for the rows currently on screen. The reply comes back through
     * handlerTickResult, which schedules the next call, so the two form the polling loop.
     */
    private void getVisibleStockMarketData(){
        if(mContractBeans.size() == 0){
            return;
        }
        if (!isVisible) {
            return;
        }
        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeanList = new ArrayList<>();
        // The loop covers first through last inclusive and skips indices past the list end, so a
        // short list with fewer rows than a screen still sends only existing beans.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i == -1) {
                break;
            }
            //可见范围的合约
            if(i<mContractBeans.size()){
                codeList.add(mContractBeans.get(i).getId());
                contractBeanList.add(mContractBeans.get(i));
            }
        }
        if (codeList.size() > 0) {
            //填充合约的时候存在不足一屏的情况此时最后一位可能会越界
            if(mContractBeans.size() >= lastVisibleItemPosition) {
                Map<String, Object> contract = new HashMap<String, Object>();
                contract.put("hashCodes", codeList);
                contract.put("tickType", 2);
                contract.put("object_list", contractBeanList);
                Logger.i("<<>>", "get last 16");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, contract);
            }
        }
    }

    /**
     * Handles one page per call. The next call comes from handlerTickResult when a page reply
     * arrives, so pages are fetched strictly one after another.
     */
    private void loadDataByPage(){
        List<Long> codeList = new ArrayList<>();
        List<ContractBean> contractBeanList = new ArrayList<>();
        int allSize = mContractBeans.size();
        // With pages = 2, the range is indices 200 to 299, and lastIndex is then clamped to the
        // list size.
        int startIndex = pages * PAGE_LOAD_SIZE;
        int lastIndex = startIndex + PAGE_LOAD_SIZE;
        // Running past the end finishes loading only while a sort is pending. That call then
        // re-enters sortData with loadAllFinish true, so the sort actually runs.
        if(startIndex >= allSize&&isSort){
            loadAllFinish = true;
            ((PbMarketMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            sortData();
            return;
        }
        // Clamping makes the last page partial. With 250 beans, page 2 covers indices 200-249.
        if(lastIndex > allSize){
            lastIndex = allSize;
        }
        for (int i = startIndex; i < lastIndex;i++) {
            if(i<mContractBeans.size()){
                codeList.add(mContractBeans.get(i).getId());
                contractBeanList.add(mContractBeans.get(i));
            }
        }
        if (codeList.size() > 0) {
            Map<String, Object> contract = new HashMap<String, Object>();
            contract.put("hashCodes", codeList);
            contract.put("tickType", 2);
            contract.put("object_list", contractBeanList);
            // Marks the request as a page fetch. The loop only continues for replies whose
            // isPage() is true in handlerTickResult.
            contract.put("page","page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, contract);
        }
        // Advances even when nothing was sent. Without isSort, an out-of-range page sends no
        // request and only moves the counter on.
        pages++;
    }

    /**
     * Restarts paging from page 0 and clears loadAllFinish, so a sort always works on ticks
     * fetched in this pass.
     */
    private void refreshAllData(){
        loadAllFinish = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_FIRST_PAGE_DATA:
                    //刷新第一页行情
                    loadFirstPageData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    loadDataByPage();
                    break;
                case REFRESH_VISIBLE_MARKET:
                    getVisibleStockMarketData();
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                default:
            }
        }
    };

    /**
     * 处理pb格式反序列化后的行情，整页数据继续加载下一页
     */
    private void handlerTickResult(DecodedTickList tickList){
        // Page replies only move paging on. Other replies redraw the visible rows and schedule the
        // next visible refresh.
        if(!tickList.isPage()){
            //局部更新可见行
            if(mBinding.rvStock.getNeedNotify()&&!showDraw){
                // Redraws 20 rows from the first visible row. This happens only when the list
                // reports getNeedNotify() and showDraw is false.
                marketAdapter.notifyItemRangeChanged(firstVisibleItemPosition,20);
            }
            //启动刷新当前在屏内的合约行情
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Skipped during a sort, so the 1.5 s loop stays stopped while all pages
                        // load. sortData restarts it by sending REFRESH_VISIBLE_MARKET.
                        if (!isSort) {
                            // Clears every pending message and runnable first, so replies that
                            // overlap still leave only one refresh queued.
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },1500);
            return;
        }
        // A page reply triggers the next page. This chain carries loadDataByPage until it reaches
        // the list end.
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    /**
     * Rebuilds the table for the new group. Selection is cleared first because the old index no
     * longer points to the same bean.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        ((PbMarketMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        //隐藏弹窗&取消选中状态
        if (selectedPosition != -1) {
            mContractBeans.get(selectedPosition).setSelected(false);
            marketAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            if(popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
        // The list is cleared in place because the adapter holds this same list object. An empty
        // group code leaves the table empty.
        mContractBeans.clear();
        groupCode = groupMemberChanged.getGroupCode();
        if(!TextUtils.isEmpty(groupMemberChanged.getGroupCode())){
            mContractBeans.addAll(mGroupManager.getGroupMemberList(groupMemberChanged.getGroupCode()));
        }
        // New members always start in trade-code order, which matches mSortType 0.
        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean contractBean, ContractBean t1) {
                return contractBean.getTradeCode().compareTo(t1.getTradeCode());
            }
        });
        marketAdapter.setData(mContractBeans);
        mBinding.rvStock.smoothScrollToPosition(0);
        // The first page is requested through the handler, so it runs after the list has been
        // handed to the adapter and the scroll has started.
        mHandler.sendEmptyMessage(LOAD_FIRST_PAGE_DATA);
        // A column sort that was active is not reapplied. restSortData resets the header and state
        // to trade-code order, which matches the order just set.
        if(mSortType != 0){
            restSortData();
        }
    }
    @Override
    public void onClick(View view) {
        // Each column case sets mSortType, flips its direction flag, clears all arrows, sorts, and
        // then shows only its own arrow. The arrow is set before any background loading finishes.
        switch (view.getId()) {
            case R.id.rlName:
                // Returning to trade-code order clears loadAllFinish, so the next column sort
                // fetches every page again.
                loadAllFinish = false;
                if(mSortType == 0){
                    return;
                }else{
                    mSortType = 0;
                    restSortView();
                    sortData();
                }
                break;
            case R.id.rlLast:
                mSortType = 1;
                // Flipping before sortData means the first tap on a column (flag false, becoming
                // true) sorts largest first.
                lastUp = !lastUp;
                restSortView();
                sortData();
                if(lastUp){
                    mBinding.imgPriceSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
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
                if(upDownPUp){
                    mBinding.imgUpDownPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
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
                if(zfPUp){
                    mBinding.imgZFPSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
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
                if(totalTurnOverUp){
                    mBinding.imgTotalTurnOverSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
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
                if(totalVolUp){
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
                    mBinding.imgTotalVolSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgTotalVolSortType.setVisibility(View.VISIBLE);
                mBinding.imgTotalVolMark.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Mode 0 sorts at once. Every other mode needs all ticks, so a first call may only start
     * loading, and loadDataByPage calls this method again once loading ends.
     */
    private void sortData() {
        // Jumps to the top without animation, so the sorted list is shown from its first row.
        mBinding.rvStock.scrollToPosition(0);
        if (mSortType == 0) {//初始状态按照股代码升序排列
            restSortView();
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean contractBean, ContractBean t1) {
                    return contractBean.getTradeCode().compareTo(t1.getTradeCode());
                }
            });
            marketAdapter.setData(mContractBeans);
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
        } else {
            // Without loaded ticks, shows a progress dialog, sets isSort, and starts paging from
            // 0. The visible refresh is removed so it does not compete with the page requests.
            if( !loadAllFinish){
                ((PbMarketMainFragment)getParentFragment()).showProgressDialog("正在加载...");
                isSort = true;
                mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
                mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
                return;
            }
            // Each comparator in the cases below puts beans without a tick after beans with one,
            // whichever direction is chosen.
            switch (mSortType){
                case 1:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (lastUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                // A positive result puts the first bean later, so with lastUp
                                // true, 12.5 sorts before 10.0, giving highest first.
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getLast() < t1.getTick().getLast()) {//-1升序 1 降序
                                        return 1;
                                    } else if (contractBean.getTick().getLast() == t1.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                // Mixed case: a bean with no tick returns 1 (sorts later), and a
                                // bean with a tick beside one with none returns -1.
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getLast() < t1.getTick().getLast()) {//-1升序 1 降序
                                        return -1;
                                    } else if (contractBean.getTick().getLast() == t1.getTick().getLast()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 2:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (upDownPUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    // A zero pre-close would divide by zero, so such beans sort
                                    // after every bean with a nonzero pre-close.
                                    if (contractBean.getTick().getPreClosePrice() == 0) {
                                        return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (t1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    // Change ratio is (last minus pre-close) divided by pre-close.
                                    // For last 11 and pre-close 10, it is 0.1. The multiply by 1.0
                                    // forces floating-point division.
                                    if ((contractBean.getTick().getLast() - contractBean.getTick().getPreClosePrice()) * 1.0 / contractBean.getTick().getPreClosePrice() <
                                            (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {//-1升序 1 降序
                                        return 1;
                                    } else if ((contractBean.getTick().getLast() - contractBean.getTick().getPreClosePrice()) * 1.0 / contractBean.getTick().getPreClosePrice() ==
                                            (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getPreClosePrice() == 0) {
                                        return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (t1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((contractBean.getTick().getLast() - contractBean.getTick().getPreClosePrice()) * 1.0 / contractBean.getTick().getPreClosePrice() <
                                            (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {//-1升序 1 降序
                                        return -1;
                                    } else if ((contractBean.getTick().getLast() - contractBean.getTick().getPreClosePrice()) * 1.0 / contractBean.getTick().getPreClosePrice() ==
                                            (t1.getTick().getLast() - t1.getTick().getPreClosePrice()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 3:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (zfPUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getPreClosePrice() == 0) {
                                        return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (t1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    // Range ratio is (high minus low) divided by pre-close. For
                                    // high 12, low 10 and pre-close 10, it is 0.2.
                                    if ((contractBean.getTick().getHigh() - contractBean.getTick().getLow()) * 1.0 / contractBean.getTick().getPreClosePrice() <
                                            (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {//-1升序 1 降序
                                        return 1;
                                    } else if ((contractBean.getTick().getHigh() - contractBean.getTick().getLow()) * 1.0 / contractBean.getTick().getPreClosePrice() ==
                                            (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getPreClosePrice() == 0) {
                                        return t1.getTick().getPreClosePrice() == 0 ? 0 : 1;
                                    }
                                    if (t1.getTick().getPreClosePrice() == 0) {
                                        return -1;
                                    }
                                    if ((contractBean.getTick().getHigh() - contractBean.getTick().getLow()) * 1.0 / contractBean.getTick().getPreClosePrice() <
                                            (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {//-1升序 1 降序
                                        return -1;
                                    } else if ((contractBean.getTick().getHigh() - contractBean.getTick().getLow()) * 1.0 / contractBean.getTick().getPreClosePrice() ==
                                            (t1.getTick().getHigh() - t1.getTick().getLow()) * 1.0 / t1.getTick().getPreClosePrice()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 4:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (totalTurnOverUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    // Total turnover is compared directly. With totalTurnOverUp
                                    // true, the largest turnover comes first.
                                    if (contractBean.getTick().getTotalTurnOver() < t1.getTick().getTotalTurnOver()) {//-1升序 1 降序
                                        return 1;
                                    } else if (contractBean.getTick().getTotalTurnOver() == t1.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getTotalTurnOver() < t1.getTick().getTotalTurnOver()) {//-1升序 1 降序
                                        return -1;
                                    } else if (contractBean.getTick().getTotalTurnOver() == t1.getTick().getTotalTurnOver()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 5:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (totalVolUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    // Total volume is compared in the same way, with totalVolUp
                                    // true putting the largest volume first.
                                    if (contractBean.getTick().getTotalVol() < t1.getTick().getTotalVol()) {//-1升序 1 降序
                                        return 1;
                                    } else if (contractBean.getTick().getTotalVol() == t1.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getTotalVol() < t1.getTick().getTotalVol()) {//-1升序 1 降序
                                        return -1;
                                    } else if (contractBean.getTick().getTotalVol() == t1.getTick().getTotalVol()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 6:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (holdVolUp) {//涨序(向上)
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    // Mode 6 orders by getOpenInt(). The holdVolUp flag picks
                                    // largest first when true.
                                    if (contractBean.getTick().getOpenInt() < t1.getTick().getOpenInt()) {//-1升序 1 降序
                                        return 1;
                                    } else if (contractBean.getTick().getOpenInt() == t1.getTick().getOpenInt()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                if ((contractBean.getTick() != null && t1.getTick() != null)) {
                                    if (contractBean.getTick().getOpenInt() < t1.getTick().getOpenInt()) {//-1升序 1 降序
                                        return -1;
                                    } else if (contractBean.getTick().getOpenInt() == t1.getTick().getOpenInt()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                }
                                return contractBean.getTick() == null ? (t1.getTick() == null ? 0 : 1) : -1;
                            }
                        });
                    }
                    break;
                case 9:
                    //1，最新 2，涨跌 3，振幅 4，总金额 5，总手 6，持仓 9，板块
                    if (plateUp) {//涨序(向上)
                        // Mode 9 compares plate codes as strings. With plateUp true, the order is
                        // ascending, which is the reverse of the direction used by the numeric
                        // modes.
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                return contractBean.getPlateCode().compareTo(t1.getPlateCode());
                            }
                        });
                    } else {//跌序（向下）
                        Collections.sort(mContractBeans, new Comparator<ContractBean>() {
                            @Override
                            public int compare(ContractBean contractBean, ContractBean t1) {
                                return t1.getPlateCode().compareTo(contractBean.getPlateCode());
                            }
                        });
                    }
                    break;
                default:break;
            }
            // The name header is swapped for its cancel label while a column sort is active. Case
            // 0 and restSortData swap them back.
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            // Clearing isSort lets the next tick reply reschedule the visible refresh.
            // loadAllFinish stays true, so later column taps sort without reloading.
            isSort = false;
            marketAdapter.setData(mContractBeans);
            ((PbMarketMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            // Removes any queued visible refresh and sends one, so the reordered on-screen rows
            // get fresh ticks at once.
            mHandler.removeMessages(REFRESH_VISIBLE_MARKET);
            mHandler.sendEmptyMessage(REFRESH_VISIBLE_MARKET);
            return;
        }

    }

    /**
     * Shows the neutral mark and hides the direction arrow on all five numeric headers. The caller
     * then shows the one arrow it needs.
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

    /**
     * Returns to trade-code mode and clears both loading flags without sorting. The caller must
     * already hold the list in trade-code order.
     */
    private void restSortData(){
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
        // Removes all queued loads and the pending 1.5 s runnable before the binding is nulled,
        // since each of them reads mBinding.
        mHandler.removeCallbacksAndMessages(null);
        isSort = false;
        // The scroll listener checks for null, so a late onScrolled returns instead of using a
        // dead binding.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mTickSubscription,mPlateMemberSubscription);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Records the X of every touch, including the one that becomes a long press. Returning
        // false leaves all touch handling to the list itself.
        eventX = (int)e.getRawX();
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
