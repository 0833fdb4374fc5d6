/*
 * Shows plan orders in the paged BaseListFragment list, filled from TbQuantPlanResult events on
 * the RxBus. Tapping a row opens a TbQuantPlanDialogFragment. A long press opens a confirmation
 * dialog that, for cancellable statuses, sends a cancel through
 * TBQuantMutualManager.cancelPlanOrder. Cancel replies arrive as TbQuantOrderCancelResult events
 * and are shown as a toast. Both subscriptions are made in initView and released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseListFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantPlanBean;
import com.garriro.tbleader.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TbQuantOrderCancelResult;
import com.garriro.tbleader.network.response.TbQuantPlanResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.TbQuantPlanDialogFragment;

import java.util.ArrayList;

import rx.Subscription;

public class TbQuantPlanFragment extends BaseListFragment<TbQuantPlanBean> {
    private Subscription mPlanListSubscription;
    private Subscription mCancelOrderSubscription;
    private TBQuantMutualManager mMutualManager;

    public static TbQuantPlanFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantPlanFragment fragment = new TbQuantPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb_quant_plan, container, false);
    }

    @Override
    protected void initView() {
        // Unlike the other list fragments, this one runs the base initView first and then adds its
        // own setup.
        super.initView();
        mMutualManager = TBQuantMutualManager.getTBQuantInstance();
        mPlanListSubscription = RxBus.getInstance().toObservable(TbQuantPlanResult.class)
                .subscribe(result -> {
                    handlePlanResult(result);
                });
        // Every cancel reply is shown as a toast of its getErrorMsg(), whatever that text is.
        mCancelOrderSubscription = RxBus.getInstance().toObservable(TbQuantOrderCancelResult.class)
                .subscribe(result -> {
                    TBToast.show(result.getErrorMsg());
                });
    }

    private void handlePlanResult(TbQuantPlanResult result) {
        // A null or "" ErrorMsg means the plan list is handed to the base as data; any other value
        // is passed to onGetListFailed.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            onGetListSucceeded(false, result.getPlanList());
        } else {
            onGetListFailed(result.ErrorMsg);
        }
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    public void onItemClicked(Object o) {
        super.onItemClicked(o);
        TbQuantPlanDialogFragment dialog = TbQuantPlanDialogFragment.newInstance((TbQuantPlanBean) o);
        dialog.show(getChildFragmentManager(), "TbQuantPlanDialogFragment");

    }

    @Override
    public void onItemLongClicked(Object o) {
        super.onItemLongClicked(o);
        TbQuantPlanBean planBean = (TbQuantPlanBean) o;
        String title;
        // Only status 0 or 1 gets a confirmation naming getCodeExch(). Any other status, for
        // example 2, gets the cannot-cancel message with getStatusString().
        if (planBean.getStatus() == 0 || planBean.getStatus() == 1) {
            title = String.format("确定撤销：%s 的订单吗？", planBean.getCodeExch());
        } else {
            title = String.format("该订单 %s 无法撤销！", planBean.getStatusString());
        }
        AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
        alertMessageDialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        alertMessageDialogFragment.setContent(title);
        alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // The status is checked again, so submitting the cannot-cancel dialog only
                // dismisses it. A cancellable plan is sent as a one-element list with its index
                // and strategy id.
                if (planBean.getStatus() == 0 || planBean.getStatus() == 1) {
                    ArrayList<TbQuantCancelPlanOrderBody> bodyList = new ArrayList<>();
                    bodyList.add(new TbQuantCancelPlanOrderBody(planBean.getIndex(), planBean.getStrategyId()));
                    mMutualManager.cancelPlanOrder(bodyList);
                }
                // Dismissed after either branch; the cancel callback does nothing.
                alertMessageDialogFragment.dismiss();

            }

            @Override
            public void cancel() {

            }
        });
        alertMessageDialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
    }


    @Override
    protected void dispatchRequest() {

    }

    @Override
    protected boolean refreshLayoutEnable() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both the plan-list and the cancel-result subscriptions in a single call.
        RxBus.getInstance().UnSubscribe(mPlanListSubscription, mCancelOrderSubscription);
    }

}
