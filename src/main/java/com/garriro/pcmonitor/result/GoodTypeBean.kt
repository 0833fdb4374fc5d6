package com.garriro.pcmonitor.result

/**
 * 存储商品种类的各种字段，和是否被选中的状态
 * 默认是false
 * */
class GoodTypeBean {
    /**
     * 分类的交易所
     */
    var codeExch = ""

    /**
     * 分类的类型
     */
    var kindName = ""

    /**
     * 是否被选中
     */
    var isSelected = false
}
