/*
 * Callback adapter handed to the jdata service. Each data callback converts the incoming jdata
 * structures into Java-layer objects with DataServiceUtils and passes them on to the wrapped
 * IDataServiceSpi, leaving codeExch and isLast unchanged. The two connection callbacks only write
 * a log line and are not forwarded. Every forwarding callback does nothing when the wrapped spi is
 * null.
 */
package com.garriro.data;

import com.garriro.common.util.Logger;
import com.garriro.inf.IDataServiceSpi;
import com.garriro.jdata.JCodeProperField;
import com.garriro.jdata.JDataServiceSpi;
import com.garriro.jdata.JTickField;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 数据服务java接口
 */
public class DataServiceSpiProxy extends JDataServiceSpi {
    /**
     * Set only by the constructor; may be null, which every forwarding callback checks.
     */
    private IDataServiceSpi m_spi;

    public DataServiceSpiProxy(IDataServiceSpi spi) {
        m_spi = spi;
    }

    /**
     * 数据主推接口
     */
    @Override
    public void onTick(JTickField pField) {
        if (m_spi != null) {
            // A single pushed tick is converted to one TickField and delivered through the
            // caller's onTickList method.
            m_spi.onTickList(DataServiceUtils.cvtTickField(pField));
        }
    }

    /**
     * 数据快照接口
     */
    @Override
    public void onTickSnap(JTickField[] pField, String codeExch, boolean isLast) {
        if (m_spi != null) {
            // A null snapshot array reaches the caller as an empty list, not null.
            m_spi.onTickListSnap(DataServiceUtils.cvtTickFields(pField), codeExch, isLast);
        }
    }

    /**
     * 连接行情服务成功
     */
    @Override
    public void onServerConnected(String serverName) {
        // Only logged; the wrapped spi does not hear about connection changes.
        Logger.i("onServerConnected :"+serverName);
    }


    /**
     * 连接行情服务断开
     */

    @Override
    public void onServerDisconnected(String serverName) {
        Logger.i("onServerDisconnected :" + serverName);
    }



    @Override
    public void onCodePropertySnap(JCodeProperField[] jCodeProperField, String codeExch, boolean isLast) {
        if (m_spi != null) {
            m_spi.onCodePropertySnap(DataServiceUtils.cvtProperFields(jCodeProperField), codeExch, isLast);
        }
    }

    /**
     * 主题数据主推接口
     */
    @Override
    public void onTopicData(String topics) {
        if (m_spi != null) {
            m_spi.onTopicData(topics);
        }
    }

    @Override
    public void onTopicDataSnap(String[] topics, String codeExch, boolean isLast) {
        if (m_spi != null) {
            // The array is copied into a LinkedList, so the receiver gets a list it can add to or
            // remove from, which the fixed-size list from Arrays.asList would not allow.
            m_spi.onTopicDataSnap(new LinkedList<>(Arrays.asList(topics)), codeExch, isLast);
        }
    }
}
