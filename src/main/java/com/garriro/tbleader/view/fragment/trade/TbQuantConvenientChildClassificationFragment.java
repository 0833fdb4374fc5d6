/*
 * Shows position code types in two side-by-side lists, a name column and a data column, filled
 * from PositionCodeTypeResult events on the RxBus. initView subscribes to the bus, builds one row
 * list that it hands to both adapters, and links the two RecyclerViews so that a user scroll on
 * either one moves the other by the same offset. Each event replaces the list contents and pushes
 * them to both adapters. The bus subscription is released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TbCategoryDataAdapter;
import com.garriro.tbleader.adapter.TbSinglePositionTypeNameAdapter;
import com.garriro.tbleader.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PositionCodeTypeResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.HorizontalScrollView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TbQuantConvenientChildClassificationFragment extends BaseContentFragment {

    AutofitTextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    RelativeLayout rlContract;
    HorizontalScrollView scrollviewH;

    /**
     * Rows for both columns. The same instance goes to the name adapter and the data adapter, so
     * row i in one column matches row i in the other.
     */
    private List<TbQuantPositionCodeTypeBean> mAccountList;

    /**
     * Bus subscription created in initView and released in onDestroyView. Without that release,
     * events would still reach this fragment after its views are gone.
     */
    private Subscription mCapitalListSubscription;

    private TbSinglePositionTypeNameAdapter mNameAdapter;

    private TbCategoryDataAdapter mDataAdapter;

    public static TbQuantConvenientChildClassificationFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientChildClassificationFragment fragment = new TbQuantConvenientChildClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view lookups below must match the ids in this layout; a missing id leaves that field
        // null, and initView then fails on it.
        View view = inflater.inflate(R.layout.fragment_convenient_child_classification, container, false);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        return view;
    }

    @Override
    protected void initView() {
        // Every PositionCodeTypeResult posted on the bus goes to handlerCapitalListResult until
        // onDestroyView unsubscribes.
        mCapitalListSubscription = RxBus.getInstance().toObservable(PositionCodeTypeResult.class)
                .subscribe(positionCodeTypeResult -> {
                    handlerCapitalListResult(positionCodeTypeResult);
                });
        mAccountList = new ArrayList<>();
        mNameAdapter = new TbSinglePositionTypeNameAdapter(mAccountList, new TbSinglePositionTypeNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(TbQuantPositionCodeTypeBean tbQuantPositionTypeBean, int position) {

            }
        });
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so only drags and flings are
                // mirrored. rvData.scrollBy leaves rvData idle, so its own listener does not echo
                // the offset back. For example, a 40px drag on the names calls rvData.scrollBy(0,
                // 40) once.
                if (recyclerView.getScrollState() != 0) {
                    try {
                        // Any exception from the mirrored scroll is printed and that step is
                        // dropped; the name list itself keeps scrolling.
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new TbCategoryDataAdapter(mAccountList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same mirroring in the other direction. rvName is null-checked before it is
                // moved.
                if (recyclerView.getScrollState() != 0) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
            }
        });
    }

    /**
     * Updates in place with clear then addAll, so the list instance both adapters were built with
     * is kept. A null getData() leaves both columns with no rows instead of the previous ones.
     */
    private void handlerCapitalListResult(PositionCodeTypeResult result) {
        mAccountList.clear();
        if (result.getData() != null) {
            mAccountList.addAll(result.getData());
        }
        // Both adapters receive the same list, so the two columns always have the same number of
        // rows.
        mNameAdapter.setTbQuantPositionTypeData(mAccountList);
        mDataAdapter.setAccountData(mAccountList, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription set up in initView.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
