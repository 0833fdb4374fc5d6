/*
 * Open base class with a func and a name, both empty by default.
 */
package com.garriro.cond.field

open class PlatformCfgBase {
    var func: String = ""

    var name: String = ""
}
