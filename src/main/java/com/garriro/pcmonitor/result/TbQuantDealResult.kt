/*
 * Carries an error message, topic and deal list; the no-argument constructor sets all three to
 * null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbQuantDealBean

class TbQuantDealResult(var ErrorMsg: String?, var Topic: String?, dealList: List<TbQuantDealBean>?) {
    var dealList = dealList
    constructor(): this(null, null, null) {
    }
}
