/*
 * Builds and caches one Retrofit service interface per backend, each pairing a base URL with a
 * JSON converter, a protobuf converter for the market and info services, and an RxJava call
 * adapter. Each getter creates its service on its first call and returns the cached instance after
 * that. recreateNormalService drops the cached TBService so that the next getTBService call
 * rebuilds it from the host settings as they are then. The market, info and quant services share
 * OkHttpUtil's client, while TBService uses a client built inside getTBService.
 */
package com.garriro.tbleader.network;

import com.garriro.common.util.HostSetting;
import android.os.Build;

import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.SharedPreferenceHelper;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * Des: Retrofit请求构建工厂
 */

public class RetrofitServiceFactory {
    private static TBService sTBService;
    private static TBMarketService sTbMarketService;
    //股票资讯
    private static TBInfoService sInfoService;

    //TB量化
    private static TBQuantService sTbQuantService;

    public static TBService getTBService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SSLHelper.getSSLCertifcation(TBApplication.getAppContext()), new X509TrustManager() {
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
        if (sTBService == null) {
            String serverHost = HostSetting.of("https://auth1.auth.example:8099");
            // SDK_INT above 26 means API 27 or later; on those devices the host stored in shared
            // preferences replaces the default, so that stored value must be a base URL Retrofit
            // accepts, since Retrofit rejects a base whose path does not end in a slash.
            int sdkInt = Build.VERSION.SDK_INT;
            //API 26 以上使用配置的认证服务器地址
            if(sdkInt > 26){
                String certificationServerHost = SharedPreferenceHelper.getCertificationServerHost();
                serverHost = certificationServerHost;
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

    //获取市场信息service
    public static synchronized TBMarketService getTBMarketService() {
        if (sTbMarketService == null) {
            // Retrofit tries converter factories in the order they were added, so protobuf message
            // types go to the proto converter and every other type falls through to Gson.
            sTbMarketService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of(RequestConstants.BASE_TB_H5_HOST))
                    .addConverterFactory(ProtoConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(TBMarketService.class);
        }
        return sTbMarketService;
    }

    //获取资讯service
    public static synchronized TBInfoService getTBInfoService() {
        if (sInfoService == null) {
            sInfoService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of(RequestConstants.BASE_PB_INFO_URL))
                    .addConverterFactory(ProtoConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(TBInfoService.class);
        }
        return sInfoService;
    }

    //获取tbquant service
    public static synchronized TBQuantService getTBQuantService() {
        if(sTbQuantService == null){
            sTbQuantService = new Retrofit.Builder()
                            .baseUrl(SharedPreferenceHelper.getServerHost())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(OkHttpUtil.getInstance().getClient())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build().create(TBQuantService.class);
        }
        return sTbQuantService;
    }

    /**
     * Clearing the field is enough: getTBService sees null on its next call and builds a fresh
     * service with the host it reads at that moment.
     */
    public static synchronized void recreateNormalService() {
        sTBService = null;
    }

    /**
     * Clears only the cached TBService; the market, info and quant instances stay cached for the
     * life of the process.
     */
    public static synchronized void recreateAllService() {
        recreateNormalService();
    }

    private static class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Delegates to the platform's default hostname verifier, so host checking follows the
            // default behaviour of HttpsURLConnection.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
