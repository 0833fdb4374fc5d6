/*
 * Holds a native margin-rate response through a long handle. It exposes investor, code, exchange
 * and four double ratios (long and short, each by money and by volume) as getters and setters that
 * call JniTradeService with the handle. Nothing is cached on the Java side, so every get reads the
 * native object's current state. Native memory is freed by delete, which finalize also calls, and
 * only when this wrapper owns it.
 */
package com.garriro.jtrade;

public class JMarginRateRsp {
  /**
   * Native handle; 0 means none or already released, and transient keeps it out of Java
   * serialization.
   */
  private transient long raw;
  protected transient boolean rawOwn;

  public JMarginRateRsp() {
    this(JniTradeService.newMarginRateRsp(), true);
  }

  protected JMarginRateRsp(long from,  boolean memoryOwn) {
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
   * Synchronized and repeatable. rawOwn is cleared before the native delete and raw is set to 0,
   * so a second call, say from finalize after an explicit delete, sees raw == 0 and does nothing.
   */
  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deleteMarginRateRsp(raw);
      }
      raw = 0;
    }
  }

  public void setInvestorId(String investorId) {
      JniTradeService.setMarginRateRspInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getMarginRateRspInvestorId(raw);
  }

  public void setCode(String code) {
      JniTradeService.setMarginRateRspCode(raw, code);
  }

  public String getCode() {
      return JniTradeService.getMarginRateRspCode(raw);
  }

  public void setExchange(String exchange) {
      JniTradeService.setMarginRateRspExchange(raw, exchange);
  }

  public String getExchange() {
      return JniTradeService.getMarginRateRspExchange(raw);
  }

  /**
   * Ratios go to the native side unchanged; no range check is made here.
   */
  public void setLongMarginRatioByMoney(double longMarginRatioByMoney) {
      JniTradeService.setMarginRateRspLongMarginRatioByMoney(raw, longMarginRatioByMoney);
  }

  public double getLongMarginRatioByMoney() {
      return JniTradeService.getMarginRateRspLongMarginRatioByMoney(raw);
  }

  public void setLongMarginRatioByVolume(double longMarginRatioByVolume) {
      JniTradeService.setMarginRateRspLongMarginRatioByVolume(raw, longMarginRatioByVolume);
  }

  public double getLongMarginRatioByVolume() {
      return JniTradeService.getMarginRateRspLongMarginRatioByVolume(raw);
  }

  public void setShortMarginRatioByMoney(double shortMarginRatioByMoney) {
      JniTradeService.setMarginRateRspShortMarginRatioByMoney(raw, shortMarginRatioByMoney);
  }

  public double getShortMarginRatioByMoney() {
      return JniTradeService.getMarginRateRspShortMarginRatioByMoney(raw);
  }

  public void setShortMarginRatioByVolume(double shortMarginRatioByVolume) {
      JniTradeService.setMarginRateRspShortMarginRatioByVolume(raw, shortMarginRatioByVolume);
  }

  public double getShortMarginRatioByVolume() {
      return JniTradeService.getMarginRateRspShortMarginRatioByVolume(raw);
  }
}
