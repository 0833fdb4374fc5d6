/*
 * Wraps a native option-filter parameter object that this wrapper allocates, owns and frees;
 * callers fill it through setValues and read the handle through getRaw.
 */
package com.garriro.jalgo;

/**
 * Class for JOptFilterParam
 * 
 */
public class JOptFilterParam {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptFilterParam() {
        this(JniOptionAlgo.newOptFilterParam(), true);
    }

    protected JOptFilterParam(long raw, boolean rawOwn) {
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
     * Releases the native object once when owned; raw is zeroed either way, so later calls skip
     * the delete.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptFilterParam(raw);
            }
            raw = 0;
        }
    }

    /**
     * Copies all eleven filter inputs into the native parameter in one call; there are no
     * individual setters, so every field must be supplied each time.
     */
    public void setValues(double last, int days, double fundingRate, double impliedVol,
                          boolean isSellPut, boolean isSellCall, boolean isOnly50ETF,
                          boolean isExclude50ETF, long loss,long sumVolume,double gain) {
        JniOptionAlgo.setOptFilterParamValues(raw, last, days, fundingRate, impliedVol, isSellPut,
                isSellCall, isOnly50ETF, isExclude50ETF, loss,sumVolume,gain);
    }
}
