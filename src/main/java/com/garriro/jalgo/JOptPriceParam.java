/*
 * Wraps an owned native pricing parameter object and turns option inputs into a JOptionPriceField
 * through a native call.
 */
package com.garriro.jalgo;

import com.garriro.jrunner.JOptionPriceField;

/**
 * Class for JOptPriceParam
 * 
 */
public class JOptPriceParam {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptPriceParam() {
        this(JniOptionAlgo.newOptPriceParam(), true);
    }

    protected JOptPriceParam(long raw, boolean rawOwn) {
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
     * Frees the native object once when owned; raw is zeroed either way.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptPriceParam(raw);
            }
            raw = 0;
        }
    }

    /**
     * Returns the JOptionPriceField from getOptPriceResult; besides the eight caller arguments it
     * always passes two fixed trailing values, 0 and 5.0, which callers cannot change.
     */
    public JOptionPriceField getValues(String codeExch, double last, boolean isCall, int residueDays,
                                       int contractUnit, int direction, double impliedVol, double downPct) {
     return JniOptionAlgo.getOptPriceResult(raw,codeExch,last,isCall,residueDays,contractUnit,direction,impliedVol,downPct,0,5.0);
    }
}
