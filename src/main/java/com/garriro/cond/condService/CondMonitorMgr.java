/*
 * Keeps a local cache of conditional orders held by a remote monitor. The cache is split into
 * three category maps keyed by order id, plus per-account sets of which orders are running. setup
 * registers bus listeners and starts a 3-second timer; each tick checks the bind state through
 * router-resolved manager objects, clears the cache when unbound, and otherwise sends a cond.list
 * query listing every cached id with its update time, but only while some caller holds a
 * subscription. Replies arrive as CondMonitorResult messages dispatched by topic: list replies
 * erase and upsert cached items, command replies trigger an immediate re-poll, and template and
 * indicator replies are forwarded on RxBus or EventBus with the caller's call id. Cache changes
 * are announced as CondEvent posts while subscribers exist, and readers get shallow clones sorted
 * by the CondMgr sort flag.
 */
package com.garriro.cond.condService;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.model.result.CondMonitorResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.cond.bean.ErrorMsgField;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.body.TrigDetailBody;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondIndNameRsp;
import com.garriro.cond.field.CondIndParseRsp;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.field.CondTplConfRsp;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridMovePosParam;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.OpenStopParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.rsp.CondQueryRsp;
import com.garriro.config.event.ReqUserConfigEvent;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.event.CondEvent;
import com.garriro.field.CodeIdField;
import com.garriro.field.OutParam;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TradingAccountIdField;
import com.garriro.manager.CodePropMgr;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CondMonitorMgr {

    /**
     * Single held item, only read and written through getCacheCondBean and setCacheCondBean;
     * nothing else here touches it.
     */
    private CondItem cacheCondBean;
    /**
     * Besides driving the poll, a non-null timer marks that setup has already run, so listeners
     * are registered at most once.
     */
    private Timer m_qryTimer = null;
    /**
     * Opaque objects resolved through TBRouter by ensureManualMgr; every call on them goes through
     * TBRouter.performAction by method name.
     */
    private Object m_manualMgr = null;
    private Object m_pcBindMgr = null;

    /**
     * Per-account state: the account id plus, for each of the three categories, the ids of that
     * account's orders whose status counts as running.
     */
    static class CondAccountData {
        public TradingAccountIdField tid = null;
        public final HashSet<CondIdField> actCondSet  = new HashSet<CondIdField>();
        public final HashSet<CondIdField> actWlSet = new HashSet<CondIdField>();
        public final HashSet<CondIdField> actGridSet = new HashSet<CondIdField>();

        /**
         * Maps a category key to its active set; any other key gives null, which callers check
         * before locking.
         */
        private HashSet<CondIdField> actSet(String cate) {
            switch (cate) {
                case "条件单": return actCondSet;
                case "损盈单": return actWlSet;
                case "网格单": return actGridSet;
            }
            return null;
        }
    }

    /**
     * One map per category, created in the constructor and never replaced; the outer LinkedHashMap
     * keeps the iteration order "条件单", "损盈单", "网格单". Each inner map is its own lock, and its
     * insertion order is the order items were first seen.
     */
    private final HashMap<String, LinkedHashMap<CondIdField, CondItem>> m_cateMap
            = new LinkedHashMap<String, LinkedHashMap<CondIdField, CondItem>>();
    /**
     * Account code to CondAccountData; guarded by synchronizing on the map itself, and emptied
     * together with the item maps in onClear.
     */
    private final HashMap<String, CondAccountData> m_accDataMap = new HashMap<String, CondAccountData>();

    /**
     * Ids of current subscribers. While it is empty, the timer sends no list query and cache
     * changes post no CondEvent.
     */
    public final HashSet<Integer> m_subSet = new HashSet<Integer>();
    private TradingAccountIdField m_tid;
    /**
     * Last id handed out by subscribeAccounts; incremented before use, so the first id is 1.
     */
    private int m_nextSubId = 0;
    /**
     * Last chosen account codes, one for stocks and one for futures; only stored and returned
     * here.
     */
    private String m_lastFutureAccount = "";
    private String m_lastStockAccount = "";

    private static CondMonitorMgr s_mgr = null;

    /**
     * Lazily creates the shared instance under the class lock; the constructor is public, so
     * separate instances can still be built.
     */
    public static synchronized CondMonitorMgr getInstance() {
        if (s_mgr == null) s_mgr = new CondMonitorMgr();
        return s_mgr;
    }

    /**
     * Creates the three category maps up front so condMap and m_cateMap.get only return null for
     * an unknown category key.
     */
    public CondMonitorMgr() {
        m_cateMap.put("条件单", new LinkedHashMap<CondIdField, CondItem>());
        m_cateMap.put("损盈单", new LinkedHashMap<CondIdField, CondItem>());
        m_cateMap.put("网格单", new LinkedHashMap<CondIdField, CondItem>());
    }

    /**
     * Must run once before anything is cached: it wires RxBus contract and monitor results,
     * registers for EventBus (onCondErrEvent), and starts the poll with a 1 ms delay and a 3000 ms
     * period on the timer's own thread.
     */
    public void setup() {
        if (m_qryTimer != null) return;
        RxBus.getInstance().toObservable(TradeOptionalContractInfoResult.class).subscribe(this::onCodeBeans);
        RxBus.getInstance().toObservable(CondMonitorResult.class).subscribe(this::onMonitorResult);
        EventBus.getDefault().register(this);

        m_qryTimer = new Timer();
        m_qryTimer.schedule(new TimerTask() {
            public void run() { onTimer(); }
        }, 1, 3000);
    }

    /**
     * Returns 0 when the manager is not yet resolved or the router returns null; otherwise casts
     * the router's result to int.
     */
    public int createNormalCallId() {
        if (m_manualMgr == null) return 0;
        Object id =  TBRouter.performAction(m_manualMgr, "createNormalCallId", null, null);
        return id != null ? (int)id : 0;
    }

    /**
     * Sends a topic and JSON body to the remote side; silently does nothing until ensureManualMgr
     * has resolved the manager. Replies come back as CondMonitorResult to onMonitorResult.
     */
    public void normalCall(int callId, String topic, String content) {
        if (m_manualMgr == null) return;
        TBRouter.performAction(m_manualMgr, "normalCall", new Object[]{callId, topic, content},
                new Class[]{int.class, String.class, String.class});
    }

    /**
     * Resolves each manager singleton through the router on first need and retries on later calls
     * while either is still null; true only when both are available.
     */
    private boolean ensureManualMgr() {
        if (m_manualMgr == null)
            m_manualMgr = TBRouter.getInstance().performAction("ModuleMonitor", "TBQuantMutualManager", "getInstance", null, null);
        if (m_pcBindMgr == null)
            m_pcBindMgr = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        return m_manualMgr != null && m_pcBindMgr != null;
    }

    /**
     * Asks the manual manager to fetch the account list; skipped when the managers can't be
     * resolved.
     */
    public void refreshAccountList() {
        if (!ensureManualMgr()) return;
        TBRouter.performAction(m_manualMgr, "getAccountList", null, null);
    }

    /**
     * Timer tick, also called directly after a successful command. An unbound state empties the
     * whole cache; a bound one polls with the cached ids and update times so the remote side can
     * reply with deletions and changes.
     */
    private void onTimer() {
        if (!ensureManualMgr()) return;
        boolean isBind = (boolean)TBRouter.performAction(m_pcBindMgr, "isBindSuccess", null, null);
        if (!isBind) {
            onClear();
            return;
        }

        if (!m_subSet.isEmpty())
            normalCall(0, "cond.list", qryCondData());
    }

    /**
     * Dispatches on topic; unknown topics are ignored. Any exception from a handler, including
     * JSONException from a missing array, is only logged, so the rest of that reply is dropped.
     */
    private void onMonitorResult(CondMonitorResult msg) {
        try {
            switch (msg.getTopic()) {
                // cond.cmd, cond.update and cond.conf share one handler: success just re-polls, so
                // the changed orders arrive through the next cond.list reply.
                case "cond.cmd":
                case "cond.update":
                case "cond.conf":
                    onCondCmdResult(msg);
                    break;
                case "cond.list":
                    onCondListResult(msg);
                    break;
                case "cond.tpl.list":
                    onCondTplListResult(msg);
                    break;
                case "cond.tpl.conf":
                    onCondTplConfResult(msg);
                    break;
                case "cond.ind.list":
                    onCondIndListResult(msg);
                    break;
                case "cond.ind.parse":
                    onCondIndParseResult(msg);
                    break;
            }
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
    }

    /**
     * An empty or null error message counts as success and triggers an immediate onTimer instead
     * of waiting up to 3 seconds; otherwise the error is posted for onCondErrEvent to show.
     */
    private void onCondCmdResult(final CondMonitorResult msg) {
        if (msg.getErrorMsg() == null || msg.getErrorMsg().isEmpty()) {
            onTimer();
            return;
        }
        EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModuleMonitor(), "操作失败", msg.getErrorMsg()));
    }

    /**
     * A list error clears the whole cache rather than keeping possibly stale items.
     */
    private void onCondListResult(final CondMonitorResult msg) throws JSONException {
        if (msg.getErrorMsg() != null && !msg.getErrorMsg().isEmpty()) {
            Logger.e(CondUtils.loggerTag(), msg.getErrorMsg());
            onClear();
            return;
        }

        // Empty or null content is parsed as "{}". Deletions are applied before updates, so an id
        // in both "del" and "items" ends up cached.
        JSONObject jsonObj = new JSONObject(msg.getContent() != null && !msg.getContent().isEmpty() ? msg.getContent() : "{}");
        JSONArray delItems = jsonObj.getJSONArray("del");
        for (int it = 0; it< delItems.length(); ++it) {
            onErase(CondUtils.condIdByKey(delItems.getString(it)));
        }

        JSONArray arrItems = jsonObj.getJSONArray("items");
        Logger.i(CondUtils.loggerTag(), "onCondListResult items size " + arrItems.length());
        // One blank account id is passed to every parseParam call in this loop.
        TradingAccountIdField tid = new TradingAccountIdField();
        for (int it = 0; it < arrItems.length(); ++it) {
            JSONObject jsoni = arrItems.getJSONObject(it);
            CondIdField condId = CondUtils.condIdByKey(jsoni.getString("id"));
            // Each entry carries three JSON strings: "id" (the order key), "status" and "param";
            // the param body holds the order type in 8002 and the values parsed with 8003 and
            // 8004.
            CondQueryRsp.CondQueryRspItem rspItem = ConfigConstants.json2Object(jsoni.getString("status"), CondQueryRsp.CondQueryRspItem.class);
            CondStatusField status = CondMission.parseStatus(rspItem, -1L);
            CondItemBody paramObj = ConfigConstants.json2Object(jsoni.getString("param"), CondItemBody.class);
            // An entry whose param does not decode, or whose values fail parseParam, is logged and
            // skipped; the other entries are still applied.
            if (paramObj == null) {
                Logger.i(CondUtils.loggerTag(), "onCondListResult json err: " + jsoni.getString("param"));
                continue;
            }
            String condType = paramObj.get8002();
            OutParam outparam = new OutParam();
            if (!CondUtils.parseParam(paramObj.get8003(), paramObj.get8004(), tid, condType, outparam).isOK()) {
                Logger.i(CondUtils.loggerTag(), "onCondListResult json err: " + jsoni.getString("param"));
                continue;
            }
            onCond(condId, condType, (CondBaseParam) outparam.getObj(), status);
        }
    }

    /**
     * Builds the template list for a config request: entries with undecodable info, disabled, or
     * with the wl flag set are left out.
     */
    private void onCondTplListResult(final CondMonitorResult msg) throws JSONException {
        if (msg.getErrorMsg() != null && !msg.getErrorMsg().isEmpty()) {
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModuleMonitor(), "操作失败", msg.getErrorMsg()));
            return;
        }

        JSONObject jsonObj = new JSONObject(msg.getContent() != null && !msg.getContent().isEmpty() ? msg.getContent() : "{}");
        JSONArray arrItems = jsonObj.getJSONArray("items");
        Logger.i(CondUtils.loggerTag(), "onCondTplListResult items size " + arrItems.length());

        List<CondTplCfg.CondTplData> tplItems = new LinkedList<CondTplCfg.CondTplData>();
        for (int it = 0; it < arrItems.length(); ++it) {
            JSONObject jsoni = arrItems.getJSONObject(it);
            CondTplCfg.CondTplItemInfo info
                = ConfigConstants.json2Object(jsoni.getString("info"), CondTplCfg.CondTplItemInfo.class);
            if (info == null || info.isDisabled() || info.isWlFlag()) continue;
            tplItems.add(new CondTplCfg.CondTplData(
                new CondTplCfg.CondTplItem(jsoni.getString("key"), jsoni.getString("name"), info), jsoni.getBoolean("sys")
            ));
        }
        
        // The reply is sent as a ResUserConfigEvent whose request carries the name
        // "onCondTplListResult" and the call id as a string, so the caller can match it to its own
        // query.
        ResUserConfigEvent rsp = new ResUserConfigEvent(new ReqUserConfigEvent("onCondTplListResult", Integer.toString(msg.getCallId())), "ok");
        rsp.setObj(tplItems);
        EventBus.getDefault().post(rsp);
    }

    /**
     * Forwards the raw template content unparsed, tagged with the call id, on RxBus as a
     * CondTplConfRsp.
     */
    private void onCondTplConfResult(final CondMonitorResult msg) throws JSONException {
        if (msg.getErrorMsg() != null && !msg.getErrorMsg().isEmpty()) {
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModuleMonitor(), "操作失败", msg.getErrorMsg()));
            return;
        }

        CondTplConfRsp rsp = new CondTplConfRsp(msg.getCallId(), msg.getContent());
        RxBus.getInstance().post(rsp);
    }

    /**
     * Turns each "items" entry into an indicator name with its sys flag, keeping reply order, and
     * posts the list with the call id on RxBus.
     */
    private void onCondIndListResult(final CondMonitorResult msg) throws JSONException {
        if (msg.getErrorMsg() != null && !msg.getErrorMsg().isEmpty()) {
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModuleMonitor(), "操作失败", msg.getErrorMsg()));
            return;
        }

        JSONObject jsonObj = new JSONObject(msg.getContent() != null && !msg.getContent().isEmpty() ? msg.getContent() : "{}");
        JSONArray arrItems = jsonObj.getJSONArray("items");
        Logger.i(CondUtils.loggerTag(), "onCondIndListResult items size " + arrItems.length());

        List<CondIndNameRsp.CondIndName> names = new LinkedList<CondIndNameRsp.CondIndName>();
        for (int it = 0; it < arrItems.length(); ++it) {
            JSONObject jsoni = arrItems.getJSONObject(it);
            CondIndNameRsp.CondIndName item = new CondIndNameRsp.CondIndName();
            item.setSys(jsoni.getBoolean("sys"));
            item.setName(jsoni.getString("name"));
            names.add(item);
        }

        CondIndNameRsp ecmsg = new CondIndNameRsp();
        ecmsg.setCallId(msg.getCallId());
        ecmsg.setNames(names);
        RxBus.getInstance().post(ecmsg);
    }

    /**
     * Parses the returned param body the same way list entries are parsed and posts it as an
     * IndicatorCondParam with its order type and call id; a parse failure is only logged and
     * nothing is posted.
     */
    private void onCondIndParseResult(final CondMonitorResult msg) throws JSONException {
        if (msg.getErrorMsg() != null && !msg.getErrorMsg().isEmpty()) {
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModuleMonitor(), "操作失败", msg.getErrorMsg()));
            return;
        }

        CondItemBody paramObj = ConfigConstants.json2Object(msg.getContent() != null && !msg.getContent().isEmpty() ? msg.getContent() : "{}", CondItemBody.class);
        String condType = paramObj.get8002();
        TradingAccountIdField tid = new TradingAccountIdField();
        OutParam outparam = new OutParam();
        if (!CondUtils.parseParam(paramObj.get8003(), paramObj.get8004(), tid, condType, outparam).isOK()) {
            Logger.i(CondUtils.loggerTag(), "onCondIndParseResult json err: " + msg.getContent());
            return;
        }
        CondIndParseRsp rsp = new CondIndParseRsp();
        rsp.setCallId(msg.getCallId());
        rsp.setCondType(condType);
        rsp.setParam((IndicatorCondParam) outparam.getObj());
        RxBus.getInstance().post(rsp);
    }

    /**
     * Builds the cond.list body {"list":[{"id":key,"time":updateTime},...]} across all three
     * categories. Each map is copied under its lock and serialized outside it, so the lock is not
     * held during JSON work.
     */
    private String qryCondData() {
        JSONArray arrItems = new JSONArray();
        for (HashMap<CondIdField, CondItem> map : m_cateMap.values()) {
            LinkedList<CondItem> items;
            synchronized (map) {
                items = new LinkedList<CondItem>(map.values());
            }
            fillJsonCondItems(arrItems, items);
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("list", arrItems);
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        return jsonObj.toString();
    }

    /**
     * A failure on one item is logged and ends the loop, so items after it are not added.
     */
    private void fillJsonCondItems(JSONArray arrItems, LinkedList<CondItem> items) {
        try {
            for (CondItem ii : items) {
                JSONObject jsonObjI = new JSONObject();
                jsonObjI.put("id", ii.getCondId().key());
                jsonObjI.put("time", ii.getStatus().getUpdateTime());
                arrItems.put(jsonObjI);
            }
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
    }

    /**
     * Fills in an account's market type once, from the first contract seen with a loaded bean; a
     * type already set is kept. It needs the account entry to exist, which is why onInnerCond
     * creates it first.
     */
    private void ensureMarket(String acc, CodeIdField cidField) {
        if (acc.isEmpty() || cidField == null || cidField.getBean() == null) return;
        synchronized (m_accDataMap) {
            CondAccountData data = m_accDataMap.get(acc);
            if (data == null || !data.tid.getMarketType().isEmpty()) return;

            // Checks run in order, so a contract that is both foreign stock and foreign future
            // gets "GlobalStockMarket"; anything not matched falls back to "CHNFuture".
            if (cidField.isForeignStock()) data.tid.setMarketType("GlobalStockMarket");
            else if (cidField.isForeignFuture()) data.tid.setMarketType("GlobalMarket");
            else if (cidField.isInlandStock() || cidField.isStockOption()) data.tid.setMarketType("CHNStock");
            else data.tid.setMarketType("CHNFuture");
        }
    }

    /**
     * Returns the code stored by setLastAccountCode for that market; "" until one is set.
     */
    public String lastAccountCode(boolean stock) {
        return stock ? m_lastStockAccount : m_lastFutureAccount;
    }

    public void setLastAccountCode(boolean stock, String acc) {
        if (stock) m_lastStockAccount = acc;
        else m_lastFutureAccount = acc;
    }

    /**
     * Builds select items for a picker. The " 离线" suffix relies on tidList putting online accounts
     * first: with 3 accounts and an online count of 2, only the third gets it.
     */
    public ArrayList<SelectItemField> tidItemList(boolean stock) {
        Pair<List<TradingAccountIdField>, Integer> tidPair = tidList(stock);
        ArrayList<SelectItemField> items = new ArrayList<SelectItemField>();
        for (TradingAccountIdField itemObj : tidPair.getFirst()) {
            String itemText = itemObj.getCode();
            if (items.size() >= tidPair.getSecond()) itemText += " 离线";
            SelectItemField item = new SelectItemField(itemObj.getCode(), itemText);
            item.setObj(itemObj);
            items.add(item);
        }
        return items;
    }

    // return items, online size
    public Pair<List<TradingAccountIdField>, Integer> tidList(boolean stock) {
        // onlineCnt stays 0 unless the bind manager returns a non-empty online list.
        List<TradingAccountIdField> items = new LinkedList<TradingAccountIdField>();
        int onlineCnt = 0;

        if (!ensureManualMgr()) return new Pair<>(items, onlineCnt);

        // filter current subset
        final HashMap<String, TradingAccountIdField> tidMap = new HashMap<String, TradingAccountIdField>();
        synchronized (m_accDataMap) {
            for (Map.Entry<String, CondAccountData> it : m_accDataMap.entrySet()) {
                // Stock accounts here are those whose id says inland stock; the same flag selects
                // stock accounts in the online list below.
                if (it.getValue().tid.isInlandStock() != stock) continue;
                tidMap.put(it.getKey(), it.getValue().tid);
            }
        }

        // check online list
        List<TbQuantAccountBean> onlineBeans = (List<TbQuantAccountBean>) TBRouter.performAction(m_pcBindMgr, "getAccountList", null, null);
        String marketType = stock ? "CHNStock" : "CHNFuture";
        if (onlineBeans != null && !onlineBeans.isEmpty()) {
            for (TbQuantAccountBean ii : onlineBeans) {
                // An online entry counts as stock when its market type is 2. A cached account
                // matched online is moved out of tidMap, so afterwards tidMap holds only the
                // offline accounts.
                if (stock != (ii.getMarketType() == 2)) continue;
                TradingAccountIdField tid = tidMap.get(ii.getUserCode());
                if (tid != null) {
                    items.add(tid);
                    tidMap.remove(ii.getUserCode());
                } else {
                    // Online accounts with no cached data get a fresh id with just the code and
                    // the default market type for the requested side.
                    tid = new TradingAccountIdField();
                    tid.setCode(ii.getUserCode());
                    tid.setMarketType(marketType);
                    items.add(tid);
                }
            }
            onlineCnt = items.size();
        }

        // add localize list
        if (!tidMap.isEmpty()) {
            items.addAll(tidMap.values());
        }

        // accounts left in tidMap are offline and go last, then order by code
        items.sort((lhs, rhs) -> {
            boolean lonline = tidMap.containsKey(lhs.getCode());
            boolean ronline = tidMap.containsKey(rhs.getCode());
            if (lonline != ronline) return lonline ? 1 : -1;
            return lhs.getCode().compareTo(rhs.getCode());
        });

        return new Pair<>(items, onlineCnt);
    }

    /**
     * Sends one command for many orders as {"cmd":cmd,"ids":[keys]} with call id 0; a null or
     * empty list or an empty cmd sends nothing.
     */
    public void callIdsCmd(String cmd, List<CondIdField> condIds) {
        if (condIds == null || condIds.isEmpty() || cmd.isEmpty()) return;
        JSONArray arrItems = new JSONArray();
        for (CondIdField ii : condIds) {
            arrItems.put(ii.key());
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cmd", cmd);
            jsonObj.put("ids", arrItems);
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        normalCall(0, "cond.cmd", jsonObj.toString());
    }

    /**
     * Index 2 of the list filled by toAddStrategyObj is cast to CondItemBody and serialized as
     * "param", so this depends on that slot holding the body. An exception is logged and whatever
     * was put so far is still sent.
     */
    public void callUpdateParam(CondIdField condId, String condType, CondBaseParam param) {
        if (condId == null) return;

        JSONObject jsonObj = new JSONObject();
        try {
            ArrayList<Object> params = new ArrayList<Object>();
            CondUtils.toAddStrategyObj(new Pair<String, CondBaseParam>(condType, param), params);
            jsonObj.put("param", ConfigConstants.object2JsonString((CondItemBody)params.get(2)));
            jsonObj.put("id", condId.key());
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        normalCall(0, "cond.update", jsonObj.toString());
    }

    /**
     * Adds a new order of type "openstop", sent on cond.conf with the account code and comdid
     * taken from the param's account id.
     */
    public void callAddParams(OpenStopParam param) {
        if (param == null) return;
        JSONObject jsonObj = new JSONObject();
        try {
            ArrayList<Object> params = new ArrayList<Object>();
            CondUtils.toAddStrategyObj(new Pair<String, CondBaseParam>("openstop", param), params);
            jsonObj.put("param", ConfigConstants.object2JsonString((CondItemBody)params.get(2)));
            jsonObj.put("account", param.getTid().getCode());
            jsonObj.put("comdid", param.getTid().getComdId());
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        normalCall(0, "cond.conf", jsonObj.toString());
    }

    /**
     * The call id is passed through so the reply handler can tag its result for the caller.
     */
    public void callQueryCondTplList(int callId) {
        normalCall(callId, "cond.tpl.list", (new JSONObject()).toString());
    }

    /**
     * Requests one template by key; sys picks system or user templates. The result arrives in
     * onCondTplConfResult.
     */
    public void callQueryCondTplItem(int callId, boolean sys, String key) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("sys", sys);
            jsonObj.put("key", key);
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        normalCall(callId, "cond.tpl.conf", jsonObj.toString());
    }

    /**
     * The reply is handled by onCondIndListResult and posted as a CondIndNameRsp with this call
     * id.
     */
    public void callQueryCondIndList(int callId) {
        normalCall(callId, "cond.ind.list", (new JSONObject()).toString());
    }

    /**
     * Sends the indicator name and a serialized param body on cond.ind.parse; the reply comes back
     * through onCondIndParseResult with this call id.
     */
    public void callParseCondIndItem(int callId, CondIndNameRsp.CondIndName name,
                                     String condType, IndicatorCondParam param) {
        JSONObject jsonObj = new JSONObject();
        try {
            ArrayList<Object> params = new ArrayList<Object>();
            CondUtils.toAddStrategyObj(new Pair<String, CondBaseParam>(condType, param), params);
            jsonObj.put("param", ConfigConstants.object2JsonString((CondItemBody)params.get(2)));
            jsonObj.put("sys", name.getSys());
            jsonObj.put("name", name.getName());
        } catch (Exception ex) {
            Logger.e(CondUtils.loggerTag(), ex.toString());
        }
        normalCall(callId, "cond.ind.parse", jsonObj.toString());
    }

    /**
     * Runs on the main thread and shows a toast only for errors posted with this monitor's module
     * tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondErrEvent(final ErrorMsgField item) {
        if (item.getModule().equals(CondUtils.msgModuleMonitor())) TBToast.show(item.getContent());
    }

    /**
     * Attaches loaded contract beans to cached items. Results for any other property key are
     * ignored; a null bean list throws here, and an empty one is ignored.
     */
    public void onCodeBeans(final TradeOptionalContractInfoResult msg) {
        if (!Objects.equals(msg.getCode(), CodePropMgr.getInstance().propKey())) return;
        List<ContractBean> codeBeans = Objects.requireNonNull(msg.getBeans());
        if(codeBeans.isEmpty()) return;

        // Indexes beans by trade code and updates the three categories on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, ContractBean> beanMap = new HashMap<String, ContractBean>();
                for (ContractBean ii : codeBeans) {
                    beanMap.put(ii.getTradeCode(), ii);
                }
                updateCodeBeans(m_cateMap.get("条件单"), beanMap);
                updateCodeBeans(m_cateMap.get("损盈单"), beanMap);
                updateCodeBeans(m_cateMap.get("网格单"), beanMap);
            }
        }).start();
    }

    /**
     * Returns a new id and registers it, enabling polling and CondEvent posts until it is passed
     * to unsubscribeAccounts.
     */
    public int subscribeAccounts() {
        ++m_nextSubId;
        m_subSet.add(m_nextSubId);
        return m_nextSubId;
    }

    /**
     * Removing the last id stops polling on later ticks; the cache itself is kept.
     */
    public void unsubscribeAccounts(int subId) {
        m_subSet.remove(subId);
    }

    /**
     * cate expands through cate2ItemSet into one or more category keys. history=true returns
     * finished or erased items, false returns the rest; each is a shallow clone sorted by the
     * current CondMgr sort flag.
     */
    public ArrayList<CondItem> getCacheItems(String cate, boolean history) {
        ArrayList<CondItem> items = new ArrayList<CondItem>();
        for (String set : CondEnum.cate2ItemSet(cate)) {
            LinkedHashMap<CondIdField, CondItem> targetMap = condMap(set);
            // filter current subset
            synchronized (targetMap) {
                for (Map.Entry<CondIdField, CondItem> it : targetMap.entrySet()) {
                    CondItem item = it.getValue();
                    if (CondUtils.isHistoryOrErase(item.getStatus()) != history) continue;
                    items.add(item.shallowClone());
                }
            }
        }
        Pair<Integer, Boolean> sortPair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        Collections.sort(items, (item1, item2) -> CondUtils.compareCondItem(item1, item2, sortPair.getFirst(), sortPair.getSecond()));
        return items;
    }

    /**
     * Lists active orders for one account and contract key: price or trailing-trigger orders from
     * "条件单", plus stop win/loss or trailing-win orders from "损盈单". The result is sorted like
     * getCacheItems.
     */
    public ArrayList<CondItem> getRunningCacheItems(TradingAccountIdField tid, String codeKey) {
        LinkedHashMap<CondIdField, CondItem> condMap = condMap("条件单");
        LinkedList<CondItem> items = new LinkedList<CondItem>();

        synchronized (condMap) {
            for (Map.Entry<CondIdField, CondItem> it : condMap.entrySet()) {
                CondItem item = it.getValue();
                if (!item.getCondParam().getCodeIdField().key().equals(codeKey)) continue;
                if (!tid.equals(item.getCondParam().getTid())) continue;
                if (CondUtils.isHistoryOrErase(item.getStatus())) continue;
                if (!(item.getCondParam() instanceof PriceCondParam) && !(item.getCondParam() instanceof TrigTrailCondParam)) continue;
                items.add(item.shallowClone());
            }
        }

        LinkedHashMap<CondIdField, CondItem> wlMap = condMap("损盈单");
        synchronized (wlMap) {
            for (Map.Entry<CondIdField, CondItem> it : wlMap.entrySet()) {
                CondItem item = it.getValue();
                if (!item.getCondParam().getCodeIdField().key().equals(codeKey)) continue;
                if (!tid.equals(item.getCondParam().getTid())) continue;
                if (CondUtils.isHistoryOrErase(item.getStatus())) continue;
                if (!(item.getCondParam() instanceof StopWinLossParam) && !(item.getCondParam() instanceof TrailWinParam)) continue;
                items.add(item.shallowClone());
            }
        }

        ArrayList<CondItem> sortItems = new ArrayList<CondItem>(items);
        Pair<Integer, Boolean> sortPair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        Collections.sort(sortItems, (item1, item2) -> CondUtils.compareCondItem(item1, item2, sortPair.getFirst(), sortPair.getSecond()));
        return sortItems;
    }

    /**
     * Sums the running-set sizes of the account over every category in cate; an unknown account or
     * category contributes 0.
     */
    public int getActCondCount(String acc, String cate) {
        CondAccountData data = getAccountData(acc, null);
        if (data == null) return 0;
        int ret = 0;
        for (String set : CondEnum.cate2ItemSet(cate)) {
            HashSet<CondIdField> actSet = data.actSet(set);
            if (actSet == null) continue;
            synchronized (actSet) {
                ret += actSet.size();
            }
        }
        return ret;
    }

    /**
     * With a null tid this only looks up; with a tid it creates the entry on first sight. A null
     * or empty code gives null either way.
     */
    private CondAccountData getAccountData(String acc, TradingAccountIdField tid) {
        if (acc == null || acc.isEmpty()) return null;
        synchronized (m_accDataMap) {
            CondAccountData data = m_accDataMap.get(acc);
            if (tid != null && data == null) {
                data = new CondAccountData();
                m_accDataMap.put(acc, data);
                data.tid = tid;
            }
            return data;
        }
    }

    /**
     * Adds or updates one order. Types that map to "未知", or to a category with no map, are
     * dropped; the former without a log.
     */
    public void onCond(CondIdField condId, String condType, CondBaseParam param, CondStatusField status) {
        String condCate = CondEnum.condType2Cate(condType, true);
        if ("未知".equals(condCate)) return;

        LinkedHashMap<CondIdField, CondItem> targetMap = condMap(condCate);
        if (targetMap == null) {
            Logger.i(CondUtils.loggerTag(), "onCond ignore condType: " + condType + " cate: " + condCate);
            return;
        }
        onInnerCond(targetMap, condId, condType, condCate, param, status);
    }

    /**
     * Removes the id from the first category map that holds it and stops searching there. It then
     * drops the id from that account's running set and, with subscribers present, posts the
     * removed item.
     */
    public void onErase(CondIdField condId) {
        CondItem erasedItem = null;
        for (LinkedHashMap<CondIdField, CondItem> map : m_cateMap.values()) {
            synchronized (map) {
                erasedItem = map.get(condId);
                if (erasedItem == null) continue;
                map.remove(condId);
            }
            break;
        }

        if (erasedItem == null) return;

        CondAccountData data = getAccountData(erasedItem.getCondParam().getTid().getCode(), null);
        if (data != null) {
            // If the category has no running set, the method returns here without posting the
            // erase event.
            HashSet<CondIdField> actSet = data.actSet(CondEnum.condType2Cate(erasedItem.getCondType(), true));
            if (actSet == null) return;
            synchronized (actSet) {
                actSet.remove(condId);
            }
        }

        if (!m_subSet.isEmpty()) EventBus.getDefault().post(new CondEvent("onMonitorErase", erasedItem));
    }

    /**
     * The account map is cleared, and the clear event posted, only when at least one item map held
     * something; an already empty cache causes no event.
     */
    public void onClear() {
        boolean cleared = false;
        for (LinkedHashMap<CondIdField, CondItem> map : m_cateMap.values()) {
            synchronized (map) {
                if (!map.isEmpty()) {
                    map.clear();
                    cleared = true;
                }
            }
        }
        if (!cleared) return;
        synchronized (m_accDataMap) {
            m_accDataMap.clear();
        }
        if (!m_subSet.isEmpty()) EventBus.getDefault().post(new CondEvent("onMonitorClear", ""));
    }

    /**
     * Shows all messages in one toast joined by "; ", posted through ThreadManager rather than
     * shown on the caller's thread.
     */
    public void onErrMsg(final LinkedList<String> messages) {
        ThreadManager.postRunnable(2, () -> TBToast.show(String.join("; ", messages)));
    }

    private LinkedHashMap<CondIdField, CondItem> condMap(String cate) {
        return m_cateMap.get(cate);
    }

    /**
     * Core upsert. An existing item is updated in place outside the lock; a new one is inserted
     * only after its fields are filled, so readers of the map do not see it half-built.
     */
    private void onInnerCond(LinkedHashMap<CondIdField, CondItem> targetMap,
                             CondIdField condId,
                             String condType,
                             String condCate,
                             CondBaseParam param,
                             CondStatusField status) {

        Logger.i(CondUtils.loggerTag(), "onInnerCond " + condType + condId.getId());

        CondItem item = null;
        synchronized (targetMap) {
            item = targetMap.get(condId);
        }
        boolean update = item != null;
        if (!update) {
            item = new CondItem();
            item.setCondId(condId);
            item.setCondType(condType);
        }

        item.setStatus(status);
        item.setCondParam(param);

        // A null contract field throws here, so the item is not cached and the running set is not
        // touched.
        CodeIdField cidField = Objects.requireNonNull(param.getCodeIdField());
        CondUtils.checkFillProp(cidField);

        // The param is cast by category, so it must be the matching param class for condCate.
        if (condCate.equals("损盈单")) CondUtils.fillCondWlParam(item, (CondWlParam) param);
        else if (condCate.equals("网格单")) CondUtils.fillGridParam(item, (GridBaseParam) param, status);
        else if (condCate.equals("条件单")) {
            CondUtils.fillCondCondParam(item, (CondCondParam) param);
            String windesc = CondUtils.cvt2WinLossDesc(item.getCondParam().getCodeIdField().getBean(), param.getOpenStopParams());
            item.setWinLossDesc(windesc);
        }

        // Reset on every update; set true only when the trigger detail decodes and its 8107 field
        // is non-empty. A detail that fails to decode is logged and leaves it false.
        item.setTrigFirstCond(false);
        if (status != null && !status.getTriggerDetail().isEmpty()) {
            try {
                TrigDetailBody details = JsonUtil.json2Object(status.getTriggerDetail(), TrigDetailBody.class);
                if (details != null && details.get8107() != null && !details.get8107().isEmpty()) item.setTrigFirstCond(true);
            } catch (Exception ex) {
                Logger.e(CondUtils.loggerTag(), ex.toString());
            }
        }

        if (!update) {
            synchronized (targetMap) {
                targetMap.put(condId, item);
            }
        }

        TradingAccountIdField tid = item.getCondParam().getTid();
        // Passing tid creates the account entry if needed; this must come before ensureMarket,
        // which does nothing for unknown accounts.
        CondAccountData data = getAccountData(tid.getCode(), tid);
        if (data != null) {
            HashSet<CondIdField> actSet = data.actSet(condCate);
            // Running orders are added to the account's running set and others removed, so
            // getActCondCount follows status changes.
            boolean isRunning = CondUtils.isStatusRunning(item.getStatus());

            synchronized (actSet) {
                if (isRunning) actSet.add(condId);
                else actSet.remove(condId);
            }
        }

        ensureMarket(tid.getCode(), param.getCodeIdField());

        if (!m_subSet.isEmpty()) {
            // Subscribers get a shallow clone, not the cached item.
            EventBus.getDefault().post(new CondEvent("onMonitorCond", item.shallowClone()));
        }
    }

    /**
     * Works on a snapshot of the map so beans can be attached without holding the lock. Only items
     * whose main contract bean was missing and is now found get their order style and, for "条件单",
     * win/loss text recomputed and an event posted.
     */
    private void updateCodeBeans(LinkedHashMap<CondIdField, CondItem> targetMap, HashMap<String, ContractBean> beanMap) {
        LinkedList<CondItem> items = null;
        synchronized (targetMap) {
            items = new LinkedList<CondItem>(targetMap.values());
        }

        for (CondItem item : items) {
            CodeIdField cidField = item.getCondParam().getCodeIdField();
            if (cidField == null) continue;
            boolean update = false;
            if (cidField.getBean() == null) {
                ContractBean bean = beanMap.get(cidField.key());
                if (bean != null) {
                    update = true;
                    cidField.setBean(bean);
                }
            }
            // Grid types also carry a right-leg contract, filled the same way; filling only the
            // right leg does not count as an update.
            if (item.getCondType().equals("gridmovepos") || item.getCondType().equals("gridspread")) {
                GridMovePosParam si = (GridMovePosParam) item.getCondParam();
                if (si != null && si.getRightCodeIdField() != null && si.getRightCodeIdField().getBean() == null) {
                    ContractBean rightBean = beanMap.get(si.getRightCodeIdField().key());
                    if (rightBean != null) {
                        si.getRightCodeIdField().setBean(rightBean);
                    }
                }
            }

            if (!update) continue;
            // The order-style fields are read through a CondWlParam cast, whichever category the
            // item came from.
            CondWlParam wlParam = (CondWlParam) item.getCondParam();
            if (wlParam == null) continue;

            ensureMarket(wlParam.getTid().getCode(), cidField);

            item.setOrdStyle(CondUtils.cvt2OrdStyle(
                    wlParam.getAlgos(), wlParam.getPriceType(), wlParam.getPriceLength(), cidField.getBean().getDecDigits()
            ));

            if (targetMap == m_cateMap.get("条件单")) {
                String windesc = CondUtils.cvt2WinLossDesc(item.getCondParam().getCodeIdField().getBean(), wlParam.getOpenStopParams());
                item.setWinLossDesc(windesc);
            }

            // An item erased while this ran gets its fields updated but no event; unlike
            // onInnerCond, the post here does not check m_subSet.
            synchronized (targetMap) {
                if (!targetMap.containsKey(item.getCondId())) continue;
            }
            EventBus.getDefault().post(new CondEvent("onMonitorCond", item.shallowClone()));
        }
    }

    public CondItem getCacheCondBean() {
        return cacheCondBean;
    }

    public void setCacheCondBean(CondItem cacheCondBean) {
        this.cacheCondBean = cacheCondBean;
    }

    /**
     * Account id only read and written through this getter and setM_tid.
     */
    public TradingAccountIdField getM_tid() {
        return m_tid;
    }

    public void setM_tid(TradingAccountIdField m_tid) {
        this.m_tid = m_tid;
    }
}
