/*
 * Shows per-account signal figures as rows of an embedded TbExcelFragment table whose columns come
 * from SignalAccountTable.json. initView builds an empty table, and the caller then passes in rows
 * through setSignalAccountData. Each call rebuilds every row, one cell per title column, and
 * appends a summary row when there is more than one account.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.AccountSummaryBean;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderSignalAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalAccountFragment extends BaseContentFragment {
    private TbExcelFragment mExcelFragment;
    private FragmentLeaderSignalAccountBinding mBinding;
    private List<SignalAccountBean> accountBeans;
    private AccountSummaryBean summary;
    /**
     * Column definitions; every row's cells are built in this order, so it must be loaded before
     * any data arrives.
     */
    private List<TableTitleBean> titleBeans;

    public static LeaderMonitorSignalAccountFragment newInstance() {

        Bundle args = new Bundle();

        LeaderMonitorSignalAccountFragment fragment = new LeaderMonitorSignalAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderSignalAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The table and titleBeans must exist before setSignalAccountData is called, because
        // showViewData uses both.
        parseTableData();
        accountBeans = new ArrayList<>();
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("SignalAccountTable.json");
        mExcelFragment = new TbExcelFragment();
        // The table starts with its "账户" header, no rows and no listeners.
        mExcelFragment.setTableDataAndListener("账户",
                titleBeans,
                new ArrayList<>(),
                null,
                null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * Replaces the list reference rather than copying it, then redraws the whole table.
     */
    public void setSignalAccountData(List<SignalAccountBean> accountBeans, AccountSummaryBean summary) {
        this.accountBeans = accountBeans;
        this.summary = summary;
        showViewData();
    }


    private void showViewData() {
        List<TableData> tableDataList = new ArrayList<>();

        int length = accountBeans.size();
        // Each row keeps its list position as its default sort index and gets one cell for each
        // title column.
        for (int i = 0; i < length; i++) {
            SignalAccountBean accountBean = accountBeans.get(i);
            TableData tableData = new TableData();
            tableData.setId(getPositionId(accountBean));
            tableData.setName(accountBean.getDesc());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                contentBeans.add(accountBean.getExeBean(titleBeans.get(j)));
            }
            tableData.setContentBeans(contentBeans);
            tableDataList.add(tableData);
        }

        // The summary row is added only with two or more accounts and a non-null summary bean. For
        // example, 3 accounts get sort indices 0 to 2 and the summary gets 3, so it sorts last by
        // default.
        if(length>1) {
            if (null != summary && null != summary.getSummary()) {
                SignalAccountBean accountBean = summary.getSummary();
                TableData tableData = new TableData();
                tableData.setId(getPositionId(accountBean));
                tableData.setName(accountBean.getDesc());
                tableData.setDefaultSortIndex(length);
                List<ExcelBean> contentBeans = new ArrayList<>();
                for (int j = 0; j < titleBeans.size(); j++) {
                    contentBeans.add(accountBean.getExeBean(titleBeans.get(j)));
                }
                tableData.setContentBeans(contentBeans);
                tableDataList.add(tableData);
            }
        }
         mExcelFragment.refreshData(tableDataList,false);

    }

    private String getPositionId(SignalAccountBean accountBean) {
        // A description containing "汇总" gets the fixed id "total"; any other row uses its
        // description as its id.
        if (accountBean.getDesc().contains("汇总")) {
            return "total";
        }
        return accountBean.getDesc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
