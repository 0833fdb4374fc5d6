/*
 * Hosts one contract's landscape chart as a two-page pager. Page 0 is an intraday minute chart and
 * page 1 is a K-line chart, and drawing, order-line and tick calls are routed to whichever child
 * matches the current view type. The contract arrives through arguments and later through
 * setHashCode or onSelectedContractChanged; each resolves the contract, pushes it to a draw-line
 * order manager looked up through the router, and reloads chart data. Tab positions from the
 * parent, the day switcher or EventBus cycle events all funnel into onPageSelected, which picks
 * the data to load and flips the pager. Ticks are filtered by contract id, cached, and replayed
 * when the minute page is shown; the parent must be a LandscapeKLineFragment because several calls
 * cast to it.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.bean.BarNodeBean;
import com.garriro.chart.bean.DayTypeBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.chart.databinding.FragmentLandscapeMarketViewPageBinding;
import com.garriro.chart.event.ChangeKLineTimeType;
import com.garriro.chart.event.CommonCycleSetChangedEvent;
import com.garriro.chart.landscape.IContractChangedListener;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.manager.KLineViewTypeManager;
import com.garriro.chart.widget.ViewPagerTabIndicatorMore;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 子Fragment,用于显示和管理单个合约的分时与K线,两者均可本地画线
 */

public class LandscapeMarketViewPageFragment extends BaseContentFragment implements IContractChangedListener {

    private static final String TAG = "KLineActivity>>";

    private FragmentLandscapeMarketViewPageBinding binding;

    private ChartChildMinuteTimeLineFragment minuteFragment;
    private ChartChildKLineFragment kLineFragment;

    /**
     * 0 means the minute chart; any other value is a cycle type from the KLineManager cycle lists,
     * and drawing and order calls use it to pick the K-line child instead of the minute child.
     */
    private int mCurrentViewType;
    /**
     * Price decimal places passed to the minute chart; stays 2 until a contract is resolved and
     * supplies its own digits.
     */
    private int mDecDigits = 2;
    /**
     * Id of the shown contract; null until onCreate resolves it, and ticks carrying another id are
     * dropped.
     */
    private Long mHashCode;
    /**
     * Chooses the stock or futures default cycle list wherever a list is read; stays false when no
     * contract is resolved, so the futures list is used.
     */
    private boolean isStock;

    /**
     * One bean per entry of dayTypes, with only the one equal to selectDayType marked selected.
     */
    private List<DayTypeBean> dayTypeBeans;
    private ContractBean memberBean;
    private TickField tickBean;

    private ViewPagerTabIndicatorMore.PageFragmentAdapter mPageFragmentAdapter;


    // 0 分时 1 KLine
    private int subPagerSelectPosition = 0;
    /**
     * Day span of the minute chart as one of the dayTypes labels; selectDay2Int turns it into a
     * day count from 1 to 5.
     */
    private String selectDayType = "今日";

    /**
     * Day labels in order, so a label's array position plus one equals its day count in
     * selectDay2Int.
     */
    private String[] dayTypes = {"今日", "二日", "三日", "四日", "五日"};
    private ContractBean codeBean;

    /**
     * Whether the parent's left panel is open; toggled by the open/close image.
     */
    private boolean isOpen = true;
    /**
     * Set in onCreate so the first setHashCode call can skip the reload unless the view type sits
     * at index 0.
     */
    private boolean isCreate;
    /**
     * Last page position given to onPageSelected, or -1 until onCreateView looks up the start view
     * type.
     */
    private int index = -1;
    /**
     * Main-chart index type, starting as the MA string resource and replaced by
     * changeKlineIndexType.
     */
    private String kLineIndexType = ResourceUtils.getString(R.string.entity_ma);
    /**
     * Order-line manager fetched by name through TBRouter; it may be null, so most router calls on
     * it are guarded.
     */
    public Object drawLineOrderManager;

    /**
     * Packs the contract and starting view type into arguments, which onCreate reads back under
     * the same keys.
     */
    public static LandscapeMarketViewPageFragment newInstance(ContractBean contractBean, int currentViewType) {
        final Bundle args = new Bundle();
        final LandscapeMarketViewPageFragment fragment = new LandscapeMarketViewPageFragment();
        args.putInt("INTENT_KEYflag", currentViewType);
        args.putParcelable("object", contractBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, "switch child view page onCreate ");
        // Bundle.getInt returns 0 for a missing key, so a missing view type starts on the minute
        // chart.
        mCurrentViewType = getArguments().getInt("INTENT_KEYflag");
        codeBean = getArguments().getParcelable("object");
        // Without a contract nothing can be loaded, so the hosting activity is closed and setup
        // stops here.
        if (codeBean == null) {
            getActivity().finish();
            return;
        }
        mHashCode = codeBean.getId();
        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);


        // Looks up the order-line manager by module and class name and initializes its order state
        // before any contract is pushed to it.
        drawLineOrderManager = TBRouter.getInstance().getTarget("ModuleCond", "TBDrawLineOrderManager", "getInstance", null, null);
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "intDrawLineOrder", null, null);
        }


        // Decimal digits and the stock flag come from the contract; if the lookup fails they keep
        // their defaults.
        if (memberBean != null) {
            TBRouter.performAction(drawLineOrderManager, "updateMemberBean", new Object[]{memberBean}, new Class[]{ContractBean.class});
            memberBean.getBigCategory();
            mDecDigits = memberBean.getDecDigits();
            isStock = memberBean.isStockType();
        }
        // A start view type that is not one of the default tabs is recorded as the selected 'more'
        // type, so page position 6 can load it later.
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType, isStock);
        if (isStock) {
            if (!KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType))
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);

        } else {
            if (!KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType))
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);

        }
        // Marks the first setHashCode after creation; registering with the parent then routes
        // contract changes and ticks into the IContractChangedListener callbacks.
        isCreate = true;
        ((LandscapeKLineFragment) getParentFragment()).addContractAndTickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLandscapeMarketViewPageBinding.inflate(inflater, container, false);
        // Position of the start view type in the stock cycle list; 0 means the first tab, and a
        // type missing from the list gives -1, which setHashCode treats as not the first tab.
        index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
        return binding.getRoot();
    }


    /**
     * Switches the fragment to a contract: it resolves the contract by id, hands it to the
     * order-line manager and takes its decimal digits, so the id must resolve to a contract. On
     * the first call after onCreate, data loads only when index is 0; otherwise isCreate is
     * cleared and the next call, such as from onSupportVisible, does the load. Every later call
     * reloads.
     */
    public void setHashCode(Long hashCode, ContractBean codeBean) {
        Logger.i(TAG, "setHashCode :" + hashCode);
        mHashCode = hashCode;
        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updateMemberBean", new Object[]{memberBean}, new Class[]{ContractBean.class});
        }
        mDecDigits = memberBean.getDecDigits();
        this.codeBean = codeBean;
        if (isCreate) {
            if (index == 0)
                refreshViewData();
            else
                isCreate = false;
        } else
            refreshViewData();
    }


    /**
     * Both children are told, unlike the calls below, which go only to the child picked by
     * mCurrentViewType.
     */
    public void startDrawLine() {
        minuteFragment.startDrawLine();
        kLineFragment.startDrawLine();
    }


    /**
     * A view type of 0 sends the call to the minute child; any other value, including a 'more'
     * cycle, sends it to the K-line child. The drawing and order methods below use the same split.
     */
    public void drawLine(BaseDrawDataSet.ChartPaintType chartPaintType) {
        if (mCurrentViewType == 0) {
            minuteFragment.drawLine(chartPaintType);
        } else {
            kLineFragment.drawLine(chartPaintType);
        }
    }

    /**
     * Forwarded to the parent, which must be a LandscapeKLineFragment.
     */
    public void kLineViewLoadFinished() {
        ((LandscapeKLineFragment) getParentFragment()).viewPageLoadFinished();
    }

    public void finishCurrentDrawLine() {
        if (mCurrentViewType == 0) {
            minuteFragment.finishCurrentDrawLine();
        } else {
            kLineFragment.finishCurrentDrawLine();
        }
    }

    public void delete_current_line() {
        if (mCurrentViewType == 0) {
            minuteFragment.delete_current_line();
        } else {
            kLineFragment.delete_current_line();
        }
    }

    public void delete_all_line() {
        if (mCurrentViewType == 0) {
            minuteFragment.delete_all_line();
        } else {
            kLineFragment.delete_all_line();
        }
    }

    /**
     * Sent to the K-line child whatever the current view type is.
     */
    void draw_line_adsorb() {
        kLineFragment.draw_line_adsorb();
    }

    /**
     * Both children end drawing, and the flag is true only for the child matching the view type:
     * on the minute page the minute child gets true and the K-line child gets false.
     */
    public void endDrawLine() {
        minuteFragment.endDrawLine(mCurrentViewType == 0);
        kLineFragment.endDrawLine(mCurrentViewType != 0);
    }

    /**
     * 开始画限价单
     */
    public void startDrawLineOrder() {
        if (mCurrentViewType == 0) {
            minuteFragment.startDrawLineOrder();
        } else {
            kLineFragment.startDrawLineOrder();
        }
    }

    /**
     * 更新画单的价格和手数，并刷新图表
     */
    public void updatePriceAndCount(float linePriceCurrent, int linePriceHandleCount) {
        // Pushes the new price and lot count into the order-line manager, then redraws drag points
        // on the visible chart so the order line reflects them.
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updatePriceAndCount", new Object[]{linePriceCurrent, linePriceHandleCount}, new Class[]{float.class, Integer.class});
        }
        refreshChartView();
    }

    /**
     * 重新发送画单数据并刷新图表
     */
    public void refreshChart() {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "sendDataSets", null, null);
        }
        refreshChartView();
    }

    /**
     * Redraws drag points only on the child chosen by mCurrentViewType.
     */
    private void refreshChartView() {
        if (mCurrentViewType == 0) {
            minuteFragment.refreshMinuteLineChartDragPoint();
        } else {
            kLineFragment.refreshKLineChartDragPoint();
        }
    }

    /**
     * 添加一个画的限价单，并刷新图表
     *
     * @param paintOrderOpposite 画定单方向
     * @param paintOrderOffset   开平
     * @param paintOrderTotal    定单张数
     */
    public void addPaintOrder(String paintOrderOpposite, String paintOrderOffset, int paintOrderTotal) {
        // The manager updates its selected position line before the new order is added; both calls
        // are skipped without a manager, but the chart still redraws.
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updateSelectedPositionLine", new Object[]{""}, new Class[]{String.class});
            TBRouter.performAction(drawLineOrderManager, "addPaintOrder", new Object[]{paintOrderOpposite, paintOrderOffset, paintOrderTotal}, new Class[]{String.class, String.class, int.class});
        }
        refreshChartView();
    }

    /**
     * 画限价单完成
     */
    public void endDrawLineOrder() {
        if (mCurrentViewType == 0) {
            minuteFragment.endDrawLineOrder();
        } else {
            kLineFragment.endDrawLineOrder();
        }
    }

    /**
     * The visible child draws the conditional order with this id, then its drag points are
     * redrawn.
     */
    public void drawCondOrder(long orderId) {
        if (mCurrentViewType == 0) {
            minuteFragment.drawCondOrder(orderId);
        } else {
            kLineFragment.drawCondOrder(orderId);
        }
        refreshChartView();
    }

    /**
     * Only the manager is told; no chart redraw follows here.
     */
    public void completeCurrentOrder() {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "completeCurrentOrder", null, null);
        }
    }

    @Override
    protected void initView() {
        // Both children must exist before initViewPage adds them and before any page selection
        // forwards to them. The K-line child starts on entry 1 of the cycle list because entry 0
        // is the minute page.
        minuteFragment = ChartChildMinuteTimeLineFragment.newInstance(true);
        if (isStock) {
            kLineFragment = ChartChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(1), true);
        } else {
            kLineFragment = ChartChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(1), true);
        }
        // EventBus delivers sticky events on register, so a cycle event posted earlier reaches the
        // subscribers here right away, after the children are created.
        EventBus.getDefault().register(this);
        // A saved day label replaces the default; null means none was saved.
        final String savedDayType = SharedPreferenceHelper.getString("kLineSelectDayType");
        if (savedDayType != null) {
            selectDayType = savedDayType;
        }
        dayTypeBeans = new ArrayList<>();
        // A saved label that matches no entry leaves every day bean unselected.
        for (int i = 0; i < dayTypes.length; i++) {
            if (selectDayType.equals(dayTypes[i])) {
                dayTypeBeans.add(new DayTypeBean(dayTypes[i], true));
            } else {
                dayTypeBeans.add(new DayTypeBean(dayTypes[i], false));
            }
        }
        initViewPage();
        binding.imgOpenClose.setSelected(isOpen);
        binding.imgOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        // Setting click listeners, even empty ones, makes the marker views clickable, so taps on
        // them are consumed rather than reaching the views behind.
        binding.minuteMarkerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.klineMarkerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Applies the argument contract through setHashCode, which may load data depending on the
        // first-call rule.
        onSelectedContractChanged(codeBean);
    }


    /**
     * 分时多日切换
     *
     * @param isSwitchRight 是否右切换
     */
    public void toggleDaysInMinuteLine(boolean isSwitchRight) {
        // Moves the minute chart one day count right (up) or left (down), stopping at five and one
        // day. selectDay2Int is 1-based and dayTypes 0-based, so dayTypes[i] is the next label:
        // '二日' gives 2, and dayTypes[2] is '三日'. Going left, '三日' gives 3 and dayTypes[1] is '二日'.
        if (isSwitchRight) {
            // 向右切换
            final int i = selectDay2Int(selectDayType);
            if (i == 5) {
                return;
            }
            selectDayType = dayTypes[i + 1 - 1];
            // The parent's index label and the minute chart are refreshed before the day beans are
            // resynced below.
            updateMinuteIndex();
            onPageSelected(0);
        } else {
            final int i = selectDay2Int(selectDayType);
            if (i == 1) {
                return;
            }
            selectDayType = dayTypes[i - 1 - 1];
            updateMinuteIndex();
            onPageSelected(0);
        }
        // Leaves exactly one day bean selected, the one matching the new label taken from
        // dayTypes.
        for (int i = 0; i < dayTypeBeans.size(); i++) {
            if (Objects.equals(selectDayType, dayTypeBeans.get(i).getDayName())) {
                dayTypeBeans.get(i).setSelected(true);
            } else {
                dayTypeBeans.get(i).setSelected(false);
            }
        }
    }

    /**
     * The parent shows '分时' for the single-day view and the day label for multi-day views.
     */
    private void updateMinuteIndex() {
        if (selectDayType.equals("今日")) {
            ((LandscapeKLineFragment) getParentFragment()).updateIndexText("分时");
        } else {
            ((LandscapeKLineFragment) getParentFragment()).updateIndexText(selectDayType);
        }
    }

    /**
     * Maps a day label to its day count; any unmatched label, including '今日', counts as one day.
     */
    private int selectDay2Int(String selectDayType) {
        Logger.i(TAG, "selectDayType :" + selectDayType);
        switch (selectDayType) {
            case "二日": return 2;
            case "三日": return 3;
            case "四日": return 4;
            case "五日": return 5;
            default: return 1;
        }
    }

    /**
     * Builds tab labels from the cycle list for the contract kind. The entry whose text is '分时'
     * shows the selected day label unless that label is '今日', and '更多' is appended last; with '三日'
     * selected, for example, the minute tab reads '三日'.
     */
    private String[] getTabTexts() {

        final List<String> stringList = new ArrayList<>();

        if (isStock) {
            for (Integer integer : KLineManager.getInstance().defaultStockCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(integer).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        stringList.add("分时");
                    } else {
                        stringList.add(selectDayType);
                    }
                } else {
                    stringList.add(KLineManager.getInstance().getCycleTypeText(integer));
                }
            }

        } else {
            for (Integer integer : KLineManager.getInstance().defaultFutureCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(integer).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        stringList.add("分时");
                    } else {
                        stringList.add(selectDayType);
                    }
                } else {
                    stringList.add(KLineManager.getInstance().getCycleTypeText(integer));
                }
            }
        }

        stringList.add("更多");
        String[] tabTexts = new String[stringList.size()];
        tabTexts = stringList.toArray(tabTexts);

        return tabTexts;
    }

    /**
     * Page 0 is the minute child and page 1 is the K-line child; onPageSelected relies on this
     * order when it sets the current item.
     */
    private void initViewPage() {

        mPageFragmentAdapter = new ViewPagerTabIndicatorMore.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(minuteFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
    }

    /**
     * Reselects the page for the current view type under the new cycle set, then refreshes the
     * 'more' types.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cycleSetChanged(CommonCycleSetChangedEvent commonCycleSetChangedEvent) {
        refreshViewAfterCycleChanged();
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType, isStock);
    }

    /**
     * 周期切换监听
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ChangeKLineTimeTypeSubscribe(ChangeKLineTimeType changeKLineTimeType) {
        // Maps the event's time type through KLineManager and selects the matching tab or the
        // 'more' page.
        selectKLineChartTimeType(KLineManager.getInstance().getTimeType(changeKLineTimeType.getTimeType()));
    }

    /**
     * Reselects the page for mCurrentViewType: its index in the cycle list, or 6 ('more') when the
     * cycle set no longer contains it.
     */
    private void refreshViewAfterCycleChanged() {
        if (isStock) {
            for (Integer integer : KLineManager.getInstance().defaultStockCycleShowType) {
            }
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType));
            } else {
                onPageSelected(6);
            }
        } else {
            for (Integer integer : KLineManager.getInstance().defaultFutureCycleShowType) {
            }
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType));
            } else {
                onPageSelected(6);
            }
        }
    }

    /**
     * viewName is stored as the day label; selectDay2Int reads any label outside dayTypes as one
     * day.
     */
    public void changeViewType(String viewName, int viewType) {
        selectDayType = viewName;
        onPageSelected(viewType);
    }

    /**
     * Loads data for the current view type: the minute chart when it is entry 0 of the cycle list,
     * and the K-line child for any other entry or for a type not in the list.
     */
    private void refreshViewData() {
        if (isStock) {
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                if (KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType) == 0) {
                    minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);
                } else
                    kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            } else {
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }
            kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
        } else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                if (KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType) == 0) {
                    minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);
                } else
                    kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            } else {
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }

        }
    }

    /**
     * Stores the index type for getKLineIndexType and applies it to the K-line main chart.
     */
    public void changeKlineIndexType(int position, String indexType) {
        kLineIndexType = indexType;
        kLineFragment.changeMainChartIndexSet(kLineIndexType);
    }

    /**
     * Each time the fragment becomes visible the current contract is reapplied, which reloads data
     * except in the first-call case of setHashCode.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "onSupportVisible:" + mHashCode);
        if (mHashCode != null) {
            setHashCode(mHashCode, codeBean);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "onSupportInvisible");
    }

    public void loadPreviousOrNext(boolean isPre) {
        ((LandscapeKLineFragment) getParentFragment()).loadPreviousOrNext(isPre);
    }

    /**
     * Hands the tick to the order-line manager, but only once the view and the contract both
     * exist.
     */
    public void updateTopView(TickField tickBean) {
        if (mCurrentViewType != 0) {
            if (binding == null || memberBean == null) {
                return;
            }
            if (drawLineOrderManager != null) {
                TBRouter.performAction(drawLineOrderManager, "updateTickBean", new Object[]{tickBean}, new Class[]{TickField.class});
            }
        } else {
            if (binding == null || memberBean == null) {
                return;
            }
            if (drawLineOrderManager != null) {
                TBRouter.performAction(drawLineOrderManager, "updateTickBean", new Object[]{tickBean}, new Class[]{TickField.class});
            }
        }
    }


    /**
     * Drops ticks for other contracts or arriving before an id is set; a matching tick is cached
     * so onPageSelected can replay it when the minute page is shown.
     */
    private void handlerTickResult(TickField tickBean) {
        if (mHashCode == null || mHashCode.longValue() != tickBean.getHashId()) {
            Logger.i(TAG, "mHashCode == null");
            return;
        }
        this.tickBean = tickBean;
        updateTopView(tickBean);
        if (minuteFragment != null) {
            minuteFragment.setTickResult(tickBean);
        }
    }


    /**
     * Flips the panel state, mirrors it on the image and tells the parent to open or close its
     * left panel.
     */
    public void onViewClicked() {
        isOpen = !isOpen;
        binding.imgOpenClose.setSelected(isOpen);
        ((LandscapeKLineFragment) getParentFragment()).openOrCloseLeft(isOpen);
    }

    /**
     * Acts only under a ChartSwitcherFragment parent. The paint-order view refreshes unless the
     * manager reports false for its order state; a missing manager or a non-Boolean result counts
     * as true.
     */
    private void dismissPaintOrderView() {
        if (getParentFragment() instanceof ChartSwitcherFragment) {
            boolean isOK = true;
            if (drawLineOrderManager != null) {
                Object result = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                if (result != null && result instanceof Boolean) {
                    isOK = (boolean) result;
                }
            }
            if (((ChartSwitcherFragment) getParentFragment()).listener != null && isOK)
                ((ChartSwitcherFragment) getParentFragment()).listener.refreshPaintOrderView();
        }
    }

    /**
     * index 0 为分时，6 为更多，其余为对应周期的K线
     */
    public void onPageSelected(int position) {
        // Does nothing until the view exists and a contract is set. Position 6 loads the manager's
        // selected 'more' type and leaves mCurrentViewType unchanged; other non-zero positions
        // index the cycle list directly, so they must be below its size.
        if (binding != null && codeBean != null) {
            index = position;
            if (position == 0) {
                mCurrentViewType = 0;
                minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);

                // Replays the cached tick if it belongs to this contract, so the minute chart
                // shows the latest price without waiting for the next tick.
                if (tickBean != null && tickBean.getHashId() == mHashCode.longValue()) {
                    minuteFragment.setTickResult(tickBean);
                }
            } else if (position == 6) {
                // 更多
                final ViewTypeBean selectedTypeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
                kLineFragment.refreshKLineData(mHashCode, selectedTypeBean.getTypeIndex());
            } else {
                mCurrentViewType = isStock ? KLineManager.getInstance().defaultStockCycleShowType.get(position) : KLineManager.getInstance().defaultFutureCycleShowType.get(position);
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }
            // Tab positions collapse onto two pages: 0 shows the minute page and any other
            // position the K-line page. The pager moves, and the paint-order view refreshes, only
            // when the page actually changes.
            if (position == 0) {
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.viewPager.setCurrentItem(0);
                    dismissPaintOrderView();
                }
            } else {
                if (binding.viewPager.getCurrentItem() != 1) {
                    binding.viewPager.setCurrentItem(1);
                    dismissPaintOrderView();
                }
            }
        } else {
            Logger.e("codeBean is null");
        }
    }

    /**
     * 用户选择修改周期
     */
    public void selectKLineChartTimeType(int timeType) {
        // mCurrentViewType is set before selecting, so when the type is not a default tab and page
        // 6 is used, drawing calls still target the K-line child.
        mCurrentViewType = timeType;
        if (isStock) {
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType));
            } else {
                onPageSelected(6);
            }
        } else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType));
            } else {
                onPageSelected(6);
            }
        }

    }

    public String getKLineIndexType() {
        return kLineIndexType;
    }

    /**
     * The time keeps month, day, hour and minute: characters 5 to 15 of the formatted string drop
     * the year and the seconds.
     */
    public void showMinuteMarkerView(boolean isShow, MinuteLineListBean minuteLineBean) {
        if (isShow) {
            binding.minuteMarkerView.setVisibility(View.VISIBLE);
            binding.minuteMarker.timeText.setText(DateUtils.doLong2String(minuteLineBean.getPub_time() / 1000000L, "yyyy-MM-dd HH:mm:ss").substring(5, 16));
            binding.minuteMarker.priceText.setText(String.valueOf(minuteLineBean.getData().getClose()));
            binding.minuteMarker.avgPriceText.setText(Utils.getDecimalValueString(minuteLineBean.getData().getAvg_price()));
            binding.minuteMarker.volumeText.setText(String.valueOf(minuteLineBean.getData().getVolume()));
            binding.minuteMarker.positionText.setText(String.valueOf(minuteLineBean.getData().getOpen_int()));
        } else {
            binding.minuteMarkerView.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing without a contract, since its decimal digits format the prices.
     */
    public void showKLineMarkerView(boolean isShow, BarNodeBean barNodeBean) {
        if (memberBean == null) {
            return;
        }
        if (isShow) {
            binding.klineMarkerView.setVisibility(View.VISIBLE);
            String timeString = DateUtils.doLong2String(barNodeBean.time, "yyyy/MM/dd HH:mm:ss");
            // A bar at midnight shows its date only, as 'yyyy/MM/dd' at size 10; otherwise the
            // year is cut, leaving 'MM/dd HH:mm:ss' at size 8.
            if (timeString.contains("00:00:00")) {
                binding.klineMarker.timeText.setText(timeString.substring(0, 10));
                binding.klineMarker.timeText.setTextSize(10);
            } else {
                binding.klineMarker.timeText.setText(timeString.substring(5, 19));
                binding.klineMarker.timeText.setTextSize(8);
            }

            binding.klineMarker.highPriceText.setText(Utils.getDecimalValueString(barNodeBean.high, memberBean.getDecDigits()));
            binding.klineMarker.lowPriceText.setText(Utils.getDecimalValueString(barNodeBean.low, memberBean.getDecDigits()));
            binding.klineMarker.openText.setText(Utils.getDecimalValueString(barNodeBean.open, memberBean.getDecDigits()));
            binding.klineMarker.closeText.setText(Utils.getDecimalValueString(barNodeBean.close, memberBean.getDecDigits()));

            binding.klineMarker.volumeText.setText(Utils.getDealInfo(barNodeBean.volume));
            // Change against the previous close as a fraction: close 102 and lastClose 100 give
            // (102 - 100) / 100 = 0.02.
            binding.klineMarker.upDownText.setText(Utils.getPercentValueString((barNodeBean.close - barNodeBean.lastClose) / barNodeBean.lastClose * 1.0));
            // Futures show open interest in this slot; other contracts show turnover formatted
            // with the price digits.
            if (memberBean.isFuture()) {
                binding.klineMarker.posLabel.setText(ResourceUtils.getString(R.string.mark_inventory));
                binding.klineMarker.posText.setText(Utils.getDealInfo(barNodeBean.openInt));
            } else {
                binding.klineMarker.posLabel.setText(ResourceUtils.getString(R.string.trade_money));
                binding.klineMarker.posText.setText(Utils.getDecimalValueString(barNodeBean.turnOver, memberBean.getDecDigits()));
            }

            // Each price is red at or above the previous close and green below it, so an unchanged
            // price shows red.
            if (barNodeBean.high >= barNodeBean.lastClose) {
                binding.klineMarker.highPriceText.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.klineMarker.highPriceText.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (barNodeBean.open >= barNodeBean.lastClose) {
                binding.klineMarker.openText.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.klineMarker.openText.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (barNodeBean.low >= barNodeBean.lastClose) {
                binding.klineMarker.lowPriceText.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.klineMarker.lowPriceText.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (barNodeBean.close >= barNodeBean.lastClose) {
                binding.klineMarker.closeText.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.klineMarker.closeText.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

        } else {
            binding.klineMarkerView.setVisibility(View.GONE);
        }
    }

    public ContractBean getMemberBean() {
        return memberBean;
    }


    public int getCurrentViewType() {
        return mCurrentViewType;
    }

    /**
     * Called by the parent and from initView; the contract's id becomes the new hash code through
     * setHashCode.
     */
    @Override
    public void onSelectedContractChanged(ContractBean memberBean) {
        Logger.i(TAG, "onSelectedContractChanged 0");
        setHashCode(memberBean.getId(), memberBean);
    }

    @Override
    public void onTickResult(TickField tickBean) {
        handlerTickResult(tickBean);
    }

    /**
     * Unregisters from EventBus and drops the binding; the binding checks in onPageSelected and
     * updateTopView then skip their work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "market switcher child viewPageFragment onDestroyView ");
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}
