// Stand-in for the PC-client link (api/call and friends): one PC client per pairing (TBQuantID +
// AccessToken; its QR code holds a one-time JWT) holding trading accounts, capital, positions,
// orders, fills, workspaces, notices and the custom quote list, answering the topics the app
// sends; its announcements go out by push (through the push SDK stand-in). Replies are
// {"ErrorMsg","Code","Body"} with Body = {"ErrorMsg","Topic","Content"} and
// Content = base64(gzip(json)). Field names are those of the app's result classes
// (TbQuantAccountBean, TbQuantCapitalBean, TbQuantPositionBean, TbQuantOrderBean, TbQuantDealBean,
// PCAccountBean, WorkspaceGroupInfo, History*Bean ...).
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class PcLinkService {

    /** Order status codes of the PC client (TbQuantOrderBean.statusString). */
    static final int ORDERED = 2, ALL_TRADED = 5, CANCELLED = 7;
    /** Login status codes of PC accounts (PCAccountBean.loginStatus). */
    static final int NOT_LOGGED = 0, LOGGED = 16;
    /** Strategy unit states: stopped, running without automatic trading, running with it. */
    static final String UNIT_STOPPED = "已停止", UNIT_RUNNING = "自动交易未启动", UNIT_AUTO = "全自动";

    /** One PC client: its pairing and the lists it answers from. */
    public static final class PcClient {
        public final String tbQuantId, accessToken, user, authId;
        /** What the PC shows as its QR code: a JWT the phone sends to api/userinfo. */
        public final String qrCode;
        final Map<String, JsonArray> lists = new LinkedHashMap<>();
        final JsonObject settings = new JsonObject();
        final Map<String, JsonObject> sysSettings = new LinkedHashMap<>();
        String notifyCid = "";
        /** The PC product the client reports ("990" by default; "999" is the quant client with strategy trading). */
        public String productId = "990";
        /** The PC client's version (apiVersion.query): from 1.1.0.0 on the PC serves the paged lists. */
        public String version = "1.0.0.0";
        /** The global risk control of automatic trading (StrategyTradeAutoBody), as last set from the phone or on the PC (the PC's defaults at first). */
        JsonObject risk;
        /** Strategy-monitor tasks: TaskID -> the filter the phone set (null: everything). */
        final Map<String, JsonObject> monitorTasks = new LinkedHashMap<>();
        int nextOrder = 1, nextFill = 1, nextAccountIndex = 1, nextQuery = 1, nextTask = 1;
        /** Conditional orders running on the PC: key "1|id|tbQuantId" -> {"param": CondItemBody, "status": runner status}. */
        final Map<String, JsonObject> conds = new LinkedHashMap<>();
        long condVersion = 1, nextCond = 1;

        PcClient(String id, String token, String qr, String user) {
            this.tbQuantId = id;
            this.accessToken = token;
            this.qrCode = qr;
            this.user = user;
            this.authId = "AUTH-" + id;
            setRisk(0, 0, 2000, 2000);
        }

        /** The push client id the phone bound on this PC ("" when none). */
        public synchronized String notifyCid() {
            return notifyCid;
        }

        JsonArray list(String name) {
            return lists.computeIfAbsent(name, k -> new JsonArray());
        }

        JsonObject account(String userCode) {
            for (JsonElement a : list("accounts")) if (userCode.equals(str(a.getAsJsonObject(), "tradeId"))) return a.getAsJsonObject();
            return null;
        }

        JsonObject accountByIndex(long index) {
            for (JsonElement a : list("accounts")) if (a.getAsJsonObject().get("index").getAsLong() == index) return a.getAsJsonObject();
            return null;
        }

        /**
         * A price conditional order the PC runs for one of its accounts: buy or sell the volume of
         * the contract ("rb2410.SHFE") when the last price reaches the price; gives its key.
         */
        public synchronized String addPriceCond(String investor, String comdId, String code, String side, int volume, double price) {
            JsonObject p = new JsonObject();
            p.addProperty("5000", investor);
            p.addProperty("5001", comdId);
            p.addProperty("3000", code);
            p.addProperty("5101", String.valueOf(volume));
            p.addProperty("5103", side);
            p.addProperty("5104", "Open");
            p.addProperty("8103", "c");
            p.addProperty("8104", "0");
            p.addProperty("8105", "s");
            p.addProperty("8106", String.valueOf(price));
            p.addProperty("8109", "Sell".equals(side) ? "le" : "ge");
            p.addProperty("8112", "f");
            p.addProperty("8100", String.valueOf(System.currentTimeMillis()));
            JsonObject param = new JsonObject();
            param.addProperty("8002", "price");
            param.add("8003", p);
            JsonObject status = new JsonObject();
            status.addProperty("8005", "r");
            status.addProperty("8012", "q");
            status.addProperty("8008", "最新价" + ("Sell".equals(side) ? "<=" : ">=")
                    + new java.math.BigDecimal(price).stripTrailingZeros().toPlainString());
            status.addProperty("8007", String.valueOf(condVersion++));
            String key = "1|" + (nextCond++) + "|" + tbQuantId;
            JsonObject c = new JsonObject();
            c.add("param", param);
            c.add("status", status);
            conds.put(key, c);
            return key;
        }

        /** The account-history queries the PC holds for the phone (begun and not yet destroyed). */
        public synchronized int historyQueries() {
            return PcHistory.queries(this);
        }

        /** The runner status of a conditional order (r running, t paused), or null once deleted. */
        public synchronized String condState(String key) {
            JsonObject c = conds.get(key);
            return c == null ? null : str(c.getAsJsonObject("status"), "8005");
        }

        /** Adds a trading account saved on the PC (logged in or not) with its capital. */
        public synchronized void addAccount(String investor, boolean loggedIn, double balance) {
            JsonObject a = new JsonObject();
            a.addProperty("tradeId", investor);
            a.addProperty("broker", "标准期货");
            a.addProperty("hashcode", String.valueOf(Math.abs(investor.hashCode())));
            a.addProperty("index", nextAccountIndex++);
            a.addProperty("loginStatus", loggedIn ? LOGGED : NOT_LOGGED);
            a.addProperty("loginStatusDesc", loggedIn ? "已登录" : "未登录");
            a.addProperty("balance", balance);
            list("accounts").add(a);
        }

        /**
         * Adds a strategy unit (one contract traded by a strategy) to a program-trade workspace on
         * the PC; the workspace starts closed and the unit stopped.
         */
        public synchronized void addStrategyUnit(String workspace, String unitName, String code, String codeName) {
            boolean known = false;
            for (JsonElement w : list("programTrade.list")) known |= workspace.equals(str(w.getAsJsonObject(), "ModuleTitle"));
            if (!known) {
                JsonObject w = new JsonObject();
                w.addProperty("ModuleTitle", workspace);
                w.addProperty("Remark", "");
                w.addProperty("IsUserCustom", false);
                w.addProperty("IsLock", false);
                w.addProperty("IsOpen", false);
                list("programTrade.list").add(w);
            }
            JsonObject id = new JsonObject();
            id.addProperty("ID", list("programTrade.units").size() + 1);
            id.addProperty("WorkSpace", workspace);
            id.addProperty("ProgramTradeServiceID", tbQuantId);
            JsonObject u = new JsonObject();
            u.add("UnitID", id);
            u.addProperty("Status", UNIT_STOPPED);
            u.addProperty("Group", workspace);
            u.addProperty("UnitName", unitName);
            u.addProperty("Code", code);
            u.addProperty("CodeName", codeName);
            u.addProperty("CodeType", "future");
            u.addProperty("LongPos", 0);
            u.addProperty("ShortPos", 0);
            u.addProperty("TotayProfit", 0.0);
            list("programTrade.units").add(u);
        }

        /**
         * Adds a strategy's wanted position (its signal) for an account and contract in a unit
         * group: the strategy monitor sums these, and the position monitor holds them as the
         * system position the account should match.
         */
        public synchronized void addSignal(String investor, String group, String codeExch, int longLots, int shortLots, double dayProfit) {
            JsonObject g = new JsonObject();
            g.addProperty("tradeId", investor);
            g.addProperty("group", group);
            g.addProperty("codeExch", codeExch);
            g.addProperty("long", longLots);
            g.addProperty("short", shortLots);
            g.addProperty("dayProfit", dayProfit);
            list("signals").add(g);
        }

        /** A manual position the PC's user keeps on an account's contract (the position monitor counts it with the strategies'). */
        public synchronized void setManual(String investor, String codeExch, int longLots, int shortLots) {
            JsonObject m = new JsonObject();
            m.add("index", account(investor).get("index"));
            m.addProperty("codeExch", codeExch);
            m.addProperty("longPos", longLots);
            m.addProperty("shortPos", shortLots);
            list("manual").add(m);
        }

        /** The position monitor's refresh settings on the PC (MonitorInfoBean). */
        public synchronized void setMonitorRefresh(boolean timed, int seconds, boolean autoSync, int unmatchTimes) {
            settings.addProperty("EnableTimedRefresh", timed);
            settings.addProperty("RefreshSeconds", seconds);
            settings.addProperty("EnableAutoSync", autoSync);
            settings.addProperty("UnmatchTimes", unmatchTimes);
        }

        /** Sets the risk control the PC holds for automatic trading (fields of StrategyTradeAutoBody). */
        public synchronized void setRisk(int clockOpenCap, long marketValue, int limitOrderTimes, int limitCancelTimes) {
            risk = new JsonObject();
            risk.addProperty("ClockOpenCap", clockOpenCap);
            risk.addProperty("marketValue", marketValue);
            risk.addProperty("PreMarketValuePercent", 0);
            risk.addProperty("EnableSingleCap", false);
            risk.addProperty("SingleCap", 0);
            risk.addProperty("EnableNoDealChechan", false);
            risk.addProperty("EnablePositionLimited", false);
            risk.addProperty("PositionLimited", 0);
            risk.addProperty("EnableLimitOrderTimes", true);
            risk.addProperty("LimitOrderTimes", limitOrderTimes);
            risk.addProperty("EnableLimitCancelTimes", true);
            risk.addProperty("LimitCancelTimes", limitCancelTimes);
        }

        /** Adds a notice as the PC's message list shows it. */
        public synchronized void addNotice(String text) {
            JsonObject n = new JsonObject();
            n.addProperty("messageTime", System.currentTimeMillis());
            n.addProperty("messageData", text);
            n.addProperty("messageDescribe", text);
            n.addProperty("messageType", 1);
            n.addProperty("messageLevel", 1);
            list("notify.list").add(n);
        }

        /**
         * The PC publishes an announcement: it goes out by push (topic announce.list, content
         * packed as on the link) to the phone's push client; false while that client is not started.
         */
        public boolean announce(long id, String title, String content) {
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("title", title);
            a.addProperty("content", content);
            a.addProperty("type", "text");
            a.addProperty("datetime", System.currentTimeMillis());
            JsonObject push = new JsonObject();
            push.addProperty("ErrorMsg", "");
            push.addProperty("Topic", "announce.list");
            push.addProperty("Content", pack(a.toString()));
            return com.igexin.sdk.PushManager.getInstance().deliverTransmitMessage(tbQuantId + "-announce", String.valueOf(id),
                    push.toString().getBytes(StandardCharsets.UTF_8));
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

    /**
     * Starts a PC client for a user with one logged-in futures account (500,000 balance), one saved
     * account not logged in, a workspace group and a strategy; returns it (qrCode is its QR code).
     */
    public synchronized PcClient startPcClient(String user, String investor) {
        String id = "TBQ" + (clients.size() + 1001);
        PcClient pc = new PcClient(id, server.users.sign(id, "pc", 86400 * 30), server.users.sign(id, "pcqr", 600), user);
        pc.addAccount(investor, true, 500000.0);
        pc.addAccount(investor + "9", false, 200000.0);
        JsonObject ws = new JsonObject();
        ws.addProperty("name", "趋势跟踪");
        ws.addProperty("type", 2);
        ws.addProperty("is_open", "未打开");
        JsonArray opt = new JsonArray();
        opt.add("open:趋势跟踪");
        opt.add("close:趋势跟踪");
        ws.add("option", opt);
        JsonObject group = new JsonObject();
        group.addProperty("group", "交易工作区");
        JsonArray wss = new JsonArray();
        wss.add(ws);
        group.add("workspaces", wss);
        pc.list("workspaceGroup.list").add(group);
        JsonObject wsInfo = group.deepCopy();
        pc.list("workspace.list").add(wsInfo);
        pc.addNotice("策略单元已启动");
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
        JsonElement data = req.has("Data") ? req.get("Data") : new JsonArray();
        String[] error = {""};
        JsonElement content = PcPatterns.handles(topic) ? PcPatterns.answer(server, pc, topic, data, error)
                : PcPages.handles(topic) ? PcPages.answer(this, pc, topic, data, error)
                : PcUserData.handles(topic) ? PcUserData.answer(pc, topic, data) : answer(pc, topic, data, error);
        JsonObject body = new JsonObject();
        body.addProperty("ErrorMsg", error[0]);
        body.addProperty("Topic", topic);
        if (content != null) body.addProperty("Content", pack(content.isJsonPrimitive() ? content.getAsString() : content.toString()));
        out.addProperty("ErrorMsg", "");
        out.addProperty("Code", "0");
        out.addProperty("Body", body.toString());
        return Resp.json(out);
    }

    /** The call's Data: the phone sends the cond topics' JSON as a string. */
    private static JsonObject json(JsonElement data) {
        try {
            if (data.isJsonPrimitive()) return JsonParser.parseString(data.getAsString()).getAsJsonObject();
            if (data.isJsonObject()) return data.getAsJsonObject();
        } catch (RuntimeException e) {
            // not JSON
        }
        return new JsonObject();
    }

    /**
     * cond.list: the phone sends the ids it holds with their update times ({"list":[{"id","time"}]});
     * the reply gives the ids the PC no longer has ("del") and the items new or changed since ("items":
     * {"id", "status", "param"} with status and param as JSON text).
     */
    private static JsonObject condList(PcClient pc, JsonObject req) {
        Map<String, Long> held = new LinkedHashMap<>();
        if (req.has("list") && req.get("list").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                held.put(str(o, "id"), o.has("time") ? o.get("time").getAsLong() : -1L);
            }
        }
        JsonArray del = new JsonArray(), items = new JsonArray();
        synchronized (pc) {
            for (String id : held.keySet()) if (!pc.conds.containsKey(id)) del.add(id);
            for (Map.Entry<String, JsonObject> c : pc.conds.entrySet()) {
                JsonObject status = c.getValue().getAsJsonObject("status");
                Long time = held.get(c.getKey());
                if (time != null && time == Long.parseLong(str(status, "8007"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", c.getKey());
                item.addProperty("status", status.toString());
                item.addProperty("param", c.getValue().getAsJsonObject("param").toString());
                items.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("del", del);
        out.add("items", items);
        return out;
    }

    /** cond.cmd: {"cmd": "cmd.start" | "cmd.stop" | "cmd.delete", "ids": [keys]} on the PC's conditional orders. */
    private static JsonElement condCmd(PcClient pc, JsonObject req, String[] error) {
        String cmd = str(req, "cmd");
        if (!cmd.equals("cmd.start") && !cmd.equals("cmd.stop") && !cmd.equals("cmd.delete")) {
            error[0] = "未知指令:" + cmd;
            return null;
        }
        synchronized (pc) {
            if (req.has("ids")) for (JsonElement e : req.getAsJsonArray("ids")) {
                String id = e.getAsString();
                JsonObject c = pc.conds.get(id);
                if (c == null) continue;
                if (cmd.equals("cmd.delete")) {
                    pc.conds.remove(id);
                    continue;
                }
                JsonObject status = c.getAsJsonObject("status");
                status.addProperty("8005", cmd.equals("cmd.start") ? "r" : "t");
                status.addProperty("8012", cmd.equals("cmd.start") ? "q" : "t");
                status.addProperty("8007", String.valueOf(pc.condVersion++));
            }
        }
        return new JsonPrimitive("ok");
    }

    /** cond.update: {"id", "param" (CondItemBody as JSON text)}: the PC's conditional order takes the new parameters and their trigger text (8008). */
    private static JsonElement condUpdate(PcClient pc, JsonObject req, String[] error) {
        synchronized (pc) {
            JsonObject c = pc.conds.get(str(req, "id"));
            if (c == null || !req.has("param")) {
                error[0] = "条件单不存在";
                return null;
            }
            c.add("param", json(req.get("param")));
            c.getAsJsonObject("status").addProperty("8007", String.valueOf(pc.condVersion++));
            c.getAsJsonObject("status").addProperty("8008", TradeCloudService.triggerDesc(c.getAsJsonObject("param")));
        }
        return new JsonPrimitive("ok");
    }

    /**
     * cond.conf: {"param" (CondItemBody as JSON text), "account", "comdid"}: a new conditional order
     * running for the PC's account. The phone's create screen sends its conditions in one "openstop"
     * carrier of validity "t" (8112), each condition in 8004: each runs as its own conditional order.
     */
    private static JsonElement condConf(PcClient pc, JsonObject req, String[] error) {
        synchronized (pc) {
            if (pc.account(str(req, "account")) == null || !req.has("param")) {
                error[0] = "账户不存在";
                return null;
            }
            JsonObject param = json(req.get("param"));
            JsonArray params = new JsonArray();
            if ("openstop".equals(str(param, "8002")) && param.has("8004")
                    && "t".equals(str(param.getAsJsonObject("8003"), "8112"))) {
                params = param.getAsJsonArray("8004");
            } else {
                params.add(param);
            }
            for (JsonElement p : params) {
                JsonObject status = new JsonObject();
                status.addProperty("8005", "r");
                status.addProperty("8012", "q");
                status.addProperty("8007", String.valueOf(pc.condVersion++));
                status.addProperty("8008", TradeCloudService.triggerDesc(p.getAsJsonObject()));
                JsonObject c = new JsonObject();
                c.add("param", p);
                c.add("status", status);
                pc.conds.put("1|" + (pc.nextCond++) + "|" + pc.tbQuantId, c);
            }
        }
        return new JsonPrimitive("ok");
    }

    private JsonElement answer(PcClient pc, String topic, JsonElement data, String[] error) {
        switch (topic) {
            case "customquote.list":
                if (data.isJsonArray() && data.getAsJsonArray().size() > 0) pc.lists.put(topic, data.getAsJsonArray());
                return pc.list(topic);
            case "cmd.customquote.list2":
                if (data.isJsonArray()) pc.lists.put("customquote.list", data.getAsJsonArray());
                return new JsonPrimitive("ok");
            case "cmd.account.getAccounts":
                return pcAccounts(pc, data);
            case "cmd.account.login":
            case "cmd.account.logout":
                return login(pc, data, topic.endsWith("login"), error);
            case "account.list":
                return tradeAccounts(pc);
            case "capital.list":
                return capitals(pc, indexes(data));
            case "position.list":
                return positions(pc, indexes(data));
            case "order.list":
                return pc.list("order.list");
            case "trader.list":
                return pc.list("trader.list");
            case "order.new":
                return newOrders(pc, data, error);
            case "order.cancel":
                return cancel(pc, data, error);
            case "get.monitor.setting":
                return pc.settings;
            case "set.monitor.setting":
                if (data.isJsonObject()) for (Map.Entry<String, JsonElement> f : data.getAsJsonObject().entrySet()) pc.settings.add(f.getKey(), f.getValue());
                return pc.settings;
            case "openCloseWorkspace":
                return openClose(pc, data, error);
            case "cmd.req":
            case "ws.forcecmd": {
                // the workspace commands ("open:NAME", "close:NAME", "closenosave:NAME"; ws.forcecmd the
                // forced close of those the PC refused); the reply is a CloseWorkspaceResult
                if (openClose(pc, data, error) == null) return null;
                JsonObject r = new JsonObject();
                r.addProperty("no", 0);
                r.addProperty("errMsg", "");
                r.add("forceOptions", new JsonArray());
                return r;
            }
            case "apiVersion.query": {
                JsonObject v = new JsonObject();
                v.addProperty("version", pc.version);
                return v;
            }
            case "programTrade.risk": {
                JsonObject r = new JsonObject();
                r.addProperty("ErrMsg", "");
                r.add("RiskManageSetting", pc.risk);
                return r;
            }
            case "strategyMonitor.qry": {
                String task = "T" + pc.nextTask++;
                pc.monitorTasks.put(task, null);
                return signalPage(pc, task, null);
            }
            case "strategyMonitor.list": {
                // the older monitor screen: a task id first (MonitorTaskIdResult), then pulls by it
                String task = "T" + pc.nextTask++;
                pc.monitorTasks.put(task, null);
                JsonObject r = new JsonObject();
                r.addProperty("TaskID", task);
                return r;
            }
            case "strategyMonitor.cmd":
                return strategyMonitorCmd(pc, data);
            case "monitor.list":
                return monitorList(pc);
            case "monitor.sync.order.list":
                return syncOrders(pc, data);
            case "monitor.sync.order.new":
                return syncOrdersNew(pc, data, error);
            case "monitor.manual.list":
                return manualList(pc, data);
            case "monitor.manual.update":
            case "monitor.manual.clean":
                return manualSet(pc, data, topic.endsWith("clean"));
            case "cond.list":
                return condList(pc, json(data));
            case "cond.cmd":
                return condCmd(pc, json(data), error);
            case "cond.update":
                return condUpdate(pc, json(data), error);
            case "cond.conf":
                return condConf(pc, json(data), error);
            case "programTrade.list":
                return pc.list("programTrade.list");
            case "programTrade.read":
                return programTradeRead(pc, data);
            case "programTrade.query":
                return programTradeUnits(pc, unitIds(data), null);
            case "programTrade.cmd":
            case "programTrade.auto": {
                // startunit / stopunit / stopauto on the units given; auto sets their risk control and starts automatic trading
                String cmd = topic.endsWith("auto") ? "auto" : data.isJsonObject() ? str(data.getAsJsonObject(), "cmd") : "";
                String to = cmd.equals("startunit") || cmd.equals("stopauto") ? UNIT_RUNNING
                        : cmd.equals("stopunit") ? UNIT_STOPPED : cmd.equals("auto") ? UNIT_AUTO : null;
                JsonObject r = new JsonObject();
                r.addProperty("ErrMsg", to == null ? "未知指令:" + cmd : "");
                if (to != null) {
                    if (cmd.equals("auto") && data.isJsonObject() && data.getAsJsonObject().has("RiskManageSetting")) {
                        pc.risk = data.getAsJsonObject().getAsJsonObject("RiskManageSetting");
                    }
                    for (JsonElement u : programTradeUnits(pc, unitIds(data), null).getAsJsonArray("TradeuntList")) {
                        u.getAsJsonObject().addProperty("Status", to);
                    }
                }
                return r;
            }
            case "accounthistory.cmd/beginAccounts":
                return idObject(pc.nextQuery++);
            case "accounthistory.cmd/beginQuery":
                return PcHistory.beginQuery(pc, data);
            case "accounthistory.cmd/accounts":
                return historyAccounts(pc, data);
            case "accounthistory.cmd/query":
                return PcHistory.query(pc, dataId(data));
            case "accounthistory.cmd/destroyQuery":
                return PcHistory.destroyQuery(pc, dataId(data), error);
            case "accounthistory.cmd/queryPositionPage":
            case "accounthistory.cmd/queryOrderPage":
            case "accounthistory.cmd/queryTradePage":
                return PcHistory.page(pc, topic, data);
            default:
                if (topic.startsWith("sysSetting.access/")) return sysSetting(pc, topic, data);
                if (topic.startsWith("cmd.") || topic.endsWith(".cmd") || topic.contains(".cmd/")) {
                    // a command this PC does not serve (strategy radar, pattern reports, ...): the PC's refusal
                    error[0] = "不支持的指令:" + topic;
                    return null;
                }
                String name = topic.endsWith("/get") ? topic.substring(0, topic.length() - 4) : topic;
                return pc.list(name);
        }
    }

    /** Data.WorkspaceList: opens those program-trade workspaces and answers their units (StrategyContractBean). */
    private static JsonObject programTradeRead(PcClient pc, JsonElement data) {
        List<String> names = new ArrayList<>();
        if (data.isJsonObject() && data.getAsJsonObject().has("WorkspaceList")) {
            for (JsonElement n : data.getAsJsonObject().getAsJsonArray("WorkspaceList")) names.add(n.getAsString());
        }
        for (JsonElement w : pc.list("programTrade.list")) {
            if (names.contains(str(w.getAsJsonObject(), "ModuleTitle"))) w.getAsJsonObject().addProperty("IsOpen", true);
        }
        return programTradeUnits(pc, null, names);
    }

    /** The units (held objects) with the given ids or in the given workspaces, as a StrategyContractBean. */
    private static JsonObject programTradeUnits(PcClient pc, List<Integer> ids, List<String> workspaces) {
        JsonArray units = new JsonArray();
        for (JsonElement e : pc.list("programTrade.units")) {
            JsonObject id = e.getAsJsonObject().getAsJsonObject("UnitID");
            if (ids != null && ids.contains(id.get("ID").getAsInt())
                    || workspaces != null && workspaces.contains(str(id, "WorkSpace"))) units.add(e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ErrMsg", "");
        out.add("TradeuntList", units);
        return out;
    }

    /** Data.TradeUnitList: the ids of the units asked for. */
    private static List<Integer> unitIds(JsonElement data) {
        List<Integer> out = new ArrayList<>();
        if (data.isJsonObject() && data.getAsJsonObject().has("TradeUnitList")) {
            for (JsonElement u : data.getAsJsonObject().getAsJsonArray("TradeUnitList")) out.add(u.getAsJsonObject().get("ID").getAsInt());
        }
        return out;
    }

    /** Data is the list of account indexes asked for; empty asks all. */
    private static List<Long> indexes(JsonElement data) {
        List<Long> out = new ArrayList<>();
        if (data.isJsonArray()) for (JsonElement e : data.getAsJsonArray()) if (e.isJsonPrimitive()) out.add(e.getAsLong());
        return out;
    }

    /** PCAccountsResult: Data.Data.login false asks the logged-in accounts, true those not logged in, none all. */
    private static JsonElement pcAccounts(PcClient pc, JsonElement data) {
        Integer want = null;
        if (data.isJsonObject() && data.getAsJsonObject().has("Data") && data.getAsJsonObject().get("Data").isJsonObject()) {
            JsonObject q = data.getAsJsonObject().getAsJsonObject("Data");
            if (q.has("login")) want = q.get("login").getAsBoolean() ? NOT_LOGGED : LOGGED;
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (want != null && a.get("loginStatus").getAsInt() != want) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"loginStatus", "loginStatusDesc", "tradeId", "broker", "hashcode"}) o.add(k, a.get(k));
            accounts.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("accounts", accounts);
        return out;
    }

    private static JsonElement login(PcClient pc, JsonElement data, boolean login, String[] error) {
        JsonArray list = data.isJsonObject() && data.getAsJsonObject().has("accounts")
                ? data.getAsJsonObject().getAsJsonArray("accounts") : new JsonArray();
        int changed = 0;
        for (JsonElement e : list) {
            String hash = e.isJsonObject() ? str(e.getAsJsonObject(), "hashcode") : e.getAsString();
            for (JsonElement a : pc.list("accounts")) {
                JsonObject ao = a.getAsJsonObject();
                if (hash.equals(str(ao, "hashcode"))) {
                    ao.addProperty("loginStatus", login ? LOGGED : NOT_LOGGED);
                    ao.addProperty("loginStatusDesc", login ? "已登录" : "未登录");
                    changed++;
                }
            }
        }
        if (changed == 0) {
            error[0] = "账户不存在";
            return null;
        }
        return new JsonPrimitive("ok");
    }

    /** TbQuantAccountBean list: the logged-in accounts. */
    private static JsonArray tradeAccounts(PcClient pc) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("loginStatus").getAsInt() != LOGGED) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userCode", str(a, "tradeId"));
            o.add("index", a.get("index"));
            o.addProperty("marketType", 0);
            o.addProperty("ordinaryOrderPrivilege", true);
            o.addProperty("triggerOrderPrivilege", true);
            out.add(o);
        }
        return out;
    }

    /** TbQuantCapitalBean list of the logged-in accounts asked for. */
    JsonArray capitals(PcClient pc, List<Long> want) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            long index = a.get("index").getAsLong();
            if (a.get("loginStatus").getAsInt() != LOGGED || (!want.isEmpty() && !want.contains(index))) continue;
            double margin = 0, floating = 0;
            for (JsonElement p : positions(pc, List.of(index))) {
                margin += p.getAsJsonObject().get("margin").getAsDouble();
                floating += p.getAsJsonObject().get("floatPorfit").getAsDouble();
            }
            double closeProfit = a.has("closeProfit") ? a.get("closeProfit").getAsDouble() : 0;
            double commission = a.has("commission") ? a.get("commission").getAsDouble() : 0;
            double balance = a.get("balance").getAsDouble();
            double dynamic = balance + closeProfit + floating - commission;
            JsonObject c = new JsonObject();
            c.addProperty("userCode", str(a, "tradeId"));
            c.addProperty("index", index);
            c.addProperty("preBalance", balance);
            c.addProperty("preCloseBalance", balance);
            c.addProperty("dynamicAmount", dynamic);
            c.addProperty("lastAmount", dynamic);
            c.addProperty("available", dynamic - margin);
            c.addProperty("currMargin", margin);
            c.addProperty("closeProfit", closeProfit);
            c.addProperty("todayFloatingProfit", floating);
            c.addProperty("amassFloatingProfit", floating);
            c.addProperty("commission", commission);
            c.addProperty("risk", dynamic == 0 ? 0 : margin / dynamic);
            c.addProperty("withdrawQuota", dynamic - margin);
            out.add(c);
        }
        return out;
    }

    /** TbQuantPositionBean list of the accounts asked for, priced at the stand-in market's price now. */
    JsonArray positions(PcClient pc, List<Long> want) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pc.list("positions")) {
            JsonObject p = e.getAsJsonObject();
            if (!want.isEmpty() && !want.contains(p.get("index").getAsLong())) continue;
            MarketService.Contract c = server.market.contracts.get(str(p, "codeExch"));
            double price = c == null ? 0 : server.market.price(c, System.currentTimeMillis() / 60000);
            double pre = c == null ? 0 : c.base;
            int mult = c == null ? 1 : c.multiplier;
            int lng = p.get("longPosition").getAsInt(), sht = p.get("shortPosition").getAsInt();
            double lAvg = p.get("longAvgPrice").getAsDouble(), sAvg = p.get("shortAvgPrice").getAsDouble();
            double lProfit = (price - lAvg) * lng * mult, sProfit = (sAvg - price) * sht * mult;
            JsonObject o = p.deepCopy();
            o.addProperty("totalPosition", lng + sht);
            o.addProperty("longAvailableQuantity", lng);
            o.addProperty("shortAvailableQuantity", sht);
            o.addProperty("currentPrice", price);
            o.addProperty("preSettlementPrice", pre);
            o.addProperty("preClosePrice", pre);
            o.addProperty("currentVolume", lng + sht);
            o.addProperty("longFloatPorfit", lProfit);
            o.addProperty("shortFloatPorfit", sProfit);
            o.addProperty("floatPorfit", lProfit + sProfit);
            o.addProperty("todayPorfit", lProfit + sProfit);
            o.addProperty("longMarketValue", price * lng * mult);
            o.addProperty("shortMarketValue", price * sht * mult);
            o.addProperty("netMarketValue", price * (lng - sht) * mult);
            o.addProperty("totalMarketValue", price * (lng + sht) * mult);
            // Margin is a flat 10% of market value for every contract in this stub; futures
            // exchanges and brokers set margin ratios per contract, so real margins differ by
            // contract.
            o.addProperty("margin", price * (lng + sht) * mult * 0.1);
            o.addProperty("avgPrice", lng >= sht ? lAvg : sAvg);
            out.add(o);
        }
        return out;
    }

    /** order.new: Data = TbQuantOrderBody {orderList: [TbOrderBean]}. A limit order that crosses the market price fills at once. */
    JsonElement newOrders(PcClient pc, JsonElement data, String[] error) {
        JsonArray orders = data.isJsonObject() && data.getAsJsonObject().has("orderList")
                ? data.getAsJsonObject().getAsJsonArray("orderList") : new JsonArray();
        JsonArray done = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject in = e.getAsJsonObject();
            JsonObject acc = pc.accountByIndex(in.get("index").getAsLong());
            MarketService.Contract c = contract(in.get("hashCode").getAsLong());
            if (acc == null || acc.get("loginStatus").getAsInt() != LOGGED) {
                error[0] = "账户未登录";
                continue;
            }
            if (c == null) {
                error[0] = "合约不存在";
                continue;
            }
            int side = in.get("side").getAsInt(), comb = in.get("combOffset").getAsInt(), vol = in.get("volume").getAsInt();
            double price = in.get("price").getAsDouble();
            double market = server.market.price(c, System.currentTimeMillis() / 60000);
            // Only the lots held are checked here, not close orders still resting; a futures
            // exchange freezes the volume of pending close orders, so the same lots cannot be
            // closed twice.
            if (comb != 1 && closable(pc, acc, c, side) < vol) {
                error[0] = "可平仓位不足";
                continue;
            }
            JsonObject o = new JsonObject();
            String id = String.valueOf(pc.nextOrder++);
            o.addProperty("userCode", str(acc, "tradeId"));
            o.add("index", acc.get("index"));
            o.addProperty("codeExch", c.symbol);
            o.addProperty("codeName", c.name);
            o.addProperty("hashCode", in.get("hashCode").getAsLong());
            o.addProperty("side", side);
            o.addProperty("combOffset", comb);
            o.addProperty("hedge", 1);
            o.addProperty("price", price);
            o.addProperty("volume", vol);
            o.addProperty("srcTimestamp", System.currentTimeMillis());
            o.addProperty("priceType", in.has("priceType") ? in.get("priceType").getAsInt() : 1);
            o.addProperty("orderId", id);
            o.addProperty("localOrderId", "L" + id);
            o.addProperty("source", in.has("source") ? str(in, "source") : "");
            o.addProperty("marketType", 0);
            o.addProperty("status", ORDERED);
            o.addProperty("fillVolume", 0);
            o.addProperty("fillAvgPrice", 0.0);
            o.addProperty("fillAmount", 0.0);
            pc.list("order.list").add(o);
            boolean crosses = side == 1 ? price >= market : price <= market;
            // The whole volume fills in one step at the market price; on an exchange a crossing
            // limit order trades against resting orders and can fill in parts and at several
            // prices.
            if (crosses) fill(pc, acc, c, o, market);
            done.add(o);
        }
        return done.size() == 0 ? null : done;
    }

    private static int closable(PcClient pc, JsonObject acc, MarketService.Contract c, int side) {
        for (JsonElement e : pc.list("positions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("index").getAsLong() == acc.get("index").getAsLong() && c.symbol.equals(str(p, "codeExch"))) {
                return side == 1 ? p.get("shortPosition").getAsInt() : p.get("longPosition").getAsInt();
            }
        }
        return 0;
    }

    private void fill(PcClient pc, JsonObject acc, MarketService.Contract c, JsonObject order, double price) {
        int vol = order.get("volume").getAsInt(), side = order.get("side").getAsInt();
        boolean open = order.get("combOffset").getAsInt() == 1;
        order.addProperty("status", ALL_TRADED);
        order.addProperty("fillVolume", vol);
        order.addProperty("fillAvgPrice", price);
        order.addProperty("fillAmount", price * vol * c.multiplier);
        JsonObject f = new JsonObject();
        for (String k : new String[]{"userCode", "codeExch", "localOrderId", "orderId", "source", "codeName", "index", "hashCode", "side", "combOffset", "hedge", "marketType"}) {
            f.add(k, order.get(k));
        }
        f.addProperty("fillId", "F" + pc.nextFill++);
        f.addProperty("price", price);
        f.addProperty("volume", vol);
        f.addProperty("fillAmount", price * vol * c.multiplier);
        f.addProperty("exchTimestamp", System.currentTimeMillis());
        pc.list("trader.list").add(f);
        // Commission is a flat one ten-thousandth of turnover for every contract here, unlike
        // futures brokers, who set rates per contract, some as a fixed sum per lot.
        double fee = 0.0001 * price * vol * c.multiplier;
        acc.addProperty("commission", (acc.has("commission") ? acc.get("commission").getAsDouble() : 0) + fee);
        JsonObject pos = null;
        for (JsonElement e : pc.list("positions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("index").getAsLong() == acc.get("index").getAsLong() && c.symbol.equals(str(p, "codeExch"))) pos = p;
        }
        if (pos == null) {
            pos = new JsonObject();
            pos.addProperty("userCode", str(acc, "tradeId"));
            pos.add("index", acc.get("index"));
            pos.add("hashCode", order.get("hashCode"));
            pos.addProperty("code", c.symbol.substring(0, c.symbol.indexOf('.')));
            pos.addProperty("codeExch", c.symbol);
            pos.addProperty("codeName", c.name);
            pos.addProperty("exchangeName", c.symbol.substring(c.symbol.indexOf('.') + 1));
            pos.addProperty("longPosition", 0);
            pos.addProperty("shortPosition", 0);
            pos.addProperty("longAvgPrice", 0.0);
            pos.addProperty("shortAvgPrice", 0.0);
            pc.list("positions").add(pos);
        }
        String held = side == 1 ? (open ? "long" : "short") : (open ? "short" : "long");
        int have = pos.get(held + "Position").getAsInt();
        double avg = pos.get(held + "AvgPrice").getAsDouble();
        if (open) {
            pos.addProperty(held + "AvgPrice", (avg * have + price * vol) / (have + vol));
            pos.addProperty(held + "Position", have + vol);
        } else {
            double gain = (held.equals("long") ? price - avg : avg - price) * vol * c.multiplier;
            acc.addProperty("closeProfit", (acc.has("closeProfit") ? acc.get("closeProfit").getAsDouble() : 0) + gain);
            pos.addProperty(held + "Position", have - vol);
        }
        if (pos.get("longPosition").getAsInt() == 0 && pos.get("shortPosition").getAsInt() == 0) pc.list("positions").remove(pos);
    }

    /** order.cancel: Data = [TbQuantCancelNormalOrderBody {index, localOrderId, hashCode}]. */
    private static JsonElement cancel(PcClient pc, JsonElement data, String[] error) {
        int n = 0;
        if (data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement o : pc.list("order.list")) {
                    JsonObject order = o.getAsJsonObject();
                    int status = order.get("status").getAsInt();
                    if (str(order, "localOrderId").equals(str(c, "localOrderId")) && status != 3 && status < ALL_TRADED) {
                        order.addProperty("status", CANCELLED);
                        n++;
                    }
                }
            }
        }
        if (n == 0) {
            error[0] = "没有可撤的委托";
            return null;
        }
        return new JsonPrimitive("ok");
    }

    private MarketService.Contract contract(long hashCode) {
        // the app names a contract by the data center's id (MarketFeed.hashOf); older callers by the symbol's hashCode
        for (MarketService.Contract c : server.market.contracts.values()) {
            if (c.symbol.hashCode() == hashCode || com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol) == hashCode) return c;
        }
        return null;
    }

    /** openCloseWorkspace: Data = option strings "open:NAME" / "close:NAME"; refused when none names a workspace. */
    private static JsonElement openClose(PcClient pc, JsonElement data, String[] error) {
        List<String> options = new ArrayList<>();
        if (data.isJsonArray()) for (JsonElement e : data.getAsJsonArray()) if (e.isJsonPrimitive()) options.add(e.getAsString());
        if (data.isJsonObject()) for (JsonElement e : data.getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonArray()) options.add(e.getAsString());
        int done = 0;
        for (String name : new String[]{"workspaceGroup.list", "workspace.list"}) {
            for (JsonElement g : pc.list(name)) {
                for (JsonElement w : g.getAsJsonObject().getAsJsonArray("workspaces")) {
                    JsonObject wo = w.getAsJsonObject();
                    for (String opt : options) {
                        if (!opt.endsWith(":" + str(wo, "name"))) continue;
                        wo.addProperty("is_open", opt.contains("open") ? "已打开" : "未打开");
                        done++;
                    }
                }
            }
        }
        if (done == 0) {
            error[0] = "未知指令:" + String.join(",", options);
            return null;
        }
        return new JsonPrimitive("ok");
    }

    /**
     * The PC's trading day ends: it settles each logged-in account, keeping the day's capital,
     * positions, orders and fills for the account history (see PcHistory); gives the day (yyyyMMdd).
     */
    public synchronized String settleDay(PcClient pc) {
        synchronized (pc) {
            return PcHistory.settle(this, pc);
        }
    }

    /** An order the PC's own user places on one of its accounts (a limit order; it fills at once when it crosses the market). */
    public synchronized void placeOrder(PcClient pc, String investor, String codeExch, boolean buy, boolean open, double price, int lots) {
        JsonObject o = new JsonObject();
        o.add("index", pc.account(investor).get("index"));
        o.addProperty("hashCode", com.garriro.stubs.jni.MarketFeed.hashOf(codeExch));
        o.addProperty("side", buy ? 1 : 2);
        o.addProperty("combOffset", open ? 1 : 2);
        o.addProperty("volume", lots);
        o.addProperty("price", price);
        o.addProperty("source", "PC");
        JsonObject body = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(o);
        body.add("orderList", list);
        newOrders(pc, body, new String[]{""});
    }

    /**
     * strategyMonitor.cmd: Data = {cmd, Data: MonitorPullFilterBean}. filter keeps the task's
     * filter and answers the rows it lets through; pull answers the task's rows again; clear ends
     * the task.
     */
    private JsonElement strategyMonitorCmd(PcClient pc, JsonElement data) {
        JsonObject d = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        String cmd = str(d, "cmd");
        JsonObject arg = d.has("Data") && d.get("Data").isJsonObject() ? d.getAsJsonObject("Data") : new JsonObject();
        String task = str(arg, "TaskID");
        JsonObject out = new JsonObject();
        out.addProperty("TaskID", task);
        if (!pc.monitorTasks.containsKey(task)) {
            out.addProperty("ErrMsg", "监控任务不存在");
            return out;
        }
        switch (cmd) {
            case "cmd.strategyMonitor.filter": {
                JsonObject f = arg.has("FilterData") && arg.get("FilterData").isJsonObject() ? arg.getAsJsonObject("FilterData") : null;
                pc.monitorTasks.put(task, f);
                return signalPage(pc, task, f);
            }
            case "cmd.strategyMonitor.pull":
                return signalPage(pc, task, pc.monitorTasks.get(task));
            case "cmd.strategyMonitor.clear":
                pc.monitorTasks.remove(task);
                out.addProperty("ErrMsg", "");
                return out;
            default:
                out.addProperty("ErrMsg", "未知指令:" + cmd);
                return out;
        }
    }

    /** The items of one filter list (Item1 a name, or a CodeID whose code counts) that are ticked; null when the list is not given. */
    private static List<String> ticked(JsonObject filter, String name) {
        if (filter == null || !filter.has(name) || !filter.get(name).isJsonArray()) return null;
        List<String> out = new ArrayList<>();
        for (JsonElement e : filter.getAsJsonArray(name)) {
            JsonObject it = e.getAsJsonObject();
            if (!it.has("Item2") || !it.get("Item2").getAsBoolean()) continue;
            JsonElement k = it.get("Item1");
            out.add(k.isJsonObject() ? str(k.getAsJsonObject(), "code") : k.getAsString());
        }
        return out;
    }

    /**
     * SignalPageResult of the PC's strategy signals that pass the filter, summed by unit group,
     * variety, contract and account (values in 10,000s as the PC shows them), each with its summary row.
     */
    private JsonObject signalPage(PcClient pc, String task, JsonObject filter) {
        List<String> groups = ticked(filter, "GroupList"), types = ticked(filter, "CatalogList"),
                goods = ticked(filter, "GoodsList"), accounts = ticked(filter, "AccountList");
        // per key: value long, value short, long lots, short lots, day profit, margin, capital
        Map<String, double[]> byGroup = new LinkedHashMap<>(), byType = new LinkedHashMap<>(),
                byGoods = new LinkedHashMap<>(), byAccount = new LinkedHashMap<>();
        Map<String, MarketService.Contract> contracts = new LinkedHashMap<>();
        double[] all = new double[7];
        List<String> capitalCounted = new ArrayList<>();
        for (JsonElement e : pc.list("signals")) {
            JsonObject s = e.getAsJsonObject();
            MarketService.Contract c = server.market.contracts.get(str(s, "codeExch"));
            if (c == null) continue;
            String code = c.symbol.substring(0, c.symbol.indexOf('.'));
            String account = str(s, "tradeId"), group = str(s, "group");
            if (groups != null && !groups.contains(group) || types != null && !types.contains(c.category)
                    || goods != null && !goods.contains(code) || accounts != null && !accounts.contains(account)) continue;
            contracts.put(code, c);
            double price = server.market.price(c, System.currentTimeMillis() / 60000);
            int lng = s.get("long").getAsInt(), sht = s.get("short").getAsInt();
            JsonObject acc = pc.account(account);
            double capital = acc == null ? 0 : acc.get("balance").getAsDouble();
            double[] v = {price * lng * c.multiplier / 10000, price * sht * c.multiplier / 10000, lng, sht,
                    s.get("dayProfit").getAsDouble(), price * (lng + sht) * c.multiplier * 0.1, 0};
            List<Map<String, double[]>> tables = List.of(byGroup, byType, byGoods, byAccount);
            String[] keys = {group, c.category, code, account};
            for (int k = 0; k < keys.length; k++) {
                double[] sum = tables.get(k).computeIfAbsent(keys[k], x -> new double[7]);
                for (int i = 0; i < 6; i++) sum[i] += v[i];
            }
            byAccount.get(account)[6] = capital;
            for (int i = 0; i < 6; i++) all[i] += v[i];
            if (!capitalCounted.contains(account)) {
                capitalCounted.add(account);
                all[6] += capital;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("ErrMsg", "");
        out.addProperty("TaskID", task);
        JsonArray g = new JsonArray(), t = new JsonArray(), gd = new JsonArray(), a = new JsonArray();
        for (Map.Entry<String, double[]> e : byGroup.entrySet()) g.add(signalRow("Code", e.getKey(), e.getValue(), all[6]));
        for (Map.Entry<String, double[]> e : byType.entrySet()) t.add(signalRow("Code", e.getKey(), e.getValue(), all[6]));
        for (Map.Entry<String, double[]> e : byGoods.entrySet()) {
            MarketService.Contract c = contracts.get(e.getKey());
            JsonObject r = signalRow("Code", e.getKey(), e.getValue(), all[6]);
            JsonObject id = new JsonObject();
            id.addProperty("category", 0);
            id.addProperty("code", e.getKey());
            id.addProperty("exch", 0);
            id.addProperty("id", com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol));
            r.add("CodeID", id);
            r.addProperty("Name", c.name);
            r.addProperty("Category", c.category);
            double price = server.market.price(c, System.currentTimeMillis() / 60000);
            r.addProperty("ChangePercent_C", (price - c.base) / c.base);  // a fraction: the list shows it times 100
            gd.add(r);
        }
        for (Map.Entry<String, double[]> e : byAccount.entrySet()) {
            double[] v = e.getValue();
            JsonObject r = signalRow("Key", e.getKey(), v, v[6]);
            JsonObject acc = pc.account(e.getKey());
            r.addProperty("Desc", acc == null ? "" : str(acc, "broker"));
            r.addProperty("ShowWinLose", v[4] / 10000);
            r.addProperty("ShowDynamicAmount", v[6] / 10000);
            r.addProperty("NetRatio", v[6] == 0 ? 0 : (v[0] - v[1]) * 10000 / v[6]);
            r.addProperty("TotalRatio", v[6] == 0 ? 0 : (v[0] + v[1]) * 10000 / v[6]);
            a.add(r);
        }
        out.add("GroupList", g);
        out.add("CatalogList", t);
        out.add("GoodsList", gd);
        out.add("AccountList", a);
        String[][] summaries = {{"GroupSummary", "Code"}, {"CatalogSummary", "Code"}, {"GoodsSummary", "Code"}, {"AccountSummary", "Key"}};
        for (String[] sm : summaries) {
            JsonObject sum = new JsonObject();
            sum.add("Summary", signalRow(sm[1], "汇总", all, all[6]));
            sum.addProperty("Have", true);
            out.add(sm[0], sum);
        }
        return out;
    }

    private static JsonObject signalRow(String keyField, String key, double[] v, double capital) {
        JsonObject o = new JsonObject();
        o.addProperty(keyField, key);
        o.addProperty("Ratio", capital == 0 ? 0 : v[5] / capital);
        o.addProperty("ShowMarketValueLong", v[0]);
        o.addProperty("ShowMarketValueShort", v[1]);
        o.addProperty("SysVolumeLong", (int) v[2]);
        o.addProperty("SysVolumeShort", (int) v[3]);
        o.addProperty("DayActProfit", 0.0);
        o.addProperty("DayProfit", v[4]);
        o.addProperty("PositionProfit", v[4]);
        o.addProperty("TotalProfit", capital == 0 ? 0 : v[4] / capital);
        return o;
    }

    /** Long and short lots: the account's position, the strategies' (system) position or the manual position of one contract. */
    private static int[] lots(PcClient pc, String what, JsonObject acc, String codeExch) {
        int[] out = new int[2];
        long index = acc.get("index").getAsLong();
        if (what.equals("positions") || what.equals("manual")) {
            for (JsonElement e : pc.list(what)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("index").getAsLong() == index && codeExch.equals(str(p, "codeExch"))) {
                    out[0] += p.get(what.equals("manual") ? "longPos" : "longPosition").getAsInt();
                    out[1] += p.get(what.equals("manual") ? "shortPos" : "shortPosition").getAsInt();
                }
            }
        } else {
            for (JsonElement e : pc.list("signals")) {
                JsonObject s = e.getAsJsonObject();
                if (str(acc, "tradeId").equals(str(s, "tradeId")) && codeExch.equals(str(s, "codeExch"))) {
                    out[0] += s.get("long").getAsInt();
                    out[1] += s.get("short").getAsInt();
                }
            }
        }
        return out;
    }

    /** monitor.list: per logged-in account and contract, the account's position against the strategies' plus the manual one (MonitorBean). */
    private JsonArray monitorList(PcClient pc) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            if (acc.get("loginStatus").getAsInt() != LOGGED) continue;
            List<String> codes = new ArrayList<>();
            for (String what : new String[]{"positions", "signals", "manual"}) {
                for (JsonElement p : pc.list(what)) {
                    JsonObject po = p.getAsJsonObject();
                    boolean mine = po.has("index") ? po.get("index").getAsLong() == acc.get("index").getAsLong() : str(acc, "tradeId").equals(str(po, "tradeId"));
                    if (mine && !codes.contains(str(po, "codeExch"))) codes.add(str(po, "codeExch"));
                }
            }
            for (String code : codes) {
                MarketService.Contract c = server.market.contracts.get(code);
                if (c == null) continue;
                int[] a = lots(pc, "positions", acc, code), s = lots(pc, "signals", acc, code), m = lots(pc, "manual", acc, code);
                double price = server.market.price(c, System.currentTimeMillis() / 60000), capital = acc.get("balance").getAsDouble();
                int longDif = a[0] - s[0] - m[0], shortDif = a[1] - s[1] - m[1];
                int theoryDif = (a[0] - a[1]) - (s[0] - s[1]) - (m[0] - m[1]);
                JsonObject o = new JsonObject();
                o.addProperty("userCode", str(acc, "tradeId"));
                o.add("index", acc.get("index"));
                o.addProperty("codeExch", code);
                o.addProperty("hashCode", com.garriro.stubs.jni.MarketFeed.hashOf(code));
                o.addProperty("codeType", c.category);
                o.addProperty("syncRule", 0);
                o.addProperty("syncRuleDetail", "多空分别同步");
                o.addProperty("accountStatus", 1);
                o.addProperty("accountLongPos", a[0]);
                o.addProperty("accountShortPos", a[1]);
                o.addProperty("accountNetPos", a[0] - a[1]);
                o.addProperty("accountNetLever", (a[0] - a[1]) * price * c.multiplier / capital);
                o.addProperty("systemLongPos", s[0]);
                o.addProperty("systemShortPos", s[1]);
                o.addProperty("systemNetPos", s[0] - s[1]);
                o.addProperty("strategyActiveLongPos", s[0]);
                o.addProperty("strategyActiveShortPos", s[1]);
                o.addProperty("strategyActiveNetPos", s[0] - s[1]);
                o.addProperty("netLever", (s[0] - s[1]) * price * c.multiplier / capital);
                o.addProperty("manualLongPos", m[0]);
                o.addProperty("manualShortPos", m[1]);
                o.addProperty("manualNetPos", m[0] - m[1]);
                o.addProperty("longPosDif", longDif);
                o.addProperty("shortPosDif", shortDif);
                o.addProperty("theoryPosDif", theoryDif);
                o.addProperty("isMatchLongShort", longDif == 0 && shortDif == 0);
                o.addProperty("isMatchNetPos", theoryDif == 0);
                o.addProperty("isMatchPosDif", longDif == 0 && shortDif == 0);
                o.addProperty("isMatchTheory", theoryDif == 0);
                out.add(o);
            }
        }
        return out;
    }

    /** The account and contract a MonitorSyncBody / ManualUpdateBody names ({index, hashCode}); null when unknown. */
    private Object[] target(PcClient pc, JsonObject b) {
        JsonObject acc = pc.accountByIndex(b.get("index").getAsLong());
        MarketService.Contract c = contract(b.get("hashCode").getAsLong());
        return acc == null || c == null ? null : new Object[]{acc, c};
    }

    /**
     * monitor.sync.order.list: the orders (MonitorSyncBean) that bring each account's position to
     * the strategies' plus the manual one; side 1 buys, 2 sells; combOffsetFlag 1 opens, 4 closes
     * (as the sync order list reads them).
     */
    private JsonArray syncOrders(PcClient pc, JsonElement data) {
        JsonArray out = new JsonArray();
        if (!data.isJsonArray()) return out;
        for (JsonElement e : data.getAsJsonArray()) {
            Object[] t = target(pc, e.getAsJsonObject());
            if (t == null) continue;
            JsonObject acc = (JsonObject) t[0];
            MarketService.Contract c = (MarketService.Contract) t[1];
            int[] a = lots(pc, "positions", acc, c.symbol), s = lots(pc, "signals", acc, c.symbol), m = lots(pc, "manual", acc, c.symbol);
            int longDif = s[0] + m[0] - a[0], shortDif = s[1] + m[1] - a[1];
            if (longDif != 0) out.add(syncOrder(acc, c, longDif > 0 ? 1 : 2, longDif > 0 ? 1 : 4, Math.abs(longDif), s, m));
            if (shortDif != 0) out.add(syncOrder(acc, c, shortDif > 0 ? 2 : 1, shortDif > 0 ? 1 : 4, Math.abs(shortDif), s, m));
        }
        return out;
    }

    private JsonObject syncOrder(JsonObject acc, MarketService.Contract c, int side, int offset, int volume, int[] sys, int[] manual) {
        JsonObject o = new JsonObject();
        o.addProperty("userCode", str(acc, "tradeId"));
        o.add("index", acc.get("index"));
        o.addProperty("codeExch", c.symbol);
        o.addProperty("hashCode", com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol));
        o.addProperty("volume", volume);
        o.addProperty("price", server.market.price(c, System.currentTimeMillis() / 60000));
        o.addProperty("side", side);
        o.addProperty("combOffsetFlag", offset);
        o.addProperty("longPos", sys[0] + manual[0]);
        o.addProperty("shortPos", sys[1] + manual[1]);
        o.addProperty("netPos", manual[0] - manual[1]);
        return o;
    }

    /** monitor.sync.order.new: places the sync orders the phone kept ticked, at the market price now. */
    private JsonElement syncOrdersNew(PcClient pc, JsonElement data, String[] error) {
        JsonArray orders = new JsonArray();
        if (data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                Object[] t = target(pc, b);
                if (t == null) continue;
                JsonObject o = new JsonObject();
                o.add("index", ((JsonObject) t[0]).get("index"));
                o.add("hashCode", b.get("hashCode"));
                o.addProperty("side", b.get("side").getAsInt() == 1 ? 1 : 2);
                o.addProperty("combOffset", b.get("combOffsetFlag").getAsInt() < 4 ? 1 : 2);
                o.add("volume", b.get("volume"));
                o.addProperty("price", server.market.price((MarketService.Contract) t[1], System.currentTimeMillis() / 60000));
                o.addProperty("source", "monitor");
                orders.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("orderList", orders);
        JsonElement done = newOrders(pc, body, error);
        return done == null ? new JsonArray() : done;
    }

    /** monitor.manual.list: the manual position each contract would get, the account's position less the strategies' (MonitorManualBean). */
    private JsonArray manualList(PcClient pc, JsonElement data) {
        JsonArray out = new JsonArray();
        if (!data.isJsonArray()) return out;
        for (JsonElement e : data.getAsJsonArray()) {
            Object[] t = target(pc, e.getAsJsonObject());
            if (t == null) continue;
            JsonObject acc = (JsonObject) t[0];
            MarketService.Contract c = (MarketService.Contract) t[1];
            int[] a = lots(pc, "positions", acc, c.symbol), s = lots(pc, "signals", acc, c.symbol);
            JsonObject o = new JsonObject();
            o.addProperty("userCode", str(acc, "tradeId"));
            o.add("index", acc.get("index"));
            o.addProperty("codeExch", c.symbol);
            o.addProperty("hashCode", com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol));
            o.addProperty("longPos", a[0] - s[0]);
            o.addProperty("shortPos", a[1] - s[1]);
            out.add(o);
        }
        return out;
    }

    /** monitor.manual.update (Data = [ManualUpdateBody]) sets the manual positions; monitor.manual.clean (Data = [ManualCleanBody]) sets them to 0. */
    private JsonArray manualSet(PcClient pc, JsonElement data, boolean clean) {
        JsonArray out = new JsonArray();
        if (!data.isJsonArray()) return out;
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Object[] t = target(pc, b);
            if (t == null) continue;
            JsonObject acc = (JsonObject) t[0];
            String code = ((MarketService.Contract) t[1]).symbol;
            JsonObject m = null;
            for (JsonElement x : pc.list("manual")) {
                JsonObject xo = x.getAsJsonObject();
                if (xo.get("index").getAsLong() == acc.get("index").getAsLong() && code.equals(str(xo, "codeExch"))) m = xo;
            }
            if (m == null) {
                m = new JsonObject();
                m.add("index", acc.get("index"));
                m.addProperty("codeExch", code);
                pc.list("manual").add(m);
            }
            m.addProperty("longPos", clean ? 0 : b.get("longPos").getAsInt());
            m.addProperty("shortPos", clean ? 0 : b.get("shortPos").getAsInt());
            out.add(m);
        }
        return out;
    }

    private static JsonObject idObject(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    /** HistorySourceBean: the accounts a history query can name (all futures accounts of the PC). */
    private static JsonElement historyAccounts(PcClient pc, JsonElement data) {
        JsonObject out = idObject(dataId(data));
        JsonObject d = new JsonObject();
        JsonArray futures = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            JsonObject a = new JsonObject();
            a.addProperty("userId", str(e.getAsJsonObject(), "tradeId"));
            a.addProperty("brokerName", str(e.getAsJsonObject(), "broker"));
            futures.add(a);
        }
        d.add("futures", futures);
        // the accounts with records kept on this PC (HistoryLocalsBean)
        JsonArray locals = new JsonArray();
        for (JsonElement e : pc.list("accounts")) {
            String tradeId = str(e.getAsJsonObject(), "tradeId");
            JsonObject userId = new JsonObject();
            userId.addProperty("id", tradeId);
            userId.addProperty("hashCode", tradeId.hashCode());
            JsonObject acc = new JsonObject();
            acc.add("userId", userId);
            acc.addProperty("tradeId", tradeId);
            acc.addProperty("hashCode", tradeId.hashCode());
            acc.addProperty("marketType", 0);
            JsonObject l = new JsonObject();
            l.addProperty("sourceMode", 1);
            l.add("account", acc);
            l.addProperty("display", tradeId);
            locals.add(l);
        }
        d.add("locals", locals);
        d.add("stocks", new JsonArray());
        d.add("clouds", new JsonArray());
        out.add("data", d);
        return out;
    }

    private static int dataId(JsonElement data) {
        if (data.isJsonObject()) {
            JsonObject o = data.getAsJsonObject();
            if (o.has("Data") && o.get("Data").isJsonObject()) o = o.getAsJsonObject("Data");
            if (o.has("id")) return o.get("id").getAsInt();
        }
        return 0;
    }

    /** sysSetting.access/<name>/<market>/get|set: FutureMultiBean / FutureBenchMarkBean kept per setting. */
    private static JsonElement sysSetting(PcClient pc, String topic, JsonElement data) {
        String key = topic.substring(0, topic.lastIndexOf('/'));
        if (topic.endsWith("/set") && data.isJsonObject()) pc.sysSettings.put(key, data.getAsJsonObject());
        JsonObject s = pc.sysSettings.get(key);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("isEnabled", false);
            s.add("datas", new JsonArray());
        }
        return s;
    }

    private synchronized Resp userInfo(Req r) {
        JsonObject b = r.json();
        PcClient pc = null;
        for (PcClient c : clients.values()) if (c.qrCode.equals(str(b, "Token"))) pc = c;
        JsonObject out = new JsonObject();
        if (pc == null) {
            out.addProperty("ErrorMsg", "二维码已失效");
            return Resp.json(out);
        }
        out.addProperty("ErrorMsg", "ok");
        out.addProperty("AuthId", pc.authId);
        out.addProperty("UserId", pc.user);
        out.addProperty("TBQuantID", pc.tbQuantId);
        out.addProperty("AccessToken", pc.accessToken);
        out.addProperty("RemoteAddr", "127.0.0.1");
        out.addProperty("HostName", "stand-in-pc");
        out.addProperty("Version", pc.version);
        out.addProperty("ProductId", pc.productId);
        return Resp.json(out);
    }

    private synchronized Resp connectedUser(Req r) {
        JsonArray list = new JsonArray();
        String user = r.queryParam("userid");
        for (PcClient pc : clients.values()) {
            if (!user.isEmpty() && !user.equals(pc.user)) continue;
            if (!r.queryParam("authid").isEmpty() && !r.queryParam("authid").equals(pc.authId)) continue;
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

    /** CheckTokenResult: Code 0 with the pairing's UserInfo, or 1001 when the pairing is no longer valid. */
    private synchronized Resp checkToken(Req r) {
        PcClient pc = client(r.json());
        JsonObject out = new JsonObject();
        out.addProperty("ErrorMsg", pc == null ? "授权已失效，请重新扫码连接" : "");
        out.addProperty("Code", pc == null ? 1001 : 0);
        if (pc != null) {
            JsonObject info = new JsonObject();
            info.addProperty("UserId", pc.user);
            info.addProperty("TBQuantID", pc.tbQuantId);
            info.addProperty("AccessToken", pc.accessToken);
            info.addProperty("AuthId", pc.authId);
            info.addProperty("HostName", "stand-in-pc");
            info.addProperty("RemoteAddr", "127.0.0.1");
            info.addProperty("Version", pc.version);
            info.addProperty("ProductId", pc.productId);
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
