/*
 * Carries a native order response with investor, code, exchange, side, comb, volume, trading day,
 * session id and order ref. These are readable and writable only through JniTradeService calls on
 * the wrapped handle. The native object is allocated by the default constructor or adopted by the
 * protected one. It is released at most once, by delete or finalize, and only when owned.
 */
package com.garriro.jtrade;

public class JOrderRsp {
  /**
   * Native handle; 0 after delete, and skipped by Java serialization as transient.
   */
  private transient long raw;
  protected transient boolean rawOwn;

  public JOrderRsp() {
    this(JniTradeService.newOrderRsp(), true);
  }

  /**
   * With memoryOwn false the wrapper borrows the handle and never frees it.
   */
  protected JOrderRsp(long from,  boolean memoryOwn) {
    raw = from;
    rawOwn = memoryOwn;
  }

  public long getRaw() {
    return raw;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized check-then-clear: rawOwn goes false before the native delete and raw goes to 0,
   * so a later call from another thread or from finalize returns without freeing again.
   */
  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deleteOrderRsp(raw);
      }
      raw = 0;
    }
  }

  public void setInvestorId(String investorId) {
      JniTradeService.setOrderRspInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getOrderRspInvestorId(raw);
  }

  public void setCode(String code) {
      JniTradeService.setOrderRspCode(raw, code);
  }

  public String getCode() {
      return JniTradeService.getOrderRspCode(raw);
  }

  public void setExchange(String exchange) {
      JniTradeService.setOrderRspExchange(raw, exchange);
  }

  public String getExchange() {
      return JniTradeService.getOrderRspExchange(raw);
  }

  public void setSide(int side) {
      JniTradeService.setOrderRspSide(raw, side);
  }

  public int getSide() {
      return JniTradeService.getOrderRspSide(raw);
  }

  public void setComb(int comb) {
      JniTradeService.setOrderRspComb(raw, comb);
  }

  public int getComb() {
      return JniTradeService.getOrderRspComb(raw);
  }

  public void setVolume(int volume) {
      JniTradeService.setOrderRspVolume(raw, volume);
  }

  public int getVolume() {
      return JniTradeService.getOrderRspVolume(raw);
  }

  /**
   * Trading day is an int passed through unchanged; its encoding is fixed by the native record.
   */
  public void setTradingDay(int tradingDay) {
      JniTradeService.setOrderRspTradingDay(raw, tradingDay);
  }

  public int getTradingDay() {
      return JniTradeService.getOrderRspTradingDay(raw);
  }

  public void setSessionId(String sessionId) {
      JniTradeService.setOrderRspSessionId(raw, sessionId);
  }

  public String getSessionId() {
      return JniTradeService.getOrderRspSessionId(raw);
  }

  public void setOrderRef(String orderRef) {
      JniTradeService.setOrderRspOrderRef(raw, orderRef);
  }

  public String getOrderRef() {
      return JniTradeService.getOrderRspOrderRef(raw);
  }
}
