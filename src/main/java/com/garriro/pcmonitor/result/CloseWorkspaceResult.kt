package com.garriro.pcmonitor.result

/**
 * 产品关闭 本地推送消息时，需要接收此实体包含的信息
 * 然后根据不同情况，进行相关处理
 * */
class CloseWorkspaceResult {
    /**
     * The defaults are 0 and an empty string, so neither field is ever null.
     */
    var no = 0

    /**
     * 自动下单 手动下单 消息
     */
    var errMsg = ""

    /**
     * 通知平仓信息
     */
    var forceOptions: List<String>? = null
}
