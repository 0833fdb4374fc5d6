/*
 * Lists executed trades followed by one footer row. The footer says the list is empty or that
 * there is no more to load; there is no has-more flag, so it never offers loading more. The last
 * position is the footer, and every other position binds a trade row. The side and open/close
 * texts are coloured by the characters they contain: buy or open in red, sell or close in green,
 * anything else in the normal colour. setDealData replaces the list and redraws everything.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderMonitorDealBinding;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class LeaderMonitorDealDataAdapter extends RecyclerView.Adapter {

    private List<TbQuantDealBean> mData;

    /**
     * Returned as 0 from getItemViewType for trade rows.
     */
    private static final int NORMAL_TYPE = 0;

    private static final int BOTTOM_TYPE = 1;

    public LeaderMonitorDealDataAdapter(List<TbQuantDealBean> mData) {
        this.mData = mData;
    }


    /**
     * Takes no paging flag, so a non-empty list always ends with the no-more text.
     */
    public void setDealData(List<TbQuantDealBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE gets the footer layout.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_footer_view, parent, false));
        } else {
            ItemLeaderMonitorDealBinding binding = ItemLeaderMonitorDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DealViewHolder(binding);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DealViewHolder) {
            DealViewHolder dealViewHolder = (DealViewHolder) holder;
            // Only the last position is the footer, so position is within mData here.
            TbQuantDealBean bean = mData.get(position);
            dealViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
            dealViewHolder.binding.tvSide.setText(bean.getSideString());
            dealViewHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // 买 (buy) is checked before 卖 (sell), so a text containing both is red. getSideString
            // must not return null, because contains is called on it.
            if (bean.getSideString().contains("买")) {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.color_text_normal));
            }
            // 开 (open) is checked before 平 (close), and this text likewise must be non-null.
            if (bean.getComnoffsetString().contains("开")) {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.color_text_normal));
            }

            dealViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
            dealViewHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            // Formatted as month/day and time, with no year, through DateUtils.doLong2String.
            dealViewHolder.binding.tvExchTimestamp.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));
            dealViewHolder.binding.tvUser.setText(bean.getUserCode());
            dealViewHolder.binding.tvFillId.setText(bean.getFillId());
            dealViewHolder.binding.tvTjtb.setText(bean.getHedgeStr());
            dealViewHolder.binding.tvLocalId.setText(bean.getOrderId());
            dealViewHolder.binding.tvSource.setText(bean.getSource());
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String description = "";
            // An empty list gets the empty text and has its click listener cleared. Otherwise the
            // footer always shows no-more.
            if (mData.size() == 0) {
                description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else {
                description = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(description);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows the empty text.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 trades the count is 6, and position 5 is
        // BOTTOM_TYPE.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return 0;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = (TextView) view.findViewById(R.id.tv_description);
        }
    }

    /**
     * Holds the generated binding for a trade row so that its fields are set without view lookups.
     */
    static class DealViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderMonitorDealBinding binding;

        DealViewHolder(ItemLeaderMonitorDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
