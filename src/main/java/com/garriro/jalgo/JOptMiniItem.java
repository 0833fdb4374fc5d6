/*
 * Wraps an owned native item holding one option leg; setValues is the only way to fill it, and
 * getRaw exposes the handle.
 */
package com.garriro.jalgo;

/**
 * Class for JOptMiniItem
 * 
 */
public class JOptMiniItem {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptMiniItem() {
        this(JniOptionAlgo.newOptMiniItem(), true);
    }

    protected JOptMiniItem(long raw, boolean rawOwn) {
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
     * Frees the native item once when owned; raw is zeroed even when not owned.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptMiniItem(raw);
            }
            raw = 0;
        }
    }

    /**
     * Writes the leg's eight values into the native item in a single call; pride is passed through
     * exactly as given.
     */
    public void setValues(String codeExch,boolean isCall,double pride,double delta,int volume, int direction,
                          double impliedVol,int contractUnit) {
        JniOptionAlgo.setOptMiniItemValues(raw, codeExch,isCall,pride,delta,volume,direction,impliedVol,contractUnit);
    }
}
