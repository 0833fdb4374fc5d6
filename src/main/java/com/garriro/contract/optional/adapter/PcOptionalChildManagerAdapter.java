/*
 * Binds optional member beans into a management list where each row shows a name and trimmed code,
 * a selection radio, a move-to-top control and a drag handle. Row and radio taps, to-top clicks
 * and long presses on the handle all go to one listener. Any reordering or selection change is
 * left to that listener; the adapter only redraws from bean fields. The first row hides its to-top
 * control because it is already at the top.
 */
package com.garriro.contract.optional.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalChildManagerBinding;

import java.util.List;

public class PcOptionalChildManagerAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and replaced by setData. Reordering shows here only if whoever moves items
     * updates this same list and notifies the adapter.
     */
    List<TBOptionalMemberBean> mList;
    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PcOptionalChildManagerAdapter(List<TBOptionalMemberBean> list){
        mList = list;
    }

    public void setData(List<TBOptionalMemberBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalChildManagerBinding binding = ItemOptionalChildManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionalManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionalManagerViewHolder viewHolder = (OptionalManagerViewHolder) holder;
        viewHolder.mBinding.tvContractName.setText(mList.get(position).getNameDes());

        viewHolder.mBinding.tvCode.setText(getCode(mList.get(position).getName()));
        // Set in both branches because holders are recycled. INVISIBLE keeps the control's space,
        // so row 0 lines up with the other rows.
        if (position == 0){
            viewHolder.mBinding.rlToTop.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mBinding.rlToTop.setVisibility(View.VISIBLE);
        }

        if (mList.get(position).isSelected()){
            viewHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        }else {
            viewHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // A long press on the move handle hands this holder to the listener so it can start
        // dragging it. Returning false leaves the long press unconsumed by this handler.
        viewHolder.mBinding.rlToMove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.startDragItem(viewHolder);
                return false;
            }
        });

        // The index passed is the one captured at bind time, so it matches the list only while the
        // rows have been rebound after each change.
        viewHolder.mBinding.radio.setOnClickListener(v -> listener.onItemClick(position));

        viewHolder.mBinding.llContract.setOnClickListener(v -> listener.onItemClick(position));

        viewHolder.mBinding.rlToTop.setOnClickListener(v -> listener.onItemToTopClick(position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class OptionalManagerViewHolder extends RecyclerView.ViewHolder{

        ItemOptionalChildManagerBinding mBinding;

        public OptionalManagerViewHolder(ItemOptionalChildManagerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Same trimming rule as in the change adapter: the text before the first dot, the whole value
     * if there is no dot, and "-" for null or empty.
     */
    public String getCode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }
        int dotIndex = value.indexOf(".");
        return dotIndex < 0 ? value : value.substring(0, dotIndex);
    }

    /**
     * The three callbacks cover selection, drag start and move-to-top.
     */
    public interface OnItemClickListener{
        void onItemClick(Integer position);
        void startDragItem(RecyclerView.ViewHolder holder);
        void onItemToTopClick(int position);
    }
}
