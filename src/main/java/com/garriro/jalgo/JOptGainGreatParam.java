/*
 * Wraps an owned native parameter object; setValues pushes a version index, delta, last-price and
 * volatility targets with their offsets, a count and a discount into it.
 */
package com.garriro.jalgo;

/**
 * Class for JOptGainGreatParam
 * 
 */
public class JOptGainGreatParam {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptGainGreatParam() {
        this(JniOptionAlgo.newGainGreatParam(), true);
    }

    protected JOptGainGreatParam(long raw, boolean rawOwn) {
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
     * Native delete runs at most once and only for an owning wrapper; raw is then 0.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteGainGreatParam(raw);
            }
            raw = 0;
        }
    }

    /**
     * All eleven values go over in one native call; optSymbol and isShowHV sit between the delta
     * pair and the last-price pair, so swapping any of the many double arguments still compiles.
     */
    public void setValues(int versionIndex, double deltaTarget, double deltaOff,String optSymbol, boolean isShowHV,
                          double lastTarget, double lastOff, double ivTarget, double ivOff,
                          int sumGreat, double discount) {
        JniOptionAlgo.setOptGainGreatParamValues(raw, versionIndex, deltaTarget, deltaOff, optSymbol, isShowHV,
                lastTarget, lastOff, ivTarget, ivOff, sumGreat,discount);
    }
}
