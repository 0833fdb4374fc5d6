package com.garriro.tbleader.Callback;

import com.garriro.tbleader.model.bean.RankBean;

import java.util.List;

/**
 * Callback for the filter panel: one call passes every chosen list together, the other clears the
 * filter.
 */
public interface MonitorCallback {

    /**
     * 完成
     *
     * @param rankBeans
     * @param targetDayList
     * @param weekList
     * @param symbolList
     */
    void onAccomplishClick(List<RankBean> rankBeans, List<String> targetDayList, List<String> weekList, List<String> symbolList);

    /**
     * 重置
     */
    void reset();
}
