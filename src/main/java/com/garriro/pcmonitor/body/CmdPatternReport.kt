/*
 * Pairs a pattern report payload with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class CmdPatternReport(var Topic: String, var Data: PatternReportBody)
