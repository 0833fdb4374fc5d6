/*
 * Gson-mapped setting whose showClosePos flag stays false when the key is absent, because the
 * implicit no-arg constructor runs the initializer.
 */
package com.garriro.trade.model.bean;

import com.google.gson.annotations.SerializedName;

public class OtherSettingBean {
    @SerializedName("showClosePos")
    private Boolean showClosePos = false;

    public Boolean isShowClosePos() {
        return showClosePos;
    }

    public void setShowClosePos(Boolean showClosePos) {
        this.showClosePos = showClosePos;
    }
}
