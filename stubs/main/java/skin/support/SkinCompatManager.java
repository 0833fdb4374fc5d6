// Stand-in for the skin-support library (skin.support): keeps the current skin (persisted), and on a
// switch re-applies it to every live activity that supports skins and to its skinnable views.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;

    private static final String PREFS = "skin_support_prefs";
    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final Map<Activity, Boolean> mActivities = Collections.synchronizedMap(new WeakHashMap<>());
    private boolean mSkinStatusBarColorEnable = true;
    private boolean mSkinWindowBackgroundEnable = true;
    private String mSkinName = "";
    private int mStrategy = SKIN_LOADER_STRATEGY_NONE;

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /** Initialises the manager and follows the application's activities. */
    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = init(application);
        // This stub only records live activities, so tags are never sent through the added
        // inflaters; skin-support also installs its layout inflater factory on each created
        // activity, and that factory routes tags through those inflaters.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                manager.mActivities.put(activity, Boolean.TRUE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                manager.mActivities.remove(activity);
            }
        });
        return manager;
    }

    public Context getContext() {
        return mAppContext;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return mInflaters;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public boolean isSkinStatusBarColorEnable() {
        return mSkinStatusBarColorEnable;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return mSkinWindowBackgroundEnable;
    }

    private SharedPreferences prefs() {
        return mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Loads the skin saved by the last switch. */
    public void loadSkin() {
        SharedPreferences p = prefs();
        apply(p.getString("skin_name", ""), p.getInt("skin_strategy", SKIN_LOADER_STRATEGY_NONE));
    }

    public void loadSkin(String skinName, int strategy) {
        prefs().edit().putString("skin_name", skinName == null ? "" : skinName).putInt("skin_strategy", strategy).apply();
        // The preference is saved and the skin applied at once, on the calling thread;
        // skin-support loads the skin in the background and saves and notifies only after the load
        // succeeds.
        apply(skinName, strategy);
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    public String getCurSkinName() {
        return mSkinName;
    }

    public int getCurStrategy() {
        return mStrategy;
    }

    private void apply(String skinName, int strategy) {
        mSkinName = skinName == null ? "" : skinName;
        mStrategy = TextUtils.isEmpty(mSkinName) ? SKIN_LOADER_STRATEGY_NONE : strategy;
        notifyUpdateSkin();
    }

    /** Calls applySkin on every live activity that supports skins and on its skinnable views. */
    public void notifyUpdateSkin() {
        List<Activity> activities;
        synchronized (mActivities) {
            activities = new ArrayList<>(mActivities.keySet());
        }
        for (Activity activity : activities) {
            if (activity.getWindow() != null) {
                applySkin(activity.getWindow().peekDecorView());
            }
            if (activity instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) activity).applySkin();
            }
        }
    }

    private static void applySkin(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
