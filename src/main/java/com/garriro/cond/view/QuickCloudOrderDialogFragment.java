/*
 * Runs a dialog anchored to the bottom of the screen for placing quick orders on a single futures
 * contract. It turns an entered amount into a lot count, shows live prices, and sends buys, sells
 * and closes through conditional-order templates. On creation it picks a logged-in account and
 * subscribes, through iTradeSpi, to that account's capital, position and margin-rate data. It also
 * subscribes ticks for mHashCode; these arrive in onData and are replayed on the main looper.
 * getVolume, updateMaxOpenView and updateMarginInfo combine the cached tick, capital, position and
 * margin ratio into the max-open count, lot count, margin text and button labels. Clicks either
 * open a confirmation dialog or call sendOrder, which maps a type code onto makeCTPOrder, and
 * onDestroyView releases the subscriptions taken in onCreateView and initView.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.adapter.TradeNumShortcutAdapter;
import com.garriro.common.adapter.TradeNumTypeGroupAdapter;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.common.widget.dialog.TradeCloseDialogFragment;
import com.garriro.cond.R;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.DialogFragmentQuickCloudOrderBinding;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondClientIdField;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.cond.widget.CondCloseDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.database.dao.AccountBean;
import com.garriro.event.ReqTradeCateValueEvent;
import com.garriro.field.CapitalField;
import com.garriro.field.InstrumentField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;
import com.garriro.field.OutParam;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.TickField;
import com.garriro.field.TradeCateValueResult;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.ConfigItem;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Combines four callback roles: SpecialListener receives custom keypad tags, OnClickListener
 * handles the buttons, SignalContractResultCallBack receives contract lookups, and
 * ICommonDataSubscriberSpi receives tick pushes.
 */
public class QuickCloudOrderDialogFragment extends DialogFragment implements SpecialListener, View.OnClickListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private static final String TAG = "QuickCloudOrderDialogFragment >>";
    /**
     * Passed to requestContractInfo as the request tag. contractResult ignores any answer whose
     * requestId differs, so contract lookups made by other screens do not replace this dialog's
     * contract.
     */
    private static final String REQUEST_TAG = "QuickCloudOrderDialogFragment";
    /**
     * Passed as the request id of the margin-rate query. The answer comes back in
     * iTradeSpi.onRspQryMarginRate.
     */
    private static final String REQUEST_ID = "QuickCloudOrderDialogFragment";

    private DialogFragmentQuickCloudOrderBinding binding;
    private ContractBean mFutureMemberBean;
    private KeyboardUtil keyboardUtilNum;
    private TbProgressDialogFragment mProgressDialog;

    /**
     * When true, the next ordinary key from the custom number keypad first empties editNumType.
     * Typing then replaces the shown amount instead of appending to it. showKeyboard and
     * resetNumTypeView set it, and specialNumCode clears it.
     */
    private boolean clearNum = false;
    private boolean clearPrice = false;

    // 全部的手数组
    private List<NumGroupBean> groupBeans;
    // 全部的快捷手数列表
    private List<NumTypeBean> quickSelectList;

    private TradeNumTypeGroupAdapter mGroupAdapter;
    private TradeNumShortcutAdapter mShortCutAdapter;
    private NumTypeBean mSelectedNumType;
    private Window window;

    /**
     * Derived in setSelectedNumType from the selected group index: index 2 gives 1, index 3 gives
     * 2, and indexes 0, 1 and 5 to 9 give 0. It selects between getVolume and getNetVolume and
     * decides the button labels.
     */
    private int orderBtnType; // 0:普通 1:加净仓 2:减净仓

    private CapitalField mAccountBean;

    private TickField mTickField;
    private PositionField mPositionBean;
    /**
     * Hash id of the contract whose ticks are subscribed. handlerTickResult drops any tick whose
     * hash id differs from it, so stale pushes from a previous contract are ignored.
     */
    private Long mHashCode;

    private int mPriceType = 0; // 0:对价 1:最新价 2:涨跌停 3:指定价 6:排队价
    private int mVumType; // 手数类型，取手数组的 index
    private int mOffset = 0;
    private double mPrice = 0;

    private double mBuyPrice = 0;
    private double mSellPrice = 0;
    /**
     * Reset to 0 at the start of getVolume and getNetVolume and then recomputed. updateMarginInfo
     * reads it to scale the per-lot margin.
     */
    private int mOrderVum; //总下单手数

    private InstrumentField mInstrument;

    /**
     * Largest lot count the available funds can open, written on each getVolume call that has both
     * a tick and capital data. It is shown in tvMaxOpenNum, and case 1 of getVolume takes a
     * percentage of it.
     */
    private int maxOpenLong;
    private LoginField mLoginField;
    private ITradeService mTradeService;

    private TradeAlertDialogFragment tradeDialog;
    private TradeCloseDialogFragment closeDialog;
    private CondCloseDialogFragment condClsDialog;

    public TBRouterInterface callback;

    private Subscription mTradeCateValueResultSubscription;

    /**
     * Attaches an empty arguments bundle. The contract, account and callback are all supplied
     * afterwards through the public methods rather than through arguments.
     */
    public static QuickCloudOrderDialogFragment newInstance(){
        Bundle args = new Bundle();
        QuickCloudOrderDialogFragment fragment = new QuickCloudOrderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    /**
     * Syncs the "cloud_trade" module config section. handlerResUserConfigEvent later reads that
     * section's "cond_tpl" items when makeCTPOrder builds a conditional order.
     */
    public void setIsQuickCond(){
        ModuleConfig moduleConfig = ModuleConfig.getInstance("cloud_trade");
        moduleConfig.syncSection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog's content is set, so the title bar is
        // removed here, ahead of inflating and returning the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentQuickCloudOrderBinding.inflate(inflater);
        // mTradeService and mTickSubscribe must exist before initView runs. initView calls
        // getLoginedField, which subscribes trade data and, through startSubscribeTick, returns
        // early if mTickSubscribe is still null.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mTickSubscribe = new CommonDataSubscriberManager(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        // A template code holding ";" means the real contract must first be fetched. The text
        // after the first ";" is requested, and contractResult later replaces mFutureMemberBean
        // and starts the tick subscription.
        if(mFutureMemberBean!=null&&!TextUtils.isEmpty(mFutureMemberBean.getTemplateCode())&&mFutureMemberBean.getTemplateCode().contains(";")){
            loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Styles the window once the dialog has one. The background is transparent, the slide
        // animation applies, the dialog sits at the bottom and its width equals the screen width
        // in pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    private void initView() {
        // On first display mLoginField is still null, so getLoginedField searches the trade
        // service for a logged-in account instead of reusing one.
        getLoginedField(mLoginField);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then tells the router callback "dismissView" and zeroes both
                // close-volume labels. The labels are reset only when a callback has been set.
                dismiss();
                if (callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("dismissView"));
                    binding.tvCloseLong.setText("0");
                    binding.tvCloseShort.setText("0");
                }
            }
        });

        // Drives editNumType with the in-app number keypad. forbidSoftInputMethod and hideKeyboard
        // keep the system keyboard away and start with the custom keypad closed.
        keyboardUtilNum = new KeyboardUtil(getActivity(), binding.editNumType, binding.kvKeyboardNum, binding.llKeyboardFather, 6, this);
        keyboardUtilNum.forbidSoftInputMethod();
        keyboardUtilNum.hideKeyboard();

        // Returning false lets the EditText still take the touch for focus and cursor placement
        // after the custom number keypad is shown.
        binding.editNumType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(false);

                return false;
            }
        });

        binding.editNumType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change to the amount recomputes the lot count before the margin label.
            // updateMarginInfo multiplies by mOrderVum, which getVolume has just refreshed.
            @Override
            public void afterTextChanged(Editable s) {
                getVolume();
                updateMarginInfo();
            }
        });

        // The group list comes from TradeNumManager, and its selected flags are rewritten in place
        // by setSelectedNumType.
        groupBeans = TradeNumManager.getInstance().getGroupBeans();
        mGroupAdapter = new TradeNumTypeGroupAdapter(groupBeans, new TradeNumTypeGroupAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(NumGroupBean bean, int pos) {
                setSelectedNumType(bean, pos, true);
            }
        });
        final LinearLayoutManager lLManager = new LinearLayoutManager(getActivity());
        lLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.keyboardGroupList.setLayoutManager(lLManager);
        binding.keyboardGroupList.setAdapter(mGroupAdapter);
        binding.keyboardGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // imgMarkView stays visible while the last visible group position is below 8 and
                // hides once position 8 or later is the last on screen.
                int lastPos = lLManager.findLastVisibleItemPosition();
                binding.imgMarkView.setVisibility(lastPos < 8 ? View.VISIBLE : View.GONE);
            }
        });

        // A copy is used so that setSelectedNumType can clear and refill it with the shortcuts of
        // another group without touching TradeNumManager's own list.
        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());
        mShortCutAdapter = new TradeNumShortcutAdapter(quickSelectList, new TradeNumShortcutAdapter.IShortcutItemClickedListener() {
            @Override
            public void onItemClicked(NumTypeBean bean, int position) {
                // Exactly one shortcut ends up selected. Every flag is cleared, then the clicked
                // position is set, and the adapter is refreshed with the updated list.
                for (NumTypeBean typeBean : quickSelectList) {
                    typeBean.setSelected(false);
                }
                quickSelectList.get(position).setSelected(true);
                mShortCutAdapter.setShortcutData(quickSelectList);

                mSelectedNumType = bean;

                binding.editNumType.setText("" + Utils.getDecimalValueString(bean.getValue(), bean.getValueType()));
                if (!TextUtils.isEmpty(binding.editNumType.getText())) {
                    binding.editNumType.setSelection(binding.editNumType.getText().length());
                }
                keyboardUtilNum.setEditable(binding.editNumType);

                // Writing the text already fires afterTextChanged. resetBuyVol is called again so
                // that net-position modes go through getNetVolume instead of only getVolume.
                resetBuyVol();
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 4);
        binding.keyboardNumType.setLayoutManager(manager1);
        binding.keyboardNumType.setAdapter(mShortCutAdapter);

        binding.editNumType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.llNum.setSelected(hasFocus);
            }
        });

        // Receives amount values pushed on the RxBus. The handler applies only those matching this
        // contract and the current amount mode. The subscription is released in onDestroyView.
        mTradeCateValueResultSubscription = RxBus.getInstance()
                .toObservable(TradeCateValueResult.class)
                .subscribe(result -> handlerTradeCateValueResult(result));

        binding.llBuy.setOnClickListener(this);
        binding.llSell.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.rvNumReduce.setOnClickListener(this);
        binding.rvNumAdd.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.extendArrow.setOnClickListener(this);
        binding.llCloseLong.setOnClickListener(this);
        binding.llCloseShort.setOnClickListener(this);

        // Confirmation dialog for buys, sells and closes. On submit its type code and lot count go
        // to sendOrder, where 0 and 1 open buy and sell and 2 and 3 close sell and buy.
        tradeDialog = new TradeAlertDialogFragment();
        tradeDialog.setSubmitListener(new TradeAlertDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int num, double price) {
                sendOrder(type, num, price);
            }

            @Override
            public void cancel() {

            }
        });

        closeDialog = new TradeCloseDialogFragment();
        closeDialog.setSubmitListener(new TradeCloseDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int num, double price) {
                // Only codes 2 and 3 are mapped, both as closes: 2 sells to close and 3 buys to
                // close. Any other code does nothing.
                switch (type) {
                    case 2:
                        makeCTPOrder(false, false, num, price);
                        break;
                    case 3:
                        makeCTPOrder(true, false, num, price);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });

        // Used when both long and short positions can be closed. The user picks the side here, and
        // a price of 0.0 is passed because this dialog supplies none.
        condClsDialog = new CondCloseDialogFragment();
        condClsDialog.setSubmitListener(new CondCloseDialogFragment.ISubmitInterface() {
            @Override
            public void submit(int type, int num) {
                switch (type) {
                    case 2:
                        makeCTPOrder(false, false, num, 0.0);
                        break;
                    case 3:
                        makeCTPOrder(true, false, num, 0.0);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });

        // 默认选中
        for (int i = 0; i < groupBeans.size(); i++) {
            // Applies the group already marked selected in TradeNumManager, with defaults. Only
            // the first selected group is used.
            if (groupBeans.get(i).isSelected()) {
                setSelectedNumType(groupBeans.get(i), i, true);
                break;
            }
        }

        // The config sync and the contract labels come last, after all views and adapters are
        // wired.
        setIsQuickCond();
        setContractInfo();
    }

    /**
     * Makes pos the only selected group and reloads the shortcut grid for that group. It refills
     * editNumType, derives mVumType and orderBtnType from the group index, and when type is true
     * it overwrites the amount with that index's default.
     */
    private void setSelectedNumType(NumGroupBean bean, int pos, boolean type) {
        for (int i = 0; i < groupBeans.size(); i++) {
            groupBeans.get(i).setSelected(i == pos);
        }
        // Takes the first shortcut of the group as the current value type. reduceOrAdd uses that
        // type to choose its step.
        mSelectedNumType = TradeNumManager.getInstance().getNumTypeBeanByIndex(groupBeans.get(pos).getIndex()).get(0);

        mGroupAdapter.setAccountData(groupBeans);
        TradeNumManager.getInstance().saveSelectedGroupBean(bean);

        quickSelectList.clear();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumTypeBeanByIndex(bean.getIndex()));
        mShortCutAdapter.setShortcutData(quickSelectList);

        NumTypeBean shortCutItem = null;
        // The loop does not stop early, so if several shortcuts are marked selected, the last
        // one's value is shown.
        for (NumTypeBean typeBean : quickSelectList) {
            if (typeBean.isSelected()) {
                shortCutItem = typeBean;
            }
        }

        binding.numTypeType.setText(bean.getShowName());
        binding.numUnit.setText(bean.getUnitString());

        // With no selected shortcut the amount is emptied. Otherwise the value is formatted with
        // the shortcut's own value type.
        if (shortCutItem == null) {
            binding.editNumType.setText("");
            binding.editNumType.setSelection(0);
        } else {

            binding.editNumType.setText("" + Utils.getDecimalValueString(shortCutItem.getValue(), shortCutItem.getValueType()));
            if (!TextUtils.isEmpty(binding.editNumType.getText())) {
                binding.editNumType.setSelection(binding.editNumType.getText().length());
            } else {
                binding.editNumType.setSelection(0);
            }
        }

        keyboardUtilNum.setEditable(binding.editNumType);

        // Indexes 2 and 3 switch to the add-net and reduce-net layouts. Any index not listed, such
        // as 4, leaves orderBtnType and the labels as they were.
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

        // Defaults per index: 0 becomes "1" and 5 to 9 get fixed starting values. Index 1 keeps
        // whatever the shortcut lookup wrote, and the cursor is moved to the end of the new text.
        if (type) {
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
        // Refreshes the lot count for the new mode. An index of 2 or 3 routes through
        // getNetVolume(0).
        resetBuyVol();
    }

    private void setContractInfo() {
        // Does nothing until both the views and a contract exist. It is safe to call from
        // updateMemberBean or contractResult before the view is built.
        if (binding == null || mFutureMemberBean == null) {
            Logger.e(TAG, "binding or future member is null");
            return;
        }

        binding.tvName.setText(mFutureMemberBean.getCodeName());
        binding.tvCode.setText(mFutureMemberBean.getTradeCode());
    }

    /**
     * Chooses the account to trade with, or uses lastLoginField when given. It then subscribes
     * that account's capital, position, single-position and other data, queries the margin rate,
     * starts ticks and fills the account header.
     */
    public void getLoginedField(LoginField lastLoginField) {
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            TradeNumManager.getInstance().resetNumData();
        }
        // Every subscription is dropped before resubscribing, so calling this again never leaves
        // iTradeSpi registered twice or on an old account.
        mTradeService.unsubscribeCapital(iTradeSpi);
        iTradeSpi.unsubscribeSinglePosition();
        mTradeService.unsubscribePosition(iTradeSpi);
        mTradeService.unsubscribeOther(iTradeSpi);
        // Among logged-in accounts the loop stops at the first whose tellType matches the one the
        // trade module reports. With no match, mLoginField ends as the last logged-in account in
        // the list, and stays null if none are logged in.
        if (lastLoginField == null) {
            List<LoginField> loginFieldList = mTradeService.getLoginFields();

            for (LoginField field : loginFieldList) {
                if (mTradeService.isLogined(field.getInvestorId())) {
                    mLoginField = field;
                    try {
                        int tellType = (int) TBRouter.getInstance().performAction("ModuleTrade",
                                "TradeModuleData",
                                "getTellType",
                                new Object[0], new Class[0]);
                        // A failing router call is printed and the loop goes on, so mLoginField
                        // still holds this account and later accounts may replace it.
                        if (field.getTellType() == tellType) {
                            // 当前登录账户已经选中，后续查询将不再继续
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            mLoginField = lastLoginField;
        }

        // Subscriptions need both an account and a contract. Without a contract the chosen account
        // is kept, and updateMemberBean or contractResult subscribe later.
        if (mLoginField == null || mFutureMemberBean == null) {
            return;
        }

        // Writes the chosen account's tellType back to the trade module, so the next search there
        // matches this account.
        TBRouter.getInstance().performAction("ModuleTrade",
                "TradeModuleData",
                "setTellType",
                new Object[]{mLoginField.getTellType()}, new Class[]{int.class});

        // The single-position subscription is keyed by investor id and trade code. Its updates
        // reach updatePositionInfo through iTradeSpi.updateSinglePosition.
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);


        // The margin-rate query and the tick subscription are both needed before getVolume and
        // updateMarginInfo can produce non-zero results.
        reqInstrumentMarginRate();
        startSubscribeTick();
        setAccount();
    }

    //更新期货member信息
    public void updateMemberBean(Long hashCode) {
        // Switches to the contract for hashCode. The old tick subscription and queued tick
        // messages are dropped first, so no tick for the previous contract is drawn after the
        // switch.
        stopSubscribeTick();
        mHashCode = hashCode;
        mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        Logger.i(TAG, "upDateMemberBean>" + hashCode + " " + (mFutureMemberBean == null ? "null" : mFutureMemberBean.getTradeCode()));
        if (mFutureMemberBean == null) {
            return;
        }

        boolean mIsSubscribe = true;
        // A template code with ";" is resolved through loadContractInfo instead. Ticks are not
        // started here because contractResult starts them once the real contract id is known.
        if(TextUtils.isEmpty(mFutureMemberBean.getTemplateCode())||!mFutureMemberBean.getTemplateCode().contains(";")){
            setContractInfo();
        }else {
            loadContractInfo(mFutureMemberBean.getTemplateCode().substring(mFutureMemberBean.getTemplateCode().indexOf(";") + 1));
            mIsSubscribe = false;
        }

        // Position, margin-rate and tick requests need an account. Without one they wait for
        // getLoginedField or updateNewLoginField.
        if (mLoginField != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
            reqInstrumentMarginRate();
            if(mIsSubscribe){
                startSubscribeTick();
            }
        }
    }

    /**
     * Fetches the trade module's account list through the router by reflection and finds the entry
     * whose name equals the current investor id. It shows that account's name, the broker name
     * parsed from the login's channel JSON, and a simulated or live badge. Any exception is
     * printed and the header stays unchanged.
     */
    private void setAccount() {
        if (binding == null)
            return;

        try {
            Object object = TBRouter.getInstance().getTarget("ModuleTrade", "TradeAccountManager", "getInstance", null, null);
            if (object != null) {
                List<AccountBean> accountBeanList = (List<AccountBean>) TBRouter.performAction(object, "getAllAccountList", null, null);
                if (accountBeanList == null || accountBeanList.isEmpty()) {
                    return;
                }

                for (AccountBean accountBean : accountBeanList) {
                    if (accountBean.getAccountName().equals(mLoginField.getInvestorId())) {
                        String channelJson = mLoginField.getChannelInfo();
                        ChannelBean channelBean = JsonUtil.json2Object(channelJson, ChannelBean.class);
                        binding.titleBrokername.setText(channelBean.getChannel_name());
                        binding.titleAccount.setText(accountBean.getAccountName());
                        // tellType 2 gets the simulated badge and background. Any other value gets
                        // the live ones.
                        if (mLoginField.getTellType() == 2) {
                            binding.titleAccountType.setText("模拟");
                            binding.titleAccountType.setBackground(getResources().getDrawable(R.drawable.trade_icon_back_mock));
                        } else {
                            binding.titleAccountType.setText("实盘");
                            binding.titleAccountType.setBackground(getResources().getDrawable(R.drawable.trade_icon_back_real));
                        }

                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer arrives asynchronously in contractResult, matched by REQUEST_TAG.
     */
    private void loadContractInfo(String contCode) {
        TBCodePropManager.getInstance().requestContractInfo(contCode, REQUEST_TAG, false);
    }

    /**
     * Receives account data for the current login. Capital goes to mAccountBean and the balance
     * labels, positions go to updatePositionInfo, and a non-null margin rate is turned into
     * mInstrument.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capital) {
            mAccountBean = capital;
            updateCapitalInfo();
        }

        @Override
        public void updateSinglePosition(String investorId, PositionField position) {
            super.updateSinglePosition(investorId, position);
            updatePositionInfo(position);
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField marginRate, String requestId, ResultStatus status) {
            super.onRspQryMarginRate(investorId, marginRate, requestId, status);
            if (marginRate != null) {
                handleMarginRate(marginRate);
            }
        }
    };

    private CommonDataSubscriberManager mTickSubscribe;
    /**
     * Message code used only between onData and mTickHandler.
     */
    private static final int UPDATE_TICK = 0x0001CA;
    /**
     * Bound to the main looper, so handlerTickResult and the view updates it triggers always run
     * on the main thread.
     */
    private Handler mTickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    handlerTickResult((TickField) msg.obj);
                    break;
            }
        }
    };

    /**
     * Stores the newest tick for the current contract and redraws prices, limits, margin and
     * labels through updateMaxOpenView.
     */
    private void handlerTickResult(TickField tickField) {
        if (binding == null) {
            Logger.i(TAG, "handlerTickResult binding null>" + tickField.getHashId());
            return;
        }
        // A tick for another hash id, or with no contract set, is dropped. All queued messages are
        // cleared as well, since they belong to an old subscription.
        if (mHashCode == null || mHashCode.longValue() != tickField.getHashId()) {
            Logger.i(TAG, "mHashCode is null ");
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        this.mTickField = tickField;
        int scale = mFutureMemberBean != null ? mFutureMemberBean.getDecDigits() : 2;

        // An empty side of the first quote level is filled with the last price, so price displays
        // and orders never use 0. For example, ask 0 with last 3500 becomes ask 3500. The tick
        // object itself is changed.
        if (mTickField.getBidAsks() != null && mTickField.getBidAsks().size() > 0) {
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
     * Builds a fresh InstrumentField holding only the two by-money ratios. The long ratio is
     * copied only when above 0.0001, otherwise InstrumentField's default stays. The short ratio is
     * always copied.
     */
    private void handleMarginRate(MarginRateField marginRate) {
        mInstrument = new InstrumentField();

        if (marginRate.getLongMarginRatioByMoney() > 0.0001) {
            mInstrument.setLongMarginRatio(marginRate.getLongMarginRatioByMoney());
        }
        mInstrument.setShortMarginRatio(marginRate.getShortMarginRatioByMoney());

    }

    /**
     * Applies a pushed amount only when its id equals the contract id and its func equals the func
     * of the current mVumType. For "Volume" the value is cut to an integer, so 3.0 shows as "3".
     * Other funcs show the raw value.
     */
    private void handlerTradeCateValueResult(TradeCateValueResult tradeCateValueResult) {
        Logger.i(TAG, "接收到数量变化");
        if (mFutureMemberBean != null && mFutureMemberBean.getId() == tradeCateValueResult.getId().longValue() && !TextUtils.isEmpty(tradeCateValueResult.getFunc())
                && tradeCateValueResult.getFunc().equals(TradeNumManager.getNumFucByType(mVumType))) {
            if (tradeCateValueResult.getFunc().equals("Volume")) {
                binding.editNumType.setText("" + tradeCateValueResult.getValue().intValue());
            } else {
                binding.editNumType.setText("" + tradeCateValueResult.getValue());
            }
        }
    }

    /**
     * Keeps the position only when it is null or holds a non-zero current long or short volume,
     * and shows its closable volumes. A position with both current volumes at 0 is treated as no
     * position, so the labels read 0.
     */
    private void updatePositionInfo(PositionField field) {
        if (binding == null)
            return;

        // A null field also enters this branch and clears mPositionBean, which makes the labels
        // read 0 before returning.
        if (field == null || field.getLongCurrVol() != 0 || field.getShortCurrVol() != 0) {
            mPositionBean = field;

            if (mPositionBean == null) {
                binding.tvCloseLong.setText("0");
                binding.tvCloseShort.setText("0");
                return;
            }

            binding.tvCloseLong.setText("" + mPositionBean.getLongCanCloseVol());
            binding.tvCloseShort.setText("" + mPositionBean.getShortCanCloseVol());
            updateMaxOpenView();
        } else {
            Logger.i(TAG, "field position is null");
            mPositionBean = null;

            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
        }
    }

    /**
     * Side, open flag and lot count of the order being built. makeCTPOrder writes them and
     * handlerResUserConfigEvent reads them, since the template callback carries no order details.
     */
    private boolean condIsBuy = false;
    boolean condIsOpen = false;
    private int condVol = 1;

    /**
     * Starts a conditional order from the configured template. Without template data nothing
     * happens. Otherwise it records side, open flag and volume, then loads the template item from
     * the "cloud_trade" section under "cond_tpl" and the item's func.
     */
    private void makeCTPOrder(boolean isBuy, boolean isOpen, int volume, double price) {
        CondTplCfg.CondTplData data = CondTradeSettingManager.getInstance().getCondTplCfg().getTplData();
        if (data == null) {
            return;
        }

        condIsBuy = isBuy;
        condIsOpen = isOpen;
        condVol = volume;
        handlerResUserConfigEvent(data.getItem().getInfo(), ModuleConfig.getInstance("cloud_trade").getKeyItem("cond_tpl", data.getItem().getFunc()));
    }

    /**
     * Builds the trigger description stored with the local order record, chosen by condition type.
     * For "time" and for the default price type, a relative price condition is also rewritten in
     * place into an absolute price from the last tick, with mode "s".
     */
    private String getOrderCond(String combCondType, CondCondParam condParam) {
        StringBuilder cond = new StringBuilder();
        switch (combCondType) {
            case "trigtrail":
            case "unknown":
                TrigTrailCondParam tp = (TrigTrailCondParam) condParam;
                // Trigger part: "s" shows a price with the contract's decimals, "j" a whole number
                // of ticks and "p" a percentage with two decimals. Any other mode gets the
                // start-at-once wording.
                switch (tp.getTrigJudgeMode()) {
                    case "s":
                        cond.append(String.format("达到%s后, ", Utils.formatDouble(tp.getTrigJudgeLength(), mFutureMemberBean.getDecDigits())));
                        break;
                    case "j":
                        cond.append(String.format("达到%s跳后, ", Utils.formatDouble(tp.getTrigJudgeLength(), 0)));
                        break;
                    case "p":
                        cond.append(String.format("达到%s", Utils.formatDouble(tp.getTrigJudgeLength(), 2))).append("%后, ");
                        break;
                    default:
                        cond.append("立即跟踪, ");
                        break;
                }
                switch (tp.getTrailJudgeMode()) {
                    case "j":
                        cond.append(String.format("跟踪跳数%s", Utils.formatDouble(tp.getTrailJudgeLength(), 0)));
                        break;
                    case "p":
                        cond.append(String.format("跟踪幅度%s", Utils.formatDouble(tp.getTrailJudgeLength(), 2))).append("%");
                        break;
                    default:
                        cond.append(String.format("跟踪价差%s", Utils.formatDouble(tp.getTrailJudgeLength(), mFutureMemberBean.getDecDigits())));
                        break;
                }
                break;
            // The time condition is today's midnight plus getTicksSinceMidnigh in milliseconds,
            // shown as HH:mm:ss. For example, 34200000 ms gives 09:30:00.
            case "time":
                TimeCondParam tc = (TimeCondParam) condParam;
                Date date = new Date();
                date.setTime(DataTimeUtil.dateBeginMs(date) + tc.getTicksSinceMidnigh());
                cond.append("时间").append(new SimpleDateFormat("HH:mm:ss").format(date));
                if (tc.getPriceValid()) {
                    cond.append(", 价格");
                    if (tc.getPriceJudgeMode().equals("s")) {
                        cond.append(CondEnum.compareSign2Desc(tc.getPriceSign()));
                        cond.append(Utils.formatDouble(tc.getPriceJudgeLength(), mFutureMemberBean.getDecDigits()));
                    } else {
                        cond.append(tc.getPriceSign().equals("ge") ? "上涨" : "下跌");
                        cond.append(Utils.formatDouble(tc.getPriceJudgeLength(), tc.getPriceJudgeMode().equals("p") ? 2 : 0));
                        cond.append(tc.getPriceJudgeMode().equals("p") ? "%" : "跳");
                        // Converts a relative move into ticks. "p" mode rounds |last| × length ×
                        // 0.01 / priceTick, other modes round the length itself. The ticks are
                        // added, or subtracted for "le", as a price move. For example, "p" with
                        // last 4000, 1.5 and tick 1 gives 60 ticks, so ge gives 4060. "j" with 3
                        // ticks, tick 0.5 and le gives 3498.5.
                        double lastprice = mTickField.getLast();
                        double changeprice = Math.round(tc.getPriceJudgeMode().equals("p") ? Math.abs(lastprice) * tc.getPriceJudgeLength() * 0.01 / mFutureMemberBean.getPriceTick() : tc.getPriceJudgeLength());
                        lastprice += (tc.getPriceSign().equals("le") ? -1 : 1) * changeprice * mFutureMemberBean.getPriceTick();
                        tc.setPriceJudgeLength(lastprice);
                        tc.setPriceJudgeMode("s");
                    }
                }
                break;
            // Same trigger wording as "trigtrail", but the trail part describes a pullback instead
            // of a trail.
            case "trigeven":
                TrigTrailCondParam tp1 = (TrigTrailCondParam) condParam;
                switch (tp1.getTrigJudgeMode()) {
                    case "s":
                        cond.append(String.format("达到%s后, ", Utils.formatDouble(tp1.getTrigJudgeLength(), mFutureMemberBean.getDecDigits())));
                        break;
                    case "j":
                        cond.append(String.format("达到%s跳后, ", Utils.formatDouble(tp1.getTrigJudgeLength(), 0)));
                        break;
                    case "p":
                        cond.append(String.format("达到%s", Utils.formatDouble(tp1.getTrigJudgeLength(), 2))).append("%后, ");
                        break;
                    default:
                        cond.append("立即跟踪, ");
                        break;
                }
                switch (tp1.getTrailJudgeMode()) {
                    case "j":
                        cond.append(String.format("回撤跳数%s", Utils.formatDouble(tp1.getTrailJudgeLength(), 0)));
                        break;
                    case "p":
                        cond.append(String.format("回撤幅度%s", Utils.formatDouble(tp1.getTrailJudgeLength(), 2))).append("%");
                        break;
                    default:
                        cond.append(String.format("回撤价差%s", Utils.formatDouble(tp1.getTrailJudgeLength(), mFutureMemberBean.getDecDigits())));
                        break;
                }
                break;
            // Any other type is cast to PriceCondParam. Mode "s" describes a fixed price with a
            // comparison sign. Other modes are described as a rise or fall and then converted to
            // an absolute price exactly as in the "time" case.
            default:
                PriceCondParam pc = (PriceCondParam) condParam;
                cond.append("价格");
                if (pc.getPriceJudgeMode().equals("s")) {
                    cond.append(CondEnum.compareSign2Desc(pc.getPriceSign()));
                    cond.append(Utils.formatDouble(pc.getPriceJudgeLength(), mFutureMemberBean.getDecDigits()));
                } else {
                    cond.append(pc.getPriceSign().equals("ge") ? "上涨" : "下跌");
                    cond.append(Utils.formatDouble(pc.getPriceJudgeLength(), pc.getPriceJudgeMode().equals("p") ? 2 : 0));
                    cond.append(pc.getPriceJudgeMode().equals("p") ? "%" : "跳");
                    double lastprice = mTickField.getLast();
                    double changeprice = Math.round(pc.getPriceJudgeMode().equals("p") ? Math.abs(lastprice) * pc.getPriceJudgeLength() * 0.01 / mFutureMemberBean.getPriceTick() : pc.getPriceJudgeLength());
                    lastprice += (pc.getPriceSign().equals("le") ? -1 : 1) * changeprice * mFutureMemberBean.getPriceTick();
                    pc.setPriceJudgeLength(lastprice);
                    pc.setPriceJudgeMode("s");
                }
                break;
        }
        return cond.toString();
    }

    /**
     * Turns the template JSON into condition parameters for the current account and contract,
     * fills side, volume, open/close and stop legs, and hands them to ICondService. A failure at
     * any stage shows a toast and stops. Local records are saved only after the service accepts
     * the batch.
     */
    private void handlerResUserConfigEvent(CondTplCfg.CondTplItemInfo tplItemInfo, ConfigItem value) {
        if (value == null || value.getValue().isEmpty()) {
            TBToast.show("加载模板失败");
            return;
        }
        CondItemBody resContent = ConfigConstants.json2Object(value.getValue(), CondItemBody.class);
        OutParam outParam = new OutParam();
        // parseParam fills outParam with the parsed parameter tree. A non-OK status carries the
        // message shown to the user.
        ResultStatus resultStatus = CondUtils.parseParam(
                resContent.get8003(),
                resContent.get8004(),
                CondUtils.cvt2TradingAccountId(mLoginField),
                resContent.get8002(),
                outParam);
        if (!resultStatus.isOK()) {
            TBToast.show(resultStatus.note);
            return;
        }
        // Account, contract and creation time are set on the root once and then copied into every
        // child leg below, so all legs share them.
        CondBaseParam param = (CondBaseParam) outParam.getObj();
        param.setTid(CondUtils.cvt2TradingAccountId(mLoginField));
        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        param.getCodeIdField().setBean(mFutureMemberBean);
        param.setCreateTime(System.currentTimeMillis());
        // For a disabled template the root is treated as a stop-leg container. Each leg takes the
        // order's own side and condVol and is added directly. This path returns before any local
        // record is saved.
        if (tplItemInfo.isDisabled()) {
            OpenStopParam openStopParam = (OpenStopParam) param;
            for (int i = 0; i < openStopParam.getOpenStopParams().size(); ++i) {
                CondWlParam wl = (CondWlParam) openStopParam.getOpenStopParams().get(i).getSecond();
                wl.setTid(param.getTid());
                wl.setCodeIdField(param.getCodeIdField());
                wl.setCreateTime(param.getCreateTime());
                wl.setVolume(condVol);
                wl.setSide(condIsBuy ? "Buy" : "Sell");
            }
            ResultStatus resultStatus1 = InstanceManager.getInstance().getObj(ICondService.class).add((List) openStopParam.getOpenStopParams());
            if (!resultStatus1.isOK()) {
                TBToast.show(resultStatus1.note);
            }
            return;
        }

        List<Pair<String, OpenStopParam>> localOpenStopParams = null;
        // Stop legs are attached only to opening orders. Closing orders pass null for
        // openStopParams.
        if (condIsOpen && param.getOpenStopParams() != null && !param.getOpenStopParams().isEmpty()) {
            OpenStopParam openStopParam = null;
            // Where the stop container sits depends on the flags. With wlFlag it is the root. With
            // batchFlag it is the first leg of the first batch entry. Otherwise it is the first
            // child. The last two take the root's account and contract.
            if (tplItemInfo.isWlFlag()) {
                openStopParam = (OpenStopParam) param;
            } else if (tplItemInfo.isBatchFlag()) {
                CondBaseParam param0 = param.getOpenStopParams().get(0).getSecond();
                if (param0.getOpenStopParams() != null && !param0.getOpenStopParams().isEmpty()) {
                    openStopParam = (OpenStopParam) param0.getOpenStopParams().get(0).getSecond();
                    openStopParam.setTid(param.getTid());
                    openStopParam.setCodeIdField(param.getCodeIdField());
                }
            } else {
                openStopParam = (OpenStopParam) param.getOpenStopParams().get(0).getSecond();
                openStopParam.setTid(param.getTid());
                openStopParam.setCodeIdField(param.getCodeIdField());
            }

            // A container with no legs leaves localOpenStopParams null, so no stop is attached.
            if (openStopParam != null && openStopParam.getOpenStopParams() != null && !openStopParam.getOpenStopParams().isEmpty()) {
                localOpenStopParams = new LinkedList<>();
                localOpenStopParams.add(new Pair<>("openstop", openStopParam));
                for (int i = 0; i < openStopParam.getOpenStopParams().size(); ++i) {
                    CondWlParam wl = (CondWlParam) openStopParam.getOpenStopParams().get(i).getSecond();
                    wl.setTid(param.getTid());
                    wl.setCodeIdField(param.getCodeIdField());
                    wl.setCreateTime(param.getCreateTime());
                    wl.setVolume(condVol);
                    // Stop legs take the side opposite to the order: Sell when buying, Buy when
                    // selling.
                    wl.setSide(condIsBuy ? "Sell" : "Buy");
                }
            }
        }

        // With wlFlag a real order is sent at once, and sendOpenStop registers the stop legs after
        // the order response. No conditional items are added here.
        if (tplItemInfo.isWlFlag()) {
            sendOpenStop(condIsBuy, condVol, (OpenStopParam) param);
            return;
        }

        // A batch template submits every child entry, each under its own type key. A single
        // template submits the root under the type from get8002.
        List<Pair<String, CondBaseParam>> baseParams = new LinkedList<>();
        if (tplItemInfo.isBatchFlag()) {
            baseParams.addAll(param.getOpenStopParams()); //批量
        } else {
            baseParams.add(new Pair<>(resContent.get8002(), param)); //单笔
        }
        List<CondItem> aiItemList = new LinkedList<>();
        // Each parameter is stamped with the shared account, contract and time, "Open" or
        // "CloseAuto", the side and condVol. A CondItem copy is built for the local record.
        for (Pair<String, CondBaseParam> pair : baseParams) {
            CondCondParam condParam = (CondCondParam) pair.getSecond();
            condParam.setTid(param.getTid());
            condParam.setCodeIdField(param.getCodeIdField());
            condParam.setCreateTime(param.getCreateTime());
            condParam.setComb(condIsOpen ? "Open" : "CloseAuto");
            condParam.setSide(condIsBuy ? "Buy" : "Sell");
            condParam.setVolume(condVol);
            condParam.setOpenStopParams(localOpenStopParams);
            CondItem aiItem = new CondItem();
            aiItem.setCondType(pair.getFirst());
            aiItem.setSide(condParam.getSide());
            aiItem.setComb(condParam.getComb());
            aiItem.setVolume(condParam.getVolume());
            aiItem.setOrdStyle(CondUtils.cvt2OrdStyle(condParam.getAlgos(), condParam.getPriceType(), condParam.getPriceLength(), param.getCodeIdField().getBean().getDecDigits()));
            aiItem.setCondParam(condParam);
            CondStatusField status = new CondStatusField();
            // getOrderCond may rewrite a relative price into an absolute one. Since condParam is
            // the same object held in baseParams, the service add below receives the converted
            // price.
            status.setTriggerCond(getOrderCond(pair.getFirst(), condParam));
            aiItem.setStatus(status);
            aiItemList.add(aiItem);
        }
        // Every parameter is submitted in one call. On failure nothing is saved locally.
        ResultStatus resultStatus1 = InstanceManager.getInstance().getObj(ICondService.class).add((List) baseParams);
        if (!resultStatus1.isOK()) {
            TBToast.show(resultStatus1.note);
            return;
        }
        // Each accepted item is stored as JSON under the investor id, with the fixed values 11 and
        // 0.
        for (CondItem condItem : aiItemList) {
            TradeRecordManager.getInstance().saveConditionOrder(mLoginField.getInvestorId(),
                    new Gson().toJson(condItem), 11, 0);
        }
    }


    /**
     * Sends a real opening limit order whose price is derived from the template's price type and
     * offset. When the response returns order ids and the template has stop legs, makeOpenStop
     * registers them. The send is recorded either way once the order status is OK.
     */
    private void sendOpenStop(boolean isBuy,int vol, OpenStopParam param) {
        int type = CondEnum.getEditPriceType( param.getPriceType() );
        // The offset in price units is priceLength × priceScale × minMove. For example, 2 × 1 ×
        // 0.5 gives 1.0.
        double price = param.getPriceLength() * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove();
        // Type 1 offsets the last price. Type 6 offsets the same-side quote (bid for a buy, ask
        // for a sell). Type 2 uses the upper or lower limit and ignores the offset. Any other type
        // offsets the opposite quote. For example, type 1 buying at last 3500 with offset 1.0
        // gives 3501.
        switch (type) {
            case 1:
                if (isBuy) {
                    price = price + mTickField.getLast();
                } else {
                    price = mTickField.getLast() - price;
                }
                break;
            case 6:
                if (isBuy) {
                    price = price + mTickField.getBidAsks().get(0).getBid();
                } else {
                    price = mTickField.getBidAsks().get(0).getAsk() - price;
                }
                break;
            case 2:
                if (isBuy) {
                    price = mTickField.getUpperLimit();
                } else {
                    price = mTickField.getLowerLimit();
                }
                break;
            default:
                if (isBuy) {
                    price = price + mTickField.getBidAsks().get(0).getAsk();
                } else {
                    price = mTickField.getBidAsks().get(0).getBid() - price;
                }
                break;
        }
        OrderRequestField orderRequestField = new OrderRequestField();
        orderRequestField.setInvestorId(mLoginField.getInvestorId());
        String codeId = mFutureMemberBean.getTradeCode();
        // The trade code is split at its first ".": the text before it is the instrument code and
        // the text after it the exchange. "AB.CD" becomes code "AB" and exchange "CD".
        orderRequestField.setCode(codeId.substring(0, codeId.indexOf(".")));
        orderRequestField.setExchange(codeId.substring(codeId.indexOf(".") + 1));

        // Side 1 is buy and 2 is sell. comb is fixed at 1.
        orderRequestField.setSide(isBuy? 1 : 2);
        orderRequestField.setComb(1);
        orderRequestField.setVolume(vol);
        orderRequestField.setPrice(price);
        SendOrderRetField sendOrderRetField = mTradeService.sendOrder(orderRequestField);
        if (!sendOrderRetField.status.isOK()) {
            TBToast.show(sendOrderRetField.status.note);
            return;
        }
        // Only the first order response is linked to the stop legs.
        if (!sendOrderRetField.ordRsps.isEmpty()){
            if(param.getOpenStopParams() != null && !param.getOpenStopParams().isEmpty()) {
                makeOpenStop(sendOrderRetField.ordRsps.get(0), param);
            }
        }

        TradeRecordManager.getInstance().saveMakeNormalTradeMsg(true ,mLoginField.getInvestorId(), mFutureMemberBean, isBuy, true, vol, type, price);
    }

    /**
     * Links the stop legs to the placed order through its order reference, session id and trading
     * day, then registers them under "openstop". A failure is only shown as a toast.
     */
    private void makeOpenStop(OrderResponseField ordRsp, OpenStopParam param) {
        CondClientIdField clientIdField = new CondClientIdField();
        clientIdField.setReferenceId(ordRsp.orderRef);
        clientIdField.setSessionId(ordRsp.sessionId);
        param.setClientId(clientIdField);
        param.setTradingDay(ordRsp.tradingDay);
        ResultStatus resultStatus = InstanceManager.getInstance().getObj(ICondService.class).add("openstop", param);
        if (!resultStatus.isOK()) {
            TBToast.show(resultStatus.note);
        }
    }

    @Override
    public void specialCode(int tag) {

    }

    /**
     * Handles keys from the custom number keypad. For ordinary keys, a pending clearNum first
     * empties the field, so the first digit replaces the old amount. The flag is then cleared and
     * the cursor shown.
     */
    @Override
    public void specialNumCode(int tag) {
        switch (tag) {
            case 9008:
            case 9011:
                // 隐藏键盘
                resetNumTypeView();
                break;
            case 9009:
                // +
                reduceOrAdd(true);
                break;
            case 9010:
                // -
                reduceOrAdd(false);
                break;
            default:
                if (clearNum) {
                    String value = binding.editNumType.getText().toString();

                    if (value != null && value.length() > 0) {
                        binding.editNumType.getText().delete(0, value.length());
                    }
                }
                clearNum = false;
                binding.editNumType.setCursorVisible(true);
                break;
        }
    }

    /**
     * Needs both a contract and an account. It posts a ReqTradeCateValueEvent for the current
     * amount mode and queries the margin rate, which comes back through
     * iTradeSpi.onRspQryMarginRate.
     */
    private void reqInstrumentMarginRate() {

        Logger.i(TAG, "reqInstrumentMarginRate>>" + mVumType);
        if (mFutureMemberBean == null || mLoginField == null) {
            return;
        }

        EventBus.getDefault().post(new ReqTradeCateValueEvent(mFutureMemberBean, TradeNumManager.getNumFucByType(mVumType)));

        String codeId = mFutureMemberBean.getTradeCode();
        // Splits the trade code at its first "." into instrument and exchange, as sendOpenStop
        // does.
        mTradeService.reqQryMarginRate(mLoginField.investorId, codeId.substring(0, codeId.indexOf(".")),
                codeId.substring(codeId.indexOf(".") + 1, codeId.length()),
                REQUEST_ID);
    }

    /**
     * Hides the keypad container and the cursor, and arms clearNum so the next typed digit starts
     * a new amount.
     */
    private void resetNumTypeView() {
        clearNum = true;
        binding.llKeyboardFather.setVisibility(View.GONE);
        binding.editNumType.setCursorVisible(false);
        binding.editNumType.setSelectAllOnFocus(false);
    }

    /**
     * Steps the amount by the current value type: type 0 by 1, type 1 by 0.1, type 2 by 0.01, and
     * by 1 when no type is selected. For example, "0.05" with type 2 minus one step gives 0.04. An
     * empty field counts as 0.
     */
    private void reduceOrAdd(boolean isAdd) {
        double value = 0;
        if (!TextUtils.isEmpty(binding.editNumType.getText())) {
            value = Double.parseDouble(binding.editNumType.getText().toString());
        }

        if (isAdd) {
            if (mSelectedNumType == null) {
                value = value + 1;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        value++;
                        break;
                    case 1:
                        value = value + 0.1;
                        break;
                    case 2:
                        value = value + 0.01;
                        break;
                }
            }
        } else {
            if (mSelectedNumType != null) {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        value--;
                        break;
                    case 1:
                        value = value - 0.1;
                        break;
                    case 2:
                        value = value - 0.01;
                        break;
                }
            } else {
                value = value - 1;
            }

            // Only decrements are clamped, never going below 0. Increments have no upper bound
            // here.
            if (value <= 0) {
                value = 0;
            }
        }

        // The result is reformatted with the value type, or as type 0 when none is selected,
        // before the cursor goes to the end and the lot count is refreshed.
        if (mSelectedNumType != null) {
            binding.editNumType.setText("" + Utils.getDecimalValueString(value, mSelectedNumType.getValueType()));
        } else {
            binding.editNumType.setText("" + Utils.getDecimalValueString(value, 0));
        }

        if (!TextUtils.isEmpty(binding.editNumType.getText())) {
            binding.editNumType.setSelection(binding.editNumType.getText().length());
        }
        keyboardUtilNum.setEditable(binding.editNumType);
        resetBuyVol();
    }

    /**
     * Only type 0 ticks are handled. Each non-null tick is posted to mTickHandler, so
     * handlerTickResult and its view updates run on the main looper.
     */
    @Override
    public void onData(int type, Object mApi) {
        switch (type) {
            case 0:
                TickField tickField = (TickField) mApi;
                if (tickField == null) {
                    return;
                }
                Message msg = new Message();
                msg.what = UPDATE_TICK;
                msg.obj = tickField;
                mTickHandler.sendMessage(msg);
                break;
        }

    }

    @Override
    public void onSnapData(int type, Object mApi, String cursor, boolean isLast) {

    }

    /**
     * Hides the system keyboard and arms both clear flags. true shows the price keypad and info
     * row. false shows the number keypad and group row, opens it once and scrolls the group list
     * to the selected group.
     */
    public void showKeyboard(boolean isType) {
        KeyboardUtil.hideSoftKeyBoard(getActivity());
        clearPrice = true;
        clearNum = true;
        if (isType) {
            // 显示价格键盘
            binding.kvKeyboardPrice.setVisibility(View.VISIBLE);
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.kvKeyboardNum.setVisibility(View.GONE);
            binding.llType.setVisibility(View.GONE);
            if (keyboardUtilNum.isShow()) keyboardUtilNum.hideKeyboard();
        } else {
            binding.kvKeyboardPrice.setVisibility(View.GONE);
            binding.llInfo.setVisibility(View.GONE);
            binding.kvKeyboardNum.setVisibility(View.VISIBLE);
            binding.llType.setVisibility(View.VISIBLE);

            // 手数
            if (!keyboardUtilNum.isShow()) {
                keyboardUtilNum.showKeyboard();
                keyboardUtilNum.setEditable(binding.editNumType);

                // If several groups were marked selected, the list ends scrolled to the last of
                // them.
                for (int i = 0; i < groupBeans.size(); i++) {
                    if (groupBeans.get(i).isSelected()) {
                        binding.keyboardGroupList.scrollToPosition(i);
                    }
                }
            }
        }
    }

    /**
     * Sets labels for the add-net (1) and reduce-net (2) modes. The close price copies the buy or
     * sell price text, depending on whether long or short closable volume is larger. Mode 0 hands
     * back to updateMaxOpenView, which calls here only for non-zero modes, so the two never loop.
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
                    // In add-net mode a larger long side copies the buy price, otherwise the sell
                    // price. Reduce-net mode uses the opposite pairing, so a tie uses the buy
                    // price there.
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
     * Mode 0 sizes from funds through getVolume. Net modes size as a percentage of long closable
     * volume through getNetVolume(0).
     */
    private void resetBuyVol() {
        if (orderBtnType == 0) {
            getVolume();
        } else {
            getNetVolume(0);
        }
    }

    /**
     * Refreshes max-open, price, limit, margin and button views from the latest tick. Without a
     * first quote level, both prices show 0 and the margin shows "-". The views are refreshed even
     * before the first tick arrives.
     */
    private void updateMaxOpenView() {
        getVolume();
        binding.tvMaxOpenNum.setText("" + maxOpenLong);

        if (mTickField == null || mTickField.getBidAsks() == null || mTickField.getBidAsks().size() == 0) {
            mBuyPrice = 0.0;
            mSellPrice = 0.0;
            binding.tvBuyPrice.setText("0");
            binding.tvSellPrice.setText("0");
            binding.tvMarginInfo.setText("-");

            return;
        }

        if (mFutureMemberBean != null) {
            // The minimum price change shown is priceScale × minMove.
            binding.tvMineChange.setText("" + mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        }

        updateMarginInfo();

        binding.tvUpLimit.setText(new BigDecimal(mTickField.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvDownLimit.setText(new BigDecimal(mTickField.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvUpLimitTop.setText(new BigDecimal(mTickField.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvDownLimitTop.setText(new BigDecimal(mTickField.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());

        // mPriceType picks the prices shown and stored. 0 buys at ask and sells at bid. 1 uses the
        // last price for both. 3 uses mPrice for both. 6 buys at bid and sells at ask. Prices are
        // rounded half up to the contract's decimals.
        double tempPrice = 0;
        switch (mPriceType) {
            case 0:
                tempPrice = mTickField.getBidAsks().get(0).getAsk();
                mBuyPrice = tempPrice + 0;
                tempPrice = mTickField.getBidAsks().get(0).getBid();
                mSellPrice = tempPrice - 0;

                binding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 1:
                mBuyPrice = mTickField.getLast() + 0;
                mSellPrice = mTickField.getLast() - 0;
                binding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            // Limit mode shows the upper and lower limits but keeps ask and bid in mBuyPrice and
            // mSellPrice. The limit check in onClick runs only for type 3.
            case 2:
                mBuyPrice = mTickField.getBidAsks().get(0).getAsk();
                mSellPrice = mTickField.getBidAsks().get(0).getBid();
                binding.tvBuyPrice.setText(new BigDecimal(mTickField.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellPrice.setText(new BigDecimal(mTickField.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 3:
                mBuyPrice = mPrice + 0;
                mSellPrice = mPrice - 0;
                binding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 6:
                tempPrice = mTickField.getBidAsks().get(0).getBid();
                mBuyPrice = tempPrice + 0;
                tempPrice = mTickField.getBidAsks().get(0).getAsk();
                mSellPrice = tempPrice - 0;

                binding.tvBuyPrice.setText(new BigDecimal(mBuyPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellPrice.setText(new BigDecimal(mSellPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
        }
        // With no position the neutral labels are shown. With only a long or only a short, the
        // same-side button adds and the other locks, and the close price comes from
        // updateClosePriceView. Non-zero modes go to changeBtnView instead.
        if (orderBtnType == 0) {
            if (mPositionBean == null) {
                binding.tvBuy.setText("买多");
                binding.tvSell.setText("卖空");
                binding.tvClose.setText("平仓");
                binding.tvClosePrice.setText("无持仓");
            } else {
                // 持多
                if (mPositionBean.getLongCanCloseVol() > 0 && !(mPositionBean.getShortCanCloseVol() > 0)) {
                    binding.tvBuy.setText("加多");
                    binding.tvSell.setText("锁单");
                    binding.tvClose.setText("平仓");

                    updateClosePriceView(true);
                    return;
                }

                // 持空
                if (mPositionBean.getShortCanCloseVol() > 0 && !(mPositionBean.getLongCanCloseVol() > 0)) {
                    binding.tvBuy.setText("锁单");
                    binding.tvSell.setText("加空");
                    binding.tvClose.setText("平仓");

                    updateClosePriceView(false);
                    return;
                }

                // Reached with both sides closable, which is shown as the locked state. If neither
                // side is closable, the labels keep their earlier text.
                if (mPositionBean.getLongCanCloseVol() > 0) {
                    binding.tvBuy.setText("加多");
                    binding.tvSell.setText("加空");
                    binding.tvClose.setText("平仓");
                    binding.tvClosePrice.setText("锁仓状态");

                    return;
                }
            }
        } else {
            changeBtnView();
        }
    }

    /**
     * Per-lot margin is contractUnit × bigPointValue × last × long margin ratio. For example, 10 ×
     * 1 × 4000 × 0.1 = 4000. It is multiplied by mOrderVum when that exceeds 1 and shown with one
     * decimal.
     */
    private void updateMarginInfo() {
        if (mInstrument == null || mFutureMemberBean == null || mTickField == null) {
            binding.tvMarginInfo.setText("-");
            return;
        }
        double margin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast() * mInstrument.getLongMarginRatio();

        // A NaN or infinite result, for instance from an unset contract value, is shown as "-"
        // instead of a number.
        if (Double.isInfinite(margin) || Double.isNaN(margin)) {
            binding.tvMarginInfo.setText("-");
            return;
        }

        if (mOrderVum <= 1) {
            binding.tvMarginInfo.setText(new BigDecimal(margin).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            binding.tvMarginInfo.setText(new BigDecimal(margin * mOrderVum).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    /**
     * Close price for the side being closed. In price type 0 a long closes at bid and a short at
     * ask. In type 2 at the lower and upper limits. Type 1 uses last for both and type 3 uses
     * mPrice.
     */
    private void updateClosePriceView(boolean longCanClose) {
        double tempPrice = 0;
        switch (mPriceType) {
            case 0:
                tempPrice = mTickField.getBidAsks().get(0).getAsk();
                double bid = mTickField.getBidAsks().get(0).getBid();
                if (longCanClose) {
                    binding.tvClosePrice.setText(new BigDecimal(bid - 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvClosePrice.setText(new BigDecimal(tempPrice + 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 1:
                tempPrice = mTickField.getLast();
                if (longCanClose) {
                    binding.tvClosePrice.setText(new BigDecimal(tempPrice - 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvClosePrice.setText(new BigDecimal(tempPrice + 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 2:
                if (longCanClose) {
                    binding.tvClosePrice.setText(new BigDecimal(mTickField.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {

                    binding.tvClosePrice.setText(new BigDecimal(mTickField.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 3:
                binding.tvClosePrice.setText(new BigDecimal(mPrice + 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            // In queue mode the pairing is reversed: a long closes at ask and a short at bid.
            case 6:

                tempPrice = mTickField.getBidAsks().get(0).getAsk();
                double biddd = mTickField.getBidAsks().get(0).getBid();
                if (longCanClose) {
                    binding.tvClosePrice.setText(new BigDecimal(tempPrice - 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvClosePrice.setText(new BigDecimal(biddd + 0).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
        }
    }

    /**
     * Computes the lot count from funds and the entered amount according to mVumType, and
     * refreshes maxOpenLong on the way. It returns 0 for an empty field or missing tick or
     * capital, and any index not listed also yields 0.
     */
    private int getVolume() {
        mOrderVum = 0;

        int totalOpenLong = 0;

        // This early return leaves maxOpenLong at its previous value.
        if (mTickField == null || mAccountBean == null) {
            return mOrderVum;
        }

        // Max lots = available / (last × margin ratio × contractUnit × bigPointValue × 1.01), cut
        // to an int. For example, 100000 / (4000 × 0.1 × 10 × 1 × 1.01 = 4040) gives 24. The
        // contract's own margin rate is used until a queried ratio exists, and zero or negative
        // available gives 0.
        if (mAccountBean.available > 0) {
            if (mInstrument != null) {
                totalOpenLong = (int) ((mAccountBean.available * 1d) / (mTickField.getLast() * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() *mFutureMemberBean.getBigPointValue()* 1.01f));
            } else {
                totalOpenLong = (int) ((mAccountBean.available * 1d) / (mTickField.getLast() * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            }
        }

        maxOpenLong = totalOpenLong;

        if (TextUtils.isEmpty(binding.editNumType.getText())) {
            return mOrderVum;
        }

        switch (mVumType) {
            case 0:
                mOrderVum = (int) Double.parseDouble(binding.editNumType.getText().toString());
                break;

            // Percent of max lots: 24 × 50 / 100 gives 12.
            case 1:
                mOrderVum = (int) ((totalOpenLong * Double.parseDouble(binding.editNumType.getText().toString()))/ 100);
                break;

            // Percent of the lots available funds cover at full contract value, with no margin
            // ratio. For example, 100000 / (4000 × 10 × 1) = 2, and 2 × 50 / 100 gives 1.
            case 5:
                mOrderVum = (int) (((int) ((mAccountBean.available * 1d) / (mTickField.getLast() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()))) * Double.parseDouble(binding.editNumType.getText().toString()) / 100);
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
     * Lots = entered value × 10000 / (contractUnit × bigPointValue × last × long ratio). For
     * example, 5 gives 50000 / 4000 = 12. Results below 1, or a missing queried ratio, give 0.
     */
    private int getVolumeByMargin() {
        if(mFutureMemberBean ==null){
            return 0;
        }
        int temp = 0;
        if (mFutureMemberBean != null && mTickField != null && !TextUtils.isEmpty(binding.editNumType.getText())) {
            if (mInstrument != null) {
                temp = (int) ((Double.parseDouble(binding.editNumType.getText().toString()) *10000) / (mFutureMemberBean.getContractUnit() *mFutureMemberBean.getBigPointValue()* mTickField.getLast() * mInstrument.getLongMarginRatio()));
            }
        }
        mOrderVum = temp >= 1 ? temp : 0;

        return mOrderVum;
    }

    /**
     * Lots = entered value / (contractUnit × bigPointValue × long ratio × last × 100 / account
     * last balance). For example, with balance 200000 and 10 entered, the divisor is 400000 /
     * 200000 = 2, giving 5.
     */
    private int getVolumeByRisk() {
        int temp = 0;
        if(mAccountBean ==null){
            return 0;
        }
        if (mTickField != null && mFutureMemberBean != null  ) {
            if(TextUtils.isEmpty(binding.editNumType.getText())) {
                return 0;
            }

            if (mInstrument != null) {
                temp = (int) (Double.parseDouble(binding.editNumType.getText().toString()) / (mFutureMemberBean.getContractUnit() *mFutureMemberBean.getBigPointValue()* mInstrument.getLongMarginRatio() * mTickField.getLast() * 100 / mAccountBean.last));
            }
        }
        mOrderVum = temp;

        return mOrderVum;
    }

    /**
     * Lots = entered value × 10000 / (contractUnit × bigPointValue × last). For example, 100 gives
     * 1000000 / 40000 = 25. An empty field or a missing queried ratio gives 1, while a missing
     * tick or contract gives 0.
     */
    private int getVolumeByMaintainAmount() {
        int temp = 0;
        if(mTickField == null || mFutureMemberBean == null) {
            return temp;
        }
        if( !TextUtils.isEmpty(binding.editNumType.getText()) && mInstrument != null ) {
            temp = (int) ((Double.parseDouble(binding.editNumType.getText().toString()) * 10000) / (mFutureMemberBean.getContractUnit() *mFutureMemberBean.getBigPointValue()* mTickField.getLast()));
        }else{
            temp = 1;
        }

        mOrderVum = temp;

        return mOrderVum;
    }

    /**
     * Shows balance and available funds with one decimal. It is driven by iTradeSpi.updateCapital.
     */
    private void updateCapitalInfo() {
        if (mAccountBean == null || binding == null) {
            return;
        }

        binding.textBalance.setText("" + Utils.getDecimalValueString2(mAccountBean.last, 1));
        binding.textAvailable.setText("" + Utils.getDecimalValueString2(mAccountBean.available, 1));
    }

    /**
     * Lots = entered value × account last balance / (contractUnit × bigPointValue × last). For
     * example, 0.2 × 200000 / 40000 gives 1. Missing capital, contract or tick shows a toast and
     * returns 0.
     */
    private int getVolumeByLever() {
        if (mAccountBean == null || mFutureMemberBean == null || mTickField == null) {
            TBToast.show("杠杆数据异常");
            return 0;
        }
        if( TextUtils.isEmpty(binding.editNumType.getText()) ) {
            return 0;
        }
        return   (int) ((Double.parseDouble(binding.editNumType.getText().toString())* mAccountBean.last) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickField.getLast()));

    }

    /**
     * Routes button clicks. Buy, sell and close compute a lot count for the current mode, reject
     * fewer than one lot, check a typed price against the limits, and either open a confirmation
     * dialog or send directly. Other ids adjust the amount, switch account, or fill in closable
     * volumes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int volume = 0;
        if (id == R.id.ll_buy) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            // Buying uses long closable volume in add-net mode and short closable volume in
            // reduce-net mode, as a percentage of the entered value.
            if (orderBtnType == 0) {
                volume = getVolume();
            } else if (orderBtnType == 1) {
                volume = getNetVolume(0);
            } else {
                volume = getNetVolume(4);
            }
            if (volume < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double priceBuy = mBuyPrice;
            // In specified-price mode, mBuyPrice holds mPrice, so a typed price outside the tick's
            // limit range is refused before any dialog opens.
            if(mPriceType == 3){ //判断指定价与涨跌停之间的关系
                double upLimit = mTickField.getUpperLimit();
                double lowLimit = mTickField.getLowerLimit();
                if(priceBuy > upLimit){
                    TBToast.show("下单失败：价格超出最高价");
                    return;
                }else if(priceBuy < lowLimit){
                    TBToast.show("下单失败：价格超出最低价");
                    return;
                }
            }
            // Modes 0 and 1 open positions and mode 2 closes them. This picks the dialog's type
            // code: 0 for buy-open, 3 for buy-close.
            boolean isOpen = (orderBtnType == 0 || orderBtnType == 1) ;
            // The buy button shows the confirmation dialog without consulting isOrderCfm. isAdded
            // keeps a second tap from showing it twice.
            if (!tradeDialog.isAdded()) {
                tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertDialogFragment");

                if (isOpen) {
                    tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", volume + "", binding.tvBuyPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                } else {
                    tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", volume + "", binding.tvBuyPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                }
            }
        } else if (id == R.id.ll_sell) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            if (orderBtnType == 0) {
                volume = getVolume();
            } else if (orderBtnType == 1) {
                volume = getNetVolume(1);
            } else {
                volume = getNetVolume(3);
            }
            if (volume < 1) {
                TBToast.show("数量至少一手");
                return;
            }
            double priceSell = mSellPrice;
            if(mPriceType == 3){ //判断指定价与涨跌停之间的关系
                double upLimit = mTickField.getUpperLimit();
                double lowLimit = mTickField.getLowerLimit();
                if(priceSell > upLimit){
                    TBToast.show("下单失败：价格超出最高价");
                    return;
                }else if(priceSell < lowLimit){
                    TBToast.show("下单失败：价格超出最低价");
                    return;
                }
            }
            boolean isOpen = (orderBtnType == 0 || orderBtnType == 1);
            // When confirmation is off, the sell order goes straight to sendOrder with the shown
            // sell price. A blank or "-" price text aborts silently.
            if (isOrderCfm()) {
                if (!tradeDialog.isAdded()) {
                    tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertDialogFragment");

                    if (isOpen) {
                        tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", volume + "", binding.tvSellPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    } else {
                        tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", volume + "", binding.tvSellPrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                    }
                }
            } else {
                String pSell = binding.tvSellPrice.getText().toString();
                String pBuy = binding.tvBuyPrice.getText().toString();
                if (TextUtils.isEmpty(pSell) || pSell.equals("-")) return;
                if (isOpen) {
                    sendOrder(1, volume, Double.parseDouble(pSell));
                } else {
                    sendOrder(2, volume, Double.parseDouble(pSell));
                }

            }
        } else if (id == R.id.ll_close) {
            if (mFutureMemberBean == null) {
                TBToast.show("请先选择合约");
                return;
            }
            // Closing needs a known position. The limit check below uses mBuyPrice even for
            // closes.
            if (mPositionBean == null) {
                TBToast.show("该合约无持仓");
                return;
            } else {
                if (orderBtnType == 0) {
                    volume = getVolume();
                } else if (orderBtnType == 1) {
                    volume = getNetVolume(2);
                } else {
                    volume = getNetVolume(5);
                }
                if (volume < 1) {
                    TBToast.show("数量至少一手");
                    return;
                }
                double priceClose = mBuyPrice;
                if(mPriceType == 3){ //判断指定价与涨跌停之间的关系
                    double upLimit = mTickField.getUpperLimit();
                    double lowLimit = mTickField.getLowerLimit();
                    if(priceClose > upLimit){
                        TBToast.show("下单失败：价格超出最高价");
                        return;
                    }else if(priceClose < lowLimit){
                        TBToast.show("下单失败：价格超出最低价");
                        return;
                    }
                }
                // In mode 0 the close volume is capped at the single open side's closable volume.
                // For example, 5 requested against 3 closable long closes 3. When both sides are
                // open, condClsDialog lets the user pick.
                if (orderBtnType == 0) {
                    if (mPositionBean.getLongCanCloseVol() > 0 && mPositionBean.getShortCanCloseVol() == 0) {
                        int upCloseVolume = volume > mPositionBean.getLongCanCloseVol() ? mPositionBean.getLongCanCloseVol() : volume;
                        if (isOrderCfm()) {
                            if (!tradeDialog.isAdded()) {
                                tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertDialogFragment");

                                tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", upCloseVolume + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                            }
                        } else {
                            String pClose = binding.tvClosePrice.getText().toString();
                            if (TextUtils.isEmpty(pClose) || pClose.equals("-")) return;
                            sendOrder(2, upCloseVolume, Double.parseDouble(pClose));
                        }
                    } else if (mPositionBean.getLongCanCloseVol() == 0 && mPositionBean.getShortCanCloseVol() > 0) {
                        int downCloseVolumefinal = volume > mPositionBean.getShortCanCloseVol() ? mPositionBean.getShortCanCloseVol() : volume;
                        if (isOrderCfm()) {
                            if (!tradeDialog.isAdded()) {
                                tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeAlertDialogFragment");

                                tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", downCloseVolumefinal + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                            }
                        } else {
                            String pClose = binding.tvClosePrice.getText().toString();
                            if (TextUtils.isEmpty(pClose) || pClose.equals("-")) return;
                            sendOrder(3, downCloseVolumefinal, Double.parseDouble(pClose));
                        }
                    } else {
                        if (!condClsDialog.isAdded()) {
                            condClsDialog.show(getActivity().getSupportFragmentManager(), "CondCloseDialogFragment");
                            condClsDialog.setViewData(mPositionBean.getLongCanCloseVol(), mPositionBean.getShortCanCloseVol(), volume, mFutureMemberBean.getCodeName());
                        }
                    }

                } else if (orderBtnType == 1) {
                    // Net modes need unequal sides. In add-net mode the larger side is added to:
                    // long larger means buy-open, otherwise sell-open.
                    if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                        TBToast.show("该合约净持仓为0");
                        return;
                    }

                    if (isOrderCfm()) {
                        // Runs any pending fragment transactions first, so a show() still queued
                        // counts as added and the dialog is not shown twice.
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        if (tradeDialog.isAdded()) return;
                        tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeCloseDialogFragment");
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            tradeDialog.setViewData(0, mFutureMemberBean.getCodeName(), "买", "开仓", volume + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        } else {
                            tradeDialog.setViewData(1, mFutureMemberBean.getCodeName(), "卖", "开仓", volume + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        }
                    } else {
                        String pClose = binding.tvClosePrice.getText().toString();
                        if (TextUtils.isEmpty(pClose) || pClose.equals("-")) return;

                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(0, volume, Double.parseDouble(pClose));
                        } else {
                            sendOrder(1, volume, Double.parseDouble(pClose));
                        }
                    }
                } else {
                    // Reduce-net mode closes the larger side: long larger means sell-close,
                    // otherwise buy-close.
                    if (mPositionBean.getLongCanCloseVol() == mPositionBean.getShortCanCloseVol()) {
                        TBToast.show("该合约净持仓为0");

                        return;
                    }

                    if (isOrderCfm()) {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        if (tradeDialog.isAdded()) return;
                        tradeDialog.show(getActivity().getSupportFragmentManager(), "TradeCloseDialogFragment");
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            tradeDialog.setViewData(2, mFutureMemberBean.getCodeName(), "卖", "平仓", volume + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        } else {
                            tradeDialog.setViewData(3, mFutureMemberBean.getCodeName(), "买", "平仓", volume + "", binding.tvClosePrice.getText().toString(), binding.tvMarginInfo.getText().toString());
                        }
                    } else {
                        String pClose = binding.tvClosePrice.getText().toString();
                        if (TextUtils.isEmpty(pClose) || pClose.equals("-")) return;
                        if (mPositionBean.getLongCanCloseVol() > mPositionBean.getShortCanCloseVol()) {
                            sendOrder(2, volume, Double.parseDouble(pClose));
                        } else {
                            sendOrder(3, volume, Double.parseDouble(pClose));
                        }
                    }
                }
            }
        } else if(id == R.id.rv_num_add){
            reduceOrAdd(true);
        } else if(id == R.id.rv_num_reduce){
            reduceOrAdd(false);
        } else if( id == R.id.ll_account || id == R.id.extend_arrow ){
            // The router is told to enter its quick-order action and then to change account, and
            // the dialog is dismissed whether or not a callback is set.
            if(callback != null){
                callback.sendDataCrossModule(new TBRouterParamBean("setQuickOrderAction"));
                callback.sendDataCrossModule(new TBRouterParamBean("toChangeAccount"));
            }
            dismiss();
        } else if(id == R.id.llCloseLong) {
            // Switches to group 0 without its default, then writes the long closable volume as the
            // amount. The order matters, since setSelectedNumType rewrites the text.
            if(mPositionBean != null && mPositionBean.getLongCanCloseVol() > 0) {
                setSelectedNumType(groupBeans.get(0), 0, false);
                binding.editNumType.setText(""+ mPositionBean.getLongCanCloseVol());
            }
        } else if(id == R.id.llCloseShort) {
            if(mPositionBean != null && mPositionBean.getShortCanCloseVol() > 0) {
                setSelectedNumType(groupBeans.get(0), 0, false);
                binding.editNumType.setText(""+ mPositionBean.getShortCanCloseVol());
            }
        }
    }

    /**
     * Reads the trade module's confirmation setting through the router. If the manager or its
     * confirmation bean is not found, it returns true, so orders are confirmed by default.
     */
    private boolean isOrderCfm() {
        Object object = TBRouter.getInstance().getTarget("ModuleTrade", "TradeSettingManager", "getInstance", null, null);
        if (object == null) {
            return true;
        }
        object = TBRouter.performAction(object, "getCfmBean", null, null);
        if (object == null) {
            return true;
        }
        return (boolean) TBRouter.performAction(object, "isOrderCfm", null, null);
    }

    /**
     * Maps dialog type codes onto makeCTPOrder: 0 buy-open, 1 sell-open, 2 sell-close, 3
     * buy-close. Any other code does nothing.
     */
    private void sendOrder(int type, int num, double price) {
        switch (type) {
            case 0:
                makeCTPOrder(true, true, num, price);
                break;
            case 1:
                makeCTPOrder(false, true, num, price);
                break;
            case 2:
                makeCTPOrder(false, false, num, price);
                break;
            case 3:
                makeCTPOrder(true, false, num, price);
                break;
        }
    }

    // 切换登录账户
    public void updateNewLoginField(LoginField loginField) {
        // Switches to loginField. It drops the old account's subscriptions, stores a clone,
        // reports its tellType to the trade module, refreshes the header, subscribes the new
        // account and requests its margin rate. Ticks are not restarted here, since they are keyed
        // by contract.
        Logger.i(TAG, "updateNewLoginField>" + loginField.getInvestorId());

        if (mLoginField != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
            mTradeService.unsubscribeOther(iTradeSpi);
        }

        mLoginField = loginField.clone();
        TBRouter.getInstance().performAction("ModuleTrade",
                "TradeModuleData",
                "setTellType",
                new Object[]{mLoginField.getTellType()}, new Class[]{int.class});

        setAccount();
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            TradeNumManager.getInstance().resetNumData();
        }
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        if (mFutureMemberBean != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
        }
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
        reqInstrumentMarginRate();
    }

    /**
     * The progress dialog is created once and reused. isAdded keeps it from being shown twice.
     */
    public void showLoadingDialog(String content) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(content, true);

        }

        if (!mProgressDialog.isAdded())
            mProgressDialog.show(getActivity().getSupportFragmentManager(), "TbProgressDialogFragment");
    }

    // type 0/3: 多头可平，1/4: 空头可平，2/5: 净持仓
    private int getNetVolume(int type) {
        // Lots are the entered percentage of the chosen volume, capped at 100 and cut to an int.
        // For example, long 7 and short 3 at 50% in net type 2 give (7 − 3) × 50 / 100 = 2. No
        // position, an empty field or a zero base gives 0.
        mOrderVum = 0;
        if (mPositionBean == null) {
            return 0;
        }
        if( TextUtils.isEmpty(binding.editNumType.getText()) ) {
            return mOrderVum;
        }
        switch (type) {
            case 0:
            case 3:
                if (mPositionBean.getLongCanCloseVol() > 0) {
                    double percent = Double.parseDouble(binding.editNumType.getText().toString());
                    percent = percent > 100 ? 100d : percent;
                    mOrderVum = (int) ((mPositionBean.getLongCanCloseVol() * percent) / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
            case 1:
            case 4:
                if (mPositionBean.getShortCanCloseVol() > 0) {
                    double percent = Double.parseDouble(binding.editNumType.getText().toString());
                    percent = percent > 100 ? 100d : percent;
                    mOrderVum = (int) ((mPositionBean.getShortCanCloseVol() * percent) / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
            case 2:
            case 5:
                if (Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol()) > 0) {
                    double percent = Double.parseDouble(binding.editNumType.getText().toString());
                    percent = percent > 100 ? 100d : percent;
                    mOrderVum = (int) ((Math.abs(mPositionBean.getLongCanCloseVol() - mPositionBean.getShortCanCloseVol()) * percent) / 100);
                } else {
                    mOrderVum = 0;
                }
                break;
        }

        return mOrderVum;
    }

    /**
     * Subscribes ticks for mHashCode alone. Without a hash code nothing is subscribed.
     */
    private void startSubscribeTick() {
        if (mTickHandler == null || mTickSubscribe == null) {
            Logger.i(TAG, "mTickHandler0 == null");
            return;
        }
        if (mHashCode != null) {
            Logger.i(TAG, "startSubscribeTick :" + mHashCode);
            List<Long> list = new ArrayList<>();
            list.add(mHashCode);
            SubscriberBody body = new SubscriberBody(list);
            mTickSubscribe.commonSubscribe(body);
        }
    }

    /**
     * Queued tick messages are removed before unsubscribing, so no pending tick for the old
     * contract is drawn afterwards.
     */
    private void stopSubscribeTick() {
        if (mTickHandler == null || mTickSubscribe == null) {
            Logger.i(TAG, "mTickHandler1 == null");
            return;
        }
        Logger.i(TAG, "stopSubscribeTick");
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    @Override
    public void contractResult(ContractBean futureMemberBean, String requestId) {
        // Handles only lookups made with REQUEST_TAG. It stops old ticks, takes the returned
        // contract and its id, shares the hash code with TradeHashManager and refreshes the
        // labels. Position and margin requests follow only when an account exists, and ticks are
        // started for the new id.
        if (requestId.equals(REQUEST_TAG)) {
            stopSubscribeTick();
            mHashCode = futureMemberBean.getId();
            mFutureMemberBean = futureMemberBean;
            setContractInfo();
            TradeHashManager.getInstance().setCurrentHashCode(mHashCode);
            if (mLoginField != null) {
                iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
                reqInstrumentMarginRate();
            }
            startSubscribeTick();

        }
    }

    /**
     * Releases what this dialog registered: amount data in TradeNumManager, account subscriptions,
     * ticks and queued tick messages, iTradeSpi, the contract callback and the RxBus subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TradeNumManager.getInstance().resetNumData();

        // The account subscriptions exist only once an account was chosen, so they are dropped
        // only then.
        if (mLoginField != null) {
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
            mTradeService.unsubscribeOther(iTradeSpi);
        }
        stopSubscribeTick();
        iTradeSpi.onDestroy();
        mTickHandler.removeCallbacksAndMessages(null);
        Logger.i(TAG, "quick dialog destroy");
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);

        RxBus.getInstance().UnSubscribe(mTradeCateValueResultSubscription);
    }
}
