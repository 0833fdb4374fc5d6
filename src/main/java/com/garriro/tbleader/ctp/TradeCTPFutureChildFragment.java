/*
 * Runs a futures order-entry panel: it follows one contract, shows its live quote and derived
 * prices, sizes orders and sends them through the CTP trader API. RxBus subscriptions made in
 * initView deliver ticks, instrument data, position lists, position-order requests and search
 * results into shared fields (mFutureMemberBean, mTickBean, mInstrument, mPositionBean) that later
 * calculations read. While the panel is visible, mTickHandler polls the last tick, and each
 * accepted tick schedules the next poll and redraws prices. An order click runs getVolume to fix
 * mOrderVum, optionally asks for confirmation, then makeCTPOrder sends ReqOrderInsert from a
 * worker thread. initView must run before refreshData or any handler.
 */
package com.garriro.tbleader.ctp;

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
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryInstrumentField;
import com.garriro.tbleader.Callback.SpecialListener;
import com.garriro.tbleader.R;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.tbleader.common.Logger;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.InstrumentField;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.CombinePositionResult;
import com.garriro.tbleader.ctp.result.InstrumentFieldResult;
import com.garriro.tbleader.ctp.result.PositionOrderResult;
import com.garriro.tbleader.databinding.FragmentCtpTradeFutureChildBinding;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.SearchMemberResult;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.CTPInstrumentDialogFragment;
import com.garriro.tbleader.view.dialog.CTPOrderNumberDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Acts as the popup callback for search results and receives key codes from the custom price
 * keyboard through specialCode. It also handles every button click in one onClick switch.
 */
public class TradeCTPFutureChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<SearchBean>, SpecialListener, View.OnClickListener {

    /**
     * Message code for mTickHandler that requests instrument data for the current contract's trade
     * code.
     */
    private static final int GET_MEMBER_INFO = 0x166;
    /**
     * Message code for mTickHandler that requests the latest tick; this is the poll that
     * handlerTickResult keeps rescheduling.
     */
    private static final int UPDATE_TICK = 0x1ca;
    private FragmentCtpTradeFutureChildBinding binding;
    /**
     * Set only by setVisibleOrInvisible. Tick and search results are ignored while it is false,
     * and hiding the panel also stops the tick poll.
     */
    private boolean isVisible;
    private static final String TAG = "ctpTrade>";
    /**
     * Account snapshot pushed in by setAccountField. Its available and dynamic amounts feed the
     * max-open and volume calculations. It must be non-null for offset increments and make-order
     * clicks.
     */
    private TradingAccountField mAccountBean;

    /**
     * Signed count of price steps added to quote-based prices; updatePriceView converts it to a
     * price with priceScale × minMove. It is reset to 0 when the offset checkbox is cleared, when
     * a market price is chosen, or when the reset button is pressed.
     */
    private int mOffset;

    /**
     * Also becomes 3 once the user types, steps or taps a price. updatePriceView handles only the
     * listed values. When the price field is empty, the tvPriceType watcher maps the field's hint
     * back to 0, 1, 6 or 2.
     */
    private int mPriceType; // 0:对手价  1:最新价 2:市价 3:指定价 6:挂单价

    /**
     * Created on the first non-empty search result and reused afterwards.
     */
    private ListPopupWindow<SearchBean> mMemberPopupWindow;

    /**
     * Position row of the current contract, or null when none matches. updateNetPosition matches
     * on the instrument id before the dot, while handlerPositionResult matches the full
     * "instrument.exchange" code.
     */
    private PositionField mPositionBean;

    /**
     * Contract being traded. Its trade code must contain a dot, because many places cut the
     * instrument id (before the dot) and the exchange id (after it) with indexOf(".").
     */
    private ContractBean mFutureMemberBean;

    /**
     * Replaced wholesale by each CombinePositionResult, then read by updateNetPosition, getVolume
     * and the number-setting dialog.
     */
    private List<PositionField> positionFields;

    /**
     * Singleton that supplies the broker id, the auth code and a fresh request id for each trader
     * API call.
     */
    private CTPBrokerManager mBrokerManager;

    /**
     * Instrument data cached by the contract's investor name, so refreshData can skip a new query
     * for a contract already seen.
     */
    private Map<String, InstrumentField> mRateMap;

    /**
     * Resolves the parent's hash code to a contract in refreshData.
     */
    private TBPlateGroupManager mMemberManager;

    /**
     * Latest instrument query result, which supplies the price tick and margin ratios. When it is
     * null, updatePriceView falls back to the contract's own margin rate and requests the data
     * again.
     */
    private InstrumentField mInstrument;

    /**
     * This and the five subscriptions below are released together in onDestroy.
     */
    private Subscription mTickResultSubscription;

    private TickBean mTickBean;

    private Subscription mInstrumentFieldSubscription;

    private Subscription mPositionOrderSubscription;

    private Subscription mCombinePositionSubscription;

    private Subscription mSearchContractInfoResult, mSearchMemberSubscription;

    /**
     * getCombOffsetFlag and getCombOffsetFlagStr translate this value for the order and for its
     * confirmation text. The value 8 has no case there and falls back to open.
     */
    private int orderStatus; //1：open ; 3: auto; 4 : close; 5:closeToday; 8: net reverse
    /**
     * Recomputed in updatePriceView on each priced tick and shown as the open quantity by
     * changeOpenCloseView.
     */
    private int maxOpenLong;
    /**
     * Available long minus available short of the matched position, with frozen amounts removed.
     * It is 0 when there is no contract or no position. Its sign decides the order direction in
     * several modes.
     */
    private int netPosition;
    /**
     * Id of the followed contract, kept as a string. Ticks are accepted only when their hash code
     * equals it, and an empty value stops the tick poll.
     */
    private String mHashCode;

    /**
     * 0 while the three-row order layout is shown, 1 for the four-row layout. The risk and
     * leverage sizing and the number dialog receive it.
     */
    private int currentOrderType;
    /**
     * Parsed from the price field, or moved by one price tick per keyboard step. It is used only
     * when mPriceType is 3.
     */
    private float mPrice;  //指定价格
    /**
     * Both dialogs are created on first use and reused; isAdded keeps either one from being shown
     * twice.
     */
    private CTPInstrumentDialogFragment instrumentDialogFragment;
    private CTPOrderNumberDialogFragment numSettingDialogFragment;
    /**
     * Custom keyboard bound to tvPriceType; its special keys come back through specialCode.
     */
    private KeyboardUtil keyboardUtil;

    /**
     * Net type chosen in the number dialog, whose labels read it as 0 net, 1 long and 2 short. It
     * steers the direction in updateNetPosition and the base quantity in getVolume.
     */
    private int mPNetType;
    private boolean isShowMoreSetting;  // 更多设置控件显示
    /**
     * Takes the values 1, 2, 3, 4, 5, 7, 8, 9, 10 or 11, as mapped from the number dialog; 8 to 10
     * are the position-percentage modes.
     */
    private int mVumType;  //下单数量的计算方式
    /**
     * When true, refreshData returns at once, so the panel keeps its contract instead of following
     * the parent's selection.
     */
    private boolean isLock;
    /**
     * Written only by getVolume. makeCTPOrder reads it later on the worker thread, so getVolume
     * must run before each order.
     */
    private int mOrderVum; // 根据 mVumType 转换的下单手数
    /**
     * Set just before a programmatic setText on the search box, so searchWatch skips that one
     * change instead of firing a search.
     */
    private boolean textIsSet; //判断输入框是否手动更改
    /**
     * When true, an empty quantity field or a computed 0 becomes 1 lot, except in the
     * position-percentage modes 8 to 10.
     */
    private boolean lowestOne;
    /**
     * Starts true, so the first change to the quantity field counts as programmatic. editChanged
     * records whether the last change was manual and is handed to the number dialog.
     */
    private boolean isSetEditText = true;
    private boolean editChanged;

    /**
     * Created with no looper argument, so it runs on the looper of the thread that constructs the
     * fragment. Both message codes only trigger requests whose answers come back through RxBus.
     */
    private Handler mTickHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Neither case touches the views; each only sends a request.
            switch (msg.what) {
                case GET_MEMBER_INFO:
                    if (mFutureMemberBean != null) {
                        // Needs the trade code to contain a dot, because getInstrumentInfo cuts
                        // the instrument id there.
                        getInstrumentInfo(mFutureMemberBean.getTradeCode());
                    }
                    break;
                case UPDATE_TICK:
                    getLastTick();
                    break;
            }
        }
    };
    /**
     * No arguments are passed; all state comes from the parent fragment and from RxBus events.
     */
    public static TradeCTPFutureChildFragment newInstance() {
        Bundle args = new Bundle();
        TradeCTPFutureChildFragment fragment = new TradeCTPFutureChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so the fragment must be attached to a non-null
        // container.
        binding = FragmentCtpTradeFutureChildBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mOrderVum = 1;
        mVumType = 1;
        // Close-all stays disabled until updateNetPosition finds a non-zero position.
        binding.rbCloseAll.setEnabled(false);
        // A selected make-order button means buy; every later direction rule writes this flag.
        binding.rlMakeOrder.setSelected(true);
        mRateMap = new HashMap<>();
        mBrokerManager = CTPBrokerManager.getInstance();
        mMemberManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        mPriceType = 0;
        orderStatus = 1;
        positionFields = new ArrayList<>();
        // The confirmation checkbox is persisted under one preference key and defaults to on, so a
        // fresh install always asks before sending.
        binding.cbMakeSure.setChecked(SharedPreferenceHelper.getBoolean("OrderMakeSure", true));
        binding.cbMakeSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferenceHelper.putBoolean("OrderMakeSure", b);
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the four-way open/close group onto orderStatus; ids not listed leave it
                // unchanged.
                switch (i) {
                    case R.id.rb_auto:
                        orderStatus = 3;
                        break;
                    case R.id.rb_close:
                        orderStatus = 4;
                        break;
                    case R.id.rb_open:
                        orderStatus = 1;
                        break;
                    case R.id.rb_close_today:
                        orderStatus = 5;
                }
            }
        });
        binding.radioGroupThree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Handles the three-way group only while it is visible. Any id other than the
                // three listed sets orderStatus to 8, including the -1 sent when the number dialog
                // clears the group with check(-1). updateNetPosition then re-picks the buy or sell
                // direction.
                if (binding.radioGroupThree.getVisibility() == View.VISIBLE) {
                    switch (i) {
                        case R.id.rb_open_buy:
                            orderStatus = 1;
                            break;
                        case R.id.rb_open_sell:
                            orderStatus = 1;
                            break;
                        case R.id.rb_close_all:
                            orderStatus = 4;
                            break;
                        default:
                            orderStatus = 8;
                    }
                    updateNetPosition();
                }
            }
        });

        binding.etOrderNumThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A change right after isSetEditText was set is programmatic and leaves
                // editChanged false; any later change counts as manual. Example: the dialog sets
                // the flag and writes "25", and editChanged stays false; the user then types "30",
                // and it becomes true.
                if (isSetEditText) {
                    editChanged = false;
                } else {
                    editChanged = true;
                }
                isSetEditText = false;
            }
        });

        // The tick, search and instrument handlers return early when binding is null. The two
        // position handlers also run while the panel is hidden.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult -> {
            handlerTickResult(tickResult);
        });
        mInstrumentFieldSubscription = RxBus.getInstance().toObservable(InstrumentFieldResult.class).subscribe(instrumentField -> {
            handlerInstrumentFiled(instrumentField);
        });
        mPositionOrderSubscription = RxBus.getInstance().toObservable(PositionOrderResult.class).subscribe(positionOrderResult -> {
            handlerPositionOrderResult(positionOrderResult);
        });
        mCombinePositionSubscription = RxBus.getInstance().toObservable(CombinePositionResult.class).subscribe(combinePositionResult -> {

            handlerPositionResult(combinePositionResult);

        });
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class).subscribe(searchMemberResult -> {
            handleSearchResult(searchMemberResult);
        });
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe(contractInfoResult -> {
            handlerSearchContractResult(contractInfoResult);
        });

        // Connects the custom keyboard to the price field and suppresses the system soft keyboard,
        // so only the custom keys edit prices.
        keyboardUtil = new KeyboardUtil(getActivity(), binding.tvPriceType, binding.kvKeyboard, binding.llKeyboardFather, 4, this);
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();
        // Consumes the touch and shows a toast when no contract is chosen. Otherwise it opens the
        // custom keyboard and returns false, so the field still places its cursor.
        binding.tvPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText()))) {
                    TBToast.show("请先输入要交易的合约");
                    return true;
                }
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }
                return false;
            }
        });
        binding.tvPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field means a quote-based price, and the hint set in specialCode
                // decides mPriceType. Any hint other than the three named ones means market price
                // (2).
                if (TextUtils.isEmpty(binding.tvPriceType.getText())) {
                    String hinStr = binding.tvPriceType.getHint().toString();
                    if (hinStr.equals("对手价")) {
                        mPriceType = 0;
                    } else if (hinStr.equals("挂单价")) {
                        mPriceType = 6;
                    } else if (hinStr.equals("最新价")) {
                        mPriceType = 1;
                    } else {
                        mPriceType = 2;
                    }
                } else {
                    // Only mPrice changes here; mPriceType is set to 3 by whichever code wrote the
                    // text.
                    mPrice = (float) NumberUtils.String2Double(binding.tvPriceType.getText().toString());
                    Logger.i(TAG, "text is not null");
                }
            }
        });
        binding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Offset controls are usable only while this box is checked. Clearing it also
                // zeroes mOffset and hides the offset badge, so quote prices drop back to the
                // plain quote.
                if (b) {
                    binding.tvPriceAdd.setEnabled(true);
                    binding.tvPriceReduce.setEnabled(true);
                    binding.btnOffsetAdd.setEnabled(true);
                    binding.btnOffsetReduce.setEnabled(true);
                } else {
                    mOffset = 0;
                    binding.tvPriceReduce.setEnabled(false);
                    binding.tvPriceAdd.setEnabled(false);
                    binding.btnOffsetAdd.setEnabled(false);
                    binding.btnOffsetReduce.setEnabled(false);
                    binding.tvOffset.setVisibility(View.GONE);
                    binding.tvOffset.setText(mOffset + "");
                    binding.tvKeyOffset.setText(mOffset + "");
                }
            }
        });

        // Shows the auth code until setAccountField replaces it with the account id.
        binding.tvAccountName.setText(mBrokerManager.getAuthCode());
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountDetail.setOnClickListener(this);
        binding.tvEntrustLastPrice.setOnClickListener(this);
        binding.tvEntrustBuyPrice.setOnClickListener(this);
        binding.tvEntrustSellPrice.setOnClickListener(this);
        binding.numType.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.btnOffsetReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.btnOffsetAdd.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.rlSell.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);

        binding.imgLock.setOnClickListener(this);
        binding.imgFourSetting.setOnClickListener(this);
        binding.rlMakeOrder.setOnClickListener(this);
        binding.imgThreeSetting.setOnClickListener(this);
        binding.tvNumberType.setOnClickListener(this);
        binding.btnOffsetRest.setOnClickListener(this);
        Logger.i(TAG, "refreshData() 0");
        refreshData();

    }

    /**
     * Making the panel visible fires an immediate tick request, and hiding it removes the pending
     * one. Because handlerTickResult drops ticks while the panel is hidden, no new poll is
     * scheduled after that.
     */
    public void setVisibleOrInvisible(boolean isVisible) {
        this.isVisible = isVisible;
        if (isVisible) {
            mTickHandler.sendEmptyMessage(UPDATE_TICK);
        } else {
            mTickHandler.removeMessages(UPDATE_TICK);
        }
    }

    /**
     * Loads the contract that the parent fragment points at. It stops without changes when locked
     * or detached, when the hash code is empty or "-1", when the contract is unknown or not a
     * future, or when the trade code contains "000" or "tb". Otherwise it fills the search box,
     * reuses cached instrument data or queries it, asks for a tick and recomputes the net
     * position.
     */
    public void refreshData() {
        Logger.i(TAG, "refreshData()");
        if (isLock || getParentFragment() == null) {
            Logger.i(TAG, "parent is null");
            return;
        }
        // The parent must be a TradeCTPMainFragment; its hash code names the selected contract.
        mHashCode = ((TradeCTPMainFragment) getParentFragment()).getHashCode();
        if (TextUtils.isEmpty(mHashCode) || mHashCode.equals("-1")) {
            Logger.i(TAG, "parent is null 0");
            return;
        }

        // Long.parseLong throws if the hash code is not numeric.
        mFutureMemberBean = mMemberManager.getContractById(Long.parseLong(mHashCode));
        if (mFutureMemberBean == null || binding == null) {
            Logger.i(TAG, "parent is null 1");
            return;
        }
        // Contracts that are not futures are ignored.
        if (!mFutureMemberBean.isFuture()) {
            Logger.i(TAG, "parent is null 2");
            return;
        }
        Logger.i(TAG, "member bean > ");
        // Trade codes containing "000" or "tb" are not loaded.
        if (mFutureMemberBean.getTradeCode().contains("000") || mFutureMemberBean.getTradeCode().contains("tb")) {
            return;
        }
        // Suppresses the search that setText would otherwise start.
        textIsSet = true;
        binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        mHashCode = mFutureMemberBean.getId() + "";
        // Instrument data is cached per investor name, so revisiting a contract skips the trader
        // API query.
        if (mRateMap.containsKey(mFutureMemberBean.getInvestorName())) {
            mInstrument = mRateMap.get(mFutureMemberBean.getInvestorName());
        } else {
            // An uncached contract triggers an instrument query; the answer fills mInstrument and
            // mRateMap later.
            mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
        }
        mTickHandler.sendEmptyMessage(UPDATE_TICK);
        // Recomputes the direction at once from the positions already held.
        updateNetPosition();
    }

    /**
     * The account is stored before the view checks, so sizing can use it even when the views are
     * not ready yet.
     */
    public void setAccountField(TradingAccountField accountField) {
        mAccountBean = accountField;
        if (mAccountBean == null) {
            Logger.i(TAG, "account bean is null");
            return;
        }
        if (binding == null) {
            Logger.i(TAG, "binding is null");
            return;
        }
        if (binding.tvAccountName == null) {
            Logger.i(TAG, "account name is null");
            return;
        }
        binding.tvAccountName.setText(mAccountBean.getAccountID());
    }

    /**
     * Accepts only type-1 results, and only while the panel is visible. An empty list shows a
     * toast; otherwise the lazily created popup drops down under the search box with the matches.
     */
    private void handleSearchResult(SearchMemberResult smr) {
        Logger.i(">>><<<", "isSearch>>" + isVisible);

        if (smr.getType() != 1 || binding == null || !isVisible) {
            return;
        }
        if (TextUtils.isEmpty(smr.getErrMsg())) {
            if (smr.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
                return;
            }
            if (mMemberPopupWindow == null) {
                mMemberPopupWindow = new ListPopupWindow<>(binding.editSearchView, new ArrayList<>(), this);
            }
            if (smr.getMemberBeans().size() > 0) {
                mMemberPopupWindow.setData(smr.getMemberBeans());
                mMemberPopupWindow.showAsDropDown(false);
            }
        } else {
            TBToast.show(smr.getErrMsg());
        }
    }

    /**
     * 搜索栏数据的获取
     */
    private void handlerSearchContractResult(SearchContractInfoResult contractInfoResult) {
        // Handles the snapshot requested by loadContractInfo and accepts only tradeable futures.
        // Unlike refreshData, it always queries instrument data instead of checking mRateMap, and
        // then starts the tick poll.
        if (binding == null || !isVisible) {
            return;
        }
        // Snapshots tagged with anything other than "Trade", the code that loadContractInfo sends,
        // are ignored.
        if (!contractInfoResult.getCode().equals("Trade")) {
            return;
        }
        if (contractInfoResult.getBean() == null) {
            TBToast.show("获取合约信息失败");
            return;
        }

        if (!contractInfoResult.getBean().isFuture() || !contractInfoResult.getBean().isCanTrade()) {
            TBToast.show("该合约不能进行交易");
            return;
        }
        // The accepted contract replaces the current one; isLock is not consulted on this path.
        mFutureMemberBean = contractInfoResult.getBean();
        textIsSet = true;
        binding.editSearchView.setText(TBTextUtils.getTextWithDefault(contractInfoResult.getBean().getCodeName()));
        mHashCode = contractInfoResult.getBean().getId() + "";
        mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
        mTickHandler.sendEmptyMessage(UPDATE_TICK);
    }

    /**
     * Turns a position-panel request into orders: 1 closes available longs, 2 closes available
     * shorts, 0 closes both, 4 locks and 5 reverses. Every branch first records a statistics
     * event. Unknown order types do nothing.
     */
    private void handlerPositionOrderResult(PositionOrderResult orderResult) {
        PositionField field = orderResult.getPositionField();
        int oType = orderResult.getOrderType();
        switch (oType) {
            case 1:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseLong");
                // Available long is the long position minus short frozen; only a positive amount
                // produces a sell-close order.
                if (field.getLongPosition() - field.getShortFrozen() > 0) {
                    makeCTPPositionOrder(false, field.getLongPosition() - field.getShortFrozen(), true);
                } else {
                    TBToast.show("当前无可用持仓");
                }
                break;
            case 2:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseShort");
                if (field.getShortPosition() - field.getLongFrozen() > 0) {
                    makeCTPPositionOrder(true, field.getShortPosition() - field.getLongFrozen(),true);
                } else {
                    TBToast.show("当前无可用持仓");
                }
                break;
            case 0:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseAll");
                if (field.getLongPosition() - field.getShortFrozen() > 0) {
                    makeCTPPositionOrder(false, field.getLongPosition() - field.getShortFrozen(), true);
                }
                if (field.getShortPosition() - field.getLongFrozen() > 0) {
                    makeCTPPositionOrder(true, field.getShortPosition() - field.getLongFrozen(), true);
                }
                break;
            case 4:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderLock");
                int lCount = field.getLongPosition() - field.getShortFrozen();
                int sCount = field.getShortPosition() - field.getLongFrozen();
                // Locking opens the smaller side up to the larger one. Example: 5 longs and 2
                // shorts with nothing frozen give a sell-open of 3, leaving 5 against 5. Equal
                // counts are already locked.
                if (lCount > sCount) {
                    makeCTPPositionOrder(false, lCount - sCount, false);
                } else if (lCount < sCount) {
                    makeCTPPositionOrder(true, sCount - lCount, false);
                } else {
                    TBToast.show("当前持仓已锁仓");
                }
                break;
            case 5:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderContrary");
                int lCount2 = field.getLongPosition() - field.getShortFrozen();
                int sCount2 = field.getShortPosition() - field.getLongFrozen();
                // Equal available sides return before any order is sent. Otherwise each non-empty
                // side is closed, and the same quantity is reopened in the same order direction,
                // so 3 longs become 3 shorts.
                if (lCount2 == sCount2) {
                    TBToast.show("当前已锁仓，无需反手");
                    return;
                }
                if (lCount2 > 0) {
                    makeCTPPositionOrder(false, lCount2,true);
                    makeCTPPositionOrder(false, lCount2, false);
                }
                if(sCount2> 0) {
                    makeCTPPositionOrder(true, sCount2,true);
                    makeCTPPositionOrder(true, sCount2, false);
                }
                break;
        }
    }

    /**
     * Applies a tick for the followed contract. Ticks are dropped while the panel is hidden, and
     * an empty mHashCode clears every pending handler message so that polling stops.
     */
    private void handlerTickResult(TickResult tickResult) {
        if (!isVisible || binding == null) {
            return;
        }
        // Errors show a toast and do not reschedule, so polling stays stopped until something else
        // requests a tick.
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
            return;
        }
        if (TextUtils.isEmpty(mHashCode)) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        // Ticks for other contracts neither update the view nor reschedule the poll.
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }
        mTickBean = tickResult.getTickBean();
        // Falls back to 4 decimal digits when no contract is set.
        int digit = 4;
        if (mFutureMemberBean != null) {
            digit = mFutureMemberBean.getDecDigits();
        }
        // Equal prices count as down and are shown in green. The ratio is multiplied by 100 before
        // it is formatted with 2 as the digit count, so 0.0123 becomes 1.23.
        if (mTickBean.getLast() > mTickBean.getPreClosePrice()) {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickBean.getStockUpDownPercent() * 100, 2) + "%");
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickBean.getStockUpDownPercent() * 100, 2) + "%");
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mTickBean.getLast(), digit));
        // Only the first bid/ask level is shown. Without any levels, the four quote fields show
        // the default placeholder.
        if (mTickBean.getBidAsks() != null && mTickBean.getBidAsks().size() > 0) {
            binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk(), digit));
            binding.tvEntrustSellPriceVolume.setText(mTickBean.getBidAsks().get(0).getAskVol() + "");
            binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid(), digit));
            binding.tvEntrustBuyPriceVolume.setText(mTickBean.getBidAsks().get(0).getBidVol() + "");
        } else {
            binding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
        }
        // A last price of 0 skips redrawing the derived prices, which also skips the max-open and
        // margin calculations.
        if (mTickBean.getLast() != 0) {
            updatePriceView();
        }
        // Removing the pending message before sending keeps only one poll queued, so ticks that
        // arrive faster than 1500 ms do not stack extra requests.
        mTickHandler.removeMessages(UPDATE_TICK);
        mTickHandler.sendEmptyMessageDelayed(UPDATE_TICK, 1500);
    }

    /**
     * Recomputes netPosition for the current contract. From it, this method sets the order
     * direction shown by rlMakeOrder and whether close-all is enabled.
     */
    private void updateNetPosition() {
        if (mFutureMemberBean == null) {
            netPosition = 0;
            return;
        }
        mPositionBean = null;
        // The position is looked up only once an account is known. Each row's instrument id is
        // compared with the part of the trade code before the dot, and the first match wins.
        if (mAccountBean != null && positionFields.size() > 0) {
            for (PositionField p : positionFields) {
                if (mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")).equals(p.getInstrumentID())) {
                    mPositionBean = p;
                    break;
                }
            }
        }
        if (mPositionBean != null) {
            // Example: long 5 with 1 frozen and short 2 with none frozen give 4 − 2 = 2.
            netPosition = mPositionBean.getLongPosition() - mPositionBean.getLongFrozen() - (mPositionBean.getShortPosition() - mPositionBean.getShortFrozen());
        } else {
            netPosition = 0;
        }
        // Add-position mode: net type 0 buys when the net position is long and sells otherwise,
        // net type 1 always buys, and net type 2 always sells.
        if (mVumType == 8) {
            if (mPNetType == 0) {
                if (netPosition > 0) {
                    binding.rlMakeOrder.setSelected(true);
                } else {
                    binding.rlMakeOrder.setSelected(false);
                }

            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(true);
            } else {
                binding.rlMakeOrder.setSelected(false);
            }
        } else if (mVumType == 9 || mVumType == 10) {
            // Reduce and reverse modes pick the opposite of add mode; for example, a net long of 2
            // with net type 0 selects sell.
            if (mPNetType == 0) {
                if (netPosition > 0) {
                    binding.rlMakeOrder.setSelected(false);
                } else {
                    binding.rlMakeOrder.setSelected(true);
                }

            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(false);
            } else {
                binding.rlMakeOrder.setSelected(true);
            }
        } else {
            // Other modes follow the radio buttons: open-buy selects buy, open-sell selects sell,
            // and close-all buys only when the net position is short.
            if (netPosition > 0) {
                binding.rbCloseAll.setEnabled(true);
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
            } else if (netPosition < 0) {
                binding.rbCloseAll.setEnabled(true);
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }

            } else {

                // With a net position of 0, close-all is still enabled if available longs are
                // non-zero, which happens when longs equal shorts.
                if (mPositionBean != null && mPositionBean.getLongPosition() - mPositionBean.getLongFrozen() != 0) {
                    binding.rbCloseAll.setEnabled(true);

                } else {
                    binding.rbCloseAll.setEnabled(false);
                }
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }

            }
        }
    }

    /**
     * Handles the answer to an instrument query. On success with data, it shows the info icon,
     * caches the data under the current contract's investor name and recomputes the direction. An
     * empty answer clears mInstrument.
     */
    private void handlerInstrumentFiled(InstrumentFieldResult ifr) {
        if (binding == null || mFutureMemberBean == null) {
            return;
        }
        // A non-zero error code shows its message and keeps the previous mInstrument.
        if (ifr.getResultField().getErrorCode() == 0) {
            if (ifr.getInstrumentField() != null) {
                binding.imgInfo.setVisibility(View.VISIBLE);
                mInstrument = ifr.getInstrumentField();
                mRateMap.put(mFutureMemberBean.getInvestorName(), mInstrument);
                updateNetPosition();
            } else {
                binding.imgInfo.setVisibility(View.GONE);
                mInstrument = null;
            }
        } else {
            binding.imgInfo.setVisibility(View.GONE);
            TBToast.show(ifr.getResultField().getErrorMsg());
        }
    }

    private void handlerPositionResult(CombinePositionResult result) {
        // A null list keeps the previous positions. Otherwise the list is replaced, and
        // mPositionBean is re-matched on the full "instrument.exchange" code; it becomes null when
        // the contract is missing or unset.
        if (result.getCombinePositionFields() != null) {
            positionFields.clear();
            positionFields.addAll(result.getCombinePositionFields());
            if (mFutureMemberBean != null) {
                boolean hasF = false;
                for (PositionField p : positionFields) {
                    if ((p.getInstrumentID() + "." + p.getExchangeID()).equals(mFutureMemberBean.getTradeCode())) {
                        mPositionBean = p;
                        hasF = true;
                        break;
                    }
                }
                if (!hasF) {
                    mPositionBean = null;
                }
            } else {
                mPositionBean = null;
            }
        }
    }

    /**
     * Reacts to special keys from the custom keyboard. 9008 and 9011 close it, 9009 and 9010 step
     * the price, and 9004 to 9007 pick a quote-based price. Any other key switches to a typed
     * fixed price.
     */
    @Override
    public void specialCode(int type) {
        switch (type) {
            case 9008:
            case 9011:
                binding.llKeyboardFather.setVisibility(View.GONE);
                binding.tvPriceType.setCursorVisible(false);
                break;
            case 9009: // 价格加一个最小变动价位
                // The first step only switches to a fixed price, seeded with the last tick price
                // rounded to the contract's decimals, so mTickBean must already be set.
                if (mPriceType != 3) {
                    mPriceType = 3;
                    String mChangeText = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(mChangeText);
                    binding.tvPriceType.setSelection(mChangeText.length());
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    // Later steps add one price tick. mPrice is a float, and setScale hides its
                    // error: 3500.2 + 0.2 is stored as about 3500.3999 and prints as 3500.4 with
                    // one decimal.
                    if (mInstrument != null && !TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        double tAsk = mInstrument.getPriceTick();
                        mPrice = (float) (Double.parseDouble(binding.tvPriceType.getText().toString()) + tAsk);
                        String mChangeText = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        binding.tvPriceType.setText(mChangeText);
                        binding.tvPriceType.setSelection(mChangeText.length());
                        keyboardUtil.setEditable(binding.tvPriceType);
                    }
                }
                break;
            case 9010: // 价格减一个最小变动价位
                if (mPriceType != 3) {
                    mPriceType = 3;
                    String mChangeText = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(mChangeText);
                    binding.tvPriceType.setSelection(mChangeText.length());
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    // Works like the step up, with one price tick subtracted.
                    if (mInstrument != null && !TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        double tAsk = mInstrument.getPriceTick();
                        mPrice = (float) (Double.parseDouble(binding.tvPriceType.getText().toString()) - tAsk);
                        String mChangeText = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        binding.tvPriceType.setText(mChangeText);
                        binding.tvPriceType.setSelection(mChangeText.length());
                        keyboardUtil.setEditable(binding.tvPriceType);
                    }
                }
                break;
            case 9004:
                mPriceType = 0;
                // The hint is set before changePriceType clears the text, so the tvPriceType
                // watcher maps the new hint to mPriceType.
                binding.tvPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005:
                mPriceType = 6;
                binding.tvPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            case 9006:
                mPriceType = 1;
                binding.tvPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            case 9007:
                mPriceType = 2;
                binding.tvPriceType.setHint("市价");
                // Market price disables and zeroes the offset, because the price comes from the
                // limit prices.
                changePriceType(false, true);
                break;
            default:
                // Typed digits keep the text (needClear is false), switch to a fixed price and
                // disable the offset.
                changePriceType(false, false);
                mPriceType = 3;
                binding.tvPriceType.setCursorVisible(true);
                break;
        }
    }

    @Override
    public void onPopupWindowItemClicked(SearchBean typeBean) {
        loadContractInfo(typeBean.getCode());
        mMemberPopupWindow.dismiss();
    }

    /**
     * 实时获取合约的属性
     */
    private void loadContractInfo(String code) {
        // Sends one code in a list. The "Trade" value under "codes" comes back as the result code
        // that handlerSearchContractResult checks.
        if (!TextUtils.isEmpty(code)) {
            List<String> tmpCodes = new ArrayList<>();
            tmpCodes.add(code);
            Map<String, Object> params = new HashMap<>();
            params.put("codes", "Trade");
            params.put("tgt", tmpCodes);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性6");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    /**
     * Asks for the latest tick of mHashCode, which comes back as a TickResult. With no contract
     * set nothing is sent, so no further poll follows.
     */
    public void getLastTick() {
        if(!TextUtils.isEmpty(mHashCode)) {
            Map<String,Object> parmas = new HashMap<>();
            parmas.put("hashCode",mHashCode);
            Logger.i("<<>>","get last 1");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK,parmas);
        }else {
            Logger.i(TAG, "hashCode>" + mHashCode+"<visible>"+isVisible);
        }
    }

    /**
     * Fills the buy, sell and make-order prices from the tick according to mPriceType, then the
     * limits, price tick, max-open quantity and margin. Quote modes 0 and 6 read the first bid/ask
     * level, so at least one level must be present.
     */
    private void updatePriceView() {
        if(mFutureMemberBean==null){
            return;
        }
        // Example: offset 2, price scale 1 and minimum move 0.2 give 0.4. With ask 3500 and bid
        // 3499.8, the opponent buy price is 3500.4 and the sell price is 3499.4.
        float myPriceOffset = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        switch (mPriceType) {
            case 0:
                double tAsk = mTickBean.getBidAsks().get(0).getAsk();
                double tBid = mTickBean.getBidAsks().get(0).getBid();
                binding.tvBuyInPrice.setText(new BigDecimal(tAsk + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(tBid - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                // Make-order price: open-buy uses the buy price and open-sell the sell price.
                // Otherwise a short net position uses the buy side and any other position the sell
                // side.
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(tAsk + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(tBid - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(tAsk + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(tBid - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 1:
                double last = mTickBean.getLast();
                binding.tvBuyInPrice.setText(new BigDecimal(last + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(last - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(last + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(last - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(last + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(last - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 2:
                // Market price uses the upper limit for buying and the lower limit for selling,
                // without offset.
                binding.tvBuyInPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked() || binding.rlMakeOrder.isSelected()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getUpperLimit() - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getLowerLimit() + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 3:
                // Fixed price puts mPrice in all three fields.
                binding.tvBuyInPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMakeOrderPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 6:
                // Queue price prices buys at bid plus offset and sells at ask minus offset.
                double myBid = mTickBean.getBidAsks().get(0).getBid();
                double myAsk = mTickBean.getBidAsks().get(0).getAsk();
                binding.tvBuyInPrice.setText(new BigDecimal(myBid + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(myAsk - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(myBid + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(myAsk - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(myAsk - myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(myBid + myPriceOffset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
        }

        binding.tvUpLimit.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvDownLimit.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        // Without instrument data, the price tick keeps its old text and a new query is requested.
        if (mInstrument != null) {
            binding.tvMineChange.setText(new BigDecimal(mInstrument.getPriceTick()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
        }
        if (mAccountBean != null && mFutureMemberBean != null) {
            // Max open lots = available ÷ (order price × margin ratio × contract unit × big point
            // value × 1.01), truncated. Example: 100000 ÷ (3500 × 0.1 × 10 × 1 × 1.01 = 3535) ≈
            // 28.3, which gives 28. The make-order price text must parse as a number.
            float entrustPrice = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
            if (mInstrument != null) {
                // Uses the instrument's long margin ratio when it is known.
                maxOpenLong = (int) ((1.0 * mAccountBean.getAvailable()) / (entrustPrice * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            } else {
                // Otherwise uses the contract's own margin rate.
                maxOpenLong =
                        (int) ((1.0 * mAccountBean.getAvailable()) / (entrustPrice * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            }
        }
        changeOpenCloseView();
    }

    /**
     * Queries the trader API for the instrument part of the trade code, before the dot; the answer
     * returns through handlerInstrumentFiled.
     */
    private void getInstrumentInfo(String Transactions) {
        CThostFtdcQryInstrumentField instrumentField = new CThostFtdcQryInstrumentField();
        instrumentField.setInstrumentID(Transactions.substring(0, Transactions.indexOf(".")));
        instrumentField.setExchangeInstID(Transactions.substring(0, Transactions.indexOf(".")));
        CTPAPI.traderApi.ReqQryInstrument(instrumentField, mBrokerManager.getRequestId());
    }

    /**
     * Shows the max open lots and the available positions as "long/short". Margin per lot is
     * contract unit × big point value × last price × long margin ratio, e.g. 10 × 1 × 3500 × 0.1 =
     * 3500. An infinite or NaN result shows "-".
     */
    private void changeOpenCloseView() {
        binding.tvOpenNum.setText(maxOpenLong + "");
        if (mPositionBean == null) {
            binding.tvCloseNum.setText("0");
        } else {
            binding.tvCloseNum.setText(mPositionBean.getLongPosition() - mPositionBean.getLongFrozen() + "/" + (mPositionBean.getShortPosition() - mPositionBean.getShortFrozen()));
        }
        if (mInstrument != null && mFutureMemberBean != null) {
            double margin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast() * mInstrument.getLongMarginRatio();
            if (Double.isInfinite(margin) || Double.isNaN(margin)) {
                binding.tvMarginInfo.setText("-");
            } else {
                binding.tvMarginInfo.setText(new BigDecimal(margin).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        } else {
            binding.tvMarginInfo.setText("-");
        }

    }

    /**
     * Sends an order for a position-panel request on ThreadManager's worker. speial true makes it
     * a close and false an open.
     */
    private void makeCTPPositionOrder(boolean isBuy, int num, boolean speial) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // A fresh order field is built per request on the worker thread.
                CThostFtdcInputOrderField cThostFtdcInputOrderField = new CThostFtdcInputOrderField();
                cThostFtdcInputOrderField.setBrokerID(mBrokerManager.getBrokerId());
                cThostFtdcInputOrderField.setInvestorID(mBrokerManager.getAuthCode());
                // The instrument id is the part of the trade code before the dot, and the exchange
                // id is the part after it.
                cThostFtdcInputOrderField.setInstrumentID(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                cThostFtdcInputOrderField.setUserID(mBrokerManager.getAuthCode());
                cThostFtdcInputOrderField.setCombHedgeFlag("1");
                cThostFtdcInputOrderField.setExchangeID(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
                cThostFtdcInputOrderField.setIsAutoSuspend(1);
                cThostFtdcInputOrderField.setIsSwapOrder(0);
                // Price type, hedge flag, auto-suspend and swap flags are the same for every order
                // built here.
                cThostFtdcInputOrderField.setOrderPriceType('2');
                cThostFtdcInputOrderField.setDirection(isBuy ? '0' : '1'); //  设置买卖方向
                cThostFtdcInputOrderField.setTimeCondition('3'); //3：当日有效
                cThostFtdcInputOrderField.setVolumeCondition('1');//1：任意数量
                cThostFtdcInputOrderField.setContingentCondition('1');//1：立即
                cThostFtdcInputOrderField.setForceCloseReason('0');//0：非强平
                // The limit price is read from the buy or sell price view when the task runs, so
                // it reflects the latest redraw. The text must parse as a double.
                cThostFtdcInputOrderField.setLimitPrice(Double.parseDouble(isBuy ? binding.tvBuyInPrice.getText().toString() : binding.tvSellOutPrice.getText().toString()));
                cThostFtdcInputOrderField.setStopPrice(0.0);

//              0：开仓， 1：平仓， 3：平今
                if (mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("SHFE") ||
                        mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("INE")) {
                    // For SHFE and INE closes, a quantity above yesterday's position on the side
                    // being closed is split: yesterday's part gets flag "1" and the rest gets "3".
                    // Example: closing 5 longs with 3 from yesterday sends 3, then 2. A null
                    // mPositionBean sends one close.
                    if (speial) {
                        if (isBuy) {
                            if (mPositionBean != null && num > mPositionBean.getShortYPosition()) {
                                cThostFtdcInputOrderField.setCombOffsetFlag("1");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mPositionBean.getShortYPosition());
                                // The same field object is reused for the second insert, with a
                                // new flag, quantity and request id.
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                                cThostFtdcInputOrderField.setCombOffsetFlag("3");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(num - mPositionBean.getShortYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            } else {
                                // speial is always true inside this branch, so the flag here is
                                // always "1".
                                cThostFtdcInputOrderField.setCombOffsetFlag(speial ? "1" : "0");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(num);
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            }
                        } else {
                            if (mPositionBean != null && num > mPositionBean.getLongYPosition()) {
                                cThostFtdcInputOrderField.setCombOffsetFlag("1");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                                cThostFtdcInputOrderField.setCombOffsetFlag("3");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(num - mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            } else {
                                cThostFtdcInputOrderField.setCombOffsetFlag(speial ? "1" : "0");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(num);
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            }
                        }
                    } else {
                        cThostFtdcInputOrderField.setCombOffsetFlag(speial ? "1" : "0");
                        cThostFtdcInputOrderField.setVolumeTotalOriginal(num);
                        CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                    }
                } else {
                    // Other exchanges, and all opens, send one order.
                    cThostFtdcInputOrderField.setCombOffsetFlag(speial ? "1" : "0");
                    cThostFtdcInputOrderField.setVolumeTotalOriginal(num);
                    CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                }
            }
        });
    }



    /**
     * Builds the order the same way as makeCTPPositionOrder, but the quantity is mOrderVum and the
     * offset flag comes from orderStatus through getCombOffsetFlag.
     */
    private void makeCTPOrder(boolean isBuy) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                CThostFtdcInputOrderField cThostFtdcInputOrderField = new CThostFtdcInputOrderField();
                cThostFtdcInputOrderField.setBrokerID(mBrokerManager.getBrokerId());
                cThostFtdcInputOrderField.setInvestorID(mBrokerManager.getAuthCode());
                cThostFtdcInputOrderField.setInstrumentID(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                cThostFtdcInputOrderField.setUserID(mBrokerManager.getAuthCode());
                cThostFtdcInputOrderField.setCombHedgeFlag("1");
                cThostFtdcInputOrderField.setExchangeID(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
                cThostFtdcInputOrderField.setIsAutoSuspend(1);
                cThostFtdcInputOrderField.setIsSwapOrder(0);
                cThostFtdcInputOrderField.setOrderPriceType('2');
                cThostFtdcInputOrderField.setDirection(isBuy ? '0' : '1'); //  设置买卖方向
                cThostFtdcInputOrderField.setTimeCondition('3'); //3：当日有效
                cThostFtdcInputOrderField.setVolumeCondition('1');//1：任意数量
                cThostFtdcInputOrderField.setContingentCondition('1');//1：立即
                cThostFtdcInputOrderField.setForceCloseReason('0');//0：非强平
                cThostFtdcInputOrderField.setLimitPrice(Double.parseDouble(isBuy ? binding.tvBuyInPrice.getText().toString() : binding.tvSellOutPrice.getText().toString()));
                cThostFtdcInputOrderField.setStopPrice(0.0);

//              0：开仓， 1：平仓， 3：平今
                if (mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("SHFE") ||
                        mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("INE")) {
                    // Only orderStatus 4 is split for SHFE and INE, against yesterday's short
                    // position for buys and yesterday's long for sells. Example: mOrderVum 4
                    // against 1 from yesterday sends 1 with "1" and 3 with "3".
                    if (orderStatus == 4) {
                        if (isBuy) {
                            if (mPositionBean != null && mOrderVum > mPositionBean.getShortYPosition()) {
                                cThostFtdcInputOrderField.setCombOffsetFlag("1");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mPositionBean.getShortYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                                cThostFtdcInputOrderField.setCombOffsetFlag("3");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum - mPositionBean.getShortYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            } else {
                                // A quantity within yesterday's position, or a missing position
                                // row, sends one order.
                                cThostFtdcInputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum);
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            }
                        } else {
                            if (mPositionBean != null && mOrderVum > mPositionBean.getLongYPosition()) {
                                cThostFtdcInputOrderField.setCombOffsetFlag("1");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                                cThostFtdcInputOrderField.setCombOffsetFlag("3");
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum - mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            } else {
                                cThostFtdcInputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                                cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum);
                                CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                            }
                        }
                    } else {
                        cThostFtdcInputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                        cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum);
                        CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                    }
                } else {
                    cThostFtdcInputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                    cThostFtdcInputOrderField.setVolumeTotalOriginal(mOrderVum);
                    CTPAPI.traderApi.ReqOrderInsert(cThostFtdcInputOrderField, mBrokerManager.getRequestId());
                }
            }
        });
    }

    /**
     * visible enables the offset controls. false unchecks cbUsable, whose listener also zeroes the
     * offset, and disables the controls. needClear empties the price field.
     */
    private void changePriceType(boolean visible, boolean needClear) {
        if (visible) {
            binding.cbUsable.setEnabled(true);
            binding.tvPriceAdd.setEnabled(true);
            binding.tvPriceReduce.setEnabled(true);
            binding.btnOffsetReduce.setEnabled(true);
            binding.btnOffsetAdd.setEnabled(true);
        } else {
            binding.cbUsable.setChecked(false);
            binding.cbUsable.setEnabled(false);
            mOffset = 0;
            binding.tvPriceAdd.setEnabled(false);
            binding.tvPriceReduce.setEnabled(false);
            binding.btnOffsetReduce.setEnabled(false);
            binding.btnOffsetAdd.setEnabled(false);
        }
        if (needClear) {
            String str = binding.tvPriceType.getText().toString();
            // Deleting through the Editable fires the tvPriceType watcher with empty text, which
            // derives mPriceType from the current hint.
            if (str != null && str.length() > 0) {
                binding.tvPriceType.getText().delete(0, str.length());
                binding.tvPriceType.setCursorVisible(false);
            }
        }
    }

    /**
     * Order offset flag for orderStatus: 4 gives "1", 5 gives "3", and every other value,
     * including 8, gives "0".
     */
    private String getCombOffsetFlag() {
        String combOffset;
        switch (orderStatus) {
            case 1:
                combOffset = "0";
                break;
            case 3:
                combOffset = "0";
                break;
            case 4:
                combOffset = "1";
                break;
            case 5:
                combOffset = "3";
                break;
            default:
                combOffset = "0";
                break;
        }
        return combOffset;
    }

    /**
     * Label shown in the confirmation dialog; its cases must stay in step with getCombOffsetFlag.
     */
    private String getCombOffsetFlagStr() {
        String combOffset;
        switch (orderStatus) {
            case 1:
                combOffset = "开仓";
                break;
            case 3:
                combOffset = "开仓";
                break;
            case 4:
                combOffset = "平仓";
                break;
            case 5:
                combOffset = "平今仓";
                break;
            default:
                combOffset = "开仓";
                break;
        }
        return combOffset;
    }

    /**
     * Searches on each edit of the contract box, skipping the one change flagged by textIsSet.
     * Clearing the box closes the popup.
     */
    TextWatcher searchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Resetting the flag here means only the single programmatic change is skipped.
            if (textIsSet) {
                textIsSet = false;
                return;
            }
            // The trimmed text is sent, and results come back asynchronously.
            if (!TextUtils.isEmpty(binding.editSearchView.getText())) {
                searchCodeFromServer(binding.editSearchView.getText().toString().trim());
            } else {
                if (mMemberPopupWindow != null) {
                    mMemberPopupWindow.dismiss();
                }
            }
            textIsSet = false;
        }
    };

    /**
     * The answer returns as a SearchMemberResult, which handleSearchResult accepts only with type
     * 1.
     */
    private void searchCodeFromServer(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", key);
        params.put("INTENT_KEYflag", 1);
        params.put("bigcat", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, params);
    }

    /**
     * Converts the quantity field to lots according to mVumType, stores the result in mOrderVum
     * and returns it. isClone makes the reverse mode use the whole net position.
     */
    private int getVolume(boolean isClone) {
        int orderVum;
        // Without instrument data or a tick, it writes and returns 1, so callers still see a
        // matching mOrderVum.
        if (mInstrument == null || mTickBean == null) {
            mOrderVum = 1;
            return 1;
        }
        int openVum;
        double entrustPrice = mTickBean.getLast();
        // The account must be set here. This open capacity uses the last price, while
        // updatePriceView uses the make-order price.
        openVum = (int) ((1.0 * mAccountBean.getAvailable()) / (entrustPrice * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            // Empty input gives 1 when lowestOne is set, otherwise 0.
            mOrderVum = lowestOne ? 1 : 0;
            return mOrderVum;
        }
        switch (mVumType) {
            case 1:  //手
                // The text is parsed as a float and truncated, so "2.7" orders 2 lots.
                orderVum = (int) Float.parseFloat(binding.etOrderNumThree.getText().toString());
                break;
            case 2: //万
                orderVum = getVolumeByMargin();
                break;
            case 3:
                orderVum = getVolumeByRisk();
                break;
            case 4:
                orderVum = getVolumeByMaintainAmount();
                break;
            case 5:
                orderVum = getVolumeByLever();
                break;
            case 7:
                // Percent of openable lots: 28 openable and 50 typed give 14.
                orderVum = (int) (openVum * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
            case 8:
            case 9:
            case 10:
                // Position modes use the first row whose instrument id matches. Net type 1 takes a
                // percent of available longs, 2 of available shorts, and 0 of |long − short|.
                // Example: 6 longs, 2 shorts and 50% give 2; with isClone it is the full 4.
                PositionField positionField = null;
                if (mAccountBean != null && positionFields != null) {
                    for (PositionField p : positionFields) {
                        if (mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")).equals(p.getInstrumentID())) {
                            positionField = p;
                            break;
                        }
                    }
                }
                if (positionField != null) {
                    if (mPNetType == 1) {
                        if (positionField.getLongPosition() > 0) {
                            orderVum = (int) (positionField.getLongAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            orderVum = 0;
                        }
                    } else if (mPNetType == 2) {
                        if (positionField.getShortAvailableQuantity() > 0) {
                            orderVum = (int) (positionField.getShortAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            orderVum = 0;
                        }
                    } else {
                        // This local shadows the field and is built from available quantities.
                        int netPosition = Math.abs(positionField.getLongAvailableQuantity() - positionField.getShortAvailableQuantity());
                        if (!isClone) {
                            orderVum = (int) (netPosition * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            orderVum = netPosition;
                        }
                    }
                } else {
                    orderVum = 0;
                }
                break;
            case 11:
                // Percent of the lots affordable at full contract value, with no margin ratio:
                // 100000 ÷ (3500 × 10 × 1) ≈ 2.86, which gives 2, so 100% orders 2.
                float price = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
                openVum = (int) (1.0 * mAccountBean.getAvailable() / (price * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()));
                orderVum = (int) (openVum * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
            default:
                orderVum = mOrderVum;
                break;
        }
        Logger.i(TAG, "orderVum>" + orderVum);
        // Position modes keep the raw result, even 0. The other modes raise 0 to 1 when lowestOne
        // is set.
        if (mVumType == 8 || mVumType == 9 || mVumType == 10) {
            if (mPNetType == 0) {
                mOrderVum = orderVum;
                return mOrderVum;
            } else {
                mOrderVum = orderVum;
                return mOrderVum;
            }
        } else {
            mOrderVum = lowestOne && orderVum == 0 ? 1 : orderVum;
            return mOrderVum;
        }
    }

    /**
     * Input is margin in units of 10,000. Example: 2 gives 20000 ÷ (10 × 1 × 3500 × 0.1 = 3500) ≈
     * 5.7, which gives 5. Results below 1, a missing tick, empty input or missing instrument give
     * 1; a null contract gives 0.
     */
    private int getVolumeByMargin() {
        if (mFutureMemberBean == null) {
            return 0;
        }
        int num = 1;
        if (mFutureMemberBean == null || mTickBean == null) {
            num = 0;
        } else if (!TextUtils.isEmpty(binding.etOrderNumThree.getText()) && mInstrument != null) {
            num = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000 / (mFutureMemberBean.getContractUnit()
                    * mFutureMemberBean.getBigPointValue() * mTickBean.getLast() * mInstrument.getLongMarginRatio()));
        }
        return num >= 1 ? num : 1;
    }

    /**
     * Input is the target risk in percent: lots = input ÷ (per-lot margin × 100 ÷ dynamic amount).
     * Example: 20 with a per-lot margin of 10 × 1 × 0.1 × 3500 = 3500 and a dynamic amount of
     * 100000 gives 20 ÷ 3.5 ≈ 5.7, which gives 5. Missing data gives 0.
     */
    private int getVolumeByRisk() {
        if (mAccountBean == null) {
            return 0;
        }
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        if (currentOrderType == 0) {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                return 0;
            }
            if (mInstrument == null) {
                return 0;
            } else {
                // Float division, truncated to an int.
                return (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                        ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mInstrument.getShortMarginRatio() * mTickBean.getLast() * 100) /
                                ((float) mAccountBean.getDynamicAmount())));
            }
        } else {
            // The four-row layout also rejects a lone "-".
            String price = binding.etOrderNumThree.getText().toString();
            if (!TextUtils.isEmpty(price) && !price.equals("-")) {
                if (mInstrument != null) {
                    return (int) (Float.parseFloat(price) / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mInstrument.getShortMarginRatio() * mTickBean.getLast() * 100) /
                            ((float) mAccountBean.getDynamicAmount())));
                }
            }
        }
        return 0;
    }

    /**
     * Input is contract value in units of 10,000. Example: 7 gives 70000 ÷ (10 × 1 × 3500) = 2.
     * Empty input or missing instrument give 1.
     */
    private int getVolumeByMaintainAmount() {
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        int num = 1;
        if (!TextUtils.isEmpty(binding.etOrderNumThree.getText()) && mInstrument != null) {
            num = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000 / (mFutureMemberBean.getContractUnit()
                    * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        }
        return num;
    }

    /**
     * Input is leverage: lots = input × dynamic amount ÷ (contract unit × big point value × last
     * price). Example: 3 × 100000 ÷ 35000 ≈ 8.6, which gives 8. Missing data shows a toast and
     * gives 0.
     */
    private int getVolumeByLever() {
        if (mAccountBean == null || mFutureMemberBean == null || mTickBean == null) {
            TBToast.show("杠杆数据异常");
            return 0;
        }
        if (currentOrderType == 0) {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                return 0;
            }
            return (int) (float) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) *
                    ((float) mAccountBean.getDynamicAmount()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        } else {

            if (TextUtils.isEmpty(binding.etOrderNumThree.getText()) || binding.etOrderNumThree.getText().toString().equals("-")) {
                return 0;
            } else {
                return (int) (float) ((Float.parseFloat(binding.etOrderNumThree.getText().toString()) * (float) mAccountBean.getDynamicAmount()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
            }
        }
    }

    /**
     * binding is cleared first, so handlers that still arrive and check it return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        if (mCombinePositionSubscription != null) {
            // All six subscriptions were created together in initView, so checking one covers the
            // rest.
            RxBus.getInstance().UnSubscribe(mCombinePositionSubscription, mPositionOrderSubscription, mInstrumentFieldSubscription, mTickResultSubscription,
                    mSearchContractInfoResult, mSearchMemberSubscription);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Needs an account; toggles the extra settings panel and its icon.
            case R.id.img_account_detail:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountDetail.setImageDrawable(isShowMoreSetting ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting) : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_entrust_last_price:
                // Tapping a quote copies it into the price field as a fixed price, and the
                // tvPriceType watcher parses it into mPrice. The sell and buy quotes read the
                // first bid/ask level.
                mPriceType = 3;
                if    (mTickBean != null) {
                    binding.tvPriceType.setText(mTickBean.getLast() + "");
                }
                break;
            case R.id.tv_entrust_sell_price:
                mPriceType = 3;
                if (mTickBean != null) {
                    binding.tvPriceType.setText(mTickBean.getBidAsks().get(0).getAsk() + "");
                }
                break;
            case R.id.tv_entrust_buy_price:
                mPriceType = 3;
                if    (mTickBean != null) {
                    binding.tvPriceType.setText(mTickBean.getBidAsks().get(0).getBid() + "");
                }
                break;
            case R.id.rl_buy:
                // getVolume runs first so the dialog and the order use the same mOrderVum. With
                // confirmation off, the order is sent at once.
                if (mFutureMemberBean == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                getVolume(false);
                if (!binding.cbMakeSure.isChecked()) {
                    makeCTPOrder(true);
                    return;
                }
                AlertMessageDialogFragment orderBuyDialog = new AlertMessageDialogFragment();
                orderBuyDialog.setShowCancel(true);
                orderBuyDialog.setTitle("下单确认");
                // Shows the instrument id, the direction, the offset label, mOrderVum and the buy
                // price.
                orderBuyDialog.setContent("合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")) + "\n" + "买卖： 买入" + "\n" + "开平： " + getCombOffsetFlagStr() + "\n" + "数量： " + mOrderVum + "\n" + "价格： " + binding.tvBuyInPrice.getText().toString());
                orderBuyDialog.setSubmitText("买入下单");
                orderBuyDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                orderBuyDialog.setCancelText("取消");
                orderBuyDialog.setCancelable(false);
                // The order is sent only on submit; cancel just closes the dialog.
                orderBuyDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        makeCTPOrder(true);
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPBuyEvent");
                        orderBuyDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        orderBuyDialog.dismiss();
                    }
                });
                // Uses getFragmentManager, while the info and number dialogs use the activity's
                // support manager.
                orderBuyDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
                break;
            case R.id.rl_sell:
                // Mirrors the buy button, with the sell price and the sell direction.
                if (mFutureMemberBean == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                getVolume(false);
                if (!binding.cbMakeSure.isChecked()) {
                    makeCTPOrder(false);
                    return;
                }
                AlertMessageDialogFragment orderSellDialog = new AlertMessageDialogFragment();
                orderSellDialog.setShowCancel(true);
                orderSellDialog.setTitle("下单确认");
                orderSellDialog.setContent("合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")) + "\n" + "买卖： 卖出" + "\n" + "开平： " + getCombOffsetFlagStr() + "\n" + "数量： " + mOrderVum + "\n" + "价格： " + binding.tvSellOutPrice.getText().toString());
                orderSellDialog.setSubmitText("卖出下单");
                orderSellDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_green));
                orderSellDialog.setCancelText("取消");
                orderSellDialog.setCancelable(false);
                orderSellDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        makeCTPOrder(false);
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPSellEvent");
                        orderSellDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        orderSellDialog.dismiss();
                    }
                });
                orderSellDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
                break;
            case R.id.img_info:
                // Requires instrument data; the dialog receives the instrument right after it is
                // shown.
                if (mInstrument == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                if (instrumentDialogFragment == null) {
                    instrumentDialogFragment = CTPInstrumentDialogFragment.newInstance();
                }
                if (!instrumentDialogFragment.isAdded()) {
                    instrumentDialogFragment.show(_mActivity.getSupportFragmentManager(), "MakeOrderNumberDialogFragment");
                    instrumentDialogFragment.setInstrument(mInstrument);
                }
                break;
            case R.id.img_lock:
                // While locked, refreshData ignores the parent's contract.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.selector_icon_lock : R.drawable.selector_icon_no_lock));
                break;
            case R.id.tv_number_type:
                // Opens the quantity-mode dialog. Its callback maps the dialog type to mVumType
                // (0→1, 1→7, 2→8, 3→9, 4→10, 5→11, 6→2, 7→3, 8→4, 9→5), relabels the panel and
                // writes the quantity field with isSetEditText set.
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                hideSoftInput();
                if (numSettingDialogFragment == null) {
                    numSettingDialogFragment = CTPOrderNumberDialogFragment.newInstance();
                    numSettingDialogFragment.setCheckChangedListener(new CTPOrderNumberDialogFragment.IRadioCheckInterface() {
                        @Override
                        public void currentCheckedValue(int type, float realValue, int netType, boolean oneVum) {
                            // A value of -1 leaves every setting unchanged.
                            if (realValue == -1f) {
                                return;
                            }
                            mPNetType = netType;
                            lowestOne = oneVum;
                            isSetEditText = true;
                            switch (type) {
                                case 0://按手
                                    mVumType = 1;
                                    binding.tvNumberType.setText("数量");
                                    binding.numType.setText("手");
                                    binding.etOrderNumThree.setText((int) realValue + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 1://按可开百分比
                                    mVumType = 7;
                                    binding.tvNumberType.setText("可开");
                                    binding.numType.setText("%");
                                    // Fractions become percents: 0.25 shows as "25".
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 2://按净仓百分比
                                    mVumType = 8;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    // Position modes clear the three-way group and disable its
                                    // buttons, so the direction comes only from updateNetPosition.
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (netType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("加 净 仓");
                                    } else if (netType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("加 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("加 空 仓");

                                    }
                                    break;
                                case 3://按净仓百分比减
                                    mVumType = 9;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (netType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("减 净 仓");
                                    } else if (netType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("减 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("减 空 仓");
                                    }
                                    break;
                                case 4://按净仓百分比取反
                                    mVumType = 10;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (netType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("净 反 手");
                                    } else if (netType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("多 反 手");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("空 反 手");
                                    }
                                    break;
                                case 5:
                                    mVumType = 11;
                                    binding.tvNumberType.setText("可用资金");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 6:
                                    mVumType = 2;
                                    binding.tvNumberType.setText("保证金");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    // The margin value is shown in units of 10,000: 50000 becomes
                                    // "5.0".
                                    binding.etOrderNumThree.setText((realValue / 10000.f) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 7:
                                    mVumType = 3;
                                    binding.tvNumberType.setText("风险度");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (realValue * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 8:
                                    mVumType = 4;
                                    binding.tvNumberType.setText("市值");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    // Integer truncation: 75000 shows as "7".
                                    binding.etOrderNumThree.setText((int) (realValue / 10000) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 9:
                                    mVumType = 5;
                                    binding.tvNumberType.setText("杠杆");
                                    binding.numType.setText("倍");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText(realValue + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                            }
                        }
                    });
                }
                // The positions, layout type and instrument id are passed after show. editChanged
                // tells the dialog whether the user edited the field.
                if (!numSettingDialogFragment.isAdded()) {
                    numSettingDialogFragment.show(_mActivity.getSupportFragmentManager(), "MakeOrderNumberDialogFragment");
                    numSettingDialogFragment.setPositionList(positionFields, currentOrderType, mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                    numSettingDialogFragment.setEditChanged(editChanged);
                }
                break;
            case R.id.btn_offset_reduce:
            case R.id.tv_price_reduce:
                // Decrements the offset step count, which is refused for market price. It shows
                // the signed badge and checks cbUsable so the offset controls stay enabled; e.g. 0
                // becomes -1, shown as "-1".
                if ((mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText()))) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                if (mPriceType == 2) {
                    TBToast.show("市价不支持偏移");
                    return;
                }
                mOffset--;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
                binding.cbUsable.setChecked(true);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PriceReduceEvent");
                break;
            case R.id.tv_price_add:
            case R.id.btn_offset_add:
                // Increments the offset and requires an account. Positive values get a "+" prefix,
                // e.g. "+1".
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if ((mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText()))) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                mOffset++;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
                binding.cbUsable.setChecked(true);
                break;
            case R.id.btn_offset_rest:
                // Zeroes the offset and hides the badge; cbUsable stays as it is.
                mOffset = 0;
                binding.tvKeyOffset.setText("" + mOffset);
                binding.tvOffset.setVisibility(View.GONE);
                break;
            case R.id.rl_make_order:
                // The parent must be a TradeCTPMainFragment; a broken front connection blocks
                // ordering.
                if (((TradeCTPMainFragment) getParentFragment()).isBreak()) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                    return;
                }
                // Checks the account, contract and quantity, sets orderStatus from the position
                // mode, sizes the order, and sends a buy when rlMakeOrder is selected, a sell
                // otherwise.
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                    return;
                }
                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    TBToast.show("请输入下单数量");
                    return;
                }
                if (mVumType == 8) {
                    // Add mode always opens and reduce mode always closes, whichever direction is
                    // selected.
                    orderStatus = binding.rlMakeOrder.isSelected() ? 1 : 1;
                }
                if (mVumType == 9) {
                    orderStatus = binding.rlMakeOrder.isSelected() ? 4 : 4;
                }
                // Reverse mode is rejected when it sizes on the net position and that position is
                // 0.
                if (mVumType == 10) {
                    orderStatus = 8;
                    if (netPosition == 0 && mPNetType == 0) {
                        TBToast.show("净持仓为0，下单失败");
                        return;
                    }
                }
                // Reverse (orderStatus 8) sizes with the whole net position.
                getVolume(orderStatus == 8);
                // With confirmation off, the order goes out at once in the selected direction.
                if (!binding.cbMakeSure.isChecked()) {
                    if (binding.rlMakeOrder.isSelected()) {
                        makeCTPOrder(true);
                    } else {
                        makeCTPOrder(false);
                    }
                    return;
                }
                AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
                orderDialog.setShowCancel(true);
                orderDialog.setTitle("下单确认");
                // The direction in the text follows rlMakeOrder.
                orderDialog.setContent("合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")) + (binding.rlMakeOrder.isSelected() ? "\n" + "买卖： 买入" : "\n" + "买卖： 卖出") + "\n" + "开平： " + getCombOffsetFlagStr() + "\n" + "数量： " + mOrderVum + "\n" + "价格： " + binding.tvBuyInPrice.getText().toString());
                orderDialog.setSubmitText(binding.rlMakeOrder.isSelected() ? "买入下单" : "卖出下单");
                if (binding.rlMakeOrder.isSelected()) {
                    orderDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    orderDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                orderDialog.setCancelText("取消");
                orderDialog.setCancelable(false);
                orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The direction is read again when submit is pressed.
                        if (binding.rlMakeOrder.isSelected()) {
                            makeCTPOrder(true);
                        } else {
                            makeCTPOrder(false);
                        }
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPBuyEvent");
                        orderDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        orderDialog.dismiss();
                    }
                });
                orderDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
                break;
            case R.id.img_three_setting:
                // Switches to the four-row layout and marks currentOrderType as 1; the next case
                // switches back with type 0.
                currentOrderType = 1;
                binding.llOrderThree.setVisibility(View.GONE);
                binding.llOrderFour.setVisibility(View.VISIBLE);
                break;
            case R.id.img_four_setting:
                currentOrderType = 0;
                binding.llOrderFour.setVisibility(View.GONE);
                binding.llOrderThree.setVisibility(View.VISIBLE);
                binding.llNumThree.setVisibility(View.VISIBLE);
                break;
        }
    }
}
