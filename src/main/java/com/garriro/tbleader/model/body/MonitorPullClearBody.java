/*
 * Holds a MonitorPullFilterBean under Data alongside a cmd string, with a getter and setter for
 * each; its fields match MonitorPullFilterBody exactly.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.MonitorPullFilterBean;

public class MonitorPullClearBody {
    private MonitorPullFilterBean Data;
    private String cmd;


    public MonitorPullFilterBean getData() {
        return Data;
    }

    public void setData(MonitorPullFilterBean data) {
        Data = data;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

}
