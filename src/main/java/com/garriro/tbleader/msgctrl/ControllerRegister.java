/*
 * Tells MsgDispatcher which message ids belong to which controller id, in four groups. initialize
 * runs every group once. Each group passes one ControllerId constant and an array of MsgDef
 * constants through initController to MsgDispatcher.register. ControllerFactory switches on the
 * same ControllerId values to build its controller instances, which ties each listed message id to
 * the controller the factory returns for that group. The arrays below draw from separate MsgDef
 * value bands, so no message id appears in more than one of them.
 */
package com.garriro.tbleader.msgctrl;

import com.garriro.common.msgctrl.MsgDispatcher;

/**
 * @desc  获取数据请求注册中心
 */
public class ControllerRegister {

    /**
     * Runs the four registrations one after another. There is no once-only flag here, so a second
     * call registers every group again, and MsgDispatcher.register decides what that does.
     */
    public static void initialize() {
        initRequestController();
        initTBQuantMutualController();
        initPbMarketController();
        initPbInfoController();
    }

    /**
     * Registers 29 ids from MsgDef's decimal band, with values from 3 up to 193, under
     * NORMAL_REQUEST_CONTROLLER, whose value is 1.
     */
    private static void initRequestController() {
        // The trailing comma after the last element is legal Java and adds no entry to the array.
        initController(ControllerId.NORMAL_REQUEST_CONTROLLER,
                new int[]{
                        MsgDef.MSG_DEF_LOGIN_8,
                        MsgDef.MSG_DEF_QUERY_TRADERS,
                        MsgDef.MSG_DEF_QUERY_TRADE_CHANNELS,
                        MsgDef.MSG_GE_TUI_MESSAGE,
                        MsgDef.MSG_GET_USER_AUTHORIZATION,
                        MsgDef.MSG_GET_BROKER_ALL,
                        MsgDef.MSG_GET_BROKER_CHANNEL_INFO,
                        MsgDef.MSG_REFRESH_TOKEN,
                        MsgDef.MSG_DEF_GET_BIND_USER,
                        MsgDef.MSG_DEF_GET_USER_MOBILE,
                        MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION,
                        MsgDef.MSF_DEF_SOCIAL_BIND,
                        MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN,
                        MsgDef.MSG_DEF_WX_REGISTER,
                        MsgDef.MSG_DEF_LOGOUT,
                        MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL,
                        MsgDef.MSG_DEF_USER_ASSET,
                        MsgDef.MSG_DEF_USER_INFO,
                        MsgDef.MSG_DEF_RESET_PSW,
                        MsgDef.MSG_DEF_BIND_USER_PHONE,
                        MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE,
                        MsgDef.MSG_DEF_RESET_PSW_BY_PHONE,
                        MsgDef.MSG_DEF_UPDATE_USER_WX_INFO,
                        MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO,
                        MsgDef.MSG_DEF_GET_UPGRADE_INFO,
                        MsgDef.MSG_DEF_DEREGISTER,
                        MsgDef.MSG_DEF_TRADER_STATUS,
                        MsgDef.MSG_DEF_UPLOAD_MACHINE_ID,
                        MsgDef.MSG_OAUTH_JWT_TOKEN,
                });
    }

    /**
     * Registers seven ids, all between 0x100 and 0x107, under TB_QUANT_MUTUAL_CONTROLLER, which is
     * 0x904.
     */
    private static void initTBQuantMutualController() {
        initController(ControllerId.TB_QUANT_MUTUAL_CONTROLLER,
                new int[]{
                        MsgDef.MSG_DEF_GET_CONNECTED_USER,
                        MsgDef.MSG_DEF_GET_TBQUANT_CALL,
                        MsgDef.MSG_DEF_BIND_GE_TUI,
                        MsgDef.MSG_USER_VERIFICATION,
                        MsgDef.MSG_DEF_UN_BIND_GE_TUI,
                        MsgDef.MSG_DEF_SYSTEM_NOTICE,
                        MsgDef.MSG_DEF_GET_USER_INFO,
                });
    }

    /**
     * Registers only MSG_POST_UPLOAD_FILE (0x500) under TB_MARKET_CONTROLLER, 0x906, the id this
     * method passes regardless of its name.
     */
    private static void initPbMarketController() {
        initController(ControllerId.TB_MARKET_CONTROLLER,
                new int[]{
                        MsgDef.MSG_POST_UPLOAD_FILE,
                });
    }

    /**
     * Registers 60 ids, all between 0x401 and 0x463, under TB_INFO_CONTROLLER, 0x905. This makes
     * it by far the largest group.
     */
    private static void initPbInfoController() {
        // Example: MSG_PB_GET_CODE_PROP_SNAP, 0x409 or 1033 in decimal, is registered here for
        // controller id 0x905. The last element has no trailing comma, which compiles the same as
        // the other arrays.
        initController(ControllerId.TB_INFO_CONTROLLER,
                new int[]{
                        MsgDef.MSG_PB_GET_CODE_PROP_SNAP,
                        MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE,
                        MsgDef.MSG_PB_GET_INDUSTRY_NODE,
                        MsgDef.MSG_PB_GET_INDUSTRY_TREE,
                        MsgDef.MSG_PB_SEARCH_CODE,
                        MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP,
                        MsgDef.MSG_PB_GET_CONTRACT_PLATE,
                        MsgDef.MSG_PB_GET_PLATE_MEMBER,
                        MsgDef.MSG_QRY_ANALYSIS_BY_TGT,
                        MsgDef.MSG_QRY_ANALYSIS_BY_TGTS,
                        MsgDef.MSG_QRY_ANALYSIS_BY_MEMBER,
                        MsgDef.MSG_QRY_ANALYSIS_BY_MEMBERS,
                        MsgDef.MSG_QRY_BROKER_INFO,
                        MsgDef.MSG_PB_GET_INDUSTRY_MEMBER_NODE,
                        MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER,
                        MsgDef.MSG_GET_DEAL_VOLUME,
                        MsgDef.MSG_GET_POSITION_RATIO,
                        MsgDef.MSG_GET_CONTRACT_POSITION,
                        MsgDef.MSG_GET_PERIOD_BY_TGTS,
                        MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY,
                        MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY,
                        MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP,
                        MsgDef.MSG_GET_COMPARE_BY_CONTRACT,
                        MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY,
                        MsgDef.MSG_GET_EXCHANGE_BY_TYPE,
                        MsgDef.MSG_GET_CONTRACT_BY_TYPE,
                        MsgDef.MSG_ANALYSIS_POST_TOP_SNAP,
                        MsgDef.MSG_GET_TRADING_DAY,
                        MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY,
                        MsgDef.MSG_GET_QRY_DIAG_LIST,
                        MsgDef.MSG_QRY_DIAG_DETAIL,
                        MsgDef.MSG_GET_OPTIONCATEGORIES,
                        MsgDef.MSG_GET_HEAT_MAP_INFO,
                        MsgDef.MSG_GET_LONG_SHORT_COMPARE,
                        MsgDef.MSG_GET_FUND_FLOW,
                        MsgDef.MSG_GET_HEAT_MAP_GROUP,
                        MsgDef.MSG_GET_HEAT_MAP_DETAIL,
                        MsgDef.MSG_GET_QRY_OPTIONS_RECOMMEND,
                        MsgDef.MSG_GET_MAIN_FORCE_UP_DOWN,
                        MsgDef.MSG_GET_QRY_MAIN_RECOMMEND,
                        MsgDef.MSG_GET_FUTURES_TURN_OVER_FLOW_LIST,
                        MsgDef.MSG_GET_FUTURES_TURN_OVER_FLOW_DETAIL,
                        MsgDef.MSG_GET_FUTURES_POS_FLOW_LIST,
                        MsgDef.MSG_GET_FUTURES_POS_FLOW_DETAIL,
                        MsgDef.MSG_GET_TRADINGDAY_CURRENT_BY_TIME,
                        MsgDef.MSG_GET_SYMBOL_DIAGNOSE,
                        MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK,
                        MsgDef.MSG_PB_GET_HISTORY_TIME_SALE,
                        MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY,
                        MsgDef.MSG_PB_GET_LAST_DEAL_LIST,
                        MsgDef.MSG_PB_GET_LAST_TICK,
                        MsgDef.MSG_PB_GET_GROUP_LAST_TICK,
                        MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET,
                        MsgDef.MSG_PB_GET_HISTORY_LAST_TIME_SALE,
                        MsgDef.MSG_GET_POSITION_TOTAL,
                        MsgDef.MSG_PB_GET_HISTORY_K_LINE,
                        MsgDef.MSG_GET_VOLUME_FORECAST,
                        MsgDef.MSG_GET_SEVERAL_DAYS_MINUTE_LINE,
                        MsgDef.MSG_GET_LAST_MINUTE_LINE,
                        MsgDef.MSG_GET_APPOINT_DATE_MINUTE_LINE
                });
    }

    /**
     * Single point where every group reaches MsgDispatcher.register. The controller id and the
     * array pass through unchanged, so any change to how registration happens needs to be made
     * only here.
     */
    private static void initController(int controllerId, int[] msgIds) {
        MsgDispatcher.register(controllerId, msgIds);
    }
}
