/*
 * Carries a password change request as four strings: broker, user, old password and new password.
 * They are stored and read through plain accessors with no checks.
 */
package com.garriro.tbleader.ctp.field;

/**
 * No constructor or validation is declared, so every field starts null and any string, empty or
 * null, is kept as given.
 */
public class PasswordUpdateField {
    /**
     * 经纪公司代码
     */
    private String BrokerID;

    /**
     * 用户代码
     */
    private String UserID;

    /**
     * 旧密码
     */
    private String OldPassword;

    /**
     * 新密码
     */
    private String NewPassword;

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    @Override
    public String toString() {
        // Prints all four values as stored, both passwords included, each in single quotes; a null
        // shows as 'null'.
        return "PasswordUpdateField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", OldPassword='" + OldPassword + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                '}';
    }
}
