/*
 * Adapter for contract search results: one row per SearchBean, followed by a single footer row.
 * Result rows show the code name and the target, styled with the search text via KeyWordUtil. Each
 * row also shows a badge chosen from the template code and an add button that passes the bean to
 * IAddClickedListener. setData replaces the results and the search text together before redrawing,
 * so styling uses the term that produced the current list. The footer shows the no-more text only
 * when there are results.
 */
package com.garriro.warning.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.util.KeyWordUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.contract.R;
import com.garriro.warning.databinding.ItemLayoutWarningContractSearchBinding;

import java.util.List;

public class WarningContractSearchAdapter extends RecyclerView.Adapter {

    /**
     * View types: result rows use 0 and the trailing footer uses 1.
     */
    private static final int CONTRACT_INFO_TYPE = 0;
    private static final int CONTRACT_BOTTOM_TYPE = 1;

    /**
     * Must be non-null, because getItemCount and getItemViewType read its size.
     */
    private List<SearchBean> mData;
    /**
     * Null until setData is called; while it is null or empty, rows show plain text.
     */
    private String searchContent;
    /**
     * Called without a null check when an add button is tapped, so it must be set before results
     * can be tapped.
     */
    private WarningContractSearchAdapter.IAddClickedListener mListener;

    public WarningContractSearchAdapter(List<SearchBean> data) {
        this.mData = data;
    }


    public void setData(List<SearchBean> data, String searchContent) {
        this.mData = data;
        this.searchContent = searchContent;
        notifyDataSetChanged();
    }

    public void setAddClickedListener(WarningContractSearchAdapter.IAddClickedListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the info type gets the footer.
        if (viewType == CONTRACT_INFO_TYPE) {

            ItemLayoutWarningContractSearchBinding binding = ItemLayoutWarningContractSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WarningContractSearchAdapter.SearchViewHolder(binding);
        }
        // The footer layout and its text view come from the contract module's resources.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
        return new WarningContractSearchAdapter.FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            // position is below mData.size() here, because getItemViewType gives the info type
            // only to those positions.
            SearchBean codeBean = mData.get(position);

            // Styling depends on both the bean's name and the search text being non-empty. In
            // either branch the text shown is the prop's code name, so getProp must be non-null.
            if (!TextUtils.isEmpty(codeBean.getName()) && !TextUtils.isEmpty(searchContent)) {
                SpannableString content =
                        KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), codeBean.getProp().getCodeName(), searchContent);
                searchViewHolder.binding.name.setText(content);
            } else {
                searchViewHolder.binding.name.setText(TBTextUtils.getTextNotNull(codeBean.getProp().getCodeName()));
            }

            if (!TextUtils.isEmpty(codeBean.getTgt()) && !TextUtils.isEmpty(searchContent)) {
                // The yellow colour and the search text are handed to KeyWordUtil, which returns
                // the styled target text.
                SpannableString content =
                        KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), codeBean.getTgt(), searchContent);
                // Keeps only the text before the first '.', e.g. "abc.XYZ" shows "abc"; a tgt
                // without a dot is shown whole. Without search text the full tgt is shown, dot
                // included.
                int dotIndex = content.toString().indexOf(".");
                searchViewHolder.binding.codeName.setText(dotIndex < 0 ? content : content.subSequence(0, dotIndex));
            } else {
                searchViewHolder.binding.codeName.setText(TBTextUtils.getTextNotNull(codeBean.getTgt()));
            }

            // Badge rule: an empty template code, or one containing ';', hides the badge. Exactly
            // "M" shows icon_zhu, and any other value shows icon_ci; for example "M;X" hides it
            // and "X" shows icon_ci.
            if (TextUtils.isEmpty(codeBean.getProp().getTemplateCode()) || codeBean.getProp().getTemplateCode().contains(";")) {
                searchViewHolder.binding.ImMain.setVisibility(View.GONE);
            } else {
                searchViewHolder.binding.ImMain.setVisibility(View.VISIBLE);
                if (codeBean.getProp().getTemplateCode().equals("M")) {
                    searchViewHolder.binding.ImMain.setImageResource(R.drawable.icon_zhu);
                } else {
                    searchViewHolder.binding.ImMain.setImageResource(R.drawable.icon_ci);
                }
            }

            // The click passes the bean bound at this moment; a recycled holder gets a new
            // listener on each bind.
            searchViewHolder.binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.itemClickedListener(codeBean);
                }
            });

        } else {
            WarningContractSearchAdapter.FooterViewHolder footerViewHolder = (WarningContractSearchAdapter.FooterViewHolder) holder;
            // An empty result list still has the footer row; it is left blank, so no end-of-list
            // text appears without results.
            if (mData.isEmpty()) {
                footerViewHolder.tvDescription.setText("");
            } else {
                footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so an empty list still yields one row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 results, positions 0 to 2 are results and position 3 is the footer.
        if (position == mData.size())
            return CONTRACT_BOTTOM_TYPE;
        return CONTRACT_INFO_TYPE;
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutWarningContractSearchBinding binding;

        SearchViewHolder(@NonNull ItemLayoutWarningContractSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    public interface IAddClickedListener {
        void itemClickedListener(SearchBean searchBean);
    }
}
