/*
 * Shows historical capital per account as a strip of totals above a table hosted in a child
 * TbExcelFragment, whose columns come from HistoryCapitalTable.json. refreshViewData sends one
 * request with PageBean(200, 0). The reply arrives as HisPageCapitalResult over RxBus, and
 * handlerCapitalResult rebuilds both the totals and the whole table from it each time. loadMore is
 * empty, so no further pages are fetched. The parent must be a LeaderMonitorHistoryPageFragment,
 * which hides its progress bar on each result and is told when the table finishes loading.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.IExcelLoadMoreCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPageCapitalBean;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryPageCapitalBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.HisPageCapitalResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class LeaderHistoryPageCapitalFragment extends HistoryPageFragment
    implements IExcelLoadCallBack, IExcelLoadMoreCallBack {
  private static final String TAG = "excel >>";
  private FragmentLeaderHistoryPageCapitalBinding mBinding;
  private List<HisPageCapitalBean> mCapitalList;
  private Subscription mCapitalSubscription;
  /**
   * Column definitions, which also fix the order of the cells built for each row.
   */
  private List<TableTitleBean> titleBeans;
  private TbExcelFragment capitalFragment;

  public static LeaderHistoryPageCapitalFragment newInstance() {
    Bundle args = new Bundle();
    LeaderHistoryPageCapitalFragment fragment = new LeaderHistoryPageCapitalFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding =
        FragmentLeaderHistoryPageCapitalBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  protected void initView() {
    mCapitalList = new ArrayList<>();
    // The table child is created before subscribing, so capitalFragment exists when a result
    // arrives.
    parseTableData();
    mCapitalSubscription =
        RxBus.getInstance()
            .toObservable(HisPageCapitalResult.class)
            .subscribe(this::handlerCapitalResult);
  }

  @Override
  void refreshViewData(LeaderHisAccountPageBody body) {
    // Overwrites any page that the caller set on the body.
    body.setPage(new LeaderHisAccountPageBody.PageBean(200, 0));
    TBQuantMutualManager.getInstance().getPageHisCapitalList(body);
  }

  private void parseTableData() {
    titleBeans = Utils.analysisTableString("HistoryCapitalTable.json");
    capitalFragment = new TbExcelFragment();
    // The table starts with no rows, and this fragment is passed in as a listener.
    capitalFragment.setTableDataAndListener("账户", titleBeans, new ArrayList<>(), null, this);
    loadRootFragment(R.id.fmCapitalContent, capitalFragment);
  }

  @Override
  public void onLoadFinish() {
    ((LeaderMonitorHistoryPageFragment) getParentFragment()).childLoadFinish();
  }

  private void handlerCapitalResult(HisPageCapitalResult result) {
    ((LeaderMonitorHistoryPageFragment) getParentFragment()).hideProgressBar();
    // Null data throws NullPointerException. Empty data shows dashes and empties mCapitalList and
    // the table.
    if(Objects.requireNonNull(result.getDatas()).isEmpty()) {
      mBinding.tvAccountTotal.setText("-");
      mBinding.tvTotalLastAmount.setText("-");
      mBinding.tvTotalProfit.setText("-");
      mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
      mCapitalList.clear();
      capitalFragment.refreshData(new ArrayList<>(), false);
      return;
    }
    mCapitalList.clear();
    mCapitalList.addAll(result.getDatas());
    // The account count is the number of rows; for example, 3 beans show "3".
    int account = mCapitalList.size();
    // The sums are doubles; the 0f literals widen to 0.0.
    double totalEquity = 0f, preCloseProfit = 0f;
    for(HisPageCapitalBean bean:mCapitalList) {
      totalEquity += bean.getLastAmount();
      preCloseProfit += bean.getPreCloseProfit();
    }
    mBinding.tvAccountTotal.setText(account+"");
    // One decimal place in the default locale; for example, 1234.56 shows as "1234.6".
    mBinding.tvTotalLastAmount.setText(String.format("%1.1f",totalEquity));
    mBinding.tvTotalProfit.setText(String.format("%1.1f",preCloseProfit));
    // Positive profit is red, zero is normal and negative is green; for example, -12.3 shows in
    // green.
    if (preCloseProfit > 0) {
      mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
    } else if (preCloseProfit == 0) {
      mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
    } else {
      mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
    }

    //将数据传给TableFragment
    List<TableData> datas = new ArrayList<>();
    int size = mCapitalList.size();
    for (int i =0;i<size;i++) {
      HisPageCapitalBean bean = mCapitalList.get(i);
      TableData tableData = new TableData();
      // The row id comes from the bean index and the name from the user code. The default sort
      // index is the position received, so row i sorts as i.
      tableData.setId(bean.getIndex()+"");
      tableData.setName(bean.getUserCode());
      tableData.setDefaultSortIndex(i);
      List<ExcelBean> contentBeans = new ArrayList<>();
      // One cell per title, in titleBeans order, so the cells line up with the columns.
      for (int j = 0; j < titleBeans.size(); j++) {
        TableTitleBean title = titleBeans.get(j);
        ExcelBean exeBean = bean.getExeBean(title);
        contentBeans.add(exeBean);
      }
      tableData.setContentBeans(contentBeans);
      datas.add(tableData);
    }
    // Replaces every table row, passing false as the empty case does.
    capitalFragment.refreshData(datas,false);
  }

  @Override
  public void loadMore() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    RxBus.getInstance().UnSubscribe(mCapitalSubscription);
    // The binding is released with the view so it is not held after destruction.
    mBinding = null;
  }

}
