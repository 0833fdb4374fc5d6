/*
 * Wraps a native asset tick handle: the no-arg constructor allocates and owns it, and setValues
 * writes code, last price and unit data into it.
 */
package com.garriro.jalgo;

/**
 * Class for JAssetTick
 * 
 */
public class JAssetTick {
    private transient long raw;
    protected transient boolean rawOwn;

    public JAssetTick() {
        this(JniOptionAlgo.newAssetTick(), true);
    }

    protected JAssetTick(long raw, boolean rawOwn) {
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
     * Frees the native object only if owned, clearing rawOwn first; zeroing raw makes repeated
     * calls, including from finalize, do nothing.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteAssetTick(raw);
            }
            raw = 0;
        }
    }

    public void setValues(String code, double last, int contractUnit, double bigPointValue) {
        JniOptionAlgo.setAssetTickValues(raw  , code, last, contractUnit, bigPointValue);
    }
}
