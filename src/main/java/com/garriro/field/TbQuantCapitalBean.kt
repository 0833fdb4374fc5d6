/*
 * Carries one account's capital figures, such as balances, profits, levers, risk, margins, cash
 * flow, commission and close-yesterday volumes, plus selection and open flags, and turns single
 * figures into table cells. getExeBean takes a column title. The title's nameId chooses which
 * figure fills the cell, its valueType goes with the raw figure to TransformationUtil for a colour
 * type, and its widthType picks one of three dimension resources through getWidth. The Parcelable
 * path writes and reads a fixed field order that must match on both sides, while clone copies
 * every field, including those the Parcel skips.
 */
package com.garriro.field

import android.os.Parcel
import android.os.Parcelable
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal
import java.math.RoundingMode

class TbQuantCapitalBean : Parcelable, Cloneable {
    // 用户代码
    var userCode: String? = null

    // 资金账户 排序序列号
    var index: Long = 0

    // 前结余
    var lastAmount: Double = 0.0

    // 资金比例
    var profitRatio: Double = 0.0

    // 净杠杆
    var netLever: Double = 0.0

    // 昨日收益
    var preCloseProfit: Double = 0.0

    // 总杠杆
    var totalLever: Double = 0.0

    // 风险度
    var risk: Double = 0.0

    // 可用资金
    var available: Double = 0.0

    // 今日浮动盈亏
    var todayFloatingProfit: Double = 0.0

    // 累计浮动盈亏
    var amassFloatingProfit: Double = 0.0

    // 平仓盈亏
    var closeProfit: Double = 0.0

    // 维持保证金
    var maintainAmount: Double = 0.0

    // 动态权益
    var dynamicAmount: Double = 0.0

    // 昨收
    var preCloseBalance: Double = 0.0

    // 静态权益
    var preBalance: Double = 0.0

    // 可取资金
    var withdrawQuota: Double = 0.0

    // 当前保证金
    var currMargin: Double = 0.0

    // 冻结保证金
    var frozenMargin: Double = 0.0

    // 入金
    var deposit: Double = 0.0

    // 出金
    var withdraw: Double = 0.0

    // 手续费
    var commission: Double = 0.0

    // 多平昨仓手数
    var longCloseYesterdayVolume: Int = 0

    // 空平昨仓手数
    var shortCloseYesterdayVolume: Int = 0

    // 是否被选中
    var isSelected: Boolean = false

    // 该用户是否被打开
    var isOpen: Boolean = false

    // 基准资金
    var benchmarkInterest: Long = 0

    /**
     * Omits isOpen and benchmarkInterest, so beans differing only in those print the same text.
     */
    override fun toString(): String {
        return "TbQuantCapitalBean{" +
                "userCode='" + userCode + '\''.toString() +
                ", index=" + index +
                ", lastAmount=" + lastAmount +
                ", profitRatio=" + profitRatio +
                ", netLever=" + netLever +
                ", preCloseProfit=" + preCloseProfit +
                ", totalLever=" + totalLever +
                ", risk=" + risk +
                ", available=" + available +
                ", todayFloatingProfit=" + todayFloatingProfit +
                ", amassFloatingProfit=" + amassFloatingProfit +
                ", closeProfit=" + closeProfit +
                ", maintainAmount=" + maintainAmount +
                ", dynamicAmount=" + dynamicAmount +
                ", preCloseBalance=" + preCloseBalance +
                ", preBalance=" + preBalance +
                ", withdrawQuota=" + withdrawQuota +
                ", currMargin=" + currMargin +
                ", frozenMargin=" + frozenMargin +
                ", deposit=" + deposit +
                ", withdraw=" + withdraw +
                ", commission=" + commission +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", isSelected=" + isSelected +
                '}'.toString()
    }

    constructor() {}

    /**
     * Writes 24 values in declaration order, from userCode to shortCloseYesterdayVolume.
     * isSelected, isOpen and benchmarkInterest are not written, so a bean rebuilt from a Parcel
     * has false, false and 0 for them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts a null userCode, and readString in the Parcel constructor gives it
        // back as null.
        dest.writeString(userCode)
        dest.writeLong(index)
        dest.writeDouble(lastAmount)
        dest.writeDouble(profitRatio)
        dest.writeDouble(netLever)
        dest.writeDouble(preCloseProfit)
        dest.writeDouble(totalLever)
        dest.writeDouble(risk)
        dest.writeDouble(available)
        dest.writeDouble(todayFloatingProfit)
        dest.writeDouble(amassFloatingProfit)
        dest.writeDouble(closeProfit)
        dest.writeDouble(maintainAmount)
        dest.writeDouble(dynamicAmount)
        dest.writeDouble(preCloseBalance)
        dest.writeDouble(preBalance)
        dest.writeDouble(withdrawQuota)
        dest.writeDouble(currMargin)
        dest.writeDouble(frozenMargin)
        dest.writeDouble(deposit)
        dest.writeDouble(withdraw)
        dest.writeDouble(commission)
        dest.writeInt(longCloseYesterdayVolume)
        dest.writeInt(shortCloseYesterdayVolume)
    }

    /**
     * Must read the same types in the same order as writeToParcel; one missing or swapped read
     * misaligns every field after it.
     */
    protected constructor(`in`: Parcel) {
        userCode = `in`.readString()
        index = `in`.readLong()
        lastAmount = `in`.readDouble()
        profitRatio = `in`.readDouble()
        netLever = `in`.readDouble()
        preCloseProfit = `in`.readDouble()
        totalLever = `in`.readDouble()
        risk = `in`.readDouble()
        available = `in`.readDouble()
        todayFloatingProfit = `in`.readDouble()
        amassFloatingProfit = `in`.readDouble()
        closeProfit = `in`.readDouble()
        maintainAmount = `in`.readDouble()
        dynamicAmount = `in`.readDouble()
        preCloseBalance = `in`.readDouble()
        preBalance = `in`.readDouble()
        withdrawQuota = `in`.readDouble()
        currMargin = `in`.readDouble()
        frozenMargin = `in`.readDouble()
        deposit = `in`.readDouble()
        withdraw = `in`.readDouble()
        commission = `in`.readDouble()
        longCloseYesterdayVolume = `in`.readInt()
        shortCloseYesterdayVolume = `in`.readInt()
    }

    /**
     * Builds a new instance field by field. A new field must be added here if the clone should
     * carry it.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TbQuantCapitalBean {
        val bean = TbQuantCapitalBean()
        bean.index = index
        bean.amassFloatingProfit = amassFloatingProfit
        bean.available = available
        bean.closeProfit = closeProfit
        bean.commission = commission
        bean.currMargin = currMargin
        bean.deposit = deposit
        bean.dynamicAmount = dynamicAmount
        bean.frozenMargin = frozenMargin
        bean.lastAmount = lastAmount
        bean.longCloseYesterdayVolume = longCloseYesterdayVolume
        bean.netLever = netLever
        bean.maintainAmount = maintainAmount
        bean.preBalance = preBalance
        bean.preCloseBalance = preCloseBalance
        bean.preCloseProfit = preCloseProfit
        bean.profitRatio = profitRatio
        bean.risk = risk
        bean.isSelected = isSelected
        bean.shortCloseYesterdayVolume = shortCloseYesterdayVolume
        bean.todayFloatingProfit = todayFloatingProfit
        bean.totalLever = totalLever
        bean.userCode = userCode
        bean.withdraw = withdraw
        bean.withdrawQuota = withdrawQuota
        // These two fields reach a clone but not a Parcel copy.
        bean.isOpen = isOpen
        bean.benchmarkInterest = benchmarkInterest
        return bean

    }

    /**
     * Maps a title's widthType to a width from dimension resources: 1 gives the small width, 2 the
     * big one, and any other value, including 0 or a negative one, the normal width.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }

    /**
     * Builds one table cell for the column described by titleBean. Every branch fills value,
     * valueString, colourType and width in the same way, and only the text format differs. A
     * nameId outside 0..14 matches no branch, so the cell comes back as a bare ExcelBean with its
     * defaults and no width set. profitRatio, closeProfit, amassFloatingProfit, frozenMargin and
     * both volume counts have no nameId here.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        val key = titleBean.nameId
        when (key) {
            // Money columns like this one go through Utils.getDecimalValueString2 with 1 as its
            // second argument. Colour is chosen from the unformatted value.
            0 -> {
                bean.value = lastAmount
                bean.valueString = Utils.getDecimalValueString2(lastAmount, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, lastAmount)
                bean.width = getWidth(titleBean.widthType)
            }
            1 -> {
                bean.value = preCloseProfit
                bean.valueString = Utils.getDecimalValueString2(preCloseProfit, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, preCloseProfit)
                bean.width = getWidth(titleBean.widthType)
            }
            // Levers show exactly three decimals, rounding half up: a netLever of 1.23456 becomes
            // "1.235", and 2.0 becomes "2.000". toPlainString keeps the text out of exponent form.
            2 -> {
                bean.value = netLever
                bean.valueString = BigDecimal(netLever).setScale(3, RoundingMode.HALF_UP).toPlainString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, netLever)
                bean.width = getWidth(titleBean.widthType)
            }
            3 -> {
                bean.value = totalLever
                bean.valueString = BigDecimal(totalLever).setScale(3, RoundingMode.HALF_UP).toPlainString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, totalLever)
                bean.width = getWidth(titleBean.widthType)
            }
            4 -> {
                bean.value = risk
                // risk is multiplied by 100 and shown with two decimals plus a percent sign, so
                // 0.1234 becomes "12.34%". String.format uses the default locale, so some locales
                // print a comma as the decimal separator.
                bean.valueString = java.lang.String.format("%1.2f", risk * 100f) + "%"
                // The colour type gets the unscaled risk, not the percent value.
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, risk)
                bean.width = getWidth(titleBean.widthType)
            }
            5 -> {
                bean.value = available
                bean.valueString = Utils.getDecimalValueString2(available, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, available)
                bean.width = getWidth(titleBean.widthType)
            }
            6 -> {
                bean.value = todayFloatingProfit
                bean.valueString = Utils.getDecimalValueString2(todayFloatingProfit, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, todayFloatingProfit)
                bean.width = getWidth(titleBean.widthType)
            }
            7 -> {
                bean.value = maintainAmount
                bean.valueString = Utils.getDecimalValueString2(maintainAmount, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, maintainAmount)
                bean.width = getWidth(titleBean.widthType)
            }
            8 -> {
                bean.value = dynamicAmount
                bean.valueString = Utils.getDecimalValueString2(dynamicAmount, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, dynamicAmount)
                bean.width = getWidth(titleBean.widthType)
            }
            9 -> {
                bean.value = preBalance
                bean.valueString = Utils.getDecimalValueString2(preBalance, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, preBalance)
                bean.width = getWidth(titleBean.widthType)
            }
            10 -> {
                bean.value = withdrawQuota
                bean.valueString = Utils.getDecimalValueString2(withdrawQuota, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, withdrawQuota)
                bean.width = getWidth(titleBean.widthType)
            }
            11 -> {
                bean.value = currMargin
                bean.valueString = Utils.getDecimalValueString2(currMargin, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, currMargin)
                bean.width = getWidth(titleBean.widthType)
            }
            12 -> {
                bean.value = deposit
                bean.valueString = Utils.getDecimalValueString2(deposit, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, deposit)
                bean.width = getWidth(titleBean.widthType)
            }
            13 -> {
                bean.value = withdraw
                bean.valueString = Utils.getDecimalValueString2(withdraw, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, withdraw)
                bean.width = getWidth(titleBean.widthType)
            }
            14 -> {
                bean.value = commission
                bean.valueString = Utils.getDecimalValueString2(commission, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, commission)
                bean.width = getWidth(titleBean.widthType)
            }
        }

        return bean
    }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Static field Android reads to rebuild the bean: createFromParcel goes through the
         * protected Parcel constructor, and newArray returns a null-filled array of the requested
         * size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantCapitalBean> =
            object : Parcelable.Creator<TbQuantCapitalBean> {
                override fun createFromParcel(source: Parcel): TbQuantCapitalBean {
                    return TbQuantCapitalBean(source)
                }

                override fun newArray(size: Int): Array<TbQuantCapitalBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
