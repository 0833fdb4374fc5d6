/*
 * Collects the string keys that screens pass when reporting user actions. Comment banners group
 * them into home tabs, login, strategy, settings, market, chart periods, trading, monitoring,
 * positions, toolbar, special, futures trading area and shared components. Every key is a public
 * static final String, so it is a compile-time constant copied into each class that reads it;
 * changing a value means rebuilding those classes too. Callers get the one shared instance through
 * getInstance and pass a Context plus one of these keys to sendEvent. A private nested holder
 * class creates the instance lazily, and the instance keeps no state of its own.
 */
package com.garriro.tbleader.model;

import android.content.Context;

/**
 * 友盟统计分析
 */
public class UmengStatisticsManager {
    /*---------------------------首页------------------------------*/
    //首页下四个Tab切换
    public static final String EVENT_STRATEGY_MESSAGE = "MessagePageEvent"; //消息
    /**
     * The name says STRATEGY but the value names the event page; callers pass the value, so go by
     * the string, not the constant name.
     */
    public static final String EVENT_STRATEGY_EVENT = "EventPageEvent";  //事件
    /**
     * The same naming pattern applies here: the constant is called STRATEGY_STRATEGY and its value
     * is the strategy page key.
     */
    public static final String EVENT_STRATEGY_STRATEGY = "StrategyPageEvent";  //策略
    /**
     * Unlike the three tab keys above, this value starts lowercase and has no Event suffix; String
     * comparison is case-sensitive, so the spelling must be kept exactly as written.
     */
    public static final String EVENT_USER_CENTER = "userCenter";  //设置
    //导航
    public static final String EVENT_ABOUT_NAVIGATION = "NavigationEvent";
    //登录
    public static final String EVENT_LOGIN = "LoginEvent";
    /**
     * This value differs from EVENT_LOGIN only by the word Account, so sending one of the two keys
     * never matches the other.
     */
    public static final String EVENT_LOGIN_ACCOUNT = "LoginAccountEvent";
    //注册
    public static final String EVENT_REGISTER = "RegisterEvent";
    /**
     * Pairs with EVENT_REGISTER the same way EVENT_LOGIN_ACCOUNT pairs with EVENT_LOGIN: the base
     * value with Account inserted before Event.
     */
    public static final String EVENT_REGISTER_ACCOUNT = "RegisterAccountEvent";
    //忘记密码
    public static final String EVENT_FORGET_PASSWORD = "ForgetPasswordEvent";
    //获取验证码
    public static final String EVENT_GET_VERIFICATION_CODE = "GetVerificationCodeEvent";
    //退出登录
    public static final String EVENT_LOGOUT = "LogoutEvent";
    /**
     * The same Account pairing as login and register, here for logout.
     */
    public static final String EVENT_LOGOUT_ACCOUNT = "LogoutAccountEvent";
    /*---------------------------策略页面------------------------------*/
    //策略
    public static final String EVENT_STRATEGY = "StrategyEvent";
    //信息
    public static final String EVENT_NEW_INFORMATION = "newInformationEvent";
    //系统公告
    public static final String EVENT_GET_SYSTEM_NOTICE = "SystemNoticeEvent";
    /*---------------------------用户中心设置------------------------------*/
    //横屏设置
    public static final String EVENT_LANDSCAPE_SETTING = "landscapeSetting";
    //行情设置
    public static final String EVENT_SETTING_MARKET = "settingMarketEvent";
    //设置其他
    public static final String EVENT_SETTING = "settingEvent";
    //关于
    public static final String EVENT_SETTING_ABOUT = "settingAboutEvent";
    //意见反馈
    public static final String EVENT_SETTING_USER_FEEDBACK = "userFeedbackEvent";
    //找回密码
    public static final String EVENT_RETRIEVE_PASSWORD = "RetrievePasswordEvent";
    //登录 - 手机号
    public static final String EVENT_LOGIN_PHONE_TYPE = "phoneLogin";
    //登录 - 微信
    public static final String EVENT_LOGIN_WX_TYPE = "wxLogin";
    //绑定手机号码
    public static final String EVENT_CHANGE_PHONE_BIND = "changePhoneBind";
    //绑定微信
    public static final String EVENT_CHANG_WX_BIND = "changeWxBind";
    //个人中心-消息通知
    public static final String EVENT_NOTICE = "NoticeEvent";

    /*---------------------------行情------------------------------*/
    //行情
    public static final String EVENT_MARKET = "MarketEvent";
    //股票
    public static final String EVENT_STOCK_MARKET = "StockMarketEvent";
    //期货
    public static final String EVENT_FUTURE_MARKET = "FutureMarketEvent";
    //期权
    public static final String EVENT_OPTION_MARKET="OptionMarketEvent";
    //外汇
    public static final String EVENT_FOREIGN_MARKET = "ForeignMarketEvent";
    //指数
    public static final String EVENT_INDEX_MARKET = "IndexMarketEvent";
    //板块
    public static final String EVENT_PLATE = "PlateEvent";
    //数字
    public static final String EVENT_NUMBER_ADD = "NumberAddEvent";
    //价格
    public static final String EVENT_PRICE_ADD = "PriceAddEvent";
    //数字
    public static final String EVENT_NUMBER_REDUCE = "NumberReduceEvent";
    //价格
    public static final String EVENT_PRICE_REDUCE = "PriceReduceEvent";
    //单选
    public static final String EVENT_SINGLE = "SingleEvent";
    //多选
    public static final String EVENT_SELECT_MANY = "SelectManyEvent";
    //搜索
    public static final String EVENT_SEARCH = "SearchEvent";
    //板块指数
    public static final String EVENT_INDEX_TO_PLATE_MARKET = "IndexToPlateMarketEvent";

    //自选股分享
    public static final String EVENT_SHARE_GROUP_CODE = "shareGroupCode";

    //自选股保存
    public static final String EVENT_SAVE_GROUP_CODE = "saveGroupCode";

    //股转分析保存
    public static final String EVENT_SAVE_GZ_CODE = "saveGZCode";

    //股转分析分享
    public static final String EVENT_SHARE_GZ_CODE = "shareGZCode";

    /*---------------------------行情详情------------------------------*/
    //分时 二分 三分 五分
    public static final String EVENT_DAY_MINUTE_2 = "DayMinute2Event";
    /**
     * The two-, three- and five-minute keys share one pattern: DayMinute, then the period number,
     * then Event; for example, 3 gives DayMinute3Event.
     */
    public static final String EVENT_DAY_MINUTE_3 = "DayMinute3Event";
    public static final String EVENT_DAY_MINUTE_5 = "DayMinute5Event";

    //k线
    public static final String EVENT_K_LINE_DAY = "KLineDayEvent";
    /**
     * The day, week and month keys follow KLine plus the period plus Event, so week gives
     * KLineWeekEvent.
     */
    public static final String EVENT_K_LINE_WEEK = "KLineWeekEvent";
    public static final String EVENT_K_LINE_MONTH = "KLineMonthEvent";

    //分钟
    public static final String EVENT_K_LINE_MINUTE = "KLineMinuteEvent";
    /**
     * The 1, 5 and 30 minute keys follow KLineMinute plus the count plus Event; for example, 30
     * gives KLineMinute30Event.
     */
    public static final String EVENT_K_LINE_MINUTE_1 = "KLineMinute1Event";
    public static final String EVENT_K_LINE_MINUTE_5 = "KLineMinute5Event";
    public static final String EVENT_K_LINE_MINUTE_30 = "KLineMinute30Event";
    /**
     * This value breaks that pattern: it is KLine60Event, without Minute, so building the string
     * from the count would not give this key; always reference the constant.
     */
    public static final String EVENT_K_LINE_MINUTE_60 = "KLine60Event";
    /**
     * Sits in the minute group but carries a seconds period; its value follows the KLineSecond
     * plus count plus Event form, giving KLineSecond10Event.
     */
    public static final String EVENT_K_LINE_SECOND_10 = "KLineSecond10Event";
    // TICK Kline
    public static final String MINUTE_TICK_INFO = "TickKlineInfoEvent";
    // K Line TICK
    public static final String K_LINE_TICK_INFO = "KLineTickInfoEvent";
    // History Minute
    public static final String KLINE_HISTORY_MINUTE = "HistoryMinuteEvent";

    /*---------------------------交易------------------------------*/
    //交易
    public static final String EVENT_TRADE = "TradeEvent";
    /**
     * Each of these three inserts a market word after Trade in the value of EVENT_TRADE above; for
     * example, TradeFutureEvent.
     */
    public static final String EVENT_TRADE_STOCK = "TradeStockEvent"; // 股票交易
    public static final String EVENT_TRADE_CTP = "TradeCTPEvent"; // 专户交易
    public static final String EVENT_TRADE_FUTURE = "TradeFutureEvent"; // 期货交易
    //交易
    public static final String EVENT_TRANSACTION = "TransactionEvent";
    //交易 -期货
    public static final String EVENT_MAKE_FUTURE_ORDER = "MakeFutureOrderEvent";
    //即刻下单
    public static final String EVENT_IMMEDIATELY_MAKE_ORDER = "ImmediatelyOrderEvent";
    //信息
    public static final String EVENT_INFORMATION = "InformationEvent";
    //交易 -证券
    public static final String EVENT_MAKE_STOCK_ORDER = "MakeStockOrderEvent";
    //银行转期货
    public static final String EVENT_BANK_TO_FUTURE = "BankToFuture";
    //期货转银行
    public static final String EVENT_FUTURE_TO_BANK = "FutureToBank";
    //修改期货交易密码
    public static final String EVENT_CHANGE_TRADE_PASSWORD = "ChangeTrade";
    //修改期货资金密码
    public static final String EVENT_CHANGE_FUNDS_PASSWORD = "ChangeFunds";
    //添加联系人
    public static final String EVENT_ADD_CUSTOMER = "AddCustomerEvent";
    //同步联系人
    public static final String EVENT_SYNC_CUSTOMER = "SyncCustomerEvent";

    /**
     * This key stands between the contact keys and the buy/sell keys and has no comment of its
     * own; callers pass the value TouristEvent.
     */
    public static final String EVENT_TOURIST = "TouristEvent";

    //买
    public static final String EVENT_ORDER_BUY = "OrderBuyEvent";
    //卖
    public static final String EVENT_ORDER_SELL = "OrderSellEvent";

    /*---------------------------监控页面------------------------------*/
    //监控
    public static final String EVENT_MONITOR = "MonitorEvent";
    //刷新
    public static final String EVENT_MONITOR_REFRESH = "MonitorRefreshEvent";
    //同步选中
    public static final String EVENT_MONITOR_SELECTED_SYNC = "SelectedSyncEvent";
    //全部同步
    public static final String EVENT_MONITOR_ALL_SYNC = "AllSyncEvent";
    //筛选
    public static final String EVENT_MONITOR_FILTER = "MonitorFilterEvent";
    //显示不匹配
    public static final String EVENT_MONITOR_SHOW_NOT_MATCH = "ShowNotMatchEvent";
    //手动设置
    public static final String EVENT_MONITOR_SETTING_MANUAL = "SettingManualEvent";
    //监控的筛选
    public static final String EVENT_MONITOR_MONITOR = "MonitorMonitorEvent";
    //手动设置产品-清空监控
    public static final String EVENT_CLEAR_MONITOR_SETTING_MANUAL = "ClearMonitorEvent";
    /*---------------------------持仓页面------------------------------*/
    //刷新
    public static final String EVENT_ACCOUNT_REFRESH = "AccountRefreshEvent";
    //当前交易日结算单
    public static final String EVENT_SETTLEMENT_DAY = "SettlementDay";
    //历史交易月结算单
    public static final String EVENT_SETTLEMENT_MONTH = "SettlementMonth";
    //银行资金
    public static final String EVENT_BANK_MONEY = "BankMoney";
    //盯市持仓
    public static final String EVENT_ACCOUNT_HOLD = "AccountHoldEvent";
    //账户的筛选
    public static final String EVENT_ACCOUNT_FILTER = "AccountFilterEvent";

    /**
     * 委托请求和回报 查询历史订单
     */
    public static final String EVENT_QUERY_HISTORY = "QueryHistoryEvent";
    /*---------------------------主界面工具条------------------------------*/
    //引导页
    public static final String EVENT_LAST = "LastEvent";
    /**
     * Counterpart of EVENT_LAST under the guide-page comment; the two values differ only in Last
     * versus Next.
     */
    public static final String EVENT_NEXT = "NextEvent";
    //策略触发条件
    public static final String EVENT_PATTER = "PatterEvent";
    //策略触发时间
    public static final String EVENT_PATTER_TRANSACTION = "PatterTransactionEvent";
    //触发点
    public static final String EVENT_PATTER_SELECTOR = "PatterSelectorEvent";
    //实时响应
    public static final String EVENT_PATTER_SIGNAL = "PatterSignalEvent";
    //极速交易
    public static final String EVENT_PATTER_TRADE = "PatterTradeEvent";
    //确认
    public static final String EVENT_PATTER_START = "PatterStartEvent";
    //停止
    public static final String EVENT_PATTER_STOP = "PatterStopEvent";
    //删除
    public static final String EVENT_PATTER_DELETE = "PatterDeleteEvent";
    //工作区管理
    public static final String EVENT_WORKSPACE_MANAGER = "WorkspaceManagerEvent";
    //横竖屏切换
    public static final String EVENT_HORIZONTAL_SCREEN = "HorizontalScreenEvent";
    //打开快捷栏
    public static final String EVENT_OPEN_WORKSPACE = "OpenWorkspaceEvent";
    //关闭快捷栏
    public static final String EVENT_CLOSE_WORKSPACE = "CloseWorkspaceEvent";

    /*---------------------------特殊事件------------------------------*/
    //视频播放
    public static final String EVENT_PLAY_VIDEO = "PlayVideoEvent";
    //PB学堂
    public static final String EVENT_Tb_School = "PbSchoolEvent";
    //PB客户
    public static final String EVENT_Tb_CUSTOMER = "CustomerEvent";
    //客户-行情
    public static final String EVENT_CUSTOMER_MARKET = "CustomerMarketEvent";
    //雷达管理
    public static final String EVENT_RADAR_EVENT_MANAGER = "radarManager";
    //绑定PC端
    public static final String EVENT_BING_PC = "BingPcEvent";
    /*---------------------------其他------------------------------*/
    //视频播放
    public static final String EVENT_VIDEO_PLAY = "VideoPlayEvent";
    //委托快捷设置事件
    public static final String EVENT_FUTURE_ORDER_MULTIPLE_SETTING = "MultipleSettingEvent";

    /**
     * This key has no comment of its own and sits after the quick-order multiple setting key;
     * callers pass the value FloatWindowSettingEvent.
     */
    public static final String EVENT_FLOAT_WINDOW_SETTING = "FloatWindowSettingEvent";

    // 期货-信息页面
    // 通道信息
    public static final String EVENT_CTP_CHANNEL="CTPChannelEvent";
    // 执行策略
    public static final String EVENT_START_STRATEGY="StartStrategyEvent";
    // 暂停策略
    public static final String EVENT_END_STRATEGY="EndStrategyEvent";
    // 买
    public static final String EVENT_CTP_BUY="CTPBuyEvent";
    // 卖
    public static final String EVENT_CTP_SELL="CTPSellEvent";
    // 通道登录
    public static final String EVENT_CTP_LOGIN="CTPLoginEvent";
    // 定时策略执行
    public static final String EVENT_START_TIMING_STRATEGY="StartTimingStrategyEvent";
    // 定时策略结束
    public static final String EVENT_END_TIMING_STRATEGY="EndTimingStrategyEvent";
    // 日夜切换
    public static final String EVENT_DAY_NIGHT_SWITCH = "DayNightSwitchEvent";

    /*---------------------------期货交易区------------------------------*/
    // 全部平仓
    public static final String EVENT_CTP_CLOSE_ALL = "CTPCloseAll";
    // 多头平仓
    public static final String EVENT_CTP_CLOSE_LONG = "CTPCloseLong";
    // 空头平仓
    public static final String EVENT_CTP_CLOSE_SHORT = "CTPCloseShort";
    // 订单锁定/解锁
    public static final String EVENT_CTP_ORDER_LOCK = "CTPOrderLock";
    // 订单撤销
    public static final String EVENT_CTP_ORDER_CANCEL = "CTPOrderCancel";
    // 一键撤销
    public static final String EVENT_CTP_ORDER_CANCEL_ALL = "CTPOrderCancelAll";
    // 订单反向
    public static final String EVENT_CTP_ORDER_CONTRARY = "CTPOrderContrary";

    /*---------------------------通用组件------------------------------*/
    // 佣金利率
    public static final String EVENT_COMMISSION = "CommissionEvent";
    // 佣金计算器
    public static final String EVENT_COMMISSION_TRANSACTION ="CommissionTransactionEvent";

    // 专户交易
    // 成交
    public static final String EVENT_CTP_TRADE_DEAL = "CtpTradeDeal";
    // 委托
    public static final String EVENT_CTP_TRADE_ENTRUST = "CtpTradeEntrust";
    // 报单
    public static final String EVENT_CTP_TRADE_ORDER = "CtpTradeOrder";

    // 盘口
    public static final String EVENT_HANDICAP = "AndicapEvent";

    /**
     * Returns the instance held by the nested holder. The JVM initialises the holder class only on
     * first access, so the object is built on the first call. Class initialisation is thread-safe,
     * so concurrent first calls all see one object. Because the holder's field is not final, the
     * method returns whatever that field holds at the moment of the call.
     */
    public static UmengStatisticsManager getInstance() {
        return UmengStatisticsManager.UmengStatisticsManagerHolder.manager;
    }

    /**
     * Neither the Context nor the key is read. A null Context, a null key or a string outside the
     * constants above all return normally with no exception, so callers have no result to check
     * and nothing to catch.
     */
    public void sendEvent(Context mContext, String key){
        // 不做任何上报
    }

    /**
     * Works as a lazy-initialisation holder: being a private nested class, it is loaded only when
     * getInstance reads its field, not when the outer class is loaded. Reading a key such as
     * EVENT_LOGIN does not even need the outer class loaded, since compile-time constants are
     * copied into the caller.
     */
    private static class UmengStatisticsManagerHolder{
        /**
         * Created during holder class initialisation. The outer class declares no constructor, so
         * this uses the implicit public no-argument one, and the new object has no instance fields
         * to set.
         */
        public static UmengStatisticsManager manager = new UmengStatisticsManager();
    }
}
