/*
 * Holds app-wide compile-time constants: integer codes for event kinds, order sides, offsets,
 * order states, price modes, chart periods and menu actions, plus string keys for extras, stored
 * settings and event tags. Nothing here runs logic, and as const vals the values are inlined into
 * each caller at compile time, so an edit needs every user rebuilt. Values repeat across groups (1
 * is both LAST_PRICE and LIMIT_PRICE), so a value only has meaning next to the group it came from.
 */
package com.garriro.common.constant

object Constants {
    const val ACCOUNT_KIND = "accountKind"
    const val ACCOUNT_ALL = "ALL"

    /**
     * Event codes 1 to 22 are each used once, split between this block and SYS_SETTING and
     * SYSTEM_NOTIFY further down. Each code has a KEY_ string whose text equals its name, e.g.
     * QUOTE_CONNECT = 5 and KEY_QUOTE_CONNECT = "QUOTE_CONNECT". Nothing ties a code to its key,
     * so a new event needs both added by hand.
     */
    const val AUTHEN_MACHINE_CODE = 19
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    const val BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY"
    const val COMMON_EVENT_NOTIFY = 18
    /**
     * The long heartbeat is 15 times the normal one (30000 / 2000). The fast and market heartbeats
     * are separate constants that both hold 1500, so changing one leaves the other unchanged.
     */
    const val HEART_BEAT_FAST_TIME = 1500
    const val HEART_BEAT_TIME = 2000
    const val HEART_BEAT_LONG_TIME = 30000
    const val HEART_BEAT_MARKET_TIME = 1500
    const val MESSAGE_BOX = 17
    const val MODEL_TYPE_DAY = "day"
    const val MODEL_TYPE_NIGHT = "night"
    const val MOBILE_APP = 7
    const val MOBILE_ONE_KEY_LOGIN = 8
    const val NOTIFICATION_ID = "notification_id"
    const val POSITION_MONITOR = 12
    const val PROGRAM_TRADE = 15
    const val OPTIMIZE = 10
    const val QUOTE_CONNECT = 5
    const val QUOTE_NOTIFY = 3
    const val SHOW_ACCOUNT_INFO = "showAccountInfo"
    const val SHOW_ACCOUNT_MANAGER = "showAccountManager"
    const val SHOW_DIALOG = "showDialog"
    const val SIM_BROKER_COMDID_TEST = 491
    const val SIM_BROKER_COMDID_RELEASE = 482
    const val SIM_BROKER_COMMID_SIMNOW = 2
    const val SOFT_INIT = 14
    const val SOFT_RIGHT = 9
    const val TRADE = 16
    const val TRADE_CHART = 11
    const val TRADE_CONNECT = 6
    const val TRADE_HELPER = 13
    const val TRADE_NOTIFY = 4
    const val COMPILER = 21
    const val BASIC_DATA = 20
    const val STRATEGY_ALERT = 22
    /**
     * All twelve INTENT_KEY_ values differ, so any two can sit in one extras map without one
     * replacing the other.
     */
    const val INTENT_KEY_FLAG = "INTENT_KEYflag"
    const val INTENT_KEY_OBJECT = "object"
    const val INTENT_KEY_BOOLEAN = "keyBoolean"
    const val INTENT_KEY_CONTENT = "content"
    const val INTENT_KEY_INDEX = "index"
    const val INTENT_KEY_BUNDLE = "bundle"
    const val INTENT_KEY_OBJECT_LIST = "object_list"
    const val INTENT_KEY_TITLE = "title"
    const val INTENT_KEY_LINK = "link"
    const val INTENT_KEY_OBJECT_TWO = "twoObject"
    const val INTENT_KEY_String_LIST = "string_list"
    const val INTENT_KEY_String_LIST_S = "string_list_2"

    /**
     * event bus标识
     */
    const val KEY_QUOTE_CONNECT = "QUOTE_CONNECT"  //行情连接
    const val KEY_TRADE_CONNECT = "TRADE_CONNECT"
    const val KEY_SYS_SETTING = "SYS_SETTING"
    const val KEY_SYSTEM_NOTIFY = "SYSTEM_NOTIFY"
    const val KEY_QUOTE_NOTIFY = "QUOTE_NOTIFY" //行情推送
    const val KEY_TRADE_NOTIFY = "TRADE_NOTIFY"
    const val KEY_COMMON_EVENT_NOTIFY = "COMMON_EVENT_NOTIFY"
    const val KEY_TRADE_CHART = "TRADE_CHART"
    const val KEY_POSITION_MONITOR = "POSITION_MONITOR"
    const val KEY_OPTIMIZE = "OPTIMIZE"
    const val KEY_MOBILE_APP = "MOBILE_APP"
    const val KEY_MOBILE_ONE_KEY_LOGIN = "MOBILE_ONE_KEY_LOGIN"//一键登录
    const val KEY_AUTHEN_MACHINE_CODE = "AUTHEN_MACHINE_CODE"
    const val KEY_PROGRAM_TRADE = "PROGRAM_TRADE"  //程序化交易
    const val KEY_STRATEGY_ALERT = "STRATEGY_ALERT"  //选股指标变化
    const val KEY_TRADE = "TRADE"
    const val KEY_MESSAGE_BOX = "MESSAGE_BOX"
    const val KEY_COMPILER = "COMPILER"
    const val KEY_BASIC_DATA = "BASIC_DATA"
    const val KEY_TRADE_HELPER = "TRADE_HELPER"
    const val KEY_SOFT_RIGHT = "SOFT_RIGHT"
    const val KEY_SOFT_INIT = "SOFT_INIT"

    const val DATA_TYPE_NORMAL = 0
    const val DATA_TYPE_INDEX = 1
    const val DATA_TYPE_OPTIONAL = 2
    const val DATA_TYPE_RELEVANCE = 3
    const val DATA_TYPE_PC_OPTIONAL = 4
    // 个推跳转过来的消息类型
    const val PUSH_MSG_MESSAGE_KIND = "message_kind"
    /**
     * The PUSH_MSG_TYPE_ values are lowercase words, and Kotlin string equality is case-sensitive,
     * so incoming text must match that case exactly.
     */
    const val PUSH_MSG_TYPE_INDI = "indi"
    const val PUSH_MSG_TYPE_MONI = "moni"
    const val PUSH_MSG_TYPE_COND = "cond"
    const val PUSH_MSG_TYPE_SYSTEMY = "system"
    //特别关注的标识
    const val TICK_TYPE_AUTO_ADD = 0
    /**
     * Counting TICK_TYPE_AUTO_ADD above at 0, tick types run 0 to 9 with no gaps or repeats.
     */
    const val TICK_TYPE_FUTURE = 1
    const val TICK_TYPE_STOCK = 2
    const val TICK_TYPE_STOCK_INDEX = 3
    const val TICK_TYPE_OPTION = 4
    const val TICK_TYPE_RADAR = 5
    const val TICK_TYPE_OPTION_FILTER = 6
    const val TICK_TYPE_OPTION_TRADER = 7
    const val TICK_TYPE_OPTION_GAIN = 8
    const val TICK_TYPE_OPTION_GAIN_TRADER = 9
    //DCLite 买卖方向
    const val SIDE_BUY = 1
    /**
     * Side codes start at SIDE_BUY = 1 and run to 8, so a zero default matches no side.
     */
    const val SIDE_SELL = 2
    const val SIDE_MARGIN_BUYING = 3 // 融资买入
    const val SIDE_SHORT_SELLING = 4 // 融券卖出
    const val SIDE_SECURITY_REIMBURSEMENT = 5 // 卖券还款
    const val SIDE_SELLING_REIMBURSMENT = 6 //卖款归还
    const val SIDE_RETURN_FUND = 7 // 还款申购
    const val SIDE_RETURN_SEC = 8 // 还券申购
    //DCLite OpenCls
    const val OMBOFFSET_OPEN = 1
    const val OMBOFFSET_OPEN_AUTO = 2
    const val OMBOFFSET_AUTO_OPEN_CLOSE = 3
    const val OMBOFFSET_CLOSE = 4
    const val OMBOFFSET_CLOSE_TODAY = 5
    const val OMBOFFSET_CLOSE_YESTERDAY = 6
    const val OMBOFFSET_CLOSE_AUTO = 7 //历史委托使用  平不定
    const val OMBOFFSET_NEGATIVE = 8
    //DCLite 报单状态
    const val ORDER_STATUS_NULL = 0 // 内部状态
    const val ORDER_STATUS_REQUEST = 1 // 报单请求
    const val ORDER_STATUS_DONE = 2 // 报单成功
    const val ORDER_STATUS_REJECT = 3// 报单拒绝        已经报单，但是报单被柜台拒绝
    const val ORDER_STATUS_PARTIAL_FILL = 4 // 部分成交        有部分成交数量    占单中，可以撤销
    const val ORDER_STATUS_ALL_FILL = 5//全部成交        全部成交           完结状态，不可撤销
    const val ORDER_STATUS_CANCELED_FILL = 6//成交后撤销
    const val ORDER_STATUS_CANCELED = 7//撤销
    //更多平仓操作类型
    const val PC_TRADE_MORE_CLOSE_ALL = 0
    const val PC_TRADE_MORE_CLOSE_LONG = 1
    const val PC_TRADE_MORE_CLOSE_SHORT = 2
    const val PC_TRADE_MORE_CLOSE_NET = 3
    const val PC_TRADE_MORE_CLOSE_21 = 4
    const val PC_TRADE_MORE_CLOSE_31 = 5
    //添加账户类型
    const val ADD_CTP_ACCOUNT = 0
    const val ADD_TBC_ACCOUNT = 1
    const val ADD_PC_ACCOUNT = 2
    //定价定义
    const val OPPONENT_PRICE = 0
    const val LAST_PRICE = 1
    const val MARKETPRICE_PRICE = 2
    const val APPOINT_PRICE = 3
    const val UPPER_LIMIT_PRICE = 4
    const val LOWER_LIMIT_PRICE = 5
    const val RESTING_ORDER_PRICE = 6
    const val UNK_PRICE = 7
    /**
     * LIMIT_PRICE and PRICE_TYPE_LIMIT reuse 1 and 2 from the 0-to-7 pricing run above. A stored 1
     * therefore cannot tell LIMIT_PRICE from LAST_PRICE without knowing which set wrote it.
     */
    const val LIMIT_PRICE = 1
    const val PRICE_TYPE_LIMIT = 2
    //K线周期
    const val K_LINE_MINUTE_LINE = 0  //分时
    /**
     * Cycle codes are not in period order: K_LINE_MINUTE_LINE above is 0, DAY 1, 30_MINUTE 4,
     * 10_SECOND 5, 1_MINE 6 and 4_HOUR 10. Comparing codes therefore does not compare period
     * lengths.
     */
    const val K_LINE_10_SECOND = 5  //10秒线
    const val K_LINE_30_MINUTE = 4
    const val K_LINE_DAY = 1
    const val K_LINE_WEEK = 2
    const val K_LINE_MONTH = 3
    const val K_LINE_1_MINE = 6
    const val K_LINE_5_MINUTE = 7
    /**
     * K_LINE_COUNT sits among the cycle codes but is not one, and its 250 lies far outside the
     * 0-to-10 cycle range.
     */
    const val K_LINE_COUNT = 250   //最大K线个数
    const val K_LINE_15_MINUTE = 8
    const val K_LINE_1_HOUR = 9
    const val K_LINE_4_HOUR = 10
    //K线指标与周期
    const val KLINE_MAIN_INDEX = "kline_main_index"
    const val KLINE_DEPUTY_INDEX = "kline_deputy_index"
    const val KLINE_FUTURE_CYCLE = "kline_future_cycle"
    const val KLINE_STCOCK_CYCLE = "kline_stock_cycle"

    /**
     * These two complete event codes 1 to 22 together with the block near the top, and they pair
     * with KEY_SYS_SETTING and KEY_SYSTEM_NOTIFY.
     */
    const val SYS_SETTING = 1
    const val SYSTEM_NOTIFY = 2

    //消息来源
    const val FROM_TYPE_WEB_HOME = 0
    const val FROM_TYPE_MARKET_MAIN = 1
    const val FROM_TYPE_TRADE_MAIN = 2
    const val FROM_TYPE_K_LINE = 3
    const val FROM_TYPE_SNIPER = 4

    //菜单类型
    const val VIEW_TYPE_MARKET = 0
    /**
     * These Int view types share a prefix with the String VIEW_TYPE_ constants in
     * RequestConstants, but the two sets differ in type and cannot be compared.
     */
    const val VIEW_TYPE_SELECTION = 1
    const val VIEW_TYPE_SNIPER_MARKET = 2
    const val VIEW_TYPE_RELEVANCE = 3
    //更多按钮弹框的操作类型
    const val MORE_ADD_TO_OPTIONAL = 0
    const val MORE_MOVE_TO_TOP = 1
    const val MORE_EXCHANGE_TO = 2
    /**
     * No action uses 3; the codes jump from MORE_EXCHANGE_TO = 2 to 4.
     */
    const val MORE_REMOVE_FROM_OPTIONAL = 4
    const val MORE_TO_NORMAL_TRADE=5
    const val MORE_TO_CLOUD_TRADE=6
    const val MORE_TO_QUICK_CLOUD_TRADE=7

    const val REQUEST_DELAY_TIME = 3000
    const val REQUEST_DELAY_LONG_TIME = 5000
    const val REQUEST_DELAY_LONGER_TIME = 10000
    const val TICK_ANIMATOR_TIME = 500
}
