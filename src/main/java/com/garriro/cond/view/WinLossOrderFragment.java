/*
 * Drives a screen that creates or edits stop-win and stop-loss condition orders on an existing
 * futures position. The account and contract are taken from the fragment arguments, from the host
 * activity, or from a CondItem under edit. Position pushes arrive through serviceSpi and feed
 * handlerPositionFieldResultResult and resetCurPos; ticks arrive in onData and are posted to the
 * main-thread mTickHandler. Together these keep shared state up to date (mHashCode,
 * mFutureMemberBean, mPositionBean, m_posPair, mTickField), and the price, volume and profit
 * widgets read from that state. On submit, sendOrder validates the form, builds one CondWlParam
 * per checked row and either opens a confirmation dialog or calls makeCTPOrder, which passes the
 * list to CondMonitorMgr or the local ICondService. Templates are written to and read from the
 * "cloud_trade" module config under "cond_tpl".
 */
package com.garriro.cond.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.PriceTypeCacheBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.callback.PriceTypeChangedCallback;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentWinLossOrderBinding;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.CondItemParamDialog;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.field.LoginField;
import com.garriro.field.OutParam;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.IBrokerManager;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.ConfigItem;
import com.garriro.manager.CodePropMgr;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * Besides the view click listener, the fragment serves as the numeric-id callback (onClick(int,
 * Object)) for its child selectors, number fields, the confirmation dialog and the item dialog.
 * The id passed to each setListener call decides which branch handles the event.
 */
public class WinLossOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, PriceTypeChangedCallback, SignalContractResultCallBack, ICommonDataSubscriberSpi, CondItemParamDialog.IItemClickedListener {
    private final String TAG = "WinLoss>>";

    /**
     * Created in onCreateView and set to null in onDestroyView. handlerTickResult, refreshData and
     * modifyPosCheck check it for null, so a tick or position callback that arrives after the view
     * is gone does nothing.
     */
    private FragmentWinLossOrderBinding m_binding;

    @SuppressWarnings("FieldCanBeLocal")
    private TradeWlBean m_defaultBean;

    /**
     * Set before the view is created. initView loads it through doTplLoad only when creating a new
     * order (m_item is null).
     */
    private CondTplCfg.CondTplData m_tplData = null;
    private TradingAccountIdField m_tid = null;
    /**
     * Non-null means an existing order is being edited. In that case initView locks the validity,
     * side and volume widgets, contract switching is refused, and makeCTPOrder updates the order
     * instead of adding one.
     */
    private CondItem m_item = null;
    /**
     * Once set, submission goes to CondMonitorMgr, the account-status and position checks in
     * sendOrder are skipped, the algo layout is shown, and onCreate takes the monitor branch when
     * no login is known.
     */
    private boolean m_open4Monitor = false;
    private String m_tplName = "";
    //持仓<Volume,Price>
    private Pair<Integer, Double> m_posPair = new Pair<>(0, 0.0);

    /**
     * Makes the given login and contract current. Setting mHashCode here means onSupportVisible
     * skips the broker's current-contract lookup. bean.getId() is called without a null check, so
     * the contract argument must be present.
     */
    public void initAccCode(LoginField loginField, ContractBean bean) {
        this.mLoginField = loginField;
        m_tid = CondUtils.cvt2TradingAccountId(mLoginField);
        ///设置默认合约
        mFutureMemberBean = bean;
        mHashCode = bean.getId();
    }

    /**
     * Must be called before initView runs, because initView reads the template only once.
     */
    public void setTplData(CondTplCfg.CondTplData tplData) {
        this.m_tplData = tplData;
    }

    /**
     * Values that are not a CondItem are ignored. Both onCreate (monitor branch) and initView read
     * m_item, so this must be called before the fragment is created.
     */
    public void setModifyItem(Object obj) {
        if (obj instanceof CondItem) {
            m_item = (CondItem) obj;
        }
    }

    /**
     * Must be called before onCreate, which reads the flag to choose how the trading account id is
     * resolved.
     */
    public void setOpen4Monitor() {
        this.m_open4Monitor = true;
    }

    /**
     * Each ItemSelectFragment is paired with the EditNumberFragment that follows it. The
     * selector's current type is passed to CondUtils.resetPriceFm4Type, which reconfigures the
     * paired number field; this is why a type change (listener ids 9, 10, 24, 49, 50) re-runs the
     * matching reset method.
     */
    private ItemSelectFragment m_trigTrailOptFm = null;
    private EditNumberFragment m_trigTrailPriceFm = null;
    private ItemSelectFragment m_trailOptFm = null;
    private EditNumberFragment m_trailPriceFm = null;
    private ItemSelectFragment m_onceTrailOptFm = null;
    private EditNumberFragment m_onceTrailPriceFm = null;
    private ItemSelectFragment m_trigEvenOptFm = null;
    private EditNumberFragment m_trigEvenPriceFm = null;
    private ItemSelectFragment m_evenExitOptFm = null;
    private EditNumberFragment m_evenExitPriceFm = null;
    private EditNumberFragment m_stopWinPriceFm = null;
    private EditNumberFragment m_stopLossPriceFm = null;
    private EditNumberFragment m_volumeFm = null;

    /**
     * Its price type and offset are copied into every built param by fillCondWlParam, and are also
     * turned into the order style for templates and for CondItem records.
     */
    private CondOrdPriceFragment m_exOrdPriceFm = null;

    /**
     * Created only in monitor mode. Elsewhere it stays null, so algoParams are sent as null
     * everywhere it is read.
     */
    private CondAlgoLayout m_wlAlgoLayout = null;

    /**
     * Stays -1 unless onCreate reads "INTENT_KEYflag". A value of 0 or more hides the right title
     * button and makes a tap on the code quote pop this fragment instead of opening the chart.
     */
    private int mTellType = -1;

    /**
     * Set by setIndCondParam, either from an edited item's copy or from the indicator dialog.
     * sendOrder refuses to submit when the indicator row is checked but this is still null.
     */
    private IndicatorCondParam m_indCondParam = null;

    public WinLossOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Resolves the login and trading account in priority order: explicit "object"/"twoObject"
        // arguments, then the ConditionSheetActivity or WinLossSheetActivity host, then a login
        // picked by tell type, and finally, in monitor mode, the edited item's own tid.
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // with arguments.
        super.onCreate(savedInstanceState);
        if (getArguments().get("object") != null) {
            initAccCode((LoginField) getArguments().getParcelable("object"), (ContractBean) getArguments().getParcelable("twoObject"));
        }

        if (mLoginField == null) {
            if (getActivity() instanceof ConditionSheetActivity) {
                m_tid = ((ConditionSheetActivity) requireActivity()).getTradingAccountId();
                mLoginField = ((ConditionSheetActivity) requireActivity()).getLoginField();
            } else if (getActivity() instanceof WinLossSheetActivity) {
                m_tid = ((WinLossSheetActivity) requireActivity()).getTradingAccountId();
                mLoginField = ((WinLossSheetActivity) requireActivity()).getLoginField();
            } else if (!m_open4Monitor) {
                // Standalone use outside both sheet activities and outside monitor mode. The tell
                // type chosen by the caller selects which logged-in account to use.
                mTellType = getArguments().getInt("INTENT_KEYflag");
                mLoginField = getLoginField(mTellType);
                m_tid = CondUtils.cvt2TradingAccountId(mLoginField);
            } else {
                //来自监控，编辑
                if (m_item != null) {
                    // Only the trading account id is restored here; mLoginField stays null.
                    // sendOrder reads mLoginField only when not in monitor mode.
                    m_tid = m_item.getCondParam().getTid();
                }
            }
        }
    }

    /**
     * Skips accounts that are not logged in. It returns the first logged-in account whose tell
     * type matches; failing that, the last logged-in account seen; and null when none are logged
     * in. Example: logged-in A with tell type 1 and B with tell type 2; asking for 1 gives A,
     * asking for 3 gives B.
     */
    private LoginField getLoginField(int tellType) {
        List<LoginField> list = InstanceManager.getInstance().getObj(ITradeService.class).getLoginFields();
        LoginField loginFieldTemp = null;
        for (LoginField loginField : list) {
            if (!InstanceManager.getInstance().getObj(ITradeService.class).isLogined(loginField.getInvestorId())) {
                continue;
            }
            if (loginField.getTellType() == tellType) {
                loginFieldTemp = loginField;
                break;
            } else {
                loginFieldTemp = loginField;
            }
        }
        return loginFieldTemp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subscriber manager must exist before any startSubscribeTick call, since both
        // startSubscribeTick and stopSubscribeTick use it without a null check.
        m_binding = FragmentWinLossOrderBinding.inflate(inflater);
        ARouter.getInstance().inject(this);
        mTickSubscribe = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return m_binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        // With no contract chosen yet, it adopts the broker's current contract. If that contract
        // resolves but no positions have arrived, it waits 1000 ms (CHECK_POSITION_DATA) before
        // deciding whether to keep it, and skips setVisibleOrInvisible for now.
        super.onSupportVisible();
        if (mHashCode == null) {
            mHashCode = InstanceManager.getInstance().getObj(IBrokerManager.class).getCurrentHashCode();
            if (mHashCode != null) {
                mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                if (mFutureMemberBean != null) {
                    if (positionFields == null || positionFields.isEmpty()) {
                        mTickHandler.sendEmptyMessageDelayed(CHECK_POSITION_DATA, 1000);
                        return;
                    }
                }
            }
        }
        setVisibleOrInvisible(true);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setVisibleOrInvisible(false);
    }

    /**
     * On show, it acts only after the fragment is resumed and a contract id exists, reloading the
     * bean when it is missing or its id differs. On hide, it stops the tick subscription and drops
     * queued handler messages.
     */
    public void setVisibleOrInvisible(boolean isVisible) {
        if (isVisible) {
            if (mHashCode != null && isResumed()) {
                if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
                    mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                }
                // A template code containing ";" makes the fragment request contract info for the
                // text after the first ";" and return without updating the name or position. For a
                // code "A;B" the request is for "B".
                if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
                    loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                    return;
                } else if (mFutureMemberBean == null) {
                    return;
                }
                updateContractName4Bean();
                resetPriceAndPosVisible();
            }
        } else {
            stopSubscribeTick();
        }
    }

    /**
     * Builds every child widget and registers its listener id before any values are applied. It
     * then fills defaults, and finally fills either a template (new order) or the edited item's
     * values (edit mode).
     */
    @Override
    protected void initView() {
        hideProgressBar();
        hideSearchView();

        m_defaultBean = CondTradeSettingManager.getInstance().getWlBean();
        if (m_defaultBean == null) {
            m_defaultBean = new TradeWlBean();
            m_defaultBean.setOrder(new TradeWlBean.OrderDTO());
        }

        hideTitleText();
        Objects.requireNonNull(getLlLeftTitle()).setVisibility(View.VISIBLE);

        String orgType;
        if (m_item == null) {
            Objects.requireNonNull(getTvLeftTitle()).setText("新建止盈止损");
            // The saved default validity "dr" preselects the today option; any other value
            // preselects the long-lived option. getIndate() is assumed non-null.
            if (m_defaultBean.getIndate().equals("dr"))
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            else
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);

            orgType = "";
        } else {
            Objects.requireNonNull(getTvLeftTitle()).setText("修改" + CondOverManager.condType2Desc(m_item.getCondType(), m_item.getCondParam(), true));
            orgType = m_item.getCondType();
            // A trailwin whose win judge mode is "a" has no trigger price, so it is treated as
            // type "unknown" and shown in the one-time trailing row rather than the
            // trigger-then-trail row. The same rule is applied when loading templates.
            if (orgType.equals("trailwin") && ((TrailWinParam) m_item.getCondParam()).getWinJudgeMode().equals("a"))
                orgType = "unknown";
        }
        // Inside the two sheet activities or in monitor mode, the right title opens the settings
        // screen; otherwise it opens ConditionSheetActivity. onClick(View) branches on the same
        // test.
        Objects.requireNonNull(getTvRightTitle()).setText(!(getActivity() instanceof WinLossSheetActivity) && !(getActivity() instanceof ConditionSheetActivity) && !m_open4Monitor ? "管理" : "设置");
        if (mTellType >= 0) {
            getTvRightTitle().setVisibility(View.GONE);
        } else {
            getTvRightTitle().setVisibility(View.VISIBLE);
            getTvRightTitle().setOnClickListener(this);
        }
        Objects.requireNonNull(getTvRightSecondTitle()).setVisibility(View.GONE);

        m_binding.btnCreateOk.setOnClickListener(this);

        // sendOrder later checks CondMgr.isAgreeRisk(), which this child fragment is placed here
        // to capture.
        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());

        iTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        if (mLoginField != null) {
            // Positions are subscribed only when a login is known. In the monitor branch of
            // onCreate mLoginField stays null, so no position pushes arrive and m_posPair stays
            // empty.
            iTradeService.subscribePosition(mLoginField.getInvestorId(), serviceSpi);
        }

        m_binding.llSearch.setOnClickListener(this);

        //指标条件
        m_binding.tvIndDesc.setOnClickListener(this);

        //跟踪止盈
        m_trigTrailOptFm = new ItemSelectFragment();
        m_trigTrailOptFm.setTitle("触发条件");
        m_trigTrailOptFm.setItems(m_trigTrailOptList, false);
        // Listener id 9 routes type changes of this selector to resetTrigTrailValueDigit in
        // onClick(int, Object); ids 10, 24, 49 and 50 below do the same for the other selectors.
        m_trigTrailOptFm.setListener(this, 9);
        loadRootFragment(R.id.fl_trig_trail_option, m_trigTrailOptFm);
        m_trigTrailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trig_trail_price, m_trigTrailPriceFm);
        m_trailOptFm = new ItemSelectFragment();
        m_trailOptFm.setTitle("跟踪方式");
        m_trailOptFm.setItems(m_trailOptList, false);
        m_trailOptFm.setListener(this, 10);
        loadRootFragment(R.id.fl_trail_option, m_trailOptFm);
        m_trailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trail_price, m_trailPriceFm);

        //一次性移动止损
        m_onceTrailOptFm = new ItemSelectFragment();
        m_onceTrailOptFm.setTitle("跟踪方式");
        m_onceTrailOptFm.setItems(m_trailOptList, false);
        m_onceTrailOptFm.setListener(this, 24);
        loadRootFragment(R.id.fl_once_trail_option, m_onceTrailOptFm);
        m_onceTrailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_once_trail_price, m_onceTrailPriceFm);

        //回撤止盈
        m_trigEvenOptFm = new ItemSelectFragment();
        m_trigEvenOptFm.setTitle("触发条件");
        m_trigEvenOptFm.setItems(m_trigTrailOptList, false);
        m_trigEvenOptFm.setListener(this, 49);
        loadRootFragment(R.id.fl_trig_even_option, m_trigEvenOptFm);
        m_trigEvenPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trig_even_price, m_trigEvenPriceFm);

        m_evenExitOptFm = new ItemSelectFragment();
        m_evenExitOptFm.setTitle("回撤方式");
        m_evenExitOptFm.setItems(m_evenExitOptList, false);
        m_evenExitOptFm.setListener(this, 50);
        loadRootFragment(R.id.fl_even_exit_option, m_evenExitOptFm);
        m_evenExitPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_even_exit_price, m_evenExitPriceFm);

        //止盈 止损
        m_stopWinPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_win_price, m_stopWinPriceFm);
        m_stopLossPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_loss_price, m_stopLossPriceFm);

        //数量
        m_volumeFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_volume, m_volumeFm);
        // The volume is capped at Integer.MAX_VALUE until onCurPosChanged narrows the range to the
        // position volume. Id 15 makes volume edits recompute both profit texts.
        m_volumeFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_volumeFm.setListener(this, 15);
        // Ids 5 and 6 make edits to the stop-win and stop-loss prices recompute the profit text
        // that reads each field.
        m_stopWinPriceFm.setListener(this, 5);
        m_stopLossPriceFm.setListener(this, 6);

        //委托价格
        m_exOrdPriceFm = new CondOrdPriceFragment();
        m_exOrdPriceFm.setTitle("委托价格");
        loadRootFragment(R.id.fl_ord_price, m_exOrdPriceFm);
        m_exOrdPriceFm.setPriceTypeChangedCallback(this);

        // Applies the saved default order price type and offset. In edit mode these are
        // overwritten further down with the item's own values.
        m_exOrdPriceFm.setType(CondEnum.getOrderPriceType(m_defaultBean.getOrder().getType()));
        m_exOrdPriceFm.setOffset(m_defaultBean.getOrder().getOffset());

        //监控
        if (m_open4Monitor) {
            // The algo layout is shown and bound only in monitor mode; otherwise its container is
            // hidden and m_wlAlgoLayout stays null.
            m_wlAlgoLayout = new CondAlgoLayout();
            m_wlAlgoLayout.initBinding(m_binding.incLayWlAlgo, getSupportDelegate(), false);
        } else {
            m_binding.incLayWlAlgo.llAlgo.setVisibility(View.GONE);
        }

        //价格行(最新，涨停，跌停)
        m_binding.incLayPriceLine.llPriceLast.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitUp.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitDown.setOnClickListener(this);
        //给K线添加一个点击事件
        m_binding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);
        //持仓行(多仓，空仓)
        m_binding.llPosLongLine.setOnClickListener(this);
        m_binding.llPosShortLine.setOnClickListener(this);

        // The saved trail and pullback exit types are applied before resetAllPriceValueDigit, so
        // each number field is configured for its selector's type before the default values are
        // written into it.
        m_trailOptFm.setType(m_defaultBean.getTrailExitType());
        m_onceTrailOptFm.setType(m_defaultBean.getTrailExitType());
        m_evenExitOptFm.setType(m_defaultBean.getEvenExitType());

        resetAllPriceValueDigit(null, true, true);
        m_trailPriceFm.setValue(m_defaultBean.getTrailExitValue());
        m_onceTrailPriceFm.setValue(m_defaultBean.getTrailExitValue());
        m_evenExitPriceFm.setValue(m_defaultBean.getEvenExitValue());

        if (m_item == null) {
            if (m_tplData != null) {
                doTplLoad(m_tplData);
                return;
            }
        } else {
            // When editing, the algo settings are made read-only and the contract is taken from
            // the stored param, so the code-picker arrow is hidden as well.
            if (m_wlAlgoLayout != null) {
                m_wlAlgoLayout.disableAlgo();
            }
            CondWlParam param = (CondWlParam) m_item.getCondParam();

            mFutureMemberBean = Objects.requireNonNull(param.getCodeIdField()).getBean();
            if (mFutureMemberBean != null) {
                mHashCode = mFutureMemberBean.getId();
                updateContractName4Bean();
                resetPriceAndPosVisible();
            }
            m_binding.imgCodeDown.setVisibility(View.GONE);

            m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));
            // The stored validity is locked: only the matching radio button stays visible.
            if (param.getIndateType().equals("t")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
                m_binding.rbIndateForever.setVisibility(View.GONE);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
                m_binding.rbIndateToday.setVisibility(View.GONE);
            }

            // All rows are hidden first; the switch below shows only the row that matches the
            // edited order's type.
            m_binding.llExWinLine.setVisibility(View.GONE);
            m_binding.llExLossLine.setVisibility(View.GONE);
            m_binding.llExOnceTrigTrailLine.setVisibility(View.GONE);
            m_binding.llExTrigTrailLine.setVisibility(View.GONE);
            m_binding.llExTrigEvenLine.setVisibility(View.GONE);

            TrailWinParam winParam;
            StopWinLossParam slParam;

            // The volume is fixed at the item's value and disabled, so onCurPosChanged never
            // overwrites it while m_item is set.
            m_volumeFm.setValue(m_item.getVolume());
            m_volumeFm.setEnabled(false);

            if (m_wlAlgoLayout != null) {
                m_wlAlgoLayout.setAlgoParams(param.getAlgos());
            }
            m_exOrdPriceFm.setType(param.getPriceType());
            // The stored price length is a double and is rounded to the integer offset the price
            // fragment takes.
            m_exOrdPriceFm.setOffset((int) Math.round(param.getPriceLength()));

            switch (orgType) {
                case "stopwin":
                    m_binding.llExWinLine.setVisibility(View.VISIBLE);
                    m_binding.chkWin.setChecked(true);
                    m_binding.chkWin.setVisibility(View.GONE);
                    m_binding.lb2Win.setVisibility(View.VISIBLE);
                    slParam = (StopWinLossParam) param;
                    resetStopWinValueDigit(null, false, false);
                    // The stored exit judge length is converted back into an absolute price for
                    // display via calcSpecPrice. The side "Buy" marks a short position, matching
                    // how fillCondWlParam writes it.
                    m_stopWinPriceFm.setValue(calcSpecPrice(slParam.getSide().equals("Buy"), true, slParam.getExitJudgeMode(), slParam.getExitJudgeLength(), slParam.getPrice(), slParam.getVolume()));
                    break;
                case "stoploss":
                    m_binding.llExLossLine.setVisibility(View.VISIBLE);
                    m_binding.chkLoss.setChecked(true);
                    m_binding.chkLoss.setVisibility(View.GONE);
                    m_binding.lb2Loss.setVisibility(View.VISIBLE);
                    slParam = (StopWinLossParam) param;
                    resetStopLossValueDigit(null, false, false);
                    m_stopLossPriceFm.setValue(calcSpecPrice(slParam.getSide().equals("Buy"), false, slParam.getExitJudgeMode(), slParam.getExitJudgeLength(), slParam.getPrice(), slParam.getVolume()));
                    break;
                case "unknown":
                case "trailwin":
                    winParam = (TrailWinParam) param;
                    // Only a real trailwin shows the trigger row. The "unknown" form (win mode
                    // "a") fills only the one-time trail selector and value.
                    if (orgType.equals("trailwin")) {
                        m_binding.llExTrigTrailLine.setVisibility(View.VISIBLE);
                        m_binding.chkDestTrail.setChecked(true);
                        m_binding.chkDestTrail.setVisibility(View.GONE);
                        m_binding.lbTrigTrail.setVisibility(View.GONE);
                        m_binding.lb2TrigTrail.setVisibility(View.VISIBLE);
                        m_binding.lb2DestTrail.setVisibility(View.VISIBLE);
                        resetTrigTrailValueDigit(null, false, false);
                        m_trigTrailPriceFm.setValue(calcSpecPrice(winParam.getSide().equals("Buy"), true, winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), winParam.getVolume()));
                        m_trailOptFm.setType(winParam.getExitJudgeMode());
                        resetTrailValueDigit(null, false, false);
                        m_trailPriceFm.setValue(winParam.getExitJudgeLength());
                        // When the item's trigger has already fired (getTrigFirstCond), the
                        // trigger type and price are disabled, so sendOrder skips the
                        // trigger-price warning for this row.
                        if (m_item.getTrigFirstCond()) {
                            m_trigTrailOptFm.setViewEnable(false);
                            m_trigTrailPriceFm.setEnabled(false);
                        }
                    } else {
                        //追踪止损
                        m_binding.llExOnceTrigTrailLine.setVisibility(View.VISIBLE);
                        m_binding.chkOnceTrail.setChecked(true);
                        m_binding.chkOnceTrail.setVisibility(View.GONE);
                        m_binding.lb2OnceTrail.setVisibility(View.VISIBLE);

                        m_onceTrailOptFm.setType(winParam.getExitJudgeMode());
                        resetOnceTrailValueDigit(null, false, false);
                        m_onceTrailPriceFm.setValue(winParam.getExitJudgeLength());
                    }
                    break;
                case "stopeven":
                    winParam = (TrailWinParam) param;
                    m_binding.llExTrigEvenLine.setVisibility(View.VISIBLE);
                    m_binding.chkTrigEven.setChecked(true);
                    m_binding.chkTrigEven.setVisibility(View.GONE);
                    m_binding.lbEvenExit.setVisibility(View.GONE);
                    m_binding.lb2EvenExit.setVisibility(View.VISIBLE);
                    m_binding.lb2TrigEven.setVisibility(View.VISIBLE);
                    resetTrigEvenValueDigit(null, false, false);
                    m_trigEvenPriceFm.setValue(calcSpecPrice(winParam.getSide().equals("Buy"), true, winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), winParam.getVolume()));
                    m_evenExitOptFm.setType(winParam.getExitJudgeMode());
                    resetEvenExitValueDigit(null, false, false);
                    m_evenExitPriceFm.setValue(winParam.getExitJudgeLength());
                    if (m_item.getTrigFirstCond()) {
                        m_trigEvenOptFm.setViewEnable(false);
                        m_trigEvenPriceFm.setEnabled(false);
                    }
                    break;
                case "stopindicator":
                    m_binding.llIndLine.setVisibility(View.VISIBLE);
                    m_binding.chkInd.setChecked(true);
                    m_binding.chkInd.setVisibility(View.GONE);
                    m_binding.lb2Ind.setVisibility(View.VISIBLE);
                    // The indicator row works on a fresh IndicatorCondParam filled by copy4Create,
                    // not on the item's own param object.
                    IndicatorCondParam indicatorCondParam = new IndicatorCondParam();
                    indicatorCondParam.copy4Create((IndicatorCondParam) param);
                    setIndCondParam(indicatorCondParam);
                    break;
                default:
                    break;
            }
            // Forces the side to match the stored order (the side "Buy" selects the short
            // position), then makes both position lines unclickable and hides the one not in use.
            modifyPosCheck(m_item.getSide().equals("Buy"), true);
            m_binding.llPosLongLine.setClickable(false);
            m_binding.llPosShortLine.setClickable(false);
            if (isShortPosChecked()) {
                m_binding.llPosLongLine.setVisibility(View.GONE);
                m_binding.llPosShortLine.setVisibility(View.VISIBLE);
            } else {
                m_binding.llPosLongLine.setVisibility(View.VISIBLE);
                m_binding.llPosShortLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the indicator param and refreshes its description text. The param must be non-null,
     * because CondUtils.indicatorParamDesc receives it directly.
     */
    private void setIndCondParam(IndicatorCondParam indicatorCondParam) {
        m_indCondParam = indicatorCondParam;
        m_binding.tvIndDesc.setText(CondUtils.indicatorParamDesc(m_indCondParam));
    }

    //将p/j/b方式的条件长度换算为指定价格，其余方式直接返回条件长度
    private double calcSpecPrice(boolean isBuy, boolean isWin, String exitJudgeMode, double exitJudgeLength, double m_orderPrice, long vol) {
        if (!exitJudgeMode.equals("p") && !exitJudgeMode.equals("j") && !exitJudgeMode.equals("b")) {
            return exitJudgeLength;
        }
        // Example: isBuy true and isWin true give factor -1, so the target lies below the order
        // price. isBuy true and isWin false flip it to +1.
        int factor = isBuy ? -1 : 1;
        if (!isWin)
            factor *= -1;
        if (mFutureMemberBean == null)
            return 0.0;

        if (exitJudgeMode.equals("p")) {
            // Percentage path. Price 100, length 2 and factor -1 give 100 + 100*2*0.01*(-1) = 98,
            // which is then passed through calcStepDouble with the contract's price tick.
            return EditNumberFragment.calcStepDouble(m_orderPrice + Math.abs(m_orderPrice) * exitJudgeLength * 0.01 * factor, mFutureMemberBean.getPriceTick());
        } else {
            double factorJump;
            if (exitJudgeMode.equals("b")) {
                double unitJump = mFutureMemberBean.getVolumeMutiple() * vol * mFutureMemberBean.getPriceTick();
                // Money path: the length is divided by the value of one tick across the whole
                // volume and rounded to whole ticks. With multiple 10, vol 2 and tick 0.5,
                // unitJump is 10; a length of 35 gives Math.round(3.5) = 4 ticks, so price 100
                // with factor -1 gives 98.
                factorJump = Math.round(exitJudgeLength / unitJump);
            } else
                factorJump = exitJudgeLength;
            // For "j" the length is already a tick count. Price 100, 3 ticks, tick 0.5 and factor
            // -1 give 98.5.
            return m_orderPrice + factorJump * mFutureMemberBean.getPriceTick() * factor;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public String onClick(int clickType, Object result) {
        // Dispatches callbacks by the numeric id given at registration. Selector ids re-run the
        // digit reset of their paired field using the current tick; ids 15/5/6 recompute profits;
        // 16 is the position picker; 17 submits a prepared list; 51/52 save and load templates.
        switch (clickType) {
            case 24:
                resetOnceTrailValueDigit(getCurTick(), true, true);
                break;
            case 10:
                resetTrailValueDigit(getCurTick(), true, true);
                break;
            case 9:
                resetTrigTrailValueDigit(getCurTick(), true, true);
                break;
            case 49:
                resetTrigEvenValueDigit(getCurTick(), true, true);
                break;
            case 50:
                resetEvenExitValueDigit(getCurTick(), true, true);
                break;
            case 15:
                resetProfitText(true);
                resetProfitText(false);
                break;
            case 5:
                // Id 5 (stop-win field) maps to resetProfitText(false), and id 6 (stop-loss field)
                // maps to resetProfitText(true), because calcProfit picks its field by that flag.
                resetProfitText(false);
                break;
            case 6:
                resetProfitText(true);
                break;
            case 16:
                handlePosSearch((SelectItemField) result);
                break;
            case 17:
                makeCTPOrder((LinkedList<Pair<String, CondBaseParam>>) result);
                break;
            case 51:
                doTplSave((CondTplCfg.CondTplData) result);
                break;
            case 52:
                doTplLoad((CondTplCfg.CondTplData) result);
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Recomputes the matched position and then rewrites the position texts with the contract's
     * decimal digits.
     */
    private void resetPriceAndPosVisible() {
        resetCurPos();
        resetPosTextAfterProp();
    }

    /**
     * Re-applies each price field's type rules for the current contract and then recomputes both
     * profits. It is called with a null tick at startup and contract change, and with the first
     * tick of a new contract.
     */
    private void resetAllPriceValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        resetTrigTrailValueDigit(tickField, toDestTick, reviseVaule);
        resetTrailValueDigit(tickField, toDestTick, reviseVaule);
        resetOnceTrailValueDigit(tickField, toDestTick, reviseVaule);
        resetTrigEvenValueDigit(tickField, toDestTick, reviseVaule);
        resetEvenExitValueDigit(tickField, toDestTick, reviseVaule);
        resetStopWinValueDigit(tickField, toDestTick, reviseVaule);
        resetStopLossValueDigit(tickField, toDestTick, reviseVaule);

        resetProfitText(true);
        resetProfitText(false);
    }

    private void resetTrigTrailValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type(m_trigTrailOptFm.getType(), m_trigTrailPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetTrailValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type(m_trailOptFm.getType(), m_trailPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetOnceTrailValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type(m_onceTrailOptFm.getType(), m_onceTrailPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetTrigEvenValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type(m_trigEvenOptFm.getType(), m_trigEvenPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetEvenExitValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type(m_evenExitOptFm.getType(), m_evenExitPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetStopWinValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        // The plain stop-win and stop-loss fields have no type selector, so the fixed type "s" is
        // always passed for them.
        CondUtils.resetPriceFm4Type("s", m_stopWinPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    private void resetStopLossValueDigit(TickField tickField, boolean toDestTick, boolean reviseVaule) {
        CondUtils.resetPriceFm4Type("s", m_stopLossPriceFm, mFutureMemberBean, tickField, toDestTick, reviseVaule);
    }

    /**
     * Auto-selects a contract from the positions only when creating an order with none chosen.
     * When the broker has no current contract (null or 0), the first position whose contract
     * resolves is returned. Otherwise a position matching the broker's contract wins, and the
     * first resolvable position is the fallback.
     */
    private ContractBean getAutoPosBean() {
        if (m_item != null || mHashCode != null)
            return null;
        if (positionFields.isEmpty())
            return null;

        ContractBean defaultBean = null;
        Long curHashCode = InstanceManager.getInstance().getObj(IBrokerManager.class).getCurrentHashCode();
        for (PositionField posBean : positionFields) {
            ContractBean contractInfo = CodePropMgr.getInstance().getProp(posBean.getCodeExch(), false);
            if (contractInfo == null)
                continue;
            if (curHashCode == null || curHashCode == 0 || curHashCode == contractInfo.getId())
                return contractInfo;
            if (defaultBean == null)
                defaultBean = contractInfo;
        }

        return defaultBean;
    }

    @Override
    public void priceTypeChanged(PriceTypeCacheBean orderPriceType) {
    }

    private LoginField mLoginField = null;
    private PositionField mPositionBean;
    /**
     * Holds only non-zero positions after handlerPositionFieldResultResult filters the pushed
     * list. It starts as an empty list, so isEmpty checks work before the first push.
     */
    private List<PositionField> positionFields = new LinkedList<PositionField>();
    private ContractBean mFutureMemberBean;
    private TickField mTickField;
    /**
     * A null value means no contract has been chosen. refreshData and startSubscribeTick also
     * treat 0 as none.
     */
    private Long mHashCode;

    private ITradeService iTradeService;
    private CommonDataSubscriberManager mTickSubscribe;

    @Override
    public void contractResult(ContractBean bean, String errorMsg) {
    }

    @Override
    public void onSnapData(int type, Object obj, String topic, boolean isOnce) {

    }

    /**
     * Picks a contract (an auto-position when none is set), then validates it. It returns without
     * changes for a missing bean or binding, for non-futures, and for trade codes containing "000"
     * or "tb". On success it publishes the id to IBrokerManager, clears the old tick, re-applies
     * digits and refreshes the position display.
     */
    private void refreshData() {
        IBrokerManager contractListener = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mHashCode == null) {
            ContractBean autoPosBean = getAutoPosBean();
            if (autoPosBean == null)
                ;
            else {
                mFutureMemberBean = autoPosBean;
                mHashCode = autoPosBean.getId();
            }
        }

        if (mHashCode == null || mHashCode == 0) {
            return;
        }

        // The bean is reloaded whenever it is missing or belongs to another id, so mHashCode alone
        // is enough to switch contracts.
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
            mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        }
        if (mFutureMemberBean == null || m_binding == null) return;
        //期权过滤
        if (!mFutureMemberBean.isFuture()) return;
        //过滤股票 指数（代码含 000 tb）
        if (Objects.requireNonNull(mFutureMemberBean.getTradeCode()).contains("000") || mFutureMemberBean.getTradeCode().contains("tb")) {
            return;
        }
        mHashCode = mFutureMemberBean.getId();

        updateContractName4Bean();
        contractListener.setCurrentHashCode(mHashCode);
        // The previous contract's tick is dropped, so getCurTick returns null until the new
        // contract's first tick arrives.
        mTickField = null;
        // Values are revised only when creating. When editing, the stored prices are kept and only
        // the field digits are re-applied.
        resetAllPriceValueDigit(null, false, m_item == null);
        resetPriceAndPosVisible();
    }

    /**
     * Shows the contract name plus a mark icon for template codes without ";" ("M" gives one icon,
     * any other value the other). It also (re)starts the tick subscription, so every caller of
     * this method changes the subscription.
     */
    private void updateContractName4Bean() {
        if (mFutureMemberBean == null) {
            m_binding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            m_binding.imgCodeMark.setVisibility(View.GONE);
            return;
        }

        m_binding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        String mark = mFutureMemberBean.getTemplateCode();
        if (!TextUtils.isEmpty(mark) && !Objects.requireNonNull(mark).contains(";")) {
            m_binding.imgCodeMark.setVisibility(View.VISIBLE);
            if (mark.equals("M")) {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_ci);
            }
        } else {
            m_binding.imgCodeMark.setVisibility(View.GONE);
        }

        startSubscribeTick();
    }

    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void updatePosition(String tId, List<PositionField> p_positionField) {
            // Replaces the list with the raw push; handlerPositionFieldResultResult then filters
            // out zero-volume entries and reassigns it.
            positionFields = p_positionField;
            handlerPositionFieldResultResult();
        }
    };

    private static final int CHECK_POSITION_DATA = 0x030F;

    private static final int UPDATE_TICK = 0x01CA;

    /**
     * Runs on the main looper so that tick and delayed position checks touch views on the UI
     * thread. onData posts ticks here from the subscriber callback.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerTickResult((TickField) msg.obj);
            }
            if (msg.what == CHECK_POSITION_DATA) {
                // When the broker's contract is among the positions, it is kept and its contract
                // info is requested. Otherwise mHashCode is set to 0, which makes refreshData
                // return at its zero check, leaving the screen with no contract.
                if (isInPosition(mFutureMemberBean)) {
                    updateContractName4Bean();
                    loadContractInfo(mFutureMemberBean.getTradeCode());
                } else {
                    mHashCode = 0L;
                    mFutureMemberBean = null;
                    refreshData();
                }
            }

        }
    };

    /**
     * Returns the cached tick only when it belongs to the current contract id, so a tick left over
     * from a previous contract is never used for digits.
     */
    private TickField getCurTick() {
        if (mHashCode != null && mTickField != null && mHashCode == mTickField.getHashId())
            return mTickField;
        return null;
    }

    /**
     * Applies a tick to the price line. Ticks for another contract are dropped and clear every
     * queued message on the handler. For a new order, the first tick of a contract re-applies all
     * field digits before being cached.
     */
    private void handlerTickResult(TickField result) {
        //Page has been destroyed
        if (m_binding == null)
            return;

        //过滤脏数据
        if (mHashCode == null || mHashCode != result.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }

        if (m_item == null) {
            // This runs before mTickField is assigned; otherwise getCurTick would already return
            // this tick and the reset would be skipped.
            if (getCurTick() == null)
                resetAllPriceValueDigit(result, false, true);
        }
        mTickField = result;

        // Without a contract, prices are formatted with 4 decimals.
        int places = mFutureMemberBean != null ? mFutureMemberBean.getDecDigits() : 4;
        // The last price is shown in red above the previous close, in green below it, and in the
        // normal color when equal.
        if (mTickField.getLast() > mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mTickField.getLast() < mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        m_binding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(mTickField.getLast(), places));
        m_binding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), places));
        m_binding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), places));
    }

    private static final String REQUEST_TAG = WinLossOrderFragment.class.getSimpleName();

    private void loadContractInfo(String code) {
        // Requests contract info tagged with REQUEST_TAG. Results are delivered through the signal
        // contract callback registered in onCreateView.
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
    }

    /**
     * Returns true when there is no contract or the bean's id does not match mHashCode; the toast
     * is shown only when asked for.
     */
    private boolean showErrorCodeMsg(boolean showToast) {
        if (mHashCode == null || mFutureMemberBean == null || mHashCode != mFutureMemberBean.getId()) {
            if (showToast)
                TBToast.show("请选择交易的合约");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_price_last) {
            if (showErrorCodeMsg(false))
                return;
            if (mTickField == null)
                return;
            // Tapping the last, upper-limit or lower-limit price copies that value into all four
            // price fields through updatePriceFms. Nothing happens without a valid contract and
            // tick.
            updatePriceFms(mTickField.getLast());
        } else if (view.getId() == R.id.ll_price_limit_up) {
            if (showErrorCodeMsg(false))
                return;
            if (mTickField == null)
                return;
            updatePriceFms(mTickField.getUpperLimit());
        } else if (view.getId() == R.id.ll_price_limit_down) {
            if (showErrorCodeMsg(false))
                return;
            if (mTickField == null)
                return;
            updatePriceFms(mTickField.getLowerLimit());
        } else if (view.getId() == R.id.ll_pos_long_line) {
            // Tapping the long line selects the long position, and tapping the short line selects
            // the short one. Both re-derive the volume and the comparison signs through
            // onCurPosChanged.
            modifyPosCheck(false, true);
        } else if (view.getId() == R.id.ll_pos_short_line) {
            modifyPosCheck(true, true);
        } else if (view.getId() == R.id.btn_create_ok) {
            sendOrder();
        } else if (view.getId() == R.id.tv_code_quote) {
            jumpToKChart();
        } else if (view.getId() == R.id.llSearch || view.getId() == R.id.img_search) {
            startPosSearch();
        } else if (view.getId() == R.id.tv_right) {
            if ((getActivity() instanceof WinLossSheetActivity) || (getActivity() instanceof ConditionSheetActivity) || m_open4Monitor) {
                startActivity(new Intent(_mActivity, CondSettingActivity.class));
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mLoginField);
                ARouterJump.JumpWithBundle(bundle, "/cond/ConditionSheetActivity");
            }
        } else if (view.getId() == R.id.tv_right_second) {
            doTplManager(false);
        } else if (view.getId() == R.id.btn_save_tpl) {
            doTplManager(true);
        } else if (view.getId() == R.id.tv_ind_desc) {
            //指标条件设置
            CondItemParamDialog dialog = new CondItemParamDialog();
            // Opens the indicator editor seeded with the current indicator param, which may be
            // null. The edited result comes back through itemSettingOkClicked.
            CondAddedItem addedItem = new CondAddedItem("stopindicator", false);
            addedItem.setCondParam(m_indCondParam);
            dialog.setOrderType(this, 2, mFutureMemberBean, mTickField, null, addedItem);
            if (!dialog.isAdded()) {
                dialog.show(_mActivity.getSupportFragmentManager(), "CondItemParamDialog");
            }
        }
    }

    private void doTplManager(boolean toSave) {
    }

    /**
     * Builds an OpenStopParam from the form and stores it as a user template. Only the one-time
     * trail row adds an entry here, with key "unknown" in the info type list and "trailwin" as the
     * pair key. It reads mTickField and mFutureMemberBean directly, so a contract and a tick must
     * be present.
     */
    private void doTplSave(CondTplCfg.CondTplData tplData) {
        m_tplName = tplData.getItem().getName();

        int vol = m_volumeFm.getIntValue();

        OpenStopParam param = new OpenStopParam();
        param.setTid(m_tid);
        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(param.getCodeIdField()).setBean(mFutureMemberBean);
        param.setIndateType(m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today ? "t" : "f");
        param.setCreateTime(System.currentTimeMillis());
        List<Pair<String, CondBaseParam>> m_wlParams = new LinkedList<>();
        param.setOpenStopParams(m_wlParams);

        List<String> keys = new LinkedList<>();

        Pair<String, CondBaseParam> tempPair;
        TrailWinParam winParam;

        //追踪止损
        if (m_binding.chkOnceTrail.isChecked()) {
            keys.add("unknown");
            winParam = new TrailWinParam();
            tempPair = new Pair<>("trailwin", winParam);
            m_wlParams.add(tempPair);
            fillCondWlParam(winParam, vol);
            winParam.setPrice(mTickField.getLast());
            winParam.setWinJudgeMode("a");
            winParam.setWinJudgeLength(0);
            winParam.setExitJudgeMode(m_onceTrailOptFm.getType());
            winParam.setExitJudgeLength(m_onceTrailPriceFm.getValue());
        }

        ArrayList<Object> itemBodyList = new ArrayList<>();
        Pair<String, CondBaseParam> pair = new Pair<>("openstop", param);
        CondUtils.toAddStrategyObj(pair, itemBodyList);
        // CondUtils.toAddStrategyObj fills the list, and the third element is taken as the body.
        // Its JSON becomes the config value that handlerResUserConfigEvent later parses.
        CondItemBody itemBody = (CondItemBody) itemBodyList.get(2);
        CondTplCfg tplCfg = CondTradeSettingManager.getInstance().getCondTplCfg();

        tplData.setSys(false);
        tplData.getItem().getInfo().setFlag(1);
        tplData.getItem().getInfo().setType(String.join(",", keys));
        tplData.getItem().getInfo().setCof("CloseAuto");
        // The template's side follows the same rule as fillCondWlParam: a short position is stored
        // as "Buy".
        tplData.getItem().getInfo().setSide(isShortPosChecked() ? "Buy" : "Sell");
        tplData.getItem().getInfo().setDesc("");
        List algoBasePrms = null;
        if (m_wlAlgoLayout != null) {
            algoBasePrms = m_wlAlgoLayout.algoParams();
        }
        tplData.getItem().getInfo().setPrice(CondUtils.cvt2OrdStyle(algoBasePrms, m_exOrdPriceFm.getType(), m_exOrdPriceFm.getOffset(), mFutureMemberBean.getDecDigits()));
        tplData.getItem().getInfo().setWl(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), param.getOpenStopParams(), false));
        //先加到列表，再保存到userConfig
        tplCfg.ensureUsrLs();
        // A template that already has a func id has its info replaced and is moved to the end of
        // the user list for the current side. A new one gets a fresh id from createUsrId and is
        // appended.
        if (!tplData.getItem().getFunc().isEmpty()) {
            List<CondTplCfg.CondTplItem> foundTpls = tplCfg.getUsrLs().getLs(!isShortPosChecked(), true);
            for (CondTplCfg.CondTplItem tpl : tplCfg.getUsrLs().getLs(!isShortPosChecked(), true)) {
                if (tpl.getFunc().equals(tplData.getItem().getFunc())) {
                    tpl.setInfo(tplData.getItem().getInfo());
                    foundTpls.remove(tpl);
                    foundTpls.add(tpl);
                    break;
                }
            }
        } else {
            tplData.getItem().setFunc(tplCfg.createUsrId(!isShortPosChecked(), true));
            tplCfg.getUsrLs().getLs(!isShortPosChecked(), true).add(tplData.getItem());
        }
        // The config item uses the func id as key and the template name as name. The info JSON
        // goes into desc and the body JSON into value, under the "cond_tpl" section of
        // "cloud_trade".
        ConfigItem configItem = new ConfigItem();
        configItem.setKey(tplData.getItem().getFunc());
        configItem.setName(tplData.getItem().getName());
        configItem.setDesc(ConfigConstants.object2JsonString(tplData.getItem().getInfo()));
        configItem.setValue(ConfigConstants.object2JsonString(itemBody));
        ModuleConfig.getInstance("cloud_trade").update("cond_tpl", configItem);
    }

    /**
     * Looks up the stored config item by the template's func id and applies it to the form; a
     * missing item shows the load-failure toast.
     */
    private void doTplLoad(CondTplCfg.CondTplData tplData) {
        m_tplName = tplData.getItem().getName();
        ConfigItem item = ModuleConfig.getInstance("cloud_trade").getKeyItem("cond_tpl", tplData.getItem().getFunc());
        handlerResUserConfigEvent(item);
    }

    /**
     * Decodes the stored body into an OpenStopParam through CondUtils.parseParam using fields
     * 8002, 8003 and 8004. It stops with a toast when the value is empty or parsing fails.
     * Otherwise it resets the row checkboxes and re-checks one row per stored pair.
     */
    private void handlerResUserConfigEvent(ConfigItem info) {
        if (info == null || info.getValue().isEmpty()) {
            TBToast.show("加载模板失败");
            return;
        }
        CondItemBody body = ConfigConstants.json2Object(info.getValue(), CondItemBody.class);
        OutParam outParam = new OutParam();
        ResultStatus status = CondUtils.parseParam(body.get8003(), body.get8004(), new TradingAccountIdField(), body.get8002(), outParam);
        if (!status.isOK()) {
            TBToast.show(status.note);
            return;
        }
        OpenStopParam param = (OpenStopParam) outParam.getObj();

        m_binding.rgCondIndate.check(param.getIndateType().equals("t") ? R.id.rb_indate_today : R.id.rb_indate_forever);
        m_binding.chkWin.setChecked(false);
        m_binding.chkLoss.setChecked(false);
        m_binding.chkOnceTrail.setChecked(false);
        m_binding.chkDestTrail.setChecked(false);
        m_binding.chkTrigEven.setChecked(false);

        Pair<String, CondBaseParam> tempPair;
        StopWinLossParam slParam;
        TrailWinParam winParam;

        for (int idx = 0; idx < param.getOpenStopParams().size(); ++idx) {
            tempPair = param.getOpenStopParams().get(idx);
            if (idx == 0) {
                // The first pair supplies the settings shared by every row: algos, order price
                // type and rounded offset, and the position side.
                var wlParam = (CondWlParam) tempPair.getSecond();
                if (m_wlAlgoLayout != null) {
                    m_wlAlgoLayout.setAlgoParams(wlParam.getAlgos(), false);
                }
                m_exOrdPriceFm.setType(wlParam.getPriceType());
                m_exOrdPriceFm.setOffset((int) Math.round(wlParam.getPriceLength()));
                //多空都可选时按模板方向选择持仓
                if (m_binding.llPosLongLine.getVisibility() == View.VISIBLE && m_binding.llPosShortLine.getVisibility() == View.VISIBLE) {
                    // A stored side of "Sell" selects the long position, and any other side
                    // selects the short one. The side changes only when both position lines are
                    // visible.
                    boolean isBuy = Objects.equals(wlParam.getSide(), "Sell");
                    modifyPosCheck(!isBuy, true);
                }
            }
            switch (tempPair.getFirst()) {
                case "stopwin":
                    m_binding.chkWin.setChecked(true);
                    slParam = (StopWinLossParam) tempPair.getSecond();
                    resetStopWinValueDigit(null, false, false);
                    m_stopWinPriceFm.setValue(calcSpecPrice(slParam.getSide().equals("Buy"), true, slParam.getExitJudgeMode(), slParam.getExitJudgeLength(), slParam.getPrice(), slParam.getVolume()));
                    break;
                case "stoploss":
                    m_binding.chkLoss.setChecked(true);
                    slParam = (StopWinLossParam) tempPair.getSecond();
                    resetStopLossValueDigit(null, false, false);
                    m_stopLossPriceFm.setValue(calcSpecPrice(slParam.getSide().equals("Buy"), false, slParam.getExitJudgeMode(), slParam.getExitJudgeLength(), slParam.getPrice(), slParam.getVolume()));
                    break;
                case "trailwin":
                case "unknown":
                    winParam = (TrailWinParam) tempPair.getSecond();
                    // Any win mode other than "a" fills the trigger-then-trail row; mode "a" fills
                    // the one-time trail row, matching the "unknown" mapping in initView.
                    if(!winParam.getWinJudgeMode().equals("a")) {
                        m_binding.chkDestTrail.setChecked(true);
                        resetTrigTrailValueDigit(null, false, false);
                        m_trigTrailPriceFm.setValue(calcSpecPrice(winParam.getSide().equals("Buy"), true, winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), winParam.getVolume()));
                        m_trailOptFm.setType(winParam.getExitJudgeMode());
                        resetTrailValueDigit(null, false, false);
                        m_trailPriceFm.setValue(winParam.getExitJudgeLength());
                        if (m_item != null && m_item.getTrigFirstCond()) {
                            m_trigTrailOptFm.setViewEnable(false);
                            m_trigTrailPriceFm.setEnabled(false);
                        }
                    }
                    else {
                        m_binding.chkOnceTrail.setChecked(true);
                        m_onceTrailOptFm.setType(winParam.getExitJudgeMode());
                        resetOnceTrailValueDigit(null, false, false);
                        m_onceTrailPriceFm.setValue(winParam.getExitJudgeLength());
                    }
                    break;
                case "stopeven":
                    winParam = (TrailWinParam) tempPair.getSecond();
                    m_binding.chkTrigEven.setChecked(true);
                    resetTrigEvenValueDigit(null, false, false);
                    m_trigEvenPriceFm.setValue(calcSpecPrice(winParam.getSide().equals("Buy"), true, winParam.getWinJudgeMode(), winParam.getWinJudgeLength(), winParam.getPrice(), winParam.getVolume()));
                    m_evenExitOptFm.setType(winParam.getExitJudgeMode());
                    resetEvenExitValueDigit(null, false, false);
                    m_evenExitPriceFm.setValue(winParam.getExitJudgeLength());
                    if (m_item != null && m_item.getTrigFirstCond()) {
                        m_trigEvenOptFm.setViewEnable(false);
                        m_trigEvenPriceFm.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switches to the picked position's contract unless an order is being edited or the same code
     * was picked again.
     */
    private void handlePosSearch(SelectItemField choosen) {
        if (m_item != null)
            return;
        if (mFutureMemberBean != null && Objects.equals(mFutureMemberBean.getTradeCode(), choosen.getType()))
            return;
        ContractBean contractInfo = CodePropMgr.getInstance().getProp(choosen.getType(), false);
        changeCurBean(contractInfo);
    }

    /**
     * Lists each distinct position code once. Codes are deduplicated through a HashSet, names fall
     * back to the raw code when no contract is known, and entries are sorted by code. The
     * selection returns through id 16.
     */
    private void startPosSearch() {
        if (m_item != null)
            return;
        if (positionFields.isEmpty()) {
            TBToast.show("当前账户无持仓合约");
            return;
        }

        HashSet<String> codes = new HashSet<>();
        for (PositionField posBean : positionFields) {
            codes.add(posBean.getCodeExch());
        }
        Map<String, ContractBean> mapData = CodePropMgr.getInstance().getProp(codes, new HashSet<>(), false);

        ArrayList<SelectItemField> items = new ArrayList<>();
        for (String code : codes) {
            ContractBean contract = mapData.get(code);
            items.add(new SelectItemField(code, contract == null ? code : Objects.requireNonNull(contract.getCodeName())));
        }
        Collections.sort(items, (a, b) -> a.getType().compareTo(b.getType()));

        ItemSelectDialog dialog = new ItemSelectDialog();
        dialog.setShow4Grid(3);
        dialog.setClickListener(this, items, mFutureMemberBean == null ? "" : mFutureMemberBean.getTradeCode(), 16, "选择持仓合约");
        if (!dialog.isAdded()) {
            dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
        }
    }

    /**
     * When opened with a tell type, tapping the quote just pops this fragment. Otherwise it
     * registers the contract bean and opens its chart, or shows a toast when no valid contract is
     * set.
     */
    private void jumpToKChart() {
        if (mTellType >= 0) {
            pop();
            return;
        }
        if (showErrorCodeMsg(true))
            return;

        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);
        TBRouter.jumpToKChart(null, mFutureMemberBean, null);
    }

    /**
     * Checks run in this order: at least one row checked, account status (not in monitor mode),
     * contract present, position volume of at least 1 (not in monitor mode), non-zero volume, tick
     * present, indicator param when that row is checked. Soft warnings are then collected, the
     * risk agreement is required, and finally the params are built and submitted.
     */
    private void sendOrder() {
        if (!m_binding.chkWin.isChecked() && !m_binding.chkLoss.isChecked() && !m_binding.chkOnceTrail.isChecked() && !m_binding.chkDestTrail.isChecked() && !m_binding.chkTrigEven.isChecked() && !m_binding.chkInd.isChecked()) {
            TBToast.show("请至少选择一个损盈单类型");
            return;
        }

        if (!m_open4Monitor && CondUtils.showErrAccountStatus(m_tid.getCode()))
            return;

        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }

        if (!m_open4Monitor && m_posPair.getFirst() < 1) {
            TBToast.show("当前合约无持仓，不能设置损盈单");
            return;
        }

        int vol = m_volumeFm.getIntValue();
        if (vol == 0) {
            TBToast.show("下单数量不能为0");
            return;
        }

        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        if (m_binding.chkInd.isChecked()) {
            if (m_indCondParam == null) {
                TBToast.show("请选择指标条件");
                return;
            }
        }

        boolean isPosShort = isShortPosChecked();
        double last = mTickField.getLast();
        List<String> wlError = new LinkedList<>();
        double editPrice;
        //动态提示
        if (m_binding.chkWin.isChecked()) {
            // For a long position, a stop-win price at or below the last price is already met; for
            // a short position, the same holds at or above it. Example: long with last 3500 and
            // stop-win 3490 adds the warning. The stop-loss check below mirrors this.
            editPrice = m_stopWinPriceFm.getValue();
            if (!isPosShort && editPrice <= last)
                wlError.add("止盈价已满足触发条件");
            else if (isPosShort && editPrice >= last)
                wlError.add("止盈价已满足触发条件");
        }

        if (m_binding.chkLoss.isChecked()) {
            editPrice = m_stopLossPriceFm.getValue();
            if (!isPosShort && editPrice >= last)
                wlError.add("止损价已满足触发条件");
            else if (isPosShort && editPrice <= last)
                wlError.add("止损价已满足触发条件");
        }

        // Trigger rows are checked only when the trigger type is "s" and the field is enabled, so
        // triggers already fired in edit mode are never warned about.
        if (m_binding.chkDestTrail.isChecked() && m_trigTrailPriceFm.isEnabled()) {
            if (m_trigTrailOptFm.getType().equals("s")) {
                editPrice = m_trigTrailPriceFm.getValue();
                if (!isPosShort && editPrice <= last)
                    wlError.add("跟踪止盈价已满足触发条件");
                else if (isPosShort && editPrice >= last)
                    wlError.add("跟踪止盈价已满足触发条件");
            }
        }

        if (m_binding.chkTrigEven.isChecked() && m_trigEvenPriceFm.isEnabled()) {
            if (m_trigEvenOptFm.getType().equals("s")) {
                editPrice = m_trigEvenPriceFm.getValue();
                if (!isPosShort && editPrice <= last)
                    wlError.add("回撤止盈价已满足触发条件");
                else if (isPosShort && editPrice >= last)
                    wlError.add("回撤止盈价已满足触发条件");
            }
        }

        // The warnings do not block submission; they force the confirmation dialog below. The risk
        // agreement, by contrast, blocks submission here.
        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;
        }

        Pair<String, CondBaseParam> tmpItem;
        // Each built row overwrites finalParam, so the dialog receives the last row in build
        // order: win, loss, one-time trail, trigger trail, pullback, indicator.
        CondWlParam finalParam = null;
        LinkedList<Pair<String, CondBaseParam>> condWls = new LinkedList<>();

        StopWinLossParam slParam;
        TrailWinParam winParam;
        if (m_binding.chkWin.isChecked()) {
            slParam = new StopWinLossParam();
            finalParam = slParam;
            tmpItem = new Pair<>("stopwin", slParam);
            condWls.add(tmpItem);
            fillCondWlParam(slParam, vol);
            // Each row records the last price as its reference price and stores the entered
            // absolute price with exit mode "s".
            slParam.setPrice(mTickField.getLast());
            slParam.setExitJudgeMode("s");
            slParam.setExitJudgeLength(m_stopWinPriceFm.getValue());
        }

        if (m_binding.chkLoss.isChecked()) {
            slParam = new StopWinLossParam();
            finalParam = slParam;
            tmpItem = new Pair<>("stoploss", slParam);
            condWls.add(tmpItem);
            fillCondWlParam(slParam, vol);
            slParam.setPrice(mTickField.getLast());
            slParam.setExitJudgeMode("s");
            slParam.setExitJudgeLength(m_stopLossPriceFm.getValue());
        }

        if (m_binding.chkOnceTrail.isChecked()) {
            winParam = new TrailWinParam();
            finalParam = winParam;
            fillCondWlParam(winParam, vol);
            winParam.setPrice(mTickField.getLast());
            // The one-time trail uses win mode "a" with a zero trigger length, which is the form
            // initView and template loading recognize as the "unknown" type.
            winParam.setWinJudgeMode("a");
            winParam.setWinJudgeLength(0);
            winParam.setExitJudgeMode(m_onceTrailOptFm.getType());
            winParam.setExitJudgeLength(m_onceTrailPriceFm.getValue());
            tmpItem = new Pair<>("trailwin", winParam);
            condWls.add(tmpItem);
        }

        if (m_binding.chkDestTrail.isChecked()) {
            winParam = new TrailWinParam();
            finalParam = winParam;
            fillCondWlParam(winParam, vol);
            winParam.setPrice(mTickField.getLast());
            winParam.setWinJudgeMode(m_trigTrailOptFm.getType());
            winParam.setWinJudgeLength(m_trigTrailPriceFm.getValue());
            winParam.setExitJudgeMode(m_trailOptFm.getType());
            winParam.setExitJudgeLength(m_trailPriceFm.getValue());
            tmpItem = new Pair<>("trailwin", winParam);
            condWls.add(tmpItem);
        }

        if (m_binding.chkTrigEven.isChecked()) {
            winParam = new TrailWinParam();
            finalParam = winParam;
            fillCondWlParam(winParam, vol);
            winParam.setPrice(mTickField.getLast());
            winParam.setWinJudgeMode(m_trigEvenOptFm.getType());
            winParam.setWinJudgeLength(m_trigEvenPriceFm.getValue());
            winParam.setExitJudgeMode(m_evenExitOptFm.getType());
            winParam.setExitJudgeLength(m_evenExitPriceFm.getValue());
            tmpItem = new Pair<>("stopeven", winParam);
            condWls.add(tmpItem);
        }

        if (m_binding.chkInd.isChecked()) {
            // The indicator param object itself is filled and submitted, so later edits through
            // the dialog act on the same instance.
            fillCondWlParam(m_indCondParam, vol);
            condWls.add(new Pair<>("stopindicator", m_indCondParam));
            finalParam = m_indCondParam;
        }
        // The confirmation dialog is shown when the user setting asks for it or any warning was
        // collected. The summary text is placed before the warnings, and the dialog gets this
        // fragment as listener. Otherwise the list is submitted at once.
        if (CondTradeSettingManager.getInstance().getCondBean().isCondPrm() || !wlError.isEmpty()) {
            CondCfmDialog dialog = new CondCfmDialog();
            dialog.setClickListener(this);
            dialog.setWlParam(finalParam);
            dialog.setCancelable(false);
            wlError.add(0, CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), condWls, false));
            // The dialog gets tell type 3 in monitor mode, or else the login's tell type, so
            // mLoginField must be set outside monitor mode.
            dialog.setParams(condWls, "损盈单确认", String.join("\n", wlError), m_open4Monitor ? 3 : mLoginField.getTellType());
            dialog.show(getFragmentManager(), "CondCfmDialog");
        } else {
            makeCTPOrder(condWls);
        }
    }

    /**
     * Built once per fragment instance. The trail list is shared by both trail selectors, and the
     * trigger list by both trigger selectors.
     */
    private ArrayList<SelectItemField> m_evenExitOptList = CondUtils.evenExitItems(true);
    private ArrayList<SelectItemField> m_trailOptList = CondUtils.trailItems(true);
    private ArrayList<SelectItemField> m_trigTrailOptList = CondUtils.trailWinItems(false);

    //监控模式下更新参数，否则交给本地条件单服务新增或修改
    private void makeCTPOrder(LinkedList<Pair<String, CondBaseParam>> condWls) {

        // Every row gets the same create time: the current time for a new order, or the edited
        // order's create time, so the rows stay grouped under one id. effectN is carried over from
        // the edited param, and is 0 for new orders.
        long idBase = m_item == null ? System.currentTimeMillis() : Objects.requireNonNull(m_item.getCondParam()).getCreateTime();
        int effectN = m_item == null ? 0 : Objects.requireNonNull((CondWlParam) m_item.getCondParam()).getEffectN();
        for (Pair<String, CondBaseParam> pairWL : condWls) {
            pairWL.getSecond().setCreateTime(idBase);
            Objects.requireNonNull((CondWlParam) pairWL.getSecond()).setEffectN(effectN);
        }

        if (m_open4Monitor) {
            // Monitor mode sends only the first row's param with the edited item's id and type,
            // then leaves the screen without touching the local service.
            CondMonitorMgr.getInstance().callUpdateParam(m_item == null ? null : m_item.getCondId(), m_item.getCondType(), condWls.get(0).getSecond());
            doViewBack();
            return;
        }
        ICondService condService = InstanceManager.getInstance().getObj(ICondService.class);
        // The first row becomes the CondItem's type and param. The order style uses the decimal
        // digits of the bean that fillCondWlParam attached to that param.
        CondBaseParam master = condWls.get(0).getSecond();
        CondItem item = new CondItem();
        item.setCondType(condWls.get(0).getFirst());
        item.setSide(isShortPosChecked() ? "Buy" : "Sell");
        item.setVolume(m_volumeFm.getIntValue());
        List algoBasePrms = null;
        if (m_wlAlgoLayout != null) {
            algoBasePrms = m_wlAlgoLayout.algoParams();
        }
        item.setOrdStyle(CondUtils.cvt2OrdStyle(algoBasePrms, m_exOrdPriceFm.getType(), m_exOrdPriceFm.getOffset(), master.getCodeIdField().getBean().getDecDigits()));
        item.setCondParam(master);

        CondStatusField statusField = new CondStatusField();
        statusField.setTriggerCond(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), condWls, false));
        item.setStatus(statusField);
        if (m_item == null)//单独新建停止盈损
        {
            // A new order adds all rows in one call. On failure the toast is shown and the screen
            // stays open; on success a record is saved with action flag 0.
            ResultStatus status = condService.add(condWls);
            if (status.isOK()) {
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(item), 12, 0);
            } else {
                TBToast.show(status.note);
                return;
            }
        } else {//修改条件单
            if (!condWls.isEmpty()) {
                // Editing updates only the first row's param under the existing order id and type,
                // then saves a record with action flag 1.
                condService.updateParam(m_item.getCondId(), m_item.getCondType(), condWls.get(0).getSecond());
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(item), 12, 1);
            }
        }
        doViewBack();
    }

    /**
     * Copies the settings shared by all rows into one param: validity, side, algos, order price
     * type and offset, volume, account, and the contract code with its bean attached.
     * mFutureMemberBean must be non-null.
     */
    private void fillCondWlParam(CondWlParam wlParam, long vol) {
        wlParam.setIndateType(m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today ? "t" : "f");
        // The side stored is the closing direction: a short position is closed by "Buy" and a long
        // one by "Sell". Every reader in this fragment relies on that mapping.
        wlParam.setSide(isShortPosChecked() ? "Buy" : "Sell");
        List algoBasePrms = null;
        if (m_wlAlgoLayout != null) {
            algoBasePrms = m_wlAlgoLayout.algoParams();
        }
        wlParam.setAlgos(algoBasePrms);
        wlParam.setPriceType(m_exOrdPriceFm.getType());
        wlParam.setPriceLength(m_exOrdPriceFm.getOffset());
        wlParam.setVolume(vol);
        wlParam.setTid(m_tid);
        wlParam.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(wlParam.getCodeIdField()).setBean(mFutureMemberBean);
    }

    /**
     * Synchronized because position pushes may arrive off the main thread. It keeps only entries
     * with a long or short current volume, prefetches contract properties for their codes,
     * re-matches the current position, and auto-selects a contract when none is set.
     */
    private synchronized void handlerPositionFieldResultResult() {
        List<PositionField> posList;
        if (positionFields == null)
            positionFields = new LinkedList<>();
        posList = new LinkedList<>();
        if (!positionFields.isEmpty()) {
            HashSet<String> codes = new HashSet<>();
            for (PositionField posBean : positionFields) {
                if (posBean.getLongCurrVol() == 0 && posBean.getShortCurrVol() == 0)
                    continue;
                posList.add(posBean);
                codes.add(posBean.getCodeExch());
            }
            if (!codes.isEmpty()) {
                CodePropMgr.getInstance().getProp(codes, new HashSet<String>(), true);
            }
        }
        positionFields = posList;
        resetCurPos();
        if (mHashCode == null && !positionFields.isEmpty())
            refreshData();
    }

    /**
     * Finds the position for the current contract. For an arbitrage code with no direct position,
     * it synthesizes one from the two legs. The UI and the derived volume are updated only when
     * the code or the long/short volumes changed.
     */
    private void resetCurPos() {

        PositionField curPosBean = null;
        if (mFutureMemberBean != null && positionFields != null) {
            String thisByCode = mFutureMemberBean.getTradeCode();
            // The two leg codes come from CondUtils.parseArbitrageLeg. The loop stops early once a
            // direct match or both legs are found.
            Pair<String, String> legPair = CondUtils.parseArbitrageLeg(mFutureMemberBean.getTradeCode());
            PositionField legPos1 = null;
            PositionField legPos2 = null;

            for (PositionField posBean : positionFields) {
                if (thisByCode.equals(posBean.getCodeExch())) {
                    curPosBean = posBean;
                    break;
                } else if (posBean.getCodeExch().equals(legPair.getFirst()) || posBean.getCodeExch().equals(legPair.getSecond())) {
                    if (posBean.getCodeExch().equals(legPair.getSecond())) {
                        legPos2 = posBean;
                    } else {
                        legPos1 = posBean;
                    }
                    if (legPos1 != null && legPos2 != null)
                        break;
                }
            }
            if (curPosBean == null && legPos1 != null && legPos2 != null) {
                curPosBean = new PositionField();
                curPosBean.setInvestorId(legPos1.getInvestorId());

                // The code and exchange are split at the first '.', so the trade code must contain
                // one.
                int dotIdx = mFutureMemberBean.getTradeCode().indexOf('.');
                curPosBean.setCode(mFutureMemberBean.getTradeCode().substring(0, dotIdx));
                curPosBean.setExchange(mFutureMemberBean.getTradeCode().substring(dotIdx + 1));
                //注意这里第二腿多空相反
                curPosBean.setLongCurrVol(Math.min(legPos1.getLongCurrVol(), legPos2.getShortCurrVol()));
                curPosBean.setShortCurrVol(Math.min(legPos1.getShortCurrVol(), legPos2.getLongCurrVol()));

                if (curPosBean.getLongCurrVol() > 0) {
                    curPosBean.setLongOpenPrice(legPos1.getLongOpenPrice() - legPos2.getShortOpenPrice());
                    curPosBean.setLongCanCloseVol(Math.min(legPos1.getLongCanCloseVol(), legPos2.getShortCanCloseVol()));
                }
                if (curPosBean.getShortCurrVol() > 0) {
                    curPosBean.setShortOpenPrice(legPos1.getShortOpenPrice() - legPos2.getLongOpenPrice());
                    curPosBean.setShortCanCloseVol(Math.min(legPos1.getShortCanCloseVol(), legPos2.getLongCanCloseVol()));
                }
            }
        }
        //与新的对比
        if (curPosBean == null && mPositionBean == null)
            return;
        // For the same code and volumes, only the reference is swapped. onCurPosChanged is not
        // called, so the entered volume and m_posPair stay as they are.
        if (curPosBean != null && mPositionBean != null && curPosBean.getCodeExch().equals(mPositionBean.getCodeExch()) && curPosBean.getLongCurrVol() == mPositionBean.getLongCurrVol() && curPosBean.getShortCurrVol() == mPositionBean.getShortCurrVol()) {
            //持仓没变
            mPositionBean = curPosBean;
            return;
        }

        mPositionBean = curPosBean;

        // With no volume on either side, the long line is removed and the short line only made
        // invisible. onCurPosChanged then resets the volume to 0 for new orders.
        if (mPositionBean == null || (mPositionBean.getLongCurrVol() < 1 && mPositionBean.getShortCurrVol() < 1)) {
            m_binding.llPosLongLine.setVisibility(View.GONE);
            m_binding.llPosShortLine.setVisibility(View.INVISIBLE);
            onCurPosChanged();
            return;
        }
        if (mPositionBean.getLongCurrVol() > 0) {
            String price = NumberUtils.keepPrecisionR(mPositionBean.getLongOpenPrice(), mFutureMemberBean == null ? 0 : mFutureMemberBean.getDecDigits());
            m_binding.chkPosLong.setText(String.format("多仓 %d, 均价 %s", mPositionBean.getLongCurrVol(), price));
            if (m_item == null) {
                m_binding.llPosLongLine.setVisibility(View.VISIBLE);
            }
        } else {
            m_binding.chkPosLong.setText("多仓 0");
            if (m_item == null) {
                m_binding.llPosLongLine.setVisibility(View.GONE);
                // When only a short position exists, short is selected automatically (for new
                // orders only). The reset is deferred because onCurPosChanged runs once at the
                // end.
                if (mPositionBean.getShortCurrVol() > 0)
                    modifyPosCheck(true, false);
            }
        }
        if (mPositionBean.getShortCurrVol() > 0) {
            String price = NumberUtils.keepPrecisionR(mPositionBean.getShortOpenPrice(), mFutureMemberBean == null ? 0 : mFutureMemberBean.getDecDigits());
            m_binding.chkPosShort.setText(String.format("空仓 %d, 均价 %s", mPositionBean.getShortCurrVol(), price));
            if (m_item == null) {
                m_binding.llPosShortLine.setVisibility(View.VISIBLE);
            }
        } else {
            m_binding.chkPosShort.setText("空仓 0");
            if (m_item == null) {
                m_binding.llPosShortLine.setVisibility(View.GONE);
                if (mPositionBean.getLongCurrVol() > 0)
                    modifyPosCheck(false, false);
            }
        }
        onCurPosChanged();
    }

    /**
     * Rewrites both position texts using the current contract's decimal digits, but only when the
     * cached position is for that contract.
     */
    private void resetPosTextAfterProp() {
        if (mPositionBean == null || mFutureMemberBean == null || !mPositionBean.getCodeExch().equals(mFutureMemberBean.getTradeCode()))
            return;
        if (mPositionBean.getLongCurrVol() > 0) {
            String price = NumberUtils.keepPrecisionR(mPositionBean.getLongOpenPrice(), mFutureMemberBean.getDecDigits());
            m_binding.chkPosLong.setText(String.format("多仓 %d, 均价 %s", mPositionBean.getLongCurrVol(), price));
        } else {
            m_binding.chkPosLong.setText("多仓 0");
        }
        if (mPositionBean.getShortCurrVol() > 0) {
            String price = NumberUtils.keepPrecisionR(mPositionBean.getShortOpenPrice(), mFutureMemberBean.getDecDigits());
            m_binding.chkPosShort.setText(String.format("空仓 %d, 均价 %s", mPositionBean.getShortCurrVol(), price));
        } else {
            m_binding.chkPosShort.setText("空仓 0");
        }
    }

    private boolean isShortPosChecked() {
        return m_binding.chkPosShort.isChecked();
    }

    /**
     * Sets the two checkboxes as a pair, so exactly one stays checked. It does nothing when the
     * side is already selected or the view is gone; the derived state is refreshed only when
     * asked.
     */
    private void modifyPosCheck(boolean isShortPos, boolean toResetPosInfo) {
        if (m_binding == null)
            return;
        if (isShortPos != isShortPosChecked()) {
            m_binding.chkPosLong.setChecked(!isShortPos);
            m_binding.chkPosShort.setChecked(isShortPos);
            if (toResetPosInfo)
                onCurPosChanged();
        }
    }

    /**
     * Recomputes everything that depends on the selected side: the comparison signs on the
     * trigger, stop-win and stop-loss fields, m_posPair, the volume range and value (new orders
     * only), and both profit texts.
     */
    private void onCurPosChanged() {
        boolean isPosShort = isShortPosChecked();
        if (isPosShort) {
            m_trigTrailPriceFm.setDesc("<=", "");
            m_stopWinPriceFm.setDesc("<=", "");
            m_stopLossPriceFm.setDesc(">=", "");
        } else {
            m_trigTrailPriceFm.setDesc(">=", "");
            m_stopWinPriceFm.setDesc(">=", "");
            m_stopLossPriceFm.setDesc("<=", "");
        }

        if (mPositionBean == null)
            m_posPair = new Pair<>(0, 0.0);
        else {
            if (isPosShort)
                m_posPair = new Pair<>(mPositionBean.getShortCurrVol(), mPositionBean.getShortOpenPrice());
            else
                m_posPair = new Pair<>(mPositionBean.getLongCurrVol(), mPositionBean.getLongOpenPrice());
        }

        if (m_item == null) {
            // The volume is capped at the position volume and defaults to the closable volume.
            // Example: long 5 with 3 closable gives range 1..5 and value 3. Without a position the
            // range is open and the value is 0.
            m_volumeFm.setRange(1, m_posPair.getFirst() > 0 ? m_posPair.getFirst() : Integer.MAX_VALUE, 1, 0);
            if (mPositionBean != null) {
                if (isPosShort)
                    m_volumeFm.setValue(mPositionBean.getShortCanCloseVol());
                else
                    m_volumeFm.setValue(mPositionBean.getLongCanCloseVol());
            } else {
                m_volumeFm.setValue(0);
            }
        }
        resetProfitText(true);
        resetProfitText(false);
    }

    /**
     * The flag selects both the source field in calcProfit and the text view: true reads the
     * stop-loss price and writes tvLossProfit. The value is shown with no decimals; values within
     * 1e-6 of zero use the normal color, positive values red and negative values green.
     */
    private void resetProfitText(boolean isWin) {
        double profit = calcProfit(isWin);
        TextView tv = isWin ? m_binding.tvLossProfit : m_binding.tvWinProfit;
        tv.setText(Utils.getDecimalValueString2(profit, 0));
        if (profit > 1e-6)
            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
        else if (profit < -1e-6)
            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
        else
            tv.setTextColor(ResourceUtils.getColor(R.color.text_normal));
    }

    /**
     * Profit equals (field price − position average price) × volume × contract multiple, with the
     * sign flipped for a short position. Example: long at 3500 with price 3520, volume 2 and
     * multiple 10 gives +400; for a short it gives −400. It returns 0 without a contract or a
     * position volume.
     */
    private double calcProfit(boolean isWin) {
        if (mFutureMemberBean == null || m_posPair.getFirst() < 1)
            return 0;
        EditNumberFragment fm = isWin ? m_stopLossPriceFm : m_stopWinPriceFm;

        double diff = fm.getValue() - m_posPair.getSecond();
        if (isShortPosChecked())
            diff *= -1.0;
        return diff * m_volumeFm.getIntValue() * mFutureMemberBean.getVolumeMutiple();
    }

    /**
     * The trail and pullback exit fields are not touched, because their values are offsets rather
     * than prices.
     */
    private void updatePriceFms(double price) {
        Logger.i(TAG, "stopWin 2" + ">" + price);
        m_stopWinPriceFm.setValue(price);
        m_stopLossPriceFm.setValue(price);
        m_trigTrailPriceFm.setValue(price);
        m_trigEvenPriceFm.setValue(price);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A contract picked in the search screen is applied only when creating an order; editing
        // keeps the stored contract.
        if (requestCode == CondEnum.REQUEST_SEARCH_CODE) {
            if (m_item == null && data != null) {
                changeCurBean((ContractBean) data.getParcelable("object"));
            }
        }
    }

    /**
     * Ignores a null bean or the contract already shown; otherwise it makes the bean current and
     * runs refreshData, which may still reject it (for example non-futures).
     */
    private void changeCurBean(ContractBean curBean) {
        if (curBean == null)
            return;
        Long hashCode = curBean.getId();
        if (mHashCode != null && mHashCode.equals(hashCode))
            return;
        mHashCode = hashCode;
        mFutureMemberBean = curBean;
        refreshData();
    }

    /**
     * Hides the keyboard only when the activity has a focused view with a window token; any
     * exception is caught and printed.
     */
    public void hideSoftKeyboard() {
        try {
            if (_mActivity.getWindow() != null && _mActivity.getCurrentFocus() != null) {
                //如果window上view获取焦点 && view不为空
                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                IBinder token = _mActivity.getCurrentFocus().getWindowToken();
                if (imm != null && token != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when some pushed position has exactly the contract's trade code; arbitrage legs
     * are not considered here.
     */
    private boolean isInPosition(ContractBean mFutureContractBean) {
        if (mFutureContractBean == null) return false;
        if (positionFields.isEmpty()) {
            return false;
        }
        for (PositionField posBean : positionFields) {
            if (posBean.getCodeExch().equals(mFutureContractBean.getTradeCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开始订阅
     */
    private void startSubscribeTick() {
        // A missing or zero contract id leaves the current subscription untouched.
        if (mHashCode == null || mHashCode == 0) {
            return;
        }
        // The previous subscription and queued messages are cleared first, so only one contract is
        // subscribed at a time.
        stopSubscribeTick();
        List<Long> hashCodes = new ArrayList<>();
        hashCodes.add(mHashCode);
        SubscriberBody subscriberBody = new SubscriberBody(hashCodes);
        mTickSubscribe.commonSubscribe(subscriberBody);
    }

    /**
     * 停止订阅
     */
    private void stopSubscribeTick() {
        // Removing every queued message also cancels a pending CHECK_POSITION_DATA, not just
        // ticks.
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    @Override
    public void onData(int dataType, Object obj) {
        // Only data type 0 is handled as a tick; it is posted to the main-thread handler rather
        // than applied on the calling thread.
        if (dataType == 0) {
            TickField result = (TickField) obj;
            if (result == null) {
                return;
            }

            Message msg = new Message();
            msg.what = UPDATE_TICK;
            msg.obj = result;
            mTickHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing m_binding first makes any tick still queued return early in handlerTickResult.
        // After that the position, contract and tick callbacks are unregistered and the keyboard
        // is hidden.
        super.onDestroyView();
        TradeNumManager.getInstance().resetNumData();
        m_binding = null;
        serviceSpi.onDestroy();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        stopSubscribeTick();
        hideSoftKeyboard();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    public void itemSettingOkClicked(CondAddListDialog dialog, CondAddedItem condItem, boolean needValidRes) {
        // Only results of type "stopindicator" are taken; the returned param replaces the
        // indicator row's param and description.
        if ("stopindicator".equals(condItem.getCondType())) {
            setIndCondParam((IndicatorCondParam) condItem.getCondParam());
        }
    }
}
