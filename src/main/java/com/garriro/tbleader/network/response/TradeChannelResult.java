package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TradeChannelList;
import com.garriro.tbleader.network.BaseResult;

/**
 * 交易通道列表返回值
 */

public class TradeChannelResult extends BaseResult<TradeChannelList>{
}
