/*
 * Builds or edits a two-contract grid order ("gridmovepos") on the weighted spread between a left
 * (lft) contract and a right (rht) contract. Tick subscriptions for each side feed handlers on the
 * main looper, which keep the spread lftLast*lftWeight - rhtLast*rhtWeight current and rebuild the
 * grid rows held in m_gridDataListFm. Row 0 is the start line and rows 1..N are grids with open
 * and close spreads. Editor listeners report numeric ids to onClick(int, Object), which
 * recalculates the rows, while the shared m_gridTbSetting flag makes most recalculation methods
 * return early during bulk updates. sendOrder validates the screen, fills a GridMovePosParam and
 * shows CondGridFmDialog, and its callback reaches makeCTPOrder, which adds or updates the
 * condition through ICondService. setModifyItem must run before initView to open an existing order
 * for edit.
 */
package com.garriro.cond.view;

import android.annotation.SuppressLint;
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.braretro.charting.utils.DataTimeUtil;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridMpOrderBinding;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridMovePosParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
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
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

public class GridMpOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack {
    private final String TAG = "GridOrder>";
    private FragmentGridMpOrderBinding m_binding;
    /**
     * Account id read from the host activity in onCreate; makeCTPOrder records the saved condition
     * under its code and sendOrder copies it into the parameter.
     */
    private TradingAccountIdField m_tid = null;
    /**
     * Order being edited, or null while creating. Set through setModifyItem before initView, it
     * switches most branches: pickers are ignored, the saved parameter fills the editors and every
     * view is disabled at the end of initView.
     */
    private CondItem m_item = null;
    /**
     * Open positions of the logged-in account. serviceSpi replaces the list on each update and
     * handlerPositionFieldResultResult then keeps only entries with a nonzero long or short
     * volume; startPosSearch builds its picker from it.
     */
    private List<PositionField> positionFields = new LinkedList<>();
    /**
     * Latest tick per side. A tick counts only while its hash id equals the current bean's id, so
     * refresh4Lft and refresh4Rht null these to make the next tick trigger full initialisation.
     */
    private TickField mLftTickField;
    private TickField mRhtTickField;
    /**
     * Saved defaults from CondTradeSettingManager, or a fresh bean when none exist; used only to
     * seed editors in initView.
     */
    private TradeGridBean m_defaultBean;

    private ContractBean mLftFutureMemberBean;
    /**
     * Id of the left contract, compared with each incoming tick's hash id so ticks for a previous
     * contract are discarded.
     */
    private Long mLftHashCode;
    private TradeSelectorOptionalDialog lftOptionalDialog;
    private ContractBean mRhtFutureMemberBean;
    private Long mRhtHashCode;
    private CommonDataSubscriberManager mLftTickSubscribe;
    private CommonDataSubscriberManager mRhtTickSubscribe;

    /**
     * mDigits and mPriceTick are the shared precision and step for every spread editor, recomputed
     * by refreshDecPrickTick from both contracts; the flag lets that method skip work once a value
     * has been applied and nothing changed.
     */
    private boolean mDigitsModified = false;
    private int mDigits = 2;
    private double mPriceTick = 1.0;

    /**
     * Contract volume multiples used to compare notional values in resetDestVol, reCalcCode and
     * the stop checks in sendOrder.
     */
    private double mRhtVolumeMutiple = 1.0;
    private double mLftVolumeMutiple = 1.0;
    /**
     * Theoretical lft position computed by refreshProfit: the lft volume times the number of grid
     * rows (excluding row 0) already reached by the current spread. It is read back by
     * onBaseValueChanged, onOverValueChanged and sendOrder.
     */
    private int m_grid_pos_ll = 0;

    /**
     * Positions of each side's contract for the logged-in investor, looked up in update4Position;
     * null when no contract or no position exists.
     */
    private PositionField mRhtPosition;
    private PositionField mLftPosition;
    private LoginField mLoginField;
    private ITradeService mTradeService;

    /**
     * Mirrors fragment visibility; both tick handlers drop incoming ticks while it is false.
     */
    private boolean isVisible;
    /**
     * Message what-codes posted to the two tick handlers.
     */
    private static final int UPDATE_TICK = 458;
    private static final int UPDATE_INIT_PRICE_VIEW = 257;

    /**
     * Tags passed with contract info requests so contractResult can tell which side a returned
     * ContractBean belongs to.
     */
    private final static String REQUEST_TAG_LFT = "GridMpOrderFragment-lft";
    private final static String REQUEST_TAG_RHT = "GridMpOrderFragment-rht";

    /**
     * Bean that holds only the combined digits and min move set in refreshDecPrickTick;
     * CondUtils.resetPriceFm4Type reads it to configure the grid width editors.
     */
    private ContractBean mIdxFutureMemberBean = new ContractBean();

    /**
     * Condition type key passed to ICondService.add, updateParam and the confirmation dialog.
     */
    final private String m_curGridType = "gridmovepos";
    /**
     * Reentrancy flag. While true, reCalcDataList, refreshModelPrice, refreshClosePrice,
     * resetOverValue, reCalcGridCount, refreshProfit, resetFromLlPosVol and the volume cases of
     * onClick return without work, so editors can be set in bulk without each setValue cascading
     * into recalculation.
     */
    private boolean m_gridTbSetting = false;

    /**
     * Option lists built per instance in the constructor; initView removes the last entry of the
     * open and close lists in create mode, so they must not be shared.
     */
    final private ArrayList<SelectItemField> m_wlOptList;
    final private ArrayList<SelectItemField> m_tbOpenOptList;
    final private ArrayList<SelectItemField> m_tbCloseOptList;
    /**
     * m_clearChkOptList also backs the auto-trigger selector: the type of entry 0 means off and
     * entry 1 means on, for both clear and auto checks.
     */
    final private ArrayList<SelectItemField> m_clearChkOptList;
    final private ArrayList<SelectItemField> m_clearOptList;

    private ItemSelectDownFragment m_wlTotalOptFm = null;
    private ItemSelectDownFragment m_wlTodayOptFm = null;
    private ItemSelectFragment m_tbOpenOptFm = null;
    private ItemSelectFragment m_tbCloseOptFm = null;
    private ItemSelectDownFragment m_clearChkOptFm = null;
    private ItemSelectFragment m_clearOptFm = null;
    private ItemSelectDownFragment m_autoChkOptFm = null;

    private EditNumberFragment m_rhtVolFm = null;
    private EditNumberFragment m_lftVolFm = null;

    private EditNumberFragment m_tbGridCntFm = null;
    private EditNumberFragment m_tbBaseValueFm = null;
    private EditNumberFragment m_tbOverValueFm = null;
    private EditNumberFragment m_rhtLlPosFm = null;
    private EditNumberFragment m_lftLlPosFm = null;
    private EditNumberFragment m_rhtInitPosFm = null;
    private EditNumberFragment m_lftInitPosFm = null;

    private EditNumberFragment m_rhtWeightFm = null;
    private EditNumberFragment m_lftWeightFm = null;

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
     * Grid rows. Index 0 is flagged first and holds the start line; index i (1..N) holds grid i's
     * open and close spreads, so the list size is grid count + 1.
     */
    private GridMpListFragment m_gridDataListFm = null;

    /**
     * Clear time for the "c" clear option: set from start-of-day milliseconds plus a stored
     * offset, edited by the time picker and shown through m_timeSdf as HH:mm:ss.
     */
    final private Date m_condTime = new Date();
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");

    /**
     * Builds the five option lists from CondUtils; each instance gets its own lists because
     * initView removes entries from them.
     */
    public GridMpOrderFragment() {
        super();

        m_wlOptList = CondUtils.gridIndexWlItems();
        m_tbOpenOptList = CondUtils.gridTbGridItems(true);
        m_tbCloseOptList = CondUtils.gridTbGridItems(false);
        m_clearChkOptList = CondUtils.gridClearChkItems();
        m_clearOptList = CondUtils.gridClearItems();
    }

    /**
     * Reads account id and login from the host, which must be a GridSheetActivity or the cast
     * fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_tid = ((GridSheetActivity) _mActivity).getTradingAccountId();
        mLoginField = ((GridSheetActivity) _mActivity).getLoginField();

    }

    /**
     * Creates one tick subscriber per side, each wired to its own result callback, and registers
     * for contract info results; onDestroy removes that registration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentGridMpOrderBinding.inflate(inflater);
        mLftTickSubscribe = new CommonDataSubscriberManager(lftTickSubscribeResult);
        mRhtTickSubscribe = new CommonDataSubscriberManager(rhtTickSubscribeResult);

        TBCodePropManager.getInstance().addSignalContractCallBack(this);

        return m_binding.getRoot();
    }

    /**
     * On the first visible pass with no left contract, takes the broker's current contract, shows
     * it and requests its contract info; contractResult later completes the setup with
     * REQUEST_TAG_LFT.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (mLftHashCode == null) {
            IBrokerManager iBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
            mLftHashCode = iBrokerManager.getCurrentHashCode();
            if (mLftHashCode != null) {
                mLftFutureMemberBean = TBCodePropManager.getInstance().getContractById(mLftHashCode);
                if (mLftFutureMemberBean != null) {
                    updateLftContractName4Bean();
                    loadLftContractInfo(mLftFutureMemberBean.getTradeCode());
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
     * On becoming visible, rebinds each side's bean from its id and either requests contract info
     * or restarts that side's tick subscription; on becoming hidden, stops both subscriptions and
     * clears queued tick messages.
     */
    public void setVisibleOrInvisible(boolean isVisible) {
        this.isVisible = isVisible;
        if (isVisible) {
            if (mLftHashCode != null && isResumed()) {
                if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != mLftHashCode) {
                    mLftFutureMemberBean = TBCodePropManager.getInstance().getContractById(mLftHashCode);
                }
                // A template code containing ';' is resolved by requesting the contract after the
                // first ';' (template "X;Y" requests "Y"); the return here also skips the rht
                // block until contractResult refreshes things.
                if (mLftFutureMemberBean != null &&
                        !TextUtils.isEmpty(mLftFutureMemberBean.getTemplateCode())
                        && mLftFutureMemberBean.getTemplateCode().contains(";")) {
                    loadLftContractInfo(mLftFutureMemberBean.getTemplateCode().substring(mLftFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                    return;
                } else {
                    // A null left bean returns from the whole method, so the rht block below is
                    // not reached in that case either.
                    if (mLftFutureMemberBean == null) {
                        return;
                    }
                    updateLftContractName4Bean();
                    startLftSubscribeTick();
                }
            }

            // Same resolution as the left side, except that a template-code request does not
            // return early.
            if (mRhtHashCode != null && isResumed()) {
                if (mRhtFutureMemberBean == null || mRhtFutureMemberBean.getId() != mRhtHashCode) {
                    mRhtFutureMemberBean = TBCodePropManager.getInstance().getContractById(mRhtHashCode);
                }
                if (mRhtFutureMemberBean != null &&
                        !TextUtils.isEmpty(mRhtFutureMemberBean.getTemplateCode())
                        && mRhtFutureMemberBean.getTemplateCode().contains(";")) {
                    loadRhtContractInfo(mRhtFutureMemberBean.getTemplateCode().substring(mRhtFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                } else {
                    if (mRhtFutureMemberBean == null) {
                        return;
                    }
                    updateRhtContractName4Bean();
                    startRhtSubscribeTick();
                }
            }
        } else {
            stopLftSubscribeTick();
            stopRhtSubscribeTick();
        }
    }

    /**
     * Sets up every editor, applies the saved defaults, then in edit mode overwrites them from the
     * saved GridMovePosParam. m_gridTbSetting is held true throughout so listener-driven
     * recalculation waits until all editors are set.
     */
    @Override
    protected void initView() {
        this.m_gridTbSetting = true;

        hideProgressBar();
        hideSearchView();

        m_defaultBean = CondTradeSettingManager.getInstance().getGridBean();
        if (m_defaultBean == null) {
            m_defaultBean = new TradeGridBean();
        }

        // Capital and position updates arrive through serviceSpi; onDestroy unsubscribes both.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), serviceSpi);

        // Create mode: the last open and close step option is removed, and the validity radio
        // follows the saved default ("dr" selects today only).
        if (this.m_item == null) {
            this.setTitle("新建移仓网格");

            m_tbOpenOptList.remove(m_tbOpenOptList.size() - 1);
            m_tbCloseOptList.remove(m_tbCloseOptList.size() - 1);

            if (m_defaultBean.getIndate().equals("dr")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
        } else {
            this.setTitle("修改移仓网格");
        }

        (Objects.requireNonNull(this.getTvRightTitle())).setText("设置");
        this.getTvRightTitle().setVisibility(View.VISIBLE);
        this.getTvRightTitle().setOnClickListener(this);

        m_binding.btnCreateOk.setOnClickListener(this);
        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());

        m_binding.llRhtSearch.setOnClickListener(this);
        m_binding.llLftSearch.setOnClickListener(this);
        m_binding.imgRhtSearch.setOnClickListener(this);
        m_binding.imgLftSearch.setOnClickListener(this);

        // Weights accept 0.01 up to Integer.MAX_VALUE in 0.01 steps and start at 1; ids 42 and 41
        // route to refreshPriceDiff.
        m_rhtWeightFm = new EditNumberFragment();
        m_rhtWeightFm.setRange(0.01, 2.147483647E09, 0.01, 2);
        loadRootFragment(R.id.fl_rht_weight, m_rhtWeightFm);
        m_rhtWeightFm.setValue(1);
        m_rhtWeightFm.setListener(this, 42);

        m_lftWeightFm = new EditNumberFragment();
        m_lftWeightFm.setRange(0.01, 2.147483647E09, 0.01, 2);
        loadRootFragment(R.id.fl_lft_weight, m_lftWeightFm);
        m_lftWeightFm.setValue(1);
        m_lftWeightFm.setListener(this, 41);

        // Volumes are whole numbers of at least 1, which keeps the divisions by volume in
        // resetFromLlPosVol, calcBasePrice and onBaseValueChanged away from zero. Ids 40 and 39 go
        // to the volume cases in onClick.
        m_rhtVolFm = new EditNumberFragment();
        m_rhtVolFm.setRange(1, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_rht_volume, m_rhtVolFm);
        m_rhtVolFm.setValue(m_defaultBean.getVolume());
        m_rhtVolFm.setListener(this, 40);

        m_lftVolFm = new EditNumberFragment();
        m_lftVolFm.setRange(1, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_lft_volume, m_lftVolFm);
        m_lftVolFm.setValue(m_defaultBean.getVolume());
        m_lftVolFm.setListener(this, 39);

        // Grid count 1..99; id 37 rebuilds the rows.
        m_tbGridCntFm = new EditNumberFragment();
        m_tbGridCntFm.setRange(1, 99, 1, 0);
        loadRootFragment(R.id.fl_tb_grid_cnt, m_tbGridCntFm);
        m_tbGridCntFm.setValue(m_defaultBean.getCount());
        m_tbGridCntFm.setListener(this, 37);

        // A side change refreshes the position-derived fields first, because update4Side reads the
        // new radio state, and then rebuilds rows whose spread direction depends on gridSideMul.
        m_binding.rgTbCondSide.setOnCheckedChangeListener((group, id) -> {
            update4Side();
            reCalcDataList(false);
            resetLlPosVol();
            resetOverValue();
        });

        // Base and end value editors get no range here; refreshDecPrickTick sets it once the
        // contracts' tick and digits are known.
        m_tbBaseValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_base_value, m_tbBaseValueFm);
        m_tbBaseValueFm.setListener(this, 32);

        m_tbOverValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_over_value, m_tbOverValueFm);
        m_tbOverValueFm.setListener(this, 54);

        // Existing-position editors (ids 44 and 43) drive resetFromLlPosVol, which derives the
        // grid count and base from them; the init-position editors below have no listener.
        m_rhtLlPosFm = new EditNumberFragment();
        m_rhtLlPosFm.setRange(0, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_rht_ll_pos, m_rhtLlPosFm);
        m_rhtLlPosFm.setValue(0);
        m_rhtLlPosFm.setListener(this, 44);
        m_lftLlPosFm = new EditNumberFragment();
        m_lftLlPosFm.setRange(0, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_lft_ll_pos, m_lftLlPosFm);
        m_lftLlPosFm.setValue(0);
        m_lftLlPosFm.setListener(this, 43);

        m_rhtInitPosFm = new EditNumberFragment();
        m_rhtInitPosFm.setRange(0, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_rht_init_pos, m_rhtInitPosFm);
        m_rhtInitPosFm.setValue(0);
        m_lftInitPosFm = new EditNumberFragment();
        m_lftInitPosFm.setRange(0, 2.147483647E09, 1, 0);
        loadRootFragment(R.id.fl_lft_init_pos, m_lftInitPosFm);
        m_lftInitPosFm.setValue(0);

        // Id 28 updates open-step visibility and then the base or grid count.
        m_tbOpenOptFm = new ItemSelectFragment();
        m_tbOpenOptFm.setItems(m_tbOpenOptList, false);
        m_tbOpenOptFm.setListener(this, 28);
        loadRootFragment(R.id.fl_grid_open_option, m_tbOpenOptFm);

        // Width starts at 10 ticks of the current mPriceTick, 10 before any contract is loaded
        // because the tick defaults to 1.0.
        m_tbOpenWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_width_value, m_tbOpenWidthValueFm);
        m_tbOpenWidthValueFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);
        m_tbOpenWidthValueFm.setValue(mPriceTick * 10);

        // Growth ratio for the "c" step type, 0.01..999.99, default 2.
        m_tbOpenRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_radio_value, m_tbOpenRadioValueFm);
        m_tbOpenRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbOpenRadioValueFm.setValue(2);
        m_tbOpenWidthValueFm.setListener(this, 33);
        m_tbOpenRadioValueFm.setListener(this, 34);

        m_tbCloseOptFm = new ItemSelectFragment();
        m_tbCloseOptFm.setItems(m_tbCloseOptList, false);
        m_tbCloseOptFm.setListener(this, 30);
        loadRootFragment(R.id.fl_grid_close_option, m_tbCloseOptFm);

        m_tbCloseWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_width_value, m_tbCloseWidthValueFm);
        m_tbCloseWidthValueFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);
        m_tbCloseWidthValueFm.setValue(mPriceTick * 10);

        m_tbCloseRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_radio_value, m_tbCloseRadioValueFm);
        m_tbCloseRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbCloseRadioValueFm.setValue(2);
        m_tbCloseWidthValueFm.setListener(this, 35);
        m_tbCloseRadioValueFm.setListener(this, 36);

        // Visibility must be reset after setType because resetTbOpenVisibile reads the selected
        // type; the ratio is applied after the width digits are configured.
        m_tbOpenOptFm.setType(m_defaultBean.getOpenStepType());
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        m_tbOpenRadioValueFm.setValue(m_defaultBean.getOpenStepRadio());

        m_tbCloseOptFm.setType(m_defaultBean.getCloseStepType());
        resetTbCloseVisibile();
        resetGridCloseWidthDigit();
        m_tbCloseRadioValueFm.setValue(m_defaultBean.getCloseStepRadio());

        // Digits are pushed to the list fragment now and again whenever refreshDecPrickTick
        // changes them.
        m_gridDataListFm = new GridMpListFragment();
        loadRootFragment(R.id.fl_grid_data, m_gridDataListFm);
        m_gridDataListFm.setDigits(mDigits);

        // Id 25 toggles the total stop line; resetWlTotalVisible also resets the win and loss
        // editors to the defaults for the type.
        m_wlTotalOptFm = new ItemSelectDownFragment();
        m_wlTotalOptFm.setTitle("累计止盈止损");
        m_wlTotalOptFm.setItems(m_wlOptList, true, true);
        m_wlTotalOptFm.setListener(this, 25);
        loadRootFragment(R.id.fl_wl_total_opt, m_wlTotalOptFm);

        m_winTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_win_price, m_winTotalPriceFm);
        m_lossTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_loss_price, m_lossTotalPriceFm);

        // Only a saved type "b" is restored; the saved values are applied after
        // resetWlTotalVisible because that call overwrites both editors with type defaults.
        if (m_defaultBean.getTotalStopType().equals("b")) {
            m_wlTotalOptFm.setType(m_defaultBean.getTotalStopType());
            resetWlTotalVisible();
            m_winTotalPriceFm.setValue(m_defaultBean.getTotalStopWin());
            m_lossTotalPriceFm.setValue(m_defaultBean.getTotalStopLoss());
        } else {
            resetWlTotalVisible();
        }

        m_wlTodayOptFm = new ItemSelectDownFragment();
        m_wlTodayOptFm.setTitle("当日止盈止损");
        m_wlTodayOptFm.setItems(m_wlOptList, true, true);
        m_wlTodayOptFm.setListener(this, 26);
        loadRootFragment(R.id.fl_wl_today_opt, m_wlTodayOptFm);

        m_winTodayPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_today_win_price, m_winTodayPriceFm);
        m_lossTodayPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_today_loss_price, m_lossTodayPriceFm);

        if (m_defaultBean.getTodayStopType().equals("b")) {
            m_wlTodayOptFm.setType(m_defaultBean.getTodayStopType());
            resetWlTodayVisible();
            m_winTodayPriceFm.setValue(m_defaultBean.getTodayStopWin());
            m_lossTodayPriceFm.setValue(m_defaultBean.getTodayStopLoss());
        } else {
            resetWlTodayVisible();
        }

        // Id 22 toggles the clear line and id 23 switches between the minute offset and the clock
        // time.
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
        m_clearOffsetFm.setRange(1, 2.147483647E09, 1, 0);
        m_clearOffsetFm.setDesc("", "分");
        loadRootFragment(R.id.fl_clear_offset, m_clearOffsetFm);
        m_clearOffsetFm.setValue(1);

        // Any saved clear type other than "u" turns the check on (entry 1); for "c", m_condTime
        // becomes today's start plus the saved millisecond offset.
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

        m_binding.tvTimeValue.setOnClickListener(this);
        m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));

        // The auto-trigger check reuses the clear option list: entry 0 off, entry 1 on; id 45
        // toggles its line.
        m_autoChkOptFm = new ItemSelectDownFragment();
        m_autoChkOptFm.setItems(m_clearChkOptList, true, true);
        m_autoChkOptFm.setAutoChange();
        m_autoChkOptFm.setListener(this, 45);
        loadRootFragment(R.id.fl_auto_chk_opt, m_autoChkOptFm);

        m_autoTrigFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_auto_trig, m_autoTrigFm);
        m_autoTrigFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);
        m_autoTrigFm.setValue(mPriceTick * 10);

        // Trigger distance starts at 10 ticks and is replaced by the saved value only for auto
        // type "d".
        if (!m_defaultBean.getAutoType().equals("d")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoTrigFm.setValue(m_defaultBean.getAutoTrig());
        }
        resetAutoVisible();

        // In create mode the contracts are resolved next and the flag is released here; edit mode
        // continues with the saved parameter.
        if (m_item == null) {
            refresh4Rht();
            refresh4Lft();
            this.m_gridTbSetting = false;
            return;
        }

        // Edit mode assumes the saved parameter is a GridMovePosParam and carries code fields for
        // both sides; requireNonNull throws if either code field is missing.
        GridMovePosParam gridMpParam = (GridMovePosParam) this.m_item.getCondParam();
        this.setTitle("修改" + CondOverManager.condType2Desc(this.m_item.getCondType(), gridMpParam) + "单");

        mLftFutureMemberBean = Objects.requireNonNull(gridMpParam.getCodeIdField()).getBean();
        if (mLftFutureMemberBean != null) {
            mLftHashCode = mLftFutureMemberBean.getId();
            updateLftContractName4Bean();
            startLftSubscribeTick();
        }

        mRhtFutureMemberBean = Objects.requireNonNull(gridMpParam.getRightCodeIdField()).getBean();
        if (mRhtFutureMemberBean != null) {
            mRhtHashCode = mRhtFutureMemberBean.getId();
            updateRhtContractName4Bean();
            startRhtSubscribeTick();
        }

        // Contract pickers are hidden while editing, since both contracts are fixed.
        m_binding.imgRhtSearch.setVisibility(View.GONE);
        m_binding.imgLftSearch.setVisibility(View.GONE);

        m_binding.imgRhtCodeDown.setVisibility(View.GONE);
        m_binding.imgLftCodeDown.setVisibility(View.GONE);

        m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));

        if (gridMpParam.getIndateType().equals("t")) {
            m_binding.rgCondIndate.check(R.id.rb_indate_today);
        } else {
            m_binding.rgCondIndate.check(R.id.rb_indate_forever);
        }

        if (this.m_item.getSide().equals("Sell")) {
            m_binding.rgTbCondSide.check(R.id.rb_tb_cond_sell);
        } else {
            m_binding.rgTbCondSide.check(R.id.rb_tb_cond_buy);
        }

        // Empty or "u" auto model means off; any other value turns it on and restores the trigger
        // distance.
        if (gridMpParam.getAutoTrigModel().isEmpty() || gridMpParam.getAutoTrigModel().equals("u")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoTrigFm.setValue(gridMpParam.getAutoTrigLength());
        }

        m_lftWeightFm.setValue(gridMpParam.getWeight());
        m_rhtWeightFm.setValue(gridMpParam.getRightWeight());

        m_lftVolFm.setValue(gridMpParam.getVolume());
        m_rhtVolFm.setValue(gridMpParam.getRightVolume());
        // Grid count minimum becomes the saved grid count, so an edit can add grids but not remove
        // saved ones.
        m_tbGridCntFm.setRange(Objects.requireNonNull(gridMpParam.getOpenGridLengths()).size(),
                99,
                1, 0);
        m_tbGridCntFm.setValue(Objects.requireNonNull(gridMpParam.getOpenGridLengths()).size());

        m_tbOpenOptFm.setType(gridMpParam.getOpenStepType());
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        m_tbOpenWidthValueFm.setValue(gridMpParam.getOpenStepWidth());

        m_tbOpenRadioValueFm.setValue(gridMpParam.getOpenStepRadio());
        m_tbCloseOptFm.setType(gridMpParam.getCloseStepType());

        resetTbCloseVisibile();
        resetGridCloseWidthDigit();
        m_tbCloseWidthValueFm.setValue(gridMpParam.getCloseStepWidth());

        m_tbCloseRadioValueFm.setValue(gridMpParam.getCloseStepRadio());

        m_tbBaseValueFm.setValue(gridMpParam.getStartLine());

        // Rows are rebuilt from the saved lengths: row 0 holds the start line and row i+1 holds
        // saved open i and close i, with base and close offsets recalculated for the current side.
        // The loop also sums the saved per-grid initial positions, e.g. initPoss [2, 2, 0] shows 4
        // in the lft init editor.
        this.m_gridDataListFm.items().clear();
        GridTbData gridTbData = new GridTbData();
        gridTbData.setFirst(true);
        gridTbData.setOpenPrice(gridMpParam.getStartLine());
        this.m_gridDataListFm.items().add(gridTbData);

        List<Double> tbOpenLens = gridMpParam.getOpenGridLengths();
        List<Double> tbCloseLens = gridMpParam.getCloseGridLengths();

        resetDataListHeight(tbOpenLens.size() + 1);
        int rightInitPosLeft = 0;
        int initPosLeft = 0;
        for (int i = 0; i < tbOpenLens.size(); i++) {
            rightInitPosLeft += Objects.requireNonNull(gridMpParam.getRightInitPoss()).get(i);
            initPosLeft += Objects.requireNonNull(gridMpParam.getInitPoss()).get(i);
            GridTbData data = new GridTbData();
            data.setOpenPrice(tbOpenLens.get(i));
            data.setClosePrice(tbCloseLens.get(i));
            reCalcBasePct(data, gridMpParam.getStartLine());
            reCalcOffsetByClosePrice(data);
            this.m_gridDataListFm.items().add(data);
        }
        m_rhtInitPosFm.setValue(rightInitPosLeft);
        m_lftInitPosFm.setValue(initPosLeft);

        // A disabled stop is shown as type "u"; otherwise the saved mode is selected and its
        // values restored after the type reset.
        m_wlTotalOptFm.setType(gridMpParam.getStopValid() ? gridMpParam.getStopMode() : "u");
        resetWlTotalVisible();
        if (gridMpParam.getStopValid()) {
            m_winTotalPriceFm.setValue(gridMpParam.getStopWinLength());
            m_lossTotalPriceFm.setValue(gridMpParam.getStopLossLength());
        }
        m_wlTodayOptFm.setType(gridMpParam.getTodayStopValid() ? gridMpParam.getTodayStopMode() : "u");
        resetWlTodayVisible();
        if (gridMpParam.getTodayStopValid()) {
            m_winTodayPriceFm.setValue(gridMpParam.getTodayStopWinLength());
            m_lossTodayPriceFm.setValue(gridMpParam.getTodayStopLossLength());
        }

        if (m_gridDataListFm.adapter() != null) {
            m_gridDataListFm.adapter().update2Ui();
        }
        refreshLossLb(true);
        resetLlPosVol();
        resetOverValue();

        // With the clock-time option the saved length is milliseconds since day start; otherwise
        // it is shown in minutes, e.g. 300000 ms shows 5.
        if (gridMpParam.getForceCloseValid()) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(gridMpParam.getForceStopTimeType());
            resetTimeVisible();
            if (m_binding.llTimeValue.getVisibility() == View.VISIBLE) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + gridMpParam.getForceStopTimeLength());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            } else {
                m_clearOffsetFm.setValue(gridMpParam.getForceStopTimeLength() / 60000);
            }
        } else {
            m_clearChkOptFm.setType(m_clearChkOptList.get(0).getType());
        }
        resetClearVisible();
        resetTimeVisible();
        resetAutoVisible();

        // The flag is cleared before refreshLossLb so refreshProfit actually recalculates the
        // highlighted row and target position.
        this.m_gridTbSetting = false;

        refreshLossLb(true);

        // Edit mode ends with every editor and view disabled.
        setAllViewEditEnable();
    }

    /**
     * Disables the volume, weight and init-position editors, then every view under llContent.
     */
    private void setAllViewEditEnable() {
        m_rhtVolFm.setEnabled(false);
        m_lftVolFm.setEnabled(false);

        m_lftWeightFm.setEnabled(false);
        m_rhtWeightFm.setEnabled(false);

        m_rhtInitPosFm.setEnabled(false);
        m_lftInitPosFm.setEnabled(false);

        setAllViewEnable(m_binding.llContent);
    }

    /**
     * Depth-first walk that disables and unfocuses each child and recurses into any child
     * ViewGroup that has children.
     */
    private void setAllViewEnable(ViewGroup vg) {
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = vg.getChildAt(i);
            view.setEnabled(false);
            view.setFocusable(false);
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                setAllViewEnable((ViewGroup) view);
            }
        }
    }

    /**
     * Ignores updates that arrive before the binding exists or after onDestroy cleared it.
     */
    public void setCapitalField(CapitalField capitalField) {
        if (m_binding != null && capitalField != null) {
            m_binding.commonCapital.setCapital(capitalField);
        }
    }

    /**
     * Must be called before initView, which decides between create and edit mode from this value.
     */
    public void setModifyItem(CondItem item) {
        this.m_item = item;
    }

    /**
     * Central dispatch for ids registered with the editors, selectors and dialogs. Case 17 takes a
     * GridBaseParam and submits it, case 16 takes the position picker choice, and the rest
     * recalculate the part of the grid their editor affects. It always returns an empty string.
     */
    @Override
    public String onClick(int res, Object data) {
        hideKBoard();

        switch (res) {
            case 17:
                makeCTPOrder((GridBaseParam) data);
                break;

            case 22:
                resetClearVisible();
                break;

            case 23:
                resetTimeVisible();
                break;

            case 25:
                resetWlTotalVisible();
                break;

            case 26:
                resetWlTodayVisible();
                break;

            case 16:
                handlePosSearch((SelectItemField) data);
                break;

            case 28:
                resetTbOpenVisibile();
                checkResetBaseWithLlPos();
                break;

            case 30:
                resetTbCloseVisibile();
                refreshClosePrice(true);
                break;

            case 32:
                onBaseValueChanged(m_tbBaseValueFm.getValue());
                break;

            case 33:
            case 34:
                checkResetBaseWithLlPos();
                break;

            case 35:
            case 36:
                refreshClosePrice(true);
                break;

            case 37:
                reCalcDataList(true);
                resetLlPosVol();
                resetOverValue();
                break;

            case 54:
                onOverValueChanged(m_tbOverValueFm.getValue());
                break;

            case 39:
                // Lft volume changes are ignored during bulk setup. With an existing lft position
                // the grid is re-derived from positions; otherwise the target position and last
                // row are refreshed.
                if (!this.m_gridTbSetting) {
                    if (m_lftLlPosFm.getIntValue() > 0) {
                        resetFromLlPosVol();
                    } else {
                        if ((!gridBaseType().equals("a") && !gridBaseType().equals("f"))
                                || m_tbOpenOptFm.getType().equals("a")) {
                            refreshLossLb(false);
                        }
                        m_gridDataListFm.notifyAllChanged();
                        resetLlPosVol();
                        resetOverValue();
                    }
                }
                break;

            case 40:
                if (!this.m_gridTbSetting) {
                    // Rht volume changes first rescale the lft volume to match the rht notional,
                    // then follow the same path as the lft case, rebuilding model prices when
                    // needed.
                    resetDestVol();
                    if (m_rhtLlPosFm.getIntValue() > 0) {
                        resetFromLlPosVol();
                    } else {
                        if ((!gridBaseType().equals("a") && !gridBaseType().equals("f"))
                                || m_tbOpenOptFm.getType().equals("a")) {
                            refreshLossLb(false);
                        } else {
                            refreshModelPrice(false);
                        }
                        m_gridDataListFm.notifyAllChanged();
                        resetLlPosVol();
                        resetOverValue();
                    }
                }
                break;

            case 41:
            case 42:
                refreshPriceDiff();
                break;

            case 43:
            case 44:
                resetFromLlPosVol();
                break;

            case 45:
                resetAutoVisible();
                break;
        }

        return "";
    }

    /**
     * Type "b" uses whole numbers from 1 with a default of 100000; type "d" uses spread values of
     * any sign, stepped by mPriceTick, defaulting to 10 ticks. Any other type leaves the editor
     * untouched.
     */
    private void resetWlPriceFm4Type(String type, EditNumberFragment fm) {
        switch (type) {
            case "b":
                fm.setRange(1, 2.147483647E09, 1, 0);
                fm.setValue(100000);
                break;

            case "d":
                fm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
                fm.setValue(mPriceTick * 10);
                break;
        }
    }

    /**
     * Width editor and spread label show for step types "b" and "c"; the ratio row only for "c".
     */
    private void resetTbOpenVisibile() {
        m_binding.tvGridOpenSpread.setVisibility((m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c")) ? View.VISIBLE : View.GONE);
        m_binding.flGridOpenWidthValue.setVisibility((m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c")) ? View.VISIBLE : View.GONE);
        m_binding.llGridOpenRadio.setVisibility(m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetTbCloseVisibile() {
        m_binding.tvGridCloseSpread.setVisibility((m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c")) ? View.VISIBLE : View.GONE);
        m_binding.flGridCloseWidthValue.setVisibility((m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c")) ? View.VISIBLE : View.GONE);
        m_binding.llGridCloseRadio.setVisibility(m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the total stop line for "u" and reapplies the type's range and default to both values,
     * so values set before this call are lost.
     */
    private void resetWlTotalVisible() {
        m_binding.llWlTotalLine.setVisibility((m_wlTotalOptFm.getType().equals("u")) ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_winTotalPriceFm);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_lossTotalPriceFm);
    }

    private void resetWlTodayVisible() {
        m_binding.llWlTodayLine.setVisibility((m_wlTodayOptFm.getType().equals("u")) ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_winTodayPriceFm);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_lossTodayPriceFm);
    }

    /**
     * Clear settings are hidden while the check is on entry 0.
     */
    private void resetClearVisible() {
        m_binding.llClearLine.setVisibility((m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Clear type "c" shows the clock-time field; other types show the minute offset.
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
        m_binding.llAutoLine.setVisibility((m_autoChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Width digits and step come from mIdxFutureMemberBean, so they follow the combined precision
     * of both contracts.
     */
    private void resetGridOpenWidthDigit() {
        CondUtils.resetPriceFm4Type("d", m_tbOpenWidthValueFm, mIdxFutureMemberBean,
                null, false, false);
    }

    private void resetGridCloseWidthDigit() {
        CondUtils.resetPriceFm4Type("d", m_tbCloseWidthValueFm, mIdxFutureMemberBean,
                null, false, false);
    }

    /**
     * Handles a position picker choice (id 16): nothing happens in edit mode or when the chosen
     * code is already the rht contract; otherwise the contract is looked up by code and becomes
     * the rht side.
     */
    private void handlePosSearch(SelectItemField data) {
        if (m_item != null) {
            return;
        }
        if (mRhtFutureMemberBean != null && Objects.equals(mRhtFutureMemberBean.getTradeCode(), data.getType())) {
            return;
        }
        ContractBean futureMemberBean = CodePropMgr.getInstance().getProp(data.getType(), false);
        changeRhtBean(futureMemberBean);
    }

    /**
     * Builds a picker of the distinct codes in the filtered position list, labelled with contract
     * names where known and falling back to the code. The items are sorted by code and the current
     * rht code is preselected; an empty list only shows a toast.
     */
    private void startPosSearch() {
        if (m_item != null) {
            return;
        }

        List<PositionField> positionFieldResult = this.positionFields;
        if (positionFieldResult.isEmpty()) {
            TBToast.show("当前账户无持仓合约");
            return;
        }

        HashSet<String> codes = new HashSet<>();
        for (PositionField position : positionFieldResult) {
            codes.add(position.getCodeExch());
        }
        Map<String, ContractBean> futureMemberMap = CodePropMgr.getInstance().getProp(codes, new HashSet<String>(), false);
        ArrayList<SelectItemField> itemList = new ArrayList<>();
        for (String cc : codes) {
            ContractBean futureMemberBean = futureMemberMap.get(cc);
            itemList.add(new SelectItemField(cc,
                    (futureMemberBean == null) ? cc : Objects.requireNonNull(futureMemberBean.getCodeName())));
        }

        Collections.sort(itemList, (field, t1) -> field.getType().compareTo(t1.getType()));

        ItemSelectDialog dialog = new ItemSelectDialog();
        dialog.setShow4Grid(3);
        dialog.setClickListener(this, itemList,
                (mRhtFutureMemberBean == null) ? "" : mRhtFutureMemberBean.getTradeCode(),
                16, "选择持仓合约");
        if (!dialog.isAdded()) {
            dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
        }
    }

    /**
     * Ignores null beans and the already-selected contract, so repeated picks do not restart the
     * tick subscription.
     */
    private void changeRhtBean(ContractBean futureMemberBean) {
        if (futureMemberBean == null) {
            return;
        }
        Long hashCode = futureMemberBean.getId();
        if (mRhtHashCode != null && mRhtHashCode.equals(hashCode)) {
            return;
        }
        mRhtHashCode = hashCode;
        mRhtFutureMemberBean = futureMemberBean;
        refresh4Rht();
    }

    /**
     * Sizes the list container to one row more than num at 28.1 dp per row, e.g. 6 rows give 7 *
     * 28.1 = 196.7 dp before dp2px.
     */
    private void resetDataListHeight(int num) {
        ViewGroup.LayoutParams lp = m_binding.flGridData.getLayoutParams();
        lp.height = DensityUtils.dp2px(_mActivity, ((float) num + 1) * 28.1F);
        m_binding.flGridData.setLayoutParams(lp);
    }

    /**
     * Resolves the lft bean, falling back to the broker's current contract, and stops for
     * non-futures. Codes containing "000" or "tb" are shown nowhere and not subscribed. For others
     * it updates the UI, writes the id back as the broker's current contract and resubscribes
     * ticks with the old tick cleared.
     */
    public void refresh4Lft() {
        Logger.i(TAG, "refresh4Lft()");

        IBrokerManager iBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);

        if (mLftHashCode == null) {
            mLftHashCode = iBrokerManager.getCurrentHashCode();
        }
        if (mLftHashCode == null) {
            Logger.i(TAG, "parent is null 0");
            return;
        }

        if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != mLftHashCode) {
            mLftFutureMemberBean = TBCodePropManager.getInstance().getContractById(mLftHashCode);
        }

        if (mLftFutureMemberBean == null || m_binding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }

        if (!mLftFutureMemberBean.isFuture()) {
            Logger.i(TAG, "is not future");
            return;
        }

        if (!Objects.requireNonNull(mLftFutureMemberBean.getTradeCode()).contains("000") && !mLftFutureMemberBean.getTradeCode().contains("tb")) {
            mLftHashCode = mLftFutureMemberBean.getId();
            updateLftContractName4Bean();
            iBrokerManager.setCurrentHashCode(mLftHashCode);

            mLftTickField = null;
            startLftSubscribeTick();
        }
    }

    /**
     * Mirrors refresh4Lft for the rht side, except that a missing id is not filled from the broker
     * and the broker's current contract is left unchanged.
     */
    public void refresh4Rht() {
        Logger.i(TAG, "refresh4Rht()");

        IBrokerManager iBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);

        Long hashCode = mRhtHashCode;
        if (mRhtHashCode == null) {
            Logger.i(TAG, "parent is null 0");
            return;
        }

        if (mRhtFutureMemberBean == null || mRhtFutureMemberBean.getId() != mRhtHashCode) {
            mRhtFutureMemberBean = TBCodePropManager.getInstance().getContractById(hashCode);
        }

        if (mRhtFutureMemberBean == null || m_binding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }

        if (!mRhtFutureMemberBean.isFuture()) {
            Logger.i(TAG, "is not future");
            return;
        }

        if (!Objects.requireNonNull(mRhtFutureMemberBean.getTradeCode()).contains("000") && !mRhtFutureMemberBean.getTradeCode().contains("tb")) {
            mRhtHashCode = mRhtFutureMemberBean.getId();
            updateRhtContractName4Bean();

            mRhtTickField = null;
            startRhtSubscribeTick();
        }
    }

    /**
     * Shows the placeholder when no contract is set. Otherwise it shows the name and marks the
     * template ("M" gets one icon, other single templates the other), then updates multiple,
     * precision and positions, and in create mode recalculates model prices or, for open type "a",
     * profit and close prices.
     */
    private void updateLftContractName4Bean() {
        if (mLftFutureMemberBean == null) {
            m_binding.tvLftContractName.setText("请选择目标商品");
            m_binding.imgLftCodeMark.setVisibility(View.GONE);
            return;
        }
        m_binding.tvLftContractName.setText(TBTextUtils.getTextWithDefault(mLftFutureMemberBean.getCodeName()));
        mLftTickHandler.sendEmptyMessageDelayed(UPDATE_INIT_PRICE_VIEW, 1500);

        String tpCode = mLftFutureMemberBean.getTemplateCode();
        // Empty templates and composite ones containing ';' show no mark.
        if (TextUtils.isEmpty(tpCode) || Objects.requireNonNull(tpCode).contains(";")) {
            m_binding.imgLftCodeMark.setVisibility(View.GONE);
        } else {
            m_binding.imgLftCodeMark.setVisibility(View.VISIBLE);

            if (tpCode.equals("M")) {
                m_binding.imgLftCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgLftCodeMark.setImageResource(R.drawable.icon_ci);
            }
        }

        mLftVolumeMutiple = mLftFutureMemberBean.getVolumeMutiple();
        refreshDecPrickTick();
        update4Position();

        // Edit mode keeps the saved rows, so recalculation is skipped.
        if (m_item != null || !gridBaseType().equals("s")) {
            return;
        }

        if (!m_tbOpenOptFm.getType().equals("a")) {
            checkRefreshModelPrice();
        } else {
            refreshLossLb(true);
            refreshClosePrice(true);
        }
        resetLlPosVol();
        resetOverValue();
    }

    /**
     * Same as the lft version, but it runs the recalculation in edit mode as well.
     */
    private void updateRhtContractName4Bean() {
        if (mRhtFutureMemberBean == null) {
            m_binding.tvRhtContractName.setText("请选择原商品");
            m_binding.imgRhtCodeMark.setVisibility(View.GONE);
            return;
        }
        m_binding.tvRhtContractName.setText(TBTextUtils.getTextWithDefault(mRhtFutureMemberBean.getCodeName()));
        mRhtTickHandler.sendEmptyMessageDelayed(UPDATE_INIT_PRICE_VIEW, 1500);

        String tpCode = mRhtFutureMemberBean.getTemplateCode();
        if (TextUtils.isEmpty(tpCode) || Objects.requireNonNull(tpCode).contains(";")) {
            m_binding.imgRhtCodeMark.setVisibility(View.GONE);
        } else {
            m_binding.imgRhtCodeMark.setVisibility(View.VISIBLE);

            if (tpCode.equals("M")) {
                m_binding.imgRhtCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgRhtCodeMark.setImageResource(R.drawable.icon_ci);
            }
        }

        mRhtVolumeMutiple = mRhtFutureMemberBean.getVolumeMutiple();
        refreshDecPrickTick();
        update4Position();
        if (!gridBaseType().equals("s")) {
            return;
        }

        if (!m_tbOpenOptFm.getType().equals("a")) {
            checkRefreshModelPrice();
        } else {
            refreshLossLb(true);
            refreshClosePrice(true);
        }
        resetLlPosVol();
        resetOverValue();
    }

    /**
     * Precision is the larger decimal count of the two contracts, and the step comes from
     * CondUtils.calcGcdPriceTick over both ticks, with 1.0 for a missing side. minMove is the step
     * in last-digit units, e.g. tick 0.5 with 1 digit gives round(0.5 / 0.1) = 5. Every spread
     * editor then takes the new range.
     */
    private void refreshDecPrickTick() {
        int decDigits = 0;
        if (mLftFutureMemberBean != null) {
            decDigits = mLftFutureMemberBean.getDecDigits();
        }
        if (mRhtFutureMemberBean != null) {
            decDigits = Math.max(decDigits, mRhtFutureMemberBean.getDecDigits());
        }

        LinkedList<Double> priceTicks = new LinkedList<>();
        if (mLftFutureMemberBean != null) {
            priceTicks.add(mLftFutureMemberBean.getPriceTick());
        } else {
            priceTicks.add(1.0);
        }
        if (mRhtFutureMemberBean != null) {
            priceTicks.add(mRhtFutureMemberBean.getPriceTick());
        } else {
            priceTicks.add(1.0);
        }

        double priceTick = CondUtils.calcGcdPriceTick(priceTicks, decDigits);
        // Returns only after a first application and only if both digits and tick are unchanged
        // within 1e-6.
        if (mDigitsModified && decDigits == mDigits && Math.abs(priceTick - mPriceTick) < 0.000001) {
            return;
        }

        mDigitsModified = true;

        mDigits = decDigits;
        mPriceTick = priceTick;

        mIdxFutureMemberBean.setDecDigits(decDigits);
        mIdxFutureMemberBean.setMinMove((int) Math.round(priceTick / Math.pow(0.1, decDigits)));

        m_gridDataListFm.setDigits(decDigits);
        // Base and end values may be negative because they are spreads between two contracts.
        if (gridBaseType().equals("s")) {
            m_tbBaseValueFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
            m_tbOverValueFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
        }
        m_tbOpenWidthValueFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);
        m_tbCloseWidthValueFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);

        // Stop values take price-spread ranges only for type "d"; type "b" keeps the whole-number
        // range from resetWlPriceFm4Type.
        if (m_wlTotalOptFm.getType().equals("d")) {
            m_winTotalPriceFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
            m_lossTotalPriceFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
        }
        if (m_wlTodayOptFm.getType().equals("d")) {
            m_winTodayPriceFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
            m_lossTodayPriceFm.setRange(-2.147483648E09, 2.147483647E09, mPriceTick, mDigits);
        }
        m_autoTrigFm.setRange(mPriceTick, 2.147483647E09, mPriceTick, mDigits);
    }

    /**
     * Runs once both sides have a tick for their current contract. In create mode it sizes the row
     * list, derives volumes and weights from prices (reCalcCode) and rebuilds the grid from
     * existing positions; both modes then refresh the reached row.
     */
    private void setInitPriceValue() {
        if (m_binding == null) {
            return;
        }

        if (mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId()) {
            return;
        }

        if (mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()) {
            return;
        }

        if (m_item == null) {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            reCalcCode();

            resetFromLlPosVol();
        }
        refreshProfit();
        if (m_item != null) {
            resetLlPosVol();
            resetOverValue();
        }
    }

    /**
     * Created at field initialisation with the default constructor, so ticks are handled on that
     * thread's looper; only UPDATE_TICK is acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler mLftTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerLftTickResult((TickField) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Drops ticks while hidden. A tick for another contract clears every queued message. The first
     * tick for the current contract runs full initialisation, later ones only resize rows if the
     * count changed and refresh the reached row.
     */
    private void handlerLftTickResult(TickField tickField) {
        if (!isVisible || m_binding == null) {
            return;
        }

        if (mLftHashCode == null || mLftHashCode != tickField.getHashId()) {
            mLftTickHandler.removeCallbacksAndMessages(null);
            return;
        }

        boolean diffHashId = (mLftTickField == null
                || mLftTickField.getHashId() != tickField.getHashId());

        mLftTickField = tickField;

        refreshPriceDiff();
        if (diffHashId) {
            setInitPriceValue();
        } else {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            refreshLossLb(true);
        }
    }

    /**
     * Receives data from the subscription and reposts only event 0 ticks to the handler, so UI
     * work happens on the handler's thread.
     */
    private ICommonDataSubscriberSpi lftTickSubscribeResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onData(int event, Object data) {
            if (event == 0) {
                TickField tickField = (TickField) data;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mLftTickHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSnapData(int event, Object o, String accountId, boolean resetFlag) {

        }
    };

    /**
     * Same as mLftTickHandler for the rht side.
     */
    @SuppressLint("HandlerLeak")
    private Handler mRhtTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerRhtTickResult((TickField) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Same flow as handlerLftTickResult using the rht tick and id.
     */
    private void handlerRhtTickResult(TickField tickField) {
        if (!isVisible || m_binding == null) {
            return;
        }

        if (mRhtHashCode == null || mRhtHashCode != tickField.getHashId()) {
            mRhtTickHandler.removeCallbacksAndMessages(null);
            return;
        }

        boolean diffHashId = (mRhtTickField == null
                || mRhtTickField.getHashId() != tickField.getHashId());

        mRhtTickField = tickField;

        refreshPriceDiff();

        if (diffHashId) {
            setInitPriceValue();
        } else {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            refreshLossLb(true);
        }
    }

    /**
     * Reposts rht event 0 ticks to mRhtTickHandler.
     */
    private ICommonDataSubscriberSpi rhtTickSubscribeResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onData(int event, Object data) {
            if (event == 0) {
                TickField tickField = (TickField) data;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mRhtTickHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSnapData(int event, Object o, String accountId, boolean resetFlag) {

        }
    };

    /**
     * Results come back asynchronously through contractResult with REQUEST_TAG_LFT.
     */
    private void loadLftContractInfo(String tradeCode) {
        TBCodePropManager.getInstance().requestContractInfo(tradeCode, REQUEST_TAG_LFT, true);
    }

    private void loadRhtContractInfo(String tradeCode) {
        TBCodePropManager.getInstance().requestContractInfo(tradeCode, REQUEST_TAG_RHT, true);
    }

    /**
     * Routes the create button to sendOrder. The lft row opens a contract selector with the
     * account's positions, and the search icons open a search fragment whose result arrives in
     * onFragmentResult; all three are ignored in edit mode. The rht row opens the position picker,
     * the right title opens settings, and the time field opens an hour-minute-second picker.
     */
    @Override
    public void onClick(View v) {
        hideKBoard();
        int id = v.getId();
        if (id == R.id.btn_create_ok) {
            sendOrder();
        } else if (id == R.id.llLftSearch) {
            if (m_item == null) {
                // The selector is created once and reused; its selection is resolved through a
                // contract info request tagged for the lft side.
                if (lftOptionalDialog == null) {
                    lftOptionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                    lftOptionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                        @Override
                        public void selectorContract(ContractBean contract) {
                            TBCodePropManager.getInstance().requestContractInfo(contract.getTradeCode(), REQUEST_TAG_LFT, true);
                        }
                    });
                }

                if (!lftOptionalDialog.isAdded()) {
                    List<PositionField> positionFieldList = CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId());
                    lftOptionalDialog.setPositionFields(positionFieldList);
                    lftOptionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
                }
            }
        } else if (id == R.id.img_lft_search) {
            if (m_item == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_KEYflag", 2);
                SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                        .with(bundle).navigation();
                if (searchFragment != null) {
                    startForResult(searchFragment, CondEnum.REQUEST_SEARCH_CODE);
                }
            }
        } else if (id == R.id.llRhtSearch) {
            startPosSearch();
        } else if (id == R.id.img_rht_search) {
            if (m_item == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_KEYflag", 2);
                SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                        .with(bundle).navigation();
                if (searchFragment != null) {
                    startForResult(searchFragment, CondEnum.REQUEST_SEARCH_RHT_CODE);
                }
            }
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(_mActivity, GridSettingActivity.class));
        } else if (id == R.id.tv_time_value) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(m_condTime);
            // The picker writes the chosen time back into m_condTime and the label; sendOrder
            // later checks it against trading hours.
            TimePickerView timePickerView = new TimePickerBuilder(_mActivity, ((date, v1) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            })).setType(new boolean[]{false, false, false, true, true, true})
                    .setDate(calendar)
                    .build();
            timePickerView.show();
        }
    }

    /**
     * Last price (or pre-settlement) from CondUtils, or 0 when there is no tick for the current
     * contract.
     */
    private double lftLastPrice() {
        if (mLftFutureMemberBean != null
                && mLftTickField != null && mLftTickField.getHashId() == mLftFutureMemberBean.getId()) {
            return CondUtils.tickLastOrPreSettlePrice(mLftTickField);
        }
        return 0;
    }

    private double rhtLastPrice() {
        if (mRhtFutureMemberBean != null
                && mRhtTickField != null && mRhtTickField.getHashId() == mRhtFutureMemberBean.getId()) {
            return CondUtils.tickLastOrPreSettlePrice(mRhtTickField);
        }
        return 0;
    }

    /**
     * Previous close of the current contract, or 0 without a matching tick; used for notional
     * sizing.
     */
    private double lftClosePrice() {
        if (mLftFutureMemberBean != null
                && mLftTickField != null && mLftTickField.getHashId() == mLftFutureMemberBean.getId()) {
            return mLftTickField.getPreClosePrice();
        }
        return 0;
    }

    private double rhtClosePrice() {
        if (mRhtFutureMemberBean != null
                && mRhtTickField != null && mRhtTickField.getHashId() == mRhtFutureMemberBean.getId()) {
            return mRhtTickField.getPreClosePrice();
        }
        return 0;
    }

    /**
     * Weighted spread, e.g. lft 500 weight 2 and rht 300 weight 3 give 1000 - 900 = 100. A side
     * without a tick contributes 0.
     */
    private double diffLastPrice() {
        return lftLastPrice() * m_lftWeightFm.getValue() - rhtLastPrice() * m_rhtWeightFm.getValue();
    }

    /**
     * Lft volume comes from CondUtils.calcGridMoveDestVol with the rht notional (rht volume *
     * multiple * previous close) and the lft notional of one lot.
     */
    private void resetDestVol() {
        m_lftVolFm.setValue(CondUtils.calcGridMoveDestVol(
                m_rhtVolFm.getIntValue() * mRhtVolumeMutiple * rhtClosePrice(),
                mLftVolumeMutiple * lftClosePrice()));
    }

    private void refreshPriceDiff() {
        m_binding.tvLastSpread.setText(Utils.formatDouble(diffLastPrice(), mDigits));
    }

    /**
     * -1 for the sell side and 1 otherwise; every spread direction in the grid is multiplied by
     * this.
     */
    private int gridSideMul() {
        return (m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell) ? -1 : 1;
    }

    /**
     * Distance from the base in the side's direction, e.g. buy base 100 open 90 gives 10, and sell
     * base 100 open 110 gives -1 * (100 - 110) = 10.
     */
    private void reCalcBasePct(GridTbData data, double baseValue) {
        data.setBasePct(gridSideMul() * (baseValue - data.getOpenPrice()));
    }

    /**
     * Close offset in the side's direction, e.g. buy open 90 close 95 gives 5.
     */
    private void reCalcOffsetByClosePrice(GridTbData data) {
        data.setDiffPct(gridSideMul() * (data.getClosePrice() - data.getOpenPrice()));
    }

    /**
     * Inverse of reCalcOffsetByClosePrice, snapped to the price step.
     */
    private void reCalcClosePriceByOffset(GridTbData data) {
        data.setClosePrice(EditNumberFragment.calcStepDouble(
                data.getOpenPrice() + gridSideMul() * data.getDiffPct(),
                mPriceTick));
    }

    /**
     * Row 0 has no close price. Close type "a" keeps the row's offset, "u" closes at the previous
     * row's open. Other types close a width in ticks (at least 1) away from the open, and "c"
     * scales it by ratio^(idx-1): width 10 ticks, ratio 2, idx 3 gives 40 ticks, so a buy row
     * opening at 80 closes at 120.
     */
    private void reCalcClosePriceByOpenChange(int idx, GridTbData gridTbData) {
        if (idx <= 0) {
            return;
        }

        String tbCloseType = m_tbCloseOptFm.getType();

        if (tbCloseType.equals("a")) {
            reCalcClosePriceByOffset(gridTbData);
            return;
        }
        if (tbCloseType.equals("u")) {
            gridTbData.setClosePrice(m_gridDataListFm.items().get(idx - 1).getOpenPrice());
            reCalcOffsetByClosePrice(gridTbData);
            return;
        }

        int closePriceTicks = Math.max(1, (int) Math.round(m_tbCloseWidthValueFm.getValue() / mPriceTick));
        if (tbCloseType.equals("c")) {
            closePriceTicks = Math.max(1, (int) Math.round(closePriceTicks * Math.pow(m_tbCloseRadioValueFm.getValue(), idx - 1)));
        }
        gridTbData.setClosePrice(gridTbData.getOpenPrice() + gridSideMul() * closePriceTicks * mPriceTick);
        reCalcOffsetByClosePrice(gridTbData);
    }

    /**
     * Resizes the rows to grid count + 1. Removed rows are dropped from the end, and added rows
     * start at the current spread with a base offset from row 0. Open type "a" driven by the count
     * editor extends by averages; otherwise model prices are recomputed.
     */
    private void reCalcDataList(boolean fromTbValue) {
        if (m_gridTbSetting) {
            return;
        }

        int newSize = (int) Math.round(m_tbGridCntFm.getValue()) + 1;

        int lastSize = m_gridDataListFm.items().size();

        if (lastSize != newSize) {
            resetDataListHeight(newSize);
        }

        if (lastSize > newSize) {
            while (m_gridDataListFm.items().size() > newSize) {
                m_gridDataListFm.items().removeLast();
            }
            if (m_gridDataListFm.adapter() != null) {
                m_gridDataListFm.adapter().notifyItemRangeRemoved(newSize, lastSize - newSize);
            }

            // When the count editor shrinks the list, only the reached row is refreshed and the
            // remaining rows are kept.
            if (fromTbValue &&
                    (m_tbOpenOptFm.getType().equals("a") || (!gridBaseType().equals("a") && !gridBaseType().equals("f")))) {
                refreshLossLb(true);
                return;
            }
        } else if (lastSize < newSize) {
            double priceValue = diffLastPrice();

            double diffPctValue = 0.0;
            double basePctValue = 0.0;
            if (lastSize > 0) {
                double basePriceValue = m_gridDataListFm.items().getFirst().getOpenPrice();
                if (Math.abs(basePriceValue) > 0.000001) {
                    basePctValue = (basePriceValue - priceValue) * gridSideMul();
                }
            }
            while (m_gridDataListFm.items().size() < newSize) {
                GridTbData data = new GridTbData();
                data.setOpenPrice(priceValue);
                data.setClosePrice(priceValue);
                data.setBasePct(basePctValue);
                m_gridDataListFm.items().add(data);
            }
            // Rows added to an empty list make the first one the start-line row.
            if (lastSize < 1) {
                m_gridDataListFm.items().getFirst().setFirst(true);
            }

            if (m_gridDataListFm.adapter() != null) {
                m_gridDataListFm.adapter().notifyItemRangeInserted(lastSize, newSize - lastSize);
            }

            if (fromTbValue && m_tbOpenOptFm.getType().equals("a")) {

                // Example with tick 1: base 100 and rows 95 and 90 give totalDiff -10 and
                // avgOpenStep round(-10 / 2) = -5, so the next new row opens at 85.
                if (lastSize > 1) {
                    // extend the new rows with the average open step and offset of the existing rows
                    double basePriceValue = m_gridDataListFm.items().getFirst().getOpenPrice();
                    priceValue = basePriceValue;
                    int totalDiff = 0;
                    for (int i = 1; i < lastSize; i++) {
                        GridTbData data = m_gridDataListFm.items().get(i);
                        diffPctValue += data.getDiffPct();
                        totalDiff += (int) Math.round((data.getOpenPrice() - priceValue) / mPriceTick);
                        priceValue = data.getOpenPrice();
                    }

                    int avgOpenStep = (int) Math.round(totalDiff * 1.0 / (lastSize - 1));
                    double avgDiffPct = diffPctValue / (lastSize - 1);
                    basePctValue = avgOpenStep * mPriceTick;
                    for (int idx = lastSize; idx < newSize; idx++) {
                        priceValue += basePctValue;

                        GridTbData data = m_gridDataListFm.items().get(idx);
                        data.setDiffPct(avgDiffPct);
                        data.setOpenPrice(priceValue);

                        reCalcBasePct(data, basePriceValue);
                    }
                }

                // New rows start at index 1 at least, so the start-line row never gets a close
                // price.
                for (int idx = Math.max(1, lastSize); idx < newSize; idx++) {
                    reCalcClosePriceByOpenChange(idx, m_gridDataListFm.items().get(idx));
                }
                m_gridDataListFm.notifyRangeChanged(Math.max(1, lastSize), newSize - 1);
                refreshLossLb(true);
                return;
            }
        }

        refreshModelPrice(true);
    }

    /**
     * Whichever side has the larger notional per base lot keeps its base shares and the other
     * side's volume is derived from it. Weights are each volume times its multiple divided by the
     * common multiple; multiples are scaled by 1000 and rounded before CondUtils.gcd so fractional
     * multiples such as 0.5 become whole numbers (500).
     */
    private void reCalcCode() {
        double rhtTotal = mRhtVolumeMutiple * rhtClosePrice() * mRhtFutureMemberBean.getBaseShares();
        double lftUnit = mLftVolumeMutiple * lftClosePrice() * mLftFutureMemberBean.getBaseShares();
        if (rhtTotal > lftUnit) {
            m_rhtVolFm.setValue(mRhtFutureMemberBean.getBaseShares());
            m_lftVolFm.setValue(CondUtils.calcGridMoveDestVol(rhtTotal, mLftVolumeMutiple * lftClosePrice()));
        } else {
            m_rhtVolFm.setValue(CondUtils.calcGridMoveDestVol(lftUnit, mRhtVolumeMutiple * rhtClosePrice()));
            m_lftVolFm.setValue(mLftFutureMemberBean.getBaseShares());
        }

        int rightVolume = m_rhtVolFm.getIntValue();
        int volume = m_lftVolFm.getIntValue();
        double gcdMutiple = CondUtils.gcd(Math.round(mLftVolumeMutiple * 1000), Math.round(mRhtVolumeMutiple * 1000)) / 1000.0;
        int rightWeight = (int) Math.round(mRhtVolumeMutiple / gcdMutiple);
        int weight = (int) Math.round(mLftVolumeMutiple / gcdMutiple);
        m_rhtWeightFm.setValue(rightVolume * rightWeight);
        m_lftWeightFm.setValue(volume * weight);
    }

    /**
     * With -1 the start line is the base editor value. With an existing lft position the current
     * spread is shifted by the grids that position already fills, cnt = ceil(pos / volume) capped
     * at the grid count. Example buy, spread 100, width 5 ticks, tick 1, position 7, volume 3: cnt
     * 3 and "b" gives 115. The second value is the width in ticks, at least 1.
     */
    private Pair<Double, Integer> calcBasePrice(int basePosLeft) {
        double basePriceValue = diffLastPrice();
        if (basePosLeft < 0 && gridBaseType().equals("s")) {
            basePriceValue = m_tbBaseValueFm.getValue();
        }

        int modelOpenSpreadValue = Math.max(1, (int) Math.round(
                m_tbOpenWidthValueFm.getValue() / mPriceTick));

        if (basePosLeft < 0 && gridBaseType().equals("s")) {
            return new Pair<>(basePriceValue, modelOpenSpreadValue);
        }

        if (basePosLeft < 0) {
            basePosLeft = (int) Math.round(m_tbBaseValueFm.getValue());
        }

        int volume = m_lftVolFm.getIntValue();
        int cntBaseModel = basePosLeft / volume;
        if (volume * cntBaseModel < basePosLeft) {
            ++cntBaseModel;
        }
        int gridCnt = (int) Math.round(m_tbGridCntFm.getValue());
        if (gridCnt < cntBaseModel) {
            cntBaseModel = gridCnt;
        }

        String tbOpenType = m_tbOpenOptFm.getType();
        // Step types other than "b" and "c", or no filled grid, keep the spread unchanged.
        if (cntBaseModel < 1 || !(tbOpenType.equals("c") || tbOpenType.equals("b"))) {
            return new Pair<>(basePriceValue, modelOpenSpreadValue);
        }

        int openSideValue = gridSideMul();
        double modelOpenFactorValue = m_tbOpenRadioValueFm.getValue();
        if (tbOpenType.equals("b") || Math.abs(modelOpenFactorValue - 1.0) < 0.000001) {
            return new Pair<>(basePriceValue + openSideValue * modelOpenSpreadValue * mPriceTick * cntBaseModel,
                    modelOpenSpreadValue);
        }

        // Type "c" adds the filled grids' widths from the largest, rounding each scaled width and
        // keeping it at least one tick.
        while (cntBaseModel > 0) {
            basePriceValue += openSideValue * Math.max(1, Math.round(Math.pow(
                    modelOpenFactorValue, cntBaseModel - 1) * modelOpenSpreadValue)) * mPriceTick;
            --cntBaseModel;
        }

        return new Pair<>(basePriceValue, modelOpenSpreadValue);
    }

    private Pair<Double, Integer> calcBasePrice() {
        return calcBasePrice(-1);
    }

    /**
     * Derives the grid count from existing positions as ceil(lft / lftVolume) + ceil(rht /
     * rhtVolume), clamped to 1..99; lft 5 with volume 2 and rht 4 with volume 2 give 3 + 2 = 5.
     * Count and base are then set under the flag and the rows rebuilt once. Skipped for open type
     * "a" and when the lft bean does not match its id.
     */
    private void resetFromLlPosVol() {
        if (this.m_gridTbSetting || m_tbOpenOptFm.getType().equals("a")) {
            return;
        }
        if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != mLftHashCode) {
            return;
        }

        int basePosLeft = m_lftLlPosFm.getIntValue();
        int lftVolume = m_lftVolFm.getIntValue();
        int cntBaseModel = basePosLeft / lftVolume;
        if (lftVolume * cntBaseModel < basePosLeft) {
            ++cntBaseModel;
        }
        basePosLeft = m_rhtLlPosFm.getIntValue();
        int rhtVolume = m_rhtVolFm.getIntValue();
        int gridCnt = basePosLeft / rhtVolume;
        if (rhtVolume * gridCnt < basePosLeft) {
            ++gridCnt;
        }
        gridCnt = Math.min(Math.max(1, gridCnt + cntBaseModel), 99);

        this.m_gridTbSetting = true;

        // A disabled count editor (edit mode) keeps its value, but the base is still updated.
        if (m_tbGridCntFm.isEnabled()) {
            m_tbGridCntFm.setValue(gridCnt);
        }

        Pair<Double, Integer> modelPrice = calcBasePrice(m_lftLlPosFm.getIntValue());
        m_tbBaseValueFm.setValue(modelPrice.getFirst());

        this.m_gridTbSetting = false;

        reCalcDataList(false);
        resetOverValue();
    }

    /**
     * With any existing position the grid follows positions; otherwise the count is refit from
     * base and end values.
     */
    private void checkResetBaseWithLlPos() {
        if (m_lftLlPosFm.getIntValue() > 0 || m_rhtLlPosFm.getIntValue() > 0) {
            resetFromLlPosVol();
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * Create mode only. Each side's existing position is its short or long volume, depending on
     * the chosen side. Ll editors are capped at 99 grids of that side's volume and init editors
     * take the full amount. The previous flag value is restored, so this also works during
     * initView.
     */
    private void update4Side() {
        if (m_item != null) {
            return;
        }

        int rhtTotal = 0;
        if (mRhtPosition != null) {
            rhtTotal = (m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell)
                    ? mRhtPosition.getShortCurrVol()
                    : mRhtPosition.getLongCurrVol();
        }
        int lftTotal = 0;
        if (mLftPosition != null) {
            lftTotal = (m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell)
                    ? mLftPosition.getShortCurrVol()
                    : mLftPosition.getLongCurrVol();
        }

        boolean isInit = this.m_gridTbSetting;
        this.m_gridTbSetting = true;

        m_lftLlPosFm.setValue(Math.min(lftTotal, m_lftVolFm.getValue() * 99));
        m_rhtLlPosFm.setValue(Math.min(rhtTotal, m_rhtVolFm.getValue() * 99));
        m_lftInitPosFm.setValue(lftTotal);
        m_rhtInitPosFm.setValue(rhtTotal);

        this.m_gridTbSetting = isInit;

        // The grid is re-derived only once the rht tick belongs to the current rht contract.
        if (mRhtTickField != null && mRhtTickField.getHashId() == mRhtHashCode) {
            resetFromLlPosVol();
        }
    }

    /**
     * Looks up both sides' positions by trade code when bean and id agree, labels the side radios
     * with the rht long and short volumes (0 without a position), then refreshes the
     * side-dependent fields.
     */
    private void update4Position() {
        mRhtPosition = null;
        if (mRhtFutureMemberBean != null
                && mRhtHashCode != null && mRhtFutureMemberBean.getId() == mRhtHashCode
                && mRhtFutureMemberBean.getTradeCode() != null) {
            mRhtPosition = InstanceManager.getInstance().getObj(ITradeService.class).
                    getPositionByCodeExch(mLoginField.investorId, mRhtFutureMemberBean.getTradeCode());
        }
        if (m_binding != null) {
            if (mRhtPosition == null) {
                m_binding.rbTbCondBuy.setText(String.format("多仓(%d)", 0));
                m_binding.rbTbCondSell.setText(String.format("空仓(%d)", 0));
            } else {
                m_binding.rbTbCondBuy.setText(String.format("多仓(%d)", mRhtPosition.getLongCurrVol()));
                m_binding.rbTbCondSell.setText(String.format("空仓(%d)", mRhtPosition.getShortCurrVol()));
            }
        }

        mLftPosition = null;
        if (mLftFutureMemberBean != null
                && mLftHashCode != null && mLftFutureMemberBean.getId() == mLftHashCode
                && mLftFutureMemberBean.getTradeCode() != null) {
            mLftPosition = InstanceManager.getInstance().getObj(ITradeService.class)
                    .getPositionByCodeExch(mLoginField.investorId, mLftFutureMemberBean.getTradeCode());
        }
        update4Side();
    }

    private void checkRefreshModelPrice() {
        if (!m_tbOpenOptFm.getType().equals("a")) {
            refreshModelPrice(true);
        }
    }

    /**
     * Rebuilds row open prices from the start line returned by calcBasePrice, stepping away from
     * it opposite to gridSideMul. "b" uses a fixed width: buy, base 100, width 5 gives 100, 95,
     * 90. "c" multiplies the width by the ratio each row: ratio 2 gives 100, 95, 85, 65. Rows
     * after the first are snapped to the step, and close prices follow.
     */
    private void refreshModelPrice(boolean needNotify) {
        if (this.m_gridTbSetting) {
            return;
        }
        if (mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()) {
            return;
        }

        int listItemCount = m_gridDataListFm.items().size();
        if (listItemCount < 1) {
            return;
        }

        int openSpreadSide = -gridSideMul();
        Pair<Double, Integer> modelPriceValue = calcBasePrice();
        double priceValue = modelPriceValue.getFirst();
        double modelOpenFactorValue = m_tbOpenRadioValueFm.getValue();

        switch (m_tbOpenOptFm.getType()) {
            case "b": {
                double basePriceValue = 0;
                for (int idx = 0; idx < listItemCount; idx++) {
                    GridTbData gridTbData = m_gridDataListFm.items().get(idx);
                    gridTbData.setOpenPrice(priceValue);

                    priceValue += modelPriceValue.getSecond() * openSpreadSide * mPriceTick;
                    if (idx == 0) {
                        basePriceValue = gridTbData.getOpenPrice();
                        gridTbData.setBasePct(0);
                    } else {
                        reCalcBasePct(gridTbData, basePriceValue);
                    }
                }
                refreshLossLb(false);
            }
            break;

            case "c":
                double modelOpenSpreadFactorValue = 1.0;
                double basePriceValue = 0;
                for (int idx = 0; idx < listItemCount; idx++) {
                    GridTbData gridTbData = m_gridDataListFm.items().get(idx);
                    gridTbData.setOpenPrice((idx == 0) ? priceValue : EditNumberFragment.calcStepDouble(priceValue, mPriceTick));

                    priceValue += openSpreadSide * Math.max(1, Math.round(modelPriceValue.getSecond() * modelOpenSpreadFactorValue)) * mPriceTick;
                    modelOpenSpreadFactorValue *= modelOpenFactorValue;
                    if (idx == 0) {
                        basePriceValue = gridTbData.getOpenPrice();
                        gridTbData.setBasePct(0);
                    } else {
                        reCalcBasePct(gridTbData, basePriceValue);
                    }
                }
                refreshLossLb(false);
                break;
        }
        refreshClosePrice(false);
        if (needNotify) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Recomputes each grid row's close price for the current close type; nothing happens without a
     * matching rht contract or with fewer than two rows.
     */
    private void refreshClosePrice(boolean needNotify) {
        if (this.m_gridTbSetting) {
            return;
        }

        if (mRhtHashCode == null || mRhtFutureMemberBean == null || mRhtHashCode != mRhtFutureMemberBean.getId()) {
            return;
        }

        int listItemCount = m_gridDataListFm.items().size();
        if (listItemCount < 2) {
            return;
        }

        for (int idx = 1; idx < listItemCount; idx++) {
            reCalcClosePriceByOpenChange(idx, m_gridDataListFm.items().get(idx));
        }

        if (needNotify) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * If the count was refit, the lft ll position becomes the target position and rht takes the
     * remaining grids, e.g. count 5, lft 6 with volume 2 and rht volume 3 give 3 * (5 - 3) = 6.
     */
    private void onBaseValueChanged(double tbOpenValue) {
        if (reCalcGridCount(false)) {
            this.m_gridTbSetting = true;

            m_lftLlPosFm.setValue(m_grid_pos_ll);
            m_rhtLlPosFm.setValue(m_rhtVolFm.getIntValue()
                    * (m_tbGridCntFm.getIntValue() - m_lftLlPosFm.getIntValue() / m_lftVolFm.getIntValue()));

            this.m_gridTbSetting = false;
        }
    }

    /**
     * Same as onBaseValueChanged but refits from the end value, which also pins the last row to
     * it.
     */
    private void onOverValueChanged(double newOverValue) {
        if (reCalcGridCount(true)) {
            this.m_gridTbSetting = true;

            m_lftLlPosFm.setValue(m_grid_pos_ll);
            m_rhtLlPosFm.setValue(m_rhtVolFm.getIntValue()
                    * (m_tbGridCntFm.getIntValue() - m_lftLlPosFm.getIntValue() / m_lftVolFm.getIntValue()));

            this.m_gridTbSetting = false;
        }
    }

    /**
     * Keeps the end value editor equal to the last row's open price, set under the flag so it does
     * not refit the grid.
     */
    private void resetOverValue() {
        if (m_binding == null || this.m_gridTbSetting) {
            return;
        }

        int gridItemCount = m_gridDataListFm.items().size();
        if (gridItemCount < 2) {
            return;
        }

        this.m_gridTbSetting = true;
        m_tbOverValueFm.setValue(m_gridDataListFm.items().get(gridItemCount - 1).getOpenPrice());
        this.m_gridTbSetting = false;
    }

    /**
     * Fits the count to the distance between base and end values in the side's direction, which
     * must be at least one tick. The step is the average row step for "a" or the width otherwise,
     * in ticks of at least 1. Non-"c" types round up: buy 100 to 77 with step 5 gives 23 / 5 =
     * 4.6, so 5; 100 to 78 gives 4.4, rounded 4, and 20 < 22 raises it to 5. The last row is then
     * pinned to the end value.
     */
    private boolean reCalcGridCount(boolean fromEndValue) {
        if ((m_binding == null) || this.m_gridTbSetting
                || mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()
                || mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId()) {
            return false;
        }

        if (mPriceTick < 0.000001) {
            return false;
        }

        int gridItemCount = m_gridDataListFm.items().size();
        if (gridItemCount < 2) {
            return false;
        }

        double startPriceValue = EditNumberFragment.calcStepDouble(m_tbBaseValueFm.getValue(), mPriceTick);
        double endPriceValue = EditNumberFragment.calcStepDouble(m_tbOverValueFm.getValue(), mPriceTick);
        double priceSpread = (startPriceValue - endPriceValue) * gridSideMul();
        if (priceSpread < mPriceTick - 0.000001) {
            return false;
        }
        double openStep = 0.0;
        if (m_tbOpenOptFm.getType().equals("a")) {
            openStep = (m_gridDataListFm.items().get(gridItemCount - 1).getOpenPrice()
                    - m_gridDataListFm.items().get(0).getOpenPrice())
                    / (gridItemCount - 1);
        } else {
            openStep = m_tbOpenWidthValueFm.getValue();
        }

        openStep = Math.max(1, Math.round(Math.abs(openStep) / mPriceTick)) * mPriceTick;
        long gridCount = 0;

        if (m_tbOpenOptFm.getType().equals("c")) {
            double ratio = m_tbOpenRadioValueFm.getValue();
            // Type "c" gets its count from CondUtils.cntOfPowerSum with the ratio, the spread in
            // steps and a cap of 99, and is kept at least 1.
            gridCount = Math.max(1, CondUtils.cntOfPowerSum(ratio, priceSpread / openStep, 99));
        } else {
            gridCount = Math.round(priceSpread / openStep);
            if (gridCount * openStep < priceSpread - 0.000001) {
                ++gridCount;
            }
        }

        // The count stays within the editor's range, whose minimum is the saved grid count in edit
        // mode.
        gridCount = Math.min(Math.max(gridCount, Math.round(m_tbGridCntFm.getMinValue())),
                Math.round(m_tbGridCntFm.getMaxValue()));

        // Refitting from the end value only rebuilds the rows when the count changes; otherwise
        // only the last row is rewritten.
        if (!fromEndValue || gridCount != m_tbGridCntFm.getIntValue()) {
            this.m_gridTbSetting = true;
            m_tbGridCntFm.setValue(gridCount);
            this.m_gridTbSetting = false;
            reCalcDataList(fromEndValue);
        }

        GridTbData gridTbData = m_gridDataListFm.items().get((int) gridCount);
        gridTbData.setOpenPrice(endPriceValue);
        reCalcBasePct(gridTbData, startPriceValue);

        reCalcClosePriceByOpenChange((int) gridCount, gridTbData);
        m_gridDataListFm.notifyRangeChanged((int) gridCount, (int) gridCount);
        refreshLossLb(true);
        resetLlPosVol();
        return true;
    }

    private void resetLlPosVol() {

    }

    /**
     * Returns "s", so every branch in this class that tests for "s" is taken.
     */
    private String gridBaseType() {
        return "s";
    }

    private void hideKBoard() {

    }

    /**
     * A row counts as reached when its open spread is at or beyond the current spread in the
     * side's direction (within 1e-6). highIdx is the last reached row and each reached grid row
     * adds the lft volume: buy spread 92 with rows 100, 95, 90 reaches rows 0 and 1, so the target
     * is one volume.
     */
    private void refreshProfit() {
        if (this.m_gridTbSetting) {
            return;
        }

        int gridItemCount = m_gridDataListFm.items().size();
        int lftVolume = m_lftVolFm.getIntValue();
        double priceSpread = diffLastPrice();
        int highIdx = -1;
        int sideSign = gridSideMul();
        int posVol = 0;
        for (int idx = 0; idx < gridItemCount; idx++) {
            GridTbData gridTbData = m_gridDataListFm.items().get(idx);
            if ((gridTbData.getOpenPrice() - priceSpread) * sideSign > -0.000001) {
                if (idx > 0) {
                    posVol += lftVolume;
                }
                highIdx = idx;
            }
        }
        if (m_gridDataListFm.adapter() != null) {
            m_gridDataListFm.adapter().setLineRow(highIdx);
        }
        m_grid_pos_ll = posVol;
        m_binding.tvGridPosLl.setText(String.format("目标理论仓位 %d", posVol));
    }

    private void refreshLossLb(boolean needNotify) {
        refreshProfit();
    }

    /**
     * Replaces the position list with only entries holding long or short volume, and asks
     * CodePropMgr for those codes with its flag set to true so names are available when the picker
     * opens.
     */
    private synchronized void handlerPositionFieldResultResult() {
        if (positionFields == null) {
            positionFields = new LinkedList<>();
        }
        List<PositionField> list = new LinkedList<>();

        if (!positionFields.isEmpty()) {
            HashSet<String> codeExchs = new HashSet<>();
            for (PositionField position : positionFields) {
                if (position.getLongCurrVol() == 0 && position.getShortCurrVol() == 0) {
                    continue;
                }

                list.add(position);

                if (!codeExchs.contains(position.getCodeExch())) {
                    codeExchs.add(position.getCodeExch());
                }
            }
            if (!codeExchs.isEmpty()) {
                CodePropMgr.getInstance().getProp(codeExchs, new HashSet<String>(), true);
            }
        }

        positionFields = list;
    }

    /**
     * Ignores an unset or zero id; the existing subscription is stopped first so only one contract
     * is subscribed per side.
     */
    private void startLftSubscribeTick() {
        if (mLftHashCode == null || mLftHashCode == 0L) {
            return;
        }
        stopLftSubscribeTick();

        List<Long> hashCodes = new ArrayList<>();
        hashCodes.add(mLftHashCode);

        SubscriberBody subscriberBody = new SubscriberBody(hashCodes);
        mLftTickSubscribe.commonSubscribe(subscriberBody);
    }

    /**
     * Also drops queued tick messages so nothing for the old contract is processed afterwards.
     */
    private void stopLftSubscribeTick() {
        mLftTickHandler.removeCallbacksAndMessages(null);
        mLftTickSubscribe.unCommonSubscribe();
    }

    private void startRhtSubscribeTick() {
        if (mRhtHashCode == null || mRhtHashCode == 0L) {
            return;
        }
        stopRhtSubscribeTick();

        List<Long> hashCodes = new ArrayList<>();
        hashCodes.add(mRhtHashCode);

        SubscriberBody subscriberBody = new SubscriberBody(hashCodes);
        mRhtTickSubscribe.commonSubscribe(subscriberBody);
    }

    private void stopRhtSubscribeTick() {
        mRhtTickHandler.removeCallbacksAndMessages(null);
        mRhtTickSubscribe.unCommonSubscribe();
    }

    /**
     * Create mode stamps the current time and adds the condition; a failed add shows the returned
     * note and stays on screen. Edit mode keeps the original creation time and updates the
     * condition by id. Both record the parameter as JSON (15 with 0 for add, 1 for update) and
     * leave the screen.
     */
    private void makeCTPOrder(GridBaseParam param) {
        if (m_item == null) {
            param.setCreateTime(System.currentTimeMillis());
        } else {
            param.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
        }

        ICondService condService = InstanceManager.getInstance().getObj(ICondService.class);
        if (m_item == null) {
            ResultStatus ret = condService.add(m_curGridType, param);
            if (!ret.isOK()) {
                TBToast.show(ret.note);
                return;
            }
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(param),
                    15, 0);
        } else {
            condService.updateParam(m_item.getCondId(), m_curGridType, param);
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(param),
                    15, 1);
        }
        doViewBack();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: account status, both
     * contracts chosen and different, ticks, rows, minimum lots, row ordering, auto trigger,
     * available positions and risk agreement. It then builds the parameter, checks stops and shows
     * the confirmation dialog.
     */
    private void sendOrder() {
        GridMovePosParam gridCondParam;
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
            return;
        }
        if (mRhtFutureMemberBean == null) {
            TBToast.show("请选择原商品");
            return;
        }
        if (mLftFutureMemberBean == null) {
            TBToast.show("请选择目标商品");
            return;
        }
        if (mLftFutureMemberBean.getId() == mRhtFutureMemberBean.getId()) {
            TBToast.show("原商品和目标商品不能相同");
            return;
        }
        if (mRhtTickField == null) {
            TBToast.show("原商品无行情数据");
            return;
        }
        if (mLftTickField == null) {
            TBToast.show("目标商品无行情数据");
            return;
        }

        if (m_gridDataListFm.items().size() < 2) {
            TBToast.show("未生成网格数据");
            return;
        }

        if (m_rhtVolFm.getIntValue() < mRhtFutureMemberBean.getBaseShares()) {
            TBToast.show(String.format("原每格单量不能小于商品最小开仓量%d", mRhtFutureMemberBean.getBaseShares()));
            return;
        }
        if (m_lftVolFm.getIntValue() < mLftFutureMemberBean.getBaseShares()) {
            TBToast.show(String.format("目标每格单量不能小于商品最小开仓量%d", mLftFutureMemberBean.getBaseShares()));
            return;
        }

        boolean isTodayOnly = (m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today);
        if (m_gridDataListFm.priceError()) {
            TBToast.show("网格的开平价差必须大于0");
            return;
        }
        int sideValue = gridSideMul();
        if (m_gridDataListFm.openPriceError(sideValue)) {
            if (sideValue < 0) {
                TBToast.show("空单移仓时网格的开仓价必须越来越大");
            } else {
                TBToast.show("多单移仓时网格的开仓价必须越来越小");
            }
            return;
        }
        if (m_gridDataListFm.closePriceError(sideValue)) {
            if (sideValue < 0) {
                TBToast.show("空单移仓时网格的平仓价必须越来越大");
            } else {
                TBToast.show("多单移仓时网格的平仓价必须越来越小");
            }
            return;
        }

        // With the auto trigger on, the trigger sits |distance| beyond row 0's open in the side's
        // direction, and grid 1's close must stay short of it: buy base 100 and distance 10 give
        // 110, so the close must be below 110.
        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            double autoTriggerPrice = m_gridDataListFm.items().get(0).getOpenPrice() +
                    sideValue * Math.abs(m_autoTrigFm.getValue());

            if ((m_gridDataListFm.items().get(1).getClosePrice() - autoTriggerPrice) * sideValue > -0.000001) {
                if (sideValue < 0) {
                    TBToast.show("空单移仓并启用移动网格时，网格的平仓价要大于移动网格价" +
                            NumberUtils.keepPrecisionR(autoTriggerPrice, mDigits));
                } else {
                    TBToast.show("多单移仓并启用移动网格时，网格的平仓价要小于移动网格价" +
                            NumberUtils.keepPrecisionR(autoTriggerPrice, mDigits));
                }
                return;
            }
        }

        // Create mode checks that the stated existing positions do not exceed the volume held on
        // the chosen side.
        int rightInitPos = m_rhtInitPosFm.getIntValue();
        if (rightInitPos > 0 && m_item == null && mRhtPosition != null) {
            int rhtTotal = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                    ? mRhtPosition.getShortCurrVol()
                    : mRhtPosition.getLongCurrVol();
            if (rightInitPos > rhtTotal) {
                TBToast.show("原商品仓位不足，请修改原已有仓");
                return;
            }
        }
        int lftInitPos = m_lftInitPosFm.getIntValue();
        if (lftInitPos > 0 && m_item == null && mLftPosition != null) {
            int lftTotal = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                    ? mLftPosition.getShortCurrVol()
                    : mLftPosition.getLongCurrVol();
            if (lftInitPos > lftTotal) {
                TBToast.show("目标商品仓位不足，请修改目标已有仓");
                return;
            }
        }

        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;
        }

        gridCondParam = new GridMovePosParam();

        gridCondParam.setWeight(m_lftWeightFm.getValue());
        gridCondParam.setRightWeight(m_rhtWeightFm.getValue());
        gridCondParam.setVolume(m_lftVolFm.getIntValue());
        gridCondParam.setRightVolume(m_rhtVolFm.getIntValue());
        gridCondParam.setSide((m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell) ? "Sell" : "Buy");
        gridCondParam.setComb("AutoOpenClose");
        gridCondParam.setIndateType(isTodayOnly ? "t" : "f");

        if (m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) {
            gridCondParam.setForceCloseValid(false);
        } else {
            gridCondParam.setForceCloseValid(true);
            gridCondParam.setForceStopTimeType(m_clearOptFm.getType());
            // Clock-time clearing must fall inside trading hours and after now on the current
            // trading day, and its length is read from the label. The minute offset is stored as
            // milliseconds, e.g. 5 minutes gives 300000.
            if (m_clearOptFm.getType().equals("c")) {
                String timeText = m_binding.tvTimeValue.getText().toString();
                if (!CondUtils.isTimeInRange(mRhtFutureMemberBean, timeText)) {
                    TBToast.show("指定时间需在交易时间范围内");
                    return;
                }
                if (!CondUtils.isTimeInCurrentTradeDay(mRhtFutureMemberBean, m_condTime)) {
                    TBToast.show("清仓时间必须在当前时间之后");
                    return;
                }

                gridCondParam.setForceStopTimeLength(CondUtils.getTimeLong(timeText));
            } else {
                gridCondParam.setForceStopTimeLength(m_clearOffsetFm.getIntValue() * 60 * 1000L);
            }
        }

        gridCondParam.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mLftFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(gridCondParam.getCodeIdField()).setBean(mLftFutureMemberBean);
        gridCondParam.setRightCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mRhtFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(gridCondParam.getRightCodeIdField()).setBean(mRhtFutureMemberBean);

        gridCondParam.setTid(m_tid);

        gridCondParam.setOpenStepType(m_tbOpenOptFm.getType());
        gridCondParam.setOpenStepWidthType("d");
        gridCondParam.setOpenStepWidth(m_tbOpenWidthValueFm.getValue());
        gridCondParam.setOpenStepRadio(m_tbOpenRadioValueFm.getValue());
        gridCondParam.setCloseStepType(m_tbCloseOptFm.getType());
        gridCondParam.setCloseStepWidthType("d");
        gridCondParam.setCloseStepWidth(m_tbCloseWidthValueFm.getValue());
        gridCondParam.setCloseStepRadio(m_tbCloseRadioValueFm.getValue());

        // The start line is row 0's open; max and min open start there and widen over the grid
        // rows.
        gridCondParam.setStartLine(m_gridDataListFm.items().getFirst().getOpenPrice());
        long basePosLeft = (long) m_rhtInitPosFm.getIntValue();
        long lftBasePosLeft = (long) m_lftInitPosFm.getIntValue();

        List<Long> initPoss = new LinkedList<>();
        List<Long> rightInitPoss = new LinkedList<>();
        List<Double> tbOpenLens = new LinkedList<>();
        List<Double> tbCloseLens = new LinkedList<>();
        boolean isSell = gridCondParam.getSide().equals("Sell");
        double maxOpenLen = gridCondParam.getStartLine();
        double minOpenLen = gridCondParam.getStartLine();
        for (int i = 1; i < m_gridDataListFm.items().size(); i++) {
            GridTbData data = m_gridDataListFm.items().get(i);

            // Existing positions are assigned grid by grid, lft first and then rht, each capped at
            // that side's volume. Lft 5 with volume 2 and rht 3 with volume 2 over five grids give
            // initPoss [2, 2, 1, 0, 0] and rightInitPoss [0, 0, 0, 2, 1].
            if (lftBasePosLeft > 0) {
                initPoss.add(Math.min(lftBasePosLeft, gridCondParam.getVolume()));
                rightInitPoss.add(0L);
                lftBasePosLeft -= gridCondParam.getVolume();
            } else if (basePosLeft > 0) {
                initPoss.add(0L);
                rightInitPoss.add(Math.min(basePosLeft, gridCondParam.getRightVolume()));
                basePosLeft -= gridCondParam.getRightVolume();
            } else {
                initPoss.add(0L);
                rightInitPoss.add(0L);
            }

            tbOpenLens.add(data.getOpenPrice());
            tbCloseLens.add(data.getClosePrice());
            maxOpenLen = Math.max(maxOpenLen, data.getOpenPrice());
            minOpenLen = Math.min(minOpenLen, data.getOpenPrice());
        }
        // Positions left after the last grid mean more was stated than the grid can hold, so
        // nothing is sent.
        if (lftBasePosLeft > 0) {
            TBToast.show("目标已有仓超出网格下单总量");
            return;
        }
        if (basePosLeft > 0) {
            TBToast.show("原已有仓超出网格下单总量");
            return;
        }

        gridCondParam.setOpenGridLengths(tbOpenLens);
        gridCondParam.setCloseGridLengths(tbCloseLens);
        // Editing keeps the saved per-grid initial positions unless the grid count changed.
        if (m_item == null || ((GridMovePosParam) m_item.getCondParam()).getInitPoss().size() != tbOpenLens.size()) {
            gridCondParam.setInitPoss(initPoss);
            gridCondParam.setRightInitPoss(rightInitPoss);
        } else {
            gridCondParam.setInitPoss(((GridMovePosParam) m_item.getCondParam()).getInitPoss());
            gridCondParam.setRightInitPoss(((GridMovePosParam) m_item.getCondParam()).getRightInitPoss());
        }

        // Editing keeps saved cost prices and note; creating uses the current last prices as cost.
        if (m_item != null) {
            gridCondParam.setInitPosCostPrice(((GridMovePosParam) m_item.getCondParam()).getInitPosCostPrice());
            gridCondParam.setRightInitPosCostPrice(((GridMovePosParam) m_item.getCondParam()).getRightInitPosCostPrice());
            gridCondParam.setClientNote(((GridMovePosParam) m_item.getCondParam()).getClientNote());
        } else {
            gridCondParam.setInitPosCostPrice(lftLastPrice());
            gridCondParam.setRightInitPosCostPrice(rhtLastPrice());
        }

        if (m_wlTotalOptFm.getType().equals("u")) {
            gridCondParam.setStopValid(false);
        } else {
            gridCondParam.setStopValid(true);
            gridCondParam.setStopMode(m_wlTotalOptFm.getType());
            gridCondParam.setStopWinLength(m_winTotalPriceFm.getValue());
            gridCondParam.setStopLossLength(m_lossTotalPriceFm.getValue());
        }

        if (m_wlTodayOptFm.getType().equals("u")) {
            gridCondParam.setTodayStopValid(false);
        } else {
            gridCondParam.setTodayStopValid(true);
            gridCondParam.setTodayStopMode(m_wlTodayOptFm.getType());
            gridCondParam.setTodayStopWinLength(m_winTodayPriceFm.getValue());
            gridCondParam.setTodayStopLossLength(m_lossTodayPriceFm.getValue());
        }

        // Stop checks use the larger of the two sides' contract-unit volume per grid, scaled by
        // the list's per-unit win and loss; without any stop both limits are 0.
        double maxTotalVolume, maxTotalWinProfit, maxTotalOpenLoss;
        maxTotalVolume = mRhtVolumeMutiple * gridCondParam.getRightVolume();
        if (gridCondParam.getStopValid() || gridCondParam.getTodayStopValid()) {
            double leftMaxVolume = mLftVolumeMutiple * gridCondParam.getVolume();
            if (leftMaxVolume > maxTotalVolume) {
                maxTotalVolume = leftMaxVolume;
            }

            maxTotalWinProfit = m_gridDataListFm.winProfitUnit(1L) * maxTotalVolume;
            maxTotalOpenLoss = m_gridDataListFm.lossProfitUnit(1L) * maxTotalVolume;
        } else {
            maxTotalWinProfit = maxTotalOpenLoss = 0;
        }

        if (gridCondParam.getStopValid()) {
            if (tbStopError(gridSideMul(), maxTotalVolume, gridCondParam.getStopMode(),
                    gridCondParam.getStopWinLength(), gridCondParam.getStopLossLength(), tbOpenLens, "累计",
                    maxOpenLen, minOpenLen, maxTotalWinProfit, maxTotalOpenLoss)) {
                return;
            }
        }
        if (gridCondParam.getTodayStopValid()) {
            if (tbStopError(gridSideMul(), maxTotalVolume, gridCondParam.getTodayStopMode(),
                    gridCondParam.getTodayStopWinLength(), gridCondParam.getTodayStopLossLength(), tbOpenLens, "当日",
                    maxOpenLen, minOpenLen, maxTotalWinProfit, maxTotalOpenLoss)) {
                return;
            }
        }

        // Compares the target position with the current one: the summary position when editing
        // (negative treated as 0), the lft init editor when creating. A larger target is shown as
        // an add. A smaller one is split into chunks of one grid volume and the while loop runs
        // modifyPos down to 0.
        int initLeft = m_grid_pos_ll;
        int initPos = 0;
        if (this.m_item != null) {
            initPos = Objects.requireNonNull(this.m_item.getGridSummary()).getPosition();
            if (initPos < 0) {
                initPos = 0;
            }
        } else {
            initPos = m_lftInitPosFm.getIntValue();
        }
        String modifyPosText = "";
        if (initLeft > initPos) {
            modifyPosText = String.format("加仓 %d", initLeft - initPos);
        } else if (initLeft < initPos) {
            int modifyPos = initPos - initLeft;
            int gridVolume = (int) gridCondParam.getVolume();
            LinkedList<Integer> orders = new LinkedList<>();
            while (modifyPos > 0) {
                orders.add(Math.min(gridVolume, modifyPos));
                modifyPos -= orders.getLast();
            }

            // orders of grids whose close price is already reached are counted as reduced
            double lastPrice = diffLastPrice();
            sideValue = gridSideMul();
            // Example: current 6, target 2, volume 2 give chunks [2, 2] checked against rows 2 and
            // 3; if only row 2's close is already reached, the text shows a reduction of 2.
            for (int idx = initLeft / gridVolume + 1, orderIdx = 0;
                 idx < m_gridDataListFm.items().size() && orderIdx < orders.size(); ++idx, ++orderIdx) {
                if ((lastPrice - m_gridDataListFm.items().get(idx).getClosePrice()) * sideValue > -0.000001) {
                    modifyPos += orders.get(orderIdx);
                }
            }
            if (modifyPos > 0) {
                modifyPosText = String.format("减仓 %d", modifyPos);
            }
        }

        // The auto trigger is set on the parameter only when enabled; otherwise its fields keep
        // the parameter's defaults.
        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            gridCondParam.setAutoTrigModel("d");
            gridCondParam.setAutoTrigLength(m_autoTrigFm.getValue());
        }

        // The dialog reports back through onClick(int, Object); case 17 there is the one that
        // takes a GridBaseParam and calls makeCTPOrder.
        CondGridFmDialog dialog = new CondGridFmDialog();
        dialog.setClickListener(this);
        dialog.setCancelable(false);
        dialog.setGridBaseParam(gridCondParam, (mLoginField.getTellType() == 1), m_curGridType, mDigits, modifyPosText);
        dialog.show(getFragmentManager(), "CondGridFmDialog");
    }

    /**
     * Clears the binding so late capital updates and tick handlers skip UI work, then removes the
     * contract callback and the capital and position subscriptions made in onCreateView and
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        m_binding = null;
        ((GridSheetActivity) this.getActivity()).hideSoftKeyboard();
        TradeNumManager.getInstance().resetNumData();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        mTradeService.unsubscribeCapital(serviceSpi);
        mTradeService.unsubscribePosition(serviceSpi);
    }

    /**
     * Routes contract info by tag; a contract that cannot be traded only shows a toast and leaves
     * the current selection unchanged.
     */
    @Override
    public void contractResult(ContractBean contractBean, String tag) {
        if (tag.equals(REQUEST_TAG_LFT)) {
            if (!contractBean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            mLftFutureMemberBean = contractBean;
            mLftHashCode = contractBean.getId();
            refresh4Lft();
        } else if (tag.equals(REQUEST_TAG_RHT)) {
            if (!contractBean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            mRhtFutureMemberBean = contractBean;
            mRhtHashCode = contractBean.getId();
            refresh4Rht();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // REQUEST_SEARCH_CODE sets the lft side and REQUEST_SEARCH_RHT_CODE the rht side. Both are
        // ignored when editing.
        switch (requestCode) {
            case CondEnum.REQUEST_SEARCH_CODE:
                if (m_item != null) {
                    break;
                }

                if (data != null) {
                    // The search result carries the chosen contract as a Parcelable under
                    // "object"; a missing bundle or bean leaves the side unchanged.
                    ContractBean contractBean = data.getParcelable("object");
                    if (contractBean != null) {
                        mLftHashCode = contractBean.getId();
                        mLftFutureMemberBean = contractBean;
                        refresh4Lft();
                    }
                }
                break;

            case CondEnum.REQUEST_SEARCH_RHT_CODE:
                if (m_item != null) {
                    break;
                }

                if (data != null) {
                    ContractBean contractBean = data.getParcelable("object");
                    if (contractBean != null) {
                        mRhtHashCode = contractBean.getId();
                        mRhtFutureMemberBean = contractBean;
                        refresh4Rht();
                    }
                }
                break;
        }
    }

    @Override
    public void specialCode(int code) {

    }

    @Override
    public void specialNumCode(int code) {

    }

    @Override
    protected void toSearchView() {

    }

    /**
     * Capital updates go to the capital view; position updates replace the list, which is then
     * filtered.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capitalField) {
            setCapitalField(capitalField);
        }

        @Override
        public void updatePosition(String accountId, List<PositionField> positionFields) {
            GridMpOrderFragment.this.positionFields = positionFields;
            handlerPositionFieldResultResult();
        }
    };

    /**
     * Returns true after showing a toast when a stop setting fails. Non-"d" modes only need
     * positive win and loss values. For "d" on the buy side, win must exceed both the highest open
     * and the latest spread and loss must be below both the lowest open and the latest spread; the
     * sell side mirrors this. Finally the stop totals may not fall 0.01 or more below the grid's
     * expected win and loss.
     */
    private boolean tbStopError(int sideValue, double maxTotalVolume, String wlType, double wlWinOrigin, double wlLossOrigin,
                                List<Double> openLens, String textTypeDesc, double maxOpenLen, double minOpenLen,
                                double maxTotalWinProfit, double maxTotalOpenLoss) {
        boolean isPriceSpread = (wlType.equals("d"));

        if (!isPriceSpread && wlWinOrigin < 0.000001) {
            TBToast.show(textTypeDesc + "止盈数值必须大于0");
            return true;
        }
        if (!isPriceSpread && wlLossOrigin < 0.000001) {
            TBToast.show(textTypeDesc + "止损数值必须大于0");
            return true;
        }

        if (isPriceSpread) {
            double maxPriceSpread = diffLastPrice();
            if (sideValue >= 0) {
                if (wlWinOrigin <= maxOpenLen) {
                    TBToast.show(String.format("%s止盈价差%s必须大于最大开仓价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlWinOrigin, mDigits), NumberUtils.keepPrecisionR(maxOpenLen, mDigits)));
                    return true;
                }
                if (wlWinOrigin <= maxPriceSpread) {
                    TBToast.show(String.format("%s止盈价差%s必须大于最新价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlWinOrigin, mDigits), NumberUtils.keepPrecisionR(maxPriceSpread, mDigits)));
                    return true;
                }
                if (wlLossOrigin >= minOpenLen) {
                    TBToast.show(String.format("%s止损价差%s必须小于最小开仓价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlLossOrigin, mDigits), NumberUtils.keepPrecisionR(minOpenLen, mDigits)));
                    return true;
                }
                if (wlLossOrigin >= maxPriceSpread) {
                    TBToast.show(String.format("%s止损价差%s必须小于最新价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlLossOrigin, mDigits), NumberUtils.keepPrecisionR(maxPriceSpread, mDigits)));
                    return true;
                }
            } else {
                if (wlWinOrigin >= minOpenLen) {
                    TBToast.show(String.format("%s止盈价差%s必须小于最小开仓价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlWinOrigin, mDigits), NumberUtils.keepPrecisionR(minOpenLen, mDigits)));
                    return true;
                }
                if (wlWinOrigin >= maxPriceSpread) {
                    TBToast.show(String.format("%s止盈价差%s必须小于最新价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlWinOrigin, mDigits), NumberUtils.keepPrecisionR(maxPriceSpread, mDigits)));
                    return true;
                }
                if (wlLossOrigin <= maxOpenLen) {
                    TBToast.show(String.format("%s止损价差%s必须大于最大开仓价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlLossOrigin, mDigits), NumberUtils.keepPrecisionR(maxOpenLen, mDigits)));
                    return true;
                }
                if (wlLossOrigin <= maxPriceSpread) {
                    TBToast.show(String.format("%s止损价差%s必须大于最新价差%s",
                            textTypeDesc, NumberUtils.keepPrecisionR(wlLossOrigin, mDigits), NumberUtils.keepPrecisionR(maxPriceSpread, mDigits)));
                    return true;
                }
            }
        }
        Pair<Double, Double> totalWl = tbWinLossProfit(sideValue, maxTotalVolume, wlType, wlWinOrigin, wlLossOrigin, openLens);
        if (totalWl.getFirst() - maxTotalWinProfit <= -0.01) {
            TBToast.show(String.format("%s最大盈利%s不能小于网格预计盈利%s", textTypeDesc,
                    Utils.getDecimalValueString2(totalWl.getFirst(), 0), Utils.getDecimalValueString2(maxTotalWinProfit, 0)));
            return true;
        }
        if (totalWl.getSecond() - maxTotalOpenLoss <= -0.01) {
            TBToast.show(String.format("%s最大亏损%s不能小于网格最大亏损%s", textTypeDesc,
                    Utils.getDecimalValueString2(totalWl.getSecond(), 0), Utils.getDecimalValueString2(maxTotalOpenLoss, 0)));
            return true;
        }
        return false;
    }

    /**
     * For "d" it sums, over every open spread, the distance to the win spread and from the loss
     * spread, then scales by side and volume: buy, win 120, loss 70, opens 95 and 90, volume 10
     * give (25 + 30) * 10 = 550 and (25 + 20) * 10 = 450. Other modes return the inputs unchanged.
     */
    private Pair<Double, Double> tbWinLossProfit(
            int sideValue, double maxTotalVolume, String wlType, double wlWinOrigin, double wlLossOrigin,
            List<Double> tbOpenLens) {
        double wlWin = wlWinOrigin, wlLoss = wlLossOrigin;
        switch (wlType) {
            case "d":
                wlWin = wlLoss = 0;
                for (int i = 0; i < tbOpenLens.size(); i++) {
                    double openPrice = tbOpenLens.get(i);
                    wlWin += wlWinOrigin - openPrice;
                    wlLoss += openPrice - wlLossOrigin;
                }
                wlWin *= sideValue * maxTotalVolume;
                wlLoss *= sideValue * maxTotalVolume;
                break;
        }
        return new Pair<>(wlWin, wlLoss);
    }
}
