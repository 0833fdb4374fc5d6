/*
 * Read-only view of a native order item: each getter makes a fresh native call with raw, and
 * nothing is cached on the Java side.
 */
package com.garriro.jalgo;

/**
 * Class for JOptOrderItem
 * 
 */
public class JOptOrderItem {
    private transient long raw;
    protected transient boolean rawOwn;

    public JOptOrderItem() {
        this(JniOptionAlgo.newOptOrderItem(), true);
    }

    /**
     * Lets a wrapper hold a handle it does not own; delete will then zero raw without freeing the
     * native item.
     */
    protected JOptOrderItem(long raw, boolean rawOwn) {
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
     * Only the owning wrapper frees the native item, and rawOwn is cleared first so a second call
     * cannot free it again.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptOrderItem(raw);
            }
            raw = 0;
        }
    }

    public String getCodeExch() {
        return JniOptionAlgo.getOptOrderItemCodeExch(raw);
    }

    public int getSide() {
        return JniOptionAlgo.getOptOrderItemSide(raw);
    }

    public int getVolume() {
        return JniOptionAlgo.getOptOrderItemVolume(raw);
    }

    /**
     * Name kept as it stands; the value is whatever the native item stores for pride.
     */
    public double getPride() {
        return JniOptionAlgo.getOptOrderItemPride(raw);
    }

    public double getLast() {
        return JniOptionAlgo.getOptOrderItemLast(raw);
    }


    public double getImpliedVol() {
        return JniOptionAlgo.getOptOrderItemImpliedVol(raw);
    }

    public double getDelta() {
        return JniOptionAlgo.getOptOrderItemDelta(raw);
    }

    public int getContractUnit() {
        return JniOptionAlgo.getOptOrderItemContractUnit(raw);
    }

    /**
     * Like the other getters, reads directly from the native item each time.
     */
    public double getBigPointValue() {
        return JniOptionAlgo.getOptOrderItemBigPointValue(raw);
    }

}
