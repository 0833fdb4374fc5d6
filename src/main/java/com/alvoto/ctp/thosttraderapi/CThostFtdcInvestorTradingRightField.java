/*
 * Wraps a native record by address in the same way as the wrapper above. Its three fields, two
 * strings and a single char, are read and written through static thosttradeapiJNI calls. delete()
 * frees the record only when this wrapper owns it, then zeroes the address.
 */
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcInvestorTradingRightField {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CThostFtdcInvestorTradingRightField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CThostFtdcInvestorTradingRightField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // This is a fallback release at collection; it does nothing after an explicit delete() because
    // the address is then 0.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        thosttradeapiJNI.delete_CThostFtdcInvestorTradingRightField(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBrokerID(String value) {
    thosttradeapiJNI.CThostFtdcInvestorTradingRightField_BrokerID_set(swigCPtr, this, value);
  }

  public String getBrokerID() {
    return thosttradeapiJNI.CThostFtdcInvestorTradingRightField_BrokerID_get(swigCPtr, this);
  }

  public void setInvestorID(String value) {
    thosttradeapiJNI.CThostFtdcInvestorTradingRightField_InvestorID_set(swigCPtr, this, value);
  }

  public String getInvestorID() {
    return thosttradeapiJNI.CThostFtdcInvestorTradingRightField_InvestorID_get(swigCPtr, this);
  }

  /**
   * The value is a single char rather than a String, and it goes to and comes from the native
   * record without any check on the Java side.
   */
  public void setInvstTradingRight(char value) {
    thosttradeapiJNI.CThostFtdcInvestorTradingRightField_InvstTradingRight_set(swigCPtr, this, value);
  }

  public char getInvstTradingRight() {
    return thosttradeapiJNI.CThostFtdcInvestorTradingRightField_InvstTradingRight_get(swigCPtr, this);
  }

  /**
   * Creates and owns a new record, so it is released by delete() or, failing that, by finalize().
   */
  public CThostFtdcInvestorTradingRightField() {
    this(thosttradeapiJNI.new_CThostFtdcInvestorTradingRightField(), true);
  }

}
