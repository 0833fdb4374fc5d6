/*
 * Callbacks for option loading: two contract lists when loading ends, then a tick outcome with a
 * success flag and time.
 */
package com.garriro.market.callback;

import com.garriro.bean.ContractBean;

import java.util.List;

public interface IOptionControlListener {
    void onLoadOptionFinished(List<ContractBean> newVOption, List<ContractBean> targetOption);

    void onOptionTickResult(boolean success, Long time);
}
