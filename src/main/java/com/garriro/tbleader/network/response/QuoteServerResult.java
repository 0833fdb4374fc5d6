package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.QuoteServerBean;
import com.garriro.tbleader.network.BaseResult;

/**
 * @Description : 行情服务返回结果
 */
public class QuoteServerResult extends BaseResult<QuoteServerBean> {
}
