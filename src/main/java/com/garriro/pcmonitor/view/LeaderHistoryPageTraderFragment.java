/*
 * Shows paged historical trades in an embedded TbExcelFragment whose columns come from
 * HistoryTraderTable.json. initView builds the table and subscribes to HisPageTraderResult events
 * on RxBus. refreshViewData requests a first page and marks the next result as a refresh. loadMore
 * is called by the table and requests the next page by the id and position from the last result.
 * formatData turns each bean into a row, replacing the table on a refresh and appending otherwise,
 * with mDealList counting rows for sort indices. onDestroyView releases the subscription and drops
 * the binding.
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
import com.garriro.pcmonitor.bean.HisPageTraderBean;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryPageTraderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.HisPageTraderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class LeaderHistoryPageTraderFragment extends HistoryPageFragment implements IExcelLoadMoreCallBack {

    private FragmentLeaderHistoryPageTraderBinding mBinding;
    private Subscription mDealSubscription;
    private TbExcelFragment traderFragment;
    /**
     * True from refreshViewData until the next successful result, which then replaces the table
     * instead of appending.
     */
    private boolean isRefresh;
    /**
     * Id from the last successful result, sent with each follow-up page request.
     */
    private int mCurrentId;
    private List<TableTitleBean> titleBeans;
    /**
     * Beans behind the rows shown; its size is the first sort index for the next page.
     */
    private List<HisPageTraderBean> mDealList;
    //下次查询起始位置
    private int mPosition = -1;

    public static LeaderHistoryPageTraderFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryPageTraderFragment fragment = new LeaderHistoryPageTraderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryPageTraderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<>();
        parseTableData();
        // Kept so onDestroyView can unsubscribe.
        mDealSubscription = RxBus.getInstance().toObservable(HisPageTraderResult.class).subscribe(this::handlerTradeResult);
    }

    @Override
    void refreshViewData(LeaderHisAccountPageBody body) {
        isRefresh = true;
        TBQuantMutualManager.getInstance().getPageHisTraderList(body);
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("HistoryTraderTable.json");
        traderFragment = new TbExcelFragment();
        traderFragment.setTableDataAndListener("\u54c1\u79cd", titleBeans, new ArrayList<>(), null, null);
        loadRootFragment(R.id.fmContent, traderFragment);
        // Registered after the table is loaded; the table then calls loadMore on this fragment for
        // further pages.
        traderFragment.setLoadMoreCallBack(this);
    }


    /**
     * Only an empty error message counts as success. Otherwise the message is shown as a toast,
     * and the stored id, position and rows are left unchanged.
     */
    private void handlerTradeResult(HisPageTraderResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // Stored before formatData, which reads mPosition to tell the table whether more pages
            // remain.
            mCurrentId = result.getId();
            mPosition = result.getPosition();
            if (isRefresh) {
                mDealList.clear();
                // requireNonNull throws a NullPointerException if a successful result has no data
                // list, instead of formatting nothing.
                formatData(Objects.requireNonNull(result.getDatas()), false);
                isRefresh = false;
            } else {
                formatData(Objects.requireNonNull(result.getDatas()), true);
            }

        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    @Override
    public void loadMore() {
        loaderTraderDataByPage();
    }

    private void loaderTraderDataByPage() {
        // A position of -1 from the last result means there is no further page, so nothing is
        // sent.
        if (mPosition != -1) {
            LeaderHisIdPageBody leaderHisIdPageBody = new LeaderHisIdPageBody();
            // Page size is the inherited pageSize; the request starts at the stored position.
            leaderHisIdPageBody.setPage(new LeaderHisIdPageBody.PageBean(pageSize, mPosition));
            leaderHisIdPageBody.setId(mCurrentId);
            TBQuantMutualManager.getInstance().getPageHisTraderById(leaderHisIdPageBody);
        }
    }

    private void formatData(List<HisPageTraderBean> beanList, boolean isLoadMore) {
        List<TableData> tList = new ArrayList<>();
        // The existing row count offsets sort indices: with 40 rows held, a page of 20 gets 40 to
        // 59. After a refresh has cleared the list, it starts at 0.
        int listIndex = mDealList.size();
        int size = beanList.size();
        for (int i = 0; i < size; i++) {
            HisPageTraderBean bean = beanList.get(i);
            TableData t = new TableData();
            t.setId(bean.getIndex() + "");
            t.setName(bean.getCodeName());
            t.setDefaultSortIndex(i+listIndex);
            List<ExcelBean> exeList = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                exeList.add(bean.getExeBean(titleBeans.get(j)));
            }
            t.setContentBeans(exeList);
            tList.add(t);
        }
        if (isLoadMore) {
            // The flag is true unless mPosition is -1, telling the table whether to offer more.
            traderFragment.addMoreData(tList, mPosition == -1 ? false : true);
        } else {
            traderFragment.refreshData(tList, mPosition == -1 ? false : true);
        }

        // Added after the table update so that the next call's offset includes these rows.
        mDealList.addAll(beanList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mDealSubscription);
        mBinding = null;
    }
}
