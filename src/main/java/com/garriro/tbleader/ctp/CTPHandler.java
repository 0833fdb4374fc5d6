/*
 * Relays trading-API callbacks to the rest of the app. The trader side sends a message with one of
 * the codes below to this handler, and handleMessage turns each message into an event posted on
 * the RxBus singleton. Most codes carry a ready-built result object in msg.obj, which is cast to
 * the type that code expects and posted unchanged. The two connection codes build a
 * CTPFrontConnectResult here and also update the connected flag in CTPBrokerManager, while the
 * init code posts nothing at once and schedules a timeout event instead. Because the Handler is
 * bound to the Looper given at construction, every cast, flag update and post runs on that
 * looper's thread, one message at a time.
 */
package com.garriro.tbleader.ctp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.BankToFutureResult;
import com.garriro.tbleader.ctp.field.MarginRateField;
import com.garriro.tbleader.ctp.result.AccountRegisterResult;
import com.garriro.tbleader.ctp.result.AuthenticateResult;
import com.garriro.tbleader.ctp.result.BankAccountMoneyResult;
import com.garriro.tbleader.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbleader.ctp.result.CTPErrorResult;
import com.garriro.tbleader.ctp.result.CTPFrontConnectResult;
import com.garriro.tbleader.ctp.result.CTPInitResult;
import com.garriro.tbleader.ctp.result.DealDetailResult;
import com.garriro.tbleader.ctp.result.FutureToBankTransferFieldResult;
import com.garriro.tbleader.ctp.result.InstrumentFieldResult;
import com.garriro.tbleader.ctp.result.LoginFieldResult;
import com.garriro.tbleader.ctp.result.LogoutResult;
import com.garriro.tbleader.ctp.result.OrderDetailFieldResult;
import com.garriro.tbleader.ctp.result.OrderRtnResult;
import com.garriro.tbleader.ctp.result.PositionDetailFieldResult;
import com.garriro.tbleader.ctp.result.PositionFieldResult;
import com.garriro.tbleader.ctp.result.QueryAccountFieldResult;
import com.garriro.tbleader.ctp.result.SettlementConfirmResult;
import com.garriro.tbleader.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbleader.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbleader.ctp.result.TradeRtnResult;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbleader.ctp.result.TransferSerialRecordResult;
import com.garriro.tbleader.ctp.result.UserPasswordUpdateResult;
import com.garriro.common.msgctrl.RxBus;

/**
 * Subclassing Handler lets callbacks that arrive on any thread be queued and then dispatched from
 * the single looper passed to the constructor.
 */
public class CTPHandler extends Handler {

    /**
     * Prefix for Logger.i calls. Only six cases log: login, trading account, position detail,
     * order detail, deal detail and authenticate. Each logs a fixed label, never the payload.
     */
    private static final String TAG = "ctpTrade>";

    /**
     * Values for Message.what. They must stay distinct because each one is a case label in
     * handleMessage, and a repeated value fails to compile. Codes 2 and up expect a result object
     * in msg.obj of the type cast in their case. CTP_INIT and CTP_FRONT_CONNECTED read nothing
     * from the message, and TRADE_FRONT_CONN_FAILED reads only arg1.
     */
    public static final int CTP_INIT = -1;
    public static final int CTP_FRONT_CONNECTED = 0;
    public static final int TRADE_FRONT_CONN_FAILED = 1;
    public static final int CTP_USER_LOGIN = 2;
    public static final int CTP_TRADING_ACCOUNT = 3;
    public static final int CTP_POSITION_DETAIL = 4;
    public static final int CTP_ORDER_DETAIL = 5;
    public static final int CTP_DEAL_DETAIL = 6;
    public static final int CTP_SETTLEMENT_INFO = 7; //结算报告
    public static final int CTP_SETTLEMENT_INFO_CONFIRM_FIELD = 8; //确认结算单
    public static final int CTP_POSITION_FIELD = 9;//持仓信息
    public static final int CTP_RTN_ORDER = 10;//委托回报
    public static final int CTP_RTN_TRADE = 11; //成交回报
    public static final int CTP_RTN_ERROR = 12; //报错
    public static final int CTP_AUTHENTICATE = 13; //认证
    public static final int CTP_USER_LOGOUT = 14; //登出
    public static final int CTP_MARGIN_RATE = 15; //查询保证金率
    public static final int CTP_ACCOUNT_REGISTER = 16; //银期——账户注册
    public static final int CTP_BANK_MONEY = 17; //查询账户金额
    public static final int CTP_BANK_MONEY_NOTICE = 18; //查询账户变动通知
    public static final int CTP_BANK_TO_FUTURE_TRANSFER = 19; //银行至期货转账
    public static final int CTP_FUTURE_TO_BANK_TRANSFER = 20; //期货至银行转账
    public static final int CTP_TRANSFER_SERIAL= 21; //查询转账流水
    public static final int CTP_TRADING_PASSWORD_UPDATE = 22; //期货修改密码
    public static final int CTP_ACCOUNT_PASSWORD_UPDATE = 23; //银行修改密码
    public static final int CTP_SETTLEMENT_INFO_CONFIRM = 24; //判断是否已经确认结算单
    public static final int CTP_INSTRUMENT_INFO = 25; //合约信息
    public static final int CTP_FUTURE_TO_BANK_TRANSFER_RESULT = 26; //期货转银行返回

    private Context mContext;

    /**
     * The looper passed here decides the thread on which every case below runs, so the RxBus posts
     * come from that thread.
     */
    public CTPHandler(Looper looper, Context context) {
        super(looper);
        mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // For a plain message, Handler's own handleMessage does nothing, so all behaviour comes
        // from the switch.
        super.handleMessage(msg);
        // A what value with no case falls through the switch and is dropped without notice. If obj
        // does not match the cast in its case, a ClassCastException is thrown here on the looper
        // thread. A null obj casts without error and is handed to RxBus.post as null.
        switch (msg.what) {
            case CTP_INIT:
                // The runnable posts its CTPInitResult without reading CTPBrokerManager's
                // connected flag. Subscribers therefore receive this timeout message 10 * 1000 ms
                // (10 s) after every CTP_INIT, whatever happened in between. The first argument to
                // postDelayed is passed as it stands.
                ThreadManager.postDelayed(1, new Runnable() {
                    @Override
                    public void run() {
                        CTPInitResult ctpInitResult = new CTPInitResult();
                        ctpInitResult.setErrMsg("CTP初始化失败：服务器链接超时");
                        RxBus.getInstance().post(ctpInitResult);
                    }
                }, 10 * 1000);
                break;
            case CTP_FRONT_CONNECTED:
                // The flag is set before the post, so anything that reads CTPBrokerManager while
                // handling this event already sees the connection as up.
                CTPBrokerManager.getInstance().setConnectedSuccess(true);
                CTPFrontConnectResult result = new CTPFrontConnectResult();
                result.setConnectSuccess(true);
                RxBus.getInstance().post(result);
                break;
            case TRADE_FRONT_CONN_FAILED:
                //触发交易服务器连接失败流程
                CTPBrokerManager.getInstance().setConnectedSuccess(false);
                CTPFrontConnectResult failedResult = new CTPFrontConnectResult();
                // arg1 holds the reason code supplied by the sender and is passed on without
                // interpretation.
                failedResult.setDisconnectReason(msg.arg1);
                failedResult.setConnectSuccess(false);
                RxBus.getInstance().post(failedResult);
                break;
            case CTP_USER_LOGIN:
                // From here on, each case posts the exact object the sender built. Its contents
                // are whatever the sender filled in, and nothing is checked or copied here.
                LoginFieldResult loginFieldResult = (LoginFieldResult) msg.obj;
                Logger.i(TAG, "loginField>");
                RxBus.getInstance().post(loginFieldResult);
                break;
            case CTP_TRADING_ACCOUNT:
                TradingAccountFieldResult tradingAccountFieldResult = (TradingAccountFieldResult) msg.obj;
                RxBus.getInstance().post(tradingAccountFieldResult);
                String tradingAccount = "TradingAccount>";
                Logger.i(TAG, tradingAccount);
                break;
            case CTP_POSITION_DETAIL:
                PositionDetailFieldResult positionDetailField = (PositionDetailFieldResult) msg.obj;
                RxBus.getInstance().post(positionDetailField);
                String tag = "持仓数据》";
                Logger.i(TAG, tag);
                break;
            case CTP_ORDER_DETAIL:
                OrderDetailFieldResult orderDetailField = (OrderDetailFieldResult) msg.obj;
                RxBus.getInstance().post(orderDetailField);
                String entrust = "委托数据》";
                Logger.i(TAG, entrust);
                break;
            case CTP_DEAL_DETAIL:
                DealDetailResult dealDetailField = (DealDetailResult) msg.obj;
                RxBus.getInstance().post(dealDetailField);
                String deal = "成交数据》";
                Logger.i(TAG, deal);
                break;
            // The settlement, position and return cases from here to the end log nothing; they
            // only cast and post.
            case CTP_SETTLEMENT_INFO:
                SettlementInfoFieldResult settlementInfoField = (SettlementInfoFieldResult) msg.obj;
                RxBus.getInstance().post(settlementInfoField);
                break;
            case CTP_SETTLEMENT_INFO_CONFIRM_FIELD:
                SettlementInfoConfirmFieldResult settlementInfoConfirmField = (SettlementInfoConfirmFieldResult) msg.obj;
                RxBus.getInstance().post(settlementInfoConfirmField);
                break;
            case CTP_POSITION_FIELD:
                PositionFieldResult positionPosition = (PositionFieldResult) msg.obj;
                RxBus.getInstance().post(positionPosition);
                break;
            case CTP_RTN_ORDER:
                OrderRtnResult OrderRtn = (OrderRtnResult) msg.obj;
                RxBus.getInstance().post(OrderRtn);
                break;
            case CTP_RTN_TRADE:
                TradeRtnResult tradeRtn = (TradeRtnResult) msg.obj;
                RxBus.getInstance().post(tradeRtn);
                break;
            case CTP_RTN_ERROR:
                CTPErrorResult ctpErrorFieldResult = (CTPErrorResult) msg.obj;
                RxBus.getInstance().post(ctpErrorFieldResult);
                break;
            case CTP_AUTHENTICATE:
                AuthenticateResult authenticateResult = (AuthenticateResult) msg.obj;
                RxBus.getInstance().post(authenticateResult);
                String authenticate = "认证有响应>";
                Logger.i(TAG, authenticate);
                break;
            case CTP_USER_LOGOUT:
                LogoutResult logoutResult = (LogoutResult) msg.obj;
                RxBus.getInstance().post(logoutResult);
                break;
            // This case casts to MarginRateField from the field package rather than to a result
            // class, so the event posted is a MarginRateField.
            case CTP_MARGIN_RATE:
                MarginRateField marginRate = (MarginRateField) msg.obj;
                RxBus.getInstance().post(marginRate);
                break;
            case CTP_ACCOUNT_REGISTER:
                AccountRegisterResult accountRegisterResult = (AccountRegisterResult) msg.obj;
                RxBus.getInstance().post(accountRegisterResult);
                break;
            case CTP_BANK_MONEY:
                BankAccountMoneyResult bankAccountMoneyResult = (BankAccountMoneyResult) msg.obj;
                RxBus.getInstance().post(bankAccountMoneyResult);
                break;
            case CTP_BANK_MONEY_NOTICE:
                QueryAccountFieldResult noticeAccountField = (QueryAccountFieldResult) msg.obj;
                RxBus.getInstance().post(noticeAccountField);
                break;
            case CTP_BANK_TO_FUTURE_TRANSFER:
                BankToFutureTransferFieldResult futureTransferFieldResult = (BankToFutureTransferFieldResult) msg.obj;
                RxBus.getInstance().post(futureTransferFieldResult);
                break;
            case CTP_TRANSFER_SERIAL:
                TransferSerialRecordResult transferSerialRecordResult = (TransferSerialRecordResult) msg.obj;
                RxBus.getInstance().post(transferSerialRecordResult);
                break;
            case CTP_FUTURE_TO_BANK_TRANSFER:
                FutureToBankTransferFieldResult bankTransferFieldResult = (FutureToBankTransferFieldResult) msg.obj;
                RxBus.getInstance().post(bankTransferFieldResult);
                break;
            case CTP_TRADING_PASSWORD_UPDATE:
                TradingPasswordUpdateResult tradingPasswordUpdateResult = (TradingPasswordUpdateResult) msg.obj;
                RxBus.getInstance().post(tradingPasswordUpdateResult);
                break;
            case CTP_ACCOUNT_PASSWORD_UPDATE:
                UserPasswordUpdateResult userPasswordUpdateResult = (UserPasswordUpdateResult) msg.obj;
                RxBus.getInstance().post(userPasswordUpdateResult);
                break;
            case CTP_SETTLEMENT_INFO_CONFIRM:
                SettlementConfirmResult settlementConfirmResult = (SettlementConfirmResult) msg.obj;
                RxBus.getInstance().post(settlementConfirmResult);
                break;
            case CTP_INSTRUMENT_INFO:
                InstrumentFieldResult instrumentFieldResult = (InstrumentFieldResult) msg.obj;
                RxBus.getInstance().post(instrumentFieldResult);
                break;
            // Code 26 posts a BankToFutureResult from the field package. This is a different type
            // from the FutureToBankTransferFieldResult posted for code 20.
            case CTP_FUTURE_TO_BANK_TRANSFER_RESULT:
                BankToFutureResult bankToFutureResult = (BankToFutureResult) msg.obj;
                RxBus.getInstance().post(bankToFutureResult);
                break;
        }
    }
}
