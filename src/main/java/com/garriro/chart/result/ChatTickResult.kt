/*
 * Holds a nullable error message and a nullable TickBean, both null until set.
 */
package com.garriro.chart.result

import com.garriro.bean.TickBean

class ChatTickResult {
    var errorMsg:String? = null
    var tickBean: TickBean? = null
}
