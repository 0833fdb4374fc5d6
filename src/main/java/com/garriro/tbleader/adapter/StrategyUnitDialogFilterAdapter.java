/*
 * Lists StrategyUnitInfoBean entries as selectable filter rows, showing each module title through
 * a default-text helper. The selected entry is marked both on the label and with a mark image.
 * Clicks go to ItemClickedListenerCallback with the bean and the position it was bound at.
 * Selection is only read from the beans here, never changed, so new state reaches the rows through
 * setListData, which redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemLeaderMonitorFilterBinding;
import com.garriro.tbleader.model.bean.StrategyUnitInfoBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class StrategyUnitDialogFilterAdapter extends RecyclerView.Adapter{

    private List<StrategyUnitInfoBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public StrategyUnitDialogFilterAdapter(List<StrategyUnitInfoBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    public void setListData(List<StrategyUnitInfoBean> data){
        mListData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemLeaderMonitorFilterBinding binding = ItemLeaderMonitorFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new MonitorFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MonitorFilterViewHolder holder = (MonitorFilterViewHolder)viewHolder;
        StrategyUnitInfoBean itemBean = mListData.get(i);
        holder.binding.rbType.setSelected(itemBean.isSelected());
        holder.binding.rbType.setText(TBTextUtils.getTextWithDefault(itemBean.getModuleTitle()));
        // INVISIBLE keeps the mark's space, so titles stay aligned across selected and unselected
        // rows.
        holder.binding.imMark.setVisibility(itemBean.isSelected()? View.VISIBLE: View.INVISIBLE);
        // The listener is replaced on every bind, so a recycled holder reports the bean and
        // position of its current row; mCallback must be non-null before any click.
        holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(itemBean,i));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class MonitorFilterViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderMonitorFilterBinding binding;

        MonitorFilterViewHolder(ItemLeaderMonitorFilterBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StrategyUnitInfoBean bean, int position);
    }
}
