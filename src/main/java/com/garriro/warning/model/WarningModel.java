/*
 * Holds only shared constants for warnings: type codes and their string tags, repeat modes, status
 * codes and cycle labels.
 */
package com.garriro.warning.model;

public class WarningModel {
    /**
     * Type codes. The index and change types each have a matching string tag below.
     */
    public static final int WARNING_TYPE_NONE = 0;
    public static final int WARNING_TYPE_INDEX = 1;
    public static final int WARNING_TYPE_CHANGE = 2;
    public static final String WARNING_TYPE_INDEX_TAG = "index";
    public static final String WARNING_TYPE_CHANGE_TAG = "change";


    /**
     * Repeat modes, numbered from 0 in steps of one.
     */
    public static final int WARNING_ONCE = 0;
    public static final int WARNING_ONCE_DELETE = 1;
    public static final int WARNING_EVERY_DAY = 2;
    public static final int WARNING_EVERY_HOUR = 3;
    public static final int WARNING_EVERY_BAR = 4;

    /**
     * Status codes, with 0 meaning none.
     */
    public static final int WARNING_STATUS_NONE = 0;
    public static final int WARNING_STATUS_RUNNING = 1;
    public static final int WARNING_STATUS_ERROR = 2;
    public static final int WARNING_STATUS_FINISH = 3;
    public static final int WARNING_STATUS_DELETE = 4;
    /**
     * Cycle labels are strings that pair a number with a unit letter, such as m, h, d or w.
     */
    public static final String WARNING_CYCLE_5M = "5m";
    public static final String WARNING_CYCLE_15M = "15m";
    public static final String WARNING_CYCLE_30M = "30m";
    public static final String WARNING_CYCLE_1H = "1h";
    public static final String WARNING_CYCLE_3H = "4h";
    public static final String WARNING_CYCLE_1D = "1d";
    public static final String WARNING_CYCLE_1W = "1w";
}
