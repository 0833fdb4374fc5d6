/*
 * Wraps a native record whose address is held in swigCPtr, and exposes one get/set pair per field.
 * Each accessor passes that address and this object to a static thosttradeapiJNI method, so field
 * values live in the native record and not in Java fields. The public constructor asks
 * thosttradeapiJNI for a new record and owns it. The protected constructor adopts an existing
 * address with whatever ownership the caller states. delete() releases an owned record at most
 * once and zeroes the address; finalize() calls it as a fallback, and after that every accessor
 * passes an address of 0.
 */
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcInvestorProdSPBMDetailField {
  /**
   * True only while this wrapper is responsible for releasing the native record; a wrapper made
   * with cMemoryOwn false never releases it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native record; 0 means none, either after delete() or because 0 was adopted.
   * Being transient, it is skipped by Java serialization.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing address as is. Pass cMemoryOwn true only if this wrapper should release the
   * record; with false, the record's lifetime is managed elsewhere and must outlast every use of
   * this wrapper.
   */
  protected CThostFtdcInvestorProdSPBMDetailField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that it accepts null: a null wrapper yields address 0 rather than throwing a
   * NullPointerException.
   */
  protected static long getCPtr(CThostFtdcInvestorProdSPBMDetailField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector finalizes the wrapper, as a fallback for code that never calls
   * delete(). After an explicit delete() the address is already 0, so this does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see a nonzero
   * owned address and release it twice. A borrowed record (swigCMemOwn false) is not released; the
   * wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the release call, so the release call runs at most once.
        swigCMemOwn = false;
        thosttradeapiJNI.delete_CThostFtdcInvestorProdSPBMDetailField(swigCPtr);
      }
      // Zeroed for owned and borrowed records alike, so every later accessor call passes 0 to
      // thosttradeapiJNI.
      swigCPtr = 0;
    }
  }

  /**
   * Every accessor forwards swigCPtr together with this. Passing this keeps the wrapper referenced
   * for the length of the native call.
   */
  public void setExchangeID(String value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ExchangeID_set(swigCPtr, this, value);
  }

  public String getExchangeID() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ExchangeID_get(swigCPtr, this);
  }

  public void setBrokerID(String value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_BrokerID_set(swigCPtr, this, value);
  }

  public String getBrokerID() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_BrokerID_get(swigCPtr, this);
  }

  public void setInvestorID(String value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_InvestorID_set(swigCPtr, this, value);
  }

  public String getInvestorID() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_InvestorID_get(swigCPtr, this);
  }

  public void setProdFamilyCode(String value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ProdFamilyCode_set(swigCPtr, this, value);
  }

  public String getProdFamilyCode() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ProdFamilyCode_get(swigCPtr, this);
  }

  /**
   * The remaining fields are doubles. As with the strings, nothing is stored in this object, so
   * two wrappers that hold the same address see each other's writes.
   */
  public void setIntraInstrMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_IntraInstrMargin_set(swigCPtr, this, value);
  }

  public double getIntraInstrMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_IntraInstrMargin_get(swigCPtr, this);
  }

  public void setBCollectingMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_BCollectingMargin_set(swigCPtr, this, value);
  }

  public double getBCollectingMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_BCollectingMargin_get(swigCPtr, this);
  }

  public void setSCollectingMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_SCollectingMargin_set(swigCPtr, this, value);
  }

  public double getSCollectingMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_SCollectingMargin_get(swigCPtr, this);
  }

  public void setIntraProdMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_IntraProdMargin_set(swigCPtr, this, value);
  }

  public double getIntraProdMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_IntraProdMargin_get(swigCPtr, this);
  }

  public void setNetMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_NetMargin_set(swigCPtr, this, value);
  }

  public double getNetMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_NetMargin_get(swigCPtr, this);
  }

  public void setInterProdMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_InterProdMargin_set(swigCPtr, this, value);
  }

  public double getInterProdMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_InterProdMargin_get(swigCPtr, this);
  }

  public void setSingleMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_SingleMargin_set(swigCPtr, this, value);
  }

  public double getSingleMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_SingleMargin_get(swigCPtr, this);
  }

  public void setAddOnMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_AddOnMargin_set(swigCPtr, this, value);
  }

  public double getAddOnMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_AddOnMargin_get(swigCPtr, this);
  }

  public void setDeliveryMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_DeliveryMargin_set(swigCPtr, this, value);
  }

  public double getDeliveryMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_DeliveryMargin_get(swigCPtr, this);
  }

  public void setCallOptionMinRisk(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_CallOptionMinRisk_set(swigCPtr, this, value);
  }

  public double getCallOptionMinRisk() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_CallOptionMinRisk_get(swigCPtr, this);
  }

  public void setPutOptionMinRisk(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_PutOptionMinRisk_set(swigCPtr, this, value);
  }

  public double getPutOptionMinRisk() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_PutOptionMinRisk_get(swigCPtr, this);
  }

  public void setOptionMinRisk(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionMinRisk_set(swigCPtr, this, value);
  }

  public double getOptionMinRisk() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionMinRisk_get(swigCPtr, this);
  }

  public void setOptionValueOffset(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionValueOffset_set(swigCPtr, this, value);
  }

  public double getOptionValueOffset() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionValueOffset_get(swigCPtr, this);
  }

  public void setOptionRoyalty(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionRoyalty_set(swigCPtr, this, value);
  }

  public double getOptionRoyalty() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_OptionRoyalty_get(swigCPtr, this);
  }

  public void setRealOptionValueOffset(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_RealOptionValueOffset_set(swigCPtr, this, value);
  }

  public double getRealOptionValueOffset() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_RealOptionValueOffset_get(swigCPtr, this);
  }

  public void setMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_Margin_set(swigCPtr, this, value);
  }

  public double getMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_Margin_get(swigCPtr, this);
  }

  public void setExchMargin(double value) {
    thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ExchMargin_set(swigCPtr, this, value);
  }

  public double getExchMargin() {
    return thosttradeapiJNI.CThostFtdcInvestorProdSPBMDetailField_ExchMargin_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it (true), so delete() or finalization will release it.
   * Until a setter runs, each getter returns whatever the native constructor left in that field.
   */
  public CThostFtdcInvestorProdSPBMDetailField() {
    this(thosttradeapiJNI.new_CThostFtdcInvestorProdSPBMDetailField(), true);
  }

}
