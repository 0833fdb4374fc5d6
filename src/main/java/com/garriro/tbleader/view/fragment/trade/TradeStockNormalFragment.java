/*
 * Hosts the stock order panel and a bottom info panel as two child fragments and keeps them in
 * step. Bus events with capital and position lists are forwarded to both children, and visibility
 * changes are passed down to each. The account list handed in is filtered to accounts that can
 * place stock orders, and one shared list of them goes to both children. setHashCode switches the
 * selected contract when it is known and its trade code lacks "tb", optionally refreshing the
 * order panel.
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

public class TradeStockNormalFragment extends BaseContentFragment {


    FrameLayout fmOrder;

    FrameLayout fmOtherInfo;

    /**
     * Both children are created once in initFragmentView and loaded into the two frame containers.
     */
    private TradeStockNormalChildFragment mChildFragment;
    private TradeBottomInfoFragment mInfoFragment;

    private Subscription mCapitalListSubscription;
    private Subscription mPositionListSubscription;

    /**
     * The filtered account list. The same instance is passed to both children, so later changes to
     * it are seen by both.
     */
    private List<TbQuantAccountBean> mStockAccountList;

    private String mHashCode;

    public static TradeStockNormalFragment newInstance() {
        Bundle args = new Bundle();
        TradeStockNormalFragment fragment = new TradeStockNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trade_stock_normal, container, false);
        fmOrder = (FrameLayout) rootView.findViewById(R.id.fm_stock_order);
        fmOtherInfo = (FrameLayout) rootView.findViewById(R.id.fm_other_info);
        return rootView;
    }

    @Override
    protected void initView() {
        mStockAccountList = new ArrayList<>();

        // The children are created before subscribing, so the bus handlers below, which call them
        // without null checks, never see them unset.
        initFragmentView();

        mCapitalListSubscription = RxBus.getInstance()
                .toObservable(CapitalListResult.class)
                .subscribe(this::handlerCapitalListResult);

        mPositionListSubscription = RxBus.getInstance()
                .toObservable(PositionListResult.class)
                .subscribe(this::handlerPositionListResult);
    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Visibility is forwarded explicitly, so the children can start or stop their own work
        // with this fragment.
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

    public void setHashCode(String hashCode,boolean refreshOrder) {
        // hashCode must parse as a decimal long. A contract the manager does not know leaves the
        // current selection unchanged.
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
        if(contractBean != null){
            // Contracts whose trade code contains "tb" are ignored, and mHashCode is not updated
            // for them.
            if(!contractBean.getTradeCode().contains("tb")){
                mHashCode = hashCode;
                // The order panel reloads only when asked to. The info panel is told about every
                // accepted contract.
                if(refreshOrder){
                    mChildFragment.refreshData();
                }
                if(mInfoFragment != null){
                    mInfoFragment.setCurrentHashCode(mHashCode,contractBean.getTradeCode());
                }
            }

        }

    }

    private void initFragmentView() {
        mChildFragment = TradeStockNormalChildFragment.newInstance();
        mInfoFragment = TradeBottomInfoFragment.newInstance(true);

        loadRootFragment(R.id.fm_stock_order,mChildFragment);
        loadRootFragment(R.id.fm_other_info,mInfoFragment);
    }

    public void showOrHideShadowView(boolean isDark){
        mInfoFragment.showOrHideShadowView(isDark);
    }

    /**
     * A null input sends null to both children. A non-null input with no qualifying accounts sends
     * an empty list.
     */
    public void setAccountList(List<TbQuantAccountBean> accountBeanList){
        if(mStockAccountList == null){
            mStockAccountList = new ArrayList<>();
        }
        mStockAccountList.clear();
        if(accountBeanList !=null){
            for (TbQuantAccountBean account : accountBeanList) {
                // Only accounts with market type 2 and ordinary order privilege are kept. Each
                // kept account has its own selected flag set to true.
                if (account.getMarketType() == 2 && account.isOrdinaryOrderPrivilege()) {
                    account.setSelected(true);
                    mStockAccountList.add(account);
                }
            }
            if(mChildFragment != null) {
                mChildFragment.setAccountList(mStockAccountList);
            }
            if(mInfoFragment != null){
                mInfoFragment.setAccountList(mStockAccountList);
            }

        }else {
            if(mChildFragment != null) {
                mChildFragment.setAccountList(null);
            }
            if(mInfoFragment != null){
                mInfoFragment.setAccountList(null);
            }
        }
    }

    private void handlerCapitalListResult(CapitalListResult result){
        // An empty error message means success, and the same data goes to both children. Otherwise
        // only a toast is shown.
        if(TextUtils.isEmpty(result.getErrorMsg())){
            mChildFragment.setCapitalListResult(result.getData());
            mInfoFragment.setCapitalListResult(result.getData());

        }else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private void handlerPositionListResult(PositionListResult result){
        // Reads the public ErrorMsg field, with the same success rule and forwarding as the
        // capital handler.
        if(TextUtils.isEmpty(result.ErrorMsg)){
            mChildFragment.setPositionListResult(result.getPositionList());
            mInfoFragment.setPositionListResult(result.getPositionList());

        }else {
            TBToast.show(result.ErrorMsg);
        }
    }

    /**
     * Only the info panel gets the new selection. The order panel keeps the list it received from
     * setAccountList.
     */
    public void selectedAccountChanged(List<TbQuantAccountBean> accountBeanList){
        if(mInfoFragment != null){
            mInfoFragment.setAccountList(accountBeanList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bus subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription,mPositionListSubscription);
    }

}
