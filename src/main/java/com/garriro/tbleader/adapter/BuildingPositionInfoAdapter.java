/*
 * Lists VipPositionBean rows with a trailing footer row: getItemCount adds one slot,
 * getItemViewType tags the last slot as the footer, and onCreateViewHolder and onBindViewHolder
 * branch on that type. Each data row shows a long side (value1 total, value2 change), a short side
 * (value3 total, value4 change) and the publish date. A zero total replaces both its total and its
 * change with dashes; otherwise the change is coloured by its sign.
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
import com.garriro.tbleader.databinding.ItemBuildingPositionInfoValueBinding;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.util.DateUtils;

import java.util.List;

public class BuildingPositionInfoAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows, kept by reference. It must not be null, since size() is called for the item
     * count and the footer text.
     */
    private List<VipPositionBean> mData;

    private static final int BOTTOM_TYPE = 1;//  脚布局
    private static final int NORMAL_TYPE = 0;//普通布局

    public BuildingPositionInfoAdapter(List<VipPositionBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list and rebinds every row, including the footer, whose message depends on
     * whether the new list is empty.
     */
    public void setBuildingDataList(List<VipPositionBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any non-normal type gets the footer layout; getItemViewType returns BOTTOM_TYPE only for
        // the last position.
        if (viewType != NORMAL_TYPE) {
            viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_view, parent, false));
        } else {
            ItemBuildingPositionInfoValueBinding binding = ItemBuildingPositionInfoValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new BuildingPositionViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuildingPositionViewHolder) {
            // Positions below mData.size() are data rows, so position maps straight onto the list
            // index.
            VipPositionBean bean = mData.get(position);
            BuildingPositionViewHolder holder1 = ((BuildingPositionViewHolder) holder);
            // Even rows use the first background selector and odd rows the second, which stripes
            // the list.
            if (position % 2 == 0) {
                holder1.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                holder1.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            // A zero long total shows a hint-coloured dash in both long views, and value2 is then
            // ignored. For example, value1 = 0 with value2 = 5 still shows "-" and "-".
            if (bean.getValue1() == 0) {
                holder1.binding.tvTotalLong.setText("-");
                holder1.binding.tvLongChange.setText("-");
                holder1.binding.tvTotalLong.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                holder1.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
            } else {
                // With a non-zero total, the change view is red above zero (12 shows "12"), a
                // hint-coloured dash at zero, and green below zero (-8 shows "-8"). Every branch
                // sets both the text and the colour of the change view.
                holder1.binding.tvTotalLong.setText("" + bean.getValue1());
                if (bean.getValue2() > 0) {
                    holder1.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder1.binding.tvLongChange.setText("" + bean.getValue2());
                } else if (bean.getValue2() == 0) {
                    holder1.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                    holder1.binding.tvLongChange.setText("-");
                } else {
                    holder1.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder1.binding.tvLongChange.setText("" + bean.getValue2());
                }
            }

            // The short side follows the same rules as the long side: value3 is the total that
            // decides the dash case, and value4 is the change coloured by sign.
            if (bean.getValue3() == 0) {
                holder1.binding.tvTotalShort.setText("-");
                holder1.binding.tvShortChange.setText("-");
                holder1.binding.tvTotalShort.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                holder1.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
            } else {
                holder1.binding.tvTotalShort.setText("" + bean.getValue3());
                if (bean.getValue4() > 0) {
                    holder1.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder1.binding.tvShortChange.setText("" + bean.getValue4());
                } else if (bean.getValue4() == 0) {
                    holder1.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                    holder1.binding.tvShortChange.setText("-");
                } else {
                    holder1.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder1.binding.tvShortChange.setText("" + bean.getValue4());
                }
            }
            holder1.binding.tvDateTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String str = "";
            // An empty list renders the footer alone with the empty-list message; any non-empty
            // list gets the end-of-list message.
            if (mData.size() == 0) {
                str = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                str = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(str);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the footer slot: 5 beans give 6 items, and 0 beans give 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = NORMAL_TYPE;
        // True only for the final slot, for example position 5 when there are 5 beans.
        if (position + 1 == getItemCount()) {
            type = BOTTOM_TYPE;
        }
        return type;
    }

//     ViewHolder
    static class BuildingPositionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding giving direct access to the row's views.
         */
        ItemBuildingPositionInfoValueBinding binding;
        BuildingPositionViewHolder(ItemBuildingPositionInfoValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Resolved once per holder; the footer layout must provide tv_description.
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
