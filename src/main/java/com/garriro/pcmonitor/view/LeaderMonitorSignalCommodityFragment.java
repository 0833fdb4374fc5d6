/*
 * Shows commodity signal rows in a table hosted in a child TbExcelFragment. initView loads the
 * column titles from SignalCommodityTable.json and attaches the empty table.
 * setSignalCommodityData then replaces the rows and the optional summary and rebuilds every row,
 * so it relies on initView having run first. Each row holds one cell per title, in title order,
 * and gets its id from getPositionId.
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
import com.garriro.pcmonitor.bean.GoodsSummaryBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderSignalCommodityBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalCommodityFragment extends BaseContentFragment {
    private static final String TAG = "monitorSignal >>";

    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    private FragmentLeaderSignalCommodityBinding mBinding;

    private List<SignalCommodityBean> commodityBeans;
    private GoodsSummaryBean summary;

    /**
     * The arguments bundle is empty; data arrives later through setSignalCommodityData.
     */
    public static LeaderMonitorSignalCommodityFragment newInstance() {

        Bundle args = new Bundle();

        LeaderMonitorSignalCommodityFragment fragment = new LeaderMonitorSignalCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderSignalCommodityBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        parseTableData();

        commodityBeans = new ArrayList<>();
    }

    /**
     * titleBeans is kept because showViewData reads it again on each refresh, building cells in
     * the same column order as the header.
     */
    private void parseTableData() {
        titleBeans = Utils.analysisTableString("SignalCommodityTable.json");
        mExcelFragment = new TbExcelFragment();
        mExcelFragment.setTableDataAndListener("品种", titleBeans, new ArrayList<>(), null, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * beans must not be null, since showViewData calls size() on it. sum may be null, in which
     * case no summary row is shown.
     */
    public void setSignalCommodityData(List<SignalCommodityBean> beans, GoodsSummaryBean sum) {
        commodityBeans = beans;
        summary = sum;
        showViewData();
    }

    private void showViewData() {
        List<TableData> list = new ArrayList<>();
        final int size = commodityBeans.size();
        for (int i = 0; i < size; i++) {
            SignalCommodityBean bean = commodityBeans.get(i);
            TableData tableData = new TableData();
            tableData.setId(getPositionId(bean));
            // Data rows are labelled with the bean's name, while the summary row below is labelled
            // with its code.
            tableData.setName(bean.getName());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> excels = new ArrayList<>();
            for (int a = 0; a < titleBeans.size(); a++) {
                excels.add(bean.getExeBean(titleBeans.get(a)));
            }
            tableData.setContentBeans(excels);
            list.add(tableData);
        }

        // The summary row is appended only when there are two or more data rows and a non-null
        // summary. Its sort index equals size, so with three rows at 0, 1 and 2 it gets 3 and
        // sorts after them. A single row gets no summary.
        if (size > 1 && summary != null && summary.getSummary() != null) {
            SignalCommodityBean bean = summary.getSummary();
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
     * Any code containing the marker maps to the single id total; otherwise the code itself is the
     * id, so two rows with the same code share an id.
     */
    private String getPositionId(@NonNull SignalCommodityBean bean) {
        String id;
        if (bean.getCode().contains("汇总")) {//汇总行，每个表格只有一个，所以id为固定字符
            id = "total";
        } else {
            id = bean.getCode();//用品种做id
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
