/*
 * Singleton Retrofit client that sends bind-related requests to the server host stored in
 * preferences. It covers user info lookup, push-subscription bind and unbind, and generic call
 * requests meant for the PC side. Every request method reads a JSON RequestBody from the "tbBody"
 * key of a params map; callTbQuantService builds that map and also stores a call ID and a type,
 * which are written onto the response when it arrives. Replies are spread in several ways: user
 * info and subscription results go on RxBus, a full custom quote list is decoded and posted on
 * EventBus as OptionalSyncEvent, and any other call result is passed through TBRouter to
 * TBQuantMutualManager.
 */
package com.garriro.pcmonitor.pcbind.service;

import com.garriro.common.model.body.TopicBodyList;
import com.garriro.common.model.common.CustomerQuoteBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.event.OptionalSyncEvent;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.pcbind.bean.TbCallResult;
import com.garriro.pcmonitor.pcbind.body.TbCallBody;
import com.garriro.pcmonitor.pcbind.result.ScanUserInfoResult;
import com.garriro.pcmonitor.pcbind.result.SubscribeNotifyResult;
import com.garriro.pcmonitor.pcbind.result.TBCustomQuoteResult;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBBindHttpManager extends TBHttpBaseManager {
    private static String TAG = "TBBindHttpManager>>>";
    /**
     * Counter behind createCallId, shared by all callers of the singleton.
     */
    private int m_callId = 0;
    private TBBindService bindService;

    /**
     * The base URL is read once here, so the service keeps the host that was stored when the
     * singleton was first built.
     */
    public TBBindHttpManager() {
        if (bindService == null) {
            bindService = new Retrofit.Builder()
                    .baseUrl(SharedPreferenceHelper.getServerHost()) // 根路径
                    .addConverterFactory(GsonConverterFactory.create()) // json的解析
                    .client(OkHttpUtil.getInstance().getClient())       // 一些请求参数配置
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBBindService.class);
        }
    }

    public static TBBindHttpManager getInstance() {
        return TBBindHttpManagerHolder.manager;
    }

    /**
     * The holder's static field is set during class initialization, which happens on the first
     * getInstance call and only once, even if threads race to it.
     */
    private static class TBBindHttpManagerHolder {
        public static TBBindHttpManager manager = new TBBindHttpManager();
    }

    public synchronized TBBindService getService() {
        return bindService;
    }


    /**
     * Hands out the next nonzero ID; 0 is the ID that the two-argument callTbQuantService uses.
     * After Integer.MAX_VALUE the counter wraps to negative numbers, and when it reaches 0 it is
     * bumped to 1.
     */
    public int createCallId() {
        m_callId++;
        if (m_callId == 0) {
            m_callId++;
        }
        return m_callId;
    }


    /**
     * Retrofit gives a null body for unsuccessful HTTP responses, so those are dropped without
     * notice; network failures show error code 36865 through the base class.
     */
    public void getUserInfo(final Map<String, Object> params) {
        getService().getUserInfo((RequestBody) params.get("tbBody")).enqueue(new Callback<ScanUserInfoResult>() {
            @Override
            public void onResponse(Call<ScanUserInfoResult> call, Response<ScanUserInfoResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<ScanUserInfoResult> call, Throwable t) {
                showErrorMsg(36865, t.getLocalizedMessage());
                Logger.e(TAG, "getUserInfo>" + t.getMessage());
            }
        });
    }

    /**
     * Only a non-null body counts as success: the result is posted and onlineState is set to true.
     */
    public void doBindGetui(final Map<String, Object> params) {
        getService().bindGeTui((RequestBody) params.get("tbBody")).enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                    SharedPreferenceHelper.putBoolean("onlineState", true);
                }
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                Logger.i(TAG, "个推绑定失败》" + t.getMessage());
                showErrorMsg(36866, t.getLocalizedMessage());
            }
        });
    }

    /**
     * onResponse runs for any HTTP reply, error statuses included, so onlineState is set to false
     * whatever the server answered.
     */
    public void unBindGetui(final Map<String, Object> params) {
        getService().unBindGeTui((RequestBody) params.get("tbBody")).enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                Logger.i(TAG, "个推解绑成功>");
                SharedPreferenceHelper.putBoolean("onlineState", false);
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                Logger.i(TAG, "个推解绑失败>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The cast needs the caller's list to really be an ArrayList, otherwise it throws
     * ClassCastException. The list is wrapped as topic "cmd.customquote.list2" and sent with call
     * ID 0.
     */
    public void updateCustomQuoteList(List<CustomerQuoteBody> customerQuoteBodies) {
        TbCallBody endBody = TBPcBindManager.getInstance().getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList("cmd.customquote.list2", (ArrayList) customerQuoteBodies)));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2JsonString(endBody));
        callTbQuantService("cmd.customquote.list2", body);
    }

    /**
     * Asks for the full custom quote list with an empty payload; the reply is handled by the
     * "customquote.list" branch in doCallTBQuantService.
     */
    public void customQuoteList() {
        ArrayList<CustomerQuoteBody> customerQuoteBodies = new ArrayList<>();
        TopicBodyList topicBodyList = new TopicBodyList("customquote.list", customerQuoteBodies);
        String s = JsonUtil.object2JsonString(topicBodyList);
        TbCallBody callBody = TBPcBindManager.getInstance().getTbCallBody(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2JsonString(callBody));
        getInstance().callTbQuantService("customquote.list", body);
    }

    /**
     * Posts a ready-made failure result with an empty list on RxBus without any network call,
     * giving subscribers the same topic as a real sync.
     */
    public void respondCustomQuoteResult() {
        TBCustomQuoteResult tbCustomQuoteResult = new TBCustomQuoteResult("同步失败：TBQuant未连接", "customquote.list", new ArrayList<>());
        RxBus.getInstance().post(tbCustomQuoteResult);
    }

    /**
     * 请求PC端数据
     */
    public void callTbQuantService(String type, RequestBody body) {
        callTbQuantService(0, type, body);
    }

    /**
     * The three keys put here are the ones doCallTBQuantService reads back.
     */
    public void callTbQuantService(int callId, String type, RequestBody body) {
        Map<String, Object> params = new HashMap<>();
        params.put("tbCallId", callId);
        params.put("tbType", type);
        params.put("tbBody", body);
        doCallTBQuantService(params);
    }

    public void doCallTBQuantService(final Map<String, Object> params) {

        // Only tbBody goes to the server; callId and type stay in the closure and are stamped onto
        // the reply.
        getService().postCallRequest((RequestBody) params.get("tbBody")).enqueue(new Callback<TbCallResult>() {
            @Override
            public void onResponse(Call<TbCallResult> call, Response<TbCallResult> response) {
                if (response != null && response.body() != null) {
                    response.body().setCallId((Integer) params.get("tbCallId"));
                    response.body().setTopPic((String) params.get("tbType"));
                    // The topic is compared ignoring case; "customquote.list" takes the sync path,
                    // while "cmd.customquote.list2" is a different string and goes to the router
                    // branch.
                    if (response.body().getTopPic() != null && response.body().getTopPic().equalsIgnoreCase("customquote.list")) {
                        // 全量同步内容
                        try {
                            if (response.body() != null && response.body().getBody() != null) {
                                // The body is a JSON string whose optional "Content" field is
                                // decompressed; if the field is missing, an empty string is
                                // parsed. Any parse error is logged and shown as a toast, and then
                                // no sync event is posted.
                                JSONObject bodyJson = new JSONObject(response.body().getBody());
                                String content = "";
                                if (bodyJson.has("Content")) {
                                    content = JsonCompressionUtil.analysisData(bodyJson.getString("Content"));
                                }
                                List contractList = TBOptionalDataManager.getInstance().getAnalysisData(content);
                                Logger.i(TAG, "syncPC>" + contractList.size());
                                EventBus.getDefault().post(new OptionalSyncEvent(contractList, TBOptionalDataManager.getInstance().getGroupList()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG, "syncPC>" + e.getMessage());
                            TBToast.show(e.getMessage());
                        }
                    } else {
                        // Looks up the manager instance by module, class and method name; if the
                        // lookup returns null, the result is dropped.
                        Object instance = TBRouter.getInstance().performAction("ModuleMonitor", "TBQuantMutualManager", "getInstance", null, null);
                        if (instance != null) {
                            TBRouter.performAction(instance, "setTbCallResult", new Object[]{response.body()}, new Class[]{TbCallResult.class});
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TbCallResult> call, Throwable t) {
                // On transport failure the message is only logged and shown as a toast; nothing is
                // posted, so no subscriber learns of the failed call.
                Logger.e(TAG, t.getMessage() + params.get("tbType"));
                TBToast.show(t.getMessage());
            }
        });
    }
}
