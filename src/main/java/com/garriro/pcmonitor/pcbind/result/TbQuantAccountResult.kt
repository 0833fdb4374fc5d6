/*
 * Account query result whose account list is set by the constructor and can be swapped out later
 * through setDealList.
 */
package com.garriro.pcmonitor.pcbind.result

import com.garriro.field.TbQuantAccountBean

/**
 *
 * @MESSAGE_NAME:账户资金查询结果
 * @function 接收到账户信息更新消息
 * @see TbQuantAccountBean
 */
class TbQuantAccountResult(
        var ErrorMsg: String?,
        var Topic: String?,
        accountList: List<TbQuantAccountBean>?
) {
    var accountList: List<TbQuantAccountBean>?
    fun setDealList(dealList: List<TbQuantAccountBean>?) {
        accountList = dealList
    }

    /**
     * Runs at construction and copies the constructor argument into the property.
     */
    init {
        this.accountList = accountList
    }
}
