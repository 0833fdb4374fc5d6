/*
 * Wraps a native record holding a trading day, exchange ID, product family code and the IntraRateY
 * rate. Each getter and setter passes the stored native pointer and this object to
 * thosttradeapiJNI, which reads or writes that field. The public constructor allocates the native
 * record and owns it, delete frees it at most once, and finalize calls delete as a fallback.
 */
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcSPBMIntraParameterField {
  /**
   * When true, delete frees the native record; it is cleared before freeing so a second delete
   * cannot free it again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CThostFtdcSPBMIntraParameterField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CThostFtdcSPBMIntraParameterField obj) {
    // A null wrapper maps to 0, the null native pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        thosttradeapiJNI.delete_CThostFtdcSPBMIntraParameterField(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so this wrapper no longer refers to the record.
      swigCPtr = 0;
    }
  }

  public void setTradingDay(String value) {
    thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_TradingDay_set(swigCPtr, this, value);
  }

  public String getTradingDay() {
    return thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_TradingDay_get(swigCPtr, this);
  }

  public void setExchangeID(String value) {
    thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_ExchangeID_set(swigCPtr, this, value);
  }

  public String getExchangeID() {
    return thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_ExchangeID_get(swigCPtr, this);
  }

  public void setProdFamilyCode(String value) {
    thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_ProdFamilyCode_set(swigCPtr, this, value);
  }

  public String getProdFamilyCode() {
    return thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_ProdFamilyCode_get(swigCPtr, this);
  }

  public void setIntraRateY(double value) {
    thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_IntraRateY_set(swigCPtr, this, value);
  }

  public double getIntraRateY() {
    return thosttradeapiJNI.CThostFtdcSPBMIntraParameterField_IntraRateY_get(swigCPtr, this);
  }

  public CThostFtdcSPBMIntraParameterField() {
    // Passing true makes this wrapper the owner that delete will free.
    this(thosttradeapiJNI.new_CThostFtdcSPBMIntraParameterField(), true);
  }

}
