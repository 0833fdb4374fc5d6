/*
 * Wraps a command and a list of PatterDataBody entries in DataBean, alongside a topic string.
 */
package com.garriro.pcmonitor.body

class TbPatternCallBody {

    var Topic: String? = null
    var Data: DataBean? = null

    /**
     * DataBean has no toString of its own, so Data prints in the default object form.
     */
    override fun toString(): String {
        return "TbPatternCallBody{" +
                "Data=" + Data +
                ", Topic='" + Topic + '\'' +
                '}'
    }

    class DataBean {
        var cmd: String? = null
        var OpList: List<PatterDataBody>? = null
    }
}
