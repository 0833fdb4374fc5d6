package com.garriro.cond.view;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.field.LoginField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for creating and modifying grid orders.
 * Manages the creation of grid orders with various parameters including grid types,
 * price settings, position settings, stops, and risk management features.
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private FragmentGridOrderBinding m_binding;
    private ITradeService mTradeService;
    private Long mHashCode;
    private LoginField mLoginField;
    private ContractBean mFutureMemberBean;
    private KeyboardUtil keyboardUtilPrice;
    private int mPriceType;
    private int mOffset;
    private double mPrice;
    private double mPriceTick;
    private int mDigits;
    private int m_grid_pos_sj;// 网格实际仓位
    private String m_curGridType;
    private CondItem m_item;// 不为空时，为修改，被修改的条件单
    private TradeGridBean m_defaultBean;


    private GridTypeBarFragment m_barFragment;

    private boolean m_gridTbSetting;

    private final ArrayList<SelectItemField> m_wlOptList;

    private final ArrayList<SelectItemField> m_tbWlOptList;

    private final ArrayList<SelectItemField> m_tbVolumeOptList;

    private final ArrayList<SelectItemField> m_tbTrailOptList;

    private final ArrayList<SelectItemField> m_tbOpenOptList;

    private final ArrayList<SelectItemField> m_tbCloseOptList;

    private final ArrayList<SelectItemField> m_tbWidthOptList;

    private final ArrayList<SelectItemField> m_basePriceOptList;

    private final ArrayList<SelectItemField> m_lsOrdOptList;

    private final ArrayList<SelectItemField> m_cycleOptList;

    private final ArrayList<SelectItemField> m_clearChkOptList;

    private final ArrayList<SelectItemField> m_clearOptList;

    private final ArrayList<SelectItemField> m_autoOptList;

    private ItemSelectDownFragment m_wlOptFm;
    private ItemSelectDownFragment m_wlTotalOptFm;
    private ItemSelectDownFragment m_wlTodayOptFm;
    private ItemSelectFragment m_basePriceOptFm;
    private ItemSelectFragment m_longPriceOptFm;
    private ItemSelectFragment m_shortPriceOptFm;
    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_tbCloseOptFm;
    private ItemSelectFragment m_tbOpenWidthOptFm;
    private ItemSelectFragment m_tbCloseWidthOptFm;
    private ItemSelectFragment m_cycleOptFm;
    private ItemSelectDownFragment m_clearChkOptFm;
    private ItemSelectFragment m_clearOptFm;
    private ItemSelectDownFragment m_autoChkOptFm;
    private ItemSelectFragment m_autoOptFm;

    private ItemSelectFragment m_gridVolumeOptFm;
    private ItemSelectDownFragment m_gridTrailChkOptFm;
    private ItemSelectFragment m_gridOpenTrailOptFm;
    private ItemSelectFragment m_gridCloseTrailOptFm;

    private EditNumberFragment m_gridVolumeBaseFm;
    private EditNumberFragment m_gridVolumeRatioFm;
    private EditNumberFragment m_gridOpenTrailCntFm;
    private EditNumberFragment m_gridOpenTrailBaseFm;
    private EditNumberFragment m_gridOpenTrailRatioFm;
    private EditNumberFragment m_gridCloseTrailCntFm;
    private EditNumberFragment m_gridCloseTrailBaseFm;
    private EditNumberFragment m_gridCloseTrailRatioFm;

    private EditNumberFragment m_initPriceFm;
    private EditNumberFragment m_initPosFm;
    private EditNumberFragment m_singleVolFm;

    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOverValueFm;
    private EditNumberFragment m_tbLlPosFm;
    private EditNumberFragment m_tbInitPosFm;
    private EditNumberFragment m_tbOpenRadioValueFm;
    private EditNumberFragment m_tbCloseRadioValueFm;
    private EditNumberFragment m_tbOpenWidthValueFm;
    private EditNumberFragment m_tbCloseWidthValueFm;
    private EditNumberFragment m_maxVolFm;
    private EditNumberFragment m_longPriceFm;
    private EditNumberFragment m_shortPriceFm;
    private EditNumberFragment m_winPriceFm;
    private EditNumberFragment m_lossPriceFm;
    private EditNumberFragment m_winTotalPriceFm;
    private EditNumberFragment m_lossTotalPriceFm;
    private EditNumberFragment m_winTodayPriceFm;
    private EditNumberFragment m_lossTodayPriceFm;

    private EditNumberFragment m_cycleTimesFm;
    private EditNumberFragment m_clearOffsetFm;
    private EditNumberFragment m_autoTrigFm;

    private GridDataListFragment m_gridDataListFm;

    /**
     * This is the time shown in tvTimeValue. Force-close times are applied as an offset from the
     * start of its day.
     */
    private final Date m_condTime;

    private ATradeServiceSpi serviceSpi;
    /**
     * Formats m_condTime for tvTimeValue.
     */
    final SimpleDateFormat m_timeSdf;

    /**
     * Initializes the view components and sets up default values.
     * Checks account information and initializes grid type selection bar if creating a new order.
     * Sets up price input controls, event listeners, and fragment components.
     */
    @Override
    protected void initView() {
        // This flag is raised while the form is filled from defaults or from the edited order.
        // Each completed path clears it only after every value has been written.
        m_gridTbSetting = true;
        hideProgressBar();
        hideSearchView();
        // This falls back to a fresh bean so that m_defaultBean is never null below.
        if ((m_defaultBean = CondTradeSettingManager.getInstance().getGridBean()) == null) {
            m_defaultBean = new TradeGridBean();
        }
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        // mLoginField must be set before the view is built. Without it the fragment pops before
        // any capital subscription is made.
        if (null == mLoginField) {
            TBToast.show("获取交易账户失败，请重试");
            pop();
            return;
        }
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        if (m_item == null) {
            setTitle("新建网格单");
            m_barFragment = new GridTypeBarFragment();
            loadRootFragment(R.id.fl_cond_type, m_barFragment);
            m_barFragment.setClickListener(this);

            // New orders drop the last entry of these four option lists, while edit mode keeps it.
            // Each list must be non-empty here, and because the lists are fields, the removal
            // persists for this fragment instance.
            m_tbVolumeOptList.remove(m_tbVolumeOptList.size() - 1);
            m_tbTrailOptList.remove(m_tbTrailOptList.size() - 1);
            m_tbOpenOptList.remove(m_tbOpenOptList.size() - 1);
            m_tbCloseOptList.remove(m_tbCloseOptList.size() - 1);

            // Only "dr" selects today's validity; any other value, including empty, selects
            // forever.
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
        // requireNonNull fails immediately if the base fragment has no right title view.
        Objects.requireNonNull(getTvRightTitle()).setText("设置");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightTitle().setOnClickListener(this);

        m_binding.btnCreateOk.setOnClickListener(this);

        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());

        m_binding.llSearch.setOnClickListener(this);
        m_binding.imgSearch.setOnClickListener(this);

        keyboardUtilPrice = new KeyboardUtil(getActivity(), m_binding.editPriceType, m_binding.kvKeyboardPrice, m_binding.llKeyboardFather, 4, this);
        keyboardUtilPrice.forbidSoftInputMethod();
        keyboardUtilPrice.hideKeyboard();

        m_binding.editPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the field cannot take focus or open the
                // keyboard until a contract is chosen. Returning false lets the EditText handle
                // the touch as usual.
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
                // price that must parse as a double, or parseDouble throws NumberFormatException.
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
                    mOffset = 0;
                    mPrice = Double.parseDouble(m_binding.editPriceType.getText().toString());
                    m_binding.tvOffset.setVisibility(View.GONE);
                }
            }
        });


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
        // The grid count is limited to 1–99, and edit mode raises the lower bound to the saved
        // count.
        m_tbGridCntFm.setRange(1, 99, 1, 0);
        loadRootFragment(R.id.fl_tb_grid_cnt, m_tbGridCntFm);
        m_tbGridCntFm.setValue(m_defaultBean.getCount());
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
        m_gridVolumeRatioFm.setValue(2);
        m_gridVolumeRatioFm.setListener(this, 57);

        // The type is set first, then resetVolumeEdits runs, then the ratio is written, so the
        // saved ratio is the last value written to that field.
        m_gridVolumeOptFm.setType(m_defaultBean.getVolumeType());
        resetVolumeEdits();
        m_gridVolumeRatioFm.setValue(m_defaultBean.getVolRatio());

        //回补逻辑
        m_gridTrailChkOptFm = new ItemSelectDownFragment();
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

        // A side change rebuilds the grid list and the dependent position and over-value fields.
        m_binding.rgTbCondSide.setOnCheckedChangeListener((g, id) -> {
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

        m_tbLlPosFm = new EditNumberFragment();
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

        // Each step block sets both option types first, then resets visibility and digits, and
        // writes the values last.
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

        // A new order pre-ticks force-close when the saved default clear type is anything other
        // than "u". An edited order takes the tick from getForceCloseValid instead, and only when
        // its param is a GridBaseParam.
        if (!m_defaultBean.getClearType().equals("u") && m_item == null) {
            m_clearChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_clearOptFm.setType(m_defaultBean.getClearType());
            if (m_defaultBean.getClearType().equals("c")) {
                // Clear type "c" stores a time of day as milliseconds after the start of
                // m_condTime's day, as given by dateBeginMs. For example, 14:55 is 53,700,000 ms
                // added to the day start.
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + m_defaultBean.getClearTimeMs());
            }
        } else if (m_item != null && m_item.getCondParam() instanceof GridBaseParam) {// 修改条件单时需要使用数据回填
            GridBaseParam condParam = (GridBaseParam) m_item.getCondParam();
            m_clearChkOptFm.setType(condParam.getForceCloseValid() ? m_clearChkOptList.get(1).getType() : m_clearChkOptList.get(0).getType());
        }
        resetClearVisible();
        resetTimeVisible();
        // The minute offset is written after the visibility resets. In edit mode it may be
        // replaced below with the stored value.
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
        // The trigger distance moves in whole ticks and uses the contract's digits. The default is
        // ten ticks; for example, 10 × 0.2 = 2.0.
        m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        m_autoTrigFm.setValue(mPriceTick * 10);

        // Auto mode counts as off when the saved type is empty or "u", and the first check option
        // is then chosen.
        if (!m_defaultBean.getAutoType().isEmpty() && !m_defaultBean.getAutoType().equals("u")) {
            m_autoChkOptFm.setType(m_clearChkOptList.get(1).getType());
            m_autoOptFm.setType(m_defaultBean.getAutoType());
            resetAutoTrigEdit();
            m_autoTrigFm.setValue(m_defaultBean.getAutoTrig());
        } else {
            m_autoChkOptFm.setType(m_clearChkOptList.get(0).getType());
        }
        resetAutoVisible();

        resetVolumeEdits();
        resetOpenTrailEdits();
        resetCloseTrailEdits();

        m_binding.incLayPriceLine.llPriceLast.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitUp.setOnClickListener(this);
        m_binding.incLayPriceLine.llPriceLimitDown.setOnClickListener(this);
        m_binding.incLayPriceLine.tvCodeQuote.setOnClickListener(this);
        m_binding.tvTimeValue.setOnClickListener(this);
        m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));

        m_binding.chkInitPos.setOnCheckedChangeListener((button, checked) -> {
            resetFirstVisible();
        });
        m_binding.rgCondComb.setOnCheckedChangeListener((group, id) -> {
            resetLongShortDesc();
        });
        m_binding.rgCondSide.setOnCheckedChangeListener((group, id) -> {
            resetLongShortDesc();
        });


        if (m_item == null) {
            refreshData();
            // For a new order the defaults are already in place, so the flag drops before
            // onCondType lays out the current grid type.
            m_gridTbSetting = false;
            onCondType(m_curGridType, false);
            return;
        }


        GridBaseParam condParam = (GridBaseParam) m_item.getCondParam();
        setTitle("修改" + CondOverManager.condType2Desc(m_item.getCondType(), condParam) + "单");

        // requireNonNull throws if the edited order has no code field. A null bean leaves the
        // contract unset and starts no tick subscription.
        mFutureMemberBean = Objects.requireNonNull(condParam.getCodeIdField()).getBean();
        if (mFutureMemberBean != null) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            startSubscribeTick();
        }
        // The contract comes from the edited order, so the search and dropdown icons are hidden.
        m_binding.imgSearch.setVisibility(View.GONE);
        m_binding.imgCodeDown.setVisibility(View.GONE);

        m_binding.btnCreateOk.setText(ResourceUtils.getString(R.string.btn_set_ok));


        if (m_item.getCondType().equals("gridtb")) {
            GridTbParam condParam1 = (GridTbParam) condParam;
            // A negative summary position is not shown. Zero and above are displayed as the actual
            // position.
            if (Objects.requireNonNull(m_item.getGridSummary()).getPosition() >= 0) {
                m_grid_pos_sj = m_item.getGridSummary().getPosition();
                m_binding.tvGridPosSj.setText(String.format("实际仓位 %d", m_grid_pos_sj));
            }

            // The layout is switched to gridtb before its fields are restored.
            onCondType("gridtb", false);

            if (condParam1.getIndateType().equals("t")) {
                m_binding.rgCondIndate.check(R.id.rb_indate_today);
            } else {
                m_binding.rgCondIndate.check(R.id.rb_indate_forever);
            }
            // Only the exact string "Sell" selects the sell side; every other value is treated as
            // buy.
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

            if (stepTypeExRatio(m_gridVolumeOptFm.getType())){
                m_gridVolumeRatioFm.setValue(condParam1.getVolumeStepRadio());
            }

            // Trail fields are restored only when the switch is 1; otherwise they keep the
            // defaults set above.
            if (condParam1.getTrailSwitch() == 1) {
                m_gridTrailChkOptFm.setType(m_clearChkOptList.get(1).getType());
                resetGridTrailEdits();

                m_gridOpenTrailOptFm.setType(condParam1.getOpenTrailStepType());
                resetOpenTrailEdits();

                m_gridOpenTrailCntFm.setValue(condParam1.getOpenTrailGridSize());

                if (condParam1.getOpenTrailGridSize() > 0) {
                    // The open-trail base is read at index (grid count minus trailing grids),
                    // which is the first of the trailing grids counted from the end. For example,
                    // 5 grids with 2 trailing give index 3. Math.max clamps the index to 0 when
                    // more grids trail than exist.
                    m_gridOpenTrailBaseFm.setValue(condParam1.getOpenTrailLengths().get(Math.max(0, condParam1.getLongGridLengths().size() - condParam1.getOpenTrailGridSize())));
                }
                if (stepTypeExRatio(m_gridOpenTrailOptFm.getType())){
                     m_gridOpenTrailRatioFm.setValue(condParam1.getOpenTrailStepRadio());
                }

                m_gridCloseTrailOptFm.setType(condParam1.getCloseTrailStepType());
                resetCloseTrailEdits();

                m_gridCloseTrailCntFm.setValue(condParam1.getCloseTrailGridSize());

                if (condParam1.getCloseTrailGridSize() > 0) {
                    // The close-trail base is read from the last of the first N grids, with N
                    // capped at the grid count. For example, 5 grids with 2 trailing give index 1,
                    // and 5 grids with 7 trailing give index 4.
                    m_gridCloseTrailBaseFm.setValue(condParam1.getCloseTrailLengths().get(Math.min(condParam1.getCloseTrailGridSize(), condParam1.getLongGridLengths().size()) - 1));
                }
                if (stepTypeExRatio(m_gridCloseTrailOptFm.getType())){
                    m_gridCloseTrailRatioFm.setValue(condParam1.getCloseTrailStepRadio());
                }

            }



            // The lower bound equals the saved grid count, so an edited order cannot be given
            // fewer grids than it already has. The value starts at that bound.
            m_tbGridCntFm.setRange(Objects.requireNonNull(condParam1.getLongGridLengths()).size(), 99, 1, 0);
            m_tbGridCntFm.setValue(condParam1.getLongGridLengths().size());

            m_tbOpenOptFm.setType(condParam1.getOpenStepType());
            // A saved width type of "u" is shown as "j", which is also the type both width
            // selectors start with.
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

            m_gridDataListFm.items().clear();
            // The first row is a marker that carries the start line as its open price, and the
            // grid rows follow it. The list therefore holds boundary count + 1 rows, which matches
            // the height passed to resetDataListHeight.
            GridTbData start_item = new GridTbData();
            start_item.setFirst(true);
            start_item.setOpenPrice(condParam1.getStartLine());
            m_gridDataListFm.items().add(start_item);

            List<Double> oponBoundarys = null;
            List<Double> clpsBoundarys = null;
            // Sell orders open on the short boundaries and close on the long ones, and buy orders
            // do the reverse. Both lists and getInitPoss must hold at least as many entries as
            // oponBoundarys, or get(i) throws.
            if (sell) {
                oponBoundarys = condParam1.getShortGridLengths();
                clpsBoundarys = condParam1.getLongGridLengths();
            } else {
                oponBoundarys = condParam1.getLongGridLengths();
                clpsBoundarys = condParam1.getShortGridLengths();
            }
            resetDataListHeight(oponBoundarys.size() + 1);
            int total_pos = 0;
            for (int i = 0; i < oponBoundarys.size(); i++) {
                // The initial position is the sum of the per-grid initial positions; for example,
                // 1, 2 and 0 give 3. It is written to m_tbInitPosFm after the loop.
                total_pos += condParam1.getInitPoss().get(i);
                GridTbData item = new GridTbData();

                item.setOpenPrice(oponBoundarys.get(i));
                item.setClosePrice(clpsBoundarys.get(i));
                // If the per-grid volume list is null or too short, the row falls back to the
                // order's single volume. Missing trail lengths fall back to 0.
                item.setVolume((condParam1.getOrderVolumes() != null && condParam1.getOrderVolumes().size() > i) ? condParam1.getOrderVolumes().get(i) : condParam1.getVolume());
                item.setOpenTrail((condParam1.getOpenTrailLengths() != null && condParam1.getOpenTrailLengths().size() > i) ? condParam1.getOpenTrailLengths().get(i) : 0);
                item.setCloseTrail((condParam1.getCloseTrailLengths() != null && condParam1.getCloseTrailLengths().size() > i) ? condParam1.getCloseTrailLengths().get(i) : 0);
                // The derived fields are filled only after the prices, volume and trails are set
                // on the item.
                reCalcBasePct(item, condParam1.getStartLine());
                reCalcOffsetByClosePrice(item);
                m_gridDataListFm.items().add(item);
            }

            m_tbInitPosFm.setValue(total_pos);

            // A stop that is not valid shows as "u", and its win and loss values stay at the
            // defaults.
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
            // The adapter can be null before the list fragment has built its view. The rebuilt
            // items stay in the list either way.
            if (null != m_gridDataListFm.adapter()) {
                m_gridDataListFm.adapter().update2Ui();
            }
            refreshLossLb(true);
            resetLlPosVol();
            resetOverValue();
        } else {
            GridForwardParam condParam1 = (GridForwardParam) condParam;
            onCondType(condParam1.getGridType(), false);
            // Only "CloseAuto" and "AutoOpenClose" map to their own buttons; null or any other
            // value selects the open button.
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

            // A positive initial position ticks the box and reuses the price length as the initial
            // price. The price-type field is left untouched in that case.
            if (condParam1.getInitialPos() > 0) {
                m_binding.chkInitPos.setChecked(true);

                m_initPosFm.setValue(condParam1.getInitialPos());
                m_initPriceFm.setValue(condParam.getPriceLength());
            } else {
                // Type "s" is an explicit price and is kept as edit type 3.
                if (condParam.getPriceType().equals("s")) {
                    mPriceType = 3;
                    m_initPriceFm.setValue(condParam.getPriceLength());
                    // setText runs the TextWatcher on editPriceType, so it also parses the text
                    // into mPrice, zeroes mOffset and hides tvOffset. mPriceType is set to 3
                    // beforehand because the watcher leaves it unchanged for non-empty text.
                    m_binding.editPriceType.setText("" + condParam.getPriceLength());
                } else {
                    // A zero offset keeps tvOffset hidden.
                    if (condParam.getPriceLength() != 0) {
                        m_binding.tvOffset.setText("" + condParam.getPriceLength());
                        m_binding.tvOffset.setVisibility(View.VISIBLE);
                    }
                    mPriceType = CondEnum.getEditPriceType(condParam.getPriceType());
                    if (mPriceType != 0) {
                        switch (mPriceType) {
                            case 1:
                                // setHint does not run the watcher, so mPriceType keeps the value
                                // returned by CondEnum.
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
                                // Only price types without a hint of their own reach this case.
                                // The number is written as text, and that text passes through the
                                // watcher like any typed price.
                                m_binding.editPriceType.setText("" + condParam.getPriceLength());
                        }
                    } else {
                        m_binding.editPriceType.setHint("对手价");
                    }
                }
            }
            resetFirstVisible();
            m_singleVolFm.setValue(condParam.getVolume());
            // The maximum position is restored only when its row is visible after the type and
            // initial-position layout.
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


        // Cycle and force-close settings come from the base param and are shared by both grid
        // families.
        m_cycleOptFm.setType(condParam.getCycleBackMode());
        resetCycleTimesVisible();
        m_cycleTimesFm.setValue(condParam.getCycleBackLength());
        if (condParam.getForceCloseValid()) {
            m_clearOptFm.setType(condParam.getForceStopTimeType());
            if (m_binding.llTimeValue.getVisibility() == View.VISIBLE) {
                // When the time row is visible, the stored length is milliseconds from the start
                // of the day. Otherwise it is a millisecond offset shown in minutes; for example,
                // 120000 becomes 2.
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

        // The flag is cleared after all fields are restored and before the commission and loss
        // labels are refreshed.
        m_gridTbSetting = false;

        if (m_item.getCondType().equals("gridtb")) {
            refreshCommission(false);

            refreshLossLb(true);
        }

        setAllViewEditEnable();
    }

}
