/*
 * Pairs a history account body with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class HistoryAccountParentBody(var Data: HistoryAccountBody, var Topic: String)
