package com.garriro.tbleader.event;

/**
 * Asks the main page to open the trade tab on a contract: its hash code (contract id) and its
 * trade code.
 */
public class SwitchToTradeEvent {
    private String hashCode;
    private String tradeCode;

    public SwitchToTradeEvent(String hashCode, String tradeCode) {
        this.hashCode = hashCode;
        this.tradeCode = tradeCode;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }
}
