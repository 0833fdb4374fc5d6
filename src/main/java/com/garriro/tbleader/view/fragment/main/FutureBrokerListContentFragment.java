/*
 * Shows the brokers from VipBrokerManager in a three-column grid, with a letter side bar that
 * jumps to the first broker whose pinyin starts with the touched letter. Tapping a broker marks
 * only that index as selected, pushes the list back to the adapter and stores the choice in the
 * manager. When the view is destroyed, the last tapped broker is returned as fragment result 888
 * under key "object". The scroll listener finishes side-bar jumps whose target starts below the
 * visible rows.
 */
package com.garriro.tbleader.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.FutureBrokerAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentBrokerListNoTitleBinding;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.widget.SideBar;

import java.util.List;

public class FutureBrokerListContentFragment extends BaseContentFragment implements SideBar.OnTouchingLetterChangedListener {

    private FragmentBrokerListNoTitleBinding binding;
    private FutureBrokerAdapter mFutureBrokerAdapter;
    private List<VipBrokerBean> brokerBeans;
    /**
     * Set when a jump must finish after scrolling. The target position is held in index.
     */
    private boolean move;
    private int index;
    private GridLayoutManager layoutManager;
    private VipBrokerBean mSelectedBean;

    public FutureBrokerListContentFragment() {
    }

    public static FutureBrokerListContentFragment newInstance() {

        Bundle args = new Bundle();

        FutureBrokerListContentFragment fragment = new FutureBrokerListContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so container must not be null here.
        binding = FragmentBrokerListNoTitleBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        brokerBeans = VipBrokerManager.getInstance().getBrokers();

        // An empty list stops setup early, leaving the adapter, side-bar listener and scroll
        // listener unset and the side bar not made visible.
        if (brokerBeans.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }

        binding.sideBar.setOnTouchingLetterChangedListener(this);
        mFutureBrokerAdapter = new FutureBrokerAdapter(brokerBeans, new FutureBrokerAdapter.IBrokerItemClickedListener() {

            @Override
            public void onItemClicked(VipBrokerBean brokerBean) {
                // Brokers are matched by getIndex, not by reference, so the bean whose index
                // equals the tapped one is selected and every other bean is cleared.
                for (int i = 0; i < brokerBeans.size(); i++) {
                    if (brokerBean.getIndex() == brokerBeans.get(i).getIndex()) {
                        brokerBeans.get(i).setSelected(true);
                    } else {
                        brokerBeans.get(i).setSelected(false);
                    }
                }
                mSelectedBean = brokerBean;
                mFutureBrokerAdapter.setBrokerData(brokerBeans);
                // 保存用户选择的vip broker
                VipBrokerManager.getInstance().setSelectedBroker(mSelectedBean);
            }
        });
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(mFutureBrokerAdapter);
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // n is the target's offset among the views on screen. Once the target is laid
                    // out (0 ≤ n < child count), scrolling by its top brings it to the top edge,
                    // and move is cleared so this runs once per jump.
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        binding.sideBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        // A result is sent only if the user tapped a broker during this view's life.
        if (mSelectedBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedBean);
            setFragmentResult(888, bundle);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        int position = -1;
        // Takes the first broker whose pinyin's first character equals the letter exactly. The
        // comparison is case-sensitive, and a letter with no match does nothing.
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            return;
        }
        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // A target at or above the first visible item is scrolled to the top directly. A visible
        // target is scrolled by its own top offset. A target below only reaches the bottom edge,
        // so move lets onScrolled finish it.
        if (position <= firstItem) {
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Example: with items 6 to 17 visible and a target of 9, the child at offset 3 is the
            // target, and scrolling by its top aligns it with the top.
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }

}
