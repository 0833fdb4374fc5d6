/*
 * Holds an on/off flag together with a list of per-account benchmark entries, and toString prints
 * both.
 */
package com.garriro.pcmonitor.bean

class FutureBenchMarkBean {
    var isEnabled: Boolean = false
    var datas: List<FutureBenchMarkData>? = null

    override fun toString(): String {
        return "FutureBenchMarkBean{" +
               "enabled=" + isEnabled +
               ", datas=" + datas +
               '}'.toString()
    }
}
