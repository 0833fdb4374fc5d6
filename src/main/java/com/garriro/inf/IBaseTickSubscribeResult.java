package com.garriro.inf;

import com.garriro.field.TickField;

/**
 * 选中的合约行情数据推送回调
 */
public interface IBaseTickSubscribeResult {
    /**
     * @param tickField 具体合约的最新行情
     */
    void onTickResult(TickField tickField);

}
