/*
 * Holds one market-data tick for a contract as mutable fields and derives display values from
 * them: change and change ratios against the previous close or the previous settlement,
 * open-interest change, position value, and formatted volume and turnover strings. The last price
 * is backed by lastValue, which reading last may fill from the first bid/ask entry. Ticks can be
 * shallow-cloned or sent through an Android Parcel, and writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.garriro.bean

import android.os.Parcel
import android.os.Parcelable

class TickBean() : Parcelable, Cloneable {
    /**
     * 当前该合约的唯一值
     */
    var hashCode: Long = 0
    /**
     * 推送行情流水号
     */
    var sequence = 0
    /**
     * 交易所给出的更新时间
     */
    var exchangeTickTime: Long = 0
    /**
     * 上一交易日结算价
     */
    var preSettlePrice = 0.0
    /**
     * 昨收盘
     */
    var preClosePrice = 0.0
    /**
     * 开盘价
     */
    var open = 0.0
    /**
     * Backing value for last. The change and ratio methods below read it directly, so they see the
     * ask fallback only after last has been read once.
     */
    private var lastValue = 0.0
    /**
     * 最新价，为0时取第一档的卖价
     */
    var last: Double
        get() {
            // When no last price is set, the first depth entry's ask is stored in lastValue, so
            // later reads and the parcel keep it. A null or empty bidAsks leaves 0.
            if (lastValue == 0.0 && bidAsks != null && bidAsks!!.size > 0) {
                lastValue = bidAsks!![0].ask
            }
            return lastValue
        }
        set(value) {
            lastValue = value
        }
    /**
     * 最高价
     */
    var high = 0.0
    /**
     * 最低价
     */
    var low = 0.0
    /**
     * 累计成交量
     */
    var totalVol: Long = 0
    /**
     * 昨持仓
     */
    var preOpenInt: Long = 0
    /**
     * 持仓量
     */
    var openInt: Long = 0
    /**
     * 平均价
     */
    var avgPrice = 0.0
    /**
     * 现量
     */
    var volume: Long = 0
    /**
     * Written only by the turnOver setter and carried through the parcel; the turnOver getter
     * returns totalTurnOver instead.
     */
    private var turnOverValue = 0.0
    /**
     * 成交金额，读取时返回累计成交金额
     */
    var turnOver: Double
        get() = totalTurnOver
        set(value) {
            turnOverValue = value
        }
    /**
     * 成交金额
     */
    var totalTurnOver = 0.0
    /**
     * 当日收盘价
     */
    var todayClose = 0.0
    /**
     * 当前期货合约的结算金额
     */
    var settlePrice = 0.0
    /**
     * 当日涨停价
     */
    var upperLimit = 0.0
    /**
     * 当日跌停价
     */
    var lowerLimit = 0.0
    /**
     * 内盘成交量
     */
    var insideVol: Long = 0
    /**
     * 外盘成交量
     */
    var outsideVol: Long = 0
    /**
     * 当日平仓量
     */
    var todayExitVol: Long = 0
    /**
     * 当日开仓量
     */
    var todayEntryVol: Long = 0
    /**
     * 当日涨跌额
     */
    var tickChg = 0.0
    /**
     * 交易日:20090710
     */
    var tradeDay:Long = 0
    /**
     * 分钟线均价
     */
    var tickAvgPrice = 0.0
    /**
     * isSelected, flag, status, timeOffset, plateName and holdValue are not parcelled, so they
     * come back at their defaults after unparcelling.
     */
    var isSelected = false
    var flag: Long = 0
    /**
     * 买卖盘
     */
    var bidAsks: List<BidAsksBean>? = null

    /**
     * 交易状态
     */
    var status = 0
    var timeOffset = 0
    /**
     * 板块名称
     */
    var plateName: String? = null

    private var holdValue: Long = 0

    /**
     * Sets only the contract id; every other field keeps its default.
     */
    constructor(hashCode: Long) : this() {
        this.hashCode = hashCode
    }

    /***
     * 持仓差
     */
    fun getHoldDifference():Int {
        // The Long difference is narrowed to Int; for example, openInt 1200 and preOpenInt 1000
        // give 200.
        return (openInt - preOpenInt).toInt()
    }

    /**
     * 持仓差百分比
     */
    fun getPercentHoldDifference():Double {
        // Returns a fraction computed in Float, not a percentage: 1200 against 1000 gives about
        // 0.2. A zero previous open interest returns 0.0 instead of dividing by zero.
        return if (preOpenInt == 0L) {
            0.0
        } else (1.0F * (openInt - preOpenInt) / preOpenInt).toDouble()
    }

    /**
     * 涨跌额
     */
    fun getUpDownC():Double {
        return (lastValue - preClosePrice)
    }

    /**
     * 涨跌额百分比( 最新价-昨收盘)/昨收盘
     */
    fun getUpDownCPercent():Double {

        // A hashCode of -1 or a zero price gives 0.0. For example, last 105 and preClose 100 give
        // 0.05.
        return if (preClosePrice == 0.0 || lastValue == 0.0 || hashCode == -1L) {
            0.0
        } else (lastValue - preClosePrice) / preClosePrice
    }

    /**
     * 涨跌
     */
    fun getUpDown():Double {
        return (lastValue - preSettlePrice)
    }

    /**
     * 相对昨结算的涨跌幅
     */
    fun getUpDownSPercent():Double {
        // This uses the same guards against settlement; for example, last 98 and preSettle 100
        // give -0.02.
        return if (preSettlePrice == 0.0 || lastValue == 0.0 || hashCode == -1L) {
            0.0
        } else (lastValue - preSettlePrice) / preSettlePrice
    }

    val totalVolStr
        get() = if (this.totalVol > 0) {

            // Above 1,000,000 the total is divided by 1,000,000 and shown with two decimals, so
            // 2,500,000 gives 2.50万. Otherwise integer division by 100 drops the remainder, so
            // 5,050 gives 50.
            if ((totalVol > 1000000)) {
                String.format("%1.2f万", totalVol * 1.0f / 1000000)
            } else {
                (totalVol / 100).toString()
            }
        } else {
            "0"
        }

    fun getTotalTurnOverStr():String {
        return if (totalTurnOver > 0) {
            // Above 100,000,000 the value is divided by 1e8 with one decimal, so 250,000,000 gives
            // 2.5亿. Above 10,000 it is divided by 1e4, so 56,000 gives 5.6万. Smaller positive
            // values print the raw Double, such as 9999.0.
            if (totalTurnOver > 100000000) {
                String.format("%1.1f亿", totalTurnOver / 100000000f)
            } else {
                if (totalTurnOver > 10000) {
                    String.format("%1.1f万", totalTurnOver / 10000.0f)
                } else {
                    totalTurnOver.toString()
                }
            }
        } else {
            "0"
        }
    }

    /**
     * 持仓额
     */
    val holdPrice:Double
        get() {
            // This goes through the last getter, so the ask fallback applies here; 50 open
            // interest at 3,000 gives 150000.0.
            return openInt * last * 1.0F
        }
    /**
     * 当前合约的涨跌幅
     */
    fun getUpDownPercent():Double {
        // This gives the same result as getUpDownSPercent, because multiplying by 1.0f leaves the
        // value unchanged.
        return if (preSettlePrice == 0.0 || lastValue == 0.0 || hashCode == -1L) {
            0.0
        } else (lastValue - preSettlePrice) / preSettlePrice * 1.0f
    }
    /**
     * 当前合约的涨跌幅,用于股票
     */
    val stockUpDownPercent:Double
    get() {
     // This is the stock variant measured against the previous close, with the same zero and -1
     // guards as getUpDownCPercent.
     return   if (preClosePrice == 0.0 || lastValue == 0.0 || hashCode == -1L) {
                0.0
            } else (lastValue - preClosePrice) / preClosePrice * 1.0f
    }

    /**
     * Object.clone succeeds only because the class implements Cloneable; primitive fields are
     * copied by value.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TickBean {
        // A field-for-field copy; bidAsks is shared with this tick.
        return super.clone() as TickBean
    }

    override fun describeContents():Int {
        return 0
    }

    /**
     * Parcel values are read back by position, so this order must match the Parcel constructor
     * exactly. A new field has to go in at the same spot in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.hashCode)
        dest.writeInt(this.sequence)
        dest.writeLong(this.exchangeTickTime)
        dest.writeDouble(this.preSettlePrice)
        dest.writeDouble(this.preClosePrice)
        dest.writeDouble(this.open)
        dest.writeDouble(this.lastValue)
        dest.writeDouble(this.high)
        dest.writeDouble(this.low)
        dest.writeLong(this.totalVol)
        dest.writeLong(this.preOpenInt)
        dest.writeLong(this.openInt)
        dest.writeDouble(this.avgPrice)
        dest.writeLong(this.volume)
        dest.writeDouble(this.turnOverValue)
        dest.writeDouble(this.totalTurnOver)
        dest.writeDouble(this.todayClose)
        dest.writeDouble(this.settlePrice)
        dest.writeDouble(this.upperLimit)
        dest.writeDouble(this.lowerLimit)
        dest.writeLong(this.insideVol)
        dest.writeLong(this.outsideVol)
        dest.writeLong(this.todayExitVol)
        dest.writeLong(this.todayEntryVol)
        dest.writeDouble(this.tickChg)
        dest.writeLong(this.tradeDay)
        dest.writeDouble(this.tickAvgPrice)
        // A null list is written as a marker that makes createTypedArrayList return null again.
        dest.writeTypedList(this.bidAsks)
    }

    constructor(input: Parcel) : this() {
        hashCode = input.readLong()
        sequence = input.readInt()
        exchangeTickTime = input.readLong()
        preSettlePrice = input.readDouble()
        preClosePrice = input.readDouble()
        open = input.readDouble()
        // The setters of last and, further down, turnOver store into lastValue and turnOverValue,
        // the same fields that writeToParcel wrote.
        last = input.readDouble()
        high = input.readDouble()
        low = input.readDouble()
        totalVol = input.readLong()
        preOpenInt = input.readLong()
        openInt = input.readLong()
        avgPrice = input.readDouble()
        volume = input.readLong()
        turnOver = input.readDouble()
        totalTurnOver = input.readDouble()
        todayClose = input.readDouble()
        settlePrice = input.readDouble()
        upperLimit = input.readDouble()
        lowerLimit = input.readDouble()
        insideVol = input.readLong()
        outsideVol = input.readLong()
        todayExitVol = input.readLong()
        todayEntryVol = input.readLong()
        tickChg = input.readDouble()
        tradeDay = input.readLong()
        tickAvgPrice = input.readDouble()
        bidAsks = input.createTypedArrayList(BidAsksBean.CREATOR)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickBean> = object : Parcelable.Creator<TickBean> {
            override fun createFromParcel(source: Parcel) = TickBean(source)
            override fun newArray(size: Int) = arrayOfNulls<TickBean>(size)
        }
    }
}
