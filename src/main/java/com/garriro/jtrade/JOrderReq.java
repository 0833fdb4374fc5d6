/*
 * Builds an order request in native memory from investor, code, exchange and order ref strings,
 * side, comb and price type codes, a volume and a price. Each value is written and read through
 * JniTradeService with the wrapped handle. The default constructor allocates the native object and
 * owns it, while the protected constructor wraps an existing one with ownership chosen by the
 * caller.
 */
package com.garriro.jtrade;

public class JOrderReq {
  private transient long raw;
  protected transient boolean rawOwn;

  public JOrderReq() {
    this(JniTradeService.newOrderReq(), true);
  }

  protected JOrderReq(long from,  boolean memoryOwn) {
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
   * Clears rawOwn before freeing so a repeated call cannot free twice. It zeroes raw even for a
   * borrowed handle, which leaves that native object alone.
   */
  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deleteOrderReq(raw);
      }
      raw = 0;
    }
  }

  /**
   * No handle check here; after delete the native setter receives 0.
   */
  public void setInvestorId(String investorId) {
      JniTradeService.setOrderReqInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getOrderReqInvestorId(raw);
  }

  public void setCode(String code) {
      JniTradeService.setOrderReqCode(raw, code);
  }

  public String getCode() {
      return JniTradeService.getOrderReqCode(raw);
  }

  public void setExchange(String exchange) {
      JniTradeService.setOrderReqExchange(raw, exchange);
  }

  public String getExchange() {
      return JniTradeService.getOrderReqExchange(raw);
  }

  public void setOrderRef(String orderRef) {
      JniTradeService.setOrderReqOrderRef(raw, orderRef);
  }

  public String getOrderRef() {
      return JniTradeService.getOrderReqOrderRef(raw);
  }

  public void setSide(int side) {
      JniTradeService.setOrderReqSide(raw, side);
  }

  public int getSide() {
      return JniTradeService.getOrderReqSide(raw);
  }

  public void setComb(int comb) {
      JniTradeService.setOrderReqComb(raw, comb);
  }

  public int getComb() {
      return JniTradeService.getOrderReqComb(raw);
  }

  public void setPriceType(int priceType) {
      JniTradeService.setOrderReqPriceType(raw, priceType);
  }

  public int getPriceType() {
      return JniTradeService.getOrderReqPriceType(raw);
  }

  public void setVolume(int volume) {
      JniTradeService.setOrderReqVolume(raw, volume);
  }

  public int getVolume() {
      return JniTradeService.getOrderReqVolume(raw);
  }

  /**
   * The price is a double passed unchanged, with no rounding on the Java side.
   */
  public void setPrice(double price) {
      JniTradeService.setOrderReqPrice(raw, price);
  }

  public double getPrice() {
      return JniTradeService.getOrderReqPrice(raw);
  }
}
