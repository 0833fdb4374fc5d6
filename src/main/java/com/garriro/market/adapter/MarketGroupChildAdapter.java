/*
 * Shows a flat list of nodes in a RecyclerView, where each item's code picks its row kind: "-111"
 * makes a group title, "-999" an invisible spacer, and any other code a selectable filter row.
 * getItemViewType chooses the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row according to its holder class. Taps on filter rows, and on the
 * icon of one specific group title, reach the caller through ItemClickedListenerCallback.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.pb.NodesBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.market.R;
import com.garriro.market.databinding.ItemMarketGroupBinding;
import com.garriro.market.databinding.ItemMarketGroupOtherBinding;

import java.util.List;

public class MarketGroupChildAdapter extends RecyclerView.Adapter {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * Held by reference, not copied. It must be non-null because getItemCount calls size(), and
     * each item's code and name must be non-null for the equals calls below.
     */
    private List<NodesBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public MarketGroupChildAdapter(List<NodesBean> litData, ItemClickedListenerCallback callback) {
        mListData = litData;
        mCallback = callback;
    }

    public void setListData(List<NodesBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                ItemMarketGroupBinding binding = ItemMarketGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MarketGroupViewHolder(binding);
            case TYPE_EMPTY:
                ItemMarketGroupOtherBinding otherBinding = ItemMarketGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MarketGroupOtherViewHolder(otherBinding);
            default:
                return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_filter, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder navigationViewHolder = ((NavigationViewHolder) holder);
            final NodesBean bean = mListData.get(position);
            navigationViewHolder.tvInfo.setText(bean.getName());
            // Both the text and the row are marked selected, so selector backgrounds or text
            // colours on either one can reflect the node's state.
            navigationViewHolder.tvInfo.setSelected(bean.isSelected());
            holder.itemView.setSelected(bean.isSelected());

            // The position is fixed when the row is bound, so a click reports the index the row
            // had at that time.
            holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));
        } else if (holder instanceof MarketGroupViewHolder) {
            MarketGroupViewHolder groupHolder = ((MarketGroupViewHolder) holder);
            String groupName = mListData.get(position).getName();
            groupHolder.tvName.setText(groupName);
            // Only the title whose name equals this literal shows the icon, and tapping it
            // triggers onUpDownPC. Because holders are reused, the GONE branch is needed to clear
            // an icon left over from an earlier bind.
            if (groupName.equals("PC自选")) {
                groupHolder.imageView.setVisibility(View.VISIBLE);
                groupHolder.imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
                groupHolder.imageView.setOnClickListener(view -> mCallback.onUpDownPC());
            } else {
                groupHolder.imageView.setVisibility(View.GONE);
            }
        } else {
            MarketGroupOtherViewHolder otherViewHolder = ((MarketGroupOtherViewHolder) holder);
            otherViewHolder.tvInfo.setText("");
            // INVISIBLE rather than GONE keeps the row's space in the layout while showing
            // nothing.
            otherViewHolder.itemView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: code "-111" returns TYPE_TITLE (1), "-999" returns TYPE_EMPTY (2), and any
        // other code such as "abc" returns TYPE_NORMAL (0).
        if (mListData.get(position).getCode().equals("-111")) {
            return TYPE_TITLE;
        } else if (mListData.get(position).getCode().equals("-999")) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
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

        public MarketGroupViewHolder(ItemMarketGroupBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvGroupName;
            imageView = binding.imgUpDown;
        }
    }

    static class MarketGroupOtherViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public MarketGroupOtherViewHolder(ItemMarketGroupOtherBinding binding) {
            super(binding.getRoot());
            // Looks up the text view by id on the item view instead of reading it from the
            // binding.
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodesBean nodesBean, int position);

        void onUpDownPC();
    }
}
