/*
 * Declares the PC-link HTTP calls for Retrofit, which builds an implementation from the
 * annotations. GET methods put their arguments into the query string. POST methods send the
 * caller's prepared RequestBody with JSON content and accept headers. Each method only returns a
 * Call; nothing is sent until the caller runs execute or enqueue, and a Call runs once.
 */
package com.garriro.tbleader.network;

import com.garriro.tbleader.model.bean.TbCallResult;
import com.garriro.tbleader.model.bean.TbConnectedUserBean;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.ScanUserInfoResult;
import com.garriro.tbleader.network.response.SubscribeNotifyResult;
import com.garriro.tbleader.network.response.SystemStrategyResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the PC-client link (TBQuantMutualController), base URL = the server host.
 * All paths are relative to the base URL's path.
 */
public interface TBQuantService {

    /**
     * Both arguments become the userid and authid query parameters.
     */
    @GET(RequestConstants.GET_CONNECTED_USER)
    Call<TbConnectedUserBean> getConnectedUser(@Query("userid") String userid, @Query("authid") String authid);

    /**
     * The body is sent as the caller built it; no converter serializes it, so its JSON must
     * already be complete.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(RequestConstants.TO_CONNECTED_CALL)
    Call<TbCallResult> postCallRequest(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(RequestConstants.POST_BINDING_GE_TUI)
    Call<SubscribeNotifyResult> bindGeTui(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(RequestConstants.POST_UN_BINDING_GE_TUI)
    Call<SubscribeNotifyResult> unBindGeTui(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(RequestConstants.CHECK_ACCESS_TOKEN)
    Call<CheckTokenResult> checkUser(@Body RequestBody requestBody);

    /**
     * Takes no parameters; the request is fully set by its path.
     */
    @GET(RequestConstants.GET_SYSTEM_TRADE_SIGNAL)
    Call<SystemStrategyResult> getSystemRadarNotice();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(RequestConstants.POST_USER_INFO)
    Call<ScanUserInfoResult> getUserInfo(@Body RequestBody requestBody);
}
