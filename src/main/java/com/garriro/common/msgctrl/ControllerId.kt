/*
 * Integer ids naming controllers, used as registry keys by MsgDispatcher and as selectors in
 * ControllerFactory.
 */
package com.garriro.common.msgctrl

/**
 * Script: 控制器的ID，用来标识该控制器用来处理那些信息
 */

object ControllerId {
    //普通类型的请求ID
    const val NORMAL_REQUEST_CONTROLLER = 1
    const val TB_INFO_CONTROLLER = 2309
    const val TB_MARKET_CONTROLLER = 2310
    const val TB_PUSH_UPLOAD = 2311
    const val TB_QUANT_MUTUAL_CONTROLLER = 2308
}
