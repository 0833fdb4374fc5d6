/*
 * Event holding a tag fixed at construction and an optional SupportActivity that starts null and
 * can be assigned later.
 */
package com.garriro.common.event

import me.yokeyword.fragmentation.SupportActivity

class ToBindingPcEvent(var tag: String) {
    var activity: SupportActivity? = null
}
