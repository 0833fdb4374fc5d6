package com.garriro.pcmonitor.bean

/**
 * 监控：修改 账号筛选名称
 */
class AccountFilterBean(var name: String, var index: Long)
