package com.garriro.cond.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CommissionRate;
import com.garriro.cond.field.CondItem;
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
import com.garriro.subscribe.ATradeServiceSpi;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private final String TAG = "GridOrder>";
    private FragmentGridOrderBinding m_binding;      // viewBinding
    private TradingAccountIdField m_tid = null;      // 交易账户id
    private LoginField mLoginField;  //登录成功时返回的字段
    private CondItem m_item = null;         // 模板条件单详情，可能为null

    // 合约信息
    private int mDigits = 2;
    private double mPriceTick = 1.0;
    private double mVolumeMutiple = 1.0;
    private Long mHashCode;
    private int mOffset;
    private double mPrice;

    private CommonDataSubscriberManager mTickSubscribe;
    private ITradeService mTradeService;

    /**
     * Of these codes, only UPDATE_TICK is handled by mTickHandler.
     */
    private static final int UPDATE_INIT_PRICE_VIEW = 0x101;
    private static final int UPDATE_TICK = 0x1CA;
    private ContractBean mFutureMemberBean;
    private int m_grid_pos_ll = 0;
    private int m_grid_pos_sj = 0;

    // 网格类型
    private String m_curGridType = "gridtb";
    private int mPriceType;

    private GridTypeBarFragment m_barFragment = null;
    private boolean m_gridTbSetting = false;
    private CommissionRate m_commissionRate = new CommissionRate();
    /**
     * The option lists are built once per fragment instance and never reassigned.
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

    private static final String REQUEST_TAG = "GridOrderFragment";
    // 下单数据列表
    private GridDataListFragment m_gridDataListFm = null;
    /**
     * Holds the moment the fragment was constructed, not when an order is placed.
     */
    private final Date m_condTime = new Date();

    private TradeSelectorOptionalDialog optionalDialog;
    private boolean isVisible;


    private PositionField mPosition;

    private KeyboardUtil keyboardUtilPrice;

    private TradeGridBean m_defaultBean;


    public GridOrderFragment() {

    }

    /**
     * Capital pushes from the trade service are handed straight to setCapitalField.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi() {

        @Override
        public void updateCapital(CapitalField field) {
            setCapitalField(field);
        }


    };

    /**
     * SimpleDateFormat keeps mutable state, so this instance must only be used from one thread,
     * for example mTickHandler's.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");

    // 行情推送在主线程处理
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == UPDATE_TICK) {
                // The sender must put a TickField in obj, or this cast throws.
                handlerTickResult((TickField) message.obj);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts require this fragment to be hosted by GridSheetActivity. Any other host
        // throws ClassCastException here, before a view exists.
        m_tid = ((GridSheetActivity)_mActivity).getTradingAccountId();
        mLoginField = ((GridSheetActivity) _mActivity).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        m_binding = FragmentGridOrderBinding.inflate(inflater);

        // The subscriber manager reports back to this fragment through ICommonDataSubscriberSpi.
        // It is created anew with each view.
        mTickSubscribe = new CommonDataSubscriberManager(this);

        // Registers this fragment for contract results each time the view is created.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);

        return m_binding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The broker's current hash is read only while none is held. Later shows reuse it, and a
        // contract change reaches this fragment through setVisibleOrInvisible instead.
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

        // Runs after the first-time lookup above so that, on the same pass, it sees the freshly
        // set mHashCode and bean.
        setVisibleOrInvisible(true);
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setVisibleOrInvisible(false);

    }

    public void setVisibleOrInvisible(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Only acts once a contract hash is known and the fragment is resumed. Otherwise
            // showing the fragment just records the flag.
            if (mHashCode != null && isResumed()) {
                // Re-reads the contract when nothing is cached or the cached bean's id no longer
                // matches mHashCode, so a contract switch while hidden is picked up on the next
                // show.
                if (null == mFutureMemberBean || mFutureMemberBean.getId() != mHashCode) {
                    mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
                }
                // A template code holding ";" is loaded by the text after its first ";", so
                // "A;B;C" loads "B;C". This branch neither refreshes the name nor starts the tick
                // subscription itself.
                if (mFutureMemberBean != null && !TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
                    loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
                } else {
                    // With no contract bean there is nothing to show or subscribe, so it returns
                    // with isVisible already set to true.
                    if (null == mFutureMemberBean) {
                        return;
                    }
                    updateContractName4Bean();
                    startSubscribeTick();
                }
            }
        } else {
            // Tick delivery stops whenever the fragment is hidden and resumes only through the
            // visible branch.
            stopSubscribeTick();
        }
    }

}
