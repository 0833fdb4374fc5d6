/*
 * Shows push message records followed by one trailing footer row whose text reflects loading
 * state. The item count is always the record count plus one, and getItemViewType marks the last
 * position as the footer, so records occupy positions 0 to size-1 and the footer sits at size.
 * setListData replaces the list and the has-more flag together and redraws, which keeps the footer
 * text in step with the data.
 */
package com.garriro.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.TbTextView;
import com.garriro.config.result.RecordContentBean;
import com.garriro.main.R;

import java.util.List;

public class PushMsgDetailAdapter extends RecyclerView.Adapter {
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<RecordContentBean> mListData;
    private ItemClickedListenerCallback mCallback;
    /**
     * False until the first setListData call, so an adapter built with records shows the no-more
     * text.
     */
    private boolean isHasMore;

    /*点击监听*/
    public interface ItemClickedListenerCallback {
        void onItemClicked(RecordContentBean bean, int position);
    }

    public PushMsgDetailAdapter(List<RecordContentBean> mListData, ItemClickedListenerCallback mCallback) {
        this.mListData = mListData;
        this.mCallback = mCallback;
    }

    /*设置数据*/
    public void setListData(List<RecordContentBean> listData, boolean hasMore) {
        this.mListData = listData;
        this.isHasMore = hasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            return new PushRecordViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_push_record, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String loadMoreMsg;
            // Checked first, so an empty list shows the empty message whatever isHasMore holds.
            if (mListData.isEmpty()) {
                loadMoreMsg = ResourceUtils.getString(R.string.list_item_empty);
            } else if (isHasMore) {
                loadMoreMsg = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                loadMoreMsg = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(loadMoreMsg);

        } else {
            PushRecordViewHolder viewHolder = (PushRecordViewHolder) holder;
            RecordContentBean itemData = mListData.get(position);
            // created_at is turned into text by DateUtils using a pattern precise to the second.
            viewHolder.tvTime.setText(DateUtils.doLong2String(itemData.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
            viewHolder.tvTitle.setText(itemData.getTitle());
            viewHolder.tvContent.setText(itemData.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: 3 records give 4, and an empty list still gives 1 so the
        // empty message can show.
        return mListData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records, position 3 gives 3 + 1 == 4 == getItemCount(), so it is the footer,
        // while positions 0 to 2 are records.
        if (position + 1 == getItemCount()) return BOTTOM_TYPE;
        return NORMAL_TYPE;
    }

    /**
     * Looks up its three text views by id once, when the holder is created.
     */
    static class PushRecordViewHolder extends RecyclerView.ViewHolder {
        TbTextView tvTime;
        TbTextView tvTitle;
        TbTextView tvContent;

        public PushRecordViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }
}
