/*
 * Holds an int type, a hashCode string and an int xSize, all from the constructor; type and
 * hashCode have setters, xSize only a getter.
 */
package com.garriro.tbleader.event;

public class UpDateCandleEvent {
    private int type;
    private String hashCode;
    private int xSize;

    @Override
    public String toString() {
        return "UpDateCandleEvent{" +
                "type=" + type +
                ", hashCode='" + hashCode + '\'' +
                ", xSize=" + xSize +
                '}';
    }

    /**
     * Arguments come in order type, hashCode, xSize; (1, "A", 60) prints UpDateCandleEvent{type=1,
     * hashCode='A', xSize=60}.
     */
    public UpDateCandleEvent(int type, String hashCode,int xSize) {
        this.type = type;
        this.xSize = xSize;
        this.hashCode = hashCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getXSize() {
        return xSize;
    }
}
