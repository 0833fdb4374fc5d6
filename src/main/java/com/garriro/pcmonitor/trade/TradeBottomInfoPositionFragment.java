/*
 * Shows positions of the selected accounts in a TbExcelFragment table whose columns are parsed
 * from TBQPositionTable.json. The parent TradeBottomInfoFragment pushes raw lists through
 * setPositionListResult; each is matched to the parent's accounts, filtered by selection and the
 * positionClose preference, sorted by code name and turned into TableData rows. Row taps pass the
 * position's codeExch to the parent, the more menu also posts a PCTradeMoreEvent on EventBus, and
 * onLoadFinish asks the parent for an immediate refresh. Every parent call casts to
 * TradeBottomInfoFragment, so it must be hosted there.
 */
package com.garriro.pcmonitor.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.MarketMoreBean;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentTradeBottomInfoPositionBinding;
import com.garriro.pcmonitor.event.PCTradeMoreEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 持仓页面
 */
public class TradeBottomInfoPositionFragment extends BaseContentFragment implements IExcelCallBack, IExcelLoadCallBack {
    private static final String TAG = "position trade pbBing>>";
    /**
     * Rows in table order; cleared rather than replaced on updates, so the list the parent hands
     * out stays current.
     */
    private List<TbQuantPositionBean> mPositionList;

    /**
     * Column definitions; their order fixes the order of cells in each row.
     */
    private List<TableTitleBean> titleBeans;
    private FragmentTradeBottomInfoPositionBinding mBinding;
    private TbExcelFragment mExcelFragment;

    /**
     * Copy of the parent's accounts, retaken on each update.
     */
    private List<TbQuantAccountBean> accountBeans;

    public static TradeBottomInfoPositionFragment newInstance() {
        Bundle args = new Bundle();
        TradeBottomInfoPositionFragment fragment = new TradeBottomInfoPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoPositionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mPositionList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        parseTableData();
        Logger.i(TAG, "initView..");
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("TBQPositionTable.json");
        mExcelFragment = new TbExcelFragment();
        // Starts with no rows; this fragment is both the click callback and the load-finished
        // callback.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, new ArrayList<>(), this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    public List<TbQuantPositionBean> getPositionList() {
        return mPositionList;
    }

    public void setPositionListResult(List<TbQuantPositionBean> positionList) {
        // A null list means initView has not run and a null binding means the view is destroyed;
        // either way the result is dropped.
        if (mPositionList == null || mBinding == null) {
            Logger.i(TAG, "position list : mBinding is null");
            return;
        }

        Logger.i(TAG, "setPositionListResult 0");
        mPositionList.clear();
        accountBeans.clear();
        if (((TradeBottomInfoFragment) getParentFragment()).getAccountList() != null) {
            accountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
        }

        // Preference positionClose, default false, decides whether positions flagged isNoPosition
        // are listed.
        boolean isShowPositionClose = SharedPreferenceHelper.getBoolean("positionClose", false);
        if (positionList != null && !positionList.isEmpty()) {
            if (isShowPositionClose) {
                // Rows are gathered account by account; a position is added when its user code
                // equals a selected account's. Example: A selected, B not, positions A1, B1, A2
                // with A2 flagged no position: A1 and A2 with the preference on, only A1 off.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountDataBean = accountBeans.get(i);
                    for (int k = 0; k < positionList.size(); k++) {
                        if (positionList.get(k).getUserCode().equals(accountDataBean.getUserCode())) {
                            if (accountDataBean.isSelected()) {
                                mPositionList.add(positionList.get(k));
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountDataBean = accountBeans.get(i);
                    for (int k = 0; k < positionList.size(); k++) {
                        if (positionList.get(k).getUserCode().equals(accountDataBean.getUserCode())) {
                            if (accountDataBean.isSelected() && !positionList.get(k).isNoPosition()) {
                                mPositionList.add(positionList.get(k));
                            }
                        }
                    }
                }
            }
        }

        // Sorting also rebuilds and pushes the table, so an empty or fully filtered result still
        // clears old rows.
        sortPositionList();
    }

    public void clearAllData() {
        // Emptied in place when present, or created when initView has not yet run.
        if (mPositionList != null) {
            mPositionList.clear();
        } else {
            mPositionList = new ArrayList<>();
        }
        if (accountBeans != null) {
            accountBeans.clear();
        } else {
            accountBeans = new ArrayList<>();
        }
        // mExcelFragment is assigned only during initView, so this relies on the view having been
        // set up.
        mExcelFragment.refreshData(new ArrayList<>(), false);
    }

    private void sortPositionList() {
        // Skipped when the first row has no code name; null names compare as empty. The sort is
        // stable, so equal names keep their account order.
        if (!mPositionList.isEmpty() && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
            Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                @Override
                public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                    String name1 = o1.getCodeName() == null ? "" : o1.getCodeName();
                    String name2 = o2.getCodeName() == null ? "" : o2.getCodeName();
                    return name1.compareTo(name2);
                }
            });
        }

        final List<TableData> tableDataList = new ArrayList<>();
        int size = mPositionList.size();
        for (int i = 0; i < size; i++) {
            TbQuantPositionBean positionBean = mPositionList.get(i);

            TableData tableData = new TableData();
            tableData.setNoFocus(positionBean.isNoPosition());
            tableData.setId(positionBean.getPositionId());
            tableData.setName(positionBean.getCodeName());
            // Records the row's place after the name sort.
            tableData.setDefaultSortIndex(i);

            // From available quantities: -1 when long and short are both zero, -3 when both are
            // non-zero, -2 when exactly one is. Example: long 5, short 0 gives -2.
            if (positionBean.getShortAvailableQuantity() == 0 && positionBean.getLongAvailableQuantity() == 0) {
                tableData.setPositionType(-1);
            } else if (positionBean.getLongAvailableQuantity() != 0 && positionBean.getShortAvailableQuantity() != 0) {
                tableData.setPositionType(-3);
            } else {
                tableData.setPositionType(-2);
            }

            List<ExcelBean> contentBeans = new ArrayList<>();
            // One cell per column in titleBeans order, so the row lines up with the headers.
            for (int j = 0; j < titleBeans.size(); j++) {
                ExcelBean excelBean = positionBean.getExeBean(titleBeans.get(j));
                contentBeans.add(excelBean);
            }
            tableData.setContentBeans(contentBeans);
            tableDataList.add(tableData);
        }

        mExcelFragment.refreshData(tableDataList, false);
    }


    @Override
    public void onItemClicked(TableData item) {
        // Uses the first row whose positionId equals the clicked id; no match does nothing.
        for (int i = 0; i < mPositionList.size(); i++) {
            if (mPositionList.get(i).getPositionId().equals(item.getId())) {
                ((TradeBottomInfoFragment) getParentFragment()).setParentTradeCode(mPositionList.get(i).getCodeExch());
                break;
            }
        }
    }

    @Override
    public void onItemMoreClicked(TableData item, ExcelMoreBean excelMoreBean) {
        TbQuantPositionBean positionBean = null;
        for (int i = 0; i < mPositionList.size(); i++) {
            if (mPositionList.get(i).getPositionId().equals(item.getId())) {
                positionBean = mPositionList.get(i);
                break;
            }
        }
        if (positionBean != null) {
            ((TradeBottomInfoFragment) getParentFragment()).setParentTradeCode(positionBean.getCodeExch());
            // The trade code is set first; the event carries the position plus the chosen menu
            // entry's index and name.
            MarketMoreBean mMarketMoreBean = new MarketMoreBean(excelMoreBean.getIndex(), excelMoreBean.getName());
            EventBus.getDefault().post(new PCTradeMoreEvent(positionBean, mMarketMoreBean));
        }
    }

    @Override
    public void onItemLongClicked(TableData item, int position) {

    }

    /**
     * The parent clears its pending messages and refreshes at once.
     */
    @Override
    public void onLoadFinish() {
        ((TradeBottomInfoFragment) getParentFragment()).positionViewLoadFinished();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With the binding null, setPositionListResult drops results that arrive after the view is
        // gone.
        mBinding = null;
    }
}
