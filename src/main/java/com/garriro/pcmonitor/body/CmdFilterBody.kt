/*
 * Pairs a filter payload with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

class CmdFilterBody(var Data: MonitorPullFilterBody, var Topic: String)
