/*
 * Shows positions as a selectable list in a RecyclerView, one row per PositionField. Each bind
 * reads the item's selected flag to set the row state, the type label state and the check mark.
 * The adapter never changes that flag itself. A tap only forwards the item and its position to the
 * listener, and a new selection shows up only after setAccountData or another notify.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.databinding.ItemPositionSelectorBinding;
import com.garriro.field.PositionField;

import java.util.List;

/**
 * 持仓选择列表的Adapter
 */
public class SelectedPositionAdapter extends RecyclerView.Adapter {

    private IPositionClickedListener iListener;
    /**
     * Held by reference and replaced whole by setAccountData, which redraws every row.
     */
    private List<PositionField> mData;

    public interface IPositionClickedListener {

        void onItemClicked(PositionField container, int position);
    }

    public SelectedPositionAdapter(List<PositionField> list, IPositionClickedListener listener) {
        iListener = listener;
        mData = list;
    }


    public void setAccountData(List<PositionField> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionSelectorBinding binding = ItemPositionSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePositionViewHolder viewHolder = (ChoicePositionViewHolder) holder;
        viewHolder.binding.rlInfo.setSelected(mData.get(position).getSelected());
        viewHolder.binding.rbType.setSelected(mData.get(position).getSelected());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
        // between states.
        viewHolder.binding.imMark.setVisibility(mData.get(position).getSelected() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getCodeName());
        // Reports the position this holder was bound to, and reads the item from the list again at
        // tap time.
        viewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(mData.get(position), position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePositionViewHolder extends RecyclerView.ViewHolder {

        ItemPositionSelectorBinding binding;

        ChoicePositionViewHolder(ItemPositionSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
