/*
 * Event naming a selected order by its id and a sort string.
 */
package com.garriro.cond.event

class PaintOrderSelectOrderEvent {
    var id: Long = 0
    var sort: String = ""
}
