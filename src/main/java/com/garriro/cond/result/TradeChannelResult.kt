package com.garriro.cond.result

import com.garriro.cond.bean.TradeChannelList
import com.garriro.network.base.BaseResult

/**
 * 渠道列表 接口查询
 * */
class TradeChannelResult : BaseResult<TradeChannelList>()
