/*
 * Renders nodes as one-line navigation rows from item_third_navigation_layout, each labelled by
 * name and marked selected from the node. A tap forwards the node and its bind-time position to
 * ItemClickedListenerCallback.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.pb.NodeBean;
import com.garriro.market.R;

import java.util.List;

public class PbThirdLevelAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount reads size(). setListData swaps the list and redraws
     * all rows.
     */
    private List<NodeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PbThirdLevelAdapter(List<NodeBean> litData, ItemClickedListenerCallback callback) {
        mListData = litData;
        mCallback = callback;
    }

    public void setListData(List<NodeBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_navigation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        final NodeBean bean = mListData.get(position);
        navigationViewHolder.textView.setText(bean.getName());
        navigationViewHolder.textView.setSelected(bean.isSelected());
        // The selected flag is applied to the row as well as the label, so a selector on either
        // view shows the current choice.
        holder.itemView.setSelected(bean.isSelected());

        // The callback receives the position as captured at bind time, not one looked up again
        // when the row is tapped.
        holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NavigationViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_navigation);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodeBean nodesBean, int position);
    }
}
