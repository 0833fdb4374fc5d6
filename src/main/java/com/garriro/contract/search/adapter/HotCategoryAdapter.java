/*
 * Shows a ranked list of hot contracts, one row per HotBean with no header or footer, so
 * getItemCount is simply the list size. Binding picks a rank icon for positions 0–5 and clears it
 * for later rows, writes the name and the symbol code, and forwards row taps to the listener given
 * in the constructor. setData replaces the list and rebinds every row.
 */
package com.garriro.contract.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemHotCategoryBinding;
import com.garriro.search.bean.HotBean;

import java.util.List;

public class HotCategoryAdapter extends RecyclerView.Adapter {

    private List<HotBean> data;
    private IClickedListener listener;

    public HotCategoryAdapter(List<HotBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and triggers a full rebind.
     */
    public void setData(List<HotBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHotCategoryBinding binding = ItemHotCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewTypeViewHolder holder1 = (ViewTypeViewHolder)holder;
        HotBean hotBean = data.get(position);
        // Rank badge for the first six entries
        if (position == 0){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_1));
        }else if(position == 1){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_2));
        }else if (position == 2){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_3));
        }else if (position == 3){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_4));
        }else if (position == 4){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_5));
        }else if (position == 5){
            holder1.binding.imgSort.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_hot_6));
        }else {
            // Clearing the icon matters because a recycled holder may still show a badge from one
            // of the top six rows.
            holder1.binding.imgSort.setImageDrawable(null);
        }
        // getTextWithDefault is applied to the name so the text is set through the shared helper
        // instead of straight from the bean.
        holder1.binding.tvName.setText(TBTextUtils.getTextWithDefault(hotBean.getCode_name()));
        // The symbol is cut at its first ".", so "ab12.X" shows as "ab12".
        holder1.binding.tvCode.setText(TBTextUtils.getTextWithDefault(hotBean.getSymbol().substring(0,hotBean.getSymbol().indexOf("."))));
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hotBean is the item captured when this row was bound, so the tap reports the
                // item the row is showing.
                listener.onItemSelected(hotBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Called with the tapped HotBean.
     */
    public interface IClickedListener {
        void onItemSelected(HotBean bean);
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder{
        ItemHotCategoryBinding binding;
        public ViewTypeViewHolder(ItemHotCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
