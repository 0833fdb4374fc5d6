/*
 * Wraps a single mutable hashcode string for a login account.
 */
package com.garriro.pcmonitor.bean

class LoginAccountBean(var hashcode: String)
