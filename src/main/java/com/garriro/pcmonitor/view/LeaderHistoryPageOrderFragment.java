/*
 * Shows historical trade records in a TbExcelFragment table whose columns come from
 * HistoryOrderTable.json, loaded in pages. refreshViewData marks a refresh and requests the first
 * data. Each HisPageOrderResult from RxBus carries an id and a position, which are stored and sent
 * back in a LeaderHisIdPageBody when the table asks for more through loadMore. A reply that
 * follows a refresh replaces the table, and any other reply is appended. A position of -1 stops
 * further requests.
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
import com.garriro.pcmonitor.bean.HisPageOrderBean;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryPageOrderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.HisPageOrderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

/**
 * 交易记录
 */

public class LeaderHistoryPageOrderFragment extends HistoryPageFragment implements IExcelLoadMoreCallBack {
  private FragmentLeaderHistoryPageOrderBinding mBinding;
  private List<HisPageOrderBean> mOrderList;
  private Subscription mEntrustSubscription;
  /**
   * Id from the latest reply, sent back with every follow-up page request.
   */
  private int mCurrentId;
  /**
   * Set by refreshViewData and cleared by the first successful reply after it; it chooses between
   * replacing and appending.
   */
  private boolean isRefresh;
  /**
   * Position from the latest reply; -1, which is also the initial value, blocks page requests.
   */
  private int mPosition = -1;
  private TbExcelFragment orderFragment;
  private List<TableTitleBean> titleBeans;

  public static LeaderHistoryPageOrderFragment newInstance() {
    Bundle args = new Bundle();
    LeaderHistoryPageOrderFragment fragment = new LeaderHistoryPageOrderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding =
        FragmentLeaderHistoryPageOrderBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  protected void initView() {
    mOrderList = new ArrayList<>();
    parseTableData();
    mEntrustSubscription =
        RxBus.getInstance()
            .toObservable(HisPageOrderResult.class)
            .subscribe(this::handlerOrderResult);
  }

  @Override
  void refreshViewData(LeaderHisAccountPageBody body) {
    isRefresh = true;
    TBQuantMutualManager.getInstance().getPageHisOrderList(body);
  }

  private void parseTableData() {
    titleBeans = Utils.analysisTableString("HistoryOrderTable.json");
    orderFragment = new TbExcelFragment();
    // No listeners are passed here; the load-more callback is attached after the fragment is
    // loaded.
    orderFragment.setTableDataAndListener("品种", titleBeans, new ArrayList<>(), null, null);
    loadRootFragment(R.id.fmContent, orderFragment);
    orderFragment.setLoadMoreCallBack(this);
  }

  private void handlerOrderResult(HisPageOrderResult result) {
    // On error only a toast is shown. Id, position and table stay as they are, and isRefresh stays
    // set, so the next good reply still replaces the table.
    if(!TextUtils.isEmpty(result.getErrMsg())) {
      TBToast.show(result.getErrMsg());
      return;
    }
    mCurrentId = result.getId();
    mPosition = result.getPosition();
    if (isRefresh) {
      mOrderList.clear();
      // Null data throws NullPointerException through requireNonNull before the table changes,
      // though the list has already been cleared.
      formatData(Objects.requireNonNull(result.getDatas()),false);
      isRefresh = false;
    } else {
      formatData(Objects.requireNonNull(result.getDatas()),true);
    }
  }

  private void formatData(List<HisPageOrderBean> list,boolean isAdd) {
    //将数据传给TableFragment
    List<TableData> datas = new ArrayList<>();
    // Rows already held offset the sort indexes. With 50 rows loaded, the new page's first row
    // gets 50, so appended rows sort after the existing ones; after a refresh the list is empty
    // and the indexes start at 0.
    int allSize = mOrderList.size();
    int size = list.size();
    for (int i =0;i<size;i++) {
      HisPageOrderBean bean = list.get(i);
      TableData tableData = new TableData();
      tableData.setId(bean.getIndex()+"");
      tableData.setName(bean.getCodeName());
      tableData.setDefaultSortIndex(allSize + i);
      List<ExcelBean> contentBeans = new ArrayList<>();
      for (int j = 0; j < titleBeans.size(); j++) {
        TableTitleBean title = titleBeans.get(j);
        ExcelBean exeBean = bean.getExeBean(title);
        contentBeans.add(exeBean);
      }
      tableData.setContentBeans(contentBeans);
      datas.add(tableData);
    }
    if(isAdd) {
      // mPosition != -1 tells the table whether more rows may follow.
      orderFragment.addMoreData(datas, mPosition != -1);
    }else {
      orderFragment.refreshData(datas, mPosition != -1);
    }
    // Added only after the indexes are computed, so allSize counts just the earlier rows.
    mOrderList.addAll(list);
  }

  private void loaderOrderDataByPage() {
    if (mPosition == -1) {
      return;
    }
    LeaderHisIdPageBody body = new LeaderHisIdPageBody();
    // pageSize comes from HistoryPageFragment, and the request starts at the stored position.
    body.setPage(new LeaderHisIdPageBody.PageBean(pageSize, mPosition));
    body.setId(mCurrentId);
    TBQuantMutualManager.getInstance().getPageHisOrderById(body);
  }

  @Override
  public void loadMore() {
    loaderOrderDataByPage();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is released with the view, before the subscription ends.
    mBinding = null;
    RxBus.getInstance().UnSubscribe(mEntrustSubscription);
  }
}
