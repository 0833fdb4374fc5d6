/*
 * Gathers the network layer's fixed strings: base hosts, response field names, header names,
 * parameter and storage keys, and endpoint paths. Paths are meant to be joined to a base URL, yet
 * some begin with '/' and some do not, and only BASE_TB_QUANT_URL ends in '/', so the joined
 * result depends on both. Several keys hold the same text, so two differently named constants can
 * fill the same parameter slot.
 */
package com.garriro.common.constant

/**
 * 网络请求相关常量
 */

object RequestConstants {
    /**
     * BASE_URL_8 and BASE_URL name the same host and differ only in port, 8099 against 9099.
     */
    const val BASE_URL_8 = "https://auth.platform.example:8099"
    const val BASE_URL = "https://auth.platform.example:9099"
    /**
     * This is the only base URL here that ends in '/'. Under standard relative resolution, 'api/x'
     * joined to it is appended after that slash, while '/api/x' drops any base path and keeps only
     * scheme, host and port.
     */
    const val BASE_TB_QUANT_URL = "https://mobile.service.example:441/"
    const val BASE_PB_INFO_URL = "https://data-m.service.example"
    const val BASE_TB_H5_HOST = "https://info.service.example" //服务器资讯
    const val BASE_TB_REPORT_HOST = "https://report.service.example" //研报
    const val BASE_TB_UPLOAD_HOST = "https://upload.service.example" //数据上传
    const val BASE_TB_UPLOAD_WARING = "https://203.0.113.10:64444" //告警信息
    /**
     * Uses the ws scheme, so it addresses a WebSocket endpoint rather than an HTTP one.
     */
    const val BASE_DCLITE_MARKET = "ws://realtime.service.example:9999"
    /**
     * Holds the same text as BASE_PB_INFO_URL, so both constants reach one host.
     */
    const val BASE_DCLITE_INTO = "https://data-m.service.example"
    const val Base_Tbquant_URL = "https://api.service.example"

    /**
     * 请求返回的通用字段
     * Response_*
     */
    const val Response_Content = "content"
    const val Response_Error = "error"
    const val Response_Data = "data"
    const val Response_List = "list"

    /**
     * 交易请求头
     */
    const val HEADER_TradeAccount = "user-5000"
    /**
     * HEADER_TradeComdID and HEADER_TradeAccount above differ only in the last digit of the header
     * name, so a slip sends a value under the other header.
     */
    const val HEADER_TradeComdID = "user-5001"
    const val HEADER_SoftAccount = "user-2100"

    /**
     * DCLite UrlRequest Constants
     * REQUEST_*
     */
    const val REQUEST_HEAD_TB_AUTH = "tbauth"

    /**
     * 请求参数与存储键
     * KEY_*
     */
    const val KEY_ACCESS_TOKEN = "AccessToken"//服务器返回
    /**
     * KEY_ACCESS_TOKEN above is capitalized, unlike the keys around it. Keys match by exact case,
     * so it must stay as written.
     */
    const val KEY_NICK_NAME = "nickName"
    const val KEY_USER_ID = "userid"
    const val KEY_UNION_ID = "unionId"
    const val KEY_USER = "user"
    const val KEY_USER_ACCOUNT = "account"
    const val KEY_USER_PASSWORD = "password"
    const val KEY_PC_ADDRESS = "pcAddress"
    const val KEY_PC_NAME = "pcName"
    const val KEY_PC_VERSION = "pcVersion"
    const val KEY_MAC = "mac"
    const val KEY_TB_QUANT_ID = "tbQuantID"
    const val KEY_PRODUCT_ID = "ProductId"
    const val KEY_TB_PRODUCT_ID = "product_id"
    const val KEY_TB_VERSION = "tbversion"
    const val KEY_AUTH_ID = "authid"
    /**
     * KEY_TB_AUTH holds the same text as REQUEST_HEAD_TB_AUTH, so either constant names the same
     * header or parameter.
     */
    const val KEY_TB_AUTH = "tbauth"
    const val KEY_TIME_DATA = "time_data_manage"
    const val KEY_TIME_BEFORE = "before"
    const val KEY_BOOLEAN_TAG = "booleanTag"
    const val KEY_DEAL_LIST = "DealList"
    const val KEY_SOCIAL = "social"
    const val KEY_COMD_ID = "comdid"
    const val BROKER_ID = "broker_id"
    const val BROKER_COMD_ID = "broker_comdid"
    const val CHANNEL_ID = "channel_id"
    const val KEY_REQUEST_TAG = "requestTag"
    const val KEY_REQUEST_CATEGORY = "category"
    const val KEY_TBQUANT_REQUEST_CALL_ID = "tbCallId"
    const val KEY_TBQUANT_REQUEST_BODY = "tbBody"
    const val KEY_TBQUANT_REQUEST_TYPE = "tbType"
    const val KEY_FILTER_FLAG = "filter_flag"
    const val KEY_FLAG = "flag"
    const val KEY_BIND_FROM_TYPE = "fromType"
    const val KEY_TRANS_INDEX = "trans_index"
    const val KEY_IS_FUTURE = "is_future"
    const val KEY_ROLLOVER = "rollover"
    /**
     * KEY_MAP_FLAG equals KEY_FLAG, and KEY_MAP_BEFORE equals KEY_TIME_BEFORE. Putting both of a
     * pair into one map keeps only the value written last.
     */
    const val KEY_MAP_FLAG = "flag"
    const val KEY_MAP_DATE = "date"
    const val KEY_MAP_AREA = "area"
    const val KEY_MAP_ID = "id"
    const val KEY_MAP_DAYS = "days"
    const val KEY_MAP_BEFORE = "before"
    const val KEY_MAP_SYMBOL_LIST = "symbol_list"
    const val KEY_MAP_END_TIME = "end_time"
    const val KEY_MAP_TP = "tp"
    const val KEY_MAP_KEY = "key"
    const val KEY_MAP_COLOR = "color"
    const val KEY_MAP_CONDITION = "condition" //触发条件  1：>=
    const val KEY_MAP_OPER = "oper" //操作类型 新增，删除，修改
    const val KEY_MAP_INDUSTRY_ID = "industry_id"
    const val KEY_MAP_INDUSTRY_ID_LIST = "industry_id_list"
    const val KEY_IS_SEVERAL_DAYS = "isSeveralDays"
    const val KEY_HASH_CODE = "hashCode"
    const val KEY_HASH_CODES = "hashCodes"
    const val KEY_SYMBOL = "symbol"
    /**
     * KEY_PB_CODE, KEY_FUTURE_GROUP_CODE and KEY_DIVIDENT_CODE all hold "code". Likewise,
     * KEY_PB_TYPE and KEY_TYPE share "type", and KEY_PB_COUNT and KEY_COUNT share "count".
     */
    const val KEY_PB_CODE = "code"
    const val KEY_PB_CODES = "codes"
    const val KEY_PB_TYPE = "type"
    const val KEY_PB_TYPES = "types"
    const val KEY_PB_TGT = "tgt"
    const val KEY_PB_COUNT = "count"//数量
    const val KEY_PB_SPREAD = "spread" //1盘前  2 盘中  其他 不传
    const val KEY_PB_BEGIN_TIME = "beginTime" //盘前： 00800 - 09:00
    const val KEY_PB_END_TIME = "endTime" //15:30
    const val KEY_PROTOCOL_LIST = "protocollist"
    const val KEY_SOURCE = "source"
    const val KEY_COUNT = "count"
    const val KEY_BIG_CATE = "big_cate"
    const val KEY_CATE_EXCH = "cate_exch"
    const val KEY_BIG_CAT = "bigcat"
    const val KEY_VIEW_TYPE = "viewType"
    const val KEY_COL = "col"
    const val KEY_PAGE = "page"
    const val KEY_TYPE = "type"
    const val KEY_FUTURE_GROUP_CODE = "code"
    const val KEY_DIVIDENT_CODE = "code"
    const val KEY_TICK_TYPE = "tickType"
    /**
     * If this is sent as an HTTP header name, its case does not matter, since header names compare
     * case-insensitively.
     */
    const val KEY_AUTHORIZATION = "authorization"
    const val KEY_TIME = "time"
    const val KEY_BODY = "body"
    const val TRADER = "trader"

    /**
     * DCLite HTTP REQUEST URL
     */
    const val GET_SYSTEM_TRADE_SIGNAL = "api/mobile/tradeSignal"
    /**
     * Paths here mix forms: GET_SYSTEM_TRADE_SIGNAL above has no leading '/' while this one has
     * one, so against a base URL with its own path they resolve differently.
     */
    const val GET_VOLUME_FORECAST = "/q/quote/volume_forecast"
    const val GET_STOCK_INDEX_NODE_LIST = "q/indicator/choose/node/query"
    const val GET_STOCK_INDEX_DETAIL = "q/indicator/choose/detail/query"
    const val GET_STOCK_INDEX_LIST = "q/indicator/choose/list/query"
    const val GET_INDUSTRY_NODE = "/q/common/qry_industrynode"
    const val GET_INDEX_MEMBER_NODE = "/q/indicator/industry/qry_idx_member"
    const val GET_STOCK_QUERY_RESULT = "q/indicator/choose/symbol/query"
    /**
     * V2 differs from GET_STOCK_QUERY_RESULT only by the trailing /v2 segment, and both remain
     * available.
     */
    const val GET_STOCK_QUERY_RESULT_V2="q/indicator/choose/symbol/query/v2"
    /**
     * Names and paths cross here: GET_APPOINT_DATE_HIST holds the get_json_hist_date path, while
     * GET_JSON_HIST_DATE holds get_timesale_days.
     */
    const val GET_APPOINT_DATE_HIST = "/q/quote/get_json_hist_date"
    const val GET_JSON_HIST_DATE = "/q/quote/get_timesale_days"
    /**
     * GET_OPTION_CATEGORY_LIST and GET_OPTIONS_CATEGORY_LIST differ by one letter but hold
     * unrelated paths.
     */
    const val GET_OPTION_CATEGORY_LIST = "/q/category/qry_options_list"
    const val GET_FUTURE_CATEGORY_LIST = "/q/category/qry_futures_list"
    const val GET_SYMBOL_DIAGNOSE = "q/futures/symbol_diagnose"
    const val GET_CATEGORY_DIAG_LIST = "/category/qrydiaglist"
    const val GET_INDUSTRY_SINGLETREE = "/industry/qrysingletree"
    const val GET_OPTIONS_CATEGORY_LIST = "/q/indicator/options/category_list"
    const val GET_OPTIONS_RECOMMEND="/options/recommend"
    const val GET_OPTION_FILTER_LIST = "/q/indicator/options/filterlist"
    const val GET_FUTURES_HOT_CATEGORY = "q/futures/hot_category"
    const val GET_OPTIONS_CATEGORY_SYMBOL_LIST = "q/indicator/options/category_symbol_list"
    const val QRY_TRADING_DAY = "q/common/qry_tradingday"
    const val QRY_ASSOCIATION_INFO = "/q/common/exch_cate_symbol_list"
    const val QRY_INDUSTRY_TREE = "/QryIndustryTree"
    const val QRY_RELEVANCE_SYMBOL = "/q/indicator/industry/relevance_symbol"
    const val QRY_SEARCH_CODE = "q/indicator/search_code/v2"
    const val GET_JSON_HIST_LAST = "/q/quote/get_json_hist"
    const val GET_JSON_TICK_LAST = "/q/quote/get_json_last"
    const val GET_CONNECTED_USER = "api/queryConnectedUser"
    const val GET_TRADING_DAY_CURRENT_BY_TIME_V2="/q/tradingday/get_current_by_time"
    const val GET_TRADING_DAY_CURRENT_BY_TIME_V3="/q/tradingday/get_current_by_time/v3"




    //论坛社交相关接口地址

    const val CHECK_BIND_INFO="api/v2/checkAccessToken"
    const val POST_BINDING_GE_TUI = "api/subscribeNotify"
    const val POST_UN_BINDING_GE_TUI = "api/unsubscribeNotify"
    const val POST_USER_INFO = "api/userinfo"
    /**
     * CHECK_BIND_INFO is this path with an added v2 segment, and both are relative, without a
     * leading '/'.
     */
    const val CHECK_ACCESS_TOKEN="api/checkAccessToken"
    /**
     * Below this, TB_PUSH_UPLOAD and REQUEST_MOBILE_REG_RECORD hold the same path, the first
     * relative and the second with a leading '/'.
     */
    const val TO_CONNECTED_CALL="api/call"
    //推送1.0   上传个推cid到服务器
    const val TB_PUSH_UPLOAD="api/notice/c1/add/mobile_reg_record"
    /*********************************推送2.0相关接口****************************************/
    const val SORT_TYPE="sort"
    //查询 PUSH_MSG_TYPE_INDI 指标预测  PUSH_MSG_TYPE_MONI 盯盘预警  PUSH_MSG_TYPE_COND 条件单已触发
    const val REQUEST_WARNING_HISTORY_LIST="/api/cloud_notice_query/c1/query/notice_history"
    //推送的记录
    const val REQUEST_QUERY_PUSH_RECORD="/api/notice/c1/query/push_record"
    //查询是否有盯盘或预警
    const val REQUEST_QUERY_PUSH_MESSAGE_KIND="/api/notice/c1/query/push_message_kind"
    //上传个推数据
    const val REQUEST_MOBILE_REG_RECORD = "/api/notice/c1/add/mobile_reg_record"
    //接收方 已接收的参数
    const val REQUEST_SHARE_CODE="/api/resauth/c1/query/resource_sharecode"
    //接收方 已接收的策略名
    const val REQUEST_SHARE_PARAM="/api/resauth/c1/query/resource_shareparam"
    //市场信息作者定向分享
    const val ADD_RESOURCE_SHARE="/api/resauth/c1/add/resource_share"
    //校验指标的有效期
    const val CHECK_NOTICE_EXPR_VALID="/api/cloud_notice_query/c1/notice_expr/valid"
    //新建
    const val CREATE_WARNING ="/api/cloud_notice_front/c1/create"
    //查询
    const val REQUEST_WARNING_LIST = "/api/cloud_notice_query/c1/query/notice"
    //启动或停止
    const val START_WARNING = "/api/cloud_notice_front/c1/start"
    /**
     * Create, start, stop, update and remove share the cloud_notice_front/c1 prefix and differ
     * only in their last segment, while the query paths use cloud_notice_query.
     */
    const val STOP_WARNING = "/api/cloud_notice_front/c1/stop"
    //修改
    const val UPDATE_WARNING = "/api/cloud_notice_front/c1/update"
    //删除
    const val DELETE_WARNING = "/api/cloud_notice_front/c1/remove"
    //判断token的适用场景  研报使用
    const val CHECK_TOKEN="analysis/report/v1/token/validation"
    /**
     * The {id} segment is a placeholder to be filled per request, and CHECK_TOKEN is the same path
     * without it.
     */
    const val CHECK_TOKEN_VALIDATION="analysis/report/v1/token/validation/{id}"
    /**
     * Begins with website/ like UPLOAD_FILE below, but without its leading '/'.
     */
    const val WEB_INTRO_QUERY="website/help/c/position_intro/query" //查询介绍
    //上传文件
    const val UPLOAD_FILE="/website/usercfg/c/upload_file" //上传名字和路径


    /**
     * viewType
     */
    const val VIEW_TYPE_COMMON_MARKET = "commonMarket"//常用指标
    /**
     * Each viewType value is a distinct string. VIEW_TYPE_STOCK_SELECTION uses snake_case while
     * the rest are camelCase, so match each exactly.
     */
    const val VIEW_TYPE_MORE_MARKET = "moreMarket"//更多指标
    const val VIEW_TYPE_NEW_MARKET = "newMarket"//最新指标
    const val VIEW_TYPE_RELEVANCE_MARKET = "relevanceMarket"//盯盘预测指标
    const val VIEW_TYPE_LAST_MARKET = "lastMarket"//上次选择指标
    const val VIEW_TYPE_STOCK_SELECTION = "stock_selection"//选股

    /**
     * POST_*  请求URL
     */
    const val POST_CODE_PROP_QUERY = "q/indicator/code_prop/query"
}
