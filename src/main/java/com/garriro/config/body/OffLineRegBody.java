/*
 * Request body carrying a device's identification for the offline registration report.
 * TBAuthHttpManager.addOffLineReg serializes it to JSON with JsonUtil and sends it. The plain
 * setters do no checking, even though the field notes mark every field as required.
 */
package com.garriro.config.body;

public class OffLineRegBody {
    private String reg_id; //用户设备唯一标识码 string 必填
    private String makers;  //设备制造商 string 必填
    private String tb_id; //推送服务SDK 生成的设备id string 必填
    private String kind; //推送服务类型 string 必填,填写： igexin / jiguang...


    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getMakers() {
        return makers;
    }

    public void setMakers(String makers) {
        this.makers = makers;
    }

    public String getTb_id() {
        return tb_id;
    }

    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
