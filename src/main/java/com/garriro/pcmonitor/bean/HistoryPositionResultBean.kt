package com.garriro.pcmonitor.bean

/**
 * One page of a history query's positions (accounthistory.cmd/queryPositionPage): the query id and
 * that page's rows.
 */
class HistoryPositionResultBean {
    var id = 0
    var data: List<HistoryPositionBean>? = null
}
