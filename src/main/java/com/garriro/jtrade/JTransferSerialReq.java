/*
 * Wraps a native query request for transfer serial records, whose investor, bank ID and currency
 * fields are read and written only through JniTradeService on the handle in raw. The public
 * constructor allocates and owns a new request. delete, also run from finalize, frees it once and
 * sets raw to 0, while a handle this object does not own is only forgotten.
 */
package com.garriro.jtrade;

public class JTransferSerialReq
{
  private transient long raw;
  protected transient boolean rawOwn;

  public JTransferSerialReq() {
    this(JniTradeService.newTransferSerialReq(), true);
  }


  protected JTransferSerialReq(long raw, boolean rawOwn) {
    this.raw = raw;
    this.rawOwn = rawOwn;
  }


  public long getRaw() {
    return this.raw;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.raw != 0L)
    {
      if (this.rawOwn) {
        this.rawOwn = false;
        JniTradeService.deleteTransferSerialReq(this.raw);
      }
      this.raw = 0L;
    }
  }


  public void setInvestorId(String investorId) {
    JniTradeService.setTransferSerialReqInvestorId(this.raw, investorId);
  }

  public String getInvestorId() {
    return JniTradeService.getTransferSerialReqInvestorId(this.raw);
  }


  public void setBankID(String bankID) {
    JniTradeService.setTransferSerialReqBankID(this.raw, bankID);
  }

  public String getBankID() {
    return JniTradeService.getTransferSerialReqBankID(this.raw);
  }

  public void setCurrencyID(String currencyID) {
    JniTradeService.setTransferSerialReqCurrencyID(this.raw, currencyID);
  }

  public String getCurrencyID() {
    return JniTradeService.getTransferSerialReqCurrencyID(this.raw);
  }
}
