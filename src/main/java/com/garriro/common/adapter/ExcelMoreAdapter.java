/*
 * Shows ExcelMoreBean entries as rows of their names and reports a tapped entry to an
 * IClickedListener. Each row comes from the ItemExcleMoreBinding view binding, which the holder
 * keeps for binding.
 */
package com.garriro.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.databinding.ItemExcleMoreBinding;
import com.garriro.common.recycler.excel.ExcelMoreBean;

import java.util.List;

public class ExcelMoreAdapter extends RecyclerView.Adapter {

    private List<ExcelMoreBean> data;
    private IClickedListener listener;

    public ExcelMoreAdapter(List<ExcelMoreBean> data, IClickedListener listener){
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<ExcelMoreBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExcleMoreBinding binding = ItemExcleMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewTypeViewHolder viewHolder = (ViewTypeViewHolder) holder;
        viewHolder.binding.tvName.setText(data.get(position).getName());
        // The item is read from data when clicked, using the position captured at bind time,
        // rather than the bean that was displayed.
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

    /**
     * Keeps the binding so onBindViewHolder reaches tvName without view lookups.
     */
    private class ViewTypeViewHolder extends RecyclerView.ViewHolder{

        ItemExcleMoreBinding binding;

        public ViewTypeViewHolder(ItemExcleMoreBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    public interface IClickedListener{
        void onItemSelected(ExcelMoreBean excelTypeBean);
    }
}
