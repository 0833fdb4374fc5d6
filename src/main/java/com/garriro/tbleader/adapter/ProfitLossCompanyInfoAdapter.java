/*
 * Shows profit and loss rows for a list of contracts as a ranked bar chart, followed by one footer
 * row that holds the legend or an empty-list message. setProfitLossList stores the list and takes
 * the bar scale from the first entry's magnitude. onBindViewHolder then draws one bar per row, on
 * the long side for a positive total and on the short side otherwise. Tapping a row's name calls
 * loadContractInfo, which asks for that contract's snapshot through MsgDispatcher.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemProfitLossCompanyInfoBinding;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitLossCompanyInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * The adapter keeps this list by reference, and the row count and every bind read it directly,
     * so it must not be null.
     */
    private List<ProfitLossBean> mData;
    /**
     * The magnitude that maps to a full 70dp bar. It is only updated when a non-empty list
     * arrives, so an empty list keeps the old value, which no row then uses.
     */
    private double maxValue;

    public ProfitLossCompanyInfoAdapter(List<ProfitLossBean> profitLossList) {
        mData = profitLossList;
    }

    /**
     * Call this rather than changing mData, so the scale is recomputed before the full redraw.
     * Bars are sized relative to element 0, so a list whose first entry is not the largest
     * magnitude yields bars wider than 70dp.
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
        // getItemViewType returns BOTTOM_TYPE only for the last position, so every non-normal type
        // gets the legend footer layout.
        if (viewType != NORMAL_TYPE) {
            return new ProfitLossCompanyInfoAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_profit_loss_legend_view, parent, false));
        }

        ItemProfitLossCompanyInfoBinding binding = ItemProfitLossCompanyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProfitLossCompanyInfoAdapter.ItemProfitLossInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemProfitLossInfoViewHolder) {
            ItemProfitLossInfoViewHolder profitLossInfoViewHolder = (ProfitLossCompanyInfoAdapter.ItemProfitLossInfoViewHolder) holder;
            // Safe to index directly, because positions below mData.size() are always normal rows
            // and the footer takes the extra last slot.
            ProfitLossBean bean = mData.get(position);

            // The rank shown is one-based, so position 0 displays "1".
            profitLossInfoViewHolder.binding.tvSort.setText((position + 1) + "");

            if (!TextUtils.isEmpty(bean.getCodeName())) {
                // Removes the "指数" substring from the display name. A missing name falls back to
                // the raw code.
                String codeName = bean.getCodeName().replace("指数", "");
                profitLossInfoViewHolder.binding.tvName.setText(codeName);
            } else {
                profitLossInfoViewHolder.binding.tvName.setText(bean.getCode());
            }

            // The listener is set again on every bind, so a recycled view always opens the bean it
            // currently shows.
            profitLossInfoViewHolder.binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadContractInfo(bean.getCode());
                }
            });

            // A total of zero counts as short here, so it draws on the short side.
            if (bean.getTotalProfitLoss() > 0) {
                profitLossInfoViewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                profitLossInfoViewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                profitLossInfoViewHolder.binding.ViewShort.setVisibility(View.GONE);
                profitLossInfoViewHolder.binding.tvShortP.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = profitLossInfoViewHolder.binding.ViewLong.getLayoutParams();
                // Width in dp is |total| * 70 / maxValue, with a floor of 2dp so small values stay
                // visible. With maxValue 200, a total of 50 gives 17.5dp and a total of 2 gives
                // 0.7, which is raised to 2dp.
                if (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue < 1) {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewLong.getContext(), 2);
                } else {
                    lp.width = DensityUtils.dp2px(profitLossInfoViewHolder.binding.ViewLong.getContext(), (float) (Math.abs(bean.getTotalProfitLoss()) * 70 / maxValue));
                }
                profitLossInfoViewHolder.binding.ViewLong.setLayoutParams(lp);
                profitLossInfoViewHolder.binding.tvLongP.setText(getTotalMarketString(bean.getTotalProfitLoss()));
            } else {
                // Both sides' visibility is set explicitly, because a recycled holder may still
                // show the opposite side from its previous row.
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

            // The first three ranks get their own badge backgrounds and every later rank shares a
            // fourth, so each bind overwrites whatever a recycled view had.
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
            ProfitLossCompanyInfoAdapter.FooterViewHolder footerViewHolder = (ProfitLossCompanyInfoAdapter.FooterViewHolder) holder;
            // With no data, the only row is this footer, and it shows the empty-list text in place
            // of the legend.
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
     * Does nothing for a null or empty code. Otherwise it sends message MSG_PB_GET_CODE_PROP_SNAP
     * through MsgDispatcher, with the code wrapped in a one-element list under "tgt".
     */
    private void loadContractInfo(String code) {

        if (!TextUtils.isEmpty(code)) {
            List<String> tagList = new ArrayList<>();
            tagList.add(code);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("codes","profitloss");
            paramsMap.put("tgt", tagList);
            paramsMap.put("booleanTag",true);
            paramsMap.put("INTENT_KEYflag",1);
            paramsMap.put("keyBoolean",true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, paramsMap);
        }

    }

    /**
     * 金额文本拼接
     */
    private String getTotalMarketString(double totalMarket) {
        // Above 100,000,000 in magnitude the value is shown in 亿 (hundred millions), otherwise in
        // 万 (ten thousands), to one decimal place. 250,000,000 gives "2.5 亿" and 123,456 gives
        // "12.3 万". Exactly 100,000,000 is not greater, so it gives "10000.0 万", and -5,000 gives
        // "-0.5 万".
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
        // One extra slot for the footer, so an empty list still renders one row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, which equals mData.size(), is the footer.
        if (position + 1 == getItemCount()) {
            //设置footview
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {
        ItemProfitLossCompanyInfoBinding binding;
        ItemProfitLossInfoViewHolder(ItemProfitLossCompanyInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Wraps the shared footer layout. Both views are looked up once here and toggled by
     * onBindViewHolder.
     */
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
