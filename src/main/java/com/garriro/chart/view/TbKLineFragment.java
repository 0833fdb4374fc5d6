/*
 * Drives the K-line screen: a bottom tab bar switches among a chart child, an optional trading
 * child and an optional monitor child, and chart drawing tools and order panels reached through
 * the router are tied to that chart. The chosen account lives in mLoginField and the pending panel
 * request in currentTabbarAction. getLoginedField picks an account and either opens the requested
 * panel through runningFragmentShow or sends the user to add or change an account. Each contract
 * or account change first drops the single-position subscription, then updates state, then
 * resubscribes through getSinglePosition, and position updates are rebroadcast on EventBus as
 * PositionFieldEvent. Drawing calls are forwarded to the ChartSwitcherFragment, and EventBus
 * events from the chart drive the drawing tips and the paint-order panel.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.LineBrokenDrawDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.CharMoreBean;
import com.garriro.chart.databinding.FragmentKlineMainBinding;
import com.garriro.chart.event.ChangeKLineTimeType;
import com.garriro.chart.event.ClosePaintOrderViewEvent;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.chart.event.DrawLineStatusEvent;
import com.garriro.chart.event.PaintOrderUpdatePriceEvent;
import com.garriro.chart.extern.event.LineStatusEvent;
import com.garriro.common.constant.SendOrderType;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.event.PositionFieldEvent;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.PositionField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the chart child's listener, so contract changes, search requests and paint-order
 * refreshes come back here, and as the contract-info callback, so a requested contract ends in a
 * position subscription.
 */
public class TbKLineFragment extends SupportFragment implements ChartSwitcherFragment.MarketSwitcherFragmentListener, View.OnClickListener, SignalContractResultCallBack {
    /**
     * Root children of fl_main_container in load order: index 0 is the chart switcher, then the
     * trade child if the router returned one, then the monitor child if its page path exists, so
     * the size is 1 to 3.
     */
    private final List<SupportFragment> mFragments = new ArrayList<>();
    /**
     * Passed as the initially shown index to loadMultipleRootFragment; this private field is never
     * reassigned here, so the chart child at index 0 is shown first.
     */
    private int currentSelectedIndex = 0;
    private ContractBean mContractBean;
    public static String TAG = "KLine  AccountManager>>";
    /**
     * Reflective handle to the trade module's account manager, reached only through
     * TBRouter.performAction; it is null when the router yields no target.
     */
    private Object tradeAccountManager;
    /**
     * Account currently chosen for orders and positions; null until getLoginedField or an update
     * method sets it, and getSinglePosition does nothing while it is null.
     */
    private LoginField mLoginField;
    private DialogFragment quickOrderFragment, cloudOrderFragment;
    private SupportFragment paintOrderFragment;
    private ChartSwitcherFragment marketSwitcherFragment;
    private ITradeService mTradeService;
    /**
     * Selected tab as reported by getSelectedPosition: 0 chart, 1 trade, 2 monitor.
     */
    private int mPosition;
    private final String REQUEST_TAG = "TbKLineFragment";
    private String mKlineType;
    private FragmentKlineMainBinding mBinding;
    /**
     * Panel request waiting for an account; runningFragmentShow opens the panel it names, and
     * toChangeAccount turns it into the position index handed to the account manager.
     */
    private TabbarAction currentTabbarAction;
    private ChartTabbarMoreFragment chartTabbarMoreFragment;
    private ChartDrawLineTypeFragment drawLineTypeFragment;
    public static final int REQUEST_SEARCH_MARKET = 473;//搜索界面返回code
    /**
     * Mirrors the "drawLineAdsorb" preference; reloaded from preferences on every onSupportVisible
     * and flipped by draw_line_adsorb.
     */
    private boolean drawLineAdsorb = false;

    /**
     * Position callback shared by subscribePosition and subscribeSinglePosition; updates are
     * turned into PositionFieldEvent posts keyed by the current contract's trade code.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {

        @Override
        public void updateSinglePosition(String accountId, PositionField field) {
            super.updateSinglePosition(accountId, field);
            // A field is posted only when it belongs to the chosen account; otherwise an event
            // with a null field is posted, which tells listeners there is no matching position.
            if (mLoginField != null && mLoginField.getInvestorId().equals(accountId) && field != null) {
                EventBus.getDefault().post(new PositionFieldEvent(field, mContractBean.getTradeCode()));
                return;
            }
            EventBus.getDefault().post(new PositionFieldEvent(null, mContractBean.getTradeCode()));
        }

        @Override
        public void updateCapital(CapitalField resp) {
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField field, String name, ResultStatus resultStatus) {
            super.onRspQryMarginRate(investorId, field, name, resultStatus);
        }
    };

    public static TbKLineFragment newInstance(Bundle bundle) {
        TbKLineFragment fragment = new TbKLineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be present; a missing "object" contract is tolerated here but
        // makes initView finish the host activity.
        mContractBean = getArguments().getParcelable("object");
        mKlineType = getArguments().getString("INTENT_KEYflag");
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, since initView writes to its views;
        // registering on EventBus here pairs with the unregister in onDestroyView.
        mBinding = FragmentKlineMainBinding.inflate(inflater, container, false);
        initView();
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    //初始化画线吸附当前存储状态
    private void initDrawLineAdsorb(){
        // Both the text and the image take the saved state as their selected flag, so the toggle
        // looks right after returning to the screen.
        drawLineAdsorb = SharedPreferenceHelper.getBoolean("drawLineAdsorb");
        mBinding.drawLineAdsorbText.setSelected(drawLineAdsorb);
        mBinding.drawLineAdsorbImage.setSelected(drawLineAdsorb);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Points the account manager's callback at this fragment's accountInterface each time the
        // fragment becomes visible, so account events raised later are handled here.
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager, "setCallback", new Object[]{accountInterface}, new Class[]{TBRouterInterface.class});
        }
        initDrawLineAdsorb();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaves paint-order mode and line-drawing mode before hiding the drawing panels, so the
        // chart is not left in a drawing state while the screen is away.
        endDrawLineOrder();
        endDrawLine();
        mBinding.drawLineType.setVisibility(View.GONE);
        mBinding.drawLineView.setVisibility(View.GONE);
        mBinding.drawLineOrderFragment.setVisibility(View.GONE);
        if (tradeAccountManager != null){
            // Lets the account manager drop whatever request it has in flight while this screen is
            // hidden.
            TBRouter.performAction(tradeAccountManager,"destroyCurrentRequest",null,null);
        }
    }

    /**
     * 启动单持仓 请求
     */
    private void getSinglePosition() {
        // Without a chosen account there is nothing to subscribe to.
        if (mLoginField == null) {
            return;
        }
        // Subscribes to the account's positions first; the single-contract filter below narrows
        // which updates reach iTradeSpi.
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        // A template code containing ";" names its contract by the part after the first semicolon,
        // for example "X;Y;Z" gives "Y;Z"; that contract is requested, and contractResult
        // subscribes with its trade code once the info arrives.
        if (!TextUtils.isEmpty(mContractBean.getTemplateCode()) && mContractBean.getTemplateCode().contains(";")) {
            String code = mContractBean.getTemplateCode().substring(mContractBean.getTemplateCode().indexOf(";") + 1);
            loadContractInfo(code);
        } else {
            subscribeSinglePosition(mContractBean.getTradeCode());
        }
    }

    /**
     * 退出启动单持仓 请求
     */
    private void unSubscribeSinglePosition() {
        // Undoes getSinglePosition in reverse order: the single-contract filter first, then the
        // account-level subscription.
        iTradeSpi.unsubscribeSinglePosition();
        mTradeService.unsubscribePosition(iTradeSpi);
    }

    private void subscribeSinglePosition(String code){
        if (mLoginField != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), code);
        }
    }

    private void loadContractInfo(String templateCode) {
        // An empty code requests nothing, so no single position gets subscribed on that path.
        if (!TextUtils.isEmpty(templateCode)){
            TBCodePropManager.getInstance().requestContractInfo(templateCode, REQUEST_TAG, true);
        }
    }

    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        // Only answers to requests made with this fragment's REQUEST_TAG start a subscription;
        // results carrying other tags are ignored.
        if (tag.equals(REQUEST_TAG)){
            subscribeSinglePosition(contractBean.getTradeCode());
        }
    }

    private void initView() {
        // Without a contract the host activity is finished and no tabs, listeners or children are
        // set up.
        if (mContractBean == null) {
            getActivity().finish();
            return;
        }
        // Registers for contract-info results; removed again in onDestroyView.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        initTabbarView();
        mBinding.chart.setSelected(true);
        // The trade service is needed by getLoginedField and by every position subscribe and
        // unsubscribe call.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        initQuickOrderFragment();
        initCloudOrderFragment();
        // Child roots are created only when no ChartSwitcherFragment is attached yet; otherwise the
        // restored roots are collected again.
        if (findChildFragment(ChartSwitcherFragment.class) == null) {
            marketSwitcherFragment = ChartSwitcherFragment.newInstance(mContractBean.getId(), mKlineType);
            marketSwitcherFragment.listener = this;
            mFragments.add(marketSwitcherFragment);
            // The trade child exists only when the trade module does; the trade tab is hidden when
            // the module is missing.
            if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
                SupportFragment tradeFragment = (SupportFragment) TBRouter.getInstance().getTarget("ModuleTrade", "BaseTradeFragment", "newInstance",
                        new Object[]{true}, new Class[]{boolean.class});
                if (tradeFragment != null) {
                    mFragments.add(tradeFragment);
                }
            } else {
                mBinding.trade.setVisibility(View.GONE);
            }
            // The monitor child is built by ARouter from the page path with the flag set to true;
            // without a path its tab is hidden.
            String monitorPath = TBRouter.getInstance().getPagePath("ModuleMonitor", "BaseMonitorFragment");
            if (monitorPath != null && !monitorPath.isEmpty()) {
                Bundle targetBundle = new Bundle();
                targetBundle.putBoolean("INTENT_KEYflag", true);
                mFragments.add((SupportFragment) ARouter.getInstance().build(monitorPath).with(targetBundle).navigation());
            } else {
                mBinding.monitor.setVisibility(View.GONE);
            }
            // Picks the overload matching the child count; with trade and monitor present all
            // three are loaded and index currentSelectedIndex (the chart) is shown.
            if (mFragments.size() == 1) {//只有K线页面时添加进容器
                loadMultipleRootFragment(R.id.fl_main_container, currentSelectedIndex, mFragments.get(0));
            } else if (mFragments.size() == 2) {
                loadMultipleRootFragment(R.id.fl_main_container, currentSelectedIndex, mFragments.get(0), mFragments.get(1));
            } else if (mFragments.size() == 3) {
                loadMultipleRootFragment(R.id.fl_main_container, currentSelectedIndex, mFragments.get(0), mFragments.get(1), mFragments.get(2));
            }

        } else {
            // After a restore the children already exist, so they are collected in the order the
            // child manager lists them, and the chart switcher gets this fragment set again as its
            // listener.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof SupportFragment && fragment.getId() == R.id.fl_main_container) {
                    mFragments.add((SupportFragment) fragment);
                    if (fragment instanceof ChartSwitcherFragment) {
                        marketSwitcherFragment = (ChartSwitcherFragment) fragment;
                        marketSwitcherFragment.listener = this;
                    }
                }
            }
        }
        mBinding.quickOrder.setOnClickListener(this);
        mBinding.deleteAllLine.setOnClickListener(this);
        mBinding.deleteCurrentLine.setOnClickListener(this);
        mBinding.endDrawLine.setOnClickListener(this);
        mBinding.drawLineAdsorb.setOnClickListener(this);
        mBinding.chart.setOnClickListener(this);
        mBinding.trade.setOnClickListener(this);
        mBinding.monitor.setOnClickListener(this);
        mBinding.paint.setOnClickListener(this);
        mBinding.more.setOnClickListener(this);
        mBinding.condList.setOnClickListener(this);
        mBinding.quickCond.setOnClickListener(this);
        mBinding.paintOrder.setOnClickListener(this);

        // Fetched before the module check, so it is null when the trade module offers no account
        // manager.
        tradeAccountManager = TBRouter.getInstance().getTarget("ModuleTrade", "TradeAccountManager", "getInstance", null, null);
        if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            // With a trade module, looks up the logged-in account with no panel request, which
            // only starts the position subscription.
            getLoginedField(TabbarAction.Null);
        } else {
            // Without a trade module every order-related button is hidden.
            mBinding.quickOrder.setVisibility(View.GONE);
            mBinding.quickCond.setVisibility(View.GONE);
            mBinding.condList.setVisibility(View.GONE);
            mBinding.trade.setVisibility(View.GONE);
            mBinding.paintOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.delete_all_line){
            // Deleting every line asks for confirmation first; only submit dismisses the dialog
            // and deletes, and cancel does nothing here.
            TbAlertMessageDialogFragment alertMessageDialog = TbAlertMessageDialogFragment.newInstance("删除所有画线", "您是否确认删除所有画线？", "取消", "删除");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertMessageDialog.dismiss();
                    delete_all_line();
                }

                @Override
                public void cancel() {

                }
            });
            alertMessageDialog.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
        }else if (view.getId() == R.id.delete_current_line){
            delete_current_line();
        }else if (view.getId() == R.id.draw_line_adsorb){
            draw_line_adsorb();
        }else if (view.getId() == R.id.end_draw_line){
            // Closes the type picker and drawing toolbar, then takes the chart out of drawing
            // mode.
            mBinding.drawLineType.setVisibility(View.GONE);
            mBinding.drawLineView.setVisibility(View.GONE);
            endDrawLine();
        }else if (view.getId() == R.id.chart) {
            // Chart tab: its own button and the monitor button hide, while drawing, more and, with
            // a trade module, the order buttons appear.
            showHideFragment(mFragments.get(0));
            mBinding.chart.setSelected(true);
            mBinding.trade.setSelected(false);
            mBinding.monitor.setSelected(false);
            mBinding.monitor.setVisibility(View.GONE);
            mBinding.chart.setVisibility(View.GONE);
            mBinding.paint.setVisibility(View.VISIBLE);
            //有交易模块才显示
            if (TBRouter.getInstance().checkModuleExist("ModuleTrade")){
                mBinding.condList.setVisibility(View.VISIBLE);
                mBinding.quickOrderContent.setVisibility(View.VISIBLE);
                mBinding.paintOrder.setVisibility(View.VISIBLE);
            }
            mBinding.more.setVisibility(View.VISIBLE);

            mPosition = 0;

        } else if (view.getId() == R.id.trade) {
            // Index 1 is shown only when there are at least two children; the chart tools are
            // hidden and the chart button appears so the user can return.
            if (mFragments.size() == 2 || mFragments.size() == 3) {
                showHideFragment(mFragments.get(1));
            }
            mBinding.paint.setVisibility(View.GONE);
            mBinding.condList.setVisibility(View.GONE);
            mBinding.quickOrderContent.setVisibility(View.GONE);
            mBinding.more.setVisibility(View.GONE);
            mBinding.chart.setSelected(false);
            mBinding.trade.setSelected(true);
            mBinding.monitor.setSelected(false);
            // The monitor button is offered from the trade tab only when the monitor module
            // exists.
            if (TBRouter.getInstance().checkModuleExist("ModuleMonitor")) {
                mBinding.monitor.setVisibility(View.VISIBLE);
            }
            mBinding.chart.setVisibility(View.VISIBLE);
            mBinding.paintOrder.setVisibility(View.GONE);
            mBinding.tabbarMore.setVisibility(View.GONE);
            mPosition = 1;

        } else if (view.getId() == R.id.monitor) {
            monitorBtnClick();
        } else if (view.getId() == R.id.paint) {
            // Creates the type picker on first use, closes the more panel and puts the chart into
            // drawing mode before the picker and toolbar appear.
            initDrawLineTypeFragment();
            mBinding.tabbarMore.setVisibility(View.GONE);
            startDrawLine();
            mBinding.drawLineType.setVisibility(View.VISIBLE);
            mBinding.drawLineView.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.more) {
            // Toggles the more panel and always closes the type picker.
            initTabbarMoreFragment();
            mBinding.drawLineType.setVisibility(View.GONE);
            if (mBinding.tabbarMore.getVisibility() == View.VISIBLE){
                mBinding.tabbarMore.setVisibility(View.GONE);
            }else {
                mBinding.tabbarMore.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.paint_order) {
            // Every order panel goes through getLoginedField so an account is chosen or requested
            // before the panel opens.
            mBinding.tabbarMore.setVisibility(View.GONE);
            getLoginedField(TabbarAction.DRAW_LINE_ORDER);
        } else if (view.getId() == R.id.quick_order) {
            getLoginedField(TabbarAction.QUICK_ORDER);
        } else if (view.getId() == R.id.quick_cond) {
            getLoginedField(TabbarAction.CLOUD_ORDER);
        } else if (view.getId() == R.id.cond_list) {
            getLoginedField(TabbarAction.CONDITION_SHEET);
        }
    }

    /**
     * The monitor child is the last one: index 1 with two children, index 2 with three; with a
     * single child nothing is switched, but the buttons still change to monitor mode.
     */
    private void monitorBtnClick() {
        if (mFragments.size() == 2) {
            showHideFragment(mFragments.get(1));
        } else if (mFragments.size() == 3) {
            showHideFragment(mFragments.get(2));
        }
        mBinding.paint.setVisibility(View.GONE);
        mBinding.quickOrderContent.setVisibility(View.GONE);
        mBinding.condList.setVisibility(View.GONE);
        mBinding.more.setVisibility(View.GONE);
        mBinding.chart.setSelected(false);
        mBinding.trade.setSelected(false);
        mBinding.monitor.setSelected(true);
        mBinding.monitor.setVisibility(View.VISIBLE);
        mBinding.chart.setVisibility(View.VISIBLE);
        mBinding.paintOrder.setVisibility(View.GONE);
        mBinding.tabbarMore.setVisibility(View.GONE);
        mPosition = 2;
    }

    private void initTabbarView() {
        mBinding.chart.setVisibility(View.GONE);
        mBinding.monitor.setVisibility(View.GONE);
    }

    /**
     * Requires marketSwitcherFragment to be set; the old subscription is dropped before the
     * contract is replaced, the chart tab is selected, and positions are subscribed for the new
     * contract.
     */
    public void updateNewContract(ContractBean trade, String kType) {
        unSubscribeSinglePosition();
        mContractBean = trade;
        mKlineType = kType;
        onClick(mBinding.chart);
        marketSwitcherFragment.updateNewContract(trade, kType);
        getSinglePosition();//更新持仓
    }

    /**
     * 打开持仓界面
     */
    public void startInventoryFragment() {
        // Opens the position page as a web page whose link carries the theme and the contract's
        // trade code; nothing happens without a page path.
        String holdPath = TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");
        if (holdPath != null && !holdPath.isEmpty()) {
            String nightSetting = SharedPreferenceHelper.getString("nightSetting");
            String theme = "white";
            // A non-empty nightSetting other than "day" gives theme "dark", for example "night";
            // an empty setting or "day" keeps "white".
            if (!TextUtils.isEmpty(nightSetting) && !nightSetting.equals("day")) {
                theme = "dark";
            }
            String link = String.format("%s/mobile/future/member?theme=%s&symbol=%s", SharedPreferenceHelper.getH5Host(), theme, mContractBean.getTradeCode());
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_KEYflag", mContractBean.getCodeName());
            bundle.putString("link", link);
            ARouterJump.JumpWithBundle(bundle, holdPath);
        }
    }

    /**
     * 初始化更多按钮打开的视图
     */
    private void initTabbarMoreFragment() {
        // Created once and added to the activity's support fragment manager into the tabbar_more
        // container, not to this fragment's child manager.
        if (chartTabbarMoreFragment == null) {
            chartTabbarMoreFragment = ChartTabbarMoreFragment.newInstance();
            chartTabbarMoreFragment.iListener = new ChartTabbarMoreFragment.IClickedListener() {
                @Override
                public void onItemSelected(CharMoreBean charMoreBean, int position) {
                    mBinding.tabbarMore.setVisibility(View.GONE);
                    // Item type 0 opens the monitor tab, 1 requests the SPSL sheet through the
                    // account lookup, 2 opens the position page; any other type only closes the
                    // panel.
                    if (charMoreBean.getType() == 0) {
                        monitorBtnClick();
                    } else if (charMoreBean.getType() == 1) {
                        getLoginedField(TabbarAction.SPSL);
                    } else if (charMoreBean.getType() == 2) {
                        startInventoryFragment();
                    }
                }

                @Override
                public void dismissView() {
                    mBinding.tabbarMore.setVisibility(View.GONE);
                }
            };

            FragmentManager manager = _mActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.tabbar_more, chartTabbarMoreFragment, "ChartTabbarMoreFragment");
            transaction.commit();
        }
    }

    /**
     * 初始化画线类型选择视图
     */
    private void initDrawLineTypeFragment() {
        // Created once; the picker reports a type name that must equal a ChartPaintType constant
        // name, since valueOf throws IllegalArgumentException for any other string.
        if (drawLineTypeFragment == null) {
            drawLineTypeFragment = ChartDrawLineTypeFragment.newInstance(false);
            drawLineTypeFragment.iListener = typeName -> drawLine(BaseDrawDataSet.ChartPaintType.valueOf(typeName));
            FragmentManager manager = _mActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.draw_line_type, drawLineTypeFragment, "drawLineTypeFragment");
            transaction.commit();
        }
    }

    /**
     * 初始化快捷下单
     */
    private void initQuickOrderFragment() {
        // The quick order dialog is fetched by reflection with newInstance(false) and talks back
        // through a TBRouterInterface callback keyed by string; unknown keys are ignored and the
        // callback always returns null.
        if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            if (quickOrderFragment == null) {
                quickOrderFragment = (DialogFragment) TBRouter.getInstance().getTarget("ModuleTrade", "QuickSendOrderDialogFragment", "newInstance",
                        new Object[]{false}, new Class[]{boolean.class});
                if (quickOrderFragment != null){
                    TBRouterInterface callback = new TBRouterInterface() {
                        @Override
                        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
                            if (tbRouterParamBean.getKey().equals("dismissView")) {
                                Logger.i(TAG, "dismissView");
                            } else if (tbRouterParamBean.getKey().equals("refreshChart")) {
                                marketSwitcherFragment.refreshChart();
                            }else if (tbRouterParamBean.getKey().equals("setQuickOrderAction")){
                                // Marks quick order as the pending action, so a later
                                // runningFragmentShow reopens this dialog.
                                currentTabbarAction = TabbarAction.QUICK_ORDER;
                            } else if (tbRouterParamBean.getKey().equals("toChangeAccount")) {
                                toChangeAccount();
                            } else if (tbRouterParamBean.getKey().equals("updateNewLoginField")) {
                                // Only a non-null LoginField value changes the account; any other
                                // value is ignored.
                                if (tbRouterParamBean.getValue() != null && tbRouterParamBean.getValue() instanceof LoginField) {
                                    updateLoginField((LoginField) tbRouterParamBean.getValue());
                                }
                            }
                            return null;
                        }
                    };
                    TBRouter.performAction(quickOrderFragment, "setCallback", new Object[]{callback}, new Class[]{TBRouterInterface.class});
                }
            }
        }
    }
    /**
     * 初始化快捷云单
     */
    private void initCloudOrderFragment() {
        // Same wiring as the quick order dialog for the cloud order module; its toChangeAccount
        // key also marks cloud order as the pending action before asking for an account.
        if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            if (cloudOrderFragment == null) {
                cloudOrderFragment = (DialogFragment) TBRouter.getInstance().getTarget("ModuleCond", "QuickCloudOrderDialogFragment", "newInstance", null, null);
                if (cloudOrderFragment != null){
                    TBRouterInterface callback = new TBRouterInterface() {
                        @Override
                        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
                            if (tbRouterParamBean.getKey().equals("dismissView")) {
                                Logger.i(TAG, "cloud dismissView");
                            } else if (tbRouterParamBean.getKey().equals("refreshChart")) {
                                marketSwitcherFragment.refreshChart();
                            }
                            // A new chain of checks, but each key matches at most one string, so
                            // only one branch runs per call.
                            if (tbRouterParamBean.getKey().equals("toChangeAccount")) {
                                currentTabbarAction = TabbarAction.CLOUD_ORDER;
                                toChangeAccount();
                            } else if (tbRouterParamBean.getKey().equals("updateNewLoginField")) {
                                if (tbRouterParamBean.getValue() != null && tbRouterParamBean.getValue() instanceof LoginField) {
                                    updateLoginField((LoginField) tbRouterParamBean.getValue());
                                }
                            }
                            return null;
                        }
                    };
                    TBRouter.performAction(cloudOrderFragment, "setCallback", new Object[]{callback}, new Class[]{TBRouterInterface.class});
                }
            }
        }
    }

    /**
     * 收起显示中的画线视图或更多视图
     * @return true 有视图被收起
     */
    public boolean quickOrderIsShowing() {
        // Collapses the drawing views first and, only if none were open, the more panel; returns
        // true when something was collapsed and false when the view is gone.
        boolean quickIsShow = false;
        if (mBinding == null){
            return quickIsShow;
        }
        if (mBinding.drawLineView.getVisibility() == View.VISIBLE || mBinding.drawLineType.getVisibility() == View.VISIBLE) {
            mBinding.drawLineView.setVisibility(View.GONE);
            mBinding.drawLineType.setVisibility(View.GONE);
            return true;
        }

        if (mBinding.tabbarMore.getVisibility() == View.VISIBLE) {
            mBinding.tabbarMore.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 画线下单界面
     */
    private void initDrawLineOrderFragment() {
        // Each call builds a new paint-order panel for the current contract id, replaces
        // paintOrderFragment, wires its callback and loads it into draw_line_order_fragment.
        if (TBRouter.getInstance().checkModuleExist("ModuleCond")) {
            paintOrderFragment = (SupportFragment) TBRouter.getInstance().getTarget("ModuleCond", "PaintOrderFragment", "newInstance",
                    new Object[]{mContractBean.getId()}, new Class[]{Long.class});
            if (paintOrderFragment != null){
                TBRouterInterface callBack = new TBRouterInterface() {
                    @Override
                    public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
                        // Keys the panel sends back; unknown keys fall through and nothing
                        // happens.
                        switch (tbRouterParamBean.getKey()){
                            case "dismissView":
                                // Closing the panel hides the keyboard and the panel, broadcasts a
                                // clear-order-status event, then takes the chart out of
                                // paint-order mode.
                                hideSoftInput();
                                mBinding.drawLineOrderFragment.setVisibility(View.GONE);
                                sendPaintOrderSendOrderEvent();
                                endDrawLineOrder();
                                break;
                            case "modifyConditionOrderAction":
                                Object ordItem = tbRouterParamBean.getValue();
                                try {
                                    boolean isCond = false;
                                    // isCondOrder picks the editor: true opens
                                    // WinLossOrderFragment, false, or no manager, opens
                                    // ConditionOrderFragment; each gets the item through
                                    // setModifyItem before start.
                                    Object condManager = TBRouter.getInstance().getTarget("ModuleCond", "CondOverManager", "getInstance", null, null);
                                    if (condManager != null){
                                        isCond = (boolean) TBRouter.performAction(condManager, "isCondOrder", new Object[]{ordItem}, new Class[]{Object.class});
                                    }
                                    if (isCond){//止盈止损
                                        String path = TBRouter.getInstance().getPagePath("ModuleCond", "WinLossOrderFragment");
                                        if (path != null && !path.isEmpty()){
                                            SupportFragment condTradeFragment = (SupportFragment) ARouter.getInstance().build(path).navigation();
                                            if (condTradeFragment != null){
                                                TBRouter.performAction(condTradeFragment, "setModifyItem", new Object[]{ordItem}, new Class[]{Object.class});
                                                start(condTradeFragment);
                                            }
                                        }
                                    }else {//条件单
                                        String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionOrderFragment");
                                        if (path != null && !path.isEmpty()){
                                            SupportFragment conditionFragment = (SupportFragment) ARouter.getInstance().build(path).navigation();
                                            if (conditionFragment != null){
                                                TBRouter.performAction(conditionFragment, "setModifyItem", new Object[]{ordItem}, new Class[]{Object.class});
                                                start(conditionFragment);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "refreshChart":
                                marketSwitcherFragment.refreshChart();
                                break;
                            // Both keys mark the paint-order panel as the pending action, so it
                            // reopens after the account is changed.
                            case "setQuickOrderAction":
                            case "toChangeAccount":
                                currentTabbarAction = TabbarAction.DRAW_LINE_ORDER;
                                toChangeAccount();
                                break;

                            case "addPaintOrder":
                                try {
                                    // The value must be a map with String "comb" and "side" and an
                                    // Integer "decDigits"; a missing or mistyped entry throws and
                                    // is caught, and no order is drawn.
                                    HashMap<String,Object> map = Objects.requireNonNull((HashMap<String, Object>) tbRouterParamBean.getValue());
                                    String combCode = (String) map.get("comb");
                                    String side = (String) map.get("side");
                                    int decDigits = (int)map.get("decDigits");
                                    marketSwitcherFragment.addPaintOrder(combCode, side,decDigits);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case "drawCondOrder":
                                // Long and Integer ids are both accepted; the Integer is unboxed
                                // to int, and any other value type is ignored.
                                if (tbRouterParamBean.getValue() != null) {
                                    if (tbRouterParamBean.getValue() instanceof Long) {
                                        marketSwitcherFragment.drawCondOrder((Long) tbRouterParamBean.getValue());
                                    } else if (tbRouterParamBean.getValue() instanceof Integer) {
                                        marketSwitcherFragment.drawCondOrder((int) tbRouterParamBean.getValue());
                                    }
                                }
                                break;

                        }
                        return null;
                    }
                };
                TBRouter.performAction(paintOrderFragment, "setCallback", new Object[]{callBack}, new Class[]{TBRouterInterface.class});
                loadRootFragment(R.id.draw_line_order_fragment, paintOrderFragment);
            }
        }
    }

    /**
     * 当合约发生变化时
     * @param tradeBean 合约
     */
    @Override
    public void updateBean(ContractBean tradeBean) {
        // A null contract leaves everything unchanged, including the current subscription.
        if (tradeBean == null) {
            return;
        }
        // The subscription made for the old contract is dropped before its codes are overwritten.
        unSubscribeSinglePosition();
        // The existing bean is updated in place: id, codeName, tradeCode, templateCode and the
        // price digits are copied.
        mContractBean.setId(tradeBean.getId());
        mContractBean.setCodeName(tradeBean.getCodeName());
        mContractBean.setTradeCode(tradeBean.getTradeCode());
        mContractBean.setTemplateCode(tradeBean.getTemplateCode());
        mContractBean.setDecDigits(tradeBean.getDecDigits());
        // Each order panel that exists gets the new contract id through updateMemberBean, so it
        // trades the contract now on the chart.
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateMemberBean", new Object[]{tradeBean.getId()}, new Class[]{Long.class});
        }
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "updateMemberBean", new Object[]{tradeBean.getId()}, new Class[]{Long.class});
        }
        if (paintOrderFragment != null){
            TBRouter.performAction(paintOrderFragment,"updateMemberBean",new Object[]{tradeBean.getId()},new Class[]{Long.class});
        }
        // Resubscribes with the updated template or trade code.
        getSinglePosition();
    }

    /**
     * 搜索合约界面
     */
    @Override
    public void startSearchFragment() {
        Bundle bundle = new Bundle();
        // Opens search for a result; the chosen contract comes back in onFragmentResult under
        // REQUEST_SEARCH_MARKET.
        bundle.putInt("INTENT_KEYflag", 1);
        SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
        if (searchFragment != null) {
            startForResult(searchFragment, REQUEST_SEARCH_MARKET);
        }
    }

    /**
     * 选中图表界面
     */
    public void setSelectedIndex() {
        // Same effect as tapping the chart tab.
        onClick(mBinding.chart);
    }

    public int getSelectedPosition() {
        return mPosition;
    }

    /**
     * 更新已经登录的账户信息
     */
    private void updateLoginField(LoginField loginField) {
        // A null account clears position listeners and keeps the previous account.
        if (loginField == null){
            EventBus.getDefault().post(new PositionFieldEvent(null,mContractBean.getTradeCode()));
            return;
        }
        // Switching to a different investor id clears listeners first; the same id changes nothing
        // before the resubscribe.
        if (mLoginField != null && !mLoginField.getInvestorId().equals(loginField.getInvestorId())){
            EventBus.getDefault().post(new PositionFieldEvent(null,mContractBean.getTradeCode()));
        }
        // Unlike updateNewLoginField, only the quick and cloud dialogs are told here, not the
        // paint-order panel.
        unSubscribeSinglePosition();
        mLoginField = loginField;
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateLoginField", new Object[]{loginField}, new Class[]{LoginField.class});
        }
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "getLoginedField", new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        getSinglePosition();
    }

    /**
     * Pushes mLoginField into every existing panel, then opens the panel named by
     * currentTabbarAction; with the Null action only the push happens.
     */
    private void runningFragmentShow(){
        //更新账号到快捷下单
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateLoginField", new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        //更新账号到云单
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "getLoginedField", new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        //更新账号到图表画线下单
        if (paintOrderFragment != null){
            TBRouter.performAction(paintOrderFragment,"getLoginedField",new Object[]{mLoginField}, new Class[]{LoginField.class});
        }
        //根据currentTabbarAction 判断进入的页面
        if (currentTabbarAction == TabbarAction.QUICK_ORDER) {
            // The dialogs need the view, so nothing opens after onDestroyView has cleared the
            // binding.
            if (mBinding == null){
                return;
            }
            showQuickOrderFragment();
        } else if (currentTabbarAction == TabbarAction.CLOUD_ORDER) {
            if (mBinding == null){
                return;
            }
            showQuickCloudFragment();
        } else if (currentTabbarAction == TabbarAction.CONDITION_SHEET) {
            // Condition and SPSL sheets are separate activities that get the account under
            // "object"; nothing opens without a page path.
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            }
        }else if (currentTabbarAction == TabbarAction.SPSL) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            String path = TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            }
        }else if (currentTabbarAction == TabbarAction.DRAW_LINE_ORDER) {
            // The panel is rebuilt every time; paint-order mode starts only when the container was
            // hidden, while price and count are reset on every pass.
            initDrawLineOrderFragment();
            if (mBinding==null){
                return;
            }
            if (mBinding.drawLineOrderFragment.getVisibility() == View.GONE){
                mBinding.drawLineOrderFragment.setVisibility(View.VISIBLE);
                startDrawLineOrder();
            }

            if (paintOrderFragment != null){
                TBRouter.performAction(paintOrderFragment,"resetPriceAndCount",new Object[0], new Class[0]);
            }
        }
    }

    /**
     * The contract id is sent before showing, and isAdded stops the dialog being shown a second
     * time while it is open.
     */
    private void showQuickOrderFragment() {
        if (quickOrderFragment != null) {
            if (mContractBean != null) {
                Logger.i(TAG, "tradeBean :" + new Gson().toJson(mContractBean));
                TBRouter.performAction(quickOrderFragment, "updateMemberBean", new Object[]{mContractBean.getId()}, new Class[]{Long.class});
                if (!quickOrderFragment.isAdded()) {
                    quickOrderFragment.show(_mActivity.getSupportFragmentManager(), "QuickSendOrderDialogFragment");
                }
            } else {
                Logger.i(TAG, "mTrade bean is null");
            }
        }
    }

    /**
     * 展示云单
     */
    private void showQuickCloudFragment() {
        // Same flow as showQuickOrderFragment for the cloud order dialog.
        if (cloudOrderFragment != null) {
            if (mContractBean != null) {
                Logger.i(TAG, "tradeBean :" + new Gson().toJson(mContractBean));
                TBRouter.performAction(cloudOrderFragment, "updateMemberBean", new Object[]{mContractBean.getId()}, new Class[]{Long.class});
                if (!cloudOrderFragment.isAdded()) {
                    cloudOrderFragment.show(_mActivity.getSupportFragmentManager(), "QuickCloudOrderDialogFragment");
                }
            } else {
                Logger.i(TAG, "mTrade bean is null");
            }
        }
    }

    /**
     * 获得登录信息
     */
    private void getLoginedField(TabbarAction tabbarAction) {
        // Records the request, clears the chosen account and its subscription, then picks an
        // account from the logged-in ones.
        Logger.i(TAG, "getLoginedField :" + new Gson().toJson(tabbarAction));
        currentTabbarAction = tabbarAction;
        mLoginField = null;
        unSubscribeSinglePosition();
        //获取当前登录的账号
        int tellType = (int) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getTellType",
                new Object[]{}, new Class[]{});
        // tellType, read just above, and userAccount come from TradeModuleData and name the
        // preferred account; both calls go through reflection.
        String userAccount = (String) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getAccount",
                new Object[]{}, new Class[]{});
        Logger.i(TAG, "tellType :" + tellType);
        List<LoginField> loginFieldlist = mTradeService.getLoginFields();
        List<LoginField> loginFields = new ArrayList<>();
        // Keeps only accounts the trade service reports as logged in.
        for (LoginField loginField : loginFieldlist) {
            //保留已登录的账号
            if (mTradeService.isLogined(loginField.getInvestorId())){
                loginFields.add(loginField);
            }

        }
        //快捷下单时，加入pc账号列表数据
        if (currentTabbarAction == TabbarAction.QUICK_ORDER){
            // For quick order with no local logged-in account, the preferred type becomes 3, and
            // the account manager's PC account list is appended so those accounts can be chosen.
            if (loginFields.isEmpty()){
                tellType = 3;
            }
            if (tradeAccountManager != null){
                List<LoginField> accountList = (List<LoginField>) TBRouter.performAction(tradeAccountManager, "getPcLoggedFieldList", null, null);
                Logger.i(TAG,"pcAccountList :"+accountList.size());
                loginFields.addAll(accountList);
            }
        }

        /*
         *获取当前tellType和userAccount的LoginField
         */
        for (LoginField loginField : loginFields) {
            mLoginField = loginField;
            if (loginField.getTellType() == tellType && TBTextUtils.isNotEmpty(userAccount)) {
                if (loginField.getInvestorId().equals(userAccount)) {
                    break;
                }
            }
        }
        //getLoginedField调用的是更新持仓
        if (tabbarAction == TabbarAction.Null){
            // With no panel request, only the position subscription is started.
            if (mLoginField != null){
                getSinglePosition();
            }

            return;
        }
        if (mLoginField != null) {
            Logger.i(TAG, "mLoginField != null show fragment");
            // With an account found, the account manager learns it, the pending panel opens and
            // positions are subscribed.
            TBRouter.performAction(tradeAccountManager, "setLoginFieldInfo", new Object[]{mLoginField}, new Class[]{LoginField.class});
            runningFragmentShow();
            getSinglePosition();
        } else {
            //无已登录账户时添加账户或切换账户
            try {
                // With no logged-in account: no account at all leads to addAccount, otherwise the
                // account dialog opens.
                if (tradeAccountManager != null) {
                    List<Object> beans = (List<Object>) TBRouter.performAction(tradeAccountManager, "getAllAccountList", null, null);
                    Logger.i(TAG, "beans size :" + beans.size());
                    if (beans.isEmpty()){
                        addAccount();
                    }else {
                        //跳转到账户对话框
                        toChangeAccount();
                    }
                }

             } catch (Exception e) {
                 e.printStackTrace();
                }

        }

    }

    /**
     * 未登录确定账户时进入对话框
     */
    private void toChangeAccount() {
        // Maps the pending action to the index the account manager expects: quick order 0, cloud
        // order 1, paint order 2, condition sheet 3, anything else 4.
        Logger.i(TAG,"toChangeAccount");
        int position = 4;
        if (currentTabbarAction == TabbarAction.QUICK_ORDER) {
            position = 0;
        }else if (currentTabbarAction == TabbarAction.CLOUD_ORDER){
            position = 1;
        }else if (currentTabbarAction == TabbarAction.DRAW_LINE_ORDER){
            position = 2;
        }else if (currentTabbarAction == TabbarAction.CONDITION_SHEET){
            position = 3;
        }
        if (tradeAccountManager != null){

            // Passes this fragment so the account page starts from here and its result reaches
            // onFragmentResult.
            TBRouter.performAction(tradeAccountManager,"toChangeAccount",new Object[]{this,position},new Class[]{SupportFragment.class, int.class});
        }

    }

    /**
     * 更新已经登录的账户信息
     */
    public void updateNewLoginField(LoginField loginField) {
        // loginField must be non-null, since its tell type is read at once; that type is stored in
        // TradeModuleData so later lookups prefer this kind of account.
        unSubscribeSinglePosition();
        mLoginField = loginField;
        Logger.i(TAG, "updateNewLoginField :" + mLoginField.getTellType());
        TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "setTellType",
                new Object[]{mLoginField.getTellType()}, new Class[]{int.class});
        // Every existing panel, paint order included, learns the account through
        // updateNewLoginField; no clearing event is posted here.
        if (quickOrderFragment != null) {
            TBRouter.performAction(quickOrderFragment, "updateNewLoginField", new Object[]{loginField}, new Class[]{LoginField.class});
        }
        if (cloudOrderFragment != null) {
            TBRouter.performAction(cloudOrderFragment, "updateNewLoginField", new Object[]{loginField}, new Class[]{LoginField.class});
        }
        if (paintOrderFragment != null) {
            TBRouter.performAction(paintOrderFragment, "updateNewLoginField", new Object[]{loginField}, new Class[]{LoginField.class});
        }
        getSinglePosition();
    }

    @Override
    public void refreshPaintOrderView() {
        // Only acts while the paint-order panel is shown: it clears the order state, then restarts
        // paint-order mode on the chart.
        if (mBinding.drawLineOrderFragment.getVisibility() == View.VISIBLE){
            sendPaintOrderSendOrderEvent();
            endDrawLineOrder();
            startDrawLineOrder();
        }
    }

    private void sendPaintOrderSendOrderEvent(){
        // The event class lives in the condition module and is built by name; if it cannot be
        // created, nothing is posted.
        Object object = TBRouter.getInstance().createObjectInstance("ModuleCond","PaintOrderSendOrderEvent");
        if (object != null) {
            // The clear-status event carries an empty data set with a null entry and an empty
            // name.
            DrawOrderDataSet dataSet = new DrawOrderDataSet(null, "");
            TBRouter.performAction(object,"setSendOrderType",new Object[]{SendOrderType.ClearOrderStatus}, new Class[]{SendOrderType.class});
            TBRouter.performAction(object,"setData",new Object[]{dataSet},new Class[]{DrawOrderDataSet.class});
            EventBus.getDefault().post(object);
        }
    }

    public void startDrawLine() {
        // These delegates require marketSwitcherFragment to be set; only endDrawLine checks it.
        marketSwitcherFragment.startDrawLine();
    }

    public void drawLine(BaseDrawDataSet.ChartPaintType chartPaintType) {
        marketSwitcherFragment.drawLine(chartPaintType);
    }

    public void delete_current_line() {
        marketSwitcherFragment.delete_current_line();
    }

    public void draw_line_adsorb() {
        // Flips and stores the preference and both views, then tells the chart to toggle; no value
        // is passed, so the chart's own flag changes separately from this one.
        boolean isAdsorb = !drawLineAdsorb;
        drawLineAdsorb = isAdsorb;
        SharedPreferenceHelper.putBoolean("drawLineAdsorb",isAdsorb);
        mBinding.drawLineAdsorbImage.setSelected(isAdsorb);
        mBinding.drawLineAdsorbText.setSelected(isAdsorb);
        marketSwitcherFragment.draw_line_adsorb();
    }

    public void delete_all_line() {
        marketSwitcherFragment.delete_all_line();
    }

    public void endDrawLine() {
        if (drawLineTypeFragment != null) {
            // Index -1 clears the type picker's selection; the step tip is hidden before the chart
            // leaves drawing mode.
            drawLineTypeFragment.setSelectedIndex(-1);
        }
        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
        if (marketSwitcherFragment != null) {
            marketSwitcherFragment.endDrawLine();
        }
    }

    public void startDrawLineOrder(){
        marketSwitcherFragment.startDrawLineOrder();
    }

    public void endDrawLineOrder(){
        marketSwitcherFragment.endDrawLineOrder();
    }

    /**
     * 切换k线周期
     */
    @Subscribe
    public void ChangeKLineTimeTypeSubscribe(ChangeKLineTimeType event) {
        // A chart period change always brings the chart tab back.
        onClick(mBinding.chart);
    }

    @Subscribe
    public void drawLineAddCompleted(DrawLineStatusEvent event) {
        // Clears the picker selection once a line has been added, so the next tap picks a type
        // again.
        drawLineTypeFragment.setSelectedIndex(-1);
    }

    @Subscribe
    public void closePaintOrderView(ClosePaintOrderViewEvent event){
        // Hides the panel container only; paint-order mode on the chart is not ended here.
        mBinding.drawLineOrderFragment.setVisibility(View.GONE);
    }

    @Subscribe
    public void updatePaintOrderPrice(PaintOrderUpdatePriceEvent event){
        if (paintOrderFragment != null){
            // Forwards a price picked on the chart to the paint-order panel as a float.
            TBRouter.performAction(paintOrderFragment,"updateDrawLineOrderPrice",new Object[]{event.getPrice()},new Class[]{float.class});
        }
    }

    @Subscribe
    public void completePaint(CompletePaintEvent event){
        // A finished drawing hides the step tip and puts its views back to their default state.
        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
        initTipViewStatus();
    }

    @Subscribe
    public void linePaintTips(LineStatusEvent event){
        // A deleted line hides the tip, resets it and clears the picker selection.
        if (event.getDelete()){
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            initTipViewStatus();
            drawLineTypeFragment.setSelectedIndex(-1);
            return;
        }
        BaseDrawDataSet dataSet = event.getDataSet();
        if (dataSet.tipTextList.isEmpty()){
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            return;
        }

        // For lines other than broken lines, once as many points are placed as there are tips, the
        // tip is hidden because the drawing is done.
        if (dataSet.axisEntrys.size() >= dataSet.tipTextList.size() && !(dataSet instanceof LineBrokenDrawDataSet)){
            mBinding.lineBrokenTipContent.setVisibility(View.GONE);
            return;
        }
        mBinding.lineBrokenTipContent.setVisibility(View.VISIBLE);

        if (dataSet instanceof LineBrokenDrawDataSet){
            // From three points on, a broken line shows tipTextList entry 3 and a complete button,
            // so at least four tip texts are needed.
            if (dataSet.axisEntrys.size() >= 3){
                mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(3));
                mBinding.lineBrokenTip.subtitle.setVisibility(View.GONE);
                mBinding.lineBrokenTip.completebtn.setVisibility(View.VISIBLE);
                // The listener is set again on every update; tapping hides the tip and tells the
                // chart to finish the current line.
                mBinding.lineBrokenTip.completebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.lineBrokenTipContent.setVisibility(View.GONE);
                        initTipViewStatus();
                        marketSwitcherFragment.finishCurrentDrawLine();
                    }
                });
            }else {//3 个点之前不需要完成按钮
                // Before three points, the tip at the point count is shown with progress counted
                // against size-1; with four tips and two points it shows entry 2 and "2/3".
                mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(dataSet.axisEntrys.size()));
                mBinding.lineBrokenTip.subtitle.setText(String.format("%s/%s",dataSet.axisEntrys.size(),dataSet.tipTextList.size()-1));
            }
        }else {
            // Other lines show the tip at the point count and progress against the full list;
            // three tips and one point give entry 1 and "1/3".
            initTipViewStatus();
            mBinding.lineBrokenTip.title.setText(dataSet.tipTextList.get(dataSet.axisEntrys.size()));
            mBinding.lineBrokenTip.subtitle.setText(String.format("%s/%s",dataSet.axisEntrys.size(),dataSet.tipTextList.size()));
        }
    }

    /**
     * Default tip layout: subtitle shown and complete button hidden.
     */
    private void initTipViewStatus(){
        mBinding.lineBrokenTip.subtitle.setVisibility(View.VISIBLE);
        mBinding.lineBrokenTip.completebtn.setVisibility(View.GONE);
    }

    /**
     * 添加账户成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTbcAccountSuccessSubscribe(AddTBCAccountSuccessEvent event) {
        // Runs on the main thread; view type 3 matches the value this fragment passes to the
        // account manager, so only its own account additions reopen the pending panel.
        if (event.getViewType() == 3) {
            runningFragmentShow();
        }
    }

    /**
     * 调用添加账户界面
     */
    public void addAccount() {
        Logger.i(TAG,"add Account");
        // The paint-order panel is hidden before the account manager opens its add-account page
        // for this fragment.
        mBinding.drawLineOrderFragment.setVisibility(View.GONE);
        if (tradeAccountManager != null){
            TBRouter.performAction(tradeAccountManager,"addAccount",new Object[]{this},new Class[]{SupportFragment.class});
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Logger.i(TAG,"tradeFragment>" + requestCode);
        if (tradeAccountManager != null || requestCode == REQUEST_SEARCH_MARKET){
            // Every result except a search result requires tradeAccountManager. Code 1000 repeats the account lookup
            // for the pending action, a search result opens the chosen contract, and all other
            // codes go to the account manager.
            if (requestCode == 1000) {
                Logger.i(TAG,"pop result");
                getLoginedField(currentTabbarAction);
            } else if (requestCode == REQUEST_SEARCH_MARKET) {
                // The chosen contract arrives under "object"; the period comes from the chart
                // child when it exists, and a new chart is opened for that contract.
                if (data != null) {
                    ContractBean bean = data.getParcelable("object");
                    if (marketSwitcherFragment != null){
                        mKlineType = marketSwitcherFragment.getKType();
                    }

                    TBRouter.jumpToKChart(null, bean, mKlineType);
                }
            }else {
                // Hands other results to the account manager with this fragment and view type 3.
                TBRouter.performAction(tradeAccountManager,"onFragmentResult",new Object[]{requestCode, data,this, 3},
                        new Class[]{int.class, Bundle.class, SupportFragment.class, int.class});
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "kline onDestroyView");
        // iTradeSpi.onDestroy is called first; positions are unsubscribed only when an account was
        // chosen.
        iTradeSpi.onDestroy();
        if (mLoginField != null) {
            unSubscribeSinglePosition();
        }
        if (TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            int tellType = (int) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getTellType",
                    new Object[]{}, new Class[]{});
        }
        // Nulling the binding makes later callbacks that check it return early; EventBus and the
        // contract callback are unregistered after it.
        mBinding = null;
        EventBus.getDefault().unregister(this);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
    }

    /**
     * Pending panel requests; Null means no panel, so getLoginedField only subscribes positions.
     */
    public enum TabbarAction {
        QUICK_ORDER,
        CLOUD_ORDER,
        CONDITION_SHEET,
        SPSL,
        DRAW_LINE_ORDER,
        Null,
    }

    /**
     * Callback the account manager uses to reach this fragment; set on every onSupportVisible.
     */
    TBRouterInterface accountInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            String key = tbRouterParamBean.getKey();
            switch (key){
                case "runningFragmentShow":
                    Logger.i(TAG, "runningFragmentShow 0");
                    runningFragmentShow();
                    break;
                case "addAccount":
                    Logger.i(TAG, "addAccount 0");
                    addAccount();
                    break;
                case "updateNewLoginField":
                    // Only a LoginField value is accepted; a type-3 account also reopens the
                    // pending panel right away, other types only update the account.
                    if (tbRouterParamBean.getValue() != null && tbRouterParamBean.getValue() instanceof LoginField) {
                        Logger.i(TAG, "updateNewLoginField 0");
                        LoginField loginField = (LoginField) tbRouterParamBean.getValue();
                        updateNewLoginField(loginField);
                        if (loginField.getTellType() == 3){
                            runningFragmentShow();
                        }
                    }
                    break;
            }
            return null;
        }
    };

}
