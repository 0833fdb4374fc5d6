/*
 * Stores the constructor's PatternBean and topic in mutable Data and Topic properties.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.PatternBean

/*
* 策略设置body
*/
class PatternInfoBody(patternBean: PatternBean, topic: String) {
    var Data: PatternBean = patternBean
    var Topic: String = topic
}
