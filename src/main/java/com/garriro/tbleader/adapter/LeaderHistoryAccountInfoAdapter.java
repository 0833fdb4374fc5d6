/*
 * Shows selectable entries for a list whose items are HistoryLocalsBean, HistoryFuturesBean,
 * HistorySimulatorsBean or HistoryStocksBean, all drawn with the same selector layout. Each bind
 * reads the item's display text, cut at '@', and its selected flag, and mirrors that flag onto the
 * text view, the item view and the marker image. Taps go to the caller's callback with the bean
 * and its position. The adapter never changes selection itself, so the caller must update the
 * beans and call setListData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.tbleader.model.bean.HistoryFuturesBean;
import com.garriro.tbleader.model.bean.HistoryLocalsBean;
import com.garriro.tbleader.model.bean.HistorySimulatorsBean;
import com.garriro.tbleader.model.bean.HistoryStocksBean;

import java.util.List;

/**
 * T is unconstrained, but every element must be one of the four bean types: anything else reaches
 * the HistoryStocksBean cast in onBindViewHolder and throws ClassCastException.
 */
public class LeaderHistoryAccountInfoAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type codes from getItemViewType; onCreateViewHolder ignores them and builds the same
     * holder for all four.
     */
    private static final int LOCAL_TYPE = 0;
    private static final int FUTURE_TYPE = 1;
    private static final int STOCK_TYPE = 2;
    private static final int SIMULATOR_TYPE = 3;

    /**
     * Held by reference and indexed directly, so it must be non-null.
     */
    private List<T> mData;
    /**
     * Stored as a raw type, so onItemClicked receives the bean without a compile-time type check;
     * it must be non-null because every tap calls it.
     */
    private ItemClickedListenerCallback mCallback;

    public LeaderHistoryAccountInfoAdapter(List<T> mData,ItemClickedListenerCallback callback) {
        this.mData = mData;
        this.mCallback = callback;
    }

    /**
     * Replaces the list and rebinds every row, which also refreshes the position each click
     * listener reports.
     */
    public void setListData(List<T> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout for all view types; parent is passed only for layout params, and RecyclerView
        // attaches the view itself.
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in the same order as onBindViewHolder; anything that is not one of the first
        // three falls back to STOCK_TYPE.
        if(mData.get(position) instanceof HistoryLocalsBean){
            return LOCAL_TYPE;
        }else if(mData.get(position) instanceof HistoryFuturesBean){
            return FUTURE_TYPE;
        }else if(mData.get(position) instanceof HistorySimulatorsBean){
            return SIMULATOR_TYPE;
        }
        return STOCK_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder)holder;
        if(mData.get(position) instanceof HistoryLocalsBean){
            final HistoryLocalsBean resList = (HistoryLocalsBean)mData.get(position);
            // Selected state goes on the text, the item view and the marker; INVISIBLE keeps the
            // marker's space, so the text doesn't shift between states.
            viewHolder.binding.rbType.setText(getShortNameString(resList.getDisplay()));
            viewHolder.binding.rbType.setSelected(resList.isSelected());
            viewHolder.binding.imMark.setVisibility(resList.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(resList.isSelected());
            // The position is captured at bind time, so list changes must trigger a rebind, as
            // setListData does, for clicks to report the right index.
            viewHolder.itemView.setOnClickListener((view)-> mCallback.onItemClicked(resList,position));
        }else if(mData.get(position) instanceof HistoryFuturesBean){
            final HistoryFuturesBean resList = (HistoryFuturesBean)mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(resList.getDisplay()));
            viewHolder.binding.rbType.setSelected(resList.isSelected());
            viewHolder.binding.imMark.setVisibility(resList.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(resList.isSelected());
            viewHolder.itemView.setOnClickListener((view)-> mCallback.onItemClicked(resList,position));
        }else if(mData.get(position) instanceof HistorySimulatorsBean){
            final HistorySimulatorsBean resList = (HistorySimulatorsBean)mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(resList.getDisplay()));
            viewHolder.binding.rbType.setSelected(resList.isSelected());
            viewHolder.itemView.setSelected(resList.isSelected());
            viewHolder.binding.imMark.setVisibility(resList.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setOnClickListener((view)->mCallback.onItemClicked(resList,position));
        }else {
            final HistoryStocksBean resList = (HistoryStocksBean)mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(resList.getDisplay()));
            viewHolder.binding.rbType.setSelected(resList.isSelected());
            viewHolder.binding.imMark.setVisibility(resList.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(resList.isSelected());
            viewHolder.itemView.setOnClickListener((view)->mCallback.onItemClicked(resList,position));
        }
    }

    private String getShortNameString(String contract) {
        String shortContractName = "";
        if (!TextUtils.isEmpty(contract)) {
            if (contract.contains("@")){
                shortContractName = contract.substring(0, contract.indexOf("@"));
            } else {
                shortContractName = contract;
            }
        }else {
            shortContractName = "-";
        }
        return shortContractName;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder{
        ItemHeatMapColorTypeSelectorBinding binding;
        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding bind){
            super(bind.getRoot());
            binding = bind;
        }
    }

    /**
     * Its T is separate from the adapter's T; the field above uses it raw.
     */
    public interface ItemClickedListenerCallback<T> {
        void onItemClicked(T data, int position);
    }
}
