/*
 * A titled group of function details, shaped like TBChartIndexBean.
 */
package com.garriro.chart.bean

class TBChartIndexFunctionBean {
    var title=""

    var list: MutableList<TBChartIndexFunctionDetail> = mutableListOf()
}
