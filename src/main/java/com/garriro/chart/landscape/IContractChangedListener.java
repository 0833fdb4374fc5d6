/*
 * A callback interface with two notifications: one when the selected contract changes, and one for
 * each live tick.
 */
package com.garriro.chart.landscape;

import com.garriro.bean.ContractBean;
import com.garriro.field.TickField;

public interface IContractChangedListener {
    /**
     * 合约切换
     * @param contractBean
     */
    void onSelectedContractChanged(ContractBean contractBean);

    /**
     * 页面实时tick
     * @param tickField
     */
    void onTickResult(TickField tickField);
}
