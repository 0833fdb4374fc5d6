/*
 * Shows a table of per-account historical capital records under totals for account count, balance
 * and profit. initView creates mCapitalList, hands it to the adapter and sets up the RecyclerView.
 * setData or setCapitalData fill the table later, so initView must have run first. The totals are
 * worked out again on every setCapitalData call from the list passed in.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderHistoryAccountListAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentLeaderHistoryAccountBinding;
import com.garriro.tbleader.model.bean.HistoryAccountResultBean;
import com.garriro.tbleader.model.bean.HistoryCapitalBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderHistoryAccountFragment extends BaseContentFragment {

    private FragmentLeaderHistoryAccountBinding mBinding;
    private LeaderHistoryAccountListAdapter mAccountListAdapter;
    /**
     * Backing list shared with the adapter: it is given to the adapter's constructor and passed
     * again to setAccountData after each refill.
     */
    private List<HistoryCapitalBean> mCapitalList;

    public static LeaderHistoryAccountFragment newInstance() {

        Bundle args = new Bundle();

        LeaderHistoryAccountFragment fragment = new LeaderHistoryAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mCapitalList = new ArrayList<>();
        mAccountListAdapter = new LeaderHistoryAccountListAdapter(mCapitalList);
        mBinding.rvHistoryAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvHistoryAccount.setAdapter(mAccountListAdapter);
        mBinding.rvHistoryAccount.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvHistoryAccount.setHasFixedSize(true);
        mBinding.rvHistoryAccount.setNestedScrollingEnabled(false);

    }

    /**
     * The empty view is switched only here; calling setCapitalData alone leaves it as it was. The
     * date is passed through unchanged.
     */
    public void setData(HistoryAccountResultBean resultBean, String date) {
        HistoryAccountResultBean.DataBean bean = resultBean.getData();

        //初始化列表数据
        if (bean.getCapitals().size() == 0) {
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText("当前条件下无记录");
            mBinding.emptyView.btnMore.setVisibility(View.INVISIBLE);
        } else {
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
        }

        setCapitalData(bean.getCapitals(), date);
    }

    /**
     * Copies capitalList into the backing list and sums getBalance and getPreCloseProfit over it,
     * formatted with one decimal in the default locale. For example, balances 1000.0 and 499.96
     * show "1500.0", and profits -12.5 and 2.5 show "-10.0" in green. A positive profit is red and
     * zero uses the main text color. An empty list shows dashes and leaves the profit color
     * unchanged.
     */
    public void setCapitalData(List<HistoryCapitalBean> capitalList, String date) {
        mCapitalList.clear();
        mCapitalList.addAll(capitalList);
        if (mCapitalList.size() > 0) {
            int accountCount = mCapitalList.size();
            double lastAccountBalance = 0.0;
            double totalProfitLoss = 0.0;
            for (HistoryCapitalBean capitalBean : capitalList) {
                lastAccountBalance += capitalBean.getBalance();
                totalProfitLoss += capitalBean.getPreCloseProfit();
            }
            mBinding.tvAccountTotal.setText(accountCount + "");
            mBinding.tvTotalLastAmount.setText(String.format("%1.1f", lastAccountBalance));
            mBinding.tvTotalProfit.setText(String.format("%1.1f", totalProfitLoss));
            if (totalProfitLoss > 0) {
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (totalProfitLoss == 0) {
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            } else {
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            mBinding.tvAccountTotal.setText("-");
            mBinding.tvTotalLastAmount.setText("-");
            mBinding.tvTotalProfit.setText("-");
        }

        mAccountListAdapter.setAccountData(mCapitalList);
    }

    /**
     * Only empties the backing list, or creates it if initView hasn't run; it neither calls the
     * adapter nor resets the total labels.
     */
    public void clearData() {
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
