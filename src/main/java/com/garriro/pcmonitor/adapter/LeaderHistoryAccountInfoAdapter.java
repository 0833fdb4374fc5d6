/*
 * Shows a mixed list of history account beans as selectable chips, reporting taps and, for
 * HisPageAccountBean only, long presses through ItemClickedListenerCallback. Each element is
 * classified by instanceof in a fixed order: HisPageAccountBean, HistoryLocalsBean,
 * HistoryFuturesBean, HistorySimulatorsBean, and anything else is treated as HistoryStocksBean.
 * getItemViewType reports that classification, but onCreateViewHolder inflates the same chip
 * layout for every type, so the per-type work happens in onBindViewHolder, which casts and binds
 * each case. Labels pass through getShortNameString, which cuts each display name at its first
 * "@".
 */
package com.garriro.pcmonitor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.pcmonitor.bean.HisPageAccountBean;
import com.garriro.pcmonitor.bean.HistoryFuturesBean;
import com.garriro.pcmonitor.bean.HistoryLocalsBean;
import com.garriro.pcmonitor.bean.HistorySimulatorsBean;
import com.garriro.pcmonitor.bean.HistoryStocksBean;

import java.util.List;

/**
 * T is unchecked: every element must be one of the five bean types tested in onBindViewHolder, or
 * the stock cast in its last branch fails.
 */
public class LeaderHistoryAccountInfoAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mData;
    private ItemClickedListenerCallback mCallback;

    /**
     * View type codes returned by getItemViewType; PAGE_ACCOUNT is tested first and STOCK_TYPE is
     * the fallback.
     */
    private static final int LOCAL_TYPE = 0;
    private static final int FUTURE_TYPE = 1;
    private static final int STOCK_TYPE = 2;
    private static final int SIMULATOR_TYPE = 3;
    private static final int PAGE_ACCOUNT = 4;

    public LeaderHistoryAccountInfoAdapter(List<T> mData, ItemClickedListenerCallback callback) {
        this.mData = mData;
        this.mCallback = callback;
    }

    /**
     * Replaces the list reference and redraws all rows; the previous list is left as it was.
     */
    public void setListData(List<T> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching instanceof wins, so if one bean class extends another, the order of
        // these tests decides its type.
        if(mData.get(position) instanceof  HisPageAccountBean) {
            return PAGE_ACCOUNT;
        } else if (mData.get(position) instanceof HistoryLocalsBean) {
            return LOCAL_TYPE;
        } else if (mData.get(position) instanceof HistoryFuturesBean) {
            return FUTURE_TYPE;
        } else if (mData.get(position) instanceof HistorySimulatorsBean) {
            return SIMULATOR_TYPE;
        }
        return STOCK_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        // This chain repeats the order used in getItemViewType, so each element is classified the
        // same way in both methods.
        if(mData.get(position) instanceof HisPageAccountBean) {
            HisPageAccountBean localsBean = (HisPageAccountBean)mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(localsBean.getDisplay()));
            viewHolder.binding.rbType.setSelected(localsBean.isSelected());
            viewHolder.binding.imMark.setVisibility(localsBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(localsBean.isSelected());
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(localsBean, position));
            // Only page-account chips get a long-press handler; returning true consumes the event,
            // so no click follows the long press.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mCallback.onItemLongClicked(localsBean,position);
                    return true;
                }
            });
        }else if (mData.get(position) instanceof HistoryLocalsBean) {
            HistoryLocalsBean localsBean = (HistoryLocalsBean)mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(localsBean.getDisplay()));
            viewHolder.binding.rbType.setSelected(localsBean.isSelected());
            viewHolder.binding.imMark.setVisibility(localsBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(localsBean.isSelected());
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(localsBean, position));
        } else if (mData.get(position) instanceof HistoryFuturesBean) {
            HistoryFuturesBean futuresBean = (HistoryFuturesBean) mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(futuresBean.getDisplay()));
            viewHolder.binding.rbType.setSelected(futuresBean.isSelected());
            viewHolder.binding.imMark.setVisibility(futuresBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(futuresBean.isSelected());
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(futuresBean, position));
        } else if (mData.get(position) instanceof HistorySimulatorsBean) {
            HistorySimulatorsBean simulatorsBean = (HistorySimulatorsBean) mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(simulatorsBean.getDisplay()));
            viewHolder.binding.rbType.setSelected(simulatorsBean.isSelected());
            viewHolder.itemView.setSelected(simulatorsBean.isSelected());
            viewHolder.binding.imMark.setVisibility(simulatorsBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(simulatorsBean, position));
        } else {
            // Anything not matched above is cast to HistoryStocksBean, so any other element type
            // throws ClassCastException here.
            HistoryStocksBean stocksBean = (HistoryStocksBean) mData.get(position);
            viewHolder.binding.rbType.setText(getShortNameString(stocksBean.getDisplay()));
            viewHolder.binding.rbType.setSelected(stocksBean.isSelected());
            viewHolder.binding.imMark.setVisibility(stocksBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.itemView.setSelected(stocksBean.isSelected());
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(stocksBean, position));
        }
    }

    private String getShortNameString(String name){
        if(!TextUtils.isEmpty(name)) {
            if(name.contains("@")) {
                name = name.substring(0, name.indexOf("@"));
            }
        }else{
            name = "-";
        }
        return name;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Generic in its own T, separate from the adapter's T; the adapter's field uses the raw type,
     * so beans are passed without a cast.
     */
    public interface ItemClickedListenerCallback<T> {
        void onItemClicked(T data, int position);
        void onItemLongClicked(T data, int position);
    }

    /**
     * Keeps the whole binding so onBindViewHolder can reach rbType and imMark directly.
     */
    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemHeatMapColorTypeSelectorBinding binding;
        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
