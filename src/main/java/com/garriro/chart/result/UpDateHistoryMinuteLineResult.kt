/*
 * Wraps one reassignable Long hash value that is passed in at construction.
 */
package com.garriro.chart.result

class UpDateHistoryMinuteLineResult(var hashCode: Long)
