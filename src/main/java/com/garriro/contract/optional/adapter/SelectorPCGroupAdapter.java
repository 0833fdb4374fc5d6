/*
 * Lists custom quote groups to pick from. Each row shows the group name, selected styling on the
 * name, and a check image visible only for selected beans. A tap reports the bean at that row to
 * the listener. The adapter keeps no selection of its own, so a new choice shows once the beans
 * are updated and rebound through setData.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.contract.databinding.ItemSelectorPcGroupBinding;

import java.util.List;

public class SelectorPCGroupAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; getItemCount and binding both need it non-null.
     */
    private List<CustomQuoteBean> data;
    private IClickedListener listener;

    public SelectorPCGroupAdapter(List<CustomQuoteBean> data, IClickedListener listener){
        this.data = data;
        this.listener = listener;
    }

    public void setData(List<CustomQuoteBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectorPcGroupBinding binding = ItemSelectorPcGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewSelectorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewSelectorViewHolder viewHolder = (ViewSelectorViewHolder) holder;
        viewHolder.binding.tvName.setText(data.get(position).getGroupName());
        viewHolder.binding.tvName.setSelected(data.get(position).isSelected());
        // INVISIBLE rather than GONE keeps the check's space, so names stay aligned whether or not
        // they are selected.
        viewHolder.binding.imgSelected.setVisibility(data.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The lookup runs when the click happens, using the bound position. If the list was
        // replaced, the bean comes from the current list at that index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewSelectorViewHolder extends RecyclerView.ViewHolder{

        ItemSelectorPcGroupBinding binding;

        public ViewSelectorViewHolder(ItemSelectorPcGroupBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Only the picked bean is passed; no position is given.
     */
    public interface IClickedListener {
        void onItemSelected(CustomQuoteBean bean);
    }
}
