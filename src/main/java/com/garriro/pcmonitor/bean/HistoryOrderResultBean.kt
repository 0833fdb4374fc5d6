package com.garriro.pcmonitor.bean

/**
 * One page of a history query's orders (accounthistory.cmd/queryOrderPage): the query id and
 * that page's rows.
 */
class HistoryOrderResultBean {
    var id = 0
    var data: List<HistoryOrderBean>? = null
}
