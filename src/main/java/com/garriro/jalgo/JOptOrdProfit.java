/*
 * Wraps an owned native object with no Java accessors beyond getRaw, so its contents are reached
 * only through that handle.
 */
package com.garriro.jalgo;

/**
 * Class for JOptOrdProfit
 * 
 */
public class JOptOrdProfit {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptOrdProfit() {
        this(JniOptionAlgo.newOptOrdProfit(), true);
    }

    protected JOptOrdProfit(long raw, boolean rawOwn) {
        this.raw = raw;
        this.rawOwn = rawOwn;
    }

    public long getRaw() {
        return raw;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Native delete happens at most once per owning wrapper; raw becomes 0 afterwards.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptOrdProfit(raw);
            }
            raw = 0;
        }
    }

}
