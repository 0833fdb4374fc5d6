/*
 * Holds a Long hash and three reassignable flags, all required at construction.
 */
package com.garriro.chart.event

class UpDateMinuteLineEvent(var hashCode: Long, var isBeat: Boolean, var isSeveralDays: Boolean, var isTryAgain: Boolean) {
    /**
     * A hash of 5 with every flag false prints UpDateMinuteLineEvent{hashCode='5',
     * isSeveralDays=false, beat=false, isTryAgain=false}, so beat comes after isSeveralDays.
     */
    override fun toString(): String {
        return "UpDateMinuteLineEvent{" +
                "hashCode='" + hashCode + '\''.toString() +
                ", isSeveralDays=" + isSeveralDays +
                ", beat=" + isBeat +
                ", isTryAgain=" + isTryAgain +
                '}'.toString()
    }
}
