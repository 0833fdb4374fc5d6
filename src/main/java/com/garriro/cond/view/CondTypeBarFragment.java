/*
 * Displays a four-tab bar of condition types and converts between tab positions and the type
 * strings "price", "time", "unknown" and "trigtrail". A tab click sends the converted type to the
 * listener set with setClickListener. setCheckType and getCheckedType move and read the selection
 * using the same mapping.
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

public class CondTypeBarFragment extends BaseContentFragment {

	private FragmentCondTypeBarBinding m_binding = null;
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
		// The tab order fixes the positions: 0 is price, 1 is time, and 2 and 3 are the two
		// trigtrail descriptions with flag true and false. cvt2CondType reads position 2 back as
		// "unknown".
		String[] titles = new String[]{
				CondEnum.condType2Desc("price", false),
				CondEnum.condType2Desc("time", false),
				CondEnum.condType2Desc("trigtrail", true),
				CondEnum.condType2Desc("trigtrail", false),
		};

		m_binding.tabIndicator.setTabTexts(titles);
		m_binding.tabIndicator.setWithIndicator(true);
		m_binding.tabIndicator.setIndicatorGravity(1);
		m_binding.tabIndicator.setViewPager(null);
		m_binding.tabIndicator.setWithDivider(false);
		m_binding.tabIndicator.setIndicatorFullWidth(false);
		m_binding.tabIndicator.setup();
		// Clicks are sent with code 3 and the type string; for example, tapping the second tab
		// sends "time". Nothing is sent until a listener is set.
		m_binding.tabIndicator.setOnTabClickListener(position -> {
			if (m_listener != null)
				m_listener.onClick(3, cvt2CondType(position));
		});
	}

	public void setClickListener(IClickedListener listener) {
		m_listener = listener;
	}

	public void setCheckType(String s) {
		// Any string not listed leaves position 0, which selects the price tab. The binding must
		// exist, so call this only after onCreateView.
		int position = 0;
		switch (s) {
			case "price":
				position = 0;
				break;
			case "time":
				position = 1;
				break;
			case "trigtrail":
				position = 3;
				break;
			case "unknown":
				position = 2;
				break;
		}

		m_binding.tabIndicator.updateSelectedPosition(position);
	}

	public String getCheckedType() {
		return cvt2CondType(m_binding.tabIndicator.getSelectedPosition());
	}

	private String cvt2CondType(int checkedId) {
		String condType = "";

		if (checkedId == 0) {
			condType = "price";
		} else if (checkedId == 1) {
			condType = "time";
		} else if (checkedId == 2) {
			condType = "unknown";
		} else {
			// Every position other than 0, 1 and 2, including 3 and negative values, maps to
			// trigtrail.
			condType = "trigtrail";
		}

		return condType;
	}
}
