/*
 * Wraps a list of any element type with its topic; elements are unchecked.
 */
package com.garriro.pcmonitor.body

import java.util.ArrayList

class CmdBodyList(var Topic: String, var Data: ArrayList<*>)
