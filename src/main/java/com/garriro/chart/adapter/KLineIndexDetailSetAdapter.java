/*
 * Lists index names with their tag labels, a system marker or share button, and a drag handle. For
 * each row it looks up "tags" and "content" in the "jan_strategy" module config and hides or fills
 * the label views. Touches on the handle and clicks on the row's parts go to the listener, which
 * gets the row position or, for drags, the holder. setData swaps in a new list and redraws every
 * row.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.KLineIndexDetailSetItemBinding;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexDetailSetAdapter extends RecyclerView.Adapter {
    ArrayList<String> mList;
    /**
     * When true, the drag handle is hidden on every row.
     */
    private boolean isSearch;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener clickListener) {
        this.listener = clickListener;
    }

    public KLineIndexDetailSetAdapter(ArrayList<String> data, boolean isSearch) {
        mList = data;
        this.isSearch = isSearch;
    }

    public void setData(ArrayList<String> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexDetailSetItemBinding mBinding = KLineIndexDetailSetItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new KLineIndexDetailSetViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        KLineIndexDetailSetViewHolder holder = (KLineIndexDetailSetViewHolder) viewHolder;
        String indexName = mList.get(position);
        holder.mBinding.indexName.setText(indexName);
        // Holders are recycled, so all five labels are hidden first; otherwise labels from a row
        // bound earlier that had more tags would stay visible.
        hideDescView(holder);
        holder.mBinding.sort.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
        ConfigItem tags = moduleConfig.getKeyItem(indexName, "tags");
        ConfigItem content = moduleConfig.getKeyItem(indexName, "content");
        // Tags are a slash-separated string; the four fixed category labels and empty pieces are
        // dropped. For example "系统/主图/MACD//KDJ" leaves ["MACD", "KDJ"].
        String[] split = tags.getValue().split("/");
        List<String> keyValue = new ArrayList<>();
        for (String s : split) {
            if (s.equals("系统") || s.equals("主图") || s.equals("附图") || s.equals("副图") || s.isEmpty()) {
                continue;
            }
            keyValue.add(s);
        }
        // With no content entry, or content owned by a system user, only the system label is
        // shown. Otherwise desc1 stays hidden, and the share button appears only when the router
        // reports support for the named SDK class.
        if (content == null || moduleConfig.isSystemUser(content.getUser())) {
            holder.mBinding.desc1.setVisibility(View.VISIBLE);
            holder.mBinding.share.setVisibility(View.GONE);
            holder.mBinding.desc1.setText("系统");
        } else {
            if (TBRouter.getInstance().isSupportSDK("com.tencent.mm.opensdk.openapi.WXAPIFactory")) {
                holder.mBinding.share.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.share.setVisibility(View.GONE);
            }
        }
        // Only desc2 to desc5 hold tags, so at most four are shown. With six tags, the first four
        // fill desc2 to desc5 and the last two are not shown.
        int count = Math.min(keyValue.size(), 4);
        for (int i = 0; i < count; i++) {
            String key = keyValue.get(i);
            if (i == 0) {
                holder.mBinding.desc2.setVisibility(View.VISIBLE);
                holder.mBinding.desc2.setText(key);
            } else if (i == 1) {
                holder.mBinding.desc3.setVisibility(View.VISIBLE);
                holder.mBinding.desc3.setText(key);
            } else if (i == 2) {
                holder.mBinding.desc4.setVisibility(View.VISIBLE);
                holder.mBinding.desc4.setText(key);
            } else {
                holder.mBinding.desc5.setVisibility(View.VISIBLE);
                holder.mBinding.desc5.setText(key);
            }
        }
        // Returns false so the touch is not consumed. ACTION_DOWN starts a drag with this holder
        // and ACTION_UP ends it; move and cancel events are ignored here.
        holder.mBinding.sort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.startDragItem(holder);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.endDragItem();
                }
                return false;
            }
        });


        // These handlers capture the position at bind time. They are set again on every bind, so a
        // recycled holder reports the row it currently shows.
        holder.mBinding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSettingClick(position);
            }
        });
        holder.mBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(position);
            }
        });
        // The name and the tag area both open the same detail action.
        holder.mBinding.indexName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick(position);
            }
        });

        holder.mBinding.tagContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick(position);
            }
        });

        holder.mBinding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveClick(position);
            }
        });
    }

    private void hideDescView(KLineIndexDetailSetViewHolder holder) {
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

    private class KLineIndexDetailSetViewHolder extends RecyclerView.ViewHolder {
        KLineIndexDetailSetItemBinding mBinding;

        public KLineIndexDetailSetViewHolder(@NonNull KLineIndexDetailSetItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public interface OnItemClickListener {
        void onSettingClick(Integer position);

        void onDetailClick(Integer position);

        void onShareClick(Integer position);

        void startDragItem(RecyclerView.ViewHolder holder);

        void onRemoveClick(Integer position);

        void endDragItem();
    }
}
