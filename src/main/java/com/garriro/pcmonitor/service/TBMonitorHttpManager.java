/*
 * Issues Retrofit calls against the server host saved in preferences and turns each asynchronous
 * reply into an RxBus event or a stored value, so callers get results by subscribing rather than
 * from a return value. A single instance, created on first use through a holder class, owns one
 * service proxy that is built once from the saved host. The user check adds the caller's access
 * token to the reply before posting it. The radar request reads a JSON envelope whose Content
 * field is Base64-encoded gzip, which analysisData inflates into JSON text before it is mapped to
 * beans. The trading-day request hands an ascending list to VipBrokerManager, and transport
 * failures go to the base class's showErrorMsg or are posted as error results.
 */
package com.garriro.pcmonitor.service;

import android.text.TextUtils;
import android.util.Base64;

import com.garriro.common.model.bean.UserInfo;
import com.garriro.common.model.response.CheckTokenResult;
import com.garriro.common.model.response.json.TradingDayResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbRadarBean;
import com.garriro.pcmonitor.manager.VipBrokerManager;
import com.garriro.pcmonitor.result.SystemStrategyRadarListResult;
import com.garriro.pcmonitor.result.SystemStrategyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBMonitorHttpManager extends TBHttpBaseManager {
    private static final String TAG = "pbBing>>";
    /**
     * Built once, when the singleton is created, and held in a final field, so a host saved to
     * preferences after that point never reaches this proxy; requireNonNull makes a missing host
     * throw NullPointerException during construction.
     */
    private final TBQuantService quantService = new Retrofit.Builder()
            .baseUrl(Objects.requireNonNull(SharedPreferenceHelper.getServerHost()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpUtil.getInstance().getClient())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(TBQuantService.class);

    /**
     * The holder idiom lets the JVM create the instance on the first call, and class loading makes
     * that one-time creation thread-safe without explicit locking.
     */
    public static TBMonitorHttpManager getInstance() {
        return TBMonitorHttpManagerHolder.manager;
    }

    public synchronized TBQuantService getService() {
        return quantService;
    }

    /**
     * Expects the request body under "tbBody" (it is cast to RequestBody, so any other type throws
     * ClassCastException) and an optional String under "AccessToken". Returns at once; the result
     * arrives later on RxBus as a CheckTokenResult.
     */
    public void doUserVerification(final Map<String, Object> params) {
        Call<CheckTokenResult> call = getService().checkBindUser((RequestBody) params.get("tbBody"));
        call.enqueue(new Callback<CheckTokenResult>() {
            @Override
            public void onResponse(Call<CheckTokenResult> call, retrofit2.Response<CheckTokenResult> response) {
                CheckTokenResult checkTokenResult = response.body();
                // A null body means an HTTP error status or an empty reply; in that case nothing
                // is posted, so subscribers get no event and only a log line is written.
                if (checkTokenResult != null) {
                    //add access_token
                    UserInfo userInfo = checkTokenResult.getUserInfo();
                    // The token comes from the caller's params, not from the server reply, and it
                    // is attached only when both the token and the user info are present.
                    if (params.get("AccessToken") != null && userInfo != null) {
                        userInfo.setAccessToken(((String) params.get("AccessToken")));
                    }
                    RxBus.getInstance().post(checkTokenResult);
                } else {
                    Logger.i(TAG, "verification is null :" + response.code() + ",msg :" + response.message());
                }
            }

            @Override
            public void onFailure(Call<CheckTokenResult> call, Throwable t) {
                Logger.e(TAG, t.getMessage());
                // Network and conversion failures are passed to the base class's error display
                // under a fixed code, with the exception text.
                showErrorMsg(36877, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取System策略列表
     */
    public void getSystemRadarNotice() {
        Call<SystemStrategyResult> call = getService().getSystemRadarNotice();
        call.enqueue(new Callback<SystemStrategyResult>() {
            @Override
            public void onResponse(Call<SystemStrategyResult> call, Response<SystemStrategyResult> response) {
                // A missing body or an empty body string is still reported, as a result with no
                // data and the localized no-radar message, so subscribers learn that the request
                // finished.
                if (response.body() == null || TextUtils.isEmpty(response.body().getBody())) {
                    SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                    result.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                    RxBus.getInstance().post(result);
                    return;
                }
                try {
                    // getString throws JSONException when Content, ErrorMsg or Topic is absent,
                    // and that lands in the catch below, which posts the same no-radar message as
                    // an empty reply.
                    JSONObject object = new JSONObject(response.body().getBody());
                    String contentStr = object.getString("Content");
                    String errorMsg = object.getString("ErrorMsg");
                    String topic = object.getString("Topic");
                    // If Content cannot be decoded or inflated, analysisData returns an empty
                    // string, and that empty string is what reaches JsonUtil.
                    List<TbRadarBean> data = JsonUtil.jsonToArrayList(analysisData(contentStr), TbRadarBean.class);
                    SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                    result.setData(data);
                    result.setErrorMsg(errorMsg);
                    result.setTopic(topic);
                    RxBus.getInstance().post(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                    result.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<SystemStrategyResult> call, Throwable t) {
                // A transport failure also posts a result, carrying the exception text as its
                // error message and no data.
                SystemStrategyRadarListResult result = new SystemStrategyRadarListResult();
                result.setErrorMsg(t.getLocalizedMessage());
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * Reverses the encoding of the Content field: the Base64 text is decoded to bytes, the bytes
     * are gunzipped in 256-byte chunks into an in-memory buffer, and the buffer becomes a String
     * in the platform's default charset. Any IOException, including input that is not valid gzip,
     * gives an empty string instead of an exception.
     */
    public String analysisData(String contentStr) {
        try {
            ByteArrayOutputStream blockData = new ByteArrayOutputStream(); // 存放已解压的数据
            // 解码
            byte[] gzipData = Base64.decode(contentStr, Base64.NO_PADDING);
            // 待解压的数据
            ByteArrayInputStream bis = new ByteArrayInputStream(gzipData);
            GZIPInputStream gzip = new GZIPInputStream(bis);
            // 分块读取解压后的数据并拷贝到blockData，gzip，bis，blockData顺序关闭
            byte[] buf = new byte[256];
            int num = -1;
            // read returns -1 at end of stream, which ends the loop; a read of 0 bytes writes
            // nothing and simply loops again.
            while ((num = gzip.read(buf)) >= 0) {
                if (num == -1) {
                    continue;
                }
                blockData.write(buf, 0, num);
            }
            gzip.close();
            bis.close();
            blockData.close(); // close() 函数不起任何作用，可以不调用
            return blockData.toString(); // 使用缺省编码表将当前内容转换成字符串
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Requests the trading-day list with a fixed argument string and stores it on VipBrokerManager
     * in ascending order; nothing is posted to RxBus.
     */
    public void getTradingDay() {
        Call<TradingDayResult> call = getService().qryTradingDay("20220801");
        call.enqueue(new Callback<TradingDayResult>() {
            @Override
            public void onResponse(Call<TradingDayResult> call, Response<TradingDayResult> response) {
                if (response.body() != null) {
                    // The chain assumes that Content and Data are non-null whenever the body is; a
                    // null link throws NullPointerException inside this callback.
                    List<Integer> tradingDays = response.body().getContent().getData().getList();
                    // Only the first two entries decide the order: [5, 4, 3] is reversed to [3, 4,
                    // 5], while [3, 4, 5] and single-element lists stay as they are.
                    if (tradingDays.size() > 1 && tradingDays.get(0) > tradingDays.get(1)) {
                        Collections.reverse(tradingDays);
                    }
                    VipBrokerManager.getInstance().setTradingDay(tradingDays);
                }
            }

            @Override
            public void onFailure(Call<TradingDayResult> call, Throwable t) {
                Logger.e("getTradingDay :" + t.getLocalizedMessage());
                showErrorMsg(36878, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Not loaded until getInstance first touches it, which is what delays creating the manager,
     * and its Retrofit proxy, until then.
     */
    private static class TBMonitorHttpManagerHolder {
        public static TBMonitorHttpManager manager = new TBMonitorHttpManager();
    }
}
