/*
 * Runs TBQuant network calls asynchronously for message-driven callers and hands the results back
 * as objects rather than return values. handleMessage picks a request method from message.what and
 * passes it the parameter map taken from message.obj. Each method enqueues a Retrofit call whose
 * callback copies request-side values from that map onto the response object before posting it on
 * RxBus, or, for the generic call, stores it in the TBQuantMutualManager singleton. Bind and
 * unbind also record an "onlineState" flag in shared preferences. System radar notices arrive as
 * JSON whose Content field analysisData unpacks before it is turned into a list.
 */
package com.garriro.tbleader.network.request;

import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.ErrorMessageBean;
import com.garriro.tbleader.model.bean.TbCallResult;
import com.garriro.tbleader.model.bean.TbConnectedUserBean;
import com.garriro.tbleader.model.bean.TbRadarBean;
import com.garriro.tbleader.msgctrl.AbstractController;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.RetrofitServiceFactory;
import com.garriro.tbleader.network.TBQuantService;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.ScanUserInfoResult;
import com.garriro.tbleader.network.response.SubscribeNotifyResult;
import com.garriro.tbleader.network.response.SystemStrategyRadarListResult;
import com.garriro.tbleader.network.response.SystemStrategyResult;
import com.garriro.common.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns message codes into TBQuant service calls. Results reach subscribers only through RxBus
 * posts. Failures of MSG_DEF_GET_CONNECTED_USER, MSG_DEF_BIND_GE_TUI and MSG_USER_VERIFICATION
 * post an ErrorMessageBean carrying that same id, so subscribers can match the error to its
 * request.
 */
public class TBQuantMutualController extends AbstractController {
    private static final String TAG = "TBQuantMutualController>>>";

    private TBQuantService getTBQuantService() {
        return RetrofitServiceFactory.getTBQuantService();
    }


    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MsgDef.MSG_DEF_GET_TBQUANT_CALL:
                // Every case except MSG_DEF_SYSTEM_NOTICE casts message.obj to Map<String, Object>.
                // Any other type throws ClassCastException here. Most handlers read the request body
                // under "tbBody".
                doCallTBQuantService((Map<String, Object>) message.obj);
                break;
            case MsgDef.MSG_USER_VERIFICATION:
                doUserVerification((Map<String, Object>) message.obj);
                break;
            case MsgDef.MSG_DEF_BIND_GE_TUI:
                doBindGetui((Map<String, Object>) message.obj);
                break;
            case MsgDef.MSG_DEF_GET_CONNECTED_USER:
                queryConnectedUser((Map<String, Object>) message.obj);
                break;
            case MsgDef.MSG_DEF_UN_BIND_GE_TUI:
                unBindGetui((Map<String, Object>) message.obj);
                break;
            case MsgDef.MSG_DEF_SYSTEM_NOTICE:
                getSystemRadarNotice();
                break;
            case MsgDef.MSG_DEF_GET_USER_INFO:
                //手机扫码获取用户信息
                getUserInfo((Map<String, Object>) message.obj);
                break;
            default:
                break;
        }
        // After dispatching, the return value comes from the base class, so known and unknown ids
        // get the same result from it.
        return super.handleMessage(message);
    }

    /**
     * Reads "userid" and "authid" as Strings. On a non-null body the reply is tagged with the
     * caller's "fromType" and, when present, the CheckTokenResult passed under "object", so a
     * single posted event carries both the connected user and the earlier verification result. A
     * null body posts nothing, so subscribers then get neither a result nor an error.
     */
    private void queryConnectedUser(final Map<String, Object> params) {
        getTBQuantService().getConnectedUser((String) params.get("userid"), (String) params.get("authid")).enqueue(new Callback<TbConnectedUserBean>() {
            @Override
            public void onResponse(Call<TbConnectedUserBean> call, Response<TbConnectedUserBean> response) {
                if (response.body() != null) {
                    String fromType = (String) params.get("fromType");
                    response.body().setFromType(fromType);
                    if (params.get("object") != null) {
                        response.body().setCheckTokenResult((CheckTokenResult) params.get("object"));
                    }
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TbConnectedUserBean> call, Throwable t) {
                Logger.e(TAG, t.getLocalizedMessage());
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_DEF_GET_CONNECTED_USER, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends the prepared "tbBody" and, instead of posting to RxBus, stores the reply in the
     * TBQuantMutualManager singleton after tagging it through setTopPic with the "tbType" value;
     * failures are only logged with that type appended.
     */
    private void doCallTBQuantService(final Map<String, Object> params) {
        getTBQuantService().postCallRequest((RequestBody) params.get("tbBody")).enqueue(new Callback<TbCallResult>() {
            @Override
            public void onResponse(Call<TbCallResult> call, Response<TbCallResult> response) {
                if (response != null && response.body() != null) {
                    Logger.i(TAG, "topic>" + response.body().getBody());
                    response.body().setTopPic((String) params.get("tbType"));
                    TBQuantMutualManager.getTBQuantInstance().setTbCallResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<TbCallResult> call, Throwable t) {
                Logger.e(TAG, t.getMessage() + params.get("tbType"));
            }
        });
    }

    /**
     * onlineState is set to true whenever any HTTP response arrives, whatever its status and even
     * with a null body, while only a non-null body is posted; a failure leaves the flag unchanged
     * and posts an error instead.
     */
    private void doBindGetui(final Map<String, Object> params) {
        getTBQuantService().bindGeTui((RequestBody) params.get("tbBody")).enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                if (response.body() != null) {
                    Logger.i(TAG, "个推绑定成功》" + response.body().getErrorMsg());
                    RxBus.getInstance().post(response.body());
                }
                SharedPreferenceHelper.putBoolean("onlineState", true);
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                Logger.i(TAG, "个推绑定失败》" + t.getMessage());
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_DEF_BIND_GE_TUI, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Any HTTP response sets onlineState to false without looking at the body or status, and a
     * failure leaves the flag as it was; neither path posts anything to RxBus.
     */
    private void unBindGetui(final Map<String, Object> params) {
        getTBQuantService().unBindGeTui((RequestBody) params.get("tbBody")).enqueue(new Callback<SubscribeNotifyResult>() {
            @Override
            public void onResponse(Call<SubscribeNotifyResult> call, Response<SubscribeNotifyResult> response) {
                Logger.i(">>>==", "个推解绑成功>");
                SharedPreferenceHelper.putBoolean("onlineState", false);
            }

            @Override
            public void onFailure(Call<SubscribeNotifyResult> call, Throwable t) {
                Logger.i(">>>==", "个推解绑失败>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Copies connection details from the map onto the verification result before posting it,
     * pairing keys and setters exactly as written: "nickName" goes to setAuthId, "pcName" to
     * setRemoteAddr and "pcAddress" to setHostName. "pcVersion" is copied only when present, so a
     * missing key keeps whatever value the body already held, while the other keys are set even
     * when they map to null.
     */
    private void doUserVerification(final Map<String, Object> params) {
        getTBQuantService().checkUser((RequestBody) params.get("tbBody")).enqueue(new Callback<CheckTokenResult>() {
            @Override
            public void onResponse(Call<CheckTokenResult> call, Response<CheckTokenResult> response) {
                if (response != null && response.body() != null) {
                    response.body().setAccessToken((String) params.get("AccessToken"));
                    response.body().setTBQuantID((String) params.get("tbQuantID"));
                    response.body().setAuthId((String) params.get("nickName"));
                    response.body().setRemoteAddr((String) params.get("pcName"));
                    response.body().setHostName((String) params.get("pcAddress"));
                    response.body().setType((String) params.get("fromType"));
                    response.body().setProductId((String) params.get("ProductId"));
                    if (params.get("pcVersion") != null) {
                        response.body().setPcVersion((String) params.get("pcVersion"));
                    }
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<CheckTokenResult> call, Throwable t) {
                Logger.e(TAG, t.getMessage());
                RxBus.getInstance().post(new ErrorMessageBean(MsgDef.MSG_USER_VERIFICATION, t.getLocalizedMessage()));
            }

        });
    }

    /**
     * Subscribers get a SystemStrategyRadarListResult on each handled path: a filled list with the
     * server's ErrorMsg and Topic, or one carrying only an error message when the body is missing
     * or empty, the JSON is malformed, or the request itself fails.
     */
    private void getSystemRadarNotice() {
        getTBQuantService().getSystemRadarNotice().enqueue(new Callback<SystemStrategyResult>() {
            @Override
            public void onResponse(Call<SystemStrategyResult> call, Response<SystemStrategyResult> response) {
                // An empty Body string is handled the same way as a missing body, with the
                // hide_no_system_radar text as the message.
                if (response.body() == null || TextUtils.isEmpty(response.body().getBody())) {
                    SystemStrategyRadarListResult systemStrategyRadarListResult = new SystemStrategyRadarListResult();
                    systemStrategyRadarListResult.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                    RxBus.getInstance().post(systemStrategyRadarListResult);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().getBody());
                        // getString throws JSONException when a key is missing, so Content,
                        // ErrorMsg and Topic must all be present or the catch below posts the
                        // fallback result.
                        String content = jsonObject.getString("Content");
                        String errorMsg = jsonObject.getString("ErrorMsg");
                        String topic = jsonObject.getString("Topic");
                        // Content is Base64-encoded gzip data
                        ArrayList<TbRadarBean> tbRadarBeans = JsonUtil.jsonToArrayList(analysisData(content), TbRadarBean.class);
                        SystemStrategyRadarListResult systemStrategyRadarListResult = new SystemStrategyRadarListResult();
                        systemStrategyRadarListResult.setData(tbRadarBeans);
                        systemStrategyRadarListResult.setErrorMsg(errorMsg);
                        systemStrategyRadarListResult.setTopic(topic);
                        RxBus.getInstance().post(systemStrategyRadarListResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SystemStrategyRadarListResult systemStrategyRadarListResult = new SystemStrategyRadarListResult();
                        systemStrategyRadarListResult.setErrorMsg(ResourceUtils.getString(R.string.hide_no_system_radar));
                        RxBus.getInstance().post(systemStrategyRadarListResult);
                    }
                }
            }

            @Override
            public void onFailure(Call<SystemStrategyResult> call, Throwable t) {
                // Transport failures carry the exception's message as errorMsg and set neither
                // data nor topic.
                SystemStrategyRadarListResult systemStrategyRadarListResult = new SystemStrategyRadarListResult();
                systemStrategyRadarListResult.setErrorMsg(t.getLocalizedMessage());
                RxBus.getInstance().post(systemStrategyRadarListResult);
            }
        });
    }

    /**
     * Reverses the server's packing in three steps: Base64-decode with the NO_PADDING flag, gunzip
     * the bytes, then turn the output into a String. On an IOException, such as input that is not
     * valid gzip, it returns an empty string instead of throwing, so callers must treat "" as a
     * failed decode.
     */
    public String analysisData(String originData) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] decode = Base64.decode(originData, Base64.NO_PADDING);
            ByteArrayInputStream in = new ByteArrayInputStream(decode);
            GZIPInputStream ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // Each pass copies up to 256 decompressed bytes; read returns -1 at the end of the
            // stream, which ends the loop, and out.toString at the end decodes the bytes with the
            // platform default charset.
            while ((n = ungzip.read(buffer)) >= 0) {
                if (n != -1) {
                    out.write(buffer, 0, n);
                }
            }
            ungzip.close();
            in.close();
            out.close();
            return out.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Posts the body as received, without checking the status or null; failures are only logged,
     * so a subscriber waiting for scan user info gets no event on failure.
     */
    private void getUserInfo(Map<String, Object> params) {
        getTBQuantService().getUserInfo((RequestBody) params.get("tbBody")).enqueue(new Callback<ScanUserInfoResult>() {
            @Override
            public void onResponse(Call<ScanUserInfoResult> call, Response<ScanUserInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ScanUserInfoResult> call, Throwable t) {
                Logger.e(">>>-=", "getUserInfo>" + t.getMessage());
            }
        });

    }
}
