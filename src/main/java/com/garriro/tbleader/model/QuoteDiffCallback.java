/*
 * Tells RecyclerView's DiffUtil which rows changed between two tick lists. Rows count as the same
 * item when getHashCode matches, and as unchanged when getLast matches. A null list counts as
 * empty. The constructor keeps both list references rather than copies, so changes made before
 * diffing affect the result.
 */
package com.garriro.tbleader.model;

import androidx.recyclerview.widget.DiffUtil;

import com.garriro.tbleader.model.bean.TickBean;

import java.util.List;

/**
 * 用于行情列表的刷新，通过忽略无变化的条目降低耗能
 */
public class QuoteDiffCallback extends DiffUtil.Callback {


    private List<TickBean> mOldData, mNewData;


    public QuoteDiffCallback(List<TickBean> oldData, List<TickBean> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getHashCode() == mNewData.get(newItemPosition).getHashCode();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getLast() == mNewData.get(newItemPosition).getLast();
    }
}
