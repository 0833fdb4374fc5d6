/*
 * Shows a list of MonitorFilterBean entries whose selected flag drives how each row looks, and
 * reports taps to an optional callback. The click listener is attached once per holder in
 * onCreateViewHolder and looks up the row only when a tap happens. onBindViewHolder just reflects
 * each bean's selected flag and name. Selection is never changed here; the callback receives the
 * bean and its position.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.bean.MonitorFilterBean;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorFilterBinding;

import java.util.List;

public class MonitorInfoFilterAdapter extends RecyclerView.Adapter {
    /**
     * Null when the one-argument constructor is used, in which case taps are ignored.
     */
    private ItemClickedListenerCallback mCallback;
    private List<MonitorFilterBean> mListData;

    /**
     * Receives the tapped bean and its adapter position at the moment of the tap.
     */
    public interface ItemClickedListenerCallback{
        void onItemClicked(MonitorFilterBean bean, int position);
    }
    public MonitorInfoFilterAdapter(List<MonitorFilterBean> list, ItemClickedListenerCallback callback){
        mListData = list;
        mCallback = callback;
    }

    public MonitorInfoFilterAdapter(List<MonitorFilterBean> list){
        mListData = list;
    }

    public void setListData(List<MonitorFilterBean> list){
        mListData = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderMonitorFilterBinding binding = ItemLeaderMonitorFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final MonitorFilterViewHolder viewHolder = new MonitorFilterViewHolder(binding);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, so a recycled or
                // moved holder reports its current row; taps that get NO_POSITION, as while a row
                // is being removed, are dropped.
                int pos = viewHolder.getAdapterPosition();
                if (mCallback != null && pos != RecyclerView.NO_POSITION) {
                    mCallback.onItemClicked(mListData.get(pos), pos);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonitorFilterViewHolder viewHolder = (MonitorFilterViewHolder) holder;
        MonitorFilterBean bean = mListData.get(position);
        // The selected flag goes to three views so label, row background and mark agree; INVISIBLE
        // keeps the mark's space so labels stay aligned.
        viewHolder.binding.rbType.setSelected(bean.isSelected());
        viewHolder.binding.rlInfo.setSelected(bean.isSelected());
        viewHolder.binding.imMark.setVisibility(bean.isSelected()?View.VISIBLE:View.INVISIBLE);
        // Only the text before the first point is shown, e.g. "abc.def.g" shows "abc"; a name with
        // no point shows in full.
        if (bean.getName().contains(".")){
            viewHolder.binding.rbType.setText(bean.getName().substring(0,bean.getName().indexOf(".")));
        } else {
            viewHolder.binding.rbType.setText(bean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class MonitorFilterViewHolder extends RecyclerView.ViewHolder{

        ItemLeaderMonitorFilterBinding binding;
        MonitorFilterViewHolder(ItemLeaderMonitorFilterBinding viewBinding){
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
