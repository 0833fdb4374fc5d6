// Stand-in for the X5 SDK class that the served tbssdk jar lacks: framework set-up. The served jar
// loads no X5 core in this build, so there is nothing to set up beyond keeping the context.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class TbsFramework {
    private static Context sContext;

    private TbsFramework() {
    }

    public static void setUp(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return sContext;
    }
}
