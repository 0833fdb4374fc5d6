/*
 * Hosts the quote screen for one contract: a two-page chart pager (a minute-line page and a K-line
 * page) driven by a row of cycle tabs, a side order-book panel, and a lower pager of five
 * information pages with two tab strips. The parent ChartSwitcherFragment supplies the contract,
 * and setHashCode (also called from onSupportVisible) reloads the charts and sub-pages and
 * restarts the tick subscription. Ticks arrive through onData, are posted to the main thread by
 * mTickHandler, and are passed to the header view, the minute chart, the order book and the parent
 * toolbar. mCurrentViewType is the cycle state shared by the tab, chart, drawing and marker
 * methods, where 0 means the minute page. Drawing and order-line actions are routed by name
 * through TBRouter to drawLineOrderManager, whose calls are skipped in most methods when it is
 * null.
 */
package com.garriro.chart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.utils.CommonUtil;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.activity.LandscapeChartActivity;
import com.garriro.chart.activity.QuoteSettingActivity;
import com.garriro.chart.bean.BarNodeBean;
import com.garriro.chart.bean.DayTypeBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.chart.chart.HandicapPopupWindow;
import com.garriro.chart.databinding.FragmentSwitcherMarketLineViewPageBinding;
import com.garriro.chart.dialog.KLineSetWebDialogFragment;
import com.garriro.chart.event.ChangeKLineTimeType;
import com.garriro.chart.event.CommonCycleSetChangedEvent;
import com.garriro.chart.event.ViewCanScrollEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.manager.KLineViewTypeManager;
import com.garriro.chart.widget.DaysPopupWindow;
import com.garriro.chart.widget.KLineInfoView;
import com.garriro.chart.widget.KLineViewTypePopupWindow;
import com.garriro.chart.widget.TBSegmentControll;
import com.garriro.chart.widget.ViewPagerTabIndicatorMore;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情的行情K线分时Fragment
 *
 */
public class ChartSwitcherChildViewPageFragment extends BaseContentFragment implements KLineInfoView.IViewClickedListener, ICommonDataSubscriberSpi {

    private static final String TAG = "KLineActivity>";
    /**
     * View binding for this fragment's layout; set in onCreateView and cleared in onDestroyView,
     * so callbacks that can run after the view is gone check it for null first.
     */
    private FragmentSwitcherMarketLineViewPageBinding binding;

    /**
     * Order-book panel loaded into fl_right_view by initDealView; it receives the bid/ask data
     * from each tick.
     */
    private ChartDetailMixFragment marketDetailFragment;
    private KLineSetWebDialogFragment kLineSetDialogFragment;
    /**
     * Popup opened from KInfoView by viewClicked; updateTopView feeds it each tick together with
     * memberBean.
     */
    private HandicapPopupWindow popupWindow;
    private ChartChildMinuteTimeLineFragment minuteFragment;
    private ChartChildKLineFragment kLineFragment;

    /**
     * Adapter for the upper chart pager, holding minuteFragment at item 0 and kLineFragment at
     * item 1.
     */
    private ViewPagerTabIndicatorMore.PageFragmentAdapter mPageFragmentAdapter;
    /**
     * Adapter for the lower pager, holding the five information pages in the order added by
     * initSubTabView.
     */
    private ViewPagerTabIndicatorMore.PageFragmentAdapter mSubPageFragmentAdapter;
    private KLineViewTypePopupWindow kLineTypeWindow;
    /**
     * Latest tick accepted for mHashCode; onPageSelected replays it into the minute chart when
     * switching back to page 0.
     */
    private TickField tickBean;
    /**
     * Cycle type of the chart on screen; 0 selects the minute page, and any other value is passed
     * to kLineFragment.refreshKLineData.
     */
    private int mCurrentViewType;  // K线类型
    private static final int UPDATE_TICK = 1009;
    /**
     * Time of the last sub-pager height change; for one second after it, the scroll listener
     * undoes sudden downward jumps of the content scroll.
     */
    private long switchSegTime = 0;
    /**
     * Id of the contract on screen; incoming ticks with another hash id are dropped by
     * handlerTickResult.
     */
    private Long mHashCode;
    /**
     * True unless the contract's big category is 1, 5 or 7; it selects which default cycle list
     * (stock or future) maps tab positions to cycle types.
     */
    private boolean isStock;
    /**
     * Decimal places used for the minute chart, taken from memberBean; stays 2 when no contract
     * record is found.
     */
    private int mDecDigits = 2;
    private boolean isOpen;
    /**
     * Set at the end of onCreate and cleared by the first setHashCode call, so that call can skip
     * a reload that initViewPage already started.
     */
    private boolean isCreate;
    /**
     * Contract record looked up by id from TBCodePropManager; setHashCode falls back to the passed
     * ContractBean when the lookup returns null.
     */
    private ContractBean memberBean;
    /**
     * Entries for the 更多 popup, read from KLineViewTypeManager in initView and re-read after a
     * cycle-set change.
     */
    private List<ViewTypeBean> typeBeans;
    private ContractBean codeBean;
    /**
     * Position of the lower tab last tapped; updateSubPagerHeight only resizes the pager for this
     * position.
     */
    private int subPagerSelectPosition = 0;
    /**
     * Theme parameter written into the web page URLs: "dark" when the night setting is "night",
     * otherwise "white".
     */
    private String mIsNight = "white";
    /**
     * Content heights reported for the two web pages (positions 0 and 2); kept so that tapping
     * their tab later can restore the height, and 0 means none reported yet.
     */
    private int diagnosisWebFragmentHeight = 0;
    private int rankWebFragmentHeight = 0;

    private ChartTransactionFragment transactionFragement;

    private RelevanceListMarketFragment relevanceFragment;

    private ChartProfileFragment profileFragement;
    private static final int REQUEST_LANDSCAPE_CODE = 758;

    /**
     * Handle returned by TBRouter for the drawing and order-line manager; it is only ever driven
     * through TBRouter.performAction by method name.
     */
    public Object drawLineOrderManager;
    private CommonDataSubscriberManager mTickSubscribe;

    /**
     * Last accepted scroll position of contentScroll, used as the restore point when the scroll
     * listener reverts a jump.
     */
    private int recordScrollY;
    /**
     * Kept so onDestroyView can remove the listener it added in initView.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;
    /**
     * 多日分时类型列表
     */
    private List<DayTypeBean> dayTypeBeans;
    /**
     * Popup listing dayTypeBeans, opened by tapping tab 0 while the minute page is shown.
     */
    private DaysPopupWindow daysPopupWindow;
    // 默认选择今日
    private String selectDayType = "今日";
    // 支持的日线类型
    private String[] dayTypes = {"今日", "二日", "三日", "四日", "五日"};

    /**
     * Creates the fragment with a cycle flag stored under INTENT_KEYflag; onCreate turns that flag
     * into the starting view type.
     */
    public static ChartSwitcherChildViewPageFragment newInstance(String flag) {
        Bundle bundle = new Bundle();
        ChartSwitcherChildViewPageFragment fragment = new ChartSwitcherChildViewPageFragment();
        bundle.putString("INTENT_KEYflag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    private WebInformationNoTitleFragment diagnosisWebFragement;

    private WebInformationNoTitleFragment rankWebFragement;

    /**
     * Resolves the starting cycle and the contract before any view exists. An empty flag restores
     * the type saved under "kLineView" by onDestroyView; a known flag maps to a fixed type, for
     * example "30M" gives 4, and any other flag gives 1. Without a ChartSwitcherFragment parent or
     * its contract the activity is finished, so the remaining code can assume codeBean is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String flag = getArguments().getString("INTENT_KEYflag");
        if (TextUtils.isEmpty(flag)) {
            mCurrentViewType = SharedPreferenceHelper.getInt("kLineView", 0);
        } else {
            switch (flag) {
                case "Tick":
                    mCurrentViewType = 0;
                    break;
                case "1W":
                    mCurrentViewType = 2;
                    break;
                case "30D":
                    mCurrentViewType = 3;
                    break;
                case "30M":
                    mCurrentViewType = 4;
                    break;
                case "1H":
                    mCurrentViewType = 9;
                    break;
                case "5M":
                    mCurrentViewType = 7;
                    break;
                case "15M":
                    mCurrentViewType = 8;
                    break;
                default:
                    mCurrentViewType = 1;
            }
        }

        if (getParentFragment() == null) {
            getActivity().finish();
            return;
        }

        // The parent is cast without a type check; the null check above is the only guard.
        codeBean = ((ChartSwitcherFragment) (getParentFragment())).getCodeBean();

        if (codeBean == null) {
            getActivity().finish();
            return;
        }
        mHashCode = codeBean.getId();

        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        drawLineOrderManager = TBRouter.getInstance().getTarget("ModuleCond", "TBDrawLineOrderManager", "getInstance", null, null);
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "intDrawLineOrder", null, null);
        }
        // With no contract record, isStock stays false and mDecDigits stays 2.
        if (memberBean != null) {
            TBRouter.performAction(drawLineOrderManager, "updateMemberBean", new Object[]{memberBean}, new Class[]{ContractBean.class});
            int category = memberBean.getBigCategory();
            mDecDigits = memberBean.getDecDigits();
            isStock = !(category == 1 || category == 5 || category == 7);
        }
        // The 更多 list is rebuilt for the chosen type before the tabs exist, so initView's read of
        // getMoreViewTypes sees it.
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType, isStock);

        // When the type is not one of the default tabs it is registered as the selected 更多 entry,
        // which onPageSelected(6) later reads to load and label the chart.
        if (isStock) {
            if (!KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);
            }
        } else {
            if (!KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);
            }
        }
        isCreate = true;
    }

    /**
     * Tick messages are handled on the main looper because onData may be called off the UI thread;
     * a tick that arrives while the fragment is not visible is dropped, not queued.
     */
    private final Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TICK:
                    if (isSupportVisible()) {
                        handlerTickResult((TickField) msg.obj);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sizes the two upper panels to the screen height minus 233dp and the lower pager to minus
     * 133dp; for example a 2000px screen at density 3 gives 2000 - 699 = 1301px and 2000 - 399 =
     * 1601px.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwitcherMarketLineViewPageBinding.inflate(inflater, container, false);
        mTickSubscribe = new CommonDataSubscriberManager(this);
        int swidth = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams tabLayoutParam = binding.viewPager.getLayoutParams();
        tabLayoutParam.height = swidth - DensityUtils.dp2px(_mActivity, 233);
        binding.viewPager.setLayoutParams(tabLayoutParam);

        ViewGroup.LayoutParams flLayoutParam = binding.flRightView.getLayoutParams();
        flLayoutParam.height = swidth - DensityUtils.dp2px(_mActivity, 233);
        binding.flRightView.setLayoutParams(flLayoutParam);

        ViewGroup.LayoutParams layoutParam = binding.subPager.getLayoutParams();
        layoutParam.height = swidth - DensityUtils.dp2px(_mActivity, 133);
        binding.subPager.setLayoutParams(layoutParam);
        // index starts as the position of the type in the stock default list, which is -1 when the
        // type is absent; setHashCode reloads data on its first call only when this is 0.
        index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
        return binding.getRoot();
    }

    /**
     * 更新下面的子viewpage的高度以及当前被选中的子页面，适应当前的内容的高度
     *
     * @param height 当前选中的子页面的高度
     */
    public void updateSubPagerHeight(int height, int position) {
        if (binding == null) return;
        // Starting the one-second window here lets the scroll listener undo a jump caused by the
        // resize below.
        switchSegTime = System.currentTimeMillis();
        if (position == 0) {
            diagnosisWebFragmentHeight = height;
        } else if (position == 2) {
            rankWebFragmentHeight = height;
        }
        if (position != subPagerSelectPosition) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.subPager.getLayoutParams();
        int swidth = getResources().getDisplayMetrics().heightPixels;
        int standardHeight = swidth - DensityUtils.dp2px(_mActivity, 133);
        int finalHeight = height;
        if (height < standardHeight) {
            finalHeight = standardHeight;
        }
        layoutParams.height = finalHeight;
        binding.subPager.setLayoutParams(layoutParams);
    }

    /**
     * Switches the screen to a contract and reloads everything tied to it. The reload of charts
     * and lower pages is skipped only on the first call after onCreate when the selected tab is
     * not 0, since initViewPage already loaded that tab. The scroll is reset to the top when it
     * sits above the standard height or when isPosition is true, and the tick subscription is
     * restarted for the new id.
     */
    public void setHashCode(Long hashCode, ContractBean codeBean, boolean isPosition) {
        mHashCode = hashCode;
        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (memberBean == null) {
            memberBean = codeBean;
        }
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updateMemberBean", new Object[]{memberBean}, new Class[]{ContractBean.class});
        }
        // memberBean can only be null here if both the lookup and the passed codeBean are null, in
        // which case this call throws.
        mDecDigits = memberBean.getDecDigits();
        this.codeBean = codeBean;
        if (marketDetailFragment != null) {
            marketDetailFragment.setHashCode(hashCode);
        }
        if (!isCreate || index == 0) {
            refreshViewData();
            refreshSubPager();
        }
        isCreate = false;
        int scrolly = binding.contentScroll.getScrollY();
        int swidth = getResources().getDisplayMetrics().heightPixels;
        int standardHeight = swidth - DensityUtils.dp2px(_mActivity, 133);
        Logger.i(TAG, "scrollY :" + scrolly + ",standardHeight" + standardHeight);
        if (scrolly < standardHeight || isPosition) {
            binding.contentScroll.scrollTo(0, 0);
        }
        startSubscribeTick();
    }

    /**
     * Scrolls by the negated offset, so a positive offset moves the content up toward the top.
     */
    public void updateScrollViewOffset(float offset) {
        binding.contentScroll.smoothScrollBy(0, (int) -offset);
    }

    /**
     * 刷新底部的五个子页面的内容
     */
    private void refreshSubPager() {
        diagnosisWebFragement.updateWebView(String.format("%s/mobile/future/detail?theme=%s&symbol=%s", SharedPreferenceHelper.getH5Host(), mIsNight, codeBean.getTradeCode()));
        transactionFragement.updateView(codeBean.getId());
        rankWebFragement.updateWebView(String.format("%s/mobile/future/pos_rank?theme=%s&symbol=%s", SharedPreferenceHelper.getH5Host(), mIsNight, codeBean.getTradeCode()));
        relevanceFragment.updateView(codeBean);
        profileFragement.updateView(codeBean);
    }

    /**
     * Sticky event, so the last posted state is applied on registration. Each event replaces the
     * touch listener; while scrolling is disabled every touch on contentScroll is consumed, so the
     * scroll view stays put.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void scrollViewCanScroll(final ViewCanScrollEvent event) {
        binding.contentScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event2) {
                //还在拖动对应的view
                if (!event.getScrollEnabled()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens the landscape chart with the contract and the current cycle type; the result comes
     * back to onActivityResult under REQUEST_LANDSCAPE_CODE.
     */
    public void switchToLandChart() {
        Intent i = new Intent(getActivity(), LandscapeChartActivity.class);
        i.putExtra("object", codeBean);
        i.putExtra("INTENT_KEYflag", mCurrentViewType);
        startActivityForResult(i, REQUEST_LANDSCAPE_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from landscape, the parent re-reads the selected contract, since it may
        // have been changed there.
        if (requestCode == REQUEST_LANDSCAPE_CODE && getParentFragment() instanceof ChartSwitcherFragment) {
            ((ChartSwitcherFragment) getParentFragment()).updateSelectedContract();
        }
    }

    /**
     * Both chart fragments enter drawing mode, whichever page is shown.
     */
    public void startDrawLine() {
        minuteFragment.startDrawLine();
        kLineFragment.startDrawLine();
    }

    /**
     * The drawing action goes to the minute chart only when the view type is 0, otherwise to the
     * K-line chart; the four methods below route the same way.
     */
    public void drawLine(BaseDrawDataSet.ChartPaintType drawLine) {
        if (mCurrentViewType == 0) {
            minuteFragment.drawLine(drawLine);
        } else {
            kLineFragment.drawLine(drawLine);
        }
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
     * Applies only to the K-line chart, regardless of the page shown.
     */
    void draw_line_adsorb() {
        kLineFragment.draw_line_adsorb();
    }

    // 画线结束
    public void endDrawLine() {
        // Both fragments are told to end drawing; each gets true only if it is the chart on
        // screen.
        minuteFragment.endDrawLine(mCurrentViewType == 0);
        kLineFragment.endDrawLine(mCurrentViewType != 0);
    }


    public void startDrawLineOrder() {
        if (mCurrentViewType == 0) {
            minuteFragment.startDrawLineOrder();
        } else {
            kLineFragment.startDrawLineOrder();
        }
    }

    /**
     * The new price and count go to the order-line manager first, then the visible chart redraws
     * its drag point so it reflects them.
     */
    public void updatePriceAndCount(float price, int count) {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updatePriceAndCount", new Object[]{price, count}, new Class[]{float.class, Integer.class});
        }
        refreshChartView();
    }

    public void refreshChart() {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "sendDataSets", null, null);
        }
        refreshChartView();
    }

    /**
     * Redraws the drag point on the chart that matches the current view type.
     */
    private void refreshChartView() {
        if (mCurrentViewType == 0) {
            minuteFragment.refreshMinuteLineChartDragPoint();
        } else {
            kLineFragment.refreshKLineChartDragPoint();
        }
    }


    /**
     * Clears the selected position line by passing an empty string before adding the new paint
     * order, then redraws the visible chart.
     */
    public void addPaintOrder(String Title, String price, int mDecimalCount) {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "updateSelectedPositionLine", new Object[]{""}, new Class[]{String.class});
            TBRouter.performAction(drawLineOrderManager, "addPaintOrder", new Object[]{Title, price, mDecimalCount}, new Class[]{String.class, String.class, int.class});
        }
        refreshChartView();
    }

    /**
     * 隐藏当前画的订单线
     */

    public void endDrawLineOrder() {
        if (mCurrentViewType == 0) {
            minuteFragment.endDrawLineOrder();
        } else {
            kLineFragment.endDrawLineOrder();
        }
    }

    /**
     * The conditional order is drawn on whichever chart matches the current view type, and the
     * drag point is then refreshed.
     */
    public void drawCondOrder(long cond_order_id) {

        if (mCurrentViewType == 0) {
            minuteFragment.drawCondOrder(cond_order_id);
        } else {
            kLineFragment.drawCondOrder(cond_order_id);
        }

        refreshChartView();
    }

    public void completeCurrentOrder() {
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "completeCurrentOrder", null, null);
        }
    }

    /**
     * Builds the child fragments and listeners in an order that matters: both chart fragments
     * exist before initViewPage adds them to the adapter, initDealView needs mHashCode from
     * onCreate, and initSubTabView needs codeBean. The K-line fragment starts with the second
     * entry of the default cycle list for the contract kind.
     */
    @Override
    protected void initView() {
        Logger.i(TAG, "viewPageFragment initView 0");
        minuteFragment = ChartChildMinuteTimeLineFragment.newInstance(false);
        if (isStock) {
            kLineFragment = ChartChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(1), false);
        } else {
            kLineFragment = ChartChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(1), false);
        }
        binding.contentScroll.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener can fire after the binding is cleared.
                if (binding == null) return;
                int scrollY = binding.contentScroll.getScrollY();
                // Past 65dp of scroll the parent shows its price view, and it hides it when
                // scrolled back above that.
                int standardHeight = DensityUtils.dp2px(_mActivity, 65);
                if (getParentFragment() != null && getParentFragment() instanceof ChartSwitcherFragment) {
                    ((ChartSwitcherFragment) getParentFragment()).showOrHidePriceView(scrollY > standardHeight);
                }
                long tmpTime = System.currentTimeMillis();
                // Within one second of a sub-pager resize, a move of more than 100px down is taken
                // as a jump from the resize and reverted; for example, from a recorded 300 to 450
                // is undone, while 300 to 380 is accepted and recorded.
                if (tmpTime - switchSegTime < 1000 && scrollY - recordScrollY > 100) {
                    binding.contentScroll.scrollTo(0, recordScrollY);
                    return;
                } else {
                    recordScrollY = scrollY;
                }
                // Once the scroll passes the screen height minus 135dp the floating copy of the
                // lower tab strip is shown and the two list pages take over nested scrolling;
                // above that point they give scrolling back to contentScroll.
                if (scrollY > getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(_mActivity, 135)) {
                    binding.suspensionIndicatorContent.setVisibility(View.VISIBLE);
                    transactionFragement.setNestedScrollingEnabled(true);
                    relevanceFragment.setNestedScrollingEnabled(true);

                } else {
                    binding.suspensionIndicatorContent.setVisibility(View.GONE);
                    transactionFragement.setNestedScrollingEnabled(false);
                    relevanceFragment.setNestedScrollingEnabled(false);
                }
            }
        });

        EventBus.getDefault().register(this);
        popupWindow = new HandicapPopupWindow(_mActivity, binding.KInfoView);
        binding.KInfoView.setViewClickedListener(this);
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();

        // A saved day type replaces the default "今日"; dayTypeBeans then marks exactly the one
        // entry that equals it, or none if the saved value matches no entry.
        String str = SharedPreferenceHelper.getString("kLineSelectDayType");
        if (str != null) {
            selectDayType = str;
        }

        dayTypeBeans = new ArrayList<>();
        {
            for (int i = 0; i < dayTypes.length; i++) {
                if (selectDayType.equals(dayTypes[i])) {
                    dayTypeBeans.add(new DayTypeBean(dayTypes[i], true));
                } else {
                    dayTypeBeans.add(new DayTypeBean(dayTypes[i], false));
                }
            }
        }

        initViewPage();
        initDealView();
        initSubTabView();
        binding.imgOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        binding.imgSetting.setOnClickListener(view -> startActivity(new Intent(_mActivity, QuoteSettingActivity.class)));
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

    }

    /**
     * 初始化下面的5个子tab
     */
    private void initSubTabView() {
        String nightMode = SharedPreferenceHelper.getString("nightSetting");
        String theme = TextUtils.isEmpty(nightMode) || !(nightMode.equals("night")) ? "white" : "dark";
        mIsNight = theme;

        if (codeBean == null) {
            Logger.e("code bean is ull");
            return;
        }
        diagnosisWebFragement = WebInformationNoTitleFragment.newInstance("", String.format("%s/mobile/future/detail?theme=%s&symbol=%s", SharedPreferenceHelper.getH5Host(), theme, codeBean.getTradeCode()));

        transactionFragement = ChartTransactionFragment.newInstance(codeBean.getId());

        rankWebFragement = WebInformationNoTitleFragment.newInstance("", String.format("%s/mobile/future/pos_rank?theme=%s&symbol=%s", SharedPreferenceHelper.getH5Host(), theme, codeBean.getTradeCode()));

        relevanceFragment = RelevanceListMarketFragment.newInstance(codeBean);

        profileFragement = ChartProfileFragment.newInstance(codeBean);

        mSubPageFragmentAdapter = new ViewPagerTabIndicatorMore.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mSubPageFragmentAdapter.addFragment(diagnosisWebFragement);
        mSubPageFragmentAdapter.addFragment(transactionFragement);
        mSubPageFragmentAdapter.addFragment(rankWebFragement);
        mSubPageFragmentAdapter.addFragment(relevanceFragment);
        mSubPageFragmentAdapter.addFragment(profileFragement);

        binding.subPager.setAdapter(mSubPageFragmentAdapter);

        String[] tabTexts = {ResourceUtils.getString(R.string.diagnosis), ResourceUtils.getString(R.string.trade_deal), ResourceUtils.getString(R.string.rank)
                , ResourceUtils.getString(R.string.relevance), ResourceUtils.getString(R.string.profile)};
        binding.subIndicator.setTabTexts(tabTexts);
        binding.subIndicator.setWithIndicator(true);
        binding.subIndicator.setIndicatorGravity(1);
        binding.subIndicator.setViewPager(binding.subPager);
        binding.subIndicator.setWithDivider(false);
        binding.subIndicator.setShowArrowInFirstItem(false);
        binding.subIndicator.setIndicatorFullWidth(false);
        binding.subIndicator.setmTextSize(ResourceUtils.getDimenFloat(R.dimen.font_16));
        // Pages 1, 3 and 4 reset the pager to the standard height by passing 0; the web pages 0
        // and 2 restore their last reported height, and are left as they are if none has been
        // reported yet.
        binding.subIndicator.setOnTabClickListener(new ViewPagerTabIndicatorMore.IOnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                subPagerSelectPosition = index;
                if (index == 1 || index == 3 || index == 4) {
                    updateSubPagerHeight(0, index);
                } else if (index == 0 && diagnosisWebFragmentHeight > 0) {
                    updateSubPagerHeight(diagnosisWebFragmentHeight, index);
                } else if (index == 2 && rankWebFragmentHeight > 0) {
                    updateSubPagerHeight(rankWebFragmentHeight, index);
                }
            }
        });

        binding.subIndicator.setup();

        binding.suspensionIndicator.setTabTexts(tabTexts);
        binding.suspensionIndicator.setWithIndicator(true);
        binding.suspensionIndicator.setIndicatorGravity(1);
        binding.suspensionIndicator.setViewPager(binding.subPager);
        binding.suspensionIndicator.setWithDivider(false);
        binding.suspensionIndicator.setShowArrowInFirstItem(false);
        binding.suspensionIndicator.setIndicatorFullWidth(false);
        binding.suspensionIndicator.setmTextSize(ResourceUtils.getDimenFloat(R.dimen.font_16));
        // Same handling as the inner tab strip, so either strip leaves the pager at the same
        // height.
        binding.suspensionIndicator.setOnTabClickListener(new ViewPagerTabIndicatorMore.IOnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                subPagerSelectPosition = index;
                if (index == 1 || index == 3 || index == 4) {
                    updateSubPagerHeight(0, index);
                } else if (index == 0 && diagnosisWebFragmentHeight > 0) {
                    updateSubPagerHeight(diagnosisWebFragmentHeight, index);
                } else if (index == 2 && rankWebFragmentHeight > 0) {
                    updateSubPagerHeight(rankWebFragmentHeight, index);
                }
            }
        });
        // The floating strip starts hidden; the scroll listener shows it once scrolled far enough.
        binding.suspensionIndicatorContent.setVisibility(View.GONE);
        binding.suspensionIndicator.setup();
    }

    //选择时间线的时候切换其中的时间维度
    public void toggleDaysInMinuteLine(boolean right) {
        if (right) {
            int day = selectDay2Int(selectDayType);
            if (day == 5) {
                return;
            }
            selectDayType = dayTypes[day + 1 - 1];
            if (selectDayType.equals("今日")) {
                binding.tabIndicator.setup(0, "分时");
            } else {
                binding.tabIndicator.setup(0, selectDayType);
            }
            onPageSelected(0);
        } else {
            int day = selectDay2Int(selectDayType);
            if (day == 1) {
                return;
            }
            selectDayType = dayTypes[day - 1 - 1];
            if (selectDayType.equals("今日")) {
                binding.tabIndicator.setup(0, "分时");
            } else {
                binding.tabIndicator.setup(0, selectDayType);
            }
            onPageSelected(0);
        }
        for (int i = 0; i < dayTypeBeans.size(); i++) {
            if (Objects.equals(selectDayType, dayTypeBeans.get(i).getDayName())) {
                dayTypeBeans.get(i).setSelected(true);
            } else {
                dayTypeBeans.get(i).setSelected(false);
            }
        }

    }

    /**
     * Maps a day type to its day count for the minute chart request; any value not listed,
     * including "今日", gives 1.
     */
    private int selectDay2Int(String day) {
        int result = 1;
        switch (day) {
            case "二日":
                result = 2;
                break;
            case "三日":
                result = 3;
                break;
            case "四日":
                result = 4;
                break;
            case "五日":
                result = 5;
                break;
            default:
                result = 1;
        }
        return result;
    }

    /**
     * Tab labels follow the default cycle list for the contract kind, with the "分时" entry replaced
     * by the chosen day type unless that is "今日", and "更多" appended last. Tab positions therefore
     * line up with list indexes, and onPageSelected relies on this to map a position back to a
     * type.
     */
    private String[] getTabTexts() {
        List<String> tabList = new ArrayList<>();
        if (isStock) {
            for (int k = 0; k < KLineManager.getInstance().defaultStockCycleShowType.size(); k++) {
                int typeIndex = KLineManager.getInstance().defaultStockCycleShowType.get(k);
                if (KLineManager.getInstance().getCycleTypeText(typeIndex).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        tabList.add("分时");
                    } else {
                        tabList.add(selectDayType);
                    }
                } else {
                    tabList.add(KLineManager.getInstance().getCycleTypeText(typeIndex));
                }
            }
        } else {
            for (int k = 0; k < KLineManager.getInstance().defaultFutureCycleShowType.size(); k++) {
                int typeIndex = KLineManager.getInstance().defaultFutureCycleShowType.get(k);
                if (KLineManager.getInstance().getCycleTypeText(typeIndex).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        tabList.add("分时");
                    } else {
                        tabList.add(selectDayType);
                    }
                } else {
                    tabList.add(KLineManager.getInstance().getCycleTypeText(typeIndex));
                }
            }
        }
        tabList.add("更多");
        String[] result = new String[tabList.size()];
        tabList.toArray(result);
        return result;
    }


    private void initViewPage() {
        mPageFragmentAdapter = new ViewPagerTabIndicatorMore.PageFragmentAdapter(getChildFragmentManager(),
                _mActivity);
        mPageFragmentAdapter.addFragment(minuteFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);

        binding.viewPager.setAdapter(mPageFragmentAdapter);

        binding.tabIndicator.setTabTexts(getTabTexts());

        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setIndicatorBottomMargin(ResourceUtils.getDimenInt(R.dimen.tab_indicator_bottom_margin));
        binding.tabIndicator.setIndicatorFullWidth(false);
        binding.tabIndicator.setmTextSize(ResourceUtils.getDimenFloat(R.dimen.font_small_mid));
        binding.tabIndicator.setOnTabClickListener(new TBSegmentControll.IOnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Position 6 is handled as the 更多 tab: it opens the type popup below the tab
                // strip, and a chosen type relabels tab 6, moves the chart pager to the K-line
                // page and reloads through refreshViewData.
                if (index == 6) {
                    kLineTypeWindow = new KLineViewTypePopupWindow(_mActivity, binding.tabIndicator, typeBeans, new KLineViewTypePopupWindow.onViewItemClick() {
                        @Override
                        public void onPopupWindowItemClicked(ViewTypeBean bean) {
                            mCurrentViewType = bean.getTypeIndex();
                            binding.tabIndicator.setup(6, bean.getTypeName());
                            binding.tabIndicator.selectIndex(6);
                            Logger.i("KLineActivity>", "get data 5_1");
                            binding.viewPager.setCurrentItem(1);
                            refreshViewData();
                        }

                        @Override
                        public void onBottomViewClicked() {

                        }
                    });
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    kLineTypeWindow.setFocusable(true);
                    kLineTypeWindow.showAsDropDown(false, wm.getDefaultDisplay().getWidth() - CommonUtil.dip2px(getContext(), 100), 5);
                } else if (index == 0 && mCurrentViewType == 0) {
                    daysPopupWindow = new DaysPopupWindow(_mActivity, binding.tabIndicator, dayTypeBeans, new DaysPopupWindow.onViewItemClick() {
                        @Override
                        public void onPopupWindowItemClicked(DayTypeBean bean) {
                            if (Objects.equals(bean.getDayName(), "今日")) {
                                binding.tabIndicator.setup(0, "分时");
                            } else {
                                binding.tabIndicator.setup(0, bean.getDayName());
                            }
                            selectDayType = bean.getDayName();
                            onPageSelected(0);
                        }
                    });
                    daysPopupWindow.setShowAnim(R.style.popup_window_top_anim);
                    daysPopupWindow.setFocusable(true);
                    daysPopupWindow.showAsDropDown(false);
                } else {
                    onPageSelected(index);
                }
            }
        });

        binding.tabIndicator.setup();
        // The starting tab is the type's position in the default list, or 6 when the type is only
        // reachable through 更多.
        int index = 6;
        if (isStock) {
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
            }
        } else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                index = KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType);
            }
        }
        onPageSelected(index);
    }

    /**
     * Sticky event, so a cycle-set change posted while this fragment was not registered is still
     * applied when initView registers. Labels are rebuilt from the new default list before the tab
     * is reselected, and the 更多 list is rebuilt after.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void cycleSetChanged(CommonCycleSetChangedEvent event) {

        binding.tabIndicator.setTabTexts(getTabTexts());

        refreshViewAfterCycleChanged();
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType, isStock);
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();
    }

    /**
     * Maps the event's time type through KLineManager and selects the matching tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ChangeKLineTimeTypeSubscribe(ChangeKLineTimeType event) {
        selectKLineChartTimeType(KLineManager.getInstance().getTimeType(event.getTimeType()));
    }

    /**
     * Relabels tabs 1 onward from the default list; tab 0 is skipped so its minute or day label
     * stays. The current type is then reselected on its own tab or, if no longer a default, on tab
     * 6 labelled with its name.
     */
    private void refreshViewAfterCycleChanged() {

        int typeIndex = 0;
        if (isStock) {
            for (Integer index : KLineManager.getInstance().defaultStockCycleShowType) {
                if (typeIndex != 0) {
                    binding.tabIndicator.setup(typeIndex, KLineManager.getInstance().getCycleTypeText(index));
                }
                typeIndex++;
            }
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType));
                binding.tabIndicator.setup(6, "更多");
            } else {
                onPageSelected(6);
                binding.tabIndicator.setup(6, KLineManager.getInstance().getCycleTypeText(mCurrentViewType));
            }

        } else {

            for (Integer index : KLineManager.getInstance().defaultFutureCycleShowType) {
                if (typeIndex != 0) {
                    binding.tabIndicator.setup(typeIndex, KLineManager.getInstance().getCycleTypeText(index));
                }
                typeIndex++;
            }

            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType));
                binding.tabIndicator.setup(6, "更多");
            } else {
                onPageSelected(6);
                binding.tabIndicator.setup(6, KLineManager.getInstance().getCycleTypeText(mCurrentViewType));
            }
        }
    }

    /**
     * Reloads only the chart that matches mCurrentViewType: the minute chart when the type sits at
     * index 0 of the default list, otherwise the K-line chart. It does not switch the pager page
     * or the selected tab.
     */
    private void refreshViewData() {
        if (isStock) {
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                if (KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType) == 0) {
                    minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);
                } else {
                    kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
                }
            } else {
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }
        } else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                if (KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType) == 0) {
                    minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);
                } else {
                    kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
                }
            } else {
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }
        }
    }

    /**
     * Closes the type popup and the handicap popup if open; the day popup is not touched.
     */
    public void dismissPopupWindow() {
        if (kLineTypeWindow != null && kLineTypeWindow.isShowing()) {
            kLineTypeWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public void changeKlineIndexType(int viewtype, String indexName) {
        kLineFragment.changeMainChartIndexSet(indexName);
    }

    private void initDealView() {
        marketDetailFragment = ChartDetailMixFragment.newInstance(mHashCode, false, false, 5);
        loadRootFragment(R.id.fl_right_view, marketDetailFragment);
    }

    /**
     * Each time the fragment becomes visible it reloads the current contract and resubscribes
     * ticks, which onSupportInvisible stopped.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i("KLineActivity>", "onSupportVisible:" + mHashCode);
        if (mHashCode != null) {
            setHashCode(mHashCode, codeBean, false);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "onSupportInvisible");
        stopSubscribeTick();
    }

    /**
     * Pushes a tick to the handicap popup, to the header view (with a flag that is true on the
     * minute page) and to the order-line manager; the header and manager updates are skipped when
     * the view or contract record is missing.
     */
    public void updateTopView(TickField tickBean) {
        if (popupWindow != null && memberBean != null) {
            popupWindow.setTickData(memberBean, tickBean);
        }
        if (mCurrentViewType == 0) {
            if (binding != null && memberBean != null) {
                binding.KInfoView.refreshViewData(memberBean, mHashCode, tickBean, true);
                if (drawLineOrderManager != null) {
                    TBRouter.performAction(drawLineOrderManager, "updateTickBean", new Object[]{tickBean}, new Class[]{TickField.class});
                }
            }
        } else {
            if (binding != null && memberBean != null) {
                binding.KInfoView.refreshViewData(memberBean, mHashCode, tickBean, false);
                if (drawLineOrderManager != null) {
                    TBRouter.performAction(drawLineOrderManager, "updateTickBean", new Object[]{tickBean}, new Class[]{TickField.class});
                }
            }
        }

    }

    /**
     * Runs on the main thread from mTickHandler. A tick for another contract, or one arriving
     * before any id is set, is ignored; an accepted one is stored for page switches and then
     * fanned out to the header, the parent toolbar, the minute chart and the order book.
     */
    private void handlerTickResult(TickField tickBean) {
        if (mHashCode == null || mHashCode.longValue() != tickBean.getHashId()) {
            Logger.i(TAG, "mHashCode == null");
            return;
        }
        this.tickBean = tickBean;
        updateTopView(tickBean);
        if (getParentFragment() != null && getParentFragment() instanceof ChartSwitcherFragment) {
            ((ChartSwitcherFragment) (getParentFragment())).updateToolBarPrice(codeBean, this.tickBean);
        }
        if (minuteFragment != null) {
            minuteFragment.setTickResult(tickBean);
        } else {
            Logger.i(TAG, "minuteFragment == null");
        }
        if (marketDetailFragment != null) {
            marketDetailFragment.setBidAsksData(this.tickBean.getBidAsks(), mHashCode);
        }
    }

    /**
     * Toggles the handicap popup from the header view; without a contract a toast is shown
     * instead.
     */
    @Override
    public void viewClicked() {
        if (codeBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.index_no_handicap_info));
            return;
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(false);
            }
        }
    }

    /**
     * Flips isOpen and the side panel's visibility together; the panel's visibility is read back
     * instead of being derived from isOpen.
     */
    public void onViewClicked() {
        isOpen = !isOpen;
        binding.imgOpenClose.setSelected(isOpen);
        binding.flRightView.setVisibility(binding.flRightView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 刷新弹窗的paintOrder View
     */
    private void dismissPaintOrderView() {
        if (getParentFragment() instanceof ChartSwitcherFragment) {
            boolean isOrderState = true;
            if (drawLineOrderManager != null) {
                Object result = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                if (null != result && result instanceof Boolean) {
                    isOrderState = (boolean) result;
                }
            }
            if (((ChartSwitcherFragment) (getParentFragment())).listener != null
                    && isOrderState) {
                ((ChartSwitcherFragment) (getParentFragment())).listener
                        .refreshPaintOrderView();
            }
        }

    }

    /**
     * Tab position last selected; -1 until a tab is chosen, and reassigned in onCreateView and
     * onPageSelected.
     */
    private int index = -1;

    /**
     * Selects a tab and loads its chart. Position 0 sets the type to 0 and loads the minute chart
     * with the day count, replaying the stored tick if it belongs to this contract. Position 6
     * loads the type selected in the 更多 list without changing mCurrentViewType, and other
     * positions take the type from the default list. The chart pager moves to page 0 or 1 only
     * when it is not already there, and the paint-order view is refreshed only on such a move.
     */
    public void onPageSelected(int pageIndex) {
        if (binding == null || codeBean == null) {
            Logger.e("codeBean is null");
            return;
        }
        binding.tabIndicator.selectIndex(pageIndex);
        index = pageIndex;
        if (pageIndex == 0) {
            mCurrentViewType = 0;
            minuteFragment.refreshMinuteLineChart(mHashCode, codeBean.getTradeCode(), selectDay2Int(selectDayType), mDecDigits);
            if (tickBean != null && tickBean.getHashId() == mHashCode.longValue()) {
                minuteFragment.setTickResult(tickBean);
            }
        } else {
            if (pageIndex == 6) {
                ViewTypeBean viewTypeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
                kLineFragment.refreshKLineData(mHashCode, viewTypeBean.getTypeIndex());
            } else {
                mCurrentViewType = isStock ? KLineManager.getInstance().defaultStockCycleShowType.get(pageIndex) : KLineManager.getInstance().defaultFutureCycleShowType.get(pageIndex);
                kLineFragment.refreshKLineData(mHashCode, mCurrentViewType);
            }
        }
        if (pageIndex == 0) {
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
        if (binding == null) {
            return;
        }


        // Tab 6 shows the selected 更多 type's name while selected and "更多" otherwise.
        if (pageIndex == 6) {
            ViewTypeBean viewTypeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
            binding.tabIndicator.setup(6, viewTypeBean.getTypeName());
        } else {
            binding.tabIndicator.setup(6, "更多");
        }
    }

    /**
     * Sets the cycle type and selects its tab: its position in the default list, or tab 6 with its
     * name when the type is not a default.
     */
    public void selectKLineChartTimeType(int type) {
        mCurrentViewType = type;
        if (isStock) {
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType));
                binding.tabIndicator.setup(6, "更多");
            } else {
                onPageSelected(6);
                binding.tabIndicator.setup(6, KLineManager.getInstance().getCycleTypeText(mCurrentViewType));
            }
        } else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                onPageSelected(KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType));
                binding.tabIndicator.setup(6, "更多");
            } else {
                onPageSelected(6);
                binding.tabIndicator.setup(6, KLineManager.getInstance().getCycleTypeText(mCurrentViewType));
            }
        }
    }

    @Override
    public void onData(int cmd, Object obj) {
        //收到消息
        switch (cmd) {
            // Command 0 carries a TickField; a null payload is dropped, and the tick is posted to
            // the main-thread handler.
            case 0:
                TickField tickField = (TickField) obj;
                if (tickField == null) {
                    return;
                }
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mTickHandler.sendMessage(msg);
                break;
        }
    }

    @Override
    public void onSnapData(int i, Object o, String s, boolean b) {

    }


    /**
     * 开始订阅tick数据
     */
    private void startSubscribeTick() {
        Logger.i("TimeDataManage==>>", "startSubscribeTick" + mHashCode);
        mTickHandler.removeCallbacksAndMessages(null);
        if (mHashCode != null) {
            stopSubscribeTick();
            List<Long> mList = new ArrayList<>();
            mList.add(mHashCode);
            SubscriberBody commonSubscriberBody = new SubscriberBody(mList);
            mTickSubscribe.commonSubscribe(commonSubscriberBody);
        }
    }

    /**
     * 结束数据订阅
     */
    private void stopSubscribeTick() {
        Logger.i("TimeDataManage==>>", "stopSubscribeTick");
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * Shows or hides the minute-line crosshair box. The publish time divided by 1,000,000 is
     * formatted as "yyyy-MM-dd HH:mm:ss" and characters 5 to 16 are kept, giving the "MM-dd HH:mm"
     * part; for example "2020-03-04 09:30:15" shows "03-04 09:30".
     */
    public void showMinuteMarkerView(boolean isShowMarker, MinuteLineListBean minuteLineBean) {
        if (isShowMarker) {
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
     * Fills the K-line crosshair box from a bar, doing nothing without a contract record. Each
     * price is red when at or above the previous close and green when below; the change is (close
     * - lastClose) / lastClose, so a close of 105 against 100 gives 0.05. The last field shows
     * open interest for futures and turnover otherwise.
     */
    public void showKLineMarkerView(boolean isShowMarker, BarNodeBean barNodeBean) {
        if (memberBean == null) {
            return;
        }
        if (isShowMarker) {
            binding.klineMarkerView.setVisibility(View.VISIBLE);
            String timeStr = DateUtils.doLong2String(barNodeBean.time, "yyyy/MM/dd HH:mm:ss");
            // A bar stamped at midnight shows only the date part "yyyy/MM/dd" at size 10; any
            // other time shows "MM/dd HH:mm:ss" at the smaller size 8.
            if (timeStr.contains("00:00:00")) {
                binding.klineMarker.timeText.setText(timeStr.substring(0, 10));
                binding.klineMarker.timeText.setTextSize(10);
            } else {
                binding.klineMarker.timeText.setText(timeStr.substring(5, 19));
                binding.klineMarker.timeText.setTextSize(8);
            }
            binding.klineMarker.highPriceText.setText(Utils.getDecimalValueString(barNodeBean.high, memberBean.getDecDigits()));
            binding.klineMarker.lowPriceText.setText(Utils.getDecimalValueString(barNodeBean.low, memberBean.getDecDigits()));
            binding.klineMarker.openText.setText(Utils.getDecimalValueString(barNodeBean.open, memberBean.getDecDigits()));
            binding.klineMarker.closeText.setText(Utils.getDecimalValueString(barNodeBean.close, memberBean.getDecDigits()));
            binding.klineMarker.volumeText.setText(Utils.getDealInfo(barNodeBean.volume));
            binding.klineMarker.upDownText.setText(Utils.getPercentValueString((barNodeBean.close - barNodeBean.lastClose) / barNodeBean.lastClose * 1.0));
            if (memberBean.isFuture()) {
                binding.klineMarker.posLabel.setText(ResourceUtils.getString(R.string.mark_inventory));
                binding.klineMarker.posText.setText(Utils.getDealInfo(barNodeBean.openInt));
            } else {
                binding.klineMarker.posLabel.setText(ResourceUtils.getString(R.string.trade_money));
                binding.klineMarker.posText.setText(Utils.getDecimalValueString(barNodeBean.turnOver, memberBean.getDecDigits()));
            }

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
     * Releases the popup, event bus registration, scroll listener, binding and tick subscription,
     * then saves the view type, both index lists and the day type, which onCreate and initView
     * read on the next creation. The binding is cleared before stopSubscribeTick, so code reached
     * from here must not use it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Logger.i(TAG, "market switcher child viewPageFragment onDestroyView 0");
        EventBus.getDefault().unregister(this);
        if (mScrollChangedListener != null) {
            // The view is already detached here, so the listener is removed from the window's observer.
            _mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
            mScrollChangedListener = null;
        }
        // Cleared before the subscription stops; callbacks that may still run check binding for
        // null.
        binding = null;
        stopSubscribeTick();
        SharedPreferenceHelper
                .putInt("kLineView", mCurrentViewType);
        SharedPreferenceHelper
                .putString("kLineIndexTypeList", new Gson().toJson(KLineManager.getInstance().deputyIndexList));
        SharedPreferenceHelper
                .putString("KLineMainChartIndexTypeList", new Gson().toJson(KLineManager.getInstance().mainIndexList));
        SharedPreferenceHelper
                .putString("kLineSelectDayType", selectDayType);
    }

}
