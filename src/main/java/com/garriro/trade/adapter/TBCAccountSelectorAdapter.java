/*
 * Lists accounts for selection, showing each account's get5000 text and whether access is still
 * valid. Validity is decided by comparing the account's due time with the current clock. Valid
 * accounts show their due date in normal colours, while expired ones are greyed out with a red
 * prompt to buy. The highlight comes from each bean's isSelected flag. A tap only reports the bean
 * to the listener, and the adapter itself changes no flag.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemTbcAccountSelectorBinding;
import com.garriro.trade.model.bean.TBCAccountBean;

import java.util.List;

public class TBCAccountSelectorAdapter extends RecyclerView.Adapter {
    private List<TBCAccountBean> accounts;
    private IItemClickListener iListener;

    public TBCAccountSelectorAdapter(List<TBCAccountBean> accounts, IItemClickListener iListener) {
        this.accounts = accounts;
        this.iListener = iListener;
    }

    /**
     * Keeps the given list by reference and redraws every row, which is how changed isSelected
     * flags reach the highlight.
     */
    public void setAccountsData(List<TBCAccountBean> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTbcAccountSelectorBinding binding = ItemTbcAccountSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountSelectorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountSelectorViewHolder holder1 = (AccountSelectorViewHolder) holder;
        TBCAccountBean bean = accounts.get(position);
        holder1.binding.tvAccount.setText(bean.get5000());
        // pend_duetime is a decimal string of epoch milliseconds, parsed on each bind. A due time
        // equal to the current millisecond counts as expired.
        long dueTime = Long.parseLong(bean.getPend_duetime());
        if (dueTime > System.currentTimeMillis()) { //有权限
            holder1.binding.tvAccount.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            holder1.binding.tvTime.setText("到期时间 ："
                    + DateUtils.doLong2String(dueTime, "yyyy-MM-dd"));
            holder1.binding.tvTime.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else { //无权限
            holder1.binding.tvAccount.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            holder1.binding.tvTime.setText("没有权限，请先购买");
            holder1.binding.tvTime.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        // The row's selected state mirrors the bean flag on every bind, so a reused view never
        // keeps another account's highlight.
        holder1.binding.llItem.setSelected(bean.isSelected());
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.itemSelected(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Keeps the whole binding so that bind code can reach the account, time and container views.
     */
    private class AccountSelectorViewHolder extends RecyclerView.ViewHolder {
        ItemTbcAccountSelectorBinding binding;

        public AccountSelectorViewHolder(ItemTbcAccountSelectorBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public interface IItemClickListener {
        void itemSelected(TBCAccountBean account);
    }
}
