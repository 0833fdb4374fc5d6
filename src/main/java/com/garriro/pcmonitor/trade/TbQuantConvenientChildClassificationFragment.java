/*
 * Shows position-type rows as a name column beside a data table, filled from
 * PositionCodeTypeResult events on RxBus. initView, which needs the views that onCreateView binds,
 * subscribes to the bus and gives both adapters one shared list, and onDestroyView releases the
 * subscription. A scroll listener on each list replays that list's scroll offset on the other, so
 * the rows stay side by side.
 */
package com.garriro.pcmonitor.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.TbCategoryDataAdapter;
import com.garriro.pcmonitor.adapter.TbSinglePositionTypeNameAdapter;
import com.garriro.pcmonitor.bean.TbQuantPositionCodeTypeBean;
import com.garriro.pcmonitor.result.PositionCodeTypeResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TbQuantConvenientChildClassificationFragment extends BaseContentFragment {

    AutofitTextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;

    /**
     * The one list instance passed to both adapters at construction; each event clears it and
     * refills it in place rather than replacing it.
     */
    private List<TbQuantPositionCodeTypeBean> mAccountList;

    private TbCategoryDataAdapter mDataAdapter;
    private TbSinglePositionTypeNameAdapter mNameAdapter;

    private Subscription mCapitalListSubscription;

    /**
     * The bundle is empty, but setting it means getArguments returns a non-null bundle.
     */
    public static TbQuantConvenientChildClassificationFragment newInstance() {
        TbQuantConvenientChildClassificationFragment fragment = new TbQuantConvenientChildClassificationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Each PositionCodeTypeResult posted on the bus replaces the whole contents of both
        // columns; the subscription is released in onDestroyView.
        mCapitalListSubscription = RxBus.getInstance().toObservable(PositionCodeTypeResult.class)
                .subscribe(positionCodeTypeResult -> handlerCapitalListResult(positionCodeTypeResult));
        mAccountList = new ArrayList<>();
        // The selection callback is empty, so tapping a name changes nothing in this fragment.
        mNameAdapter = new TbSinglePositionTypeNameAdapter(mAccountList, new TbSinglePositionTypeNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(TbQuantPositionCodeTypeBean bean, int pos) {

            }
        });
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        // keep the name list and the data list scrolling together
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls driven on this list itself (state dragging or settling) are
                // forwarded. The list moved by scrollBy stays idle, so its own listener does not
                // send the offset back, and the two lists do not keep scrolling each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // dx and dy are pixel offsets, so the columns stay aligned only while
                        // matching rows in both lists have the same height.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same idle check as on the name column; it stops the offset from bouncing back
                // from rvName.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (null == rvName)
                        return;
                    rvName.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * If data is null, the list stays empty and both adapters are refreshed with nothing, which
     * clears the screen.
     */
    private void handlerCapitalListResult(PositionCodeTypeResult positionCodeTypeResult) {
        mAccountList.clear();
        if (positionCodeTypeResult.getData() != null) {
            mAccountList.addAll(positionCodeTypeResult.getData());
        }
        mNameAdapter.setTbQuantPositionTypeData(mAccountList);
        mDataAdapter.setAccountData(mAccountList, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the subscription with the view stops later bus events from updating adapters
        // whose views are gone.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
