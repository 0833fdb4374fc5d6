/*
 * Carries an index and a Long hashCode, both required at construction.
 */
package com.garriro.pcmonitor.body

class ManualCleanBody(var index: Int, var hashCode: Long)
