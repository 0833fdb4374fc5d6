/*
 * Shows a list of VipPositionBean rows in a RecyclerView, followed by a single footer row.
 * getItemCount reports the data size plus one, and getItemViewType marks the last position as the
 * footer. onCreateViewHolder picks a layout by that type, and onBindViewHolder fills either a data
 * row (date, magnitude of value1 coloured by its sign, value2) or the footer text.
 * setBuildingDataList replaces the list and redraws every row.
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
import com.garriro.tbleader.databinding.ItemBuildingNetPositionInfoValueBinding;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.util.DateUtils;

import java.util.List;

public class BuildingNetPositionInfoAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows, kept by reference. It must not be null, because getItemCount and the footer
     * binding call size() on it.
     */
    private List<VipPositionBean> mData;

    private static final int BOTTOM_TYPE = 1;//  脚布局
    private static final int NORMAL_TYPE = 0;//普通布局

    public BuildingNetPositionInfoAdapter(List<VipPositionBean> data) {
        this.mData = data;
    }

    /**
     * Swaps in a new list and rebinds every row, including the footer, whose message depends on
     * this list's size.
     */
    public void setBuildingDataList(List<VipPositionBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than NORMAL_TYPE gets the footer layout, so getItemViewType alone decides
        // which row becomes the footer.
        if (viewType != NORMAL_TYPE) {
            viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_view, parent, false));
        } else {
            ItemBuildingNetPositionInfoValueBinding binding = ItemBuildingNetPositionInfoValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new BuildingPositionViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuildingPositionViewHolder) {
            // Data rows occupy positions 0 to size-1, so position indexes mData directly; the
            // footer at position size never reaches this branch.
            VipPositionBean bean = mData.get(position);
            BuildingPositionViewHolder holder1 = ((BuildingPositionViewHolder) holder);
            // Alternates background selectors by row parity: rows 0, 2 and 4 get the first
            // selector, rows 1 and 3 the second.
            if (position % 2 == 0) {
                holder1.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                holder1.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            holder1.binding.tvDateTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
            // Only the magnitude is shown, and the sign is carried by colour. A value1 of -350
            // shows 350 in green, 350 shows 350 in red, and 0 falls into the green branch.
            holder1.binding.tvNet.setText("" +Math.abs(bean.getValue1()));
            if (bean.getValue1() > 0) {
                holder1.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                holder1.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // value2 keeps its sign, and no colour is set here, so it uses the layout's colour.
            holder1.binding.tvNetChange.setText( "" + bean.getValue2());
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String str = "";
            // An empty list still produces one item, the footer, which then shows the empty-list
            // message instead of the end-of-list one.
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
        // One extra slot is added for the footer: 3 beans give 4 items, and an empty list gives 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = NORMAL_TYPE;
        // Only the last position is the footer. With 3 beans, position 3 satisfies 3 + 1 == 4.
        if (position + 1 == getItemCount()) {
            type = BOTTOM_TYPE;
        }
        return type;
    }

//     ViewHolder
    static class BuildingPositionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding that gives onBindViewHolder direct access to the row's views.
         */
        ItemBuildingNetPositionInfoValueBinding binding;
        BuildingPositionViewHolder(ItemBuildingNetPositionInfoValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created; the footer layout must contain
            // tv_description.
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
