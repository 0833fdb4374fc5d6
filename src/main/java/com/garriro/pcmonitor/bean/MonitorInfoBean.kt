/*
 * Holds the monitor settings flags and counts and carries them between Android components as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR passes each incoming parcel to that constructor.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @name MonitorInfoBean
 * @package com.garriro.pcmonitor.bean
 * @Function 监控设置详细信息
 */
class MonitorInfoBean() : Parcelable {
    var EnableTimedRefresh: Boolean = false//是否开启定时刷新
    var RefreshSeconds: Int = 0//刷新间隔
    var EnableAutoSync: Boolean = false//是否自动同步
    var UnmatchTimes: Int = 0//未匹配次数

    protected constructor(parcel: Parcel) : this() {
        // Booleans are sent as a single byte, and any non-zero byte reads back as true.
        EnableTimedRefresh = parcel.readByte() != 0.toByte()
        RefreshSeconds = parcel.readInt()
        EnableAutoSync = parcel.readByte() != 0.toByte()
        UnmatchTimes = parcel.readInt()
    }

    /**
     * This write order must match the parcel constructor exactly, because adding or moving a field
     * on only one side misreads every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (EnableTimedRefresh) 1 else 0)
        dest.writeInt(RefreshSeconds)
        dest.writeByte(if (EnableAutoSync) 1 else 0)
        dest.writeInt(UnmatchTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorInfoBean> = object : Parcelable.Creator<MonitorInfoBean> {
            override fun createFromParcel(source: Parcel): MonitorInfoBean {
                return MonitorInfoBean(source)
            }

            override fun newArray(size: Int): Array<MonitorInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
