/*
 * Lists trading accounts as rows with a check icon and the account's user code, and mirrors each
 * bean's selected flag onto both views. isSignal is fixed at construction and picks either the
 * radio drawable or the check-box drawable for every row. Taps are forwarded to the callback with
 * the bean and its index. The adapter only displays selection, so a changed isSelected shows only
 * after setTbQuantAccountData or another notify call rebinds the rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.field.TbQuantAccountBean;

import java.util.List;

public class TbTraderCheckAccountAdapter extends RecyclerView.Adapter {
    private List<TbQuantAccountBean> developerBeanList;
    private ItemClickedListenerCallback callback;
    private boolean isSignal;

    public TbTraderCheckAccountAdapter(List<TbQuantAccountBean> developerBeanList, ItemClickedListenerCallback callback, boolean isSignal) {
        this.developerBeanList = developerBeanList;
        this.callback = callback;
        this.isSignal = isSignal;
    }

    /**
     * Swaps in a new list reference and redraws every row. The list must not be null, since
     * getItemCount reads its size.
     */
    public void setTbQuantAccountData(List<TbQuantAccountBean> developerBeanList) {
        this.developerBeanList = developerBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_check_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final TbQuantAccountBean tb = developerBeanList.get(position);
        // The drawable is set again on every bind from the same flag, so all rows share one style
        // even after recycling.
        if (isSignal){
            viewHolder.imgCheck.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_radio_bg));
        }else {
            viewHolder.imgCheck.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_check_box));
        }
        viewHolder.tvAccount.setText(tb.getUserCode());
        // Both branches set the state explicitly because holders are recycled. Without the false
        // branch, a reused row could stay highlighted from an earlier account.
        if (tb.isSelected()){
            viewHolder.imgCheck.setSelected(true);
            viewHolder.tvAccount.setSelected(true);
        }else {
            viewHolder.imgCheck.setSelected(false);
            viewHolder.tvAccount.setSelected(false);
        }
        // The callback decides what a tap means; the adapter itself never toggles isSelected.
        viewHolder.itemView.setOnClickListener(view -> callback.onItemClicked(tb, position));
    }

    @Override
    public int getItemCount() {
        return developerBeanList.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView imgCheck;

        AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(TbQuantAccountBean developerBean, int position);
    }

}
