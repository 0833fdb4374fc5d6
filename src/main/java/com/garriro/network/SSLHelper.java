/*
 * Builds an SSLSocketFactory that presents a client key pair and checks servers against a separate
 * trust store, both read as BKS keystores from the app's assets. The asset pair is chosen by
 * Android API level. Each keystore is then loaded, wrapped in a key manager or trust manager
 * factory, and handed to a TLS SSLContext. Every call builds a new context and factory, and any of
 * the caught checked exceptions makes the call return null instead of throwing.
 */
package com.garriro.network;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSL相关辅助函数合集
 */
public class SSLHelper {

    // certificate file type
    private static final String CERTIFICATE_STANDARD = "X509";

    // keystore type
    private static final String KEYSTORE_TYPE = "BKS";

    // secure protocol type
    private static final  String PROTOCOL_TYPE = "TLS";

    // certificate file: client private key
    private static final  String CLIENT_PRI_KEY = "tb_ks.bks";

    // certificate pass
    private static final  String CLIENT_BKS_PASSWORD = "<keystore-password>";

    // certificate file: client public key
    private static final  String TRUSTSTORE_PUB_KEY = "tb_ts.bks";

    // certificate pass
    private static final  String TRUSTSTORE_BKS_PASSWORD = "<keystore-password>";

    // for android 8 and below
    private static final String CLIENT_PRI_KEY_8 = "keyStore.bks";
    /**
     * Read instead of the tb_ pair when SDK_INT is 26 or lower; these files are opened with the
     * same passwords as the newer pair.
     */
    private static final String TURSTSTORE_PUB_KEY_8 = "truststore.bks";

    /**
     * Needs the Context only to reach the assets. Callers must handle a null return, which means
     * one of the six caught exceptions occurred, for example an IOException from a missing asset
     * or from a keystore load with the wrong password.
     */
    public static SSLSocketFactory getSSLCertifcation(Context context) {
        SSLSocketFactory sslSocketFactory = null;

        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            KeyStore trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);

            InputStream clientIs;
            InputStream publicKeyStoreIs;
            // The test is strictly greater than 26, so API 27 devices open tb_ks.bks and
            // tb_ts.bks, while API 26 devices open keyStore.bks and truststore.bks.
            if (Build.VERSION.SDK_INT > 26) {
                clientIs = context.getResources().getAssets().open(CLIENT_PRI_KEY);
                publicKeyStoreIs = context.getResources().getAssets().open(TRUSTSTORE_PUB_KEY);
            } else {
                clientIs = context.getResources().getAssets().open(CLIENT_PRI_KEY_8);
                publicKeyStoreIs = context.getResources().getAssets().open(TURSTSTORE_PUB_KEY_8);
            }

            // get client private key file
            clientKeyStore.load(clientIs, CLIENT_BKS_PASSWORD.toCharArray());

            // get public key file
            trustKeyStore.load(publicKeyStoreIs, TRUSTSTORE_BKS_PASSWORD.toCharArray());

            clientIs.close();
            publicKeyStoreIs.close();

            //序获取实例之后需要对SSLContext进行初始化
            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);

            //声明TrustManagerFactory用于管理证书用的，声明kmf用于管理公私钥对
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_STANDARD);
            // Both factories are asked for the same algorithm name; a provider without it throws
            // NoSuchAlgorithmException, and the method returns null.
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_STANDARD);

            // 把公钥信息传给证书管理器，用于验证
            trustManagerFactory.init(trustKeyStore);

            // 传入公私钥的密码
            keyManagerFactory.init(clientKeyStore, CLIENT_BKS_PASSWORD.toCharArray());

            // 初始化sslContext
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            // 创建SSLSocketFactory
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (KeyStoreException e) {
            // Each handler only prints the stack trace, which leaves sslSocketFactory null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return sslSocketFactory;
    }


}
