// Host-side setting: Retrofit hands its callbacks to the main thread on a device (it tells a
// device by the VM name "Dalvik"); on the host JVM it would call back on OkHttp's threads, where
// the app's screens cannot be touched. This makes Retrofit pick its device behaviour (callbacks
// through a main-looper Handler) while OkHttp keeps its JVM platform. Call it before the app builds
// its first Retrofit client (StandInServer.pointApp does).
package com.garriro.standin;

public final class DeviceCallbacks {
    private DeviceCallbacks() {
    }

    public static synchronized void install() {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
