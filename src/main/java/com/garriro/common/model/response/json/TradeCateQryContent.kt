/*
 * Holds a list of items, each pairing a cate string with a desc string, both empty by default.
 */
package com.garriro.common.model.response.json

class TradeCateQryContent {
    var data: ArrayList<TradeCateQryItem> = arrayListOf()

    class TradeCateQryItem {
        var cate:String=""
        var desc:String=""
    }
}
