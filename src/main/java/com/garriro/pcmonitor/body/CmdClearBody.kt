/*
 * Pairs a clear payload with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class CmdClearBody(var Data: MonitorPullClearBody, var Topic: String)
