/*
 * Creates Retrofit service proxies and keeps them in static fields, so each is built once per
 * process, plus one per base URL for the condition service. The info, config, module-config and
 * condition services share the OkHttpClient from OkHttpUtil, so OkHttpUtil.init must run before
 * they are first requested. getTBService instead builds its own client around SSLHelper's factory.
 * The cached getters use the RxJava 1 call adapter, while initService shares a single Retrofit
 * that uses the RxJava 2 adapter and a plain client.
 */
package com.garriro.network.service;

import android.os.Build;

import com.garriro.common.util.HostSetting;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.network.SSLHelper;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.tbleader.network.TBService;

import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitServiceFactory {
    private static TBService sTBService;
    private static TBInfoService sInfoService;
    private static TBConfigService sConfigService;
    private static TBModuleConfService sModuleConfService;
    /**
     * Keyed by the exact baseUrl string, so two spellings of the same host get separate entries;
     * entries are never removed.
     */
    private static HashMap<String, TBCondService> sCondServiceMap = new HashMap<>();


    /**
     * The auth server's service for the shell's RequestController (login, token, account, upgrade
     * and machine-id requests). Built once, on the certification server host from API 27 on (the
     * fixed auth host below that), with the client the user-centre service uses.
     */
    public static synchronized TBService getTBService() {
        if (sTBService == null) {
            // This client has no interceptor, cookie jar or DNS setup of its own, so OkHttpUtil's
            // common headers are not sent on these calls. If SSLHelper returns null, OkHttp's
            // builder rejects it with a NullPointerException.
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()), new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    })
                    .hostnameVerifier(new UnSafeHostnameVerifier())
                    .build();
            // The host is read only when the service is first built, so a host stored later has no
            // effect on the cached service.
            String serverHost = HostSetting.of("https://auth1.auth.example:8099");
            if (Build.VERSION.SDK_INT > 26) {
                serverHost = SharedPreferenceHelper.getCertificationServerHost();
            }
            sTBService = new Retrofit.Builder()
                    .baseUrl(serverHost)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBService.class);
        }
        return sTBService;
    }

    public static synchronized TBInfoService getTBInfoService() {
        if (sInfoService == null) {
            // The market host is read from preferences once, here; later changes to it do not
            // reach the cached service.
            sInfoService = new Retrofit.Builder()
                    .baseUrl(SharedPreferenceHelper.getMarketHost())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBInfoService.class);
        }
        return sInfoService;
    }

    public static synchronized TBConfigService getTBConfigService() {
        if (sConfigService == null) {
            // Uses the scalars converter, so service methods receive raw String or primitive
            // bodies rather than Gson-parsed objects. getTBModuleConfService builds the same setup
            // for another interface.
            sConfigService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://config.service.example"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBConfigService.class);
        }
        return sConfigService;
    }
    public static synchronized TBModuleConfService getTBModuleConfService() {
        if (sModuleConfService == null) {
            sModuleConfService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://config.service.example"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBModuleConfService.class);
        }
        return sModuleConfService;
    }
    /**
     * 构建 后台接口，按 baseUrl 缓存
     */
    public static synchronized TBCondService getTBCondService(String baseUrl) {
        // The whole method is synchronized, so the get, the build and the put cannot interleave,
        // and one URL never gets two services.
        TBCondService condService = sCondServiceMap.get(baseUrl);
        if (condService == null) {
            condService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBCondService.class);
            // The service is stored only after create returns, so a base URL that Retrofit rejects
            // throws from the builder and leaves no entry.
            sCondServiceMap.put(baseUrl, condService);
        }
        return condService;
    }

    /**
     * Built from the baseUrl of the first initService call. Later calls reuse it even with a
     * different baseUrl: initService(A, X) followed by initService(B, Y) makes both services
     * target A.
     */
    private static Retrofit retrofitInstance = null;
    private static OkHttpClient okHttpClientInstance = null;

    public static <T> T initService(String baseUrl, Class<T> classT) {
        return getRetrofitInstance(baseUrl).create(classT);
    }

    private static Retrofit getRetrofitInstance(String baseUrl) {
        if (null == retrofitInstance) {
            synchronized (RetrofitServiceFactory.class) {
                // Checked again under the lock, so a thread that waited while another thread built
                // the instance does not create a second one.
                if (null == retrofitInstance) {
                    retrofitInstance = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getOkHttpClientInstance())
                            .build();
                }

            }
        }

        return retrofitInstance;
    }

    private static OkHttpClient getOkHttpClientInstance() {
        if (okHttpClientInstance == null) {
            synchronized (RetrofitServiceFactory.class) {
                if (okHttpClientInstance == null) {
                    // A client with OkHttp defaults only, without OkHttpUtil's headers, cookies,
                    // TLS or DNS settings.
                    okHttpClientInstance = new OkHttpClient().newBuilder()
                            .build();
                }

            }
        }

        return okHttpClientInstance;
    }

    /**
     * Returns whatever HttpsURLConnection's default hostname verifier decides for this hostname
     * and session.
     */
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

}
