/*
 * Lists CompareBean rows in a RecyclerView as a ranked table of net long, net short and net
 * difference, each with its change, followed by one footer row. Amounts are formatted as 万 or 亿
 * with one decimal, and NaN shows as "-". Short-side figures are negated before display. Row
 * colours encode direction: red and green swap meaning between the long and short columns. Tapping
 * a name dispatches a contract lookup message through MsgDispatcher.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemCompareContractInfoBinding;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.tbleader.msgctrl.MsgDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareContractInfoAdapter extends RecyclerView.Adapter {
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * Used by reference; a replacement list takes effect through setCompareDataList.
     */
    private List<CompareBean> mData;


    public CompareContractInfoAdapter(List<CompareBean> mData) {
        this.mData = mData;
    }

    /**
     * Stores the given list without copying and redraws all rows, including the footer text.
     */
    public void setCompareDataList(List<CompareBean> compareDataList) {
        this.mData = compareDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any non-row type inflates the plain footer layout.
        if (viewType != NORMAL_TYPE) {
            return new CompareContractInfoAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_view, parent, false));
        } else {
            ItemCompareContractInfoBinding binding = ItemCompareContractInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CompareContractInfoAdapter.ItemCompareInfoViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompareContractInfoAdapter.ItemCompareInfoViewHolder) {
            CompareContractInfoAdapter.ItemCompareInfoViewHolder viewHolder = (ItemCompareInfoViewHolder) holder;
            //隔行变色
            CompareBean compareBean = mData.get(position);
            // Even positions get the first striped background and odd positions the second.
            if ((position % 2) == 0) {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            viewHolder.binding.tvName.setText(compareBean.getCodeName());
            // Reattached per bind so that a recycled holder opens the code of its current row.
            viewHolder.binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadContractInfo(compareBean.getCode());
                }
            });
            viewHolder.binding.tvNetLong.setText(getTotalMarketString(compareBean.getNetLong()));
            viewHolder.binding.tvNetLongChange.setText(getTotalMarketString(compareBean.getNetLongChange()));
            // Net long change colour: positive red, zero hint, negative green.
            if (compareBean.getNetLongChange() >0) {
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (compareBean.getNetLongChange() == 0){
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            }else {
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // Short figures are negated for display, so -3,000,000 shows as "300.0 万".
            viewHolder.binding.tvNetShort.setText(getShortTotalMarketString(compareBean.getNetShort()));
            viewHolder.binding.tvNetShortChange.setText(getShortTotalMarketString(compareBean.getNetShortChange()));
            // Colours are based on the raw sign: a negative raw change displays as a positive
            // number and is coloured red, matching the long column's rule on the displayed value.
            if (compareBean.getNetShortChange() <0) {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (compareBean.getNetShortChange() ==0) {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            }else {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            //净差
            viewHolder.binding.tvNet.setText(getTotalMarketString(Math.abs(compareBean.getNetValue())));
            //如果多于空
            if (compareBean.getNetValue() > 0) {
                viewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
                if (compareBean.getNetValueChange() > 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                // On the long side, the change is shown with its raw sign.
                viewHolder.binding.tvNetChange.setText(getTotalMarketString(compareBean.getNetValueChange()));
            } else {
                viewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
                if (compareBean.getNetValueChange() < 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                // On the short side, the change is negated, so a change of -500,000 shows as "50.0
                // 万" in red.
                viewHolder.binding.tvNetChange.setText(getShortTotalMarketString(compareBean.getNetValueChange()));
            }
            // Rank is 1-based, and only the top three ranks get distinct badges.
            viewHolder.binding.tvSort.setText((position + 1) + "");
            if (position == 0) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }
        } else {
            CompareContractInfoAdapter.FooterViewHolder viewHolder = (FooterViewHolder) holder;
            String describe;
            // The footer says the list is empty when there is no data, and otherwise that nothing
            // more follows.
            if (mData.size() == 0) {
                describe = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                describe = ResourceUtils.getString(R.string.list_item_no_more);
            }
            viewHolder.tvDescription.setText(describe);
        }
    }

    /**
     * NaN becomes "-"; other values use a 1e8 threshold, so 150,000,000 gives "1.5 亿" and 80,000
     * gives "8.0 万".
     */
    private String getTotalMarketString(double total) {
        if (Double.isNaN(total)) {
            return "-";
        }
        return (Math.abs(total) > 100000000) ? String.format("%1.1f 亿", total / 100000000 * 1.0)
                : String.format("%1.1f 万", total / 10000 * 1.0);
    }

    /**
     * A null or empty code dispatches nothing, and the map keys must match what the receiver of
     * message MSG_PB_GET_CODE_PROP_SNAP reads.
     */
    private void loadContractInfo(String code) {
        if (!TextUtils.isEmpty(code)) {
            //分发带合约代码的消息
            List<String> list = new ArrayList<>();
            list.add(code);
            Map<String, Object> maps = new HashMap<>();
            maps.put("codes", "profitloss");
            maps.put("tgt", list);
            maps.put("booleanTag",true);
            maps.put("INTENT_KEYflag",1);
            maps.put("keyBoolean",true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP,maps);
        }
    }

    /**
     * The unit is chosen on the magnitude, so the sign does not affect it; the value is then
     * negated, so -200,000,000 gives "2.0 亿" and 40,000 gives "-4.0 万".
     */
    private String getShortTotalMarketString(double total) {
        if (Double.isNaN(total)) {
            return "-";
        }
        return (Math.abs(total) > 100000000) ? String.format("%1.1f 亿", total*-1 / 100000000 * 1.0)
                : String.format("%1.1f 万", total*-1 / 10000 * 1.0);
    }

    @Override
    public int getItemCount() {
        // Plus one for the footer, which is present even when the list is empty.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; all others are data rows.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class ItemCompareInfoViewHolder extends RecyclerView.ViewHolder {

        ItemCompareContractInfoBinding binding;

        ItemCompareInfoViewHolder(ItemCompareContractInfoBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }

    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
