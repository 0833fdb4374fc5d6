/*
 * Pairs a LoginAccountQueryBody under Data with a Topic string.
 */
package com.garriro.pcmonitor.body

class LoginAccountQueryParentBody(
    var Data: LoginAccountQueryBody,
    var Topic: String
)
