/*
 * Landscape chart screen that hosts three child fragments (member list, market chart pager,
 * handicap), a period tab strip and a line-drawing toolbar, and forwards user actions to the chart
 * fragment. Tab clicks, sometimes after a popup choice, go through onPageSelected to
 * refreshViewType, which hands the day type and tab position to the chart fragment. Drawing
 * buttons call the chart fragment directly, and EventBus events (registered in onCreateView,
 * unregistered in onDestroyView) drive the drawing tip panel. Contract changes go to the host
 * activity and then to every registered listener. initView creates the chart fragment that the
 * drawing and view-type methods dereference, so those calls rely on it having run.
 */
package com.garriro.chart.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.LineBrokenDrawDataSet;
import com.braretro.charting.utils.CommonUtil;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.activity.LandscapeChartActivity;
import com.garriro.chart.bean.DayTypeBean;
import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.chart.databinding.FragmentLandscapeKLineBinding;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.chart.event.DeleteAllLineEvent;
import com.garriro.chart.event.EndDrawLineEvent;
import com.garriro.chart.extern.event.LineStatusEvent;
import com.garriro.chart.landscape.IContractChangedListener;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.manager.KLineViewTypeManager;
import com.garriro.chart.widget.DaysPopupWindow;
import com.garriro.chart.widget.KLineViewTypePopupWindow;
import com.garriro.chart.widget.TBSegmentControll;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.SnackCallBack;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.SnackBarUtils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.database.dao.TbCustomerInfoBody;
import com.garriro.field.TickField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LandscapeKLineFragment extends BaseContentFragment implements View.OnClickListener {
    private static final String TAG = "KLineActivity>>";
    private ContractBean mContractBean;
    /**
     * Time of the last click that onClick accepted, used to ignore further clicks within 1000 ms.
     */
    private long lastHitMs;
    private LandscapeMemberListFragment mMemberListFragment;
    private LandscapeMarketViewPageFragment mMarketChartFragment;
    /**
     * Mirrors the "drawLineAdsorb" preference. It is loaded in onCreate and flipped and written
     * back in draw_line_adsorb.
     */
    private boolean drawLineAdsorb = false;
    private FragmentLandscapeKLineBinding mBinding;
    /**
     * Starts as the "INTENT_KEYflag" argument. It is set to 0 by tab 0 and to the popup's
     * typeIndex by the more tab, and it decides whether tab 0 opens the days popup.
     */
    private int viewType;
    private DaysPopupWindow daysPopupWindow;
    private List<DayTypeBean> dayTypeBeans;
    private List<ViewTypeBean> typeBeans;
    private KLineViewTypePopupWindow kLineTypeWindow;
    /**
     * Listeners are only ever added, never removed, and each receives every contract change and
     * tick.
     */
    private final List<IContractChangedListener> ilisteners = new ArrayList<>();
    /**
     * Cached result of the last updateAddToOptionalView call, which decides whether the optional
     * button adds or removes.
     */
    private boolean isInOptional;
    /**
     * Holds one of dayTypes. It is passed to the chart on every page selection and replaces the
     * time-share tab label when it is not the first entry.
     */
    private String selectDayType = "今日";
    private ChartDrawLineTypeFragment drawLineTypeFragment;
    private final String[] dayTypes = {"今日", "二日", "三日", "四日", "五日"};

    /**
     * The two argument keys written here are the ones onCreate reads back, so the fragment is
     * expected to be built through this factory.
     */
    public static LandscapeKLineFragment newInstance(ContractBean bean, int flag) {
        Bundle args = new Bundle();
        LandscapeKLineFragment fragment = new LandscapeKLineFragment();
        args.putParcelable("object", bean);
        args.putInt("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced without a check, which relies on arguments having been set
        // by newInstance.
        mContractBean = getArguments().getParcelable("object");
        viewType = getArguments().getInt("INTENT_KEYflag");
        drawLineAdsorb = SharedPreferenceHelper.getBoolean("drawLineAdsorb");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLandscapeKLineBinding.inflate(inflater);
        // Subscriber methods below only receive events between this call and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hiding the fragment ends any drawing in progress, so the draw panel and tip do not stay
        // up while it is invisible.
        endDrawLine();
    }

    @Override
    protected void initView() {
        // Holds the entries offered by the more-types popup on tab 6.
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();
        mBinding.drawLineAdsorbText.setSelected(drawLineAdsorb);
        mBinding.drawLineAdsorbImage.setSelected(drawLineAdsorb);

        // A stored value replaces the default only when it is non-null.
        String kLineSelectDayType = SharedPreferenceHelper.getString("kLineSelectDayType");
        if (kLineSelectDayType != null) {
            selectDayType = kLineSelectDayType;
        }

        // At most one bean is marked selected. If the stored value matches none of the five day
        // types, none is selected.
        dayTypeBeans = new ArrayList<>();
        for (String dayType : dayTypes) {
            if (selectDayType.equals(dayType)) {
                dayTypeBeans.add(new DayTypeBean(dayType, true));
            } else {
                dayTypeBeans.add(new DayTypeBean(dayType, false));
            }
        }

        // The tab strip is built after selectDayType is restored, because getTabTexts reads it to
        // label the time-share tab.
        initViewPage();

        mMemberListFragment = LandscapeMemberListFragment.newInstance(mContractBean);
        loadRootFragment(R.id.fmMember, mMemberListFragment);

        // The chart fragment gets the initial viewType. Later type changes reach it through
        // refreshViewType.
        mMarketChartFragment = LandscapeMarketViewPageFragment.newInstance(mContractBean, viewType);
        loadRootFragment(R.id.fmChart, mMarketChartFragment);

        LandscapeHandicapFragment handicapFragment = LandscapeHandicapFragment.newInstance(mContractBean);
        loadRootFragment(R.id.fmHandicap, handicapFragment);

        // Sets both the cached flag and the button label before any click can read them.
        updateAddToOptionalView();

        mBinding.deleteAllLine.setOnClickListener(this);
        mBinding.deleteCurrentLine.setOnClickListener(this);
        mBinding.endDrawLine.setOnClickListener(this);
        mBinding.drawLineAdsorb.setOnClickListener(this);
        mBinding.tvOptional.setOnClickListener(this);
        mBinding.tvPrevious.setOnClickListener(this);
        mBinding.tvNext.setOnClickListener(this);
    }

    @Subscribe
    public void completePaint(CompletePaintEvent event) {
        // A finished drawing hides the tip and puts the tip views back to their default state.
        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
        initTipViewStatus();
    }

    /**
     * Shows a step hint chosen by how many points the current drawing already has. For example, a
     * non-broken set with two tip texts and one point shows text 1 with "1/2". Once it has two
     * points the panel is hidden.
     */
    @Subscribe
    public void linePaintTips(LineStatusEvent event) {
        // A deleted drawing also clears the type selection in the drawing-type fragment.
        if (event.getDelete()) {
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            initTipViewStatus();
            drawLineTypeFragment.setSelectedIndex(-1);
            return;
        }
        BaseDrawDataSet dataSet = event.getDataSet();
        if (dataSet.tipTextList.isEmpty()) {
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            return;
        }
        // Non-broken drawings hide the tip once every step has a point. Broken lines are exempt
        // because they keep accepting points until completed.
        if (dataSet.axisEntrys.size() >= dataSet.tipTextList.size() && !(dataSet instanceof LineBrokenDrawDataSet)) {
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            return;
        }
        mBinding.lineBrokenTipContent.setVisibility(View.VISIBLE);
        if (dataSet instanceof LineBrokenDrawDataSet) {
            // After three points the broken-line tip shows entry 3 and a complete button, so its
            // tip list is expected to hold at least four entries.
            if (dataSet.axisEntrys.size() >= 3) {
                mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(3));
                mBinding.lineBrokenTip.subtitle.setVisibility(View.GONE);
                mBinding.lineBrokenTip.completebtn.setVisibility(View.VISIBLE);
                // The listener is replaced on each event. The button hides the tip, resets it and
                // asks the chart to finish the current line.
                mBinding.lineBrokenTip.completebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
                        initTipViewStatus();
                        mMarketChartFragment.finishCurrentDrawLine();
                    }
                });
            } else {
                // Example: 1 point and 4 tip texts give text 1 and subtitle "1/3". The count
                // leaves out the final completion text.
                mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(dataSet.axisEntrys.size()));
                mBinding.lineBrokenTip.subtitle.setText(String.format("%s/%s", dataSet.axisEntrys.size(), dataSet.tipTextList.size() - 1));
            }

        } else {
            initTipViewStatus();
            mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(dataSet.axisEntrys.size()));
            mBinding.lineBrokenTip.subtitle.setText(String.format("%s/%s", dataSet.axisEntrys.size(), dataSet.tipTextList.size()));
        }
    }

    /**
     * Default tip layout: the progress subtitle is visible and the complete button is hidden.
     */
    private void initTipViewStatus() {
        mBinding.lineBrokenTip.subtitle.setVisibility(View.VISIBLE);
        mBinding.lineBrokenTip.completebtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One debounce covers all buttons, so a Previous tap followed by Next within a second
        // drops the Next.
        long l = System.currentTimeMillis();
        if (l - lastHitMs < 1000) {
            return;
        }
        lastHitMs = l;
        int id = v.getId();
        if (id == R.id.delete_all_line) {
            // Deletion only runs from the dialog's submit callback. Cancel does nothing.
            TbAlertMessageDialogFragment alterDialog = TbAlertMessageDialogFragment.newInstance("删除所有画线", "您是否确认删除所有画线？", "取消", "删除");
            alterDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alterDialog.dismiss();
                    delete_all_line();
                }

                @Override
                public void cancel() {
                }
            });
            alterDialog.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
        } else if (id == R.id.delete_current_line) {
            delete_current_line();
        } else if (id == R.id.draw_line_adsorb) {
            draw_line_adsorb();
        } else if (id == R.id.end_draw_line) {
            endDrawLine();
        } else if (id == R.id.tvOptional) {
            // Removal refreshes the label at once. Adding is done inside the snackbar's show
            // callback below.
            if (isInOptional) {
                TBOptionalDataManager.getInstance().removeOptionalMembersFromDefault(mContractBean);
                updateAddToOptionalView();
            } else {
                SnackBarUtils.showSnackBar(mBinding.getRoot(), "已添加到默认自选", -1, "", new SnackCallBack() {
                    @Override
                    public void snackBarShow() {
                        List<TbCustomerInfoBody> infoBeans = new ArrayList<>();
                        TbCustomerInfoBody customerInfoBean = new TbCustomerInfoBody();
                        customerInfoBean.setName(mContractBean.getTradeCode());
                        customerInfoBean.setNameDes(mContractBean.getCodeName());
                        // The contract id is stored as the record's hash code.
                        customerInfoBean.setHashCode(mContractBean.getId());

                        infoBeans.add(customerInfoBean);
                        TBOptionalDataManager.getInstance().saveOptionalChildToDefault(infoBeans);
                        updateAddToOptionalView();
                    }

                    @Override
                    public void snackAction() {
                    }
                });
            }
        } else if (id == R.id.tvPrevious) {
            loadPreviousOrNext(false);
        } else if (id == R.id.tvNext) {
            loadPreviousOrNext(true);
        }
    }

    public void loadPreviousOrNext(boolean isNext) {
        mMemberListFragment.loadPreviousOrNext(isNext);
    }

    private void updateAddToOptionalView() {
        // Asks the data manager rather than trusting the cached flag, so the label follows the
        // current optional list.
        isInOptional = TBOptionalDataManager.getInstance().isInOptional(mContractBean);
        if (isInOptional) {
            mBinding.tvOptional.setText("删自选");
        } else {
            mBinding.tvOptional.setText("加自选");
        }
    }

    /**
     * Toggles the draw panel. Hiding here only changes visibility and does not call endDrawLine on
     * the chart.
     */
    public void onDrawLineClicked() {
        Logger.i(TAG, "onDrawLineClicked");
        if (mBinding.drawView.getVisibility() == View.VISIBLE) {
            mBinding.drawView.setVisibility(View.GONE);
        } else {
            // The type fragment is created once and reused on later openings.
            initDrawLineTypeFragment();
            startDrawLine();
            mBinding.drawView.setVisibility(View.VISIBLE);
        }
    }

    public void viewPageLoadFinished() {
        // Maps viewType to its index in the manager's full type list. Example: a type found at
        // index 9 selects tab 6, the more tab, and an unknown type selects tab 0.
        int positon = selectedPositionByType(viewType);
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                onPageSelected(Math.min(positon, 6));
            }
        }, 300);
    }

    private void initDrawLineTypeFragment() {
        if (drawLineTypeFragment == null) {
            drawLineTypeFragment = ChartDrawLineTypeFragment.newInstance(true);
            // The chosen name goes through ChartPaintType.valueOf, so a string that is not a
            // constant name throws IllegalArgumentException.
            drawLineTypeFragment.iListener = s -> drawLine(BaseDrawDataSet.ChartPaintType.valueOf(s));
            // The fragment is added through the activity's fragment manager into the
            // draw_line_type container, not through this fragment's child manager.
            FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.draw_line_type, drawLineTypeFragment, "drawLineTypeFragment");
            transaction.commit();
        }
    }

    // 删除当前画线
    public void delete_current_line() {
        mMarketChartFragment.delete_current_line();
    }

    // 吸附画线
    public void draw_line_adsorb() {
        drawLineAdsorb = !drawLineAdsorb;
        // Persisted before the chart is told, so the next onCreate restores the same state.
        SharedPreferenceHelper.putBoolean("drawLineAdsorb", drawLineAdsorb);
        mBinding.drawLineAdsorbImage.setSelected(drawLineAdsorb);
        mBinding.drawLineAdsorbText.setSelected(drawLineAdsorb);
        mMarketChartFragment.draw_line_adsorb();
    }

    // 删除所有画线
    public void delete_all_line() {
        mMarketChartFragment.delete_all_line();
        // DeleteAllLineEvent is posted 500 ms after the chart has deleted its lines.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new DeleteAllLineEvent());
            }
        }, 500);

    }

    // 结束画线
    public void endDrawLine() {
        mBinding.drawView.setVisibility(View.GONE);
        if (drawLineTypeFragment != null) {
            drawLineTypeFragment.setSelectedIndex(-1);
        }
        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
        // Guarded so that the chart call is skipped when the chart fragment does not exist yet.
        // The EndDrawLineEvent is posted either way.
        if (mMarketChartFragment != null) mMarketChartFragment.endDrawLine();
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EndDrawLineEvent());
            }
        }, 500);
    }

    /**
     * 对标签页进行设置
     * 1、设置tab标签名
     * 2、设置tab底部小横线（indicator,非divider）
     */
    private void initViewPage() {
        /*
         * 1、设置标签名
         */
        mBinding.tabIndicator.setTabTexts(getTabTexts());
        /*
         * 2、设置tab底部小横线，并调整好位置
         */
        mBinding.tabIndicator.setWithIndicator(true);
        // Indicator settings: centred, short rather than full width, no dividers, with a bottom
        // margin and text size from dimension resources.
        mBinding.tabIndicator.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setIndicatorBottomMargin(ResourceUtils.getDimenInt(R.dimen.tab_indicator_bottom_margin));
        mBinding.tabIndicator.setIndicatorFullWidth(false);
        mBinding.tabIndicator.setmTextSize(ResourceUtils.getDimenFloat(R.dimen.font_small_mid));
        // Tab 6 opens the type popup. Tab 0 opens the days popup only when viewType is already 0,
        // so the first tap on tab 0 from another type just selects it and sets viewType to 0.
        mBinding.tabIndicator.setOnTabClickListener(new TBSegmentControll.IOnTabClickListener() {
            @Override
            public void onTabClick(final int position) {
                if (position == 6) {
                    kLineTypeWindow = new KLineViewTypePopupWindow(_mActivity, mBinding.tabIndicator, typeBeans,
                            new KLineViewTypePopupWindow.onViewItemClick() {
                                @Override
                                public void onPopupWindowItemClicked(ViewTypeBean bean) {
                                    // The popup choice sets viewType, and onPageSelected(6) then
                                    // relabels tab 6 from the manager's selected type bean.
                                    viewType = bean.getTypeIndex();
                                    mBinding.tabIndicator.setup(6, bean.getTypeName());
                                    mBinding.tabIndicator.selectIndex(6);
                                    onPageSelected(position);
                                }

                                @Override
                                public void onBottomViewClicked() {
                                }
                            });
                    WindowManager systemService = (WindowManager) _mActivity.getSystemService(Context.WINDOW_SERVICE);
                    kLineTypeWindow.setFocusable(true);
                    kLineTypeWindow.setShowAnim(R.style.popup_window_top_anim);
                    // The popup's x offset is the display width minus 320 dp, plus the navigation
                    // bar height when one is shown. Example: 2000 px width at density 3 gives 2000
                    // − 960 = 1040, plus a 126 px bar gives 1166.
                    if (isNavigationBarVisible()) {
                        kLineTypeWindow.showAsAbove(systemService.getDefaultDisplay().getWidth() - CommonUtil.dip2px(_mActivity, 320) + ImmersionBar.getNavigationBarHeight(_mActivity), 10);
                    } else {
                        kLineTypeWindow.showAsAbove(systemService.getDefaultDisplay().getWidth() - CommonUtil.dip2px(_mActivity, 320), 10);
                    }
                } else if (position == 0 && viewType == 0) {
                    daysPopupWindow = new DaysPopupWindow(_mActivity, mBinding.tabIndicator, dayTypeBeans, new DaysPopupWindow.onViewItemClick() {
                        @Override
                        public void onPopupWindowItemClicked(DayTypeBean bean) {
                            // The first day type is labelled "分时" on the tab. The other day types
                            // use their own names.
                            if (Objects.equals(bean.getDayName(), "今日")) {
                                mBinding.tabIndicator.setup(0, "分时");
                            } else {
                                mBinding.tabIndicator.setup(0, bean.getDayName());
                            }

                            // The new day type is kept in memory and sent to the chart. This
                            // method does not write it to preferences or update the selected flags
                            // in dayTypeBeans.
                            selectDayType = bean.getDayName();
                            onPageSelected(0);
                        }
                    });
                    daysPopupWindow.setShowAnim(R.style.popup_window_top_anim);
                    daysPopupWindow.setFocusable(true);
                    daysPopupWindow.showAsAbove(0, 5);
                } else {
                    onPageSelected(position);
                }
            }
        });

        /*
         * 在tab初始化完成之后调用结束初始化方法
         */
        mBinding.tabIndicator.setup();
    }

    /**
     * True whenever ImmersionBar reports a navigation bar height above zero.
     */
    public boolean isNavigationBarVisible() {
        return ImmersionBar.getNavigationBarHeight(_mActivity) > 0;
    }

    private void onPageSelected(int position) {
        // Positions 0 and 6 are special. Any other position resets tab 6 to its "更多" label.
        if (position == 0) {
            //数组中的0,0的位置一定是分时
            viewType = 0;
        } else if (position == 6) {
            // The selected type bean is dereferenced without a null check.
            ViewTypeBean selectedTypeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
            mBinding.tabIndicator.setup(6, selectedTypeBean.getTypeName());
        } else {
            mBinding.tabIndicator.setup(6, "更多");
        }
        // The tab highlight is moved before the chart is told to change, so both show the same
        // position.
        mBinding.tabIndicator.selectIndex(position);
        refreshViewType(selectDayType, position);
    }

    // 开始划线
    public void startDrawLine() {
        mMarketChartFragment.startDrawLine();
    }

    /**
     * Builds the tab labels from the stock or future cycle list, replacing the time-share label
     * with the chosen day type when that is not the first entry, and appends "更多" last. The click
     * logic treats index 6 as that last tab.
     */
    private String[] getTabTexts() {
        List<String> tabs = new ArrayList<>();
        if (mContractBean.isStockType()) {
            for (int type : KLineManager.getInstance().defaultStockCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(type).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        tabs.add("分时");
                    } else {
                        tabs.add(selectDayType);
                    }
                } else {
                    tabs.add(KLineManager.getInstance().getCycleTypeText(type));
                }
            }
        } else {
            for (int type : KLineManager.getInstance().defaultFutureCycleShowType) {
                if (KLineManager.getInstance().getCycleTypeText(type).equals("分时")) {
                    if (selectDayType.equals("今日")) {
                        tabs.add("分时");
                    } else {
                        tabs.add(selectDayType);
                    }
                } else {
                    tabs.add(KLineManager.getInstance().getCycleTypeText(type));
                }
            }
        }
        tabs.add("更多");
        String[] tabArray = new String[tabs.size()];
        tabArray = tabs.toArray(tabArray);
        return tabArray;
    }

    //根据 typeIndex获取当前对应的position
    private int selectedPositionByType(int type) {
        List<ViewTypeBean> allViewTypes = KLineViewTypeManager.getKLineViewTypeManagerInstance().getAllViewTypes();
        for (int i = 0; i < allViewTypes.size(); i++) {
            if (type == allViewTypes.get(i).getTypeIndex()) {
                return i;
            }
        }
        return 0;
    }

    public void updateIndexText(String text) {
        mBinding.tabIndicator.setup(0, text);
    }

    public void drawLine(BaseDrawDataSet.ChartPaintType chartPaintType) {
        mMarketChartFragment.drawLine(chartPaintType);
    }

    public void onLeftMoreClicked(boolean visible) {
        mBinding.fmMember.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The host activity is told first and must be a LandscapeChartActivity, otherwise the cast
     * throws. Listeners follow, and the field and optional label are updated last.
     */
    public void contractChanged(ContractBean contractBean) {
        ((LandscapeChartActivity) requireActivity()).onSelectedContractChanged(contractBean);
        for (IContractChangedListener listener : ilisteners) {
            listener.onSelectedContractChanged(contractBean);
        }
        mContractBean = contractBean;
        updateAddToOptionalView();
    }

    public void onTickResult(TickField tickField) {
        for (IContractChangedListener listener : ilisteners) {
            listener.onTickResult(tickField);
        }
    }

    /**
     * There is no duplicate check, so a listener added twice is notified twice.
     */
    public void addContractAndTickListener(IContractChangedListener listener) {
        ilisteners.add(listener);
    }

    public void refreshViewType(String selectDayType, int currentItem) {
        mMarketChartFragment.changeViewType(selectDayType, currentItem);
    }

    /**
     * This shows or hides the handicap container, while onLeftMoreClicked controls the member list
     * container.
     */
    public void openOrCloseLeft(boolean open) {
        mBinding.fmHandicap.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back finishes the whole activity and then lets the base class handle the press.
        getActivity().finish();
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped and the subscription removed together, matching the inflate and
        // register done in onCreateView.
        mBinding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
