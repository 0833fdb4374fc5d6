/*
 * Holds a tree reply with a code, a message, total and failed counts and one ContentBean. The
 * values can only be read through getters, since the class has no setters and no constructor that
 * takes them. It implements Serializable, so writing out an instance whose content is set needs
 * ContentBean to be serializable too.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContentBean;

import java.io.Serializable;

public class IndustryTreeResult implements Serializable {


    public int getCode() {
        return code;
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

    /**
     * code : 0
     * msg : success
     * totalCount : 7
     * failedCount : 0x0000
     * content : {"classID":71,"classLevel":1,"classificationName":"Industry"}
     */

    private int code;
    private String msg;
    private int totalCount;
    private int failedCount;
    private ContentBean content;

}
