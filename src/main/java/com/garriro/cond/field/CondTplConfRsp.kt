/*
 * Holds a mutable call id together with a string value.
 */
package com.garriro.cond.field

class CondTplConfRsp(var callId: Int, var value: String)
