/*
 * Shows a list of NodeBean entries as single-text rows from item_navigation_layout, marking
 * selected ones and forwarding taps to an ItemClickedListenerCallback. The adapter keeps no
 * selection logic of its own: each bind reads isSelected from the bean, so the caller changes the
 * beans and then refreshes, for example through setListData, which swaps the list and rebinds
 * every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.pb.NodeBean;

import java.util.List;

public class PbThirdLevelAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<NodeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PbThirdLevelAdapter(List<NodeBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<NodeBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        NodeBean item = mListData.get(position);
        navigationViewHolder.textView.setText(item.getName());
        // Both the label and the whole row take the selected state, so selectors on either view
        // respond.
        navigationViewHolder.textView.setSelected(item.isSelected());
        navigationViewHolder.itemView.setSelected(item.isSelected());
        // The lambda captures the bind-time position, not the holder's current adapter position.
        navigationViewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(item, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Finds the label once per holder instead of on every bind.
     */
    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_navigation);
        }
    }

    public interface ItemClickedListenerCallback{
        void onItemClicked(NodeBean nodeBean, int position);
    }

}
