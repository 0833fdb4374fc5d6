/*
 * Holds the shared codes for conditional orders, profit/loss orders and grid orders, and the
 * static switches that turn them into Chinese display labels or into other codes. The constants
 * come in several kinds: integer control codes, short string codes grouped by concept, bit flags
 * for templates and quotes, and message topic names. Each method is a pure lookup with no shared
 * state. Unmatched input falls back to a fixed default, and switching on a null String throws
 * NullPointerException. Pairs such as getEditPriceType and getOrderPriceType(int) translate in
 * both directions, and condType2Cate produces the category strings that cate2ItemSet expands.
 */
package com.garriro.common.constant;

import java.util.HashSet;

public class CondEnum {
    /**
     * The integer control codes 0 through 76 are each used exactly once, but they are not declared
     * in numeric order (for example, 24–26 appear near the end). Scan the whole list before adding
     * a new code so that no value is reused.
     */
    public static final int BTN_CANCEL = 0;
    public static final int BTN_OK = 1;
    public static final int BTN_CHK = 2;
    public static final int BTN_COND_CHK = 3;
    public static final int BTN_COND_EX_CHK = 4;
    public static final int BTN_COND_WIN_PRICE_CHK = 5;
    public static final int BTN_COND_LOSS_PRICE_CHK = 6;
    public static final int BTN_COND_TRIG_TRAIL_CHK = 7;
    public static final int BTN_COND_TRAIL_CHK = 8;
    public static final int BTN_COND_EX_TRIG_TRAIL_CHK = 9;
    public static final int BTN_COND_EX_TRAIL_CHK = 10;
    public static final int BTN_COND_PRICE_CHK = 11;
    public static final int BTN_ORD_PRICE_CHK = 12;
    public static final int BTN_COND_Time_CHK = 13;
    public static final int BTN_COND_PRICE_VALUE = 14;
    public static final int BTN_COND_VOLUME_VALUE = 15;
    public static final int BTN_POS_CODE_CHK = 16;
    public static final int BTN_COND_CFM_OK = 17;
    public static final int BTN_GRID_BASE_PRICE = 18;
    public static final int BTN_GRID_LONG_PRICE = 19;
    public static final int BTN_GRID_SHORT_PRICE = 20;
    public static final int BTN_GRID_CYCLE_OPT = 21;
    public static final int BTN_GRID_CLEAR_CHK = 22;
    public static final int BTN_GRID_CLEAR_OPT = 23;
    public static final int BTN_GRID_AUTO_CHK = 45;
    public static final int BTN_GRID_AUTO_OPT = 46;

    public static final int BTN_GRID_TB_BASE_CHK = 27;
    public static final int BTN_GRID_TB_BASE_VALUE = 32;
    public static final int BTN_GRID_TB_OPEN_CHK = 28;
    public static final int BTN_GRID_TB_OPEN_WIDTH_CHK = 29;
    public static final int BTN_GRID_TB_CLOSE_CHK = 30;
    public static final int BTN_GRID_TB_CLOSE_WIDTH_CHK = 31;

    public static final int BTN_GRID_TB_OPEN_RADIO_VALUE = 34;
    public static final int BTN_GRID_TB_CLOSE_RADIO_VALUE = 36;
    public static final int BTN_GRID_TB_GRID_COUNT = 37;
    public static final int BTN_GRID_TB_Ll_POSITION = 38;
    public static final int BTN_GRID_MP_LFT_VOLUME = 39;
    public static final int BTN_GRID_MP_RHT_VOLUME = 40;
    public static final int BTN_GRID_MP_LFT_WEIGHT = 41;
    public static final int BTN_GRID_MP_RHT_WEIGHT = 42;
    public static final int BTN_GRID_MP_LFT_LL_POS = 43;
    public static final int BTN_GRID_MP_RHT_LL_POS = 44;
    public static final int BTN_GRID_TB_OPEN_WIDTH_VALUE = 33;
    public static final int BTN_GRID_TB_CLOSE_WIDTH_VALUE = 35;

    public static final int BTN_COND_EX_TRIG_EVEN_CHK = 49;
    public static final int BTN_COND_EVEN_EXIT_CHK = 48;
    public static final int BTN_COND_EX_EVEN_EXIT_CHK = 50;
    public static final int BTN_COND_EX_EVEN_EXIT_VALUE = 72;
    public static final int BTN_COND_TRIG_EVEN_CHK = 47;
    public static final int BTN_COND_TPL_SAVE = 51;
    public static final int BTN_COND_TPL_OK = 52;
    public static final int BTN_COND_TPL_DEL = 53;

    public static final int BTN_GRID_TB_OVER_VALUE = 54;

    public static final int BTN_GRID_TB_VOL_OPT = 55;
    public static final int BTN_GRID_TB_VOL_BASE = 56;
    public static final int BTN_GRID_TB_VOL_RATIO = 57;

    public static final int BTN_GRID_TB_TRAIL_CHK = 58;

    public static final int BTN_GRID_TB_OPEN_TRAIL_OPT = 59;
    public static final int BTN_GRID_TB_OPEN_TRAIL_CNT = 60;
    public static final int BTN_GRID_TB_OPEN_TRAIL_BASE = 61;
    public static final int BTN_GRID_TB_OPEN_TRAIL_RATIO = 62;

    public static final int BTN_GRID_TB_CLOSE_TRAIL_OPT = 63;
    public static final int BTN_GRID_TB_CLOSE_TRAIL_CNT = 64;
    public static final int BTN_GRID_TB_CLOSE_TRAIL_BASE = 65;
    public static final int BTN_GRID_TB_CLOSE_TRAIL_RATIO = 66;

    public static final int BTN_COND_WIN_PRICE_VALUE = 67;
    public static final int BTN_COND_LOSS_PRICE_VALUE = 68;
    public static final int BTN_COND_EX_TRIG_TRAIL_VALUE = 69;
    public static final int BTN_COND_EX_TRAIL_VALUE = 70;
    public static final int BTN_COND_EX_TRIG_EVEN_VALUE = 71;

    public static final int BTN_GRID_CYCLE_VALUE = 73;
    public static final int BTN_COND_EX_TOTAL_VALUE = 74;
    public static final int BTN_COND_EX_TODAY_VALUE = 75;

    public static final int BTN_COND_EX_ONCE_TRAIL_CHK = 24;
    public static final int BTN_COND_EX_TOTAL_CHK = 25;
    public static final int BTN_COND_EX_TODAY_CHK = 26;

    public static final int BTN_COND_TPL_SHARE = 76;

    /**
     * These request codes sit far above the 0–76 button range, so they cannot collide with any
     * BTN_ value.
     */
    public static final int REQUEST_SEARCH_CODE = 996;
    public static final int REQUEST_SEARCH_RHT_CODE = 997;

    /**
     * Each string code only has meaning inside its own group. For example, "t" is
     * Trigger_Triggerred, CondIndate_Today, RunnerStatus_ToRun and RunnerAction_Stop. Never
     * compare a code against a constant from a different group.
     */
    public static final String CompareSign_Unknown = "u";
    public static final String CompareSign_GreateEqual = "ge";
    public static final String CompareSign_LessEqual = "le";

public static final String Trigger_None = "n";
    public static final String Trigger_Triggerred = "t";
    public static final String Trigger_Expired = "e";


    /**
     * Most letter-coded groups use "u" for unknown. Several description methods map it to a
     * concrete default label rather than to an unknown label.
     */
    public static final String CondIndate_Unknown = "u";
    public static final String CondIndate_Today = "t";
    public static final String CondIndate_Forever = "f";

    public static final String OrderPrice_Unknown = "u";
    public static final String OrderPrice_Last = "l";
    public static final String OrderPrice_Market = "m";
    public static final String OrderPrice_Competitor = "c";
    public static final String OrderPrice_Pend = "p";
    public static final String OrderPrice_Middle = "a";
    /**
     * Lists the selectable order price codes in the order competitor, pend, middle, last, market.
     * OrderPrice_SpecifiedPrice and OrderPrice_Unknown are not in the list.
     */
    public static final String[] orderPriceTypes = new String[]{"c","p","a","l","m"};

    public static final String OrderPrice_SpecifiedPrice = "s";

    public static final String CondGrid_Unknown = "u";
    /**
     * The grid kinds and the grid step kinds below reuse the letters "a" to "d", so a grid kind
     * and a grid step with the same letter are different things.
     */
    public static final String CondGrid_Single = "a";
    public static final String CondGrid_Multiple = "b";
    public static final String CondGrid_Spread = "c";
    public static final String CondGrid_Ratio = "d";

    public static final String GridStep_Unknown = "u";
    public static final String GridStep_Custom = "a";
    public static final String GridStep_EqualDifference = "b";
    public static final String GridStep_EqualRatio = "c";
    public static final String GridStep_Fixed = "d";
    public static final String GridStep_Fibonacci = "e";

    /**
     * Side and combination codes are full, case-sensitive words rather than letters.
     * condSide2Desc, condComb2Desc and isOpenCof only match these exact spellings.
     */
    public static final String CondSide_Unknown = "Unknown";
    public static final String CondSide_Buy = "Buy";
    public static final String CondSide_Sell = "Sell";

    public static final String CondComb_Unknown = "Unknown";
    public static final String CondComb_Open = "Open";
    public static final String CondComb_CloseToday = "CloseToday";
    public static final String CondComb_CloseYesterday = "CloseYesterday";
    public static final String CondComb_Close = "Close";
    public static final String CondComb_OpenAuto = "OpenAuto";
    public static final String CondComb_CloseAuto = "CloseAuto";
    public static final String CondComb_AutoOpenClose = "AutoOpenClose";


    public static final String TimeFmt_Unknown = "u";
    public static final String TimeFmt_MsBeforeClose = "a";
    public static final String TimeFmt_MsAfterStart = "b";
    public static final String TimeFmt_MsSinceMidnigh = "c";

    /**
     * These type keys are the input to condType2Desc and condType2Cate. A key missing from a
     * method's switch falls through to that method's unknown result.
     */
    public static final String Cond_Unknown = "unknown";
    public static final String Cond_Time = "time";
    public static final String Cond_Price = "price";
    public static final String Cond_StopWin = "stopwin";
    public static final String Cond_StopLoss = "stoploss";
    public static final String Cond_TrigTrail = "trigtrail";
    public static final String Cond_TrailWin = "trailwin";
    public static final String Cond_TrailLoss = "trailloss";
    public static final String Cond_OpenStop = "openstop";
    public static final String Cond_Indicator = "indicator";
    public static final String Cond_StopIndicator = "stopindicator";

    public static final String Cond_GridForward = "gridforward"; //单笔/多笔网格
    public static final String Cond_GridArb = "gridarb"; //套利网格
    public static final String Cond_GridSpread = "gridspread"; //价差/比值网格
    public static final String Cond_GridMovePos = "gridmovepos"; //移仓网格
    public static final String Cond_GridTb = "gridtb"; //TB网格
    public static final String Cond_WinLoss = "winloss";
    public static final String Cond_StopEven = "stopeven";
    public static final String Cond_TrigEven = "trigeven";

    /**
     * condType2Cate and cate2ItemSet write these category labels out as literal strings rather
     * than using the constants, so changing a constant here does not change what those methods
     * return or match.
     */
    public static final String Cate_Unknown = "未知";
    public static final String Cate_Cond = "条件单";
    public static final String Cate_OpenStop = "损盈预备单";
    public static final String Cate_WinLoss = "损盈单";

    public static final String Cate_Grid = "网格单";

    public static final String Judge_Unknown = "u";
    public static final String Judge_AtOnce = "a";
    public static final String Judge_Amount = "b";
    public static final String Judge_FillPrice = "c";
    public static final String Judge_Spread = "d";
    public static final String Judge_OrderPrice = "e";
    public static final String Judge_Continue = "f";
    public static final String Judge_SpecifiedPrice = "s";
    public static final String Judge_Percent = "p";
    public static final String Judge_BidAskPercent = "i";
    public static final String Judge_CustomTimes = "g";
    public static final String Judge_FixedValue = "h";
    public static final String Judge_Jump = "j";

    /**
     * runnerStatus2Desc matches these statuses by their literal letters, so any change to a letter
     * must be made in both places.
     */
    public static final String RunnerStatus_ToRun = "t";
    public static final String RunnerStatus_Running = "r";
    public static final String RunnerStatus_Error = "e";
    public static final String RunnerStatus_Finish = "f";

    public static final String RunnerAction_Unknown = "u";
    public static final String RunnerAction_Start = "q";
    public static final String RunnerAction_Stop = "t";
    public static final String RunnerAction_Erase = "s";

    public static final String Event_OnCond = "onCond";
    public static final String Event_OnWinLossAct = "onWinLossAct";
    public static final String Event_OnStopOpenOrd = "onStopOpenOrd";
    public static final String Event_OnErase = "onErase";
    public static final String Event_OnClear = "onClear";
    public static final String Event_OnMonitorCond = "onMonitorCond";
    public static final String Event_OnMonitorErase = "onMonitorErase";
    public static final String Event_OnMonitorClear = "onMonitorClear";

    /**
     * historyStatus2Desc labels A through G. ORDER_STATUS_U has no case there and shows "-".
     */
    public static final String ORDER_STATUS_A = "a";
    public static final String ORDER_STATUS_B = "b";
    public static final String ORDER_STATUS_C = "c";
    public static final String ORDER_STATUS_D = "d";
    public static final String ORDER_STATUS_E = "e";
    public static final String ORDER_STATUS_F = "f";
    public static final String ORDER_STATUS_G = "g";
    public static final String ORDER_STATUS_U = "u";

    public static final String GRID_DEAL = "b";
    public static final String GRID_ORDER = "a";

    public static final String TOPIC_COND_UPDATE = "cond.update";
    public static final String TOPIC_COND_CMD = "cond.cmd";
    public static final String TOPIC_COND_CONF = "cond.conf";
    public static final String TOPIC_COND_LIST = "cond.list";
    public static final String TOPIC_COND_IND_PARSE = "cond.ind.parse";
    public static final String TOPIC_COND_IND_LIST = "cond.ind.list";

    public static final String TOPIC_COND_TPL_CONF = "cond.tpl.conf";
    public static final String TOPIC_COND_TPL_LIST = "cond.tpl.list";
    public static final String TOPIC_COND_TPL_DFT = "cond.tpl.dft";

    public static final String CLOUD_CONDITION_ORDER = "conditionOrder";
    public static final String CLOUD_WIN_LOSS_ORDER = "winLossOrder";
    public static final String CLOUD_GRID_ORDER = "gridOrder";
    public static final int CLOUD_TYPE_IN = 0;
    public static final int CLOUD_TYPE_OUT = 1;
    public static final int CLOUD_TYPE_OPEN = 2;

    public static final int PLACE_Local = 1;
    public static final int PLACE_Cloud = 2;

    /**
     * These commands are sequential plain values, not bit flags. 0x03 equals 0x01|0x02, so they
     * cannot be combined as a mask.
     */
    public static final int COMMAND_DELETE_IF_NOT_TRIGGER = 0x01;
    public static final int COMMAND_NOT_AUTO_RUN = 0x02;
    public static final int COMMAND_CANCEL_ORDER_FOR_STOP = 0x03;
    public static final int COMMAND_CLEAR_POS_FOR_STOP = 0x04;
    public static final int COMMAND_FORCE_START = 0x05;


    public static final double TINY = 0.000001;

    public static final int MAX_GRID_COUNT = 99;

    /**
     * WL is bit 0, PC is bit 1 and BATCH is bit 2. COND is zero, meaning no bit is set, so the
     * condTplFlag predicates test single bits while condTplFlag2Desc matches whole values.
     */
    public static final int COND_TPL_FLAG_PC = 0x0002;
    public static final int COND_TPL_FLAG_WL = 0x0001;
    public static final int COND_TPL_FLAG_BATCH = 0x0004;
    public static final int COND_TPL_FLAG_COND = 0x0000;

    public static final int TPL_DLG_OPEN_WITH_APPLY = 0x0000;
    public static final int TPL_DLG_OPEN_WITH_SAVE = 0x0001;
    public static final int TPL_DLG_OPEN_WITH_CREATE = 0x0002;

    public static final int COMMISSION_RATE_BY_FILL_AMOUNT = 4;
    public static final int IND_FLAG_NONE = 0;
    public static final int IND_FLAG_TICK = 1;
    /**
     * The product is computed in int and then widened to long. At 1,000,000 it fits without
     * overflow.
     */
    public static final long NS_MUL = 1000 * 1000;

    public static final int GRID_SWITCH_OFF = 0;
    public static final int GRID_SWITCH_ON = 1;

    /**
     * This is bit 8 (256), the only bit isRoutineTerm checks.
     */
    public static final long QUOTE_FLAG_ROUTINE_TERM = 0x0100;



    public static String condType2Desc(String type, boolean isLong) {
        // Delegates with isExit set to true, so trailing-win and stop-even types get the labels
        // that end in 出场.
        return condType2Desc( type,  isLong, true);
    }
    public static String condType2Desc(String type, boolean isLong,boolean isExit) {
        switch (type) {
            case Cond_Time:
                return "时间触发";
            case Cond_Price:
                return "价格触发";
            case Cond_StopWin:
                return "止盈";
            case Cond_StopLoss:
                return "止损";
            case Cond_TrigTrail:
                // isLong selects between two variants here: true gives 立即跟踪 and false gives 目标跟踪.
                // It does the same for the grid pairs below.
                return isLong ? "立即跟踪" : "目标跟踪";
            case Cond_Indicator:
            case Cond_StopIndicator:
                return "指标条件";
            case Cond_TrailWin:
                // Two flags pick one of four labels. For example, isExit=false with isLong=true
                // gives 立即跟踪, the same label Cond_TrigTrail gives.
                return isExit ? (isLong ? "立即跟踪出场" : "目标跟踪出场") : (isLong ? "立即跟踪" : "目标跟踪");
            case Cond_TrailLoss:
                return "跟踪止损";
            case Cond_OpenStop:
                return "立即开仓";
            case Cond_GridForward:
                // For grid types, isLong picks the single (true) or multiple (false) variant, not
                // a trade direction.
                return isLong ? "单笔网格" : "多笔网格";
            case Cond_GridArb:
                return "套利网格";
            case Cond_GridSpread:
                // true gives the spread grid and false gives the ratio grid, matching the two
                // kinds that share Cond_GridSpread.
                return isLong ? "价差网格" : "比值网格";
            case Cond_GridMovePos:
                return "移仓网格";
            case Cond_GridTb:
                return "TB网格";
            case Cond_WinLoss:
                return "止盈止损";
            case Cond_StopEven:
                // Without the exit flag this returns the same label as Cond_TrigEven.
                return isExit ? "目标回撤出场" : "目标回撤";
            case Cond_TrigEven:
                return "目标回撤";
        }

        // Cond_Unknown and any unlisted key, such as an empty string, end here.
        return "未知";
    }

    public static String condType2Cate(String type) {
        // With isFlag false, both indicator types are classed as unknown, so they fall into no
        // category.
        return condType2Cate(type, false);
    }

    public static String condType2Cate(String type, boolean isFlag) {
        switch (type) {
            case Cond_Time:
            case Cond_Price:
            case Cond_TrigTrail:
            case Cond_TrigEven:
                return "条件单";
            case Cond_Indicator:
                // With isFlag set, an indicator condition joins the other trigger types, while the
                // stop indicator below joins the profit/loss category.
                return isFlag ? "条件单" : "未知";
            case Cond_StopWin:
            case Cond_StopLoss:
            case Cond_TrailWin:
            case Cond_TrailLoss:
            case Cond_StopEven:
                return "损盈单";
            case Cond_StopIndicator:
                return isFlag ? "损盈单" : "未知";
            case Cond_OpenStop:
                return "损盈预备单";
            case Cond_GridForward:
            case Cond_GridArb:
            case Cond_GridSpread:
            case Cond_GridMovePos:
            case Cond_GridTb:
                return "网格单";
        }

        return "未知";
    }

    public static HashSet<String> cate2ItemSet(String cate) {
        HashSet<String> itemTypes = new HashSet<String>();

        // An empty category gives an empty set. A null category throws NullPointerException on
        // isEmpty.
        if (cate.isEmpty())
            return itemTypes;
        itemTypes.add(cate);
        // Asking for the conditional-order category also returns the profit/loss category, so a
        // filter built from this set shows both kinds together. Any other category gives a set
        // holding only itself.
        if (cate.equals("条件单"))
            itemTypes.add("损盈单"); /*合并显示条件单和止损止盈单*/
        return itemTypes;
    }

    /**
     * The cases are the RunnerStatus_ letters written out as literals.
     */
    public static String runnerStatus2Desc(String status) {
        switch (status) {
            case "t":
                return "待运行";
            case "r":
                return "运行中";
            case "e":
                return "运行错误";
            case "f":
                return "已完成";
        }

        // An unrecognised status reads as "to run", the same as RunnerStatus_ToRun.
        return "待运行";
    }

    public static String historyStatus2Desc(String status) {
        switch (status) {
            case CondEnum.ORDER_STATUS_A:
                return "待报";
            case CondEnum.ORDER_STATUS_B:
                return "已报";
            case CondEnum.ORDER_STATUS_C:
                return "废单";
            case CondEnum.ORDER_STATUS_D:
                return "部成";
            case CondEnum.ORDER_STATUS_E:
                return "全成";
            case CondEnum.ORDER_STATUS_F:
                return "部成部撤";
            case CondEnum.ORDER_STATUS_G:
                return "撤单";
        }

        // A status outside A through G, including ORDER_STATUS_U, shows a dash.
        return  "-";

    }

    /**
     * Returns true only for ORDER_STATUS_F. Every other status, including E and G, returns false.
     */
    public static boolean isStatusHistory(String status) {
        switch (status) {
            case CondEnum.ORDER_STATUS_F:
                return true;
        }

        return false;
    }
    public static String condIndate2Desc(String indate) {
        switch (indate) {
            case CondIndate_Today:
                return "当日有效";
            case CondIndate_Forever:
                return "永久有效";
        }
        // CondIndate_Unknown and any unlisted code are shown as forever valid.
        return "永久有效";
    }


    public static String triggerType2Desc(String type) {
        switch (type) {
            case Trigger_None:
                return "未触发";

            case Trigger_Expired:
                return "已到期";
            case Trigger_Triggerred:
                return "已触发";
        }
        // Expired and triggered get their own labels. Trigger_None and anything unrecognised read
        // as not triggered.
        return "未触发";
    }



    public static String compareSign2Desc(String sign) {
        switch (sign) {
            case CompareSign_GreateEqual:
                return "大于等于";

            case CompareSign_LessEqual:
                return "小于等于";
        }
        // CompareSign_Unknown and any unlisted sign are shown as less-or-equal, the same as
        // CompareSign_LessEqual.
        return "小于等于";
    }

    public static String condJudge2Desc(String judge) {
        switch (judge) {
            case Judge_AtOnce:
                return "立即";

            case Judge_Amount:
                return "金额";
            case Judge_FillPrice:
                return "成交价";
            case Judge_Spread:
                return "价差";
            case Judge_OrderPrice:
                return "委托价";
            case Judge_CustomTimes:
                return "自定义次数";
            case Judge_Continue:
                return "不限";
            case Judge_SpecifiedPrice:
                return "指定价格";
            case Judge_Percent:
                return "百分比";
            case Judge_BidAskPercent:
                return "盘口百分比";
            case Judge_FixedValue:
                return "固定值";
            case Judge_Jump:
                return "跳数";
        }
        // Judge_Unknown has no case, so it lands here along with any unlisted code.
        return "未知";
    }


    /**
     * Labels only the five judge codes used for stop-profit/stop-loss settings. Codes such as
     * Judge_AtOnce, which condJudge2Desc does label, return the unknown label here.
     */
    public static String condStopWinLos(String judge) {
        switch (judge) {
            case Judge_Amount:
                return "指定金额";
            case Judge_Percent:
                return "按百分比%";
            case Judge_SpecifiedPrice:
                return "按价格";
            case Judge_Spread:
                return "按差价";
            case Judge_Jump:
                return "按跳数";
        }
        return "未知";
    }

    /**
     * Covers every OrderPrice_ code except OrderPrice_Unknown, which returns the unknown label.
     */
    public static String orderPrice2Desc(String type) {
        switch (type) {
            case OrderPrice_SpecifiedPrice:
                return "指定价";

            case OrderPrice_Last:
                return "最新价";
            case OrderPrice_Market:
                return "市价";
            case OrderPrice_Competitor:
                return "对手价";
            case OrderPrice_Pend:
                return "挂单价";

            case OrderPrice_Middle:
                return "中间价";
        }
        return "未知";
    }
    /**
     * This is the inverse of getOrderPriceSettingType. For example, "dsj" gives
     * OrderPrice_Competitor, and getOrderPriceSettingType(OrderPrice_Competitor) gives "dsj"
     * again.
     */
    public static String getOrderPriceType(String description) {
        switch (description) {
            case "zxj":
                return OrderPrice_Last;

            case "sj":
                return OrderPrice_Market;
            case "dsj":
                return OrderPrice_Competitor;
            case "gdj":
                return OrderPrice_Pend;
            case "zjj":
                return OrderPrice_Middle;
            default:
                // The fallback is the Chinese unknown label, not OrderPrice_Unknown, so callers
                // comparing against the constant will not match it.
                return "未知";
        }

    }

    /**
     * OrderPrice_SpecifiedPrice has no setting code and falls through to the unknown label.
     */
    public static String getOrderPriceSettingType(String type) {
        switch (type) {
            case OrderPrice_Middle:
                return "zjj";
            case OrderPrice_Competitor:
                return "dsj";
            case OrderPrice_Last:
                return "zxj";
            case OrderPrice_Market:
                return "sj";
            case OrderPrice_Pend:
                return "gdj";

        }
        return "未知";
    }

    // Maps an edit price type (see getEditPriceType) back to its order price type
    public static String getOrderPriceType(int editType) {
        // Edit type 0, and any value not listed such as 4 or 5, resolves to the competitor price.
        String orderPriceType = OrderPrice_Competitor;

        switch (editType) {
            case 1:
                orderPriceType = OrderPrice_Last;
                break;
            case 2:
                orderPriceType = OrderPrice_Market;
                break;
            case 3:
                orderPriceType = OrderPrice_SpecifiedPrice;
                break;
            case 6:
                orderPriceType = OrderPrice_Pend;
                break;
            case 7:
                orderPriceType = OrderPrice_Middle;
                break;
        }

        return orderPriceType;
    }

    public static int getEditPriceType(String priceType){
        // Competitor has no case, so it stays 0. Unknown or unlisted codes also give 0, which
        // getOrderPriceType(int) turns back into competitor. For example, "u" → 0 → "c".
        int editType = 0;

        switch (priceType){
            case OrderPrice_Last:
                editType = 1;
                break;
            case OrderPrice_Market:
                editType = 2;
                break;
            case OrderPrice_SpecifiedPrice:
                editType = 3;
                break;
            case OrderPrice_Pend:
                editType = 6;
                break;
            case OrderPrice_Middle:
                editType = 7;
                break;
        }

        return editType;
    }

    /**
     * TimeFmt_Unknown and other unlisted codes return the unknown label.
     */
    public static String timeFmt2Desc(String type) {
        switch (type) {
            case TimeFmt_MsBeforeClose:
                return "收盘前偏移";
            case TimeFmt_MsAfterStart:
                return "启动后偏移";
            case TimeFmt_MsSinceMidnigh:
                return "指定时间";
        }
        return "未知";
    }


    /**
     * GridStep_Unknown falls through to the unknown label.
     */
    public static String gridStep2Desc(String step) {
        switch (step) {
            case GridStep_Custom:
                return "自定义";
            case GridStep_EqualDifference:
                return "等差";
            case GridStep_EqualRatio:
                return "等比";
            case GridStep_Fixed:
                return "固定值";
            case GridStep_Fibonacci:
                return "斐波那契";
        }
        return "未知";
    }



    public static String condSide2Desc(String side) {

        switch (side) {
            case CondSide_Buy:
                return "买入";
            case CondSide_Sell:
                return "卖出";
        }
        // An unrecognised side, including CondSide_Unknown, is shown as buy.
        return "买入";
    }
    public static String condComb2Desc(String comb) {

        switch (comb) {
            case CondComb_Open:
                return "开仓";
            case CondComb_CloseToday:
                return "平今仓";
            case CondComb_CloseYesterday:
                return "平昨仓";
            case CondComb_Close:
                return "平仓";
            case CondComb_OpenAuto:
                return "开仓自动";
            case CondComb_CloseAuto:
                return "平仓自动";
            case CondComb_AutoOpenClose:
                return "自动开平";
        }
        // CondComb_Unknown and unlisted combinations are shown as open.
        return "开仓";
    }

    public static boolean isOpenCof(String cof) {
        // A null combination counts as opening, as do the two automatic variants. For example,
        // "CloseAuto" gives false and "AutoOpenClose" gives true.
        return cof == null || cof.equals(CondComb_Open) || cof.equals(CondComb_OpenAuto) || cof.equals(CondComb_AutoOpenClose);
    }

    public static boolean isActionErase(String action) {
        // Calling equals on the constant makes a null action return false instead of throwing.
        return RunnerAction_Erase.equals(action);

    }

    /**
     * RunnerAction_Unknown has no case and gets the unknown label.
     */
    public static String runnberAction2Desc(String action) {
        switch (action) {
            case RunnerAction_Start:
                return "启动";

            case RunnerAction_Stop:
                return "已暂停";

            case RunnerAction_Erase:
                return "已删除";
        }

        return "未知";
    }

    public static Boolean condTplFlagAllowCloud(int flag) {
        // Returns true when the PC bit is clear. For example, 0x0005 gives true and 0x0003 gives
        // false.
        return (flag & COND_TPL_FLAG_PC) == 0;
    }

    public static Boolean condTplFlagIsWl(int flag) {
        // Masking with 0x0001 leaves 0 or 1, so comparing with 1 tests bit 0. For example, 0x0005
        // gives true.
        return (flag & COND_TPL_FLAG_WL) == 1;
    }

    public static Boolean condTplFlagIsBatch(int flag) {
        // Returns true when bit 2 is set. For example, 0x0006 gives true.
        return (flag & COND_TPL_FLAG_BATCH) == COND_TPL_FLAG_BATCH;
    }

    /**
     * Covers the three CLOUD_TYPE_ values. Any other int returns the unknown-type label.
     */
    public static String condOrderTypeDesc(int type) {
        switch (type) {
            case CondEnum.CLOUD_TYPE_IN:
                return "进场条件单";

            case CondEnum.CLOUD_TYPE_OUT:
                return "出场条件单";

            case CondEnum.CLOUD_TYPE_OPEN:
                return "立即开仓单";

            default:
                return "未知类型";
        }
    }

    public static String condOrderTypeTitle(int type) {
        // Only 0 (CLOUD_TYPE_IN) gets the entry title. Every other value, including
        // CLOUD_TYPE_OPEN, gets the exit title.
        if (type == 0)
            return "进场条件";
        return "出场条件";
    }

    public static String condTplFlag2Desc(int flag) {
        // Matches whole flag values, so a combined value is not recognised. For example, 0x0003
        // (WL plus PC) returns the unknown-type label.
        switch (flag) {
            case COND_TPL_FLAG_COND:
                return "条件单";
            case COND_TPL_FLAG_WL:
                return "立即开仓";

            case COND_TPL_FLAG_PC:
                return "本地单";

            case COND_TPL_FLAG_BATCH:
                return "批量单";
        }

        return "未知类型";
    }

    public static boolean isRoutineTerm(long quoteFlag) {
        // 256 is the value of the 0x0100 mask, so this is true exactly when bit 8 is set. For
        // example, 0x0101 gives true and 0x00FF gives false.
        return (quoteFlag & QUOTE_FLAG_ROUTINE_TERM) == 256L;
    }
}
