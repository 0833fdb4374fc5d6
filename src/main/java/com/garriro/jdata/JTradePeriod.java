package com.garriro.jdata;

/**
 * One trading session of a contract, begin and end as HHMM (for example 900 to 1015; a night
 * session past midnight ends above 2400).
 */
public class JTradePeriod {
    private int begin = 0;
    private int end = 0;

    public JTradePeriod() {
    }

    public JTradePeriod(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
