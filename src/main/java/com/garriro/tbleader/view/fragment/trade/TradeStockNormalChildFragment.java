/*
 * Runs the stock order screen for one contract at a time. The contract comes from the parent
 * fragment's hash code (refreshData) or from the search popup (onPopupWindowItemClicked). While
 * visible, mTickHandler polls the last tick every three seconds. Each TickResult arriving on RxBus
 * recomputes the shown price from mPriceType, mOffset and the tick, plus the maximum buy and sell
 * quantities. Account, capital and position lists are pushed in by setters and matched by account
 * index or user code. Those matches fill mAccountBean, mCapitalBean and mPositionBean, which are
 * shared with StockOrderNumDialogFragment. rl_buy builds one order per selected account,
 * optionally behind a confirmation dialog and with per-account multipliers synced from the PC.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentTradeStockNormalChildBinding;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.AccountMultipleBean;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.FutureMultiData;
import com.garriro.tbleader.model.bean.MarginRateBean;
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
import com.garriro.tbleader.network.response.FutureMultiResult;
import com.garriro.tbleader.network.response.MarginRateResult;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.dialog.MultipleSettingDialogFragment;
import com.garriro.tbleader.view.dialog.StockOrderNumDialogFragment;
import com.garriro.tbleader.view.dialog.TradeFutureDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.CheckAccountPopupWindow;
import com.garriro.tbleader.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class TradeStockNormalChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<ContractBean>, View.OnClickListener {
    /**
     * Message ids handled by mTickHandler: one queues a margin-rate query, the other a last-tick
     * request; they only need to differ from each other.
     */
    private static final int UPDATE_MARGIN_RATE = 0x001A7;
    private static final int UPDATE_TICK = 0x1CA;
    private FragmentTradeStockNormalChildBinding binding;
    /**
     * When true, the next initPriceView copies the tick's last price into mPrice and then clears
     * the flag; set whenever a new contract is chosen.
     */
    private boolean changePrice;
    private boolean isBuy;
    /**
     * While true, refreshData returns at once, so the shown contract stays fixed even if the
     * parent's hash code changes; toggled by img_lock.
     */
    private boolean isLock;
    private List<TbQuantAccountBean> mAccountList;
    /**
     * Signed count of price ticks applied to the computed price; each step is priceScale *
     * minMove, e.g. offset 2 with scale 1 and minMove 0.01 moves the price by 0.02.
     */
    private int mOffset;
    private ContractBean mFutureMemberBean;
    private TickBean mCurrentTickBean;
    private MarginRateBean mMarginRateBean;
    private ListPopupWindow<ContractBean> mSearchPopupWindow;
    private TbQuantAccountBean mAccountBean;
    private TbQuantPositionBean mPositionBean;
    /**
     * Id of the current contract as a string; tick results and positions are filtered against it,
     * and makeOrder parses it back with Long.parseLong.
     */
    private String mCurrentHashCode;
    /**
     * Raised just before code calls setText on the search field so the watcher dismisses the popup
     * instead of searching; afterTextChanged lowers it again.
     */
    private boolean textIsSet;
    /**
     * Both handler message types are dropped while this is false, so nothing is requested for a
     * hidden page.
     */
    private boolean isVisible;
    private StockOrderNumDialogFragment mNumDialogFragment;
    /**
     * Order size in lots of 100 shares; the views show it with "00" appended, so 3 reads as "300".
     */
    private int mOrderVum;
    /**
     * Fixed price used when mPriceType is 3; seeded from the tick's last price and stepped by
     * tv_price_add and tv_price_reduce.
     */
    private double mPrice;
    private boolean isShowMoreSetting;
    private TbQuantCapitalBean mCapitalBean;

    private Subscription mTickResultSubscription;
    private List<TbQuantCapitalBean> mCapitalList;
    private List<TbQuantPositionBean> mPositionResult;
    private CheckAccountPopupWindow popupAccountWindow;
    /**
     * Selects the price source in initPriceView: 0 the opposing best quote, 1 the last price, 2
     * the limit prices, 3 mPrice, 6 the same-side best quote, 7 leaves the price text as it is.
     */
    private int mPriceType;
    //可买入股票数
    private int maxBuyVolume;
    //可卖出股票
    private int maxSellVolume;
    //乘保接口回调
    private Subscription mMarginRateSubscription;
    /**
     * Subscription for the PC-side multiplier settings; the result is handled in
     * handlerFutureMultiResult.
     */
    private Subscription mStockMultiSubscription;
    //乘保数据list
    private List<AccountMultipleBean> mMultipleList;
    //股票乘保设置Dialog
    private MultipleSettingDialogFragment dialogFragment;
    //正在同步PC端乘保设置时为true，此时勾选不弹出设置界面
    private boolean isPcMultiSetting;
    //合约板块管理工具类
    private TBPlateGroupManager mAllCodeManager;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it in this
     * class.
     */
    public static TradeStockNormalChildFragment newInstance() {
        Bundle args = new Bundle();
        TradeStockNormalChildFragment fragment = new TradeStockNormalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must not be null; the page starts on
        // the buy side.
        FragmentTradeStockNormalChildBinding activityMainBinding = FragmentTradeStockNormalChildBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        this.binding = activityMainBinding;
        isBuy = true;
        return binding.getRoot();
    }

    /**
     * Showing an unlocked page reloads the contract from the parent and requests the position
     * list. Showing a locked page only restarts tick polling for the kept contract. Hiding removes
     * every pending handler message, which also stops the three-second polling loop and any queued
     * margin-rate query.
     */
    public void setSupportVisible(boolean isVisible) {
        this.isVisible = isVisible;
        Logger.i(">>>--=", "isVis>>" + isVisible);
        if (isVisible) {
            if (!isLock) {
                refreshData();
                TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
            } else {
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            }
        } else {
            mTickHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void initView() {
        // Order size starts at one lot (100 shares), and the multiplier list starts empty until
        // setMultipleValue fills it.
        mMultipleList = new ArrayList<>();
        mOrderVum = 1;
        mAllCodeManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        binding.cbMultiple.setOnCheckedChangeListener(cbMultipleListener);
        // The popup is anchored to the search field and starts with no entries; item clicks come
        // back to onPopupWindowItemClicked.
        mSearchPopupWindow = new ListPopupWindow<ContractBean>(binding.editSearchView, new ArrayList<>(),
                this);
        // Switching sides updates isBuy, tells the quantity dialog whether it is selling, and
        // marks rlBuy selected on the sell side; the shown price follows on the next tick.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_buy://买入
                        isBuy = true;
                        if (mNumDialogFragment != null)
                            mNumDialogFragment.setSell(false);
                        binding.rlBuy.setSelected(false);
                        break;
                    case R.id.rb_sell://卖出
                        isBuy = false;
                        if (mNumDialogFragment != null)
                            mNumDialogFragment.setSell(true);
                        binding.rlBuy.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // One quantity dialog is created here and reused for the page's lifetime. Its callbacks
        // report the chosen sizing mode and its visibility.
        mNumDialogFragment = StockOrderNumDialogFragment.newInstance();
        mNumDialogFragment.setNumManagerListener(new StockOrderNumDialogFragment.INumManagerListener() {
            @Override
            public void clickedViewType(int viewId, int orderNum, String numString) {
                // Modes 1 and 6 are share counts: numString is in lots, so "5" shows as "500".
                // Mode 5 shows numString as a leverage value and mode 4 as a market value.
                // mOrderVum takes orderNum in every mode.
                switch (viewId) {
                    case 6:
                    case 1:
                        binding.numType.setText("股");
                        binding.numTypeName.setText("股数");
                        binding.numTypeName.setVisibility(View.GONE);
                        binding.tvOrderNum.setText(numString + "00");
                        break;
                    case 5:
                        binding.numType.setText("倍");
                        binding.numTypeName.setText("杠杆");
                        binding.numTypeName.setVisibility(View.VISIBLE);
                        binding.tvOrderNum.setText(numString);
                        break;
                    case 4:
                        binding.numType.setText("元");
                        binding.numTypeName.setText("市值");
                        binding.numTypeName.setVisibility(View.VISIBLE);
                        binding.tvOrderNum.setText(numString);
                        break;
                }
                mOrderVum = orderNum;
                // The plus and minus buttons step whole lots, so they are shown only in the
                // share-count modes.
                if (viewId == 1 || viewId == 6) {
                    binding.btnNumReduce.setVisibility(View.VISIBLE);
                    binding.btnNumAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNumReduce.setVisibility(View.GONE);
                    binding.btnNumAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void isShow(boolean isShow) {
                // llNum's selected state mirrors whether the dialog is open, which onClick uses to
                // avoid opening it twice. The parent must be a TradeStockNormalFragment for the
                // cast that shows the shadow.
                binding.llNum.setSelected(isShow);
                ((TradeStockNormalFragment) getParentFragment()).showOrHideShadowView(isShow);
            }
        });
        // The dialog cannot be dismissed by back or outside touches; it has to close through its
        // own controls, which report through isShow.
        mNumDialogFragment.setCancelable(false);
        // The three RxBus subscriptions made here deliver tick, margin-rate and multiplier
        // results; onDestroyView releases all three.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult -> {
            handlerTickResult(tickResult);
        });

        //订阅乘保Rxbus
        mMarginRateSubscription = RxBus.getInstance().toObservable(MarginRateResult.class).subscribe(marginRateResult -> {
            handleMarginRateResult(marginRateResult);
        });

        //订阅乘保设置Rxbus
        mStockMultiSubscription = RxBus.getInstance().toObservable(FutureMultiResult.class).subscribe(futureMultiResult -> {
            handlerFutureMultiResult(futureMultiResult);
        });
        // All these views are routed to onClick, which switches on the view id.
        binding.imgLock.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountSetting.setOnClickListener(this);
        binding.btnNumReduce.setOnClickListener(this);
        binding.btnNumAdd.setOnClickListener(this);
        binding.llNum.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.tvMaxBuy.setOnClickListener(this);
        binding.tvMaxSell.setOnClickListener(this);
    }

    /**
     * Returns early when the page is locked, the parent's hash code is empty or "-1", the contract
     * is a future, or its trade code contains "tb". If no contract matches the id, the previous
     * contract stays in place. Otherwise it shows the contract name, requests a tick at once,
     * marks the price for reseeding, updates the dialog and position, and queues a margin-rate
     * query.
     */
    public void refreshData() {

        if (isLock)
            return;
        String hashCode = ((TradeStockNormalFragment) (getParentFragment())).getHashCode();
        if (TextUtils.isEmpty(hashCode) || hashCode.equals("-1"))
            return;
        // The parent's hash code must be numeric here; any other text makes Long.parseLong throw
        // NumberFormatException.
        mFutureMemberBean = mAllCodeManager.getContractById(Long.parseLong(hashCode));
        if (mFutureMemberBean != null && mFutureMemberBean.isFuture())
            return;
        if (mFutureMemberBean != null) {
            if (mFutureMemberBean.getTradeCode().contains("tb")) {
                return;
            }
            // Must come before setText so the search watcher dismisses the popup instead of
            // searching for the contract name.
            textIsSet = true;
            binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
            mCurrentHashCode = String.valueOf(mFutureMemberBean.getId());
            // The message is handled only while isVisible; the tick reply then reschedules itself
            // every three seconds.
            mTickHandler.sendEmptyMessage(UPDATE_TICK);
            changePrice = true;
            if (mNumDialogFragment != null) {
                mNumDialogFragment.setFutureMemberBean(mFutureMemberBean);
            }
            initPositionData();
            //发送乘保数据查询消息
            mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
        }
    }

    /**
     * A null list shows the "connect PC" prompt in red and leaves mAccountList empty. An empty
     * list shows the empty-account text. One account shows its user code, and several show a count
     * with the mark icon. The first account becomes mAccountBean, its capital is looked up by
     * index, and multiplier data is then requested for all accounts.
     */
    public void setAccountList(List<TbQuantAccountBean> values) {
        if (binding.tvAccountName == null) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        if (values != null) {
            mAccountList.addAll(values);
            if (mAccountList.size() == 0) {
                binding.tvAccountName.setText(R.string.account_list_is_empty);
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                binding.imgAccountMark.setVisibility(View.GONE);
            } else {
                if (mAccountList.size() == 1) {
                    binding.tvAccountName.setText(mAccountList.get(0).getUserCode());
                    binding.imgAccountMark.setVisibility(View.GONE);
                } else {
                    binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + mAccountList.size() + ")");
                    binding.imgAccountMark.setVisibility(View.VISIBLE);
                }
                mAccountBean = mAccountList.get(0);
                // No break, so the last capital entry with a matching index wins; with no match,
                // mCapitalBean keeps its previous value. mNumDialogFragment must already exist,
                // which initView ensures.
                if (mCapitalList != null && mCapitalList.size() > 0) {
                    for (int i = 0; i < mCapitalList.size(); i++) {
                        if (mCapitalList.get(i).getIndex() == mAccountBean.getIndex()) {
                            mCapitalBean = mCapitalList.get(i);
                        }
                    }
                    mNumDialogFragment.setCapitalBean(mCapitalBean);
                }
                //查询所有交易账户的账户乘保数据
                TBQuantMutualManager.getTBQuantInstance().getAccTradeMultiStock();
            }
        } else {
            binding.tvAccountName.setText("连接PC");
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
    }

    /**
     * 设置乘保数据
     */
    private void setMultipleValue(List<FutureMultiData> multiData) {
        // Rebuilds mMultipleList with one entry per account, so setAccountList must have filled
        // mAccountList first. An account whose user code equals an entry's trade id takes that
        // entry's multiplier onto the bean itself; unmatched accounts keep the multiplier they
        // had. With null data every entry gets 1.0 but the account beans are left alone.
        mMultipleList.clear();
        if (multiData != null) {
            for (TbQuantAccountBean quantAccountBean : mAccountList) {
                for (FutureMultiData futureMultiData : multiData) {
                    if (quantAccountBean.getUserCode().equals(futureMultiData.getAcc().getTradeId())) {
                        quantAccountBean.setMultiple((float) futureMultiData.getMulti());
                        break;
                    }
                }
                // The index is stored as a string; makeStockOrder matches it back by comparing
                // against getIndex() + "".
                mMultipleList.add(new AccountMultipleBean(quantAccountBean.getUserCode(), quantAccountBean.getMultiple(), quantAccountBean.getIndex() + ""));
            }
        } else {
            for (TbQuantAccountBean quantAccountBean : mAccountList) {
                mMultipleList.add(new AccountMultipleBean(quantAccountBean.getUserCode(), 1.0f, quantAccountBean.getIndex() + ""));
            }
        }
    }

    /**
     * Replaces the cached capital list, so the argument must not be null. When an account is
     * chosen, its entry is found by index, with the last match winning. The dialog is updated only
     * when some capital bean is known.
     */
    public void setCapitalListResult(List<TbQuantCapitalBean> mCapitalBeanList) {
        //设置账户资金
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
        mCapitalList.addAll(mCapitalBeanList);
        if (mNumDialogFragment != null && mCapitalList.size() > 0) {
            if (mAccountBean != null) {
                for (int i = 0; i < mCapitalList.size(); i++) {
                    if (mCapitalList.get(i).getIndex() == mAccountBean.getIndex()) {
                        mCapitalBean = mCapitalList.get(i);
                    }
                }
            }
            if (mCapitalBean != null) {
                mNumDialogFragment.setCapitalBean(mCapitalBean);
            }
        }
    }

    /**
     * Replaces the cached positions, so data must not be null, then rematches the position for the
     * current contract and account.
     */
    public void setPositionListResult(List<TbQuantPositionBean> data) {
        if (mPositionResult == null) {
            mPositionResult = new ArrayList<>();
        } else {
            mPositionResult.clear();
        }
        mPositionResult.addAll(data);
        initPositionData();
    }

    /**
     * A tick for a different contract, or any tick before a contract is chosen, clears every
     * pending handler message and stops polling. An error message is shown as a toast and no next
     * poll is scheduled. A valid tick refreshes the order book, the price and the volumes, then
     * queues the next request.
     */
    private void handlerTickResult(TickResult tickResult) {
        if (TextUtils.isEmpty(mCurrentHashCode) || (tickResult.getTickBean() != null && !mCurrentHashCode.equals(tickResult.getTickBean().getHashCode() + ""))) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
        } else {
            if (tickResult.getTickBean() != null) {
                mCurrentTickBean = tickResult.getTickBean();
                binding.tvTradeInfo.refreshViewData(tickResult.getTickBean().getBidAsks());
                initPriceView();
                setBuyOrSellViewData();
                // The delayed runnable only posts UPDATE_TICK, so hiding the page cancels it
                // through removeCallbacksAndMessages, and a message that arrives while hidden is
                // dropped in handleMessage.
                mTickHandler.postDelayed(() -> mTickHandler.sendEmptyMessage(UPDATE_TICK), 3 * 1000);
            }
        }
    }

    private void initPriceView() {
        // Needs a contract and a tick with at least one bid/ask level, because cases 0 and 6 read
        // level 0 directly.
        if (mFutureMemberBean == null || mCurrentTickBean == null || mCurrentTickBean.getBidAsks().isEmpty()) {
            return;
        }
        // The first tick after a contract change seeds mPrice with the last price; later ticks
        // leave mPrice alone so steps made with the price buttons persist.
        if (changePrice) {
            mPrice = mCurrentTickBean.getLast();
            if (mPriceType == 3) {
                binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            changePrice = false;
        }
        // Example: offset -1, priceScale 1, minMove 0.01 gives move = -0.01. The result is cast to
        // float before it is added to double prices.
        float move = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        switch (mPriceType) {
            case 3:
                binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            // Buy starts from the upper limit; a positive offset keeps it there, and a zero or
            // negative one moves it down, e.g. upper 11.00 with move -0.01 shows 10.99. Sell adds
            // move to the lower limit.
            case 2:
                if (isBuy) {
                    if (move > 0) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    if (move > 0) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            // Buy starts from the best bid plus move and sell from the best ask minus move. When
            // the last price exactly equals the limit on that side, the limit itself is shown
            // instead.
            case 6:
                double bid = mCurrentTickBean.getBidAsks().get(0).getBid();
                double ask = mCurrentTickBean.getBidAsks().get(0).getAsk();
                if (isBuy) {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getUpperLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(bid + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getLowerLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(ask - move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 7:
                break;
            // Buy adds move and sell subtracts it, e.g. last 10.00 with move 0.01 shows 10.01 to
            // buy and 9.99 to sell.
            case 1:
                double last = mCurrentTickBean.getLast();
                if (isBuy) {
                    binding.tvPrice.setText(new BigDecimal(last + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvPrice.setText(new BigDecimal(last - move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            // Crosses the spread: buy takes the best ask plus move and sell the best bid minus
            // move, with the same limit-price override as case 6.
            case 0:
                ask = mCurrentTickBean.getBidAsks().get(0).getAsk();
                bid = mCurrentTickBean.getBidAsks().get(0).getBid();
                if (isBuy) {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getUpperLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(ask + move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getLowerLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(bid - move).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            default:
                break;
        }
        // Percent change against the previous close, e.g. price 10.50 over close 10.00 gives 0.05
        // and shows "+5.00%". Zero and negative values show no plus sign.
        if (!TextUtils.isEmpty(binding.tvPrice.getText())) {
            float tvPriceValueFloat = Float.parseFloat(binding.tvPrice.getText().toString());
            double percent = (tvPriceValueFloat - mCurrentTickBean.getPreClosePrice()) / mCurrentTickBean.getPreClosePrice() * 1.0d;
            if (percent > 0) {
                binding.tvUpDownP.setText("+" + new BigDecimal(percent * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            } else {
                binding.tvUpDownP.setText(new BigDecimal(percent * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            }
            if (mCapitalBean != null) {
                // Counts whole lots: available 10500 at price 10.00 gives 10500 / 1000 = 10.5,
                // truncated to 10 and shown as "1000". Without capital data the field shows "-".
                maxBuyVolume = (int) (mCapitalBean.getAvailable() / (tvPriceValueFloat * 100));
                binding.tvMaxBuy.setText(maxBuyVolume * 100 + "");
            } else {
                maxBuyVolume = 0;
                binding.tvMaxBuy.setText("-");
            }
            // Maximum sell is the matched position's long available quantity, shown as it is; with
            // no matched position it is 0.
            if (mPositionBean != null) {
                maxSellVolume = mPositionBean.getLongAvailableQuantity();
                binding.tvMaxSell.setText(maxSellVolume + "");
            } else {
                maxSellVolume = 0;
                binding.tvMaxSell.setText("0");
            }
        }
        if(mCurrentTickBean != null){
            mNumDialogFragment.setCurrentTickBean(mCurrentTickBean);
        }
    }

    /**
     * Runs after initPriceView on each tick and overwrites both volume fields. This version
     * divides available funds by the last price without the lot factor, and takes the sell volume
     * from the position cache by the capital bean's user code. The text views are not touched
     * here.
     */
    private void setBuyOrSellViewData() {
        if (mCapitalBean != null) {
            maxBuyVolume = (int) (mCapitalBean.getAvailable() / mCurrentTickBean.getLast());
            maxSellVolume = getSellVol(mCapitalBean.getUserCode());
        }
    }

    /**
     * Returns the first entry for this user and the current contract whose quantity is positive.
     * Otherwise it returns the quantity of the last matching entry, which may be 0, or 0 when
     * nothing matches.
     */
    private int getSellVol(String userCode) {
        int sellVol = 0;
        if (mPositionResult != null) {
            for (int i = 0; i < mPositionResult.size(); i++) {
                if (mPositionResult.get(i).getUserCode().equals(userCode) && String.valueOf(mPositionResult.get(i).getHashCode()).equals(mCurrentHashCode)) {
                    sellVol = mPositionResult.get(i).getLongAvailableQuantity();
                    if (sellVol > 0) {
                        return sellVol;
                    }
                }
            }
        }
        return sellVol;
    }

    /**
     * 乘保回调处理
     */
    private void handleMarginRateResult(MarginRateResult marginRateResult) {
        if (TextUtils.isEmpty(marginRateResult.getErrorMsg())) {
            if (marginRateResult.getData() != null && marginRateResult.getData().size() > 0) {
                if (mAccountBean != null) {
                    for (int i = 0; i < marginRateResult.getData().size(); i++) {
                        if (marginRateResult.getData().get(i).getIndex() == mAccountBean.getIndex()) {
                            mMarginRateBean = marginRateResult.getData().get(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 股票乘保设置回调
     */
    private void handlerFutureMultiResult(FutureMultiResult futureMultiResult) {
        // Errors and future-side results are ignored. When the multiplier bean is null, the
        // checkbox and mMultipleList are left unchanged.
        if (TextUtils.isEmpty(futureMultiResult.getErrorMsg())) {
            if (!futureMultiResult.isFuture()) {
                // The flag has to be set before setChecked, because setChecked calls
                // cbMultipleListener immediately when the state changes. The flag keeps a change
                // coming from the PC from opening the settings dialog. It is cleared again
                // afterwards, whether or not a multiplier bean is present.
                isPcMultiSetting = true;
                if (futureMultiResult.getMultiBean() != null) {
                    binding.cbMultiple.setChecked(futureMultiResult.getMultiBean().isEnabled());
                    setMultipleValue(futureMultiResult.getMultiBean().getDatas());
                }
                isPcMultiSetting = false;
            }
        }
    }

    @Override
    public void onPopupWindowItemClicked(ContractBean futureMemberBean) {
        if (futureMemberBean.getTradeCode().contains("000") || futureMemberBean.getTradeCode().contains("tb")) {
            TBToast.show("该合约不能进行交易");
        } else {
            mFutureMemberBean = futureMemberBean;
            changePrice = true;
            if (mNumDialogFragment != null) {
                mNumDialogFragment.setFutureMemberBean(mFutureMemberBean);
            }
            initPositionData();
            // Raised before setText so the watcher closes the popup instead of searching again for
            // the chosen name.
            textIsSet = true;
            binding.editSearchView.setText(TBTextUtils.getTextWithDefault(futureMemberBean.getCodeName()));
            mCurrentHashCode = String.valueOf(futureMemberBean.getId());
            ((TradeStockNormalFragment) getParentFragment()).setHashCode(mCurrentHashCode, false);
            //发送乘保数据查询消息
            mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
            mTickHandler.sendEmptyMessage(UPDATE_TICK);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Each message sends its request only while the page is visible.
     */
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_MARGIN_RATE:
                    if (isVisible) {
                        TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
                    }
                    break;
                case UPDATE_TICK:
                    if (isVisible) {
                        getLastTick();
                    }
                    break;
            }
        }
    };

    /**
     * Sends the current hash code under the key "hashCode" with MSG_PB_GET_LAST_TICK; nothing is
     * sent while hidden or before a contract is chosen.
     */
    public void getLastTick() {
        if (TextUtils.isEmpty(mCurrentHashCode) || !isVisible)
            return;
        Map<String, String> map = new HashMap<>();
        map.put("hashCode", mCurrentHashCode);
        Logger.i("<<>>", "get last 7");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, map);
    }

    /**
     * 获取对应持仓
     */
    private void initPositionData() {
        // Takes the first position whose hash code equals the contract id and whose user code
        // equals the current account's. With no match, or no account or positions yet,
        // mPositionBean is cleared. The dialog always receives the result, even when it is null.
        if (mFutureMemberBean == null) {
            return;
        }
        boolean isPosition = false;
        if (mAccountBean != null && mPositionResult != null) {
            for (TbQuantPositionBean quantPositionBean : mPositionResult) {
                if (mFutureMemberBean.getId() == quantPositionBean.getHashCode() && quantPositionBean.getUserCode().equals(mAccountBean.getUserCode())) {
                    mPositionBean = quantPositionBean;
                    isPosition = true;
                    break;
                }
            }
        }
        if (!isPosition) {
            mPositionBean = null;
        }
        if (mNumDialogFragment != null) {
            mNumDialogFragment.setPositionBean(mPositionBean);
        }
    }

    /**
     * 显示乘保界面
     */
    private void showMultipleSettingView() {
        //判断数据是否请求成功，否则不显示
        if (mAccountList != null && mAccountList.size() > 0) {
            // The dialog is built once on first use; later opens hand it the current
            // mMultipleList. It is shown only after accounts have loaded, through the activity's
            // framework FragmentManager.
            if (dialogFragment == null) {
                dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, false);
                dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {
                    @Override
                    public void getSettingList(List<AccountMultipleBean> result) {
                    }
                });
            } else {
                dialogFragment.setAccountMultipleList(mMultipleList);
            }
            dialogFragment.setCancelable(false);
            dialogFragment.show(_mActivity.getFragmentManager(), "MultipleSettingDialogFragment");
        }
    }

    private List<ContractBean> getMatchContractBean(String contain) {
        return new ArrayList<>();
    }

    /**
     * Only a user's check opens the settings. isPcMultiSetting suppresses this during PC sync, and
     * unchecking does nothing here; makeStockOrder reads the checked state when ordering.
     */
    CompoundButton.OnCheckedChangeListener cbMultipleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked && !isPcMultiSetting) {
                showMultipleSettingView();
            }
        }
    };

    /**
     * 弹窗列表选取
     */
    private void showMultiplePopupWindow() {
        // Needs mAccountList to be set, which onClick ensures by requiring mAccountBean first.
        // With fewer than two accounts there is nothing to choose. A tap while the popup is open
        // dismisses it.
        if (mAccountList.size() < 2) {
            return;
        }
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        } else {
            if (popupAccountWindow == null) {
                popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount, new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
                    @Override
                    public void returnAccountList(List<TbQuantAccountBean> accountBeanList) {
                        // One selected account becomes mAccountBean, with its capital and its user
                        // code shown. Several selected make the first one mAccountBean and show
                        // the count. None shows a red prompt and clears mCapitalBean but leaves
                        // mAccountBean. If the capital list has no entry for the chosen index, the
                        // previous mCapitalBean is kept and sent to the dialog.
                        List<TbQuantAccountBean> selectAccountInfoList = new ArrayList<>();
                        int selectedItemCount = 0;
                        for (TbQuantAccountBean quantAccountInfo : accountBeanList) {
                            if (quantAccountInfo.isSelected()) {
                                selectedItemCount++;
                                selectAccountInfoList.add(quantAccountInfo);
                            }
                        }
                        if (selectedItemCount != 0) {
                            if (selectedItemCount == 1) {//单选中
                                for (TbQuantAccountBean quantAccountInfo : accountBeanList) {
                                    if (quantAccountInfo.isSelected()) {
                                        mAccountBean = quantAccountInfo;
                                        break;
                                    }
                                }
                                if (mCapitalList != null) {
                                    for (TbQuantCapitalBean quantCapitalBean : mCapitalList){
                                        if(quantCapitalBean.getIndex() == mAccountBean.getIndex()){
                                            mCapitalBean = quantCapitalBean;
                                            break;
                                        }
                                    }
                                }
                                mNumDialogFragment.setCapitalBean(mCapitalBean);
                                binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(mAccountBean.getUserCode()));
                                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                            } else {
                                for (TbQuantAccountBean quantAccountInfo : accountBeanList) {
                                    if (quantAccountInfo.isSelected()) {
                                        mAccountBean = quantAccountInfo;
                                        break;
                                    }
                                }
                                if (mCapitalList != null) {
                                    for (TbQuantCapitalBean quantCapitalBean : mCapitalList){
                                        if(quantCapitalBean.getIndex() == mAccountBean.getIndex()){
                                            mCapitalBean = quantCapitalBean;
                                            break;
                                        }
                                    }
                                }
                                mNumDialogFragment.setCapitalBean(mCapitalBean);
                                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                                binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + selectedItemCount + ")");
                            }
                        } else {
                            binding.tvAccountName.setText("请先选取账户");
                            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                            mCapitalBean = null;
                        }
                        // Whatever the count, the first selected account ends up as mAccountBean,
                        // and the parent then receives the whole list with its selection flags.
                        if (selectAccountInfoList.size() > 0) {
                            mAccountBean = selectAccountInfoList.get(0);
                        }
                        ((TradeStockNormalFragment) getParentFragment()).selectedAccountChanged(accountBeanList);
                    }
                }, false);
            }
            // The popup is shown first and then given the current account list with no second
            // argument.
            popupAccountWindow.showAsDown(0, 0);
            popupAccountWindow.setAccountList(mAccountList, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_num_add: {
                // No upper bound here. The display appends "00", so 4 lots reads "400".
                mOrderVum++;
                binding.tvOrderNum.setText(mOrderVum + "00");
                if (mNumDialogFragment != null) {
                    mNumDialogFragment.setOrderVum(mOrderVum);
                }
            }
            break;
            case R.id.btn_num_reduce: {
                // Stops at 0; both order paths then refuse a zero size with the order-limit toast.
                if (mOrderVum > 0) {
                    mOrderVum--;
                    binding.tvOrderNum.setText(mOrderVum + "00");
                    if (mNumDialogFragment != null) {
                        mNumDialogFragment.setOrderVum(mOrderVum);
                    }
                }
            }
            break;
            case R.id.img_account_setting: {
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // The extra settings row can only be opened once an account exists.
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountSetting.setImageDrawable(isShowMoreSetting ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting) : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
            }
            break;
            case R.id.img_lock: {
                // While locked, refreshData ignores the parent's contract, and setSupportVisible
                // only restarts polling.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.icon_lock : R.drawable.icon_no_lock));
            }
            break;
            case R.id.ll_account: {
                // Without a PC binding, a ToBindingPcEvent is posted on EventBus instead of
                // opening the account list.
                if (!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    EventBus.getDefault().post(new ToBindingPcEvent("account"));
                } else {
                    if (mAccountBean == null) {
                        TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                        return;
                    }
                    showMultiplePopupWindow();
                }
            }
            break;
            case R.id.ll_num: {
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // Opens only if the dialog is neither marked open nor already added. It is given
                // the window y position of the order number so it can place itself there.
                if (!binding.llNum.isSelected() && !mNumDialogFragment.isAdded()) {
                    int[] location = new int[2];
                    binding.tvOrderNum.getLocationInWindow(location);
                    mNumDialogFragment.setOffset(location[1]);
                    mNumDialogFragment.show(getChildFragmentManager(), "OrderNumDialogFragment");
                }
            }
            break;
            // Only validates that a contract is chosen; no price editor is opened here.
            case R.id.ll_price: {
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
            }
            break;
            case R.id.rl_buy: {
                makeStockOrder();
            }
            break;
            case R.id.tv_price_add: {
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // With a fixed price, each tap moves mPrice one tick at once, e.g. 10.00 + 0.01 *
                // 1 = 10.01. Other price types change mOffset, which takes effect on the next tick
                // recompute, and tvOffset is hidden at zero.
                if (mPriceType == 3) {
                    if (mFutureMemberBean != null) {
                        mPrice += mFutureMemberBean.getMinMove() * mFutureMemberBean.getPriceScale();
                    }
                    binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mOffset++;
                    if (mOffset == 0) {
                        binding.tvOffset.setVisibility(View.GONE);
                    } else if (mOffset > 0) {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText("+" + mOffset);
                    } else {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText(mOffset + "");
                    }
                }
            }
            break;
            case R.id.tv_price_reduce: {
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // Mirror of tv_price_add: one tick down for a fixed price, or one offset step down
                // otherwise.
                if (mPriceType == 3) {
                    if (mFutureMemberBean != null) {
                        mPrice -= mFutureMemberBean.getMinMove() * mFutureMemberBean.getPriceScale();
                    }
                   binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                   binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mOffset--;
                    if (mOffset == 0) {
                        binding.tvOffset.setVisibility(View.GONE);
                    } else if (mOffset > 0) {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText("+" + mOffset);
                    } else {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText(mOffset + "");
                    }
                }
            }
            break;
        }
    }

    /**
     * Checks in order that a contract is chosen, that accounts are loaded, and that the price text
     * is neither empty nor "-". It then sets each account's multiplier: from mMultipleList,
     * matched by index string, when the multiplier box is checked, and 1 for every account when it
     * is not.
     */
    private void makeStockOrder() {
        if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
            TBToast.show("请先输入要交易的合约");
        } else if (mAccountList == null || mAccountList.size() == 0) {
            TBToast.show("请先登录交易账户");
        } else if (TextUtils.isEmpty(binding.tvPrice.getText()) || binding.tvPrice.getText().toString().equals("-")) {
            TBToast.show("下单失败：价格不合法");
        } else {
            if (binding.cbMultiple.isChecked()) {//判断是否开启乘保
                for (int i = 0; i < mMultipleList.size(); i++) {
                    for (int j = 0; j < mAccountList.size(); j++) {
                        if (mMultipleList.get(i).getIndex().equals(mAccountList.get(j).getIndex() + "")) {
                            // Accounts with no entry in mMultipleList keep whatever multiplier
                            // they already carry.
                            mAccountList.get(j).setMultiple(mMultipleList.get(i).getMultiple());
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < mAccountList.size(); i++) {
                    mAccountList.get(i).setMultiple(1);
                }
            }
            // Both strings get a trailing comma that substring removes below, which needs at least
            // one selected account; with none, the confirmation path is refused with a toast.
            // Volumes read as shares: 3 lots with a multiplier of 1.5 give "300*1.5".
            StringBuilder selectedAccountResult = new StringBuilder();
            StringBuilder accountVolume = new StringBuilder();
            if (binding.cbMultiple.isChecked()) {
                for (TbQuantAccountBean quantAccountBean : mAccountList) {
                    if (quantAccountBean.isSelected()) {
                        selectedAccountResult.append(quantAccountBean.getUserCode() + ",");
                        accountVolume.append(mOrderVum * 100 + "*" + quantAccountBean.getMultiple() + ",");
                    }
                }
            } else {
                for (TbQuantAccountBean quantAccountBean : mAccountList) {
                    if (quantAccountBean.isSelected()) {
                        selectedAccountResult.append(quantAccountBean.getUserCode() + ",");
                        accountVolume.append(mOrderVum * 100 + ",");
                    }
                }
            }
            // With confirmation on, a TradeAffirmBean summarising the order goes to a dialog whose
            // submit calls makeOrder; without it, makeOrder runs at once. Both paths refuse zero
            // lots.
            if (binding.cbMakeSure.isChecked() && selectedAccountResult.length() == 0) {
                TBToast.show("请先选取账户");
            } else if (binding.cbMakeSure.isChecked()) {
                TradeAffirmBean tradeAffirmBean = new TradeAffirmBean();
                // Buy maps to side 1 with open/close code 1, sell to side 2 with code 4; makeOrder
                // uses the same mapping.
                tradeAffirmBean.setBuySell(isBuy ? 1 : 2);
                tradeAffirmBean.setContractCode(mFutureMemberBean.getTradeCode());
                tradeAffirmBean.setContractName(mFutureMemberBean.getCodeName());
                tradeAffirmBean.setOpenClose(isBuy ? 1 : 4);
                tradeAffirmBean.setPrice(Float.parseFloat(binding.tvPrice.getText().toString()));
                tradeAffirmBean.setPriceOffset(mOffset);
                tradeAffirmBean.setPriceType(mPriceType);
                tradeAffirmBean.setSpeculate("-");
                tradeAffirmBean.setTradeAccount(selectedAccountResult.substring(0, selectedAccountResult.length() - 1));
                tradeAffirmBean.setTradeType(0);
                tradeAffirmBean.setVolume(accountVolume.substring(0, accountVolume.length() - 1));
                tradeAffirmBean.getPriceOffset();
                if (mOrderVum == 0) {
                    TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
                } else {
                    TradeFutureDialogFragment dialogFragment = TradeFutureDialogFragment.newInstance(tradeAffirmBean);
                    dialogFragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            makeOrder();
                        }
                    });
                    dialogFragment.show(getFragmentManager(), "TradeFutureDialogFragment");
                }
            } else if (mOrderVum == 0) {
                TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
            } else {
                makeOrder();
            }
        }
    }

    /**
     * mCurrentTickBean must be set, since its last price is read before parsing; that price is
     * used only when the price text does not parse. Each selected account gets one order, and none
     * selected sends an empty list.
     */
    private void makeOrder() {
        double price = mCurrentTickBean.getLast();
        try {
            price = Float.parseFloat(binding.tvPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TbQuantOrderBody body = new TbQuantOrderBody();
        List<TbOrderBean> orderList = new ArrayList<>();
        for (TbQuantAccountBean quantAccountBean : mAccountList) {
            if (quantAccountBean.isSelected()) {
                TbOrderBean orderBean = new TbOrderBean();
                orderBean.setIndex(quantAccountBean.getIndex());
                orderBean.setHashCode(Long.parseLong(mCurrentHashCode));
                orderBean.setSide(isBuy ? 1 : 2);
                orderBean.setCombOffset(isBuy ? 1 : 4);
                // Every order carries price type 1 with the parsed price and mOffset.
                orderBean.setPriceType(1);
                orderBean.setPrice((float) price);
                orderBean.setOffset(mOffset);
                // A non-zero multiplier scales the share count and rounds it, e.g. 3 lots * 1.5 *
                // 100 = 450. Any result below 1, such as 1 lot * 0.004 giving 0, is raised to 1. A
                // zero multiplier sends plain lots * 100.
                if (quantAccountBean.getMultiple() != 0.0f) {//判断是否开启乘保功能
                    int orderVolume = Math.round(mOrderVum * quantAccountBean.getMultiple() * 100);//在手数值的基础上进行计算
                    orderBean.setVolume(orderVolume < 1 ? 1 : orderVolume);
                } else {
                    orderBean.setVolume(mOrderVum * 100);
                }
                // Insert time is whole seconds since the epoch, truncated to int.
                orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
                orderBean.setSource("移动端");
                orderBean.setInstructionType(0);
                // Order type becomes 2 when the trading-assistant box is checked, otherwise 0.
                orderBean.setOrderType(binding.cbTradingAssistant.isChecked() ? 2 : 0);
                orderList.add(orderBean);
            }
        }
        body.setOrderList(orderList);
        // Logs a statistics event before sending the order body through the quant manager.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MakeStockOrderEvent");
        TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(body);
    }

    TextWatcher searchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text set by code (textIsSet) or emptied text closes the popup. Other text searches
            // for contracts, showing matches in the popup or a not-found toast when there are
            // none.
            if (TextUtils.isEmpty(s.toString()) || textIsSet) {
                mSearchPopupWindow.dismiss();
            } else {
                List<ContractBean> futureMemberBeanList = getMatchContractBean(s.toString());
                if (futureMemberBeanList.size() > 0) {
                    mSearchPopupWindow.setData(futureMemberBeanList);
                    mSearchPopupWindow.showAsDropDown(false);
                } else {
                    mSearchPopupWindow.dismiss();
                    TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clears the guard after every change, so only the one setText that raised it is
            // skipped.
            textIsSet = false;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the tick, margin-rate and multiplier subscriptions made in initView, so no
        // RxBus callbacks reach views that no longer exist.
        RxBus.getInstance().UnSubscribe(mTickResultSubscription, mMarginRateSubscription, mStockMultiSubscription);
    }
}
