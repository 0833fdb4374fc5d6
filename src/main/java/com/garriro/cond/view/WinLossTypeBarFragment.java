/*
 * Shows a tab bar with four win/loss condition types and converts between tab positions and type
 * strings. initView builds the tabs and reports each click to the listener as code 3 plus the
 * position's type. setCheckType and getCheckedType move the selection in and out as type strings.
 * Both need m_binding, so they must be called after the view is created.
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

/*
 * 止盈止损类型切换栏 Fragment
 */
public class WinLossTypeBarFragment extends BaseContentFragment {

    /** binding */
    private FragmentCondTypeBarBinding m_binding = null;
    /** tab click listener */
    private IClickedListener m_listener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentCondTypeBarBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // Positions 2 and 3 both take their labels from "trailwin", with the flag set to true and
        // false respectively.
        String[] tabTexts = {CondEnum.condType2Desc("stopwin", false),
                CondEnum.condType2Desc("stoploss", false),
                CondEnum.condType2Desc("trailwin", true),
                CondEnum.condType2Desc("trailwin", false)};
        m_binding.tabIndicator.setTabTexts(tabTexts);
        m_binding.tabIndicator.setWithIndicator(true);
        m_binding.tabIndicator.setIndicatorGravity(1);
        m_binding.tabIndicator.setViewPager(null);
        m_binding.tabIndicator.setWithDivider(false);
        m_binding.tabIndicator.setIndicatorFullWidth(false);
        m_binding.tabIndicator.setup();
        m_binding.tabIndicator.setOnTabClickListener(position -> {
            if (m_listener != null) {
                // The first argument is always 3; the second is the type string for the clicked
                // position.
                m_listener.onClick(3, cvt2CondType(position));
            }
        });
    }

    public void setClickListener(IClickedListener listener) {
        m_listener = listener;
    }

    /**
     * set check type
     * @param trigType trigType
     */
    public void setCheckType(String trigType) {
        // Maps "stoploss" to 1, "unknown" to 2, "trailwin" to 3, and "stopwin" or any other string
        // to 0. For these four strings it is the inverse of cvt2CondType. A null trigType throws
        // from the string switch.
        int index = 2;
        switch (trigType) {
            case "unknown":
                break;
            case "stoploss":
                index = 1;
                break;
            case "trailwin":
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        m_binding.tabIndicator.updateSelectedPosition(index);
    }

    /**
     * get the checked item's type
     * @return type
     */
    public String getCheckedType() {
        return cvt2CondType(m_binding.tabIndicator.getSelectedPosition());
    }

    private String cvt2CondType(int position) {
        // "trailwin" covers position 3 and any position outside 0 to 2, such as -1.
        String type = "trailwin";
        if (position == 0) {
            type = "stopwin";
        } else if (position == 1) {
            type = "stoploss";
        } else if (position == 2){
            type = "unknown";
        }
        return type;
    }
}
