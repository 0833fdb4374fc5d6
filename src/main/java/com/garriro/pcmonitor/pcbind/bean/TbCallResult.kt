/*
 * Serializable result of a PC order call, with error text, code, call id, returned body and a
 * topic kept behind accessors.
 */
package com.garriro.pcmonitor.pcbind.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * pc下单结果
 * */
class TbCallResult : Serializable {
    var ErrorMsg: String? = null // 委托结果
    var Code: String? = null
    var callId = 0
    private var topPic: String? = null // 委托topic
    var Body: String? = null // 委托返回的数据
    fun setTopPic(topPic: String?) {
        this.topPic = topPic
    }

    /**
     * Gives back an empty string when the topic is null or empty, so callers never get null.
     */
    fun getTopPic(): String {
        return if (TextUtils.isEmpty(topPic)) "" else topPic!!
    }

}
