/*
 * Shows a list of NodesBean entries as selectable items, group titles or invisible placeholders,
 * with the layout chosen by each bean's code. getItemViewType maps the code to one of three view
 * types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Only
 * the selectable items pass taps on to the callback given at construction. setListData replaces
 * the list and redraws everything.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.ItemOptionCategoryGroupBinding;
import com.garriro.tbleader.databinding.ItemOptionCategoryGroupOtherBinding;
import com.garriro.common.model.pb.NodesBean;

import java.util.List;

public class OptionCategorySelectedAdapter extends RecyclerView.Adapter {

    /**
     * Both the view type lookup and binding read this list. Replace it through setListData so that
     * the list is redrawn.
     */
    private List<NodesBean> mListData;
    private ItemClickedListenerCallback mCallback;
    /**
     * View types: TYPE_TITLE is for code "-111", TYPE_EMPTY is for code "-999", and TYPE_NORMAL is
     * for any other code.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_EMPTY = 2;

    public OptionCategorySelectedAdapter(List<NodesBean> data, ItemClickedListenerCallback callback) {
        this.mListData = data;
        this.mCallback = callback;
    }

    public void setListData(List<NodesBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_NORMAL falls to the default branch and gets the item_monitor_filter layout, with
        // its text view found by id.
        switch (viewType) {
            case TYPE_TITLE: {
                ItemOptionCategoryGroupBinding binding = ItemOptionCategoryGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OptionCategoryGroupViewHolder(binding);
            }
            case TYPE_EMPTY: {
                ItemOptionCategoryGroupOtherBinding binding = ItemOptionCategoryGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OptionCategoryGroupOtherViewHolder(binding);
            }
            default: {
                return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Selection is set on both the text and the row, so each can draw its selected look. A tap
        // passes the bean and the position captured during this bind.
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder holder1 = (NavigationViewHolder) holder;
            NodesBean data = mListData.get(position);
            holder1.tvInfo.setText(data.getName());
            holder1.tvInfo.setSelected(data.isSelected());
            holder1.itemView.setSelected(data.isSelected());
            holder1.itemView.setOnClickListener(view ->
                    mCallback.onItemClicked(data, position)
            );
        } else if (holder instanceof OptionCategoryGroupViewHolder) {
            // Title rows show only the bean's name and do not handle taps.
            NodesBean data = mListData.get(position);
            ((OptionCategoryGroupViewHolder) holder).tvName.setText(data.getName());
        } else {
            ((OptionCategoryGroupOtherViewHolder) holder).tvInfo.setText("");
            ((OptionCategoryGroupOtherViewHolder) holder).itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Codes are compared by calling equals on getCode(), so every bean needs a non-null code.
        // For example, a bean with code "-999" becomes an invisible spacer.
        if (mListData.get(position).getCode().equals("-111")) {
            return TYPE_TITLE;
        } else if (mListData.get(position).getCode().equals("-999")) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Called with the bean and its position when a selectable item is tapped.
     */
    public interface ItemClickedListenerCallback {
        /**
         * 列表项被点击
         */
        void onItemClicked(NodesBean bean, int position);
    }


    /**
     * Holder for title rows, keeping only the group name view from the binding.
     */
    static class OptionCategoryGroupViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        OptionCategoryGroupViewHolder(ItemOptionCategoryGroupBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvGroupName;
        }
    }

    /**
     * Placeholder row for code "-999". It is bound with empty text and set to INVISIBLE, so it
     * still takes up its space in the layout.
     */
    static class OptionCategoryGroupOtherViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super() returns, so itemView is already set when this
         * lookup runs.
         */
        TextView tvInfo = itemView.findViewById(R.id.tv_info);


        OptionCategoryGroupOtherViewHolder(ItemOptionCategoryGroupOtherBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Holder for TYPE_NORMAL rows, built from a plain inflated view.
     */
    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
        }
    }


}
