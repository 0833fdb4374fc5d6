/*
 * Carries an error message, a topic and a list of workspace infos, all supplied by its single
 * constructor and replaceable through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.WorkspaceInfo;

import java.util.List;

/**
 * @Description : 工作空间返回结果
 */
public class TBWorkspaceResult {

    private String ErrorMsg;
    private String Topic;
    private List<WorkspaceInfo> Data;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits show through getData;
     * no value is checked for null.
     */
    public TBWorkspaceResult(String errorMsg, String topic, List<WorkspaceInfo> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public List<WorkspaceInfo> getData() {
        return Data;
    }

    public void setData(List<WorkspaceInfo> data) {
        Data = data;
    }
}
