/*
 * Shows an option quote board with call rows on one side, put rows on the other and a strike list
 * between them, all sorted by strike from high to low. A TTypePriceControl must be attached before
 * initView, because the column titles are read from it. The control then delivers contract lists
 * through onLoadOptionFinished and per-row tick notices through onOptionTickResult, which become
 * main-thread row refreshes. Ticks of the tag contract given to setTagContractTick mark the strike
 * nearest the last price, classify every row against it and scroll it into view. The two tables
 * scroll horizontally as mirror images, driven from whichever side the touch started on.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnTableTitleClickListener;
import com.garriro.common.recycler.tb.callback.OnXScrollListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.CustomizeLineLayout;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TickField;
import com.garriro.manager.TBCodePropManager;
import com.garriro.market.R;
import com.garriro.market.adapter.TExercisableAdapter;
import com.garriro.market.adapter.TPriceAdapter;
import com.garriro.market.callback.IOptionControlListener;
import com.garriro.market.databinding.FragmentTTypePriceChildBinding;
import com.garriro.market.manager.TBMarketHttpManager;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TTypePriceChildFragment extends BaseContentFragment implements OnTableScrollStateListener, OnTableTitleClickListener, View.OnClickListener, IOptionControlListener {

    private static final String TAG = "child tPrice>>";

    private FragmentTTypePriceChildBinding mBinding;
    private TTypePriceControl mControl;
    /**
     * Replaced wholesale by onLoadOptionFinished. The call, put and strike views all index rows by
     * position in these lists, so the two lists are expected to line up row for row by strike.
     */
    private List<ContractBean> mCallMembers;
    private List<ContractBean> mPutMembers;
    private List<TableTitleBean> putTabData;
    private List<TableTitleBean> callTabData;
    private TExercisableAdapter exercisableAdapter;
    private TPriceAdapter mCallAdapter;
    private TPriceAdapter mPutAdapter;
    private TickField tgtTick;
    /**
     * Latest vertical offset of the outer scroll view, compared against needScroll to pick the
     * scroll hint icon.
     */
    private int mScrollY;
    /**
     * Target vertical offset for the nearest-strike row. It stays 0 until scrollYToShowClose
     * computes it for an index above 5.
     */
    private int needScroll;
    /**
     * Row index of the strike nearest the tag contract's last price. It is -1 until the first
     * marking.
     */
    private int closeIndex = -1;
    /**
     * Set once a marking succeeds, so later ticks skip the search. setTagContractChanged clears
     * it.
     */
    private boolean toCloseIsFind;
    private boolean callIsClose;
    private boolean putIsClose;
    /**
     * True when the current touch began on the right part of the content layout. This decides
     * which table drives the horizontal mirroring.
     */
    private boolean isFromRight;
    /**
     * Horizontal span used to mirror the two tables, equal to (columns - 2) * 72dp. For example, 8
     * columns at density 3 give 6 * 216 = 1296 px.
     */
    private int totalWidth;

    private final static int UPDATE_PUT_POSITION_TICK = 1559;
    private final static int UPDATE_CALL_POSITION_TICK = 1569;
    /**
     * Bound to the main looper so adapter notifications requested from onOptionTickResult run on
     * the UI thread whatever thread reports the tick. msg.arg1 carries the row index to redraw.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CALL_POSITION_TICK:
                    int callPosition = msg.arg1;
                    mCallAdapter.notifyItemChanged(callPosition);
                    break;
                case UPDATE_PUT_POSITION_TICK:
                    int putPosition = msg.arg1;
                    mPutAdapter.notifyItemChanged(putPosition);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTTypePriceChildBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mCallMembers = new ArrayList<>();
        mPutMembers = new ArrayList<>();
        // The strike list starts on this empty list. After data loads, it is fed the new call list
        // through setTExercisableData rather than through this reference.
        exercisableAdapter = new TExercisableAdapter(mCallMembers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvExercisable.setAdapter(exercisableAdapter);
        mBinding.rvExercisable.setLayoutManager(layoutManager);
        mBinding.rvExercisable.setNestedScrollingEnabled(false);
        // putTabData is used without a null check by the title builders and width sums below, so
        // setTTypePriceControl has to be called before initView.
        if (mControl != null) {
            putTabData = mControl.getTabData();
        }

        mBinding.CallTableScrollView.bindRecyclerView(mBinding.CallTableRecyclerView, this);
        mBinding.CallTableRecyclerView.setLinkageHeader(mBinding.CallTableScrollView);
        mBinding.CallTableScrollView.setIsHeader(true);
        this.mBinding.CallTableScrollView.setOnTableTitleClickListener(this);
        mCallAdapter = new TPriceAdapter(R.layout.item_t_type_price, new TPriceAdapter.IAdapterListener() {
            @Override
            public void onItemClicked(ContractBean contract) {
                toContractKLine(contract);
            }
        });
        this.mBinding.CallTableRecyclerView.setAdapter(mCallAdapter);
        // With no item animator, the frequent single-row notifyItemChanged calls redraw in place
        // without cross-fade flicker.
        mBinding.CallTableRecyclerView.setItemAnimator(null);
        mBinding.CallTableRecyclerView.setNestedScrollingEnabled(false);
        updateCallTableTitleView();

        mBinding.PutTableScrollView.bindRecyclerView(mBinding.PutTableRecyclerView, this);
        mBinding.PutTableRecyclerView.setLinkageHeader(mBinding.PutTableScrollView);
        mBinding.PutTableScrollView.setIsHeader(true);
        this.mBinding.PutTableScrollView.setOnTableTitleClickListener(this);
        mPutAdapter = new TPriceAdapter(R.layout.item_t_type_price, new TPriceAdapter.IAdapterListener() {
            @Override
            public void onItemClicked(ContractBean contract) {
                toContractKLine(contract);
            }
        });
        this.mBinding.PutTableRecyclerView.setAdapter(mPutAdapter);
        mBinding.PutTableRecyclerView.setItemAnimator(null);
        mBinding.PutTableRecyclerView.setNestedScrollingEnabled(false);
        updatePutTableTitleView();

        // Hides the scroll hint within 50 px of needScroll. Otherwise it shows an up arrow when
        // the view is below the target and a down arrow when above. For example, with needScroll
        // 432 and scrollY 600, the up icon is shown.
        mBinding.sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollY = scrollY;
                if (Math.abs(mScrollY - needScroll) < 50) {
                    mBinding.imgScroll.setVisibility(View.GONE);
                } else {
                    mBinding.imgScroll.setVisibility(View.VISIBLE);
                    if (mScrollY > needScroll) {
                        mBinding.imgScroll.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_scroll_up));
                    } else {
                        mBinding.imgScroll.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_scroll_down));
                    }
                }
            }
        });

        mBinding.tvCallOption.setOnClickListener(this);
        mBinding.imgCallOption.setOnClickListener(this);
        mBinding.imgScroll.setOnClickListener(this);
        mBinding.tvPutOption.setOnClickListener(this);
        mBinding.imgPutOption.setOnClickListener(this);

        // The call header starts scrolled to the full span, so its columns nearest the strike
        // column are visible, mirroring the put table at offset 0.
        totalWidth = (putTabData.size() - 2) * DensityUtils.dp2px(_mActivity, 72.0F);
        int half = (putTabData.size() - 2) * DensityUtils.dp2px(_mActivity, 72.0F);
        mBinding.CallTableScrollView.scrollAllViews(half);
        mBinding.CallTableRecyclerView.setXRecordListener(callScrollListener);
        mBinding.PutTableRecyclerView.setXRecordListener(putScrollListener);
        // Records where each touch began, so only the touched table's scroll is forwarded to the
        // other one.
        mBinding.llContent.setTouchRightListener(new CustomizeLineLayout.ParentViewIsTouchRightListener() {
            @Override
            public void isTouchRight(boolean isTouch) {
                isFromRight = isTouch;
            }
        });
        // Starts a category list request on the shared HTTP manager. Its result does not come back
        // through this fragment's code.
        TBMarketHttpManager.getInstance().getCategoryList();
    }

    /**
     * When the call table is being dragged, it places the put table at the mirrored offset
     * totalWidth - dis. For example, with totalWidth 1296 and dis 1000, the put table goes to 296.
     */
    private final OnXScrollListener callScrollListener = new OnXScrollListener() {
        @Override
        public void onXRecord(int dis) {
            if (!isFromRight) {
                mBinding.PutTableScrollView.scrollAllViews(totalWidth - dis);
            }
        }
    };

    /**
     * The reverse of callScrollListener. It acts only for right-side touches, so the two listeners
     * do not feed each other.
     */
    private final OnXScrollListener putScrollListener = new OnXScrollListener() {
        @Override
        public void onXRecord(int dis) {
            if (isFromRight) {
                mBinding.CallTableScrollView.scrollAllViews(totalWidth - dis);
            }
        }
    };
    /**
     * Registers this fragment as the control's option listener, so data and tick callbacks start
     * arriving here.
     */
    public void setTTypePriceControl(TTypePriceControl control) {
        this.mControl = control;
        this.mControl.setOptionListener(this);
    }

    /**
     * call、put行情预览
     */
    private void toContractKLine(ContractBean contractBean) {
        // The chart screen is given the tapped contract both directly and as a one-item cache
        // entry.
        List<ContractBean> beans = new ArrayList<>();
        beans.add(contractBean);
        TBCodePropManager.getInstance().saveContractCache(beans);
        TBRouter.jumpToKChart(null, contractBean, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The put-side label toggles the call half: it flips callIsClose, swaps the arrow and
        // hides or shows the call title bar, header and rows together.
        if (id == R.id.tvPutOption || id == R.id.imgPutOption) {
            callIsClose = !callIsClose;
            mBinding.imgPutOption.setImageDrawable(callIsClose ? ResourceUtils.getDrawable(R.drawable.forward_right_black) : ResourceUtils.getDrawable(R.drawable.forward_left_black));
            mBinding.rlCallOption.setVisibility(callIsClose ? View.GONE : View.VISIBLE);
            mBinding.CallTableScrollView.setVisibility(callIsClose ? View.GONE: View.VISIBLE);
            mBinding.CallTableRecyclerView.setVisibility(callIsClose ? View.GONE: View.VISIBLE);
        } else if (id == R.id.tvCallOption || id == R.id.imgCallOption) {
            putIsClose = !putIsClose;
            int half = DensityUtils.dp2px(_mActivity, 72.0F);
            if (putIsClose) {
                mBinding.CallTableScrollView.scrollAllViews(totalWidth - half * 2);
            } else {
                mBinding.PutTableScrollView.scrollAllViews(half * 2);
            }
            mBinding.rlPutOption.setVisibility(putIsClose ? View.GONE : View.VISIBLE);
            mBinding.imgCallOption.setImageDrawable(putIsClose ? ResourceUtils.getDrawable(R.drawable.forward_left_black) : ResourceUtils.getDrawable(R.drawable.forward_right_black));
            mBinding.PutTableScrollView.setVisibility(putIsClose ? View.GONE : View.VISIBLE);
            mBinding.PutTableRecyclerView.setVisibility(putIsClose ? View.GONE: View.VISIBLE);
        } else if (id == R.id.imgScroll) {
            scrollYToShowClose();
        }
    }

    @Override
    public void onContentScrollState(TableScrollView.ScrollType state) {

    }

    @Override
    public void onTitleClicked(int position) {

    }

    public void setTagContractChanged() {
        toCloseIsFind = false;
    }

    public void setTagContractTick(TickField tgtTick) {
        this.tgtTick = tgtTick;
        // It skips the search when there are no rows yet, when a marking already exists for the
        // current tag contract, or when the tick belongs to a different contract than the tag
        // contract.
        if (mCallMembers.isEmpty() || toCloseIsFind || mControl.getTagContract().getId() != this.tgtTick.getHashId()) {
            return;
        }
        int count = mCallMembers.size();
        // This is a linear scan for the minimum |last - strike|. The strict < keeps the earliest
        // row on ties. For example, with strikes 3.0, 2.9, 2.8 and last 2.87, the gaps are 0.13,
        // 0.03, 0.07, so closeIndex becomes 1.
        double temp = Math.abs(this.tgtTick.getLast() - mCallMembers.get(0).getStrikePrice());
        closeIndex = 0;
        for (int i = 0; i < count; i++) {
            double temp2 = Math.abs(this.tgtTick.getLast() - mCallMembers.get(i).getStrikePrice());
            if (temp2 < temp) {
                temp = temp2;
                closeIndex = i;
            }
        }

        // closeIndex starts at row 0 on every marking, so row 0 is kept when no later row beats it.
        if (closeIndex >= 0) {
            for (int i = 0; i < count; i++) {
                // Exactly one call row is checked, and all others are cleared, so a previous
                // marking does not linger.
                mCallMembers.get(i).setChecked(closeIndex == i);
            }
            // type 0 marks the strike closest to the last price
            int callCount = mCallMembers.size();
            int putCount = mPutMembers.size();
            // Calls sorted from high to low: rows above the nearest strike (higher strikes) get
            // type 1 and rows below get type 2. Puts use the opposite mapping by the same index.
            for (int i = 0; i < callCount; i++) {
                if (i < closeIndex) {
                    mCallMembers.get(i).setOptionPriceType(1);
                } else if (i == closeIndex) {
                    mCallMembers.get(i).setOptionPriceType(0);
                } else {
                    mCallMembers.get(i).setOptionPriceType(2);
                }
            }
            for (int i = 0; i < putCount; i++) {
                if (i < closeIndex) {
                    mPutMembers.get(i).setOptionPriceType(2);
                } else if (i == closeIndex) {
                    mPutMembers.get(i).setOptionPriceType(0);
                } else {
                    mPutMembers.get(i).setOptionPriceType(1);
                }
            }
            exercisableAdapter.setTExercisableData(mCallMembers);
            scrollYToShowClose();
        } else {
            return;
        }
        // Reached only after a marking, so later ticks are ignored until setTagContractChanged
        // resets the flag.
        toCloseIsFind = true;
    }

    /**
     * Pushes freshly loaded lists to the strike list and the two price tables.
     */
    private void update() {
        exercisableAdapter.setTExercisableData(mCallMembers);
        setViewData();
    }

    private void scrollYToShowClose() {
        // Only indexes above 5 cause a scroll, of (closeIndex - 5) rows of 48dp each. For example,
        // an index of 8 gives 144dp, or 432 px at density 3. Smaller indexes leave needScroll
        // unchanged.
        if (closeIndex > 5) {
            needScroll = DensityUtils.dp2px(_mActivity, (closeIndex - 5) * 48);
            mBinding.sv.scrollTo(0, needScroll);
        }
    }

    private void updateCallTableTitleView() {
        if (mBinding == null) {
            return;
        }
        // The call titles are a reversed copy of the put titles, so the two tables mirror each
        // other around the strike column.
        callTabData = new ArrayList<>();
        callTabData.addAll(putTabData);
        // The header is rebuilt from scratch each time, one title view per column.
        Collections.reverse(callTabData);
        mBinding.CallTableScrollView.removeAllViews();
        for (TableTitleBean model : callTabData) {
            TPriceTableTitleView titleView = new TPriceTableTitleView(_mActivity);
            titleView.setTextViewContent(model.getName());
            titleView.setSortType(model.getSortType());
            titleView.setCanSortAble(model.getCanSort());
            mBinding.CallTableScrollView.addView(titleView);
        }
    }

    private void updatePutTableTitleView() {
        if (mBinding == null) {
            return;
        }
        mBinding.PutTableScrollView.removeAllViews();
        for (TableTitleBean model : putTabData) {
            TPriceTableTitleView titleView = new TPriceTableTitleView(_mActivity);
            titleView.setTextViewContent(model.getName());
            titleView.setSortType(model.getSortType());
            titleView.setCanSortAble(model.getCanSort());
            mBinding.PutTableScrollView.addView(titleView);
        }
    }

    private void setViewData() {
        // An empty call list leaves both tables untouched, even if put rows exist.
        if (mCallMembers.isEmpty()) {
            Logger.i(TAG, "mCallMembers is empty");
            return;
        }
        for (ContractBean item : mCallMembers) {
            List<TableContentBean> contentBeans = new ArrayList<>();
            // Each row gets one "-" placeholder cell per column until ticks fill it. Put rows are
            // also sized by callTabData, which has the same length as putTabData.
            int size = callTabData.size();
            for (int i = 0; i < size; i++) {
                contentBeans.add(new TableContentBean("-", 0.0, 3));
            }
            item.setTickMode(contentBeans);
        }
        for (ContractBean item : mPutMembers) {
            List<TableContentBean> contentBeans = new ArrayList<>();
            int size = callTabData.size();
            for (int i = 0; i < size; i++) {
                contentBeans.add(new TableContentBean("-", 0.0, 3));
            }
            item.setTickMode(contentBeans);
        }
        mCallAdapter.refreshData(mCallMembers);
        mPutAdapter.refreshData(mPutMembers);
    }

    @Override
    public void onLoadOptionFinished(List<ContractBean> callContracts, List<ContractBean> putContracts) {
        // If either side is missing, the whole update is dropped, so call and put lists are always
        // replaced together.
        if (callContracts == null || putContracts == null) {
            Logger.i(TAG, "onLoadOptionFinished data is null");
            return;
        }
        // Both lists are sorted in place, from highest to lowest strike, so row i on each side and
        // in the strike list refers to the same strike.
        callContracts.sort(new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                if (o1.getStrikePrice() > o2.getStrikePrice()) {
                    return -1;
                } else if (o1.getStrikePrice() == o2.getStrikePrice()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        putContracts.sort(new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                if (o1.getStrikePrice() > o2.getStrikePrice()) {
                    return -1;
                } else if (o1.getStrikePrice() == o2.getStrikePrice()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        this.mCallMembers = callContracts;
        this.mPutMembers = putContracts;
        update();
    }

    @Override
    public void onOptionTickResult(boolean isCall, Long idxForUpdate) {
        // Each search covers the whole list of its own side. Only the first matching
        // row is updated.
        if (isCall) {
            // The lookup runs on the calling thread. Only the redraw is posted to the handler,
            // keyed by the row position found.
            for (int i = 0; i < mCallMembers.size(); i++) {
                if (mCallMembers.get(i).getId() == idxForUpdate.longValue()) {
                    Message message = new Message();
                    message.what = UPDATE_CALL_POSITION_TICK;
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                    return;
                }
            }
        } else {
            for (int i = 0; i < mPutMembers.size(); i++) {
                if (mPutMembers.get(i).getId() == idxForUpdate.longValue()) {
                    Message message = new Message();
                    message.what = UPDATE_PUT_POSITION_TICK;
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops pending row refreshes so none reach the adapters after destruction. Clearing
        // mBinding makes the title builders return early.
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
    }
}
