package com.garriro.inf;

import com.garriro.bean.ContractBean;
import com.garriro.field.TickField;

import java.util.LinkedList;

/**
 * Each snapshot callback can fire several times for one request. bIsLast is true only on the final
 * batch, so batches need gathering until then.
 */
public interface IDataServiceSpi {
    /**
     * 行情接收线程打开的回调
     * @param errMsg 错误信息
     */
    void onServerConnected(String errMsg);

    /**
     * 行情接收线程关闭的回调
     * @param errMsg 错误信息
     */
    void onServerDisconnected(String errMsg);

    /**
     * 具体合约的最新行情
     * @param tickData 合约最新的行情数据
     */
    void onTickList(TickField tickData);

    /**
     * 合约属性列表
     * @param codeProperty 合约属性信息
     * @param errMsg 错误信息
     */
    void onCodePropertySnap(LinkedList<ContractBean> codeProperty, String errMsg, boolean bIsLast);

    /**
     * 行情列表
     * @param errMsg 错误信息
     */
    void onTickListSnap(LinkedList<TickField> tickDatas, String errMsg, boolean bIsLast);

    /**
     * 主题数据的快照
     * @param errMsg 错误信息
     */
    void onTopicData(String errMsg);


    /**
     * The first argument is a list of strings, delivered together with the topic it belongs to.
     */
    void onTopicDataSnap(LinkedList<String> errMsg, String topic, boolean bIsLast);

}
