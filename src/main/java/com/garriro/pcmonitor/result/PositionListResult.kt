/*
 * Wraps a nullable ErrorMsg, Topic and Body position list, and exposes Body again through
 * getPositionList and setPositionList.
 */
package com.garriro.pcmonitor.result

import com.garriro.field.TbQuantPositionBean

class PositionListResult(var ErrorMsg: String?, var Topic: String?, var Body: List<TbQuantPositionBean>?) {
    fun getPositionList(): List<TbQuantPositionBean>? {
        return Body
    }

    /**
     * Replaces Body outright, and accepts only a non-null list even though Body itself may be
     * null.
     */
    fun setPositionList(capitalList: List<TbQuantPositionBean>) {
        Body = capitalList
    }
}
