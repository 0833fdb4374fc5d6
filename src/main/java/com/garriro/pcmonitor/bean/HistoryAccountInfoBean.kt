/*
 * Holds the identity of one trading account for history views: a nested user id object, a trade
 * id, a market type and a Long key. The key can be changed from outside only through an Int
 * setter, and both classes print their fields through toString.
 */
package com.garriro.pcmonitor.bean

class HistoryAccountInfoBean {
    /**
     * 用户id
     */
    var userId: UserIdBean? = null
    /**
     * 交易账户
     */
    var tradeId: String? = null
    /**
     * 唯一标识key
     */
    var hashCode: Long = 0
        private set
    var marketType = 0
    override fun toString(): String {
        return "HistoryAccountInfoBean{" +
                "userId=" + userId +
                ", tradeId='" + tradeId + '\'' +
                ", hashCode=" + hashCode +
                ", marketType=" + marketType +
                '}'
    }

    /**
     * Widens the Int to Long. The property's own setter is private, so this is the only way to
     * change the key from outside the class.
     */
    fun setHashCode(hashCode: Int) {
        this.hashCode = hashCode.toLong()
    }

    class UserIdBean {
        override fun toString(): String {
            return "UserIdBean{" +
                    "id='" + id + '\'' +
                    ", hashCode=" + hashCode +
                    '}'
        }

        var id: String? = null
        var hashCode = 0
    }
}
