/*
 * Holds a MonitorPullFilterBean and a cmd string with accessors; CmdFilterBody wraps it with a
 * topic, and MonitorPullClearBody has the same two fields.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.MonitorPullFilterBean;

public class MonitorPullFilterBody {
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
