package com.garriro.option.result

import com.garriro.bean.ContractBean

/**
 * Answer of q/indicator/options/filterlist: per underlying (tgt), its contracts in list; the first
 * entry of a list is the underlying itself, the others its options. prop holds the contract
 * properties; its trade code is taken from the entry's tgt.
 */
class OptionFilterListResult {
    var code: Int = 0
    var msg: String? = null
    var content: ContentDTO? = null

    class ContentDTO {
        var data: List<DataDTO>? = null

        class DataDTO {
            var tgt: String? = null
            var list: List<ListDTO> = ArrayList()

            class ListDTO {
                var tgt: String? = null
                var prop: ContractBean? = null
            }
        }
    }
}
