/*
 * Pairs a long index with a list of long hash codes; the constructor and setter assign the list
 * without copying it, so later changes the caller makes to that list show through here.
 */
package com.garriro.tbleader.model.body;

import java.util.List;

public class MarginRateBody {
    private long index;
    private List<Long>hashCodes;

    public MarginRateBody(long index, List<Long> hashCodes) {
        this.index = index;
        this.hashCodes = hashCodes;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public List<Long> getHashCodes() {
        return hashCodes;
    }

    public void setHashCodes(List<Long> hashCodes) {
        this.hashCodes = hashCodes;
    }

    /**
     * The list prints through its own toString, so an index of 3 with codes 7 and 9 reads
     * MarginRateBody{index=3, hashCodes=[7, 9]}, and a null list shows as hashCodes=null.
     */
    @Override
    public String toString() {
        return "MarginRateBody{" +
                "index=" + index +
                ", hashCodes=" + hashCodes +
                '}';
    }
}
