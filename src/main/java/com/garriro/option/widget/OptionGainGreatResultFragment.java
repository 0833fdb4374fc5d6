/*
 * Shows option combination results as a sortable table and keeps row selection in step with the
 * source solution list. setOptSlnResult turns each solution's scheme into a GainGreatResultBean
 * through JniOptionAlgo getters, and showViewData then builds one TableData row per bean, with one
 * cell per column definition. Title clicks change a column's sort type and reorder mContents in
 * place, and the cancel-sort button puts rows back in insertion order. Row clicks flip selection
 * on both the table row and the matching OptFilterSln, then notify the callback. setOptSlnResult
 * uses mBinding, mTabData and mExcelAdapter, so it must run after onCreateView and initView.
 */
package com.garriro.option.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.R;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnTableTitleClickListener;
import com.garriro.common.recycler.tb.callback.OnXScrollListener;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.ExcelTableTitleView;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.jalgo.JniOptionAlgo;
import com.garriro.option.adapter.GainGreatExcelAdapter;
import com.garriro.option.bean.GainGreatResultBean;
import com.garriro.option.databinding.FragmentOptionGainGreatResultBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 期权 确定收益 组合方案输出  详情页
 */
public class OptionGainGreatResultFragment extends BaseContentFragment
        implements OnTableTitleClickListener,
        OnTableContentClickListener,
        OnTableScrollStateListener,
        OnXScrollListener,
        View.OnClickListener {

    private static final String TAG = "GreatResult OptionGain>>";
    private FragmentOptionGainGreatResultBinding mBinding;
    /**
     * Column definitions loaded from GainGreatTable.json; column j here matches cell j in every
     * row's content beans, so mCurrentSortIndex indexes both lists.
     */
    private List<TableTitleBean> mTabData;
    private GainGreatExcelAdapter mExcelAdapter;
    /**
     * Time of the last accepted title click; starts at 0, so the first click always passes the
     * one-second check.
     */
    private long lastHitMs;
    /**
     * Index of the column currently sorted, or -1 when the table is in its default order.
     */
    private int mCurrentSortIndex = -1;

    /**
     * Rebuilt from scratch on every setOptSlnResult; a bean's position becomes its row's default
     * sort index.
     */
    private List<GainGreatResultBean> resultBeans = new ArrayList<>();
    /**
     * Rows handed to the adapter; sorting reorders this list in place instead of rebuilding it.
     */
    private List<TableData> mContents = new ArrayList<>();

    private IPortfolioSelectorCallBack callBack;

    /**
     * Invoked after a row click has toggled selection on both the row and the solution item.
     */
    public interface IPortfolioSelectorCallBack {
        void portfolioSelector();
    }

    private OptBaseBean.OptSlnResult optSlnResult;
    public static OptionGainGreatResultFragment newInstance() {
        Bundle args = new Bundle();
        OptionGainGreatResultFragment fragment = new OptionGainGreatResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces any earlier results; result and its items list must be non-null, since the loop
     * reads them directly.
     */
    public void setOptSlnResult(OptBaseBean.OptSlnResult result) {
        optSlnResult = result;
        resultBeans.clear();
        for (OptBaseBean.OptFilterSln sln : optSlnResult.items) {
            GainGreatResultBean tempResultBean = new GainGreatResultBean();
            tempResultBean.setScheme(sln.scheme);
            tempResultBean.setOptionName(sln.param);
            tempResultBean.setOptProb(JniOptionAlgo.getOptSchemeProfitProb(sln.scheme));
            tempResultBean.setOptLast(JniOptionAlgo.getOptSchemeLast(sln.scheme));
            tempResultBean.setOptEsDays(JniOptionAlgo.getOptSchemeEstimateDays(sln.scheme));
            tempResultBean.setOptSchemeAssetChgPct(JniOptionAlgo.getOptSchemeAssetChgPct(sln.scheme));
            tempResultBean.setOptSchemeContinueChgPct(JniOptionAlgo.getOptSchemeContinueChgPct(sln.scheme));
            tempResultBean.setOptSchemeTvPct(JniOptionAlgo.getOptSchemeTvPct(sln.scheme));
            tempResultBean.setOptSchemeVrPct(JniOptionAlgo.getOptSchemeVrPct(sln.scheme));
            tempResultBean.setOptSchemeIvPct(JniOptionAlgo.getOptSchemeIvPct(sln.scheme));

            tempResultBean.setOptSchemeDaysLeft(JniOptionAlgo.getOptSchemeDaysLeft(sln.scheme));
            tempResultBean.setOptSchemeBeginAssetPr(JniOptionAlgo.getOptSchemeBeginAssetPr(sln.scheme));
            tempResultBean.setOptSchemeEndAssetPr(JniOptionAlgo.getOptSchemeEndAssetPr(sln.scheme));
            tempResultBean.setOptSchemeBeginOptPr(JniOptionAlgo.getOptSchemeBeginOptPr(sln.scheme));

            tempResultBean.setOptSchemeEndOptPr(JniOptionAlgo.getOptSchemeEndOptPr(sln.scheme));
            tempResultBean.setOptSchemePriceMultiple(JniOptionAlgo.getOptSchemePriceMultiple(sln.scheme));
            tempResultBean.setOptSchemeImpliedVol(JniOptionAlgo.getOptSchemeImpliedVol(sln.scheme));
            resultBeans.add(tempResultBean);
        }

        // The empty placeholder shows only when no solution produced a bean.
        mBinding.llEmpty.setVisibility(resultBeans.isEmpty() ? View.VISIBLE : View.GONE);
        // Clears every column's sort marker before the rows are rebuilt in item order, so the
        // header never shows a sort the new rows do not have.
        cancelSortTableTitle();
        showViewData();
    }

    /**
     * Derives each row's id and display name from the option name, which onContentClicked later
     * matches against OptFilterSln.param.
     */
    private void showViewData() {
        int resultSize = resultBeans.size();
        mContents.clear();
        for (int i = 0; i < resultSize; i++) {
            GainGreatResultBean bean = resultBeans.get(i);
            TableData data = new TableData();
            data.setId(bean.getOptionName());
            data.setName(bean.getOptionName());
            data.setNoFocus(false);
            // Lets defaultSort restore this order after any column sort; for example rows built as
            // 0, 1, 2 and sorted to 2, 0, 1 go back to 0, 1, 2.
            data.setDefaultSortIndex(i);
            List<ExcelBean> excelBeans = new ArrayList<>();
            for (int j = 0; j < mTabData.size(); j++) {
                // Cells are built in mTabData order, which keeps cell j aligned with header column
                // j.
                ExcelBean exeBean = bean.getExeBean(mTabData.get(j));
                excelBeans.add(exeBean);
            }
            data.setContentBeans(excelBeans);
            mContents.add(data);
        }
        mExcelAdapter.refreshData(mContents, false);
    }

    @Override
    protected void initView() {
        //设置点击监听
        mBinding.tableScrollView.bindRecyclerView(mBinding.tableRecyclerView, this);
        // Links the rows to the header view so that horizontal scrolling moves both together.
        mBinding.tableRecyclerView.setLinkageHeader(mBinding.tableScrollView);

        mBinding.tableScrollView.setIsHeader(true);
        mBinding.tableScrollView.setOnTableTitleClickListener(this);

        mExcelAdapter = new GainGreatExcelAdapter(this, false);
        mBinding.tableRecyclerView.setAdapter(mExcelAdapter);
        mBinding.tableRecyclerView.setScrollViewStateListener(this);
        mBinding.tableRecyclerView.setXRecordListener(this);
        mBinding.tableRecyclerView.setItemAnimator(null);
        mBinding.tvCancelSort.setOnClickListener(this);
        //表格头部数据
        mTabData = Utils.analysisTableString( "GainGreatTable.json");
        updateTableTitleView();
    }

    @Override
    public void onContentGroupClicked(int position) {

    }

    /**
     * Only the row at position changes; its flag flips, so a second click on the same row
     * deselects it.
     */
    @Override
    public void onContentClicked(int position) {
        for (int i = 0; i < mContents.size(); i++) {
            if (i == position) {
                mContents.get(i).setSelected(!mContents.get(i).isSelected());
            }
        }
        mExcelAdapter.refreshData(mContents, false);
        // Any solution item whose param equals the clicked row's name flips its isSelected flag,
        // so items sharing one param all change together.
        List<OptBaseBean.OptFilterSln> optFilterSlns = optSlnResult.items;
        for (int i = 0; i < optFilterSlns.size(); i++) {
            String param = optFilterSlns.get(i).param;
            if(param.equals(mContents.get(position).getName())) {
                optFilterSlns.get(i).isSelected = !optFilterSlns.get(i).isSelected;
            }
        }

        if(callBack != null) {
            callBack.portfolioSelector();
        }
    }

    @Override
    public void onContentLongClicked(int position, View view) {

    }

    @Override
    public void onContentScrollState(TableScrollView.ScrollType scrollType) {

    }

    /**
     * Cycles the clicked column's sort type: 0 or 2 becomes 1 (descending in sortData) and 1
     * becomes 2 (ascending), so repeated clicks alternate direction.
     */
    @Override
    public void onTitleClicked(int columnPosition) {
        long timeNow = System.currentTimeMillis();
        // Clicks less than 1000 ms apart are ignored; for example clicks at 0, 600 and 1200 ms
        // leave only the first and third to sort.
        if (timeNow - lastHitMs < 1000L) {
            return;
        }
        lastHitMs = timeNow;
        mCurrentSortIndex = columnPosition;

        TableTitleBean currentTableBean = mTabData.get(columnPosition);
        // Any sort type other than 0, 1 or 2 falls through to 2.
        int currentSortType = 2;
        switch (currentTableBean.getSortType()) {
            case 0:
                currentSortType = 1;
                break;
            case 1:
                currentSortType = 2;
                break;
            case 2:
                currentSortType = 1;
                break;
            default:
        }
        currentTableBean.setSortType(currentSortType);
        //其它的还原
        for (TableTitleBean tableTitleBean : mTabData) {
            // Other columns are matched by name and reset to unsorted, so only the clicked column
            // keeps a sort marker.
            if (!tableTitleBean.getName().equals(currentTableBean.getName())) {
                tableTitleBean.setSortType(0);
            }
        }
        updateTableTitleView();

        //按照规则排序
        sortData();
        // The cancel-sort button appears now that mCurrentSortIndex is no longer -1.
        showOrHideSort();
    }

    @Override
    public void onXRecord(int type) {
        // The mark image is visible only while the reported type is 0.
        mBinding.imgMarkView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

    }

    public void setSolutionSelectorCallBack(IPortfolioSelectorCallBack iPortfolioSelectorCallBack) {
        this.callBack = iPortfolioSelectorCallBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionGainGreatResultBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here makes later updateTableTitleView calls return without touching
        // views.
        mBinding = null;
    }

    /**
     * Discards and recreates every header cell, so each call reflects the current sort type and
     * sortability of all columns.
     */
    private void updateTableTitleView() {
        if (mBinding == null || mTabData == null) {
            return;
        }
        mBinding.tableScrollView.removeAllViews();
        for (TableTitleBean bean : mTabData) {
            ExcelTableTitleView tableTitleView = new ExcelTableTitleView(_mActivity);
            // Width type 1 uses the small width and 2 the big width; any other value uses the
            // normal-big width.
            if (bean.getWidthType() == 1) {
                tableTitleView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_small));
            } else if (bean.getWidthType() == 2) {
                tableTitleView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_big));
            } else {
                tableTitleView.setTableWidth(ResourceUtils.getDimenInt(R.dimen.table_content_width_normal_big));
            }
            tableTitleView.setTextViewContent(bean.getName());
            tableTitleView.setSortType(bean.getSortType());
            tableTitleView.setCanSortAble(bean.getCanSort());
            mBinding.tableScrollView.addView(tableTitleView);
        }
    }

    private void showOrHideSort() {
        mBinding.tvCancelSort.setVisibility(mCurrentSortIndex == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Cancelling first clears the header markers and sort index, then restores the rows'
        // original order.
        if (v.getId() == com.garriro.option.R.id.tvCancelSort) {
            cancelSortTableTitle();
            defaultSort();
        }
    }

    /**
     * Resets every column to unsorted and hides the cancel button by setting mCurrentSortIndex
     * back to -1.
     */
    private void cancelSortTableTitle() {
        for (TableTitleBean bean : mTabData) {
            bean.setSortType(0);
        }
        updateTableTitleView();
        mCurrentSortIndex = -1;
        showOrHideSort();
    }

    /**
     * Each log line reports one missing condition, but rows are reordered only when a column is
     * selected and mContents has rows.
     */
    private void sortData() {
        if (mCurrentSortIndex == -1) {
            Logger.i(TAG, "mCurrentSortIndex == -1");
        }

        if (mContents == null) {
            Logger.i(TAG, "mContents == null");
        }

        if (mContents.isEmpty()) {
            Logger.i(TAG, "mContents.isEmpty()");
        }

        if ((mCurrentSortIndex != -1) && (mContents != null) && !mContents.isEmpty()) {
            // Sort type 2 orders rows by ascending cell value, so values 3, 1, 2 become 1, 2, 3;
            // Collections.sort is stable, so equal values keep their current order.
            if (mTabData.get(mCurrentSortIndex).getSortType() == 2) {
                Comparator<TableData> okComp = new Comparator<TableData>() {
                    @Override
                    public int compare(TableData ql1, TableData ql2) {
                        double tempValue = Objects.requireNonNull(ql1.getContentBeans()).get(mCurrentSortIndex).getValue();
                        double nextValue = Objects.requireNonNull(ql2.getContentBeans()).get(mCurrentSortIndex).getValue();
                        return Double.compare(tempValue, nextValue);
                    }
                };
                Collections.sort(mContents, okComp);
            } else {
                // Every other sort type orders rows by descending cell value, so 3, 1, 2 becomes
                // 3, 2, 1.
                Collections.sort(mContents, (ql1, ql2) -> {
                    // A row whose id is "total" compares equal to any other row.
                    if (ql1.getId().equals("total") || ql2.getId().equals("total")) {
                        return 0;
                    } else {
                        // When either row has no cell at the sort column, the comparator returns
                        // -1.
                        if ((Objects.requireNonNull(ql1.getContentBeans()).get(mCurrentSortIndex) == null) || (Objects.requireNonNull(ql2.getContentBeans()).get(mCurrentSortIndex) == null)) {
                            return -1;
                        } else {
                            double tempValue = Objects.requireNonNull(ql1.getContentBeans()).get(mCurrentSortIndex).getValue();
                            double nextValue = Objects.requireNonNull(ql2.getContentBeans()).get(mCurrentSortIndex).getValue();
                            return Double.compare(nextValue, tempValue);
                        }
                    }

                });
            }
            mExcelAdapter.refreshData(mContents, false);
        } else {
            Logger.i(TAG, "sortData is null");
        }
    }

    /***
     * 默认顺序
     */
    private void defaultSort() {
        // Orders rows by the index each one was given in showViewData; for example indices 2, 0, 1
        // become 0, 1, 2.
        mContents.sort(new Comparator<TableData>() {
            @Override
            public int compare(TableData ql1, TableData ql2) {
                return ql1.getDefaultSortIndex() - ql2.getDefaultSortIndex();
            }
        });
        mExcelAdapter.refreshData(mContents, false);
    }
}
