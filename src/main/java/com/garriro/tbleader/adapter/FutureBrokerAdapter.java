/*
 * Shows a broker picker as a flat list in which entries with an empty name act as pinyin section
 * headers and the rest are selectable brokers. The view type is derived from each entry's name,
 * and when the RecyclerView uses a GridLayoutManager, headers take 3 spans and brokers take 1. A
 * tap on a broker passes its bean to the listener. The selected state is only read from the beans,
 * never changed here.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemBrokerBinding;
import com.garriro.tbleader.databinding.ItemBrokerHeaderBinding;
import com.garriro.tbleader.model.bean.VipBrokerBean;

import java.util.List;

public class FutureBrokerAdapter extends RecyclerView.Adapter {

    /**
     * Called without a null check when a broker row is tapped.
     */
    private IBrokerItemClickedListener iListener;
    private List<VipBrokerBean> mData;
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    //数据结构要求给定的列表进行分类，等于”“为头标签


    //Listener接口用于监听Adapter的item点击事件
    public interface IBrokerItemClickedListener {
        void onItemClicked(VipBrokerBean bean);
    }

    /**
     * The list is used as given, with headers already placed in front of their groups.
     */
    public FutureBrokerAdapter(List<VipBrokerBean> data, IBrokerItemClickedListener iListener) {
        this.iListener = iListener;
        mData = data;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setBrokerData(List<VipBrokerBean> brokerData){
        this.mData = brokerData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than CONTENT_TYPE gets the header layout.
        if (viewType == CONTENT_TYPE) {
            ItemBrokerBinding itemBrokerBinding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new BrokerViewHolder(itemBrokerBinding);
        } else {
            ItemBrokerHeaderBinding itemBrokerHeaderBinding=ItemBrokerHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new HeadViewHolder(itemBrokerHeaderBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrokerViewHolder) {

            BrokerViewHolder brokerViewHolder = (BrokerViewHolder) holder;
            final VipBrokerBean bean = mData.get(position);
            brokerViewHolder.tvName.setText(bean.getName());
            brokerViewHolder.tvName.setSelected(bean.isSelected());
            brokerViewHolder.itemView.setSelected(bean.isSelected());
            // The lambda captures the bean, so the tap reports the broker bound to this row.
            brokerViewHolder.itemView.setOnClickListener(view -> iListener.onItemClicked(bean));

        } else {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            VipBrokerBean bean = mData.get(position);
            // A header with index -1 shows its whole pinyin text; any other header shows only its
            // first character, so "Beijing" shows "B". These headers therefore need a non-empty
            // pinyin, because substring(0,1) throws on an empty string.
            if (bean.getIndex() == -1){
                headViewHolder.tvPy.setText(bean.getPinYin());
            }else{
                headViewHolder.tvPy.setText(bean.getPinYin().substring(0,1));
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed if a GridLayoutManager is already set when the adapter
        // is attached; any other layout manager gets no spanning.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a 3-column grid, a header fills its own row and brokers sit three to a
                    // row.
                    if (getItemViewType(position) != CONTENT_TYPE)
                        return 3;
                    else
                        return 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // TextUtils.isEmpty treats both a null name and "" as a header.
        if (TextUtils.isEmpty(mData.get(position).getName())) {
            return HEADER_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    static class BrokerViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        BrokerViewHolder(ItemBrokerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.tvName = itemBinding.tvName;
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView tvPy;

        HeadViewHolder(ItemBrokerHeaderBinding itemBinding) {
            super(itemBinding.getRoot());
            this.tvPy = itemBinding.tvPy;
        }
    }

}
