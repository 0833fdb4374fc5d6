/*
 * Mirrors a native order record field by field. It holds identity strings (investor, code,
 * exchange, session, order ref, system id), instrument details, int codes for side, comb, price
 * type and status, volumes, a price, two times and a note. Each accessor calls JniTradeService
 * with the stored handle, so values live only in native memory and a set is seen by the next get.
 * The no-argument constructor allocates the handle, the protected one adopts one, and delete or
 * finalize releases it once when owned.
 */
package com.garriro.jtrade;

public class JOrderField {
  private transient long raw;
  /**
   * Decides whether delete frees the native object; protected so subclasses can read or change
   * ownership.
   */
  protected transient boolean rawOwn;

  public JOrderField() {
    this(JniTradeService.newOrderField(), true);
  }

  /**
   * Adopts a handle created elsewhere; pass memoryOwn true only if this wrapper must free it,
   * otherwise the native object outlives the wrapper.
   */
  protected JOrderField(long from,  boolean memoryOwn) {
    raw = from;
    rawOwn = memoryOwn;
  }

  /**
   * Lets the handle be passed to other native calls; it reads 0 once delete has run, and ownership
   * stays with this wrapper.
   */
  public long getRaw() {
    return raw;
  }

  /**
   * Runs when the garbage collector reclaims the wrapper, so an owned record never passed to
   * delete is still freed then.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the same handle. For
   * example, with raw nonzero and owned, the first call frees it and sets raw to 0, and any later
   * call stops at the raw != 0 test.
   */
  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deleteOrderField(raw);
      }
      raw = 0;
    }
  }

  /**
   * Accessors make no handle check; after delete they pass 0 to the native call.
   */
  public void setInvestorId(String investorId) {
      JniTradeService.setOrderFieldInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getOrderFieldInvestorId(raw);
  }

  public void setTradingDay(int tradingDay) {
      JniTradeService.setOrderFieldTradingDay(raw, tradingDay);
  }

  public int getTradingDay() {
      return JniTradeService.getOrderFieldTradingDay(raw);
  }

  public void setCode(String code) {
      JniTradeService.setOrderFieldCode(raw, code);
  }

  public String getCode() {
      return JniTradeService.getOrderFieldCode(raw);
  }

  public void setExchange(String exchange) {
      JniTradeService.setOrderFieldExchange(raw, exchange);
  }

  public String getExchange() {
      return JniTradeService.getOrderFieldExchange(raw);
  }

  public void setBigCategory(int bigCategory) {
      JniTradeService.setOrderFieldBigCategory(raw, bigCategory);
  }

  public int getBigCategory() {
      return JniTradeService.getOrderFieldBigCategory(raw);
  }

  /**
   * Forwards to the native code-name accessor under this method's own name.
   */
  public void setCodeNameGBK(String codeNameGBK) {
      JniTradeService.setOrderFieldCodeName(raw, codeNameGBK);
  }

  public String getCodeNameGBK() {
      return JniTradeService.getOrderFieldCodeName(raw);
  }

  public void setDecDigits(int decDigits) {
      JniTradeService.setOrderFieldDecDigits(raw, decDigits);
  }

  public int getDecDigits() {
      return JniTradeService.getOrderFieldDecDigits(raw);
  }

  public void setSide(int side) {
      JniTradeService.setOrderFieldSide(raw, side);
  }

  public int getSide() {
      return JniTradeService.getOrderFieldSide(raw);
  }

  public void setComb(int comb) {
      JniTradeService.setOrderFieldComb(raw, comb);
  }

  public int getComb() {
      return JniTradeService.getOrderFieldComb(raw);
  }

  public void setPriceType(int priceType) {
      JniTradeService.setOrderFieldPriceType(raw, priceType);
  }

  public int getPriceType() {
      return JniTradeService.getOrderFieldPriceType(raw);
  }

  public void setVolume(int volume) {
      JniTradeService.setOrderFieldVolume(raw, volume);
  }

  public int getVolume() {
      return JniTradeService.getOrderFieldVolume(raw);
  }

  public void setPrice(double price) {
      JniTradeService.setOrderFieldPrice(raw, price);
  }

  public double getPrice() {
      return JniTradeService.getOrderFieldPrice(raw);
  }

  /**
   * Times pass through as long values, unconverted.
   */
  public void setOrderTime(long orderTime) {
      JniTradeService.setOrderFieldOrderTime(raw, orderTime);
  }

  public long getOrderTime() {
      return JniTradeService.getOrderFieldOrderTime(raw);
  }

  public void setCancelTime(long cancelTime) {
      JniTradeService.setOrderFieldCancelTime(raw, cancelTime);
  }

  public long getCancelTime() {
      return JniTradeService.getOrderFieldCancelTime(raw);
  }

  public void setOrderSysId(String orderSysId) {
      JniTradeService.setOrderFieldOrderSysId(raw, orderSysId);
  }

  public String getOrderSysId() {
      return JniTradeService.getOrderFieldOrderSysId(raw);
  }

  public void setSessionId(String sessionId) {
      JniTradeService.setOrderFieldSessionId(raw, sessionId);
  }

  public String getSessionId() {
      return JniTradeService.getOrderFieldSessionId(raw);
  }

  public void setOrderRef(String orderRef) {
      JniTradeService.setOrderFieldOrderRef(raw, orderRef);
  }

  public String getOrderRef() {
      return JniTradeService.getOrderFieldOrderRef(raw);
  }

  public void setFillVolume(int fillVolume) {
      JniTradeService.setOrderFieldFillVolume(raw, fillVolume);
  }

  public int getFillVolume() {
      return JniTradeService.getOrderFieldFillVolume(raw);
  }

  public void setOrderStatus(int orderStatus) {
      JniTradeService.setOrderFieldOrderStatus(raw, orderStatus);
  }

  public int getOrderStatus() {
      return JniTradeService.getOrderFieldOrderStatus(raw);
  }

  public void setOrderNote(String orderNote) {
      JniTradeService.setOrderFieldOrderNote(raw, orderNote);
  }

  public String getOrderNote() {
      return JniTradeService.getOrderFieldOrderNote(raw);
  }
}
