/*
 * Binds a list of associated symbols into grid cells that show the symbol name, an optional icon
 * and a selected state. The list is held by reference and swapped through setListData, while the
 * owner flips each item's selected flag and calls for a refresh. Taps are not handled here: each
 * cell hands its item and bound position to the callback given at construction.
 */
package com.garriro.marketDetail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.contract.optional.result.AssociationSymbolsResult;
import com.garriro.market.R;

import java.util.List;

public class RelevanceExchangeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the owner makes to the items' selected flags show
     * up on the next bind.
     */
    private List<AssociationSymbolsResult.SymbolStruct> mListData;
    private ItemClickedListenerCallback mCallback;

    public RelevanceExchangeAdapter(List<AssociationSymbolsResult.SymbolStruct> mListData, ItemClickedListenerCallback mCallback){
        this.mListData = mListData;
        this.mCallback = mCallback;
    }

    /**
     * Replaces the list and redraws every row, because callers may change several items' selection
     * at once.
     */
    public void setListData(List<AssociationSymbolsResult.SymbolStruct> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relevance_exchange, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates NavigationViewHolder.
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        AssociationSymbolsResult.SymbolStruct cxtOptionItem = mListData.get(position);
        // An empty or null template code hides the icon; "M" shows one drawable and any other
        // non-empty value shows the other.
        if (TextUtils.isEmpty(cxtOptionItem.getTemplate_code())){
            navigationViewHolder.imageMain.setVisibility(View.GONE);
        }else {
            navigationViewHolder.imageMain.setVisibility(View.VISIBLE);
            if (cxtOptionItem.getTemplate_code().equals("M")){
                navigationViewHolder.imageMain.setImageResource(R.drawable.icon_zhu);
            }else {
                navigationViewHolder.imageMain.setImageResource(R.drawable.icon_ci);
            }
        }

        navigationViewHolder.tvInfo.setText(cxtOptionItem.getSymbol_name());
        // The same flag is applied to the text and to the whole cell so that selector-based
        // styling on both follows the item's state.
        navigationViewHolder.tvInfo.setSelected(cxtOptionItem.isSelected());
        navigationViewHolder.itemView.setSelected(cxtOptionItem.isSelected());

        // The listener captures the item and the position from this bind, so the click reports the
        // values the cell was last bound with.
        navigationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(cxtOptionItem,position));
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list was last passed in, so an empty list shows no cells.
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        ImageView imageMain;
        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            imageMain = itemView.findViewById(R.id.ImMain);
        }
    }

    public interface ItemClickedListenerCallback{
        void onItemClicked(AssociationSymbolsResult.SymbolStruct option, int position);
    }
}
