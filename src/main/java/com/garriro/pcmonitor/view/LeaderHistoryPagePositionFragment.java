/*
 * Shows paged historical positions as table rows, with an optional summary row. initView loads
 * column definitions from HistoryPositionTable.json into an embedded TbExcelFragment and
 * subscribes to HisPagePositionResult events on RxBus. refreshViewData asks for a first page and
 * marks the next result as a refresh. loadMore is called back by the table and asks for the next
 * page, using the id and position kept from the last result. Each successful result goes through
 * formatData, which replaces the table on a refresh and appends otherwise; mPositionList counts
 * the rows shown so that sort indices continue. The subscription is released in onDestroyView.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.IExcelLoadMoreCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPagePositionBean;
import com.garriro.pcmonitor.bean.HisPagePositionSummary;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryPagePositionBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.HisPagePositionResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class LeaderHistoryPagePositionFragment extends HistoryPageFragment implements IExcelLoadMoreCallBack {

    private FragmentLeaderHistoryPagePositionBinding mBinding;
    private Subscription mPositionSubscription;
    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    /**
     * Set by refreshViewData and cleared after the next successful result, so that result replaces
     * the table and each later one appends.
     */
    private boolean isRefresh;
    /**
     * Id from the last successful result; follow-up page requests carry it.
     */
    private int mCurrentId;
    //下次查询起始位置
    private int mPosition = -1;
    /**
     * Beans behind the rows shown so far; its size gives the sort index of the next appended row.
     */
    private List<HisPagePositionBean> mPositionList;
    private HisPagePositionSummary pagePositionSummary;

    public static LeaderHistoryPagePositionFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryPagePositionFragment fragment = new LeaderHistoryPagePositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryPagePositionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mPositionList = new ArrayList<>();
        parseTableData();
        // The subscription is kept so onDestroyView can release it.
        mPositionSubscription = RxBus.getInstance().toObservable(HisPagePositionResult.class).subscribe(result -> handlePositionResult(result));
    }

    @Override
    void refreshViewData(LeaderHisAccountPageBody body) {
        isRefresh = true;
        TBQuantMutualManager.getInstance().getPageHisPositionList(body);
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("HistoryPositionTable.json");
        mExcelFragment = new TbExcelFragment();
        mExcelFragment.setTableDataAndListener("\u54c1\u79cd", titleBeans, new ArrayList<>(), null, null);
        // The table calls loadMore on this fragment when it wants the next page.
        mExcelFragment.setLoadMoreCallBack(this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }


    /**
     * A result with an empty error message is applied. Otherwise its message is shown as a toast,
     * and the id, position, summary and rows stay as they were.
     */
    private void handlePositionResult(HisPagePositionResult result) {

        if (TextUtils.isEmpty(result.getErrMsg())) {
            // Id, position and summary are stored before formatData runs because it reads
            // mPosition and pagePositionSummary.
            mCurrentId = result.getId();
            mPosition = result.getPosition();
            pagePositionSummary = result.getSummary();
            if (isRefresh) {
                // Clearing first makes formatData start sort indices at 0.
                mPositionList.clear();
                formatData(result.getDatas(), false);
                isRefresh = false;
            } else {
                formatData(result.getDatas(),true);
            }

        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    private void formatData(List<HisPagePositionBean> beanList,boolean isLoadMore) {
        List<TableData> tList = new ArrayList<>();
        // Rows already held, so new sort indices continue the count: with 20 held, a page of 10
        // gets indices 20 to 29.
        int listIndex = mPositionList.size();
        int size = beanList.size();
        for (int i = 0; i < size; i++) {
            HisPagePositionBean bean = beanList.get(i);
            TableData t = new TableData();
            t.setId(bean.getIndex() + "");
            t.setName(bean.getCodeName());
            t.setDefaultSortIndex(i+listIndex);
            List<ExcelBean> exeList = new ArrayList<>();
            // One cell per title, in title order, so the cells match the table columns.
            for (int j = 0; j < titleBeans.size(); j++) {
                exeList.add(bean.getExeBean(titleBeans.get(j)));
            }
            t.setContentBeans(exeList);
            tList.add(t);
        }
        // After a refresh has cleared the list, this is the new page's row count: with 5 rows at
        // indices 0 to 4, the summary row gets index 5.
        int size1 = mPositionList.size() + beanList.size();
        // The summary row is added only on a refresh, when more than two rows exist in total and
        // the result carried summary data.
        if (!isLoadMore && size1 > 2 && pagePositionSummary != null && pagePositionSummary.getData() != null) {
            HisPagePositionBean bean1 = pagePositionSummary.getData();
            TableData  tD1= new TableData();
            tD1.setId("total");
            tD1.setName(bean1.getUserCode());
            //汇总最大
            tD1.setDefaultSortIndex(size1);
            List<ExcelBean> exeList = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                exeList.add(bean1.getExeBean(titleBeans.get(j)));
            }
            tD1.setContentBeans(exeList);
            tList.add(tD1);
        }
        if (isLoadMore) {
            // The flag tells the table that more pages remain; it is true unless the result set
            // mPosition to -1.
            mExcelFragment.addMoreData(tList, mPosition == -1 ? false : true);
        } else {
            mExcelFragment.refreshData(tList, mPosition == -1 ? false : true);
        }

        // Added after the table call so that the next formatData counts these rows in listIndex.
        mPositionList.addAll(beanList);
    }

    @Override
    public void loadMore() {
        loaderPositionDataByPage();
    }

    /**
     * Builds the next-page request from the inherited pageSize, the stored mPosition and
     * mCurrentId. Its result returns through the same bus subscription and is appended unless a
     * refresh is pending.
     */
    private void loaderPositionDataByPage() {
        if (mPosition != -1) { // -1代表没有后续了
            LeaderHisIdPageBody leaderHisIdPageBody = new LeaderHisIdPageBody();
            leaderHisIdPageBody.setPage(new LeaderHisIdPageBody.PageBean(pageSize, mPosition));
            leaderHisIdPageBody.setId(mCurrentId);
            TBQuantMutualManager.getInstance().getPageHisPositionById(leaderHisIdPageBody);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mPositionSubscription);
    }
}
