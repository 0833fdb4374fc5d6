/*
 * Has the same shape as the futures entry: an account with a source mode, display text and a
 * selection flag.
 */
package com.garriro.pcmonitor.bean

class HistoryLocalsBean {
    var sourceMode = 0
    var account: HistoryAccountInfoBean? = null
    var display: String? = null
    var isSelected = false
    /**
     * Prints the nested account through its own toString and quotes the display text.
     */
    override fun toString(): String {
        return "HistoryLocalsBean{" +
                "sourceMode=" + sourceMode +
                ", account=" + account +
                ", display='" + display + '\'' +
                ", isSelected=" + isSelected +
                '}'
    }
}
