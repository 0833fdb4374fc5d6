/*
 * Shows a tab bar with three grid condition types and reports the chosen type as a string code.
 * initView builds the tabs in a fixed order and sends each tab click to the listener set through
 * setClickListener. getCheckedType reads the current selection. Both use cvt2CondType, which maps
 * positions 0, 1 and 2 to "gridtb", "a" and "b".
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.cond.databinding.FragmentCondTypeBarBinding;

public class GridTypeBarFragment extends BaseContentFragment {
    /**
     * Set in onCreateView. getCheckedType reads it, so that call needs the view to exist.
     */
    private FragmentCondTypeBarBinding m_binding  = null;
    /**
     * Stays null until setClickListener is called. Until then, tab clicks are ignored.
     */
    private IClickedListener           m_listener = null;

    public GridTypeBarFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        m_binding = FragmentCondTypeBarBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The order of the tabs fixes their positions: index 0 is the "gridtb" text and indexes 1
        // and 2 are the two "gridforward" texts. cvt2CondType depends on this order.
        String[] tabs = new String[] {CondEnum.condType2Desc("gridtb", false), CondEnum.condType2Desc("gridforward", true),
                CondEnum.condType2Desc("gridforward", false)};
        m_binding.tabIndicator.setTabTexts(tabs);
        m_binding.tabIndicator.setWithIndicator(true);
        m_binding.tabIndicator.setIndicatorGravity(1);
        // With no ViewPager bound, nothing changes a page; selection only reaches code through the
        // click listener below.
        m_binding.tabIndicator.setViewPager(null);
        m_binding.tabIndicator.setWithDivider(false);
        m_binding.tabIndicator.setIndicatorFullWidth(false);
        m_binding.tabIndicator.setup();
        m_binding.tabIndicator.setOnTabClickListener(position -> {
            if (m_listener != null) {
                // The listener always gets 3 as the type and the mapped code as data, so clicking
                // position 2 sends (3, "b").
                m_listener.onClick(3, cvt2CondType(position));
            }
        });
    }

    public void setClickListener(IClickedListener listener) {
        m_listener = listener;
    }

    public String getCheckedType() {
        return cvt2CondType(m_binding.tabIndicator.getSelectedPosition());
    }

    /**
     * Unknown positions fall back to "gridtb", so position 0 and an out-of-range value such as -1
     * both give "gridtb".
     */
    private String cvt2CondType(int checkId) {
        String condType = "gridtb";
        switch (checkId) {
            case 1:
                condType = "a";
                break;
            case 2:
                condType = "b";
                break;
        }
        return condType;
    }
}
