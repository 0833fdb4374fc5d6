/*
 * Lists selectable patterns and adds one footer row after them. Each pattern row shows a name, a
 * description, a term, a data source and "是"/"否" for trading enabled. When setMatchData supplies a
 * non-empty match code, each non-empty field is passed through KeyWordUtil.matcherSearchTitle with
 * R.color.minute_yellow so the match code is highlighted, and each empty field shows default_text.
 * setListData clears the match code, which returns the rows to plain text. Selection and the
 * expanded info area follow the bean flags, and row taps and info taps go to the callback
 * separately.
 */
package com.garriro.tbleader.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.KeyWordUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPatternSelectBinding;
import com.garriro.tbleader.model.bean.PatternBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class PatternSelectAdapter extends RecyclerView.Adapter {

    private List<PatternBean> mListData;
    private ItemClickedListenerCallback mCallback;
    /**
     * A null or empty value selects plain rendering in onBindViewHolder, and any other value
     * selects highlighted rendering.
     */
    private String matchCode;
    private final static int NORMAL_PATTERN_TYPE = 0;
    private final static int BOTTOM_PATTERN_TYPE = 1;

    public PatternSelectAdapter(List<PatternBean> listData, ItemClickedListenerCallback callback){
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<PatternBean> listData){
        this.mListData = listData;
        // Clearing the match code here keeps highlights from an earlier search off a newly set
        // list.
        this.matchCode = null;
        notifyDataSetChanged();
    }

    public void setMatchData(List<PatternBean> listData, String matchCode){
        this.mListData = listData;
        this.matchCode = matchCode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than NORMAL_PATTERN_TYPE gets the footer layout.
        if(viewType != NORMAL_PATTERN_TYPE){
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false));
        }else{
            ItemPatternSelectBinding binding = ItemPatternSelectBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new PatternViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position equals mListData.size(), so only pattern holders may index into the
        // list.
        if(holder instanceof PatternViewHolder){
            PatternViewHolder patternViewHolder = ((PatternViewHolder)holder);
            PatternBean bean = mListData.get(position);
            patternViewHolder.binding.tvType.setText(bean.isEnableTrade()?"是":"否");
            if(TextUtils.isEmpty(matchCode)){
                patternViewHolder.binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getName()));
                patternViewHolder.binding.tvIntroduce.setText(TBTextUtils.getTextWithDefault(bean.getDesc()));
                patternViewHolder.binding.tvCycle.setText(TBTextUtils.getTextWithDefault(bean.getTerm()));
                patternViewHolder.binding.tvDataFrom.setText(bean.getBatchLayerDesc());
                // tvInfo shows the same description as tvIntroduce and is only visible while the
                // bean is open.
                patternViewHolder.binding.tvInfo.setText(TBTextUtils.getTextWithDefault(bean.getDesc()));
            }else{
                // In match mode each field is handled on its own. An empty field gets
                // default_text, and a non-empty field gets a highlighted span.
                if(TextUtils.isEmpty(bean.getName())){
                    patternViewHolder.binding.tvName.setText(ResourceUtils.getString(R.string.default_text));
                }else{
                    SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow),
                            bean.getName(), matchCode);
                    patternViewHolder.binding.tvName.setText(spannableString);
                }
                if(TextUtils.isEmpty(bean.getDesc())){
                    patternViewHolder.binding.tvIntroduce.setText(ResourceUtils.getString(R.string.default_text));
                    // The introduction and the expanded info share one text, so in both branches
                    // they receive the same value.
                    patternViewHolder.binding.tvInfo.setText(ResourceUtils.getString(R.string.default_text));
                }else{
                    SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow),
                            bean.getDesc(), matchCode);
                    patternViewHolder.binding.tvIntroduce.setText(spannableString);
                    patternViewHolder.binding.tvInfo.setText(spannableString);
                }
                if(TextUtils.isEmpty(bean.getTerm())){
                    patternViewHolder.binding.tvCycle.setText(ResourceUtils.getString(R.string.default_text));
                }else{
                    SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow),
                            bean.getTerm(), matchCode);
                    patternViewHolder.binding.tvCycle.setText(spannableString);
                }

                if(TextUtils.isEmpty(bean.getBatchLayerDesc())){
                    patternViewHolder.binding.tvDataFrom.setText(ResourceUtils.getString(R.string.default_text));
                }else{
                    SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow),
                            bean.getBatchLayerDesc(), matchCode);
                    patternViewHolder.binding.tvDataFrom.setText(spannableString);
                }
            }

            // The row's selected and expanded states are set on every bind, so a recycled holder
            // never keeps the previous bean's state.
            patternViewHolder.binding.llItem.setSelected(bean.isSelected());
            patternViewHolder.binding.tvInfo.setVisibility(bean.isOpen()?View.VISIBLE:View.GONE);
            patternViewHolder.binding.viewDiv.setVisibility(bean.isOpen()?View.VISIBLE:View.GONE);
            patternViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));
            // Taps on the introduction area are reported apart from whole-row taps, and the tapped
            // view is passed along with the bean and position.
            patternViewHolder.binding.rlIntroduce.setOnClickListener(view -> mCallback.onInfoClicked(bean, patternViewHolder.binding.rlIntroduce, position));
        }else{
            ((FooterViewHolder)holder).tvDescription.setText(mListData.isEmpty()?"未匹配到相关模式": ResourceUtils.getString(R.string.list_item_no_more));
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer. With 3 patterns this returns 4, where positions 0 to 2 are
        // patterns and position 3 is the footer. With an empty list it returns 1, which is the
        // footer alone.
        return mListData.size() + 1;
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder{
        ItemPatternSelectBinding binding;

        PatternViewHolder(ItemPatternSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        public FooterViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last bean is the footer, and every earlier position is a
        // pattern row.
        if(position == mListData.size()){
            return BOTTOM_PATTERN_TYPE;
        }
        return NORMAL_PATTERN_TYPE;
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(PatternBean patternBean, int position);

        void onInfoClicked(PatternBean patternBean, RelativeLayout view, int position);
    }
}
