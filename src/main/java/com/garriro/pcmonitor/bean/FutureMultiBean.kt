/*
 * Holds an enabled flag and a list of FutureMultiData entries; toString prints the flag under the
 * key "enabled".
 */
package com.garriro.pcmonitor.bean

class FutureMultiBean {
    var isEnabled: Boolean = false
    var datas: List<FutureMultiData>? = null

    override fun toString(): String {
        return "FutureMultiBean{" +
                "enabled=" + isEnabled +
                ", datas=" + datas +
                '}'.toString()
    }
}
