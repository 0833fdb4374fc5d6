/*
 * Shows the capital report as a list. It issues no request of its own: dispatchRequest is empty
 * and pull-to-refresh is off. Rows appear when a CapitalListResult is posted on RxBus while the
 * view exists. Each successful result replaces mData and hands the rows to the base list, and an
 * error message goes to the base failure path.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseListFragment;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CapitalListResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @objective:算法-资金报告
 */
public class TbQuantCapitalFragment extends BaseListFragment<TbQuantCapitalBean> {

    /**
     * Public copy of the rows last received, replaced wholesale on each success.
     */
    public List<TbQuantCapitalBean> mData;
    private TBQuantMutualManager mMutualManager;
    private Subscription mCapitalListSubscription;


    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    public static TbQuantCapitalFragment newInstance() {
        Bundle bundle = new Bundle();
        TbQuantCapitalFragment fragment = new TbQuantCapitalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb_quant_capital, container, false);
    }

    @Override
    protected void initTitleView() {
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mData = new ArrayList<>();
        // Created in initTitleView and ended in onDestroyView, so results are handled only between
        // the two.
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(
                result ->
                        handlerCapitalListResult(result)
        );
    }

    private void handlerCapitalListResult(CapitalListResult result) {
        // An empty error message means success.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mData.clear();
            mData.addAll(result.getData());
            onGetListSucceeded(false, result.getData());
        } else {
            onGetListFailed(result.getErrorMsg());
        }
    }

    @Override
    public void onItemClicked(TbQuantCapitalBean tbQuantCapitalBean) {
    }

    @Override
    protected void dispatchRequest() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
