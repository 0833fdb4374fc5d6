/*
 * Lists nodes as numbered, selectable filter rows, each showing the node's name and its 1-based
 * index. A tap passes the node and its bind-time position to ItemClickedListenerCallback. It uses
 * the same item_market_filter layout and holder shape as the plate index filter.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.pb.NodeBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;

import java.util.List;

/**
 * 一二级PB菜单适配器
 */
public class PbLevelFilterAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount reads its size. setListData replaces the reference and
     * refreshes all rows instead of applying per-item changes.
     */
    private List<NodeBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public PbLevelFilterAdapter(List<NodeBean> litData, ItemClickedListenerCallback callback) {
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
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        final NodeBean bean = mListData.get(position);
        navigationViewHolder.tvInfo.setText(bean.getName());
        navigationViewHolder.tvInfo.setSelected(bean.isSelected());
        // The ints are added first and then converted to text, so position 2 shows "3", not "21".
        navigationViewHolder.tvNum.setText(position+1+"");
        // The selected flag goes to both the text and the row, so state-based styling on either
        // view follows the node.
        holder.itemView.setSelected(bean.isSelected());

        // A click reports the position the row was bound with; the list is not re-read at tap
        // time.
        holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        TextView tvNum;

        public NavigationViewHolder(View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
            tvNum= view.findViewById(R.id.tvNum);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodeBean NodeBean, int position);
    }
}
