/*
 * Shows five-level bid/ask depth for one contract in a StockTradeInfoBigView. The contract id
 * comes from the newInstance arguments, from setHashCode, or from the parent
 * ChartDetailMixFragment during initView. The contract looked up through TBCodePropManager
 * supplies the decimal digits and the future flag. setBidAsksData draws only once both the view
 * and the contract are known.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.widget.StockTradeInfoBigView;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.manager.TBCodePropManager;

import java.util.List;

/**
 * 五档信息Fragment，用于展示五档盘口、报买情况等信息
 */
public class ChartDetailFiveFragment extends BaseContentFragment {
    private StockTradeInfoBigView infoView;

    private Long mHashCode;
    private ContractBean mCurrentFutureMemberBean;
    private boolean isFuture;


    public ChartDetailFiveFragment(){ }

    public static ChartDetailFiveFragment newInstance(Long hashCode) {
        Bundle args = new Bundle();
        ChartDetailFiveFragment fragment = new ChartDetailFiveFragment();
        if(hashCode != null) {
            // The key is written only for a non-null id, so onCreate can use containsKey to tell
            // whether an id was given.
            args.putLong("INTENT_KEYflag",hashCode );
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().containsKey("INTENT_KEYflag") ? Long.valueOf(getArguments().getLong("INTENT_KEYflag")) : null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_detail_five, container, false);
        infoView = view.findViewById(R.id.info_view);
        return view;
    }

    @Override
    protected void initView() {
        // The contract is looked up here only when no id came from the arguments. With an id from
        // arguments, setBidAsksData draws nothing until setHashCode supplies the contract.
        if(mHashCode == null){
            mHashCode = ((ChartDetailMixFragment)getParentFragment()).getHashCode();
            mCurrentFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
            // For an unknown contract the method returns early, and no initial depth is drawn.
            if(mCurrentFutureMemberBean == null) return;
            isFuture = mCurrentFutureMemberBean.isFuture();
        }
        // Initial depth comes from the parent, which must be a ChartDetailMixFragment for both
        // casts to succeed.
        List<BidAsksBean> bean =  ((ChartDetailMixFragment)getParentFragment()).getTickBean();
        if(bean != null) setBidAsksData(bean);
    }

    public void setBidAsksData(List<BidAsksBean> mDataBean) {
        // Data that arrives before the view exists or before the contract is known is skipped
        // rather than queued.
        if (null != infoView && null != mCurrentFutureMemberBean) {
            infoView.refreshViewData(mDataBean, mCurrentFutureMemberBean.getDecDigits(), isFuture);
        }
    }

    public void setHashCode(Long hashCode) {
        mHashCode = hashCode;
        mCurrentFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        // If the lookup fails, the contract becomes null but isFuture keeps its previous value.
        if(mCurrentFutureMemberBean != null) isFuture = mCurrentFutureMemberBean.isFuture();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
