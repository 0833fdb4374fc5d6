/*
 * Holds a nullable ContractBean plus nullable code and flag strings, all initially null.
 */
package com.garriro.chart.result

import com.garriro.bean.ContractBean

class OneContractInfoInAssociationResult() {
    var bean: ContractBean? = null
    var code: String? = null
    var flag: String? = null
}
