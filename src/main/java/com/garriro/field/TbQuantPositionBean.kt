/*
 * Holds one trading position row for a user and contract, with its leverage, market value, profit,
 * price and long/short volume figures, and turns any one of those figures into a table cell. The
 * Parcel constructor and writeToParcel copy the same fields in the same fixed order, so the object
 * can pass between Android components; isSelected and isOpen are left out of that copy. getExeBean
 * picks a figure by the column title's nameId and fills an ExcelBean with a numeric value, display
 * text, a colour code from getColorType and a width from getWidth. isNoPosition and codeTypeInt
 * are worked out from the stored fields each time they are read.
 */
package com.garriro.field

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

/**
 * Tb持仓信息单个bean
 */
class TbQuantPositionBean() : Parcelable {

    /**
     *  用户标识
     */
    var userCode = ""

    /**
     *  行号
     */
    var index = 0


    /**
     *  内码
     */
    var hashCode = 0L

    /**
     *  净杠杆
     */
    var netLever = 0.0

    /**
     *  总杠杆
     */
    var totalLever = 0.0

    /**
     *  多头杠杆
     */
    var longLever = 0.0

    /**
     *  空头杠杆
     */
    var shortLever = 0.0

    /**
     *  净市值
     */
    var netMarketValue = 0.0

    /**
     *  总市值
     */
    var totalMarketValue = 0.0

    /**
     *  总持仓
     */
    var totalPosition = 0

    /**
     *  当日盈亏
     */
    var todayPorfit = 0.0

    /**
     *  浮动盈亏
     */
    var floatPorfit = 0.0

    /**
     *  持仓均价
     */
    var avgPrice = 0.0

    /**
     *  多头持仓量
     */
    var longPosition = 0

    /**
     *  多头可平量
     */
    var longAvailableQuantity = 0

    /**
     *  空头持仓量
     */
    var shortPosition = 0

    /**
     *  空头可平量
     */
    var shortAvailableQuantity = 0

    /**
     *  标的类型
     */
    var aimType = ""

    /**
     *  产品类别（合约）
     */
    var codeType = ""

    /**
     *  合约名称
     */
    var codeName = ""

    /**
     *  产品代码
     */
    var code = ""

    /**
     *  交易所
     *  跟Code构成codeExch
     */
    var codeExch = ""

    /**
     * Exchange name shown as text in column 24 of getExeBean; the Unicode code of its first
     * character becomes that cell's numeric value.
     */
    var exchangeName = ""



    /**
     *  当日盈亏对produceNav
     */
    var todayProfitRatio= 0.0

    /**
     *  当日盈亏对CisternNav
     */
    var todayProfitCateRatio= 0.0

    /**
     *  当日盈亏对AccountNav
     */
    var todayProfitAccRatio= 0.0

    /**
     *  累计收益对CisternNav
     */
    var amassProfitCateRatio= 0.0

    /**
     *  累计盈亏对AccountNav
     */
    var amassProfitAccRatio= 0.0

    /**
     *  历史资金总费用
     */
    var historyCapitalFinalCost= 0.0

    /**
     *  当前价格
     */
    var currentPrice= 0.0

    /**
     *  昨结
     */
    var preSettlementPrice= 0.0

    /**
     *  昨收
     */
    var preClosePrice= 0.0

    /**
     *  当前持仓
     */
    var currentVolume= 0

    /**
     *  昨仓
     */
    var yesterdayVolume= 0

    /**
     *  多头昨仓
     */
    var longYesterdayVolume= 0

    /**
     *  多头可平昨仓
     */
    var longCloseYesterdayVolume= 0

    /**
     *  空头可平昨仓
     */
    var shortCloseYesterdayVolume= 0

    /**
     *  空头昨仓
     */
    var shortYesterdayVolume= 0

    /**
     *  保证金
     */
    var margin= 0.0

    /**
     *  多头均价
     */
    var longAvgPrice= 0.0

    /**
     *  多头市值
     */
    var longMarketValue= 0.0

    /**
     *  多头浮动盈亏
     */
    var longFloatPorfit= 0.0

    /**
     *  多头今仓
     */
    var longTodayVolume= 0

    /**
     *  空头均价
     */
    var shortAvgPrice= 0.0

    /**
     *  空头市值
     */
    var shortMarketValue= 0.0

    /**
     *  空头浮动盈亏
     */
    var shortFloatPorfit= 0.0

    /**
     *  空头今仓
     */
    var shortTodayVolume= 0

    /**
     *  保证金率
     */
    var marginRate = 0F

    var accountStatus = 0

    /**
     *  账户类型
     */
    var marketType = 0

    // 用于存储是否被选择
    var isSelected = false

    // 用于存储是否展开
    var isOpen : Boolean = false


    /**
     * True only when all four long/short held and closable quantities are zero; the yesterday and
     * today volumes are not checked. Column 0 in getExeBean uses it to choose colour code 3 over
     * 6.
     */
    val isNoPosition: Boolean
        get() = longAvailableQuantity == 0 && shortAvailableQuantity == 0 && longPosition == 0 && shortPosition == 0

    /**
     * Maps the product category text in codeType to a number from 0 to 12 by exact string match;
     * any text not listed, including a near match with extra spaces, falls to 13.
     */
    val codeTypeInt:Int
        get() {
            when (codeType) {
                "股指" -> return 0
                "国债" -> return 1
                "贵金属" -> return 2
                "有色金属" -> return 3
                "黑色金属" -> return 4
                "煤炭" ->return 5
                "轻工" -> return 6
                "能源" -> return 7
                "化工" -> return 8
                "谷物" -> return 9
                "油脂油料" -> return 10
                "软品种" -> return 11
                "农副" -> return 12
                else -> return 13
            }

    }

    /**
     * Prints every field, including isSelected and isOpen, which are not carried through the
     * Parcel. marketType appears under the label accountType, so search log output for that label.
     */
    override fun toString(): String {
        return "TbQuantPositionBean{" +
                "userCode='" + userCode + '\''.toString() +
                ", index=" + index +
                ", codeExch='" + codeExch + '\''.toString() +
                ", hashCode=" + hashCode +
                ", netLever=" + netLever +
                ", totalLever=" + totalLever +
                ", longLever=" + longLever +
                ", shortLever=" + shortLever +
                ", netMarketValue=" + netMarketValue +
                ", totalMarketValue=" + totalMarketValue +
                ", totalPosition=" + totalPosition +
                ", todayPorfit=" + todayPorfit +
                ", floatPorfit=" + floatPorfit +
                ", avgPrice=" + avgPrice +
                ", longPosition=" + longPosition +
                ", longAvailableQuantity=" + longAvailableQuantity +
                ", shortPosition=" + shortPosition +
                ", shortAvailableQuantity=" + shortAvailableQuantity +
                ", aimType='" + aimType + '\''.toString() +
                ", codeType='" + codeType + '\''.toString() +
                ", codeName='" + codeName + '\''.toString() +
                ", code='" + code + '\''.toString() +
                ", exchangeName='" + exchangeName + '\''.toString() +
                ", todayProfitRatio=" + todayProfitRatio +
                ", todayProfitCateRatio=" + todayProfitCateRatio +
                ", todayProfitAccRatio=" + todayProfitAccRatio +
                ", amassProfitCateRatio=" + amassProfitCateRatio +
                ", amassProfitAccRatio=" + amassProfitAccRatio +
                ", historyCapitalFinalCost=" + historyCapitalFinalCost +
                ", currentPrice=" + currentPrice +
                ", preSettlementPrice=" + preSettlementPrice +
                ", preClosePrice=" + preClosePrice +
                ", currentVolume=" + currentVolume +
                ", yesterdayVolume=" + yesterdayVolume +
                ", longYesterdayVolume=" + longYesterdayVolume +
                ", shortYesterdayVolume=" + shortYesterdayVolume +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", margin=" + margin +
                ", longAvgPrice=" + longAvgPrice +
                ", longMarketValue=" + longMarketValue +
                ", longFloatPorfit=" + longFloatPorfit +
                ", longTodayVolume=" + longTodayVolume +
                ", shortAvgPrice=" + shortAvgPrice +
                ", shortMarketValue=" + shortMarketValue +
                ", shortFloatPorfit=" + shortFloatPorfit +
                ", shortTodayVolume=" + shortTodayVolume +
                ", marginRate=" + marginRate +
                ", accountStatus=" + accountStatus +
                ", accountType=" + marketType +
                ", isSelected=" + isSelected +
                ", isOpen=" + isOpen +
                '}'.toString()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field. isSelected and isOpen are not read and come back as false.
     */
    protected constructor(parcel: Parcel) : this() {
        // readString returns a nullable String; Kotlin's toString on a null reference gives the
        // four-letter text "null", so a null written for a string field is read back as that text
        // rather than as an empty string.
        userCode = parcel.readString().toString()
        index = parcel.readInt()
        codeExch = parcel.readString().toString()
        hashCode = parcel.readLong()
        netLever = parcel.readDouble()
        totalLever = parcel.readDouble()
        longLever = parcel.readDouble()
        shortLever = parcel.readDouble()
        netMarketValue = parcel.readDouble()
        totalMarketValue = parcel.readDouble()
        totalPosition = parcel.readInt()
        todayPorfit = parcel.readDouble()
        floatPorfit = parcel.readDouble()
        avgPrice = parcel.readDouble()
        longPosition = parcel.readInt()
        longAvailableQuantity = parcel.readInt()
        shortPosition = parcel.readInt()
        shortAvailableQuantity = parcel.readInt()
        aimType = parcel.readString().toString()
        codeType = parcel.readString().toString()
        codeName = parcel.readString().toString()
        code = parcel.readString().toString()
        exchangeName = parcel.readString().toString()
        todayProfitRatio = parcel.readDouble()
        todayProfitCateRatio = parcel.readDouble()
        todayProfitAccRatio = parcel.readDouble()
        amassProfitCateRatio = parcel.readDouble()
        amassProfitAccRatio = parcel.readDouble()
        historyCapitalFinalCost = parcel.readDouble()
        currentPrice = parcel.readDouble()
        preSettlementPrice = parcel.readDouble()
        preClosePrice = parcel.readDouble()
        currentVolume = parcel.readInt()
        yesterdayVolume = parcel.readInt()
        longYesterdayVolume = parcel.readInt()
        longCloseYesterdayVolume = parcel.readInt()
        shortCloseYesterdayVolume = parcel.readInt()
        shortYesterdayVolume = parcel.readInt()
        margin = parcel.readDouble()
        longAvgPrice = parcel.readDouble()
        longMarketValue = parcel.readDouble()
        longFloatPorfit = parcel.readDouble()
        longTodayVolume = parcel.readInt()
        shortAvgPrice = parcel.readDouble()
        shortMarketValue = parcel.readDouble()
        shortFloatPorfit = parcel.readDouble()
        shortTodayVolume = parcel.readInt()
        // Read as a float to match writeFloat; reading a double here would consume eight bytes and
        // misalign accountStatus and marketType.
        marginRate = parcel.readFloat()
        accountStatus = parcel.readInt()
        marketType = parcel.readInt()
    }

    /**
     * codeExch is written third, right after index, rather than where it is declared. Any change
     * to this order must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeLong(hashCode)
        dest.writeDouble(netLever)
        dest.writeDouble(totalLever)
        dest.writeDouble(longLever)
        dest.writeDouble(shortLever)
        dest.writeDouble(netMarketValue)
        dest.writeDouble(totalMarketValue)
        dest.writeInt(totalPosition)
        dest.writeDouble(todayPorfit)
        dest.writeDouble(floatPorfit)
        dest.writeDouble(avgPrice)
        dest.writeInt(longPosition)
        dest.writeInt(longAvailableQuantity)
        dest.writeInt(shortPosition)
        dest.writeInt(shortAvailableQuantity)
        dest.writeString(aimType)
        dest.writeString(codeType)
        dest.writeString(codeName)
        dest.writeString(code)
        dest.writeString(exchangeName)
        dest.writeDouble(todayProfitRatio)
        dest.writeDouble(todayProfitCateRatio)
        dest.writeDouble(todayProfitAccRatio)
        dest.writeDouble(amassProfitCateRatio)
        dest.writeDouble(amassProfitAccRatio)
        dest.writeDouble(historyCapitalFinalCost)
        dest.writeDouble(currentPrice)
        dest.writeDouble(preSettlementPrice)
        dest.writeDouble(preClosePrice)
        dest.writeInt(currentVolume)
        dest.writeInt(yesterdayVolume)
        dest.writeInt(longYesterdayVolume)
        dest.writeInt(longCloseYesterdayVolume)
        dest.writeInt(shortCloseYesterdayVolume)
        dest.writeInt(shortYesterdayVolume)
        dest.writeDouble(margin)
        dest.writeDouble(longAvgPrice)
        dest.writeDouble(longMarketValue)
        dest.writeDouble(longFloatPorfit)
        dest.writeInt(longTodayVolume)
        dest.writeDouble(shortAvgPrice)
        dest.writeDouble(shortMarketValue)
        dest.writeDouble(shortFloatPorfit)
        dest.writeInt(shortTodayVolume)
        dest.writeFloat(marginRate)
        dest.writeInt(accountStatus)
        dest.writeInt(marketType)
    }

    /**
     * Returns 0 because only primitives and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Builds one table cell for the column given by titleBean.nameId. Each branch sets value to
     * the raw number, valueString to the formatted text, colourType through getColorType using the
     * title's valueType, and width through getWidth. Column 0 and column 24 set a fixed colour
     * code instead.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            // The row-number column shows userCode as its text and index as its value. It is
            // colour code 3 when isNoPosition is true and 6 otherwise.
            0 // 行号
            -> {
                bean.value = index.toDouble()
                bean.valueString = userCode
                if(isNoPosition){
                    bean.colourType = 3
                }else{
                    bean.colourType = 6
                }

                bean.width = getWidth(titleBean.widthType)
            }
            1//当日浮盈
            -> {
                bean.value = this.todayPorfit
                bean.valueString = Utils.getDecimalValueString2(todayPorfit, 1)
                bean.colourType = getColorType(titleBean.valueType, this.todayPorfit)
                bean.width = getWidth(titleBean.widthType)
            }
            2// 多头持仓
            -> {
                bean.value = this.longPosition.toDouble()
                bean.valueString = longPosition.toString()
                bean.colourType = getColorType(titleBean.valueType, this.longPosition.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            3// 空头持仓
            -> {
                bean.value = this.shortPosition.toDouble()
                bean.valueString = shortPosition.toString()
                bean.colourType = getColorType(titleBean.valueType, this.shortPosition.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            4// 当日收益率
            -> {
                bean.value = this.todayProfitRatio
                // todayProfitRatio is stored as a fraction, and only the text and colour use it
                // times 100. For example, 0.0123 shows as the text of 1.23 plus "%" and is
                // coloured by 1.23, while value stays 0.0123.
                bean.valueString = TBTextUtils.double2String(this.todayProfitRatio * 100) + "%"
                bean.colourType = getColorType(titleBean.valueType, this.todayProfitRatio * 100)
                bean.width = getWidth(titleBean.widthType)
            }
            5// 净市值
            -> {
                bean.value = this.netMarketValue
                bean.valueString = Utils.getDecimalValueString2(netMarketValue, 1)
                bean.colourType = getColorType(titleBean.valueType, this.netMarketValue)
                bean.width = getWidth(titleBean.widthType)
            }
            6// 当前价格/现价
            -> {
                bean.value = this.currentPrice
                bean.valueString = TBTextUtils.double2String(this.currentPrice)
                bean.colourType = getColorType(titleBean.valueType, this.currentPrice)
                bean.width = getWidth(titleBean.widthType)
            }
            7// 净杠杆
            -> {
                bean.value = this.netLever
                // BigDecimal built from a double uses that double's exact binary value, so scale 3
                // with half-up rounding gives 1.23456 → "1.235". A value that looks like an exact
                // tie may round down because its binary form sits just below the half. Columns 8
                // and 9 format the same way.
                bean.valueString = BigDecimal(netLever).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                bean.colourType = getColorType(titleBean.valueType, this.netLever)
                bean.width = getWidth(titleBean.widthType)
            }
            8 // 多头杠杆
            -> {
                bean.value = this.longLever
                bean.valueString = BigDecimal(longLever).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                bean.colourType = getColorType(titleBean.valueType, this.longLever)
                bean.width = getWidth(titleBean.widthType)
            }
            9 // 空头杠杆
            -> {
                bean.value = this.shortLever
                bean.valueString = BigDecimal(shortLever).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                bean.colourType = getColorType(titleBean.valueType, this.shortLever)
                bean.width = getWidth(titleBean.widthType)
            }
            10 // 涨跌幅
            -> {
                // Change since the previous close, as a fraction: current 105 and preClose 100
                // give (105 − 100) / 100 = 0.05. Multiplying a Double by 1.0f keeps it a Double
                // and does not change it. With preClosePrice 0 the double division throws nothing
                // and gives Infinity, −Infinity, or NaN when the prices are equal. getColorType
                // then gives 1, 2 and 2 for those cases.
                bean.value = (this.currentPrice - this.preClosePrice) * 1.0f / this.preClosePrice
                bean.valueString = Utils.getPercentValueString((this.currentPrice - this.preClosePrice) * 1.0f / this.preClosePrice)
                bean.colourType = getColorType(titleBean.valueType, (this.currentPrice - this.preClosePrice) * 1.0f / this.preClosePrice)
                bean.width = getWidth(titleBean.widthType)
            }
            11 // 总持仓
            -> {
                bean.value = this.totalPosition.toDouble()
                bean.valueString = totalPosition.toString()
                bean.colourType = getColorType(titleBean.valueType, this.totalPosition.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            12 // 保证金
            -> {
                bean.value = this.margin
                bean.valueString = Utils.getDecimalValueString2(margin, 1)
                bean.colourType = getColorType(titleBean.valueType, this.margin)
                bean.width = getWidth(titleBean.widthType)
            }
            13 // 多头均价
            -> {
                bean.value = this.longAvgPrice
                bean.valueString = TBTextUtils.double2String(this.longAvgPrice)
                bean.colourType = getColorType(titleBean.valueType, this.longAvgPrice)
                bean.width = getWidth(titleBean.widthType)
            }
            14 // 多头市值
            -> {
                bean.value = this.longMarketValue
                bean.valueString = Utils.getDecimalValueString2(longMarketValue, 1)
                bean.colourType = getColorType(titleBean.valueType, this.longMarketValue)
                bean.width = getWidth(titleBean.widthType)
            }
            15 // 多头浮动盈亏
            -> {
                bean.value = this.longFloatPorfit
                bean.valueString = Utils.getDecimalValueString2(longFloatPorfit, 1)
                bean.colourType = getColorType(titleBean.valueType, this.longFloatPorfit)
                bean.width = getWidth(titleBean.widthType)
            }
            16 // 多头今仓
            -> {
                bean.value = this.longTodayVolume.toDouble()
                bean.valueString = longTodayVolume.toString()
                bean.colourType = getColorType(titleBean.valueType, this.longTodayVolume.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            17 // 空头均价
            -> {
                bean.value = this.shortAvgPrice
                bean.valueString = TBTextUtils.double2String(shortAvgPrice)
                bean.colourType = getColorType(titleBean.valueType, this.shortAvgPrice)
                bean.width = getWidth(titleBean.widthType)
            }
            18 // 空头市值
            -> {
                bean.value = this.shortMarketValue
                bean.valueString = Utils.getDecimalValueString2(shortMarketValue, 1)
                bean.colourType = getColorType(titleBean.valueType, this.shortMarketValue)
                bean.width = getWidth(titleBean.widthType)
            }
            19 // 空头浮动盈亏
            -> {
                bean.value = this.shortFloatPorfit
                bean.valueString = Utils.getDecimalValueString2(shortFloatPorfit, 1)
                bean.colourType = getColorType(titleBean.valueType, this.shortFloatPorfit)
                bean.width = getWidth(titleBean.widthType)
            }
            20 // 空头今仓
            -> {
                bean.value = this.shortTodayVolume.toDouble()
                bean.valueString = shortTodayVolume.toString()
                bean.colourType = getColorType(titleBean.valueType, this.shortTodayVolume.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            21 // 昨收
            -> {
                bean.value = this.preClosePrice
                bean.valueString = Utils.getDecimalValueString2(preClosePrice, 1)
                bean.colourType = getColorType(titleBean.valueType, this.preClosePrice)
                bean.width = getWidth(titleBean.widthType)
            }
            22 // 昨仓
            -> {
                bean.value = this.yesterdayVolume.toDouble()
                bean.valueString = yesterdayVolume.toString()
                bean.colourType = getColorType(titleBean.valueType, this.yesterdayVolume.toDouble())
                bean.width = getWidth(titleBean.widthType)
            }
            23 // 昨结
            -> {
                bean.value = this.preSettlementPrice
                // Rounds the previous settlement price half-up to two decimals, so 3456.789 →
                // "3456.79". Column 21, the previous close, goes through
                // Utils.getDecimalValueString2 instead.
                bean.valueString = BigDecimal(preSettlementPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                bean.colourType = getColorType(titleBean.valueType, this.preSettlementPrice)
                bean.width = getWidth(titleBean.widthType)
            }
            24//交易所
            -> {
                // An empty exchange name gets value 0.0. Otherwise the value is the code of its
                // first character, so a name starting with 'S' gets 83.0. Names that share a first
                // character therefore share a value.
                if(TextUtils.isEmpty(exchangeName))
                    bean.value = 0.0
                else bean.value =exchangeName[0].code.toDouble()
                bean.valueString =exchangeName
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }

            else -> {
            }
        }
        // If nameId matches no branch, the ExcelBean comes back with whatever its own defaults
        // are. Value, text, colour and width are all left unset.
        return bean
    }

    /**
     * Width type 1 gives the small dimension and 2 the big one. Any other number, including 0 or
     * an unknown code, gives the normal width.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }

    // valueType 0: colour by sign of value (1 positive, 2 negative, 3 near zero)
    fun getColorType(valueType: Int, value: Double): Int {
        // Any non-zero valueType is returned unchanged, so a title can force a fixed colour code.
        // For 0, the zero band is inclusive at ±0.0001: 0.00005 and −0.0001 give 3, 0.0002 gives 1
        // and −0.0002 gives 2. NaN fails every comparison and ends as 2.
        var result = valueType
        if (result == 0) {
            if (value > 0.0001) {
                result = 1
            } else if (value <= 0.0001 && value >= -0.0001) {
                result = 3
            } else {
                result = 2
            }
        }
        return result
    }

    /**
     * Joins userCode and codeExch with an underscore, for example "u1" and "X1" give "u1_X1". Both
     * parts are carried through the Parcel, so a rebuilt copy yields the same id.
     */
    fun getPositionId(): String {
        return userCode + "_" + codeExch
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantPositionBean> = object : Parcelable.Creator<TbQuantPositionBean> {
            override fun createFromParcel(source: Parcel): TbQuantPositionBean {
                // Delegates to the protected Parcel constructor, which reads the fields in
                // writeToParcel order.
                return TbQuantPositionBean(source)
            }

            override fun newArray(size: Int): Array<TbQuantPositionBean?> {
                // Returns an array of the requested size with every slot null; the caller fills
                // it.
                return arrayOfNulls(size)
            }
        }
    }


}
