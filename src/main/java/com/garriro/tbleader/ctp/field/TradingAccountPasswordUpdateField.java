/*
 * Carries the inputs of a trading-account password change as a plain mutable holder. It holds a
 * broker id, an account id, the old and new passwords and a currency code, all strings that
 * default to null. Setters store values unchecked, and toString joins all five.
 */
package com.garriro.tbleader.ctp.field;

/*交易账号密码更新请求*/
public class TradingAccountPasswordUpdateField {
    /**
     * 经纪公司代码
     */
    private String BrokerID;
    /**
     * 交易账号
     */
    private String AccountID;
    /**
     * 密码
     */
    private String OldPassword;
    /**
     * 新密码
     */
    private String NewPassword;
    /**
     * 币种代码
     */
    private String CurrencyID;

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    /**
     * Stores the value as given, with no emptiness or format check; null is accepted.
     */
    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    /**
     * Stores the value as given; nothing here compares it with OldPassword.
     */
    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    /**
     * Each value is single-quoted, and an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "TradingAccountPasswordUpdateField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", OldPassword='" + OldPassword + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                '}';
    }
}
