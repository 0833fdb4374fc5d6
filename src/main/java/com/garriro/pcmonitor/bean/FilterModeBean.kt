/*
 * A plain holder for a filter option's name and selection flag.
 */
package com.garriro.pcmonitor.bean

class FilterModeBean(var name: String, var isSelected: Boolean)
