/*
 * Keeps one process-wide instance that requests option categories, hot recommendations,
 * per-underlying contract lists, ticks and trading days through TBOptionHttpManager, and receives
 * each reply on an RxBus subscription that init registers. Replies fill shared caches: a
 * cateexch-to-tgt map, a per-tgt contract-list cache, and option items keyed by contract id.
 * Callers select a tgt with setSelectedTgt, which preloads its contract list, and later call
 * readOptionContractListResult to request quotes. The quote reply reaches the single callback as
 * call and put lists sorted by strike. newReadOptTraderPriceTask starts a main-looper poll whose
 * replies refresh the quotes read by getTrdPrice, and destroy stops both polls, clears every cache
 * and drops the subscriptions.
 */
package com.garriro.option.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.TickField;
import com.garriro.option.bean.CategoryBean;
import com.garriro.option.bean.OptionsRecommendBean;
import com.garriro.option.field.DecodedOptFilterTickList;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.field.OptBaseBean.IOptionStyle;
import com.garriro.option.field.OptBaseBean.IOptionType;
import com.garriro.option.field.OptBaseBean.OptHotBean;
import com.garriro.option.field.OptBaseBean.QOptionItem;
import com.garriro.option.field.OptBaseBean.Side;
import com.garriro.option.field.OptBaseBean.TraderPriceType;
import com.garriro.option.result.CategoryListResult;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.result.OptionsRecommendResult;
import com.garriro.option.result.ReadOptionContractListResult;
import com.garriro.option.result.SymbolContentData;
import com.garriro.option.result.SymbolProp;
import com.garriro.option.result.TOptionsCategorySymbolResult;
import com.garriro.option.service.OptionAlgo.NumberCompare;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 期权期货综合筛选业务模块
 */
public class OptionFilterService {

    private static final int READ_ACCOUNT_INFO = 583;
    private static final int READ_INSTRUMENT_INFO = 584;
    /**
     * Message codes used by mHandler: READ_TRD_LASTPRICE drives the trader-price poll and
     * UPDATE_OPT_RECOMMEND_MSG drives the hot-recommendation poll.
     */
    private static final int READ_TRD_LASTPRICE = 585;
    private static final int UPDATE_OPT_RECOMMEND_MSG = 592;
    private static final String TAG = "opt.filter>";
    /**
     * Maps a cateexch key to a tgt code. It is rebuilt from each accepted category member result,
     * and the first code seen for a key wins. It is used to filter hot beans and to turn a chosen
     * hot bean into a tgt.
     */
    private Map<String, String> categoryToTgtMap = new HashMap<>();
    /**
     * Last member result that passed the data-type and content check, kept for
     * getCacheOptCategoryMemberResult.
     */
    private OptionCategoryMemberResult cacheOptCategoryMemberResult;
    private Subscription mOptionsRecommendSubscription;
    private Subscription mReadOptionContractList;
    private Subscription mTickSubscription;
    private Subscription mTradingDayCurrentByTimeSubscription;
    private Subscription optCategoryMemberResultSubscription;
    private Subscription optionsCategorySymbolResultSubscriber;
    /**
     * Raw hot beans. The recommend handler replaces them, while the category-list handler appends
     * to them.
     */
    private List<OptHotBean> optHotBeans = new ArrayList<>();
    /**
     * Hot beans whose cateExch is a key of categoryToTgtMap. This same list object is handed to
     * hotBeansCompleted and later cleared and refilled, so a receiver that keeps the reference
     * sees those later changes.
     */
    private List<OptHotBean> filtedOptHotBeans = new ArrayList<>();
    /**
     * mTgtCode is the selected tgt and the key into tgtOptionsContractMap. mTargetCode is the key
     * into a contract-list result's target map.
     */
    private String mTgtCode = "";
    private String mTargetCode = "";
    private String mTargetName = "";
    /**
     * Id of the current target contract, 0 until a contract list arrives. handlerOptFilterList
     * compares tick hash ids with it to find the underlying's own tick.
     */
    private long targetHashCode = 0L;
    private double targetLastPrice = 0.0;
    /**
     * Set in readOptionsTickList: 3 when the target contract is a future, otherwise 1.
     */
    private int targetAssertType = 1;
    /**
     * Starts as the current UTC time in init, then is replaced by local midnight of the trading
     * day parsed in handlerTradingDayCurrentByTime.
     */
    private long mTargetTrdDayMs = 0L;
    /**
     * Key present with a null value means a preload request is pending, and a non-null value is
     * the cached result. The map is synchronized because the wait task polls it from a worker
     * thread while the main thread writes it.
     */
    private Map<String, ReadOptionContractListResult> tgtOptionsContractMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Contract id to option item. readOptionsTickList builds it and both tick handlers mutate its
     * items in place. getTrdPrice and getPriceTick read it and fall back when an id is absent.
     */
    private Map<Long, QOptionItem> optionItemMap = new HashMap<>();
    /**
     * Despite its name, this maps a trade code to its ContractBean, not to a hash code.
     * getTrdPrice(String, ...) uses that bean's id.
     */
    private Map<String, ContractBean> codeIdToHashCodeMap = new HashMap<>();
    /**
     * Hash codes and matching contract beans sent on every trader-price poll. They are refilled in
     * place, so a running poll picks up new contents at its next firing.
     */
    private ArrayList<Long> mTrdCodeHashCodes = new ArrayList<>();
    private ArrayList<ContractBean> mTrdCodePropertys = new ArrayList<>();
    private boolean mEnableReadTrdLastPrice = false;
    private boolean mEnableReadOptRecommend = true;
    /**
     * Delay in milliseconds between trader-price requests, so one request every 3.5 seconds while
     * the poll is enabled.
     */
    private int lastPriceDelayMs = 3500;
    // 定时轮询交易价和热门推荐
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case READ_TRD_LASTPRICE:
                    if (mEnableReadTrdLastPrice) {
                        // The next message is queued before the request is sent, so each firing
                        // schedules the following one. Clearing mEnableReadTrdLastPrice ends the
                        // chain at the next firing, which then neither requests nor reschedules.
                        mHandler.sendEmptyMessageDelayed(READ_TRD_LASTPRICE, lastPriceDelayMs);
                        readOptTraderPrice(mTrdCodeHashCodes, mTrdCodePropertys);
                    }
                    break;
                case UPDATE_OPT_RECOMMEND_MSG:
                    // Only the 60-second rescheduling depends on the flag. The request below sits
                    // outside the check, so a message that is delivered still issues one request.
                    if (mEnableReadOptRecommend) {
                        Logger.i(TAG, "UPDATE_OPT_RECOMMEND_MSG");
                        mHandler.sendEmptyMessageDelayed(UPDATE_OPT_RECOMMEND_MSG, 60000L);
                    }
                    readOptionsRecommend();
                    break;
                default:
                    break;
            }
        }
    };
    private boolean optRecommendInited = false;
    private boolean mIsFiltering = false;
    private boolean mSlnSelectedDlgShowing = false;
    private boolean mTargetSelectedDlgShowing = false;

    /**
     * Receives results on the main thread or the bus delivery thread. readOptContractListComplted
     * gets the underlying price, the asset type (1 or 3) and call and put lists sorted by
     * ascending strike.
     */
    public interface IOptFilterDataCallBack {
        void readOptContractListComplted(double targetLastPrice, int assertType,
                                         List<OptBaseBean.QOptionItem> callItems,
                                         List<OptBaseBean.QOptionItem> putItems);
        /**
         * isInit is false on the first recommendation reply after init and true on later polled
         * replies. The category handlers always pass false.
         */
        void hotBeansCompleted(List<OptBaseBean.OptHotBean> hotBeans, boolean isInit);
        void targetChanged(String targetCode, String targetName);
        void dayLeftChanged(int dayLeft);
        void tickChanged();
    };

    /**
     * Only one receiver is held. destroy nulls it, and every dispatch checks for null first.
     */
    private IOptFilterDataCallBack callBack;
    public void setOptFilterDataCallBack(IOptFilterDataCallBack cb) {
        callBack = cb;
    }

    /**
     * Holder idiom: the JVM creates the instance when the holder class is first initialized, on
     * the first getService call.
     */
    private static final class OptionFilterServiceHolder {
        public static OptionFilterService service = new OptionFilterService();
    }

    public static OptionFilterService getService() {
        return OptionFilterService.OptionFilterServiceHolder.service;
    }

    /**
     * Must run before replies can arrive, because the six subscriptions created here are the only
     * route from the bus to the handlers. It also resets the dialog flags, requests categories,
     * and fires the recommendation message at once, which then repeats every 60 seconds.
     */
    public void init() {
        mTargetTrdDayMs = OptionAlgo.getCurrentUtcMs();
        optCategoryMemberResultSubscription = RxBus.getInstance().toObservable(OptionCategoryMemberResult.class).subscribe(optionCategoryMemberResult -> {
            handlerOptCategoryMemberResult(optionCategoryMemberResult);
        });
        mReadOptionContractList = RxBus.getInstance().toObservable(ReadOptionContractListResult.class).subscribe(result -> {
            handlerReadOptionContractListResult(result);
        });
        mTickSubscription = RxBus.getInstance().toObservable(DecodedOptFilterTickList.class).subscribe(list -> {
            handlerTickResult(list);
        });
        mOptionsRecommendSubscription = RxBus.getInstance().toObservable(OptionsRecommendResult.class)
                .subscribe(result -> {
                    handlerOptionsRecommend(result);
                });
        mTradingDayCurrentByTimeSubscription = RxBus.getInstance().toObservable(TradingDayCurrentByTimeResult.class)
                .subscribe(result -> {
                    handlerTradingDayCurrentByTime(result);
                });
        optionsCategorySymbolResultSubscriber = RxBus.getInstance().toObservable(TOptionsCategorySymbolResult.class)
                .subscribe(this::handlerOptionsCategoryResult);
        mIsFiltering = false;
        mSlnSelectedDlgShowing = false;
        mTargetSelectedDlgShowing = false;
        mEnableReadOptRecommend = true;
        optRecommendInited = false;
        readOptionCategories("T103");
        mHandler.sendEmptyMessage(UPDATE_OPT_RECOMMEND_MSG);
    }

    /**
     * Messages are removed and both enable flags cleared, so neither poll fires again. After this
     * the instance keeps no subscriptions, so init has to be called again before it can be reused.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        callBack = null;
        cacheOptCategoryMemberResult = null;
        categoryToTgtMap.clear();
        optHotBeans.clear();
        filtedOptHotBeans.clear();
        mTgtCode = "";
        mTargetCode = "";
        mTargetName = "";
        targetHashCode = 0;
        targetLastPrice = 0.0;
        targetAssertType = 1;
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        mTrdCodeHashCodes.clear();
        mTrdCodePropertys.clear();
        mIsFiltering = false;
        mSlnSelectedDlgShowing = false;
        mTargetSelectedDlgShowing = false;
        mEnableReadOptRecommend = false;
        mEnableReadTrdLastPrice = false;
        // Emptying this map makes any running wait task find its tgt key gone, reset mIsFiltering
        // and return.
        tgtOptionsContractMap.clear();
        RxBus.getInstance().UnSubscribe(optCategoryMemberResultSubscription, mReadOptionContractList, mTickSubscription,
                mOptionsRecommendSubscription, mTradingDayCurrentByTimeSubscription, optionsCategorySymbolResultSubscriber);
    }

    public void setFilterStatue(boolean isFiltering) {
        mIsFiltering = isFiltering;
    }

    public void setSlnSelectedDlgStatue(boolean isShowing) {
        mSlnSelectedDlgShowing = isShowing;
    }

    public void setTargetSelectedDlgStatue(boolean isShowing) {
        mTargetSelectedDlgShowing = isShowing;
    }

    /**
     * True only when no filtering is in progress and neither the solution dialog nor the target
     * dialog is showing.
     */
    public boolean canPopDlg() {
        if (mIsFiltering) {
            return false;
        } else {
            if (mSlnSelectedDlgShowing || mTargetSelectedDlgShowing)
                return false;
            return true;
        }
    }

    public OptionCategoryMemberResult getCacheOptCategoryMemberResult() { return cacheOptCategoryMemberResult; }
    public String getTgtCode() { return mTgtCode; }
    public String getTargetCode() { return mTargetCode; }
    public long getmTargetTrdDayMs() { return mTargetTrdDayMs; }
    public String getTargetName() { return mTargetName; }
    public long getTargetHashCode() { return targetHashCode; }
    public double getTargetLastPrice() { return targetLastPrice; }
    public int getTargetAssertType() { return targetAssertType; }

    /**
     * An unknown code returns bsPrice unchanged. A known code is resolved to its contract id and
     * handled by the overload below.
     */
    public double getTrdPrice(String codeId, Side side, TraderPriceType priceType, double bsPrice) {
        if (codeIdToHashCodeMap.containsKey(codeId)) {
           return getTrdPrice(codeIdToHashCodeMap.get(codeId).getId(), side, priceType, bsPrice);
        }
        return bsPrice;
    }

    /**
     * Picks a price from the item's first bid/ask level or its quote price, as set by priceType
     * and side. Any zero result falls back to bsPrice, and so does an id that is not in
     * optionItemMap.
     */
    public double getTrdPrice(long hashCode, Side side, TraderPriceType priceType, double bsPrice) {
        if (!optionItemMap.containsKey(hashCode)) {
            return bsPrice;
        }
        QOptionItem item = optionItemMap.get(hashCode);
        double result = 0.0;
        switch (priceType) {
            case TPT_LAST:
                result = item.quotePrice;
                // A zero quote is replaced by the bid/ask midpoint, for example bid 1.2 and ask
                // 1.4 give 1.3.
                if (NumberCompare.double_eq_zero(result) && null != item.bidAsksBean) {
                    result = (item.bidAsksBean.getAsk() + item.bidAsksBean.getBid()) / 2;
                }
                break;
            case TPT_BID_ASK:
                if (null != item.bidAsksBean) {
                    // A buy takes the ask and a sell takes the bid. With no bid/ask data the quote
                    // price is used instead.
                    result = side == Side.S_BUY ? item.bidAsksBean.getAsk() : item.bidAsksBean.getBid();
                } else {
                    result = item.quotePrice;
                }
                break;
            case TPT_ORDER:
                if (null != item.bidAsksBean) {
                    // This is the reverse of TPT_BID_ASK: a buy takes the bid and a sell takes the
                    // ask.
                    result = side == Side.S_BUY ? item.bidAsksBean.getBid() : item.bidAsksBean.getAsk();
                } else {
                    result = item.quotePrice;
                }
                break;
            default:
                break;
        }
        // Covers a zero quote, a zero side of the book and an unhandled price type. For example, a
        // buy with ask 0 returns bsPrice.
        if (NumberCompare.double_eq_zero(result)) {
            return bsPrice;
        }
        return result;
    }

    /**
     * Returns 0 for an unknown id. Otherwise it returns minMove multiplied by priceScale as
     * computed in newOptionItem, for example 5 × 0.001 = 0.005.
     */
    public double getPriceTick(long hashCode){
        if (!optionItemMap.containsKey(hashCode))
            return 0;
        return optionItemMap.get(hashCode).priceTick;
    }

    /**
     * Returns false when the bean's cateExch has no tgt mapping, and nothing is selected then.
     * Otherwise it selects the mapped tgt and uses the bean's codeId as the target code.
     */
    public boolean setSelelectdOptHot(OptHotBean hotBean) {
        String cateExch = hotBean.getCateExch();
        if (!categoryToTgtMap.containsKey(cateExch))
            return false;
        setSelectedTgt(categoryToTgtMap.get(cateExch), hotBean.getCodeName(), hotBean.codeId);
        return true;
    }

    /**
     * Drops every cached contract list so that only the new tgt is tracked. It then inserts a null
     * pending marker before the preload request, so readOptionContractListResult waits rather than
     * starting a second request.
     */
    public void setSelectedTgt(String tgt, String name, String context) {
        mTgtCode = tgt;
        mTargetName = name;
        mTargetCode = context;
        tgtOptionsContractMap.clear();
        tgtOptionsContractMap.put(mTgtCode, null);
        initOptionItems();
    }

    public void readOptionCategories(String tgt) {
        Map<String, String> params = new HashMap<>();
        params.put("tgt", tgt);//"T103"
        params.put("types", "0");
        TBOptionHttpManager.getInstance().getOptionCategories(params);
    }

    private void readIndexData() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "optionPage");
        params.put("time", "1D");
        params.put("type", 1);
        TBOptionHttpManager.getInstance().getDiagList(params);
    }
    /**
     * Types "2" is a preload: the reply is stored in tgtOptionsContractMap without requesting
     * ticks. The item maps are cleared first, so price lookups fall back to bsPrice until a tick
     * list is built again.
     */
    public void initOptionItems() {
        Logger.i(TAG, "Tgt：" + mTgtCode + ", 预读-----标的物下的期权合约列表");
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        Map<String, String> params = new HashMap<>();
        params.put("codes", mTgtCode);
        params.put("types", "2");
        TBOptionHttpManager.getInstance().getOptionItems(params);
    }

    /**
     * Types "0" is a direct read: its reply goes straight on to readOptionsTickList. Like the
     * preload, it clears the item maps first.
     */
    public void readOptionItems() {
        Logger.i(TAG, "Tgt：" + mTgtCode + ", 读取------标的物下的期权合约列表");
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        Map<String, String> params = new HashMap<>();
        params.put("codes", mTgtCode);
        params.put("types", "0");
        TBOptionHttpManager.getInstance().getOptionItems(params);
    }

    /**
     * Requests tick type 6, whose reply handlerOptFilterList turns into the sorted call and put
     * lists.
     */
    public void readOptFilterList(ArrayList<Long> codeHashCodes, ArrayList<ContractBean> contractObjects) {
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codeHashCodes);
        params.put("tickType", 6);
        params.put("object_list", contractObjects);
        TBOptionHttpManager.getInstance().getJsonGroupLastTick(params);
    }

    /**
     * Replaces the polled set. An empty list turns the poll off, and a message already queued then
     * does nothing. A hash code gets a ContractBean only when both of its maps know it, so the two
     * lists can differ in length. The poll is started only when it was off, so that a second
     * self-rescheduling chain is not created.
     */
    public void newReadOptTraderPriceTask(List<Long> codeHashCodes) {
        mTrdCodeHashCodes.clear();
        mTrdCodeHashCodes.addAll(codeHashCodes);
        mTrdCodePropertys.clear();
        if (mTrdCodeHashCodes.isEmpty()) {
            mEnableReadTrdLastPrice = false;
            return;
        }
        for (Long codeHashCode : codeHashCodes) {
            if (!optionItemMap.containsKey(codeHashCode))
                continue;
            String tradeCodeId = optionItemMap.get(codeHashCode).codeId;
            if(!codeIdToHashCodeMap.containsKey(tradeCodeId))
                continue;
            mTrdCodePropertys.add(codeIdToHashCodeMap.get(tradeCodeId));
        }
        if (!mEnableReadTrdLastPrice) {
            mEnableReadTrdLastPrice = true;
            mHandler.removeMessages(READ_TRD_LASTPRICE);
            mHandler.sendEmptyMessage(READ_TRD_LASTPRICE);
        }
    }

    /**
     * Requests tick type 7, whose reply handlerOptTraderList applies to the item quotes.
     */
    public void readOptTraderPrice(ArrayList<Long> codeHashCodes, ArrayList<ContractBean> contractObjects) {
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codeHashCodes);
        params.put("tickType", 7);
        params.put("object_list", contractObjects);
        TBOptionHttpManager.getInstance().getJsonGroupLastTick(params);
    }

    public void readOptionsRecommend() {
        TBOptionHttpManager.getInstance().getOptionsRecommend();
    }

    /**
     * Sends the current target hash code, which is 0 if no contract list has arrived yet. The
     * reply sets mTargetTrdDayMs.
     */
    public void readTradingDayCurrentByTime() {
        Map<String, Object> params = new HashMap<>();
        long hashCode = getService().getTargetHashCode();
        params.put("time", Calendar.getInstance().getTimeInMillis());
        params.put("flag", "forward");
        params.put("hashCode", hashCode);
        params.put("booleanTag", false);
        TBOptionHttpManager.getInstance().getTradingDayCurrentByTime(params);
    }

    public void getCategorySymbolList(String code) {
        TBOptionHttpManager.getInstance().getCategorySymbolList(code);
    }

    /**
     * There are three cases. If the tgt is absent from the cache, a direct read is issued. If a
     * result is cached, ticks are requested, but only when the current target is in that result.
     * If the pending null marker is present, it waits on a background thread.
     */
    public void readOptionContractListResult() {
        if (!tgtOptionsContractMap.containsKey(mTgtCode)) {
            readOptionItems();
            return;
        }
        ReadOptionContractListResult result = tgtOptionsContractMap.get(mTgtCode);
        if (null != result) { // 缓存OptionContractListResult
            if (result.getTargetMap().containsKey(mTargetCode)) {
                readOptionsTickList(result);
            }
        } else {
            waitOptionContractListResult();
        }
    }

    /**
     * Starts after 100 ms on a worker thread, reads the current tgt and target once, then polls
     * the cache every 100 ms until a result arrives or the key disappears. The tick request is
     * posted to mHandler so that the item maps are changed on the main thread. If the key is
     * already absent at start, it does nothing.
     */
    public void waitOptionContractListResult() { // 防止页面卡死，开启定时器等待; 后台线程执行
        Runnable waitTask = new Runnable() {
            @Override
            public void run() {
                String tgtCode = mTgtCode;
                String targetCode = mTargetCode;
                if (tgtOptionsContractMap.containsKey(tgtCode)) {
                    ReadOptionContractListResult result = tgtOptionsContractMap.get(tgtCode);
                    while(null == result) {
                        try {
                            Logger.i(TAG, "Tgt" + tgtCode +", 等待------标的物下的期权合约列表");
                            Thread.sleep(100);
                            if (!tgtOptionsContractMap.containsKey(tgtCode)) {
                                Logger.i(TAG, "Tgt" + tgtCode +", 等待取消！");
                                mIsFiltering = false; // 确保等待取消后，可以限制打开等待弹窗
                                return;
                            }
                            result = tgtOptionsContractMap.get(tgtCode);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    Logger.i(TAG, "Tgt" + tgtCode +", 等待成功！");
                    final ReadOptionContractListResult readyResult = result;
                    if (readyResult.getTargetMap().containsKey(targetCode)) {
                        mHandler.post(() -> readOptionsTickList(readyResult));
                    }
                }
            }
        };
        ThreadManager.postDelayed(1, waitTask, 100);
    }


    /**
     * Results whose data type is not "0", or that have no content, are dropped. Only second-level
     * nodes feed the map. Hot beans already received are then refiltered, so beans that arrived
     * before the categories become visible at this point.
     */
    private void handlerOptCategoryMemberResult(OptionCategoryMemberResult optCategoryMemberResult) {
        if (optCategoryMemberResult.getDataType() != "0" || optCategoryMemberResult.getContent() == null) {
            return;
        }
        cacheOptCategoryMemberResult = optCategoryMemberResult;
        categoryToTgtMap.clear();
        for (OptionCategoryMemberResult.OptNestedBean beans :
                optCategoryMemberResult.getContent().getNodes()) {
            for (OptionCategoryMemberResult.OptNestedBean bean : beans.getNodes()) {
                if (!categoryToTgtMap.containsKey(bean.getCateexch())) {
                    categoryToTgtMap.put(bean.getCateexch(), bean.getCode());
                }
            }
        }
        if (!optHotBeans.isEmpty()) {
            filtedOptHotBeans.clear();
            for (OptHotBean hotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(hotBean.getCateExch())) {
                    filtedOptHotBeans.add(hotBean);
                }
            }
            if (null != callBack) {
                callBack.hotBeansCompleted(filtedOptHotBeans, false);
            }
        }
    }


    /**
     * Builds hot beans from a category list and appends them to optHotBeans without clearing it
     * first.
     */
    private void handlerCategoryListResult(CategoryListResult result) {
        if (result.getCode() != 200) {
            return;
        }
        if (!result.getFlag().equals("optionPage")) {
            return;
        }
        List<CategoryBean> optHots = result.getContent();
        for (CategoryBean hot : optHots) {
            OptHotBean optHotBean = new OptHotBean();
            optHotBean.setCodeId(hot.getTgt());
            optHotBean.setCodeName(hot.getCodename());
            optHotBean.setLastPrice(hot.getLast());
            optHotBean.setPercentage(hot.getRises());
            optHotBean.setCateExch(hot.getCateExch());
            // Capital bias compares the long figure with the magnitude of the short one. For
            // example, long 5 and short -3 give 5 > 3, which is bullish (1), and long 3 with short
            // -3 is flat (0).
            if (hot.getCaplong() > Math.abs(hot.getCapshort())) {
                optHotBean.setOptionCapital(1);
                optHotBean.setOptionCapitalDesc("主力偏多");
            } else if (hot.getCaplong() == Math.abs(hot.getCapshort())) {
                optHotBean.setOptionCapital(0);
                optHotBean.setOptionCapitalDesc("主力持平");
            } else {
                optHotBean.setOptionCapital(-1);
                optHotBean.setOptionCapitalDesc("主力偏空");
            }
            // Trend classes by tindex: above 3 gives 1, from above -3 up to 3 gives 0, and -3 or
            // below gives -1. For example, tindex 0 takes the else branch, is greater than -3, and
            // gives 0.
            if (hot.getTindex() > 0.0f){
                if (hot.getTindex() > 3.0f) {
                    optHotBean.setTradeType(1);
                    optHotBean.setTradeTypeDesc("日线稳健上扬");
                } else {
                    optHotBean.setTradeType(0);
                    optHotBean.setTradeTypeDesc("震荡趋势");
                }
            } else {
                if (hot.getTindex() > -3.0f) {
                    optHotBean.setTradeType(0);
                    optHotBean.setTradeTypeDesc("震荡趋势");
                } else {
                    optHotBean.setTradeType(-1);
                    optHotBean.setTradeTypeDesc("日线稳健下跌");
                }
            }
            optHotBeans.add(optHotBean);
        }

        // With no category map yet, the filtered list is empty. A later member result refilters
        // it.
        if (categoryToTgtMap.isEmpty()) {
            filtedOptHotBeans.clear();
        } else {
            filtedOptHotBeans.clear();
            for (OptHotBean hotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(hotBean.getCateExch())) {
                    filtedOptHotBeans.add(hotBean);
                }
            }
        }
        if (null != callBack) {
            callBack.hotBeansCompleted(filtedOptHotBeans, false);
        }
    }


    /**
     * Ignores unexpected data types. An error message or an empty target map only shows a toast
     * and caches nothing, so a null pending marker stays in place until the next selection clears
     * it.
     */
    private void handlerReadOptionContractListResult(ReadOptionContractListResult dataResult) {
        String dataType = dataResult.getDataType();
        if (dataType != "0"
                && dataType != "2") { // 非正常类型
            return;
        }
        if (null != dataResult.getErrorMsg() && !dataResult.getErrorMsg().isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }
        Map<String, ReadOptionContractListResult.OptionContractOfTarget> targetMap = dataResult.getTargetMap();
        if (targetMap.isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }
        // If the chosen target code is not in the reply, the server's default target replaces it
        // and the callback is told the new code and name.
        if (!dataResult.getTargetMap().containsKey(mTargetCode)) { // mTargetCode不在列表中
            mTargetCode = dataResult.getDefaultTarget();
            ContractBean targetBean = targetMap.get(mTargetCode).getTarget();
            targetHashCode = targetBean.getId();
            Logger.i(TAG, "targetHashCode :" + targetHashCode);
            mTargetName = targetBean.getCodeName();
            if (null != callBack)
                callBack.targetChanged(mTargetCode, mTargetName);
        }
        // Always takes the id from the server's entry for the current target.
        targetHashCode = targetMap.get(mTargetCode).getTarget().getId(); // 需要用后台服务器返回的hashCode
        if (dataType == "2") {
            Logger.i(TAG, "Tgt:" + dataResult.getTgt() + ", 预读标的物的期权列表成功！");
            // Stored under the reply's own tgt, which is the key that the wait task polls.
            tgtOptionsContractMap.put(dataResult.getTgt(), dataResult);
            if (null != callBack)
                callBack.dayLeftChanged(getDayLeft(dataResult));
        }
        else {
            if (null != callBack)
                callBack.dayLeftChanged(getDayLeft(dataResult));
            readOptionsTickList(dataResult);
        }
    }

    /**
     * Uses the first member's expiry for the current target and returns 0 when there are no
     * members.
     */
    private int getDayLeft(ReadOptionContractListResult dataResult) {
        List<ContractBean> members = dataResult.getTargetMap().get(mTargetCode).getMembers();
        if (members.isEmpty()) {
            return 0;
        }
        long currDayMs = OptionAlgo.getCurrentUtcMs();
        ContractBean contractBean = members.get(0); // all must be same
        return differentDays(currDayMs, contractBean.getExpiredTime());
    }

    /**
     * Integer division truncates toward zero. For example, 216,000,000 ms (2.5 days) gives 2, and
     * -1.5 days gives -1. The divisor 86,400,000 fits in an int.
     */
    int differentDays(long date1, long date2){
        return (int) ((date2-date1)/(1000 * 3600 * 24));
    }

    /**
     * Adds the target and every member to both item maps without clearing them, since clearing
     * happens in the read and preload methods. Every member's targetCodeId is set to the target's
     * code, and the target is placed first in the tick request.
     */
    private void readOptionsTickList(ReadOptionContractListResult dataResult) {
        Logger.i(TAG, "readOptionsTickList");
        ReadOptionContractListResult.OptionContractOfTarget targetList = dataResult.getTargetMap().get(mTargetCode);
        ArrayList<Long> codeHashCodes = new ArrayList<>();
        ArrayList<ContractBean> contractObjects = new ArrayList<>();
        ContractBean target = targetList.getTarget();
        QOptionItem targetItem = newOptionItem(target);
        targetItem.targetCodeId = targetItem.codeId;
        targetHashCode = target.getId();
        targetAssertType = (target.isFuture() ? 3 : 1);

        codeHashCodes.add(targetHashCode);
        contractObjects.add(target); // use ContractBean
        optionItemMap.put(targetHashCode, targetItem);
        codeIdToHashCodeMap.put(targetItem.codeId, target);
        for (ContractBean member : targetList.getMembers()) {
            QOptionItem memberItem = newOptionItem(member);
            memberItem.targetCodeId = targetItem.codeId;
            codeHashCodes.add(member.getId());
            contractObjects.add(member);
            optionItemMap.put(member.getId(), memberItem);
            codeIdToHashCodeMap.put(memberItem.codeId, member);
        }
        readOptFilterList(codeHashCodes, contractObjects);
    }

    /**
     * Tick type 6 is the initial quote load and type 7 is the trader-price poll. Other types are
     * only logged.
     */
    private void handlerTickResult(DecodedOptFilterTickList list) {
        Logger.i(TAG, "获取到Tick数据, TickType:" + list.getTickType());
        if (list.getTickType() == 6) { //读取标的和期权的行情
            handlerOptFilterList(list);
        } else if (list.getTickType() == 7) {
            handlerOptTraderList(list);
        }
    }

    /**
     * Updates every known item from its tick. The target's price comes from its last price, or
     * from the bid/ask midpoint when the last price is zero, for example 10 and 10.2 give 10.1.
     * With no usable target price there is no callback. Items that are neither calls nor puts are
     * left out of both lists.
     */
    private void handlerOptFilterList(DecodedOptFilterTickList list) {
        targetLastPrice = 0.0;
        List<QOptionItem> callItems = new ArrayList<>();
        List<QOptionItem> putItems = new ArrayList<>();
        for (TickField tickField : list.getTicks()) {
            long hashCode = tickField.getHashId();
            if (!optionItemMap.containsKey(hashCode))
                continue;
            QOptionItem item = optionItemMap.get(hashCode);
            if (null != tickField.getBidAsks() && !tickField.getBidAsks().isEmpty())
                item.bidAsksBean = tickField.getBidAsks().get(0);
            item.quotePrice = tickField.getLast();
            item.last = tickField.getLast();
            item.price = tickField.getLast();
            item.totalVol = tickField.getTotalVol();
            if (targetHashCode == hashCode) { // 标的物行情
                targetLastPrice = tickField.getLast();
                if (NumberCompare.double_eq_zero(targetLastPrice)) {
                    if (null != tickField.getBidAsks() && !tickField.getBidAsks().isEmpty()) {
                        BidAsksBean bid = tickField.getBidAsks().get(0);
                        targetLastPrice = (bid.getAsk() + bid.getBid()) / 2.0;
                    }
                }
                // The return happens mid-loop, so items already updated keep their new values but
                // the callback is skipped.
                if (NumberCompare.double_eq_zero(targetLastPrice))
                    return;
            } else {
                if (item.opType == IOptionType.OT_Call) {
                    callItems.add(item);
                } else if (item.opType == IOptionType.OT_Put)
                    putItems.add(item);
            }
        }

        if (NumberCompare.double_eq_zero(targetLastPrice))
            return;
        // Sorts by ascending strike. For example, strikes 3.0, 2.5 and 2.75 become 2.5, 2.75 and
        // 3.0. Collections.sort is stable, so equal strikes keep their tick order.
        Collections.sort(callItems, new Comparator<QOptionItem>() {
            @Override
            public int compare(QOptionItem o1, QOptionItem o2) {
                return Double.valueOf(o1.strikePrice).compareTo(Double.valueOf(o2.strikePrice));
            }
        });
        Collections.sort(putItems, new Comparator<QOptionItem>() {
            @Override
            public int compare(QOptionItem o1, QOptionItem o2) {
                return Double.valueOf(o1.strikePrice).compareTo(Double.valueOf(o2.strikePrice));
            }
        });
        if (null != callBack)
            callBack.readOptContractListComplted(targetLastPrice, targetAssertType, callItems, putItems);
    }

    /**
     * Refreshes only the bid/ask and quote price. last, price and totalVol keep their values from
     * the type-6 load. tickChanged fires even when no tick matched an item.
     */
    private void handlerOptTraderList(DecodedOptFilterTickList list) {
        for (TickField tickField : list.getTicks()) {
            long hashCode = tickField.getHashId();
            if (!optionItemMap.containsKey(hashCode))
                continue;
            QOptionItem item = optionItemMap.get(hashCode);
            if (null != tickField.getBidAsks() && !tickField.getBidAsks().isEmpty())
                item.bidAsksBean = tickField.getBidAsks().get(0);
            item.quotePrice = tickField.getLast();
        }
        if (null != callBack)
            callBack.tickChanged();
    }

    /**
     * Replaces the raw hot list with the recommendation list. These beans carry tindex but no
     * capital or trend classification.
     */
    private void handlerOptionsRecommend(OptionsRecommendResult result) {
        if (result.getCode() != 200) {
            return;
        }
        optHotBeans.clear();
        List<OptionsRecommendBean> optHots = result.getContent().getList();
        for (OptionsRecommendBean recommendBean : optHots) {
            OptHotBean optHotBean = new OptHotBean();
            optHotBean.setCodeId(recommendBean.getTgt());
            optHotBean.setCodeName(recommendBean.getCodeName());
            optHotBean.setLastPrice(recommendBean.getLast());
            optHotBean.setPercentage(recommendBean.getRise());
            optHotBean.setTindex(recommendBean.getTindex());
            optHotBean.setCateExch(recommendBean.getCateExch());
            optHotBeans.add(optHotBean);
        }
        if (categoryToTgtMap.isEmpty()) {
            filtedOptHotBeans.clear();
        } else {
            filtedOptHotBeans.clear();
            for (OptHotBean hotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(hotBean.getCateExch())) {
                    filtedOptHotBeans.add(hotBean);
                }
            }
        }
        //判断是否是第一次出发请求，是否是轮询
        if (null != callBack)
            callBack.hotBeansCompleted(filtedOptHotBeans, optRecommendInited);
        // Set after the callback, so the first reply after init reports false and later replies
        // report true.
        optRecommendInited = true;
    }

    /**
     * The day value is read as a yyyymmdd integer: year = value / 10000, month = value / 100 %
     * 100, and day = value % 100. Calendar.getInstance uses the default time zone, so the stored
     * value is local midnight of that day.
     */
    private void handlerTradingDayCurrentByTime(TradingDayCurrentByTimeResult tradingDayCurrentByTimeResult) {
        if (tradingDayCurrentByTimeResult.getCode() != 200) {
            return;
        }
        int tradingDayCurrentInteger = tradingDayCurrentByTimeResult.getContent().getData().getDay();
        int year = tradingDayCurrentInteger / 10000;
        int month = tradingDayCurrentInteger / 100 % 100;
        int day = tradingDayCurrentInteger % 100;
        Calendar tradingDayCll = Calendar.getInstance();
        tradingDayCll.set(Calendar.HOUR_OF_DAY, 0); // clear时分秒，避免该天部分时间引起的精度问题
        tradingDayCll.set(Calendar.MINUTE, 0);
        tradingDayCll.set(Calendar.SECOND, 0);
        tradingDayCll.set(Calendar.MILLISECOND, 0);
        tradingDayCll.set(Calendar.YEAR, year);
        // Calendar months run from 0 to 11, so the parsed month is reduced by 1.
        tradingDayCll.set(Calendar.MONTH, month - 1); //calendar.month 0-11
        tradingDayCll.set(Calendar.DAY_OF_MONTH, day);
        long tmpMs = tradingDayCll.getTimeInMillis();
        Logger.i(TAG, "获取到交易日数据, tradingDay:" + String.valueOf(tradingDayCurrentInteger) +
                    ", year:" + String.valueOf(year) + ", month:" + String.valueOf(month) +
                    ", day:" + String.valueOf(day) + ", tmpMs:" + String.valueOf(tmpMs) +
                    ", mTargetTrdDayMs:" + String.valueOf(mTargetTrdDayMs));
        mTargetTrdDayMs = tmpMs;
    }

    /**
     * Copies contract fields into a fresh item. priceTick is minMove × priceScale, and
     * ctpMarginRate starts equal to marginRate. The trading defaults are volume 1, bid/ask
     * pricing, and analysis and system-best enabled.
     */
    private QOptionItem newOptionItem(ContractBean contract) {
        QOptionItem item = new QOptionItem();
        item.hashCode = contract.getId();
        item.bigPointValue = contract.getBigPointValue();
        item.codeId = contract.getTradeCode();
        item.codeName = contract.getCodeName();
        item.contractUnit = contract.getContractUnit();
        item.decDigits = contract.getDecDigits();
        item.expiredUtcTime = contract.getExpiredTime();
        item.opStyle = IOptionStyle.fromInt(contract.getOption_eu_us());
        item.opType = IOptionType.fromInt(contract.getOptionType());
        item.strikePrice = contract.getStrikePrice();
        item.priceTick = contract.getMinMove() * contract.getPriceScale();
        item.marginRate = contract.getMarginRate();
        item.ctpMarginRate = item.marginRate;

        item.volume = 1;
        item.priceType = TraderPriceType.TPT_BID_ASK;
        item.useAnalysis = true;
        item.useSysBest = true;
        return item;
    }

    /**
     * A non-200 code shows the server message. Otherwise each underlying and each option gets its
     * trade code set from its tgt, and options of type 1 go to calls while every other type goes
     * to puts.
     */
    private void handlerOptionsCategoryResult(TOptionsCategorySymbolResult result) {
        if (result.getCode() != 200) {
            TBToast.show(result.getMsg());
            return;
        }
        for (SymbolContentData symbolContentData : result.getContent().getData()) {
            SymbolProp underlying = symbolContentData.getProp();
            underlying.getProp().setTradeCode(underlying.getTgt());
            List<SymbolProp> options = symbolContentData.getOptions();
            List<SymbolProp> calls = new ArrayList<>();
            List<SymbolProp> puts = new ArrayList<>();
            for (SymbolProp prop : options) {
                prop.getProp().setTradeCode(prop.getTgt());
                if (prop.getProp().getOptionType() == 1)
                    calls.add(prop);
                else
                    puts.add(prop);
            }
            Logger.i("xxxxxx");
        }
    }

    public void readKLineLast(ContractBean contractBean) {
    }
}
