/*
 * Carries an int index, a String localOrderId and a long hashCode, set together by the only
 * declared constructor and changeable later through setters.
 */
package com.garriro.tbleader.model.body;

public class TbQuantCancelNormalOrderBody {

    private int index;
    private String localOrderId;
    private long hashCode;

    /**
     * localOrderId is printed without quotes, unlike the string fields in other toString methods
     * here, so a null id shows as localOrderId=null.
     */
    @Override
    public String toString() {
        return "TbQuantCancelNormalOrderBody{" +
                "index=" + index +
                ", localOrderId=" + localOrderId +
                ", hashCode=" + hashCode +
                '}';
    }

    public TbQuantCancelNormalOrderBody(int index, String localOrderId, long hashCode) {
        this.index = index;
        this.localOrderId = localOrderId;
        this.hashCode = hashCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    /**
     * Returns the long field; Object.hashCode is a separate method and is not overridden.
     */
    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

}
