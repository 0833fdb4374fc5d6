/*
 * Wraps a native margin-rate request, held by JniTradeService, behind a long handle. Each
 * investor, code or exchange get and set goes to a native call on that handle. The native object
 * is freed only when this wrapper owns it, on the first delete, whether called directly or from
 * finalize.
 */
package com.garriro.jtrade;

public class JMarginRateReq {
  private transient long raw;
  protected transient boolean rawOwn;

  public JMarginRateReq() {
    this(JniTradeService.newMarginRateReq(), true);
  }

  /**
   * Adopts a handle made elsewhere; with memoryOwn false, delete only drops the handle and leaves
   * the native object allocated.
   */
  protected JMarginRateReq(long from,  boolean memoryOwn) {
    raw = from;
    rawOwn = memoryOwn;
  }

  public long getRaw() {
    return raw;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deleteMarginRateReq(raw);
      }
      raw = 0;
    }
  }

  public void setInvestorId(String investorId) {
      JniTradeService.setMarginRateReqInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getMarginRateReqInvestorId(raw);
  }

  public void setCode(String code) {
      JniTradeService.setMarginRateReqCode(raw, code);
  }

  public String getCode() {
      return JniTradeService.getMarginRateReqCode(raw);
  }

  public void setExchange(String exchange) {
      JniTradeService.setMarginRateReqExchange(raw, exchange);
  }

  public String getExchange() {
      return JniTradeService.getMarginRateReqExchange(raw);
  }
}
