/*
 * Holds only a list of share ids, the same shape as ShareCoverBody without the mode field.
 */
package com.garriro.config.result;

import java.util.List;

public class ShareDataBodyBody {
    private List<String> share_id; //	数组	数据共享id列表

    public List<String> getShare_id() {
        return share_id;
    }

    public void setShare_id(List<String> share_id) {
        this.share_id = share_id;
    }
}
