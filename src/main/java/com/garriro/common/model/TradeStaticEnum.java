/*
 * Gathers the integer, char and string codes for trade direction, order side, combination flags,
 * order and account status, price type, position dates and error numbers, plus helpers that turn
 * account status codes into display text and UI decisions. The account status values run from 0 to
 * 11 in connection order, and isLoggedStatus depends on that ordering because it compares with >=
 * rather than equality.
 */
package com.garriro.common.model;

/**
 * 数据静态类
 */
public class TradeStaticEnum {
    // Direction
    public static final int OPEN_BUY = 0;
    public static final int OPEN_SELL = 1;
    public static final int CLOSE_SELL = 2;
    public static final int CLOSE_BUY = 3;

    // OrderSide
    public static final int SIDE_NONE = 0;
    public static final int SIDE_BUY = 1;
    public static final int SIDE_SELL = 2;

    // COMB_FLAG
    public static final int COMB_NONE = 0;  //非组合
    public static final int COMB_OPEN = 1;  //开
    public static final int COMB_CLOSE = 2; //平
    public static final int COMB_CLOSE_TODAY = 3;   //平今
    public static final int COMB_CLOSE_YESTERDAY = 4;   //平昨
    public static final int COMB_CLOSE_AUTO = 5; //平仓(自动平今昨)

    // Exchange
    public static final String EXCHANGE_SHFE = "SHFE";  //上海
    public static final String EXCHANGE_INE = "INE";    //上海能源

    // OrderStatus
    public static final int ORDER_STATUS_NONE = 0;  //未指定
    public static final int ORDER_STATUS_ACCEPTED = 1;  //已接单
    public static final int ORDER_STATUS_PARTIAL_FILL = 2;  //未完成(部分交易)
    public static final int ORDER_STATUS_ALL_FILL = 3;  //全部交易
    public static final int ORDER_STATUS_CANCELED_FILL = 4; //部分交易已撤单
    public static final int ORDER_STATUS_CANCELED = 5;  //已撤销
    public static final int ORDER_STATUS_UNUSABLE = 6;  //无法成交(废单)

    //TELLER_TYPE
    public static final int TELLER_CTP = 1;
    public static final int TELLER_SIMU = 2;
    public static final int TELLER_PC_ACCOUNT = 3;
    public static final String ACCOUNT_TYPE_CTP = "CTP";
    public static final String ACCOUNT_TYPE_TBC = "TBC";
    public static final String ACCOUNT_TYPE_ALL = "ALL";
    public static final String ACCOUNT_TYPE_PC = "PC";
    public static final String ACCOUNT_TYPE_PC_AND_ALL = "PCAndALl";

    // TLC PriceType
    public static final int PRICE_LIMIT = 1;    // 限价
    public static final int PRICE_MARKET = 2;   // 市价(行市)

    // ACCOUNT STATUS
    public static final int ACC_STATUS_NONE = 0;    //未登陆
    public static final int ACC_STATUS_CONNECTING = 1;
    public static final int ACC_STATUS_CONNECT_FAILED = 2;
    public static final int ACC_STATUS_DISCONNECTED = 3;
    public static final int ACC_STATUS_RECONNECTING = 4;
    public static final int ACC_STATUS_CONNECTED = 5;
    public static final int ACC_STATUS_AUTHENTICATING = 6;
    public static final int ACC_STATUS_AUTHENTICATE_FAILED = 7;
    public static final int ACC_STATUS_AUTHENTICATED = 8;
    public static final int ACC_STATUS_LOGINING = 9;
    public static final int ACC_STATUS_LOGIN_FAILED = 10;   //错误(密码)
    public static final int ACC_STATUS_LOGINED = 11;

    //MSG LOGCODE
    public static final int ACC_LOG_REQ_NONE = 0;
    public static final int ACC_LOG_REQ_OUT = 1;
    public static final int ACC_LOG_REQ_IN = 2;

    /**
     * Position date codes are ints, but the THOST_FTDC values below are chars, so compare those
     * with char literals such as '1', not with the int 1.
     */
    public static final int POS_DATE_NONE = 0;
    public static final int POS_DATE_TODAY = 1;
    public static final int POS_DATE_History = 2;
    public static final char THOST_FTDC_PD_Net = '1';
    public static final char THOST_FTDC_PD_Long = '2';
    public static final char THOST_FTDC_PD_Short = '3';
    public static final char THOST_FTDC_PSD_Today = '1';
    public static final char THOST_FTDC_PSD_History = '2';
    public static final char THOST_FTDC_D_Buy = '0';    //买
    public static final char THOST_FTDC_D_Sell = '1';   //卖

    /**
     * Error numbers; ResultStatus.isOK treats only ERRNO_OK as success, so every other code here,
     * including ERRNO_BOUGHT, counts as a failure there.
     */
    public static final int ERRNO_OK = 0;   //Ok
    public static final int ERRNO_UNKNOWN = 1;  //未知错误
    public static final int ERRNO_BOUGHT = 2;   //成交
    public static final int ERRNO_RENEW = 3;    //到期
    public static final int ERRNO_NOT_SUPPORT = 4;
    public static final int ERRNO_NOT_CONNECT = 5;  //未初始化
    public static final int ERRNO_NET_ERR = 6;
    public static final int ERRNO_PB_ERR = 7;
    public static final int ERRNO_NOT_EXIST = 8;
    public static final int ERRNO_NEED_CHANGE_PSW = 10; //需要修改密码
    public static final int ERRNO_NOT_LOGIN = 35; //用户未登录


    /**
     * Only TELLER_CTP maps to the first name; every other value, including TELLER_SIMU,
     * TELLER_PC_ACCOUNT and unknown numbers, falls through to the second.
     */
    public static String tellerType2Name(int type) {
        if (type == TELLER_CTP) {
            return "CTPSe";
        }
        return "TBCloudSimu";
    }

    //状态描述
    public static String getStatusDes(int status) {
        String result;
        switch (status) {
            case TradeStaticEnum.ACC_STATUS_CONNECTING:
                result = "正在连接";
                break;
            case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                result = "连接失败";
                break;
            case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                result = "连接断开";
                break;
            case TradeStaticEnum.ACC_STATUS_RECONNECTING:
                result = "断开重连中";
                break;
            case TradeStaticEnum.ACC_STATUS_CONNECTED:
                result = "连接成功";
                break;
            case TradeStaticEnum.ACC_STATUS_AUTHENTICATING:
                result = "正在认证";
                break;
            case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                result = "认证失败";
                break;
            case TradeStaticEnum.ACC_STATUS_AUTHENTICATED:
                result = "认证成功";
                break;
            case TradeStaticEnum.ACC_STATUS_LOGINING:
                result = "正在登录";
                break;
            case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                result = "登录失败";
                break;
            case TradeStaticEnum.ACC_STATUS_LOGINED:
                result = "ACC_STATUS_LOGINED";
                break;
            // ACC_STATUS_NONE (0) and any unlisted value, such as 12 or -1, land here and show the
            // in-progress login text.
            default:
                result = "登录中...";
                break;
        }
        return result;
    }

    //判断断开的状态
    public static boolean isDisconnctedStatus(int status) {
        // Only DISCONNECTED (3) and RECONNECTING (4) count; CONNECT_FAILED (2) and LOGIN_FAILED
        // (10) return false.
        if (status == ACC_STATUS_DISCONNECTED ||
                status == ACC_STATUS_RECONNECTING) {
            return true;
        }
        return false;
    }

    /**
     * Depends on LOGINED being the highest status: 11 and anything above it return true, while 10
     * (LOGIN_FAILED) and every earlier step return false.
     */
    public static boolean isLoggedStatus(int status) {
        return status >= ACC_STATUS_LOGINED;
    }

    /**
     * 连接过程中是否需要隐藏进度条
     */
    public static boolean needHideProgress(int status) {
        // The five in-progress steps keep the progress bar visible by returning false; everything
        // else returns true, including NONE, each failure state, DISCONNECTED, RECONNECTING and
        // LOGINED. For example status 4 returns true even though a reconnect is under way.
        if (status == ACC_STATUS_CONNECTING ||
                status == ACC_STATUS_AUTHENTICATING ||
                status == ACC_STATUS_CONNECTED ||
                status == ACC_STATUS_AUTHENTICATED ||
                status == ACC_STATUS_LOGINING) {
            return false;
        }
        return true;
    }
}
