/*
 * Lists optional groups as rows showing each group's name with its member count in parentheses,
 * plus a radio drawable chosen from the group's selected flag. The adapter only renders the list
 * it holds. Tapping either the radio or the name reports the group and its bind-time position to
 * the listener, which decides how selection changes. New flags appear only after
 * setOptionalGroupData or another notify rebinds the rows.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemAddToGroupBinding;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.List;

public class AddToGroupAdapter extends RecyclerView.Adapter {
    private List<OptionalGroupBody> mData;
    private IItemManagerListener listener;

    public AddToGroupAdapter(List<OptionalGroupBody> mData, IItemManagerListener itemManagerListener) {
        this.mData = mData;
        this.listener = itemManagerListener;
    }

    /**
     * Swaps in the list reference without copying it and redraws all rows; later edits to the same
     * list need another notify to show.
     */
    public void setOptionalGroupData(List<OptionalGroupBody> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddToGroupBinding binding = ItemAddToGroupBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManagerViewHolder mholder = (ManagerViewHolder) holder;
        OptionalGroupBody data = mData.get(position);
        // Example: a group named "Metals" with member 3 shows as "Metals(3)".
        mholder.mBinding.tvGroupName.setText(data.getGroupName() + "(" + data.getMember() + ")");
        if (mData.get(position).getIsSelected()) {
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }
        // Both taps send the position captured at bind; it stays current because
        // setOptionalGroupData rebinds every row.
        mholder.mBinding.radio.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });
        mholder.mBinding.tvGroupName.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        ItemAddToGroupBinding mBinding;

        ManagerViewHolder(ItemAddToGroupBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public interface IItemManagerListener {
        void onItemClicked(OptionalGroupBody optionalBody, int adapterPosition);
    }
}
