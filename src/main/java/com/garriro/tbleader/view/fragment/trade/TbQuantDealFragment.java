/*
 * Shows the fill list inside the paged BaseListFragment. dispatchRequest asks
 * TBQuantMutualManager.getFillList() for data, and the rows arrive separately as TbQuantDealResult
 * events on the RxBus. A result with an empty error message becomes list data; any other result
 * goes to onGetListFailed with its message. Tapping a row opens a TbQuantDealDialogFragment for
 * that deal.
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
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TbQuantDealResult;
import com.garriro.tbleader.view.dialog.TbQuantDealDialogFragment;

import rx.Subscription;

public class TbQuantDealFragment extends BaseListFragment<TbQuantDealBean> {

    private TBQuantMutualManager mMutualManager;
    private Subscription mDealListSubscription;
    public static TbQuantDealFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantDealFragment fragment = new TbQuantDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb_quant_deal, container, false);
    }

    @Override
    protected void initView() {
        // dispatchRequest uses mMutualManager, so initView must run before any request is
        // dispatched. The bus subscription lasts until onDestroyView.
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class)
                .subscribe(result -> {
                    handlerDealListResult(result);
                });
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        // TextUtils.isEmpty is true for both null and "", so either value counts as success.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getDealList());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }

    @Override
    public void onItemClicked(Object o) {
        super.onItemClicked(o);
        // The cast relies on the base list passing only TbQuantDealBean items, matching its type
        // parameter.
        TbQuantDealDialogFragment dialog = TbQuantDealDialogFragment.newInstance((TbQuantDealBean) o);
        dialog.show(getChildFragmentManager(), "TbQuantDealDialogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the TbQuantDealResult subscription from initView.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected void dispatchRequest() {
        mMutualManager.getFillList();
    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }
}
