/*
 * Holds a native password update record of investor id, broker id, old password and new password.
 * Each setter writes straight into native memory through JniTradeService, and each getter reads
 * back from it. Memory is freed by delete when owned, and repeated calls do nothing more.
 */
package com.garriro.jtrade;

public class JPasswordUpdateField {
  private transient long raw;
  protected transient boolean rawOwn;

  public JPasswordUpdateField() {
    this(JniTradeService.newPasswordUpdateField(), true);
  }

  /**
   * Adopts an existing handle; memoryOwn decides whether delete frees it.
   */
  protected JPasswordUpdateField(long from,  boolean memoryOwn) {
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
   * Zeroes raw after the first call, so later calls, including from finalize, skip the native
   * delete.
   */
  public synchronized void delete() {
    if (raw != 0) {
      if (rawOwn) {
        rawOwn = false;
        JniTradeService.deletePasswordUpdateField(raw);
      }
      raw = 0;
    }
  }

  public void setInvestorId(String investorId) {
      JniTradeService.setPasswordUpdateFieldInvestorId(raw, investorId);
  }

  public String getInvestorId() {
      return JniTradeService.getPasswordUpdateFieldInvestorId(raw);
  }

  public void setBrokerId(String brokerId) {
      JniTradeService.setPasswordUpdateFieldBrokerId(raw, brokerId);
  }

  public String getBrokerId() {
      return JniTradeService.getPasswordUpdateFieldBrokerId(raw);
  }

  public void setOldPassword(String oldPassword) {
      JniTradeService.setPasswordUpdateFieldOldPassword(raw, oldPassword);
  }

  public String getOldPassword() {
      return JniTradeService.getPasswordUpdateFieldOldPassword(raw);
  }

  public void setNewPassword(String newPassword) {
      JniTradeService.setPasswordUpdateFieldNewPassword(raw, newPassword);
  }

  public String getNewPassword() {
      return JniTradeService.getPasswordUpdateFieldNewPassword(raw);
  }
}
