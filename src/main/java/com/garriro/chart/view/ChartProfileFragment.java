/*
 * Shows a contract's profile in two lists, one for base fields and one for standard fields. It
 * requests the contract info by trade code under a fixed tag through TBCodePropManager. The result
 * arrives through the contractResult callback and is handed to both adapters. The fragment
 * registers for that callback in onCreateView and unregisters in onDestroyView. updateView
 * switches the contract and requests again when a view exists.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.adapter.MarketBasePactAdapter;
import com.garriro.chart.adapter.MarketStandardPactAdapter;
import com.garriro.chart.databinding.FragmentMarketProfileBinding;
import com.garriro.chart.result.OneContractInfoInAssociationResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.manager.TBCodePropManager;

import java.util.Objects;

/**
 * 行情资料
 */

public class ChartProfileFragment extends BaseContentFragment implements SignalContractResultCallBack {
    /**
     * Tag sent with each request; contractResult ignores results with any other tag.
     */
    private static final String REQUEST_TAG = "ChartProfileFragment";
    private final String flag = "1";

    private MarketBasePactAdapter basePactAdapter;
    private MarketStandardPactAdapter standardPactAdapter;
    private LinearLayoutManager baselayoutManager, standardlayoutManager;

    private ContractBean codeBean;
    private ContractBean mData;
    private FragmentMarketProfileBinding mBinding;


    /**
     * The contract is passed as a Parcelable argument and read back in onCreate.
     */
    public static ChartProfileFragment newInstance(ContractBean data) {
        Bundle args = new Bundle();
        ChartProfileFragment fragment = new ChartProfileFragment();
        args.putParcelable("object", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the argument only if updateView has not already set a contract.
        if (codeBean == null) {
            codeBean = getArguments().getParcelable("object");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMarketProfileBinding.inflate(inflater, container, false);
        // Registered with the view, and removed in onDestroyView, so results are only delivered
        // while the view exists.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        // mData is null until the first result, so both adapters start empty.
        basePactAdapter = new MarketBasePactAdapter(mData);
        standardPactAdapter = new MarketStandardPactAdapter(mData);

        baselayoutManager = new LinearLayoutManager(_mActivity);
        standardlayoutManager = new LinearLayoutManager(_mActivity);

        mBinding.baseContent.setLayoutManager(baselayoutManager);
        mBinding.baseContent.setAdapter(basePactAdapter);
        mBinding.standardContent.setLayoutManager(standardlayoutManager);
        mBinding.standardContent.setAdapter(standardPactAdapter);

        // The request is made only after the adapters exist, because contractResult writes into
        // them.
        getCodeProp();
    }

    /**
     * 合约请求
     */
    public void getCodeProp() {
        // Needs codeBean to be set, from the arguments or from updateView.
        TBCodePropManager.getInstance().requestContractInfo(codeBean.getTradeCode(), REQUEST_TAG, false);
    }

    private void handlerOneMemberResult(OneContractInfoInAssociationResult oneContractInfoInAssociationResult) {
        if (!Objects.equals(oneContractInfoInAssociationResult.getFlag(), flag)) {
            return;
        }


    }



    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        // Results requested by other callers share the callback and are skipped here.
        if (tag.equals(REQUEST_TAG)) {
            mData = contractBean;
            basePactAdapter.setData(contractBean);
            standardPactAdapter.setData(mData);
        }
    }

    /**
     * Before the view exists, only the contract is stored; initView then requests it.
     */
    public void updateView(ContractBean contractBean) {
        this.codeBean = contractBean;
        if (mBinding == null)
            return;
        getCodeProp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        // A null binding tells updateView that there is no view to refresh.
        mBinding = null;

    }
}
