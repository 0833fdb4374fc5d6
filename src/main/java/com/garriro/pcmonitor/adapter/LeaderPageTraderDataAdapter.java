/*
 * Shows a list of trade beans in a RecyclerView, followed by one extra footer row. getItemCount
 * reports the data size plus one, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder inflates the footer layout for that type. onBindViewHolder then fills in
 * either a trade row or the footer text, which reads one string resource when the list is empty
 * and another otherwise.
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
import com.garriro.pcmonitor.bean.LeaderTraderBean;
import com.garriro.pcmonitor.databinding.ItemLeaderPageTraderBinding;

import java.util.List;

public class LeaderPageTraderDataAdapter extends RecyclerView.Adapter {
    private List<LeaderTraderBean> mData;

    private final static int NORMAL_TYPE = 0;

    private final static int BOTTOM_TYPE = 1;

    public LeaderPageTraderDataAdapter(List<LeaderTraderBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list reference and redraws everything. The list must not be null because
     * getItemCount calls size() on it.
     */
    public void setDealData(List<LeaderTraderBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            ItemLeaderPageTraderBinding binding = ItemLeaderPageTraderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DealViewHolder(binding);
        }else{
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealViewHolder) {
            DealViewHolder dealViewHolder = (DealViewHolder) holder;

            LeaderTraderBean bean = mData.get(position);

            dealViewHolder.binding.tvUser.setText(bean.getUserCode());
            dealViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
            dealViewHolder.binding.tvSide.setText(bean.getSideString());
            dealViewHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // Side text is coloured by which of two characters it contains. The first check wins,
            // so text containing both shows red, and text containing neither shows the normal
            // colour.
            if (bean.getSideString().contains("买")) {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                dealViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // The open/close text follows the same pattern: the first character found gives red,
            // the second gives green, and neither gives the normal colour.
            if (bean.getComnoffsetString().contains("开")) {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                dealViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            dealViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
            dealViewHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            // The exchange timestamp is formatted as month/day followed by 24-hour time with
            // seconds.
            dealViewHolder.binding.tvExchTimestamp.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));
            dealViewHolder.binding.tvFillId.setText(bean.getFillId());
            dealViewHolder.binding.tvLocalId.setText(bean.getOrderId());
            dealViewHolder.binding.tvSource.setText(bean.getSource());
        }else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String footerStr = "";
            // With an empty list the item count is still 1, so the footer sits at position 0 and
            // shows the empty message. The click listener on the description is cleared only in
            // this case.
            if (mData.size()==0){
                footerStr = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            }else{
                footerStr = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(footerStr);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row, so an empty list still reports one item.
        return mData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 trades the count is 4, so position 3 is the footer and positions 0 to 2 are trade
        // rows.
        if(position+1 == getItemCount()){
            //最后一个item设置为FooterView
            return BOTTOM_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }

    /**
     * Static holder classes keep no reference to the adapter, only to the binding for the row.
     */
    static class DealViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderPageTraderBinding binding;

        DealViewHolder(ItemLeaderPageTraderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder{

        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The footer layout has to contain a view with id tv_description for the footer text
            // to be set.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
