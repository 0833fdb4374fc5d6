/*
 * Builds a bank–futures transfer request held in native memory. Each setter writes one field
 * (investor, trade code, bank and branch IDs, bank account, passwords, user, secure password flag,
 * currency, amount) through JniTradeService into the object at raw, and each getter reads it back
 * from there, so the Java object keeps no field values of its own. The public constructor
 * allocates and owns a new native request, while the protected one wraps a given handle. delete
 * releases an owned handle once and zeroes raw.
 */
package com.garriro.jtrade;

public class JTransferReq
{
  /**
   * Native handle passed to every accessor; 0 after delete.
   */
  private transient long raw;
  /**
   * Whether delete must free raw; reset before freeing, so repeat calls skip the free.
   */
  protected transient boolean rawOwn;

  public JTransferReq() {
    this(JniTradeService.newTransferReq(), true);
  }


  protected JTransferReq(long raw, boolean rawOwn) {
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
   * Synchronized against a concurrent finalize; a handle this object does not own is only
   * forgotten, not freed. Accessors forward raw as it stands, so after delete they pass 0.
   */
  public synchronized void delete() {
    if (this.raw != 0L)
    {
      if (this.rawOwn) {
        this.rawOwn = false;
        JniTradeService.deleteTransferReq(this.raw);
      }
      this.raw = 0L;
    }
  }




  public void setInvestorId(String investorId)
  {
    JniTradeService.setTransferReqInvestorId(this.raw, investorId);
  }

  public String getInvestorId() {
    return JniTradeService.getTransferReqInvestorId(this.raw);
  }

  public void setTradeCode(String tradeCode) {
    JniTradeService.setTransferReqTradeCode(this.raw, tradeCode);
  }

  public String getTradeCode() {
    return JniTradeService.getTransferReqTradeCode(this.raw);
  }
  public void setBankID(String bankID) {
    JniTradeService.setTransferReqBankID(this.raw, bankID);
  }

  public String getBankID() {
    return JniTradeService.getTransferReqBankID(this.raw);
  }
  public void setBankBranchID(String bankBranchID) {
    JniTradeService.setTransferReqBankBranchID(this.raw, bankBranchID);
  }

  public String getBankBranchID() {
    return JniTradeService.getTransferReqBankBranchID(this.raw);
  }
  public void setBrokerBranchID(String brokerBranchID) {
    JniTradeService.setTransferReqBrokerBranchID(this.raw, brokerBranchID);
  }

  public String getBrokerBranchID() {
    return JniTradeService.getTransferReqBrokerBranchID(this.raw);
  }

  public void setBankAccount(String bankAccount) {
    JniTradeService.setTransferReqBankAccount(this.raw, bankAccount);
  }

  public String getBankAccount() {
    return JniTradeService.getTransferReqBankAccount(this.raw);
  }
  public void setBankPassword(String bankPassword) {
    JniTradeService.setTransferReqBankPassword(this.raw, bankPassword);
  }

  public String getBankPassword() {
    return JniTradeService.getTransferReqBankPassword(this.raw);
  }
  public void setPassword(String password) {
    JniTradeService.setTransferReqPassword(this.raw, password);
  }

  public String getPassword() {
    return JniTradeService.getTransferReqPassword(this.raw);
  }
  public void setUserID(String userID) {
    JniTradeService.setTransferReqUserID(this.raw, userID);
  }

  public String getUserID() {
    return JniTradeService.getTransferReqUserID(this.raw);
  }
  public void setSecuPwdFlag(String secuPwdFlag) {
    JniTradeService.setTransferReqSecuPwdFlag(this.raw, secuPwdFlag);
  }

  public String getSecuPwdFlag() {
    return JniTradeService.getTransferReqSecuPwdFlag(this.raw);
  }

  public void setCurrencyID(String currencyID) {
    JniTradeService.setTransferReqCurrencyID(this.raw, currencyID);
  }

  public String getCurrencyID() {
    return JniTradeService.getTransferReqCurrencyID(this.raw);
  }

  /**
   * The amount goes as a double straight to the native field, with no rounding or range check
   * here.
   */
  public void setTradeAmount(double tradeAmount) {
    JniTradeService.setTransferReqTradeAmount(this.raw, tradeAmount);
  }

  public double getTradeAmount() {
    return JniTradeService.getTransferReqTradeAmount(this.raw);
  }

}
