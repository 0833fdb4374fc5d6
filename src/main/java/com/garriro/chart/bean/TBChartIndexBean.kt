/*
 * A titled indicator category holding a mutable list of details, empty by default.
 */
package com.garriro.chart.bean

/**
 * @desc 指标分类
 */

class TBChartIndexBean {
    var title = ""

    var list: MutableList<TBChartIndexDetail> = mutableListOf()
}
