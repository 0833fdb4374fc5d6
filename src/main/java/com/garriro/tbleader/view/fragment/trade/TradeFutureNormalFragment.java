/*
 * Hosts the futures normal order screen. initView places an order-entry child fragment in fm_order
 * and a TradeBottomInfoFragment in fm_other_info. It subscribes to capital and position results on
 * RxBus and forwards each result with an empty error message to both children; otherwise it shows
 * the error as a toast. Account lists and the selected contract id come down from the caller
 * through setAccountList and setHashCode, and visibility changes are passed on to both children.
 * Both subscriptions are released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CapitalListResult;
import com.garriro.tbleader.network.response.PositionListResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @Description: 期货普通下单
 */
public class TradeFutureNormalFragment extends BaseContentFragment {

    /**
     * Contract id as a numeric string. setHashCode only assigns it for contracts that can be
     * traded.
     */
    private String mHashCode;
    private TradeBottomInfoFragment mInfoFragment;
    private TradeFutureNormalChildFragment mChildFragment;

    private List<TbQuantAccountBean> mFutureAccountList;
    private Subscription mCapitalListSubscription;
    private Subscription mPositionListSubscription;

    FrameLayout fmOrder;
    FrameLayout fmOtherInfo;

    public static TradeFutureNormalFragment newInstance() {
        Bundle bundle = new Bundle();
        TradeFutureNormalFragment fragment = new TradeFutureNormalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View newView = inflater.inflate(R.layout.fragment_trade_normal_child_future, container, false);

        fmOrder = newView.findViewById(R.id.fm_order);
        fmOtherInfo = newView.findViewById(R.id.fm_other_info);

        return newView;
    }

    @Override
    protected void initView() {
        mFutureAccountList = new ArrayList<>();
        initFragmentView();
        // The children are created before subscribing, because both handlers call them without
        // null checks.
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(capitalListResult -> handlerCapitalListResult(capitalListResult));

        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(positionListResult -> handlerPositionListResult(positionListResult));

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Forwards this fragment's visibility to both children.
        if (mChildFragment != null) {
            mChildFragment.setSupportVisible(true);
        }
        if (mInfoFragment != null) {
            mInfoFragment.setSupportVisible(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mChildFragment != null) {
            mChildFragment.setSupportVisible(false);
        }
        if (mInfoFragment != null) {
            mInfoFragment.setSupportVisible(false);
        }
    }

    public String getHashCode() {
        return mHashCode;
    }

    /**
     * hashCode must parse as a long contract id. If the contract cannot be traded, the previous
     * code is kept and neither child is touched. isRefresh only controls whether the order child
     * refreshes; the bottom info fragment always receives the new code and the contract's trade
     * code.
     */
    public void setHashCode(String hashCode, boolean isRefresh) {

        TBPlateGroupManager manager = TBPlateGroupManager.getInstance();
        ContractBean bean = manager.getContractById(Long.parseLong(hashCode));
        if (bean.isCanTrade()) {
            mHashCode = hashCode;
            if (isRefresh) {
                if (mChildFragment != null) {
                    mChildFragment.refreshData();
                }
            }
            if (mInfoFragment != null) {
                mInfoFragment.setCurrentHashCode(mHashCode, bean.getTradeCode());
            }
        }
    }

    private void initFragmentView() {
        mChildFragment = TradeFutureNormalChildFragment.newInstance();
        // Passing false selects non-stock mode for the bottom info fragment.
        mInfoFragment = TradeBottomInfoFragment.newInstance(false);
        loadRootFragment(R.id.fm_order, mChildFragment);
        loadRootFragment(R.id.fm_other_info, mInfoFragment);

    }

    /**
     * Keeps only accounts with market type 1 and ordinary order privilege and marks each one
     * selected. Because setSelected is called on the caller's own bean objects, the caller sees
     * that change too. A null list empties the local list and sends null to both children.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList) {
        if (mFutureAccountList == null) {
            mFutureAccountList = new ArrayList<>();
        } else {
            mFutureAccountList.clear();
        }
        if (accountList != null) {
            for (TbQuantAccountBean bean : accountList) {
                if (bean.getMarketType() == 1 && bean.isOrdinaryOrderPrivilege()) {
                    bean.setSelected(true);
                    mFutureAccountList.add(bean);
                }
            }

            if (mChildFragment != null) {
                mChildFragment.setAccountList(mFutureAccountList);
            }

            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(mFutureAccountList);
            }
        } else {
            if (mChildFragment != null) {
                mChildFragment.setAccountList(null);
            }

            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(null);
            }
        }
    }

    public void showOrHideShadowView(boolean isShowShadow) {
        // Called without a null check, so this must only run after initView has created the info
        // fragment.
        mInfoFragment.showOrHideShadowView(isShowShadow);
    }

    /***
     * 钱结果
     *
     * @param result
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        // An empty error message means success.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mChildFragment.setCapitalListResult(result.getData());
            mInfoFragment.setCapitalListResult(result.getData());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /***
     * 持仓结果
     *
     * @param result
     */
    private void handlerPositionListResult(PositionListResult result) {
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            mChildFragment.setPositionListResult(result.getPositionList());
            mInfoFragment.setPositionListResult(result.getPositionList());
        } else {
            TBToast.show(result.ErrorMsg);
        }
    }

    public void selectedAccountChanged(List<TbQuantAccountBean> list) {
        // Only the bottom info fragment receives the new selection; the order child keeps the list
        // it was given through setAccountList.
        if (mInfoFragment != null) {
            mInfoFragment.setAccountList(list);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription, mPositionListSubscription);
    }

}
