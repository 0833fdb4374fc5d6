/*
 * Renders a ranked list of profit and loss entries as horizontal bars, with one extra footer row
 * at the end for a legend or an empty-list message. setProfitLossList replaces the data and takes
 * the bar scale from the first entry's absolute total before redrawing. Each bind sets the rank
 * badge, the name, and either the long-side bar for a positive total or the short-side bar
 * otherwise, with the formatted amount beside it.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemProfitLossInfoBinding;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

public class ProfitLossInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * Held by reference and read on every count and bind, so it must be non-null from construction
     * on.
     */
    private List<ProfitLossBean> mData;
    /**
     * The absolute total that maps to a 70dp bar. An empty list leaves it unchanged.
     */
    private double maxValue;

    public ProfitLossInfoAdapter(List<ProfitLossBean> profitLossList) {
        mData = profitLossList;
    }

    /**
     * Bar widths are relative to element 0, so entries larger in magnitude than the first one
     * exceed 70dp.
     */
    public void setProfitLossList(List<ProfitLossBean> profitLossList) {
        mData = profitLossList;
        if (profitLossList.size() > 0) {
            maxValue = Math.abs(profitLossList.get(0).getTotalProfitLoss());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the last position reports BOTTOM_TYPE, so this branch always builds the legend
        // footer.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_profit_loss_legend_view, parent, false));
        }

        ItemProfitLossInfoBinding binding = ItemProfitLossInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemProfitLossInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemProfitLossInfoViewHolder) {
            ItemProfitLossInfoViewHolder profitLossInfoViewHolder = (ItemProfitLossInfoViewHolder) holder;
            // Indexing is safe, because normal rows occupy positions 0 to mData.size()-1.
            ProfitLossBean bean = mData.get(position);
            // The rank is the one-based position.
            profitLossInfoViewHolder.binding.tvSort.setText((position + 1) + "");
            profitLossInfoViewHolder.binding.tvName.setText(bean.getName());

            // Zero and negative totals both take the short branch.
            if (bean.getTotalProfitLoss() > 0) {
                profitLossInfoViewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                profitLossInfoViewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                profitLossInfoViewHolder.binding.ViewShort.setVisibility(View.GONE);
                profitLossInfoViewHolder.binding.tvShortP.setVisibility(View.GONE);
                // The bar is |total| * 70 / maxValue dp, but at least 2dp. With maxValue
                // 1,000,000, a total of 400,000 gives 28dp, and a total of 10,000 gives 0.7, which
                // is raised to 2dp.
                ViewGroup.LayoutParams lp = profitLossInfoViewHolder.binding.ViewLong.getLayoutParams();
                if (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue < 1) {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewLong.getContext(), 2);
                } else {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewLong.getContext(), (float) (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue));
                }
                profitLossInfoViewHolder.binding.ViewLong.setLayoutParams(lp);
                profitLossInfoViewHolder.binding.tvLongP.setText(getTotalMarketString(bean.getTotalProfitLoss()));
            } else {
                // Both sides are set on every bind, because recycled holders keep the visibility
                // from their last row.
                profitLossInfoViewHolder.binding.ViewLong.setVisibility(View.GONE);
                profitLossInfoViewHolder.binding.tvLongP.setVisibility(View.GONE);
                profitLossInfoViewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                profitLossInfoViewHolder.binding.tvShortP.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = profitLossInfoViewHolder.binding.ViewShort.getLayoutParams();
                if (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue < 1) {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewShort.getContext(), 2);
                } else {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewShort.getContext(), (float) (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue));
                }
                profitLossInfoViewHolder.binding.ViewShort.setLayoutParams(lp);
                profitLossInfoViewHolder.binding.tvShortP.setText(getTotalMarketString(bean.getTotalProfitLoss()));
            }

            // The top three positions get distinct badge backgrounds and all others share one, so
            // a recycled badge never keeps a stale style.
            if (position == 0) {
                profitLossInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                profitLossInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                profitLossInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                profitLossInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // An empty list shows only the footer, with the empty-list text and no legend.
            if(mData.size() == 0) {
                footerViewHolder.tvDescription.setVisibility(View.VISIBLE);
                footerViewHolder.llLegend.setVisibility(View.GONE);
                String description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setText(description);
            } else {
                footerViewHolder.tvDescription.setVisibility(View.GONE);
                footerViewHolder.llLegend.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 金额文本拼接
     */
    private String getTotalMarketString(double totalMarket) {
        // Magnitudes above 100,000,000 are divided into 亿 units, and anything else into 万 units,
        // with one decimal. 300,000,000 gives "3.0 亿" and 45,000 gives "4.5 万". The sign is kept,
        // so -45,000 gives "-4.5 万".
        String totalMarketString = "";
        if (Math.abs(totalMarket) > 100000000) {
            totalMarketString = String.format("%1.1f 亿", totalMarket / 100000000 * 1.0);
        } else {
            totalMarketString = String.format("%1.1f 万", totalMarket / 10000 * 1.0);
        }
        return totalMarketString;
    }

    @Override
    public int getItemCount() {
        // Adds the footer slot after the data rows.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to mData.size() is the footer.
        if (position + 1 == getItemCount()) {
            //设置footview
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {
        ItemProfitLossInfoBinding binding;
        ItemProfitLossInfoViewHolder(ItemProfitLossInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;
        public FooterViewHolder(View inflate) {
            super(inflate);
            tvDescription = inflate.findViewById(R.id.tv_description);
            llLegend = inflate.findViewById(R.id.llLegend);
        }
    }
}
