/*
 * Calls the app's Retrofit service interfaces and raw OkHttp requests against StandInServer, which
 * is started once for the class. It also uses the app's screens and its JNI data service where a
 * flow needs them. Most tests log in by SMS code through phoneLogin, then swap the session for a
 * short token through shortToken; config and warning calls take that token. Other tests use their
 * own login (conditional orders), a PC client created on the server, or the login screen itself.
 * The client, Gson instance and base URL are static and shared by all tests, and each test uses
 * its own mobile number.
 */
package com.garriro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garriro.chart.result.MinuteLineResult;
import com.garriro.common.model.body.TopicBodyList;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.cond.body.CondAddBody;
import com.garriro.cond.body.CondItemBody;
import com.garriro.cond.body.CondQueryBody;
import com.garriro.config.moduleConf.ConfErase;
import com.garriro.config.moduleConf.ConfQuery;
import com.garriro.config.moduleConf.ConfUpload;
import com.garriro.jdata.JCodeProperField;
import com.garriro.jdata.JTickField;
import com.garriro.jdata.JniDataService;
import com.garriro.network.service.TBCondService;
import com.garriro.network.service.TBInfoService;
import com.garriro.network.service.TBModuleConfService;
import com.garriro.pcmonitor.pcbind.bean.TbCallResult;
import com.garriro.pcmonitor.pcbind.body.TbCallBody;
import com.garriro.search.bean.HotBean;
import com.garriro.search.service.TBSearchService;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;
import com.garriro.user.body.MobileCodeBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.database.DaoManager;
import com.garriro.tbleader.R;
import com.garriro.tbleader.view.activity.TbSplashActivity;
import com.garriro.user.view.LeaderLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The app's request classes against the stand-in backend (one test per endpoint group). */
@RunWith(RobolectricTestRunner.class)
public class StandInBackendTest {
    /**
     * Content type of every JSON body the tests send.
     */
    private static final MediaType JSON = MediaType.parse("application/json");
    private static final Gson GSON = new Gson();
    private static String base;
    private static final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void up() {
        // start returns the base URL. Paths are appended without a leading slash, and Retrofit's
        // baseUrl must end in '/', so the returned value is expected to end with one.
        base = StandInServer.start();
    }

    /**
     * Builds a new Retrofit over the shared client for each call. Scalars is registered first, so
     * String return types get the raw body, which several tests parse themselves; Gson handles the
     * typed results.
     */
    private static <T> T service(Class<T> c) {
        return new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(c);
    }

    /**
     * A String body is sent as-is (e.g. "" for logout), and anything else goes through Gson. The
     * answer is parsed as a JSON object whatever the status, so error answers are read too.
     * try-with-resources closes the response.
     */
    private static JsonObject post(String path, Object body, String authorization) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path)
                .post(RequestBody.create(JSON, body instanceof String ? (String) body : GSON.toJson(body)));
        if (authorization != null) b.header("authorization", authorization);
        try (okhttp3.Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Sends a GET with one header and parses the answer as a JSON object, error answers included.
     */
    private static JsonObject get(String path, String header, String value) throws Exception {
        try (okhttp3.Response r = client.newCall(new Request.Builder().url(base + path).header(header, value).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** SMS code login as PhoneLoginActivity drives it; returns the session. */
    private static JsonObject phoneLogin(String mobile) throws Exception {
        // Asks for a code, reads it back from the server's user store with lastCodeFor instead of
        // an SMS, and logs in with it as pwd along with the first answer's biz_no. Code login
        // sends source 3; the password login below sends 0.
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile(mobile);
        JsonObject sent = post("api/auth/verification/mobile", codeBody, null).getAsJsonObject("result");
        String code = StandInServer.get().users.lastCodeFor(mobile);
        JsonObject login = new JsonObject();
        login.addProperty("user", mobile);
        login.addProperty("pwd", code);
        login.addProperty("biz_no", sent.get("biz_no").getAsString());
        login.addProperty("source", 3);
        return post("a/oauth/login/v3", login, null).getAsJsonObject("result");
    }

    /**
     * Exchanges a session for the access_token of type history_quote_info. Config calls pass this
     * token as their first argument, and warning calls pass it in the tbauth header.
     */
    private static String shortToken(String session) throws Exception {
        return get("a/oauth/jwttoken?type=history_quote_info", "authorization", session)
                .getAsJsonObject("result").get("access_token").getAsString();
    }

    @Test
    public void phoneCodeLoginGivesSessionAndWrongCodeIsRefused() throws Exception {
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile("13900000001");
        String bizNo = post("api/auth/verification/mobile", codeBody, null)
                .getAsJsonObject("result").get("biz_no").getAsString();
        String code = StandInServer.get().users.lastCodeFor("13900000001");
        JsonObject wrong = new JsonObject();
        wrong.addProperty("user", "13900000001");
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        wrong.addProperty("pwd", code.equals("000000") ? "111111" : "000000");
        wrong.addProperty("biz_no", bizNo);
        wrong.addProperty("source", 3);
        JsonObject refused = post("a/oauth/login/v3", wrong, null);
        // A refused login has no result member but an error with a message.
        assertNull(refused.get("result"));
        assertNotNull(refused.getAsJsonObject("error").get("message"));

        // Reuses the same body and biz_no with the right code, so a failed attempt must not use up
        // the code.
        wrong.addProperty("pwd", code);
        JsonObject session = post("a/oauth/login/v3", wrong, null).getAsJsonObject("result");
        assertEquals("13900000001", session.get("user").getAsString());
        // the session reads the profile; the refresh token gives a new session once
        String token = session.get("session").getAsString();
        assertEquals("13900000001", get("api/user/info", "authorization", token)
                .getAsJsonObject("result").get("mobile").getAsString());
        JsonObject refresh = new JsonObject();
        refresh.addProperty("user", "13900000001");
        refresh.addProperty("refresh_token", session.get("refresh_token").getAsString());
        // The same refresh token is sent twice: the first call gets an access_token and the second
        // gets an error.
        assertNotNull(post("a/oauth/refresh_token", refresh, null).getAsJsonObject("result").get("access_token"));
        assertNotNull(post("a/oauth/refresh_token", refresh, null).get("error"));
        // after logout the session is no longer taken
        post("a/oauth/logout", "", token);
        assertNotNull(get("api/user/info", "authorization", token).get("error"));
    }

    @Test
    public void passwordLoginChecksTheStoredPassword() throws Exception {
        // Password login: the user is created on the server with its password, then a wrong and a
        // right pwd are tried with source 0.
        StandInServer.get().users.addUser("trader1", "13900000002", "secret");
        JsonObject login = new JsonObject();
        login.addProperty("user", "trader1");
        login.addProperty("pwd", "nope");
        login.addProperty("source", 0);
        assertNotNull(post("a/oauth/login/v3", login, null).get("error"));
        login.addProperty("pwd", "secret");
        assertEquals("trader1", post("a/oauth/login/v3", login, null).getAsJsonObject("result").get("user").getAsString());
    }

    @Test
    public void savedConfigItemReadsBackAndErasedOneReadsAsDeleted() throws Exception {
        String tbauth = shortToken(phoneLogin("13900000003").get("session").getAsString());
        TBModuleConfService conf = service(TBModuleConfService.class);
        ConfUpload up = new ConfUpload();
        ConfUpload.ConfUploadItem item = new ConfUpload.ConfUploadItem();
        item.setModel("mobile");
        item.setSection("optional");
        item.setUkey("group1");
        item.setValue("rb2410.SHFE,cu2408.SHFE");
        up.getList().add(item);
        // upload returns the raw body as a String, read through the Scalars converter.
        String upAnswer = conf.upload(tbauth, RequestBody.create(JSON, GSON.toJson(up))).execute().body();
        long saved = JsonParser.parseString(upAnswer).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("content").get("updated_time").getAsLong();
        // Saved times are whole seconds in milliseconds, e.g. 12000 % 1000 == 0, which also makes
        // them even.
        assertEquals(0, saved % 1000);

        ConfQuery q = new ConfQuery();
        q.setModel("mobile");
        JsonObject data = JsonParser.parseString(conf.query(tbauth, RequestBody.create(JSON, GSON.toJson(q))).execute().body())
                .getAsJsonObject().getAsJsonObject("data");
        // the user's one item (the system's mobile defaults come with it in other sections)
        assertEquals(1, data.getAsJsonObject("content").getAsJsonArray("optional").size());
        assertEquals("rb2410.SHFE,cu2408.SHFE", data.getAsJsonObject("content").getAsJsonArray("optional")
                .get(0).getAsJsonObject().get("value").getAsString());

        ConfErase erase = new ConfErase();
        ConfErase.ConfEraseItem e = new ConfErase.ConfEraseItem();
        e.setModel("mobile");
        e.setSection("optional");
        e.setUkey("group1");
        erase.getList().add(e);
        conf.erase(tbauth, RequestBody.create(JSON, GSON.toJson(erase))).execute();
        // Asks only for changes since the save. The erased item comes back with an odd
        // updated_time, e.g. 12001 % 2 == 1, which can't be a saved time because saved times are
        // multiples of 1000.
        q.setUpdated_time(saved);
        JsonObject after = JsonParser.parseString(conf.query(tbauth, RequestBody.create(JSON, GSON.toJson(q))).execute().body())
                .getAsJsonObject().getAsJsonObject("data");
        long deletedTime = after.getAsJsonObject("content").getAsJsonArray("optional").get(0).getAsJsonObject()
                .get("updated_time").getAsLong();
        assertEquals(1, deletedTime % 2);
        // another user sees nothing of it
        String other = shortToken(phoneLogin("13900000004").get("session").getAsString());
        // From time 0 the other user's answer has no optional section at all, not an empty one.
        q.setUpdated_time(0);
        assertFalse(JsonParser.parseString(conf.query(other, RequestBody.create(JSON, GSON.toJson(q))).execute().body())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("content").has("optional"));
    }

    @Test
    public void tradingDayAnswersFromTheClock() throws Exception {
        // Passes the current time in milliseconds with "forward". The answer must order pre < day
        // < next and list three periods.
        TradingDayCurrentByTimeResult r = service(TBInfoService.class)
                .getTradingDayCurrentByTime2(System.currentTimeMillis(), "forward").execute().body();
        assertEquals(Integer.valueOf(200), r.getCode());
        TradingDayCurrentByTimeResult.RspTrdData d = r.getContent().getData();
        assertTrue(d.getPre() < d.getDay() && d.getDay() < d.getNext());
        assertEquals(3, d.getPeriods().size());
    }

    /** The data center's quote of a contract (the stand-in feed behind the app's JNI class). */
    private static JTickField tick(String codeExch) {
        // getProperty fills the record passed in, which supplies the hash id; getTick then fills
        // the tick for that id.
        JCodeProperField p = new JCodeProperField();
        JniDataService.getProperty(codeExch, p);
        JTickField t = new JTickField();
        JniDataService.getTick(p.getHashId(), t);
        return t;
    }

    /**
     * One market: the market server's hot futures (read by the app's own result class) carry the data
     * center's names and live prices, and its minute line of the previous trading day closes at the
     * data center's previous close.
     */
    @Test
    public void marketServerQuotesTheDataCentersContractsAtItsPrices() throws Exception {
        String[] codes = {"IF2409.CFFEX", "cu2408.SHFE", "ag2412.SHFE"};
        double[] live = new double[codes.length];
        java.util.Map<String, HotBean> hot = new java.util.HashMap<>();
        // read between two equal quotes (the feed moves once a second)
        for (boolean still = false; !still; ) {
            for (int i = 0; i < codes.length; i++) live[i] = tick(codes[i]).getLast();
            for (HotBean b : service(TBSearchService.class).getFuturesHotCategory().execute().body()
                    .getContent().getData().getList()) hot.put(b.getSymbol(), b);
            still = true;
            for (int i = 0; i < codes.length; i++) still &= live[i] == tick(codes[i]).getLast();
        }
        // The previous trading day, as returned by the clock endpoint, is the date the minute-line
        // request asks for.
        int pre = service(TBInfoService.class).getTradingDayCurrentByTime2(System.currentTimeMillis(), "forward")
                .execute().body().getContent().getData().getPre();
        for (int i = 0; i < codes.length; i++) {
            JCodeProperField p = new JCodeProperField();
            JniDataService.getProperty(codes[i], p);
            assertEquals(p.getCodeNameGBK(), hot.get(codes[i]).getCode_name());
            assertEquals(codes[i], live[i], hot.get(codes[i]).getLast(), 0);
            MinuteLineResult day = service(TBInfoService.class)
                    .getAppointDatePbMineLineHistory("timesale", codes[i], String.valueOf(pre)).execute().body();
            // The day's first minute-line entry must close within 0.01 of the tick's previous
            // close.
            assertEquals(codes[i], tick(codes[i]).getPreClosePrice(), day.getContent().getData().getList().get(0).getData().getClose(), 0.01);
        }
    }

    @Test
    public void cloudConditionalOrderAddedIsListedForItsAccount() throws Exception {
        TBCondService cond = service(TBCondService.class);
        // The conditional-order service has its own login. The token in data is passed to add and
        // also placed in the query item.
        String token = JsonParser.parseString(cond.login(RequestBody.create(JSON,
                "{\"8000\":[{\"5000\":\"880001\",\"5001\":\"1001\",\"5003\":\"pw\"}]}")).execute().body())
                .getAsJsonObject().get("data").getAsString();
        CondItemBody item = new CondItemBody();
        item.set8002("price");
        ArrayList<CondItemBody> items = new ArrayList<>();
        items.add(item);
        String added = cond.add(token, "880001", "1001",
                RequestBody.create(JSON, GSON.toJson(new CondAddBody(items)))).execute().body();
        // An error_no of 0 in the answer's error object marks the add as accepted.
        assertEquals(0, JsonParser.parseString(added).getAsJsonObject().getAsJsonObject("error").get("error_no").getAsInt());
        // a wrong token is refused with 401, as CondCloud expects to re-login
        assertEquals(401, cond.add("bad", "880001", "1001",
                RequestBody.create(JSON, GSON.toJson(new CondAddBody(items)))).execute().code());

        CondQueryBody.CondQueryItem qi = new CondQueryBody.CondQueryItem();
        qi.set5000("880001");
        qi.set5001("1001");
        qi.set5014(token);
        qi.set8007("0");
        ArrayList<CondQueryBody.CondQueryItem> qs = new ArrayList<>();
        qs.add(qi);
        JsonObject data = JsonParser.parseString(cond.query("880001", "1001",
                RequestBody.create(JSON, GSON.toJson(new CondQueryBody(qs)))).execute().body())
                .getAsJsonObject().getAsJsonObject("data");
        // The query for the same account lists one order, carrying the "price" value that was
        // added.
        assertEquals(1, data.getAsJsonArray("8000").size());
        assertEquals("price", data.getAsJsonArray("8000").get(0).getAsJsonObject().get("8002").getAsString());
    }

    @Test
    public void warningCreatedIsListedAndRemoved() throws Exception {
        String tbauth = shortToken(phoneLogin("13900000005").get("session").getAsString());
        // Warnings take the short token in a tbauth header. The created warning's id is read from
        // datas[0]["10000"] and sent back under _10000 to remove it.
        okhttp3.Request create = new Request.Builder().url(base + "api/cloud_notice_front/c1/create").header("tbauth", tbauth)
                .post(RequestBody.create(JSON, "{\"_2203\":[{\"_2100\":\"rb2410.SHFE\",\"_10001\":1}]}")).build();
        long id;
        try (okhttp3.Response r = client.newCall(create).execute()) {
            id = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("datas")
                    .get(0).getAsJsonObject().get("10000").getAsLong();
        }
        JsonObject list = get("api/cloud_notice_query/c1/query/notice?2200=0&2201=20", "tbauth", tbauth);
        assertEquals(1, list.getAsJsonArray("datas").size());
        okhttp3.Request remove = new Request.Builder().url(base + "api/cloud_notice_front/c1/remove").header("tbauth", tbauth)
                .delete(RequestBody.create(JSON, "{\"_2203\":[{\"_10000\":" + id + "}]}")).build();
        client.newCall(remove).execute().close();
        // The second query has no paging parameters and must still answer with an empty datas
        // array.
        assertEquals(0, get("api/cloud_notice_query/c1/query/notice", "tbauth", tbauth).getAsJsonArray("datas").size());
    }

    @Test
    public void pcLinkAnswersTopicsFromThePcClientState() throws Exception {
        // Creates a PC client on the server for this mobile and account. Its accessToken and
        // tbQuantId authorize the call, and its body is a topic list for account.list.
        PcLinkService.PcClient pc = StandInServer.get().pc.startPcClient("13900000006", "880002");
        TbCallBody call = new TbCallBody();
        call.setAccessToken(pc.accessToken);
        call.setTBQuantID(pc.tbQuantId);
        call.setBody(GSON.toJson(new TopicBodyList("account.list", new ArrayList<>())));
        TbCallResult result = GSON.fromJson(post("api/call", call, null), TbCallResult.class);
        assertEquals("", result.getErrorMsg());
        JsonObject body = JsonParser.parseString(result.getBody()).getAsJsonObject();
        assertEquals("account.list", body.get("Topic").getAsString());
        // Content is base64 of gzip data, so it is unpacked before the account number is searched
        // for.
        String content = gunzip(body.get("Content").getAsString());
        assertTrue(content.contains("880002"));

        // With a token the server doesn't know, the call still answers, but with a non-empty error
        // message.
        call.setAccessToken("stale");
        assertFalse(GSON.fromJson(post("api/call", call, null), TbCallResult.class).getErrorMsg().isEmpty());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Each round runs the main looper to idle without moving its clock, then checks the
        // condition. It returns false after 10 s instead of asserting, so callers wrap it in
        // assertTrue or check the value afterwards.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * A config item the app saves (ModuleConfig, as the settings screens do) reaches the server, and
     * after a restart the app reads it back (changes made on the server reaching the app are
     * ConfigJobsTest's).
     */
    @Test
    public void configItemSavedThroughTheAppReadsBackAfterARestart() throws Exception {
        // Logs in through LeaderLoginActivity with a user created on the server. The wait needs
        // both the stored short token (key "shorToken", spelled as the app stores it) and a
        // finished "mobile" config sync.
        StandInServer.get().users.addUser("cfguser1", "13900000021", "pw210000");
        Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_account)).setText("cfguser1");
        ((EditText) login.findViewById(R.id.edit_password)).setText("pw210000");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(await(() -> !android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken"))
                && ModuleConfig.getInstance("mobile").syncFinished()));

        // The value set through ModuleConfig must show up in the server's config store for that
        // user, model, section and key.
        ModuleConfig.getInstance("mobile").setValue("user_cfg", "operation", "{\"value\":\"left\"}");
        assertTrue(await(() -> "{\"value\":\"left\"}".equals(
                StandInServer.get().config.value("cfguser1", "mobile", "user_cfg", "operation"))));

        // restart: the database opened again and the config instances made anew for the owner, as
        // at start-up after login; they read the item back and sync with the server again
        ModuleConfig.updateUser("");
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        ModuleConfig.updateUser("cfguser1");
        // (syncFinished can still hold the state from before the restart: wait for the item itself)
        await(() -> "{\"value\":\"left\"}".equals(
                ModuleConfig.getInstance("mobile").getValue("user_cfg", "operation", "").getSecond()));
        assertEquals("{\"value\":\"left\"}",
                ModuleConfig.getInstance("mobile").getValue("user_cfg", "operation", "").getSecond());
    }

    /** The hosts the splash screen stores under "localHost" (fixed addresses in the code) point here. */
    @Test
    public void splashStoresLocalHostsOfThisMachineNotTheFixedAddresses() {
        SharedPreferenceHelper.putBoolean("agreeDialogAgreement", true);
        Activity splash = Robolectric.buildActivity(TbSplashActivity.class).setup().get();
        // After the skip tap, localHost must hold at least two comma-separated hosts, and each
        // one's host part must be 127.0.0.1.
        splash.findViewById(R.id.btn_skip).performClick();
        String hosts = SharedPreferenceHelper.getString("localHost");
        assertTrue(hosts, hosts.split(",").length >= 2);
        for (String host : hosts.split(",")) {
            assertEquals(host, "127.0.0.1", URI.create(host).getHost());
        }
    }

    private static String gunzip(String b64) throws Exception {
        // Decodes base64, then reads the gzip stream in 4096-byte chunks until read stops
        // returning bytes, and returns the text as UTF-8.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(b64)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
