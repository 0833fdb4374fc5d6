/*
 * ContractBean holds one trading contract's metadata, filled from JSON through the Gson keys on
 * its fields, moved between Android components as a Parcelable, and read by screens through
 * derived getters for codes, names, categories and price steps. The Parcel constructor,
 * writeToParcel and readFromParcel must handle the same fields in the same order. The UI-side
 * state (isSelected, sortOrder, plateCode, plateName, tickField, infoField, sortData and others)
 * and tradePeriod are not put in the parcel, so they return to their defaults after a parcel round
 * trip. clone copies only a small subset of the fields.
 */
package com.garriro.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.garriro.common.util.DateUtils
import com.garriro.common.util.Utils
import com.garriro.field.InfoField
import com.garriro.field.TickField
import kotlin.math.pow

/**
 * One mutable bean per contract; the bigCategory and exchange integer codes drive most of the
 * derived getters below.
 */
class ContractBean : Parcelable, Cloneable {
    constructor()
    /**
     * Only id is set here; every other field keeps its declared initializer, such as minMove 1 and
     * templateCode "".
     */
    constructor(hasCode: Long) {
        id = hasCode
    }

    //合约字段起效标志
    @SerializedName("field_flags")
    var fieldFlags: Long = 0

    //模板代码
    @SerializedName("template_code")
    var templateCode: String? = ""

    //合约唯一键
    @SerializedName("id")
    var id: Long = 0

    //合约名称

    @SerializedName("code_name")
    var codeName: String? = null

    //合约名字首字母缩写

    @SerializedName("spell")
    var spell: String? = null

    //合约代码
    var tradeCode: String? = null

    //开始营业日

    @SerializedName("open_time")
    var openTime: Long = 0

    //到期日

    @SerializedName("expired_time")
    var expiredTime: Long = 0

    //行权价

    @SerializedName("strike_price")
    var strikePrice = 0.0

    //购权；沽权

    @SerializedName("option_type")
    var optionType = 0

    //品种代码
    @SerializedName("category_code")
    var categoryCode: String? = ""

    //保证金比率

    @SerializedName("margin_rate")
    var marginRate = 0.0

    //交易所

    var exchange = 0

    //交易时间期间

    @SerializedName("trade_period")
    var tradePeriod: TradeTimeBean? = null

    //交易日模式

    @SerializedName("trading_day_div")
    var tradingDayDiv: Long = 0

    /**
     * 精度
     */
    @SerializedName("dec_digits")
    var decDigits = 0
        get() {
            // Returns the stored digit count; the fallback of 1 applies only when the Int,
            // converted to Double, is NaN or infinite.
            return if (!field.toDouble().isNaN() && !field.toDouble().isInfinite()) field else 1
        }

    //最小变动

    @SerializedName("min_move")
    var minMove = 1

    //合约乘数

    @SerializedName("big_point_value")
    var bigPointValue = 0.0

    //合约交易单位

    @SerializedName("contract_unit")
    var contractUnit = 0

    //保证金对照类型

    @SerializedName("margin_mode")
    var marginMode = 0

    //合约交易模式

    @SerializedName("trade_type")
    var tradeType = 0

    //欧式美式期权标志

    @SerializedName("option_eu_us")
    var option_eu_us = 0

    //基本股数

    @SerializedName("base_shares")
    var baseShares = 0

    //单位

    var unitType = 0

    //递增股份

    @SerializedName("incremental_shares")
    var incrementalShares = 0

    /*
    * 合约一手股数
    * */
    @SerializedName("hand_shares")
    var handShares = 0

    //币种

    var currencyID = 0

    //商品大分类

    @SerializedName("big_category")
    var bigCategory = 0

    //时区

    @SerializedName("timezone")
    var timeZone: String? = null

    //实际精度 double类型有效

    @SerializedName("base_divisor")
    var baseDivisor = 0

    /**
     * Inside the class, plateName is read straight from the private property, so the raw value is
     * printed rather than the trimmed or "-" form that getPlateName returns.
     */
    override fun toString(): String {
        return "ContractBean{" +
                "fieldFlags=" + fieldFlags +
                ", templateCode='" + templateCode + '\'' +
                ", id=" + id +
                ", codeName='" + codeName + '\'' +
                ", spell='" + spell + '\'' +
                ", tradeCode='" + tradeCode + '\'' +
                ", openTime=" + openTime +
                ", expiredTime=" + expiredTime +
                ", strikePrice=" + strikePrice +
                ", optionType=" + optionType +
                ", categoryCode='" + categoryCode + '\'' +
                ", marginRate=" + marginRate +
                ", exchange=" + exchange +
                ", tradePeriod=" + tradePeriod +
                ", tradingDayDiv=" + tradingDayDiv +
                ", decDigits=" + decDigits +
                ", minMove=" + minMove +
                ", bigPointValue=" + bigPointValue +
                ", contractUnit=" + contractUnit +
                ", marginMode=" + marginMode +
                ", tradeType=" + tradeType +
                ", option_eu_us=" + option_eu_us +
                ", baseShares=" + baseShares +
                ", unitType=" + unitType +
                ", incrementalShares=" + incrementalShares +
                ", handShares=" + handShares +
                ", currencyID=" + currencyID +
                ", bigCategory=" + bigCategory +
                ", timeZone='" + timeZone + '\'' +
                ", baseDivisor=" + baseDivisor +
                ", sortOrder=" + sortOrder +
                ", selected=" + isSelected +
                ", plateCode='" + plateCode + '\'' +
                ", plateName='" + plateName + '\'' +
                ", timeString=" + timeString +
                ", tacticDesc='" + tacticDesc + '\'' +
                '}'
    }

    /*
     * 交易单位，一手 单位转成真实数量，例如橡胶是1个lot，多少的吨算一手
     * */
    val volumeMutiple: Double
        get() = bigPointValue * contractUnit

    /*
     * 最小变动价
     * */
    val priceTick: Double
        get() = 10.0.pow(-decDigits) * minMove

    /**
     * True only for bigCategory 1 or 5; isFuture also accepts 7.
     */
    val canTrade: Boolean
        get() = bigCategory == 1 || bigCategory == 5

    /**
     * 自选列表是否选中
     */
    var isSelected = false
    //根据sortOrder排列
    var sortOrder = 0

    /**
     * plateCode, not tradeCode, receives the JSON "trade_code" value, because tradeCode carries no
     * SerializedName annotation.
     */
    @SerializedName("trade_code")
    var plateCode: String? = null

    /**
     * Private so that reads go through getPlateName, which trims the value, while setPlateName
     * stores it unchanged.
     */
    private var plateName: String? = null

    //取第一个";"之前的部分，空时显示"-"
    fun getPlateName(): String? {
        // Both null and "" yield "-", so callers never receive null or an empty string from this
        // getter.
        if (TextUtils.isEmpty(plateName)) {
            return "-"
        }
        // Keeps the text before the first ";", for example "Metals;Steel" gives "Metals"; a value
        // with no ";" is returned whole.
        return if (plateName!!.contains(";")) {
            plateName!!.substring(0, plateName!!.indexOf(";"))
        } else {
            plateName
        }
    }

    fun setPlateName(plateName: String?) {
        this.plateName = plateName
    }

    /**
     * The runtime fields from here to optionPriceType are neither parcelled nor copied by clone.
     */
    var tickField: TickField? = null

    var infoField: InfoField? = null

    var tickMode: List<TableContentBean>? = null

    var needRefresh = false

    var isChecked = false

    var optionPriceType = 0

    //自建品种的话，code后面加"."，不然会和远程版的品种搞混淆。
    //如果有点，说明是自建品种，不加；没点，是远程版，要加点
    val newCategoryCode: String?
        get() = if (categoryCode!!.contains(".")) {
            // A code that already has a dot is returned as is, for example "my.rb"; "rb" becomes
            // "rb.". categoryCode!! throws if a parcel or JSON set the code to null.
            categoryCode
        } else {
            "$categoryCode."
        }

    val exchangeName: String
        get() {
            // Starts as the numeric code, so any exchange not listed below comes back as digits,
            // for example 10 gives "10".
            var name: String? = exchange.toString() + ""
            when (exchange) {
                0 -> name = "SHFE"
                1 -> name = "DCE"
                2 -> name = "CZCE"
                3 -> name = "CFFEX"
                4 -> name = "INE"
                5 -> name = "SSE"
                6 -> name = "SZSE"
                7 -> name = "BOCE"
                8 -> name = "SGE"
                35 -> name = "TBFT"
                36 -> name = "TBST"
                37 -> name = "OTCF"
                38 -> name = "BSE"
                39 -> name = "GFEX"
            }
            // name is given a non-null value on every path, so the !! cannot fail here.
            return name!!
        }

    /**
     * The getter derives its result from exchangeName on every read, so a value assigned through
     * the setter is not what is read back. Codes without a Chinese entry, such as "BOCE", "SGE" or
     * a bare number, pass through unchanged.
     */
    var exchangeChineseName: String = ""
        get() {
            var name: String = exchangeName
            when (name) {
                "SHFE" -> name = "上海期货交易所"
                "DCE" -> name = "大连品种交易所"
                "CZCE" -> name = "郑州品种交易所"
                "CFFEX" -> name = "中国金融期货交易所"
                "INE" -> name = "上海国际能源交易中心"
                "SSE" -> name = "上海证券交易所"
                "SZSE" -> name = "深圳证券交易所"
                "GFEX" -> name = "广州期货交易所"
            }
            return name
        }
    /**
     * Covers categories 1, 5 and 7. Category 5 is also isOptionType, whereas isFutureType covers
     * only 1 and 7.
     */
    val isFuture: Boolean
        get() = (bigCategory == 1
                || bigCategory == 5
                || bigCategory == 7)

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read. Fields not read here keep their
     * initializers, for example tradePeriod null and isSelected false.
     */
    protected constructor(`in`: Parcel) {
        fieldFlags = `in`.readLong()
        templateCode = `in`.readString()
        id = `in`.readLong()
        codeName = `in`.readString()
        spell = `in`.readString()
        tradeCode = `in`.readString()
        openTime = `in`.readLong()
        expiredTime = `in`.readLong()
        strikePrice = `in`.readDouble()
        optionType = `in`.readInt()
        categoryCode = `in`.readString()
        marginRate = `in`.readDouble()
        exchange = `in`.readInt()
        tradingDayDiv = `in`.readLong()
        decDigits = `in`.readInt()
        minMove = `in`.readInt()
        bigPointValue = `in`.readDouble()
        contractUnit = `in`.readInt()
        marginMode = `in`.readInt()
        tradeType = `in`.readInt()
        option_eu_us = `in`.readInt()
        baseShares = `in`.readInt()
        unitType = `in`.readInt()
        incrementalShares = `in`.readInt()
        handShares = `in`.readInt()
        currencyID = `in`.readInt()
        bigCategory = `in`.readInt()
        timeZone = `in`.readString()
        baseDivisor = `in`.readInt()
    }

    /**
     * Sets only tradeCode; all other fields keep their defaults.
     */
    constructor(tradeCode: String?) {
        this.tradeCode = tradeCode
    }

    /**
     * This order is the wire format shared with the Parcel constructor and readFromParcel, so the
     * three methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(fieldFlags)
        dest.writeString(templateCode)
        dest.writeLong(id)
        dest.writeString(codeName)
        dest.writeString(spell)
        dest.writeString(tradeCode)
        dest.writeLong(openTime)
        dest.writeLong(expiredTime)
        dest.writeDouble(strikePrice)
        dest.writeInt(optionType)
        dest.writeString(categoryCode)
        dest.writeDouble(marginRate)
        dest.writeInt(exchange)
        dest.writeLong(tradingDayDiv)
        dest.writeInt(decDigits)
        dest.writeInt(minMove)
        dest.writeDouble(bigPointValue)
        dest.writeInt(contractUnit)
        dest.writeInt(marginMode)
        dest.writeInt(tradeType)
        dest.writeInt(option_eu_us)
        dest.writeInt(baseShares)
        dest.writeInt(unitType)
        dest.writeInt(incrementalShares)
        dest.writeInt(handShares)
        dest.writeInt(currencyID)
        dest.writeInt(bigCategory)
        dest.writeString(timeZone)
        dest.writeInt(baseDivisor)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. Fields outside the parcel
     * keep their current values rather than being reset.
     */
    fun readFromParcel(source: Parcel) {
        fieldFlags = source.readLong()
        templateCode = source.readString()
        id = source.readLong()
        codeName = source.readString()
        spell = source.readString()
        tradeCode = source.readString()
        openTime = source.readLong()
        expiredTime = source.readLong()
        strikePrice = source.readDouble()
        optionType = source.readInt()
        categoryCode = source.readString()
        marginRate = source.readDouble()
        exchange = source.readInt()
        tradingDayDiv = source.readLong()
        decDigits = source.readInt()
        minMove = source.readInt()
        bigPointValue = source.readDouble()
        contractUnit = source.readInt()
        marginMode = source.readInt()
        tradeType = source.readInt()
        option_eu_us = source.readInt()
        baseShares = source.readInt()
        unitType = source.readInt()
        incrementalShares = source.readInt()
        handShares = source.readInt()
        currencyID = source.readInt()
        bigCategory = source.readInt()
        timeZone = source.readString()
        baseDivisor = source.readInt()
    }

    /**
     * Takes the text before the first dot of tradeCode, for example "ABC.X" gives "ABC". Text with
     * no dot is returned whole, and null or "" gives "".
     */
    val investorName: String
        get() = if (TextUtils.isEmpty(tradeCode)) "" else tradeCode!!.substringBefore(".")
    /**
     * bigCategory codes used by these flags are 0 for inland stock, 8 for foreign stock, 1 for
     * inland future and 7 for foreign future.
     */
    val isInlandStock: Boolean
        get() = bigCategory == 0
    val isForeignStock: Boolean
        get() = bigCategory == 8
    val isInlandFuture: Boolean
        get() = bigCategory == 1
    val isForeignFuture: Boolean
        get() = bigCategory == 7

    //描述股票（国内外）或期货（国内外）
    val isFutureType: Boolean
        get() = isInlandFuture || isForeignFuture

    //描述股票（国内外）或期货（国内外）
    val isStockType: Boolean
        get() = isInlandStock || isForeignStock

    //是否是埋点跟单人
    val isTbCustomer: Boolean
        get() = !TextUtils.isEmpty(templateCode) && templateCode!!.contains(";")

    //跟单，有templateCode，取第二部分,普通的templateCode，就是空的
    val representCode: String?
        get() = if (templateCode!!.contains(";")) templateCode?.substring(1, templateCode!!.length) else ""
    /**
     * Category 5 is reported as an option here, and canTrade and isFuture include it as well.
     */
    val isOptionType: Boolean
        get() = bigCategory == 5

    //得到持仓列表左侧类型字符串 Futures,ForeignFutures,Stocks,ForeignStocks
    val categoryModeType: String
        get() {
            // "Futures" is also the result for any unlisted category, for example bigCategory 9.
            var categoryModeType = "Futures"
            when (bigCategory) {
                1 -> categoryModeType = "Futures"
                7 -> categoryModeType = "ForeignFutures"
                0 -> categoryModeType = "Stocks"
                5 -> categoryModeType = "Options"
                2 -> categoryModeType = "Forexs"
                8 -> categoryModeType = "ForeignStocks"
                3 -> categoryModeType = "Bonds"
                4 -> categoryModeType = "Funds"
                6 -> categoryModeType = "SpotTrans"
            }
            return categoryModeType
        }

    /**
     * Returns a new placeholder bean holding "-", 0.0 and type 3, the same triple that
     * getValueStrByNameId uses for unmatched ids.
     */
    fun getTickInfo(type: Int): TableContentBean {
        return TableContentBean("-", 0.0, 3)
    }

    /**
     * 列表header排序字段
     */
    var sortData = 0.0

    /**
     * 显示合约代码
     * 代码带有"."时截取"."之前的部分
     *
     * @return String
     */
    val codeString: String?
        get() = if (TextUtils.isEmpty(tradeCode)) {
            "-"
        } else {
            // Drops the first dot and everything after it, for example "IF2406.CFFEX" gives
            // "IF2406"; null and "" give "-".
            val str = tradeCode
            val isContains = str != null && str.contains(".")
            if (isContains) {
                tradeCode!!.substring(0, tradeCode!!.indexOf("."))
            } else {
                tradeCode
            }
        }

    /**
     * Builds a new bean instead of calling super.clone, so this body never throws. It copies only
     * eight fields; the rest take defaults, for example exchange 0, so exchangeName on the copy
     * reads "SHFE".
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ContractBean {
        val bean = ContractBean()
        bean.isSelected = isSelected
        bean.id = id
        bean.codeName = codeName
        bean.tradeCode = tradeCode
        bean.templateCode = templateCode
        bean.decDigits = decDigits
        bean.bigPointValue = bigPointValue
        bean.sortOrder = sortOrder
        return bean
    }

    val codeNameStr: String
        get() = if (TextUtils.isEmpty(codeName)) {
            "-"
        } else {
            // Names of 14 or more characters become the first 10 characters plus "..", so a
            // 14-character name shows as 12. A name of exactly 13 characters is kept whole.
            if (codeName!!.length > 13) {
                codeName!!.substring(0, 10) + ".."
            } else {
                codeName!!
            }
        }

    /**
     * For type 0 or 1, the default TableContentBean is returned untouched. Otherwise nameId picks
     * the column: 2 is call or put, 8 is strike price, 9 is expiry date, and any other id gives a
     * "-" placeholder.
     */
    fun getValueStrByNameId(type: Int, nameId: Int): TableContentBean {
        val bean = TableContentBean()
        if (type == 0 || type == 1) {
            return bean
        }
        when (nameId) {
            // Only optionType 1 is shown as 看涨 with value 1.0; every other optionType, including
            // 0, is shown as 看跌 with value -1.0.
            2 -> if (optionType == 1) {
                bean.valueString = "看涨"
                bean.value = 1.0
                bean.type = 1
            } else {
                bean.valueString = "看跌"
                bean.value = -1.0
                bean.type = 2
            }
            8 -> {
                // The strike is formatted with decDigits places, while the value keeps the
                // unrounded strikePrice.
                val valueStr = Utils.getDecimalValueString(strikePrice, decDigits)
                bean.valueString = valueStr
                bean.value = strikePrice
                bean.type = 4
            }
            9 -> {
                // The text is formatted as a date, while the numeric value keeps the raw
                // expiredTime converted to Double.
                val time = DateUtils.doLong2String(expiredTime, "yyyy-MM-dd")
                bean.valueString = time
                bean.value = expiredTime.toDouble()
                bean.type = 6
            }
            else -> {
                bean.valueString = "-"
                bean.value = 0.0
                bean.type = 3
            }
        }
        return bean
    }

    /**
     * Maps 0 to 3 digits to 10 raised to the minus digits; every other count falls to 0.0001. For
     * example, decDigits 5 gives 0.0001 here, while priceTick with minMove 1 gives 0.00001.
     */
    val priceScale: Double
        get() {
            return when (decDigits) {
                0 -> 1.0
                1 -> 0.1
                2 -> 0.01
                3 -> 0.001
                else -> 0.0001
            }
        }

    var timeString: Long = 0

    //策略描述-详情
    var tacticDesc: String? = null

    /**
     * Android looks up this static CREATOR field by name. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array filled with nulls.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractBean> = object : Parcelable.Creator<ContractBean> {
            override fun createFromParcel(source: Parcel): ContractBean {
                return ContractBean(source)
            }

            override fun newArray(size: Int): Array<ContractBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
