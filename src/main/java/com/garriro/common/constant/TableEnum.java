/*
 * Holds shared constants: limit keys, load sizes, and int codes for monitor views, type codes,
 * column widths, value colours, sources, sort order and edit targets. They are static final
 * primitives and strings, so the compiler inlines them into callers. Changing a value therefore
 * means rebuilding every caller that uses it.
 */
package com.garriro.common.constant;

public class TableEnum {
    public static final String LOWER_LIMIT = "lowerLimit";
    public static final String UPPER_LIMIT = "upperLimit";
    public static final String NOT_LIMIT = "";
    public static final int MAX_LOAD_VOLUME = 15;
    public static final int MAX_LOAD_SNAP_VOLUME = 800;//加载更多
    public static final int MAX_LOAD_GROUP_SNAP_VOLUME = 500;//组合加载更多
    /**
     * Groups reuse the same numbers: 3 here also means T_OPTION_TYPE, WIDTH_TYPE_CONTENT_BIG and
     * VALUE_COLOR_HINT. Compare a value only against its own group.
     */
    public static final int MONITOR_TODAY_POSITION = 3;
    public static final int MONITOR_TODAY_ORDER = 4;
    public static final int MONITOR_TODAY_TRADER = 5;
    public static final int MONITOR_BALANCE = 6;
    public static final int STOCK_TYPE = 1;//股票
    public static final int FUTURE_TYPE = 0;//商品期货
    public static final int OPTION_TYPE = 2;//商品期权
    public static final int T_OPTION_TYPE = 3;//T型期权
    public static final int WIDTH_TYPE_NORMAL = 0;
    public static final int WIDTH_TYPE_SMALL = 1;
    public static final int WIDTH_TYPE_BIG = 2;
    public static final int WIDTH_TYPE_CONTENT_BIG = 3;
    public static final int WIDTH_TYPE_BIGER = 4;
    public static final int VALUE_COLOR_RED = 1;
    public static final int VALUE_COLOR_GREEN = 2;
    public static final int VALUE_COLOR_HINT = 3;
    public static final int VALUE_COLOR_MONEY = 4;
    public static final int VALUE_COLOR_VOLUME = 5;
    //默认颜色
    public static final int VALUE_COLOR_NORMAL = 6;
    /**
     * Sits at 0, outside the 1 to 6 run of the other colour codes.
     */
    public static final int VALUE_COLOR_RED_GREEN = 0;
    public static final int FROM_TYPE_TICK = 0;
    public static final int FROM_TYPE_INFO = 1;
    public static final int SORT_TYPE_NORMAL = 0;
    public static final int SORT_TYPE_DOWN = 1;
    public static final int SORT_TYPE_UP = 2;

    public static final int form_type_option = 2;
    public static final int EDIT_INDEX_LOCAL = 0;
    public static final int EDIT_INDEX_PC = 1;
    public static final int EDIT_INDEX_TABLE = 2;


}
