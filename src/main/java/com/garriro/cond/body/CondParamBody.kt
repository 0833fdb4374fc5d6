/*
 * Holds one set of condition parameters as a plain mutable object with no behavior: every property
 * is a public var that callers read and write directly, and nothing checks or links the values.
 * Optional fields start as null, while the later block of ids starts as non-null empty strings.
 * Multi-value fields are string lists, and `8237` nests a list of CondAlgoParamBody entries.
 */
package com.garriro.cond.body

// Properties are named by numeric field ids.
class CondParamBody {
    /**
     * These three list fields stay null until set, so a reader must tell a missing list apart from
     * an empty one.
     */
    var `2214`: List<String>? = null
    var `2215`: List<String>? = null
    var `2216`: List<String>? = null
    var `8105`: String? = null
    var `8106`: String? = null
    var `8109`: String? = null
    var `8110`: String? = null
    var `8113`: String? = null
    var `8114`: String? = null
    var `8115`: String? = null
    var `8116`: String? = null
    var `8117`: String? = null
    var `8118`: String? = null
    var `8119`: String? = null
    var `8120`: String? = null
    var `8121`: String? = null
    var `8122`: String? = null
    var `8123`: String? = null
    var `8124`: String? = null
    var `8125`: String? = null
    var `8126`: String? = null
    var `8127`: String? = null
    /**
     * Typed Any?, like `8147`, `8154`, `8155` and `8165` to `8167`, so a value of any type can be
     * stored here and readers must check its type before using it.
     */
    var `8128`: Any? = null
    var `8129`: Any? = null
    var `8130`: Any? = null
    var `8131`: String? = null
    var `8132`: String? = null
    var `8133`: String? = null
    var `8135`: String? = null
    var `8136`: String? = null
    var `8137`: String? = null
    var `8138`: String? = null
    var `8139`: String? = null
    var `8140`: String? = null
    var `8141`: String? = null
    var `8142`: String? = null
    var `8143`: String? = null
    var `8144`: String? = null
    var `8145`: String? = null
    var `8146`: String? = null
    var `8147`: Any? = null
    var `8153`: String? = null
    var `8154`: Any? = null
    var `8155`: Any? = null
    var `8156`: String? = null
    var `8157`: String? = null
    var `8158`: String? = null
    var `8161`: String? = null
    var `8162`: String? = null
    var `8163`: String? = null
    var `8164`: String? = null
    var `8165`: Any? = null
    var `8166`: Any? = null
    var `8167`: Any? = null
    var `8168`: String? = null
    var `8169`: String? = null
    var `8170`: String? = null
    var `8171`: String? = null
    var `8172`: String? = null
    var `8173`: String? = null
    var `8174`: String? = null
    var `8175`: String? = null
    var `8176`: String? = null
    /**
     * Unlike its nullable neighbours, this field is non-null and starts as "1", so an untouched
     * object carries that value rather than null.
     */
    var `8177`: String = "1"
    var `8178`: String? = null
    var `8179`: String? = null
    var `8180`: List<String>? = null
    var `8181`: String? = null
    /**
     * Non-null with a starting value of "0".
     */
    var `8182`: String = "0"
    /**
     * Entries use the nested class below, and null here means no list was assigned at all.
     */
    var `8237`: List<CondAlgoParamBody>? = null
    /**
     * From here to the end of the outer class the fields are non-null strings starting empty, so
     * an unset field reads as "" rather than null.
     */
    var `5000`: String = ""
    var `5001`: String = ""
    var `3000`: String = ""
    var `3009`: String = ""
    var `5100`: String = ""
    var `8100`: String = ""
    var `8101`: String = ""
    var `8112`: String = ""
    var `5101`: String = ""
    var `5103`: String = ""
    var `5104`: String = ""
    var `5105`: String = ""
    var `5106`: String = ""
    var `8102`: String = ""
    var `8103`: String = ""
    var `8104`: String = ""
    /**
     * Declared nullable but starts as an empty string, so it becomes null only when a caller
     * assigns null.
     */
    var `8107`: String? = ""
    var `8108`: String = ""
    var `8111`: String = ""
    var `2001`: String = ""
    var `2002`: String = ""
    var `2101`: String = ""
    var `2102`: String = ""
    var `2103`: String = ""

    /**
     * Flat holder for one entry of `8237`; every field is nullable and starts as null.
     */
    class CondAlgoParamBody {
        /**
         * Shares the id 8103 with the outer class, but here it is nullable and starts as null
         * instead of "".
         */
        var `8103`: String? = null
        var `8224`: String? = null
        var `8225`: String? = null
        var `8226`: String? = null
        var `8227`: String? = null
        var `8228`: String? = null
        var `8229`: String? = null
        var `8230`: String? = null
        var `8231`: String? = null
        var `8232`: String? = null
        var `8233`: String? = null
        var `8234`: String? = null
        var `8235`: String? = null
        var `8236`: String? = null
    }
}
