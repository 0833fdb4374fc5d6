// Stand-in for the PC client's pattern (signal) trading desk, behind api/call: the pattern library
// (pattern.list), the pattern units set up from the phone (patternOrder.cmd with a PatternOrderBody),
// the unit list (patternMonitorHistory.list, PatterInfoBean) and the monitor commands
// (patternMonitor.cmd: start / stop / delete units, and the signals and entrusts of a unit as
// PatterSignalBean / PatterEntrustBean). A started unit signals on its contract at the market price
// and the PC enters the unit's quantity for its account, filled at that price.
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

final class PcPatterns {

    static final String WAITING = "待运行", RUNNING = "运行中";

    private PcPatterns() {
    }

    /** Whether this desk answers the topic. */
    static boolean handles(String topic) {
        return topic.equals("pattern.list") || topic.equals("patternOrder.cmd")
                || topic.equals("patternMonitorHistory.list") || topic.equals("patternMonitor.cmd");
    }

    static JsonElement answer(StandInServer server, PcLinkService.PcClient pc, String topic, JsonElement data, String[] error) {
        switch (topic) {
            case "pattern.list":
                return library(pc);
            case "patternOrder.cmd":
                return setUp(server, pc, data, error);
            case "patternMonitorHistory.list":
                return pc.list("pattern.units");
            default: {
                JsonObject d = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                return command(server, pc, str(d, "cmd"), d.has("OpList") ? d.getAsJsonArray("OpList") : new JsonArray(), error);
            }
        }
    }

    /** The PC's pattern library (PatternBean). */
    private static JsonArray library(PcLinkService.PcClient pc) {
        JsonArray lib = pc.list("pattern.list");
        if (lib.size() == 0) {
            for (String[] p : new String[][]{{"PIVOT_R2", "枢轴点突破R2"}, {"MA_CROSS", "均线金叉"}}) {
                JsonObject b = new JsonObject();
                b.addProperty("Name", p[0]);
                b.addProperty("Author", "PC");
                b.addProperty("Desc", p[1]);
                b.addProperty("Owner", "PC");
                b.addProperty("EnableTrade", true);
                b.addProperty("EnableDataSource", true);
                b.addProperty("BatchLayerDesc", "");
                b.addProperty("Term", "1分钟");
                lib.add(b);
            }
        }
        return lib;
    }

    /** PatternOrderBody: one waiting unit for the pattern on the contracts and accounts given; answers "[]". */
    private static JsonElement setUp(StandInServer server, PcLinkService.PcClient pc, JsonElement data, String[] error) {
        JsonObject body = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        JsonArray goods = new JsonArray();
        if (body.has("GoodsIDs")) {
            for (JsonElement id : body.getAsJsonArray("GoodsIDs")) {
                MarketService.Contract c = contract(server, id.getAsLong());
                if (c == null) continue;
                JsonObject g = new JsonObject();
                g.addProperty("Code", c.symbol);
                g.addProperty("Name", c.name);
                goods.add(g);
            }
        }
        StringBuilder accounts = new StringBuilder();
        if (body.has("Accounts")) {
            for (JsonElement i : body.getAsJsonArray("Accounts")) {
                JsonObject a = pc.accountByIndex(i.getAsLong());
                if (a != null) accounts.append(accounts.length() == 0 ? "" : ",").append(str(a, "tradeId"));
            }
        }
        if (str(body, "Name").isEmpty() || goods.size() == 0) {
            error[0] = "模式或合约无效";
            return null;
        }
        if (body.has("EnableTrade") && body.get("EnableTrade").getAsBoolean() && accounts.length() == 0) {
            error[0] = "交易账户未登录";
            return null;
        }
        int seq = 1;
        for (JsonElement e : pc.list("pattern.units")) seq = Math.max(seq, e.getAsJsonObject().get("Seq").getAsInt() + 1);
        JsonObject u = new JsonObject();
        u.addProperty("Seq", seq);
        u.addProperty("Pattern", str(body, "Name"));
        u.addProperty("TradeAccountName", accounts.toString());
        u.addProperty("DataSourceMode", "实时行情");
        u.addProperty("Code", "ALL " + new SimpleDateFormat("MMdd", Locale.ROOT).format(new Date()) + "-" + seq);
        u.addProperty("Status", WAITING);
        u.addProperty("Remark", "");
        u.addProperty("Quantity", String.valueOf(body.has("Volume") ? body.get("Volume").getAsInt() : 1));
        u.addProperty("CreateDateTimett", tt(System.currentTimeMillis()));
        u.add("Goods", goods);
        pc.list("pattern.units").add(u);
        return new JsonArray();
    }

    private static JsonElement command(StandInServer server, PcLinkService.PcClient pc, String cmd, JsonArray ops, String[] error) {
        JsonArray out = new JsonArray();
        int found = 0;
        for (JsonElement op : ops) {
            JsonObject unit = unit(pc, op.getAsJsonObject());
            if (unit == null) continue;
            found++;
            switch (cmd) {
                case "cmd.patternMonitor.startMonitorOrders":
                    if (!RUNNING.equals(str(unit, "Status"))) {
                        unit.addProperty("Status", RUNNING);
                        signal(server, pc, unit);
                    }
                    break;
                case "cmd.patternMonitor.stopMonitorOrders":
                    unit.addProperty("Status", WAITING);
                    break;
                case "cmd.patternMonitor.deleteMonitorOrders":
                    for (Iterator<JsonElement> it = pc.list("pattern.units").iterator(); it.hasNext(); ) {
                        if (it.next() == unit) it.remove();
                    }
                    break;
                case "cmd.patternMonitor.searchSymblesOfMonitorOrders":
                    out.add(report(unit, "Pattern", pc.list("pattern.signals/" + str(unit, "Code"))));
                    break;
                case "cmd.patternMonitor.searchTradesOfMonitorOrders":
                    out.add(report(unit, "pattern", pc.list("pattern.entrusts/" + str(unit, "Code"))));
                    break;
                default:
                    error[0] = "未知指令:" + cmd;
                    return null;
            }
        }
        if (found == 0) {
            error[0] = "模式单元不存在";
            return null;
        }
        return cmd.startsWith("cmd.patternMonitor.search") ? out : new JsonPrimitive("ok");
    }

    /** {PatternOrder: {Code, and the pattern under the key its bean reads}, Data: rows}. */
    private static JsonObject report(JsonObject unit, String patternKey, JsonArray rows) {
        JsonObject order = new JsonObject();
        order.addProperty(patternKey, str(unit, "Pattern"));
        order.addProperty("Code", str(unit, "Code"));
        JsonObject r = new JsonObject();
        r.add("PatternOrder", order);
        r.add("Data", rows.deepCopy());
        return r;
    }

    private static JsonObject unit(PcLinkService.PcClient pc, JsonObject op) {
        for (JsonElement e : pc.list("pattern.units")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Code").equals(str(op, "Code")) && str(u, "Pattern").equals(str(op, "Pattern"))) return u;
        }
        return null;
    }

    /** The unit's signal on each of its contracts at the market price, and the entrust the PC fills for its account. */
    private static void signal(StandInServer server, PcLinkService.PcClient pc, JsonObject unit) {
        long now = System.currentTimeMillis();
        int qty = Integer.parseInt(str(unit, "Quantity"));
        for (JsonElement g : unit.getAsJsonArray("Goods")) {
            MarketService.Contract c = server.market.contracts.get(str(g.getAsJsonObject(), "Code"));
            if (c == null) continue;
            double price = server.market.price(c, now / 60000);
            JsonObject s = new JsonObject();
            s.addProperty("Remark", str(unit, "Pattern") + "信号");
            s.addProperty("Flag", "开仓");
            s.addProperty("Price", price);
            s.add("Goods", g.deepCopy());
            s.addProperty("CreateDateTimett", tt(now));
            s.addProperty("Direct", "买入");
            s.addProperty("Quantity", qty);
            pc.list("pattern.signals/" + str(unit, "Code")).add(s);
            if (str(unit, "TradeAccountName").isEmpty()) continue;
            for (String account : str(unit, "TradeAccountName").split(",")) {
                JsonObject o = new JsonObject();
                o.addProperty("Account", account);
                o.addProperty("Code", c.symbol);
                o.addProperty("CreateDateTimett", tt(now));
                o.addProperty("Direct", "买入");
                o.addProperty("Flag", "开仓");
                o.add("Goods", g.deepCopy());
                o.addProperty("LastSuccessDateTimett", tt(now));
                o.addProperty("Price", price);
                o.addProperty("Quantity", qty);
                o.addProperty("Remark", str(unit, "Pattern") + "信号委托");
                o.addProperty("Status", "完全成交");
                o.addProperty("SuccessAvgPrice", price);
                o.addProperty("SuccessQuantity", qty);
                pc.list("pattern.entrusts/" + str(unit, "Code")).add(o);
            }
        }
    }

    /** The desk's time stamps (the *tt fields): the local time as the number yyyyMMddHHmmssSSS. */
    private static long tt(long millis) {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date(millis)));
    }

    /** A contract named by the data center's id or its symbol's hashCode. */
    private static MarketService.Contract contract(StandInServer server, long id) {
        for (MarketService.Contract c : server.market.contracts.values()) {
            if (c.symbol.hashCode() == id || com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol) == id) return c;
        }
        return null;
    }
}
