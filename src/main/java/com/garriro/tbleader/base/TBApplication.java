/*
 * Sets up app-wide libraries only in the process whose name equals the package name, which is the
 * default main process; other processes of the app skip all of it. It keeps a static application
 * context. It configures screen adaptation, logging flags, the HTTP client, skin loading,
 * analytics pre-init and the web view framework, all with debug output off. It also forces the
 * font scale of its resources to 1. It can bind the push service with itself as the connection,
 * whose callbacks only log.
 */
package com.garriro.tbleader.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.garriro.common.base.BaseApplication;
import com.garriro.common.util.XLogger;
import com.garriro.network.util.OkHttpUtil;
import com.igexin.sdk.PushService;
import com.tencent.smtt.sdk.TbsFramework;
import com.garriro.tbleader.common.TBManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.utils.Slog;

public class TBApplication extends BaseApplication implements ServiceConnection {

    private static final String TAG = ">>><<<";
    /**
     * Set in onCreate; null until the Application has been created.
     */
    private static Context sAppContext;
    private boolean mDebug;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        // Fixed to false, so every debug and logging flag passed below is off.
        mDebug = false;
        // Looked up in the running process list. The result is null if that list is unavailable or
        // has no entry for this pid, and then every initialization below is skipped.
        String mProcessName = getProcessName(this, android.os.Process.myPid());
        if (!TextUtils.isEmpty(mProcessName) && mProcessName.equals(getPackageName())) {
            //初始化框架
            initAutoSize();

            Slog.DEBUG = mDebug;

            XLogger.setLogcat(mDebug);

            //init okhttputils
            OkHttpUtil.getInstance();
            // Files go under a TB directory in the app's files directory. The numeric arguments
            // are 10 * 1024 * 1024 = 10485760 and three times 60000.
            OkHttpUtil.init(sAppContext.getFilesDir() + File.separator + "TB",
                        10 * 1024 * 1024L, 60000L, 60000L, 60000L);
            OkHttpUtil.getInstance().setLog(mDebug);
            TBManager.getManagerInstance().initialize(sAppContext, mDebug);
            AppConfig.initialize();

            //加载皮肤，分别在下面几个包中
            SkinCompatManager.withoutActivity(this)
                    // 基础控件换肤初始化
                    .addInflater(new SkinAppCompatViewInflater())
                    // ConstraintLayout 控件换肤初始化[可选]
                    .addInflater(new SkinConstraintViewInflater())
                    // CardView v7 控件换肤初始化[可选]
                    .addInflater(new SkinCardViewInflater())
                    // 加载皮肤
                    .loadSkin();
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            // 在调用SDK组件前调用init方法初始化SDK
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "tb");

            Log.i(TAG, "on create");

            //x5接入初始化
            x5EnvironmentInit();
        }
    }

    private void x5EnvironmentInit() {
        TbsFramework.setUp(sAppContext);
    }

    private void initAutoSize() {
        // Layouts are scaled against a 360 x 667 dp design size, and the system font scale is
        // excluded.
        AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(667).
                setExcludeFontScale(true)
                .setUseDeviceSize(false)
                .setLog(mDebug)
                .setCustomFragment(true);
    }

    public void registerActivityLifecycleCallback(ActivityLifecycleCallbacks callback) {
        registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public static String getProcessName() {
        try {
            // Reads this pid's cmdline from procfs, which holds the process name. trim also strips
            // trailing NUL characters, since they sort below the space character. Any failure,
            // including an empty file whose readLine gives null, returns null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getProcessName(Context cxt, int pid) {
        ActivityManager manager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        if (runningApps == null) {
            Log.i(TAG, "run app is null");
            return null;
        }
        // Linear scan; the first entry with a matching pid wins.
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == pid) {
                return proInfo.processName;
            }
        }
        Log.i(TAG, "run result app is null");
        return null;
    }

    public static boolean isLogin() {
        // Always returns true; no login state is checked.
        return true;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i(TAG, "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i(TAG, "onServiceDisconnected");
    }

    public void bindTradeService() {
        Intent intent = new Intent(sAppContext, PushService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. This class is the connection,
        // and its callbacks only log.
        sAppContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Example: a system font scale of 1.3 is reset to 1 in place, so text sizes ignore the
        // user's font setting. A scale of exactly 1 is left untouched.
        if (resources != null && resources.getConfiguration().fontScale != 1f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
