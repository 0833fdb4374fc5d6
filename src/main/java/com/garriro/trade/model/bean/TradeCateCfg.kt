/*
 * Holds a list of cate/value pairs and looks up a value by its cate.
 */
package com.garriro.trade.model.bean

class TradeCateCfg {
    var list = arrayListOf<TradeCateItem>()

    fun getCateValue(cate:String):Double?{
        list.forEach {
            if (it.cate == cate){
                // The first match wins, and values of 0.0009 or less, such as 0.0, give null.
                return if (it.value>0.0009) it.value else null
            }
        }
        return null
    }

    class TradeCateItem{
        var cate = ""  //体系
        var value = 0.0
    }
}
