/*
 * Lists stored CTP accounts for a selection dialog and marks the currently chosen one.
 * setAccountList supplies both the list and the selected account name. onBindViewHolder parses
 * each account's channel JSON into a ChannelBean for the company label. It shows the check image
 * only on the row whose account name equals the selected name, and forwards taps to
 * IAccountItemClickedListener with that ChannelBean and the row position.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.database.dao.CTPAccountBean;
import com.garriro.tbleader.databinding.ItemCtpAccountDialogSelectedBinding;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.util.JsonUtil;

import java.util.List;

public class CTPAccountDialogSelectedAdapter extends RecyclerView.Adapter {
    private List<CTPAccountBean> mData;
    /**
     * Name compared against each row's account name to decide the check mark; it starts as an
     * empty string until setAccountList sets it.
     */
    private String accountName;
    private IAccountItemClickedListener iListener;

    public CTPAccountDialogSelectedAdapter(List<CTPAccountBean> data, IAccountItemClickedListener listener) {
        this.mData = data;
        this.accountName = "";
        this.iListener = listener;
    }

    /**
     * Replaces the rows and the selected name together and rebinds all rows, so the check mark
     * moves to the row matching the new name.
     */
    public void setAccountList(List<CTPAccountBean> data, String accountName) {
        this.mData = data;
        this.accountName = accountName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpAccountDialogSelectedBinding binding = ItemCtpAccountDialogSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPAccountBean bean = mData.get(position);
        AccountViewHolder holder1 = ((AccountViewHolder) holder);
        // Channel info is stored as a JSON string and parsed on every bind. The parsed bean is
        // both displayed and handed to the click listener.
        ChannelBean channelBean = JsonUtil.json2Object(bean.getChannelInfo(), ChannelBean.class);
        holder1.tvCompany.setText(channelBean.getChannel_name());
        holder1.tvAccount.setText("交易账号： " + bean.getAccountName());
        // equals makes the match exact and case-sensitive. The else branch hides the mark again on
        // a recycled holder.
        if (bean.getAccountName().equals(accountName)) {
            holder1.imageSelect.setVisibility(View.VISIBLE);
        } else {
            holder1.imageSelect.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so a tap reports the ChannelBean and position
        // captured at this bind.
        holder1.itemView.setOnClickListener(v -> {
            iListener.onAccountItemSelected(channelBean, position);

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //ViewHolder
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvCompany;
        TextView tvAccount;
        ImageView imageSelect;

        AccountViewHolder(ItemCtpAccountDialogSelectedBinding binding) {
            super(binding.getRoot());
            img = binding.img;
            tvCompany = binding.tvCompany;
            tvAccount = binding.tvAccount;
            imageSelect = binding.imgSelect;
        }
    }

    /**
     * Row-tap callback; it receives the parsed channel rather than the stored account bean.
     */
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(ChannelBean channelBean, int position);
    }
}
