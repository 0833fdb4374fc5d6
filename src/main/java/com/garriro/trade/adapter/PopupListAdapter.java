/*
 * Backs a popup list whose entries are either plain strings or search results, each shown as one
 * line of text in a shared row layout. A tap passes the tapped item, cast back to T, to the
 * callback given at construction. If the callback is null, rows get no click handler. Entries of
 * any other type leave the row as it was.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.ItemClickedListenerCallback;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.trade.R;

import java.util.List;

/**
 * 通用PopupList适配器，目前只适用String和SearchBean两个泛型参数使用
 */
public class PopupListAdapter<T> extends RecyclerView.Adapter {
    /**
     * View type codes. Only STRING_TYPE is ever returned by getItemViewType, other items fall back
     * to the base adapter's type, and every type inflates the same layout.
     */
    private static final int TRADE_TYPE = 0;
    private static final int GROUP_NAME_TYPE = 1;
    private static final int STRING_TYPE = 2;
    private static final int NOTICE_MSG_TYPE = 3;
    private static final int ACCOUNT_FILTER_TYPE = 4;
    private static final int NATURE_TABLE_TYPE = 5;
    private static final int NEW_TRADE_TYPE = 6;
    private static final int MARKET_LEVEL_TYPE = 7;
    private static final int PATTERN_EDIT_MENU_TYPE = 8; //K线图模式下拉选择
    private static final int PATTER_MODE_TERM_BEAN = 9;//模式时间段下拉选择
    private static final int MONITOR_RECORD_CHANGE_TYPE = 10;//监控，模式择时变动记录类型选择
    private static final int SEARCH_CODE_TYPE = 11;//搜索代码

    private List<T> mData;
    private ItemClickedListenerCallback<T> mCallBack;

    /**
     * The callback is taken as a raw type and stored as ItemClickedListenerCallback<T>, so a click
     * hands it the list element as T.
     */
    public PopupListAdapter(List<T> data, ItemClickedListenerCallback callback) {
        this.mCallBack = callback;
        this.mData = data;
    }

    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_item_popup_list, parent, false);
        return new PopupItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mData.get(position) instanceof String) {
            String name = (String) mData.get(position);
            PopupItemViewHolder holder1 = (PopupItemViewHolder) holder;
            holder1.tvItem.setText(name);
            if (mCallBack != null) {
                holder1.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T) name));
            }
        } else if (mData.get(position) instanceof SearchBean) {
            SearchBean bean = (SearchBean) mData.get(position);
            PopupItemViewHolder holder1 = (PopupItemViewHolder) holder;
            // The label is the name followed by the part of tgt before its first dot, e.g. name X
            // with tgt "abc.de" shows "X(abc)"; tgt must contain a dot.
            String displayName = bean.getName() + "(" + bean.getTgt().substring(0, bean.getTgt().indexOf(".")) + ")";
            holder1.tvItem.setText(displayName);
            if (mCallBack != null) {
                holder1.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T) bean));
            }
        }
    }

    /**
     * Strings get STRING_TYPE and anything else gets the default type, though onCreateViewHolder
     * ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof String) {
            return STRING_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the text view and the item container found by id in the shared row layout.
     */
    static class PopupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        LinearLayout linearItem;

        PopupItemViewHolder(View itemView) {
            super(itemView);
            this.tvItem = itemView.findViewById(R.id.tv_item);
            this.linearItem = itemView.findViewById(R.id.llItem);
        }
    }
}
