/*
 * Translates callbacks from the CTP trading API into the app's own field and result objects and
 * posts each as an android.os.Message to one CTPHandler, with an integer `what` code telling the
 * receiver which kind of event it carries. initTraderSpi must run before any callback arrives,
 * because every forwarding path reads ctpHandler. Most responses go out as one message per
 * callback. Position, position-detail, order, trade and transfer-serial queries instead hand each
 * row to the CTPBrokerManager singleton, and send the list read back from it in one message when
 * bIsLast is true. Several callbacks only log or pass to the base class and send nothing.
 */
package com.garriro.tbleader.ctp;

import android.os.Message;

import com.alvoto.ctp.thosttraderapi.CThostFtdcAccountregisterField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcContractBankField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInputExecOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderActionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInstrumentField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInstrumentMarginRateField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInvestorPositionDetailField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcInvestorPositionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcNotifyQueryAccountField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcOrderActionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcParkedOrderActionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcParkedOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcProductField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryMaxOrderVolumeField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqQueryAccountField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcRspAuthenticateField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcRspInfoField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcRspTransferField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcRspUserLoginField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcSettlementInfoConfirmField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcSettlementInfoLongField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTradeField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTraderSpi;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTradingAccountField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTradingAccountPasswordUpdateField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTransferBankField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcTransferSerialField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcUserLogoutField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcUserPasswordUpdateField;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.tbleader.ctp.field.AuthenticateField;
import com.garriro.tbleader.ctp.field.BankAccountField;
import com.garriro.tbleader.ctp.field.BankToFutureResult;
import com.garriro.tbleader.ctp.field.ContractBankField;
import com.garriro.tbleader.ctp.field.InstrumentField;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.tbleader.ctp.field.MarginRateField;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.ctp.field.PasswordUpdateField;
import com.garriro.tbleader.ctp.field.PositionDetailField;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.ctp.field.ProductField;
import com.garriro.tbleader.ctp.field.QueryAccountField;
import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.RtnOrderField;
import com.garriro.tbleader.ctp.field.RtnTradeFiled;
import com.garriro.tbleader.ctp.field.SettlementInfoConfirmField;
import com.garriro.tbleader.ctp.field.SettlementInfoField;
import com.garriro.tbleader.ctp.field.TradeField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.field.TradingAccountPasswordUpdateField;
import com.garriro.tbleader.ctp.field.TransferField;
import com.garriro.tbleader.ctp.field.TransferSerialField;
import com.garriro.tbleader.ctp.result.AccountRegisterResult;
import com.garriro.tbleader.ctp.result.AuthenticateResult;
import com.garriro.tbleader.ctp.result.BankAccountMoneyResult;
import com.garriro.tbleader.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbleader.ctp.result.CTPErrorResult;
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
import com.garriro.tbleader.ctp.result.SettlementConfirmField;
import com.garriro.tbleader.ctp.result.SettlementConfirmResult;
import com.garriro.tbleader.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbleader.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbleader.ctp.result.TradeRtnResult;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbleader.ctp.result.TransferSerialRecordResult;
import com.garriro.tbleader.ctp.result.UserPasswordUpdateResult;

/**
 * ctp交易绑定
 */
public class TraderSpi extends CThostFtdcTraderSpi {
    /**
     * Tag prefix passed to every Logger call in this class, so trade-side log lines can be
     * filtered together.
     */
    private final static String TAG = "ctpTrade>";

    /**
     * Set once by initTraderSpi and read by almost every callback. Until it is set, any callback
     * that builds a Message dereferences null and throws NullPointerException, so the API must not
     * be started before initTraderSpi has run.
     */
    private CTPHandler ctpHandler = null;

    private boolean isNetWork;

    /**
     * Stores the handler that receives all later messages, then immediately posts a first message
     * with what -1 and a text object, before any connection event. The receiver can take it as
     * proof that the handler is wired. Calling it again replaces the handler for all later
     * callbacks.
     */
    public void initTraderSpi(CTPHandler handler) {
        ctpHandler = handler;
        Logger.i(TAG, "initTraderSpi");

        // obtainMessage() with no arguments returns a Message whose target is ctpHandler. `what`
        // and obj are filled in by hand here, unlike later callbacks that pass the code straight
        // to obtainMessage(int).
        Message msg = ctpHandler.obtainMessage();
        msg.obj = "CTP交易初始化";
        msg.what = -1;

        ctpHandler.sendMessage(msg);
    }

    /**
     * Fired when the trading front connection is up. It posts code 0 with a status text. The
     * base-class call runs first, and the override adds only the log line and the message.
     */
    @Override
    public void OnFrontConnected() {
        super.OnFrontConnected();

        Logger.e(TAG, "OnFrontConnected");

        // Code 0 is the only connected signal this class sends. Anything that must wait for a live
        // connection, such as authentication or login requests, can key off it.
        Message msg = ctpHandler.obtainMessage();
        msg.obj = "交易前置机已链接";
        msg.what = 0;
        ctpHandler.sendMessage(msg);
    }


    /**
     * Fired when the front connection drops; the int argument is the reason code supplied by the
     * API. Unlike the neighbouring callbacks, this one does not call the base class. It only logs
     * and posts the event.
     */
    @Override
    public void OnFrontDisconnected(int i) {
        Logger.e(TAG, "OnFrontDisconnected>>" + i);
        // obtainMessage(what, arg1, arg2, obj) packs everything into one Message: what is 1, arg1
        // carries the disconnect reason from the API, arg2 is the constant 1, and obj is a text
        // ending in a newline. For example, a reason code of 4097 arrives as arg1 4097 with what
        // 1. The receiver must read arg1, not obj, to learn why the link fell.
        Message message = ctpHandler.obtainMessage(1, i, 1, "交易前置机连接失败\n");
        ctpHandler.sendMessage(message);
    }


    /**
     * Only logged. A heartbeat warning never reaches ctpHandler, so the UI learns of connection
     * trouble only through the disconnect callback.
     */
    @Override
    public void OnHeartBeatWarning(int i) {
        super.OnHeartBeatWarning(i);
        Logger.i(TAG, "OnHeartBeatWarning>" + i);

    }

    //穿透认证
    @Override
    public void OnRspAuthenticate(CThostFtdcRspAuthenticateField pRspAuthenticateField,
                                  CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the authentication response. It always posts code 13 with an AuthenticateResult,
        // whether the call succeeded or failed. The error code and message come from pRspInfo, and
        // the identity fields come from pRspAuthenticateField. Either part is left unset when its
        // source is null, so the receiver must check both.
        super.OnRspAuthenticate(pRspAuthenticateField, pRspInfo, nRequestID, bIsLast);

        Logger.i(TAG, "OnRspAuthenticate");

        // A fresh ResultField is created on every call. If pRspInfo is null, this method sets no
        // error fields on it, and it keeps whatever defaults ResultField has.
        ResultField resultField = new ResultField();
        AuthenticateResult authenticateResult = new AuthenticateResult();

        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        // Copies only the application and user identity fields. The authenticate field is attached
        // to the result only when present, so on some failures getAuthenticateField() on the
        // receiver side may return nothing.
        if (null != pRspAuthenticateField) {

            AuthenticateField field = new AuthenticateField();

            field.setAppID(pRspAuthenticateField.getAppID());
            field.setAppType(pRspAuthenticateField.getAppType());
            field.setBrokerID(pRspAuthenticateField.getBrokerID());
            field.setUserID(pRspAuthenticateField.getUserID());
            field.setUserProductInfo(pRspAuthenticateField.getUserProductInfo());

            authenticateResult.setAuthenticateField(field);
        }

        Logger.i(TAG, "认证响应 OnRspAuthenticate>");

        // The result field is attached after both copies so that one message carries both the
        // status and the data. Code 13 is used only by this callback.
        authenticateResult.setResultField(resultField);
        Message msg = ctpHandler.obtainMessage();
        msg.obj = authenticateResult;
        msg.what = 13;

        ctpHandler.sendMessage(msg);
    }

    //用户登录
    @Override
    public void OnRspUserLogin(CThostFtdcRspUserLoginField pRspUserLogin, CThostFtdcRspInfoField pRspInfo,
                               int nRequestID, boolean bIsLast) {
        // Handles the login response and always posts code 2 with a LoginFieldResult, one message
        // per callback. Login outcome is judged by the receiver from the ResultField's error code;
        // this method does no success check itself.
        super.OnRspUserLogin(pRspUserLogin, pRspInfo, nRequestID, bIsLast);

        ResultField resultField = new ResultField();
        LoginFieldResult loginFieldResult = new LoginFieldResult();

        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        loginFieldResult.setResultField(resultField);

        // The session identifiers FrontID, SessionID and MaxOrderRef are copied as well as the
        // exchange clock times. Code that later builds order references or matches order returns
        // to this session depends on these values coming through unchanged.
        if (null != pRspUserLogin) {
            LoginField loginField = new LoginField();
            loginField.setTradingDay(pRspUserLogin.getTradingDay());
            loginField.setLoginTime(pRspUserLogin.getLoginTime());
            loginField.setBrokerID(pRspUserLogin.getBrokerID());
            loginField.setUserID(pRspUserLogin.getUserID());
            loginField.setSystemName(pRspUserLogin.getSystemName());
            loginField.setFrontID(pRspUserLogin.getFrontID());
            loginField.setSessionID(pRspUserLogin.getSessionID());
            loginField.setMaxOrderRef(pRspUserLogin.getMaxOrderRef());
            loginField.setSHFETime(pRspUserLogin.getSHFETime());
            loginField.setDCETime(pRspUserLogin.getDCETime());
            loginField.setCZCETime(pRspUserLogin.getCZCETime());
            loginField.setFFEXTime(pRspUserLogin.getFFEXTime());
            loginField.setINETime(pRspUserLogin.getINETime());

            loginFieldResult.setLoginField(loginField);
        }

        Logger.i(TAG, "OnRspUserLogin>");

        // Code 2 is used only for login results, so the receiver can treat it as the point where
        // the session becomes usable.
        Message msg = ctpHandler.obtainMessage();
        msg.obj = loginFieldResult;
        msg.what = 2;

        ctpHandler.sendMessage(msg);

    }

    //账号退出
    @Override
    public void OnRspUserLogout(CThostFtdcUserLogoutField pUserLogout, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the logout response and always posts code 14 with a LogoutResult, whether or not
        // pRspInfo is present.
        super.OnRspUserLogout(pUserLogout, pRspInfo, nRequestID, bIsLast);

        LogoutResult result = new LogoutResult();

        // The error code, message and retry flag are filled only when pRspInfo exists. With
        // pRspInfo null, the LogoutResult keeps its own defaults for all three, including retry.
        if (null != pRspInfo) {
            result.setCode(pRspInfo.getErrorID());
            result.setErrorMsg(pRspInfo.getErrorMsg());

            result.setRetry(false);
        }

        Logger.i(TAG, "OnRspUserLogout" + (null != pRspInfo ? pRspInfo.getErrorID() + "<>" + pRspInfo.getErrorMsg() : ""));

        // obtainMessage(14) sets `what` directly. obj is assigned afterwards and must be set
        // before sendMessage, because the receiver reads it as a LogoutResult.
        Message message = ctpHandler.obtainMessage(14);
        message.obj = result;
        ctpHandler.sendMessage(message);
    }

    //查询确认结算信息
    @Override
    public void OnRspQrySettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm,
                                              CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Answers the query for whether the settlement statement was already confirmed. It always
        // posts code 8. The receiver can look at getConfirmField(): when the server returns no
        // confirmation record, pSettlementInfoConfirm is null, the field stays unset, and only the
        // ResultField comes through.
        super.OnRspQrySettlementInfoConfirm(pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);

        SettlementInfoConfirmFieldResult settlementInfoConfirmFieldResult = new SettlementInfoConfirmFieldResult();
        Logger.i(TAG, "结算结果响应》");

        ResultField resultField = new ResultField();
        // A null pRspInfo is logged rather than treated as an error, and the ResultField then
        // carries no error code from this method.
        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());

        } else {
            Logger.i(TAG, "结算单》cThostFtdcRspInfoField == null");
        }

        settlementInfoConfirmFieldResult.setResultField(resultField);

        // The confirmation date and time copied here identify when the statement was last
        // confirmed. A null record is logged separately, so the log shows which of the two inputs
        // was missing.
        if (null != pSettlementInfoConfirm) {
            SettlementInfoConfirmField settlementInfoConfirmField = new SettlementInfoConfirmField();
            settlementInfoConfirmField.setAccountID(pSettlementInfoConfirm.getAccountID());
            settlementInfoConfirmField.setBrokerID(pSettlementInfoConfirm.getBrokerID());
            settlementInfoConfirmField.setConfirmDate(pSettlementInfoConfirm.getConfirmDate());
            settlementInfoConfirmField.setConfirmTime(pSettlementInfoConfirm.getConfirmTime());
            settlementInfoConfirmField.setCurrencyID(pSettlementInfoConfirm.getCurrencyID());
            settlementInfoConfirmField.setInvestorID(pSettlementInfoConfirm.getInvestorID());
            settlementInfoConfirmField.setSettlementID(pSettlementInfoConfirm.getSettlementID());

            settlementInfoConfirmFieldResult.setConfirmField(settlementInfoConfirmField);
        } else {
            Logger.i(TAG, "结算单》cThostFtdcSettlementInfoConfirmField == null");
        }

        Logger.i(TAG, "OnRspQrySettlementInfoConfirm");

        // Code 8 belongs to this query alone. Code 24 is the answer to actually confirming, so the
        // two must not be mixed up on the receiving side.
        Message msg = ctpHandler.obtainMessage(8);
        msg.obj = settlementInfoConfirmFieldResult;

        ctpHandler.sendMessage(msg);
    }

    //请求查询投资者结算结果响应
    @Override
    public void OnRspQrySettlementInfo(CThostFtdcSettlementInfoLongField pSettlementInfoLong,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles one piece of the settlement statement query and posts code 7 for every callback.
        // Nothing is accumulated here, so if the statement content arrives over several callbacks,
        // the receiver gets several messages and must join the Content values itself, using
        // SequenceNo and bIsLast is not passed on.
        super.OnRspQrySettlementInfo(pSettlementInfoLong, pRspInfo, nRequestID, bIsLast);

        SettlementInfoFieldResult fieldResult = new SettlementInfoFieldResult();

        ResultField resultField = new ResultField();

        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        fieldResult.setResultField(resultField);

        // The Content string is copied as received. No decoding or concatenation happens in this
        // method.
        if (null != pSettlementInfoLong) {
            SettlementInfoField pField = new SettlementInfoField();
            pField.setBrokerID(pSettlementInfoLong.getBrokerID());
            pField.setContent(pSettlementInfoLong.getContent());
            pField.setInvestorID(pSettlementInfoLong.getInvestorID());
            pField.setSequenceNo(pSettlementInfoLong.getSequenceNo());
            pField.setSettlementID(pSettlementInfoLong.getSettlementID());
            pField.setTradingDay(pSettlementInfoLong.getTradingDay());

            fieldResult.setInfoField(pField);
        }

        // obtainMessage(7) followed by setting obj; the message goes out even when
        // pSettlementInfoLong is null, carrying just the ResultField.
        Message msg = ctpHandler.obtainMessage(7);
        msg.obj = fieldResult;
        ctpHandler.sendMessage(msg);
    }

    //投资者结算单响应
    @Override
    public void OnRspSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm,
                                           CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the response to confirming the settlement statement. It always posts code 24,
        // with the error details and, when present, the confirmed record's date, time and
        // settlement ID.
        super.OnRspSettlementInfoConfirm(pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);

        SettlementConfirmResult settlementConfirmField = new SettlementConfirmResult();
        ResultField resultField = new ResultField();

        // Error message and code are copied here in the reverse order from the other callbacks;
        // the order has no effect because each is a separate setter.
        if (null != pRspInfo) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }

        settlementConfirmField.setResultField(resultField);

        if (null != pSettlementInfoConfirm) {
            SettlementConfirmField settlementConfirmField1 = new SettlementConfirmField();
            settlementConfirmField1.setAccountID(pSettlementInfoConfirm.getAccountID());
            settlementConfirmField1.setBrokerID(pSettlementInfoConfirm.getBrokerID());
            settlementConfirmField1.setConfirmDate(pSettlementInfoConfirm.getConfirmDate());
            settlementConfirmField1.setCurrencyID(pSettlementInfoConfirm.getCurrencyID());
            settlementConfirmField1.setConfirmTime(pSettlementInfoConfirm.getConfirmTime());
            settlementConfirmField1.setInvestorID(pSettlementInfoConfirm.getInvestorID());
            settlementConfirmField1.setSettlementID(pSettlementInfoConfirm.getSettlementID());

            settlementConfirmField.setConfirmField(settlementConfirmField1);
        }

        // Code 24 is used only here. The log line runs after sendMessage, so the handler may
        // already be processing the message when it is written.
        Message msg = ctpHandler.obtainMessage(24);
        msg.obj = settlementConfirmField;

        ctpHandler.sendMessage(msg);

        Logger.i(TAG, "对结算单进行确认》");

    }

    //请求查询资金账户响应
    @Override
    public void OnRspQryTradingAccount(CThostFtdcTradingAccountField pTradingAccount,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the trading-account query and posts code 3 once per callback with a
        // TradingAccountFieldResult. No list is kept, so if the server answers with several
        // account rows, for example one per currency, the receiver sees each as its own code-3
        // message.
        super.OnRspQryTradingAccount(pTradingAccount, pRspInfo, nRequestID, bIsLast);

        TradingAccountFieldResult tradingAccountFieldResult = new TradingAccountFieldResult();

        ResultField resultField = new ResultField();

        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        tradingAccountFieldResult.setResultField(resultField);

        // Every balance, margin, commission, mortgage and special-product amount is copied
        // straight across with no arithmetic. Figures such as Available or Balance reach the
        // receiver exactly as the server computed them.
        if (null != pTradingAccount) {
            TradingAccountField tradingAccountField = new TradingAccountField();
            tradingAccountField.setBrokerID(pTradingAccount.getBrokerID());
            tradingAccountField.setAccountID(pTradingAccount.getAccountID());
            tradingAccountField.setPreMortgage(pTradingAccount.getPreMortgage());
            tradingAccountField.setPreCredit(pTradingAccount.getPreCredit());
            tradingAccountField.setPreDeposit(pTradingAccount.getPreDeposit());
            tradingAccountField.setPreBalance(pTradingAccount.getPreBalance());
            tradingAccountField.setPreMargin(pTradingAccount.getPreMargin());
            tradingAccountField.setInterestBase(pTradingAccount.getInterestBase());
            tradingAccountField.setInterest(pTradingAccount.getInterest());
            tradingAccountField.setDeposit(pTradingAccount.getDeposit());
            tradingAccountField.setWithdraw(pTradingAccount.getWithdraw());
            tradingAccountField.setFrozenMargin(pTradingAccount.getFrozenMargin());
            tradingAccountField.setFrozenCash(pTradingAccount.getFrozenCash());
            tradingAccountField.setFrozenCommission(pTradingAccount.getFrozenCommission());
            tradingAccountField.setCurrMargin(pTradingAccount.getCurrMargin());
            tradingAccountField.setCashIn(pTradingAccount.getCashIn());
            tradingAccountField.setCommission(pTradingAccount.getCommission());
            tradingAccountField.setCloseProfit(pTradingAccount.getCloseProfit());
            tradingAccountField.setPositionProfit(pTradingAccount.getPositionProfit());
            tradingAccountField.setBalance(pTradingAccount.getBalance());
            tradingAccountField.setAvailable(pTradingAccount.getAvailable());
            tradingAccountField.setWithdrawQuota(pTradingAccount.getWithdrawQuota());
            tradingAccountField.setReserve(pTradingAccount.getReserve());
            tradingAccountField.setTradingDay(pTradingAccount.getTradingDay());
            tradingAccountField.setSettlementID(pTradingAccount.getSettlementID());
            tradingAccountField.setCredit(pTradingAccount.getCredit());
            tradingAccountField.setMortgage(pTradingAccount.getMortgage());
            tradingAccountField.setExchangeMargin(pTradingAccount.getExchangeMargin());
            tradingAccountField.setDeliveryMargin(pTradingAccount.getDeliveryMargin());
            tradingAccountField.setExchangeDeliveryMargin(pTradingAccount.getExchangeDeliveryMargin());
            tradingAccountField.setReserveBalance(pTradingAccount.getReserveBalance());
            tradingAccountField.setCurrencyID(pTradingAccount.getCurrencyID());
            tradingAccountField.setPreFundMortgageIn(pTradingAccount.getPreFundMortgageIn());
            tradingAccountField.setPreFundMortgageOut(pTradingAccount.getPreFundMortgageOut());
            tradingAccountField.setFundMortgageIn(pTradingAccount.getFundMortgageIn());
            tradingAccountField.setFundMortgageOut(pTradingAccount.getFundMortgageOut());
            tradingAccountField.setFundMortgageAvailable(pTradingAccount.getFundMortgageAvailable());
            tradingAccountField.setMortgageableFund(pTradingAccount.getMortgageableFund());
            tradingAccountField.setSpecProductMargin(pTradingAccount.getSpecProductMargin());
            tradingAccountField.setSpecProductFrozenMargin(pTradingAccount.getSpecProductFrozenMargin());
            tradingAccountField.setSpecProductCommission(pTradingAccount.getSpecProductCommission());
            tradingAccountField.setSpecProductFrozenCommission(pTradingAccount.getSpecProductFrozenCommission());
            tradingAccountField.setSpecProductPositionProfit(pTradingAccount.getSpecProductPositionProfit());
            tradingAccountField.setSpecProductCloseProfit(pTradingAccount.getSpecProductCloseProfit());
            tradingAccountField.setSpecProductPositionProfitByAlg(pTradingAccount.getSpecProductPositionProfitByAlg());
            tradingAccountField.setSpecProductExchangeMargin(pTradingAccount.getSpecProductExchangeMargin());
            tradingAccountField.setBizType(pTradingAccount.getBizType());
            tradingAccountField.setFrozenSwap(pTradingAccount.getFrozenSwap());
            tradingAccountField.setRemainSwap(pTradingAccount.getRemainSwap());

            tradingAccountFieldResult.setAccountField(tradingAccountField);
        }

        // Sent even when pTradingAccount is null, so an error response still arrives as code 3
        // with only its ResultField populated.
        Message msg = ctpHandler.obtainMessage(3);
        msg.obj = tradingAccountFieldResult;
        ctpHandler.sendMessage(msg);
    }

    //请求查询投资者持仓明细响应
    @Override
    public void OnRspQryInvestorPositionDetail(CThostFtdcInvestorPositionDetailField pInvestorPositionDetail,
                                               CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {

        // Row-by-row handler for the position-detail query, the one query callback here that skips
        // the base-class call. A row is stored only when pRspInfo is absent or has error ID 0, and
        // only if the row itself is non-null. For example, with error ID 0 and three rows arriving
        // with bIsLast false, false, true, addPositionDetailField runs three times and one code-4
        // message follows the third.
        if (null == pRspInfo || (null != pRspInfo && pRspInfo.getErrorID() == 0)) {
            if (null != pInvestorPositionDetail) {
                PositionDetailField detailField = new PositionDetailField();
                detailField.setInstrumentID(pInvestorPositionDetail.getInstrumentID());
                detailField.setBrokerID(pInvestorPositionDetail.getBrokerID());
                detailField.setInvestorID(pInvestorPositionDetail.getInvestorID());
                detailField.setHedgeFlag(pInvestorPositionDetail.getHedgeFlag());
                detailField.setDirection(pInvestorPositionDetail.getDirection());
                detailField.setVolume(pInvestorPositionDetail.getVolume());
                detailField.setTradingDay(pInvestorPositionDetail.getTradingDay());
                detailField.setSettlementID(pInvestorPositionDetail.getSettlementID());
                detailField.setTradeType(pInvestorPositionDetail.getTradeType());
                detailField.setExchangeID(pInvestorPositionDetail.getExchangeID());
                detailField.setCloseProfitByTrade(pInvestorPositionDetail.getCloseProfitByTrade());
                detailField.setMargin(pInvestorPositionDetail.getMargin());

                // Each detail row goes into the CTPBrokerManager singleton together with bIsLast.
                // The list read back on the last callback is taken from there, so this class keeps
                // no copy of its own.
                CTPBrokerManager.getInstance().addPositionDetailField(detailField, bIsLast);

                Logger.i(TAG, "detailField>");
            } else {
                Logger.i(TAG, "detail is null");
            }
        }

        // The summary message is sent on the last callback whether or not the rows were accepted.
        // An error response with bIsLast true therefore still produces code 4, carrying the
        // manager's current list plus the error details.
        if (bIsLast) {
            Message msgDetail = ctpHandler.obtainMessage(4);
            PositionDetailFieldResult posDetailResult = new PositionDetailFieldResult();
            // The payload is whatever list the manager returns at this moment. Rows from an
            // earlier query stay in it if the manager has not cleared them, which is decided
            // inside CTPBrokerManager, not here.
            posDetailResult.setPositionFields(CTPBrokerManager.getInstance().getpositionDetailField());

            // The error code and message come only from the final callback's pRspInfo. An error
            // reported on an earlier row is not carried into the summary.
            if (pRspInfo != null) {
                posDetailResult.setCode(pRspInfo.getErrorID());
                posDetailResult.setErrorMsg(pRspInfo.getErrorMsg());
            }

            Logger.i(TAG, "OnRspQryInvestorPositionDetail");
            msgDetail.obj = posDetailResult;
            ctpHandler.sendMessage(msgDetail);
        }
    }

    //请求查询投资者持仓响应
    @Override
    public void OnRspQryInvestorPosition(CThostFtdcInvestorPositionField pInvestorPosition,
                                         CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Row-by-row handler for the investor-position query. It mirrors the position-detail flow
        // but sends code 9, and the success and non-null checks are combined into one condition.
        super.OnRspQryInvestorPosition(pInvestorPosition, pRspInfo, nRequestID, bIsLast);

        Logger.i(TAG, "OnRspQryInvestorPosition>" + bIsLast);

        // Short-circuit order matters: when pRspInfo is null the error-ID call is never reached,
        // so a response with no info block counts as success. A row with a non-zero error ID is
        // dropped.
        if ((null == pRspInfo || pRspInfo.getErrorID() == 0) && null != pInvestorPosition) {
            PositionField positionField = new PositionField();
            positionField.setInstrumentID(pInvestorPosition.getInstrumentID());
            positionField.setBrokerID(pInvestorPosition.getBrokerID());
            positionField.setInvestorID(pInvestorPosition.getInvestorID());
            positionField.setPosiDirection(pInvestorPosition.getPosiDirection());
            positionField.setYdPosition(pInvestorPosition.getYdPosition());
            positionField.setPosition(pInvestorPosition.getPosition());
            positionField.setLongFrozen(pInvestorPosition.getLongFrozen());
            positionField.setShortFrozen(pInvestorPosition.getShortFrozen());
            positionField.setShortFrozenAmount(pInvestorPosition.getShortFrozenAmount());
            positionField.setOpenVolume(pInvestorPosition.getOpenVolume());
            positionField.setCloseVolume(pInvestorPosition.getCloseVolume());
            positionField.setOpenAmount(pInvestorPosition.getOpenAmount());
            positionField.setCloseAmount(pInvestorPosition.getCloseAmount());
            positionField.setPositionCost(pInvestorPosition.getPositionCost());
            positionField.setUseMargin(pInvestorPosition.getUseMargin());
            positionField.setFrozenCash(pInvestorPosition.getFrozenCash());
            positionField.setPositionProfit(pInvestorPosition.getPositionProfit());
            positionField.setPreSettlementPrice(pInvestorPosition.getPreSettlementPrice());
            positionField.setSettlementPrice(pInvestorPosition.getSettlementPrice());
            positionField.setTradingDay(pInvestorPosition.getTradingDay());
            positionField.setSettlementID(pInvestorPosition.getSettlementID());
            positionField.setOpenCost(pInvestorPosition.getOpenCost());
            positionField.setCombShortFrozen(pInvestorPosition.getCombShortFrozen());
            positionField.setTodayPosition(pInvestorPosition.getTodayPosition());
            positionField.setMarginRateByMoney(pInvestorPosition.getMarginRateByMoney());
            positionField.setExchangeID(pInvestorPosition.getExchangeID());

            // Stored in the CTPBrokerManager singleton with bIsLast. getPositionFields() on the
            // last callback returns the collected rows.
            CTPBrokerManager.getInstance().addPositionField(positionField, bIsLast);
        }

        // As with details, the code-9 message goes out on the last callback even after an error,
        // so the receiver must check the code before trusting the list.
        if (bIsLast) {
            Message msg = ctpHandler.obtainMessage(9);
            PositionFieldResult result = new PositionFieldResult();
            result.setPositionFields(CTPBrokerManager.getInstance().getPositionFields());

            // With pRspInfo null, the PositionFieldResult's code and message are left at its own
            // defaults.
            if (pRspInfo != null) {
                result.setCode(pRspInfo.getErrorID());
                result.setErrorMsg(pRspInfo.getErrorMsg());
            }

            msg.obj = result;
            ctpHandler.sendMessage(msg);
        }
    }

    //请求查询报单响应
    @Override
    public void OnRspQryOrder(CThostFtdcOrderField pOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Row-by-row handler for the order query (code 5). Unlike the position callbacks, the
        // whole handling, including the final message, sits inside the success check. A response
        // whose pRspInfo carries a non-zero error ID therefore sends nothing to ctpHandler; it is
        // only logged.
        super.OnRspQryOrder(pOrder, pRspInfo, nRequestID, bIsLast);

        // The second half of this condition repeats the null check. It is true exactly when
        // pRspInfo is null or its error ID is 0.
        if (null == pRspInfo || (null != pRspInfo && pRspInfo.getErrorID() == 0)) {
            if (null == pOrder) {
                Logger.i(TAG, "没有报单数据");
            } else {
                OrderField orderField = new OrderField();
                orderField.setAccountID(pOrder.getAccountID());
                orderField.setActiveTime(pOrder.getActiveTime());
                orderField.setActiveTraderID(pOrder.getActiveTraderID());
                orderField.setActiveUserID(pOrder.getActiveUserID());
                orderField.setBranchID(pOrder.getBranchID());
                orderField.setBrokerID(pOrder.getBrokerID());
                orderField.setInstrumentID(pOrder.getInstrumentID());
                orderField.setOrderRef(pOrder.getOrderRef());
                orderField.setUserID(pOrder.getUserID());
                orderField.setOrderPriceType(pOrder.getOrderPriceType());
                orderField.setDirection(pOrder.getDirection());
                orderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
                orderField.setBusinessUnit(pOrder.getBusinessUnit());
                orderField.setCancelTime(pOrder.getCancelTime());
                orderField.setClearingPartID(pOrder.getClearingPartID());
                orderField.setClientID(pOrder.getClientID());
                orderField.setCombHedgeFlag(pOrder.getCombHedgeFlag());
                orderField.setCombOffsetFlag(pOrder.getCombOffsetFlag());
                orderField.setLimitPrice(pOrder.getLimitPrice());
                orderField.setVolumeTotalOriginal(pOrder.getVolumeTotalOriginal());
                orderField.setTimeCondition(pOrder.getTimeCondition());
                orderField.setGTDDate(pOrder.getGTDDate());
                orderField.setVolumeCondition(pOrder.getVolumeCondition());
                orderField.setMinVolume(pOrder.getMinVolume());
                orderField.setContingentCondition(pOrder.getContingentCondition());
                orderField.setStopPrice(pOrder.getStopPrice());
                orderField.setForceCloseReason(pOrder.getForceCloseReason());
                orderField.setIsAutoSuspend(pOrder.getIsAutoSuspend());
                orderField.setBusinessUnit(pOrder.getBusinessUnit());
                orderField.setRequestID(pOrder.getRequestID());
                orderField.setOrderLocalID(pOrder.getOrderLocalID());
                orderField.setExchangeID(pOrder.getExchangeID());
                orderField.setParticipantID(pOrder.getParticipantID());
                orderField.setClientID(pOrder.getClientID());
                orderField.setExchangeInstID(pOrder.getExchangeInstID());
                orderField.setTraderID(pOrder.getTraderID());
                orderField.setInstallID(pOrder.getInstallID());
                orderField.setOrderSubmitStatus(pOrder.getOrderSubmitStatus());
                orderField.setNotifySequence(pOrder.getNotifySequence());
                orderField.setTradingDay(pOrder.getTradingDay());
                orderField.setSettlementID(pOrder.getSettlementID());
                orderField.setOrderSysID(pOrder.getOrderSysID());
                orderField.setOrderSource(pOrder.getOrderSource());
                orderField.setOrderStatus(pOrder.getOrderStatus());
                orderField.setOrderType(pOrder.getOrderType());
                orderField.setVolumeTraded(pOrder.getVolumeTraded());
                orderField.setVolumeTotal(pOrder.getVolumeTotal());
                orderField.setInsertDate(pOrder.getInsertDate());
                orderField.setInsertTime(pOrder.getInsertTime());
                orderField.setActiveTime(pOrder.getActiveTime());
                orderField.setSuspendTime(pOrder.getSuspendTime());
                orderField.setUpdateTime(pOrder.getUpdateTime());
                orderField.setCancelTime(pOrder.getCancelTime());
                orderField.setActiveTraderID(pOrder.getActiveTraderID());
                orderField.setClearingPartID(pOrder.getClearingPartID());
                orderField.setSequenceNo(pOrder.getSequenceNo());
                orderField.setFrontID(pOrder.getFrontID());
                orderField.setSessionID(pOrder.getSessionID());
                orderField.setUserProductInfo(pOrder.getUserProductInfo());
                orderField.setStatusMsg(pOrder.getStatusMsg());
                orderField.setUserForceClose(pOrder.getUserForceClose());
                orderField.setActiveUserID(pOrder.getActiveUserID());
                orderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
                orderField.setRelativeOrderSysID(pOrder.getRelativeOrderSysID());
                orderField.setZCETotalTradedVolume(pOrder.getZCETotalTradedVolume());
                orderField.setIsSwapOrder(pOrder.getIsSwapOrder());
                orderField.setBranchID(pOrder.getBranchID());
                orderField.setInvestUnitID(pOrder.getInvestUnitID());
                orderField.setAccountID(pOrder.getAccountID());
                orderField.setCurrencyID(pOrder.getCurrencyID());
                orderField.setIPAddress(pOrder.getIPAddress());
                orderField.setMacAddress(pOrder.getMacAddress());

                // Each order row is stored in the CTPBrokerManager singleton with bIsLast. The
                // order list is read back from there when the last row arrives.
                CTPBrokerManager.getInstance().addOrderField(orderField, bIsLast);
            }

            // A null pOrder with bIsLast true, which is how an empty result can arrive, still
            // sends code 5 with whatever list the manager holds.
            if (bIsLast) {
                Message msg = ctpHandler.obtainMessage(5);
                OrderDetailFieldResult result = new OrderDetailFieldResult();
                result.setOrderFields(CTPBrokerManager.getInstance().getOrderFields());
                if (pRspInfo != null) {
                    result.setCode(pRspInfo.getErrorID());
                    result.setErrorMsg(pRspInfo.getErrorMsg());
                }
                msg.obj = result;
                ctpHandler.sendMessage(msg);
            }
        } else {
            // The only trace of a failed order query: no message reaches ctpHandler, so a screen
            // waiting on code 5 gets no reply.
            Logger.i(TAG, "报单查询失败>");
        }
    }

    //请求查询成交响应
    @Override
    public void OnRspQryTrade(CThostFtdcTradeField pTrade, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Row-by-row handler for the trade query (code 6), built like the order query. Rows are
        // collected only on success, and the summary message is sent only from inside the success
        // branch.
        super.OnRspQryTrade(pTrade, pRspInfo, nRequestID, bIsLast);

        // When pRspInfo reports a non-zero error ID, this method neither logs nor sends anything.
        // The failed query leaves no trace here.
        if (null == pRspInfo || (null != pRspInfo && pRspInfo.getErrorID() == 0)) {
            if (null == pTrade) {
                Logger.i(TAG, "没有成交数据");
            } else {
                TradeField tradeField = new TradeField();
                tradeField.setBrokerID(pTrade.getBrokerID());
                tradeField.setInvestorID(pTrade.getInvestorID());
                tradeField.setInstrumentID(pTrade.getInstrumentID());
                tradeField.setOrderRef(pTrade.getOrderRef());
                tradeField.setUserID(pTrade.getUserID());
                tradeField.setExchangeID(pTrade.getExchangeID());
                tradeField.setTradeID(pTrade.getTradeID());
                tradeField.setDirection(pTrade.getDirection());
                tradeField.setOrderSysID(pTrade.getOrderSysID());
                tradeField.setParticipantID(pTrade.getParticipantID());
                tradeField.setClientID(pTrade.getClientID());
                tradeField.setTradingRole(pTrade.getTradingRole());
                tradeField.setExchangeInstID(pTrade.getExchangeInstID());
                tradeField.setOffsetFlag(pTrade.getOffsetFlag());
                tradeField.setHedgeFlag(pTrade.getHedgeFlag());
                tradeField.setPrice(pTrade.getPrice());
                tradeField.setVolume(pTrade.getVolume());
                tradeField.setTradeDate(pTrade.getTradeDate());
                tradeField.setTradeTime(pTrade.getTradeTime());
                tradeField.setTradeType(pTrade.getTradeType());
                tradeField.setPriceSource(pTrade.getPriceSource());
                tradeField.setTraderID(pTrade.getTraderID());
                tradeField.setOrderLocalID(pTrade.getOrderLocalID());
                tradeField.setClearingPartID(pTrade.getClearingPartID());
                tradeField.setBusinessUnit(pTrade.getBusinessUnit());
                tradeField.setSequenceNo(pTrade.getSequenceNo());
                tradeField.setTradingDay(pTrade.getTradingDay());
                tradeField.setSettlementID(pTrade.getSettlementID());
                tradeField.setBrokerOrderSeq(pTrade.getBrokerOrderSeq());
                tradeField.setTradeSource(pTrade.getTradeSource());
                tradeField.setInvestUnitID(pTrade.getInvestUnitID());

                // Trade rows go into the CTPBrokerManager singleton along with bIsLast.
                // getTradeFields() supplies the payload for the final message.
                CTPBrokerManager.getInstance().addTradeField(tradeField, bIsLast);

                Logger.i(TAG, "已成交》");
            }

            // One code-6 message per completed query, built from the manager's list on the last
            // callback. Its error fields are copied only if the last callback had a pRspInfo.
            if (bIsLast) {
                Message msg = ctpHandler.obtainMessage(6);
                DealDetailResult result = new DealDetailResult();
                result.setTradeFields(CTPBrokerManager.getInstance().getTradeFields());

                if (pRspInfo != null) {
                    result.setCode(pRspInfo.getErrorID());
                    result.setErrorMsg(pRspInfo.getErrorMsg());
                }
                msg.obj = result;
                ctpHandler.sendMessage(msg);
            }
        }
    }

    //报单操作请求响应
    @Override
    public void OnRspOrderAction(CThostFtdcInputOrderActionField pInputOrderAction,
                                 CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Only logs the order-action response, for example a cancel. Nothing is forwarded, so the
        // outcome of a cancel reaches the receiver only through order returns (code 10) or the
        // general error callback.
        super.OnRspOrderAction(pInputOrderAction, pRspInfo, nRequestID, bIsLast);

        Logger.i(TAG, "OnRspOrderAction");

        if (null != pRspInfo) {
            Logger.i(TAG, "OnRspOrderAction>" + pRspInfo.getErrorMsg());
        } else {
            Logger.i(TAG, "OnRspOrderAction> is null");
        }
    }

    //报单录入请求响应
    @Override
    public void OnRspOrderInsert(CThostFtdcInputOrderField pInputOrder,
                                 CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Only logs the order-insert response, with its error ID and message. Rejections that the
        // receiver sees as messages come through the order-insert error return below as code 12.
        super.OnRspOrderInsert(pInputOrder, pRspInfo, nRequestID, bIsLast);
        if (null != pRspInfo) {
            Logger.i(TAG, "OnRspOrderInsert>" + pRspInfo.getErrorID() + "<>" + pRspInfo.getErrorMsg());
        } else {
            Logger.i(TAG, "OnRspOrderInsert is null");
        }
    }

    //报单录入错误回报
    @Override
    public void OnErrRtnOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo) {
        // Forwards an order-insert error as code 12, but only when pRspInfo is present. A call
        // with pRspInfo null sends nothing.
        super.OnErrRtnOrderInsert(pInputOrder, pRspInfo);

        // Only the error message text is copied into the CTPErrorResult. The error code is not set
        // on this path, unlike OnRspError, which also sends code 12.
        if (null != pRspInfo) {
            Logger.i(TAG, "OnErrRtnOrderInsert>" + pRspInfo.getErrorMsg());

            CTPErrorResult errorResult = new CTPErrorResult();
            if (pRspInfo != null) {
                errorResult.setErrorMsg(pRspInfo.getErrorMsg());
            }

            // Code 12 is shared with OnRspError. The receiver cannot tell from `what` alone
            // whether the error came from order insertion or from a general error response.
            Message mag = ctpHandler.obtainMessage(12);
            mag.obj = errorResult;
            ctpHandler.sendMessage(mag);
        }
    }

    //预埋单录入请求响应
    @Override
    public void OnRspParkedOrderInsert(CThostFtdcParkedOrderField pParkedOrder,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Parked-order insert responses are only logged and never reach ctpHandler.
        super.OnRspParkedOrderInsert(pParkedOrder, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspParkedOrderInsert");
    }

    //预埋撤单录入请求响应
    @Override
    public void OnRspParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Parked order-action responses are likewise only logged.
        super.OnRspParkedOrderAction(pParkedOrderAction, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspParkedOrderAction");
    }

    //委托单信息返回
    @Override
    public void OnRtnOrder(CThostFtdcOrderField pOrder) {
        // Pushed by the API whenever an order's state changes, not only in answer to a query.
        // Every non-null pOrder becomes one code-10 message. For example, an order that is
        // accepted, partly filled and then fully filled produces a separate code-10 message for
        // each such return, each carrying that moment's VolumeTraded and OrderStatus.
        super.OnRtnOrder(pOrder);
        // A null pOrder produces no message and no log line.
        if (null != pOrder) {
            RtnOrderField rtnOrderField = new RtnOrderField();
            rtnOrderField.setBrokerID(pOrder.getBrokerID());
            rtnOrderField.setInvestorID(pOrder.getInvestorID());
            rtnOrderField.setInstrumentID(pOrder.getInstrumentID());
            rtnOrderField.setOrderRef(pOrder.getOrderRef());
            rtnOrderField.setUserID(pOrder.getUserID());
            rtnOrderField.setOrderPriceType(pOrder.getOrderPriceType());
            rtnOrderField.setDirection(pOrder.getDirection());
            rtnOrderField.setCombOffsetFlag(pOrder.getCombOffsetFlag());
            rtnOrderField.setCombHedgeFlag(pOrder.getCombHedgeFlag());
            rtnOrderField.setLimitPrice(pOrder.getLimitPrice());
            rtnOrderField.setVolumeTotalOriginal(pOrder.getVolumeTotalOriginal());
            rtnOrderField.setTimeCondition(pOrder.getTimeCondition());
            rtnOrderField.setGTDDate(pOrder.getGTDDate());
            rtnOrderField.setVolumeCondition(pOrder.getVolumeCondition());
            rtnOrderField.setMinVolume(pOrder.getMinVolume());
            rtnOrderField.setContingentCondition(pOrder.getContingentCondition());
            rtnOrderField.setStopPrice(pOrder.getStopPrice());
            rtnOrderField.setForceCloseReason(pOrder.getForceCloseReason());
            rtnOrderField.setIsAutoSuspend(pOrder.getIsAutoSuspend());
            rtnOrderField.setBusinessUnit(pOrder.getBusinessUnit());
            rtnOrderField.setRequestID(pOrder.getRequestID());
            rtnOrderField.setOrderLocalID(pOrder.getOrderLocalID());
            rtnOrderField.setExchangeID(pOrder.getExchangeID());
            rtnOrderField.setParticipantID(pOrder.getParticipantID());
            rtnOrderField.setClientID(pOrder.getClientID());
            rtnOrderField.setExchangeInstID(pOrder.getExchangeInstID());
            rtnOrderField.setTraderID(pOrder.getTraderID());
            rtnOrderField.setInstallID(pOrder.getInstallID());
            rtnOrderField.setOrderSubmitStatus(pOrder.getOrderSubmitStatus());
            rtnOrderField.setNotifySequence(pOrder.getNotifySequence());
            rtnOrderField.setTradingDay(pOrder.getTradingDay());
            rtnOrderField.setSettlementID(pOrder.getSettlementID());
            rtnOrderField.setOrderSysID(pOrder.getOrderSysID());
            rtnOrderField.setOrderSource(pOrder.getOrderSource());
            rtnOrderField.setOrderStatus(pOrder.getOrderStatus());
            rtnOrderField.setOrderType(pOrder.getOrderType());
            rtnOrderField.setVolumeTraded(pOrder.getVolumeTraded());
            rtnOrderField.setVolumeTotal(pOrder.getVolumeTotal());
            rtnOrderField.setInsertDate(pOrder.getInsertDate());
            rtnOrderField.setInsertTime(pOrder.getInsertTime());
            rtnOrderField.setActiveTime(pOrder.getActiveTime());
            rtnOrderField.setSuspendTime(pOrder.getSuspendTime());
            rtnOrderField.setUpdateTime(pOrder.getUpdateTime());
            rtnOrderField.setCancelTime(pOrder.getCancelTime());
            rtnOrderField.setActiveTraderID(pOrder.getActiveTraderID());
            rtnOrderField.setClearingPartID(pOrder.getClearingPartID());
            rtnOrderField.setSequenceNo(pOrder.getSequenceNo());
            rtnOrderField.setFrontID(pOrder.getFrontID());
            rtnOrderField.setSessionID(pOrder.getSessionID());
            rtnOrderField.setUserProductInfo(pOrder.getUserProductInfo());
            rtnOrderField.setStatusMsg(pOrder.getStatusMsg());
            rtnOrderField.setUserForceClose(pOrder.getUserForceClose());
            rtnOrderField.setActiveUserID(pOrder.getActiveUserID());
            rtnOrderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
            rtnOrderField.setRelativeOrderSysID(pOrder.getRelativeOrderSysID());
            rtnOrderField.setZCETotalTradedVolume(pOrder.getZCETotalTradedVolume());
            rtnOrderField.setIsSwapOrder(pOrder.getIsSwapOrder());
            rtnOrderField.setBranchID(pOrder.getBranchID());
            rtnOrderField.setInvestUnitID(pOrder.getInvestUnitID());
            rtnOrderField.setAccountID(pOrder.getAccountID());
            rtnOrderField.setCurrencyID(pOrder.getCurrencyID());
            rtnOrderField.setIPAddress(pOrder.getIPAddress());
            rtnOrderField.setMacAddress(pOrder.getMacAddress());

            Logger.i(TAG, "委托回报OnRtnOrder>");

            // The error message is set to an empty string rather than left unset, so receivers
            // reading it get an empty text on this path.
            OrderRtnResult orderRtnResult = new OrderRtnResult();
            orderRtnResult.setOrderField(rtnOrderField);
            orderRtnResult.setErrorMsg("");

            Message msg = ctpHandler.obtainMessage(10);
            msg.obj = orderRtnResult;
            ctpHandler.sendMessage(msg);
        }
    }

    //成交信息返回
    @Override
    public void OnRtnTrade(CThostFtdcTradeField pTrade) {
        // Pushed by the API for each fill. Every non-null pTrade becomes one code-11 message,
        // separate from the code-10 order returns for the same order.
        super.OnRtnTrade(pTrade);

        Logger.i(TAG, "OnRtnTrade");

        // Trade returns arrive one per fill. They are not added to CTPBrokerManager here, so the
        // trade list from the trade query does not grow from these pushes inside this class.
        if (null != pTrade) {
            RtnTradeFiled rtnTradeFiled = new RtnTradeFiled();
            rtnTradeFiled.setBrokerID(pTrade.getBrokerID());
            rtnTradeFiled.setInvestorID(pTrade.getInvestorID());
            rtnTradeFiled.setInstrumentID(pTrade.getInstrumentID());
            rtnTradeFiled.setOrderRef(pTrade.getOrderRef());
            rtnTradeFiled.setUserID(pTrade.getUserID());
            rtnTradeFiled.setExchangeID(pTrade.getExchangeID());
            rtnTradeFiled.setTradeID(pTrade.getTradeID());
            rtnTradeFiled.setDirection(pTrade.getDirection());
            rtnTradeFiled.setOrderSysID(pTrade.getOrderSysID());
            rtnTradeFiled.setParticipantID(pTrade.getParticipantID());
            rtnTradeFiled.setClientID(pTrade.getClientID());
            rtnTradeFiled.setTradingRole(pTrade.getTradingRole());
            rtnTradeFiled.setExchangeInstID(pTrade.getExchangeInstID());
            rtnTradeFiled.setOffsetFlag(pTrade.getOffsetFlag());
            rtnTradeFiled.setHedgeFlag(pTrade.getHedgeFlag());
            rtnTradeFiled.setPrice(pTrade.getPrice());
            rtnTradeFiled.setVolume(pTrade.getVolume());
            rtnTradeFiled.setTradeDate(pTrade.getTradeDate());
            rtnTradeFiled.setTradeTime(pTrade.getTradeTime());
            rtnTradeFiled.setTradeType(pTrade.getTradeType());
            rtnTradeFiled.setPriceSource(pTrade.getPriceSource());
            rtnTradeFiled.setTraderID(pTrade.getTraderID());
            rtnTradeFiled.setOrderLocalID(pTrade.getOrderLocalID());
            rtnTradeFiled.setClearingPartID(pTrade.getClearingPartID());
            rtnTradeFiled.setBusinessUnit(pTrade.getBusinessUnit());
            rtnTradeFiled.setSequenceNo(pTrade.getSequenceNo());
            rtnTradeFiled.setTradingDay(pTrade.getTradingDay());
            rtnTradeFiled.setSettlementID(pTrade.getSettlementID());
            rtnTradeFiled.setBrokerOrderSeq(pTrade.getBrokerOrderSeq());
            rtnTradeFiled.setTradeSource(pTrade.getTradeSource());
            rtnTradeFiled.setInvestUnitID(pTrade.getInvestUnitID());

            Logger.i(TAG, "成交回报》");

            // As with order returns, the error message is set to an empty string.
            TradeRtnResult tradeRtnResult = new TradeRtnResult();
            tradeRtnResult.setTradeFiled(rtnTradeFiled);
            tradeRtnResult.setErrorMsg("");

            // Code 11 is used only by this callback.
            Message msg = ctpHandler.obtainMessage(11);
            msg.obj = tradeRtnResult;
            ctpHandler.sendMessage(msg);
        }
    }

    //交易所执行录入错误回报
    @Override
    public void OnErrRtnExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo) {
        // Errors from exec-order insertion are only logged; the receiver is not told.
        super.OnErrRtnExecOrderInsert(pInputExecOrder, pRspInfo);

        Logger.i(TAG, "报单录入错误");
    }

    //交易所操作错误回报
    @Override
    public void OnErrRtnOrderAction(CThostFtdcOrderActionField pOrderAction, CThostFtdcRspInfoField pRspInfo) {
        // Exchange-side order-action errors are only logged and do not reach ctpHandler. A cancel
        // the exchange rejects is therefore not forwarded as code 12.
        super.OnErrRtnOrderAction(pOrderAction, pRspInfo);
        Logger.i(TAG, "报价操作错误回报");
    }

    //请求查询合约保证金率响应
    @Override
    public void OnRspQryInstrumentMarginRate(CThostFtdcInstrumentMarginRateField pInstrumentMarginRate,
                                             CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles one margin-rate row. Unlike the other queries, it posts the bare MarginRateField
        // as obj, not a result wrapper, so the receiver casts obj to MarginRateField for code 15.
        super.OnRspQryInstrumentMarginRate(pInstrumentMarginRate, pRspInfo, nRequestID, bIsLast);

        // The error message is only logged. When pRspInfo reports an error and the rate field is
        // null, no message is sent at all.
        if (null != pRspInfo) {
            Logger.i(TAG, pRspInfo.getErrorMsg());
        }
        // One code-15 message per non-null rate row. Rates for several instruments or hedge flags
        // arrive as separate messages, with no list kept.
        if (null != pInstrumentMarginRate) {
            MarginRateField marginRateField = new MarginRateField();
            marginRateField.setInstrumentID(pInstrumentMarginRate.getInstrumentID());
            marginRateField.setInvestorRange(pInstrumentMarginRate.getInvestorRange());
            marginRateField.setBrokerID(pInstrumentMarginRate.getBrokerID());
            marginRateField.setInvestorID(pInstrumentMarginRate.getInvestorID());
            marginRateField.setHedgeFlag(pInstrumentMarginRate.getHedgeFlag());
            marginRateField.setLongMarginRatioByMoney(pInstrumentMarginRate.getLongMarginRatioByMoney());
            marginRateField.setLongMarginRatioByVolume(pInstrumentMarginRate.getLongMarginRatioByVolume());
            marginRateField.setShortMarginRatioByMoney(pInstrumentMarginRate.getShortMarginRatioByMoney());
            marginRateField.setShortMarginRatioByVolume(pInstrumentMarginRate.getShortMarginRatioByVolume());
            marginRateField.setIsRelative(pInstrumentMarginRate.getIsRelative());
            marginRateField.setExchangeID(pInstrumentMarginRate.getExchangeID());
            marginRateField.setInvestUnitID(pInstrumentMarginRate.getInvestUnitID());

            Logger.i(TAG, "marginRateField>");
            // Sets `what` after obtaining the Message rather than passing it to obtainMessage.
            // Both forms give the same message.
            Message msg = ctpHandler.obtainMessage();
            msg.obj = marginRateField;
            msg.what = 15;
            ctpHandler.sendMessage(msg);
        }
    }

    //错误应答
    @Override
    public void OnRspError(CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles a general error response and always posts code 12, even when pRspInfo is null.
        // In that case the CTPErrorResult carries no text or code from this method.
        super.OnRspError(pRspInfo, nRequestID, bIsLast);
        CTPErrorResult result = new CTPErrorResult();
        // Unlike the order-insert error path, both the message and the error code are copied here.
        // A receiver handling code 12 may therefore find a code on some messages and not on
        // others.
        if (null != pRspInfo) {
            result.setErrorMsg(pRspInfo.getErrorMsg());
            result.setErrorCode(pRspInfo.getErrorID());
        }

        // Code 12 is shared with OnErrRtnOrderInsert.
        Message msg = ctpHandler.obtainMessage(12);
        msg.obj = result;
        ctpHandler.sendMessage(msg);

        // Logged after sending, so the log reflects the same object that was posted; its text
        // depends on CTPErrorResult's toString.
        Logger.e(TAG, "OnRspError>>" + result.toString());
    }

    //用户口令更新请求响应
    @Override
    public void OnRspUserPasswordUpdate(CThostFtdcUserPasswordUpdateField pUserPasswordUpdate,
                                        CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the login-password change response and always posts code 23 with the status and,
        // when present, the echoed password-update record.
        super.OnRspUserPasswordUpdate(pUserPasswordUpdate, pRspInfo, nRequestID, bIsLast);

        UserPasswordUpdateResult result = new UserPasswordUpdateResult();

        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }

        result.setResultField(resultField);

        // The old and new password values from the response are copied into the payload along with
        // the broker and user IDs.
        if (null != pUserPasswordUpdate) {
            PasswordUpdateField passwordUpdateField = new PasswordUpdateField();
            passwordUpdateField.setBrokerID(pUserPasswordUpdate.getBrokerID());
            passwordUpdateField.setNewPassword(pUserPasswordUpdate.getNewPassword());
            passwordUpdateField.setOldPassword(pUserPasswordUpdate.getOldPassword());
            passwordUpdateField.setUserID(pUserPasswordUpdate.getUserID());

            result.setPasswordUpdateField(passwordUpdateField);
        }

        // Code 23 is used only for this response. The log line is written just before the message
        // is sent.
        Message msg = ctpHandler.obtainMessage(23);
        msg.obj = result;
        Logger.i(TAG, "修改登录密码>");
        ctpHandler.sendMessage(msg);
    }

    //资金账户口令更新请求响应
    @Override
    public void OnRspTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField pTradingAccountPasswordUpdate,
                                                  CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the trading-account password change response and always posts code 22. It is
        // kept separate from the login-password change at code 23, so the receiver can tell which
        // password was changed.
        super.OnRspTradingAccountPasswordUpdate(pTradingAccountPasswordUpdate, pRspInfo, nRequestID, bIsLast);

        TradingPasswordUpdateResult result = new TradingPasswordUpdateResult();

        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        result.setResultField(resultField);

        // Copies the account, broker, currency and both password values when the echoed record is
        // present. Otherwise only the ResultField travels.
        if (null != pTradingAccountPasswordUpdate) {
            TradingAccountPasswordUpdateField updateField = new TradingAccountPasswordUpdateField();
            updateField.setAccountID(pTradingAccountPasswordUpdate.getAccountID());
            updateField.setBrokerID(pTradingAccountPasswordUpdate.getBrokerID());
            updateField.setCurrencyID(pTradingAccountPasswordUpdate.getCurrencyID());
            updateField.setNewPassword(pTradingAccountPasswordUpdate.getNewPassword());
            updateField.setOldPassword(pTradingAccountPasswordUpdate.getOldPassword());

            result.setUpdateField(updateField);
        }

        // Code 22 belongs to this response alone.
        Message msg = ctpHandler.obtainMessage(22);
        msg.obj = result;
        Logger.i(TAG, "修改交易密码>");
        ctpHandler.sendMessage(msg);
    }

    //查询最大报单数量响应
    @Override
    public void OnRspQryMaxOrderVolume(CThostFtdcQryMaxOrderVolumeField pQryMaxOrderVolume,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Only passes to the base class; a max-order-volume answer is neither logged nor
        // forwarded.
        super.OnRspQryMaxOrderVolume(pQryMaxOrderVolume, pRspInfo, nRequestID, bIsLast);
    }

    //银行转账到期货请求响应
    @Override
    public void OnRspFromBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer,
                                              CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the immediate response to a bank-to-futures transfer request. Every call is
        // reported with success false, whatever pRspInfo's error ID says, so this path is taken
        // only as the failure signal. The success case arrives separately through
        // OnRtnFromBankToFutureByFuture, with the same code 26.
        super.OnRspFromBankToFutureByFuture(pReqTransfer, pRspInfo, nRequestID, bIsLast);

        Logger.i(TAG, "银行转账到期货>错误");

        BankToFutureResult bankToFutureResult = new BankToFutureResult();
        if (null != pRspInfo) {
            bankToFutureResult.setMessage(pRspInfo.getErrorMsg());
        }
        // success is fixed to false here. Only pRspInfo's error message is copied, and its error
        // code is not.
        bankToFutureResult.setSuccess(false);

        // Code 26 is shared with the success notification below. The receiver has to read
        // isSuccess (or its equivalent) on BankToFutureResult to tell them apart.
        Message msg = ctpHandler.obtainMessage(26);
        msg.obj = bankToFutureResult;
        ctpHandler.sendMessage(msg);


    }

    //银行转账到期货通知回报
    @Override
    public void OnRtnFromBankToFutureByFuture(CThostFtdcRspTransferField pRspTransfer) {
        // Success notification for a futures-initiated bank-to-futures transfer. It always posts
        // code 26 with success true and the transfer's message text.
        super.OnRtnFromBankToFutureByFuture(pRspTransfer);

        Logger.i(TAG, "银行转账到期货>正确");

        BankToFutureResult bankToFutureResult = new BankToFutureResult();
        if (null != pRspTransfer) {
            bankToFutureResult.setMessage(pRspTransfer.getMessage());
        }
        // success is always true on this path, even if pRspTransfer is null; only the message text
        // depends on it.
        bankToFutureResult.setSuccess(true);

        Message msg = ctpHandler.obtainMessage(26);
        msg.obj = bankToFutureResult;
        ctpHandler.sendMessage(msg);
    }

    //期货转账到银行请求响应
    @Override
    public void OnRspFromFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer,
                                              CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the response to a futures-to-bank transfer request. It always posts code 20 with
        // a ResultField carrying pRspInfo's message and code when present. pReqTransfer itself is
        // not copied.
        super.OnRspFromFutureToBankByFuture(pReqTransfer, pRspInfo, nRequestID, bIsLast);

        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }

        Logger.i(TAG, "resultField>");
        FutureToBankTransferFieldResult bankTransferFieldResult = new FutureToBankTransferFieldResult();
        bankTransferFieldResult.setResultField(resultField);

        // Code 20 is shared with OnRtnFromFutureToBankByFuture, and both send a
        // FutureToBankTransferFieldResult. Only the error fields set here, if any, distinguish
        // this response.
        Message msg = ctpHandler.obtainMessage(20);
        msg.obj = bankTransferFieldResult;
        Logger.i(TAG, "期货转银行1>");
        ctpHandler.sendMessage(msg);

    }

    //期货转银行通知返回
    @Override
    public void OnRtnFromFutureToBankByBank(CThostFtdcRspTransferField pRspTransfer) {
        // Only passes to the base class; bank-initiated futures-to-bank notifications are not
        // forwarded.
        super.OnRtnFromFutureToBankByBank(pRspTransfer);
    }

    //请求查询合约回报
    @Override
    public void OnRspQryInstrument(CThostFtdcInstrumentField pInstrument,
                                   CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles one instrument row and posts code 25 for every callback. Unlike positions and
        // orders, instruments are not collected. A query returning many contracts produces one
        // message per contract, and the receiver must build its own list and treat bIsLast, which
        // is not forwarded, as unknown.
        super.OnRspQryInstrument(pInstrument, pRspInfo, nRequestID, bIsLast);

        InstrumentFieldResult instrumentFieldResult = new InstrumentFieldResult();
        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        instrumentFieldResult.setResultField(resultField);

        // Copies identity, delivery dates, volume limits, price tick, multiplier and margin ratios
        // exactly as received, with no conversion.
        if (null != pInstrument) {
            InstrumentField instrumentField = new InstrumentField();
            instrumentField.setExchangeID(pInstrument.getExchangeID());
            instrumentField.setInstrumentName(pInstrument.getInstrumentName());
            instrumentField.setProductClass(pInstrument.getProductClass());
            instrumentField.setDeliveryYear(pInstrument.getDeliveryYear());
            instrumentField.setDeliveryMonth(pInstrument.getDeliveryMonth());
            instrumentField.setMaxMarketOrderVolume(pInstrument.getMaxMarketOrderVolume());
            instrumentField.setMinMarketOrderVolume(pInstrument.getMinMarketOrderVolume());
            instrumentField.setMaxLimitOrderVolume(pInstrument.getMaxLimitOrderVolume());
            instrumentField.setMinLimitOrderVolume(pInstrument.getMinLimitOrderVolume());
            instrumentField.setVolumeMultiple(pInstrument.getVolumeMultiple());
            instrumentField.setPriceTick(pInstrument.getPriceTick());
            instrumentField.setCreateDate(pInstrument.getCreateDate());
            instrumentField.setOpenDate(pInstrument.getOpenDate());
            instrumentField.setExpireDate(pInstrument.getExpireDate());
            instrumentField.setStartDelivDate(pInstrument.getStartDelivDate());
            instrumentField.setEndDelivDate(pInstrument.getEndDelivDate());
            instrumentField.setInstLifePhase(pInstrument.getInstLifePhase());
            instrumentField.setIsTrading(pInstrument.getIsTrading());
            instrumentField.setPositionType(pInstrument.getPositionType());
            instrumentField.setPositionDateType(pInstrument.getPositionDateType());
            instrumentField.setLongMarginRatio(pInstrument.getLongMarginRatio());
            instrumentField.setShortMarginRatio(pInstrument.getShortMarginRatio());
            instrumentField.setMaxMarginSideAlgorithm(pInstrument.getMaxMarginSideAlgorithm());
            instrumentField.setStrikePrice(pInstrument.getStrikePrice());
            instrumentField.setOptionsType(pInstrument.getOptionsType());
            instrumentField.setUnderlyingMultiple(pInstrument.getUnderlyingMultiple());
            instrumentField.setCombinationType(pInstrument.getCombinationType());
            instrumentField.setInstrumentID(pInstrument.getInstrumentID());
            instrumentField.setExchangeInstID(pInstrument.getExchangeInstID());
            instrumentField.setProductID(pInstrument.getProductID());
            instrumentField.setUnderlyingInstrID(pInstrument.getUnderlyingInstrID());

            instrumentFieldResult.setInstrumentField(instrumentField);
        }

        // The message is obtained before logging and filled afterwards. Order here has no effect
        // because nothing is sent until sendMessage.
        Message msg = ctpHandler.obtainMessage(25);
        Logger.i(TAG, "OnRspQryInstrument>");
        msg.obj = instrumentFieldResult;
        ctpHandler.sendMessage(msg);

    }

    //请求查询转帐银行回报
    @Override
    public void OnRspQryTransferBank(CThostFtdcTransferBankField pTransferBank,
                                     CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Transfer-bank query answers are only logged and never forwarded.
        super.OnRspQryTransferBank(pTransferBank, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspQryTransferBank");
    }

    //请求查询签约银行回报
    @Override
    public void OnRspQryContractBank(CThostFtdcContractBankField pContractBank,
                                     CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryContractBank(pContractBank, pRspInfo, nRequestID, bIsLast);

        ContractBankField contractBankField = new ContractBankField();

        if (null != pContractBank) {
            contractBankField.setBankBrchID(pContractBank.getBankBrchID());
            contractBankField.setBankID(pContractBank.getBankID());
            contractBankField.setBankName(pContractBank.getBankName());
            contractBankField.setBrokerID(pContractBank.getBrokerID());
            Logger.i(TAG, "RspQryContractBank>");
        }
    }

    //请求查询转帐流水回报
    @Override
    public void OnRspQryTransferSerial(CThostFtdcTransferSerialField pTransferSerial,
                                       CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Row-by-row handler for the transfer-serial query. Rows are collected in CTPBrokerManager
        // and one code-21 message goes out on the last callback. The error check used by the
        // position queries is absent: a non-null row is stored whatever pRspInfo says.
        super.OnRspQryTransferSerial(pTransferSerial, pRspInfo, nRequestID, bIsLast);

        TransferSerialRecordResult transferSerialRecordResult = new TransferSerialRecordResult();

        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        transferSerialRecordResult.setResultField(resultField);

        // Each serial row copies bank and futures identifiers, amounts, fees and the per-transfer
        // error ID and message. A failed transfer still appears as a row, with its own error
        // fields set.
        if (null != pTransferSerial) {
            TransferSerialField transferSerialField = new TransferSerialField();
            transferSerialField.setPlateSerial(pTransferSerial.getPlateSerial());
            transferSerialField.setTradeDate(pTransferSerial.getTradeDate());
            transferSerialField.setTradingDay(pTransferSerial.getTradingDay());
            transferSerialField.setTradeCode(pTransferSerial.getTradeCode());
            transferSerialField.setSessionID(pTransferSerial.getSessionID());
            transferSerialField.setBankID(pTransferSerial.getBankID());
            transferSerialField.setBankBranchID(pTransferSerial.getBankBranchID());
            transferSerialField.setBankAccType(pTransferSerial.getBankAccType());
            transferSerialField.setBankAccount(pTransferSerial.getBankAccount());
            transferSerialField.setBankSerial(pTransferSerial.getBankSerial());
            transferSerialField.setBrokerID(pTransferSerial.getBrokerID());
            transferSerialField.setBrokerBranchID(pTransferSerial.getBrokerBranchID());
            transferSerialField.setFutureAccType(pTransferSerial.getFutureAccType());
            transferSerialField.setAccountID(pTransferSerial.getAccountID());
            transferSerialField.setInvestorID(pTransferSerial.getInvestorID());
            transferSerialField.setFutureSerial(pTransferSerial.getFutureSerial());
            transferSerialField.setIdCardType(pTransferSerial.getIdCardType());
            transferSerialField.setIdentifiedCardNo(pTransferSerial.getIdentifiedCardNo());
            transferSerialField.setCurrencyID(pTransferSerial.getCurrencyID());
            transferSerialField.setTradeAmount(pTransferSerial.getTradeAmount());
            transferSerialField.setCustFee(pTransferSerial.getCustFee());
            transferSerialField.setBrokerFee(pTransferSerial.getBrokerFee());
            transferSerialField.setAvailabilityFlag(pTransferSerial.getAvailabilityFlag());
            transferSerialField.setOperatorCode(pTransferSerial.getOperatorCode());
            transferSerialField.setBankNewAccount(pTransferSerial.getBankNewAccount());
            transferSerialField.setErrorID(pTransferSerial.getErrorID());
            transferSerialField.setErrorMsg(pTransferSerial.getErrorMsg());
            transferSerialField.setTradeTime(pTransferSerial.getTradeTime());

            // Handed to the CTPBrokerManager singleton with bIsLast. getTransferSerialFields()
            // provides the list on the last callback.
            CTPBrokerManager.getInstance().addTransferField(transferSerialField, bIsLast);
        }

        // Only the last callback sends. The ResultField in the message is the one built from that
        // callback's pRspInfo, so errors reported on earlier callbacks are not carried.
        if (bIsLast) {
            transferSerialRecordResult.setSerialFields(CTPBrokerManager.getInstance().getTransferSerialFields());
            Logger.i(TAG, "转账流水>");
            Message msg = ctpHandler.obtainMessage(21);
            msg.obj = transferSerialRecordResult;
            ctpHandler.sendMessage(msg);
        }
    }

    //请求查询二级代理商资金账户响应
    @Override
    public void OnRspQrySecAgentTradingAccount(CThostFtdcTradingAccountField pTradingAccount,
                                               CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQrySecAgentTradingAccount(pTradingAccount, pRspInfo, nRequestID, bIsLast);

        ResultField resultField = new ResultField();
        if (null != pRspInfo) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }

        if (null != pTradingAccount) {
            TradingAccountField tradingAccountField = new TradingAccountField();
            tradingAccountField.setAccountID(pTradingAccount.getAccountID());

            tradingAccountField.setAvailable(pTradingAccount.getAvailable());
            tradingAccountField.setBalance(pTradingAccount.getBalance());
            tradingAccountField.setBizType(pTradingAccount.getBizType());
            tradingAccountField.setBrokerID(pTradingAccount.getBrokerID());
            tradingAccountField.setCashIn(pTradingAccount.getCashIn());
            tradingAccountField.setCloseProfit(pTradingAccount.getCloseProfit());
            tradingAccountField.setCommission(pTradingAccount.getCommission());
            tradingAccountField.setCredit(pTradingAccount.getCredit());
            tradingAccountField.setCurrencyID(pTradingAccount.getCurrencyID());
            tradingAccountField.setCurrMargin(pTradingAccount.getCurrMargin());
            tradingAccountField.setDeliveryMargin(pTradingAccount.getDeliveryMargin());
            tradingAccountField.setDeposit(pTradingAccount.getDeposit());
            tradingAccountField.setExchangeDeliveryMargin(pTradingAccount.getExchangeDeliveryMargin());
            tradingAccountField.setExchangeMargin(pTradingAccount.getExchangeMargin());
            tradingAccountField.setFrozenCash(pTradingAccount.getFrozenCash());
            tradingAccountField.setFrozenCommission(pTradingAccount.getFrozenCommission());
            tradingAccountField.setFrozenMargin(pTradingAccount.getFrozenMargin());
            tradingAccountField.setFrozenSwap(pTradingAccount.getFrozenSwap());
            tradingAccountField.setFundMortgageAvailable(pTradingAccount.getFundMortgageAvailable());
            tradingAccountField.setFundMortgageIn(pTradingAccount.getFundMortgageIn());
            tradingAccountField.setFundMortgageOut(pTradingAccount.getFundMortgageOut());
            tradingAccountField.setInterest(pTradingAccount.getInterest());
            tradingAccountField.setInterestBase(pTradingAccount.getInterestBase());
            tradingAccountField.setMortgage(pTradingAccount.getMortgage());
            tradingAccountField.setMortgageableFund(pTradingAccount.getMortgageableFund());
            tradingAccountField.setPositionProfit(pTradingAccount.getPositionProfit());
            tradingAccountField.setPreBalance(pTradingAccount.getPreBalance());
            tradingAccountField.setPreCredit(pTradingAccount.getPreCredit());
            tradingAccountField.setPreDeposit(pTradingAccount.getPreDeposit());
            tradingAccountField.setPreFundMortgageIn(pTradingAccount.getPreFundMortgageIn());
            tradingAccountField.setPreFundMortgageOut(pTradingAccount.getPreFundMortgageOut());
            tradingAccountField.setPreMargin(pTradingAccount.getPreMargin());
            tradingAccountField.setPreMortgage(pTradingAccount.getPreMortgage());
            tradingAccountField.setRemainSwap(pTradingAccount.getRemainSwap());
            tradingAccountField.setReserve(pTradingAccount.getReserve());
            tradingAccountField.setReserveBalance(pTradingAccount.getReserveBalance());
            tradingAccountField.setSettlementID(pTradingAccount.getSettlementID());
            tradingAccountField.setSpecProductCloseProfit(pTradingAccount.getSpecProductCloseProfit());
            tradingAccountField.setSpecProductExchangeMargin(pTradingAccount.getSpecProductExchangeMargin());
            tradingAccountField.setSpecProductCommission(pTradingAccount.getSpecProductCommission());
            tradingAccountField.setSpecProductFrozenCommission(pTradingAccount.getSpecProductFrozenCommission());
            tradingAccountField.setSpecProductFrozenMargin(pTradingAccount.getSpecProductFrozenMargin());
            tradingAccountField.setSpecProductMargin(pTradingAccount.getSpecProductMargin());
            tradingAccountField.setSpecProductPositionProfit(pTradingAccount.getSpecProductPositionProfit());
            tradingAccountField.setSpecProductPositionProfitByAlg(pTradingAccount.getSpecProductPositionProfitByAlg());
            tradingAccountField.setTradingDay(pTradingAccount.getTradingDay());
            tradingAccountField.setWithdraw(pTradingAccount.getWithdraw());
            tradingAccountField.setWithdrawQuota(pTradingAccount.getWithdrawQuota());

            Logger.i(TAG, "accountFile1>");
        } else {
            Logger.i(TAG, "accountFile is null>");
        }
    }

    //请求查询签约账户回报
    @Override
    public void OnRspQryAccountregister(CThostFtdcAccountregisterField pAccountregister,
                                        CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles one signed-account row and posts code 16 for every callback, with status and,
        // when present, the bank-account registration details. Several registered accounts
        // therefore arrive as several code-16 messages.
        super.OnRspQryAccountregister(pAccountregister, pRspInfo, nRequestID, bIsLast);

        AccountRegisterResult accountRegisterResult = new AccountRegisterResult();

        ResultField resultField = new ResultField();

        if (null != pRspInfo) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }

        accountRegisterResult.setResultField(resultField);

        // The registration record is attached only when present. An error response arrives with
        // just the ResultField.
        if (null != pAccountregister) {

            AccountRegisterField accountRegisterField = new AccountRegisterField();
            accountRegisterField.setTradeDay(pAccountregister.getTradeDay());
            accountRegisterField.setBankID(pAccountregister.getBankID());
            accountRegisterField.setBankBranchID(pAccountregister.getBankBranchID());
            accountRegisterField.setBankAccount(pAccountregister.getBankAccount());
            accountRegisterField.setBrokerID(pAccountregister.getBrokerID());
            accountRegisterField.setBrokerBranchID(pAccountregister.getBrokerBranchID());
            accountRegisterField.setAccountID(pAccountregister.getAccountID());
            accountRegisterField.setIdCardType(pAccountregister.getIdCardType());
            accountRegisterField.setIdentifiedCardNo(pAccountregister.getIdentifiedCardNo());
            accountRegisterField.setCustomerName(pAccountregister.getCustomerName());
            accountRegisterField.setCurrencyID(pAccountregister.getCurrencyID());
            accountRegisterField.setOpenOrDestroy(pAccountregister.getOpenOrDestroy());
            accountRegisterField.setRegDate(pAccountregister.getRegDate());
            accountRegisterField.setOutDate(pAccountregister.getOutDate());
            accountRegisterField.setTID(pAccountregister.getTID());
            accountRegisterField.setCustType(pAccountregister.getCustType());
            accountRegisterField.setBankAccType(pAccountregister.getBankAccType());
            accountRegisterField.setLongCustomerName(pAccountregister.getLongCustomerName());

            accountRegisterResult.setAccountRegisterField(accountRegisterField);
        }

        Logger.i(TAG, "registerResult>");

        // Code 16 is used only by this callback.
        Message msg = ctpHandler.obtainMessage(16);
        msg.obj = accountRegisterResult;
        ctpHandler.sendMessage(msg);
    }

    //请求查询产品回报
    @Override
    public void OnRspQryProduct(CThostFtdcProductField pProduct, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryProduct(pProduct, pRspInfo, nRequestID, bIsLast);

        if (null != pProduct) {
            ProductField productField = new ProductField();

            productField.setCloseDealType(pProduct.getCloseDealType());
            productField.setExchangeID(pProduct.getExchangeID());
            productField.setExchangeProductID(pProduct.getExchangeProductID());
            productField.setMaxLimitOrderVolume(pProduct.getMaxLimitOrderVolume());
            productField.setMaxMarketOrderVolume(pProduct.getMaxMarketOrderVolume());
            productField.setMinLimitOrderVolume(pProduct.getMinLimitOrderVolume());
            productField.setMinMarketOrderVolume(pProduct.getMinMarketOrderVolume());
            productField.setMortgageFundUseRange(pProduct.getMortgageFundUseRange());
            productField.setPositionDateType(pProduct.getPositionDateType());
            productField.setPositionType(pProduct.getPositionType());
            productField.setPriceTick(pProduct.getPriceTick());
            productField.setProductClass(pProduct.getProductClass());
            productField.setProductID(pProduct.getProductID());
            productField.setProductName(pProduct.getProductName());
            productField.setTradeCurrencyID(pProduct.getTradeCurrencyID());
            productField.setUnderlyingMultiple(pProduct.getUnderlyingMultiple());
            productField.setVolumeMultiple(pProduct.getVolumeMultiple());

            Logger.i(TAG, "product>");
        }
    }

    //期货发起查询银行余额回报
    @Override
    public void OnRspQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField pReqQueryAccount,
                                                   CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Handles the response to a futures-initiated bank balance query and always posts code 17.
        // The balance figures themselves are not in this response; they arrive later through
        // OnRtnQueryBankBalanceByFuture as code 18.
        super.OnRspQueryBankAccountMoneyByFuture(pReqQueryAccount, pRspInfo, nRequestID, bIsLast);
        BankAccountMoneyResult result = new BankAccountMoneyResult();
        ResultField resultField = new ResultField();

        if (null != pRspInfo) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }

        result.setResultField(resultField);

        // Copies the echoed request, including account identifiers, password fields and serial
        // numbers, when it is present; a null request leaves the result with only its ResultField.
        if (null != pReqQueryAccount) {
            BankAccountField accountField = new BankAccountField();
            accountField.setBankBranchID(pReqQueryAccount.getBankBranchID());
            accountField.setBankID(pReqQueryAccount.getBankID());
            accountField.setBankAccType(pReqQueryAccount.getBankAccType());
            accountField.setBankAccount(pReqQueryAccount.getBankAccount());
            accountField.setBankPassWord(pReqQueryAccount.getBankPassWord());
            accountField.setAccountID(pReqQueryAccount.getAccountID());
            accountField.setBankPwdFlag(pReqQueryAccount.getBankPwdFlag());
            accountField.setBankSecuAcc(pReqQueryAccount.getBankSecuAcc());
            accountField.setBankSecuAccType(pReqQueryAccount.getBankSecuAccType());
            accountField.setBankBranchID(pReqQueryAccount.getBankBranchID());
            accountField.setBankSerial(pReqQueryAccount.getBankSerial());
            accountField.setVerifyCertNoFlag(pReqQueryAccount.getVerifyCertNoFlag());
            accountField.setUserID(pReqQueryAccount.getUserID());
            accountField.setTradingDay(pReqQueryAccount.getTradingDay());
            accountField.setTradeDate(pReqQueryAccount.getTradeDate());
            accountField.setTradeTime(pReqQueryAccount.getTradeTime());
            accountField.setTID(pReqQueryAccount.getTID());
            accountField.setSessionID(pReqQueryAccount.getSessionID());
            accountField.setSecuPwdFlag(pReqQueryAccount.getSecuPwdFlag());
            accountField.setRequestID(pReqQueryAccount.getRequestID());
            accountField.setPlateSerial(pReqQueryAccount.getPlateSerial());
            accountField.setPassword(pReqQueryAccount.getPassword());
            accountField.setOperNo(pReqQueryAccount.getOperNo());
            accountField.setLongCustomerName(pReqQueryAccount.getLongCustomerName());
            accountField.setLastFragment(pReqQueryAccount.getLastFragment());
            accountField.setInstallID(pReqQueryAccount.getInstallID());
            accountField.setIdentifiedCardNo(pReqQueryAccount.getIdentifiedCardNo());
            accountField.setIdCardType(pReqQueryAccount.getIdCardType());
            accountField.setFutureSerial(pReqQueryAccount.getFutureSerial());
            accountField.setDigest(pReqQueryAccount.getDigest());
            accountField.setDeviceID(pReqQueryAccount.getDeviceID());
            accountField.setCustType(pReqQueryAccount.getCustType());
            accountField.setCustomerName(pReqQueryAccount.getCustomerName());
            accountField.setCurrencyID(pReqQueryAccount.getCurrencyID());
            accountField.setBrokerIDByBank(pReqQueryAccount.getBrokerIDByBank());

            result.setBankAccountField(accountField);
        }

        Logger.i(TAG, "银行余额应答>");
        // Code 17 is sent even on error, so the receiver learns about a rejected balance query
        // here rather than waiting for code 18.
        Message msg = ctpHandler.obtainMessage(17);
        msg.obj = result;
        ctpHandler.sendMessage(msg);
    }

    //期货发起查询银行余额通知
    @Override
    public void OnRtnQueryBankBalanceByFuture(CThostFtdcNotifyQueryAccountField pNotifyQueryAccount) {
        // Delivers the bank balance result and always posts code 18. The QueryAccountField object
        // is created unconditionally, so a null notification still produces a message with an
        // empty field.
        super.OnRtnQueryBankBalanceByFuture(pNotifyQueryAccount);

        QueryAccountFieldResult result = new QueryAccountFieldResult();
        QueryAccountField queryAccountField = new QueryAccountField();

        // Only the usable and fetchable bank amounts and the notification's own error ID and
        // message are copied. The receiver must check that error ID before trusting the amounts.
        if (null != pNotifyQueryAccount) {
            queryAccountField.setBankUseAmount(pNotifyQueryAccount.getBankUseAmount());
            queryAccountField.setErrorID(pNotifyQueryAccount.getErrorID());
            queryAccountField.setErrorMsg(pNotifyQueryAccount.getErrorMsg());
            queryAccountField.setBankFetchAmount(pNotifyQueryAccount.getBankFetchAmount());
        }

        result.setField(queryAccountField);

        // Code 18 is used only here, and the log line runs after the send.
        Message msg = ctpHandler.obtainMessage(18);

        msg.obj = result;
        ctpHandler.sendMessage(msg);
        Logger.i(TAG, "查询余额 正常响应>");
    }

    //银行发起银行转期货通知
    @Override
    public void OnRtnFromBankToFutureByBank(CThostFtdcRspTransferField pRspTransfer) {
        // Bank-initiated bank-to-futures transfer notification. It always posts code 19, carrying
        // only the error ID and message from pRspTransfer; the transfer amount and account fields
        // are not copied.
        super.OnRtnFromBankToFutureByBank(pRspTransfer);

        BankToFutureTransferFieldResult result = new BankToFutureTransferFieldResult();

        TransferField transferField = new TransferField();

        // A null pRspTransfer leaves the TransferField with its defaults, and the code-19 message
        // still goes out.
        if (null != pRspTransfer) {
            transferField.setErrorID(pRspTransfer.getErrorID());
            transferField.setErrorMsg(pRspTransfer.getErrorMsg());
        }

        result.setTransferField(transferField);

        // Code 19 is kept separate from code 26, which carries the futures-initiated
        // bank-to-futures results.
        Message msg = ctpHandler.obtainMessage(19);
        msg.obj = result;
        Logger.i(TAG, "银行转期货>");
        ctpHandler.sendMessage(msg);
    }

    //期货发起期货转银行通知
    @Override
    public void OnRtnFromFutureToBankByFuture(CThostFtdcRspTransferField pRspTransfer) {
        // Futures-initiated futures-to-bank notification. It always posts code 20 with a brand-new
        // ResultField; nothing from pRspTransfer is copied into it.
        super.OnRtnFromFutureToBankByFuture(pRspTransfer);

        FutureToBankTransferFieldResult bankTransferFieldResult = new FutureToBankTransferFieldResult();

        // The ResultField gets no error fields from this method, so a receiver checking its error
        // code sees the defaults. That is the only difference from the request-response message,
        // which shares code 20.
        bankTransferFieldResult.setResultField(new ResultField());

        // Code 20 is the same as in OnRspFromFutureToBankByFuture. A screen waiting on code 20 may
        // receive both the response and this notification for one transfer.
        Message msg = ctpHandler.obtainMessage(20);
        msg.obj = bankTransferFieldResult;

        Logger.i(TAG, "期货转银行2>");
        ctpHandler.sendMessage(msg);
    }
}
