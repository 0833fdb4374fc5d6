package com.garriro.network;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import javax.net.ssl.SSLSocketFactory;

/** The key and trust stores the network code loads from assets open with the code's password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSLHelperTest {

    @Test
    public void assetStoresGiveSocketFactory() {
        SSLSocketFactory factory = SSLHelper.getSSLCertifcation(RuntimeEnvironment.getApplication());
        assertNotNull(factory);
    }
}
