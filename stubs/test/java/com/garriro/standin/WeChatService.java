// Stand-in for the WeChat side the app reaches: the account signed in on the stand-in WeChat client
// (ShadowWXApi; "union-standin", nickname 微信用户, until a test signs in another or signs out) and the
// open platform's web API (sns/oauth2/access_token, sns/oauth2/refresh_token,
// sns/userinfo). An authorisation issues a one-time code for the signed-in account; the code buys an
// access token (with a refresh token), and the token reads that account's profile.
package com.garriro.standin;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeChatService {

    /** One WeChat account. */
    public static final class Account {
        public final String openid;
        public final String unionid;
        public final String nickname;

        Account(String openid, String unionid, String nickname) {
            this.openid = openid;
            this.unionid = unionid;
            this.nickname = nickname;
        }
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private Account signedIn;
    private final Map<String, Account> codes = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final Map<String, Account> refreshTokens = new LinkedHashMap<>();

    WeChatService(StandInServer server) {
        this.server = server;
        // a device's WeChat has an account signed in
        signIn("union-standin", "微信用户");
    }

    void register() {
        server.route("GET", "/sns/oauth2/access_token", this::accessToken);
        server.route("GET", "/sns/oauth2/refresh_token", this::refreshToken);
        server.route("GET", "/sns/userinfo", this::userInfo);
    }

    /** Signs this account in on the stand-in WeChat client (the one an authorisation grants). */
    public synchronized Account signIn(String unionid, String nickname) {
        signedIn = new Account("o" + hex(8), unionid, nickname);
        return signedIn;
    }

    /** Signs the account out of the stand-in WeChat client (an authorisation is then cancelled). */
    public synchronized void signOut() {
        signedIn = null;
    }

    /** The user grants the app's authorisation request: a one-time code, or null when no one is signed in. */
    public synchronized String authorize(String appId) {
        if (signedIn == null || appId == null || appId.isEmpty()) return null;
        String code = hex(16);
        codes.put(code, signedIn);
        return code;
    }

    private synchronized Resp accessToken(Req r) {
        if (!"authorization_code".equals(r.queryParam("grant_type"))) return error(40002, "invalid grant_type");
        Account a = codes.remove(r.queryParam("code"));
        if (a == null) return error(40029, "invalid code");
        return tokenOf(a);
    }

    private synchronized Resp refreshToken(Req r) {
        Account a = refreshTokens.get(r.queryParam("refresh_token"));
        if (a == null) return error(40030, "invalid refresh_token");
        return tokenOf(a);
    }

    private Resp tokenOf(Account a) {
        String access = hex(20);
        String refresh = hex(20);
        tokens.put(access, a);
        refreshTokens.put(refresh, a);
        JsonObject res = new JsonObject();
        res.addProperty("access_token", access);
        res.addProperty("expires_in", 7200);
        res.addProperty("refresh_token", refresh);
        res.addProperty("openid", a.openid);
        res.addProperty("scope", "snsapi_userinfo");
        res.addProperty("unionid", a.unionid);
        return Resp.json(res);
    }

    private synchronized Resp userInfo(Req r) {
        Account a = tokens.get(r.queryParam("access_token"));
        if (a == null || !a.openid.equals(r.queryParam("openid"))) return error(40001, "invalid access_token");
        JsonObject res = new JsonObject();
        res.addProperty("openid", a.openid);
        res.addProperty("nickname", a.nickname);
        res.addProperty("sex", 0);
        res.addProperty("headimgurl", "");
        res.add("privilege", new JsonArray());
        res.addProperty("unionid", a.unionid);
        return Resp.json(res);
    }

    private static Resp error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("errcode", code);
        e.addProperty("errmsg", message);
        return Resp.json(e);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
