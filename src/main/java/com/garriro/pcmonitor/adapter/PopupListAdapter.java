/*
 * Displays a list of mixed item objects as one-line popup rows, all inflated from the same row
 * layout. onBindViewHolder reads each element through instanceof checks and picks its label, and
 * for some classes a selected state, by element class. getItemViewType maps four of those classes
 * to distinct view types, so RecyclerView keeps separate recycle pools for them. A click on a row
 * hands the element itself to the callback given to the constructor, and setData swaps the whole
 * list and redraws every row.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.callback.ItemClickedListenerCallback;
import com.garriro.common.model.bean.NoticeFilterBean;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.pcmonitor.bean.AccountFilterBean;
import com.garriro.pcmonitor.bean.FirstLevelBean;
import com.garriro.pcmonitor.bean.FutureMemberBean;
import com.garriro.pcmonitor.bean.GroupNameBean;
import com.garriro.tbleader.model.bean.PatterEditMenuBean;
import com.garriro.tbleader.model.bean.PatterModeTermBean;

import java.util.List;

public class PopupListAdapter<T> extends RecyclerView.Adapter{

    /**
     * Backing list whose elements may be of different classes; each row's look is chosen by the
     * element's runtime type. It is stored by reference here, not copied, and must be non-null
     * whenever getItemCount is called.
     */
    private List<T> mData;
    private final static int TRADE_TYPE = 0;
    private final static int GROUP_NAME_TYPE = 1;
    private final static int STRING_TYPE = 2;
    private final static int NOTICE_MSG_TYPE = 3;
    private final static int ACCOUNT_FILTER_TYPE = 4;
    private final static int NATURE_TABLE_TYPE = 5;
    private final static int NEW_TRADE_TYPE = 6;
    private final static int MARKET_LEVEL_TYPE = 7;

    private final static int PATTERN_EDIT_MENU_TYPE = 8;
    private final static int PATTER_MODE_TERM_BEAN = 9;

    private final static int MONITOR_RECORD_CHANGE_TYPE = 10;

    private final static int SEARCH_CODE_TYPE = 11;

    /**
     * May be null; rows are then still bound but get no click listener.
     */
    private ItemClickedListenerCallback mCallBack;

    /**
     * Replaces the list reference and redraws all rows, since no finer-grained change notification
     * is sent.
     */
    public void setData(List<T> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public PopupListAdapter(List<T> list, ItemClickedListenerCallback callback) {
        this.mCallBack = callback;
        this.mData = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same item_popup_list layout, so the types from getItemViewType
        // only separate recycling pools, not layouts.
        return new PopupItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // The branches are tried in order and the first instanceof match wins; an element
         // matching none of them gets no text or listener set in this call.
         if (mData.get(position) instanceof FutureMemberBean) {
            final FutureMemberBean futureMemberBean = (FutureMemberBean) mData.get(position);
                PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
                // Shows the description followed by the part of the name before its first dot in
                // parentheses, e.g. description Foo and name ab12.cd give Foo(ab12). The name must
                // be non-null and contain a dot, otherwise indexOf returns -1 and substring
                // throws.
                String nameStr = futureMemberBean.getNameDes() + "(" + futureMemberBean.getName().substring(0, futureMemberBean.getName().indexOf(".")) + ")";
                itemHolder.tvItem.setText(nameStr);
            // The listener captures the bean itself, so the callback receives the element object
            // rather than its position.
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(futureMemberBean);
                });
            }
        } else if (mData.get(position) instanceof GroupNameBean) {
            final GroupNameBean groupNameBean = (GroupNameBean) mData.get(position);
            PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
            itemHolder.tvItem.setText(groupNameBean.getName());
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(groupNameBean);
                });
            }
        }else if (mData.get(position) instanceof String) {
             final String str = (String) mData.get(position);
             PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
             itemHolder.tvItem.setText(str);
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> mCallBack.onItemClicked(str));
            }
        } else if (mData.get(position) instanceof NoticeFilterBean) {
            final NoticeFilterBean filterBean = (NoticeFilterBean) mData.get(position);
            PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
            itemHolder.tvItem.setText(filterBean.getType());
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(filterBean);
                });
            }
        } else if (mData.get(position) instanceof AccountFilterBean){
             final AccountFilterBean accountFilterBean = (AccountFilterBean) mData.get(position);
             PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
             itemHolder.tvItem.setText(accountFilterBean.getName());
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(accountFilterBean);
                });
            }
        } else if (mData.get(position) instanceof FirstLevelBean) {
             final FirstLevelBean firstLevelBean = (FirstLevelBean) mData.get(position);
            PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
            itemHolder.tvItem.setText(firstLevelBean.getName());
            // Selected state is set on both the text and its container, so any state-dependent
            // background and text color follow the bean's flag.
            itemHolder.tvItem.setSelected(firstLevelBean.isSelected());
            itemHolder.linearItem.setSelected(firstLevelBean.isSelected());
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(firstLevelBean);
                });
            }
        } else if (mData.get(position) instanceof PatterEditMenuBean) {
            // Menu and term beans also carry a selected flag, mirrored onto text and container as
            // in the first-level case.
            PatterEditMenuBean obj = (PatterEditMenuBean) mData.get(position);
            PopupItemViewHolder itemViewHolder = (PopupItemViewHolder) holder;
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
        } else if (mData.get(position) instanceof SearchBean) {
            final SearchBean searchBean = (SearchBean) mData.get(position);
            PopupItemViewHolder itemHolder = (PopupItemViewHolder) holder;
            // Same label rule as the member case, using name plus the part of tgt before its first
            // dot; tgt must contain a dot.
            String nameStr = searchBean.getName() + "(" + searchBean.getTgt().substring(0, searchBean.getTgt().indexOf(".")) + ")";
            itemHolder.tvItem.setText(nameStr);
            if (mCallBack != null) {
                itemHolder.itemView.setOnClickListener(view -> {
                    mCallBack.onItemClicked(searchBean);
                });
            }
        }
    }

    /**
     * Only four element classes get their own type; everything else, including the other bean
     * kinds bound above, falls back to the superclass default type.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof GroupNameBean) {
            return GROUP_NAME_TYPE;
        }

        if (mData.get(position) instanceof String) {
            return STRING_TYPE;
        }
        if (mData.get(position) instanceof AccountFilterBean) {
            return ACCOUNT_FILTER_TYPE;
        }
        if (mData.get(position) instanceof FirstLevelBean) {
            return MARKET_LEVEL_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts every element, including ones that no branch in onBindViewHolder handles.
        return mData.size();
    }

    /**
     * Caches the label and its container from item_popup_list so that binding does not repeat
     * findViewById.
     */
    static class PopupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        LinearLayout linearItem;
        PopupItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            linearItem = itemView.findViewById(R.id.llItem);
        }
    }
}
