/*
 * Shows the bid/ask depth of the selected contract inside the landscape K-line screen, with a
 * nested detail-info fragment underneath. The parent fragment pushes contract changes and ticks
 * through the listener this fragment registers in initView. Ticks for any other contract are
 * dropped. The last matching tick is cached, so the expand/collapse toggle can redraw without
 * waiting for new data.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentLandscapeHandicapBinding;
import com.garriro.chart.landscape.IContractChangedListener;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.field.TickField;

public class LandscapeHandicapFragment extends BaseContentFragment implements IContractChangedListener, View.OnClickListener {

    private FragmentLandscapeHandicapBinding mBinding;
    private ChartDetailInfoFragment infoFragment;
    private ContractBean mContractBean;
    private TickField mTickField;
    /**
     * Starts false; each click on either toggle view flips it, and it is passed straight to
     * refreshViewData.
     */
    private boolean isClose;

    public static LandscapeHandicapFragment newInstance(ContractBean bean) {
        Bundle args = new Bundle();
        LandscapeHandicapFragment fragment = new LandscapeHandicapFragment();
        args.putParcelable("object", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one used in newInstance; a fragment built any other way has null
        // arguments and throws here.
        mContractBean = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLandscapeHandicapBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        infoFragment = ChartDetailInfoFragment.newInstance(mContractBean.getId());
        // The parent must be a LandscapeKLineFragment, or the cast throws ClassCastException.
        loadRootFragment(R.id.fmDeal, infoFragment);
        ((LandscapeKLineFragment) getParentFragment()).addContractAndTickListener(this);

        mBinding.tvDealDetail.setOnClickListener(this);
        mBinding.imgArrow.setOnClickListener(this);
    }

    @Override
    public void onSelectedContractChanged(ContractBean mContractBean) {
        this.mContractBean = mContractBean;
        // Drops the old contract's tick, so a toggle before the new contract's first tick draws
        // nothing rather than stale depth.
        this.mTickField = null;
        infoFragment.setHashcode(mContractBean.getId());
    }

    @Override
    public void onTickResult(TickField mTickField) {
        // Guards against a late tick for the previously selected contract overwriting the new one.
        if (mTickField.getHashId() != mContractBean.getId()) {
            Logger.e("非当前合约 tick");
            return;
        }
        this.mTickField = mTickField;

        updateTickInfo(mTickField);
    }

    private void updateTickInfo(TickField mTickField) {
        // Ticks can still arrive after onDestroyView has cleared the binding, and no tick exists
        // before the first one arrives.
        if (mBinding == null || mTickField == null) {
            Logger.e("mBinding is null");
            return;
        }
        mBinding.infoView.refreshViewData(mTickField.getBidAsks(), mContractBean.getDecDigits(), mContractBean.isStockType(), isClose);
    }

    public ContractBean getContractBean() {
        return mContractBean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDealDetail || id == R.id.imgArrow) {
            isClose = !isClose;
            updateTickInfo(mTickField);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; updateTickInfo checks for this null.
        mBinding = null;
    }
}
