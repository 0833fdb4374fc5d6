/*
 * Lists index names. For each name it looks up the "tags" and "content" entries in the
 * "jan_strategy" ModuleConfig and shows up to four filtered tags. A row whose content entry has a
 * non-system user shows a share button; any other row shows a "系统" label instead. Taps on
 * settings, share, add, the name or the tag area, and touches on the sort handle, go to the
 * listener set by setListener. That listener must be set before any row is touched, because every
 * handler calls it directly.
 */
package com.garriro.chart.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.KLineAlternativeIndexDetailSetItemBinding;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;
import java.util.List;

public class KLineAlternativeIndexDetailSetAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor or setData; each element is both the displayed name
     * and the key used for the config lookups.
     */
    ArrayList<String> mList;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onSettingClick(Integer position);
        void onShareClick(Integer position);
        void onAddClick(Integer position);
        void onDetailClick(Integer position);
        void startDragItem(RecyclerView.ViewHolder viewHolder);
        void endDragItem();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public KLineAlternativeIndexDetailSetAdapter(ArrayList<String> list) {
        mList = list;
    }

    public void setData(ArrayList<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KLineAlternativeIndexDetailSetItemBinding binding = KLineAlternativeIndexDetailSetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KLineAlternativeIndexDetailSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KLineAlternativeIndexDetailSetViewHolder setViewHolder = (KLineAlternativeIndexDetailSetViewHolder) holder;
        String indexName = mList.get(position);
        setViewHolder.mBinding.indexName.setText(indexName);
        // Holders are recycled, so all five labels are hidden first. Without this, a row with
        // fewer tags would still show tags from the row previously bound to it.
        hideDescView(setViewHolder);
        ModuleConfig config = ModuleConfig.getInstance("jan_strategy");
        ConfigItem tagsItem = config.getKeyItem(indexName, "tags");
        ConfigItem contentItem = config.getKeyItem(indexName, "content");
        // Every listed name must have a "tags" entry with a value, because the value is split
        // without a null check.
        String tagStr = tagsItem.getValue();
        // Pieces equal to "系统", "主图", "附图" or "副图", and empty pieces, are dropped. For example,
        // "系统/主图/均线//趋势" gives [均线, 趋势]. String.split also drops trailing empty pieces.
        String[] tags = tagStr.split("/");
        List<String > tagList = new ArrayList<>();
        for (String tag : tags) {
            if (tag.equals("系统") || tag.equals("主图") || tag.equals("附图") || tag.equals("副图") || tag.isEmpty()) {
                continue;
            }
            tagList.add(tag);
        }
        // The share button appears only when a content entry exists and its user is not a system
        // user. In that branch desc1 stays hidden from hideDescView.
        if (contentItem != null && !config.isSystemUser(contentItem.getUser())) {
            setViewHolder.mBinding.share.setVisibility(View.VISIBLE);
        } else {
            setViewHolder.mBinding.desc1.setVisibility(View.VISIBLE);
            setViewHolder.mBinding.share.setVisibility(View.GONE);
            setViewHolder.mBinding.desc1.setText("系统");
        }
        // At most four tags are shown, in order, on desc2 through desc5; any further tags are not
        // displayed.
        int maxTagsCount = Math.min(tagList.size(), 4);
        for (int i = 0; i < maxTagsCount; i++) {
            String tag = tagList.get(i);
            if (i == 0) {
                setViewHolder.mBinding.desc2.setVisibility(View.VISIBLE);
                setViewHolder.mBinding.desc2.setText(tag);
            } else if (i == 1) {
                setViewHolder.mBinding.desc3.setVisibility(View.VISIBLE);
                setViewHolder.mBinding.desc3.setText(tag);
            } else if (i == 2) {
                setViewHolder.mBinding.desc4.setVisibility(View.VISIBLE);
                setViewHolder.mBinding.desc4.setText(tag);
            } else {
                setViewHolder.mBinding.desc5.setVisibility(View.VISIBLE);
                setViewHolder.mBinding.desc5.setText(tag);
            }
        }

        // A press on the sort handle starts a drag for this holder, and a release ends it.
        // Returning false leaves the event unconsumed for the view's other handling.
        setViewHolder.mBinding.sort.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.startDragItem(setViewHolder);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.endDragItem();
                }
                return false;
            }
        });
        // Each click handler reports the position captured when this row was bound.
        setViewHolder.mBinding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSettingClick(position);
            }
        });
        setViewHolder.mBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShareClick(position);
            }
        });
        setViewHolder.mBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(position);
            }
        });
        setViewHolder.mBinding.indexName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDetailClick(position);
            }
        });
        // Taps on the tag area and on the name both open the detail.
        setViewHolder.mBinding.tagContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDetailClick(position);
            }
        });
    }

    /**
     * Resets all five tag and system labels to GONE, so each bind shows only the labels it sets.
     */
    private void hideDescView(KLineAlternativeIndexDetailSetViewHolder holder) {
        holder.mBinding.desc1.setVisibility(View.GONE);
        holder.mBinding.desc2.setVisibility(View.GONE);
        holder.mBinding.desc3.setVisibility(View.GONE);
        holder.mBinding.desc4.setVisibility(View.GONE);
        holder.mBinding.desc5.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class KLineAlternativeIndexDetailSetViewHolder extends RecyclerView.ViewHolder {
        KLineAlternativeIndexDetailSetItemBinding mBinding;

        public KLineAlternativeIndexDetailSetViewHolder(KLineAlternativeIndexDetailSetItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
