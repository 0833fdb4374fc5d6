/*
 * Pairs a history order page body with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class HistoryOrderQueryParentBody(var Data: HistoryOrderPageBody, var Topic: String)
