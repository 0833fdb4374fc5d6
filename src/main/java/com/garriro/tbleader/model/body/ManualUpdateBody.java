/*
 * Carries an index, a long hashCode and two int counts, longPos and shortPos, each with a getter
 * and setter. The four-argument constructor sets all fields at once, while the empty one lets a
 * caller build the object first and fill fields afterwards.
 */
package com.garriro.tbleader.model.body;

public class ManualUpdateBody {

    private int index;
    private long hashCode;
    private int longPos;
    private int shortPos;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the stored long field; this is a separate method from Object.hashCode, which returns
     * an int and is not overridden here.
     */
    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getLongPos() {
        return longPos;
    }

    public void setLongPos(int longPos) {
        this.longPos = longPos;
    }

    public int getShortPos() {
        return shortPos;
    }

    public void setShortPos(int shortPos) {
        this.shortPos = shortPos;
    }

    /**
     * Leaves every field at zero until the setters are called.
     */
    public ManualUpdateBody(){}

    public ManualUpdateBody(int index, long hashCode, int longPos, int shortPos) {
        this.index = index;
        this.hashCode = hashCode;
        this.longPos = longPos;
        this.shortPos = shortPos;
    }
}
