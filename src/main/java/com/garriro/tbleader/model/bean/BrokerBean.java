/*
 * Plain holder for one broker's basic data: a numeric system ID, a name, an old ID kept as text, a
 * fund account, a management type, a region code and a pinyin string used for search. It only
 * stores values through getters and setters, and toString prints all seven.
 */
package com.garriro.tbleader.model.bean;

/**
 * 经纪公司基础信息
 */
public class BrokerBean {
    //公司在系统初始化信息里面的ID
    private int broker_comdid;
    //公司名称
    private String broker_name;
    //公司在TDF 映射里面的老ID
    private String broker_old_id;
    //公司资金账户
    private String firmaccount;
    //公司管理类型
    private String manage_type;
    //公司所在地区
    private String margin_code;
    //公司拼音字母（用于搜索）
    private String pinYin;

    @Override
    public String toString() {
        // String fields are printed in single quotes and the int ID without them, so a null string
        // shows as 'null' while an unset ID shows as 0.
        return "BrokerBean{" +
                "broker_comdid=" + broker_comdid +
                ", broker_name='" + broker_name + '\'' +
                ", broker_old_id='" + broker_old_id + '\'' +
                ", firmaccount='" + firmaccount + '\'' +
                ", manage_type='" + manage_type + '\'' +
                ", margin_code='" + margin_code + '\'' +
                ", pinYin='" + pinYin + '\'' +
                '}';
    }

    /**
     * Returns 0 until set, because broker_comdid is a primitive int; the string fields stay null
     * instead.
     */
    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_old_id() {
        return broker_old_id;
    }

    public void setBroker_old_id(String broker_old_id) {
        this.broker_old_id = broker_old_id;
    }

    public String getFirmaccount() {
        return firmaccount;
    }

    public void setFirmaccount(String firmaccount) {
        this.firmaccount = firmaccount;
    }

    public String getManage_type() {
        return manage_type;
    }

    public void setManage_type(String manage_type) {
        this.manage_type = manage_type;
    }

    public String getMargin_code() {
        return margin_code;
    }

    public void setMargin_code(String margin_code) {
        this.margin_code = margin_code;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
