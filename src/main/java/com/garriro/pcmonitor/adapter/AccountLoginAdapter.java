/*
 * Shows a list of PCAccountBean entries, one row each with a check image, the trade id and the
 * broker, and reports row taps through IAccountItemClickedListener. The list is held by reference
 * and replaced as a whole by setAccountList, which redraws every row. Each bean's selected flag
 * drives the selected state of the row's three views, so a selection change appears only after the
 * beans change and the list is refreshed.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.bean.PCAccountBean;
import com.garriro.pcmonitor.databinding.ItemAccountLoginBinding;

import java.util.List;

public class AccountLoginAdapter extends RecyclerView.Adapter {
    private List<PCAccountBean> mData;
    private IAccountItemClickedListener iListener;
    public AccountLoginAdapter(List<PCAccountBean> mData,
                               IAccountItemClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }

    public void setAccountList(List<PCAccountBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccountLoginBinding binding = ItemAccountLoginBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PcAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mData must be non-null and position must be below its size, which holds because
        // getItemCount reports mData.size().
        PCAccountBean bean = mData.get(position);
        PcAccountViewHolder viewHolder = (PcAccountViewHolder) holder;
        viewHolder.imgCheck.setSelected(bean.isSelected());
        viewHolder.tvName.setText(bean.getTradeId());
        viewHolder.tvName.setSelected(bean.isSelected());
        viewHolder.tvBroker.setText(TBTextUtils.getTextWithDefault(bean.getBroker()));
        viewHolder.tvBroker.setSelected(bean.isSelected());
        // The listener is replaced on every bind so a recycled row reports its current bean; the
        // position passed is the one captured during this bind.
        viewHolder.itemView.setOnClickListener(view -> iListener.onAccountItemSelected(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the three views taken from the binding once, so each bind skips repeated lookups.
     */
    static class PcAccountViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvName;
        TextView tvBroker;
        PcAccountViewHolder(ItemAccountLoginBinding binding) {
            super(binding.getRoot());
            imgCheck = binding.imgCheck;
            tvName = binding.tvName;
            tvBroker = binding.tvBroker;
        }
    }

    public interface IAccountItemClickedListener {
      void onAccountItemSelected(PCAccountBean bean, int position);
    }
}
