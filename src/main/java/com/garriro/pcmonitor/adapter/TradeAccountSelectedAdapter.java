/*
 * Binds a list of trading accounts into rows for an account-picker list. Each row shows a
 * market-type icon, the account code and a check mark taken from the bean's own selected flag. The
 * adapter never changes selection itself: a tap only reports the bean and its position to the
 * listener passed in at construction. The caller then updates the flags and hands the list back
 * through setAccountList to redraw.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.ItemPcAccountDialogSelectedBinding;

import java.util.List;

/**
 * 资金账号选择适配器
 */

public class TradeAccountSelectedAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so edits the caller makes to this list show up on the next rebind;
     * getItemCount reads its size, so it must be non-null, though it may be empty.
     */
    private List<TbQuantAccountBean> mData;
    private IAccountItemClickedListener iListener;

    public TradeAccountSelectedAdapter(List<TbQuantAccountBean> list, IAccountItemClickedListener listener) {
        this.mData = list;
        this.iListener = listener;
    }

    /**
     * Swaps in a new list and rebinds every row with notifyDataSetChanged, since no per-item
     * change information is tracked.
     */
    public void setAccountList(List<TbQuantAccountBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPcAccountDialogSelectedBinding binding = ItemPcAccountDialogSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbQuantAccountBean bean = mData.get(position);
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // Only market type 1 gets the real-trade icon; any other value, including unknown ones,
        // falls back to the stock icon.
        if (bean.getMarketType() == 1) {
            viewHolder.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_real_trade));
        } else {
            viewHolder.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_trade_stock));
        }

        viewHolder.tvCompany.setText("账号： " + bean.getUserCode());
        //是否选中
        if (bean.isSelected()) {
            viewHolder.imageSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageSelect.setVisibility(View.GONE);
        }
        // The click does not toggle isSelected. To move the check mark, the listener must update
        // the beans' flags and call setAccountList (or otherwise notify), or the row keeps its old
        // state.
        viewHolder.itemView.setOnClickListener(v -> iListener.onAccountItemSelected(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IAccountItemClickedListener {
        void onAccountItemSelected(TbQuantAccountBean bean, int position);
    }

    /**
     * Caches the three bound views once per holder so rebinding does not look them up again.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvCompany;
        ImageView imageSelect;

        AccountViewHolder(ItemPcAccountDialogSelectedBinding binding) {
            super(binding.getRoot());
            img = binding.img;
            tvCompany = binding.tvCompany;
            imageSelect = binding.imgSelect;
        }
    }
}
