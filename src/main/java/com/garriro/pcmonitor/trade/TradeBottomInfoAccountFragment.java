/*
 * Shows capital accounts in a table held by a child TbExcelFragment, with columns from the
 * TBQCapitalTable.json layout. initView loads the columns and attaches the empty table. Callers
 * then push account lists through setCapitalListResult, which builds one row per account and one
 * cell per column, or empty the table through clearAllData.
 */
package com.garriro.pcmonitor.trade;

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
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentTradeBottomInfoAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class TradeBottomInfoAccountFragment extends BaseContentFragment {

    private FragmentTradeBottomInfoAccountBinding mBinding;

    private List<TableTitleBean> titleBeans;
    private List<TbQuantCapitalBean> mCapitalBeans;//资金账户

    private TbExcelFragment mExcelFragment;

    public static TradeBottomInfoAccountFragment newInstance() {
        Bundle args = new Bundle();
        TradeBottomInfoAccountFragment fragment = new TradeBottomInfoAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mCapitalBeans = new ArrayList<>();
        parseTableData();
    }

    private void parseTableData() {
        // titleBeans fixes both the column headers and the cell order of every row built later.
        titleBeans = Utils.analysisTableString("TBQCapitalTable.json");
        mExcelFragment = new TbExcelFragment();
        // The table starts with no rows and no click callback; rows arrive only through
        // setCapitalListResult.
        mExcelFragment.setTableDataAndListener("资金账户", titleBeans, new ArrayList<>(), null, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    public void setCapitalListResult(List<TbQuantCapitalBean> result) {
        // A null list means neither initView nor clearAllData has run yet; in that case the update
        // is dropped.
        if (mCapitalBeans == null) {
            return;
        }
        mCapitalBeans.clear();
        // The incoming accounts are copied into this fragment's own list; a null result throws
        // NullPointerException here.
        mCapitalBeans.addAll(result);
        List<TableData> tableDatas = new ArrayList<>();
        int cSize = mCapitalBeans.size();
        for (int i = 0; i < cSize; i++) {
            TbQuantCapitalBean bean = mCapitalBeans.get(i);
            TableData tableData = new TableData();
            // The user code serves as both row id and row label. The default sort index keeps the
            // order the accounts arrived in, so the third account gets index 2.
            tableData.setId(bean.getUserCode());
            tableData.setName(bean.getUserCode());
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

    /**
     * Needs mExcelFragment, which only initView sets, so it is valid only after the view has been
     * set up.
     */
    public void clearAllData() {
        if (mCapitalBeans == null) {
            mCapitalBeans = new ArrayList<>();
        } else {
            mCapitalBeans.clear();
        }
        mExcelFragment.refreshData(new ArrayList<>(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
