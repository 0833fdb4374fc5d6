/*
 * Hosts the header editor: it loads every stored table title from DaoManager, splits them into
 * futures, stock and option lists by type 0, 1 and 2, and embeds a TableManagerFragment that edits
 * one list at a time. Three tabs choose which list is passed to the child's updateView, and the
 * first list is pushed from childLoadFinish, which the child calls after building its views.
 * resetTableTitle replaces one type's headers with defaults read from a JSON file, both in memory
 * and in the database. When the view is destroyed, the whole allData list is written back,
 * including the edits the child made to the shared beans.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.excel.bean.TableBean;
import com.garriro.common.recycler.excel.bean.TableList;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Utils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentTableTitleManagerBinding;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.TableTitleBean;

import java.util.ArrayList;
import java.util.List;

public class TableTitleManagerFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentTableTitleManagerBinding mBinding;
    private TableManagerFragment managerFragment;
    private List<TableTitleBean> allData;
    private List<TableTitleBean> futureData;
    private List<TableTitleBean> stockData;
    private List<TableTitleBean> optionData;
    private static final String TAG = "tableTitle>>";
    private int mSelectedType;// （0期货；1股票；2期权；）

    public TableTitleManagerFragment() {
    }

    //根据传入类型加载对应表头
    public static TableTitleManagerFragment newInstance(int flag) {
        // The flag picks the tab shown first; see childLoadFinish for how its values map to tabs.
        TableTitleManagerFragment fragment = new TableTitleManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEYflag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the futures tab when the key is missing.
        mSelectedType = getArguments().getInt("INTENT_KEYflag", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTableTitleManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        allData = DaoManager.getInstance().getAllTableTitle();
        futureData = new ArrayList<>();
        stockData = new ArrayList<>();
        optionData = new ArrayList<>();
        // Titles of any other type stay in allData and are saved back, but appear in no tab.
        for (TableTitleBean bean : allData) {
            if (bean.getType() == 0)
                futureData.add(bean);
            else if (bean.getType() == 2) {
                optionData.add(bean);
            } else if (bean.getType() == 1) {
                stockData.add(bean);
            }
        }
        managerFragment = new TableManagerFragment();
        // Data is not pushed here; it waits for the child's childLoadFinish, because updateView
        // does nothing before the child's binding exists.
        loadRootFragment(R.id.fmContent, managerFragment);
        mBinding.tableFuture.setOnClickListener(this);
        mBinding.tableStock.setOnClickListener(this);
        mBinding.tableOption.setOnClickListener(this);

    }

    public void childLoadFinish() {
        // Any type other than 0 or 1 falls through to the options tab.
        if (mSelectedType == 0) {//期货表头
            mBinding.tableFuture.setSelected(true);
            managerFragment.updateView(futureData, 0);
        } else if (mSelectedType == 1) {//股票表头
            mBinding.tableStock.setSelected(true);
            managerFragment.updateView(stockData, 1);
        } else {//期权表头
            mBinding.tableOption.setSelected(true);
            managerFragment.updateView(optionData, 2);

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tableFuture) {
            // Tapping the tab that is already shown returns early, so the child is not reloaded.
            if (mSelectedType == 0) return;
            mSelectedType = 0;
            managerFragment.updateView(futureData, 0);
            mBinding.tableFuture.setSelected(true);
            mBinding.tableStock.setSelected(false);
            mBinding.tableOption.setSelected(false);
        } else if (v.getId() == R.id.tableOption) {
            if (mSelectedType == 2) return;
            mSelectedType = 2;

            managerFragment.updateView(optionData, 2);
            mBinding.tableFuture.setSelected(false);
            mBinding.tableStock.setSelected(false);
            mBinding.tableOption.setSelected(true);

        } else if (v.getId() == R.id.tableStock) {
            if (mSelectedType == 1) return;
            mSelectedType = 1;

            managerFragment.updateView(stockData, 1);
            mBinding.tableFuture.setSelected(false);
            mBinding.tableStock.setSelected(true);
            mBinding.tableOption.setSelected(false);
        }
    }

    //重置
    public void resetTableTitle(int type) {
        if (type == 0) {//期货
            // Deletes this type's rows from the database, then builds new beans from the default
            // file and swaps them in. allData.removeAll must run before futureData.clear, or it
            // would have nothing to remove; the list is refilled in place rather than replaced.
            DaoManager.getInstance().removeTableTitle(futureData);
            String json = Utils.getJson(_mActivity, "futureTable.json");
            TableList tableTitle = JsonUtil.json2Object(json, TableList.class);
            List<TableTitleBean> titleBeans = getTableTitleBeans(tableTitle, 0);
            allData.removeAll(futureData);
            futureData.clear();
            futureData.addAll(titleBeans);
            allData.addAll(futureData);
            managerFragment.updateView(futureData, 0);
            // The new beans are stored right away, so a reset is persisted even before
            // onDestroyView runs.
            DaoManager.getInstance().saveMarketTableTitle(titleBeans);
        } else if (type == 1) {//股票
            DaoManager.getInstance().removeTableTitle(stockData);
            String json = Utils.getJson(_mActivity, "stockTable.json");
            TableList tableTitle = JsonUtil.json2Object(json, TableList.class);
            List<TableTitleBean> titleBeans = getTableTitleBeans(tableTitle, 1);
            allData.removeAll(stockData);
            stockData.clear();
            stockData.addAll(titleBeans);
            allData.addAll(stockData);
            managerFragment.updateView(stockData, 1);
            DaoManager.getInstance().saveMarketTableTitle(titleBeans);
        } else {//期权
            DaoManager.getInstance().removeTableTitle(optionData);
            String json = Utils.getJson(_mActivity, "optionTable.json");
            TableList tableTitle = JsonUtil.json2Object(json, TableList.class);
            List<TableTitleBean> titleBeans = getTableTitleBeans(tableTitle, 2);
            allData.removeAll(optionData);
            optionData.clear();
            optionData.addAll(titleBeans);
            allData.addAll(optionData);
            managerFragment.updateView(optionData, 2);
            DaoManager.getInstance().saveMarketTableTitle(titleBeans);
        }
    }

    /**
     * Copies each field of the parsed TableBean into a new TableTitleBean and overrides the type
     * with the argument so the entries land in the right tab; an empty table list yields no
     * headers.
     */
    private List<TableTitleBean> getTableTitleBeans(TableList tableTitle, int type) {
        List<TableBean> tables = tableTitle.getTables();
        List<TableTitleBean> titleBeans = new ArrayList<>();
        for (TableBean table : tables) {
            TableTitleBean tableTitleBean = new TableTitleBean();
            tableTitleBean.setNameId(table.getNameId());
            tableTitleBean.setName(table.getName());
            tableTitleBean.setSortIndex(table.getSortIndex());
            tableTitleBean.setCanSort(table.isCanSort());
            tableTitleBean.setIsAdd(table.isAdd());
            tableTitleBean.setType(type);
            tableTitleBean.setFromType(table.getFromType());
            tableTitleBean.setValueType(table.getValueType());
            tableTitleBean.setTopicName(table.getTopicName());
            titleBeans.add(tableTitleBean);
        }
        return titleBeans;

    }

    @Override
    public void onDestroyView() {//关闭该页面后，更新数据库中存储
        super.onDestroyView();
        // Writes back allData, which holds the same bean objects the child changed, so the
        // visibility and order edits are stored here.
        DaoManager.getInstance().updateTableTilt(allData);
        mBinding = null;
    }
}
