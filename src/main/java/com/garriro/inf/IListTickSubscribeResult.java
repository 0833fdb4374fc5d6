package com.garriro.inf;

/**
 * 多个选中的合约行情数据推送回调
 */
public interface IListTickSubscribeResult extends IBaseTickSubscribeResult {
    /**
     * 多个选中的合约行情数据推送回调(批量返回)
     */
    void onTickSortSnap();

}
