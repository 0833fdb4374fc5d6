/*
 * Shows one row per PCAccountBean, and the check mark, trade id and broker text of each row all
 * reflect the bean's selected flag. A row tap reports the bean and its bound position to the
 * IAccountItemClickedListener given at construction. Swapping in a new list through setAccountList
 * redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemAccountLoginBinding;
import com.garriro.tbleader.model.bean.PCAccountBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class AccountLoginAdapter extends RecyclerView.Adapter {

    private List<PCAccountBean> mData;
    private IAccountItemClickedListener listener;

    public AccountLoginAdapter(List<PCAccountBean> data, IAccountItemClickedListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and refreshes every row. The list must not be null, because
     * getItemCount calls size on it.
     */
    public void setAccountList(List<PCAccountBean> accountList) {
        this.mData = accountList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAccountLoginBinding binding = ItemAccountLoginBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PcAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PCAccountBean bean = mData.get(position);
        PcAccountViewHolder accHolder = (PcAccountViewHolder) holder;
        // The selected state is set on all three views so that their state-based styling changes
        // together.
        accHolder.imgCheck.setSelected(bean.isSelected());
        accHolder.tvName.setText(bean.getTradeId());
        accHolder.tvName.setSelected(bean.isSelected());
        accHolder.tvBroker.setText(TBTextUtils.getTextWithDefault(bean.getBroker()));
        accHolder.tvBroker.setSelected(bean.isSelected());

        // The lambda captures position at bind time. The listener is called without a null check,
        // so one must be supplied.
        holder.itemView.setOnClickListener(v -> {
            listener.onAccountItemSelected(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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

        void onAccountItemSelected(PCAccountBean pcInfoBean, int position);

    }

}
