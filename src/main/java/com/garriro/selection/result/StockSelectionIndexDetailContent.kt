/*
 * Prepares one indicator's detail data for display: it picks a unit label, rescales yuan values
 * into 万 or 亿, then builds boundary labels from the server buckets. Both steps change the shared
 * data object and divide by its manualUnit.
 */
package com.garriro.selection.result

import java.math.BigDecimal
import kotlin.math.abs

class StockSelectionIndexDetailContent {
    var data: StockSelectionIndexDetailData = StockSelectionIndexDetailData()

    private var options: StockSelectionIndexDetailOption = StockSelectionIndexDetailOption()

    /**
     * configUnitText must run first, because it sets the manualUnit that configValueList divides
     * by.
     */
    fun configData() {
        configUnitText()
        configValueList()
    }

    //处理单位
    private fun configUnitText() {
        // The first unit entry whose type matches data.unit sets the label, unless its desc is 无.
        for (unit in options.unit) {
            if (data.unit == unit.type && unit.desc != "无") {
                data.unitText = unit.desc
                break
            }
        }

        // A null count_list stops here, because needFormat dereferences it.
        if (data.count_list == null) {
            return
        }

        //如果单位是元，则根据指标值大小重新计算单位
        if (data.unitText == "元" || data.unitText == "") {
            // For example, a last x of 250000000 gives 亿 and manualUnit 100000000, so that x
            // becomes 2.5.
            if (needFormat(data)) {
                data.min_val = getFormatValue(data.min_val)
                data.max_val = getFormatValue(data.max_val)

                //对服务器传回的值转化单位
                data.count_list?.forEach { value ->
                    value.x = getFormatValue(value.x)
                }
            }
        }
    }

    //生成标签列表
    private fun configValueList() {
        if (data.count_list != null && data.count_list!!.isNotEmpty()) {
            data.minValue = data.count_list!!.first().x
            data.maxValue = data.count_list!!.last().x

            // Each bucket adds its min as a label and the last bucket also adds its max, so
            // buckets 0–10 and 10–20 give labels 0, 10 and 20.
            data.list.forEach { value ->
                if (value == data.list.last()) {
                    data.valueList.add(StockSelectionIndexListDetailRegionValue(getFormatValue(value.min), value.count))
                    data.valueList.add(StockSelectionIndexListDetailRegionValue(getFormatValue(value.max), value.count))
                } else {
                    data.valueList.add(StockSelectionIndexListDetailRegionValue(getFormatValue(value.min), value.count))
                }
            }
        }
    }

    //判断是否需要转化
    private fun needFormat(data: StockSelectionIndexDetailData): Boolean {
        // Only the last count_list x is tested, against 亿 before 万; an empty list keeps the
        // current unit.
        if (data.count_list != null && data.count_list!!.isEmpty()) return false

        if (abs(data.count_list!!.last().x) >= 100000000f) {
            data.unitText = "亿"
            data.manualUnit = 100000000
            return true
        }

        if (abs(data.count_list!!.last().x) >= 10000f) {
            data.unitText = "万"
            data.manualUnit = 10000
            return true
        }

        return false
    }

    //转化为对应倍数
    private fun getFormatValue(value: Float): Float {
        // For example, 56000 with manualUnit 10000 gives 5.6.
        return BigDecimal((value / data.manualUnit).toString()).toPlainString().toFloat()
    }
}
