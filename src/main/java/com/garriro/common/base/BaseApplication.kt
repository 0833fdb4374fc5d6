package com.garriro.common.base

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.apkfuns.logutils.LogUtils
import com.garriro.common.manager.ThreadManager
import com.garriro.common.manager.ThreadPoolManager
import com.garriro.common.util.SharedPreferenceHelper
import com.garriro.common.util.TBToast
import com.garriro.common.util.Utils
import com.garriro.database.DaoManager

import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

/**
 * Base project configuration
 */
open class BaseApplication : Application() {

    /**
     * Assigned in onCreate; the other callbacks read it and would throw
     * UninitializedPropertyAccessException if they ran first.
     */
    private lateinit var mAppDelegateList: List<ApplicationDelegate>

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so delegates and the init calls below can already reach the
        // companion ins.
        BaseApplication.ins = this


        SkinCompatManager.withoutActivity(this)           // 基础控件换肤初始化
                .addInflater(SkinAppCompatViewInflater())           // 基础控件换肤初始化
                .addInflater(SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
                .addInflater(SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
                .addInflater(SkinCardViewInflater())                // CardView 控件换肤初始化[可选]
                .setSkinStatusBarColorEnable(false)                     // 关闭状态栏换肤[可选]
                .setSkinWindowBackgroundEnable(false)                   // 关闭windowBackground换肤[可选]
                .loadSkin()

        // Allows AppCompat to use vector drawables referenced from other drawable resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Logging is allowed regardless of debug or release build.
        LogUtils.getLogConfig().configAllowLog(true).configTagPrefix("tbleader").configShowBorders(true)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")

        //Base project configuration
        //基础项目配置
        Utils.init(this)
        if (Utils.isAppDebug()) {           // These two lines must be written before init, otherwise these configurations will be invalid in the init process
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openDebug()       // Turn on debugging mode (if you are running in InstantRun mode, you must turn on debugging mode! Online version needs to be closed, otherwise there is a security risk)
            // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
            ARouter.openLog()         // Print log
            // 打印日志
        }
        ARouter.init(this)

        TBToast.init(this)
        DaoManager.getInstance().init(this)
        SharedPreferenceHelper.initialize(null)
        ThreadPoolManager.init(this)
        ThreadManager.initialize()

        //Automatically register all modules that implement ApplicationDelegate
        // 自动注册所有ApplicationDelegate的实现类
        mAppDelegateList = ClassUtils.getObjectsWithInterface(this, ApplicationDelegate::class.java, ROOT_PACKAGE)
        //ApplicationDelegate lifecycle callback
        // 调用ApplicationDelegate生命周期回调
        for (delegate in mAppDelegateList) {
            delegate.onCreate()
        }
    }

    /**
     * Terminate, this method is generally not called
     * 终止，正常情况下不会被调用
     */
    override fun onTerminate() {
        super.onTerminate()
        //ApplicationDelegate lifecycle callback
        // 调用ApplicationDelegate生命周期回调
        for (delegate in mAppDelegateList) {
            delegate.onTerminate()
        }
    }

    //Low memory
    // 低内存
    override fun onLowMemory() {
        super.onLowMemory()
        //ApplicationDelegate lifecycle callback
        // 调用ApplicationDelegate生命周期回调
        for (delegate in mAppDelegateList) {
            delegate.onLowMemory()
        }
    }

    // 程序在内存清理的时候执行
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        //ApplicationDelegate lifecycle callback
        // 调用ApplicationDelegate生命周期回调
        for (delegate in mAppDelegateList) {
            // The trim level is passed to every delegate unchanged.
            delegate.onTrimMemory(level)
        }
    }

    /**
     * Reads the companion's ins, so the instance and companion return the same Application.
     */
    val ins: Application
        get() = BaseApplication.ins
    companion object {
        /**
         * The root package name that needs scanning by the automatic register
         * 需要被自动注册模块扫描的根包名
         */
        const val ROOT_PACKAGE = "com.garriro"

        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ins: Application
    }
}
