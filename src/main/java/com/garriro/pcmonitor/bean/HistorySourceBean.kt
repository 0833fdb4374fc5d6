/*
 * Groups history entries by kind under an id; the clouds list holds HistorySimulatorsBean items,
 * and any list may be null.
 */
package com.garriro.pcmonitor.bean

class HistorySourceBean {

    var id: Int = 0
    var data: DataBean? = null

    class DataBean {
        var locals: List<HistoryLocalsBean>? = null
        var futures: List<HistoryFuturesBean>? = null
        var stocks: List<HistoryStocksBean>? = null
        var clouds: List<HistorySimulatorsBean>? = null
    }
}
