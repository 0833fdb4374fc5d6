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
        // All three classes are loaded on every call, so a missing one throws even for an
        // unrelated controllerId.
        val requestController = Class.forName("com.garriro.tbleader.network.request.RequestController")
        val tbInfoRequestController = Class.forName("com.garriro.tbleader.network.request.TBInfoRequestController")
        val tbPushRequestController = Class.forName("com.garriro.tbleader.network.request.TBPushRequestController")

        when (controllerId) {
            // newInstance needs a no-argument constructor and builds a fresh controller on every
            // call.
            ControllerId.NORMAL_REQUEST_CONTROLLER -> controller = requestController.newInstance() as AbstractController
            ControllerId.TB_INFO_CONTROLLER -> controller = tbInfoRequestController.newInstance() as AbstractController
            ControllerId.TB_PUSH_UPLOAD -> controller = tbPushRequestController.newInstance() as AbstractController
        }

        // Null for ids without a branch, such as TB_MARKET_CONTROLLER and
        // TB_QUANT_MUTUAL_CONTROLLER.
        return controller
    }
}
