/*
 * Shows signal groups as a table in a child TbExcelFragment and tells its parent when that table
 * finishes loading. initView loads column titles from SignalGroupTable.json and registers this
 * fragment as the table's load callback. setSignalGroupData then swaps in the group list and the
 * optional summary and rebuilds all rows, so it relies on initView having run first. When the
 * table calls onLoadFinish, the event is forwarded to whichever of the two known parent fragment
 * types hosts this one.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.GroupSummaryBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorSignalGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalGroupFragment extends BaseContentFragment implements IExcelLoadCallBack {

    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    private FragmentLeaderMonitorSignalGroupBinding mBinding;

    /**
     * Starts as an empty list in initView and is replaced wholesale by setSignalGroupData.
     */
    private List<SignalGroupBean> mData;
    private GroupSummaryBean summaryBean;

    public static LeaderMonitorSignalGroupFragment newInstance() {

        Bundle args = new Bundle();

        LeaderMonitorSignalGroupFragment fragment = new LeaderMonitorSignalGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorSignalGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        parseTableData();

        mData = new ArrayList<>();

    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("SignalGroupTable.json");
        mExcelFragment = new TbExcelFragment();
        // Passing this as the last argument is what lets the table call back into onLoadFinish.
        mExcelFragment.setTableDataAndListener("分组", titleBeans, new ArrayList<>(), null, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * data must not be null, because showViewData calls size() on it. summary may be null, which
     * suppresses the summary row.
     */
    public void setSignalGroupData(List<SignalGroupBean> data, GroupSummaryBean summary) {
        mData = data;
        summaryBean = summary;
        showViewData();
    }

    private void showViewData() {
        List<TableData> list = new ArrayList<>();
        final int size = mData.size();
        for (int i = 0; i < size; i++) {
            SignalGroupBean bean = mData.get(i);
            TableData tableData = new TableData();
            tableData.setId(getPositionId(bean));
            // Rows are labelled with the group code, which is also their id unless it contains the
            // summary marker.
            tableData.setName(bean.getCode());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> excels = new ArrayList<>();
            for (int a = 0; a < titleBeans.size(); a++) {
                excels.add(bean.getExeBean(titleBeans.get(a)));
            }
            tableData.setContentBeans(excels);
            list.add(tableData);
        }

        // The summary row needs at least two group rows and a non-null summary. It takes sort
        // index size, so with rows at 0 and 1 it gets 2 and stays last in the default order.
        if (size > 1 && summaryBean != null && summaryBean.getSummary() != null) {
            TableData tableData = new TableData();
            tableData.setId(getPositionId(summaryBean.getSummary()));
            tableData.setName(summaryBean.getSummary().getCode());
            tableData.setDefaultSortIndex(size);
            List<ExcelBean> excels = new ArrayList<>();
            for (int i = 0; i < titleBeans.size(); i++) {
                excels.add(summaryBean.getSummary().getExeBean(titleBeans.get(i)));
            }
            tableData.setContentBeans(excels);
            list.add(tableData);
        }
        mExcelFragment.refreshData(list, false);
    }

    private String getPositionId(SignalGroupBean bean) {
        String id;
        if (bean.getCode().contains("汇总")) {//汇总行，每个表格只有一个，所以id为固定字符
            id = "total";
        } else {
            id = bean.getCode();
        }
        return id;
    }

    @Override
    public void onLoadFinish() {
        // The two checks are independent. If the parent is neither type, or there is no parent,
        // instanceof is false and the event is simply dropped.
        if ((getParentFragment() instanceof LeaderStrategyMonitorFragment)) {
            ((LeaderStrategyMonitorFragment)getParentFragment()).childViewLoadFinish();
        }

        if ((getParentFragment() instanceof LeaderStrategyPageFragment)) {
            ((LeaderStrategyPageFragment)getParentFragment()).childViewLoadFinish();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped once the view is torn down, and onCreateView inflates a fresh
        // one.
        super.onDestroyView();
        mBinding = null;

    }
}
