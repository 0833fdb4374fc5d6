/*
 * Shows signal type rows as a table in a child TbExcelFragment, with an optional summary row at
 * the end. initView reads the column titles from SignalGroupTable.json and attaches an empty
 * table. setSignalTypeData then replaces the rows and the summary and rebuilds the whole list in
 * one refresh. Each row's cells follow the title order, and row ids come from getPositionId.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.CatalogSummaryBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorSignalTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalTypeFragment extends BaseContentFragment {

    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    private FragmentLeaderMonitorSignalTypeBinding mBinding;

    private List<SignalTypeBean> typeBeans;
    private CatalogSummaryBean summary;

    public static LeaderMonitorSignalTypeFragment newInstance() {

        Bundle args = new Bundle();

        LeaderMonitorSignalTypeFragment fragment = new LeaderMonitorSignalTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorSignalTypeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        parseTableData();

        // typeBeans stays an empty list until setSignalTypeData supplies data.
        typeBeans = new ArrayList<>();
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("SignalGroupTable.json");
        mExcelFragment = new TbExcelFragment();
        mExcelFragment.setTableDataAndListener("分类", titleBeans, new ArrayList<>(), null, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * This must be called after initView, since showViewData uses titleBeans and mExcelFragment
     * set there. data must be non-null, and catalogSummaryBean may be null.
     */
    public void setSignalTypeData(List<SignalTypeBean> data, CatalogSummaryBean catalogSummaryBean) {
        typeBeans = data;
        summary = catalogSummaryBean;
        showViewData();
    }

    private void showViewData() {
        List<TableData> list = new ArrayList<>();
        final int size = typeBeans.size();
        for (int i = 0; i < size; i++) {
            SignalTypeBean bean = typeBeans.get(i);
            TableData tableData = new TableData();
            tableData.setId(getPositionId(bean));
            tableData.setName(bean.getCode());
            // The default sort index is the position in the incoming list, so the default order
            // keeps the order of data.
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> excels = new ArrayList<>();
            for (int a = 0; a < titleBeans.size(); a++) {
                excels.add(bean.getExeBean(titleBeans.get(a)));
            }
            tableData.setContentBeans(excels);
            list.add(tableData);
        }

        // The summary row is added only for two or more rows and a non-null summary. With four
        // rows at 0 to 3 it gets index 4, so it sorts last; with one row it is left out.
        if (size > 1 && summary != null && summary.getSummary() != null) {
            SignalTypeBean bean = summary.getSummary();
            TableData tableData = new TableData();
            tableData.setId(getPositionId(bean));
            tableData.setName(bean.getCode());
            tableData.setDefaultSortIndex(size);
            List<ExcelBean> excels = new ArrayList<>();
            for (int i = 0; i < titleBeans.size(); i++) {
                excels.add(bean.getExeBean(titleBeans.get(i)));
            }
            tableData.setContentBeans(excels);
            list.add(tableData);
        }
        mExcelFragment.refreshData(list, false);
    }

    /**
     * A code containing the marker becomes the fixed id total; any other code is used unchanged,
     * so equal codes give equal ids.
     */
    private String getPositionId(@NonNull SignalTypeBean bean) {
        String id;
        if (bean.getCode().contains("汇总")) {//汇总行，每个表格只有一个，所以id为固定字符
            id = "total";
        } else {
            id = bean.getCode();//用代码做id
        }
        return id;
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped once the view is torn down, and onCreateView inflates a fresh
        // one.
        super.onDestroyView();
        mBinding = null;
    }

}
