/*
 * Pairs an integer index with a type string, both assigned by the only constructor.
 */
package com.garriro.common.model.bean

class NoticeFilterBean {
    var index = 0
    var type: String

    constructor(index: Int, type: String) {
        this.index = index
        this.type = type
    }
}
