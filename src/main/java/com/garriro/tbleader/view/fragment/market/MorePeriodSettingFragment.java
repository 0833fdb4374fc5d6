/*
 * Shows every k-line view type in a four-column grid and lets the user toggle each type's added
 * flag by tapping it. The types come from KLineViewTypeManager, and the adapter is built on the
 * same list, so a tap flips the flag on that bean in place and redraws the grid.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.adapter.PeriodSettingAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.FragmentMorePeriodSettingBinding;
import com.garriro.tbleader.model.KLineViewTypeManager;
import com.garriro.tbleader.model.bean.ViewTypeBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.List;

public class MorePeriodSettingFragment extends BaseContentFragment {

    private PeriodSettingAdapter adapter;

    private FragmentMorePeriodSettingBinding binding;

    private List<ViewTypeBean> typeBeans;

    public MorePeriodSettingFragment() {
    }

    public static MorePeriodSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        MorePeriodSettingFragment fragment = new MorePeriodSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null here.
        binding = FragmentMorePeriodSettingBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getAllViewTypes();
        // A tap inverts isAdd on the tapped bean, and notifyDataSetChanged redraws the whole grid
        // to show the new state.
        adapter = new PeriodSettingAdapter(typeBeans, new PeriodSettingAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ViewTypeBean typeBean, int position) {
                    typeBean.setAdd(!typeBean.isAdd());
                    adapter.notifyDataSetChanged();
            }
        });
        // Four items per row.
        binding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvContent.setAdapter(adapter);
        binding.rlBottomView.setOnClickListener(x -> {

        });
    }

    @Override
    public boolean onBackPressedSupport() {
        Logger.i(">>>--", "onBackPress");
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view hierarchy is not kept after the view is destroyed.
        binding = null;
    }
}
