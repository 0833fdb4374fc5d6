/*
 * Holds one result row of option scheme figures and turns it, column by column, into ExcelBean
 * cells for a table. getExeBean is called with a column's TableTitleBean and picks a field by
 * nameId. It fills in the numeric value, its display text, a colour type, and a width taken from
 * the column's widthType. optTgt, optionName, scheme and isSelected are not read by getExeBean.
 */
package com.garriro.option.bean

import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.TBTextUtils
import com.garriro.database.dao.TableTitleBean

class GainGreatResultBean {
    var optTgt: String = ""
    var optionName: String= ""
    var scheme: Long = 0

    var isSelected = false
    var OptProb: Double = 0.0
    var OptLast: Double = 0.0
    var OptEsDays: Int = 0
    var OptSchemeAssetChgPct: Double = 0.0
    var OptSchemeContinueChgPct: Double = 0.0
    var OptSchemeTvPct: Double = 0.0
    var OptSchemeVrPct: Double = 0.0
    var OptSchemeIvPct: Double = 0.0
    var OptSchemeDaysLeft: Int = 0
    var OptSchemeBeginAssetPr: Double = 0.0
    var OptSchemeEndAssetPr: Double = 0.0
    var OptSchemeBeginOptPr: Double = 0.0
    var OptSchemeEndOptPr: Double = 0.0
    var OptSchemePriceMultiple: Double = 0.0
    var OptSchemeImpliedVol: Double = 0.0

    /**
     * Builds a new ExcelBean on every call. A nameId outside 1 to 15 matches no branch, and the
     * bean comes back with whatever defaults ExcelBean's constructor sets.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val excelBean = ExcelBean()
        when (titleBean.nameId) {
            1 -> {
                // The value keeps the raw fraction while the text is scaled to a percentage. For
                // example, OptProb 0.25 stores 0.25 but its text is formatted from 25.0, so
                // sorting and display use different scales.
                excelBean.value = OptProb
                excelBean.valueString = TBTextUtils.double2String(this.OptProb * 100)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> {
                excelBean.value = OptLast
                excelBean.valueString = TBTextUtils.double2String(this.OptLast)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> {
                // Day counts are stored as Int; the cell's sort value is a Double.
                excelBean.value = OptEsDays.toDouble()
                excelBean.valueString = OptEsDays.toString()
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> {
                excelBean.value = OptSchemeAssetChgPct
                // Column 4's text is formatted from the stored number without scaling, unlike
                // columns 1 and 5.
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeAssetChgPct)
                // The sign sets the colour: above zero gives colourType 1, while zero or negative
                // gives 2, so 0.0 is coloured the same as negatives.
                if (this.OptSchemeAssetChgPct > 0) {
                    excelBean.colourType = 1
                } else {
                    excelBean.colourType = 2
                }

                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> {
                excelBean.value = OptSchemeContinueChgPct
                // As in column 1, the text is the value times 100 while value stays unscaled. For
                // example, -0.031 gets text formatted from -3.1 and colourType 2.
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeContinueChgPct * 100)
                if (this.OptSchemeContinueChgPct > 0) {
                    excelBean.colourType = 1
                } else {
                    excelBean.colourType = 2
                }
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            6 -> {
                excelBean.value = OptSchemeTvPct
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeTvPct)

                // Columns 6 and 7 follow the same sign rule as columns 4 and 5, with zero falling
                // into colourType 2.
                if (this.OptSchemeTvPct > 0) {
                    excelBean.colourType = 1
                } else {
                    excelBean.colourType = 2
                }
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            7 -> {
                excelBean.value = OptSchemeVrPct
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeVrPct)

                if (this.OptSchemeVrPct > 0) {
                    excelBean.colourType = 1
                } else {
                    excelBean.colourType = 2
                }
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            8 -> {
                excelBean.value = OptSchemeIvPct
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeIvPct)
                // Column 8 is fixed at colourType 1, whatever the sign of OptSchemeIvPct.
                excelBean.colourType = 1

                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            9 -> {
                // As in column 3, the Int day count is widened to Double for value and shown
                // through plain toString, so 12 becomes the text "12" with no decimal formatting.
                excelBean.value = OptSchemeDaysLeft.toDouble()
                excelBean.valueString = OptSchemeDaysLeft.toString()
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            10 -> {
                // Columns 10 to 15 all share one shape: an unscaled value, text formatted from
                // that same number, colourType 6 and the column width.
                excelBean.value = OptSchemeBeginAssetPr
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeBeginAssetPr)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            11 -> {
                excelBean.value = OptSchemeEndAssetPr
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeEndAssetPr)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            12 -> {
                excelBean.value = OptSchemeBeginOptPr
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeBeginOptPr)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            13 -> {
                excelBean.value = OptSchemeEndOptPr
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeEndOptPr)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            14 -> {
                excelBean.value = OptSchemePriceMultiple
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemePriceMultiple)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            15 -> {
                excelBean.value = OptSchemeImpliedVol
                excelBean.valueString = TBTextUtils.double2String(this.OptSchemeImpliedVol)
                excelBean.colourType = 6
                excelBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
        }

        // Nothing is cached, so callers get a separate instance for each cell they request.
        return excelBean
    }
}
