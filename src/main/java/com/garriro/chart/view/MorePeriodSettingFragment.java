/*
 * Displays every K-line view type from KLineViewTypeManager in a four-column grid and lets each
 * cell be toggled. A tap flips the add flag on the ViewTypeBean held in the list returned by
 * getAllViewTypes, and the whole grid is redrawn. No list copy is made, so the toggles are written
 * straight into those bean objects.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.chart.adapter.PeriodSettingAdapter;
import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.chart.databinding.FragmentMorePeriodSettingBinding;
import com.garriro.chart.manager.KLineViewTypeManager;
import com.garriro.common.base.BaseContentFragment;

import java.util.List;

public class MorePeriodSettingFragment extends BaseContentFragment {

    private FragmentMorePeriodSettingBinding binding;
    private PeriodSettingAdapter adapter;
    private List<ViewTypeBean> typeBeans;


    public static MorePeriodSettingFragment newInstance() {
        Bundle args = new Bundle();
        MorePeriodSettingFragment fragment = new MorePeriodSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context and attachToRoot false; container must be non-null
        // because its context is read.
        binding = FragmentMorePeriodSettingBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getAllViewTypes();
        adapter = new PeriodSettingAdapter(typeBeans, new PeriodSettingAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ViewTypeBean typeBean, int position) {
                // Writes the flag straight into the bean from the manager's list, then redraws
                // every cell, not just the tapped position.
                typeBean.setAdd(!typeBean.isAdd());
                adapter.notifyDataSetChanged();
            }
        });
        binding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(),4));
        binding.rvContent.setAdapter(adapter);
        binding.rlBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
    }
}
