/*
 * Keeps two FutureMultiBean slots in one lazily created shared instance, one for futures and one
 * for stocks, and the isFuture flag picks the slot on both read and write.
 */
package com.garriro.pcmonitor.manager;

import com.garriro.pcmonitor.bean.FutureMultiBean;

public class FutureMultiManager {
    private FutureMultiBean futureMultiBean;
    private FutureMultiBean stockMultiBean;

    //单例
    private static final class FutureMultiManagerHolder {
        public static FutureMultiManager manager = new FutureMultiManager();
    }

    public static FutureMultiManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Returns null for a slot that was never set.
     */
    public FutureMultiBean getMultiBean(boolean isFuture) {
        if (isFuture) {
            return futureMultiBean;
        } else {
            return stockMultiBean;
        }
    }

    /**
     * Writing one slot never touches the other.
     */
    public void setMultiBean(FutureMultiBean futureMultiBean, boolean isFuture) {
        if (isFuture) {
            this.futureMultiBean = futureMultiBean;
        } else {
            this.stockMultiBean = futureMultiBean;
        }
    }
}
