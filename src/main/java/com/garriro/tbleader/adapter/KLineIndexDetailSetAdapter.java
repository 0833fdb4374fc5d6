/*
 * Shows index names as rows, each with a drag handle whose touches are reported to the listener. A
 * press on the handle passes that row's holder to startDragItem, and a release calls endDragItem.
 * The list is held by reference, and setData swaps it and redraws all rows. setListener must be
 * called before the first touch on a handle, because the touch code calls the listener with no
 * null check.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.KLineIndexDetailSetItemBinding;

import java.util.ArrayList;

public class KLineIndexDetailSetAdapter extends RecyclerView.Adapter {

    ArrayList<String> mList;
    private KLineIndexDetailSetAdapter.OnItemClickListener listener;

    public void setListener(KLineIndexDetailSetAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Integer indexId);
        /** 拖动整个item */
        void startDragItem(RecyclerView.ViewHolder dragHolder);
        void endDragItem();
    }

    public KLineIndexDetailSetAdapter(ArrayList<String> list) {
        mList = list;
    }

    public void setData(ArrayList<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexDetailSetItemBinding binding = KLineIndexDetailSetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KLineIndexDetailSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexDetailSetViewHolder viewHolder = ((KLineIndexDetailSetViewHolder) holder);
        viewHolder.mBinding.indexName.setText(mList.get(position));
        // Only the handle listens, so touching elsewhere in a row starts no drag; actions other
        // than down and up, such as move or cancel, are ignored here.
        viewHolder.mBinding.dragIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.startDragItem(viewHolder);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.endDragItem();
                }
                // Returning false leaves the event unconsumed, so the handle's own touch handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class KLineIndexDetailSetViewHolder extends RecyclerView.ViewHolder {
        KLineIndexDetailSetItemBinding mBinding;

        public KLineIndexDetailSetViewHolder(KLineIndexDetailSetItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
