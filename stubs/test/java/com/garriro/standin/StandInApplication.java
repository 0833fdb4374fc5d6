// Test host: the application the manifest declares (TBApplication), with the stand-in server up and
// the app's host settings pointed at it before the application's start-up work runs, as on a device
// whose settings point at a test server. robolectric.properties makes it the application of every run.
// Two things a device's platform has and the host JVM lacks are put in place first, for the app's
// client-certificate TLS (com.garriro.network.SSLHelper and the clients built on it): the "BC"
// security provider that reads the BKS key stores in assets, and a default hostname verifier that
// checks the server certificate's names (the JDK's default refuses every name when called directly).
// An activity the app starts gets its intent as a device hands it over (nextStartedActivity): through a
// Parcel, so its extras are copies, never the sending screen's own objects.
// The device's time zone is that of the market it is used for, China (Asia/Shanghai), set before the
// application's start-up work reads it: the app shows times (chart axes, deals) in the device's zone.
// As a device's system, it keeps the running-task list (ActivityManager.getRunningTasks, which
// Robolectric leaves empty): this run's activities, the one resumed last on top; one destroyed leaves
// the task and the one below is on top again.
package com.garriro.standin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.tbleader.base.TBApplication;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class StandInApplication extends TBApplication {
    /** The task's activities, bottom first. */
    private final List<Activity> task = new ArrayList<>();

    @Override
    public void onCreate() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                toTop(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                task.remove(activity);
                publishTask();
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // this run's preferences: the helper still holds the previous run's file and cached values
        // when the process is reused
        try {
            Field cache = SharedPreferenceHelper.class.getDeclaredField("mCacheItem");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(SharedPreferenceHelper.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot clear the preference cache", e);
        }
        SharedPreferenceHelper.initialize(this);
        // the Retrofit services are built once per process on the HTTP client of that time (its
        // common headers carry the session's data token): each run's application builds them again
        // on its own client, as in a fresh process
        try {
            Class<?> factory = Class.forName("com.garriro.network.service.RetrofitServiceFactory");
            for (String name : new String[]{"sTBService", "sInfoService", "sConfigService", "sModuleConfService"}) {
                Field service = factory.getDeclaredField(name);
                service.setAccessible(true);
                service.set(null, null);
            }
            Field cond = factory.getDeclaredField("sCondServiceMap");
            cond.setAccessible(true);
            ((java.util.Map<?, ?>) cond.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot drop the previous run's services", e);
        }
        StandInServer.start();
        StandInServer.pointApp();
        super.onCreate();
        // ARouter keeps the context of the first application in the process (it initialises once);
        // each run's application becomes its context, as in a fresh process.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot hand ARouter this application", e);
        }
    }

    /**
     * The next activity the app started (null when none), its intent as the started activity gets it
     * on a device: written to a Parcel and read back, its extras read with the app's class loader.
     */
    public static Intent nextStartedActivity() {
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (sent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent delivered = Intent.CREATOR.createFromParcel(parcel);
            delivered.setExtrasClassLoader(RuntimeEnvironment.getApplication().getClassLoader());
            return delivered;
        } finally {
            parcel.recycle();
        }
    }

    private void toTop(Activity activity) {
        task.remove(activity);
        task.add(activity);
        publishTask();
    }

    private void publishTask() {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!task.isEmpty()) {
            ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
            info.baseActivity = task.get(0).getComponentName();
            info.topActivity = task.get(task.size() - 1).getComponentName();
            info.numActivities = task.size();
            tasks.add(info);
        }
        Shadows.shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setTasks(tasks);
    }
}
