/*
 * Shows option categories as a mixed list of group titles, invisible placeholder cells and
 * selectable entries. getItemViewType picks the row kind from each NodesBean's code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class. Only selectable entries get a click handler, which passes the bean and its bound position
 * to ItemClickedListenerCallback. setListData replaces the list and redraws all rows.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.pb.NodesBean;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemOptionCategoryGroupBinding;
import com.garriro.option.databinding.ItemOptionCategoryGroupOtherBinding;

import java.util.List;

public class OptionCategorySelectedAdapter extends RecyclerView.Adapter {


    /**
     * Must be non-null, and each item needs a non-null code because getItemViewType calls equals
     * on it.
     */
    private List<NodesBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public OptionCategorySelectedAdapter(List<NodesBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        mCallback = callback;
    }

    public void setListData(List<NodesBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_EMPTY = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_TITLE) {
            return new OptionCategoryGroupViewHolder(ItemOptionCategoryGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_EMPTY) {
            return new OptionCategoryGroupOtherViewHolder(ItemOptionCategoryGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_filter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
            NodesBean model = mListData.get(position);
            viewHolder.tvInfo.setText(model.getName());
            viewHolder.tvInfo.setSelected(model.isSelected());
            viewHolder.itemView.setSelected(model.isSelected());
            // mCallback is used with no null check, so one must be supplied before entries are
            // tapped.
            viewHolder.itemView.setOnClickListener(view -> {
                mCallback.onItemClicked(model, position);
            });
        } else if (holder instanceof OptionCategoryGroupViewHolder) {
            OptionCategoryGroupViewHolder viewHolder1 = (OptionCategoryGroupViewHolder) holder;
            // Title rows only show the name and get no click handler.
            viewHolder1.tvName.setText(mListData.get(position).getName());
        } else {
            OptionCategoryGroupOtherViewHolder viewHolder2 = (OptionCategoryGroupOtherViewHolder) holder;
            viewHolder2.tvInfo.setText("");
            // INVISIBLE rather than GONE keeps the cell's space, so the slot stays in the grid
            // while showing nothing.
            viewHolder2.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The codes are compared exactly: "-111" is a title, "-999" is a blank placeholder, and
        // anything else is a selectable entry.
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

    static class OptionCategoryGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        OptionCategoryGroupViewHolder(ItemOptionCategoryGroupBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.tvName = itemViewBinding.tvGroupName;
        }
    }

    static class OptionCategoryGroupOtherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after the super constructor, so itemView is already set when this
         * lookup runs.
         */
        TextView tvInfo = itemView.findViewById(R.id.tv_info);

        OptionCategoryGroupOtherViewHolder(ItemOptionCategoryGroupOtherBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
        }
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodesBean bean, int position);
    }

}
