/*
 * Makes four asynchronous calls through a Retrofit TBAuthService that setup builds, using Gson
 * conversion and the shared OkHttp client. Each call turns its body into an application/json
 * RequestBody with JsonUtil and passes an auth token. Share-code and offline calls read the token
 * from preferences; push-record and kind calls take it from LoginInfo. Results of the share-code,
 * push-record and kind calls are posted on RxBus instead of returned, so listeners subscribe
 * there, while offline registration only logs. getInstance gives one lazily created shared
 * instance, though the public constructor can still make others.
 */
package com.garriro.config.service;

import com.garriro.common.util.HostSetting;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.body.OffLineRegBody;
import com.garriro.config.body.PushMessageKindBody;
import com.garriro.config.body.PushRecordBody;
import com.garriro.config.body.ShareParamBody;
import com.garriro.config.result.OffLineRegResult;
import com.garriro.config.result.PushMessageKindResult;
import com.garriro.config.result.PushRecordResult;
import com.garriro.config.result.ShareQRCodeResult;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBAuthHttpManager extends TBHttpBaseManager {
    private TBAuthService tbConfigService;

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM creates the shared
     * manager lazily and thread-safely.
     */
    private static class TBUserCenterHttpManagerHolder {
        public static TBAuthHttpManager manager = new TBAuthHttpManager();
    }

    public static TBAuthHttpManager getInstance() {
        return TBUserCenterHttpManagerHolder.manager;
    }

    public TBAuthHttpManager() {
        setup();
    }

    public void setup() {
        // The null check makes repeated setup calls reuse the existing service instead of building
        // a new Retrofit each time.
        if (tbConfigService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://dataapi.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbConfigService = retrofit.create(TBAuthService.class);
        }
    }

    /**
     * 共享码生成
     */
    public void queryResourceShareCode(ShareParamBody body) {
        // This token comes from preferences under the "shorToken" key, not from LoginInfo as in
        // the push calls below.
        String token = SharedPreferenceHelper.getString("shorToken");
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(body));

        Call<ShareQRCodeResult> query = tbConfigService.queryResourceShareCode(token, requestBody);
        query.enqueue(new Callback<ShareQRCodeResult>() {
            @Override
            public void onResponse(Call<ShareQRCodeResult> call, Response<ShareQRCodeResult> response) {
                // A null body (for example an error status whose body Gson cannot read) still
                // notifies listeners, using a result that carries the HTTP code and message.
                if (null != response.body()) {
                    RxBus.getInstance().post(response.body());
                } else {
                    ShareQRCodeResult result = new ShareQRCodeResult();
                    result.setCode(response.code());
                    result.setMsg(response.message());
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<ShareQRCodeResult> call, Throwable t) {
                Logger.e(t.getMessage());
                // A transport failure posts nothing on RxBus here; it logs and goes through the
                // inherited showErrorMsg with a fixed code.
                showErrorMsg(36877, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 用户离线状态上报
     */
    public void addOffLineReg(OffLineRegBody body) {
        String token = SharedPreferenceHelper.getString("shorToken");
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(body));
        Call<OffLineRegResult> query = tbConfigService.mobileRegRecord(token, requestBody);
        query.enqueue(new Callback<OffLineRegResult>() {
            @Override
            public void onResponse(Call<OffLineRegResult> call, Response<OffLineRegResult> response) {
                // The outcome is only logged; callers get no result or event either way.
                if (null != response.body()) {
                    Logger.i("上传信息成功");
                } else {
                    Logger.i("addOffLineReg :" + response.code());
                }
            }

            @Override
            public void onFailure(Call<OffLineRegResult> call, Throwable t) {
                Logger.e(t.getMessage());
            }
        });
    }

    /**
     * 用户推送信息拉取
     */
    public void requestPushRecord(PushRecordBody body) {
        String token = LoginInfo.getInstance().getAuth();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(body));
        Call<PushRecordResult> query = tbConfigService.queryPushRecord(token, requestBody);
        query.enqueue(new Callback<PushRecordResult>() {
            @Override
            public void onResponse(Call<PushRecordResult> call, Response<PushRecordResult> response) {
                PushRecordResult data = response.body();
                if (null == data) {
                    data = new PushRecordResult();
                    data.setCode(response.code());
                    data.setMsg("数据异常");
                }
                RxBus.getInstance().post(data);
            }

            @Override
            public void onFailure(Call<PushRecordResult> call, Throwable t) {
                // On failure nothing is posted, so subscribers waiting for a PushRecordResult get
                // nothing.
                Logger.e(t.getMessage());
            }
        });
    }


    /**
     * 消息分类查询
     */
    public void requestPushMessageKind() {
        // The body is built here from the stored push token, so callers pass nothing; LoginInfo
        // must already hold both tokens.
        PushMessageKindBody body = new PushMessageKindBody(LoginInfo.getInstance().getPushToken());
        String token = LoginInfo.getInstance().getAuth();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtil.object2JsonString(body));
        Call<PushMessageKindResult> query = tbConfigService.queryPushMessageKind(token, requestBody);
        query.enqueue(new Callback<PushMessageKindResult>() {
            @Override
            public void onResponse(Call<PushMessageKindResult> call, Response<PushMessageKindResult> response) {
                PushMessageKindResult result = response.body();
                // Unlike the other calls, a missing body is replaced by an empty result with no
                // code or message set.
                if (null == result) {
                    result = new PushMessageKindResult();
                }
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<PushMessageKindResult> call, Throwable t) {
                Logger.e(t.getMessage());
            }
        });
    }

}
