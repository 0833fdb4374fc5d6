package com.garriro.event

/**
 * 条件事件
 */
class CondEvent(var code: String, var obj: Any) {

}
