/*
 * Holds one call result as three strings, topPic, ErrorMsg and Body, and is Serializable.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TbCallResult implements Serializable {
    private String topPic;
    private String ErrorMsg;
    private String Body;

    public String getTopPic() {
        // Returns "" for both null and empty, so callers never get null here; ErrorMsg and Body
        // are returned as stored and may be null.
        return TextUtils.isEmpty(topPic) ? "" : topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
