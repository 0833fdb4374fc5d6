package com.garriro.pcmonitor.bean

/**
 * One page of a history query's trades (accounthistory.cmd/queryTradePage): the query id and
 * that page's rows.
 */
class HistoryTradeResultBean {
    var id = 0
    var data: List<HistoryTradeBean>? = null
}
