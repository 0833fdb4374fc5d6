/*
 * Pairs an integer digit count with a unit string, both mutable constructor properties.
 */
package com.garriro.cond.field

class TradeCateVolumeDigit(var digit: Int, var unit: String) {

}
