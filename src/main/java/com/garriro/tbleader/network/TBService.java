/*
 * Declares the Retrofit calls for login, tokens, user and account data, social binding, channels
 * and upgrades. Each method maps to one path, and the converter on the Retrofit instance decodes
 * the reply into the named result type. Where a method takes an authorization header the
 * credential travels there; otherwise whatever the server needs rides in a RequestBody the caller
 * builds. Paths without a leading slash are appended to the base URL's path, while those with one
 * resolve from the host root.
 */
package com.garriro.tbleader.network;

import com.garriro.user.result.AssetInfoResult;
import com.garriro.common.model.response.AuthorizationResult;
import com.garriro.common.model.response.BindSocialInfoResult;
import com.garriro.result.BrokerResult;
import com.garriro.user.result.CachedUserResult;
import com.garriro.user.result.ChangeBindPhoneResult;
import com.garriro.result.ChannelResult;
import com.garriro.user.result.DeregisterResult;
import com.garriro.result.JwtTokenResult;
import com.garriro.user.model.LoginResult;
import com.garriro.user.bean.LoginResult8;
import com.garriro.user.result.LogoutResult;
import com.garriro.user.result.MobileResult;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.RefreshTokenResult;
import com.garriro.user.result.ResetPwdResult;
import com.garriro.user.result.SocialBindResult;
import com.garriro.user.result.SocialBindUserResult;
import com.garriro.cond.result.TradeChannelResult;
import com.garriro.trade.result.TradeStatusResult;
import com.garriro.tbleader.network.response.TraderResult;
import com.garriro.user.result.UpgradeResult;
import com.garriro.user.result.UploadMachineInfoResult;
import com.garriro.user.result.UserCachedResult;
import com.garriro.user.result.UserInfoResult;
import com.garriro.user.result.WxAndPhoneLoginResult;
import com.garriro.user.result.WxRegisterResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TBService {

    /**
     * The static headers declare JSON both for the request and for the expected reply, and they
     * apply to every call of this method.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("a/oauth/login/v2")
    Call<LoginResult> postLoginRequest(@Body RequestBody requestBody);

    /**
     * Same JSON headers as postLoginRequest but posts to a/oauth/login and decodes into
     * LoginResult8.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("a/oauth/login")
    Call<LoginResult8> postLoginRequest8(@Body RequestBody requestBody);


    @GET("/api/user/info")
    Call<UserInfoResult> userInfo(@Header("authorization") String token);


    @GET("a/oauth/jwttoken")
    Call<JwtTokenResult> getjwtToken(@Header("authorization") String token, @Query("type") String type);

    /**
     * Declares no static headers, so the media type the server sees comes from the RequestBody the
     * caller built.
     */
    @POST("a/oauth/refresh_token")
    Call<RefreshTokenResult> postRefreshToken(@Body RequestBody requestBody);

    /**
     * postQueryTraders and postQueryTraderChannels post to the same authentication path with the
     * same headers and differ only in the result class they decode into.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("authentication")
    Call<TraderResult> postQueryTraders(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("authentication")
    Call<TradeChannelResult> postQueryTraderChannels(@Body RequestBody requestBody);


    @GET("a/channel")
    Call<ChannelResult> getChannelResult(@Header("authorization") String auth,
                                         @Query("comdid") String comdid,
                                         @Query("type") String type);

    /**
     * A POST with no body parameter, for which Retrofit sends an empty body; only the
     * authorization header carries data.
     */
    @POST("/a/oauth/logout")
    Call<LogoutResult> doLogout(@Header("authorization") String auth);

    @POST("/api/auth/verification/mobile")
    Call<MobileVerificationResult> getMobileVerification(@Body RequestBody requestBody);

    @GET("a/broker/all")
    Call<BrokerResult> getBrokerAll(@Header("authorization") String auth,
                                    @Query("type") String type);

    /**
     * Same path as cachedUserInfo, but this is a GET with query parameters while that one is a
     * POST with a body, and the two decode into different result classes.
     */
    @GET("/api/social/op/cacheduser")
    Call<UserCachedResult> getUserWxBindInfo(@Query("social") String social,
                                             @Query("source") int source);

    @PUT("/a/machineid")
    Call<UploadMachineInfoResult> uploadMachineInfo(@Header("authorization") String auth,
                                                    @Body RequestBody requestBody);

    @POST("/api/user/mobile")
    Call<MobileResult> getUserMobileInfo(@Body RequestBody requestBody);


    @GET("a/privileges/soft")
    Call<AuthorizationResult> getUserAuthorizationInfo(@Header("authorization") String authorization);

    @POST("/a/oauth/login/v3")
    Call<WxAndPhoneLoginResult> wxOrPhoneLogin(@Body RequestBody requestBody);

    @POST("/api/auth/user/register")
    Call<WxRegisterResult> wxRegister(@Body RequestBody requestBody);

    @POST("/api/upgrade/v2")
    Call<UpgradeResult> getUpgradeInfo(@Body RequestBody requestBody);

    @POST("/a/social/changemobile")
    Call<ChangeBindPhoneResult> changeMobile(@Body RequestBody requestBody);

    @POST("/api/auth/user/deregister")
    Call<DeregisterResult> userDeregister(@Body RequestBody requestBody);


    @POST("/a/user/pwd/reset")
    Call<ResetPwdResult> userPswReset(@Body RequestBody requestBody);

    /**
     * The trader-status report (the module trade service's path; it was posted to the deregister
     * path) with the authorization header, decoded into TradeStatusResult.
     */
    @POST("a/external/traderstatus")
    Call<TradeStatusResult> uploadTradeStatus(@Header("authorization") String auth,
                                              @Body RequestBody requestBody);

    /**
     * source is an int here but a String in getBindUser, so callers supply it in different forms
     * to the two endpoints.
     */
    @GET("/a/social/bindsocial")
    Call<BindSocialInfoResult> checkBindInfo(@Header("authorization") String auth,
                                             @Query("source") int source);

    @GET("/a/user/asset")
    Call<AssetInfoResult> searchAsset(@Header("authorization") String auth);

    @GET("a/social/binduser")
    Call<SocialBindUserResult> getBindUser(@Query("social") String social,
                                           @Query("source") String source);

    @POST("/a/social/bind")
    Call<SocialBindResult> socialBind(@Body RequestBody requestBody);

    /**
     * Decodes into the same ResetPwdResult as userPswReset but posts to /a/social/resetpwd.
     */
    @POST("/a/social/resetpwd")
    Call<ResetPwdResult> restPwd(@Body RequestBody requestBody);

    @POST("/api/social/op/cacheduser")
    Call<CachedUserResult> cachedUserInfo(@Body RequestBody requestBody);

}
