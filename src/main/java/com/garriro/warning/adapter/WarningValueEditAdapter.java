/*
 * Shows the values of WarningEditValueBean entries as rows, each with a formatted value and a
 * delete button, plus an extra row that asks the listener to add another value. The isEdit flag,
 * set only by setConditionModels, decides the shape of the list. Outside edit mode every value
 * gets a row and the add row comes last. In edit mode the list is cut to a single row.
 * getItemCount and getItemViewType must agree on that shape, and the create and bind methods pick
 * the layout and click actions from the view type.
 */
package com.garriro.warning.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.Utils;
import com.garriro.warning.databinding.ItemWarningValueEditAddBinding;
import com.garriro.warning.databinding.ItemWarningValueEditBinding;
import com.garriro.warning.model.WarningEditValueBean;

import java.util.List;

public class WarningValueEditAdapter extends RecyclerView.Adapter{
    private List<WarningEditValueBean> models;
    private static final int NORMAL_TYPE = 0;
    private static final int MORE_TYPE = 1;
    /**
     * Defaults to false, so until setConditionModels runs the list shows every value plus the add
     * row.
     */
    private boolean isEdit;
    private ItemClickedListener iListener;

    public WarningValueEditAdapter(List<WarningEditValueBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    public void setConditionModels(List<WarningEditValueBean> models, boolean isEdit) {
        this.models = models;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE){
            ItemWarningValueEditBinding binding = ItemWarningValueEditBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ConditionEditViewHolder(binding);
        }else {
            ItemWarningValueEditAddBinding binding = ItemWarningValueEditAddBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ConditionEditAddViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConditionEditViewHolder){
            WarningEditValueBean bean = models.get(position);
            // The value is passed through Utils.getDecimalValueString with 2 as its second
            // argument, and the unit is appended only when it is non-empty.
            if (TextUtils.isEmpty(bean.getUnit())){
                ((ConditionEditViewHolder) holder).mBinding.tvValue.setText(Utils.getDecimalValueString(bean.getValue(), 2));
            }else {
                ((ConditionEditViewHolder) holder).mBinding.tvValue.setText(Utils.getDecimalValueString(bean.getValue(), 2) + bean.getUnit());
            }

            ((ConditionEditViewHolder) holder).mBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers report the position captured at bind time, which
                    // setConditionModels keeps current by rebinding all rows.
                    iListener.deleteClicked(position);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.itemClicked(position);
                }
            });

        }else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.addMore();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // In edit mode only position 0 exists. It is the add row when there are no values, and
        // otherwise the first value. Outside edit mode the position one past the last value is the
        // add row, e.g. with 3 values, positions 0 to 2 are values and position 3 is the add row.
        if(isEdit){
            return models.isEmpty() ? MORE_TYPE : NORMAL_TYPE;
        }else {
            return position == models.size() ? MORE_TYPE : NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Uses MORE_TYPE, whose value is 1, as the count, giving exactly one row in edit mode.
        // Otherwise there is one row per value plus the add row, so an empty list still shows the
        // add row.
        if(isEdit){
            return MORE_TYPE;
        }
        return models.size() + 1;
    }


    static class ConditionEditViewHolder extends RecyclerView.ViewHolder {
        ItemWarningValueEditBinding mBinding;

        public ConditionEditViewHolder(@NonNull ItemWarningValueEditBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class ConditionEditAddViewHolder extends RecyclerView.ViewHolder {
        ItemWarningValueEditAddBinding mBinding;

        public ConditionEditAddViewHolder(@NonNull ItemWarningValueEditAddBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Callbacks for a tap on a value row, on its delete button, and on the add row.
     */
    public interface ItemClickedListener {
        void itemClicked(int position);
        void deleteClicked(int position);
        void addMore();
    }
}
