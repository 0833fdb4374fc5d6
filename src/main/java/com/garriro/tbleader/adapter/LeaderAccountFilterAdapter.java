/*
 * Lists TbQuantAccountBean entries by user code, marks the selected ones, and reports a tapped
 * entry with its position to the listener given at construction. The adapter only reads each
 * bean's selected flag; what a tap does is left to the listener. The marks change once the caller
 * updates the beans and calls setAccountData, which redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;

import java.util.List;

public class LeaderAccountFilterAdapter extends RecyclerView.Adapter {

    private List<TbQuantAccountBean> mData;
    private IAccountItemClickedListener iListener;

    public LeaderAccountFilterAdapter(List<TbQuantAccountBean> data, IAccountItemClickedListener listener) {
        this.iListener = listener;
        this.mData = data;
    }

    public void setAccountData(List<TbQuantAccountBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = ((ChoicePlateViewHolder) holder);
        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the row
        // is selected.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getUserCode());
        // The lambda keeps the position from this bind, and the full redraw in setAccountData
        // renews it; that position is what onItemClicked receives as its second argument.
        viewHolder.itemView.setOnClickListener(view -> {
            iListener.onItemClicked(mData.get(position),position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemHeatMapColorTypeSelectorBinding binding;

        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface IAccountItemClickedListener {
        void onItemClicked(TbQuantAccountBean bean,int postion);
    }

}
