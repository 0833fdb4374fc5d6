package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbQuantOrderBean

/**
 *
 * @MESSAGE_NAME:委托列表查询结果
 * @function 接收到委托信息更新消息
 * @see TbQuantOrderBean
 */
class EntrustListResult(
    var errorMsg: String, // ErrorMsg	响应消息
    var topic: String, //Topic	响应topic
    var body: List<TbQuantOrderBean>
)
