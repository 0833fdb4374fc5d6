/*
 * Order-entry screen for one tradable contract. It lives inside TradeOrderMainFragment and turns
 * quotes, account capital, positions and a per-instrument margin rate into order prices, lot
 * counts and the labels on the buy, sell and close buttons. Data arrives on three paths: ticks
 * through CommonDataSubscriberManager into onData and then the main-looper handler; capital,
 * position and margin-rate replies through iTradeSpi; and contract lookups through contractResult.
 * Each update recomputes mOrderVum, maxOpenLong, mBuyPrice and mSellPrice, and the button handlers
 * read the displayed price text back when they build an OrderRequestField for the trade service.
 * The quote and contract paths use the adapters, custom keyboards and win/loss fields that
 * initView creates, so initView has to run first.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.leaqi.drawer.OnDrawerSwitch;
import cn.leaqi.drawer.SwipeDrawer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.adapter.TradeNumShortcutAdapter;
import com.garriro.common.adapter.TradeNumTypeGroupAdapter;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.IFocusChangedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TradeCloseDialogFragment;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
import com.garriro.event.ReqTradeCateValueEvent;
import com.garriro.field.CapitalField;
import com.garriro.field.InstrumentField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.TickField;
import com.garriro.field.TradeCateValueResult;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentTradeOrderChildFutureBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.TradeOrderCfmBean;
import com.garriro.trade.model.bean.TradeReversePriceBean;
import com.garriro.trade.result.PositionOrderResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Serves several callback roles: price and quantity keyboard keys (specialCode, specialNumCode),
 * view clicks, the listener onClick(int, Object) used by the stop-value fields and the item
 * dialog, focus changes on those fields, contract lookup results and tick data. Each of these
 * entry points ends by refreshing the derived price, volume and profit views.
 */
public class TradeOrderChildFutureFragment extends BaseContentFragment implements
        SpecialListener, View.OnClickListener, IClickedListener, IFocusChangedListener,
        SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private static final String TAG = "Order Child Future>>";
    private static final String REQUEST_TAG = "trade";
    private FragmentTradeOrderChildFutureBinding mBinding;
    private LoginField mLoginField;
    private CapitalField mAccountBean;
    private ContractBean mFutureMemberBean;
    private TickField mTickBean;
    /**
     * Lot count for the next order. getVolume and getNetVolume rewrite it from the quantity text
     * and the selected unit group. updateMarginInfo and refreshWinLossProfit multiply by it, so it
     * has to be recomputed before either of them runs.
     */
    private int mOrderVum;
    private double mPrice;
    /**
     * Price source read by updateMaxOpenView and updateClosePriceView: 0 counterparty, 1 latest, 2
     * market, 3 a typed price held in mPrice, 6 queue price. The price keyboard keys and the price
     * text watcher switch it, and its value is also passed to the trade records.
     */
    private int mPriceType;

    /**
     * Numeric buy and sell prices from the last updateMaxOpenView run. They drive the typed-price
     * limit checks, the stop-price checks and the profit estimates. The orders themselves parse
     * the displayed tvBuyPrice and tvSellPrice text instead.
     */
    private double mBuyPrice = 0;
    private double mSellPrice = 0;
    //交易数量单位相关
    private TradeNumTypeGroupAdapter mGroupAdapter;
    private List<NumGroupBean> groupBeans;
    private NumTypeBean mSelectedNumType;
    private TradeNumShortcutAdapter mShortCutAdapter;
    /**
     * Multiplied by priceScale and minMove only while cbUsable is checked. It may go negative
     * through the reduce buttons.
     */
    private int mOffset;//价格偏移跳数
    /**
     * Index of the selected quantity unit group, copied from NumGroupBean.getIndex in
     * updateNumView. getVolume switches on it to decide what the typed number means.
     * TradeNumManager.getNumFucByType turns it into the function name used for
     * ReqTradeCateValueEvent and for matching TradeCateValueResult.
     */
    private int mVumType;
    private List<NumTypeBean> quickSelectList;
    private TradeSelectorOptionalDialog optionalDialog;
    private InstrumentField mInstrument;
    /**
     * Margin data keyed by the instrument part of the trade code, the text before the ".".
     * handleMarginRate and updateMarginInfo both write entries, and each write happens under a
     * lock on the map itself.
     */
    private Map<String, InstrumentField> mInstrumentMap = new HashMap<>();
    /**
     * Set whenever a keyboard is shown or dismissed. The next plain key on that keyboard deletes
     * the old field text and clears the flag, so later keys leave the text alone.
     */
    private boolean clearPrice;
    private boolean clearNum;
    private KeyboardUtil keyboardUtilNum;
    private KeyboardUtil keyboardUtilPrice;
    //最大开多空
    private int maxOpenLong;
    private List<PositionField> positionFields;
    /**
     * First position for the current contract that has closable long or short lots, or null.
     * updatePositionInfo chooses it. Button labels, close pricing and the close, add and reduce
     * handlers read it.
     */
    private PositionField mPositionBean;
    private TradeAlertMessageDialogFragment tradeDialog;
    private TradeCloseDialogFragment closeDialog;
    private CTPBottomInfoFragment mBottomInfoFragment;
    private ITradeService mTradeService;
    //订阅行情
    private CommonDataSubscriberManager mTickSubscribeService;
    /**
     * Message codes for mHandler. The first resubscribes the capital, position and other streams
     * after an account switch. The second carries a TickField onto the main thread.
     */
    private static final int RE_SUBSCRIBE_POSITION = 748;
    private static final int UPDATE_CONTRACT_TICK = 749;

    //止盈止损
    private EditNumberFragment mWinEditFm;
    private EditNumberFragment mLossEditFm;
    private Subscription mPositionOrderSubscription;
    private Subscription mTradeCateValueResultSubscription;
    /**
     * Condition-manager instance obtained by reflection from the ModuleCond module, or null when
     * that call fails. While it is null, mStopOpenFlag is neither loaded nor saved and
     * makeOpenStop stops before adding anything.
     */
    private Object condMgr;
    //止盈止损触发方式：1 跳数，2 幅度，3 价格；负值为未启用
    private int mStopOpenFlag = -1;
    private ArrayList<SelectItemField> m_wlOptList;


    /**
     * Stores enableBack in the arguments under the key "keyBoolean".
     */
    public static TradeOrderChildFutureFragment newInstance(boolean enableBack) {
        Bundle args = new Bundle();
        TradeOrderChildFutureFragment fragment = new TradeOrderChildFutureFragment();
        args.putBoolean("keyBoolean", enableBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a TradeOrderMainFragment, or the cast throws ClassCastException. The
        // login is read once here and is replaced later only through setNewLoginFiled.
        mLoginField = ((TradeOrderMainFragment) getParentFragment()).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeOrderChildFutureBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The tick subscriber is bound to this fragment as its ICommonDataSubscriberSpi, so ticks
        // come back through onData. The contract callback registered on the next line is removed
        // again in onDestroy.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTickSubscribeService = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Both reflective calls share one try block. If the first throws, condMgr also stays null,
        // and the stop-order fields stay disabled with mStopOpenFlag at -1.
        try {
            m_wlOptList = (ArrayList<SelectItemField>) TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "winLossPriceItems", null, null);
            condMgr = (Object) TBRouter.getInstance().performAction("ModuleCond", "CondMgr", "getInstance", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starting state before any input: one lot at the counterparty price (type 0). getVolume
        // overwrites the lot count on the first text or quote update.
        mOrderVum = 1;
        mPriceType = 0;
        positionFields = new ArrayList<>();
        //加载交易单位分组
        groupBeans = TradeNumManager.getInstance().getGroupBeans();
        mGroupAdapter = new TradeNumTypeGroupAdapter(groupBeans, new TradeNumTypeGroupAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(NumGroupBean numGroupBean, int position) {
                //改变item选中状态
                for (int i = 0; i < groupBeans.size(); i++) {
                    NumGroupBean beanItem = groupBeans.get(i);
                    beanItem.setSelected(i == position);
                }
                //保存当前选中的分组
                TradeNumManager.getInstance().saveSelectedGroupBean(numGroupBean);
                //加载当前选中的门类的交易单位
                updateNumView(numGroupBean, true, true);
                resetBuyVol();
            }
        });
        LinearLayoutManager lLManager = new LinearLayoutManager(_mActivity);
        lLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.keyboardGroupList.setLayoutManager(lLManager);
        mBinding.keyboardGroupList.setAdapter(mGroupAdapter);
        mBinding.keyboardGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the marker image while findLastVisibleItemPosition is below 8. It is
                // hidden once position 8 or later scrolls into view.
                int item = lLManager.findLastVisibleItemPosition();
                mBinding.imgMarkView.setVisibility(item < 8 ? View.VISIBLE : View.GONE);
            }
        });
        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());
        mShortCutAdapter = new TradeNumShortcutAdapter(quickSelectList, new TradeNumShortcutAdapter.IShortcutItemClickedListener() {
            @Override
            public void onItemClicked(NumTypeBean numTypeBean, int position) {
                // Clears every shortcut and marks only the tapped one. The quantity is then set to
                // its value, formatted with the shortcut's valueType. The cursor goes to the end,
                // and setEditable points the number keyboard at the field again.
                for (NumTypeBean item : quickSelectList) {
                    item.setSelected(false);
                }
                quickSelectList.get(position).setSelected(true);
                mShortCutAdapter.setShortcutData(quickSelectList);
                mSelectedNumType = numTypeBean;
                mBinding.editNumType.setText(Utils.getDecimalValueString(numTypeBean.getValue(), numTypeBean.getValueType()));
                if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
                    mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
                }
                keyboardUtilNum.setEditable(mBinding.editNumType);
                resetBuyVol();
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(_mActivity, 4);
        mBinding.keyboardNumType.setLayoutManager(manager1);
        mBinding.keyboardNumType.setAdapter(mShortCutAdapter);

        // mStopOpenFlag stays -1 (disabled) unless the condition manager exists. Its sign is the
        // on/off switch and its absolute value is the trigger type read by getWinLossJudgeType.
        if (condMgr != null)
            mStopOpenFlag = (int) TBRouter.performAction(condMgr, "getStopOpenFlag", null
                    , null);
        // The stop-value fragments must exist before onChangeStopOpen and onStopOpenTypeChanged
        // run, because both read their text. Listener codes 5 and 6 tell them apart in
        // onClick(int, Object).
        mWinEditFm = new EditNumberFragment();
        mLossEditFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_stop_win_value, mWinEditFm);
        loadRootFragment(R.id.fl_stop_loss_value, mLossEditFm);
        mWinEditFm.hideAddReduce();
        mLossEditFm.hideAddReduce();
        mWinEditFm.setHintText("未启用");
        mLossEditFm.setHintText("未启用");
        onChangeStopOpen();
        mWinEditFm.setListener(TradeOrderChildFutureFragment.this, 5);
        mWinEditFm.setFocusListener(TradeOrderChildFutureFragment.this);
        mLossEditFm.setListener(TradeOrderChildFutureFragment.this, 6);
        mLossEditFm.setFocusListener(TradeOrderChildFutureFragment.this);
        // Both RxBus subscriptions stay active until onDestroy unsubscribes them. Position actions
        // and unit-value results from other screens arrive through them.
        mPositionOrderSubscription = RxBus.getInstance().toObservable(PositionOrderResult.class).subscribe(
                result -> handlerPositionOrderResult(result)
        );
        mTradeCateValueResultSubscription = RxBus.getInstance().toObservable(TradeCateValueResult.class).subscribe(
                result -> handlerTradeCateValueResult(result)
        );
        //价格单位相关
        keyboardUtilPrice = new KeyboardUtil(getActivity(), mBinding.editPriceType, mBinding.kvKeyboardPrice, mBinding.llKeyboardFather, 4, this);
        keyboardUtilPrice.forbidSoftInputMethod();
        keyboardUtilPrice.hideKeyboard();
        mBinding.editPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a contract, the touch is consumed by returning true and no keyboard
                // appears. Otherwise the price keyboard is shown, and returning false lets the
                // EditText handle the touch as usual.
                if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return true;
                }
                showKeyboard(true);
                return false;
            }
        });
        mBinding.editPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price field means a preset price type, so the hint text is mapped back
                // to mPriceType; an unknown hint falls back to 0. A non-empty field only updates
                // mPrice. The switch to typed-price mode (3) is made by the key and quote-tap
                // handlers, not here.
                if (TextUtils.isEmpty(mBinding.editPriceType.getText())) {
                    switch (mBinding.editPriceType.getHint().toString()) {
                        case "对手价":
                            mPriceType = 0;
                            break;
                        case "最新价":
                            mPriceType = 1;
                            break;
                        case "市价":
                            mPriceType = 2;
                            break;
                        case "挂单价":
                            mPriceType = 6;
                            break;
                        default:
                            mPriceType = 0;
                            break;
                    }
                } else {
                    mPrice = NumberUtils.String2Double(mBinding.editPriceType.getText().toString());
                }
            }
        });
        mBinding.editPriceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Highlights the price row while its field has focus. The quantity row below does
                // the same.
                mBinding.llPrice.setSelected(hasFocus);
            }
        });
        //数量单位相关
        keyboardUtilNum = new KeyboardUtil(getActivity(), mBinding.editNumType, mBinding.kvKeyboardNum, mBinding.llKeyboardFather, 6, this);
        keyboardUtilNum.forbidSoftInputMethod();
        keyboardUtilNum.hideKeyboard();
        // Same guard as the price field. A touch with a contract opens the number keyboard and
        // hides the price keyboard.
        mBinding.editNumType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return true;
                }
                showKeyboard(false);
                return false;
            }
        });
        mBinding.editNumType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.llNum.setSelected(hasFocus);
            }
        });

        mBinding.editNumType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every quantity edit recomputes lots first and the margin text second, because
                // updateMarginInfo multiplies by mOrderVum.
                getVolume();
                updateMarginInfo();
            }
        });
        //价格偏移开关
        mBinding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the switch zeroes mOffset and its labels, so updateMaxOpenView adds
                // no offset. Checking it only re-enables the buttons and keeps the current count.
                if (isChecked) {
                    mBinding.rlPriceAdd.setEnabled(true);
                    mBinding.rlPriceReduce.setEnabled(true);
                    mBinding.btnOffsetAdd.setEnabled(true);
                    mBinding.btnOffsetReduce.setEnabled(true);
                } else {
                    mOffset = 0;
                    mBinding.rlPriceReduce.setEnabled(false);
                    mBinding.rlPriceAdd.setEnabled(false);
                    mBinding.btnOffsetAdd.setEnabled(false);
                    mBinding.btnOffsetReduce.setEnabled(false);
                    mBinding.tvOffset.setVisibility(View.GONE);
                    mBinding.tvOffset.setText(mOffset + "");
                    mBinding.tvKeyOffset.setText(mOffset + "");
                }
            }
        });

        mBinding.tvEntrustLastPrice.setOnClickListener(this);
        mBinding.tvEntrustBuyPrice.setOnClickListener(this);
        mBinding.tvEntrustSellPrice.setOnClickListener(this);
        mBinding.rlPriceReduce.setOnClickListener(this);
        mBinding.btnOffsetReduce.setOnClickListener(this);
        mBinding.rlPriceAdd.setOnClickListener(this);
        mBinding.btnOffsetAdd.setOnClickListener(this);
        mBinding.llBuy.setOnClickListener(this);
        mBinding.llSell.setOnClickListener(this);
        mBinding.llClose.setOnClickListener(this);
        mBinding.btnOffsetRest.setOnClickListener(this);
        mBinding.rvNumReduce.setOnClickListener(this);
        mBinding.rvNumAdd.setOnClickListener(this);
        mBinding.llSearch.setOnClickListener(this);
        mBinding.imgSearch.setOnClickListener(this);
        mBinding.imgWinLossMore.setOnClickListener(this);

        // One confirmation dialog instance is reused for every buy, sell and close. Its submit
        // type, 0 to 3, is routed through sendOrder.
        tradeDialog = new TradeAlertMessageDialogFragment();
        tradeDialog.setSubmitListener(new TradeAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int vol, double price) {
                Logger.i(TAG, "send order");
                sendOrder(type, vol, price);
            }

            @Override
            public void cancel() {

            }
        });
        // The close dialog only submits closes: type 2 sells to close and type 3 buys to close.
        // Any other type is ignored.
        closeDialog = new TradeCloseDialogFragment();
        closeDialog.setSubmitListener(new TradeCloseDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int vol, double price) {
                switch (type) {
                    case 2:
                        makeCTPOrder(false, false, vol, price);
                        break;
                    case 3:
                        makeCTPOrder(true, false, vol, price);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancel() {
            }
        });
        // The bottom info pane starts on the parent's current bottom index and later receives
        // positions, capital and login changes from this fragment.
        mBottomInfoFragment = CTPBottomInfoFragment.newInstance(((TradeOrderMainFragment) getParentFragment()).getBottomIndex());
        loadRootFragment(R.id.fm_other_info, mBottomInfoFragment);
        onStopOpenTypeChanged();
        Logger.i(TAG, "child future initView");

        setDragRange();
        // Must run after keyboardUtilNum exists, because updateNumView calls
        // keyboardUtilNum.setEditable. It restores the saved group with its default quantity, and
        // only the first selected group is used.
        for (NumGroupBean bean : groupBeans) {
            if (bean.isSelected()) {
                updateNumView(bean, true, true);
                break;
            }
        }
    }

    //根据类型下单：0 买开，1 卖开，2 卖平，3 买平
    private void sendOrder(int type, int vol, double price) {
        // Each type maps to makeCTPOrder as (isBuy, isOpen): 0 (true, true), 1 (false, true), 2
        // (false, false), 3 (true, false). Unknown types send nothing.
        switch (type) {
            case 0:
                makeCTPOrder(true, true, vol, price);
                break;
            case 1:
                makeCTPOrder(false, true, vol, price);
                break;
            case 2:
                makeCTPOrder(false, false, vol, price);
                break;
            case 3:
                makeCTPOrder(true, false, vol, price);
                break;
            default:
                break;
        }
    }

    private void updateNumView(NumGroupBean numGroupBean, boolean isClear, boolean isDefault) {
        // The group's first num type becomes the step unit for reduceOrAdd, whatever shortcut is
        // marked selected.
        mSelectedNumType = TradeNumManager.getInstance().getNumTypeBeanByIndex(numGroupBean.getIndex()).get(0);
        mGroupAdapter.setAccountData(groupBeans);
        quickSelectList.clear();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumTypeBeanByIndex(numGroupBean.getIndex()));
        mShortCutAdapter.setShortcutData(quickSelectList);
        //开仓数量更新显示
        NumTypeBean bean = null;
        // The loop does not break, so the last selected shortcut wins when several are marked.
        for (NumTypeBean item : quickSelectList) {
            if (item.isSelected()) {
                bean = item;
            }
        }
        mBinding.numTypeType.setText(numGroupBean.getShowName());
        mBinding.numUnit.setText(numGroupBean.getUnitString());
        // With isClear false the current text is kept. updateContractMember relies on this after
        // it has written the net position size into the field.
        if (isClear) {
            if (bean == null) {
                mBinding.editNumType.setText("");
                mBinding.editNumType.setSelection(0);
            } else {
                mBinding.editNumType.setText(Utils.getDecimalValueString(bean.getValue(), bean.getValueType()));
                if (!TextUtils.isEmpty(mBinding.editNumType.getText()))
                    mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
                else
                    mBinding.editNumType.setSelection(0);
            }
        }
        keyboardUtilNum.setEditable(mBinding.editNumType);
        mVumType = numGroupBean.getIndex();
        // Maps the unit group to a button mode. Indexes 0, 1 and 5 to 9 trade by quantity (mode
        // 0), index 2 adds to positions (mode 1), and index 3 reduces them (mode 2). Any other
        // index leaves orderBtnType as it was.
        switch (mVumType) {
            case 0:
            case 1:
            case 9:
            case 5:
            case 6:
            case 7:
            case 8:
                orderBtnType = 0;
                changeBtnView();
                break;
            case 2:
                orderBtnType = 1;
                changeBtnView();
                break;
            case 3:
                orderBtnType = 2;
                changeBtnView();
                break;
            default:
                break;
        }
        // Default quantity per group, applied after the isClear step so it overrides the shortcut
        // value. For example, index 6 writes "100.0". Index 1 keeps whatever the isClear step
        // left. Each setText also fires the quantity watcher, which recomputes lots and margin.
        if (isDefault) {
            switch (mVumType) {
                case 0:
                    mBinding.editNumType.setText("1");
                    break;
                case 1:
                    break;
                case 9:
                    mBinding.editNumType.setText("0.20");
                    break;
                case 5:
                    mBinding.editNumType.setText("5.0");
                    break;
                case 6:
                    mBinding.editNumType.setText("100.0");
                    break;
                case 7:
                    mBinding.editNumType.setText("5.0");
                    break;
                case 8:
                    mBinding.editNumType.setText("100.0");
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(mBinding.editNumType.getText()))
                mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
        }
    }

    private void handlerTradeCateValueResult(TradeCateValueResult result) {
        // Applied only when the result belongs to the displayed contract and its function matches
        // the current unit group. A "Volume" result is truncated to an integer, so 3.0 shows "3".
        // Other results print their value as is.
        if (mFutureMemberBean != null && mFutureMemberBean.getId() == result.getId() && !TextUtils.isEmpty(result.getFunc())
                && result.getFunc().equals(TradeNumManager.getNumFucByType(mVumType))) {
            if (result.getFunc().equals("Volume")) {
                mBinding.editNumType.setText(result.getValue().intValue() + "");
            } else {
                mBinding.editNumType.setText(result.getValue() + "");
            }
        }
    }

    /**
     * Heights captured once after the first layout pass. They stay 0 until then, and the drawer
     * callbacks fall back to live heights in that case.
     */
    private int drawVH = 0;
    private int tradeVH = 0;

    public void setDragRange() {
        // Upper drag range of 270 dp, converted to pixels for the current density.
        mBinding.DrawerView.setTopDragRange(DensityUtils.dp2px(_mActivity, 270));
        mBinding.DrawerView.setDragCloseType(3);
        // post runs after layout, so getHeight returns the laid-out size. The binding check covers
        // a fragment destroyed before the runnable runs, since onDestroy sets mBinding to null.
        mBinding.DrawerView.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null)
                    drawVH = mBinding.DrawerView.getHeight();
            }
        });
        mBinding.llTrade.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null)
                    tradeVH = mBinding.llTrade.getHeight();
            }
        });
        mBinding.DrawerView.setOnDrawerSwitch(new OnDrawerSwitch() {
            @Override
            public void onOpen(SwipeDrawer drawer) {
                // On open, the info pane gets the drawer height minus the trade area minus 120 dp.
                // Example: drawer 1800 px, trade 900 px, 120 dp at density 3 = 360 px, so the pane
                // is 540 px. On close, the same inputs give 900 px.
                if (drawVH > 0 && tradeVH > 0) {
                    ViewGroup.LayoutParams lp = mBinding.fmOtherInfo.getLayoutParams();
                    lp.height = drawVH - tradeVH - DensityUtils.dp2px(_mActivity, 120);
                    mBinding.fmOtherInfo.setLayoutParams(lp);
                } else {
                    int mDrawVH = mBinding.DrawerView.getHeight();
                    int lTradeVH = mBinding.llTrade.getHeight();
                    if (mDrawVH > 0 && lTradeVH > 0) {
                        ViewGroup.LayoutParams lp = mBinding.fmOtherInfo.getLayoutParams();
                        lp.height = mDrawVH - lTradeVH - DensityUtils.dp2px(_mActivity, 120);
                        mBinding.fmOtherInfo.setLayoutParams(lp);
                    }
                }
            }

            @Override
            public void onClose(SwipeDrawer drawer) {
                if (drawVH > 0 && tradeVH > 0) {
                    ViewGroup.LayoutParams lp = mBinding.fmOtherInfo.getLayoutParams();
                    lp.height = drawVH - tradeVH;
                    mBinding.fmOtherInfo.setLayoutParams(lp);
                } else {
                    int mDrawVH = mBinding.DrawerView.getHeight();
                    int lTradeVH = mBinding.llTrade.getHeight();
                    if (mDrawVH > 0 && lTradeVH > 0) {
                        ViewGroup.LayoutParams lp = mBinding.fmOtherInfo.getLayoutParams();
                        lp.height = mDrawVH - lTradeVH;
                        mBinding.fmOtherInfo.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    public void loadPositionDate() {
        // Does nothing before a login is known. Capital, position and other updates for the
        // investor are all delivered to iTradeSpi.
        if (mLoginField == null) {
            return;
        }
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
    }

    public void setNewLoginFiled(LoginField loginField) {
        // The old subscriptions are dropped before the login changes, so no further updates for
        // the previous account reach iTradeSpi. Cached capital and positions are cleared and
        // pending handler messages are removed. New subscriptions go out 1000 ms later through
        // RE_SUBSCRIBE_POSITION.
        mTradeService.unsubscribePosition(iTradeSpi);
        mTradeService.unsubscribeCapital(iTradeSpi);
        mTradeService.unsubscribeOther(iTradeSpi);
        this.mLoginField = loginField;
        mAccountBean = null;
        positionFields.clear();
        mHandler.removeCallbacksAndMessages(null);
        if (mFutureMemberBean != null)
            reqInstrumentMarginRate();
        mBottomInfoFragment.setNewLoginFiled(mLoginField);
        resetNumTypeView();

        mHandler.sendEmptyMessageDelayed(RE_SUBSCRIBE_POSITION, 1000);
    }

    /**
     * True between onSupportVisible and onSupportInvisible. Ticks and contract results that arrive
     * while it is false are dropped.
     */
    private boolean isVisible;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // refreshData resolves the contract again, which also resubscribes ticks through
        // reqInstrumentMarginRate. onSupportInvisible stops them.
        refreshData(false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mTickSubscribeService.unCommonSubscribe();
    }

    public void refreshData(boolean hashId) {
        // Resolves the contract from the hash code shared through TradeHashManager. contractResult
        // stores that code, so the last chosen contract comes back on each visible event.
        if (mBinding == null) {
            Logger.e(TAG, "binding is null");
            return;
        }
        Long hashCode = TradeHashManager.getInstance().getCurrentHashCode();
        if (hashCode == null) {
            Logger.e(TAG, "hashCode is null " + 0);
            return;
        }
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(hashCode);
        // Stop fields are re-formatted for the new contract before the null and tradability
        // checks, so they refresh even when the contract is missing.
        resetStopOpen4CodeProp();
        if (mFutureMemberBean == null) {
            Logger.e(TAG, "member is null " + 1);
            return;
        }
        if (!mFutureMemberBean.getCanTrade()) {
            Logger.e(TAG, "member is not future or canot trade");
            return;
        }
        // With a ";" in the template code, the text after the first ";" is requested instead. For
        // example, "A;B" requests "B", and the answer arrives asynchronously in contractResult
        // under the tag "trade".
        if (!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
            loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
        } else {
            updateContractMember(false);
        }
    }

    //设置新的合约，清除状态
    private void updateContractMember(boolean isPosition) {
        if (mFutureMemberBean == null) {
            Logger.e(TAG, "member is null");
            return;
        }
        if (!mFutureMemberBean.getCanTrade()) {
            Logger.e(TAG, "member is not can trade");
            return;
        }
        //合约名称
        mBinding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        ((TradeOrderMainFragment) getParentFragment()).setCurrentMemberBean(mFutureMemberBean);
        updatePositionInfo();
        // The isPosition path (from contractResult) pre-fills the net closable lots and switches
        // to the first unit group without clearing the text. For example, long 5 and short 2 give
        // "3". With no net lots the field is blanked. The other path posts a value request for the
        // current unit function.
        if (mPositionBean != null && isPosition) {
            int vol = Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol());
            if (vol > 0) {
                mBinding.editNumType.setText(vol + "");
                for (NumGroupBean bean : groupBeans) {
                    bean.setSelected(false);
                }
                groupBeans.get(0).setSelected(true);
                mGroupAdapter.setAccountData(groupBeans);
                updateNumView(groupBeans.get(0), false, false);
            } else {
                mBinding.editNumType.setText("");
            }
        } else {
            Logger.i(TAG, "合约变化");
            EventBus.getDefault().post(new ReqTradeCateValueEvent(mFutureMemberBean, TradeNumManager.getNumFucByType(mVumType)));
        }
        Logger.i(TAG, "marginRate 3");
        //获取保证金率
        reqInstrumentMarginRate();
    }

    private void updatePositionInfo() {
        // Selects the first position whose "code.exchange" equals the contract's trade code and
        // that has closable lots. Positions with zero on both sides are skipped, so a flat
        // position leaves mPositionBean null and both counts at "0".
        if (mBinding == null)
            return;
        mPositionBean = null;
        if (mFutureMemberBean != null) {
            for (PositionField item : positionFields) {
                String code = item.getCode() + "." + item.getExchange();
                if (code.equals(mFutureMemberBean.getTradeCode()) && (item.getLongCanCloseVol() > 0 || item.getShortCanCloseVol() > 0)) {
                    mPositionBean = item;
                    break;
                }
            }
        }
        if (mPositionBean != null) {
            mBinding.tvCloseLong.setText(mPositionBean.getLongCanCloseVol() + "");
            mBinding.tvCloseShort.setText(mPositionBean.getShortCanCloseVol() + "");
        } else {
            mBinding.tvCloseLong.setText("0");
            mBinding.tvCloseShort.setText("0");
        }
        updateMaxOpenView(true);
    }

    public void setCapitalField(CapitalField field) {
        // Stored before the binding check, so getVolume can use the capital even when the view is
        // gone.
        this.mAccountBean = field;
        if (mBinding == null) {
            Logger.e(TAG, "binding is null");
            return;
        }
        if (mAccountBean == null) {
            Logger.e(TAG, "account bean is null");
            return;
        }
        mBinding.commonCapital.setCapital(mAccountBean);
    }

    /**
     * Button mode: 0 trades by quantity, 1 labels the buttons as adding to long, short or net, and
     * 2 as reducing them. updateNumView sets it.
     */
    private int orderBtnType;

    private void changeBtnView() {
        // Mode 0 re-derives labels through updateMaxOpenView(false). Modes 1 and 2 copy the close
        // price from the displayed buy or sell price, chosen by which side holds more lots. For
        // example, in mode 1 with long 5 and short 2, the close price is the buy price.
        switch (orderBtnType) {
            case 0:
                updateMaxOpenView(false);
                break;
            case 1:
                mBinding.tvBuy.setText("加多仓");
                mBinding.tvSell.setText("加空仓");
                mBinding.tvClose.setText("加净仓");
                if (mPositionBean != null) {
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        mBinding.tvClosePrice.setText(mBinding.tvBuyPrice.getText().toString());
                    } else {
                        mBinding.tvClosePrice.setText(mBinding.tvSellPrice.getText().toString());
                    }
                } else {
                    mBinding.tvClosePrice.setText("无持仓");
                }
                break;
            case 2:
                mBinding.tvBuy.setText("减空仓");
                mBinding.tvSell.setText("减多仓");
                mBinding.tvClose.setText("减净仓");
                if (mPositionBean != null) {
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        mBinding.tvClosePrice.setText(mBinding.tvSellPrice.getText().toString());
                    } else {
                        mBinding.tvClosePrice.setText(mBinding.tvBuyPrice.getText().toString());
                    }
                } else {
                    mBinding.tvClosePrice.setText("无持仓");
                }
                break;
            default:
                break;
        }
    }

    private void reqInstrumentMarginRate() {
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "mFutureMemberBean is null");
            return;
        }
        // The trade code must contain "." or substring throws. A code "X1.EX" gives the cache key
        // "X1". Ticks are resubscribed first every time. A cached key reuses its instrument and
        // refreshes the margin. Otherwise mInstrument is cleared and the service is asked for code
        // X1 on exchange EX with request name "trade", and the reply reaches handleMarginRate
        // through iTradeSpi.
        String tradeCode = mFutureMemberBean.getTradeCode();
        tradeCode = tradeCode.substring(0, tradeCode.indexOf("."));
        subscribeTick();
        if (mInstrumentMap.containsKey(tradeCode)) {
            Logger.i(TAG, "containsKey(): " + tradeCode);
            mInstrument = mInstrumentMap.get(tradeCode);
            updateMarginInfo();
        } else {
            tradeCode = mFutureMemberBean.getTradeCode();
            Logger.i(TAG, "tradeCode :" + tradeCode);
            mInstrument = null;
            mTradeService.reqQryMarginRate(mLoginField.investorId, tradeCode.substring(0, tradeCode.indexOf(".")),
                    tradeCode.substring(tradeCode.indexOf(".") + 1), "trade");
        }
    }

    private void subscribeTick() {
        //订阅Tick
        Logger.i(TAG, "subscribeTick");
        // Replaces any previous subscription with one for the current contract id only. It needs
        // mFutureMemberBean to be non-null.
        mTickSubscribeService.unCommonSubscribe();
        List<Long> hashIdList = new ArrayList<>();
        hashIdList.add(mFutureMemberBean.getId());
        SubscriberBody body = new SubscriberBody(hashIdList);
        mTickSubscribeService.commonSubscribe(body);
    }

    private void handleMarginRate(MarginRateField marginRateField) {
        InstrumentField instrument = new InstrumentField();
        // The long ratio is copied only when it exceeds 0.0001; otherwise setLongMarginRatio is
        // not called. The short ratio is always copied. The margin and max-open math in this
        // fragment read only the long ratio.
        if (marginRateField.getLongMarginRatioByMoney() > 0.0001d) {
            instrument.setLongMarginRatio(marginRateField.getLongMarginRatioByMoney());
        }
        instrument.setShortMarginRatio(marginRateField.getShortMarginRatioByMoney());
        // Cached under the instrument ID from the reply; reqInstrumentMarginRate looks entries up
        // by the part of the trade code before the ".". A late reply for another contract is only
        // cached.
        synchronized (mInstrumentMap) {
            mInstrumentMap.put(marginRateField.getInstrumentID(), instrument);
        }
        if (mFutureMemberBean == null
                || !mFutureMemberBean.getTradeCode().startsWith(marginRateField.getInstrumentID() + ".")) {
            return;
        }
        // The reply becomes current only for the displayed contract. The margin view is refreshed
        // through ThreadManager queue 2 rather than inside this callback.
        mInstrument = instrument;
        ThreadManager.postRunnable(2, new Runnable() {
            @Override
            public void run() {
                updateMarginInfo();
            }
        });
    }


    private void handlerPositionOrderResult(PositionOrderResult result) {
        // Position actions are broadcast on RxBus. This instance acts only when the top activity's
        // name contains its own activity's class name.
        String lClassName = _mActivity.getIntent().getComponent().getClassName();
        String topActivityByActivityManager = Utils.getTopActivityByActivityManager(_mActivity);
        if (!topActivityByActivityManager.contains(lClassName)) {
            return;
        }
        PositionField bean = result.getPositionField();
        // Each action first switches mFutureMemberBean to the position's contract, looked up by
        // "code.exchange", and resets the stop fields for it. Later refreshes therefore show that
        // contract.
        switch (result.getOrderType()) {
            case 0:
                //全平
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                if (mFutureMemberBean == null) {
                    TBToast.show("下单失败：未获取到合约信息");
                    return;
                }
                resetStopOpen4CodeProp();
                AlertMessageDialogFragment closeAllDialog = new AlertMessageDialogFragment();
                closeAllDialog.setShowCancel(true);
                closeAllDialog.setTitle("下单确认");
                closeAllDialog.setContent("合约： " + mFutureMemberBean.getCodeName() + "\n交易： 以对手价全平"
                        + "\n数量：" + bean.getLongCanCloseVol() + "/" + bean.getShortCanCloseVol());
                closeAllDialog.setSubmitText("全平下单");
                closeAllDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                closeAllDialog.setCancelText("取消");
                closeAllDialog.setCancelable(false);
                closeAllDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Close-all sends up to two closes of the held lots. For example, 3 long
                        // and 2 short send sell-close 3 and buy-close 2. The record takes its
                        // price from the displayed buy price, which must parse as a number.
                        if (bean.getLongCanCloseVol() > 0)
                            makeCTPPositionOrder(false, bean.getLongCanCloseVol(), true);
                        if (bean.getShortCanCloseVol() > 0)
                            makeCTPPositionOrder(true, bean.getShortCanCloseVol(), true);
                        double price = Double.parseDouble(mBinding.tvBuyPrice.getText().toString());
                        TradeRecordManager.getInstance().saveMakeContraryTradeMsg(0, mLoginField.getInvestorId(), mFutureMemberBean,
                                bean.getLongCanCloseVol() + "/" + bean.getShortCanCloseVol(), mPriceType, price);
                        closeAllDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        closeAllDialog.dismiss();
                    }
                });
                closeAllDialog.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
                break;
            case 1:
                //平多
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                if (mFutureMemberBean == null) {
                    TBToast.show("下单失败：未获取到合约信息");
                    return;
                }
                resetStopOpen4CodeProp();
                AlertMessageDialogFragment closeLongDialog = new AlertMessageDialogFragment();
                closeLongDialog.setShowCancel(true);
                closeLongDialog.setTitle("下单确认");
                closeLongDialog.setContent("合约： " + mFutureMemberBean.getCodeName() + "\n交易： 以对手价平多"
                        + "\n数量：" + bean.getLongCanCloseVol());
                closeLongDialog.setSubmitText("平多下单");
                closeLongDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                closeLongDialog.setCancelText("取消");
                closeLongDialog.setCancelable(false);
                closeLongDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Sells to close all closable longs, or shows a toast when there are none.
                        if (bean.getLongCanCloseVol() > 0)
                            makeCTPPositionOrder(false, bean.getLongCanCloseVol(), true);
                        else
                            TBToast.show("当前无可用持仓");
                        closeLongDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        closeLongDialog.dismiss();
                    }
                });
                closeLongDialog.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
                break;
            case 2:
                //平空
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                if (mFutureMemberBean == null) {
                    TBToast.show("下单失败：未获取到合约信息");
                    return;
                }
                resetStopOpen4CodeProp();
                AlertMessageDialogFragment closeShortDialog = new AlertMessageDialogFragment();
                closeShortDialog.setShowCancel(true);
                closeShortDialog.setTitle("下单确认");
                closeShortDialog.setContent("合约： " + mFutureMemberBean.getCodeName() + "\n交易： 以对手价平空"
                        + "\n数量：" + bean.getShortCanCloseVol());
                closeShortDialog.setSubmitText("平空下单");
                closeShortDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                closeShortDialog.setCancelText("取消");
                closeShortDialog.setCancelable(false);
                closeShortDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Buys to close all closable shorts, or shows a toast when there are none.
                        if (bean.getShortCanCloseVol() > 0)
                            makeCTPPositionOrder(true, bean.getShortCanCloseVol(), true);
                        else
                            TBToast.show("当前无可用持仓");
                        closeShortDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        closeShortDialog.dismiss();
                    }
                });
                closeShortDialog.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
                break;
            case 5:
                //反手
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                if (mFutureMemberBean == null) {
                    TBToast.show("获取合约信息失败");
                    return;
                }
                resetStopOpen4CodeProp();
                TradeReversePriceBean priceBean = TradeSettingManager.getInstance().getPriceBean();
                // Contracts that are futures and whose name lacks "期权" use the saved future price
                // settings; all others use the option settings. updatePriceType applies the hint
                // and offset before any order price is read.
                if (mFutureMemberBean.isFuture() && !mFutureMemberBean.getCodeName().contains("期权")) {
                    updatePriceType(priceBean.getFuture().getType(), priceBean.getFuture().getOffset());
                } else {
                    updatePriceType(priceBean.getOption().getType(), priceBean.getOption().getOffset());
                }
                if (TradeSettingManager.getInstance().getCfmBean().isReverseCfm()) {
                    AlertMessageDialogFragment reverseDialog = new AlertMessageDialogFragment();
                    reverseDialog.setShowCancel(true);
                    reverseDialog.setTitle("下单确认");
                    String reverseContent;
                    if (mFutureMemberBean.isFuture()) {
                        // The dialog line names the price hint. When an offset is set and the type
                        // is not "sj", it also names the offset in ticks. For example, hint 对手价
                        // with offset 2 reads "以对手价+2跳反手".
                        if (priceBean.getFuture().getOffset() > 0 && !priceBean.getFuture().getType().equals("sj"))
                            reverseContent = "\n交易： " + "以" + mBinding.editPriceType.getHint().toString() + "+" + priceBean.getFuture().getOffset() + "跳反手";
                        else
                            reverseContent = "\n交易： " + "以" + mBinding.editPriceType.getHint().toString() + "反手";
                    } else {
                        if (priceBean.getOption().getOffset() > 0 && !priceBean.getOption().getType().equals("sj"))
                            reverseContent = "\n交易： " + "以" + mBinding.editPriceType.getHint().toString() + "+" + priceBean.getOption().getOffset() + "跳反手";
                        else
                            reverseContent = "\n交易： " + "以" + mBinding.editPriceType.getHint().toString() + "反手";
                    }
                    reverseDialog.setContent("合约： " + mFutureMemberBean.getCodeName() + reverseContent + "\n数量："
                            + Math.abs(bean.getLongCanCloseVol() - bean.getShortCanCloseVol()));
                    reverseDialog.setSubmitText("反手下单");
                    reverseDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                    reverseDialog.setCancelText("取消");
                    reverseDialog.setCancelable(false);
                    reverseDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            sendReverseOrder(bean);
                            reverseDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            reverseDialog.dismiss();
                        }
                    });
                    reverseDialog.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
                } else {
                    sendReverseOrder(bean);
                }
                break;
            case 4:
                //锁仓
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                if (mFutureMemberBean == null) {
                    TBToast.show("下单失败：未获取到合约信息");
                    return;
                }
                resetStopOpen4CodeProp();
                AlertMessageDialogFragment lockDialog = new AlertMessageDialogFragment();
                lockDialog.setShowCancel(true);
                lockDialog.setTitle("下单确认");
                lockDialog.setContent("合约： " + mFutureMemberBean.getCodeName() + "\n交易： 以对手价锁仓"
                        + "\n数量：" + Math.abs(bean.getLongCanCloseVol() - bean.getShortCanCloseVol()));
                lockDialog.setSubmitText("锁仓下单");
                lockDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                lockDialog.setCancelText("取消");
                lockDialog.setCancelable(false);
                lockDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Locking opens the opposite side for the net lots. Long 5 and short 2
                        // sell to open 3. Long 2 and short 5 buy to open 3. Equal lots only show
                        // the already-locked toast.
                        int long_vol = bean.getLongCanCloseVol();
                        int short_vol = bean.getShortCanCloseVol();
                        int net_vol = long_vol - short_vol;
                        if (Math.abs(net_vol) != 0) {
                            if (long_vol > short_vol)
                                makeCTPPositionOrder(false, net_vol, false);
                            else if (long_vol < short_vol)
                                makeCTPPositionOrder(true, short_vol - long_vol, false);
                            double price = Double.parseDouble(mBinding.tvBuyPrice.getText().toString());
                            TradeRecordManager.getInstance().saveMakeContraryTradeMsg(4, mLoginField.getInvestorId(), mFutureMemberBean,
                                    Math.abs(net_vol) + "", mPriceType, price);
                        } else
                            TBToast.show("当前持仓已锁仓");
                        lockDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        lockDialog.dismiss();
                    }
                });
                lockDialog.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
                break;
            case 6:
                //开平止损止盈
                mFutureMemberBean = TBCodePropManager.getInstance().getContractByCode(bean.getCode() + "." + bean.getExchange());
                resetStopOpen4CodeProp();

                // Without the condition manager nothing happens. A failed risk test opens the
                // questionnaire page when its path is known. A passed test, or an exception from
                // the reflective call, opens the parent's win/loss view.
                if (condMgr != null) {
                    try {
                        boolean isOK = (boolean) TBRouter.performAction(condMgr, "isRiskTestOk", null, null);
                        if (!isOK) {
                            String PagePath = TBRouter.getInstance().getPagePath("ModuleCond", "QuestionSheetActivity");
                            if (PagePath == null || PagePath.isEmpty()) return;
                            ARouterJump.standardJump(PagePath);
                        } else {
                            ((TradeOrderMainFragment) getParentFragment()).toWinLossView(mLoginField, mFutureMemberBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((TradeOrderMainFragment) getParentFragment()).toWinLossView(mLoginField, mFutureMemberBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void updatePriceType(String priceType, int offset) {
        // Maps the saved type code to the price hint, and "sj" forces offset 0. Clearing the text
        // makes the watcher turn the hint back into mPriceType. A positive offset checks cbUsable
        // and shows "+n". Zero or negative stores the value and hides the label without touching
        // the switch.
        switch (priceType) {
            case "gdj":
                mBinding.editPriceType.setHint("挂单价");
                break;
            case "dsj":
                mBinding.editPriceType.setHint("对手价");
                break;
            case "zxj":
                mBinding.editPriceType.setHint("最新价");
                break;
            case "sj":
                mBinding.editPriceType.setHint("市价");
                offset = 0;
                break;
            default:
                break;
        }
        mBinding.editPriceType.setText("");
        if (offset > 0) {
            mBinding.cbUsable.setChecked(true);
            mOffset = offset;
            mBinding.tvOffset.setText("+" + mOffset);
            mBinding.tvOffset.setVisibility(View.VISIBLE);
        } else {
            mOffset = offset;
            mBinding.tvOffset.setVisibility(View.GONE);
        }
    }

    private void sendReverseOrder(PositionField bean) {
        // Closes the larger side, then opens the same size on the other side, queued in that
        // order. Long 5 and short 2: sell-close 3, then sell-open 3. Long 4 only: sell-close 4,
        // then sell-open 4. Short 6 only: buy-close 6, then buy-open 6. Equal lots stop with a
        // toast. The record parses the displayed buy price.
        int long_vol = bean.getLongCanCloseVol();
        int short_vol = bean.getShortCanCloseVol();
        int net_vol = long_vol - short_vol;
        if (net_vol == 0) {
            TBToast.show("当前已锁仓，无需反手");
            return;
        }
        if (long_vol > 0) {
            if (short_vol > 0) {
                if (long_vol > short_vol) {
                    net_vol = long_vol - short_vol;
                    makeCTPPositionOrder(false, net_vol, true);
                    makeCTPPositionOrder(false, net_vol, false);
                } else {
                    net_vol = short_vol - long_vol;
                    makeCTPPositionOrder(true, net_vol, true);
                    makeCTPPositionOrder(true, net_vol, false);
                }
            } else {
                net_vol = long_vol;
                makeCTPPositionOrder(false, net_vol, true);
                makeCTPPositionOrder(false, net_vol, false);
            }
        } else {
            if (short_vol > 0) {
                net_vol = short_vol;
                makeCTPPositionOrder(true, net_vol, true);
                makeCTPPositionOrder(true, net_vol, false);
            }
        }
        double price = Double.parseDouble(mBinding.tvBuyPrice.getText().toString());
        TradeRecordManager.getInstance().saveMakeContraryTradeMsg(5, mLoginField.getInvestorId(), mFutureMemberBean,
                Math.abs(long_vol - short_vol) + "", mPriceType, price);
    }


    private void handlerTickResult(TickField bean) {
        // Runs on the main thread through mHandler. Ticks for another contract, or ticks that
        // arrive while the screen is hidden, are dropped.
        if (!isVisible || mBinding == null)
            return;

        if (mFutureMemberBean == null || mFutureMemberBean.getId() != bean.getHashId())
            return;
        mTickBean = bean;
        int decDigits = 4;
        if (mFutureMemberBean != null)
            decDigits = mFutureMemberBean.getDecDigits();
        // Red when the last price is above the previous close, green otherwise, including when it
        // is unchanged.
        if (mTickBean.getLast() > mTickBean.getPreClosePrice()) {
            mBinding.tvUpDownP.setText(Utils.getPercentValueString(mTickBean.getStockUpDownPercent().doubleValue()));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvUpDownP.setText(Utils.getPercentValueString(mTickBean.getStockUpDownPercent().doubleValue()));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mTickBean.getLast(), decDigits));
        if (mTickBean.getBidAsks() != null && mTickBean.getBidAsks().size() > 0) {
            // A zero ask shows "-" and is overwritten in the tick with the last price, so later
            // calculations such as the counterparty buy price use the last price instead of 0. The
            // bid below is handled the same way.
            if (mTickBean.getBidAsks().get(0).getAsk() == 0) {
                mBinding.tvEntrustSellPrice.setText("-");
                mBinding.tvEntrustSellPriceVolume.setText("-");
                mTickBean.getBidAsks().get(0).setAsk(mTickBean.getLast());
            } else {
                mBinding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk(), decDigits));
                mBinding.tvEntrustSellPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getAskVol()));
            }

            if (mTickBean.getBidAsks().get(0).getBid() == 0) {
                mBinding.tvEntrustBuyPrice.setText("-");
                mBinding.tvEntrustBuyPriceVolume.setText("-");
                mTickBean.getBidAsks().get(0).setBid(mTickBean.getLast());
            } else {
                mBinding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid(), decDigits));
                mBinding.tvEntrustBuyPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getBidVol()));
            }

        } else {
            mBinding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
        }
        // Re-derives lots, order prices, labels and stop profits from the new quote, then passes
        // the tick to the parent.
        updateMaxOpenView(true);
        ((TradeOrderMainFragment) getParentFragment()).setTickResult(bean);
    }

    public void setPositionResult(List<PositionField> result) {
        // A null list keeps the previous positions. A new list replaces them, re-picks
        // mPositionBean and feeds the bottom pane.
        if (result != null) {
            positionFields = result;
            updatePositionInfo();
            mBottomInfoFragment.setPositionField(positionFields);
        }
    }

    @Override
    public void specialCode(int keyCode) {
        switch (keyCode) {
            case 9008://收起价格键盘
            case 9011:
                Logger.i(TAG, "收起价格键盘");
                clearPrice = true;
                mBinding.llKeyboardFather.setVisibility(View.GONE);
                updateViewMargin(0);
                mBinding.editPriceType.setCursorVisible(false);
                mBinding.editPriceType.setSelectAllOnFocus(false);
                break;
            case 9004:
                mPriceType = 0;
                mBinding.editPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005:
                mPriceType = 6;
                mBinding.editPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            case 9006:
                mPriceType = 1;
                mBinding.editPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            case 9007:
                mPriceType = 2;
                mBinding.editPriceType.setHint("市价");
                changePriceType(false, true);
                break;
            case 9009:
                // The first press of 9009 or 9010 leaves any preset and switches to a typed price,
                // seeded with the last price rounded half-up to the contract's decimals. Later
                // presses add or subtract exactly 1, so 3500.5 with one decimal becomes 3501.5.
                // Empty text ignores the key.
                if (mPriceType != 3) {
                    if (mTickBean == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    String text = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    mBinding.editPriceType.setText(text);
                    mBinding.editPriceType.setSelection(text.length());
                    mBinding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(mBinding.editPriceType);
                } else {
                    if (!TextUtils.isEmpty(mBinding.editPriceType.getText().toString())) {
                        mPrice = Double.parseDouble(mBinding.editPriceType.getText().toString());
                        mPrice += 1;
                        String text = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        mBinding.editPriceType.setText(text);
                        mBinding.editPriceType.setSelection(text.length());
                        keyboardUtilPrice.setEditable(mBinding.editPriceType);
                    }
                }
                break;
            case 9010:
                if (mPriceType != 3) {
                    if (mTickBean == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    String text = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    mBinding.editPriceType.setText(text);
                    mBinding.editPriceType.setSelection(text.length());
                    mBinding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(mBinding.editPriceType);
                } else {
                    if (!TextUtils.isEmpty(mBinding.editPriceType.getText().toString())) {
                        mPrice = Double.parseDouble(mBinding.editPriceType.getText().toString());
                        mPrice -= 1;
                        String text = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        mBinding.editPriceType.setText(text);
                        mBinding.editPriceType.setSelection(text.length());
                        keyboardUtilPrice.setEditable(mBinding.editPriceType);
                    }
                }
                break;
            default:
                // Any other key is treated as price input. It enables offsets and switches to
                // typed-price mode. When clearPrice is set, the existing text is deleted once and
                // the flag is cleared, so later keys leave the text alone.
                changePriceType(true, false);
                mPriceType = 3;
                mBinding.editPriceType.setCursorVisible(true);
                mBinding.editNumType.setCursorVisible(true);
                if (clearPrice) {
                    String lime = mBinding.editPriceType.getText().toString();
                    if (lime != null && lime.length() > 0) {
                        mBinding.editPriceType.getText().delete(0, lime.length());
                        mBinding.editPriceType.setCursorVisible(true);
                    }
                }
                clearPrice = false;
                break;

        }
    }

    @Override
    public void specialNumCode(int keyCode) {
        // Keys from the quantity keyboard. 9008 and 9011 close it, 9009 and 9010 step the
        // quantity, and any other key first clears old text once after the keyboard was shown.
        switch (keyCode) {
            case 9008://收起数量键盘
            case 9011:
                resetNumTypeView();
                break;

            case 9009:
                reduceOrAdd(true);
                break;
            case 9010:
                reduceOrAdd(false);
                break;
            default:
                if (clearNum) {
                    String lime = mBinding.editNumType.getText().toString();
                    if (lime != null && lime.length() > 0) {
                        mBinding.editNumType.getText().delete(0, lime.length());
                    }
                }
                clearNum = false;
                mBinding.editNumType.setCursorVisible(true);
                break;

        }
    }

    private void resetNumTypeView() {
        if (mBinding == null) {
            return;
        }
        // Sets clearNum, hides the keyboard area and drops the bottom lift, so the next quantity
        // input starts fresh.
        clearNum = true;
        mBinding.llKeyboardFather.setVisibility(View.GONE);
        updateViewMargin(0);
        mBinding.editNumType.setCursorVisible(false);
        mBinding.editNumType.setSelectAllOnFocus(false);
    }

    private void updateMaxOpenView(boolean isPrice) {
        // isPrice true also refreshes the max-open label. Without a quote, market depth or
        // contract, both prices become 0, the margin shows "-" and the labels keep their previous
        // text.
        getVolume();
        if (isPrice) {
            mBinding.tvMaxOpenNum.setText(maxOpenLong + "");
        }
        if (mTickBean == null || mTickBean.getBidAsks() == null || mTickBean.getBidAsks().isEmpty() || mFutureMemberBean == null) {
            mBuyPrice = 0;
            mSellPrice = 0;
            mBinding.tvBuyPrice.setText("0");
            mBinding.tvSellPrice.setText("0");
            mBinding.tvMarginInfo.setText("-");
            refreshStopProfits();
            return;
        }
        updateMarginInfo();

        mBinding.tvUpLimit.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        mBinding.tvDownLimit.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        // Minimum price change, computed as priceScale times minMove.
        mBinding.tvMineChange.setText(mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove() + "");

        // The offset adds for buys and subtracts for sells, in price units. With offset 2,
        // priceScale 1 and minMove 1, a counterparty buy moves from ask 3501 to 3503 and the sell
        // from bid 3500 to 3498.
        double offSetPrice = 0;
        if (mBinding.cbUsable.isChecked())
            offSetPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        double buy;
        double sell;
        switch (mPriceType) {
            case 0://对手价
                buy = mTickBean.getBidAsks().get(0).getAsk();
                sell = mTickBean.getBidAsks().get(0).getBid();
                mBuyPrice = buy + offSetPrice;
                mSellPrice = sell - offSetPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 1://最新价
                double last = mTickBean.getLast();
                mBuyPrice = last + offSetPrice;
                mSellPrice = last - offSetPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 2://市价
                // Market mode keeps the raw ask and bid in mBuyPrice and mSellPrice but displays
                // the upper and lower limits. The order handlers parse that displayed text.
                buy = mTickBean.getBidAsks().get(0).getAsk();
                sell = mTickBean.getBidAsks().get(0).getBid();
                mBuyPrice = buy;
                mSellPrice = sell;
                mBinding.tvBuyPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 3://指定价 mPrice
                buy = mPrice;
                sell = mPrice;
                mBuyPrice = buy + offSetPrice;
                mSellPrice = sell - offSetPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 6:// 挂单价
                // Queue price buys at the bid and sells at the ask, with the offset applied as
                // above.
                buy = mTickBean.getBidAsks().get(0).getBid();
                sell = mTickBean.getBidAsks().get(0).getAsk();
                mBuyPrice = buy + offSetPrice;
                mSellPrice = sell - offSetPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            default:
                break;
        }

        // In quantity mode the labels follow the position. With none: buy, sell and close, with
        // "无仓位". With both sides: add-long and add-short, with "锁仓状态". With only longs, the sell
        // button becomes 锁单 and shows the price for selling them. With only shorts, the buy button
        // becomes 锁单. Other modes defer to changeBtnView.
        if (orderBtnType == 0) {
            if (mPositionBean == null) {
                mBinding.tvBuy.setText("买多");
                mBinding.tvSell.setText("卖空");
                mBinding.tvClose.setText("平仓");
                mBinding.tvClosePrice.setText("无仓位");
            } else if (mPositionBean.getLongCanCloseVol() > 0) {
                if (mPositionBean.getShortCanCloseVol() > 0) {
                    mBinding.tvBuy.setText("加多");
                    mBinding.tvSell.setText("加空");
                    mBinding.tvClose.setText("平仓");
                    mBinding.tvClosePrice.setText("锁仓状态");
                } else {
                    mBinding.tvBuy.setText("加多");
                    mBinding.tvSell.setText("锁单");
                    mBinding.tvClose.setText("平仓");
                    updateClosePriceView(true);
                }
            } else {
                if (mPositionBean.getShortCanCloseVol() > 0) {
                    mBinding.tvBuy.setText("锁单");
                    mBinding.tvSell.setText("加空");
                    mBinding.tvClose.setText("平仓");
                    updateClosePriceView(false);
                }
            }
        } else {
            changeBtnView();
        }
        // Runs last because the stop profit estimates use the mBuyPrice and mSellPrice just
        // computed.
        refreshStopProfits();
    }


    //更新保证金信息与相关最大开仓
    private void updateMarginInfo() {
        // Needs a quote. Without a margin rate it shows "-" and requests the rate once per
        // instrument key.
        if (mTickBean == null || mBinding == null) {
            Logger.e(TAG, "mTickBean is null");
            return;
        }
        if (mInstrument == null || mFutureMemberBean == null) {
            mBinding.tvMarginInfo.setText("-");
            Logger.i(TAG, "marginRate 1");
            if (mFutureMemberBean != null) {
                String tradeCode = mFutureMemberBean.getTradeCode();
                tradeCode = tradeCode.substring(0, tradeCode.indexOf("."));
                if (!mInstrumentMap.containsKey(tradeCode)) {
                    reqInstrumentMarginRate();
                    // The reply can arrive on the service thread before this line: keep its rate.
                    synchronized (mInstrumentMap) {
                        if (!mInstrumentMap.containsKey(tradeCode)) {
                            // The zero-ratio placeholder marks the request as pending, and the
                            // next call takes the normal path with it. Until the reply replaces
                            // it, the margin shows 0.0 and getVolume keeps maxOpenLong at 0.
                            mInstrument = new InstrumentField();
                            mInstrument.setLongMarginRatio(0);
                            mInstrument.setShortMarginRatio(0);
                            mInstrumentMap.put(tradeCode, mInstrument);
                        }
                    }
                }
            }
            return;
        }
        // A tick from another contract means the subscription is stale, so it is renewed and the
        // margin text is left as it is.
        if (mFutureMemberBean.getId() != mTickBean.getHashId()) {
            subscribeTick();
            Logger.e(TAG, mFutureMemberBean.getCodeName() + ",mFutureMemberBean.getId() != mTickBean.getHashId()");
            return;
        }
        // Margin per lot is contractUnit × bigPointValue × last × long ratio. For example, 10 × 1
        // × 3500 × 0.1 = 3500.0, and with 3 lots the text becomes 10500.0. Zero or one lot both
        // show the single-lot figure.
        double margin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast() * mInstrument.getLongMarginRatio();
        if (Double.isInfinite(margin) || Double.isNaN(margin)) {
            Logger.i(TAG, "margin info 1");
            mBinding.tvMarginInfo.setText("-");
        } else {
            if (mOrderVum <= 1) {
                mBinding.tvMarginInfo.setText(new BigDecimal(margin).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                mBinding.tvMarginInfo.setText(new BigDecimal(margin * mOrderVum).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            getVolume();
            mBinding.tvMaxOpenNum.setText(maxOpenLong + "");
        }
    }

    //选择平仓价时相关价格 true 平多 false 平空
    private void updateClosePriceView(boolean isLong) {
        // Price for closing the side that is held: isLong sells the longs, otherwise the shorts
        // are bought back. Each mode picks its own base per side, for example bid minus offset
        // versus ask plus offset in counterparty mode, or the lower versus upper limit in market
        // mode. It assumes a quote with depth, as updateMaxOpenView checks.
        double offSetPrice = 0;
        if (mBinding.cbUsable.isChecked())
            offSetPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        double buy;
        double sell;
        double last;
        switch (mPriceType) {
            case 0://对手价
                buy = mTickBean.getBidAsks().get(0).getAsk();
                sell = mTickBean.getBidAsks().get(0).getBid();
                if (isLong)
                    mBinding.tvClosePrice.setText(new BigDecimal(sell - offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                else
                    mBinding.tvClosePrice.setText(new BigDecimal(buy + offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 1://最新价
                last = mTickBean.getLast();
                if (isLong)
                    mBinding.tvClosePrice.setText(new BigDecimal(last - offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                else
                    mBinding.tvClosePrice.setText(new BigDecimal(last + offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 2://市价
                if (isLong)
                    mBinding.tvClosePrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                else
                    mBinding.tvClosePrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 3://指定价 mPrice
                mBinding.tvClosePrice.setText(new BigDecimal(isLong ? mPrice - offSetPrice : mPrice + offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 6:// 挂单价
                buy = mTickBean.getBidAsks().get(0).getAsk();
                sell = mTickBean.getBidAsks().get(0).getBid();
                if (isLong)
                    mBinding.tvClosePrice.setText(new BigDecimal(buy - offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                else
                    mBinding.tvClosePrice.setText(new BigDecimal(sell + offSetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            default:
                break;
        }
    }

    //交易数量 true加 false减
    private void reduceOrAdd(boolean isAdd) {
        // The step is 1, 0.1 or 0.01 for valueType 0, 1 or 2, and 1 when no unit is chosen; any
        // other valueType leaves the number unchanged. A decrease clamps at 0 and an increase has
        // no upper bound. For example, "2.5" with valueType 1 minus one step gives 2.4.
        double numText = 0;
        if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
            numText = Double.parseDouble(mBinding.editNumType.getText().toString());
        }
        if (isAdd) {
            if (mSelectedNumType == null) {
                numText += 1;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        numText += 1;
                        break;
                    case 1:
                        numText += 0.1;
                        break;
                    case 2:
                        numText += 0.01;
                        break;
                    default:
                        break;
                }
            }
        } else {
            if (mSelectedNumType != null) {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        numText -= 1;
                        break;
                    case 1:
                        numText -= 0.1;
                        break;
                    case 2:
                        numText -= 0.01;
                        break;
                    default:
                        break;
                }
            } else {
                numText -= 1;
            }
            if (numText <= 0) {
                numText = 0;
            }
        }
        if (mSelectedNumType != null)
            mBinding.editNumType.setText(Utils.getDecimalValueString(numText, mSelectedNumType.getValueType()));
        else
            mBinding.editNumType.setText(Utils.getDecimalValueString(numText, 0));

        if (!TextUtils.isEmpty(mBinding.editNumType.getText()))
            mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
        keyboardUtilNum.setEditable(mBinding.editNumType);
        resetBuyVol();
    }

    private void loadContractInfo(String code) {
        // The tag "trade" lets contractResult ignore replies to lookups made by other screens.
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
    }

    //按持仓下单 isBuy 买/卖 isClose 平仓/开仓
    private void makeCTPPositionOrder(boolean isBuy, int vol, boolean isClose) {
        // Builds and sends the order as a task on ThreadManager queue 1. The price is read from
        // the displayed buy or sell text when the task runs. Side is 1 for a buy and 2 for a sell,
        // and comb is 5 when isClose is true and 1 otherwise. A "-" buy text leaves the price
        // unset.
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                OrderRequestField field = new OrderRequestField();
                field.setInvestorId(mLoginField.getInvestorId());
                field.setCode(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                field.setExchange(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
                field.setSide(isBuy ? 1 : 2);
                field.setComb(isClose ? 5 : 1);
                field.setVolume(vol);
                if (mBinding.tvBuyPrice.getText().equals("-")) {
                    Logger.e(TAG, "价格异常");
                } else {
                    field.setPrice(Double.parseDouble((isBuy ? mBinding.tvBuyPrice : mBinding.tvSellPrice).getText().toString()));
                }
                mTradeService.sendOrder(field);
            }
        });
    }

    //下单 isBuy 买/卖 isOpen 开仓/平仓
    private void makeCTPOrder(boolean isBuy, boolean isOpen, int vol, double price) {
        // Sends on the calling thread and checks the returned status right away. Comb is 1 for an
        // open and 5 for a close, and side is 1 for a buy and 2 for a sell.
        OrderRequestField field = new OrderRequestField();
        field.setInvestorId(mLoginField.getInvestorId());
        field.setCode(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
        field.setExchange(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
        field.setSide(isBuy ? 1 : 2);
        field.setComb(isOpen ? 1 : 5);
        field.setVolume(vol);
        field.setPrice(price);
        SendOrderRetField retField = mTradeService.sendOrder(field);
        // A failed send shows the service note and skips both the stop order and the trade record.
        if (!retField.status.isOK()) {
            TBToast.show(retField.status.note);
            return;
        }
        //开仓成功且设置了止盈止损时，追加止盈止损条件单
        if (isOpen && !retField.ordRsps.isEmpty() && mStopOpenFlag > 0
                && (!mWinEditFm.isTextEmpty() || !mLossEditFm.isTextEmpty())) {
            makeOpenStop(field, retField.ordRsps.get(0));
        }
        // The trade record is saved only after a successful send, with the price that was passed
        // in.
        TradeRecordManager.getInstance().saveMakeNormalTradeMsg(false, mLoginField.getInvestorId(), mFutureMemberBean,
                isBuy, isOpen, vol, mPriceType, price);
    }

    private void makeOpenStop(OrderRequestField requestField, OrderResponseField responseField) {
        // Everything here goes through reflective TBRouter calls. The open-stop parameters are
        // built from the request, the first order response, the trigger type, the login, the
        // contract, which fields are filled, the last price and both field values, and then added
        // to the condition service under "openstop". Any null result ends silently; only a non-OK
        // status is shown.
        Object overManager = TBRouter.getInstance().performAction("ModuleCond", "CondOverManager", "getInstance", null, null);
        if (overManager == null) return;
        Object stopParam = TBRouter.performAction(overManager, "getOpenStopParam",
                new Object[]{requestField, responseField, getWinLossJudgeType(), mLoginField, mFutureMemberBean,
                        !mWinEditFm.isTextEmpty(), !mLossEditFm.isTextEmpty(), mTickBean.getLast(),
                        mWinEditFm.getValue(), mLossEditFm.getValue()},
                new Class<?>[]{OrderRequestField.class, OrderResponseField.class, String.class, LoginField.class,
                        ContractBean.class, boolean.class, boolean.class, double.class, double.class, double.class});
        if (stopParam == null || condMgr == null) return;
        Object service = TBRouter.performAction(condMgr, "getM_service", null, null);
        if (service == null) return;
        ResultStatus status = (ResultStatus) TBRouter.performAction(service, "add",
                new Object[]{"openstop", stopParam}, new Class<?>[]{String.class, Object.class});
        if (status != null && !status.isOK()) {
            TBToast.show(status.note);
        }
    }

    //切换价格类型 enableOffset 是否可偏移 clearText 是否清空输入价格
    private void changePriceType(boolean enableOffset, boolean clearText) {
        // With enableOffset false the switch is unchecked, and its listener also clears the offset
        // labels; all offset buttons are then disabled. clearText empties the price field, which
        // the watcher turns back into the preset type from the hint.
        if (enableOffset) {
            mBinding.cbUsable.setEnabled(true);
            mBinding.rlPriceAdd.setEnabled(true);
            mBinding.rlPriceReduce.setEnabled(true);
            mBinding.btnOffsetReduce.setEnabled(true);
            mBinding.btnOffsetAdd.setEnabled(true);
        } else {
            mBinding.cbUsable.setChecked(false);
            mBinding.cbUsable.setEnabled(false);
            mOffset = 0;
            mBinding.rlPriceAdd.setEnabled(false);
            mBinding.rlPriceReduce.setEnabled(false);
            mBinding.btnOffsetReduce.setEnabled(false);
            mBinding.btnOffsetAdd.setEnabled(false);
        }
        if (clearText) {
            String lime = mBinding.editPriceType.getText().toString();
            if (lime != null && lime.length() > 0) {
                mBinding.editPriceType.getText().delete(0, lime.length());
                mBinding.editPriceType.setCursorVisible(false);
            }
        } else {
            mBinding.editPriceType.setCursorVisible(true);
        }
    }

    //按当前数量单位计算下单手数，同时更新最大可开手数
    private int getVolume() {
        // mOrderVum is reset first, so every early return yields 0 lots. With available 100000,
        // last 3500, ratio 0.1, unit 10 and bigPointValue 1, maxOpenLong is 100000 / (3500 × 0.1 ×
        // 10 × 1 × 1.0099999904632568) ≈ 28.29, truncated to 28. Negative capital or a zero ratio
        // gives 0.
        mOrderVum = 0;
        if (mTickBean == null) {
            Logger.i(TAG, "mTickBean is null");
            return mOrderVum;
        }
        if (mAccountBean == null) {
            Logger.i(TAG, "mAccountBean is null");
            return mOrderVum;
        }
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "mFutureMemberBean is null");
            return mOrderVum;
        }
        if (mInstrument == null) {
            Logger.i(TAG, "mInstrument is null");
            return mOrderVum;
        }
        if (!(mAccountBean.available < 0) && mInstrument.getLongMarginRatio() != 0) {
            if (mInstrument != null) {
                maxOpenLong = (int) (mAccountBean.available * 1.0 / (mTickBean.getLast() * mInstrument.getLongMarginRatio()
                        * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.0099999904632568));
            } else {
                maxOpenLong = 0;
            }
        } else {
            maxOpenLong = 0;
        }
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return mOrderVum;
        }
        // Meaning of the typed number per group. 0: lots, so "2.7" gives 2. 1: percent of
        // maxOpenLong, so 50 of 28 gives 14. 5: percent of the whole lots that capital buys at
        // full value, so 100000 / 35000 gives 2, and 50% gives 1. Groups 6 to 9 delegate. Any
        // other index leaves 0.
        switch (mVumType) {
            case 0:
                mOrderVum = (int) Double.parseDouble(mBinding.editNumType.getText().toString());
                break;
            case 1:
                mOrderVum = (int) (maxOpenLong * Double.parseDouble(mBinding.editNumType.getText().toString()) / 100.0);
                break;
            case 5:
                mOrderVum = (int) ((int) (mAccountBean.available * 1.0 / (mTickBean.getLast()
                        * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()))
                        * Double.parseDouble(mBinding.editNumType.getText().toString()) / 100.0);
                break;
            case 6:
                mOrderVum = getVolumeByMargin();
                break;
            case 7:
                mOrderVum = getVolumeByRisk();
                break;
            case 8:
                mOrderVum = getVolumeByMaintainAmount();
                break;
            case 9:
                mOrderVum = getVolumeByLever();
                break;
            default:
                break;
        }
        return mOrderVum;
    }

    //按持仓比例计算手数：0、3 多头可平，1、4 空头可平，2、5 净持仓
    private int getNetVolume(int type) {
        // Takes a percent of the closable lots, capped at 100 and truncated. With 7 closable, 50
        // gives 3 and 150 gives 7. No position, empty text, an unknown type or no closable lots
        // all give 0.
        mOrderVum = 0;
        if (mPositionBean == null) {
            return 0;
        }
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return mOrderVum;
        }
        int canCloseVol;
        switch (type) {
            case 0:
            case 3:
                canCloseVol = mPositionBean.getLongCanCloseVol();
                break;
            case 1:
            case 4:
                canCloseVol = mPositionBean.getShortCanCloseVol();
                break;
            case 2:
            case 5:
                canCloseVol = Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol());
                break;
            default:
                return mOrderVum;
        }
        if (canCloseVol <= 0) {
            mOrderVum = 0;
            return 0;
        }
        double percent = Double.parseDouble(mBinding.editNumType.getText().toString());
        if (percent > 100.0) {
            percent = 100.0;
        }
        mOrderVum = (int) (canCloseVol * percent / 100.0);
        return mOrderVum;
    }

    private int getVolumeByMargin() {
        // Typed value times 10000 divided by one lot's margin. 5.0 gives 50000 / (10 × 1 × 3500 ×
        // 0.1) = 14.28, truncated to 14. Results below 1 become 0.
        if (mFutureMemberBean == null) {
            return 0;
        }
        int vol = 0;
        if (mTickBean != null && !TextUtils.isEmpty(mBinding.editNumType.getText()) && mInstrument != null
                && mInstrument.getLongMarginRatio() != 0) {
            vol = (int) (Double.parseDouble(mBinding.editNumType.getText().toString()) * 10000.0
                    / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                    * mTickBean.getLast() * mInstrument.getLongMarginRatio()));
        }
        return vol >= 1 ? vol : 0;
    }

    private int getVolumeByRisk() {
        // Typed value divided by one lot's margin as a percent of the account's last value. 5 /
        // (10 × 1 × 0.1 × 3500 × 100 / 100000) = 5 / 3.5, which truncates to 1. Missing data or a
        // zero ratio gives 0.
        if (mAccountBean == null) {
            return 0;
        }
        int vol = 0;
        if (mTickBean != null && mFutureMemberBean != null) {
            if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
                return 0;
            }
            if (mInstrument != null && mInstrument.getLongMarginRatio() != 0) {
                vol = (int) (Double.parseDouble(mBinding.editNumType.getText().toString())
                        / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                        * mInstrument.getLongMarginRatio() * mTickBean.getLast() * 100.0 / mAccountBean.last));
            }
        }
        return vol;
    }

    private int getVolumeByMaintainAmount() {
        // Typed value times 10000 divided by the full contract value. 100 × 10000 / (10 × 1 ×
        // 3500) = 28.57, truncated to 28. With a quote and contract but empty text or no margin
        // data it returns 1; without a quote or contract it returns 0.
        if (mTickBean != null && mFutureMemberBean != null) {
            if (!TextUtils.isEmpty(mBinding.editNumType.getText()) && mInstrument != null) {
                return (int) (Double.parseDouble(mBinding.editNumType.getText().toString()) * 10000.0
                        / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
            }
            return 1;
        }
        return 0;
    }

    private int getVolumeByLever() {
        // Typed value times the account's last value, divided by the full contract value. 0.2 ×
        // 100000 / 35000 = 0.57, truncated to 0. Missing account, contract or quote shows a toast
        // and returns 0, although getVolume checks those before calling here.
        int vol = 0;
        if (mAccountBean != null && mFutureMemberBean != null && mTickBean != null) {
            if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
                return 0;
            }
            vol = (int) (Double.parseDouble(mBinding.editNumType.getText().toString()) * mAccountBean.last
                    / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        } else {
            TBToast.show("杠杆数据异常");
        }
        return vol;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the last, bid or ask price copies it into the field and switches to typed-price
        // mode. The mode switch happens even without a quote; in that case the text stays as it
        // was.
        if (id == R.id.tv_entrust_last_price) {
            mPriceType = 3;
            if (mTickBean != null) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getLast()));
                String curentPrice = Utils.getDecimalValueString(mTickBean.getLast(), mFutureMemberBean.getDecDigits());
                mPrice = Double.parseDouble(curentPrice);
            }
        } else if (id == R.id.tv_entrust_buy_price) {
            mPriceType = 3;
            if (mTickBean != null && mTickBean.getBidAsks() != null && !mTickBean.getBidAsks().isEmpty()) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid()));
                if (!"-".equals(mBinding.tvEntrustBuyPrice.getText())) {
                    mPrice = mTickBean.getBidAsks().get(0).getBid();
                }
            }
        } else if (id == R.id.tv_entrust_sell_price) {
            mPriceType = 3;
            if (mTickBean != null && mTickBean.getBidAsks() != null && !mTickBean.getBidAsks().isEmpty()) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk()));
                if (!"-".equals(mBinding.tvEntrustSellPrice.getText())) {
                    mPrice = mTickBean.getBidAsks().get(0).getAsk();
                }
            }
        } else if (id == R.id.rl_price_reduce || id == R.id.btn_offset_reduce) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                TBToast.show("请先输入要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            // The offset steps by one tick and may go negative. From 1, two presses give -1, shown
            // as "-1", and zero hides the label. Every step also checks cbUsable so the offset
            // takes effect.
            mOffset = mOffset - 1;
            if (mOffset == 0) {
                mBinding.tvOffset.setVisibility(View.GONE);
                mBinding.tvOffset.setText(mOffset + "");
                mBinding.tvKeyOffset.setText(mOffset + "");
            } else if (mOffset > 0) {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("+" + mOffset);
                mBinding.tvKeyOffset.setText("+" + mOffset);
            } else {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText(mOffset + "");
                mBinding.tvKeyOffset.setText(mOffset + "");
            }
            mBinding.cbUsable.setChecked(true);
        } else if (id == R.id.rl_price_add || id == R.id.btn_offset_add) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                TBToast.show("请先输入要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset = mOffset + 1;
            if (mOffset == 0) {
                mBinding.tvOffset.setVisibility(View.GONE);
                mBinding.tvKeyOffset.setText("0");
            } else if (mOffset > 0) {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("+" + mOffset);
                mBinding.tvKeyOffset.setText("+" + mOffset);
            } else {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText(mOffset + "");
                mBinding.tvKeyOffset.setText(mOffset + "");
            }
            mBinding.cbUsable.setChecked(true);
        } else if (id == R.id.ll_buy) {
            //做多开仓
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            // Buy lots depend on the mode: 0 uses the typed quantity, 1 a percent of the long
            // closable lots (type 0), and 2 a percent of the short closable lots (type 4).
            int buyVol;
            if (orderBtnType == 0)
                buyVol = getVolume();
            else if (orderBtnType == 1)
                buyVol = getNetVolume(0);
            else
                buyVol = getNetVolume(4);
            if (buyVol < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double buyPrice = mBuyPrice;
            // Only typed prices are checked against the tick's upper and lower limits. The check
            // uses mBuyPrice, which already includes the offset.
            if (mPriceType == 3 && mTickBean == null) {
                TBToast.show("获取行情失败，请稍后重试");
                return;
            } else if (mPriceType == 3 && buyPrice > mTickBean.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            } else if (mPriceType == 3 && buyPrice < mTickBean.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            boolean makeOpen = orderBtnType == 0 || orderBtnType == 1;
            // With price-based stops (flag 3), an opening buy needs the win price above the buy
            // price and the loss price below it. For example, with a buy at 3500, a win price of
            // 3490 is refused.
            if (makeOpen && mStopOpenFlag == 3) {
                if (!mWinEditFm.isTextEmpty()) {
                    double val = mWinEditFm.getValue();
                    if (val <= mBuyPrice) {
                        TBToast.show(String.format("止盈价(%s)必须大于委托价(%s)", NumberUtils.keepPrecisionR(val, mFutureMemberBean.getDecDigits()),
                                NumberUtils.keepPrecisionR(mBuyPrice, mFutureMemberBean.getDecDigits())));
                        return;
                    }
                }
                if (!mLossEditFm.isTextEmpty()) {
                    double val = mLossEditFm.getValue();
                    if (val >= mBuyPrice) {
                        TBToast.show(String.format("止损价(%s)必须小于委托价(%s)", NumberUtils.keepPrecisionR(val, mFutureMemberBean.getDecDigits()),
                                NumberUtils.keepPrecisionR(mBuyPrice, mFutureMemberBean.getDecDigits())));
                        return;
                    }
                }
            }
            // With confirmation on, the dialog is shown only if it is not already added, and the
            // order is sent later from its submit. Otherwise the order goes out at once at the
            // displayed buy text, and is skipped when that text is empty or "-". Mode 2 buys to
            // close.
            if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                if (!tradeDialog.isAdded()) {
                    tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                    if (makeOpen) {
                        tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", buyVol + "",
                                mBinding.tvBuyPrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());

                        if (mStopOpenFlag > 0)
                            tradeDialog.setWinLossDesc(winLossDesc());
                    } else {
                        tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", buyVol + "",
                                mBinding.tvBuyPrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                    }
                }
            } else {
                String buyPriceText = mBinding.tvBuyPrice.getText().toString();
                if (!TextUtils.isEmpty(buyPriceText) && !buyPriceText.equals("-")) {
                    if (makeOpen)
                        sendOrder(0, buyVol, Double.parseDouble(buyPriceText));
                    else
                        sendOrder(3, buyVol, Double.parseDouble(buyPriceText));
                }
            }
        } else if (id == R.id.ll_sell) {
            //做空开仓
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            int sellVol;
            // Sell lots depend on the mode: 0 uses the typed quantity, 1 the short closable lots
            // (type 1), and 2 the long closable lots (type 3).
            if (orderBtnType == 0)
                sellVol = getVolume();
            else if (orderBtnType == 1)
                sellVol = getNetVolume(1);
            else
                sellVol = getNetVolume(3);

            if (sellVol < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double sellPrice = mSellPrice;
            if (mPriceType == 3 && mTickBean == null) {
                TBToast.show("获取行情失败，请稍后重试");
                return;
            } else if (mPriceType == 3 && sellPrice > mTickBean.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            } else if (mPriceType == 3 && sellPrice < mTickBean.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            boolean makeOpen = orderBtnType == 0 || orderBtnType == 1;
            // Mirror of the buy rule. With a sell at 3500, the win price must be below 3500 and
            // the loss price above it.
            if (makeOpen && mStopOpenFlag == 3) {
                if (!mWinEditFm.isTextEmpty()) {
                    double val = mWinEditFm.getValue();
                    if (val >= mSellPrice) {
                        TBToast.show(String.format("止盈价(%s)必须小于委托价(%s)", NumberUtils.keepPrecisionR(val, mFutureMemberBean.getDecDigits()),
                                NumberUtils.keepPrecisionR(mSellPrice, mFutureMemberBean.getDecDigits())));
                        return;
                    }
                }
                if (!mLossEditFm.isTextEmpty()) {
                    double val = mLossEditFm.getValue();
                    if (val <= mSellPrice) {
                        TBToast.show(String.format("止损价(%s)必须大于委托价(%s)", NumberUtils.keepPrecisionR(val, mFutureMemberBean.getDecDigits()),
                                NumberUtils.keepPrecisionR(mSellPrice, mFutureMemberBean.getDecDigits())));
                        return;
                    }
                }
            }
            // As for buys: the confirmation dialog, or a direct send at the displayed sell text.
            // Mode 2 sells to close.
            if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                if (!tradeDialog.isAdded()) {
                    tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                    if (makeOpen) {
                        tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", sellVol + "",
                                mBinding.tvSellPrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());

                        if (mStopOpenFlag > 0)
                            tradeDialog.setWinLossDesc(winLossDesc());
                    } else {
                        tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", sellVol + "",
                                mBinding.tvSellPrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                    }
                }
            } else {
                String sellPriceText = mBinding.tvSellPrice.getText().toString();
                String buyPriceText = mBinding.tvBuyPrice.getText().toString();
                if (!TextUtils.isEmpty(sellPriceText) && !sellPriceText.equals("-")) {
                    if (makeOpen)
                        sendOrder(1, sellVol, Double.parseDouble(sellPriceText));
                    else
                        sendOrder(2, sellVol, Double.parseDouble(sellPriceText));
                }
            }
        } else if (id == R.id.ll_close) {
            // Closing needs a contract and a position. Lots follow the same modes, using the
            // net-position types 2 and 5.
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (mPositionBean == null) {
                TBToast.show("该合约无持仓");
                return;
            }
            int closeVol;
            if (orderBtnType == 0)
                closeVol = getVolume();
            else if (orderBtnType == 1)
                closeVol = getNetVolume(2);
            else
                closeVol = getNetVolume(5);
            if (closeVol < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            // The limit check uses mBuyPrice, while the orders below use the tvClosePrice text.
            double closePrice = mBuyPrice;
            if (mPriceType == 3 && mTickBean == null) {
                TBToast.show("获取行情失败，请稍后重试");
                return;
            } else if (mPriceType == 3 && closePrice > mTickBean.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            } else if (mPriceType == 3 && closePrice < mTickBean.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            // In quantity mode the lots are capped at the side that is held; a long-only position
            // of 4 with 6 typed sells to close 4. When both sides are held, the close dialog is
            // opened with both counts.
            if (orderBtnType == 0) {
                if (mPositionBean.getLongCanCloseVol() > 0 && mPositionBean.getShortCanCloseVol() == 0) {
                    if (closeVol > mPositionBean.getLongCanCloseVol())
                        closeVol = mPositionBean.getLongCanCloseVol();
                    if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                        if (!tradeDialog.isAdded()) {
                            tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertMessageDialogFragment");

                            tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());

                        }
                    } else {
                        String closePriceText = mBinding.tvClosePrice.getText().toString();
                        if (!TextUtils.isEmpty(closePriceText) && !closePriceText.equals("-")) {
                            sendOrder(2, closeVol, Double.parseDouble(closePriceText));
                        }
                    }
                } else if (mPositionBean.getLongCanCloseVol() == 0 && mPositionBean.getShortCanCloseVol() > 0) {
                    if (closeVol > mPositionBean.getShortCanCloseVol())
                        closeVol = mPositionBean.getShortCanCloseVol();
                    TradeOrderCfmBean cfmBean = TradeSettingManager.getInstance().getCfmBean();
                    if (cfmBean != null && cfmBean.isOrderCfm()) {
                        if (!tradeDialog.isAdded()) {
                            tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                            tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                        }
                    } else {
                        String closePriceText = mBinding.tvClosePrice.getText().toString();
                        if (!TextUtils.isEmpty(closePriceText) && !closePriceText.equals("-")) {
                            sendOrder(3, closeVol, Double.parseDouble(closePriceText));
                        }
                    }

                } else {
                    if (!closeDialog.isAdded()) {
                        closeDialog.show(_mActivity.getSupportFragmentManager(), "TradeCloseDialogFragment");
                        closeDialog.setViewData(mPositionBean.getLongCanCloseVol(),
                                mPositionBean.getShortCanCloseVol(), closeVol,
                                mBinding.tvSellPrice.getText().toString(), mBinding.tvBuyPrice.getText().toString(),
                                mFutureMemberBean.getCodeName());

                    }
                }
            } else if (orderBtnType == 1) {
                // Add mode opens more on the larger side: buy when longs exceed shorts, otherwise
                // sell. Equal sides are refused.
                if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                    TBToast.show("该合约净持仓为0");
                    return;
                }
                if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                    // executePendingTransactions flushes queued fragment transactions, so isAdded
                    // also sees a dialog whose show() is still pending and the dialog is not shown
                    // twice.
                    _mActivity.getSupportFragmentManager().executePendingTransactions();
                    if (!tradeDialog.isAdded()) {
                        tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeCloseDialogFragment");

                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                        } else {
                            tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                        }
                    }
                } else {
                    String closePriceText = mBinding.tvClosePrice.getText().toString();
                    if (!TextUtils.isEmpty(closePriceText) && !closePriceText.equals("-")) {
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(0, closeVol, Double.parseDouble(closePriceText));
                        } else {
                            sendOrder(1, closeVol, Double.parseDouble(closePriceText));
                        }
                    }

                }
            } else {
                // Reduce mode closes the larger side: sell-close when longs exceed shorts,
                // otherwise buy-close.
                if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                    TBToast.show("该合约净持仓为0");
                    return;
                }
                if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                    _mActivity.getSupportFragmentManager().executePendingTransactions();
                    if (!tradeDialog.isAdded()) {
                        tradeDialog.show(_mActivity.getSupportFragmentManager(), "TradeCloseDialogFragment");

                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                        } else {
                            tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", closeVol + "",
                                    mBinding.tvClosePrice.getText().toString(), mBinding.tvMarginInfo.getText().toString());
                        }
                    }
                } else {
                    String closePriceText = mBinding.tvClosePrice.getText().toString();
                    if (!TextUtils.isEmpty(closePriceText) && !closePriceText.equals("-")) {
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(2, closeVol, Double.parseDouble(closePriceText));
                        } else {
                            sendOrder(3, closeVol, Double.parseDouble(closePriceText));
                        }
                    }

                }
            }
        } else if (id == R.id.llSearch) {
            // The selector is created once and reused. A picked contract goes through
            // loadContractInfo and comes back in contractResult.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(false);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean contractField) {
                        loadContractInfo(contractField.getTradeCode());
                    }
                });
            }
            if (!optionalDialog.isAdded()) {
                optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
            }
        } else if (id == R.id.img_search) {
            // Opens the search page with flag 2 through the parent's startForResult, using request
            // code 996.
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            SupportFragment navigation = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
            if (navigation != null)
                ((TradeOrderMainFragment) getParentFragment()).startForResult(navigation, 996);
        } else if (id == R.id.btn_offset_rest) {
            // Resets the offset to 0 and hides its label. The state of the offset switch is left
            // unchanged.
            mOffset = 0;
            mBinding.tvKeyOffset.setText(mOffset + "");
            mBinding.tvOffset.setVisibility(View.GONE);
        } else if (id == R.id.rv_num_add) {
            reduceOrAdd(true);
        } else if (id == R.id.rv_num_reduce) {
            reduceOrAdd(false);
        } else if (id == R.id.img_win_loss_more) {
            // The chosen trigger type comes back through onClick(int, Object) with code 4, and the
            // current type is preselected.
            ItemSelectDialog dialog = new ItemSelectDialog();
            dialog.setClickListener(this, m_wlOptList, getWinLossJudgeType(), 4, "选择触发方式");
            if (!dialog.isAdded()) {
                dialog.show(_mActivity.getSupportFragmentManager(), "ItemSelectDialog");
            }
        }
    }

    public void showKeyboard(boolean isPrice) {
        // Hides the system keyboard and sets both clear flags. Only one custom keyboard is shown,
        // together with its info rows. For the quantity keyboard the group list is scrolled to the
        // selected group, or to the last selected one if several are marked.
        KeyboardUtil.hideSoftKeyBoard(_mActivity);
        clearNum = true;
        clearPrice = true;
        if (isPrice) {
            mBinding.kvKeyboardPrice.setVisibility(View.VISIBLE);
            mBinding.llInfo.setVisibility(View.VISIBLE);
            mBinding.llOffset.setVisibility(View.VISIBLE);
            mBinding.kvKeyboardNum.setVisibility(View.GONE);
            mBinding.llType.setVisibility(View.GONE);
            if (keyboardUtilNum.isShow()) {
                keyboardUtilNum.hideKeyboard();
            }
            if (!keyboardUtilPrice.isShow()) {
                keyboardUtilPrice.showKeyboard();
                keyboardUtilPrice.setEditable(mBinding.editPriceType);
            }
        } else {
            mBinding.kvKeyboardPrice.setVisibility(View.GONE);
            mBinding.llInfo.setVisibility(View.GONE);
            mBinding.llOffset.setVisibility(View.GONE);
            mBinding.kvKeyboardNum.setVisibility(View.VISIBLE);
            mBinding.llType.setVisibility(View.VISIBLE);
            if (keyboardUtilPrice.isShow()) {
                keyboardUtilPrice.hideKeyboard();
            }
            if (!keyboardUtilNum.isShow()) {
                keyboardUtilNum.showKeyboard();
                keyboardUtilNum.setEditable(mBinding.editNumType);
                for (int i = 0; i < groupBeans.size(); i++) {
                    NumGroupBean bean = groupBeans.get(i);
                    if (bean.isSelected())
                        mBinding.keyboardGroupList.scrollToPosition(i);
                }
            }
        }
    }

    public void setDrawerStatusChanged(boolean status) {
        //键盘显示时抬起布局
        if (status) {
            if (mBinding.llKeyboardFather.getVisibility() == View.VISIBLE) {
                updateViewMargin(DensityUtils.dp2px(_mActivity, 120));
            } else {
                updateViewMargin(0);
            }
        } else {
            updateViewMargin(0);
        }
    }

    public void updateViewMargin(int px) {
        // Sets only the bottom margin of the parent layout. The other three margins are forced to
        // 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.rlParent.getLayoutParams();
        params.setMargins(0, 0, 0, px);
        mBinding.rlParent.setLayoutParams(params);
    }

    public void changeStopOpen() {
        // Negation toggles the feature without losing the type; 2 becomes -2 (off, still percent)
        // and back. The value is saved to the condition manager when present.
        mStopOpenFlag = -mStopOpenFlag;
        if (condMgr != null)
            TBRouter.performAction(condMgr, "setStopOpenFlag", new Object[]{mStopOpenFlag}, new Class<?>[]{int.class});
        onChangeStopOpen();
    }

    private void onChangeStopOpen() {
        // The buy and sell icons use INVISIBLE, which keeps their layout space. The whole win/loss
        // row uses GONE.
        mBinding.imgBuyWl.setVisibility(mStopOpenFlag > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.imgSellWl.setVisibility(mStopOpenFlag > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.llWinLossLine.setVisibility(mStopOpenFlag > 0 ? View.VISIBLE : View.GONE);
        refreshStopProfits();
    }

    private String winLossDesc() {
        // Builds text such as "止盈(10跳) 止损(5跳)" from the filled fields. It is an empty string when
        // neither field is set.
        List<String> descList = new LinkedList<>();
        if (!mWinEditFm.isTextEmpty()) {
            descList.add("止盈(" + mWinEditFm.getText() + mWinEditFm.getEndText() + ")");
        }
        if (!mLossEditFm.isTextEmpty()) {
            descList.add("止损(" + mLossEditFm.getText() + mLossEditFm.getEndText() + ")");
        }
        return String.join(" ", descList);
    }

    private void onStopOpenTypeChanged() {
        // Sets titles and unit suffixes for ticks ("j"), percent ("p") or price. Both fields are
        // then reformatted with force, which empties them.
        switch (getWinLossJudgeType()) {
            case "j":
                mBinding.tvStopWinTitle.setText("止盈跳数");
                mBinding.tvStopLossTitle.setText("止损跳数");
                mWinEditFm.setDesc("", "跳");
                mLossEditFm.setDesc("", "跳");
                break;
            case "p":
                mBinding.tvStopWinTitle.setText("止盈幅度");
                mBinding.tvStopLossTitle.setText("止损幅度");
                mWinEditFm.setDesc("", "%");
                mLossEditFm.setDesc("", "%");
                break;
            default:
                mBinding.tvStopWinTitle.setText("止盈价格");
                mBinding.tvStopLossTitle.setText("止损价格");
                mWinEditFm.setDesc("", "");
                mLossEditFm.setDesc("", "");
                break;
        }
        resetStopWinValueDigit(getWinLossJudgeType(), true);
        resetStopLossValueDigit(getWinLossJudgeType(), true);
        refreshStopProfits();
    }

    private void resetStopOpen4CodeProp() {
        // Non-forced reformat for a contract change, so a field that already holds a value keeps
        // it.
        String type = getWinLossJudgeType();
        resetStopWinValueDigit(type, false);
        resetStopLossValueDigit(type, false);
        refreshStopProfits();
    }

    private void resetStopWinValueDigit(String type, boolean isForce) {
        // Reformats the field by reflection with no tick. The field is emptied when forced, or
        // when it was already empty before the call.
        boolean isEmpty = mWinEditFm.isTextEmpty();
        TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "resetPriceFm4Type",
                new Object[]{type, mWinEditFm, mFutureMemberBean, null, isForce, false}, new Class<?>[]{String.class
                        , EditNumberFragment.class, ContractBean.class, TickField.class, boolean.class, boolean.class});
        if (isForce || isEmpty) mWinEditFm.setEmptyText();
    }

    private void resetStopLossValueDigit(String type, boolean isForce) {
        boolean isEmpty = mLossEditFm.isTextEmpty();
        TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "resetPriceFm4Type",
                new Object[]{type, mLossEditFm, mFutureMemberBean, null, isForce, false}, new Class<?>[]{String.class
                        , EditNumberFragment.class, ContractBean.class, TickField.class, boolean.class, boolean.class});
        if (isForce || isEmpty) mLossEditFm.setEmptyText();
    }

    private String getWinLossJudgeType() {
        // Uses the absolute value, so a disabled flag keeps its type. 1 gives "j", 2 gives "p",
        // and anything else, including 0 and 3, gives "s".
        switch (Math.abs(mStopOpenFlag)) {
            case 1:
                return "j";//跳数
            case 2:
                return "p";//百分比
            default:
                return "s";//止损价
        }
    }

    private void resetBuyVol() {
        // Recomputes lots only to refresh the stop profits. Modes 1 and 2 both use the long
        // closable count.
        if (orderBtnType == 0) {
            getVolume();
        } else {
            getNetVolume(0);
        }

        refreshStopProfits();
    }

    private void refreshProfitLineVisible() {
        // The profit row shows while at least one stop field holds a value.
        mBinding.llWinLossProfit.setVisibility(mWinEditFm.isTextEmpty() && mLossEditFm.isTextEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshStopProfits() {
        refreshWinProfit();
        refreshLossProfit();
        refreshProfitLineVisible();
    }

    private void refreshWinProfit() {
        // A disabled stop leaves the rows as they are, and an empty field hides its row. With no
        // contract or fewer than one lot, both sides show a grey 0. Win estimates use winFlag +1.
        if (mStopOpenFlag < 0) return;
        if (mWinEditFm.isTextEmpty()) {
            mBinding.llWinProfit.setVisibility(View.INVISIBLE);
            return;
        }
        mBinding.llWinProfit.setVisibility(View.VISIBLE);
        if (mFutureMemberBean == null || mOrderVum < 1) {
            mBinding.tvBuyWinProfit.setText("0");
            mBinding.tvBuyWinProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            mBinding.tvSellWinProfit.setText("0");
            mBinding.tvSellWinProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            return;
        }
        double val = mWinEditFm.getValue();
        refreshWinLossProfit(mBinding.tvBuyWinProfit, val, 1, false);
        refreshWinLossProfit(mBinding.tvSellWinProfit, val, 1, true);
    }

    private void refreshLossProfit() {
        // Same rules as the win row. Loss estimates use winFlag -1.
        if (mStopOpenFlag < 0) return;
        if (mLossEditFm.isTextEmpty()) {
            mBinding.llLossProfit.setVisibility(View.INVISIBLE);
            return;
        }
        mBinding.llLossProfit.setVisibility(View.VISIBLE);
        if (mFutureMemberBean == null || mOrderVum < 1) {
            mBinding.tvBuyLossProfit.setText("0");
            mBinding.tvBuyLossProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            mBinding.tvSellLossProfit.setText("0");
            mBinding.tvSellLossProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            return;
        }
        double val = mLossEditFm.getValue();
        refreshWinLossProfit(mBinding.tvBuyLossProfit, val, -1, false);
        refreshWinLossProfit(mBinding.tvSellLossProfit, val, -1, true);
    }

    private void refreshWinLossProfit(TextView lTextView, double val, int winFlag, boolean isSell) {
        // Flag 1 gives ticks × priceTick. Flag 2 gives a percent of the buy or sell price, stepped
        // by calcStepDouble with the tick. Any other flag takes the difference from the order
        // price, where winFlag is not used. Examples: 10 ticks × 1 × multiple 10 × 2 lots = 200;
        // buy 3500 with field 3550 gives 50 × 10 × 2 = 1000. Below 0.01 shows a grey 0; positive
        // is red, negative green.
        double profit;
        switch (mStopOpenFlag) {
            case 1:
                profit = winFlag * mFutureMemberBean.getPriceTick() * val;
                break;
            case 2:
                profit = winFlag * (isSell ? mSellPrice : mBuyPrice) / 100.0 * val;
                profit = EditNumberFragment.calcStepDouble(profit, mFutureMemberBean.getPriceTick());
                break;
            default:
                profit = isSell ? mSellPrice - val : val - mBuyPrice;
                break;
        }
        profit = profit * (mFutureMemberBean.getVolumeMutiple() * mOrderVum);
        if (Math.abs(profit) < 0.01) {
            lTextView.setText("0");
            lTextView.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            lTextView.setText(Utils.getDecimalValueString3(profit, 0));
            lTextView.setTextColor(ResourceUtils.getColor(profit > 0 ? R.color.text_red : R.color.text_green));
        }
    }

    @Override
    public String onClick(int code, Object item) {
        if (code == 5) {
            refreshWinProfit();
            refreshProfitLineVisible();
        } else if (code == 6) {
            refreshLossProfit();
            refreshProfitLineVisible();
        } else if (code == 4) {
            SelectItemField lNewObj = (SelectItemField) item;
            if (lNewObj.getType().equals(getWinLossJudgeType())) return "";
            if (condMgr != null) {
                switch (lNewObj.getType()) {
                    case "j":
                        TBRouter.performAction(condMgr, "setStopOpenFlag", new Object[]{mStopOpenFlag = 1}, new Class<?>[]{int.class});
                        break;
                    case "p":
                        TBRouter.performAction(condMgr, "setStopOpenFlag", new Object[]{mStopOpenFlag = 2}, new Class<?>[]{int.class});
                        break;
                    default:
                        TBRouter.performAction(condMgr, "setStopOpenFlag", new Object[]{mStopOpenFlag = 3}, new Class<?>[]{int.class});
                        break;
                }
            }
            onStopOpenTypeChanged();
        }
        return "";
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        // A stop field gaining focus hides both custom keyboards so they do not cover it.
        if (hasFocus) {
            keyboardUtilNum.hideKeyboard();
            keyboardUtilPrice.hideKeyboard();
        }
    }

    @Override
    public void contractResult(ContractBean field, String tag) {
        // Only results that arrive while the screen is visible, and carry this screen's tag, are
        // used. Storing the id in TradeHashManager lets refreshData restore this contract later.
        if (mBinding == null || !isVisible) {
            Logger.e(TAG, "mBinding == null || !isVisible");
            return;
        }
        if (tag.equals(REQUEST_TAG)) {
            if (!field.getCanTrade()) {
                TBToast.show("该合约不能进行交易");
                return;
            }
            mFutureMemberBean = field;
            TradeHashManager.getInstance().setCurrentHashCode(mFutureMemberBean.getId());
            updateContractMember(true);
            resetStopOpen4CodeProp();
        }
    }

    @Override
    public void onData(int resultCode, Object resultObj) {
        // resultCode 0 carries a TickField. It is passed to the main-looper handler because
        // handlerTickResult updates views.
        if (resultCode == 0) {
            TickField bean = (TickField) resultObj;
            if (bean == null) {
                return;
            }
            Message msg = new Message();
            msg.what = UPDATE_CONTRACT_TICK;
            msg.obj = bean;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onSnapData(int resultCode, Object resultObj, String tag, boolean isLast) {

    }

    @Override
    public void onDestroy() {
        // The selected group is saved so the next instance restores it. Pending messages are
        // removed so late ticks do not reach views after teardown. iTradeSpi.onDestroy runs only
        // when the tick service exists. mBinding is set to null last, and the posted layout
        // runnables check for that.
        super.onDestroy();
        Logger.i(TAG, "on trade view destroy");
        if (groupBeans != null) {
            for (NumGroupBean bean : groupBeans) {
                if (bean.isSelected()) {
                    TradeNumManager.getInstance().saveSelectedGroupBean(bean);
                    break;
                }
            }
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mTradeService != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            mTradeService.unsubscribeOther(iTradeSpi);
        }
        if (mTickSubscribeService != null) {
            mTickSubscribeService.unCommonSubscribe();
            iTradeSpi.onDestroy();
        }
        TradeNumManager.getInstance().resetNumData();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mPositionOrderSubscription, mTradeCateValueResultSubscription);
        mBinding = null;
    }

    /**
     * Bound to the main looper, so both message types run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case RE_SUBSCRIBE_POSITION:
                    // Uses the login set by setNewLoginFiled when the delayed message was queued.
                    mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
                    mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
                    mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
                    break;
                case UPDATE_CONTRACT_TICK:
                    TickField bean = (TickField) msg.obj;
                    handlerTickResult(bean);
                    break;
            }
        }
    };

    /**
     * Receives account callbacks from the trade service. Capital goes to this view and the bottom
     * pane, positions to setPositionResult, and margin-rate replies to handleMarginRate.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField accountBean) {
            mAccountBean = accountBean;
            setCapitalField(mAccountBean);
            mBottomInfoFragment.setCapitalField(mAccountBean);
        }

        @Override
        public void updatePosition(String requestId, List<PositionField> positionFields) {
            setPositionResult(positionFields);
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField marginRate, String requestName, ResultStatus status) {
            // A null margin rate is ignored, so the cached placeholder, if any, stays in use.
            super.onRspQryMarginRate(investorId, marginRate, requestName, status);
            if (marginRate != null)
                handleMarginRate(marginRate);
        }
    };
}
