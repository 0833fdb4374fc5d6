/*
 * Renders a ranked list of position rows, each marked long or short, followed by one footer row.
 * setLongShortList swaps in the data, takes the first entry's value as the bar scale maxLong, and
 * triggers a full rebind. onBindViewHolder fills each row with its rank badge, volume and change
 * texts in 万 or 亿 units, a change colour, and bars whose widths are proportional to maxLong. The
 * footer either shows an empty-list message or a legend, plus an expand/collapse row once there
 * are ten or more entries, and reports taps on it through ItemClickedListener.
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
import com.garriro.tbleader.databinding.ItemRankingNetLongShortBinding;
import com.garriro.tbleader.model.bean.NetVipPositionBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

/*holding position row adapter*/
public class RankingNetLongShortAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType; only the last adapter position uses
     * BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<NetVipPositionBean> mData;
    private ItemClickedListener listener;
    /**
     * Denominator for every bar width in this adapter, on both the long and the short side. It is
     * set only in setLongShortList, from the first list entry, so it stays 0 until that method is
     * called with a non-empty list.
     */
    private long maxLong;

    public RankingNetLongShortAdapter(List<NetVipPositionBean> mData, ItemClickedListener listener) {
        this.mData = mData;
        this.listener = listener;
    }

    /**
     * Replaces the list and takes entry 0's value as the 70 dp bar reference. With an empty list
     * the previous maxLong is kept, and the footer shows the empty message.
     */
    public void setLongShortList(List<NetVipPositionBean> mData) {
        this.mData = mData;
        if (mData.size() > 0) {
            maxLong = mData.get(0).getValue();
        }
        notifyDataSetChanged();
    }

    /**
     * Row positions get the data-bound item layout; the one footer position gets a plain inflated
     * legend layout whose views are looked up in FooterViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            ItemRankingNetLongShortBinding binding = ItemRankingNetLongShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemNetLongShortInfoViewHolder(binding);
        }
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_net_long_short_legend_view, parent, false));
    }


    /**
     * getItemCount is size + 1, so the footer always exists, even for an empty list. For example,
     * with 3 entries the count is 4, positions 0 to 2 are rows, and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    /**
     * Holders are recycled between long and short rows, so every visibility and width is set again
     * on each bind rather than relying on the layout defaults.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemNetLongShortInfoViewHolder) {
            NetVipPositionBean netPosition = mData.get(position);
            ItemNetLongShortInfoViewHolder netLongShortInfoViewHolder = (ItemNetLongShortInfoViewHolder) holder;
            netLongShortInfoViewHolder.binding.tvName.setText(netPosition.getName());

            // Both sides' texts are filled with the same value and change; the visibility block
            // below then shows only the side that matches isLong.
            netLongShortInfoViewHolder.binding.tvLongVolume.setText(getTotalMarketString(netPosition.getValue()));
            netLongShortInfoViewHolder.binding.tvLongChange.setText(getTotalMarketString(netPosition.getValueChange()));
            netLongShortInfoViewHolder.binding.tvShortVolume.setText(getTotalMarketString(netPosition.getValue()));
            netLongShortInfoViewHolder.binding.tvShortChange.setText(getTotalMarketString(netPosition.getValueChange()));

            // The change is coloured red when positive, hint colour when zero and green when
            // negative. The same colour goes to both change texts, whichever one is visible.
            if (netPosition.getValueChange() > 0) {
                netLongShortInfoViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                netLongShortInfoViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (netPosition.getValueChange() == 0) {
                netLongShortInfoViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                netLongShortInfoViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                netLongShortInfoViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                netLongShortInfoViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // The opposite side's bar is made INVISIBLE rather than GONE, so it still takes up its
            // space and the row keeps its alignment. The opposite side's texts and reduce bar are
            // GONE.
            if (netPosition.isLong()) {
                netLongShortInfoViewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                netLongShortInfoViewHolder.binding.ViewShortReduce.setVisibility(View.GONE);

                netLongShortInfoViewHolder.binding.tvLongVolume.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.tvLongChange.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.tvShortVolume.setVisibility(View.GONE);
                netLongShortInfoViewHolder.binding.tvShortChange.setVisibility(View.GONE);
            } else {
                netLongShortInfoViewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                netLongShortInfoViewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                netLongShortInfoViewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);

                netLongShortInfoViewHolder.binding.tvShortVolume.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.tvShortChange.setVisibility(View.VISIBLE);
                netLongShortInfoViewHolder.binding.tvLongVolume.setVisibility(View.GONE);
                netLongShortInfoViewHolder.binding.tvLongChange.setVisibility(View.GONE);
            }
            if (netPosition.isLong()) {
                ViewGroup.LayoutParams layoutParams = netLongShortInfoViewHolder.binding.ViewLong.getLayoutParams();
                // Bar width in dp is value * 70 / maxLong, with a floor of 3 dp so that small
                // positions stay visible. Example: maxLong 500000 and value 100000 gives 14 dp;
                // value 10000 gives 1.4, so 3 dp is used.
                if (netPosition.getValue() * 70.0f / maxLong < 3) {
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), 3);
                } else
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), netPosition.getValue() * 70.0f / maxLong);
                netLongShortInfoViewHolder.binding.ViewLong.setLayoutParams(layoutParams);

                // A positive change draws an add bar, a negative one draws a reduce bar sized by
                // its absolute value, and zero hides both. Each uses the same 70 dp scale and 3 dp
                // floor as the main bar.
                if (netPosition.getValueChange() > 0) {
                    netLongShortInfoViewHolder.binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    netLongShortInfoViewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                    layoutParams = netLongShortInfoViewHolder.binding.ViewLongAdd.getLayoutParams();
                    if (netPosition.getValueChange() * 70.0f / maxLong < 3) {
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), 3);
                    } else
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLong.getContext(), netPosition.getValueChange() * 70.0f / maxLong);
                    netLongShortInfoViewHolder.binding.ViewLongAdd.setLayoutParams(layoutParams);
                } else if (netPosition.getValueChange() == 0) {
                    netLongShortInfoViewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    netLongShortInfoViewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                } else {
                    netLongShortInfoViewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    netLongShortInfoViewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                    layoutParams = netLongShortInfoViewHolder.binding.ViewLongReduce.getLayoutParams();
                    if (Math.abs(netPosition.getValueChange()) * 70.0f / maxLong < 3) {
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLongReduce.getContext(), 3);
                    } else
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewLongReduce.getContext(), Math.abs(netPosition.getValueChange()) * 70.0f / maxLong);
                    netLongShortInfoViewHolder.binding.ViewLongReduce.setLayoutParams(layoutParams);
                }

            } else {
                // Short rows are scaled against maxLong too, so long and short bars share one
                // scale here.
                netLongShortInfoViewHolder.binding.ViewShort.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = netLongShortInfoViewHolder.binding.ViewShort.getLayoutParams();
                if (netPosition.getValue() * 70.0f / maxLong < 3) {
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), 3);
                } else
                    layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), netPosition.getValue() * 70.0f / maxLong);
                netLongShortInfoViewHolder.binding.ViewShort.setLayoutParams(layoutParams);

                // Same add/reduce logic as on the long side, using the ShortAdd and ShortReduce
                // views.
                if (netPosition.getValueChange() > 0) {
                    //add short ++
                    netLongShortInfoViewHolder.binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    netLongShortInfoViewHolder.binding.ViewShortReduce.setVisibility(View.GONE);

                    layoutParams = netLongShortInfoViewHolder.binding.ViewShortAdd.getLayoutParams();
                    if (Math.abs(netPosition.getValueChange()) * 70.0f / maxLong < 3) {
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), 3);
                    } else
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShort.getContext(), Math.abs(netPosition.getValueChange()) * 70.0f / maxLong);
                    netLongShortInfoViewHolder.binding.ViewShortAdd.setLayoutParams(layoutParams);

                } else if (netPosition.getValueChange() == 0) {
                    netLongShortInfoViewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    netLongShortInfoViewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                } else {
                    netLongShortInfoViewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    netLongShortInfoViewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);
                    layoutParams = netLongShortInfoViewHolder.binding.ViewShortReduce.getLayoutParams();
                    if (Math.abs(netPosition.getValueChange()) * 70.0f / maxLong < 3) {
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShortReduce.getContext(), 3);
                    } else
                        layoutParams.width = DensityUtils.dp2px(netLongShortInfoViewHolder.binding.ViewShortReduce.getContext(), Math.abs(netPosition.getValueChange()) * 70.0f / maxLong);
                    netLongShortInfoViewHolder.binding.ViewShortReduce.setLayoutParams(layoutParams);
                }

            }

            // The rank shown is 1-based. Ranks 1 to 3 each get their own badge background, and
            // every later rank shares a fourth one.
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
            // An empty list shows only the empty-list string in place of the legend.
            if (mData.size() == 0) {
                footerViewHolder.tvDescription.setVisibility(View.VISIBLE);
                footerViewHolder.llLegend.setVisibility(View.GONE);

                String description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setText(description);
            } else {
                footerViewHolder.tvDescription.setVisibility(View.GONE);
                footerViewHolder.llLegend.setVisibility(View.VISIBLE);
                // The more row is hidden below 10 entries. At exactly 10 it shows the expand text
                // with a down icon; above 10 it shows the collapse text with an up icon. The list
                // size alone decides which state is shown.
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

                // The click handler is attached again on each bind and only forwards the tap; the
                // caller decides how to change the list and must call setLongShortList to refresh.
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
     * Caches the footer's views by id so that binding does not look them up each time.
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

    /**
     * Holds the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    static class ItemNetLongShortInfoViewHolder extends RecyclerView.ViewHolder {

        ItemRankingNetLongShortBinding binding;

        ItemNetLongShortInfoViewHolder(ItemRankingNetLongShortBinding binding) {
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
     * Values whose magnitude is above 100,000,000 are divided by that and suffixed 亿; all others
     * are divided by 10,000 and suffixed 万, with one decimal place. Examples: 250000000 gives "2.5
     * 亿", 35000 gives "3.5 万", and exactly 100000000 is not above the limit, so it gives "10000.0
     * 万".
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
