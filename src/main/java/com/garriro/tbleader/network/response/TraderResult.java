package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TraderList;
import com.garriro.network.base.BaseResult;

/**
 * 交易员列表返回值
 */

public class TraderResult extends BaseResult<TraderList>{
}
