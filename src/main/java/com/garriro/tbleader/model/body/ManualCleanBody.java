/*
 * Holds an int index and a long named hashCode, both set once in the constructor.
 */
package com.garriro.tbleader.model.body;

public class ManualCleanBody {

    private int index;
    private long hashCode;

    public ManualCleanBody(int index, long hashCode) {
        this.index = index;
        this.hashCode = hashCode;
    }
}
