/*
 * Holds one message record with its timestamp, formatted time, text, and numeric type and level
 * codes, passed around as a Java Serializable.
 */
package com.garriro.common.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields changes that value.
 */
class TbQuantMsgBean : Serializable {
    var messageTime: Long? = null//时间
    var formatTime: String? = null//格式化的时间
    var messageData: String? = null
    var messageDescribe: String? = null
    var messageType: Int? = null //1：策略消息；2：关键节点
    var messageLevel: Int? = null //1：info ；2：warn； 3：error

    override fun toString(): String {
        return "TbQuantMsgBean{" +
                "messageTime=" + messageTime +
                ", formatTime='" + formatTime + '\'' +
                ", messageData='" + messageData + '\'' +
                ", messageDescribe='" + messageDescribe + '\'' +
                ", messageType=" + messageType +
                ", messageLevel=" + messageLevel +
                '}'
    }
}
