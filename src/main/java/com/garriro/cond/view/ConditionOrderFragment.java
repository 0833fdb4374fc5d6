/*
 * Builds and edits one conditional order for one contract. The user picks a trigger type (price,
 * time, trigger-then-trail, trigger-then-retrace, indicator, immediate tracking, or an immediate
 * open with stops), an order price, a volume and optional take-profit/stop-loss children, and
 * getCondParam turns all of that into a parameter tree. Ticks arrive through onData, are posted to
 * the main looper and refresh the quote row and the relative price preview. Templates are written
 * to module config and read back from it, or fetched through CondMonitorMgr in monitor mode, and
 * the result is applied through loadParam. sendOrder validates the form and then goes to a confirm
 * dialog, the condition service, the monitor manager, or, for openstop, a real order followed by
 * the stops. setModifyItem, setOpen4Monitor, setCreateType and setTplData must be called before
 * onCreate and initView read their fields.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.braretro.charting.utils.DataTimeUtil;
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
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeCondBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentConditionOrderBinding;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.CondItemParamDialog;
import com.garriro.cond.dialog.CondTplDialog;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondClientIdField;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.field.CondTplConfRsp;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
import com.garriro.field.LoginField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;
import com.garriro.field.OutParam;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.IBrokerManager;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.ConfigItem;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.SubscriberBody;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * 条件下单
 */
public class ConditionOrderFragment extends BaseBackFragment implements IClickedListener,
        CondAddedListFragment.IItemClickedListener, View.OnClickListener, SignalContractResultCallBack,
        ICommonDataSubscriberSpi, CondItemParamDialog.IItemClickedListener {
    /**
     * Stays -1 unless onCreate reads the flag argument, which it skips when the host is
     * ConditionSheetActivity or monitor mode is on. Any value of zero or more hides the settings
     * and template buttons in initView, and makes the quote link pop back instead of opening the
     * chart.
     */
    private int mTellType = -1;
    /**
     * Contract being edited, paired with mHashCode. Most checks accept the pair only when
     * mHashCode equals this bean's id. Its price tick and decimal digits drive every price
     * calculation and display in the form.
     */
    private ContractBean mFutureMemberBean;
    private final String TAG = CondUtils.loggerTag();
    /**
     * Id of the selected contract, null until some source supplies one. refreshData and
     * startSubscribeTick treat zero the same as null. Incoming ticks are matched against it by
     * their hash id.
     */
    private Long mHashCode;
    private static final String REQUEST_TAG = "ConditionOrderFragment";
    private FragmentConditionOrderBinding m_binding = null;
    private CommonDataSubscriberManager mTickSubscribe;
    /**
     * Latest tick accepted for the current contract. refreshData clears it when the contract
     * changes, so getCurTick returns null until the next matching tick arrives.
     */
    private TickField mTickField;
    /**
     * Message code used between onData and mTickHandler; only its equality with msg.what matters.
     */
    private static final int UPDATE_TICK = 458;
    private TradeSelectorOptionalDialog optionalDialog; //合约选择弹窗
    /**
     * Account the condition is created under. onCreate resolves it from the host activity, from
     * the chosen login field, or from the modified item's parameters in monitor mode.
     */
    private TradingAccountIdField m_tid = null;
    /**
     * Condition being modified, or null when creating. When set, initView locks the contract,
     * side, open/close and volume, search taps are ignored, and makeCTPOrder updates this item
     * instead of adding a new one.
     */
    private CondItem m_item = null;
    /**
     * Template to apply when creating. initView loads it after refreshData, so it overrides the
     * saved defaults.
     */
    private CondTplCfg.CondTplData m_tplData = null;
    private LoginField mLoginField = null;
    /**
     * Monitor mode skips the login lookup and the account status checks, shows the algorithm
     * layouts, loads templates through CondMonitorMgr, and sends the result through
     * callUpdateParam instead of the local condition service.
     */
    private boolean m_open4Monitor = false;
    /**
     * Current trigger type. The code handles price, time, trigtrail, trigeven, indicator, openstop
     * and unknown. unknown is a trigtrail whose trigger mode is 'a' (described as immediate
     * tracking), and curCondType maps it to trigtrail before it goes to the services.
     */
    private String m_curCondType = "price";
    /**
     * Name of the last template saved or loaded. CondTplDialog receives it as the initial name.
     */
    private String m_tplName = "";
    /**
     * Only the time of day in this value is used. loadParam rebuilds it as the start of its day
     * plus the stored milliseconds, and getCondParam stores dayMsFromZero of it. The field is
     * final, so it is changed in place.
     */
    private final Date m_condTime = new Date();
    /**
     * For time conditions, selecting index 0 of this list hides the condition price row, and any
     * other entry shows it (see resetTimePriceLineVisible).
     */
    private final ArrayList<SelectItemField> m_condTimePriceList = CondUtils.condTimeItems();
    private final ArrayList<SelectItemField> m_trigTrailOptList = CondUtils.trigTrailItems();
    private final ArrayList<SelectItemField> m_evenExitOptList = CondUtils.evenExitItems(false);
    private final ArrayList<SelectItemField> m_trailOptList = CondUtils.trailItems(false);
    private ItemSelectFragment m_condTimeOptFm = null;
    private ItemSelectFragment m_condPriceOptFm = null;
    private EditNumberFragment m_condPriceFm = null;
    private ItemSelectFragment m_trigTrailOptFm = null;
    private EditNumberFragment m_trigTrailPriceFm = null;
    private ItemSelectFragment m_trailOptFm = null;
    private EditNumberFragment m_trailPriceFm = null;
    private ItemSelectFragment m_trigEvenOptFm = null;
    private EditNumberFragment m_trigEvenPriceFm = null;
    private ItemSelectFragment m_evenExitOptFm = null;
    private EditNumberFragment m_evenExitPriceFm = null;
    private EditNumberFragment m_volumeFm = null;
    private CondOrdPriceFragment m_ordPriceFm = null;
    private CondOrdPriceFragment m_exOrdPriceFm = null;
    private CondAlgoLayout m_condAlgoLayout = null;
    private CondAlgoLayout m_wlAlgoLayout = null;
    private CondAddedListFragment m_wlFm = null;
    /**
     * How the condition price field is read. The toast in doTplManager calls 's' a specified
     * price; 'j' is a number of ticks and 'p' a percentage, both measured from the last price, as
     * calcUpdateCondPriceValue computes.
     */
    private String m_condPriceJudge = "s";
    /**
     * 'ge' warns when the last price is already at or above the target, and any other value (as
     * 'le') warns at or below. In the tick and percent modes it also decides whether the offset is
     * added or subtracted.
     */
    private String m_condPriceSign = "ge";
    /**
     * Id of the latest monitor template query. onCondTplConfRsp applies only responses that carry
     * this id, so replies to older queries are dropped.
     */
    private int m_monitorCallId = 0;
    /**
     * Created on the first template load in monitor mode and disposed in onDestroy.
     */
    private Subscription m_monitorTplConfSub = null;
    /**
     * Formats m_condTime as hours, minutes and seconds for the time label; getOrderCond and the
     * description read the label text back.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Set only by setVisibleOrInvisible. handlerTickResult drops every tick while this is false.
     */
    private boolean isVisible;

    /**
     * Stores the flag under the same key that onCreate reads into mTellType. The flag takes effect
     * only when the host is not ConditionSheetActivity and monitor mode is off.
     */
    public static ConditionOrderFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("INTENT_KEYflag", flag);
        ConditionOrderFragment fragment = new ConditionOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks the trade service's login fields and skips every investor that is not logged in. A
     * logged-in field with the requested tell type ends the loop. If none matches, the last
     * logged-in field seen is returned. The result is null when nobody is logged in, or at once in
     * monitor mode. Example: logged-in A with type 0 and B with type 1, a request for 2 returns B.
     */
    private LoginField getLoginField(int t) {
        LoginField ret = null;
        if (m_open4Monitor) {
            return ret;
        }
        ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        for (LoginField lf : tradeService.getLoginFields()) {
            if (!tradeService.isLogined(lf.getInvestorId())) {
                continue;
            }
            ret = lf;
            if (lf.getTellType() == t) {
                break;
            }
        }
        return ret;
    }

    /**
     * Read only by initView on the create path, so it must be set before the view is built.
     */
    public void setTplData(CondTplCfg.CondTplData tplData) {
        m_tplData = tplData;
    }

    /**
     * Resolves the account and the login before any view exists. A ConditionSheetActivity host
     * supplies both. Otherwise the flag argument selects a login field and its account, or in
     * monitor mode the account comes from the modified item's parameters. This is why
     * setOpen4Monitor and setModifyItem must be called before this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof ConditionSheetActivity) {
            m_tid = ((ConditionSheetActivity) requireActivity()).getTradingAccountId();
            mLoginField = ((ConditionSheetActivity) requireActivity()).getLoginField();
        } else {
            if (!m_open4Monitor) {
                mTellType = getArguments().getInt("INTENT_KEYflag");
                mLoginField = getLoginField(mTellType);
                m_tid = CondUtils.cvt2TradingAccountId(mLoginField);
            } else {
                if (m_item != null) {
                    m_tid = m_item.getCondParam().getTid();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater without a parent, so the root view is returned unattached.
        m_binding = FragmentConditionOrderBinding.inflate(inflater);

        ARouter.getInstance().inject(this);
        // The subscriber delivers quotes to this fragment's onData. The contract callback
        // registered next returns through contractResult. onDestroy releases both.
        mTickSubscribe = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return m_binding.getRoot();
    }

    /**
     * On the first visibility without a contract, adopts the broker's current contract, shows its
     * name and requests its full info, which comes back through contractResult. After that,
     * mHashCode is set, and later visibilities only run setVisibleOrInvisible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mHashCode == null) {
            mHashCode = InstanceManager.getInstance().getObj(IBrokerManager.class).getCurrentHashCode();
            // Zero counts as no current contract, the same rule refreshData and startSubscribeTick
            // use.
            if (mHashCode != null && mHashCode != 0) {
                mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                if (mFutureMemberBean != null) {
                    updateContractName4Bean();
                    loadContractInfo(mFutureMemberBean.getTradeCode());
                }
            }
        }
        setVisibleOrInvisible(true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "ConditionOrderFragment Invisible>" + (m_tid != null ? m_tid.getCode() : null));
        setVisibleOrInvisible(false);
    }

    /**
     * Hiding always stops the tick subscription. Showing does nothing until mHashCode is set and
     * the fragment is resumed. It then reloads the bean if the id changed. If the template code
     * contains ';', it requests info for the part after the ';' and returns, leaving the
     * subscription to contractResult and refreshData. Otherwise it shows the name and subscribes.
     * Example: template code 'A;B' requests 'B'.
     */
    public void setVisibleOrInvisible(boolean visible) {
        isVisible = visible;
        if (visible) {
            if (mHashCode != null && isResumed()) {
                if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
                    mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                }
            } else {
                return;
            }
            if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
                loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                return;
            }
        } else {
            stopSubscribeTick();
            return;
        }
        if (mFutureMemberBean == null) {
            return;
        }
        updateContractName4Bean();
        startSubscribeTick();
    }

    /**
     * Builds the whole form. It loads the saved defaults, or empty beans with an empty order part
     * when none are saved. It sets the title for create or modify mode and attaches each child
     * selector and number field with a listener id that onClick(int, Object) dispatches on. Then
     * it either prepares a new condition from the defaults and a template, or fills the fields
     * from m_item and locks them.
     */
    protected void initView() {
        hideProgressBar();
        hideSearchView();
        m_defaultBean = CondTradeSettingManager.getInstance().getWlBean();
        // The fallback beans keep the later getOrder() calls non-null when no settings have been
        // saved.
        if (m_defaultBean == null) {
            m_defaultBean = new TradeWlBean();
            TradeWlBean.OrderDTO dto = new TradeWlBean.OrderDTO();
            m_defaultBean.setOrder(dto);
        }
        m_defaultCondBean = CondTradeSettingManager.getInstance().getCondBean();
        if (m_defaultCondBean == null) {
            m_defaultCondBean = new TradeCondBean();
            TradeCondBean.OrderDTO dto = new TradeCondBean.OrderDTO();
            m_defaultCondBean.setOrder(dto);
        }
        hideTitleText();
        getLlLeftTitle().setVisibility(View.VISIBLE);
        // createType follows the modified item's type, so the template button is hidden for time
        // conditions in both create and modify mode.
        String createType = m_curCondType;
        if (m_item == null) {
            if (m_curCondType.equals("unknown")) {
                getTvLeftTitle().setText("新建立即跟踪");
            } else {
                getTvLeftTitle().setText("新建" + CondEnum.condType2Desc(m_curCondType, false));
            }
            // A default indate of 'dr' preselects today-only; any other value selects forever.
            if (m_defaultCondBean.getIndate().equals("dr")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
        } else {
            createType = m_item.getCondType();
            getTvLeftTitle().setText("修改" + CondOverManager.condType2Desc(m_item.getCondType(), m_item.getCondParam()));
        }
        getTvRightTitle().setText("设置");
        // A flag from newInstance hides the settings button. ConditionSheetActivity and monitor
        // hosts keep -1 and show it.
        if (mTellType >= 0) {
            getTvRightTitle().setVisibility(View.GONE);
        } else {
            getTvRightTitle().setVisibility(View.VISIBLE);
            getTvRightTitle().setOnClickListener(this);
        }
        getTvRightSecondTitle().setVisibility(View.GONE);
        // Template loading is offered for every type except time. Saving is also hidden in monitor
        // mode.
        if (mTellType < 0 && !createType.equals("time")) {
            getTvRightSecondTitle().setText("模板");
            getTvRightSecondTitle().setVisibility(View.VISIBLE);
            getTvRightSecondTitle().setOnClickListener(this);
            if (!m_open4Monitor) {
                m_binding.btnSaveTpl.setVisibility(View.VISIBLE);
                m_binding.btnSaveTpl.setOnClickListener(this);
            }
        }
        m_binding.btnCreateOk.setOnClickListener(this);
        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());
        m_binding.llSearch.setOnClickListener(this);
        m_binding.imgSearch.setOnClickListener(this);
        m_binding.tvIndDesc.setOnClickListener(this);
        // A modified CloseAuto condition has no stop section, so m_wlFm stays null, and every
        // later use of it checks for null.
        if (m_item != null && Objects.equals(m_item.getComb(), "CloseAuto")) {
            m_binding.llCondWl.setVisibility(View.GONE);
        } else {
            m_wlFm = new CondAddedListFragment();
            if (m_open4Monitor) {
                m_wlFm.setOpen4Monitor();
            }
            // The 2 passed here comes back in countChanged as which.
            m_wlFm.setCondOrderType(this, 2);
            loadRootFragment(R.id.fl_cond_wl, m_wlFm);
        }
        // Each selector and number field reports changes with its listener id: 13 time option, 11
        // price comparison, 14 condition price value, 7 trigger-trail option, 8 trail option, 47
        // trigger-even option, 48 even-exit option.
        m_condTimeOptFm = new ItemSelectFragment();
        m_condTimeOptFm.setItems(m_condTimePriceList, true);
        m_condTimeOptFm.setListener(this, 13);
        loadRootFragment(R.id.fl_time_option, m_condTimeOptFm);
        m_condPriceOptFm = new ItemSelectFragment();
        m_condPriceOptFm.setTitle("价格比较方式");
        m_condPriceOptFm.setItems(CondUtils.condPriceItems(), false);
        m_condPriceOptFm.setListener(this, 11);
        loadRootFragment(R.id.fl_cond_price_option, m_condPriceOptFm);
        m_condPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_cond_price, m_condPriceFm);
        m_condPriceFm.setListener(this, 14);
        m_trigTrailOptFm = new ItemSelectFragment();
        m_trigTrailOptFm.setTitle("触发条件");
        m_trigTrailOptFm.setItems(m_trigTrailOptList, false);
        m_trigTrailOptFm.setListener(this, 7);
        loadRootFragment(R.id.fl_trig_trail_option, m_trigTrailOptFm);
        m_trigTrailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trig_trail_price, m_trigTrailPriceFm);
        m_trailOptFm = new ItemSelectFragment();
        m_trailOptFm.setTitle("跟踪方式");
        m_trailOptFm.setItems(m_trailOptList, false);
        m_trailOptFm.setListener(this, 8);
        loadRootFragment(R.id.fl_trail_option, m_trailOptFm);
        m_trailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trail_price, m_trailPriceFm);
        m_trigEvenOptFm = new ItemSelectFragment();
        m_trigEvenOptFm.setTitle("触发条件");
        m_trigEvenOptFm.setItems(m_trigTrailOptList, false);
        m_trigEvenOptFm.setListener(this, 47);
        loadRootFragment(R.id.fl_trig_even_option, m_trigEvenOptFm);
        m_trigEvenPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_trig_even_price, m_trigEvenPriceFm);
        m_evenExitOptFm = new ItemSelectFragment();
        m_evenExitOptFm.setTitle("回撤方式");
        m_evenExitOptFm.setItems(m_evenExitOptList, false);
        m_evenExitOptFm.setListener(this, 48);
        loadRootFragment(R.id.fl_even_exit_option, m_evenExitOptFm);
        m_evenExitPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_even_exit_price, m_evenExitPriceFm);
        m_volumeFm = new EditNumberFragment();
        m_volumeFm.setRange(1, (double) Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_volume, m_volumeFm);
        m_ordPriceFm = new CondOrdPriceFragment();
        m_ordPriceFm.setTitle("价格");
        loadRootFragment(R.id.fl_ord_price, m_ordPriceFm);
        // The entry order price type and tick offset start from the condition defaults. The exit
        // order price below starts from the stop defaults.
        m_ordPriceFm.setType(CondEnum.getOrderPriceType(m_defaultCondBean.getOrder().getType()));
        m_ordPriceFm.setOffset(m_defaultCondBean.getOrder().getOffset());
        m_exOrdPriceFm = new CondOrdPriceFragment();
        m_exOrdPriceFm.setTitle("委托价格");
        loadRootFragment(R.id.fl_ex_ord_price, m_exOrdPriceFm);
        m_exOrdPriceFm.setType(CondEnum.getOrderPriceType(m_defaultBean.getOrder().getType()));
        m_exOrdPriceFm.setOffset(m_defaultBean.getOrder().getOffset());
        // The algorithm layouts exist only in monitor mode. Elsewhere both are hidden and the
        // fields stay null, so getCondParam and fillCondWlParam send null algorithms.
        if (m_open4Monitor) {
            m_condAlgoLayout = new CondAlgoLayout();
            m_condAlgoLayout.initBinding(m_binding.incLayCondAlgo, getSupportDelegate(), false);
            m_wlAlgoLayout = new CondAlgoLayout();
            m_wlAlgoLayout.initBinding(m_binding.incLayWlAlgo, getSupportDelegate(), true);
        } else {
            m_binding.incLayCondAlgo.llAlgo.setVisibility(View.GONE);
            m_binding.incLayWlAlgo.llAlgo.setVisibility(View.GONE);
        }
        m_binding.incLayPriceLine.llPriceLast.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitUp.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitDown.setOnClickListener(this);
        m_binding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);
        // The picker offers hours, minutes and seconds only. It writes the choice into m_condTime
        // in place and refreshes the label.
        m_binding.tvCondTimeValue.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(m_condTime);
            new TimePickerBuilder(_mActivity, (date, v1) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvCondTimeValue.setText(m_timeSdf.format(m_condTime));
            }).setType(new boolean[]{false, false, false, true, true, true}).setDate(selectedDate).build().show();
        });
        // Switching between open and close shows the stop section only while open is checked.
        m_binding.rgCondComb.setOnCheckedChangeListener((group, checkedId) -> resetExAllVisible());
        m_binding.tvCondTimeValue.setText(m_timeSdf.format(m_condTime));
        m_trigTrailOptFm.setType(m_defaultBean.getTrailTrigType());
        m_trailOptFm.setType(m_defaultBean.getTrailExitType());
        m_trigEvenOptFm.setType(m_defaultBean.getEvenTrigType());
        m_evenExitOptFm.setType(m_defaultBean.getEvenExitType());
        // Resets values and digits first, so the saved trail and even defaults written next are
        // the values left in those fields.
        resetAllPriceValueDigit(null, true, true);
        m_trigTrailPriceFm.setValue(m_defaultBean.getTrailTrigValue());
        m_trailPriceFm.setValue(m_defaultBean.getTrailExitValue());
        m_trigEvenPriceFm.setValue(m_defaultBean.getEvenTrigValue());
        m_evenExitPriceFm.setValue(m_defaultBean.getEvenExitValue());
        // Create path. Switch the layout unless the type is price, which the layout already shows.
        // Then resolve the contract, and apply a preset template last so it wins over the
        // defaults.
        if (m_item == null) {
            if (!m_curCondType.equals("price")) {
                onCondType(m_curCondType);
            }
            refreshData();
            if (m_tplData != null) {
                doTplLoad(m_tplData);
            }
        } else {
            // Modify path. Algorithms are locked, the contract comes from the stored code id,
            // search is hidden, and open/close and side are fixed by checking the stored value and
            // hiding the other radio.
            if (m_condAlgoLayout != null) {
                m_condAlgoLayout.disableAlgo();
            }
            CondCondParam param = (CondCondParam) m_item.getCondParam();
            mFutureMemberBean = Objects.requireNonNull(param.getCodeIdField()).getBean();
            if (mFutureMemberBean != null) {
                mHashCode = mFutureMemberBean.getId();
                updateContractName4Bean();
                startSubscribeTick();
            }
            m_binding.imgSearch.setVisibility(View.GONE);
            m_binding.imgCodeDown.setVisibility(View.GONE);
            m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));
            // A stored indate of 't' maps to today; anything else maps to forever.
            m_binding.rgCondIndate.check(param.getIndateType().equals("t") ? R.id.rb_indate_today : R.id.rb_indate_forever);
            if (Objects.equals(m_item.getComb(), "CloseAuto")) {
                m_binding.rgCondComb.check(R.id.rb_comb_close);
                m_binding.rbCombOpen.setVisibility(View.GONE);
                resetExAllVisible();
            } else {
                m_binding.rgCondComb.check(R.id.rb_comb_open);
                m_binding.rbCombClose.setVisibility(View.GONE);
            }
            if (m_item.getSide().equals("Sell")) {
                m_binding.rgCondSide.check(R.id.rb_cond_sell);
                m_binding.rbCondBuy.setVisibility(View.GONE);
            } else {
                m_binding.rgCondSide.check(R.id.rb_cond_buy);
                m_binding.rbCondSell.setVisibility(View.GONE);
            }
            m_volumeFm.setValue(m_item.getVolume());
            m_volumeFm.setEnabled(false);
            String createCondType = m_item.getCondType();
            // A trigtrail with trigger mode 'a' was created as immediate tracking, so it reopens
            // in the unknown layout that has no trigger fields.
            if (createCondType.equals("trigtrail") && ((TrigTrailCondParam) param).getTrigJudgeMode().equals("a")) {
                createCondType = "unknown";
            }
            onCondType(createCondType);
            loadParam(m_item);
        }
    }

    /**
     * Copies a parameter tree into the form, both for the modified item and for a loaded template.
     * It applies the entry order price and algorithms, sets the open/close and side radios only
     * when creating, rebuilds the stop list from the child parameters, then fills the fields for
     * the type. Every switch runs on m_curCondType, so the form must already show the type that
     * matches the parameter.
     */
    private void loadParam(CondItem item) {
        CondBaseParam param = item.getCondParam();
        if (m_curCondType.equals("openstop")) {
            OpenStopParam oss = (OpenStopParam) param;
            // An empty price type or 'u' leaves the current entry price selection unchanged.
            if (oss != null && !oss.getPriceType().isEmpty() && !oss.getPriceType().equals("u")) {
                if (m_condAlgoLayout != null) {
                    m_condAlgoLayout.setAlgoParams(null);
                }
                m_ordPriceFm.setType(oss.getPriceType());
                m_ordPriceFm.setOffset((int) Math.round(oss.getPriceLength()));
            }
        } else {
            CondCondParam cpm = (CondCondParam) param;
            if (m_condAlgoLayout != null) {
                // The second argument is true when creating or when loading m_item itself. It is
                // false only for a template loaded on a modify screen.
                m_condAlgoLayout.setAlgoParams(cpm.getAlgos(), m_item == null || item == m_item);
            }
            m_ordPriceFm.setType(cpm.getPriceType());
            m_ordPriceFm.setOffset((int) Math.round(cpm.getPriceLength()));
            // The open/close and side radios are checked only when the value differs. On a modify
            // screen they stay fixed.
            if (m_item == null) {
                int checkRadioButtonId = Objects.equals(cpm.getComb(), "CloseAuto") ? R.id.rb_comb_close : R.id.rb_comb_open;
                if (m_binding.rgCondComb.getCheckedRadioButtonId() != checkRadioButtonId) {
                    m_binding.rgCondComb.check(checkRadioButtonId);
                }
                checkRadioButtonId = Objects.equals(cpm.getSide(), "Sell") ? R.id.rb_cond_sell : R.id.rb_cond_buy;
                if (m_binding.rgCondSide.getCheckedRadioButtonId() != checkRadioButtonId) {
                    m_binding.rgCondSide.check(checkRadioButtonId);
                }
            }
        }
        // For openstop the parameter itself is the parent of the stops. For the other types the
        // stops sit under its openstop children.
        List<Pair<String, CondBaseParam>> childParams = param.getOpenStopParams();
        if (m_curCondType.equals("openstop")) {
            childParams = new ArrayList<>();
            childParams.add(new Pair<>("openstop", param));
        }
        if (m_wlFm != null) {
            List<CondAddedItem> itemLs = new LinkedList<>();
            if (childParams != null && !childParams.isEmpty()) {
                // Each child is copied with copy4Create into a new object, so edits in the list do
                // not write back into the source item or template. Child types other than the five
                // handled get no parameter and are dropped.
                List<Pair<String, CondBaseParam>> sublist = CondUtils.stopChildParamList(childParams);
                if (sublist != null && !sublist.isEmpty()) {
                    CondAddedItem ci;
                    for (Pair<String, CondBaseParam> pa : sublist) {
                        ci = new CondAddedItem(pa.getFirst(), false);
                        switch (pa.getFirst()) {
                            case "stopwin":
                            case "stoploss":
                                StopWinLossParam wl = (StopWinLossParam) pa.getSecond();
                                StopWinLossParam copyWl = new StopWinLossParam();
                                copyWl.copy4Create(wl);
                                ci.setCondParam(copyWl);
                                break;
                            case "trailwin":
                            case "stopeven":
                                TrailWinParam tw = (TrailWinParam) pa.getSecond();
                                // A trailwin whose win judge mode is 'a' is marked with
                                // setOnce(true).
                                if ("trailwin".equals(pa.getFirst()) && tw.getWinJudgeMode().equals("a")) {
                                    ci.setOnce(true);
                                }
                                TrailWinParam copyTw = new TrailWinParam();
                                copyTw.copy4Create(tw);
                                ci.setCondParam(copyTw);
                                break;
                            case "stopindicator":
                                IndicatorCondParam ind = (IndicatorCondParam) pa.getSecond();
                                IndicatorCondParam copyInd = new IndicatorCondParam();
                                copyInd.copy4Create(ind);
                                ci.setCondParam(copyInd);
                                break;
                        }
                        if (ci.getCondParam() != null) {
                            itemLs.add(ci);
                        }
                    }
                    // The first remaining child supplies the exit order's algorithms and price
                    // settings. fillCondWlParam later applies these to every child on submission.
                    CondWlParam cwl = (CondWlParam) itemLs.get(0).getCondParam();
                    if (m_wlAlgoLayout != null) {
                        m_wlAlgoLayout.setAlgoParams(cwl.getAlgos());
                    }
                    m_exOrdPriceFm.setType(cwl.getPriceType());
                    m_exOrdPriceFm.setOffset((int) Math.round(cwl.getPriceLength()));
                }
            }
            // Runs even without children, so a parameter without stops clears the previous list.
            m_wlFm.updateItems(itemLs);
        }
        switch (m_curCondType) {
            case "price":
                PriceCondParam cp = (PriceCondParam) param;
                m_condPriceJudge = cp.getPriceJudgeMode();
                m_condPriceSign = cp.getPriceSign();
                // Restores the sign and mode, reformats the digits without touching the value,
                // then writes the stored length. In absolute mode the label shows the length with
                // the contract's digits, or 2 without a contract. The relative modes recompute
                // from the current tick.
                m_condPriceOptFm.setType(CondUtils.condPricePair2Type(m_condPriceSign, m_condPriceJudge));
                resetCondPriceValueDigit(null, false, false);
                m_condPriceFm.setValue(cp.getPriceJudgeLength());
                if (m_condPriceJudge.equals("s")) {
                    ContractBean fmb;
                    m_binding.tvCondPriceValue.setText(NumberUtils.keepPrecisionR(cp.getPriceJudgeLength(), (fmb = mFutureMemberBean) == null ? 2 : fmb.getDecDigits()));
                } else {
                    calcUpdateCondPriceValue(getCurTick());
                }
                break;
            case "time":
                TimeCondParam tp = (TimeCondParam) param;
                // The stored time is milliseconds since midnight, added to the start of
                // m_condTime's day. Example: 33300000 ms gives 09:15:00.
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + tp.getTicksSinceMidnigh());
                m_binding.tvCondTimeValue.setText(m_timeSdf.format(m_condTime));
                // A time condition with a price selects the second time option, which shows the
                // price row, then restores the price fields as in the price case.
                if (tp.getPriceValid()) {
                    m_condTimeOptFm.setType(m_condTimePriceList.get(1).getType());
                    resetTimePriceLineVisible();
                    m_condPriceJudge = tp.getPriceJudgeMode();
                    m_condPriceSign = tp.getPriceSign();
                    m_condPriceOptFm.setType(CondUtils.condPricePair2Type(m_condPriceSign, m_condPriceJudge));
                    resetCondPriceValueDigit(null, false, false);
                    m_condPriceFm.setValue(tp.getPriceJudgeLength());
                    if (m_condPriceJudge.equals("s")) {
                        ContractBean fmb;
                        m_binding.tvCondPriceValue.setText(NumberUtils.keepPrecisionR(tp.getPriceJudgeLength(), (fmb = mFutureMemberBean) == null ? 2 : fmb.getDecDigits()));
                    } else {
                        calcUpdateCondPriceValue(getCurTick());
                    }
                }
                break;
            case "trigtrail":
            case "unknown":
                TrigTrailCondParam tp2 = (TrigTrailCondParam) param;
                // Trigger fields apply only to trigtrail; unknown has none. Values are written
                // only while the field is enabled. When the item reports getTrigFirstCond, the
                // trigger selector and field are disabled afterwards.
                if (m_curCondType.equals("trigtrail")) {
                    if (m_trigTrailPriceFm.isEnabled()) {
                        m_trigTrailOptFm.setType(tp2.getTrigJudgeMode());
                        resetTrigTrailValueDigit(null, false, false);
                        m_trigTrailPriceFm.setValue(tp2.getTrigJudgeLength());
                    }
                    if (item.getTrigFirstCond()) {
                        m_trigTrailOptFm.setViewEnable(false);
                        m_trigTrailPriceFm.setEnabled(false);
                    }
                }
                m_trailOptFm.setType(tp2.getTrailJudgeMode());
                resetTrailValueDigit(null, false, false);
                m_trailPriceFm.setValue(tp2.getTrailJudgeLength());
                break;
            case "indicator":
                // Copied, so edits made in the indicator dialog do not change the source
                // parameter.
                IndicatorCondParam ind = new IndicatorCondParam();
                ind.copy4Create((IndicatorCondParam) param);
                setIndCondParam(ind);
                break;
            case "trigeven":
                TrigTrailCondParam tp3 = (TrigTrailCondParam) param;
                if (m_trigEvenPriceFm.isEnabled()) {
                    m_trigEvenOptFm.setType(tp3.getTrigJudgeMode());
                    resetTrigEvenValueDigit(null, false, false);
                    m_trigEvenPriceFm.setValue(tp3.getTrigJudgeLength());
                }
                if (item.getTrigFirstCond()) {
                    m_trigEvenOptFm.setViewEnable(false);
                    m_trigEvenPriceFm.setEnabled(false);
                }
                m_evenExitOptFm.setType(tp3.getTrailJudgeMode());
                resetEvenExitValueDigit(null, false, false);
                m_evenExitPriceFm.setValue(tp3.getTrailJudgeLength());
                break;
        }
    }

    /**
     * Created once by onCondType for openstop. sendOrder uses it on the openstop path.
     */
    private TradeAlertDialogFragment tradeDialog;

    /**
     * Defaults for the entry order, read and made non-null in initView.
     */
    private TradeCondBean m_defaultCondBean;
    /**
     * Defaults for the stop settings and the exit order price, read and made non-null in initView.
     */
    private TradeWlBean m_defaultBean;
    /**
     * Rebuilt on each getCondParam call. It holds the stops, and for openstop it is the parameter
     * itself, which makeOpenStop binds to the sent order.
     */
    private OpenStopParam m_openStopParam;

    private IndicatorCondParam m_indCondParam = null;

    /**
     * Keeps the chosen indicator condition and shows its description. For the indicator type,
     * getCondParam returns this object directly.
     */
    private void setIndCondParam(IndicatorCondParam param) {
        m_indCondParam = param;
        m_binding.tvIndDesc.setText(CondUtils.indicatorParamDesc(m_indCondParam));
    }

    /**
     * Anything other than a CondItem is ignored, which leaves create mode.
     */
    public void setModifyItem(Object item) {
        if (item instanceof CondItem) {
            m_item = (CondItem) item;
        }
    }

    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    public void setCreateType(String condType) {
        m_curCondType = condType;
    }

    /**
     * Callback from the child selectors, fields and dialogs; type is the id each was registered
     * with. Every case returns an empty string.
     */
    @Override
    public String onClick(int type, Object obj) {
        switch (type) {
            case 13:
                resetTimePriceLineVisible();
                break;
            case 11:
                // The comparison type splits into a sign and a judge mode. A change of mode resets
                // the value and reformats the digits for the new unit. A change of sign alone only
                // recomputes the preview.
                Pair<String, String> pair = CondUtils.condPriceType2Pair(m_condPriceOptFm.getType());
                m_condPriceSign = pair.getFirst();
                if (!pair.getSecond().equals(m_condPriceJudge)) {
                    m_condPriceJudge = pair.getSecond();
                    resetCondPriceValueDigit(getCurTick(), true, true);
                } else {
                    calcUpdateCondPriceValue(getCurTick());
                }
                break;
            case 14:
                calcUpdateCondPriceValue(getCurTick());
                break;
            case 7:
                resetTrigTrailValueDigit(getCurTick(), true, true);
                break;
            case 8:
                resetTrailValueDigit(getCurTick(), true, true);
                break;
            case 47:
                resetTrigEvenValueDigit(getCurTick(), true, true);
                break;
            case 48:
                resetEvenExitValueDigit(getCurTick(), true, true);
                break;
            // Types 3, 51, 52 and 17 carry a condition type, a template to save, a template to
            // load, and a confirmed parameter to submit.
            case 3:
                onCondType((String) obj);
                break;
            case 51:
                doTplSave((CondTplCfg.CondTplData) obj);
                break;
            case 52:
                doTplLoad((CondTplCfg.CondTplData) obj);
                break;
            case 17:
                makeCTPOrder((CondCondParam) obj);
                break;
        }
        return "";
    }

    /**
     * Applies the same tick and flags to all five price fields; each one is interpreted by its own
     * selector type.
     */
    private void resetAllPriceValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        resetCondPriceValueDigit(tf, resetValue, resetDigit);
        resetTrigTrailValueDigit(tf, resetValue, resetDigit);
        resetTrailValueDigit(tf, resetValue, resetDigit);
        resetTrigEvenValueDigit(tf, resetValue, resetDigit);
        resetEvenExitValueDigit(tf, resetValue, resetDigit);
    }

    private void resetTrigTrailValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        CondUtils.resetPriceFm4Type(m_trigTrailOptFm.getType(), m_trigTrailPriceFm, mFutureMemberBean, tf, resetValue, resetDigit);
    }

    private void resetTrailValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        CondUtils.resetPriceFm4Type(m_trailOptFm.getType(), m_trailPriceFm, mFutureMemberBean, tf, resetValue, resetDigit);
    }

    private void resetTrigEvenValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        CondUtils.resetPriceFm4Type(m_trigEvenOptFm.getType(), m_trigEvenPriceFm, mFutureMemberBean, tf, resetValue, resetDigit);
    }

    private void resetEvenExitValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        CondUtils.resetPriceFm4Type(m_evenExitOptFm.getType(), m_evenExitPriceFm, mFutureMemberBean, tf, resetValue, resetDigit);
    }

    /**
     * Uses m_condPriceJudge rather than the selector's type. It then refreshes the preview and
     * hides it in absolute mode, where the field already holds the price.
     */
    private void resetCondPriceValueDigit(TickField tf, boolean resetValue, boolean resetDigit) {
        CondUtils.resetPriceFm4Type(m_condPriceJudge, m_condPriceFm, mFutureMemberBean, tf, resetValue, resetDigit);
        calcUpdateCondPriceValue(tf);
        m_binding.tvCondPriceValue.setVisibility(m_condPriceJudge.equals("s") ? View.GONE : View.VISIBLE);
    }

    /**
     * Computes the absolute trigger price shown beside the condition price field;
     * getPriceJudgeLength reads it back on submission. Without a tick or contract it blanks the
     * label, which makes getPriceJudgeLength return 0. Ticks: last 3500, tick 0.2, 5 with 'ge'
     * gives 3501. Percent: last 3500, 1 with 'le' gives 3465. Absolute mode keeps the entered
     * value.
     */
    private void calcUpdateCondPriceValue(TickField tf) {
        if (tf == null || mFutureMemberBean == null) {
            m_binding.tvCondPriceValue.setText("");
            return;
        }
        double v = m_condPriceFm.getValue();
        switch (m_condPriceJudge) {
            case "j":
                v = m_condPriceSign.equals("le") ? tf.getLast() - (v * mFutureMemberBean.getPriceTick()) :
                        tf.getLast() + (v * mFutureMemberBean.getPriceTick());
                break;
            case "p":
                v = m_condPriceSign.equals("le") ? tf.getLast() - (Math.abs(tf.getLast()) * v / 100) :
                        tf.getLast() + (Math.abs(tf.getLast()) * v / 100);
                break;
        }
        // Passes the result through calcStepDouble with the price tick, then formats it to the
        // contract's decimal digits.
        v = EditNumberFragment.calcStepDouble(v, mFutureMemberBean.getPriceTick());
        m_binding.tvCondPriceValue.setText(NumberUtils.keepPrecisionR(v, mFutureMemberBean.getDecDigits()));
    }

    /**
     * True when any stop child uses the absolute 's' mode, in its exit mode for stoploss and
     * stopwin or its win mode for stopeven and trailwin. Other child types never match, and a null
     * or empty list gives false.
     */
    private boolean isTplInvalidPrice(LinkedList<CondAddedItem> items) {
        if (items != null && !items.isEmpty()) {
            for (CondAddedItem item : items) {
                switch (item.getCondType()) {
                    case "stoploss":
                    case "stopwin":
                        if ("s".equals(((StopWinLossParam) item.getCondParam()).getExitJudgeMode())) {
                            return true;
                        }
                        break;
                    case "stopeven":
                    case "trailwin":
                        if ("s".equals(((TrailWinParam) item.getCondParam()).getWinJudgeMode())) {
                            return true;
                        }
                        break;
                }
            }
        }
        return false;
    }

    /**
     * Templates accept only relative prices. The stop list is checked unless close is selected,
     * then the trigger of the current type. Time is checked only while its price row is shown.
     * Indicator, unknown and openstop pass.
     */
    private boolean isTplValidPrice() {
        if (m_binding.rgCondComb.getCheckedRadioButtonId() != R.id.rb_comb_close && m_wlFm != null
                && isTplInvalidPrice(m_wlFm.items())) {
            return false;
        }
        switch (m_curCondType) {
            case "price":
                return !m_condPriceJudge.equals("s");
            case "time":
                if (m_binding.llCondPriceLine.getVisibility() == View.VISIBLE) {
                    return !m_condPriceJudge.equals("s");
                }
                break;
            case "trigtrail":
                return !m_trigTrailOptFm.getType().equals("s");
            case "trigeven":
                return !m_trigEvenOptFm.getType().equals("s");
        }
        return true;
    }

    /**
     * Shared entry for loading (false) and saving (true) templates. Both need a valid account
     * outside monitor mode, a contract and a tick. Saving also needs at least one stop for
     * openstop and no absolute prices. The dialog gets this fragment as its click listener, so its
     * result returns to onClick(int, Object).
     */
    private void doTplManager(boolean save) {
        if (!m_open4Monitor && CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }
        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        if (save) {
            if (m_curCondType.equals("openstop")) {
                if (m_wlFm != null && m_wlFm.items().isEmpty()) {
                    TBToast.show("立即开仓模板，请至少添加一个止盈止损项");
                    return;
                }
            }
            if (!isTplValidPrice()) {
                TBToast.show("指定价不能存为模板，请选择跳数或百分比");
                return;
            }
        }
        CondTplDialog dialog = new CondTplDialog();
        if (m_open4Monitor) {
            dialog.setOpen4Monitor();
        }
        dialog.setClickListener(this);
        dialog.setCondType(m_curCondType, m_tplName, isSideSell(), isCofClose(), m_curCondType.equals("openstop") ? 1 : 0, save ? 1 : 0);
        dialog.show(getFragmentManager(), "CondTplDialog");
    }

    private boolean isSideSell() {
        return m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell;
    }

    private boolean isCofClose() {
        return m_binding.rgCondComb.getCheckedRadioButtonId() == R.id.rb_comb_close;
    }

    /**
     * Saves the form as a user template. The parameter is built without tip, so relative modes
     * stay relative and no warnings are checked. toAddStrategyObj fills a list whose third element
     * is the body stored as the value. The summary info (type, open/close, side, description,
     * price style, stops text) becomes the description.
     */
    private void doTplSave(CondTplCfg.CondTplData data) {
        m_tplName = data.getItem().getName();
        StringBuilder desc = new StringBuilder();
        CondBaseParam param = getCondParam(null, desc);
        ArrayList<Object> cs = new ArrayList<>();
        // unknown is stored as trigtrail. Its 'a' trigger mode still marks it when the template is
        // loaded.
        CondUtils.toAddStrategyObj(new Pair<String, CondBaseParam>(m_curCondType.equals("unknown") ? "trigtrail" : m_curCondType, param), cs);
        CondItemBody cb = (CondItemBody) cs.get(2);
        CondTplCfg cfg = CondTradeSettingManager.getInstance().getCondTplCfg();
        data.setSys(false);
        data.getItem().getInfo().setFlag(0);
        data.getItem().getInfo().setType(m_curCondType);
        data.getItem().getInfo().setCof(isCofClose() ? "CloseAuto" : "Open");
        data.getItem().getInfo().setSide(isSideSell() ? "Sell" : "Buy");
        data.getItem().getInfo().setDesc(desc.toString());
        // openstop templates are forced to Open with flag 1, and take their stops text from the
        // parameter's own children. Other types take it from the first child's children, or use
        // empty text when there are none.
        if (m_curCondType.equals("openstop")) {
            data.getItem().getInfo().setFlag(1);
            data.getItem().getInfo().setCof("Open");
            OpenStopParam osp = (OpenStopParam) param;
            data.getItem().getInfo().setPrice(CondUtils.cvt2OrdStyle(null, osp.getPriceType(), osp.getPriceLength(), mFutureMemberBean.getDecDigits()));
            data.getItem().getInfo().setWl(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), param.getOpenStopParams(), false));
        } else {
            CondCondParam cs2 = (CondCondParam) param;
            data.getItem().getInfo().setPrice(CondUtils.cvt2OrdStyle(cs2.getAlgos(), cs2.getPriceType(), cs2.getPriceLength(), mFutureMemberBean.getDecDigits()));
            if (param.getOpenStopParams() == null || param.getOpenStopParams().isEmpty()) {
                data.getItem().getInfo().setWl("");
            } else {
                data.getItem().getInfo().setWl(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), param.getOpenStopParams().get(0).getSecond().getOpenStopParams(), false));
            }
        }
        cfg.ensureUsrLs();
        // A template without an id gets a new one from createUsrId and is appended to the list for
        // this side and open/close. An existing id has its info replaced and is moved to the end
        // of that list.
        if (data.getItem().getFunc().isEmpty()) {
            data.getItem().setFunc(cfg.createUsrId(isSideSell(), isCofClose()));
            cfg.getUsrLs().getLs(isSideSell(), isCofClose()).add(data.getItem());
        } else {
            // The loop breaks right after the remove and add, so iteration does not continue over
            // the changed list.
            for (CondTplCfg.CondTplItem item : cfg.getUsrLs().getLs(isSideSell(), isCofClose())) {
                if (item.getFunc().equals(data.getItem().getFunc())) {
                    item.setInfo(data.getItem().getInfo());
                    cfg.getUsrLs().getLs(isSideSell(), isCofClose()).remove(item);
                    cfg.getUsrLs().getLs(isSideSell(), isCofClose()).add(item);
                    break;
                }
            }
        }
        // Persisted in module cloud_trade, section cond_tpl, keyed by the template id. doTplLoad
        // reads the same key back.
        ConfigItem item = new ConfigItem();
        item.setKey(data.getItem().getFunc());
        item.setName(data.getItem().getName());
        item.setDesc(ConfigConstants.object2JsonString(data.getItem().getInfo()));
        item.setValue(ConfigConstants.object2JsonString(cb));
        ModuleConfig.getInstance("cloud_trade").update("cond_tpl", item);
    }

    /**
     * In monitor mode it asks CondMonitorMgr with a new call id and waits for a CondTplConfRsp on
     * RxBus. Otherwise it reads the module config directly. Both paths end in
     * handlerResUserConfigValue.
     */
    private void doTplLoad(CondTplCfg.CondTplData data) {
        m_tplName = data.getItem().getName();
        if (m_open4Monitor) {
            // Subscribes only once. Later loads reuse the subscription and only change
            // m_monitorCallId.
            if (m_monitorTplConfSub == null) {
                m_monitorTplConfSub = RxBus.getInstance().toObservable(CondTplConfRsp.class).subscribe(this::onCondTplConfRsp);
            }
            m_monitorCallId = CondMonitorMgr.getInstance().createNormalCallId();
            CondMonitorMgr.getInstance().callQueryCondTplItem(m_monitorCallId, data.getSys(), data.getItem().getFunc());
        } else {
            handlerResUserConfigEvent(ModuleConfig.getInstance("cloud_trade").getKeyItem("cond_tpl", data.getItem().getFunc()));
        }
    }

    private void onCondTplConfRsp(CondTplConfRsp rsp) {
        if (rsp.getCallId() == m_monitorCallId) {
            handlerResUserConfigValue(rsp.getValue());
        }
    }

    /**
     * A missing config item becomes an empty value, which is reported as a failed load.
     */
    private void handlerResUserConfigEvent(ConfigItem item) {
        handlerResUserConfigValue(item != null ? item.getValue() : "");
    }

    /**
     * Parses the stored body's get8003, get8004 and get8002 values into a parameter, using an
     * empty account. It loads the result through loadParam wrapped in a new CondItem, so m_item is
     * not touched. A parse failure shows the returned note instead.
     */
    private void handlerResUserConfigValue(String value) {
        if (value.isEmpty()) {
            TBToast.show("加载模板失败");
        } else {
            CondItemBody cb = ConfigConstants.json2Object(value, CondItemBody.class);
            OutParam param = new OutParam();
            ResultStatus result = CondUtils.parseParam(cb.get8003(), cb.get8004(), new TradingAccountIdField(), cb.get8002(), param);
            if (!result.isOK()) {
                TBToast.show(result.note);
            } else {
                CondItem item = new CondItem();
                item.setCondParam((CondBaseParam) param.getObj());
                loadParam(item);
            }
        }
    }

    /**
     * The first time option hides the price row. Any other option shows it and refreshes the
     * preview. The visibility of this row also decides whether a time condition stores a price.
     */
    private void resetTimePriceLineVisible() {
        if (m_condTimeOptFm.getType().equals(m_condTimePriceList.get(0).getType())) {
            m_binding.llCondPriceLine.setVisibility(View.GONE);
        } else {
            m_binding.llCondPriceLine.setVisibility(View.VISIBLE);
            calcUpdateCondPriceValue(getCurTick());
        }
    }

    private void resetExAllVisible() {
        m_binding.llCondWl.setVisibility(m_binding.rgCondComb.getCheckedRadioButtonId() == R.id.rb_comb_open
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the type and switches the visible rows. Unlisted values, price included, show the
     * price row and refresh its preview. openstop hides the whole condition area, forces open and
     * today-only, hides both choices, and creates the confirm dialog once. The other types show
     * those two rows again.
     */
    private void onCondType(String condType) {
        m_curCondType = condType;
        switch (condType) {
            case "time":
                m_binding.llTrigTrailLine.setVisibility(View.GONE);
                m_binding.llTrigEvenLine.setVisibility(View.GONE);
                m_binding.llCondTimeLine.setVisibility(View.VISIBLE);
                resetTimePriceLineVisible();
                break;
            case "unknown":
            case "trigtrail":
                m_binding.llCondTimeLine.setVisibility(View.GONE);
                m_binding.llCondPriceLine.setVisibility(View.GONE);
                m_binding.llTrigEvenLine.setVisibility(View.GONE);
                m_binding.llTrigTrailLine.setVisibility(View.VISIBLE);
                m_binding.llDestTrigTrailLine.setVisibility(condType.equals("trigtrail") ?
                        View.VISIBLE : View.GONE);
                break;
            case "trigeven":
                m_binding.llCondTimeLine.setVisibility(View.GONE);
                m_binding.llCondPriceLine.setVisibility(View.GONE);
                m_binding.llTrigTrailLine.setVisibility(View.GONE);
                m_binding.llTrigEvenLine.setVisibility(View.VISIBLE);
                break;
            case "indicator":
                m_binding.llCondTimeLine.setVisibility(View.GONE);
                m_binding.llCondPriceLine.setVisibility(View.GONE);
                m_binding.llTrigEvenLine.setVisibility(View.GONE);
                m_binding.llTrigTrailLine.setVisibility(View.GONE);
                m_binding.llIndLine.setVisibility(View.VISIBLE);
                break;
            case "openstop":
                m_binding.llCondAllLine.setVisibility(View.GONE);
                break;
            default:
                m_binding.llCondTimeLine.setVisibility(View.GONE);
                m_binding.llTrigTrailLine.setVisibility(View.GONE);
                m_binding.llTrigEvenLine.setVisibility(View.GONE);
                m_binding.llCondPriceLine.setVisibility(View.VISIBLE);
                calcUpdateCondPriceValue(getCurTick());
        }
        if (condType.equals("openstop")) {
            m_binding.rgCondComb.check(R.id.rb_comb_open);
            m_binding.rgCondComb.setVisibility(View.GONE);
            m_binding.rgCondIndate.check(R.id.rb_indate_today);
            m_binding.llCondIndate.setVisibility(View.GONE);
            resetExAllVisible();
            if (tradeDialog == null) {
                tradeDialog = new TradeAlertDialogFragment();
                tradeDialog.setCloudCond(false);
                // The dialog's submit callback is the only path to sendOpenStop; cancel does
                // nothing.
                tradeDialog.setSubmitListener(new TradeAlertDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit(int side, int volume, double price) {
                        sendOpenStop(side == 0, volume, price);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        } else {
            m_binding.rgCondComb.setVisibility(View.VISIBLE);
            m_binding.llCondIndate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the contract to show. It uses the broker's current id when none is set, and reloads
     * the bean when it is missing or belongs to another id. It returns early when there is no id,
     * bean or binding, or the contract is not a future. For trade codes containing neither '000'
     * nor 'tb', it adopts the contract, publishes it as the broker's current one, clears the tick
     * and reformats all price fields, resetting digits only when creating.
     */
    public void refreshData() {
        Logger.i(TAG, "refreshData()");
        IBrokerManager brokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mHashCode == null) {
            mHashCode = brokerManager.getCurrentHashCode();
        }
        if (mHashCode == null || mHashCode == 0) {
            Logger.i(TAG, "parent is null 0");
            return;
        }
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
            mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        }
        if (mFutureMemberBean == null || m_binding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }
        if (!mFutureMemberBean.isFuture()) {
            Logger.i(TAG, "parent is null 2");
            return;
        }
        if (!Objects.requireNonNull(mFutureMemberBean.getTradeCode()).contains("000") && !mFutureMemberBean.getTradeCode().contains("tb")) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            brokerManager.setCurrentHashCode(mHashCode);
            // Clearing the tick makes handlerTickResult treat the next tick as the first one for
            // this contract.
            mTickField = null;
            resetAllPriceValueDigit(null, false, m_item == null);
        }
    }

    /**
     * Shows the contract name and a mark. There is no mark when the template code is empty or
     * contains ';'; icon_zhu is shown for 'M' and icon_ci for anything else. It also passes the
     * contract to the stop list and restarts the tick subscription, so each call resubscribes.
     */
    private void updateContractName4Bean() {
        if (mFutureMemberBean == null) {
            m_binding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            m_binding.imgCodeMark.setVisibility(View.GONE);
            return;
        }
        m_binding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        mHashCode = mFutureMemberBean.getId();
        String isMain = mFutureMemberBean.getTemplateCode();
        if (TextUtils.isEmpty(isMain) || Objects.requireNonNull(isMain).contains(";")) {
            m_binding.imgCodeMark.setVisibility(View.GONE);
        } else {
            m_binding.imgCodeMark.setVisibility(View.VISIBLE);
            if (isMain.equals("M")) {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_ci);
            }
        }
        if (m_wlFm != null) {
            m_wlFm.updateCode(mFutureMemberBean);
        }
        startSubscribeTick();
    }

    /**
     * Returns the stored tick only when it belongs to the current contract. Callers treat null as
     * no quote.
     */
    private TickField getCurTick() {
        if (mHashCode == null || mTickField == null || mHashCode.longValue() != mTickField.getHashId()) {
            return null;
        }
        return mTickField;
    }

    /**
     * Handles each tick on the main thread. Ticks are dropped while hidden or after onDestroy. A
     * tick for another contract also clears every queued tick. In create mode, the first tick for
     * a contract reformats all fields with it; after that only the relative preview updates. Last
     * price turns red above the previous close, green below it, and normal when equal.
     */
    private void handlerTickResult(TickField tickField) {
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mHashCode == null || mHashCode.longValue() != tickField.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        if (m_item == null && getCurTick() == null) {
            resetAllPriceValueDigit(tickField, false, true);
        } else {
            if (!m_condPriceJudge.equals("s") &&
                    m_binding.llCondPriceLine.getVisibility() == View.VISIBLE) {
                calcUpdateCondPriceValue(tickField);
            }
        }
        mTickField = tickField;
        if (m_wlFm != null) {
            m_wlFm.updateTick(tickField);
        }
        // Uses 4 decimal digits when no contract is set.
        int decNum = mFutureMemberBean != null ? mFutureMemberBean.getDecDigits() : 4;
        if (mTickField.getLast() > mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mTickField.getLast() < mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        m_binding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(mTickField.getLast(), decNum));
        m_binding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), decNum));
        m_binding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), decNum));
    }

    /**
     * The answer comes back through contractResult, which acts only on this tag.
     */
    private void loadContractInfo(String contractCode) {
        TBCodePropManager.getInstance().requestContractInfo(contractCode, REQUEST_TAG, true);
    }

    /**
     * Runs handlerTickResult on the main looper, whatever thread calls onData. stopSubscribeTick
     * clears its queue.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    TickField tickField = (TickField) msg.obj;
                    handlerTickResult(tickField);
                    break;
            }
        }
    };

    // 判断当前是否已选中有效合约，未选中时可提示
    private boolean showErrorCodeMsg(boolean showToast) {
        // A bean whose id differs from mHashCode also counts as no selection.
        if (mHashCode == null || mFutureMemberBean == null || mHashCode != mFutureMemberBean.getId()) {
            if (showToast) {
                TBToast.show("请选择交易的合约");
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches taps by view id. The three quote cells copy their price into every field in
     * absolute mode. Search and the contract selector are ignored while modifying. Settings,
     * template load and save, the chart link and the indicator dialog also start here.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_price_last) {
            if (showErrorCodeMsg(false)) return;
            if (mTickField != null) {
                updatePriceFms(mTickField.getLast());
            }
        } else if (view.getId() == R.id.ll_price_limit_up) {
            if (showErrorCodeMsg(false)) return;
            if (mTickField != null) {
                updatePriceFms(mTickField.getUpperLimit());
            }
        } else if (view.getId() == R.id.ll_price_limit_down) {
            if (showErrorCodeMsg(false)) return;
            if (mTickField != null) {
                updatePriceFms(mTickField.getLowerLimit());
            }
        } else if (view.getId() == R.id.btn_create_ok) {
            sendOrder();
        } else if (view.getId() == R.id.tv_code_quote) {
            jumpToKChart();
        } else if (view.getId() == R.id.llSearch) {
            if (m_item != null) {
                return;
            }
            // The selector is created once. Its choice requests contract info, which returns
            // through contractResult.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean browseContractBean) {
                        TBCodePropManager.getInstance().requestContractInfo(browseContractBean.getTradeCode(), REQUEST_TAG, true);
                    }
                });
            }
            // A tap while the selector is already shown does nothing.
            if (optionalDialog.isAdded())
                return;
            if (mLoginField != null) {
                optionalDialog.setPositionFields(CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
            }
            optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
        } else if (view.getId() == R.id.img_search) {
            if (m_item != null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The result comes back in onFragmentResult under REQUEST_SEARCH_CODE.
            bundle.putInt("INTENT_KEYflag", 2);
            // The search fragment is reached through the router. If navigation returns nothing, no
            // result is awaited.
            SupportFragment searchActivityFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
            if (searchActivityFragment != null) {
                startForResult(searchActivityFragment, CondEnum.REQUEST_SEARCH_CODE);
            }
        } else if (view.getId() == R.id.tv_right) {
            startActivity(new Intent(_mActivity, CondSettingActivity.class));
        } else if (view.getId() == R.id.tv_right_second) {
            doTplManager(false);
        } else if (view.getId() == R.id.btn_save_tpl) {
            doTplManager(true);
        } else if (view.getId() == R.id.tv_ind_desc) {
            CondItemParamDialog dialog = new CondItemParamDialog();
            CondAddedItem cai = new CondAddedItem("indicator", false);
            cai.setCondParam(m_indCondParam);
            // Passes 1 when close is selected and 0 otherwise. The chosen indicator comes back
            // through itemSettingOkClicked.
            dialog.setOrderType(this, isCofClose() ? 1 : 0, mFutureMemberBean, mTickField, null, cai);
            if (!dialog.isAdded()) {
                dialog.show(_mActivity.getSupportFragmentManager(), "CondItemParamDialog");
            }
        }
    }

    /**
     * With a flag from newInstance it only pops back. Otherwise it registers the bean and opens
     * the chart for the selected contract, or shows a toast when none is selected.
     */
    private void jumpToKChart() {
        if (mTellType >= 0) {
            pop();
            return;
        }
        if (showErrorCodeMsg(true)) {
            return;
        }
        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);
        TBRouter.jumpToKChart(null, mFutureMemberBean, null);
    }

    /**
     * Preview price for the openstop confirm dialog. It needs mTickField, which sendOrder checks
     * first. 'm' takes the lower limit for a sell and the upper limit for a buy. For the other
     * types the tick offset is negated for a sell; 'c' starts from ask for a buy and bid for a
     * sell, 'p' the reverse, and anything else from the last price. Example: buy, 'c', ask 3500,
     * offset 2, tick 0.2 gives 3500.4.
     */
    private String priceText(boolean sell) {
        String type = m_ordPriceFm.getType();
        if (type.equals("m")) {
            return new BigDecimal(sell ? mTickField.getLowerLimit() : mTickField.getUpperLimit())
                    .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        double v = m_ordPriceFm.getOffset() * mFutureMemberBean.getPriceTick();
        if (sell) {
            v = -v;
        }
        switch (type) {
            case "c":
                return new BigDecimal((sell ? mTickField.getBidAsks().get(0).getBid()
                        : mTickField.getBidAsks().get(0).getAsk()) + v)
                        .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
            case "p":
                return new BigDecimal((sell ? mTickField.getBidAsks().get(0).getAsk()
                        : mTickField.getBidAsks().get(0).getBid()) + v)
                        .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return new BigDecimal(mTickField.getLast() + v)
                .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 获取所有条件参数
     *
     * @param tip  失败提示
     * @param desc 说明参数
     */
    private CondBaseParam getCondParam(StringBuilder tip, StringBuilder desc) {
        // Resets the stop holder on every call. When open is selected and stops exist, the holder
        // gets the account, the code, a today-only indate and the creation time, and each stop
        // with a parameter is filled from it.
        m_openStopParam = new OpenStopParam();
        if (m_binding.rgCondComb.getCheckedRadioButtonId() != R.id.rb_comb_close) {
            if (m_wlFm != null && !m_wlFm.items().isEmpty()) {
                OpenStopParam oss = m_openStopParam;
                oss.setTid(m_tid);
                oss.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
                Objects.requireNonNull(oss.getCodeIdField()).setBean(mFutureMemberBean);
                oss.setIndateType("t");
                oss.setCreateTime(System.currentTimeMillis());
                List<Pair<String, CondBaseParam>> stops = new LinkedList<>();
                oss.setOpenStopParams(stops);
                CondWlParam wlp;
                for (CondAddedItem item : m_wlFm.items()) {
                    if ((wlp = (CondWlParam) item.getCondParam()) == null) {
                        continue;
                    }
                    fillCondWlParam(wlp, oss);
                    stops.add(new Pair<>(item.getCondType(), wlp));
                }
            }
        }
        CondBaseParam param;
        // openstop returns the holder itself with side and entry order price; no checks against
        // the tick are made.
        if (m_curCondType.equals("openstop")) {
            OpenStopParam oss = m_openStopParam;
            oss.setSide(isSideSell() ? "Sell" : "Buy");
            oss.setPriceType(m_ordPriceFm.getType());
            oss.setPriceLength(m_ordPriceFm.getOffset());
            return oss;
        } else {
            // A non-null tip means submission: the checks below append warnings or errors, and
            // time and price store absolute prices. A null tip, used for templates, skips the
            // checks and keeps relative modes.
            switch (m_curCondType) {
                case "time":
                    param = new TimeCondParam();
                    // A today-only time condition must fall within the current trading day.
                    // Otherwise the method returns null with the reason in tip.
                    if (tip != null && m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today &&
                            !CondUtils.isTimeInCurrentTradeDay(mFutureMemberBean, m_condTime)) {
                        tip.append("当日有效的时间条件单，设置的时间必须在当前时间之后");
                        return null;
                    }
                    break;
                case "price":
                default:
                    param = new PriceCondParam();
                    if (tip != null) {
                        // Warns when the trigger is already met. Example: 'ge' with last 3502 and
                        // target 3501 appends the warning.
                        double condPrice = getPriceJudgeLength();
                        if (m_condPriceSign.equals("ge")) {
                            if (mTickField.getLast() >= condPrice) {
                                tip.append("价格已满足触发条件");
                            }
                        } else {
                            if (mTickField.getLast() <= condPrice) {
                                tip.append("价格已满足触发条件");
                            }
                        }
                    }
                    break;
                case "indicator":
                    param = m_indCondParam;
                    break;
                case "trigeven":
                    // In absolute mode the trigger is already met when the last price is at or
                    // above it for a sell, or at or below it for a buy.
                    if (tip != null && m_trigEvenPriceFm.isEnabled() && m_trigEvenOptFm.getType().equals("s")) {
                        double price = m_trigEvenPriceFm.getValue();
                        if (isSideSell()) {
                            if (mTickField.getLast() >= price) {
                                tip.append("目标回撤价格已满足触发条件");
                            }
                        } else {
                            if (mTickField.getLast() <= price) {
                                tip.append("目标回撤价格已满足触发条件");
                            }
                        }
                    }
                    param = new TrigTrailCondParam();
                    break;
                // After its check, trigtrail falls through into the unknown case, which creates
                // its parameter.
                case "trigtrail":
                    if (tip != null && m_trigTrailPriceFm.isEnabled() && m_trigTrailOptFm.getType().equals("s")) {
                        double price = m_trigTrailPriceFm.getValue();
                        if (isSideSell()) {
                            if (mTickField.getLast() >= price) {
                                tip.append("目标跟踪价格已满足触发条件");
                            }
                        } else {
                            if (mTickField.getLast() <= price) {
                                tip.append("目标跟踪价格已满足触发条件");
                            }
                        }
                    }
                case "unknown":
                    param = new TrigTrailCondParam();
                    break;
            }
            // Fields shared by every non-openstop type: indate 't' or 'f', open/close, side,
            // algorithms, entry price, volume, account and code.
            CondCondParam cond = (CondCondParam) param;
            cond.setIndateType(m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today ? "t" : "f");
            cond.setComb(isCofClose() ? "CloseAuto" : "Open");
            cond.setSide(isSideSell() ? "Sell" : "Buy");
            cond.setAlgos(m_condAlgoLayout != null ? m_condAlgoLayout.algoParams() : null);
            cond.setPriceType(m_ordPriceFm.getType());
            cond.setPriceLength(m_ordPriceFm.getOffset());
            cond.setVolume(m_volumeFm.getIntValue());
            cond.setTid(m_tid);
            cond.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
            Objects.requireNonNull(cond.getCodeIdField()).setBean(mFutureMemberBean);
            // Stops attach as one openstop wrapper for templates or when there are no algorithms.
            // With algorithms on submission, the children attach directly.
            if (m_openStopParam.getOpenStopParams() != null && !m_openStopParam.getOpenStopParams().isEmpty()) {
                if (tip == null || !cond.hasAlgos()) {
                    List<Pair<String, CondBaseParam>> stops = new LinkedList<>();
                    stops.add(new Pair<>("openstop", m_openStopParam));
                    cond.setOpenStopParams(stops);
                } else {
                    cond.setOpenStopParams(m_openStopParam.getOpenStopParams());
                }
            }
            switch (m_curCondType) {
                case "trigeven": {
                    TrigTrailCondParam tp = (TrigTrailCondParam) cond;
                    tp.setTrigJudgeMode(m_trigEvenOptFm.getType());
                    tp.setTrigJudgeLength(m_trigEvenPriceFm.getValue());
                    tp.setTrailJudgeMode(m_evenExitOptFm.getType());
                    tp.setTrailJudgeLength(m_evenExitPriceFm.getValue());
                    if (desc != null) {
                        switch (tp.getTrigJudgeMode()) {
                            default:
                                desc.append(String.format("达到%s后, ", m_trigEvenPriceFm.getText()));
                                break;
                            case "j":
                                desc.append(String.format("达到%s跳后, ", m_trigEvenPriceFm.getText()));
                                break;
                            case "p":
                                desc.append(String.format("达到%s", m_trigEvenPriceFm.getText())).append("%后, ");
                                break;
                        }
                        switch (tp.getTrailJudgeMode()) {
                            case "p":
                                desc.append(String.format("回撤幅度%s", m_evenExitPriceFm.getText())).append("%");
                                break;
                            case "j":
                                desc.append(String.format("回撤跳数%s", m_evenExitPriceFm.getText()));
                                break;
                            default:
                                desc.append(String.format("回撤价差%s", m_evenExitPriceFm.getText()));
                                break;
                        }
                    }
                    break;
                }
                case "trigtrail":
                case "unknown": {
                    TrigTrailCondParam tp = (TrigTrailCondParam) cond;
                    // unknown is stored with trigger mode 'a' and length 0, which the description
                    // reports as immediate tracking.
                    if (m_curCondType.equals("unknown")) {
                        tp.setTrigJudgeMode("a");
                        tp.setTrigJudgeLength(0);
                    } else {
                        tp.setTrigJudgeMode(m_trigTrailOptFm.getType());
                        tp.setTrigJudgeLength(m_trigTrailPriceFm.getValue());
                    }
                    tp.setTrailJudgeMode(m_trailOptFm.getType());
                    tp.setTrailJudgeLength(m_trailPriceFm.getValue());
                    if (desc != null) {
                        switch (tp.getTrigJudgeMode()) {
                            case "s":
                                desc.append(String.format("达到%s后, ", m_trigTrailPriceFm.getText()));
                                break;
                            case "j":
                                desc.append(String.format("达到%s跳后, ", m_trigTrailPriceFm.getText()));
                                break;
                            case "p":
                                desc.append(String.format("达到%s", m_trigTrailPriceFm.getText())).append("%后, ");
                                break;
                            default:
                                desc.append("立即跟踪, ");
                                break;
                        }
                        switch (tp.getTrailJudgeMode()) {
                            case "p":
                                desc.append(String.format("跟踪幅度%s", m_trailPriceFm.getText())).append("%");
                                break;
                            case "j":
                                desc.append(String.format("跟踪跳数%s", m_trailPriceFm.getText()));
                                break;
                            default:
                                desc.append(String.format("跟踪价差%s", m_trailPriceFm.getText()));
                                break;
                        }
                    }
                    break;
                }
                case "indicator": {
                    if (desc != null) {
                        desc.append(m_binding.tvIndDesc.getText());
                    }
                    break;
                }
            }
            switch (m_curCondType) {
                case "time": {
                    TimeCondParam tp = (TimeCondParam) cond;
                    if (desc != null) {
                        desc.append("时间").append(m_binding.tvCondTimeValue.getText());
                    }
                    // Stores the time as milliseconds since midnight, cast to int.
                    tp.setTicksSinceMidnigh((int) DataTimeUtil.dayMsFromZero(m_condTime));
                    tp.setPriceValid(m_binding.llCondPriceLine.getVisibility() == View.VISIBLE);
                    if (tp.getPriceValid()) {
                        if (desc != null) {
                            desc.append(", 价格");
                            if (m_condPriceJudge.equals("s")) {
                                desc.append(m_condPriceOptFm.getDesc());
                                desc.append(m_condPriceFm.getText());
                            } else {
                                desc.append(m_condPriceSign.equals("ge") ? "上涨" : "下跌");
                                desc.append(m_condPriceFm.getText());
                                desc.append(m_condPriceJudge.equals("p") ? "%" : "跳");
                            }
                        }
                        tp.setPriceSign(m_condPriceSign);
                        // On submission the price becomes absolute, read from the preview label.
                        // Templates keep the mode and the raw field value.
                        if (tip != null) {
                            tp.setPriceJudgeMode("s");
                            tp.setPriceJudgeLength(getPriceJudgeLength());
                        } else {
                            tp.setPriceJudgeMode(m_condPriceJudge);
                            tp.setPriceJudgeLength(m_condPriceFm.getValue());
                        }
                    }
                    break;
                }

                case "price": {
                    if (desc != null) {
                        desc.append("价格");
                        if (m_condPriceJudge.equals("s")) {
                            desc.append(m_condPriceOptFm.getDesc());
                            desc.append(m_condPriceFm.getText());
                        } else {
                            desc.append(m_condPriceSign.equals("ge") ? "上涨" : "下跌");
                            desc.append(m_condPriceFm.getText());
                            desc.append(m_condPriceJudge.equals("p") ? "%" : "跳");
                        }
                    }
                    PriceCondParam cp = (PriceCondParam) cond;
                    cp.setPriceSign(m_condPriceSign);
                    if (tip != null) {
                        cp.setPriceJudgeMode("s");
                        cp.setPriceJudgeLength(getPriceJudgeLength());
                    } else {
                        cp.setPriceJudgeMode(m_condPriceJudge);
                        cp.setPriceJudgeLength(m_condPriceFm.getValue());
                    }
                    // When modifying, the existing user note is carried over to the new parameter.
                    if (m_item != null && tip != null) {
                        PriceCondParam mp = (PriceCondParam) m_item.getCondParam();
                        cp.setUserNote(mp.getUserNote());
                    }
                    break;
                }
            }
            return cond;
        }
    }

    /**
     * True when any stop child uses percent ('p') in its exit mode, or for stopeven and trailwin
     * in either the win or the exit mode.
     */
    private boolean hasPercentParam(LinkedList<CondAddedItem> items) {
        if (items != null && !items.isEmpty()) {
            for (CondAddedItem item : items) {
                switch (item.getCondType()) {
                    case "stoploss":
                    case "stopwin":
                        if ("p".equals(((StopWinLossParam) item.getCondParam()).getExitJudgeMode())) {
                            return true;
                        }
                        break;
                    case "stopeven":
                    case "trailwin":
                        TrailWinParam twp = (TrailWinParam) item.getCondParam();
                        if ("p".equals(twp.getWinJudgeMode()) || "p".equals(twp.getExitJudgeMode())) {
                            return true;
                        }
                        break;
                }
            }
        }
        return false;
    }

    /**
     * Percent check over the current form. For the default types it applies only while the price
     * row is shown. Whenever m_wlFm exists, its result is decided by the stop list, even when
     * close is selected.
     */
    private boolean hasPercentParam() {
        switch (m_curCondType) {
            case "unknown":
            case "trigtrail":
                if (m_trailOptFm.getType().equals("p")) {
                    return true;
                }
                if (!m_curCondType.equals("unknown") && m_trigTrailOptFm.getType().equals("p")) {
                    return true;
                }
                break;
            case "trigeven":
                if (m_evenExitOptFm.getType().equals("p") || m_trigEvenOptFm.getType().equals("p")) {
                    return true;
                }
                break;
            default:
                if (m_binding.llCondPriceLine.getVisibility() == View.VISIBLE) {
                    if (m_condPriceJudge.equals("p")) {
                        return true;
                    }
                }
                break;
        }
        if (m_wlFm != null) {
            return hasPercentParam(m_wlFm.items());
        }
        return false;
    }

    /**
     * Checks in order: account status (skipped in monitor mode), contract, tick, non-zero volume,
     * non-zero condition price while its row is shown, an indicator chosen, risk agreement, no
     * percent values on a two-leg code, and no algorithm on a monitored item whose place is 2.
     * Each failure shows a toast and stops.
     */
    private void sendOrder() {
        if (!m_open4Monitor && CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }
        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        int volume = m_volumeFm.getIntValue();
        if (volume == 0) {
            TBToast.show("下单数量不能为0");
            return;
        }
        if (m_condPriceFm.getEditValue() == 0 && m_binding.llCondPriceLine.getVisibility() == View.VISIBLE) {
            TBToast.show("下单价格不能为0");
            return;
        }
        if (m_curCondType.equals("indicator")) {
            if (m_indCondParam == null) {
                TBToast.show("请选择指标条件");
                return;
            }
        }
        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;
        }
        Pair<String, String> legs = CondUtils.parseArbitrageLeg(mFutureMemberBean.getTradeCode());
        // A code that parses into two non-empty legs is rejected when any percent value is set.
        if (!legs.getFirst().isEmpty() && !legs.getSecond().isEmpty() && hasPercentParam()) {
            TBToast.show("套利商品不支持设置百分比参数");
            return;
        }
        if (m_open4Monitor
                && m_item != null && m_item.getCondId() != null && m_item.getCondId().getPlace() == 2
                && m_binding.incLayWlAlgo.chkAlgo.isChecked()) {
            TBToast.show("云端条件单不支持启用算法");
            return;
        }
        StringBuilder tip = new StringBuilder();
        StringBuilder desc = new StringBuilder();
        // Warnings from tip are advisory for price, trigtrail and trigeven and go to the confirm
        // dialog. For any other type the message aborts, for example a time outside the trading
        // day.
        CondBaseParam param = getCondParam(tip, desc);
        List<String> errs = new LinkedList<>();
        if (tip.length() > 0) {
            if (m_curCondType.equals("price") || m_curCondType.equals("trigtrail") || m_curCondType.equals("trigeven")) {
                errs.add(tip.toString());
            } else {
                TBToast.show(tip.toString());
                return;
            }
        }
        // openstop shows the order confirm dialog with side, volume, priceText and a stops
        // summary; the order itself goes out from its submit callback.
        if (m_curCondType.equals("openstop")) {
            if (!tradeDialog.isAdded()) {
                tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertDialogFragment");
                boolean sell = isSideSell();
                tradeDialog.setViewData(sell ? 1 : 0, mFutureMemberBean.getCodeName(), sell ? "卖" : "买", "开仓", volume + "", priceText(sell), "");
                if (m_openStopParam.getOpenStopParams() == null || m_openStopParam.getOpenStopParams().isEmpty()) {
                    tradeDialog.setWinLossDesc("");
                } else {
                    tradeDialog.setWinLossDesc(CondUtils.cvt2WinLossDesc(mFutureMemberBean.getDecDigits(), m_openStopParam.getOpenStopParams(), false));
                }
            }
        } else {
            // Confirmation is shown when the condition setting asks for it or when warnings exist.
            // The description comes first, then the warnings, one per line. 3 is passed as the
            // tell type in monitor mode. Otherwise the condition is created at once.
            if (CondTradeSettingManager.getInstance().getCondBean().isCondPrm() || !errs.isEmpty()) {
                CondCfmDialog cfm = new CondCfmDialog();
                cfm.setClickListener(this);
                cfm.setCondParam((CondCondParam) param);
                cfm.setCancelable(false);
                errs.add(0, desc.toString());
                cfm.setParams(param, CondOverManager.condType2Desc(curCondType(), param) + "确认", String.join("\n", errs),
                        m_open4Monitor ? 3 : mLoginField.getTellType());
                cfm.show(getFragmentManager(), "CondCfmDialog");
            } else {
                makeCTPOrder((CondCondParam) param);
            }
        }
    }

    /**
     * Sends the real opening order, splitting the trade code at the first '.' into code and
     * exchange; 'CODE.EX' gives 'CODE' and 'EX'. On success the stops are registered against the
     * first order response when both exist; otherwise the view closes. Every successful send is
     * recorded, and a failure shows the note and keeps the form open.
     */
    private void sendOpenStop(boolean sell, int volume, double price) {
        OrderRequestField param = new OrderRequestField();
        param.setInvestorId(mLoginField.getInvestorId());
        param.setCode(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
        param.setExchange(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
        param.setSide(sell ? 1 : 2);
        param.setComb(1);
        param.setVolume(volume);
        param.setPrice(price);
        SendOrderRetField ret = InstanceManager.getInstance().getObj(ITradeService.class).sendOrder(param);
        if (!ret.status.isOK()) {
            TBToast.show(ret.status.note);
        } else {
            if (ret.ordRsps.isEmpty() || m_openStopParam.getOpenStopParams() == null || m_openStopParam.getOpenStopParams().isEmpty()) {
                doViewBack();
            } else {
                makeOpenStop(ret.ordRsps.get(0));
            }
            TradeRecordManager.getInstance().saveMakeNormalTradeMsg(false, mLoginField.getInvestorId(), mFutureMemberBean, sell,
                    true, volume, CondEnum.getEditPriceType(m_ordPriceFm.getType()), price);
        }
    }

    /**
     * Binds the stop holder to the sent order by reference, session and trading day, then adds it
     * as an openstop condition. The view closes only when the add succeeds.
     */
    private void makeOpenStop(OrderResponseField rsp) {
        CondClientIdField cid = new CondClientIdField();
        cid.setReferenceId(rsp.orderRef);
        cid.setSessionId(rsp.sessionId);
        m_openStopParam.setClientId(cid);
        m_openStopParam.setTradingDay(rsp.tradingDay);
        ResultStatus result = InstanceManager.getInstance().getObj(ICondService.class).add("openstop", m_openStopParam);
        if (!result.isOK()) {
            TBToast.show(result.note);
        } else {
            doViewBack();
        }
    }

    /**
     * Services never see unknown; it is sent as trigtrail, and its 'a' trigger mode carries the
     * difference.
     */
    private String curCondType() {
        return m_curCondType.equals("unknown") ? "trigtrail" : m_curCondType;
    }

    /**
     * Returns the open text when the open radio is checked, and the close text otherwise.
     */
    private String getCombOffsetFlagStr() {
        if (m_binding.rbCombOpen.isChecked()) {
            return "开仓";
        }
        return "平仓";
    }

    /**
     * Builds the readable trigger text stored in the item status. For a time condition with a
     * price, it also rewrites the parameter to an absolute price read from the preview label.
     * Trigger modes other than s, j and p read as immediate tracking.
     */
    private String getOrderCond(CondCondParam param) {
        StringBuilder orderCond = new StringBuilder(); //下单条件
        switch (m_curCondType) {
            case "time":
                TimeCondParam tp = (TimeCondParam) param;
                orderCond.append("时间").append(m_binding.tvCondTimeValue.getText());
                if (tp.getPriceValid()) {
                    orderCond.append(", 价格");
                    if (m_condPriceJudge.equals("s")) {
                        orderCond.append(m_condPriceOptFm.getDesc());
                        orderCond.append(m_condPriceFm.getText());
                    } else {
                        orderCond.append(m_condPriceSign.equals("ge") ? "上涨" : "下跌");
                        orderCond.append(m_condPriceFm.getText());
                        orderCond.append(m_condPriceJudge.equals("p") ? "%" : "跳");
                    }
                    tp.setPriceSign(m_condPriceSign);
                    tp.setPriceJudgeMode("s");
                    tp.setPriceJudgeLength(getPriceJudgeLength());
                }
                break;
            case "price":
            default:
                orderCond.append("价格");
                if (m_condPriceJudge.equals("s")) {
                    orderCond.append(m_condPriceOptFm.getDesc());
                    orderCond.append(m_condPriceFm.getText());
                } else {
                    orderCond.append(m_condPriceSign.equals("ge") ? "上涨" : "下跌");
                    orderCond.append(m_condPriceFm.getText());
                    orderCond.append(m_condPriceJudge.equals("p") ? "%" : "跳");
                }
                break;
            case "trigtrail":
            case "unknown":
                TrigTrailCondParam tp2 = (TrigTrailCondParam) param;
                switch (tp2.getTrigJudgeMode()) {
                    case "s":
                        orderCond.append(String.format("达到%s后, ", m_trigTrailPriceFm.getText()));
                        break;
                    case "j":
                        orderCond.append(String.format("达到%s跳后, ", m_trigTrailPriceFm.getText()));
                        break;
                    case "p":
                        orderCond.append(String.format("达到%s", m_trigTrailPriceFm.getText())).append("%后, ");
                        break;
                    default:
                        orderCond.append("立即跟踪, ");
                        break;
                }
                switch (tp2.getTrailJudgeMode()) {
                    case "p":
                        orderCond.append(String.format("跟踪幅度%s", m_trailPriceFm.getText())).append("%");
                        break;
                    case "j":
                        orderCond.append(String.format("跟踪跳数%s", m_trailPriceFm.getText()));
                        break;
                    default:
                        orderCond.append(String.format("跟踪价差%s", m_trailPriceFm.getText()));
                        break;
                }
                break;
            case "trigeven":
                TrigTrailCondParam tp3 = (TrigTrailCondParam) param;
                switch (tp3.getTrigJudgeMode()) {
                    case "s":
                        orderCond.append(String.format("达到%s后, ", m_trigEvenPriceFm.getText()));
                        break;
                    case "j":
                        orderCond.append(String.format("达到%s跳后, ", m_trigEvenPriceFm.getText()));
                        break;
                    case "p":
                        orderCond.append(String.format("达到%s", m_trigEvenPriceFm.getText())).append("%后, ");
                        break;
                    default:
                        orderCond.append("立即跟踪, ");
                        break;
                }
                switch (tp3.getTrailJudgeMode()) {
                    case "p":
                        orderCond.append(String.format("回撤幅度%s", m_evenExitPriceFm.getText())).append("%");
                        break;
                    case "j":
                        orderCond.append(String.format("回撤跳数%s", m_evenExitPriceFm.getText()));
                        break;
                    default:
                        orderCond.append(String.format("回撤价差%s", m_evenExitPriceFm.getText()));
                        break;
                }
                break;
        }
        return orderCond.toString();
    }

    /**
     * Creates or updates the condition. A new item gets the current time; a modified item keeps
     * its creation time and its getEffectN value. The same time is copied into every child and
     * grandchild. Price and time lengths are taken again from the preview label.
     */
    private void makeCTPOrder(CondCondParam param) {
        CondItem item = new CondItem();
        if (m_item == null) {
            param.setCreateTime(System.currentTimeMillis());
        } else {
            param.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
            param.setEffectN(Objects.requireNonNull((CondWlParam) m_item.getCondParam()).getEffectN());
        }
        if (param.getOpenStopParams() != null) {
            for (Pair<String, CondBaseParam> pair : param.getOpenStopParams()) {
                pair.getSecond().setCreateTime(param.getCreateTime());
                if (pair.getSecond().getOpenStopParams() == null) {
                    continue;
                }
                for (Pair<String, CondBaseParam> pair2 : pair.getSecond().getOpenStopParams()) {
                    pair2.getSecond().setCreateTime(param.getCreateTime());
                }
            }
        }
        switch (m_curCondType) {
            case "time":
                TimeCondParam tp = (TimeCondParam) param;
                if (tp.getPriceValid()) {
                    tp.setPriceJudgeLength(getPriceJudgeLength());
                }
                break;
            case "price":
                PriceCondParam pp = (PriceCondParam) param;
                pp.setPriceJudgeLength(getPriceJudgeLength());
                break;
        }
        // Monitor mode forwards the parameter to CondMonitorMgr and closes. Otherwise an item with
        // side, volume, price style and trigger text is built, then added or updated through the
        // condition service and saved to the trade record as JSON, with 0 for an add and 1 for an
        // update.
        if (m_open4Monitor) {
            CondMonitorMgr.getInstance().callUpdateParam(m_item == null ? null : m_item.getCondId(), curCondType(), param);
            doViewBack();
        } else {
            ICondService condService = InstanceManager.getInstance().getObj(ICondService.class);
            item.setCondType(m_curCondType);
            item.setSide(param.getSide());
            item.setComb(param.getComb());
            item.setVolume(param.getVolume());
            item.setOrdStyle(CondUtils.cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), param.getCodeIdField().getBean().getDecDigits()));
            item.setCondParam(param);
            CondStatusField status = new CondStatusField();
            status.setTriggerCond(getOrderCond(param));
            item.setStatus(status);
            if (m_item == null) {
                ResultStatus result = condService.add(curCondType(), param);
                // A failed add shows the note and keeps the form open with nothing recorded.
                if (!result.isOK()) {
                    TBToast.show(result.note);
                    return;
                } else {
                    TradeRecordManager.getInstance().saveConditionOrder(mLoginField.getInvestorId(), new Gson().toJson(item), 11, 0);
                }
            } else {
                condService.updateParam(m_item.getCondId(), curCondType(), param);
                TradeRecordManager.getInstance().saveConditionOrder(mLoginField.getInvestorId(), new Gson().toJson(item), 11, 1);
            }
            doViewBack();
        }
    }

    /**
     * Reads the absolute price back from the preview label. Empty or unparsable text gives 0.0, so
     * the value depends on calcUpdateCondPriceValue having had a tick and a contract.
     */
    private double getPriceJudgeLength() {
        String text = m_binding.tvCondPriceValue.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Each stop inherits account, code and creation time from the holder and is always
     * forever-valid. It takes the exit price settings and algorithms, the full entry volume, and
     * the side opposite the entry: a buy entry gives sell stops.
     */
    private void fillCondWlParam(CondWlParam dest, CondBaseParam from) {
        dest.setTid(from.getTid());
        dest.setCodeIdField(from.getCodeIdField());
        dest.setIndateType("f");
        dest.setCreateTime(from.getCreateTime());
        dest.setAlgos(m_wlAlgoLayout != null ? m_wlAlgoLayout.algoParams() : null);
        dest.setPriceType(m_exOrdPriceFm.getType());
        dest.setPriceLength(m_exOrdPriceFm.getOffset());
        dest.setVolume(m_volumeFm.getIntValue());
        dest.setSide(isSideSell() ? "Buy" : "Sell");
    }

    /**
     * Only fields in absolute mode take the tapped price. The enabled check leaves locked trigger
     * fields unchanged.
     */
    private void updatePriceFms(double price) {
        if (m_condPriceJudge.equals("s")) {
            m_condPriceFm.setValue(price);
        }
        if (m_trigTrailOptFm.getType().equals("s") && m_trigTrailPriceFm.isEnabled()) {
            m_trigTrailPriceFm.setValue(price);
        }
        if (m_trigEvenOptFm.getType().equals("s") && m_trigEvenPriceFm.isEnabled()) {
            m_trigEvenPriceFm.setValue(price);
        }
    }

    /**
     * Does nothing without a non-zero id. The old subscription is stopped first, so only the
     * current contract stays subscribed.
     */
    private void startSubscribeTick() {
        if (mHashCode == null || mHashCode == 0) {
            return;
        }
        stopSubscribeTick();
        List<Long> list = new ArrayList<>();
        list.add(mHashCode);
        SubscriberBody body = new SubscriberBody(list);
        mTickSubscribe.commonSubscribe(body);
    }

    /**
     * Clears queued ticks along with the subscription, so no tick from the previous contract is
     * handled afterwards.
     */
    private void stopSubscribeTick() {
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * Only data type 0 is handled, as a tick forwarded to the main looper.
     */
    @Override
    public void onData(int dataType, Object object) {
        if (dataType == 0) {
            TickField ti = (TickField) object;
            Message msg = new Message();
            msg.what = UPDATE_TICK;
            msg.obj = ti;
            mTickHandler.sendMessage(msg);
        }
    }

    @Override
    public void onSnapData(int dataType, Object object, String codeId, boolean last) {

    }

    /**
     * Search results apply only when creating. The chosen bean becomes current, and refreshData
     * validates it.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == CondEnum.REQUEST_SEARCH_CODE && m_item == null) {
            if (data == null) {
                return;
            }
            ContractBean bean = data.getParcelable("object");
            if (bean != null) {
                mHashCode = bean.getId();
                mFutureMemberBean = bean;
                refreshData();
            }
        }
    }

    /**
     * Only answers for this fragment's tag apply. A contract that cannot be traded is rejected
     * with a message, and the selection stays unchanged.
     */
    @Override
    public void contractResult(ContractBean bean, String requestTag) {
        if (requestTag.equals(REQUEST_TAG)) {
            if (!bean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            mFutureMemberBean = bean;
            mHashCode = bean.getId();
            refreshData();
        }
    }

    @Override
    protected void toSearchView() {
    }

    /**
     * Clears the binding first, so late ticks exit early in handlerTickResult. Then it releases
     * the monitor subscription, the contract callback and the tick subscription, and resets the
     * shared trade numbers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        m_binding = null;
        if (getActivity() instanceof ConditionSheetActivity) {
            ((ConditionSheetActivity) getActivity()).hideSoftKeyboard();
        }
        if (m_monitorTplConfSub != null) {
            RxBus.getInstance().UnSubscribe(m_monitorTplConfSub);
            m_monitorTplConfSub = null;
        }
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        stopSubscribeTick();
        TradeNumManager.getInstance().resetNumData();
    }

    /**
     * Resizes the stop list frame to 35dp times the count plus one; 3 items give 140dp. Only which
     * 2, registered in initView, is handled.
     */
    @Override
    public void countChanged(int which, int count) {
        if (which == 2) {
            ViewGroup.LayoutParams params = m_binding.flCondWl.getLayoutParams();
            params.height = DensityUtils.dp2px(_mActivity, 35 * (count + 1));
            m_binding.flCondWl.setLayoutParams(params);
        }
    }

    /**
     * Only indicator results are used; the parameter becomes the indicator condition and its
     * description is shown.
     */
    @Override
    public void itemSettingOkClicked(CondAddListDialog dialog, CondAddedItem item, boolean actively) {
        if ("indicator".equals(item.getCondType())) {
            setIndCondParam((IndicatorCondParam) item.getCondParam());
        }
    }
}
