/*
 * Shows the quote view for one contract as a seven-page ViewPager: page 0 is the minute line (分时),
 * pages 1 to 5 are K-line charts for the cycles at positions 1 to 5 of the stock or futures
 * default cycle list, and page 6 (更多) shows any other cycle. mCurrentViewType holds the selected
 * cycle. It is set in onCreate from the argument or a saved preference, then changed by page
 * selection, tab popups and cycle events, and refreshViewData or onPageSelected use it to pick
 * which page loads data. TickResult events from RxBus are filtered by the current hash code and
 * passed to the info view, the minute page and the bid/ask detail pane, and each one schedules a
 * new last-tick request 3 seconds later while the fragment is visible. onDestroyView writes the
 * cycle, index types and day selection to SharedPreferences, and onCreate and initView read them
 * back.
 */
package com.garriro.tbleader.view.fragment.market;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.braretro.charting.utils.CommonUtil;
import com.google.gson.Gson;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentSwitcherMarketLineViewPageBinding;
import com.garriro.tbleader.event.ChangeKLineTimeType;
import com.garriro.tbleader.event.CommonCycleSetChangedEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.KLineViewTypeManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.DayTypeBean;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.bean.ViewTypeBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.view.activity.WebActivity;
import com.garriro.tbleader.view.dialog.KLineSetWebDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.DaysPopupWindow;
import com.garriro.tbleader.widget.KLineInfoView;
import com.garriro.tbleader.widget.KLineViewTypePopupWindow;
import com.garriro.tbleader.widget.ViewPagerTabIndicatorMore;
import com.garriro.tbleader.widget.chart.HandicapPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 行情：分时与K线分页
 */
public class MarketSwitcherChildViewPageFragment extends BaseContentFragment implements KLineInfoView.IViewClickedListener, ViewPager.OnPageChangeListener {

    /**
     * View binding created in onCreateView and set to null in onDestroyView, so callbacks that can
     * run after destruction (updateTopView, onPageSelected) check it for null before use.
     */
    private FragmentSwitcherMarketLineViewPageBinding binding;
    /**
     * Contract id as a decimal string. It is parsed with Long.parseLong for TBPlateGroupManager
     * lookups and compared against the tick hash code to filter TickResult events.
     */
    private String mCurrentHashCode;

    /**
     * Sub-chart index type, sent to every K-line page by changeIndex and saved under
     * "kLineIndexType" on destroy.
     */
    private String chartType = ResourceUtils.getString(R.string.entity_macd);
    private String kLineIndexType = ResourceUtils.getString(R.string.entity_ma);//记录主图指标

    /**
     * Cycle type codes from KLineManager, where 0 is the minute line. Whether a value appears in
     * the default cycle list decides if it maps to pages 0 to 5 or to page 6.
     */
    private int mCurrentViewType;// 当前K线分析时间

    private MarketCodeBean codeBean;
    /**
     * Whether the right-hand detail pane is open. onViewClicked flips it.
     */
    private boolean isOpen;
    /**
     * Handicap popup anchored on KInfoView. viewClicked shows or dismisses it, and updateTopView
     * keeps its tick data current.
     */
    private HandicapPopupWindow popupWindow;
    /**
     * Message code handled by mHandler; it triggers getLastTick only while the fragment is
     * visible.
     */
    private static final int GET_LAST_TICK = 1009;
    private Subscription mTickResultSubscription;
    /**
     * Price decimal places, taken from the contract. It stays 2 when onCreate finds no contract
     * for the hash code.
     */
    private int mDecDigits = 2;

    private KLineSetWebDialogFragment kLineSetDialogFragment;
    private List<ViewTypeBean> typeBeans;
    private List<DayTypeBean> dayTypeBeans;
    private KLineViewTypePopupWindow kLineTypeWindow;
    private DaysPopupWindow daysPopupWindow;

    /**
     * Holds the seven page fragments in the order they are added in initViewPage. That order is
     * the page position used by refreshViewData and onPageSelected.
     */
    private ViewPagerTabIndicatorMore.PageFragmentAdapter mPageFragmentAdapter;

    /**
     * The five K-line pages for default cycle list positions 1 to 5, then the page for cycles
     * outside the default list (page 6), then the minute-line page (page 0).
     */
    private MarketChildKLineFragment firstKFragment;
    private MarketChildKLineFragment secKFragment;
    private MarketChildKLineFragment thirdKFragment;
    private MarketChildKLineFragment fourKFragment;
    private MarketChildKLineFragment fifthKFragment;
    private MarketChildKLineFragment otherFragment;
    private MarketChildMinuteTimeLineFragment minuteFragment;

    private MarketDetailMixFragment marketDetailFragment;
    /**
     * True from onCreate until the first setHashCode call, so that first call can skip a data load
     * that page selection already performs.
     */
    private boolean isCreate;
    /**
     * Page position last selected. onCreateView sets it first from the default stock cycle list,
     * and onPageSelected updates it; setHashCode reads it.
     */
    private int index;
    private boolean isStock; //是否是股票品种

    /**
     * Selected minute-line day span. Its position in dayTypes plus one is the number of days
     * passed to refreshMinuteLineChart, for example "三日" is position 2, so 3 days. It is saved
     * under "kLineSelectDayType".
     */
    private String selectDayType = "今日";
    private String[] dayTypes = {"今日","二日","三日","四日","五日"};


    /**
     * Creates the fragment with the starting cycle code ("Tick", "5M", "15M", "30M", "1H" or
     * other) stored in the arguments, which onCreate reads.
     */
    public static MarketSwitcherChildViewPageFragment newInstance(String param) {
        Bundle args = new Bundle();
        MarketSwitcherChildViewPageFragment fragment = new MarketSwitcherChildViewPageFragment();
        //指定进入时切换到的K线周期
        args.putString("INTENT_KEYflag", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance. An empty or missing value falls back to the cycle
        // saved under "kLineView", with 0 (the minute line) as the default.
        String param = getArguments().getString("INTENT_KEYflag");
        if (TextUtils.isEmpty(param)) {
            //本地的保存
            mCurrentViewType = SharedPreferenceHelper.getInt("kLineView", 0);//默认分时
        } else {
            // Maps the requested cycle to a type code, for example "15M" becomes 8. Any other
            // non-empty string selects type 1.
            switch (param) {//切换到对应K线
                case "Tick":
                    mCurrentViewType = 0;
                    break;
                case "5M":
                    mCurrentViewType = 7;
                    break;
                case "15M":
                    mCurrentViewType = 8;
                    break;
                case "30M":
                    mCurrentViewType = 4;
                    break;
                case "1H":
                    mCurrentViewType = 9;
                    break;
                default:
                    mCurrentViewType = 1;
                    break;
            }
        }
        // The contract comes from the parent MarketSwitcherFragment. Without a parent or a code
        // bean there is nothing to show, so the activity is closed and the rest of setup is
        // skipped.
        if (getParentFragment() == null) {
            getActivity().finish();
            return;
        }
        codeBean = ((MarketSwitcherFragment) getParentFragment()).getCodeBean();
        if (codeBean == null) {
            getActivity().finish();
            return;
        }
        mCurrentHashCode = codeBean.getHashCode();
        // Long.parseLong throws on a non-numeric hash code. When no contract matches, isStock
        // stays false and mDecDigits stays 2, so the futures cycle lists are used.
        if (TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode)) != null) {
            int bigCategory = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode)).getBigCategory();
            mDecDigits = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode)).getDecDigits();
            //大类 1、5、7 以外按股票处理
            isStock = bigCategory != 1
                    && bigCategory != 5
                    && bigCategory != 7;
        }
        // Rebuilds the 更多 type list for the current cycle and instrument kind before the selected
        // type bean is set below, and before initView reads the list.
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType,isStock);
        // Saved index types override the MACD and MA defaults only when a value was stored.
        if (SharedPreferenceHelper.getString("kLineIndexType") != null) {
            chartType = SharedPreferenceHelper.getString("kLineIndexType");
        }
        if (SharedPreferenceHelper.getString("KLineMainChartIndexType") != null) {
            kLineIndexType = SharedPreferenceHelper.getString("KLineMainChartIndexType");
        }
        // When the starting cycle is not one of the default tabs, it is marked as the selected 更多
        // type, so page 6 loads and labels that cycle.
        if (isStock){
            if (!KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);
            }
        }else {
            if (!KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);
            }
        }
        Logger.i(">>>>>>","create page");
        isCreate =true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwitcherMarketLineViewPageBinding.inflate(inflater, container, false);
        // Position of the starting cycle in the default stock list, or -1 when absent. setHashCode
        // compares it with 0 to decide whether to refresh the minute page directly.
        index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
        return binding.getRoot();
    }

    /**
     * Switches the shown contract. It updates the decimal digits, queues an immediate last-tick
     * request and forwards the hash code to the detail pane. Then it reloads chart data, except on
     * the first call after onCreate for a non-minute page.
     */
    public void setHashCode(String hashCode, MarketCodeBean codeBean) {
        mCurrentHashCode = hashCode;
        // This lookup has no null check on the contract, unlike the one in onCreate.
        mDecDigits = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode)).getDecDigits();
        this.codeBean = codeBean;
        // The request is made in handleMessage and only while isSupportVisible() is true.
        mHandler.sendEmptyMessage(GET_LAST_TICK);
        if (marketDetailFragment != null) {
            marketDetailFragment.setHashCode(mCurrentHashCode);
        }
        Logger.i(">>>>>>","get data 5_2");
        // The data load is skipped only when both isCreate is true and index is not 0. In that
        // case the K-line page is loaded by onPageSelected, which fires when initViewPage moves
        // the pager away from position 0. Page 0 gets no such callback because it is already
        // current, so it is refreshed here.
        if (!isCreate || index == 0) {
            refreshViewData();
        }
        isCreate = false;
    }

    @Override
    protected void initView() {
        // The K-line pages take cycles 1 to 5 of the default list for the instrument kind, and
        // page 6 starts with the first 更多 cycle. This requires at least six default cycles and one
        // extra cycle.
        minuteFragment = MarketChildMinuteTimeLineFragment.newInstance();
        if (isStock){
            firstKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(1));
            secKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(2));
            thirdKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(3));
            fourKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(4));
            fifthKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultStockCycleShowType.get(5));
            otherFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().moreStockCycleShowType.get(0));
        }else {
            firstKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(1));
            secKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(2));
            thirdKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(3));
            fourKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(4));
            fifthKFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().defaultFutureCycleShowType.get(5));
            otherFragment = MarketChildKLineFragment.newInstance(KLineManager.getInstance().moreFutureCycleShowType.get(0));
        }
        // Both subscriber methods are sticky, so EventBus delivers the latest posted event of each
        // type as soon as this registration runs. onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Every TickResult on the bus reaches handlerTickResult, which drops results for other
        // contracts. The subscription is released in onDestroyView.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe((TickResult result) -> {
            handlerTickResult(result);
        });
        popupWindow = new HandicapPopupWindow(_mActivity, binding.KInfoView);
        binding.KInfoView.setViewClickedListener(this);
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();
        // Restores the saved day span. The DayTypeBean list marks only the entry equal to
        // selectDayType as checked, so a saved value that matches no entry leaves all five
        // unchecked.
        String selectedDayType = SharedPreferenceHelper.getString("kLineSelectDayType");
        if(selectedDayType != null){
            selectDayType = selectedDayType;
        }
        dayTypeBeans = new ArrayList<>();
        for (int i = 0; i < dayTypes.length; i++) {
            if (selectDayType.equals(dayTypes[i])) {
                dayTypeBeans.add(new DayTypeBean(dayTypes[i],true));
            }else {
                dayTypeBeans.add(new DayTypeBean(dayTypes[i],false));
            }
        }
        initViewPage();
        initDealView();
        binding.imgOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
        // The settings icon opens the quote settings web page in WebActivity.
        binding.imgSetting.setOnClickListener(v -> {
            Logger.i(">>>-==", "url>>https://data.charts.example/mobile/user/quote");
            WebActivity.startWebActivity(_mActivity, "行情设置", "https://data.charts.example/mobile/user/quote");
        });
        Logger.i(">>>>>>","initView");
    }

    /**
     * Steps the minute-line day span by one within 1 to 5 and reloads page 0. For example, "二日"
     * maps to 2, a left step gives 3, dayTypes[2] is "三日", and tab 0 is relabelled with it. Steps
     * past either end return without any change.
     */
    public void toggleDaysInMinuteLine(boolean isLeft) {
      //isLeft true 增加日期 false 减少日期
        if (isLeft) {
            int day = selectDay2Int(selectDayType);
            if (day == 5) return;
            day = day + 1;
                // Maps the new day count back to its label; dayTypes is zero-based, so day 3 reads
                // dayTypes[2].
                selectDayType = dayTypes[day - 1];
                if (selectDayType.equals("今日")) {
                    binding.tabIndicator.setup(0, "分时", true);
                } else {
                    binding.tabIndicator.setup(0, selectDayType, true);
                }
                minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(), day, mDecDigits);
        } else {
            int day = selectDay2Int(selectDayType);
            if (day == 1) return;
            day = day - 1;
            selectDayType = dayTypes[day - 1];
            if (selectDayType.equals("今日")) {
                binding.tabIndicator.setup(0, "分时", true);
            } else {
                binding.tabIndicator.setup(0, selectDayType, true);
            }
            minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(), day, mDecDigits);
        }
    }

    //选中的日期文字转数字
    private int selectDay2Int(String selectDay) {
        int day;
        switch (selectDay) {
            case "二日":
                day = 2;
                break;
            case "三日":
                day = 3;
                break;
            case "四日":
                day = 4;
                break;
            case "五日":
                day = 5;
                break;
            case "今日":
            default:
                day = 1;
                break;
        }
        return day;
    }

    /**
     * Builds the tab labels: one per default cycle in list order, then "更多". The minute-line entry
     * shows the selected day label unless it is "今日". With six default cycles this gives seven
     * labels, one per page.
     */
    private String[] getTabTexts() {
        List<String> strings = new ArrayList<>();
        if (isStock){
            for (Integer i : KLineManager.getInstance().defaultStockCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(i).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        strings.add("分时");
                    }else {
                        strings.add(selectDayType);
                    }
                }else {
                    strings.add(KLineManager.getInstance().getCycleTypeText(i));
                }
            }
        }else {

            for (Integer i : KLineManager.getInstance().defaultFutureCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(i).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        strings.add("分时");
                    }else {
                        strings.add(selectDayType);
                    }
                }else {
                    strings.add(KLineManager.getInstance().getCycleTypeText(i));
                }
            }
        }
        strings.add("更多");
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Page positions follow the addFragment order: 0 is the minute line, 1 to 5 are the K-line
     * pages and 6 is the 更多 page.
     */
    private void initViewPage() {
        mPageFragmentAdapter = new ViewPagerTabIndicatorMore.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(minuteFragment);
        mPageFragmentAdapter.addFragment(firstKFragment);
        mPageFragmentAdapter.addFragment(secKFragment);
        mPageFragmentAdapter.addFragment(thirdKFragment);
        mPageFragmentAdapter.addFragment(fourKFragment);
        mPageFragmentAdapter.addFragment(fifthKFragment);
        mPageFragmentAdapter.addFragment(otherFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        binding.tabIndicator.setTabTexts(getTabTexts());
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setIndicatorBottomMargin(ResourceUtils.getDimenInt(R.dimen.tab_indicator_bottom_margin));
        binding.tabIndicator.setIndicatorFullWidth(false);
        binding.tabIndicator.setmTextSize(ResourceUtils.getDimenFloat(R.dimen.font_small_mid));
        binding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicatorMore.IOnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Tab 6 builds a new type popup on each click. Picking a type sets
                // mCurrentViewType, labels tab 6 with it and calls refreshViewData, which sends
                // any non-default cycle to otherFragment.
                if (position == 6) {
                    kLineTypeWindow = new KLineViewTypePopupWindow(binding.tabIndicator, typeBeans, new KLineViewTypePopupWindow.onViewItemClick() {
                        @Override
                        public void onPopupWindowItemClicked(ViewTypeBean typeBean) {
                            mCurrentViewType = typeBean.getTypeIndex();
                            binding.tabIndicator.setup(6, typeBean.getTypeName(), true);
                            Logger.i(">>>>>>","get data 5_1");
                            refreshViewData();
                        }

                        @Override
                        public void onBottomViewClicked() {
                        }
                    });
                    // The popup is offset from the left by the display width minus 100dp converted
                    // to pixels, and 5 pixels down.
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    kLineTypeWindow.setFocusable(true);
                    kLineTypeWindow.showAsDropDown(false, (wm.getDefaultDisplay().getWidth() - CommonUtil.dip2px(getContext(), 100.0F)), 5);
                }else {
                    // Any other tab restores the plain "更多" label on tab 6.
                    binding.tabIndicator.setup(6, "更多",  false);
                }
                // The day popup on tab 0 opens only when mCurrentViewType is already 0 at click
                // time, that is, when the minute line was already selected.
                if (position == 0) {
                    //分时
                    if (mCurrentViewType == 0) {
                        daysPopupWindow = new DaysPopupWindow(binding.tabIndicator, dayTypeBeans, new DaysPopupWindow.onViewItemClick() {
                            @Override
                            public void onPopupWindowItemClicked(DayTypeBean dayTypeBean) {
                                if (Objects.equals(dayTypeBean.getDayName(),"今日")){
                                    binding.tabIndicator.setup(0, "分时",  true);
                                }else {
                                    binding.tabIndicator.setup(0, dayTypeBean.getDayName(),  true);
                                }
                                selectDayType = dayTypeBean.getDayName();
                                // Saves the choice in selectDayType before reloading, so
                                // getTabTexts and onDestroyView use the same value.
                                minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(),selectDay2Int(selectDayType), mDecDigits);
                            }
                        });
                        daysPopupWindow.setShowAnim(R.style.popup_window_top_anim);
                        daysPopupWindow.setFocusable(true);
                        daysPopupWindow.showAsDropDown(false);
                    }
                }
            }
        });

        // After setup, the pager moves to the tab of the starting cycle, or to page 6 when that
        // cycle is not a default one.
        binding.tabIndicator.setup();
        if (isStock){
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
            }
        }else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
            }
        }
    }

    /**
     * Runs when the user's cycle set changes. The tab texts are rebuilt from the updated default
     * lists, tabs are relabelled and the page reselected, and then the 更多 list is rebuilt for the
     * current cycle.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cycleSetChanged(CommonCycleSetChangedEvent event) {
        binding.tabIndicator.setTabTexts(getTabTexts());
        refreshViewAfterCycleChanged();
        KLineViewTypeManager.getKLineViewTypeManagerInstance().refreshMoreTypes(mCurrentViewType,isStock);
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();
    }

    /**
     * The event's time type is converted by KLineManager.getTimeType into a cycle code before the
     * pager switches to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ChangeKLineTimeTypeSubscribe(ChangeKLineTimeType event) {
        selectKLineChartTimeType(KLineManager.getInstance().getTimeType(event.getTimeType()));
    }

    /**
     * Relabels tabs 1 and up from the default list. Tab 0 is skipped because its label shows the
     * selected day span. Tab 6 shows the current cycle's name when that cycle is outside the
     * default list.
     */
    private void refreshViewAfterCycleChanged() {
        if (isStock){
            int i = 0;
            for (Integer type : KLineManager.getInstance().defaultStockCycleShowType) {
                if (i!=0) {
                    binding.tabIndicator.setup(i, KLineManager.getInstance().getCycleTypeText(type),false);
                }
                i++;
            }
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
                binding.tabIndicator.setup(6, "更多",  false);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
                binding.tabIndicator.setup(6,  KLineManager.getInstance().getCycleTypeText(mCurrentViewType),  true);

            }
        }else {
            int i = 0;
            for (Integer type : KLineManager.getInstance().defaultFutureCycleShowType) {
                if (i!=0) {
                    binding.tabIndicator.setup(i, KLineManager.getInstance().getCycleTypeText(type),false);
                }
                i++;
            }
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
                binding.tabIndicator.setup(6, "更多",  false);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
                binding.tabIndicator.setup(6,  KLineManager.getInstance().getCycleTypeText(mCurrentViewType),  true);

            }
        }

    }

    /**
     * Loads data for mCurrentViewType on the page that shows it. Default-list index 0 goes to the
     * minute page, any other index goes to the adapter fragment at the same position, and a
     * non-default cycle goes to otherFragment. For example, a type at index 3 of the list reloads
     * thirdKFragment.
     */
    private void refreshViewData() {
        if (isStock){
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
                if (index == 0) {
                    minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(),selectDay2Int(selectDayType), mDecDigits);
                }else {
                    Logger.i(">>>>>>","get data 3");
                    ((MarketChildKLineFragment) (mPageFragmentAdapter.getFragments().get(index)))
                            .refreshKLineData(mCurrentHashCode,mCurrentViewType);
                }
            } else {
                //更多
                Logger.i(">>>>>>","get data 4");
                otherFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
            }
        }else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType);
                if (index == 0) {
                    minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(), selectDay2Int(selectDayType),mDecDigits);
                }else {
                    Logger.i(">>>>>>","get data 5");
                    ((MarketChildKLineFragment) (mPageFragmentAdapter.getFragments().get(index)))
                            .refreshKLineData(mCurrentHashCode,mCurrentViewType);
                }
            } else {
                //更多
                Logger.i(">>>>>>","get data 7");
                otherFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
            }
        }

    }
    // 关闭弹出窗口
    public void dismissPopupWindow() {
        if (kLineTypeWindow != null && kLineTypeWindow.isShowing()) {
            kLineTypeWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Sends the sub-chart index type to all six K-line pages and stores it so onDestroyView saves
     * it.
     */
    public void changeIndex(String indexType) {
        firstKFragment.changeSelectedIndex(indexType);
        secKFragment.changeSelectedIndex(indexType);
        thirdKFragment.changeSelectedIndex(indexType);
        fourKFragment.changeSelectedIndex(indexType);
        otherFragment.changeSelectedIndex(indexType);
        fifthKFragment.changeSelectedIndex(indexType);
        chartType = indexType;
    }

    /**
     * Stores the main-chart index type for saving on destroy and sends it to every K-line page.
     */
    public void changeKlineIndexType(int dataSize, String indexType) {
        //主图指标切换，通知各K线页
        kLineIndexType = indexType;
        firstKFragment.changeMainChartIndexSet(indexType);
        secKFragment.changeMainChartIndexSet(indexType);
        thirdKFragment.changeMainChartIndexSet(indexType);
        fourKFragment.changeMainChartIndexSet(indexType);
        fifthKFragment.changeMainChartIndexSet(indexType);
        otherFragment.changeMainChartIndexSet(indexType);
    }

    /**
     * Puts the bid/ask and trade detail fragment into fl_right_view. Its touch flags are passed up
     * to the parent switcher fragment through setTouchType.
     */
    private void initDealView() {
        marketDetailFragment = MarketDetailMixFragment.newInstance(mCurrentHashCode,
                false,false,5);
        marketDetailFragment.setTTouchListener(new MarketDetailMixFragment.ITouchListener() {
            @Override
            public void onRvTouchEvent(int flag) {
                setTouchType(flag);
            }
        });
        loadRootFragment(R.id.fl_right_view, marketDetailFragment);
    }

    /**
     * Becoming visible runs setHashCode again with the current contract. That restarts the
     * last-tick request loop, which mHandler pauses while the fragment is hidden, and reloads
     * chart data.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            Logger.i(">>>>>>","get data 5_2_1");
            setHashCode(mCurrentHashCode, codeBean);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeCallbacksAndMessages(GET_LAST_TICK);
    }

    /**
     * Assumes the parent is a MarketSwitcherFragment, as onCreate does.
     */
    public void setTouchType(int flag) {
        ((MarketSwitcherFragment) getParentFragment()).setTouchType(flag);
    }

    /**
     * Passes the tick to the handicap popup and the info view. The last argument to
     * refreshViewData is true only in minute-line mode (type 0).
     */
    public void updateTopView(TickBean tickBean) {
        if (popupWindow != null) {
            popupWindow.setTickData(tickBean);
        }
        if (mCurrentViewType != 0) {
            if (binding != null) {
                binding.KInfoView.refreshViewData(mCurrentHashCode, tickBean, false);
            }
        } else {
            if (binding != null) {
                binding.KInfoView.refreshViewData(mCurrentHashCode, tickBean, true);
            }
        }
    }

    /**
     * Ignores results that have no tick or that belong to another contract, comparing the tick
     * hash code as a string. Accepted ticks update the top view, the minute page and the bid/ask
     * pane.
     */
    private void handlerTickResult(TickResult tickResult) {
        if (TextUtils.isEmpty(mCurrentHashCode)) return;
        if (tickResult.getTickBean() == null) {
            return;
        }
        if (!mCurrentHashCode.equals("" + tickResult.getTickBean().getHashCode())) {
            return;
        }
        TickBean tickBean = tickResult.getTickBean();
        updateTopView(tickBean);
        if (minuteFragment != null) {
            minuteFragment.setTickResult(tickResult);
        }
        // A null token clears every pending message and callback on mHandler, so only one delayed
        // request remains however fast ticks arrive.
        mHandler.removeCallbacksAndMessages(null);

        // Schedules the next last-tick request 3000 ms after this tick. Each request that yields a
        // matching tick schedules the next one, and the visibility check in handleMessage stops
        // the cycle while the fragment is hidden.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(GET_LAST_TICK);
            }
        }, 3000);

        if (marketDetailFragment != null) {
            marketDetailFragment.setBidAsksData(tickBean.getBidAsks(), mCurrentHashCode);
        }
    }

    /**
     * Sends the last-tick request through MsgDispatcher with the current hash code as its only
     * parameter. Unlike the GET_LAST_TICK message, it does not check visibility.
     */
    private void getLastTick() {
        Map<String, String> params = new HashMap<>();
        params.put("hashCode", mCurrentHashCode);
        Logger.i("<<>>", "get last 4");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * GET_LAST_TICK is its only handled message code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_LAST_TICK:
                    if (isSupportVisible()) {
                        getLastTick();
                    }
                    break;
            }
        }
    };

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
     * Toggles the detail pane. The K-line pages are told the new state only outside minute-line
     * mode. The container's visibility is flipped from its current value instead of being set from
     * isOpen.
     */
    public void onViewClicked() {
        isOpen = !isOpen;
        binding.imgOpenClose.setSelected(isOpen);
        if (marketDetailFragment != null) {
            marketDetailFragment.setShowOrHide(isOpen);
        }
        if (mCurrentViewType != 0) {
            //非分时
            firstKFragment.showOrHide(isOpen);
            secKFragment.showOrHide(isOpen);
            thirdKFragment.showOrHide(isOpen);
            fourKFragment.showOrHide(isOpen);
            otherFragment.showOrHide(isOpen);
            fifthKFragment.showOrHide(isOpen);
        }
        binding.flRightView.setVisibility(binding.flRightView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
        EventBus.getDefault().unregister(this);
        binding = null;
        SharedPreferenceHelper.putString("KLineMainChartIndexType", kLineIndexType);
        SharedPreferenceHelper.putInt("kLineView", mCurrentViewType);
        SharedPreferenceHelper.putString("kLineIndexType", chartType);
        SharedPreferenceHelper.putString("kLineIndexTypeList", new Gson().toJson(KLineManager.getInstance().deputyIndexList));
        SharedPreferenceHelper.putString("KLineMainChartIndexTypeList",new Gson().toJson(KLineManager.getInstance().mainIndexList));
        SharedPreferenceHelper.putString("kLineSelectDayType",selectDayType);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.i(">>>>>>","onPageSelected>"+mCurrentHashCode);
        Logger.i(">>>>>>","get data 6");
        index =  position;
        // Positions 1 to 5 first take the cycle at that position of the default list. Position 6
        // loads the selected 更多 type, which becomes mCurrentViewType when the current type is a
        // default tab.
        switch (position) {
            case 0:
                mCurrentViewType = 0;
                minuteFragment.refreshMinuteLineChart(mCurrentHashCode, codeBean.getCode(), selectDay2Int(selectDayType),mDecDigits);
                getLastTick();
                break;
            case 1:
                if (isStock){
                    mCurrentViewType = KLineManager.getInstance().defaultStockCycleShowType.get(1);
                }else {
                    mCurrentViewType = KLineManager.getInstance().defaultFutureCycleShowType.get(1);
                }
                firstKFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 2:
                if (isStock){
                    mCurrentViewType = KLineManager.getInstance().defaultStockCycleShowType.get(2);
                }else {
                    mCurrentViewType = KLineManager.getInstance().defaultFutureCycleShowType.get(2);

                }
                secKFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 3:
                if (isStock){
                    mCurrentViewType = KLineManager.getInstance().defaultStockCycleShowType.get(3);
                }else {
                    mCurrentViewType = KLineManager.getInstance().defaultFutureCycleShowType.get(3);

                }
                thirdKFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 4:
                if (isStock){
                    mCurrentViewType = KLineManager.getInstance().defaultStockCycleShowType.get(4);
                }else {
                    mCurrentViewType = KLineManager.getInstance().defaultFutureCycleShowType.get(4);
                }
                fourKFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 5:
                if (isStock){
                    mCurrentViewType = KLineManager.getInstance().defaultStockCycleShowType.get(5);
                }else {
                    mCurrentViewType = KLineManager.getInstance().defaultFutureCycleShowType.get(5);
                }
                fifthKFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 6:
                ViewTypeBean typeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
                // A non-default current cycle is kept as is, because it already belongs to page 6.
                if ((isStock ? KLineManager.getInstance().defaultStockCycleShowType
                        : KLineManager.getInstance().defaultFutureCycleShowType).contains(mCurrentViewType)) {
                    mCurrentViewType = typeBean.getTypeIndex();
                }
                otherFragment.refreshKLineData(mCurrentHashCode, typeBean.getTypeIndex());
                break;
        }
        // Data loading above runs even without a binding; only the tab relabelling needs the view.
        if (null == binding) {
            return;
        }
        if (position==6){
            ViewTypeBean typeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
            binding.tabIndicator.setup(6, typeBean.getTypeName(), true);
        }else {
            binding.tabIndicator.setup(6, "更多",  false);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Jumps to the tab for a cycle code. Default cycles select their list position, others select
     * page 6 labelled with the cycle name. The data load happens in onPageSelected when the pager
     * position changes.
     */
    public void selectKLineChartTimeType(int timeType) {
        Logger.i(">>>-==", "page 页接收到切换周期>" + timeType);
        mCurrentViewType = timeType;
        if (isStock){
            if (KLineManager.getInstance().defaultStockCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultStockCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
                binding.tabIndicator.setup(6, "更多", false);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
                binding.tabIndicator.setup(6,  KLineManager.getInstance().getCycleTypeText(mCurrentViewType),  true);

            }
        }else {
            if (KLineManager.getInstance().defaultFutureCycleShowType.contains(mCurrentViewType)) {
                int index = KLineManager.getInstance().defaultFutureCycleShowType.indexOf(mCurrentViewType);
                binding.viewPager.setCurrentItem(index);
                binding.tabIndicator.setup(6, "更多",  false);
            } else {
                //不在默认周期中，切换到更多页
                binding.viewPager.setCurrentItem(6);
                binding.tabIndicator.setup(6,  KLineManager.getInstance().getCycleTypeText(mCurrentViewType),  true);

            }
        }

    }

    /**
     * Current sub-chart index type, as last set by changeIndex or restored in onCreate.
     */
    public String getChartType() {
        return chartType;
    }

    /**
     * Current main-chart index type, as last set by changeKlineIndexType or restored in onCreate.
     */
    public String getKLineIndexType() {
        return kLineIndexType;
    }
}
