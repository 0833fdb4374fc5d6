/*
 * Carries an index and a Long hashCode, the same shape as ManualCleanBody.
 */
package com.garriro.pcmonitor.body

class MonitorSyncBody(var index: Int, var hashCode: Long)
