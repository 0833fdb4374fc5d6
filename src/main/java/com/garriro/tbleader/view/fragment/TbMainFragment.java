package com.garriro.tbleader.view.fragment;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.QbSdk;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.BadgeUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.tbleader.databinding.FragmentTbMainBinding;
import com.garriro.tbleader.event.ChoicePlateEvent;
import com.garriro.tbleader.event.EventNoticeReadAll;
import com.garriro.pcmonitor.event.NoticeMessageEvent;
import com.garriro.tbleader.event.SwitchToMarketEvent;
import com.garriro.tbleader.event.SwitchToTradeEvent;
import com.garriro.common.event.OpenDrawerEvent;
import com.garriro.common.event.ToBindingPcEvent;
import com.garriro.tbleader.event.ToPlateEvent;
import com.garriro.tbleader.event.TradeNotificationEvent;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.model.response.GeTuiNoticeResult;
import com.garriro.pcmonitor.result.StrategyRadarListResult;
import com.garriro.tbleader.push.FloatNotifyManager;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.main.view.activity.WebActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.main.view.fragment.BaseMainPageFragment;
import com.garriro.main.view.fragment.HomePageFragment;
import com.garriro.pcmonitor.view.BaseLeaderMonitorFragment;
import com.garriro.pcmonitor.view.LeaderMonitorMainFragment;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.MarketMainFragment;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.tbleader.widget.BottomBar;
import com.garriro.tbleader.widget.BottomBarTab;


import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class TbMainFragment extends SupportFragment implements FloatNotifyManager.IWindowTouchListener {

    /**
     * There is one slot per bottom tab. The *_INDEX constants are both the array positions and the
     * tab positions, so the tabs below must be added in exactly this order: home, market, trade,
     * monitor.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    public static final int TRADE_FRAGMENT_INDEX = 2;
    public static final int MONITOR_FRAGMENT_INDEX = 3;
    public static final int MARKET_FRAGMENT_INDEX = 1;
    public static final int USER_CENTER_INDEX = 0;
    private FragmentTbMainBinding mBinding;
    private Subscription mNotifySubscription;
    private Subscription mRadarSubscription;
    private int unRead;
    private String mSelectedHashCode;
    private int currentItem;
    private int radarUnRead;
    private FloatNotifyManager notifyManager;
    private long lastShowTime;


    public static TbMainFragment newInstance() {

        Bundle args = new Bundle();

        TbMainFragment fragment = new TbMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not retained, so a configuration change builds a new instance, and initView has to find
        // the existing children.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTbMainBinding.inflate(inflater, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return mBinding.getRoot();
    }


    private ProgressDialog progressDialog;

    /**
     * The user cannot cancel this dialog. dismissProgressDialogIfShowing, which onDestroyView also
     * calls, is what closes it.
     */
    private void showProgressDialog(Context context, String msg) {
        progressDialog = new ProgressDialog(context,ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString string = new SpannableString(msg);
        // The span covers the whole message. An empty message gets a zero-length span.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")),0,msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(string);

        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialogIfShowing() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    private void initView() {
        unRead = 0;
        // The fragment is not retained, so after recreation the child fragments may already exist.
        // In that case the existing ones are looked up and reused instead of being loaded a second
        // time.
        SupportFragment preFragment = findChildFragment(BaseMainPageFragment.class);
        if (preFragment == null) {
            // the module tab roots, by their routes (BaseTradeFragment.newInstance(false) = flag false)
            mFragments[USER_CENTER_INDEX] = (SupportFragment) ARouter.getInstance().build("/tbMain/BaseMainPageFragment").navigation();
            mFragments[MARKET_FRAGMENT_INDEX] = (SupportFragment) ARouter.getInstance().build("/market/BaseMarketFragment").navigation();
            mFragments[TRADE_FRAGMENT_INDEX] = (SupportFragment) ARouter.getInstance().build("/trade/baseTradeFragment").withBoolean("INTENT_KEYflag", false).navigation();
            mFragments[MONITOR_FRAGMENT_INDEX] = (SupportFragment) ARouter.getInstance().build("/pcMonitor/BaseLeaderMonitorFragment").navigation();

            // The second argument picks which of the listed fragments is shown first, not which
            // constant is used. The user-center fragment is listed first, so 0 shows it. If the
            // argument order changes, that argument must change with it.
            loadMultipleRootFragment(R.id.fl_main_container, USER_CENTER_INDEX, mFragments[USER_CENTER_INDEX],
                    mFragments[TRADE_FRAGMENT_INDEX], mFragments[MARKET_FRAGMENT_INDEX],
                    mFragments[MONITOR_FRAGMENT_INDEX]);

        } else {
            mFragments[USER_CENTER_INDEX] = findChildFragment(BaseMainPageFragment.class);
            mFragments[TRADE_FRAGMENT_INDEX] = findChildFragment(BaseTradeFragment.class);
            mFragments[MARKET_FRAGMENT_INDEX] = findChildFragment(BaseMarketFragment.class);
            mFragments[MONITOR_FRAGMENT_INDEX] = findChildFragment(BaseLeaderMonitorFragment.class);
        }

        String night = SharedPreferenceHelper.getString("nightSetting");
        // Day icons are used only when the setting is non-empty and not "night". An empty or
        // missing setting falls back to the night icons. toOpenLeft applies the same rule to pick
        // the web theme.
        if (!TextUtils.isEmpty(night) && !night.equals("night")) {
            mBinding.bottomBar
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_monitor_icon, ResourceUtils.getString(R.string.home_page)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_market_icon, ResourceUtils.getString(R.string.bazaar)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_trade_icon, ResourceUtils.getString(R.string.trade)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_user_icon, ResourceUtils.getString(R.string.monitor)));
        } else {
            mBinding.bottomBar
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_monitor_icon_night, ResourceUtils.getString(R.string.home_page)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_market_icon_night, ResourceUtils.getString(R.string.bazaar)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_trade_icon_night, ResourceUtils.getString(R.string.trade)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_user_icon_night, ResourceUtils.getString(R.string.monitor)));
        }
        // Tab 0 matches the fragment shown first by loadMultipleRootFragment.
        mBinding.bottomBar.setCurrentItem(0);
        mBinding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Position 1 is the market tab. When more than one activity is tracked, the K-line
                // activity is also started on top.
                if (position == 1) {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MarketEvent");
                    //判断是不是已经打开了一个页面
                    if (TBActivityManager.getInstance().getActivityCount() > 1) {
                        Logger.i(">>><<<", "跳转到行情》3");
                        Intent intent = new Intent(_mActivity, ContractKLineActivity.class);
                        _mActivity.startActivity(intent);
                    }
                }

                // Slots can be null after a restore that did not find every child. In that case
                // the fragments are not swapped.
                if (mFragments[position] != null && mFragments[prePosition] != null) {
                    showHideFragment(mFragments[position], mFragments[prePosition]);
                }


                switch (position) {
                    case TRADE_FRAGMENT_INDEX:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TradeEvent");
                        break;
                    case MONITOR_FRAGMENT_INDEX:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MonitorEvent");
                        // Opening the monitor tab clears its unread count and cancels all of the
                        // app's notifications. The badge then reflects radarUnRead alone.
                        unRead = 0;
                        mBinding.bottomBar.getItem(MONITOR_FRAGMENT_INDEX).setUnreadCount(unRead);
                        NotificationManager notificationManager = (NotificationManager) _mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        BadgeUtils.setCount(unRead + radarUnRead, _mActivity);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                final SupportFragment currentFragment = mFragments[position];
                // A reselect can come before the fragment is attached, or after a restore that left
                // the slot null. Its child fragment manager is not read then.
                if (currentFragment == null || !currentFragment.isAdded()) {
                    return;
                }
                int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();

                // Deeper than the root child, a reselect pops back to that tab's main child. The
                // trade tab only pops when there are more than two entries, so at exactly two it
                // is left as is. Either way, the count-1 handling below is skipped.
                if (count > 1) {
                    if (currentFragment instanceof BaseTradeFragment) {
                        if (count > 2) {
                            currentFragment.popToChild(TradeMainFragment.class, false);
                        }
                    } else if (currentFragment instanceof BaseLeaderMonitorFragment) {
                        currentFragment.popToChild(LeaderMonitorMainFragment.class, false);
                    } else if (currentFragment instanceof BaseMarketFragment) {
                        currentFragment.popToChild(MarketMainFragment.class, false);
                    } else if (currentFragment instanceof BaseMainPageFragment) {
                        currentFragment.popToChild(HomePageFragment.class, false);
                    }
                    return;
                }
                // At count 1, reselecting the monitor tab clears its unread count. System
                // notifications are cancelled only when both counters are zero, and the badge then
                // shows their sum. At count 0, nothing happens.
                switch (count) {
                    case 1:
                        if (position == MONITOR_FRAGMENT_INDEX) {
                            if (mBinding.bottomBar == null) {
                                return;
                            }
                            if (mBinding.bottomBar.getItem(MONITOR_FRAGMENT_INDEX) == null) {
                                return;
                            }
                            unRead = 0;
                            mBinding.bottomBar.getItem(MONITOR_FRAGMENT_INDEX).setUnreadCount(unRead);

                        }
                        if (unRead + radarUnRead == 0) {
                            NotificationManager notificationManager = (NotificationManager) _mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();
                        }
                        BadgeUtils.setCount(unRead + radarUnRead, _mActivity);
                        break;
                }
            }
        });
        // These subscriptions are created on every view creation and released in onDestroyView.
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                .subscribe(geTuiNoticeResult -> handlerNoticeEvent(geTuiNoticeResult));
        mRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class)
                .subscribe(radarListResult -> handlerRadarListResult(radarListResult));
        // PC binding results (CheckTokenResult, ScanUserInfoResult) are handled by TBPcBindManager.
        notifyManager = FloatNotifyManager.getInstance();
        notifyManager.setOnWindowClickListener(this);
    }

    /**
     * The badge is set from unRead alone, which is zero here, regardless of radarUnRead.
     */
    @Subscribe
    public void allMessageRead(EventNoticeReadAll eventNoticeReadAll) {
        unRead = 0;
        if (mBinding.bottomBar != null) {
            mBinding.bottomBar.getItem(MONITOR_FRAGMENT_INDEX).setUnreadCount(unRead);
        }
        NotificationManager notificationManager = (NotificationManager) _mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        BadgeUtils.setCount(unRead, _mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBindPcEvent(ToBindingPcEvent event) {
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "BingPcEvent");
        TBPcBindManager.getInstance().queryConnectedUser(_mActivity);
    }

    /**
     * Sticky, so an event posted before registration is still delivered once the view registers.
     * The tab showing at that moment is kept in currentItem before switching to trade.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallEvent(TradeNotificationEvent tradeNotificationEvent) {
        EventBus.getDefault().removeStickyEvent(tradeNotificationEvent);
        currentItem = mBinding.bottomBar.getCurrentItemPosition();
        mBinding.bottomBar.setCurrentItem(TRADE_FRAGMENT_INDEX);
    }

    public void handlerNoticeEvent(GeTuiNoticeResult geTuiNoticeResult) {
        if (TBNoticeManager.getInstance().showView(geTuiNoticeResult)) {
            EventBus.getDefault().post(new NoticeMessageEvent(1, true));
            unRead++;
            if (mBinding.bottomBar != null) {
                mBinding.bottomBar.getItem(MONITOR_FRAGMENT_INDEX).setUnreadCount(unRead);
            }
            if(geTuiNoticeResult.getData()!=null&&geTuiNoticeResult.getData().size()>0){
                if (hasPermission()) {
                    // show the floating notice at most once a minute after the last touch
                    if (notifyManager != null && (System.currentTimeMillis() - lastShowTime) > 60 * 1000) {
                        try {
                            // Only the first notice in the data list is shown.
                            notifyManager.setNoticeMessage(geTuiNoticeResult.getData().get(0)).show(10, 0, 3000, hasWritePermission());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Within a minute of the last window touch, a new notice hides the
                        // floating window instead of replacing it.
                        notifyManager.hide();
                    }
                }
            }
            // While unRead is at most 99, the badge is unRead + radarUnRead. Past that it is 99.
            // For example, unRead 50 and radarUnRead 60 gives 110, while unRead 120 gives 99.
            BadgeUtils.setCount(unRead <= 99 ? unRead + radarUnRead : 99, _mActivity);
        }
    }

    public int getCurrentSelectedItem() {
        return mBinding.bottomBar.getCurrentItemPosition();
    }

    public void setNewViewChange(int index) {
        mBinding.bottomBar.setCurrentItem(index);
    }

    private void handlerRadarListResult(StrategyRadarListResult radarListResult) {
    }

    /**
     * Assumes the host activity is MainActivity. Any other host fails the cast.
     */
    private boolean hasPermission() {
        return ((MainActivity) getActivity()).hasDrawOverlaysPermission();
    }

    private boolean hasWritePermission() {
        return ((MainActivity) getActivity()).hasReadAndWritePermissions();
    }

    /**
     * Always false.
     */
    public boolean isDrawerOpen() {
        return false;
    }

    /** The tab toolbars' user button: the user centre (the user module's settings hub) opens in place of a drawer. */
    @Subscribe
    public void openDrawerEvent(OpenDrawerEvent event) {
        if ("open".equals(event.getAction())) {
            ARouter.getInstance().build(TBRouter.getInstance().getPagePath("ModuleUser", "UserSettingActivity")).navigation();
        }
    }

    /** Web pages the screens ask for (help, customer service, recharge, account analysis) open in the main module's web screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toWebActivityEvent(ToWebActivityEvent event) {
        ARouterJump.JumpToWebView(event.getTitle(), event.getUrl(), TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity"));
    }

    @Subscribe
    public void switchToTradeEvent(SwitchToTradeEvent event) {
        Logger.i(">>><<<", "接收到交易消息》》" + event.getHashCode());
        mSelectedHashCode = event.getHashCode();
        // The module trade tab has no per-contract entry (no setCurrentTradeCode): only the tab switches.
        mBinding.bottomBar.setCurrentItem(TRADE_FRAGMENT_INDEX);
    }

    @Subscribe
    public void ChoicePlateEvent(ChoicePlateEvent event) {
        // The tab is switched only when market is not already showing, so the current market tab
        // is left untouched.
        if (mBinding.bottomBar.getCurrentItemPosition() != MARKET_FRAGMENT_INDEX) {
            mBinding.bottomBar.setCurrentItem(1);
        }
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        // Position 1 is MARKET_FRAGMENT_INDEX. The tab is switched even if market is already
        // selected.
        mBinding.bottomBar.setCurrentItem(1);
    }

    @Subscribe
    public void toPlateEventSubscribe(ToPlateEvent toPlateEvent) {
        if (mBinding.bottomBar.getCurrentItemPosition() != MARKET_FRAGMENT_INDEX) {
            mBinding.bottomBar.setCurrentItem(MARKET_FRAGMENT_INDEX);
        }
    }

    public void toOpenLeft(boolean open) {
        String token = SharedPreferenceHelper.getString("shorToken");
        String phone = SharedPreferenceHelper.getString("loginPhone");
        String isQbUse = QbSdk.isX5Core() ? "0" : "1";// 0:使用X5内核，1 使用系统内核
        Logger.i(">>>-==", "isCode>>");

        String night = SharedPreferenceHelper.getString("nightSetting");
        String theme = (!TextUtils.isEmpty(night) && !night.equals("night")) ?
                "white" : "dark";
        String targetUrl = String.format("%s/mobile/user?token=%s&user=%s&x5=%s&theme=%s",
                "https://portal.example", token, phone, isQbUse, theme);
        WebActivity.startWebActivity(_mActivity, "个人中心", targetUrl);
    }

    @Override
    public void onWindowTouch() {
        // Recording the touch time starts the one-minute quiet period used by handlerNoticeEvent.
        lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the registration in onCreateView. mBinding is null afterwards, so bus
        // handlers that read it must not run after this point.
        EventBus.getDefault().unregister(this);
        mBinding = null;
        dismissProgressDialogIfShowing();
        if (mNotifySubscription != null && mRadarSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mRadarSubscription);
        }
    }
}
