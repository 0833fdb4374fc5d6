/*
 * Identifies an instrument by a code and an exchange string and can carry an attached contract
 * bean. Identity, ordering and the key string use only code and exchange. The bean is ignored
 * there but answers every market-type query, and each of those queries returns false when no bean
 * is attached. Instances travel between Android components as Parcelable, writing and reading
 * code, exchange and bean in that same order.
 */
package com.garriro.field

import android.os.Parcel
import android.os.Parcelable
import com.garriro.bean.ContractBean

/**
 * 由代码和交易所组成的唯一索引，附带对应的ContractBean
 *
 */
class CodeIdField() : Parcelable {

    private var code: String = ""
    private var exchange: String = ""
    private var bean: ContractBean? = null


    fun getCode(): String {
        return code
    }

    fun setCode(code: String) {
        this.code = code
    }

    fun getExchange(): String {
        return exchange
    }

    fun setExchange(exchange: String) {
        this.exchange = exchange
    }

    fun getBean(): ContractBean? {
        return bean
    }

    fun setBean(bean: ContractBean?) {
        this.bean = bean
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString().toString()
        exchange = parcel.readString().toString()
        bean = parcel.readParcelable(ContractBean::class.java.classLoader)
    }


    /**
     * The copy shares the same bean object, so changes made through either copy's bean are seen by
     * both.
     */
    fun clone(): CodeIdField {
        val newCodeId = CodeIdField()
        newCodeId.setCode(code)
        newCodeId.setExchange(exchange)
        newCodeId.setBean(bean)
        return newCodeId
    }

    /**
     * Orders by exchange first, then code: exchange "SSE" against "SZSE" gives a negative result
     * at the second letter, whatever the codes are.
     */
    fun compare(rh: CodeIdField): Int {
        val rv = exchange.compareTo(rh.exchange)
        if (rv != 0) {
            return rv
        }

        return code.compareTo(rh.code)
    }

    /**
     * For code "A1" and exchange "SSE" this gives "A1.SSE".
     */
    fun key(): String {
        return "$code.$exchange"
    }

    /**
     * Compares only code and exchange, matching hashCode, so two instances with different beans
     * still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as CodeIdField
        if (code != other.code) {
            return false
        }
        if (exchange != other.exchange) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + exchange.hashCode()
        return result
    }

    fun isInlandFuture(): Boolean {
        if (this.bean != null && this.bean?.isInlandFuture!!) {
            return true
        }
        return false
    }

    fun isInlandStock(): Boolean {
        if (this.bean != null && this.bean?.isInlandStock!!) {
            return true
        }
        return false
    }

    fun isForeignFuture(): Boolean {
        if (this.bean != null && this.bean?.isForeignFuture!!) {
            return true
        }
        return false
    }

    fun isForeignStock(): Boolean {
        if (this.bean != null && this.bean?.isForeignStock!!) {
            return true
        }
        return false
    }

    fun isOption(): Boolean {
        if (this.bean != null && this.bean?.isOptionType!!) {
            return true
        }
        return false
    }

    /**
     * Exchange matching is exact and case-sensitive, so "sse" does not count.
     */
    fun isStockOption(): Boolean {
        if (isOption() &&
            (this.exchange == "SSE" || this.exchange == "SZSE" || this.exchange == "BSE")
        ) {
            return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(exchange)
        parcel.writeParcelable(bean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeIdField> {
        override fun createFromParcel(parcel: Parcel): CodeIdField {
            return CodeIdField(parcel)
        }

        override fun newArray(size: Int): Array<CodeIdField?> {
            return arrayOfNulls(size)
        }
    }
}
