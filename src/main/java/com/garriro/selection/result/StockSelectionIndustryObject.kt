/*
 * Pairs a programme industry with its selected flag and selection index.
 */
package com.garriro.selection.result

import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean

class StockSelectionIndustryObject(
    var industry: StockSelectionProgrammeIndustryBean,
    var isSelect: Boolean,
    var selectIndex: Long
) {

}
