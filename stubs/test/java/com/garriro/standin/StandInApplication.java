// Test host: the application the manifest declares (TBApplication), with the stand-in server up and
// the app's host settings pointed at it before the application's start-up work runs, as on a device
// whose settings point at a test server. robolectric.properties makes it the application of every run.
package com.garriro.standin;

import com.garriro.tbleader.base.TBApplication;

public class StandInApplication extends TBApplication {

    @Override
    public void onCreate() {
        StandInServer.start();
        StandInServer.pointApp();
        super.onCreate();
    }
}
