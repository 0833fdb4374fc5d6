/*
 * Edits the run parameters of one pattern before it is started. The pattern bean comes from the
 * arguments or from setPatternInfo, and a detail request goes out through TBQuantMutualManager.
 * The reply arrives on RxBus as a PatterDetailResult, which fills mAllParamList and a cloned
 * snapshot kept for reset. dataProcessing then splits that list: the trade-side parameter becomes
 * a row of horizontal chips, and the rest feed the editable list, all of them when the params
 * checkbox is ticked and only the required ones otherwise. Edits are written straight into the
 * shared parameter beans, and the detail result and signal count are pushed up to the parent
 * TradePatternChildFutureFragment.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PatternEditAdapter;
import com.garriro.tbleader.adapter.PatternTradeSideAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.PatterEditMenuBean;
import com.garriro.pcmonitor.bean.PatterParamsBean;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.tbleader.model.bean.PatternTradeSideBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.pcmonitor.result.PatterDetailResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.pcmonitor.widget.ListPopupWindow;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @objective:模式运行编辑Fragment
 */
public class PatternEditFragment extends BaseContentFragment {

    TextView tvTradeSide;
    RecyclerView rvTradeDirection;
    LinearLayout llDirection;
    TBMaxHeightRecyclerView rvPatternParams;
    TextView tvRest;
    TextView tvMakeSure;
    TextView tvCancel;
    CheckBox cbParams;
    LinearLayout llMore;
    LinearLayout llSingleTimes;
    EditText editSignalTime;

    /**
     * Bundle key for the pattern. When newInstance gets null the key is absent, so mPatternBean
     * stays null and no detail request is made until setPatternInfo supplies a pattern.
     */
    private static final String ARG_OBJECT = "object";
    private PatternBean mPatternBean;
    private PatternEditAdapter editAdapter;
    private PatternTradeSideAdapter sideAdapter;
    /**
     * Chips for the trade-side choices, one per enum value of tradeSideBean, rebuilt by
     * dataProcessing.
     */
    private List<PatternTradeSideBean> mSideData;
    /**
     * Visible subset of mAllParamList; the same list instance is handed to editAdapter, so it is
     * refilled in place rather than replaced.
     */
    private List<PatterParamsBean> mParamList;
    /**
     * Clones of the parameters as first received, kept apart from the editable beans so reset can
     * restore them.
     */
    private List<PatterParamsBean> mInitiallyList;
    /**
     * The parameter flagged as trade side, held out of mParamList. Chip taps write the chosen name
     * into it, and because it is the same object as in mAllParamList, the choice is visible
     * through getAllParamList.
     */
    private PatterParamsBean tradeSideBean;
    /**
     * All parameters of the latest successful detail result, including the trade-side one.
     */
    private List<PatterParamsBean> mAllParamList;
    private Subscription mPatternResultSubscription;

    public static PatternEditFragment newInstance(PatternBean patternBean) {
        Bundle bundle = new Bundle();
        PatternEditFragment fragment = new PatternEditFragment();
        if (patternBean != null)
            bundle.putParcelable(ARG_OBJECT, patternBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatternBean = getArguments().getParcelable(ARG_OBJECT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_edit, container, false);
        tvTradeSide = view.findViewById(R.id.tv_trade_side);
        rvTradeDirection = view.findViewById(R.id.rv_trade_direction);
        llDirection = view.findViewById(R.id.ll_direction);
        rvPatternParams = view.findViewById(R.id.rv_pattern_params);
        tvRest = view.findViewById(R.id.btn_reset);
        tvMakeSure = view.findViewById(R.id.btn_make_sure);
        tvCancel = view.findViewById(R.id.btn_cancel);
        cbParams = view.findViewById(R.id.cb_params);
        llMore = view.findViewById(R.id.ll_more);
        llSingleTimes = view.findViewById(R.id.ll_single_times);
        editSignalTime = view.findViewById(R.id.edit_signal_time);
        // All three buttons route to onViewClicked, which tells them apart by view id.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        mParamList = new ArrayList<>();
        mAllParamList = new ArrayList<>();
        mSideData = new ArrayList<>();
        mInitiallyList = new ArrayList<>();
        editAdapter = new PatternEditAdapter(mParamList, new PatternEditAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(final PatterParamsBean bean, final int position, RelativeLayout layout) {
                // One menu entry per enum value, marked selected where it equals the current
                // value; e.g. enums A, B, C with value B gives A off, B on, C off.
                ArrayList<PatterEditMenuBean> mData = new ArrayList<>();
                for (String s : bean.getEnums()) {
                    if (s.equals(bean.getValue())) {
                        mData.add(new PatterEditMenuBean(s, true));
                    } else {
                        mData.add(new PatterEditMenuBean(s, false));
                    }
                }
                ListPopupWindow<PatterEditMenuBean> listPopupWindow = new ListPopupWindow<>(_mActivity, layout, mData, new ListPopupWindow.Callback<PatterEditMenuBean>() {
                    @Override
                    public void onPopupWindowItemClicked(PatterEditMenuBean patterEditMenuBean) {
                        // Writes into the bean held by both mParamList and mAllParamList, so the
                        // choice survives refiltering; only the tapped row is redrawn.
                        bean.setValue(patterEditMenuBean.getMenuName());
                        editAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                    }
                });
                listPopupWindow.showAsDown(0, 0);
            }

            @Override
            public void onItemEdited(PatterParamsBean bean, int position) {
                Logger.i(">>>-=", "bean>" + bean.getValue());
            }
        });
        rvPatternParams.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatternParams.setAdapter(editAdapter);

        sideAdapter = new PatternTradeSideAdapter(mSideData, new PatternTradeSideAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatternTradeSideBean bean, int position) {
                // Tapping the chip that is already chosen changes nothing.
                if (bean.isSelected()) {
                    return;
                }
                // Selects the chip whose name matches, clears every other one, and stores the
                // chosen name as the trade-side value.
                for (PatternTradeSideBean patternTradeSideBean : mSideData) {
                    if (patternTradeSideBean.getName().equals(bean.getName())) {
                        patternTradeSideBean.setSelected(true);
                        tradeSideBean.setValue(bean.getName());
                    } else {
                        patternTradeSideBean.setSelected(false);
                    }
                }
                sideAdapter.setListData(mSideData);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTradeDirection.setLayoutManager(linearLayoutManager);
        rvTradeDirection.setAdapter(sideAdapter);
        cbParams.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches refilter because dataProcessing reads cbParams.isChecked to decide
                // whether optional parameters are listed.
                if (b) {
                    llMore.setVisibility(View.VISIBLE);
                    dataProcessing(mAllParamList);
                } else {
                    llMore.setVisibility(View.GONE);
                    dataProcessing(mAllParamList);
                }
            }
        });
        editSignalTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored. Non-numeric or out-of-int-range input throws
                // NumberFormatException, which is caught here, so the parent keeps its previous
                // count.
                if (!TextUtils.isEmpty(editSignalTime.getText())) {
                    try {
                        int value = Integer.parseInt(editSignalTime.getText().toString());
                        ((TradePatternChildFutureFragment) getParentFragment()).setOpenSignalTimes(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The subscription is in place before getPatternDetailInfo issues the request, and it
        // lasts until onDestroyView.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatterDetailResult.class).subscribe(
                result ->
                        handlePatternInfoResult(result)
        );
        getPatternDetailInfo();
    }

    /**
     * Returns the live list, not a copy, so it reflects the chip and menu edits made here.
     */
    public List<PatterParamsBean> getAllParamList() {
        return mAllParamList;
    }

    /**
     * Swaps the pattern and requests its details again; the screen refreshes when the result
     * arrives through the bus.
     */
    public void setPatternInfo(PatternBean patternBean) {
        mPatternBean = patternBean;
        getPatternDetailInfo();
    }

    private void getPatternDetailInfo() {
        if (mPatternBean != null) {
            TBQuantMutualManager.getInstance().getPatternModelInfo(mPatternBean);
        }
    }

    private void handlePatternInfoResult(PatterDetailResult result) {
        // An empty error message means success. Otherwise only a toast is shown and the current
        // parameters stay as they are.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            ((TradePatternChildFutureFragment) getParentFragment()).setPatterInfoResult(result);
            mAllParamList.clear();
            mAllParamList.addAll(result.getParamList());
            mInitiallyList.clear();
            // The signal-times row is shown only when the count is required and the data source is
            // enabled.
            if (result.getSignalOpenTimesIsMust() && result.getEnableDataSource()) {
                llSingleTimes.setVisibility(View.VISIBLE);
            } else {
                llSingleTimes.setVisibility(View.GONE);
            }
            // Setting the text fires the watcher, which passes the same count back to the parent.
            editSignalTime.setText(result.getSignalOpenTimes() + "");
            try {
                // Each parameter is cloned so that later edits to mAllParamList do not reach the
                // reset snapshot.
                for (PatterParamsBean patterParamsBean : mAllParamList) {
                    mInitiallyList.add(patterParamsBean.clone());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            dataProcessing(mAllParamList);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Rebuilds the visible list from allParamList. For example, take a trade-side parameter S, a
     * required A and an optional B: the list is A alone when the box is unchecked and A, B when
     * checked, while S always goes to the chip row. If several parameters are flagged as trade
     * side, the last one is kept.
     */
    private void dataProcessing(List<PatterParamsBean> allParamList) {
        mParamList.clear();
        // Cleared first so that a list without a trade-side parameter hides the direction row.
        this.tradeSideBean = null;
        for (PatterParamsBean patterParamsBean : allParamList) {
            if (patterParamsBean.getIsTradeSide()) {
                this.tradeSideBean = patterParamsBean;
                continue;
            }
            if (cbParams.isChecked()) {
                mParamList.add(patterParamsBean);
            } else {
                if (patterParamsBean.getIsMust()) {
                    mParamList.add(patterParamsBean);
                }
            }
        }
        if (tradeSideBean != null) {
            llDirection.setVisibility(View.VISIBLE);
            tvTradeSide.setText(tradeSideBean.getDesc());
            mSideData.clear();
            for (String s : tradeSideBean.getEnums()) {
                if (s.equals(tradeSideBean.getValue())) {
                    mSideData.add(new PatternTradeSideBean(s, true));
                } else {
                    mSideData.add(new PatternTradeSideBean(s, false));
                }
            }
            sideAdapter.setListData(mSideData);
        } else {
            llDirection.setVisibility(View.GONE);
        }
        editAdapter.setListData(mParamList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery once the views are gone, so later results no longer reach these
        // widgets.
        RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                Logger.i(">>>-=", "cancel");
                break;
            case R.id.btn_make_sure:
                // Unchecking fires the checkbox listener, which hides the extra section and drops
                // the optional parameters from the list. Nothing happens if the box is already
                // unchecked.
                cbParams.setChecked(false);
                break;
            case R.id.btn_reset:
                // Restores fresh clones of the snapshot, so mInitiallyList itself stays unedited
                // and reset can be used again.
                mAllParamList.clear();
                try {
                    for (PatterParamsBean patterParamsBean : mInitiallyList) {
                        mAllParamList.add(patterParamsBean.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                dataProcessing(mAllParamList);
                break;
        }
    }
}
