/*
 * Holds the program's shared named values as compile-time constants. The int codes cover screens,
 * feature modules, chart cycles, order states, price and offset kinds, markets, ticks, trade sides
 * and notices. The text codes cover messages, directions, order request names and lookup keys.
 * Nothing here has state or behaviour. Every field is a static final literal, so Java copies its
 * value into each class that reads it at compile time, and a changed value reaches only callers
 * that are recompiled. Because all values are literals, both the ints and the strings can serve as
 * switch case labels.
 */
package com.garriro.tbleader.constant;

/**
 * Declares only public static final fields, so read them through the class name; an instance adds
 * nothing.
 */
public class TBConstant {

    public static final int APP_PRODUCT_ID = 902;

    public static final String APP_KEY = "TbRelease";

    public static final int APP_BROKER_ID = 0;

    /**
     * These four codes join the feature codes further down, and each has a text key spelling its
     * own name, for example BASIC_DATA = 20 pairs with KEY_BASIC_DATA = "BASIC_DATA".
     */
    public static final int COMMON_EVENT_NOTIFY = 18;

    public static final int AUTHEN_MACHINE_CODE = 19; //授权机器码

    public static final int BASIC_DATA = 20;

    public static final int COMPILER =21;

    /**
     * Screen index codes are plain ints with no enum behind them, so the compiler never checks
     * that a passed value is one of these.
     */
    public static final int SELECTION_INDEX = 5;
    public static final int REMOVE_SELECTION_INDEX = 9;
    public static final int SELECTION_MORE_INDEX = 7;
    public static final int HANDICAP_INDEX = 1;  //行情界面
    public static final int K_LINE_INDEX = 2;  //k线界面
    public static final int MINUTE_LINE_INDEX = 3;  //分时图界面
    public static final int TRADE_INDEX = 4;
    public static final int MAKE_ORDER_TOGETHER_INDEX = 6;  //下单
    public static final int K_PLATE=7;
    public static final int CANCEL_INDEX = 8;  //撤单界面
    public final static int TRADE_CHART = 11;//图表枚举值
    public final static int POSITION_MONITOR = 12;//持仓监控


    /**
     * Bounds for the K-line X axis run from 5 to 300, and the bar limit K_LINE_COUNT at 250 sits
     * inside that range.
     */
    public static final int X_RANGE_MAX_MUM = 300; //k 线X轴最大值
    public static final int X_RANGE_MINI_MUM = 5; //k 线X轴最小值
    public static final int K_LINE_COUNT = 250;  // k 线柱的最大数量

    /**
     * All four intervals share one unit, so they compare directly: both fast refreshes at 1500 are
     * shorter than the plain 2000 heartbeat, and the long heartbeat at 30000 is fifteen times the
     * plain one.
     */
    public static final int HEART_BEAT_FAST_TIME = 1500;  //币和合约的刷新间隔
    public static final int HEART_BEAT_MARKET_TIME = 1500;  //行情的刷新间隔

    public static final int HEART_BEAT_TIME = 2000;  //心跳间隔

    public static final int HEART_BEAT_LONG_TIME = 30000;  //长心跳间隔

    /**
     * Feature codes, together with TRADE_CHART, POSITION_MONITOR and the four codes near the top,
     * take each value from 1 through 22 once. Every one of the 22 has a KEY_ string below that
     * spells its constant name.
     */
    public final static int SYS_SETTING = 1;//系统设置
    public final static int SYSTEM_NOTIFY = 2;//系统通知
    public final static int QUOTE_NOTIFY = 3;//行情通知
    public final static int TRADE_NOTIFY = 4;//交易通知
    public final static int QUOTE_CONNECT = 5;//行情连接
    public final static int TRADE_CONNECT = 6;//交易连接
    public final static int MOBILE_APP = 7;//扫码登录
    public final static int MOBILE_ONE_KEY_LOGIN = 8;//一键登录
    public final static int TRADE_HELPER = 13;
    public final static int PROGRAM_TRADE = 15;//程序化
    public final static int SOFT_RIGHT = 9;  //软件权限
    public final static int OPTIMIZE = 10;  //优化设置
    public final static int SOFT_INIT = 14;  //软件初始化
    public final static int MESSAGE_BOX = 17;  //消息盒子
    public final static int TRADE = 16;  //新行情
    public final static int STRATEGY_ALERT = 22;

    public final static int HOME_SCROLL_VIEW_INTENT_FLAG = 103;  //首页跳转标记
    /**
     * Chart cycle codes run from 0 to 10 without gaps, but their order is not by period length:
     * the 10-second cycle is 5 while the daily cycle is 1.
     */
    public static final int K_LINE_MINUTE_LINE = 0;      //分时线
    public static final int K_LINE_DAY = 1;   //日线
    public static final int K_LINE_WEEK = 2;  //周线
    public static final int K_LINE_MONTH = 3;  //月线
    public static final int K_LINE_30_MINUTE = 4;  //30分钟
    public static final int K_LINE_10_SECOND = 5;  //10秒线
    public static final int K_LINE_1_MINE = 6;      //1分钟线
    public static final int K_LINE_5_MINUTE = 7;      //5分钟线
    public static final int K_LINE_15_MINUTE = 8;      //15分钟线
    public static final int K_LINE_1_HOUR = 9;      //1小时
    public static final int K_LINE_4_HOUR = 10;      //4小时

    /**
     * Message codes are decimal digits held as strings, so match them with equals against received
     * text; an int 11 is never equal to the string "11".
     */
    public static final String MESSAGE_BROKER_INFO = "11";
    public static final String MESSAGE_LOGIN_SUCCESS = "8";
    public static final String MESSAGE_LOGIN_FAILURE = "12";

    /** order  status */
    public static final int ORDER_STATUS_NULL = 0;           // 为初始化报单状态
    /**
     * Order states run from 0 to 7 without gaps, with 0 as the uninitialised state.
     * ORDER_STATUS_ALIVE further down is text, so it cannot be compared with these ints.
     */
    public static final int ORDER_STATUS_REQUEST = 1;        // 本地委托请求, 没收到委托回执
    public static final int ORDER_STATUS_DONE = 2;           // 收到委托回执, 委托成功(未成交)，等待成交
    public static final int ORDER_STATUS_REJECT = 3;        // 状态更新为委托被拒绝
    public static final int ORDER_STATUS_PARTIAL_FILL = 4; // 委托成交(部分成交，部分挂单)
    public static final int ORDER_STATUS_ALL_FILL = 5;    // 委托成交(全部成交)
    public static final int ORDER_STATUS_CANCELED_FILL = 6;
    public static final int ORDER_STATUS_CANCELED = 7;  // 委托被取消


    // message type
    public final static String MESSAGE_TRADE = "4";
    /**
     * With MESSAGE as "3" and MESSAGE_TRADE as "4", these types are "3" to "7". Adding the login,
     * broker and settlement codes, the message strings use each text from "3" through "12" exactly
     * once.
     */
    public final static String MESSAGE_ORDER = "6";
    public final static String MESSAGE_POSITION = "5";

    public final static String MESSAGE_ACCOUNT = "7";

    public final static String MESSAGE = "3";

    public final static String NOTIFICATION_ID = "notification_id";

    /**
     * Direction texts are uppercase, and equals is case-sensitive, so "buy" matches none of them.
     */
    public final static String DIRECTION_BUY = "BUY";//买
    public final static String DIRECTION_SELL = "SELL";//卖
    public final static String DIRECTION_ALL = "ALL";//全部

    /**
     * These four state codes are text, not ints. SWITCH is the only negative one, so a numeric
     * parse of "-1" stays apart from the 0 to 2 range.
     */
    public static final String OPEN = "0";
    public static final String CLOSE = "1";
    public static final String ERROR = "2";
    public static final String SWITCH = "-1";

    /**
     * Price kinds run from 0 to 7 without gaps, ending with UNK_PRICE at 7.
     */
    public static final int OPPONENT_PRICE = 0;
    public static final int LAST_PRICE = 1;
    public static final int MARKETPRICE_PRICE = 2;
    public static final int APPOINT_PRICE = 3;
    public static final int UPPER_LIMIT_PRICE = 4;
    public static final int LOWER_LIMIT_PRICE = 5;
    public static final int RESTING_ORDER_PRICE = 6;
    public static final int UNK_PRICE = 7;

    /**
     * Both constants carry the same comment but hold different values, 2 and 1, so use the one
     * that belongs to the field being filled.
     */
    public static final int  PRICE_TYPE_LIMIT = 2;//限价
    public static final int  LIMIT_PRICE = 1;//限价

    //订单状态

    public static final String ORDER_STATUS_ALIVE = "ALIVE";


    /**
     * Text offsets sit beside int offsets below. The comments on OMBOFFSET_OPEN, OMBOFFSET_CLOSE
     * and OMBOFFSET_CLOSE_TODAY give these same texts.
     */
    public static final String OFFSET_OPEN = "OPEN";//开
    public static final String OFFSET_CLOSE = "CLOSE";//平
    public static final String OFFSET_CLOSE_TODAY = "CLOSETODAY";//平今

    /**
     * Int offsets start at 1 and run to 8 without gaps, so 0 is not an offset here.
     */
    public static final int OMBOFFSET_OPEN = 1;//OPEN
    public static final int OMBOFFSET_OPEN_AUTO = 2;//自动开
    public static final int OMBOFFSET_AUTO_OPEN_CLOSE = 3;
    public static final int OMBOFFSET_CLOSE = 4;//CLOSE
    public static final int OMBOFFSET_CLOSE_TODAY = 5;//CLOSETODAY
    public static final int OMBOFFSET_CLOSE_YESTERDAY = 6;//CLOSEYESTERDAY
    public static final int OMBOFFSET_CLOSE_AUTO = 7;//自动平
    public static final int OMBOFFSET_NEGATIVE = 8;//负值

    // 市场类型
    public static final int MARKET_TYPE_UNKNOW = 0;
    /**
     * Market types run from 0 for unknown up to 9 without gaps.
     */
    public static final int MARKET_TYPE_CHN_FUTURE = 1;
    public static final int MARKET_TYPE_CHN_STOCK = 2;
    public static final int MARKET_TYPE_GLOBAL = 3;
    public static final int MARKET_TYPE_CHN_SPOT = 4;
    public static final int MARKET_TYPE_FOREXS = 5;
    public static final int MARKET_TYPE_GLOBAL_STOCK = 6;
    public static final int MARKET_TYPE_TB_NEWS = 7;
    public static final int MARKET_TYPE_CHN_STOCK_SNAP = 8;
    public static final int MARKET_TYPE_MOBILE_MONITOR = 9;

    /**
     * Lookup keys match by exact text, so INTENT_KEY_FLAG is the mixed-case "INTENT_KEYflag", not
     * "flag".
     */
    public final static String INTENT_KEY_INDEX = "index";

    public final static String INTENT_KEYTITLE = "title";


    public final static String INTENT_KEY_FLAG = "INTENT_KEYflag";
    public final static String INTENT_KEY_CONTENT = "content";

    public final static String INTENT_KEY_OBJECT = "object";
    public final static String INTENT_KEY_OBJECT_LIST = "object_list";
    public final static String INTENT_KEY_OBJECT_TWO = "twoObject";
    public final static String INTENT_KEY_LINK ="link";
    public final static String INTENT_KEY_BOOLEAN ="keyBoolean";
    public final static String INTENT_KEY_BUNDLE ="bundle";

    public final static String INTENT_KEY_String_LIST = "string_list";

    public final static String INTENT_KEY_String_LIST_S = "string_list_2";

    //主题
    public final static String MODEL_TYPE_DAY = "day";//白天；
    /**
     * Theme names are lowercase texts "day" and "night".
     */
    public final static String MODEL_TYPE_NIGHT = "night";//夜；

    /**
     * Order quantity modes run from 1 to 11 without gaps, starting with hands and ending with the
     * usable mode.
     */
    public final static int ORDER_NUM_HANDS_TYPE=1;//手数；
    public final static int ORDER_NUM_CASH_DEPOSIT_TYPE=2;//保证金;


    public final static int ORDER_NUM_RISK_TYPE=3;//风险比例;
    public final static int ORDER_NUM_MARKET_TYPE=4;//市值;
    public final static int ORDER_NUM_LEVER_TYPE=5;//杠杆
    public final static int ORDER_NUM_SPECIFY_TYPE=6;//委托
    public final static int ORDER_NUM_THREE_OPEN_TYPE=7;//三开
    public final static int ORDER_NUM_P_ADD_TYPE=8;//加仓
    public final static int ORDER_NUM_P_REDUCE_TYPE=9;//减仓
    public final static int ORDER_NUM_P_CONTRARY_TYPE=10;//反手
    public final static int ORDER_NUM_P_USABLE_TYPE=11;//可用
    /**
     * Each KEY_ string equals the name of an int feature code above, for example KEY_COMPILER is
     * "COMPILER" for COMPILER = 21. Renaming either side breaks that match.
     */
    public static final String KEY_SYS_SETTING = "SYS_SETTING";

    public static final String KEY_SYSTEM_NOTIFY = "SYSTEM_NOTIFY";

    public static final String KEY_QUOTE_NOTIFY = "QUOTE_NOTIFY";

    public static final String KEY_TRADE_NOTIFY = "TRADE_NOTIFY";

    public static final String KEY_COMMON_EVENT_NOTIFY = "COMMON_EVENT_NOTIFY";

    public static final String KEY_TRADE_HELPER = "TRADE_HELPER";

    public static final String KEY_QUOTE_CONNECT = "QUOTE_CONNECT";

    public static final String KEY_TRADE_CONNECT = "TRADE_CONNECT";

    public static final String KEY_MOBILE_APP = "MOBILE_APP";

    public static final String KEY_MOBILE_ONE_KEY_LOGIN = "MOBILE_ONE_KEY_LOGIN";

    public static final String KEY_TRADE_CHART = "TRADE_CHART";

    public static final String KEY_PROGRAM_TRADE = "PROGRAM_TRADE";

    public static final String KEY_SOFT_INIT = "SOFT_INIT";  //软件初始化

    public static final String KEY_SOFT_RIGHT = "SOFT_RIGHT";

    public static final String KEY_OPTIMIZE = "OPTIMIZE";

    public static final String KEY_MESSAGE_BOX = "MESSAGE_BOX";

    public static final String KEY_TRADE = "TRADE";

    public static final String KEY_AUTHEN_MACHINE_CODE = "AUTHEN_MACHINE_CODE";

    public static final String KEY_POSITION_MONITOR = "POSITION_MONITOR";

    public static final String KEY_BASIC_DATA = "BASIC_DATA";

    public static final String KEY_STRATEGY_ALERT = "STRATEGY_ALERT";

    public static final String KEY_COMPILER = "COMPILER";

    /**
     * Tick types run from 0 to 7 without gaps.
     */
    public static final int TICK_TYPE_AUTO_ADD = 0;
    public static final int TICK_TYPE_FUTURE = 1;
    public static final int TICK_TYPE_STOCK = 2;
    public static final int TICK_TYPE_STOCK_INDEX = 3;
    public static final int TICK_TYPE_OPTION = 4;
    public static final int TICK_TYPE_RADAR = 5;
    public static final int TICK_TYPE_OPTION_FILTER =6;
    public static final int TICK_TYPE_OPTION_TRADER =7;
    /**
     * Buy and sell are 1 and 2. The credit sides further down take 3 to 8, so the side codes
     * together cover 1 through 8 once each.
     */
    public static final int SIDE_BUY = 1;
    public static final int SIDE_SELL= 2;


    /**
     * Notice types are not contiguous. After 0 to 6 they jump to 8, 12, 16, 25, 37, 38 and 46.
     */
    public static final int NOTICE_TYPE_DECLARE = 0;
    public static final int NOTICE_TYPE_INFO = 1;
    public static final int NOTICE_TYPE_PROMPT = 2;
    public static final int NOTICE_TYPE_WARNING = 3;
    public static final int NOTICE_TYPE_ERROR = 4;           // 基本错误
    public static final int NOTICE_TYPE_SYSTEM = 5;
    public static final int OTICE_TYPE_FATAL = 6;
    public static final int NOTICE_TYPE_LOGIN_LOGOUT = 6;
    public static final int NOTICE_TYPE_AUTO_LOGIN = 8;
    public static final int NOTICE_TYPE_TRADE_INFO = 16;

    public static final int NOTICE_TYPE_MONITOR_MONITOR = 12;           // 持仓监控
    public static final int NOTICE_TYPE_MARKET_CONNECT = 37;           //  行情连接
    public static final int NOTICE_TYPE_TRADE_CONNECT = 38;         //  交易连接
    public static final int NOTICE_TYPE_TRADE_JURISDICTION = 25;//交易权限

    public static final int NOITCE_TYPE_MONITOR_MONITOR = 46; //预警

    public static final String UMENG_APP_ID = "YOUR_UMENG_APP_ID";

    /**
     * Settlement message codes "9" and "10" continue the text message codes above.
     */
    public static final String MESSAGE_SETTLEMENT = "10";
    public static final String MESSAGE_SETTLEMENT_NOT_SURE = "9";

    public static final String ORDER_TIME_CONDITION = "GFD";

    /**
     * Request names are matched as exact text. ORDER_AID and INSERT_ORDER hold the same text,
     * "insert_order", so either one names the same request.
     */
    public static final String ORDER_LOGIN_AID = "req_login";

    public static final String ORDER_AID = "insert_order";

    public static final String ORDER_CANCEL_AID = "cancel_order";

    public static final String ORDER_CONFIRM_SETTLEMENT_AID = "MobileConfirmSettlement";

    public static final String INSERT_ORDER = "insert_order";

    public static final String ORDER_VOLUME_CONDITION = "ANY";



    /**
     * Credit trade sides are declared out of numeric order but cover 3 through 8 once each.
     */
    public static final int SIDE_RETURN_FUND = 7; //返还资金
    public static final int SIDE_SHORT_SELLING = 4; //融券卖出
    public static final int SIDE_SELLING_REIMBURSMENT = 6; //卖券还款
    public static final int SIDE_RETURN_SEC = 8; //返还证券
    public static final int SIDE_MARGIN_BUYING = 3; //融资买入
    public static final int SIDE_SECURITY_REIMBURSEMENT = 5; // 证券还款

    /**
     * These key texts name stored chart choices: the main and deputy index, and separate cycles
     * for stock and future charts.
     */
    public final static String KLINE_MAIN_INDEX = "kline_main_index";
    public final static String KLINE_DEPUTY_INDEX = "kline_deputy_index";
    public static final String KLINE_STCOCK_CYCLE = "kline_stock_cycle";
    public static final String KLINE_FUTURE_CYCLE = "kline_future_cycle";
}
