/*
 * Holds seven string values through plain getter and setter pairs, with no checks, conversion or
 * defaults, so any value never set stays null.
 */
package com.garriro.common.model.body;

public class PushUploadBody {

    /**
     * Field and accessor names keep their snake_case form, so renaming a field also changes the
     * name seen by anything that reads fields through reflection.
     */
    private String reg_id;
    private String soft_account;
    private String trade_account;
    private String broker_id;
    private String makers;
    private String product_id;
    private String version;

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getSoft_account() {
        return soft_account;
    }

    public void setSoft_account(String soft_account) {
        this.soft_account = soft_account;
    }

    public String getTrade_account() {
        return trade_account;
    }

    public void setTrade_account(String trade_account) {
        this.trade_account = trade_account;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getMakers() {
        return makers;
    }

    public void setMakers(String makers) {
        this.makers = makers;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
