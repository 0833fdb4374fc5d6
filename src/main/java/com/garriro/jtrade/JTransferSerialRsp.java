/*
 * Wraps one native transfer serial record, the data type passed to
 * JTradeServiceSpi.onRspQryTransferSerial. It has getters and setters for investor, platform
 * serial, bank account, trade code and type, amount, time and error message. No values are cached
 * in Java: every accessor reads or writes the native object at raw through JniTradeService.
 * Ownership follows rawOwn, so delete, also reached through finalize, frees only a handle this
 * object allocated and then sets raw to 0.
 */
package com.garriro.jtrade;

public class JTransferSerialRsp
{
  private transient long raw;
  protected transient boolean rawOwn;

  public JTransferSerialRsp() {
    this(JniTradeService.newTransferSerialRsp(), true);
  }


  /**
   * Wraps a given handle; passing rawOwn false leaves freeing to whoever allocated it.
   */
  protected JTransferSerialRsp(long raw, boolean rawOwn) {
    this.raw = raw;
    this.rawOwn = rawOwn;
  }


  public long getRaw() {
    return this.raw;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize and an explicit call cannot free twice. Clearing rawOwn before the
   * free and zeroing raw after it make repeat calls do nothing.
   */
  public synchronized void delete() {
    if (this.raw != 0L)
    {
      if (this.rawOwn) {
        this.rawOwn = false;
        JniTradeService.deleteTransferSerialRsp(this.raw);
      }
      this.raw = 0L;
    }
  }

  public void setInvestorId(String investorId) {
    JniTradeService.setTransferSerialRspInvestorId(this.raw, investorId);
  }

  public String getInvestorId() {
    return JniTradeService.getTransferSerialRspInvestorId(this.raw);
  }
  public void setPlateSerial(String plateSerial) {
    JniTradeService.setTransferSerialRspPlateSerial(this.raw, plateSerial);
  }

  public String getPlateSerial() {
    return JniTradeService.getTransferSerialRspPlateSerial(this.raw);
  }
  public void setBankAccount(String bankAccount) {
    JniTradeService.setTransferSerialRspBankAccount(this.raw, bankAccount);
  }

  public String getBankAccount() {
    return JniTradeService.getTransferSerialRspBankAccount(this.raw);
  }

  public void setTradeCode(String tradeCode) {
    JniTradeService.setTransferSerialRspTradeCode(this.raw, tradeCode);
  }

  public String getTradeCode() {
    return JniTradeService.getTransferSerialRspTradeCode(this.raw);
  }

  public void setTradeType(String tradeType) {
    JniTradeService.setTransferSerialRspTradeType(this.raw, tradeType);
  }

  public String getTradeType() {
    return JniTradeService.getTransferSerialRspTradeType(this.raw);
  }

  public void setTradeAmount(double tradeAmount) {
    JniTradeService.setTransferSerialRspTradeAmount(this.raw, tradeAmount);
  }

  public double getTradeAmount() {
    return JniTradeService.getTransferSerialRspTradeAmount(this.raw);
  }

  public void setTradeTime(String tradeTime) {
    JniTradeService.setTransferSerialRspTradeTime(this.raw, tradeTime);
  }

  public String getTradeTime() {
    return JniTradeService.getTransferSerialRspTradeTime(this.raw);
  }

  public void setErrorMsg(String errorMsg) {
    JniTradeService.setTransferSerialRspErrorMsg(this.raw, errorMsg);
  }

  public String getErrorMsg() {
    return JniTradeService.getTransferSerialRspErrorMsg(this.raw);
  }
}
