/*
 * Wraps the warning endpoints behind one shared instance. Each public method serializes its body
 * argument to JSON where there is one, adds the auth value from LoginInfo, enqueues the Retrofit
 * call and returns at once. The outcome arrives later as a result object posted on RxBus. Parsed
 * bodies are posted as they are, while a missing body or a transport failure becomes a result of
 * the same class carrying a code and message, so subscribers handle one result type per call.
 * setup builds two services once, each against a different base URL.
 */
package com.garriro.warning.service;

import com.garriro.common.util.HostSetting;
import com.google.gson.Gson;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.warning.model.CreateWarningBody;
import com.garriro.warning.model.ManagerWarningListBody;
import com.garriro.warning.model.NoticeExprValidBody;
import com.garriro.warning.model.UpdateWarningBody;
import com.garriro.warning.result.CheckNoticeExprValidResult;
import com.garriro.warning.result.Data;
import com.garriro.warning.result.WarningCreateOrChangeResult;
import com.garriro.warning.result.WarningHistoryListResult;
import com.garriro.warning.result.WarningListResult;
import com.garriro.warning.result.WarningManagerResult;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBWarningHttpManager extends TBHttpBaseManager {

    /**
     * Holder idiom: the JVM creates the shared instance on the first getInstance call, and class
     * initialization ensures that creation happens only once.
     */
    private static class TBUserCenterHttpManagerHolder {
        public static TBWarningHttpManager manager = new TBWarningHttpManager();
    }

    public static TBWarningHttpManager getInstance() {
        return TBUserCenterHttpManagerHolder.manager;
    }

    private TBWarningService tbWarningService;
    private TBWarningService tbWarningDataService;

    /**
     * The constructor is public too, so separate instances can be created, and each one builds its
     * own services through setup.
     */
    public TBWarningHttpManager() {
        setup();
    }

    /**
     * Each service is built only while its field is null, so repeat calls do nothing. Base URLs
     * are read at that first build, and this instance does not pick up later host changes.
     */
    public void setup() {
        if (tbWarningService == null) {
            // Gson converts responses into the result classes, and the shared OkHttp client from
            // OkHttpUtil is reused here.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://dataapi.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbWarningService = retrofit.create(TBWarningService.class);
        }
        if (tbWarningDataService == null) {
            // The second service uses the same interface and builder setup, but its base URL is
            // the market host stored in SharedPreferenceHelper.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SharedPreferenceHelper.getMarketHost())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbWarningDataService = retrofit.create(TBWarningService.class);
        }
    }

    /**
     * Reports through RxBus rather than a return value, so subscribers pick out the
     * WarningCreateOrChangeResult posts.
     */
    public void createWarning(CreateWarningBody body) {
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json,
                JsonUtil.object2JsonString(body));

        // The auth value is read from LoginInfo when the request is made, so each request carries
        // the login that is current at that moment.
        Call<WarningCreateOrChangeResult> getPageCall = tbWarningService.createWarning(LoginInfo.getInstance().getAuth(), requestBodyJson);
        // enqueue runs the call asynchronously, so this method returns before anything is posted.
        getPageCall.enqueue(new Callback<WarningCreateOrChangeResult>() {
            @Override
            public void onResponse(Call<WarningCreateOrChangeResult> call, Response<WarningCreateOrChangeResult> response) {
                // A body that Gson parsed is posted unchanged, whatever code it holds. A missing
                // body, which Retrofit gives for non-2xx replies, becomes a result with the HTTP
                // status and message, so a 401 reply posts code 401.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    WarningCreateOrChangeResult warningCreateOrChangeResult = new WarningCreateOrChangeResult();
                    warningCreateOrChangeResult.setCode(response.code());
                    warningCreateOrChangeResult.setMsg(response.message());
                    RxBus.getInstance().post(warningCreateOrChangeResult);
                }
            }

            @Override
            public void onFailure(Call<WarningCreateOrChangeResult> call, Throwable e) {
                // Network failures and exceptions are logged and posted as an error result, so
                // subscribers still hear back for this call.
                Logger.i("warning >>", "e :" + e.getLocalizedMessage());
                // Failures carry the fixed code 999 and the exception's message after a fixed
                // prefix.
                WarningCreateOrChangeResult warningCreateOrChangeResult = new WarningCreateOrChangeResult();
                warningCreateOrChangeResult.setCode(999);
                warningCreateOrChangeResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(warningCreateOrChangeResult);
            }
        });
    }

    /**
     * Same flow as createWarning, but it posts WarningManagerResult. start, stop and remove post
     * that same type, so the class alone does not show which of these four calls a post answers.
     */
    public void updateWarning(UpdateWarningBody body) {
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json, JsonUtil.object2JsonString(body));
        Call<WarningManagerResult> getPageCall = tbWarningService.updateWarning(LoginInfo.getInstance().getAuth(), requestBodyJson);
        getPageCall.enqueue(new Callback<WarningManagerResult>() {
            @Override
            public void onResponse(Call<WarningManagerResult> call, Response<WarningManagerResult> response) {
                if (response.body() != null) {
                    // The parsed body is logged as JSON before it is posted.
                    Logger.i("warning >>", "updateWarning :" + new Gson().toJson(response.body()));
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    WarningManagerResult warningManagerResult = new WarningManagerResult();
                    warningManagerResult.setCode(response.code());
                    warningManagerResult.setMsg(response.message());
                    RxBus.getInstance().post(warningManagerResult);
                }
            }

            @Override
            public void onFailure(Call<WarningManagerResult> call, Throwable e) {
                Logger.i("warning >>", "e :" + e.getLocalizedMessage());
                WarningManagerResult warningManagerResult = new WarningManagerResult();
                warningManagerResult.setCode(999);
                warningManagerResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(warningManagerResult);
            }
        });
    }

    /**
     * 查询预警列表
     */

    public void requestWarningList(int pageSize, Long lastId) {
        // pageSize and lastId go to the service unchanged. lastId is a Long, so callers may pass
        // null.
        Call<WarningListResult> getPageCall =
                tbWarningService.requestWarningList(LoginInfo.getInstance().getAuth(), pageSize, lastId);
        getPageCall.enqueue(new Callback<WarningListResult>() {
            @Override
            public void onResponse(Call<WarningListResult> call, Response<WarningListResult> response) {
                // Error results are built with Data(0) and an empty list instead of nulls, so
                // subscribers read the same shape on success and failure. The code is the HTTP
                // status, or 999 when the call fails outright.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else if (response != null) {
                    WarningListResult warningListResult = new WarningListResult(
                            response.code(), new Data(0), new ArrayList<>(), response.message());
                    RxBus.getInstance().post(warningListResult);
                }
            }

            @Override
            public void onFailure(Call<WarningListResult> call, Throwable e) {
                Logger.i("warning >>", "error :" + e.getLocalizedMessage());
                RxBus.getInstance().post(new WarningListResult(
                        999, new Data(0), new ArrayList<>(), "网络错误:" + e.getLocalizedMessage()));
            }
        });
    }

    /**
     * 查询预警历史列表
     */
    public void requestWarningHistoryList(int pageSize, Long lastId, int type) {
        // type goes to the service and is also stamped on every result posted, successful or not,
        // so subscribers can match a post to the history list it was requested for.
        Call<WarningHistoryListResult> getPageCall =
                tbWarningService.requestWarningHistoryList(LoginInfo.getInstance().getAuth(), pageSize, lastId, type);
        getPageCall.enqueue(new Callback<WarningHistoryListResult>() {
            @Override
            public void onResponse(Call<WarningHistoryListResult> call, Response<WarningHistoryListResult> response) {
                if (response.body() != null) {
                    WarningHistoryListResult item = response.body();
                    // setType changes the parsed body itself before it is posted.
                    item.setType(type);
                    RxBus.getInstance().post(item);
                } else if (response != null) {
                    WarningHistoryListResult warningListResult = new WarningHistoryListResult();
                    warningListResult.setCode(response.code());
                    warningListResult.setMsg(response.message());
                    warningListResult.setType(type);
                    RxBus.getInstance().post(warningListResult);
                }
            }

            @Override
            public void onFailure(Call<WarningHistoryListResult> call, Throwable e) {
                Logger.i("warning >>", "error :" + e.getLocalizedMessage());
                WarningHistoryListResult warningListResult = new WarningHistoryListResult();
                warningListResult.setCode(999);
                warningListResult.setMsg("网络错误:" + e.getLocalizedMessage());
                warningListResult.setType(type);
                RxBus.getInstance().post(warningListResult);
            }
        });
    }

    /**
     * 启动预警
     */
    public void startWarning(ManagerWarningListBody listBody) {
        // startWarning, stopWarning and removeWarning differ only in the service method they call.
        // Each sends a ManagerWarningListBody as JSON and posts a WarningManagerResult.
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json, JsonUtil.object2JsonString(listBody));
        Call<WarningManagerResult> getPageCall = tbWarningService.startWarning(LoginInfo.getInstance().getAuth(), requestBodyJson);
        getPageCall.enqueue(new Callback<WarningManagerResult>() {
            @Override
            public void onResponse(Call<WarningManagerResult> call, Response<WarningManagerResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    WarningManagerResult warningManagerResult = new WarningManagerResult();
                    warningManagerResult.setCode(response.code());
                    warningManagerResult.setMsg(response.message());
                    RxBus.getInstance().post(warningManagerResult);
                }
            }

            @Override
            public void onFailure(Call<WarningManagerResult> call, Throwable e) {
                Logger.i("warning >>", "e :" + e.getLocalizedMessage());
                WarningManagerResult warningManagerResult = new WarningManagerResult();
                warningManagerResult.setCode(999);
                warningManagerResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(warningManagerResult);
            }
        });
    }

    /**
     * 停止预警
     */
    public void stopWarning(ManagerWarningListBody listBody) {
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json, JsonUtil.object2JsonString(listBody));
        // Same response handling as startWarning: a parsed body is posted as is, and otherwise the
        // HTTP status and message are posted.
        Call<WarningManagerResult> getPageCall = tbWarningService.stopWarning(LoginInfo.getInstance().getAuth(), requestBodyJson);
        getPageCall.enqueue(new Callback<WarningManagerResult>() {
            @Override
            public void onResponse(Call<WarningManagerResult> call, Response<WarningManagerResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    WarningManagerResult warningManagerResult = new WarningManagerResult();
                    warningManagerResult.setCode(response.code());
                    warningManagerResult.setMsg(response.message());
                    RxBus.getInstance().post(warningManagerResult);
                }
            }

            @Override
            public void onFailure(Call<WarningManagerResult> call, Throwable e) {
                Logger.i("warning >>", "e :" + e.getLocalizedMessage());
                WarningManagerResult warningManagerResult = new WarningManagerResult();
                warningManagerResult.setCode(999);
                warningManagerResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(warningManagerResult);
            }
        });
    }

    /**
     * 删除预警
     */
    public void removeWarning(ManagerWarningListBody listBody) {
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json, JsonUtil.object2JsonString(listBody));
        // removeWarning goes through the service's deleteWarning method.
        Call<WarningManagerResult> getPageCall = tbWarningService.deleteWarning(LoginInfo.getInstance().getAuth(), requestBodyJson);
        getPageCall.enqueue(new Callback<WarningManagerResult>() {
            @Override
            public void onResponse(Call<WarningManagerResult> call, Response<WarningManagerResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    WarningManagerResult warningManagerResult = new WarningManagerResult();
                    warningManagerResult.setCode(response.code());
                    warningManagerResult.setMsg(response.message());
                    RxBus.getInstance().post(warningManagerResult);
                }
            }

            @Override
            public void onFailure(Call<WarningManagerResult> call, Throwable e) {
                Logger.i("warning >>", "e :" + e.getLocalizedMessage());
                WarningManagerResult warningManagerResult = new WarningManagerResult();
                warningManagerResult.setCode(999);
                warningManagerResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(warningManagerResult);
            }
        });
    }


    /**
     * 检查公式是否有效
     */
    public void checkFormulaAvailable(NoticeExprValidBody body) {
        // The request body is logged as JSON before it is sent.
        Logger.i(">>><<<", "check body :" + new Gson().toJson(body));
        MediaType json = MediaType.parse("application/json");
        RequestBody requestBodyJson = RequestBody.create(json, JsonUtil.object2JsonString(body));
        Call<CheckNoticeExprValidResult> getPageCall = tbWarningService.checkNoticeExprValid(LoginInfo.getInstance().getAuth(), requestBodyJson);
        getPageCall.enqueue(new Callback<CheckNoticeExprValidResult>() {
            @Override
            public void onResponse(Call<CheckNoticeExprValidResult> call, Response<CheckNoticeExprValidResult> response) {
                // Unlike the other calls, a missing body here posts code 999 with a fixed message
                // instead of the HTTP status. As a result, a non-2xx reply and a transport failure
                // share the same code.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    //error response
                    CheckNoticeExprValidResult checkResult = new CheckNoticeExprValidResult();
                    checkResult.setCode(999);
                    checkResult.setMsg("参数错误");
                    RxBus.getInstance().post(checkResult);
                }
            }

            @Override
            public void onFailure(Call<CheckNoticeExprValidResult> call, Throwable e) {
                Logger.i(">>><<<", "e :" + e.getLocalizedMessage());
                CheckNoticeExprValidResult checkResult = new CheckNoticeExprValidResult();
                checkResult.setCode(999);
                checkResult.setMsg("网络错误:" + e.getLocalizedMessage());
                RxBus.getInstance().post(checkResult);
            }
        });
    }


}
