/*
 * Lists stored CTP accounts with an optional delete button on each row. The showDelete flag, fixed
 * at construction, decides whether each row's delete image is visible. onBindViewHolder parses the
 * account's channel JSON into a ChannelBean for the company label and wires two callbacks. Tapping
 * the row reports the ChannelBean, and tapping delete reports the account bean itself, both with
 * the row position.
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
import com.garriro.tbleader.databinding.ItemCtpAccountSelectedBinding;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.util.JsonUtil;

import java.util.List;

public class CTPAccountSelectedAdapter extends RecyclerView.Adapter {
    private List<CTPAccountBean> mData;

    private IAccountItemClickedListener iListener;
    /**
     * Set only in the constructor, so delete visibility is the same for every row for the
     * adapter's lifetime.
     */
    private boolean showDelete;


    public CTPAccountSelectedAdapter(List<CTPAccountBean> data, IAccountItemClickedListener listener, boolean showDelete) {
        this.mData = data;
        this.iListener = listener;
        this.showDelete = showDelete;
    }

    /**
     * Replaces the rows and rebinds them all; showDelete stays as constructed.
     */
    public void setAccountList(List<CTPAccountBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpAccountSelectedBinding binding = ItemCtpAccountSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPAccountBean bean = mData.get(position);
        AccountViewHolder holder1 = ((AccountViewHolder) holder);
        // Channel info is kept as a JSON string and parsed again on every bind.
        ChannelBean channelBean = JsonUtil.json2Object(bean.getChannelInfo(), ChannelBean.class);
        holder1.tvCompany.setText(channelBean.getChannel_name());
        holder1.tvAccount.setText("交易账号： " + bean.getAccountName());
        // Both branches set visibility, so a recycled holder never keeps the other state.
        if (showDelete) {
            holder1.imageDelete.setVisibility(View.VISIBLE);
        } else {
            holder1.imageDelete.setVisibility(View.GONE);
        }
        holder1.itemView.setOnClickListener(v -> {
            iListener.onAccountItemSelected(channelBean, position);

        });
        // The delete listener is attached even when the image is GONE; a gone view receives no
        // taps, so deletes are possible only when showDelete is true.
        holder1.imageDelete.setOnClickListener(v -> {
            iListener.onDelete(bean, position);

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
        ImageView imageDelete;

        AccountViewHolder(ItemCtpAccountSelectedBinding binding) {
            super(binding.getRoot());
            img = binding.img;
            tvCompany = binding.tvCompany;
            tvAccount = binding.tvAccount;
            imageDelete = binding.imgDelete;
        }
    }

    /**
     * Row taps receive the parsed channel, while deletes receive the stored CTPAccountBean; both
     * also receive the position captured at bind time.
     */
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(ChannelBean channelBean, int position);

        void onDelete(CTPAccountBean bean, int position);
    }
}
