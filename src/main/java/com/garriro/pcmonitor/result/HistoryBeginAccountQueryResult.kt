package com.garriro.pcmonitor.result

/**
 * Reply to accounthistory.cmd/beginQuery: the id of the history query the PC started (then
 * polled with accounthistory.cmd/query and the page commands). ErrorMsg is empty on success.
 */
class HistoryBeginAccountQueryResult {
    var id = 0
    var ErrorMsg: String? = null
}
