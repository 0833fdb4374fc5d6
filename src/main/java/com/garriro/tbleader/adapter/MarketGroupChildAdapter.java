/*
 * Renders a flat list of NodesBean as three kinds of rows, chosen from the node's code string. The
 * code "-111" gives a group title, "-999" gives an invisible placeholder, and any other code gives
 * a selectable, clickable item. getItemViewType picks the type, onCreateViewHolder makes a
 * matching holder class, and onBindViewHolder dispatches on that holder class. Only normal rows
 * report clicks, passing the bean and its position to the callback.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.ItemMarketGroupBinding;
import com.garriro.tbleader.databinding.ItemMarketGroupOtherBinding;
import com.garriro.tbleader.model.pb.NodesBean;

import java.util.List;

public class MarketGroupChildAdapter extends RecyclerView.Adapter {

    private List<NodesBean> mListData;
    private ItemClickedListenerCallback mCallback;
    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder, so the two
     * must stay in step.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_EMPTY = 2;

    public MarketGroupChildAdapter(List<NodesBean> listData, ItemClickedListenerCallback mCallback) {
        this.mListData = listData;
        this.mCallback = mCallback;
    }

    public void setListData(List<NodesBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type that is not TYPE_NORMAL or TYPE_TITLE falls through to the placeholder
        // layout.
        if (viewType == TYPE_NORMAL) {
            // Normal rows inflate a layout without a binding and look up tv_info by id.
            return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
        } else if (viewType == TYPE_TITLE) {
            ItemMarketGroupBinding binding = ItemMarketGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MarketGroupViewHolder(binding);
        } else {
            ItemMarketGroupOtherBinding binding = ItemMarketGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MarketGroupOtherViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on holder class works because onCreateViewHolder builds exactly one holder
        // class per view type.
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
            NodesBean navigationBean = mListData.get(position);
            navigationViewHolder.tvInfo.setText(navigationBean.getName());
            // Selection is set on both the text and the whole row, so selectors on either view
            // show the same state.
            navigationViewHolder.tvInfo.setSelected(navigationBean.isSelected());
            navigationViewHolder.itemView.setSelected(navigationBean.isSelected());
            // The lambda captures the bean and position at bind time; setListData rebinds every
            // row, which keeps them current after a list swap.
            navigationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(navigationBean, position));
        } else if (holder instanceof MarketGroupViewHolder) {
            MarketGroupViewHolder titleViewHolder = (MarketGroupViewHolder) holder;
            titleViewHolder.tvName.setText(mListData.get(position).getName());
        } else {
            MarketGroupOtherViewHolder otherViewHolder = (MarketGroupOtherViewHolder) holder;
            // The text is cleared and the row set to INVISIBLE rather than GONE, so the
            // placeholder still takes up its slot in the grid or list.
            otherViewHolder.tvInfo.setText("");
            otherViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getCode() must be non-null here: a code of "-111" yields TYPE_TITLE, "-999" yields
        // TYPE_EMPTY and a code such as "600000" yields TYPE_NORMAL.
        if (mListData.get(position).getCode().equals("-111")) {
            return TYPE_TITLE;
        } else if (mListData.get(position).getCode().equals("-999")) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    static class MarketGroupViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        MarketGroupViewHolder(@NonNull ItemMarketGroupBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvGroupName;
        }
    }

    static class MarketGroupOtherViewHolder extends RecyclerView.ViewHolder {

        TextView tvInfo;

        MarketGroupOtherViewHolder(@NonNull ItemMarketGroupOtherBinding binding) {
            super(binding.getRoot());
            // itemView is the binding root, so this lookup finds tv_info inside the inflated
            // placeholder layout.
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodesBean content, int pos);
    }
}
