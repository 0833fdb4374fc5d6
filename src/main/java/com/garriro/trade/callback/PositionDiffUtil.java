/*
 * Compares an old and a new list of position records for RecyclerView's DiffUtil so the adapter
 * receives only the rows that changed. DiffUtil first pairs items whose code matches, then calls
 * areContentsTheSame on each pair. That check compares nine numeric fields, and any difference
 * marks the row as changed. Both lists are held by reference for the whole diff, so they must not
 * be changed while it runs.
 */
package com.garriro.trade.callback;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.garriro.field.PositionField;

import java.util.List;

public class PositionDiffUtil extends DiffUtil.Callback {

    private List<PositionField> mOldData, mNewData;

    public PositionDiffUtil(List<PositionField> mOldData, List<PositionField> mNewData) {
        this.mOldData = mOldData;
        this.mNewData = mNewData;
    }


    @Override
    public int getOldListSize() {
        // A null list counts as size zero, so diffing against null treats every item on the other
        // side as inserted or removed.
        return mOldData != null ? mOldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewData != null ? mNewData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items are matched by code alone, whatever their other fields; this assumes each old
        // item's code is non-null, since equals is called on it.
        return mOldData.get(oldItemPosition).getCode().equals(mNewData.get(newItemPosition).getCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Fields are checked in order and the method returns false at the first mismatch; for
        // example, a pair differing only in last price passes the two can-close volume checks and
        // returns false at the third.
        PositionField oldPositionField = mOldData.get(oldItemPosition);
        PositionField newPositionField = mNewData.get(newItemPosition);
        if (oldPositionField.getLongCanCloseVol() != newPositionField.getLongCanCloseVol()) {//多头可平数量
            return false;
        }
        if (oldPositionField.getShortCanCloseVol() != newPositionField.getShortCanCloseVol()) {//空头可平数量
            return false;
        }
        if (oldPositionField.getLastPrice() != newPositionField.getLastPrice()) {//最新价
            return false;
        }
        if (oldPositionField.getPosProfitS() != newPositionField.getPosProfitS()) {//持仓盈亏
            return false;
        }
        if (oldPositionField.getCloseProfitS() != newPositionField.getCloseProfitS()) {//平仓盈亏
            return false;
        }
        if (oldPositionField.getPosProfitO() != newPositionField.getPosProfitO()) {//持仓盈亏
            return false;
        }
        if (oldPositionField.getCloseProfitO() != newPositionField.getCloseProfitO()) {//平仓盈亏
            return false;
        }
        if (oldPositionField.getPosProfitC() != newPositionField.getPosProfitC()) {//持仓盈亏
            return false;
        }
        if (oldPositionField.getCloseProfitC() != newPositionField.getCloseProfitC()) {//平仓盈亏
            return false;
        }
        // True tells DiffUtil the row needs no change notification, so a field not checked above
        // can change without the row being redrawn.
        return true;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base implementation returns null, so each changed row is rebound in full rather than
        // given a partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
