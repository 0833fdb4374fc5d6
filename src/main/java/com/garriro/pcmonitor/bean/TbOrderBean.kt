/*
 * Describes one order through its index, hash code, side, offset codes, price type and price,
 * volume, insert time, source, and instruction and order types. The insert time is stored
 * privately as an Int. It can be written only through setInsertTime and read only as a Long
 * through insertTime.
 */
package com.garriro.pcmonitor.bean

class TbOrderBean {
    var index: Long = 0
    /**
     * This is a plain field, so it does not override Any.hashCode().
     */
    var hashCode: Long = 0
    var side: Int = 0
    var combOffset: Int = 0
    var priceType: Int = 0
    var price: Float = 0.toFloat()
    var offset: Int = 0
    var volume: Int = 0
    /**
     * Widens the stored Int on each read, so a stored 1700 reads back as 1700L.
     */
    val insertTime: Long
        get() = insertTimestamp.toLong()

    fun setInsertTime(insertTime: Int) {
        insertTimestamp = insertTime
    }

    /**
     * Backing value for insertTime, and setInsertTime is the only way to write it.
     */
    private var insertTimestamp: Int = 0
    var source: String? = null
    var instructionType: Int = 0
    var orderType: Int = 0
    /**
     * Prints the time under its backing name insertTimestamp, not insertTime.
     */
    override fun toString(): String {
        return "TbOrderBean{" +
                "index=" + index +
                ", hashCode=" + hashCode +
                ", side=" + side +
                ", combOffset=" + combOffset +
                ", priceType=" + priceType +
                ", price=" + price +
                ", offset=" + offset +
                ", volume=" + volume +
                ", insertTimestamp=" + insertTimestamp +
                ", source='" + source + '\''.toString() +
                ", instructionType=" + instructionType +
                ", orderType=" + orderType +
                '}'.toString()
    }

}
