// Host-side stand-in (Robolectric shadow) for the app's client-certificate TLS setup: the bundled
// BKS keystores of the auth servers are not in the repository (and the JVM has no BKS provider),
// so SSLHelper.getSSLCertifcation would give null and the auth clients could not be built. The
// stand-in server speaks plain HTTP on loopback; this gives the platform's default factory.
package com.garriro.standin;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.garriro.network.SSLHelper")
public class ShadowSSLHelper {

    @Implementation
    public static SSLSocketFactory getSSLCertifcation(Context context) {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
