/*
 * Order-entry screen for one futures contract. It shows live quotes, two custom keyboards for
 * price and quantity, and the derived buy, sell and close prices and lot counts, and it sends
 * orders for every selected account through TBQuantMutualManager once a confirmation dialog is
 * accepted. The contract id comes from TradeHashManager and is resolved by TBCodePropManager,
 * either directly or through contractResult. The id then starts a tick subscription whose data
 * onData posts to a main-thread handler; handlerTickResult then calls updateMaxOpenView, which
 * recomputes every displayed price. The parent LeaderTradeOrderFragment supplies the account list,
 * the capital and the multiples, and it receives the contract and each tick. Shared fields such as
 * mPriceType, mOffset and mOrderVum are read by all pricing and sizing paths, and every getVolume
 * call overwrites mOrderVum.
 */
package com.garriro.pcmonitor.trade;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.leaqi.drawer.OnDrawerSwitch;
import cn.leaqi.drawer.SwipeDrawer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.adapter.TradeNumShortcutAdapter;
import com.garriro.common.adapter.TradeNumTypeGroupAdapter;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.bean.TradeAffirmBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TradeCloseDialogFragment;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
import com.garriro.field.InstrumentField;
import com.garriro.field.MarginRateBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbOrderBean;
import com.garriro.pcmonitor.body.TbQuantOrderBody;
import com.garriro.pcmonitor.databinding.FragmentTradePcNormalChildBinding;
import com.garriro.pcmonitor.event.PCTradeMoreEvent;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.CapitalListResult;
import com.garriro.pcmonitor.result.MarginRateResult;
import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;
import com.garriro.pcmonitor.widget.TradeFutureDialogFragment;
import com.garriro.subscribe.SubscriberBody;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 移动端普通交易页
 */
public class TradePCNormalChildFragment extends BaseContentFragment implements SpecialListener, View.OnClickListener,
        SignalContractResultCallBack, ICommonDataSubscriberSpi {
    /**
     * Passed with each contract request and compared in contractResult, so that only replies to
     * this fragment's own requests change the contract shown here.
     */
    private static final String REQUEST_TAG = "TradePCNormalChildFragment";
    private final static String TAG = "trade pbBing>>";
    /**
     * Set in onCreateView and nulled in onDestroy. Public entry points that the parent can call at
     * any time check it first and return early while it is null.
     */
    private FragmentTradePcNormalChildBinding mBinding;
    /**
     * Both keyboards receive this fragment as their SpecialListener, so key codes come back
     * through specialCode and specialNumCode.
     */
    private KeyboardUtil keyboardUtilPrice;
    private KeyboardUtil keyboardUtilNum;
    /**
     * Capital of the current account, set by setCapitalField. The buy, sell and offset paths
     * refuse to act while it is null, and resetBuyVol and handlerMarginRateResult return early.
     */
    private TbQuantCapitalBean mAccountBean;
    /**
     * Contract being traded, set by refreshData or contractResult. Its id becomes mHashCode and
     * its trade code is used to match positions.
     */
    private ContractBean mFutureMemberBean;
    private TradeSelectorOptionalDialog optionalDialog;
    /**
     * List shared with TradeNumManager. Selection flags are changed on these same objects, and
     * onDestroy asks the manager to reset them.
     */
    private List<NumGroupBean> groupBeans;
    private TradeNumTypeGroupAdapter mGroupAdapter;
    private TradeNumShortcutAdapter mShortCutAdapter;
    /**
     * Presets of the selected quantity group. updateNumType clears and refills this list, and it
     * is the list the shortcut adapter displays.
     */
    private List<NumTypeBean> quickSelectList;
    private TradeBottomInfoFragment mBottomInfoFragment;
    /**
     * Message id used only between onData and mTickHandler. Its value just has to match in both
     * places.
     */
    private static final int UPDATE_TICK = 458;
    /**
     * Positions for all accounts and contracts, replaced wholesale by setPositionListResult and
     * searched by getPositionBean and getPositionVolume.
     */
    private List<TbQuantPositionBean> mPositionFields;
    /**
     * Price offset counted in minimum ticks. It is applied only while cbUsable is checked: with
     * priceScale 1, minMove 2 and mOffset 3, prices shift by 6.
     */
    private int mOffset;
    /**
     * Chooses how updateMaxOpenView derives prices: 0 is ask/bid, 6 is bid/ask, 1 is the last
     * price, 2 is the upper/lower limits and 3 is the typed mPrice. The range check in the order
     * paths applies only to 3.
     */
    private int mPriceType;
    /**
     * Typed price, used when mPriceType is 3. It is kept as a float, so a decimal value may not
     * round-trip exactly through BigDecimal.
     */
    private float mPrice;
    /**
     * Last computed lot count. Every getVolume and getNetVolume call overwrites it, so after
     * sizing several accounts it holds the last account's result.
     */
    private int mOrderVum;
    /**
     * When set, the next ordinary key on the matching keyboard wipes the field before typing.
     * showKeyboard sets both flags, and the hide codes set them again.
     */
    private boolean clearPrice, clearNum;
    /**
     * Preset whose valueType sets the step (1, 0.1 or 0.01) and the decimal places in reduceOrAdd.
     */
    private NumTypeBean mSelectedNumType;
    /**
     * Margin ratios for the current account from the last successful reply. While it is null,
     * getMaxVolume uses the contract's own margin rate, and the margin, risk and per-margin sizing
     * return nothing.
     */
    private InstrumentField mInstrument;
    private List<MarginRateBean> mMarginRateData;
    private Subscription mMarginRateSubscription;
    private CommonDataSubscriberManager mTickSubscribe;
    /**
     * Latest tick for mHashCode. handlerTickResult may replace its zero bid or ask with the last
     * price, so later calculations never see a zero on those sides.
     */
    private TickField mTickBean;
    /**
     * The current account's position in the current contract, found by getPositionBean. It is null
     * when there is no long or short available quantity.
     */
    private TbQuantPositionBean mPositionBean;
    /**
     * Contract id of the live subscription. Ticks carrying any other hash id are dropped in
     * handlerTickResult.
     */
    private Long mHashCode;
    /**
     * Taken from the arguments in onCreate and passed to TradeBottomInfoFragment.
     */
    private int mCurrentSelectedIndex;
    /**
     * Set in updateNumType: 1 for quantity group 2, 2 for group 3, and 0 for groups 0, 1 and 5 to
     * 9. It picks the button label set and whether buy/sell open or close positions.
     */
    private int orderBtnType;
    /**
     * Index of the selected quantity group. getVolume switches on it to choose the sizing formula.
     */
    private int mVumType;
    /**
     * Buy and sell prices last computed by updateMaxOpenView and used as the order price. Both
     * fall back to 0 while there is no usable tick.
     */
    private double mBuyPrice = 0;
    private double mSellPrice = 0;
    /**
     * Contract ids whose margin request failed or found no rate for the account. updateMaxOpenView
     * skips re-requesting these on each tick; only the keys matter.
     */
    private Map<Long, InstrumentField> errorMaps = new HashMap<>();
    /**
     * Cleared in onSupportInvisible, and while it is false handlerTickResult ignores every tick.
     */
    private boolean isVisible;

    /**
     * Runs tick handling on the main looper so that views can be updated. onData only wraps each
     * tick in a message and sends it here.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerTickResult((TickField) msg.obj);
            }
        }
    };

    /**
     * One instance is reused. It is shown from the close button only when both long and short
     * quantities are available, and its submit maps closeType to a close direction.
     */
    private TradeCloseDialogFragment closeDialog;

    /**
     * Stores the index under "INTENT_KEYflag"; onCreate reads it back, so the fragment must be
     * built through this method.
     */
    public static TradePCNormalChildFragment newInstance(int index) {
        Bundle args = new Bundle();
        TradePCNormalChildFragment fragment = new TradePCNormalChildFragment();
        args.putInt("INTENT_KEYflag", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, as newInstance guarantees.
        mCurrentSelectedIndex = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so a null container cannot be passed.
        mBinding = FragmentTradePcNormalChildBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);
        // Each registration here has a matching release in onDestroy: tick unsubscribe,
        // removeSignalContractCallBack and the EventBus unregister.
        mTickSubscribe = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        EventBus.getDefault().register(this);
        isVisible = true;
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Defaults before any input: one lot and price type 0.
        mOrderVum = 1;
        mPriceType = 0;
        mPositionFields = new ArrayList<>();

        //组选择
        groupBeans = TradeNumManager.getInstance().getGroupBeans();
        // A tap marks only the tapped group as selected, loads its presets through updateNumType
        // and recomputes the buy volume.
        mGroupAdapter = new TradeNumTypeGroupAdapter(groupBeans, new TradeNumTypeGroupAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(NumGroupBean bean, int index) {
                for (int i = 0; i < groupBeans.size(); i++) {
                    groupBeans.get(i).setSelected(i == index);
                }
                updateNumType(bean);
                resetBuyVol();
            }
        });
        final LinearLayoutManager lLManager = new LinearLayoutManager(_mActivity);
        lLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.keyboardGroupList.setLayoutManager(lLManager);
        mBinding.keyboardGroupList.setAdapter(mGroupAdapter);
        // The marker stays visible while the last visible item index is below 8 and hides once
        // item 8 or later scrolls into view.
        mBinding.keyboardGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = lLManager.findLastVisibleItemPosition();
                mBinding.imgMarkView.setVisibility(position < 8 ? View.VISIBLE : View.GONE);
            }
        });
        //数量快捷选择
        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());
        // A tap selects only that preset, copies its value into the quantity field with the
        // preset's decimals, moves the cursor to the end and re-sizes the order.
        mShortCutAdapter = new TradeNumShortcutAdapter(quickSelectList, new TradeNumShortcutAdapter.IShortcutItemClickedListener() {
            @Override
            public void onItemClicked(NumTypeBean bean, int index) {
                for (NumTypeBean bean1 : quickSelectList) {
                    bean1.setSelected(false);
                }
                quickSelectList.get(index).setSelected(true);
                mShortCutAdapter.setShortcutData(quickSelectList);
                mSelectedNumType = bean;
                mBinding.editNumType.setText(Utils.getDecimalValueString(bean.getValue(), bean.getValueType()));
                if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
                    mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
                }
                // Rebinds the keyboard to the field after the programmatic text change.
                keyboardUtilNum.setEditable(mBinding.editNumType);
                resetBuyVol();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4);
        mBinding.keyboardNumType.setLayoutManager(manager);
        mBinding.keyboardNumType.setAdapter(mShortCutAdapter);
        // Margin-rate replies arrive on RxBus. The subscription is kept so that onDestroy can
        // release it.
        mMarginRateSubscription = RxBus.getInstance().toObservable(MarginRateResult.class).subscribe(result -> {
            handlerMarginRateResult(result);
        });

        keyboardUtilPrice = new KeyboardUtil(getActivity(), mBinding.editPriceType, mBinding.kvKeyboardPrice,
                mBinding.llKeyboardFather, 4, this);
        // Suppresses the system input method so that only the custom keyboard edits the field.
        keyboardUtilPrice.forbidSoftInputMethod();
        keyboardUtilPrice.hideKeyboard();
        // Returning true consumes the touch, so the field cannot gain focus before a named
        // contract is loaded. Returning false lets the EditText handle the touch as usual after
        // showKeyboard switches panels.
        mBinding.editPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                    TBToast.show("请选择要交易的合约");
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
                // An emptied field takes its price type back from the hint. specialCode sets the
                // hint before changePriceType clears the text, and this listener relies on that
                // order. A non-empty field updates mPrice but leaves mPriceType as it is; text that
                // does not parse, such as a lone ".", gives 0.
                if (TextUtils.isEmpty(mBinding.editPriceType.getText())) {
                    String priceType = mBinding.editPriceType.getHint().toString();
                    switch (priceType) {
                        case "最新价":
                            mPriceType = 1;
                            break;
                        case "对手价":
                            mPriceType = 0;
                            break;
                        case "挂单价":
                            mPriceType = 6;
                            break;
                        case "市价":
                            mPriceType = 2;
                            break;
                        default:
                            mPriceType = 0;
                            break;
                    }
                } else {
                    mPrice = (float) NumberUtils.String2Double(mBinding.editPriceType.getText().toString());
                }
            }
        });
        // Highlights the surrounding row while the price field has focus.
        mBinding.editPriceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.llPrice.setSelected(hasFocus);
            }
        });

        // Quantity keyboard, wired like the price keyboard but to the quantity field and its own
        // key view.
        keyboardUtilNum = new KeyboardUtil(getActivity(), mBinding.editNumType, mBinding.kvKeyboardNum,
                mBinding.llKeyboardFather, 6, this);
        keyboardUtilNum.forbidSoftInputMethod();
        keyboardUtilNum.hideKeyboard();
        // Same guard as the price field: no contract means no keyboard, and the touch is
        // swallowed.
        mBinding.editNumType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                    TBToast.show("请选择要交易的合约");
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

        // Unchecking zeroes mOffset, disables every offset button and hides the offset badge.
        // Checking enables them again. updateMaxOpenView reads isChecked, so an unchecked box also
        // ignores any offset.
        mBinding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    mBinding.tvOffset.setText("" + mOffset);
                    mBinding.tvKeyOffset.setText("" + mOffset);
                }
            }
        });


        // All of these clicks are routed to onClick, which branches on the view id.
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

        //fragment
        mBottomInfoFragment = TradeBottomInfoFragment.newInstance(mCurrentSelectedIndex);

        // closeType 2 closes long positions with a sell and 3 closes shorts with a buy. Any other
        // type and the value argument are ignored.
        closeDialog = new TradeCloseDialogFragment();
        closeDialog.setSubmitListener(new TradeCloseDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int closeType, int closeVol, double value) {
                switch (closeType) {
                    case 2:
                        makeCloseFutureOrder(false, false, closeVol);
                        break;
                    case 3:
                        makeCloseFutureOrder(true, false, closeVol);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });

        // Attaches the bottom panel into fm_other_info before refreshData.
        loadRootFragment(R.id.fm_other_info, mBottomInfoFragment);
        // Sets the drawer range and hooks that resize the bottom panel when the drawer opens or
        // closes.
        setDragRange();

        // Loads the contract from TradeHashManager, if one is set.
        refreshData();

        // Applies the first group already flagged as selected. If none is flagged, mVumType keeps
        // its default 0 and the labels are not set here.
        for (NumGroupBean bean : groupBeans) {
            if (bean.isSelected()) {
                updateNumType(bean);
                break;
            }
        }
    }

    /**
     * If another screen changed the current contract while this one was hidden, the contract is
     * reloaded; otherwise only the tick subscription is restarted.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        if (mFutureMemberBean != null) {
            if (mFutureMemberBean.getId() != TradeHashManager.getInstance().getCurrentHashCode()) {
                refreshData();
            } else {
                mHashCode = mFutureMemberBean.getId();
                startSubscribeTick();
            }
        }
    }

    /**
     * Stops the subscription and clears queued ticks while hidden.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        stopSubscribeTick();
    }

    /**
     * mSelectedNumType is always the group's first preset, while the field shows the last preset
     * flagged as selected, or is blank if none is. The group must have at least one preset, or
     * get(0) throws.
     */
    private void updateNumType(NumGroupBean bean) {
        mSelectedNumType = TradeNumManager.getInstance().getNumTypeBeanByIndex(bean.getIndex()).get(0);
        mGroupAdapter.setAccountData(groupBeans);
        quickSelectList.clear();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumTypeBeanByIndex(bean.getIndex()));
        mShortCutAdapter.setShortcutData(quickSelectList);
        // Keeps the last selected preset, because the loop does not break.
        NumTypeBean numTypeBean = null;
        for (NumTypeBean type : quickSelectList) {
            if (type.isSelected())
                numTypeBean = type;
        }
        mBinding.numTypeType.setText(bean.getShowName());
        mBinding.numUnit.setText(bean.getUnitString());
        if (numTypeBean == null) {
            mBinding.editNumType.setText("");
            mBinding.editNumType.setSelection(0);
        } else {
            mBinding.editNumType.setText(Utils.getDecimalValueString(numTypeBean.getValue(), numTypeBean.getValueType()));
            if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
                mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
            } else {
                mBinding.editNumType.setSelection(0);
            }
        }
        // Rebinds the keyboard after setText so that it edits the refreshed field.
        keyboardUtilNum.setEditable(mBinding.editNumType);
        // Groups 4 and above 9 leave orderBtnType and the labels as they were.
        mVumType = bean.getIndex();
        switch (mVumType) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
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
    }

    /**
     * Heights captured after the first layout. They stay 0 until measured, and the drawer
     * callbacks then read live heights instead.
     */
    private int drawVH = 0, tradeVH = 0;

    /**
     * Sets a top drag range of 270dp and sizes the bottom panel to the drawer height minus the
     * content height, and 120dp less when the drawer opens. For example, a 1800px drawer with
     * 1000px content gives 800px closed and, at density 3, 440px open.
     */
    public void setDragRange() {
        mBinding.DrawerView.setTopDragRange(DensityUtils.dp2px(_mActivity, 270));
        mBinding.DrawerView.setDragCloseType(3);
        // post runs after layout, when getHeight returns measured values.
        mBinding.DrawerView.post(new Runnable() {
            @Override
            public void run() {
                drawVH = mBinding.DrawerView.getHeight();
            }
        });
        mBinding.contentView.post(new Runnable() {
            @Override
            public void run() {
                tradeVH = mBinding.contentView.getHeight();
            }
        });
        mBinding.DrawerView.setOnDrawerSwitch(new OnDrawerSwitch() {
            @Override
            public void onClose(SwipeDrawer drawer) {
                Logger.i(TAG, "swipeDrawer close :" + "drawVH :" + drawVH + ",tradeVH :" + tradeVH);
                if (drawVH > 0 && tradeVH > 0) {
                    ViewGroup.LayoutParams params = mBinding.fmOtherInfo.getLayoutParams();
                    params.height = drawVH - tradeVH;
                    mBinding.fmOtherInfo.setLayoutParams(params);
                } else {
                    int height = mBinding.DrawerView.getHeight();
                    int height2 = mBinding.contentView.getHeight();
                    if (height > 0 && height2 > 0) {
                        ViewGroup.LayoutParams params = mBinding.fmOtherInfo.getLayoutParams();
                        params.height = height - height2;
                        mBinding.fmOtherInfo.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void onOpen(SwipeDrawer drawer) {
                Logger.i(TAG, "swipeDrawer open :" + "drawVH :" + drawVH + ",tradeVH :" + tradeVH);
                if (drawVH > 0 && tradeVH > 0) {
                    ViewGroup.LayoutParams params = mBinding.fmOtherInfo.getLayoutParams();
                    params.height = drawVH - tradeVH - DensityUtils.dp2px(_mActivity, 120);
                    mBinding.fmOtherInfo.setLayoutParams(params);
                } else {
                    int height = mBinding.DrawerView.getHeight();
                    int height2 = mBinding.contentView.getHeight();
                    if (height > 0 && height2 > 0) {
                        ViewGroup.LayoutParams params = mBinding.fmOtherInfo.getLayoutParams();
                        params.height = height - height2 - DensityUtils.dp2px(_mActivity, 120);
                        mBinding.fmOtherInfo.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Each guard stops silently: no binding, no current id, an unknown contract or a contract that
     * cannot be traded.
     */
    public void refreshData() {
        Logger.i(TAG, "refreshData");
        if (mBinding == null) {
            Logger.i(TAG, "binding is null");
            return;
        }
        mHashCode = TradeHashManager.getInstance().getCurrentHashCode();
        if (mHashCode == null || mHashCode == 0) {
            Logger.i(TAG, "hashCode is null 0");
            return;
        }
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "member is null 1");
            return;
        }
        if (!mFutureMemberBean.getCanTrade()) {
            Logger.i(TAG, "member is not future or canot trade");
            return;
        }
        mBottomInfoFragment.setCurrentHashCode(mFutureMemberBean.getId(), mFutureMemberBean.getTradeCode());
        // A template code containing ';' triggers a fresh request for the text after the first ';'
        // ("A;B;C" requests "B;C"), and the reply arrives in contractResult. Otherwise the cached
        // contract is shown at once.
        if (!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && mFutureMemberBean.getTemplateCode().contains(";")) {
            loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
        } else {
            updateContractMember();
        }
    }

    /**
     * The account is stored before the binding check, so a value sent before the view exists is
     * still used later.
     */
    public void setCapitalField(CapitalListResult result, TbQuantCapitalBean tbQuantCapitalBean) {
        mAccountBean = tbQuantCapitalBean;
        if (mBinding == null) {
            Logger.i(TAG, "binding is null");
            return;
        }
        // A null result clears the bottom panel's capital list instead of leaving stale rows.
        if (result != null) {
            mBottomInfoFragment.setCapitalListResult(result.getData());
        } else {
            mBottomInfoFragment.setCapitalListResult(new ArrayList<>());
        }

        if (mAccountBean == null) {
            Logger.i(TAG, "account bean is null");
            mBinding.textBalance.setText("-");
            mBinding.textAvailable.setText("-");
            mBinding.textRate.setText("-");
        } else {
            mBinding.textBalance.setText(Utils.getDecimalValueString(mAccountBean.getLastAmount(), 1));
            mBinding.textAvailable.setText(Utils.getDecimalValueString(mAccountBean.getAvailable(), 1));
            // Margin share of total funds in percent: currMargin 2000 and available 8000 give
            // 2000*100/10000 = 20.
            double rate = mAccountBean.getCurrMargin() * 100 / (mAccountBean.getAvailable() + mAccountBean.getCurrMargin());
            mBinding.textRate.setText(Utils.getDecimalValueString(rate, 2));
        }
    }

    /**
     * Recomputes mOrderVum only for the normal layout. The returned count is not used here.
     */
    private void resetBuyVol() {
        if (mAccountBean == null) {
            return;
        }
        if (orderBtnType == 0) {
            getVolume(mAccountBean.getUserCode(), 0);
        }
    }

    /**
     * Shows the contract, tells the parent, refreshes the position, then requests margin rates and
     * subscribes to ticks. Nothing happens for a missing or untradeable contract.
     */
    private void updateContractMember() {
        Logger.i(TAG, "updateContractMember");
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "member is null");
            return;
        }
        if (!mFutureMemberBean.getCanTrade()) {
            Logger.i(TAG, "member is not can trade");
            return;
        }
        mBinding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        ((LeaderTradeOrderFragment) getParentFragment()).setCurrentMemberBean(mFutureMemberBean);
        updatePositionInfo();
        if (mPositionBean != null) {   //有持仓时选中第一组，并按持仓预填数量
            Logger.i(TAG, "longPosition :" + mPositionBean.getLongAvailableQuantity());
            Logger.i(TAG, "shortPosition :" + mPositionBean.getShortAvailableQuantity());
            for (int i = 0; i < groupBeans.size(); i++) {
                groupBeans.get(i).setSelected(i == 0);
            }
            updateNumType(groupBeans.get(0));
            // Prefills the quantity with the long size when both sides are equal, otherwise with
            // the net size: 5 long and 2 short give 3.
            if (mPositionBean.getLongAvailableQuantity() == mPositionBean.getShortAvailableQuantity()) {
                mBinding.editNumType.setText(String.valueOf(mPositionBean.getLongAvailableQuantity()));
            } else {
                mBinding.editNumType.setText(String.valueOf(
                        Math.abs(mPositionBean.getLongAvailableQuantity() - mPositionBean.getShortAvailableQuantity())));
            }
        } else {
            Logger.i(TAG, "no position");
        }
        // Set before subscribing, since startSubscribeTick subscribes mHashCode.
        mHashCode = mFutureMemberBean.getId();
        reqInstrumentMarginRate();
        startSubscribeTick();
    }


    /**
     * Needs both the binding and the account, and does nothing otherwise. Without a matching
     * position both labels read 0.
     */
    private void updatePositionInfo() {
        if (mBinding != null && mAccountBean != null) {
            mPositionBean = getPositionBean(mAccountBean.getUserCode());
            if (mPositionBean != null) {
                mBinding.tvCloseLong.setText("" + mPositionBean.getLongAvailableQuantity());
                mBinding.tvCloseShort.setText("" + mPositionBean.getShortAvailableQuantity());
            } else {
                mBinding.tvCloseLong.setText("0");
                mBinding.tvCloseShort.setText("0");
            }
        }
    }

    /**
     * Returns the first position whose user code and trade code match and that has some available
     * long or short quantity. Positions with both sides at zero are skipped, so the result is null
     * when nothing can be closed.
     */
    private TbQuantPositionBean getPositionBean(String accountName) {
        if (mFutureMemberBean == null) {
            return null;
        }
        for (TbQuantPositionBean bean : mPositionFields) {
            if (accountName.equals(bean.getUserCode())) {
                if (bean.getCodeExch().equals(mFutureMemberBean.getTradeCode())) {
                    if (bean.getLongAvailableQuantity() > 0 || bean.getShortAvailableQuantity() > 0) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Ticks are ignored while hidden or after the view is gone.
     */
    private void handlerTickResult(TickField result) {
        if (!isVisible || mBinding == null) {
            return;
        }
        // A tick for another contract clears every pending message in the handler and is dropped.
        if (mHashCode == null || mHashCode.longValue() != result.getHashId()) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        mTickBean = result;
        int digits;
        if (mFutureMemberBean != null) {
            digits = mFutureMemberBean.getDecDigits();
        } else {
            // Four decimals are used only when no contract is loaded.
            digits = 4;
        }
        // The change text is the same in both branches; only the color differs, and a last price
        // equal to the previous close is shown in green.
        if (mTickBean.getLast() > mTickBean.getPreClosePrice()) {
            mBinding.tvUpDownP.setText(Utils.getPercentValueString(mTickBean.getStockUpDownPercent().doubleValue()));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvUpDownP.setText(Utils.getPercentValueString(mTickBean.getStockUpDownPercent().doubleValue()));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mTickBean.getLast(), digits));
        if (mTickBean.getBidAsks() != null && mTickBean.getBidAsks().size() > 0) {
            // A zero ask or bid is shown as "-" and overwritten in the tick with the last price,
            // so the price formulas and the quote taps in onClick use the last price for that
            // side.
            if (mTickBean.getBidAsks().get(0).getAsk() == 0) {
                mBinding.tvEntrustSellPrice.setText("-");
                mBinding.tvEntrustSellPriceVolume.setText("-");
                mTickBean.getBidAsks().get(0).setAsk(mTickBean.getLast());
            } else {
                mBinding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk(), digits));
                mBinding.tvEntrustSellPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getAskVol()));
            }
            if (mTickBean.getBidAsks().get(0).getBid() == 0) {
                mBinding.tvEntrustBuyPrice.setText("-");
                mBinding.tvEntrustBuyPriceVolume.setText("-");
                mTickBean.getBidAsks().get(0).setBid(mTickBean.getLast());
            } else {
                mBinding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid(), digits));
                mBinding.tvEntrustBuyPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getBidVol()));
            }
        } else {
            mBinding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
            mBinding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
        }
        ((LeaderTradeOrderFragment) getParentFragment()).setTickResult(mTickBean);
        // Recomputes prices, limits, margin and labels for the new tick.
        updateMaxOpenView();
    }

    /**
     * In the add and reduce layouts the close label copies the already displayed buy or sell
     * price, so updateMaxOpenView must have run first. A long side larger than the short shows the
     * buy price when adding and the sell price when reducing, and ties take the other branch.
     */
    private void changeBtnView() {
        switch (orderBtnType) {
            case 0:
                updateMaxOpenView();
                break;
            case 1:
                mBinding.tvBuy.setText("加多仓");
                mBinding.tvSell.setText("加空仓");
                mBinding.tvClose.setText("加净仓");
                if (mPositionBean != null) {
                    if (mPositionBean.getLongAvailableQuantity() > mPositionBean.getShortAvailableQuantity()) {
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
                    if (mPositionBean.getLongAvailableQuantity() > mPositionBean.getShortAvailableQuantity()) {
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

    /**
     * Central recalculation run after every tick and price-key change. For orderBtnType other than
     * 0 it ends in changeBtnView, which only calls back here for type 0, so the two cannot loop.
     */
    private void updateMaxOpenView() {
        //最大可开
        mBinding.tvMaxOpenNum.setText("" + getMaxVolume(mAccountBean));
        // getVolume refreshes mOrderVum, which the margin text below multiplies by.
        if (mAccountBean != null)
            getVolume(mAccountBean.getUserCode(), 0);
        // Without depth data or a contract, both prices become 0 and the labels show placeholders,
        // so an order placed now would carry price 0.
        if (mTickBean == null || mTickBean.getBidAsks() == null || mTickBean.getBidAsks().size() == 0 || mFutureMemberBean == null) {
            Logger.i(TAG, "tvMarginInfo 1");
            mBuyPrice = 0;
            mSellPrice = 0;
            mBinding.tvBuyPrice.setText("0");
            mBinding.tvSellPrice.setText("0");
            mBinding.tvMarginInfo.setText("-");
            return;
        }
        //保证金
        if (mInstrument != null && mFutureMemberBean != null) {
            // Margin per lot is unit × big point value × last × long margin ratio: 10 × 1 × 4000 ×
            // 0.1 = 4000. With mOrderVum 3 the label shows 12000.0.
            double margin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()
                    * mInstrument.getLongMarginRatio();
            if (Double.isInfinite(margin) || Double.isNaN(margin)) {
                mBinding.tvMarginInfo.setText("-");
            } else {
                // Counts of 0 and 1 both show a single lot's margin, with the contract's decimals.
                if (mOrderVum <= 1) {
                    mBinding.tvMarginInfo.setText(new BigDecimal(margin).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                            .toPlainString());
                } else {
                    mBinding.tvMarginInfo.setText(new BigDecimal(margin * mOrderVum).setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toPlainString());
                }
            }
        } else {
            mBinding.tvMarginInfo.setText("-");
            if (mFutureMemberBean != null) {
                // Re-requests the rates only for contracts not already recorded as failed.
                if (!errorMaps.containsKey(mFutureMemberBean.getId())) {
                    reqInstrumentMarginRate();
                }
            }
        }
        mBinding.tvUpLimit.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        mBinding.tvDownLimit.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        // The minimum price move is priceScale × minMove.
        mBinding.tvMineChange.setText("" + mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        double tempPrice = 0;
        if (mBinding.cbUsable.isChecked()) {
            tempPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        }
        // Buy is raised and sell lowered by tempPrice in every mode except 2. In mode 0, ask 100,
        // bid 99 and tempPrice 2 give buy 102 and sell 97; mode 6 swaps the sides; mode 2 uses the
        // limits as they are.
        switch (mPriceType) {
            case 0:
                double askPrice = mTickBean.getBidAsks().get(0).getAsk();
                double bidPrice = mTickBean.getBidAsks().get(0).getBid();
                mBuyPrice = askPrice + tempPrice;
                mSellPrice = bidPrice - tempPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                break;
            case 6:
                double bidPrice1 = mTickBean.getBidAsks().get(0).getBid();
                double askPrice1 = mTickBean.getBidAsks().get(0).getAsk();
                mBuyPrice = bidPrice1 + tempPrice;
                mSellPrice = askPrice1 - tempPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                break;
            case 1:
                double last = mTickBean.getLast();
                mBuyPrice = last + tempPrice;
                mSellPrice = last - tempPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                break;
            case 2:
                mBuyPrice = mTickBean.getUpperLimit();
                mSellPrice = mTickBean.getLowerLimit();
                mBinding.tvBuyPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                break;
            case 3:
                mBuyPrice = mPrice + tempPrice;
                mSellPrice = mPrice - tempPrice;
                mBinding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                mBinding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                        .toPlainString());
                break;
            default:
                break;
        }

        // Because getPositionBean only returns positions with some available quantity, these
        // branches cover every non-null position.
        if (orderBtnType == 0) {
            if (mPositionBean == null) {
                mBinding.tvBuy.setText("买多");
                mBinding.tvSell.setText("卖空");
                mBinding.tvClose.setText("平仓");
                mBinding.tvClosePrice.setText("无仓位");
            } else if (mPositionBean.getLongAvailableQuantity() > 0) {
                if (mPositionBean.getShortAvailableQuantity() > 0) {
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
            } else if (mPositionBean.getShortAvailableQuantity() > 0) {
                mBinding.tvBuy.setText("锁单");
                mBinding.tvSell.setText("加空");
                mBinding.tvClose.setText("平仓");
                updateClosePriceView(false);
            }
        } else {
            changeBtnView();
        }
    }

    /**
     * Replaces the cached positions and refreshes the close labels. The update is skipped while
     * the view does not exist, and the list must be non-null for addAll.
     */
    public void setPositionListResult(List<TbQuantPositionBean> list) {
        if (mBinding != null) {
            mPositionFields.clear();
            mPositionFields.addAll(list);
            updatePositionInfo();
            mBottomInfoFragment.setPositionListResult(list);
        }
    }

    /**
     * The close price for a long equals the computed sell price and for a short the buy price,
     * since closing trades the opposite side. With ask 100, bid 99 and tempPrice 2, a long shows
     * 97 and a short 102. Callers must already have checked that the tick has depth data.
     */
    private void updateClosePriceView(boolean isLong) {
        double tempPrice = 0;
        if (mBinding.cbUsable.isChecked()) {
            tempPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        }
        switch (mPriceType) {
            case 0:
                double askPrice = mTickBean.getBidAsks().get(0).getAsk();
                double bidPrice = mTickBean.getBidAsks().get(0).getBid();
                if (isLong) {
                    mBinding.tvClosePrice.setText(new BigDecimal(bidPrice - tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mBinding.tvClosePrice.setText(new BigDecimal(askPrice + tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 6:
                double bidPrice1 = mTickBean.getBidAsks().get(0).getBid();
                double askPrice1 = mTickBean.getBidAsks().get(0).getAsk();
                if (isLong) {
                    mBinding.tvClosePrice.setText(new BigDecimal(askPrice1 - tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mBinding.tvClosePrice.setText(new BigDecimal(bidPrice1 + tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 1:
                double last = mTickBean.getLast();
                if (isLong) {
                    mBinding.tvClosePrice.setText(new BigDecimal(last - tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mBinding.tvClosePrice.setText(new BigDecimal(last + tempPrice)
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 2:
                if (isLong) {
                    mBinding.tvClosePrice.setText(new BigDecimal(mTickBean.getLowerLimit())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mBinding.tvClosePrice.setText(new BigDecimal(mTickBean.getUpperLimit())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 3:
                mBinding.tvClosePrice.setText(new BigDecimal(isLong ? mPrice - tempPrice : mPrice + tempPrice)
                        .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the accounts to the bottom panel once it exists.
     */
    public void setAccountList(List<TbQuantAccountBean> list) {
        if (mBottomInfoFragment != null) {
            mBottomInfoFragment.setAccountList(list);
        }
    }

    /**
     * Codes 9004 to 9007 pick a preset price type, set the hint and clear the typed text; 9007
     * also disables offsets. 9008 and 9011 hide the keyboard. 9009 and 9010 step the price. Any
     * other code switches to the typed price type 3.
     */
    @Override
    public void specialCode(int index) {
        switch (index) {
            case 9004:
                mPriceType = 0;
                mBinding.editPriceType.setHint("对手价");
                // The hint is set before the text is cleared, which the price field's watcher
                // depends on.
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
            case 9008:
            case 9011:
                Logger.i(TAG, "收起价格键盘");
                // Arms clearPrice, so the next ordinary key replaces the old price.
                clearPrice = true;
                mBinding.llKeyboardFather.setVisibility(View.GONE);
                mBinding.editPriceType.setCursorVisible(false);
                mBinding.editPriceType.setSelectAllOnFocus(false);
                break;
            case 9009:
                // The first press seeds the field with the last price and switches to type 3. It
                // returns before the final recalculation, and the text watcher updates mPrice from
                // the new text.
                if (mPriceType != 3) {
                    if (mTickBean == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    String orgin = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(),
                            BigDecimal.ROUND_HALF_UP).toPlainString();
                    mBinding.editPriceType.setText(orgin);
                    mBinding.editPriceType.setSelection(orgin.length());
                    mBinding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(mBinding.editPriceType);
                    return;
                } else {
                    // Later presses add a whole unit, not a tick: 100.4 becomes 101.4, rounded to
                    // the contract's decimals. An empty field is left as it is.
                    if (!TextUtils.isEmpty(mBinding.editPriceType.getText().toString())) {
                        mPrice = (float) (Double.parseDouble(mBinding.editPriceType.getText().toString()) + 1);
                        String orgin = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(),
                                BigDecimal.ROUND_HALF_UP).toPlainString();
                        mBinding.editPriceType.setText(orgin);
                        mBinding.editPriceType.setSelection(orgin.length());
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
                    String orgin = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(),
                            BigDecimal.ROUND_HALF_UP).toPlainString();
                    mBinding.editPriceType.setText(orgin);
                    mBinding.editPriceType.setSelection(orgin.length());
                    mBinding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(mBinding.editPriceType);
                    return;
                } else {
                    // Mirror of the step-up path, subtracting 1 with no lower bound.
                    if (!TextUtils.isEmpty(mBinding.editPriceType.getText().toString())) {
                        mPrice = (float) (Double.parseDouble(mBinding.editPriceType.getText().toString()) - 1);
                        String orgin = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(),
                                BigDecimal.ROUND_HALF_UP).toPlainString();
                        mBinding.editPriceType.setText(orgin);
                        mBinding.editPriceType.setSelection(orgin.length());
                        keyboardUtilPrice.setEditable(mBinding.editPriceType);
                    }
                }
                break;
            default:
                // Ordinary keys keep offsets enabled and the text intact, then clear the field
                // once if it was armed.
                changePriceType(true, false);
                mPriceType = 3;
                mBinding.editPriceType.setCursorVisible(true);
                mBinding.editNumType.setCursorVisible(true);
                if (clearPrice) {
                    String nums = mBinding.editPriceType.getText().toString();
                    if (nums != null && nums.length() > 0) {
                        mBinding.editPriceType.getText().delete(0, nums.length());
                        mBinding.editPriceType.setCursorVisible(true);
                    }
                }
                clearPrice = false;
                break;
        }
        // Recalculates after each handled code, except the early returns above.
        updateMaxOpenView();
    }

    /**
     * 9009 and 9010 step the quantity and 9008 and 9011 hide the keyboard. Other keys clear the
     * field once when clearNum was armed and then keep the cursor visible.
     */
    @Override
    public void specialNumCode(int index) {
        switch (index) {
            case 9009:
                reduceOrAdd(true);
                break;
            case 9010:
                reduceOrAdd(false);
                break;
            case 9008:
            case 9011:
                resetNumTypeView();
                break;
            default:
                if (clearNum) {
                    String nums = mBinding.editNumType.getText().toString();
                    if (nums != null && nums.length() > 0) {
                        mBinding.editNumType.getText().delete(0, nums.length());
                    }
                }
                clearNum = false;
                mBinding.editNumType.setCursorVisible(true);
                break;
        }
    }

    /**
     * Hides the keyboard and arms clearNum, so that the next typed digit starts a new value.
     */
    private void resetNumTypeView() {
        clearNum = true;
        mBinding.llKeyboardFather.setVisibility(View.GONE);
        mBinding.editNumType.setCursorVisible(false);
        mBinding.editNumType.setSelectAllOnFocus(false);
    }

    /**
     * Steps by 1, 0.1 or 0.01 depending on the preset's valueType, or by 1 without a preset; an
     * unknown valueType leaves the value unchanged. Decrements stop at 0: 0.05 minus 0.01 gives
     * 0.04, and 0.005 goes to 0. The field's text must parse as a float.
     */
    private void reduceOrAdd(boolean isAdd) {
        float value = 0;
        if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
            value = Float.parseFloat(mBinding.editNumType.getText().toString());
        }
        if (isAdd) {
            if (mSelectedNumType == null) {
                value = value + 1;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        value = value + 1;
                        break;
                    case 1:
                        value = (float) (value + 0.1);
                        break;
                    case 2:
                        value = (float) (value + 0.01);
                        break;
                    default:
                        break;
                }
            }
        } else {
            if (mSelectedNumType != null) {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        value = value - 1;
                        break;
                    case 1:
                        value = (float) (value - 0.1);
                        break;
                    case 2:
                        value = (float) (value - 0.01);
                        break;
                    default:
                        break;
                }
            } else {
                value = value - 1;
            }
            // Only decrements are floored; increments have no cap here.
            if (value <= 0) {
                value = 0;
            }
        }

        if (mSelectedNumType != null) {
            mBinding.editNumType.setText(Utils.getDecimalValueString(value, mSelectedNumType.getValueType()));
        } else {
            mBinding.editNumType.setText(Utils.getDecimalValueString(value, 0));
        }
        if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
            mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
        }
        keyboardUtilNum.setEditable(mBinding.editNumType);
    }

    //获取保证金率
    private void reqInstrumentMarginRate() {
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "mFutureMemberBean is null》");
            return;
        }
        Logger.i(TAG, "reqInstrumentMarginRate");
        TBQuantMutualManager.getInstance().getMarginRateList(mFutureMemberBean.getId());
    }

    /**
     * Replies received while no account is set are dropped without being recorded in errorMaps, so
     * a later tick can request again. A reply with an error message marks the contract in
     * errorMaps.
     */
    private void handlerMarginRateResult(MarginRateResult result) {
        if (mAccountBean == null) {
            Logger.e(TAG, "mAccountBean is null");
            return;
        }
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (mMarginRateData == null) {
                mMarginRateData = new ArrayList<>();
            } else {
                mMarginRateData.clear();
            }
            mMarginRateData.addAll(result.getData());
            // mInstrument is replaced on every successful reply. When no entry with rates matches
            // the current account's index, it is cleared so getMaxVolume falls back to the
            // contract's own margin rate, and the contract id is recorded in errorMaps so it is
            // not requested again on each tick.
            InstrumentField instrument = new InstrumentField();
            boolean matched = false;
            for (MarginRateBean bean : mMarginRateData) {
                if (mAccountBean == null) {
                    break;
                }
                if (bean.getIndex() != mAccountBean.getIndex()) {
                    continue;
                }
                if (bean.getRate() != null && bean.getRate().size() > 0) {
                    instrument.setLongMarginRatio(bean.getRate().get(0).getLongMarginRatio());
                    instrument.setShortMarginRatio(bean.getRate().get(0).getShortMarginRatio());
                    matched = true;
                }
                break;
            }
            if (matched) {
                mInstrument = instrument;
            } else {
                mInstrument = null;
                if (mFutureMemberBean != null) {
                    errorMaps.put(mFutureMemberBean.getId(), new InstrumentField());
                }
            }
        } else {
            errorMaps.put(mFutureMemberBean.getId(), new InstrumentField());
        }
    }

    /**
     * isOpen enables the offset controls; otherwise the box is unchecked and disabled and mOffset
     * is reset. isClear empties the price field, which lets the text watcher take the price type
     * from the hint.
     */
    private void changePriceType(boolean isOpen, boolean isClear) {
        if (isOpen) {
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
        if (isClear) {
            String nums = mBinding.editPriceType.getText().toString();
            if (nums != null && nums.length() > 0) {
                mBinding.editPriceType.getText().delete(0, nums.length());
                mBinding.editPriceType.setCursorVisible(false);
            }
        } else {
            mBinding.editPriceType.setCursorVisible(true);
        }
    }

    /**
     * The answer arrives in contractResult under REQUEST_TAG.
     */
    private void loadContractInfo(String code) {
        //请求合约信息
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
    }

    /**
     * index is the side: 0 for buy, 1 for sell and 2 for close. mOrderVum is reset to 0 first, so
     * an empty field, a missing tick in mode 5 or an unknown mode all give 0. Mode 0 truncates the
     * typed lots (2.7 gives 2), and mode 1 takes a percent of the maximum (50 of 37 gives 18).
     */
    private int getVolume(String accountName, int index) {
        mOrderVum = 0;
        // Capital of the named account from the parent, used for the maximum and for modes 5, 7
        // and 9.
        TbQuantCapitalBean accountBean = ((LeaderTradeOrderFragment) getParentFragment()).getCapitalByCode(accountName);
        int maxVum = getMaxVolume(accountBean);
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return mOrderVum;
        }
        switch (mVumType) {
            case 0:
                mOrderVum = (int) Double.parseDouble(mBinding.editNumType.getText().toString());
                break;
            case 1:
                mOrderVum = (int) (maxVum * Double.parseDouble(mBinding.editNumType.getText().toString()) / 100);
                break;
            // Mode 2 sizes buys from the long position, sells from the short and closes from the
            // net, each as a percent.
            case 2:
                Logger.i(TAG, "百分比加仓");
                if (index == 0) {
                    mOrderVum = getNetVolume(accountName, 0);
                } else if (index == 1) {
                    mOrderVum = getNetVolume(accountName, 1);
                } else {
                    mOrderVum = getNetVolume(accountName, 2);
                }
                break;
            // Mode 3 crosses the sides: a buy sizes from the short position and a sell from the
            // long.
            case 3:
                Logger.i(TAG, "百分比减仓");
                if (index == 0) {
                    mOrderVum = getNetVolume(accountName, 4);
                } else if (index == 1) {
                    mOrderVum = getNetVolume(accountName, 3);
                } else {
                    mOrderVum = getNetVolume(accountName, 5);
                }
                break;
            case 5:
                if (mTickBean == null) {
                    break;
                }
                // Affordable lots at full contract value, truncated, then taken as a percent:
                // available 100000, last 4000, unit 10 and big point 1 give 2 lots, and 50 gives
                // 1.
                mOrderVum = (int) ((int) (1.0 * accountBean.getAvailable() / (mTickBean.getLast()
                        * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()))
                        * Double.parseDouble(mBinding.editNumType.getText().toString()) / 100);
                break;
            case 6:
                mOrderVum = getVolumeByMargin();
                break;
            case 7:
                mOrderVum = getVolumeByRisk(accountBean);
                break;
            case 8:
                mOrderVum = getVolumeByMaintainAmount();
                break;
            case 9:
                mOrderVum = getVolumeByLever(accountBean);
                break;
            default:
                break;
        }
        return mOrderVum;
    }

    //最大可开手数
    private int getMaxVolume(TbQuantCapitalBean accountBean) {
        if (mTickBean == null || accountBean == null || mFutureMemberBean == null || accountBean.getAvailable() < 0) {
            return 0;
        }
        int maxVol;
        if (mInstrument != null) {
            maxVol = (int) (1.0 * accountBean.getAvailable()
                    / (mTickBean.getLast() * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
        } else {
            maxVol = (int) (1.0 * accountBean.getAvailable()
                    / (mTickBean.getLast() * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
        }
        return maxVol;
    }

    //根据保证金
    private int getVolumeByMargin() {
        if (mFutureMemberBean == null) {
            return 0;
        }
        int orderVol = 0;
        if (mFutureMemberBean != null && mTickBean != null
                && !TextUtils.isEmpty(mBinding.editNumType.getText())
                && mInstrument != null) {
            orderVol = (int) (10000 * Float.parseFloat(mBinding.editNumType.getText().toString())
                    / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                    * mTickBean.getLast() * mInstrument.getLongMarginRatio()));
        }
        return orderVol >= 1 ? orderVol : 0;
    }

    //风险度
    private int getVolumeByRisk(TbQuantCapitalBean accountBean) {
        if (accountBean == null) {
            return 0;
        }
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return 0;
        }
        int volume = 0;
        if (mInstrument != null) {
            volume = (int) (Double.parseDouble(mBinding.editNumType.getText().toString())
                    / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                    * mInstrument.getLongMarginRatio() * mTickBean.getLast() * 100 / accountBean.getLastAmount()));
        }
        return volume;
    }

    //按维持金
    private int getVolumeByMaintainAmount() {
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return 0;
        }
        int orderVol = (int) (10000 * Float.parseFloat(mBinding.editNumType.getText().toString())
                / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        return orderVol;
    }

    //按杠杆
    private int getVolumeByLever(TbQuantCapitalBean accountBean) {
        if (accountBean == null || mFutureMemberBean == null || mTickBean == null) {
            TBToast.show("杠杆数据异常");
            return 0;
        }
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return 0;
        }
        int volume = (int) (Double.parseDouble(mBinding.editNumType.getText().toString()) * accountBean.getLastAmount()
                / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        return volume;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping a quote switches to the typed price type 3 and copies the price into the field.
        // The bid and ask taps leave mPrice unchanged while the label shows "-", though the
        // field's watcher still parses whatever text was set.
        if (id == R.id.tv_entrust_last_price) {
            mPriceType = 3;
            if (mTickBean != null) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getLast()));
                mPrice = Float.parseFloat(Utils.getDecimalValueString(mTickBean.getLast(), mFutureMemberBean.getDecDigits()));
            }
        } else if (id == R.id.tv_entrust_buy_price) {
            mPriceType = 3;
            if (mTickBean != null && mTickBean.getBidAsks() != null && !mTickBean.getBidAsks().isEmpty()) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid()));
                if (!"-".equals(mBinding.tvEntrustBuyPrice.getText())) {
                    mPrice = (float) mTickBean.getBidAsks().get(0).getBid();
                }
            }
        } else if (id == R.id.tv_entrust_sell_price) {
            mPriceType = 3;
            if (mTickBean != null && mTickBean.getBidAsks() != null && !mTickBean.getBidAsks().isEmpty()) {
                mBinding.editPriceType.setText("" + Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk()));
                if (!"-".equals(mBinding.tvEntrustSellPrice.getText())) {
                    mPrice = (float) mTickBean.getBidAsks().get(0).getAsk();
                }
            }
        } else if (id == R.id.rl_price_reduce || id == R.id.btn_offset_reduce) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                TBToast.show("请选择要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset--;
            if (mOffset == 0) {
                mBinding.tvOffset.setVisibility(View.GONE);
                mBinding.tvOffset.setText("" + mOffset);
                mBinding.tvKeyOffset.setText("" + mOffset);
            } else if (mOffset > 0) {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("+" + mOffset);
                mBinding.tvKeyOffset.setText("+" + mOffset);
            } else {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("" + mOffset);
                mBinding.tvKeyOffset.setText("" + mOffset);
            }
            // Checking the box enables the offset buttons, so the first step also turns offsets
            // on.
            mBinding.cbUsable.setChecked(true);
        } else if (id == R.id.rl_price_add || id == R.id.btn_offset_add) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null || TextUtils.isEmpty(mBinding.tvContractName.getText())) {
                TBToast.show("请选择要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset++;
            if (mOffset == 0) {
                mBinding.tvOffset.setVisibility(View.GONE);
                mBinding.tvKeyOffset.setText("0");
            } else if (mOffset > 0) {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("" + "+" + mOffset);
                mBinding.tvKeyOffset.setText("" + "+" + mOffset);
            } else {
                mBinding.tvOffset.setVisibility(View.VISIBLE);
                mBinding.tvOffset.setText("" + mOffset);
                mBinding.tvKeyOffset.setText("" + mOffset);
            }
            mBinding.cbUsable.setChecked(true);
        } else if (id == R.id.ll_buy) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (mAccountBean == null) {
                TBToast.show("当前账户不可用");
                return;
            }
            // Requires at least one lot for the current account before building the confirmation.
            // The add layout also counts as opening, while the reduce layout closes.
            if (getVolume(mAccountBean.getUserCode(), 0) < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            makeFutureOrder(true, orderBtnType == 0 || orderBtnType == 1, 0);
        } else if (id == R.id.ll_sell) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (mAccountBean == null) {
                TBToast.show("当前账户不可用");
                return;
            }
            if (getVolume(mAccountBean.getUserCode(), 1) < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            makeFutureOrder(false, orderBtnType == 0 || orderBtnType == 1, 1);
        } else if (id == R.id.ll_close) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (mPositionBean == null) {
                TBToast.show("该合约无持仓");
                return;
            }
            // Uses mAccountBean without the account check that buy and sell make.
            int vol = getVolume(mAccountBean.getUserCode(), 2);
            if (vol < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            switch (orderBtnType) {
                case 0:
                    // In the normal layout a one-sided position is closed directly: a long closes
                    // with a sell, a short with a buy. When both sides exist, closeDialog lets the
                    // user choose.
                    if (mPositionBean.getLongAvailableQuantity() == 0 || mPositionBean.getShortAvailableQuantity() == 0) {
                        makeCloseFutureOrder(mPositionBean.getLongAvailableQuantity() > 0 ?
                                false : true, false, vol);
                    } else {
                        if (!closeDialog.isAdded()) {
                            closeDialog.show(_mActivity.getSupportFragmentManager(), "TradeCloseDialogFragment");
                            closeDialog.setViewData(mPositionBean.getLongAvailableQuantity(), mPositionBean.getShortAvailableQuantity(),
                                    vol, mBinding.tvSellPrice.getText().toString(), mBinding.tvBuyPrice.getText().toString(),
                                    mFutureMemberBean.getCodeName());
                        }
                    }
                    break;
                // Add layout: a larger long side adds by buying and a larger short side by
                // selling, both as opens with type 2.
                case 1:
                    if (mPositionBean.getLongAvailableQuantity() == mPositionBean.getShortAvailableQuantity()) {
                        TBToast.show("该合约净持仓为0");
                        return;
                    }
                    if (mPositionBean.getLongAvailableQuantity() > mPositionBean.getShortAvailableQuantity()) {
                        makeFutureOrder(true, true, 2);
                    } else {
                        makeFutureOrder(false, true, 2);
                    }
                    break;
                // Reduce layout: a larger long side sells to close and a larger short side buys to
                // close.
                default:
                    if (mPositionBean.getLongAvailableQuantity() == mPositionBean.getShortAvailableQuantity()) {
                        TBToast.show("该合约净持仓为0");
                        return;
                    }
                    if (mPositionBean.getLongAvailableQuantity() > mPositionBean.getShortAvailableQuantity()) {
                        makeFutureOrder(false, false, 2);
                    } else {
                        makeFutureOrder(true, false, 2);
                    }
                    break;
            }
        } else if (id == R.id.btn_offset_rest) {
            // Resets the offset and hides the badge, but leaves cbUsable as it is.
            mOffset = 0;
            mBinding.tvKeyOffset.setText("" + mOffset);
            mBinding.tvOffset.setVisibility(View.GONE);
        } else if (id == R.id.rv_num_add) {
            reduceOrAdd(true);
        } else if (id == R.id.rv_num_reduce) {
            reduceOrAdd(false);
        } else if (id == R.id.llSearch) {
            // The dialog is created once and reused. A picked contract is requested by trade code
            // and arrives in contractResult.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(false);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean bean) {
                        //请求合约信息
                        loadContractInfo(bean.getTradeCode());
                    }
                });
            }
            if (!optionalDialog.isAdded()) {
                optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
            }
        } else if (id == R.id.img_search) {
            // Opens the search route with flag 2 through the parent, which handles the result.
            // ARouter returns null when the route cannot be built, and then nothing opens.
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                    .with(bundle).navigation();
            if (searchFragment != null) {
                ((LeaderTradeOrderFragment) getParentFragment()).startForResult(searchFragment, LeaderTradeOrderFragment.REQUEST_SEARCH_CODE);
            }
        }
    }

    /**
     * Takes a percent, capped at 100, of the long, short or net available quantity and truncates
     * it: long 7 at 50 gives 3. Sides 0 and 3 read the long side, 1 and 4 the short side, 2 and 5
     * the net. An empty field or no position returns 0 without touching mOrderVum.
     */
    private int getNetVolume(String accountName, int side) {
        TbQuantPositionBean positionBean = getPositionBean(accountName);
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            return 0;
        }
        if (positionBean == null) {
            return 0;
        }

        switch (side) {
            case 0:
            case 3:
                //按多头可用持仓
                if (positionBean.getLongAvailableQuantity() > 0) {
                    double netNum = Double.parseDouble(mBinding.editNumType.getText().toString());
                    if (netNum > 100) {
                        netNum = 100;
                    }
                    mOrderVum = (int) (positionBean.getLongAvailableQuantity() * netNum / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
            case 1:
            case 4:
                //按空头可用持仓
                if (positionBean.getShortAvailableQuantity() > 0) {
                    double netNum = Double.parseDouble(mBinding.editNumType.getText().toString());
                    if (netNum > 100) {
                        netNum = 100;
                    }
                    mOrderVum = (int) (positionBean.getShortAvailableQuantity() * netNum / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
            case 2:
            case 5:
                //按净持仓
                if (Math.abs(positionBean.getLongAvailableQuantity() - positionBean.getShortAvailableQuantity()) > 0) {
                    double netNum = Double.parseDouble(mBinding.editNumType.getText().toString());
                    if (netNum > 100) {
                        netNum = 100;
                    }
                    mOrderVum = (int) (Math.abs(positionBean.getLongAvailableQuantity() - positionBean.getShortAvailableQuantity()) * netNum / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
            default:
                break;
        }
        return mOrderVum;
    }

    /**
     * Builds the confirmation for a close. A buy closes shorts and a sell closes longs; each
     * selected account is listed with its closable quantity capped at closeVol. The range check
     * against the limits applies only to typed prices.
     */
    private void makeCloseFutureOrder(boolean isBuy, boolean isOpen, int closeVol) {
        if (mFutureMemberBean == null) {
            TBToast.show("请选择要交易的合约");
            return;
        }
        double price = 0;
        if (isBuy) {
            price = mBuyPrice;
        } else {
            price = mSellPrice;
        }
        if (mTickBean == null) {
            TBToast.show("获取行情失败，请稍后重试");
            return;
        }
        if (mPriceType == 3 && price > mTickBean.getUpperLimit()) {
            TBToast.show("下单失败：价格超出最高价");
            return;
        }
        if (mPriceType == 3 && price < mTickBean.getLowerLimit()) {
            TBToast.show("下单失败：价格超出最低价");
            return;
        }
        List<TbQuantAccountBean> accountBeans = ((LeaderTradeOrderFragment) getParentFragment()).getAccountList();
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder numStringBuilder = new StringBuilder();
        for (TbQuantAccountBean bean : accountBeans) {
            if (bean.isSelected()) {
                // getPositionVolume runs once for the test and again for the text; both calls
                // return the same value for the same input.
                if (getPositionVolume(isBuy, bean.getUserCode(), closeVol) > 0) {
                    stringBuilder.append(bean.getUserCode() + ",");
                    numStringBuilder.append(getPositionVolume(isBuy, bean.getUserCode(), closeVol) + ",");
                }
            }
        }
        Logger.i(TAG, "accountName>" + stringBuilder);
        Logger.i(TAG, "munString>" + numStringBuilder);
        // Stops silently when no selected account holds anything closable on that side.
        if (TextUtils.isEmpty(stringBuilder.toString()) || TextUtils.isEmpty(numStringBuilder)) {
            Logger.i(TAG, "account name is null");
            return;
        }
        TradeAffirmBean bean = new TradeAffirmBean();
        bean.setBuySell(isBuy ? 1 : 2);
        bean.setContractCode(mFutureMemberBean.getTradeCode());
        bean.setContractName(mFutureMemberBean.getCodeName());
        bean.setOpenClose(isOpen ? 1 : 5);
        bean.setPrice(price);
        bean.setPriceOffset(mOffset);
        bean.setPriceType(mPriceType);
        bean.setSpeculate("投机套保");
        // Drops the trailing comma: "a,b," becomes "a,b".
        bean.setTradeAccount(stringBuilder.substring(0, stringBuilder.length() - 1));
        bean.setTradeType(0);
        bean.setVolume(numStringBuilder.substring(0, numStringBuilder.length() - 1));
        bean.getPriceOffset();
        // mOrderVum here is whatever the last getVolume call left. Zero blocks the close with a
        // limit message.
        if (mOrderVum == 0) {
            TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
            return;
        }
        TradeFutureDialogFragment fragment = TradeFutureDialogFragment.newInstance(bean);
        fragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                Logger.i(TAG, "平仓操作");
                // makeOrder sizes each selected account from its own position, capped at
                // closeVol.
                makeOrder(isBuy ? 1 : 2, 7, -1, closeVol);
            }
        });
        fragment.show(_mActivity.getSupportFragmentManager(), "TradeFutureDialogFragment");
    }

    /**
     * Returns the first matching position's short quantity for a buy or long quantity for a sell,
     * capped at closeVol: short 5 with closeVol 3 gives 3. Positions are matched on
     * mPositionBean's contract, so callers must have a non-null mPositionBean.
     */
    private int getPositionVolume(boolean isBuy, String userName, int closeVol) {
        Logger.i(TAG, "close Vol>" + userName);
        int volume = 0;
        for (TbQuantPositionBean bean : mPositionFields) {
            if (bean.getUserCode().equals(userName)) {
                if (bean.getCodeExch().equals(mPositionBean.getCodeExch())) {
                    Logger.i(TAG, "position>> 匹配到合约");
                    if (isBuy) {
                        int sellPositionAll = bean.getShortAvailableQuantity();
                        if (sellPositionAll > closeVol) {
                            sellPositionAll = closeVol;
                        }
                        volume = sellPositionAll;
                        Logger.i(TAG, "position 0>> 匹配到合约》》" + volume);
                    } else {
                        int buyPositionAll = bean.getLongAvailableQuantity();
                        if (buyPositionAll > closeVol) {
                            buyPositionAll = closeVol;
                        }
                        volume = buyPositionAll;
                        Logger.i(TAG, "position 1>> 匹配到合约》》" + volume);
                    }
                    break;
                }
            }
        }
        Logger.i(TAG, "close Vol>" + volume);
        return volume;
    }

    /**
     * Builds the confirmation for a buy or sell across selected accounts that size to at least one
     * lot. type is the side passed to getVolume, and 2 marks the add/reduce close button.
     */
    private void makeFutureOrder(boolean isBuy, boolean isOpen, int type) {
        if (mFutureMemberBean == null) {
            TBToast.show("请选择要交易的合约");
            return;
        }
        List<TbQuantAccountBean> accountBeans = ((LeaderTradeOrderFragment) getParentFragment()).getAccountList();
        if (accountBeans == null || accountBeans.size() == 0) {
            TBToast.show("请先登录交易账户");
            return;
        }
        boolean isMultiple = ((LeaderTradeOrderFragment) getParentFragment()).isMultiple();
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder numStringBuilder = new StringBuilder();
        // Multiples appear only in the normal layout and not for the close button: 3 lots with
        // multiple 2 is listed as "3*2".
        if (isMultiple && orderBtnType == 0 && type != 2) {
            Logger.i(TAG, " 使用倍数》》");
            for (TbQuantAccountBean bean : accountBeans) {
                if (bean.isSelected()) {
                    if (getVolume(bean.getUserCode(), type) > 0) {
                        stringBuilder.append(bean.getUserCode() + ",");
                        numStringBuilder.append(getVolume(bean.getUserCode(), type) + "*" + bean.getMultiple() + ",");
                    }
                }
            }
        } else {
            Logger.i(TAG, "不使用倍数》》");
            for (TbQuantAccountBean bean : accountBeans) {
                if (bean.isSelected()) {
                    if (getVolume(bean.getUserCode(), type) > 0) {
                        stringBuilder.append(bean.getUserCode() + ",");
                        numStringBuilder.append(getVolume(bean.getUserCode(), type) + ",");
                    }
                }
            }
        }
        double price = 0;
        if (isBuy) {
            price = mBuyPrice;
        } else {
            price = mSellPrice;
        }
        if (mTickBean == null) {
            TBToast.show("获取行情失败，请稍后重试");
            return;
        }
        if (mPriceType == 3 && price > mTickBean.getUpperLimit()) {
            TBToast.show("下单失败：价格超出最高价");
            return;
        }
        if (mPriceType == 3 && price < mTickBean.getLowerLimit()) {
            TBToast.show("下单失败：价格超出最低价");
            return;
        }
        // Accounts that sized to zero are left out; if none remain, the order is refused.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            Logger.i(TAG, "账户信息为空");
            TBToast.show("下单失败：委托数量为0");
            return;
        }
        TradeAffirmBean bean = new TradeAffirmBean();
        bean.setBuySell(isBuy ? 1 : 2);
        bean.setContractCode(mFutureMemberBean.getTradeCode());
        bean.setContractName(mFutureMemberBean.getCodeName());
        bean.setOpenClose(isOpen ? 1 : 5);
        bean.setPrice(price);
        bean.setPriceOffset(mOffset);
        bean.setPriceType(mPriceType);
        bean.setSpeculate("投机套保");
        bean.setTradeAccount(stringBuilder.substring(0, stringBuilder.length() - 1));
        bean.setVolume(numStringBuilder.substring(0, numStringBuilder.length() - 1));
        bean.setTradeType(0);
        bean.getPriceOffset();
        TradeFutureDialogFragment fragment = TradeFutureDialogFragment.newInstance(bean);
        fragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Submitting sends openClose 1 for opens and 7 for closes. closeVol 0 makes
                // makeOrder size each account again with getVolume.
                makeOrder(isBuy ? 1 : 2, isOpen ? 1 : 7, type, 0);
            }
        });
        fragment.show(_mActivity.getSupportFragmentManager(), "TradeFutureDialogFragment");
    }

    /**
     * Sends one order per selected account that sizes above zero. The price is the buy or sell
     * price at the moment of sending, not at the moment of confirming. The order's own price type
     * is always 1, whatever mPriceType is.
     */
    private void makeOrder(int buySell, int openClose, int type, int closeVol) {
        if (mTickBean == null) {
            TBToast.show("下单失败");
            return;
        }
        double orderPrice = buySell == 1 ? mBuyPrice : mSellPrice;
        List<TbQuantAccountBean> accountBeans = ((LeaderTradeOrderFragment) getParentFragment()).getAccountList();
        TbQuantOrderBody body = new TbQuantOrderBody();
        List<TbOrderBean> orderList = new ArrayList<>();
        boolean isMultiple = ((LeaderTradeOrderFragment) getParentFragment()).isMultiple();
        for (TbQuantAccountBean bean : accountBeans) {
            if (bean.isSelected()) {
                TbOrderBean orderBean = new TbOrderBean();
                orderBean.setIndex(bean.getIndex());
                orderBean.setHashCode(mHashCode);
                orderBean.setSide(buySell);
                orderBean.setCombOffset(openClose);
                orderBean.setPriceType(1);
                orderBean.setPrice((float) orderPrice);
                orderBean.setOffset(mOffset);
                int orderVolume = 0;
                // closeVol 0 means each account is sized by getVolume. Any other value caps each
                // account's close volume at its available position on that side. Accounts left
                // with no volume are skipped.
                if (closeVol == 0) {
                    orderVolume = getVolume(bean.getUserCode(), type);
                } else {
                    orderVolume = mPositionBean == null ? 0 : getPositionVolume(buySell == 1, bean.getUserCode(), closeVol);
                }
                if (orderVolume <= 0) {
                    continue;
                }
                // With multiples on, the account multiple applies to buys, and to sells in the
                // normal layout as the confirmation shows, but not to position closes. It never
                // yields less than 1 lot: 3 lots × 0.2 gives 1.
                if (closeVol == 0 && (buySell == 1 || (orderBtnType == 0 && type != 2))) {
                    if (isMultiple) {
                        orderBean.setVolume(Math.max((int) (orderVolume * bean.getMultiple()), 1));
                    } else {
                        orderBean.setVolume(orderVolume);
                    }
                } else {
                    orderBean.setVolume(orderVolume);
                }
                // Insert time in whole seconds since the epoch, truncated to int.
                orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
                orderBean.setSource("移动端");
                orderBean.setInstructionType(0);
                orderBean.setOrderType(0);
                orderList.add(orderBean);
            }
        }
        // The body is sent even when every account was skipped and the list is empty.
        body.setOrderList(orderList);
        TBQuantMutualManager.getInstance().makeTbQuantOrder(body);
    }

    /**
     * Closes closeVol lots for a single account. Side 1 buys against shorts and 2 sells against
     * longs, with combOffset 7 and a fixed offset of 2 instead of mOffset. An account missing from
     * the parent's list gives a failure toast.
     */
    private void makeCLoseOrder(String accountName, int buySell, int closeVol) {
        Logger.i(TAG, "make clode order :" + accountName + ",side :" + buySell + ",closeVol :" + closeVol);
        TbQuantAccountBean optAccount = null;
        for (TbQuantAccountBean bean : ((LeaderTradeOrderFragment) getParentFragment()).getAccountList()) {
            if (bean.getUserCode().equals(accountName)) {
                optAccount = bean;
                break;
            }
        }
        if (mTickBean == null || optAccount == null) {
            TBToast.show("下单失败");
            return;
        }
        double orderPrice = buySell == 1 ? mBuyPrice : mSellPrice;
        TbQuantOrderBody body = new TbQuantOrderBody();
        List<TbOrderBean> orderList = new ArrayList<>();
        TbOrderBean orderBean = new TbOrderBean();
        orderBean.setIndex(optAccount.getIndex());
        orderBean.setHashCode(mHashCode);
        orderBean.setSide(buySell);
        orderBean.setCombOffset(7);
        orderBean.setPriceType(1);
        orderBean.setPrice((float) orderPrice);
        orderBean.setOffset(2);
        orderBean.setVolume(closeVol);
        orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
        orderBean.setSource("移动端");
        orderBean.setInstructionType(0);
        orderBean.setOrderType(0);
        orderList.add(orderBean);
        body.setOrderList(orderList);
        TBQuantMutualManager.getInstance().makeTbQuantOrder(body);
    }

    /**
     * Hides the system keyboard and arms both clear flags, so that the next digit replaces the old
     * value. The price panel shows the info and offset rows; the quantity panel shows the group
     * row and scrolls to the selected group, or to the last one if several are flagged.
     */
    public void showKeyboard(boolean isPrice) {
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
                    if (groupBeans.get(i).isSelected()) {
                        mBinding.keyboardGroupList.scrollToPosition(i);
                    }
                }
            }
        }
    }

    /**
     * Drops queued ticks and replaces any previous subscription with one for mHashCode alone. A
     * null mHashCode leaves the old subscription in place.
     */
    private void startSubscribeTick() {
        mTickHandler.removeCallbacksAndMessages(null);
        if (mHashCode != null) {
            mTickSubscribe.unCommonSubscribe();
            List<Long> list = new ArrayList<>();
            list.add(mHashCode);
            SubscriberBody body = new SubscriberBody(list);
            mTickSubscribe.commonSubscribe(body);
        }
    }

    /**
     * Clears queued ticks too, so that none are applied after stopping.
     */
    private void stopSubscribeTick() {
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    @Override
    public void onSnapData(int i, Object o, String s, boolean b) {

    }

    /**
     * Only marketType 0 is handled, and its payload must be a TickField. Each tick is handed to
     * the main thread through mTickHandler.
     */
    @Override
    public void onData(int marketType, Object data) {
        if (marketType == 0) {
            TickField tickBean = (TickField) data;
            if (tickBean == null)
                return;
            Message msg = new Message();
            msg.what = UPDATE_TICK;
            msg.obj = tickBean;
            mTickHandler.sendMessage(msg);
        }
    }

    /**
     * Only replies tagged with REQUEST_TAG and tradeable are taken. The id is published to
     * TradeHashManager, so the onSupportVisible comparison sees it as current. The tag must be
     * non-null.
     */
    @Override
    public void contractResult(ContractBean bean, String tag) {
        if (tag.equals(REQUEST_TAG)) {
            if (mBinding == null) {
                return;
            }
            Logger.i(TAG, "bean :" + new Gson().toJson(bean));
            if (!bean.getCanTrade()) {
                return;
            }
            mFutureMemberBean = bean;
            TradeHashManager.getInstance().setCurrentHashCode(mFutureMemberBean.getId());
            updateContractMember();
        }
    }

    /**
     * Close actions for one position from the bottom panel, sent through EventBus. Each sizes from
     * the event bean's quantities at the time it is received. Side 2 sells to close longs and side
     * 1 buys to close shorts.
     */
    @Subscribe
    public void pcTradeMoreEventSubscribe(PCTradeMoreEvent event) {
        TbQuantPositionBean bean = event.getBean();
        switch (event.getMoreBean().getIndex()) {
            case 0:
                //平多，延时后平空
                if (bean.getLongAvailableQuantity() > 0) {
                    makeCLoseOrder(bean.getUserCode(), 2, bean.getLongAvailableQuantity());
                }
                // The short close runs 1500 ms after the long one, using the quantities captured
                // in the event.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getShortAvailableQuantity() > 0) {
                            Logger.i(TAG, "close order");
                            makeCLoseOrder(bean.getUserCode(), 1, bean.getShortAvailableQuantity());
                        }
                    }
                }, 1500);
                break;
            case 1:
                //平多
                if (bean.getLongAvailableQuantity() > 0) {
                    makeCLoseOrder(bean.getUserCode(), 2, bean.getLongAvailableQuantity());
                }
                break;
            case 2:
                //平空
                if (bean.getShortAvailableQuantity() > 0) {
                    makeCLoseOrder(bean.getUserCode(), 1, bean.getShortAvailableQuantity());
                }
                break;
            case 3:
                //平净持仓
                if (bean.getLongAvailableQuantity() == bean.getShortAvailableQuantity()) {
                    TBToast.show("无净持仓可平");
                    return;
                }
                // Closes only the difference: long 5 and short 2 sell 3.
                if (bean.getLongAvailableQuantity() > bean.getShortAvailableQuantity()) {
                    //平多
                    makeCLoseOrder(bean.getUserCode(), 2, bean.getLongAvailableQuantity() - bean.getShortAvailableQuantity());
                } else {
                    //平空
                    makeCLoseOrder(bean.getUserCode(), 1, bean.getShortAvailableQuantity() - bean.getLongAvailableQuantity());
                }
                break;
            case 4:
                //平总持仓的1/2
                int netVol = (bean.getLongAvailableQuantity() + bean.getShortAvailableQuantity()) / 2;
                if (netVol > 0) {
                    makeCLoseOrder(bean.getUserCode(), bean.getLongAvailableQuantity() <= bean.getShortAvailableQuantity() ? 1 : 2, netVol);
                } else {
                    TBToast.show("不足1手");
                }
                break;
            case 5:
                //平总持仓的1/3
                int vol = (bean.getLongAvailableQuantity() + bean.getShortAvailableQuantity()) / 3;
                if (vol > 0) {
                    makeCLoseOrder(bean.getUserCode(), bean.getLongAvailableQuantity() <= bean.getShortAvailableQuantity() ? 1 : 2, vol);
                } else {
                    TBToast.show("不足1手");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the shared quantity presets and releases each registration made in onCreateView and
     * initView. The binding is nulled so that later callbacks stop at their null checks.
     */
    @Override
    public void onDestroy() {
        TradeNumManager.getInstance().resetNumData();
        if (mTickSubscribe != null) {
            mTickSubscribe.unCommonSubscribe();
        }
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mMarginRateSubscription);
        EventBus.getDefault().unregister(this);
        mBinding = null;
        super.onDestroy();
    }
}
