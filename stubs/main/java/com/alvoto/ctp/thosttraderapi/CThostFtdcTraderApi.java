// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here, with its libraries thosttraderapi and thosttraderapi_wrap). There is no native library and no network
// here, so this API never reaches a trading front: Init starts nothing, no callback comes to the registered
// SPI, and every request answers -1 (not sent: no connection). Join blocks its caller, as the real one does
// while the API runs, until Release is called or the calling thread is interrupted.
package com.alvoto.ctp.thosttraderapi;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class CThostFtdcTraderApi {

    /** Answer of a request that could not be sent because no front is connected. */
    private static final int NOT_CONNECTED = -1;

    private final CountDownLatch released = new CountDownLatch(1);

    /** flowPath is where the real API keeps its flow files; the stand-in writes none. */
    public static CThostFtdcTraderApi CreateFtdcTraderApi(String flowPath) {
        return new CThostFtdcTraderApi();
    }

    public void RegisterSpi(CThostFtdcTraderSpi spi) {
    }

    public void RegisterFront(String frontAddress) {
    }

    public void SubscribePublicTopic(THOST_TE_RESUME_TYPE resumeType) {
    }

    public void SubscribePrivateTopic(THOST_TE_RESUME_TYPE resumeType) {
    }

    /** The real API starts connecting to the registered front here; there is none to reach. */
    public void Init() {
    }

    /** Waits until Release (or an interrupt of the calling thread); returns 0. */
    public int Join() {
        try {
            released.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return 0;
    }

    public void Release() {
        released.countDown();
    }

    public int ReqUserLogin(Context context, CThostFtdcReqUserLoginField pReqUserLoginField, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqAuthenticate(CThostFtdcReqAuthenticateField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqUserPasswordUpdate(CThostFtdcUserPasswordUpdateField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqOrderInsert(CThostFtdcInputOrderField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqOrderAction(CThostFtdcInputOrderActionField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryTradingAccount(CThostFtdcQryTradingAccountField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryOrder(CThostFtdcQryOrderField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQrySettlementInfo(CThostFtdcQrySettlementInfoField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryInstrument(CThostFtdcQryInstrumentField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryInvestorPosition(CThostFtdcQryInvestorPositionField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryInvestorPositionDetail(CThostFtdcQryInvestorPositionDetailField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryTrade(CThostFtdcQryTradeField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryNotice(CThostFtdcQryNoticeField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQrySettlementInfoConfirm(CThostFtdcQrySettlementInfoConfirmField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryAccountregister(CThostFtdcQryAccountregisterField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQryTransferSerial(CThostFtdcQryTransferSerialField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqFromBankToFutureByFuture(CThostFtdcReqTransferField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqFromFutureToBankByFuture(CThostFtdcReqTransferField field, int nRequestID) {
        return NOT_CONNECTED;
    }

    public int ReqQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField field, int nRequestID) {
        return NOT_CONNECTED;
    }
}
