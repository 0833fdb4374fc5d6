/*
 * Pairs a name with a selection flag, both mutable public properties.
 */
package com.garriro.pcmonitor.bean

class MonitorFilterBean(var name: String, var isSelected: Boolean) {


}
