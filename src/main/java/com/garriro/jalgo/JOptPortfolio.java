/*
 * Wraps a native option portfolio; every getter forwards raw to a matching native call, returning
 * its name, order items, gain and loss figures with text descriptions, royalty, target cost and
 * gain probability. The no-arg constructor allocates an owned native portfolio, while the
 * protected constructor can wrap a handle without taking ownership.
 */
package com.garriro.jalgo;

/**
 * Class for JOptPortfolio
 * 
 */
public class JOptPortfolio {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptPortfolio() {
        this(JniOptionAlgo.newOptPortfolio(), true);
    }

    /**
     * With rawOwn false, delete leaves the native portfolio alive and only forgets the handle.
     */
    protected JOptPortfolio(long raw, boolean rawOwn) {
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
     * Native delete runs once for an owner; raw is zeroed afterwards in every case.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptPortfolio(raw);
            }
            raw = 0;
        }
    }

    public String getName() {
        return JniOptionAlgo.getOptPortfolioName(raw);
    }

    /**
     * The item wrappers come from the native call on each invocation; this object stores none of
     * them.
     */
    public JOptOrderItem[] getItems() {
        return JniOptionAlgo.getOptPortfolioOrderItems(raw);
    }

    public double getGain() {
        return JniOptionAlgo.getOptPortfolioGain(raw);
    }

    public double getLoss() {
        return JniOptionAlgo.getOptPortfolioLoss(raw);
    }

    public double getMaxGain() {
        return JniOptionAlgo.getOptPortfolioMaxGain(raw);
    }

    /**
     * Text counterpart of getMaxGain, read from the native side.
     */
    public String getMaxGainDesc() {
        return JniOptionAlgo.getOptPortfolioMaxGainDesc(raw);
    }

    public double getMaxLoss() {
        return JniOptionAlgo.getOptPortfolioMaxLoss(raw);
    }

    /**
     * Text counterpart of getMaxLoss; the name differs from its siblings but it reads the max-loss
     * description.
     */
    public String getOptMaxLossDesc() {
        return JniOptionAlgo.getOptPortfolioMaxLossDesc(raw);
    }

    public double getRoyalty() {
        return JniOptionAlgo.getOptPortfolioRoyalty(raw);
    }

    public double getTargetCost() {
        return JniOptionAlgo.getOptPortfolioTargetCost(raw);
    }

    public double getGainLossRate() {
        return JniOptionAlgo.getOptPortfolioGainLossRate(raw);
    }

    /**
     * Text counterpart of getGainLossRate; getMaxGainLossRateDesc pairs with getMaxGainLossRate
     * the same way.
     */
    public String getGainLossRateDesc() {
        return JniOptionAlgo.getOptPortfolioGainLossRateDesc(raw);
    }

    public double getMaxGainLossRate() {
        return JniOptionAlgo.getOptPortfolioMaxGainLossRate(raw);
    }

    public String getMaxGainLossRateDesc() {
        return JniOptionAlgo.getOptPortfolioMaxGainLossRateDesc(raw);
    }

    public double getGainProb() {
        return JniOptionAlgo.getOptPortfolioGainProb(raw);
    }
}
