/*
 * Runs a dialog anchored at the bottom of the screen for placing quick orders on one contract: it
 * shows live quotes, account funds and the current position, lets the user pick a price mode and a
 * volume rule on custom keypads, and sends buy, sell or close orders. Ticks arrive through a
 * subscription, are moved onto the main thread, and refresh the displayed buy, sell and close
 * prices, the maximum openable lots and the margin estimate. Each edit of the volume field
 * recomputes the order volume under the selected group rule, and the three order buttons change
 * meaning with that group: single direction, net add or net reduce. Orders go to a send-order
 * service chosen once from the login type, either directly or after a confirmation dialog. Callers
 * supply the login field and the contract before the fragment is created, and onDestroyView
 * unsubscribes and releases the service.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.adapter.TradeNumShortcutAdapter;
import com.garriro.common.adapter.TradeNumTypeGroupAdapter;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.common.widget.dialog.TradeCloseDialogFragment;
import com.garriro.database.dao.AccountBean;
import com.garriro.field.CapitalField;
import com.garriro.field.InstrumentField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradeCateValueResult;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.SubscriberBody;
import com.garriro.trade.R;
import com.garriro.trade.databinding.DialogFragmentQuickSendOrderBinding;
import com.garriro.trade.fragment.TradeAlertMessageDialogFragment;
import com.garriro.trade.manager.TradeSettingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

/**
 * Acts as the keypad listener for both KeyboardUtil instances, as the tick subscriber for
 * CommonDataSubscriberManager, as the contract-result callback registered with TBCodePropManager,
 * and as the callback handed to the send-order service, which pushes capital, position,
 * margin-rate and account updates back here.
 */
public class QuickSendOrderDialogFragment extends DialogFragment implements SpecialListener, View.OnClickListener, SignalContractResultCallBack, ICommonDataSubscriberSpi, IQuickSendOrderCallback {

    private static final String TAG = "ctp QuickSendOrder>>";
    /**
     * Set in onCreateView; the service callbacks test it for null because they can arrive when no
     * view exists.
     */
    private DialogFragmentQuickSendOrderBinding binding;

    /**
     * Price mode read by updateMaxOpenView and updateClosePriceView: 0 uses the best ask and bid,
     * 1 the last price, 2 the upper and lower limits, 3 the typed mPrice, 6 the bid for buying and
     * the ask for selling; each change is also pushed to the service through setPriceType.
     */
    private int mPriceType;
    /**
     * Typed price, written by the price TextWatcher and by the plus and minus price keys; it only
     * affects prices while mPriceType is 3.
     */
    private double mPrice;
    /**
     * Index of the selected volume group; getVolume switches on it (0 lots, 1 percent of the
     * maximum openable, 5 to 9 the money-based formulas), and setSelectedNumType maps it to
     * orderBtnType.
     */
    private int mVumType;
    private int orderBtnType; //下单类型 0单向 1净仓加减  2净仓增减
    private ContractBean mFutureMemberBean;
    /**
     * Created in onCreateView; startSubscribeTick and stopSubscribeTick do nothing while it is
     * null.
     */
    private CommonDataSubscriberManager mTickSubscribe;
    private List<NumGroupBean> groupBeans; //分组下拉列表
    /**
     * Shortcut values of the current group, shared with mShortCutAdapter; setSelectedNumType
     * clears and refills this same list instead of replacing it.
     */
    private List<NumTypeBean> quickSelectList;
    private TradeNumTypeGroupAdapter mGroupAdapter;
    private TradeNumShortcutAdapter mShortCutAdapter;
    /**
     * Both flags are raised when a keypad is opened or hidden, so the next ordinary key press
     * wipes the old text first; the default branches of specialNumCode and specialCode clear them
     * again.
     */
    private boolean clearNum = false;
    private boolean clearPrice = false;

    //偏移量计算
    private int mOffset = 0;
    //tick
    private static final int UPDATE_TICK = 458;
    /**
     * Latest tick of the current contract; it stays null until the first matching tick, and the
     * volume and price methods bail out or show placeholders while it is.
     */
    private TickField mTickField;
    /**
     * Buy and sell prices last computed by updateMaxOpenView; they drop to 0 without a quote, and
     * the limit checks in onClick compare against them.
     */
    private double mBuyPrice = 0d;
    private double mSellPrice = 0d;
    /**
     * Built in updateMarginRate with only the margin ratios filled in; while it is null, getVolume
     * falls back to the contract's own margin rate and the margin estimate shows "-".
     */
    private InstrumentField mInstrument; //仓占比等
    /**
     * Read from the "keyBoolean" argument; when true the account-switch arrow is hidden and taps
     * on the account row are ignored.
     */
    private boolean isOnlyPc;

    /**
     * Tag sent with every contract request; contractResult ignores results carrying any other tag
     * because the callback is registered on a shared manager.
     */
    private static final String REQUEST_TAG = "QuickSendOrderDialogFragment";
    //账户相关
    private CapitalField mAccountBean;
    private LoginField mLoginField;
    //持仓
    private PositionField mPositionBean;

    /**
     * Chosen once in initOrderService and set to null in onDestroyView; order, price-type and
     * volume-type calls all go through it.
     */
    private IQuickSendOrderInterface sendOrderInterface;

    /**
     * Maximum openable lots computed in getVolume; it keeps its previous value whenever the tick
     * or the account is missing.
     */
    private int maxOpenLong;
    /**
     * Volume last computed by getVolume or getNetVolume, both of which reset it to 0 first;
     * updateMarginInfo multiplies the per-lot margin by it.
     */
    private int mOrderVum;
    /**
     * Created once in initView and reused for every confirmation; the isAdded checks before each
     * show keep a second copy from being shown.
     */
    private TradeAlertMessageDialogFragment tradeDialog;
    private TradeCloseDialogFragment closeDialog;

    /**
     * Created lazily on the first showLoadingDialog call and reused afterwards, keeping its first
     * message.
     */
    private TbProgressDialogFragment mProgressDialog;

    /**
     * The flag is stored under "keyBoolean" and read back in onCreate as isOnlyPc.
     */
    public static QuickSendOrderDialogFragment newInstance(boolean data) {
        Bundle args = new Bundle();
        QuickSendOrderDialogFragment fragment = new QuickSendOrderDialogFragment();
        args.putBoolean("keyBoolean", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Router used to tell the host to dismiss the view or to switch accounts; the cancel button
     * closes the dialog only when it is set.
     */
    public TBRouterInterface callback;
    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrderService();
        isOnlyPc = getArguments().getBoolean("keyBoolean", false);
        Logger.i(TAG, "isOnlyPc :" + isOnlyPc);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView");
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentQuickSendOrderBinding.inflate(inflater);
        mTickSubscribe = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        if (!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && Objects.requireNonNull(mFutureMemberBean.getTemplateCode()).contains(";")) {
            //加载合约
            String code = mFutureMemberBean.getTemplateCode().substring(
                    mFutureMemberBean.getTemplateCode().indexOf(";") + 1);
            loadContractInfo(code);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    /**
     * 初始化下单服务接口
     */
    private void initOrderService() {
        if (sendOrderInterface == null) {
            if (mLoginField != null) {
                if (mLoginField.getTellType() == 3) {
                    Logger.i(TAG, "pc端下单");
                    sendOrderInterface = new PCQuickSendOrderService(this).getQuickSendOrderInterface();
                } else {
                    Logger.i(TAG, "ctp端下单");
                    sendOrderInterface = new QuickSendOrderService(this).getQuickSendOrderInterface();
                }
            } else {
                Logger.i(TAG, "mLoginField == null");
            }
        } else {
            Logger.i(TAG, "sendOrderIngerface != null 0");
        }
    }

    /**
     * Custom keypads for the price and volume fields; each is given this fragment so that special
     * keys reach specialCode and specialNumCode.
     */
    private KeyboardUtil keyboardUtilPrice, keyboardUtilNum;
    /**
     * Selected shortcut; its value type picks the step for the plus and minus volume keys (0 steps
     * by 1, 1 by 0.1, 2 by 0.01) and the number of decimals shown.
     */
    private NumTypeBean mSelectedNumType;

    //初始化视图
    private void initView() {
        Logger.i(TAG, "initView");
        initFutureMember();
        initLoginField();//刷新账号信息
        //切换账户
        binding.extendArrow.setVisibility(isOnlyPc ? View.INVISIBLE : View.VISIBLE);
        // Resets the closable volumes to 0 and tells the host before dismissing; without a
        // callback the tap has no effect.
        binding.cancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.sendDataCrossModule(new TBRouterParamBean("dismissView"));
                binding.tvCloseLong.setText("0");
                binding.tvCloseShort.setText("0");
                dismiss();
            }
        });
        //设置价格
        keyboardUtilPrice = new KeyboardUtil(getActivity(), binding.editPriceType, binding.kvKeyboardPrice, binding.llKeyboardFather, 4, this);
        keyboardUtilPrice.forbidSoftInputMethod();
        keyboardUtilPrice.hideKeyboard();
        // Returning false lets the field still handle the touch, so focus and the cursor behave
        // normally after the keypad is shown.
        binding.editPriceType.setOnTouchListener((v, event) -> {
            showKeyboard(true);
            return false;
        });
        binding.editPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(binding.editPriceType.getText())) {
                    String content = binding.editPriceType.getHint().toString();
                    switch (content) {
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
                    sendOrderInterface.setPriceType(mPriceType);
                } else {
                    mPrice = NumberUtils.String2Double(binding.editPriceType.getText().toString());
                }
            }
        });
        binding.editPriceType.setOnFocusChangeListener((v, hasFocus) -> binding.llPrice.setSelected(hasFocus));
        //设置数量
        keyboardUtilNum = new KeyboardUtil(getActivity(), binding.editNumType, binding.kvKeyboardNum, binding.llKeyboardFather, 6, this);
        keyboardUtilNum.forbidSoftInputMethod();
        keyboardUtilNum.hideKeyboard();
        binding.editNumType.setOnTouchListener((v, event) -> {
            showKeyboard(false);
            return false;
        });
        binding.editNumType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getVolume();
                updateMarginInfo();
            }
        });
        //设置偏移量
        binding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking enables the four offset buttons; unchecking disables them, resets the
            // offset to 0 and hides the offset label.
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.rlPriceAdd.setEnabled(true);
                    binding.rlPriceReduce.setEnabled(true);
                    binding.btnOffsetAdd.setEnabled(true);
                    binding.btnOffsetReduce.setEnabled(true);
                } else {
                    mOffset = 0;
                    binding.rlPriceReduce.setEnabled(false);
                    binding.rlPriceAdd.setEnabled(false);
                    binding.btnOffsetAdd.setEnabled(false);
                    binding.btnOffsetReduce.setEnabled(false);
                    binding.tvOffset.setVisibility(View.GONE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
            }
        });
        // Groups come from TradeNumManager and are shown in a horizontal list; tapping one applies
        // it together with its default value.
        groupBeans = TradeNumManager.getInstance().getGroupBeans();
        mGroupAdapter = new TradeNumTypeGroupAdapter(groupBeans, (numGroup, groupIndex) -> setSelectedNumType(numGroup, groupIndex, true));
        LinearLayoutManager lLManager = new LinearLayoutManager(getActivity());
        lLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.keyboardGroupList.setLayoutManager(lLManager);
        binding.keyboardGroupList.setAdapter(mGroupAdapter);

        binding.keyboardGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The mark view stays visible while the last fully or partly visible group index
                // is below 8, that is, while more groups lie to the right.
                int visibleItemPosition = lLManager.findLastVisibleItemPosition();
                binding.imgMarkView.setVisibility(visibleItemPosition < 8 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());

        // Marks only the tapped shortcut as selected, writes its value into the volume field with
        // the cursor at the end, and recomputes the volume for the current button mode.
        mShortCutAdapter = new TradeNumShortcutAdapter(quickSelectList, (numType, pos) -> {
            for (NumTypeBean item : quickSelectList) {
                item.setSelected(false);
            }
            quickSelectList.get(pos).setSelected(true);
            mShortCutAdapter.setShortcutData(quickSelectList);
            mSelectedNumType = numType;
            binding.editNumType.setText(Utils.getDecimalValueString(numType.getValue(), numType.getValueType()));
            if (!TextUtils.isEmpty(binding.editNumType.getText())) {
                binding.editNumType.setSelection(binding.editNumType.getText().length());
            }
            keyboardUtilNum.setEditable(binding.editNumType);
            resetBuyVol();
        });
        // Shortcut values are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding.keyboardNumType.setLayoutManager(manager);
        binding.keyboardNumType.setAdapter(mShortCutAdapter);
        binding.editNumType.setOnFocusChangeListener((v, hasFocus) -> {
            binding.llNum.setSelected(hasFocus);
        });
        // Volume values pushed over RxBus are handled by handlerTradeCateValueResult; the
        // subscription is released in onDestroyView.
        mTradeCateValueResultSubscription = RxBus.getInstance().toObservable(TradeCateValueResult.class).subscribe(this::handlerTradeCateValueResult);

        binding.rlPriceReduce.setOnClickListener(this);
        binding.btnOffsetReduce.setOnClickListener(this);
        binding.rlPriceAdd.setOnClickListener(this);
        binding.btnOffsetAdd.setOnClickListener(this);
        binding.llBuy.setOnClickListener(this);
        binding.llSell.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.btnOffsetRest.setOnClickListener(this);
        binding.rvNumReduce.setOnClickListener(this);
        binding.rvNumAdd.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.extendArrow.setOnClickListener(this);
        binding.llCloseLong.setOnClickListener(this);
        binding.llCloseShort.setOnClickListener(this);

        tradeDialog = new TradeAlertMessageDialogFragment();
        // A confirmed order goes through sendOrder with the type code the dialog was given in
        // setViewData.
        tradeDialog.setSubmitListener(new TradeAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int volume, double price) {
                sendOrder(type, volume, price);
            }

            @Override
            public void cancel() {

            }
        });

        closeDialog = new TradeCloseDialogFragment();
        // Only the close types are handled: 2 sends makeOrder(false, false) and 3 sends
        // makeOrder(true, false), the same flags sendOrder uses; any other type is ignored.
        closeDialog.setSubmitListener(new TradeCloseDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int volume, double price) {
                switch (type) {
                    case 2:
                        sendOrderInterface.makeOrder(false,false,volume,price);
                        break;
                    case 3:
                        sendOrderInterface.makeOrder(true,false,volume,price);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });
        //初始化组别信息
        for (int i = 0; i < groupBeans.size(); i++) {
            if (groupBeans.get(i).isSelected()) {
                //选择了特定的组
                setSelectedNumType(groupBeans.get(i), i, true);
                break;
            }
        }
        //设置合约信息
        setContractInfo();
    }

    /**
     * 初始化合约信息
     */
    private void initFutureMember() {
        if (sendOrderInterface != null && mFutureMemberBean != null) {
            boolean isStart = true;
            stopSubscribeTick();
            if (!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode()) && Objects.requireNonNull(mFutureMemberBean.getTemplateCode()).contains(";")) {
                //加载合约
                String code = mFutureMemberBean.getTemplateCode().substring(
                        mFutureMemberBean.getTemplateCode().indexOf(";") + 1);
                loadContractInfo(code);
                isStart = false;
            } else {
                setContractInfo();
            }
            sendOrderInterface.contractChanged(mFutureMemberBean);
            if (isStart) {
                Logger.i(TAG, "start 2");
                startSubscribeTick();
            }
        } else {
            Logger.e(TAG, "send Order interface is null");
        }
    }

    /**
     * Marks only the group at position as selected and saves it, swaps the shortcut list for that
     * group, shows its name and unit, and sets the volume field from the selected shortcut. Sets
     * the volume type on the service and picks the button mode, then, when isNeedVolumValue is
     * true, overwrites the field with the group's default before recomputing the volume.
     */
    private void setSelectedNumType(NumGroupBean group, int position, boolean isNeedVolumValue) {
        //选择了特定的组
        for (int i = 0; i < groupBeans.size(); i++) {
            groupBeans.get(i).setSelected(i == position);
        }
        // Takes the first shortcut of the group as the step reference, so every group is expected
        // to have at least one shortcut.
        mSelectedNumType = TradeNumManager.getInstance().getNumTypeBeanByIndex(groupBeans.get(position).getIndex()).get(0);
        mGroupAdapter.setAccountData(groupBeans);
        TradeNumManager.getInstance().saveSelectedGroupBean(group);
        quickSelectList.clear();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumTypeBeanByIndex(group.getIndex()));
        mShortCutAdapter.setShortcutData(quickSelectList);
        NumTypeBean numTypeBean = null;
        // When several shortcuts are marked selected, the last one wins.
        for (NumTypeBean item : quickSelectList) {
            if (item.isSelected()) {
                numTypeBean = item;
            }
        }
        binding.numTypeType.setText(group.getShowName());
        binding.numUnit.setText(group.getUnitString());

        if (numTypeBean == null) {
            binding.editNumType.setText("");
            binding.editNumType.setSelection(0);
        } else {
            binding.editNumType.setText(Utils.getDecimalValueString(numTypeBean.getValue(), numTypeBean.getValueType()));
            if (!TextUtils.isEmpty(binding.editNumType.getText())) {
                binding.editNumType.setSelection(binding.editNumType.getText().length());
            } else {
                binding.editNumType.setSelection(0);
            }
        }
        keyboardUtilNum.setEditable(binding.editNumType);
        mVumType = group.getIndex();
        sendOrderInterface.setVolVumType(mVumType);
        // Groups 2 and 3 switch the buttons to net add and net reduce, and the listed other groups
        // to single direction; a group index not listed leaves orderBtnType unchanged.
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
        }
        if (isNeedVolumValue) {
            // Group 1 keeps the shortcut value; the others get a fixed default, for example "1"
            // for group 0 and "0.20" for group 9.
            switch (mVumType) {
                case 0:
                    binding.editNumType.setText("1");
                    break;
                case 1:
                    break;
                case 5:
                    binding.editNumType.setText("5.0");
                    break;
                case 6:
                    binding.editNumType.setText("100.0");
                    break;
                case 7:
                    binding.editNumType.setText("5.0");
                    break;
                case 8:
                    binding.editNumType.setText("100.0");
                    break;
                case 9:
                    binding.editNumType.setText("0.20");
                    break;
            }
            if (!TextUtils.isEmpty(binding.editNumType.getText())) {
                binding.editNumType.setSelection(binding.editNumType.getText().length());
            }
        }
        resetBuyVol();
    }

    /**
     * Shows the contract's name and trade code; it does nothing before the view exists or while no
     * contract is set.
     */
    private void setContractInfo() {
        if (binding == null || mFutureMemberBean == null) {
            Logger.e("binding == null || mFutureMemberBean == null");
            return;
        }
        binding.tvName.setText(mFutureMemberBean.getCodeName());
        binding.tvCode.setText(mFutureMemberBean.getTradeCode());
    }

    /**
     * 刷新登录数据
     */
    public void updateLoginField(LoginField field) {
        mLoginField = field;
        Logger.i(TAG, "updateLoginField :" + new Gson().toJson(field));
    }

    /**
     * Passes the stored login to the service; skipped while either one is missing.
     */
    private void initLoginField() {
        Logger.i(TAG, "initLoginField()");
        if (sendOrderInterface != null && mLoginField != null) {
            sendOrderInterface.updateLoginedField(mLoginField);
        } else {
            Logger.i(TAG, "sendOrderInterface == null");
        }
    }

    /**
     * Looks the contract up by id in TBCodePropManager; call it before the fragment is created,
     * since onCreateView reads it.
     */
    public void updateMemberBean(Long codeId) {
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(codeId);
    }

    /**
     * The result comes back asynchronously through contractResult, matched by REQUEST_TAG.
     */
    private void loadContractInfo(String tempCode) {
        TBCodePropManager.getInstance().requestContractInfo(tempCode, REQUEST_TAG, false);
    }

    /**
     * Ticks whose hash id differs from the current contract's id are dropped and every queued tick
     * message is discarded, so a stale backlog from an earlier contract is not shown.
     */
    private void handlerTickResult(TickField tickField) {
        if (binding == null || mFutureMemberBean == null) {
            Logger.i(TAG, "handlerTickResult binding null>" + tickField.getHashId());
            return;
        }
        if (mFutureMemberBean.getId() != tickField.getHashId()) {
            Logger.i(TAG, "mHashCode is null ");
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        mTickField = tickField;
        // Red when the last price is above the previous close, green otherwise, including when it
        // equals it; both show the last price and the change percent.
        if (mTickField.getLast() > mTickField.getPreClosePrice()) {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickField.getLast(), mFutureMemberBean.getDecDigits()) + "   " + Utils.getPercentValueString(mTickField.getStockUpDownPercent()));
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickField.getLast(), mFutureMemberBean.getDecDigits()) + "   " + Utils.getPercentValueString(mTickField.getStockUpDownPercent()));
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // A zero best ask or bid is replaced with the last price, so one-sided books still give a
        // non-zero buy or sell price in modes 0 and 6.
        if (mTickField.getBidAsks() != null && !mTickField.getBidAsks().isEmpty()) {
            if (mTickField.getBidAsks().get(0).getAsk() == 0) {
                mTickField.getBidAsks().get(0).setAsk(mTickField.getLast());
            }
            if (mTickField.getBidAsks().get(0).getBid() == 0) {
                mTickField.getBidAsks().get(0).setBid(mTickField.getLast());
            }
        }
        updateMaxOpenView();
    }

    /**
     * Accepts a value only when it is for the current contract and its func name matches the
     * current volume type. "Volume" values are shown as whole numbers, so 3.0 becomes "3"; others
     * are shown as they are.
     */
    private void handlerTradeCateValueResult(TradeCateValueResult result) {
        Logger.i(TAG, "接收到数量变化");
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != result.getId() || TextUtils.isEmpty(result.getFunc())
                || !result.getFunc().equals(TradeNumManager.getNumFucByType(mVumType))) {
            return;
        }
        if (result.getFunc().equals("Volume")) {
            binding.editNumType.setText("" + result.getValue().intValue());
        } else {
            binding.editNumType.setText("" + result.getValue());
        }
    }

    /**
     * canOffset false unchecks and disables cbUsable, zeroes the offset and disables the offset
     * buttons; isNiceText deletes any typed price so that the price TextWatcher derives the mode
     * from the hint set just before.
     */
    private void changePriceType(boolean canOffset, boolean isNiceText) {
        if (canOffset) {
            binding.cbUsable.setEnabled(true);
            binding.rlPriceAdd.setEnabled(true);
            binding.rlPriceReduce.setEnabled(true);
            binding.btnOffsetReduce.setEnabled(true);
            binding.btnOffsetAdd.setEnabled(true);

        } else {
            binding.cbUsable.setChecked(false);
            binding.cbUsable.setEnabled(false);
            mOffset = 0;
            binding.rlPriceAdd.setEnabled(false);
            binding.rlPriceReduce.setEnabled(false);
            binding.btnOffsetReduce.setEnabled(false);
            binding.btnOffsetAdd.setEnabled(false);
        }
        if (isNiceText) {
            String editTextInput = binding.editPriceType.getText().toString();
            if (!editTextInput.isEmpty()) {
                binding.editPriceType.getText().delete(0, editTextInput.length());
                binding.editPriceType.setCursorVisible(false);
            }
        } else {
            binding.editPriceType.setCursorVisible(true);
        }

    }

    /**
     * 更新可用资金
     *
     * @param accountBean
     */
    @Override
    public void updateCapital(CapitalField accountBean) {
        mAccountBean = accountBean;
        if (mAccountBean != null && binding != null) {
            binding.textBalance.setText(Utils.getDecimalValueString2(mAccountBean.last, 1));
            binding.textAvailable.setText(Utils.getDecimalValueString2(mAccountBean.available, 1));
        }
    }

    /**
     * 更新持仓信息
     *
     * @param bean
     */
    @Override
    public void updatePositionInfo(PositionField bean) {
        if (binding == null) {
            return;
        }
        mPositionBean = bean;
        if (mPositionBean == null) {
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
        } else {
            binding.tvCloseLong.setText("" + mPositionBean.getLongCanCloseVol());
            binding.tvCloseShort.setText("" + mPositionBean.getShortCanCloseVol());
        }
        updateMaxOpenView();
    }

    /**
     * 更新仓占比的信息
     *
     * @param marginRateField
     */
    @Override
    public void updateMarginRate(MarginRateField marginRateField) {
        mInstrument = new InstrumentField();
        if (marginRateField.getLongMarginRatioByMoney() > 0.0001) {
            mInstrument.setLongMarginRatio(marginRateField.getLongMarginRatioByMoney());
        }
        mInstrument.setShortMarginRatio(marginRateField.getShortMarginRatioByMoney());
    }

    /**
     * 刷新账号信息
     *
     * @param selectedBean
     */
    @Override
    public void updateAccountInfo(AccountBean selectedBean) {
        if (binding == null) {
            Logger.i(TAG, "binding == null");
            return;
        }
        ChannelBean bean = JsonUtil.json2Object(selectedBean.getChannelInfo(), ChannelBean.class);
        binding.titleBrokername.setText(bean.getChannel_name());
        binding.titleAccount.setText(selectedBean.getAccountName());
        if (selectedBean.getType().equals("TBC")) {
            binding.titleAccountType.setText("模拟");
        } else if (selectedBean.getType().equals("CTP")) {
            binding.titleAccountType.setText("实盘");
        } else {
            binding.titleAccountType.setText("客户端");
        }
        startSubscribeTick();
    }

    //特殊键位集中处理
    @Override
    public void specialCode(int code) {
        //刷新下价格键盘的指向
        switch (code) {
            case 9004:
                mPriceType = 0;
                binding.editPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005:
                mPriceType = 6;
                binding.editPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            case 9006:
                mPriceType = 1;
                binding.editPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            case 9007:
                mPriceType = 2;
                binding.editPriceType.setHint("市价");
                changePriceType(false, true);
                break;
            case 9008:
            case 9011:
                Logger.i(TAG, "收起价格键盘");
                // clearPrice makes the next digit key wipe the current price before typing
                // continues.
                clearPrice = true;
                binding.llKeyboardFather.setVisibility(View.GONE);
                binding.editPriceType.setCursorVisible(false);
                binding.editPriceType.setSelectAllOnFocus(false);
                break;
            case 9009:
                // The first press only switches to typed mode, seeded with the last price, and
                // needs a tick; it returns before the shared setPriceType call below. Later
                // presses add 1.0 to the typed price, so 4000 becomes 4001.
                if (mPriceType != 3) {
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    String price = Utils.getDecimalValueString(mTickField.getLast(), mFutureMemberBean.getDecDigits());
                    binding.editPriceType.setText(price);
                    binding.editPriceType.setSelection(price.length());
                    binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(binding.editPriceType);
                    return;
                } else {
                    if (!TextUtils.isEmpty(binding.editPriceType.getText().toString())) {
                        mPrice = Double.parseDouble(binding.editPriceType.getText().toString()) + 1;
                        String price = Utils.getDecimalValueString(mPrice, mFutureMemberBean.getDecDigits());
                        binding.editPriceType.setText(price);
                        binding.editPriceType.setSelection(price.length());
                        keyboardUtilPrice.setEditable(binding.editPriceType);
                    }

                }
                break;
            case 9010:
                // Mirror of 9009: the first press seeds the last price, and later presses subtract
                // 1.0, so 4000 becomes 3999.
                if (mPriceType != 3) {
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    String price = Utils.getDecimalValueString(mTickField.getLast(), mFutureMemberBean.getDecDigits());
                    binding.editPriceType.setText(price);
                    binding.editPriceType.setSelection(price.length());
                    binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(binding.editPriceType);
                    return;
                } else {
                    if (!TextUtils.isEmpty(binding.editPriceType.getText().toString())) {
                        mPrice = Double.parseDouble(binding.editPriceType.getText().toString()) - 1;
                        String price = Utils.getDecimalValueString(mPrice, mFutureMemberBean.getDecDigits());
                        binding.editPriceType.setText(price);
                        binding.editPriceType.setSelection(price.length());
                        keyboardUtilPrice.setEditable(binding.editPriceType);
                    }
                }
                break;
            default:
                // Any ordinary key switches to typed mode 3 with offsets allowed; when clearPrice
                // is set, the old price is wiped first.
                changePriceType(true, false);
                mPriceType = 3;
                binding.editPriceType.setCursorVisible(true);
                binding.editNumType.setCursorVisible(true);
                if (clearPrice) {
                    String editTextInput = binding.editPriceType.getText().toString();
                    if (!editTextInput.isEmpty()) {
                        binding.editPriceType.getText().delete(0, editTextInput.length());
                        binding.editPriceType.setCursorVisible(true);
                    }
                    clearPrice = false;
                } else {
                    clearPrice = false;
                }
                break;

        }
        sendOrderInterface.setPriceType(mPriceType);

    }

    /**
     * 数量键盘特殊指令
     *
     * @param code
     */
    @Override
    public void specialNumCode(int code) {
        //重置一下键盘的指向
        switch (code) {
            case 9008:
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
                    String editTextInput = binding.editNumType.getText().toString();
                    if (!editTextInput.isEmpty()) {
                        binding.editNumType.getText().delete(0, editTextInput.length());
                    }
                }
                clearNum = false;
                binding.editNumType.setCursorVisible(true);
                break;
        }
    }

    /**
     * Raising clearNum makes the first key after the keypad reopens replace the volume.
     */
    private void resetNumTypeView() {
        clearNum = true;
        binding.llKeyboardFather.setVisibility(View.GONE);
        binding.editNumType.setCursorVisible(false);
        binding.editNumType.setSelectAllOnFocus(false);
    }

    /**
     * Steps the volume by the selected shortcut's unit, or by 1 with none selected, formats it
     * with that unit's decimals and recomputes the order volume. Empty text counts as 0. There is
     * no upper bound.
     */
    private void reduceOrAdd(boolean isAdd) {
        double num = TextUtils.isEmpty(binding.editNumType.getText()) ? 0.0 : Double.parseDouble(binding.editNumType.getText().toString());
        if (isAdd) {
            if (mSelectedNumType == null) {
                num = num + 1.0;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        num = num + 1.0;
                        break;
                    case 1:
                        num = num + 0.1;
                        break;
                    case 2:
                        num = num + 0.01;
                        break;
                }
            }
        } else {
            if (mSelectedNumType == null) {
                num = num - 1.0;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        num = num - 1.0;
                        break;
                    case 1:
                        num = num - 0.1;
                        break;
                    case 2:
                        num = num - 0.01;
                        break;
                }
            }
            // Decreasing never goes below 0: with value type 1, 0.05 minus 0.1 gives 0.
            if (num <= 0) {
                num = 0;
            }
        }
        if (mSelectedNumType != null) {
            binding.editNumType.setText(Utils.getDecimalValueString(num, mSelectedNumType.getValueType()));
        } else {
            binding.editNumType.setText(Utils.getDecimalValueString(num, 0));
        }
        if (!TextUtils.isEmpty(binding.editNumType.getText())) {
            binding.editNumType.setSelection(binding.editNumType.getText().length());
        }
        keyboardUtilNum.setEditable(binding.editNumType);
        resetBuyVol();
    }

    /**
     * 显示键盘
     *
     * @param isPrice true 价格 false 数量
     */
    public void showKeyboard(boolean isPrice) {
        KeyboardUtil.hideSoftKeyBoard(requireActivity());
        clearNum = true;
        clearPrice = true;
        if (isPrice) {
            binding.kvKeyboardPrice.setVisibility(View.VISIBLE);
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.llOffset.setVisibility(View.VISIBLE);
            binding.kvKeyboardNum.setVisibility(View.GONE);
            binding.llType.setVisibility(View.GONE);
            if (keyboardUtilNum.isShow()) {
                keyboardUtilNum.hideKeyboard();
            }
            if (!keyboardUtilPrice.isShow()) {
                keyboardUtilPrice.showKeyboard();
                keyboardUtilPrice.setEditable(binding.editPriceType);
            }
        } else {
            binding.kvKeyboardPrice.setVisibility(View.GONE);
            binding.llInfo.setVisibility(View.GONE);
            binding.llOffset.setVisibility(View.GONE);
            binding.kvKeyboardNum.setVisibility(View.VISIBLE);
            binding.llType.setVisibility(View.VISIBLE);
            if (keyboardUtilPrice.isShow()) {
                keyboardUtilPrice.hideKeyboard();
            }
            if (!keyboardUtilNum.isShow()) {
                keyboardUtilNum.showKeyboard();
                keyboardUtilNum.setEditable(binding.editNumType);
                for (int i = 0; i < groupBeans.size(); i++) {
                    if (groupBeans.get(i).isSelected()) {
                        binding.keyboardGroupList.scrollToPosition(i);
                    }
                }

            }
        }
    }

    /**
     * 切换按钮文字样式
     */
    private void changeBtnView() {
        switch (orderBtnType) {
            case 0:
                updateMaxOpenView();
                break;
            case 1:
                binding.tvBuy.setText("加多仓");
                binding.tvSell.setText("加空仓");
                binding.tvClose.setText("加净仓");
                if (mPositionBean != null) {
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        binding.tvClosePrice.setText(binding.tvBuyPrice.getText().toString());
                    } else {
                        binding.tvClosePrice.setText(binding.tvSellPrice.getText().toString());
                    }
                } else {
                    binding.tvClosePrice.setText("无持仓");
                }
                break;
            case 2:
                binding.tvBuy.setText("减空仓");
                binding.tvSell.setText("减多仓");
                binding.tvClose.setText("减净仓");
                if (mPositionBean != null) {
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        binding.tvClosePrice.setText(binding.tvSellPrice.getText().toString());
                    } else {
                        binding.tvClosePrice.setText(binding.tvBuyPrice.getText().toString());
                    }

                } else {
                    binding.tvClosePrice.setText("无持仓");
                }
                break;
        }
    }

    /**
     * 依据具体情况改变当前可买手数
     */
    private void resetBuyVol() {
        if (orderBtnType == 0) {
            getVolume();
        } else {
            getNetVolume(0);
        }
    }

    /**
     * 更新可开数量显示
     */
    private void updateMaxOpenView() {
        getVolume();
        binding.tvMaxOpenNum.setText(maxOpenLong + "");
        //更新行情
        if (mTickField == null || mTickField.getBidAsks().isEmpty()) {
            mBuyPrice = 0;
            mSellPrice = 0;
            binding.tvBuyPrice.setText("0");
            binding.tvSellPrice.setText("0");
            binding.tvMarginInfo.setText("-");
            return;
        }
        if (mFutureMemberBean != null) {
            binding.tvMineChange.setText("" + mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        }
        updateMarginInfo();
        binding.tvUpLimit.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), mFutureMemberBean.getDecDigits()));
        binding.tvDownLimit.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), mFutureMemberBean.getDecDigits()));
        binding.tvUpLimitTop.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), mFutureMemberBean.getDecDigits()));
        binding.tvDownLimitTop.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), mFutureMemberBean.getDecDigits()));
        // The offset is mOffset times priceScale times minMove: with an offset of 2 and a step of
        // 1, an ask of 4001 gives a buy price of 4003, and a bid of 4000 gives a sell price of
        // 3998.
        double offsetPrice = 0;
        if (binding.cbUsable.isChecked()) {
            offsetPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        }
        // Market mode 2 ignores the offset and uses the limit prices; mode 6 uses the bid for
        // buying and the ask for selling, the reverse of mode 0.
        switch (mPriceType) {
            case 0:
                double ask1 = mTickField.getBidAsks().get(0).getAsk();
                double bid1 = mTickField.getBidAsks().get(0).getBid();
                mBuyPrice = ask1 + offsetPrice;
                mSellPrice = bid1 - offsetPrice;
                binding.tvBuyPrice.setText(Utils.getDecimalValueString(mBuyPrice, mFutureMemberBean.getDecDigits()));
                binding.tvSellPrice.setText(Utils.getDecimalValueString(mSellPrice, mFutureMemberBean.getDecDigits()));
                break;
            case 1:
                double last = mTickField.getLast();
                mBuyPrice = last + offsetPrice;
                mSellPrice = last - offsetPrice;
                binding.tvBuyPrice.setText(Utils.getDecimalValueString(mBuyPrice, mFutureMemberBean.getDecDigits()));
                binding.tvSellPrice.setText(Utils.getDecimalValueString(mSellPrice, mFutureMemberBean.getDecDigits()));
                break;
            case 2:
                double upper = mTickField.getUpperLimit();
                double down = mTickField.getLowerLimit();
                mBuyPrice = upper;
                mSellPrice = down;
                binding.tvBuyPrice.setText(Utils.getDecimalValueString(mBuyPrice, mFutureMemberBean.getDecDigits()));
                binding.tvSellPrice.setText(Utils.getDecimalValueString(mSellPrice, mFutureMemberBean.getDecDigits()));
                break;
            case 3:
                double sPrice = mPrice + offsetPrice;
                mBuyPrice = sPrice;
                mSellPrice = mPrice - offsetPrice;
                binding.tvBuyPrice.setText(Utils.getDecimalValueString(mBuyPrice, mFutureMemberBean.getDecDigits()));
                binding.tvSellPrice.setText(Utils.getDecimalValueString(mSellPrice, mFutureMemberBean.getDecDigits()));
                break;
            case 6:
                double bid0 = mTickField.getBidAsks().get(0).getBid();
                double ask0 = mTickField.getBidAsks().get(0).getAsk();
                mBuyPrice = bid0 + offsetPrice;
                mSellPrice = ask0 - offsetPrice;
                binding.tvBuyPrice.setText(Utils.getDecimalValueString(mBuyPrice, mFutureMemberBean.getDecDigits()));
                binding.tvSellPrice.setText(Utils.getDecimalValueString(mSellPrice, mFutureMemberBean.getDecDigits()));
                break;
        }
        // The labels follow the position: nothing held shows buy-long and sell-short, a long only
        // turns sell into "锁单", a short only turns buy into "锁单", and both held shows "锁仓状态". A
        // position with both sides at 0 leaves the labels unchanged.
        if (orderBtnType == 0) {
            //根据持仓情况显示
            if (mPositionBean != null) {
                if (mPositionBean.getLongCanCloseVol() > 0) {
                    if (mPositionBean.getShortCanCloseVol() > 0) {
                        //持有双仓
                        binding.tvBuy.setText("加多");
                        binding.tvSell.setText("加空");
                        binding.tvClose.setText("平仓");
                        binding.tvClosePrice.setText("锁仓状态");
                    } else {
                        binding.tvBuy.setText("加多");
                        binding.tvSell.setText("锁单");
                        binding.tvClose.setText("平仓");
                        updateClosePriceView(true);
                    }
                } else {
                    if (mPositionBean.getShortCanCloseVol() > 0) {
                        binding.tvBuy.setText("锁单");
                        binding.tvSell.setText("加空");
                        binding.tvClose.setText("平仓");
                        updateClosePriceView(false);
                    }
                }
            } else {
                binding.tvBuy.setText("买多");
                binding.tvSell.setText("卖空");
                binding.tvClose.setText("平仓");
                binding.tvClosePrice.setText("无持仓");
            }
        } else {
            changeBtnView();
        }
    }

    /**
     * Per-lot margin is unit times point value times last price times the long margin ratio: 10 ×
     * 1 × 4000 × 0.1 = 4000, and with mOrderVum at 3 the line shows 12000. A volume of 0 or 1
     * shows the per-lot value, and an infinite or NaN result shows "-".
     */
    private void updateMarginInfo() {
        if (mInstrument == null || mFutureMemberBean == null || mTickField == null) {
            binding.tvMarginInfo.setText("-");
            return;
        }
        double perPrice = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast() * mInstrument.getLongMarginRatio();
        if (Double.isInfinite(perPrice) || Double.isNaN(perPrice)) {
            binding.tvMarginInfo.setText("-");
        } else {
            if (mOrderVum <= 1) {
                binding.tvMarginInfo.setText(Utils.getDecimalValueString(perPrice, 1));
            } else {
                binding.tvMarginInfo.setText(Utils.getDecimalValueString(perPrice * mOrderVum, 1));
            }
        }

    }

    /**
     * Closing a long sells, so the sell-side price less the offset is shown; closing a short buys,
     * so the buy-side price plus the offset is shown. Mode 2 uses the lower or upper limit
     * instead, and mode 6 uses the ask for a long and the bid for a short.
     */
    private void updateClosePriceView(boolean isLong) {
        double offsetPrice = 0;
        if (binding.cbUsable.isChecked()) {
            offsetPrice = mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        }
        switch (mPriceType) {
            case 0:
                double ask = mTickField.getBidAsks().get(0).getAsk();
                double bid = mTickField.getBidAsks().get(0).getBid();
                if (isLong) {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(bid - offsetPrice, mFutureMemberBean.getDecDigits()));
                } else {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(ask + offsetPrice, mFutureMemberBean.getDecDigits()));
                }
                break;
            case 1:
                double last = mTickField.getLast();
                if (isLong) {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(last - offsetPrice, mFutureMemberBean.getDecDigits()));
                } else {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(last + offsetPrice, mFutureMemberBean.getDecDigits()));
                }
                break;
            case 2:
                if (isLong) {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), mFutureMemberBean.getDecDigits()));
                } else {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), mFutureMemberBean.getDecDigits()));
                }
                break;
            case 3:
                // A limit close of a long sells, so the offset lowers it; a short's close raises it.
                binding.tvClosePrice.setText(Utils.getDecimalValueString(isLong ? mPrice - offsetPrice : mPrice + offsetPrice, mFutureMemberBean.getDecDigits()));
                break;
            case 6:
                double bid0 = mTickField.getBidAsks().get(0).getBid();
                double ask0 = mTickField.getBidAsks().get(0).getAsk();
                if (isLong) {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(ask0 - offsetPrice, mFutureMemberBean.getDecDigits()));
                } else {
                    binding.tvClosePrice.setText(Utils.getDecimalValueString(bid0 + offsetPrice, mFutureMemberBean.getDecDigits()));
                }
                break;
        }

    }

    /**
     * 获取可开仓手数
     */
    private int getVolume() {
        mOrderVum = 0;
        if (mTickField == null || mAccountBean == null) {
            return mOrderVum;
        }
        if (mAccountBean.available <= 0) {
            maxOpenLong = 0;
        } else {
            if (mInstrument != null) {
                // Example: 100000 available, last 4000, ratio 0.1, unit 10, point value 1 gives
                // 100000 / 4040 = 24.75, truncated to 24 lots.
                maxOpenLong = (int) ((mAccountBean.available * 1.0) / (mTickField.getLast() * mInstrument.getLongMarginRatio() *
                        mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            } else {
                maxOpenLong = (int) ((mAccountBean.available * 1.0) / (mTickField.getLast() * mFutureMemberBean.getMarginRate() *
                        mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            }
        }
        if (TextUtils.isEmpty(binding.editNumType.getText())) {
            return mOrderVum;
        }
        // Group 1 takes a percentage of the maximum: with 24 openable and 50 entered, (int) (24 ×
        // 50 / 100) = 12. Groups other than those listed give 0.
        switch (mVumType) {
            case 0:
                //手数
                mOrderVum = (int) Double.parseDouble(binding.editNumType.getText().toString());
                break;
            case 1:
                //仓占比 * 最大可开仓
                mOrderVum = (int) (maxOpenLong * Double.parseDouble(binding.editNumType.getText().toString()) / 100);
                break;
            case 5:
                //可用资金 / 合约价值 * 比例
                mOrderVum = (int) (Double.parseDouble(binding.editNumType.getText().toString()) * (int) (((mAccountBean.available * 1.0) / (mTickField.getLast() *
                        mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()))) / 100.00);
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
        }
        return mOrderVum;
    }

    /**
     * 保证金 x 万元 手数 = x * 10000/每手保证金
     * 每手保证金 = 最新价x合约单位x合约乘数x保证金比例
     */
    private int getVolumeByMargin() {
        if (mFutureMemberBean == null) return 0;
        if (mTickField == null || TextUtils.isEmpty(binding.editNumType.getText()) || mInstrument == null) {
            return 0;
        }
        int unitAccount = (int) (Double.parseDouble(binding.editNumType.getText().toString()) * 10000.0 / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                mTickField.getLast() * mInstrument.getLongMarginRatio()));
        if (unitAccount < 1) return 0;
        return unitAccount;
    }

    /**
     * 下单数量 = 账户权益x风险度/((合约单位x合约乘数x保证金比例x最新价)x100)
     */
    private int getVolumeByRisk() {
        if (mAccountBean == null) return 0;
        if (mTickField == null || mFutureMemberBean == null) return 0;
        if (TextUtils.isEmpty(binding.editNumType.getText())) return 0;
        int amount = 0;
        if (mInstrument != null) {
            amount = (int) (Double.parseDouble(binding.editNumType.getText().toString()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()
                    * mInstrument.getLongMarginRatio() * mTickField.getLast() * 100.0 / mAccountBean.last));
        }

        return amount;
    }

    /**
     * 开仓后维持金额x万元，手数 = x*10000/(合约单位x合约乘数x最新价)
     */
    private int getVolumeByMaintainAmount() {
        if (mTickField == null || mFutureMemberBean == null) {
            return 0;
        }
        if (TextUtils.isEmpty(binding.editNumType.getText()) || mInstrument == null) {
            return 1;
        }
        return (int) (Double.parseDouble(binding.editNumType.getText().toString()) * 10000.0 / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast()));
    }

    /**
     * 手数 = 账户权益x倍数/(合约单位x合约乘数x期货最新价)
     */
    private int getVolumeByLever() {
        if (mAccountBean == null || mFutureMemberBean == null || mTickField == null) {
            TBToast.show("杠杆数据异常");
            return 0;
        }
        if (TextUtils.isEmpty(binding.editNumType.getText())) return 0;
        return (int) (Double.parseDouble(binding.editNumType.getText().toString()) * mAccountBean.last / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast()));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_price_reduce || id == R.id.btn_offset_reduce) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null) {
                TBToast.show("请先输入要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            // Each tap moves the offset by one step; the label shows a leading "+" for positive
            // values and is hidden at 0.
            mOffset = mOffset - 1;
            if (mOffset == 0) {
                binding.tvOffset.setVisibility(View.GONE);
                binding.tvOffset.setText("" + mOffset);
                binding.tvKeyOffset.setText("" + mOffset);
            } else if (mOffset > 0) {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText("+" + mOffset);
                binding.tvKeyOffset.setText("+" + mOffset);
            } else {
                binding.tvOffset.setVisibility(View.VISIBLE);
                binding.tvOffset.setText("" + mOffset);
                binding.tvKeyOffset.setText("" + mOffset);
            }
            // Checking the box enables the offset so that the next price refresh applies it.
            binding.cbUsable.setChecked(true);
        } else if (id == R.id.rl_price_add || id == R.id.btn_offset_add) {
            if (mAccountBean == null) {
                TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                return;
            }
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择要交易的合约");
                return;
            }
            if (mPriceType == 2) {
                TBToast.show("市价不支持偏移");
                return;
            }
            mOffset = mOffset + 1;
            if (mOffset == 0) {
                binding.tvOffset.setVisibility(View.GONE);
                binding.tvKeyOffset.setText("0");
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
        } else if (id == R.id.ll_buy) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            int buyVolume = 0;
            switch (orderBtnType) {
                case 0:
                    buyVolume = getVolume();
                    break;
                case 1:
                    buyVolume = getNetVolume(0);
                    break;
                default:
                    buyVolume = getNetVolume(4);
                    break;
            }
            if (buyVolume < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            //额外处理价格大于涨停价、跌停价的情况
            double buyMax = mBuyPrice;
            // Only a typed price is checked against the tick's limits; the other modes derive
            // their price from the quote.
            if (mPriceType == 3 && buyMax > mTickField.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            }
            if (mPriceType == 3 && buyMax < mTickField.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            //买卖单按钮对开平标志处理
            boolean isOpen = false;
            if (orderBtnType == 0 || orderBtnType == 1) {
                isOpen = true;
            }
            // With confirmation on, the dialog shows the displayed buy price and the margin line,
            // and its submit goes through sendOrder. Otherwise the displayed, formatted price text
            // is parsed and sent, unless it is empty or "-".
            if (TradeSettingManager.getInstance().getCfmBean() != null && TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                if (!tradeDialog.isAdded()) {
                    tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                    tradeDialog.setCloudCond(false);
                    if (isOpen) {
                        tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", "" + buyVolume, binding.tvBuyPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    } else {
                        tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", "" + buyVolume, binding.tvBuyPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    }
                }
            } else {
                String buyPrice = binding.tvBuyPrice.getText().toString();
                if (!TextUtils.isEmpty(buyPrice) && !buyPrice.equals("-")) {
                    if (isOpen) {
                        sendOrder(0, buyVolume, Double.parseDouble(buyPrice));
                    } else {
                        sendOrder(3, buyVolume, Double.parseDouble(buyPrice));
                    }
                }
            }
        } else if (id == R.id.ll_sell) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            int sellVolume = 0;
            switch (orderBtnType) {
                case 0:
                    sellVolume = getVolume();
                    break;
                case 1:
                    sellVolume = getNetVolume(1);
                    break;
                default:
                    sellVolume = getNetVolume(3);
                    break;
            }

            if (sellVolume < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double sellMax = mSellPrice;
            if (mPriceType == 3 && sellMax > mTickField.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            }
            if (mPriceType == 3 && sellMax < mTickField.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            boolean opens = false;
            if (orderBtnType == 0 || orderBtnType == 1) {
                opens = true;
            }
            if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                if (!tradeDialog.isAdded()) {
                    tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                    tradeDialog.setCloudCond(false);
                    if (opens) {
                        tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", "" + sellVolume, binding.tvSellPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    } else {
                        tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", "" + sellVolume, binding.tvSellPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    }
                }
            } else {
                String sellPrice = binding.tvSellPrice.getText().toString();
                String buyPrice = binding.tvBuyPrice.getText().toString();
                if (!TextUtils.isEmpty(sellPrice) && !sellPrice.equals("-")) {
                    if (opens) {
                        sendOrder(1, sellVolume, Double.parseDouble(sellPrice));
                    } else {
                        sendOrder(2, sellVolume, Double.parseDouble(sellPrice));
                    }
                }
            }
        } else if (id == R.id.ll_close) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (mPositionBean == null) {
                TBToast.show("该合约无持仓");
                return;
            }
            //净仓增减
            int netVumChange;
            switch (orderBtnType) {
                case 0:
                    netVumChange = getVolume();
                    break;
                case 1:
                    netVumChange = getNetVolume(2);
                    break;
                default:
                    netVumChange = getNetVolume(5);
                    break;
            }
            if (netVumChange < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double buyMax2 = mBuyPrice;
            if (mPriceType == 3 && buyMax2 > mTickField.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            }
            if (mPriceType == 3 && buyMax2 < mTickField.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
            // With only a long it sells to close, capped at the long volume: 10 requested against
            // 4 held sends 4; with only a short it buys to close. Any other combination, including
            // both sides held, opens the close-choice dialog instead.
            if (orderBtnType == 0) {
                if (mPositionBean.getLongCanCloseVol() > 0 && mPositionBean.getShortCanCloseVol() == 0) {
                    //持有多仓  委托卖单
                    int finalVolume = Math.min(netVumChange, mPositionBean.getLongCanCloseVol());
                    if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                        if (!tradeDialog.isAdded()) {
                            tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                            tradeDialog.setCloudCond(false);
                            tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", "" + finalVolume, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        }
                    } else {
                        String closePrice = binding.tvClosePrice.getText().toString();
                        if (!TextUtils.isEmpty(closePrice) && !closePrice.equals("-")) {
                            sendOrder(2, finalVolume, Double.parseDouble(closePrice));
                        }
                    }
                } else if (mPositionBean.getLongCanCloseVol() == 0 && mPositionBean.getShortCanCloseVol() > 0) {
                    int finalVolume = Math.min(netVumChange, mPositionBean.getShortCanCloseVol());
                    if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                        if (!tradeDialog.isAdded()) {
                            tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertMessageDialogFragment");
                            tradeDialog.setCloudCond(false);
                            tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", "" + finalVolume, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        }
                    } else {
                        String closePrice = binding.tvClosePrice.getText().toString();
                        if (!TextUtils.isEmpty(closePrice) && !closePrice.equals("-")) {
                            sendOrder(3, finalVolume, Double.parseDouble(closePrice));
                        }
                    }
                } else {
                    //双仓缺乏标志位 显示枚举框
                    if (!closeDialog.isAdded()) {
                        closeDialog.show(getActivity().getSupportFragmentManager(), "TradeCloseDialogFragment");
                        closeDialog.setViewData(mPositionBean.getLongCanCloseVol(), mPositionBean.getShortCanCloseVol(), netVumChange,
                                binding.tvSellPrice.getText().toString(), binding.tvBuyPrice.getText().toString(),mFutureMemberBean.getCodeName());
                    }
                }
                return;
            }
            // Net add: buys to open when long exceeds short and sells to open otherwise, at the
            // displayed close price; equal sides are refused.
            if (orderBtnType == 1) {
                if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                    TBToast.show("该合约净持仓为0");
                    return;
                }
                if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                    // A quick second tap finds the confirmation added, even before its show has run.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    if (tradeDialog.isAdded()) return;
                    tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeCloseDialogFragment");
                    tradeDialog.setCloudCond(false);
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", "" + netVumChange, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    } else {
                        tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", "" + netVumChange, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    }
                } else {
                    String closePrice = binding.tvClosePrice.getText().toString();
                    if (!TextUtils.isEmpty(closePrice) && !closePrice.equals("-")) {
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(0, netVumChange, Double.parseDouble(closePrice));
                        } else {
                            sendOrder(1, netVumChange, Double.parseDouble(closePrice));
                        }
                    }
                }
            } else {
                if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                    TBToast.show("该合约净持仓为0");
                    return;
                }
                if (TradeSettingManager.getInstance().getCfmBean().isOrderCfm()) {
                    // A quick second tap finds the confirmation added, even before its show has run.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    if (tradeDialog.isAdded()) return;
                    tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeCloseDialogFragment");
                    tradeDialog.setCloudCond(false);
                    if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                        tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", "" + netVumChange, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    } else {
                        tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", "" + netVumChange, binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    }
                } else {
                    String closePrice = binding.tvClosePrice.getText().toString();
                    if (!TextUtils.isEmpty(closePrice) && !closePrice.equals("-")) {
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(2, netVumChange, Double.parseDouble(closePrice));
                        } else {
                            sendOrder(3, netVumChange, Double.parseDouble(closePrice));
                        }
                    }
                }
            }
        } else if (id == R.id.btn_offset_rest) {
            mOffset = 0;
            binding.tvKeyOffset.setText("" + mOffset);
            binding.tvOffset.setVisibility(View.GONE);
        } else if (id == R.id.rv_num_add) {
            reduceOrAdd(true);
        } else if (id == R.id.rv_num_reduce) {
            reduceOrAdd(false);
        } else if (id == R.id.ll_account || id == R.id.extend_arrow) {
            //切换账户 切换账号包
            if (isOnlyPc) {
                return;
            }
            dismiss();
            if (callback != null) {
                callback.sendDataCrossModule(new TBRouterParamBean("setQuickOrderAction"));
                callback.sendDataCrossModule(new TBRouterParamBean("toChangeAccount"));
            }
        } else if (id == R.id.llCloseLong) {
            if (mPositionBean != null) {
                if (mPositionBean.getLongCanCloseVol() > 0) {
                    setSelectedNumType(groupBeans.get(0), 0, false);
                    binding.editNumType.setText(mPositionBean.getLongCanCloseVol() + "");
                }
            }
        } else if (id == R.id.llCloseShort) {
            if (mPositionBean != null) {
                if (mPositionBean.getShortCanCloseVol() > 0) {
                    setSelectedNumType(groupBeans.get(0), 0, false);
                    binding.editNumType.setText(mPositionBean.getShortCanCloseVol() + "");
                }
            }
        }
    }


    /**
     * Maps order types to makeOrder's two flags: 0 gives (true, true), 1 (false, true), 2 (false,
     * false), 3 (true, false); the confirmation labels pair these with buy-open, sell-open,
     * sell-close and buy-close. Other types send nothing.
     */
    private void sendOrder(int type, int volume, double price) {
        switch (type) {
            case 0:
                sendOrderInterface.makeOrder(true, true, volume, price);
                break;
            case 1:
                sendOrderInterface.makeOrder(false, true, volume, price);
                break;
            case 2:
                sendOrderInterface.makeOrder(false, false, volume, price);
                break;
            case 3:
                sendOrderInterface.makeOrder(true, false, volume, price);
                break;
        }
    }


    /**
     * 携带账户信息的登录包
     *
     * @param loginField
     */
    public void updateNewLoginField(LoginField loginField) {
        if (sendOrderInterface != null) {
            Logger.i(TAG, "updateNewLoginField sendOrderInterface != null");
            sendOrderInterface.updateNewLoginField(loginField);
        } else {
            Logger.i(TAG, "updateNewLoginField sendOrderInterface == null");
        }
    }

    /**
     * 显示加载框
     *
     * @param message
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(message, true);
        }
        mProgressDialog.isAdded();
        mProgressDialog.show(getActivity().getSupportFragmentManager(), "TbProgressDialogFragment");
    }

    private Subscription mTradeCateValueResultSubscription;

    /**
     * 依据仓占比计算手数
     *
     * @param type
     * @return
     */
    private int getNetVolume(int type) {
        mOrderVum = 0;
        if (mPositionBean == null) return 0;
        if (TextUtils.isEmpty(binding.editNumType.getText())) {
            return mOrderVum;
        }
        double numberVolume;
        switch (type) {
            case 0:
            case 3:
                //多仓操作
                if (mPositionBean.getLongCanCloseVol() > 0) {
                    numberVolume = Double.parseDouble(binding.editNumType.getText().toString());
                    if (numberVolume > 100) {
                        numberVolume = 100;
                    }
                    mOrderVum = (int) (mPositionBean.getLongCanCloseVol() * numberVolume / 100);
                    return mOrderVum;
                }
                return 0;
            case 1:
            case 4:
                //空仓加减
                if (mPositionBean.getShortCanCloseVol() > 0) {
                    numberVolume = Double.parseDouble(binding.editNumType.getText().toString());
                    if (numberVolume > 100) {
                        numberVolume = 100;
                    }
                    mOrderVum = (int) (mPositionBean.getShortCanCloseVol() * numberVolume / 100);
                    return mOrderVum;
                }
                return 0;
            case 2:
            case 5:
                if (Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol()) > 0) {
                    numberVolume = Double.parseDouble(binding.editNumType.getText().toString());
                    if (numberVolume > 100) {
                        numberVolume = 100;
                    }
                    mOrderVum = (int) (Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol()) * numberVolume / 100);
                    return mOrderVum;
                }
                return 0;
        }
        return mOrderVum;
    }

    /**
     * Subscribes to ticks for the single current contract id; it does nothing before onCreateView
     * or without a contract.
     */
    private void startSubscribeTick() {
        if (mTickSubscribe == null) {
            Logger.i(TAG, "mTickSubscribe == null");
            return;
        }
        if (mFutureMemberBean == null) {
            Logger.i(TAG, "mFutureMemberBean == null");
            return;
        }
        Logger.i(TAG, "0startSubscribeTick :" + mFutureMemberBean.getId());
        List<Long> list = new ArrayList<>();
        list.add(mFutureMemberBean.getId());
        SubscriberBody subscriberBody = new SubscriberBody(list);
        mTickSubscribe.commonSubscribe(subscriberBody);
    }

    /**
     * Queued tick messages are discarded before unsubscribing, so none for the old contract is
     * handled afterwards.
     */
    private void stopSubscribeTick() {
        if (mTickSubscribe == null) {
            return;
        }
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    @Override
    public void contractResult(ContractBean futureMemberBean, String tempName) {
        if (tempName.equals(REQUEST_TAG)) {
            stopSubscribeTick();
            mFutureMemberBean = futureMemberBean;
            setContractInfo();
            //更新当前合约
            TradeHashManager.getInstance().setCurrentHashCode(mFutureMemberBean.getId());
            sendOrderInterface.contractChanged(mFutureMemberBean);
            Logger.i(TAG, "start 0" );
            startSubscribeTick();
        }
    }

    /**
     * Runs on the main looper so that tick handling, which updates views, happens on the UI thread
     * whatever thread delivers the data.
     */
    private final Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TICK) {
                handlerTickResult((TickField) msg.obj);
            }
        }
    };

    @Override
    public void onData(int type, Object message) {
        if (type == 0) {
            TickField tick = (TickField) message;
            if (tick == null) return;
            Message msg = new Message();
            msg.what = UPDATE_TICK;
            msg.obj = tick;
            mTickHandler.sendMessage(msg);
        }
    }

    @Override
    public void onSnapData(int i, Object o, String s, boolean b) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "quick dialog destroy");
        TradeNumManager.getInstance().resetNumData();
        stopSubscribeTick();
        sendOrderInterface.viewDestroy();
        sendOrderInterface = null;
        mTickHandler.removeCallbacksAndMessages(null);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mTradeCateValueResultSubscription);
    }


}
