/*
 * Holds a function entry as section, name and desc strings, without content or params.
 */
package com.garriro.chart.bean

class TBChartIndexFunctionDetail {
    var section=""

    var name=""

    var desc=""
}
