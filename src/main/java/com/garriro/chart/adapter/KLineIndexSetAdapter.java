/*
 * Supplies a single row that hosts two nested lists: index names with their line settings, and
 * index parameters. Both nested adapters get the section and the lists held here. refreshListView
 * replaces both lists and rebinds the row, which hands the new lists to the nested adapters
 * already in place rather than creating new ones.
 */
package com.garriro.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.bean.IndexSetBean;
import com.garriro.chart.databinding.KLineIndexSetItemBinding;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexSetAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * The empty list is replaced by the constructor argument; it is only a starting value.
     */
    List<IndexParamBean> mParamList = new ArrayList<>();
    List<IndexSetBean> mIndexSetList;
    FragmentManager mFragmentManager;

    /**
     * Section key given to both nested adapters; the name adapter saves line settings under it.
     */
    String mSection;

    public KLineIndexSetAdapter(Context context, FragmentManager fragmentManager, String section, List<IndexParamBean> paramList,
                                List<IndexSetBean> indexSetList) {
        mContext = context;
        mParamList = paramList;
        mIndexSetList = indexSetList;
        mSection = section;
        mFragmentManager = fragmentManager;
    }

    public void refreshListView(List<IndexParamBean> paramList, List<IndexSetBean> indexSetList) {
        mParamList = paramList;
        mIndexSetList = indexSetList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexSetItemBinding mBinding = KLineIndexSetItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new KLineIndexSetViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexSetViewHolder viewHolder = (KLineIndexSetViewHolder) holder;
        // The first bind creates the nested adapters and their layout managers. Later binds only
        // push in the current lists, so the name adapter's constructor, which numbers zero colors,
        // runs on the first bind only.
        if (viewHolder.mBinding.indexNameRecycle.getAdapter() == null) {
            KLineIndexSetNameAdapter adapter = new KLineIndexSetNameAdapter(mFragmentManager, mContext, mIndexSetList, mSection);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            viewHolder.mBinding.indexNameRecycle.setLayoutManager(manager);
            viewHolder.mBinding.indexNameRecycle.setAdapter(adapter);
        } else {
            KLineIndexSetNameAdapter adapter = (KLineIndexSetNameAdapter) viewHolder.mBinding.indexNameRecycle.getAdapter();
            adapter.setmIndexSetList(mIndexSetList);
        }

        // Same create-once-then-update pattern as the names list, for the parameter list.
        if (viewHolder.mBinding.indexParamRecycle.getAdapter() == null) {
            KLineIndexSetParamAdapter adapter = new KLineIndexSetParamAdapter(mParamList, mSection);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            viewHolder.mBinding.indexParamRecycle.setLayoutManager(manager);
            viewHolder.mBinding.indexParamRecycle.setAdapter(adapter);
        } else {
            KLineIndexSetParamAdapter adapter = (KLineIndexSetParamAdapter) viewHolder.mBinding.indexParamRecycle.getAdapter();
            adapter.setmParamList(mParamList);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, no matter how long the lists are.
        return 1;
    }

    private class KLineIndexSetViewHolder extends RecyclerView.ViewHolder {
        KLineIndexSetItemBinding mBinding;

        public KLineIndexSetViewHolder(@NonNull KLineIndexSetItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
