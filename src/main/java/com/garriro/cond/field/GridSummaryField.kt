/*
 * Carries summary counters, positions and profit figures as an Android Parcelable. writeToParcel
 * and the Parcel constructor walk one fixed field sequence, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.garriro.cond.field

import android.os.Parcel
import android.os.Parcelable

class GridSummaryField() : Parcelable {
    /**
     * The Int counters and positions start at -1, while doTimes, command, overTime and every
     * Double start at zero, so an unfilled instance keeps these defaults.
     */
    var tradeCount: Int = -1
    var ordVolume = -1
    var tradingDay = -1
    var result = ""
    var position = -1
    var rightPosition = -1
    var posToday = -1
    var closePos = -1
    var closeToday = -1
    var gridCnt = -1
    var gridPos = -1
    var doTimes = 0 // 运行次数 闭环次数
    var closeProfit = 0.0 // 已平仓盈亏
    var totalProfit = 0.0 // 总盈亏
    var totalCloseProfit = 0.0
    var todayProfit = 0.0
    var positionProfit = 0.0
    var overTime = 0L
    var command = 0
    var maxOpenRisk = 0.0
    var lastGridProfit = 0.0
    var maxMarket = 0.0
    var lastPrice = 0.0  // 最新价

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order; a single mismatch shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        doTimes = parcel.readInt()
        tradeCount = parcel.readInt()
        closeProfit = parcel.readDouble()
        totalProfit = parcel.readDouble()
        totalCloseProfit = parcel.readDouble()
        todayProfit = parcel.readDouble()
        positionProfit = parcel.readDouble()
        overTime = parcel.readLong()
        // readString can return null, which toString turns into the text "null" rather than an
        // empty string.
        result = parcel.readString().toString()
        position = parcel.readInt()
        posToday = parcel.readInt()
        closePos = parcel.readInt()
        closeToday = parcel.readInt()
        gridCnt = parcel.readInt()
        gridPos = parcel.readInt()
        command = parcel.readInt()
        maxOpenRisk = parcel.readDouble()
        lastGridProfit = parcel.readDouble()
        maxMarket = parcel.readDouble()
        lastPrice = parcel.readDouble()
        ordVolume = parcel.readInt()
        tradingDay = parcel.readInt()
        rightPosition = parcel.readInt()
    }

    /**
     * A new field must be written here and read in the constructor at the same position; for
     * example, rightPosition is last in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doTimes)
        parcel.writeInt(tradeCount)
        parcel.writeDouble(closeProfit)
        parcel.writeDouble(totalProfit)
        parcel.writeDouble(totalCloseProfit)
        parcel.writeDouble(todayProfit)
        parcel.writeDouble(positionProfit)
        parcel.writeLong(overTime)
        parcel.writeString(result)
        parcel.writeInt(position)
        parcel.writeInt(posToday)
        parcel.writeInt(closePos)
        parcel.writeInt(closeToday)
        parcel.writeInt(gridCnt)
        parcel.writeInt(gridPos)
        parcel.writeInt(command)
        parcel.writeDouble(maxOpenRisk)
        parcel.writeDouble(lastGridProfit)
        parcel.writeDouble(maxMarket)
        parcel.writeDouble(lastPrice)
        parcel.writeInt(ordVolume)
        parcel.writeInt(tradingDay)
        parcel.writeInt(rightPosition)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field; newArray returns a null-filled
     * array.
     */
    companion object CREATOR : Parcelable.Creator<GridSummaryField> {
        override fun createFromParcel(parcel: Parcel): GridSummaryField {
            return GridSummaryField(parcel)
        }

        override fun newArray(size: Int): Array<GridSummaryField?> {
            return arrayOfNulls(size)
        }
    }
}
