/*
 * Shows exchange members as a list in which items whose parent code is "T103" become plain group
 * headers and every other item becomes a selectable filter row. getItemViewType decides the type,
 * onCreateViewHolder inflates either the group binding or item_common_filter, and onBindViewHolder
 * fills each row according to its holder class. Only filter rows respond to taps; they pass the
 * bean to Callback without a position.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.market.databinding.ItemMarketGroupBinding;

import java.util.List;

/**
 * 天软合约选择器
 */
public class TContractSelectorViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EXCHANGE = 0;
    private static final int TYPE_TYPE = 1;

    /**
     * Must be non-null, and each bean's parent code must be non-null for the equals call in
     * getItemViewType.
     */
    private List<ExchangeMemberBean> mData;
    private Callback mCallback;

    public TContractSelectorViewAdapter(List<ExchangeMemberBean> data, Callback mCallback) {
        this.mData = data;
        this.mCallback = mCallback;
    }

    public void setData(List<ExchangeMemberBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: parent code "T103" gives TYPE_EXCHANGE (0) and a header row; any other code
        // gives TYPE_TYPE (1) and a filter row.
        return mData.get(position).getParentCode().equals("T103") ? TYPE_EXCHANGE : TYPE_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EXCHANGE) {
            ItemMarketGroupBinding binding = ItemMarketGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MarketGroupViewHolder(binding);
        } else {
            // R here is com.garriro.common.R, so this layout and the tv_info id come from the
            // common module's resources.
            return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_filter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder navigationViewHolder = ((NavigationViewHolder) holder);
            final ExchangeMemberBean bean = mData.get(position);
            navigationViewHolder.tvInfo.setText(bean.getCodeName());
            navigationViewHolder.tvInfo.setSelected(bean.isSelected());
            // Text and row both mirror the bean's selected flag, so selector styling on either
            // view follows it.
            holder.itemView.setSelected(bean.isSelected());

            holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean));
        } else {
            MarketGroupViewHolder groupHolder = ((MarketGroupViewHolder) holder);
            String groupName = mData.get(position).getCodeName();
            groupHolder.tvName.setText(groupName);
            // Headers reuse the market group layout but hide its icon and divider, and they get no
            // click listener, so they only show a name.
            groupHolder.imageView.setVisibility(View.GONE);
            groupHolder.divView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
        }
    }

    static class MarketGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imageView;
        View divView;

        public MarketGroupViewHolder(ItemMarketGroupBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvGroupName;
            imageView = binding.imgUpDown;
            divView = binding.divView;
        }
    }

    public interface Callback {
        void onItemClicked(ExchangeMemberBean bean);
    }
}
