/*
 * Declares the int message ids that ControllerRegister hands to MsgDispatcher. The values fall in
 * separate bands: small decimals up to 193, then hex blocks at 0x100, 0x200, 0x300, 0x400 and
 * 0x500. That keeps a hex id such as 0x00000409 (1033) clear of every decimal one. Declaration
 * order carries no meaning, and several lines below are out of numeric order. Every value here is
 * distinct, so a new constant needs a value not yet taken in its band.
 */
package com.garriro.tbleader.msgctrl;

public class MsgDef {
    public static final int MSG_DEF_AUTO_CHECK_UPGRADE = 0;
    public static final int MSG_DEF_QUERY_QUOTE_SERVERS = 2;
    public static final int MSG_DEF_QUERY_TRADERS = 3;
    public static final int MSG_DEF_QUERY_TRADE_CHANNELS = 4;
    public static final int MSG_DEF_LOGIN_8 = 5;
    public static final int MSG_GE_TUI_MESSAGE = 108;
    public static final int MSG_GET_USER_AUTHORIZATION = 109;
    public static final int MSG_GET_BROKER_ALL = 110;
    public static final int MSG_GET_BROKER_CHANNEL_INFO = 112;
    public static final int MSG_REFRESH_TOKEN = 113;
    public static final int MSG_DEF_GET_BIND_USER = 161;
    /**
     * 163 is declared before 162; the distinct values, not this order, keep the two ids apart.
     */
    public static final int MSG_DEF_GET_MOBILE_VERIFICATION = 163;
    public static final int MSG_DEF_GET_USER_MOBILE = 162;
    public static final int MSG_DEF_WX_OR_PHONE_LOGIN = 165;
    public static final int MSG_DEF_WX_REGISTER = 166;
    public static final int MSG_DEF_LOGOUT = 167;
    /**
     * Referenced by exactly this name in ControllerRegister; its value, 164, sits between the 163
     * and 165 declared nearby.
     */
    public static final int MSF_DEF_SOCIAL_BIND = 164;
    public static final int MSG_DEF_SOCIAL_BIND_SOCIAL = 168;
    public static final int MSG_DEF_USER_ASSET = 169;
    /**
     * The decimal ids jump from 169 to 176; no constant here takes 170 through 175.
     */
    public static final int MSG_DEF_USER_INFO = 176;
    public static final int MSG_DEF_RESET_PSW = 177;
    public static final int MSG_DEF_BIND_USER_PHONE = 178;
    public static final int MSG_DEF_CHANGE_BIND_USER_PHONE = 179;
    /**
     * 182, 181 and 180 run in descending order here, as do 185 and 184 below; the order has no
     * effect on the values.
     */
    public static final int MSG_DEF_GET_USER_BIND_WX_INFO = 182;
    public static final int MSG_DEF_UPDATE_USER_WX_INFO = 181;
    public static final int MSG_DEF_RESET_PSW_BY_PHONE = 180;
    public static final int MSG_DEF_GET_UPGRADE_INFO = 183;
    public static final int MSG_DEF_TRADER_STATUS = 185;
    public static final int MSG_DEF_DEREGISTER = 184;
    public static final int MSG_DEF_UPLOAD_MACHINE_ID = 192;
    public static final int MSG_OAUTH_JWT_TOKEN = 193;

    /**
     * This hex block runs from 0x100 through 0x107, which is 256 to 263 in decimal. All of it lies
     * above the largest decimal id, 193.
     */
    public static final int MSG_DEF_GET_CONNECTED_USER = 0x00000100; //根据当前登录用户信息查询其绑定的量化老师列表
    public static final int MSG_DEF_GET_TBQUANT_CALL = 0x00000101;//查询名为tbquant的喊单计划 获取量化老师喊单计划
    public static final int MSG_DEF_BIND_GE_TUI = 0x00000103;//根据登录用户信息进行与个推的绑定
    /**
     * 0x102 is declared after 0x103, yet the block still holds exactly one id for each value from
     * 0x100 to 0x107.
     */
    public static final int MSG_DEF_GET_CONTRACT_INFO = 0x00000102;    // 根据合约查询喊单计划 获取该品种的阶段性喊单计划
    public static final int MSG_DEF_UN_BIND_GE_TUI = 0x00000105;//根据cid进行个推消息服务的解绑
    public static final int MSG_USER_VERIFICATION = 0x00000104;    // GET 获取独立登录账号
    public static final int MSG_DEF_SYSTEM_NOTICE = 0x00000106;   //获取系统消息
    public static final int MSG_DEF_GET_USER_INFO = 0x00000107;   //获取指定用户基本信息

    /**
     * 0x204 is 516 in decimal. These four ids occupy the 0x200 and 0x300 ranges, between the 0x100
     * block and the 0x400 block.
     */
    public static final int MSG_DEF_GET_STOCK_MEMBER_LIST = 0x00000204;
    public static final int MSG_DEF_GET_TB_INDEX_CODE_PROP_BASE = 0x00000207;
    public static final int MSG_DEG_GET_DIVIDEND_INFO = 0x00000209;
    public static final int MSG_GET_ALL_CODE_INFO = 0x00000303;

    /**
     * The 0x400 block spans 0x401 to 0x463 and is listed out of numeric order. 0x411 is the only
     * value in that span that no constant here takes.
     */
    public static final int MSG_PB_GET_CODE_PROP_SNAP = 0x00000409;//根据合约 ID 获取 Leader 数据合约快照信息
    public static final int MSG_PB_GET_GROUP_LAST_TICK = 0x00000406;//根据合约组号和组内索引获取指定的合约实时分时行情
    public static final int MSG_PB_GET_HISTORY_LAST_MARKET = 0x00000407;//根据合约 ID 和时间戳获取历史的合约实时行情
    public static final int MSG_PB_GET_HISTORY_LAST_TIME_SALE = 0x00000408;
    /**
     * Shares its note with MSG_PB_GET_CODE_PROP_SNAP but has its own value, 0x435, so the two
     * messages stay distinct ids.
     */
    public static final int MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP = 0x00000435;//根据合约 ID 获取 Leader 数据合约快照信息
    public static final int MSG_RADAR_PB_GET_CODE_PROP_SNAP = 0x00000417;//根据合约 ID 获取指定的某个合约快照数据(Radar模块专用)
    public static final int MSG_PB_GET_INDUSTRY_NODE = 0x00000414;//获取当前行业节点的所有子节点信息
    public static final int MSG_PB_GET_INDUSTRY_TREE = 0x00000415;//获取行业树结构信息
    public static final int MSG_PB_SEARCH_CODE = 0x00000416;//根据关键词查询合约的基础信息
    public static final int MSG_PB_GET_CONTRACT_PLATE = 0x00000418;//获取该合约所属的板块
    public static final int MSG_PB_GET_PLATE_MEMBER = 0x00000419;//获取该板块下的所有成员
    public static final int MSG_PB_GET_CODE_PROP_SNAP_TRADE = 0x00000410;//获取给交易者专用的合约原始数据
    public static final int MSG_PB_GET_INDUSTRY_MEMBER_NODE = 0x00000425;//获取该节点对应的成员合约
    public static final int MSG_PB_GET_CODE_PROP_SNAP_MEMBER = 0x00000426;//根据成员行业 ID 获取合约代码及合约快照信息
    public static final int MSG_PB_GET_STOCK_MEMBER = 0x00000413;//Leader-获取热点涨停成分股
    public static final int MSG_PB_GET_RELATE_STOCK = 0x00000412;//Leader-获取关联股信息
    public static final int MSG_ANALYSIS_POST_TOP_SNAP = 0x00000440;//根据合约信息查询研究报告List
    /**
     * These literals are hexadecimal, so 0x00000420 is 1056, not 420. Likewise 0x00000409 and
     * 0x00000410 are 1033 and 1040, seven apart.
     */
    public static final int MSG_QRY_ANALYSIS_BY_TGT = 0x00000420;//根据合约 ID 查询研究报告列表
    public static final int MSG_QRY_ANALYSIS_BY_MEMBER = 0x00000421;//根据成员行业 ID 查询该行业下成员报告列表
    public static final int MSG_QRY_ANALYSIS_BY_TGTS = 0x00000422;//根据合约 ID 集合查询报告列表
    public static final int MSG_QRY_ANALYSIS_BY_MEMBERS = 0x00000423;//根据行业 ID 集合查询报告列表
    public static final int MSG_QRY_BROKER_INFO = 0x00000424;//查询研报来源列表(券商 / 研究员)
    public static final int MSG_GET_PERIOD_BY_TGTS = 0x00000431;//通过合约组号和合约索引集合进行订阅历史合约分时数据
    public static final int MSG_PB_GET_HISTORY_K_LINE = 0x00000432;
    public static final int MSG_GET_COMPARE_BY_CONTRACT = 0x00000436;
    public static final int MSG_GET_LONG_SHORT_BY_COMPANY = 0x00000437;
    public static final int MSG_GET_EXCHANGE_BY_TYPE = 0x00000438;//根据品种查询交易所列表
    public static final int MSG_GET_CONTRACT_BY_TYPE = 0x00000439;//根据品种查询合约列表
    /**
     * 0x301 belongs to the 0x300 range even though it is declared inside the 0x400 list. 0x303,
     * declared earlier, is a separate value.
     */
    public static final int MSG_GET_FUTURE_GROUP_MEMBER_BY_CODE = 0x00000301;// 根据合约查询合约所属期货品种
    /**
     * These three lines carry the same note, yet 0x401, 0x402 and 0x403 are three separate ids.
     */
    public static final int MSG_PB_GET_HISTORY_MARKET_TICK = 0x00000401;//根据合约组号和合约索引查询指定合约的历史行情 / 每日开收盘的行情 数据
    public static final int MSG_PB_GET_HISTORY_TIME_SALE = 0x00000402;//根据合约组号和合约索引查询指定合约的历史行情 / 每日开收盘的行情 数据
    public static final int MSG_PB_GET_HISTORY_TIME_SALE_DAY = 0x00000403;//根据合约组号和合约索引查询指定合约的历史行情 / 每日开收盘的行情 数据
    public static final int MSG_PB_GET_LAST_DEAL_LIST = 0x00000404;//获取最近两日的分笔成交列表
    public static final int MSG_PB_GET_LAST_TICK = 0x00000405;//获取指定的合约实时行情

    /**
     * The rest of the 0x400 block continues here, again out of numeric order, up to 0x463.
     */
    public static final int MSG_GET_CONTRACT_POSITION = 0x00000430;
    public static final int MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY = 0x00000433;
    public static final int MSG_GET_PROFIT_AND_LOSS_BY_COMPANY = 0x00000434;
    public static final int MSG_GET_DEAL_VOLUME = 0x00000427;
    public static final int MSG_GET_POSITION_RATIO = 0x00000428;
    public static final int MSG_GET_POSITION_TOTAL = 0x00000429;
    public static final int MSG_GET_TRADING_DAY = 0x00000441;
    public static final int MSG_GET_OPTIONITEMS_BY_CATEGORY = 0x00000442;
    public static final int MSG_GET_QRY_DIAG_LIST = 0x00000443;
    public static final int MSG_QRY_DIAG_DETAIL = 0x00000444;
    public static final int MSG_GET_OPTIONCATEGORIES = 0x00000445;
    public static final int MSG_GET_HEAT_MAP_INFO = 0x00000446;
    public static final int MSG_GET_LONG_SHORT_COMPARE = 0x00000447;
    public static final int MSG_GET_FUND_FLOW = 0x00000448;
    public static final int MSG_GET_HEAT_MAP_GROUP = 0x00000449;
    public static final int MSG_GET_HEAT_MAP_DETAIL = 0x00000450;
    public static final int MSG_GET_QRY_OPTIONS_RECOMMEND = 0x00000451;
    public static final int MSG_GET_MAIN_FORCE_UP_DOWN = 0x00000452;
    public static final int MSG_GET_QRY_MAIN_RECOMMEND = 0x00000453;
    public static final int MSG_GET_FUTURES_TURN_OVER_FLOW_LIST = 0x00000454;
    public static final int MSG_GET_FUTURES_TURN_OVER_FLOW_DETAIL = 0x00000455;
    public static final int MSG_GET_FUTURES_POS_FLOW_LIST = 0x00000456;
    public static final int MSG_GET_FUTURES_POS_FLOW_DETAIL = 0x00000457;
    public static final int MSG_GET_TRADINGDAY_CURRENT_BY_TIME = 0x00000458;
    public static final int MSG_GET_SYMBOL_DIAGNOSE = 0x00000459;
    /**
     * 0x462 is declared before 0x461, and 0x460 comes last; the four values from 0x460 to 0x463
     * are still all distinct.
     */
    public static final int MSG_GET_LAST_MINUTE_LINE = 0x00000462;
    public static final int MSG_GET_SEVERAL_DAYS_MINUTE_LINE = 0x00000461;
    public static final int MSG_GET_APPOINT_DATE_MINUTE_LINE = 0x00000463;
    public static final int MSG_GET_VOLUME_FORECAST = 0x00000460;

    /**
     * 0x500, or 1280 in decimal, starts a band of its own that so far holds this single id.
     */
    public static final int MSG_POST_UPLOAD_FILE = 0x00000500;

}
