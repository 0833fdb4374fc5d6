/*
 * Callback contract with three click handlers that every implementer must supply.
 */
package com.garriro.trade.inter

interface RegisterClickCallBack {

    fun clickBroker()

    fun clickGetCode()

    fun clickSubmit()
}
