/*
 * Routes messages to controllers: register records which message ids a controller id handles, and
 * each dispatch finds every controller whose list holds the message's what, creates a new instance
 * through ControllerFactory and queues the message on it. The registry is one shared static
 * SparseArray, so registration must happen before dispatch.
 */
package com.garriro.common.msgctrl

import android.os.Message
import android.util.SparseArray

/**
 * Script: 消息发送器
 */
class MsgDispatcher {
    companion object {
        var sControllers: SparseArray<IntArray> = SparseArray()

        @JvmStatic
        fun register(controllerId: Int, messageIds: IntArray) {
            // Registering an existing controller id replaces its earlier message ids.
            sControllers.put(controllerId, messageIds)
        }

        @JvmStatic
        fun findControllerId(msgId: Int): List<Int> {
            val controllerIds = ArrayList<Int>()
            // Full scan: with 2309→[5,7] and 2311→[7], msgId 7 yields [2309, 2311] in ascending
            // key order.
            for (i in 0 until sControllers.size()) {
                val ids = sControllers.valueAt(i)
                for (id in ids) {
                    if (id == msgId) {
                        controllerIds.add(sControllers.keyAt(i))
                    }
                }
            }
            return controllerIds
        }

        @JvmStatic
        fun dispatchMessage(message: Message) {
            val controllerIds = findControllerId(message.what)
            for (number in controllerIds) {
                val controller = ControllerFactory.createController(number)
                controller?.sendMessage(message)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun dispatchMessage(msgId: Int, obj: Any? = null) {
            // arg1 and arg2 default to -1.
            dispatchMessage(msgId, -1, -1, obj)
        }

        @JvmStatic
        fun dispatchMessage(msgId: Int, arg1: Int, arg2: Int, obj: Any?) {
            val message = Message.obtain()
            message.what = msgId
            message.arg1 = arg1
            message.arg2 = arg2
            message.obj = obj
            dispatchMessage(message)
        }
    }
}
