package com.garriro.cond.field

class GridSpreadParam : GridMovePosParam() {

    /**
     * Only "u" and "d" are described, so the default builds a long grid.
     */
    var gridType: String = "u" //网格类型：
    //做多网格-“u” “upword-grid”
    //做空网格--“d” “down-grid”
}
