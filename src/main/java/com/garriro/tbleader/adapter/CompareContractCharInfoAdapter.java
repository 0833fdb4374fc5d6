/*
 * Draws a ranked horizontal bar chart of CompareBean rows in a RecyclerView, followed by one
 * trailing footer row. setCompareCharList stores the list and takes maxLong from the absolute net
 * value of its first element. Every bar width is then scaled against maxLong, so widths are
 * relative to that first row. Tapping a row's name dispatches a contract lookup message through
 * MsgDispatcher. The footer shows either an empty-list text or a legend with a more/collapse
 * toggle that calls back through ItemClickedListener.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemCompareContractChartInfoBinding;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareContractCharInfoAdapter extends RecyclerView.Adapter {

    /**
     * Row view type; any other value is treated as the footer in onCreateViewHolder.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<CompareBean> mData;
    private ItemClickedListener listener;
    /**
     * Denominator for every bar width: the absolute net value of the first list element. It is 0
     * until setCompareCharList receives a non-empty list, and an empty list keeps the previous
     * value.
     */
    private double maxLong;

    /**
     * The list reference is kept as given, and maxLong is left at 0. Bar widths depend on
     * setCompareCharList having run with data.
     */
    public CompareContractCharInfoAdapter(List<CompareBean> mData, ItemClickedListener itemClickedListener) {
        this.mData = mData;
        this.listener = itemClickedListener;
    }

    /**
     * Calls size() on the argument, so a null list throws here. The whole chart is redrawn because
     * every bar width depends on the new maxLong.
     */
    public void setCompareCharList(List<CompareBean> mData){
        this.mData = mData;
        if(mData.size()>0){
            maxLong = Math.abs(mData.get(0).getNetValue());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only NORMAL_TYPE gets a bound chart row; every other type inflates the legend footer
        // layout.
        if(viewType != NORMAL_TYPE){
            return new CompareContractCharInfoAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_footer_compare_contract_legend_view,parent,false));
        }else {
            ItemCompareContractChartInfoBinding binding = ItemCompareContractChartInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CompareContractCharInfoAdapter.ItemProfitLossInfoViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Row holders are bound from mData[position]; the single footer holder takes the else
        // branch.
        if(holder instanceof ItemProfitLossInfoViewHolder){
            CompareContractCharInfoAdapter.ItemProfitLossInfoViewHolder viewHolder = (ItemProfitLossInfoViewHolder) holder;
            CompareBean bean = mData.get(position);

            viewHolder.binding.tvName.setText(bean.getCodeName());

            // The listener is reattached on every bind so that a recycled holder opens the code of
            // the row it currently shows.
            viewHolder.binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadContractInfo(bean.getCode());
                }
            });
            // Both long and short texts are filled, and visibility below decides which pair shows.
            // The short pair is negated, so a net value of -25,000,000 shows as "2500.0 万" in the
            // short column.
            viewHolder.binding.tvLongVolume.setText(getTotalMarketString(bean.getNetValue()));
            viewHolder.binding.tvLongChange.setText(getTotalMarketString(bean.getNetValueChange()));
            viewHolder.binding.tvShortVolume.setText(getTotalMarketString(bean.getNetValue()*-1));
            viewHolder.binding.tvShortChange.setText(getTotalMarketString(bean.getNetValueChange()*-1));

            //比较净多和净空
            if(bean.getNetValue() > 0){
                //净多大于0
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);

                viewHolder.binding.tvLongVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortVolume.setVisibility(View.GONE);
                viewHolder.binding.tvShortChange.setVisibility(View.GONE);

                // Long side: a rising net value is red, and zero or falling is green.
                if(bean.getNetValueChange() > 0){
                    viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }else {
                    viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
            }else {
                //净空大于0
                viewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);

                viewHolder.binding.tvShortVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongVolume.setVisibility(View.GONE);
                viewHolder.binding.tvLongChange.setVisibility(View.GONE);

                // Short side reverses the colours: a positive change means the short position
                // shrank and is shown green; zero or negative is red.
                if(bean.getNetValueChange() > 0){
                    viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }else {
                    viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }
            }

            //显示净多净空
            if(bean.getNetValue() > 0){
                //净多大于0
                ViewGroup.LayoutParams layoutParam = viewHolder.binding.ViewLong.getLayoutParams();
                // Width in dp is netValue*70/maxLong with a 3 dp floor. With maxLong 200,000, a
                // net of 50,000 gives 17.5 dp, and 5,000 gives 1.75, which is raised to 3 dp.
                if(bean.getNetValue()*70/maxLong < 3){
                    layoutParam.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),3);
                }else {
                    layoutParam.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),
                            (float) (bean.getNetValue()*70/maxLong));
                }
                viewHolder.binding.ViewLong.setLayoutParams(layoutParam);

                //净多变化比例
                if(bean.getNetValueChange() > 0){
                    viewHolder.binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams1 = viewHolder.binding.ViewLongAdd.getLayoutParams();
                    // The same 70 dp scale and 3 dp floor as the main bar, so change bars are
                    // directly comparable with net bars.
                    if(bean.getNetValueChange()*70/maxLong < 3){
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),3);
                    }else {
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),
                                (float) (bean.getNetValueChange()*70/maxLong));
                    }
                    viewHolder.binding.ViewLongAdd.setLayoutParams(layoutParams1);
                }else if(bean.getNetValueChange() == 0){
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                }else {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParams1 = viewHolder.binding.ViewLongReduce.getLayoutParams();
                    if((Math.abs(bean.getNetValueChange()))*70/maxLong < 3){
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(),3);
                    }else {
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(),
                                (float) ((Math.abs(bean.getNetValueChange()))*70/maxLong));
                    }
                    viewHolder.binding.ViewLongReduce.setLayoutParams(layoutParams1);
                }
            }else {
                //净空大于0
                ViewGroup.LayoutParams layoutParams = viewHolder.binding.ViewShort.getLayoutParams();
                // The short side's net value is zero or negative, so its magnitude is used for the
                // width.
                if(Math.abs(bean.getNetValue())*70/maxLong < 3){
                    layoutParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),3);
                }else {
                    layoutParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),
                            (float) (Math.abs(bean.getNetValue())*70/maxLong));
                }
                viewHolder.binding.ViewShort.setLayoutParams(layoutParams);

                //净空变化情况
                if(bean.getNetValueChange()*-1 > 0){
                    //净空增加
                    viewHolder.binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams1 = viewHolder.binding.ViewShortAdd.getLayoutParams();
                    if(Math.abs(bean.getNetValueChange())*70/maxLong< 3){
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),3);
                    }else {
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),
                                (float) (Math.abs(bean.getNetValueChange())*70/maxLong));
                    }
                    viewHolder.binding.ViewShortAdd.setLayoutParams(layoutParams1);
                }else if(bean.getNetValueChange() == 0){
                    //净空不变
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                }else {
                    //净空减少
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParams1 = viewHolder.binding.ViewShortReduce.getLayoutParams();
                    if(Math.abs(bean.getNetValueChange())*70/maxLong < 3){
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(),3);
                    }else {
                        layoutParams1.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(),
                                (float) (Math.abs(bean.getNetValueChange())*70/maxLong));
                    }
                    viewHolder.binding.ViewShortReduce.setLayoutParams(layoutParams1);
                }
            }

            // The rank label is 1-based.
            viewHolder.binding.tvSort.setText((position + 1) + "");

            // Only the first three ranks get distinct badge backgrounds; all later ranks share the
            // fourth.
            if (position == 0) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }

        }else {
            // The footer sits at position mData.size().
            CompareContractCharInfoAdapter.FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // An empty list shows only the empty-list description, with the legend hidden.
            if (mData.size() == 0) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.llLegend.setVisibility(View.GONE);
                String describe = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setText(describe);
            } else  {
                viewHolder.tvDescription.setVisibility(View.GONE);
                viewHolder.llLegend.setVisibility(View.VISIBLE);
                // Expansion state is inferred only from list size: under 10 rows hides the toggle,
                // exactly 10 shows the expand label with a down icon, and more than 10 shows the
                // collapse label with an up icon.
                if(mData.size()<10){
                    viewHolder.rlMore.setVisibility(View.GONE);
                }else if (mData.size() == 10){
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("展开");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                }else{
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("收起");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }
                // The click only forwards to the listener; the adapter changes no data itself, so
                // a new list must come in through setCompareCharList.
                viewHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMoreClicked();
                    }
                });
            }
        }
    }

    /**
     * A null or empty code dispatches nothing. Otherwise message MSG_PB_GET_CODE_PROP_SNAP goes out
     * with a one-element code list, and the receiver reads these map keys, so they must stay as
     * spelled.
     */
    private void loadContractInfo(String code) {
        if (!TextUtils.isEmpty(code)) {
            //分发带合约代码的消息
            List<String> list = new ArrayList<>();
            list.add(code);
            Map<String, Object> maps = new HashMap<>();
            // "codes" carries a fixed marker string; the contract code itself travels as a
            // single-element list under "tgt".
            maps.put("codes", "profitloss");
            maps.put("tgt", list);
            maps.put("booleanTag",true);
            maps.put("INTENT_KEYflag",1);
            maps.put("keyBoolean",true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP,maps);
        }
    }

    /**
     * Magnitudes above 100,000,000 are shown in 亿 and the rest in 万, with one decimal and sign
     * kept. 250,000,000 gives "2.5 亿", 123,456 gives "12.3 万", and exactly 100,000,000 gives
     * "10000.0 万".
     */
    private String getTotalMarketString(double total) {
        return (Math.abs(total) > 100000000) ? String.format("%1.1f 亿", total / 100000000 * 1.0)
                : String.format("%1.1f 万", total / 10000 * 1.0);
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer, so an empty list still shows one row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; all others are chart rows.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Callback for the footer's more/collapse toggle.
     */
    public interface ItemClickedListener {
        void onMoreClicked();
    }

    /**
     * Looks up the footer's views once at creation so binds do not repeat findViewById.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;
        TextView tvMore;
        ImageView imgMore;
        RelativeLayout rlMore;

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
     * Holds the generated binding, which gives typed access to the chart row's views.
     */
    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {
        ItemCompareContractChartInfoBinding binding;

        ItemProfitLossInfoViewHolder(ItemCompareContractChartInfoBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }

    }

}
