/*
 * Pairs a history account query body with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class HistoryAccountQueryParentBody(var Data: HistoryAccountQueryBody, var Topic: String)
