package com.garriro.warning.result

import com.garriro.bean.ContractBean

class WarningListData {
    var contract:ContractBean? = null
    // 合约代码
    var `3002`: String? = ""
    var `3000`: String? = ""
    // 市场分类
    var `3103`:String? = ""
    //预警编号
    var `10005`:Long = 0
    //预警类型 0:盘面预警 1:持仓预警 2:策略预警
    var `10000`:Long? = 0
    //触发模式 1:首次触发 2:区间触发（系统）
    var `10001`:Int? = 0
    //预警状态
    var `10002`:Int? = 0
    //预警市场
    var `10003`:String? = ""
    //预警方式 0:预警中心 1:邮件 2:APP 3:系统 4:微信 5:声音
    var `10004`:Int? = 0
    //预警名称
    var `10006`:String? = ""
    //停止时间 空表示一直触发，或者用户手动立刻停止。GMT
    var `10007`:String? = ""
    //声音地址
    var `10008`:String? = ""
    //预警内容
    var `10009`:String? = ""
    //接收方（设备、邮箱账号、微信）,用户id
    var `10010`:String? = ""

    var `2018`:String? = "" // 买价
    var `2010`:String? = "" // 最新价
    var `6001`:String? = "" // 持仓量
    /**
     * Unlike the neighbouring String prices, `2218` is a nullable Long.
     */
    var `2218`:Long? = 0 // 结算价

    /**
     * Selection flags start false; position is nullable and starts at 0.
     */
    var isSelector:Boolean = false
    var isAllSelector:Boolean = false
    var position:Int? = 0
}
