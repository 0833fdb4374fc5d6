/*
 * Holds a Topic and an ErrorMsg, both required non-null at construction.
 */
package com.garriro.pcmonitor.result

class PatternOrderResult(var Topic: String, var ErrorMsg: String)
