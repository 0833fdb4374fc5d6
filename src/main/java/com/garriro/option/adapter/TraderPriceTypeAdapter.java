/*
 * Lists TraderPriceTypeBean choices, showing each price type's description and marking the chosen
 * one through the selected state of both the item layout and its text. Clicking a row hands the
 * bean in that row to the listener, and the adapter changes no selection itself. To update the
 * display, the caller must pass the new list through setData so the rows rebind.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.databinding.ItemTraderPriceTypeBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.List;

public class TraderPriceTypeAdapter extends RecyclerView.Adapter {
    private List<OptBaseBean.TraderPriceTypeBean> data;
    private IClickedListener listener;
    private int mTextSize;

    public TraderPriceTypeAdapter(List<OptBaseBean.TraderPriceTypeBean> data, int mTextSize, IClickedListener listener) {
        this.data = data;
        this.mTextSize = mTextSize;
        this.listener = listener;
    }


    public void setData(List<OptBaseBean.TraderPriceTypeBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTraderPriceTypeBinding binding = ItemTraderPriceTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewTypeViewHolder typeViewHolder = (ViewTypeViewHolder) holder;
        typeViewHolder.binding.tvName.setText(data.get(position).priceType.getDesc());
        // Selected state is set on both views so that state-dependent backgrounds and text colours
        // on each follow isSelected. It is reset on every bind, so a recycled row never keeps an
        // old state.
        typeViewHolder.binding.llItem.setSelected(data.get(position).isSelected);
        typeViewHolder.binding.tvName.setSelected(data.get(position).isSelected);

        // The listener is called without a null check, so one must be supplied.
        typeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up by the position captured at bind. It stays correct only
                // while the adapter rebinds after every list change, as setData does through
                // notifyDataSetChanged.
                TraderPriceTypeAdapter.this.listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface IClickedListener {
        void onItemSelected(OptBaseBean.TraderPriceTypeBean bean);
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder{
        ItemTraderPriceTypeBinding binding;
        public ViewTypeViewHolder(ItemTraderPriceTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
