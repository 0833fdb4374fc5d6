/*
 * Shows MonitorFilterBean entries as filter options with a selected state and a mark icon. Each
 * name is cut at its first dot. A click listener is attached once per holder and reads the
 * holder's current adapter position when tapped, so it never relies on a position captured at bind
 * time. If no callback is given, taps are ignored.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemLeaderMonitorFilterBinding;
import com.garriro.tbleader.model.bean.MonitorFilterBean;

import java.util.List;

public class MonitorInfoFilterAdapter extends RecyclerView.Adapter {

    /**
     * Read both while binding and at click time, so a list swapped in by setListData is what the
     * next click resolves against.
     */
    private List<MonitorFilterBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public MonitorInfoFilterAdapter(List<MonitorFilterBean> listData, ItemClickedListenerCallback mCallback) {
        this.mListData = listData;
        this.mCallback = mCallback;
    }
    /**
     * Leaves the callback null; a tapped row then reports nothing.
     */
    public MonitorInfoFilterAdapter(List<MonitorFilterBean> listData) {
        this.mListData = listData;
    }
    public void setListData(List<MonitorFilterBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderMonitorFilterBinding binding = ItemLeaderMonitorFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final MonitorFilterViewHolder viewHolder = new MonitorFilterViewHolder(binding);
        // Attached once when the holder is created instead of on every bind, so recycling does not
        // stack or replace listeners.
        viewHolder.itemView.setOnClickListener(v -> {
            // NO_POSITION is returned while a row is being removed or the data has changed and
            // layout has not run yet; such clicks are dropped.
            int pos = viewHolder.getAdapterPosition();
            if (mCallback != null && pos != RecyclerView.NO_POSITION) {
                mCallback.onItemClicked(mListData.get(pos), pos);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonitorFilterViewHolder marketGroupViewHolder = (MonitorFilterViewHolder) holder;
        MonitorFilterBean bean = mListData.get(position);
        // One flag drives both the option's selected state and the mark, which is INVISIBLE rather
        // than GONE so the text does not shift.
        marketGroupViewHolder.binding.rbType.setSelected(bean.isSelected());
        marketGroupViewHolder.binding.imMark.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Only the part before the first dot is shown, so "rb2405.SHFE" shows "rb2405" and ".X"
        // shows an empty label.
        if (bean.getName().contains(".")) {
            marketGroupViewHolder.binding.rbType.setText(bean.getName().substring(0, bean.getName().indexOf(".")));
        } else {
            marketGroupViewHolder.binding.rbType.setText(bean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class MonitorFilterViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderMonitorFilterBinding binding;

        MonitorFilterViewHolder(@NonNull ItemLeaderMonitorFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(MonitorFilterBean content, int pos);
    }
}
