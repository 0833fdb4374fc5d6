/*
 * Pairs a pattern order payload with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class CmdMakePatternOrder(var Topic: String, var Data: PatternOrderBody)
