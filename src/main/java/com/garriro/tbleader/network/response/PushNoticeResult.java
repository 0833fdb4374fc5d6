/*
 * Holds a single task ID string behind a plain getter and setter.
 */
package com.garriro.tbleader.network.response;

public class PushNoticeResult {

    private String TaskID;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }
}
