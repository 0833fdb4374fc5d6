/*
 * Pairs a position field, which may be null, with a target string.
 */
package com.garriro.event

import com.garriro.field.PositionField

class PositionFieldEvent(var positionField: PositionField?, var tgt: String) {
}
