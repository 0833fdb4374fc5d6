/*
 * Builds the create-or-modify form for grid condition orders: a "gridtb" grid whose rows live in
 * GridDataListFragment, and forward grid types edited through plain fields. A chosen contract
 * passes through refreshData and updateContractName4Bean, which re-range inputs and start the tick
 * subscription. Ticks go from onData through mTickHandler to handlerTickResult, which seeds prices
 * on the first tick and keeps rows and the theoretical position current. Child fields report
 * through onClick(int, Object) by the ids given to setListener, while m_gridTbSetting is raised
 * around programmatic updates so recalculations do not cascade. sendOrder validates and builds the
 * parameters for CondGridFmDialog, and case 17 passes confirmed parameters to makeCTPOrder.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.garriro.common.util.KeyboardUtil;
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
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.field.CommissionRate;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.cond.field.GridTbParam;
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
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;
import com.google.gson.Gson;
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

/**
 * Listens to several sources at once: IClickedListener carries child-field and dialog events into
 * onClick(int, Object), View.OnClickListener handles taps, SpecialListener receives
 * custom-keyboard codes in specialCode, SignalContractResultCallBack delivers requested contract
 * details to contractResult, and ICommonDataSubscriberSpi receives tick pushes in onData.
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private final String TAG = "GridOrder>";
    /**
     * Set in onCreateView and cleared in onDestroy; callbacks that can arrive late, such as
     * capital updates, ticks and recalculations, check it for null before touching views.
     */
    private FragmentGridOrderBinding m_binding;      // viewBinding
    /**
     * Read from the host GridSheetActivity in onCreate; copied into every submitted parameter
     * object, and its code is the account code under which makeCTPOrder records the order.
     */
    private TradingAccountIdField m_tid = null;      // 交易账户id
    /**
     * Also taken from the host activity; initView pops the screen when it is null, and its
     * investor id scopes the capital subscription, position lookups and the account-status check.
     */
    private LoginField mLoginField;  //登录成功时返回的字段
    /**
     * Null while creating a new grid order; setModifyItem sets it before initView to switch the
     * screen into modify mode, which back-fills fields from the stored parameters, hides the type
     * bar and contract search, and finally disables editing.
     */
    private CondItem m_item = null;         // 模板条件单详情，可能为null

    // 合约信息
    private int mDigits = 2;
    /**
     * Minimum price step of the selected contract, 1.0 until updateContractName4Bean copies the
     * real value; most tick conversions divide by it, and reCalcGridCount refuses to run while it
     * is below 0.000001.
     */
    private double mPriceTick = 1.0;
    /**
     * Contract multiplier; turns price differences into money in profit, commission, risk and
     * stop-limit calculations.
     */
    private double mVolumeMutiple = 1.0;
    /**
     * Id of the contract the form works on; compared against tick hash ids and the bean's id to
     * decide whether a tick or bean belongs to the current contract.
     */
    private Long mHashCode;
    /**
     * Tick offset applied to a relative price type in forward grids; the +/- buttons move it,
     * typing an explicit price resets it to 0, and sendOrder submits it as the price length unless
     * the price type is 3.
     */
    private int mOffset;
    /**
     * Explicit price used when mPriceType is 3; parsed from the price field or stepped by
     * priceAddOrReduce.
     */
    private double mPrice;

    private CommonDataSubscriberManager mTickSubscribe;
    private ITradeService mTradeService;

    private static final int UPDATE_INIT_PRICE_VIEW = 0x101;
    /**
     * Message code for tick delivery; onData posts 458, which equals this 0x1CA, so handleMessage
     * recognises those messages.
     */
    private static final int UPDATE_TICK = 0x1CA;
    private ContractBean mFutureMemberBean;
    /**
     * Theoretical position: refreshProfit sums the volumes of rows whose open price the latest
     * price has reached, and sendOrder compares it with the actual or initial position to build
     * the add or reduce title.
     */
    private int m_grid_pos_ll = 0;
    /**
     * Actual position read from the grid summary in modify mode; stays 0 when the summary reports
     * a negative position.
     */
    private int m_grid_pos_sj = 0;

    // 网格类型
    private String m_curGridType = "gridtb";
    /**
     * Price type for forward grids: while the field is empty the hint text maps to 0, 1, 2, 6 or
     * 7, and 3 marks an explicit typed price that sendOrder submits as mPrice.
     */
    private int mPriceType;

    private GridTypeBarFragment m_barFragment = null;
    /**
     * Reentrancy guard: while true, recalculation methods return early, so code raises it around
     * programmatic setValue calls and during initView to stop one field change from setting off a
     * chain of grid rebuilds.
     */
    private boolean m_gridTbSetting = false;
    /**
     * Commission rates for per-row commission; ratio type 4 charges in proportion to price, any
     * other type charges per lot.
     */
    private CommissionRate m_commissionRate = new CommissionRate();
    /**
     * Option lists are built per fragment instance, so removing the last entry of four of them in
     * create mode does not affect other screens.
     */
    private final ArrayList<SelectItemField> m_wlOptList = CondUtils.gridWinLossItems();
    private final ArrayList<SelectItemField> m_tbWlOptList = CondUtils.gridTbWlItems();
    private final ArrayList<SelectItemField> m_tbVolumeOptList = CondUtils.gridTbStepItems(true);
    private final ArrayList<SelectItemField> m_tbTrailOptList = CondUtils.gridTbStepItems(false);
    private final ArrayList<SelectItemField> m_tbOpenOptList = CondUtils.gridTbGridItems(true);
    private final ArrayList<SelectItemField> m_tbCloseOptList = CondUtils.gridTbGridItems(false);
    private final ArrayList<SelectItemField> m_tbWidthOptList = CondUtils.gridTbWidthItems();
    private final ArrayList<SelectItemField> m_basePriceOptList = CondUtils.gridBasePriceItems();
    private final ArrayList<SelectItemField> m_lsOrdOptList = CondUtils.gridLsOrdItems();
    private final ArrayList<SelectItemField> m_cycleOptList = CondUtils.gridCycleItems();
    private final ArrayList<SelectItemField> m_clearChkOptList = CondUtils.gridClearChkItems();
    private final ArrayList<SelectItemField> m_clearOptList = CondUtils.gridClearItems();
    private final ArrayList<SelectItemField> m_autoOptList = CondUtils.gridAutoItems(false);
    /**
     * The clear, auto-move and trail selectors among these reuse m_clearChkOptList, where index 0
     * means the feature is off and index 1 means on; the stop-limit selectors use mode lists in
     * which "u" means off.
     */
    private ItemSelectDownFragment m_wlOptFm = null;
    private ItemSelectDownFragment m_wlTotalOptFm = null;
    private ItemSelectDownFragment m_wlTodayOptFm = null;
    private ItemSelectFragment m_basePriceOptFm = null;
    private ItemSelectFragment m_longPriceOptFm = null;
    private ItemSelectFragment m_shortPriceOptFm = null;
    private ItemSelectFragment m_tbOpenOptFm = null;
    private ItemSelectFragment m_tbCloseOptFm = null;
    private ItemSelectFragment m_tbOpenWidthOptFm = null;
    private ItemSelectFragment m_tbCloseWidthOptFm = null;
    private ItemSelectFragment m_cycleOptFm = null;
    private ItemSelectDownFragment m_clearChkOptFm = null;
    private ItemSelectFragment m_clearOptFm = null;
    private ItemSelectDownFragment m_autoChkOptFm = null;
    private ItemSelectFragment m_autoOptFm = null;
    private ItemSelectFragment m_gridVolumeOptFm = null;
    private ItemSelectDownFragment m_gridTrailChkOptFm = null;
    private ItemSelectFragment m_gridOpenTrailOptFm = null;
    private ItemSelectFragment m_gridCloseTrailOptFm = null;
    /**
     * Numeric inputs; many get their range and step re-set whenever the contract, a mode selector
     * or a label changes, so stored values must be written after those resets.
     */
    private EditNumberFragment m_gridVolumeBaseFm = null;
    private EditNumberFragment m_gridVolumeRatioFm = null;
    private EditNumberFragment m_gridOpenTrailCntFm = null;
    private EditNumberFragment m_gridOpenTrailBaseFm = null;
    private EditNumberFragment m_gridOpenTrailRatioFm = null;
    private EditNumberFragment m_gridCloseTrailCntFm = null;
    private EditNumberFragment m_gridCloseTrailBaseFm = null;
    private EditNumberFragment m_gridCloseTrailRatioFm = null;
    private EditNumberFragment m_initPriceFm = null;
    private EditNumberFragment m_initPosFm = null;
    private EditNumberFragment m_singleVolFm = null;
    private EditNumberFragment m_tbGridCntFm = null;
    private EditNumberFragment m_tbBaseValueFm = null;
    private EditNumberFragment m_tbOverValueFm = null;
    private EditNumberFragment m_tbLlPosFm = null;
    private EditNumberFragment m_tbInitPosFm = null;
    private EditNumberFragment m_tbOpenRadioValueFm = null;
    private EditNumberFragment m_tbCloseRadioValueFm = null;
    private EditNumberFragment m_tbOpenWidthValueFm = null;
    private EditNumberFragment m_tbCloseWidthValueFm = null;
    private EditNumberFragment m_maxVolFm = null;
    private EditNumberFragment m_longPriceFm = null;
    private EditNumberFragment m_shortPriceFm = null;
    private EditNumberFragment m_winPriceFm = null;
    private EditNumberFragment m_lossPriceFm = null;
    private EditNumberFragment m_winTotalPriceFm = null;
    private EditNumberFragment m_lossTotalPriceFm = null;
    private EditNumberFragment m_winTodayPriceFm = null;
    private EditNumberFragment m_lossTodayPriceFm = null;
    private EditNumberFragment m_cycleTimesFm = null;
    private EditNumberFragment m_clearOffsetFm = null;
    private EditNumberFragment m_autoTrigFm = null;

    /**
     * Tag passed to requestContractInfo; contractResult ignores replies carrying any other tag.
     */
    private static final String REQUEST_TAG = "GridOrderFragment";
    // 下单数据列表
    private GridDataListFragment m_gridDataListFm = null;
    /**
     * Clear-at-time target; only its time of day matters, since it is rebuilt as the start of the
     * day plus a millisecond offset and shown through m_timeSdf.
     */
    private final Date m_condTime = new Date();

    private TradeSelectorOptionalDialog optionalDialog;
    /**
     * Mirrors fragment visibility; handlerTickResult drops ticks while it is false.
     */
    private boolean isVisible;


    /**
     * Held position for the current contract, looked up by update4Position; supplies the default
     * loss-limit and initial positions and caps the initial position in sendOrder.
     */
    private PositionField mPosition;

    private KeyboardUtil keyboardUtilPrice;

    /**
     * Saved grid defaults from CondTradeSettingManager, or a fresh bean when none exist; initView
     * copies its values into the create-mode fields.
     */
    private TradeGridBean m_defaultBean;
    /**
     * Latest tick; after a contract switch it can belong to another contract, so code reading it
     * compares its hash id with the contract first, as lastPrice does.
     */
    private TickField mTickField;   //单边行情


    public GridOrderFragment() {

    }

    /**
     * Only capital updates are overridden here, each forwarded to setCapitalField.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {

        @Override
        public void updateCapital(CapitalField field) {
            setCapitalField(field);
        }


    };

    /**
     * The text it formats into tvTimeValue is read back in sendOrder and converted by
     * CondUtils.getTimeLong, so this display format is part of the submitted clear time.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");

    // 行情推送在主线程处理
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only UPDATE_TICK messages are acted on; the tick travels in message.obj.
            if (message.what == UPDATE_TICK) {
                handlerTickResult((TickField) message.obj);
            }
        }
    };


    /**
     * The host must be a GridSheetActivity; account id and login field are taken from it before
     * any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_tid = ((GridSheetActivity)_mActivity).getTradingAccountId();
        mLoginField = ((GridSheetActivity) _mActivity).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        m_binding = FragmentGridOrderBinding.inflate(inflater);

        // The subscriber reports ticks back into onData of this fragment.
        mTickSubscribe = new CommonDataSubscriberManager(this);

        // Lets contractResult receive replies to loadContractInfo and to search picks; removed
        // again in onDestroy.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);

        return m_binding.getRoot();
    }


    /**
     * On the first visible pass with no contract yet, adopts the broker's current contract, shows
     * it and requests its details; the reply reaches contractResult, which runs refreshData.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mHashCode == null) {
            mHashCode = InstanceManager.getInstance().getObj(IBrokerManager.class).getCurrentHashCode();
            if (mHashCode != null) {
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
        setVisibleOrInvisible(false);

    }

    /**
     * Starts the tick subscription when shown and resumed, stops it when hidden. A template code
     * containing ';' is not subscribed directly: the text after the first ';' is requested as the
     * contract instead, e.g. "X;Y" requests "Y", and the subscription then starts from
     * contractResult.
     */
    public void setVisibleOrInvisible(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (mHashCode != null && isResumed()) {
                // Refetches the bean when it is missing or its id no longer matches mHashCode.
                if (null == mFutureMemberBean || mFutureMemberBean.getId() != mHashCode) {
                    mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                }
                if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
                    loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                } else {
                    if (null == mFutureMemberBean) {
                        return;
                    }
                    updateContractName4Bean();
                    startSubscribeTick();
                }
            }
        } else {
            stopSubscribeTick();
        }
    }


    /**
     * Initializes the view components and sets up default values.
     * Checks account information and initializes grid type selection bar if creating a new order.
     * Sets up price input controls, event listeners, and fragment components.
     */
    @Override
    protected void initView() {
        // Raised so the many setValue calls below do not trigger grid recalculation; cleared at
        // the end of create setup or of the modify back-fill.
        m_gridTbSetting = true;
        hideProgressBar();
        hideSearchView();
        if ((m_defaultBean = CondTradeSettingManager.getInstance().getGridBean()) == null) {
            m_defaultBean = new TradeGridBean();
        }
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        // Without login data the screen cannot scope capital or positions, so it closes before
        // subscribing to anything.
        if (null == mLoginField) {
            TBToast.show("获取交易账户失败，请重试");
            pop();
            return;
        }
        // Capital pushes reach serviceSpi and then setCapitalField; onDestroy unsubscribes.
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        if (m_item == null) {
            setTitle("新建网格单");
            m_barFragment = new GridTypeBarFragment();
            loadRootFragment(R.id.fl_cond_type, m_barFragment);
            m_barFragment.setClickListener(this);

            // In create mode the last entry of these four step lists is not offered; modify mode
            // keeps the full lists.
            m_tbVolumeOptList.remove(m_tbVolumeOptList.size() - 1);
            m_tbTrailOptList.remove(m_tbTrailOptList.size() - 1);
            m_tbOpenOptList.remove(m_tbOpenOptList.size() - 1);
            m_tbCloseOptList.remove(m_tbCloseOptList.size() - 1);

            // Saved validity "dr" selects today-only; any other value selects the forever option.
            if (m_defaultBean.getIndate().equals("dr")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
        } else {
            setTitle("修改网格单");
            m_binding.flCondType.setVisibility(View.GONE);
            m_binding.dlTypeBottom.setVisibility(View.GONE);
        }
        Objects.requireNonNull(getTvRightTitle()).setText("设置");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightTitle().setOnClickListener(this);

        m_binding.btnCreateOk.setOnClickListener(this);

        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());

        m_binding.llSearch.setOnClickListener(this);
        m_binding.imgSearch.setOnClickListener(this);

        // Binds the custom price keyboard to editPriceType with this fragment as its listener and
        // blocks the system soft input for that field.
        keyboardUtilPrice = new KeyboardUtil(getActivity(), m_binding.editPriceType, m_binding.kvKeyboardPrice, m_binding.llKeyboardFather, 4, this);
        keyboardUtilPrice.forbidSoftInputMethod();
        keyboardUtilPrice.hideKeyboard();

        // Returning true consumes the touch, so the keyboard cannot open until a contract is
        // chosen; returning false lets the field take focus normally.
        m_binding.editPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean == null || TextUtils.isEmpty(m_binding.tvContractName.getText())) {
                    TBToast.show("请先选择要交易的合约");
                    return true;
                } else {
                    showKeyboard();
                    return false;
                }
            }
        });
        m_binding.editPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // When the field is empty, the price type follows the hint text, and "对手价" and any
                // unrecognized hint both give 0. When it is not empty, the field holds an explicit
                // price; text that does not parse as a double, such as a lone "-", sets mPrice to 0.
                if (TextUtils.isEmpty(m_binding.editPriceType.getText())) {
                    switch (m_binding.editPriceType.getHint().toString()) {
                        case "最新价":
                            mPriceType = 1;
                            break;
                        case "市价":
                            mPriceType = 2;
                            break;
                        case "挂单价":
                            mPriceType = 6;
                            break;
                        case "中间价":
                            mPriceType = 7;
                            break;
                        case "对手价":
                        default:
                            mPriceType = 0;
                            break;
                    }
                } else {
                    // A typed price cancels any tick offset and hides its badge.
                    mOffset = 0;
                    try {
                        mPrice = Double.parseDouble(m_binding.editPriceType.getText().toString());
                    } catch (NumberFormatException e) {
                        mPrice = 0;
                    }
                    m_binding.tvOffset.setVisibility(View.GONE);
                }
            }
        });


        // Losing focus also hides the custom keyboard.
        m_binding.editPriceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                m_binding.llPrice.setSelected(hasFocus);
                if (!hasFocus) {
                    hideKBoard();
                }
            }
        });

        m_binding.rlPriceAdd.setOnClickListener(this);
        m_binding.rlPriceReduce.setOnClickListener(this);

        // Its range is set later from the day's limit prices by setInitPriceValue once a tick
        // arrives.
        m_initPriceFm = new EditNumberFragment();
        m_initPriceFm.setDesc("", "元");
        loadRootFragment(R.id.fl_init_price, m_initPriceFm);

        m_initPosFm = new EditNumberFragment();
        m_initPosFm.setDesc("", "手");
        m_initPosFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_init_pos, m_initPosFm);

        m_singleVolFm = new EditNumberFragment();
        m_singleVolFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_single_volume, m_singleVolFm);
        m_singleVolFm.setValue(m_defaultBean.getVolume());

        m_tbGridCntFm = new EditNumberFragment();
        m_tbGridCntFm.setRange(1, 99, 1, 0);
        loadRootFragment(R.id.fl_tb_grid_cnt, m_tbGridCntFm);
        m_tbGridCntFm.setValue(m_defaultBean.getCount());
        // The second argument of setListener is the id onClick(int, Object) switches on; 37 adds
        // or drops rows for the new grid count.
        m_tbGridCntFm.setListener(this, 37);

        //提单量
        m_gridVolumeOptFm = new ItemSelectFragment();
        m_gridVolumeOptFm.setTitle("每格单量");
        m_gridVolumeOptFm.setItems(m_tbVolumeOptList, false);
        m_gridVolumeOptFm.setListener(this, 55);
        loadRootFragment(R.id.fl_grid_volume_option, m_gridVolumeOptFm);

        m_gridVolumeBaseFm = new EditNumberFragment();
        m_gridVolumeBaseFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_grid_volume_base, m_gridVolumeBaseFm);
        m_gridVolumeBaseFm.setValue(m_defaultBean.getVolume());
        m_gridVolumeBaseFm.setListener(this, 56);

        m_gridVolumeRatioFm = new EditNumberFragment();
        m_gridVolumeRatioFm.setRange(0.01, 999.99, 0.01, 2);
        loadRootFragment(R.id.fl_grid_volume_radio_value, m_gridVolumeRatioFm);
        // The ratio starts at 2 but is overwritten below: resetVolumeEdits may reset it through
        // resetStepRatioEdit, so the saved ratio is applied only after that call.
        m_gridVolumeRatioFm.setValue(2);
        m_gridVolumeRatioFm.setListener(this, 57);

        m_gridVolumeOptFm.setType(m_defaultBean.getVolumeType());
        resetVolumeEdits();
        m_gridVolumeRatioFm.setValue(m_defaultBean.getVolRatio());

        //回补逻辑
        m_gridTrailChkOptFm = new ItemSelectDownFragment();
        // Reuses the on/off list: index 1 turns on per-row trailing, which sendOrder submits as
        // trailSwitch 1.
        m_gridTrailChkOptFm.setItems(m_clearChkOptList, true, true);
        m_gridTrailChkOptFm.setAutoChange();
        m_gridTrailChkOptFm.setListener(this, 58);
        loadRootFragment(R.id.fl_grid_trail_chk_opt, m_gridTrailChkOptFm);

        m_gridOpenTrailOptFm = new ItemSelectFragment();
        m_gridOpenTrailOptFm.setItems(m_tbTrailOptList, false);
        m_gridOpenTrailOptFm.setTitle("开仓右侧");
        m_gridOpenTrailOptFm.setListener(this, 59);
        loadRootFragment(R.id.fl_grid_open_trail_opt, m_gridOpenTrailOptFm);

        m_gridOpenTrailCntFm = new EditNumberFragment();
        // A count of 0 means no row gets an open trail; reCalcOpenTrails trails the last cnt rows.
        m_gridOpenTrailCntFm.setRange(0, 99, 1, 0);
        loadRootFragment(R.id.fl_grid_open_trail_cnt, m_gridOpenTrailCntFm);
        m_gridOpenTrailCntFm.setValue(0);
        m_gridOpenTrailCntFm.setListener(this, 60);

        m_gridOpenTrailBaseFm = new EditNumberFragment();
        m_gridOpenTrailBaseFm.setRange(0, Integer.MAX_VALUE, 0.01, 2);
        loadRootFragment(R.id.fl_grid_open_trail_base, m_gridOpenTrailBaseFm);
        m_gridOpenTrailBaseFm.setValue(0);
        m_gridOpenTrailBaseFm.setListener(this, 61);

        m_gridOpenTrailRatioFm = new EditNumberFragment();
        m_gridOpenTrailRatioFm.setRange(0.01, 999.99, 0.01, 2);
        loadRootFragment(R.id.fl_grid_open_trail_ratio, m_gridOpenTrailRatioFm);
        m_gridOpenTrailRatioFm.setValue(2);
        m_gridOpenTrailRatioFm.setListener(this, 62);

        m_gridCloseTrailOptFm = new ItemSelectFragment();
        m_gridCloseTrailOptFm.setItems(m_tbTrailOptList, false);
        m_gridCloseTrailOptFm.setTitle("平仓右侧");
        m_gridCloseTrailOptFm.setListener(this, 63);
        loadRootFragment(R.id.fl_grid_close_trail_opt, m_gridCloseTrailOptFm);

        m_gridCloseTrailCntFm = new EditNumberFragment();
        m_gridCloseTrailCntFm.setRange(0, 99, 1, 0);
        loadRootFragment(R.id.fl_grid_close_trail_cnt, m_gridCloseTrailCntFm);
        m_gridCloseTrailCntFm.setValue(0);
        m_gridCloseTrailCntFm.setListener(this, 64);

        m_gridCloseTrailBaseFm = new EditNumberFragment();
        m_gridCloseTrailBaseFm.setRange(0, Integer.MAX_VALUE, 0.01, 2);
        loadRootFragment(R.id.fl_grid_close_trail_base, m_gridCloseTrailBaseFm);
        m_gridCloseTrailBaseFm.setValue(0);
        m_gridCloseTrailBaseFm.setListener(this, 65);

        m_gridCloseTrailRatioFm = new EditNumberFragment();
        m_gridCloseTrailRatioFm.setRange(0.01, 999.99, 0.01, 2);
        loadRootFragment(R.id.fl_grid_close_trail_ratio, m_gridCloseTrailRatioFm);
        m_gridCloseTrailRatioFm.setValue(2);
        m_gridCloseTrailRatioFm.setListener(this, 66);

        m_maxVolFm = new EditNumberFragment();
        // At least 2, in line with the sendOrder check that for type "b" the max position is at
        // least twice the single volume.
        m_maxVolFm.setRange(2, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_max_pos, m_maxVolFm);

        m_basePriceOptFm = new ItemSelectFragment();
        m_basePriceOptFm.setItems(m_basePriceOptList, true);
        m_basePriceOptFm.setListener(this, 18);
        loadRootFragment(R.id.fl_base_price, m_basePriceOptFm);

        m_longPriceOptFm = new ItemSelectFragment();
        m_longPriceOptFm.setItems(m_lsOrdOptList, false);
        m_longPriceOptFm.setListener(this, 19);
        loadRootFragment(R.id.fl_long_price_option, m_longPriceOptFm);

        m_longPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_long_price, m_longPriceFm);
        // The reset fixes range and step for the current long mode before the default 2 is
        // written.
        resetGridLongPriceEdit();
        m_longPriceFm.setValue(2);

        m_shortPriceOptFm = new ItemSelectFragment();
        m_shortPriceOptFm.setItems(m_lsOrdOptList, false);
        m_shortPriceOptFm.setListener(this, 20);
        loadRootFragment(R.id.fl_short_price_option, m_shortPriceOptFm);

        m_shortPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_short_price, m_shortPriceFm);
        resetGridShortPriceEdit();
        m_shortPriceFm.setValue(2);

        // Changing side reloads the held volume on that side, rebuilds rows for the new direction,
        // then refreshes the over price from the last row.
        m_binding.rgTbCondSide.setOnCheckedChangeListener((g, id) -> {
            update4Side();
            reCalcDataList(false);
            resetLlPosVol();
            resetOverValue();
        });

        // Base and over prices bound the grid: editing either sends 32 or 54 to onClick, which
        // recounts grids through reCalcGridCount.
        m_tbBaseValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_base_value, m_tbBaseValueFm);
        m_tbBaseValueFm.setListener(this, 32);

        m_tbOverValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_over_value, m_tbOverValueFm);
        m_tbOverValueFm.setListener(this, 54);

        m_tbLlPosFm = new EditNumberFragment();
        // Loss-limit position; a positive value drives grid count and base price through
        // resetFromLlPosVol.
        m_tbLlPosFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_grid_ll_pos, m_tbLlPosFm);
        m_tbLlPosFm.setValue(0);
        m_tbLlPosFm.setListener(this, 38);

        m_tbInitPosFm = new EditNumberFragment();
        m_tbInitPosFm.setRange(0, Integer.MAX_VALUE, 1, 0);
        loadRootFragment(R.id.fl_grid_init_pos, m_tbInitPosFm);
        m_tbInitPosFm.setValue(0);

        m_tbOpenOptFm = new ItemSelectFragment();
        m_tbOpenOptFm.setItems(m_tbOpenOptList, false);
        m_tbOpenOptFm.setTitle("开仓步长");
        m_tbOpenOptFm.setListener(this, 28);
        loadRootFragment(R.id.fl_grid_open_option, m_tbOpenOptFm);

        m_tbOpenWidthOptFm = new ItemSelectFragment();
        m_tbOpenWidthOptFm.setItems(m_tbWidthOptList, false);
        m_tbOpenWidthOptFm.setTitle("宽度");
        m_tbOpenWidthOptFm.setType("j");
        m_tbOpenWidthOptFm.setListener(this, 29);
        loadRootFragment(R.id.fl_grid_open_width_option, m_tbOpenWidthOptFm);

        m_tbOpenWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_width_value, m_tbOpenWidthValueFm);
        m_tbOpenWidthValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_tbOpenWidthValueFm.setValue(10);

        m_tbOpenRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_open_radio_value, m_tbOpenRadioValueFm);
        m_tbOpenRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbOpenRadioValueFm.setValue(2);

        m_tbOpenWidthValueFm.setListener(this, 33);
        m_tbOpenRadioValueFm.setListener(this, 34);

        m_tbCloseOptFm = new ItemSelectFragment();
        m_tbCloseOptFm.setItems(m_tbCloseOptList, false);
        m_tbCloseOptFm.setTitle("平仓步长");
        m_tbCloseOptFm.setListener(this, 30);
        loadRootFragment(R.id.fl_grid_close_option, m_tbCloseOptFm);

        m_tbCloseWidthOptFm = new ItemSelectFragment();
        m_tbCloseWidthOptFm.setItems(m_tbWidthOptList, false);
        m_tbCloseWidthOptFm.setTitle("宽度");
        m_tbCloseWidthOptFm.setType("j");
        m_tbCloseWidthOptFm.setListener(this, 31);
        loadRootFragment(R.id.fl_grid_close_width_option, m_tbCloseWidthOptFm);

        m_tbCloseWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_width_value, m_tbCloseWidthValueFm);
        m_tbCloseWidthValueFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_tbCloseWidthValueFm.setValue(10);

        m_tbCloseRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_grid_close_radio_value, m_tbCloseRadioValueFm);
        m_tbCloseRadioValueFm.setRange(0.01, 999.99, 0.01, 2);
        m_tbCloseRadioValueFm.setValue(2);

        m_tbCloseWidthValueFm.setListener(this, 35);
        m_tbCloseRadioValueFm.setListener(this, 36);

        // Order matters: types first, then the visibility and digit resets that may rewrite ranges
        // and values, then the saved widths and ratios.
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

        // Trail columns start hidden; resetGridTrailEdits shows them when trailing is switched on.
        m_gridDataListFm = new GridDataListFragment();
        m_gridDataListFm.setHideTrail(true);
        loadRootFragment(R.id.fl_grid_data, m_gridDataListFm);
        m_gridDataListFm.setDigits(mDigits);

        m_wlOptFm = new ItemSelectDownFragment();
        m_wlOptFm.setTitle("止盈止损");
        m_wlOptFm.setItems(m_wlOptList, true, true);
        m_wlOptFm.setListener(this, 4);
        loadRootFragment(R.id.fl_win_loss_opt, m_wlOptFm);

        m_winPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_win_price, m_winPriceFm);

        m_lossPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_loss_price, m_lossPriceFm);

        m_winPriceFm.setValue(5);
        m_lossPriceFm.setValue(5);

        m_wlTotalOptFm = new ItemSelectDownFragment();
        m_wlTotalOptFm.setTitle("累计止盈止损");
        m_wlTotalOptFm.setItems(m_tbWlOptList, true, true);
        m_wlTotalOptFm.setListener(this, 25);
        loadRootFragment(R.id.fl_wl_total_opt, m_wlTotalOptFm);

        m_winTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_win_price, m_winTotalPriceFm);

        m_lossTotalPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_total_loss_price, m_lossTotalPriceFm);
        // resetWlTotalVisible writes mode defaults through resetWlPriceFm4Type, so the saved stop
        // values are set after it.
        m_wlTotalOptFm.setType(m_defaultBean.getTotalStopType());
        resetWlTotalVisible();
        m_winTotalPriceFm.setValue(m_defaultBean.getTotalStopWin());
        m_lossTotalPriceFm.setValue(m_defaultBean.getTotalStopLoss());

        m_wlTodayOptFm = new ItemSelectDownFragment();
        m_wlTodayOptFm.setTitle("当日止盈止损");
        m_wlTodayOptFm.setItems(m_tbWlOptList, true, true);
        m_wlTodayOptFm.setListener(this, 26);
        loadRootFragment(R.id.fl_wl_today_opt, m_wlTodayOptFm);

        m_winTodayPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_today_win_price, m_winTodayPriceFm);

        m_lossTodayPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_today_loss_price, m_lossTodayPriceFm);
        m_wlTodayOptFm.setType(m_defaultBean.getTodayStopType());
        resetWlTodayVisible();
        m_winTodayPriceFm.setValue(m_defaultBean.getTodayStopWin());
        m_lossTodayPriceFm.setValue(m_defaultBean.getTodayStopLoss());

        m_cycleOptFm = new ItemSelectFragment();
        m_cycleOptFm.setItems(m_cycleOptList, true);
        m_cycleOptFm.setListener(this, 21);
        loadRootFragment(R.id.fl_cycle_opt, m_cycleOptFm);

        m_cycleTimesFm = new EditNumberFragment();
        m_cycleTimesFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_cycleTimesFm.setDesc("", "次");
        loadRootFragment(R.id.fl_cycle_times, m_cycleTimesFm);

        m_cycleOptFm.setType(m_defaultBean.getCycleType());
        resetCycleTimesVisible();
        m_cycleTimesFm.setValue(m_defaultBean.getCycleValue());

        m_clearChkOptFm = new ItemSelectDownFragment();
        m_clearChkOptFm.setItems(m_clearChkOptList, true, true);
        m_clearChkOptFm.setAutoChange();
        m_clearChkOptFm.setListener(this, 22);
        loadRootFragment(R.id.fl_clear_chk_opt, m_clearChkOptFm);

        m_clearOptFm = new ItemSelectFragment();
        m_clearOptFm.setItems(m_clearOptList, false);
        m_clearOptFm.setTitle("清仓方式");
        m_clearOptFm.setListener(this, 23);
        loadRootFragment(R.id.fl_clear_opt, m_clearOptFm);
        m_clearOffsetFm = new EditNumberFragment();
        m_clearOffsetFm.setRange(1, Integer.MAX_VALUE, 1, 0);
        m_clearOffsetFm.setDesc("", "分");
        loadRootFragment(R.id.fl_clear_offset, m_clearOffsetFm);
        m_clearOffsetFm.setValue(1);

        // Create mode with a saved clear type other than "u" turns clearing on; type "c" places
        // m_condTime at the start of today plus the saved offset, e.g. 53,400,000 ms gives
        // 14:50:00.
        if (!m_defaultBean.getClearType().equals("u") && m_item == null) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(m_defaultBean.getClearType());
            if (m_defaultBean.getClearType().equals("c")) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + m_defaultBean.getClearTimeMs());
            }
        } else if (m_item != null && m_item.getCondParam() instanceof GridBaseParam) {// 修改条件单时需要使用数据回填
            GridBaseParam condParam = (GridBaseParam) m_item.getCondParam();
            m_clearChkOptFm.setType(condParam.getForceCloseValid() ? m_clearChkOptList.get(1).getType() : m_clearChkOptList.get(0).getType());
        }
        resetClearVisible();
        resetTimeVisible();
        // Applied after resetTimeVisible so the saved minutes survive; modify mode may replace it
        // later from the stored offset.
        m_clearOffsetFm.setValue(m_defaultBean.getClearMinute());

        m_autoChkOptFm = new ItemSelectDownFragment();
        m_autoChkOptFm.setItems(m_clearChkOptList, true, true);
        m_autoChkOptFm.setAutoChange();
        m_autoChkOptFm.setListener(this, 45);
        loadRootFragment(R.id.fl_auto_chk_opt, m_autoChkOptFm);

        m_autoOptFm = new ItemSelectFragment();
        m_autoOptFm.setItems(m_autoOptList, false);
        m_autoOptFm.setTitle("移动网格");
        m_autoOptFm.setListener(this, 46);
        loadRootFragment(R.id.fl_auto_opt, m_autoOptFm);

        m_autoTrigFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_auto_trig, m_autoTrigFm);
        // Uses the tick known now, 1.0 before any contract; updateContractName4Bean re-sets this
        // range for mode "d" once the real tick is known.
        m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_autoTrigFm.setValue(mPriceTick * 10);

        // Empty or "u" keeps auto-move off; otherwise it is turned on with the saved mode, the
        // trigger field is re-ranged for that mode, and then the saved trigger is written.
        if (!m_defaultBean.getAutoType().isEmpty() && !m_defaultBean.getAutoType().equals("u")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoOptFm.setType(m_defaultBean.getAutoType());
            resetAutoTrigEdit();
            m_autoTrigFm.setValue(m_defaultBean.getAutoTrig());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        }
        resetAutoVisible();

        // Re-run after every option type is final so the visible edits match them.
        resetVolumeEdits();
        resetOpenTrailEdits();
        resetCloseTrailEdits();

        m_binding.incLayPriceLine.llPriceLast.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitUp.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitDown.setOnClickListener(this);
        m_binding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);
        m_binding.tvTimeValue.setOnClickListener(this);
        m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));

        // Checking the initial-position box swaps the first-price row for the initial price and
        // position row.
        m_binding.chkInitPos.setOnCheckedChangeListener((button, checked) -> {
            resetFirstVisible();
        });
        m_binding.rgCondComb.setOnCheckedChangeListener((group, id) -> {
            resetLongShortDesc();
        });
        m_binding.rgCondSide.setOnCheckedChangeListener((group, id) -> {
            resetLongShortDesc();
        });


        // Create mode finishes here: load the current contract, release the guard, then show the
        // sections for the default grid type without copying values across.
        if (m_item == null) {
            refreshData();
            m_gridTbSetting = false;
            onCondType(m_curGridType, false);
            return;
        }


        // Modify mode: everything below back-fills the form from the stored parameters.
        GridBaseParam condParam = (GridBaseParam) m_item.getCondParam();
        setTitle("修改" + CondOverManager.condType2Desc(m_item.getCondType(), condParam) + "单");

        // The contract comes from the stored code id, so search is hidden and the subscription
        // starts straight away.
        mFutureMemberBean = Objects.requireNonNull(condParam.getCodeIdField()).getBean();
        if (mFutureMemberBean != null) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            startSubscribeTick();
        }
        m_binding.imgSearch.setVisibility(View.GONE);
        m_binding.imgCodeDown.setVisibility(View.GONE);

        m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));


        if (m_item.getCondType().equals("gridtb")) {
            GridTbParam condParam1 = (GridTbParam) condParam;
            // A negative summary position leaves the actual-position label unchanged.
            if (Objects.requireNonNull(m_item.getGridSummary()).getPosition() >= 0) {
                m_grid_pos_sj = m_item.getGridSummary().getPosition();
                m_binding.tvGridPosSj.setText(String.format("实际仓位 %d", m_grid_pos_sj));
            }

            onCondType("gridtb", false);

            // "t" is today-only validity, the value sendOrder submits for that radio.
            if (condParam1.getIndateType().equals("t")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
            // Side is set before the rows are rebuilt, because sell orders store open and close
            // prices swapped.
            boolean sell = m_item.getSide().equals("Sell");
            if (sell) {
                m_binding.rgTbCondSide.check(R.id.rb_tb_cond_sell);
            } else {
                m_binding.rgTbCondSide.check(R.id.rb_tb_cond_buy);
            }

            if (!condParam1.getAutoTrigModel().isEmpty() && !condParam1.getAutoTrigModel().equals("u")) {
                m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
                m_autoOptFm.setType(condParam1.getAutoTrigModel());
                resetAutoTrigEdit();
                m_autoTrigFm.setValue(condParam1.getAutoTrigLength());
            } else {
                m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
            }

            m_gridVolumeOptFm.setType(condParam1.getVolumeStepType());

            m_gridVolumeBaseFm.setValue(condParam1.getVolume());

            resetVolumeEdits();

            // The ratio is only stored for step types "b" and "c", so it is restored only for
            // them.
            if (stepTypeExRatio(m_gridVolumeOptFm.getType())){
                m_gridVolumeRatioFm.setValue(condParam1.getVolumeStepRadio());
            }

            // Trail switch 1 means per-row trailing was on; its fields are restored and the edits
            // shown.
            if (condParam1.getTrailSwitch() == 1) {
                m_gridTrailChkOptFm.setType(m_clearChkOptList.get(1).getType());
                resetGridTrailEdits();

                m_gridOpenTrailOptFm.setType(condParam1.getOpenTrailStepType());
                resetOpenTrailEdits();

                m_gridOpenTrailCntFm.setValue(condParam1.getOpenTrailGridSize());

                if (condParam1.getOpenTrailGridSize() > 0) {
                    // reCalcOpenTrails trails the last N rows, so the base value sits at list
                    // index size − N, the first trailed grid; e.g. 5 grids with 2 trailed reads
                    // index 3. Math.max keeps the index at 0 or more.
                    m_gridOpenTrailBaseFm.setValue(condParam1.getOpenTrailLengths().get(Math.max(0, condParam1.getLongGridLengths().size() - condParam1.getOpenTrailGridSize())));
                }
                if (stepTypeExRatio(m_gridOpenTrailOptFm.getType())){
                     m_gridOpenTrailRatioFm.setValue(condParam1.getOpenTrailStepRadio());
                }

                m_gridCloseTrailOptFm.setType(condParam1.getCloseTrailStepType());
                resetCloseTrailEdits();

                m_gridCloseTrailCntFm.setValue(condParam1.getCloseTrailGridSize());

                if (condParam1.getCloseTrailGridSize() > 0) {
                    // reCalcCloseTrails trails rows 1..N starting from row N, so the base value is
                    // at list index N − 1, capped by the grid count; e.g. 5 grids with 2 trailed
                    // reads index 1.
                    m_gridCloseTrailBaseFm.setValue(condParam1.getCloseTrailLengths().get(Math.min(condParam1.getCloseTrailGridSize(), condParam1.getLongGridLengths().size()) - 1));
                }
                if (stepTypeExRatio(m_gridCloseTrailOptFm.getType())){
                    m_gridCloseTrailRatioFm.setValue(condParam1.getCloseTrailStepRadio());
                }

            }



            // The stored grid count becomes the minimum, so editing cannot remove grids that
            // already exist.
            m_tbGridCntFm.setRange(Objects.requireNonNull(condParam1.getLongGridLengths()).size(), 99, 1, 0);
            m_tbGridCntFm.setValue(condParam1.getLongGridLengths().size());

            m_tbOpenOptFm.setType(condParam1.getOpenStepType());
            // A stored width type "u" is shown as tick width "j".
            m_tbOpenWidthOptFm.setType(condParam1.getOpenStepWidthType().equals("u") ? "j" : condParam1.getOpenStepWidthType());
            resetTbOpenVisibile();
            resetGridOpenWidthDigit();
            m_tbOpenWidthValueFm.setValue(condParam1.getOpenStepWidth());
            m_tbOpenRadioValueFm.setValue(condParam1.getOpenStepRadio());

            m_tbCloseOptFm.setType(condParam1.getCloseStepType());
            m_tbCloseWidthOptFm.setType(condParam1.getCloseStepWidthType().equals("u") ? "j" : condParam1.getCloseStepWidthType());
            resetTbCloseVisibile();
            resetGridCloseWidthDigit();
            m_tbCloseWidthValueFm.setValue(condParam1.getCloseStepWidth());
            m_tbCloseRadioValueFm.setValue(condParam1.getCloseStepRadio());

            m_tbBaseValueFm.setValue(condParam1.getStartLine());

            // Rows are rebuilt by hand: the start row carries the start line, then one row per
            // stored grid.
            m_gridDataListFm.items().clear();
            GridTbData start_item = new GridTbData();
            start_item.setFirst(true);
            start_item.setOpenPrice(condParam1.getStartLine());
            m_gridDataListFm.items().add(start_item);

            // sendOrder puts row open prices in the long list for buy and in the short list for
            // sell, so the lists are swapped back here to recover each row's open and close price.
            List<Double> oponBoundarys = null;
            List<Double> clpsBoundarys = null;
            if (sell) {
                oponBoundarys = condParam1.getShortGridLengths();
                clpsBoundarys = condParam1.getLongGridLengths();
            } else {
                oponBoundarys = condParam1.getLongGridLengths();
                clpsBoundarys = condParam1.getShortGridLengths();
            }
            // One extra row for the start line.
            resetDataListHeight(oponBoundarys.size() + 1);
            int total_pos = 0;
            for (int i = 0; i < oponBoundarys.size(); i++) {
                // The initial position shown is the sum of the stored per-grid initial positions.
                total_pos += condParam1.getInitPoss().get(i);
                GridTbData item = new GridTbData();

                item.setOpenPrice(oponBoundarys.get(i));
                item.setClosePrice(clpsBoundarys.get(i));
                // Rows fall back to the common volume or a zero trail when stored per-row lists
                // are missing or shorter.
                item.setVolume((condParam1.getOrderVolumes() != null && condParam1.getOrderVolumes().size() > i) ? condParam1.getOrderVolumes().get(i) : condParam1.getVolume());
                item.setOpenTrail((condParam1.getOpenTrailLengths() != null && condParam1.getOpenTrailLengths().size() > i) ? condParam1.getOpenTrailLengths().get(i) : 0);
                item.setCloseTrail((condParam1.getCloseTrailLengths() != null && condParam1.getCloseTrailLengths().size() > i) ? condParam1.getCloseTrailLengths().get(i) : 0);
                // Base percent is measured from the start line; profit and percent gap follow from
                // the restored close price.
                reCalcBasePct(item, condParam1.getStartLine());
                reCalcOffsetByClosePrice(item);
                m_gridDataListFm.items().add(item);
            }

            m_tbInitPosFm.setValue(total_pos);

            // Stop mode "u" stands for off, the same reading sendOrder uses for this selector.
            m_wlTotalOptFm.setType(condParam.getStopValid() ? condParam.getStopMode() : "u");
            resetWlTotalVisible();
            if (condParam.getStopValid()) {
                m_winTotalPriceFm.setValue(condParam.getStopWinLength());
                m_lossTotalPriceFm.setValue(condParam.getStopLossLength());
            }
            m_wlTodayOptFm.setType(condParam1.getTodayStopValid() ? condParam1.getTodayStopMode() : "u");
            resetWlTodayVisible();
            if (condParam1.getTodayStopValid()) {
                m_winTodayPriceFm.setValue(condParam1.getTodayStopWinLength());
                m_lossTodayPriceFm.setValue(condParam1.getTodayStopLossLength());
            }
            // The adapter can be absent while the list fragment has not built its view.
            if (null != m_gridDataListFm.adapter()) {
                m_gridDataListFm.adapter().update2Ui();
            }
            refreshLossLb(true);
            resetLlPosVol();
            resetOverValue();
        } else {
            // Forward grid: restore type, combination, side, price and back-off settings.
            GridForwardParam condParam1 = (GridForwardParam) condParam;
            onCondType(condParam1.getGridType(), false);
            // Combination strings are the ones getCombString produces.
            if (Objects.equals(m_item.getComb(), "CloseAuto")) {
                m_binding.rgCondComb.check(R.id.rb_comb_close);
            } else if (Objects.equals(m_item.getComb(), "AutoOpenClose")) {
                m_binding.rgCondComb.check(R.id.rb_comb_auto);
            } else {
                m_binding.rgCondComb.check(R.id.rb_comb_open);
            }
            if (m_item.getSide().equals("Sell")) {
                m_binding.rgCondSide.check(R.id.rb_cond_sell);
            } else {
                m_binding.rgCondSide.check(R.id.rb_cond_buy);
            }

            // A positive initial position means the order starts from a fixed price, so the
            // initial-price row is used instead of the price-type field.
            if (condParam1.getInitialPos() > 0) {
                m_binding.chkInitPos.setChecked(true);

                m_initPosFm.setValue(condParam1.getInitialPos());
                m_initPriceFm.setValue(condParam.getPriceLength());
            } else {
                // Price type "s" is a fixed price, shown as explicit price type 3.
                if (condParam.getPriceType().equals("s")) {
                    mPriceType = 3;
                    m_initPriceFm.setValue(condParam.getPriceLength());
                    m_binding.editPriceType.setText("" + condParam.getPriceLength());
                } else {
                    // A non-zero stored length for a relative price type is a tick offset and
                    // appears as the offset badge.
                    if (condParam.getPriceLength() != 0) {
                        m_binding.tvOffset.setText("" + condParam.getPriceLength());
                        m_binding.tvOffset.setVisibility(View.VISIBLE);
                    }
                    mPriceType = CondEnum.getEditPriceType(condParam.getPriceType());
                    if (mPriceType != 0) {
                        switch (mPriceType) {
                            case 1:
                                m_binding.editPriceType.setHint("最新价");
                                break;
                            case 2:
                                m_binding.editPriceType.setHint("市价");
                                break;
                            case 6:
                                m_binding.editPriceType.setHint("挂单价");
                                break;
                            case 7:
                                m_binding.editPriceType.setHint("中间价");
                                break;
                            default:
                                m_binding.editPriceType.setText("" + condParam.getPriceLength());
                        }
                    } else {
                        m_binding.editPriceType.setHint("对手价");
                    }
                }
            }
            resetFirstVisible();
            m_singleVolFm.setValue(condParam.getVolume());
            // Max position is only visible for type "b", so it is restored only then.
            if (m_binding.llMaxPos.getVisibility() == View.VISIBLE) {
                m_maxVolFm.setValue(condParam1.getMaxPos());
            }

            m_basePriceOptFm.setType(condParam1.getTrigMode());
            m_longPriceOptFm.setType(condParam1.getLongBackMode());
            resetGridLongPriceEdit();
            m_longPriceFm.setValue(condParam1.getLongBackLength());
            m_shortPriceOptFm.setType(condParam1.getShortBackMode());
            resetGridShortPriceEdit();
            m_shortPriceFm.setValue(condParam1.getShortBackLength());
            m_wlOptFm.setType(condParam.getStopValid() ? condParam.getStopMode() : "u");
            if (condParam.getStopValid()) {
                resetWinLossVisible();
                m_winPriceFm.setValue(condParam.getStopWinLength());
                m_lossPriceFm.setValue(condParam.getStopLossLength());
            }
        }


        m_cycleOptFm.setType(condParam.getCycleBackMode());
        resetCycleTimesVisible();
        m_cycleTimesFm.setValue(condParam.getCycleBackLength());
        // Clear time type "c" stores milliseconds from the start of the day; other types store an
        // offset shown in minutes, e.g. 300000 ms becomes 5.
        if (condParam.getForceCloseValid()) {
            m_clearOptFm.setType(condParam.getForceStopTimeType());
            resetTimeVisible();
            if (m_binding.llTimeValue.getVisibility() == View.VISIBLE) {
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + condParam.getForceStopTimeLength());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            } else {
                m_clearOffsetFm.setValue(condParam.getForceStopTimeLength() / 60000);
            }
        } else {
            m_clearChkOptFm.setType(m_clearChkOptList.get(0).getType());
        }
        resetClearVisible();
        resetTimeVisible();
        resetAutoVisible();

        // Guard released only after all stored values are in place.
        m_gridTbSetting = false;

        // Commission and profit are recalculated once for the restored gridtb rows.
        if (m_item.getCondType().equals("gridtb")) {
            refreshCommission(false);

            refreshLossLb(true);
        }

        // Modify mode ends by disabling the form.
        setAllViewEditEnable();
    }

    /**
     * Capital pushes may arrive after onDestroy has cleared the binding, hence both null checks.
     */
    public void setCapitalField(CapitalField data) {
        if (m_binding==null||data == null)
        {
            return;
        }
        m_binding.commonCapital.setCapital(data);
    }

    private void setAllViewEditEnable() {
        m_initPriceFm.setEnabled(false);
        m_initPosFm.setEnabled(false);
        m_singleVolFm.setEnabled(false);
        m_maxVolFm.setEnabled(false);
        m_basePriceOptFm.setViewEnable(false);

        m_gridVolumeOptFm.setViewEnable(false);
        m_gridVolumeBaseFm.setEnabled(false);
        m_gridVolumeRatioFm.setEnabled(false);

        m_tbInitPosFm.setEnabled(false);

        m_cycleOptFm.setViewEnable(false);
        m_cycleTimesFm.setEnabled(false);
        m_longPriceOptFm.setViewEnable(false);
        m_longPriceFm.setEnabled(false);
        m_shortPriceOptFm.setViewEnable(false);
        m_shortPriceFm.setEnabled(false);

        setAllViewEnable(m_binding.llContent);
    }

    /**
     * Walks the view tree depth-first and disables and unfocuses each descendant of parent.
     */
    final private void setAllViewEnable(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childTmp = parent.getChildAt(i);
            childTmp.setEnabled(false);
            childTmp.setFocusable(false);
            if (childTmp instanceof ViewGroup) {
                ViewGroup parentTmp = (ViewGroup) childTmp;
                if (parentTmp.getChildCount() > 0) {
                    setAllViewEnable(parentTmp);
                }
            }
        }
    }

    /**
     * Must be called before the view is built, since initView branches on m_item.
     */
    public void setModifyItem(CondItem item) {
        m_item = item;
    }

    /**
     * type is the id registered with setListener or chosen by the caller: 3 carries a grid type
     * string, 17 carries confirmed GridBaseParam for makeCTPOrder, and the others come from the
     * numbered child fields set up in initView. The returned string is always empty.
     */
    @Override
    public String onClick(int type, Object obj) {
        hideKBoard();
        switch (type) {
            case 3: {
                onCondType((String) obj, true);
            }
            break;
            case 17:
            { //提交
                GridBaseParam param = (GridBaseParam) obj;
                makeCTPOrder(param);
            }
            break;
            case 4:
            {
                resetWinLossVisible();
            }
            break;
            case 25:
            { //总止盈损
                resetWlTotalVisible();
            }
            break;
            case 26:
            { //当日止盈损
                resetWlTodayVisible();
            }
            break;
            case 19: {
                resetGridLongPriceEdit();
            }
            break;
            case 20:
                resetGridShortPriceEdit();
                break;
            case 21: {
                resetCycleTimesVisible();
            }
            break;
            case 22: {
                resetClearVisible();
            }
            break;
            case 23: {
                resetTimeVisible();
            }
            break;
            case 45: {
                resetAutoVisible();
            }
            break;
            case 46: {
                resetAutoTrigEdit();
            }
            break;

            // Open step mode changed: show or hide width and ratio rows, then either rebuild from
            // the loss-limit position or recount grids.
            case 28:
                resetTbOpenVisibile();
                checkResetBaseWithLlPos();
                break;
            // Open width unit changed: re-range the width field, recompute open prices, then sync
            // the over price.
            case 29:
                resetGridOpenWidthDigit();
                refreshModelPrice(true);
                resetLlPosVol();
                resetOverValue();
                break;

            case 30:
                resetTbCloseVisibile();
                refreshClosePrice(true);
                break;

            case 31:
                resetGridCloseWidthDigit();
                refreshClosePrice(true);
                break;
            case 32://基准值
            {
                double value = m_tbBaseValueFm.getValue();
                onBaseValueChanged(value);
            }
            break;
            // Open width or ratio changed; same refresh as changing the open step mode.
            case 33: //始价or初始仓位
            case 34:
                checkResetBaseWithLlPos();
                break;
            case 35: //开仓参数
            case 36:
                refreshClosePrice(true);
                break;
            // Grid count changed: add or drop rows and recompute prices.
            case 37: //止损仓位
                reCalcDataList(true);
                resetLlPosVol();
                resetOverValue();
                break;
            // Loss-limit position changed: derive grid count and base price from it.
            case 38: //初始仓位
                resetFromLlPosVol(false);
                break;

            case 54: //覆盖基准值
            {
                double value = m_tbOverValueFm.getValue();
                onOverValueChanged(value);
            }
            break;
            // Custom volume "a" keeps the rows' own volumes, so no recalculation runs for it.
            case 55: //volume改
            {
                resetVolumeEdits();
                if (!m_gridVolumeOptFm.getType().equals("a"))
                    onGridVolumeChanged();
            }
            break;
            case 56:
            case 57:
                onGridVolumeChanged();
                break;
            // Trail on/off: show or hide trail edits, recompute trails if now on, and redraw the
            // list.
            case 58: //Trail改
            {
                resetGridTrailEdits();
                checkReCalcTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 59: {
                resetOpenTrailEdits();
                reCalcOpenTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 60: //opentrail刷新
            case 61:
            case 62: {
                reCalcOpenTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 63: //closetrail刷新
            {
                resetCloseTrailEdits();
                reCalcCloseTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 64: //closetrail刷新
            case 65:
            case 66: {
                reCalcCloseTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
        }
        return "";
    }

    /**
     * Recomputes row volumes after a volume mode, base or ratio change; a positive loss-limit
     * position takes over, since volumes change how many grids it covers. With gridBaseType()
     * returning "s" the first branch below runs, refreshing per-row profit, commission and risk
     * labels without moving open prices.
     */
    private void onGridVolumeChanged() {
        if(m_gridTbSetting ||!m_curGridType.equals("gridtb"))
            return;
        reCalcVolumes();
        if(m_tbLlPosFm.getIntValue()>0) {
            resetFromLlPosVol(false);
            return;
        }
        if(!(gridBaseType().equals("a")||gridBaseType().equals("f"))||m_tbOpenOptFm.getType().equals("a")) {
            refreshCellsProfit(false);
            refreshCommission(false);
            refreshLossLb(false);
        }
        else
        {
            refreshModelPrice(false);
            refreshCommission(false);
        }
        m_gridDataListFm.notifyAllChanged();
        resetLlPosVol();
        resetOverValue();
    }
    /**
     * Hides the system keyboard first so only the custom price keyboard shows, and binds it to the
     * price field when it opens.
     */
    public void showKeyboard() {
        KeyboardUtil.hideSoftKeyBoard(_mActivity);
        m_binding.kvKeyboardPrice.setVisibility(View.VISIBLE);
        if (!keyboardUtilPrice.isShow()) {
            keyboardUtilPrice.showKeyboard();
            keyboardUtilPrice.setEditable(m_binding.editPriceType);
        }
    }

    private void resetFirstVisible() {
        if (m_binding.chkInitPos.isChecked()) {
            m_binding.llFirstPrice.setVisibility(View.GONE);
            m_binding.llFirstInit.setVisibility(View.VISIBLE);
        } else {
            m_binding.llFirstPrice.setVisibility(View.VISIBLE);
            m_binding.llFirstInit.setVisibility(View.GONE);
        }
    }

    /**
     * Sets range and default of a stop field for the mode: "g" and "p" take two decimals with
     * defaults 3 and 10, "j" and "d" whole numbers defaulting to 10, "b" whole numbers defaulting
     * to 100000, "s" a price range on the contract tick defaulting to the last price when a tick
     * exists. The value is overwritten, so callers restore saved values afterwards.
     */
    private void resetWlPriceFm4Type(final String type, final EditNumberFragment fm) {
        switch (type) {
            case "g":
            case "p":
                fm.setRange(0.01, Integer.MAX_VALUE, 0.01, 2);
                fm.setValue(type.equals("g")?3:10);
                break;
            case "j":
            case "d":
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(10);
                break;
            case "b":
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(100000);
                break;
            case "s":
                if (mFutureMemberBean == null) {
                    fm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 0);
                } else {
                    fm.setRange(mFutureMemberBean.getPriceTick(), Integer.MAX_VALUE, mFutureMemberBean.getPriceTick(), mFutureMemberBean.getDecDigits());
                    fm.setValue(mTickField != null ? lastPrice() : mFutureMemberBean.getPriceTick());
                }
                break;
        }
    }

    /**
     * Cycle times are only shown for cycle mode "g"; for gridtb sendOrder requires them to be at
     * least the grid count.
     */
    private void resetCycleTimesVisible() {
        m_binding.flCycleTimes.setVisibility((m_cycleOptFm.getType().equals("g")) ? View.VISIBLE : View.GONE);
    }

    /**
     * "b" shows the width row; "c" shows width and ratio rows; other modes hide both.
     */
    private void resetTbOpenVisibile() {
        m_binding.llGridOpenWidth.setVisibility(m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.llGridOpenRadio.setVisibility(m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetTbCloseVisibile() {
        m_binding.llGridCloseWidth.setVisibility(m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.llGridCloseRadio.setVisibility(m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetWinLossVisible() {
        m_binding.llWinLossLine.setVisibility(m_wlOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlOptFm.getType(), m_winPriceFm);
        resetWlPriceFm4Type(m_wlOptFm.getType(), m_lossPriceFm);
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
     * Index 0 of the on/off list hides the clear settings.
     */
    private void resetClearVisible() {
        m_binding.llClearLine.setVisibility(m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Mode "c" clears at a clock time; other modes take a minute offset.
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
     * CondUtils sets range and step for the chosen mode from the contract; the same helper serves
     * the back-off and width fields below.
     */
    private void resetAutoTrigEdit() {
        CondUtils.resetPriceFm4Type(m_autoOptFm.getType(), m_autoTrigFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridLongPriceEdit() {
        CondUtils.resetPriceFm4Type(m_longPriceOptFm.getType(), m_longPriceFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridShortPriceEdit() {
        CondUtils.resetPriceFm4Type(m_shortPriceOptFm.getType(), m_shortPriceFm, mFutureMemberBean, null,false,false);
    }

    /**
     * Long and short labels read open ("开") or close ("平"): both open for Open, both close for
     * CloseAuto, and for the auto combination a buy grid closes on the long side and opens on the
     * short side, a sell grid the reverse.
     */
    private void resetLongShortDesc() {
        int combId = m_binding.rgCondComb.getCheckedRadioButtonId();
        resetCycleOptView();
        if (combId == R.id.rb_comb_open) {
            m_binding.tvLongDesc.setText("开");
            m_binding.tvShortDesc.setText("开");
        }
        else if (combId == R.id.rb_comb_close) {
            m_binding.tvLongDesc.setText("平");
            m_binding.tvShortDesc.setText("平");
        }
        else {
            boolean isBuy = m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_buy;
            m_binding.tvLongDesc.setText(isBuy ? "平" : "开");
            m_binding.tvShortDesc.setText(isBuy ? "开" : "平");
        }
    }

    /**
     * Forward grids without the auto combination cannot use cycle mode "f": the selector is locked
     * and "f" falls back to "g".
     */
    private void resetCycleOptView()
    {
        if(!m_curGridType.equals("gridtb") && m_binding.rgCondComb.getCheckedRadioButtonId() != R.id.rb_comb_auto)
        {
            m_cycleOptFm.setViewEnable(false);
            if(m_cycleOptFm.getType().equals("f"))
            {
                m_cycleOptFm.setType("g");
                resetCycleTimesVisible();
            }
        }
        else
        {
            m_cycleOptFm.setViewEnable(true);
        }
    }

    private void resetGridOpenWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbOpenWidthOptFm.getType(), m_tbOpenWidthValueFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridCloseWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbCloseWidthOptFm.getType(), m_tbCloseWidthValueFm, mFutureMemberBean, null,false,false);
    }

    /**
     * Switches the visible sections between gridtb and forward grids; when the user switches, side
     * and volume are carried across in the direction of the switch. wasGridTb is captured before
     * m_curGridType changes, so a forward-to-forward switch copies nothing.
     */
    private void onCondType(String type, boolean fromUser) {
        boolean wasGridTb = m_curGridType.equals("gridtb");
        m_curGridType = type;
        resetCycleOptView();
        if (type.equals("gridtb")) {
            m_binding.llForwardNormal.setVisibility(View.GONE);
            m_binding.llForwardArg.setVisibility(View.GONE);
            m_binding.llExWinLoss.setVisibility(View.GONE);
            m_binding.llTbNormal.setVisibility(View.VISIBLE);
            m_binding.llTbArg.setVisibility(View.VISIBLE);
            m_binding.llIndate.setVisibility(View.VISIBLE);
            m_binding.llExWlTotal.setVisibility(View.VISIBLE);
            m_binding.llExWlToday.setVisibility(View.VISIBLE);
            m_binding.llAutoLineAll.setVisibility(View.VISIBLE);
            if (fromUser) {
                // carry side and volume over from the forward grid without triggering recalculation
                boolean oldSetting = m_gridTbSetting;
                m_gridTbSetting = true;
                m_binding.rgTbCondSide.check(m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell
                        ? R.id.rb_tb_cond_sell : R.id.rb_tb_cond_buy);
                m_gridVolumeBaseFm.setValue(m_singleVolFm.getValue());
                m_gridTbSetting = oldSetting;
                // Rows are rebuilt only after the guard is restored.
                reCalcDataList(false);
            }
        } else {
            m_binding.llTbNormal.setVisibility(View.GONE);
            m_binding.llTbArg.setVisibility(View.GONE);
            m_binding.llIndate.setVisibility(View.GONE);
            m_binding.llExWlTotal.setVisibility(View.GONE);
            m_binding.llExWlToday.setVisibility(View.GONE);
            m_binding.llAutoLineAll.setVisibility(View.GONE);
            m_binding.llForwardNormal.setVisibility(View.VISIBLE);
            m_binding.llForwardArg.setVisibility(View.VISIBLE);
            m_binding.llExWinLoss.setVisibility(View.VISIBLE);
            // Max position applies only to forward type "b".
            m_binding.llMaxPos.setVisibility(m_curGridType.equals("b") ? View.VISIBLE : View.GONE);
            if (fromUser && wasGridTb) {
                m_binding.rgCondSide.check(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                        ? R.id.rb_cond_sell : R.id.rb_cond_buy);
                m_singleVolFm.setValue(m_gridVolumeBaseFm.getValue());
            }
        }
    }

    /**
     * Resolves the contract from mHashCode or the broker's current one, refetching the bean when
     * ids differ; only futures go on. An accepted contract gets labels and ranges refreshed,
     * becomes the broker's current contract, and restarts the tick subscription.
     */
    public void refreshData() {
        Logger.i("GridOrder>", "refreshData()");
        IBrokerManager brokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        if (mHashCode == null) {
            mHashCode = brokerManager.getCurrentHashCode();
        }
        if (mHashCode == null) {
            Logger.i("GridOrder>", "parent is null 0");
            return;
        }
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode.longValue()) {
            mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        }
        if (mFutureMemberBean == null || m_binding == null) {
            Logger.i("GridOrder>", "parent is null 1");
            return;
        }
        if (!mFutureMemberBean.isFuture()) {
            Logger.i("GridOrder>", "is not future");
            return;
        }
        // skip index and continuous contracts
        if (!Objects.requireNonNull(mFutureMemberBean.getTradeCode()).contains("000")
                && !mFutureMemberBean.getTradeCode().contains("tb")) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            brokerManager.setCurrentHashCode(mHashCode);
            // Clearing the tick makes the next one count as the first, so handlerTickResult
            // reseeds prices for the new contract.
            mTickField = null;
            startSubscribeTick();
        }
    }

    /**
     * Shows the contract name and mark, copies decimals, tick and multiplier, and re-ranges every
     * price-based field, then loads the position. In create mode it also recomputes gridtb open
     * prices, or only close prices and labels when the open mode is custom "a".
     */
    private void updateContractName4Bean() {
        if (mFutureMemberBean == null) {
            m_binding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            m_binding.imgCodeMark.setVisibility(View.GONE);
            return;
        }

        m_binding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        mTickHandler.sendEmptyMessageDelayed(257, 1500);

        String templateCode = mFutureMemberBean.getTemplateCode();
        // A template code without ';' shows a mark: "M" picks icon_zhu, any other picks icon_ci;
        // empty codes or codes containing ';' hide it.
        if (!TextUtils.isEmpty(templateCode) && !Objects.requireNonNull(templateCode).contains(";")) {
            m_binding.imgCodeMark.setVisibility(View.VISIBLE);
            if (templateCode.equals("M")) {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_ci);
            }
        } else {
            m_binding.imgCodeMark.setVisibility(View.GONE);
        }
        mDigits = mFutureMemberBean.getDecDigits();
        mPriceTick = mFutureMemberBean.getPriceTick();
        mVolumeMutiple = mFutureMemberBean.getVolumeMutiple();
        m_gridDataListFm.setDigits(mDigits);
        // gridBaseType() is "s", so base and over prices take the contract tick and decimals here.
        if (gridBaseType().equals("s")) {
            m_tbBaseValueFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_tbOverValueFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        // 格距
        if (m_tbOpenWidthOptFm.getType().equals("d")) {
            m_tbOpenWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_tbCloseWidthOptFm.getType().equals("d")) {
            m_tbCloseWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        // 开仓追踪
        m_gridOpenTrailBaseFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        // 平仓追踪
        m_gridCloseTrailBaseFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        resetStepRatioEdit(m_gridOpenTrailOptFm.getType(), m_binding.tvGridOpenTrailRatio, m_gridOpenTrailRatioFm, false);
        resetStepRatioEdit(m_gridCloseTrailOptFm.getType(), m_binding.tvGridCloseTrailRatio, m_gridCloseTrailRatioFm, false);

        resetGridLongPriceEdit();
        resetGridShortPriceEdit();
        if (m_wlTotalOptFm.getType().equals("s")) {
            m_winTotalPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTotalPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_wlTodayOptFm.getType().equals("s")) {
            m_winTodayPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTodayPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        if (m_autoOptFm.getType().equals("d")) {
            m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        // Runs in both modes; update4Side inside it returns early in modify mode.
        update4Position();
        if (m_item != null) {
            return;
        }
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
     * Base volume is hidden for custom mode "a"; the ratio row shows only for "b" and "c".
     */
    private void resetVolumeEdits() {
        m_binding.tvGridVolumeBase.setVisibility(
                m_gridVolumeOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridVolumeBase.setVisibility(
                m_gridVolumeOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);

        m_binding.llGridVolumeRadio.setVisibility(
                stepTypeExRatio(m_gridVolumeOptFm.getType()) ? View.VISIBLE : View.GONE);
        resetStepRatioEdit(m_gridVolumeOptFm.getType(),
                m_binding.tvGridVolumeRadioValue, m_gridVolumeRatioFm, true);
    }

    /**
     * Same layout rules for the open trail: custom "a" hides base and extra rows, "b" and "c" show
     * the ratio.
     */
    private void resetOpenTrailEdits() {
        m_binding.tvGridOpenTrailBase.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridOpenTrailBase.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.llGridOpenTrailEx.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.tvGridOpenTrailRatio.setVisibility(
                stepTypeExRatio(m_gridOpenTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        m_binding.flGridOpenTrailRatio.setVisibility(
                stepTypeExRatio(m_gridOpenTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        resetStepRatioEdit(m_gridOpenTrailOptFm.getType(),
                m_binding.tvGridOpenTrailRatio, m_gridOpenTrailRatioFm, false);
    }

    /**
     * Same layout rules as resetOpenTrailEdits, applied to the close trail.
     */
    private void resetCloseTrailEdits() {
        m_binding.tvGridCloseTrailBase.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridCloseTrailBase.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.llGridCloseTrailEx.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.tvGridCloseTrailRatio.setVisibility(
                stepTypeExRatio(m_gridCloseTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        m_binding.flGridCloseTrailRatio.setVisibility(
                stepTypeExRatio(m_gridCloseTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        resetStepRatioEdit(m_gridCloseTrailOptFm.getType(),
                m_binding.tvGridCloseTrailRatio, m_gridCloseTrailRatioFm, false);
    }

    /**
     * Index 1 of the on/off list shows the trail line and the list's trail columns.
     */
    private void resetGridTrailEdits() {
        int vis = m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType()) ?
                View.VISIBLE : View.GONE;
        m_binding.llGridTrailLine.setVisibility(vis);
        m_gridDataListFm.setHideTrail(vis == View.GONE);
    }

    /**
     * The label text is the state: "比例" (ratio) or "差值" (difference). Type "b" switches to
     * difference with range 0–9999, whole lots when stepType is true or price ticks otherwise,
     * resetting the value (1.0 or ten ticks) only when the label changed. Type "c" switches to
     * ratio with range 0.01–999.99 and value 2.0 only when not already ratio; other types leave
     * the field, so repeated calls keep user input.
     */
    private void resetStepRatioEdit(final String type, TextView tvValue,
                                    EditNumberFragment fragment, boolean stepType) {
        if (tvValue == null) {
            return;
        }

        boolean isRatio = tvValue.getText().toString().equals("比例");
        if (type.equals("b")) {
            if (isRatio) {
                tvValue.setText("差值");
            }
            if (stepType) {
                fragment.setRange(0, 9999, 1, 0);
                if (isRatio) {
                    fragment.setValue(1.0);
                }
            } else {
                fragment.setRange(0, 9999, mPriceTick, mDigits);
                if (isRatio) {
                    fragment.setValue(mPriceTick * 10);
                }
            }
        } else if (!isRatio && type.equals("c")) {
            tvValue.setText("比例");
            fragment.setRange(0.01, 999.99, 0.01, 2);
            fragment.setValue(2.0);
        }
    }

    /**
     * Runs on the first tick for a contract. In create mode it ranges the initial price between
     * the limit prices and fills it with the last price rounded half-up to the contract decimals
     * (3456.789 at 2 decimals gives 3456.79), fills price-mode stops, and for gridtb rebuilds
     * stale rows and derives the base from the loss-limit position. For gridtb it then refreshes
     * profit and the theoretical position.
     */
    private void setInitPriceValue() {
        if (m_binding == null) {
            return;
        }
        if (mFutureMemberBean == null || mTickField == null
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }

        // 重置初始价值、总赢利和总亏损价
        if (m_item == null) {
            if (m_initPriceFm != null) {
                m_initPriceFm.setRange(mTickField.getLowerLimit(), mTickField.getUpperLimit(),
                        mPriceTick, mFutureMemberBean.getDecDigits());
                String str = new BigDecimal(lastPrice()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                m_initPriceFm.setValue(Double.parseDouble(str));
            }

            if (m_wlTotalOptFm.getType().equals("s")) {
                m_winTotalPriceFm.setValue(lastPrice());
                m_lossTotalPriceFm.setValue(lastPrice());
            }
            if (m_wlTodayOptFm.getType().equals("s")) {
                m_winTodayPriceFm.setValue(lastPrice());
                m_lossTodayPriceFm.setValue(lastPrice());
            }

            if (m_curGridType.equals("gridtb")) {
                // Rows are stale when their count differs from grid count + 1.
                if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                    reCalcDataList(false);
                }
                resetFromLlPosVol(true);
            }
        }

        if (m_curGridType.equals("gridtb")) {
            refreshProfit(true, true);
            if (m_item != null) {
                resetLlPosVol();
                resetOverValue();
            }
        }
    }

    /**
     * Returns the tick only when it belongs to mHashCode.
     */
    private TickField getCurTick() {
        if (mHashCode == null || mTickField == null || mHashCode != mTickField.getHashId()) {
            return null;
        }
        return mTickField;
    }

    /**
     * Handles a tick on the handler's thread. Ticks for the current contract update the price
     * line, coloured against the previous close; the first tick for a contract seeds prices
     * through setInitPriceValue, later ones keep gridtb rows and labels current.
     */
    private void handlerTickResult(TickField tickField) {
        if (!isVisible) {
            return;
        }

        if (m_binding == null) {
            return;
        }
        if (mHashCode != null && mHashCode == tickField.getHashId()) {
            boolean isUpdateInitPrice = false;
            if (mTickField == null || mTickField.getHashId() != tickField.getHashId()) {
                isUpdateInitPrice = true;
            }

            mTickField = tickField;

            // Four decimals until a contract bean supplies its own.
            int digits = 4;
            if (mFutureMemberBean != null) {
                digits = mFutureMemberBean.getDecDigits();
            }
            if (lastPrice() > mTickField.getPreClosePrice()) {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (lastPrice() < mTickField.getPreClosePrice()) {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            m_binding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(lastPrice(), digits));
            m_binding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), digits));
            m_binding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), digits));
            if (isUpdateInitPrice) {
                setInitPriceValue();
            } else if (m_curGridType.equals("gridtb")) {
                if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                    reCalcDataList(false);
                }
                refreshLossLb(true);
            }
            return;
        }

        // A tick for another contract drops all queued messages.
        mTickHandler.removeCallbacksAndMessages(null);
    }

    private void loadContractInfo(String contractId) {
        TBCodePropManager.getInstance().requestContractInfo(contractId, REQUEST_TAG, true);
    }

    /**
     * Returns true, with a toast when bMsg is set, when no contract is chosen or the bean does not
     * match mHashCode.
     */
    private boolean showErrorCodeMsg(boolean bMsg) {
        if (mHashCode == null || mFutureMemberBean == null
                || mHashCode != mFutureMemberBean.getId()) {
            if (bMsg) {
                TBToast.show("请选择交易的合约");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        hideKBoard();

        int i = v.getId();
        if (i == R.id.ll_price_last) {
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(lastPrice());
            }
        } else if (i == R.id.ll_price_limit_up) {
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(mTickField.getUpperLimit());
            }
        } else if (i == R.id.ll_price_limit_down) {
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(mTickField.getLowerLimit());
            }
        } else if (i == R.id.btn_create_ok) {
            sendOrder();
        } else if (i == R.id.tv_code_quote) {
            jumpToKChart();
        } else if (i == R.id.llSearch) {
            if (m_item != null) {
                return;
            }
            // The selector dialog is made once and reused; a pick requests contract details,
            // answered in contractResult.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean bean) {
                        TBCodePropManager.getInstance().requestContractInfo(bean.getTradeCode(), REQUEST_TAG, true);
                    }
                });
            }
            if (!optionalDialog.isAdded()) {
                // Positions are reloaded on each opening so the dialog lists current holdings.
                optionalDialog.setPositionFields(CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
                optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
            }
        } else if (i == R.id.img_search) {
            if (m_item != null) {
                return;
            }
            // Opens the search screen through ARouter for a result; the chosen contract arrives in
            // onFragmentResult.
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            SupportFragment fm = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                    .with(bundle).navigation();
            if (fm != null) {
                startForResult(fm, CondEnum.REQUEST_SEARCH_CODE);
            }
        } else if (i == R.id.tv_right) {
            Intent intent = new Intent(_mActivity, GridSettingActivity.class);
            startActivity(intent);
        } else if (i == R.id.tv_time_value) {
            Calendar cd_opt = Calendar.getInstance();
            cd_opt.setTime(m_condTime);
            // The picker shows only the hour, minute and second columns; the chosen time replaces
            // m_condTime and its label.
            new TimePickerBuilder(_mActivity, (date, v1) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            }).setType(new boolean[]{false, false, false, true, true, true}).setDate(cd_opt).build().show();
        } else if (i == R.id.rl_price_add) {//加价
            changePriceView(true);
        } else if (i == R.id.rl_price_reduce) {//减价
            changePriceView(false);
        }
    }

    /**
     * Market price refuses offsets; an explicit price steps the price itself; other types step the
     * tick offset shown as a signed badge, e.g. two presses up show "+2", and the badge hides
     * again at 0.
     */
    private void changePriceView(boolean isAdd) {
        if (mFutureMemberBean == null || TextUtils.isEmpty(m_binding.tvContractName.getText())) {
            TBToast.show("请选择交易的合约");
            return;
        }
        if (mPriceType == 2) {
            TBToast.show("市价不支持偏移");
            return;
        }
        if (mPriceType == 3) {
            priceAddOrReduce(isAdd);
            return;
        }
        if (isAdd) {
            mOffset++;
        } else {
            mOffset--;
        }
        if (mOffset == 0) {
            m_binding.tvOffset.setVisibility(View.GONE);
        } else {
            m_binding.tvOffset.setVisibility(View.VISIBLE);
            if (mOffset > 0) {
                m_binding.tvOffset.setText("+" + mOffset);
            } else {
                m_binding.tvOffset.setText("" + mOffset);
            }
        }
    }

    private void jumpToKChart() {
        if (showErrorCodeMsg(true)) {
            return;
        }

        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);
        TBRouter.jumpToKChart(null, mFutureMemberBean, null);
    }

    /**
     * 校验网格参数，组装条件单参数并弹出网格单确认框
     */
    private void sendOrder() {
        // Each check shows a toast and stops; nothing is built until all pass.
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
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
        GridBaseParam param;
        if (m_curGridType.equals("gridtb")) {
            // With cycle mode "g", cycles must be at least the grid count, e.g. 5 cycles for 6
            // grids is refused.
            if (m_cycleOptFm.getType().equals("g") && m_cycleTimesFm.getIntValue() < m_tbGridCntFm.getIntValue()) {
                TBToast.show("循环次数不能小于总格数");
                return;
            }
            // Needs the start row and at least one grid.
            if (m_gridDataListFm.items().size() < 2) {
                TBToast.show("未生成网格数据");
                return;
            }

            // Skipped for custom volumes; otherwise the base volume must reach the contract's
            // minimum lot.
            if (!m_gridVolumeOptFm.getType().equals("a") && m_gridVolumeBaseFm.getIntValue() < mFutureMemberBean.getBaseShares()) {
                TBToast.show(String.format("数量基值不能小于商品最小开仓量%d", mFutureMemberBean.getBaseShares()));
                return;
            }
            final boolean isDayTrade = m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today;
            // The limit prices are passed for the today-only case, whose message asks for open and
            // close prices between the limits.
            if (m_gridDataListFm.priceError(isDayTrade, mTickField == null ? 0.0 : mTickField.getUpperLimit(), mTickField == null ? 0.0 : mTickField.getLowerLimit(), false)) {
                TBToast.show((isDayTrade) ? "网格的开仓和平仓价必须在涨停和跌停价之间，且开平差幅%必须大于0" : "网格的开仓价、平仓价和开平差幅%必须大于0");
                return;
            }

            // +1 for buy, −1 for sell; the ordering checks and the auto-move price below use it as
            // direction.
            final int coe = gridSideMul();
            if (m_gridDataListFm.openPriceError(coe)) {
                TBToast.show(coe < 0 ? "卖出方向时网格的开仓价必须越来越大" : "买入方向时网格的开仓价必须越来越小");
                return;
            }

            if (m_gridDataListFm.closePriceError(coe)) {
                TBToast.show(coe < 0 ? "卖出方向时网格的平仓价必须越来越大" : "买入方向时网格的平仓价必须越来越小");
                return;
            }

            if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                if (m_gridDataListFm.openTrailError()) {
                    TBToast.show("开仓右侧价差不能越来越小");
                    return;
                }
                if (m_gridDataListFm.closeTrailError()) {
                    TBToast.show("平仓右侧价差不能越来越大");
                    return;
                }
            }

            // With auto-move on, the first grid's close price must stay short of the move price.
            // The distance is ticks for "j", a percent of the start price for "p", else a price;
            // e.g. buy, start 3500, "j" 10, tick 1 gives 3510, so a row-1 close of 3510 is refused
            // and 3509 passes.
            if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                double minGridAutoTrailLength = m_autoTrigFm.getValue();
                final double firstOpenPrice = m_gridDataListFm.items().get(0).getOpenPrice();
                switch (m_autoOptFm.getType()) {
                    case "j":
                        minGridAutoTrailLength = Math.round(minGridAutoTrailLength) * mPriceTick;
                        break;
                    case "p":
                        minGridAutoTrailLength = Math.abs(firstOpenPrice) * minGridAutoTrailLength * 0.01;
                        break;
                }
                double alarmGridClosePrice = firstOpenPrice + Math.abs(minGridAutoTrailLength) * coe; // 卖出方向:开仓价-移动网格度量值（绝对值），买入方向:开仓价+移动网格度量值（绝对值）
                if ((m_gridDataListFm.items().get(1).getClosePrice() - alarmGridClosePrice) * coe > -1e-6) {
                    TBToast.show((coe < 0 ? "卖出方向并启用移动网格时，网格的平仓价要大于移动网格价" : "买出方向并启用移动网格时，网格的平仓价要小于移动网格价") + NumberUtils.keepPrecisionR(alarmGridClosePrice, mDigits));
                    return;
                }
            }
            // In create mode the initial position cannot exceed the held position on the chosen
            // side.
            int gridTotalPosVol = m_tbInitPosFm.getIntValue();
            if (gridTotalPosVol > 0 && m_item == null && mPosition != null) {
                if (gridTotalPosVol > ((m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell) ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol())) {
                    TBToast.show("商品仓位不足，请修改已有仓");
                    return;
                }
            }

            if (!CondMgr.getInstance().isAgreeRisk()) {
                TBToast.show("请阅读并同意风险提示");
                return;
            }

            // The first grid's volume becomes the order's common volume.
            final GridTbParam tbParam = new GridTbParam();
            tbParam.setVolumeStepType(m_gridVolumeOptFm.getType());
            tbParam.setVolume(m_gridDataListFm.items().get(1).getVolume());
            if (stepTypeExRatio(m_gridVolumeOptFm.getType())) {
                tbParam.setVolumeStepRadio(m_gridVolumeRatioFm.getValue());
            }
            if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                tbParam.setTrailSwitch(1);
                tbParam.setOpenTrailStepType(m_gridOpenTrailOptFm.getType());
                tbParam.setOpenTrailGridSize(m_gridOpenTrailCntFm.getIntValue());
                if (stepTypeExRatio(m_gridOpenTrailOptFm.getType())) {
                    tbParam.setOpenTrailStepRadio(m_gridOpenTrailRatioFm.getValue());
                }
                tbParam.setCloseTrailStepType(m_gridCloseTrailOptFm.getType());
                tbParam.setCloseTrailGridSize(m_gridCloseTrailCntFm.getIntValue());
                if (stepTypeExRatio(m_gridCloseTrailOptFm.getType())) {
                    tbParam.setCloseTrailStepRadio(m_gridCloseTrailRatioFm.getValue());
                }
            } else {
                tbParam.setTrailSwitch(0);
            }

            tbParam.setSide(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? "Sell" : "Buy");
            // gridtb orders always use the auto open-close combination.
            tbParam.setComb("AutoOpenClose");
            tbParam.setIndateType(isDayTrade ? "t" : "f");
            param = tbParam;
        } else {
            final int batchNum = m_singleVolFm.getIntValue(); // 单笔手数
            if (batchNum < mFutureMemberBean.getBaseShares()) {
                TBToast.show(String.format("单笔手数不能小于商品最小开仓量%d", mFutureMemberBean.getBaseShares()));
                return;
            }
            // An explicit price (type 3) must be positive unless the initial-price box supplies
            // the price.
            if (!m_binding.chkInitPos.isChecked() && mPriceType == 3 && mPrice <= 0) {
                TBToast.show("价格必须大于0");
                return;
            }
            final GridForwardParam forwardParam = new GridForwardParam();
            if (!CondMgr.getInstance().isAgreeRisk()) {
                TBToast.show("请阅读并同意风险提示");
                return;
            }
            forwardParam.setTid(m_tid);
            // In create mode the type comes from the type bar; in modify mode from m_curGridType.
            if (m_barFragment != null) {
                forwardParam.setGridType(m_barFragment.getCheckedType());
                if (m_barFragment.getCheckedType().equals("b") && m_maxVolFm.getIntValue() < m_singleVolFm.getIntValue() * 2) {
                    TBToast.show("最大持仓数值最少是单笔手数的2倍");
                    return;
                }
            } else {
                forwardParam.setGridType(m_curGridType);
            }

            if (m_binding.chkInitPos.isChecked()) {
                if (m_initPriceFm.getValue() <= 0) {
                    TBToast.show("价格必须大于0");
                    return;
                }
                forwardParam.setPriceType("s");
                forwardParam.setPriceLength(m_initPriceFm.getValue());
            } else {
                // Relative price types submit the tick offset as length; an explicit price submits
                // the price.
                forwardParam.setPriceType(CondEnum.getOrderPriceType(mPriceType));
                if (mPriceType == 3) {
                    forwardParam.setPriceLength(mPrice);
                } else {
                    forwardParam.setPriceLength(mOffset);
                }
            }
            forwardParam.setInitType(m_binding.chkInitPos.isChecked());
            forwardParam.setInitialPos(m_initPosFm.getIntValue());
            forwardParam.setMaxPos(m_maxVolFm.getIntValue());
            forwardParam.setVolume(batchNum);
            forwardParam.setSide(m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell ? "Sell" : "Buy");
            forwardParam.setComb(getCombString());

            forwardParam.setTrigMode(m_basePriceOptFm.getType());
            forwardParam.setLongBackMode(m_longPriceOptFm.getType());
            forwardParam.setLongBackLength(m_longPriceFm.getValue());
            forwardParam.setShortBackMode(m_shortPriceOptFm.getType());
            forwardParam.setShortBackLength(m_shortPriceFm.getValue());
            if (m_wlOptFm.getType().equals("u")) {
                forwardParam.setStopValid(false);
            } else {
                forwardParam.setStopValid(true);
                forwardParam.setStopMode(m_wlOptFm.getType());
                forwardParam.setStopWinLength(m_winPriceFm.getValue());
                forwardParam.setStopLossLength(m_lossPriceFm.getValue());
            }
            param = forwardParam;
        }

        // Cycle and clear settings are common to both grid kinds.
        param.setCycleBackMode(m_cycleOptFm.getType());
        param.setCycleBackLength(m_cycleTimesFm.getIntValue());
        if (m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) {
            param.setForceCloseValid(false);
        } else {
            param.setForceCloseValid(true);
            param.setForceStopTimeType(m_clearOptFm.getType());
            // A clock-time clear must fall within trading hours and later in the current trading
            // day.
            if (m_clearOptFm.getType().equals("c")) {
                String clearTime = m_binding.tvTimeValue.getText().toString();
                if (!CondUtils.isTimeInRange(mFutureMemberBean, clearTime)) {
                    TBToast.show("指定时间需在交易时间范围内");
                    return;
                }
                if (!CondUtils.isTimeInCurrentTradeDay(mFutureMemberBean, m_condTime)) {
                    TBToast.show("清仓时间必须在当前时间之后");
                    return;
                }
                param.setForceStopTimeLength(CondUtils.getTimeLong(clearTime));
            } else {
                // Minutes become milliseconds, e.g. 5 gives 300000.
                param.setForceStopTimeLength(m_clearOffsetFm.getIntValue() * 60 * 1000L);
            }
        }
        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(param.getCodeIdField()).setBean(mFutureMemberBean);
        param.setTid(m_tid);

        String title = "";
        if (m_curGridType.equals("gridtb")) {
            final GridTbParam tbParam = (GridTbParam) param;
            tbParam.setOpenStepType(m_tbOpenOptFm.getType());
            tbParam.setOpenStepWidthType(m_tbOpenWidthOptFm.getType());
            tbParam.setOpenStepWidth(m_tbOpenWidthValueFm.getValue());
            tbParam.setOpenStepRadio(m_tbOpenRadioValueFm.getValue());
            tbParam.setCloseStepType(m_tbCloseOptFm.getType());
            tbParam.setCloseStepWidthType(m_tbCloseWidthOptFm.getType());
            tbParam.setCloseStepWidth(m_tbCloseWidthValueFm.getValue());
            tbParam.setCloseStepRadio(m_tbCloseRadioValueFm.getValue());
            // The start row's open price becomes the start line.
            tbParam.setStartLine(m_gridDataListFm.items().getFirst().getOpenPrice());

            // Spreads the initial position over grids in order, each taking at most the common
            // volume; e.g. 5 lots at volume 2 over 4 grids gives 2, 2, 1, 0. Anything left after
            // the last grid means the position does not fit and the order is refused.
            int defaultTradeVol = m_tbInitPosFm.getIntValue();
            final List<Long> listInitPoss = new LinkedList<>();
            final List<Double> listOpenPrices = new LinkedList<>();
            final List<Double> listClosePrices = new LinkedList<>();
            final List<Long> listVolumes = new LinkedList<>();
            final List<Double> listOpenTrails = new LinkedList<>();
            final List<Double> listCloseTrails = new LinkedList<>();
            final boolean isSell = param.getSide().equals("Sell");
            double maxPrice = tbParam.getStartLine();
            double minPrice = tbParam.getStartLine();
            for (int i = 1; i < m_gridDataListFm.items().size(); ++i) {
                GridTbData gridData = m_gridDataListFm.items().get(i);
                long newPosVal;
                if (defaultTradeVol > 0) {
                    newPosVal = Math.min(defaultTradeVol, param.getVolume());
                } else {
                    newPosVal = 0;
                }
                listInitPoss.add(newPosVal);
                defaultTradeVol -= param.getVolume();
                maxPrice = Math.max(maxPrice, gridData.getOpenPrice());
                minPrice = Math.min(minPrice, gridData.getOpenPrice());
                // For sell, row close prices go to the long list and row open prices to the short
                // list; initView reverses this when loading.
                if (isSell) {
                    listOpenPrices.add(gridData.getClosePrice());
                    listClosePrices.add(gridData.getOpenPrice());
                } else {
                    listOpenPrices.add(gridData.getOpenPrice());
                    listClosePrices.add(gridData.getClosePrice());
                }
                listVolumes.add(gridData.getVolume());
                if (tbParam.getTrailSwitch() == 1) {
                    listOpenTrails.add(gridData.getOpenTrail());
                    listCloseTrails.add(gridData.getCloseTrail());
                } else {
                    listOpenTrails.add(0.0);
                    listCloseTrails.add(0.0);
                }
            }

            if (defaultTradeVol > 0) {
                TBToast.show("已有仓超出网格下单总量");
                return;
            }
            tbParam.setLongGridLengths(listOpenPrices);
            tbParam.setShortGridLengths(listClosePrices);
            // In modify mode the stored per-grid initial positions are kept when the grid count is
            // unchanged.
            tbParam.setInitPoss((m_item != null && ((GridTbParam) m_item.getCondParam()).getInitPoss().size() == listOpenPrices.size()) ? ((GridTbParam) m_item.getCondParam()).getInitPoss() : listInitPoss);
            tbParam.setOrderVolumes(listVolumes);
            tbParam.setOpenTrailLengths(listOpenTrails);
            tbParam.setCloseTrailLengths(listCloseTrails);
            if (m_item != null) {
                // A modified order keeps its stored cost price and note; a new one takes the last
                // price as cost.
                tbParam.setInitPosCostPrice(((GridTbParam) m_item.getCondParam()).getInitPosCostPrice());
                tbParam.setClientNote(((GridTbParam) m_item.getCondParam()).getClientNote());
            } else {
                tbParam.setInitPosCostPrice(lastPrice());
            }

            // Tick mode "d" and percent mode "g" become absolute prices around the start line, so
            // the order carries mode "s". E.g. buy, start 3500, tick 1, 10 and 10 ticks give win
            // 3510 and loss 3490 (sell gives 3490 and 3510); 3% on 4000 gives 4120 and 3880,
            // snapped to the tick.
            if (m_wlTotalOptFm.getType().equals("u")) {
                param.setStopValid(false);
            } else {
                param.setStopValid(true);
                param.setStopMode(m_wlTotalOptFm.getType());
                param.setStopWinLength(m_winTotalPriceFm.getValue());
                param.setStopLossLength(m_lossTotalPriceFm.getValue());
                if (param.getStopMode().equals("d")) {
                    param.setStopMode("s");
                    param.setStopWinLength(tbParam.getStartLine() + param.getStopWinLength() * mPriceTick * gridSideMul());
                    param.setStopLossLength(tbParam.getStartLine() - param.getStopLossLength() * mPriceTick * gridSideMul());
                } else if (param.getStopMode().equals("g")) {
                    param.setStopMode("s");
                    param.setStopWinLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (param.getStopWinLength() * 0.01 * gridSideMul() + 1.0), mPriceTick));
                    param.setStopLossLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (1.0 - param.getStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
                }
            }
            // Same conversion for the day's stop.
            if (m_wlTodayOptFm.getType().equals("u")) {
                tbParam.setTodayStopValid(false);
            } else {
                tbParam.setTodayStopValid(true);
                tbParam.setTodayStopMode(m_wlTodayOptFm.getType());
                tbParam.setTodayStopWinLength(m_winTodayPriceFm.getValue());
                tbParam.setTodayStopLossLength(m_lossTodayPriceFm.getValue());
                if (tbParam.getTodayStopMode().equals("d")) {
                    tbParam.setTodayStopMode("s");
                    tbParam.setTodayStopWinLength(tbParam.getStartLine() + tbParam.getTodayStopWinLength() * mPriceTick * gridSideMul());
                    tbParam.setTodayStopLossLength(tbParam.getStartLine() - tbParam.getTodayStopLossLength() * mPriceTick * gridSideMul());
                } else if (tbParam.getTodayStopMode().equals("g")) {
                    tbParam.setTodayStopMode("s");
                    tbParam.setTodayStopWinLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (tbParam.getTodayStopWinLength() * 0.01 * gridSideMul() + 1.0), mPriceTick));
                    tbParam.setTodayStopLossLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (1.0 - tbParam.getTodayStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
                }
            }

            // Expected grid profit and loss from the rows, only needed when a stop is on.
            double winProfit = 0.0;
            double lossProfit = 0.0;
            if (tbParam.getStopValid() || tbParam.getTodayStopValid()) {
                winProfit = mVolumeMutiple * m_gridDataListFm.winProfitUnit(tbParam.getVolume());
                lossProfit = mVolumeMutiple * m_gridDataListFm.lossProfitUnit(tbParam.getVolume());
            }
            // Stop prices must sit beyond the grid and the last price, and their money outcome
            // must cover the grid's expected profit and loss.
            if (tbParam.getStopValid() && tbStopError(gridSideMul(),
                    (int) tbParam.getVolume(),
                    tbParam.getStopMode(),
                    tbParam.getStopWinLength(),
                    tbParam.getStopLossLength(),
                    isSell ? listClosePrices : listOpenPrices,
                    "累计", maxPrice, minPrice, winProfit, lossProfit)) {
                return;
            }
            if (tbParam.getTodayStopValid() && tbStopError(gridSideMul(),
                    (int) tbParam.getVolume(),
                    tbParam.getTodayStopMode(),
                    tbParam.getTodayStopWinLength(),
                    tbParam.getTodayStopLossLength(),
                    isSell ? listClosePrices : listOpenPrices,
                    "当日", maxPrice, minPrice, winProfit, lossProfit)) {
                return;
            }

            // The gap between the theoretical position and the actual (modify) or initial (create)
            // one becomes the dialog title.
            final int delta_ll = m_grid_pos_ll - (m_item != null ? m_grid_pos_sj : m_tbInitPosFm.getIntValue());
            if (delta_ll > 0) {
                title = String.format("加仓 %d", delta_ll);
            } else if (delta_ll < 0) {
                // A shortfall is split into common-volume chunks, e.g. 5 lots at volume 2 gives 2,
                // 2, 1, leaving need_close_ll at 0. A chunk is added back when its row, counted
                // from the row after the theoretical last grid, has a close price the last price
                // has reached (for buy, last ≥ close); only a positive total shows a reduce title.
                int need_close_ll = -delta_ll;
                int gridVolume = (int) tbParam.getVolume();
                // 按单格手数拆分需减仓的数量
                final LinkedList<Integer> volList = new LinkedList<>();
                while (need_close_ll > 0) {
                    volList.add(Math.min(gridVolume, need_close_ll));
                    need_close_ll -= volList.getLast();
                }
                final double closeLinePrice = lastPrice();
                final int coeMulti = gridSideMul();
                int last_grid_id = m_grid_pos_ll / gridVolume;
                final int start_id = last_grid_id + 1;
                for (int i = start_id, p = 0; i < m_gridDataListFm.items().size() && p < volList.size(); ++i, ++p) {
                    final GridTbData gridData = m_gridDataListFm.items().get(i);
                    if ((closeLinePrice - gridData.getClosePrice()) * coeMulti > -1e-6) {
                        need_close_ll += (int) volList.get(p);
                    }
                }
                if (need_close_ll > 0) {
                    title = String.format("减仓 %d", need_close_ll);
                }
            }

            // Auto-move settings are attached only when switched on.
            if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                tbParam.setAutoTrigModel(m_autoOptFm.getType());
                tbParam.setAutoTrigLength(m_autoTrigFm.getValue());
            }
        }

        CondGridFmDialog dialog = new CondGridFmDialog();
        dialog.setClickListener(this);
        dialog.setCancelable(false);
        // Both grid kinds go through the same dialog, named "gridtb" or "gridforward".
        dialog.setGridBaseParam(param, mLoginField.getTellType() == 1, m_curGridType.equals("gridtb") ? "gridtb" : "gridforward", mDigits, title);
        dialog.show(getFragmentManager(), "CondGridFmDialog");
    }    //合约对应的手续费数据


    /**
     * Validates one stop, total or day, and shows the first failure. side is +1 or −1,
     * openPriceOpt the stop mode, the target prices the win and loss values, openPrices the
     * per-grid open list, and expectProfit and expectLoss come from the rows. Returns true when
     * the order must not go ahead.
     */
    private boolean tbStopError(
            int side,
            int volume,
            String openPriceOpt,
            double targetTopPrice,
            double targetBottomPrice,
            List<Double> openPrices,
            String hintName,
            double openTopPrice,
            double openBottomPrice,
            double expectProfit,
            double expectLoss
    ) {
        final double e = 1e-6;
        // e rejects zero and negative values within rounding.
        if (targetTopPrice < e) {  // not greater than zero
            TBToast.show(hintName + "止盈数值必须大于0");
            return true;
        }
        if (targetBottomPrice < e) {
            TBToast.show(hintName + "止损数值必须大于0");
            return true;
        }
        // Price mode: for buy the win must be above the highest open price and the last price, and
        // the loss below the lowest open and the last; sell reverses each comparison.
        if (openPriceOpt.equals("s")) {
            double lastPrice = lastPrice();
            if (side >= 0) {
                if (targetTopPrice <= openTopPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最大开仓价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(openTopPrice, mDigits)));
                    return true;
                }
                if (targetTopPrice <= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最新价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice >= openBottomPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最小开仓价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(openBottomPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice >= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最新价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            } else {
                if (targetTopPrice >= openBottomPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最小开仓价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(openBottomPrice, mDigits)));
                    return true;
                }
                if (targetTopPrice >= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最新价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice <= openTopPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最大开仓价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(openTopPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice <= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最新价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            }
        }
        // The stop's money outcome must not fall short of the grid's expected figures by 0.01 or
        // more.
        Pair<Double, Double> winLoss = tbWinLossProfit(side, volume, openPriceOpt, targetTopPrice, targetBottomPrice, openPrices);
        if (winLoss.getFirst() - expectProfit <= -0.01) {
            TBToast.show(String.format("%s最大盈利%s不能小于网格预计盈利%s", hintName, Utils.getDecimalValueString2(winLoss.getFirst(), 0), Utils.getDecimalValueString2(expectProfit, 0)));
            return true;
        }
        if (winLoss.getSecond() - expectLoss <= -0.01) {
            TBToast.show(String.format("%s最大亏损%s不能小于网格最大亏损%s", hintName, Utils.getDecimalValueString2(winLoss.getSecond(), 0), Utils.getDecimalValueString2(expectLoss, 0)));
            return true;
        }
        return false;
    }

    /**
     * Money at stop: "s" sums per-grid distances to the win and loss prices, "p" applies the
     * percent to the summed open prices, "j" converts ticks to money for one lot, other modes take
     * the numbers as money. E.g. buy, opens 100 and 98, win 110, loss 90, multiplier 10, volume 1:
     * win (10+12)×10 = 220, loss (10+8)×10 = 180.
     */
    private Pair<Double, Double> tbWinLossProfit(int side, int volume, String openPriceOpt, double targetTopPrice, double targetBottomPrice, List<Double> openPrices) {
        double winPrice;
        double losePrice;
        switch (openPriceOpt) {
            case "s":  //价格
                winPrice = 0;
                losePrice = 0;
                for (int i = 0; i < openPrices.size(); ++i) {
                    double openPrice = openPrices.get(i);
                    winPrice += targetTopPrice - openPrice;
                    losePrice += openPrice - targetBottomPrice;
                }
                losePrice *= (side * mVolumeMutiple * volume);  //计算亏损
                winPrice *= (side * mVolumeMutiple * volume); //计算盈利
                break;
            case "p":  //百分比
                winPrice = 0;
                losePrice = 0;
                for (int i = 0; i < openPrices.size(); ++i) {
                    double openPrice = openPrices.get(i);
                    winPrice += openPrice;
                    losePrice += openPrice;
                }
                losePrice *= 0.01 * mVolumeMutiple * volume * targetBottomPrice; //计算亏损
                winPrice *= 0.01 * mVolumeMutiple * volume * targetTopPrice; //计算盈利
                break;
            case "j":
                winPrice = targetTopPrice * mPriceTick * mVolumeMutiple;
                losePrice = targetBottomPrice * mPriceTick * mVolumeMutiple;
                break;
            default:
                winPrice = targetTopPrice;
                losePrice = targetBottomPrice;
                break;
        }
        return new Pair<>(winPrice, losePrice);
    }

    /**
     * Open ("开仓") when the open combination is checked, otherwise close ("平仓").
     */
    private String getCombOffsetFlagStr() {
        if (m_binding.rbCombOpen.isChecked()) return "开仓";
        return "平仓";
    }

    /**
     * Maps the combination radio group to the strings stored in GridForwardParam; initView maps
     * them back.
     */
    private String getCombString() {
        int checkedId = m_binding.rgCondComb.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_comb_open) {
            return "Open";
        }
        if (checkedId == R.id.rb_comb_close) {
            return "CloseAuto";
        }
        return "AutoOpenClose";
    }

    //下单ctp网格交易
    private void makeCTPOrder(GridBaseParam gridBaseParam) {
        // Stamps the creation time (kept from the stored order when modifying), adds or updates
        // the order through ICondService, writes a trade record with the parameters as JSON, and
        // leaves the screen. A failed add shows the service's note and stays; the update path does
        // not read a result.
        if (m_item == null) {
            gridBaseParam.setCreateTime(System.currentTimeMillis());
        } else
            gridBaseParam.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
        ICondService service = InstanceManager.getInstance().getObj(ICondService.class);
        // Forward grids are stored under "gridforward"; the record type also differs by grid kind.
        String gridType = m_curGridType.equals("gridtb") ? m_curGridType : "gridforward";
        int recordType = m_curGridType.equals("gridtb") ? 14 : 13;
        if (m_item == null) {
            ResultStatus resultStatus = service.add(gridType, gridBaseParam);
            if (!resultStatus.isOK()) {
                TBToast.show(resultStatus.note);
                return;
            }
            // The record flag is 0 for a new order and 1 for an update.
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(gridBaseParam), recordType, 0);
        } else {
            service.updateParam(m_item.getCondId(), gridType, gridBaseParam);
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(gridBaseParam), recordType, 1);

        }
        doViewBack();
    }

    private void hideKBoard() {
        keyboardUtilPrice.hideKeyboard();
        if (m_binding != null)
            m_binding.editPriceType.setSelected(false);
    }

    /**
     * Search results only apply in create mode; a picked contract replaces the current one and
     * refreshData reloads it.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == CondEnum.REQUEST_SEARCH_CODE && m_item == null) { //如果修改条件单的时候，不让切换合约
            if (data != null) {
                ContractBean contractBean = (ContractBean) data.getParcelable("object");
                if (contractBean != null) {
                    mHashCode = contractBean.getId();
                    mFutureMemberBean = contractBean;
                    refreshData(); //更新合约，更新数据
                }
            }
        }
    }

    /**
     * Codes from the custom price keyboard: 9004, 9005 and 9006 pick a relative price type and
     * clear the typed text, 9007 refuses market price, 9008 and 9011 close the keyboard, 9009 and
     * 9010 switch to an explicit price seeded from the last price or step it up or down, and any
     * other code means typed input and selects explicit price 3.
     */
    @Override
    public void specialCode(int code) {
        switch (code) {
            case 9004:
                mPriceType = 0;
                m_binding.editPriceType.setHint("对手价");
                changePriceType(true);
                break;
            case 9005:
                mPriceType = 6;
                m_binding.editPriceType.setHint("挂单价");
                changePriceType(true);
                break;
            case 9006:
                mPriceType = 1;
                m_binding.editPriceType.setHint("最新价");
                changePriceType(true);
                break;
            case 9007:
                TBToast.show("网格单不支持市价");
                break;
            case 9008:
            case 9011:
                m_binding.llKeyboardFather.setVisibility(View.GONE);
                m_binding.editPriceType.setCursorVisible(false);
                m_binding.editPriceType.setSelectAllOnFocus(false);
                break;
            case 9009:
                if (mPriceType != 3) {
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    // Needs the contract bean, since the seed price is rounded to its decimals.
                    mPriceType = 3;
                    //切换选择价格类型时重新设置价格
                    String price = new BigDecimal(lastPrice())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    m_binding.editPriceType.setText(price);
                    m_binding.editPriceType.setSelection(price.length());
                    m_binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(m_binding.editPriceType);
                } else {
                    priceAddOrReduce(true);
                }
                break;
            case 9010:
                if (mPriceType != 3) {
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    //切换选择价格类型时重新设置价格
                    String price = new BigDecimal(lastPrice())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    m_binding.editPriceType.setText(price);
                    m_binding.editPriceType.setSelection(price.length());
                    m_binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(m_binding.editPriceType);
                } else {
                    priceAddOrReduce(false);
                }
                break;
            default:
                changePriceType(false);
                mPriceType = 3;
                m_binding.editPriceType.setCursorVisible(true);
                break;
        }
    }

    /**
     * 价格加减
     */
    private void priceAddOrReduce(boolean isAdd) {
        // Steps the explicit price by the contract's minimum move. An empty field is first filled
        // with the last price; text holding a minus sign is parsed from that sign onward. E.g.
        // 3500 with minimum move 1 and 0 decimals becomes 3501 or 3499.
        if (TextUtils.isEmpty(m_binding.editPriceType.getText().toString())) {
            String priceStr = new BigDecimal(lastPrice())
                    .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
            m_binding.editPriceType.setText(priceStr);
        }
        double priceTick = mFutureMemberBean.getMinMove() * 1;
        double price;
        String num = m_binding.editPriceType.getText().toString();
        if (num.contains("-")) {
            price = Double.parseDouble(num.substring(num.indexOf("-")));
        } else {
            price = Double.parseDouble(num);
        }
        if (isAdd) {
            mPrice = price + priceTick;
        } else {
            mPrice = price - priceTick;
        }
        String priceStr = new BigDecimal(mPrice)
                .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        m_binding.editPriceType.setText(priceStr);
        m_binding.editPriceType.setSelection(priceStr.length());
        keyboardUtilPrice.setEditable(m_binding.editPriceType);//将键盘输入更新到自定义的编辑框中
    }

    /**
     * Clearing the text leaves the field empty, so afterTextChanged falls back to the hint-based
     * price type.
     */
    private void changePriceType(boolean isDelete) {
        if (isDelete) {
            String num = m_binding.editPriceType.getText().toString();
            if (num != null && num.length() > 0) {
                m_binding.editPriceType.getText().delete(0, num.length());
                m_binding.editPriceType.setCursorVisible(false);
            }
        } else {
            m_binding.editPriceType.setCursorVisible(true);
        }
    }

    /**
     * 0 when there is no tick or it belongs to another contract; CondUtils picks between the last
     * and pre-settlement price.
     */
    private double lastPrice() {
        if (mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId())
            return 0;
        return CondUtils.tickLastOrPreSettlePrice(mTickField);
    }

    /**
     * −1 for sell, +1 otherwise, including when nothing is checked.
     */
    private int gridSideMul() {
        int selectId = m_binding.rgTbCondSide.getCheckedRadioButtonId();
        return selectId == R.id.rb_tb_cond_sell ? -1 : 1;
    }

    /**
     * Returns the grid's start price and the open spacing in ticks, at least 1. With basePrice < 0
     * the start is the typed base value; otherwise it is the last price moved by the grids needed
     * to hold basePrice lots. E.g. width "d" 5.0 on tick 0.5 is 10 ticks; "p" 1% of 3500 on tick 1
     * is 35; buy in mode "b", 10 ticks, 3 grids from 3500 gives 3530.
     */
    private Pair<Double, Integer> calcBasePrice(int basePrice) {
        double priceGrid = lastPrice();   // 默认取最新价
        if (basePrice < 0) {
            if (gridBaseType().equals("s")) {
                priceGrid = m_tbBaseValueFm.getValue();
            } else if (gridBaseType().equals("f")) {
                if (mTickField == null) {
                    priceGrid = 0;
                } else {
                    priceGrid = mTickField.getPreClosePrice();
                }
            }
        }

        int stepCnt = 0; // 以tick表示的网格点之间的跨度, 最小1
        double value = m_tbOpenWidthValueFm.getValue();
        switch (m_tbOpenWidthOptFm.getType()) {
            case "d":
                stepCnt = Math.max(1, (int) Math.round(value / mPriceTick));
                break;
            case "p":
                stepCnt = Math.max(1, (int) Math.round(value * (Math.abs(priceGrid) * 0.01 / mPriceTick)));
                break;
            default:
                stepCnt = Math.max(1, (int) Math.round(value));
                break;
        }

        if (basePrice < 0 && gridBaseType().equals("s")) {
            return new Pair<>(priceGrid, stepCnt);
        }

        int basePosCnt = basePrice < 0 ? (int) Math.round(m_tbBaseValueFm.getValue()) : basePrice;

        int cnt = calcGridCnt4LlPosVol(basePosCnt, m_tbGridCntFm.getIntValue());

        String openMode = m_tbOpenOptFm.getType();
        if (cnt < 1 || !(openMode.equals("c") || openMode.equals("b"))) { return new Pair<>(priceGrid, stepCnt); }
        final int side = gridSideMul();
        double ratio = m_tbOpenRadioValueFm.getValue();
        if (openMode.equals("b") || Math.abs(ratio - 1.0) < 1e-6) {
            return new Pair<>(priceGrid + side * stepCnt * mPriceTick * cnt, stepCnt);
        }
        // Geometric mode sums spacings from the farthest grid inward, each ratio^(i−1) × step
        // rounded, e.g. ratio 2, 10 ticks, 3 grids adds 40 + 20 + 10 = 70 ticks.
        for (int i = cnt; i > 0; --i) {
            long spacing = Math.max(1L, Math.round(Math.pow(ratio, i - 1) * stepCnt));
            priceGrid += side * spacing * mPriceTick;
        }
        return new Pair<>(priceGrid, stepCnt);
    }

    private Pair<Double, Integer> calcBasePrice() {
        return calcBasePrice(-1);
    }

    /**
     * Percent distance from base to open, signed so movement in the grid's direction is positive:
     * buy, base 3500, open 3465 gives 1.0; a zero base gives 0.
     */
    private void reCalcBasePct(GridTbData gridTbData, double newBasePrice) {
        if (Math.abs(newBasePrice) < 1e-6) {
            gridTbData.setBasePct(0.0);
        } else {
            gridTbData.setBasePct(gridSideMul() * (newBasePrice - gridTbData.getOpenPrice()) * 100.0 / newBasePrice);
        }
    }

    /**
     * Uses the higher of the close and close-today rates. Ratio type 4: volume × (open rate × open
     * + close rate × close) × multiplier × 1e-4, e.g. 1 lot, both rates 1, prices 3500 and 3510,
     * multiplier 10 gives 7.01; otherwise volume × (open rate + close rate).
     */
    private void reCalcCellCommission(GridTbData gridTbData) {
        double ratioClose = Math.max(m_commissionRate.getCloseRatio(), m_commissionRate.getCloseTodayRatio());

        if (m_commissionRate.getRatioType() == 4) { // 手续费率为比例
            double cost = gridTbData.getVolume() * (
                    m_commissionRate.getOpenRatio() * gridTbData.getOpenPrice() + ratioClose * gridTbData.getClosePrice()
            ) * mVolumeMutiple * 1e-4;
            gridTbData.setCommission(cost);
        } else {
            gridTbData.setCommission(gridTbData.getVolume() * (m_commissionRate.getOpenRatio() + ratioClose));
        }
    }

    /**
     * Tick-snapped price gain times side, multiplier and volume, e.g. buy 3500 to 3510, multiplier
     * 10, 2 lots gives 200.
     */
    private void reCalcCellProfit(GridTbData gridTbData) {
        gridTbData.setProfit(EditNumberFragment.calcStepDouble(gridTbData.getClosePrice() - gridTbData.getOpenPrice(), mPriceTick)
                * gridSideMul() * mVolumeMutiple * gridTbData.getVolume());
    }

    /**
     * After a close change: profit, then the percent gap from open to close signed by side; a zero
     * open gives 0.
     */
    private void reCalcOffsetByClosePrice(GridTbData gridTbData) { // 当平仓价变化时计算
        reCalcCellProfit(gridTbData);
        if (Math.abs(gridTbData.getOpenPrice()) < 1e-6) {
            gridTbData.setDiffPct(0.0);
        } else {
            gridTbData.setDiffPct(gridSideMul() * (gridTbData.getClosePrice() - gridTbData.getOpenPrice()) * 100 / gridTbData.getOpenPrice());
        }
    }

    /**
     * Inverse of the above: close = open + side × pct% × open, snapped to the tick, e.g. buy 3500
     * at 0.5% is 3517.5 before snapping.
     */
    private void reCalcClosePriceByOffset(GridTbData gridTbData) { // 当平仓/百分比变化时计算
        gridTbData.setClosePrice(EditNumberFragment.calcStepDouble(gridTbData.getOpenPrice() + gridSideMul() * 1e-2 * gridTbData.getDiffPct() * gridTbData.getOpenPrice(), mPriceTick));
        reCalcCellProfit(gridTbData);
    }

    /**
     * Close mode "a" keeps each row's percent gap, "u" closes at the previous row's open, and the
     * width modes close a number of ticks from the open ("d" price, "j" ticks, else percent of
     * open), which "c" scales by ratio^(index−1); e.g. 10 ticks, ratio 1.5, index 3 gives
     * round(22.5) = 23 ticks. Row 0 has no predecessor and is skipped.
     */
    private void reCalcClosePriceByOpenChange(int index, GridTbData gridTbData) { // index 为gridTbData的索引位置, 当开仓价变化时自动计算平仓类
        if (index <= 0) {
            return; // 无前驱
        }
        String closeMode = m_tbCloseOptFm.getType();
        if (closeMode.equals("a")) {
            reCalcClosePriceByOffset(gridTbData);
            return;
        }
        if (closeMode.equals("u")) {
            gridTbData.setClosePrice(m_gridDataListFm.items().get(index - 1).getOpenPrice());
            reCalcOffsetByClosePrice(gridTbData);
            return;
        }

        int diff = 0;
        double value = m_tbCloseWidthValueFm.getValue();
        switch (m_tbCloseWidthOptFm.getType()) {
            case "d":
                diff = Math.max(1, (int) Math.round(value / mPriceTick));
                break;
            case "j":
                diff = Math.max(1, (int) Math.round(value));
                break;
            default:
                diff = Math.max(1, (int) Math.round(gridTbData.getOpenPrice() * value * 0.01 / mPriceTick));
                break;
        }

        int step = diff;
        if (closeMode.equals("c")) {
            step = Math.max(1, (int) Math.round(diff * Math.pow(m_tbCloseRadioValueFm.getValue(), index - 1)));
        }
        gridTbData.setClosePrice(gridTbData.getOpenPrice() + step * mPriceTick * gridSideMul());
        reCalcOffsetByClosePrice(gridTbData);

    }

    /**
     * Height fits count rows plus one at 28.1 dp each, e.g. 6 rows give 7 × 28.1 dp.
     */
    private void resetDataListHeight(final int count) {
        ViewGroup.LayoutParams params = m_binding.flGridData.getLayoutParams();
        params.height = DensityUtils.dp2px(_mActivity, (count+1) * 28.1f);
        m_binding.flGridData.setLayoutParams(params);
    }

    /**
     * Brings the row count to grid count + 1 and refreshes prices. Shrinking drops rows from the
     * end; growing appends rows at the current price that copy the last volume and trail, then
     * either recomputes model prices or, with reSetOpen and custom open mode "a", extends the
     * existing spacing. Equal counts just refresh trails and model prices.
     */
    private void reCalcDataList(boolean reSetOpen) {
        if (!m_gridTbSetting && m_curGridType.equals("gridtb")) {
            final int newDataCount = (int)Math.round(m_tbGridCntFm.getValue()) + 1;
            final int orngDataCount = m_gridDataListFm.items().size();
            if (orngDataCount != newDataCount){
                resetDataListHeight(newDataCount);
            }
            if (orngDataCount > newDataCount) {
                while (m_gridDataListFm.items().size() > newDataCount) {
                    m_gridDataListFm.items().removeLast();
                }
                if (m_gridDataListFm.adapter() != null) {
                    m_gridDataListFm.adapter().notifyItemRangeRemoved(newDataCount, orngDataCount - newDataCount);
                }
                // With reSetOpen the remaining prices are kept (base type "s" satisfies the rest
                // of the test) and only trails and labels refresh; otherwise the code below
                // recomputes model prices.
                if (reSetOpen && (m_tbOpenOptFm.getType().equals("a") || !gridBaseType().equals("a") && !gridBaseType().equals("f"))) {
                    checkReCalcTrails();
                    refreshLossLb(true);
                    return;
                }
            } else if (orngDataCount < newDataCount) {
                final double curPrice = lastPrice();

                double diffPct=0;
                long volume = 1;
                double openTrail = 0;
                if (orngDataCount > 0) {
                    final GridTbData firstData = m_gridDataListFm.items().getFirst();
                    double firstOpenPrice = firstData.getOpenPrice();
                    // New rows take the first row's percent distance from the current price.
                    diffPct = Math.abs(firstOpenPrice) > 1e-6 ? (firstOpenPrice - curPrice) * gridSideMul() * 100 / firstOpenPrice : 0;

                    if (orngDataCount > 1) {
                        final GridTbData lastData = m_gridDataListFm.items().getLast();
                        volume = lastData.getVolume();
                        openTrail = lastData.getOpenTrail();
                    }
                }

                while (m_gridDataListFm.items().size() < newDataCount) {
                    GridTbData data = new GridTbData();
                    data.setOpenPrice(curPrice);
                    data.setClosePrice(curPrice);
                    data.setBasePct(diffPct);
                    data.setVolume(volume);
                    data.setOpenTrail(openTrail);
                    if (m_commissionRate.getRatioType() != 4) {
                        reCalcCellCommission(data);
                    }
                    m_gridDataListFm.items().add(data);
                }

                // Flags the start row when the list was empty.
                if (orngDataCount < 1) {
                    final GridTbData firstData = m_gridDataListFm.items().getFirst();
                    firstData.setFirst(true);
                }
                reCalcVolumes();

                if (m_gridDataListFm.adapter() != null) {
                    m_gridDataListFm.adapter().notifyItemRangeInserted(orngDataCount, newDataCount - orngDataCount);
                }
                // Unless a custom grid is being extended, new prices come from the model.
                if (!reSetOpen || !m_tbOpenOptFm.getType().equals("a")) {
                    checkReCalcTrails();
                    refreshModelPrice(true);
                    return;
                }
                // Custom extension continues the average tick spacing and percent gap of the
                // existing rows, e.g. with tick 1, opens 3500, 3490, 3480 average −10 ticks, so
                // new rows get 3470, 3460.
                if (orngDataCount > 1) {
                    double diffAverage = 0, newOpenPrice;
                    double firstOpenPrice = m_gridDataListFm.items().getFirst().getOpenPrice();
                    double lastOpenPrice = firstOpenPrice;
                    int diffTickCnt=0;

                    for (int i = 1; i < orngDataCount; ++i) {
                        final GridTbData data = m_gridDataListFm.items().get(i);
                        diffAverage += data.getDiffPct();
                        diffTickCnt += (int)Math.round((data.getOpenPrice() - lastOpenPrice) / mPriceTick);
                        lastOpenPrice = data.getOpenPrice();
                    }

                    diffTickCnt = (int) Math.round(1.0 * diffTickCnt / (orngDataCount-1));
                    diffAverage = diffAverage / (orngDataCount-1);
                    final double diffOneTick = diffTickCnt*mPriceTick;

                    newOpenPrice = lastOpenPrice;
                    for (int i = orngDataCount; i < newDataCount; ++i) {
                        newOpenPrice += diffOneTick;
                        GridTbData data = m_gridDataListFm.items().get(i);
                        data.setDiffPct(diffAverage);
                        data.setOpenPrice(newOpenPrice);
                        reCalcBasePct(data, firstOpenPrice);
                    }
                }

                for (int i = Math.max(1, orngDataCount); i < newDataCount; ++i) {
                    GridTbData data = m_gridDataListFm.items().get(i);
                    reCalcClosePriceByOpenChange(i, data);
                    if (m_commissionRate.getRatioType() == 4) {
                        reCalcCellCommission(data);
                    }
                }
                checkReCalcTrails();
                refreshLossLb(true);
                return;
            }
            // Same count: recompute trails and model prices.
            checkReCalcTrails();
            refreshModelPrice(true);
        }
    }

    private void checkRefreshModelPrice(){
        if (m_curGridType.equals("gridtb") && !m_tbOpenOptFm.getType().equals("a")) {
            refreshModelPrice(true);
        }
    }

    /** Derives grid count and base price from the loss-limit position volume. */
    private void resetFromLlPosVol(boolean reSetOpen) {
        // Custom open prices are never moved by the loss-limit position, and a bean for another
        // contract stops the derivation.
        if (m_gridTbSetting || m_tbOpenOptFm.getType().equals("a")) {
            return;
        }

        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
            return;
        }

        // Grid count covering the loss-limit position, capped at 99 and at least 1; the guard
        // stops the setValue calls below from recursing.
        int gridCnt100 = calcGridCnt4LlPosVol(m_tbLlPosFm.getIntValue(), 99);
        gridCnt100 = Math.max(1, gridCnt100);
        m_gridTbSetting = true;
        double currentPrice = lastPrice();

        int sideMul = gridSideMul();
        // An over price beyond the current price in the grid's direction is pulled back to it; for
        // buy, an over price above the last price becomes the last price.
        if (((m_tbOverValueFm.getValue() - currentPrice) * sideMul) > 1e-6) {
            m_tbOverValueFm.setValue(currentPrice);
        }

        // The grid count only grows to fit the position.
        if (gridCnt100 > m_tbGridCntFm.getIntValue()) {
            m_tbGridCntFm.setValue(gridCnt100);
        }

        // The base price is shifted from the last price by the grids the position occupies, via
        // calcBasePrice.
        m_tbBaseValueFm.setValue(calcBasePrice(m_tbLlPosFm.getIntValue()).getFirst());
        m_gridTbSetting = false;

        if (reSetOpen) {
            reCalcDataList(false);
            resetOverValue();
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * A positive loss-limit position rebuilds from it; otherwise the grid count follows the base
     * and over prices.
     */
    private void checkResetBaseWithLlPos() {
        if (m_tbLlPosFm.getIntValue() > 0) {
            resetFromLlPosVol(false);
        } else {
            reCalcGridCount(false);
        }
    }

    /**
     * "b" and "c" are the step types with an extra ratio or difference field.
     */
    private boolean stepTypeExRatio(String stpType) {
        return stpType.equals("c") || stpType.equals("b");
    }

    /** Number of grids whose summed volume reaches ll_pos, capped at maxCnt. */
    private int calcGridCnt4LlPosVol(int ll_pos, int maxCnt) {
        // Counts grids in order until their volumes add up to ll_pos. E.g. "b" with base 1 and
        // increment 1 gives 1, 2, 3 and covers 6 lots in 3 grids; "e" gives base, base, 2×base,
        // 3×base, so 6 lots take 4 grids; "a" reads row volumes and reuses the last one beyond the
        // list.
        if (ll_pos < 1) {
            return 0;
        }

        long volBase = Math.max(1, m_gridVolumeBaseFm.getIntValue());
        long vol = volBase;
        long volSum = 0;
        int gridCnt = 0;
        switch (m_gridVolumeOptFm.getType()) {
            case "b": { //+d
                final long incrG = Math.round(m_gridVolumeRatioFm.getValue());
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                    vol += incrG;
                }
                break;
            }
            case "c": //*d
                final double ratio = m_gridVolumeRatioFm.getValue();
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                    vol = Math.max(1, Math.round(vol*ratio));
                }
                break;
            case "d": //base
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                }
                break;
            case "e": {
                long lastVol = 0;
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    ++gridCnt;
                    final long nextVol = lastVol + vol;
                    volSum += nextVol;
                    if (volSum == nextVol) { // first grid: the sequence repeats the base once
                        vol = 0;
                    }
                    lastVol = vol;
                    vol = nextVol;
                }
                break;
            }
            case "a": { // customize: volumes taken from the data list
                final int allCnt = m_gridDataListFm.items().size();
                vol = 1;
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    ++gridCnt;
                    if (allCnt > gridCnt) {
                        vol = Math.max(1, m_gridDataListFm.items().get(gridCnt).getVolume());
                    }
                    volSum += vol;
                }
                break;
            }
            default:
                break;
        }
        return gridCnt;
    }

    /** see m_gridVolumeOptFm*/
    private void reCalcVolumes() {
        // Writes volumes to rows 1..n from the base volume: "b" adds the rounded ratio field per
        // row, "c" multiplies and rounds with a floor of 1 (base 2, ratio 1.5 gives 2, 3, 5, 8),
        // "d" repeats the base, "e" adds the previous two (1, 1, 2, 3, 5 for base 1). Custom "a"
        // and the raised guard leave rows untouched.
        if (m_gridTbSetting || m_gridVolumeOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        long volBase = Math.max(1, m_gridVolumeBaseFm.getIntValue());
        long vol = volBase;
        long lastVol = 0;

        switch (m_gridVolumeOptFm.getType()) {
            case "b": { //+d
                final long incrG = Math.round(m_gridVolumeRatioFm.getValue());
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                    vol += incrG;
                }
                break;
            }
            case "c": { //*d
                final double ratio = m_gridVolumeRatioFm.getValue();
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                    vol = Math.max(1, Math.round(vol*ratio));
                }
                break;
            }
            case "d": { //base
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                }
                break;
            }
            case "e": {
                int idx = 1;
                while (idx < count) {
                    GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(lastVol + vol);
                    if (idx == 2) { // first row: the sequence repeats the base once
                        lastVol = 0;
                    } else {
                        lastVol = vol;
                    }
                    vol = data.getVolume();
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    /**
     * Open trails go to the last cnt rows, earlier rows get 0; e.g. 5 grids, 2 trailed, mode "b",
     * base 2, step 1 gives rows 4 and 5 trails 2 and 3. Modes follow reCalcVolumes without
     * rounding.
     */
    private void reCalcOpenTrails() {
        if (m_gridTbSetting || m_gridOpenTrailOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        final int cnt = m_gridOpenTrailCntFm.getIntValue();
        double trail = m_gridOpenTrailBaseFm.getValue();
        double trailStep = m_gridOpenTrailRatioFm.getValue();

        // idx is already incremented when checked, so row i is trailed when i ≥ beginIdx.
        int beginIdx = Math.max(1, count - cnt);
        switch (m_gridOpenTrailOptFm.getType()) {
            case "b": { //+d
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                        trail += trailStep;
                    }
                }
                break;
            } case "c": //*d
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                        trail *= trailStep;
                    }
                }
                break;
            case "d": //base
                idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                    }
                }
                break;
            case "e": {
                idx = 1;
                double lastTrail = 0;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(lastTrail + trail);
                        if (idx == beginIdx + 1) { // first trailed row: the sequence repeats the base once
                            lastTrail = 0;
                        } else {
                            lastTrail = trail;
                        }
                        trail = data.getOpenTrail();
                    }
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    /**
     * Close trails go to rows 1..cnt walking down from row cnt, so the base lands on row cnt; e.g.
     * 5 grids, 2 trailed, mode "b", base 2, step 1 gives row 2 trail 2 and row 1 trail 3, others
     * 0.
     */
    private void reCalcCloseTrails() {
        if (m_gridTbSetting || m_gridCloseTrailOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        final int cnt = m_gridCloseTrailCntFm.getIntValue();
        double trail = m_gridCloseTrailBaseFm.getValue();
        double trailStep = m_gridCloseTrailRatioFm.getValue();

        int idx = count -1;
        int endIdx = Math.min(cnt, idx);
        // idx is already decremented when checked, so the row index is idx + 1
        switch (m_gridCloseTrailOptFm.getType()) {
            case "b": { //+d
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                        trail += trailStep;
                    }
                }
                break;
            } case "c": //*d
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                        trail *= trailStep;
                    }
                }
                break;
            case "d": //base
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                    }
                }
                break;
            case "e": {
                double lastTrail = 0;
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(lastTrail + trail);
                        if (idx + 1 == endIdx) { // first trailed row: the sequence repeats the base once
                            lastTrail = 0;
                        } else {
                            lastTrail = trail;
                        }
                        trail = data.getCloseTrail();
                    }
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    private void checkReCalcTrails() {
        // Only when trailing is switched on.
        if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            reCalcOpenTrails();
            reCalcCloseTrails();
        }
    }

    /**
     * Create mode only: loads the held volume on the chosen side into loss-limit and initial
     * position without triggering recalculation, then derives grid count and base price once a
     * tick for the contract is available.
     */
    private void update4Side() {
        if (m_item != null) {
            return;
        }
        int volOnSide = 0;
        if (mPosition != null) {
            volOnSide = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol();
        }

        final boolean oldSetting = m_gridTbSetting;
        m_gridTbSetting = true;
        m_tbLlPosFm.setValue(volOnSide);
        m_tbInitPosFm.setValue(volOnSide);

        m_gridTbSetting = oldSetting;

        if (mTickField != null && mTickField.getHashId() == mHashCode) {
            resetFromLlPosVol(false);
        }
    }

    private void update4Position() {
        // Cleared first so a failed lookup leaves no stale position.
        mPosition = null;
        if (mFutureMemberBean != null && mFutureMemberBean.getId() == mHashCode) {
            if (mFutureMemberBean.getTradeCode() != null) {
                mPosition = InstanceManager.getInstance().getObj(ITradeService.class)
                        .getPositionByCodeExch(mLoginField.investorId, mFutureMemberBean.getTradeCode());
            }
        }
        update4Side();
    }

    /**
     * When the base edit changed the grid count, the loss-limit field mirrors the new theoretical
     * position, written under the guard so it does not loop back.
     */
    private void onBaseValueChanged(double value) {
        if (m_binding == null || m_gridTbSetting) {
            return;
        }

        if (m_curGridType.equals("gridtb")) {
            if (reCalcGridCount(false)) {
                m_gridTbSetting = true;
                m_tbLlPosFm.setValue(m_grid_pos_ll);
                m_gridTbSetting = false;
            }
        }
    }

    private void onOverValueChanged(double value) {
        reCalcGridCount(true);
    }

    /**
     * The over price follows the last row's open price, written under the guard so it does not
     * recount grids.
     */
    private void resetOverValue() {
        if (m_binding == null || m_gridTbSetting) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        m_gridTbSetting = true;
        GridTbData lastData = m_gridDataListFm.items().get(count-1);
        m_tbOverValueFm.setValue(lastData.getOpenPrice());
        m_gridTbSetting = false;
    }

    private void resetLlPosVol() {
    }

    /**
     * Derives the grid count from the base and over prices, rebuilds rows, then pins the last
     * row's open to the over price. Open width is the average spacing for custom "a", else percent
     * of base, ticks or price, snapped to at least one tick; the count rounds up, e.g. buy, base
     * 3500, over 3450, 10 ticks of 1 gives 5, and a 54 gap gives 6. Returns false when nothing
     * applies.
     */
    private boolean reCalcGridCount(boolean byFm) {
        if (m_binding == null || m_gridTbSetting || mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId() || !m_curGridType.equals("gridtb") || mPriceTick < 0.000001) {
            return false;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return false;
        }
        double basePrice = EditNumberFragment.calcStepDouble(m_tbBaseValueFm.getValue(), mPriceTick);
        double overPrice = EditNumberFragment.calcStepDouble(m_tbOverValueFm.getValue(), mPriceTick);
        double priceDiff = (basePrice - overPrice)*gridSideMul();
        // The over price must lie at least one tick beyond the base in the grid's direction, below
        // it for buy.
        if (priceDiff < mPriceTick - 0.000001) {
            return false;
        }
        //1.开仓宽度
        double openWidth;
        if (m_tbOpenOptFm.getType().equals("a")) {
            openWidth = (m_gridDataListFm.items().get(rows - 1).getOpenPrice() - m_gridDataListFm.items().get(0).getOpenPrice()) / (rows - 1);
        } else {

            if (m_tbOpenWidthOptFm.getType().equals("p")) {//百分比
                openWidth = Math.abs(basePrice) * m_tbOpenWidthValueFm.getValue() / (100);
            } else if (m_tbOpenWidthOptFm.getType().equals("j")) {//跳数
                openWidth = Math.round(m_tbOpenWidthValueFm.getValue()) * mPriceTick;
            } else {
                openWidth = m_tbOpenWidthValueFm.getValue();
            }

        }
        openWidth = Math.max(1, Math.round(Math.abs(openWidth) / mPriceTick)) * mPriceTick;
        //2.网格数
        long grid_count;
        // Geometric spacing counts grids through CondUtils.cntOfPowerSum, capped at 99.
        if ((m_tbOpenOptFm.getType().equals("c"))) {
            grid_count = Math.max(1, CondUtils.cntOfPowerSum(m_tbOpenRadioValueFm.getValue(), priceDiff / openWidth, 99));
        } else {
            grid_count = Math.round(priceDiff / openWidth);
            if (grid_count * openWidth < priceDiff - 0.000001) {
                grid_count = grid_count + 1;
            }
        }
        // Clamped to the grid count field's range; with byFm and no change the rows are left
        // alone.
        grid_count = Math.min(Math.max(grid_count, Math.round(m_tbGridCntFm.getMinValue())), Math.round(m_tbGridCntFm.getMaxValue()));
        if (byFm && grid_count == m_tbGridCntFm.getIntValue()) {
            //do nothing
        } else {
            m_gridTbSetting = true;
            m_tbGridCntFm.setValue(grid_count);
            m_gridTbSetting = false;
            reCalcDataList(byFm);
        }

        // Row grid_count is the last row after the rebuild; its open moves to the over price and
        // its close, commission and labels follow.
        GridTbData r0 = m_gridDataListFm.items().get((int) grid_count);
        r0.setOpenPrice(overPrice);
        reCalcBasePct(r0, basePrice);
        reCalcClosePriceByOpenChange((int) grid_count, r0);
        reCalcCellCommission(r0);
        refreshLossLb(true);
        resetLlPosVol();
        return true;

    }
    /**
     * Recomputes every grid's close from its open; proportional commission depends on prices, so
     * it is refreshed as well.
     */
    private void refreshClosePrice(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return;
        }
        for (int i = 1; i < rows; ++i) {
            GridTbData r = m_gridDataListFm.items().get(i);
            reCalcClosePriceByOpenChange(i, r);
        }
        if (m_commissionRate.getRatioType()==4) {
            refreshCommission(false);
        }
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    private void refreshCellsProfit(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return;
        }
        for (int i = 1; i < rows; ++i) {
            GridTbData r = m_gridDataListFm.items().get(i);
            reCalcCellProfit(r);
        }
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }
    /**
     * Row 1 is computed first; proportional commission is then computed per row, while a per-lot
     * commission is copied from row 1 to the others.
     */
    private void refreshCommission(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if(rows < 2) {
            return;
        }
        GridTbData r1 = m_gridDataListFm.items().get(1);
        reCalcCellCommission(r1);
        if (m_commissionRate.getRatioType()==4) {
            for (int i = 2; i < rows; ++i) {
                GridTbData r = m_gridDataListFm.items().get(i);
                reCalcCellCommission(r);
            }
        } else {
            for (int i = 2; i < rows; ++i) {
                GridTbData r = m_gridDataListFm.items().get(i);
                r.setCommission(r1.getCommission());
            }
        }
        if(byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * One pass over rows: risk profit of row i sums, as a loss, the tick-snapped gap times volume
     * and multiplier for each earlier grid whose open lies before row i's in the grid's direction.
     * E.g. buy, opens 3490, 3480, 3470 in rows 1–3, 1 lot, multiplier 10: row 2 −100, row 3 −300.
     * Rows the latest price has reached mark the line row and add to the theoretical position.
     */
    private void refreshProfit(boolean refreshRiskProfit, boolean byFm) {
        if (m_gridTbSetting|| mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId()) {
             return;
        }
        int rows = m_gridDataListFm.items().size();
        refreshRiskProfit = (refreshRiskProfit && rows > 2);

        double latestPrice = lastPrice();
        long posCount =0;
        int sm = gridSideMul();
        int lineRow = -1;
        for(int i=0; i<rows; ++i) {
            GridTbData r0 = m_gridDataListFm.items().get(i);
            if (refreshRiskProfit && i>1) {
                double riskProfit = 0;
                for (int k = 1; k < i; ++k) {
                    GridTbData rk = m_gridDataListFm.items().get(k);
                    double diff = sm*(rk.getOpenPrice() - r0.getOpenPrice());
                    if (diff > 0.000001) {
                        riskProfit -= mVolumeMutiple * rk.getVolume() * EditNumberFragment.calcStepDouble(diff, mPriceTick);
                    }
                }
                r0.setRiskProfit(riskProfit);
            }
            // For buy a row counts when its open is at or above the latest price; e.g. latest 3485
            // counts row 1 (3490) but not row 2 (3480).
            if ((r0.getOpenPrice() - latestPrice) * sm > -0.000001) {
                if (i>0) {
                    posCount = posCount + r0.getVolume();
                }
                lineRow = i;
            }
        }
        if (m_gridDataListFm.adapter() != null) {
            m_gridDataListFm.adapter().setLineRow(lineRow);
        }
        m_grid_pos_ll = (int) posCount;
        m_binding.tvGridPosLl.setText(String.format("理论仓位 %d", posCount));
        if(byFm && (rows > 1 || refreshRiskProfit)) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    /**
     * Replaces any previous subscription with one for mHashCode; a null or 0 id subscribes
     * nothing.
     */
    private void startSubscribeTick() {
        if (mHashCode == null || mHashCode == 0) {
            return;
        }
        stopSubscribeTick();
        List<Long> hashCodes = new ArrayList<>();
        hashCodes.add(mHashCode);
        SubscriberBody body = new SubscriberBody(hashCodes);
        mTickSubscribe.commonSubscribe(body);
    }

    private void stopSubscribeTick() {

        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    /**
     * Only tradable contracts replace the current one; refreshData then reloads labels and ticks.
     */
    @Override
    public void contractResult(ContractBean contractBean, String requestTag) {
        if (requestTag.equals(REQUEST_TAG)) {
            if (contractBean.getCanTrade()) {
                mFutureMemberBean = contractBean;
                mHashCode = contractBean.getId();
                refreshData();
            } else {
                TBToast.show("该合约不支持交易");
            }
        }
    }

    /**
     * Only spiType 0 carries ticks; null ticks are dropped and others go to mTickHandler so views
     * are touched on its thread.
     */
    @Override
    public void onData(int spiType, Object data) {
        switch (spiType) {
            case 0://tick数据
                TickField f = (TickField) data;
                if (f == null) {
                    return;
                }
                Message message = new Message();
                // 458 equals UPDATE_TICK (0x1CA), the only what handleMessage acts on.
                message.what = 458;
                message.obj = f;
                mTickHandler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSnapData(int spiType, Object data, String errorMsg, boolean isLast) {

    }


    /**
     * Clearing the binding makes late capital, tick and recalculation callbacks return early; the
     * contract callback and capital subscription registered earlier are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        m_binding = null;
        ((GridSheetActivity)getActivity()).hideSoftKeyboard();
        TradeNumManager.getInstance().resetNumData();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        mTradeService.unsubscribeCapital(serviceSpi);
    }

    @Override
    public void specialNumCode(int isShow) {
    }

    @Override
    protected void toSearchView() {
    }

    /**
     * Fixed "s": the base price is the typed base value, so branches testing for "a" or "f" take
     * their other path.
     */
    private String gridBaseType() {
        return "s";
    }

    /**
     * Profit refresh always includes risk profit; byFm only controls the redraw.
     */
    private void refreshLossLb(boolean byFm) {
        refreshProfit(true, byFm);
    }

    private void calcUpdateCondPriceValue(TickField tick) {

    }

    private void updatePriceFms(double newPrice) {

    }

    /**
     * Lays out open prices from calcBasePrice: arithmetic "b" steps a fixed number of ticks
     * against the grid direction (buy, 3500, 10 ticks of 1: 3500, 3490, 3480), geometric "c"
     * scales each step by the ratio (ratio 2: 3500, 3490, 3470, 3430). Base percents are measured
     * from row 0, then close prices follow.
     */
    private void refreshModelPrice(boolean byFm) {
        if (m_gridTbSetting||mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }
        int rowCnt = m_gridDataListFm.items().size();
        if (rowCnt < 1) {
            return;
        }
        // Negated side, so a buy grid places later rows at lower prices.
        int sm = -gridSideMul();
        double basePrice = 0;
        Pair<Double,Integer> pair = calcBasePrice();
        basePrice = pair.getFirst();
        //等差网格
        if (m_tbOpenOptFm.getType().equals("b")) {
            double lastPrice = 0;
            for (int i = 0; i < rowCnt; ++i) {
                GridTbData r0 = m_gridDataListFm.items().get(i);
                r0.setOpenPrice(basePrice);
                basePrice += pair.getSecond() * sm  *  mPriceTick;
                if (i == 0) {
                    lastPrice = r0.getOpenPrice();
                    r0.setBasePct(0);
                } else {
                    reCalcBasePct(r0, lastPrice);
                }
            }
            refreshLossLb(false);

        } else if (m_tbOpenOptFm.getType().equals("c")) {//等比网格
            double compareCoff = 1;
            double compareValue = m_tbOpenRadioValueFm.getValue();
            double lastPrice = 0;
            for (int i = 0; i < rowCnt; ++i) {
                GridTbData r0 = m_gridDataListFm.items().get(i);
                r0.setOpenPrice((i==0)? basePrice:EditNumberFragment.calcStepDouble(basePrice, mPriceTick));
                basePrice += sm * Math.max(1, Math.round(pair.getSecond() * compareCoff)) * mPriceTick;
                compareCoff *= (compareValue);
                if (i == 0) {
                    lastPrice = r0.getOpenPrice();
                    r0.setBasePct(0);
                } else {
                    reCalcBasePct(r0, lastPrice);
                }
            }
            refreshLossLb(false);
        }
        refreshClosePrice(false);
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }
}
