/*
 * Renders a ranked list of position rows, each long or short, plus one footer row, showing a bar
 * and a percentage share for the side the entry is on. The caller supplies the per-side maximum
 * and total through the five-argument setLongShortList. Bars are scaled against the side's maximum
 * and percentages against the side's total, so the two sides are measured independently. The
 * footer works as in the net long/short adapter: an empty message, or a legend with an
 * expand/collapse row that reports taps through ItemClickedListener.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemRankingNetPLongShortBinding;
import com.garriro.tbleader.model.bean.NetVipPositionBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

/*holding position row adapter*/
public class RankingNetPLongShortAdapter extends RecyclerView.Adapter {
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<NetVipPositionBean> mData;
    private ItemClickedListener listener;
    /**
     * Per-side scale values. The maxima set the 90 dp bar reference and the totals are the
     * denominators of the percentage texts. They are only assigned by the five-argument
     * setLongShortList and otherwise stay 0.
     */
    private long maxLong;
    private long totalLong;
    private long maxShort;
    private long totalShort;

    public RankingNetPLongShortAdapter(List<NetVipPositionBean> mData, ItemClickedListener listener) {
        this.mData = mData;
        this.listener = listener;
    }

    /**
     * Replaces the list together with the scale values it should be drawn against, then rebinds
     * every row.
     */
    public void setLongShortList(List<NetVipPositionBean> mData, long maxLong, long maxShort, long totalLong, long totalShort) {
        this.mData = mData;
        this.maxLong = maxLong;
        this.maxShort = maxShort;
        this.totalLong = totalLong;
        this.totalShort = totalShort;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the list. Rows are still scaled with the maxima and totals from the last
     * five-argument call.
     */
    public void setLongShortList(List<NetVipPositionBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            ItemRankingNetPLongShortBinding  binding = ItemRankingNetPLongShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemNetLongShortInfoViewHolder(binding);
        }

        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_net_p_long_short_legend_view, parent, false));
    }


    /**
     * The last position (size, since the count is size + 1) is the footer; all others are data
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemNetLongShortInfoViewHolder) {
            NetVipPositionBean netPosition = mData.get(position);
            ItemNetLongShortInfoViewHolder netLongShortInfoViewHolder = (ItemNetLongShortInfoViewHolder) holder;

            netLongShortInfoViewHolder.binding.tvName.setText(netPosition.getName());
            //when is long
            if (netPosition.isLong()) {
                netLongShortInfoViewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);

                netLongShortInfoViewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.tvShortP.setVisibility(View.INVISIBLE);

                ViewGroup.LayoutParams layoutParams = netLongShortInfoViewHolder.binding.ViewLong.getLayoutParams();
                // Width in dp is value * 90 / maxLong, with a floor of 1 dp. Example: maxLong 120
                // and value 30 gives 22.5 dp.
                if (netPosition.getValue() * 90.0f / maxLong < 1) {
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), 1);
                } else
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), netPosition.getValue() * 90.0f / maxLong);
                netLongShortInfoViewHolder.binding.ViewLong.setLayoutParams(layoutParams);

                // Share of the long total to one decimal place. Example: value 30 and totalLong
                // 200 gives "15.0%". The hidden short text is set to "0".
                netLongShortInfoViewHolder.binding.tvLongP.setText(String.format("%1.1f", netPosition.getValue() * 100.0f / totalLong) + "%");
                netLongShortInfoViewHolder.binding.tvShortP.setText("0");
            } else {
                netLongShortInfoViewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                netLongShortInfoViewHolder.binding.ViewShort.setVisibility(View.VISIBLE);

                netLongShortInfoViewHolder.binding.tvLongP.setVisibility(View.INVISIBLE);
                netLongShortInfoViewHolder.binding.tvShortP.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = netLongShortInfoViewHolder.binding.ViewShort.getLayoutParams();
                // Short rows use maxShort and totalShort with the same 90 dp scale, 1 dp floor and
                // percentage format as long rows.
                if (netPosition.getValue() * 90.0f / maxShort < 1) {
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), 1);
                } else
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), netPosition.getValue() * 90.0f / maxShort);
                netLongShortInfoViewHolder.binding.ViewShort.setLayoutParams(layoutParams);

                netLongShortInfoViewHolder.binding.tvLongP.setText("0");
                netLongShortInfoViewHolder.binding.tvShortP.setText(String.format("%1.1f", netPosition.getValue() * 100.0f / totalShort) + "%");

            }

            // 1-based rank. The first three ranks each get their own badge background, and later
            // ranks share a fourth.
            netLongShortInfoViewHolder.binding.tvSort.setText((position + 1) + "");
            if (position == 0)
                netLongShortInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            else if (position == 1)
                netLongShortInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            else if (position == 2)
                netLongShortInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            else
                netLongShortInfoViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (mData.size() == 0) {
                footerViewHolder.tvDescription.setVisibility(View.VISIBLE);
                footerViewHolder.llLegend.setVisibility(View.GONE);

                String description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setText(description);
            } else {
                footerViewHolder.tvDescription.setVisibility(View.GONE);
                footerViewHolder.llLegend.setVisibility(View.VISIBLE);

                // Below 10 entries the more row is hidden; at exactly 10 it shows the expand text
                // and a down icon; above 10 it shows the collapse text and an up icon.
                if (mData.size() < 10) {
                    footerViewHolder.rlMore.setVisibility(View.GONE);
                } else if (mData.size() == 10) {
                    footerViewHolder.rlMore.setVisibility(View.VISIBLE);
                    footerViewHolder.tvMore.setText("展开");
                    footerViewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                } else {
                    footerViewHolder.rlMore.setVisibility(View.VISIBLE);
                    footerViewHolder.tvMore.setText("收起");
                    footerViewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }

                // The click only notifies the listener; the list shown changes only when the
                // caller passes a new one in.
                footerViewHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onMoreClicked();
                    }
                });
            }
        }
    }

    /**
     * Looks up the footer layout's views once, when the holder is created.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;
        TextView tvMore;
        RelativeLayout rlMore;
        ImageView imgMore;


        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
            llLegend = itemView.findViewById(R.id.llLegend);
            tvMore = itemView.findViewById(R.id.tvMore);
            rlMore = itemView.findViewById(R.id.rlMore);
            imgMore = itemView.findViewById(R.id.imgMore);
        }
    }

    static class ItemNetLongShortInfoViewHolder extends RecyclerView.ViewHolder {

        ItemRankingNetPLongShortBinding binding;

        ItemNetLongShortInfoViewHolder(ItemRankingNetPLongShortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    /**
     * Called when the footer's more row is tapped.
     */
    public interface ItemClickedListener {
        void onMoreClicked();
    }

    /**
     * Divides by 100,000,000 and appends 亿 when the magnitude is above that, otherwise divides by
     * 10,000 and appends 万, with one decimal. Example: 35000 gives "3.5 万".
     */
    private String getTotalMarketString(double vol) {
        boolean overFlag = Math.abs(vol) > 100000000;
        if (overFlag) {
            vol = vol / 100000000 * 1.0;//单位转换成亿
            return String.format("%1.1f 亿", vol);
        } else {
            vol = vol / 10000 * 1.0;//单位转换成万
            return String.format("%1.1f 万", vol);
        }
    }
}
