/*
 * Lists contracts as selectable, numbered rows inflated from item_monitor_filter and reports taps
 * through a callback. The list given at construction or through setListData is read on each bind.
 * Each row shows the contract name, its 1-based position and the contract's selected state. A tap
 * passes that contract and position to the callback.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class PbIndexFilterAdapter extends RecyclerView.Adapter {

    private List<ContractBean> mListData;
    private ItemClickedListenerCallback mCallback;



    public PbIndexFilterAdapter(List<ContractBean> datas, ItemClickedListenerCallback callback) {
        mListData = datas;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and asks every visible row to rebind.
     */
    public void setListData(List<ContractBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        ContractBean data = mListData.get(position);
        navigationViewHolder.tvInfo.setText(data.getCodeName());
        navigationViewHolder.tvNum.setText((position +1) + "");
        // Selected state is set on both the name view and the row so either can style itself from
        // it.
        navigationViewHolder.tvInfo.setSelected(data.isSelected());
        navigationViewHolder.itemView.setSelected(data.isSelected());
        // The lambda captures this bind's contract and position; mCallback must be non-null when a
        // row is tapped.
        navigationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(data, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ContractBean navigationBean, int position);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvInfo;
        TextView tvNum;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets content.
            tvInfo = (AutofitTextView) itemView.findViewById(R.id.tv_info);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
        }
    }
}
