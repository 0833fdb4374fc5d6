/*
 * Drives a futures order-entry screen: the user picks a contract and accounts, chooses a price
 * type, offset and quantity mode, and the fragment turns these into one order per selected account
 * sent through TBQuantMutualManager. Data arrives in two ways. RxBus events (ticks, margin rates,
 * multipliers, benchmark interest, search and contract results) are handled by the handler
 * methods, and the parent LeaderTradeOrderFragment pushes lists through setAccountList,
 * setCapitalListResult and setPositionListResult. These fill shared fields that updatePrice,
 * changeOpenCloseView, updateNetPosition and getVolume read to redraw prices, openable counts and
 * the order side. Ticks are polled through mTickHandler while isVisible is true, and
 * setSupportVisible starts or stops that loop. setAccountList should run before
 * setCapitalListResult, because capital beans are kept only for selected accounts already in
 * mAccountList.
 */
package com.garriro.tbleader.view.fragment.trade;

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

import com.garriro.tbleader.Callback.SpecialListener;
import com.garriro.tbleader.R;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentTradeFutureNormalChildNewBinding;
import com.garriro.tbleader.event.LoginAccountEvent;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.AccountMultipleBean;
import com.garriro.tbleader.model.FutureBenchMarkManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.FutureBenchMarkBean;
import com.garriro.tbleader.model.bean.FutureBenchMarkData;
import com.garriro.tbleader.model.bean.FutureMultiData;
import com.garriro.tbleader.model.bean.MarginRateBean;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.model.bean.TbOrderBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.bean.TradeAffirmBean;
import com.garriro.tbleader.model.body.TbQuantOrderBody;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.FutureBenchMarkResult;
import com.garriro.tbleader.network.response.FutureMultiResult;
import com.garriro.tbleader.network.response.MarginRateResult;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.SearchMemberResult;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.MakeOrderNumberDialogFragment;
import com.garriro.tbleader.view.dialog.MultipleSettingDialogFragment;
import com.garriro.tbleader.view.dialog.TradeFutureDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.lmonitor.LeaderTradeOrderFragment;
import com.garriro.tbleader.widget.CheckAccountPopupWindow;
import com.garriro.tbleader.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Serves as the popup-list callback for search results, the custom keyboard's SpecialListener (see
 * specialCode) and the click listener for every view registered in initClick.
 */
public class TradeFutureNormalChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<SearchBean>, SpecialListener, View.OnClickListener {
    private static final String TAG = "pbBing>>";
    /**
     * When true, refreshData returns at once, so the contract on screen is not replaced by the
     * parent's current selection. setSupportVisible then only restarts tick polling. The img_lock
     * click toggles it.
     */
    private boolean isLock;
    /**
     * Set to 1 in initView. It is the fallback volume in getVolume's default branch and the
     * multiplier in the risk and leverage formulas when currentOrderType is not 0. A value of 0
     * makes makeFutureOrder show a limit toast instead of the confirmation dialog.
     */
    private int mOrderVum;

    /**
     * 0 after img_four_setting (llOrderThree shown) and 1 after img_three_setting (llOrderFore
     * shown); it starts at 0. It decides which price field makeFutureOrder reads, how
     * changeOpenCloseView fills the counts, and which branch the risk and leverage formulas take.
     */
    private int currentOrderType;
    /**
     * Flipped on each img_account_setting click; it drives both the icon and the visibility of
     * llMoreSetting.
     */
    private boolean isShowMoreSetting;
    /**
     * Quantity mode chosen in MakeOrderNumberDialogFragment. Dialog index 0 maps to 1, 1 to 7, 2
     * to 8, 3 to 9, 4 to 10, 5 to 11, 6 to 2, 7 to 3, 8 to 4 and 9 to 5. getVolume switches on
     * this value to turn the entered number into lots.
     */
    private int mVumType;

    /**
     * Copy of the parent's account list, sorted by user code. The isSelected flag on each bean
     * decides which accounts receive orders and which capital beans are kept.
     */
    private List<TbQuantAccountBean> mAccountList;
    /**
     * Capital beans of the selected accounts only, in mAccountList order. Benchmark interest is
     * written into them by handlerFutureBenchMart and setCapitalListResult.
     */
    private List<TbQuantCapitalBean> mCapitalList;
    /**
     * Replaced wholesale by each error-free MarginRateResult; looked up by account index in
     * getMarginRateBean.
     */
    private List<MarginRateBean> mMarginRateData;
    /**
     * Stays null until the first setPositionListResult call, so every reader checks it for null
     * before scanning.
     */
    private List<TbQuantPositionBean> mPositionResult;
    /**
     * The account used for net-position lookup and as the gate for most clicks. setAccountList
     * sets it to the first account by user code, and the account popup listener sets it to the
     * first selected one.
     */
    private TbQuantAccountBean mAccountBean;
    /**
     * Latest tick whose hash code matched mCurrentHashCode. It is kept across contract changes
     * until a matching tick replaces it.
     */
    private TickBean mCurrentTickBean;
    //默认选择对手价
    private int mPriceType;
    /**
     * Open/close code sent as combOffset. The radio groups set 1, 3, 4, 5 or 7. rl_make_order
     * forces 1, 4 or 8 by mVumType, and clearing radioGroupThree sets 8. Value 8 makes
     * makeFutureOrder send two orders: combOffset 4 first, then 1.
     */
    private int orderStatus;
    /**
     * Currently selected contract, set by refreshData or handlerSearchContractResult. While it is
     * null, price, count and order paths return early or show a toast.
     */
    private ContractBean mFutureMemberBean;
    /**
     * Custom price keyboard attached to tvPriceType. It reports special keys back through
     * specialCode.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Created lazily on the first account-list click and reused afterwards.
     */
    private CheckAccountPopupWindow popupAccountWindow;
    /**
     * Used by refreshData to turn the parent's hash code into a ContractBean.
     */
    private TBPlateGroupManager mAllCodeManager;
    /**
     * Dropdown of contract search matches, anchored to editSearchView. An item click comes back
     * through onPopupWindowItemClicked.
     */
    private ListPopupWindow<SearchBean> mStatusPopupWindow;
    /**
     * These six RxBus subscriptions are created in initView and released together in
     * onDestroyView.
     */
    private Subscription mTickResultSubscription;
    private Subscription mFutureMultiSubscription;
    private Subscription mMarginRateSubscription;
    private Subscription mFutureMarkInterestSubscription;
    private Subscription mSearchMemberSubscription;
    private Subscription mSearchContractInfoResult;
    /**
     * Last benchmark result. Its isEnabled flag decides whether the risk and leverage formulas use
     * an account's benchmark interest or its dynamic amount.
     */
    private FutureBenchMarkBean markBean;
    /**
     * Per-account multipliers keyed by account index as a string. setMultipleValue rebuilds it,
     * MultipleSettingDialogFragment shares it, and makeFutureOrder copies it back onto the account
     * beans.
     */
    private List<AccountMultipleBean> mMultipleList;
    /**
     * Set from the number dialog. When true, getVolume and its helpers raise a result below 1 to
     * 1, so a selected account never gets zero lots.
     */
    private boolean lowestOne;
    /**
     * Long minus short available quantity for mAccountBean on the current contract; 0 when no
     * position matches. Its sign picks the side for close-all and for the net-position modes.
     */
    private int netPosition;
    private MakeOrderNumberDialogFragment numSettingDialogFragment;
    /**
     * The position argument from the number dialog. For modes 8–10, 0 works on the net position, 1
     * on the long side and anything else on the short side.
     */
    private int mPNetType;
    /**
     * Working price for limit type 3 and for the keyboard step keys, seeded from the last price
     * when the contract changes.
     */
    private double mPrice;
    /**
     * Hash code of the current contract as a string. Tick results are matched against it, and
     * makeOrder parses it back to a long.
     */
    private String mCurrentHashCode;
    /**
     * Written only by setSupportVisible. When false, queued handler messages and incoming ticks
     * are ignored, which ends the polling loop.
     */
    private boolean isVisible;

    /**
     * Multiplier dialog, created once by showMultipleSettingView and refreshed with mMultipleList
     * afterwards.
     */
    private MultipleSettingDialogFragment dialogFragment;
    private static final int UPDATE_MARGIN_RATE = 423;
    private static final int UPDATE_TICK = 458;
    /**
     * One-shot flag set just before the code writes editSearchView. searchWatch sees it, clears it
     * and skips the server search, so filling in a contract name does not start a new search.
     */
    private boolean textIsSet;
    /**
     * True once the user has typed into etOrderNumThree after the last value set from the dialog.
     * It is passed to the number dialog when that opens.
     */
    private boolean editChanged;
    /**
     * Raised before each setText from the number dialog, so the text watcher records that change
     * as not user-made. It starts true, so the first change is treated the same way.
     */
    private boolean isSetEditText = true;
    /**
     * Set when a new contract is loaded. The next updatePrice seeds mPrice from the last price
     * once and then clears it.
     */
    private boolean changePrice;

    /**
     * UPDATE_TICK requests a fresh tick, and handlerTickResult schedules the next UPDATE_TICK 1500
     * ms later, so ticks are polled for as long as matching ticks keep arriving.
     * UPDATE_MARGIN_RATE asks for margin rates of the current contract. Both do nothing once the
     * fragment is hidden.
     */
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    if(isVisible) {
                        getLastTick();
                    }
                    break;
                case UPDATE_MARGIN_RATE:
                    if(isVisible) {
                        TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Price offset counted in ticks. updatePrice turns it into a price as mOffset × priceScale ×
     * minMove, e.g. 2 × 1 × 0.2 = 0.4. It can go negative, and it is reset to 0 when cbUsable is
     * unchecked or an offset-free price type is chosen.
     */
    private int mOffset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the container's context, so container must not be null.
        binding = FragmentTradeFutureNormalChildNewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    /**
     * Null until onCreateView runs, which is why setAccountList checks it before touching any
     * view.
     */
    private FragmentTradeFutureNormalChildNewBinding binding;

    public static TradeFutureNormalChildFragment newInstance() {
        Bundle args = new Bundle();
        TradeFutureNormalChildFragment fragment = new TradeFutureNormalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Close-all stays disabled until updateNetPosition finds a position. rlMakeOrder selected
        // means the buy side (makeFutureOrder(1)) when rl_make_order is clicked.
        binding.rbCloseAll.setEnabled(false);
        binding.rlMakeOrder.setSelected(true);
        mMultipleList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mCapitalList = new ArrayList<>();
        mMarginRateData = new ArrayList<>();
        // Defaults: one lot in plain quantity mode (mVumType 1).
        mOrderVum = 1;
        mVumType = 1;
        mAllCodeManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        // Focusing the search box hides the custom price keyboard so the two inputs do not
        // compete. keyboardUtil is assigned further down in this method, before any focus event
        // can fire.
        binding.editSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llSearch.setSelected(true);
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                } else {
                    binding.llSearch.setSelected(false);
                }
            }
        });
        binding.cbMultiple.setOnCheckedChangeListener(cbMultipleListener);
        // Default price type 0 and open/close code 1, matching the open-buy radio state.
        mPriceType = 0;
        orderStatus = 1;

        //开平选择
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioGroup.getVisibility() == View.VISIBLE) {
                    switch (checkedId) {
                        case R.id.rb_open:
                            orderStatus = 1;
                            binding.tvOpen.setText("可买开");
                            binding.tvClose.setText("可卖开");
                            break;
                        case R.id.rb_auto:
                            orderStatus = 3;
                            binding.tvOpen.setText("可开");
                            binding.tvClose.setText("可平");
                            break;
                        case R.id.rb_close:
                            orderStatus = 4;
                            binding.tvOpen.setText("可买平");
                            binding.tvClose.setText("可卖平");
                            break;
                        case R.id.rb_close_today:
                            orderStatus = 5;
                            binding.tvOpen.setText("可买平今");
                            binding.tvClose.setText("可卖平今");
                            break;
                    }
                    changeOpenCloseView();
                }
            }
        });
        // Open-buy and open-sell both give orderStatus 1; the side comes later from rbOpenBuy or
        // rbOpenSell in updateNetPosition and updatePrice. Any other id, including the -1 sent by
        // radioGroupThree.check(-1) in the number dialog, sets 8. updateNetPosition then updates
        // the make-order side and close-all state.
        binding.radioGroupThree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioGroupThree.getVisibility() == View.VISIBLE) {
                    switch (checkedId) {
                        case R.id.rb_open_buy:
                            orderStatus = 1;
                            binding.tvOpen.setText("可买开");
                            binding.tvClose.setText("可平仓");
                            break;
                        case R.id.rb_open_sell:
                            orderStatus = 1;
                            binding.tvOpen.setText("可卖开");
                            binding.tvClose.setText("可平仓");
                            break;
                        case R.id.rb_close_all:
                            orderStatus = 7;
                            binding.tvOpen.setText("可平多");
                            binding.tvClose.setText("可平空");
                            break;
                        default:
                            orderStatus = 8;
                            break;
                    }

                    updateNetPosition();
                }
            }
        });
        binding.etOrderNumThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first change after isSetEditText was raised counts as programmatic
                // (editChanged false). Later edits count as user edits until the dialog sets the
                // text again.
                if (isSetEditText) {
                    editChanged = false;
                } else {
                    editChanged = true;
                }
                isSetEditText = false;
            }
        });
        binding.etOrderNumThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Highlights the quantity box and hides the custom price keyboard while the
                    // box has focus.
                    binding.etOrderNumThree.setSelected(true);
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                } else {
                    binding.etOrderNumThree.setSelected(false);
                }
            }
        });
        mStatusPopupWindow = new ListPopupWindow<>(binding.editSearchView, new ArrayList<>(), this);
        // Results arrive on the shared RxBus for every subscriber, so each handler checks error
        // messages and, for ticks, the hash code before using a result.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult -> {
            handlerTickResult(tickResult);
        });
        mFutureMultiSubscription = RxBus.getInstance().toObservable(FutureMultiResult.class).subscribe(multiResult -> {
            handlerFutureMultiResult(multiResult);
        });
        mFutureMarkInterestSubscription = RxBus.getInstance().toObservable(FutureBenchMarkResult.class).subscribe(benchMarkBean -> {
            handlerFutureBenchMart(benchMarkBean);
        });
        // Order confirmation is on by default and kept in shared preferences under
        // "OrderMakeSure".
        binding.cbMakeSure.setChecked(SharedPreferenceHelper.getBoolean("OrderMakeSure", true));
        binding.cbMakeSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("OrderMakeSure", isChecked);
            }
        });

        // The FAK and FOK boxes exclude each other, but both may be unchecked. makeOrder sends
        // instruction type 1 for FAK, 3 for FOK and 0 otherwise.
        binding.cbFAK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbFOK.setChecked(false);
                }
            }
        });
        binding.cbFOK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbFAK.setChecked(false);
                }
            }
        });

        mMarginRateSubscription = RxBus.getInstance().toObservable(MarginRateResult.class).subscribe(marginRateResult -> {
            handlerMarginRateResult(marginRateResult);
        });

        // The keyboard edits tvPriceType inside llKeyboardFather and reports special keys to this
        // fragment through specialCode.
        keyboardUtil = new KeyboardUtil(getActivity(),
                binding.tvPriceType, binding.kvKeyboard, binding.llKeyboardFather, 4, this);

        //禁用系统软键盘
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();

        // Touching the price box with no contract shows a toast and consumes the event, so no
        // keyboard or focus change happens. Otherwise it opens the custom keyboard, hides the
        // system one and returns false so normal touch handling still runs.
        binding.tvPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//使用自定义键盘输入价格

                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return true;
                }
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }


                hideSoftInput();
                return false;
            }
        });

        binding.tvPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the price text is emptied, the price type is taken from the hint that
                // specialCode set: 0, 6 or 1 for the three known hints, and 2 for any other. For
                // example, after key 9005 sets the hint to 挂单价 and clears the text, mPriceType
                // becomes 6.
                if (TextUtils.isEmpty(binding.tvPriceType.getText())) {
                    String type = binding.tvPriceType.getHint().toString();
                    if ("对手价".equals(type)) {
                        mPriceType = 0;
                    } else if ("挂单价".equals(type)) {
                        mPriceType = 6;
                    } else if ("最新价".equals(type)) {
                        mPriceType = 1;
                    } else {
                        mPriceType = 2;
                    }
                }
            }
        });

        binding.tvPriceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.i(TAG, "hasFocus");
                    binding.llPrice.setSelected(true);
                } else {
                    Logger.i(TAG, "noHasFocus");
                    binding.llPrice.setSelected(false);
                }
            }
        });
        binding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking enables both pairs of offset buttons. Unchecking resets the offset to
                // 0, disables them and writes 0 into both offset labels. The offset click handlers
                // check this box again.
                if (isChecked) {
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
        // Both search results feed contract selection: member matches fill the dropdown, and
        // contract info sets the active contract.
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class).subscribe(searchMemberResult -> {
            handleSearchResult(searchMemberResult);
        });

        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe(this::handlerSearchContractResult);
        // Every click target is routed to onClick, which switches on the view id.
        initClick();
    }

    private void initClick() {
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountSetting.setOnClickListener(this);
        binding.tvEntrustLastPrice.setOnClickListener(this);
        binding.tvEntrustBuyPrice.setOnClickListener(this);
        binding.tvEntrustSellPrice.setOnClickListener(this);
        binding.numType.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.rlSell.setOnClickListener(this);
        binding.tvPriceType.setOnClickListener(this);
        binding.imgLock.setOnClickListener(this);
        binding.imgFourSetting.setOnClickListener(this);
        binding.rlMakeOrder.setOnClickListener(this);
        binding.imgThreeSetting.setOnClickListener(this);
        binding.tvNumberType.setOnClickListener(this);
        binding.btnOffsetAdd.setOnClickListener(this);
        binding.btnOffsetReduce.setOnClickListener(this);
        binding.btnOffsetRest.setOnClickListener(this);
    }

    private void handlerMarginRateResult(MarginRateResult marginRateResult) {
        // The list is replaced only on success; after an error the previous rates stay in use.
        // getData must return a non-null list.
        if (TextUtils.isEmpty(marginRateResult.getErrorMsg())) {
            mMarginRateData.clear();
            mMarginRateData.addAll(marginRateResult.getData());
        }
    }

    private void handlerFutureBenchMart(FutureBenchMarkResult benchMarkBean) {
        // markBean is stored only while capital beans exist. Each capital bean matched to a data
        // entry by user code equal to trade id gets that entry's benchmark interest, cast to long
        // and multiplied by 10000, e.g. 35 becomes 350000. Beans with no match keep their old
        // value.
        if (TextUtils.isEmpty(benchMarkBean.getErrorMsg())) {
            if (mCapitalList != null && mCapitalList.size() > 0) {
                markBean = benchMarkBean.getMarkBean();
                List<FutureBenchMarkData> list = markBean.getDatas();
                if (list != null && list.size() != 0) {
                    for (TbQuantCapitalBean quantCapitalBean : mCapitalList) {
                        for (FutureBenchMarkData data : list) {
                            if (quantCapitalBean.getUserCode().equals(data.getTradeId())) {
                                quantCapitalBean.setBenchmarkInterest(((long) data.getBenchmarkInterest()) * 10000);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public void setSupportVisible(boolean isVisible) {
        // Called by the parent on show and hide. Unlocked, it reloads the parent's contract and
        // asks for positions. Locked, it keeps the contract and restarts tick polling. Hiding
        // removes a pending tick request, and any margin-rate message still queued is skipped
        // through the isVisible check.
        this.isVisible = isVisible;
        if(isVisible) {
            if(!isLock) {
                Logger.i(">>>-==", "refresh data 1");
                refreshData();
                TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
            }else {
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            }

        }else {
            mTickHandler.removeMessages(UPDATE_TICK);
        }
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        // Returns before onCreateView, since every branch writes views. The incoming list is
        // copied into mAccountList and sorted by user code.
        if (binding == null) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        if (accountList != null) {
            mAccountList.addAll(accountList);
            Collections.sort(mAccountList, new Comparator<TbQuantAccountBean>() {
                @Override
                public int compare(TbQuantAccountBean o1, TbQuantAccountBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            if (mAccountList.size() == 0) {//代表全部登录
                // An empty list shows the red tb_login_all label and leaves mAccountBean as it
                // was. A null list shows 连接PC instead.
                binding.tvAccountName.setText(ResourceUtils.getString(R.string.tb_login_all));
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                binding.imgAccountMark.setVisibility(View.GONE);
            } else {
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.trade_normal_text));
                if (mAccountList.size() == 1) {
                    binding.tvAccountName.setText(mAccountList.get(0).getUserCode());
                    binding.imgAccountMark.setVisibility(View.GONE);
                } else {
                    binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + mAccountList.size() + ")");
                    binding.imgAccountMark.setVisibility(View.VISIBLE);
                }
                // Defaults to the account with the smallest user code, regardless of isSelected;
                // the account popup listener later replaces it with the first selected one. It
                // then requests the multiplier and benchmark data that handlerFutureMultiResult
                // and handlerFutureBenchMart consume.
                mAccountBean = mAccountList.get(0);
                TBQuantMutualManager.getTBQuantInstance().getAccTradeMultiFuture();
                TBQuantMutualManager.getTBQuantInstance().getBenchMarkFuture();
            }

            // Margin rates are requested for any non-null list, empty included.
            TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);

        } else {
            binding.tvAccountName.setText("连接PC");
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
    }

    /**
     * Raised while the PC-side multiplier result sets cbMultiple, so cbMultipleListener does not
     * open the multiplier dialog for a change the user did not make.
     */
    private boolean isPcMultiSetting;

    private void handlerFutureMultiResult(FutureMultiResult result) {
        // Only error-free results flagged as futures are applied. The checkbox follows the PC's
        // enabled state, and the per-account values are rebuilt.
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.isFuture()) {
            isPcMultiSetting = true;
            if (result.getMultiBean() != null) {
                binding.cbMultiple.setChecked(result.getMultiBean().isEnabled());
                setMultipleValue(result.getMultiBean().getDatas());
            }
            isPcMultiSetting = false;
        }
    }

    private void setMultipleValue(List<FutureMultiData> datas) {
        // Builds one AccountMultipleBean per account, in mAccountList order. With data, an account
        // takes the multiplier whose trade id equals its user code, and an account with no match
        // keeps its previous multiple. With null data, every account gets 1.0. An open multiplier
        // dialog is handed the new list.
        mMultipleList.clear();
        if (datas != null) {
            for (TbQuantAccountBean accountBean : mAccountList) {
                for (FutureMultiData data : datas) {
                    if (accountBean.getUserCode().equals(data.getAcc().getTradeId())) {
                        accountBean.setMultiple(data.getMulti());
                        break;
                    }
                }
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(), accountBean.getMultiple(), accountBean.getIndex() + ""));
            }
        } else {
            for (TbQuantAccountBean accountBean : mAccountList) {
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(), 1.0f, accountBean.getIndex() + ""));
            }
        }
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.setAccountMultipleList(mMultipleList);
        }
    }

    /*将资金集合排序（和账户对应设定）*/
    public void setCapitalListResult(List<TbQuantCapitalBean> list) {
        // Keeps only capital beans whose user code belongs to a selected account, ordered by the
        // account list. For accounts [A selected, B not, C selected] and input [C, A, B], the
        // result is [A, C]. The list must be non-null when accounts exist, and duplicates in it
        // are kept.
        Logger.i(TAG, "seCapitalList");
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
        if (mAccountList != null && mAccountList.size() > 0) {
            for (int i = 0; i < mAccountList.size(); i++) {
                TbQuantAccountBean accountBean = mAccountList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    TbQuantCapitalBean capitalBean = list.get(j);
                    if (accountBean.getUserCode().equals(capitalBean.getUserCode()) && accountBean.isSelected()) {
                        mCapitalList.add(capitalBean);
                    }
                }
            }
            updateAccountInfo();
        }
        // Benchmark interest is applied from the cached FutureBenchMarkManager bean as well, so it
        // is present even if the benchmark event arrived before the capital list.
        FutureBenchMarkBean benchMarkBean = FutureBenchMarkManager.getInstance().getBenchBean();
        if (mCapitalList.size() > 0 && benchMarkBean != null) {
            List<FutureBenchMarkData> list1 = benchMarkBean.getDatas();
            if (list1 == null) {
                return;
            }
            for (TbQuantCapitalBean quantCapitalBean : mCapitalList) {
                for (FutureBenchMarkData data : list1) {
                    if (quantCapitalBean.getUserCode().equals(data.getTradeId())) {
                        quantCapitalBean.setBenchmarkInterest(((long) data.getBenchmarkInterest()) * 10000);
                        break;
                    }
                }
            }
        }
    }

    private void updateAccountInfo() {
        // With one selected account the caption reads 资金 and shows that account's available funds.
        // With several it reads 账户 and shows the first selected user code. With none it shows the
        // default placeholder text.
        int selectAccount = 0;
        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).isSelected()) {
                selectAccount++;
            }
        }
        if (selectAccount != 0) {
            if (selectAccount == 1) {
                binding.tvAmount.setText("资金");
                TbQuantCapitalBean capitalBean = null;
                for (int i = 0; i < mAccountList.size(); i++) {
                    if (mAccountList.get(i).isSelected()) {
                        for (int j = 0; j < mCapitalList.size(); j++) {
                            if (mAccountList.get(i).getUserCode().equals(mCapitalList.get(j).getUserCode())) {
                                capitalBean = mCapitalList.get(j);
                                break;
                            }
                        }
                        break;
                    }
                }
                if (capitalBean != null) {
                    binding.tvAmountInfo.setText(Utils.getDecimalValueString2(capitalBean.getAvailable(), 1));
                } else {
                    binding.tvAmountInfo.setText(ResourceUtils.getString(R.string.default_text));
                }
            } else {
                int pos = -1;
                for (int i = 0; i < mAccountList.size(); i++) {
                    if (mAccountList.get(i).isSelected()) {
                        pos = i;
                        break;
                    }
                }
                binding.tvAmount.setText("账户");
                // pos is always found here, since selectAccount is at least 2.
                binding.tvAmountInfo.setText(mAccountList.get(pos).getUserCode());
            }
        } else {
            binding.tvAmount.setText("账户");
            binding.tvAmountInfo.setText(ResourceUtils.getString(R.string.default_text));
        }

    }

    public void setPositionListResult(List<TbQuantPositionBean> list) {
        // The list is copied in (it must be non-null) and passed on to the quantity dialog if that
        // already exists.
        if (mPositionResult == null) {
            mPositionResult = new ArrayList<>();
        } else {
            mPositionResult.clear();
        }
        mPositionResult.addAll(list);
        initPositionData();
    }

    private void initPositionData() {
        // Without a contract there is nothing to filter positions by, so the dialog is left as it
        // was.
        if (mFutureMemberBean == null) return;
        if (numSettingDialogFragment != null) {
            numSettingDialogFragment.setPositionList(mPositionResult, currentOrderType, mCurrentHashCode);
        }
    }

    private void updateNetPosition() {
        // Finds the position of mAccountBean on the current contract (contract id equal to the
        // position hash code) and stores long minus short available quantity. For example, long 5
        // and short 2 give 3. It then sets rlMakeOrder, where selected means buy.
        if (mFutureMemberBean == null) {
            netPosition = 0;
            return;
        }
        TbQuantPositionBean capitalBeanAll = null;
        if (mAccountBean != null && mPositionResult != null) {
            for (TbQuantPositionBean capitalBean : mPositionResult) {
                if (mFutureMemberBean.getId() == capitalBean.getHashCode() && capitalBean.getUserCode().equals(mAccountBean.getUserCode())) {
                    capitalBeanAll = capitalBean;
                    break;
                }
            }
        }
        if (capitalBeanAll != null) {
            netPosition = capitalBeanAll.getLongAvailableQuantity() - capitalBeanAll.getShortAvailableQuantity();
        } else {
            netPosition = 0;
        }

        // Mode 8 buys when adding to a net-long or explicit long position. Modes 9 and 10 do the
        // opposite: with mPNetType 0 and net 3 the button is deselected, so the order sells. A
        // flat net position with mPNetType 0 picks sell in mode 8 and buy in modes 9 and 10.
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
        } else {//加平减金额，百分比 要根据净持仓方向
            // Close-all sells when the net position is long and buys when it is short. The open
            // radios always map to their own side.
            if (netPosition > 0) {
                binding.rbCloseAll.setEnabled(true);

                //净持仓 多 加=买开
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                //净持仓 多 加=卖开
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }

                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
            } else if (netPosition < 0) {
                binding.rbCloseAll.setEnabled(true);
                //净持仓 空 加=买开
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                //净持仓 空 加=卖开
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
            } else {
                // Flat net with offsetting lots, e.g. long 3 and short 3, still enables close-all.
                // With no position, or with no long quantity, it stays disabled.
                if (capitalBeanAll == null || capitalBeanAll.getLongAvailableQuantity() == 0) {
                    binding.rbCloseAll.setEnabled(false);
                } else {
                    binding.rbCloseAll.setEnabled(true);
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

    public void refreshData() {
        if (getParentFragment() == null) {
            Logger.i(">>>-==", "parent is null");
        }
        // The parent must be a LeaderTradeOrderFragment. An empty id or "-1" means no contract is
        // selected, and getContractById is expected to return a bean for any other id.
        if (isLock || getParentFragment() == null) {
            return; //将不再更换数据源
        }

        String id = ((LeaderTradeOrderFragment) getParentFragment()).getHashCode();
        if (TextUtils.isEmpty(id) || id.equals("-1")) {
            return;
        }

        mFutureMemberBean = mAllCodeManager.getContractById(Long.parseLong(id));
        if (!mFutureMemberBean.isFuture()) {
            return;   //如果获取的合约不为期货合约，则不进行任何操作
        }
        if (mFutureMemberBean.isCanTrade()) {
            textIsSet = true;
            // Names containing 期权 show only the text after the first 权; other names are shown
            // whole. textIsSet is raised first so this write does not start a search.
            if (mFutureMemberBean.getCodeName().contains("期权")) {
                String codeName = mFutureMemberBean.getCodeName();
                binding.editSearchView.setText(codeName.substring(codeName.indexOf("权") + 1));
            } else {
                binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
            }
            mCurrentHashCode = String.valueOf(mFutureMemberBean.getId());
            // Removing the pending tick request before posting keeps a single polling loop running
            // after a contract change.
            mTickHandler.removeMessages(UPDATE_TICK);
            mTickHandler.sendEmptyMessage(UPDATE_TICK);
            changePrice = true;
            initPositionData();
            updateNetPosition();
            // Order matters: changePrice is raised before positions and net position are
            // refreshed, and the margin-rate request comes last, once mCurrentHashCode holds the
            // new contract.
            mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
        }
    }

    /**
     * 处理行情结果
     */
    private void handlerTickResult(TickResult tickResult) {
        // Ticks are dropped while hidden, after an error (shown as a toast), when empty, or when
        // the hash code differs from the current contract. Other contracts' ticks on the shared
        // bus are therefore ignored.
        if(!isVisible) {
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
            return;
        }
        if (tickResult.getTickBean() == null) {
            Logger.i(TAG, "tikeBean is null");
            return;
        }
        if (TextUtils.isEmpty(mCurrentHashCode) || !mCurrentHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }

        if (tickResult.getTickBean() != null) {
            TickBean tickBean = tickResult.getTickBean();
            mCurrentTickBean = tickBean;
            if (mFutureMemberBean != null && mCurrentTickBean != null && String.valueOf(tickBean.getHashCode()).equals(mCurrentHashCode)) {
                int pricePrecision = 4;
                if (mFutureMemberBean != null) {
                    pricePrecision = mFutureMemberBean.getDecDigits();
                }
                //设置涨跌幅
                if (mCurrentTickBean.getLast() > mCurrentTickBean.getPreClosePrice()) {
                    binding.tvUpDownP.setText(Utils.getDecimalValueString(mCurrentTickBean.getStockUpDownPercent() * 100, 2) + "%");
                    binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    binding.tvUpDownP.setText(Utils.getDecimalValueString(mCurrentTickBean.getStockUpDownPercent() * 100, 2) + "%");
                    binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

                binding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLast(), pricePrecision));
                if (mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
                    // Only the first book level is shown. A zero ask shows the high as the sell
                    // price, and a zero bid shows the low as the buy price. With no levels every
                    // field shows the default placeholder.
                    if (mCurrentTickBean.getBidAsks().get(0).getAsk() == 0) {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getHigh(), pricePrecision));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), pricePrecision));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    } else if (mCurrentTickBean.getBidAsks().get(0).getBid() == 0) {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), pricePrecision));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLow(), pricePrecision));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    } else {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), pricePrecision));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), pricePrecision));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    }
                } else {
                    binding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
                }
                // A zero last price skips the recalculation, leaving the previous order prices on
                // screen.
                if (mCurrentTickBean.getLast() != 0) {
                    updatePrice();
                }
                //本地一直获取tick
                mTickHandler.removeMessages(UPDATE_TICK);
                // The next request goes out 1500 ms after each accepted tick, so the polling rate
                // follows the replies.
                mTickHandler.sendEmptyMessageDelayed(UPDATE_TICK, 1500);
            }
        }
    }

    private void updatePrice() {
        // Needs a contract, a tick and a non-empty book. It fills the buy, sell and make-order
        // prices, all rounded half-up to getDecDigits places. For limit type 3, mPrice is re-read
        // from the price box each time, so typed prices override the seed taken from the last
        // price.
        if (mFutureMemberBean != null && mCurrentTickBean != null && !mCurrentTickBean.getBidAsks().isEmpty()) {
            if (changePrice) {
                mPrice = mCurrentTickBean.getLast();
                if (mPriceType == 3) {
                    binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                changePrice = false;
            }
            if (mPriceType == 3 && !TextUtils.isEmpty(binding.tvPriceType.getText())) {
                mPrice = Float.parseFloat(binding.tvPriceType.getText().toString());
                mPrice = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).floatValue();
            }
            // Offset price = ticks × priceScale × minMove. With mOffset -1, priceScale 1 and
            // minMove 0.5 it is -0.5, which lowers the buy price and raises the sell price.
            float offset = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
            switch (mPriceType) {
                case 0://对手价

                    // bid1 holds the first ask and ask1 the first bid, with the high and low as
                    // fallbacks for a zero side. With ask 100.2, bid 100.0 and offset 0.2, buy is
                    // 100.4 and sell is 99.8.
                    double bid1 = mCurrentTickBean.getBidAsks().get(0).getAsk();
                    if (mCurrentTickBean.getBidAsks().get(0).getAsk() == 0) {
                        bid1 = mCurrentTickBean.getHigh();
                    }
                    double ask1 = mCurrentTickBean.getBidAsks().get(0).getBid();
                    if (mCurrentTickBean.getBidAsks().get(0).getBid() == 0) {
                        ask1 = mCurrentTickBean.getLow();
                    }
                    double buyInMakeOrder = bid1 + offset;
                    double sellOutMakeOrder = ask1 - offset;
                    binding.tvBuyInPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvSellOutPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    // Open buy takes the buy price and open sell the sell price. With neither
                    // checked (close-all or cleared group), a short net position buys and anything
                    // else sells.
                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else if (binding.rbOpenSell.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        if (netPosition < 0) {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        } else {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        }
                    }
                    break;
                case 1://最新价
                    // Both sides start from the last price: last 4000, offset 2 gives buy 4002 and
                    // sell 3998.
                    double raw = mCurrentTickBean.getLast();
                    buyInMakeOrder = raw + offset;
                    sellOutMakeOrder = raw - offset;
                    binding.tvBuyInPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvSellOutPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else if (binding.rbOpenSell.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        if (netPosition < 0) {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        } else {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        }
                    }
                    break;
                case 2://市价
                    // Buy uses the upper limit and sell the lower limit. Choosing this type
                    // through changePriceType(false, true) resets the offset to 0, so the raw
                    // limits are normally shown.
                    binding.tvBuyInPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvSellOutPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());

                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else if (binding.rbOpenSell.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        if (netPosition < 0) {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        } else {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offset).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        }
                    }
                    break;
                case 3://限价
                    // Limit type: the working price fills all three fields, with no offset
                    // applied.
                    binding.tvBuyInPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvSellOutPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    break;
                case 6://挂单价

                    // Here each side rests on its own side of the book: buy at bid + offset and
                    // sell at ask − offset. Zero sides are not replaced by the high or low. With
                    // bid 100.0, ask 100.2 and offset 0.2, buy is 100.2 and sell is 100.0.
                    ask1 = mCurrentTickBean.getBidAsks().get(0).getBid();
                    bid1 = mCurrentTickBean.getBidAsks().get(0).getAsk();
                    buyInMakeOrder = ask1 + offset;
                    sellOutMakeOrder = bid1 - offset;
                    binding.tvBuyInPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvSellOutPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else if (binding.rbOpenSell.isChecked()) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        if (netPosition < 0) {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(buyInMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        } else {
                            binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutMakeOrder).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                        }
                    }
                    break;
            }

            // Each tick also refreshes the min move, the limit prices, the funds caption and the
            // openable counts, because those depend on the buy and sell prices just written.
            binding.tvMineChange.setText(mFutureMemberBean.getMinMove() + "");
            binding.tvUpLimit.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.tvDownLimit.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            updateAccountInfo();
            changeOpenCloseView();
        }
    }

    private int getMaxOpenLong(TbQuantCapitalBean capitalBean) {
        // Lots = floor(available / (buy price × long margin ratio × contract unit × big point
        // value × 1.01)). For available 100000, price 4000, ratio 0.1, unit 10 and bpv 1, the
        // divisor is 4040, giving 24. It reads tvBuyInPrice, so updatePrice must have filled it.
        int result = 0;
        if (capitalBean == null || mFutureMemberBean == null) {
            return result;
        }
        if (TextUtils.isEmpty(binding.tvBuyInPrice.getText())) {
            return result;
        }
        float price = Float.parseFloat(binding.tvBuyInPrice.getText().toString());
        MarginRateBean marginRateBean = getMarginRateBean(capitalBean.getIndex());
        if (capitalBean.getAvailable() > 0 && marginRateBean != null && marginRateBean.getRate() != null && !marginRateBean.getRate().isEmpty()) {
            result = (int) ((capitalBean.getAvailable() * 1.0) / (price * marginRateBean.getRate().get(0).getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
        }

        return result;
    }

    private int getMaxOpenShort(TbQuantCapitalBean capitalBean) {
        // Mirrors getMaxOpenLong with the sell price and the short margin ratio. It returns 0 when
        // the sell price is empty or no margin rate is found.
        int result = 0;
        if (TextUtils.isEmpty(binding.tvSellOutPrice.getText())) {
            return result;
        }
        float price = Float.parseFloat(binding.tvSellOutPrice.getText().toString());
        MarginRateBean marginRateBean = getMarginRateBean(capitalBean.getIndex());

        if (capitalBean.getAvailable() > 0 && !binding.tvSellOutPrice.getText().equals("0") && marginRateBean != null && marginRateBean.getRate() != null && marginRateBean.getRate().size() > 0) {
            result = (int) ((capitalBean.getAvailable() * 1.0) / (price * marginRateBean.getRate().get(0).getShortMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
        }
        return result;
    }

    private MarginRateBean getMarginRateBean(long index) {
        // Linear search for the first rate whose index equals the account index; returns null when
        // none matches.
        for (int i = 0; i < mMarginRateData.size(); i++) {
            if (mMarginRateData.get(i).getIndex() == index) {
                return mMarginRateData.get(i);
            }
        }
        return null;
    }

    //根据可开可平与持仓动态设置（选择账户不同动态设置）
    private void changeOpenCloseView() {
        // Uses only the first selected account: its capital gives the max long and short lots, and
        // its position on this contract gives the available quantities. Each orderStatus then
        // chooses what the two counts show, and 8 leaves them unchanged.
        if (mFutureMemberBean == null) {
            return;
        }
        int longMax = 0, shortMax = 0;
        int pos = -1;
        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).isSelected()) {
                pos = i;
                break;
            }
        }
        TbQuantCapitalBean capitalBean = null;
        if (pos != -1) {
            for (int i = 0; i < mCapitalList.size(); i++) {
                if (mAccountList.get(pos).getUserCode().equals(mCapitalList.get(i).getUserCode())) {
                    capitalBean = mCapitalList.get(i);
                    break;
                }
            }
        }
        if (capitalBean != null) {
            longMax = getMaxOpenLong(capitalBean);
            shortMax = getMaxOpenShort(capitalBean);
        }

        TbQuantPositionBean capitalBeanAll = null;
        if (capitalBean != null && mPositionResult != null) {
            for (TbQuantPositionBean position : mPositionResult) {
                if (mFutureMemberBean.getId() == position.getHashCode() && position.getUserCode().equals(capitalBean.getUserCode())) {
                    capitalBeanAll = position;
                    break;
                }
            }
        }

        switch (orderStatus) {
            case 1:
                // In the three-button layout the open count follows the checked open radio, and
                // the close count shows "long/short" available. In the four-button layout the two
                // counts are the max long and max short lots.
                if (currentOrderType == 0) {
                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvOpenNum.setText("" + longMax);
                    }
                    if (binding.rbOpenSell.isChecked()) {
                        binding.tvOpenNum.setText("" + shortMax);
                    }
                    if (capitalBeanAll != null) {
                        binding.tvCloseNum.setText(capitalBeanAll.getLongAvailableQuantity() + "/" + capitalBeanAll.getShortAvailableQuantity());
                    } else {
                        binding.tvCloseNum.setText("0");
                    }
                } else {
                    binding.tvOpenNum.setText("" + longMax);
                    binding.tvCloseNum.setText("" + shortMax);
                }
                break;
            case 3:
                binding.tvOpenNum.setText("" + longMax);
                if (capitalBeanAll != null) {
                    binding.tvCloseNum.setText(capitalBeanAll.getLongAvailableQuantity() + "/" + capitalBeanAll.getShortAvailableQuantity());
                } else {
                    binding.tvCloseNum.setText("0/0");
                }
                break;
            case 4:
                if (currentOrderType == 0) {
                    if (capitalBeanAll != null) {
                        binding.tvOpenNum.setText("" + capitalBeanAll.getLongAvailableQuantity());
                        binding.tvCloseNum.setText("" + capitalBeanAll.getShortAvailableQuantity());
                    } else {
                        binding.tvOpenNum.setText("0");
                        binding.tvCloseNum.setText("0");
                    }
                } else {
                    if (capitalBeanAll != null) {
                        binding.tvOpenNum.setText("" + capitalBeanAll.getShortAvailableQuantity());
                        binding.tvCloseNum.setText("" + capitalBeanAll.getLongAvailableQuantity());
                    } else {
                        binding.tvOpenNum.setText("0");
                        binding.tvCloseNum.setText("0");
                    }
                }
                break;
            case 5:
                // Close-today counts subtract yesterday's close volume from the available
                // quantity, e.g. long 5 with 3 from yesterday shows 2. Note that the short figure
                // goes into tvOpenNum and the long figure into tvCloseNum.
                if (capitalBeanAll != null && (capitalBeanAll.getLongAvailableQuantity() != 0 || capitalBeanAll.getShortAvailableQuantity() != 0)) {
                    binding.tvOpenNum.setText("" + (capitalBeanAll.getShortAvailableQuantity() - capitalBeanAll.getShortCloseYesterdayVolume()));
                    binding.tvCloseNum.setText("" + (capitalBeanAll.getLongAvailableQuantity() - capitalBeanAll.getLongCloseYesterdayVolume()));
                } else {
                    binding.tvOpenNum.setText("0");
                    binding.tvCloseNum.setText("0");
                }
                break;
            case 7:
                if (capitalBeanAll != null) {
                    binding.tvOpenNum.setText("" + capitalBeanAll.getLongAvailableQuantity());
                    binding.tvCloseNum.setText("" + capitalBeanAll.getShortAvailableQuantity());
                } else {
                    binding.tvOpenNum.setText("0");
                    binding.tvCloseNum.setText("0");
                }
                break;
            default:
                break;
        }
    }

    private CheckAccountPopupWindow.IPopupWindowItemClickedListener listener = new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
        // Gets the whole list with the new selection flags. mAccountBean becomes the first
        // selected account, and the caption shows a prompt, a single code or a count. A selection
        // of zero leaves mAccountBean unchanged. The full list then goes to the parent through
        // selectedAccountChanged.
        @Override
        public void returnAccountList(List<TbQuantAccountBean> accountList) {

            List<TbQuantAccountBean> selectList = new ArrayList<>();
            int selectedCount = 0;
            for (TbQuantAccountBean accountBean : accountList) {
                if (accountBean.isSelected()) {
                    selectList.add(accountBean);
                    selectedCount++;
                }
            }

            if (selectedCount == 0) {
                binding.tvAccountName.setText("请先选取账户");
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (selectedCount == 1) {
                for (TbQuantAccountBean accountBean : accountList) {
                    if (accountBean.isSelected()) {
                        mAccountBean = accountBean;
                        break;
                    }
                }
                binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(mAccountBean.getUserCode()));
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            } else if (selectedCount != 1) {
                for (TbQuantAccountBean accountBean : accountList) {
                    if (accountBean.isSelected()) {
                        mAccountBean = accountBean;
                        break;
                    }
                }
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + selectedCount + ")");
            }
            if (selectList.size() > 0) {
                mAccountBean = selectList.get(0);
            }
            ((LeaderTradeOrderFragment) getParentFragment()).selectedAccountChanged(accountList);
        }
    };

    private void showMultiplePopupWindow() {//账户列表
        // Nothing happens with fewer than two accounts. Otherwise each call toggles the popup,
        // creating it once and refreshing its list every time it opens.
        if (mAccountList.size() < 2) {
            return;
        }
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AccountFilterEvent");
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        } else {
            if (popupAccountWindow == null) {
                popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount, listener, false);
            }
            //设置popupwindow显示的位置，参数为x、y偏移量
            popupAccountWindow.showAsDown(0, 0);
            popupAccountWindow.setAccountList(mAccountList, null);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_account://账号切换
                // When the PC link is not bound, it posts a ToBindingPcEvent. When bound with no
                // accounts, it posts a LoginAccountEvent. Otherwise it opens the account picker.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    if (mAccountList.size() == 0) {//账号列表为空，则发送登录账户事件
                        EventBus.getDefault().post(new LoginAccountEvent(true));
                    } else {
                        showMultiplePopupWindow();
                    }
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("account"));
                }
                break;
            case R.id.img_account_setting:   //更多设置
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountSetting.setImageDrawable(isShowMoreSetting
                        ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting)
                        : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_entrust_last_price://最新价
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Picking a book price switches to limit type 3 and writes the price into the box.
                // The price watcher leaves the type alone because the text is not empty.
                mPriceType = 3;
                if (mCurrentTickBean != null) {
                    binding.tvPriceType.setText(mCurrentTickBean.getLast() + "");
                }
                break;
            case R.id.tv_entrust_buy_price://委买价
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                mPriceType = 3;
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && !mCurrentTickBean.getBidAsks().isEmpty()) {
                    binding.tvPriceType.setText(mCurrentTickBean.getBidAsks().get(0).getBid() + "");
                }
                break;
            case R.id.tv_entrust_sell_price://委卖价
                mPriceType = 3;
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && !mCurrentTickBean.getBidAsks().isEmpty()) {
                    binding.tvPriceType.setText(mCurrentTickBean.getBidAsks().get(0).getAsk() + "");
                }
                break;
            case R.id.tv_price_reduce://减
            case R.id.btn_offset_reduce:
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // Rejected with a toast for market type 2. Otherwise the offset drops by one and
                // may go below 0: from 1 it reaches 0 and hides the label, from 0 it reaches -1
                // and shows "-1". Checking cbUsable re-enables the offset buttons.
                if (mPriceType == 2) {
                    TBToast.show("市价不支持偏移");
                } else {
                    mOffset = mOffset - 1;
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
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PriceReduceEvent");
                }

                break;
            case R.id.tv_price_add://加
            case R.id.btn_offset_add:

                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }

                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }

                // Adds one tick of offset and shows it with a leading "+" when positive. Unlike
                // the reduce path it does not test for market type.
                mOffset = mOffset + 1;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);

                    binding.tvOffset.setText(""+ mOffset);
                    binding.tvKeyOffset.setText(""+ mOffset);
                }
                binding.cbUsable.setChecked(true);
                break;
            case R.id.rl_buy://买入
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Side 1 is buy and side 2 is sell; makeFutureOrder checks everything else.
                makeFutureOrder(1);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OrderBuyEvent");
                break;
            case R.id.rl_sell://卖出
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                makeFutureOrder(2);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OrderSellEvent");
                break;
            case R.id.tv_price_type:  //价格类型
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                break;
            case R.id.img_lock:

                // Toggles the lock that stops refreshData from switching contracts; only the icon
                // changes right away.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.selector_icon_lock : R.drawable.selector_icon_no_lock));
                break;
            case R.id.img_four_setting:
                // Switches to the layout that shows llOrderThree and llNumThree, with open buy
                // checked and orderStatus reset to 1.
                currentOrderType = 0;
                binding.rbOpenBuy.setChecked(true);
                orderStatus = 1;
                binding.llOrderFore.setVisibility(View.GONE);
                binding.llOrderThree.setVisibility(View.VISIBLE);
                binding.llNumThree.setVisibility(View.VISIBLE);
                break;
            case R.id.img_three_setting:
                // Switches to the layout that shows llOrderFore, with rbOpen checked and
                // orderStatus reset to 1.
                currentOrderType = 1;
                binding.rbOpen.setChecked(true);
                orderStatus = 1;
                binding.llOrderThree.setVisibility(View.GONE);
                binding.llOrderFore.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_make_order:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // A quantity is required. Modes 8, 9 and 10 force orderStatus to 1, 4 and 8, and
                // mode 10 refuses a flat net position when it works on net (mPNetType 0). The side
                // comes from the selected state that updateNetPosition set.
                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    TBToast.show("请输入下单数量");
                    return;
                }

                if (mVumType == 8) {
                    orderStatus = 1;
                }
                if (mVumType == 9) {
                    orderStatus = 4;
                }
                if (mVumType == 10) {
                    orderStatus = 8;
                    if (netPosition == 0 && mPNetType == 0) {
                        TBToast.show("净持仓为0，下单失败");
                        return;
                    }
                }
                if (binding.rlMakeOrder.isSelected()) {
                    makeFutureOrder(1);
                } else {
                    makeFutureOrder(2);
                }

                break;
            case R.id.btn_offset_rest:
                // Clears the offset and hides its label; tvOffset's text is not rewritten here.
                mOffset = 0;
                binding.tvKeyOffset.setText("" + mOffset);
                binding.tvOffset.setVisibility(View.GONE);
                break;
            case R.id.tv_number_type:
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                hideSoftInput();
                // The dialog is built once. Its callback ignores a volume of -1 but still stores
                // lowestOne. It raises isSetEditText before writing the quantity so the write is
                // not counted as a user edit.
                if (numSettingDialogFragment == null) {
                    numSettingDialogFragment = MakeOrderNumberDialogFragment.newInstance();
                    numSettingDialogFragment.setCheckChangedListener(new MakeOrderNumberDialogFragment.IRadioCheckInterface() {
                        @Override
                        public void currentCheckedValue(int index, float volume, int position, boolean isLowestOne) {
                            lowestOne = isLowestOne;
                            if (volume == -1)
                                return;
                            mPNetType = position;
                            isSetEditText = true;
                            // Percent modes show volume × 100 truncated, e.g. 0.25 becomes "25".
                            // Margin shows volume / 10000 without truncation, e.g. 50000 becomes
                            // "5.0". Market value shows volume / 10000 truncated, and leverage
                            // shows volume as given.
                            switch (index) {
                                case 0:
                                    mVumType = 1;
                                    binding.tvNumberType.setText("数量");
                                    binding.numType.setText("手");
                                    binding.etOrderNumThree.setText((int) volume + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 1:
                                    mVumType = 7;
                                    binding.tvNumberType.setText("可开");
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 2:
                                    // mVumType and mPNetType are set before check(-1). The clear
                                    // fires radioGroupThree's listener, which sets orderStatus 8
                                    // when that group is visible and runs updateNetPosition with
                                    // the new mode.
                                    mVumType = 8;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (position == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("加 净 仓");
                                    } else if (position == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("加 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("加 空 仓");
                                    }
                                    break;
                                case 3:
                                    mVumType = 9;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (position == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("减 净 仓");
                                    } else if (position == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("减 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("减 空 仓");
                                    }
                                    break;
                                case 4:
                                    mVumType = 10;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (position == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("净 反 手");
                                    } else if (position == 1) {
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
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 6:
                                    mVumType = 2;
                                    binding.tvNumberType.setText("保证金");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText(volume / 10000 + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 7:
                                    mVumType = 3;
                                    binding.tvNumberType.setText("风险度");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (volume * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 8:
                                    mVumType = 4;
                                    binding.tvNumberType.setText("市值");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (volume / 10000) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 9:
                                    mVumType = 5;
                                    binding.tvNumberType.setText("杠杆");
                                    binding.numType.setText("倍");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((volume) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                // Shown only when not already added; it then receives the current positions,
                // layout type, contract and edit flag.
                if (!numSettingDialogFragment.isAdded()) {
                    numSettingDialogFragment.show(_mActivity.getSupportFragmentManager(), "MakeOrderNumberDialogFragment");
                    numSettingDialogFragment.setPositionList(mPositionResult, currentOrderType, mCurrentHashCode);
                    numSettingDialogFragment.setEditChanged(editChanged);
                }
                break;
            default:
                break;
        }
    }

    private void makeFutureOrder(int side) {
        // Needs a contract and at least one account. Multipliers are copied from mMultipleList
        // when cbMultiple is checked and reset to 1 otherwise. Each selected account with a
        // positive volume is added to the confirmation strings. Limit prices outside the tick's
        // limits are refused, and an empty account set is refused.
        if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
            TBToast.show("请先输入要交易的合约");
            return;
        }
        if (mAccountList == null || mAccountList.size() == 0) {
            TBToast.show("请先登录交易账户");
            return;
        }

        if (binding.cbMultiple.isChecked()) {
            for (int i = 0; i < mMultipleList.size(); i++) {
                for (int index = 0; index < mAccountList.size(); index++) {
                    if (mMultipleList.get(i).getIndex().equals(mAccountList.get(index).getIndex() + "")) {
                        mAccountList.get(index).setMultiple(mMultipleList.get(i).getMultiple());
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < mAccountList.size(); i++) {
                mAccountList.get(i).setMultiple(1f);
            }
        }

        boolean flag = false;
        StringBuilder accountString = new StringBuilder();
        StringBuilder volumeString = new StringBuilder();
        if (!binding.cbMultiple.isChecked()) {
            for (TbQuantAccountBean quantAccountBean : mAccountList) {
                // The strings come out like "A1,B2" with volumes "3,5", or "3*2.0,5*1.0" when
                // multipliers are on; the trailing comma is cut before display.
                if (quantAccountBean.isSelected() && (getVolume(quantAccountBean.getUserCode(),false) > 0)) {
                    flag = true;
                    accountString.append(quantAccountBean.getUserCode() + ",");
                    volumeString.append(getVolume(quantAccountBean.getUserCode(),false) + ",");
                }
            }
        } else {
            for (TbQuantAccountBean quantAccountBean : mAccountList) {
                if (quantAccountBean.isSelected() && (getVolume(quantAccountBean.getUserCode(),false) > 0)) {
                    flag = true;
                    accountString.append(quantAccountBean.getUserCode() + ",");
                    volumeString.append(getVolume(quantAccountBean.getUserCode(),false) + "*" + quantAccountBean.getMultiple() + ",");
                }
            }
        }
        float orderPrice = 0;
        // The three-button layout uses the make-order price; the four-button layout uses the buy
        // or sell price for the side. A "-" or empty field leaves the price at 0, which only
        // matters for the limit checks below.
        if (currentOrderType == 0) {
            if (!TextUtils.isEmpty(binding.tvMakeOrderPrice.getText()) && !(binding.tvMakeOrderPrice.getText()).equals("-")) {
                orderPrice = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
            }
        } else {
            if (side == 1) {
                if (!TextUtils.isEmpty(binding.tvBuyInPrice.getText()) && !(binding.tvBuyInPrice.getText()).equals("-")) {
                    orderPrice = Float.parseFloat(binding.tvBuyInPrice.getText().toString());
                }
            } else {
                if (!TextUtils.isEmpty(binding.tvSellOutPrice.getText()) && !(binding.tvSellOutPrice.getText()).equals("-")) {
                    orderPrice = Float.parseFloat(binding.tvSellOutPrice.getText().toString());
                }
            }
        }
        if (mPriceType == 3 && mCurrentTickBean != null && orderPrice > mCurrentTickBean.getUpperLimit()) {
            TBToast.show("下单失败：价格超出最高价");
            return;
        }
        if (mPriceType == 3 && mCurrentTickBean != null && orderPrice < mCurrentTickBean.getLowerLimit()) {
            TBToast.show("下单失败：价格超出最低价");
            return;
        }

        if (!flag) {
            TBToast.show("下单失败：数量为0");
            return;
        }

        if (binding.cbMakeSure.isChecked()) {
            TradeAffirmBean dialogBean = new TradeAffirmBean();
            dialogBean.setBuySell(side);
            dialogBean.setContractCode(mFutureMemberBean.getTradeCode());
            dialogBean.setContractName(mFutureMemberBean.getCodeName());
            dialogBean.setOpenClose(orderStatus);
            dialogBean.setPrice(orderPrice);
            dialogBean.setPriceOffset(mOffset);
            dialogBean.setPriceType(mPriceType);
            dialogBean.setSpeculate("投机套保");
            dialogBean.setTradeAccount(accountString.substring(0, accountString.length() - 1));
            dialogBean.setTradeType(0);
            dialogBean.setVolume(volumeString.substring(0, volumeString.length() - 1));
            dialogBean.getPriceOffset();
            if (mOrderVum == 0) {
                TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
            } else {
                TradeFutureDialogFragment dialogFragment = TradeFutureDialogFragment.newInstance(dialogBean);
                dialogFragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // A reverse (orderStatus 8) sends a close order (4) and then an open order
                        // (1) on the same side. Any side other than 2 is sent as 1.
                        if (orderStatus != 8) {
                            makeOrder(side, orderStatus);
                        } else {
                            makeOrder(side == 2 ? 2 : 1, 4);
                            makeOrder(side == 2 ? 2 : 1, 1);
                        }
                    }
                });
                dialogFragment.show(getFragmentManager(), "TradeFutureDialogFragment");
            }
        } else {
            if (orderStatus != 8) {
                makeOrder(side, orderStatus);
            } else {
                makeOrder(side == 2 ? 2 : 1, 4);
                makeOrder(side == 2 ? 2 : 1, 1);
            }
        }
    }

    private int getVolume(String userCode, boolean isAll) {
        // Uses the last capital bean matching the user code; without one the account gets 0. An
        // empty quantity box gives 0, or 1 when lowestOne is set. Otherwise mVumType picks the
        // formula, and a result below 1 is raised to 1 when lowestOne is set.
        int max = 0;
        TbQuantCapitalBean quantCapitalBeanTemp = null;
        for (int i = 0; i < mCapitalList.size(); i++) {
            if (mCapitalList.get(i).getUserCode().equals(userCode)) {
                quantCapitalBeanTemp = mCapitalList.get(i);
            }
        }
        if (quantCapitalBeanTemp == null) {
            return 0;
        }
        int longMax = getMaxOpenLong(quantCapitalBeanTemp);
        int volume = mOrderVum;
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            max = lowestOne ? 1 : 0;
        } else {
            switch (mVumType) {
                case 1:
                    volume = (int) Float.parseFloat(binding.etOrderNumThree.getText().toString());
                    max = volume;
                    break;
                case 2:
                    max = getVolumeByMargin(quantCapitalBeanTemp.getIndex());
                    break;
                case 3:
                    max = getVolumeByRisk(quantCapitalBeanTemp);
                    break;
                case 4:
                    max = getVolumeByMaintainAmount(quantCapitalBeanTemp.getIndex());
                    break;
                case 5:
                    max = getVolumeByLever(quantCapitalBeanTemp);
                    break;
                case 7:
                    // Percent of openable lots: 24 openable at 50 gives 12.
                    max = (int) (longMax * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);//可开百分比
                    break;
                case 8:
                case 9:
                case 10:
                    // Works from the account's position on this contract. Mode 1 uses long
                    // available, mode 2 short available, and any other mode uses |long − short|.
                    // The percentage applies except when isAll is true, where the whole net is
                    // used. Long 10, short 4 and 50% give 3 lots, or 6 with isAll.
                    TbQuantPositionBean capitalBeanAll = null;
                    if (quantCapitalBeanTemp != null && mPositionResult != null) {
                        for (TbQuantPositionBean position : mPositionResult) {
                            if (mFutureMemberBean.getId() == position.getHashCode() && position.getUserCode().equals(quantCapitalBeanTemp.getUserCode())) {
                                capitalBeanAll = position;
                                break;
                            }
                        }
                    }
                    if (capitalBeanAll != null) {
                        if (mPNetType == 1) {
                            if (capitalBeanAll.getLongAvailableQuantity() > 0) {
                                max = (int) (capitalBeanAll.getLongAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                            }
                        } else if (mPNetType == 2) {
                            if (capitalBeanAll.getShortAvailableQuantity() > 0) {
                                max = (int) (capitalBeanAll.getShortAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                            }
                        } else {
                            int available = Math.abs(capitalBeanAll.getLongAvailableQuantity() - capitalBeanAll.getShortAvailableQuantity());
                            if (isAll) {
                                max = available;
                            } else {
                                max = (int) (available * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                            }
                        }
                    }
                    break;
                case 11:
                    // Funds-percent mode divides available funds by the notional of one lot at the
                    // make-order price, with no margin ratio: 100000 / (4000 × 10 × 1) = 2, then
                    // 50% gives 1.
                    float tick = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
                    longMax = (int) ((quantCapitalBeanTemp.getAvailable() * 1.0) / (tick * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()));
                    max = (int) (longMax * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);//可用资金百分比
                    break;
                default:
                    max = volume;
                    break;
            }

        }
        if (lowestOne && max < 1) {
            return 1;
        }
        return max;
    }

    private int getVolumeByMargin(long index) {
        // The box holds an amount in units of 10000. Lots = amount × 10000 / (unit × big point
        // value × last × long margin ratio), e.g. 5 → 50000 / 4000 = 12. An empty box or no margin
        // rate gives 1, and a missing tick gives 0 before the lowestOne floor.
        int value = 0;
        if (mFutureMemberBean == null) {
            return 0;
        }
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                value = 1;
            } else {
                MarginRateBean marginRateBean = getMarginRateBean(index);
                if (marginRateBean != null && marginRateBean.getRate() != null) {
                    value = (int) ((Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000) /
                            (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * marginRateBean.getRate().get(0).getLongMarginRatio()));
                } else {
                    value = 1;
                }
            }
        }
        if (value < 1 && lowestOne) {
            value = 1;
        }
        return value;
    }

    //风险度
    private int getVolumeByRisk(TbQuantCapitalBean capitalBean) {
        // Lots = risk input / (unit × bpv × ratio × last × 100 / base). With unit 10, bpv 1, ratio
        // 0.1, last 4000 and base 400000, the divisor is 1, so input 20 gives 20 lots. With
        // benchmark enabled, base is the benchmark interest (the dynamic amount when that is 0)
        // and the long ratio is used; otherwise base is the dynamic amount and the short ratio.
        // The other layout uses mOrderVum in place of the typed value.
        int value = 0;
        if (capitalBean == null) return 0;
        if (mCurrentTickBean != null && mFutureMemberBean != null && capitalBean != null) {

            if (currentOrderType == 0) {
                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    return 0;
                }
                long benchMarkValue;
                MarginRateBean marginRateBean = getMarginRateBean(capitalBean.getIndex());
                if (marginRateBean != null && marginRateBean.getRate() != null) {
                    if (markBean != null && markBean.isEnabled()) {
                        if (capitalBean.getBenchmarkInterest() == 0) {
                            benchMarkValue = (long) capitalBean.getDynamicAmount();
                        } else {
                            benchMarkValue = capitalBean.getBenchmarkInterest();
                        }
                        value = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                                (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * marginRateBean.getRate().get(0).getLongMarginRatio() * mCurrentTickBean.getLast() * 100d / benchMarkValue));

                    } else {
                        value = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                                (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * marginRateBean.getRate().get(0).getShortMarginRatio() * mCurrentTickBean.getLast() * 100d / (float) capitalBean.getDynamicAmount()));
                    }
                }

            } else {
                MarginRateBean marginRateBean = getMarginRateBean(capitalBean.getIndex());
                if (marginRateBean != null && marginRateBean.getRate() != null && marginRateBean.getRate().size() > 0) {
                    if (markBean != null && markBean.isEnabled()) {
                        if (capitalBean.getBenchmarkInterest() == 0) {
                            value = (int) (mOrderVum / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * marginRateBean.getRate().get(0).getShortMarginRatio() * mCurrentTickBean.getLast() * 100d) / (float) capitalBean.getDynamicAmount()));
                        } else {
                            value = (int) (mOrderVum / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * marginRateBean.getRate().get(0).getLongMarginRatio() * mCurrentTickBean.getLast() * 100d) / capitalBean.getBenchmarkInterest()));
                        }
                    } else {
                        value = (int) (mOrderVum / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * marginRateBean.getRate().get(0).getShortMarginRatio() * mCurrentTickBean.getLast() * 100d) / (float) capitalBean.getDynamicAmount()));
                    }
                }
            }
        } else {
            Logger.e("风险度数据异常");
            if (lowestOne) {
                return 1;
            }
        }
        return value;
    }

    /**
     * 根据市值计算数量
     */
    private int getVolumeByMaintainAmount(long index) {
        // Lots = value in units of 10000 × 10000 / (unit × bpv × last); 50 with unit 10, bpv 1 and
        // last 4000 gives 12. The calculation runs only when a margin rate exists for the account;
        // otherwise the result is 1 or 0 according to lowestOne.
        MarginRateBean marginRateBean = getMarginRateBean(index);
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
            return 0;
        }
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            return lowestOne ? 1 : 0;
        }
        if (marginRateBean != null) {
            //将万元转换为元
            return (int) ((Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
        }
        return lowestOne ? 1 : 0;
    }

    private int getVolumeByLever(TbQuantCapitalBean capitalBean) {
        // Lots = leverage × base / (unit × bpv × last). Base is the benchmark interest when the
        // benchmark is enabled and non-zero, and the dynamic amount otherwise. Leverage 2 on
        // 400000 with a 40000 notional gives 20. The other layout multiplies mOrderVum instead of
        // the typed value.
        if (capitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null) {
            TBToast.show("杠杆数据异常");
            return lowestOne ? 1 : 0;
        }

        if (currentOrderType == 0) {
            double maintainMargin;
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                return lowestOne ? 1 : 0;
            }
            if (markBean != null && markBean.isEnabled() && capitalBean.getBenchmarkInterest() != 0) {
                maintainMargin = Float.parseFloat(binding.etOrderNumThree.getText().toString()) * capitalBean.getBenchmarkInterest();
            } else {
                maintainMargin = Float.parseFloat(binding.etOrderNumThree.getText().toString()) * (float) capitalBean.getDynamicAmount();
            }
            return (int) (maintainMargin / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()) * mCurrentTickBean.getLast()));
        } else {
            double maintainMargin;
            if (markBean != null && markBean.isEnabled() && capitalBean.getBenchmarkInterest() != 0) {

                maintainMargin = (float) mOrderVum * capitalBean.getBenchmarkInterest();
            } else {
                maintainMargin = (float) mOrderVum * (float) capitalBean.getDynamicAmount();
            }
            return (int) (maintainMargin / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()) * mCurrentTickBean.getLast()));
        }
    }

    private void makeOrder(int buySell, int openClose) {
        // The price starts from the last price and is replaced by the buy or sell field for the
        // side; an unparseable field keeps the last price. Market type 2 sends price 0 with price
        // type 2, and every other type sends price type 1.
        if (mCurrentTickBean == null) {
            return;
        }

        double price = mCurrentTickBean.getLast();
        try {
            price = Float.parseFloat(buySell == 1 ? binding.tvBuyInPrice.getText().toString() : binding.tvSellOutPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TbQuantOrderBody tbQuantOrderBody = new TbQuantOrderBody();
        List<TbOrderBean> orderBeans = new ArrayList<>();
        for (TbQuantAccountBean accountBean : mAccountList) {//可能具有多个账户
            if (accountBean.isSelected()) {
                TbOrderBean tbOrderBean = new TbOrderBean();
                tbOrderBean.setIndex(accountBean.getIndex());
                tbOrderBean.setHashCode(Long.parseLong(mCurrentHashCode));
                tbOrderBean.setSide(buySell);//买卖方向
                tbOrderBean.setCombOffset(openClose);

                if (mPriceType == 2) {
                    tbOrderBean.setPrice(0);
                    tbOrderBean.setPriceType(2);
                } else {
                    tbOrderBean.setPriceType(1);//委托类型
                    tbOrderBean.setPrice((float) price);
                }
                tbOrderBean.setOffset(mOffset);
                //设置数量
                if (getVolume(accountBean.getUserCode(),false) < 1) {
                    continue;
                }
                // The close leg of a reverse closes the whole net position (isAll) and ignores the
                // multiplier. Other orders use volume × multiple, truncated and floored at 1, so 3
                // × 1.5 gives 4. A multiple of 0 sends the raw volume.
                if (openClose == 4 && orderStatus == 8) {
                    tbOrderBean.setVolume(getVolume(accountBean.getUserCode(),true));
                } else {
                    if (accountBean.getMultiple() != 0) {
                        int value = (int) (getVolume(accountBean.getUserCode(),false) * accountBean.getMultiple());
                        if (value < 1) {
                            value = 1;
                        }
                        tbOrderBean.setVolume(value);
                    } else {
                        tbOrderBean.setVolume(getVolume(accountBean.getUserCode(),false));
                    }
                }

                // Insert time is in epoch seconds. cbTradingAssistant marks the order type as 2.
                tbOrderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
                tbOrderBean.setSource("移动端");
                tbOrderBean.setInstructionType(binding.cbFAK.isChecked() ? 1 : (binding.cbFOK.isChecked() ? 3 : 0));
                tbOrderBean.setOrderType(binding.cbTradingAssistant.isChecked() ? 2 : 0);
                orderBeans.add(tbOrderBean);
            }
        }

        tbQuantOrderBody.setOrderList(orderBeans);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MakeFutureOrderEvent");
        TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(tbQuantOrderBody);

    }

    CompoundButton.OnCheckedChangeListener cbMultipleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only a check made by the user opens the dialog; setting the box from the PC result
            // is skipped through isPcMultiSetting.
            if (isChecked && !isPcMultiSetting) {
                showMultipleSettingView();
            }
        }
    };

    /**
     * 显示倍数设置框
     */
    private void showMultipleSettingView() {
        // Creates the dialog once with mMultipleList and refreshes its list on later calls. It
        // cannot be cancelled by back or outside touch. Its settings callback only records a
        // statistics event, and makeFutureOrder reads multipliers from mMultipleList.
        if (mAccountList != null && mAccountList.size() > 0) {
            if (dialogFragment == null) {
                dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, true);
                dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {
                    @Override
                    public void getSettingList(List<AccountMultipleBean> list) {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MultipleSettingEvent");
                    }
                });
            } else {
                dialogFragment.setAccountMultipleList(mMultipleList);
            }
            dialogFragment.setCancelable(false);
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(_mActivity.getFragmentManager(), "MultipleSettingDialogFragment");
            }
        } else {
            TBToast.show("账户列表为空");
        }
    }

    private void searchCodeFromServer(String s) {
        // Sends the typed text as a contract search through MsgDispatcher; matches come back later
        // as a SearchMemberResult on the RxBus.
        Map<String, Object> data = new HashMap<>();
        data.put("codes", s);
        data.put("INTENT_KEYflag", 2);
        data.put("bigcat", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, data);
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Handled only when getCode() is "Trade", the tag loadContractInfo sends under "codes". A
        // contract that is not a future or cannot be traded is refused. Otherwise it becomes
        // current, the name is written without starting a search, the parent gets the trade code,
        // and margin rates and a tick are requested.
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                if (!result.getBean().isFuture() || !result.getBean().isCanTrade()) {
                    TBToast.show("该合约不能进行交易");
                    return;
                }
                mFutureMemberBean = result.getBean();
                Logger.i(TAG, "mFutureMember>>" + mFutureMemberBean.toString());
                changePrice = true;
                initPositionData();
                textIsSet = true;
                binding.editSearchView.setText(TBTextUtils.getTextWithDefault(result.getBean().getCodeName()));
                mCurrentHashCode = String.valueOf(result.getBean().getId());

                ((LeaderTradeOrderFragment) getParentFragment()).setTradeCode(mFutureMemberBean.getTradeCode(), false);

                mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    private void handleSearchResult(SearchMemberResult searchMemberResult) {
        // Only type 2 results are shown. An empty match list shows a toast, and otherwise the
        // dropdown is refilled and opened.
        if (searchMemberResult.getType() != 2) {
            return;
        }
        if (TextUtils.isEmpty(searchMemberResult.getErrMsg())) {
            if (searchMemberResult.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
            } else {
                if (searchMemberResult.getMemberBeans().size() > 0) {
                    mStatusPopupWindow.setData(searchMemberResult.getMemberBeans());
                    mStatusPopupWindow.showAsDropDown(false);
                }
            }
        } else {
            TBToast.show(searchMemberResult.getErrMsg());
        }
    }

    TextWatcher searchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A programmatic write is skipped once. A user edit searches with the trimmed text,
            // and clearing the box closes the dropdown.
            if (textIsSet) {
                textIsSet = false;
                return;
            }

            if (!TextUtils.isEmpty(binding.editSearchView.getText())) {
                searchCodeFromServer(binding.editSearchView.getText().toString().trim());
            } else {
                mStatusPopupWindow.dismiss();
            }
            textIsSet = false;
        }


    };

    @Override
    public void onPopupWindowItemClicked(SearchBean memberBean) {
        // Choosing a dropdown entry loads that contract's properties; the reply is handled by
        // handlerSearchContractResult.
        loadContractInfo(memberBean.getCode());
    }

    private void loadContractInfo(String code) {
        // An empty code is ignored. The single code goes in a list under "tgt", with "Trade" under
        // "codes" as the reply tag.
        if (!TextUtils.isEmpty(code)) {
            List<String> list = new ArrayList<>();
            list.add(code);
            Map<String, Object> data = new HashMap<>();
            data.put("codes", "Trade");
            data.put("tgt", list);
            data.put("booleanTag", true);
            data.put("INTENT_KEYflag", 1);
            data.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性21");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, data);
        }
    }

    public void getLastTick() {
        // Nothing is sent until a contract hash code is known; the reply arrives as a TickResult
        // on the RxBus.
        if (!TextUtils.isEmpty(mCurrentHashCode)) {   //取最新的tick
            Map<String, Object> data = new HashMap<>();
            data.put("hashCode", mCurrentHashCode); //最近一次查询的合约信息
            Logger.i("<<>>", "get last 6");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, data);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the account popup and releases all six RxBus subscriptions so their handlers stop
        // touching the destroyed binding.
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {//销毁时关闭窗口
            popupAccountWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mTickResultSubscription,
                mFutureMultiSubscription,
                mFutureMarkInterestSubscription,
                mMarginRateSubscription,
                mSearchMemberSubscription,
                mSearchContractInfoResult);
    }

    @Override
    public void specialCode(int code) {
        // Manual entry (-5) turns off the offset without clearing the text and switches to limit
        // type 3. The step keys 9010 and 9009 first switch to type 3 seeded with the last price,
        // then move the price by one minMove per press, e.g. 4000.2 − 0.2 → 4000.0. The type keys
        // set the hint before changePriceType clears the box, so the watcher derives the same type
        // from the hint. Any other code means limit type 3.
        switch (code) {
            case -5: //价格手动输入
                changePriceType(false, false);
                mPriceType = 3;
                //添加黄色光标
                binding.tvPriceType.setCursorVisible(true);
                break;

            case 9011:   //关闭键盘
            case 9008:  //关闭键盘 或者取消输入
                binding.llKeyboardFather.setVisibility(View.GONE);
                binding.tvPriceType.setCursorVisible(false);
                break;
            case 9010:  //减
                if (mPriceType != 3) {
                    mPriceType = 3;
                    double fPriceType = mCurrentTickBean.getLast();
                    String StrPriceType = new BigDecimal(fPriceType).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(StrPriceType);
                    binding.tvPriceType.setSelection(StrPriceType.length());
                    binding.tvPriceType.setCursorVisible(true);
                    //限制输入范围
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    if (mFutureMemberBean != null && !TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        double minMove = mFutureMemberBean.getMinMove();
                        mPrice = (float) (Double.parseDouble(binding.tvPriceType.getText().toString()) - minMove);
                        String StrPriceType = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        binding.tvPriceType.setText(StrPriceType);
                        binding.tvPriceType.setSelection(StrPriceType.length());
                        //限制输入范围
                        keyboardUtil.setEditable(binding.tvPriceType);
                    }
                }

                break;
            case 9009: //加
                if (mPriceType != 3) {
                    mPriceType = 3;
                    double fPriceType = mCurrentTickBean.getLast();
                    String StrPriceType = new BigDecimal(fPriceType).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(StrPriceType);
                    binding.tvPriceType.setSelection(StrPriceType.length());
                    binding.tvPriceType.setCursorVisible(true);
                    //限制输入范围
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {

                    if (mFutureMemberBean != null && !TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        double minMove = mFutureMemberBean.getMinMove();
                        mPrice = (float) (Double.parseDouble(binding.tvPriceType.getText().toString()) + minMove);
                        String StrPriceType = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                        binding.tvPriceType.setText(StrPriceType);
                        binding.tvPriceType.setSelection(StrPriceType.length());
                        //限制输入范围
                        keyboardUtil.setEditable(binding.tvPriceType);
                    }
                }
                break;
            case 9006:
                mPriceType = 1; //最新价
                binding.tvPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            case 9007:  //市价
                mPriceType = 2;
                binding.tvPriceType.setHint("市价");
                changePriceType(false, true);
                break;
            case 9004:
                mPriceType = 0; //对手价
                binding.tvPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005:
                mPriceType = 6; //挂单价
                binding.tvPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            default:
                mPriceType = 3; //Other的话是限价
                break;
        }
    }

    private void changePriceType(boolean haveOffset, boolean isClear) {
        // With offset allowed, the controls are enabled but cbUsable keeps its state. Without it,
        // cbUsable is unchecked (its listener also zeroes the offset labels) and the offset is set
        // to 0. Clearing deletes the price text, which fires the price watcher that derives
        // mPriceType from the hint.
        if (haveOffset) { //可偏移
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


        if (isClear) {
            String strPriceType = binding.tvPriceType.getText().toString();
            if (strPriceType != null && strPriceType.length() > 0) {
                binding.tvPriceType.getText().delete(0, strPriceType.length());
                binding.tvPriceType.setCursorVisible(false);
            }
        }

    }
}
