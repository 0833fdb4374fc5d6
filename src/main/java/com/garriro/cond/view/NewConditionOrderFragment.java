/*
 * Runs a form that builds a conditional order for one contract and submits it in one of three
 * ways: to ICondService, to CondMonitorMgr in monitor mode, or, for order type 2, as an immediate
 * order followed by attached exit conditions. The contract child fragment reports the chosen
 * contract and its ticks through onContractInfo and onTick. Meanwhile iTradeSpi keeps the capital,
 * position and margin-rate fields current, and recalVolume turns all of these into the order
 * quantity. Entry and exit conditions live in two CondAddedListFragment lists; sendOrder validates
 * them and makeCTPOrder converts them into typed parameter pairs. Templates are saved to and
 * loaded from module config through CondTplDialog callbacks. setCondType, setOpen4Monitor and
 * setTplData must be called before the fragment is created, because onCreate and initView read
 * them.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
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
import com.garriro.cond.condService.ICondContractInterface;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentNewConditionOrderBinding;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.CondTplDialog;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.CondAlgoParam;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondClientIdField;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.field.CondTplConfRsp;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.cond.widget.CondVolumeDialog;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;
import com.garriro.field.OutParam;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.ConfigItem;
import com.garriro.manager.TradeRecordManager;
import com.garriro.subscribe.ATradeServiceSpi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import rx.Subscription;

/**
 * Serves four listener roles: view clicks, contract and tick updates from
 * ConditionOrderContractFragment, row-count changes from the added-condition lists, and flag-based
 * callbacks from dialogs and the account picker.
 */
public class NewConditionOrderFragment extends BaseBackFragment implements View.OnClickListener, ICondContractInterface,
        CondAddedListFragment.IItemClickedListener, IClickedListener {
    /**
     * Passed as the request tag on margin-rate queries sent by reqInstrumentMarginRate.
     */
    private static final String REQUEST_ID = "NewConditionOrderFragment";
    private final String TAG = CondUtils.loggerTag();

    private FragmentNewConditionOrderBinding mBinding = null;
    /**
     * Set through setOpen4Monitor. It adds an account picker and algo layouts, skips the login
     * lookup in onCreate and getLoginField, and sends finished orders to CondMonitorMgr instead of
     * ICondService.
     */
    private boolean m_open4Monitor = false;
    /**
     * Order type from setCondType. Type 1 hides exit conditions and turns the side buttons into
     * closing directions. Type 2 hides entry conditions and sends an immediate order with exits
     * attached. Any other value shows both lists.
     */
    private int m_condOrderType = 0;
    /**
     * Trading account stamped on every built parameter. It comes from the host activity, from the
     * login field, or in monitor mode from the selected account-picker item.
     */
    private TradingAccountIdField m_tid = null;
    /**
     * Stays -1 unless the fragment reads it from its arguments outside ConditionSheetActivity. A
     * value of zero or more hides the settings and template actions in initView.
     */
    private int mTellType = -1;
    private LoginField mLoginField = null;
    private ConditionOrderContractFragment contractFragment = null;
    private CapitalField mAccountBean = null;
    private PositionField mPositionBean = null;
    private MarginRateField mMarginRate = null;
    /**
     * Margin rates keyed by the instrument part of a trade code, the text before the first '.'.
     * onRspQryMarginRate fills it, so reselecting a contract needs no new query.
     */
    private Map<String, MarginRateField> m_marginMap = new HashMap<>();
    private ContractBean mContractBean = null;
    /**
     * Latest tick of mContractBean. It is cleared on each contract change, so volume and price
     * checks never use another contract's prices.
     */
    private TickField mTickField = null;
    private CondVolumeDialog volumeDialog = null;

    /**
     * Entry-condition list; stays null for order type 2.
     */
    private CondAddedListFragment m_inOutFm = null;
    /**
     * Exit-condition list; stays null for order type 1.
     */
    private CondAddedListFragment m_wlFm = null;
    private CondTplCfg.CondTplData m_tplData = null;

    /**
     * Created only for order type 2. Its presence makes sendOrder show the immediate-order dialog
     * instead of building a conditional order.
     */
    private TradeAlertDialogFragment tradeDialog = null;

    private ITradeService mTradeService = null;

    /**
     * Volume mode chosen in CondVolumeDialog; its index picks the branch in recalVolume. The
     * default is the first cloud bean, so that list must be non-empty when the fragment is
     * constructed.
     */
    private NumGroupBean m_volGroup = TradeNumManager.getInstance().getCloudBeans().get(0);
    /**
     * Raw number entered for the current volume mode, read differently by each getVolumeBy method.
     */
    private float m_volValue = 1f;
    /**
     * When true, recalVolume raises a computed quantity of 0 to 1.
     */
    private boolean m_volLessOne = false;
    /**
     * Quantity last computed by recalVolume; sendOrder refuses to submit when it is 0.
     */
    private int m_volume = 1;
    private String m_tplName = "";

    /**
     * Id of the latest monitor-mode template query. onCondTplConfRsp drops responses that carry
     * any other id.
     */
    private int m_monitorCallId = 0;
    private CondTplCfg.CondTplItem m_tplItem = null;
    /**
     * RxBus subscription made on the first monitor-mode template load and released in
     * onDestroyView.
     */
    private Subscription m_monitorTplConfSub = null;

    private ArrayList<SelectItemField> m_accList = null;
    private ItemSelectFragment m_accOptFm = null;

    /**
     * Algo editors for the entry and exit orders. They are created only in monitor mode, so the
     * algo lists are null otherwise; the exit editor also needs an exit list.
     */
    private CondAlgoLayout m_condAlgoLayout = null;
    private CondAlgoLayout m_wlAlgoLayout = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host ConditionSheetActivity supplies the account directly. Otherwise the
        // "INTENT_KEYflag" argument is used as a tell type to pick a logged-in field. Monitor mode
        // uses neither, so mLoginField stays null and no trade feeds are subscribed.
        if (getActivity() instanceof ConditionSheetActivity) {
            m_tid = ((ConditionSheetActivity)requireActivity()).getTradingAccountId();
            mLoginField = ((ConditionSheetActivity)requireActivity()).getLoginField();
        } else if (!m_open4Monitor) {
            Bundle bundle = getArguments();
            mTellType = bundle.getInt("INTENT_KEYflag");
            mLoginField = getLoginField(mTellType);
            m_tid = CondUtils.cvt2TradingAccountId(mLoginField);
        }
        // Without a login there is nothing to subscribe to; initView still builds the screen.
        if (mLoginField == null) {
            return;
        }
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        }
        // iTradeSpi is removed from each feed first, so a repeated onCreate leaves one
        // registration per feed before re-subscribing under the current investor id.
        mTradeService.unsubscribeCapital(iTradeSpi);
        mTradeService.unsubscribePosition(iTradeSpi);
        mTradeService.unsubscribeOther(iTradeSpi);
        iTradeSpi.unsubscribeSinglePosition();
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
        // The single-position feed needs a trade code. The contract is normally still unset here,
        // and onContractInfo subscribes once a contract is chosen.
        if (mContractBean != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mContractBean.getTradeCode());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNewConditionOrderBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
    }

    public void setCondType(int type) {
        m_condOrderType = type;
    }

    /**
     * Must run before onCreate, which checks this flag before reading arguments.
     */
    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    /**
     * The template is applied at the end of initView through doTplLoad.
     */
    public void setTplData(CondTplCfg.CondTplData data) {
        m_tplData = data;
    }

    /**
     * Looks only at logged-in fields. Returns the first one whose tell type equals flag, otherwise
     * the last logged-in field seen, or null when none is logged in or in monitor mode. Example:
     * logged-in fields with tell types 0 and 1 and flag 5 give the field with type 1.
     */
    private LoginField getLoginField(int flag) {
        if (m_open4Monitor) {
            return null;
        }
        ITradeService service = InstanceManager.getInstance().getObj(ITradeService.class);
        LoginField result = null;
        for (LoginField field : service.getLoginFields()) {
            if (!service.isLogined(field.getInvestorId())) {
                continue;
            }
            if (field.getTellType() == flag) {
                result = field;
                break;
            } else {
                result = field;
            }
        }
        return result;
    }

    /**
     * Splits the trade code at the first '.', so "ab01.EX" gives instrument "ab01" and exchange
     * "EX". A cached rate is applied at once. Otherwise mMarginRate is cleared, and margin- and
     * risk-based volumes read 0 until onRspQryMarginRate delivers the rate. No query is sent
     * without a login, as in monitor mode.
     */
    private void reqInstrumentMarginRate() {
        if (mContractBean == null) {
            Logger.i(TAG, "mContractBean is null");
        } else {
            String instrumentId = mContractBean.getTradeCode().substring(0,
                    mContractBean.getTradeCode().indexOf("."));
            if (m_marginMap.containsKey(instrumentId)) {
                Logger.i(TAG, "containsKey(): " + instrumentId);
                mMarginRate = m_marginMap.get(instrumentId);
            } else {
                String tradeCode = mContractBean.getTradeCode();
                Logger.i(TAG, "tradeCode :" + tradeCode);
                mMarginRate = null;
                if (mLoginField != null) {
                    mTradeService.reqQryMarginRate(mLoginField.getInvestorId(),
                            tradeCode.substring(0, tradeCode.indexOf(".")),
                            tradeCode.substring(tradeCode.indexOf(".") + 1), REQUEST_ID);
                }
            }
        }
    }

    /**
     * Builds the screen according to m_condOrderType and m_open4Monitor. It loads the contract
     * fragment, then the entry and exit lists the type allows, then the account picker and algo
     * layouts in monitor mode, and finally the risk agreement. It applies any pending template
     * last, once all of those targets exist.
     */
    @Override
    protected void initView() {
        hideProgressBar();
        hideSearchView();
        setTitle("新建" + CondEnum.condOrderTypeDesc(m_condOrderType));
        getTvRightTitle().setText("设置");
        // A tell type taken from the arguments hides the settings entry; otherwise tapping it
        // opens CondSettingActivity through onClick.
        if (mTellType >= 0) {
            getTvRightTitle().setVisibility(View.GONE);
        } else {
            getTvRightTitle().setVisibility(View.VISIBLE);
            getTvRightTitle().setOnClickListener(this);
        }

        getTvRightSecondTitle().setVisibility(View.GONE);

        contractFragment = new ConditionOrderContractFragment();
        // The contract fragment reports back through onContractInfo and onTick on this fragment.
        contractFragment.setOrderType(m_condOrderType, mLoginField);
        contractFragment.setContractListener(this);
        loadRootFragment(R.id.fmContract, contractFragment);

        // Type 2 has no entry list or validity choice. The dialog's submit goes straight to
        // sendOpenStop, with side 0 treated as long.
        if (m_condOrderType == 2) {
            mBinding.llCondInOut.setVisibility(View.GONE);
            mBinding.llCondIndate.setVisibility(View.GONE);
            if (tradeDialog == null) {
                tradeDialog = new TradeAlertDialogFragment();
                tradeDialog.setCloudCond(false);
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
            // Entry list for types other than 2. It reports row counts through countChanged with
            // its own order type, which is never 2 here.
            m_inOutFm = new CondAddedListFragment();
            if (m_open4Monitor) {
                m_inOutFm.setOpen4Monitor();
            }
            m_inOutFm.setCondOrderType(this, m_condOrderType);
            loadRootFragment(R.id.fl_cond_in_out, m_inOutFm);
        }
        // Type 1 closes positions, so the long button now reads "close long" and, by the sell rule
        // in sendOrder, produces a sell. Its sell-style background follows that.
        if (m_condOrderType == 1) {
            //该类型没有止盈止损
            mBinding.llCondWl.setVisibility(View.GONE);
            //涨跌颜色反转,出场方向文字
            mBinding.tvSideTitle.setText("出场方向");
            mBinding.rbCondLong.setText("平多");
            mBinding.rbCondShort.setText("平空");

            mBinding.rbCondLong.setBackground(ResourceUtils.getDrawable(
                    R.drawable.selector_sell_view_left));

            mBinding.rbCondShort.setBackground(ResourceUtils.getDrawable(
                    R.drawable.selector_buy_view_right));
        } else {
            // The exit list is created with list type 2, which countChanged uses to resize the
            // exit frame rather than the entry frame.
            m_wlFm = new CondAddedListFragment();
            if (m_open4Monitor) {
                m_wlFm.setOpen4Monitor();
            }
            m_wlFm.setCondOrderType(this, 2);
            loadRootFragment(R.id.fl_cond_wl, m_wlFm);
        }

        // Template actions appear only when no tell type came from arguments. Saving is offered
        // only outside monitor mode, while loading is offered in both.
        if (mTellType < 0) {
            getTvRightSecondTitle().setText("模板");
            getTvRightSecondTitle().setVisibility(View.VISIBLE);
            getTvRightSecondTitle().setOnClickListener(this);
            if (!m_open4Monitor) {
                mBinding.btnSaveTpl.setVisibility(View.VISIBLE);
                mBinding.btnSaveTpl.setOnClickListener(this);
            }
        }

        if (m_open4Monitor) {
            mBinding.btnCreateOk.setText("创建条件单");
            // In monitor mode the order account comes from CondMonitorMgr's list rather than a
            // login field.
            m_accList = CondMonitorMgr.getInstance().tidItemList(false);
            mBinding.llLocalAccount.setVisibility(View.VISIBLE);
            m_accOptFm = new ItemSelectFragment();
            m_accOptFm.setTitle("交易账户");
            m_accOptFm.setItems(m_accList, false);
            // Flag 27 comes back through onClick(int, Object) when the selection changes; there
            // m_tid and the remembered account code are updated.
            m_accOptFm.setListener(this, 27);
            loadRootFragment(R.id.fl_local_account, m_accOptFm);

            String lastAccountCode = CondMonitorMgr.getInstance().lastAccountCode(false);
            // Restores the last used account when both it and the list are non-empty. m_tid then
            // follows whatever item the picker reports as current, and is left unchanged when
            // there is none.
            if (!lastAccountCode.isEmpty() && !m_accList.isEmpty()) {
                m_accOptFm.setType(lastAccountCode);
            }
            SelectItemField curField = m_accOptFm.getCur();
            if (curField != null) {
                m_tid = (TradingAccountIdField) curField.getObj();
            }
            m_condAlgoLayout = new CondAlgoLayout();
            m_condAlgoLayout.initBinding(mBinding.incLayCondAlgo, getSupportDelegate(), false);
            // An exit algo editor is only meaningful when the exit list exists, so type 1 hides
            // it.
            if (m_wlFm != null) {
                m_wlAlgoLayout = new CondAlgoLayout();
                m_wlAlgoLayout.initBinding(mBinding.incLayWlAlgo, getSupportDelegate(), true);
            } else {
                mBinding.incLayWlAlgo.llAlgo.setVisibility(View.GONE);
            }
        } else {
            mBinding.incLayCondAlgo.llAlgo.setVisibility(View.GONE);
            mBinding.incLayWlAlgo.llAlgo.setVisibility(View.GONE);
        }

        loadRootFragment(R.id.fl_risk_agree, new RiskAgreeFragment());

        // Validity defaults to today unless the saved setting is "yj", in which case the layout's
        // own default stays checked.
        if (!Objects.equals(CondTradeSettingManager.getInstance().getCondBean().getIndate(), "yj")) {
            mBinding.rgCondIndate.check(R.id.rb_indate_today);
        }

        mBinding.llVolume.setOnClickListener(this);
        mBinding.btnCreateOk.setOnClickListener(this);

        // Shows the default volume text and computes m_volume before any template is loaded.
        onVolChange();

        // Runs after the lists and algo layouts exist, since doTplLoad fills them.
        if (m_tplData != null) {
            doTplLoad(m_tplData);
        }
    }

    /**
     * Dispatches taps on the settings title, the volume row, the create button, the template title
     * and the save-template button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            startActivity(new Intent(_mActivity, CondSettingActivity.class));
        } else if (id == R.id.llVolume) {
            Logger.i(TAG, "手数设置");
            // The dialog is created once with the starting group and value; later taps reuse it.
            // Its callback stores the chosen mode, value and floor flag, then recomputes through
            // onVolChange.
            if (volumeDialog == null) {
                volumeDialog = new CondVolumeDialog();
                volumeDialog.setInitGroup(m_volGroup, m_volValue);
                volumeDialog.setCallBack(new CondVolumeDialog.VolumeCallBack() {
                    @Override
                    public void onVolume(NumGroupBean groupBean, float value, boolean isCheck) {
                        Logger.i(TAG, "groupBean :" + new Gson().toJson(groupBean) + ",value :" + value
                                + ",isCheck :" + isCheck);
                        m_volGroup = groupBean;
                        m_volValue = value;
                        m_volLessOne= isCheck;
                        onVolChange();
                    }
                });
            }
            // The isAdded check keeps a second tap from showing the same dialog instance again
            // while it is open.
            if (!volumeDialog.isAdded()) {
                volumeDialog.show(_mActivity.getSupportFragmentManager(),
                        "CondVolumeDialog");
            }
        } else if (id == R.id.btn_create_ok) {
            sendOrder();
        } else if (id == R.id.tv_right_second) {
            doTplManager(false);
        } else if (id == R.id.btn_save_tpl) {
            doTplManager(true);
        }
    }

    /**
     * Flag-based callbacks: 17 carries a confirmed CondCondParam and places it, 27 is an
     * account-picker change, and 51 and 52 carry template data to save or load. Every flag returns
     * an empty string.
     */
    @Override
    public String onClick(int flag, Object data) {
        switch (flag) {
            case 17:
                makeCTPOrder((CondCondParam) data);
                break;
            case 27:
                // The chosen account's type string is remembered, so the next monitor-mode screen
                // preselects it in initView.
                m_tid = (TradingAccountIdField) m_accOptFm.getCur().getObj();
                CondMonitorMgr.getInstance().setLastAccountCode(false, m_accOptFm.getType());
                break;
            case 51:
                doTplSave((CondTplCfg.CondTplData) data);
                break;
            case 52:
                doTplLoad((CondTplCfg.CondTplData) data);
                break;
        }
        return "";
    }

    /**
     * A contract search result is forwarded to the contract fragment. The local variable shadows
     * the field; the field itself is assigned only in onContractInfo.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CondEnum.REQUEST_SEARCH_CODE:
                if (data != null) {
                    ContractBean mContractBean = (ContractBean) data.getParcelable("object");
                    if (null != contractFragment) {
                        contractFragment.setSearchResult(mContractBean);
                    }
                }
                break;
        }
    }

    /**
     * One 35dp row per item plus one extra row. For example, 3 items give 35 × 4 = 140dp,
     * converted to pixels.
     */
    private void resetCondLayHeight(FrameLayout lay, int count) {
        ViewGroup.LayoutParams params = lay.getLayoutParams();
        params.height = DensityUtils.dp2px(_mActivity, 35.0f * (count + 1));
        lay.setLayoutParams(params);
    }

    /**
     * Switching contracts pushes the new contract into both lists, drops the old tick, moves the
     * single-position feed to the new code, then refreshes margin rate and volume.
     */
    @Override
    public void onContractInfo(ContractBean contractBean) {
        this.mContractBean = contractBean;
        if (m_inOutFm != null) {
            m_inOutFm.updateCode(contractBean);
        }
        if (m_wlFm != null) {
            m_wlFm.updateCode(contractBean);
        }
        // Until a tick with the new contract's hash arrives, sendOrder and doTplManager refuse to
        // continue and price-based volumes read 0.
        mTickField = null;
        if (mLoginField != null) {
            // The old single-position subscription is dropped first, so only the current
            // contract's position reaches mPositionBean.
            iTradeSpi.unsubscribeSinglePosition();
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mContractBean.getTradeCode());
        }
        reqInstrumentMarginRate();
        // With no tick yet, modes 5 to 9 give 0 (or 1 with the floor flag); onTick recomputes them
        // when prices arrive.
        recalVolume();
    }

    /**
     * Ticks whose hash id differs from the contract id are ignored. Mode index 0 is not recomputed
     * because it uses only the entered value, whereas other indices, including ones that fall to
     * recalVolume's default branch, are recomputed on every matching tick.
     */
    @Override
    public void onTick(TickField tickField) {
        if (mContractBean == null) {
            return;
        }
        if (tickField.getHashId() != mContractBean.getId()) {
            return;
        }
        mTickField = tickField;
        if (m_inOutFm != null) {
            m_inOutFm.updateTick(tickField);
        }
        if (m_wlFm != null) {
            m_wlFm.updateTick(tickField);
        }
        if (m_volGroup.getIndex() != 0) {
            recalVolume();
        }
    }

    /**
     * Listener shared with the trade service. It writes mAccountBean, mPositionBean, m_marginMap
     * and mMarginRate, which the volume methods read.
     */
    private final ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capitalField) {
            super.updateCapital(capitalField);
            mAccountBean = capitalField;
        }

        @Override
        public void updateSinglePosition(String clientId, PositionField field) {
            super.updateSinglePosition(clientId, field);
            mPositionBean = field;
        }

        @Override
        public void onRspQryMarginRate(String sessionId, MarginRateField field, String desc, ResultStatus status) {
            super.onRspQryMarginRate(sessionId, field, desc, status);
            if (field != null) {
                m_marginMap.put(field.getInstrumentID(), field);
                if (mContractBean == null
                        || !mContractBean.getTradeCode().startsWith(field.getInstrumentID() + ".")) {
                    return;
                }
                mMarginRate = field;
                // 按风险度和保证金计算的手数依赖保证金率
                if (m_volGroup.getIndex() == 7 || m_volGroup.getIndex() == 6) {
                    // Only the margin (6) and risk (7) modes read the margin rate, so only they
                    // are recomputed; the work is posted through ThreadManager rather than run
                    // inside the callback.
                    ThreadManager.postRunnable(2, new Runnable() {
                        @Override
                        public void run() {
                            recalVolume();
                        }
                    });
                }
            }
        }
    };

    /**
     * Drops the template subscription so later responses are not delivered to a destroyed view.
     * Nulling it lets the next load subscribe again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (m_monitorTplConfSub != null) {
            RxBus.getInstance().UnSubscribe(m_monitorTplConfSub);
            m_monitorTplConfSub = null;
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate. It is skipped when no service was obtained, which happens when
        // onCreate returned early without a login.
        if (mTradeService != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            mTradeService.unsubscribeOther(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
        }
        super.onDestroy();
    }

    /**
     * Type 2 is the exit list, created with that type in initView; any other type resizes the
     * entry frame.
     */
    @Override
    public void countChanged(int type, int inCount) {
        if (type == 2) {
            resetCondLayHeight(mBinding.flCondWl, inCount);
        } else {
            resetCondLayHeight(mBinding.flCondInOut, inCount);
        }
    }

    /**
     * The decimal count comes from the first NumTypeBean of the current group. The label shows the
     * mode name, the formatted value and the unit, then the quantity is recomputed.
     */
    private void onVolChange() {
        NumTypeBean typeBean = TradeNumManager.getInstance().getNumTypeBeanByIndex(m_volGroup.getIndex()).get(0);
        int decimal = typeBean.getValueType();
        mBinding.volumeType.setText("按" + m_volGroup.getShowName() + "："
                + Utils.getDecimalValueString(m_volValue, decimal) + m_volGroup.getUnitString());
        recalVolume();
    }

    /**
     * Maps the mode index to a quantity. 5 uses available funds, 6 margin, 7 risk, 8 maintained
     * amount, 9 leverage, and any other index rounds the entered value, so 2.6 gives 3.
     */
    private void recalVolume() {
        int volume = 0;
        switch (m_volGroup.getIndex()) {
            case 5:
                volume = getVolumeByAvailable();
                break;
            case 6:
                volume = getVolumeByMargin();
                break;
            case 7:
                volume = getVolumeByRisk();
                break;
            case 8:
                // 维持额度
                volume = getVolumeByMaintainAmount();
                break;
            case 9:
                volume = getVolumeByLever();
                break;
            default:
                volume = Math.round(m_volValue);
                break;
        }
        // The floor flag raises 0 to 1. Otherwise any negative result from rounding is clamped to
        // 0.
        volume = Math.max(volume, m_volLessOne ? 1 : 0);
        m_volume = volume;
        mBinding.tvVolume.setText("数量：" + volume);
    }

    /**
     * fmBPV is one lot's value (contract unit × big point value × last price) times the long
     * margin ratio. Example: 10 × 1 × 3500 × 0.1 = 3500; an entered 7 gives 7 × 10000 / 3500 = 20
     * lots.
     */
    private int getVolumeByMargin() {
        if (mContractBean == null || mTickField == null || mMarginRate == null) {
            return 0;
        }
        double fmBPV = mContractBean.getContractUnit()
                * mContractBean.getBigPointValue() * mTickField.getLast() * mMarginRate.getLongMarginRatioByMoney();
        // A near-zero divisor, such as a zero last price or ratio, yields 0 instead of an
        // overflowing quotient.
        if (fmBPV < 1e-6) {
            return 0;
        }
        return (int) Math.round(m_volValue * 10000f / fmBPV);
    }

    /**
     * Uses the entered value as a percentage of dynamic equity spent on margin. Example: 20% of
     * 100000 is 20000, and 20000 / 3500 rounds 5.71 to 6 lots.
     */
    private int getVolumeByRisk() {
        if (mContractBean == null || mTickField == null || mMarginRate == null || mAccountBean == null) {
            return 0;
        }
        double fmBPV = mContractBean.getContractUnit()
                * mContractBean.getBigPointValue() * mTickField.getLast() * mMarginRate.getLongMarginRatioByMoney();
        if (fmBPV < 1e-6) {
            return 0;
        }
        return (int) Math.round(m_volValue * 0.01 * mAccountBean.dynamic / fmBPV);
    }

    /**
     * Like the margin mode but divides by the full lot value without the margin ratio. Example: 7
     * × 10000 / 35000 = 2 lots.
     */
    private int getVolumeByMaintainAmount() {
        if (mContractBean == null || mTickField == null) {
            return 0;
        }
        double fmBPV = mContractBean.getContractUnit()
                * mContractBean.getBigPointValue() * mTickField.getLast();
        if (fmBPV < 1e-6) {
            return 0;
        }
        return (int) Math.round(m_volValue * 10000f / fmBPV);
    }

    /**
     * Treats the entered value as a multiple of dynamic equity. Example: 2 × 100000 / 35000 rounds
     * 5.71 to 6 lots.
     */
    private int getVolumeByLever() {
        if (mContractBean == null || mTickField == null || mAccountBean == null) {
            return 0;
        }
        double fmBPV = mContractBean.getContractUnit()
                * mContractBean.getBigPointValue() * mTickField.getLast();
        if (fmBPV < 1e-6) {
            return 0;
        }
        return (int) Math.round(m_volValue * mAccountBean.dynamic / fmBPV);
    }

    /**
     * Treats the entered value as a percentage of available funds. Example: 50% of 70000 is 35000,
     * and 35000 / 35000 = 1 lot.
     */
    private int getVolumeByAvailable() {
        if (mContractBean == null || mTickField == null || mAccountBean == null) {
            return 0;
        }
        double fmBPV = mContractBean.getContractUnit()
                * mContractBean.getBigPointValue() * mTickField.getLast();
        if (fmBPV < 1e-6) {
            return 0;
        }
        return (int) Math.round(m_volValue * 0.01 * mAccountBean.available / fmBPV);
    }

    /**
     * Returns true at the first item using percentage mode ("p") in any judge field its type
     * carries. A time condition counts only when its price check is enabled. Types not listed are
     * ignored, and null or empty lists give false.
     */
    private boolean hasPercentParam(LinkedList<CondAddedItem> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (CondAddedItem addedItem : items) {
            switch (addedItem.getCondType()) {
                case "trigtrail":
                case "trigeven": {
                    TrigTrailCondParam condParam = (TrigTrailCondParam) addedItem.getCondParam();
                    if ("p".equals(condParam.getTrigJudgeMode()) || "p".equals(condParam.getTrailJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "stopwin":
                case "stoploss": {
                    StopWinLossParam param = (StopWinLossParam) addedItem.getCondParam();
                    if ("p".equals(param.getExitJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "time": {
                    TimeCondParam condParam = (TimeCondParam) addedItem.getCondParam();
                    if (condParam.getPriceValid() && "p".equals(condParam.getPriceJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "price": {
                    PriceCondParam condParam = (PriceCondParam) addedItem.getCondParam();
                    if ("p".equals(condParam.getPriceJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "trailwin":
                case "stopeven": {
                    TrailWinParam condParam = (TrailWinParam) addedItem.getCondParam();
                    if ("p".equals(condParam.getWinJudgeMode()) || "p".equals(condParam.getExitJudgeMode())) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Validates the form in order: account, contract, tick, non-zero volume, risk agreement,
     * arbitrage limits, then condition presence. Type 2 ends at the immediate-order dialog. Other
     * types build a CondCondParam and either confirm it in CondCfmDialog, which calls back with
     * flag 17, or place it at once through makeCTPOrder.
     */
    private void sendOrder() {
        if (m_open4Monitor) {
            SelectItemField curField = m_accOptFm.getCur();
            if (curField != null) {
                m_tid = (TradingAccountIdField) curField.getObj();
            }
            if (m_tid == null) {
                TBToast.show("无交易账户");
                return;
            }
        } else if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }
        if (mContractBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        // A zero quantity comes from a price-based mode still lacking a tick, margin rate or
        // capital data.
        if (m_volume == 0) {
            TBToast.show("下单数量不能为0");
            return;
        }
        if (!CondMgr.getInstance().isAgreeRisk()) {
            TBToast.show("请阅读并同意风险提示");
            return;
        }

        LinkedList<CondAddedItem> inOutItems = m_inOutFm == null ? null : m_inOutFm.items();
        LinkedList<CondAddedItem> wlItems = m_wlFm == null? null : m_wlFm.items();
        // A trade code that parses into two non-empty legs is an arbitrage code; percentage
        // parameters are refused for it.
        Pair<String, String> legBaseSymbols = CondUtils.parseArbitrageLeg(mContractBean.getTradeCode());
        if (!legBaseSymbols.getFirst().isEmpty() && !legBaseSymbols.getSecond().isEmpty()
                && (hasPercentParam(inOutItems) || hasPercentParam(wlItems))) {
            TBToast.show("套利商品不支持设置百分比参数");
            return;
        }

        // sell is true when the long button's checked state equals close. Opening with long
        // checked gives true == false, a buy; closing (type 1) with long checked gives true ==
        // true, a sell.
        final boolean close = m_condOrderType == 1;
        final boolean sell = mBinding.rbCondLong.isChecked() == close;

        List<String> alertMsgs = new LinkedList<>();
        // Type 2 has no entry conditions, so at least one exit is required.
        if (m_condOrderType == 2) {
            if (wlItems.isEmpty()) {
                TBToast.show("请添加出场条件");
                return;
            }
        }
        if (m_inOutFm != null) {
            if (inOutItems == null || inOutItems.isEmpty()) {
                TBToast.show("请添加条件单");
                return;
            }
            for (CondAddedItem addedItem : inOutItems) {
                switch (addedItem.getCondType()) {
                    case "time": {
                        // A same-day time condition takes today's start plus the stored offset in
                        // milliseconds, so 9:30 is 34,200,000 ms. CondUtils then checks that the
                        // moment falls in the current trading day.
                        if (mBinding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today) {
                            TimeCondParam condParam = (TimeCondParam) addedItem.getCondParam();
                            Date date = new Date();
                            date.setTime(DataTimeUtil.dateBeginMs(date) + condParam.getTicksSinceMidnigh());
                            if (!CondUtils.isTimeInCurrentTradeDay(mContractBean, date)) {
                                TBToast.show("当日有效的时间条件单，设置的时间必须在当前时间之后");
                                return;
                            }
                        }
                    }
                    break;
                    case "price": {
                        PriceCondParam condParam = (PriceCondParam) addedItem.getCondParam();
                        // Only fixed prices ("s") can be compared now. A "ge" target of 3500 with
                        // a last price of 3510 is already met, which adds a warning instead of
                        // blocking.
                        if ("s".equals(condParam.getPriceJudgeMode())) {
                            double target = condParam.getPriceJudgeLength();
                            if (condParam.getPriceSign().equals("ge")) {
                                if (mTickField.getLast() >= target) {
                                    alertMsgs.add("目标价格已满足触发条件");
                                }
                            } else {
                                if (mTickField.getLast() <= target) {
                                    alertMsgs.add("目标价格已满足触发条件");
                                }
                            }
                        }
                    }
                    break;
                    case "trigtrail":
                    case "trigeven": {
                        TrigTrailCondParam condParam = (TrigTrailCondParam) addedItem.getCondParam();
                        // A sell-side trigger is already met when the last price is at or above
                        // the target, and a buy-side trigger when it is at or below.
                        if ("s".equals(condParam.getTrigJudgeMode())) {
                            double target = condParam.getTrigJudgeLength();
                            if (sell) {
                                if (mTickField.getLast() >= target) {
                                    alertMsgs.add(addedItem.getCondType().equals("trigeven") ? "目标回撤价格已满足触发条件" : "目标跟踪价格已满足触发条件");
                                }
                            } else {
                                if (mTickField.getLast() <= target) {
                                    alertMsgs.add(addedItem.getCondType().equals("trigeven") ? "目标回撤价格已满足触发条件" : "目标跟踪价格已满足触发条件");
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Type 2 path: show the immediate-order dialog once with side, code, volume, the previewed
        // price and exit descriptions. The order itself is sent from the dialog's submit through
        // sendOpenStop.
        if (tradeDialog != null) {
            if (!tradeDialog.isAdded()) {
                tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertDialogFragment");
                tradeDialog.setViewData(sell ? 1 : 0, mContractBean.getCodeName(),
                        sell ? "卖" : "买", "开仓", "" + m_volume,
                        priceText(sell), "");
                if (wlItems != null && !wlItems.isEmpty()) {
                    List<String> descList = new LinkedList<>();
                    for (CondAddedItem item : wlItems) {
                        descList.add(item.getDesc());
                    }
                    tradeDialog.setWinLossDesc(String.join("；", descList));
                } else {
                    tradeDialog.setWinLossDesc("");
                }
            }
            return;
        }

        // With no algos, the exit wrapper built by createBaseCondParam stays as one "openstop"
        // pair. With algos, it is replaced by the list CondUtils.stopChildParamList returns.
        CondCondParam condParam = createBaseCondParam(m_volume, close, sell);
        if (condParam.hasAlgos()) {
            condParam.setOpenStopParams(CondUtils.stopChildParamList(condParam.getOpenStopParams()));
        }
        // The dialog appears when the settings ask for confirmation or when any target is already
        // met; otherwise the order is placed directly.
        if (CondTradeSettingManager.getInstance().getCondBean().isCondPrm() || !alertMsgs.isEmpty()) {
            CondCfmDialog dialog = new CondCfmDialog();
            dialog.setClickListener(this);
            dialog.setCondParam(condParam);
            dialog.setCancelable(false);
            // Inserting at index i puts every condition description before the warnings, keeping
            // their order. Two items and one warning give desc1, desc2, warning.
            for (int i = 0; i < inOutItems.size(); ++i) {
                alertMsgs.add(i, inOutItems.get(i).getDesc());
            }
            dialog.setParams(condParam, CondEnum.condOrderTypeDesc(m_condOrderType) + "确认",
                    String.join("\n", alertMsgs), m_open4Monitor ? 3 :
                            mLoginField.getTellType());
            dialog.show(getFragmentManager(), "CondCfmDialog");
        } else {
            makeCTPOrder(condParam);
        }
    }

    /**
     * Sets the order-level fields shared by every entry condition: account, code with its contract
     * bean, validity ("t" for today, else "f"), volume, price type and offset from the condition
     * settings, entry algos, combination and side. Exits are attached as one "openstop" pair only
     * when createOpenStopParam returns some.
     */
    private CondCondParam createBaseCondParam(int volume, boolean close, boolean sell) {
        CondCondParam condParam = new CondCondParam();
        condParam.setTid(m_tid);
        condParam.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mContractBean.getTradeCode())));
        Objects.requireNonNull(condParam.getCodeIdField()).setBean(mContractBean);
        condParam.setIndateType(mBinding.rbIndateToday.isChecked() ? "t" : "f");
        condParam.setVolume(volume);

        TradeCondBean.OrderDTO orderDTO = CondTradeSettingManager.getInstance().getCondBean().getOrder();
        // Price type and offset come from the condition-order settings; exit orders read the
        // separate win/loss settings in createOpenStopParam.
        condParam.setPriceType(CondEnum.getOrderPriceType(orderDTO.getType()));
        condParam.setPriceLength(orderDTO.getOffset().intValue());
        condParam.setAlgos(m_condAlgoLayout != null ? m_condAlgoLayout.algoParams() : null);

        condParam.setComb(close ? "CloseAuto" : "Open");
        condParam.setSide(sell ? "Sell" : "Buy");
        OpenStopParam openStopParam = createOpenStopParam(volume);
        if (openStopParam != null && openStopParam.getOpenStopParams() != null && !openStopParam.getOpenStopParams().isEmpty()) {
            List<Pair<String, CondBaseParam>> stopParams = new LinkedList<>();
            stopParams.add(new Pair<>("openstop", openStopParam));
            condParam.setOpenStopParams(stopParams);
        }
        return condParam;
    }

    /**
     * Previews the order price for the dialog. The offset moves the price against the trader:
     * offset 2, tick 0.2 and a sell give step -0.4. So "p" on a sell with ask 3501 shows 3500.6,
     * rounded half up to the contract's decimals.
     */
    private String priceText(boolean sell) {
        TradeCondBean.OrderDTO orderDTO = CondTradeSettingManager.getInstance().getCondBean().getOrder();
        String tag = CondEnum.getOrderPriceType(orderDTO.getType());
        // "m" prices at the limit: the lower limit for a sell, the upper limit for a buy.
        if (tag.equals("m")) {
            //市价取涨停/跌停
            return new BigDecimal(sell ? mTickField.getLowerLimit() : mTickField.getUpperLimit())
                    .setScale(mContractBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        double step = orderDTO.getOffset().intValue() * mContractBean.getPriceTick() * (sell ? -1 : 1);
        switch (tag) {
            case "p":
                //排队价
                return new BigDecimal((sell ? mTickField.getBidAsks().get(0).getAsk() : mTickField.getBidAsks().get(0).getBid()) + step)
                        .setScale(mContractBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
            case "c":
                //对价
                return new BigDecimal((sell ? mTickField.getBidAsks().get(0).getBid() : mTickField.getBidAsks().get(0).getAsk()) + step)
                        .setScale(mContractBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
            default:
                //最新价
                return new BigDecimal(mTickField.getLast() + step)
                        .setScale(mContractBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        }
    }

    /**
     * Sends the immediate order for type 2, then registers the exit conditions against it. A
     * failed send shows the status note, returns, and is not recorded.
     */
    private void sendOpenStop(boolean longSide, int volume, double price) {
        OrderRequestField orderRequestField = new OrderRequestField();
        orderRequestField.setInvestorId(mLoginField.getInvestorId());
        orderRequestField.setCode(mContractBean.getTradeCode().substring(0,
                mContractBean.getTradeCode().indexOf(".")));
        orderRequestField.setExchange(mContractBean.getTradeCode().substring(
                mContractBean.getTradeCode().indexOf(".") + 1));
        // Side 1 for long and 2 otherwise.
        orderRequestField.setSide(longSide ? 1 : 2);
        orderRequestField.setComb(1);
        orderRequestField.setVolume(volume);
        orderRequestField.setPrice(price);
        SendOrderRetField sendOrderRetField = InstanceManager.getInstance()
                .getObj(ITradeService.class).sendOrder(orderRequestField);
        if (!sendOrderRetField.status.isOK()) {
            TBToast.show(sendOrderRetField.status.note);
            return;
        }

        // Exits are registered only when the send returned at least one order response and exit
        // conditions exist; otherwise the screen simply closes.
        if (sendOrderRetField.ordRsps.isEmpty() || m_wlFm.items().isEmpty()) {
            doViewBack();
        } else {
            makeOpenStop(sendOrderRetField.ordRsps.get(0));
        }

        // Records the sent order with the price type from the entry settings; this runs only after
        // a successful send.
        TradeCondBean.OrderDTO orderDTO = CondTradeSettingManager.getInstance().getCondBean().getOrder();
        //记录条件单弹框确认日志
        TradeRecordManager.getInstance().saveMakeNormalTradeMsg(false,
                mLoginField.getInvestorId(), mContractBean, longSide, true, volume,
                CondEnum.getEditPriceType(CondEnum.getOrderPriceType(orderDTO.getType())), price);
    }

    /**
     * The exits are tied to the placed order by its reference and session ids, and sized and dated
     * from the order response. If ICondService rejects them, the screen stays open with the note
     * shown.
     */
    private void  makeOpenStop(OrderResponseField orderRsp) {
        CondClientIdField clientId = new CondClientIdField();
        clientId.setReferenceId(orderRsp.orderRef);
        clientId.setSessionId(orderRsp.sessionId);

        // The caller's check for a non-empty exit list guarantees a non-null result here.
        OpenStopParam condParam = createOpenStopParam(orderRsp.volume);
        condParam.setClientId(clientId);
        condParam.setTradingDay(orderRsp.tradingDay);
        ResultStatus status = InstanceManager.getInstance().getObj(ICondService.class).add("openstop", condParam);
        if (!status.isOK()) {
            TBToast.show(status.note);
            return;
        }
        doViewBack();
    }

    /**
     * Wraps each exit condition in one OpenStopParam, or returns null when there is no exit list
     * or it is empty. Each child takes the account, code, create time and volume, plus the
     * opposite side, price settings and exit algos. Items whose parameter is null are skipped.
     */
    private OpenStopParam createOpenStopParam(int volume) {
        if (m_wlFm == null || m_wlFm.items().isEmpty()) {
            return null;
        }
        OpenStopParam condParam = new OpenStopParam();
        condParam.setTid(m_tid);
        condParam.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mContractBean.getTradeCode())));
        Objects.requireNonNull(condParam.getCodeIdField()).setBean(mContractBean);
        condParam.setIndateType("t");
        condParam.setCreateTime(System.currentTimeMillis());

        List<Pair<String, CondBaseParam>> exitParams = new LinkedList<>();
        condParam.setOpenStopParams(exitParams);
        // Exits close what the entry opens: long checked gives "Sell", short gives "Buy".
        String stopSide = mBinding.rbCondLong.isChecked() ? "Sell" : "Buy";

        TradeWlBean.OrderDTO orderDTO = CondTradeSettingManager.getInstance().getWlBean().getOrder();
        String stopPriceType = CondEnum.getOrderPriceType(orderDTO.getType());
        List<CondAlgoParam> algoParams = m_wlAlgoLayout != null ? m_wlAlgoLayout.algoParams() : null;
        for (CondAddedItem addedItem : m_wlFm.items()) {
            CondWlParam param = (CondWlParam) addedItem.getCondParam();
            if (param == null) {
                continue;
            }
            param.setTid(condParam.getTid());
            param.setCodeIdField(condParam.getCodeIdField());
            // The wrapper is valid for today ("t"), while each child is marked "f".
            param.setIndateType("f");
            param.setCreateTime(condParam.getCreateTime());
            param.setVolume(volume);
            param.setSide(stopSide);
            param.setPriceType(stopPriceType);
            param.setPriceLength(orderDTO.getOffset().intValue());
            param.setAlgos(algoParams);
            exitParams.add(new Pair<>(addedItem.getCondType(), param));
        }
        return condParam;
    }

    /**
     * Converts a relative price setting into a price from the last tick. For "j", the value counts
     * ticks: last 3500, tick 1 and 3 "ge" give 3503. For "p", it is a percentage: 2 "le" gives
     * 3500 − 70 = 3430. Any other mode keeps the value. The result goes through calcStepDouble
     * with the price tick, and missing data returns 0.
     */
    private double calcCondPriceValue(TickField tickField, String judgeMode, String sign, double value) {
        if (tickField == null || mContractBean == null) {
            return 0f;
        }
        double result = value;
        switch (judgeMode) {
            case "j":
                result = sign.equals("le") ? tickField.getLast() - value * mContractBean.getPriceTick()
                        : tickField.getLast() + value * mContractBean.getPriceTick();
                break;
            case "p":
                result = sign.equals("le") ? tickField.getLast() - Math.abs(tickField.getLast()) * value / 100.0f
                        : tickField.getLast() + Math.abs(tickField.getLast()) * value / 100.0f;
                break;
        }
        return EditNumberFragment.calcStepDouble(result, mContractBean.getPriceTick());
    }

    /**
     * Copies the order-level fields from source so each entry condition carries the same account,
     * code, side, volume, validity, price settings and algos. Condition-specific fields of target
     * stay as they were.
     */
    private void copyFromCondParam(CondCondParam target, CondCondParam source) {
        target.setOpenStopParams(source.getOpenStopParams());
        target.setTid(source.getTid());
        target.setCodeIdField(source.getCodeIdField());
        target.setCreateTime(source.getCreateTime());
        target.setSide(source.getSide());
        target.setComb(source.getComb());
        target.setVolume(source.getVolume());
        target.setIndateType(source.getIndateType());
        target.setPriceType(source.getPriceType());
        target.setPriceLength(source.getPriceLength());
        target.setAlgos(source.getAlgos());
    }

    /**
     * Turns the entry list into typed parameter pairs plus CondItem records, then submits them. In
     * monitor mode they go together in one OpenStopParam; otherwise they go to ICondService. On
     * success every item is recorded and the screen closes.
     */
    private void makeCTPOrder(CondCondParam condParam) {
        // One timestamp is stamped on the base parameter, each exit wrapper and each wrapper's
        // children, so every part of the order shares the same create time.
        condParam.setCreateTime(System.currentTimeMillis());
        if(condParam.getOpenStopParams() != null) {
            for (Pair<String, CondBaseParam> openStopParam : condParam.getOpenStopParams()) {
                openStopParam.getSecond().setCreateTime(condParam.getCreateTime());
                if (openStopParam.getSecond().getOpenStopParams() != null) {
                    for (Pair<String, CondBaseParam> childParam : openStopParam.getSecond().getOpenStopParams()) {
                        childParam.getSecond().setCreateTime(condParam.getCreateTime());
                    }
                }
            }
        }
        List<CondItem> items = new LinkedList<>();
        List<Pair<String, CondBaseParam>> params = new LinkedList<>();
        // A single tick snapshot is used, so every converted price in this order comes from the
        // same prices.
        TickField tickField = mTickField;
        for (CondAddedItem addedItem : m_inOutFm.items()) {
            if (!(addedItem.getCondParam() instanceof CondCondParam)) {
                continue;
            }
            CondCondParam param = (CondCondParam) addedItem.getCondParam();
            if (param == null) {
                continue;
            }
            CondCondParam fmCondParam = param;
            switch (addedItem.getCondType()) {
                case "time": {
                    TimeCondParam condParam1 = (TimeCondParam) param;
                    // A time condition with a price check in a relative mode is replaced by a
                    // fresh fixed-price ("s") copy, so the submitted condition holds the price
                    // computed now rather than the offset.
                    if (condParam1.getPriceValid() && !"s".equals(condParam1.getPriceJudgeMode())) {
                        TimeCondParam timeParam = new TimeCondParam();
                        timeParam.setTicksSinceMidnigh(condParam1.getTicksSinceMidnigh());
                        timeParam.setPriceValid(true);
                        timeParam.setPriceJudgeMode("s");
                        timeParam.setPriceSign(condParam1.getPriceSign());
                        timeParam.setPriceJudgeLength(calcCondPriceValue(tickField, condParam1.getPriceJudgeMode(),
                                condParam1.getPriceSign(), condParam1.getPriceJudgeLength()));
                        fmCondParam = timeParam;
                    }
                }
                break;
                case "price": {
                    PriceCondParam condParam1 = (PriceCondParam) param;
                    // Price conditions in any mode but "s" get the same treatment, with the
                    // time-only fields left out.
                    if (!"s".equals(condParam1.getPriceJudgeMode())) {
                        PriceCondParam priceCondParam = new PriceCondParam();
                        priceCondParam.setPriceJudgeMode("s");
                        priceCondParam.setPriceSign(condParam1.getPriceSign());
                        priceCondParam.setPriceJudgeLength(calcCondPriceValue(tickField, condParam1.getPriceJudgeMode(),
                                condParam1.getPriceSign(), condParam1.getPriceJudgeLength()));
                        fmCondParam = priceCondParam;
                    }
                }
                break;
            }
            // This runs after any replacement, so a fresh copy also receives the order-level
            // fields before it is paired with its type.
            copyFromCondParam(fmCondParam, condParam);
            params.add(new Pair<>(addedItem.getCondType(), fmCondParam));

            // The record carries the side, combination, volume, order style and the item's
            // description as trigger text, and is logged as JSON after a successful submit.
            CondItem item = new CondItem();
            item.setCondType(addedItem.getCondType());
            item.setSide(condParam.getSide());
            item.setComb(condParam.getComb());
            item.setVolume(condParam.getVolume());
            item.setOrdStyle(CondUtils.cvt2OrdStyle(condParam.getAlgos(), condParam.getPriceType(),
                    condParam.getPriceLength(), Objects.requireNonNull(condParam.getCodeIdField()).getBean().getDecDigits()));
            CondStatusField status = new CondStatusField();
            status.setTriggerCond(addedItem.getDesc());
            item.setCondParam(fmCondParam);
            item.setStatus(status);
            items.add(item);
        }
        // Items whose parameters are not CondCondParam are skipped, so the list can yield nothing
        // to send.
        if (params.isEmpty()) {
            TBToast.show("无有效下单数据");
            return;
        }
        // Monitor mode wraps all pairs in one same-day OpenStopParam and hands it to
        // CondMonitorMgr. The records are logged under the picker's account type, and the screen
        // closes without a status check.
        if (m_open4Monitor) {
            OpenStopParam condParam1 = new OpenStopParam();
            condParam1.setTid(m_tid);
            condParam1.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mContractBean.getTradeCode())));
            Objects.requireNonNull(condParam1.getCodeIdField()).setBean(mContractBean);
            condParam1.setIndateType("t");
            condParam1.setCreateTime(System.currentTimeMillis());
            condParam1.setOpenStopParams(params);
            CondMonitorMgr.getInstance().callAddParams(condParam1);
            for (CondItem item : items) {
                TradeRecordManager.getInstance().saveConditionOrder(m_accOptFm.getType(),
                        new Gson().toJson(item), 11, 0);
            }
            doViewBack();
            return;
        }
        // On rejection the note is shown and the screen stays open with its conditions intact.
        ResultStatus status = InstanceManager.getInstance().getObj(ICondService.class).add(params);
        if (!status.isOK()) {
            TBToast.show(status.note);
            return;
        }
        for (CondItem item : items) {
            TradeRecordManager.getInstance().saveConditionOrder(mLoginField.getInvestorId(),
                    new Gson().toJson(item), 11, 0);
        }
        doViewBack();
    }

    /**
     * Checks the account, contract and tick. When saving, it also checks template rules: type 2
     * needs an exit, entries must be non-empty and contain no time condition, and no fixed price
     * may be used. Then it opens CondTplDialog in save (1) or load (0) mode, and the dialog
     * answers with flags 51 or 52.
     */
    private void doTplManager(boolean save) {
        if (!m_open4Monitor && CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
            return;
        }
        if (mContractBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        LinkedList<CondAddedItem> inOutItems = m_inOutFm == null ? null : m_inOutFm.items();
        LinkedList<CondAddedItem> wlItems = m_wlFm == null? null : m_wlFm.items();
        if (save) {
            if (m_condOrderType == 2 && m_wlFm.items().isEmpty()) {
                TBToast.show("立即开仓模板，请至少添加一个止盈止损项");
                return;
            }
            if (inOutItems != null) {
                if (inOutItems.isEmpty()) {
                    TBToast.show("请至少添加一个条件单");
                    return;
                }
                for (CondAddedItem addedItem : inOutItems) {
                    if ("time".equals(addedItem.getCondType())) {
                        TBToast.show("时间条件单不支持存为模板");
                        return;
                    }
                }
            }
            if (isTplInvalidPrice(inOutItems) || isTplInvalidPrice(wlItems)) {
                TBToast.show("指定价不能存为模板，请选择跳数或百分比");
                return;
            }
        }

        // Same side rule as sendOrder, so the dialog lists templates for the current direction.
        boolean close = m_condOrderType == 1;
        boolean sell = mBinding.rbCondLong.isChecked() == close;

        CondTplDialog dialog = new CondTplDialog();
        if (m_open4Monitor) {
            dialog.setOpen4Monitor();
        }
        dialog.setClickListener(this);
        dialog.setCondType("", m_tplName, sell, close, 4, (save ? 1 : 0));
        dialog.show(getFragmentManager(), "CondTplDialog");
    }

    /**
     * Mirror of hasPercentParam for fixed prices ("s"). Only the trigger mode counts for trigger
     * items, only the win mode for trail-win items, and a time condition counts only when its
     * price check is enabled.
     */
    private boolean isTplInvalidPrice(LinkedList<CondAddedItem> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (CondAddedItem addedItem : items) {
            switch (addedItem.getCondType()) {
                case "trigtrail":
                case "trigeven": {
                    TrigTrailCondParam condParam = (TrigTrailCondParam) addedItem.getCondParam();
                    if ("s".equals(condParam.getTrigJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "stopwin":
                case "stoploss": {
                    StopWinLossParam param = (StopWinLossParam) addedItem.getCondParam();
                    if ("s".equals(param.getExitJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "time": {
                    TimeCondParam condParam = (TimeCondParam) addedItem.getCondParam();
                    if (condParam.getPriceValid() && "s".equals(condParam.getPriceJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "price": {
                    PriceCondParam condParam = (PriceCondParam) addedItem.getCondParam();
                    if ("s".equals(condParam.getPriceJudgeMode())) {
                        return true;
                    }
                }
                break;
                case "trailwin":
                case "stopeven": {
                    TrailWinParam condParam = (TrailWinParam) addedItem.getCondParam();
                    if ("s".equals(condParam.getWinJudgeMode())) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Builds a parameter in the shape the template needs and converts it into a CondItemBody. It
     * writes type, side, price and descriptions into the template info, then inserts or updates
     * the item in the user list and persists it under "cond_tpl". The info flag is 1 for type 2, 0
     * for a single entry condition, and 4 for several.
     */
    private void doTplSave(CondTplCfg.CondTplData data) {
        m_tplName = data.getItem().getName();
        boolean close = m_condOrderType == 1;
        boolean sell = mBinding.rbCondLong.isChecked() == close;

        CondCondParam condParam = createBaseCondParam(m_volume, close, sell);
        List<String> types = new LinkedList<>();
        List<String> desc = new LinkedList<>();
        int flag = 4;
        String condType = "openstop";
        CondBaseParam baseParam = null;
        if (m_condOrderType == 2) {
            // For type 2, doTplManager's exit check guarantees that createBaseCondParam attached
            // the "openstop" pair read here.
            baseParam = condParam.getOpenStopParams().get(0).getSecond();
            types.add("openstop");
            flag = 1;
        } else {
            for (CondAddedItem addedItem : m_inOutFm.items()) {
                // Each entry parameter receives the current order-level fields before being saved.
                // Items marked once are typed "unknown" in the template info.
                copyFromCondParam((CondCondParam) addedItem.getCondParam(), condParam);
                desc.add(addedItem.getDesc());
                types.add(addedItem.getOnce() ? "unknown" : addedItem.getCondType());
            }
            // A single entry is stored under its own type. Several entries are wrapped in an
            // OpenStopParam, so condType stays "openstop".
            if (m_inOutFm.items().size() == 1) {
                condType = m_inOutFm.items().get(0).getCondType();
                baseParam = m_inOutFm.items().get(0).getCondParam();
                flag = 0;
            } else {
                OpenStopParam stopParam = new OpenStopParam();
                baseParam = stopParam;
                stopParam.setTid(condParam.getTid());
                stopParam.setCodeIdField(condParam.getCodeIdField());
                stopParam.setSide(condParam.getSide());
                List<Pair<String, CondBaseParam>> pairParams = new LinkedList<>();
                for (CondAddedItem addedItem : m_inOutFm.items()) {
                    pairParams.add(new Pair<>(addedItem.getCondType(), addedItem.getCondParam()));
                }
                stopParam.setOpenStopParams(pairParams);
            }
        }
        ArrayList<Object> listObj = new ArrayList<>();
        CondUtils.toAddStrategyObj(new Pair<>(condType, baseParam), listObj);
        // CondUtils.toAddStrategyObj fills listObj, and the body persisted as the config value is
        // read from index 2.
        CondItemBody condItemBody = (CondItemBody) listObj.get(2);
        CondTplCfg tplCfg = CondTradeSettingManager.getInstance().getCondTplCfg();
        data.setSys(false);
        data.getItem().getInfo().setFlag(flag);
        data.getItem().getInfo().setType(String.join(",", types));
        data.getItem().getInfo().setCof(close ? "CloseAuto" : "Open");
        data.getItem().getInfo().setSide(sell ? "Sell" : "Buy");
        data.getItem().getInfo().setPrice(CondUtils.cvt2OrdStyle(condParam.getAlgos(), condParam.getPriceType(),
                condParam.getPriceLength(), mContractBean.getDecDigits()));
        data.getItem().getInfo().setDesc(String.join("；", desc));
        // The exit description comes from the children of the first "openstop" pair, when one
        // exists.
        if (condParam.getOpenStopParams() != null && !condParam.getOpenStopParams().isEmpty()) {
            data.getItem().getInfo().setWl(CondUtils.cvt2WinLossDesc(mContractBean.getDecDigits(),
                    condParam.getOpenStopParams().get(0).getSecond().getOpenStopParams(), false));
        }
        tplCfg.ensureUsrLs();
        // A template with a func id replaces the info of the matching user item and moves it to
        // the end. The break matters, because continuing the for-each after remove and add would
        // throw ConcurrentModificationException.
        if (!data.getItem().getFunc().isEmpty()) {
            ArrayList<CondTplCfg.CondTplItem> tlItems = tplCfg.getUsrLs().getLs(sell, close);
            for (CondTplCfg.CondTplItem tplItem : tlItems) {
                if (tplItem.getFunc().equals(data.getItem().getFunc())) {
                    tplItem.setInfo(data.getItem().getInfo());
                    tlItems.remove(tplItem);
                    tlItems.add(tplItem);
                    break;
                }
            }
        } else {
            // A new template gets an id from createUsrId for this side and direction and is
            // appended to that list.
            data.getItem().setFunc(tplCfg.createUsrId(sell, close));
            tplCfg.getUsrLs().getLs(sell, close).add(data.getItem());
        }
        // Keyed by func id: the desc holds the info JSON, and the value holds the CondItemBody
        // JSON that loading parses back.
        ConfigItem configItem = new ConfigItem();
        configItem.setKey(data.getItem().getFunc());
        configItem.setName(data.getItem().getName());
        configItem.setDesc(ConfigConstants.object2JsonString(data.getItem().getInfo()));
        configItem.setValue(ConfigConstants.object2JsonString(condItemBody));
        ModuleConfig.getInstance("cloud_trade").update("cond_tpl", configItem);
    }

    /**
     * Outside monitor mode, the template body is read synchronously from module config. In monitor
     * mode, a query is sent with a fresh call id, and the answer arrives through the RxBus
     * subscription created on the first load.
     */
    private void doTplLoad(CondTplCfg.CondTplData data) {
        m_tplName = data.getItem().getName();
        if (m_open4Monitor) {
            if(m_monitorTplConfSub == null) {
                m_monitorTplConfSub = RxBus.getInstance().toObservable(CondTplConfRsp.class)
                        .subscribe(this::onCondTplConfRsp);
            }
            // Kept for onCondTplConfRsp, which needs the template item when the asynchronous
            // answer comes back.
            m_tplItem = data.getItem();
            m_monitorCallId = CondMonitorMgr.getInstance().createNormalCallId();
            CondMonitorMgr.getInstance().callQueryCondTplItem(m_monitorCallId, data.getSys(), data.getItem().getFunc());
            return;
        }

        handlerResUserConfigEvent(ModuleConfig.getInstance("cloud_trade").getKeyItem("cond_tpl",
                data.getItem().getFunc()), data.getItem());
    }

    private void onCondTplConfRsp(CondTplConfRsp msg) {
        // Answers to older or foreign queries carry another call id and are dropped.
        if (msg.getCallId() != m_monitorCallId) {
            return;
        }
        handlerResUserConfigValue(msg.getValue(), m_tplItem);
    }

    private void handlerResUserConfigEvent(ConfigItem configItem, CondTplCfg.CondTplItem tplItem) {
        // A missing config item becomes an empty value, which handlerResUserConfigValue reports as
        // a failed load.
        handlerResUserConfigValue(configItem != null ? configItem.getValue() : "", tplItem);
    }

    /**
     * Parses a template body and fills the form with it: side, validity, entry list, exit list and
     * algo settings. An empty value or a parse failure shows a toast and leaves the form
     * unchanged.
     */
    private void handlerResUserConfigValue(String value, CondTplCfg.CondTplItem tplItem) {
        if (value.isEmpty()) {
            TBToast.show("加载模板失败");
            return;
        }
        CondItemBody condItemBody = ConfigConstants.json2Object(value, CondItemBody.class);
        OutParam outParam = new OutParam();
        // Parsing uses a new empty account id, so the loaded parameters do not carry the
        // template's account.
        ResultStatus resultStatus = CondUtils.parseParam(condItemBody.get8003(), condItemBody.get8004(),
                new TradingAccountIdField(), condItemBody.get8002(), outParam);
        if (!resultStatus.isOK()) {
            TBToast.show(resultStatus.note);
            return;
        }

        // Inverts the sell rule from sendOrder. For closing orders "Sell" checks the long button;
        // for opening orders "Buy" does.
        if (m_condOrderType == 1) {
            mBinding.rgCondSide.check("Sell".equals(tplItem.getInfo().getSide()) ?
                    R.id.rb_cond_long : R.id.rb_cond_short);
        } else {
            mBinding.rgCondSide.check("Buy".equals(tplItem.getInfo().getSide()) ?
                    R.id.rb_cond_long : R.id.rb_cond_short);
        }
        CondBaseParam condParam = (CondBaseParam) outParam.getObj();
        List<Pair<String, CondBaseParam>> inOutParams = new LinkedList<>();
        List<Pair<String, CondBaseParam>> wlParams = null;
        // Templates come in three shapes. With the wl flag, the parsed wrapper's children are the
        // exits. With the batch flag, they are the entries. Otherwise the parsed parameter is one
        // entry, typed by get8002.
        if(tplItem.getInfo().isWlFlag()) {
            wlParams = condParam.getOpenStopParams();
        } else if (tplItem.getInfo().isBatchFlag()) {
            inOutParams.addAll(condParam.getOpenStopParams());
        } else {
            inOutParams.add(new Pair<>(condItemBody.get8002(), condParam));
        }
        // When entries exist, exits come from the first entry's own open-stop list; with the wl
        // flag the entry list is empty, so this does not override it.
        if (!inOutParams.isEmpty()) {
            wlParams = inOutParams.get(0).getSecond().getOpenStopParams();
        }
        if (!inOutParams.isEmpty()) {
            // Validity follows the first entry: "t" checks today and anything else checks forever.
            mBinding.rgCondIndate.check(inOutParams.get(0).getSecond().getIndateType().equals("t") ?
                    R.id.rb_indate_today : R.id.rb_indate_forever);
        }
        if (m_inOutFm != null) {
            if (!inOutParams.isEmpty()) {
                List<CondAddedItem> items = new LinkedList<>();
                for (Pair<String, CondBaseParam> stringCondBaseParamPair : inOutParams) {
                    // Only pairs in the entry category "条件单" are loaded into the entry list;
                    // others are skipped.
                    if (!"条件单".equals(CondEnum.condType2Cate(stringCondBaseParamPair.getFirst(), m_open4Monitor))) {
                        continue;
                    }
                    CondAddedItem item = new CondAddedItem(stringCondBaseParamPair.getFirst(), false);
                    item.setCondParam(stringCondBaseParamPair.getSecond());
                    // A trail trigger in "a" mode is marked once.
                    if ("trigtrail".equals(stringCondBaseParamPair.getFirst()) && ((TrigTrailCondParam) stringCondBaseParamPair.getSecond()).getTrigJudgeMode().equals("a")) {
                        item.setOnce(true);
                    }
                    items.add(item);
                }
                m_inOutFm.updateItems(items);
                if (m_condAlgoLayout != null) {
                    // Entry algos are read from the first loaded item as a CondWlParam, or cleared
                    // when no item survived the filter.
                    m_condAlgoLayout.setAlgoParams(items.isEmpty() ? null : ((CondWlParam) items.get(0).getCondParam()).getAlgos());
                }
            }
        }
        if (m_wlFm != null) {
            List<CondAddedItem> items = new LinkedList<>();
            // Only pairs in the exit category "损盈单" are kept, and a trail-win exit in "a" mode is
            // marked once.
            List<Pair<String, CondBaseParam>> params = CondUtils.stopChildParamList(wlParams);
            if (params != null) {
                for (Pair<String, CondBaseParam> stringCondBaseParamPair : params) {
                    if (!"损盈单".equals(CondEnum.condType2Cate(stringCondBaseParamPair.getFirst(), m_open4Monitor))) {
                        continue;
                    }
                    CondAddedItem item = new CondAddedItem(stringCondBaseParamPair.getFirst(), false);
                    item.setCondParam(stringCondBaseParamPair.getSecond());
                    if ("trailwin".equals(stringCondBaseParamPair.getFirst()) && ((TrailWinParam) stringCondBaseParamPair.getSecond()).getWinJudgeMode().equals("a")) {
                        item.setOnce(true);
                    }
                    items.add(item);
                }
            }
            // The exit list is replaced even when empty, which clears exits left from before the
            // load.
            m_wlFm.updateItems(items);
            if (m_wlAlgoLayout != null) {
                m_wlAlgoLayout.setAlgoParams(items.isEmpty() ? null : ((CondWlParam) items.get(0).getCondParam()).getAlgos());
            }
        }
    }
}
