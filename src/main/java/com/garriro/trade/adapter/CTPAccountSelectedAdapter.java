/*
 * Shows trading accounts as selectable rows, each with the channel company name, the account name,
 * a trade-type icon and an optional delete button. The constructor fixes the delete visibility and
 * the account type for every row, and setAccountList swaps the list and redraws. Row clicks and
 * delete clicks both go to the one listener with the account and its position.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ChannelBean;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.database.dao.AccountBean;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemCtpAccountSelectedBinding;

import java.util.List;

public class CTPAccountSelectedAdapter extends RecyclerView.Adapter {

    private List<AccountBean> mData;

    private boolean showDelete;
    /**
     * Compared with 2 when binding: 2 picks icon_imitate_trade, and any other value picks
     * icon_real_trade, the same for all rows.
     */
    private int accountType;

    private IAccountItemClickedListener iListener;

    public CTPAccountSelectedAdapter(List<AccountBean> accountList, IAccountItemClickedListener listener, boolean showDelete, int accountType) {
        mData = accountList;
        iListener = listener;
        this.showDelete = showDelete;
        this.accountType = accountType;
    }


    public void setAccountList(List<AccountBean> accountData) {
        mData = accountData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCtpAccountSelectedBinding binding = ItemCtpAccountSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The channel JSON is parsed again on every bind; no ChannelBean is kept per account.
        AccountBean accountBean = mData.get(position);
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // The channel info is stored as JSON text on the account. When it does not parse into a
        // ChannelBean, the company text is cleared here.
        ChannelBean channelBean = JsonUtil.json2Object(accountBean.getChannelInfo(), ChannelBean.class);
        if(null != channelBean) {
            viewHolder.tvCompany.setText(channelBean.getChannel_name());
        } else {
            viewHolder.tvCompany.setText("");
        }
        viewHolder.tvAccount.setText("交易账号： "+accountBean.getAccountName());
        // Visibility is set on both branches because holders are reused, so setting it only when
        // shown would leave a recycled row's delete icon as it was.
        if(showDelete){
            viewHolder.imageDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageDelete.setVisibility(View.GONE);
        }
        if(2 == accountType){
            viewHolder.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_imitate_trade));
        } else {
            viewHolder.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_real_trade));
        }
        // Both handlers capture the bean and the bind-time position. They are replaced each time
        // the holder is rebound, so a recycled row does not report an earlier account.
        viewHolder.itemView.setOnClickListener(v -> {
            iListener.onAccountItemSelected(accountBean,position);
        });
        viewHolder.imageDelete.setOnClickListener(v -> {
            iListener.onDelete(accountBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompany, tvAccount;
        ImageView img;
        ImageView imageDelete;

        AccountViewHolder(ItemCtpAccountSelectedBinding binding) {
            super(binding.getRoot());
            img = binding.img;
            tvCompany = binding.tvCompany;
            tvAccount = binding.tvAccount;
            imageDelete = binding.imgDelete;
        }
    }

    public interface  IAccountItemClickedListener {

        void onAccountItemSelected(AccountBean account, int position);
        void onDelete(AccountBean account, int position);
    }
}
