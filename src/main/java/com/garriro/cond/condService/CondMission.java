/*
 * Tracks conditional orders that a cloud service holds for subscribed trading accounts, sending
 * user actions to that service and polling it for changes. Public action methods queue work on a
 * single action executor. Account login and logout handling, timer polls and post-action queries
 * run on a separate single query executor, so the per-account maps that only query tasks touch
 * need no locks. The add, update, changeGroup, start, stop and erase tasks queue a query
 * afterwards (add only on success), and each query pages through the response, advances
 * per-account update-time watermarks, records or drops order ids, and hands each parsed order to
 * the registered ICondSpi listeners. init must run before any action method, since it creates both
 * executors and starts the one-second timer.
 */
package com.garriro.cond.condService;

import android.text.TextUtils;
import android.util.Pair;

import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.cond.bean.ErrorMsgField;
import com.garriro.cond.body.CondQueryBody;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondDetailRsp;
import com.garriro.cond.field.CondDetailRspResult;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.cond.rsp.CondQueryRsp;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.field.OutParam;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CodePropMgr;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class CondMission {

    /**
     * Scale factor applied to System.currentTimeMillis() for login times so they can be compared
     * with the 8007 update times, which parseStatus divides by the same 1000000.
     */
    private static final int Million = 1000000;

    private ICondService m_svc = null;
    /**
     * Fires onTimer once per CondTimerInterval after init; onTimer itself decides whether enough
     * time has passed to query.
     */
    private final Timer m_timer = new Timer();
    private final int CondTimerInterval = 1000;// 1s
    /**
     * Minimum gap between timer-driven queries while at least one account has known orders; e.g.
     * with a query at 10000 ms, ticks at 11000 and 12000 are skipped and the tick at 13000
     * queries.
     */
    private final int CondNotEmptyInterval = 3000;// 3s
    /**
     * Longer gap used when every registered account's order set is empty.
     */
    private final int CondEmptyInterval = 6000;// 6s
    /**
     * Minimum delay between the time queryByAct is called after an action and the query it queues.
     */
    private final int CondOutQueryInterval = 100;// 100ms
    /**
     * Single-thread executor for queries and account lifecycle; its tasks are the only code
     * touching m_tids, m_cloudQrys, m_cloudLoginTimes and m_lastTimerQryTime, which is why those
     * have no locks.
     */
    private ExecutorService m_qryThread = null;
    /**
     * Single-thread executor for user actions, so actions reach the service one at a time in
     * submission order.
     */
    private ExecutorService m_actThread = null;
    /**
     * Order id to (condition type, owning account); read from the action thread and written from
     * the query thread, hence every access locks it. Only orders recorded by doParseOne appear
     * here, so actions on ids not yet seen by a query are reported as not found.
     */
    private final HashMap<CondIdField, Pair<String, TradingAccountIdField>> m_condId2tid = new HashMap<>();
    /**
     * Account code to (account, ids of its live orders). An entry exists from doOnService until
     * doOnDisconnect; getTid and filterByPrivilege treat it as the list of registered accounts.
     */
    private final HashMap<String, Pair<TradingAccountIdField, HashSet<CondIdField>>> m_tids = new HashMap<>();
    /**
     * Account code to the highest 8007 update time seen, sent with each query; doOnService seeds
     * it with 0 and only cloud-capable accounts get an entry.
     */
    private final HashMap<String, Long> m_cloudQrys = new HashMap<>();
    /**
     * Account code to the time of the last login-triggered query, scaled by Million; errors with
     * update times at or before it are not reported.
     */
    private final HashMap<String, Long> m_cloudLoginTimes = new HashMap<>();
    /**
     * Subscribed accounts; onAccountStatus ignores events for any account not in this set.
     */
    private final HashSet<TradingAccountIdField> m_subTidSet = new HashSet<>();
    /**
     * Last error note reported per order, or an empty string when its last status was not "e";
     * lets doParseOne report a note only once until it changes.
     */
    private final HashMap<CondIdField, String> m_condErrMap = new HashMap<>();
    /**
     * Time the last timer-driven query began; action and login queries leave it unchanged.
     */
    private long m_lastTimerQryTime = 0;
    /**
     * Listeners receive onCond, onErrMsg and onClear calls from the query thread while this set is
     * locked.
     */
    private final HashSet<ICondSpi> m_spis = new HashSet<>();

    public CondMission(ICondService svc) {
        m_svc = svc;
    }

    public void registerSpi(ICondSpi spi) {
        synchronized (m_spis) {
            m_spis.add(spi);
        }
    }

    /**
     * Removal waits for any notification loop in progress to finish, since it takes the same lock.
     */
    public void unregisterSpi(ICondSpi spi) {
        synchronized (m_spis) {
            m_spis.remove(spi);
        }
    }

    /**
     * Records the account once; a repeated or null account is ignored. If the trade service
     * reports it already logged in, registration starts at once; otherwise it waits for
     * onAccountStatus. When no ITradeService instance is available the account stays subscribed
     * but nothing else happens until a login event.
     */
    public void subscribeAccount(TradingAccountIdField fp) {
        if (fp == null) {
            return;
        }
        synchronized (m_subTidSet) {
            if (m_subTidSet.contains(fp)) {
                return;
            }
            m_subTidSet.add(fp);
        }
        ITradeService tradeSvc = InstanceManager.getInstance().getObj(ITradeService.class);
        if (tradeSvc == null) {
            return;
        }
        if (tradeSvc.isLogined(fp.getCode())) {
            doOnService(fp);
        }
    }

    /**
     * Removes the subscription and queues cleanup of the account's orders; unsubscribed accounts
     * are ignored so cleanup runs at most once per subscription.
     */
    public void unsubscribeAccount(TradingAccountIdField fp) {
        synchronized (m_subTidSet) {
            if (!m_subTidSet.contains(fp)) {
                return;
            }
            m_subTidSet.remove(fp);
        }
        doOnDisconnect(fp);
    }

    /**
     * A second call while running returns early, since m_qryThread serves as the started flag. The
     * timer's first tick comes after 1 ms and then every CondTimerInterval. A cancelled Timer
     * accepts no new tasks, so init cannot restart this instance after exit.
     */
    public void init() {
        if (m_qryThread != null) {
            return;
        }
        CondUtils.checkRefreshTrdData();
        m_qryThread = Executors.newSingleThreadExecutor();
        m_actThread = Executors.newSingleThreadExecutor();
        m_timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimer();
            }
        }, 1, CondTimerInterval);
    }

    /**
     * Stops ticks and drops listeners before shutting down the executors; shutdown still lets
     * already queued tasks finish, and those tasks then find an empty listener set. Action methods
     * must not be called after exit, since the executor fields are null.
     */
    public void exit() {
        if (m_qryThread == null) {
            return;
        }
        m_timer.cancel();
        synchronized (m_spis) {
            m_spis.clear();
        }
        m_actThread.shutdown();
        m_qryThread.shutdown();
        m_actThread = null;
        m_qryThread = null;
    }

    /**
     * Uploads each cloud-capable login separately on the action thread, so one failure only skips
     * that account. Accounts whose address lookup fails or returns an empty address are skipped;
     * the upload passes false as its last argument, where the login path in doServiceUpload passes
     * true.
     */
    public void uploadAccount(LinkedList<LoginField> infos) {
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                for (LoginField info : infos) {
                    if (!CondUtils.isSupportCloud(info.tellType)) {
                        continue;
                    }
                    StringBuilder cloudAddress = new StringBuilder();
                    ResultStatus ret = m_svc.cond().getBrokerCloudAddress(Integer.toString(info.getComdId()), cloudAddress);
                    if (!ret.isOK()) {
                        Logger.e(CondUtils.loggerTag(),
                                "mission update account by add fail," + info.getInvestorId() + ",get address fail," + ret.note);
                        continue;
                    }
                    if (cloudAddress.length() < 1) {
                        continue;
                    }
                    LinkedList<LoginField> single = new LinkedList<>();
                    single.add(info);
                    String json = CondUtils.toAccountJson(single);
                    ResultStatus status =
                            m_svc.cond()
                                    .uploadAccount(json, info.getInvestorId(), Integer.toString(info.getComdId()),
                                            cloudAddress.toString(), false);
                    if (!status.isOK()) {
                        Logger.e(CondUtils.loggerTag(),
                                "mission update account by add fail," + info.getInvestorId());
                    }
                }
            }
        });
    }

    /**
     * Sends a new order json to the cloud address of the account's broker. An empty address is
     * turned into a failing status so it is reported like a service error; cates only names the
     * order kinds in the error text. A query follows only when the add succeeds.
     */
    public void add(String json, TradingAccountIdField tid, HashSet<String> cates) {
        final TradingAccountIdField fp = tid;
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                StringBuilder cloudAddress = new StringBuilder();
                ResultStatus status = m_svc.cond().getBrokerCloudAddress(fp.getComdId(), cloudAddress);
                if (status.isOK()) {
                    if (cloudAddress.length() < 1) {
                        status = new ResultStatus(1, "没有授权的服务器");
                    } else {
                        status = m_svc.cond().add(json, fp.getCode(), fp.getComdId(), cloudAddress.toString());
                    }
                }
                if (!status.isOK()) {
                    pushErrorMsg(fp.getCode() + "," + fp.getComdId() + "," + name(cates) + "添加失败," + status.note);
                } else {
                    queryByAct();
                }
            }
        });
    }

    /**
     * Finds the order's account through m_condId2tid, then sends the json to that account's cloud
     * address. Unlike add, the query runs even after a failure so the displayed state is refreshed
     * either way.
     */
    public void update(final CondIdField fp, String json) {
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                OutParam op = new OutParam();
                if (!getCondTid(fp, op)) {
                    pushErrorMsg("修改失败,未查询到单子信息," + fp.getId());
                    return;
                }
                // getCondTid stored a (condition type, account) pair; the type gives the category
                // for the error text.
                Pair<String, TradingAccountIdField> info = (Pair<String, TradingAccountIdField>) op.getObj();
                TradingAccountIdField tid = info.second;
                StringBuilder cloudAddress = new StringBuilder();
                ResultStatus status = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
                if (status.isOK()) {
                    if (cloudAddress.length() < 1) {
                        status = new ResultStatus(1, "没有授权的服务器");
                    } else {
                        status = m_svc.cond().update(json, tid.getCode(), tid.getComdId(), cloudAddress.toString());
                    }
                }
                if (!status.isOK()) {
                    pushErrorMsg(tid.getCode() + "," + CondEnum.condType2Cate(info.first) + "修改失败," + status.note);
                }
                queryByAct();
            }
        });
    }

    /**
     * Splits the ids by owning account so each account gets one request carrying all its ids; ids
     * never seen by a query are reported together. Failures are reported per account and one query
     * runs after all accounts are tried.
     */
    public void changeGroup(LinkedList<CondIdField> fps, final String groupName) {
        m_actThread.submit(() -> {
            HashMap<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> allInfos = new HashMap<>();
            HashSet<String> notFoucs = new HashSet<>();
            groupByAccount(fps, allInfos, notFoucs);
            if (!notFoucs.isEmpty()) {
                pushErrorMsg("修改分组失败,未查询到单子信息," + String.join(",", notFoucs));
            }
            for (Map.Entry<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> info : allInfos.entrySet()) {
                final TradingAccountIdField tid = info.getKey();
                StringBuilder cloudAddress = new StringBuilder();
                ResultStatus status = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
                if (status.isOK()) {
                    if (cloudAddress.length() < 1) {
                        status = new ResultStatus(1, "没有授权的服务器");
                    } else {
                        final String json = CondUtils.toGroupJson(info.getValue().first, groupName);
                        status = m_svc.cond().changeGroup(json, tid.getCode(), tid.getComdId(), cloudAddress.toString());
                    }
                }
                if (!status.isOK()) {
                    pushErrorMsg(tid.getCode() + "," + name(info.getValue().second) + "修改分组失败," + status.note);
                }
            }
            queryByAct();
        });
    }

    /**
     * Same per-account batching as changeGroup; the action json is built with 5 here, where stop
     * and erase pass 0.
     */
    public void start(LinkedList<CondIdField> fps) {
        final LinkedList<CondIdField> condIds = fps;
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                HashMap<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> allInfos = new HashMap<>();
                HashSet<String> notFoucs = new HashSet<>();
                groupByAccount(condIds, allInfos, notFoucs);
                if (!notFoucs.isEmpty()) {
                    pushErrorMsg("启动失败,未查询到单子信息," + String.join(",", notFoucs));
                }
                for (Map.Entry<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> info : allInfos.entrySet()) {
                    final TradingAccountIdField tid = info.getKey();
                    StringBuilder cloudAddress = new StringBuilder();
                    ResultStatus status = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
                    if (status.isOK()) {
                        if (cloudAddress.length() < 1) {
                            status = new ResultStatus(1, "没有授权的服务器");
                        } else {
                            final String json = CondUtils.toActionJson(info.getValue().first, 5);
                            status = m_svc.cond().start(json, tid.getCode(), tid.getComdId(), cloudAddress.toString());
                        }
                    }
                    if (!status.isOK()) {
                        pushErrorMsg(tid.getCode() + "," + name(info.getValue().second) + "启动失败," + status.note);
                    }
                }
                queryByAct();
            }
        });
    }

    /**
     * Batched per account like start; the action json built with 0 is also logged before sending.
     */
    public void stop(LinkedList<CondIdField> fps) {
        final LinkedList<CondIdField> condIds = fps;
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                HashMap<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> allInfos = new HashMap<>();
                HashSet<String> notFoucs = new HashSet<>();
                groupByAccount(condIds, allInfos, notFoucs);
                if (!notFoucs.isEmpty()) {
                    pushErrorMsg("停止失败,未查询到单子信息," + String.join(",", notFoucs));
                }
                for (Map.Entry<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> info : allInfos.entrySet()) {
                    final TradingAccountIdField tid = info.getKey();
                    StringBuilder cloudAddress = new StringBuilder();
                    ResultStatus status = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
                    if (status.isOK()) {
                        if (cloudAddress.length() < 1) {
                            status = new ResultStatus(1, "没有授权的服务器");
                        } else {
                            final String json = CondUtils.toActionJson(info.getValue().first, 0);
                            Logger.i(CondUtils.loggerTag(), "stop json>" + json);
                            status = m_svc.cond().stop(json, tid.getCode(), tid.getComdId(), cloudAddress.toString());
                        }
                    }
                    if (!status.isOK()) {
                        pushErrorMsg(tid.getCode() + "," + name(info.getValue().second) + "停止失败," + status.note);
                    }
                }
                queryByAct();
            }
        });
    }

    /**
     * Batched per account like stop, with the same action json but the service's erase call; local
     * maps change only when a later query returns the order with action "s".
     */
    public void erase(LinkedList<CondIdField> fps) {
        final LinkedList<CondIdField> condIds = fps;
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                HashMap<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> allInfos = new HashMap<>();
                HashSet<String> notFoucs = new HashSet<>();
                groupByAccount(condIds, allInfos, notFoucs);
                if (!notFoucs.isEmpty()) {
                    pushErrorMsg("删除失败,未查询到单子信息," + String.join(",", notFoucs));
                }
                for (Map.Entry<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> info : allInfos.entrySet()) {
                    final TradingAccountIdField tid = info.getKey();
                    StringBuilder cloudAddress = new StringBuilder();
                    ResultStatus status = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
                    if (status.isOK()) {
                        if (cloudAddress.length() < 1) {
                            status = new ResultStatus(1, "没有授权的服务器");
                        } else {
                            final String json = CondUtils.toActionJson(info.getValue().first, 0);
                            status = m_svc.cond().erase(json, tid.getCode(), tid.getComdId(), cloudAddress.toString());
                        }
                    }
                    if (!status.isOK()) {
                        pushErrorMsg(tid.getCode() + "," + name(info.getValue().second) + "删除失败," + status.note);
                    }
                }
                queryByAct();
            }
        });
    }

    /**
     * Queries one order's detail on the action thread and posts a CondDetailRspResult via RxBus
     * from ThreadManager thread 2. The single account yields at most one address group, so at most
     * one result is posted; if the address lookup fails or is empty the loop body never runs and
     * nothing is posted.
     */
    public void getCondDetail(TradingAccountIdField fp, CondIdField condIdField) {
        final TradingAccountIdField field = fp;
        final CondIdField condId = condIdField;
        m_actThread.submit(new Runnable() {
            @Override
            public void run() {
                LinkedList<TradingAccountIdField> cloudaddressList = new LinkedList<>();
                cloudaddressList.add(field);
                HashMap<String, LinkedList<TradingAccountIdField>> addrGroup = groupByCloudAddress(cloudaddressList);
                for (Map.Entry<String, LinkedList<TradingAccountIdField>> info : addrGroup.entrySet()) {
                    String queryJson = getQueryDetailJson(field, "" + condId.getId());
                    final ResultStatus rs;
                    final StringBuilder outJson = new StringBuilder();
                    rs = m_svc.cond().queryDetail(queryJson, outJson, field.getCode(), field.getBrokerId(), info.getKey());
                    Logger.d(CondUtils.loggerTag(), "detail str>" + outJson);

                    // The outcome is held in final values so the posted runnable can read them
                    // after this task moves on; success needs both an OK status and a non-empty
                    // body.
                    ThreadManager.postRunnable(2, new Runnable() {
                        @Override
                        public void run() {
                            if (rs.isOK() && outJson.length() > 0) {
                                CondDetailRspResult msg = new CondDetailRspResult();
                                CondDetailRsp condDetailRsp = JsonUtil.json2Object(outJson.toString(), CondDetailRsp.class);
                                msg.setRspResult(condDetailRsp);
                                msg.setSuccess(true);
                                RxBus.getInstance().post(msg);
                            } else {
                                CondDetailRspResult msg = new CondDetailRspResult();
                                msg.setRspResult(null);
                                msg.setSuccess(false);
                                RxBus.getInstance().post(msg);
                            }
                        }
                    });
                }
            }
        });
    }

    private String getQueryDetailJson(TradingAccountIdField tid, String comId) {
        return CondUtils.toQueryDetailJson(m_svc.cond(), tid, comId);
    }

    /**
     * Called by the timer thread; the work is queued on the query thread so it is serialized with
     * other queries. reqTime is the tick time: a tick queued before the last timer query began is
     * dropped, which stops a backlog of ticks from querying back to back.
     */
    public void onTimer() {
        final long reqTime = System.currentTimeMillis();
        m_qryThread.submit(new Runnable() {
            @Override
            public void run() {
                CondUtils.checkRefreshTrdData();
                // Nothing to poll until some account has been registered by doOnService.
                if (m_tids.isEmpty()) {
                    return;
                }
                if (reqTime <= m_lastTimerQryTime) {
                    return;
                }
                long nowTime = System.currentTimeMillis();
                boolean hasCondData = false;
                // The gap is 3 s if any registered account has known orders, else 6 s; e.g. after
                // a query at 20000 ms with no orders, the next one runs at the first tick at or
                // after 26000 ms.
                long nextInterval = CondEmptyInterval;
                for (Map.Entry<String, Pair<TradingAccountIdField, HashSet<CondIdField>>> item : m_tids.entrySet()) {
                    if (!item.getValue().second.isEmpty()) {
                        hasCondData = true;
                        break;
                    }
                }
                if (hasCondData) {
                    nextInterval = CondNotEmptyInterval;
                }
                if (nowTime - m_lastTimerQryTime < nextInterval) {
                    return;
                }
                // Set before the query runs, so this time counts even when no account qualifies or
                // the query fails.
                m_lastTimerQryTime = nowTime;
                // Registered accounts that have a watermark, which are the cloud-capable ones.
                LinkedList<TradingAccountIdField> list = filterByPrivilege(m_cloudQrys);
                if (list.isEmpty()) {
                    return;
                }
                doCloudQuery(list, "timer");
            }
        });
    }

    /**
     * Queries all registered cloud-capable accounts after an action, waiting until at least
     * CondOutQueryInterval has passed since reqTime; e.g. if this task starts 30 ms after reqTime
     * it sleeps 70 ms, and if it starts 150 ms later it queries at once.
     */
    private void queryByAct() {
        final long reqTime = System.currentTimeMillis();
        m_qryThread.submit(new Runnable() {
            @Override
            public void run() {
                LinkedList<TradingAccountIdField> list = filterByPrivilege(m_cloudQrys);
                if (list.isEmpty()) {
                    return;
                }
                final long nowTime = System.currentTimeMillis();
                final long subVal = nowTime - reqTime;
                if (subVal < CondOutQueryInterval) {
                    // An interruption only cuts the wait short; the query still runs.
                    try {
                        Thread.sleep(CondOutQueryInterval - subVal);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                doCloudQuery(list, "action");
            }
        });
    }

    /**
     * Logs the message and posts an ErrorMsgField built from CondUtils.msgModule(), the fixed text
     * 条件单错误 and the message on the default EventBus.
     */
    private void pushErrorMsg(final String msg) {
        Logger.e(CondUtils.loggerTag(), msg);
        EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModule(), "条件单错误", msg));
    }

    /**
     * Registers the account on the query thread: creates its m_tids entry with an empty order set,
     * replacing any earlier one, uploads its login info, and for cloud-capable accounts resets its
     * watermark to 0 and queries. The query covers every registered cloud-capable account, not
     * just this one. Accounts with an empty code or no login info are not registered.
     */
    private void doOnService(final TradingAccountIdField fp) {
        if (fp.getCode().isEmpty()) {
            return;
        }
        m_qryThread.submit(new Runnable() {
            @Override
            public void run() {
                LoginField info = CondUtils.getLoginField(fp);
                if (info != null) {
                    m_tids.put(fp.getCode(), new Pair<>(fp, new HashSet<>()));
                    doServiceUpload(info);
                    if (CondUtils.isSupportCloud(info.tellType)) {
                        // Watermark 0 makes the next query json carry 0 for this account, and the
                        // oldDict check in doParseOne then accepts any positive update time.
                        m_cloudQrys.put(fp.getCode(), 0L);
                        // Stamped before the query so errors already present at login are not
                        // reported; doAddressQuery restamps it again for login queries.
                        m_cloudLoginTimes.put(fp.getCode(), System.currentTimeMillis() * Million);
                        LinkedList<TradingAccountIdField> list = filterByPrivilege(m_cloudQrys);
                        if (list.isEmpty()) {
                            return;
                        }
                        doCloudQuery(list, "login");
                    }
                } else {
                    Logger.i(CondUtils.loggerTag(), fp.getCode() + ",mission get login info fail");
                }
            }
        });
    }

    /**
     * On the query thread, forgets the account's order ids in m_condId2tid, its m_tids entry and
     * its watermark, then tells each listener through onClear. Entries in m_cloudLoginTimes and
     * m_condErrMap are left as they are.
     */
    private void doOnDisconnect(final TradingAccountIdField fp) {
        if (fp.getCode().isEmpty()) {
            return;
        }
        m_qryThread.submit(new Runnable() {
            @Override
            public void run() {
                Pair<TradingAccountIdField, HashSet<CondIdField>> tid = m_tids.get(fp.getCode());
                if (tid != null) {
                    eraseCond(tid.second);
                    m_tids.remove(fp.getCode());
                }
                m_cloudQrys.remove(fp.getCode());
                synchronized (m_spis) {
                    for (ICondSpi itr : m_spis) {
                        itr.onClear(fp);
                    }
                }
            }
        });
    }

    /**
     * Uploads one login's account json synchronously on the query thread, passing true as the last
     * argument. It stops with only a log line when cloud is unsupported, the address lookup fails
     * or is empty, or CondUtils.isInvalid rejects the login info; no error is pushed to the user.
     */
    private void doServiceUpload(LoginField info) {
        if (!CondUtils.isSupportCloud(info.tellType)) {
            return;
        }
        StringBuilder cloudAddress = new StringBuilder();
        ResultStatus ret = m_svc.cond().getBrokerCloudAddress(Integer.toString(info.getComdId()), cloudAddress);
        if (!ret.isOK()) {
            Logger.e(CondUtils.loggerTag(),
                    "mission update account by login fail," + info.getInvestorId() + ",get address fail," + ret.note);
            return;
        }
        if (cloudAddress.length() < 1) {
            return;
        }
        if (CondUtils.isInvalid(info)) {
            Logger.e(CondUtils.loggerTag(),
                    "mission update account by login fail," + info.getInvestorId() + ",get login info fail,穿透式监管信息采集失败");
            return;
        }
        {
            LinkedList<LoginField> single = new LinkedList<>();
            single.add(info);
            String json = CondUtils.toAccountJson(single);
            ResultStatus status = m_svc.cond().uploadAccount(json, info.getInvestorId(),
                    Integer.toString(info.getComdId()), cloudAddress.toString(), true);
            if (!status.isOK()) {
                Logger.e(CondUtils.loggerTag(),
                        "mission update account by login fail," + info.getInvestorId() + "," + status);
            }
        }
    }

    /**
     * Accounts sharing a cloud address are queried together; accounts whose address lookup fails
     * or is empty are silently left out. triEvt is "timer", "action" or "login" at each call here.
     */
    private void doCloudQuery(LinkedList<TradingAccountIdField> accounts, String triEvt) {
        HashMap<String, LinkedList<TradingAccountIdField>> addrGroup = groupByCloudAddress(accounts);
        for (Map.Entry<String, LinkedList<TradingAccountIdField>> info : addrGroup.entrySet()) {
            doAddressQuery(info.getValue(), triEvt, info.getKey());
        }
    }

    /**
     * Pages through query results for one address until no account needs more. oldDict is a
     * snapshot of the watermarks taken before any page is parsed, so within this run an item is
     * skipped only if it is not newer than the account's starting watermark, even after
     * updateModifyTime has raised the live value. Error texts are gathered only for timer and
     * action queries, and reach each listener in one onErrMsg call after the loop.
     */
    private void doAddressQuery(LinkedList<TradingAccountIdField> accounts, String triEvt, String cloudAddress) {
        HashSet<String> resetDict = new HashSet<>();
        HashMap<String, Long> oldDict = new HashMap<>(m_cloudQrys);
        LinkedList<TradingAccountIdField> remainAccounts = new LinkedList<>(accounts);
        LinkedList<String> errMsg = new LinkedList<>();
        boolean isLogin = triEvt.equals("login");
        if (isLogin) {
            // Login queries restamp every account in this group, so errors dated before this query
            // are treated as old.
            Long login = System.currentTimeMillis() * 1000000;
            for (TradingAccountIdField tid : accounts) {
                m_cloudLoginTimes.put(tid.getCode(), login);
            }
        }
        while (true) {
            if (remainAccounts.isEmpty()) {
                break;
            }
            // Built from the live watermarks, so each later page asks only for updates newer than
            // those already parsed.
            final String json = getQueryJson(remainAccounts);
            if (json.isEmpty()) {
                Logger.e(CondUtils.loggerTag(), "mission query warn, json for token is empty");
                break;
            }
            // The service call is addressed with the first remaining account's code and broker id
            // even when the json covers several accounts.
            final String accountId = remainAccounts.getFirst().getCode();
            final String fundId = remainAccounts.getFirst().getComdId();
            StringBuilder info = new StringBuilder();
            ResultStatus status = m_svc.cond().query(json, info, accountId, fundId, cloudAddress);
            if (!status.isOK()) {
                Logger.e(CondUtils.loggerTag(), "mission query fail," + status + "," + json);
                break;
            }
            if (info.length() < 1) {
                break;
            }
            CondQueryRsp queryRsp = JsonUtil.json2Object(info.toString(), CondQueryRsp.class);
            if (queryRsp == null) {
                Logger.e(CondUtils.loggerTag(), "mission query json fail," + info + "," + json);
                break;
            }
            if (queryRsp.get8000() == null) {
                break;
            }
            // count tallies items whether or not they parse; an item that throws is logged and
            // skipped so the rest of the page still applies.
            int count = 0;
            for (final CondQueryRsp.CondQueryRspItem i : queryRsp.get8000()) {
                LinkedList<String> err = isLogin ? null : errMsg;
                try {
                    doParseOne(i, resetDict, oldDict, err);
                } catch (Exception e) {
                    Logger.e(CondUtils.loggerTag(), "mission query json doParseOne," + count + e.toString());
                    Logger.i(CondUtils.loggerTag(), "mission query json," + JsonUtil.object2JsonString(i));
                }
                ++count;
            }
            // When the page had items, the next round keeps only the accounts flagged in 8302; an
            // empty page ends the loop. E.g. accounts A and B with 8302 listing only A, with a
            // non-empty 8303, continue with A alone.
            if (count > 0) {
                remainAccounts = parsePosList(queryRsp, remainAccounts);
            } else {
                remainAccounts.clear();
            }
        }
        // Codes whose property bean was missing are requested once per run, after all pages.
        if (!resetDict.isEmpty()) {
            CodePropMgr.getInstance().requestContractInfo(resetDict);
        }
        if (!errMsg.isEmpty()) {
            synchronized (m_spis) {
                for (ICondSpi itr : m_spis) {
                    itr.onErrMsg(errMsg);
                }
            }
        }
    }

    /**
     * Pairs each account with its watermark; accounts without one are left out of the json. An
     * empty result string ends the paging loop.
     */
    private String getQueryJson(LinkedList<TradingAccountIdField> accounts) {
        HashMap<TradingAccountIdField, Long> lastQrys = new HashMap<>();
        for (TradingAccountIdField field : accounts) {
            Long val = m_cloudQrys.get(field.getCode());
            if (val != null) {
                lastQrys.put(field, val);
            }
        }
        return CondUtils.toQueryJson(m_svc.cond(), lastQrys);
    }

    /**
     * Returns, in 8302 order, the accounts from the current list that 8302 names; a missing 8302
     * yields an empty list and so ends paging.
     */
    private static LinkedList<TradingAccountIdField> parsePosList(CondQueryRsp info,
                                                                  LinkedList<TradingAccountIdField> accounts) {
        LinkedList<TradingAccountIdField> results = new LinkedList<>();
        if (info.get8302() == null) {
            return results;
        }
        for (CondQueryBody.CondQueryItem item : info.get8302()) {
            parseOnePos(item, accounts, results);
        }
        return results;
    }

    /**
     * An entry counts only when both its account code in 5000 and its 8303 value are non-empty; it
     * adds the first account whose code matches, and an unknown code adds nothing.
     */
    private static void parseOnePos(CondQueryBody.CondQueryItem info, LinkedList<TradingAccountIdField> accounts,
                                    LinkedList<TradingAccountIdField> results) {
        if (info.get5000().isEmpty()) {
            return;
        }
        if (info.get8303().isEmpty()) {
            return;
        }
        for (TradingAccountIdField tid : accounts) {
            if (tid.getCode().equals(info.get5000())) {
                results.add(tid);
                return;
            }
        }
    }

    /**
     * Turns one query item into order state. Items for unregistered accounts, or without 5000,
     * 8007, 8001 or 8002, are dropped with a log line; items whose 8007 is not newer than the
     * run's starting watermark are dropped silently. Surviving items update m_condErrMap, may add
     * an error text to errList, update the local order maps and reach every listener through
     * onCond.
     */
    private void doParseOne(CondQueryRsp.CondQueryRspItem info, final HashSet<String> resetDict,
                            final HashMap<String, Long> oldDict, final LinkedList<String> errList) {
        if (info.get5000().isEmpty()) {
            Logger.e(CondUtils.loggerTag(), "mission query parse fail,not find key 5000");
            return;
        }
        OutParam op = new OutParam();
        if (!getTid(info.get5000(), op)) {
            Logger.e(CondUtils.loggerTag(),
                    "mission query parse fail," + info.get5000() + "," + "account not exist");
            return;
        }
        TradingAccountIdField tid = (TradingAccountIdField) op.getObj();
        if (info.get8007().isEmpty()) {
            Logger.e(CondUtils.loggerTag(),
                    "mission query parse fail," + tid.getCode() + ",not find key 8007");
            return;
        }
        Long oldVal = oldDict.get(tid.getCode());
        long updTime = CondUtils.parseLong(info.get8007());
        if (oldVal != null && oldVal >= updTime) {
            return;
        }
        // The watermark advances before the remaining checks, so an item that later fails to parse
        // still raises the value sent in the next query json.
        updateModifyTime(tid, updTime);
        if (info.get8001().isEmpty()) {
            Logger.e(CondUtils.loggerTag(),
                    "mission query parse fail," + tid.getCode() + ",not find key 8001");
            return;
        }
        // The order key gets the 8001 id and, through setUniqueEx, the account code.
        CondIdField condIdField = new CondIdField();
        condIdField.setId(CondUtils.parseLong(info.get8001()));
        condIdField.setUniqueEx(tid.getCode());
        final String condType = info.get8002();
        if (condType.isEmpty()) {
            Logger.e(CondUtils.loggerTag(),
                    "mission query parse fail," + tid.getCode() + ",not find key 8002");
            return;
        }
        String cate = CondEnum.condType2Cate(condType);
        // Condition types whose category is 未知 are ignored, with no listener call; the watermark
        // has already moved past them.
        if (cate.equals("未知")) {
            Logger.i(CondUtils.loggerTag(), "mission query parse ignore, cate " + cate + " is un support");
            return;
        }
        // On success parseParam leaves the parsed CondBaseParam in op, reusing the OutParam that
        // held the account.
        ResultStatus parseRs = CondUtils.parseParam(info.get8003(), info.get8004(), tid, condType, op);
        if (!parseRs.isOK()) {
            Logger.e(CondUtils.loggerTag(),
                    "mission query parse fail," + tid.getCode() + "," + condType + "," + parseRs);
            return;
        }
        CondBaseParam param = (CondBaseParam) op.getObj();
        CodeIdField codeField = Objects.requireNonNull(param.getCodeIdField());
        // If filling the contract properties leaves no bean, the code's key is queued for a
        // contract info request after the paging loop.
        CondUtils.checkFillProp(codeField);
        if (codeField.getBean() == null) {
            resetDict.add(codeField.key());
        }
        CondStatusField status = parseStatus(info, updTime);
        String oldStatus = null;
        // The previous note is read and replaced in one locked step; a non-error status stores an
        // empty string, so the same note can be reported again if the order later fails once more.
        synchronized (m_condErrMap) {
            oldStatus = m_condErrMap.get(condIdField);
            m_condErrMap.put(condIdField, status.getStatus().equals("e") ? status.getStatusNote() : "");
        }
        // only report errors that are new since login and differ from the last reported note
        if (errList != null && status.getStatus().equals("e") && !TextUtils.isEmpty(status.getStatusNote())) {
            // Both sides share one scale, m_cloudLoginTimes holding milliseconds times Million.
            // For an order seen for the first time oldStatus is null, so any post-login error note
            // is reported.
            if (updTime > m_cloudLoginTimes.get(tid.getCode()) &&
                    (oldStatus == null || oldStatus.isEmpty() || !oldStatus.equals(status.getStatusNote()))) {
                StringBuilder errParam = new StringBuilder();
                // The text is the condition description, then per category the contract name, or
                // the raw code when no bean is known, and, except for 损盈预备单, side and volume
                // details, followed by the status description and note.
                final String condDesc = CondOverManager.condType2Desc(condType, param);
                errParam.append(condDesc);
                if (cate.equals("损盈预备单")) {
                    errParam.append("单(");
                    errParam.append(codeField.getBean() == null ? codeField.getCode() : codeField.getBean().getCodeName());
                    errParam.append(",");
                } else if (cate.equals("网格单")) {
                    errParam.append("(");
                    errParam.append(codeField.getBean() == null ? codeField.getCode() : codeField.getBean().getCodeName());
                    errParam.append(",");
                    // Grid orders add side, an open-or-close flag decided by CondEnum.isOpenCof
                    // and a per-order volume, written as e.g. 卖开,每笔3手).
                    GridBaseParam grid = (GridBaseParam) param;
                    errParam.append(grid.getSide().equals("Sell") ? "卖" : "买");
                    errParam.append(CondEnum.isOpenCof(grid.getComb()) ? "开" : "平");
                    errParam.append(",每笔");
                    errParam.append(grid.getVolume());
                    errParam.append("手)");
                } else {
                    // Every other category is read as CondWlParam; the branch for categories other
                    // than 损盈单 further casts to CondCondParam for its combination.
                    CondWlParam tmp = (CondWlParam) param;
                    if (cate.equals("损盈单")) {
                        errParam.append("单(");
                        errParam.append(codeField.getBean() == null ? codeField.getCode() : codeField.getBean().getCodeName());
                        errParam.append(",");
                        errParam.append(CondEnum.condSide2Desc(tmp.getSide()));
                    } else {
                        errParam.append("(");
                        errParam.append(codeField.getBean() == null ? codeField.getCode() : codeField.getBean().getCodeName());
                        errParam.append(",");
                        errParam.append(tmp.getSide().equals("Sell") ? "卖" : "买");
                        errParam.append(((CondCondParam) tmp).getComb().equals("Open") ? "开" : "平");
                    }
                    errParam.append(tmp.getVolume());
                    errParam.append("手)");
                }
                errParam.append(CondEnum.runnerStatus2Desc(status.getStatus()));
                errParam.append(",");
                errParam.append(status.getStatusNote());
                errList.add(errParam.toString());
            }
        }
        // 损盈预备单 orders are never recorded in m_tids or m_condId2tid, so action methods report them
        // as not found; other orders are recorded unless the item's action is "s", which removes
        // them.
        if (!cate.equals("损盈预备单")) {
            if (tryParseErase(condIdField, condType, info, tid) == false) {
                // m_tids has the entry because getTid found it earlier on this same thread.
                m_tids.get(tid.getCode()).second.add(condIdField);
                insertCond(condIdField, condType, tid);
            }
        }
        // Listeners see every surviving item, including removed ones, and can read the 8012 action
        // from status.
        synchronized (m_spis) {
            for (ICondSpi itr : m_spis) {
                itr.onCond(condIdField, condType, param, status);
            }
        }
    }

    /**
     * Returns true and forgets the order when the item's 8012 action is "s"; any other value
     * returns false and leaves the maps to the caller.
     */
    private boolean tryParseErase(CondIdField fp, String condType, CondQueryRsp.CondQueryRspItem info,
                                  TradingAccountIdField tid) {
        if (!info.get8012().equals("s")) {
            return false;
        }
        Pair<TradingAccountIdField, HashSet<CondIdField>> account = m_tids.get(tid.getCode());
        if (account != null) {
            account.second.remove(fp);
        }
        eraseCond(fp);
        return true;
    }

    /**
     * Copies the status fields of an item; a non-negative updTime is divided by 1000000, e.g.
     * 5000000000 becomes 5000, while a negative one makes it use the raw 8007 value instead.
     */
    public static CondStatusField parseStatus(CondQueryRsp.CondQueryRspItem info, long updTime) {
        CondStatusField status = new CondStatusField();
        status.setStatus(info.get8005());
        status.setStatusNote(info.get8006());
        status.setTriggerCond(info.get8008());
        status.setTriggerDetail(info.get8016());
        status.setTriggerFlag(info.get8009());
        status.setTriggerTime(CondUtils.parseLong(info.get8010()));
        status.setTriggerResult(info.get8011());
        if (updTime >= 0) {
            status.setUpdateTime(updTime / 1000000);
        } else {
            status.setUpdateTime(CondUtils.parseLong(info.get8007()));
        }
        status.setAction(info.get8012());
        status.setGroupName(info.get8015());
        return status;
    }

    /**
     * Keeps the larger of the stored and new update time, so items arriving out of order never
     * lower the watermark; a missing entry is created.
     */
    private void updateModifyTime(TradingAccountIdField fp, long updTime) {
        Long oldVal = m_cloudQrys.get(fp.getCode());
        if (oldVal == null || oldVal < updTime) {
            m_cloudQrys.put(fp.getCode(), updTime);
        }
    }

    /**
     * Keeps the keys of info that are registered in m_tids, returning their account fields; with
     * m_cloudQrys as info this yields the registered cloud-capable accounts. op is reused across
     * keys since each successful getTid overwrites it.
     */
    private LinkedList<TradingAccountIdField> filterByPrivilege(
            HashMap<String, Long> info) {
        LinkedList<TradingAccountIdField> results = new LinkedList<>();
        Iterator<Map.Entry<String, Long>> itr = info.entrySet().iterator();
        OutParam op = new OutParam();
        while (itr.hasNext()) {
            if (!getTid(itr.next().getKey(), op)) {
                continue;
            }
            results.add((TradingAccountIdField) op.getObj());
        }
        return results;
    }

    /**
     * Looks up a registered account by code; op is written only on success.
     */
    private boolean getTid(String accountId, OutParam op) {
        Pair<TradingAccountIdField, HashSet<CondIdField>> tid = m_tids.get(accountId);
        if (tid == null) {
            return false;
        }
        op.setObj(tid.first);
        return true;
    }

    /**
     * Buckets order ids by owning account together with the category names of their types; ids
     * absent from m_condId2tid go into notFoucs as decimal strings. Sets make repeated ids or
     * categories count once. The whole pass holds the map lock so the grouping reflects one
     * consistent state.
     */
    private void groupByAccount(LinkedList<CondIdField> fps,
                                HashMap<TradingAccountIdField, Pair<HashSet<Long>, HashSet<String>>> results,
                                HashSet<String> notFoucs) {
        synchronized (m_condId2tid) {
            for (CondIdField fp : fps) {
                Pair<String, TradingAccountIdField> info = m_condId2tid.get(fp);
                if (info == null) {
                    notFoucs.add(Long.toString(fp.getId()));
                    continue;
                }
                Pair<HashSet<Long>, HashSet<String>> item = results.get(info.second);
                if (item == null) {
                    item = new Pair<>(new HashSet<>(), new HashSet<>());
                    results.put(info.second, item);
                }
                item.first.add(fp.getId());
                item.second.add(CondEnum.condType2Cate(info.first));
            }
        }
    }

    /**
     * Puts a (condition type, account clone()) pair in op while holding the lock and returns true;
     * an unknown id returns false and leaves op untouched.
     */
    private boolean getCondTid(CondIdField fp, OutParam op) {
        synchronized (m_condId2tid) {
            Pair<String, TradingAccountIdField> info = m_condId2tid.get(fp);
            if (info != null) {
                op.setObj(new Pair<>(info.first, info.second.clone()));
                return true;
            }
        }
        return false;
    }

    /**
     * Inserting an id already present replaces its type and account.
     */
    private void insertCond(CondIdField condId, String condType, TradingAccountIdField tid) {
        synchronized (m_condId2tid) {
            m_condId2tid.put(condId, new Pair<>(condType, tid));
        }
    }

    private void eraseCond(CondIdField fp) {
        synchronized (m_condId2tid) {
            m_condId2tid.remove(fp);
        }
    }

    /**
     * Removes all given ids in one locked pass; used when an account disconnects.
     */
    private void eraseCond(HashSet<CondIdField> fps) {
        synchronized (m_condId2tid) {
            for (CondIdField fp : fps) {
                m_condId2tid.remove(fp);
            }
        }
    }

    /**
     * Resolves each account's broker cloud address and groups accounts sharing one address,
     * keeping input order within each list; failed or empty lookups drop the account.
     */
    private HashMap<String, LinkedList<TradingAccountIdField>> groupByCloudAddress(
            LinkedList<TradingAccountIdField> accounts) {
        HashMap<String, LinkedList<TradingAccountIdField>> addrGroup = new HashMap<>();
        for (TradingAccountIdField tid : accounts) {
            StringBuilder cloudAddress = new StringBuilder();
            ResultStatus ret = m_svc.cond().getBrokerCloudAddress(tid.getComdId(), cloudAddress);
            if (ret.isOK()) {
                if (cloudAddress.length() > 0) {
                    String addr = cloudAddress.toString();
                    LinkedList<TradingAccountIdField> addrAccounts = addrGroup.get(addr);
                    if (addrAccounts == null) {
                        addrAccounts = new LinkedList<>();
                        addrGroup.put(addr, addrAccounts);
                    }
                    addrAccounts.add(tid);
                }
            }
        }
        return addrGroup;
    }

    /**
     * Formats the category set with HashSet.toString, e.g. [网格单]; the order among several names is
     * not fixed.
     */
    private static String name(HashSet<String> cates) {
        return cates.toString();
    }

    /**
     * Login and logout events only matter for subscribed accounts; login registers and queries,
     * logout clears local state and notifies listeners. A repeated login event registers again,
     * resetting the account's order set and watermark.
     */
    public void onAccountStatus(TradingAccountIdField fp, boolean isLogin) {
        synchronized (m_subTidSet) {
            if (!m_subTidSet.contains(fp)) {
                return;
            }
        }
        if (isLogin) {
            doOnService(fp);
        } else {
            doOnDisconnect(fp);
        }
    }
}
