package com.garriro.selection.bean

/**
 * One filter of the selection results: type names it ("non_trading_time", "st_contract",
 * "suspension_contract") and select says whether it is on.
 */
class StockSelectionFilterBean(var type: String, var isSelect: Boolean)
