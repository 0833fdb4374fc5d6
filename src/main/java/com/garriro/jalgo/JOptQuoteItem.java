/*
 * Wraps an owned native quote item; setValues fills it with one contract's quote state and getRaw
 * exposes the handle.
 */
package com.garriro.jalgo;

/**
 * Class for JOptQuoteItem
 * 
 */
public class JOptQuoteItem {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptQuoteItem() {
        this(JniOptionAlgo.newOptQuoteItem(), true);
    }

    protected JOptQuoteItem(long raw, boolean rawOwn) {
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
     * Frees the native item once when owned; raw becomes 0 afterwards.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptQuoteItem(raw);
            }
            raw = 0;
        }
    }

    /**
     * Sends all twelve values in one native call; volume is a double and toolTipTime a long here,
     * so callers must convert to those types.
     */
    public void setValues(String codeExch,int side,int status,double deltaProportion,int quoteCount,double volatility,double volume,
                          long toolTipTime,double askPrice,double bidPrice,double lastPrice,boolean hasOrder) {
        JniOptionAlgo.setOptQuoteItemValues(raw, codeExch,side,status,deltaProportion,quoteCount,volatility,volume,toolTipTime,askPrice,bidPrice,lastPrice,hasOrder);
    }
}
