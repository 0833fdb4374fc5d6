/*
 * Plain mutable holder for one entry of a FutureReinstatement list. It stores three long time
 * values, the multipliers multipleO and multiple, an optional contract code and newClosePrice and
 * oldClosePrice. All are set and read through accessors with no checks or derived values.
 */
package com.garriro.tbleader.model.pb;

public class FutureDividendBean {
    private long timeD;
    private long timeP;
    private long timeU;
    private float multipleO;
    private float multiple;
    private String contractCode;  //如果有主力合约的除权除息，会有这个code
    private float newClosePrice;
    private float oldClosePrice;

    /**
     * Prints only timeD, multipleO and multiple and leaves out the other five fields, so a printed
     * FutureReinstatement shows just these three per entry.
     */
    @Override
    public String toString() {
        return "FutureDividendBean{" +
                "timeD=" + timeD +
                ", multipleO=" + multipleO +
                ", multiple=" + multiple +
                '}';
    }

    public float getMultipleO() {
        return multipleO;
    }

    public void setMultipleO(float multipleO) {
        this.multipleO = multipleO;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public long getTimeD() {
        return timeD;
    }

    public void setTimeD(long timeD) {
        this.timeD = timeD;
    }

    public long getTimeP() {
        return timeP;
    }

    public void setTimeP(long timeP) {
        this.timeP = timeP;
    }

    public long getTimeU() {
        return timeU;
    }

    public void setTimeU(long timeU) {
        this.timeU = timeU;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public float getNewClosePrice() {
        return newClosePrice;
    }

    public void setNewClosePrice(float newClosePrice) {
        this.newClosePrice = newClosePrice;
    }

    public float getOldClosePrice() {
        return oldClosePrice;
    }

    public void setOldClosePrice(float oldClosePrice) {
        this.oldClosePrice = oldClosePrice;
    }
}
