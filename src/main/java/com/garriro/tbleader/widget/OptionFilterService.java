/*
 * Keeps the option-screening state for one underlying. It sends requests for category trees,
 * per-underlying option contract lists, quote snapshots, trading-day data and recommendations
 * through MsgDispatcher, and receives each reply as an RxBus event subscribed in init. Selecting
 * an underlying pre-reads its contract list into tgtOptionsContractMap;
 * readOptionContractListResult later uses it, waits for it or fetches it fresh, and
 * readOptionsTickList then registers the contracts in optionItemMap and requests a quote snapshot.
 * The snapshot fills each QOptionItem, and the callback receives call and put lists sorted by
 * strike, while getTrdPrice answers price queries from the same items. init must run before use;
 * destroy stops the Handler polling, clears state and drops the subscriptions.
 */
package com.garriro.tbleader.widget;

import android.os.Handler;
import android.os.Message;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.result.LoginFieldResult;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.CategoryBean;
import com.garriro.tbleader.model.bean.DecodedOptFilterTickList;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.model.bean.OptBaseBean.QOptionItem;
import com.garriro.tbleader.model.bean.OptionsRecommendBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CategoryListResult;
import com.garriro.tbleader.network.response.OptionCategoryMemberResult;
import com.garriro.tbleader.network.response.OptionsRecommendResult;
import com.garriro.tbleader.network.response.ReadOptionContractListResult;
import com.garriro.tbleader.network.response.TradingDayCurrentByTimeResult;
import com.garriro.tbleader.util.OptionAlgo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Process-wide singleton reached through getService; every handler writes into shared fields that
 * the getters and price queries read back.
 */
public class OptionFilterService {
    /**
     * Message codes for mHandler. Only READ_TRD_LASTPRICE and UPDATE_OPT_RECOMMEND_MSG are handled
     * in handleMessage.
     */
    private static final int READ_ACCOUNT_INFO = 0x0247;
    private static final int READ_INSTRUMENT_INFO = 0x0248;
    private static final int READ_TRD_LASTPRICE = 0x0249;

    private static final int UPDATE_OPT_RECOMMEND_MSG = 0x0250;

    /**
     * Receives every result notification. It is null after destroy, so each use is null-checked.
     */
    private IOptFilterDataCallBack callBack;
    /**
     * Last category tree accepted by handlerOptCategoryMemberResult, kept for callers through
     * getCacheOptCategoryMemberResult.
     */
    private OptionCategoryMemberResult cacheOptCategoryMemberResult;
    /**
     * Maps a cateExch key to the category code used as mTgtCode. It decides which hot beans
     * survive filtering and which ones setSelelectdOptHot can select.
     */
    private Map<String, String> categoryToTgtMap = new HashMap<>();
    /**
     * optHotBeans holds every recommended item received; filtedOptHotBeans holds only those whose
     * cateExch appears in categoryToTgtMap, and it is what the callback sees.
     */
    private List<OptBaseBean.OptHotBean> optHotBeans = new ArrayList<>();
    private List<OptBaseBean.OptHotBean> filtedOptHotBeans = new ArrayList<>();

    /**
     * mTgtCode is the selected category code sent as "codes" in contract-list requests;
     * mTargetCode is the key of the underlying inside a contract-list result's target map.
     */
    private String mTgtCode = "";
    private String mTargetCode = "";
    private String mTargetName = "";
    /**
     * Contract id of the underlying. Quote ticks whose hash code equals it are treated as the
     * underlying rather than as options.
     */
    private long targetHashCode = 0;
    /**
     * Underlying price from the latest snapshot, reset to 0 at the start of each one. It stays 0
     * when no usable price arrived.
     */
    private double targetLastPrice = 0;
    /**
     * Set to 3 when the underlying contract is a future and to 1 otherwise, then passed to
     * readOptContractListComplted.
     */
    private int targetAssertType = 1;

    private Subscription optCategoryMemberResultSubscription;
    private Subscription mReadOptionContractList;
    private Subscription mTickSubscription;
    private Subscription mOptionsRecommendSubscription;
    private Subscription mTradingDayCurrentByTimeSubscription;

    /**
     * Midnight, local calendar, of the trading day from the trading-day reply. Until that reply
     * arrives it holds the current UTC time set in init.
     */
    private long mTargetTrdDayMs = 0;
    /**
     * Pre-read cache keyed by category code. A missing key means no pre-read was started, a null
     * value means one is in flight, and a result means it is ready. It is synchronized because
     * waitOptionContractListResult reads it from a ThreadManager task.
     */
    private Map<String, ReadOptionContractListResult> tgtOptionsContractMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * optionItemMap maps contract id to its QOptionItem; codeIdToHashCodeMap maps trade code to
     * the ContractBean. Both are rebuilt together by readOptionsTickList and cleared together
     * before each contract-list read.
     */
    private Map<Long, QOptionItem> optionItemMap = new HashMap<>();
    private Map<String, ContractBean> codeIdToHashCodeMap = new HashMap<>();

    /**
     * The code list and contract list that the READ_TRD_LASTPRICE loop sends on every tick. The
     * loop reads these fields each time, so newReadOptTraderPriceTask can swap them while it runs.
     */
    private ArrayList<Long> mTrdCodeHashCodes = new ArrayList<>();
    private ArrayList<ContractBean> mTrdCodePropertys = new ArrayList<>();

    /**
     * mEnableReadTrdLastPrice keeps the trader-price loop rescheduling; mEnableReadOptRecommend
     * keeps the recommendation loop rescheduling.
     */
    private boolean mEnableReadTrdLastPrice = false;
    private boolean mEnableReadOptRecommend = true;

    /**
     * Delay between trader-price requests: 3500 ms.
     */
    private int lastPriceDelayMs = 3500;

    /**
     * Holder idiom: the JVM creates the instance when getService first touches this class, and
     * class initialization makes that creation happen only once.
     */
    private static final class OptionFilterServiceHolder {
        public static OptionFilterService service = new OptionFilterService();
    }

    public static OptionFilterService getService() {
        return OptionFilterServiceHolder.service;
    }

    /**
     * Results delivered to the screen. Each method is called from the event or Handler callback
     * that produced the data.
     */
    public interface IOptFilterDataCallBack {
        public void tickChanged();
        public void targetChanged(String targetCode, String targetName);
        public void dayLeftChanged(int dayLeft);
        /**
         * isBind is false for category-driven refreshes and for the first recommendation delivery
         * after init, and true for later recommendation refreshes.
         */
        public void hotBeansCompleted(List<OptBaseBean.OptHotBean> optHotBeans, boolean isBind);
        /**
         * Receives the underlying price and the call and put lists, each in ascending strike
         * order.
         */
        public void readOptContractListComplted(double lastPrice, int targetAssertType,
                                        List<QOptionItem> callOptions,
                                        List<QOptionItem> putOptions);
    }

    /**
     * Replaces any earlier callback; passing null silences notifications.
     */
    public void setOptFilterDataCallBack(IOptFilterDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Call once before use. It records a provisional trading-day time, subscribes the five result
     * streams, resets the dialog and filter flags, and then fires the first requests.
     */
    public void init() {
        mTargetTrdDayMs = OptionAlgo.getCurrentUtcMs();

        // Each subscription routes one result type from RxBus to its handler. The Subscription
        // fields are kept only so that destroy can release them.
        optCategoryMemberResultSubscription = RxBus.getInstance().toObservable(OptionCategoryMemberResult.class)
                .subscribe(optionCategoryMemberResult -> handlerOptCategoryMemberResult(optionCategoryMemberResult));

        mReadOptionContractList = RxBus.getInstance().toObservable(ReadOptionContractListResult.class)
                .subscribe(readOptionContractListResult -> handlerReadOptionContractListResult(readOptionContractListResult));

        mTickSubscription = RxBus.getInstance().toObservable(DecodedOptFilterTickList.class)
                .subscribe(decodedOptFilterTickList -> handlerTickResult(decodedOptFilterTickList));

        mOptionsRecommendSubscription = RxBus.getInstance().toObservable(OptionsRecommendResult.class)
                .subscribe(optionsRecommendResult -> handlerOptionsRecommend(optionsRecommendResult));

        mTradingDayCurrentByTimeSubscription = RxBus.getInstance().toObservable(TradingDayCurrentByTimeResult.class)
                .subscribe(tradingDayCurrentByTimeResult -> handlerTradingDayCurrentByTime(tradingDayCurrentByTimeResult));

        // The flags are reset after subscribing. optRecommendInited goes back to false so that the
        // next recommendation reply reports isBind false.
        mIsFiltering = false;
        mSlnSelectedDlgShowing = false;
        mTargetSelectedDlgShowing = false;
        mEnableReadOptRecommend = true;
        optRecommendInited = false;

        // The trading-day and category requests go out first; the replies arrive later as RxBus
        // events.
        readTradingDayCurrentByTime();
        readOptionCategories("T103");
        // Starts the recommendation loop. The handler requests at once and, while enabled,
        // reschedules itself every 60 s.
        mHandler.sendEmptyMessage(UPDATE_OPT_RECOMMEND_MSG);
    }

    /**
     * Undoes init. It cancels every queued Handler message, so neither polling loop fires again,
     * then clears all cached state and unsubscribes all five streams. optRecommendInited is left
     * as is; init resets it.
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
        targetLastPrice = 0;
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
        // Clearing this map also makes a pending waitOptionContractListResult poll find its key
        // gone and stop.
        tgtOptionsContractMap.clear();

        RxBus.getInstance().UnSubscribe(optCategoryMemberResultSubscription,
                mReadOptionContractList,
                mTickSubscription,
                mOptionsRecommendSubscription,
                mTradingDayCurrentByTimeSubscription);
    }

    /**
     * The three flags block popups. canPopDlg is true only when none of them is set.
     */
    private boolean mIsFiltering = false;
    private boolean mSlnSelectedDlgShowing = false;
    private boolean mTargetSelectedDlgShowing = false;
    public void setFilterStatue(boolean isFiltering) { mIsFiltering = isFiltering; }
    public void setSlnSelectedDlgStatue(boolean showing) { mSlnSelectedDlgShowing = showing; }
    public void setTargetSelectedDlgStatue(boolean showing) { mTargetSelectedDlgShowing = showing; }
    public boolean canPopDlg() {
        return !(mIsFiltering || mSlnSelectedDlgShowing || mTargetSelectedDlgShowing);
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
     * Resolves a trade code to its contract id through codeIdToHashCodeMap and delegates. Unknown
     * codes return priceDef.
     */
    public double getTrdPrice(String codeId, OptBaseBean.Side side, OptBaseBean.TraderPriceType tType, double priceDef) {
        if (codeIdToHashCodeMap.containsKey(codeId)) {
            return getTrdPrice(codeIdToHashCodeMap.get(codeId).getId(), side, tType, priceDef);
        } else {
            return priceDef;
        }
    }
    /**
     * Picks a price for an order on one contract from its latest quote. TPT_LAST uses the last
     * quote and falls back to the bid/ask midpoint. TPT_ORDER takes the same side of the book (a
     * buy gets the bid), and TPT_BID_ASK takes the opposite side (a buy gets the ask). Without a
     * book, both fall back to the quote price. Any zero result returns priceDef.
     */
    public double getTrdPrice(long unifiedHash, OptBaseBean.Side side, OptBaseBean.TraderPriceType tType, double priceDef) {
        if (!optionItemMap.containsKey(unifiedHash)) {
            return priceDef;
        }
        QOptionItem optionItem = optionItemMap.get(unifiedHash);
        double price = 0.0;
        switch (tType) {
            // Example: quote 0 with bid 1.20 and ask 1.24 gives a midpoint of 1.22.
            case TPT_LAST:
                price = optionItem.quotePrice;
                if (OptionAlgo.NumberCompare.double_eq_zero(price)) {
                    if (optionItem.bidAsksBean != null) {
                        price = (optionItem.bidAsksBean.getAsk() + optionItem.bidAsksBean.getBid())/2.0;
                    }
                }
                break;
            // For a buy this returns the bid; for a sell it returns the ask.
            case TPT_ORDER:
                if (optionItem.bidAsksBean == null)
                    price = optionItem.quotePrice;
                else {
                    price = (side == OptBaseBean.Side.S_BUY) ? optionItem.bidAsksBean.getBid() : optionItem.bidAsksBean.getAsk();
                }
                break;
            // For a buy this returns the ask; for a sell it returns the bid.
            case TPT_BID_ASK:
                if (optionItem.bidAsksBean == null)
                    price = optionItem.quotePrice;
                else {
                    price = (side == OptBaseBean.Side.S_BUY) ? optionItem.bidAsksBean.getAsk() : optionItem.bidAsksBean.getBid();
                }
                break;
            default:
                break;
        }

        // A zero price, including a missing book side reported as zero or a tType that hits
        // default, yields the caller's default instead.
        if (OptionAlgo.NumberCompare.double_eq_zero(price)) {
            return priceDef;
        }
        return price;
    }
    /**
     * The minimum price step stored on the item, or 0.0 when the contract is not loaded.
     */
    public double getPriceTick(long unifiedHash) {
        if (!optionItemMap.containsKey(unifiedHash))
            return 0.0;
        return optionItemMap.get(unifiedHash).priceTick;
    }

    /**
     * Selects the hot item's category only when its cateExch is known. The hot item's codeName
     * becomes the target name and its codeId becomes the target code. It returns whether a
     * selection happened.
     */
    public boolean setSelelectdOptHot(OptBaseBean.OptHotBean optHotBean) {
        if (categoryToTgtMap.containsKey(optHotBean.getCateExch())) {
            setSelectedTgt(categoryToTgtMap.get(optHotBean.getCateExch()), optHotBean.codeName, optHotBean.codeId);
            return true;
        }
        return false;
    }

    /**
     * Switches the selection and starts a pre-read. The cache is emptied, and a null placeholder
     * for the new category marks the read as in flight, so a later readOptionContractListResult
     * waits instead of re-requesting.
     */
    public void setSelectedTgt(String tgt, String targetName, String target) {
        mTgtCode = tgt;
        mTargetName = targetName;
        mTargetCode = target;

        tgtOptionsContractMap.clear();
        tgtOptionsContractMap.put(mTgtCode, null);
        initOptionItems();
    }

    /**
     * Requests the category tree with types "0". The reply is accepted by
     * handlerOptCategoryMemberResult.
     */
    public void readOptionCategories(String tgt) {
        Map<String, Object> map = new HashMap<>();
        map.put("tgt", tgt);
        map.put("types", "0");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_OPTIONCATEGORIES, map);
    }

    /**
     * Requests the list tagged "optionPage", the same flag handlerCategoryListResult requires.
     */
    private void readIndexData() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "optionPage");
        map.put("time", "1D");
        map.put("type", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_QRY_DIAG_LIST, map);
    }

    /**
     * Pre-read request (types "2"). Its reply is cached in tgtOptionsContractMap rather than
     * turned into quotes straight away.
     */
    public void initOptionItems() {
        Logger.i("opt.filter", "Tgt：" + mTgtCode + ", 预读-----标的物下的期权合约列表");
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();

        Map<String, Object> map = new HashMap<>();
        map.put("codes", mTgtCode);
        map.put("types", "2");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY, map);
    }

    /**
     * Direct read (types "0"). Its reply goes straight on to readOptionsTickList in
     * handlerReadOptionContractListResult.
     */
    public void readOptionItems() {
        Logger.i("opt.filter", "Tgt：" + mTgtCode + ", 读取------标的物下的期权合约列表");
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();

        Map<String, Object> map = new HashMap<>();
        map.put("codes", mTgtCode);
        map.put("types", "0");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY, map);
    }

    /**
     * Requests the latest tick for each listed contract with tickType 6. handlerTickResult routes
     * that reply to handlerOptFilterList.
     */
    public void readOptFilterList(ArrayList<Long> hashCodeList, ArrayList<ContractBean> contracts) {
        Map<String, Object> map = new HashMap<>();
        map.put("hashCodes", hashCodeList);
        map.put("tickType", 6);
        map.put("object_list", contracts);
        Logger.i("<<>>", "get last 20");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
    }

    /**
     * Sets the contracts for the periodic trader-price request. An empty list stops the loop.
     * Otherwise each code id is mapped through optionItemMap and codeIdToHashCodeMap to its
     * ContractBean; codes not loaded are skipped, so the contract list can be shorter than the
     * code list.
     */
    public void newReadOptTraderPriceTask(ArrayList<Long> codeHashes) {
        mTrdCodeHashCodes.clear();
        mTrdCodeHashCodes.addAll(codeHashes);

        mTrdCodePropertys.clear();
        if (mTrdCodeHashCodes.isEmpty()) {
            mEnableReadTrdLastPrice = false;
        } else {
            for (Long hashCode : codeHashes) {
                if (optionItemMap.containsKey(hashCode)) {
                    String codeId = optionItemMap.get(hashCode).codeId;
                    if (codeIdToHashCodeMap.containsKey(codeId)) {
                        mTrdCodePropertys.add(codeIdToHashCodeMap.get(codeId));
                    }
                }
            }
            // The loop is started only when it is not already running; a running loop just picks
            // up the new lists on its next tick, and starting it again would add a second chain of
            // messages.
            if (!mEnableReadTrdLastPrice) {
                mEnableReadTrdLastPrice = true;
                mHandler.removeMessages(READ_TRD_LASTPRICE);
                mHandler.sendEmptyMessage(READ_TRD_LASTPRICE);
            }
        }
    }
    /**
     * Same request as readOptFilterList but with tickType 7. Any tick type other than 6 goes to
     * handlerOptTraderList.
     */
    public void readOptTraderPrice(ArrayList<Long> hashCodeList, ArrayList<ContractBean> contracts) {
        Map<String, Object> map = new HashMap<>();
        map.put("hashCodes", hashCodeList);
        map.put("tickType", 7);
        map.put("object_list", contracts);
        Logger.i("<<>>", "get last 21");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, map);
    }

    public void readOptionsRecommend() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_QRY_OPTIONS_RECOMMEND);
        Logger.i("opt.filter", "readOptionsRecommend, optRecommendInited:" + optRecommendInited);
    }

    /**
     * Asks for the trading day going forward from five days ago.
     */
    public void readTradingDayCurrentByTime() {
        Map<String, Object> map = new HashMap<>();
        long currentMs = OptionAlgo.getCurrentUtcMs();
        // 432000000 ms is 5 × 86400000 ms. Multiplying by 1000 × 1000 scales the millisecond value
        // up by a factor of one million.
        map.put("time", (currentMs - 432000000)*1000*1000); // 时间提前5天
        map.put("flag", "forward");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_TRADINGDAY_CURRENT_BY_TIME, map);
    }

    /**
     * Entry point to load the quotes for the current selection. It follows the three cache states
     * of tgtOptionsContractMap.
     */
    public void readOptionContractListResult() {
        if (!tgtOptionsContractMap.containsKey(mTgtCode)) { //未预读
            readOptionItems();
            return;
        }
        //预读完成，可以初始化

        ReadOptionContractListResult opcl_res = tgtOptionsContractMap.get(mTgtCode);
        // A null value means the pre-read is still in flight, so it polls until it lands.
        if (opcl_res == null) { //预读中
            waitOptionContractListResult();
            return;
        }
        // The selected target is not in the cached result, so no quote request is sent.
        if (!opcl_res.getTargetMap().containsKey(mTargetCode)) {
            return;
        }

        readOptionsTickList(opcl_res);
    }

    /**
     * False until the first recommendation reply after init has been delivered; it becomes the
     * isBind flag for later deliveries.
     */
    private boolean optRecommendInited = false;
    /**
     * Accepts only code 200. It rebuilds optHotBeans from the reply, filters them against
     * categoryToTgtMap and notifies. If the categories have not arrived yet, the filtered list is
     * empty, and handlerOptCategoryMemberResult refilters later.
     */
    private void handlerOptionsRecommend(OptionsRecommendResult recommendResult) {
        if (recommendResult.getCode() != 200) {
            return;
        }

        optHotBeans.clear();
        List<OptionsRecommendBean> beans = recommendResult.getContent().getList();
        for (OptionsRecommendBean bean : beans) {
            OptBaseBean.OptHotBean optHotBean = new OptBaseBean.OptHotBean();
            optHotBean.setCodeId(bean.getTgt());
            optHotBean.setCodeName(bean.getCodeName());
            optHotBean.setLastPrice(bean.getLast());
            optHotBean.setPercentage(bean.getRise());
            optHotBean.setTindex(bean.getTindex());
            optHotBean.setCateExch(bean.getCateExch());
            optHotBeans.add(optHotBean);
        }

        if (categoryToTgtMap.isEmpty()) {
            filtedOptHotBeans.clear();
        } else {
            filtedOptHotBeans.clear();
            for (OptBaseBean.OptHotBean optHotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(optHotBean.getCateExch())) {
                    filtedOptHotBeans.add(optHotBean);
                }
            }
        }

        // The first call after init reports false and later ones report true, because the flag is
        // set only after notifying.
        if (callBack != null)
            callBack.hotBeansCompleted(filtedOptHotBeans, optRecommendInited);

        optRecommendInited = true;
    }

    /**
     * Converts the reply's yyyymmdd integer into the local-midnight millisecond time of that day
     * and stores it as mTargetTrdDayMs. Non-200 replies leave the provisional value from init.
     */
    private void handlerTradingDayCurrentByTime(TradingDayCurrentByTimeResult tradingDayCurrentByTimeResult) {
        if (tradingDayCurrentByTimeResult.getCode() != 200) {
            return;
        }

        // Integer division splits the number: dividing by 10000 leaves the year digits, the middle
        // two digits give the month, and modulo 100 gives the day.
        int dateI = tradingDayCurrentByTimeResult.getContent().getData().getDay();
        int year  = (int)(dateI / 10000);           // y年:
        int month = (int)((dateI / 100) % 100);     // m月:
        int day   = (int)(dateI % 100);             // d日:
        // The time fields are zeroed so the result is midnight; Calendar months are zero-based,
        // hence month - 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long tmpMs = calendar.getTimeInMillis();
        Logger.i("opt.filter", "获取到交易日数据, tradingDay:" + String.valueOf(dateI)
                + ", year:" + String.valueOf(year)
                + ", month:" + String.valueOf(month)
                + ", day:" + String.valueOf(day)
                + ", tmpMs:" + String.valueOf(tmpMs)
                + ", mTargetTrdDayMs:" + String.valueOf(mTargetTrdDayMs));
        mTargetTrdDayMs = tmpMs;
    }


    /**
     * Caches the category tree and builds cateExch to code from the second-level nodes. The first
     * code seen for a cateExch wins. Hot items already received are then refiltered and re-sent
     * with isBind false.
     */
    private void handlerOptCategoryMemberResult(OptionCategoryMemberResult optionCategoryMemberResult) {
        if (optionCategoryMemberResult.getDataType() != "0") {
            return;
        }

        cacheOptCategoryMemberResult = optionCategoryMemberResult;

        categoryToTgtMap.clear();
        List<OptionCategoryMemberResult.OptNestedBean> nestedBeans = optionCategoryMemberResult.getContent().getNodes();
        for (OptionCategoryMemberResult.OptNestedBean nestedBean : nestedBeans) {
            List<OptionCategoryMemberResult.OptNestedBean> nestedBeanList = nestedBean.getNodes();
            for (OptionCategoryMemberResult.OptNestedBean lastNestedBean : nestedBeanList) {
                // Duplicate cateExch keys are skipped, so later nodes never overwrite the first
                // mapping.
                if (categoryToTgtMap.containsKey(lastNestedBean.getCateExch()))
                    continue;

                categoryToTgtMap.put(lastNestedBean.getCateExch(), lastNestedBean.getCode());
            }
        }
        if (!optHotBeans.isEmpty()) {
            filtedOptHotBeans.clear();
            for (OptBaseBean.OptHotBean optHotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(optHotBean.getCateExch())) {
                    filtedOptHotBeans.add(optHotBean);
                }
            }
            if (callBack != null)
                callBack.hotBeansCompleted(filtedOptHotBeans, false);
        }
    }

    /**
     * Builds hot items from a category list tagged "optionPage" with code 200. It derives a
     * capital bias and a trend label for each and appends them to optHotBeans, which is not
     * cleared first, then refilters and notifies with isBind false.
     */
    private void handlerCategoryListResult(CategoryListResult categoryListResult) {
        if (categoryListResult.getCode() != 200) {
            return;
        }

        if (!categoryListResult.getFlag().equals("optionPage")) {
            return;
        }

        List<CategoryBean> categoryBeans = categoryListResult.getContent();
        for (CategoryBean categoryBean : categoryBeans) {
            OptBaseBean.OptHotBean optHotBean = new OptBaseBean.OptHotBean();
            optHotBean.setCodeId(categoryBean.getTgt());
            optHotBean.setCodeName(categoryBean.getCodename());
            optHotBean.setLastPrice(categoryBean.getLast());
            optHotBean.setPercentage(categoryBean.getRises());
            optHotBean.setCateExch(categoryBean.getCateExch());

            // Capital bias compares caplong with the magnitude of capshort. For example, caplong 5
            // against capshort -3 gives 1, and 3 against -3 gives 0.
            if (categoryBean.getCaplong() > Math.abs(categoryBean.getCapshort())) {
                optHotBean.setOptionCapital(1);
                optHotBean.setOptionCapitalDesc("主力偏多");
            } else if (categoryBean.getCaplong() == Math.abs(categoryBean.getCapshort())) {
                optHotBean.setOptionCapital(0);
                optHotBean.setOptionCapitalDesc("主力持平");
            } else {
                optHotBean.setOptionCapital(-1);
                optHotBean.setOptionCapitalDesc("主力偏空");
            }
            // Trend from tindex: above 3 gives 1, from 3 down to -2 gives 0, and -3 or lower gives
            // -1. So 3 counts as neutral while -3 counts as falling.
            if (categoryBean.getTindex() > 0) {
                if (categoryBean.getTindex() > 3) {
                    optHotBean.setTradeType(1);
                    optHotBean.setTradeTypeDesc("日线稳健上扬");
                } else {
                    optHotBean.setTradeType(0);
                    optHotBean.setTradeTypeDesc("震荡趋势");
                }
            } else {
                if (categoryBean.getTindex() <= -3) {
                    optHotBean.setTradeType(-1);
                    optHotBean.setTradeTypeDesc("日线稳健下跌");
                } else {
                    optHotBean.setTradeType(0);
                    optHotBean.setTradeTypeDesc("震荡趋势");
                }
            }

            optHotBeans.add(optHotBean);
        }

        // With no category mapping yet, the filtered list is emptied and an empty list is sent.
        if (categoryToTgtMap.isEmpty()) {
            filtedOptHotBeans.clear();
        } else {
            filtedOptHotBeans.clear();
            for (OptBaseBean.OptHotBean optHotBean : optHotBeans) {
                if (categoryToTgtMap.containsKey(optHotBean.getCateExch())) {
                    filtedOptHotBeans.add(optHotBean);
                }
            }
        }

        if (callBack != null)
            callBack.hotBeansCompleted(filtedOptHotBeans, false);
    }

    /**
     * Handles contract-list replies of types "0" and "2". An error message or an empty target map
     * shows a toast and stops. Otherwise it makes sure mTargetCode exists in the reply and
     * refreshes targetHashCode.
     */
    private void handlerReadOptionContractListResult(ReadOptionContractListResult optionContractListResult) {
        String opclType = optionContractListResult.getDataType();
        if (opclType != "0" && opclType != "2") {
            return;
        }

        if (optionContractListResult.getErrorMsg() != null && !optionContractListResult.getErrorMsg().isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }

        Map<String, ReadOptionContractListResult.OptionContractOfTarget> targetMap = optionContractListResult.getTargetMap();
        if (targetMap.isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            return;
        }

        // When the selected target is absent, the reply's default target replaces it and the
        // callback is told about the new code and name.
        if (!optionContractListResult.getTargetMap().containsKey(mTargetCode)) {
            // 关联标的不在，更新一下
            ReadOptionContractListResult.OptionContractOfTarget targetOptionContracts = targetMap.get(optionContractListResult.getDefaultTarget());
            mTargetCode = optionContractListResult.getDefaultTarget();
            ContractBean targetContractInfo = targetOptionContracts.getTarget();
            targetHashCode = targetContractInfo.getId();
            mTargetName = targetContractInfo.getCodeName();
            if (callBack != null)
                callBack.targetChanged(mTargetCode, mTargetName);
        }
        // Looked up by mTargetCode, which by now either existed in the map or was just set to the
        // default target.
        targetHashCode = targetMap.get(mTargetCode).getTarget().getId();

        // Pre-read reply: the result fills the placeholder in the cache, which unblocks any
        // waiting poll, and only the days left are reported.
        if (opclType == "2") {
            Logger.i("opt.filter", "Tgt:" + optionContractListResult.getTgt() + ", 预读标的物的期权列表成功！");
            tgtOptionsContractMap.put(optionContractListResult.getTgt(), optionContractListResult);
            if (callBack != null)
                callBack.dayLeftChanged(getDayLeft(optionContractListResult));
            return;
        }

        // Direct reply: days left are reported and the quote snapshot is requested at once.
        if (callBack != null)
            callBack.dayLeftChanged(getDayLeft(optionContractListResult));
        readOptionsTickList(optionContractListResult);
    }

    // 预读中时，在后台轮询等待期权合约列表结果
    public void waitOptionContractListResult() {
        // After 100 ms, a ThreadManager task polls the cache every 100 ms until the in-flight
        // result appears. It stops early when the category's key vanishes, for example after
        // destroy, and clears mIsFiltering when it does.
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                // The selection is captured once, so a later selection change does not redirect
                // this wait.
                String tgtCode = mTgtCode;
                String targetCode = mTargetCode;

                if (!tgtOptionsContractMap.containsKey(tgtCode)) {
                    return;
                }
                ReadOptionContractListResult optionContractListResult = tgtOptionsContractMap.get(tgtCode);
                // An interrupt is caught and logged, and the loop keeps polling.
                while (optionContractListResult == null) {
                    try {
                        Logger.i("opt.filter", "Tgt" + tgtCode + ", 等待------标的物下的期权合约列表");
                        Thread.sleep(100);
                        if (!tgtOptionsContractMap.containsKey(tgtCode)) {
                            Logger.i("opt.filter", "Tgt" + tgtCode + ", 等待取消！");
                            mIsFiltering = false;
                            return;
                        }
                        optionContractListResult = tgtOptionsContractMap.get(tgtCode);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Logger.i("opt.filter", "Tgt" + tgtCode + ", 等待成功！");
                final ReadOptionContractListResult readyResult = optionContractListResult;
                if (readyResult.getTargetMap().containsKey(targetCode)) {
                    // Quote loading is posted back through mHandler, so readOptionsTickList runs
                    // on the handler's thread rather than on the polling thread.
                    mHandler.post(() -> readOptionsTickList(readyResult));
                }
            }
        }, 100);
    }

    /**
     * Two self-rescheduling loops. Each one queues its next run before doing its work, and it
     * stops rescheduling once its enable flag is false.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Every lastPriceDelayMs while enabled, it re-sends the trader-price request with
                // the current code and contract lists.
                case READ_TRD_LASTPRICE:
                    if (mEnableReadTrdLastPrice) {
                        mHandler.sendEmptyMessageDelayed(READ_TRD_LASTPRICE, lastPriceDelayMs);
                        readOptTraderPrice(mTrdCodeHashCodes, mTrdCodePropertys);
                    }
                    break;
                // Reschedules every 60 s while enabled. The request itself is sent on every
                // message, even when the loop is disabled.
                case UPDATE_OPT_RECOMMEND_MSG: {
                    if (mEnableReadOptRecommend) {
                        Logger.i("opt.filter", "UPDATE_OPT_RECOMMEND_MSG");
                        mHandler.sendEmptyMessageDelayed(UPDATE_OPT_RECOMMEND_MSG, 60 * 1000);
                    }
                    readOptionsRecommend();
                    break;
                }
            }
        }
    };

    /**
     * 读取合约最新一根日K线
     */
    public void readKLineLast(ContractBean contract) {
        // The request carries the auth header from KLineManager and the contract id as a decimal
        // string. It spans the whole time range (0 to Long.MAX_VALUE) and asks for a count of 1.
        KLineManager mRangeQuoteMgr = KLineManager.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("authorization", mRangeQuoteMgr.getAuthHead());
        map.put("code", "" + contract.getId());
        map.put("type", KLineManager.PBKLineTimeStyle.DAY_1.getValue());
        map.put("count", 1);
        map.put("beginTime", 0L);
        map.put("endTime", Long.MAX_VALUE);
        map.put("flag", "orignal");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET, map);
    }

    /**
     * Whole days from sMs to tMs, truncated toward zero. For example, 129600000 ms (1.5 days)
     * gives 1, and -43200000 ms gives 0. The divisor 86400000 fits in an int.
     */
    int differentDays(long sMs, long tMs) {
        return (int)((tMs - sMs)/(1000*3600*24));
    }

    /**
     * Days until the first member contract of the current target expires, measured from now. It
     * returns 0 when the target has no members. The target is assumed present in the result.
     */
    private int getDayLeft(ReadOptionContractListResult optionContractListResult) {
        int dayLeft = 0;
        List<ContractBean> callContracts = optionContractListResult.getTargetMap().get(mTargetCode).getMembers();
        if (callContracts.isEmpty()) {
            return 0;
        }

        dayLeft = differentDays(OptionAlgo.getCurrentUtcMs(), callContracts.get(0).getExpiredTime());
        return dayLeft;
    }

    /**
     * Builds a QOptionItem for the underlying and for each member. Every item gets targetCodeId
     * set to the underlying's code id, both lookup maps are filled, and one snapshot is requested
     * for all of them with the underlying first.
     */
    private void readOptionsTickList(ReadOptionContractListResult optionContractListResult) {
        ReadOptionContractListResult.OptionContractOfTarget targetOptionContracts = optionContractListResult.getTargetMap().get(mTargetCode);

        ArrayList<Long>  targetHashCodeList = new ArrayList<>();
        ArrayList<ContractBean> contracts = new ArrayList<>();
        ContractBean targetContractInfo = targetOptionContracts.getTarget();
        // The underlying goes through the same item builder as the options, so its quote lands in
        // optionItemMap too; it is its own targetCodeId.
        QOptionItem targetOptionItem = newOptionItem(targetContractInfo);
        targetOptionItem.targetCodeId = targetOptionItem.codeId;
        targetHashCode = targetContractInfo.getId();
        // isFuture on the underlying selects asset type 3, otherwise 1.
        targetAssertType = targetContractInfo.isFuture() ? 3 : 1;
        targetHashCodeList.add(targetHashCode);
        contracts.add(targetContractInfo);

        optionItemMap.put(targetHashCode, targetOptionItem);
        codeIdToHashCodeMap.put(targetOptionItem.codeId, targetContractInfo);


        // Items from an earlier load are not removed here; callers clear the maps before each
        // contract-list read.
        List<ContractBean> members = targetOptionContracts.getMembers();
        for (ContractBean member : members) {
            QOptionItem optionItem = this.newOptionItem(member);
            optionItem.targetCodeId = targetOptionItem.codeId;
            targetHashCodeList.add(member.getId());
            contracts.add(member);
            optionItemMap.put(member.getId(), optionItem);
            codeIdToHashCodeMap.put(optionItem.codeId, member);
        }

        readOptFilterList(targetHashCodeList, contracts);
    }

    /**
     * Tick type 6 is the snapshot answering readOptFilterList; anything else, such as the type 7
     * from readOptTraderPrice, is handled as a trader-price refresh.
     */
    private void handlerTickResult(DecodedOptFilterTickList decodedOptFilterTickList) {
        if (decodedOptFilterTickList.getTickType() == 6) {
            handlerOptFilterList(decodedOptFilterTickList);
            return;
        }

        handlerOptTraderList(decodedOptFilterTickList);
    }

    /**
     * Fills each known item from its tick: first book level, last price copied to quotePrice, last
     * and price, and total volume. Option items are sorted into call and put lists. The callback
     * fires only when the underlying yielded a non-zero price, so the items are still updated even
     * when nothing is reported.
     */
    private void handlerOptFilterList(DecodedOptFilterTickList decodedOptFilterTickList) {
        targetLastPrice = 0;
        List<QOptionItem> callOptions = new ArrayList<> ();
        List<QOptionItem> putOptions = new ArrayList<> ();
        List<TickBean> ticks = decodedOptFilterTickList.getTicks();

        for (TickBean tick : ticks) {
            long hashCode = tick.getHashCode();
            if (!optionItemMap.containsKey(hashCode))
                continue;
            QOptionItem optionItem = optionItemMap.get(hashCode);

            // Only the first bid/ask level is kept; a missing or empty book leaves the previous
            // level in place.
            if (null != tick.getBidAsks() && !tick.getBidAsks().isEmpty()) {
                optionItem.bidAsksBean = tick.getBidAsks().get(0);
            }

            optionItem.quotePrice = tick.getLast();
            optionItem.last = tick.getLast();
            optionItem.price = tick.getLast();
            optionItem.totalVol = tick.getTotalVol();
            //校验标的物的有效性，若无效，全部无效。
            if (targetHashCode == hashCode) {
                targetLastPrice = tick.getLast();
                if (OptionAlgo.NumberCompare.double_eq_zero(targetLastPrice)) {
                    if (null != tick.getBidAsks() && !tick.getBidAsks().isEmpty()) {
                        BidAsksBean bidAsksBean = tick.getBidAsks().get(0);
                        targetLastPrice = (bidAsksBean.getAsk() + bidAsksBean.getBid())/2;
                    }
                }
                // An underlying with no usable price ends the pass at once, and ticks after it are
                // left unprocessed.
                if (OptionAlgo.NumberCompare.double_eq_zero(targetLastPrice)) {
                    return;
                }
            } else {
                if (optionItem.opType == OptBaseBean.IOptionType.OT_Call) {
                    callOptions.add(optionItem);
                } else if (optionItem.opType == OptBaseBean.IOptionType.OT_Put) {
                    putOptions.add(optionItem);
                }
            }
        }
        // Also covers a snapshot that had no tick for the underlying, since targetLastPrice was
        // reset to 0 at the start.
        if (OptionAlgo.NumberCompare.double_eq_zero(targetLastPrice)) {
            return;
        }

        // Both lists are ordered by ascending strike, comparing boxed doubles.
        Collections.sort(callOptions, new Comparator<QOptionItem>() {
            public int compare(QOptionItem arg0, QOptionItem arg1) {
                return Double.valueOf(arg0.strikePrice).compareTo(arg1.strikePrice);
            }
        });
        Collections.sort(putOptions, new Comparator<QOptionItem>() {
            public int compare(QOptionItem arg0, QOptionItem arg1) {
                return Double.valueOf(arg0.strikePrice).compareTo(arg1.strikePrice);
            }
        });

        if (callBack != null)
            callBack.readOptContractListComplted(targetLastPrice, targetAssertType, callOptions, putOptions);
    }
    /**
     * Lighter refresh for the trader-price loop. Only the book and quotePrice change, which are
     * exactly the fields getTrdPrice reads; ticks for unknown contracts are ignored.
     */
    private void handlerOptTraderList(DecodedOptFilterTickList decodedOptFilterTickList) {
        List<TickBean> ticks = decodedOptFilterTickList.getTicks();

        for (TickBean tick : ticks) {
            long hashCode = tick.getHashCode();
            if (!optionItemMap.containsKey(hashCode))
                continue;
            QOptionItem optionItem = optionItemMap.get(hashCode);

            if (null != tick.getBidAsks() && !tick.getBidAsks().isEmpty()) {
                optionItem.bidAsksBean = tick.getBidAsks().get(0);
            }

            optionItem.quotePrice = tick.getLast();
        }

        // Fires even when no tick matched a loaded contract.
        if (callBack != null)
            callBack.tickChanged();
    }

    /**
     * Copies the contract fields into a new QOptionItem and sets the trading defaults: volume 1,
     * bid/ask pricing, and analysis and best-price use on. Quote fields stay unset until a tick
     * arrives.
     */
    private QOptionItem newOptionItem(ContractBean member) {
        QOptionItem optionItem = new QOptionItem();
        optionItem.hashCode = member.getId();
        optionItem.bigPointValue = member.getBigPointValue();
        optionItem.codeId = member.getTradeCode();
        optionItem.codeName = member.getCodeName();
        optionItem.contractUnit = member.getContractUnit();
        optionItem.decDigits = member.getDecDigits();
        optionItem.expiredUtcTime = member.getExpiredTime();
        optionItem.opStyle = OptBaseBean.IOptionStyle.fromInt(member.getOptionEuUs());
        optionItem.opType =  OptBaseBean.IOptionType.fromInt(member.getOptionType());
        optionItem.strikePrice = member.getStrikePrice();
        // The tick size is the minimum move scaled by the price scale; for example, minMove 1 with
        // priceScale 0.01 gives 0.01.
        optionItem.priceTick = member.getMinMove()*member.getPriceScale();
        optionItem.marginRate = member.getMarginRate();
        // The CTP margin rate starts equal to the contract margin rate.
        optionItem.ctpMarginRate = optionItem.marginRate;

        optionItem.volume = 1;
        optionItem.priceType = OptBaseBean.TraderPriceType.TPT_BID_ASK;
        optionItem.useAnalysis = true;
        optionItem.useSysBest = true;
        return optionItem;
    }


    //ctp数据
    private void handlerCTPLoginFieldResult(LoginFieldResult ctpLoginFieldResult) {
    }
}
