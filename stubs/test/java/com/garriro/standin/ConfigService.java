// Stand-in for the config/notice backend ("dataapi"): config resources stored per user
// (api/resauth upload/query/delete with the updated_time and domain_time rules ModuleConfig
// syncs by), resource share codes, push-device registrations, push records and message kinds,
// permission checks. Users are named by the tbauth token the auth stand-in issued.
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigService {

    /** One stored config item; a deleted one keeps an odd updated_time (ModuleConfig.isTimeDeleted). */
    static final class Item {
        String user, model, section, ukey, name = "", desc = "", value = "";
        long updated;
    }

    private final StandInServer server;
    private final Map<String, Item> items = new LinkedHashMap<>();      // user|model|section|ukey
    private final Map<String, Long> domainTimes = new LinkedHashMap<>(); // user|model
    private final Map<String, JsonObject> shares = new LinkedHashMap<>(); // share code -> share
    final Map<String, JsonObject> devices = new LinkedHashMap<>();  // reg_id -> registration
    private final List<JsonObject> pushRecords = new ArrayList<>();
    private long lastTime;

    ConfigService(StandInServer server) {
        this.server = server;
    }

    /** The indicator owner every account reads besides its own (ModuleConfig.SYSTEM_USER). */
    static final String SYSTEM = "system";

    void register() {
        // the system indicators the K-line chart lists (tags: 主图 main chart / 副图 sub-chart,
        // 常用 offered first), with their formulas
        String[][] indicators = {
                {"MA", "系统/主图/常用", "3"}, {"BOLL", "系统/主图/常用", "2"}, {"EMA", "系统/主图", "1"},
                {"VOL", "系统/副图/常用", "3"}, {"MACD", "系统/副图/常用", "2"}, {"KDJ", "系统/副图/常用", "1"},
                {"RSI", "系统/副图", "1"}};
        for (String[] i : indicators) {
            put(SYSTEM, "jan_strategy", i[0], "content", com.garriro.stubs.jni.FormulaRunner.BUILT_IN.get(i[0]));
            put(SYSTEM, "jan_strategy", i[0], "tags", i[1]);
            put(SYSTEM, "jan_strategy", i[0], "sort", i[2]);
        }
        // MA's output lines (name, colour, width, flags; one per line of its formula), as the chart
        // saves them; the indicator warning lists them to pick from
        put(SYSTEM, "jan_strategy", "MA", "line_settings", "[{\"name\":\"MA5\",\"color\":16777215,\"width\":1,\"flags\":0},"
                + "{\"name\":\"MA10\",\"color\":16776960,\"width\":1,\"flags\":0},"
                + "{\"name\":\"MA20\",\"color\":16711935,\"width\":1,\"flags\":0},"
                + "{\"name\":\"MA60\",\"color\":65280,\"width\":1,\"flags\":0}]");
        // the change-warning kinds the warning screens offer (indi_notice: one section per kind,
        // its "config" the warning template: name, formula with #1 for the value, cycle, and the
        // condition (6007 the kind, 6008 the value, 6010 its unit)
        String[][] notices = {{"涨幅预警", "涨幅>=", "%"}, {"价格突破", "最新价>=", "元"}};
        for (String[] n : notices) {
            JsonObject cfg = new JsonObject();
            cfg.addProperty("10003", n[1] + "#1");
            cfg.addProperty("10007", n[0]);
            cfg.addProperty("10008", "change");
            cfg.addProperty("10010", "[{\"6006\":1,\"6007\":\"" + n[0] + "\",\"6008\":\"0\",\"6010\":\"" + n[2] + "\"}]");
            cfg.addProperty("3103", "1");
            cfg.add("6001", new com.google.gson.JsonArray());
            put(SYSTEM, "indi_notice", n[0], "config", cfg.toString());
        }
        // the system cloud-order templates (cloud_trade/cond_tpl under the ids CondTplCfg.CondTpl
        // takes by default for opening): a price condition 5 ticks beyond the last price, then one
        // lot at the opponent price; desc holds the template's info, value its condition body
        String[][] tpls = {{"condTplSysOpenBuy", "突破开多", "Buy", "ge", "价格上涨5跳"},
                {"condTplSysOpenSell", "跌破开空", "Sell", "le", "价格下跌5跳"},
                {"condTplSysOpenBuy2", "回调开多", "Buy", "le", "价格下跌5跳"}};
        for (String[] t : tpls) {
            JsonObject info = new JsonObject();
            info.addProperty("flag", 0);
            info.addProperty("type", "price");
            info.addProperty("price", "对手价");
            info.addProperty("desc", t[4]);
            info.addProperty("wl", "");
            info.addProperty("side", t[2]);
            info.addProperty("cof", "Open");
            JsonObject p = new JsonObject();
            String[][] fields = {{"8112", "f"}, {"3000", ""}, {"5101", "1"}, {"5103", t[2]}, {"5104", "Open"},
                    {"8103", "c"}, {"8104", "0"}, {"8105", "j"}, {"8106", "5"}, {"8109", t[3]}, {"8182", "0"}};
            for (String[] f : fields) p.addProperty(f[0], f[1]);
            JsonObject body = new JsonObject();
            body.addProperty("8002", "price");
            body.add("8003", p);
            put(SYSTEM, "cloud_trade", "cond_tpl", t[0], t[1], info.toString(), body.toString());
        }
        // the rights every account has: the home page offers warnings (sys_auth mainpage/warning)
        put(SYSTEM, "sys_auth", "mainpage", "warning", "1");
        server.route("POST", "/api/resauth/c1/upload/resource", this::upload);
        server.route("POST", "/api/resauth/c1/query/resource", this::query);
        server.route("POST", "/api/resauth/c1/delete/resource", this::erase);
        server.route("POST", "/api/resauth/c1/query/resource_sharecode", this::shareCode);
        server.route("POST", "/api/resauth/c1/add/resource_share", this::shareCode);
        server.route("POST", "/api/resauth/c1/query/resource_shareparam", this::shareParam);
        server.route("POST", "/api/resauth/c1/cover/resource_share", this::cover);
        // the H5 pages the app shows in its web views (home, analysis pages, notices, the order sheets' help)
        String[][] pages = {{"/mobile/future/app", "期货首页"}, {"/mobile/future/member", "持仓分析"},
                {"/mobile/future/fill_flow", "成交流向"}, {"/mobile/future/pos_flow", "持仓流向"},
                {"/mobile/user/online", "融合用户"}, {"/h5/notice", "版本说明"}, {"/mobile/helper/cond", "云条件单说明"},
                {"/mobile/helper/grid", "网格交易说明"}, {"/mobile/helper/wl", "止盈止损说明"}};
        for (String[] page : pages) {
            server.route("GET", page[0], r -> page(page[1]));
        }
        server.route("POST", "/api/notice/c1/add/mobile_reg_record", this::regRecord);
        server.route("POST", "/api/notice/c1/query/push_record", this::pushRecord);
        server.route("POST", "/api/notice/c1/query/push_message_kind", this::pushKinds);
        server.route("GET", "/website/permission/c/check", this::permission);
    }

    /** The PC (tb_id) that a user's last push-device registration of a kind names, or null. */
    public synchronized String pushDevicePc(String user, String kind) {
        String pc = null;
        for (JsonObject d : devices.values()) if (user.equals(str(d, "user")) && kind.equals(str(d, "kind"))) pc = str(d, "tb_id");
        return pc;
    }

    /** Adds a push record for a user (warnings and cloud orders call this when they fire). */
    public synchronized void addPushRecord(String user, String kind, String title, String content) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", pushRecords.size() + 1);
        rec.addProperty("user", user);
        rec.addProperty("message_kind", kind);
        rec.addProperty("title", title);
        rec.addProperty("content", content);
        rec.addProperty("create_time", System.currentTimeMillis() / 1000);
        rec.addProperty("created_at", System.currentTimeMillis());
        rec.addProperty("is_view", 0);
        pushRecords.add(rec);
    }

    /** A plain H5 page: its title, and the page side of the JS bridge (window.appCallTbH5). */
    private static Resp page(String title) {
        return Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><script>window.appCallTbH5={callCmd:function(cmd,param){return '';}};"
                + "</script></body></html>");
    }

    /** Stores a value as another device of the user would (tests: a change made elsewhere). */
    public synchronized void put(String user, String model, String section, String ukey, String value) {
        Item it = new Item();
        it.user = user;
        it.model = model;
        it.section = section;
        it.ukey = ukey;
        it.value = value;
        it.updated = nextTime(false);
        items.put(key(user, model, section, ukey), it);
        domainTimes.putIfAbsent(user + "|" + model, it.updated);
    }

    /** Deletes a value as another device of the user would (its updated_time turns odd). */
    public synchronized void delete(String user, String model, String section, String ukey) {
        Item it = items.get(key(user, model, section, ukey));
        if (it != null) {
            it.updated = nextTime(true);
            it.value = "";
        }
    }

    /** A stored value (null when absent or deleted), for tests. */
    public synchronized String value(String user, String model, String section, String ukey) {
        Item it = items.get(key(user, model, section, ukey));
        return it == null || (it.updated & 1) == 1 ? null : it.value;
    }

    private long nextTime(boolean deleted) {
        long t = Math.max(System.currentTimeMillis() / 1000 * 1000, lastTime / 1000 * 1000 + 1000);
        lastTime = t;
        return deleted ? t + 1 : t;
    }

    private static String key(String user, String model, String section, String ukey) {
        return user + "|" + model + "|" + section + "|" + ukey;
    }

    private synchronized Resp upload(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        long t = 0;
        for (JsonElement e : list(r.json())) {
            JsonObject o = e.getAsJsonObject();
            Item it = new Item();
            it.user = user;
            it.model = str(o, "model");
            it.section = str(o, "section");
            it.ukey = str(o, "ukey");
            it.name = str(o, "name");
            it.desc = str(o, "desc");
            it.value = str(o, "value");
            it.updated = t = nextTime(false);
            items.put(key(user, it.model, it.section, it.ukey), it);
            domainTimes.putIfAbsent(user + "|" + it.model, t);
        }
        return content(t);
    }

    private synchronized Resp erase(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        long t = nextTime(true);
        for (JsonElement e : list(r.json())) {
            JsonObject o = e.getAsJsonObject();
            Item it = items.get(key(user, str(o, "model"), str(o, "section"), str(o, "ukey")));
            if (it != null) {
                it.updated = t;
                it.value = "";
            }
        }
        return content(t);
    }

    private synchronized Resp query(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        JsonObject q = r.json();
        String model = str(q, "model");
        String section = str(q, "section");
        long since = q.has("updated_time") ? q.get("updated_time").getAsLong() : 0;
        long domain = domainTimes.getOrDefault(user + "|" + model, 0L);
        // a client holding another domain_time drops what it keeps of the model (ModuleConfig.doQuery):
        // it is answered in full
        if (q.has("domain_time") && q.get("domain_time").getAsLong() != domain) since = 0;
        int offset = q.has("offset") ? q.get("offset").getAsInt() : 0;
        int limit = q.has("limit") ? q.get("limit").getAsInt() : 100;
        List<Item> hits = new ArrayList<>();
        for (Item it : items.values()) {
            if (!(it.user.equals(user) || it.user.equals(SYSTEM)) || !it.model.equals(model)) continue;
            if (!section.isEmpty() && !it.section.equals(section)) continue;
            if (it.updated <= since) continue;
            hits.add(it);
        }
        hits.sort((a, b) -> Long.compare(a.updated, b.updated));
        JsonObject content = new JsonObject();
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) {
            Item it = hits.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("updated_time", it.updated);
            o.addProperty("user", it.user);
            o.addProperty("ukey", it.ukey);
            o.addProperty("name", it.name);
            o.addProperty("desc", it.desc);
            o.addProperty("value", it.value);
            if (!content.has(it.section)) content.add(it.section, new JsonArray());
            content.getAsJsonArray(it.section).add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.addProperty("domain_time", domain);
        data.add("content", content);
        return ok(data);
    }

    private synchronized Resp shareCode(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        return ok(share(user, r.json()));
    }

    /**
     * Stores a share of a user's config items (as the share-code request does) and gives the
     * answer: share_code, and qrcode, the text the share's QR image holds.
     */
    public synchronized JsonObject share(String user, JsonObject share) {
        share.addProperty("src_user", user);
        String code = "S" + (1000 + shares.size());
        shares.put(code, share);
        JsonObject data = new JsonObject();
        data.addProperty("share_code", code);
        data.addProperty("code", 0);
        data.addProperty("msg", "");
        data.addProperty("url", server.baseUrl() + "share?code=" + code);
        // what the QR image holds: the request the scanning app sends to take the share over
        JsonObject ids = new JsonObject();
        JsonArray shareIds = new JsonArray();
        shareIds.add(code);
        ids.add("share_id", shareIds);
        JsonObject req = new JsonObject();
        req.addProperty("method", "post");
        req.addProperty("url", server.baseUrl() + "api/resauth/c1/cover/resource_share");
        req.add("body", ids);
        JsonObject qr = new JsonObject();
        qr.addProperty("type", "url");
        qr.add("body", req);
        // the QR image (PNG, Base64) the app shows on its share card
        data.addProperty("qrcode", qrPng(qr.toString()));
        return data;
    }

    /** A QR code of the text as a Base64 PNG image. */
    static String qrPng(String text) {
        try {
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300, hints);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a named item with its description, as the app's own upload would (tests: a template made elsewhere). */
    public synchronized void put(String user, String model, String section, String ukey, String name, String desc, String value) {
        put(user, model, section, ukey, value);
        Item it = items.get(key(user, model, section, ukey));
        it.name = name;
        it.desc = desc;
    }

    /**
     * Takes shares over into the scanning user's config: the shared items of the sharing user are
     * copied. An item of the same key already held is only overwritten with mode "required"
     * (otherwise data.code 556 asks to confirm).
     */
    private synchronized Resp cover(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        JsonObject b = r.json();
        String mode = str(b, "mode");
        List<Item> copy = new ArrayList<>();
        String info = "";
        for (JsonElement id : b.has("share_id") ? b.getAsJsonArray("share_id") : new JsonArray()) {
            JsonObject share = shares.get(id.getAsString());
            if (share == null) return fail(404, "分享码不存在");
            info = str(share, "info").isEmpty() ? str(share, "dn") : str(share, "info");
            String src = str(share, "src_user");
            for (JsonElement pe : share.has("list") ? share.getAsJsonArray("list") : new JsonArray()) {
                JsonObject param = pe.getAsJsonObject();
                for (Item it : items.values()) {
                    if (!it.user.equals(src) || (it.updated & 1) == 1) continue;
                    if (!it.model.equals(str(param, "model")) || !it.section.equals(str(param, "section"))) continue;
                    if (!str(param, "key").isEmpty() && !it.ukey.equals(str(param, "key"))) continue;
                    copy.add(it);
                }
            }
        }
        JsonObject data = new JsonObject();
        if (!mode.equals("required")) {
            for (Item it : copy) {
                if (value(user, it.model, it.section, it.ukey) != null) {
                    data.addProperty("code", 556);
                    data.addProperty("msg", "已存在同名配置，是否覆盖？");
                    return ok(data);
                }
            }
        }
        for (Item it : copy) {
            Item mine = new Item();
            mine.user = user;
            mine.model = it.model;
            mine.section = it.section;
            mine.ukey = it.ukey;
            mine.name = it.name;
            mine.desc = it.desc;
            mine.value = it.value;
            mine.updated = nextTime(false);
            items.put(key(user, mine.model, mine.section, mine.ukey), mine);
        }
        data.addProperty("code", 0);
        data.addProperty("msg", "");
        data.addProperty("info", info);
        return ok(data);
    }

    private synchronized Resp shareParam(Req r) {
        String code = str(r.json(), "share_code").isEmpty() ? str(r.json(), "code") : str(r.json(), "share_code");
        JsonObject share = shares.get(code);
        if (share == null) return fail(404, "分享码不存在");
        return ok(share);
    }

    private synchronized Resp regRecord(Req r) {
        JsonObject b = r.json();
        String user = server.users.userOf(r.header("tbauth"));
        b.addProperty("user", user == null ? "" : user);
        b.addProperty("reg_time", System.currentTimeMillis() / 1000);
        devices.put(str(b, "reg_id"), b);
        JsonObject data = new JsonObject();
        data.addProperty("reg_id", str(b, "reg_id"));
        data.addProperty("kind", str(b, "kind"));
        return ok(data);
    }

    private synchronized Resp pushRecord(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        JsonObject b = r.json();
        String kind = str(b, "message_kind");
        String search = str(b, "search");
        int limit = b.has("limit") ? b.get("limit").getAsInt() : 20;
        int page = b.has("offset") ? b.get("offset").getAsInt() : 0;
        List<JsonObject> mine = new ArrayList<>();
        for (int i = pushRecords.size() - 1; i >= 0; i--) {
            JsonObject rec = pushRecords.get(i);
            if (!str(rec, "user").equals(user)) continue;
            if (!kind.isEmpty() && !kind.equals("all") && !kind.equals(str(rec, "message_kind"))) continue;
            if (!search.isEmpty() && !(str(rec, "title") + str(rec, "content")).contains(search)) continue;
            mine.add(rec);
        }
        JsonArray datas = new JsonArray();
        for (int i = page * limit; i < Math.min(mine.size(), (page + 1) * limit); i++) datas.add(mine.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total", mine.size());
        JsonObject out = okObject(data);
        out.add("datas", datas);
        return Resp.json(out);
    }

    private synchronized Resp pushKinds(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        Map<String, int[]> kinds = new LinkedHashMap<>();
        kinds.put("warning", new int[1]);
        kinds.put("cond", new int[1]);
        kinds.put("system", new int[1]);
        for (JsonObject rec : pushRecords) {
            if (user == null || !str(rec, "user").equals(user)) continue;
            int[] n = kinds.computeIfAbsent(str(rec, "message_kind"), k -> new int[1]);
            if (rec.get("is_view").getAsInt() == 0) n[0]++;
        }
        JsonArray datas = new JsonArray();
        String[] names = {"预警通知", "条件单通知", "系统通知"};
        int i = 0;
        for (Map.Entry<String, int[]> e : kinds.entrySet()) {
            JsonObject k = new JsonObject();
            k.addProperty("name", i < names.length ? names[i] : e.getKey());
            k.addProperty("message_kind", e.getKey());
            k.addProperty("no_view", e.getValue()[0]);
            datas.add(k);
            i++;
        }
        JsonObject out = okObject(new JsonObject());
        out.add("datas", datas);
        return Resp.json(out);
    }

    private synchronized Resp permission(Req r) {
        String user = server.users.userOf(r.header("tbauth"));
        if (user == null) return fail(401, "tbauth 无效");
        // nothing is bought here: the privilege is not held
        JsonObject data = new JsonObject();
        data.addProperty("is_valid", 0);
        data.addProperty("status", 0);
        data.addProperty("privilege_id", r.queryParam("privilege_id"));
        JsonObject content = new JsonObject();
        content.add("data", data);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", content);
        out.add("data", data);
        return Resp.json(out);
    }

    // ---- envelopes: {"code":200,"msg":"","data":{...}} ----

    private static JsonArray list(JsonObject body) {
        return body.has("list") && body.get("list").isJsonArray() ? body.getAsJsonArray("list") : new JsonArray();
    }

    private static Resp content(long updated) {
        JsonObject c = new JsonObject();
        c.addProperty("updated_time", updated);
        JsonObject data = new JsonObject();
        data.add("content", c);
        return ok(data);
    }

    static JsonObject okObject(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("data", data);
        return out;
    }

    static Resp ok(JsonObject data) {
        return Resp.json(okObject(data));
    }

    static Resp fail(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        return Resp.json(out);
    }
}
