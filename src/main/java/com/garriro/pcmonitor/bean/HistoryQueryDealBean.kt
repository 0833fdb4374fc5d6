package com.garriro.pcmonitor.bean

/**
 * Asks one page of a history query (id from accounthistory.cmd/beginQuery): page number from 1,
 * rows per page.
 */
class HistoryQueryDealBean {
    var id = 0
    var pageNumber = 0
    var countPerpage = 0
}
