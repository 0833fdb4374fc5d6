/*
 * Plain record that pairs an exchange and a cate with their names and a value.
 */
package com.garriro.trade.model.bean

class TradeCateValueBean {
    var exch = ""    //交易所
    var exchName = ""
    var cate = ""  //品种
    var cateName = ""
    var value = 0.0 //价值量
}
