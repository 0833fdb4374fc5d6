/*
 * Serializable holder that pairs a long upserttime with a TreeDataBean payload, set and read
 * through plain accessors.
 */
package com.garriro.tbleader.model.pb;

import java.io.Serializable;

public class ContentBean implements Serializable {
    private long upserttime;
    private TreeDataBean data;

    public long getUpserttime() {
        return upserttime;
    }

    public void setUpserttime(long upserttime) {
        this.upserttime = upserttime;
    }

    public TreeDataBean getData() {
        return data;
    }

    public void setData(TreeDataBean data) {
        this.data = data;
    }
}
