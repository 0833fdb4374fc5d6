package com.garriro.jdata;

/**
 * One depth level of a tick: bid and ask price with their volumes. JTickField carries one per
 * level, level 1 first.
 */
public class JBidAskField {
    private double bid = 0;
    private long bidVol = 0;
    private double ask = 0;
    private long askVol = 0;

    public double getBid() {
        return bid;
    }

    public void setBid(double bid) {
        this.bid = bid;
    }

    public long getBidVol() {
        return bidVol;
    }

    public void setBidVol(long bidVol) {
        this.bidVol = bidVol;
    }

    public double getAsk() {
        return ask;
    }

    public void setAsk(double ask) {
        this.ask = ask;
    }

    public long getAskVol() {
        return askVol;
    }

    public void setAskVol(long askVol) {
        this.askVol = askVol;
    }
}
