/*
 * Request body naming a list of share ids and how to save them, with the accepted mode values
 * given in the field note. It has plain getters and setters and no checks.
 */
package com.garriro.config.body;

import java.util.List;

public class ShareCoverBody {

    private List<String> share_id; //	数组	数据共享id列表
    private String mode; //	string	保存方式（group：组号 / storage：本地 / message： 信息）

    public List<String> getShare_id() {
        return share_id;
    }

    public void setShare_id(List<String> share_id) {
        this.share_id = share_id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
