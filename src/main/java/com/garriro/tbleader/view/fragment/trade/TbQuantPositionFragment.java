/*
 * Shows the position list, fed only by results published on the event bus and never by its own
 * requests. initTitleView takes the shared manager instance and subscribes to PositionListResult
 * events. Each event goes to handlerPositionListResult, which hands the list to the base list's
 * success path or the error text to its failure path. Pull-to-refresh is off and dispatchRequest
 * is empty, so published results are the only data source. Tapping a row opens a detail dialog for
 * that position, and the subscription is released in onDestroyView.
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
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PositionListResult;
import com.garriro.tbleader.view.dialog.TbQuantPositionDialogFragment;

import rx.Subscription;

public class TbQuantPositionFragment extends BaseListFragment<TbQuantPositionBean> {
    private TbQuantPositionDialogFragment positionDialog;
    /**
     * Kept so onDestroyView can release the bus subscription made in initTitleView.
     */
    private Subscription mPositiontListSubscription;
    private TBQuantMutualManager mMutualManager;

    public static TbQuantPositionFragment newInstance() {
        Bundle args = new Bundle();

        TbQuantPositionFragment fragment = new TbQuantPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_position, container, false);

        initView();

        return view;
    }

    @Override
    protected void initTitleView() {
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        /*
         *1.订阅持仓结果，并更新列表。
         */

        mPositiontListSubscription = RxBus.getInstance()
                .toObservable(PositionListResult.class)
                .subscribe(positionListResult -> handlerPositionListResult(positionListResult));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a result with no error text in either
     * form is treated as a success.
     */
    private void handlerPositionListResult(PositionListResult positionListResult) {
        if (TextUtils.isEmpty(positionListResult.ErrorMsg)) {
            onGetListSucceeded(false, positionListResult.getPositionList());
        } else {
            onGetListFailed(positionListResult.ErrorMsg);
        }
    }

    @Override
    protected boolean refreshLayoutEnable() {
        // Returning false turns off the refresh layout, since this list has nothing it could
        // re-request.
        return false;
    }

    @Override
    protected void dispatchRequest() {

    }

    @Override
    public void onItemClicked(Object item) {
        super.onItemClicked(item);
        // The cast holds because the base list is typed to TbQuantPositionBean, so every clicked
        // item is one position.
        positionDialog = TbQuantPositionDialogFragment.newInstance((TbQuantPositionBean) item);
        positionDialog.show(getChildFragmentManager(), "TbQuantPositionDialogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, later bus events would keep reaching a fragment whose view is gone.
        RxBus.getInstance().UnSubscribe(mPositiontListSubscription);
    }
}
