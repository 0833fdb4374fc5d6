/*
 * Binds a ranked list of VipPositionBean rows plus one trailing footer row to a RecyclerView. Each
 * row shows a name, four numbers and proportional bars: value1 and value3 size the ViewLong and
 * ViewShort bars, and value2 and value4 size a paired add or reduce bar. The bars are scaled
 * against maxLong and maxShort, which only setLongShortList assigns. getItemCount and
 * getItemViewType reserve the last position for the footer, so onCreateViewHolder and
 * onBindViewHolder split on that type. The footer either shows an empty-list message or a legend
 * with a toggle whose clicks go to ItemClickedListener.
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
import com.garriro.tbleader.databinding.ItemRankingLongShortBinding;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

public class RankingLongShortAdapter extends RecyclerView.Adapter {
    /**
     * View type for ranking rows, returned for every position except the last.
     */
    private static final int NORMAL_TYPE = 0;
    /**
     * View type for the single footer row that getItemViewType assigns to the last position.
     */
    private static final int BOTTOM_TYPE = 1;
    private List<VipPositionBean> mData;
    private ItemClickedListener listener;
    /**
     * Scale reference for the value1 and value2 bars, where a row whose value1 equals maxLong gets
     * a 70 dp bar. It stays 0 until setLongShortList is called.
     */
    private long maxLong = 0;
    /**
     * Scale reference for the value3 and value4 bars, used the same way as maxLong.
     */
    private long maxShort = 0;
    /**
     * Receives clicks on the footer's rlMore area; the adapter only forwards the click and changes
     * no data itself.
     */
    public interface ItemClickedListener {
        void onMoreClicked();
    }

    /**
     * Takes the rows and listener but leaves maxLong and maxShort at 0, so bar scaling depends on
     * a later setLongShortList call.
     */
    public RankingLongShortAdapter(List<VipPositionBean> data, ItemClickedListener l) {
        this.mData = data;
        listener = l;
    }

    /**
     * Replaces the rows and both scale references, then rebinds everything. The fields are
     * assigned before notifyDataSetChanged so the rebind computes widths with the new maxima.
     */
    public void setLongShortList(List<VipPositionBean> data, long longVolume, long shortVolume) {
        this.mData = data;
        this.maxLong = longVolume;
        this.maxShort = shortVolume;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so only the last adapter position reaches the
        // footer branch.
        if (viewType == NORMAL_TYPE) {
            ItemRankingLongShortBinding binding = ItemRankingLongShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemLongShortInfoViewHolder(binding);
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_long_short_legend_view, parent, false));

        }
    }

    /**
     * Recycled holders keep whatever state their previous row left behind, so each branch below
     * sets the visibility, width and colour of every view it touches rather than relying on layout
     * defaults.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemLongShortInfoViewHolder) {
            // Only ranking positions reach here, since getItemCount adds exactly one footer after
            // the mData indices.
            VipPositionBean bean = mData.get(position);
            ((ItemLongShortInfoViewHolder) holder).binding.tvName.setText(bean.getName());
            ((ItemLongShortInfoViewHolder) holder).binding.tvLongVolume.setText("" + bean.getValue1());
            ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setText("" + bean.getValue2());
            ((ItemLongShortInfoViewHolder) holder).binding.tvShortVolume.setText("" + bean.getValue3());
            ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setText("" + bean.getValue4());

            // value2 picks the change text colour: positive is text_red, zero is color_text_hint,
            // negative is text_green. For example -5 shows in green.
            if (bean.getValue2() > 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getValue2() == 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Same three-way colour rule as above, applied to value4 on tvShortChange.
            if (bean.getValue4() > 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getValue4() == 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // A non-positive value1 hides the whole first group with INVISIBLE, which keeps its
            // space so the columns stay aligned between rows.
            if (bean.getValue1() > 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongVolume.setVisibility(View.VISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setVisibility(View.VISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewLong.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = ((ItemLongShortInfoViewHolder) holder).binding.ViewLong.getLayoutParams();
                // Width in dp is value1 * 70 / maxLong with a floor of 3 dp. With maxLong 1000, a
                // value1 of 500 gives 35 dp, and a value1 of 20 gives 1.4, which is clamped to 3
                // dp so a tiny share stays visible.
                if (bean.getValue1() * 70f / maxLong < 3) {
                    layoutParams.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLong.getContext(), 3);
                } else {
                    layoutParams.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLong.getContext(), bean.getValue1() * 70f / maxLong);
                }
                ((ItemLongShortInfoViewHolder) holder).binding.ViewLong.setLayoutParams(layoutParams);


               // The sign of value2 decides which change bar shows. The add bar goes INVISIBLE
               // when unused, so it keeps its slot, while the reduce bar goes GONE and takes no
               // space.
               if (bean.getValue2() > 0) {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParamsChange = ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.getLayoutParams();
                    // The add bar is scaled against maxLong, the same reference as the main bar,
                    // so both bars share one dp-per-unit scale with the same 3 dp floor.
                    if (Math.abs(bean.getValue2()) * 70f / maxLong < 3) {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLong.getContext(), 3);
                    } else {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLong.getContext(), bean.getValue2() * 70f / maxLong);
                    }
                   ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.setLayoutParams(layoutParamsChange);
                } else if (bean.getValue2() == 0) {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.setVisibility(View.GONE);
                } else {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParamsChange = ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.getLayoutParams();
                    // value2 is negative here, so Math.abs is applied before scaling. For example,
                    // -300 with maxLong 1000 gives 21 dp.
                    if (Math.abs(bean.getValue2()) * 70f / maxLong < 3) {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.getContext(), 3);
                    } else {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.getContext(), Math.abs(bean.getValue2()) * 70f / maxLong);
                    }
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.setLayoutParams(layoutParamsChange);
                }
            } else {
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongVolume.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.tvLongChange.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewLong.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewLongReduce.setVisibility(View.GONE);
            }

            // The second group mirrors the first: value3 drives ViewShort against maxShort, and
            // value4 picks the add or reduce bar.
            if (bean.getValue3() > 0) {


                ((ItemLongShortInfoViewHolder) holder).binding.tvShortVolume.setVisibility(View.VISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setVisibility(View.VISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewShort.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = ((ItemLongShortInfoViewHolder) holder).binding.ViewShort.getLayoutParams();
                // Same formula as the first group: value3 * 70 / maxShort dp with a 3 dp floor.
                // With maxShort 400 and value3 100, the bar is 17.5 dp.
                if (bean.getValue3() * 70f / maxShort < 3) {
                    layoutParams.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShort.getContext(), 3);
                } else {
                    layoutParams.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShort.getContext(), bean.getValue3() * 70f / maxShort);
                }
                ((ItemLongShortInfoViewHolder) holder).binding.ViewShort.setLayoutParams(layoutParams);

                // Positive value4 shows ViewShortAdd, zero hides both change bars, and negative
                // shows ViewShortReduce sized by the absolute value.
                if (bean.getValue4() > 0) {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParamsChange = ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.getLayoutParams();
                    if (Math.abs(bean.getValue4()) * 70f / maxShort < 3) {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShort.getContext(), 3);
                    } else {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShort.getContext(), Math.abs(bean.getValue4()) * 70f / maxShort);
                    }
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.setLayoutParams(layoutParamsChange);
                } else if (bean.getValue4() == 0) {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.setVisibility(View.GONE);
                } else {
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.setVisibility(View.VISIBLE);

                    // Reduce-bar width uses the absolute value of value4 against maxShort, with
                    // the same 3 dp minimum.
                    ViewGroup.LayoutParams layoutParamsChange = ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.getLayoutParams();
                    if (Math.abs(bean.getValue4()) * 70f / maxShort < 3) {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.getContext(), 3);
                    } else {
                        layoutParamsChange.width = DensityUtils.dp2px(((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.getContext(), Math.abs(bean.getValue4()) * 70f / maxShort);
                    }
                    ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.setLayoutParams(layoutParamsChange);
                }
            } else {
                ((ItemLongShortInfoViewHolder) holder).binding.ViewShort.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.ViewShortReduce.setVisibility(View.GONE);
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortVolume.setVisibility(View.INVISIBLE);
                ((ItemLongShortInfoViewHolder) holder).binding.tvShortChange.setVisibility(View.INVISIBLE);
            }

            ((ItemLongShortInfoViewHolder) holder).binding.tvSort.setText("" + (position + 1));

            // The first three ranks each get their own badge background and every later rank
            // shares the fourth, which must be set explicitly because recycled holders keep the
            // previous background.
            if (position == 0) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                ((ItemLongShortInfoViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                ((ItemLongShortInfoViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }

        } else {
            // With no rows, the footer is still the only item and shows the empty-list text in
            // place of the legend.
            if (mData.size() == 0) {
                ((FooterViewHolder) holder).tvDescription.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).llLegend.setVisibility(View.GONE);
                // Fetches the empty-list text from the string resources rather than using a
                // literal.
                String emptyString = ResourceUtils.getString(R.string.list_item_empty);
                ((FooterViewHolder) holder).tvDescription.setText(emptyString);
            } else {
                ((FooterViewHolder) holder).tvDescription.setVisibility(View.GONE);
                ((FooterViewHolder) holder).llLegend.setVisibility(View.VISIBLE);
                // The toggle depends on the row count: fewer than 10 hides it, exactly 10 shows
                // the down icon with its label, and more than 10 shows the up icon with the other
                // label. The listener decides what to load; this method only reflects the count.
                if (mData.size() < 10) {
                    ((FooterViewHolder) holder).rlMore.setVisibility(View.GONE);
                } else if (mData.size() == 10) {
                    ((FooterViewHolder) holder).rlMore.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tvMore.setText("\u5c55\u5f00");
                    ((FooterViewHolder) holder).imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                } else {
                    ((FooterViewHolder) holder).rlMore.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tvMore.setText("\u6536\u8d77");
                    ((FooterViewHolder) holder).imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }
               ((FooterViewHolder) holder).rlMore.setOnClickListener(new View.OnClickListener() {
                   // The click listener is reattached on every bind, replacing any previous one on
                   // the same view.
                   @Override
                   public void onClick(View v) {
                       listener.onMoreClicked();
                   }
               });

            }
        }
    }
    /**
     * Formats a value with one decimal and a unit suffix literal, choosing the larger unit when
     * the magnitude exceeds 100000000.
     */
    private String getTotalMarketString(double value) {
        // Math.abs lets negative values pick the same unit as positive ones of equal size.
        if (Math.abs(value) > 100000000) {
            // For example, 250000000 becomes 2.5 followed by the larger-unit suffix.
            return String.format("%1.1f 亿", (value/100000000)*1.0);
        } else {
            // For example, 35000 becomes 3.5 followed by the smaller-unit suffix; 100000000 itself
            // also lands here because the test is strictly greater.
            return String.format("%1.1f 万", (value/10000)*1.0);
        }
    }


    @Override
    public int getItemCount() {
        // The extra 1 is the footer, so even an empty mData yields one item.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, index mData.size(), is the footer. For 10 rows, position 10 is
        // the footer and positions 0 through 9 are ranking rows.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Holds the view binding so onBindViewHolder can reach each row view without a lookup.
     */
    static class ItemLongShortInfoViewHolder extends RecyclerView.ViewHolder {
        ItemRankingLongShortBinding binding;
        ItemLongShortInfoViewHolder(ItemRankingLongShortBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Caches the footer's views once at creation so repeated binds skip findViewById.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription, tvMore;
        LinearLayout llLegend;
        ImageView imgMore;
        RelativeLayout rlMore;
        /**
         * The ids must exist in item_footer_long_short_legend_view with matching view classes, or
         * the casts below fail when the holder is created.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            llLegend = (LinearLayout) itemView.findViewById(R.id.llLegend);
            tvMore = (TextView) itemView.findViewById(R.id.tvMore);
            rlMore = (RelativeLayout) itemView.findViewById(R.id.rlMore);
            imgMore = (ImageView) itemView.findViewById(R.id.imgMore);
        }
    }
}
