/*
 * Shows orders in the BaseListFragment list. dispatchRequest calls
 * TBQuantMutualManager.getOrderList(), and the rows return as EntrustListResult events on the
 * RxBus. Results with an empty error message fill the list; others go to the failure path. Tapping
 * a row opens a TbQuantEntrustDialogFragment for that order.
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
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.EntrustListResult;
import com.garriro.tbleader.view.dialog.TbQuantEntrustDialogFragment;

import rx.Subscription;

public class TbQuantEntrustFragment extends BaseListFragment<TbQuantOrderBean> {
    private TBQuantMutualManager mMutualManager;
    private Subscription mEntrustListSubscription;

    public static TbQuantEntrustFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantEntrustFragment fragment = new TbQuantEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb_quant_entrust, container, false);

    }

    private void handlerEntrustListResult(EntrustListResult result) {
        // Null or "" ErrorMsg is treated as success, and getBody() becomes the list data.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getBody());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }

    @Override
    protected void initTitleView() {
        // The manager and the bus subscription are set up in this hook. dispatchRequest
        // dereferences mMutualManager, so this hook must run before a request is dispatched.
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(entrustListResult -> {
                    handlerEntrustListResult(entrustListResult);
                });
    }

    @Override
    protected void dispatchRequest() {
        mMutualManager.getOrderList();
    }

    @Override
    public void onItemClicked(Object o) {
        super.onItemClicked(o);
        // The cast assumes the list only holds TbQuantOrderBean items, as the type parameter
        // declares.
        TbQuantEntrustDialogFragment dialog = TbQuantEntrustDialogFragment.newInstance((TbQuantOrderBean) o);
        dialog.show(getChildFragmentManager(), "TbQuantEntrustDialogFragment");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the subscription made in initTitleView.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }
}
