/*
 * Native bindings for the platform center, loaded from the same dcjni library that JniDataService
 * uses. JDataCenter drives initializeDataCenter, setModuleConfig, destroyDataCenter and the status
 * register pair, while JDataCenterSpi uses newDataCenterSpi and deleteDataCenterSpi for its
 * handle.
 */
package com.garriro.jdatacenter;

import android.app.Application;

import com.garriro.jcommon.JModuleConfig;

public class JniDataCenter {

    // 动态库加载
    static {
        System.loadLibrary("dcjni");
        // This call can only run once loadLibrary has bound the library; a second load of dcjni
        // from the same class loader is ignored.
        jniModuleInit();
    }

    // JniCommon 模块初始化
    private static native void jniModuleInit();

    // 资源中心平台模块化构造函数
    public static native long newModuleCfg();

    // 资源中心平台模块化析构函数
    public static native void deleteModuleCfg(long rawCfg);

    // 初始化
    public static native boolean initializeDataCenter(Application gContext, String strJson);

    // 模块化初始化接口，按模块名称设置模块配置
    public static native void setModuleConfig(String modName, JModuleConfig moduleConfig, long rawCfg);

    // 资源中心析构
    public static native boolean destroyDataCenter();


    // 资源中心平台状态回调构造函数
    public static native long newDataCenterSpi();

    // 资源中心平台状态回调析构函数
    public static native void deleteDataCenterSpi(long rawSpi);

    // 平台状态回调接口，回调实例建议在onCreate中注册
    public static native void registerStatusSpi(JDataCenterSpi dataCenterSpi, long rawSpi);

    // 平台状态回调接口，回调实例建议在onDestroy中取消注册
    public static native int unregisterStatusSpi(JDataCenterSpi dataCenterSpi, long rawSpi);
}
