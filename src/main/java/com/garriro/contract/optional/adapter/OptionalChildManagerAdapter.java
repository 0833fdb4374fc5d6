/*
 * Shows a reorderable list of contract entries. Each row has the entry name, the part of its
 * exchange code before the first dot, a radio drawable from the entry's selected flag, a to-top
 * button and a drag handle. The adapter only renders rows and forwards events. The listener given
 * through setListener receives taps, to-top requests and drag starts, and owns all reordering and
 * selection changes. That listener must be set before any row is tapped or long-pressed, because
 * each handler calls it without a null check.
 */
package com.garriro.contract.optional.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalChildManagerBinding;
import com.garriro.database.dao.OptionalChildrenBody;

import java.util.List;

public class OptionalChildManagerAdapter extends RecyclerView.Adapter {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    List<OptionalChildrenBody> mList;

    public OptionalChildManagerAdapter(List<OptionalChildrenBody> list) {
        this.mList = list;
    }

    public void setData(List<OptionalChildrenBody> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Integer position);

        void onItemToTopClick(int position);

        public void startDragItem(RecyclerView.ViewHolder holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalChildManagerBinding binding = ItemOptionalChildManagerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionalManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionalManagerViewHolder mHolder = (OptionalManagerViewHolder) holder;
        mHolder.mBinding.tvContractName.setText(mList.get(position).getCodeName());
        mHolder.mBinding.tvCode.setText(getCode(mList.get(position).getCodeExch()));
        // Row 0 is already at the top, so its to-top button is hidden; INVISIBLE rather than GONE
        // keeps its space so rows stay aligned.
        if (position == 0) {
            mHolder.mBinding.rlToTop.setVisibility(View.INVISIBLE);
        } else {
            mHolder.mBinding.rlToTop.setVisibility(View.VISIBLE);
        }

        // The drawable follows the flag only at bind time, so a selection change shows after the
        // owner calls setData or notifies.
        if (mList.get(position).isSelected()) {
            mHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // Hands this holder to the listener so it can start dragging the row; returning false
        // leaves the long click unconsumed.
        mHolder.mBinding.rlToMove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.startDragItem(mHolder);
                return false;
            }
        });

        // These taps read getAdapterPosition at tap time rather than the bound position, so they
        // follow rows moved by a drag without a rebind. The value can be NO_POSITION (-1), and
        // this code passes it on as is, so the listener must handle it.
        mHolder.mBinding.radio.setOnClickListener(view -> {
            listener.onItemClick(mHolder.getAdapterPosition());
        });
        mHolder.mBinding.llContract.setOnClickListener(view -> {
            listener.onItemClick(mHolder.getAdapterPosition());
        });

        // Reports the holder's current adapter position. The owner does the reordering.
        mHolder.mBinding.rlToTop.setOnClickListener(view -> {
            listener.onItemToTopClick(mHolder.getAdapterPosition());
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class OptionalManagerViewHolder extends RecyclerView.ViewHolder {

        ItemOptionalChildManagerBinding mBinding;

        public OptionalManagerViewHolder(ItemOptionalChildManagerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Returns "-" for null or empty, else the text before the first dot, or the whole code
     * without one.
     */
    public String getCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "-";
        } else {
            return code.indexOf(".") < 0 ? code : code.substring(0, code.indexOf("."));
        }
    }

}
