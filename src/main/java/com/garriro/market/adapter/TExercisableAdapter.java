/*
 * Shows strike prices as a list with one row per contract, and takes each row's selected state
 * from the contract's checked flag. The adapter has no click handling, so a change in selection
 * appears only after the caller updates the beans and calls setTExercisableData.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

import java.util.List;

/**
 * 天软可行权价
 */
public class TExercisableAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount calls size().
     */
    private List<ContractBean> data;

    public TExercisableAdapter(List<ContractBean> data) {
        this.data = data;
    }

    public void setTExercisableData(List<ContractBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_t_type_exercisable_price, parent, false);
        return new ExercisableViewHold(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExercisableViewHold hold = (ExercisableViewHold) holder;
        // Concatenating with "" turns the strike price into text, whatever its type.
        hold.tvText.setText(data.get(position).getStrikePrice() + "");
        // The selection is shown on the item container RlItem, not on the text view.
        hold.RlItem.setSelected(data.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ExercisableViewHold extends RecyclerView.ViewHolder {
        private TbTextView tvText;
        private RelativeLayout RlItem;

        public ExercisableViewHold(View view) {
            super(view);
            tvText = view.findViewById(R.id.tvContent);
            RlItem = view.findViewById(R.id.RlItem);
        }
    }
}
