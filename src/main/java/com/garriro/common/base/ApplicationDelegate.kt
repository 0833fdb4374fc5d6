/*
 * BaseApplication forwards its create, terminate, low-memory and trim-memory callbacks to every
 * implementer it collects.
 */
package com.garriro.common.base

/**
 *   统一Application调用接口
 * 加入框架的Application只需实现此接口，即可进行初始化
 */
interface ApplicationDelegate {

    fun onCreate()

    fun onTerminate()

    fun onLowMemory()

    fun onTrimMemory(level: Int)
}
