/*
 * Sets up the app's shared services once at startup through a lazily created singleton. initialize
 * runs in a fixed order: preference storage first, then message controllers, thread managers, a
 * crash handler, the database and the PC bind mode. When a login phone was saved earlier, it also
 * builds monitoring headers for HTTP requests from that phone, the device model and the app
 * version.
 */
package com.garriro.tbleader.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.database.DaoManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.common.manager.ThreadPoolManager;
import com.garriro.tbleader.msgctrl.ControllerRegister;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.XLogger;
import com.garriro.common.manager.TBActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * App的运行环境设置
 */
public class TBManager {
    private static final String TAG = "TBApplication>";

    /**
     * The holder class is only initialized on the first getManagerInstance call, so the single
     * instance is created then and not when TBManager loads.
     */
    private static class TBManagerHolder{
        public static TBManager manager = new TBManager();
    }

    public static TBManager getManagerInstance(){
        return TBManagerHolder.manager;
    }


    /**
     * 初始化数据配置
     * @param context
     */
    public void initialize(Context context, boolean isDebug){
        // This must come first because later steps, such as reading loginPhone and bindType, read
        // from SharedPreferenceHelper.
        SharedPreferenceHelper.initialize(null);
        ControllerRegister.initialize();
        ThreadManager.initialize();
        ThreadPoolManager.init(context);
        // On a crash, the callback closes every activity that TBActivityManager tracks.
        CrashHandler.getInstance().init(context, new CrashHandler.Callback() {
            @Override
            public void onExitApplication() {
                TBActivityManager.getInstance().exitApplication();
            }
        });
        // If the saved phone is missing or empty, this step sets no monitor header.
        String phone = SharedPreferenceHelper.getString("loginPhone");
        if(!TextUtils.isEmpty(phone)){//监控平台用
            Map<String, String> map = new HashMap<>();
            map.put("user", phone);
            map.put("product_id", "902_0");
            // The "mac" key carries Build.MODEL, which is the device model name and not a hardware
            // address.
            map.put("mac", Build.MODEL);
            map.put("tbversion", AppUtils.getVersionName(TBApplication.getAppContext()));
            OkHttpUtil.getInstance().setMonitorHeader(map);
        }
        DaoManager.getInstance().init(context);
        // bindType defaults to true when nothing is stored, so a fresh install starts with TFT
        // binding.
        TBPcBindManager.getInstance().setBindPcIsTFT(SharedPreferenceHelper.getBoolean("bindType", true));
    }

    @SuppressWarnings("unused")
    private void printMachineInfo(Context context) {
        XLogger.i(TAG, "=========================================");
        XLogger.i(TAG, "Android SDK:" + android.os.Build.VERSION.RELEASE);
        XLogger.i(TAG, "MODEL:" + android.os.Build.MODEL);
        XLogger.i(TAG, "BOARD:" + android.os.Build.BOARD);
        XLogger.i(TAG, "DEVICE:" + android.os.Build.DEVICE);
        XLogger.i(TAG, "MAC:" + AppUtils.getLocalMacAddressFromBusybox());
        XLogger.i(TAG, "IMEI:" + AppUtils.getIMEI(context));
        XLogger.i(TAG, "MANUFACTURER:" + android.os.Build.MANUFACTURER);
        XLogger.i(TAG, "APP VERSION CODE:" + AppUtils.getVersionCode(TBApplication.getAppContext()));
        XLogger.i(TAG, "APP VERSION NAME:" + AppUtils.getVersionName(TBApplication.getAppContext()));
        XLogger.i(TAG, "=========================================");
    }

}
