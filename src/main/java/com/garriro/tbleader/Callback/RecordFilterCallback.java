package com.garriro.tbleader.Callback;

import java.util.List;

/**
 * Callback for the record filter: completion passes positions, brokers, a profit range and
 * strategies.
 */
public interface RecordFilterCallback {

    /**
     * 完成
     *
     * @param posList
     * @param brokerIdList
     * @param pnlStart
     * @param pnlEnd
     * @param strategyList
     */
    void onRecordAccomplishClick(List<String> posList, List<String> brokerIdList, float pnlStart, float pnlEnd, List<Integer> strategyList);

    /**
     * 重置
     */
    void resetRecord();
}
