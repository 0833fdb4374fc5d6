/*
 * Holds an indicator entry as five plain strings: section, name, desc, content and params.
 */
package com.garriro.chart.bean

/**
 * @desc 指标及其参数
 */
class TBChartIndexDetail {
    var section = ""

    var name = ""

    var desc = ""

    var content = ""

    var params = ""
}
