/*
 * Wraps a WarningIndexListData that is created at construction, so it is never null.
 */
package com.garriro.warning.result

class WarningIndexListContent {
    var data: WarningIndexListData = WarningIndexListData()
}
