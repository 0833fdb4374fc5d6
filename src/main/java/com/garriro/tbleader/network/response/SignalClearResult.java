/*
 * Holds a task ID and an error message; each setter parameter shares its field's name, so every
 * assignment uses this.
 */
package com.garriro.tbleader.network.response;

public class SignalClearResult {

    private String TaskID;
    private String ErrMsg;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
}
