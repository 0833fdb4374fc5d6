/*
 * Holds the key strings, flag values and a double constant used for user configuration data, plus
 * static helpers that build dash-joined keys and convert objects to and from JSON with Gson. Keys
 * are built as plf-group or plf-group-func, and getFuncStr reverses the last step by taking
 * whatever follows the final dash. The class keeps no state: every helper is static and each JSON
 * call creates its own Gson instance, so calls can come in any order.
 */
package com.garriro.config.userConfig;

import com.google.gson.Gson;

/**
 * 用户配置数据 key 值及 json 转换工具
 */
public class ConfigConstants {
    public static final String RES_SYNC_ALL = "all";
    public static final String SYNC_MODULE_LIST = "syncModuleList";
    public static final String MAIN_PAGE = "mainpage";

    /**
     * Three distinct int flag values, 0, 1 and 2, with 0 meaning no flag is set.
     */
    public static final int BEAN_FLAG_NONE = 0;
    public static final int BEAN_FLAG_UPDATE = 1;
    public static final int BEAN_FLAG_DELETE = 2;

    public static final double VALUE_TRADE_CATE_ZERO = 0.0009;

    public static final String GROUP_SELECT_PROGRAMME_FUTURE = "stock_select_programme";
    public static final String GROUP_SELECT_PROGRAMME_STOCK = "stock_select_programme_stock";
    public static final String GROUP_USER_CFG = "user_cfg";

    /**
     * None of the FUNC_ values in this class contains a dash, so a key built by getPlfGroupFuncKey
     * with any of them splits back to exactly that value through getFuncStr.
     */
    public static final String FUNC_WARNING = "warning";
    public static final String FUNC_THEME = "theme";
    public static final String FUNC_CFG = "cfg";
    public static final String FUNC_MSG = "msg";
    public static final String FUNC_OPERATION = "operation";
    public static final String FUNC_RESTOR = "restor";

    //条件单模板分组
    public static final String GROUP_COND_TPL = "cond_tpl";
    public static final String FUNC_COND = "ts_cond";
    public static final String FUNC_GRID = "ts_grid";
    public static final String FUNC_OTHER = "ts_other";
    public static final String FUNC_TS_TRADE_MSG = "ts_trade_msg";
    public static final String FUNC_TS_ORD_CFM = "ts_order_cfm";
    public static final String FUNC_WIN_LOSS = "ts_win_loss";
    public static final String FUNC_TS_REVERSE_PRICE = "ts_reverse_price";

    public static final String FUNC_INDEX_MAIN= "index_main_k";
    public static final String FUNC_INDEX_SUB = "index_sub_k";
    public static final String FUNC_CHART_LINE = "ts_chart_line";
    public static final String FUNC_INDEX_SUB_SALE = "index_sub_sale";
    public static final String FUNC_TIME_SALE = "timeSale";
    //期货交易品种
    public static final String FUNC_TERM_FUTURE = "term_future";
    public static final String FUNC_TRADE_CATE_VOLUME = "tradeCateVolume";
    public static final String FUNC_TRADE_CATE_MARGIN = "tradeCateMargin";
    public static final String FUNC_TRADE_CATE_FUNDS = "tradeCateFunds";
    public static final String FUNC_TRADE_CATE_RISK = "tradeCateRisk";
    public static final String FUNC_TRADE_CATE_LEVER = "tradeCateLever";
    public static final String FUNC_TRADE_CATE_MARKET = "tradeCateMarket";
    //股票交易品种
    public static final String FUNC_TERM_STOCK = "term_stock";
    public static final String FUNC_OPT_CATE_VOLUME = "tradeOptCateVolume";
    public static final String FUNC_OPT_CATE_MARGIN = "tradeOptCateMargin";
    public static final String FUNC_OPT_CATE_FUNDS = "tradeOptCateFunds";
    public static final String FUNC_OPT_CATE_RISK = "tradeOptCateRisk";
    public static final String FUNC_OPT_CATE_LEVER = "tradeOptCateLever";
    public static final String FUNC_OPT_CATE_MARKET = "tradeOptCateMarket";
    public static final String FUNC_OPT_GAIN_GREAT = "opt_gain_great";


    //交易模块 trade 权限标识
    public static final String TRADE_SYS_AUTH_TRADE = "trade";

    /**
     * 取 key 中最后一个 '-' 之后的部分
     */
    public static String getFuncStr(String key) {
        // When the key has no dash, lastIndexOf gives -1 and substring(0) returns the whole key.
        // Example: "a-user_cfg-theme" gives "theme". A null key throws NullPointerException.
        return key.substring(key.lastIndexOf('-') + 1);
    }

    /**
     * group key, 这里只需要对 plf、group 进行拼接即可
     */
    public static String getPlfGroupKey(String plf, String group) {
        // Example: plf "a" and group "user_cfg" give "a-user_cfg". Null arguments are formatted as
        // the text "null" rather than throwing.
        return String.format("%s-%s", plf, group);
    }

    /**
     * function key, 这里只需要对 plf、group、func 进行拼接即可
     */
    public static String getPlfGroupFuncKey(String plf, String group, String func) {
        // Example: ("a", "user_cfg", "theme") gives "a-user_cfg-theme". If func itself contains a
        // dash, getFuncStr later returns only the part after that dash, not the whole func.
        return String.format("%s-%s-%s", plf, group, func);
    }

    public static String object2JsonString(Object value) {
        // A default Gson is used, so null fields are left out of the output.
        Gson gson = new Gson();
        return gson.toJson(value);
    }

    public static <T> T json2Object(String value, Class<T> tClass) {
        try {
            Gson gson = new Gson();
            // Any exception, such as malformed JSON or a shape that does not fit tClass, is
            // printed and turned into a null return, so callers must check for null.
            return gson.fromJson(value, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
