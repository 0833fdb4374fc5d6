/*
 * Lists table title beans for editing. Every row uses the same icon, chosen by a flag fixed at
 * construction: a remove icon when isShow is true and an add icon otherwise. The data is null
 * until setListData is called, and getItemCount treats null as zero rows. A tap on a row passes
 * the bean and its bound position to the callback.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.contract.R;
import com.garriro.database.dao.TableTitleBean;

import java.util.List;

public class TableEditAdapter extends RecyclerView.Adapter {

    private final ItemClickedListenerCallback mCallback;
    private List<TableTitleBean> mListData;
    /**
     * Final, so the icon choice holds for this adapter's whole lifetime; showing the other icon
     * needs another adapter instance.
     */
    private final boolean isShow;

    public TableEditAdapter(boolean isShow, ItemClickedListenerCallback callback) {
        this.isShow = isShow;
        this.mCallback = callback;
    }

    public void setListData(List<TableTitleBean> data) {
        this.mListData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout directly rather than through a binding, so the holder finds its
        // views by id.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_edit, parent, false);
        return new NavigationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        TableTitleBean bean = mListData.get(position);
        viewHolder.tvInfo.setText(bean.getName());
        // The drawable is reset on every bind even though it never changes, so recycled views
        // always show this adapter's icon.
        viewHolder.imageView.setImageDrawable(ResourceUtils.getDrawable(isShow ? R.drawable.icon_edit_remove : R.drawable.icon_edit_add));
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        // The null check covers the span before setListData is first called.
        return mListData == null ? 0 : mListData.size();
    }


    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        ImageView imageView;

        /**
         * Both ids have to exist in item_table_edit. Otherwise findViewById returns null and
         * binding a row fails.
         */
        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            imageView = itemView.findViewById(R.id.imgMark);

        }
    }


    /**
     * Receives the tapped title bean and its bound position.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(TableTitleBean bean, int position);
    }
}
