/*
 * Holds a native trade callback object created through JniTradeService and gives one empty Java
 * method per callback kind: capital, fills, orders, positions, messages, status, and replies to
 * bank transfer, password, margin, settlement and account queries. The native object's address
 * lives in raw, and rawOwn records whether this wrapper must free it. delete, called directly or
 * from finalize, frees an owned handle once and then zeroes raw. Because every callback is empty,
 * a subclass overrides only the ones it needs and the rest do nothing.
 */
package com.garriro.jtrade;

import com.garriro.jcommon.JResultStatus;

public class JTradeServiceSpi
{
  /**
   * Native handle; 0 means released or never set, which delete uses as its "nothing to do" test.
   */
  private transient long raw;
  /**
   * True only while this wrapper must free raw; it is cleared before the free, so a second pass
   * cannot free again.
   */
  protected transient boolean rawOwn;

  public JTradeServiceSpi() {
    this(JniTradeService.newNativeTradeSpi(), true);
  }


  /**
   * Wraps an existing handle; with raw_own false, delete forgets the handle without freeing it.
   */
  protected JTradeServiceSpi(long raw, boolean raw_own) {
    this.raw = raw;
    this.rawOwn = raw_own;
  }


  public long getRaw() {
    return this.raw;
  }

  /**
   * Lets garbage collection release an owned handle that was never deleted explicitly; after
   * delete it does nothing because raw is already 0.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and finalize cannot both free the same handle. Example: owned
   * handle 42 is freed and raw becomes 0; a second call sees 0 and returns at once.
   */
  public synchronized void delete() {
    if (this.raw != 0L)
    {
      if (this.rawOwn) {
        this.rawOwn = false;
        JniTradeService.deleteNativeTradeSpi(this.raw);
      }
      this.raw = 0L;
    }
  }


  public void onCapital(JCapitalField capital) {}


  public void onFill(String strategyStr, JFillField[] fill_arr) {}


  public void onMsg(String strategyStr, JResultStatus jrs) {}


  public void onOrder(String strategyStr, JOrderField[] order_arr) {}


  public void onPosition4Snap(String strategyStr, JPositionField[] pos_arr, JPositionField posBid, JPositionField posAsk) {}


  public void onPosition4Vol(String strategyStr, JPositionField[] pos_arr, JPositionField posBid, JPositionField posAsk) {}


  public void onRspFromBankToFutureByFuture(String requestId, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspFromFutureToBankByFuture(String requestId, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspPasswordUpdate(String requestId, JPasswordUpdateField data, JResultStatus result_status, String msg, boolean is_final) {}


  public void onRspQryAccountRegister(String requestId, JBankAccountregisterRsp resp, JResultStatus resultStatus, String msg, boolean isFinal) {}


  public void onRspQryBankAccountMoneyByFuture(String requestId, JBankMoneyRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspQryCFMMCTradingAccountToken(String requestId, JCFMMCTradingAccountRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspQryMarginRate(String requestId, JMarginRateRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspQrySettlementInfo(String requestId, JSettlementInfoRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspQrySettlementInfoConfirm(String requestId, JSettlementInfoConfirmRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspQryTransferSerial(String requestId, JTransferSerialRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onRspSettlementInfoConfirm(String requestId, JSettlementInfoConfirmRsp data, JResultStatus result_status, String accountId, boolean is_final) {}


  public void onStatusMsg(JLoginField field, JResultStatus result_status, int reqId) {}
}
