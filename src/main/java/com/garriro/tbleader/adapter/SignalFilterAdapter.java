/*
 * Lists filter options of four bean kinds (signal groups, types, commodities and accounts) in one
 * RecyclerView, using a single row layout with a label and a check image. onBindViewHolder tests
 * the runtime class of each item, shows its code or key, and mirrors its selected flag on the
 * label and the check image. It hides rows whose label equals a fixed summary text and passes
 * clicks to the CallBack with the item and its position. getItemViewType reports a number per
 * kind, while onCreateViewHolder inflates the same layout for every type. setData replaces the
 * list and rebinds all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.model.bean.SignalTypeBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class SignalFilterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Items may be any of the four bean classes, even mixed in one list; positions index straight
     * into this list.
     */
    private List<T> mData;
    /**
     * Raw CallBack type, so onItemClicked receives whichever bean was bound at that row.
     */
    private CallBack mCallback;
    /**
     * View type numbers returned by getItemViewType, one per bean class; the account number is
     * also the fallback for any other class.
     */
    private static final int TYPE_SIGNAL_GROUP = 0;
    private static final int TYPE_SIGNAL_TYPE = 1;
    private static final int TYPE_SIGNAL_COMMODITY = 2;
    private static final int TYPE_SIGNAL_ACCOUNT = 3;
        public interface CallBack<T> {
            void onItemClicked(T item, int position);
        }

        public SignalFilterAdapter(List<T> data, CallBack callback) {
            mData = data;
            mCallback = callback;
        }

    public void setData(List<T> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_signal_show_filter,viewGroup,false);
        return new ItemViewShowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Checks run in the order group, type, commodity, account. An item of none of these
        // classes binds nothing, so a recycled row would keep its previous content.
        if (mData.get(i) instanceof SignalGroupBean){
            ItemViewShowHolder holder = (ItemViewShowHolder)viewHolder;
            SignalGroupBean bean = (SignalGroupBean)mData.get(i);
            holder.tvType.setText(TBTextUtils.getTextNotNull(bean.getCode()));
            holder.tvType.setSelected(bean.isSelected());
            // INVISIBLE rather than GONE keeps the check image's space, so labels stay aligned
            // whether or not a row is selected.
            holder.imgCk.setVisibility(bean.isSelected()?View.VISIBLE:View.INVISIBLE);
            // A row whose code equals this fixed label is hidden with GONE but still counted in
            // getItemCount. The else branch restores VISIBLE because holders can be recycled from
            // hidden rows.
            if (bean.getCode().equals("汇总")){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            // The lambda captures the position the row was bound at and reports it together with
            // the bean.
            holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, i));
        }else if (mData.get(i) instanceof SignalTypeBean){
            ItemViewShowHolder holder = (ItemViewShowHolder)viewHolder;
            SignalTypeBean typeBean = (SignalTypeBean)mData.get(i);
            holder.tvType.setText(TBTextUtils.getTextNotNull(typeBean.getCode()));
            holder.tvType.setSelected(typeBean.isSelected());
            holder.imgCk.setVisibility(typeBean.isSelected()?View.VISIBLE:View.INVISIBLE);
            if (typeBean.getCode().equals("汇总")){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(typeBean, i));
        }else if (mData.get(i) instanceof SignalCommodityBean){
            ItemViewShowHolder holder = (ItemViewShowHolder)viewHolder;
            SignalCommodityBean commodityBean = (SignalCommodityBean)mData.get(i);
            holder.tvType.setText(TBTextUtils.getTextNotNull(commodityBean.getCode()));
            holder.tvType.setSelected(commodityBean.isSelected());
            holder.imgCk.setVisibility(commodityBean.isSelected()?View.VISIBLE:View.INVISIBLE);
            if (commodityBean.getCode().equals("汇总")){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(commodityBean, i));
        }else if (mData.get(i) instanceof SignalAccountBean){
            ItemViewShowHolder holder = (ItemViewShowHolder)viewHolder;
            SignalAccountBean accountBean = (SignalAccountBean)mData.get(i);
            // Accounts are labelled by getKey rather than getCode.
            holder.tvType.setSelected(accountBean.isSelected());
            holder.tvType.setText(TBTextUtils.getTextNotNull(accountBean.getKey()));
            holder.imgCk.setVisibility(accountBean.isSelected()?View.VISIBLE:View.INVISIBLE);
            // Accounts hide rows for two fixed labels: the summary label shared with the other
            // kinds, plus a second one.
            if (accountBean.getKey().equals("汇总")||accountBean.getKey().equals("虚拟账户")){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(accountBean, i));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof SignalGroupBean){
            return TYPE_SIGNAL_GROUP;
        }else if (mData.get(position) instanceof SignalTypeBean){
            return TYPE_SIGNAL_TYPE;
        }else if (mData.get(position) instanceof SignalCommodityBean){
            return TYPE_SIGNAL_COMMODITY;
        }else {
            return TYPE_SIGNAL_ACCOUNT;
        }
    }

    /**
     * Caches the check image and label once per holder, so each bind avoids findViewById.
     */
    static class ItemViewShowHolder extends RecyclerView.ViewHolder{
            ImageView imgCk;
            TextView  tvType;

        ItemViewShowHolder(View view) {
            super(view);
            imgCk = view.findViewById(R.id.img_ck);
            tvType = view.findViewById(R.id.tv_type);

        }
    }
}
