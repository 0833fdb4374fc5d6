/*
 * Carries an error message, a topic and a list of workspace group infos, all supplied by its
 * single constructor and replaceable through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.WorkspaceGroupInfo;

import java.util.List;

/**
 * @Description : 工作空间组返回结果
 */
public class TBWorkspaceGroupResult {
    private String ErrorMsg;
    private String Topic;
    private List<WorkspaceGroupInfo> Data;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getData; null values are stored without a check.
     */
    public TBWorkspaceGroupResult(String errorMsg, String topic, List<WorkspaceGroupInfo> data) {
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

    public List<WorkspaceGroupInfo> getData() {
        return Data;
    }

    public void setData(List<WorkspaceGroupInfo> data) {
        Data = data;
    }
}
