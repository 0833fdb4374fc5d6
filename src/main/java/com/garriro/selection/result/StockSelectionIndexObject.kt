/*
 * Describes one node of the selection index tree, with its child nodes in list. It also carries
 * the user's editing and selection state, the chosen conditions and the custom industries for that
 * node. The no-argument constructor sets every non-null collection, flag and string. The full
 * constructor runs it first and then overwrites only the fields it receives.
 */
package com.garriro.selection.result

class StockSelectionIndexObject {
    var node_name = ""
    var node_desc: String? = null
    var has_node = 0
    var sort = 0
    var min_move = 0f
    var min_move_info: StockSelectionMinMoveInfo? = null
    var key = ""
    var oper_type = ""
    var is_multi // 0:单选 1：多选
        = 0
    var index_flag // 是否指标，0：公式，1：指标
        = 0

    // 子节点列表
    var list: MutableList<StockSelectionIndexObject>
    var detail: StockSelectionIndexDetailData? = null
    var isEdit: Boolean
    var selectIndex: Long
    var conditionBean: StockSelectionConditionBean? = null
    var isSysSelect: Boolean
    var isOtherIndustry: Boolean

    //节点属性
    var node_info: StockSelectionNodeInfo? = null

    var isEncrypt: Boolean

    //已选中条件
    var conditions: MutableList<StockSelectionProgrammeConditionBean>
    var programmeName: String
    var programmeExpression: String

    //编号对应key的映射
    var programmeNumberKeys: MutableMap<String, String>

    //自定义的行业
    var industryList: MutableList<StockSelectionIndustryObject>

    //是否数字输入
    var isRange: Boolean
    var showIndex: Boolean

    //是否选中
    var isSelect: Boolean

    /**
     * Gives fresh empty collections, so callers can add children, conditions, number-to-key
     * mappings and industries without null checks.
     */
    constructor() {
        list = ArrayList()
        isEdit = false
        selectIndex = 0
        isSysSelect = false
        isEncrypt = false
        isOtherIndustry = false
        conditions = ArrayList()
        programmeNumberKeys = HashMap()
        industryList = ArrayList()
        programmeName = ""
        programmeExpression = ""
        isSelect = false
        isRange = false
        showIndex = false
    }

    /**
     * Because this() runs first, fields not taken here, such as isEdit, selectIndex and
     * conditions, keep their defaults.
     */
    constructor(
        node_name: String,
        node_desc: String?,
        sort: Int,
        key: String,
        oper_type: String,
        is_multi: Int,
        list: MutableList<StockSelectionIndexObject>,
        industryList: MutableList<StockSelectionIndustryObject>,
        detail: StockSelectionIndexDetailData?,
        isSelect: Boolean,
        isRange: Boolean,
        programmeName: String,
        showIndex: Boolean
    ) : this() {
        this.node_name = node_name
        this.node_desc = node_desc
        this.sort = sort
        this.key = key
        this.oper_type = oper_type
        this.is_multi = is_multi
        // Stores the caller's list itself, so later changes made through either reference show in
        // both; the same holds for industryList.
        this.list = list
        this.industryList = industryList
        this.detail = detail
        this.isSelect = isSelect
        this.isRange = isRange
        this.programmeName = programmeName
        this.showIndex = showIndex
    }
}
