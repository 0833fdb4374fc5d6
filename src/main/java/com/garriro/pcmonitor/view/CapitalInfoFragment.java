/*
 * Shows the capital records of trading accounts as a table. initView loads the column titles from
 * a JSON table definition and embeds an empty TbExcelFragment. setCapitalListResult then turns
 * each capital bean into one row with a cell per column and pushes the rows to that table.
 * clearAllData empties the table, and each update replaces the cached beans.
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
import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentTradeBottomInfoAccountBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户资金Fragment
 */
public class CapitalInfoFragment extends BaseContentFragment {
    /**
     * Set to null in onDestroyView; setCapitalListResult checks it to tell whether the view
     * exists.
     */
    private FragmentTradeBottomInfoAccountBinding mBinding;
    private List<TbQuantCapitalBean> mCapitalBeans;
    /**
     * Column definitions; their order sets the cell order of every row.
     */
    private List<TableTitleBean> titleBeans;
    private TbExcelFragment mExcelFragment;

    public static CapitalInfoFragment newInstance(){
        Bundle arg = new Bundle();
        CapitalInfoFragment fragment = new CapitalInfoFragment();
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoAccountBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mCapitalBeans = new ArrayList<>();
        parseTableData();
    }

    private void parseTableData(){
        titleBeans = Utils.analysisTableString("TBQCapitalTable.json");
        mExcelFragment = new TbExcelFragment();
        // The table starts with no rows; data arrives later through refreshData.
        mExcelFragment.setTableDataAndListener("资金账户",titleBeans,new ArrayList<>(),null,null);
        loadRootFragment(R.id.fmContent,mExcelFragment);
    }

    public void setCapitalListResult(List<TbQuantCapitalBean> capitalBeans){
        // Updates are dropped with a log until initView has run and while there is no view.
        // capitalBeans itself must be non-null for addAll.
        if(null != mCapitalBeans && null != mBinding){
            mCapitalBeans.clear();
            mCapitalBeans.addAll(capitalBeans);
            List<TableData> tableDatas = new ArrayList<>();
            int len = mCapitalBeans.size();
            for(int i =0;i<len;i++){
                TbQuantCapitalBean capitalBean  =  mCapitalBeans.get(i);
                TableData tableData = new TableData();
                // The user code serves as both row id and row name, and the list position becomes
                // the default sort index. For example, two beans and five columns give two rows of
                // five cells, sorted 0 then 1 by default.
                tableData.setId(capitalBean.getUserCode());
                tableData.setName(capitalBean.getUserCode());
                tableData.setDefaultSortIndex(i);
                List<ExcelBean> contentBeans = new ArrayList<>();
                for(int j =0;j<titleBeans.size();j++){
                    contentBeans.add(capitalBean.getExeBean(titleBeans.get(j)));
                }
                tableData.setContentBeans(contentBeans);
                tableDatas.add(tableData);
            }
            mExcelFragment.refreshData(tableDatas,false);
        }else {
            Logger.e("页面未初始化");
        }
    }

    /**
     * mExcelFragment is created in initView, so this method must not run before it.
     */
    public void clearAllData(){
        if(null == mCapitalBeans)
            mCapitalBeans = new ArrayList<>();
        else mCapitalBeans.clear();
        mExcelFragment.refreshData(new ArrayList<>(),false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
