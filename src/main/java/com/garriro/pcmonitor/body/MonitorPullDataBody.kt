package com.garriro.pcmonitor.body

/*
* 风控请求历史body
*/
class MonitorPullDataBody(var Data: MonitorPullBody, var Topic: String)
