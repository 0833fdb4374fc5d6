/*
 * Shows capital rows in a vertical RecyclerView that is filled from outside. onCreateView finds
 * the list view, and initView then builds the backing list and an adapter that wraps it.
 * setCapitalListResult and clearAllData change that same list in place and pass it back to the
 * adapter. initView uses rvAccount, so it must run after onCreateView.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TradeAccountInfoAdapter;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeBottomInfoAccountFragment extends BaseContentFragment {

    /**
     * Assigned in onCreateView; initView dereferences it, so it must not run earlier.
     */
    RecyclerView rvAccount;
    /**
     * A single list shared with the adapter: both public methods clear and refill it rather than
     * replace it, so the adapter and this field stay in step.
     */
    private List<TbQuantCapitalBean> mAccountList;
    private TradeAccountInfoAdapter accountInfoAdapter;

    public static TradeBottomInfoAccountFragment newInstance() {

        Bundle args = new Bundle();

        TradeBottomInfoAccountFragment fragment = new TradeBottomInfoAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_bottom_info_account, container, false);

        rvAccount = view.findViewById(R.id.rv_account);

        return view;
    }

    @Override
    protected void initView() {
        mAccountList = new ArrayList<>();

        accountInfoAdapter = new TradeAccountInfoAdapter(mAccountList);
        rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvAccount.setHasFixedSize(true);
        rvAccount.setAdapter(accountInfoAdapter);
    }

    /**
     * Calls made before initView are dropped, because both the list and the adapter are still null
     * then.
     */
    public void setCapitalListResult(List<TbQuantCapitalBean> list) {
        if (mAccountList != null && accountInfoAdapter != null) {
            // Clear then addAll replaces the rows: a list of 3 followed by a result of 2 shows
            // exactly 2.
            mAccountList.clear();
            mAccountList.addAll(list);
            accountInfoAdapter.setAccountData(mAccountList);
        }

    }

    /**
     * Before initView this only creates an empty list and notifies nobody, since the adapter is
     * still null; initView then swaps in a new list anyway.
     */
    public void clearAllData() {
        if (mAccountList == null) {
                mAccountList = new ArrayList<>();
        }else{
        mAccountList.clear();
        }
        if (accountInfoAdapter != null) {
            accountInfoAdapter.setAccountData(mAccountList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
