/*
 * Shows a list of filter modes. Each row's selected flag drives both the selected state of the
 * text and the visibility of a mark. Row taps go to the listener passed at construction, with the
 * bean and its position. The adapter only reads the selection flags, so whoever changes them must
 * refresh the list, for example through setAccountData.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.tbleader.model.bean.FilterModeBean;

import java.util.List;

public class LeaderModeFilterAdapter extends RecyclerView.Adapter {

    private List<FilterModeBean> mData;

    /**
     * Called on every tap without a null check, so it has to be non-null.
     */
    private IAccountItemClickedListener iListener;


    public interface IAccountItemClickedListener{
        void onItemClicked(FilterModeBean bean,int position);
    }

    public LeaderModeFilterAdapter(List<FilterModeBean> mData, IAccountItemClickedListener iListener){
        this.iListener = iListener;
        this.mData = mData;
    }

    /**
     * Replaces the list and rebinds all rows, which is how changed selection flags reach the
     * screen.
     */
    public void setAccountData(List<FilterModeBean> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder plateViewHolder = (ChoicePlateViewHolder)holder;
        plateViewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // INVISIBLE keeps the mark's space when it is hidden, so the row layout stays the same
        // whether or not it is selected.
        plateViewHolder.binding.imMark.setVisibility(mData.get(position).isSelected()?View.VISIBLE:View.INVISIBLE);
        plateViewHolder.binding.rbType.setText(mData.get(position).getName());
        // The lambda captures the position at bind time and reads mData again when it is clicked.
        // It reports that index together with the bean at that index.
        plateViewHolder.itemView.setOnClickListener((v)->{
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


}
