/*
 * Base for controllers: messages passed to sendMessage are queued on a Handler bound to the
 * constructing thread's Looper and return to handleMessage, which subclasses override, while
 * errors are posted as ErrorMessageBean events on RxBus.
 */
package com.garriro.common.msgctrl

import android.os.Handler
import android.os.Message

import com.garriro.common.model.bean.ErrorMessageBean

/**
 * Script: 消息处理抽象类
 */
abstract class AbstractController protected constructor() : Handler.Callback {
    private val mHandler = Handler(this)

    fun sendMessage(msg: Message?) {
        mHandler.sendMessage(msg!!)
    }

    /**
     * Returning true marks the message as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun showErrorMsg(msgCode: Int, msgError: String) {  //消息上报错误处理
            val bean = ErrorMessageBean(msgCode, msgError)
            RxBus.getInstance().post(bean)
        }
    }

}
