/*
 * Container fragment that loads a PatterEntrustFragment into the fm_entrust slot and stores the
 * currently selected pattern unit for callers to read back. clearAllData is forwarded to the child
 * fragment.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.common.base.BaseContentFragment;

public class PatterSignalAndEntrustFragment extends BaseContentFragment {

    public static PatterSignalAndEntrustFragment newInstance() {
        Bundle args = new Bundle();
        PatterSignalAndEntrustFragment fragment = new PatterSignalAndEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private PatterEntrustFragment mEntrustFragment;

    /**
     * Only stored and returned here; setting it updates no view.
     */
    private PatterInfoBean mSelectedPatter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, container, false);
    }

    @Override
    protected void initView() {
        // The child reference is kept so that clearAllData can reach it later.
        loadRootFragment(R.id.fm_entrust, mEntrustFragment = PatterEntrustFragment.newInstance());
    }

    public PatterInfoBean getSelectedPatter() {
        return mSelectedPatter;
    }

    public void setSelectedPatter(PatterInfoBean selectedPatter) {
        this.mSelectedPatter = selectedPatter;
    }

    public void clearAllData() {
        // Before initView has loaded the child, the reference is null and the call does nothing.
        if(mEntrustFragment != null) {
            mEntrustFragment.clearAllData();
        }
    }
}
