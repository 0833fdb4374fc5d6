/*
 * Lists trade deals in a table held by a child TbExcelFragment, with columns from the
 * TBQTraderTable.json layout. Deal results arrive as TbQuantDealResult events on RxBus. Each
 * result is filtered against the account list of the parent TradeBottomInfoFragment so that only
 * deals of selected accounts remain, then sorted newest first and turned into rows. Tapping a row
 * passes that deal's exchange code up to the parent. The subscription starts in initView and ends
 * in onDestroyView, and the casts require the parent to be a TradeBottomInfoFragment.
 */
package com.garriro.pcmonitor.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.databinding.FragmentTradeBottomInfoDealBinding;
import com.garriro.pcmonitor.result.TbQuantDealResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class TradeBottomInfoDealFragment extends BaseContentFragment implements IExcelCallBack {

    private FragmentTradeBottomInfoDealBinding mBinding;

    private List<TbQuantDealBean> mDealList;
    private List<TbQuantAccountBean> accountBeans;
    private TbExcelFragment mExcelFragment;
    private Subscription mDealListSubscription;

    private List<TableTitleBean> titleBeans;

    private static final String KEY_BOOLEAN = "keyBoolean";

    /**
     * Stores the flag in the arguments bundle under KEY_BOOLEAN.
     */
    public static TradeBottomInfoDealFragment newInstance(boolean b) {
        TradeBottomInfoDealFragment fragment = new TradeBottomInfoDealFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_BOOLEAN, b);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoDealBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The table is created first and the lists next, before subscribing, because
        // handlerDealListResult clears both lists and refreshes the table.
        parseTableData();
        mDealList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class)
                .subscribe(this::handlerDealListResult);
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("TBQTraderTable.json");
        mExcelFragment = new TbExcelFragment();
        // Passing this fragment as the callback is what routes row taps to onItemClicked.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, new ArrayList<>(), this, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * Both lists are cleared up front. On an error result, or when the parent or its account list
     * is missing, sortDealList is not reached, so the table keeps showing its previous rows.
     */
    private void handlerDealListResult(TbQuantDealResult tbQuantDealResult) {
        mDealList.clear();
        accountBeans.clear();
        // An empty ErrorMsg means success; any message is shown as a toast instead.
        if (TextUtils.isEmpty(tbQuantDealResult.getErrorMsg())) {
            if (((TradeBottomInfoFragment) getParentFragment()) == null) {
                return;
            }
            if (((TradeBottomInfoFragment) getParentFragment()).getAccountList() == null) {
                return;
            }
            accountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
            // keep only the deals of the selected accounts
            if (tbQuantDealResult.getDealList() != null && !tbQuantDealResult.getDealList().isEmpty()) {
                // A nested scan over accounts and deals keeps each deal whose user code matches a
                // selected account. Deals come out grouped by account order (accounts [A, B] give
                // A's deals, then B's), and a repeated account code would add its deals twice.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < tbQuantDealResult.getDealList().size(); j++) {
                        if (tbQuantDealResult.getDealList().get(j).getUserCode().equals(accountBean.getUserCode())) {
                            if (accountBean.isSelected()) {
                                mDealList.add(tbQuantDealResult.getDealList().get(j));
                            }
                        }
                    }
                }
            }
            // Runs even when no deal matched, so an empty match clears the table.
            sortDealList();
        } else {
            TBToast.show(tbQuantDealResult.getErrorMsg());
        }
    }

    /**
     * Needs mExcelFragment, which is set in initView, so it must be called after the view is set
     * up.
     */
    public void clearAllData() {
        if (mDealList != null) {
            mDealList.clear();
        } else {
            mDealList = new ArrayList<>();
        }
        mExcelFragment.refreshData(new ArrayList<>(), false);
    }

    private void sortDealList() {
        // newest deal first
        if (!mDealList.isEmpty() && !TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
            // The sort is skipped when the first deal's user code is empty. Otherwise Long.compare
            // with the arguments swapped gives descending exchange timestamps, so 100, 300, 200
            // becomes 300, 200, 100.
            mDealList.sort(new Comparator<TbQuantDealBean>() {
                @Override
                public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                    return Long.compare(o2.getExchTimestamp(), o1.getExchTimestamp());
                }
            });
        }
        List<TableData> tableDatas = new ArrayList<>();

        int cSize = mDealList.size();
        for (int i = 0; i < cSize; i++) {
            TbQuantDealBean bean = mDealList.get(i);
            TableData tableData = new TableData();
            // The local order id becomes the row id, which onItemClicked later matches to find the
            // deal; the code name is the row label.
            tableData.setId(bean.getLocalOrderId());
            tableData.setName(bean.getCodeName());
            // The index is taken after sorting, so the default row order is newest first.
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> excelBeanList = new ArrayList<>();

            for (int j = 0; j < titleBeans.size(); j++) {
                excelBeanList.add(bean.getExeBean(titleBeans.get(j)));
            }
            tableData.setContentBeans(excelBeanList);
            tableDatas.add(tableData);
        }
        mExcelFragment.refreshData(tableDatas, false);
    }

    @Override
    public void onItemLongClicked(TableData tableData, int clZone) {
    }

    @Override
    public void onItemClicked(TableData bean) {
        // Finds the deal by local order id and stops at the first match; if nothing matches,
        // nothing happens.
        for (int i = 0; i < mDealList.size(); i++) {
            if (mDealList.get(i).getLocalOrderId().equals(bean.getId())) {
                TbQuantDealBean holdingBean = mDealList.get(i);
                ((TradeBottomInfoFragment) getParentFragment()).setParentTradeCode(holdingBean.getCodeExch());
                break;
            }
        }
    }

    @Override
    public void onItemMoreClicked(TableData tableData, ExcelMoreBean bean) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription here keeps bus events from refreshing the table after the view
        // is gone, and clearing mBinding lets the view hierarchy be freed.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
        mBinding = null;
    }
}
