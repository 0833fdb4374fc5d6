/*
 * Holds a hashCode string and three flags, isSeveralDays, beat and isTryAgain, all set by the
 * constructor and each replaceable through a setter.
 */
package com.garriro.tbleader.event;

public class UpDateMinuteLineEvent {
    private String hashCode;
    private boolean isSeveralDays; //是否是多日k线
    private boolean beat;
    private boolean isTryAgain; //重连

    /**
     * Prints all four fields in declaration order, with hashCode quoted.
     */
    @Override
    public String toString() {
        return "UpDateMinuteLineEvent{" +
                "hashCode='" + hashCode + '\'' +
                ", isSeveralDays=" + isSeveralDays +
                ", beat=" + beat +
                ", isTryAgain=" + isTryAgain +
                '}';
    }

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }

    public boolean isBeat() {
        return beat;
    }

    public void setBeat(boolean beat) {
        this.beat = beat;
    }

    public boolean isTryAgain() {
        return isTryAgain;
    }

    public void setTryAgain(boolean tryAgain) {
        isTryAgain = tryAgain;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Parameter order differs from field order: beat comes second and isSeveralDays third, so a
     * call with (code, true, false, false) sets beat true and isSeveralDays false.
     */
    public UpDateMinuteLineEvent(String hashCode, boolean beat, boolean isSeveralDays, boolean tryAgain) {
        this.hashCode = hashCode;
        this.beat = beat;
        this.isSeveralDays = isSeveralDays;
        this.isTryAgain = tryAgain;
    }
}
