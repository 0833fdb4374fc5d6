/*
 * Lists strategy units as selectable filter rows: each bean's selected flag drives the row, label
 * and mark icon, and a tap reports the bean and its position through the nested
 * ItemClickedListenerCallback.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.bean.StrategyUnitInfoBean;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorFilterBinding;

import java.util.List;

public class StrategyUnitDialogFilterAdapter extends RecyclerView.Adapter {
    private List<StrategyUnitInfoBean> mListData;
    /**
     * Uses the nested ItemClickedListenerCallback declared at the bottom of this class. It must be
     * non-null, since every row's click calls it.
     */
    private ItemClickedListenerCallback mCallback;

    public StrategyUnitDialogFilterAdapter(List<StrategyUnitInfoBean> listData, ItemClickedListenerCallback callback) {

        mListData = listData;
        mCallback = callback;
    }

    public void setListData(List<StrategyUnitInfoBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderMonitorFilterBinding binding = ItemLeaderMonitorFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MonitorFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonitorFilterViewHolder itemHolder = (MonitorFilterViewHolder) holder;
        StrategyUnitInfoBean accountInfo = mListData.get(position);
        itemHolder.binding.rbType.setSelected(accountInfo.isSelected());
        itemHolder.binding.rlInfo.setSelected(accountInfo.isSelected());
        // The label is the module title passed through getTextWithDefault. Selection is mirrored
        // on the label, row layout and mark, and INVISIBLE keeps the mark's space when the row is
        // unselected.
        itemHolder.binding.rbType.setText(TBTextUtils.getTextWithDefault(accountInfo.getModuleTitle()));
        itemHolder.binding.imMark.setVisibility(accountInfo.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Reports the bean and the position it was bound at.
        itemHolder.itemView.setOnClickListener(view -> {
            mCallback.onItemClicked(accountInfo, position);
        });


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

    /**
     * Typed to StrategyUnitInfoBean, so callers receive the bean without casting.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StrategyUnitInfoBean data, int position);
    }
}
