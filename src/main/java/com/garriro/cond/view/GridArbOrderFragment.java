/*
 * Lets a user create or edit an arbitrage grid condition order: it resolves an arbitrage contract
 * and its two legs, streams ticks for all three, builds a list of grid rows holding open and close
 * prices, and on confirm validates the inputs into a GridArbParam that a confirmation dialog hands
 * back for adding or updating through ICondService. Child number and option fragments report edits
 * to onClick(int, Object) by event id, which drives the recalculation methods. The m_gridTbSetting
 * flag is shared state: code that writes child values raises it so recalculation skips the echoed
 * callbacks. Calling setModifyItem before initView selects edit mode.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridArbOrderBinding;
import com.garriro.cond.dialog.ArbContractSelectorDialogFragment;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.IBrokerManager;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CodePropMgr;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * @Package :com.garriro.cond.view
 * @ClassName: GridArbOrderFragment
 * @Description : 套利网格条件单的创建和编辑
 */
public class GridArbOrderFragment extends BaseBackFragment implements IClickedListener
        , View.OnClickListener, SignalContractResultCallBack {
    private final String TAG = "GridOrder>";
    /**
     * Tag given to every contract lookup this screen starts. contractResult ignores results
     * carrying any other tag, so lookups made by other listeners of the same manager do not switch
     * this screen's contract.
     */
    private static final String REQUEST_TAG = "GridArbOrderFragment";
    private LoginField mLoginField;
    /**
     * Trading account taken from the host activity in onCreate. sendOrder stores it in the order,
     * and makeCTPOrder uses its code when saving the order record.
     */
    private TradingAccountIdField m_tid = null;
    private FragmentGridArbOrderBinding m_binding;
    private ITradeService mTradeService;

    /**
     * Null selects create mode. A non-null item, set through setModifyItem before initView runs,
     * makes initView load its GridArbParam into the inputs and then disable every input.
     */
    private CondItem m_item = null;
    /**
     * Defaults for a new order, read from CondTradeSettingManager and replaced by a fresh
     * TradeGridBean when none is stored. initView seeds the option and value fields from it in
     * both modes; edit mode then overwrites them with the stored values.
     */
    private TradeGridBean m_defaultBean;
    /**
     * RxBus subscription that delivers contract-info results to onCodeBeans. It is created in
     * onCreateView and released in onDestroy.
     */
    private Subscription mChildContractSub;

    // 查询结果中的合约code
    private String m_tgtCode = "";
    /**
     * Together with m_tgtCode, holds the last selection from the arbitrage selector dialog. Both
     * are passed to the dialog when it is built, so it opens on that selection.
     */
    private String m_contractCode = "";

    /**
     * Id of the combined arbitrage contract. It stays null until a contract is known. It is
     * compared with tick hash ids and bean ids to decide whether a tick or a bean belongs to the
     * current selection.
     */
    private Long mHashCode;
    private ContractBean mFutureMemberBean;

    // 套利合约左右腿
    private ContractBean mLftFutureMemberBean;
    /**
     * Leg contract beans, resolved in tryChangeCode or later in onCodeBeans when the local lookup
     * misses. Leg ticks are subscribed only once both are known.
     */
    private ContractBean mRhtFutureMemberBean;
    // 套利持仓，取左右腿可对冲持仓的较小值
    private PositionField mPosition = new PositionField();
    /**
     * Last tick of the combined contract. refreshData resets it to null, so the next matching tick
     * counts as the first one and runs setInitPriceValue.
     */
    private TickField mTickField;
    /**
     * Fallback values used until updateContractName4Bean copies digits, price tick and volume
     * multiple from the selected contract. Every price step and profit formula reads these three
     * fields.
     */
    private int mDigits = 2;
    private double mPriceTick = 1.0;
    private double mVolumeMutiple = 1.0;

    /**
     * Theoretical position, written by refreshProfit from the rows the last price has reached.
     * m_grid_pos_sj is the actual position read from the edited item's grid summary. sendOrder
     * compares the two to build the add or reduce text.
     */
    private int m_grid_pos_ll = 0;
    private int m_grid_pos_sj = 0;

    // 左右腿合约
    private Pair<String, String> m_codePair = new Pair<>("", "");
    /**
     * Leg positions for the investor, looked up in tryChangeCode. When both exist they give the
     * hedgeable position of the combined contract; otherwise that position is set to zero on both
     * sides.
     */
    private PositionField mLftPosition, mRhtPosition;
    private TickField mLftTickField, mRhtTickField;

    /**
     * Condition type passed to ICondService add and updateParam and to the confirmation dialog.
     */
    private String m_curGridType = "gridarb";
    /**
     * Guard against feedback loops. Methods that write child fields programmatically set it first.
     * reCalcDataList, resetFromLlPosVol, reCalcGridCount, refreshModelPrice, refreshClosePrice,
     * refreshProfit, refreshCellsProfit and resetOverValue all return at once while it is true, as
     * does event 15.
     */
    private boolean m_gridTbSetting = false;

    /**
     * Option lists built per instance by CondUtils. In create mode, initView drops the last entry
     * of the open and close step lists; edit mode keeps every entry.
     */
    private final ArrayList<SelectItemField> m_tbWlOptList = CondUtils.gridArbWlItems();
    private final ArrayList<SelectItemField> m_tbOpenOptList = CondUtils.gridTbGridItems(true);
    private final ArrayList<SelectItemField> m_tbCloseOptList = CondUtils.gridTbGridItems(false);
    private final ArrayList<SelectItemField> m_tbWidthOptList = CondUtils.gridTbWidthItems();
    private final ArrayList<SelectItemField> m_clearChkOptList = CondUtils.gridClearChkItems();
    private final ArrayList<SelectItemField> m_clearOptList = CondUtils.gridClearItems();
    private final ArrayList<SelectItemField> m_autoOptList = CondUtils.gridAutoItems(true);

    /**
     * Child pickers and number inputs hosted in frame layouts. Each one given a listener reports
     * its changes to onClick(int, Object) under the event id set in initView.
     */
    private ItemSelectDownFragment m_wlTotalOptFm = null;
    private ItemSelectDownFragment m_wlTodayOptFm = null;
    private ItemSelectFragment m_tbOpenOptFm = null;
    private ItemSelectFragment m_tbCloseOptFm = null;
    private ItemSelectFragment m_tbOpenWidthOptFm = null;
    private ItemSelectFragment m_tbCloseWidthOptFm = null;
    private ItemSelectDownFragment m_clearChkOptFm = null;
    private ItemSelectFragment m_clearOptFm = null;
    private ItemSelectDownFragment m_autoChkOptFm = null;
    private ItemSelectFragment m_autoOptFm = null;

    private EditNumberFragment m_tbVolFm = null;
    private EditNumberFragment m_tbGridCntFm = null;
    private EditNumberFragment m_tbBaseValueFm = null;
    private EditNumberFragment m_tbOverValueFm = null;
    private EditNumberFragment m_tbLlPosFm = null;
    private EditNumberFragment m_tbInitPosFm = null;
    private EditNumberFragment m_tbOpenRadioValueFm = null;
    private EditNumberFragment m_tbCloseRadioValueFm = null;
    private EditNumberFragment m_tbOpenWidthValueFm = null;
    private EditNumberFragment m_tbCloseWidthValueFm = null;
    private EditNumberFragment m_winTotalPriceFm = null;
    private EditNumberFragment m_lossTotalPriceFm = null;
    private EditNumberFragment m_winTodayPriceFm = null;
    private EditNumberFragment m_lossTodayPriceFm = null;
    private EditNumberFragment m_clearOffsetFm = null;
    private EditNumberFragment m_autoTrigFm = null;

    /**
     * Hosts the grid rows. Row 0 holds only the start (base) price. Rows 1..n are grid cells with
     * open price, close price, base percent, open-close percent, profit and risk.
     */
    private GridDataListFragment m_gridDataListFm = null;

    /**
     * Clear time shown in tvTimeValue. The time picker and initView mutate this same Date object
     * in place.
     */
    private final Date m_condTime = new Date();
    /**
     * Set by setVisibleOrInvisible. All three tick handlers discard ticks while it is false.
     */
    private boolean isVisible;
    /**
     * Created lazily on the first tap on the search bar. It is set back to null when a contract is
     * picked or the dialog is dismissed, so the next tap builds it again with the latest
     * selection.
     */
    ArbContractSelectorDialogFragment arbSelectorDialog;
    private static final int UPDATE_INIT_PRICE_VIEW = 0x101;
    private static final int UPDATE_TICK = 0x1CA;
    /**
     * Capital updates from the trade service. The listener is subscribed in initView and
     * unsubscribed in onDestroy, and it only refreshes the capital panel.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capitalField) {
            setCapitalField(capitalField);
        }
    };

    public GridArbOrderFragment() {
    }

    /**
     * Reads the account and the login from the host, so this fragment must be hosted by
     * GridSheetActivity; the cast fails otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_tid = ((GridSheetActivity) _mActivity).getTradingAccountId();
        mLoginField = ((GridSheetActivity) _mActivity).getLoginField();
    }

    /**
     * HH:mm:ss format for the clear-time label. sendOrder later reads the label text back to build
     * the clear time.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");

    /**
     * Creates the three tick subscriber managers before any subscribe call can run. It then
     * registers for contract lookups (contractResult) and for leg contract-info results
     * (onCodeBeans); onDestroy undoes both registrations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        m_binding = FragmentGridArbOrderBinding.inflate(inflater);
        mTickSubscribe = new CommonDataSubscriberManager(tickSubscribeResult);
        mLftTickSubscribe = new CommonDataSubscriberManager(tickSubscribeLftResult);
        mRhtTickSubscribe = new CommonDataSubscriberManager(tickSubscribeRhtResult);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        mChildContractSub = RxBus.getInstance().toObservable(TradeOptionalContractInfoResult.class).subscribe(this::onCodeBeans);
        return m_binding.getRoot();
    }

    /**
     * On the first visible pass with no contract, adopts the broker's current contract. Its info
     * is requested only when it parses as an arbitrage code. Every pass then re-enables the tick
     * subscriptions.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mHashCode == null) {
            mHashCode = InstanceManager.getInstance().getObj(IBrokerManager.class).getCurrentHashCode();
            if (mHashCode != null) {
                mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                if (mFutureMemberBean != null && tryChangeCode(mFutureMemberBean.getTradeCode())) {
                    updateContractName4Bean();
                    loadContractInfo(mFutureMemberBean.getTradeCode());
                }
            }
        }
        //切换合约，先放开订阅
        setVisibleOrInvisible(true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        //切换合约，先取消订阅
        setVisibleOrInvisible(false);
    }

    /**
     * Turning visible re-subscribes for the current contract. When its template code contains a
     * semicolon, the text after the first one is requested through loadContractInfo and handled in
     * contractResult. Otherwise the bean must pass tryChangeCode before ticks are subscribed.
     * Turning invisible drops queued ticks and unsubscribes the contract and both legs.
     */
    public void setVisibleOrInvisible(boolean visible) {
        isVisible = visible;
        if (visible) {
            // Needs a known contract and a resumed fragment. A call before resume only records the
            // visibility flag.
            if (mHashCode != null && isResumed()) {
                if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
                    mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                }
                if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
                    String contractCode = mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1);
                    loadContractInfo(contractCode);
                } else {
                    if (mFutureMemberBean == null) {
                        return;
                    }
                    // A bean that is not an arbitrage code is cleared, so later lookups see no
                    // contract selected.
                    if (!tryChangeCode(this.mFutureMemberBean.getTradeCode())) {
                        mFutureMemberBean = null;
                        return;
                    }
                    updateContractName4Bean();
                    startSubscribeTick();
                }
            }
        } else {
            stopSubscribeTick(); // 反订阅
            stopChildSubscribeTick();
        }

    }

    /**
     * Builds every child input, seeds it from m_defaultBean, and in edit mode overwrites the
     * values from the stored GridArbParam. Each option type is set and its visibility and range
     * reset before its value is written, because resetWlPriceFm4Type writes its own default value.
     */
    @Override
    protected void initView() {
        // Raised so that the values written below do not trigger list or position recalculation
        // through the listeners.
        m_gridTbSetting = true;
        hideProgressBar();
        hideSearchView();
        m_defaultBean = CondTradeSettingManager.getInstance().getGridBean();
        if (null == m_defaultBean) {
            m_defaultBean = new TradeGridBean();
        }
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        // Capital pushes are tied to the investor of this login. The listener is removed in
        // onDestroy.
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        // 新建
        if (m_item == null) {
            setTitle("新建套利网格");
            //设置不包含移动
            m_tbOpenOptList.remove(m_tbOpenOptList.size() - 1);
            m_tbCloseOptList.remove(m_tbCloseOptList.size() - 1);

            // Default validity for a new order: "dr" selects today only; anything else selects
            // long-term.
            if (m_defaultBean.getIndate().equals("dr")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
        } else {
            setTitle("修改套利网格");
        }
        // The right title opens GridSettingActivity through onClick(View).
        Objects.requireNonNull(getTvRightTitle()).setText("设置");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightTitle().setOnClickListener(this);

        m_binding.btnCreateOk.setOnClickListener(this);
        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());
        m_binding.llSearch.setOnClickListener(this);
        m_binding.imgSearch.setOnClickListener(this);

        // Per-grid volume, at least 1. Event 15 either re-derives the grid from the existing
        // position or refreshes the profits.
        m_tbVolFm = new EditNumberFragment();
        m_tbVolFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_tb_volume, m_tbVolFm);
        m_tbVolFm.setValue(m_defaultBean.getVolume());
        m_tbVolFm.setListener(this, 15);

        // Grid count from 1 to 99. reCalcDataList rebuilds the row list to this value plus one,
        // because row 0 is the base line.
        m_tbGridCntFm = new EditNumberFragment();
        m_tbGridCntFm.setRange(1, 99, 1, 0);
        loadRootFragment(R.id.fl_tb_grid_cnt, m_tbGridCntFm);
        m_tbGridCntFm.setValue(m_defaultBean.getCount());
        m_tbGridCntFm.setListener(this, 37);

        // Changing side first recomputes the hedgeable position for that side, then rebuilds the
        // rows. Row prices and the theoretical position both depend on the side multiplier.
        m_binding.rgTbCondSide.setOnCheckedChangeListener((group, checkedId) -> {
            update4Side();
            reCalcDataList(false);
            resetLlPosVol();
            resetOverValue();
        });

        m_tbBaseValueFm = new EditNumberFragment();

        loadRootFragment(R.id.fl_grid_base_value, m_tbBaseValueFm);
        m_tbBaseValueFm.setListener(this, 32);

        m_tbOverValueFm = new EditNumberFragment();

        loadRootFragment(R.id.fl_grid_over_value, m_tbOverValueFm);
        m_tbOverValueFm.setListener(this, 54);

        // Existing position to fold into the grid (event 38). Zero means none. In that case volume
        // edits go through the plain profit refresh instead of resetFromLlPosVol.
        m_tbLlPosFm = new EditNumberFragment();
        m_tbLlPosFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_grid_ll_pos, m_tbLlPosFm);
        m_tbLlPosFm.setValue(0);
        m_tbLlPosFm.setListener(this, 38);

        // Total initial position. It has no listener. It is written by update4Side or, in edit
        // mode, by summing the stored per-grid positions.
        m_tbInitPosFm = new EditNumberFragment();
        //设置范围内 不可用
        m_tbInitPosFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_grid_init_pos, m_tbInitPosFm);
        m_tbInitPosFm.setValue(0);

        // Open step option with its width-type, width and ratio inputs. The width row is shown for
        // types "b" and "c" and the ratio row only for "c", matching how calcBasePrice and
        // refreshModelPrice read them.
        m_tbOpenOptFm = new ItemSelectFragment();
        m_tbOpenOptFm.setItems(m_tbOpenOptList, false);
        m_tbOpenOptFm.setListener(this, 28);
        loadRootFragment(R.id.fl_grid_open_option, m_tbOpenOptFm);
        m_tbOpenWidthOptFm = new ItemSelectFragment();
        m_tbOpenWidthOptFm.setItems(m_tbWidthOptList, false);
        m_tbOpenWidthOptFm.setType("j");
        m_tbOpenWidthOptFm.setListener(this, 29);

        loadRootFragment(R.id.fl_grid_open_width_option, m_tbOpenWidthOptFm);
        m_tbOpenWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_width_value, m_tbOpenWidthValueFm);
        loadRootFragment(R.id.fl_grid_open_radio_value, m_tbOpenRadioValueFm = new EditNumberFragment());
        m_tbOpenWidthValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_tbOpenWidthValueFm.setValue(10);
        m_tbOpenRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbOpenRadioValueFm.setValue(2);

        m_tbOpenWidthValueFm.setListener(this, 33);
        m_tbOpenRadioValueFm.setListener(this, 34);

        m_tbCloseOptFm = new ItemSelectFragment();
        m_tbCloseOptFm.setItems(m_tbCloseOptList, false);
        m_tbCloseOptFm.setListener(this, 30);
        loadRootFragment(R.id.fl_grid_close_option, m_tbCloseOptFm);
        m_tbCloseWidthOptFm = new ItemSelectFragment();
        m_tbCloseWidthOptFm.setItems(m_tbWidthOptList, false);
        m_tbCloseWidthOptFm.setType("j");
        m_tbCloseWidthOptFm.setListener(this, 31);
        loadRootFragment(R.id.fl_grid_close_width_option, m_tbCloseWidthOptFm);
        m_tbCloseWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_width_value, m_tbCloseWidthValueFm);
        loadRootFragment(R.id.fl_grid_close_radio_value, m_tbCloseRadioValueFm = new EditNumberFragment());
        m_tbCloseWidthValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_tbCloseWidthValueFm.setValue(10);
        m_tbCloseRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbCloseRadioValueFm.setValue(2);

        m_tbCloseWidthValueFm.setListener(this, 35);
        m_tbCloseRadioValueFm.setListener(this, 36);

        // Open step settings from the defaults. The width range is reset for the chosen width type
        // before the width value is written.
        m_tbOpenOptFm.setType(m_defaultBean.getOpenStepType());
        m_tbOpenWidthOptFm.setType(m_defaultBean.getOpenStepWidthType());
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        m_tbOpenWidthValueFm.setValue(m_defaultBean.getOpenStepWidth());
        m_tbOpenRadioValueFm.setValue(m_defaultBean.getOpenStepRadio());

        m_tbCloseOptFm.setType(m_defaultBean.getCloseStepType());
        m_tbCloseWidthOptFm.setType(m_defaultBean.getCloseStepWidthType());
        resetTbCloseVisibile();
        resetGridCloseWidthDigit();
        m_tbCloseWidthValueFm.setValue(m_defaultBean.getCloseStepWidth());
        m_tbCloseRadioValueFm.setValue(m_defaultBean.getCloseStepRadio());

        // Starts with the fallback digits. updateContractName4Bean updates them once a contract is
        // known.
        m_gridDataListFm = new GridDataListFragment();
        m_gridDataListFm.setDigits(mDigits);
        m_gridDataListFm.setHideRisk();
        loadRootFragment(R.id.fl_grid_data, m_gridDataListFm);

        // The total and today stop options share one option list. resetWlTotalVisible writes type
        // defaults into both price inputs, so the stored values are written after it.
        m_wlTotalOptFm = new ItemSelectDownFragment();
        m_wlTotalOptFm.setTitle("累计止盈止损");
        m_wlTotalOptFm.setItems(m_tbWlOptList, true, true);
        m_wlTotalOptFm.setListener(this, 25);
        loadRootFragment(R.id.fl_wl_total_opt, m_wlTotalOptFm);
        loadRootFragment(R.id.fl_total_win_price, m_winTotalPriceFm = new EditNumberFragment());
        loadRootFragment(R.id.fl_total_loss_price, m_lossTotalPriceFm = new EditNumberFragment());

        m_wlTotalOptFm.setType(m_defaultBean.getTotalStopType());
        resetWlTotalVisible();
        m_winTotalPriceFm.setValue(m_defaultBean.getTotalStopWin());
        m_lossTotalPriceFm.setValue(m_defaultBean.getTotalStopLoss());

        m_wlTodayOptFm = new ItemSelectDownFragment();
        m_wlTodayOptFm.setTitle("当日止盈止损");
        m_wlTodayOptFm.setItems(m_tbWlOptList, true, true);
        m_wlTodayOptFm.setListener(this, 26);
        loadRootFragment(R.id.fl_wl_today_opt, m_wlTodayOptFm);
        loadRootFragment(R.id.fl_today_win_price, m_winTodayPriceFm = new EditNumberFragment());
        loadRootFragment(R.id.fl_today_loss_price, m_lossTodayPriceFm = new EditNumberFragment());

        m_wlTodayOptFm.setType(m_defaultBean.getTodayStopType());
        resetWlTodayVisible();
        m_winTodayPriceFm.setValue(m_defaultBean.getTodayStopWin());
        m_lossTodayPriceFm.setValue(m_defaultBean.getTodayStopLoss());

        // The clear and moving-grid switches share m_clearChkOptList. Entry 0 is read as off and
        // entry 1 as on wherever this class checks them.
        m_clearChkOptFm = new ItemSelectDownFragment();
        m_clearChkOptFm.setItems(m_clearChkOptList, true, true);
        m_clearChkOptFm.setAutoChange();
        m_clearChkOptFm.setListener(this, 22);
        loadRootFragment(R.id.fl_clear_chk_opt, m_clearChkOptFm);
        m_clearOptFm = new ItemSelectFragment();
        m_clearOptFm.setItems(m_clearOptList, false);
        m_clearOptFm.setListener(this, 23);
        loadRootFragment(R.id.fl_clear_opt, m_clearOptFm);
        m_clearOffsetFm = new EditNumberFragment();
        m_clearOffsetFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_clearOffsetFm.setDesc("", "分");
        loadRootFragment(R.id.fl_clear_offset, m_clearOffsetFm);
        m_clearOffsetFm.setValue(1);

        // Any default clear type other than "u" turns clearing on. For type "c" the stored
        // milliseconds are added to the start of today; for example, 53100000 ms gives 14:45:00.
        if (!m_defaultBean.getClearType().equals("u")) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(m_defaultBean.getClearType());
            if (m_defaultBean.getClearType().equals("c")) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + m_defaultBean.getClearTimeMs());
            }
        }
        resetClearVisible();
        resetTimeVisible();
        m_clearOffsetFm.setValue(m_defaultBean.getClearMinute());

        m_autoChkOptFm = new ItemSelectDownFragment();
        m_autoChkOptFm.setItems(m_clearChkOptList, true, true);
        m_autoChkOptFm.setAutoChange();
        m_autoChkOptFm.setListener(this, 45);
        loadRootFragment(R.id.fl_auto_chk_opt, m_autoChkOptFm);
        m_autoOptFm = new ItemSelectFragment();
        m_autoOptFm.setItems(m_autoOptList, false);
        m_autoOptFm.setListener(this, 46);
        loadRootFragment(R.id.fl_auto_opt, m_autoOptFm);
        m_autoTrigFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_auto_trig, m_autoTrigFm);
        // Set before any contract is known, so it uses the fallback tick 1.0 and 2 digits: minimum
        // 1, default 10.
        m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_autoTrigFm.setValue(mPriceTick * 10);

        // The moving-grid default stays off when the stored type is empty, is "u", or is absent
        // from m_autoOptList.
        if (m_defaultBean.getAutoType().isEmpty() || m_defaultBean.getAutoType().equals("u")
                || m_autoOptFm.getTypeIndex(m_defaultBean.getAutoType()) < 0) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoOptFm.setType(m_defaultBean.getAutoType());
            resetAutoTrigEdit();
            m_autoTrigFm.setValue(m_defaultBean.getAutoTrig());
        }
        resetAutoVisible();

        m_binding.incLayPriceLine.llPriceLast.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitUp.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitDown.setOnClickListener(this);

        m_binding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);

        m_binding.tvTimeValue.setOnClickListener(this);

        m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));

        // Create mode ends here. refreshData resolves the broker's current contract and subscribes
        // to its ticks, and the flag is cleared so the first tick can build the grid.
        if (null == m_item) {
            refreshData();
            m_gridTbSetting = false;
            return;
        }

        // Edit mode. A missing code id throws here.
        GridArbParam param = (GridArbParam) m_item.getCondParam();
        mFutureMemberBean = Objects.requireNonNull(param.getCodeIdField()).getBean();

        // Only an arbitrage bean sets the contract and starts the tick subscription. The values
        // below are loaded either way.
        if (null != mFutureMemberBean && tryChangeCode(mFutureMemberBean.getTradeCode())) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            startSubscribeTick();
        }

        // Contract selection is hidden and the confirm button relabelled. Both search handlers in
        // onClick(View) also return early while m_item is set.
        m_binding.imgSearch.setVisibility(View.GONE);
        m_binding.imgCodeDown.setVisibility(View.GONE);
        m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));
        // A negative summary position is ignored, leaving the actual position at 0.
        if (Objects.requireNonNull(m_item.getGridSummary()).getPosition() >= 0) {
            m_grid_pos_sj = m_item.getGridSummary().getPosition();
        }

        if (param.getIndateType().equals("t")) {
            m_binding.rgCondIndate.check(R.id.rb_indate_today);
        } else {
            m_binding.rgCondIndate.check(R.id.rb_indate_forever);
        }

        if (m_item.getSide().equals("Sell")) {
            m_binding.rgTbCondSide.check(R.id.rb_tb_cond_sell);
        } else {
            m_binding.rgTbCondSide.check(R.id.rb_tb_cond_buy);
        }

        if (param.getAutoTrigModel().isEmpty() || param.getAutoTrigModel().equals("u")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoOptFm.setType(param.getAutoTrigModel());
            resetAutoTrigEdit();
            m_autoTrigFm.setValue(param.getAutoTrigLength());
        }

        m_tbVolFm.setValue(param.getVolume());
        // The stored grid count becomes the minimum, so an edit can add grids but not remove
        // existing ones.
        m_tbGridCntFm.setRange(Objects.requireNonNull(param.getOpenGridLengths()).size(), 99, 1, 0);
        m_tbGridCntFm.setValue(Objects.requireNonNull(param.getOpenGridLengths()).size());

        m_tbOpenOptFm.setType(param.getOpenStepType());
        // A stored width type "u" is shown as "j".
        m_tbOpenWidthOptFm.setType(param.getOpenStepWidthType().equals("u") ? "j" : param.getOpenStepWidthType());
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        m_tbOpenWidthValueFm.setValue(param.getOpenStepWidth());
        m_tbOpenRadioValueFm.setValue(param.getOpenStepRadio());

        m_tbCloseOptFm.setType(param.getCloseStepType());
        m_tbCloseWidthOptFm.setType(param.getCloseStepWidthType().equals("u") ? "j" : param.getCloseStepWidthType());
        resetTbCloseVisibile();
        resetGridCloseWidthDigit();
        m_tbCloseWidthValueFm.setValue(param.getCloseStepWidth());
        m_tbCloseRadioValueFm.setValue(param.getCloseStepRadio());

        m_tbBaseValueFm.setValue(param.getStartLine());

        // Rebuilds the rows from the stored lists. Row 0 carries the start line, and row i+1 takes
        // the i-th open and close price; its base percent, open-close percent and profit are
        // recomputed from them. The stored per-grid initial positions are summed into the total.
        m_gridDataListFm.items().clear();
        GridTbData tbData = new GridTbData();
        tbData.setFirst(true);
        tbData.setOpenPrice(param.getStartLine());
        m_gridDataListFm.items().add(tbData);

        List<Double> openGridLengths = param.getOpenGridLengths();
        List<Double> closeGridLengths = param.getCloseGridLengths();
        // Height for the base row plus one row per stored grid.
        resetDataListHeight(openGridLengths.size() + 1);
        int init_pos_count = 0;
        for (int i = 0; i < openGridLengths.size(); ++i) {
            init_pos_count += Objects.requireNonNull(param.getInitPoss()).get(i);
            tbData = new GridTbData();
            tbData.setOpenPrice(openGridLengths.get(i));
            tbData.setClosePrice(closeGridLengths.get(i));
            reCalcBasePct(tbData, param.getStartLine());
            reCalcOffsetByClosePrice(tbData);
            m_gridDataListFm.items().add(tbData);
        }

        m_tbInitPosFm.setValue(init_pos_count);

        // A disabled stop is shown as "u", which hides its line.
        m_wlTotalOptFm.setType(param.getStopValid() ? param.getStopMode() : "u");
        resetWlTotalVisible();
        if (param.getStopValid()) {
            m_winTotalPriceFm.setValue(param.getStopWinLength());
            m_lossTotalPriceFm.setValue(param.getStopLossLength());
        }

        m_wlTodayOptFm.setType(param.getTodayStopValid() ? param.getTodayStopMode() : "u");
        resetWlTodayVisible();
        if (param.getTodayStopValid()) {
            m_winTodayPriceFm.setValue(param.getTodayStopWinLength());
            m_lossTodayPriceFm.setValue(param.getTodayStopLossLength());
        }

        // Rows are redrawn here only when the list fragment's adapter already exists.
        if (null != m_gridDataListFm.adapter()) {
            m_gridDataListFm.adapter().update2Ui();
        }

        refreshLossLb(true);
        resetLlPosVol();
        resetOverValue();

        if (param.getForceCloseValid()) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(param.getForceStopTimeType());
            resetTimeVisible();

            // The stored clear length is read by whichever input is visible. With the time row
            // shown, it is milliseconds from the start of today. Otherwise it is converted to
            // whole minutes; for example, 300000 ms gives 5.
            if (m_binding.llTimeValue.getVisibility() == View.VISIBLE) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + param.getForceStopTimeLength());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            } else {
                m_clearOffsetFm.setValue(param.getForceStopTimeLength() / (60 * 1000));
            }
        } else {
            m_clearChkOptFm.setType(m_clearChkOptList.get(0).getType());
        }

        resetClearVisible();
        resetTimeVisible();
        resetAutoVisible();

        // Cleared before the final refresh, because refreshProfit returns at once while the flag
        // is set. The refresh then fills in the risk values and the theoretical position.
        m_gridTbSetting = false;
        refreshLossLb(true); // 强制刷新
        // Edit mode shows the stored order read-only.
        setAllViewEditEnable();
    }

    /**
     * Disables the volume and initial-position inputs directly, then every view under llContent.
     */
    private void setAllViewEditEnable() {
        m_tbVolFm.setEnabled(false);
        m_tbInitPosFm.setEnabled(false);
        setAllViewEnable(m_binding.llContent);
    }

    /**
     * Depth-first walk that disables and unfocuses every descendant, not just the direct children.
     */
    private void setAllViewEnable(ViewGroup layout) {
        int len = layout.getChildCount();
        for (int i = 0; i < len; i++) {
            View v = layout.getChildAt(i);
            v.setEnabled(false);//llContent当前的ViewGroup设置false,该ViewGroup下面的控件也都不可操作，因为子类控件的enabled默认为true，但是由于父类是false，导致子类没有机会被调用
            v.setFocusable(false);
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                setAllViewEnable((ViewGroup) v);
            }
        }
    }

    /**
     * Capital pushes can arrive while the binding is null, for example after onDestroy has cleared
     * it, so both null checks are needed.
     */
    public void setCapitalField(CapitalField field) {
        if (null != m_binding && null != field) {
            m_binding.commonCapital.setCapital(field);
        }
    }

    /**
     * Must be called before initView for the screen to open in edit mode.
     */
    public void setModifyItem(CondItem item) {
        m_item = item;
    }

    /**
     * Resets a stop price input for its type and overwrites its value. "g" and "p" allow two
     * decimals, with defaults 3 and 10. "d" and "j" take whole numbers with default 10, and "b"
     * whole numbers with default 100000. "s" steps by the contract tick from one tick up,
     * defaulting to the last price, or to one tick when no tick has arrived. Without a contract,
     * "s" gets an unbounded whole-number range and keeps its value; any other type leaves the
     * input untouched.
     */
    private void resetWlPriceFm4Type(String type, EditNumberFragment fm) {
        switch (type) {
            case "g":
            case "p": {
                fm.setRange(0.01, Integer.MAX_VALUE, 0.01, 2);
                fm.setValue(type.equals("g") ? 3 : 10);
                break;
            }
            case "d":
            case "j": {
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(10);
                break;
            }
            case "s": {
                if (null == mFutureMemberBean) {
                    fm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 0);
                } else {
                    fm.setRange(mFutureMemberBean.getPriceTick(), Integer.MAX_VALUE, mFutureMemberBean.getPriceTick(), mFutureMemberBean.getDecDigits());
                    fm.setValue(null == mTickField ? mFutureMemberBean.getPriceTick() : lastPrice());
                }
                break;
            }
            case "b": {
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(100000.0);
                break;
            }
        }
    }

    private void resetTbOpenVisibile() {
        m_binding.llGridOpenWidth.setVisibility(m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c")
                ? View.VISIBLE : View.GONE);
        m_binding.llGridOpenRadio.setVisibility(m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetTbCloseVisibile() {
        m_binding.llGridCloseWidth.setVisibility(m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c")
                ? View.VISIBLE : View.GONE);
        m_binding.llGridCloseRadio.setVisibility(m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetWlTotalVisible() {
        m_binding.llWlTotalLine.setVisibility(m_wlTotalOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_winTotalPriceFm);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_lossTotalPriceFm);
    }

    private void resetWlTodayVisible() {
        m_binding.llWlTodayLine.setVisibility(m_wlTodayOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_winTodayPriceFm);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_lossTodayPriceFm);
    }

    /**
     * The clear settings line is shown unless the switch is on entry 0.
     */
    private void resetClearVisible() {
        m_binding.llClearLine.setVisibility(m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Clear type "c" uses a time of day picked in tvTimeValue; every other type uses a minute
     * offset.
     */
    private void resetTimeVisible() {
        if (m_clearOptFm.getType().equals("c")) {
            m_binding.flClearOffset.setVisibility(View.GONE);
            m_binding.llTimeValue.setVisibility(View.VISIBLE);
        } else {
            m_binding.flClearOffset.setVisibility(View.VISIBLE);
            m_binding.llTimeValue.setVisibility(View.GONE);
        }
    }

    private void resetAutoVisible() {
        m_binding.llAutoLine.setVisibility(m_autoChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())
                ? View.GONE : View.VISIBLE);
    }

    /**
     * The moving-grid trigger's range and digits follow its type and the combined contract, set
     * through CondUtils.
     */
    private void resetAutoTrigEdit() {
        CondUtils.resetPriceFm4Type(m_autoOptFm.getType(), m_autoTrigFm, mFutureMemberBean,
                null, false, false);
    }

    private void resetGridOpenWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbOpenWidthOptFm.getType(), m_tbOpenWidthValueFm, mFutureMemberBean,
                null, false, false);
    }

    private void resetGridCloseWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbCloseWidthOptFm.getType(), m_tbCloseWidthValueFm, mFutureMemberBean,
                null, false, false);
    }

    /**
     * Resolves the contract to trade and restarts its tick stream. The id comes from mHashCode or,
     * if that is null, from the broker's current one. The bean is reloaded when missing or stale,
     * and it must be a future and parse as an arbitrage code. On success the broker's current
     * contract is set to it, so the selection is shared through the broker manager.
     */
    public void refreshData() {
        Logger.i(TAG, "refreshData()");
        IBrokerManager brokerMgr = InstanceManager.getInstance().getObj(IBrokerManager.class);

        if (mHashCode == null) {
            mHashCode = brokerMgr.getCurrentHashCode();
        }
        if (mHashCode == null) {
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
            Logger.i(TAG, "is not future");
            return;
        }
        if (!tryChangeCode(mFutureMemberBean.getTradeCode())) {
            Logger.i(TAG, "is not arb");
            return;
        }
        mHashCode = mFutureMemberBean.getId();
        updateContractName4Bean();
        brokerMgr.setCurrentHashCode(mHashCode);
        // Dropping the old tick makes the next matching tick count as the first one, which runs
        // setInitPriceValue for the new contract.
        mTickField = null;
        startSubscribeTick(); // 重新订阅

    }

    /**
     * Splits an arbitrage code into legs with CondUtils.parseArbitrageLeg and returns false when
     * either leg is empty. The same legs as before only restart the leg subscriptions. New legs
     * clear the leg ticks, store the pair in m_codePair and rebuild the hedgeable position. They
     * also resolve the leg beans locally and request any missing ones; the answer reaches
     * onCodeBeans.
     */
    private boolean tryChangeCode(String code) {
        Pair<String, String> codePair = CondUtils.parseArbitrageLeg(code);
        if (codePair.getFirst().isEmpty() || codePair.getSecond().isEmpty()) {
            return false;
        }
        if (codePair.getFirst().equals(m_codePair.getFirst())
                && codePair.getSecond().equals(m_codePair.getSecond())) {
            startChildSubscribeTick(); // 需要启动
            return true;
        }

        mLftTickField = null;
        mRhtTickField = null;
        m_codePair = codePair;
        mLftPosition = InstanceManager.getInstance().getObj(ITradeService.class).getPositionByCodeExch(mLoginField.investorId, codePair.getFirst());
        mRhtPosition = InstanceManager.getInstance().getObj(ITradeService.class).getPositionByCodeExch(mLoginField.investorId, codePair.getSecond());

        if (mLftPosition != null && mRhtPosition != null) {
            // The long arbitrage position is left long hedged by right short, and the short
            // position is the reverse. For example, left long 4 and right short 6 give 4; left
            // short 2 and right long 0 give 0.
            mPosition.setLongCurrVol(Math.min(mLftPosition.getLongCurrVol(), mRhtPosition.getShortCurrVol()));
            mPosition.setShortCurrVol(Math.min(mLftPosition.getShortCurrVol(), mRhtPosition.getLongCurrVol()));
        } else {
            mPosition.setLongCurrVol(0);
            mPosition.setShortCurrVol(0);
        }

        mLftFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(codePair.getFirst());
        mRhtFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(codePair.getSecond());
        if (null == mLftFutureMemberBean || null == mRhtFutureMemberBean) {
            HashSet<String> _codes = new HashSet<>();
            if (null == mLftFutureMemberBean) {
                _codes.add(codePair.getFirst());
            }
            if (null == mRhtFutureMemberBean) {
                _codes.add(codePair.getSecond());
            }

            // The subscription start below does nothing until both leg beans are known.
            // onCodeBeans starts it after this request returns.
            CodePropMgr.getInstance().requestContractInfo(_codes);
        }
        startChildSubscribeTick(); // 启动订阅

        return true;
    }

    /**
     * Accepts only results keyed to CodePropMgr's current request, and only fills leg beans that
     * are still missing, matching their trade codes against m_codePair. Leg ticks are subscribed
     * once something new is filled. A null bean list throws; an empty one is ignored.
     */
    public void onCodeBeans(TradeOptionalContractInfoResult result) {
        if (!Objects.equals(result.getCode(), CodePropMgr.getInstance().propKey())) {
            return;
        }
        //只有大于0 时才处理
        if (Objects.requireNonNull(result.getBeans()).isEmpty()) {
            return;
        }
        if (mLftFutureMemberBean != null && mRhtFutureMemberBean != null) {
            return;
        }

        boolean bChk = false;
        for (ContractBean cb : result.getBeans()) {
            if (mLftFutureMemberBean == null && cb.getTradeCode().equals(m_codePair.getFirst())) {
                mLftFutureMemberBean = cb;
                bChk = true;
            } else if (mRhtFutureMemberBean == null && cb.getTradeCode().equals(m_codePair.getSecond())) {
                mRhtFutureMemberBean = cb;
                bChk = true;
            }
        }
        if (!bChk) {
            return;
        }

        startChildSubscribeTick();
    }

    /**
     * Applies the selected contract to the screen. It shows the contract name, copies digits, tick
     * and multiple, and re-ranges every input whose current type is price-based. It then
     * recomputes the hedgeable position. In create mode it also rebuilds the rows through
     * refreshModelPrice, unless the open type is "a", and refreshes the upper value. With no
     * contract it only shows the empty hint.
     */
    private void updateContractName4Bean() {
        if (null == mFutureMemberBean) {
            m_binding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            return;
        }
        m_binding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        mTickHandler.sendEmptyMessageDelayed(UPDATE_INIT_PRICE_VIEW, 1500);
        mDigits = mFutureMemberBean.getDecDigits();
        mPriceTick = mFutureMemberBean.getPriceTick();
        mVolumeMutiple = mFutureMemberBean.getVolumeMutiple();

        m_gridDataListFm.setDigits(mDigits);
        if (gridBaseType().equals("s")) {
            m_tbBaseValueFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_tbOverValueFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_tbOpenWidthOptFm.getType().equals("d")) {
            m_tbOpenWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_tbCloseWidthOptFm.getType().equals("d")) {
            m_tbCloseWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_wlTotalOptFm.getType().equals("s")) {
            m_winTotalPriceFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTotalPriceFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_wlTodayOptFm.getType().equals("s")) {
            m_winTodayPriceFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTodayPriceFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_autoOptFm.getType().equals("d")) {
            m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        update4Position();
        if (m_item == null && gridBaseType().equals("s")) {
            if (!m_tbOpenOptFm.getType().equals("a")) {
                checkRefreshModelPrice();
            } else {
                refreshLossLb(true);
                refreshClosePrice(true);
            }
            resetLlPosVol();
            resetOverValue();
        }
    }

    /**
     * Runs on the first tick of the current contract. In create mode it puts the last price into
     * the "s"-type stop inputs, rebuilds the rows when their count is off, and folds in the
     * existing position with a list rebuild. It then refreshes profit and risk.
     */
    private void setInitPriceValue() {
        if (null == m_binding) {
            return;
        }
        if (mFutureMemberBean == null || mTickField == null
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }
        if (null == m_item) {
            if (m_wlTotalOptFm.getType().equals("s")) {
                m_winTotalPriceFm.setValue(lastPrice());
                m_lossTotalPriceFm.setValue(lastPrice());
            }
            if (m_wlTodayOptFm.getType().equals("s")) {
                m_winTodayPriceFm.setValue(lastPrice());
                m_lossTodayPriceFm.setValue(lastPrice());
            }
            // One row per grid plus the base row. Any other size means the list has not been built
            // for the current count.
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            resetFromLlPosVol(true); // 新建模式，首次更新价格时按已有仓更新参数
        }
        refreshProfit(true, true);
        if (null != m_item) {
            resetLlPosVol();
            resetOverValue();
        }
    }

    /**
     * Created with the fragment, so it runs on the Looper of the thread that constructed it. Ticks
     * are processed there in the order they were posted.
     */
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerTickResult((TickField) msg.obj);
                    break;
            }
        }
    };

    // 左腿报价处理
    private Handler mLftTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerLftTickResult((TickField) msg.obj);
                    break;
            }
        }
    };

    // 右腿报价处理
    private Handler mRhtTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerRhtTickResult((TickField) msg.obj);
                    break;
            }
        }
    };

    /**
     * Leg ticks are only stored. lftLastPrice and rhtLastPrice read them as the cost prices of a
     * new order's initial position.
     */
    private void handlerLftTickResult(TickField tick) {
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != tick.getHashId()) {
            // A null token clears every queued message of this handler.
            mLftTickHandler.removeCallbacksAndMessages(null);//合约不对，不更新
            return;
        }
        mLftTickField = tick;
    }

    private void handlerRhtTickResult(TickField tick) {
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mRhtFutureMemberBean == null || mRhtFutureMemberBean.getId() != tick.getHashId()) {
            mRhtTickHandler.removeCallbacksAndMessages(null);//合约不对，不更新
            return;
        }
        mRhtTickField = tick;
    }

    // 合约行情处理
    private void handlerTickResult(TickField tick) {
        // Ignores ticks while hidden or destroyed, and ticks for another contract. It updates the
        // last and limit prices, colouring the last price against the previous close. It then
        // either runs setInitPriceValue for the first tick, or rebuilds rows whose count is off
        // and refreshes the risk.
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mHashCode == null || mHashCode != tick.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);//合约不对，不更新
            return;// 防止合约不对，弄混
        }
        boolean first = (mTickField == null || mTickField.getHashId() != tick.getHashId());

        mTickField = tick;
        // Four digits are used until a bean supplies its own.
        int nDecDigits = 4;
        if (mFutureMemberBean != null) {
            nDecDigits = mFutureMemberBean.getDecDigits();
        }
        if (lastPrice() > mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (lastPrice() < mTickField.getPreClosePrice()) {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        m_binding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(lastPrice(), nDecDigits));
        m_binding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), nDecDigits));
        m_binding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), nDecDigits));
        if (first) {
            setInitPriceValue();
        } else {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            refreshLossLb(true);
        }
    }

    //--------------------------------- 行情订阅  ---------------------------------
    private CommonDataSubscriberManager mTickSubscribe;
    private CommonDataSubscriberManager mLftTickSubscribe;
    private CommonDataSubscriberManager mRhtTickSubscribe;
    /**
     * Type 0 carries a TickField. It is wrapped in a Message so the handler's thread, rather than
     * the caller of onData, processes it. Each stream posts to its own handler, so the shared
     * UPDATE_TICK code never mixes up the three contracts.
     */
    private ICommonDataSubscriberSpi tickSubscribeResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onData(int type, Object object) {
            //type 0  参数为tick
            if (type == 0) {
                TickField tickField = (TickField) object;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mTickHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSnapData(int type, Object object, String code, boolean end) {

        }
    };
    // 订阅套利左腿
    private ICommonDataSubscriberSpi tickSubscribeLftResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onData(int type, Object object) {
            if (type == 0) {
                TickField tickField = (TickField) object;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mLftTickHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSnapData(int type, Object object, String code, boolean end) {

        }
    };
    // 订阅套利右腿
    private ICommonDataSubscriberSpi tickSubscribeRhtResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onData(int type, Object object) {
            if (type == 0) {
                TickField tickField = (TickField) object;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mRhtTickHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSnapData(int type, Object object, String code, boolean end) {

        }
    };

    /**
     * REQUEST_SEARCH_CODE is the request code the search icon passes to startForResult. Only a new
     * order accepts a picked contract, and it must be tradable and an arbitrage code.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == CondEnum.REQUEST_SEARCH_CODE && null == m_item && null != data) {
            ContractBean futuerBean = data.getParcelable("object");
            if (futuerBean == null) return;
            if (!futuerBean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            if (!tryChangeCode(futuerBean.getTradeCode())) {
                TBToast.show("仅支持套利合约");
                return;
            }
            // refreshData runs tryChangeCode again. With the legs unchanged, that only restarts
            // the leg subscriptions, and then the contract tick stream restarts.
            mHashCode = futuerBean.getId();
            mFutureMemberBean = futuerBean;
            refreshData();
        }
    }

    /**
     * Dispatches child events by id and always returns an empty string. Event 17 carries the
     * confirmed GridBaseParam and creates or updates the order. The other events keep derived
     * inputs in step with the one that was edited.
     */
    @Override
    public String onClick(int eventId, Object params) {
        switch (eventId) {
            case 17: // 确认下单
                makeCTPOrder((GridBaseParam) params);
                break;
            case 15: // 每格单量
                // Skipped while values are being set programmatically. With an existing position,
                // the grid is re-derived so that position still fits. Without one, the cell
                // profits and risk are recomputed for the new volume and the list is redrawn.
                if (!m_gridTbSetting) {
                    if (m_tbLlPosFm.getIntValue() > 0) {
                        resetFromLlPosVol(false); // 需要调整网格数等
                    } else {
                        if ((gridBaseType().equals("a") || gridBaseType().equals("f"))
                                && !m_tbOpenOptFm.getType().equals("a")) {
                            refreshModelPrice(false);
                        } else {
                            refreshCellsProfit(false); // 刷新仅盈利
                            refreshLossLb(false); // 重新计算风险
                        }
                        m_gridDataListFm.notifyAllChanged();
                        resetLlPosVol();
                        resetOverValue();
                    }
                }
                break;
            // Passing true lets reCalcDataList trim rows, or extend them for open type "a",
            // without regenerating the rows it keeps.
            case 37: // 网格数
                reCalcDataList(true);
                resetLlPosVol();
                resetOverValue();
                break;
            case 32: // 基础价格
                onBaseValueChanged(m_tbBaseValueFm.getValue());
                break;
            case 54: // 上限价格
                onOverValueChanged(m_tbOverValueFm.getValue());
                break;
            case 38: // 已有仓
                resetFromLlPosVol(false); // 需要调整网格数等
                break;
            // The width type changes the step in ticks, so the open prices are regenerated and the
            // close prices follow.
            case 29: // 开仓宽度方式
                resetGridOpenWidthDigit();
                refreshModelPrice(true);
                resetLlPosVol();
                resetOverValue();
                break;
            // Changes to the open type, open width or ratio go through checkResetBaseWithLlPos.
            // With an existing position the base is re-derived; otherwise the grid count is
            // recomputed from the base and upper prices.
            case 28: // 开仓方式
                resetTbOpenVisibile();
                checkResetBaseWithLlPos();
                break;
            case 33: // 开仓宽度，触发重新计算
            case 34: // 开仓比例
                checkResetBaseWithLlPos();
                break;
            // Close-side changes only recompute the close price of every grid row; the open prices
            // stay.
            case 31: // 平仓宽度方式
                resetGridCloseWidthDigit();
                refreshClosePrice(true);
                break;
            case 30: // 平仓方式
                resetTbCloseVisibile();
                refreshClosePrice(true);
                break;
            case 35: // 平仓宽度
            case 36: // 平仓比例
                refreshClosePrice(true);
                break;
            case 25: // 累计止盈止损方式
                resetWlTotalVisible();
                break;
            case 26: // 当日止盈止损方式
                resetWlTodayVisible();
                break;
            case 22: // 清仓开关
                resetClearVisible();
                break;
            case 23: // 清仓方式
                resetTimeVisible();
                break;
            case 45: // 移动网格开关
                resetAutoVisible();
                break;
            case 46: // 移动网格方式
                resetAutoTrigEdit();
                break;
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_price_last) {
            if (showErrorCodeMsg(false)) return;
            if (null != mTickField) {
                updatePriceFms(lastPrice());
            }
        } else if (v.getId() == R.id.ll_price_limit_up) {
            if (showErrorCodeMsg(false)) return;
            if (null != mTickField) {
                updatePriceFms(mTickField.getUpperLimit());
            }
        } else if (v.getId() == R.id.ll_price_limit_down) {
            if (showErrorCodeMsg(false)) return;
            if (null != mTickField) {
                updatePriceFms(mTickField.getLowerLimit());
            }
        } else if (v.getId() == R.id.btn_create_ok) {
            sendOrder();
        } else if (v.getId() == R.id.tv_code_quote) {
            jumpToKChart();
        } else if (v.getId() == R.id.llSearch) {
            if (null != m_item) {
                return;
            }
            if (arbSelectorDialog == null) {
                arbSelectorDialog = ArbContractSelectorDialogFragment.newInstance();
                arbSelectorDialog.setContractSelectorCallBack(new ArbContractSelectorDialogFragment.IContractSelectorCallBack() {
                    @Override
                    public void contractSelector(String target, String type, String code) {
                        m_tgtCode = target;
                        m_contractCode = code;
                        loadContractInfo(code);
                        arbSelectorDialog.dismiss();
                        arbSelectorDialog = null;
                    }

                    @Override
                    public void dismissed() {
                        arbSelectorDialog = null;
                    }
                });
                // When the current contract differs from the last picked code, asks the market
                // module through TBRouter for its arbitrage group and preselects it. A null result
                // throws inside the try and, like any other failure, is only printed.
                if (null != mFutureMemberBean && !m_contractCode.equals(mFutureMemberBean.getTradeCode())) {
                    // 根据合约，找到默认套利品种（已打开的应用内模块中读取）
                    Object manager = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
                    if (manager != null) {
                        try {
                            String groupCode = (String) TBRouter.performAction(manager, "findMemberArbGroup", new Object[]{mFutureMemberBean.getTradeCode()}, new Class[]{String.class});
                            if (!groupCode.isEmpty()) {
                                m_tgtCode = groupCode;
                                m_contractCode = mFutureMemberBean.getTradeCode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The preselection is set only when the dialog is built. A dialog that was neither
                // picked from nor dismissed is reused as it is.
                arbSelectorDialog.setExchangeAndTypes(m_tgtCode, m_contractCode);
            }

            if (!arbSelectorDialog.isAdded()) {
                arbSelectorDialog.show(_mActivity.getSupportFragmentManager(), "ArbContractSelectorDialogFragment");
            }

        } else if (v.getId() == R.id.img_search) {
            // Opens the search fragment for a result. The pick arrives in onFragmentResult under
            // REQUEST_SEARCH_CODE.
            if (null != m_item) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            SupportFragment searchFm = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
            if (null != searchFm) {
                startForResult(searchFm, CondEnum.REQUEST_SEARCH_CODE);
            }
        } else if (v.getId() == R.id.tv_right) {
            startActivity(new Intent(_mActivity, GridSettingActivity.class));
        } else if (v.getId() == R.id.tv_time_value) {
            // The picker shows only hour, minute and second. It starts from the current clear time
            // and writes the pick into the same Date object.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(m_condTime);
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(_mActivity, (date, v1) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            });
            pickerBuilder.setType(new boolean[]{false, false, false, true, true, true}).setDate(calendar).build().show();
        }
    }

    /**
     * The answer arrives asynchronously in contractResult under REQUEST_TAG.
     */
    private void loadContractInfo(String code) {
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
    }

    /**
     * True when no contract is selected or the bean does not match mHashCode. The toast appears
     * only in strict mode.
     */
    private boolean showErrorCodeMsg(boolean strict) {
        if (null != mHashCode && null != mFutureMemberBean && mHashCode == mFutureMemberBean.getId()) {
            return false;
        }
        if (strict) {
            TBToast.show("请选择交易的合约");
        }
        return true;
    }

    private void jumpToKChart() {
        if (showErrorCodeMsg(true)) {
            return;
        }
        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);
        TBRouter.jumpToKChart(null, mFutureMemberBean, null);
    }

    /**
     * Validates the form, converts it into a GridArbParam and opens the confirmation dialog;
     * nothing is sent here. Each check shows a toast and returns on failure. The checks cover
     * account status, contract, tick, at least one grid row, volume not below the base shares,
     * price limits and spreads, open and close price order for the side, the moving-grid start,
     * the existing position and the risk agreement.
     */
    private void sendOrder() {
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
            return;
        }
        if (null == mFutureMemberBean) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null)); // 添加合约
            return;
        }
        if (null == mTickField) {
            TBToast.show("无行情数据");
            return;
        }
        if (m_gridDataListFm.items().size() < 2) {
            TBToast.show("未生成网格数据");
            return;
        }

        // The combined contract's base shares set the smallest allowed per-grid volume.
        if (m_tbVolFm.getIntValue() < mFutureMemberBean.getBaseShares()) {
            TBToast.show(String.format("每格单量不能小于商品最小开仓量%d", mFutureMemberBean.getBaseShares()));
            return;
        }

        boolean dur_today = m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today;

        if (m_gridDataListFm.priceError(dur_today, mTickField == null ? 0 : mTickField.getUpperLimit(),
                mTickField == null ? 0 : mTickField.getLowerLimit(), true)) {
            TBToast.show(dur_today ? "网格的开仓和平仓价必须在涨停和跌停价之间，且开平差幅%必须大于0" : "网格的开平差幅%必须大于0");
            return;
        }

        int side_mul = gridSideMul(); // 1 买，-1 卖
        // 开仓点必须同方向顺序
        if (m_gridDataListFm.openPriceError(side_mul)) {
            TBToast.show(side_mul < 0 ? "卖出方向时网格的开仓价必须越来越大" : "买入方向时网格的开仓价必须越来越小");
            return;
        }
        if (m_gridDataListFm.closePriceError(side_mul)) {
            TBToast.show(side_mul < 0 ? "卖出方向时网格的平仓价必须越来越大" : "买入方向时网格的平仓价必须越来越小");
            return;
        }

        // With moving grid on, the trigger distance becomes a price: "j" counts ticks, "p" is a
        // percent of the start price, and any other type is already a price. The first grid's
        // close must stay short of start plus distance in the side direction. For example, a buy
        // from 100 with tick 0.5 and "j" 4 gives 102, so a close of 102 or more is rejected.
        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            double trig_more_dif = m_autoTrigFm.getValue();
            double begin_price = m_gridDataListFm.items().get(0).getOpenPrice();
            switch (m_autoOptFm.getType()) {
                case "j":
                    trig_more_dif = Math.round(trig_more_dif) * mPriceTick;
                    break;
                case "p":
                    trig_more_dif = Math.abs(begin_price) * trig_more_dif * 0.01;
                    break;
            }
            trig_more_dif = Math.abs(trig_more_dif);
            double auto_begin_price = begin_price + trig_more_dif * side_mul;
            if ((m_gridDataListFm.items().get(1).getClosePrice() - auto_begin_price) * side_mul > -1e-6) {
                // 移动的为最开始网格，判断第一网格的平即可
                TBToast.show((side_mul < 0 ? "卖出方向并启用移动网格时，网格的平仓价要大于移动网格价"
                        : "买出方向并启用移动网格时，网格的平仓价要小于移动网格价")
                        + NumberUtils.keepPrecisionR(auto_begin_price, mDigits));
                return;
            }
        }

        int all_init_pos = m_tbInitPosFm.getIntValue();
        // Create mode only. The initial position cannot exceed the hedgeable arbitrage position on
        // the chosen side.
        if (all_init_pos > 0 && null == m_item && null != mPosition) {
            int can_opt_vol = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                    ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol();
            if (all_init_pos > can_opt_vol) {
                TBToast.show("商品仓位不足，请修改已有仓");
                return;
            }
        }

        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;

        }

        GridArbParam param = new GridArbParam();
        param.setVolume(m_tbVolFm.getIntValue());
        param.setSide(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? "Sell" : "Buy");

        // "AutoOpenClose" is written for every order built here.
        param.setComb("AutoOpenClose");
        param.setIndateType(dur_today ? "t" : "f");

        if (m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) {
            param.setForceCloseValid(false);
        } else {
            param.setForceCloseValid(true);
            param.setForceStopTimeType(m_clearOptFm.getType());
            // A "c" clear uses the label time, which must fall within trading hours and after the
            // current time. Other types store the minute offset in milliseconds; for example, 5
            // gives 300000.
            if (m_clearOptFm.getType().equals("c")) {
                String guaJiaTime = m_binding.tvTimeValue.getText().toString();
                if (!CondUtils.isTimeInRange(mFutureMemberBean, guaJiaTime)) {
                    TBToast.show("指定时间需在交易时间范围内");
                    return;
                }
                if (!CondUtils.isTimeInCurrentTradeDay(mFutureMemberBean, m_condTime)) {
                    TBToast.show("清仓时间必须在当前时间之后");
                    return;
                }
                param.setForceStopTimeLength(CondUtils.getTimeLong(guaJiaTime));
            } else {
                param.setForceStopTimeLength(m_clearOffsetFm.getIntValue() * 60 * 1000L);
            }
        }

        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(param.getCodeIdField()).setBean(mFutureMemberBean);
        param.setTid(m_tid);

        param.setOpenStepType(m_tbOpenOptFm.getType());
        param.setOpenStepWidthType(m_tbOpenWidthOptFm.getType());
        param.setOpenStepWidth(m_tbOpenWidthValueFm.getValue());
        param.setOpenStepRadio(m_tbOpenRadioValueFm.getValue());

        param.setCloseStepType(m_tbCloseOptFm.getType());
        param.setCloseStepWidthType(m_tbCloseWidthOptFm.getType());
        param.setCloseStepWidth(m_tbCloseWidthValueFm.getValue());
        param.setCloseStepRadio(m_tbCloseRadioValueFm.getValue());

        // Row 0's open price is the start line. The stop conversions below are measured from it.
        param.setStartLine(m_gridDataListFm.items().getFirst().getOpenPrice());

        // Spreads the initial position over the grids in order, each taking at most one grid
        // volume. For example, 7 with volume 3 over 4 grids gives 3, 3, 1, 0. A remainder above
        // zero after the last grid means the position does not fit, as with 10 over 3 grids of 3.
        int remain_bt_init_pos = m_tbInitPosFm.getIntValue(); // 剩余已有仓

        List<Long> initPoss = new LinkedList<>();
        List<Double> openGridLengths = new LinkedList<>();
        List<Double> closeGridLengths = new LinkedList<>();

        boolean bSell = param.getSide().equals("Sell");
        double maxGridPrice = param.getStartLine();
        double minGridPrice = param.getStartLine();

        for (int i = 1; i < m_gridDataListFm.items().size(); ++i) {
            GridTbData tbData = m_gridDataListFm.items().get(i);
            initPoss.add(remain_bt_init_pos > 0 ? Math.min(remain_bt_init_pos, param.getVolume()) : 0L);
            remain_bt_init_pos -= param.getVolume();
            // The min and max start from the start line, so they cover it as well as every grid's
            // open price.
            maxGridPrice = Math.max(maxGridPrice, tbData.getOpenPrice());
            minGridPrice = Math.min(minGridPrice, tbData.getOpenPrice());
            openGridLengths.add(tbData.getOpenPrice());
            closeGridLengths.add(tbData.getClosePrice());
        }

        if (remain_bt_init_pos > 0) {
            TBToast.show("已有仓超出网格下单总量");
            return;
        }

        param.setOpenGridLengths(openGridLengths);
        param.setCloseGridLengths(closeGridLengths);
        // An edit keeps the stored per-grid positions when the grid count is unchanged; otherwise
        // they are redistributed from the total.
        if (m_item != null && ((GridArbParam) m_item.getCondParam()).getInitPoss().size() == openGridLengths.size()) {
            param.setInitPoss(((GridArbParam) m_item.getCondParam()).getInitPoss());
        } else {
            param.setInitPoss(initPoss);
        }
        // 成本参数：修改时沿用原值，新建时取左右腿当前价
        if (m_item != null) {
            param.setInitPosCostPrice(((GridArbParam) m_item.getCondParam()).getInitPosCostPrice());
            param.setRightInitPosCostPrice(((GridArbParam) m_item.getCondParam()).getRightInitPosCostPrice());
            param.setClientNote(((GridArbParam) m_item.getCondParam()).getClientNote());// 保留以前的
        } else {
            // New orders take the legs' current prices as cost. Each is 0 when no tick matching
            // its leg bean has arrived.
            param.setInitPosCostPrice(lftLastPrice());
            param.setRightInitPosCostPrice(rhtLastPrice());
        }

        if (m_wlTotalOptFm.getType().equals("u")) {
            param.setStopValid(false);
        } else {
            param.setStopValid(true);
            param.setStopMode(m_wlTotalOptFm.getType());
            param.setStopWinLength(m_winTotalPriceFm.getValue());
            param.setStopLossLength(m_lossTotalPriceFm.getValue());

            // Tick and percent stops are turned into prices from the start line, so tbStopError
            // checks them as prices. For a buy from 100 with tick 0.5, "d" with win 10 and loss 4
            // gives 105 and 98. "g" with 3% and 2% from 200 gives 206 and 196, snapped to the
            // tick.
            if (param.getStopMode().equals("d")) {
                param.setStopMode("s");
                param.setStopWinLength(param.getStartLine() + param.getStopWinLength() * mPriceTick * gridSideMul());
                param.setStopLossLength(param.getStartLine() - param.getStopLossLength() * mPriceTick * gridSideMul());
            } else if (param.getStopMode().equals("g")) { // 转换为指定价格
                param.setStopMode("s");
                param.setStopWinLength(EditNumberFragment.calcStepDouble(param.getStartLine()
                        * (param.getStopWinLength() * 0.01 * gridSideMul() + 1), mPriceTick));
                param.setStopLossLength(EditNumberFragment.calcStepDouble(param.getStartLine()
                        * (1 - param.getStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
            }
        }

        if (m_wlTodayOptFm.getType().equals("u")) {
            param.setTodayStopValid(false);
        } else {
            param.setTodayStopValid(true);
            param.setTodayStopMode(m_wlTodayOptFm.getType());
            param.setTodayStopWinLength(m_winTodayPriceFm.getValue());
            param.setTodayStopLossLength(m_lossTodayPriceFm.getValue());

            // Same conversion as for the total stops, applied to the today stops.
            if (param.getTodayStopMode().equals("d")) {
                param.setTodayStopMode("s");
                param.setTodayStopWinLength(param.getStartLine() + param.getTodayStopWinLength() * mPriceTick * gridSideMul());
                param.setTodayStopLossLength(param.getStartLine() - param.getTodayStopLossLength() * mPriceTick * gridSideMul());
            } else if (param.getTodayStopMode().equals("g")) { // 转换为指定价格
                param.setTodayStopMode("s");
                param.setTodayStopWinLength(EditNumberFragment.calcStepDouble(param.getStartLine()
                        * (param.getTodayStopWinLength() * 0.01 * gridSideMul() + 1), mPriceTick));
                param.setTodayStopLossLength(EditNumberFragment.calcStepDouble(param.getStartLine()
                        * (1 - param.getTodayStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
            }
        }

        // 留着检查风险的使用
        double max_grid_profit = 0.0, max_grid_loss = 0.0;
        // The grid-wide expected profit and maximum loss from the list fragment, scaled by the
        // multiple. Both stay 0 when neither stop is on.
        if (param.getStopValid() || param.getTodayStopValid()) {
            max_grid_profit = mVolumeMutiple * m_gridDataListFm.winProfitUnit(param.getVolume());
            max_grid_loss = mVolumeMutiple * m_gridDataListFm.lossProfitUnit(param.getVolume());
        }

        if (param.getStopValid() && tbStopError(gridSideMul(), (int) param.getVolume(), param.getStopMode(),
                param.getStopWinLength(), param.getStopLossLength(), openGridLengths, "累计"
                , maxGridPrice, minGridPrice, max_grid_profit, max_grid_loss)) {
            return;
        }
        if (param.getTodayStopValid() && tbStopError(gridSideMul(), (int) param.getVolume(), param.getTodayStopMode(),
                param.getTodayStopWinLength(), param.getTodayStopLossLength(), openGridLengths, "当日"
                , maxGridPrice, minGridPrice, max_grid_profit, max_grid_loss)) {
            return;
        }

        // Builds the confirmation text by comparing the theoretical position with the current one.
        // In create mode the current position is the entered initial position; in edit mode it is
        // the summary position.
        String order = "";
        int last_grid_pos = m_grid_pos_ll; // 理论仓位
        int cur_grid_pos = m_item != null ? m_grid_pos_sj : m_tbInitPosFm.getIntValue(); // 现有仓，用于判断加减仓
        if (last_grid_pos > cur_grid_pos) { // 高于现有仓，普通加仓
            order = String.format("加仓 %d", last_grid_pos - cur_grid_pos);
        } else if (last_grid_pos < cur_grid_pos) { // 现有仓高于理论仓位，则判断参与减仓的格子
            // Splits the excess into grid-sized chunks. Starting at the first row past the
            // theoretical position, each chunk whose row's close the last price has already
            // reached is counted, and only that volume is shown. For example, theoretical 3,
            // current 9 and volume 3 give chunks 3 and 3 on rows 2 and 3; if only row 2's close is
            // reached, the text reduces by 3.
            int should_sub_cnt = cur_grid_pos - last_grid_pos;
            int each_grid_vol = (int) param.getVolume();
            LinkedList<Integer> sub_cnts = new LinkedList<>();
            while (should_sub_cnt > 0) {
                sub_cnts.add(Math.min(each_grid_vol, should_sub_cnt));
                should_sub_cnt -= sub_cnts.getLast();
            }
            double max_close_line = lastPrice();
            int side_mul2 = gridSideMul();

            for (int i = last_grid_pos / each_grid_vol + 1, j = 0; i < m_gridDataListFm.items().size() && j < sub_cnts.size(); ++i, ++j) {
                if ((max_close_line - m_gridDataListFm.items().get(i).getClosePrice()) * side_mul2 > -1e-6) { // 已被减了的
                    should_sub_cnt += sub_cnts.get(j);
                }
            }
            if (should_sub_cnt > 0) {
                order = String.format("减仓 %d", should_sub_cnt);
            }
        }

        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            param.setAutoTrigModel(m_autoOptFm.getType());
            param.setAutoTrigLength(m_autoTrigFm.getValue());
        }

        // The dialog gets this fragment as its listener. Event 17 in onClick(int, Object) takes
        // the GridBaseParam and passes it to makeCTPOrder. The dialog is not cancelable.
        CondGridFmDialog cgfmDialog = new CondGridFmDialog();
        cgfmDialog.setClickListener(this);
        cgfmDialog.setCancelable(false);
        cgfmDialog.setGridBaseParam(param, mLoginField.getTellType() == 1, m_curGridType, mDigits, order);
        cgfmDialog.show(getFragmentManager(), "CondGridFmDialog");
    }

    /**
     * 检查套利模型止盈止损的风险
     */
    private boolean tbStopError(int opt_mul, int cell_vol, String type, double opt_win, double opt_loss,
                                List<Double> grids_open_price, String opt_desc, double maxGridPrice, double minGridPrice,
                                double max_grid_profit, double max_grid_loss) {
        // Rejects a stop whose win or loss is not positive. For price stops ("s"), the win must
        // lie beyond both the extreme open price and the last price in the profit direction, and
        // the loss beyond both in the other direction. Finally, the stop's profit and loss from
        // tbWinLossProfit must not fall 0.01 or more below the grid's own values.
        if (opt_win < 1e-6) {
            TBToast.show(opt_desc + "止盈数值必须大于0");
            return true;
        }
        if (opt_loss < 1e-6) {
            TBToast.show(opt_desc + "止损数值必须大于0");
            return true;
        }
        if (type.equals("s")) {
            double lastPrice = lastPrice();
            if (opt_mul >= 0) { // 买入方向
                // Buy example: opens 100 and 98 with a last price of 99 need a win above 100 and a
                // loss below 98.
                if (opt_win <= maxGridPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最大开仓价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_win, mDigits), NumberUtils.keepPrecisionR(maxGridPrice, mDigits)));
                    return true;
                }
                if (opt_win <= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最新价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_win, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (opt_loss >= minGridPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最小开仓价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_loss, mDigits), NumberUtils.keepPrecisionR(minGridPrice, mDigits)));
                    return true;
                }
                if (opt_loss >= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最新价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_loss, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            } else { // 卖出方向
                if (opt_win >= minGridPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最小开仓价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_win, mDigits), NumberUtils.keepPrecisionR(minGridPrice, mDigits)));
                    return true;
                }
                if (opt_win >= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最新价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_win, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (opt_loss <= maxGridPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最大开仓价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_loss, mDigits), NumberUtils.keepPrecisionR(maxGridPrice, mDigits)));
                    return true;
                }
                if (opt_loss <= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最新价%s", opt_desc,
                            NumberUtils.keepPrecisionR(opt_loss, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            }
        }

        // 校验止盈止损，也就是预计盈利、最大亏损
        Pair<Double, Double> pair = tbWinLossProfit(opt_mul, cell_vol, type, opt_win, opt_loss, grids_open_price);
        if (pair.getFirst() - max_grid_profit <= -1e-2) {
            TBToast.show(String.format("%s最大盈利%s不能小于网格预计盈利%s", opt_desc,
                    Utils.getDecimalValueString2(pair.getFirst(), 0), Utils.getDecimalValueString2(max_grid_profit, 0)));
            return true;
        }
        if (pair.getSecond() - max_grid_loss <= -1e-2) {
            TBToast.show(String.format("%s最大亏损%s不能小于网格最大亏损%s", opt_desc,
                    Utils.getDecimalValueString2(pair.getSecond(), 0), Utils.getDecimalValueString2(max_grid_loss, 0)));
            return true;
        }
        return false;
    }

    /**
     * @param opt_mul          1 买入，-1 卖出
     * @param cell_vol         每格手数
     * @param type             止盈时的类型
     * @param opt_win          止盈参数
     * @param opt_loss         止损参数
     * @param grids_open_price 开仓价格列表
     * @return 预计盈利，最大亏损
     */
    private Pair<Double, Double> tbWinLossProfit(int opt_mul, int cell_vol, String type, double opt_win, double opt_loss,
                                                 List<Double> grids_open_price) {
        // Estimates stop profit and loss in money. "p" multiplies the summed open prices by the
        // percent, multiple and volume; opens 100 and 98 at 2% with multiple 10 and volume 1 give
        // 39.6. "s" sums each open's distance to the stop price, signed by side; a buy win at 110
        // over the same opens gives 220. "j" is ticks times tick times multiple, ignoring grid
        // count and volume. Other types return the inputs unchanged.
        double max_profit = 0.0, max_loss = 0.0;
        switch (type) {
            case "p":
                for (int i = 0; i < grids_open_price.size(); ++i) {
                    max_profit += grids_open_price.get(i);
                    max_loss += grids_open_price.get(i);
                }
                max_loss *= opt_loss * 0.01 * mVolumeMutiple * cell_vol;
                max_profit *= opt_win * 0.01 * mVolumeMutiple * cell_vol;
                break;
            case "s":
                for (int i = 0; i < grids_open_price.size(); ++i) {
                    max_profit += opt_win - grids_open_price.get(i);
                    max_loss += grids_open_price.get(i) - opt_loss;
                }
                max_loss *= opt_mul * mVolumeMutiple * cell_vol;
                max_profit *= opt_mul * mVolumeMutiple * cell_vol;
                break;
            case "j": // 固定单位，有不准确的可能
                max_loss = opt_loss * mPriceTick * mVolumeMutiple;
                max_profit = opt_win * mPriceTick * mVolumeMutiple;
                break;
            default:
                max_profit = opt_win;
                max_loss = opt_loss;
                break;
        }
        return new Pair<>(max_profit, max_loss);
    }

    /**
     * Completes a confirmed order. A new order gets the current time as its creation time and is
     * added; a failed status shows its note and keeps the screen open. An edit keeps the stored
     * creation time and updates the condition by id. Both save the param as Gson JSON in the trade
     * record before closing the view.
     */
    @SuppressWarnings("unchecked")
    private void makeCTPOrder(GridBaseParam basePam) {
        if (null == m_item) {
            basePam.setCreateTime(System.currentTimeMillis());
        } else {
            basePam.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
        }
        ICondService condService = InstanceManager.getInstance().getObj(ICondService.class);
        String condType = m_curGridType;
        if (null == m_item) {
            ResultStatus status = condService.add(condType, basePam);
            if (!status.isOK()) {
                TBToast.show(status.note);
                return;
            }

            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(basePam),
                    18, 0);
        } else {
            condService.updateParam(m_item.getCondId(), condType, basePam);
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(basePam),
                    18, 1);
        }
        doViewBack();
    }

    /**
     * Last price of the combined contract, or 0 when no tick for it has arrived. Price checks
     * compare against this value, so they see 0 in that case.
     */
    private double lastPrice() {
        if (null != mFutureMemberBean && null != mTickField
                && mTickField.getHashId() == mFutureMemberBean.getId()) {
            return mTickField.getLast();
        }
        return 0;
    }

    /**
     * Leg price from CondUtils.tickLastOrPreSettlePrice. It is 0 until a tick matching the leg
     * bean has arrived.
     */
    private double lftLastPrice() {
        if (null != mLftFutureMemberBean && null != mLftTickField
                && mLftTickField.getHashId() == mLftFutureMemberBean.getId()) {
            return CondUtils.tickLastOrPreSettlePrice(mLftTickField);
        }
        return 0;
    }

    private double rhtLastPrice() {
        if (null != mRhtFutureMemberBean && null != mRhtTickField
                && mRhtTickField.getHashId() == mRhtFutureMemberBean.getId()) {
            return CondUtils.tickLastOrPreSettlePrice(mRhtTickField);
        }
        return 0;
    }

    /**
     * Side multiplier used in every price and profit formula: -1 for sell, otherwise 1.
     */
    private int gridSideMul() {
        return m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? -1 : 1;
    }

    // 手数单量网格 如果为检测以下情况之前，使用此基础价格的检测
    // 如果入参为请求设置的已有仓数，则买入价格还需要更多的基础价
    private Pair<Double, Integer> calcBasePrice(int all_pos_vol) {
        // With a negative argument, the base comes from the base input and the method returns at
        // once with the open step in ticks. With a position count, it starts at the last price and
        // moves past the grids that position fills. The step in ticks is a percent of the base for
        // "p", a price for "d", or a tick count otherwise, rounded and at least 1. For example,
        // "p" 1 at 200 with tick 0.5 gives 4.
        double basePrice = lastPrice();
        if (all_pos_vol < 0) {
            if (gridBaseType().equals("s")) {
                basePrice = m_tbBaseValueFm.getValue();
            } else if (gridBaseType().equals("f")) {
                basePrice = null == mTickField ? 0 : mTickField.getPreClosePrice();
            }
        }
        double witdh_width = m_tbOpenWidthValueFm.getValue();
        switch (m_tbOpenWidthOptFm.getType()) {
            case "p":
                witdh_width *= Math.abs(basePrice) * 0.01 / mPriceTick;
                break;
            case "d":
                witdh_width /= mPriceTick;
                break;
        }
        int grid_each_step = Math.max(1, (int) Math.round(witdh_width)); // 计算每格价差
        if (all_pos_vol < 0 && gridBaseType().equals("s")) {
            return new Pair<>(basePrice, grid_each_step);
        }
        if (all_pos_vol < 0) {
            all_pos_vol = (int) Math.round(m_tbBaseValueFm.getValue());
        }
        // 检测已有仓被格子提前吃掉的情况
        int should_open_cell_cnt = (int) Math.round(m_tbVolFm.getValue());
        // Cells filled by the position: the ceiling of position over volume, capped at the grid
        // count. For example, 7 over 3 gives 3.
        int total_open_cell_cnt = all_pos_vol / should_open_cell_cnt;
        if (should_open_cell_cnt * total_open_cell_cnt < all_pos_vol) {
            total_open_cell_cnt += 1;
        }
        total_open_cell_cnt = (int) Math.round(m_tbGridCntFm.getValue()) < total_open_cell_cnt ? (int) Math.round(m_tbGridCntFm.getValue()) : total_open_cell_cnt;
        String tb_type = m_tbOpenOptFm.getType();
        if (total_open_cell_cnt < 1 || !(tb_type.equals("c") || tb_type.equals("b"))) {
            return new Pair<>(basePrice, grid_each_step); // 检测已有仓，不优化基础价的情况，单笔就别参与运算了
        }
        int side_mul = gridSideMul();
        // 循环几次
        double top_value = m_tbOpenRadioValueFm.getValue();
        // Equal steps shift the base by step times cells; a buy with 4 ticks, tick 0.5 and 3 cells
        // gives +6. For "c", each cell k, starting from the farthest, adds round(step times
        // ratio^k) ticks, at least 1; ratio 2 gives 16, 8 and 4 ticks, or +14.
        if (tb_type.equals("b") || Math.abs(top_value - 1) < 1e-6) {
            basePrice += side_mul * grid_each_step * mPriceTick * total_open_cell_cnt;
        } else { // (1-q^n)/(1-q)， (1 + q + ... + q^{n-1})
            while (total_open_cell_cnt > 0) {
                //价格控制到点差，相同价格不去创建网格
                basePrice += side_mul * Math.max(1, Math.round(Math.pow(top_value, total_open_cell_cnt - 1) * grid_each_step)) * mPriceTick;
                --total_open_cell_cnt;
            }
        }
        return new Pair<>(basePrice, grid_each_step);
    }

    private Pair<Double, Integer> calcBasePrice() {
        return calcBasePrice(-1);
    }

    /**
     * Percent distance of a row's open from the base, in the grid's direction. For example, a buy
     * with base 100 and open 98 gives 2. A zero base gives 0. Callers redraw the list themselves.
     */
    private void reCalcBasePct(GridTbData tb_data, double base_price) { // 不刷新，避免重复
        if (Math.abs(base_price) < 1e-6) {
            tb_data.setBasePct(0.0);
        } else {
            tb_data.setBasePct((base_price - tb_data.getOpenPrice()) * gridSideMul() * 100.0 / Math.abs(base_price));
        }
    }

    /**
     * Profit of one grid: the open-close spread snapped to the tick, times side, multiple and
     * per-grid volume. For example, a buy with open 98, close 99, multiple 10 and volume 2 gives
     * 20.
     */
    private void reCalcCellProfit(GridTbData gridData) {
        int should_open_cell_cnt = (int) Math.round(m_tbVolFm.getValue());
        gridData.setProfit(EditNumberFragment.calcStepDouble(gridData.getClosePrice() - gridData.getOpenPrice(), mPriceTick)
                * gridSideMul() * mVolumeMutiple * should_open_cell_cnt);
    }

    /**
     * Refreshes the profit, then sets the open-close percent relative to the open price, using at
     * least one tick as the divisor. For example, a buy with open 98 and close 99 gives about
     * 1.02.
     */
    private void reCalcOffsetByClosePrice(GridTbData gridData) {
        reCalcCellProfit(gridData);

        double basePrice = Math.max(mPriceTick, Math.abs(gridData.getOpenPrice()));
        if (basePrice < 1e-6) {
            gridData.setDiffPct(0);
            return;
        }
        gridData.setDiffPct((gridData.getClosePrice() - gridData.getOpenPrice()) * gridSideMul() * 100.0 / basePrice);
    }

    /**
     * Inverse of reCalcOffsetByClosePrice. The close is the open moved by the kept percent in the
     * side direction, snapped to the tick.
     */
    private void reCalcClosePriceByOffset(GridTbData gridData) {
        gridData.setClosePrice(EditNumberFragment.calcStepDouble(gridData.getOpenPrice()
                + gridSideMul() * 0.01 * gridData.getDiffPct() * Math.abs(gridData.getOpenPrice()), mPriceTick));

        reCalcCellProfit(gridData);
    }

    /**
     * Sets a row's close from its open according to the close type. "a" keeps the row's percent,
     * and "u" closes at the previous row's open. Other types step by a width in ticks ("j" ticks,
     * "d" a price, else a percent of the open), at least 1. For "c" the width grows by
     * ratio^(index-1); 2 ticks at ratio 1.5 on row 3 gives round(4.5) = 5. Row 0 has no close and
     * is skipped.
     */
    private void reCalcClosePriceByOpenChange(int index, GridTbData gridData) { // 这是主要用到的方法
        if (index <= 0) {
            return;
        }

        String close_type = m_tbCloseOptFm.getType();
        if (close_type.equals("a")) {
            reCalcClosePriceByOffset(gridData);
            return;
        }
        if (close_type.equals("u")) {
            gridData.setClosePrice(m_gridDataListFm.items().get(index - 1).getOpenPrice());
            reCalcOffsetByClosePrice(gridData);
            return;
        }
        double tb_width = m_tbCloseWidthValueFm.getValue();
        switch (m_tbCloseWidthOptFm.getType()) {
            case "j":
                tb_width = Math.round(tb_width);
                break;
            case "d":
                tb_width = tb_width / mPriceTick;
                break;
            default:
                tb_width = Math.abs(gridData.getOpenPrice()) * tb_width * 0.01 / mPriceTick;
                break;
        }
        tb_width = Math.max(1, (int) Math.round(tb_width)); // 计算每格价差
        if (close_type.equals("c")) {
            tb_width = Math.max(1, (int) Math.round(tb_width * Math.pow(m_tbCloseRadioValueFm.getValue(), index - 1)));
        }
        gridData.setClosePrice(gridData.getOpenPrice() + gridSideMul() * tb_width * mPriceTick);
        reCalcOffsetByClosePrice(gridData);
    }

    /**
     * 28.1dp per row; for example, 6 rows set 196.7dp.
     */
    private void resetDataListHeight(int rows) {
        ViewGroup.LayoutParams gridParam = m_binding.flGridData.getLayoutParams();
        gridParam.height = DensityUtils.dp2px(_mActivity, 28.1f * (rows + 1));//标题和FootView
        m_binding.flGridData.setLayoutParams(gridParam);
    }

    /**
     * Resizes the rows to the grid count plus one. Shrinking removes the tail. Growing appends
     * rows at the last price and marks row 0 as the base if the list was empty. For open type "a"
     * with a count change, it extends the grid by the existing rows' average tick step and average
     * percent. Other paths end in refreshModelPrice.
     */
    private void reCalcDataList(boolean open_cnt_change) {
        if (m_gridTbSetting) {
            return;
        }

        int all_line_cnt = (int) Math.round(m_tbGridCntFm.getValue()) + 1; // 包含不用参与运算的
        int pre_line_cnt = m_gridDataListFm.items().size();
        if (pre_line_cnt != all_line_cnt) {
            resetDataListHeight(all_line_cnt);
        }

        if (pre_line_cnt > all_line_cnt) {
            while (m_gridDataListFm.items().size() > all_line_cnt) {
                m_gridDataListFm.items().removeLast();
            }
            if (null != m_gridDataListFm.adapter()) {
                m_gridDataListFm.adapter().notifyItemRangeRemoved(all_line_cnt, pre_line_cnt - all_line_cnt);
            }

            // On a grid-count shrink, when the open type is "a" or the base type is neither "a"
            // nor "f", the kept rows stay as they are and only the risk is refreshed.
            if ((open_cnt_change && ((m_tbOpenOptFm.getType().equals("a")) || (!gridBaseType().equals("a") && !gridBaseType().equals("f"))))) {
                refreshLossLb(true); // 刷新风险
                return;
            }
        } else if (pre_line_cnt < all_line_cnt) {
            double cell_price = lastPrice();
            double init_baseline_width = 0;
            if (pre_line_cnt > 0 && Math.abs(init_baseline_width = m_gridDataListFm.items().getFirst().getOpenPrice()) > 1e-6) { // 与最开始的价格推算，方便计算网格增加后的变化
                init_baseline_width = (init_baseline_width - cell_price) * gridSideMul() * 100.0 / Math.abs(init_baseline_width);
            } else {
                init_baseline_width = 0;
            }
            while (m_gridDataListFm.items().size() < all_line_cnt) {
                GridTbData gridData = new GridTbData();
                gridData.setOpenPrice(cell_price);
                gridData.setClosePrice(cell_price);
                gridData.setBasePct(init_baseline_width);
                m_gridDataListFm.items().add(gridData);
            }

            if (pre_line_cnt < 1) {
                m_gridDataListFm.items().getFirst().setFirst(true);
            }

            if (null != m_gridDataListFm.adapter()) {
                m_gridDataListFm.adapter().notifyItemRangeInserted(pre_line_cnt, all_line_cnt - pre_line_cnt);
            }

            if (open_cnt_change && m_tbOpenOptFm.getType().equals("a")) {
                if (pre_line_cnt > 1) { // 有实质数据，才有后续更新的必要
                    double begin_price_val = m_gridDataListFm.items().getFirst().getOpenPrice();
                    double last_grid_price = begin_price_val;
                    double totProfitPct = 0.0; // 累计百分比
                    int nTotPriceCnt = 0; // 总价差

                    // Averages the existing steps. For example, opens 100, 99 and 97 with tick 1
                    // give steps -1 and -2, a rounded average of -1, so the new rows open at 96
                    // and 95.
                    for (int i = 1; i < pre_line_cnt; ++i) {
                        GridTbData gt = m_gridDataListFm.items().get(i);
                        totProfitPct += gt.getDiffPct();
                        nTotPriceCnt += Math.round((gt.getOpenPrice() - last_grid_price) / mPriceTick);
                        last_grid_price = gt.getOpenPrice();
                    }
                    nTotPriceCnt = (int) Math.round(nTotPriceCnt * 1.0 / (pre_line_cnt - 1));
                    totProfitPct /= pre_line_cnt - 1;
                    double eachPriceCnt = nTotPriceCnt * mPriceTick;
                    for (int i = pre_line_cnt; i < all_line_cnt; ++i) {
                        last_grid_price += eachPriceCnt;
                        GridTbData gt = m_gridDataListFm.items().get(i);
                        gt.setDiffPct(totProfitPct);
                        gt.setOpenPrice(last_grid_price);
                        reCalcBasePct(gt, begin_price_val);
                    }
                }
                for (int i = Math.max(1, pre_line_cnt); i < all_line_cnt; ++i) {
                    reCalcClosePriceByOpenChange(i, m_gridDataListFm.items().get(i));
                }
                refreshLossLb(true); // 刷新风险
                return;
            }
        }
        refreshModelPrice(true); // 刷新风险
    }

    private void checkRefreshModelPrice() {
        if (!m_tbOpenOptFm.getType().equals("a")) {
            refreshModelPrice(true);
        }
    }

    /**
     * Fits the grid to the existing position. Cells are the ceiling of position over volume,
     * clamped to 1..99; 7 over 3 gives 3. The upper price is pulled back to the last price if it
     * lies beyond it in the side direction, the grid count only grows to fit, and the base moves
     * with calcBasePrice. Open type "a" or a stale contract skips all of this.
     */
    private void resetFromLlPosVol(boolean calc_gt_list) {
        if (m_gridTbSetting) {
            return;
        }

        if (m_tbOpenOptFm.getType().equals("a")) { // 跟随行情的，不执行本操作
            return;
        }
        if (null == mFutureMemberBean || mFutureMemberBean.getId() != mHashCode) {
            return;
        }

        int ll_grid_cnt = m_tbLlPosFm.getIntValue() / m_tbVolFm.getIntValue();
        ll_grid_cnt = ll_grid_cnt * m_tbVolFm.getIntValue() < m_tbLlPosFm.getIntValue() ? ll_grid_cnt + 1 : ll_grid_cnt;
        ll_grid_cnt = Math.min(Math.max(1, ll_grid_cnt), 99);
        m_gridTbSetting = true;
        double last_price = lastPrice();
        int side_mul = gridSideMul();
        if ((m_tbOverValueFm.getValue() - last_price) * side_mul > 1e-6) {
            m_tbOverValueFm.setValue(last_price);
        }
        if (ll_grid_cnt > m_tbGridCntFm.getIntValue()) {
            m_tbGridCntFm.setValue(ll_grid_cnt);
        }
        m_tbBaseValueFm.setValue(calcBasePrice(m_tbLlPosFm.getIntValue()).getFirst());
        m_gridTbSetting = false;
        if (calc_gt_list) {
            reCalcDataList(false);
            resetOverValue();
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * Uses resetFromLlPosVol when there is an existing position; otherwise recomputes the grid
     * count from the base and upper prices.
     */
    private void checkResetBaseWithLlPos() {
        if (m_tbLlPosFm.getIntValue() > 0) {
            resetFromLlPosVol(false);
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * Create mode only. The existing position defaults to the hedgeable volume for the chosen
     * side, capped at volume times 99, while the initial position takes it in full. The flag is
     * restored to its previous value instead of cleared, so calls made during initView stay
     * guarded.
     */
    private void update4Side() {
        if (null != m_item) {
            return;
        }
        int should_bt_init_pos = null == mPosition ? 0 : (m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol());
        boolean bSetting = m_gridTbSetting;
        m_gridTbSetting = true;
        m_tbLlPosFm.setValue(Math.min(should_bt_init_pos, m_tbVolFm.getValue() * 99));
        m_tbInitPosFm.setValue(should_bt_init_pos);
        m_gridTbSetting = bSetting;

        if (mTickField != null && mTickField.getHashId() == mHashCode) {
            resetFromLlPosVol(false);
        }
    }

    private void update4Position() {
        update4Side();
    }

    //------------------------------------------------------------------------------

    private void onBaseValueChanged(double _value) { // 刷新已有仓等值
        // 基础价格值改变，已有仓变化，已有仓需要改变实际格子的实际参与仓也要改变
        if (reCalcGridCount(false)) { // 成功后，格子数有可能变化，对应已有仓也需要变化
            // Runs after reCalcGridCount has succeeded. Its refreshProfit call updated
            // m_grid_pos_ll, which becomes the existing position without re-entering
            // resetFromLlPosVol.
            m_gridTbSetting = true;
            m_tbLlPosFm.setValue(m_grid_pos_ll);
            m_gridTbSetting = false;
        }
    }

    /**
     * Passing true lets reCalcGridCount skip rebuilding the rows when the count is unchanged.
     */
    private void onOverValueChanged(double _value) {
        reCalcGridCount(true); // 刷新已有仓等值
    }

    /**
     * The upper price mirrors the last row's open price. Needs at least one grid row.
     */
    private void resetOverValue() {
        if (null == m_binding || m_gridTbSetting) {
            return;
        }
        int all_line_cnt = m_gridDataListFm.items().size();

        if (all_line_cnt < 2) {
            return;
        }
        m_gridTbSetting = true;
        m_tbOverValueFm.setValue(m_gridDataListFm.items().get(all_line_cnt - 1).getOpenPrice());
        m_gridTbSetting = false;
    }

    // 上限价格变化了，需要重新开始计算网格的开仓、平仓价下限、网格格数（超过最大不能自动调整），手数固定
    // 基础价格变化了，开仓、平仓价格要相应偏移
    // 已有仓改变，则基础价格被动改变，网格避免变化，最大价格则被动被调整
    private boolean reCalcGridCount(boolean onOverValChange) {
        // Derives the grid count from the base and upper prices. Both are snapped to the tick, and
        // (base minus upper) times side must be at least one tick. The step is the average row
        // width for open type "a", or the configured width otherwise. For "c",
        // CondUtils.cntOfPowerSum gives the count. Otherwise it is the span over the step, rounded
        // up when rounding fell short; span 9 with step 4 gives 3. The count is clamped to the
        // input's range.
        if (null == m_binding || m_gridTbSetting
                || null == mFutureMemberBean || null == mTickField
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            // 1 网格价格上限下限之间的真实格子数（1到最大变化数），由开仓方式决定（）
            // 2 上限价格、基础价格之间的那格刚好的已有仓手数参数量
            return false;
        }
        if (mPriceTick < 1e-6) {
            return false;
        }
        int all_line_cnt = m_gridDataListFm.items().size();
        if (all_line_cnt < 2) {
            return false;
        }
        double baseValue = EditNumberFragment.calcStepDouble(m_tbBaseValueFm.getValue(), mPriceTick);
        double overValue = EditNumberFragment.calcStepDouble(m_tbOverValueFm.getValue(), mPriceTick);
        // 基础线不能超出上限
        double base_over_diff = (baseValue - overValue) * gridSideMul();
        // For example, a buy with tick 1 needs the base at least 1 above the upper price.
        if (base_over_diff < mPriceTick - 1e-6) {
            return false;
        }
        double each_line_width = 0.0;
        if (m_tbOpenOptFm.getType().equals("a")) {
            each_line_width = (m_gridDataListFm.items().get(all_line_cnt - 1).getOpenPrice()
                    - m_gridDataListFm.items().get(0).getOpenPrice()) / (all_line_cnt - 1);
        } else {
            each_line_width = m_tbOpenWidthOptFm.getType().equals("p")
                    ? Math.abs(baseValue) * m_tbOpenWidthValueFm.getValue() / 100 :
                    m_tbOpenWidthOptFm.getType().equals("j") ? Math.round(m_tbOpenWidthValueFm.getValue()) * mPriceTick
                            : m_tbOpenWidthValueFm.getValue();
        }

        // 基础值 vs 上限值，两部分网格格数计算
        each_line_width = Math.max(1, Math.round(Math.abs(each_line_width) / mPriceTick)) * mPriceTick;

        long new_grid_count;
        if (m_tbOpenOptFm.getType().equals("c")) {
            double top_value = m_tbOpenRadioValueFm.getValue();
            new_grid_count = Math.max(1, CondUtils.cntOfPowerSum(top_value, base_over_diff / each_line_width, 99));
        } else { // b a s
            new_grid_count = Math.round(base_over_diff / each_line_width);
            if (new_grid_count * each_line_width < base_over_diff - 1e-6) { // 大于等于，基础格数的1/2 也要算1格
                ++new_grid_count;
            }
        }
        new_grid_count = Math.min(Math.max(new_grid_count, Math.round(m_tbGridCntFm.getMinValue())), Math.round(m_tbGridCntFm.getMaxValue()));
        // With the same count after an upper-price edit, the rows are kept and only the last row
        // moves.
        if (onOverValChange && new_grid_count == m_tbGridCntFm.getIntValue()) {
        } else {
            m_gridTbSetting = true;
            m_tbGridCntFm.setValue(new_grid_count);
            m_gridTbSetting = false;
            reCalcDataList(onOverValChange);
        }

        // 矫正最后一行
        GridTbData gridData = m_gridDataListFm.items().get((int) new_grid_count);
        // After the rebuild, the last row's index equals the grid count. Its open is pinned to the
        // upper price, and its base percent and close follow from it.
        gridData.setOpenPrice(overValue);
        reCalcBasePct(gridData, baseValue); // 也会刷新
        reCalcClosePriceByOpenChange((int) new_grid_count, gridData); // 不能刷新，由上层刷新
        refreshLossLb(true); // 刷新风险
        resetLlPosVol();
        return true;
    }

    /**
     * Regenerates the open prices from calcBasePrice; the grid moves against the side from the
     * base. For "b" each row steps by a fixed tick count. For "c" each row steps by the step
     * scaled by ratio^i, rounded and at least 1 tick; step 2, ratio 2 and tick 0.5 from 100 on a
     * buy give 100, 99, 97, 93. Row 0 keeps the unsnapped base, and other types leave the opens
     * unchanged. The close prices are then recomputed.
     */
    private void refreshModelPrice(boolean refresh) {
        if (m_gridTbSetting || null == mFutureMemberBean || null == mTickField
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }
        int all_line_cnt = m_gridDataListFm.items().size();
        if (all_line_cnt < 1) {
            return;
        }

        int mul = -gridSideMul(); // 买入为卖方向，卖为：买方向，这个刚好与gridListAdapter逆转,价格区间
        Pair<Double, Integer> pairs = calcBasePrice();
        double allPrice = pairs.getFirst(); // 基准值
        double baseOpenValue = 0.0;// 基准值的底部值
        double top_value = m_tbOpenRadioValueFm.getValue();
        GridTbData gridData;

        switch (m_tbOpenOptFm.getType()) {
            case "c": {
                double eachPriceWidth;
                double tmp_last_offset = 1.0;
                for (int i = 0; i < all_line_cnt; ++i) {
                    gridData = m_gridDataListFm.items().get(i);
                    gridData.setOpenPrice(i == 0 ? allPrice : EditNumberFragment.calcStepDouble(allPrice, mPriceTick));

                    eachPriceWidth = Math.max(1, Math.round(pairs.getSecond() * tmp_last_offset)) * mPriceTick * mul;
                    allPrice += eachPriceWidth;
                    tmp_last_offset *= top_value;

                    if (i == 0) {
                        baseOpenValue = gridData.getOpenPrice();
                        gridData.setBasePct(0);
                    } else {
                        reCalcBasePct(gridData, baseOpenValue);
                    }
                }
                refreshLossLb(false); // 不需要刷新连接对象
            }
            break;
            case "b": {
                for (int i = 0; i < all_line_cnt; ++i) {
                    gridData = m_gridDataListFm.items().get(i);
                    gridData.setOpenPrice(allPrice); // 第一格就是基准值

                    double eachPriceWidth = pairs.getSecond() * mul * mPriceTick;
                    allPrice += eachPriceWidth;

                    if (i == 0) {
                        baseOpenValue = gridData.getOpenPrice();
                        gridData.setBasePct(0);
                    } else {
                        reCalcBasePct(gridData, baseOpenValue);
                    }
                }
                refreshLossLb(false); // 不需要刷新连接对象
            }
            break;
        }
        refreshClosePrice(false);
        if (refresh) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Recomputes every grid's close from its open. Requires a contract matching mHashCode.
     */
    private void refreshClosePrice(boolean refresh) {
        if (m_gridTbSetting) {
            return;
        }
        if (null == mHashCode || null == mFutureMemberBean || mHashCode != mFutureMemberBean.getId()) {
            return;
        }
        int all_line_cnt = m_gridDataListFm.items().size();
        if (all_line_cnt < 2) {
            return;
        }

        for (int i = 1; i < all_line_cnt; ++i) {
            reCalcClosePriceByOpenChange(i, m_gridDataListFm.items().get(i));
        }
        if (refresh) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Computes row risk and the theoretical position. The risk of row i, from row 2 on, is minus
     * the money lost by earlier rows whose open lies beyond row i's in the side direction; buy
     * opens 99, 97 and 93 with multiple 10 and volume 1 give row 3 a risk of -100. Each grid the
     * last price has reached adds one volume to the position, and the last such row is marked in
     * the adapter. Risk is skipped with two rows or fewer.
     */
    private void refreshProfit(boolean need_risk, boolean refresh) { // 每手最大价格变化
        if (m_gridTbSetting) {
            return;
        }
        if (null == mFutureMemberBean || null == mTickField
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }
        int all_line_cnt = m_gridDataListFm.items().size();
        if (all_line_cnt <= 2) {
            need_risk = false;
        }

        int should_open_cell_cnt = (int) Math.round(m_tbVolFm.getValue());
        GridTbData gridData;
        double base_price = lastPrice();
        int side_mul = gridSideMul(); // 止损合并面板
        int ll_align_line = -1; // 0开始，-1表示无
        int real_grid_pos = 0;
        for (int i = 0; i < all_line_cnt; ++i) {
            gridData = m_gridDataListFm.items().get(i);
            if (need_risk && i > 1) {
                double con_loss = 0.0;
                for (int j = 1; j < i; ++j) {
                    double fLastLoss = m_gridDataListFm.items().get(j).getOpenPrice();
                    fLastLoss = side_mul * (fLastLoss - gridData.getOpenPrice());
                    if (fLastLoss > 1e-6) {
                        con_loss -= mVolumeMutiple * should_open_cell_cnt
                                * EditNumberFragment.calcStepDouble(fLastLoss, mPriceTick);
                    }
                }

                gridData.setRiskProfit(con_loss); // >0 为盈利，<0为亏损
            }

            // gridData.getOpenPrice() > base_price 买入（1），小于 卖出的时候（-1）
            if ((gridData.getOpenPrice() - base_price) * side_mul > -1e-6) {
                if (i > 0) {
                    real_grid_pos += should_open_cell_cnt;
                }
                ll_align_line = i;
            }
        }

        if (null != m_gridDataListFm.adapter()) {
            m_gridDataListFm.adapter().setLineRow(ll_align_line);
        }
        m_grid_pos_ll = real_grid_pos;
        m_binding.tvGridPosLl.setText(String.format("理论仓位 %d", real_grid_pos));

        if (refresh && (all_line_cnt > 1 || need_risk)) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Wrapper around refreshProfit that always computes the risk.
     */
    private void refreshLossLb(boolean refresh) { // 连接对象价格变更
        refreshProfit(true, refresh);
    }

    /**
     * Recomputes each grid's profit for the current volume without touching any prices.
     */
    private void refreshCellsProfit(boolean refresh) { // 每手最大价格变化
        if (m_gridTbSetting) {
            return;
        }
        if (null == mHashCode || null == mFutureMemberBean || mHashCode != mFutureMemberBean.getId()) {
            return;
        }
        int all_line_cnt = m_gridDataListFm.items().size();
        if (all_line_cnt < 2) {
            return;
        }

        for (int i = 1; i < all_line_cnt; ++i) {
            reCalcCellProfit(m_gridDataListFm.items().get(i));
        }
        if (refresh) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    //--------------------------------- 订阅|反订阅 ---------------------------------

    private void startSubscribeTick() {
        // Skipped for a missing or zero id. Any previous subscription is cancelled first, so only
        // the current contract streams.
        if (mHashCode != null && mHashCode != 0) {
            stopSubscribeTick(); // 反订阅再正式订阅

            List<Long> hashIds = new ArrayList<>();
            hashIds.add(mHashCode);
            SubscriberBody body = new SubscriberBody(hashIds);
            //合约订阅
            mTickSubscribe.commonSubscribe(body);
        }
    }

    /**
     * Queued ticks are dropped together with the subscription.
     */
    private void stopSubscribeTick() {
        mTickHandler.removeCallbacksAndMessages(null);
        //合约取消订阅
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * Needs both leg beans. Subscribes each leg on its own manager after cancelling the previous
     * leg streams.
     */
    private void startChildSubscribeTick() {
        if (mLftFutureMemberBean == null || mRhtFutureMemberBean == null) {
            return;
        }
        stopChildSubscribeTick(); // 反订阅再正式订阅

        List<Long> hashIds = new ArrayList<>();
        hashIds.add(mLftFutureMemberBean.getId());
        SubscriberBody body = new SubscriberBody(hashIds);
        //合约订阅
        mLftTickSubscribe.commonSubscribe(body);

        hashIds = new ArrayList<>();
        hashIds.add(mRhtFutureMemberBean.getId());
        body = new SubscriberBody(hashIds);
        //合约订阅
        mRhtTickSubscribe.commonSubscribe(body);
    }

    private void stopChildSubscribeTick() {
        mLftTickHandler.removeCallbacksAndMessages(null);
        //合约取消订阅
        mLftTickSubscribe.unCommonSubscribe();

        mRhtTickHandler.removeCallbacksAndMessages(null);
        //合约取消订阅
        mRhtTickSubscribe.unCommonSubscribe();
    }

    /**
     * Handles lookups started by loadContractInfo. The contract must be tradable and an arbitrage
     * code; it then becomes current, and refreshData restarts its tick stream.
     */
    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        if (tag.equals(REQUEST_TAG)) {
            if (!contractBean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            if (!tryChangeCode(contractBean.getTradeCode())) {
                TBToast.show("仅支持套利合约");
                return;
            }
            mFutureMemberBean = contractBean;
            mHashCode = contractBean.getId();
            refreshData();
        }
    }

    /**
     * Clears the binding first, so capital pushes or handler messages that arrive later find it
     * null and return. Requires the GridSheetActivity host. Releases the trade-number data, the
     * RxBus subscription, the contract callback and the capital listener; tick subscriptions are
     * stopped when the fragment becomes invisible.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        m_binding = null;
        ((GridSheetActivity) getActivity()).hideSoftKeyboard();
        TradeNumManager.getInstance().resetNumData();
        RxBus.getInstance().UnSubscribe(mChildContractSub);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        mTradeService.unsubscribeCapital(serviceSpi);
    }

    /**
     * Fixed base type "s". It makes calcBasePrice take the base from the base input and makes
     * updateContractName4Bean apply the tick-based ranges to the base and upper inputs.
     */
    private String gridBaseType() {
        return "s";
    }

    @Override
    protected void toSearchView() {

    }

    private void updatePriceFms(double price) {
    }

    private void resetLlPosVol() {
    }
}
