/*
 * Shows signal filter options as selectable rows with a check image, from a list holding one of
 * four bean kinds. onBindViewHolder reads a label and a selected flag from each bean and mirrors
 * the flag onto the row layout, the label and the check mark. It hides any row whose label is 汇总.
 * getItemViewType maps each bean class to its own type, and a click reports the bean and its bound
 * position to the CallBack.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;

import java.util.List;

public class SignalFilterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, expected to hold the four signal bean classes; held by reference and replaced
     * through setData.
     */
    private List<T> mData;
    private final static int TYPE_SIGNAL_GROUP = 0;
    private final static int TYPE_SIGNAL_TYPE = 1;
    private final static int TYPE_SIGNAL_COMMODITY = 2;
    private final static int TYPE_SIGNAL_ACCOUNT = 3;
    /**
     * Raw CallBack type, so any bean passes to onItemClicked without a cast. It must be non-null,
     * because every bound row sets a click listener that calls it.
     */
    private CallBack mCallback;

    public interface CallBack<T> {
        void onItemClicked(T data, int position);
    }

    /**
     * Swaps the list and rebinds every row.
     */
    public void setData(List<T> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public SignalFilterAdapter(List<T> list, CallBack callback) {
        this.mData = list;
        this.mCallback = callback;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signal_show_filter, parent, false);
        return new SignalFilterAdapter.ItemViewShowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch shows the label through getTextNotNull, sets the selected flag on the row
        // layout and label, and shows the check image only when selected; INVISIBLE rather than
        // GONE keeps the image's space in the layout.
        if (mData.get(position) instanceof SignalGroupBean) {
            ItemViewShowHolder itemHolder = (ItemViewShowHolder) holder;
            SignalGroupBean bean = (SignalGroupBean) mData.get(position);
            itemHolder.tvType.setText(TBTextUtils.getTextNotNull(bean.getCode()));
            itemHolder.rlInfo.setSelected(bean.isSelected());
            itemHolder.tvType.setSelected(bean.isSelected());
            itemHolder.imgCk.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // The label 汇总 hides the whole row. The else branch restores visibility, because a
            // recycled view may have been hidden by an earlier binding. The check uses the raw
            // code, so the code must be non-null.
            if (bean.getCode().equals("汇总")){
                itemHolder.itemView.setVisibility(View.GONE);
            }else {
                itemHolder.itemView.setVisibility(View.VISIBLE);
            }
            // The position captured here is the one at bind time and is passed along with the
            // bean.
            itemHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));

        } else if (mData.get(position) instanceof SignalTypeBean) {
            ItemViewShowHolder itemHolder = (ItemViewShowHolder) holder;
            SignalTypeBean bean = (SignalTypeBean) mData.get(position);
            itemHolder.tvType.setText(TBTextUtils.getTextNotNull(bean.getCode()));
            itemHolder.rlInfo.setSelected(bean.isSelected());
            itemHolder.tvType.setSelected(bean.isSelected());
            itemHolder.imgCk.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            if (bean.getCode().equals("汇总")){
                itemHolder.itemView.setVisibility(View.GONE);
            }else {
                itemHolder.itemView.setVisibility(View.VISIBLE);
            }
            itemHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));
        } else if (mData.get(position) instanceof SignalCommodityBean) {
            ItemViewShowHolder itemHolder = (ItemViewShowHolder) holder;
            SignalCommodityBean bean = (SignalCommodityBean) mData.get(position);
            // Commodity rows take both the label and the 汇总 check from the name rather than the
            // code.
            itemHolder.tvType.setText(TBTextUtils.getTextNotNull(bean.getName()));
            itemHolder.rlInfo.setSelected(bean.isSelected());
            itemHolder.tvType.setSelected(bean.isSelected());
            itemHolder.imgCk.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            if (bean.getName().equals("汇总")){
                itemHolder.itemView.setVisibility(View.GONE);
            }else {
                itemHolder.itemView.setVisibility(View.VISIBLE);
            }
            itemHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));
        } else if (mData.get(position) instanceof SignalAccountBean) {
            ItemViewShowHolder itemHolder = (ItemViewShowHolder) holder;
            SignalAccountBean bean = (SignalAccountBean) mData.get(position);
            itemHolder.tvType.setSelected(bean.isSelected());
            itemHolder.rlInfo.setSelected(bean.isSelected());
            // Account rows use the key for both the label and the 汇总 check.
            itemHolder.tvType.setText(TBTextUtils.getTextNotNull(bean.getKey()));
            itemHolder.imgCk.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            if (bean.getKey().equals("汇总")){
                itemHolder.itemView.setVisibility(View.GONE);
            }else {
                itemHolder.itemView.setVisibility(View.VISIBLE);
            }
            itemHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Anything that is not a group, type or commodity bean is reported as the account type. The
     * value only separates recycling pools, since onCreateViewHolder inflates one layout for all
     * types.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof SignalGroupBean) {
            return TYPE_SIGNAL_GROUP;
        } else if (mData.get(position) instanceof SignalTypeBean) {
            return TYPE_SIGNAL_TYPE;
        } else if (mData.get(position) instanceof SignalCommodityBean) {
            return TYPE_SIGNAL_COMMODITY;
        } else {
            return TYPE_SIGNAL_ACCOUNT;
        }
    }


    /**
     * Holds the check image, the label and the row layout of item_signal_show_filter.
     */
    static class ItemViewShowHolder extends RecyclerView.ViewHolder {
        ImageView imgCk;
        TextView tvType;
        RelativeLayout rlInfo;

        ItemViewShowHolder(@NonNull View itemView) {
            super(itemView);
            imgCk = itemView.findViewById(R.id.img_ck);
            tvType = itemView.findViewById(R.id.tv_type);
            rlInfo = itemView.findViewById(R.id.rlInfo);
        }
    }

}
