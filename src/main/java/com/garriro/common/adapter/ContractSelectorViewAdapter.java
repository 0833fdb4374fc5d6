/*
 * Shows a mixed list of ExchangeBean, ExchangeMemberBean and ContractCodeBean items in one
 * RecyclerView, choosing the row kind from each item's runtime class. Exchange and member items
 * share a plain text row, while contract items get their own layout with an extra mark image. Each
 * bind copies the item's label and selected flag onto the row and sets a click listener that hands
 * the bound item to the Callback. The list is held by reference, and setData swaps it and redraws
 * every row.
 */
package com.garriro.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.util.ResourceUtils;

import java.util.List;

public class ContractSelectorViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes returned by getItemViewType; only TYPE_CONTRACT gets its own layout in
     * onCreateViewHolder, and the other two both map to the navigation holder.
     */
    private static final int TYPE_EXCHANGE = 0;
    private static final int TYPE_TYPE = 1;
    private static final int TYPE_CONTRACT = 2;

    private List<T> mData;
    private Callback mCallback;

    public ContractSelectorViewAdapter(List<T> data, Callback callback) {
        mData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item change notifications are sent.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are checked in this order, and an item of any other class falls to the base
        // adapter's value, 0, which equals TYPE_EXCHANGE.
        if (mData.get(position) instanceof ExchangeBean) {
            return TYPE_EXCHANGE;
        }
        if (mData.get(position) instanceof ExchangeMemberBean) {
            return TYPE_TYPE;
        }
        if (mData.get(position) instanceof ContractCodeBean) {
            return TYPE_CONTRACT;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only contract rows need the mark image, so only they use item_contract_filter; both
        // navigation types share item_common_filter.
        if (viewType == TYPE_CONTRACT) {
            return new ContractViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_filter, parent, false));
        }
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is picked by holder class, not item class; a ContractViewHolder is only
        // created for TYPE_CONTRACT, so the ContractCodeBean cast in the else branch matches
        // getItemViewType.
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
            final T object = mData.get(position);

            if (object instanceof ExchangeBean) {
                viewHolder.tvInfo.setText(((ExchangeBean) object).getExchangeName());
                // The selected flag goes on both the text and the whole row, so both views carry
                // the bean's state.
                viewHolder.tvInfo.setSelected(((ExchangeBean) object).isSelected());
                viewHolder.itemView.setSelected(((ExchangeBean) object).isSelected());
                viewHolder.itemView.setOnClickListener(view -> {
                    mCallback.onItemClicked(object);
                });
            } else if (object instanceof ExchangeMemberBean) {
                viewHolder.tvInfo.setText(((ExchangeMemberBean) object).getCodeName());
                viewHolder.tvInfo.setSelected(((ExchangeMemberBean) object).isSelected());
                viewHolder.itemView.setSelected(((ExchangeMemberBean) object).isSelected());
                viewHolder.itemView.setOnClickListener(view -> {
                    mCallback.onItemClicked(object);
                });
            }
        }else{
            ContractViewHolder viewHolder = (ContractViewHolder) holder;
            final ContractCodeBean contractCodeBean = (ContractCodeBean) mData.get(position);

            // With no name, only the code name is shown, with one fixed substring replaced by
            // another, at size 14.
            if(TextUtils.isEmpty(contractCodeBean.getName())){
                viewHolder.tvInfo.setText(contractCodeBean.getCodeName().replace("指数","汇总"));
                viewHolder.tvInfo.setTextSize(14);
            }else{
                // The label is code(name), and labels over 10 characters drop to size 10; for
                // example, code ab2405 and name xyz give ab2405(xyz), 11 characters, so size 10 is
                // used. Both sizes are set explicitly because a recycled holder keeps the last
                // size.
                String contractInfo = contractCodeBean.getCodeName() + "(" + contractCodeBean.getName() + ")";
                viewHolder.tvInfo.setText(contractInfo);
                if(contractInfo.length() > 10){
                    viewHolder.tvInfo.setTextSize(10);
                }else{
                    viewHolder.tvInfo.setTextSize(14);
                }
            }

            // The mark check is case-sensitive: M shows icon_zhu, m shows icon_ci, and an empty or
            // any other value hides the image, so a recycled holder never keeps an old icon.
            if(TextUtils.isEmpty(contractCodeBean.getMark())){
                viewHolder.imgMark.setVisibility(View.GONE);
            }else{
                if(contractCodeBean.getMark().equals("M") || contractCodeBean.getMark().equals("m")){
                    viewHolder.imgMark.setVisibility(View.VISIBLE);
                    if(contractCodeBean.getMark().equals("M")){
                        viewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_zhu));
                    }else{
                        viewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_ci));
                    }
                }else{
                    viewHolder.imgMark.setVisibility(View.GONE);
                }
            }

            viewHolder.tvInfo.setSelected(contractCodeBean.isSelected());
            viewHolder.itemView.setSelected(contractCodeBean.isSelected());
            // Passes the bean captured at bind time, so a click reports the item this row last
            // displayed.
            viewHolder.itemView.setOnClickListener(view -> {
                mCallback.onItemClicked(contractCodeBean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The adapter calls this with whichever bean the tapped row holds, so receivers must check its
     * class.
     */
    public interface Callback<T> {
        void onItemClicked(T selectedObject);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        TextView tvInfo;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }


    static class ContractViewHolder extends RecyclerView.ViewHolder{

        TextView tvInfo;
        ImageView imgMark;

        public ContractViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            // Both views are looked up once per holder, so binding does not search the view tree.
            imgMark = itemView.findViewById(R.id.imgMark);
        }
    }
}
