/*
 * Shows a mixed list of exchanges, exchange members and contract codes in one RecyclerView,
 * choosing the row type from each element's runtime class. Exchange and member rows share a plain
 * text layout, while contract rows use a layout that also has a mark icon. Each row mirrors its
 * bean's selected flag onto the text and the row view. A click hands the bound bean to the
 * Callback. setData swaps in a new list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;

import java.util.List;

/**
 * T has no bound. An element that is none of the three bean classes falls through to the base
 * class's view type 0, the same value as TYPE_EXCHANGE, so it gets a navigation row with no text
 * and no click listener.
 */
public class ContractSelectorViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //种类样式
    private static final int TYPE_EXCHANGE = 0;
    //合约样式
    private static final int TYPE_TYPE = 1;
    //合约列表
    private static final int TYPE_CONTRACT = 2;


    /**
     * Held by reference, not copied; getItemCount reads its size, so it must be non-null before
     * the list is laid out.
     */
    private List<T> mData;
    /**
     * Called from every row's click listener without a null check, so it must be set before any
     * row is tapped.
     */
    private Callback mCallback;

    public ContractSelectorViewAdapter(List<T> data, Callback callback) {
        mData = data;
        mCallback = callback;
    }

    /**
     * Replaces the reference and redraws all rows; no per-item change notifications are sent.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first class that matches decides the type.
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


        // Every type except TYPE_CONTRACT, including the base-class fallback, gets the simple
        // item_monitor_filter layout.
        if (viewType != TYPE_CONTRACT)
            return new NavigationViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_monitor_filter, parent,false)
                    );

        else
            return new ContractViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_contract_filter, parent, false)
            );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class follows from the view type, so only contract rows reach the else
        // branch.
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
            T data = mData.get(position);
            if (data instanceof ExchangeBean) {
                navigationViewHolder.tvInfo.setText(((ExchangeBean) data).getExchangeName());
                // The selected flag goes on both the text and the whole row, so selector drawables
                // on either one can react.
                navigationViewHolder.tvInfo.setSelected(((ExchangeBean) data).isSelected());
                ((NavigationViewHolder) holder).itemView.setSelected(((ExchangeBean) data).isSelected());
                // The lambda captures the bean itself, not the position, so the click reports
                // exactly the item bound to this row.
                navigationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(data));
            } else if (data instanceof ExchangeMemberBean) {
                navigationViewHolder.tvInfo.setText(((ExchangeMemberBean) data).getCodeName());
                navigationViewHolder.tvInfo.setSelected(((ExchangeMemberBean) data).isSelected());
                ((NavigationViewHolder) holder).itemView.setSelected(((ExchangeMemberBean) data).isSelected());
                navigationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(data));
            }
        } else {
            // The cast relies on only ContractCodeBean elements producing a ContractViewHolder.
            ContractViewHolder contractViewHolder = (ContractViewHolder) holder;
            T data = mData.get(position);
            // Every occurrence of "指数" in the code name is replaced by "汇总" before it is shown.
            contractViewHolder.tvInfo.setText(((ContractCodeBean) data).getCodeName().replace("指数", "汇总"));
            // TextUtils.isEmpty is true for null as well as "", so both hide the icon.
            if (TextUtils.isEmpty(((ContractCodeBean) data).getMark())) {
                contractViewHolder.imgMark.setVisibility(View.GONE);
            } else {
                contractViewHolder.imgMark.setVisibility(View.VISIBLE);
                // Only the exact value "M" gets icon_zhu; any other non-empty mark gets icon_ci.
                if (((ContractCodeBean) data).getMark().equals("M")) {
                    contractViewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_zhu));

                } else {
                    contractViewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_ci));

                }
            }
            contractViewHolder.tvInfo.setSelected(((ContractCodeBean) data).isSelected());
            ((ContractViewHolder) holder).itemView.setSelected(((ContractCodeBean) data).isSelected());
            contractViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(data));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ContractViewHolder extends RecyclerView.ViewHolder {

        TextView tvInfo;
        ImageView imgMark;

        public ContractViewHolder(@NonNull View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
            imgMark= view.findViewById(R.id.imgMark);
        }
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        TextView tvInfo;

        public NavigationViewHolder(@NonNull View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
        }
    }

    /**
     * The adapter stores this as a raw type, so clicks pass the bound element of the adapter's own
     * T list.
     */
    public interface Callback<T> {
        void onItemClicked(T data);
    }
}
