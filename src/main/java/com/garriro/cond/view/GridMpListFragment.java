/*
 * Holds an editable list of GridTbData grid levels shown through GridMpListAdapter, and gives the
 * owning screen checks and profit figures computed over those levels. Callers reach the list
 * through items() and the adapter through adapter(), then report edits with notifyRangeChanged or
 * notifyAllChanged. setCondType and setDigits may be called before the view exists; the values are
 * stored and applied in initView. Index 0 is treated apart from the other levels by the checks and
 * the win total.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.cond.adapter.GridMpListAdapter;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridMpListBinding;
import com.garriro.cond.field.GridTbData;

import java.util.LinkedList;

public class GridMpListFragment extends BaseContentFragment {

    private GridMpListAdapter m_adapter = null;
    private FragmentGridMpListBinding m_binding = null;
    /**
     * Level list; the first entry is skipped by priceError and winProfitUnit, and its close price
     * is skipped by closePriceError.
     */
    private LinkedList<GridTbData> m_items = new LinkedList<>();
    private String m_condType = "gridmovepos";
    /**
     * Decimal digits given to the adapter when it is created; defaults to 2.
     */
    private int m_digits = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = FragmentGridMpListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    public GridMpListAdapter adapter() {
        return m_adapter;
    }
    public LinkedList<GridTbData> items() {
        return m_items;
    }

    public void setCondType(String condType) {
        m_condType = condType;
        updateTitle();
    }

    /**
     * Both bounds are inclusive, so start 2 and end 5 refresh 4 rows; nothing happens before
     * initView.
     */
    public void notifyRangeChanged(int start, int end) {
        if (m_adapter == null) {
            return;
        }
        m_adapter.notifyItemRangeChanged(start, end-start+1);
    }

    /**
     * Refreshes every row, and does nothing when the list is empty or the adapter is not built
     * yet.
     */
    public void notifyAllChanged() {
        if (m_items.isEmpty() || m_adapter == null) {
            return;
        }
        m_adapter.notifyItemRangeChanged(0, m_items.size());
    }

    /**
     * True if any level from index 1 on has a diff percent below 0.000001, so zero or negative
     * values count as errors; a list of 0 or 1 items never errors.
     */
    public boolean priceError() {
        int cnt = m_items.size();
        for (int i = 1; i < cnt; ++i) {
            if (m_items.get(i).getDiffPct() < 0.000001) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each open price must move from the previous one in the direction of openSide by more than
     * 0.000001: with side 1, opens 10, 9, 8 pass and 10, 10 fails; with side -1 they must rise.
     */
    public boolean openPriceError(int openSide) {
        int cnt = m_items.size();
        if (cnt < 2) {
            return false;
        }
        double tmp = m_items.get(0).getOpenPrice();
        for (int i = 1; i < cnt; ++i) {
            double cur = m_items.get(i).getOpenPrice();
            if (!((tmp - cur)*openSide > 0.000001)) {
                return true;
            }
            tmp = cur;
        }
        return false;
    }

    /**
     * Same rule for close prices with closeSide, but the chain starts at index 1, so at least 3
     * items are needed.
     */
    public boolean closePriceError(int closeSide) {
        int cnt = m_items.size();
        if (cnt < 3) {
            return false;
        }
        double tmp = m_items.get(1).getClosePrice();
        for (int i = 2; i < cnt; ++i) {
            double cur = m_items.get(i).getClosePrice();
            if (!((tmp - cur)*closeSide > 0.000001)) {
                return true;
            }
            tmp = cur;
        }
        return false;
    }

    /**
     * Absolute sum over index 1 on of (close minus open) times diff; close minus open of 2 and 3
     * with diff 10 gives 50.
     */
    public double winProfitUnit(long diff) {
        int cnt = m_items.size();
        double d = 0;
        for (int i = 1; i < cnt; ++i) {
            GridTbData g = m_items.get(i);
            d += (g.getClosePrice() - g.getOpenPrice())*diff;
        }
        return Math.abs(d) ;
    }
    /**
     * Uses the last level's open price as reference and sums (reference minus open) times diff
     * over the levels between index 1 and the last; opens x, 10, 12, 14 with diff 5 give 20 plus
     * 10, which is 30.
     */
    public double lossProfitUnit(long diff) {
        if (m_items.isEmpty()) {
            return 0;
        }
        double openPrice = m_items.get(m_items.size()-1).getOpenPrice();
        double d = 0;
        for (int i = 1; i < m_items.size()-1; ++i) {
            GridTbData g = m_items.get(i);
            d += (openPrice - g.getOpenPrice())*diff;
        }
        return Math.abs(d) ;
    }


    @Override
    protected void initView() {
        m_adapter = new GridMpListAdapter(m_items, m_digits);
        m_binding.rvGridData.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvGridData.setAdapter(m_adapter);
        m_binding.rvGridData.setHasFixedSize(true);
        m_binding.rvGridData.setNestedScrollingEnabled(false);
        updateTitle();
    }

    public void setDigits(int digits) {
        m_digits = digits;
        if (m_adapter == null) {
            return;
        }
        m_adapter.setDigits(digits);
    }

    private void updateTitle() {
        if (m_binding == null) {
            return;
        }
        // The column titles depend on the condition type: "d", then gridarb, then every other
        // type.
        if (m_condType.equals("d")) {
            m_binding.tvOpenTitle.setText("开仓比值");
            m_binding.tvCloseTitle.setText("平仓比值");
        } else if (m_condType.equals("gridarb")) {
            m_binding.tvOpenTitle.setText("开仓价");
            m_binding.tvCloseTitle.setText("平仓价");
        } else {
            m_binding.tvOpenTitle.setText("开仓价差");
            m_binding.tvCloseTitle.setText("平仓价差");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Expects initView to have built the adapter before the fragment is first shown.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        m_binding = null;
    }
}
