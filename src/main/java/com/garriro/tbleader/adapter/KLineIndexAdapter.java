/*
 * Lists index names as single-choice rows, with the chosen name held in mSelectedIndexName. A row
 * shows as selected when its text equals that name, so a null name selects nothing and duplicate
 * names in the list would all be selected together. Tapping a row stores its name, reports it to
 * the listener and redraws the list, so the highlight moves without any call from the caller.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.KLineIndexItemBinding;

import java.util.ArrayList;

public class KLineIndexAdapter extends RecyclerView.Adapter {

    ArrayList<String> mList;
    String mSelectedIndexName;

    public void setListener(KLineIndexAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String indexName);
    }

    public KLineIndexAdapter(ArrayList<String> list,String indexName) {
        mList = list;
        mSelectedIndexName = indexName;
    }

    /**
     * Moves the highlight from outside without calling the listener, then redraws all rows.
     */
    public void setmSelectedIndexName(String indexName) {
        mSelectedIndexName = indexName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexItemBinding binding = KLineIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KLineIndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexViewHolder viewHolder = ((KLineIndexViewHolder) holder);
        viewHolder.mBinding.indexName.setText(mList.get(position));
        if(mList.get(position).equals(mSelectedIndexName)) {
            viewHolder.mBinding.indexName.setSelected(true);
        } else {
            viewHolder.mBinding.indexName.setSelected(false);
        }
        // setListener must have been called before any row is tapped, since the click calls the
        // listener with no null check.
        viewHolder.mBinding.indexName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored first, so the listener gets the new choice; the redraw
                // afterwards rebinds every row against it, which clears the previous highlight.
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
