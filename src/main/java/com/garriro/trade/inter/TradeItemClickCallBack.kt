/*
 * Single-method callback that receives the TradeModel.ResultsBean item that was clicked.
 */
package com.garriro.trade.inter

import com.garriro.trade.model.TradeModel

interface TradeItemClickCallBack {

    fun onClick(item: TradeModel.ResultsBean)
}
