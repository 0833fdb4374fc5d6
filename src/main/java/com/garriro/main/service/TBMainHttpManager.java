/*
 * Builds a Retrofit client for the broker service and reports broker lists through RxBus instead
 * of return values. `getInstance` hands out one shared manager, whose constructor runs `setup` to
 * create the service. `getAllBroker` then queues an asynchronous request using the stored session.
 * On success it posts the response body, tagged with the request's type and filter flag. On an
 * empty body or a failure it posts a substitute result carrying error 999 "needRefresh", so
 * subscribers receive a `BrokerResult` either way.
 */
package com.garriro.main.service;

import com.garriro.common.util.HostSetting;
import android.os.Build;
import android.util.Log;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.network.SSLHelper;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.result.BrokerResult;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBMainHttpManager extends TBHttpBaseManager {

    private TBMainService tbMainService;

    /**
     * The JVM initializes this holder only when `getInstance` first reads it, so the shared
     * manager is created lazily and just once.
     */
    private static class TBUserCenterHttpManagerHolder{
        public static TBMainHttpManager manager = new TBMainHttpManager();
    }

    public static TBMainHttpManager getInstance(){
        return TBMainHttpManager.TBUserCenterHttpManagerHolder.manager;
    }

    public TBMainHttpManager(){
        setup();
    }

    /**
     * The null check means only the first call builds the service; its base URL stays fixed for
     * this instance even if the stored host changes later.
     */
    public void setup() {
        if (tbMainService == null) {
            final X509TrustManager trustManager = new X509TrustManager() {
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
            };
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()), trustManager)
                    .hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier())
                    .build();

            String baseUrl;
            // `O` is API 26, so only API 27 and above read the stored host; a device on API 26
            // takes the else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                baseUrl = SharedPreferenceHelper.getCertificationServerHost();
            } else {
                baseUrl = HostSetting.of("https://auth1.service.example:8099");
            }
            Log.d("baseUrl", baseUrl);
            // Gson turns JSON bodies into `BrokerResult`, and the RxJava adapter also allows
            // service methods that return Observables.
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbMainService = retrofit.create(TBMainService.class);
        }
    }

    /**
     * Returns at once; the answer arrives later on RxBus. Relies on `setup` having created
     * `tbMainService`, which the constructor does.
     */
    public void getAllBroker(String type, boolean isFilter){
        String session = SharedPreferenceHelper.getString("userSession");
        final Call<BrokerResult> call = tbMainService.getBrokerAll(session, type);
        call.enqueue(new Callback<BrokerResult>() {
            @Override
            public void onResponse(Call<BrokerResult> call, Response<BrokerResult> response) {
                // Retrofit leaves the body null for non-2xx responses, which then fall back to the
                // needRefresh result.
                if (response.body() != null) {
                    BrokerResult result = response.body();
                    result.setType(type);
                    result.setFilter(isFilter);
                    RxBus.getInstance().post(result);
                } else {
                    postNeedRefresh(type, isFilter);
                }
            }

            @Override
            public void onFailure(Call<BrokerResult> call, Throwable t) {
                // Network and conversion errors are reported the same way as an empty body.
                postNeedRefresh(type, isFilter);
            }
        });
    }

    /** A broker list that could not be had: error 999 "needRefresh" for that type. */
    private static void postNeedRefresh(String type, boolean isFilter) {
        // The substitute holds no broker data, only the echoed type and filter flag plus the
        // error.
        BrokerResult result = new BrokerResult();
        result.setType(type);
        result.setFilter(isFilter);

        BrokerResult.ErrorBean errorBean = new BrokerResult.ErrorBean();
        errorBean.setCode(999);
        errorBean.setMessage("needRefresh");

        result.setError(errorBean);
        RxBus.getInstance().post(result);
    }

}
