/*
 * One-method callback: holders call changeAccount, passing nothing and getting nothing back.
 */
package com.garriro.common.callback

interface ChangeAccount {
    fun changeAccount()
}
