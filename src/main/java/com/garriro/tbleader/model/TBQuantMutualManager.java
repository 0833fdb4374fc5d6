/*
 * Acts as a bridge between the app and a bound TBQuant desktop. Request methods turn UI actions
 * into JSON command bodies, and dispenseCallResult turns the replies back into typed result
 * objects. A request first passes judgeTbQuantConnect, which lets it through only while
 * bindSuccess is true. It is then serialized with a topic or cmd string, wrapped by getTbCallBody
 * with the access token and TBQuantID, and handed to callTbQuantService, which dispatches it as
 * MSG_DEF_GET_TBQUANT_CALL keyed by tbType. Replies arrive through setTbCallResult; analysisData
 * unpacks their gzip-compressed Base64 Content, and the reply topic routes it to RxBus, EventBus,
 * toasts or other managers. Binding state, the token, the TBQuantID and the cached account and
 * capital lists are shared across these paths, so updateUserInfo must accept an "ok" check before
 * most requests can go out.
 */
package com.garriro.tbleader.model;

import com.garriro.common.manager.ThreadPoolManager;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.igexin.sdk.PushManager;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.dao.PCInfoBean;
import com.garriro.tbleader.event.RadarManagerEvent;
import com.garriro.tbleader.model.bean.CMDStrategyWorkspace;
import com.garriro.tbleader.model.bean.CmdErrorBean;
import com.garriro.tbleader.model.bean.CreditInfo;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.FutureBenchMarkBean;
import com.garriro.tbleader.model.bean.FutureMultiBean;
import com.garriro.tbleader.model.bean.HistoryAccountBean;
import com.garriro.tbleader.model.bean.HistoryAccountResultBean;
import com.garriro.tbleader.model.bean.HistoryOrderResultBean;
import com.garriro.tbleader.model.bean.HistoryPositionResultBean;
import com.garriro.tbleader.model.bean.HistoryQueryBean;
import com.garriro.tbleader.model.bean.HistoryQueryDealBean;
import com.garriro.tbleader.model.bean.HistorySourceBean;
import com.garriro.tbleader.model.bean.HistoryTradeResultBean;
import com.garriro.tbleader.model.bean.LoginAccountBean;
import com.garriro.tbleader.model.bean.MarginRateBean;
import com.garriro.common.model.bean.MemberBean;
import com.garriro.tbleader.model.bean.MonitorBean;
import com.garriro.tbleader.model.bean.MonitorInfoBean;
import com.garriro.tbleader.model.bean.MonitorManualBean;
import com.garriro.tbleader.model.bean.MonitorPullFilterBean;
import com.garriro.tbleader.model.bean.MonitorSyncBean;
import com.garriro.tbleader.model.bean.PatterEntrustBean;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.tbleader.model.bean.PatterSignalBean;
import com.garriro.tbleader.model.bean.PatternBean;
import com.garriro.tbleader.model.bean.RefreshStrategyWorkspace;
import com.garriro.tbleader.model.bean.ReportInfoBean;
import com.garriro.tbleader.model.bean.StrategyContractBean;
import com.garriro.tbleader.model.bean.StrategyUnitBean;
import com.garriro.tbleader.model.bean.StrategyUnitInfoBean;
import com.garriro.tbleader.model.bean.StrategyWorkspace;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.tbleader.model.bean.TBOptionalMemberBean;
import com.garriro.tbleader.model.bean.TbCallResult;
import com.garriro.tbleader.model.bean.TbConnectedUserBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.model.bean.TbQuantMsgBean;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbleader.model.bean.TbRadarHistoryBean;
import com.garriro.tbleader.model.bean.WorkspaceGroupInfo;
import com.garriro.tbleader.model.bean.WorkspaceInfo;
import com.garriro.tbleader.model.body.BindingGeTuiBody;
import com.garriro.tbleader.model.body.CMDStrategyWorkspaceBody;
import com.garriro.tbleader.model.body.CheckAccessBody;
import com.garriro.tbleader.model.body.CmdBodyList;
import com.garriro.tbleader.model.body.CmdClearBody;
import com.garriro.tbleader.model.body.CmdFilterBody;
import com.garriro.tbleader.model.body.CmdMakePatternOrder;
import com.garriro.tbleader.model.body.CmdPatternReport;
import com.garriro.tbleader.model.body.HistoryAccountBody;
import com.garriro.tbleader.model.body.HistoryAccountParentBody;
import com.garriro.tbleader.model.body.HistoryAccountQueryBody;
import com.garriro.tbleader.model.body.HistoryAccountQueryParentBody;
import com.garriro.tbleader.model.body.HistoryOrderPageBody;
import com.garriro.tbleader.model.body.HistoryOrderQueryParentBody;
import com.garriro.tbleader.model.body.LoginBody;
import com.garriro.tbleader.model.body.LoginQueryBody;
import com.garriro.tbleader.model.body.ManualCleanBody;
import com.garriro.tbleader.model.body.ManualUpdateBody;
import com.garriro.tbleader.model.body.MarginRateBody;
import com.garriro.tbleader.model.body.MonitorPullBody;
import com.garriro.tbleader.model.body.MonitorPullClearBody;
import com.garriro.tbleader.model.body.MonitorPullDataBody;
import com.garriro.tbleader.model.body.MonitorPullFilterBody;
import com.garriro.tbleader.model.body.MonitorSettingBody;
import com.garriro.tbleader.model.body.MonitorSyncBody;
import com.garriro.tbleader.model.body.PatterDataBody;
import com.garriro.tbleader.model.body.PatternInfoBody;
import com.garriro.tbleader.model.body.PatternOrderBody;
import com.garriro.tbleader.model.body.PatternReportBody;
import com.garriro.tbleader.model.body.RadarManagerBody;
import com.garriro.tbleader.model.body.RefreshStrategyWorkspaceBody;
import com.garriro.tbleader.model.body.RiskManageSettingBean;
import com.garriro.tbleader.model.body.RiskManagerSettingBody;
import com.garriro.tbleader.model.body.StrategyWorkspaceBody;
import com.garriro.tbleader.model.body.TbCallBody;
import com.garriro.tbleader.model.body.TbPatternCallBody;
import com.garriro.tbleader.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.tbleader.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.tbleader.model.body.TbQuantOrderBody;
import com.garriro.tbleader.model.body.TopicBodyList;
import com.garriro.tbleader.model.body.TopicBodyOrder;
import com.garriro.tbleader.model.body.UserInfoBody;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.AccountLoginResult;
import com.garriro.tbleader.network.response.CapitalListResult;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.CmdErrorMsgResult;
import com.garriro.tbleader.network.response.EntrustListResult;
import com.garriro.tbleader.network.response.FutureBenchMarkResult;
import com.garriro.tbleader.network.response.FutureMultiResult;
import com.garriro.tbleader.network.response.HistoryAccountInfoResult;
import com.garriro.tbleader.network.response.HistoryAccountQueryResult;
import com.garriro.tbleader.network.response.HistoryBeginAccountQueryResult;
import com.garriro.tbleader.network.response.HistoryBeginAccountResult;
import com.garriro.tbleader.network.response.HistoryDealInfoResult;
import com.garriro.tbleader.network.response.HistoryEntrustInfoResult;
import com.garriro.tbleader.network.response.HistoryPositionResult;
import com.garriro.tbleader.network.response.MarginRateResult;
import com.garriro.tbleader.network.response.MonitorInfoResult;
import com.garriro.tbleader.network.response.MonitorListResult;
import com.garriro.tbleader.network.response.MonitorManualCleanResult;
import com.garriro.tbleader.network.response.MonitorManualUpdateResult;
import com.garriro.tbleader.network.response.MonitorSyncListResult;
import com.garriro.tbleader.network.response.MonitorTaskIdResult;
import com.garriro.tbleader.network.response.PCAccountsResult;
import com.garriro.tbleader.network.response.PatterDetailResult;
import com.garriro.tbleader.network.response.PatternEntrustListResult;
import com.garriro.tbleader.network.response.PatternMonitorHistoryListResult;
import com.garriro.tbleader.network.response.PatternOrderResult;
import com.garriro.tbleader.network.response.PatternResult;
import com.garriro.tbleader.network.response.PatternSignalListResult;
import com.garriro.tbleader.network.response.PositionCodeTypeResult;
import com.garriro.tbleader.network.response.PositionListResult;
import com.garriro.tbleader.network.response.SignalClearResult;
import com.garriro.tbleader.network.response.SignalPullResult;
import com.garriro.tbleader.network.response.StrategyContractInfoResult;
import com.garriro.tbleader.network.response.StrategyQueryInfoResult;
import com.garriro.tbleader.network.response.StrategyRadarHistoryListResult;
import com.garriro.tbleader.network.response.StrategyUnitInfoListResult;
import com.garriro.tbleader.network.response.TBCustomQuoteResult;
import com.garriro.tbleader.network.response.TBMonitorSyncResult;
import com.garriro.tbleader.network.response.TBWorkspaceGroupResult;
import com.garriro.tbleader.network.response.TBWorkspaceResult;
import com.garriro.tbleader.network.response.TbQuantAccountResult;
import com.garriro.tbleader.network.response.TbQuantDealResult;
import com.garriro.tbleader.network.response.TbQuantMonitorManualListResult;
import com.garriro.tbleader.network.response.TbQuantNotifyResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.dialog.TbQuantAccountEditDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;
import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 方法调用tbleader
 */

public class TBQuantMutualManager {
    private static final String TAG = "quantLog>>";
    /**
     * Gate read by judgeTbQuantConnect: while false, every gated request returns before anything
     * is sent. It becomes true in updateUserInfo's "ok" branch. It is cleared on token errors
     * there, on transport errors whose message lacks "timeout", and by resetData.
     */
    private boolean bindSuccess;
    /**
     * Token copied into each TbCallBody. setAccessToken also writes it to preferences under the
     * TBQuantID key, and getTbCallBody reads that stored copy whenever this field is empty.
     */
    private String accessToken;
    /**
     * Connection ID, empty until setTBQuantID receives a non-empty value; until then getTBQuantID
     * falls back to the value stored in preferences.
     */
    private String TBQuantID;
    private TbConnectedUserBean userBean;
    /**
     * Accounts from the last ACCOUNT_LIST reply that had content. getMarginRateList builds one
     * body per entry, so it sends nothing until this list holds at least one account. The reply
     * handler reassigns the field rather than refilling it in place.
     */
    private List<TbQuantAccountBean> accountList = new ArrayList<>();
    /**
     * Capital rows from the last CAPITAL_LIST reply, cleared and refilled in place each time;
     * getSelectedCapital matches accounts against these rows by user code.
     */
    private List<TbQuantCapitalBean> capitalList = new ArrayList<>();
    /**
     * Last body handed to getPatternReport; the ten-second retry for an unfinished report sends
     * this same body again.
     */
    private PatternReportBody reportBody;
    //绑定的PC是否为TFT软件
    private boolean BindPcIsTFT = true;
    /**
     * Value put under "fromType" when checkUser dispatches an automatic verification;
     * FROM_MANUAL_TYPE marks a PC picked from the dialog list. Both fields are static but not
     * final.
     */
    public static String FROM_AUTO_TYPE = "auto";
    public static String FROM_MANUAL_TYPE = "manual";

    /**
     * updateUserInfo compares the bound product ID against these. TBQ_PRODUCT_ID and
     * TBQ_3_PRODUCT_ID mark a non-TFT PC. Any other non-empty ID, including the three Leader IDs,
     * marks it as TFT.
     */
    public static final String LEADER_PRODUCT_ID = "990";//Leader版
    public static final String LEADER_M_PRODUCT_ID = "1003";//Leader M版
    public static final String LEADER_COMPANY_PRODUCT_ID = "1004";//Leader公司版
    public static final String TBQ_PRODUCT_ID = "999";//TBQ基础版
    public static final String TBQ_3_PRODUCT_ID = "991";//TBQ_3版

    /**
     * 权限
     */
    public static final String ACC_TRADE_MULTI_FUTURE_GET = "sysSetting.access/accTradeMulti/future/get";//期货杠杆倍数
    public static final String ACC_TRADE_MULTI_FUTURE_SET = "sysSetting.access/accTradeMulti/future/set";//设置期货杠杆
    public static final String ACC_TRADE_MULTI_STK_GET = "sysSetting.access/accTradeMulti/stk/get";//股票杠杆倍数
    public static final String ACC_TRADE_MULTI_STK_SET = "sysSetting.access/accTradeMulti/stk/set";//设置股票杠杆
    public static final String BENCH_MARK_INTEREST_FUTURE_GET = "sysSetting.access/benchmarkInterest/future/get";//期货基准利率
    public static final String BENCH_MARK_INTEREST_FUTURE_SET = "sysSetting.access/benchmarkInterest/future/set";//设置期货基准利率
    public static final String BENCH_MARK_INTEREST_SKT_GET = "sysSetting.access/benchmarkInterest/skt/get";//股票基准利率
    public static final String BENCH_MARK_INTEREST_SKT_SET = "sysSetting.access/benchmarkInterest/skt/set";//设置股票基准利率

    /**
     * 账户
     */
    private static final String CMD_ACCOUNT_GET_ACCOUNT = "cmd.account.getAccounts";//获取账户
    /**
     * Account commands are wrapped in HistoryAccountQueryParentBody or LoginQueryBody rather than
     * TopicBodyList. Their request methods skip judgeTbQuantConnect, so they are dispatched even
     * while bindSuccess is false.
     */
    private static final String CMD_ACCOUNT_LOGIN = "cmd.account.login";//登录账户
    private static final String CMD_ACCOUNT_LOGOUT = "cmd.account.logout";//登出账户

    /**
     * 历史数据
     */
    public static final String ACCOUNT_HISTORY_BEGIN_ACCOUNTS = "accounthistory.cmd/beginAccounts";//初始化历史账户信息
    /**
     * Background-account history commands. Of their request methods, only getHistoryAccountBegin
     * checks judgeTbQuantConnect. The seven query commands have cases in both the success and the
     * error branches of dispenseCallResult, while the two destroy commands have none there.
     */
    public static final String ACCOUNT_HISTORY_ACCOUNTS = "accounthistory.cmd/accounts";//获取分页后台账户信息
    public static final String ACCOUNT_HISTORY_BEGIN_QUERY = "accounthistory.cmd/beginQuery";//初始化后台账户历史数据
    public static final String ACCOUNT_HISTORY_QUERY = "accounthistory.cmd/query";//查询后台账户历史信息
    public static final String ACCOUNT_HISTORY_QUERY_POSITION_PAGE = "accounthistory.cmd/queryPositionPage"; //分页查询持仓信息
    public static final String ACCOUNT_HISTORY_QUERY_ORDER_PAGE = "accounthistory.cmd/queryOrderPage"; //后台查询委托信息
    public static final String ACCOUNT_HISTORY_QUERY_TRADE_PAGE = "accounthistory.cmd/queryTradePage"; //分页查询成交信息
    public static final String ACCOUNT_HISTORY_DESTROY_ACCOUNTS = "accounthistory.cmd/destroyAccounts"; //销毁账户（退出关闭）
    public static final String ACCOUNT_HISTORY_DESTROY_QUERY = "accounthistory.cmd/destroyQuery"; //销毁后台账户历史数据


    /**
     * 消息类型
     */
    public static final String ACCOUNT_LIST = "account.list";//账户列表
    /**
     * Topic strings double as the tbType handed to callTbQuantService, and dispenseCallResult
     * switches on result.getTopPic() against these same constants. Changing one string therefore
     * changes both what is sent and which reply case runs.
     */
    private static final String CAPITAL_LIST = "capital.list";//资金列表
    private static final String POSITION_LIST = "position.list";//持仓列表
    private static final String POSITION_CODE_TYPE_LIST = "position.codetype.list";//持仓分类列表
    private static final String ORDER_LIST = "order.list";//委托列表
    /**
     * A successful reply to ORDER_NEW or ORDER_CANCEL shows a toast and at once requests the order
     * list again.
     */
    private static final String ORDER_NEW = "order.new";//下单
    private static final String ORDER_CANCEL = "order.cancel";//撤单
    private static final String FILL_LIST = "trader.list";//成交
    private static final String MONITOR_LIST = "monitor.list";//智能盯盘
    public static final String NOTICE_LIST = "notify.list";//消息通知
    private static final String MONITOR_SYNC = "monitor.sync";//交易同步
    public static final String GET_MONITOR_SETTING = "get.monitor.setting";//获取监控设置
    public static final String SET_MONITOR_SETTING = "set.monitor.setting";//修改监控设置
    private static final String REQUEST_MARGIN_RATE = "marginrate.list";//请求保证金一览
    private static final String MONITOR_MANUAL_LIST = "monitor.manual.list";//手动同步
    private static final String MONITOR_SYNC_ORDER_LIST = "monitor.sync.order.list";//同步先下手动下单
    private static final String MONITOR_SYNC_ORDER_NEW = "monitor.sync.order.new";//同步先下自动下单
    private static final String CUSTOM_QUOTE_LIST = "customquote.list";//自定义行情列表
    /**
     * Sent by updateTBCustomQuoteList with the converted groups; a successful reply only schedules
     * a success toast 1.5 seconds later.
     */
    private static final String UPDATE_CUSTOM_QUOTE_LIST = "cmd.customquote.list2";//自定义行情删除、编辑
    private static final String CREDIT_INFO_LIST = "creditinfo.list";//权益合约信息列表
    private static final String WORKSPACE_LIST = "workspace.list";
    private static final String WORKSPACE_GROUP_LIST = "workspaceGroup.list";
    /**
     * Generic command topic: openMonitorMonitor and openCloseWorkspace send a CmdBodyList under
     * it, with the command strings themselves as the list items.
     */
    private static final String TOPIC_CMD_REQ = "cmd.req";


    private static final String MONITOR_MANUAL_UPDATE = "monitor.manual.update";//手动平仓
    private static final String MONITOR_MANUAL_CLEAN = "monitor.manual.clean";//手动清仓同步交易
    /**
     * PATTERN_LIST and PATTERN_PARAMS_LIST are plain queries. PATTERN_ORDER_CMD sends a pattern
     * order, and PATTERN_REPORT_CMD is requested again through getPatternReport until its reply
     * says the report is finished.
     */
    public static final String PATTERN_LIST = "pattern.list";//Pattern 列表
    public static final String PATTERN_PARAMS_LIST = "patternParam.list";//某一个Pattern更多模型信息
    public static final String PATTERN_ORDER_CMD = "patternOrder.cmd";
    public static final String PATTERN_REPORT_CMD = "patternReport.cmd"; //pattern 启动后tradeBlazer返回的数据

    /**
     * Radar topics. getStrategyRadarHistory sends the history list and strategyRadarManager sends
     * operations under TOPIC_CMD_STRATEGY_RADAR; a success reply to an operation posts
     * RadarManagerEvent on EventBus.
     */
    public static final String STRATEGY_RADAR_HISTORY_LIST = "strategyRadarHistory.list"; //策略雷达历史调用
    public static final String STRATEGY_RADAR_INFO = "strategyInfo.list"; //策略雷达获取台数
    public static final String STRATEGY_RADAR_START_NORMAL = "cmd.strategyRadar.startNormal";
    public static final String STRATEGY_RADAR_STAR_TIME = "cmd.strategyRadar.startTime";
    public static final String STRATEGY_RADAR_STOP_ALL = "cmd.strategyRadar.stopAll";
    public static final String STRATEGY_RADAR_STOP_NORMAL = "cmd.strategyRadar.stopNormal";
    public static final String STRATEGY_RADAR_STOP_TIME = "cmd.strategyRadar.stopTime";
    public static final String TOPIC_CMD_STRATEGY_RADAR = "strategyRadar.cmd"; //策略雷达台数操作
    /**
     * Pattern monitor commands all travel under the PATTER_MONITOR_CMD topic inside
     * TbPatternCallBody, with the cmd string in its data; the cmd itself is used as tbType, so
     * each reply routes to its own case.
     */
    public static final String PATTER_MONITOR_CMD = "patternMonitor.cmd";
    public static final String PATTER_MONITOR_HISTORY = "patternMonitorHistory.list";
    public static final String PATTER_MONITOR_SEARCH = "cmd.patternMonitor.searchSymblesOfMonitorOrders";//查询信号Symble
    public static final String PATTER_SEARCH_TRADES_OF_ORDERS = "cmd.patternMonitor.searchTradesOfMonitorOrders";//查询委托成交
    public static final String PATTER_START_ALL = "cmd.patternMonitor.startAll";//启动全部
    public static final String PATTER_STOP_ALL = "cmd.patternMonitor.stopAll";//挂起全部
    public static final String PATTER_START_ORDER = "cmd.patternMonitor.startMonitorOrders";//启动选中的signal
    public static final String PATTER_STOP_ORDER = "cmd.patternMonitor.stopMonitorOrders";//挂起选中的signal
    public static final String PATTER_DELETE_ORDER = "cmd.patternMonitor.deleteMonitorOrders";//删除选中的signal

    /**
     * Strategy monitor topics. The list request is a CmdBodyList, while pull, filter and clear sit
     * one level deeper, inside a body whose topic is STRATEGY_MONITOR_CMD and whose inner body
     * carries the cmd.
     */
    public static final String STRATEGY_MONITOR_CMD = "strategyMonitor.cmd"; //策略监控操作 cmd
    public static final String STRATEGY_MONITOR_LIST = "strategyMonitor.list"; //订阅 list
    public static final String STRATEGY_MONITOR_PULL = "cmd.strategyMonitor.pull"; //拉取历史 cmd
    public static final String STRATEGY_MONITOR_FILTER = "cmd.strategyMonitor.filter"; //筛选策略监控 cmd
    public static final String STRATEGY_MONITOR_CLEAR = "cmd.strategyMonitor.clear"; //清除策略监控  cmd
    public static final String STRATEGY_MONITOR_PUSH = "strategyMonitor.push"; //信号推送 push

    /**
     * 程序化交易
     */
    public static final String PROGRAM_TRADE_LIST = "programTrade.list"; //程序化交易台数查询
    public static final String PROGRAM_TRADE_READ = "programTrade.read"; //程序化交易台数打开
    public static final String PROGRAM_TRADE_CMD = "programTrade.cmd"; //程序化交易操作
    /**
     * These lowercase values are command words rather than topics; they fit the cmd argument that
     * cmdProgramTradeWorkspace places inside CMDStrategyWorkspace.
     */
    public static final String PROGRAM_TRADE_CMD_STOP_UNIT = "stopunit"; //停止台数（强制）
    public static final String PROGRAM_TRADE_CMD_STOP_AUTO = "stopauto"; //停止自动风控
    public static final String PROGRAM_TRADE_CMD_START_UNIT = "startunit"; //启动台数
    public static final String PROGRAM_TRADE_QUERY = "programTrade.query"; //台数信息查询
    public static final String PROGRAM_TRADE_AUTO = "programTrade.auto"; //设置自动风控

    //打开、关闭工作台
    public static final String OPEN_CLOSE_WORKSPACE = "openCloseWorkspace";

    public static final String PUSH_ANNOUNCE_LIST = "announce.list";//公告列表
    public static final String EVENT_PUSH_LIST = "eventPublish.list";//风控事件
    public static final String EVENT_PUSH_LIST_TWO = "eventPublishex.list";//风控事件

    /**
     * Values for tbConnectType. It starts at CONNECTED_TYPE_MENU_NO and is set to SUCCESS or FAIL
     * only by updateUserInfo; transport errors in dispenseCallResult leave it unchanged.
     */
    public static final int CONNECTED_TYPE_MENU_NO = 0;//没连接
    public static final int CONNECTED_TYPE_MENU_SUCCESS = 1;//连接成功
    public static final int CONNECTED_TYPE_MENU_FAIL = 2;//连接失败
    private int tbConnectType;

    /**
     * Read only by judgeTbQuantConnect. When a request is refused while this is true, a "TBQuant
     * 未连接" TbQuantAccountResult is posted; while it is false the refusal is silent.
     */
    private boolean isLogin;

    public void setLoginInfo(boolean login) {
        isLogin = login;
    }

    public void setBindSuccess(boolean bool) {
        bindSuccess = bool;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public TbConnectedUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(TbConnectedUserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Entry point for replies to a TBQuant call; parsing and routing happen synchronously in
     * dispenseCallResult on the calling thread.
     */
    public void setTbCallResult(TbCallResult result) {
        dispenseCallResult(result);
    }

    /**
     * 获取与 TBQuant连接标识
     *
     * @return
     */
    public String getTBQuantID() {
        // The in-memory field wins when it is set; otherwise the persisted ID is returned, so an
        // ID stored earlier is still found before updateUserInfo runs again.
        if (TextUtils.isEmpty(TBQuantID)) {
            return SharedPreferenceHelper.getTbQuantId();
        }
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        // Empty or null input is ignored, so a reply without an ID keeps the previous ID both in
        // memory and in preferences.
        if (!TextUtils.isEmpty(TBQuantID)) {
            this.TBQuantID = TBQuantID;
            SharedPreferenceHelper.setTbQuantID(TBQuantID);
        }
    }

    public List<TbQuantAccountBean> getAccountListData() {
        // Returns the field itself, not a copy; a later ACCOUNT_LIST reply with content swaps the
        // field for a new list.
        return accountList;
    }

    public int getTbConnectType() {
        return tbConnectType;
    }

    private void setAccessToken(String token) {
        // Persists the token under the TBQuantID key, and an empty token overwrites the stored
        // one. This happens only when the in-memory ID is set; with that field empty, the
        // preference copy read by getTbCallBody stays as it was.
        if (!TextUtils.isEmpty(TBQuantID))
            SharedPreferenceHelper.putString(TBQuantID, token);
        // An empty token goes to unbindGeTui before the field is cleared, because the unbind body
        // reads accessToken.
        if (TextUtils.isEmpty(token)) {
            unbindGeTui();
        }
        accessToken = token;
        // A non-empty token starts the push service and binds this device.
        if (!TextUtils.isEmpty(token)) {
            Logger.i(TAG, "初始化推送服务");
            // PushManager is initialized on every non-empty token, not only the first one.
            PushManager.getInstance().initialize(TBApplication.getAppContext());
            bindGeTui();
        }
    }

    /**
     * 拿到bindPC的类型：false是Tbq软件，true是Tft软件
     *
     * @return
     */
    public boolean isBindPcIsTFT() {
        return BindPcIsTFT;
    }

    /**
     * Tbq软件：传入false，否则传入true
     *
     * @param bindPcIsTFT
     */
    public void setBindPcIsTFT(boolean bindPcIsTFT) {
        BindPcIsTFT = bindPcIsTFT;
    }

    /**
     * 解析连接信息
     */
    public void updateUserInfo(CheckTokenResult result, String productId) {
        // errorMsg is switched on directly, so neither result nor its error message may be null; a
        // null String in a switch throws NullPointerException. Messages other than the three
        // listed leave every field unchanged.
        String errorMsg = result.getErrorMsg();
        switch (errorMsg) {
            case "ok":
                tbConnectType = CONNECTED_TYPE_MENU_SUCCESS;
                setBindSuccess(true);
                // The ID is stored before the token so that setAccessToken saves the token under
                // the new ID, and so that bindGeTui, which setAccessToken calls, finds that ID.
                setTBQuantID(result.getTBQuantID());
                setAccessToken(result.getAccessToken());
                // Example: productId "999" or "991" gives false (TBQ software), "990" gives true,
                // and a null or empty productId gives false.
                if (TBTextUtils.isNotEmpty(productId)) {
                    setBindPcIsTFT(!productId.equals(TBQ_PRODUCT_ID) && !productId.equals(TBQ_3_PRODUCT_ID));
                } else {
                    setBindPcIsTFT(false);
                }
                break;
            // Both messages mean the token is no longer accepted. The gate closes first; then
            // setAccessToken("") unbinds push using the old token and clears it.
            case "sessionid not found":
            case "invalid_token":
                setBindSuccess(false);
                setAccessToken("");
                tbConnectType = CONNECTED_TYPE_MENU_FAIL;
                break;
            default:
                break;
        }
    }

    /**
     * 连接成功后更新最新数据
     */
    public void upDataAllValue() {
        // Fires eight independent refreshes without waiting for replies. Each one goes through
        // judgeTbQuantConnect, so while unbound they are all dropped. -1L and null mean no index
        // filter, which sends an empty list.
        Logger.i(TAG, "upDataAllValue");
        getAccountList();
        getCapitalList(-1L);
        getPositionList(null);
        getPositionCodeTypeList(null);
        getOrderList();
        getFillList();
        getMonitorList();
        getPatterHistoryList();
    }

    /**
     * 查询绑定的用户
     */

    public void queryConnectedUser(final SupportActivity ctx, String productId, String authId) {
        // Without an authId the user picks a stored PC from the dialog or switches to scanning;
        // with one, the lookup is dispatched straight away.
        if (TextUtils.isEmpty(authId)) {
            final TbQuantAccountEditDialogFragment fragment = TbQuantAccountEditDialogFragment.newDialogInstance();
            fragment.setSettingListener(new TbQuantAccountEditDialogFragment.ISettingListener() {

                @Override
                public void toScanBind() {
                    doScandBind(ctx);
                }

                @Override
                public void dismiss() {

                }

                @Override
                public void bindSelectedPc(PCInfoBean bean) {
                    // A PC chosen from the stored list becomes a CheckTokenResult marked "ok" and
                    // manual, the same shape updateUserInfo accepts. It is sent under "object"
                    // together with its auth and user IDs.
                    CheckTokenResult result = new CheckTokenResult();
                    result.setUserId(bean.getUserId());
                    result.setAuthId(bean.getAuthId());
                    result.setAccessToken(bean.getAccessToken());
                    result.setTBQuantID(bean.getTBQuantID());
                    result.setHostName(bean.getHostName());
                    result.setRemoteAddr(bean.getRemoteAddr());
                    result.setErrorMsg("ok");
                    result.setProductId(bean.getProductId());
                    result.setPcVersion(bean.getPcVersion());
                    result.setType(FROM_MANUAL_TYPE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromType", FROM_MANUAL_TYPE);
                    map.put("authid", bean.getAuthId());
                    map.put("userid", bean.getUserId());
                    map.put("object", result);
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_CONNECTED_USER, map);
                    fragment.dismiss();
                }
            });
            fragment.show(ctx.getSupportFragmentManager(), "TbQuantAccountEditDialogFragment");
        } else {
            // Here "fromType" carries the productId argument instead of FROM_AUTO_TYPE or
            // FROM_MANUAL_TYPE, and the user ID comes from BindPcManager rather than from a
            // selected entry.
            Map<String, Object> map = new HashMap<>();
            map.put("fromType", productId);
            map.put("userid", BindPcManager.getInstance().getBindUserId());
            map.put("authid", authId);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_CONNECTED_USER, map);
        }
    }

    //扫一扫绑定
    public void doScandBind(final SupportActivity ctx) {
        // Sets up a continuous-scan QR screen in the app's colors. The scan activity is finished
        // right after the first usable result is dispatched, so that result is the only one sent.
        Resources resources = ctx.getResources();
        List<Integer> scanLineColor = Arrays.asList(resources.getColor(R.color.scan_side)
                , resources.getColor(R.color.scan_partial)
                , resources.getColor(R.color.scan_middle)
        );

        Scanner.with(ctx)
                .setMaskColor(resources.getColor(R.color.mask_color))
                .setBorderColor(resources.getColor(R.color.box_line))
                .setBorderSize(BarCodeUtil.dp2px(ctx, 200))
                .setCornerColor(resources.getColor(R.color.corner))
                .setScanLineColors(scanLineColor)
                .setScanMode(2)
                .setTitle("扫一扫连接PC")
                .showAlbum(false)
                .setScanNoticeText("扫描二维码")
                .setFlashLightOnText("打开闪光灯")
                .setFlashLightOffText("关闭闪光灯")
                .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                .continuousScan()
                .enableOpenCVDetect(false)

                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                        // Empty results are ignored and scanning continues. Text containing ".apk"
                        // is also skipped, so such a result does not start a user lookup.
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        if (result.contains(".apk")) {
                            return;
                        }
                        // The scanned text becomes the second UserInfoBody argument, with the
                        // first left null. The dispatch of MSG_DEF_GET_USER_INFO is posted through
                        // ThreadManager rather than run inline.
                        UserInfoBody body = new UserInfoBody(null, result);
                        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                                JsonUtil.object2JsonString(body));
                        ThreadManager.postRunnable(2, new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("tbBody", requestBody);
                                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_INFO, map);
                            }
                        });
                        // Closing the scanner here stops continuous scanning from delivering the
                        // same code again.
                        activity.finish();
                    }
                })
                .start();

    }

    /**
     * 与客户端绑定推送
     */
    private void bindGeTui() {
        // Binding needs both the TBQuantID and the push client ID stored as "getuiId". If either
        // is missing, it retries on the UI thread every 30 * 1000 = 30000 ms, with no limit on
        // attempts, until both exist.
        if (TextUtils.isEmpty(getTBQuantID()) || TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId"))) {
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    bindGeTui();
                }
            }, 30 * 1000);
            Logger.i(TAG, "bind ge tui 失败>" + SharedPreferenceHelper.getString("getuiId"));
            return;
        }
        // The body carries the connection ID, the in-memory token and the stored push client ID.
        // It is dispatched as MSG_DEF_BIND_GE_TUI with the request under "tbBody".
        BindingGeTuiBody body = new BindingGeTuiBody(getTBQuantID(), accessToken,
                TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId")) ? "" : SharedPreferenceHelper.getString("getuiId"), 902);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2JsonString(body));
        Logger.i(TAG, "bind ge tui>" + getTBQuantID());
        Map<String, Object> map = new HashMap<>();
        map.put("tbBody", requestBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_BIND_GE_TUI, map);
    }

    /**
     * 与客户端解绑推送
     */
    private void unbindGeTui() {
        // Unbinding does nothing unless the ID, the in-memory token and the stored push client ID
        // are all present. setAccessToken calls this before it clears the token, so the token
        // check can still pass.
        if (TextUtils.isEmpty(getTBQuantID())) {
            return;
        }
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        String s = SharedPreferenceHelper.getString("getuiId");
        if(TextUtils.isEmpty(s)){
            return;
        }
        BindingGeTuiBody body = new BindingGeTuiBody(getTBQuantID(), accessToken,
                s, 902);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2JsonString(body));
        Logger.i(TAG, "un bind ge tui>" + getTBQuantID());
        Map<String, Object> map = new HashMap<>();
        map.put("tbBody", requestBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UN_BIND_GE_TUI, map);
    }

    /**
     * 核查用户
     */
    public void checkUser(String email, String userId, String hostName, String remoteAddr, String from, String productId, String version) {
        // Arguments are renamed on the way out: userId goes under "tbQuantID" and into
        // CheckAccessBody, from goes under "AccessToken" and into the same body, and "fromType" is
        // always FROM_AUTO_TYPE here.
        CheckAccessBody body = new CheckAccessBody(userId, from);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2JsonString(body));
        Logger.i(TAG, "check user >" + userId);
        Map<String, Object> map = new HashMap<>();
        map.put("tbBody", requestBody);
        map.put("AccessToken", from);
        map.put("tbQuantID", userId);
        map.put("nickName", email);
        map.put("pcName", hostName);
        map.put("pcAddress", remoteAddr);
        map.put("ProductId", productId);
        map.put("pcVersion", version);
        map.put("fromType", FROM_AUTO_TYPE);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_USER_VERIFICATION, map);
    }

    /**
     * 获取后台多账户集合
     */
    public void getAccountInfoList() {
        // No connection check: the account query is sent with null data even while bindSuccess is
        // false. It is wrapped as a HistoryAccountQueryParentBody whose cmd is
        // CMD_ACCOUNT_GET_ACCOUNT.
        HistoryAccountQueryBody body = new HistoryAccountQueryBody();
        body.setData(null);
        String requestParams = JsonUtil.object2JsonString(new HistoryAccountQueryParentBody(body, CMD_ACCOUNT_GET_ACCOUNT));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_GET_ACCOUNT + requestParams);
        String tbType = CMD_ACCOUNT_GET_ACCOUNT;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 登录后台账户
     */
    public void doAccountLogin(List<LoginAccountBean> accountBeans) {
        // Sends the accounts to log in as LoginBody data. The reply, success or error, posts an
        // AccountLoginResult with login set to true and the decoded Content as its result.
        LoginBody body = new LoginBody();
        body.setData(accountBeans);
        String requestParams = JsonUtil.object2JsonString(new LoginQueryBody(body, CMD_ACCOUNT_LOGIN));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGIN + requestParams);
        String tbType = CMD_ACCOUNT_LOGIN;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 退出后台账户
     */
    public void doAccountLogout(List<LoginAccountBean> accountBeans) {
        // Same path as login but with CMD_ACCOUNT_LOGOUT; the reply posts an AccountLoginResult
        // with login set to false.
        LoginBody body = new LoginBody();
        body.setData(accountBeans);
        String requestParams = JsonUtil.object2JsonString(new LoginQueryBody(body, CMD_ACCOUNT_LOGOUT));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGOUT + requestParams);
        String tbType = CMD_ACCOUNT_LOGOUT;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 打开监控
     */
    private static final String CMD_MONITOR_OPEN = "cmd.monitor.open";

    public void openMonitorMonitor() {
        // The command string is the only list item under TOPIC_CMD_REQ and is also the tbType.
        // dispenseCallResult has no case for it, so a reply falls into the default branches.
        if (!judgeTbQuantConnect(CMD_MONITOR_OPEN)) {
            return;
        }

        ArrayList array = new ArrayList();
        array.add(CMD_MONITOR_OPEN);
        String requestParams = JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "open monitor>" + requestParams);
        String tbType = CMD_MONITOR_OPEN;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取账户列表
     */
    public void getAccountList() {
        // No parameters are sent. A reply with content replaces accountList, which
        // getMarginRateList depends on.
        if (!judgeTbQuantConnect(ACCOUNT_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ACCOUNT_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "account_list>" + requestParams);
        String tbType = ACCOUNT_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /*
        资金列表
     */
    public void getCapitalList(long index) {
        // -1 is the sentinel for no index: getCapitalList(-1L) sends [], while getCapitalList(7)
        // sends [7].
        if (!judgeTbQuantConnect(CAPITAL_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        if (index != -1) {
            array.add(index);
        }

        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(CAPITAL_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "capital_list>" + requestParams);
        String tbType = CAPITAL_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 持仓列表
     */
    public void getPositionList(List<Long> indexes) {
        // null becomes an empty list. Any other argument is cast to ArrayList, so callers must
        // pass an ArrayList or the cast throws ClassCastException.
        if (judgeTbQuantConnect(POSITION_LIST)) {
            ArrayList array;
            if (null == indexes) {
                array = new ArrayList();
            } else {
                array = (ArrayList) indexes;
            }
            String requestParams = JsonUtil.object2JsonString(new TopicBodyList(POSITION_LIST, array));
            TbCallBody callBody = getTbCallBody(requestParams);
            MediaType json = MediaType.parse("application/json");
            Logger.i(TAG, "position_list>" + requestParams);
            String tbType = POSITION_LIST;
            callTbQuantService(tbType,
                    RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
        } else {
            Logger.i(TAG, "持仓判定不通过？");
        }
    }

    /*
        持仓分类列表
     */
    public void getPositionCodeTypeList(List<Long> indexes) {
        // Same contract as getPositionList: null sends [], and a non-null argument must be an
        // ArrayList for the cast to succeed.
        if (judgeTbQuantConnect(POSITION_CODE_TYPE_LIST)) {
            ArrayList array;
            if (null == indexes) {
                array = new ArrayList();
            } else {
                array = (ArrayList) indexes;
            }
            String requestParams = JsonUtil.object2JsonString(new TopicBodyList(POSITION_CODE_TYPE_LIST, array));
            TbCallBody callBody = getTbCallBody(requestParams);
            MediaType json = MediaType.parse("application/json");
            Logger.i(TAG, "position_code_type>" + requestParams);
            String tbType = POSITION_CODE_TYPE_LIST;
            callTbQuantService(tbType,
                    RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
        } else {
            Logger.i(TAG, "持仓分类判定不通过？");
        }

    }

    /**
     * 委托列表
     */
    public void getOrderList() {
        // The reply is sorted newest first by source timestamp before EntrustListResult is posted.
        // Order placement and cancellation replies call this again to refresh.
        if (!judgeTbQuantConnect(ORDER_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ORDER_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "order_list>" + requestParams);
        String tbType = ORDER_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * pattern列表
     */
    public void getPatternList() {
        // Reply content is parsed into PatternBean items and posted as a PatternResult carrying
        // the body's ErrorMsg and Topic.
        if (!judgeTbQuantConnect(PATTERN_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(PATTERN_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "pattern_list>" + requestParams);
        String tbType = PATTERN_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 某一个pattern更多信息
     */
    public void getPatternModelInfo(PatternBean bean) {
        // The chosen PatternBean goes inside PatternInfoBody. The reply becomes a
        // PatterDetailResult, or an empty one with only its error cleared when Content is empty.
        if (!judgeTbQuantConnect(PATTERN_PARAMS_LIST)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new PatternInfoBody(bean, PATTERN_PARAMS_LIST));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "patter_prams>" + requestParams);
        String tbType = PATTERN_PARAMS_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 发送pattern策略
     */
    public void makePatternOrder(PatternOrderBody body) {
        // On success, only an empty or "[]" Content posts a PatternOrderResult; any other Content
        // is just logged. An error reply posts a PatternOrderResult carrying the error message.
        if (!judgeTbQuantConnect(PATTERN_ORDER_CMD)) {
            return;
        }

        String requestParams = JsonUtil.object2JsonString(new CmdMakePatternOrder(PATTERN_ORDER_CMD, body));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PATTERN_ORDER_CMD + ">>" + requestParams);
        String tbType = PATTERN_ORDER_CMD;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取运行中的pattern
     */
    private void getPatternReport(PatternReportBody bean) {
        // The body is saved before the connection check, so the retry scheduled for an unfinished
        // report reuses it. Each retry comes back through here and is dropped while unbound.
        reportBody = bean;
        if (!judgeTbQuantConnect(PATTERN_REPORT_CMD)) {
            return;
        }

        String requestParams = JsonUtil.object2JsonString(new CmdPatternReport(PATTERN_REPORT_CMD, bean));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PATTERN_REPORT_CMD + requestParams);
        String tbType = PATTERN_REPORT_CMD;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 成交
     */
    public void getFillList() {
        // Fills come back sorted newest first by exchange timestamp before TbQuantDealResult is
        // posted.
        if (!judgeTbQuantConnect(FILL_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(FILL_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "fill_list>" + requestParams);
        String tbType = FILL_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 智能盯盘
     */
    public void getMonitorList() {
        // Reply items become MonitorBean entries posted as MonitorListResult; upDataAllValue
        // includes this request.
        if (!judgeTbQuantConnect(MONITOR_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor_list>" + requestParams);
        String tbType = MONITOR_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 消息通知
     */
    public void getNotifyList() {
        // Reply items become TbQuantMsgBean entries posted as TbQuantNotifyResult.
        if (!judgeTbQuantConnect(NOTICE_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(NOTICE_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "notify_list>" + requestParams);
        String tbType = NOTICE_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }



    /**
     * 取消委托（未下单）
     */
    public void cancelPlanOrder(ArrayList<TbQuantCancelPlanOrderBody> bodyList) {
        // Plan-order and normal-order cancels share ORDER_CANCEL and differ only in the element
        // type the caller puts in the list. A success reply refreshes the order list.
        if (!judgeTbQuantConnect(ORDER_CANCEL)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, bodyList));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "cancelOrder>" + requestParams);
        String tbType = ORDER_CANCEL;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 取消委托 (下单）
     */
    public void cancelNormalOrder(ArrayList<TbQuantCancelNormalOrderBody> bodyList) {
        // Serialized exactly like cancelPlanOrder, so in the JSON only the fields of
        // TbQuantCancelNormalOrderBody set this request apart from a plan-order cancel.
        if (!judgeTbQuantConnect(ORDER_CANCEL)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, bodyList));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "cancelNormalOrder>" + requestParams);
        String tbType = ORDER_CANCEL;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 下单
     */
    public void makeTbQuantOrder(TbQuantOrderBody orderBody) {
        // The single order goes in TopicBodyOrder rather than a list. Success shows a toast and
        // requests the order list again; an error reply falls to the default branch and is only
        // logged.
        if (!judgeTbQuantConnect(ORDER_NEW)) {
            return;
        }

        String requestParams = JsonUtil.object2JsonString(new TopicBodyOrder(ORDER_NEW, orderBody));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "makeOrder>" + requestParams);
        String tbType = ORDER_NEW;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 同步先下手动单
     */
    public void monitorSyncOrderList(ArrayList<MonitorSyncBody> orders) {
        if (!judgeTbQuantConnect(MONITOR_SYNC_ORDER_LIST)) {
            return;
        }
        // null is replaced with an empty list so the body always carries a list. The reply is
        // parsed into MonitorSyncBean items and posted as MonitorSyncListResult.
        if (null == orders) {
            orders = new ArrayList<>();
        }

        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_LIST, orders));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor sync list>" + requestParams);
        String tbType = MONITOR_SYNC_ORDER_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 同步先下自动单
     */
    public void monitorSyncOrderNew(ArrayList<MonitorSyncBean> orders) {
        if (!judgeTbQuantConnect(MONITOR_SYNC_ORDER_NEW)) {
            return;
        }
        // null sends an empty list. A success reply shows a toast and posts TBMonitorSyncResult
        // tagged MONITOR_SYNC_ORDER_NEW.
        if (null == orders) {
            orders = new ArrayList<>();
        }

        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_NEW, orders));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor sync new order>" + requestParams);
        String tbType = MONITOR_SYNC_ORDER_NEW;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 自定义行情列表
     */
    public void getCustomQuoteList() {
        // Unlike most requests, a refused check posts a TBCustomQuoteResult with a failure text,
        // so listeners receive a result even though nothing is sent. A successful reply's Content
        // is handed unparsed to TBCustomDataManager.
        if (!judgeTbQuantConnect(CUSTOM_QUOTE_LIST)) {
            TBCustomQuoteResult result = new TBCustomQuoteResult("同步失败：TBQuant未连接", CUSTOM_QUOTE_LIST, null);
            RxBus.getInstance().post(result);
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(CUSTOM_QUOTE_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, CUSTOM_QUOTE_LIST + ">" + requestParams);
        String tbType = CUSTOM_QUOTE_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 修改自定义行情列表
     * 将自定义行情类型转换为可以上传的类型
     */
    public void updateTBCustomQuoteList(List<CustomQuoteBean> quoteBeans) {
        // Converts local quote groups into upload bodies without any connection check; only
        // members that have a non-empty second group name are kept.
        List<CustomerQuoteBody> beanList = new ArrayList<>();
        for(int i = 0 ; i < quoteBeans.size() ; i ++){
            CustomerQuoteBody body = new CustomerQuoteBody();
            CustomQuoteBean bean = quoteBeans.get(i);
            body.setGroupName(bean.getGroupName());
            List<CustomerQuoteBody.GroupMemberBean> memberBeans = new ArrayList<>();
            // Each group member is cast to TBGroupMemberBean, so the list must hold that type.
            // Example: member A with no second group and member B with second group "X" and two
            // entries produce one GroupMemberBean named X holding two MemberBean items.
            for(int j = 0 ; j < bean.getGroupMember().size() ; j++){
                TBGroupMemberBean groupMemberBean = (TBGroupMemberBean) bean.getGroupMember().get(j);
                //只保留二级自选
                if(TextUtils.isEmpty(groupMemberBean.getSecondGroupName())){
                    continue;
                }
                CustomerQuoteBody.GroupMemberBean memberBean = new CustomerQuoteBody.GroupMemberBean();
                memberBean.setSecondGroupName(groupMemberBean.getSecondGroupName());
                List<MemberBean> memberBeans1 = new ArrayList<>();
                // A null member list becomes an empty list, so each kept second group carries a
                // list.
                if(groupMemberBean.getMember() != null){
                    for(int k = 0 ; k < groupMemberBean.getMember().size() ; k++){
                        // Each entry is cast to TBOptionalMemberBean and reduced to its hash code
                        // and name.
                        long hashCode = ((TBOptionalMemberBean) groupMemberBean.getMember().get(k)).getHashCode();
                        String name = ((TBOptionalMemberBean) groupMemberBean.getMember().get(k)).getName();
                        memberBeans1.add(new MemberBean(hashCode, name));
                    }
                    memberBean.setMember(memberBeans1);
                }else{
                    memberBean.setMember(new ArrayList<>());
                }
                memberBeans.add(memberBean);
            }
            body.setGroupMember(memberBeans);
           beanList.add(body);
        }
        // The cast succeeds because beanList was created as an ArrayList.
        ArrayList array = (ArrayList) beanList;
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(UPDATE_CUSTOM_QUOTE_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "cmd.customquote.list>" + requestParams);
        String tbType = UPDATE_CUSTOM_QUOTE_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 保证金一览
     */
    public void getMarginRateList(String hash) {
        // Needs a bound connection, a non-empty hash and at least one cached account; otherwise it
        // returns without sending or posting anything.
        if (!judgeTbQuantConnect(REQUEST_MARGIN_RATE)) {
            return;
        }
        if (TextUtils.isEmpty(hash)) {
            return;
        }
        if (null == accountList || accountList.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(hash)) {
            return;
        }
        ArrayList array = new ArrayList();
        for (int i = 0; i < accountList.size(); i++) {
            List<Long> list = new ArrayList<>();
            // hash must be numeric, or Long.parseLong throws NumberFormatException. Example:
            // accounts with indexes 3 and 5 and hash "123" produce two bodies, (3, [123]) and (5,
            // [123]).
            list.add(Long.parseLong(hash));
            long index = accountList.get(i).getIndex();
            MarginRateBody body = new MarginRateBody(index, list);
            array.add(body);
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(REQUEST_MARGIN_RATE, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "margin rate list>" + requestParams);
        String tbType = REQUEST_MARGIN_RATE;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 交易同步
     */
    public void monitorSync(ArrayList<MonitorSyncBody> array) {
        if (!judgeTbQuantConnect(MONITOR_SYNC)) {
            return;
        }
        // null becomes an empty list. A success reply shows a toast and posts TBMonitorSyncResult
        // tagged MONITOR_SYNC.
        if (null == array) {
            array = new ArrayList<MonitorSyncBody>();
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor sync>" + requestParams);
        String tbType = MONITOR_SYNC;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 手动交易信息同步
     */
    public void getMonitorManualList(ArrayList<MonitorSyncBody> array) {
        if (!judgeTbQuantConnect(MONITOR_MANUAL_LIST)) {
            return;
        }
        // null becomes an empty list. The reply is parsed into MonitorManualBean items and posted
        // as TbQuantMonitorManualListResult.
        if (null == array) {
            array = new ArrayList<MonitorSyncBody>();
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor manual sync>" + requestParams);
        String tbType = MONITOR_MANUAL_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 手动交易过滤
     */
    public List<TbQuantCapitalBean> getSelectedCapital(List<TbQuantAccountBean> accountList) {
        // For each given account, in order, takes the first cached capital row with an equal user
        // code and stops scanning; accounts without a match are left out. Example: accounts U1 and
        // U2 with capital rows stored as U2 then U1 return U1's row, then U2's row. A null user
        // code on an account throws NullPointerException.
        List<TbQuantCapitalBean> capitalBeanList = new ArrayList<>();
        for (int i = 0; i < accountList.size(); i++) {
            for (int j = 0; j < capitalList.size(); j++) {
                if (accountList.get(i).getUserCode().equals(capitalList.get(j).getUserCode())) {
                    capitalBeanList.add(capitalList.get(j));
                    break;
                }
            }
        }
        return capitalBeanList;
    }

    /**
     * manual same sync to OMS before
     */
    public void monitorManualUpdate(ArrayList<ManualUpdateBody> list) {
        if (!judgeTbQuantConnect(MONITOR_MANUAL_UPDATE)) {
            return;
        }
        // null becomes an empty list. Success posts MonitorManualUpdateResult with an empty error
        // and no parsed content.
        if (null == list) {
            list = new ArrayList<ManualUpdateBody>();
        }

        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_UPDATE, list));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor manual upDate>" + requestParams);
        String tbType = MONITOR_MANUAL_UPDATE;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * manual sync to OMS
     */
    public void monitorManualClean(ArrayList<ManualCleanBody> list) {
        if (!judgeTbQuantConnect(MONITOR_MANUAL_CLEAN)) {
            return;
        }
        // null becomes an empty list. Success posts MonitorManualCleanResult with an empty error
        // and no parsed content.
        if (null == list) {
            list = new ArrayList<ManualCleanBody>();
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_CLEAN, list));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "monitor manual clean>" + requestParams);
        String tbType = MONITOR_MANUAL_CLEAN;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * userCode=index
     * topic creditinfo.list
     */
    public void getCreditInfo(Long index) {
        // index is a boxed Long, so a null argument throws NullPointerException at the comparison,
        // and negative values send nothing. The reply is stored in TBMakeOrderHelper without
        // posting any event.
        if (!judgeTbQuantConnect(CREDIT_INFO_LIST)) {
            return;
        }
        if (index < 0) {
            return;
        }
        ArrayList array = new ArrayList();
        array.add(index);
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(CREDIT_INFO_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        callTbQuantService(CREDIT_INFO_LIST,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取工作台列表
     * WORKSPACE_LIST = "workspace.list"
     */
    public void getWorkspaceList() {
        // A successful reply replaces the list held by WorkspacesManager and is also posted as
        // TBWorkspaceResult.
        if (!judgeTbQuantConnect(WORKSPACE_LIST)) {
            Logger.i(TAG, "判断不通过？");
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        if (callBody == null) {
            return;
        }
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "workspace_list>" + requestParams);
        callTbQuantService(WORKSPACE_LIST,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取工作台组列表
     * WORKSPACE_GROUP_LIST = "workspaceGroup.list"
     */
    public void getWorkspaceGroupList() {
        // The group reply is not posted on RxBus; it is handed to WorkspacesGroupManager as a
        // TBWorkspaceGroupResult.
        if (!judgeTbQuantConnect(WORKSPACE_GROUP_LIST)) {
            Logger.i(TAG, "判断不通过？");
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_GROUP_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        if (callBody == null) {
            return;
        }
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "workspaceGroup_list>" + requestParams);
        callTbQuantService(WORKSPACE_GROUP_LIST,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 打开、关闭工作台
     * OPEN_CLOSE_WORKSPACE = "openCloseWorkspace"
     */
    public void openCloseWorkspace(List<String> list) {
        // No connection check, and list must be an ArrayList for the cast. The body's topic is
        // TOPIC_CMD_REQ, but tbType is OPEN_CLOSE_WORKSPACE, whose success case posts
        // RadarManagerEvent and shows a toast.
        String requestParams = JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, (ArrayList<String>) list));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "open/close>" + requestParams);
        callTbQuantService(OPEN_CLOSE_WORKSPACE,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /*
     * 获取雷达历史调用
     */
    public void getStrategyRadarHistory(List<String> longList) {
        if (!judgeTbQuantConnect(STRATEGY_RADAR_HISTORY_LIST)) {
            return;
        }
        // null becomes an empty list, and a non-null argument must be an ArrayList. The reply is
        // posted as StrategyRadarHistoryListResult.
        if (null == longList) {
            longList = new ArrayList<>();
        }
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(STRATEGY_RADAR_HISTORY_LIST, (ArrayList<String>) longList));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_RADAR_HISTORY_LIST + ">" + requestParams);
        callTbQuantService(STRATEGY_RADAR_HISTORY_LIST,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /*
     * 雷达台数操作
     */
    public void strategyRadarManager(List<RadarManagerBody> longList) {
        // The list is cast to ArrayList as given. A success reply only posts RadarManagerEvent on
        // EventBus; its Content is not read.
        if (!judgeTbQuantConnect(TOPIC_CMD_STRATEGY_RADAR)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_STRATEGY_RADAR, (ArrayList<RadarManagerBody>) longList));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "radarManager>" + requestParams);
        callTbQuantService(TOPIC_CMD_STRATEGY_RADAR,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取pattern监控信息
     */
    public void getPatterHistoryList() {
        // Also requested by upDataAllValue, and by dispenseCallResult 800 ms after a successful
        // start, stop or delete of selected signals.
        if (!judgeTbQuantConnect(PATTER_MONITOR_HISTORY)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(PATTER_MONITOR_HISTORY, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "patter_history>" + requestParams);
        String tbType = PATTER_MONITOR_HISTORY;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    public void getPatterSignalList(ArrayList<PatterDataBody> bodyArrayList) {
        if (!judgeTbQuantConnect(PATTER_MONITOR_SEARCH)) {
            return;
        }
        // Builds TbPatternCallBody with topic PATTER_MONITOR_CMD and cmd PATTER_MONITOR_SEARCH;
        // the body is serialized twice, once for the call and once for the log.
        TbPatternCallBody body = new TbPatternCallBody();
        body.setTopic(PATTER_MONITOR_CMD);
        TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
        dataBean.setCmd(PATTER_MONITOR_SEARCH);
        dataBean.setOpList(bodyArrayList);
        body.setData(dataBean);
        TbCallBody callBody = getTbCallBody(JsonUtil.object2JsonString(body));
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "patter_signal>" + JsonUtil.object2JsonString(body));
        String tbType = PATTER_MONITOR_SEARCH;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    public void getPatterEntrustList(ArrayList<PatterDataBody> bodyArrayList) {
        if (!judgeTbQuantConnect(PATTER_SEARCH_TRADES_OF_ORDERS)) {
            return;
        }

        // Same envelope as getPatterSignalList with the trades-of-orders cmd. Its result carries
        // that cmd as topic rather than the reply's Topic.
        TbPatternCallBody body = new TbPatternCallBody();
        body.setTopic(PATTER_MONITOR_CMD);
        TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
        dataBean.setCmd(PATTER_SEARCH_TRADES_OF_ORDERS);
        dataBean.setOpList(bodyArrayList);
        body.setData(dataBean);
        TbCallBody callBody = getTbCallBody(JsonUtil.object2JsonString(body));
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "patter_entrust>" + JsonUtil.object2JsonString(body));
        String tbType = PATTER_SEARCH_TRADES_OF_ORDERS;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }
    /**
     * type serves as both the cmd inside the envelope and the tbType. Replies for start, stop and
     * delete of selected orders show a toast and refresh the history after 800 ms, and an error
     * reply for start shows its error text.
     */
    public void doPatterManager(ArrayList<PatterDataBody> bodyArrayList, String type){
        if (!judgeTbQuantConnect(type)) {
            return;
        }

        TbPatternCallBody body = new TbPatternCallBody();
        body.setTopic(PATTER_MONITOR_CMD);
        TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
        dataBean.setCmd(type);
        dataBean.setOpList(bodyArrayList);
        body.setData(dataBean);
        TbCallBody callBody = getTbCallBody(JsonUtil.object2JsonString(body));
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, type + ">" + JsonUtil.object2JsonString(body));
        callTbQuantService(type,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));

    }
    /**
     * 获取监控设置
     */
    public void getMonitorSettingInfo() {
        // An empty Content yields a default MonitorInfoBean; the result is posted as
        // MonitorInfoResult.
        if (!judgeTbQuantConnect(GET_MONITOR_SETTING)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(GET_MONITOR_SETTING, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, GET_MONITOR_SETTING + ">" + requestParams);
        String tbType = GET_MONITOR_SETTING;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     *         修改策略计划模型
     *
     */
    public void setPatternModelInfo(MonitorInfoBean infoBean) {
        // Sends the edited MonitorInfoBean under SET_MONITOR_SETTING; dispenseCallResult has no
        // case for that topic.
        if (!judgeTbQuantConnect(SET_MONITOR_SETTING)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new MonitorSettingBody(infoBean, SET_MONITOR_SETTING));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, SET_MONITOR_SETTING + ">" + requestParams);
        String tbType = SET_MONITOR_SETTING;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 获取策略台数
     */
    public void getStrategyMonitorList() {
        // Uses CmdBodyList rather than TopicBodyList. The reply is parsed into
        // MonitorTaskIdResult, or an empty one when Content is empty.
        if (!judgeTbQuantConnect(STRATEGY_MONITOR_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new CmdBodyList(STRATEGY_MONITOR_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_LIST + requestParams);
        callTbQuantService(STRATEGY_MONITOR_LIST, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 拉取历史
     */
    public void getStrategyPullData(String bean) {
        // Returns at once for a TFT PC and has no connection check. The reply is posted as a
        // SignalPullResult with data type 0. A null parse becomes a result carrying the data_error
        // string, and an error reply carries the error message.
        if (isBindPcIsTFT()) return;
        MonitorPullBody pullBody = new MonitorPullBody();
        pullBody.setCmd(STRATEGY_MONITOR_PULL);
        MonitorPullBody.PullData data = new MonitorPullBody.PullData(bean);
        pullBody.setData(data);

        MonitorPullDataBody pullDataBody = new MonitorPullDataBody(pullBody, STRATEGY_MONITOR_CMD);
        String requestParams = JsonUtil.object2JsonString(pullDataBody);
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_PULL + requestParams);
        callTbQuantService(STRATEGY_MONITOR_PULL, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 过滤策略监控
     */
    public void getStrategyFilterData(MonitorPullFilterBean bean) {
        // No connection check. The filter reply reuses SignalPullResult with data type 1, so
        // listeners tell pulls and filters apart by that field.
        MonitorPullFilterBody body = new MonitorPullFilterBody();
        body.setData(bean);
        body.setCmd(STRATEGY_MONITOR_FILTER);
        CmdFilterBody filterBody = new CmdFilterBody(body, STRATEGY_MONITOR_CMD);
        String requestParams = JsonUtil.object2JsonString(filterBody);
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_FILTER + requestParams);
        callTbQuantService(STRATEGY_MONITOR_FILTER, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 清除策略过滤数据
     */
    public void clearStrategyFilterData(MonitorPullFilterBean bean) {
        // No connection check; the reply becomes a SignalClearResult with its error text cleared.
        MonitorPullClearBody body = new MonitorPullClearBody();
        body.setData(bean);
        body.setCmd(STRATEGY_MONITOR_CLEAR);
        CmdClearBody clearBody = new CmdClearBody(body, STRATEGY_MONITOR_CMD);
        String requestParams = JsonUtil.object2JsonString(clearBody);
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_CLEAR + requestParams);
        callTbQuantService(STRATEGY_MONITOR_CLEAR, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //历史数据查询初始化
    public void getHistoryAccountBegin() {
        // The only history command that checks the connection; the reply is posted as
        // HistoryBeginAccountResult.
        if (!judgeTbQuantConnect(ACCOUNT_HISTORY_BEGIN_ACCOUNTS)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new CmdBodyList(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_ACCOUNTS + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //查询后台数据集合
    public void getHistoryAccounts(HistoryAccountBean bean) {
        // No connection check. The reply's Content is parsed into HistorySourceBean and posted
        // inside HistoryAccountInfoResult.
        HistoryAccountBody body = new HistoryAccountBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryAccountParentBody(body, ACCOUNT_HISTORY_ACCOUNTS));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_ACCOUNTS + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_ACCOUNTS, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //初始化一下后台账户
    public void getHistoryAccountQueryBegin(HistoryQueryBean bean) {
        // Reuses the account query envelope with ACCOUNT_HISTORY_BEGIN_QUERY; the reply posts
        // HistoryBeginAccountQueryResult.
        HistoryAccountQueryBody body = new HistoryAccountQueryBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryAccountQueryParentBody(body, ACCOUNT_HISTORY_BEGIN_QUERY));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_QUERY + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_BEGIN_QUERY, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //查询后台账户数据
    public void getHistoryAccountsQuery(HistoryAccountBean bean) {
        // The reply is parsed into HistoryAccountResultBean and posted inside
        // HistoryAccountQueryResult.
        HistoryAccountBody body = new HistoryAccountBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryAccountParentBody(body, ACCOUNT_HISTORY_QUERY));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_QUERY, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //分页查询后台账户委托数据
    public void getHistoryOrderPage(HistoryQueryDealBean bean) {
        // Order, trade and position pages share HistoryOrderPageBody and HistoryQueryDealBean and
        // differ only in cmd; each reply type has its own result class.
        HistoryOrderPageBody body = new HistoryOrderPageBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryOrderQueryParentBody(body, ACCOUNT_HISTORY_QUERY_ORDER_PAGE));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_ORDER_PAGE + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_QUERY_ORDER_PAGE, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //分页查询后台账户成交数据
    public void getHistoryTradePage(HistoryQueryDealBean bean) {
        HistoryOrderPageBody body = new HistoryOrderPageBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryOrderQueryParentBody(body, ACCOUNT_HISTORY_QUERY_TRADE_PAGE));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_TRADE_PAGE + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_QUERY_TRADE_PAGE, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //分页查询后台账户持仓数据
    public void getHistoryPositionPage(HistoryQueryDealBean bean) {
        HistoryOrderPageBody body = new HistoryOrderPageBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryOrderQueryParentBody(body, ACCOUNT_HISTORY_QUERY_POSITION_PAGE));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_POSITION_PAGE + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_QUERY_POSITION_PAGE, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    //退出
    public void destroyQueryData(HistoryAccountBean bean) {
        // Sends ACCOUNT_HISTORY_DESTROY_QUERY. dispenseCallResult has no case for it, so a success
        // reply is ignored and an error reply is only logged.
        HistoryAccountBody body = new HistoryAccountBody();
        body.setData(bean);
        String requestParams = JsonUtil.object2JsonString(new HistoryAccountParentBody(body, ACCOUNT_HISTORY_DESTROY_QUERY));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_DESTROY_QUERY + requestParams);
        callTbQuantService(ACCOUNT_HISTORY_DESTROY_QUERY, RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * The reply updates FutureMultiManager with the future flag set to true and posts
     * FutureMultiResult.
     */
    public void getAccTradeMultiFuture() {
        if (!judgeTbQuantConnect(ACC_TRADE_MULTI_FUTURE_GET)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_FUTURE_GET, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "accTradeMulti/future/get>" + requestParams);
        String tbType = ACC_TRADE_MULTI_FUTURE_GET;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * Same path as the futures request, but the manager entry and the result are flagged false.
     */
    public void getAccTradeMultiStock() {
        if (!judgeTbQuantConnect(ACC_TRADE_MULTI_STK_GET)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_STK_GET, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "accTradeMulti/stock/get>" + requestParams);
        String tbType = ACC_TRADE_MULTI_STK_GET;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * The reply is stored in FutureBenchMarkManager and posted with the body's ErrorMsg.
     */
    public void getBenchMarkFuture() {
        if (!judgeTbQuantConnect(BENCH_MARK_INTEREST_FUTURE_GET)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(BENCH_MARK_INTEREST_FUTURE_GET, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "benchmarkInterest/future/get>" + requestParams);
        String tbType = BENCH_MARK_INTEREST_FUTURE_GET;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * 程序化交易
     */
    public void getProgramTradeList() {
        // A TFT PC leaves before the connection check, so no not-connected event is posted in that
        // case.
        if (isBindPcIsTFT()) return;
        if (!judgeTbQuantConnect(PROGRAM_TRADE_LIST)) {
            return;
        }
        ArrayList array = new ArrayList();
        String requestParams = JsonUtil.object2JsonString(new TopicBodyList(PROGRAM_TRADE_LIST, array));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PROGRAM_TRADE_LIST + ">" + requestParams);
        String tbType = PROGRAM_TRADE_LIST;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * Wraps the single strategyId in a one-element list. The reply becomes
     * StrategyContractInfoResult, with a null bean on error.
     */
    public void openProgramTradeWorkspace(String strategyId) {
        if (!judgeTbQuantConnect(PROGRAM_TRADE_READ)) {
            return;
        }
        ArrayList<String> strings = new ArrayList<>();
        strings.add(strategyId);
        StrategyWorkspace workspace = new StrategyWorkspace(strings);
        String requestParams = JsonUtil.object2JsonString(new StrategyWorkspaceBody(workspace, PROGRAM_TRADE_READ));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, "programTrade.red>" + requestParams);
        String tbType = PROGRAM_TRADE_READ;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * Copies the units into a new list before wrapping. The reply is parsed as
     * StrategyContractBean into StrategyQueryInfoResult.
     */
    public void refreshProgramTradeInfo(List<StrategyUnitBean> datas) {
        if (!judgeTbQuantConnect(PROGRAM_TRADE_QUERY)) {
            return;
        }
        List<StrategyUnitBean> unitBeans = new ArrayList<>();
        unitBeans.addAll(datas);
        RefreshStrategyWorkspace workspace = new RefreshStrategyWorkspace(unitBeans);
        String requestParams = JsonUtil.object2JsonString(new RefreshStrategyWorkspaceBody(workspace, PROGRAM_TRADE_QUERY));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PROGRAM_TRADE_QUERY + ">" + requestParams);
        String tbType = PROGRAM_TRADE_QUERY;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * Reply Content parses to a CmdErrorBean tagged PROGRAM_TRADE_AUTO inside CmdErrorMsgResult;
     * an error reply for this topic falls to the default branch.
     */
    public void programTradeAuto(RiskManageSettingBean bean) {
        if (!judgeTbQuantConnect(PROGRAM_TRADE_AUTO)) {
            return;
        }
        String requestParams = JsonUtil.object2JsonString(new RiskManagerSettingBody(bean, PROGRAM_TRADE_AUTO));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PROGRAM_TRADE_AUTO + ">" + requestParams);
        String tbType = PROGRAM_TRADE_AUTO;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * cmd travels inside CMDStrategyWorkspace under PROGRAM_TRADE_CMD. Success and error replies
     * both post CmdErrorMsgResult, with a null bean on error.
     */
    public void cmdProgramTradeWorkspace(List<StrategyUnitBean> datas, String cmd) {
        if (!judgeTbQuantConnect(PROGRAM_TRADE_CMD)) {
            return;
        }
        List<StrategyUnitBean> unitBeans = new ArrayList<>();
        unitBeans.addAll(datas);
        CMDStrategyWorkspace workspace = new CMDStrategyWorkspace(unitBeans, cmd);
        String requestParams = JsonUtil.object2JsonString(new CMDStrategyWorkspaceBody(workspace, PROGRAM_TRADE_CMD));
        TbCallBody callBody = getTbCallBody(requestParams);
        MediaType json = MediaType.parse("application/json");
        Logger.i(TAG, PROGRAM_TRADE_CMD + ">" + requestParams);
        String tbType = PROGRAM_TRADE_CMD;
        callTbQuantService(tbType,
                RequestBody.create(json, JsonUtil.object2JsonString(callBody)));
    }

    /**
     * The token comes from the in-memory field first, then from the preference setAccessToken
     * saved under the TBQuant ID. When neither holds one, this returns null. Of the callers, only
     * the two workspace list requests return early on null.
     */
    private TbCallBody getTbCallBody(String bodyJson) {
        String token;
        // An empty field falls back to the preference keyed by the ID, so the token stored by
        // setAccessToken still reaches requests.
        if (TextUtils.isEmpty(accessToken)) {
            token = SharedPreferenceHelper.getString(getTBQuantID());
        } else {
            token = accessToken;
        }
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        TbCallBody callBody = new TbCallBody();
        callBody.setAccessToken(token);
        // The ID falls back to preferences in the same way getTBQuantID does.
        callBody.setTBQuantID(TextUtils.isEmpty(TBQuantID) ? SharedPreferenceHelper.getTbQuantId() : TBQuantID);
        callBody.setBody(bodyJson);
        return callBody;
    }

    /**
     * Packs tbType and body under "tbType" and "tbBody" and dispatches MSG_DEF_GET_TBQUANT_CALL;
     * nothing else happens here.
     */
    public void callTbQuantService(String tbType, RequestBody body) {
        Map<String, Object> map = new HashMap<>();
        map.put("tbType", tbType);
        map.put("tbBody", body);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_TBQUANT_CALL, map);
    }

    /**
     * 处理返回的结果
     *
     * @param result
     */
    private void dispenseCallResult(TbCallResult result) {
        // Two kinds of failure are kept apart. A non-empty result error means the call itself
        // failed, while an ErrorMsg inside the body means the command was rejected. An empty body
        // with no result error is dropped without any event.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (TextUtils.isEmpty(result.getBody())) {
                return;
            }
            try {
                // getString throws JSONException when ErrorMsg or Topic is absent; the catch at
                // the end logs it and nothing is posted.
                JSONObject object = new JSONObject(result.getBody());
                String ErrorMsg = object.getString("ErrorMsg");
                String Topic = object.getString("Topic");
                String Content = "";
                if (object.has("Content")) {
                    // Content arrives Base64-encoded and gzip-compressed; analysisData turns it
                    // into JSON text, or "" if decompression fails.
                    Content = object.getString("Content");
                    Content = analysisData(Content);
                }
                if (TextUtils.isEmpty(ErrorMsg)) {//请求成功
                    // Routing uses the topic recorded on the result, not the Topic field of the
                    // body.
                    switch (result.getTopPic()) {
                        case CMD_ACCOUNT_GET_ACCOUNT://获取账户成功
                            PCAccountsResult accountsResult = JsonUtil.json2Object(Content, PCAccountsResult.class);
                            accountsResult.setErrorMsg("");
                            RxBus.getInstance().post(accountsResult);
                            break;
                        case CMD_ACCOUNT_LOGIN:
                            AccountLoginResult result1 = new AccountLoginResult();
                            result1.setLogin(true);
                            result1.setResult(Content);
                            result1.setErrorMsg("");
                            RxBus.getInstance().post(result1);
                            break;
                        case CMD_ACCOUNT_LOGOUT:
                            AccountLoginResult result2 = new AccountLoginResult();
                            result2.setLogin(false);
                            result2.setResult(Content);
                            result2.setErrorMsg("");
                            RxBus.getInstance().post(result2);
                            ThreadManager.postDelayed(1, new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 3000);
                            break;
                        case OPEN_CLOSE_WORKSPACE://打开、关闭工作台
                            EventBus.getDefault().post(new RadarManagerEvent());
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            break;
                        case ACCOUNT_LIST://账户列表
                            // An empty Content keeps the previous account list, and that earlier
                            // list is what the posted result carries.
                            if (!TextUtils.isEmpty(Content)) {
                                accountList = JsonUtil.jsonToArrayList(Content, TbQuantAccountBean.class);
                            }
                            TbQuantAccountResult accountResult = new TbQuantAccountResult(ErrorMsg, Topic, accountList);
                            RxBus.getInstance().post(accountResult);
                            break;
                        case CAPITAL_LIST://资金列表

                            List<TbQuantCapitalBean> capitalTbQuantBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                capitalTbQuantBeans = JsonUtil.jsonToArrayList(Content, TbQuantCapitalBean.class);
                            }
                            // The helper receives the parsed list, and capitalList is refilled in
                            // place for getSelectedCapital.
                            TBMakeOrderHelper.getInstance().setCapitalList(capitalTbQuantBeans);
                            capitalList.clear();
                            capitalList.addAll(capitalTbQuantBeans);
                            CapitalListResult capitalResult = new CapitalListResult(ErrorMsg, Topic, capitalTbQuantBeans);
                            RxBus.getInstance().post(capitalResult);
                            break;
                        case POSITION_LIST://持仓列表

                            List<TbQuantPositionBean> positionList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                positionList = JsonUtil.jsonToArrayList(Content, TbQuantPositionBean.class);
                            }
                            PositionListResult positionResult = new PositionListResult(ErrorMsg, Topic, positionList);
                            // The position list is also stored in TBMakeOrderHelper before being
                            // posted.
                            TBMakeOrderHelper.getInstance().setPositionList(positionList);
                            RxBus.getInstance().post(positionResult);
                            break;
                        case POSITION_CODE_TYPE_LIST://持仓分类

                            List<TbQuantPositionCodeTypeBean> codeTypeResultList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                codeTypeResultList = JsonUtil.jsonToArrayList(Content, TbQuantPositionCodeTypeBean.class);
                            }
                            PositionCodeTypeResult codeTypeResult = new PositionCodeTypeResult(ErrorMsg, Topic, codeTypeResultList);
                            RxBus.getInstance().post(codeTypeResult);
                            break;
                        case ORDER_LIST://委托列表

                            List<TbQuantOrderBean> orderList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                orderList = JsonUtil.jsonToArrayList(Content, TbQuantOrderBean.class);
                            }
                            if (orderList.size() > 0) {
                                Collections.sort(orderList, new Comparator<TbQuantOrderBean>() {
                                    @Override
                                    public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                                        // Sorts newest first. When o2 is later, the comparison is
                                        // positive and o2 moves ahead. For example, timestamps 100
                                        // and 200 compare 200 against 100 as positive, so the order
                                        // with timestamp 200 is listed first.
                                        return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
                                    }
                                });
                            }
                            EntrustListResult orderResult = new EntrustListResult(ErrorMsg, Topic, orderList);
                            RxBus.getInstance().post(orderResult);
                            break;
                        case FILL_LIST://成交

                            List<TbQuantDealBean> fillList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                fillList = JsonUtil.jsonToArrayList(Content, TbQuantDealBean.class);
                            }
                            if (fillList.size() > 0) {
                                Collections.sort(fillList, new Comparator<TbQuantDealBean>() {
                                    @Override
                                    public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                                        // Same newest-first rule as the order list, using the
                                        // exchange timestamp instead.
                                        return Long.compare(o2.getExchTimestamp(), o1.getExchTimestamp());
                                    }
                                });
                            }
                            TbQuantDealResult fillResult = new TbQuantDealResult(ErrorMsg, Topic, fillList);
                            RxBus.getInstance().post(fillResult);
                            break;
                        case MONITOR_LIST://盯盘列表
                            Logger.i(TAG, "monitor>" + Content);

                            List<MonitorBean> monitorList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                monitorList = JsonUtil.jsonToArrayList(Content, MonitorBean.class);
                            }
                            MonitorListResult monitorResult = new MonitorListResult(ErrorMsg, Topic, monitorList);
                            RxBus.getInstance().post(monitorResult);
                            break;
                        case NOTICE_LIST://消息列表

                            List<TbQuantMsgBean> noticeList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                noticeList = JsonUtil.jsonToArrayList(Content, TbQuantMsgBean.class);
                            }
                            TbQuantNotifyResult noticeResult = new TbQuantNotifyResult(ErrorMsg, Topic, noticeList);
                            RxBus.getInstance().post(noticeResult);
                            break;
                        // Cancel and new-order successes show a toast and then request the order
                        // list again, so EntrustListResult is posted anew.
                        case ORDER_CANCEL://撤单
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            getOrderList();
                            break;
                        case ORDER_NEW://下单
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            getOrderList();
                            break;
                        case MONITOR_SYNC://交易同步
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            TBMonitorSyncResult syncResult = new TBMonitorSyncResult("", MONITOR_SYNC);
                            RxBus.getInstance().post(syncResult);
                            break;
                        case MONITOR_SYNC_ORDER_LIST://同步先下手动单
                            List<MonitorSyncBean> monitorSyncResultList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                monitorSyncResultList = JsonUtil.jsonToArrayList(Content, MonitorSyncBean.class);
                            }
                            MonitorSyncListResult monitorSyncListResult = new MonitorSyncListResult(ErrorMsg, Topic, monitorSyncResultList);
                            RxBus.getInstance().post(monitorSyncListResult);
                            break;
                        case MONITOR_SYNC_ORDER_NEW://同步先下自动单
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            TBMonitorSyncResult syncNewResult = new TBMonitorSyncResult("", MONITOR_SYNC_ORDER_NEW);
                            RxBus.getInstance().post(syncNewResult);
                            break;

                        case MONITOR_MANUAL_LIST://手动同步

                            List<MonitorManualBean> monitorManualResultList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                monitorManualResultList = JsonUtil.jsonToArrayList(Content, MonitorManualBean.class);
                            }
                            TbQuantMonitorManualListResult manualResult = new TbQuantMonitorManualListResult(ErrorMsg, Topic, monitorManualResultList);
                            RxBus.getInstance().post(manualResult);
                            break;
                        case REQUEST_MARGIN_RATE://保证金一览

                            List<MarginRateBean> monitorMRList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                monitorMRList = JsonUtil.jsonToArrayList(Content, MarginRateBean.class);
                            }
                            MarginRateResult marginRateResult = new MarginRateResult(ErrorMsg, Topic, monitorMRList);
                            RxBus.getInstance().post(marginRateResult);
                            break;
                        // Credit info is only stored in TBMakeOrderHelper; no event is posted.
                        case CREDIT_INFO_LIST:
                            List<CreditInfo> infoList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                infoList = JsonUtil.jsonToArrayList(Content, CreditInfo.class);
                            }
                            TBMakeOrderHelper.getInstance().setCreditInfoList(infoList);
                            break;
                        case CUSTOM_QUOTE_LIST:
                            TBCustomDataManager.getInstance().syncTBCustomerData(Content);
                            break;
                        case UPDATE_CUSTOM_QUOTE_LIST:
                            // The success toast waits 1500 ms on the UI thread.
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TBToast.show("上传成功");
                                }
                            }, 1500);
                            break;
                        case WORKSPACE_LIST://工作台列表
                            List<WorkspaceInfo> workspaceList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                workspaceList = JsonUtil.jsonToArrayList(Content, WorkspaceInfo.class);
                            }
                            // The manager is updated before the event is posted, so anything
                            // reading it when the event arrives sees the new list.
                            WorkspacesManager.getInstance().setWorkspaceList(workspaceList);
                            TBWorkspaceResult workspaceResult = new TBWorkspaceResult(ErrorMsg, WORKSPACE_LIST,
                                    workspaceList);
                            RxBus.getInstance().post(workspaceResult);
                            break;
                        case WORKSPACE_GROUP_LIST://工作台组列表
                            List<WorkspaceGroupInfo> workspaceGroupList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                workspaceGroupList = JsonUtil.jsonToArrayList(Content, WorkspaceGroupInfo.class);
                            }
                            TBWorkspaceGroupResult workspaceGroupResult = new TBWorkspaceGroupResult(ErrorMsg, WORKSPACE_GROUP_LIST,
                                    workspaceGroupList);
                            // Group results go only to WorkspacesGroupManager; nothing is posted
                            // on RxBus.
                            WorkspacesGroupManager.getInstance().setWorkspaceGroupResult(workspaceGroupResult);
                            break;
                        case MONITOR_MANUAL_UPDATE:
                            RxBus.getInstance().post(new MonitorManualUpdateResult("", MONITOR_MANUAL_UPDATE));
                            break;
                        case MONITOR_MANUAL_CLEAN:
                            RxBus.getInstance().post(new MonitorManualCleanResult("", MONITOR_MANUAL_CLEAN));
                            break;
                        /*
                           * 计划监控command
                        */
                        case PATTERN_LIST://pattern列表
                            ArrayList<PatternBean> patternBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                patternBeans = JsonUtil.jsonToArrayList(Content, PatternBean.class);
                            }
                            PatternResult patternResult = new PatternResult();
                            patternResult.setPatterData(patternBeans);
                            patternResult.setErrorMsg(ErrorMsg);
                            patternResult.setTopic(Topic);
                            RxBus.getInstance().post(patternResult);
                            break;


                        case PATTERN_ORDER_CMD:
                            Logger.i(TAG, "orderInfo>" + Content);
                            // A non-empty Content other than "[]" is only logged; only an empty
                            // Content posts PatternOrderResult with the body's ErrorMsg.
                            if (!TextUtils.isEmpty(Content) && !Content.equals("[]")) {
                                Logger.e(TAG, "走的这里");
                            } else {

                                PatternOrderResult orderResult2 = new PatternOrderResult(PATTERN_ORDER_CMD, ErrorMsg);
                                RxBus.getInstance().post(orderResult2);
                            }
                            break;
                        case PATTERN_REPORT_CMD:
                            // Unfinished reports are requested again every 10 * 1000 = 10000 ms
                            // with reportBody, until one arrives finished. A Content that parses
                            // to null ends the polling without posting anything.
                            ReportInfoBean reportInfoBean = JsonUtil.json2Object(Content, ReportInfoBean.class);
                            if (reportInfoBean != null) {
                                if (reportInfoBean.isFinished()) {
                                    //已完成时发送报告
                                    RxBus.getInstance().post(reportInfoBean);
                                } else {
                                    //未完成时延迟后再次请求报告
                                    ThreadManager.postDelayed(1, new Runnable() {
                                        @Override
                                        public void run() {
                                            getPatternReport(reportBody);
                                        }
                                    }, 10 * 1000);
                                }
                            }
                            break;
                        /*
                           * 历史列表command
                        */
                        case ACCOUNT_HISTORY_BEGIN_ACCOUNTS: //初始化账户
                            // The history success cases parse Content directly and post with an
                            // empty error text; the position, order and trade pages wrap their
                            // beans in separate result classes.
                            HistoryBeginAccountResult resultBegin = JsonUtil.json2Object(Content, HistoryBeginAccountResult.class);
                            resultBegin.setErrorMsg("");
                            RxBus.getInstance().post(resultBegin);
                            break;
                        case ACCOUNT_HISTORY_ACCOUNTS:
                            HistorySourceBean sourceBean = JsonUtil.json2Object(Content, HistorySourceBean.class);
                            HistoryAccountInfoResult accountInfoResult = new HistoryAccountInfoResult();
                            accountInfoResult.setSourceBean(sourceBean);
                            accountInfoResult.setErrorMsg("");
                            RxBus.getInstance().post(accountInfoResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_QUERY: //初始化查询后台
                            HistoryBeginAccountQueryResult resultBeginQuery = JsonUtil.json2Object(Content, HistoryBeginAccountQueryResult.class);
                            resultBeginQuery.setErrorMsg("");
                            RxBus.getInstance().post(resultBeginQuery);
                            break;
                        case ACCOUNT_HISTORY_QUERY: //后台账户数据返回
                            HistoryAccountResultBean resultBean = JsonUtil.json2Object(Content, HistoryAccountResultBean.class);
                            HistoryAccountQueryResult queryResult1 = new HistoryAccountQueryResult();
                            queryResult1.setErrorMsg("");
                            queryResult1.setBean(resultBean);
                            RxBus.getInstance().post(queryResult1);
                            break;
                        case ACCOUNT_HISTORY_QUERY_POSITION_PAGE: //分页查询持仓
                            HistoryPositionResultBean positionResultBean = JsonUtil.json2Object(Content, HistoryPositionResultBean.class);
                            HistoryPositionResult positionResult1 = new HistoryPositionResult();
                            positionResult1.setPositionBean(positionResultBean);
                            positionResult1.setErrorMsg("");
                            RxBus.getInstance().post(positionResult1);
                            break;
                        case ACCOUNT_HISTORY_QUERY_ORDER_PAGE: //查询委托
                            HistoryOrderResultBean orderResultBean = JsonUtil.json2Object(Content, HistoryOrderResultBean.class);
                            HistoryEntrustInfoResult orderInfoResult = new HistoryEntrustInfoResult();
                            orderInfoResult.setOrderBean(orderResultBean);
                            orderInfoResult.setErrorMsg("");
                            RxBus.getInstance().post(orderInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_TRADE_PAGE: //查询成交
                            HistoryTradeResultBean tradeResultBean = JsonUtil.json2Object(Content, HistoryTradeResultBean.class);
                            HistoryDealInfoResult dealInfoResult = new HistoryDealInfoResult();
                            dealInfoResult.setTradeBean(tradeResultBean);
                            dealInfoResult.setErrorMsg("");
                            RxBus.getInstance().post(dealInfoResult);
                            break;
                        /*
                        Leader权限
                         */
                        case ACC_TRADE_MULTI_FUTURE_GET:
                            FutureMultiBean multiBean = JsonUtil.json2Object(Content, FutureMultiBean.class);
                            // true marks the multiplier as the futures one; the stock case below
                            // passes false.
                            FutureMultiManager.getInstance().setMultiBean(multiBean, true);
                            FutureMultiResult futureResult = new FutureMultiResult();
                            futureResult.setMultiBean(multiBean);
                            futureResult.setFuture(true);
                            futureResult.setErrorMsg("");
                            RxBus.getInstance().post(futureResult);
                            break;
                        case ACC_TRADE_MULTI_STK_GET:
                            FutureMultiBean stockBean = JsonUtil.json2Object(Content, FutureMultiBean.class);
                            FutureMultiManager.getInstance().setMultiBean(stockBean, false);
                            FutureMultiResult stockResult = new FutureMultiResult();
                            stockResult.setMultiBean(stockBean);
                            stockResult.setFuture(false);
                            stockResult.setErrorMsg("");
                            RxBus.getInstance().post(stockResult);
                            break;
                        case BENCH_MARK_INTEREST_FUTURE_GET:
                            FutureBenchMarkBean benchMarkBean = JsonUtil.json2Object(Content, FutureBenchMarkBean.class);
                            FutureBenchMarkManager.getInstance().setBenchBean(benchMarkBean);
                            FutureBenchMarkResult benchMarkResult = new FutureBenchMarkResult();
                            benchMarkResult.setMarkBean(benchMarkBean);
                            benchMarkResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(benchMarkResult);
                            break;
                        case TOPIC_CMD_STRATEGY_RADAR:
                            EventBus.getDefault().post(new RadarManagerEvent());
                            break;
                        case STRATEGY_RADAR_HISTORY_LIST:
                            ArrayList<TbRadarHistoryBean> radarHistoryBeanList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                radarHistoryBeanList = JsonUtil.jsonToArrayList(Content, TbRadarHistoryBean.class);
                            }
                            StrategyRadarHistoryListResult historyListResult = new StrategyRadarHistoryListResult();
                            historyListResult.setRadarData(radarHistoryBeanList);
                            historyListResult.setErrorMsg(ErrorMsg);
                            historyListResult.setTopic(Topic);
                            RxBus.getInstance().post(historyListResult);
                            break;
                        case PATTER_MONITOR_HISTORY:  //获取计划历史
                            ArrayList<PatterInfoBean> patterInfoBeanList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                patterInfoBeanList = JsonUtil.jsonToArrayList(Content, PatterInfoBean.class);
                            }
                            PatternMonitorHistoryListResult monitorHistoryListResult = new PatternMonitorHistoryListResult();
                            monitorHistoryListResult.setPatterData(patterInfoBeanList);
                            monitorHistoryListResult.setErrorMsg(ErrorMsg);
                            monitorHistoryListResult.setTopic(Topic);
                            RxBus.getInstance().post(monitorHistoryListResult);
                            break;
                        case PATTER_MONITOR_SEARCH: //查询信号
                            ArrayList<PatterSignalBean> patterSignalBeanList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                patterSignalBeanList = JsonUtil.jsonToArrayList(Content, PatterSignalBean.class);
                            }
                            PatternSignalListResult signalListResult = new PatternSignalListResult();
                            signalListResult.setPatterData(patterSignalBeanList);
                            signalListResult.setErrorMsg(ErrorMsg);
                            signalListResult.setTopic(Topic);
                            RxBus.getInstance().post(signalListResult);
                            break;
                        case PATTER_SEARCH_TRADES_OF_ORDERS://查询委托

                            ArrayList<PatterEntrustBean> patterEntrustBeanList = new ArrayList<>();
                            if (!TextUtils.isEmpty(Content)) {
                                patterEntrustBeanList = JsonUtil.jsonToArrayList(Content, PatterEntrustBean.class);
                            }
                            PatternEntrustListResult entrustListResult = new PatternEntrustListResult();
                            entrustListResult.setPatterData(patterEntrustBeanList);
                            entrustListResult.setErrorMsg(ErrorMsg);
                            // The topic is set to the request constant instead of the body's
                            // Topic, unlike the other pattern results.
                            entrustListResult.setTopic(PATTER_SEARCH_TRADES_OF_ORDERS);
                            RxBus.getInstance().post(entrustListResult);
                            break;
                        case PATTER_START_ORDER: //启动所选
                        case PATTER_STOP_ORDER:  //挂起所选
                        case PATTER_DELETE_ORDER:  //删除所选
                            // Start, stop and delete of selected signals share one handler: a
                            // toast, then a history refresh on the UI thread 800 ms later.
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getPatterHistoryList();
                                }
                            }, 800);

                            break;
                        case GET_MONITOR_SETTING://获取监控设置

                            MonitorInfoBean monitorInfoBean = new MonitorInfoBean();
                            if (!TextUtils.isEmpty(Content)) {
                                monitorInfoBean = JsonUtil.json2Object(Content, MonitorInfoBean.class);
                            }
                            MonitorInfoResult infoResult = new MonitorInfoResult(ErrorMsg, Topic, monitorInfoBean);
                            RxBus.getInstance().post(infoResult);
                            break;
                        /*     pattern参数模型详情
                         * */
                        case PATTERN_PARAMS_LIST:
                            PatterDetailResult detailResult = new PatterDetailResult();
                            if (!TextUtils.isEmpty(Content)) {
                                detailResult = JsonUtil.json2Object(Content, PatterDetailResult.class);
                            }
                            detailResult.setErrorMsg("");
                            RxBus.getInstance().post(detailResult);
                            break;
                        /*
                        策略监控command
                        */
                        case STRATEGY_MONITOR_LIST: //策略台数version返回
                            MonitorTaskIdResult taskIdResult = new MonitorTaskIdResult();
                            if (!TextUtils.isEmpty(Content)) {
                                taskIdResult = JsonUtil.json2Object(Content, MonitorTaskIdResult.class);
                            }
                            taskIdResult.setErrorMsg("");
                            RxBus.getInstance().post(taskIdResult);
                            break;
                        //拉取历史
                        case STRATEGY_MONITOR_PULL:
                            Logger.i(">>>-==>", "content>>" + Content);
                            SignalPullResult pullResult = new SignalPullResult();
                            if (!TextUtils.isEmpty(Content)) {
                                pullResult = JsonUtil.json2Object(Content, SignalPullResult.class);
                            }
                            // A null parse is replaced by a result carrying the data_error string,
                            // so listeners still receive a pull result.
                            if (pullResult == null) {
                                pullResult = new SignalPullResult();
                                Logger.i(TAG, "data_error 7");
                                pullResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                            }
                            // Data type 0 marks a pull; the filter case sets 1 on the same result
                            // class.
                            pullResult.setDataType(0);
                            RxBus.getInstance().post(pullResult);

                            break;
                        //过滤
                        case STRATEGY_MONITOR_FILTER:
                            SignalPullResult filterResult = new SignalPullResult();
                            if (!TextUtils.isEmpty(Content)) {
                                filterResult = JsonUtil.json2Object(Content, SignalPullResult.class);
                            }
                            filterResult.setDataType(1);
                            RxBus.getInstance().post(filterResult);
                            break;
                        //清除
                        case STRATEGY_MONITOR_CLEAR:
                            SignalClearResult clearResult = new SignalClearResult();
                            if (!TextUtils.isEmpty(Content)) {
                                clearResult = JsonUtil.json2Object(Content, SignalClearResult.class);
                            }
                            clearResult.setErrMsg("");
                            RxBus.getInstance().post(clearResult);
                            break;
                        /*
                         * 程序化交易
                         */
                        case PROGRAM_TRADE_LIST:
                            // Parsed units are posted with the body's ErrorMsg in
                            // StrategyUnitInfoListResult; the logged size helps trace how many
                            // units arrived.
                            List<StrategyUnitInfoBean> strategyUnitInfoBeanList = JsonUtil.jsonToArrayList(Content, StrategyUnitInfoBean.class);
                            Logger.i(TAG, "strategyWorks>" + strategyUnitInfoBeanList.size());
                            StrategyUnitInfoListResult strategyUnitInfoListResult = new StrategyUnitInfoListResult();
                            strategyUnitInfoListResult.setErrMsg(ErrorMsg);
                            strategyUnitInfoListResult.setStrategyUnitInfoBeans(strategyUnitInfoBeanList);
                            RxBus.getInstance().post(strategyUnitInfoListResult);
                            break;
                        case PROGRAM_TRADE_READ:
                            StrategyContractBean contractBean = JsonUtil.json2Object(Content, StrategyContractBean.class);
                            StrategyContractInfoResult contractInfoResult = new StrategyContractInfoResult();
                            contractInfoResult.setErrMsg(ErrorMsg);
                            contractInfoResult.setInfoBean(contractBean);
                            RxBus.getInstance().post(contractInfoResult);
                            break;
                        case PROGRAM_TRADE_QUERY:
                            StrategyContractBean infoBean = JsonUtil.json2Object(Content, StrategyContractBean.class);
                            StrategyQueryInfoResult infoResult1 = new StrategyQueryInfoResult();
                            infoResult1.setErrMsg(ErrorMsg);
                            infoResult1.setInfoBean(infoBean);
                            RxBus.getInstance().post(infoResult1);
                            break;
                        case PROGRAM_TRADE_CMD:
                            CmdErrorBean bean = JsonUtil.json2Object(Content, CmdErrorBean.class);
                            // The parsed bean is tagged with its command type so listeners of
                            // CmdErrorMsgResult can tell a trade command from an auto-risk
                            // setting.
                            bean.setType(PROGRAM_TRADE_CMD);
                            CmdErrorMsgResult errorMsgResult = new CmdErrorMsgResult();
                            errorMsgResult.setErrorBean(bean);
                            errorMsgResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(errorMsgResult);
                            break;
                        case PROGRAM_TRADE_AUTO:
                            CmdErrorBean bean2 = JsonUtil.json2Object(Content, CmdErrorBean.class);
                            bean2.setType(PROGRAM_TRADE_AUTO);
                            CmdErrorMsgResult errorMsgResult2 = new CmdErrorMsgResult();
                            errorMsgResult2.setErrorBean(bean2);
                            errorMsgResult2.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(errorMsgResult2);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Error routing uses the same topic. Topics without a case here, such as
                    // ORDER_NEW or CMD_MONITOR_OPEN, are only logged.
                    switch (result.getTopPic()) {
                        case CMD_ACCOUNT_GET_ACCOUNT://获取账户接口报错
                            PCAccountsResult accountsResult = new PCAccountsResult();
                            accountsResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(accountsResult);
                            break;
                        // Login and logout errors still post AccountLoginResult, keeping the login
                        // flag and setting the error message.
                        case CMD_ACCOUNT_LOGIN:
                            AccountLoginResult result1 = new AccountLoginResult();
                            result1.setLogin(true);
                            result1.setResult(Content);
                            result1.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(result1);
                            break;
                        case CMD_ACCOUNT_LOGOUT:
                            AccountLoginResult result2 = new AccountLoginResult();
                            result2.setLogin(false);
                            result2.setResult(Content);
                            result2.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(result2);
                            break;
                        case PATTERN_ORDER_CMD:
                            PatternOrderResult orderResult = new PatternOrderResult(PATTERN_ORDER_CMD, ErrorMsg);
                            RxBus.getInstance().post(orderResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_ACCOUNTS: //初始化账户
                            HistoryAccountInfoResult accountInfoResult = new HistoryAccountInfoResult();
                            accountInfoResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(accountInfoResult);
                            //不 break，继续发送下一分支的结果
                        case ACCOUNT_HISTORY_ACCOUNTS:
                            HistoryAccountInfoResult accountsInfoResult = new HistoryAccountInfoResult();
                            accountsInfoResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(accountsInfoResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_QUERY: //初始化查询后台
                            HistoryBeginAccountQueryResult resultBeginQuery = new HistoryBeginAccountQueryResult();
                            resultBeginQuery.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(resultBeginQuery);
                            break;
                        case ACCOUNT_HISTORY_QUERY: //后台账户数据返回
                            HistoryAccountQueryResult queryResult1 = new HistoryAccountQueryResult();
                            queryResult1.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(queryResult1);
                            break;
                        case ACCOUNT_HISTORY_QUERY_POSITION_PAGE: //分页查询持仓
                            HistoryPositionResult positionResult = new HistoryPositionResult();
                            positionResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(positionResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_ORDER_PAGE: //查询委托
                            HistoryEntrustInfoResult orderInfoResult = new HistoryEntrustInfoResult();
                            orderInfoResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(orderInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_TRADE_PAGE: //查询成交
                            HistoryDealInfoResult dealInfoResult = new HistoryDealInfoResult();
                            dealInfoResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(dealInfoResult);
                            break;
                        case STRATEGY_MONITOR_PULL://拉取历史错误
                            // Error pulls carry data type 0, like successful ones.
                            SignalPullResult pullResult = new SignalPullResult();
                            pullResult.setDataType(0);
                            pullResult.setErrMsg(ErrorMsg);
                            RxBus.getInstance().post(pullResult);
                            break;
                        case PROGRAM_TRADE_LIST:
                            StrategyUnitInfoListResult strategyUnitInfoListResult = new StrategyUnitInfoListResult();
                            strategyUnitInfoListResult.setErrMsg(ErrorMsg);
                            strategyUnitInfoListResult.setStrategyUnitInfoBeans(null);
                            RxBus.getInstance().post(strategyUnitInfoListResult);
                            break;
                        case PROGRAM_TRADE_READ:
                            StrategyContractInfoResult contractInfoResult = new StrategyContractInfoResult();
                            contractInfoResult.setErrMsg(ErrorMsg);
                            contractInfoResult.setInfoBean(null);
                            RxBus.getInstance().post(contractInfoResult);
                            break;
                        case PROGRAM_TRADE_QUERY:
                            StrategyQueryInfoResult infoResult1 = new StrategyQueryInfoResult();
                            infoResult1.setErrMsg(ErrorMsg);
                            infoResult1.setInfoBean(null);
                            RxBus.getInstance().post(infoResult1);
                            break;
                        case PROGRAM_TRADE_CMD:
                            CmdErrorMsgResult errorMsgResult = new CmdErrorMsgResult();
                            errorMsgResult.setErrorBean(null);
                            errorMsgResult.setErrorMsg(ErrorMsg);
                            RxBus.getInstance().post(errorMsgResult);
                            break;
                        case PATTER_START_ORDER:
                            // Only starting selected signals shows its error as a toast; errors
                            // from stopping or deleting them are only logged.
                            TBToast.show(ErrorMsg);
                            break;

                        default:
                            Logger.i(TAG, "错误的请求");
                            break;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing ErrorMsg or Topic is only logged, so no listener
                // hears about that reply.
                Logger.e(TAG, result.getTopPic() + "有异常>" + e);
            }
        } else {
            /*
             * 请求本身返回错误信息的情况
             */
            String errorMsg = result.getErrorMsg();
            Logger.i(TAG, "errorMsg>" + errorMsg);
            // The two token messages also remove the invalid binding from BindPcManager and are
            // replaced by a fixed text before the checks below.
            switch (errorMsg) {
                case "sessionid not found":
                case "invalid_token":
                    BindPcManager.getInstance().deleteInvalid();
                    errorMsg = "授权码已失效";
                    break;
                default:
                    break;
            }
            // Any transport error whose text lacks "timeout" unbinds: the token is cleared, which
            // also unbinds push, the gate closes, a long toast shows, and a TbQuantAccountResult
            // with a null list is posted. Example: "read timeout" is only logged, while
            // "invalid_token" goes through every step.
            if (!errorMsg.contains("timeout")) {
                setAccessToken("");
                setBindSuccess(false);
                TBToast.showLong(errorMsg);
                TbQuantAccountResult accountResult = new TbQuantAccountResult(errorMsg, ACCOUNT_LIST, null);
                RxBus.getInstance().post(accountResult);
            }
            Logger.i(TAG, "errorMsg>" + errorMsg + "<Topic>" + result.getTopPic());
        }
    }

    /**
     * Returns bindSuccess. On refusal, a "TBQuant 未连接" account result is posted only while isLogin
     * is true.
     */
    private boolean judgeTbQuantConnect(String tab) {
        if (!bindSuccess) {
            if(isLogin){
                TbQuantAccountResult accountResult = new TbQuantAccountResult("TBQuant 未连接", ACCOUNT_LIST, null);
                RxBus.getInstance().post(accountResult);
            }
            return false;
        }
        return true;
    }

    /**
     * Holds the instance in a nested class, so class initialization creates it once, on the first
     * getTBQuantInstance call.
     */
    private static class TBQuantConnectedManagerHolder {
        static TBQuantMutualManager manager = new TBQuantMutualManager();
    }

    public static TBQuantMutualManager getTBQuantInstance() {
        return TBQuantConnectedManagerHolder.manager;
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Clears the stored session and the token stored under the ID, and closes both flags. The
        // in-memory token and ID stay set, so getTbCallBody keeps using accessToken until it is
        // replaced.
        SharedPreferenceHelper.putString("userSession", "");
        String tbQuantId = getTBQuantID();
        if (!TextUtils.isEmpty(tbQuantId))
            SharedPreferenceHelper.putString(tbQuantId, "");
        setLoginInfo(false);
        setBindSuccess(false);
    }

    /**
     * 解压返回的数据
     */
    public String analysisData(String data) {
        // Returns "" for empty input. Otherwise the text is Base64-decoded without padding,
        // gunzipped through a 256-byte buffer and collected in memory. An IOException is printed
        // and "" is returned.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String result = "";
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] str_Gzip = Base64.decode(data, Base64.NO_PADDING);
            in = new ByteArrayInputStream(str_Gzip);
            GZIPInputStream gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = gzip.read(buffer)) >= 0) {// 将未压缩数据读入字节数组
                // 将字节数组的指定部分的数据写入输出流
                if (n != -1) {
                    out.write(buffer, 0, n);
                }
            }
            gzip.close();
            in.close();
            out.close();
            // toString decodes the bytes with the platform default charset, which is UTF-8 on
            // Android.
            result = out.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
