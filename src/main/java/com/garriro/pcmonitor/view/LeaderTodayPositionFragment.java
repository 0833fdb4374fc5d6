/*
 * Shows the current day's positions for a set of accounts and keeps them fresh by polling while
 * the screen is visible. Each poll goes through mHandler to TBQuantMutualManager with the selected
 * account indexes. The reply comes back on RxBus as a PositionListResult; it is sorted by the
 * chosen column, filtered by the closed-position flag, shown, and the next poll is scheduled.
 * Taps, double taps and popup-menu items each set clickType and mSelectedPosition, then request
 * contract info. The reply, through either contractResult or RxBus, runs handlerDoMore, which
 * reads those two fields, so they must be set before the request goes out.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderPositionDataAdapter;
import com.garriro.pcmonitor.bean.MonitorMarketCodeBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderTodayPositionBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.PositionListResult;
import com.garriro.pcmonitor.widget.LeaderPositionFilterDialog;
import com.garriro.pcmonitor.widget.MonitorPositionalMorePopupWindow;
import com.garriro.result.SearchContractInfoResult;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderTodayPositionFragment extends BaseBackFragment implements View.OnClickListener, MonitorPositionalMorePopupWindow.IPopupWindowItemClickedListener, SignalContractResultCallBack {

    private static final String TAG = "pbBing>>";
    /**
     * Message code that triggers one position poll. Every place that sends it first clears all
     * pending messages, so at most one poll is ever queued.
     */
    private static final int REFRESH_POSITION_DATA = 9027;

    private FragmentLeaderTodayPositionBinding mBinding;
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Rows actually handed to the adapter: mAllPositionList after the closed-position filter.
     */
    private List<TbQuantPositionBean> mShowPositionList;
    /**
     * Full, sorted result of the last successful poll, before filtering.
     */
    private List<TbQuantPositionBean> mAllPositionList;
    /**
     * Account indexes sent with each poll. It starts empty and is rebuilt only in
     * filterPositionResult, from the accounts marked selected.
     */
    private List<Long> mSelectedIndexes;
    private LeaderPositionFilterDialog mFilterDialog;
    private Subscription mShowPositionListSubscription;
    private Subscription mSearchContractInfoResult;
    private LeaderPositionDataAdapter mPositionAdapter;
    /**
     * Chooses what the next contract-info reply does: 0 opens the chart, 1 the trade order screen,
     * 2 the fast order sheet, 4 adds to the optional list; -1 means nothing chosen yet.
     */
    private int clickType = -1;
    private MonitorPositionalMorePopupWindow mPositionalMorePopupWindow;
    /**
     * Row the pending action applies to; contractResult ignores any reply whose trade code differs
     * from this row's code.
     */
    private TbQuantPositionBean mSelectedPosition;
    /**
     * Cleared for 3 s after each chart jump, so repeated replies in that window do not open the
     * chart again.
     */
    private boolean turnEnabled = true;
    /**
     * When true, rows with no position are kept in the list; persisted under "positionClose".
     */
    private boolean showClose;
    private String pcName;
    private String pcId;
    /**
     * Sort column applied to each result: 0 by code type, 1 by user code, 2 by code name. As an
     * int field it starts at 0.
     */
    private int sortType;
    /**
     * Only while this is true does a result schedule the next poll, so polling stops once the
     * screen is hidden.
     */
    private boolean mSupportVisible;

    private SpeedinessMakeOrderFragment makeOrderFragment;

    /**
     * Bound to the main looper. A poll only fires the request here; the positions arrive later as
     * a PositionListResult on RxBus, not as a return value.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_POSITION_DATA) {
                // Reads mSelectedIndexes when the message runs, so an index list rebuilt just
                // before sending is the one used.
                TBQuantMutualManager.getInstance().getPositionList(mSelectedIndexes);
            }
        }
    };

    /**
     * Packs the accounts and names under the keys onCreate reads back. The cast requires the
     * caller's list to be an ArrayList at runtime, otherwise it throws ClassCastException.
     */
    public static LeaderTodayPositionFragment newInstance(List<TbQuantAccountBean> list,
                                                      String pcName, String pcId){
        LeaderTodayPositionFragment fragment = new LeaderTodayPositionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList) list);
        bundle.putString("content", pcName);
        bundle.putString("object", pcId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those written in newInstance.
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
        pcName = getArguments().getString("content");
        pcId = getArguments().getString("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTodayPositionBinding.inflate(inflater, container, false);
        // Registered here and removed in onDestroyView, so contract replies reach this fragment
        // only while its view exists.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return mBinding.getRoot();
    }


    /**
     * Builds the filter dialog once and reuses it. Its callback saves the close flag and then
     * calls filterPositionResult, which reads isSelected on the same account list handed to the
     * dialog.
     */
    @Override
    protected void toSearchView() {
        if(mFilterDialog == null){
            mFilterDialog = LeaderPositionFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderPositionFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean close, boolean fullData) {
                    SharedPreferenceHelper.putBoolean("positionClose", close);
                    filterPositionResult(close);
                }
            });
        }
        // Keeps a second tap from showing the dialog while it is already up.
        if (!mFilterDialog.isAdded() && !mFilterDialog.isVisible()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans, false);
        }
    }


    @Override
    protected void initView() {
        mShowPositionList = new ArrayList<>();
        mAllPositionList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        setTitle("当日持仓");
        showClose = SharedPreferenceHelper.getBoolean("positionClose");

        // The adapter starts on mAllPositionList, but every result replaces its data with
        // mShowPositionList through setPositionData.
        mPositionAdapter = new LeaderPositionDataAdapter(mAllPositionList);
        mBinding.rvMonitorPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMonitorPosition.setAdapter(mPositionAdapter);
        // Links the row list to the horizontal header so both scroll together.
        mBinding.rvMonitorPosition.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark image shows only while the header is scrolled fully to the left
                // (scrollX of 0).
                mBinding.imgMarkView.setVisibility(scrollX != 0 ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.rvMonitorPosition.setHasFixedSize(true);
        mBinding.rvMonitorPosition.setNestedScrollingEnabled(false);
        mBinding.rvMonitorPosition.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorPosition) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // A single tap means open the chart once the contract info arrives.
                clickType = 0;
                int position = holder.getAdapterPosition();
                // getAdapterPosition returns -1 for a holder not bound to data, and the list may
                // have shrunk since layout, so both ends are checked.
                if (position < 0 || position >= mShowPositionList.size()) {
                    return;
                }
                mSelectedPosition = mShowPositionList.get(position);
                requestContractInfo(mShowPositionList.get(position).getCodeExch());
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= mShowPositionList.size()) {
                    return;
                }
                // A long press only opens the menu; the action is chosen later by the popup
                // callbacks below.
                positionLongClickedListener(mShowPositionList.get(position));
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= mShowPositionList.size()) {
                    return;
                }
                doDoubleClick(mShowPositionList.get(position));
            }
        });
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        // The fast order sheet is created once and reused; handlerDoMore shows it only when it is
        // not already added.
        makeOrderFragment = SpeedinessMakeOrderFragment.newInstance();
        makeOrderFragment.setSpeedinessCallBack(new SpeedinessMakeOrderFragment.SpeedinessCallBack() {
            @Override
            public void isVisible() {

            }
        });
        // Both subscriptions are kept so onDestroyView can cancel them together.
        mShowPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class).subscribe(result -> handlerPositionListResult(result));
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe(result -> handlerSearchContractResult(result));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mSupportVisible = true;
        mHandler.removeCallbacksAndMessages(null);
        // Clearing first drops any poll left from before, then one poll runs after 80 ms.
        mHandler.sendEmptyMessageDelayed(REFRESH_POSITION_DATA, 80);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mSupportVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Rebuilds both lists from a reply. On error it clears the rows, shows the message and returns
     * without scheduling another poll, so polling resumes only on visibility, a filter or a sort
     * click.
     */
    private void handlerPositionListResult(PositionListResult result) {
        mShowPositionList.clear();
        mAllPositionList.clear();
        hideProgressBar();
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            mPositionAdapter.setPositionData(mShowPositionList);
            TBToast.show(result.getErrorMsg());
            return;
        }
        mAllPositionList.addAll(result.getPositionList());
        // With no rows the empty view shows its text instead of the list.
        if (mAllPositionList.size() > 0) {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.layoutEmpty.tvEmpty.setText("无持仓信息");
        }
        // Sorts the full list by sortType. For example, with sortType 0, code types 3 and 1 give a
        // negative result for the type-1 row, so it comes first.
        switch (sortType){
            case 0:
                Collections.sort(mAllPositionList, new Comparator<TbQuantPositionBean>() {
                    @Override
                    public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                        return o1.getCodeTypeInt() - o2.getCodeTypeInt();
                    }
                });
                break;
            case 1:
                Collections.sort(mAllPositionList, new Comparator<TbQuantPositionBean>() {
                    @Override
                    public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                        return o1.getUserCode().compareTo(o2.getUserCode());
                    }
                });
                break;
            case 2:
                Collections.sort(mAllPositionList, new Comparator<TbQuantPositionBean>() {
                    @Override
                    public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                        return o1.getCodeName().compareTo(o2.getCodeName());
                    }
                });
                break;
            default:
        }
        // Example: 5 rows, 2 of them with isNoPosition true, and showClose false, leaves 3 shown
        // rows.
        if(showClose){
            mShowPositionList.addAll(mAllPositionList);
        }else{
            for (TbQuantPositionBean bean: mAllPositionList){
                if(!bean.isNoPosition()){
                    mShowPositionList.add(bean);
                }
            }
        }
        mPositionAdapter.setPositionData(mShowPositionList);
        // The next poll is timed 3 s after each reply, so the rate follows how fast replies come
        // back rather than a fixed clock.
        mHandler.removeCallbacksAndMessages(null);
        if (mSupportVisible) {
            mHandler.sendEmptyMessageDelayed(REFRESH_POSITION_DATA, 3000);
        }
    }

    /**
     * Applies the dialog's choice: saves the flag, rebuilds the index list, shows progress and
     * polls at once. The progress bar is hidden again in handlerPositionListResult.
     */
    private void filterPositionResult(boolean close) {
        showClose = close;
        mSelectedIndexes.clear();
        for (TbQuantAccountBean bean : mAccountBeans) {
            if (bean.isSelected()) {
                mSelectedIndexes.add(bean.getIndex());
            }
        }
        showProgressBar();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Only replies coded "Position" with a contract bean act, and they act on whatever
        // clickType is current.
        if (result.getCode().equals("Position") && result.getBean() != null) {
            handlerDoMore(result.getBean());
        }
    }

    private void handlerDoMore(ContractBean bean) {
        switch (clickType) {
            case 0:
                // Repeated chart requests within 3 s of a jump are ignored.
                if (turnEnabled) {
                    turnEnabled = false;
                    TBRouter.jumpToKChart(null, bean, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            turnEnabled = true;
                        }
                    }, 3000);
                }
                break;
            case 1:
                // The position's hash code is set as current before the trade order screen opens.
                TradeHashManager.getInstance().setCurrentHashCode(mSelectedPosition.getHashCode());
                start(LeaderTradeOrderFragment.newInstance(pcName, pcId, 1));
                break;
            case 2:
                if (mSelectedPosition == null) {
                    return;
                }
                // Skipped when the sheet is already added; the position bean is passed right after
                // showing it.
                if (makeOrderFragment != null && !makeOrderFragment.isAdded()) {
                    makeOrderFragment.show(_mActivity.getSupportFragmentManager(),
                            SpeedinessMakeOrderFragment.class.getName());
                    makeOrderFragment.setPositionBean(mSelectedPosition);
                }
                break;
            case 4:
                // Saves the contract to the default optional list.
                TBOptionalDataManager.getInstance().saveOptionalChildToDefault(bean);
                break;
        }
    }

    private void positionLongClickedListener(TbQuantPositionBean data) {
        // Stored before the popup is built, because every menu callback reads this row.
        mSelectedPosition = data;
        if (mSelectedPosition == null) {
            return;
        }
        if (mPositionalMorePopupWindow == null) {
            // The popup is created once and its contract is replaced on each long press.
            mPositionalMorePopupWindow = new MonitorPositionalMorePopupWindow(_mActivity, mBinding.rvMonitorPosition, this);
        }
        mPositionalMorePopupWindow.setContractBean(new MonitorMarketCodeBean(mSelectedPosition.getHashCode(), mSelectedPosition.getCodeName(), mSelectedPosition.getCodeExch()));
        mPositionalMorePopupWindow.showAtBottom();
    }

    /**
     * A double click opens the fast order for the row.
     */
    private void doDoubleClick(TbQuantPositionBean data) {
        clickType = 2;
        mSelectedPosition = data;
        requestContractInfo(data.getCodeExch());
    }

    /**
     * Sent with each request and checked in contractResult, so replies to other requesters are
     * dropped.
     */
    private static final String REQUEST_TAG = LeaderTodayPositionFragment.class.getSimpleName();

    private void requestContractInfo(String codeExch) {
        TBCodePropManager.getInstance().requestContractInfo(codeExch, REQUEST_TAG, true);
    }

    /**
     * Header clicks pick the sort column and poll at once. The new order is applied when the reply
     * arrives, not to the rows already shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_type) {
            if (sortType != 0) {
                sortType = 0;
            }
        } else if (id == R.id.tv_account_name) {
            if (sortType != 1) {
                sortType = 1;
            }
        } else if (id == R.id.tv_contract_name) {
            if (sortType != 2) {
                sortType = 2;
            }
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
    }


    /**
     * Each menu callback sets clickType and then asks for contract info on the stored row; the
     * K-line and minute-line items both map to 0 and open the chart.
     */
    @Override
    public void kLineClickedListener() {
        clickType = 0;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void mineLineClickedListener() {
        clickType = 0;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void orderClickedListener() {
        clickType = 1;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void plateClickedListener() {
        clickType = 3;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void addClickedListener() {
        clickType = 4;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    /**
     * Same fast order path as a double click on a row.
     */
    @Override
    public void fastOrderClickedListener() {
        clickType = 2;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    /**
     * Drops a reply when no row is selected, when the tag is another requester's, or when its
     * trade code differs from the row's codeExch.
     */
    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        if(mSelectedPosition == null || !tag.equals(REQUEST_TAG) || !contractBean.getTradeCode().equals(mSelectedPosition.getCodeExch())){
            return;
        }
        handlerDoMore(contractBean);
    }

    /**
     * Undoes the setup: stops polling, unregisters the contract callback and cancels both RxBus
     * subscriptions.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mShowPositionListSubscription, mSearchContractInfoResult);
    }
}
