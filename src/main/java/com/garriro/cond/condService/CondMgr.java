/*
 * Keeps a process-wide cache of conditional orders pushed by the cond service and turns changes
 * into EventBus CondEvents for the UI. setup must run first: it wires the trade and cond services,
 * loads saved flags, and registers for contract-info and error events. Service callbacks arrive
 * through onCond, which routes list categories to onInnerCond and "openstop" orders to
 * onOpenStopCond; these update three insertion-ordered maps plus per-account running sets in
 * CondAccountData. Position updates feed back into those sets and can send command updates for
 * running win/loss orders. UI readers get shallow clones sorted by the saved sort flag.
 */
package com.garriro.cond.condService;

import android.text.TextUtils;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.cond.bean.ErrorMsgField;
import com.garriro.cond.body.TrigDetailBody;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondUpdateParam;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridMovePosParam;
import com.garriro.cond.field.OpenStopOrdRef;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.event.CondEvent;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.PositionFieldResult;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CodePropMgr;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.subscribe.ATradeServiceSpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CondMgr extends ATradeServiceSpi implements ICondSpi {

    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still build
     * only one instance.
     */
    private static CondMgr s_mgr = null;

    public static synchronized CondMgr getInstance() {
        if (s_mgr == null) {
            s_mgr = new CondMgr();
        }
        return s_mgr;
    }
    /**
     * Stays null until setup runs; every method that calls m_service assumes setup has already
     * happened.
     */
    private ICondService m_service = null;
    private ITradeService m_tradeService = null;

    private TradingAccountIdField m_tid;
    /**
     * Each cache map holds one category of orders keyed by condition id, and all code locks the
     * map object itself around reads and writes.
     */
    private final LinkedHashMap<CondIdField, CondItem> m_winLossMap = new LinkedHashMap<>();
    private final LinkedHashMap<CondIdField, CondItem> m_condMap = new LinkedHashMap<>();
    private final LinkedHashMap<CondIdField, CondItem> m_gridMap = new LinkedHashMap<>();
    /**
     * One entry per subscribed account; the map object is also the lock that guards m_nextSubId.
     */
    private final HashMap<TradingAccountIdField, CondAccountData> m_accSubMap = new HashMap<>();
    /**
     * Holds the latest position list per account string, written by updatePosition and returned by
     * getPositionByAccount.
     */
    private final HashMap<String, List<PositionField>> m_positionMap = new HashMap<>();
    /**
     * Incremented before use, so the first subscription id handed out is 1.
     */
    private int m_nextSubId = 0;
    /**
     * The five flags below start from these field defaults, which setup also uses as fallbacks
     * when a preference key is absent.
     */
    private boolean m_agreeRisk = false;
    private boolean m_riskTestOk = false;
    private boolean m_condShowAsTable = false;
    private int m_sortFlag = 0;
    private int m_stopOpenFlag = -1;

    /**
     * 只需setup一次即可，不是线程安全的
     */
    public void setup() {
        // The trade service is dereferenced on the next line, so it must be registered in
        // InstanceManager before setup is called.
        m_tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        m_tradeService.subscribeMsg(this); //交易消息回调
        m_service = InstanceManager.getInstance().getObj(ICondService.class);

        // Preferences are loaded only in this branch, so when an ICondService is already
        // registered the flags keep their field defaults.
        if (m_service == null) {
            m_service = new CondService();
            m_service.registerSpi(this);
            m_service.init();
            InstanceManager.getInstance().setObj(ICondService.class, m_service);
            m_agreeRisk = SharedPreferenceHelper.getBoolean("agreeCondRisk", m_agreeRisk);
            m_condShowAsTable = SharedPreferenceHelper.getBoolean("condShowAsTable", m_condShowAsTable);
            m_sortFlag = SharedPreferenceHelper.getInt("condSortFlag", m_sortFlag);
            m_stopOpenFlag = SharedPreferenceHelper.getInt("stopOpenFlag", m_stopOpenFlag);
            m_riskTestOk = SharedPreferenceHelper.getBoolean("riskTestOkFlag", m_riskTestOk);
        }

        //合约信息回调
        RxBus.getInstance().toObservable(TradeOptionalContractInfoResult.class).subscribe(this::onCodeBeans);
        // greenrobot EventBus throws if the same object registers twice, which is one reason setup
        // may only run once.
        EventBus.getDefault().register(this); //错误消息等事件的回调
    }

    public ICondService getM_service() {
        return m_service;
    }

    //条件单模块的错误消息提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondErrEvent(ErrorMsgField errMsgField) {
        // Drops errors that belong to other modules; getModule must not return null or this line
        // throws.
        if (!errMsgField.getModule().equals(CondUtils.msgModule())) {
            return;
        }

        TBToast.show(errMsgField.getContent());
    }

    public boolean isAgreeRisk() {
        return m_agreeRisk;
    }

    public void setAgreeRisk(boolean b) {
        //值未变化则不保存
        if (b == m_agreeRisk) {
            return;
        }
        m_agreeRisk = b;
        SharedPreferenceHelper.putBoolean("agreeCondRisk", b);
    }

    public boolean isRiskTestOk() {
        return m_riskTestOk;
    }

    /**
     * Same write-on-change pattern as setAgreeRisk, stored under the key setup reads back.
     */
    public void setRiskTestOk(boolean b) {
        if (b == m_riskTestOk) {
            return;
        }
        m_riskTestOk = b;
        SharedPreferenceHelper.putBoolean("riskTestOkFlag", b);
    }

    public boolean isShowAsTable() {
        return m_condShowAsTable;
    }

    /**
     * Persisted under "condShowAsTable", matching the key read in setup.
     */
    public void setShowAsTable(boolean b) {
        if (b == m_condShowAsTable) {
            return;
        }
        m_condShowAsTable = b;
        SharedPreferenceHelper.putBoolean("condShowAsTable", b);
    }

    public int getSortFlag() {
        return m_sortFlag;
    }

    /**
     * The stored flag is later converted by CondUtils.cvt2CondSortPair in both cache getters.
     */
    public void setSortFlag(int n) {
        if (n == m_sortFlag) {
            return;
        }
        m_sortFlag = n;
        SharedPreferenceHelper.putInt("condSortFlag", n);
    }

    public int getStopOpenFlag() {
        return m_stopOpenFlag;
    }

    /**
     * Persisted under "stopOpenFlag"; the unset default is -1.
     */
    public void setStopOpenFlag(int n) {
        if (n == m_stopOpenFlag) {
            return;
        }
        m_stopOpenFlag = n;
        SharedPreferenceHelper.putInt("stopOpenFlag", n);
    }


    /**
     * 监听合约信息变化，同步更新条件明细中的合约数据
     */
    public void onCodeBeans(TradeOptionalContractInfoResult result) {
        //过滤代码
        if (!Objects.equals(result.getCode(), CodePropMgr.getInstance().propKey())) {
            return;
        }
        // requireNonNull makes a null bean list throw here instead of being treated as empty.
        if (Objects.requireNonNull(result.getBeans()).isEmpty()) {
            return;
        }
        //开启子线程更新
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bean lookup is keyed by trade code; if two beans share a code, the later one
                // wins.
                HashMap<String, ContractBean> beans = new HashMap<>();
                for (ContractBean bean: result.getBeans()) {
                    beans.put(bean.getTradeCode(), bean);
                }

                // All three caches are filled from the same lookup, each through a snapshot taken
                // inside updateCodeBeans.
                updateCodeBeans(m_condMap, beans);
                updateCodeBeans(m_winLossMap, beans);
                updateCodeBeans(m_gridMap, beans);
            }
        }).start();
    }

    /**
     * 在UI中调用此方法订阅，界面销毁时一定要调用后面的unsubscribeAccount取消订阅
     */
    public int subscribeAccount(TradingAccountIdField tid) {
        int subId;
        synchronized (m_accSubMap) {
            // The id is allocated under the map lock so concurrent callers never share an id.
            subId = ++m_nextSubId;
        }

        boolean doSub = false;
        CondAccountData accData;

        // Lookup-or-create under one lock: only the first subscriber for an account sets doSub, so
        // the service subscription runs once until every subscriber leaves.
        synchronized (m_accSubMap) {
            //保证m_service的订阅只进行一次(可能界面有多个订阅)
            accData = m_accSubMap.get(tid);
            if (accData == null) {
                doSub = true;
                accData = new CondAccountData();
                m_accSubMap.put(tid, accData);
            }
        }

        // The subscriber set is its own lock, separate from the account map.
        synchronized (accData.subSet) {
            accData.subSet.add(subId);
        }

        if (doSub) {
            m_service.subscribeAccount(tid);
            //延时订阅持仓
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    InstanceManager.getInstance().getObj(ITradeService.class).subscribePosition(tid.getCode(), CondMgr.this);
                }
            } , 2000L);
        }

        // The caller must keep this id and pass it back to unsubscribeAccount.
        return subId;
    }

    public void unsubscribeAccount(TradingAccountIdField tid, int subId) {
        // Unknown or null accounts return here, so a repeated unsubscribe is a no-op.
        CondAccountData accData = getAccountData(tid);
        if (accData == null) {
            return;
        }

        boolean doUnSub = false;
        synchronized (accData.subSet) {
            // Removing an id that is not present changes nothing; teardown happens only when the
            // set becomes empty.
            accData.subSet.remove(subId);
            if (accData.subSet.isEmpty()) {
                doUnSub = true;
            }
        }

        // When the last subscriber leaves, the account data is dropped along with its running
        // sets, then the position and service subscriptions are cancelled.
        if (doUnSub) {
            synchronized (m_accSubMap) {
                m_accSubMap.remove(tid);
            }
            InstanceManager.getInstance().getObj(ITradeService.class).unsubscribePosition(this);
            m_service.unsubscribeAccount(tid);
        }
    }

    /**
     * cate是某个界面需要显示的种类，返回该账号下对应种类的缓存条件单
     */
    public ArrayList<CondItem> getCacheItems(TradingAccountIdField tid, String cate, boolean isHistory) {
        ArrayList<CondItem> items = new ArrayList<>(); //这里的items是临时的集合
        //将显示种类转换为条件明细类型，逐个遍历对应的map
        for (String itemType : CondEnum.cate2ItemSet(cate)) {
            LinkedHashMap<CondIdField, CondItem> map = condMap(itemType);
            synchronized (map) {
                for (Map.Entry<CondIdField, CondItem> iEntry  : map.entrySet()) {
                    CondItem clientCond = iEntry.getValue();
                    // Items without parameters are skipped; the account check below dereferences
                    // the parameter.
                    if (clientCond.getCondParam() == null) {
                        continue;
                    }
                    //历史状态须一致，并且必须和当前选择的交易账号一致才会被添加
                    if (CondUtils.isHistoryOrErase(clientCond.getStatus()) == isHistory
                    && tid.equals(Objects.requireNonNull(clientCond.getCondParam()).getTid())) { //注意TradingAccountIdField这个类的equals方法
                        ArrayList<CondItem> codeItems = items;
                        // Callers get the result of shallowClone instead of the cached object
                        // itself.
                        CondItem item = clientCond.shallowClone();
                        codeItems.add(item);
                    }
                }
            }
        }

        //按排序标志排序
        Pair<Integer, Boolean> sort = CondUtils.cvt2CondSortPair(getSortFlag());
        // Collections.sort is stable, so items that compare equal keep the map's insertion order.
        Collections.sort(items, (item1, item2) -> {
            return CondUtils.compareCondItem(item1, item2, sort.getFirst(), sort.getSecond());
        });

        return items;
    }

    /**
     * 返回指定合约正在运行的条件单和止盈止损单
     */
    public ArrayList<CondItem> getRunningCacheItems(TradingAccountIdField tid, String codeIdKey) {
        // Only the condition-order map is read first; its items must all have a parameter with a
        // CodeIdField or the key check below throws.
        final LinkedHashMap<CondIdField, CondItem> map = condMap("\u6761\u4ef6\u5355");
        //条件单加止盈止损单
        LinkedList<CondItem> codeItems = new LinkedList<>();
        synchronized (map) {
            for (Map.Entry<CondIdField, CondItem> iEntry  : map.entrySet()) {
                CondItem clientCond = iEntry.getValue();
                //合约代码和账号一致，并且运行中，即可返回
                if (clientCond.getCondParam().getCodeIdField().key().equals(codeIdKey)
                && tid.equals(Objects.requireNonNull(clientCond.getCondParam()).getTid())) {
                    if (CondUtils.isHistoryOrErase(clientCond.getStatus())) {
                        continue;
                    }
                    // Only price and trigger-trail parameters are returned from this map; other
                    // parameter types in it are left out.
                    if (clientCond.getCondParam() instanceof PriceCondParam
                    || clientCond.getCondParam() instanceof TrigTrailCondParam) {
                        CondItem item = clientCond.shallowClone();
                        codeItems.add(item);
                    }
                }
            }
        }

        //止盈止损单
        final LinkedHashMap<CondIdField, CondItem> map2 = condMap("\u635f\u76c8\u5355");
        synchronized (map2) {
            for (Map.Entry<CondIdField, CondItem> iEntry  : map2.entrySet()) {
                CondItem clientCond = iEntry.getValue();
                if (clientCond.getCondParam().getCodeIdField().key().equals(codeIdKey)
                    && tid.equals(Objects.requireNonNull(clientCond.getCondParam()).getTid())) {
                    if (CondUtils.isHistoryOrErase(clientCond.getStatus())) {
                        continue;
                    }
                    // From the win/loss map, only stop-win-loss and trailing-win parameters are
                    // returned.
                    if (clientCond.getCondParam() instanceof StopWinLossParam
                        || clientCond.getCondParam() instanceof TrailWinParam) {
                        CondItem item = clientCond.shallowClone();
                        codeItems.add(item);
                    }
                }
            }
        }


        // Results are collected in a linked list and copied into an ArrayList for sorting.
        ArrayList<CondItem> condItems = new ArrayList<>(codeItems);
        //对运行中的单子按排序标志重新排序
        Pair<Integer, Boolean> sort = CondUtils.cvt2CondSortPair(getSortFlag());
        Collections.sort(condItems, (item1, item2) -> {
            return CondUtils.compareCondItem(item1, item2, sort.getFirst(), sort.getSecond());
        });
        return condItems;
    }

    /**
     * 返回当前账号，当前种类下正在执行的条件单的个数
     * */
    public int getActCondCount(TradingAccountIdField tid, String cate) {
        // Counts come from the running sets, which are kept only for subscribed accounts, so an
        // unsubscribed account reports 0.
        CondAccountData accData = getAccountData(tid);
        if (accData == null) {
            return 0;
        }
        //一个种类可能对应多个条件明细类型
        int count = 0;
        // A category can expand to several item types; each running-set size is summed, and types
        // without a set are skipped.
        for (String ot : CondEnum.cate2ItemSet(cate)) {
            HashSet<CondIdField> actSet = accData.actSet(ot);
            if (actSet == null) {
                continue;
            }
            synchronized (actSet) {
                count += actSet.size();
            }
        }
        return count ;
    }

    //判断tid是否被订阅过
    private boolean hasSubAccount(TradingAccountIdField tid) {
        // True only when the account has data and at least one live subscription id.
        CondAccountData accData = getAccountData(tid);
        if (accData == null) {
            return false;
        }
        synchronized (accData.subSet) {
            return !accData.subSet.isEmpty();
        }
    }

    //没找到返回null
    private CondAccountData getAccountData(TradingAccountIdField tid) {
        // A null account is answered with null rather than passed to HashMap.get.
        if (tid == null) {
            return null;
        }
        synchronized (m_accSubMap) {
            return m_accSubMap.get(tid);
        }
    }

    @Override
    public void onClear(TradingAccountIdField tid) {

    }

    //**************************** 以下为条件接口回调函数  ********************************
    /**
     * 仅SDK内部调用，不会在UI中直接使用
     */
    @Override
    public void onCond(CondIdField condId, String condType, CondBaseParam param, CondStatusField status) {
        // condType2Cate maps a raw type to a list category; a non-null map means the order belongs
        // in one of the three caches.
        LinkedHashMap<CondIdField, CondItem> map = condMap(CondEnum.condType2Cate(condType));

        if (map != null) {
            onInnerCond(map, condId, condType, param, status);
            return;
        }

        // Of the types without a cache map, only "openstop" is handled; any other type is dropped
        // without notice.
        if (condType.equals("openstop")) {
            onOpenStopCond(condId, param, status);
        }
    }

    /**
     * 仅SDK内部调用，不会在UI中直接使用
     */
    @Override
    public void onErrMsg(LinkedList<String> errmsg) {
        // Messages are joined with "; ", so ["a", "b"] shows as "a; b", and the toast is posted to
        // ThreadManager instead of running on the callback thread.
        ThreadManager.postRunnable(2, () -> { TBToast.show(String.join("; ", errmsg)); });
    }

    /**
     * 按种类返回对应的条件单缓存，未知种类返回null
     */
    private LinkedHashMap<CondIdField, CondItem> condMap(String cond) {
        // A switch on a String throws NullPointerException for null, so cond must be non-null.
        switch (cond) {
            case "\u635f\u76c8\u5355":
                return m_winLossMap; //止盈止损单list
            case "\u6761\u4ef6\u5355":
                return m_condMap; //条件单list
            case "\u7f51\u683c\u5355":
                return m_gridMap;
            default:
                return null;
        }
    }

    /**
     * Gets or creates the cached item, overwrites its status and parameter, fills display fields,
     * keeps the account's running sets in step, posts onCond, and for win/loss orders tracks
     * per-contract buy and sell sets to post onWinLossAct when a contract changes between having
     * no running orders and having some.
     */
    private void onInnerCond(
        LinkedHashMap<CondIdField, CondItem> map, CondIdField condId, String condType,
            CondBaseParam param, CondStatusField status
    ) {
        CondItem item;

        synchronized (map) {
            item = map.get(condId);//map里面保存着以condId为key，item为value的元素
        }

        // An existing item is updated in place, while a new one is inserted only after it is fully
        // filled (see the put further down), so map readers never see a half-built new item.
        boolean isNewCond = (item == null);//如果map中没有这个key对应的item，说明是一个新item
        if (isNewCond) {
            item = new CondItem();
            item.setCondId(condId);
            item.setCondType(condType);
        }

        item.setStatus(status);
        item.setCondParam(param);

        //更新合约信息
        CodeIdField codeIdField = Objects.requireNonNull(param.getCodeIdField());
        CondUtils.checkFillProp(codeIdField);

        //更新条件
        if (map == m_winLossMap) {
            CondUtils.fillCondWlParam(item, (CondWlParam)param);
        }
        else if (map == m_gridMap) {
            CondUtils.fillGridParam(item, (GridBaseParam)param, status);
        }
        else if (map == m_condMap) {
            CondUtils.fillCondCondParam(item, (CondCondParam)param);
            item.setWinLossDesc(CondUtils.cvt2WinLossDesc(Objects.requireNonNull(item.getCondParam()).getCodeIdField().getBean(),
                    param.getOpenStopParams()));
        }

        // The flag is reset on every update and set only when the trigger detail parses to a body
        // with a non-empty 8107 entry; empty detail or a parse error leaves it false.
        item.setTrigFirstCond(false);
        if (status != null && ! status.getTriggerDetail().isEmpty()) {
            try {
                TrigDetailBody trigBody = JsonUtil.json2Object(status.getTriggerDetail(), TrigDetailBody.class);
                if (trigBody != null && trigBody.get8107() != null && ! trigBody.get8107().isEmpty()) {
                    item.setTrigFirstCond(true);
                }
            }
            catch (Exception e) { //解析失败忽略
            }
        }

        if (isNewCond) {
            synchronized (map) {
                map.put(condId, item);
            }
        }

        // Accounts without a subscription stop here: the cache map is still updated, but running
        // sets and events are skipped.
        TradingAccountIdField tid = Objects.requireNonNull(item.getCondParam()).getTid();
        CondAccountData accData = getAccountData(tid);
        if (accData == null) {
            return;
        }

        // Categories without a running set return here.
        HashSet<CondIdField> actSet = accData.actSet(CondEnum.condType2Cate(condType));
        if (actSet == null) {
            return;
        }

        //map和actSet保持同步
        boolean isAct = CondUtils.isStatusRunning(item.getStatus());
        boolean isBuy = true;
        synchronized (actSet) {
            if (isAct) {
                actSet.add(condId);
            }
            else {
                actSet.remove(condId);
            }
        }

        // The event carries a clone and is posted only while the account has at least one
        // subscriber.
        if (hasSubAccount(Objects.requireNonNull(item.getCondParam()).getTid())) {
            //之后可以使用@Subscribe进行监听
            EventBus.getDefault().post(new CondEvent("onCond", item.shallowClone()));
        }

        //前提是当前单子是止盈止损单
        if (actSet != accData.actWlSet) {
            return;
        }

        // The contract key doubles as the reference id, the same key isCodeWinLossRunning looks
        // up.
        String ordRefId = Objects.requireNonNull(Objects.requireNonNull(item.getCondParam()).getCodeIdField()).key(); //合约key作为ordRefId
        boolean notice = false;
        boolean running = false;

        // A side of exactly "Buy" goes to the buy set; any other side goes to the sell set.
        isBuy = ((CondWlParam)param).getSide().equals("Buy");

        synchronized (accData.codeActWlMap) {
            CodeWlCondSets sets = accData.codeActWlMap.get(ordRefId);
            if (sets == null) {
                sets = new CodeWlCondSets();
                accData.codeActWlMap.put(ordRefId, sets);//key是合约代码
            }

            HashSet<CondIdField> map2 = isBuy ? sets.actBuySet : sets.actSellSet;
            // Example: both sets empty and a running Buy arrives: lastEmpty is true, curEmpty
            // false, so notice is true with running true. A later running Sell leaves both flags
            // false and sends nothing. When the last one stops, curEmpty becomes true and
            // running=false is posted.
            boolean lastEmpty = sets.actBuySet.isEmpty() && sets.actSellSet.isEmpty();

            if (isAct) {
                map2.add(condId); //加入正在执行的condId集合
            }
            else {
                map2.remove(condId);
            }

            boolean curEmpty = sets.actBuySet.isEmpty() && sets.actSellSet.isEmpty();
            running = !curEmpty;
            if (lastEmpty != curEmpty) { //合约的运行状态发生变化时才通知
                notice = true;
            }
        }

        if (! notice) {
            return;
        }

        // The notification carries account, contract key and the new running state.
        OpenStopOrdRef ret = new OpenStopOrdRef();
        ret.setTid(tid);
        ret.setOrdRefId(ordRefId);
        ret.setRunning(running);
        EventBus.getDefault().post(new CondEvent("onWinLossAct", ret));
    }

    /**
     * 依据返回的合约数据，补全本地相同合约的条件单中缺失的合约信息
     * **/
    private void updateCodeBeans(LinkedHashMap<CondIdField, CondItem> map, HashMap<String, ContractBean> beans) {

        // The snapshot is taken under the lock so bean filling below runs without holding the map
        // lock.
        LinkedList<CondItem> items;
        synchronized (map) {
            items = new LinkedList<>(map.values()); //把map中已经保存的所有条件单成员，放入items中
        }

        for (CondItem item : items) {
            // requireNonNull makes an item without parameters throw here.
            CodeIdField condIdField = Objects.requireNonNull(item.getCondParam()).getCodeIdField();//先把合约信息取出
            if (condIdField == null) {
                //没有合约信息则跳过
                continue;
            }

            //******* 更新合约信息
            boolean isBeanUpdated = false;
            // Only missing beans are filled; an item that already has a bean is never replaced.
            if (condIdField.getBean() == null) {
                ContractBean bean = beans.get(condIdField.key());
                if (bean != null) {
                    condIdField.setBean(bean);
                    isBeanUpdated = true;
                }
            }

            // Grid move-position and spread orders also carry a right-side contract, which is
            // filled the same way, but filling it alone does not set isBeanUpdated and sends no
            // event.
            if (item.getCondType().equals("gridmovepos")
            || item.getCondType().equals("gridspread")) {
                GridMovePosParam movePosParam = (GridMovePosParam)item.getCondParam();
                if (movePosParam != null && movePosParam.getRightCodeIdField() != null
                && movePosParam.getRightCodeIdField().getBean() == null) {
                    ContractBean bean = beans.get(movePosParam.getRightCodeIdField().key());
                    if (bean != null) {
                        movePosParam.getRightCodeIdField().setBean(bean);
                    }
                }
            }

            if (! isBeanUpdated) { //如果bean没有更新，就忽略后面的处理过程
                continue;
            }

            //******* 更新委托风格
            CondWlParam param = (CondWlParam)item.getCondParam();
            if (param == null) { //条件为空，不进行处理
                continue;
            }

            // The order style is rebuilt now because it depends on the bean's decimal digits,
            // which were missing until this update.
            item.setOrdStyle(CondUtils.cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), condIdField.getBean().getDecDigits()));
            if (map == m_condMap) {
                item.setWinLossDesc(CondUtils.cvt2WinLossDesc(condIdField.getBean(), param.getOpenStopParams()));
            }

            //item已从map中移除则不再通知
            synchronized (map) {
                if (! map.containsKey(item.getCondId())) {
                    continue;
                }
            }

            if (hasSubAccount(param.getTid())) {
                EventBus.getDefault().post(new CondEvent("onCond", item.shallowClone()));
                //只有订阅过的账号才通知
            }
        }
    }

    /**
     * Returns a copy, or a new empty set for an unknown account, so callers can change the result
     * without touching shared state.
     */
    public HashSet<String> getAccountActOrdRefSet(TradingAccountIdField tid) {
        CondAccountData accData = getAccountData(tid);
        if (accData == null) {
            return new HashSet<>();
        }

        synchronized (accData.orderRefSet) {
            return new HashSet<>(accData.orderRefSet);
        }
    }

    /**
     * 合约报单引用是否正在启停单列表中
     */
    public boolean isOpenStopOrdRunning(OpenStopOrdRef ret) {
        // The tid may be null; getAccountData then returns null and this answers false.
        CondAccountData accData = getAccountData(ret.getTid());
        if (accData == null) {
            return false;
        }

        synchronized (accData.orderRefSet) {
            return accData.orderRefSet.contains(ret.getOrdRefId());
        }
    }

    /**
     * 合约下方是否有止赢/止损条件单
     */
    public boolean isCodeWinLossRunning(Object winObj) {
        if (winObj instanceof OpenStopOrdRef) {
            CondAccountData accData = getAccountData(((OpenStopOrdRef)winObj).getTid());
            if (accData == null) {
                return false;
            }

            synchronized (accData.codeActWlMap) {
                // The key is the contract key that onInnerCond stores win/loss sets under.
                CodeWlCondSets sets = accData.codeActWlMap.get(((OpenStopOrdRef)winObj).getOrdRefId());
                return sets != null && !(sets.actBuySet.isEmpty() && sets.actSellSet.isEmpty());
            }
        }

        return false;  //winObj必须是OpenStopOrdRef
    }

    /**
     * Synchronized on this instance, so position updates are handled one at a time. A contract
     * with no long volume clears its sell-side win/loss orders and one with no short volume clears
     * its buy-side ones; for example longCurrVol 0 and shortCurrVol 2 for contract X collects only
     * X's running sell-side ids.
     */
    private synchronized void handlerPositionFieldResultResult(PositionFieldResult positionFieldResult) {
        String tid = positionFieldResult.getInvestorId();
        // An empty account id or a null or empty position list is ignored.
        if (TextUtils.isEmpty(tid) || positionFieldResult.getPositionFields() == null || positionFieldResult.getPositionFields().isEmpty()) {
            return;
        }

        CondAccountData accData = null;
        synchronized (m_accSubMap) {
            // Accounts are matched by code with a linear scan; the first matching entry wins.
            for (Map.Entry<TradingAccountIdField, CondAccountData> iEntry : m_accSubMap.entrySet()) {
                if (iEntry.getKey().getCode().equals(tid)) {
                    accData = iEntry.getValue();
                    break;
                }
            }
        }

        if (accData == null) { //说明之前没有订阅过
            return;
        }

        HashSet<String> longEmpty = new HashSet<>();
        HashSet<String> shortEmpty = new HashSet<>();
        for (PositionField field : positionFieldResult.getPositionFields()) {
            if (field.getLongCurrVol() < 1) {
                // getCodeExch must produce the same string as CodeIdField.key() for the lookup
                // into codeActWlMap to match.
                longEmpty.add(field.getCodeExch());
            }
            if (field.getShortCurrVol() < 1) {
                shortEmpty.add(field.getCodeExch());
            }
        }

        LinkedList<CondIdField> condIdFields = new LinkedList<>();
        synchronized (accData.codeActWlMap) {
            for (Map.Entry<String, CodeWlCondSets> iEntry :  accData.codeActWlMap.entrySet()) {
                if (longEmpty.contains(iEntry.getKey())) {
                    condIdFields.addAll(iEntry.getValue().actSellSet);
                }
                if (shortEmpty.contains(iEntry.getKey())) {
                    condIdFields.addAll(iEntry.getValue().actBuySet);
                }
            }
        }

        if (condIdFields.isEmpty()) {
            return;
        }

        LinkedList<CondItem> condItems = new LinkedList<>();
        synchronized (m_winLossMap) {
            for (CondIdField condId : condIdFields) {
                CondItem item = m_winLossMap.get(condId);
                // Only orders with status "r" that are older than 5000 ms qualify; one created at
                // t is skipped for an update at t+3000 and included at t+6000.
                if (item == null || !"r".equals(Objects.requireNonNull(item.getStatus()).getStatus())
                        || System.currentTimeMillis() - item.getCondParam().getCreateTime() <= 5000L) {
                    continue;
                }
                condItems.add(item);
            }
        }

        if (condItems.isEmpty()) {
            return;
        }

        // The cached parameter objects are changed in place to command 1, and the update is sent
        // from a ThreadManager task instead of the calling thread.
        ThreadManager.postRunnable(2, () -> {
            LinkedList<CondUpdateParam> params = new LinkedList<>();
            for (CondItem item : condItems) {
                CondWlParam condParam = (CondWlParam)item.getCondParam();
                condParam.setCommand(1);
                params.add(new CondUpdateParam(Objects.requireNonNull(item.getCondId()), item.getCondType(), condParam));
            }
            m_service.updateParams(params);
        });
    }

    private void onOpenStopCond(CondIdField condId, CondBaseParam param, CondStatusField status) {
        OpenStopParam openStop = (OpenStopParam)param;
        // Casting null succeeds, so the null check happens after the cast; only orders for the
        // current trading day are tracked.
        if (openStop == null || openStop.getTradingDay() != CondUtils.getCurTradeDay()) {
            return;
        }

        // Orders without a client reference id cannot form a reference key and are ignored.
        if (openStop.getClientId() == null || openStop.getClientId().getReferenceId().isEmpty()) {
            return;
        }

        CondAccountData accData = getAccountData(param.getTid());
        if (accData == null) {
            return;
        }

        String ordRefId = CondUtils.cvt2OrdRefId(openStop.getClientId().getSessionId(), openStop.getClientId().getReferenceId());
        // An order counts as running when its action is not an erase and its status is "r".
        boolean isAct = ! CondEnum.isActionErase(status.getAction()) && "r".equals(status.getStatus());

        boolean changed = false;

        // HashSet add and remove return whether the set changed, so repeated identical updates
        // post no event.
        synchronized (accData.orderRefSet) {
            if (isAct) {
                changed = accData.orderRefSet.add(ordRefId);
            }
            else {
                changed = accData.orderRefSet.remove(ordRefId);
            }
        }

        if (! changed) {
            return;
        }

        OpenStopOrdRef ret = new OpenStopOrdRef();
        ret.setTid(param.getTid());
        ret.setOrdRefId(ordRefId);
        ret.setRunning(isAct);
        EventBus.getDefault().post(new CondEvent("onStopOpenOrd", ret));
    }

    @Override
    public void onStatusMsg(LoginField info, int status, ResultStatus resultStatus) {
        // The account id is built before the status filter; only logged-in and disconnected
        // statuses go on.
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(info);
        if (!(TradeStaticEnum.isLoggedStatus(status) || TradeStaticEnum.isDisconnctedStatus(status))) {
            return;
        }

        // The work is posted to ThreadManager; on login an account that is not subscribed yet is
        // subscribed before the service is told it is online.
        ThreadManager.postRunnable(1, () -> {
            if (TradeStaticEnum.isLoggedStatus(status)) { //登录了
                CondAccountData data = getAccountData(tid);
                if (data == null) { //未订阅则订阅
                    subscribeAccount(tid);
                }
                m_service.onAccountStatus(tid, true);
            }
            else { //断开连接
                m_service.onAccountStatus(tid, false);
            }
        });
    }

    @Override
    public void updatePosition(String tradingAccount, List<PositionField> positionFields) {

        // Wrapping the list reuses the position handler, and the list is cached only after
        // handling.
        PositionFieldResult positionFieldResult = new PositionFieldResult();
        positionFieldResult.setInvestorId(tradingAccount);
        positionFieldResult.setPositionFields(positionFields);
        handlerPositionFieldResultResult(positionFieldResult);
        m_positionMap.put(tradingAccount, positionFields);
    }

    /**
     * Per-account running state; each collection is also its own lock.
     */
    static class CondAccountData {
        /**
         * Live subscription ids; the account entry is removed when this becomes empty.
         */
        public final HashSet<Integer> subSet = new HashSet<>();
        public final HashSet<CondIdField> actCondSet = new HashSet<>();
        public final HashSet<CondIdField> actWlSet = new HashSet<>();
        /**
         * Keyed by contract key, splitting that contract's running win/loss ids by side.
         */
        public final HashMap<String, CodeWlCondSets> codeActWlMap = new HashMap<>();
        public final HashSet<CondIdField> actGridSet = new HashSet<>();
        /**
         * Reference ids of running open-stop orders, built by CondUtils.cvt2OrdRefId.
         */
        public final HashSet<String> orderRefSet = new HashSet<>();

        /**
         * Uses the same category strings as condMap; any other value returns null.
         */
        private HashSet<CondIdField> actSet(String cate) {
            switch (cate) {
                case "\u635f\u76c8\u5355":
                    return actWlSet;
                case "\u6761\u4ef6\u5355":
                    return actCondSet;
                case "\u7f51\u683c\u5355":
                    return actGridSet;
                default:
                    return null;
            }
        }
    }

    /**
     * Running win/loss ids for one contract; a contract counts as running while either set is
     * non-empty.
     */
    static class CodeWlCondSets {
        public final HashSet<CondIdField> actSellSet = new HashSet<>();
        public final HashSet<CondIdField> actBuySet = new HashSet<>();
    }

    /**
     * A single holder set and read by callers; nothing else in this class reads it.
     */
    private CondItem cacheCondBean;

    public CondItem getCacheCondBean() {
        return cacheCondBean;
    }

    public void setCacheCondBean(CondItem cacheCondBean) {
        this.cacheCondBean = cacheCondBean;
    }


    /**
     * m_tid is only set and read through this pair of accessors.
     */
    public TradingAccountIdField getM_tid() {
        return m_tid;
    }

    public void setM_tid(TradingAccountIdField m_tid) {
        this.m_tid = m_tid;
    }

    /**
     * Returns the list stored by updatePosition itself rather than a copy, or a new empty list for
     * an unknown account.
     */
    public List<PositionField> getPositionByAccount(String account) {
        if(m_positionMap.containsKey(account)) {
            return m_positionMap.get(account);
        } else {
            return new ArrayList<>();
        }
    }
}
