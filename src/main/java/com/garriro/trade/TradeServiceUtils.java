/*
 * Translates between the app's own trade models and the J-prefixed request and response types of
 * the com.garriro.jtrade and com.garriro.jcommon packages. Outbound converters take app models,
 * often with a separately passed investor id, and fill a new J request. Inbound converters read a
 * J response into a new app model, and list wrappers turn response arrays into LinkedLists. Every
 * method is static and keeps no state of its own; the only shared state read is the preference
 * store, through ip() and getMacMd5(), which supply the client IP and client MAC values of login
 * requests. Those preference entries must be written before a login request is built if they are
 * to be sent.
 */
package com.garriro.trade;

import android.os.Build;

import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.MD5Util;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.BankAccountField;
import com.garriro.field.CFMMCTradingAccountField;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderActionField;
import com.garriro.field.OrderField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.OrderResponseField;
import com.garriro.field.PasswordUpdateField;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.field.SettlementInfoField;
import com.garriro.field.TradeField;
import com.garriro.field.TransferSerialField;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jtrade.JBankAccountregisterReq;
import com.garriro.jtrade.JBankAccountregisterRsp;
import com.garriro.jtrade.JBankMoneyReq;
import com.garriro.jtrade.JBankMoneyRsp;
import com.garriro.jtrade.JCFMMCTradingAccountRsp;
import com.garriro.jtrade.JCancelReq;
import com.garriro.jtrade.JCapitalField;
import com.garriro.jtrade.JFillField;
import com.garriro.jtrade.JLoginField;
import com.garriro.jtrade.JMarginRateReq;
import com.garriro.jtrade.JMarginRateRsp;
import com.garriro.jtrade.JOrderField;
import com.garriro.jtrade.JOrderReq;
import com.garriro.jtrade.JOrderRsp;
import com.garriro.jtrade.JPasswordUpdateField;
import com.garriro.jtrade.JPositionField;
import com.garriro.jtrade.JSendOrderRet;
import com.garriro.jtrade.JSettlementInfoConfirmRsp;
import com.garriro.jtrade.JSettlementInfoReq;
import com.garriro.jtrade.JSettlementInfoRsp;
import com.garriro.jtrade.JTransferReq;
import com.garriro.jtrade.JTransferSerialReq;
import com.garriro.jtrade.JTransferSerialRsp;

import java.util.LinkedList;

/**
 * Holds no fields; each converter creates its target with new and fills it one value at a time.
 * Converters that take a model or response object read it without a null check, so passing null
 * throws NullPointerException.
 */
public class TradeServiceUtils {

    /**
     * Copies only the number and note of a status into a new ResultStatus; cvtSendOrderRetField
     * uses it for the status of an order submission.
     */
    public static ResultStatus cvtResultStatus(JResultStatus jresultStatus) {
        ResultStatus resultStatus = new ResultStatus();
        resultStatus.no = jresultStatus.getNo();
        resultStatus.note = jresultStatus.getNote();

        return resultStatus;
    }

    /**
     * Builds the outgoing login request. Twelve values come straight from the model, but the
     * client IP and client MAC are read from the preference store through ip() and getMacMd5(), so
     * two requests built from the same model can differ if those entries change in between. The
     * token is not set here; the reverse converter reads it.
     */
    public static JLoginField cvtLoginField(LoginField loginField) {
        JLoginField jloginField = new JLoginField();
        jloginField.setInvestorId(loginField.investorId);
        jloginField.setComdId(loginField.comdId);
        jloginField.setBrokerId(loginField.brokerId);
        jloginField.setAddress(loginField.address);
        jloginField.setTelltype(loginField.tellType);
        jloginField.setAppId(loginField.appId);
        jloginField.setAuthCode(loginField.authCode);
        jloginField.setRelayAppId(loginField.relayAppId);
        jloginField.setMarkeyType(loginField.marketType);
        jloginField.setUserProductInfo(loginField.userProductInfo);
        jloginField.setPassword(loginField.password);
        jloginField.setChannelInfo(loginField.channelInfo);
        jloginField.setClientIp(TradeServiceUtils.ip());
        jloginField.setClientMac(TradeServiceUtils.getMacMd5());
        return jloginField;
    }

    /**
     * Reverse of the login conversion, for login records coming back. It copies the same twelve
     * values plus the token, which the outbound direction never sets; the client IP and MAC on the
     * J object are not carried over.
     */
    public static LoginField cvtLoginField(JLoginField jloginField) {
        LoginField loginField = new LoginField();
        loginField.investorId = jloginField.getInvestorId();
        loginField.comdId = jloginField.getComdId();
        loginField.brokerId = jloginField.getBrokerId();
        loginField.address = jloginField.getAddress();
        loginField.tellType = jloginField.getTelltype();
        loginField.appId = jloginField.getAppId();
        loginField.authCode = jloginField.getAuthCode();
        loginField.relayAppId = jloginField.getRelayAppId();
        loginField.marketType = jloginField.getMarkeyType();
        loginField.userProductInfo = jloginField.getUserProductInfo();
        loginField.password = jloginField.getPassword();
        loginField.token = jloginField.getToken();
        loginField.channelInfo = jloginField.getChannelInfo();

        return loginField;
    }

    /**
     * Converts an array of login records in array order. A null array yields an empty list rather
     * than null, so callers can iterate the result directly; a null element inside the array still
     * reaches cvtLoginField and throws.
     */
    public static LinkedList<LoginField> cvtLoginFields(JLoginField[] jloginFields) {
        LinkedList<LoginField> loginFields = new LinkedList<LoginField>();
        if (jloginFields == null) return loginFields;
        for (JLoginField f : jloginFields) {
            loginFields.add(cvtLoginField(f));
        }
        return loginFields;
    }

    /**
     * Maps an order request field for field, with the app getters matching the J setter names. No
     * value is checked or rounded here, so price and volume reach the request exactly as the model
     * holds them.
     */
    public static JOrderReq cvtOrderRequestField(OrderRequestField orderRequestField) {
        JOrderReq jrequest = new JOrderReq();
        jrequest.setInvestorId(orderRequestField.getInvestorId());
        jrequest.setCode(orderRequestField.getCode());
        jrequest.setExchange(orderRequestField.getExchange());
        jrequest.setOrderRef(orderRequestField.getOrderRef());
        jrequest.setSide(orderRequestField.getSide());
        jrequest.setComb(orderRequestField.getComb());
        jrequest.setPriceType(orderRequestField.getPriceType());
        jrequest.setVolume(orderRequestField.getVolume());
        jrequest.setPrice(orderRequestField.getPrice());

        return jrequest;
    }

    /**
     * Builds a cancel request that names the order by investor, instrument, exchange and order
     * system id; the model's ID-suffixed getters map onto the shorter Code, Exchange and
     * OrderSysId setters.
     */
    public static JCancelReq cvtOrderActionField(OrderActionField actionField) {
        JCancelReq jRequest = new JCancelReq();
        jRequest.setInvestorId(actionField.getInvestorID());
        jRequest.setCode(actionField.getInstrumentID());
        jRequest.setExchange(actionField.getExchangeID());
        jRequest.setOrderSysId(actionField.getOrderSysID());
        return jRequest;
    }

    /**
     * Copies an account funds snapshot into a CapitalField. Each profit figure arrives in three
     * variants marked S, C and O, and each is copied to the field with the same suffix. No value
     * here is computed from another.
     */
    public static CapitalField cvtCapitalField(JCapitalField capitalField) {
        CapitalField field = new CapitalField();
        field.investorId = capitalField.getInvestorId();
        field.tradingDay = capitalField.getTradingDay();
        field.last = capitalField.getLast();
        field.preBalance = capitalField.getPreBalance();
        field.deposit = capitalField.getDeposit();
        field.withdraw = capitalField.getWithdraw();
        field.available = capitalField.getAvailable();
        field.withdrawQuota = capitalField.getWithdrawQuota();

        field.currMargin = capitalField.getCurrMargin();
        field.deliveryMargin = capitalField.getDeliveryMargin();
        field.frozenMargin = capitalField.getFrozenMargin();
        field.commission = capitalField.getCommission();
        field.frozenCommission = capitalField.getFrozenCommission();
        field.frozenCash = capitalField.getFrozenCash();
        field.posProfitS = capitalField.getPosProfitS();
        field.posProfitC = capitalField.getPosProfitC();
        field.posProfitO = capitalField.getPosProfitO();

        field.closeProfitS = capitalField.getCloseProfitS();
        field.closeProfitC = capitalField.getCloseProfitC();
        field.closeProfitO = capitalField.getCloseProfitO();
        field.dynamic = capitalField.getDynamic();
        field.premium = capitalField.getPremium();

        return field;
    }

    /**
     * Copies one position record: instrument data, then long-side volumes, prices, profits and
     * margin, the same set for the short side, then the combined figures. Nothing is summed here,
     * so the combined values come from the response, not from adding the long and short fields.
     */
    public static PositionField cvtPositionField(JPositionField positionField) {
        PositionField field = new PositionField();
        field.setInvestorId(positionField.getInvestorId());
        // The trading day is turned into text with String.valueOf, so a numeric value such as 123
        // becomes "123"; the order and fill converters do the same.
        field.setTradingDay(String.valueOf(positionField.getTradingDay()));
        field.setCode(positionField.getCode());
        field.setExchange(positionField.getExchange());
        // The display name is taken from the getter named CodeNameGBK and passed on as returned,
        // with no conversion here.
        field.setCodeName(positionField.getCodeNameGBK());
        field.setVolumeMultiple(positionField.getVolumeMultiple());
        field.setDecDigits(positionField.getDecDigits());
        field.setLastPrice(positionField.getLastPrice());
        field.setPreClosePrice(positionField.getPreClosePrice());
        field.setPreSettlePrice(positionField.getPreSettlePrice());

        field.setLongYesterdayVol(positionField.getLongYesterdayVol());
        field.setLongCurrVol(positionField.getLongCurrVol());
        field.setLongTodayVol(positionField.getLongTodayVol());
        field.setLongCanCloseVol(positionField.getLongCanCloseVol());
        field.setLongCanCloseYesterdayVol(positionField.getLongCanCloseYesterdayVol());
        field.setLongOpenPrice(positionField.getLongOpenPrice());
        field.setLongPosProfitS(positionField.getLongPosProfitS());
        field.setLongPosProfitC(positionField.getLongPosProfitC());
        field.setLongPosProfitO(positionField.getLongPosProfitO());

        field.setLongCloseProfitS(positionField.getLongCloseProfitS());
        field.setLongCloseProfitC(positionField.getLongCloseProfitC());
        field.setLongCloseProfitO(positionField.getLongCloseProfitO());

        field.setLongUseMargin(positionField.getLongUseMargin());
        field.setLongMarketValue(positionField.getLongMarketValue());

        field.setShortYesterdayVol(positionField.getShortYesterdayVol());
        field.setShortCurrVol(positionField.getShortCurrVol());
        field.setShortTodayVol(positionField.getShortTodayVol());
        field.setShortCanCloseVol(positionField.getShortCanCloseVol());
        field.setShortCanCloseYesterdayVol(positionField.getShortCanCloseYesterdayVol());
        field.setShortOpenPrice(positionField.getShortOpenPrice());
        field.setShortPosProfitS(positionField.getShortPosProfitS());
        field.setShortPosProfitC(positionField.getShortPosProfitC());
        field.setShortPosProfitO(positionField.getShortPosProfitO());

        field.setShortCloseProfitS(positionField.getShortCloseProfitS());
        field.setShortCloseProfitC(positionField.getShortCloseProfitC());
        field.setShortCloseProfitO(positionField.getShortCloseProfitO());

        field.setShortUseMargin(positionField.getShortUseMargin());
        field.setShortMarketValue(positionField.getShortMarketValue());

        field.setPosProfitS(positionField.getPosProfitS());
        field.setPosProfitC(positionField.getPosProfitC());
        field.setPosProfitO(positionField.getPosProfitO());

        field.setCloseProfitS(positionField.getCloseProfitS());
        field.setCloseProfitC(positionField.getCloseProfitC());
        field.setCloseProfitO(positionField.getCloseProfitO());

        // The combined use margin is written through setUserMargin, the name the PositionField
        // setter carries.
        field.setUserMargin(positionField.getUseMargin());
        field.setMarketValue(positionField.getMarketValue());

        return field;
    }

    /**
     * Same null and order rules as cvtLoginFields, applied to position records.
     */
    public static LinkedList<PositionField> cvtPositionFields(JPositionField[] jpositionFields) {
        LinkedList<PositionField> positionFields = new LinkedList<>();
        if (jpositionFields == null) return positionFields;
        for (JPositionField p : jpositionFields) {
            positionFields.add(cvtPositionField(p));
        }
        return positionFields;
    }

    /**
     * Copies one order record, including its order system id, session id, local order reference,
     * filled volume and status; the trading day becomes text as in cvtPositionField.
     */
    public static OrderField cvtOrderField(JOrderField orderField) {
        OrderField field = new OrderField();
        field.setInvestorId(orderField.getInvestorId());
        field.setTradingDay(String.valueOf(orderField.getTradingDay()));
        field.setCode(orderField.getCode());
        field.setExchange(orderField.getExchange());
        field.setBigCategory(orderField.getBigCategory());
        field.setCodeName(orderField.getCodeNameGBK());
        field.setDecDigits(orderField.getDecDigits());
        field.setSide(orderField.getSide());
        field.setComb(orderField.getComb());
        field.setPriceType(orderField.getPriceType());
        field.setVolume(orderField.getVolume());
        field.setPrice(orderField.getPrice());
        field.setOrderTime(orderField.getOrderTime());
        field.setCancelTime(orderField.getCancelTime());
        field.setOrderSysId(orderField.getOrderSysId());
        field.setSessionId(orderField.getSessionId());
        field.setOrderRef(orderField.getOrderRef());
        field.setFillVolume(orderField.getFillVolume());
        field.setOrderStatus(orderField.getOrderStatus());
        field.setOrderNote(orderField.getOrderNote());

        return field;
    }

    /**
     * Same null and order rules as cvtLoginFields, applied to order records.
     */
    public static LinkedList<OrderField> cvtOrderFields(JOrderField[] jorderFields) {
        LinkedList<OrderField> orderFields = new LinkedList<OrderField>();
        if (jorderFields == null) return orderFields;
        for (JOrderField f : jorderFields) {
            orderFields.add(cvtOrderField(f));
        }
        return orderFields;
    }

    /**
     * Converts one fill record into a TradeField. It keeps the order system id next to the fill
     * id, so a fill can be matched to an order record by that id.
     */
    public static TradeField cvtTradeField(JFillField tradeField) {
        TradeField field = new TradeField();
        field.setInvestorId(tradeField.getInvestorId());
        field.setTradingDay(String.valueOf(tradeField.getTradingDay()));
        field.setCode(tradeField.getCode());
        field.setExchange(tradeField.getExchange());

        field.setCodeName(tradeField.getCodeNameGBK());
        field.setDecDigits(tradeField.getDecDigits());
        field.setSide(tradeField.getSide());
        field.setComb(tradeField.getComb());
        field.setOrderSysId(tradeField.getOrderSysId());
        field.setFillId(tradeField.getFillId());
        field.setFillTime(tradeField.getFillTime());
        field.setFillVolume(tradeField.getFillVolume());
        field.setFillPrice(tradeField.getFillPrice());

        return field;
    }

    /**
     * Same null and order rules as cvtLoginFields, applied to fill records.
     */
    public static LinkedList<TradeField> cvtTradeFields(JFillField[] jtradeFields) {
        LinkedList<TradeField> tradeFields = new LinkedList<TradeField>();
        if (jtradeFields == null) return tradeFields;
        for (JFillField f : jtradeFields) {
            tradeFields.add(cvtTradeField(f));
        }
        return tradeFields;
    }

    /**
     * Copies the acknowledgement for one submitted order. It carries the session id and order
     * reference, but no price, price type or order system id.
     */
    public static OrderResponseField cvtOrderResponseField(JOrderRsp jOrderRsp) {
        OrderResponseField field = new OrderResponseField();
        field.investorId = jOrderRsp.getInvestorId();
        field.code = jOrderRsp.getCode();
        field.exchange = jOrderRsp.getExchange();
        field.side = jOrderRsp.getSide();
        field.comb = jOrderRsp.getComb();
        field.volume = jOrderRsp.getVolume();
        field.tradingDay = jOrderRsp.getTradingDay();
        field.sessionId = jOrderRsp.getSessionId();
        field.orderRef = jOrderRsp.getOrderRef();

        return field;
    }

    /**
     * Unwraps the result of an order submission. The status is always converted, and each response
     * in ordRsps is appended, in order, to the list the new SendOrderRetField already holds, so
     * that list must exist on a freshly built object.
     */
    public static SendOrderRetField cvtSendOrderRetField(JSendOrderRet jSendOrderRet) {
        SendOrderRetField field = new SendOrderRetField();
        // The status is passed to cvtResultStatus without a null check, so a result with no status
        // throws NullPointerException.
        field.status = cvtResultStatus(jSendOrderRet.status);

        // A null ordRsps leaves the response list as created, giving a result that carries only
        // the status.
        if (jSendOrderRet.ordRsps != null) {
            for (JOrderRsp jOrderRsp : jSendOrderRet.ordRsps) {
                field.ordRsps.add(cvtOrderResponseField(jOrderRsp));
            }
        }

        return field;
    }

    /**
     * Builds a password-change request. The investor id comes from the userId argument, not from
     * the model, and the model's OldPwd and NewPwd values map to OldPassword and NewPassword.
     */
    public static JPasswordUpdateField cvtPasswordUpdateField(String userId, PasswordUpdateField passwordUpdateField) {
        JPasswordUpdateField field = new JPasswordUpdateField();
        field.setInvestorId(userId);
        field.setBrokerId(passwordUpdateField.getBrokerId());
        field.setOldPassword(passwordUpdateField.getOldPwd());
        field.setNewPassword(passwordUpdateField.getNewPwd());
        return field;
    }

    /**
     * Reverse of the previous overload, with the same userId rule. The two differ only in the type
     * of their second argument, so its compile-time type picks which one runs.
     */
    public static PasswordUpdateField cvtPasswordUpdateField(String userId, JPasswordUpdateField passwordUpdateField) {
        PasswordUpdateField field = new PasswordUpdateField();
        field.setUserId(userId);
        field.setBrokerId(passwordUpdateField.getBrokerId());
        field.setOldPwd(passwordUpdateField.getOldPassword());
        field.setNewPwd(passwordUpdateField.getNewPassword());
        return field;
    }

    /**
     * Builds a margin-rate query from three plain strings, sending instrumentID as code and
     * exchangeID as exchange. No argument is dereferenced, so nulls pass through unchecked.
     */
    public static JMarginRateReq cvtMarginRateReq(String investorId, String instrumentID, String exchangeID) {
        JMarginRateReq req = new JMarginRateReq();
        req.setInvestorId(investorId);
        req.setCode(instrumentID);
        req.setExchange(exchangeID);
        return req;
    }

    /**
     * Copies long and short margin ratios, by money and by volume, from a margin-rate response.
     * The investor id is the argument passed in, not a value read from the response.
     */
    public static MarginRateField cvtMarginRateRsp(String investorId, JMarginRateRsp rsp) {
        MarginRateField field = new MarginRateField();
        field.setInvestorID(investorId);
        field.setInstrumentID(rsp.getCode());
        field.setExchangeID(rsp.getExchange());
        field.setLongMarginRatioByMoney(rsp.getLongMarginRatioByMoney());
        field.setLongMarginRatioByVolume(rsp.getLongMarginRatioByVolume());
        field.setShortMarginRatioByMoney(rsp.getShortMarginRatioByMoney());
        field.setShortMarginRatioByVolume(rsp.getShortMarginRatioByVolume());
        return field;
    }

    /**
     * Wraps a settlement confirmation. Only date, time and currency come from the response; the
     * investor id comes from the argument.
     */
    public static SettlementConfirmField cvtSettlementConfirmField(String investorId, JSettlementInfoConfirmRsp rsp) {
        SettlementConfirmField field = new SettlementConfirmField();
        field.setInvestorID(investorId);
        field.setConfirmDate(rsp.getConfirmDate());
        field.setConfirmTime(rsp.getConfirmTime());
        field.setCurrencyID(rsp.getCurrencyID());
        return field;
    }

    /**
     * Builds a settlement information query for one investor and trading day; the trading day is
     * passed on as the text given.
     */
    public static JSettlementInfoReq cvtSettlementInfoReq(String investorId, String tradingDay) {
        JSettlementInfoReq req = new JSettlementInfoReq();
        req.setInvestorId(investorId);
        req.setTradingDay(tradingDay);
        return req;
    }

    /**
     * Copies one settlement record, including its sequence number and content. It handles one
     * response per call and does not join several.
     */
    public static SettlementInfoField cvtSettlementInfoField(String investorId, JSettlementInfoRsp rsp) {
        SettlementInfoField field = new SettlementInfoField();
        field.setInvestorID(investorId);
        field.setTradingDay(rsp.getTradingDay());
        field.setSettlementID(rsp.getSettlementID());
        field.setSequenceNo(rsp.getSequenceNo());
        field.setContent(rsp.getContent());
        return field;
    }

    /**
     * Builds a bank transfer request from the account model. The investor id fills both the
     * investor field and the user id field, and trade code and amount come from the model.
     */
    public static JTransferReq cvtTransferReq(String investorId, AccountRegisterField accountRegisterField) {
        JTransferReq req = new JTransferReq();
        req.setInvestorId(investorId);
        req.setTradeCode(accountRegisterField.getTradeCode());
        req.setBankID(accountRegisterField.getBankID());
        req.setBankBranchID(accountRegisterField.getBankBranchID());
        req.setBrokerBranchID(accountRegisterField.getBrokerBranchID());
        req.setBankAccount(accountRegisterField.getBankAccount());
        req.setBankPassword(accountRegisterField.getBankPassWord());
        req.setPassword(accountRegisterField.getPassword());
        req.setUserID(investorId);
        // The password flag is turned into text with String.valueOf, so a value of 1 is sent as
        // "1"; cvtBankMoneyReq does the same with its three flags.
        req.setSecuPwdFlag(String.valueOf(accountRegisterField.getSecuPwdFlag()));
        req.setCurrencyID(accountRegisterField.getCurrencyID());
        req.setTradeAmount(accountRegisterField.getTradeAmount());
        return req;
    }

    /**
     * Builds a bank balance query from the same account model as the transfer request. It adds
     * bank password and certificate flags but sends no trade code or amount.
     */
    public static JBankMoneyReq cvtBankMoneyReq(String investorId, AccountRegisterField accountRegisterField) {
        JBankMoneyReq req = new JBankMoneyReq();
        req.setInvestorId(investorId);
        req.setBankID(accountRegisterField.getBankID());
        req.setBankBranchID(accountRegisterField.getBankBranchID());
        req.setBrokerBranchID(accountRegisterField.getBrokerBranchID());
        req.setBankAccount(accountRegisterField.getBankAccount());
        req.setBankPassword(accountRegisterField.getBankPassWord());
        req.setPassword(accountRegisterField.getPassword());
        req.setSecuPwdFlag(String.valueOf(accountRegisterField.getSecuPwdFlag()));
        req.setBankPwdFlag(String.valueOf(accountRegisterField.getBankPwdFlag()));
        req.setVerifyCertNoFlag(String.valueOf(accountRegisterField.getVerifyCertNoFlag()));
        req.setCurrencyID(accountRegisterField.getCurrencyID());
        return req;
    }

    /**
     * Converts the bank balance response, storing the investor id argument as the account id; the
     * two amounts come from BankUseAmount and BankFetchAmount.
     */
    public static BankAccountField cvtBankMoneyRsp(String investorId, JBankMoneyRsp rsp) {
        BankAccountField field = new BankAccountField();
        field.setAccountID(investorId);
        field.setBankID(rsp.getBankID());
        field.setBankBranchID(rsp.getBankBranchID());
        field.setBrokerBranchID(rsp.getBrokerBranchID());
        field.setBankAccount(rsp.getBankAccount());
        field.setBankUseAmount(rsp.getBankUseAmount());
        field.setBankFetchAmount(rsp.getBankFetchAmount());
        return field;
    }

    /**
     * Builds a query for the transfer history, narrowed only by investor, bank and currency.
     */
    public static JTransferSerialReq cvtTransferSerialReq(String investorId, AccountRegisterField accountRegisterField) {
        JTransferSerialReq req = new JTransferSerialReq();
        req.setInvestorId(investorId);
        req.setBankID(accountRegisterField.getBankID());
        req.setCurrencyID(accountRegisterField.getCurrencyID());
        return req;
    }

    /**
     * Converts one transfer history entry. The value read by getPlateSerial is stored as the bank
     * serial, and the entry's error message is kept alongside it.
     */
    public static TransferSerialField cvtTransferSerialRsp(String investorId, JTransferSerialRsp rsp) {
        TransferSerialField field = new TransferSerialField();
        field.setInvestorID(investorId);
        field.setBankSerial(rsp.getPlateSerial());
        field.setBankAccount(rsp.getBankAccount());
        field.setTradeCode(rsp.getTradeCode());
        field.setTradeAmount(rsp.getTradeAmount());
        field.setTradeTime(rsp.getTradeTime());
        field.setErrorMsg(rsp.getErrorMsg());
        return field;
    }

    /**
     * Builds a query for registered bank accounts that sends only the investor and currency; no
     * other model fields are read.
     */
    public static JBankAccountregisterReq cvtBankAccountregisterReq(String investorId, AccountRegisterField accountRegisterField) {
        JBankAccountregisterReq req = new JBankAccountregisterReq();
        req.setInvestorId(investorId);
        req.setCurrencyID(accountRegisterField.getCurrencyID());
        return req;
    }

    /**
     * Converts one registered bank account into an AccountRegisterField, with the investor id as
     * the account id. Fields not set here keep whatever a new AccountRegisterField holds.
     */
    public static AccountRegisterField cvtBankAccountregisterRsp(String investorId, JBankAccountregisterRsp rsp) {
        AccountRegisterField field = new AccountRegisterField();
        field.setAccountID(investorId);
        field.setBankID(rsp.getBankID());
        field.setBankBranchID(rsp.getBankBranchID());
        field.setBankAccount(rsp.getBankAccount());
        field.setBrokerBranchID(rsp.getBrokerBranchID());
        return field;
    }

    /**
     * Copies account id, broker id, key id, participant id and token from the response itself, so
     * the account id comes from the response rather than from the argument.
     */
    public static CFMMCTradingAccountField cvtCFMMCTradingAccountRsp(String investorId, JCFMMCTradingAccountRsp rsp) {
        CFMMCTradingAccountField field = new CFMMCTradingAccountField();
        field.setAccountId(rsp.getAccountId());
        field.setBrokerId(rsp.getBrokerId());
        field.setKeyId(rsp.getKeyId());
        field.setParticipantId(rsp.getParticipantId());
        field.setToken(rsp.getToken());
        return field;
    }

    /**
     * Returns the client IP stored under the preference key responseIP, for login requests. Only a
     * null result is replaced, by the fixed string "0.0.0", so an empty stored value is returned
     * unchanged.
     */
    public static String ip() {
        String ip = SharedPreferenceHelper.getString("responseIP");
        if (null == ip){
            ip = "0.0.0";
        }
        return ip;
    }

    /**
     * Builds the client MAC value sent at login from the stored login phone and the device model
     * rather than from any hardware address.
     */
    public static String getMacMd5() {
        // The input is the stored loginPhone value, an underscore, then Build.MODEL. If getString
        // returns null, string concatenation writes it as "null".
        String macMd5 = MD5Util.md5Decode32(SharedPreferenceHelper.getString("loginPhone") + "_" + android.os.Build.MODEL);
        // A result longer than 15 characters is cut to its first 15, so a 32-character result
        // yields 15 characters. A result of 15 or fewer is dropped, and the bare device model is
        // returned instead.
        return macMd5.length() > 15 ? macMd5.substring(0, 15) : android.os.Build.MODEL;
    }
}
