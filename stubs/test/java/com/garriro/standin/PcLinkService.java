// Stand-in for the PC-client link (api/call and friends): one PC client per pairing (TBQuantID +
// AccessToken, what the PC shows in its QR code) holding accounts, capital, positions, orders,
// fills, strategies and the custom quote list, answering the topics the app sends. Replies are
// {"ErrorMsg","Code","Body"} with Body = {"ErrorMsg","Topic","Content"} and Content =
// base64(gzip(json)).
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class PcLinkService {

    /** One PC client: its pairing and the lists it answers from. */
    public static final class PcClient {
        public final String tbQuantId, accessToken, user, authId;
        final Map<String, JsonArray> lists = new LinkedHashMap<>();
        final JsonObject settings = new JsonObject();
        final Map<String, Boolean> loggedIn = new LinkedHashMap<>();
        String notifyCid = "";
        int nextOrder = 1;

        PcClient(String id, String token, String user) {
            this.tbQuantId = id;
            this.accessToken = token;
            this.user = user;
            this.authId = "AUTH-" + id;
        }

        JsonArray list(String name) {
            return lists.computeIfAbsent(name, k -> new JsonArray());
        }
    }

    private final StandInServer server;
    private final Map<String, PcClient> clients = new LinkedHashMap<>(); // TBQuantID -> client

    PcLinkService(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/api/call", this::call);
        server.route("POST", "/api/userinfo", this::userInfo);
        server.route("GET", "/api/queryConnectedUser", this::connectedUser);
        server.route("POST", "/api/checkAccessToken", this::checkToken);
        server.route("POST", "/api/v2/checkAccessToken", this::checkToken);
        server.route("POST", "/api/subscribeNotify", r -> notify(r, true));
        server.route("POST", "/api/unsubscribeNotify", r -> notify(r, false));
        server.route("GET", "/api/mobile/tradeSignal", this::tradeSignal);
    }

    /** Starts a PC client for a user with one futures account; returns it (its QR code holds id and token). */
    public synchronized PcClient startPcClient(String user, String investor) {
        String id = "TBQ" + (clients.size() + 1001);
        PcClient pc = new PcClient(id, server.users.sign(id, "pc", 86400 * 30), user);
        JsonObject acc = new JsonObject();
        acc.addProperty("UserID", investor);
        acc.addProperty("BrokerName", "标准期货");
        acc.addProperty("AccountType", "CTP");
        acc.addProperty("IsLogin", true);
        pc.list("account.list").add(acc);
        pc.loggedIn.put(investor, true);
        JsonObject cap = new JsonObject();
        cap.addProperty("UserID", investor);
        cap.addProperty("Balance", 500000.0);
        cap.addProperty("Available", 500000.0);
        cap.addProperty("Margin", 0.0);
        pc.list("capital.list").add(cap);
        JsonObject ws = new JsonObject();
        ws.addProperty("Name", "趋势跟踪");
        ws.addProperty("Id", 1);
        ws.addProperty("Status", 1);
        pc.list("workspace.list").add(ws);
        pc.list("programTrade.list").add(ws.deepCopy());
        clients.put(id, pc);
        return pc;
    }

    private PcClient client(JsonObject b) {
        PcClient pc = clients.get(str(b, "TBQuantID"));
        return pc != null && pc.accessToken.equals(str(b, "AccessToken")) ? pc : null;
    }

    private synchronized Resp call(Req r) {
        JsonObject b = r.json();
        PcClient pc = client(b);
        JsonObject out = new JsonObject();
        if (pc == null) {
            out.addProperty("ErrorMsg", "PC客户端未连接或授权已失效");
            out.addProperty("Code", "401");
            return Resp.json(out);
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(str(b, "Body")).getAsJsonObject();
        } catch (RuntimeException e) {
            req = new JsonObject();
        }
        String topic = str(req, "Topic");
        JsonArray data = req.has("Data") && req.get("Data").isJsonArray() ? req.getAsJsonArray("Data") : new JsonArray();
        String error = "";
        JsonElement content;
        if (topic.equals("customquote.list")) {
            if (data.size() > 0) pc.lists.put(topic, data);
            content = pc.list(topic);
        } else if (topic.equals("cmd.account.getAccounts")) {
            content = pc.list("account.list");
        } else if (topic.equals("cmd.account.login") || topic.equals("cmd.account.logout")) {
            boolean login = topic.endsWith("login");
            JsonArray changed = new JsonArray();
            for (JsonElement e : data) {
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "UserID") : e.getAsString();
                for (JsonElement a : pc.list("account.list")) {
                    if (id.equals(str(a.getAsJsonObject(), "UserID"))) {
                        a.getAsJsonObject().addProperty("IsLogin", login);
                        pc.loggedIn.put(id, login);
                        changed.add(a);
                    }
                }
            }
            if (changed.size() == 0) error = "账户不存在";
            content = changed;
        } else if (topic.equals("get.monitor.setting")) {
            content = pc.settings;
        } else if (topic.equals("set.monitor.setting")) {
            for (JsonElement e : data) if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) pc.settings.add(f.getKey(), f.getValue());
            content = pc.settings;
        } else if (topic.startsWith("cmd.") || topic.equals("programTrade.cmd")) {
            content = command(pc, topic, data);
        } else {
            String name = topic.endsWith("/get") ? topic.substring(0, topic.length() - 4) : topic;
            name = name.startsWith("page.") ? name.substring(5) : name;
            if (name.equals("trader.list")) name = "trader.list";
            content = pc.list(name);
        }
        JsonObject body = new JsonObject();
        body.addProperty("ErrorMsg", error);
        body.addProperty("Topic", topic);
        body.addProperty("Content", pack(content.toString()));
        out.addProperty("ErrorMsg", "");
        out.addProperty("Code", "0");
        out.addProperty("Body", body.toString());
        return Resp.json(out);
    }

    /** Commands the PC client carries out: orders go into the order, fill and position lists. */
    private JsonElement command(PcClient pc, String topic, JsonArray data) {
        JsonArray done = new JsonArray();
        for (JsonElement e : data) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("Code") && (o.has("Volume") || o.has("Price"))) {
                o.addProperty("OrderID", String.valueOf(pc.nextOrder++));
                o.addProperty("Status", "AllTraded");
                pc.list("order.list").add(o);
                pc.list("trader.list").add(o.deepCopy());
                addPosition(pc, o);
            } else if (topic.equals("programTrade.cmd")) {
                for (JsonElement s : pc.list("programTrade.list")) {
                    if (str(s.getAsJsonObject(), "Id").equals(str(o, "Id"))) s.getAsJsonObject().add("Status", o.get("Status"));
                }
            }
            done.add(o);
        }
        return done;
    }

    private static void addPosition(PcClient pc, JsonObject order) {
        String code = str(order, "Code");
        String dir = str(order, "Direction");
        double vol = order.has("Volume") ? order.get("Volume").getAsDouble() : 0;
        for (JsonElement p : pc.list("position.list")) {
            JsonObject po = p.getAsJsonObject();
            if (code.equals(str(po, "Code")) && dir.equals(str(po, "Direction"))) {
                po.addProperty("Volume", po.get("Volume").getAsDouble() + vol);
                return;
            }
        }
        JsonObject po = new JsonObject();
        po.addProperty("Code", code);
        po.addProperty("Direction", dir);
        po.addProperty("Volume", vol);
        po.addProperty("UserID", str(order, "UserID"));
        pc.list("position.list").add(po);
    }

    private synchronized Resp userInfo(Req r) {
        JsonObject b = r.json();
        PcClient pc = client(b);
        for (PcClient c : clients.values()) if (c.authId.equals(str(b, "AuthId"))) pc = c;
        JsonObject out = new JsonObject();
        if (pc == null) {
            out.addProperty("ErrorMsg", "二维码已失效");
            return Resp.json(out);
        }
        out.addProperty("ErrorMsg", "");
        out.addProperty("AuthId", pc.authId);
        out.addProperty("UserId", pc.user);
        out.addProperty("TBQuantID", pc.tbQuantId);
        out.addProperty("AccessToken", pc.accessToken);
        out.addProperty("RemoteAddr", "127.0.0.1");
        out.addProperty("HostName", "stand-in-pc");
        out.addProperty("Version", "1.0");
        out.addProperty("ProductId", "902");
        return Resp.json(out);
    }

    private synchronized Resp connectedUser(Req r) {
        JsonArray list = new JsonArray();
        String user = r.q("userid");
        for (PcClient pc : clients.values()) {
            if (!user.isEmpty() && !user.equals(pc.user)) continue;
            if (!r.q("authid").isEmpty() && !r.q("authid").equals(pc.authId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("TBQuantID", pc.tbQuantId);
            o.addProperty("AccessToken", pc.accessToken);
            o.addProperty("AuthId", pc.authId);
            o.addProperty("HostName", "stand-in-pc");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("UserID", user);
        out.addProperty("NickName", user);
        out.add("ConnectInfos", list);
        return Resp.json(out);
    }

    private synchronized Resp checkToken(Req r) {
        PcClient pc = client(r.json());
        JsonObject out = new JsonObject();
        out.addProperty("ErrorMsg", pc == null ? "授权已失效" : "");
        out.addProperty("Code", pc == null ? 401 : 0);
        if (pc != null) {
            JsonObject info = new JsonObject();
            info.addProperty("UserID", pc.user);
            info.addProperty("TBQuantID", pc.tbQuantId);
            out.add("UserInfo", info);
        }
        return Resp.json(out);
    }

    private synchronized Resp notify(Req r, boolean on) {
        JsonObject b = r.json();
        PcClient pc = client(b);
        JsonObject out = new JsonObject();
        if (pc == null) {
            out.addProperty("ErrorMsg", "授权已失效");
            return Resp.json(out);
        }
        pc.notifyCid = on ? str(b, "CID") : "";
        out.addProperty("ErrorMsg", "");
        out.addProperty("CID", pc.notifyCid);
        return Resp.json(out);
    }

    private synchronized Resp tradeSignal(Req r) {
        JsonArray list = new JsonArray();
        for (PcClient pc : clients.values()) for (JsonElement f : pc.list("trader.list")) list.add(f);
        JsonObject out = new JsonObject();
        out.addProperty("ErrorMsg", "");
        out.addProperty("Body", list.toString());
        return Resp.json(out);
    }

    /** base64(gzip(text)), the Content encoding of the link. */
    static String pack(String text) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bo)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bo.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
