/*
 * Shows trade accounts in a selection dialog, with a type icon (TBC, CTP or PC), the channel name
 * parsed from the account's JSON channel info, the login state and a check mark on the current
 * account. The current account is the one whose name equals the accountName given to
 * setAccountList and whose type matches the tell type held by TradeModuleData. A row tap reports
 * the parsed channel. The logout control reports the account bean. Both pass the row position.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ChannelBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.database.dao.AccountBean;
import com.garriro.inf.ITradeService;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemTradeAccountDialogSelectedBinding;
import com.garriro.trade.model.TradeModuleData;

import java.util.List;

public class TradeAccountDialogSelectedAdapter extends RecyclerView.Adapter {
    private List<AccountBean> mData;
    /**
     * Name of the current account. It stays null until setAccountList sets it, so no check mark
     * shows before then.
     */
    private String accountName;
    private IAccountItemClickedListener iListener;

    public TradeAccountDialogSelectedAdapter(List<AccountBean> data, IAccountItemClickedListener listener) {
        this.mData = data;
        this.iListener = listener;
    }

    /**
     * Replaces the list by reference together with the current account name, then redraws every
     * row so the check mark moves.
     */
    public void setAccountList(List<AccountBean> data, String accountName) {
        this.mData = data;
        this.accountName = accountName;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTradeAccountDialogSelectedBinding binding = ItemTradeAccountDialogSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountBean bean = mData.get(position);
        AccountViewHolder holder1 = (AccountViewHolder) holder;
        // A type other than the three listed leaves whatever icon the reused view already shows.
        if ("TBC".equals(bean.getType())) {
            holder1.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_imitate_trade));
        } else if ("CTP".equals(bean.getType())) {
            holder1.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_real_trade));
        } else if ("PC".equals(bean.getType())) {
            holder1.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_trade));
        }
        // If the channel info does not parse, the company text is cleared and a null channel is
        // passed on click.
        ChannelBean channelBean = JsonUtil.json2Object(bean.getChannelInfo(), ChannelBean.class);
        if (channelBean != null) {
            holder1.tvCompany.setText(channelBean.getChannel_name());
        } else {
            holder1.tvCompany.setText("");
        }
        holder1.tvAccount.setText("交易账号： " + bean.getAccountName());
        //状态显示
        if ("PC".equals(bean.getType())) {
            holder1.tvAccountState.setText("(已登录)");
        } else {
            if (!InstanceManager.getInstance().getObj(ITradeService.class).isLogined(bean.getAccountName())) {
                holder1.tvAccountState.setText("(未登录)");
            } else {
                holder1.tvAccountState.setText("(已登录)");
            }
        }

        // Both checks are needed, because the same account name can appear under different types;
        // only the row matching the current tell type gets the mark.
        if (bean.getAccountName().equals(accountName) && isSameType(bean.getType())) {
            holder1.imageSelect.setVisibility(View.VISIBLE);
        } else {
            holder1.imageSelect.setVisibility(View.GONE);
        }

        // The row tap hands back the channel parsed during this bind, which may be null, rather
        // than the account bean.
        holder1.itemView.setOnClickListener(v -> iListener.onAccountItemSelected(channelBean, position));
        holder1.tvLogout.setOnClickListener(v -> iListener.onAccountLogout(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Maps the tell type to an account type string, with 1 giving CTP, 2 TBC and 3 PC, then
     * compares it with the given type. For example, tell type 2 and type "TBC" return true. Other
     * tell values leave typeStr empty.
     */
    private boolean isSameType(String type) {
        int tellType = TradeModuleData.getTellType();
        String typeStr = "";
        if (tellType == 1) {
            typeStr = "CTP";
        }
        if (tellType == 2) {
            typeStr = "TBC";
        }
        if (tellType == 3) {
            typeStr = "PC";
        }
        return typeStr.equals(type);
    }

    /**
     * Callbacks for a row tap, which receives the parsed channel, and for the logout control,
     * which receives the account; each also gets the row position.
     */
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(ChannelBean bean, int position);

        void onAccountLogout(AccountBean accountBean, int position);
    }

    /**
     * Caches each child view from the binding once, so binding a row does no lookups.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvCompany, tvAccount, tvAccountState, tvLogout;
        ImageView imageSelect;

        AccountViewHolder(ItemTradeAccountDialogSelectedBinding binding) {
            super(binding.getRoot());
            img = binding.img;
            tvCompany = binding.tvCompany;
            tvAccount = binding.tvAccount;
            imageSelect = binding.imgSelect;
            tvAccountState = binding.tvAccountState;
            tvLogout = binding.tvLogout;
        }
    }
}
