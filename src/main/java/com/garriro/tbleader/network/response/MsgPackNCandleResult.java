/*
 * Holds candle lines as a list of strings rather than beans, together with an integer klineType,
 * lastTickSequence and lastTickTotalVol, all stored as given by plain setters.
 */
package com.garriro.tbleader.network.response;

import java.util.List;

public class MsgPackNCandleResult {


    private int klineType;
    private int lastTickSequence;
    private int lastTickTotalVol;
    /**
     * Each entry stays a String here; nothing in this class parses it into a candle.
     */
    private List<String> kLines;

    public int getLastTickSequence() {
        return lastTickSequence;
    }

    public void setLastTickSequence(int lastTickSequence) {
        this.lastTickSequence = lastTickSequence;
    }

    public int getLastTickTotalVol() {
        return lastTickTotalVol;
    }

    public void setLastTickTotalVol(int lastTickTotalVol) {
        this.lastTickTotalVol = lastTickTotalVol;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public List<String> getKLines() {
        return kLines;
    }

    public void setKLines(List<String> kLines) {
        this.kLines = kLines;
    }
}
