/*
 * Builds a controller for an id by loading its class by name and calling its no-argument
 * constructor through reflection, so each call yields a new instance with its own Handler. Ids
 * without a branch, such as TB_MARKET_CONTROLLER or TB_QUANT_MUTUAL_CONTROLLER, return null. A
 * missing class raises ClassNotFoundException, and a class that does not extend AbstractController
 * fails the cast with ClassCastException.
 */
package com.garriro.common.msgctrl

/**
 * Script: 创建不同类型的Controller
 */
object ControllerFactory {

    //不同类型用不同的请求服务器控制器
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun createController(controllerId: Int): AbstractController? {
        var controller: AbstractController? = null
        // Only the class of the asked controller is loaded.
        val requestController = "com.garriro.tbleader.network.request.RequestController"
        val tbInfoRequestController = "com.garriro.tbleader.network.request.TBInfoRequestController"
        val tbPushRequestController = "com.garriro.tbleader.network.request.TBPushRequestController"

        // For example, 2309 loads TBInfoRequestController, and 2310 matches no branch and leaves
        // null.
        when (controllerId) {
            ControllerId.NORMAL_REQUEST_CONTROLLER -> controller = Class.forName(requestController).newInstance() as AbstractController
            ControllerId.TB_INFO_CONTROLLER -> controller = Class.forName(tbInfoRequestController).newInstance() as AbstractController
            ControllerId.TB_PUSH_UPLOAD -> controller = Class.forName(tbPushRequestController).newInstance() as AbstractController
        }

        return controller
    }
}
