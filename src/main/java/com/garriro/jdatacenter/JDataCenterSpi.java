/*
 * Java side of a native status callback that owns, or merely wraps, a long handle from
 * JniDataCenter.newDataCenterSpi and exposes it through getRaw for registration. delete zeroes raw
 * and frees the native object at most once, and only when it is owned; finalize takes the same
 * path.
 */
package com.garriro.jdatacenter;

import com.garriro.jcommon.JResultStatus;

// 资源中心平台状态回调接口
public class JDataCenterSpi {

    private transient long raw;
    protected transient boolean rawOwn;

    public JDataCenterSpi() {
        this(JniDataCenter.newDataCenterSpi(), true);
    }

    protected JDataCenterSpi(long rawSpi, boolean own) {
        this.raw = rawSpi;
        this.rawOwn = own;
    }

    public long getRaw() {
        return this.raw;
    }


    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.raw != 0L) {
            if (this.rawOwn) {
                this.rawOwn = false;
                JniDataCenter.deleteDataCenterSpi(this.raw);
            }

            this.raw = 0L;
        }
    }


    // 平台状态回调
    public void onStatus(JResultStatus status) {

    }
}
