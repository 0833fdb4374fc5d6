/*
 * Holds the broker code, bank code, branch code and name of one bank as mutable String fields with
 * pass-through accessors. toString quotes each value and prints 'null' for any unset one.
 */
package com.garriro.tbleader.ctp.field;

public class ContractBankField {
    ///期货公司代码
    private String BrokerID;

    ///银行代码
    private String BankID;

    ///银行分中心代码
    private String BankBrchID;

    ///银行名称
    private String BankName;

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankBrchID() {
        return BankBrchID;
    }

    public void setBankBrchID(String bankBrchID) {
        BankBrchID = bankBrchID;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    @Override
    public String toString() {
        // Each value sits in quotes, e.g. BankName='null' before setBankName runs, so an empty
        // string and null stay distinguishable in the output.
        return "ContractBankField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBrchID='" + BankBrchID + '\'' +
                ", BankName='" + BankName + '\'' +
                '}';
    }
}
