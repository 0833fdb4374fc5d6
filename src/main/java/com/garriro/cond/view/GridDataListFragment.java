/*
 * Holds the editable rows of a grid price table and checks and sums them for the screen that hosts
 * it. m_items is the same list handed to the adapter in initView, and callers fill it through
 * items() and then call the notify methods. Hide flags and decimal digits are stored in fields so
 * they take effect whether they are set before or after the view and adapter exist. The check
 * methods mostly skip row 0 for close, trail and diff values, treating it as the starting line.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.cond.adapter.GridDataListAdapter;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridDataListBinding;
import com.garriro.cond.field.GridTbData;

import java.util.LinkedList;

public class GridDataListFragment extends BaseContentFragment {
    private GridDataListAdapter m_adapter = null;
    private FragmentGridDataListBinding m_binding = null;
    /**
     * Rows shown by the adapter; the list object itself is never replaced, only its contents.
     */
    private LinkedList<GridTbData> m_items = new LinkedList<>();
    /**
     * Default decimal digits passed to the adapter when it is created.
     */
    private int m_digits = 2;
    private boolean m_hideRisk = false;
    private boolean m_hideTrail = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGridDataListBinding binding = FragmentGridDataListBinding.inflate(inflater);
        this.m_binding = binding;
        return binding.getRoot();
    }

    public GridDataListAdapter adapter() {
        return m_adapter;
    }

    public LinkedList<GridTbData> items() {
        return m_items;
    }

    /**
     * The second index is inclusive, so (2, 5) refreshes four rows starting at 2.
     */
    public void notifyRangeChanged(int first, int second) {
        if (m_adapter == null) {
            return;
        }
        m_adapter.notifyItemRangeChanged(first, second - first + 1);
    }

    public void notifyAllChanged() {
        // Nothing happens before initView or when there are no rows.
        if (m_items.isEmpty() || m_adapter == null) {
            return;
        }
        m_adapter.notifyItemRangeChanged(0, m_items.size());
    }

    /**
     * One-way switch that hides the risk, volume and both trail columns; there is no setter to
     * show them again.
     */
    public void setHideRisk() {
        m_hideRisk = true;
        if (m_binding != null) {
            m_binding.tvLlRisk.setVisibility(View.GONE);
            m_binding.tvVolume.setVisibility(View.GONE);
            m_binding.tvOpenTrail.setVisibility(View.GONE);
            m_binding.tvCloseTrail.setVisibility(View.GONE);
        }
        if (m_adapter != null) {
            m_adapter.setHideRisk();
        }
    }

    public void setHideTrail(boolean hideTrail) {
        m_hideTrail = hideTrail;
        // The stored flag keeps the requested value, while the view uses the effective one, which
        // stays hidden whenever risk is hidden.
        hideTrail = hideTrail || m_hideRisk;
        if (m_binding != null) {
            m_binding.tvOpenTrail.setVisibility(hideTrail ? View.GONE : View.VISIBLE);
            m_binding.tvCloseTrail.setVisibility(hideTrail ? View.GONE : View.VISIBLE);
        }
        if (m_adapter != null) {
            m_adapter.setHideTrail(hideTrail);
            notifyAllChanged();
        }
    }

    //网格价格差为0
    public boolean priceError(boolean checkRange, double maxLimit, double minLimit, boolean canZero) {
        // True when a row from index 1 on has a diff percentage below 1e-6, or a near-zero open or
        // close price while canZero is false. When checkRange is set and the limits are more than
        // 1e-6 apart, every open price and every close price from row 1 on must lie strictly
        // inside (minLimit, maxLimit); equal limits skip the range check.
        int cnt = m_items.size();
        for (int i = 1; i < cnt; ++i) {
            GridTbData item = m_items.get(i);
            if (item.getDiffPct() < 1e-06) {
                return true;
            }
            if (!canZero && (item.getOpenPrice() < 1e-06 || item.getClosePrice() < 1e-06)) {
                return true;
            }
        }
        if (checkRange) {
            if (maxLimit - minLimit < 1e-06) {
                return false;
            }
            for (int i = 0; i < cnt; ++i) {
                GridTbData item = m_items.get(i);
                if (item.getOpenPrice() >= maxLimit || item.getOpenPrice() <= minLimit) {
                    return true;
                }
                if (i > 0 && (item.getClosePrice() >= maxLimit || item.getClosePrice() <= minLimit)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean openPriceError(int sign) {
        int cnt = m_items.size();
        if (cnt < 2) {
            return false;
        }
        double first = m_items.get(0).getOpenPrice();
        for (int i = 1; i < cnt; ++i) {
            GridTbData item = m_items.get(i);
            // With sign 1 each open must be more than 1e-6 below the previous one, with sign -1
            // above it; e.g. 100, 99, 98 passes for sign 1 while 100, 100 fails.
            if (!((first - item.getOpenPrice()) * sign > 1e-06)) {
                return true;
            }
            first = item.getOpenPrice();
        }
        return false;
    }

    public boolean closePriceError(int sign) {
        int cnt = m_items.size();
        // Close prices are compared from row 1 on, so at least three rows are needed for any pair
        // to check.
        if (cnt < 3) {
            return false;
        }
        double first = m_items.get(1).getClosePrice();
        for (int i = 2; i < cnt; ++i) {
            GridTbData item = m_items.get(i);
            if (!((first - item.getClosePrice()) * sign > 1e-06)) {
                return true;
            }
            first = item.getClosePrice();
        }
        return false;
    }

    public boolean openTrailError() {
        int cnt = m_items.size();
        if (cnt < 3) {
            return false;
        }
        double first = m_items.get(1).getOpenTrail();
        for (int i = 2; i < cnt; ++i) {
            GridTbData item = m_items.get(i);
            // Open trails from row 1 on must not decrease by more than 1e-6.
            if (first - item.getOpenTrail() > 1e-06) {
                return true;
            }
            first = item.getOpenTrail();
        }
        return false;
    }

    public boolean closeTrailError() {
        int cnt = m_items.size();
        if (cnt < 3) {
            return false;
        }
        double first = m_items.get(1).getCloseTrail();
        for (int i = 2; i < cnt; ++i) {
            GridTbData item = m_items.get(i);
            // Close trails from row 1 on must not increase by more than 1e-6.
            if (item.getCloseTrail() - first > 1e-06) {
                return true;
            }
            first = item.getCloseTrail();
        }
        return false;
    }

    //计算赢利空间值
    public double winProfitUnit(long multiVolume) {
        // Sums (close minus open) times volume over rows 1 onward, using multiVolume for every row
        // when risk is hidden; e.g. differences 2 and 2 with volumes 1 and 3 give 8. The absolute
        // value is returned.
        double total = 0;
        for (int i = 1; i < m_items.size(); ++i) {
            GridTbData item = m_items.get(i);
            double unit = item.getClosePrice() - item.getOpenPrice();
            total += unit * (m_hideRisk ?  multiVolume : item.getVolume());
        }
        return Math.abs(total);
    }

    public double lossProfitUnit(long multiVolume) {
        if (m_items.isEmpty()) {
            return 0;
        }
        double total = 0;
        // Measures each middle row's open against the last row's open; e.g. opens 100, 98, 96 in
        // rows 1 to 3 with volume 1 give (96-100)+(96-98) = -6, returned as 6.
        double open = m_items.get(m_items.size() - 1).getOpenPrice();
        for (int i = 1; i < m_items.size() - 1; ++i) {
            GridTbData item = m_items.get(i);
            double unit = open - item.getOpenPrice();
            total += unit * (m_hideRisk ?  multiVolume : item.getVolume());
        }
        return Math.abs(total);
    }

    public void setDigits(int digits) {
        // Stored so an adapter created later in initView gets the same digits.
        m_digits = digits;
        if (m_adapter != null) {
            m_adapter.setDigits(digits);
        }
    }

    @Override
    protected void initView() {
        // The adapter is built on m_items itself, so later edits to that list show after a notify
        // call.
        m_adapter = new GridDataListAdapter(m_items, m_digits);
        this.m_binding.rvGridData.setLayoutManager(new LinearLayoutManager(_mActivity));
        this.m_binding.rvGridData.setAdapter(m_adapter);
        // Links the row list to the horizontal header scroll view.
        this.m_binding.rvGridData.bindHeadScrollView(m_binding.swipeHorizontalView);
        this.m_binding.rvGridData.setHasFixedSize(true);
        this.m_binding.rvGridData.setNestedScrollingEnabled(false);
        // Applies hide flags set before the view existed; hiding risk also covers the trail
        // columns.
        if (m_hideRisk) {
            this.m_binding.tvLlRisk.setVisibility(View.GONE);
            this.m_binding.tvVolume.setVisibility(View.GONE);
            this.m_binding.tvOpenTrail.setVisibility(View.GONE);
            this.m_binding.tvCloseTrail.setVisibility(View.GONE);
            m_adapter.setHideRisk();
        } else if (m_hideTrail) {
            this.m_binding.tvOpenTrail.setVisibility(View.GONE);
            this.m_binding.tvCloseTrail.setVisibility(View.GONE);
            m_adapter.setHideTrail(true);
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
        // Refreshes the adapter each time this fragment becomes visible.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.m_binding = null;
    }
}
