/*
 * Shows a ranked table of CompareBean entries followed by one footer row. getItemCount adds one to
 * the list size, and getItemViewType marks the last position as the footer. For that position
 * onCreateViewHolder inflates a footer, and onBindViewHolder fills it with an empty-list or
 * no-more message. Data rows get alternating backgrounds, a 1-based rank with their own badges for
 * the first three, and net-long values scaled into short unit strings. The isLong flag passed with
 * each list swaps which sign of the change is drawn red and which green.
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
import com.garriro.tbleader.databinding.ItemCompareCompanyInfoBinding;
import com.garriro.tbleader.model.bean.CompareBean;

import java.util.List;

public class CompareCompanyInfoAdapter extends RecyclerView.Adapter {

    private List<CompareBean> mData;
    /**
     * Defaults to false until setCompareDataList is called; it chooses the color rule for the
     * change column.
     */
    private boolean isLong;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public CompareCompanyInfoAdapter(List<CompareBean> data) {
        this.mData = data;
    }

    /**
     * The list and the flag are set together before the rebind, so the colors always match the
     * list they were passed with.
     */
    public void setCompareDataList(List<CompareBean> data, boolean isLong) {
        this.mData = data;
        this.isLong = isLong;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the normal one is the footer, which uses a plain inflated layout
        // instead of a binding.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false));
        }
        ItemCompareCompanyInfoBinding binding = ItemCompareCompanyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemCompareInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses the branch by holder class rather than by position; only the last position gets
        // a FooterViewHolder.
        if (holder instanceof ItemCompareInfoViewHolder) {
            CompareBean bean = mData.get(position);
            ItemCompareInfoViewHolder parentHolder = ((ItemCompareInfoViewHolder) holder);
            // Even positions use the first background and odd ones the second, which gives striped
            // rows.
            if(position%2==0){
                parentHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            }else{
                parentHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            // The rank is the position plus one, so the first row reads "1".
            parentHolder.binding.tvSort.setText("" + (position + 1));
            parentHolder.binding.tvContractName.setText(bean.getCodeName());
            parentHolder.binding.tvCompanyName.setText(bean.getName());
            parentHolder.binding.tvTotalNum.setText(getTotalMarketString(bean.getNetLong()));
            parentHolder.binding.tvNum.setText(getTotalMarketString(bean.getNetLongChange()));
            // With isLong a rise is red and a fall green; otherwise the colors swap, so a fall is
            // red. Zero gets the hint color in both cases.
            if (isLong) {
                if (bean.getNetLongChange() > 0) {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (bean.getNetLongChange() == 0) {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                } else {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                if (bean.getNetLongChange() < 0) {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (bean.getNetLongChange() == 0) {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                } else {
                    parentHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }

            // Positions 0, 1 and 2 each get their own rank badge; every later row shares the
            // fourth.
            if (position == 0) {
                parentHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                parentHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                parentHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                parentHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // With an empty list the adapter still has one item, the footer, which then shows the
            // empty message instead of the no-more message.
            String msg = mData.size() == 0 ? ResourceUtils.getString(R.string.list_item_empty) : ResourceUtils.getString(R.string.list_item_no_more);
            footerViewHolder.tvDescription.setText(msg);
        }
    }

    /**
     * Formats a value in one of two units. Magnitudes above 100000000 are divided by 100000000 and
     * end in 亿; others are divided by 10000 and end in 万, each with one decimal in the device's
     * default locale. E.g. 250000000 gives "2.5 亿", -300000000 gives "-3.0 亿", 56000 gives "5.6
     * 万", and exactly 100000000 fails the strict test and gives "10000.0 万". NaN becomes "-".
     */
    private String getTotalMarketString(double totalMarket) {
        if (Double.isNaN(totalMarket)) {
            return "-";
        } else {
            String format = "";
            if (Math.abs(totalMarket) > 100000000) {
                format = String.format("%1.1f 亿", ((double) totalMarket / 100000000 * 1));
            } else {
                format = String.format("%1.1f 万", ((double) totalMarket / 10000 * 1));
            }
            return format;
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, which equals the list size, is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class ItemCompareInfoViewHolder extends RecyclerView.ViewHolder {
        ItemCompareCompanyInfoBinding binding;
        ItemCompareInfoViewHolder(ItemCompareCompanyInfoBinding itemView) {
            super(itemView.getRoot());
            binding = (itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looks up the description view by id because the footer is inflated without a
            // binding.
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
