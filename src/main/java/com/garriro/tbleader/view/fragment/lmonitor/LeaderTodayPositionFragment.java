/*
 * Shows the day's positions for the selected trading accounts and acts on a chosen position. Once
 * the fragment is visible, a Handler message asks TBQuantMutualManager for the positions, and the
 * answer arrives later on RxBus as a PositionListResult. handlerPositionListResult then sorts the
 * rows by sortType and drops closed positions unless showClose is set. It hands the rows to the
 * adapter and, while the fragment is still visible, schedules the next fetch 3 s later. Taps,
 * double taps and popup-menu items first set clickType and mSelectedPosition, then resolve the
 * contract. That happens at once from the cache, or through a message whose reply arrives as a
 * SearchContractInfoResult, and handlerDoMore finally acts on whatever clickType holds at that
 * moment.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderPositionDataAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderTodayPositionBinding;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PositionListResult;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbleader.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbleader.view.dialog.LeaderPositionFilterDialog;
import com.garriro.tbleader.view.dialog.SpeedinessMakeOrderFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.widget.MonitorPositionalMorePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * The class implements the popup's item listener, so each menu action in the long-press popup
 * calls back into this fragment and reuses the same contract lookup path as a tap.
 */
public class LeaderTodayPositionFragment extends BaseBackFragment implements View.OnClickListener,
        MonitorPositionalMorePopupWindow.IPopupWindowItemClickedListener {
    private static final String TAG = "monitor>>";
    private FragmentLeaderTodayPositionBinding mBinding;
    private LeaderPositionDataAdapter mPositionAdapter;
    /**
     * Holds the full sorted result of the latest fetch, including closed positions; it is cleared
     * and refilled on every result.
     */
    private List<TbQuantPositionBean> mAllPositionList;
    /**
     * The rows actually shown, which is the filtered subset of mAllPositionList; the click
     * handlers index this list by adapter position, so it must match what the adapter displays.
     */
    private List<TbQuantPositionBean> mShowPositionList;
    private List<TbQuantAccountBean> mAccountBeans;
    private MonitorPositionalMorePopupWindow mPositionalMorePopupWindow;
    /**
     * Set by a long press or a double click; the popup callbacks and handlerDoMore read it later,
     * so it keeps the last position touched.
     */
    private TbQuantPositionBean mSelectedPosition;
    private LeaderPositionFilterDialog mFilterDialog;
    /**
     * Account indexes sent with every position request; it starts empty and is only filled by
     * filterPositionResult from the accounts marked selected.
     */
    private List<Long> mSelectedIndexes;
    private Subscription mShowPositionListSubscription, mSearchContractInfoResult;
    private AddOptionalDialogFragment dialogFragment;
    private SpeedinessMakeOrderFragment makeOrderFragment;
    /**
     * When true, rows whose isNoPosition() is true are also shown; the value is persisted under
     * "positionClose" and restored in initView.
     */
    private boolean showClose;
    /**
     * Gates rescheduling: a result that arrives after onSupportInvisible does not start another
     * poll.
     */
    private boolean mSupportVisible;
    private int sortType;//0 type 1 account 2 name
    private int clickType = -1;//0 kline 1 order 2 fast order 3 plate 4 add optional


    private static final int REFRESH_POSITION_DATA = 0x2343;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Each REFRESH_POSITION_DATA message causes exactly one fetch, and the loop only
     * continues because handlerPositionListResult posts the next message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_POSITION_DATA:
                    // Nothing is returned here; the positions come back asynchronously as a
                    // PositionListResult on RxBus.
                    TBQuantMutualManager.getTBQuantInstance().getPositionList(mSelectedIndexes);
                    break;
            }
        }
    };

    /**
     * The list must really be an ArrayList, since the cast throws ClassCastException for any other
     * List implementation.
     */
    public static LeaderTodayPositionFragment newInstance(List<TbQuantAccountBean> list) {
        Bundle args = new Bundle();
        LeaderTodayPositionFragment fragment = new LeaderTodayPositionFragment();
        ArrayList<TbQuantAccountBean> accountBeans = (ArrayList<TbQuantAccountBean>) list;
        args.putParcelableArrayList("object_list", accountBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        assert args != null;
        // filterPositionResult later reads isSelected() on these same account objects to decide
        // which accounts to query.
        mAccountBeans = args.getParcelableArrayList("object_list");
        Logger.i(TAG, "account>>" + mAccountBeans.size());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderTodayPositionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog is built once and reused. Its callback saves the closed-position choice
        // first, so the choice survives a restart, and then refetches with the new account
        // selection.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderPositionFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderPositionFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean isShowClose) {
                    Logger.i(TAG, "isShowClose > " + isShowClose);
                    SharedPreferenceHelper.putBoolean("positionClose", isShowClose);
                    filterPositionResult(isShowClose);
                }
            });
        }
        // The isAdded() check keeps a second tap from showing the dialog twice; the account list
        // is passed to it after show().
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }
    }

    @Override
    protected void initView() {
        mShowPositionList = new ArrayList<>();
        mAllPositionList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        setTitle("当日持仓");
        showClose = SharedPreferenceHelper.getBoolean("positionClose");
        mPositionAdapter = new LeaderPositionDataAdapter(mAllPositionList);
        mBinding.rvMonitorPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMonitorPosition.setAdapter(mPositionAdapter);
        mBinding.rvMonitorPosition.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvMonitorPosition.setHasFixedSize(true);
        mBinding.rvMonitorPosition.setNestedScrollingEnabled(false);
        // Each gesture looks up the row in mShowPositionList by adapter position, so the shown
        // list and the adapter contents must stay in step.
        mBinding.rvMonitorPosition.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorPosition) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A single tap always means open the K-line, so clickType 0 is set before the
                // lookup that handlerDoMore will read.
                clickType = 0;
                requestContractInfo(mShowPositionList.get(vh.getAdapterPosition()).getCodeExch());
            }

            @Override
            public void onItemLongClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh) {
                positionLongClickedListener(mShowPositionList.get(vh.getAdapterPosition()));
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                doDoubleClick(mShowPositionList.get(vh.getAdapterPosition()));
            }
        });
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);

        // Created once and reused for every fast order. handlerDoMore shows it only if it is not
        // already added, so repeated double taps do not stack dialogs.
        makeOrderFragment = SpeedinessMakeOrderFragment.newInstance();
        makeOrderFragment.setSpeedinessCallBack(new SpeedinessMakeOrderFragment.SpeedinessCallBack() {
            @Override
            public void isVisible() {

            }
        });
        // Both subscriptions stay active until onDestroyView, so results can arrive while the
        // fragment is invisible; mSupportVisible keeps such late results from restarting the poll.
        mShowPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(result -> handlerPositionListResult(result));
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mSupportVisible = true;
        // The first fetch after becoming visible runs 80 ms later rather than at once.
        mHandler.sendEmptyMessageDelayed(REFRESH_POSITION_DATA, 80);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mSupportVisible = false;
        // Removing the pending message stops the loop; a response already in flight is still shown
        // but does not reschedule, because mSupportVisible is now false.
        mHandler.removeMessages(REFRESH_POSITION_DATA);
    }

    private void handlerPositionListResult(PositionListResult result) {
        // Both lists are cleared before the error check, so an error result leaves the screen
        // empty instead of showing stale rows.
        mShowPositionList.clear();
        mAllPositionList.clear();
        hideProgressBar();
        Logger.i(TAG, "获取持仓信息成功");
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            mAllPositionList.addAll(result.getPositionList());
            if (mAllPositionList.size() > 0) {
                mBinding.layoutEmpty.llEmptyView.setVisibility(View.GONE);
            } else {
                mBinding.layoutEmpty.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.layoutEmpty.tvEmpty.setText("无持仓信息");
            }
            // Sorting happens before filtering, on the full list. Case 0 orders by code type with
            // a subtraction comparator: for types 3 and 1 it returns 2, which is positive, so the
            // type-1 row comes first. Collections.sort is stable, so rows with equal keys keep the
            // server's order.
            switch (sortType) {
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
            }
            // For example, with three rows where one has isNoPosition() true, showClose false
            // shows two rows and showClose true shows all three.
            if (showClose) {
                mShowPositionList.addAll(mAllPositionList);
            } else {
                for (TbQuantPositionBean bean : mAllPositionList) {
                    if (!bean.isNoPosition()) {
                        mShowPositionList.add(bean);
                    }
                }
            }
            mPositionAdapter.setPositionData(mShowPositionList);
            // This reschedule keeps the poll loop going while the screen is visible.
            if (mSupportVisible) {
                mHandler.sendEmptyMessageDelayed(REFRESH_POSITION_DATA, 3000);
            }
        } else {
            // On error the adapter gets the now-empty list and a toast shows the message; no next
            // poll is scheduled, so polling resumes only on a visibility, filter or sort change.
            mPositionAdapter.setPositionData(mShowPositionList);
            TBToast.show(result.ErrorMsg);
        }
    }

    /**
     * Applies the filter dialog's choice: it stores the flag, rebuilds the account indexes from
     * the selected accounts and fetches at once. The progress bar stays up until the next
     * PositionListResult hides it.
     */
    private void filterPositionResult(boolean isShow) {
        showClose = isShow;
        mSelectedIndexes.clear();
        for (TbQuantAccountBean accountBean : mAccountBeans) {
            if (accountBean.isSelected()) {
                mSelectedIndexes.add(accountBean.getIndex());
            }
        }
        showProgressBar();
        // Dropping any queued refresh before sending a new one keeps a single poll chain instead
        // of two parallel ones.
        mHandler.removeMessages(REFRESH_POSITION_DATA);
        mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Replies are handled only when their code is "Position", the same value
        // requestContractInfo puts under "codes". A reply without a bean is ignored.
        if (result.getCode().equals("Position") && result.getBean() != null) {
            handlerDoMore(result.getBean());
        }
    }

    /**
     * Acts on the resolved contract according to clickType. clickType is not reset afterwards, so
     * any later "Position" reply is handled with the last action chosen.
     */
    private void handlerDoMore(ContractBean bean) {
        switch (clickType) {
            case 0://Kline
                Intent intent = new Intent(_mActivity, ContractKLineActivity.class);
                intent.putExtra("object", bean);
                intent.putParcelableArrayListExtra("object_list", new ArrayList<>());
                _mActivity.startActivity(intent);
                break;
            case 1://order
                // The order screen is opened for mSelectedPosition's code rather than for the
                // contract bean that was passed in.
                start(LeaderTradeOrderFragment.newInstance(mSelectedPosition.getCodeExch()));
                break;
            case 2://fast order
                // Fast order needs the selected position, because the order dialog is filled from
                // it and not from the contract.
                if (mSelectedPosition == null) {
                    return;
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ImmediatelyOrderEvent");
                if (makeOrderFragment != null && !makeOrderFragment.isAdded()) {
                    makeOrderFragment.show(_mActivity.getSupportFragmentManager(),
                            SpeedinessMakeOrderFragment.class.getName());
                    makeOrderFragment.setPositionBean(mSelectedPosition);
                }
                break;
            case 3://plate
                TBToast.show(ResourceUtils.getString(R.string.function_not_available));
                break;
            case 4://optional
                addToOptional(bean);
                break;
        }
    }

    /**
     * Remembers the pressed row, builds the popup once, anchored on the list, and shows it with
     * that row's hash code, name and exchange code. A null row returns before anything is shown.
     */
    private void positionLongClickedListener(TbQuantPositionBean position) {
        mSelectedPosition = position;
        if (mSelectedPosition == null) {
            return;
        }
        if (mPositionalMorePopupWindow == null) {
            mPositionalMorePopupWindow = new MonitorPositionalMorePopupWindow(_mActivity, mBinding.rvMonitorPosition, this);
        }
        mPositionalMorePopupWindow.setContractBean(new MarketCodeBean(String.valueOf(mSelectedPosition.getHashCode()),
                mSelectedPosition.getCodeName(), mSelectedPosition.getCodeExch()));
        mPositionalMorePopupWindow.showAtBottom();
    }

    /**
     * A double tap means fast order: clickType 2 and mSelectedPosition must both be set before the
     * lookup, since handlerDoMore reads them on either the cached or the asynchronous path.
     */
    private void doDoubleClick(TbQuantPositionBean bean) {
        clickType = 2;
        mSelectedPosition = bean;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    /**
     * Empty codes are ignored. A contract found in the local cache is handled at once. Otherwise
     * message MSG_PB_GET_CODE_PROP_SNAP asks for it, and the answer comes back later as a
     * SearchContractInfoResult. clickType must already be set, because handlerDoMore reads it on
     * either path.
     */
    private void requestContractInfo(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractByCode(code);
        if (contractBean != null) {
            handlerDoMore(contractBean);
        } else {
            List<String> codes = new ArrayList<>();
            codes.add(code);
            Map<String, Object> map = new HashMap<>();
            map.put("codes", "Position");
            map.put("tgt", codes);
            map.put("booleanTag", true);
            map.put("INTENT_KEYflag", 1);
            map.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性17");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
        }
    }

    /**
     * Wraps the single contract in a list for the add-to-optional dialog. Its cancel and submit
     * callbacks do nothing here; only newAddGroup acts, by opening the group-creation dialog with
     * the same contracts.
     */
    private void addToOptional(ContractBean bean) {
        if (bean == null) {
            return;
        }
        List<ContractBean> beanList = new ArrayList<>();
        beanList.add(bean);
        dialogFragment = AddOptionalDialogFragment.newListInstance(beanList, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void submit(List<ContractBean> list) {
            }

            @Override
            public void newAddGroup(List<ContractBean> list) {
                AddOptionalGroupDialogFragment fragment = AddOptionalGroupDialogFragment.newListInstance(null, list);
                fragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
                fragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void submit(String s, String s1, boolean b) {
                    }
                });
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalDialogFragment");
    }

    /**
     * Only switches the sort column. The lists are not re-sorted locally: the new order shows up
     * when the refetched result passes through handlerPositionListResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_name:
                if (sortType != 1) {
                    sortType = 1;
                }
                break;
            case R.id.tv_type:
                if (sortType != 0) {
                    sortType = 0;
                }
                break;
            case R.id.tv_contract_name:
                if (sortType != 2) {
                    sortType = 2;
                }
                break;
        }
        // The refetch runs at once, and removing the queued message first keeps a single poll
        // chain.
        mHandler.removeMessages(REFRESH_POSITION_DATA);
        mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
    }


    /**
     * The popup callbacks all follow the same pattern: set clickType, then look up the
     * long-pressed position's contract.
     */
    @Override
    public void kLineClickedListener() {
        clickType = 0;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    /**
     * This popup item leads to the same K-line action as the K-line item, since both set clickType
     * 0.
     */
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

    @Override
    public void fastOrderClickedListener() {
        clickType = 2;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both RxBus subscriptions end with the view. The poll was already stopped in
        // onSupportInvisible by removing the pending refresh message.
        RxBus.getInstance().UnSubscribe(mShowPositionListSubscription, mSearchContractInfoResult);
    }
}
