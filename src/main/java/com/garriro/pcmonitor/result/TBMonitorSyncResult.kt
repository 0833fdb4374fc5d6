/*
 * Holds an ErrorMsg and a Topic, both required non-null at construction.
 */
package com.garriro.pcmonitor.result

class TBMonitorSyncResult(var ErrorMsg: String, var Topic: String)
