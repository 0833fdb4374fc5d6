/*
 * Renders a single-line popup list whose rows can be any of a dozen bean types, plain strings
 * included, all using the item_popup_list layout. onBindViewHolder tests each item's runtime class
 * in turn and picks the text to show. Where the bean carries a selected flag, it copies that flag
 * onto the row, and it wires a click that hands the item back through the callback.
 * getItemViewType maps classes to numeric codes, but onCreateViewHolder ignores the code, so every
 * row gets the same holder. The list is held by reference and swapped wholesale through setData.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.ItemClickedListenerCallback;
import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.AccountFilterBean;
import com.garriro.tbleader.model.bean.FirstLevelBean;
import com.garriro.tbleader.model.bean.FutureMemberBean;
import com.garriro.tbleader.model.bean.GroupNameBean;
import com.garriro.tbleader.model.bean.NatureTableBean;
import com.garriro.tbleader.model.bean.NoticeFilterBean;
import com.garriro.tbleader.model.bean.PatterEditMenuBean;
import com.garriro.tbleader.model.bean.PatterModeTermBean;
import com.garriro.tbleader.model.bean.RecordHistoryBean;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.model.bean.TradeTypeBean;
import com.garriro.tbleader.model.bean.TraderBean;

import java.util.List;

/**
 * The type parameter T is not enforced per row: binding relies on instanceof checks, so an item of
 * a class not listed in onBindViewHolder gets no text set and no click attached.
 */
public class PopupListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so callers that change this list in place must call setData
     * or a notify method themselves for the rows to update.
     */
    private List<T> mData;
    /**
     * May be null, in which case every bind branch skips attaching a click listener.
     */
    private ItemClickedListenerCallback<T> mCallBack;
    /**
     * View-type codes returned by getItemViewType; RecyclerView uses them to group holders for
     * reuse, though all of them inflate the same layout.
     */
    private static final int TRADE_TYPE = 0;
    private static final int GROUP_NAME_TYPE = 1;
    private static final int STRING_TYPE = 2;
    private static final int NOTICE_MSG_TYPE = 3;
    private static final int ACCOUNT_FILTER_TYPE = 4;
    private static final int NATURE_TABLE_TYPE = 5;
    private static final int NEW_TRADE_TYPE = 6;
    private static final int MARKET_LEVEL_TYPE = 7;
    private static final int PATTERN_EDIT_MENU_TYPE = 8;
    private static final int PATTER_MODE_TERM_BEAN = 9;
    private static final int MONITOR_RECORD_CHANGE_TYPE = 10;
    /**
     * FutureMemberBean and SearchBean items are not matched in getItemViewType, so
     * SEARCH_CODE_TYPE is never returned and those rows receive the base adapter's default code
     * instead.
     */
    private static final int SEARCH_CODE_TYPE = 11;




    /**
     * The callback parameter is a raw type, so any ItemClickedListenerCallback is accepted and
     * stored into the typed field without a check.
     */
    public PopupListAdapter(List<T> data, ItemClickedListenerCallback callBack) {
        mCallBack = callBack;
        mData = data;

    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row
     * rather than animating individual changes.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so item_popup_list must contain both tv_item and llItem for the
        // holder's lookups to find views.
        return new PopupItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches are tested in order and the first matching class wins; each branch fetches
        // mData.get(position) again rather than reusing one lookup.
        if (mData.get(position) instanceof TraderBean) {
            TraderBean obj = (TraderBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getTrader());
            // The lambda captures obj, so a click reports the bean bound at that moment; when
            // mCallBack is null no listener is set and a recycled view keeps whatever listener it
            // had.
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof FutureMemberBean) {
            FutureMemberBean obj = (FutureMemberBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            // Shows the description with the part of the name before its first dot in brackets,
            // e.g. nameDes "Alpha" with name "ab1.X" gives "Alpha(ab1)"; the name is expected to
            // contain a dot.
            String name = obj.getNameDes() + "(" + obj.getName().substring(0, obj.getName().indexOf(".")) + ")";
            itemViewHolder.tvItem.setText(name);
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof GroupNameBean) {
            GroupNameBean obj = (GroupNameBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getName());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof String) {
            String obj = (String) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj);
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof NoticeFilterBean) {
            NoticeFilterBean obj = (NoticeFilterBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getType());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof AccountFilterBean) {
            AccountFilterBean obj = (AccountFilterBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getName());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof NatureTableBean) {
            NatureTableBean obj = (NatureTableBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getName());
            // Both the text and its container receive the selected flag so selector drawables on
            // either can highlight the row; setting false explicitly also clears a highlight left
            // on a recycled view.
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof TradeTypeBean) {
            TradeTypeBean obj = (TradeTypeBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getTypeName());
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof FirstLevelBean) {
            FirstLevelBean obj = (FirstLevelBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setText(obj.getName());
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof PatterEditMenuBean) {
            PatterEditMenuBean obj = (PatterEditMenuBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            // Selection is applied before the text here, the reverse of the earlier branches; the
            // order does not change the result.
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            itemViewHolder.tvItem.setText(obj.getMenuName());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof PatterModeTermBean) {
            PatterModeTermBean obj = (PatterModeTermBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            itemViewHolder.tvItem.setText(obj.getName());
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof RecordHistoryBean) {
            RecordHistoryBean obj = (RecordHistoryBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            itemViewHolder.tvItem.setSelected(obj.isSelected());
            itemViewHolder.linearItem.setSelected(obj.isSelected());
            itemViewHolder.tvItem.setText(obj.getName());
              if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        } else if (mData.get(position) instanceof SearchBean) {
            SearchBean obj = (SearchBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
            // Same pattern as the FutureMemberBean branch, using the code: name "Beta" with code
            // "cd2.Y" shows "Beta(cd2)", and the code is expected to contain a dot.
            String name = obj.getName() + "(" + obj.getCode().substring(0, obj.getCode().indexOf(".")) + ")";
            itemViewHolder.tvItem.setText(name);
            if (mCallBack != null)
                itemViewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked(obj));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors the instanceof chain in onBindViewHolder, returning the constant for the first
        // class that matches.
        if (mData.get(position) instanceof TraderBean)
            return TRADE_TYPE;
        else if (mData.get(position) instanceof GroupNameBean)
            return GROUP_NAME_TYPE;
        else if (mData.get(position) instanceof String)
            return STRING_TYPE;
        else if (mData.get(position) instanceof NoticeFilterBean)
            return NOTICE_MSG_TYPE;
        else if (mData.get(position) instanceof AccountFilterBean)
            return ACCOUNT_FILTER_TYPE;
        else if (mData.get(position) instanceof NatureTableBean)
            return NATURE_TABLE_TYPE;
        else if (mData.get(position) instanceof TradeTypeBean)
            return NEW_TRADE_TYPE;
        else if (mData.get(position) instanceof FirstLevelBean)
            return MARKET_LEVEL_TYPE;
        else if (mData.get(position) instanceof PatterEditMenuBean)
            return PATTERN_EDIT_MENU_TYPE;
        else if (mData.get(position) instanceof PatterModeTermBean)
            return PATTER_MODE_TERM_BEAN;
        else if(mData.get(position) instanceof RecordHistoryBean)
            return MONITOR_RECORD_CHANGE_TYPE;
        // Unmatched classes get RecyclerView's default view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // mData must be non-null; neither the constructor nor setData guards against null.
        return mData.size();
    }


    /**
     * One holder serves every row type; linearItem is only touched by branches whose beans carry a
     * selected flag.
     */
    static class PopupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        LinearLayout linearItem;

        PopupItemViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            linearItem = itemView.findViewById(R.id.llItem);
        }
    }
}
