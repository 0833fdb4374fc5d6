/*
 * Event holding a mutable viewType, which is 0 until a sender sets it.
 */
package com.garriro.market.event

class HandsViewChangeEvent {

    var viewType: Int = 0
}
