/*
 * Shows index names and highlights the one equal to mSelectedIndexName by marking it selected and
 * drawing it in red; every other row uses the normal colour. A tap makes that name the selection,
 * reports it to the listener and rebinds all rows so the highlight moves. setmSelectedIndexName
 * changes the selection from outside in the same way, without calling the listener.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.databinding.KLineIndexItemBinding;
import com.garriro.common.util.ResourceUtils;

import java.util.ArrayList;

public class KLineIndexAdapter extends RecyclerView.Adapter {
    ArrayList<String> mList;
    /**
     * Compared with equals against each name. A null value highlights no row, and if the list
     * holds a name twice, both copies are highlighted.
     */
    String mSelectedIndexName;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(String name);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public KLineIndexAdapter(ArrayList<String> list, String selectedIndexName) {
        mList = list;
        mSelectedIndexName = selectedIndexName;
    }

    public void setmSelectedIndexName(String mSelectedIndexName) {
        this.mSelectedIndexName = mSelectedIndexName;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KLineIndexItemBinding binding = KLineIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KLineIndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KLineIndexViewHolder setViewHolder = (KLineIndexViewHolder) holder;
        setViewHolder.mBinding.indexName.setText(mList.get(position));
        if (mList.get(position).equals(mSelectedIndexName)) {
            setViewHolder.mBinding.indexName.setSelected(true);
            setViewHolder.mBinding.indexName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            setViewHolder.mBinding.indexName.setSelected(false);
            setViewHolder.mBinding.indexName.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        setViewHolder.mBinding.indexName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is updated before the listener runs and before the rebind, so both see
                // the new selection. The listener must be set by then, because it is called
                // without a check.
                mSelectedIndexName = mList.get(position);
                listener.onItemClick(mSelectedIndexName);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class KLineIndexViewHolder extends RecyclerView.ViewHolder {
        KLineIndexItemBinding mBinding;

        public KLineIndexViewHolder(KLineIndexItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
