/*
 * Keeps a private account list that getData and setData cast to and from a list of Any, so callers
 * never see the bean type.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.LoginAccountBean

class MonitorLoginBody {
    private var accounts: List<LoginAccountBean>? = null
    fun getData(): MutableList<Any>? {
        return accounts as MutableList<Any>?
    }

    fun setData(data: List<Any>?) {
        accounts = data as MutableList<LoginAccountBean>?
    }
}
