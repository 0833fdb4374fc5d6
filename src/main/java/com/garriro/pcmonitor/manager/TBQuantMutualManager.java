/*
 * Sends requests to a bound desktop TBQuant client and turns its replies into events. Most request
 * methods check the link through TBPcBindManager, though some skip that check. Each one serializes
 * a topic or command body to JSON, wraps it with getTbCallBody and posts it as an application/json
 * RequestBody through TBBindHttpManager.callTbQuantService under a key string, then returns
 * without waiting. Replies handed to setTbCallResult go to dispenseCallResult, which reads
 * ErrorMsg, Topic and an expanded Content, switches on the reply's key, decodes Content, caches
 * some lists in other managers and posts result objects on RxBus. The singleton also carries state
 * between sending and receiving: the isFromModule routing flag, the reportBody being re-polled,
 * and isPageData, which the version query sets.
 */
package com.garriro.pcmonitor.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.common.R;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.manager.ThreadPoolManager;
import com.garriro.common.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.common.model.body.TopicBodyData;
import com.garriro.common.model.body.TopicBodyList;
import com.garriro.common.model.result.CondMonitorResult;
import com.garriro.common.model.result.TbQuantNotifyResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.field.MarginRateBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.bean.AccountQueryBean;
import com.garriro.pcmonitor.bean.CMDStrategyWorkspace;
import com.garriro.pcmonitor.bean.CmdErrorBean;
import com.garriro.pcmonitor.bean.CreditInfo;
import com.garriro.pcmonitor.bean.FutureBenchMarkBean;
import com.garriro.pcmonitor.bean.FutureMultiBean;
import com.garriro.pcmonitor.bean.HistoryAccountBean;
import com.garriro.pcmonitor.bean.HistoryAccountResultBean;
import com.garriro.pcmonitor.bean.HistoryOrderResultBean;
import com.garriro.pcmonitor.bean.HistoryPositionResultBean;
import com.garriro.pcmonitor.bean.HistoryQueryBean;
import com.garriro.pcmonitor.bean.HistoryQueryDealBean;
import com.garriro.pcmonitor.bean.HistorySourceBean;
import com.garriro.pcmonitor.bean.HistoryTradeResultBean;
import com.garriro.pcmonitor.bean.LoginAccountBean;
import com.garriro.pcmonitor.bean.MonitorBean;
import com.garriro.pcmonitor.bean.MonitorInfoBean;
import com.garriro.pcmonitor.bean.MonitorManualBean;
import com.garriro.pcmonitor.bean.MonitorPullFilterBean;
import com.garriro.pcmonitor.bean.MonitorSyncBean;
import com.garriro.pcmonitor.bean.PatterEntrustBean;
import com.garriro.pcmonitor.bean.PatterInfoBean;
import com.garriro.pcmonitor.bean.PatterSignalBean;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.pcmonitor.bean.RefreshStrategyWorkspace;
import com.garriro.pcmonitor.bean.ReportInfoBean;
import com.garriro.pcmonitor.bean.RiskManageSettingBean;
import com.garriro.pcmonitor.bean.RiskManagerSettingRsp;
import com.garriro.pcmonitor.bean.StrategyContractBean;
import com.garriro.pcmonitor.bean.StrategyUnitBean;
import com.garriro.pcmonitor.bean.StrategyUnitInfoBean;
import com.garriro.pcmonitor.bean.StrategyWorkspace;
import com.garriro.pcmonitor.bean.TbConnectedUserBean;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.bean.TbQuantPositionCodeTypeBean;
import com.garriro.pcmonitor.bean.TbRadarHistoryBean;
import com.garriro.pcmonitor.bean.WorkspaceGroupInfo;
import com.garriro.pcmonitor.bean.WorkspaceInfo;
import com.garriro.pcmonitor.body.CMDStrategyWorkspaceBody;
import com.garriro.pcmonitor.body.CheckAccessBody;
import com.garriro.pcmonitor.body.CmdBodyList;
import com.garriro.pcmonitor.body.CmdClearBody;
import com.garriro.pcmonitor.body.CmdFilterBody;
import com.garriro.pcmonitor.body.CmdMakePatternOrder;
import com.garriro.pcmonitor.body.CmdPatternReport;
import com.garriro.pcmonitor.body.GoodTypeBody;
import com.garriro.pcmonitor.body.HistoryAccountBody;
import com.garriro.pcmonitor.body.HistoryAccountParentBody;
import com.garriro.pcmonitor.body.HistoryAccountQueryBody;
import com.garriro.pcmonitor.body.HistoryAccountQueryParentBody;
import com.garriro.pcmonitor.body.HistoryOrderPageBody;
import com.garriro.pcmonitor.body.HistoryOrderQueryParentBody;
import com.garriro.pcmonitor.body.LeaderHisAccountPageBody;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.body.LeaderHisPageBody;
import com.garriro.pcmonitor.body.LeaderPageBody;
import com.garriro.pcmonitor.body.LeaderPageHandlerMoreResult;
import com.garriro.pcmonitor.body.LeaderPagePositionResult;
import com.garriro.pcmonitor.body.LeaderPageTraderResult;
import com.garriro.pcmonitor.body.LoginAccountQueryBody;
import com.garriro.pcmonitor.body.LoginAccountQueryParentBody;
import com.garriro.pcmonitor.body.LoginQueryBody;
import com.garriro.pcmonitor.body.ManualCleanBody;
import com.garriro.pcmonitor.body.ManualUpdateBody;
import com.garriro.pcmonitor.body.MarginRateBody;
import com.garriro.pcmonitor.body.MonitorLoginBody;
import com.garriro.pcmonitor.body.MonitorPullBody;
import com.garriro.pcmonitor.body.MonitorPullClearBody;
import com.garriro.pcmonitor.body.MonitorPullDataBody;
import com.garriro.pcmonitor.body.MonitorPullFilterBody;
import com.garriro.pcmonitor.body.MonitorSettingBody;
import com.garriro.pcmonitor.body.MonitorSyncBody;
import com.garriro.pcmonitor.body.PatterDataBody;
import com.garriro.pcmonitor.body.PatternInfoBody;
import com.garriro.pcmonitor.body.PatternOrderBody;
import com.garriro.pcmonitor.body.PatternReportBody;
import com.garriro.pcmonitor.body.RadarManagerBody;
import com.garriro.pcmonitor.body.RefreshStrategyWorkspaceBody;
import com.garriro.pcmonitor.body.RiskManagerSettingBody;
import com.garriro.pcmonitor.body.StrategyWorkspaceBody;
import com.garriro.pcmonitor.body.TbPatternCallBody;
import com.garriro.pcmonitor.body.TbQuantOrderBody;
import com.garriro.pcmonitor.body.TopicBodyOrder;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.pcbind.bean.TbCallResult;
import com.garriro.pcmonitor.pcbind.body.TbCallBody;
import com.garriro.pcmonitor.pcbind.result.TbQuantAccountResult;
import com.garriro.pcmonitor.pcbind.service.TBBindHttpManager;
import com.garriro.pcmonitor.result.AccountLoginResult;
import com.garriro.pcmonitor.result.CapitalListResult;
import com.garriro.pcmonitor.result.CategoryTypeResult;
import com.garriro.pcmonitor.result.CloseWorkspaceResult;
import com.garriro.pcmonitor.result.CmdErrorMsgResult;
import com.garriro.pcmonitor.result.EntrustListResult;
import com.garriro.pcmonitor.result.FutureBenchMarkResult;
import com.garriro.pcmonitor.result.FutureMultiResult;
import com.garriro.pcmonitor.result.HisPageAccountResult;
import com.garriro.pcmonitor.result.HisPageCapitalResult;
import com.garriro.pcmonitor.result.HisPageOrderResult;
import com.garriro.pcmonitor.result.HisPagePositionResult;
import com.garriro.pcmonitor.result.HisPageTraderResult;
import com.garriro.pcmonitor.result.HistoryAccountInfoResult;
import com.garriro.pcmonitor.result.HistoryAccountQueryResult;
import com.garriro.pcmonitor.result.HistoryBeginAccountQueryResult;
import com.garriro.pcmonitor.result.HistoryBeginAccountResult;
import com.garriro.pcmonitor.result.HistoryDealInfoResult;
import com.garriro.pcmonitor.result.HistoryEntrustInfoResult;
import com.garriro.pcmonitor.result.HistoryPositionResult;
import com.garriro.pcmonitor.result.LeaderPageEntrustResult;
import com.garriro.pcmonitor.result.MarginRateResult;
import com.garriro.pcmonitor.result.MonitorInfoResult;
import com.garriro.pcmonitor.result.MonitorListResult;
import com.garriro.pcmonitor.result.MonitorManualCleanResult;
import com.garriro.pcmonitor.result.MonitorManualUpdateResult;
import com.garriro.pcmonitor.result.MonitorSyncListResult;
import com.garriro.pcmonitor.result.MonitorTaskIdResult;
import com.garriro.pcmonitor.result.PCAccountsResult;
import com.garriro.pcmonitor.result.PageBody;
import com.garriro.pcmonitor.result.PatterDetailResult;
import com.garriro.pcmonitor.result.PatternEntrustListResult;
import com.garriro.pcmonitor.result.PatternMonitorHistoryListResult;
import com.garriro.pcmonitor.result.PatternOrderResult;
import com.garriro.pcmonitor.result.PatternResult;
import com.garriro.pcmonitor.result.PatternSignalListResult;
import com.garriro.pcmonitor.result.PositionCodeTypeResult;
import com.garriro.pcmonitor.result.PositionListResult;
import com.garriro.pcmonitor.result.SignalClearResult;
import com.garriro.pcmonitor.result.SignalPageResult;
import com.garriro.pcmonitor.result.SignalPullResult;
import com.garriro.pcmonitor.result.StrategyContractInfoResult;
import com.garriro.pcmonitor.result.StrategyQueryInfoResult;
import com.garriro.pcmonitor.result.StrategyRadarHistoryListResult;
import com.garriro.pcmonitor.result.StrategyUnitInfoListResult;
import com.garriro.pcmonitor.result.TBMonitorSyncResult;
import com.garriro.pcmonitor.result.TBWorkspaceGroupResult;
import com.garriro.pcmonitor.result.TBWorkspaceResult;
import com.garriro.pcmonitor.result.TbQuantDealResult;
import com.garriro.pcmonitor.result.TbQuantMonitorManualListResult;
import com.garriro.pcmonitor.service.TBMonitorHttpManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TBQuant 交互接口管理类，请求和处理返回
 */
public class TBQuantMutualManager {
    /**
     * Log tag used by every Logger call in this class. Most senders log their serialized call body
     * under it, and the reply path logs errors and exceptions under it too, so filtering on this
     * tag shows both the outgoing JSON and the failures for one exchange.
     */
    private static final String TAG = "pbBing>>";
    private TbConnectedUserBean userBean;

    /**
     * Sent by getMonitorSettingInfo. The success case in dispenseCallResult matches the literal
     * "get.monitor.setting" rather than this constant, so changing the value here also means
     * editing that case label, or replies stop being decoded.
     */
    public static final String GET_MONITOR_SETTING = "get.monitor.setting";
    /**
     * No success branch in dispenseCallResult handles this key, so a successful write posts no
     * event. A failed write has no dedicated failure case either, so it reaches the default branch
     * and only shows the server message as a toast.
     */
    public static final String SET_MONITOR_SETTING = "set.monitor.setting";

    /**
     * Generic command topic. openMonitorMonitor and openCloseWorkspace both send it with the real
     * command strings inside the body list. Their replies are told apart only by the key passed to
     * callTbQuantService, which is CMD_MONITOR_OPEN or OPEN_CLOSE_WORKSPACE, not by this topic.
     */
    private static final String TOPIC_CMD_REQ = "cmd.req";
    /**
     * No case in either reply switch names this key. A successful open therefore posts nothing,
     * and a failed one falls to the default branch, which shows a toast.
     */
    private static final String CMD_MONITOR_OPEN = "cmd.monitor.open";
    /**
     * The three account commands are wrapped in LoginQueryBody or LoginAccountQueryParentBody
     * rather than a plain topic body, and each string doubles as the reply key. A successful login
     * is posted five seconds after its reply arrives, while a logout result is posted at once.
     */
    private static final String CMD_ACCOUNT_LOGIN = "cmd.account.login";
    private static final String CMD_ACCOUNT_LOGOUT = "cmd.account.logout";
    private static final String CMD_ACCOUNT_GET_ACCOUNT = "cmd.account.getAccounts";
    /**
     * Besides its normal reply, this topic is also used by the transport-error path at the end of
     * dispenseCallResult. That path posts a TbQuantAccountResult under ACCOUNT_LIST with a null
     * list, so subscribers to this result must accept null as well as a real or empty list.
     */
    public static final String ACCOUNT_LIST = "account.list";
    private static final String CAPITAL_LIST = "capital.list";
    private static final String POSITION_LIST = "position.list";
    private static final String POSITION_CODE_TYPE_LIST = "position.codetype.list";
    private static final String ORDER_LIST = "order.list";
    /**
     * Topic for fills. Its reply is sorted newest first by exchange timestamp before it is posted
     * as a TbQuantDealResult.
     */
    private static final String FILL_LIST = "trader.list";
    /**
     * Requested by getCreditInfo for one account id at a time, never for a list of several
     * accounts.
     */
    private static final String CREDIT_INFO_LIST = "creditinfo.list";
    private static final String MONITOR_LIST = "monitor.list";
    private static final String MONITOR_SYNC_ORDER_LIST = "monitor.sync.order.list";
    private static final String MONITOR_MANUAL_LIST = "monitor.manual.list";
    /**
     * Margin-rate topic. The request carries one body per cached account. The failure reply
     * ignores the server's ErrorMsg and substitutes a fixed message with an empty list.
     */
    private static final String REQUEST_MARGIN_RATE = "marginrate.list";
    private static final String WORKSPACE_LIST = "workspace.list";
    /**
     * The program-trading topics cover list, read (open one workspace), query (refresh units), cmd
     * (send a command to units), risk (read settings) and auto (write a risk group). Each string
     * is placed in its request body and is also the key its reply is switched on.
     */
    public static final String PROGRAM_TRADE_LIST = "programTrade.list";
    public static final String PROGRAM_TRADE_READ = "programTrade.read";
    public static final String PROGRAM_TRADE_QUERY = "programTrade.query";
    public static final String PROGRAM_TRADE_CMD = "programTrade.cmd";
    public static final String PROGRAM_TRADE_RISK = "programTrade.risk";
    public static final String PROGRAM_TRADE_AUTO = "programTrade.auto";

    /**
     * The success case matches the literal "workspaceGroup.list" while the failure case uses this
     * constant, so both places must change together if the value changes.
     */
    private static final String WORKSPACE_GROUP_LIST = "workspaceGroup.list";
    public static final String NOTICE_LIST = "notify.list";
    /**
     * Paged topics come in pairs. The plain key is sent with a LeaderPageBody, or a
     * LeaderHisAccountPageBody for the history ones. The "/get" key is sent with a
     * LeaderHisIdPageBody. Both keys of a pair decode into the same result class on success.
     */
    public static final String PAGE_POSITION_LIST = "page.position.list";
    public static final String PAGE_POSITION_LIST_GET = "page.position.list/get";
    public static final String PAGE_ORDER_LIST = "page.order.list";
    public static final String PAGE_ORDER_LIST_GET = "page.order.list/get";
    public static final String PAGE_TRADE_LIST = "page.trader.list";
    public static final String PAGE_TRADE_LIST_GET = "page.trader.list/get";
    public static final String PAGE_HIS_POSITION_LIST = "page.hisPosition.list";
    public static final String PAGE_HIS_POSITION_LIST_GET = "page.hisPosition.list/get";
    public static final String PAGE_HIS_ORDER_LIST = "page.hisOrder.list";
    public static final String PAGE_HIS_ORDER_LIST_GET = "page.hisOrder.list/get";
    /**
     * The history trader, history order and history position pairs have no failure case of their
     * own. Their errors reach the default branch and only show a toast; no empty page result is
     * posted for them.
     */
    private static final String PAGE_HIS_TRADER_LIST = "page.hisTrader.list";
    private static final String PAGE_HIS_TRADER_LIST_GET = "page.hisTrader.list/get";
    /**
     * History account and history capital have no "/get" variant. The account failure posts an
     * empty HisPageAccountResult, while the capital failure only shows a toast.
     */
    public static final String PAGE_HIS_ACCOUNT_LIST = "page.hisAccount.list";
    public static final String PAGE_HIS_CAPITAL_LIST = "page.hisCapital.list";

    /**
     * Sent through a PageBody wrapping a GoodTypeBody of exchange codes. Success posts the decoded
     * CategoryTypeResult tagged with this topic; failure posts one with an empty code-kind list.
     */
    public static final String CODE_TYPE_GOODS_QRY = "codetype.goods.qry";

    /**
     * PATTERN_PARAMS_LIST, PATTERN_ORDER_CMD and PATTERN_REPORT_CMD are matched in the success
     * switch by string literals rather than by these constants. Any change to their values must be
     * copied into those case labels.
     */
    public static final String PATTERN_LIST = "pattern.list";
    public static final String PATTERN_ORDER_CMD = "patternOrder.cmd";
    public static final String PATTERN_PARAMS_LIST = "patternParam.list";
    public static final String PATTERN_REPORT_CMD = "patternReport.cmd";

    public static final String STRATEGY_RADAR_INFO = "strategyInfo.list";

    /*模拟盘模式更新*/
    private static final String MONITOR_SYNC = "monitor.sync";
    /**
     * Sent by monitorSyncOrderNew with MonitorSyncBean items, whereas MONITOR_SYNC_ORDER_LIST and
     * MONITOR_SYNC are sent with MonitorSyncBody items. Success here and on MONITOR_SYNC shows a
     * toast and posts a TBMonitorSyncResult naming the key.
     */
    private static final String MONITOR_SYNC_ORDER_NEW = "monitor.sync.order.new";
    /**
     * A successful new order or cancel shows a toast and immediately re-requests the full order
     * list. It then posts a LeaderPageHandlerMoreResult with id 0 and an empty error.
     */
    private static final String ORDER_NEW = "order.new";
    /**
     * Shared by cancelPlanOrder and cancelNormalOrder, so their replies land in the same branch
     * and cannot be told apart there.
     */
    private static final String ORDER_CANCEL = "order.cancel";
    /**
     * The manual clean and manual update replies post their result objects with an empty error and
     * show no toast, unlike the sync and order keys above.
     */
    private static final String MONITOR_MANUAL_CLEAN = "monitor.manual.clean";
    private static final String MONITOR_MANUAL_UPDATE = "monitor.manual.update";

    /**
     * {"topic":"patternMonitor.cmd","data":{"cmd":"cmd.patternMonitor.startMonitorOrders"  启动监控
     * */
    public static final String PATTER_MONITOR_CMD = "patternMonitor.cmd";
    /**
     * The success case matches this value as the literal "patternMonitorHistory.list", so it must
     * stay in step with that label.
     */
    public static final String PATTER_MONITOR_HISTORY = "patternMonitorHistory.list";
    /**
     * These command names travel inside a TbPatternCallBody whose topic is PATTER_MONITOR_CMD, and
     * the same string is the reply key. Only start, stop and delete of orders have a success
     * branch: a toast, then a history refresh 800 ms later.
     */
    public static final String PATTER_START_ALL = "cmd.patternMonitor.startAll";
    public static final String PATTER_START_ORDER = "cmd.patternMonitor.startMonitorOrders";
    public static final String PATTER_STOP_ALL = "cmd.patternMonitor.stopAll";
    public static final String PATTER_STOP_ORDER = "cmd.patternMonitor.stopMonitorOrders";
    public static final String PATTER_DELETE_ORDER = "cmd.patternMonitor.deleteMonitorOrders";
    public static final String PATTER_MONITOR_SEARCH = "cmd.patternMonitor.searchSymblesOfMonitorOrders";
    public static final String PATTER_SEARCH_TRADES_OF_ORDERS = "cmd.patternMonitor.searchTradesOfMonitorOrders";


    /*账号历史信息查询*/
    public static final String ACCOUNT_HISTORY_BEGIN_ACCOUNTS = "accounthistory.cmd/beginAccounts";
    /**
     * Each history command is the topic with a "/step" suffix and is also the reply key. The
     * senders below cover the begin, fetch, page and destroy-query steps. Nothing in this class
     * checks that they are called in any particular order.
     */
    public static final String ACCOUNT_HISTORY_ACCOUNTS = "accounthistory.cmd/accounts";
    public static final String ACCOUNT_HISTORY_DESTROY_ACCOUNTS = "accounthistory.cmd/destroyAccounts";
    public static final String ACCOUNT_HISTORY_BEGIN_QUERY = "accounthistory.cmd/beginQuery";
    public static final String ACCOUNT_HISTORY_QUERY = "accounthistory.cmd/query";
    public static final String ACCOUNT_HISTORY_DESTROY_QUERY = "accounthistory.cmd/destroyQuery";
    public static final String ACCOUNT_HISTORY_QUERY_POSITION_PAGE = "accounthistory.cmd/queryPositionPage";
    public static final String ACCOUNT_HISTORY_QUERY_ORDER_PAGE = "accounthistory.cmd/queryOrderPage";
    public static final String ACCOUNT_HISTORY_QUERY_TRADE_PAGE = "accounthistory.cmd/queryTradePage";

    /**
     * 期货本多开值和杠杆指数
     * */
    public static final String ACC_TRADE_MULTI_FUTURE_GET = "sysSetting.access/accTradeMulti/future/get";
    /**
     * Of these settings, only the future and stock multiplier reads and the future benchmark read
     * are sent and decoded in this class. Their replies are cached in FutureMultiManager or
     * FutureBenchMarkManager before the result is posted.
     */
    public static final String ACC_TRADE_MULTI_STK_GET = "sysSetting.access/accTradeMulti/stk/get";
    public static final String ACC_TRADE_MULTI_FUTURE_SET = "sysSetting.access/accTradeMulti/future/set";
    public static final String ACC_TRADE_MULTI_STK_SET = "sysSetting.access/accTradeMulti/stk/set";
    public static final String BENCH_MARK_INTEREST_FUTURE_GET = "sysSetting.access/benchmarkInterest/future/get";
    public static final String BENCH_MARK_INTEREST_FUTURE_SET = "sysSetting.access/benchmarkInterest/future/set";
    public static final String BENCH_MARK_INTEREST_SKT_GET = "sysSetting.access/benchmarkInterest/skt/get";
    public static final String BENCH_MARK_INTEREST_SKT_SET = "sysSetting.access/benchmarkInterest/skt/set";
    /**
     * Its reply sets isPageData, which chooses between the older pull-result shape and the
     * page-result shape for filtered signal data.
     */
    public static final String API_VERSION_QUERY = "apiVersion.query";
    /**
     * Last body passed to getPatternReport. The unfinished-report branch of dispenseCallResult
     * re-sends it every 10 seconds. A newer getPatternReport call replaces it, so the polling loop
     * switches to the newer request.
     */
    private PatternReportBody reportBody;

    /*推送相关*/
    public static final String PUSH_ANNOUNCE_LIST = "announce.list";

    /*事件推送*/
    public static final String EVENT_PUSH_LIST = "eventPublish.list";
    public static final String EVENT_PUSH_LIST_TWO = "eventPublishex.list";

    /*程序化交易*/
    public static final String PROGRAM_TRADE_CMD_STOP_UNIT = "stopunit";
    public static final String PROGRAM_TRADE_CMD_STOP_AUTO = "stopauto";
    public static final String PROGRAM_TRADE_CMD_START_UNIT = "startunit";

    /*策略运行*/
    public static final String STRATEGY_RADAR_HISTORY_LIST = "strategyRadarHistory.list";
    /**
     * Topic for strategyRadarManager, whose body list holds RadarManagerBody items. The same
     * string is the reply key; with no case of its own, a failure only shows a toast.
     */
    public static final String TOPIC_CMD_STRATEGY_RADAR = "strategyRadar.cmd";

    /*策略运行*/
    public static final String STRATEGY_RADAR_START_NORMAL = "cmd.strategyRadar.startNormal";
    public static final String STRATEGY_RADAR_STOP_NORMAL = "cmd.strategyRadar.stopNormal";

    public static final String STRATEGY_RADAR_STOP_ALL = "cmd.strategyRadar.stopAll";
    public static final String STRATEGY_RADAR_STAR_TIME = "cmd.strategyRadar.startTime";
    public static final String STRATEGY_RADAR_STOP_TIME = "cmd.strategyRadar.stopTime";

    /**
     * 信号监控
     * */
    public static final String STRATEGY_MONITOR_LIST = "strategyMonitor.list";
    /**
     * Pull, filter and clear are command names sent inside a body whose topic is
     * STRATEGY_MONITOR_CMD, and each command name is its own reply key. List and qry are sent as
     * plain topics with an empty list.
     */
    public static final String STRATEGY_MONITOR_PUSH = "strategyMonitor.push";
    public static final String STRATEGY_MONITOR_PULL = "cmd.strategyMonitor.pull";
    public static final String STRATEGY_MONITOR_FILTER = "cmd.strategyMonitor.filter";
    public static final String STRATEGY_MONITOR_CLEAR = "cmd.strategyMonitor.clear";
    public static final String STRATEGY_MONITOR_QRY = "strategyMonitor.qry";
    public static final String STRATEGY_MONITOR_CMD = "strategyMonitor.cmd";

    /*工作区*/
    public static final String OPEN_CLOSE_WORKSPACE = "openCloseWorkspace";
    /**
     * Used both as the topic of forceCloseWorkspace and as its reply key. Its success branch is
     * identical to the OPEN_CLOSE_WORKSPACE branch.
     */
    public static final String WORKSPACE_FORCE_CMD = "ws.forcecmd";


    /*手动下单和自动下单*/
    public static String FROM_MANUAL_TYPE = "manual";
    public static String FROM_AUTO_TYPE = "auto";
    private boolean isPageData = false;
    /**
     * Set by getAccountInfoList, then read and cleared by the CMD_ACCOUNT_GET_ACCOUNT reply on
     * both success and failure. A second call made before the first reply arrives overwrites it,
     * so both replies follow the newer caller's routing.
     */
    private boolean isFromModule = false;

    /**
     * Exposes the same flag that the filter reply branch uses, so callers can expect the matching
     * result class: SignalPageResult when true, SignalPullResult when false.
     */
    public boolean isPageData() {
        return isPageData;
    }

    /**
     * Holder idiom: the JVM creates the single instance the first time getInstance touches this
     * nested class. Class initialization runs only once even under concurrent access, so every
     * caller shares one manager and its flags.
     */
    private static class TBQuantConnectedManagerHolder {
        static TBQuantMutualManager manager = new TBQuantMutualManager();
    }

    public static TBQuantMutualManager getInstance() {
        return TBQuantConnectedManagerHolder.manager;
    }

    public TbConnectedUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(TbConnectedUserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * 请求数据结果通过 dispenseCallResult 一起返回
     */
    public void setTbCallResult(TbCallResult result) {
        // Entry point for replies. Decoding, caching, toasts and RxBus posts all run synchronously
        // on the caller's thread, except the explicitly delayed posts and re-queries scheduled
        // inside dispenseCallResult.
        dispenseCallResult(result);
    }

    /**
     * 验证用户是否有效
     */
    public void checkUser(String userName, String accessToken) {
        // Verification does not go through TBBindHttpManager like the other requests. It uses
        // TBMonitorHttpManager with a parameter map that holds the JSON RequestBody under "tbBody"
        // and the raw token under "AccessToken".
        CheckAccessBody checkAccessBody = new CheckAccessBody(userName, accessToken);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody checkBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(checkAccessBody));
        Logger.i(TAG, "check user >");
        Map<String, Object> parms = new HashMap<>();
        parms.put("tbBody", checkBody);
        parms.put("AccessToken", accessToken);
        TBMonitorHttpManager.getInstance().doUserVerification(parms);
    }


    /**
     * 获取所有的登陆账户信息
     */
    public void getAccountInfoList(boolean login, boolean fromModule) {
        // Recorded before sending so the reply branch knows whether to store the accounts in
        // TBPcBindManager or post them on RxBus.
        isFromModule = fromModule;
        LoginAccountQueryBody body = new LoginAccountQueryBody();
        AccountQueryBean accountQueryBean = new AccountQueryBean();
        // login true sends an AccountQueryBean with its login field set to false. login false
        // sends null data instead of a bean.
        if (login) {
            //true：未登录账户  false:已登录账户
            accountQueryBean.setLogin(false);
            body.setData(accountQueryBean);
        } else {
            body.setData(null);
        }
        LoginAccountQueryParentBody result = new LoginAccountQueryParentBody(body, CMD_ACCOUNT_GET_ACCOUNT);
        String str = JsonUtil.object2JsonString(result);
        // The payload is serialized twice. The command body becomes a string for getTbCallBody,
        // and the returned call body is serialized again for the HTTP request. Unlike most
        // senders, this method has no connection check.
        TbCallBody body1 = TBPcBindManager.getInstance().getTbCallBody(str);

        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_GET_ACCOUNT + JsonUtil.object2JsonString(body1));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(body1));
        // Keyed by CMD_ACCOUNT_GET_ACCOUNT. The reply branch of that name either caches the
        // accounts or posts a PCAccountsResult, depending on isFromModule.
        TBBindHttpManager.getInstance().callTbQuantService(CMD_ACCOUNT_GET_ACCOUNT, requestBody);

    }


    /**
     * 登录
     */
    public void doAccountLogin(List<LoginAccountBean> list) {
        // Sent without a connection check, with the LoginAccountBean list placed as given. The
        // reply is posted as an AccountLoginResult with login true, five seconds after a success
        // or immediately on failure.
        MonitorLoginBody body = new MonitorLoginBody();
        body.setData(list);
        LoginQueryBody body1 = new LoginQueryBody(body, CMD_ACCOUNT_LOGIN);
        String str = JsonUtil.object2JsonString(body1);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(str);
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGIN + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(CMD_ACCOUNT_LOGIN, requestBody);
    }

    /**
     * 注销
     */
    public void doAccountLogout(List<LoginAccountBean> list) {
        // Mirrors doAccountLogin, but the posted AccountLoginResult has login false. Success and
        // failure are both posted without delay.
        MonitorLoginBody body = new MonitorLoginBody();
        body.setData(list);
        LoginQueryBody body1 = new LoginQueryBody(body, CMD_ACCOUNT_LOGOUT);
        String str = JsonUtil.object2JsonString(body1);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(str);
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGOUT + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(CMD_ACCOUNT_LOGOUT, requestBody);
    }

    /**
     * 创建普通的topic id
     */
    public int createNormalCallId() {
        // Pairs with normalCall. The id obtained here is passed back into callTbQuantService, and
        // the cond.* reply branches copy result.getCallId() into CondMonitorResult, which lets a
        // subscriber tell concurrent replies apart.
        return TBBindHttpManager.getInstance().createCallId();
    }

    /**
     * 普通请求
     * @param topic 请求的topic
     */
    public void normalCall(int callId, final String topic, String content) {
        // Returns silently when no client is connected, and again when getTbCallBody yields null.
        // In both cases the caller gets no reply event at all.
        if (!TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            Logger.i(TAG, "客户端未连接");
            return;
        }

        TbCallBody body;
        // content is a string the caller builds. This method only pairs it with the topic in a
        // TopicBodyData and does not serialize it itself.
        body = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyData(topic, content)));
        if (body == null) {
            return;
        }
        // OkHttp's MediaType.parse returns null for an unparsable type. requireNonNull turns that
        // into an immediate exception here instead of sending a body without a media type.
        RequestBody requestBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")),
                JsonUtil.object2JsonString(body));
        // The only send in this class that passes a caller-chosen call id; every other method uses
        // the two-argument overload keyed by a string.
        TBBindHttpManager.getInstance().callTbQuantService(callId, topic, requestBody);

    }


    /**
     * 打开监控
     */
    public void openMonitorMonitor() {
        // Sends the open command as the single element of a string list under the generic command
        // topic.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            ArrayList<String> param = new ArrayList<>();
            param.add(CMD_MONITOR_OPEN);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, param)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "open monitor>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(CMD_MONITOR_OPEN, requestBody);
        }

    }

    /**
     * 获取所有的账户信息
     */
    public void getAccountList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Sends an empty id list. The reply replaces the account list cached in
            // TBPcBindManager, and getMarginRateList later builds its request from that cache.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ACCOUNT_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "account_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_LIST, requestBody);
        }

    }

    /**
     * 获取资金信息
     * accountId -1 全部账户
     */
    public void getCapitalList(long accountId) {
        // -1 selects all accounts by sending an empty id list. Any other value, including 0 or
        // other negatives, is sent as one id. Example: 42 sends [42], while -1 sends []. The reply
        // caches the capital list in TBPcBindManager.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            ArrayList<Long> accounts = new ArrayList<>();
            if (accountId != -1) {
                accounts.add(accountId);
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(CAPITAL_LIST, accounts)));
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(CAPITAL_LIST, requestBody);
        }


    }

    /**
     * 获取持仓信息
     */
    public void getPositionList(List<Long> accountIds) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // A null list becomes an empty one. A non-null argument must be an ArrayList because
            // of the cast below; any other List type throws ClassCastException. The reply replaces
            // the position list cached in TBPcBindManager.
            if (accountIds == null) {
                accountIds = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(POSITION_LIST, (ArrayList<Long>) accountIds)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "position_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(POSITION_LIST, requestBody);
        } else {
            Logger.i(TAG, "持仓判定不通过？");
        }
    }

    /*获取品种和类型数据*/
    public void getCodeCategory(List<String> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            GoodTypeBody body = new GoodTypeBody();
            // The argument must be an ArrayList of exchange codes because of the cast. It rides in
            // a GoodTypeBody wrapped by a PageBody under CODE_TYPE_GOODS_QRY.
            body.setCodeExches((ArrayList<String>) data);
            PageBody body2 = new PageBody(CODE_TYPE_GOODS_QRY, body);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "codetype.category.qry>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(CODE_TYPE_GOODS_QRY, requestBody);
        } else {
            Logger.i(TAG, "持仓判定不通过？");
        }
    }


    /**
     * 获取持仓分类信息
     */
    public void getPositionCodeTypeList(List<Long> accountIds) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (accountIds == null) {
                accountIds = new ArrayList<>();
            }
            // Follows the same null and ArrayList rules as getPositionList. Its reply is not
            // cached and is only posted as a PositionCodeTypeResult.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(POSITION_CODE_TYPE_LIST, (ArrayList<Long>) accountIds)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "position_code_type>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(POSITION_CODE_TYPE_LIST, requestBody);
        } else {
            Logger.i(TAG, "持仓分类查询判断不通过");
        }
    }

    /**
     * 获取所有的委托
     */
    public void getOrderList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Also called by the ORDER_NEW and ORDER_CANCEL success branch, so each successful
            // order or cancel triggers a fresh full order list. That reply is sorted newest first
            // by source timestamp.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "order_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ORDER_LIST, requestBody);
        }


    }

    /**
     * 获取形态列表
     */
    public void getPatternList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The reply posts a PatternResult. Its list stays empty when Content is empty, and it
            // carries the reply's Topic and ErrorMsg.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(PATTERN_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "pattern_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTERN_LIST, requestBody);
        }

    }

    /**
     * 获取形态模型参数
     * PatternInfoBody
     */
    public void getPatternModelInfo(PatternBean data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody;
            // PatternInfoBody carries the chosen PatternBean. The reply is matched by the literal
            // "patternParam.list" and posted as a PatterDetailResult with an empty error.
            callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new PatternInfoBody(data, PATTERN_PARAMS_LIST)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "patter_prams>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTERN_PARAMS_LIST, requestBody);
        }

    }

    /**
     * 形态下单
     */
    public void makePatternOrder(PatternOrderBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The reply posts a PatternOrderResult only when Content is empty or "[]"; any other
            // content is logged and nothing is posted. A failure reply posts a PatternOrderResult
            // with the server message.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdMakePatternOrder(PATTERN_ORDER_CMD, body)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "patternOrder.cmd>>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTERN_ORDER_CMD, requestBody);
        }

    }

    /**
     * patternReport.cmd
     */
    private void getPatternReport(PatternReportBody body) {
        // Stored before the connection check, so a skipped send still changes what the report
        // re-poll uses on its next run.
        reportBody = body;
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdPatternReport(PATTERN_REPORT_CMD, body)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "patternReport.cmd" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTERN_REPORT_CMD, requestBody);
        }

    }

    /**
     * 获取所有的成交
     */
    public void getFillList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The reply is sorted newest first by exchange timestamp before it is posted.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(FILL_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "fill_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(FILL_LIST, requestBody);
        }


    }

    /**
     * 获取所有的监控
     */
    public void getMonitorList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The reply decodes into a MonitorListResult, with an empty list when Content is
            // empty.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "monitor_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_LIST, requestBody);
        }
    }


    /**
     * 获取所有通知消息
     */
    public void getNotifyList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(NOTICE_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "notify_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(NOTICE_LIST, requestBody);
        }
    }

    /**
     * 撤销预埋单委托  批量撤单
     */
    public void cancelPlanOrder(ArrayList<TbQuantCancelPlanOrderBody> codes) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Plan and normal cancels share ORDER_CANCEL, so both end in the same
            // toast-and-refresh branch. The list passed in is used as given, with no null
            // handling.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, codes)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "cancelOrder>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ORDER_CANCEL, requestBody);
        }

    }

    /**
     * 撤销普通单委托
     */
    public void cancelNormalOrder(List<TbQuantCancelNormalOrderBody> normalData) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Copying into a new ArrayList accepts any List implementation, unlike the casts
            // elsewhere. A null list throws NullPointerException in the copy constructor.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, new ArrayList<>(normalData))));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "cancelNormalOrder>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ORDER_CANCEL, requestBody);
        }

    }


    /**
     * 获取下单的接口
     */
    public void makeTbQuantOrder(TbQuantOrderBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The order body goes out in a TopicBodyOrder under ORDER_NEW. A failure has no
            // dedicated branch and only shows a toast.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyOrder(ORDER_NEW, body)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "makeOrder>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ORDER_NEW, requestBody);
        }
    }

    /**
     * 策略敲定委托 实盘
     */
    public void monitorSyncOrderList(ArrayList<MonitorSyncBody> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // A null list becomes an empty one, so an empty sync request is still sent.
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_LIST, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_SYNC_ORDER_LIST, requestBody);
        }
    }

    /**
     * 策略敲定委托 模拟盘
     */
    public void monitorSyncOrderNew(ArrayList<MonitorSyncBean> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_NEW, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync new order>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_SYNC_ORDER_NEW, requestBody);
        }
    }


    /**
     * 按每个账户查询指定合约的保证金率
     */
    public void getMarginRateList(Long data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The accounts are read from the TBPcBindManager cache that the ACCOUNT_LIST reply
            // fills. If that cache is null or empty, or the instrument is null, nothing is sent.
            List<TbQuantAccountBean> beans = TBPcBindManager.getInstance().getAccountList();
            if (data == null) return;
            if (beans == null || beans.isEmpty()) {
                return;
            }
            ArrayList<MarginRateBody> marginRateBodies = new ArrayList<>();
            // One body per cached account, each with its own one-element instrument list. Example:
            // accounts with index 1, 2 and 5 and instrument 100 give the bodies (1,[100]),
            // (2,[100]) and (5,[100]) in one request.
            for (int i = 0; i < beans.size(); i++) {
                List<Long> instruments = new ArrayList<>();
                instruments.add(data);
                // Each account's index value is used as the account id of its body.
                long accId = beans.get(i).getIndex();
                MarginRateBody body = new MarginRateBody(accId, instruments);
                marginRateBodies.add(body);
            }

            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(REQUEST_MARGIN_RATE, marginRateBodies)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "margin rate list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(REQUEST_MARGIN_RATE, requestBody);
        }
    }

    /**
     * 监控敲定委托
     */
    public void monitorSync(ArrayList<MonitorSyncBody> data) {
        // A null list becomes an empty one. Success shows a toast and posts a TBMonitorSyncResult
        // keyed MONITOR_SYNC with an empty error.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_SYNC, requestBody);
        }
    }

    /**
     * 手动调仓列表
     */
    public void getMonitorManualList(ArrayList<MonitorSyncBody> data) {
        // A null list becomes an empty one. The reply decodes into a
        // TbQuantMonitorManualListResult.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_LIST, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual sync>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_MANUAL_LIST, requestBody);
        }
    }

    /**
     * 手动调仓更新
     */
    public void monitorManualUpdate(ArrayList<ManualUpdateBody> data) {
        // A null list becomes an empty one. Success posts a MonitorManualUpdateResult without
        // decoding Content.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_UPDATE, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual upDate>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_MANUAL_UPDATE, requestBody);
        }
    }

    /**
     * 手动调仓清除
     */
    public void monitorManualClean(ArrayList<ManualCleanBody> data) {
        // A null list becomes an empty one. Success posts a MonitorManualCleanResult without
        // decoding Content.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_CLEAN, data)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual clean>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(MONITOR_MANUAL_CLEAN, requestBody);
        }
    }

    /**
     * 获取所有的信用信息
     */
    public void getCreditInfo(Long data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Auto-unboxing makes a null id throw NullPointerException here. Negative ids return
            // without sending anything.
            if (data < 0) {
                return;
            }
            ArrayList<Long> accIds = new ArrayList<>();
            accIds.add(data);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(CREDIT_INFO_LIST, accIds)));
            MediaType mediaType = MediaType.parse("application/json");

            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(CREDIT_INFO_LIST, requestBody);
        }
    }

    /**
     * 获取工作区列表
     */
    public void getWorkspaceList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_LIST, new ArrayList<Long>())));
            // Unlike most senders, a null call body is checked here and the request is dropped
            // silently. The reply caches the list in WorkspacesManager.
            if (callBody == null) {
                return;
            }
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "workspace_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

            TBBindHttpManager.getInstance().callTbQuantService(WORKSPACE_LIST, requestBody);
        } else {
            Logger.i(TAG, "判断不通过？");
        }

    }

    /**
     * 获取工作区分组列表
     */
    public void getWorkspaceGroupList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_GROUP_LIST, new ArrayList<Long>())));
            // Same null guard as getWorkspaceList. The reply marks every decoded group as open
            // before posting it.
            if (callBody == null) {
                return;
            }
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "workspaceGroup_list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

            TBBindHttpManager.getInstance().callTbQuantService(WORKSPACE_GROUP_LIST, requestBody);
        } else {
            Logger.i(TAG, "判断不通过？");
        }

    }


    /**
     * 打开/关闭工作区
     */
    public void openCloseWorkspace(List<String> closeData) {
        // Sent without a connection check. closeData holds the command strings sent under
        // TOPIC_CMD_REQ and must be an ArrayList for the cast. The reply key is
        // OPEN_CLOSE_WORKSPACE.
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, (ArrayList<String>) closeData)));
        MediaType mediaType = MediaType.parse("application/json");

        Logger.i(TAG, "openCloseWorkspace>" + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

        TBBindHttpManager.getInstance().callTbQuantService(OPEN_CLOSE_WORKSPACE, requestBody);
    }

    /**
     * 强制关闭工作区
     */
    public void forceCloseWorkspace(List<String> closeData) {
        // WORKSPACE_FORCE_CMD is both topic and key. Because its success branch matches
        // OPEN_CLOSE_WORKSPACE, subscribers cannot tell the two apart from the posted
        // CloseWorkspaceResult alone.
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(WORKSPACE_FORCE_CMD, (ArrayList<String>) closeData)));
        MediaType mediaType = MediaType.parse("application/json");

        Logger.i(TAG, "forceClose>" + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

        TBBindHttpManager.getInstance().callTbQuantService(WORKSPACE_FORCE_CMD, requestBody);
    }

    /**
     * 获取策略历史运行信息
     */
    public void getStrategyRadarHistory(List<String> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            if (data == null) {
                data = new ArrayList<>();
            }
            // A null list becomes an empty one, and a non-null list must be an ArrayList for the
            // cast.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(STRATEGY_RADAR_HISTORY_LIST, (ArrayList<String>) data)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "strategyRadarHistory.list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

            TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_RADAR_HISTORY_LIST, requestBody);
        }

    }

    /**
     * 策略运行管理
     */
    public void strategyRadarManager(List<RadarManagerBody> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The list must be an ArrayList for the cast; a null list passes the cast unchanged
            // and is sent as null.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_STRATEGY_RADAR, (ArrayList<RadarManagerBody>) data)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "radarManager>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));

            TBBindHttpManager.getInstance().callTbQuantService(TOPIC_CMD_STRATEGY_RADAR, requestBody);
        }

    }

    /**
     * 获取形态监控历史数据
     */
    public void getPatterHistoryList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Also re-sent 800 ms after each successful start, stop or delete of monitor orders.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(PATTER_MONITOR_HISTORY, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "patter_history>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTER_MONITOR_HISTORY, requestBody);
        }

    }

    /**
     * 信号
     */
    public void getPatterSignalList(List<PatterDataBody> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Builds the pattern-monitor envelope by hand: topic PATTER_MONITOR_CMD, cmd
            // PATTER_MONITOR_SEARCH and the op list. The reply key is the cmd, not the topic.
            TbPatternCallBody body = new TbPatternCallBody();
            body.setTopic(PATTER_MONITOR_CMD);

            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            dataBean.setCmd(PATTER_MONITOR_SEARCH);
            dataBean.setOpList(data);
            body.setData(dataBean);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "patter_signal>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTER_MONITOR_SEARCH, requestBody);
        }

    }


    /**
     * 形态监控成交列表
     */
    public void getPatterEntrustList(List<PatterDataBody> data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbPatternCallBody body = new TbPatternCallBody();
            body.setTopic(PATTER_MONITOR_CMD);

            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            // Same envelope with the trades-of-orders command. Its result is tagged with that
            // command string instead of the reply's Topic.
            dataBean.setCmd(PATTER_SEARCH_TRADES_OF_ORDERS);
            dataBean.setOpList(data);
            body.setData(dataBean);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "patter_entrust>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PATTER_SEARCH_TRADES_OF_ORDERS, requestBody);
        }

    }

    /**
     * 形态管理
     */
    public void doPatterManager(List<PatterDataBody> data, String cmd) {
        // Accepts any cmd string and uses it as the reply key. Only the start, stop and delete
        // order commands have a success branch. Their failures, and the failures of any other cmd,
        // show the server message as a toast.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbPatternCallBody body = new TbPatternCallBody();
            body.setTopic(PATTER_MONITOR_CMD);

            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            dataBean.setCmd(cmd);
            dataBean.setOpList(data);
            body.setData(dataBean);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, cmd + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(cmd, requestBody);
        }

    }

    /**
     * 获取监控设置
     */
    public void getMonitorSettingInfo() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The reply posts a MonitorInfoResult, using a default MonitorInfoBean when Content is
            // empty.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(GET_MONITOR_SETTING, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "get.monitor.setting>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(GET_MONITOR_SETTING, requestBody);

        }

    }

    /**
     * 设置监控参数
     */
    public void setPatternModelInfo(MonitorInfoBean data) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Writes the MonitorInfoBean through a MonitorSettingBody under SET_MONITOR_SETTING.
            // No success branch decodes the reply.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new MonitorSettingBody(data, SET_MONITOR_SETTING)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, "set.monitor.setting>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(SET_MONITOR_SETTING, requestBody);

        }
    }

    /**
     * 获取信号监控列表
     */
    public void getStrategyMonitorList() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Sent as a CmdBodyList with an empty list. The reply decodes into a
            // MonitorTaskIdResult with an empty error, or an empty result when Content is empty.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(STRATEGY_MONITOR_LIST, new ArrayList<>())));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, STRATEGY_MONITOR_LIST + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_MONITOR_LIST, requestBody);
        }
    }

    /**
     * 根据信号监控id拉取数据
     */
    public void getStrategyPullData(String tashId) {
        // Returns before building anything when isBindPcIsTFT() is true. Otherwise it sends with
        // no connection check.
        if (TBPcBindManager.getInstance().isBindPcIsTFT()) {
            return;
        }
        MonitorPullBody body = new MonitorPullBody();
        body.setCmd(STRATEGY_MONITOR_PULL);
        MonitorPullBody.PullData pullData = new MonitorPullBody.PullData(tashId);
        body.setData(pullData);
        // The pull command rides inside a MonitorPullDataBody under STRATEGY_MONITOR_CMD, but the
        // reply key is STRATEGY_MONITOR_PULL. A failure posts a SignalPullResult with dataType 0
        // and the server message.
        MonitorPullDataBody pullDataBody = new MonitorPullDataBody(body, STRATEGY_MONITOR_CMD);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(pullDataBody));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_PULL + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_MONITOR_PULL, requestBody);
    }

    /**
     * 根据筛选条件进行过滤
     */
    public void getStrategyFilterData(MonitorPullFilterBean data) {
        // This is sent without the connection check. The reply is keyed by the filter command and
        // posts a SignalPageResult with dataType 1 (a SignalPullResult on a PC before 1.1).
        MonitorPullFilterBody body = new MonitorPullFilterBody();
        body.setData(data);
        body.setCmd(STRATEGY_MONITOR_FILTER);
        CmdFilterBody cmdFilterBody = new CmdFilterBody(body, STRATEGY_MONITOR_CMD);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(cmdFilterBody));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_FILTER + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_MONITOR_FILTER, requestBody);
    }

    /**
     * 根据筛选条件进行清空
     */
    public void clearStrategyFilterData(MonitorPullFilterBean data) {
        // Sent without a connection check. Success posts a SignalClearResult with an empty error,
        // and a failure falls to the default toast.
        MonitorPullClearBody body = new MonitorPullClearBody();
        body.setData(data);
        body.setCmd(STRATEGY_MONITOR_CLEAR);
        CmdClearBody filterBody = new CmdClearBody(body, STRATEGY_MONITOR_CMD);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(filterBody));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_CLEAR + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_MONITOR_CLEAR, requestBody);
    }

    /**
     * 开始获取历史账户
     * */
    public void getHistoryAccountBegin() {
        // Only this first history step checks the connection; the later history senders go out
        // regardless. An empty command list is sent.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            ArrayList<String> param = new ArrayList<>();
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, param)));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_ACCOUNTS + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, requestBody);
        }
    }

    /**
     * 获取历史账户
     * */
    public void getHistoryAccounts(HistoryAccountBean body) {
        // The reply posts a HistoryAccountInfoResult wrapping the decoded HistorySourceBean, and a
        // failure posts one with only the error message.
        HistoryAccountBody body1 = new HistoryAccountBody();
        body1.setData(body);
        HistoryAccountParentBody body2 = new HistoryAccountParentBody(body1, ACCOUNT_HISTORY_ACCOUNTS);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_ACCOUNTS + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_ACCOUNTS, requestBody);
    }

    /**
     * 开始查询数据
     * */
    public void getHistoryAccountQueryBegin(HistoryQueryBean body) {
        // The reply posts a HistoryBeginAccountQueryResult; a failure posts an empty one with the
        // server message.
        HistoryAccountQueryBody body1 = new HistoryAccountQueryBody();
        body1.setData(body);
        HistoryAccountQueryParentBody body2 = new HistoryAccountQueryParentBody(body1, ACCOUNT_HISTORY_BEGIN_QUERY);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_QUERY + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_BEGIN_QUERY, requestBody);
    }

    /**
     * 查询数据
     * */
    public void getHistoryAccountsQuery(HistoryAccountBean body) {
        // Reuses the HistoryAccountBean body shape of getHistoryAccounts under the query command.
        // The reply is a HistoryAccountQueryResult.
        HistoryAccountBody body1 = new HistoryAccountBody();
        body1.setData(body);
        HistoryAccountParentBody body2 = new HistoryAccountParentBody(body1, ACCOUNT_HISTORY_QUERY);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_QUERY, requestBody);
    }

    /**
     * 副账户的订单查询
     * */
    public void getHistoryOrderPage(HistoryQueryDealBean body) {
        // The order, trade and position page queries share HistoryOrderPageBody and differ only in
        // the command string, which also selects the reply type.
        HistoryOrderPageBody body1 = new HistoryOrderPageBody();
        body1.setData(body);
        HistoryOrderQueryParentBody body2 = new HistoryOrderQueryParentBody(body1, ACCOUNT_HISTORY_QUERY_ORDER_PAGE);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_ORDER_PAGE + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_QUERY_ORDER_PAGE, requestBody);
    }

    /**
     * 副账户的成交查询
     * */
    public void getHistoryTradePage(HistoryQueryDealBean body) {
        HistoryOrderPageBody body1 = new HistoryOrderPageBody();
        body1.setData(body);
        HistoryOrderQueryParentBody body2 = new HistoryOrderQueryParentBody(body1, ACCOUNT_HISTORY_QUERY_TRADE_PAGE);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_TRADE_PAGE + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_QUERY_TRADE_PAGE, requestBody);
    }

    /**
     * 副账户的持仓查询
     * */
    public void getHistoryPositionPage(HistoryQueryDealBean body) {
        HistoryOrderPageBody body1 = new HistoryOrderPageBody();
        body1.setData(body);
        HistoryOrderQueryParentBody body2 = new HistoryOrderQueryParentBody(body1, ACCOUNT_HISTORY_QUERY_POSITION_PAGE);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_POSITION_PAGE + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_QUERY_POSITION_PAGE, requestBody);
    }

    /**
     * 销毁查询数据
     * */
    public void destroyQueryData(HistoryAccountBean body) {
        // No case handles ACCOUNT_HISTORY_DESTROY_QUERY. Success posts nothing, and a failure
        // shows the default toast.
        HistoryAccountBody body1 = new HistoryAccountBody();
        body1.setData(body);
        HistoryAccountParentBody body2 = new HistoryAccountParentBody(body1, ACCOUNT_HISTORY_DESTROY_QUERY);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body2));
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_DESTROY_QUERY + JsonUtil.object2JsonString(callBody));
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
        TBBindHttpManager.getInstance().callTbQuantService(ACCOUNT_HISTORY_DESTROY_QUERY, requestBody);
    }

    /**
     * 获取期货本多开值 list
     * */
    public void getAccTradeMultiFuture() {
        // The reply is cached in FutureMultiManager with the future flag true, then posted as a
        // FutureMultiResult marked as future.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                            JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_FUTURE_GET, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "accTradeMulti/future/get>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ACC_TRADE_MULTI_FUTURE_GET, requestBody);
        }
    }

    /**
     * 获取股票本多开值 list
     * */
    public void getAccTradeMultiStock() {
        // Same flow as the future read, but the cached bean and posted result carry the future
        // flag false.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                            JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_STK_GET, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "accTradeMulti/stock/get>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(ACC_TRADE_MULTI_STK_GET, requestBody);
        }
    }

    /**
     * 获取杠杆指数 list
     * */
    public void getBenchMarkFuture() {
        // The reply is cached in FutureBenchMarkManager and posted with the reply's error field.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new TopicBodyList(BENCH_MARK_INTEREST_FUTURE_GET, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "benchmarkInterest/future/get>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(BENCH_MARK_INTEREST_FUTURE_GET, requestBody);
        }
    }

    /**
     * 程序化交易列表
     * */
    public void getProgramTradeList() {
        // Skipped entirely when isBindPcIsTFT() is true, before the connection check. A failure
        // posts a StrategyUnitInfoListResult with a null list.
        if (TBPcBindManager.getInstance().isBindPcIsTFT()) {
            return;
        }
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new TopicBodyList(PROGRAM_TRADE_LIST, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_LIST, requestBody);
        }
    }

    /**
     * 打开指定程序化工作区
     * */
    public void openProgramTradeWorkspace(String workspaceName) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // The single workspace name is sent as a one-element list inside a StrategyWorkspace.
            ArrayList<String> strings = new ArrayList<>();
            strings.add(workspaceName);
            StrategyWorkspace workspace = new StrategyWorkspace(strings);
            StrategyWorkspaceBody body = new StrategyWorkspaceBody(workspace, PROGRAM_TRADE_READ);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.red>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_READ, requestBody);
        }
    }

    /**
     * 刷新程序化工作区数据
     * */
    public void refreshProgramTradeInfo(List<StrategyUnitBean> beans) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Copies the units into a fresh list; a null argument throws NullPointerException in
            // addAll.
            List<StrategyUnitBean> list = new ArrayList<>();
            list.addAll(beans);
            RefreshStrategyWorkspace workspace = new RefreshStrategyWorkspace(list);
            RefreshStrategyWorkspaceBody body = new RefreshStrategyWorkspaceBody(workspace, PROGRAM_TRADE_QUERY);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.query>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_QUERY, requestBody);
        }
    }

    /**
     * 程序化风控配置
     * */
    public void programTradeRiskSetting() {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Success posts the decoded RiskManagerSettingRsp directly, and a failure falls to the
            // default toast.
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new TopicBodyList(PROGRAM_TRADE_RISK, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.risk>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_RISK, requestBody);
        }
    }

    /**
     * 设置风控组
     * */
    public void programTradeAuto(RiskManageSettingBean settingBean) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // Sends the setting bean under PROGRAM_TRADE_AUTO. Success posts a CmdErrorMsgResult
            // whose bean is tagged PROGRAM_TRADE_AUTO.
            RiskManagerSettingBody body = new RiskManagerSettingBody(settingBean, PROGRAM_TRADE_AUTO);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.auto>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_AUTO, requestBody);
        }
    }

    /**
     * 程序化指令
     * */
    public void cmdProgramTradeWorkspace(List<StrategyUnitBean> strategyUnitBeans, String cmd) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            // cmd sits beside the copied unit list in a CMDStrategyWorkspace. Success posts a
            // decoded CmdErrorBean tagged PROGRAM_TRADE_CMD, and a failure posts a null bean with
            // the message.
            List<StrategyUnitBean> list = new ArrayList<>();
            list.addAll(strategyUnitBeans);
            CMDStrategyWorkspace workspace = new CMDStrategyWorkspace(list, cmd);
            CMDStrategyWorkspaceBody body = new CMDStrategyWorkspaceBody(workspace, PROGRAM_TRADE_CMD);
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(body));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "programTrade.cmd>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PROGRAM_TRADE_CMD, requestBody);
        }
    }

    /**
     * 版本接口
     * */
    public void apiVersionQuery() {
        // The reply sets isPageData; see that field for how the version string is read.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new TopicBodyList(API_VERSION_QUERY, new ArrayList<Long>())));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, API_VERSION_QUERY + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(API_VERSION_QUERY, requestBody);
        }
    }

    /**
     * 持仓信息
     * */
    public void getPagePosition(LeaderPageBody body) {
        // The reply is decoded straight into a LeaderPagePositionResult. A failure posts one with
        // an empty list and id -1.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_POSITION_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_POSITION_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_POSITION_LIST, requestBody);
        }
    }

    /**
     * 持仓信息 带ID
     * */
    public void getPagePositionById(LeaderHisIdPageBody body) {
        // Shares the reply decoder with getPagePosition but sends a LeaderHisIdPageBody.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_POSITION_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_POSITION_LIST_GET + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_POSITION_LIST_GET, requestBody);
        }
    }

    /**
     * 委托信息
     * */
    public void getPageEntrust(LeaderPageBody body) {
        // The reply is a LeaderPageEntrustResult; a failure posts an empty list with the message.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_ORDER_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_ORDER_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_ORDER_LIST, requestBody);
        }
    }

    /**
     * 委托信息 带ID
     * */
    public void getPageEntrustById(LeaderHisIdPageBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new PageBody(PAGE_ORDER_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_ORDER_LIST_GET + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_ORDER_LIST_GET, requestBody);
        }
    }

    /**
     * 成交信息
     * */
    public void getPageTrader(LeaderPageBody body) {
        // The reply is a LeaderPageTraderResult; a failure posts an empty list with the message.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_TRADE_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "page.trade.list>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_TRADE_LIST, requestBody);
        }
    }

    /**
     * 成交信息 带ID
     * */
    public void getPageTraderById(LeaderHisIdPageBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_TRADE_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, "page.trade.list/get>" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_TRADE_LIST_GET, requestBody);
        }
    }

    /**
     * 历史信息 账户
     * */
    public void getPageHisAccount(LeaderHisPageBody body) {
        // A failure posts an empty HisPageAccountResult with the message.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_ACCOUNT_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_ACCOUNT_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_ACCOUNT_LIST, requestBody);
        }
    }

    /**
     * 历史信息 账户  资金
     * */
    public void getPageHisCapitalList(LeaderHisAccountPageBody body) {
        // A failure only shows a toast and posts no HisPageCapitalResult, so a subscriber receives
        // no event for it.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_CAPITAL_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_CAPITAL_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_CAPITAL_LIST, requestBody);
        }
    }

    /**
     * 历史信息 账户  持仓
     * */
    public void getPageHisPositionList(LeaderHisAccountPageBody body) {
        // Success is decoded into a HisPagePositionResult. A failure only shows a toast.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_POSITION_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_POSITION_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_POSITION_LIST, requestBody);
        }
    }

    /**
     * 历史信息 账户  持仓
     * */
    public void getPageHisPositionById(LeaderHisIdPageBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_POSITION_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_POSITION_LIST_GET + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_POSITION_LIST_GET, requestBody);
        }
    }

    /**
     * 历史信息 账户  委托
     * */
    public void getPageHisOrderList(LeaderHisAccountPageBody body) {
        // Success is decoded into a HisPageOrderResult. A failure only shows a toast.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_ORDER_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_ORDER_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_ORDER_LIST, requestBody);
        }
    }

    /**
     * 历史信息 账户  委托
     * */
    public void getPageHisOrderById(LeaderHisIdPageBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_ORDER_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_ORDER_LIST_GET + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_ORDER_LIST_GET, requestBody);
        }
    }

    /**
     * 历史信息 账户  成交
     * */
    public void getPageHisTraderList(LeaderHisAccountPageBody body) {
        // Success is decoded into a HisPageTraderResult. A failure only shows a toast.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_TRADER_LIST, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_TRADER_LIST + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_TRADER_LIST, requestBody);
        }
    }

    /**
     * 历史信息 账户  成交
     * */
    public void getPageHisTraderById(LeaderHisIdPageBody body) {
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new PageBody(PAGE_HIS_TRADER_LIST_GET, body)));
            MediaType mediaType = MediaType.parse("application/json");

            Logger.i(TAG, PAGE_HIS_TRADER_LIST_GET + ">" + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(PAGE_HIS_TRADER_LIST_GET, requestBody);
        }
    }

    /**
     * 策略信号当前信号查询
     * */
    public void getStrategyMonitorQry() {
        // Sent as a CmdBodyList with an empty list. Success posts a SignalPageResult with dataType
        // 0, and a failure only shows a toast.
        if (TBPcBindManager.getInstance().judgeTbQuantConnect()) {
            TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(
                    JsonUtil.object2JsonString(new CmdBodyList(STRATEGY_MONITOR_QRY, new ArrayList<>())));
            MediaType mediaType = MediaType.parse("application/json");
            Logger.i(TAG, STRATEGY_MONITOR_QRY + JsonUtil.object2JsonString(callBody));
            RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(callBody));
            TBBindHttpManager.getInstance().callTbQuantService(STRATEGY_MONITOR_QRY, requestBody);
        }
    }

    /**
     * 分发回调结果
     */
    private void dispenseCallResult(TbCallResult result) {
        // There are three outcomes. A transport error string on the result is handled at the
        // bottom. An empty body is logged and dropped. A JSON body's own ErrorMsg selects the
        // success or the failure switch.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (TextUtils.isEmpty(result.getBody())) {
                Logger.i(TAG, "content is null");
            } else {
                try {
                    // getString throws JSONException when ErrorMsg or Topic is missing. The catch
                    // at the end then logs and drops the reply, so each body needs both keys, even
                    // when ErrorMsg is empty.
                    JSONObject jsonObject = new JSONObject(result.getBody());
                    String errorMsg = jsonObject.getString("ErrorMsg");
                    String topic = jsonObject.getString("Topic");
                    // Content is optional; when it is absent it stays "", and most branches below
                    // then keep their empty defaults.
                    String content = "";
                    if (jsonObject.has("Content")) {
                        // Every Content passes through analysisData, and so through
                        // JsonCompressionUtil, before any branch decodes it.
                        content = analysisData(jsonObject.getString("Content"));
                    }
                    // The switch runs on result.getTopPic(), which matches the key passed when
                    // sending. topic holds the body's Topic field, which some results copy.
                    if (TextUtils.isEmpty(errorMsg)) {
                        // 判断成功调用
                        switch (result.getTopPic()) {
                            // Posted from a task delayed 5000 ms on ThreadManager queue 1, so
                            // subscribers see a successful login five seconds after the reply
                            // arrives.
                            case CMD_ACCOUNT_LOGIN: {
                                final AccountLoginResult accountLoginResult = new AccountLoginResult();
                                accountLoginResult.setLogin(true);
                                accountLoginResult.setResult(content);
                                accountLoginResult.setErrorMsg("");
                                ThreadManager.postDelayed(1, new Runnable() {
                                    @Override
                                    public void run() {
                                        RxBus.getInstance().post(accountLoginResult);
                                    }
                                }, 5000);
                            }
                            break;
                            case CMD_ACCOUNT_LOGOUT: {
                                final AccountLoginResult accountLoginResult = new AccountLoginResult();
                                accountLoginResult.setLogin(false);
                                accountLoginResult.setResult(content);
                                accountLoginResult.setErrorMsg("");
                                RxBus.getInstance().post(accountLoginResult);
                                ThreadManager.postDelayed(1, new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 3000);
                            }
                            break;
                            // true stores the accounts in TBPcBindManager without an event, while
                            // false posts the PCAccountsResult. Either way the flag is cleared
                            // afterwards.
                            case CMD_ACCOUNT_GET_ACCOUNT: {
                                PCAccountsResult pcAccountsResult = JsonUtil.json2Object(content,
                                        PCAccountsResult.class);
                                pcAccountsResult.setErrorMsg("");
                                if (isFromModule) {
                                    TBPcBindManager.getInstance().setTradeAccountBeans(pcAccountsResult.getAccounts());
                                } else {
                                    RxBus.getInstance().post(pcAccountsResult);
                                }
                                isFromModule = false;
                            }
                            break;
                            // The cache is updated before the event is posted, so a subscriber
                            // that reads FutureMultiManager sees the new bean.
                            case ACC_TRADE_MULTI_FUTURE_GET: {
                                FutureMultiBean bean = JsonUtil.json2Object(content, FutureMultiBean.class);
                                FutureMultiManager.getInstance().setMultiBean(bean, true);
                                FutureMultiResult result1 = new FutureMultiResult();
                                result1.setMultiBean(bean);
                                result1.setFuture(true);
                                result1.setErrorMsg("");
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case ACC_TRADE_MULTI_STK_GET: {
                                FutureMultiBean bean = JsonUtil.json2Object(content, FutureMultiBean.class);
                                FutureMultiManager.getInstance().setMultiBean(bean, false);
                                FutureMultiResult result1 = new FutureMultiResult();
                                result1.setMultiBean(bean);
                                result1.setFuture(false);
                                result1.setErrorMsg("");
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            // Unlike the multiplier branches, the error field copies errorMsg,
                            // which is always empty on this success path.
                            case BENCH_MARK_INTEREST_FUTURE_GET: {
                                FutureBenchMarkBean bean = JsonUtil.json2Object(content, FutureBenchMarkBean.class);
                                FutureBenchMarkManager.getInstance().setBenchBean(bean);
                                FutureBenchMarkResult result1 = new FutureBenchMarkResult();
                                result1.setMarkBean(bean);
                                result1.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            // Starting from an empty result means empty Content still posts one. A
                            // decode that returns null is replaced by a result carrying the
                            // data_error string.
                            case STRATEGY_MONITOR_PULL: {
                                SignalPullResult pullResult = new SignalPullResult();
                                if (!TextUtils.isEmpty(content)) {
                                    pullResult = JsonUtil.json2Object(content, SignalPullResult.class);
                                }
                                if (pullResult == null) {
                                    pullResult = new SignalPullResult();
                                    Logger.i(TAG, "data_error 7");
                                    pullResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                                }
                                // Pull and current-signal query results carry dataType 0, and
                                // filter results carry 1. From PC 1.1 on the filter and query
                                // replies are both SignalPageResult, so dataType is the only field
                                // that tells them apart.
                                pullResult.setDataType(0);
                                RxBus.getInstance().post(pullResult);
                            }
                            break;
                            case STRATEGY_MONITOR_FILTER: {
                                if (!isPageData) {
                                    // a PC before 1.1: its monitor screen (LeaderStrategyMonitorFragment)
                                    // reads the filter answer as a pull result of dataType 1
                                    SignalPullResult pullResult = TextUtils.isEmpty(content) ? null
                                            : JsonUtil.json2Object(content, SignalPullResult.class);
                                    if (pullResult == null) {
                                        pullResult = new SignalPullResult();
                                        pullResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                                    }
                                    pullResult.setDataType(1);
                                    RxBus.getInstance().post(pullResult);
                                    // This break leaves the whole switch, not just the if, so the
                                    // page-format code below runs only when isPageData is true.
                                    break;
                                }
                                SignalPageResult pageResult = null;
                                if (!TextUtils.isEmpty(content)) {
                                    pageResult = JsonUtil.json2Object(content, SignalPageResult.class);
                                }
                                if (pageResult == null) {
                                    pageResult = new SignalPageResult();
                                    pageResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                                }
                                pageResult.setDataType(1);
                                RxBus.getInstance().post(pageResult);
                            }
                            break;
                            // Starts from an empty SignalClearResult, so empty Content still posts
                            // a result with an empty error.
                            case STRATEGY_MONITOR_CLEAR: {
                                SignalClearResult pageResult = new SignalClearResult();
                                if (!TextUtils.isEmpty(content)) {
                                    pageResult = JsonUtil.json2Object(content, SignalClearResult.class);
                                }
                                pageResult.setErrMsg("");
                                RxBus.getInstance().post(pageResult);
                            }
                            break;
                            // Both program-trading command replies decode a CmdErrorBean and tag
                            // it with the key, so one CmdErrorMsgResult subscriber can tell auto
                            // from cmd by the bean's type.
                            case PROGRAM_TRADE_AUTO: {
                                CmdErrorBean errorBean = JsonUtil.json2Object(content, CmdErrorBean.class);
                                errorBean.setType(PROGRAM_TRADE_AUTO);
                                CmdErrorMsgResult errorBeanList = new CmdErrorMsgResult();
                                errorBeanList.setErrorBean(errorBean);
                                errorBeanList.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(errorBeanList);
                            }
                            break;
                            case PROGRAM_TRADE_CMD: {
                                CmdErrorBean errorBean = JsonUtil.json2Object(content, CmdErrorBean.class);
                                errorBean.setType(PROGRAM_TRADE_CMD);
                                CmdErrorMsgResult errorBeanList = new CmdErrorMsgResult();
                                errorBeanList.setErrorBean(errorBean);
                                errorBeanList.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(errorBeanList);
                            }
                            break;
                            // The list is decoded without an empty-content guard, unlike most list
                            // branches here.
                            case PROGRAM_TRADE_LIST: {
                                ArrayList<StrategyUnitInfoBean> list = JsonUtil.jsonToArrayList(content, StrategyUnitInfoBean.class);
                                StrategyUnitInfoListResult result1 = new StrategyUnitInfoListResult();
                                result1.setErrMsg(errorMsg);
                                result1.setStrategyUnitInfoBeans(list);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            // Read and query decode the same StrategyContractBean but post
                            // different result classes, which is what separates an opened
                            // workspace from a refresh for subscribers.
                            case PROGRAM_TRADE_READ: {
                                StrategyContractBean infoBean = JsonUtil.json2Object(content, StrategyContractBean.class);
                                StrategyContractInfoResult strategyContractInfoRes = new StrategyContractInfoResult();
                                strategyContractInfoRes.setErrMsg(errorMsg);
                                strategyContractInfoRes.setInfoBean(infoBean);
                                RxBus.getInstance().post(strategyContractInfoRes);
                            }
                            break;
                            case PROGRAM_TRADE_QUERY: {
                                StrategyContractBean infoBean = JsonUtil.json2Object(content, StrategyContractBean.class);
                                StrategyQueryInfoResult result1 = new StrategyQueryInfoResult();
                                result1.setErrMsg(errorMsg);
                                result1.setInfoBean(infoBean);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case PROGRAM_TRADE_RISK: {
                                // 风控设置查询成功
                                RiskManagerSettingRsp settingRsp = JsonUtil.json2Object(content, RiskManagerSettingRsp.class);
                                RxBus.getInstance().post(settingRsp);
                            }
                            break;
                            // Each history step posts its own result class with an empty error.
                            // The failure branches below post the same classes with the server
                            // message and no data.
                            case ACCOUNT_HISTORY_BEGIN_ACCOUNTS: {
                                HistoryBeginAccountResult pcAccountsResult = JsonUtil.json2Object(content,
                                        HistoryBeginAccountResult.class);
                                pcAccountsResult.setErrorMsg("");
                                RxBus.getInstance().post(pcAccountsResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_ACCOUNTS: {
                                HistorySourceBean bean = JsonUtil.json2Object(content, HistorySourceBean.class);
                                HistoryAccountInfoResult historyResult = new HistoryAccountInfoResult();
                                historyResult.setSourceBean(bean);
                                historyResult.setErrorMsg("");
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_BEGIN_QUERY: {
                                HistoryBeginAccountQueryResult pcAccountsResult = JsonUtil.json2Object(content,
                                        HistoryBeginAccountQueryResult.class);
                                pcAccountsResult.setErrorMsg("");
                                RxBus.getInstance().post(pcAccountsResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_QUERY: {
                                HistoryAccountResultBean bean = JsonUtil.json2Object(content, HistoryAccountResultBean.class);
                                HistoryAccountQueryResult historyResult = new HistoryAccountQueryResult();
                                historyResult.setErrorMsg("");
                                historyResult.setBean(bean);
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_QUERY_POSITION_PAGE: {
                                HistoryPositionResultBean bean = JsonUtil.json2Object(content, HistoryPositionResultBean.class);
                                HistoryPositionResult historyResult = new HistoryPositionResult();
                                historyResult.setPositionBean(bean);
                                historyResult.setErrorMsg("");
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_QUERY_ORDER_PAGE: {
                                HistoryOrderResultBean bean = JsonUtil.json2Object(content, HistoryOrderResultBean.class);
                                HistoryEntrustInfoResult historyResult = new HistoryEntrustInfoResult();
                                historyResult.setOrderBean(bean);
                                historyResult.setErrorMsg("");
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_QUERY_TRADE_PAGE: {
                                HistoryTradeResultBean bean = JsonUtil.json2Object(content, HistoryTradeResultBean.class);
                                HistoryDealInfoResult historyResult = new HistoryDealInfoResult();
                                historyResult.setTradeBean(bean);
                                historyResult.setErrorMsg("");
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case PATTERN_LIST: {
                                ArrayList<PatternBean> patternBeans = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    patternBeans = JsonUtil.jsonToArrayList(content, PatternBean.class);
                                }
                                PatternResult patternResult = new PatternResult();
                                patternResult.setPatterData(patternBeans);
                                patternResult.setErrorMsg(errorMsg);
                                patternResult.setTopic(topic);
                                RxBus.getInstance().post(patternResult);
                            }
                            break;
                            // Literal of PATTERN_PARAMS_LIST. A null decode is not replaced here.
                            case "patternParam.list": {
                                PatterDetailResult patterDetailResult = new PatterDetailResult();
                                if (!TextUtils.isEmpty(content)) {
                                    patterDetailResult = JsonUtil.json2Object(content, PatterDetailResult.class);
                                }
                                patterDetailResult.setErrorMsg("");
                                RxBus.getInstance().post(patterDetailResult);
                            }
                            break;
                            // Literal of GET_MONITOR_SETTING. A default bean is used when Content
                            // is empty.
                            case "get.monitor.setting": {
                                MonitorInfoBean bean = new MonitorInfoBean();
                                if (!TextUtils.isEmpty(content)) {
                                    bean = JsonUtil.json2Object(content, MonitorInfoBean.class);
                                }
                                MonitorInfoResult result1 = new MonitorInfoResult(errorMsg, topic, bean);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case "patternMonitorHistory.list": {
                                List<PatterInfoBean> infoBeans = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    infoBeans = JsonUtil.jsonToArrayList(content, PatterInfoBean.class);
                                }
                                Logger.i(TAG, "infoBeans>>" + infoBeans.size());
                                PatternMonitorHistoryListResult result1 = new PatternMonitorHistoryListResult();
                                result1.setPatterData(infoBeans);
                                result1.setErrorMsg(errorMsg);
                                result1.setTopic(topic);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case STRATEGY_RADAR_HISTORY_LIST: {
                                ArrayList<TbRadarHistoryBean> radarBeans = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    radarBeans = JsonUtil.jsonToArrayList(content, TbRadarHistoryBean.class);
                                }

                                StrategyRadarHistoryListResult result1 = new StrategyRadarHistoryListResult();
                                result1.setRadarData(radarBeans);
                                result1.setErrorMsg(errorMsg);
                                result1.setTopic(topic);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            // Every decoded group is marked open before posting. The result is
                            // tagged WORKSPACE_GROUP_LIST rather than the reply's Topic.
                            case "workspaceGroup.list": {
                                List<WorkspaceGroupInfo> infoList = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    infoList = JsonUtil.jsonToArrayList(content, WorkspaceGroupInfo.class);
                                    for (WorkspaceGroupInfo info : infoList) {
                                        info.setOpen(true);
                                    }
                                }
                                TBWorkspaceGroupResult result1 = new TBWorkspaceGroupResult(errorMsg, WORKSPACE_GROUP_LIST, infoList);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case NOTICE_LIST: {
                                ArrayList<TbQuantMsgBean> msgBeans = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    msgBeans = JsonUtil.jsonToArrayList(content, TbQuantMsgBean.class);
                                }
                                TbQuantNotifyResult result1 = new TbQuantNotifyResult(errorMsg, topic, msgBeans);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case STRATEGY_MONITOR_LIST: {
                                MonitorTaskIdResult taskIdResult = new MonitorTaskIdResult();
                                if (!TextUtils.isEmpty(content)) {
                                    taskIdResult = JsonUtil.json2Object(content, MonitorTaskIdResult.class);
                                }
                                taskIdResult.setErrorMsg("");
                                RxBus.getInstance().post(taskIdResult);
                            }
                            break;
                            // The decoded list replaces TBPcBindManager's cached account list,
                            // which getMarginRateList reads. The cache is written even when the
                            // list is empty.
                            case ACCOUNT_LIST: {
                                ArrayList<TbQuantAccountBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantAccountBean.class);
                                }
                                TBPcBindManager.getInstance().setAccountList(list);
                                TbQuantAccountResult tbQuantAccountResult = new TbQuantAccountResult(errorMsg, topic, list);
                                RxBus.getInstance().post(tbQuantAccountResult);
                            }
                            break;
                            // Capital, position and margin-rate replies each replace their
                            // TBPcBindManager cache before posting.
                            case CAPITAL_LIST: {
                                ArrayList<TbQuantCapitalBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantCapitalBean.class);
                                }
                                TBPcBindManager.getInstance().setCapitalList(list);
                                CapitalListResult capitalListResult = new CapitalListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(capitalListResult);
                            }
                            break;
                            case POSITION_LIST: {
                                ArrayList<TbQuantPositionBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantPositionBean.class);
                                }
                                TBPcBindManager.getInstance().setPositionList(list);
                                PositionListResult pr = new PositionListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(pr);
                            }
                            break;
                            case REQUEST_MARGIN_RATE: {
                                ArrayList<MarginRateBean> rateBeans = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    rateBeans = JsonUtil.jsonToArrayList(content, MarginRateBean.class);
                                }
                                TBPcBindManager.getInstance().setMarginRateList(rateBeans);
                                MarginRateResult marginRateResult = new MarginRateResult(errorMsg, topic, rateBeans);
                                RxBus.getInstance().post(marginRateResult);
                            }
                            break;
                            case POSITION_CODE_TYPE_LIST: {
                                ArrayList<TbQuantPositionCodeTypeBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantPositionCodeTypeBean.class);
                                }
                                PositionCodeTypeResult pr = new PositionCodeTypeResult(errorMsg, topic, list);
                                RxBus.getInstance().post(pr);
                            }
                            break;
                            case ORDER_LIST: {
                                List<TbQuantOrderBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantOrderBean.class);
                                }
                                if (list.size() > 0) {
                                    // Sorted only when there is more than one candidate, newest
                                    // source timestamp first.
                                    Collections.sort(list, new Comparator<TbQuantOrderBean>() {
                                        @Override
                                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                                            // Arguments are reversed for descending order:
                                            // timestamps 100, 300, 200 come out as 300, 200, 100.
                                            // Long.compare avoids the overflow that a subtraction
                                            // cast to int could hit.
                                            return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
                                        }
                                    });
                                }
                                EntrustListResult result1 = new EntrustListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case FILL_LIST: {
                                List<TbQuantDealBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, TbQuantDealBean.class);
                                }
                                if (list.size() > 0) {
                                    Collections.sort(list, new Comparator<TbQuantDealBean>() {
                                        @Override
                                        public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                                            // Same descending rule on the exchange timestamp: 5,
                                            // 9, 7 come out as 9, 7, 5.
                                            return Long.compare(o2.getExchTimestamp(), o1.getExchTimestamp());
                                        }
                                    });
                                }
                                TbQuantDealResult trr = new TbQuantDealResult(errorMsg, topic, list);
                                RxBus.getInstance().post(trr);
                            }
                            break;
                            case CREDIT_INFO_LIST: {
                                List<CreditInfo> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, CreditInfo.class);
                                }
                            }
                            break;
                            case MONITOR_LIST: {
                                ArrayList<MonitorBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, MonitorBean.class);
                                }
                                MonitorListResult listResult = new MonitorListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(listResult);
                            }
                            break;
                            case MONITOR_SYNC_ORDER_LIST: {
                                ArrayList<MonitorSyncBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, MonitorSyncBean.class);
                                }
                                MonitorSyncListResult listResult = new MonitorSyncListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(listResult);
                            }
                            break;
                            case MONITOR_MANUAL_LIST: {
                                ArrayList<MonitorManualBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, MonitorManualBean.class);
                                }
                                TbQuantMonitorManualListResult listResult = new TbQuantMonitorManualListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(listResult);
                            }
                            break;
                            case WORKSPACE_LIST: {
                                ArrayList<WorkspaceInfo> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, WorkspaceInfo.class);
                                }
                                // The WorkspacesManager cache is updated before the
                                // TBWorkspaceResult is posted.
                                WorkspacesManager.getInstance().setWorkspaceList(list);
                                TBWorkspaceResult tbWorkspaceResult = new TBWorkspaceResult(errorMsg, WORKSPACE_LIST, list);
                                RxBus.getInstance().post(tbWorkspaceResult);
                            }
                            break;
                            case ORDER_NEW:
                            case ORDER_CANCEL: {
                                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                                // Sends a new ORDER_LIST request from inside the reply handler.
                                // Its own reply arrives through this method later, and it is
                                // skipped if the link dropped in between.
                                getOrderList();
                                LeaderPageHandlerMoreResult pageHandlerMoreResult = new LeaderPageHandlerMoreResult();
                                pageHandlerMoreResult.setId(0);
                                pageHandlerMoreResult.setErrMsg("");
                                RxBus.getInstance().post(pageHandlerMoreResult);
                            }
                            break;
                            case MONITOR_SYNC: {
                                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                                TBMonitorSyncResult tbMonitorSyncResult = new TBMonitorSyncResult("", MONITOR_SYNC);
                                RxBus.getInstance().post(tbMonitorSyncResult);
                            }
                            break;
                            case MONITOR_SYNC_ORDER_NEW: {
                                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                                TBMonitorSyncResult tbMonitorSyncResult = new TBMonitorSyncResult("", MONITOR_SYNC_ORDER_NEW);
                                RxBus.getInstance().post(tbMonitorSyncResult);
                            }
                            break;
                            case MONITOR_MANUAL_UPDATE: {
                                MonitorManualUpdateResult syncResult = new MonitorManualUpdateResult("", MONITOR_MANUAL_UPDATE);
                                RxBus.getInstance().post(syncResult);
                            }
                            break;
                            case MONITOR_MANUAL_CLEAN: {
                                MonitorManualCleanResult syncResult = new MonitorManualCleanResult("", MONITOR_MANUAL_CLEAN);
                                RxBus.getInstance().post(syncResult);
                            }
                            break;
                            case WORKSPACE_FORCE_CMD: {
                                Logger.i(TAG, "打开/关闭工作区成功 : " + content);
                                // When Content was absent, content is "", so this picks the branch
                                // that posts an empty-error CloseWorkspaceResult.
                                if (!content.isEmpty()) {
                                    CloseWorkspaceResult workspaceResult = JsonUtil.json2Object(content, CloseWorkspaceResult.class);
                                    RxBus.getInstance().post(workspaceResult);
                                } else {
                                    CloseWorkspaceResult workspaceResult = new CloseWorkspaceResult();
                                    workspaceResult.setErrMsg("");
                                    RxBus.getInstance().post(workspaceResult);
                                }
                            }
                            break;
                            case OPEN_CLOSE_WORKSPACE: {
                                Logger.i(TAG, "打开/关闭工作区成功 : " + content);
                                if (!content.isEmpty()) {
                                    CloseWorkspaceResult workspaceResult = JsonUtil.json2Object(content, CloseWorkspaceResult.class);
                                    RxBus.getInstance().post(workspaceResult);
                                } else {
                                    CloseWorkspaceResult workspaceResult = new CloseWorkspaceResult();
                                    workspaceResult.setErrMsg("");
                                    RxBus.getInstance().post(workspaceResult);
                                }
                            }
                            break;
                            case PATTER_MONITOR_SEARCH: {
                                ArrayList<PatterSignalBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, PatterSignalBean.class);
                                }
                                PatternSignalListResult result1 = new PatternSignalListResult();
                                result1.setPatterData(list);
                                result1.setErrorMsg(errorMsg);
                                result1.setTopic(topic);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case PATTER_SEARCH_TRADES_OF_ORDERS: {
                                ArrayList<PatterEntrustBean> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(content)) {
                                    list = JsonUtil.jsonToArrayList(content, PatterEntrustBean.class);
                                }
                                PatternEntrustListResult result1 = new PatternEntrustListResult();
                                result1.setPatterData(list);
                                result1.setErrorMsg(errorMsg);
                                // Tagged with the command string, not the reply's Topic, unlike
                                // the signal search branch above.
                                result1.setTopic(PATTER_SEARCH_TRADES_OF_ORDERS);
                                RxBus.getInstance().post(result1);
                            }
                            break;
                            case PATTER_START_ORDER:
                            case PATTER_DELETE_ORDER:
                            case PATTER_STOP_ORDER: {
                                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                                // The history is refreshed 800 ms after success through the
                                // UI-thread poster, not in the same call.
                                ThreadPoolManager.postToUIDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPatterHistoryList();
                                    }
                                }, 800);
                            }
                            break;
                            case "patternReport.cmd": {
                                ReportInfoBean reportInfoBean = JsonUtil.json2Object(content, ReportInfoBean.class);
                                if (reportInfoBean != null) {
                                    // An unfinished report is queried again after 10 seconds with
                                    // the stored reportBody, and this repeats on each unfinished
                                    // reply. Only a finished report is posted, and a null decode
                                    // ends the loop silently.
                                    if (!reportInfoBean.getIsFinished()) {
                                        // 报告未完成时延时重新查询
                                        ThreadManager.postDelayed(1, new Runnable() {
                                            @Override
                                            public void run() {
                                                getPatternReport(reportBody);
                                            }
                                        }, 10000);

                                    } else {
                                        RxBus.getInstance().post(reportInfoBean);
                                    }
                                }
                            }
                            break;
                            case "patternOrder.cmd":
                                Logger.i(TAG, "orderInfo>" + content);
                                // Only empty Content or "[]" counts as a plain acknowledgment and
                                // posts a PatternOrderResult; any other content is logged and
                                // nothing is posted.
                                if (TextUtils.isEmpty(content) || content.equals("[]")) {
                                    RxBus.getInstance().post(new PatternOrderResult(PATTERN_ORDER_CMD, errorMsg));
                                } else {
                                    Logger.e(TAG, "走的这里");
                                }
                                break;
                            case API_VERSION_QUERY: {
                                Map<String, String> map = new Gson().fromJson(content, Map.class);
                                if (map == null) {
                                    isPageData = false;
                                } else {
                                    if (map.get("version") != null && !TextUtils.isEmpty(map.get("version"))) {
                                        String version = map.get("version").replace(".", "");
                                        Logger.i(TAG, "version :" + version);
                                        int ver = Integer.valueOf(Integer.parseInt(version));
                                        if (ver < 1100) {
                                            isPageData = false;
                                        } else {
                                            isPageData = true;
                                        }
                                    }
                                }
                            }
                            break;
                            case PAGE_POSITION_LIST:
                            case PAGE_POSITION_LIST_GET: {
                                // Page replies are decoded straight into their result class and
                                // posted, with no empty-content default. The list and "/get" keys
                                // of each pair share one decoder.
                                LeaderPagePositionResult positionResult = JsonUtil.json2Object(content, LeaderPagePositionResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_ORDER_LIST:
                            case PAGE_ORDER_LIST_GET: {
                                LeaderPageEntrustResult positionResult = JsonUtil.json2Object(content, LeaderPageEntrustResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_TRADE_LIST:
                            case PAGE_TRADE_LIST_GET: {
                                LeaderPageTraderResult positionResult = JsonUtil.json2Object(content, LeaderPageTraderResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_HIS_ACCOUNT_LIST: {
                                HisPageAccountResult positionResult = JsonUtil.json2Object(content, HisPageAccountResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_HIS_CAPITAL_LIST: {
                                HisPageCapitalResult positionResult = JsonUtil.json2Object(content, HisPageCapitalResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_HIS_POSITION_LIST:
                            case PAGE_HIS_POSITION_LIST_GET: {
                                HisPagePositionResult positionResult = JsonUtil.json2Object(content, HisPagePositionResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_HIS_TRADER_LIST:
                            case PAGE_HIS_TRADER_LIST_GET: {
                                HisPageTraderResult positionResult = JsonUtil.json2Object(content, HisPageTraderResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case PAGE_HIS_ORDER_LIST:
                            case PAGE_HIS_ORDER_LIST_GET: {
                                HisPageOrderResult positionResult = JsonUtil.json2Object(content, HisPageOrderResult.class);
                                RxBus.getInstance().post(positionResult);
                            }
                            break;
                            case CODE_TYPE_GOODS_QRY: {

                                // The decoded result is tagged with this key and the reply's error
                                // before posting.
                                CategoryTypeResult codeKindBean = JsonUtil.json2Object(content, CategoryTypeResult.class);
                                codeKindBean.setTopic(CODE_TYPE_GOODS_QRY);
                                codeKindBean.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(codeKindBean);
                            }
                            break;
                            case STRATEGY_MONITOR_QRY: {
                                // Same null handling as the page-format filter result, but tagged
                                // dataType 0, as for a pull.
                                SignalPageResult pageResult = null;
                                if (!TextUtils.isEmpty(content)) {
                                    pageResult = JsonUtil.json2Object(content, SignalPageResult.class);
                                }
                                if (pageResult == null) {
                                    pageResult = new SignalPageResult();
                                    pageResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                                }
                                pageResult.setDataType(0);
                                RxBus.getInstance().post(pageResult);
                            }
                            break;

                            case "cmd.customquote.list2": {
                                //上传成功
                                ThreadPoolManager.postToUIDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        TBToast.show("上传成功");
                                    }
                                }, 1500);
                            }
                            break;
                            case "cond.list":
                            case "cond.conf":
                            case "cond.update":
                            case "cond.cmd":
                            case "cond.tpl.list":
                            case "cond.tpl.conf":
                            case "cond.tpl.dft":
                            case "cond.ind.list":
                            case "cond.ind.parse": {
                                // Condition-monitor topics are not decoded here. The expanded
                                // Content and the call id travel in a CondMonitorResult for the
                                // subscriber to parse.
                                CondMonitorResult monitorResult = new CondMonitorResult(result.getCallId(), Objects.requireNonNull(result.getTopPic()));
                                monitorResult.setContent(content);
                                RxBus.getInstance().post(monitorResult);
                            }
                        }
                    } else {
                        // Failure switch: listed cases post an empty or null-data result carrying
                        // errorMsg, and unlisted keys fall to the default toast. return and break
                        // behave the same because nothing follows the switch.
                        Logger.i(TAG, "errorTopic>" + result.getTopPic() + "<error>" + errorMsg);
                        // 判断是否有失败的处理
                        switch (result.getTopPic()) {
                            case CMD_ACCOUNT_LOGIN: {
                                AccountLoginResult accountLoginResult = new AccountLoginResult();
                                // A failed login still sets login true on the result, so
                                // subscribers must tell success from failure by the error field,
                                // not by this flag.
                                accountLoginResult.setLogin(true);
                                accountLoginResult.setResult(content);
                                accountLoginResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(accountLoginResult);
                            }
                            return;
                            case CMD_ACCOUNT_LOGOUT: {
                                AccountLoginResult accountLoginResult = new AccountLoginResult();
                                accountLoginResult.setLogin(false);
                                accountLoginResult.setResult(content);
                                accountLoginResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(accountLoginResult);
                            }
                            return;
                            case CMD_ACCOUNT_GET_ACCOUNT: {
                                PCAccountsResult pcAccountsResult = new PCAccountsResult();
                                pcAccountsResult.setErrorMsg(errorMsg);
                                // Routing follows isFromModule as on success, but the accounts
                                // come from a freshly built PCAccountsResult rather than from the
                                // reply.
                                if (isFromModule) {
                                    TBPcBindManager.getInstance().setTradeAccountBeans(pcAccountsResult.getAccounts());
                                } else {
                                    RxBus.getInstance().post(pcAccountsResult);
                                }
                                isFromModule = false;
                            }
                            return;
                            case ACCOUNT_LIST: {
                                // Posts an empty list but leaves TBPcBindManager's cached accounts
                                // untouched, whereas the capital failure below clears its cache.
                                TbQuantAccountResult tbQuantAccountResult = new TbQuantAccountResult(errorMsg, topic, new ArrayList<>());
                                RxBus.getInstance().post(tbQuantAccountResult);
                            }
                            return;
                            case CAPITAL_LIST: {
                                ArrayList<TbQuantCapitalBean> list = new ArrayList<>();
                                TBPcBindManager.getInstance().setCapitalList(list);
                                CapitalListResult capitalListResult = new CapitalListResult(errorMsg, topic, list);
                                RxBus.getInstance().post(capitalListResult);
                            }
                            return;
                            case REQUEST_MARGIN_RATE: {
                                // The server's ErrorMsg is replaced by a fixed message.
                                MarginRateResult marginRateResult = new MarginRateResult("获取保证金率失败", topic, new ArrayList<>());
                                RxBus.getInstance().post(marginRateResult);
                            }
                            return;
                            case STRATEGY_MONITOR_PULL: {
                                SignalPullResult pullResult = new SignalPullResult();
                                pullResult.setDataType(0);
                                pullResult.setErrMsg(errorMsg);
                                RxBus.getInstance().post(pullResult);
                            }
                            return;
                            case ACCOUNT_HISTORY_BEGIN_ACCOUNTS: {
                                HistoryBeginAccountResult historyResult = new HistoryBeginAccountResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_ACCOUNTS: {
                                HistoryAccountInfoResult historyResult = new HistoryAccountInfoResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            break;
                            case ACCOUNT_HISTORY_BEGIN_QUERY: {
                                HistoryBeginAccountQueryResult pcAccountsResult = new HistoryBeginAccountQueryResult();
                                pcAccountsResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(pcAccountsResult);
                            }
                            return;
                            case ACCOUNT_HISTORY_QUERY: {
                                HistoryAccountQueryResult historyResult = new HistoryAccountQueryResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            return;
                            case ACCOUNT_HISTORY_QUERY_POSITION_PAGE: {
                                HistoryPositionResult historyResult = new HistoryPositionResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            return;
                            case ACCOUNT_HISTORY_QUERY_ORDER_PAGE: {
                                HistoryEntrustInfoResult historyResult = new HistoryEntrustInfoResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            return;
                            case ACCOUNT_HISTORY_QUERY_TRADE_PAGE: {
                                HistoryDealInfoResult historyResult = new HistoryDealInfoResult();
                                historyResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(historyResult);
                            }
                            return;
                            case PATTERN_ORDER_CMD: {
                                PatternOrderResult result1 = new PatternOrderResult(PATTERN_ORDER_CMD, errorMsg);
                                RxBus.getInstance().post(result1);
                            }
                            return;
                            case WORKSPACE_GROUP_LIST: {
                                Logger.i(TAG, "space group faild");
                                List<WorkspaceGroupInfo> infoList = new ArrayList<>();
                                TBWorkspaceGroupResult result1 = new TBWorkspaceGroupResult(errorMsg, WORKSPACE_GROUP_LIST, infoList);
                                RxBus.getInstance().post(result1);
                            }
                            return;
                            case NOTICE_LIST: {
                                ArrayList<TbQuantMsgBean> msgBeans = new ArrayList<>();
                                TbQuantNotifyResult result1 = new TbQuantNotifyResult(errorMsg, topic, msgBeans);
                                RxBus.getInstance().post(result1);
                            }
                            return;
                            case PROGRAM_TRADE_QUERY: {
                                StrategyQueryInfoResult result1 = new StrategyQueryInfoResult();
                                result1.setErrMsg(errorMsg);
                                result1.setInfoBean(null);
                                RxBus.getInstance().post(result1);
                            }
                            return;
                            case PROGRAM_TRADE_READ: {
                                StrategyContractInfoResult contractInfoResult = new StrategyContractInfoResult();
                                contractInfoResult.setErrMsg(errorMsg);
                                contractInfoResult.setInfoBean(null);
                                RxBus.getInstance().post(contractInfoResult);
                            }
                            return;
                            case PROGRAM_TRADE_LIST: {
                                StrategyUnitInfoListResult result1 = new StrategyUnitInfoListResult();
                                result1.setErrMsg(errorMsg);
                                result1.setStrategyUnitInfoBeans(null);
                                RxBus.getInstance().post(result1);
                            }
                            return;
                            case PROGRAM_TRADE_CMD: {
                                CmdErrorMsgResult errorBeanList = new CmdErrorMsgResult();
                                errorBeanList.setErrorBean(null);
                                errorBeanList.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(errorBeanList);
                            }
                            return;
                            case PAGE_POSITION_LIST:
                            case PAGE_POSITION_LIST_GET: {
                                LeaderPagePositionResult positionResult = new LeaderPagePositionResult();
                                positionResult.setErrMsg(errorMsg);
                                positionResult.setDatas(new ArrayList<>());
                                // Only this failure sets id -1; the other page failures leave the
                                // id unset.
                                positionResult.setId(-1);
                                RxBus.getInstance().post(positionResult);
                            }
                            return;
                            case PAGE_HIS_ACCOUNT_LIST: {
                                HisPageAccountResult accountResult = new HisPageAccountResult();
                                accountResult.setDatas(new ArrayList<>());
                                accountResult.setErrMsg(errorMsg);
                                RxBus.getInstance().post(accountResult);
                            }
                            return;
                            case PAGE_ORDER_LIST:
                            case PAGE_ORDER_LIST_GET: {
                                LeaderPageEntrustResult entrustResult = new LeaderPageEntrustResult();
                                entrustResult.setDatas(new ArrayList<>());
                                entrustResult.setErrMsg(errorMsg);
                                RxBus.getInstance().post(entrustResult);
                            }
                            return;
                            case PAGE_TRADE_LIST:
                            case PAGE_TRADE_LIST_GET: {
                                LeaderPageTraderResult traderResult = new LeaderPageTraderResult();
                                traderResult.setDatas(new ArrayList<>());
                                traderResult.setErrMsg(errorMsg);
                                RxBus.getInstance().post(traderResult);
                            }
                            return;
                            case CODE_TYPE_GOODS_QRY: {
                                CategoryTypeResult codeKindBean = new CategoryTypeResult();
                                codeKindBean.setCodeKinds(new ArrayList<>());
                                codeKindBean.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(codeKindBean);
                            }
                            return;

                            case PAGE_HIS_CAPITAL_LIST:
                            case STRATEGY_MONITOR_QRY:
                            case "cmd.patternMonitor.startMonitorOrders": {
                                // These failures only show a toast; no result object is posted for
                                // them.
                                Logger.i(TAG, "errorMsg>" + errorMsg);
                                TBToast.show(errorMsg);
                            }
                            return;
                            case "cond.list":
                            case "cond.conf":
                            case "cond.cmd":
                            case "cond.update":
                            case "cond.tpl.list":
                            case "cond.tpl.conf":
                            case "cond.tpl.dft":
                            case "cond.ind.list":
                            case "cond.ind.parse": {
                                CondMonitorResult monitorResult = new CondMonitorResult(result.getCallId(), Objects.requireNonNull(result.getTopPic()));
                                monitorResult.setErrorMsg(errorMsg);
                                RxBus.getInstance().post(monitorResult);
                            }
                            return;

                            case API_VERSION_QUERY: {
                                // A failed version query turns the page format off, so later
                                // filter replies go to the older shape.
                                isPageData = false;
                            }
                            return;
                            default: {
                                // Any key without its own failure case ends here and only shows
                                // the server message.
                                TBToast.show(errorMsg);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Only JSONException is caught. A malformed body, or one missing ErrorMsg or
                    // Topic, is logged with its key and dropped without any event.
                    Logger.e(TAG, result.getTopPic() + "有异常>" + e);
                }
            }
        } else {
            // errorMsg is non-null here because TextUtils.isEmpty returned false, so the string
            // switch below cannot receive a null.
            String errorMsg = result.getErrorMsg();
            Logger.i(TAG, "errorMsg>" + errorMsg + "<Topic>" + result.getTopPic());
            switch (errorMsg) {
                // Session and token rejections also delete the stored binding through
                // deleteInvalid and swap in a fixed user-facing message.
                case "sessionid not found":
                case "invalid_token":
                    TBPcBindManager.getInstance().deleteInvalid();
                    errorMsg = "授权码已失效";
                    break;
            }
            // Messages containing "timeout" leave the binding alone and post nothing. Every other
            // transport error clears the access token and bind flag, shows a long toast and posts
            // a TbQuantAccountResult with a null list under ACCOUNT_LIST.
            if (!errorMsg.contains("timeout")) {
                TBPcBindManager.getInstance().setAccessToken("");
                TBPcBindManager.getInstance().setBindSuccess(false);
                TBToast.showLong(errorMsg);
                TbQuantAccountResult tbQuantAccountResult = new TbQuantAccountResult(errorMsg, ACCOUNT_LIST, null);
                RxBus.getInstance().post(tbQuantAccountResult);
            }
        }
    }

    /**
     * Clears the stored session and the preference keyed by the TBQuant id, then marks the binding
     * as not successful. An empty id skips the id-keyed entry. The access token and the cached
     * lists are not touched here.
     */
    public void resetData() {
        SharedPreferenceHelper.putString("userSession", "");
        String quantId = TBPcBindManager.getInstance().getTBQuantID();
        if (!TextUtils.isEmpty(quantId)) {
            SharedPreferenceHelper.putString(quantId, "");
        }
        TBPcBindManager.getInstance().setBindSuccess(false);
    }


    /**
     * Public pass-through to JsonCompressionUtil. dispenseCallResult runs every reply's Content
     * through it before decoding.
     */
    public String analysisData(String content) {
        return JsonCompressionUtil.analysisData(content);
    }


}
