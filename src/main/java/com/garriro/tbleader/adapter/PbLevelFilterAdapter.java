/*
 * Lists NodeBean entries as numbered, selectable rows inflated from item_monitor_filter. A tap
 * passes the bean and its bind-time index to the ItemClickedListenerCallback. setListData swaps
 * the list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class PbLevelFilterAdapter extends RecyclerView.Adapter {

    private List<NodeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public void setListData(List<NodeBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodeBean item, int position);
    }

    /**
     * Looks up the two text views once per inflated row, so rebinding only sets text and state.
     */
    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        TextView tvNum;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = (AutofitTextView) itemView.findViewById(R.id.tv_info);
            tvNum=(TextView)itemView.findViewById(R.id.tvNum);
        }
    }

    public PbLevelFilterAdapter(List<NodeBean> list, ItemClickedListenerCallback callback) {
        mListData = list;
        mCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NavigationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monitor_filter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        NavigationViewHolder holder = (NavigationViewHolder) viewHolder;
        final NodeBean bean = mListData.get(i);
        holder.tvInfo.setText(bean.getName());
        // Both the text view and the whole row take the bean's selection flag, so state-list
        // drawables on either can mark the chosen node.
        holder.tvInfo.setSelected(bean.isSelected());
        // Ranks count from 1, so index 0 shows "1".
        holder.tvNum.setText(i+1+"");
        holder.itemView.setSelected(bean.isSelected());
        // The lambda captures this bind's index and bean, and is replaced on every rebind.
        holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, i));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}
