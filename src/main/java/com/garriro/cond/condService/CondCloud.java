/*
 * Wraps the condition-order cloud's HTTP endpoints as blocking Retrofit calls that return a
 * ResultStatus instead of throwing. query and queryDetail send the caller's user JSON and append
 * the response's data field to a supplied StringBuilder. add, update, changeGroup, start, stop and
 * erase take a per-account JWT from a cache, send it with the request, and on a 401 log in again
 * once and resend. Entries enter the token cache only through uploadAccount, so it has to run for
 * an account before those calls; jwtToken never creates one. getBrokerCloudAddress resolves and
 * caches a server address per account.
 */
package com.garriro.cond.condService;

import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.cond.bean.ErrorMsgField;
import com.garriro.cond.field.CondAccountToken;
import com.garriro.cond.service.TBCondHttpManager;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBCondService;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CondCloud {

    /**
     * Content type for every JSON body built here except in queryJwt, which parses the same string
     * itself.
     */
    private static final MediaType jsonMediaType = MediaType.parse("application/json");

    /**
     * Blocks the calling thread until the server answers, and sends no token. On success the data
     * string is appended to strategy_json, not written over it, so pass an empty builder. Network
     * and JSON failures come back as code 1 with the exception text.
     */
    public ResultStatus query(String user_json, StringBuilder strategy_json,
                              String brokerCode, String unique, String address) {

        RequestBody body = RequestBody.create(jsonMediaType, user_json);
        Call<String> call = RetrofitServiceFactory.getTBCondService(address).query(brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            return parseResponse(response, strategy_json);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same flow as query; only the endpoint differs.
     */
    public ResultStatus queryDetail(String user_json, StringBuilder strategy_json,
                                    String brokerCode, String unique, String address) {

        RequestBody body = RequestBody.create(jsonMediaType, user_json);
        Call<String> call = RetrofitServiceFactory.getTBCondService(address).queryDetail(brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            return parseResponse(response, strategy_json);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Stores user_json as the account's login payload and fetches a JWT for it. Without force, an
     * entry whose status is already OK is left alone and no request is made. The returned status
     * is OK even when the login fails: the failure is kept in the cached entry, so the next
     * jwtToken call with reset 2 logs in again with the stored JSON.
     */
    public ResultStatus uploadAccount(String user_json, String brokerCode, String unique, String address, boolean force) {
        final String key = CondUtils.tradingAccountKey(brokerCode, unique);
        // The lock is held across the blocking login request, so every other token lookup on this
        // instance waits until it returns.
        synchronized (m_jwtToken) {
            CondAccountToken accountToken = m_jwtToken.get(key);
            if (accountToken == null) {
                accountToken = new CondAccountToken();
                m_jwtToken.put(key, accountToken);
            }
            if (!force && accountToken.getStatus().isOK()) {
                return new ResultStatus();
            }
            // The JSON is saved before the login so that later refreshes in jwtToken can reuse it
            // even if this attempt fails.
            accountToken.setJson(user_json);
            final StringBuilder token = new StringBuilder();
            final ResultStatus status = queryJwt(user_json, address, token);
            accountToken.setStatus(status);
            accountToken.setToken(token.toString());
            if (!status.isOK()) {
                Logger.e(CondUtils.loggerTag(), "uploadAccount queryJwt failed " + status.note);
            }
        }
        return new ResultStatus();
    }

    /**
     * Reset 0 never contacts the server, which is why the address can be empty. For a cached entry
     * with a failed status, the copy carries that status and no token.
     */
    public CondAccountToken getAccountToken(String brokerCode, String unique) {
        return jwtToken(brokerCode, unique, "", 0);
    }

    public ResultStatus add(String strategy_json,
                            String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, strategy_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        // Reset 2 reuses the cached token while its status is OK and otherwise logs in again. A
        // failed token status is returned without sending the request.
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.add(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            // A 401 is treated as an expired token: one forced login (reset 1) and one resend of
            // the same body. If the resend also answers 401, parseResponse turns it into an error
            // status carrying 401 and the HTTP message.
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.add(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            // Passing null means the data field is never read; only the error block decides the
            // result.
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same token, 401-retry and parse flow as add, sent to the update endpoint.
     */
    public ResultStatus update(String strategy_json,
                               String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, strategy_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.update(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.update(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same token and retry flow as add; the body is the group JSON.
     */
    public ResultStatus changeGroup(String group_json,
                                    String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, group_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.group(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.group(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same token and retry flow as add, sent to the start endpoint.
     */
    public ResultStatus start(String request_json,
                              String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, request_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.start(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.start(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same token and retry flow as add, sent to the stop endpoint.
     */
    public ResultStatus stop(String request_json,
                             String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, request_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.stop(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.stop(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Same token and retry flow as add, sent to the erase endpoint.
     */
    public ResultStatus erase(String request_json,
                              String brokerCode, String unique, String address) {

        final RequestBody body = RequestBody.create(jsonMediaType, request_json);
        final TBCondService service = RetrofitServiceFactory.getTBCondService(address);
        CondAccountToken accountToken = jwtToken(brokerCode, unique, address, 2);
        if (!accountToken.getStatus().isOK()) {
            return accountToken.getStatus();
        }

        final Call<String> call = service.erase(accountToken.getToken(), brokerCode, unique, body);
        try {
            Response<String> response = call.execute();
            if (response.code() == 401) {
                //token 过期  处理
                accountToken = jwtToken(brokerCode, unique, address, 1);
                if (!accountToken.getStatus().isOK()) {
                    return accountToken.getStatus();
                }
                response = service.erase(accountToken.getToken(), brokerCode, unique, body).execute();
            }
            return parseResponse(response, null);

        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "网络错误:" + e.toString());
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            return new ResultStatus(1, "json错误:" + e.toString());
        }
    }

    /**
     * Any HTTP code other than 200 fails with that code and message. A 200 needs a non-empty body
     * whose "error" object has error_no 0; only then, and only if json is non-null, the "data"
     * string is appended. Example: {"error":{"error_no":0},"data":"abc"} gives OK and appends abc.
     * A missing key, or a body that is not a JSON object, throws JSONException, and callers turn
     * it into a json-error status.
     */
    private static ResultStatus parseResponse(Response<String> response, StringBuilder json) throws JSONException {
        if (response.code() != 200) {
            return new ResultStatus(1, "错误码=" + response.code() + " 错误=" + response.message());
        }
        final String body = response.body();
        if (body == null || body.isEmpty()) {
            return new ResultStatus(1, "获取网络请求结果失败");
        }
        final JSONObject root = new JSONObject(body);
        ResultStatus status = parseRspError(root.getJSONObject("error"));
        if (json != null && status.isOK()) {
            json.append(root.getString("data"));
        }
        return status;
    }

    /**
     * A non-zero error_no becomes code 1 carrying error_msg, e.g. error_no 3 with error_msg "x"
     * gives (1, "x"). A missing error_no throws JSONException.
     */
    private static ResultStatus parseRspError(JSONObject error) throws JSONException {
        if (error == null) {
            return new ResultStatus(1, "错误码的json格式,无error信息");
        }
        if (error.getInt("error_no") != 0) {
            return new ResultStatus(1, error.getString("error_msg"));
        }
        return new ResultStatus();
    }

    // reset: 0 = cached only, 1 = always query a new token, 2 = query a new token if the cached one failed
    private CondAccountToken jwtToken(String brokerCode, String unique, String address, int reset) {
        // The result is a new object on every path, so callers never hold the cached entry and can
        // read it after the lock is released.
        CondAccountToken accountToken1 = new CondAccountToken();
        final String key = CondUtils.tradingAccountKey(brokerCode, unique);
        synchronized (m_jwtToken) {
            final CondAccountToken accountToken = m_jwtToken.get(key);
            // An unknown account gets no login attempt, even with reset 1.
            if (accountToken == null) {
                return accountToken1;
            }
            // Example: reset 2 with a cached OK token skips this branch and returns that token.
            // Reset 2 with a failed status, or any reset 1, logs in again with the stored JSON and
            // writes the new status and token into the cache before copying them out.
            if (reset == 1 || (reset == 2 && !accountToken.getStatus().isOK())) {
                final StringBuilder token = new StringBuilder();
                final ResultStatus status = queryJwt(accountToken.getJson(), address, token);
                accountToken.setStatus(status);
                accountToken.setToken(token.toString());
                accountToken1.setStatus(accountToken.getStatus());
                accountToken1.setToken(accountToken.getToken());
                return accountToken1;
            } else if (!accountToken.getStatus().isOK()) {
                accountToken1.setStatus(accountToken.getStatus());
                return accountToken1;
            }
            // A fresh OK status is returned rather than the cached status object.
            accountToken1.setStatus(new ResultStatus());
            accountToken1.setToken(accountToken.getToken());
            return accountToken1;
        }
    }

    /**
     * Logs in with the user JSON; on success the response's data string is the token and is
     * appended to token. Network and JSON failures are also posted on the EventBus as an
     * ErrorMsgField. On failure token stays empty, so callers store an empty token.
     */
    private ResultStatus queryJwt(String user_json, String address, StringBuilder token) {
        Logger.i(CondUtils.loggerTag(), "queryJwt " + address);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), user_json);
        final Call<String> call = RetrofitServiceFactory.getTBCondService(address).login(body);
        try {
            final ResultStatus status = parseResponse(call.execute(), token);
            // Example: {"error":{"error_no":0},"data":""} parses as OK but leaves token empty, so
            // it is reported as a failure.
            if (status.isOK() && token.length() < 1) {
                return new ResultStatus(1, "获取TOKEN为空");
            }
            return status;
        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModule(), "网络错误", e.toString()));
            return new ResultStatus(1, "获取TOKEN网络错误");
        } catch (JSONException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModule(), "json错误", e.toString()));
            return new ResultStatus(1, "获取TOKEN格式错误");
        }
    }

    /**
     * Returns the cached address when there is one. Otherwise it asks the server with the saved
     * user session and caches the first server's address. The result is appended to address. The
     * map lock is released before the network request, so two threads missing at once can both
     * query, and the later put wins.
     */
    public ResultStatus getBrokerCloudAddress(String account, StringBuilder address) {
        String temp;
        synchronized (m_addressMap) {
            temp = m_addressMap.get(account);
        }
        if (temp != null) {
            address.append(temp);
            return new ResultStatus();
        }
        String userSession = SharedPreferenceHelper.getString("userSession");
        Call<CloudServer> call = TBCondHttpManager.getCondService().brokerCloudServer(userSession, "1", account);
        try {
            CloudServer cloudServer = call.execute().body();
            // Retrofit gives a null body for an unsuccessful HTTP response, so that case also ends
            // here.
            if (cloudServer == null || cloudServer.getResult() == null || cloudServer.getResult().getServers() == null) {
                return new ResultStatus(1, "parse json error,servers array null");
            }
            // An empty server list yields "" and is not cached, so a later call queries again.
            temp = cloudServer.getResult().getServers().isEmpty() ? "" : cloudServer.getResult().getServers().get(0).getAddress();
            address.append(temp);
            if (temp != null && !temp.isEmpty()) {
                synchronized (m_addressMap) {
                    m_addressMap.put(account, temp);
                }
            }
        } catch (IOException e) {
            Logger.e(CondUtils.loggerTag(), e.toString());
            EventBus.getDefault().post(new ErrorMsgField(CondUtils.msgModule(), "网络错误", e.toString()));
            // Only IOException is caught. It is logged, posted on the EventBus, and returned as
            // code 1 with the exception text.
            return new ResultStatus(1, e.toString());
        }
        return new ResultStatus();
    }

    /**
     * Keyed by CondUtils.tradingAccountKey(brokerCode, unique). The map also serves as the lock
     * for every read and write of the token cache.
     */
    private final HashMap<String, CondAccountToken> m_jwtToken = new HashMap<>();
    /**
     * Maps account to cloud address. Guarded by its own lock, separate from the token cache.
     */
    private final HashMap<String, String> m_addressMap = new HashMap<>();
}
