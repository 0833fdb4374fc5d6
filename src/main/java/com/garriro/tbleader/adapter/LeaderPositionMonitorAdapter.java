/*
 * Lists per-account, per-contract position comparisons in a RecyclerView, closed by one footer
 * row. Each MonitorBean row shows account, system, manual, algo, active and unsent net, long and
 * short positions, plus their differences and three match flags. It also shows a coloured mark for
 * the overall match. The count is size plus one, the last position is the footer, and the footer
 * text depends on whether the list is empty. getCodeTypeStr splits long code-type labels over two
 * lines, and setMonitorData swaps the list and rebinds everything.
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
import com.garriro.tbleader.databinding.ItemLeaderPositionMonitorLayoutBinding;
import com.garriro.tbleader.model.bean.MonitorBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class LeaderPositionMonitorAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    /**
     * Backing list held by reference; its size plus one is the item count.
     */
    private List<MonitorBean> mData;

    public LeaderPositionMonitorAdapter(List<MonitorBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list and rebinds every row, footer included.
     */
    public void setMonitorData(List<MonitorBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE inflates the shared footer layout.
        if (viewType != NORMAL_TYPE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false);
            return new FooterViewHolder(inflate);
        } else {
            ItemLeaderPositionMonitorLayoutBinding monitorBinding = ItemLeaderPositionMonitorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MonitorViewHolder(monitorBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MonitorViewHolder) {
            MonitorViewHolder monitorViewHolder = (MonitorViewHolder) holder;

            // The index is in range because only positions below mData.size() are data rows.
            MonitorBean bean = mData.get(position);
            monitorViewHolder.binding.tvAccountName.setText(bean.getUserCode());
            // The contract label is the text before the first "." of codeExch; for example,
            // "ABC.XYZ" shows "ABC". codeExch must be non-null and contain a dot, since
            // substring(0, -1) throws.
            final String codeExch = bean.getCodeExch();
            monitorViewHolder.binding.tvContractName.setText(codeExch.substring(0, codeExch.indexOf(".")));
            monitorViewHolder.binding.tvTypeName.setText(getCodeTypeStr(bean.getCodeType()));
            // The overall match marker is text_green when every check matches and text_red
            // otherwise. Both branches set it because holders are reused.
            if (bean.isMatchAll()) {
                monitorViewHolder.binding.viewMark.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                monitorViewHolder.binding.viewMark.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
            }
            // Mirrors the bean's selected flag onto the row view, so a selector-based background
            // follows selection across recycling.
            monitorViewHolder.itemView.setSelected(bean.isSelected());
            monitorViewHolder.binding.tvAccountNetPos.setText(String.valueOf(bean.getAccountNetPos()));
            monitorViewHolder.binding.tvSystemNetPos.setText(String.valueOf(bean.getSystemNetPos()));
            monitorViewHolder.binding.tvManualNetPos.setText(String.valueOf(bean.getManualNetPos()));
            monitorViewHolder.binding.tvTheoryPosDif.setText(String.valueOf(bean.getTheoryPosDif()));
            // Each boolean flag is shown as "匹配" (match) or "不匹配" (mismatch).
            monitorViewHolder.binding.tvIsMatchLongShort.setText(bean.isIsMatchLongShort() ? "匹配" : "不匹配");
            monitorViewHolder.binding.tvIsMatchPosDif.setText(bean.isIsMatchPosDif() ? "匹配" : "不匹配");
            monitorViewHolder.binding.tvIsMatchNetPos.setText(bean.isIsMatchNetPos() ? "匹配" : "不匹配");
            monitorViewHolder.binding.tvAccountLongPos.setText(String.valueOf(bean.getAccountLongPos()));
            monitorViewHolder.binding.tvAlgoLongPos.setText(String.valueOf(bean.getAlgoLongPos()));
            monitorViewHolder.binding.tvSystemLongPos.setText(String.valueOf(bean.getSystemLongPos()));
            monitorViewHolder.binding.tvManualLongPos.setText(String.valueOf(bean.getManualLongPos()));
            monitorViewHolder.binding.tvLongPosDif.setText(String.valueOf(bean.getLongPosDif()));
            monitorViewHolder.binding.tvAccountShortPos.setText(String.valueOf(bean.getAccountShortPos()));
            monitorViewHolder.binding.tvAlgoShortPos.setText(String.valueOf(bean.getAlgoShortPos()));
            monitorViewHolder.binding.tvSystemShortPos.setText(String.valueOf(bean.getSystemShortPos()));
            monitorViewHolder.binding.tvManualShortPos.setText(String.valueOf(bean.getManualShortPos()));
            monitorViewHolder.binding.tvShortPosDif.setText(String.valueOf(bean.getShortPosDif()));
            // Rounds net leverage half-up to three decimals and prints it without exponent
            // notation; for example, 1.23456 becomes "1.235" and 2 becomes "2.000".
            monitorViewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getAccountNetLever()).setScale(3, RoundingMode.HALF_UP).toPlainString());
            monitorViewHolder.binding.tvActiveNetPos.setText(String.valueOf(bean.getStrategyActiveNetPos()));
            monitorViewHolder.binding.tvActiveLongPos.setText(String.valueOf(bean.getStrategyActiveLongPos()));
            monitorViewHolder.binding.tvActiveShortPos.setText(String.valueOf(bean.getStrategyActiveShortPos()));
            monitorViewHolder.binding.tvUnSendNetPos.setText(String.valueOf(bean.getStrategyUnsendNetPos()));
            monitorViewHolder.binding.tvUnSendLongPos.setText(String.valueOf(bean.getStrategyUnsendLongPos()));
            monitorViewHolder.binding.tvUnSendShortPos.setText(String.valueOf(bean.getStrategyUnsendShortPos()));
            monitorViewHolder.binding.tvSyncRuleDetail.setText(bean.getSyncRuleDetail());

            monitorViewHolder.itemView.setSelected(bean.isSelected());

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String text;
            // With no beans, the footer shows the empty-list text and drops any click listener;
            // otherwise it shows the no-more text.
            if (mData.size() == 0) {
                text = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else {
                text = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer, so an empty list still reports 1.
        return mData.size() + 1;
    }

    /**
     * The footer is the position equal to count minus one; for example, with 5 beans, position 5
     * is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为FootView
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Formats a code-type label for a narrow column. Null or empty gives the default text, and up
     * to three characters stay as they are. Exactly four characters split 2+2, and longer values
     * split after the third character; for example, "ABCD" becomes "AB\nCD" and "ABCDEF" becomes
     * "ABC\nDEF".
     */
    private String getCodeTypeStr(String codeType) {
        if (TextUtils.isEmpty(codeType)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if (codeType.length() < 4) {
            return codeType;
        } else if (codeType.length() == 4) {
            return codeType.substring(0, 2) + "\n" + codeType.substring(2, codeType.length());
        } else {
            return codeType.substring(0, 3) + "\n" + codeType.substring(3, codeType.length());
        }
    }

    /**
     * Keeps the generated row binding so each field is set without view lookups.
     */
    class MonitorViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderPositionMonitorLayoutBinding binding;

        public MonitorViewHolder(ItemLeaderPositionMonitorLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Footer holder that looks up tv_description once at creation.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Callback type carrying a selected bean together with its list position.
     */
    public interface IItemSelectedListener {
        void onItemSelected(MonitorBean bean, int pos);
    }
}
