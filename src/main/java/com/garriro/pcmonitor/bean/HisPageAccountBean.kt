/*
 * Plain holder for one account row, pairing the account record with its selection and display
 * state.
 */
package com.garriro.pcmonitor.bean

/**
 * Description : 账户信息bean
 *
 */
class HisPageAccountBean {

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    var isSelected = false
    var sourceMode = 0
    var display = ""// 显示用字段

    data class Account(
            var hashCode: Long,
            var marketType: Int,
            var tradeId: String,
            var userId: UserId,
            var userName: String,
    )

    data class UserId(
            var hashCode: Int,
            var id: String,
    )
}
