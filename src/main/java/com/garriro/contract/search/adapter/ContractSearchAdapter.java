/*
 * Adapts a list of search results into contract rows followed by one footer row. getItemCount
 * reports one more position than the list holds, and getItemViewType gives the footer type to the
 * position equal to the list size; onCreateViewHolder then inflates the footer layout for it. Each
 * contract row highlights the search text in its name and code, shows a badge chosen from the
 * template code, and shows an add or remove control based on whether the item is already in the
 * optional list. Row taps go to the listener set through setAddClickedListener, which the click
 * handlers call directly.
 */
package com.garriro.contract.search.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.util.KeyWordUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemLayoutContractSearchBinding;

import java.util.List;

public class ContractSearchAdapter extends RecyclerView.Adapter {

    /**
     * Current results. Its size also fixes where the footer sits, and setData replaces the
     * reference held here.
     */
    private List<SearchBean> mData;
    private final static int CONTRACT_INFO_TYPE = 0;
    private final static int CONTRACT_BOTTOM_TYPE = 1;
    private IAddClickedListener mListener;
    /**
     * Text to highlight. It stays null until setData is called, and while it is empty every row
     * shows plain, unhighlighted text.
     */
    private String searchContent;
    /**
     * When true, the add or remove control (rlType) is hidden on every row.
     */
    private boolean isTrade;

    public ContractSearchAdapter(List<SearchBean> mData, boolean isTrade) {
        this.mData = mData;
        this.isTrade = isTrade;
    }

    /**
     * Swaps in the new list and search text, then rebinds every row and the footer. An empty list
     * leaves only the footer.
     */
    public void setData(List<SearchBean> mData, String searchContent) {
        this.mData = mData;
        this.searchContent = searchContent;
        notifyDataSetChanged();
    }

    public void setAddClickedListener(IAddClickedListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the info type gets the footer layout.
        if (viewType == CONTRACT_INFO_TYPE) {
            ItemLayoutContractSearchBinding binding = ItemLayoutContractSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            SearchBean contractInfo = mData.get(position);
            // Both branches set visibility because holders are recycled, so a row could otherwise
            // keep the state of the row it last showed.
            if (isTrade){
                searchViewHolder.binding.rlType.setVisibility(View.GONE);
            }else {
                searchViewHolder.binding.rlType.setVisibility(View.VISIBLE);
            }
            // Highlighting needs both a non-empty name and non-empty search text; otherwise the
            // plain code name is shown through getTextNotNull.
            if (!TextUtils.isEmpty(contractInfo.getName()) && !TextUtils.isEmpty(searchContent)) {
                SpannableString nameTitle = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), contractInfo.getProp().getCodeName(), searchContent);
                searchViewHolder.binding.name.setText(nameTitle);
            } else {
                searchViewHolder.binding.name.setText(TBTextUtils.getTextNotNull(contractInfo.getProp().getCodeName()));
            }
            // Only the text before the first "." of getTgt() is shown, so a value "ab12.X"
            // displays "ab12". A value without a "." is shown whole.
            if (!TextUtils.isEmpty(contractInfo.getTgt()) && !TextUtils.isEmpty(searchContent)) {
                SpannableString codeTitle = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.text_yellow), contractInfo.getTgt(), searchContent);
                // Show only the part of the code before the exchange suffix
                int dotIndex = codeTitle.toString().indexOf(".");
                searchViewHolder.binding.codeName.setText(dotIndex < 0 ? codeTitle : codeTitle.subSequence(0, dotIndex));
            } else {
                searchViewHolder.binding.codeName.setText(TBTextUtils.getTextNotNull(contractInfo.getTgt()));
            }

            // Badge rules: an empty template code hides the badge, and a code containing ";" (for
            // example "M;S") also hides it. Exactly "M" shows icon_zhu, and any other single code
            // shows icon_ci.
            if (!TextUtils.isEmpty(contractInfo.getProp().getTemplateCode())) {
                if(contractInfo.getProp().getTemplateCode().contains(";")){
                    searchViewHolder.binding.ImMain.setVisibility(View.GONE);
                }else{
                    searchViewHolder.binding.ImMain.setVisibility(View.VISIBLE);
                    if (contractInfo.getProp().getTemplateCode().equals("M"))
                        searchViewHolder.binding.ImMain.setImageResource(R.drawable.icon_zhu);
                    else
                        searchViewHolder.binding.ImMain.setImageResource(R.drawable.icon_ci);
                }
            } else {
                searchViewHolder.binding.ImMain.setVisibility(View.GONE);
            }
            // The optional flag picks both the icon and the selected state of the label, so the
            // two always change together.
            if (contractInfo.isInOptional()) {
                searchViewHolder.binding.imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_reduce_big));
                searchViewHolder.binding.tvTextType.setSelected(true);
            } else {
                searchViewHolder.binding.imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_add_big));
                searchViewHolder.binding.tvTextType.setSelected(false);
            }

            searchViewHolder.itemView.setOnClickListener(v -> mListener.itemClickedListener(contractInfo));

            // The position is captured at bind time. isInOptional() is read when the tap happens,
            // so the listener gets the flag as it stands at that moment.
            searchViewHolder.binding.rlType.setOnClickListener(v -> mListener.itemOptionalListener(contractInfo.isInOptional(), contractInfo, position));
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // An empty result list shows a blank footer. Otherwise the footer shows the "no more"
            // string.
            if (mData.isEmpty()) {
                footerViewHolder.tvDescription.setText("");
            } else {
                footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
            }

        }

    }

    @Override
    public int getItemCount() {
        // Adds one position for the footer, so an empty list still yields a count of 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 results positions 0–2 are contract rows and position 3 is the
        // footer.
        if (position == mData.size()) {
            return CONTRACT_BOTTOM_TYPE;
        } else {
            return CONTRACT_INFO_TYPE;
        }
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

    /**
     * Receives row taps and taps on the add or remove control; the control also passes the item's
     * current optional flag and its position.
     */
    public interface IAddClickedListener {
        void itemClickedListener(SearchBean bean);

        void itemOptionalListener(boolean optional, SearchBean bean, int position);
    }


}
