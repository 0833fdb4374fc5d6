package com.garriro.network.service;

import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;

public class TBHttpBaseManager {
    /**
     * The error is posted on RxBus rather than shown here, so each subscriber decides how to
     * present it.
     */
    public void showErrorMsg(int code, String msg){
        ErrorMessageBean bean=new ErrorMessageBean(code,msg);
        RxBus.getInstance().post(bean);
    }

    /**
     * Builds the manager's Retrofit service; the managers that have one override it.
     */
    public void setup() {
    }
}
