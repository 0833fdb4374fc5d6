/*
 * Wraps a native filter result object; getOptPortfolios reads the matched portfolios out of it as
 * an array of JOptPortfolio wrappers.
 */
package com.garriro.jalgo;

/**
 * Class for JOptFilterResult
 * 
 */
public class JOptFilterResult {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptFilterResult() {
        this(JniOptionAlgo.newOptFilterResult(), true);
    }

    protected JOptFilterResult(long raw, boolean rawOwn) {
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
     * Repeat calls do nothing once raw is 0; only an owning wrapper triggers the native delete.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptFilterResult(raw);
            }
            raw = 0;
        }
    }

    public JOptPortfolio[] getOptPortfolios() {
        return JniOptionAlgo.getFilterResultOptPortfolios(raw);
    }
}
