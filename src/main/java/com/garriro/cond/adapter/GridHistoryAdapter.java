/*
 * Shows a condition's order history as rows, one per detail item from a CondDetailRsp. setData
 * swaps the whole list and redraws all rows. Each bind fills the row from the item's getters and
 * chooses the side and open/close colours by comparing their display text with fixed literals.
 */
package com.garriro.cond.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ItemGridOrderHistoryBinding;
import com.garriro.cond.field.CondDetailRsp;

import java.util.List;

public class GridHistoryAdapter extends RecyclerView.Adapter {

    private List<CondDetailRsp.CondDetailRspItemInfo> data;

    public GridHistoryAdapter(List<CondDetailRsp.CondDetailRspItemInfo> list) {
        data = list;
    }

    /**
     * The list is used as given, not copied, and must not be null because getItemCount reads its
     * size.
     */
    public void setData(List<CondDetailRsp.CondDetailRspItemInfo> list) {
        data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridOrderHistoryBinding binding = ItemGridOrderHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GridOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridOrderViewHolder viewHolder = (GridOrderViewHolder) holder;
        CondDetailRsp.CondDetailRspItemInfo item = data.get(position);
        viewHolder.binding.tvContractName.setText(item.getCodeName());
        viewHolder.binding.tvSide.setText(item.getSideStr());
        // The side colour is chosen from the display text. Only the one literal compared gets red,
        // and any other text, including an unexpected value, gets green.
        if (item.getSideStr().equals("买")) {
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvOpenClose.setText(item.getCombStr());
        // There are three colours for the open/close text: red for the first literal, blue for the
        // second, and green for anything else.
        if (item.getCombStr().equals("开")) {
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getCombStr().equals("自动")) {
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_blue));
        } else {
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvStatus.setText(CondEnum.historyStatus2Desc(item.get5117()));
        // get5114 must be a decimal number string in the form DateUtils expects. Any other value
        // makes Long.parseLong throw NumberFormatException during binding.
        viewHolder.binding.tvOrderTime.setText(DateUtils.doLong2String(Long.parseLong(item.get5114()), "MM/dd HH:mm:ss"));
        viewHolder.binding.tvOrderPrice.setText(item.get5102());
        // Concatenating with an empty string turns these values into text, so setText gets a
        // String and not an int, which would be read as a resource id.
        viewHolder.binding.tvYc.setText(item.get5110() + "");
        viewHolder.binding.tvVolume.setText(item.get5101() + "");
        viewHolder.binding.tvOrderId.setText(item.get5113());
        // A null or empty message shows a dash so the cell is never blank.
        if (TextUtils.isEmpty(item.get5118())) {
            viewHolder.binding.tvOrderMsg.setText("-");
        } else {
            viewHolder.binding.tvOrderMsg.setText(item.get5118());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class GridOrderViewHolder extends RecyclerView.ViewHolder {
        ItemGridOrderHistoryBinding binding;

        GridOrderViewHolder(@NonNull ItemGridOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
