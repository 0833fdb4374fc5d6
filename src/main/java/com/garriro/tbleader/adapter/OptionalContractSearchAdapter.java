/*
 * Shows contract search results or search history, always followed by one footer row. Result rows
 * highlight the current search key in both name and code, and their order button, add button and
 * whole-row taps go to IAddClickedListener. The footer offers to clear history in history mode, or
 * otherwise says the list is empty or has no more items. setData sets list, key and mode together
 * and rebinds everything, and getItemViewType tells rows from the footer by position alone.
 */
package com.garriro.tbleader.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.KeyWordUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLayoutContractSearchBinding;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

/**
 * 合约搜索 Adapter
 */
public class OptionalContractSearchAdapter extends RecyclerView.Adapter {

    /**
     * The key to highlight; when it is null or empty, name and code are shown as plain text.
     */
    private String searchContent;
    private static final int CONTRACT_INFO_TYPE = 0;
    private static final int CONTRACT_BOTTOM_TYPE = 1;

    private List<SearchBean> mData;
    /**
     * Chooses the footer's text and whether tapping it clears history.
     */
    private boolean isHistory;
    /**
     * Set through setAddClickedListener. Every click lambda calls it without a null check, so it
     * must be set before rows or the footer can be tapped.
     */
    private IAddClickedListener mListener;

    public OptionalContractSearchAdapter(List<SearchBean> data) {
        mData = data;
    }

    public void setData(List<SearchBean> data, String key, boolean isHistory) {
        mData = data;
        this.isHistory = isHistory;
        searchContent = key;
        notifyDataSetChanged();
    }

    public void setAddClickedListener(IAddClickedListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than CONTRACT_INFO_TYPE builds the footer.
        if (viewType != CONTRACT_INFO_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            ItemLayoutContractSearchBinding view = ItemLayoutContractSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new SearchViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder searchViewHolder = (SearchViewHolder)holder;
            final SearchBean bean = mData.get(position);
            // Highlights matches of searchContent in the name in the minute_yellow color via
            // KeyWordUtil. Without a name or a key, the name is passed through
            // TBTextUtils.getTextNotNull instead.
            if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(searchContent)) {
                SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), bean.getName(), searchContent);
                searchViewHolder.binding.name.setText(spannableString);
            } else {
                searchViewHolder.binding.name.setText(TBTextUtils.getTextNotNull(bean.getName()));
            }

            if (!TextUtils.isEmpty(bean.getCode()) && !TextUtils.isEmpty(searchContent)) {
                SpannableString spannableString = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), bean.getCode(), searchContent);
                // Keeps only the part before the first '.', if any, so the code shows without its
                // suffix while the highlight spans on that part remain.
                int dotIndex = spannableString.toString().indexOf(".");
                searchViewHolder.binding.codeName.setText(dotIndex < 0 ? spannableString : spannableString.subSequence(0, dotIndex));
            } else {
                searchViewHolder.binding.codeName.setText(TBTextUtils.getTextNotNull(bean.getCode()));
            }

            // Listeners are set on every bind, replacing those a recycled holder carried, and each
            // passes the bean captured at this bind.
            searchViewHolder.binding.order.setOnClickListener(view -> mListener.orderClickedListener(bean));

            searchViewHolder.binding.add.setOnClickListener(view -> mListener.addClickedListener(bean));

            searchViewHolder.itemView.setOnClickListener(view -> mListener.itemClickedListener(bean));

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
            // In history mode the footer shows the clear text and clears history on tap. Otherwise
            // only its text is set: zero results give the empty message, and one or more give the
            // no-more message.
            if (isHistory) {
                footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.clear_search_history));
                footerViewHolder.itemView.setOnClickListener(view -> mListener.clearHistory());
            } else {
                if (mData.size() == 0) {
                    footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_empty));
                } else {
                    footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so even an empty list shows a single row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are result rows and position 3 is the footer.
        return position == mData.size() ? CONTRACT_BOTTOM_TYPE : CONTRACT_INFO_TYPE;
    }

    public interface IAddClickedListener {
        void addClickedListener(SearchBean bean);
        void orderClickedListener(SearchBean bean);
        void itemClickedListener(SearchBean bean);
        void clearHistory();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        ItemLayoutContractSearchBinding binding;

        SearchViewHolder(ItemLayoutContractSearchBinding binding) {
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
}
