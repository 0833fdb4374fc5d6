// Stand-in for the broker-facing backends: broker and channel lists, the cloud-server address,
// cloud conditional orders (cloud_cond login/add/query/detail/update/start/stop/erase/group, kept
// per trading account with the versions the app syncs by), cloud warnings (create/list/update/
// start/stop/remove/history) and the simulated-account service (tbbroker). On each tick of the
// market feed it checks the running warnings and price conditions against the market and fires
// them (a warning's trigger and push record; a condition's order sent to the trading front).
package com.garriro.standin;

import static com.garriro.standin.ConfigService.fail;
import static com.garriro.standin.UserService.error;
import static com.garriro.standin.UserService.result;
import static com.garriro.standin.UserService.str;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.garriro.stubs.jni.FormulaRunner;
import com.garriro.stubs.jni.MarketFeed;
import com.garriro.stubs.jni.NativeHeap;
import com.garriro.stubs.jni.TradeFront;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TradeCloudService {

    private final StandInServer server;
    private final JsonArray brokers = new JsonArray();
    private final Map<String, JsonObject> condOrders = new LinkedHashMap<>();  // 8001 -> item
    private final Map<String, String> condTokens = new LinkedHashMap<>();      // token -> account
    private final Map<String, String[]> reportTokens = new LinkedHashMap<>();  // validation id -> account, access token
    private final Map<Long, JsonObject> warnings = new LinkedHashMap<>();      // 10000 -> warning
    private final List<JsonObject> warningHistory = new ArrayList<>();
    private final Map<Long, Long> firedAt = new LinkedHashMap<>();           // warning -> its last trigger (ms)
    private final Map<String, JsonObject> simAccounts = new LinkedHashMap<>(); // account -> info
    private final Map<String, String[]> captchas = new LinkedHashMap<>();     // code flow id -> phone, code
    private final Map<String, String> cellTokens = new LinkedHashMap<>();     // phone-login token -> phone
    private final java.util.Random random = new java.security.SecureRandom();
    private long nextCondId = 1, nextWarningId = 1, lastVersion;

    TradeCloudService(StandInServer server) {
        this.server = server;
        addBroker(482, "模拟交易", "TBCloudSimu");
        addBroker(1001, "标准期货", "CTP");
        addBroker(1002, "示例期货", "CTP");
        // the broker that opens accounts online: its margin-monitoring code, office and outlet
        brokers.get(2).getAsJsonObject().addProperty("margin_code", "0001");
        brokers.get(2).getAsJsonObject().addProperty("brokerage_office_no", "0101");
        brokers.get(2).getAsJsonObject().addProperty("outlet_no", "02");
        MarketFeed.addStepListener(this::onMarketStep);
    }

    private void addBroker(int comdid, String name, String type) {
        JsonObject b = new JsonObject();
        b.addProperty("broker_comdid", comdid);
        b.addProperty("broker_name", name);
        b.addProperty("broker_old_id", String.valueOf(comdid));
        b.addProperty("manage_type", type);
        b.addProperty("firmaccount", "");
        b.addProperty("margin_code", "");
        b.addProperty("isSimulated", type.equals("TBCloudSimu"));
        brokers.add(b);
    }

    void register() {
        server.route("GET", "/a/broker/all", this::brokerAll);
        server.route("POST", "/analysis/report/v1/token/validation", this::reportToken);
        server.route("GET", "/analysis/report/v1/token/validation/*", this::reportValidation);
        server.route("GET", "/analysis_m", r -> Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>账户分析</title></head>"
                + "<body><h3>账户分析 " + r.queryParam("account") + "</h3></body></html>"));
        server.route("GET", "/a/channel", this::channels);
        server.route("POST", "/authentication", this::channels);
        server.route("GET", "/a/broker/cloudserver", this::cloudServer);
        server.route("POST", "/cloud_cond/account/v1/login", this::condLogin);
        server.route("POST", "/cloud_cond/trade/v1/add", this::condAdd);
        server.route("POST", "/cloud_cond/trade/v1/update", this::condUpdate);
        server.route("POST", "/cloud_cond/trade/v1/start", r -> condAction(r, "r", "q"));
        server.route("POST", "/cloud_cond/trade/v1/stop", r -> condAction(r, "t", "t"));
        server.route("POST", "/cloud_cond/trade/v1/erase", r -> condAction(r, "t", "s"));
        server.route("POST", "/cloud_cond/trade/v1/group", this::condGroup);
        server.route("POST", "/cloud_cond/query/v1/query_order", this::condQuery);
        server.route("POST", "/cloud_cond/query/v1/query_detail", this::condDetail);
        server.route("POST", "/api/cloud_notice_front/c1/create", this::warningCreate);
        server.route("POST", "/api/cloud_notice_front/c1/update", this::warningUpdate);
        server.route("POST", "/api/cloud_notice_front/c1/start", r -> warningState(r, 1));
        server.route("POST", "/api/cloud_notice_front/c1/stop", r -> warningState(r, 0));
        server.route("DELETE", "/api/cloud_notice_front/c1/remove", r -> warningState(r, null));
        server.route("GET", "/api/cloud_notice_query/c1/query/notice", this::warningList);
        server.route("GET", "/api/cloud_notice_query/c1/query/notice_history", this::warningHistoryList);
        server.route("POST", "/api/cloud_notice_query/c1/notice_expr/valid", this::exprValid);
        server.route("POST", "/tbbroker/account/v1/open", this::simOpen);
        server.route("POST", "/tbbroker/account/v1/cell_login", this::simLogin);
        server.route("GET", "/tbbroker/account/v1/account_infos", this::simInfos);
        server.route("GET", "/tbbroker/account/v1/broker/front_addr", this::simFront);
        server.route("GET", "/tbbroker/account/v1/config/rsa_key", r -> tbc(new JsonObject()));
        server.route("POST", "/tbbroker/account/v1/send_captcha", this::simCaptcha);
        server.route("POST", "/tbbroker/account/v1/modify_pwd_plain", r -> simPwd(r, true));
        server.route("POST", "/tbbroker/account/v1/reset_pwd_plain", r -> simPwd(r, false));
        server.route("POST", "/tbbroker/account/v1/reset_pwd2_plain", r -> simPwd(r, false));
        server.route("POST", "/tbbroker/account/v1/capital/flow", this::simFlow);
    }

    // ---- account analysis (report server): the monitoring-center token checked, an access token given ----

    /**
     * POST analysis/report/v1/token/validation: the account (5000, channel 5001) and its
     * monitoring-center token as "keyId,token" (user_token); the reply's content is the id to poll.
     */
    private synchronized Resp reportToken(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        if (server.users.userOf(r.header("tbauth")) == null) {
            out.addProperty("code", 401);
            out.addProperty("msg", "登录已失效");
            return Resp.json(out);
        }
        JsonObject b = r.json();
        String[] cfmmc = str(b, "user_token").split(",", -1);
        if (str(b, "5000").isEmpty() || cfmmc.length != 2 || cfmmc[0].isEmpty() || cfmmc[1].isEmpty()) {
            out.addProperty("msg", "监控中心令牌无效");
            return Resp.json(out);
        }
        String id = "v" + (reportTokens.size() + 1);
        String access = str(b, "access_token").isEmpty() ? "rpt" + Integer.toHexString((str(b, "5000") + cfmmc[1]).hashCode()) : str(b, "access_token");
        reportTokens.put(id, new String[]{str(b, "5000"), access});
        out.addProperty("msg", "");
        out.addProperty("content", id);
        return Resp.json(out);
    }

    /** GET analysis/report/v1/token/validation/{id}: the access token (5014) of a checked account. */
    private synchronized Resp reportValidation(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        String[] t = reportTokens.get(id);
        JsonObject out = new JsonObject();
        if (t == null) {
            out.addProperty("code", 1);
            out.addProperty("msg", "令牌不存在");
            return Resp.json(out);
        }
        JsonObject data = new JsonObject();
        data.addProperty("2007", t[0]);
        data.addProperty("5014", t[1]);
        JsonObject content = new JsonObject();
        content.addProperty("id", id);
        content.addProperty("status", "ok");
        content.add("data", data);
        out.addProperty("code", 0);
        out.addProperty("msg", "");
        out.add("content", content);
        return Resp.json(out);
    }

    // ---- brokers and channels ----

    private synchronized Resp brokerAll(Req r) {
        if (server.users.authed(r) == null) return error(401, "token 无效");
        JsonObject res = new JsonObject();
        JsonArray out = new JsonArray();
        String type = r.queryParam("type");
        // "t": brokers of real (CTP) accounts, "s": simulated ones
        for (JsonElement e : brokers) {
            boolean simulated = e.getAsJsonObject().get("isSimulated").getAsBoolean();
            if (type.isEmpty() || (type.equals("t") && !simulated) || (type.equals("s") && simulated)
                    || type.contains(e.getAsJsonObject().get("manage_type").getAsString())) out.add(e);
        }
        res.add("brokers", out);
        return result(res);
    }

    private synchronized Resp channels(Req r) {
        String comdid = r.queryParam("comdid");
        if (comdid.isEmpty()) comdid = str(r.json(), "broker_comdid");
        JsonArray out = new JsonArray();
        for (JsonElement e : brokers) {
            JsonObject b = e.getAsJsonObject();
            String id = b.get("broker_comdid").getAsString();
            if (!comdid.isEmpty() && !comdid.equals(id)) continue;
            String type = b.get("manage_type").getAsString();
            JsonObject ch = new JsonObject();
            ch.addProperty("broker_id", id);
            ch.addProperty("broker_comdid", Integer.parseInt(id));
            ch.addProperty("channel_id", Integer.parseInt(id) * 10 + 1);
            ch.addProperty("channel_name", b.get("broker_name").getAsString() + "主席");
            ch.addProperty("channel_old_id", id);
            ch.addProperty("channel_type", type);
            ch.addProperty("category_type", type.equals("CTP") ? "futures;options" : "futures");
            ch.addProperty("auth_code", "standin_app:0000000000000000");
            ch.addProperty("relay_auth_code", "");
            ch.add("md5", new JsonArray());
            JsonArray servers = new JsonArray();
            JsonObject s = new JsonObject();
            // a simulated broker's server also answers its account HTTP calls (open, captcha, flows)
            s.addProperty("address", type.equals("CTP") ? "tcp://127.0.0.1:" + server.baseUrl().replaceAll(".*:(\\d+)/$", "$1")
                    : server.baseUrl());
            s.addProperty("name", "stand-in");
            servers.add(s);
            ch.add("servers", servers);
            out.add(ch);
        }
        JsonObject res = new JsonObject();
        res.add("channels", out);
        return result(res);
    }

    private Resp cloudServer(Req r) {
        if (server.users.authed(r) == null) return error(401, "token 无效");
        JsonObject s = new JsonObject();
        s.addProperty("address", server.origin());
        JsonArray servers = new JsonArray();
        servers.add(s);
        JsonObject res = new JsonObject();
        res.add("servers", servers);
        res.addProperty("broker_comdid", r.queryParam("broker_comdid"));
        return result(res);
    }

    // ---- cloud conditional orders: {"error":{"error_no":0,"error_msg":""},"data":...} ----

    private static Resp cond(JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("error_no", 0);
        e.addProperty("error_msg", "");
        JsonObject out = new JsonObject();
        out.add("error", e);
        out.add("data", data);
        return Resp.json(out);
    }

    private static Resp condError(int no, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("error_no", no);
        e.addProperty("error_msg", msg);
        JsonObject out = new JsonObject();
        out.add("error", e);
        return Resp.json(out);
    }

    private long version() {
        lastVersion = Math.max(System.currentTimeMillis() * 1_000_000L, lastVersion + 1);
        return lastVersion;
    }

    private synchronized Resp condLogin(Req r) {
        JsonElement body = r.jsonElement();
        JsonObject acc = null;
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0) {
                    acc = e.getValue().getAsJsonArray().get(0).getAsJsonObject();
                }
            }
            if (acc == null) acc = body.getAsJsonObject();
        }
        if (acc == null || str(acc, "5000").isEmpty()) return condError(1, "账号信息为空");
        String account = str(acc, "5000") + "|" + str(acc, "5001");
        String token = server.users.sign(account, "cloud_cond", 86400);
        condTokens.put(token, account);
        return cond(new com.google.gson.JsonPrimitive(token));
    }

    private String condAccount(Req r) {
        return r.header("user-5000") + "|" + r.header("user-5001");
    }

    private boolean condAuthed(Req r) {
        String account = condTokens.get(r.header("authorization"));
        return account != null && account.equals(condAccount(r));
    }

    private static JsonArray ids(JsonObject body) {
        return body.has("8000") && body.get("8000").isJsonArray() ? body.getAsJsonArray("8000") : new JsonArray();
    }

    private synchronized Resp condAdd(Req r) {
        if (!condAuthed(r)) return Resp.text(401, "token expired");
        JsonObject body = r.json();
        JsonArray added = new JsonArray();
        String[] acc = condAccount(r).split("\\|", -1);
        String user = server.users.userOf(r.header("tbauth"));
        for (JsonElement e : ids(body)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = String.valueOf(nextCondId++);
            item.addProperty("8001", id);
            item.addProperty("5000", acc[0]);
            item.addProperty("5001", acc[1]);
            item.addProperty("8005", "r");
            item.addProperty("8012", "q");
            item.addProperty("8006", String.valueOf(System.currentTimeMillis() / 1000));
            item.addProperty("8007", String.valueOf(version()));
            if (body.has("8015")) item.addProperty("8015", str(body, "8015"));
            item.addProperty("8008", triggerDesc(item));
            if (user != null) item.addProperty("user", user);  // whose message centre hears of its trigger
            condOrders.put(id, item);
            added.add(item);
            if (user != null) server.config.addPushRecord(user, "cond", "条件单已添加", "条件单 " + id + " 已提交云端");
        }
        JsonObject data = new JsonObject();
        data.add("8000", added);
        return cond(data);
    }

    /**
     * The runner's trigger text (8008) from the item's type (8002) and judge fields (8003: 8105 mode,
     * 8106 length, 8109 sign): "最新价>=3700" for a price line, "最新价上涨2跳" / "下跌1.5%" for moves;
     * a stop gives its price alone (the card puts "止损价<=" before it).
     */
    static String triggerDesc(JsonObject item) {
        JsonObject p = item.has("8003") && item.get("8003").isJsonObject() ? item.getAsJsonObject("8003") : new JsonObject();
        String len = str(p, "8106");
        try {
            len = new java.math.BigDecimal(len).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
        String type = str(item, "8002"), mode = str(p, "8105");
        if (type.startsWith("stop")) return len;
        if ("s".equals(mode)) return "最新价" + ("le".equals(str(p, "8109")) ? "<=" : ">=") + len;
        return "最新价" + ("le".equals(str(p, "8109")) ? "下跌" : "上涨") + len + ("p".equals(mode) ? "%" : "跳");
    }

    private synchronized Resp condUpdate(Req r) {
        if (!condAuthed(r)) return Resp.text(401, "token expired");
        JsonArray out = new JsonArray();
        for (JsonElement e : ids(r.json())) {
            JsonObject upd = e.getAsJsonObject();
            JsonObject item = condOrders.get(str(upd, "8001"));
            if (item == null || !condAccount(r).equals(str(item, "5000") + "|" + str(item, "5001"))) continue;
            for (Map.Entry<String, JsonElement> f : upd.entrySet()) item.add(f.getKey(), f.getValue());
            item.addProperty("8007", String.valueOf(version()));
            item.addProperty("8008", triggerDesc(item));
            out.add(item);
        }
        if (out.size() == 0) return condError(2, "条件单不存在");
        JsonObject data = new JsonObject();
        data.add("8000", out);
        return cond(data);
    }

    // runner status in 8005 (t to run, r running, e error, f finished) and the last action in 8012
    // (q start, t stop, s erase), the codes the app's CondEnum reads back from query_order
    private synchronized Resp condAction(Req r, String state, String action) {
        if (!condAuthed(r)) return Resp.text(401, "token expired");
        JsonArray out = new JsonArray();
        for (JsonElement e : ids(r.json())) {
            JsonObject item = condOrders.get(str(e.getAsJsonObject(), "8001"));
            if (item == null || !condAccount(r).equals(str(item, "5000") + "|" + str(item, "5001"))) continue;
            item.addProperty("8005", state);
            item.addProperty("8012", action);
            item.addProperty("8007", String.valueOf(version()));
            out.add(item);
        }
        if (out.size() == 0) return condError(2, "条件单不存在");
        JsonObject data = new JsonObject();
        data.add("8000", out);
        return cond(data);
    }

    private synchronized Resp condGroup(Req r) {
        if (!condAuthed(r)) return Resp.text(401, "token expired");
        JsonObject body = r.json();
        String name = str(body, "8127").isEmpty() ? str(body, "8015") : str(body, "8127");
        for (JsonElement e : ids(body)) {
            JsonObject item = condOrders.get(str(e.getAsJsonObject(), "8001"));
            if (item == null) continue;
            item.addProperty("8015", name);
            item.addProperty("8007", String.valueOf(version()));
        }
        return cond(new JsonObject());
    }

    private synchronized Resp condQuery(Req r) {
        JsonObject body = r.json();
        JsonArray items = new JsonArray();
        JsonArray positions = new JsonArray();
        JsonArray queries = body.has("8301") ? body.getAsJsonArray("8301") : new JsonArray();
        for (JsonElement q : queries) {
            JsonObject qo = q.getAsJsonObject();
            String account = str(qo, "5000") + "|" + str(qo, "5001");
            if (!account.equals(condTokens.get(str(qo, "5014")))) continue;
            long since = str(qo, "8007").isEmpty() ? 0 : Long.parseLong(str(qo, "8007"));
            for (JsonObject item : condOrders.values()) {
                if (!account.equals(str(item, "5000") + "|" + str(item, "5001"))) continue;
                if (Long.parseLong(str(item, "8007")) > since) items.add(item);
            }
            JsonObject pos = new JsonObject();
            pos.addProperty("5000", str(qo, "5000"));
            pos.addProperty("5001", str(qo, "5001"));
            pos.addProperty("8303", String.valueOf(lastVersion));
            positions.add(pos);
        }
        JsonObject data = new JsonObject();
        data.add("8000", items);
        data.add("8302", positions);
        return cond(data);
    }

    private synchronized Resp condDetail(Req r) {
        for (JsonElement e : ids(r.json())) {
            JsonObject q = e.getAsJsonObject();
            JsonObject item = condOrders.get(str(q, "8001"));
            String account = str(q, "5000") + "|" + str(q, "5001");
            if (item != null && account.equals(condTokens.get(str(q, "5014")))) return cond(item);
        }
        return condError(2, "条件单不存在");
    }

    /** Ends every cloud-order session (the next call with an old token gets 401), for tests. */
    public synchronized void expireCondTokens() {
        condTokens.clear();
    }

    /** Cloud orders of one account, for tests. */
    public synchronized List<JsonObject> condOrdersOf(String investor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : condOrders.values()) if (str(o, "5000").equals(investor)) out.add(o);
        return out;
    }

    // ---- warnings: request keys "_NNNN", stored and answered as "NNNN" ----

    private static JsonObject plainKeys(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey().startsWith("_") ? e.getKey().substring(1) : e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonObject()) v = plainKeys(v.getAsJsonObject());
            else if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) a.add(x.isJsonObject() ? plainKeys(x.getAsJsonObject()) : x);
                v = a;
            }
            out.add(k, v);
        }
        return out;
    }

    private static JsonArray list2203(JsonObject body) {
        JsonObject b = plainKeys(body);
        return b.has("2203") && b.get("2203").isJsonArray() ? b.getAsJsonArray("2203") : new JsonArray();
    }

    private synchronized Resp warningCreate(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        JsonArray created = new JsonArray();
        for (JsonElement e : list2203(r.json())) {
            JsonObject w = e.getAsJsonObject();
            long id = nextWarningId++;
            w.addProperty("10000", id);
            w.addProperty("10005", System.currentTimeMillis());  // set time (ms), the list's time column
            w.addProperty("user", user);
            w.addProperty("10002", 1);  // state: 0 stopped, 1 running, 2 error, 3 done
            w.addProperty("10006", warningDesc(w));
            JsonArray cs = w.has("3104") && w.get("3104").isJsonArray() ? w.getAsJsonArray("3104") : new JsonArray();
            if (cs.size() > 0) {
                JsonObject c = cs.get(0).getAsJsonObject();
                if (!w.has("3000")) w.addProperty("3000", str(c, "3000"));
                if (!w.has("3002")) w.addProperty("3002", str(c, "3002"));
            }
            warnings.put(id, w);
            created.add(w);
            server.config.addPushRecord(user, "warning", "预警已创建", "预警 " + id + " " + str(w, "2100"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("2202", created.size());
        JsonObject out = ConfigService.okObject(data);
        out.addProperty("code", 0);  // the notice front answers 0 on success (the query side 200)
        out.add("datas", created);
        return Resp.json(out);
    }

    private synchronized Resp warningUpdate(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        int n = 0;
        for (JsonElement e : list2203(r.json())) {
            JsonObject upd = e.getAsJsonObject();
            JsonObject w = warnings.get(upd.has("10000") ? upd.get("10000").getAsLong() : -1);
            if (w == null || !user.equals(str(w, "user"))) continue;
            for (Map.Entry<String, JsonElement> f : upd.entrySet()) w.add(f.getKey(), f.getValue());
            w.addProperty("10006", warningDesc(w));
            n++;
        }
        if (n == 0) return fail(404, "预警不存在");
        JsonObject data = new JsonObject();
        data.addProperty("2202", n);
        JsonObject out = ConfigService.okObject(data);
        out.addProperty("code", 0);
        return Resp.json(out);
    }

    private synchronized Resp warningState(Req r, Integer state) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        int n = 0;
        for (JsonElement e : list2203(r.json())) {
            JsonObject o = e.getAsJsonObject();
            long id = o.has("10000") ? o.get("10000").getAsLong() : -1;
            JsonObject w = warnings.get(id);
            if (w == null || !user.equals(str(w, "user"))) continue;
            if (state == null) {
                warnings.remove(id);
            } else {
                w.addProperty("10002", state);
            }
            n++;
        }
        if (n == 0) return fail(404, "预警不存在");
        JsonObject data = new JsonObject();
        data.addProperty("2202", n);
        JsonObject out = ConfigService.okObject(data);
        out.addProperty("code", 0);
        return Resp.json(out);
    }

    /**
     * The condition text the notice front keeps in 10006 (the list shows it): the formula (10003)
     * with each condition's value and unit (6008, 6010) in place of #n, else kind and value.
     */
    private static String warningDesc(JsonObject w) {
        if (w.has("6001") && w.get("6001").isJsonArray()) {
            w.addProperty("6001", w.get("6001").toString());  // the rules are answered as JSON text too
        }
        StringBuilder sb = new StringBuilder();
        JsonArray conds = null;
        if (w.has("10010") && w.get("10010").isJsonArray()) {
            conds = w.getAsJsonArray("10010");
            w.addProperty("10010", conds.toString());  // the list answers 10010 as JSON text
        } else if (!str(w, "10010").isEmpty()) {
            conds = com.google.gson.JsonParser.parseString(str(w, "10010")).getAsJsonArray();
        }
        String formula = str(w, "10003");
        if (conds != null) {
            for (int i = 0; i < conds.size(); i++) {
                JsonObject o = conds.get(i).getAsJsonObject();
                String value = str(o, "6008") + str(o, "6010");
                if (formula.contains("#" + (i + 1))) {
                    formula = formula.replace("#" + (i + 1), value);
                } else {
                    if (sb.length() > 0) sb.append("；");
                    sb.append(str(o, "6007")).append(value);
                }
            }
        }
        return sb.length() > 0 ? sb.toString() : formula;
    }

    // ---- the clouds' evaluation: on each tick of the market feed (once a second, its thread) ----

    private synchronized void onMarketStep() {
        long now = System.currentTimeMillis();
        for (JsonObject w : new ArrayList<>(warnings.values())) {
            if (w.get("10002").getAsInt() == 1) checkWarning(w, now);
        }
        for (JsonObject item : condOrders.values()) {
            if ("r".equals(str(item, "8005")) && !"s".equals(str(item, "8012")) && "price".equals(str(item, "8002"))) {
                checkPriceCond(item, now);
            }
        }
    }

    private static JsonArray array(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());  // kept as JSON text
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * The notice front's check of a running warning on its contract (3000): its formula (10003, the
     * values 6008 in place of #n) in the runner's formula language over the cycle's (3103) K-lines,
     * with 最新价 and 涨幅 (%) from the quote and the indicator lines it names (6001: line 6005 of
     * indicator 6003 as 6006). When it holds it fires as often as its frequency (10001) lets it: 0 once
     * (then done, state 3), 1 once and then deleted, 2/3/4 once a day/hour/bar; a formula that does
     * not run puts it in error (state 2).
     */
    private void checkWarning(JsonObject w, long now) {
        MarketFeed.Instrument i = MarketFeed.instrument(str(w, "3000"));
        if (i == null) return;
        int freq = w.has("10001") ? w.get("10001").getAsInt() : 0;
        long period = freq == 2 ? 86_400_000L : freq == 3 ? 3_600_000L : FormulaRunner.periodMs(str(w, "3103"));
        long id = w.get("10000").getAsLong();
        Long last = firedAt.get(id);
        long offset = java.util.TimeZone.getDefault().getOffset(now);
        if (last != null && (last + offset) / period == (now + offset) / period) return;
        String formula = str(w, "10003");
        JsonArray conds = array(w, "10010");
        for (int k = 0; k < conds.size(); k++) formula = formula.replace("#" + (k + 1), str(conds.get(k).getAsJsonObject(), "6008"));
        Map<String, Double> values = new LinkedHashMap<>();
        values.put("最新价", i.last);
        values.put("涨幅", (i.last - i.preClose) / i.preClose * 100);
        List<com.garriro.jrunner.KBarNode> bars = FormulaRunner.history(i.codeExch, str(w, "3103"), 250);
        try {
            for (JsonElement e : array(w, "6001")) {
                JsonObject line = e.getAsJsonObject();
                String content = server.config.value(str(w, "user"), "jan_strategy", str(line, "6003"), "content");
                if (content == null) content = server.config.value(ConfigService.SYSTEM, "jan_strategy", str(line, "6003"), "content");
                double[] s = content == null ? null : FormulaRunner.run(FormulaRunner.compile(content, new LinkedHashMap<>()), bars)
                        .get(str(line, "6005").toUpperCase(java.util.Locale.ROOT));
                values.put(str(line, "6006"), s == null || s.length == 0 ? Double.NaN : s[s.length - 1]);
            }
            double[] holds = null;
            for (double[] s : FormulaRunner.run(FormulaRunner.compile(formula, values), bars).values()) holds = s;
            if (holds == null || holds.length == 0 || holds[holds.length - 1] == 0) return;
        } catch (FormulaRunner.ParseError | RuntimeException e) {
            w.addProperty("10002", 2);
            return;
        }
        firedAt.put(id, now);
        w.addProperty("10004", (w.has("10004") ? w.get("10004").getAsInt() : 0) + 1);
        if (freq == 0) w.addProperty("10002", 3);
        if (freq == 1) warnings.remove(id);
        JsonObject h = new JsonObject();
        h.addProperty("user", str(w, "user"));
        h.addProperty("10000", id);
        h.addProperty("10015", str(w, "10015"));
        h.addProperty("3000", str(w, "3000"));
        h.addProperty("3002", str(w, "3002"));
        h.addProperty("10005", now);
        h.addProperty("10006", str(w, "10006") + " 已触发");
        warningHistory.add(h);
        server.config.addPushRecord(str(w, "user"), "warning", "预警触发", str(w, "3002") + " " + str(w, "10006"));
    }

    /**
     * The cloud's check of a running price condition: the last price at or beyond its line (8003:
     * 8106 itself when 8105 is s, else that many ticks or percent from the price at its last change,
     * 8007) on the side 8109 gives (le: at or below, else at or above). Then its order (5103 side,
     * 5104 open/close, 5101 lots, 8103 price type with 8104 ticks beyond, or 8104 itself when s) goes
     * to the trading front for its account and it ends: status f (e and the front's refusal in 8006),
     * trigger flag t (8009), time (8010, ms) and result (8011); its user's message centre hears of it.
     */
    private void checkPriceCond(JsonObject item, long now) {
        JsonObject p = item.has("8003") && item.get("8003").isJsonObject() ? item.getAsJsonObject("8003") : new JsonObject();
        MarketFeed.Instrument i = MarketFeed.instrument(str(p, "3000"));
        double len, off, lots;
        try {
            len = Double.parseDouble(str(p, "8106"));
            off = str(p, "8104").isEmpty() ? 0 : Double.parseDouble(str(p, "8104"));
            lots = Double.parseDouble(str(p, "5101"));
        } catch (NumberFormatException e) {
            return;
        }
        if (i == null) return;
        boolean le = "le".equals(str(p, "8109"));
        String mode = str(p, "8105");
        double base = "s".equals(mode) ? 0 : MarketFeed.pathPrice(i, Long.parseLong(str(item, "8007")) / 1_000_000L);
        double line = "s".equals(mode) ? len : base + (le ? -1 : 1) * ("p".equals(mode) ? base * len / 100 : len * i.tick);
        if (le ? i.last > line : i.last < line) return;

        int side = "Sell".equals(str(p, "5103")) ? 2 : 1;
        String type = str(p, "8103"), comb = str(p, "5104");
        double price = "s".equals(type) ? off : i.round(("c".equals(type) ? (side == 1 ? i.ask() : i.bid())
                : "p".equals(type) ? (side == 1 ? i.bid() : i.ask()) : i.last) + (side == 1 ? off : -off) * i.tick);
        // the front's open/close codes (TradeStaticEnum.COMB_*); an unknown one opens, as CondEnum reads it
        int c = "Close".equals(comb) ? 2 : "CloseToday".equals(comb) ? 3 : "CloseYesterday".equals(comb) ? 4
                : "CloseAuto".equals(comb) || "AutoOpenClose".equals(comb) ? 5 : 1;
        String error = sendOrder(str(item, "5000"), i, side, c, (int) lots, "m".equals(type) ? 2 : 1, price);
        if (error != null && "AutoOpenClose".equals(comb)) {  // nothing to close: it opens
            c = 1;
            error = sendOrder(str(item, "5000"), i, side, c, (int) lots, "m".equals(type) ? 2 : 1, price);
        }
        item.addProperty("8005", error == null ? "f" : "e");
        if (error != null) item.addProperty("8006", error);
        item.addProperty("8009", "t");
        item.addProperty("8010", String.valueOf(now));
        item.addProperty("8011", error != null ? "下单失败：" + error : "已下单：" + (side == 1 ? "买" : "卖") + (c == 1 ? "开" : "平")
                + (int) lots + "手 " + ("m".equals(type) ? "市价" : String.format(java.util.Locale.ROOT, "%." + i.decDigits + "f", price)));
        item.addProperty("8007", String.valueOf(version()));
        if (!str(item, "user").isEmpty()) {
            server.config.addPushRecord(str(item, "user"), "cond", "条件单已触发", i.name + " " + str(item, "8008") + " " + str(item, "8011"));
        }
    }

    /** An order on the trading front for the account, as the front's order request carries it; null or its refusal. */
    private static String sendOrder(String investor, MarketFeed.Instrument i, int side, int comb, int lots, int priceType, double price) {
        long h = NativeHeap.alloc("OrderReq");
        Object[][] fields = {{"InvestorId", investor}, {"Code", i.code()}, {"Exchange", i.exchangeName()}, {"Side", side},
                {"Comb", comb}, {"Volume", lots}, {"PriceType", priceType}, {"Price", price}, {"OrderRef", "cloud"}};
        for (Object[] f : fields) NativeHeap.set(h, "OrderReq" + f[0], f[1]);
        try {
            com.garriro.jtrade.JSendOrderRet ret = TradeFront.sendOrder(h);
            return ret.status.getNo() == 0 ? null : ret.status.getNote();
        } finally {
            NativeHeap.free(h);
        }
    }

    /** Warnings of one user, for tests. */
    public synchronized List<JsonObject> warningsOf(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : warnings.values()) if (user.equals(str(w, "user"))) out.add(w);
        return out;
    }

    private synchronized Resp warningList(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : warnings.values()) if (user.equals(str(w, "user"))) mine.add(w);
        return page(r, mine);
    }

    private synchronized Resp warningHistoryList(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : warningHistory) {
            if (!user.equals(str(w, "user"))) continue;
            if (!r.queryParam("10015").isEmpty() && !r.queryParam("10015").equals(str(w, "10015"))) continue;
            mine.add(w);
        }
        return page(r, mine);
    }

    private static Resp page(Req r, List<JsonObject> all) {
        int offset = r.queryParam("2200").isEmpty() ? 0 : Integer.parseInt(r.queryParam("2200"));
        long size = r.queryParam("2201").isEmpty() ? 20 : Long.parseLong(r.queryParam("2201"));
        JsonArray datas = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + Math.min(size, all.size())); i++) datas.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("2202", all.size());
        JsonObject out = ConfigService.okObject(data);
        out.add("datas", datas);
        return Resp.json(out);
    }

    private Resp exprValid(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return Resp.text(401, "tbauth 无效");
        // the formula (10003) in the runner's formula language, over the indicator lines it names (6001: 6006)
        JsonObject b = plainKeys(r.json());
        Map<String, Double> lines = new LinkedHashMap<>();
        if (b.has("6001") && b.get("6001").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("6001")) lines.put(str(e.getAsJsonObject(), "6006"), 0.0);
        }
        try {
            FormulaRunner.compile(str(b, "10003"), lines);
        } catch (FormulaRunner.ParseError e) {
            return fail(400, e.getMessage());
        }
        JsonObject data = new JsonObject();
        data.addProperty("valid", 1);
        JsonObject out = ConfigService.okObject(data);
        out.addProperty("code", 0);  // a valid formula: code 0, as the create screen's check reads it
        return Resp.json(out);
    }

    // ---- simulated accounts: {"data":"<json>","error_msg":"","error_no":0} ----

    private static Resp tbc(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("data", data.toString());
        out.addProperty("error_msg", "");
        out.addProperty("error_no", 0);
        return Resp.json(out);
    }

    private static Resp tbcError(int no, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("data", "");
        out.addProperty("error_msg", msg);
        out.addProperty("error_no", no);
        return Resp.json(out);
    }

    /** A simulated account of the user, opened with this phone and password; returns its number. */
    public synchronized String addSimAccount(String user, String phone, String pwd) {
        String account = "9" + String.format("%07d", simAccounts.size() + 1);
        JsonObject acc = new JsonObject();
        acc.addProperty("account", account);
        acc.addProperty("user", user);
        acc.addProperty("mobile", phone);
        acc.addProperty("password", pwd);
        acc.addProperty("balance", 1_000_000);
        acc.addProperty("broker_comdid", 482);
        acc.add("flows", new JsonArray());
        simAccounts.put(account, acc);
        TradeFront.setPassword(account, pwd);
        return account;
    }

    /** Opens a simulated account: 2006 phone, 5002 broker, 5003 password; answers 5000 (the account), 5002, 5003,
     * or 402 naming the phone and the account it already holds. */
    private synchronized Resp simOpen(Req r) {
        UserService.User u = server.users.authed(r);
        if (u == null) return tbcError(401, "token 无效");
        JsonObject b = r.json();
        // 2017 the code sent to phone 2006 by the send with flow id 2021
        if (!takeCaptcha(str(b, "2021"), str(b, "2006"), str(b, "2017"))) return tbcError(1, "验证码错误");
        // one simulated account per phone: a phone that holds one is sent to pay for it (402)
        for (JsonObject a : simAccounts.values()) {
            if (str(b, "2006").equals(str(a, "mobile"))) {
                return tbcError(402, "手机号[" + str(b, "2006") + "]已有闲置账户[" + str(a, "account") + "]");
            }
        }
        String pwd = str(b, "5003").isEmpty() ? (str(b, "password").isEmpty() ? str(b, "pwd") : str(b, "password")) : str(b, "5003");
        String account = addSimAccount(u.name, str(b, "2006"), pwd);
        JsonObject out = new JsonObject();
        out.addProperty("account", account);
        out.addProperty("balance", 1_000_000);
        out.addProperty("5000", account);
        out.addProperty("5002", str(b, "5002"));
        out.addProperty("5003", pwd);
        out.addProperty("status", "1");
        return tbc(out);
    }

    /** Phone login: 2006 phone, 2017 the code sent to it, 2021 the send's flow id; answers 5014 (token). */
    private synchronized Resp simLogin(Req r) {
        JsonObject b = r.json();
        String phone = str(b, "2006");
        if (!takeCaptcha(str(b, "2021"), phone, str(b, "2017"))) return Resp.text(400, "验证码错误");
        String token = "cell-" + phone + "-" + System.nanoTime();
        cellTokens.put(token, phone);
        JsonObject out = new JsonObject();
        out.addProperty("5014", token);
        out.addProperty("2007", phone);
        return tbc(out);
    }

    /** The simulated accounts opened with the phone (query 2006) of a phone-login token. */
    private synchronized Resp simInfos(Req r) {
        String phone = cellTokens.get(r.header("authorization"));
        if (phone == null || !phone.equals(r.queryParam("2006"))) return tbcError(401, "token 无效");
        JsonArray list = new JsonArray();
        for (JsonObject a : simAccounts.values()) {
            if (!phone.equals(str(a, "mobile"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("2006", "模拟交易主席");
            o.addProperty("5000", str(a, "account"));
            o.addProperty("5002", r.queryParam("5002"));
            o.addProperty("5020", 11);
            o.addProperty("5021", "0");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("2200", "0");
        out.addProperty("2202", list.size());
        out.add("2203", list);
        return tbc(out);
    }

    private Resp simFront(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("address", "tcp://127.0.0.1:" + server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        return tbc(o);
    }

    /** Sends a new code to phone 2006 (printed as the SMS would say it); answers the flow id 2021. */
    private synchronized Resp simCaptcha(Req r) {
        String flow = "flow" + System.nanoTime(), phone = str(r.json(), "2006");
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(flow, new String[]{phone, code});
        System.out.println("[stand-in] SMS code for " + phone + ": " + code + " (flow " + flow + ")");
        JsonObject o = new JsonObject();
        o.addProperty("phone", str(r.json(), "2006"));
        o.addProperty("expire_in", "300");
        o.addProperty("2021", flow);
        return tbc(o);
    }

    /** Checks the code sent to the phone by the send with this flow id; the code is used up. */
    private boolean takeCaptcha(String flow, String phone, String code) {
        String[] sent = captchas.get(flow);
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(code)) return false;
        captchas.remove(flow);
        return true;
    }

    /** The code last sent to this phone (what the SMS would have said), or null. */
    public synchronized String lastCodeFor(String phone) {
        String c = null;
        for (String[] sent : captchas.values()) if (sent[0].equals(phone)) c = sent[1];
        return c;
    }

    /** Sets account 5000's password to 5003: by a phone-login token of the phone that opened it (reset),
     * or by the account's trading session token with the old password in 5023 (modify). */
    private synchronized Resp simPwd(Req r, boolean modify) {
        JsonObject b = r.json();
        JsonObject acc = simAccounts.get(str(b, "5000"));
        if (acc == null) return tbcError(1, "账号不存在");
        String token = r.header("authorization");
        boolean allowed = modify ? !token.isEmpty() && token.equals(TradeFront.tokenOf(str(acc, "account")))
                : str(acc, "mobile").equals(cellTokens.get(token));
        if (!allowed) return tbcError(401, "token 无效");
        if (modify && !str(b, "5023").equals(str(acc, "password"))) return tbcError(1, "原密码错误");
        if (str(b, "5003").length() < 6) return tbcError(1, "新密码不少于6位");
        acc.addProperty("password", str(b, "5003"));
        TradeFront.setPassword(str(acc, "account"), str(b, "5003"));
        return tbc(new JsonObject());
    }

    /** Deposit ("r") or withdrawal ("c", 5124) of 5125 yuan on account 5000, with its trading session token. */
    private synchronized Resp simFlow(Req r) {
        JsonObject b = r.json();
        JsonObject acc = simAccounts.get(str(b, "5000"));
        if (acc == null) return tbcError(1, "账号不存在");
        String token = r.header("authorization");
        if (token.isEmpty() || !token.equals(TradeFront.tokenOf(str(acc, "account")))) return tbcError(401, "token 无效");
        double amount = b.has("5125") ? b.get("5125").getAsDouble() : 0;
        String error = TradeFront.capitalFlow(str(acc, "account"), !"c".equals(str(b, "5124")), amount);
        if (error != null) return tbcError(1, error);
        JsonObject flow = new JsonObject();
        flow.addProperty("5124", str(b, "5124"));
        flow.addProperty("5125", amount);
        flow.addProperty("5215", str(b, "5215"));
        acc.getAsJsonArray("flows").add(flow);
        return tbc(flow);
    }
}
