/*
 * Hosts PatterEntrustFragment in fm_entrust and holds the selected pattern, which that child reads
 * each time it becomes visible. The pattern is set from outside through setSelectedPatter, and
 * clearAllData passes through to the child.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.PatterInfoBean;

public class PatterSignalAndEntrustFragment extends BaseContentFragment {
    private PatterEntrustFragment mEntrustFragment;
    private PatterInfoBean mSelectedPatter;


    public static PatterSignalAndEntrustFragment newInstance() {
        Bundle args = new Bundle();
        PatterSignalAndEntrustFragment fragment = new PatterSignalAndEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, container, false);
    }

    @Override
    protected void initView() {

        mEntrustFragment = PatterEntrustFragment.newInstance();
        loadRootFragment(R.id.fm_entrust, mEntrustFragment);

    }

    /**
     * PatterEntrustFragment.onSupportVisible reads this value, and when it is null the child sends
     * no request.
     */
    public PatterInfoBean getSelectedPatter() {
        return mSelectedPatter;
    }

    public void setSelectedPatter(PatterInfoBean selectedPatter) {
        mSelectedPatter = selectedPatter;
    }

    public void clearAllData() {
        // The child is null until initView has run, so calling this earlier does nothing.
        if (mEntrustFragment != null) {
            mEntrustFragment.clearAllData();
        }
    }

}
