/*
 * Holds a module's title and remark, nullable custom, lock and open flags, and a selection flag.
 * It implements Serializable.
 */
package com.garriro.pcmonitor.bean

import java.io.Serializable

class StrategyUnitInfoBean : Serializable {
    var ModuleTitle: String? = null
    var Remark: String? = null
    var IsUserCustom: Boolean? = null
    var IsLock: Boolean? = null
    var IsOpen: Boolean? = null
    var isSelected = false

    /**
     * Unset nullable flags appear as null in the text, while isSelected always shows true or
     * false.
     */
    override fun toString(): String {
        return "StrategyUnitInfoBean(ModuleTitle=$ModuleTitle, Remark=$Remark, IsUserCustom=$IsUserCustom, IsLock=$IsLock, IsOpen=$IsOpen, isSelected=$isSelected)"
    }


}
