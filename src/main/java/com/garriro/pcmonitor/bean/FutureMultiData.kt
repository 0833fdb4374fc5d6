/*
 * Pairs an AccBean with a Float multi; AccBean and UserIdBean are nested holders whose mutable
 * fields start at null or zero.
 */
package com.garriro.pcmonitor.bean

class FutureMultiData {
    var acc: AccBean? = null
    var multi: Float = 0.toFloat()

    override fun toString(): String {
        return "FutureMultiData{" +
                "acc=" + acc +
                ", multi=" + multi +
                '}'.toString()
    }

    class AccBean {
        var tradeId: String? = null
        /**
         * A plain Int property, separate from the inherited hashCode() method, which it does not
         * override.
         */
        var hashCode: Int = 0
        var userId: UserIdBean? = null
        var marketType: Int = 0

        override fun toString(): String {
            // UserIdBean does not override toString, so userId prints in the default
            // class-name-and-hash form.
            return "AccBean{" +
                    "userId=" + userId +
                    ", tradeId='" + tradeId + '\''.toString() +
                    ", hashCode=" + hashCode +
                    ", marketType=" + marketType +
                    '}'.toString()
        }

        class UserIdBean {
            var hashCode: Int = 0
            var id: String? = null
        }
    }
}
