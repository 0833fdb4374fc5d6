/*
 * Pairs a MonitorLoginBody under Data with a Topic string.
 */
package com.garriro.pcmonitor.body

class LoginQueryBody(var Data: MonitorLoginBody, var Topic: String)
