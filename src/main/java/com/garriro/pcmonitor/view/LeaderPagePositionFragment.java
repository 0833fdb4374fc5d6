/*
 * Shows today's positions of the accounts passed in as a paged table with a totals row, and
 * re-polls every 10 seconds while visible. A request starts from loadPositionDataByPage, triggered
 * by onLoadFinish, onSupportVisible, the filter or a header click. Each reply arrives over RxBus
 * in handlerPositionListResult, which adds its rows to mAllPositionList. filterData then either
 * asks for the next page at once or, on the last page, repaints through showViewData and schedules
 * the next pass. The filter flow runs toSearchView, then a kind request, then
 * handlerCategoryTypeResult showing the dialog, then filterPositionResult, which restarts from
 * page 0. A row's more-menu action first fetches contract info and runs only when contractResult
 * receives it.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.LoginField;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LeaderPositionBean;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.body.LeaderPageBody;
import com.garriro.pcmonitor.body.LeaderPagePositionResult;
import com.garriro.pcmonitor.databinding.FragmentLeaderTodayPagePositionBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.CategoryTypeResult;
import com.garriro.pcmonitor.result.GoodTypeBean;
import com.garriro.pcmonitor.widget.LeaderPagePositionFilterDialog;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * Implements four callbacks: header clicks, contract-info replies tagged by REQUEST_TAG, table row
 * and more-menu events, and the table's load-finished signal that starts the first request.
 */
public class LeaderPagePositionFragment extends BaseBackFragment implements View.OnClickListener, SignalContractResultCallBack, IExcelCallBack, IExcelLoadCallBack {

    private FragmentLeaderTodayPagePositionBinding mBinding;
    private ContractBean mContractBean;
    /**
     * Index of the more-menu entry last chosen. It is kept until the contract-info reply reaches
     * handlerDoMore, which switches on it; the initial -1 matches no case.
     */
    private int clickType = -1;
    /**
     * These four values equal the indexes given to the ExcelMoreBean entries in initView.
     * onItemMoreClicked stores the entry's index, not its position in the menu, so they stay valid
     * when the chart or trade entries are left out.
     */
    private static final int MORE_K_LINE = 0;
    private static final int MORE_TRADE = 1;
    private static final int MORE_QUICK_TRADE = 2;
    private static final int MORE_ADD_TO_OPTIONAL = 3;
    private Subscription mShowPositionListSubscription;
    /**
     * The only message the handler acts on. Every sender calls removeCallbacksAndMessages(null)
     * before sending, so at most one refresh is pending at a time.
     */
    private static final int REFRESH_POSITION_DATA = 9027;
    private LeaderPositionBean mSelectedPosition;
    private TbExcelFragment mExcelFragment;
    /**
     * Rows currently drawn: the filtered subset of mAllPositionList, plus the totals row that
     * addTotalData appends at the end.
     */
    private List<LeaderPositionBean> mShowPositionList;
    /**
     * Rows gathered from every page of the current pass; it is cleared only when a reply arrives
     * while the cursor is 0.
     */
    private List<LeaderPositionBean> mAllPositionList;
    private List<TbQuantAccountBean> mAccountBeans;
    private String pcName;
    private String pcId;
    /**
     * Trade-module account manager, reached reflectively through TBRouter; it stays null when that
     * module is absent.
     */
    private Object tradeAccountManager;
    private DialogFragment quickOrderFragment;
    private int mCountPerPage = 10;
    /**
     * Page cursor for the next request. 0 starts a new query with the account condition, any other
     * value continues the query identified by mMsgId, and a reply position of -1 ends the pass.
     */
    private int mCurrentPosition = 0;
    /**
     * Account indexes chosen in the filter dialog, sent as the query condition on page 0. The list
     * starts empty.
     */
    private List<Long> mSelectedIndexes;
    /**
     * Set once the table fragment reports it is ready; before that onSupportVisible does not post
     * a refresh.
     */
    private boolean viewIsLoad;
    /**
     * Set when the first pass reaches its last page and never cleared afterwards. From then on,
     * header clicks trigger refreshes, and filterData repaints only at the end of each pass.
     */
    private boolean isLoadFinished;
    private boolean turnEnabled = true;
    private static final String TAG = "ctp QuickSendOrder>>";
    /**
     * This flag and showClose are restored from SharedPreferences in initView and overwritten by
     * each filter result. filterData reads them on every page.
     */
    private boolean showUnfinished;
    private boolean showClose;
    /**
     * Query id from the latest reply; loadPositionDataByPage sends it for every page after the
     * first.
     */
    private int mMsgId;
    private static final String REQUEST_TAG = "LeaderPagePositionFragment";
    /**
     * Turns true the first time any row has a non-zero posStatus. It then switches filterData to
     * status-based filtering and is passed to the filter dialog.
     */
    boolean isSupportUnfinished = false;
    private List<TableTitleBean> titleBeans;
    private int sortType;//列标题排序方式
    private Subscription mCategoryTypeResultSubscription;
    private List<GoodTypeBean> goodTypeBeans;
    private LeaderPagePositionFilterDialog mFilterDialog;
    /**
     * Maps a code-exchange to its kind name. It is filled from the category reply and used both to
     * label rows and, in filterData, to tell rows of a known kind from rows of no known kind.
     */
    private Map<String, String> typeMap = new HashMap<>();


    /**
     * Bound to the main looper, so loads start on the UI thread. A message handled while the
     * fragment is not visible does nothing, and polling stays stopped until onSupportVisible posts
     * again.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_POSITION_DATA && isSupportVisible()) {
                loadPositionDataByPage(mCurrentPosition, mSelectedIndexes);
            }
        }
    };

    /**
     * The account list is cast to ArrayList, so callers must pass an ArrayList of Parcelable beans
     * or the cast throws. The "content" string becomes pcName and "object" becomes pcId in
     * onCreate.
     */
    public static LeaderPagePositionFragment newInstance(List<TbQuantAccountBean> quantAccountBeans, String content, String position) {
        Bundle bundle = new Bundle();
        LeaderPagePositionFragment leaderPositionFragment = new LeaderPagePositionFragment();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) quantAccountBeans);
        bundle.putString("content", content);
        bundle.putString("object", position);
        leaderPositionFragment.setArguments(bundle);
        return leaderPositionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments, getArguments() is null
        // and this line throws.
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
        pcName = getArguments().getString("content");
        pcId = getArguments().getString("object");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderTodayPagePositionBinding.inflate(inflater,container,false);
        // Registration is paired with removeSignalContractCallBack in onDestroyView;
        // contractResult is then called for every requester's replies and filters them by tag.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its callback are created once and reused. The dialog is not shown here
        // but by handlerCategoryTypeResult, after the kind list has arrived.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderPagePositionFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderPagePositionFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(List<String> resultList, List<String> resultTypeList, boolean isCloseSelected, boolean isUnfinishedSelected) {
                    // Persisted so initView restores the same close/unfinished choices the next
                    // time the page is built.
                    SharedPreferenceHelper.putBoolean("positionClose", isCloseSelected);
                    SharedPreferenceHelper.putBoolean("positionUnfinished", isUnfinishedSelected);
                    filterPositionResult(resultList,resultTypeList,isCloseSelected,isUnfinishedSelected);
                }
            });
        }
        // 首次筛选组件上加载筛选条件时，需要先拉取全品种数据；
        requestGoodsType();
    }

    @Override
    protected void initView() {
        setTitle("当日持仓");
        mShowPositionList = new ArrayList<>();
        mAllPositionList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        // The flags read here decide which status rows filterData keeps from the very first page.
        showClose = SharedPreferenceHelper.getBoolean("positionClose");
        showUnfinished = SharedPreferenceHelper.getBoolean("positionUnfinished",false);
        titleBeans = Utils.analysisTableString("TodayPositionTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> excelMoreBeans = new ArrayList<>();
        // Each entry keeps the fixed index matching the MORE_* constants, so the menu may omit
        // entries without shifting the actions.
        if (TBRouter.getInstance().checkModuleExist("ModuleChart")) {
            excelMoreBeans.add(new ExcelMoreBean(0, "K线"));
        }
        if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            excelMoreBeans.add(new ExcelMoreBean(1, "下单"));
            excelMoreBeans.add(new ExcelMoreBean(2, "快速下单"));
        }
        excelMoreBeans.add(new ExcelMoreBean(3, "添加自选"));
        // The same object is passed as both the item callback and the load callback, so
        // onItemMoreClicked and onLoadFinish below receive the table's events.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, excelMoreBeans,
                this, this);
        // Once this child fragment finishes loading it calls onLoadFinish, which sends the first
        // page request.
        loadRootFragment(R.id.fmContent, mExcelFragment);
        // Both subscriptions are stored so onDestroyView can unsubscribe them; replies are matched
        // by event type only.
        mShowPositionListSubscription = RxBus.getInstance().toObservable(LeaderPagePositionResult.class).subscribe(this::handlerPositionListResult);
        //注册品种请求回来的数据
        mCategoryTypeResultSubscription = RxBus.getInstance().toObservable(CategoryTypeResult.class).subscribe(this::handlerCategoryTypeResult);
        // Returns null when the trade module is missing. Later uses either check for null or run
        // only from menu entries added when that module exists.
        tradeAccountManager = TBRouter.getInstance().getTarget("ModuleTrade",
                "TradeAccountManager",
                "getInstance",
                null,null);
    }

    //获取品种汇总详情
    private void requestGoodsType() {
        // With nothing loaded there are no codes to classify, so the dialog is never opened in
        // this case.
        if (mAllPositionList.isEmpty()) {
            TBToast.show("当前无持仓");
            return;
        }
        List<String> codeList = new ArrayList<>();
        for (int i = 0; i < mAllPositionList.size(); i++) {
            // One code per row, duplicates included, taken from every row gathered, not only the
            // rows shown.
            codeList.add(mAllPositionList.get(i).getCodeExch());
        }
        TBQuantMutualManager.getInstance().getCodeCategory(codeList);
    }

    //获取品种汇总接口返回数据
    private void handlerCategoryTypeResult(CategoryTypeResult categoryTypeResult) {
        // Only the first reply's kind list is kept; later replies leave goodTypeBeans as it is and
        // only re-run the loop below.
        if (goodTypeBeans == null) {
            goodTypeBeans = categoryTypeResult.getCodeKinds();
        }
        //默认全部品种选中，并记录合约对应的品种名称
        if (!goodTypeBeans.isEmpty()) {
            // Every reply re-selects all kinds, so the dialog always opens with every kind ticked,
            // whatever was filtered before.
            for (GoodTypeBean b:goodTypeBeans) {
                b.setSelected(true);
                typeMap.put(b.getCodeExch(),b.getKindName());
            }
            for (LeaderPositionBean p:mAllPositionList) {
                p.setCategory(typeMap.get(p.getCodeExch()));
            }
        }
        // Skips showing when the dialog was never created through toSearchView or is already on
        // screen, so repeated replies cannot open it twice.
        if (mFilterDialog == null || mFilterDialog.isAdded() || mFilterDialog.isVisible()) {
            return;
        }
        mFilterDialog.setAccountList(mAllPositionList,isSupportUnfinished);
        mFilterDialog.show(_mActivity.getSupportFragmentManager(),
                "LeaderPositionFilterDialog");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resetting to 0 makes the refresh start a fresh query with the current account condition
        // instead of continuing a half-finished pass.
        mCurrentPosition = 0;
        // The first time the page becomes visible this is still false, and onLoadFinish sends the
        // request instead.
        if (viewIsLoad) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Drops the pending refresh or next-page message, so polling stops while hidden.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void dismissView() {
    }

    /**
     * Starts the account switcher from the parent fragment when this page is nested, otherwise
     * from this fragment; the int is passed through unchanged.
     */
    private void toChangeAccount(int v) {
        if (tradeAccountManager != null) {
            SupportFragment fragment;
            if (getParentFragment() != null) {
                fragment = (SupportFragment) getParentFragment();
            } else {
                fragment = this;
            }
            TBRouter.performAction(tradeAccountManager,
                    "toChangeAccount",
                    new Object[]{fragment, v},
                    new Class[]{SupportFragment.class, int.class});
        }
    }

    //快速下单路由回调
    TBRouterInterface quickOrderInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            String key = tbRouterParamBean.getKey();
            switch (key) {
                case "dismissView":
                    dismissView();
                    break;
                case "toChangeAccount":
                    toChangeAccount(0);
                    break;
            }
            return null;
        }
    };

    private void initQuickOrderFragment() {
        // Created only once per fragment; the callback is attached right after creation, so dialog
        // events reach quickOrderInterface.
        if (TBRouter.getInstance().checkModuleExist("ModuleTrade") && quickOrderFragment==null) {
            quickOrderFragment = (DialogFragment) TBRouter.getInstance().getTarget("ModuleTrade",
                    "QuickSendOrderDialogFragment",
                    "newInstance",
                    new Object[]{true},
                    new Class[]{boolean.class});
            if (quickOrderFragment!=null) {
                TBRouter.performAction(quickOrderFragment,
                        "setCallback",
                        new Object[]{quickOrderInterface},
                        new Class[]{TBRouterInterface.class});
            }
        }
    }

    private void showQuickOrderFragment() {
        if (quickOrderFragment != null && mSelectedPosition!=null) {
            // Relies on mContractBean, which handlerDoMore sets before the quick-order path can
            // reach here.
            TBRouter.performAction(quickOrderFragment,
                    "updateMemberBean",
                    new Object[]{mContractBean.getId()},
                    new Class[]{Long.class});
            // Shows the dialog only if it is not already attached, so a second menu tap updates
            // the open dialog instead of adding it again.
            if (!quickOrderFragment.isAdded()) {
                quickOrderFragment.show(_mActivity.getSupportFragmentManager(), "QuickSendOrderDialogFragment");
            }
        }
    }

    private void handlerPositionListResult(LeaderPagePositionResult result) {
        // Hides the spinner shown by filterPositionResult, on success and on error alike.
        hideProgressBar();
        // An empty error message means success; otherwise the message is toasted and the cursor
        // and pending messages are left unchanged.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            //当前页码等于0时需要清空集合
            if (mCurrentPosition == 0) {
                mAllPositionList.clear();
            }
            mMsgId = result.getId();
            // Pages are appended in arrival order, so the list grows across one pass until the
            // next reply that arrives with the cursor at 0.
            mAllPositionList.addAll(result.getDatas());
            // Rows from new pages get their kind name here, because handlerCategoryTypeResult
            // labelled only the rows present when it ran.
            if (goodTypeBeans!=null && !goodTypeBeans.isEmpty()) {
                for (LeaderPositionBean p:mAllPositionList
                ) {
                    if (typeMap.containsKey(p.getCodeExch())) {
                        p.setCategory(typeMap.get(p.getCodeExch()));
                    }
                }
            }
            filterData(result.getPosition());
        } else {
            TBToast.show(result.getErrMsg());
        }

    }

    //判断持仓数据是否带有持仓状态
    private void versionSupportUnfinished() {
        for (LeaderPositionBean p:mAllPositionList) {
            if (p.getPosStatus()!=0) {
                isSupportUnfinished=true;
                return;
            }
        }
    }

    /**
     * Example with kind A selected, kind B unselected, and rows a (kind A), b (kind B) and c (no
     * kind): a and c pass the kind step, and b is dropped. Each remaining row then goes through
     * the status or no-position step below.
     */
    private void filterData(int position) {
        //更新持仓数据
        mShowPositionList.clear();
        List<LeaderPositionBean>  typePostionList= new ArrayList<>();
        //如果当前已经选择品种，可以根据品种筛选
        if (goodTypeBeans!=null && !goodTypeBeans.isEmpty()) {
            List<GoodTypeBean> selectTypeList = new ArrayList<>();
            for (GoodTypeBean good:goodTypeBeans) {
                if (good.isSelected()) {
                    selectTypeList.add(good);
                }
            }
            // Once kinds are loaded, a row whose code matches no selected kind is dropped; a
            // contract opened after they were loaded has no kind and is kept.
            for (int i = 0; i < mAllPositionList.size(); i++) {
                if (!typeMap.containsKey(mAllPositionList.get(i).getCodeExch())) {
                    typePostionList.add(mAllPositionList.get(i));
                }
                // A row of a known kind is added at most once, thanks to the break. A row missing
                // from typeMap cannot match here, because typeMap is built from the same kind
                // list.
                for (int t = 0; t < selectTypeList.size(); t++) {
                    if (mAllPositionList.get(i).getCodeExch().equals(selectTypeList.get(t).getCodeExch())) {
                        typePostionList.add(mAllPositionList.get(i));
                        break;
                    }
                }
            }
        }else {
            typePostionList.addAll(mAllPositionList);
        }
        //再对当前持仓的数据全筛选
        versionSupportUnfinished();
        // In status mode, status 1 rows are always shown, status 2 only with showClose, and status
        // 3 only with showUnfinished; any other status, such as 0, is dropped.
        if (isSupportUnfinished) {
            for (LeaderPositionBean positionBean : typePostionList) {
                if (positionBean.getPosStatus() == 1) {
                    mShowPositionList.add(positionBean);
                } else if (positionBean.getPosStatus()==2) {
                    if (showClose) {
                        mShowPositionList.add(positionBean);
                    }
                } else if (positionBean.getPosStatus()==3) {
                    if (showUnfinished) {
                        mShowPositionList.add(positionBean);
                    }
                }
            }
        }else {
            // Without status data, showClose keeps every row; otherwise rows for which
            // isNoPosition() is true are hidden.
            if (showClose) {
                mShowPositionList.addAll(typePostionList);
            } else {
                for (LeaderPositionBean b:typePostionList) {
                    if (!b.isNoPosition()) {
                        mShowPositionList.add(b);
                    }

                }
            }
        }
        // The last page: repaint, rewind the cursor, and schedule the next full pass 10 seconds
        // later.
        if (position == -1) {
            isLoadFinished = true;
            showViewData();
            mCurrentPosition = 0;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(REFRESH_POSITION_DATA, 10000);
        } else {
            // Any other reply position is the next page to fetch, requested at once through the
            // handler.
            mCurrentPosition = position;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
        }
        // After the else branch the cursor equals the reply position, so this repaint runs only
        // for a reply position of 0 before the first pass has ever finished.
        if (mCurrentPosition==0 && !isLoadFinished) {
            showViewData();
        }
    }

    private void showViewData() {
        List<TableData> data = new ArrayList<>();
        // The totals row is added only when some row passed the filter, so an empty result draws
        // an empty table rather than a zero total.
        if (!mShowPositionList.isEmpty()) {
            //插入总计行
            addTotalData();
        }
        for (int i = 0; i < mShowPositionList.size(); i++) {
            LeaderPositionBean positionBean = mShowPositionList.get(i);
            TableData tableData = new TableData();
            // The id built here is how onItemMoreClicked later finds the row again.
            tableData.setId(getPositionId(positionBean));
            tableData.setName(positionBean.getCodeName());
            // Rows for which isNoPosition() is true are marked no-focus in the table.
            tableData.setNoFocus(positionBean.isNoPosition());
            // The default sort index is the row's place in mShowPositionList, so the totals row,
            // appended last, sorts last.
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            // One cell per column, in the order read from TodayPositionTable.json.
            for (int m = 0; m < titleBeans.size(); m++) {
                ExcelBean excelBean = positionBean.getExeBean(titleBeans.get(m));
                contentBeans.add(excelBean);
            }
            tableData.setContentBeans(contentBeans);
            data.add(tableData);
        }
        mExcelFragment.refreshData(data, false);
    }

     /**
      * Sums each numeric field over the shown rows and appends one summary row. Example: two rows
      * with floating profit 100 and -30 give 70, and the name reads 持仓列表(2), because the size is
      * taken before the total itself is added.
      */
     void addTotalData() {
        int cancelTimes = 0;
        double closeProfitC = 0;
        double closeProfitO = 0;
        double commissionCharge = 0;
        double fillAmount = 0;
        int fillVolume = 0;
        double floatProfit = 0;
        int longAvailableQuantity = 0;
        int longPosition = 0;
        double longUseMarginAmount = 0;
        double netMarketValue = 0;
        int shortAvailableQuantity = 0;
        int shortPosition = 0;
        double shortUseMarginAmount = 0;
        double todayProfit = 0;
        for (LeaderPositionBean position:mShowPositionList ) {
            cancelTimes = cancelTimes + position.getCancelTimes();
            closeProfitC = closeProfitC + position.getCloseProfitC();
            closeProfitO = closeProfitO + position.getCloseProfitO();
            commissionCharge = commissionCharge + position.getCommissionCharge();
            fillAmount = fillAmount + position.getFillAmount();
            fillVolume = fillVolume + position.getFillVolume();
            floatProfit = floatProfit + position.getFloatPorfit();
            longAvailableQuantity = longAvailableQuantity + position.getLongAvailableQuantity();
            longPosition = longPosition + position.getLongPosition();
            longUseMarginAmount = longUseMarginAmount + position.getLongUseMarginAmount();
            netMarketValue = netMarketValue + position.getNetMarketValue();
            shortAvailableQuantity = shortAvailableQuantity + position.getShortAvailableQuantity();
            shortPosition = shortPosition + position.getShortPosition();
            shortUseMarginAmount = shortUseMarginAmount + position.getShortUseMarginAmount();
            todayProfit = todayProfit + position.getTodayPorfit();
        }
        // The summary row is added to mShowPositionList itself, so it stays there until the next
        // filterData clears the list.
        LeaderPositionBean lastPositionBean = new LeaderPositionBean();
        lastPositionBean.setCodeName("持仓列表(" + mShowPositionList.size() + ")");
        lastPositionBean.setUserCode("");
        // Index -1 is the marker getPositionId uses to give this row the id "total".
        lastPositionBean.setIndex(-1);
        lastPositionBean.setCancelTimes(cancelTimes);
        lastPositionBean.setCloseProfitC(closeProfitC);
        lastPositionBean.setCloseProfitO(closeProfitO);
        lastPositionBean.setCommissionCharge(commissionCharge);
        lastPositionBean.setFillAmount(fillAmount);
        lastPositionBean.setFillVolume(fillVolume);
        lastPositionBean.setFloatPorfit(floatProfit);
        lastPositionBean.setLongAvailableQuantity(longAvailableQuantity);
        lastPositionBean.setLongPosition(longPosition);
        lastPositionBean.setLongUseMarginAmount(longUseMarginAmount);
        lastPositionBean.setShortAvailableQuantity(shortAvailableQuantity);
        lastPositionBean.setShortPosition(shortPosition);
        lastPositionBean.setShortUseMarginAmount(shortUseMarginAmount);
        lastPositionBean.setTodayPorfit(todayProfit);
        lastPositionBean.setNetMarketValue(netMarketValue);
        lastPositionBean.setPatternName("-");
        mShowPositionList.add(lastPositionBean);
    }

    /**
     * Example: userCode "U1" with codeExch "X.Y" gives "U1_X.Y", and the summary row gives
     * "total"; two rows share an id only if both parts match.
     */
    private String getPositionId(LeaderPositionBean position) {
        if (position.getIndex() == -1) {
            return "total";
        } else {
            return position.getUserCode() + "_" + position.getCodeExch();
        }
    }


    /**
     * Maps the chosen user codes to account indexes, skipping codes with no matching account. It
     * then re-marks kinds by name and restarts the query from page 0.
     */
    private void filterPositionResult(List<String> accountList, List<String> codeTypeList, boolean isCloseSelected, boolean isUnfinishedSelected) {
        showProgressBar();
        showClose = isCloseSelected;
        showUnfinished = isUnfinishedSelected;
        mSelectedIndexes.clear();
        for (int i = 0; i < accountList.size(); i++) {
            for (TbQuantAccountBean accountBean:mAccountBeans) {
                // Each chosen code takes the first account with that user code; repeating a code
                // in accountList adds its index again.
                if (accountBean.getUserCode().equals(accountList.get(i))) {
                    mSelectedIndexes.add(accountBean.getIndex());
                    break;
                }
            }
        }
        // Kinds are matched by name, so every kind sharing a chosen name is selected.
        if (!goodTypeBeans.isEmpty()) {
            //先默认全部设置成false
            for (GoodTypeBean goodtype :goodTypeBeans) {
                goodtype.setSelected(false);
            }
            //再将选择的设置成true
            for (String type :codeTypeList) {
                for (GoodTypeBean goodtype :goodTypeBeans
                ) {
                    if (type.equals(goodtype.getKindName())) {
                        goodtype.setSelected(true);
                    }
                }
            }
        }
        // A new account condition only takes effect on page 0, so the cursor is rewound before the
        // immediate reload.
        mCurrentPosition = 0;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
    }

    private void handlerDoMore(ContractBean contractBean) {
        mContractBean = contractBean;
        // The contract's id is set as the current hash first; the trade branch below replaces it
        // with the row's own hash code.
        TradeHashManager.getInstance().setCurrentHashCode(contractBean.getId());
        switch (clickType) {
            case MORE_K_LINE:
                // Debounces chart jumps: further K-line taps are ignored for 2 seconds after a
                // jump.
                if(!turnEnabled){
                    return;
                }
                turnEnabled = false;
                TBRouter.jumpToKChart(null,mContractBean,null);
                // new Handler() binds to the current thread's looper, not to mHandler, so clearing
                // mHandler's messages does not cancel this re-enable.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        turnEnabled = true;
                    }
                }, 2000);
                break;
            case MORE_TRADE:
                TradeHashManager.getInstance().setCurrentHashCode(mSelectedPosition.getHashCode());
                // Opens the order page for the same pcName and pcId this page was created with.
                start(LeaderTradeOrderFragment.newInstance(pcName, pcId, 1));
                break;
            case MORE_QUICK_TRADE:
                //打开快速交易对话框前将当前下单账户更新（setLoginFieldInfo()）
                if (mSelectedPosition == null) return;
                initQuickOrderFragment();
                Logger.i(TAG,"mSelectedPosition:" +new Gson().toJson(mSelectedPosition));
                // The quick-order dialog is shown only if a logged-in account matches the selected
                // row's user code.
                getLoginedField();
                break;
            case MORE_ADD_TO_OPTIONAL:
                // Saves the contract info just received to the default watch group.
                TBOptionalDataManager.getInstance().saveOptionalChildToDefault(contractBean);
                break;
            default:
                break;
        }
    }

    private void getLoginedField() {
        // Asks the trade manager for the logged-in fields; a null list leaves activeLoginField
        // null, so nothing is shown.
        List<LoginField> loginFields = (List<LoginField>) TBRouter.performAction(tradeAccountManager, "getPcLoggedFieldList", null, null);
        LoginField activeLoginField = null;
        if (loginFields != null) {
            // When several fields share the investor id, the last one in the list wins, because
            // the loop does not break.
            for (LoginField field : loginFields) {
                if (field.getInvestorId().equals(mSelectedPosition.getUserCode())) {
                    activeLoginField = field;
                }
            }
        }
        if (activeLoginField!=null) {
            //设置快速下单页面所显示的登录账户
            if (tradeAccountManager != null) {
                TBRouter.performAction(tradeAccountManager, "setLoginFieldInfo", new Object[]{activeLoginField}, new Class[]{LoginField.class});
            }
            runningFragmentShow(activeLoginField);
        }
    }

    //更新快速下单对话框的登录账户并显示
    public void runningFragmentShow(LoginField loginField) {
        // After onDestroyView mBinding is null, so a late call neither updates nor shows the
        // dialog.
        if (mBinding == null) {
            return;
        }
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment,
                    "updateLoginField",
                    new Object[]{loginField},
                    new Class[]{LoginField.class});
        }
        showQuickOrderFragment();
    }

    private void requestContractInfo(String code) {
        // The tag lets contractResult ignore replies to other requesters of the shared
        // TBCodePropManager.
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
    }


    @Override
    public void contractResult(ContractBean contractBean, String strRequestTag) {
        if (strRequestTag.equals(REQUEST_TAG)) {
            // Also drops replies whose trade code no longer matches the selected row, such as an
            // earlier request answered after another row was picked.
            if (mSelectedPosition != null && Objects.equals(contractBean.getTradeCode(), mSelectedPosition.getCodeExch())) {
                handlerDoMore(contractBean);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each header records a sort mode (1 for type, 0 for account name, 2 for contract name)
        // and then requests a reload.
        if (v.getId() == R.id.tv_type) {

            if (sortType != 1) {
                sortType = 1;
            }
        } else if (v.getId() == R.id.tv_account_name) {

            if (sortType != 0) {
                sortType = 0;
            }
        } else if (v.getId() == R.id.tv_contract_name) {
            if (sortType != 2) {
                sortType = 2;
            }
        }
        // The reload uses the current cursor, which is 0 once a pass has finished; before the
        // first pass ends the click only shows a toast.
        if (isLoadFinished) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_POSITION_DATA);
        } else {
            TBToast.show("数据加载未完成，请稍后重试");
        }
    }

    /**
     * Page 0 sends a fresh query with the account indexes; later pages send only the page and the
     * query id from the previous reply. Both answers arrive through RxBus in
     * handlerPositionListResult.
     */
    private void loadPositionDataByPage(int index, List<Long> indexes) {
        if (index == 0) {
            LeaderPageBody pageBody = new LeaderPageBody();
            LeaderPageBody.PageBean pageBean = new LeaderPageBody.PageBean(mCountPerPage, index);
            LeaderPageBody.CondBean condBean = new LeaderPageBody.CondBean(indexes);
            pageBody.setPage(pageBean);
            pageBody.setCond(condBean);
            TBQuantMutualManager.getInstance().getPagePosition(pageBody);
        } else {
            LeaderHisIdPageBody pageBody = new LeaderHisIdPageBody();
            LeaderHisIdPageBody.PageBean pageBean = new LeaderHisIdPageBody.PageBean(mCountPerPage, index);
            pageBody.setPage(pageBean);
            pageBody.setId(mMsgId);
            TBQuantMutualManager.getInstance().getPagePositionById(pageBody);
        }

    }

    @Override
    public void onLoadFinish() {
        // Marks the table ready, so later onSupportVisible calls can refresh, and sends the first
        // request with the cursor at its starting value.
        viewIsLoad = true;
        loadPositionDataByPage(mCurrentPosition, mSelectedIndexes);
    }


    @Override
    public void onItemClicked(TableData item) {

    }

    @Override
    public void onItemMoreClicked(TableData item, ExcelMoreBean moreBean) {
        // The id is matched back to a row; the menu action runs after the contract info reply
        // arrives in contractResult. A row not (yet) in the list selects none, not the last one.
        mSelectedPosition = null;
        for (LeaderPositionBean position : mShowPositionList) {
            if (getPositionId(position).equals(item.getId())) {
                mSelectedPosition = position;
            }
        }
        if (mSelectedPosition == null) {
            return;
        }
        // clickType is kept for handlerDoMore; the row's codeExch is sent, and contractResult
        // compares the reply's trade code against it.
        clickType = moreBean.getIndex();
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void onItemLongClicked(TableData item, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling, unregisters the contract callback and both RxBus subscriptions, and nulls
        // the binding so runningFragmentShow stops early afterwards.
        mHandler.removeCallbacksAndMessages(null);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mShowPositionListSubscription,mCategoryTypeResultSubscription);
        mBinding = null;
    }

}
