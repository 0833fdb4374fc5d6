/*
 * Lists summed option positions in a RecyclerView and lets the user tick rows. The view holder's
 * setData fills each row from an OptBaseBean.PositionSumField, and onBindViewHolder adds click
 * handlers only when a listener exists. Tapping the check image or the instrument name flips the
 * bean's own selected flag, updates the check image and calls itemChecked. Because the selection
 * lives in the data list, setData restores it when a row is rebound. A tap on the row reports the
 * bean and its position through itemClicked.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemCtpOptionPositionInfoBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.List;

public class CTPOptionPositionInfoAdapter extends RecyclerView.Adapter {
    private List<OptBaseBean.PositionSumField> positionList;
    private IItemClickedListener listener;

    public CTPOptionPositionInfoAdapter(List<OptBaseBean.PositionSumField> positionList, IItemClickedListener listener) {
        this.positionList = positionList;
        this.listener = listener;
    }

    /**
     * Stores the given list itself and redraws all rows; the list must be non-null for
     * getItemCount.
     */
    public void setPositionData(List<OptBaseBean.PositionSumField> data) {
        positionList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CTPOptionPositionInfoViewHolder(ItemCtpOptionPositionInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CTPOptionPositionInfoViewHolder viewHolder = (CTPOptionPositionInfoViewHolder) holder;
        OptBaseBean.PositionSumField bean = positionList.get(position);
        viewHolder.setData(bean);
        // With no listener, rows are display-only and the selection cannot be toggled.
        if (null != listener) {
            viewHolder.itemView.setOnClickListener(view -> {
                // This is the position seen at bind time; it is not read again at click time.
                listener.itemClicked(bean, position);
            });
            viewHolder.binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is flipped first, so the image and any listener that reads the list
                    // see the new state.
                    bean.setSelected(!bean.getSelected());
                    viewHolder.binding.imgCheck.setSelected(bean.getSelected());
                    listener.itemChecked();
                }
            });
            viewHolder.binding.tvGoodsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setSelected(!bean.getSelected());
                    viewHolder.binding.imgCheck.setSelected(bean.getSelected());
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

        CTPOptionPositionInfoViewHolder(ItemCtpOptionPositionInfoBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }

        public void setData(OptBaseBean.PositionSumField model) {
            binding.imgCheck.setSelected(model.getSelected());
            binding.tvGoodsName.setText(model.getInstrumentID());
            // The total is long plus short volume, and the part after the slash subtracts both
            // cover-frozen amounts: long 5, short 3 and frozen 2 and 1 show "8/5".
            int total = model.getLongPosition() + model.getShortPosition();
            int totalframe = model.getLongCoverFrozen() + model.getShortCoverFrozen();
            binding.tvPosvol.setText(total + "/" + (total - totalframe));
            double floatingprofit = model.getPositionProfit();
            binding.tvProfit.setText(Utils.getDecimalValueString(floatingprofit, 2));
            // A profit within 1e-7 of zero uses the neutral colour, so a residue such as
            // -0.00000005 is not shown as a loss; otherwise a positive profit is red and a
            // negative one green.
            if (double_eq_zero(floatingprofit)) {
                binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else if (floatingprofit > 0) {
                binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Both prices use the bean's own digit count, so each instrument is shown at its own
            // precision.
            binding.tvCostprice.setText(Utils.getDecimalValueString(model.getCostPrice(), model.getDecDigit()));
            binding.tvLastprice.setText(Utils.getDecimalValueString(model.getSettlementPrice(), model.getDecDigit()));
        }
    }

    /**
     * The comparison is strict, so a value whose magnitude equals eps does not count as zero.
     */
    public static boolean double_eq_zero(double number, double eps) {
        return Math.abs(number) < eps;
    }

    /**
     * 判断double是否为零的标准
     *
     * @param number 数值
     * @return bool的boolean值
     */
    public static boolean double_eq_zero(double number) {
        return double_eq_zero(number, 1e-7);
    }

    public interface IItemClickedListener {
        void itemClicked(OptBaseBean.PositionSumField bean, int position);

        void itemChecked();
    }
}
