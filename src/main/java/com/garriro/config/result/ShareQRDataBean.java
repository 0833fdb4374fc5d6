package com.garriro.config.result;

/**
 * The data of a share-code reply: its own code and message (557: the share is refused, msg says
 * why) and the QR code text to show.
 */
public class ShareQRDataBean {
    private int code;
    private String msg;
    private String qrcode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
