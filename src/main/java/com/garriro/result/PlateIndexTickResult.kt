/*
 * Wraps a single tick field, which stays null until it is set.
 */
package com.garriro.result

import com.garriro.field.TickField

class PlateIndexTickResult {

    var bean: TickField? = null

}
