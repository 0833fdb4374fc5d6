/*
 * Pairs a trade account and a trade id with a benchmark interest value, and nests the account's
 * user id inside the account. Every level except the innermost user id bean has its own toString.
 * When the outer beans are printed, their nested beans are printed with them.
 */
package com.garriro.pcmonitor.bean

class FutureBenchMarkData {
    var tradeAccount: TradeAccountBean? = null
    var tradeId: String? = null
    var benchmarkInterest: Double = 0.toDouble()

    override fun toString(): String {
        return "FutureBenchMarkData{" +
               "tradeAccount=" + tradeAccount +
               ", tradeId='" + tradeId + '\''.toString() +
               ", benchmarkInterest=" + benchmarkInterest +
               '}'.toString()
    }

    class TradeAccountBean {
        var userId: UserIdBean? = null
        var tradeId: String? = null
        var hashCode: Int = 0
        var marketType: Int = 0

        override fun toString(): String {
            return "TradeAccountBean{" +
                   "userId=" + userId +
                   ", tradeId='" + tradeId + '\''.toString() +
                   ", hashCode=" + hashCode +
                   ", marketType=" + marketType +
                   '}'.toString()
        }

        /**
         * This bean has no toString of its own, so it appears in TradeAccountBean's string in the
         * default class-name-and-hash form.
         */
        class UserIdBean {
            var id: String? = null
            var hashCode: Int = 0
        }
    }
}
