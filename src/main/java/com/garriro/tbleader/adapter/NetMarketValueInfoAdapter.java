/*
 * Shows a ranked list of net market values followed by one footer row that holds either an
 * empty-list message or a legend. setAccountList supplies the rows, the long or short mode and the
 * scale. The first row's total becomes maxValue, and onBindViewHolder measures both bar widths
 * against it. getItemViewType marks the last position as the footer, so getItemCount reports one
 * more than the data size, and onCreateViewHolder builds a binding-backed row or a footer view
 * from that type. Amounts are written in 万 or 亿 units, and they are negated in short mode.
 */
package com.garriro.tbleader.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemNetMarketValueBinding;
import com.garriro.tbleader.model.bean.NetMarketBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

public class NetMarketValueInfoAdapter extends RecyclerView.Adapter {

    /**
     * View type for data rows. BOTTOM_TYPE is the trailing footer, which getItemViewType assigns
     * by position alone.
     */
    private final static int NORMAL_TYPE = 0;
    //最后一个（footer）
    private final static int BOTTOM_TYPE = 1;

    private List<NetMarketBean> mData;
    /**
     * Set only by setAccountList, and only when the list is not empty. A row whose total equals it
     * gets an 80 dp total bar.
     */
    private Long maxValue;
    /**
     * True for net-long mode and false for net-short mode. It picks the sign rules for the change
     * text and the footer label.
     */
    private boolean isLong;

    public NetMarketValueInfoAdapter(List<NetMarketBean> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the rows and the mode, then redraws the whole list. The first row is taken as the
     * largest, so the list should arrive with the biggest total first; a later row with a larger
     * total would get a bar wider than 80 dp.
     */
    public void setAccountList(List<NetMarketBean> mData, boolean isLong){
        this.mData = mData;
        this.isLong = isLong;

        // An empty list leaves maxValue unchanged. Only the footer is bound then, and the footer
        // does not read maxValue.
        if (this.mData.size()>0){
            maxValue = this.mData.get(0).getTotalMarket();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // NORMAL_TYPE rows use view binding. Any other type gets the footer layout, whose views
        // FooterViewHolder finds by id.
        switch (viewType) {
            case NORMAL_TYPE: {
                ItemNetMarketValueBinding binding = ItemNetMarketValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NetMarketValueViewHolder(binding);
            }
            default: {
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_legend_view, parent, false));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions 0 to size-1 map straight to beans because the footer takes the last position.
        if (holder instanceof NetMarketValueViewHolder) {
            NetMarketBean bean = mData.get(position);
            ((NetMarketValueViewHolder) holder).binding.tvSort.setText(position + 1 + "");
            ((NetMarketValueViewHolder) holder).binding.tvName.setText(bean.getName());
            ((NetMarketValueViewHolder) holder).binding.tvTotalNum.setText(getTotalMarketString(bean.getTotalMarket()));
            ViewGroup.LayoutParams layoutParams = (( NetMarketValueViewHolder) holder).binding.ViewHold.getLayoutParams();
            // The total bar is total * 80 / maxValue dp, with a floor of 1 dp so that small values
            // still show. With a maxValue of 200,000,000, a total of 50,000,000 gives 20 dp, and a
            // total of 1,000,000 gives 0.4, which is raised to 1 dp.
            if (bean.getTotalMarket()*80f / maxValue < 1){
                layoutParams.width = DensityUtils.dp2px(((NetMarketValueViewHolder) holder).binding.ViewHold.getContext(), 1);
            }else {
                layoutParams.width = DensityUtils.dp2px(((NetMarketValueViewHolder) holder).binding.ViewHold.getContext(), bean.getTotalMarket()*80f / maxValue);
            }
            ((NetMarketValueViewHolder) holder).binding.ViewHold.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = (( NetMarketValueViewHolder) holder).binding.ViewHoldChange.getLayoutParams();

            // The change bar uses the size of the change on the same scale as the total bar, so
            // the two bars in a row can be compared. A change of -10,000,000 against a maxValue of
            // 200,000,000 gives a bar 4 dp wide.
            if (Math.abs(bean.getChangeMarket())*80f / maxValue < 1){
                layoutParams1.width = DensityUtils.dp2px(((NetMarketValueViewHolder) holder).binding.ViewHold.getContext(), 1);
            }else {
                layoutParams1.width = DensityUtils.dp2px(((NetMarketValueViewHolder) holder).binding.ViewHold.getContext(), Math.abs(bean.getChangeMarket())*80f / maxValue);
            }


            ((NetMarketValueViewHolder) holder).binding.ViewHoldChange.setLayoutParams(layoutParams1);

            // Long mode shows the change with its own sign. A positive change gets a "+" prefix,
            // red text and the add color bar, and a negative change keeps its minus sign in green
            // with the reduce color bar. A zero change shows "0" in the hint color and does not
            // set the bar background.
            if (isLong){
                if (bean.getChangeMarket()>0){
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText("+" + getTotalMarketString(bean.getChangeMarket()));
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    ((NetMarketValueViewHolder) holder).binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_add));
                }else if (bean.getChangeMarket()==0){
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText("0");
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                }else{
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText(getTotalMarketString(bean.getChangeMarket()));
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    ((NetMarketValueViewHolder) holder).binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_reduce));
                }
            }else{
                // In short mode the sign is reversed: a negative change counts as an increase and
                // is shown with "+" and the negated amount. A positive change is shown negated, in
                // green.
                if (bean.getChangeMarket()<0){
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText("+" + getShortTotalMarketString(bean.getChangeMarket()));
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    ((NetMarketValueViewHolder) holder).binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_add));
                }else if (bean.getChangeMarket()==0){
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText("0");
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                }else{
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setText(getShortTotalMarketString(bean.getChangeMarket()));
                    ((NetMarketValueViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    ((NetMarketValueViewHolder) holder).binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_reduce));
                }
            }

            // Each of the first three ranks gets its own badge background, and every later rank
            // shares the fourth.
            if (position == 0) {
                ((NetMarketValueViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                ((NetMarketValueViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                ((NetMarketValueViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                ((NetMarketValueViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }

        } else {
            // Only the footer reaches this branch, since it is the only non-NORMAL view type.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // With no data the footer is the whole list, and it shows the empty message instead of
            // the legend.
            if (mData.size()==0){
                footerViewHolder.tvDescription.setVisibility(View.VISIBLE);
                footerViewHolder.llLegend.setVisibility(View.GONE);
                String noDataMsg = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setText(noDataMsg);
            }else{
                footerViewHolder.tvDescription.setVisibility(View.GONE);
                footerViewHolder.llLegend.setVisibility(View.VISIBLE);
                // The legend label follows the current mode: net long or net short market value.
                if (isLong){
                    footerViewHolder.tvNetType.setText("净多市值");
                }else{
                    footerViewHolder.tvNetType.setText("净空市值");
                }
            }

        }
    }

    /**
     * 根据值, 创建文本显示(大于1亿则以亿为单位)
     *
     * @param data 原数据
     * @return String
     */
    private String getTotalMarketString(double data) {
        // NaN input is shown as a dash and is not formatted.
        if (Double.isNaN (data)) {
            return "-";
        }
        String result;
        // Values above 100,000,000 are shown in 亿 with one decimal, and all others in 万.
        // 123,456,789 gives "1.2 亿" and 56,789 gives "5.7 万". Exactly 100,000,000 stays on the 万
        // branch as "10000.0 万". String.format uses the default locale here.
        if (Math.abs(data) > 100000000) {
            result = String.format("%1.1f 亿", data / 100000000 * 1.0);
        } else {
            result = String.format("%1.1f 万", data / 10000 * 1.0);
        }
        return result;
    }

    // 取反后显示(大于1亿则以亿为单位)
    private String getShortTotalMarketString(double data) {
        if (Double.isNaN (data)) {
            return "-";
        }
        String result;
        // Same thresholds as getTotalMarketString, applied to the negated value. -30,000 becomes
        // "3.0 万" and 250,000,000 becomes "-2.5 亿".
        if (Math.abs(data) > 100000000) {
            result = String.format("%1.1f 亿", data*-1 / 100000000 * 1.0);
        } else {
            result = String.format("%1.1f 万", data*-1 / 10000 * 1.0);
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // The count includes one extra position for the footer, so even an empty list shows one
        // row.
        return mData.size() + 1;
    }

    /**
     * Holds the footer's views, found by id. llLegend and tvNetType are visible only when there is
     * data.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;
        TextView tvNetType;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
            llLegend = view.findViewById(R.id.llLegend);
            tvNetType = view.findViewById(R.id.tvNetValue);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With three beans, getItemCount is 4 and position 3
        // returns BOTTOM_TYPE.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class NetMarketValueViewHolder extends RecyclerView.ViewHolder {

        ItemNetMarketValueBinding binding;

        NetMarketValueViewHolder(ItemNetMarketValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
