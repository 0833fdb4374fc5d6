/*
 * Event payload holding one mutable isNight flag; it has no behavior of its own.
 */
package com.garriro.common.event

class ChangeThemeEvent(var isNight: Boolean) {
}
