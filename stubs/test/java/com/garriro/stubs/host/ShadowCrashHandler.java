// Host-side stand-in (Robolectric shadow): the app's CrashHandler ends the process on an uncaught
// exception, as it should on a device. In the test host that would end the whole test JVM, so here
// it is not installed and the test runner keeps its own uncaught-exception handling.
package com.garriro.stubs.host;

import android.content.Context;

import com.garriro.tbleader.common.CrashHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CrashHandler.class)
public class ShadowCrashHandler {

    @Implementation
    protected void init(Context context, CrashHandler.Callback callback) {
    }
}
