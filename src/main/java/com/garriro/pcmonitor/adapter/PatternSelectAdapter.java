/*
 * Lists selectable patterns with one trailing footer row. In plain mode, set by setListData,
 * fields show as text with defaults. In match mode, set by setMatchData with a non-empty code, the
 * name, description, term and data source are each built into spans by KeyWordUtil using the
 * yellow colour, and empty fields show the default text. Row taps and taps on the introduction
 * area go to the callback with the bean and position. The selected and open states come from each
 * bean. The footer shows a no-match message when the list is empty and a no-more message
 * otherwise.
 */
package com.garriro.pcmonitor.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.KeyWordUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.pcmonitor.databinding.ItemPatternSelectBinding;

import java.util.List;

public class PatternSelectAdapter extends RecyclerView.Adapter {

    private List<PatternBean> mListData;
    private ItemClickedListenerCallback mCallback;

    private static final int NORMAL_PATTERN_TYPE = 0;
    private static final int BOTTOM_PATTERN_TYPE = 1;

    /**
     * Null or empty means plain mode. setListData clears it so highlighting from an earlier search
     * does not carry over to a new list.
     */
    private String matchCode;

    public PatternSelectAdapter(List<PatternBean> mListData, ItemClickedListenerCallback mCallback) {
        this.mListData = mListData;
        this.mCallback = mCallback;
    }

    public void setListData(List<PatternBean> data) {
        this.mListData = data;
        this.matchCode = null;
        notifyDataSetChanged();
    }

    /**
     * Switches to match mode; an empty matchCode still renders rows in plain mode.
     */
    public void setMatchData(List<PatternBean> data, String matchCode) {
        this.mListData = data;
        this.matchCode = matchCode;
        notifyDataSetChanged();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(PatternBean bean, int position);

        /**
         * Also receives the tapped introduction layout itself, along with the bean and position.
         */
        void onInfoClicked(PatternBean bean, RelativeLayout view, int position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_PATTERN_TYPE) {
            ItemPatternSelectBinding binding = ItemPatternSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PatternViewHolder(binding);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
        return new FooterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternViewHolder) {
            PatternViewHolder patternHolder = (PatternViewHolder) holder;
            PatternBean bean = mListData.get(position);
            // enableTrade shows as a yes or no character, in both modes.
            patternHolder.binding.tvType.setText(bean.getEnableTrade() ? "是" : "否");

            if (TextUtils.isEmpty(matchCode)) {
                patternHolder.binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getName()));
                patternHolder.binding.tvIntroduce.setText(TBTextUtils.getTextWithDefault(bean.getDesc()));
                patternHolder.binding.tvCycle.setText(TBTextUtils.getTextWithDefault(bean.getTerm()));
                // Unlike the other fields in this branch, the data source text is set as is,
                // without the default fallback.
                patternHolder.binding.tvDataFrom.setText(bean.getBatchLayerDesc());
                patternHolder.binding.tvInfo.setText(TBTextUtils.getTextWithDefault(bean.getDesc()));
            } else {
                // Each field is checked separately, so one empty field shows the default text
                // while the others are still highlighted.
                if (TextUtils.isEmpty(bean.getName())) {
                    patternHolder.binding.tvName.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString ss = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), bean.getName(), matchCode);
                    patternHolder.binding.tvName.setText(ss);
                }

                if (TextUtils.isEmpty(bean.getDesc())) {
                    patternHolder.binding.tvIntroduce.setText(ResourceUtils.getString(R.string.default_text));
                    patternHolder.binding.tvInfo.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    // The same span is used for both the introduction and the info line.
                    SpannableString ss = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), bean.getDesc(), matchCode);
                    patternHolder.binding.tvIntroduce.setText(ss);
                    patternHolder.binding.tvInfo.setText(ss);
                }

                if (TextUtils.isEmpty(bean.getTerm())) {
                    patternHolder.binding.tvCycle.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString ss = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), bean.getTerm(), matchCode);
                    patternHolder.binding.tvCycle.setText(ss);
                }

                if (TextUtils.isEmpty(bean.getBatchLayerDesc())) {
                    patternHolder.binding.tvDataFrom.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString ss = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), bean.getBatchLayerDesc(), matchCode);
                    patternHolder.binding.tvDataFrom.setText(ss);
                }

            }

            patternHolder.binding.llItem.setSelected(bean.isSelected());
            // The info line appears only while the bean is marked open.
            patternHolder.binding.tvInfo.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
            patternHolder.itemView.setOnClickListener(v -> {
                mCallback.onItemClicked(bean, position);
            });

            patternHolder.binding.rlIntroduce.setOnClickListener(v -> mCallback.onInfoClicked(bean, patternHolder.binding.rlIntroduce, position));

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The empty-list text is a fixed literal rather than a string resource, and it is
            // shown in both modes.
            String hint = mListData.isEmpty() ? "未匹配到相关模式" : ResourceUtils.getString(R.string.list_item_no_more);
            footerViewHolder.tvDescription.setText(hint);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position size is the footer. For example, 2 patterns give types 0, 0, 1.
        return position == mListData.size() ? BOTTOM_PATTERN_TYPE : NORMAL_PATTERN_TYPE;
    }

    static
    class PatternViewHolder extends RecyclerView.ViewHolder {

        ItemPatternSelectBinding binding;

        PatternViewHolder(ItemPatternSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
