/*
 * Carries a serializable reply made of a status code, a message, total and failed counts and a
 * ContentBean payload. Only getters are declared, so nothing in this class assigns the fields.
 */
package com.garriro.common.model.response.json;

import com.garriro.common.model.pb.ContentBean;

import java.io.Serializable;

public class IndustryTreeResult implements Serializable {
    private int Code;
    private String msg;
    private int totalCount;
    private int failedCount;
    private ContentBean content;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public ContentBean getContent() {
        return content;
    }
}
