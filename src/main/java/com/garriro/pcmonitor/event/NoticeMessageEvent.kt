/*
 * Event carrying an integer message type and a show or hide flag.
 */
package com.garriro.pcmonitor.event

class NoticeMessageEvent(var messageType: Int, var isShow: Boolean) {
    /**
     * Prints both fields in braces, for example NoticeMessageEvent{messageType=2, isShow=true}.
     */
    override fun toString(): String {
        return (
                "NoticeMessageEvent{" +
                        "messageType=" + messageType +
                        ", isShow=" + isShow +
                        '}')
    }
}
