/*
 * Collects the strings that network requests are assembled from: base server URLs, endpoint paths
 * resolved against one of those bases, and the parameter or body field names sent with them. Each
 * value is a compile-time constant, so Java copies it into every class that reads it, and a change
 * takes effect only after those classes are recompiled.
 */
package com.garriro.tbleader.network;

/**
 * Des: 网络传输常量
 */

public class RequestConstants {
    /**
     * Differs from BASE_URL_8 only in its port; the default host literal in
     * RetrofitServiceFactory.getTBService has the same value as BASE_URL_8, not this one.
     */
    public static final String BASE_URL = "https://auth1.auth.example:9099";
    public static final String BASE_URL_8 = "https://auth1.auth.example:8099";

    public static final String BASE_PB_INFO_URL = "https://2-data2m.quotes.example";//资讯同步的服务器

    public static final String BASE_TB_H5_HOST = "https://data.quotes.example";//帮助web

    /**
     * This is the only base here that ends with a slash; under Retrofit's URL resolution a
     * relative path with no leading slash is appended after the base path's last slash, while a
     * path beginning with a slash replaces the base path entirely.
     */
    public static final String BASE_TB_QUANT_URL = "https://mobile.quotes.example:441/";//提供帮助信息的服务器

    /**
     * Key strings are sent verbatim, so their mixed casing (lower case here, capitalised in
     * KEY_PRODUCT_ID and KEY_ACCESS_TOKEN) must be kept exactly as written.
     */
    public static final String KEY_COMD_ID = "comdid";//产品Id的请求参数

    public static final String KEY_PRODUCT_ID = "ProductId";

    public static final String KEY_USER_ID = "userid";//用户Id的请求参数

    //检查token
    public static final String CHECK_ACCESS_TOKEN = "api/checkAccessToken";

    //查询连接列表
    public static final String GET_CONNECTED_USER = "api/queryConnectedUser";
    public static final String KEY_AUTH_ID = "authid";//认证ID的key

    //呼叫电脑的请求参数
    public static final String TO_CONNECTED_CALL = "api/call";
    public static final String KEY_NICK_NAME = "nickName";
    public static final String KEY_PC_ADDRESS = "pcAddress";
    public static final String KEY_PC_NAME = "pcName";
    public static final String KEY_PC_VERSION = "pcVersion";
    public static final String KEY_MAC = "mac";
    /**
     * Holds the same string as KEY_PB_TYPE, so both constants produce an identical parameter name.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_ACCESS_TOKEN = "AccessToken";

    public static final String KEY_REQUEST_CATEGORY = "category";
    public static final String KEY_PROTOCOL_LIST = "protocollist";

    public static final String BROKER_ID = "broker_id";

    public static final String KEY_BIND_FROM_TYPE = "fromType";//绑定登录后来源的key

    //标的排序的key
    public static final String KEY_FLAG = "flag";
    public static final String KEY_COL = "col";
    /**
     * Plural and singular forms are distinct names, one letter apart; swapping them sends a
     * different field.
     */
    public static final String KEY_HASH_CODES = "hashCodes";
    public static final String KEY_HASH_CODE = "hashCode";
    public static final String KEY_BOOLEAN_TAG = "booleanTag";

    //绑定个推id的user请求体
    public static final String KEY_USER = "user";
    public static final String KEY_SOURCE = "source";//用户设备码的key
    public static final String KEY_UNION_ID = "unionId";//个推id的key
    public static final String KEY_TIME = "time";//绑定的时间(秒)
    public static final String KEY_VIEW_TYPE = "viewType";//正逢订阅的类型0全部1正逢2主力
    public static final String KEY_TICK_TYPE = "tickType";//订阅的类型
    public static final String KEY_TBQUANT_REQUEST_TYPE = "tbType";//TB量化服务器主要用的是tbType
    public static final String KEY_TBQUANT_REQUEST_BODY = "tbBody";

    public static final String KEY_IS_SEVERAL_DAYS = "isSeveralDays";// 是否是几日行情的boolean标志位

    public static final String KEY_TB_QUANT_ID = "tbQuantID";

    /**
     * Begins with a slash, so when resolved against a base URL it keeps only that base's scheme,
     * host and port and drops any path the base has.
     */
    public static final String UPLOAD_FILE = "/tbusercfg/website/usercfg/upload_file";

    public static final String KEY_USER_ACCOUNT = "account";

    public static final String KEY_USER_PASSWORD = "password";

    public static final String KEY_AUTHORIZATION = "authorization";


    //用户信息
    public static final String POST_USER_INFO = "api/userinfo";
    public static final String SORT_TYPE = "sort";
    /**
     * Same string as KEY_PB_COUNT, so the two constants are interchangeable on the wire.
     */
    public static final String KEY_COUNT = "count";

    //个推绑定
    public static final String POST_BINDING_GE_TUI = "api/subscribeNotify";
    //个推解绑
    public static final String POST_UN_BINDING_GE_TUI = "api/unsubscribeNotify";

    //普通的订阅接口
    public static final String TRADER = "trader";
    public static final String KEY_TB_VERSION = "tbversion";
    public static final String KEY_BODY = "body";
    //订阅的key
    public static final String KEY_PB_CODE = "code";
    public static final String KEY_PB_CODES = "codes";
    public static final String KEY_PB_TYPE = "type";
    public static final String KEY_PB_TYPES = "types";
    public static final String KEY_PB_COUNT = "count";
    public static final String KEY_PB_TGT = "tgt";
    public static final String KEY_PB_BEGIN_TIME = "beginTime";
    public static final String KEY_PB_END_TIME = "endTime";
    //带宽混审的key
    public static final String KEY_TB_AUTH = "tbauth";
    //合约列表的 key
    public static final String KEY_DIVIDENT_CODE = "code";
    public static final String KEY_FUTURE_GROUP_CODE = "code";
    public static final String KEY_BIG_CAT = "bigcat";
    public static final String KEY_ROLLOVER = "rollover";
    //主力合约
    public static final String KEY_SOCIAL = "social";
    public static final String KEY_SYMBOL = "symbol";
    public static final String KEY_TB_PRODUCT_ID = "product_id";
    //设置
    public static final String KEY_PAGE = "page";

    //接口根据code搜索合约
    public static final String QRY_SEARCH_CODE = "/SearchCode";

    //分析的key
    public static final String KEY_TIME_BEFORE = "before";

    //分析的接口
    public static final String QRY_PERIOD_BY_MEMBERS = "/analysis/qryperiodbymembers";
    /**
     * Each analysis path here starts with a slash and so, like UPLOAD_FILE, keeps only the scheme,
     * host and port of whatever base URL it is resolved against.
     */
    public static final String QRY_ANALYSIS_POSTOPSNAP = "/analysis/postopsnap";
    public static final String QRY_ANALYSIS_BY_TGT = "/analysis/qrybytgt";
    public static final String QRY_ANALYSIS_BY_MEMBER = "/analysis/qrybymember";
    public static final String QRY_PERIOD_BY_TGTS = "/analysis/qryperiodbytgts";

    //获取标的的详情，热门品种和分类品种用到
    public static final String GET_TGT_DETAIL_V2 = "/QryPageTgtDetailV2";

    //获取分析的详情
    public static final String GET_TGT_DIFF_V2 = "/analysis/qrybasicdiff";

    //获取TIck的last的值
    public static final String GET_TICK_LAST = "/QryLast";
    //首页分析的get_json_hist
    public static final String GET_JSON_HIST_LAST = "/q/quote/get_json_hist";

    //期货的诊断列表
    public static final String GET_CATEGORY_DIAG_LIST = "/category/qrydiaglist";
    //期货标的的分析信息
    public static final String GET_DIAG_DETAIL = "/category/qrydiagdetail";
    //趋势分析中期货的资金流向明细列表 type=4 资金流向  type=2 净流入净流出
    public static final String QRY_FUTURES_FUND_FLOW = "/futures/fundflow";
    //个股标的诊断详情
    public static final String GET_MAIN_LONG_SHORT = "/analysis/mainlongshort";
    //获取期货相关的热点分类
    public static final String GET_MAIN_RECOMMEND = "/futures/hotcategory";
    //获取期权预测的标的
    public static final String GET_OPTIONS_RECOMMEND = "/options/recommend";
    //获取期权类型
    public static final String GET_OPTIONFILTERLIST = "/options/filterlist";

    //获取标的的深度信息 只用到一档
    public static final String GET_TGT_DETAIL_SNAP = "/QryTgtDetailSnap";

    //http接口 持仓数据
    public static final String QRY_FUTURES_POS_FLOW_LIST = "/q/futures/pos_flow_list";
    public static final String QRY_FUTURES_POS_FLOW_DETAIL = "/q/futures/pos_flow_detail";

    //http接口 成交数据
    public static final String QRY_FUTURES_TURN_OVER_FLOW_LIST = "/q/futures/turnover_flow_list";
    /**
     * Pairs with QRY_FUTURES_TURN_OVER_FLOW_LIST in the same way that the detail and list position
     * paths above pair with each other.
     */
    public static final String QRY_FUTURES_TURN_OVER_FLOW_DETAIL = "/q/futures/turnover_flow_detail";

    //获取个股 热力图的属性信息
    public static final String GET_HEAT_MAP_PROP = "/industry/qrynodeprop";
    //获取单个股的信息
    public static final String GET_HEAT_MAP_DETAIL = "/futures/heatmapdetail";

    //获取行业单树 仅仅用到了前十
    public static final String GET_INDUSTRY_SINGLETREE = "/industry/qrysingletree";
    //股票期货的预测量
    public static final String GET_VOLUME_FORECAST = "/q/quote/volume_forecast";

    //获取热点数据的参数
    public static final String KEY_MAP_AREA = "area";
    public static final String KEY_MAP_TP = "tp";
    public static final String KEY_MAP_DATE = "date";
    public static final String KEY_MAP_DAYS = "days";
    /**
     * Same string as KEY_TIME_BEFORE, so either constant yields the same parameter.
     */
    public static final String KEY_MAP_BEFORE = "before";
    public static final String KEY_MAP_COLOR = "color";
    public static final String KEY_MAP_ID = "id";
    /**
     * Snake case, unlike KEY_PB_END_TIME; the two name different fields and cannot be swapped.
     */
    public static final String KEY_MAP_END_TIME = "end_time";

    //获取期货诊断的heatmaplist
    public static final String GET_FUTURES_HEAT_MAP_LIST = "/futures/heatmaplist";

    public static final String GET_CODE_TYPE = "/quote/qryhist";

    /**
     * Has no leading slash, unlike its neighbours, so it is appended to the base URL's path rather
     * than replacing it; a base path that lacks a trailing slash loses its last segment.
     */
    public static final String GET_SYMBOL_DIAGNOSE = "q/futures/symbol_diagnose";

    public static final String QRY_INDUSTRY_TREE = "/QryIndustryTree";

    public static final String GET_TRADINGDAY_CURRENT_BY_TIME = "/q/tradingday/get_current_by_time";

    public static final String QRY_TRADING_DAY = "/QryTradingday";

    public static final String GET_JSON_HIST_DATE = "/q/quote/get_timesale_days";

    public static final String GET_APPOINT_DATE_HIST = "/q/quote/get_json_hist_date";//输入交易日获取指定交易日的历史数据

    //获取系统交易信号灯
    public static final String GET_SYSTEM_TRADE_SIGNAL = "api/mobile/tradeSignal";

}
