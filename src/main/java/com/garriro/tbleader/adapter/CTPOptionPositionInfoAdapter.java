/*
 * Shows option position summaries as selectable RecyclerView rows. Each bind writes the row's
 * values through the holder's setData. When a listener is present, it also attaches a row tap that
 * reports the bean and its position, plus two tap targets (the check image and the name) that flip
 * the bean's selected flag. Selection lives in the PositionSumField objects, not in the views, so
 * it survives view recycling and is redrawn by setData. itemChecked only says that some flag
 * changed, leaving the listener to read the list.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemCtpOptionPositionInfoBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class CTPOptionPositionInfoAdapter extends RecyclerView.Adapter {

    private List<OptBaseBean.PositionSumField> positionList;
    private CTPOptionPositionInfoAdapter.IItemClickedListener listener;
    public CTPOptionPositionInfoAdapter(List<OptBaseBean.PositionSumField> dataList, CTPOptionPositionInfoAdapter.IItemClickedListener listener){
        this.positionList = dataList;
        this.listener = listener;
    }

    /**
     * Swaps the list reference and rebinds every row; the selection flags come along inside the
     * new beans.
     */
    public void setPositionData(List<OptBaseBean.PositionSumField> data) {
        this.positionList = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpOptionPositionInfoBinding binding = ItemCtpOptionPositionInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CTPOptionPositionInfoAdapter.CTPOptionPositionInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPOptionPositionInfoAdapter.CTPOptionPositionInfoViewHolder holderView = (CTPOptionPositionInfoAdapter.CTPOptionPositionInfoViewHolder) holder;
        OptBaseBean.PositionSumField bean = positionList.get(position);
        holderView.setData(bean);
        // With a null listener no click handlers are set here, so the row only displays data.
        if(listener!=null){
            holderView.itemView.setOnClickListener(v -> {
                listener.itemClicked(bean,position);
            });
            // Toggles the flag on the bean first, then mirrors it onto the image's selected state,
            // so the drawable follows the model.
            holderView.binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setSelected(!bean.getSelected());
                    holderView.binding.imgCheck.setSelected(bean.getSelected());
                    listener.itemChecked();
                }
            });
            // The name text is a second tap target with the same toggle as the check image, so
            // tapping either one changes the same flag.
            holderView.binding.tvGoodsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setSelected(!bean.getSelected());
                    holderView.binding.imgCheck.setSelected(bean.getSelected());
                    listener.itemChecked();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return positionList.size();
    }

    static class CTPOptionPositionInfoViewHolder extends RecyclerView.ViewHolder {
        ItemCtpOptionPositionInfoBinding binding;
        CTPOptionPositionInfoViewHolder(ItemCtpOptionPositionInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
        /**
         * Fills one row from a bean. The volume column shows total/available: total is long plus
         * short, and available subtracts both cover-frozen amounts; e.g. long 3, short 2 and
         * frozen 1 and 0 give "5/4".
         */
        public void setData(OptBaseBean.PositionSumField bean) {
            binding.imgCheck.setSelected(bean.getSelected());
            binding.tvGoodsName.setText(bean.getInstrumentID());
            int totalPosition = bean.getLongPosition() + bean.getShortPosition();
            int totalHolderPosition = bean.getLongCoverFrozen() + bean.getShortCoverFrozen();
            binding.tvPosvol.setText(totalPosition + "/" + (totalPosition - totalHolderPosition) );
            // Profit is shown with two decimals. The zero test goes through double_eq_zero instead
            // of ==; zero gets the neutral column color, positive red, negative green.
            double totalPositionProfit = bean.getPositionProfit();
            binding.tvProfit.setText(Utils.getDecimalValueString(totalPositionProfit, 2));
            if (OptionAlgo.NumberCompare.double_eq_zero(totalPositionProfit)) {
                binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_offer_column_normal));
            } else {
                if (totalPositionProfit > 0) {
                    binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_red));
                } else {
                    binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.color_opt_result_sum_text_green));
                }
            }
            // Cost and settlement prices use the bean's own decimal digit count, so the shown
            // precision follows each instrument.
            binding.tvCostprice.setText(Utils.getDecimalValueString(bean.getCostPrice(), bean.getDecDigit()));
            binding.tvLastprice.setText(Utils.getDecimalValueString(bean.getSettlementPrice(), bean.getDecDigit()));
        }
    }
    /**
     * itemChecked carries no arguments; the listener finds the checked beans by their selected
     * flags.
     */
    public interface IItemClickedListener {
        void itemClicked(OptBaseBean.PositionSumField bean, int position);
        void itemChecked();
    }
}
