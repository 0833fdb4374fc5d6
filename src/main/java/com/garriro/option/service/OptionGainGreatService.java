/*
 * Runs an option screening view as one shared instance. It reacts to RxBus replies for option
 * categories, a target's option contract list, decoded tick lists and the current trading day, and
 * reports results through IOptFilterDataCallBack. A category reply picks a target, and that starts
 * a preload of its contracts (types 8). The preload is stored in tgtOptionsContractMap, subscribes
 * a futures main contract under the gainGreat tag and asks for the trading day used in days-left
 * math. readOptionContractListResult then builds QOptionItem entries filtered by option type and
 * hot symbols, requests their last ticks (tick type 8) and groups the replies per underlying for
 * the callback, while tick type 9 replies refresh the quotes that getTrdPrice reads. init must run
 * before anything that uses mPropertyService, and destroy undoes its subscriptions and clears its
 * state.
 */
package com.garriro.option.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.option.field.DecodedOptFilterTickList;
import com.garriro.option.field.OptBaseBean.IOptionStyle;
import com.garriro.option.field.OptBaseBean.IOptionType;
import com.garriro.option.field.OptBaseBean.QOptionItem;
import com.garriro.option.field.OptBaseBean.QTargetOptionItem;
import com.garriro.option.field.OptBaseBean.Side;
import com.garriro.option.field.OptBaseBean.TraderPriceType;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.result.ReadOptionContractListResult;
import com.garriro.option.result.ReadOptionContractListResult.OptionContractOfTarget;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rx.Subscription;

/**
 * 期权筛选数据服务
 */
public class OptionGainGreatService implements ICommonDataSubscriberSpi {
    private static final String TAG = "Service OptionGain>>";
    private static final int READ_ACCOUNT_INFO = 583;
    private static final int READ_INSTRUMENT_INFO = 584;
    private static final int READ_TRD_LASTPRICE = 585;
    private static final int UPDATE_OPT_RECOMMEND_MSG = 592;
    private Subscription mReadOptionContractList;
    private Subscription optCategoryMemberResultSubscription;
    private Subscription mTickSubscription;
    private Subscription mTradingDayCurrentByTimeSubscription;
    private IOptFilterDataCallBack callBack;
    private OptionCategoryMemberResult cacheOptCategoryMemberResult;
    private CommonDataSubscriberManager mPropertyService;
    /**
     * Tag passed with the futures main-contract subscription; onSnapData drops any snapshot whose
     * subId differs, so only replies to getFutureContractInfo reach the target callback.
     */
    private static final String subscriptTag = "gainGreat";

    /**
     * The instance is created on the first getService call, when this holder class is initialized,
     * and the same object is returned every time after that.
     */
    private static final class OptionGainGreatServiceHolder {
        public static OptionGainGreatService service = new OptionGainGreatService();
    }

    public static OptionGainGreatService getService() {
        return OptionGainGreatServiceHolder.service;
    }

    public void setOptFilterDataCallBack(IOptFilterDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Maps each category's cateexch to the code of the first node seen for it in the latest
     * category reply; rebuilt on every such reply.
     */
    private final Map<String, String> categoryToTgtMap = new HashMap<>();
    /**
     * Trade codes of active options; readOptionsTickList keeps only option members whose trade
     * code is in this set, so while it is empty no option member passes.
     */
    private final Set<String> hotOptSymbols = new HashSet<>();
    /**
     * Target the category handler prefers when it picks a default; set once by setLastTgt while
     * empty, and set by destroy to the target in use at that time.
     */
    private String mLastTgtCode = "";
    private String mTgtCode = "";
    private String mTgtName = "";
    /**
     * Local midnight of the current trading day once handlerTradingDayCurrentByTime has run; until
     * then it holds the current UTC time from init. Days-left values are computed from it.
     */
    private long mTargetTrdDayMs = 0;
    /**
     * Option type value compared with each member's getOptionType in readOptionsTickList; set by
     * readOptionContractListResult.
     */
    private int mCalcOptType = 1;
    /**
     * Per target: no key means no preload was asked for, a key with null means a preload is
     * pending, and a value means it arrived. Wrapped as synchronized because the wait loop reads
     * it on a ThreadManager thread.
     */
    private final Map<String, ReadOptionContractListResult> tgtOptionsContractMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * QOptionItem per contract id, for underlyings and filtered options; tick handlers only update
     * ids found here.
     */
    private final Map<Long, QOptionItem> optionItemMap = new HashMap<>();
    /**
     * Maps a trade code (QOptionItem.codeId) to its ContractBean, used to rebuild contract lists
     * from ids in newReadOptTraderPriceTask.
     */
    private final Map<String, ContractBean> codeIdToHashCodeMap = new HashMap<>();
    /**
     * Ids and contracts for the pending trader-price request; filled by newReadOptTraderPriceTask
     * and read later by the handler on READ_TRD_LASTPRICE, so a second call before the handler
     * runs replaces the first set.
     */
    private final ArrayList<Long> mTrdCodeHashCodes = new ArrayList<>();
    private final ArrayList<ContractBean> mTrdCodePropertys = new ArrayList<>();
    private boolean mEnableReadOptRecommend = true;
    private int lastPriceDelayMs = 3500;

    /**
     * Runs on the main looper, so readOptTraderPrice is always sent from the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case READ_TRD_LASTPRICE:
                    readOptTraderPrice(mTrdCodeHashCodes, mTrdCodePropertys);
                    break;
                case UPDATE_OPT_RECOMMEND_MSG:
                    // This message only logs and reposts itself every 60000 ms while the flag is
                    // set; destroy clears the flag and removes pending messages, which ends the
                    // cycle.
                    if (mEnableReadOptRecommend) {
                        Logger.i(TAG, "UPDATE_OPT_RECOMMEND_MSG");
                        mHandler.sendEmptyMessageDelayed(UPDATE_OPT_RECOMMEND_MSG, 60000);
                    }
                    break;
            }
        }
    };

    public interface IOptFilterDataCallBack {
        void readOptContractListComplted(List<QTargetOptionItem> list);

        void dayLeftChanged(int dayLeft);

        void tgtInited();

        void targetContract(ContractBean contractBean);

        void tickFile(TickField tickField);

        void makeOrderFinished();

    }

    public void setLastTgt(String lastTgt) {
        // Only the first value sticks; later calls are ignored until destroy sets mLastTgtCode
        // itself.
        if (mLastTgtCode.isEmpty()) {
            mLastTgtCode = lastTgt;
        }
    }

    public void init() {
        // Days-left math uses the current time until the trading-day reply replaces this value.
        mTargetTrdDayMs = OptionAlgo.getCurrentUtcMs();
        mReadOptionContractList = RxBus.getInstance().toObservable(ReadOptionContractListResult.class)
                .subscribe(this::handlerReadOptionContractListResult);
        optCategoryMemberResultSubscription = RxBus.getInstance().toObservable(OptionCategoryMemberResult.class)
                .subscribe(this::handlerOptCategoryMemberResult);
        mTickSubscription = RxBus.getInstance().toObservable(DecodedOptFilterTickList.class)
                .subscribe(this::handlerTickResult);
        mTradingDayCurrentByTimeSubscription = RxBus.getInstance().toObservable(TradingDayCurrentByTimeResult.class)
                .subscribe(this::handlerTradingDayCurrentByTime);
        mSlnSelectedDlgShowing = false;
        mTargetSelectedDlgShowing = false;
        mEnableReadOptRecommend = true;
        // Sends the category request (types 6) whose reply picks the default target.
        readOptionCategories("T103");
        // Created after the category request is sent; every path that subscribes or unsubscribes
        // through it, including destroy, needs init to have run first.
        mPropertyService = new CommonDataSubscriberManager(this);
    }

    @Override
    public void onData(int dataType, Object data) {
        // Only data type 0 is handled, as a TickField; the callback runs on ThreadManager thread 2
        // and is checked there because destroy may have cleared it in the meantime.
        if (dataType == 0) {
            final TickField tickField = (TickField) data;
            if (tickField == null) {
                return;
            }
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.tickFile(tickField);
                    }
                }
            });
        }
    }

    //查询品种行情调用的地方
    @Override
    public void onSnapData(int dataType, Object data, String subId, boolean isEnd) {
        Logger.i(TAG, "onSnapData");
        // Ignores snapshots from subscriptions without the gainGreat tag, such as the untagged
        // tick subscription made by startSubscribeTick.
        if(!subscriptTag.equals(subId)){
            return;
        }
        // Type 2 carries the contract list returned for the futures main-contract subscription.
        if (dataType == 2) {
            //期货合约（订阅标的）信息
            List<ContractBean> codes = (List<ContractBean>) data;
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    // Only a reply with exactly one contract is used. Its tick subscription
                    // replaces every earlier one, so stop must come before start. A reply after
                    // destroy (no callback) subscribes nothing.
                    if (codes.size() == 1 && callBack != null) {
                        callBack.targetContract(codes.get(0));
                        // 发送请求，订阅该标的 Tick 行情
                        stopSubscribeTick();
                        startSubscribeTick(codes.get(0).getId());
                    }
                }
            });

        }
    }

    /**
     * Subscribes one contract id with an untagged body; logs and returns when init has not yet
     * created mPropertyService.
     */
    private void startSubscribeTick(long symbolId) {
        //订阅合约
        if(mPropertyService==null){
            Logger.i(TAG,"mTickHandler0 == null");
            return;
        }
        if (mPropertyService != null) {
            Logger.i(TAG, "startSubscribeTick :" + symbolId);
            List<Long> list = new ArrayList<>();
            list.add(symbolId);
            SubscriberBody subscriberBody = new SubscriberBody(list);
            mPropertyService.commonSubscribe(subscriberBody);
        }
    }

    /**
     * Drops all subscriptions held by mPropertyService, including the tagged main-contract one.
     */
    private void stopSubscribeTick() {
        //取消全部行情订阅
        mPropertyService.unCommonSubscribe();
    }
    public void destroy() {
        // Removing every message stops the recommend refresh loop and any queued trader-price
        // read.
        mHandler.removeCallbacksAndMessages(null);
        callBack = null;
        cacheOptCategoryMemberResult = null;
        categoryToTgtMap.clear();
        tgtOptionsContractMap.clear();
        // Remembers the current target, so the next category reply after init picks it again when
        // it is still listed.
        mLastTgtCode = mTgtCode;
        mTgtCode = "";
        mTgtName = "";
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        hotOptSymbols.clear();
        mTrdCodeHashCodes.clear();
        mTrdCodePropertys.clear();
        mSlnSelectedDlgShowing = false;
        mTargetSelectedDlgShowing = false;
        mEnableReadOptRecommend = false;
        mPropertyService.unCommonSubscribe();
        // Ends all four RxBus subscriptions made in init; a later init subscribes again.
        RxBus.getInstance().UnSubscribe(optCategoryMemberResultSubscription, mReadOptionContractList,
                mTickSubscription, mTradingDayCurrentByTimeSubscription);
    }

    private boolean mSlnSelectedDlgShowing = false;

    public void setSlnSelectedDlgStatue(boolean isShowing) {
        mSlnSelectedDlgShowing = isShowing;
    }

    private boolean mTargetSelectedDlgShowing = false;

    public void setTargetSelectedDlgStatue(boolean isShowing) {
        mTargetSelectedDlgShowing = isShowing;
    }

    /**
     * True only when neither the solution dialog nor the target dialog is marked as showing.
     */
    public boolean canPopDlg() {
        return !(mSlnSelectedDlgShowing || mTargetSelectedDlgShowing);
    }

    public OptionCategoryMemberResult getCacheOptCategoryMemberResult() {
        return cacheOptCategoryMemberResult;
    }

    public String getTgtCode() {
        return mTgtCode;
    }

    public String getTgtName() {
        return mTgtName;
    }

    /**
     * Returns defPrice when the id has no QOptionItem or when the chosen price is treated as zero.
     * TPT_ORDER takes the bid for a buy and the ask for a sell, TPT_BID_ASK does the opposite, and
     * both use quotePrice when no bid/ask level is stored.
     */
    public double getTrdPrice(long id, Side side,
                              TraderPriceType priceType,
                              double defPrice) {
        double tmpPrice = 0;
        if (!optionItemMap.containsKey(id)) {
            return defPrice;
        }

        QOptionItem item = optionItemMap.get(id);
        switch (priceType) {
            case TPT_ORDER:
                if (item.bidAsksBean == null) {
                    tmpPrice = item.quotePrice;
                } else if (side == Side.S_BUY) {
                    tmpPrice = item.bidAsksBean.getBid();
                } else {
                    tmpPrice = item.bidAsksBean.getAsk();
                }
                break;
            case TPT_LAST:
                tmpPrice = item.quotePrice;
                // When the last price is zero the mid of the first bid/ask level is used instead:
                // bid 10 and ask 12 give 11.
                if (OptionAlgo.NumberCompare.double_eq_zero(tmpPrice)
                        && item.bidAsksBean != null) {
                    tmpPrice = (item.bidAsksBean.getAsk() + item.bidAsksBean.getBid()) / 2.0;
                }
                break;
            case TPT_BID_ASK:
                if (item.bidAsksBean == null) {
                    tmpPrice = item.quotePrice;
                } else if (side == Side.S_BUY) {
                    tmpPrice = item.bidAsksBean.getAsk();
                } else {
                    tmpPrice = item.bidAsksBean.getBid();
                }
                break;
        }
        // A zero result from any branch, including a price type not listed above, falls back to
        // defPrice.
        if (OptionAlgo.NumberCompare.double_eq_zero(tmpPrice)) {
            return defPrice;
        } else {
            return tmpPrice;
        }
    }

    public void setSelectedTgt(String code, String name) {
        Logger.i(TAG, "set SelectedTgt :" + code + ",tgtName :" + name);
        mTgtCode = code;
        mTgtName = name;
        // The null entry marks the new target's preload as pending; waitOptionContractListResult
        // polls until handlerReadOptionContractListResult replaces it, and stops if the key is
        // removed.
        tgtOptionsContractMap.clear();
        tgtOptionsContractMap.put(code, null);
        initOptionItems();
    }

    public void readOptionCategories(String category) {
        Logger.i(TAG, "readOptionCategories :" + category);
        Map<String, String> map = new HashMap<>();
        map.put("tgt", category);
        // Types 6 is the data type handlerOptCategoryMemberResult accepts.
        map.put("types", "6");
        TBOptionHttpManager.getInstance().getOptionCategories(map);
    }

    public void readHotOptMember(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("industry_id", memberId);
        map.put("types", "7");
        TBOptionHttpManager.getInstance().queryIndustryNode(map);
    }

    /**
     * Replaces the hot symbol set with the member's list only when its plate code is non-empty;
     * otherwise the set is left as it was.
     */
    public void setHotOptMember(IndustryMember member) {
        if (!TextUtils.isEmpty(member.getPlateCode())) {
            if (member.getPlateCode() == null || member.getPlateCode().isEmpty()) {
                Logger.e(TAG, member.getPlateCode() + "_member code is empty");
            } else {
                hotOptSymbols.clear();
                hotOptSymbols.addAll(member.getList());
            }
        }
    }

    /**
     * Preload request (types 8): its reply is cached in tgtOptionsContractMap and starts the
     * futures subscription and the trading-day read. Both item maps are cleared first, so entries
     * from the previous target are gone.
     */
    public void initOptionItems() {
        Logger.i(TAG, "Tgt：" + mTgtCode + ", 预读-----标的物下的期权合约列表");

        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        Map<String, String> map = new HashMap<>();
        map.put("codes", mTgtCode);
        map.put("types", "8");
        TBOptionHttpManager.getInstance().getOptionItems(map);
    }

    /**
     * Read request (types 9): its reply is not cached and goes straight to readOptionsTickList.
     */
    public void readOptionItems() {
        Logger.i(TAG, "Tgt：" + mTgtCode + ", 读取------标的物下的期权合约列表");
        optionItemMap.clear();
        codeIdToHashCodeMap.clear();
        Map<String, String> map = new HashMap<>();
        map.put("codes", mTgtCode);
        map.put("types", "9");
        TBOptionHttpManager.getInstance().getOptionItems(map);
    }

    public void readOptTickList(ArrayList<Long> hashCodeList,
                                ArrayList<ContractBean> codeNameList) {
        Map<String, Object> map = new HashMap<>();
        map.put("hashCodes", hashCodeList);
        // Tick type 8 replies are handled by handlerOptTickList, which fills the QOptionItem
        // quotes and reports grouped results.
        map.put("tickType", 8);
        map.put("object_list", codeNameList);
        TBOptionHttpManager.getInstance().getJsonGroupLastTick(map);
    }

    /**
     * Resolves each id through optionItemMap and codeIdToHashCodeMap to its ContractBean. Ids not
     * found there stay in the id list but add no contract. An empty list stores nothing and sends
     * no request.
     */
    public void newReadOptTraderPriceTask(List<Long> hashCodeList) {
        Logger.i(TAG,"newReadOptTradePrice :" + new Gson().toJson(hashCodeList));
        mTrdCodeHashCodes.clear();
        mTrdCodeHashCodes.addAll(hashCodeList);
        mTrdCodePropertys.clear();
        if (mTrdCodeHashCodes.isEmpty()) {
            return;
        }
        String codeId;
        for (Long key : hashCodeList) {
            if (!optionItemMap.containsKey(key)) {
                continue;
            }
            codeId = optionItemMap.get(key).codeId;
            if (!codeIdToHashCodeMap.containsKey(codeId)) {
                continue;
            }
            mTrdCodePropertys.add(codeIdToHashCodeMap.get(codeId));
        }
        // The request itself is sent from the main-thread handler, which reads the two member
        // lists filled above.
        mHandler.sendEmptyMessage(READ_TRD_LASTPRICE);
    }

    public void readOptTraderPrice(ArrayList<Long> hashCodeList,
                                   ArrayList<ContractBean> codeNameList) {
        Map<String, Object> map = new HashMap<>();
        map.put("hashCodes", hashCodeList);
        // Tick type 9 replies go to handlerOptTraderList, which only refreshes bid/ask and
        // quotePrice.
        map.put("tickType", 9);
        map.put("object_list", codeNameList);
        Logger.i(TAG, "readOptTraderPrice");
        TBOptionHttpManager.getInstance().getJsonGroupLastTick(map);
    }

    /**
     * Id of the default target's underlying contract for the current target, or 0 while its
     * preload is absent, pending, or has no entry for the default target.
     */
    public long getTargetHashCode() {

        ReadOptionContractListResult contractListResult = tgtOptionsContractMap.get(mTgtCode);
        if (null == contractListResult)
            return 0;
        OptionContractOfTarget contractOfTarget = null;
        if (null != contractListResult.getTargetMap())
            contractOfTarget = contractListResult.getTargetMap().get(contractListResult.getDefaultTarget());

        long id = 0;
        if (null != contractOfTarget) {
            id = contractOfTarget.getTarget().getId();
        }
        return id;
    }
	
    public void readKLineLast(ContractBean contractBean) {
    }
    public void getCategoryCode(){
        ReadOptionContractListResult contractListResult = tgtOptionsContractMap.get(mTgtCode);
        if(null==contractListResult){
            Logger.i(TAG,"result is null");
            return;
        }
        OptionContractOfTarget contractOfTarget = null;
        if (null != contractListResult.getTargetMap())
            contractOfTarget = contractListResult.getTargetMap().get(contractListResult.getDefaultTarget());
        if(null!=contractOfTarget) {
            // requireNonNull throws if the target contract or its category code is null.
            getFutureContractInfo(Objects.requireNonNull(Objects.requireNonNull(contractOfTarget.getTarget()).getCategoryCode()));
        }
    }

    /**
     * Builds one main-contract code and subscribes it under the gainGreat tag. The input must
     * contain a '.', because the text before the first dot is used as the symbol.
     */
    private void getFutureContractInfo(String categoryCode) {
        Logger.i(TAG, "futureContractInfo ：" + categoryCode);

        List<String> codes = new ArrayList<>();
        //去掉数字后，单字母品种代码接9888，其余接888，再拼上点号及之后的部分
        String codeSymbolMain = categoryCode.replaceAll("\\d", "");
        String splitChar = ".";
        if (codeSymbolMain.substring(0, codeSymbolMain.indexOf(splitChar)).length() == 1) {
            codes.add(codeSymbolMain.substring(0, codeSymbolMain.indexOf(splitChar)) + "9888" + codeSymbolMain.substring(codeSymbolMain.indexOf(splitChar)));
        } else {
            codes.add(codeSymbolMain.substring(0, codeSymbolMain.indexOf(splitChar)) + "888" + codeSymbolMain.substring(codeSymbolMain.indexOf(splitChar)));
        }
        //如果合约信息为空则不要继续订阅下面的数据
        if (codes.isEmpty()) {
            return;
        }
        //集合转字符串
        Logger.i(TAG, "codes :" + new Gson().toJson(codes));
        //订阅合约
        SubscriberBody subscriberBody = new SubscriberBody(subscriptTag, codes);
        //订阅商品
        mPropertyService.commonSubscribe(subscriberBody);
    }

    public void readTradingDayCurrentByTime() {
        Map<String, Object> map = new HashMap<>();

        // Sends 0 as the hash code when the target's contract list is not cached yet.
        long id = getTargetHashCode();
        Logger.i(TAG, "id : " + id);

        // Asks for the trading day forward from the current device time; the reply goes to
        // handlerTradingDayCurrentByTime.
        map.put("time", Calendar.getInstance().getTimeInMillis());
        map.put("flag", "forward");
        map.put("hashCode", id);
        map.put("booleanTag", false);
        TBOptionHttpManager.getInstance().getTradingDayCurrentByTime(map);
    }

    /**
     * Three cases on the cache for mTgtCode. With no key, a fresh types 9 read is sent. With a
     * cached list, ticks are read at once. With the pending null marker, the method waits for the
     * preload. The option type is stored first because readOptionsTickList filters on it.
     */
    public void readOptionContractListResult(int optType) {
        mCalcOptType = optType;
        if (!tgtOptionsContractMap.containsKey(mTgtCode)) {
            readOptionItems();
            return;
        }
        ReadOptionContractListResult result = tgtOptionsContractMap.get(mTgtCode);
        if (null != result) {
            readOptionsTickList(result);
            return;
        }
        waitOptionContractListResult();
    }

    /**
     * Polls every 100 ms on a ThreadManager thread until the pending null entry for the current
     * target is replaced by the preload reply. It gives up quietly once the key is gone, which
     * happens when setSelectedTgt switches to another target and clears the map, when destroy
     * runs, or when the preload reply fails.
     */
    public void waitOptionContractListResult() {
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                // Reads the target code once, so a target switch during the wait ends this loop
                // instead of redirecting it.
                String tgtCode = mTgtCode;
                if (!tgtOptionsContractMap.containsKey(tgtCode)) {
                    return;
                }
                ReadOptionContractListResult result = tgtOptionsContractMap.get(tgtCode);
                while (result == null) {
                    try {
                        Logger.i(TAG, "Tgt" + tgtCode + ", 等待------标的物下的期权合约列表");
                        Thread.sleep(100);
                        if (!tgtOptionsContractMap.containsKey(tgtCode)) {
                            Logger.i(TAG, "Tgt" + tgtCode + ", 等待取消！");
                            return;
                        }
                        result = tgtOptionsContractMap.get(tgtCode);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Logger.i(TAG, "Tgt" + tgtCode + ", 等待成功！");
                result.getTargetMap();
                final ReadOptionContractListResult readyResult = result;
                // Tick reading is handed back to the main thread.
                mHandler.post(() -> readOptionsTickList(readyResult));
            }
        }, 100);
    }

    private void handlerOptCategoryMemberResult(final OptionCategoryMemberResult result) {
        Logger.i(TAG, "handlerOptCategoryMemberResult :" + new Gson().toJson(result));
        // Only data type 6 replies with content are used.
        if (!Objects.equals(result.getDataType(), "6")
                || result.getContent() == null) {
            return;
        }
        cacheOptCategoryMemberResult = result;
        categoryToTgtMap.clear();
        String code = null, name = null;
        OptionCategoryMemberResult.OptNestedBean nestedBean = null;
        // Nodes under the active-options group are skipped here and only start a hot-member read,
        // using the first child's code, while the hot set is empty.
        for (OptionCategoryMemberResult.OptNestedBean nestList : result.getContent().getNodes()) {
            if (nestList.getName().equals("期权活跃")) {
                if (hotOptSymbols.isEmpty()) {
                    readHotOptMember(nestList.getNodes().get(0).getCode());
                }
                nestedBean = nestList;
                continue;
            }
            for (OptionCategoryMemberResult.OptNestedBean nestBean : nestList.getNodes()) {
                // Only the first node per cateexch is mapped, and later duplicates are not
                // considered as the default target either.
                if (categoryToTgtMap.containsKey(nestBean.getCateexch())) {
                    continue;
                }
                categoryToTgtMap.put(nestBean.getCateexch(), nestBean.getCode());
                // The first mapped node is taken, and a later one replaces it only when its code
                // equals mLastTgtCode. With nodes A, B, C and last target "B", A is set first, B
                // replaces it and C is skipped; with no last target the result is A.
                if (null != code && (mLastTgtCode.isEmpty() || !mLastTgtCode.equals(nestBean.getCode()))) {
                    continue;
                }
                code = nestBean.getCode();
                name = nestBean.getName();
            }
        }
        if (nestedBean != null) {
            // Removed after the loop, so the cached result exposed by
            // getCacheOptCategoryMemberResult no longer holds the active-options group.
            result.getContent().getNodes().remove(nestedBean);
        }
        // A default is applied only when no target is selected yet, so a repeated category reply
        // does not change a selection already made.
        if (mTgtCode.isEmpty() && null != name) {
            setSelectedTgt(code, name);
            if (callBack != null) {
                callBack.tgtInited();
            }
        }
    }

    private void handlerReadOptionContractListResult(ReadOptionContractListResult result) {
        Logger.i(TAG, "handlerReadOptionContractListResult :" + new Gson().toJson(result));
        // Only preload (8) and read (9) replies are handled.
        if (!Objects.equals(result.getDataType(), "8")
                && !Objects.equals(result.getDataType(), "9")) {
            return;
        }

        if (result.getErrorMsg() != null && !result.getErrorMsg().isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            // On failure the pending marker is dropped so a waiting poll ends instead of looping.
            dropPendingPreload(result);
            return;
        }

        Map<String, OptionContractOfTarget> map = result.getTargetMap();
        if (map == null || map.isEmpty()) {
            TBToast.show("获取标的下期权列表信息失败");
            dropPendingPreload(result);
            return;
        }

        if (Objects.equals(result.getDataType(), "8")) {
            Logger.i(TAG, "Tgt:" + result.getTgt() + ", 预读标的物的期权列表成功！");
            // Replacing the null marker is what lets waitOptionContractListResult finish.
            tgtOptionsContractMap.put(result.getTgt(), result);
            //读取默认合约期货888合约，订阅合约信息
            getFutureContractInfo(result.getDefaultTarget());
            //增加读取合约信息
            readTradingDayCurrentByTime();
            return;
        }
        readOptionsTickList(result);
    }

    /**
     * Removes only a null marker left by a failed types 8 reply; a list already cached for that
     * target is kept.
     */
    private void dropPendingPreload(ReadOptionContractListResult result) {
        if (Objects.equals(result.getDataType(), "8")
                && tgtOptionsContractMap.containsKey(result.getTgt())
                && tgtOptionsContractMap.get(result.getTgt()) == null) {
            tgtOptionsContractMap.remove(result.getTgt());
        }
    }

    /**
     * Returns 0 until a trading day or current time is set, and when the default target has no
     * members. Otherwise it uses the expiry of the first member only.
     */
    private int getDayLeft(ReadOptionContractListResult result) {
        if (mTargetTrdDayMs < 1) {
            return 0;
        }
        OptionContractOfTarget contractTarget = null;
        if (null != result.getTargetMap())
            contractTarget = result.getTargetMap().get(result.getDefaultTarget());
        if (null != contractTarget) {
            if (contractTarget.getMembers() != null && !contractTarget.getMembers().isEmpty()) {
                long tmpMS = contractTarget.getMembers().get(0).getExpiredTime();
                return differentDays(mTargetTrdDayMs, tmpMS);
            }
        }
        return 0;
    }

    //计算两个日期之间相差的天数
    public int differentDays(long tradeDyMs, long expiredMS) {
        // Integer division truncates toward zero: 216,000,000 ms is 2.5 days and gives 2. An
        // expiry before the trading day gives a negative or zero count.
        long ms = expiredMS - tradeDyMs;
        return (int) (ms / (1000 * 60 * 60 * 24));
    }

    /**
     * Adds the underlying of each target key and its filtered option members to the item maps,
     * then requests their last ticks. Entries are added or replaced by id and nothing is cleared
     * here.
     */
    private void readOptionsTickList(ReadOptionContractListResult tgtContract) {
        ArrayList<Long> hashCodeList = new ArrayList<>();
        ArrayList<ContractBean> codeNameList = new ArrayList<>();

        Logger.i(TAG,"readOptions :" + new Gson().toJson(tgtContract.getTargets()));
        for (String key :tgtContract.getTargets()) {
            OptionContractOfTarget optionTarget = tgtContract.getTargetMap().get(key);
            //标的
            ContractBean targetMember = optionTarget.getTarget();
            //对标的期权信息结果结构体标的item
            QOptionItem tmpTargetItem = newOptionItem(targetMember, targetMember.getDecDigits());
            // An item whose targetCodeId equals its own codeId is what handlerOptTickList treats
            // as the underlying.
            tmpTargetItem.targetCodeId = tmpTargetItem.codeId;
            hashCodeList.add(targetMember.getId());
            codeNameList.add(targetMember);
            optionItemMap.put(targetMember.getId(), tmpTargetItem);
            codeIdToHashCodeMap.put(tmpTargetItem.codeId, targetMember);
            //循环添加对应的不同的执行价和到期日
            for (ContractBean member : optionTarget.getMembers()) {
                // Keeps only members of the selected option type whose trade code is in the hot
                // symbol set.
                if (member.getOptionType() != mCalcOptType || !hotOptSymbols.contains(member.getTradeCode())) {
                    continue;
                }
                //执行价和期权到期日的结构体item
                QOptionItem option = newOptionItem(member, targetMember.getDecDigits());
                option.targetCodeId = tmpTargetItem.codeId;
                hashCodeList.add(member.getId());
                codeNameList.add(member);
                optionItemMap.put(member.getId(), option);
                codeIdToHashCodeMap.put(option.codeId, member);
            }
        }
        readOptTickList(hashCodeList, codeNameList);
    }

    private void handlerTickResult(DecodedOptFilterTickList result) {
        Logger.i(TAG, "handlerTickType" + result.getTickType() + ",result" + new Gson().toJson(result));
        // Dispatches on the tick type given in the request: 8 for the full quote list, 9 for
        // trader prices.
        if (result.getTickType() == 8) {
            handlerOptTickList(result);
        } else if (result.getTickType() == 9) {
            handlerOptTraderList(result);
        }

    }

    public void makeOrderFinished(){
        callBack.makeOrderFinished();
    }

    /**
     * Updates each known item from its tick and groups items by underlying code. The group is
     * created on first sight whatever order the ticks arrive in.
     */
    private void handlerOptTickList(DecodedOptFilterTickList result) {
        Logger.i(TAG,"handlerOptTickList :" + new Gson().toJson(result));
        Map<String, QTargetOptionItem> map = new HashMap<>();
        for (TickField detail : result.getTicks()) {
            long id = detail.getHashId();
            if (!optionItemMap.containsKey(id)) {
                continue;
            }
            QOptionItem item = optionItemMap.get(id);
            if (detail.getBidAsks() != null && !detail.getBidAsks().isEmpty()) {
                item.bidAsksBean = detail.getBidAsks().get(0);
            }
            item.quotePrice = detail.getLast();
            item.last = detail.getLast();
            // Price uses the first ask level when one exists, else the last price.
            item.price = (detail.getBidAsks() == null || detail.getBidAsks().isEmpty()) ? detail.getLast() : detail.getBidAsks().get(0).getAsk();
            item.upperLimit = detail.getUpperLimit();
            item.lowerLimit = detail.getLowerLimit();
            item.preSettlePrice = detail.getPreSettlePrice();
            item.totalVol = detail.getTotalVol();

            QTargetOptionItem tmpTargetItem = map.get(item.targetCodeId);
            if (tmpTargetItem == null) {
                String tmpTargetCodeId = item.targetCodeId;
                tmpTargetItem = new QTargetOptionItem();
                map.put(tmpTargetCodeId, tmpTargetItem);
            }
            if (item.targetCodeId.equals(item.codeId)) {
                tmpTargetItem.target = item;
                double tmpPrice = detail.getLast();
                // An underlying with a zero last price takes the mid of its first level instead:
                // bid 3000 and ask 3002 give 3001.
                if (OptionAlgo.NumberCompare.double_eq_zero(tmpPrice)) {
                    if (detail.getBidAsks() != null && !detail.getBidAsks().isEmpty()) {
                        BidAsksBean tmp = detail.getBidAsks().get(0);
                        tmpPrice = (tmp.getAsk() + tmp.getBid()) / 2.0;
                    }
                }
                item.last = tmpPrice;
                continue;
            }
            tmpTargetItem.itemMap.put(item.codeId, item);
        }

        List<QTargetOptionItem> list = new ArrayList<>();
        for (QTargetOptionItem tmp : map.values()) {
            // A group is reported only when it has its underlying, at least one option, and a
            // non-zero underlying price, so the callback may get an empty list.
            if (null == tmp.target || tmp.itemMap.isEmpty() || OptionAlgo.NumberCompare.double_eq_zero(tmp.target.last)) {
                continue;
            }
            list.add(tmp);
        }
        if (callBack != null) {
            callBack.readOptContractListComplted(list);
        }
    }

    /**
     * Only bid/ask and quotePrice change here, which is what getTrdPrice reads; other quote fields
     * keep their values from the last tick type 8 reply.
     */
    private void handlerOptTraderList(DecodedOptFilterTickList result) {
        Logger.i(TAG,"handlerOptTraderList :" + new Gson().toJson(result));
        for (TickField detail : result.getTicks()) {
            long id = detail.getHashId();
            if (!optionItemMap.containsKey(id)) {
                continue;
            }
            QOptionItem item = optionItemMap.get(id);
            if (detail.getBidAsks() != null && !detail.getBidAsks().isEmpty()) {
                item.bidAsksBean = detail.getBidAsks().get(0);
            }
            item.quotePrice = detail.getLast();
        }
    }

    private void handlerTradingDayCurrentByTime(TradingDayCurrentByTimeResult result) {
        Logger.i(TAG, "handlerTradingDayCurrentByTime :" + new Gson().toJson(result));

        // Any reply code other than 200 leaves the trading day unchanged.
        if (result.getCode() != 200) {
            return;
        }

        // The day is read as year*10000 + month*100 + day and split by integer division and
        // remainder.
        int tradingDay = result.getContent().getData().getDay();
        int year = tradingDay / 10000;
        int month = (tradingDay / 100) % 100;
        int day = tradingDay % 100;

        // The time fields are zeroed, so the result is local midnight of that day.
        Calendar tmpCalendar = Calendar.getInstance();
        tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tmpCalendar.set(Calendar.MINUTE, 0);
        tmpCalendar.set(Calendar.SECOND, 0);
        tmpCalendar.set(Calendar.MILLISECOND, 0);
        tmpCalendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, hence month - 1.
        tmpCalendar.set(Calendar.MONTH, month-1);
        tmpCalendar.set(Calendar.DAY_OF_MONTH, day);

        long tmpMs = tmpCalendar.getTimeInMillis();
        Logger.i(TAG, "获取到交易日数据: tradingDay:" + String.valueOf(tradingDay) +
                ", year:" + String.valueOf(year) +
                ", month:" + String.valueOf(month) +
                ", day:" + String.valueOf(day) +
                ", tmpMs:" + String.valueOf(tmpMs) +
                ", mTargetTrdDayMs:" + String.valueOf(mTargetTrdDayMs)
        );
        mTargetTrdDayMs = tmpMs;
        final ReadOptionContractListResult contractList = tgtOptionsContractMap.get(mTgtCode);
        // Days left are reported only when a callback is set and the current target's list is
        // cached.
        if (null != callBack && null != contractList)
            callBack.dayLeftChanged(getDayLeft(contractList));
    }

    private QOptionItem newOptionItem(ContractBean member, int targetDecDigit) {
        QOptionItem item = new QOptionItem();

        item.hashCode = member.getId();
        item.bigPointValue = member.getBigPointValue();
        item.codeId = member.getTradeCode();
        item.codeName = member.getCodeName();
        item.contractUnit = member.getContractUnit();
        item.decDigits = member.getDecDigits();
        item.tgtDigits = targetDecDigit;
        item.expiredUtcTime = member.getExpiredTime();
        item.opStyle = IOptionStyle.fromInt(member.getOption_eu_us());
        item.opType = IOptionType.fromInt(member.getOptionType());
        item.strikePrice = member.getStrikePrice();
        // The tick size is the product of the contract's minimum move and its price scale.
        item.priceTick = member.getMinMove() * member.getPriceScale();
        //合约资料-保证金比例
        item.marginRate = member.getMarginRate();
        // The second margin rate starts equal to the contract's margin rate.
        item.ctpMarginRate = item.marginRate;
        item.volume = 1;
        // New items default to one lot priced with the bid/ask rule of getTrdPrice.
        item.priceType = TraderPriceType.TPT_BID_ASK;
        item.useAnalysis = true;
        item.useSysBest = true;
        // Uses the trading day known when the item is built; if the trading-day reply has not
        // arrived, this counts from the time set in init.
        item.dayLeft = differentDays(mTargetTrdDayMs, member.getExpiredTime());
        item.isFuture = member.isFuture();

        return item;
    }
}
