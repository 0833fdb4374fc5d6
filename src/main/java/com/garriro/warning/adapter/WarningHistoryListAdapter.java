/*
 * Renders warning history as one flat list that mixes day headers and entries. An item whose
 * get10006 text is empty is drawn as a header showing its title, and any other item is drawn as an
 * entry row. getItemViewType picks the type, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder chooses how to fill the row by the holder's class. These three agree because
 * each view type creates exactly one holder class. The list must arrive with its headers already
 * in place and in order, since nothing here groups or sorts entries.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.warning.databinding.ItemWarningHistoryHeaderBinding;
import com.garriro.warning.databinding.ItemWarningHistoryListBinding;
import com.garriro.warning.result.WarningHistoryListData;

import java.util.List;

public class WarningHistoryListAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder checks.
     */
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;
    private List<WarningHistoryListData> models;
    private ItemClickedListener iListener;

    public WarningHistoryListAdapter(List<WarningHistoryListData> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    /**
     * Swaps in a new list and binds every row again. Headers must already be in the list, because
     * none are inserted here.
     */
    public void setWarningModels(List<WarningHistoryListData> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // Inflating with the parent but with attachToRoot false gives the root layout params
            // from the RecyclerView without adding it to the parent.
            ItemWarningHistoryHeaderBinding binding = ItemWarningHistoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WarningHistoryHeadViewHolder(binding);
        } else {
            ItemWarningHistoryListBinding binding = ItemWarningHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WarningHistoryListViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class instead of the position's view type. The result is the
        // same, since each type always produces its own holder class.
        if (holder instanceof WarningHistoryHeadViewHolder) {
            WarningHistoryHeadViewHolder viewHolder = (WarningHistoryHeadViewHolder) holder;
            WarningHistoryListData listData = models.get(position);
            viewHolder.mBinding.tvDayTime.setText(listData.getTitle());
        } else {
            WarningHistoryListViewHolder viewHolder = (WarningHistoryListViewHolder) holder;
            WarningHistoryListData listData = models.get(position);
            viewHolder.mBinding.tvContract.setText(TBTextUtils.getTextWithDefault(listData.get3002()));
            // get10005 is a long time value formatted with the pattern HH:mm:ss, so the entry row
            // shows only the time of day and no date.
            viewHolder.mBinding.tvTime.setText(DateUtils.doLong2String(listData.get10005(), "HH:mm:ss"));
            viewHolder.mBinding.tvWarningInfo.setText(listData.get10006());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty get10006 is the only sign of a header. Any entry that lacks this text would
        // also be drawn as a header, so real entries must carry it.
        if (TextUtils.isEmpty(models.get(position).get10006()))
            return HEADER_TYPE;
        else
            return CONTENT_TYPE;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface ItemClickedListener {
        void onItemClicked(int position);
    }

    static class WarningHistoryHeadViewHolder extends RecyclerView.ViewHolder {
        ItemWarningHistoryHeaderBinding mBinding;

        public WarningHistoryHeadViewHolder(ItemWarningHistoryHeaderBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class WarningHistoryListViewHolder extends RecyclerView.ViewHolder {
        ItemWarningHistoryListBinding mBinding;

        public WarningHistoryListViewHolder(ItemWarningHistoryListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
