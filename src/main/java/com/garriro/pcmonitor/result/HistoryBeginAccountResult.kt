package com.garriro.pcmonitor.result

/**
 * Reply to accounthistory.cmd/beginAccounts: the id under which the PC gathers the account list
 * (then fetched with accounthistory.cmd/accounts). ErrorMsg is empty on success.
 */
class HistoryBeginAccountResult {
    var id = 0
    var ErrorMsg: String? = null
}
