/*
 * Holds one hashCode string; only the default constructor exists, so it stays null until set.
 */
package com.garriro.tbleader.event;

public class CTPNewHashCodeEvent {
    private String hashCode;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
