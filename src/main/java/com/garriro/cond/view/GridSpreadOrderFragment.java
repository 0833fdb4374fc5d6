/*
 * Builds the screen for creating or editing a two-leg grid order whose price is either the
 * weighted spread or the weighted ratio of a left and a right futures contract. It resolves each
 * leg's contract, subscribes to both legs' ticks and derives a shared price step and digit count.
 * From these it generates a table with a base row plus one row per grid, each row holding an open
 * and a close price, then validates the input and builds a GridSpreadParam. A confirm dialog
 * reports back through onClick(int, Object), and that callback creates or updates the conditional
 * order. Tick callbacks are posted through per-leg Handlers and drive the live spread, the grid
 * table and the theoretical left-leg position. The shared flag m_gridTbSetting is raised whenever
 * the code writes into its own input widgets, so the listener callbacks those writes trigger do
 * not start a recursive recalculation; setRatioGrid or setModifyItem must be called before
 * initView.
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
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridSpreadOrderBinding;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridSpreadParam;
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
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 网格单--价差或者比值--买入卖出
 */
public class GridSpreadOrderFragment extends BaseBackFragment
        implements IClickedListener, View.OnClickListener, SpecialListener,SignalContractResultCallBack {
    private final String TAG = "GridOrder>";

    /**
     * View binding, set to null in onDestroy; tick, capital and contract callbacks can arrive
     * later, so the methods they reach check it for null before touching any view.
     */
    private FragmentGridSpreadOrderBinding m_binding;
    private TradingAccountIdField m_tid = null;
    /**
     * Null means the screen creates a new order; non-null means it edits this existing item. That
     * choice drives the titles, whether the legs can be changed, whether fields end up disabled
     * and whether stored initial positions and cost prices are reused.
     */
    private CondItem m_item = null;
    private boolean m_isRatioGrid = false; //是否是比值网格

    /**
     * The tick Handlers act only on messages with this what value; the subscriber callbacks post
     * each incoming tick under it.
     */
    private static final int UPDATE_TICK = 0x1CA;
    /**
     * Sent with a 1500 ms delay by the two contract-name update methods.
     */
    private static final int UPDATE_INIT_PRICE_VIEW = 0x101;
    /**
     * Tags passed to requestContractInfo; contractResult compares the returned tag against these
     * to decide which leg the contract belongs to.
     */
    private static final String REQUEST_TAG_RHT = "GridSpreadOrderFragment-rht";
    private static final String REQUEST_TAG_LFT = "GridSpreadOrderFragment-lft";

    /**
     * Hash ids of the selected legs. Every incoming tick's hash id is compared against these, so a
     * tick for a previously selected contract is dropped after the user switches legs.
     */
    private Long mRhtHashCode;       //右腿
    private Long mLftHashCode;          //左腿
    private ContractBean mRhtFutureMemberBean;
    private ContractBean mLftFutureMemberBean;
    private TickField mRhtTickField;
    private TickField mLftTickField;
    private CommonDataSubscriberManager mRhtTickSubscribe;
    private CommonDataSubscriberManager mLftTickSubscribe;
    private ITradeService mTradeService;
    private LoginField mLoginField;
    private TradeSelectorOptionalDialog rhtOptionalDialog;
    private TradeSelectorOptionalDialog lftOptionalDialog;
    private boolean isVisible;
    /**
     * Contract volume multiples, 1.0 until a leg's bean is shown. They feed the notional sizing in
     * reCalcCode and resetDestVol and the stop-profit checks in sendOrder.
     */
    private double mLftVolumeMutiple = 1.0;
    private double mRhtVolumeMutiple = 1.0;
    /**
     * mDigitsModified starts false, so the first refreshDecPrickTick call always configures the
     * widgets; after that the method skips the work when digits and price step are unchanged.
     */
    private boolean mDigitsModified = false; //价格步长是否被修改过
    private int mDigits = 2; //是两边最大的digits，用来计算他们的最大公约数价格步长
    private double mPriceTick = 1.0;//价格步长是两边合约价格步长的最大公约数
    /**
     * Position snapshots refreshed by update4Position; update4Side reads the short or long current
     * volume from them depending on the chosen side.
     */
    private PositionField mRhtPosition = null; //右腿原始仓位，卖方方向取空仓
    private PositionField mLftPosition = null; //左腿原始仓位，卖方方向取空仓
    /**
     * Set by refreshProfit to the left-leg volume per grid times the number of grid rows the
     * current spread has already crossed; sendOrder compares it with the current position to build
     * the add or reduce hint.
     */
    private int m_grid_pos_ll = 0; //左边理论仓
    /**
     * Synthetic contract bean that carries only the combined digits and the minimum move in ticks;
     * it is handed to CondUtils.resetPriceFm4Type so the grid width fields step by the shared
     * price step.
     */
    private ContractBean mIdxFutureMemberBean = new ContractBean();
    /**
     * Condition type key passed to the condition service when adding or updating, and to the
     * confirm dialog.
     */
    private final String m_curGridType = "gridspread";

    /**
     * Saved default grid settings, used only to seed the widgets in initView; a fresh
     * TradeGridBean is used when none is stored.
     */
    private TradeGridBean m_defaultBean;
    /**
     * Raised while this class writes into its own widgets. reCalcDataList, reCalcGridCount,
     * resetOverValue, refreshModelPrice, refreshClosePrice, refreshProfit and the volume cases of
     * onClick return early while it is set.
     */
    private boolean m_gridTbSetting = false;             // 是否程序设置网格，避免循环

    /**
     * Option lists for the selector widgets; in create mode initView removes the last entry of
     * both step-type lists before the selectors receive them.
     */
    private final ArrayList<SelectItemField> m_wlOptList = CondUtils.gridIndexWlItems();
    private final ArrayList<SelectItemField> m_tbOpenOptList = CondUtils.gridTbGridItems(true);
    private final ArrayList<SelectItemField> m_tbCloseOptList = CondUtils.gridTbGridItems(false);
    private final ArrayList<SelectItemField> m_clearChkOptList = CondUtils.gridClearChkItems();
    private final ArrayList<SelectItemField> m_clearOptList = CondUtils.gridClearItems();

    private ItemSelectDownFragment m_wlTotalOptFm = null; // 累计止盈止损
    private ItemSelectDownFragment m_wlTodayOptFm = null; // 当日止盈止损
    private ItemSelectFragment m_tbOpenOptFm = null; // 开仓步长类型
    private ItemSelectFragment m_tbCloseOptFm = null; // 平仓步长类型

    private ItemSelectDownFragment m_clearChkOptFm = null; // 强制清仓
    private ItemSelectFragment m_clearOptFm = null; // 强制清仓方式

    private ItemSelectDownFragment m_autoChkOptFm = null; // 移动网格参数

    private EditNumberFragment m_rhtVolFm = null; // 右腿每格手数
    private EditNumberFragment m_lftVolFm = null; // 左腿每格手数
    private EditNumberFragment m_tbGridCntFm = null; // 网格数量
    private EditNumberFragment m_tbBaseValueFm = null; // 底仓价
    private EditNumberFragment m_tbOverValueFm = null; // 超价位值
    private EditNumberFragment m_curGridFm = null; // 当前所在网格
    private EditNumberFragment m_rhtInitPosFm = null; // 初始仓位
    private EditNumberFragment m_lftInitPosFm = null; // 初始仓位
    private EditNumberFragment m_rhtWeightFm = null; // 权重
    private EditNumberFragment m_lftWeightFm = null; // 权重

    private EditNumberFragment m_tbOpenRadioValueFm = null; // 递增百分比
    private EditNumberFragment m_tbCloseRadioValueFm = null; // 递增百分比
    private EditNumberFragment m_tbOpenWidthValueFm = null; // 固定开仓网格长度
    private EditNumberFragment m_tbCloseWidthValueFm = null; // 固定平仓网格长度

    private EditNumberFragment m_winTotalPriceFm = null; // 累计止盈
    private EditNumberFragment m_lossTotalPriceFm = null; // 累计止损
    private EditNumberFragment m_winTodayPriceFm = null; // 当日止盈
    private EditNumberFragment m_lossTodayPriceFm = null; // 当日止损
    private EditNumberFragment m_clearOffsetFm = null; // 强平偏移值
    private EditNumberFragment m_autoTrigFm = null; // 移动网格触发值

    /**
     * Grid table. Row 0 is the base row flagged as first; rows 1..n are the grids, so a complete
     * table has grid count + 1 rows.
     */
    private GridMpListFragment m_gridDataListFm = null;

    /**
     * Time used for the clear-at-time option. The picker overwrites it, and restored values are
     * rebuilt as the start of today plus a stored millisecond offset.
     */
    private final Date m_condTime = new Date();
    /**
     * Capital subscription callback registered in initView and unregistered in onDestroy.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capital) {
            setCapitalField(capital);
        }

    };

    public void setCapitalField(CapitalField capital) {
        // Ignores updates that arrive after the binding is released or that carry no capital.
        if (m_binding != null && capital != null) {
            m_binding.commonCapital.setCapital(capital);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment reads its trading account and login from the host, so it must be hosted by
        // GridSheetActivity, otherwise this cast throws.
        m_tid = ((GridSheetActivity) _mActivity).getTradingAccountId();
        mLoginField = ((GridSheetActivity) _mActivity).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both tick subscriber managers are created here, before any start or stop subscribe call
        // can reach them; the contract callback registered here is removed in onDestroy.
        m_binding = FragmentGridSpreadOrderBinding.inflate(inflater);
        mLftTickSubscribe = new CommonDataSubscriberManager(lftTickSubscribeResult);
        mRhtTickSubscribe = new CommonDataSubscriberManager(rhtTickSubscribeResult);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return m_binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only when no left leg has been chosen yet, the left leg is seeded from the broker
        // manager's current contract and its contract info is requested by trade code.
        IBrokerManager mBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mLftHashCode == null) {
            mLftHashCode = mBrokerManager.getCurrentHashCode();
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
     * 设置是否为比值网格
     *
     * @param ratio true-比值网格，false-价差网格
     */
    public void setRatioGrid(boolean ratio) {
        m_isRatioGrid = ratio;
    }

    /**
     * 设置页面是否可见，可见时刷新合约并订阅行情，不可见时取消订阅
     *
     * @param visibleOrInvisible 参数
     */
    public void setVisibleOrInvisible(boolean visibleOrInvisible) {
        // isVisible gates the tick handlers: ticks that arrive while the screen is hidden are
        // dropped.
        this.isVisible = visibleOrInvisible;
        if (visibleOrInvisible) {
            if (mLftHashCode != null && isResumed()) {
                // The cached bean is re-read whenever its id no longer matches the stored hash id.
                if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != mLftHashCode) {
                    mLftFutureMemberBean = TBCodePropManager.getInstance().getContractById(mLftHashCode);
                }
                // A template code containing ';' makes the method request the contract named by
                // the text after the first ';' (for "A;B" that is "B"). It returns at once, so the
                // right leg is not refreshed in this pass; the result comes back through
                // contractResult.
                if (mLftFutureMemberBean != null && !TextUtils.isEmpty(mLftFutureMemberBean.getTemplateCode()) && mLftFutureMemberBean.getTemplateCode().contains(";")) {
                    String templateCode = mLftFutureMemberBean.getTemplateCode().substring(mLftFutureMemberBean.getTemplateCode().indexOf(";") + 1);
                    loadLftContractInfo(templateCode);
                    return;
                }
                if (mLftFutureMemberBean != null) {
                    updateLftContractName4Bean();
                    startLftSubscribeTick();
                }
            }
            if (mRhtHashCode != null && isResumed()) {
                if (mRhtFutureMemberBean == null || mRhtFutureMemberBean.getId() != mRhtHashCode) {
                    mRhtFutureMemberBean = TBCodePropManager.getInstance().getContractById(mRhtHashCode);
                }
                // Same template-code redirection for the right leg; the requested contract arrives
                // later through contractResult.
                if (mRhtFutureMemberBean != null && !TextUtils.isEmpty(mRhtFutureMemberBean.getTemplateCode()) && mRhtFutureMemberBean.getTemplateCode().contains(";")) {
                    String templateCode = mRhtFutureMemberBean.getTemplateCode().substring(mRhtFutureMemberBean.getTemplateCode().indexOf(";") + 1);
                    loadRhtContractInfo(templateCode);
                    return;
                }
                if (mRhtFutureMemberBean == null) {
                    return;
                }
                updateRhtContractName4Bean();
                startRhtSubscribeTick();
            }
        } else {
            // Hiding the screen stops both subscriptions and clears queued tick messages.
            stopLftSubscribeTick();
            stopRhtSubscribeTick();
        }
    }

    @Override
    protected void initView() {
        // Every setValue or setType below may fire a listener; the flag stays raised until the end
        // of the chosen branch, so none of them rebuilds the grid half-way through setup.
        m_gridTbSetting = true;
        hideProgressBar();
        hideSearchView();
        m_defaultBean = CondTradeSettingManager.getInstance().getGridBean();
        if (m_defaultBean == null) {
            m_defaultBean = new TradeGridBean();
        }
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        // Requires the login captured in onCreate; the subscription is released in onDestroy.
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        if (m_item == null) {
            setTitle(m_isRatioGrid ? "新建比值网格" : "新建价差网格");
            // Create mode drops the last option of each step-type list before the selectors are
            // built from them below.
            m_tbOpenOptList.remove(m_tbOpenOptList.size() - 1);
            m_tbCloseOptList.remove(m_tbCloseOptList.size() - 1);
            // "dr" selects today-only validity; any other stored value selects the permanent
            // option.
            if (m_defaultBean.getIndate().equals("dr")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
        } else {
            setTitle(m_isRatioGrid ? "修改比值网格" : "修改价差网格");
        }
        // Ratio grids relabel the live value column and the second stop option.
        if (m_isRatioGrid) {
            m_binding.ttLastSpread.setText("左/右");
            m_wlOptList.get(1).setDesc("指定比值");
        }
        getTvRightTitle().setText("设置");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightTitle().setOnClickListener(this);

        m_binding.btnCreateOk.setOnClickListener(this);
        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());
        m_binding.llRhtSearch.setOnClickListener(this);
        m_binding.llLftSearch.setOnClickListener(this);
        m_binding.imgRhtSearch.setOnClickListener(this);
        m_binding.imgLftSearch.setOnClickListener(this);

        // Each widget reports changes through onClick(int, Object) with the id given to
        // setListener; those ids are the case labels of that switch.
        m_rhtWeightFm = new EditNumberFragment();
        // Weights accept values from 0.01 upward in 0.01 steps with two decimals.
        m_rhtWeightFm.setRange(0.01d, Integer.MAX_VALUE, 0.01d, 2);
        loadRootFragment(R.id.fl_rht_weight, m_rhtWeightFm);
        m_rhtWeightFm.setValue(1.0);
        m_rhtWeightFm.setListener(this, 42);

        m_lftWeightFm = new EditNumberFragment();
        m_lftWeightFm.setRange(0.01d, Integer.MAX_VALUE, 0.01d, 2);
        loadRootFragment(R.id.fl_lft_weight, m_lftWeightFm);
        m_lftWeightFm.setValue(1.0);
        m_lftWeightFm.setListener(this, 41);

        m_rhtVolFm = new EditNumberFragment();
        m_rhtVolFm.setRange(1.0, Integer.MAX_VALUE, 1.0, 0);
        loadRootFragment(R.id.fl_rht_volume, m_rhtVolFm);
        m_rhtVolFm.setValue(m_defaultBean.getVolume());
        m_rhtVolFm.setListener(this, 40);

        m_lftVolFm = new EditNumberFragment();
        m_lftVolFm.setRange(1.0, Integer.MAX_VALUE, 1.0, 0);
        loadRootFragment(R.id.fl_lft_volume, m_lftVolFm);
        m_lftVolFm.setValue(m_defaultBean.getVolume());
        m_lftVolFm.setListener(this, 39);

        m_tbGridCntFm = new EditNumberFragment();
        // Grid count runs from 1 to 99; the table holds this count plus the base row.
        m_tbGridCntFm.setRange(1.0, 99.0, 1.0, 0);
        loadRootFragment(R.id.fl_tb_grid_cnt, m_tbGridCntFm);
        m_tbGridCntFm.setValue(m_defaultBean.getCount());
        m_tbGridCntFm.setListener(this, 37);

        // Changing the side flips the sign of every step, so the initial positions are re-derived
        // from the other side of the holdings and the table is rebuilt.
        m_binding.rgTbCondSide.setOnCheckedChangeListener((rg, checkedId) -> {
            update4Side();
            reCalcDataList(false);
            resetLlPosVol();
            resetOverValue();
        });

        // Base and over value get their range and step only later, in refreshDecPrickTick, once
        // the legs' digits are known.
        m_tbBaseValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_base_value, m_tbBaseValueFm);
        m_tbBaseValueFm.setListener(this, 32);

        m_tbOverValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_over_value, m_tbOverValueFm);
        m_tbOverValueFm.setListener(this, 54);

        m_curGridFm = new EditNumberFragment();
        // Current grid starts at 0; in edit mode its maximum becomes the stored grid count.
        m_curGridFm.setRange(0.0, 99.0, 1.0, 0);
        loadRootFragment(R.id.fl_cur_grid, m_curGridFm);
        m_curGridFm.setValue(0.0);
        m_curGridFm.setListener(this, 43);

        m_rhtInitPosFm = new EditNumberFragment();
        m_rhtInitPosFm.setRange(0.0, Integer.MAX_VALUE, 1.0, 0);
        loadRootFragment(R.id.fl_rht_init_pos, m_rhtInitPosFm);
        m_rhtInitPosFm.setValue(0.0);

        m_lftInitPosFm = new EditNumberFragment();
        m_lftInitPosFm.setRange(0.0, Integer.MAX_VALUE, 1.0, 0);
        loadRootFragment(R.id.fl_lft_init_pos, m_lftInitPosFm);
        m_lftInitPosFm.setValue(0.0);

        m_tbOpenOptFm = new ItemSelectFragment();
        m_tbOpenOptFm.setItems(m_tbOpenOptList, false);
        m_tbOpenOptFm.setListener(this, 28);
        loadRootFragment(R.id.fl_grid_open_option, m_tbOpenOptFm);

        m_tbOpenWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_width_value, m_tbOpenWidthValueFm);
        // These ranges use the initial step 1.0 and 2 digits; refreshDecPrickTick resets them once
        // real contracts are known.
        m_tbOpenWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_tbOpenWidthValueFm.setValue(mPriceTick * 10.0);

        m_tbOpenRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_radio_value, m_tbOpenRadioValueFm);
        m_tbOpenRadioValueFm.setRange(0.01d, 999.99d, 0.01d, 2);
        m_tbOpenRadioValueFm.setValue(2.0);
        m_tbOpenWidthValueFm.setListener(this, 33);
        m_tbOpenRadioValueFm.setListener(this, 34);

        m_tbCloseOptFm = new ItemSelectFragment();
        m_tbCloseOptFm.setItems(m_tbCloseOptList, false);
        m_tbCloseOptFm.setListener(this, 30);
        loadRootFragment(R.id.fl_grid_close_option, m_tbCloseOptFm);

        m_tbCloseWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_width_value, m_tbCloseWidthValueFm);
        m_tbCloseWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_tbCloseWidthValueFm.setValue(mPriceTick * 10.0);

        m_tbCloseRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_radio_value, m_tbCloseRadioValueFm);
        m_tbCloseRadioValueFm.setRange(0.01d, 999.99d, 0.01d, 2);
        m_tbCloseRadioValueFm.setValue(2.0);
        m_tbCloseWidthValueFm.setListener(this, 35);
        m_tbCloseRadioValueFm.setListener(this, 36);

        // Types are applied after all widgets exist, because the visibility helpers read the
        // selector types and toggle views belonging to both width and ratio fields.
        m_tbOpenOptFm.setType(m_defaultBean.getOpenStepType());
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        m_tbOpenRadioValueFm.setValue(m_defaultBean.getOpenStepRadio());

        m_tbCloseOptFm.setType(m_defaultBean.getCloseStepType());
        resetTbCloseVisibile();
        resetGridCloseWidthDigit();
        m_tbCloseRadioValueFm.setValue(m_defaultBean.getCloseStepRadio());

        // The table fragment receives "d" for ratio grids and "gridspread" otherwise.
        m_gridDataListFm = new GridMpListFragment();
        m_gridDataListFm.setCondType(m_isRatioGrid ? "d" : "gridspread");
        m_gridDataListFm.setDigits(mDigits);
        loadRootFragment(R.id.fl_grid_data, m_gridDataListFm);

        m_wlTotalOptFm = new ItemSelectDownFragment();
        m_wlTotalOptFm.setTitle("累计止盈止损");
        m_wlTotalOptFm.setItems(m_wlOptList, true, true);
        m_wlTotalOptFm.setListener(this, 25);
        loadRootFragment(R.id.fl_wl_total_opt, m_wlTotalOptFm);

        m_winTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_win_price, m_winTotalPriceFm);

        m_lossTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_loss_price, m_lossTotalPriceFm);

        // Stored win and loss values are restored only for type "b"; the else branch still runs
        // resetWlTotalVisible so visibility and ranges match whatever type the selector holds.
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
        m_clearOffsetFm.setRange(1.0, Integer.MAX_VALUE, 1.0, 0);
        m_clearOffsetFm.setDesc("", "分");
        loadRootFragment(R.id.fl_clear_offset, m_clearOffsetFm);
        m_clearOffsetFm.setValue(1.0);

        // Any clear type other than "u" switches the clear check to its second option. For type
        // "c" the stored millisecond offset is added to the start of today to rebuild the clock
        // time.
        if (!m_defaultBean.getClearType().equals("u")) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(m_defaultBean.getClearType());
            if (m_defaultBean.getClearType().equals("c")) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + m_defaultBean.getClearTimeMs());
            }
        }
        resetClearVisible();
        resetTimeVisible();

        // The minute offset is restored in every case, even when the time-of-day option is active.
        m_clearOffsetFm.setValue(m_defaultBean.getClearMinute());
        m_binding.tvTimeValue.setOnClickListener(this);
        m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));

        m_autoChkOptFm = new ItemSelectDownFragment();
        m_autoChkOptFm.setItems(m_clearChkOptList, true, true);
        m_autoChkOptFm.setAutoChange();
        m_autoChkOptFm.setListener(this, 45);
        loadRootFragment(R.id.fl_auto_chk_opt, m_autoChkOptFm);

        m_autoTrigFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_auto_trig, m_autoTrigFm);
        m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_autoTrigFm.setValue(mPriceTick * 10.0);
        // Type "d" turns on the moving-grid option and restores its trigger; any other type leaves
        // it off with the default of ten price steps.
        if (!m_defaultBean.getAutoType().equals("d")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoTrigFm.setValue(m_defaultBean.getAutoTrig());
        }
        resetAutoVisible();
        // In create mode the legs are refreshed first and recalculation is re-enabled only
        // afterwards, so contract setup cannot rebuild the grid with half-set widgets.
        if (m_item == null) {
            refresh4Rht();
            refresh4Lft();
            m_gridTbSetting = false;
        } else {
            // Edit mode restores every field from the stored parameters; requireNonNull throws
            // when a leg code id is missing.
            GridSpreadParam param = (GridSpreadParam) m_item.getCondParam();
            setTitle("修改" + CondOverManager.condType2Desc(m_item.getCondType(), param) + "单");

            // The stored leg beans become the current legs and their tick subscriptions start
            // right away, because legs cannot be changed in edit mode.
            mLftFutureMemberBean = Objects.requireNonNull(param.getCodeIdField()).getBean();
            if (mLftFutureMemberBean != null) {
                mLftHashCode = mLftFutureMemberBean.getId();
                updateLftContractName4Bean();
                startLftSubscribeTick();
            }

            mRhtFutureMemberBean = Objects.requireNonNull(param.getRightCodeIdField()).getBean();
            if (mRhtFutureMemberBean != null) {
                mRhtHashCode = mRhtFutureMemberBean.getId();
                updateRhtContractName4Bean();
                startRhtSubscribeTick();
            }
            m_binding.imgRhtSearch.setVisibility(View.GONE);
            m_binding.imgLftSearch.setVisibility(View.GONE);
            m_binding.imgRhtCodeDown.setVisibility(View.GONE);
            m_binding.imgLftCodeDown.setVisibility(View.GONE);
            m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));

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

            if (param.getAutoTrigModel().isEmpty() ||
                    param.getAutoTrigModel().equals("u")) {
                m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
            } else {
                m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
                m_autoTrigFm.setValue(param.getAutoTrigLength());
            }

            m_lftWeightFm.setValue(param.getWeight());
            m_rhtWeightFm.setValue(param.getRightWeight());
            m_lftVolFm.setValue(param.getVolume());
            m_rhtVolFm.setValue(param.getRightVolume());

            // The grid count's minimum becomes the stored count, so an edit cannot drop existing
            // grids; the current grid's maximum is capped at the same count.
            m_tbGridCntFm.setRange(Objects.requireNonNull(param.getOpenGridLengths()).size(), 99.0, 1.0, 0);
            m_tbGridCntFm.setValue(Objects.requireNonNull(param.getOpenGridLengths()).size());

            m_curGridFm.setRange(0.0, Objects.requireNonNull(param.getOpenGridLengths()).size(), 1.0, 0);

            m_tbOpenOptFm.setType(param.getOpenStepType());
            resetTbOpenVisibile();
            resetGridOpenWidthDigit();
            m_tbOpenWidthValueFm.setValue(param.getOpenStepWidth());
            m_tbOpenRadioValueFm.setValue(param.getOpenStepRadio());

            m_tbCloseOptFm.setType(param.getCloseStepType());
            resetTbCloseVisibile();
            resetGridCloseWidthDigit();
            m_tbCloseWidthValueFm.setValue(param.getCloseStepWidth());
            m_tbCloseRadioValueFm.setValue(param.getCloseStepRadio());

            m_tbBaseValueFm.setValue(param.getStartLine());

            // Rebuilds the table from the stored parameters: a base row at the start line, then
            // one row per stored open and close price. The per-row initial positions are summed
            // into the two initial-position fields; stored left positions [2, 2, 0] show 4.
            m_gridDataListFm.items().clear();
            GridTbData item = new GridTbData();
            item.setFirst(true);
            item.setOpenPrice(param.getStartLine());
            m_gridDataListFm.items().add(item);
            List<Double> openGridLengths = param.getOpenGridLengths();
            List<Double> closeGridLengths = param.getCloseGridLengths();
            resetDataListHeight(openGridLengths.size() + 1);
            int rht_pos = 0;
            int lft_pos = 0;
            for (int i = 0; i < openGridLengths.size(); i++) {
                rht_pos += Objects.requireNonNull(param.getRightInitPoss()).get(i);
                lft_pos += Objects.requireNonNull(param.getInitPoss()).get(i);
                item = new GridTbData();
                item.setOpenPrice(openGridLengths.get(i));
                item.setClosePrice(closeGridLengths.get(i));
                // Both derived percentages are recomputed against the stored start line, not taken
                // from storage.
                reCalcBasePct(item, param.getStartLine());
                reCalcOffsetByClosePrice(item);
                m_gridDataListFm.items().add(item);
            }

            m_rhtInitPosFm.setValue(rht_pos);
            m_lftInitPosFm.setValue(lft_pos);

            // A disabled stop maps to the "u" option, which hides the value line.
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
            if (m_gridDataListFm.adapter() != null) {
                m_gridDataListFm.adapter().update2Ui();
            }
            refreshLossLb(true);
            resetLlPosVol();
            resetOverValue();

            if (param.getForceCloseValid()) {
                m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
                m_clearOptFm.setType(param.getForceStopTimeType());
                resetTimeVisible();
                // A visible time row means time-of-day mode, so the stored value is an offset from
                // the start of the day; otherwise it is milliseconds converted to minutes, so
                // 300000 shows 5.
                if (m_binding.llTimeValue.getVisibility() == View.VISIBLE) {
                    m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + param.getForceStopTimeLength());
                    m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
                } else {
                    m_clearOffsetFm.setValue(param.getForceStopTimeLength() / 60000L);
                }
            } else {
                m_clearChkOptFm.setType(m_clearChkOptList.get(0).getType());
            }
            resetClearVisible();
            resetTimeVisible();
            resetAutoVisible();

            // The flag is lowered before the second refreshLossLb call, because refreshProfit
            // returns early while it is set.
            m_gridTbSetting = false;
            refreshLossLb(true);

            setAllViewEditEnable();
        }
    }

    /**
     * Edit mode locks the volume, weight and initial-position fields explicitly, then disables
     * every view under the content layout.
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
     * Walks the view tree depth first; each child is disabled and made non-focusable, and only
     * groups with children are descended into.
     */
    private void setAllViewEnable(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            view.setEnabled(false);
            view.setFocusable(false);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getChildCount() > 0) {
                    setAllViewEnable(viewGroup);
                }
            }
        }
    }

    /**
     * Must be called before initView. The grid type stored as "d" marks a ratio grid; the assert
     * only runs when assertions are enabled.
     */
    public void setModifyItem(CondItem item) {
        m_item = item;
        assert item.getCondParam() != null;
        m_isRatioGrid = ((GridSpreadParam) item.getCondParam()).getGridType().equals("d");
    }

    @Override
    public String onClick(int idEvent, Object data) {
        // Always returns an empty string. Case 17 receives the parameters built by sendOrder
        // through the confirm dialog, which is given this fragment as its click listener.
        hideKBoard();
        switch (idEvent) {
            case 17:
                makeCTPOrder((GridBaseParam) data);
                break;
            case 22: { // clear option
                resetClearVisible();
                break;
            }
            case 23: // 清仓方式
                resetTimeVisible();
                break;
            case 54:
                onOverValueChanged(m_tbOverValueFm.getValue());
                break;
            case 25: // 累计止盈止损
                resetWlTotalVisible();
                break;
            case 26: // 当日止盈止损
                resetWlTodayVisible();
                break;
            case 28: // 开仓步长类型
                resetTbOpenVisibile();
                // Changing the open step type moves the base price when a current grid is set,
                // otherwise it only recounts grids between the base and over values.
                checkResetBaseWithLlPos();
                break;
            case 33:
            case 34:
                checkResetBaseWithLlPos();
                break;
            case 35:
            case 36:
                // Close widths and ratios change only the close prices, so open prices and the
                // base stay as they are.
                refreshClosePrice(true);
                break;
            case 30: // 平仓步长类型
                resetTbCloseVisibile();
                refreshClosePrice(true);
                break;
            case 32:
                onBaseValueChanged(m_tbBaseValueFm.getValue());
                break;
            case 37: // 网格数量
                // A user change of the grid count resizes the table with userModified true, so
                // manual rows are extended by their average step.
                reCalcDataList(true);
                resetLlPosVol();
                resetOverValue();
                break;
            case 39: // 左腿手
                if (!m_gridTbSetting) {
                    // Because && binds tighter than ||, this reads: base type neither "a" nor "f",
                    // or open step type "a".
                    if (!gridBaseType().equals("a") && !gridBaseType().equals("f") || m_tbOpenOptFm.getType().equals("a")) {
                        refreshLossLb(false);
                    }
                    m_gridDataListFm.notifyAllChanged();
                    resetLlPosVol();
                    resetOverValue();
                }
                break;
            case 40: // 右腿手
                if (!m_gridTbSetting) {
                    // A new right-leg volume first resizes the left-leg volume to a matching
                    // notional before the table is refreshed.
                    resetDestVol();
                    if (!gridBaseType().equals("a") && !gridBaseType().equals("f") || m_tbOpenOptFm.getType().equals("a")) {
                        refreshLossLb(false);
                    } else {
                        refreshModelPrice(false);
                    }
                    m_gridDataListFm.notifyAllChanged();
                    resetLlPosVol();
                    resetOverValue();
                }
                break;
            case 41: // 左边权重字段
            case 42: // 右边权重字段
            {
                // Weights affect only the displayed live spread or ratio here.
                refreshPriceDiff();
                break;
            }
            case 43: // 当前所在网格
                // A new current grid shifts the base price by that many grids of left volume; see
                // resetFromLlPosVol.
                resetFromLlPosVol(false);
                break;
            case 45: // 移动网格自动修改
                resetAutoVisible();
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Type "b" makes the field an absolute whole number of at least 1 with a default of 100000.
     * Type "d" makes it a spread or ratio level in price steps with a default of ten steps, where
     * ratio grids must stay at least one step above zero and spread grids may go negative. Other
     * types leave the field untouched.
     */
    private void resetWlPriceFm4Type(String type, EditNumberFragment fm) {
        switch (type) {
            case "b": { // 裸值
                fm.setRange(1d, Integer.MAX_VALUE, 1d, 0);
                fm.setValue(100000.0);
                break;
            }
            case "d": { // 点差
                fm.setRange(m_isRatioGrid ? mPriceTick : Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
                fm.setValue(mPriceTick * 10.0);
                break;
            }
        }
    }

    private void resetTbOpenVisibile() {
        // Width is shown for fixed ("b") and geometric ("c") steps; the ratio field only for
        // geometric.
        m_binding.tvGridOpenSpread.setVisibility(m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.flGridOpenWidthValue.setVisibility(m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.llGridOpenRadio.setVisibility(m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetTbCloseVisibile() {
        m_binding.tvGridCloseSpread.setVisibility(m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.flGridCloseWidthValue.setVisibility(m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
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

    private void resetClearVisible() {
        // The first entry of the clear-check list means no forced clear and hides the whole line.
        m_binding.llClearLine.setVisibility(m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType()) ? View.GONE : View.VISIBLE);
    }

    private void resetTimeVisible() {
        // Type "c" clears at a clock time, picked through the time row; every other type uses a
        // minute offset.
        if (m_clearOptFm.getType().equals("c")) {
            m_binding.flClearOffset.setVisibility(View.GONE);
            m_binding.llTimeValue.setVisibility(View.VISIBLE);
        } else {
            m_binding.flClearOffset.setVisibility(View.VISIBLE);
            m_binding.llTimeValue.setVisibility(View.GONE);
        }
    }

    private void resetAutoVisible() {
        m_binding.llAutoLine.setVisibility(m_autoChkOptFm.getType().equals(m_clearChkOptList.get(0).getType()) ? View.GONE : View.VISIBLE);
    }

    private void resetGridOpenWidthDigit() {
        // Width fields take digits and step from the synthetic combined bean, which
        // refreshDecPrickTick keeps current.
        CondUtils.resetPriceFm4Type("d", this.m_tbOpenWidthValueFm, mIdxFutureMemberBean, null, false, false);
    }

    private void resetGridCloseWidthDigit() {
        CondUtils.resetPriceFm4Type("d", this.m_tbCloseWidthValueFm , mIdxFutureMemberBean, null, false, false);
    }

    /**
     * 更新左腿的合约。
     */
    public void refresh4Lft() {
        // Falls back to the broker manager's current contract when no left leg is set. Only
        // futures whose trade code contains neither "000" nor "tb" are accepted. An accepted left
        // leg is also written back as the broker's current contract, and clearing the cached tick
        // makes the next tick count as a first load, which runs setInitPriceValue.
        Logger.i(TAG, "refresh4Lft()");
        IBrokerManager mBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mLftHashCode == null) {
            mLftHashCode = mBrokerManager.getCurrentHashCode();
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
        if (!mLftFutureMemberBean.getTradeCode().contains("000") && !mLftFutureMemberBean.getTradeCode().contains("tb")) {
            mLftHashCode = mLftFutureMemberBean.getId();
            updateLftContractName4Bean();
            mBrokerManager.setCurrentHashCode(mLftHashCode);
            mLftTickField = null;
            startLftSubscribeTick();
        }
    }

    /**
     * 更新右腿的合约。
     */
    public void refresh4Rht() {
        // Unlike the left leg there is no fallback: without a right-leg hash id nothing happens.
        // An accepted contract clears the cached tick so its next tick re-initialises the grid.
        Logger.i(TAG, "refresh4Rht()");
        IBrokerManager mBrokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mRhtHashCode == null) {
            Logger.i(TAG, "parent is null 0");
            return;
        }
        if (mRhtFutureMemberBean == null || mRhtFutureMemberBean.getId() != mRhtHashCode) {
            mRhtFutureMemberBean = TBCodePropManager.getInstance().getContractById(mRhtHashCode);
        }
        if (mRhtFutureMemberBean == null || m_binding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }
        if (!mRhtFutureMemberBean.isFuture()) {
            Logger.i(TAG, "is not future");
            return;
        }
        if (!mRhtFutureMemberBean.getTradeCode().contains("000") && !mRhtFutureMemberBean.getTradeCode().contains("tb")) {
            mRhtHashCode = mRhtFutureMemberBean.getId();
            updateRhtContractName4Bean();
            mRhtTickField = null;
            startRhtSubscribeTick();
        }
    }

    /**
     * Shows the leg name, schedules a delayed message and picks the mark icon: none for empty or
     * ';' templates, one icon for "M" and another for the rest. Digits and price step are
     * refreshed before positions and grid prices, because the grid rounds prices to that step.
     */
    private void updateLftContractName4Bean() {
        if (mLftFutureMemberBean == null) {
            m_binding.tvLftContractName.setText("请选择左腿商品");
            m_binding.imgLftCodeMark.setVisibility(View.GONE);
        } else {
            m_binding.tvLftContractName.setText(TBTextUtils.getTextWithDefault(mLftFutureMemberBean.getCodeName()));
            mLftTickHandler.sendEmptyMessageDelayed(UPDATE_INIT_PRICE_VIEW, 1500);

            String templateCode = mLftFutureMemberBean.getTemplateCode();
            if (TextUtils.isEmpty(templateCode) || templateCode.contains(";")) {
                m_binding.imgLftCodeMark.setVisibility(View.GONE);
            } else {
                m_binding.imgLftCodeMark.setVisibility(View.VISIBLE);
                if (templateCode.equals("M")) {
                    m_binding.imgLftCodeMark.setImageResource(R.drawable.icon_zhu);
                } else {
                    m_binding.imgLftCodeMark.setImageResource(R.drawable.icon_ci);
                }
            }

            mLftVolumeMutiple = mLftFutureMemberBean.getVolumeMutiple();
            refreshDecPrickTick();
            update4Position();
            if (gridBaseType().equals("s")) {
                if (m_tbOpenOptFm.getType().equals("a")) {
                    checkRefreshModelPrice();
                } else {
                    refreshLossLb(true);
                    refreshClosePrice(true);
                }
                resetLlPosVol();
                resetOverValue();
            }
        }
    }

    /**
     * Shows the name, schedules a delayed message, sets the mark icon and reads the multiple, then
     * refreshes digits and positions before any grid rebuild.
     */
    private void updateRhtContractName4Bean() {
        if (mRhtFutureMemberBean == null) {
            m_binding.tvRhtContractName.setText("请选择右腿商品");
            m_binding.imgRhtCodeMark.setVisibility(View.GONE);
        } else {
            m_binding.tvRhtContractName.setText(TBTextUtils.getTextWithDefault(mRhtFutureMemberBean.getCodeName()));
            mRhtTickHandler.sendEmptyMessageDelayed(UPDATE_INIT_PRICE_VIEW, 1500);

            String templateCode = mRhtFutureMemberBean.getTemplateCode();
            if (TextUtils.isEmpty(templateCode) || templateCode.contains(";")) {
                m_binding.imgRhtCodeMark.setVisibility(View.GONE);
            } else {
                m_binding.imgRhtCodeMark.setVisibility(View.VISIBLE);
                if (templateCode.equals("M")) {
                    m_binding.imgRhtCodeMark.setImageResource(R.drawable.icon_zhu);
                } else {
                    m_binding.imgRhtCodeMark.setImageResource(R.drawable.icon_ci);
                }
            }
            mRhtVolumeMutiple = mRhtFutureMemberBean.getVolumeMutiple();
            refreshDecPrickTick();
            update4Position();
            // The right leg rebuilds grid prices only when creating; in edit mode the stored grid
            // stays intact.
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
    }

    /**
     * 根据两腿的小数位数和价格步长计算最大公约数作为数据框的tick和数据表显示的点数
     * 比值网格使用固定的小数位数和步长
     */
    private void refreshDecPrickTick() {
        // Spread grids use the larger of the two legs' decimal digits, so 1 and 2 give 2; missing
        // legs count as 0 digits and a step of 1.0. The table's digits are set on every call, but
        // the widgets are reconfigured only when digits or step changed. The minimum move is the
        // step in units of the last digit: step 0.05 with 2 digits gives 5.
        int digis = 3; // 比值网格固定3位小数
        if (!m_isRatioGrid) {
            digis = Math.max(mLftFutureMemberBean != null ? mLftFutureMemberBean.getDecDigits() : 0,
                    mRhtFutureMemberBean != null ? mRhtFutureMemberBean.getDecDigits() : 0);
        }
        double pick1000 = !m_isRatioGrid ? CondUtils.calcGcdPriceTick(new LinkedList<Double>() {{
            add(mLftFutureMemberBean != null ? mLftFutureMemberBean.getPriceTick() : 1.0);
            add(mRhtFutureMemberBean != null ? mRhtFutureMemberBean.getPriceTick() : 1.0);
        }}, digis) : 0.001;
        m_gridDataListFm.setDigits(digis);
        if (mDigitsModified && digis == mDigits && Math.abs(pick1000 - mPriceTick) < 1.0e-6) {
            return;
        }
        mDigitsModified = true;
        mDigits = digis;
        mPriceTick = pick1000;
        mIdxFutureMemberBean.setDecDigits(mDigits);
        mIdxFutureMemberBean.setMinMove((int) Math.round(mPriceTick / Math.pow(0.1d, mDigits)));
        // Base and over value may take any sign, stepped by the shared price step.
        if (gridBaseType().equals("s")) {
            m_tbBaseValueFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_tbOverValueFm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        m_tbOpenWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_tbCloseWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);

        if (m_wlTotalOptFm.getType().equals("d")) {
            // 累计止盈止损
            m_winTotalPriceFm.setRange((m_isRatioGrid ? mPriceTick : Integer.MIN_VALUE), Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTotalPriceFm.setRange((m_isRatioGrid ? mPriceTick : Integer.MIN_VALUE), Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        if (m_wlTodayOptFm.getType().equals("d")) {
            // 当日止盈止损
            m_winTodayPriceFm.setRange((m_isRatioGrid ? mPriceTick : Integer.MIN_VALUE), Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTodayPriceFm.setRange((m_isRatioGrid ? mPriceTick : Integer.MIN_VALUE), Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        // The moving-grid trigger must be at least one price step.
        m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
    }

    /**
     * 左右腿行情都就绪后初始化网格数据。
     */
    private void setInitPriceValue() {
        // Runs only when both legs have a tick that matches their current bean. In create mode it
        // sizes the table, derives default volumes and weights from the previous close prices,
        // then places the base according to the current grid. In edit mode it only refreshes the
        // profit line and the over value.
        if (m_binding == null) {
            return;
        }
        if (mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId() ||
                mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()) {
            return;
        }
        if (m_item == null) {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            reCalcCode();
            resetFromLlPosVol(true);
        }
        refreshProfit();
        if (m_item != null) {
            resetLlPosVol();
            resetOverValue();
        }
    }

    /**
     * A Handler built without a Looper is bound to the thread that constructs the fragment; the
     * subscriber callbacks post ticks here so that all view updates run on that thread.
     */
    private final Handler mLftTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerLftTickResult((TickField) msg.obj);
            }
        }
    };

    private final Handler mRhtTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerRhtTickResult((TickField) msg.obj);
            }
        }
    };

    /**
     * Ticks are ignored while hidden or after destroy. A tick for a contract other than the
     * current left leg also clears every queued message. The first tick of a contract runs the
     * full initialisation; later ticks only resize the table if its row count is out of step with
     * the grid count and refresh the theoretical position.
     */
    private void handlerLftTickResult(TickField tickField) {
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mLftHashCode == null || mLftHashCode != tickField.getHashId()) {
            mLftTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        boolean firsLoad = mLftTickField == null || mLftTickField.getHashId() != tickField.getHashId();
        mLftTickField = tickField;
        refreshPriceDiff();
        if (firsLoad) {
            setInitPriceValue();
        } else {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            refreshLossLb(true);
        }
    }

    /**
     * Mirror of the left-leg handler for the right leg, with its own cached tick and its own
     * queue.
     */
    private void handlerRhtTickResult(TickField tickField) {
        if (!isVisible || m_binding == null) {
            return;
        }
        if (mRhtHashCode == null || mRhtHashCode != tickField.getHashId()) {
            mRhtTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        boolean firsLoad = mRhtTickField == null || mRhtTickField.getHashId() != tickField.getHashId();
        mRhtTickField = tickField;
        refreshPriceDiff();
        if (firsLoad) {
            setInitPriceValue();
        } else {
            if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                reCalcDataList(false);
            }
            refreshLossLb(true);
        }
    }

    private void loadLftContractInfo(String tradeCode) {
        // Results arrive through contractResult, routed back to this leg by the tag.
        TBCodePropManager.getInstance().requestContractInfo(tradeCode, REQUEST_TAG_LFT, true);
    }

    private void loadRhtContractInfo(String tradeCode) {
        TBCodePropManager.getInstance().requestContractInfo(tradeCode, REQUEST_TAG_RHT, true);
    }

    private void hideKBoard() {

    }

    @Override
    public void onClick(View view) {
        hideKBoard();
        int id = view.getId();
        if (id == R.id.btn_create_ok) {
            sendOrder();
        } else if (id == R.id.llLftSearch) { // 左腿搜索框
            // Legs can be chosen only in create mode. The dialog is built once and reused, the
            // isAdded check keeps it from being shown twice, and the current account positions are
            // handed to it on each open.
            if (m_item == null) {
                if (lftOptionalDialog == null) {
                    lftOptionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                    lftOptionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                        @Override
                        public void selectorContract(ContractBean contractBean) {
                            // The chosen contract is re-requested by trade code, so the leg is set
                            // in contractResult, which also rejects contracts that cannot be
                            // traded.
                            TBCodePropManager.getInstance().requestContractInfo(contractBean.getTradeCode(), REQUEST_TAG_LFT, true);
                        }
                    });
                }
                if (!lftOptionalDialog.isAdded()) {
                    lftOptionalDialog.setPositionFields(CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
                    lftOptionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
                }
            }
        } else if (id == R.id.img_lft_search) {
            if (m_item == null) {
                Bundle bundle = new Bundle();
                // Opens the search page through ARouter with flag 2; its result returns in
                // onFragmentResult under the left-leg request code.
                bundle.putInt("INTENT_KEYflag", 2);
                SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
                if (searchFragment != null) {
                    startForResult(searchFragment, CondEnum.REQUEST_SEARCH_CODE);
                }
            }
        } else if (id == R.id.llRhtSearch) { // 右腿搜索框
            if (m_item == null) {
                if (rhtOptionalDialog == null) {
                    rhtOptionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                    rhtOptionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                        @Override
                        public void selectorContract(ContractBean contractBean) {
                            TBCodePropManager.getInstance().requestContractInfo(contractBean.getTradeCode(), REQUEST_TAG_RHT, true);
                        }
                    });
                }
                if (!rhtOptionalDialog.isAdded()) {
                    rhtOptionalDialog.setPositionFields(CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
                    rhtOptionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
                }
            }
        } else if (id == R.id.img_rht_search) {
            if (m_item == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_KEYflag", 2);
                SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
                if (searchFragment != null) {
                    startForResult(searchFragment, CondEnum.REQUEST_SEARCH_RHT_CODE);
                }
            }
        } else if (id == R.id.tv_right) { // 右上角设置
            startActivity(new Intent(_mActivity, GridSettingActivity.class));
        } else if (id == R.id.tv_time_value) {
            // The picker shows only hours, minutes and seconds, starting from the current clear
            // time; the picked date replaces m_condTime completely.
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTime(m_condTime);
            new TimePickerBuilder(_mActivity, (date, v) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            })
                    .setType(new boolean[]{false, false, false, true, true, true})
                    .setDate(todayCal)
                    .build()
                    .show();
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast. The parameters
     * are then built, the stops are checked and the add or reduce hint is computed; nothing is
     * sent here, only the confirm dialog is shown.
     */
    private void sendOrder() {
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
            return;
        }
        if (mLftFutureMemberBean == null) {
            TBToast.show("请选择左腿商品");
            return;
        }
        if (mRhtFutureMemberBean == null) {
            TBToast.show("请选择右腿商品");
            return;
        }
        if (mLftFutureMemberBean.getId() == mRhtFutureMemberBean.getId()) {
            TBToast.show("左腿商品和右腿商品不能相同");
            return;
        }
        if (mLftTickField == null) {
            TBToast.show("左腿商品无行情数据");
            return;
        }
        if (mRhtTickField == null) {
            TBToast.show("右腿商品无行情数据");
            return;
        }
        if (m_gridDataListFm.items().size() < 2) {
            TBToast.show("未生成网格数据");
            return;
        }
        if (m_isRatioGrid) {
            // For ratio grids every open price and every grid row's close price must be at least
            // one price step, with a 1e-6 tolerance, so with step 0.001 the value 0.000999 still
            // passes.
            double digLimit = mPriceTick - 1.0e-6;
            for (int i = 0; i < m_gridDataListFm.items().size(); i++) {
                GridTbData data = m_gridDataListFm.items().get(i);
                if (data.getOpenPrice() < digLimit || i > 0 && data.getClosePrice() < digLimit) {
                    TBToast.show("比值网格列表的开平价格必须大于0");
                    return;
                }
            }
        }
        if (m_lftVolFm.getIntValue() < mLftFutureMemberBean.getBaseShares()) {
            String err = String.format("左腿每格单量不能小于商品最小开仓量%d", mLftFutureMemberBean.getBaseShares());
            TBToast.show(err);
            return;
        }

        if (m_rhtVolFm.getIntValue() < mRhtFutureMemberBean.getBaseShares()) {
            String err = String.format("右腿每格单量不能小于商品最小开仓量%d", mRhtFutureMemberBean.getBaseShares());
            TBToast.show(err);
            return;
        }
        int indateFlag = m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today ? 1 : 0;

        if (m_gridDataListFm.priceError()) {
            TBToast.show("网格的开平价差必须大于0");
            return;
        }

        int llFlag = gridSideMul();
        if (m_gridDataListFm.openPriceError(llFlag)) {
            TBToast.show(llFlag < 0 ? "左腿方向卖出时网格的开仓价必须越来越大" : "左腿方向买入时网格的开仓价必须越来越小");
            return;
        }

        if (m_gridDataListFm.closePriceError(llFlag)) {
            TBToast.show(llFlag < 0 ? "左腿方向卖出时网格的平仓价必须越来越大" : "左腿方向买入时网格的平仓价必须越来越小");
            return;
        }

        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            // 第一格的平仓价需在移动网格触发价之内
            double trigLine = m_gridDataListFm.items().get(0).getOpenPrice() + llFlag * Math.abs(m_autoTrigFm.getValue());
            if ((m_gridDataListFm.items().get(1).getClosePrice() - trigLine) * llFlag > -1.0e-6) {
                String err = (llFlag < 0 ? "左腿方向卖出并启用移动网格时，网格的平仓价要大于移动网格价" : "左腿方向买入并启用移动网格时，网格的平仓价要小于移动网格价") + NumberUtils.keepPrecisionR(trigLine, mDigits);
                TBToast.show(err);
                return;
            }
        }

        // Initial positions are checked against current holdings only when creating: short current
        // volume when selling, long when buying.
        int ll_pos = m_lftInitPosFm.getIntValue();
        if (ll_pos > 0 && m_item == null && mLftPosition != null) {
            // 根据左边仓位判断
            int pos = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mLftPosition.getShortCurrVol() : mLftPosition.getLongCurrVol();
            if (ll_pos > pos) {
                TBToast.show("左腿商品仓位不足，请修改左腿已有仓");
                return;
            }
        }

        ll_pos = m_rhtInitPosFm.getIntValue();
        if (ll_pos > 0 && m_item == null && mRhtPosition != null) {
            // 根据右边仓位判断
            int pos = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mRhtPosition.getShortCurrVol() : mRhtPosition.getLongCurrVol();
            if (ll_pos > pos) {
                TBToast.show("右腿商品仓位不足，请修改右腿已有仓");
                return;
            }
        }

        // The risk agreement shown in the embedded fragment must be accepted before anything is
        // built.
        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;
        }

        GridSpreadParam gridParam = new GridSpreadParam();
        // Grid type "d" marks ratio grids and "c" spread grids; setModifyItem reads the same code
        // back.
        gridParam.setGridType(m_isRatioGrid ? "d" : "c");
        gridParam.setWeight(m_lftWeightFm.getValue());
        gridParam.setRightWeight(m_rhtWeightFm.getValue());
        gridParam.setVolume(m_lftVolFm.getIntValue());
        gridParam.setRightVolume(m_rhtVolFm.getIntValue());
        gridParam.setSide(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? "Sell" : "Buy");
        gridParam.setComb("AutoOpenClose");
        // "t" means valid today and "f" permanent, matching what initView restores.
        gridParam.setIndateType(indateFlag != 0 ? "t" : "f");

        if (m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) {    // 不强平
            gridParam.setForceCloseValid(false);
        } else {
            gridParam.setForceCloseValid(true);
            gridParam.setForceStopTimeType(m_clearOptFm.getType());
            if (m_clearOptFm.getType().equals("c")) {
                String timeStr = m_binding.tvTimeValue.getText().toString();
                // The clear time must fall inside the right leg's trading hours and later than now
                // within the current trading day.
                if (!CondUtils.isTimeInRange(mRhtFutureMemberBean, timeStr)) {
                    TBToast.show("指定时间需在交易时间范围内");
                    return;
                }
                if (!CondUtils.isTimeInCurrentTradeDay(mRhtFutureMemberBean, m_condTime)) {
                    TBToast.show("清仓时间必须在当前时间之后");
                    return;
                }
                // Clock times are stored as milliseconds from the time string; offsets in minutes
                // are multiplied by 60000, so 5 minutes becomes 300000.
                gridParam.setForceStopTimeLength(CondUtils.getTimeLong(timeStr));
            } else {
                gridParam.setForceStopTimeLength(m_clearOffsetFm.getIntValue() * 60 * 1000L);
            }
        }
        gridParam.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mLftFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(gridParam.getCodeIdField()).setBean(mLftFutureMemberBean);
        gridParam.setRightCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mRhtFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(gridParam.getRightCodeIdField()).setBean(mRhtFutureMemberBean);
        gridParam.setTid(m_tid);

        gridParam.setOpenStepType(m_tbOpenOptFm.getType());
        gridParam.setOpenStepWidthType("d");
        gridParam.setOpenStepWidth(m_tbOpenWidthValueFm.getValue());
        gridParam.setOpenStepRadio(m_tbOpenRadioValueFm.getValue());

        gridParam.setCloseStepType(m_tbCloseOptFm.getType());
        gridParam.setCloseStepWidthType("d");
        gridParam.setCloseStepWidth(m_tbCloseWidthValueFm.getValue());
        gridParam.setCloseStepRadio(m_tbCloseRadioValueFm.getValue());

        // The start line is the base row's open price; the stored grid lists exclude the base row.
        gridParam.setStartLine(m_gridDataListFm.items().getFirst().getOpenPrice());

        long rht_pos = m_rhtInitPosFm.getIntValue();
        long ll_pos2 = m_lftInitPosFm.getIntValue();

        List<Long> rht_poss = new LinkedList<>();
        List<Long> ll_poss = new LinkedList<>();
        List<Double> prices = new LinkedList<>();
        List<Double> closr_prices = new LinkedList<>();

        int llSign = gridParam.getSide().equals("Sell") ? -1 : 1;
        double worstLoss = gridParam.getStartLine();
        double worstPrice = gridParam.getStartLine();
        // Existing positions are spread over the grids in order: the left leg fills grids up to
        // its per-grid volume first, then the right leg fills the grids after it. With left 5 at 2
        // per grid, right 3 at 2 per grid and 4 grids: left gets [2, 2, 1, 0] and right [0, 0, 0,
        // 2], leaving 1 right lot over, which fails the check below.
        for (int i = 1; i < m_gridDataListFm.items().size(); i++) {
            GridTbData data = m_gridDataListFm.items().get(i);
            if (ll_pos2 > 0) {
                ll_poss.add(Math.min(ll_pos2, gridParam.getVolume()));
                rht_poss.add(0L);
                ll_pos2 -= gridParam.getVolume();
            } else if (rht_pos > 0) {
                rht_poss.add(Math.min(rht_pos, gridParam.getRightVolume()));
                ll_poss.add(0L);
                rht_pos -= gridParam.getRightVolume();
            } else {
                rht_poss.add(0L);
                ll_poss.add(0L);
            }

            prices.add(data.getOpenPrice());
            closr_prices.add(data.getClosePrice());
            // worstLoss ends as the highest and worstPrice as the lowest open price among the
            // start line and all grids; tbStopError compares the stop levels with them.
            worstLoss = Math.max(worstLoss, data.getOpenPrice());
            worstPrice = Math.min(worstPrice, data.getOpenPrice());
        }
        if (ll_pos2 > 0) {
            String err = "左腿已有仓超出网格下单总量";
            TBToast.show(err);
            return;
        }
        if (rht_pos > 0) {
            String err = "右腿已有仓超出网格下单总量";
            TBToast.show(err);
            return;
        }
        gridParam.setOpenGridLengths(prices);
        gridParam.setCloseGridLengths(closr_prices);
        // When editing with an unchanged grid count, the stored per-grid initial positions are
        // kept instead of the redistributed ones.
        if (m_item != null && ((GridSpreadParam) m_item.getCondParam()).getInitPoss().size() == prices.size()) {
            gridParam.setInitPoss(((GridSpreadParam) m_item.getCondParam()).getInitPoss());
            gridParam.setRightInitPoss(((GridSpreadParam) m_item.getCondParam()).getRightInitPoss());
        } else {
            gridParam.setInitPoss(ll_poss);
            gridParam.setRightInitPoss(rht_poss);
        }
        if (m_item != null) {
            // Editing keeps the stored cost prices and note; a new order uses each leg's last
            // price, or the pre-settlement price as returned by tickLastOrPreSettlePrice.
            gridParam.setInitPosCostPrice(((GridSpreadParam) m_item.getCondParam()).getInitPosCostPrice());
            gridParam.setRightInitPosCostPrice(((GridSpreadParam) m_item.getCondParam()).getRightInitPosCostPrice());
            gridParam.setClientNote(((GridSpreadParam) m_item.getCondParam()).getClientNote());
        } else {
            gridParam.setInitPosCostPrice(lftLastPrice());
            gridParam.setRightInitPosCostPrice(rhtLastPrice());
        }

        // 累计止盈
        if (m_wlTotalOptFm.getType().equals("u")) {
            // 未设置
            gridParam.setStopValid(false);
        } else {
            gridParam.setStopValid(true);
            gridParam.setStopMode(m_wlTotalOptFm.getType());
            gridParam.setStopWinLength(m_winTotalPriceFm.getValue());
            gridParam.setStopLossLength(m_lossTotalPriceFm.getValue());
        }

        // 当日止盈
        if (m_wlTodayOptFm.getType().equals("u")) {
            // 未设置
            gridParam.setTodayStopValid(false);
        } else {
            gridParam.setTodayStopValid(true);
            gridParam.setTodayStopMode(m_wlTodayOptFm.getType());
            gridParam.setTodayStopWinLength(m_winTodayPriceFm.getValue());
            gridParam.setTodayStopLossLength(m_lossTodayPriceFm.getValue());
        }

        // 网格设置校验
        double rht_cnt = mRhtVolumeMutiple * gridParam.getRightVolume();
        double winValue = 0.0;
        double lossValue = 0.0;
        if (gridParam.getStopValid() || gridParam.getTodayStopValid()) {
            double ll_cnt = mLftVolumeMutiple * gridParam.getVolume();
            if (ll_cnt > rht_cnt) {
                rht_cnt = ll_cnt;
            }
            winValue = m_gridDataListFm.winProfitUnit(1L) * rht_cnt;
            lossValue = m_gridDataListFm.lossProfitUnit(1L) * rht_cnt;
        }

        if (gridParam.getStopValid() &&
                tbStopError(gridSideMul(), rht_cnt, gridParam.getStopMode(), gridParam.getStopWinLength(), gridParam.getStopLossLength(),
                        prices, "累计", worstLoss, worstPrice, winValue, lossValue)) {
            return;
        }
        if (gridParam.getTodayStopValid() &&
                tbStopError(gridSideMul(), rht_cnt, gridParam.getTodayStopMode(), gridParam.getTodayStopWinLength(), gridParam.getTodayStopLossLength(),
                        prices, "当日", worstLoss, worstPrice, winValue, lossValue)) {
            return;
        }

        // rht右腿， ll左腿
        int delta_v = m_grid_pos_ll;
        String delta_t = "";
        int cur_pos = m_item != null ? Math.max(0, Objects.requireNonNull(m_item.getGridSummary()).getPosition()) : m_lftInitPosFm.getIntValue();
        if (delta_v > cur_pos) {
            delta_t = String.format("加仓 %d", delta_v - cur_pos);
        } else if (delta_v < cur_pos) {
            delta_v = cur_pos - delta_v;      // 减仓数量
            double closePrice = diffLastPrice();
            int sig = gridSideMul();
            int per_vol = (int) gridParam.getVolume();
            LinkedList<Integer> vols = new LinkedList<>();
            while (delta_v > 0) {
                vols.add(Math.min(per_vol, delta_v));
                delta_v -= vols.getLast();
            }
            delta_v = 0;
            // Theoretical position 2 at volume 2 starts at row 2. A surplus of 4 gives chunks [2,
            // 2] for rows 2 and 3; when buying, a chunk counts when the spread is at or above that
            // row's close price.
            for (int j = m_grid_pos_ll / per_vol + 1, k = 0; j < m_gridDataListFm.items().size() && k < vols.size(); ++j, ++k) {
                double disPrice = closePrice - m_gridDataListFm.items().get(j).getClosePrice();
                if (disPrice * sig > -1.0e-6) {
                    delta_v += vols.get(k);
                }
            }
            if (delta_v > 0) {
                delta_t = String.format("减仓 %d", delta_v);
            }
        }

        // The moving-grid model and trigger are set only when enabled; otherwise the parameter
        // keeps its defaults.
        if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            gridParam.setAutoTrigModel("d");
            gridParam.setAutoTrigLength(m_autoTrigFm.getValue());
        }

        // 弹窗确认后下单
        CondGridFmDialog fmDialog = new CondGridFmDialog();
        fmDialog.setClickListener(this);
        fmDialog.setCancelable(false);
        fmDialog.setGridBaseParam(gridParam,
                mLoginField.getTellType() == 1, m_curGridType, mDigits, delta_t);
        fmDialog.show(getFragmentManager(), "CondGridFmDialog");
    }

    /**
     * Returns true after showing a toast for the first failed rule. Non-"d" modes only need
     * positive win and loss values. In "d" mode, buying needs the win level above both the highest
     * open and the live value, and the loss level below both the lowest open and the live value;
     * selling mirrors each side. Finally the stop totals may not fall 0.01 or more below the
     * grid's expected win and loss.
     */
    private boolean tbStopError(int sig, double rht_cnt, String mode, double value1, double value2, List<Double> prices,
                                String nt, double worstLoss, double worstPrice, double winValue, double lossValue) {
        // 检查合法性
        boolean diggFlag = mode.equals("d");
        if (!diggFlag && value1 < 1.0e-6) {
            TBToast.show(nt + "止盈数值必须大于0");
            return true;
        }
        if (!diggFlag && value2 < 1.0e-6) {
            TBToast.show(nt + "止损数值必须大于0");
            return true;
        }
        if (diggFlag) {
            double closePrice = diffLastPrice();
            if (sig >= 0) {// 止盈更大
                if (value1 <= worstLoss) {
                    String err = nt + "止盈" + gridTypeText() + NumberUtils.keepPrecisionR(value1, mDigits) + "必须大于最大开仓" + gridTypeText() + NumberUtils.keepPrecisionR(worstLoss, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value1 <= closePrice) {
                    String err = nt + "止盈" + gridTypeText() + NumberUtils.keepPrecisionR(value1, mDigits) + "必须大于最新" + gridTypeText() + NumberUtils.keepPrecisionR(closePrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value2 >= worstPrice) {
                    String err = nt + "止损" + gridTypeText() + NumberUtils.keepPrecisionR(value2, mDigits) + "必须小于最小开仓" + gridTypeText() + NumberUtils.keepPrecisionR(worstPrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value2 >= closePrice) {
                    String err = nt + "止损" + gridTypeText() + NumberUtils.keepPrecisionR(value2, mDigits) + "必须小于最新" + gridTypeText() + NumberUtils.keepPrecisionR(closePrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
            } else {
                if (value1 >= worstPrice) {
                    String err = nt + "止盈" + gridTypeText() + NumberUtils.keepPrecisionR(value1, mDigits) + "必须小于最小开仓" + gridTypeText() + NumberUtils.keepPrecisionR(worstPrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value1 >= closePrice) {
                    String err = nt + "止盈" + gridTypeText() + NumberUtils.keepPrecisionR(value1, mDigits) + "必须小于最新" + gridTypeText() + NumberUtils.keepPrecisionR(closePrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value2 <= worstLoss) {
                    String err = nt + "止损" + gridTypeText() + NumberUtils.keepPrecisionR(value2, mDigits) + "必须大于最大开仓" + gridTypeText() + NumberUtils.keepPrecisionR(worstLoss, mDigits);
                    TBToast.show(err);
                    return true;
                }
                if (value2 <= closePrice) {
                    String err = nt + "止损" + gridTypeText() + NumberUtils.keepPrecisionR(value2, mDigits) + "必须大于最新" + gridTypeText() + NumberUtils.keepPrecisionR(closePrice, mDigits);
                    TBToast.show(err);
                    return true;
                }
            }
        }
        Pair<Double, Double> tbt = tbWinLossProfit(sig, rht_cnt, mode, value1, value2, prices);
        // 止盈止损对应的收益不能小于网格预计的收益
        if (tbt.getFirst().doubleValue() - winValue <= -0.01) {
            String err = String.format("%s最大盈利%s不能小于网格预计盈利%s", nt, Utils.getDecimalValueString2(tbt.getFirst().doubleValue(), 0),
                    Utils.getDecimalValueString2(winValue, 0));
            TBToast.show(err);
            return true;
        }
        if (tbt.getSecond().doubleValue() - lossValue <= -0.01) {
            String err = String.format("%s最大亏损%s不能小于网格最大亏损%s", nt, Utils.getDecimalValueString2(tbt.getSecond().doubleValue(), 0),
                    Utils.getDecimalValueString2(lossValue, 0));
            TBToast.show(err);
            return true;
        }
        return false;
    }

    /**
     * For "d" mode both totals add up the distance from every grid open price to the stop level,
     * multiplied by side × unit. Buying with opens [100, 95], win 110, loss 90 and unit 10 gives
     * win (10 + 15) × 10 = 250 and loss (10 + 5) × 10 = 150. Other modes return the two input
     * values unchanged.
     */
    private Pair<Double, Double> tbWinLossProfit(int signFlag, double itemValue, String type, double value1, double value2, List<Double> prices) {
        double winValue = value1;
        double lossValue = value2;
        switch (type) {
            case "d": { // 统一的点
                winValue = lossValue = 0;
                for (int i = 0; i < prices.size(); ++i) {
                    double tb = prices.get(i).doubleValue();
                    winValue += (value1 - tb);
                    lossValue += (tb - value2);
                }
                winValue *= signFlag * itemValue;
                lossValue *= signFlag * itemValue;
                break;
            }
        }
        return new Pair<>(winValue, lossValue);
    }

    /**
     * 确认后新建或修改条件单，并保存下单记录
     *
     * @param baseParam 条件单基础参数
     */
    private void makeCTPOrder(GridBaseParam baseParam) {
        // Editing keeps the original creation time; a new order takes the current time.
        if (m_item == null) {
            baseParam.setCreateTime(System.currentTimeMillis());
        } else {
            baseParam.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
        }
        ICondService condService = InstanceManager.getInstance().getObj(ICondService.class);
        // The trade record stores 17 for ratio grids and 16 for spread grids, plus 0 for a new
        // order and 1 for an update.
        final int orderType = m_isRatioGrid ? 17 : 16;
        if (m_item == null) {
            ResultStatus results = condService.add(m_curGridType, baseParam);
            // A rejected add keeps the screen open with the service's note; only success records
            // the order and leaves.
            if (!results.isOK()) {
                TBToast.show(results.note);
                return;
            }
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(baseParam), orderType, 0);
        } else {
            condService.updateParam(m_item.getCondId(), m_curGridType, baseParam);
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(baseParam), orderType,1);
        }
        doViewBack();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Search results are accepted only in create mode and are applied directly as the leg's
        // bean, without the tradability check in contractResult.
        if (requestCode == CondEnum.REQUEST_SEARCH_CODE && m_item == null) {// 左腿搜索结果
            if (data != null) {
                ContractBean bean = data.getParcelable("object");
                if (bean != null) {
                    mLftHashCode = bean.getId();
                    mLftFutureMemberBean = bean;
                    refresh4Lft();
                }
            }
        } else if (requestCode == CondEnum.REQUEST_SEARCH_RHT_CODE && m_item == null) {// 右腿搜索结果
            if (data != null) {
                ContractBean bean = data.getParcelable("object");
                if (bean != null) {
                    mRhtHashCode = bean.getId();
                    mRhtFutureMemberBean = bean;
                    refresh4Rht();
                }
            }
        }
    }

    /**
     * Each price helper returns 0.0 unless the cached tick belongs to the current bean of its leg.
     */
    private double lftLastPrice() {
        return mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId() ? 0.0 : CondUtils.tickLastOrPreSettlePrice(mLftTickField);
    }

    private double rhtLastPrice() {
        return mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId() ? 0.0 : CondUtils.tickLastOrPreSettlePrice(mRhtTickField);
    }

    private double lftClosePrice() {
        return mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId() ? 0.0 : mLftTickField.getPreClosePrice();
    }

    private double rhtClosePrice() {
        return mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId() ? 0.0 : mRhtTickField.getPreClosePrice();
    }

    /**
     * Spread = left price × left weight − right price × right weight; ratio = left weighted ÷
     * right weighted, and 0 when the right side is under 1e-6. Left 500 weight 1 and right 250
     * weight 2 give a spread of 0 or a ratio of 1.0.
     */
    private double diffLastPrice() {
        double rht = rhtLastPrice() * m_rhtWeightFm.getValue();
        if (!m_isRatioGrid) {
            return lftLastPrice() * m_lftWeightFm.getValue() - rht;
        }
        return Math.abs(rht) < 1.0e-6 ? 0 : lftLastPrice() * m_lftWeightFm.getValue() / rht;
    }

    private void refreshPriceDiff() {
        m_binding.tvLastSpread.setText(Utils.formatDouble(diffLastPrice(), mDigits));
    }

    /**
     * 按右腿手数、合约乘数和昨收价重新计算左腿手数。
     */
    private void resetDestVol() {
        // Sizes the left volume so that its notional at previous close prices matches the right
        // leg's volume × multiple × previous close.
        m_lftVolFm.setValue(CondUtils.calcGridMoveDestVol(m_rhtVolFm.getIntValue() * mRhtVolumeMutiple * rhtClosePrice(), mLftVolumeMutiple * lftClosePrice()));
    }

    /**
     * 买卖方向系数
     *
     * @return 卖出为-1，买入为1
     */
    private int gridSideMul() {
        return m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? -1 : 1;
    }

    /**
     * 计算底仓价格
     *
     * @return 底仓价格和开仓步长点数
     */
    private Pair<Double, Integer> calcBasePrice(int grid_pos) {
        // With a negative argument and base type "s" it returns the base field and the open width
        // in whole price steps, at least 1. Otherwise it shifts the live value by ceil(position /
        // left volume) grids, capped at the grid count. Width 1.0 with step 0.5 gives 2 steps;
        // position 5 at volume 2 gives 3 grids, so a fixed buy moves up 2 × 0.5 × 3 = 3.
        double price = diffLastPrice();
        if (grid_pos < 0 && gridBaseType().equals("s")) {
            price = m_tbBaseValueFm.getValue();
        }
        int step = Math.max(1, (int) Math.round(m_tbOpenWidthValueFm.getValue() / mPriceTick));
        if (grid_pos < 0 && gridBaseType().equals("s")) {
            return new Pair<>(price, step);
        }
        int tgrid = grid_pos < 0 ? (int) Math.round(m_tbBaseValueFm.getValue()) : grid_pos;
        int ll_vol = m_lftVolFm.getIntValue();
        int amount = tgrid / ll_vol;
        if (ll_vol * amount < tgrid) {
            ++amount;
        }
        int cnt = (int) Math.round(m_tbGridCntFm.getValue());
        if (cnt < amount) {
            amount = cnt;
        }
        String option_type = m_tbOpenOptFm.getType();
        if (amount < 1 || !option_type.equals("c") && !option_type.equals("b")) {
            return new Pair<>(price, step);
        }
        double sign = gridSideMul();
        double ratio = m_tbOpenRadioValueFm.getValue();
        if (option_type.equals("b") || Math.abs(ratio - 1.0) < 1.0e-6) {
            // 按照开仓值移动
            price = price + sign * step * mPriceTick * amount;
            return new Pair<>(price, step);
        }
        // 按照成倍网格计算价格
        while (amount > 0) {
            // Geometric steps add round(step × ratio^(k−1)) for k from the grid count down to 1,
            // each at least one step. Step 2, ratio 1.5 and 3 grids give 5 + 3 + 2 = 10 steps.
            price += sign * Math.max(1, Math.round(step * Math.pow(ratio, amount - 1))) * mPriceTick;
            --amount;
        }
        return new Pair<>(price, step);
    }

    /**
     * The -1 argument tells the overload to take the base from the base field.
     */
    private Pair<Double, Integer> calcBasePrice() {
        return calcBasePrice(-1);
    }

    private void reCalcBasePct(GridTbData item, double basePoint) {
        // Distance from base to open in the side direction: buying with base 100 and open 95 gives
        // 5.
        item.setBasePct((basePoint - item.getOpenPrice()) * gridSideMul());
    }

    private void reCalcOffsetByClosePrice(GridTbData item) {
        // Close minus open in the side direction, positive when the close is on the profitable
        // side.
        item.setDiffPct((item.getClosePrice() - item.getOpenPrice()) * gridSideMul());
    }

    private void reCalcClosePriceByOffset(GridTbData item) {
        // The close is rebuilt from the open and the stored offset, then rounded to the shared
        // price step.
        item.setClosePrice(EditNumberFragment.calcStepDouble(item.getOpenPrice() + gridSideMul() * item.getDiffPct(), mPriceTick));
    }

    /**
     * The base row has no close. Type "a" keeps each row's offset; "u" closes at the previous
     * row's open; the fixed and geometric types place the close a given number of steps from the
     * open, the geometric one scaling the step by ratio^(row−1). Width 2, step 1, ratio 2 at row 3
     * gives round(2 × 4) = 8, so a buy open at 90 closes at 98.
     */
    private void reCalcClosePriceByOpenChange(int pos, GridTbData item) {
        if (pos <= 0) {
            return;
        }

        String option_type = m_tbCloseOptFm.getType();
        if (option_type.equals("a")) {
            reCalcClosePriceByOffset(item);
            return;
        }

        if (option_type.equals("u")) {
            item.setClosePrice(m_gridDataListFm.items().get(pos - 1).getOpenPrice());
            reCalcOffsetByClosePrice(item);
            return;
        }

        // 固定或成倍步长计算平仓价格
        int step = Math.max(1, (int) Math.round(m_tbCloseWidthValueFm.getValue() / mPriceTick)); // 点差步长
        if (option_type.equals("c")) {
            step = Math.max(1, (int) Math.round(step * Math.pow(m_tbCloseRadioValueFm.getValue(), pos - 1)));
        }
        item.setClosePrice(item.getOpenPrice() + gridSideMul() * step * mPriceTick);
        reCalcOffsetByClosePrice(item);
    }

    private void resetDataListHeight(int n) {
        ViewGroup.LayoutParams params = m_binding.flGridData.getLayoutParams();
        // Height is 28.1 dp per row for one row more than n, converted to pixels.
        params.height = DensityUtils.dp2px(_mActivity, 28.1f * (n + 1));
        m_binding.flGridData.setLayoutParams(params);
    }

    /**
     * 重新计算网格数据列表
     */
    private void reCalcDataList(boolean userModified) {
        // Shrinking removes rows from the end. Growing appends rows priced at the live value, then
        // either regenerates all prices from the template or, for manual open steps, extends by
        // averages. userModified separates a user change of the grid count from internal resizing.
        if (m_gridTbSetting) {
            return;
        }
        int expectCnt = (int) Math.round(m_tbGridCntFm.getValue()) + 1;
        int curCnt = m_gridDataListFm.items().size();
        if (curCnt != expectCnt) {
            resetDataListHeight(expectCnt);
        }
        GridTbData item;

        if (curCnt > expectCnt) {
            while (m_gridDataListFm.items().size() > expectCnt) {
                m_gridDataListFm.items().removeLast();
            }
            if (m_gridDataListFm.adapter() != null) {
                m_gridDataListFm.adapter().notifyItemRangeRemoved(expectCnt, curCnt - expectCnt);
            }
            if (userModified && (m_tbOpenOptFm.getType().equals("a") || !gridBaseType().equals("a") && !gridBaseType().equals("f"))) {
                refreshLossLb(true);
                return;
            }
        } else if (curCnt < expectCnt) {
            double price = diffLastPrice(); // 价差或者比值现价
            double prePrice, oldBasePct = 0;
            // Existing rows keep their distance to the base; the assignment inside the condition
            // also loads prePrice with the old base open.
            if (curCnt > 0 && Math.abs(prePrice = m_gridDataListFm.items().getFirst().getOpenPrice()) > 1.0e-6) {
                oldBasePct = (prePrice - price) * gridSideMul();
            }
            while (m_gridDataListFm.items().size() < expectCnt) {
                item = new GridTbData();
                item.setOpenPrice(price);
                item.setClosePrice(price);
                item.setBasePct(oldBasePct);
                m_gridDataListFm.items().add(item);
            }
            if (curCnt < 1) {
                m_gridDataListFm.items().getFirst().setFirst(true);
            }
            if (m_gridDataListFm.adapter() != null) {
                m_gridDataListFm.adapter().notifyItemRangeInserted(curCnt, expectCnt - curCnt);
            }
            // Internal resizing, and any template open type, regenerate every open and close price
            // from the base.
            if (!userModified || !m_tbOpenOptFm.getType().equals("a")) {
                // 非手动修改开仓价的模板平仓跟随开仓
                refreshModelPrice(true);
                return;
            }
            // Manual grids extend from the last row by the average open step in whole price steps
            // and carry the average offset. Base 100 with rows at 98 and 96 and step 1 gives an
            // average of −2, so new rows are 94 and 92.
            if (curCnt > 1) { // 至少有一行模板开平同步过
                // 步长取已有行开仓步长的平均值，百分比取平均值
                // 开仓价从原来最后一个开始均分
                prePrice = m_gridDataListFm.items().getFirst().getOpenPrice(); // 首行底仓价
                int openWidth = 0;
                double openWidth1 = prePrice;
                oldBasePct = 0;
                for (int i = 1; i < curCnt; ++i) {
                    item = m_gridDataListFm.items().get(i);
                    oldBasePct += item.getDiffPct();
                    openWidth += Math.round((item.getOpenPrice() - openWidth1) / mPriceTick); // 开仓步长累计
                    openWidth1 = item.getOpenPrice();
                }
                openWidth = (int) Math.round(openWidth * 1.0 / (curCnt - 1)); // 开仓点差均分点数 INT
                oldBasePct /= (curCnt - 1); // 百分比均分
                price = openWidth1;
                double add_step = openWidth * mPriceTick;
                for (int i = curCnt; i < expectCnt; ++i) {
                    price += add_step;
                    item = m_gridDataListFm.items().get(i);
                    item.setDiffPct(oldBasePct);
                    item.setOpenPrice(price);
                    reCalcBasePct(item, prePrice);
                }
            }
            // 平仓跟随开仓
            curCnt = Math.max(1, curCnt); // 从第一行开始
            for (int i = curCnt; i < expectCnt; ++i) {
                reCalcClosePriceByOpenChange(i, m_gridDataListFm.items().get(i));
            }
            m_gridDataListFm.notifyRangeChanged(curCnt, expectCnt - 1);
            refreshLossLb(true);
            return;
        }
        refreshModelPrice(true);
    }

    private void checkRefreshModelPrice() {
        if (!m_tbOpenOptFm.getType().equals("a")) {
            refreshModelPrice(true);
        }
    }

    /**
     * 根据当前所在网格和左腿每格手数重新计算底仓价格
     * 只有在用模板自动计算网格时才重新计算底仓价
     *
     * @param reDataList 是否需要重新生成网格数据
     */
    private void resetFromLlPosVol(boolean reDataList) {
        // Skipped for manual open steps. The over value is pulled back to the live value when it
        // lies beyond it in the side direction, and the grid count is raised to the current grid
        // if that field is enabled. The base becomes the live value shifted by current grid × left
        // volume, so with current grid 0 it is the live value itself.
        if (m_gridTbSetting || m_tbOpenOptFm.getType().equals("a")) {
            return;
        }
        if (mLftFutureMemberBean == null || mLftFutureMemberBean.getId() != mLftHashCode) {
            return;
        }

        int grid = m_curGridFm.getIntValue();
        m_gridTbSetting = true;
        int ll_vol = m_lftVolFm.getIntValue();
        // 重新计算基准价
        double price = diffLastPrice();
        int sig = gridSideMul();
        // 理论超过了则过价是当前的实际价格
        if ((m_tbOverValueFm.getValue() - price) * sig > 1.0e-6) {
            m_tbOverValueFm.setValue(price);
        }
        ll_vol *= grid;
        if (m_tbGridCntFm.isEnabled() && m_tbGridCntFm.getIntValue() < grid) {
            m_tbGridCntFm.setValue(grid);
        }
        price = calcBasePrice(ll_vol).getFirst();
        m_tbBaseValueFm.setValue(price);
        m_gridTbSetting = false;
        if (reDataList) {
            reCalcDataList(false);
            resetOverValue();
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * A current grid above zero anchors the base to it; otherwise only the grid count between base
     * and over value is recomputed.
     */
    private void checkResetBaseWithLlPos() {
        if (m_curGridFm.getIntValue() > 0) {
            resetFromLlPosVol(false);
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * Create mode only. The initial-position fields take the holdings on the chosen side, and the
     * previous flag value is restored rather than cleared, so a call made during setup does not
     * lower the flag early.
     */
    private void update4Side() {
        if (m_item != null) {
            return;
        }

        // 右边腿
        int rht_pos = mRhtPosition == null ? 0 : m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mRhtPosition.getShortCurrVol() : mRhtPosition.getLongCurrVol();
        int ll_pos = mLftPosition == null ? 0 : m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mLftPosition.getShortCurrVol() : mLftPosition.getLongCurrVol();
        // 设置形成的底仓
        boolean preSets = m_gridTbSetting;
        m_gridTbSetting = true;
        m_lftInitPosFm.setValue(ll_pos);
        m_rhtInitPosFm.setValue(rht_pos);
        m_gridTbSetting = preSets;

        if (mRhtTickField != null && mRhtTickField.getHashId() == mRhtHashCode) {
            resetFromLlPosVol(false);
        }
    }

    /**
     * Positions are looked up only for legs whose bean matches the stored hash id and has a trade
     * code; update4Side then refreshes the initial-position fields.
     */
    private void update4Position() {
        mRhtPosition = null;
        if (mRhtFutureMemberBean != null && mRhtHashCode != null && mRhtFutureMemberBean.getId() == mRhtHashCode &&
                mRhtFutureMemberBean.getTradeCode() != null) {
            ITradeService is = InstanceManager.getInstance().getObj(ITradeService.class);
            mRhtPosition = is.getPositionByCodeExch(mLoginField.investorId, mRhtFutureMemberBean.getTradeCode());
        }
        mLftPosition = null;
        if (mLftFutureMemberBean != null && mLftHashCode != null && mLftFutureMemberBean.getId() == mLftHashCode &&
                mLftFutureMemberBean.getTradeCode() != null) {
            ITradeService is = InstanceManager.getInstance().getObj(ITradeService.class);
            mLftPosition = is.getPositionByCodeExch(mLoginField.investorId, mLftFutureMemberBean.getTradeCode());
        }
        update4Side();
    }

    private String gridTypeText() {
        return m_isRatioGrid ? "比值" : "价差";
    }

    /**
     * Notional per minimum lot = multiple × previous close × minimum lot. The larger leg trades
     * its minimum lot and the other leg is sized to match. Spread grids then set each weight to
     * volume × (multiple ÷ gcd of both multiples); multiples 10 and 15 give gcd 5 and factors 2
     * and 3, so volumes 3 and 2 give weights 6 and 6.
     */
    private void reCalcCode() {
        double rht_norional = mRhtVolumeMutiple * rhtClosePrice() * mRhtFutureMemberBean.getBaseShares();
        double lft_norional = mLftVolumeMutiple * lftClosePrice() * mLftFutureMemberBean.getBaseShares();
        if (rht_norional > lft_norional) {
            m_rhtVolFm.setValue(mRhtFutureMemberBean.getBaseShares());
            m_lftVolFm.setValue(CondUtils.calcGridMoveDestVol(rht_norional, mLftVolumeMutiple * lftClosePrice()));
        } else {
            m_rhtVolFm.setValue(CondUtils.calcGridMoveDestVol(lft_norional, mRhtVolumeMutiple * rhtClosePrice()));
            m_lftVolFm.setValue(mLftFutureMemberBean.getBaseShares());
        }
        if (m_isRatioGrid) {
            return;
        }
        int rht_vol = m_rhtVolFm.getIntValue(), ll_vol = m_lftVolFm.getIntValue();
        // Multiples are scaled by 1000 and rounded before the gcd, so fractional multiples down to
        // 0.001 are handled.
        double days = CondUtils.gcd(Math.round(mLftVolumeMutiple * 1000), Math.round(mRhtVolumeMutiple * 1000)) / 1000.0;
        int rht_cnt = (int) Math.round(mRhtVolumeMutiple / days);
        int ll_cnt = (int) Math.round(mLftVolumeMutiple / days);
        m_rhtWeightFm.setValue(rht_vol * rht_cnt);
        m_lftWeightFm.setValue(ll_vol * ll_cnt);
    }

    private void onBaseValueChanged(double add) {
        // After a successful recount the current grid is set to the theoretical left position
        // divided by the left volume, written under the flag so it does not trigger another
        // recalculation.
        if (reCalcGridCount(false)) {
            m_gridTbSetting = true;
            m_curGridFm.setValue(m_grid_pos_ll / m_lftVolFm.getIntValue());
            m_gridTbSetting = false;
        }
    }

    private void onOverValueChanged(double add) {
        reCalcGridCount(true);
    }

    /**
     * The over value mirrors the open price of the last table row.
     */
    private void resetOverValue() {
        if (m_binding == null || m_gridTbSetting) {
            return;
        }
        int cnt = m_gridDataListFm.items().size();
        if (cnt < 2) {
            return;
        }
        m_gridTbSetting = true;
        m_tbOverValueFm.setValue(m_gridDataListFm.items().get(cnt - 1).getOpenPrice());
        m_gridTbSetting = false;
    }

    /**
     * Returns true only when the grid was recounted. Base and over values are snapped to the price
     * step, and their distance in the side direction must reach one step. Manual grids use their
     * average open step and the template types use the width field; either way the step is rounded
     * to at least one price step. Buying with base 100, over 93 and step 2 gives round(3.5) = 4
     * grids, enough for 8 ≥ 7.
     */
    private boolean reCalcGridCount(boolean overValueClicked) {
        if (m_binding == null || m_gridTbSetting) {
            return false;
        }
        if (mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()) {
            return false;
        }
        if (mLftFutureMemberBean == null || mLftTickField == null || mLftTickField.getHashId() != mLftFutureMemberBean.getId()) {
            return false;
        }
        if (mPriceTick < 1.0e-6) {
            return false;
        }
        int curCnt = m_gridDataListFm.items().size();
        if (curCnt < 2) {
            return false;
        }
        // 计算底仓价格和超价位值之间的网格数量
        double baseValue = EditNumberFragment.calcStepDouble(m_tbBaseValueFm.getValue(), mPriceTick);
        double overVale = EditNumberFragment.calcStepDouble(m_tbOverValueFm.getValue(), mPriceTick);
        double sumStep = (baseValue - overVale) * gridSideMul(); // 按照买卖方向矫正后大于0代表方向正确
        if (sumStep < mPriceTick - 1.0e-6) {
            return false; // 不足一个价格步长
        }
        double stepPrice;
        if (m_tbOpenOptFm.getType().equals("a")) {
            int cnt = curCnt - 1; // 价步长的价步数要比格子数量少1
            stepPrice = m_gridDataListFm.items().get(cnt).getOpenPrice() - m_gridDataListFm.items().get(0).getOpenPrice();
            stepPrice = stepPrice / cnt; // 手动步长均分
        } else {
            stepPrice = m_tbOpenWidthValueFm.getValue();
        }
        stepPrice = Math.abs(stepPrice);
        stepPrice = Math.max(1, Math.round(stepPrice / mPriceTick)) * mPriceTick;
        int cnt;
        String open_type = m_tbOpenOptFm.getType();
        if (open_type.equals("c")) {
            cnt = CondUtils.cntOfPowerSum(m_tbOpenRadioValueFm.getValue(), sumStep / stepPrice, 99);
            cnt = Math.max(1, cnt);
        } else { // 固定
            cnt = (int) Math.round(sumStep / stepPrice); // 最小格子
            if (cnt * stepPrice < sumStep - 1.0e-6) {
                ++cnt;
            }
        }
        // The count is clamped to the grid-count field's current range. When only the over value
        // changed and the count did not, the table is not rebuilt and only the last row is moved.
        cnt = (int) Math.min(Math.max(cnt, Math.round(m_tbGridCntFm.getMinValue())), Math.round(m_tbGridCntFm.getMaxValue()));
        if (!overValueClicked || cnt != m_tbGridCntFm.getIntValue()) {
            m_gridTbSetting = true;
            m_tbGridCntFm.setValue(cnt);
            m_gridTbSetting = false;
            reCalcDataList(overValueClicked);
        }
        // The last row's open is pinned to the over value, and its base distance and close are
        // recomputed.
        GridTbData item = m_gridDataListFm.items().get(cnt);
        item.setOpenPrice(overVale);
        reCalcBasePct(item, baseValue);
        reCalcClosePriceByOpenChange(cnt, item);
        m_gridDataListFm.notifyRangeChanged(cnt, cnt);
        refreshLossLb(true);
        resetLlPosVol();
        return true;
    }

    /**
     * Returns the constant "s"; callers compare it against base-type codes to choose how grids are
     * refreshed.
     */
    private String gridBaseType() {
        return "s";
    }

    private void resetLlPosVol() {

    }

    /**
     * Needs a matching right-leg tick. Opens step away from the base against the side: buying
     * moves down and selling up. Fixed steps at 2 × 0.5 from base 100 give 100, 99, 98. Geometric
     * steps grow by the ratio: step 2, ratio 1.5 and step size 1 give 100, 98, 95, 90. Open types
     * other than "b" and "c" leave the open prices untouched.
     */
    private void refreshModelPrice(boolean notify) {
        if (m_gridTbSetting || mRhtFutureMemberBean == null || mRhtTickField == null || mRhtTickField.getHashId() != mRhtFutureMemberBean.getId()) {
            return;
        }
        int iSize = m_gridDataListFm.items().size();
        if (iSize < 1) {
            return;
        }
        GridTbData item;
        // 根据价格以及开仓数量来计算
        double sumStep = -gridSideMul();
        Pair<Double, Integer> baseItem = calcBasePrice();

        double prePrice = baseItem.getFirst();
        double amount = 1.0;

        double ratio, price = prePrice;
        ratio = m_tbOpenRadioValueFm.getValue();

        switch (m_tbOpenOptFm.getType()) {
            case "b": // 固定步长
                for (int i = 0; i < iSize; i++) {
                    item = m_gridDataListFm.items().get(i);
                    item.setOpenPrice(price);
                    price += baseItem.getSecond() * sumStep * mPriceTick;

                    if (i == 0) {
                        prePrice = item.getOpenPrice(); // 首行底仓价
                        item.setBasePct(0);
                    } else {
                        reCalcBasePct(item, prePrice);
                    }
                }
                refreshLossLb(false);
                break;
            case "c": // 成倍步长
                for (int i = 0; i < iSize; i++) {
                    item = m_gridDataListFm.items().get(i);
                    // Rows after the base are rounded to the price step; the base keeps its
                    // unrounded value.
                    item.setOpenPrice(i == 0 ? price : EditNumberFragment.calcStepDouble(price, mPriceTick));
                    price += Math.max(1, Math.round(baseItem.getSecond().intValue() * amount)) * sumStep * mPriceTick;
                    amount *= ratio; // 从底仓起计算1，1.2 等。
                    if (i == 0) {
                        prePrice = item.getOpenPrice(); // 首行底仓价
                        item.setBasePct(0);
                    } else {
                        reCalcBasePct(item, prePrice);
                    }
                }
                refreshLossLb(false);
                break;
        }
        // Close prices are always rebuilt after the opens, because three close-step types derive
        // them from the opens.
        refreshClosePrice(false);
        if (notify) { // 通知所有数据都变化了
            m_gridDataListFm.notifyAllChanged();
        }
    }

    private void refreshClosePrice(boolean notify) {
        if (m_gridTbSetting) {
            return;
        }
        // Skipped until the right leg's bean matches its hash id.
        if (mRhtHashCode == null || mRhtFutureMemberBean == null || mRhtHashCode != mRhtFutureMemberBean.getId()) {
            return;
        }
        int iSize = m_gridDataListFm.items().size();
        if (iSize < 2) {
            return;
        }

        for (int i = 1; i < iSize; ++i) {
            reCalcClosePriceByOpenChange(i, m_gridDataListFm.items().get(i));
        }
        if (notify) { // 通知所有数据都变化了
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Scans every row: a row counts as reached when its open is at or beyond the live value in the
     * side direction. The highest such row becomes the marked line, and each reached grid row adds
     * one left volume. Buying with opens 100, 98, 96 and a live value of 97 marks row 1 and, at
     * volume 2, gives a position of 2.
     */
    private void refreshProfit() {
        if (m_gridTbSetting) {
            return;
        }
        int iSize = m_gridDataListFm.items().size();
        int ll_vol = m_lftVolFm.getIntValue();
        double lastPrice = diffLastPrice();
        int sig = gridSideMul();
        int cur_line = -1;
        int pos = 0;
        int disp_pose = 0;
        GridTbData item;
        for (int i = 0; i < iSize; ++i) {
            item = m_gridDataListFm.items().get(i);
            disp_pose = i > 0 ? ll_vol : 0;
            if ((item.getOpenPrice() - lastPrice) * sig > -1.0e-6) {
                cur_line = i;
                pos += disp_pose;
            }
        }
        if (m_gridDataListFm.adapter() != null) {
            m_gridDataListFm.adapter().setLineRow(cur_line);
        }
        m_grid_pos_ll = pos;
        m_binding.tvGridPosLl.setText(String.format("左腿理论仓位 %d", pos));
    }

    private void refreshLossLb(boolean notify) {
        // The notify argument is not passed on; both variants just recompute the theoretical
        // position.
        refreshProfit();
    }

    private void startLftSubscribeTick() {
        // A null or zero hash id means no contract, so nothing is subscribed; any earlier
        // subscription is dropped first so only one is active.
        if (mLftHashCode == null || mLftHashCode == 0) {
            return;
        }
        stopLftSubscribeTick();
        final List<Long> codes = new ArrayList<>();
        codes.add(mLftHashCode);
        SubscriberBody subscriberBody = new SubscriberBody(codes);
        mLftTickSubscribe.commonSubscribe(subscriberBody);
    }

    private void stopLftSubscribeTick() {
        mLftTickHandler.removeCallbacksAndMessages(null);
        mLftTickSubscribe.unCommonSubscribe();
    }

    private void startRhtSubscribeTick() {
        // Same single-subscription rule for the right leg.
        if (mRhtHashCode == null || mRhtHashCode == 0) {
            return;
        }
        stopRhtSubscribeTick();
        final List<Long> codes = new ArrayList<>();
        codes.add(mRhtHashCode);
        SubscriberBody subscriberBody = new SubscriberBody(codes);
        mRhtTickSubscribe.commonSubscribe(subscriberBody);
    }

    private void stopRhtSubscribeTick() {
        mRhtTickHandler.removeCallbacksAndMessages(null);
        mRhtTickSubscribe.unCommonSubscribe();
    }

    /**
     * Clock format used both to show the clear time and as the text that sendOrder checks and
     * converts to milliseconds.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");

    @Override
    public void specialCode(int code) {

    }

    @Override
    public void specialNumCode(int code) {

    }

    /**
     * Only message type 0 is treated as a tick and forwarded to the left-leg Handler; snapshot
     * data is ignored.
     */
    private final ICommonDataSubscriberSpi lftTickSubscribeResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onSnapData(int msgType, Object object, String tag, boolean isLast) {
        }

        @Override
        public void onData(int msgType, Object object) {
            if (msgType == 0) {
                TickField tick = (TickField) object;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tick;
                mLftTickHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Mirror of the left-leg subscriber; ticks go to the right-leg Handler.
     */
    private final ICommonDataSubscriberSpi rhtTickSubscribeResult = new ICommonDataSubscriberSpi() {
        @Override
        public void onSnapData(int msgType, Object object, String tag, boolean isLast) {
        }

        @Override
        public void onData(int msgType, Object object) {
            if (msgType == 0) {
                TickField tick = (TickField) object;
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tick;
                mRhtTickHandler.sendMessage(msg);
            }
        }
    };

    /**
     * The tag picks the leg. A contract that cannot be traded only shows a toast and leaves the
     * leg unchanged; otherwise it becomes the leg's bean and the leg is refreshed.
     */
    @Override
    public void contractResult(ContractBean bean, String tag) {
        if (tag.equals(REQUEST_TAG_LFT)) {
            if (!bean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            mLftFutureMemberBean = bean;
            mLftHashCode = bean.getId();
            refresh4Lft();
        } else if (tag.equals(REQUEST_TAG_RHT)) {
            if (!bean.getCanTrade()) {
                TBToast.show("该合约不支持交易");
                return;
            }
            mRhtFutureMemberBean = bean;
            mRhtHashCode = bean.getId();
            refresh4Rht();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released first, so callbacks that arrive later stop at their null checks;
        // the host is cast to GridSheetActivity again to hide the keyboard, then both callbacks
        // registered earlier are removed.
        m_binding = null;
        ((GridSheetActivity) getActivity()).hideSoftKeyboard();
        TradeNumManager.getInstance().resetNumData();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        mTradeService.unsubscribeCapital(serviceSpi);
    }
}
