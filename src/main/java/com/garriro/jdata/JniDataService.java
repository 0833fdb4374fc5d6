/*
 * Static bridge to the native quote library, in which every method is native and only the static
 * block runs Java code. newNativeDataSpi returns a long handle and deleteDataTradeSpi takes one;
 * the register, subscribe and unsubscribe methods take such a long as rawSpi together with a
 * JDataServiceSpi. Data comes back in two ways: synchronously, where getProperty and getTick
 * either fill an object the caller passes in or return arrays, or through the JDataServiceSpi
 * given to a subscription. Each subscribe call has unsubscribe counterparts, and the snapshot
 * variants also take a directory string.
 */
package com.garriro.jdata;

import com.garriro.jcommon.JResultStatus;

public class JniDataService {


    // 动态库加载
    static {
        // Runs once, when the class is first initialized; if the dcjni library cannot be found, an
        // UnsatisfiedLinkError is thrown and the class fails to initialize, so none of its methods
        // can be called.
        System.loadLibrary("dcjni");
        // Must come after loadLibrary, because jniModuleInit is itself native and can only bind
        // once the library is loaded.
        jniModuleInit();
    }

    // JniCommon 模块初始化
    private static native void jniModuleInit();

    // 构造 DataTradeSpi
    public static native long newNativeDataSpi();

    // 析构 DataTradeSpi
    public static native void deleteDataTradeSpi(long rawSpi);

    // 行情代码集合，服务初始化调用
    public static native boolean init(String strJson);

    // 释放DataService全局对象指针
    public static native void release();

    // 状态回调注册接口
    public static native void registerStatusSpi(JDataServiceSpi dataSpi, long rawSpi);

    // 状态回调取消接口
    public static native int unregisterStatusSpi(JDataServiceSpi dataSpi, long rawSpi);

    // 获取单个品种代码对应的品种静态数据，结果写入iProperty
    public static native JResultStatus getProperty(String iCode, JCodeProperField iProperty);

    // 获取品种代码对应的品种静态数据
    public static native JCodeProperField[] getProperty(String[] iCodes);

    // 订阅品种静态数据响应，接收品种静态数据
    public static native void subscribePropertySnap(String[] iCodes, JDataServiceSpi dataSpi, String strSnapDir, long rawSpi);

    // 取消订阅品种静态数据响应
    public static native int unsubscribeProperty(JDataServiceSpi dataSpi, long rawSpi);

    // 获取HashID代码对应的行情合约的某一笔快照Tick数据
    public static native JResultStatus getTick(long hashId, JTickField iTick);

    // 获取HashID代码对应的行情合约的某一笔快照Tick数据
    public static native JTickField[] getTick(long[] hashIds);

    // 行情Tick响应，接收行情Tick数据
    public static native void subscribeTick(Long[] hashIds, JDataServiceSpi dataSpi, long rawSpi);

    // 取消订阅行情Tick响应
    public static native int unsubscribeTick(JDataServiceSpi dataSpi, long rawSpi);

    // 订阅品种Tick行情快照，行情更新时写快照到文件，接收行情Tick数据
    public static native void subscribeTickSnap(Long[] hashIds, JDataServiceSpi dataSpi, String strSnapDir, long rawSpi);

    // 取消订阅Tick行情相应
    public static native int unsubscribeTickSnap(JDataServiceSpi dataSpi, long rawSpi);

    // 取消订阅行情Tick响应
    public static native int unsubscribeTick(Long[] hashIds, JDataServiceSpi dataSpi, long rawSpi);

    // 订阅Topic数据，实时交易模式，接收数据
    public static native void subscribeTopicData(JTopicKey[] topicKeys, JDataServiceSpi dataSpi, long rawSpi);

    // 清除订阅，实时交易模式
    public static native int unSubscribeTopicData(JTopicKey[] topicKeys, JDataServiceSpi dataSpi, long rawSpi);

    // 订阅Topic数据，回测交易模式，订阅数据需要快照
    public static native void subscribeTopicDataSnap(String strSnapDir, JTopicKey[] topicKeys, JDataServiceSpi dataSpi, long rawSpi);

    // 清除订阅，回测交易模式，订阅数据快照
    public static native int unSubscribeTopicDataSnap(JTopicKey[] topicKeys, JDataServiceSpi dataSpi, long rawSpi);

    // 清除订阅，回测交易模式，订阅数据快照
    public static native int unSubscribeTopicDataSnap(JDataServiceSpi dataSpi, long rawSpi);

}
