/*
 * Lists deal records in a RecyclerView and adds one footer row after them that shows either an
 * empty-list hint or a no-more hint. getItemCount reports one more than the data size, and
 * getItemViewType marks the last position as the footer. onCreateViewHolder inflates the matching
 * layout for each type, and onBindViewHolder picks its branch by holder class. Deal rows colour
 * their side and open/close labels according to marker characters in the bean's display strings.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorDealBinding;

import java.util.List;

public class LeaderMonitorDealDataAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held by reference. It must not be null, because the item count adds one
     * to its size.
     */
    private List<TbQuantDealBean> mData;
    /**
     * View types returned by getItemViewType: every position except the last is NORMAL_TYPE, and
     * the last is BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderMonitorDealDataAdapter(List<TbQuantDealBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list and rebinds all rows, including the footer, so its hint switches between
     * the empty and no-more text.
     */
    public void setDealData(List<TbQuantDealBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE gets the footer layout, so BOTTOM_TYPE needs no explicit
        // match here.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        } else {
            ItemLeaderMonitorDealBinding binding = ItemLeaderMonitorDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DealViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on holder class keeps the footer from indexing mData. The footer sits at
        // position size, one past the last valid index.
        if (holder instanceof DealViewHolder) {
            DealViewHolder dealHolder = (DealViewHolder) holder;
            TbQuantDealBean bean = mData.get(position);
            dealHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));

            dealHolder.binding.tvSide.setText(bean.getSideString());
            dealHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // A side string containing 买 is red, one containing 卖 is green, and anything else
            // takes the neutral tab colour. The else branch also clears a colour left by a reused
            // holder.
            if (bean.getSideString().contains("买")) {
                dealHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                dealHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));

            } else {
                dealHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            }
            // The same scheme applies to the offset label: 开 is red, 平 is green, and other text is
            // neutral.
            if (bean.getComnoffsetString().contains("开")) {
                dealHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                dealHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                dealHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            }
            dealHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
            dealHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            // The exchange time is a long formatted as month/day followed by hours, minutes and
            // seconds on a 24-hour clock.
            dealHolder.binding.tvExchTimestamp.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));
            dealHolder.binding.tvUser.setText(bean.getUserCode());
            dealHolder.binding.tvFillId.setText(bean.getFillId());
            dealHolder.binding.tvLocalId.setText(bean.getOrderId());
            dealHolder.binding.tvSource.setText(bean.getSource());


        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String hintContent;
            // With no deals the footer shows the empty hint and drops any click listener.
            // Otherwise it shows the no-more hint and leaves listeners unchanged.
            if (mData.size() == 0) {
                hintContent = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setOnClickListener(null);
            } else {
                hintContent = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(hintContent);
        }

    }

    @Override
    public int getItemCount() {
        // Example: three deals give four items, where positions 0 to 2 are deals and position 3 is
        // the footer. An empty list still gives one item, the footer.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position satisfies this, so this relies on getItemCount always counting
        // the extra footer row.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderMonitorDealBinding binding;
        DealViewHolder(ItemLeaderMonitorDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looks up the description view once when the holder is created, so each bind reuses
            // it.
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
