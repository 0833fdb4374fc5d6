/*
 * Holds one selectable cloud history entry with its display text and account.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils

class HistorySimulatorsBean {

    var isSelected: Boolean = false

    var sourceMode: Int = 5

    /**
     * Reads of display return an empty string, never null.
     */
    var display: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field

    var account: HistoryAccountInfoBean? = null
}
