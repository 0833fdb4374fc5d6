/*
 * DiffUtil callback for a quote list of contracts. Items are matched by contract id. A row counts
 * as unchanged only when both sides have a tick with the same last price and the same total
 * volume. Null lists count as empty, so DiffUtil never indexes into them.
 */
package com.garriro.tbleader.model;

import androidx.recyclerview.widget.DiffUtil;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

public class TickQuoteDiffCallback extends DiffUtil.Callback {
    private List<ContractBean> mOldData;
    private List<ContractBean> mNewData;

    public TickQuoteDiffCallback(List<ContractBean> oldData, List<ContractBean> newData){
        this.mOldData =oldData;
        this.mNewData =newData;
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
        return mOldData.get(oldItemPosition).getId() == mNewData.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A missing tick on either side always reports a change, so the row is rebound.
        if (mOldData.get(oldItemPosition).getTick()==null||mNewData.get(newItemPosition).getTick()==null){
            return false;
        }
        // When both last prices are zero, a change is also reported, so rows with no trade price
        // are always redrawn rather than treated as equal.
        if (mOldData.get(oldItemPosition).getTick().getLast()==0&&mNewData.get(newItemPosition).getTick().getLast()==0){
            return false;
        }
        // Any other tick field changing on its own does not cause a rebind.
        boolean isSame=mOldData.get(oldItemPosition).getTick().getLast()==mNewData.get(newItemPosition).getTick().getLast()&&
                mOldData.get(oldItemPosition).getTick().getTotalVol()==mNewData.get(newItemPosition).getTick().getTotalVol();
        return isSame;
    }
}
