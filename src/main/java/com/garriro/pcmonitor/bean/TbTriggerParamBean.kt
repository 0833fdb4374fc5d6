package com.garriro.pcmonitor.bean

class TbTriggerParamBean {

    var paramType: Int = 0 //触发条件  0, 期货  1 现货

    /**
     * Kept as text whatever paramType says.
     */
    var value: String? = null
}
