package com.garriro.inf;

/**
 * 分图合约行情订阅
 */
public interface ISignalTickSubscribeResult extends IBaseTickSubscribeResult {
}
