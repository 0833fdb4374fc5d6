// Stand-in for the PC client's pattern (signal) trading desk, behind api/call: the pattern library
// (pattern.list) with each pattern's run settings and parameters (patternParam.list), the pattern units set up from the phone (patternOrder.cmd with a PatternOrderBody),
// the unit list (patternMonitorHistory.list, PatterInfoBean) and the monitor commands
// (patternMonitor.cmd: start / stop / delete units, and the signals and entrusts of a unit as
// PatterSignalBean / PatterEntrustBean). A started unit runs its pattern's rule (a formula of the
// runner's formula language, with the unit's parameters) over its contract's K-lines of its base
// period; the newest bar where the rule fires on the unit's side is its signal, and the PC enters
// the unit's quantity for its account as an order on the account's order book
// (PcLinkService.newOrders); the entrust follows that order's state.
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.garriro.jrunner.KBarNode;
import com.garriro.stubs.jni.FormulaRunner;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PcPatterns {

    static final String WAITING = "待运行", RUNNING = "运行中";

    /** Each pattern's rule: BUY fires on the bar where it enters long, SELL where it enters short. */
    private static final Map<String, String> RULES = Map.of(
            // the close crosses the pivot's R2 (S2) of the Length bars before
            "PIVOT_R2", "PH:=REF(HHV(HIGH,LENGTH),1);PL:=REF(LLV(LOW,LENGTH),1);P:=(PH+PL+REF(CLOSE,1))/3;"
                    + "BUY:CROSS(CLOSE,P+PH-PL);SELL:CROSS(P-PH+PL,CLOSE);",
            // golden (dead) cross of the fast and slow moving averages
            "MA_CROSS", "BUY:CROSS(MA(CLOSE,FAST),MA(CLOSE,SLOW));SELL:CROSS(MA(CLOSE,SLOW),MA(CLOSE,FAST));");

    private PcPatterns() {
    }

    /** Whether this desk answers the topic. */
    static boolean handles(String topic) {
        return topic.equals("pattern.list") || topic.equals("patternParam.list") || topic.equals("patternOrder.cmd")
                || topic.equals("patternMonitorHistory.list") || topic.equals("patternMonitor.cmd");
    }

    static JsonElement answer(StandInServer server, PcLinkService.PcClient pc, String topic, JsonElement data, String[] error) {
        switch (topic) {
            case "pattern.list":
                return library(pc);
            case "patternParam.list":
                return detail(pc, data, error);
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

    /**
     * PatterDetailResult of the library's pattern named in the PatternBean sent: its run settings
     * (base period from its Term, trading and data source as the library marks them) and its
     * parameters (PatterParamsBean) at their current values.
     */
    private static JsonElement detail(PcLinkService.PcClient pc, JsonElement data, String[] error) {
        String name = data.isJsonObject() ? str(data.getAsJsonObject(), "Name") : "";
        for (JsonElement e : library(pc)) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "Name").equals(name)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("Name", name);
            d.addProperty("Author", str(p, "Author"));
            d.addProperty("Volume", 1);
            d.addProperty("EnableTradeRule", false);
            d.addProperty("IgnoreHistory", false);
            d.addProperty("EnableTrade", p.get("EnableTrade").getAsBoolean());
            d.addProperty("EnableDataSource", p.get("EnableDataSource").getAsBoolean());
            d.addProperty("BaseTerm", str(p, "Term").equals("1天") ? 86400000L : 60000L);
            d.addProperty("TermNValue", 1);
            d.addProperty("SampleValue", 200);
            d.addProperty("SignalBeginBar", 1);
            d.addProperty("SignalOpenTimes", 1);
            d.addProperty("SignalOpenTimesIsMust", false);
            JsonArray params = new JsonArray();
            for (JsonElement pe : p.getAsJsonArray("Params")) {
                JsonObject param = pe.getAsJsonObject().deepCopy();
                param.addProperty("StrategyName", name);
                param.addProperty("StrategyAuthor", str(p, "Author"));
                params.add(param);
            }
            d.add("ParamList", params);
            d.add("Accounts", new JsonArray());
            d.add("GoodsIDs", new JsonArray());
            return d;
        }
        error[0] = "模式不存在:" + name;
        return null;
    }

    /** A pattern parameter (PatterParamsBean); enums for the 列举型 ones. */
    private static JsonObject param(String name, String desc, String type, boolean must, boolean tradeSide, String value, String... enums) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("Desc", desc);
        o.addProperty("Type", type);
        o.addProperty("IsMust", must);
        o.addProperty("IsTradeSide", tradeSide);
        o.addProperty("Value", value);
        JsonArray e = new JsonArray();
        for (String v : enums) e.add(v);
        o.add("Enums", e);
        return o;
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
                JsonArray params = new JsonArray();
                params.add(param("Side", "交易方向", "列举型", true, true, "多头", "多头", "空头", "多空"));
                if (p[0].equals("PIVOT_R2")) {
                    params.add(param("Length", "枢轴周期", "数值型", true, false, "20"));
                } else {
                    params.add(param("Fast", "快线周期", "数值型", true, false, "5"));
                    params.add(param("Slow", "慢线周期", "数值型", false, false, "20"));
                }
                b.add("Params", params);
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
        pc.list("pattern.setup/" + str(u, "Code")).add(body);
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
                    follow(pc, pc.list("pattern.entrusts/" + str(unit, "Code")));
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

    /** Entrusts take the state of their orders on the account's order book: status, filled volume and price. */
    private static void follow(PcLinkService.PcClient pc, JsonArray entrusts) {
        for (JsonElement e : entrusts) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement oe : pc.list("order.list")) {
                JsonObject order = oe.getAsJsonObject();
                if (str(o, "orderId").isEmpty() || !str(o, "orderId").equals(str(order, "orderId"))) continue;
                int status = order.get("status").getAsInt();
                o.addProperty("Status", status == PcLinkService.ALL_TRADED ? "完全成交"
                        : status == PcLinkService.CANCELLED ? "已撤单" : "已报");
                o.addProperty("SuccessQuantity", order.get("fillVolume").getAsInt());
                o.addProperty("SuccessAvgPrice", order.get("fillAvgPrice").getAsDouble());
                if (order.get("fillVolume").getAsInt() > 0 && o.get("LastSuccessDateTimett").getAsLong() == 0) {
                    o.addProperty("LastSuccessDateTimett", tt(System.currentTimeMillis()));
                }
            }
        }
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

    /**
     * The newest bar (index) where the pattern's rule fires for the unit on the contract, over the
     * unit's sample of bars of its period, base term times N (only the current bar when it ignores history);
     * buy[0] tells a buy from a sell. -1 when the rule does not fire.
     */
    private static int fired(PcLinkService.PcClient pc, JsonObject unit, String symbol, List<KBarNode> bars, boolean[] buy) {
        JsonObject setup = pc.list("pattern.setup/" + str(unit, "Code")).get(0).getAsJsonObject();
        Map<String, String> values = new HashMap<>();
        for (JsonElement e : library(pc)) {
            if (!str(e.getAsJsonObject(), "Name").equals(str(unit, "Pattern"))) continue;
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("Params")) values.put(str(p.getAsJsonObject(), "Name"), str(p.getAsJsonObject(), "Value"));
        }
        if (setup.has("ParamList") && setup.get("ParamList").isJsonArray()) {
            for (JsonElement p : setup.getAsJsonArray("ParamList")) values.put(str(p.getAsJsonObject(), "Name"), str(p.getAsJsonObject(), "Value"));
        }
        Map<String, Double> params = new HashMap<>();
        for (Map.Entry<String, String> v : values.entrySet()) {
            try {
                params.put(v.getKey(), Double.parseDouble(v.getValue()));
            } catch (NumberFormatException notNumeric) {
                // the trade side (列举型) is no number of the formula
            }
        }
        long term = setup.has("BaseTerm") && setup.get("BaseTerm").getAsLong() > 0 ? setup.get("BaseTerm").getAsLong() : 60000L;
        if (setup.has("TermNValue") && setup.get("TermNValue").getAsInt() > 1) term *= setup.get("TermNValue").getAsInt();
        String freq = "1M";
        for (String f : new String[]{"1M", "5M", "15M", "30M", "1H", "4H", "1D", "1W"}) if (FormulaRunner.periodMs(f) == term) freq = f;
        int sample = setup.has("SampleValue") && setup.get("SampleValue").getAsInt() > 0 ? setup.get("SampleValue").getAsInt() : 200;
        bars.addAll(FormulaRunner.history(symbol, freq, sample));
        Map<String, double[]> series;
        try {
            series = FormulaRunner.run(FormulaRunner.compile(RULES.get(str(unit, "Pattern")), params), bars);
        } catch (FormulaRunner.ParseError e) {
            throw new IllegalStateException(str(unit, "Pattern") + " " + e.getMessage(), e);
        }
        String side = values.getOrDefault("Side", "多空");
        boolean longs = !side.equals("空头"), shorts = !side.equals("多头");
        int from = setup.has("IgnoreHistory") && setup.get("IgnoreHistory").getAsBoolean() ? bars.size() - 1 : 0;
        for (int i = bars.size() - 1; i >= Math.max(0, from); i--) {
            buy[0] = longs && series.get("BUY")[i] == 1;
            if (buy[0] || shorts && series.get("SELL")[i] == 1) return i;
        }
        return -1;
    }

    /** The unit's signal on each of its contracts where its rule fired, and the entrust the PC fills for its account at the market price. */
    private static void signal(StandInServer server, PcLinkService.PcClient pc, JsonObject unit) {
        long now = System.currentTimeMillis();
        int qty = Integer.parseInt(str(unit, "Quantity"));
        for (JsonElement g : unit.getAsJsonArray("Goods")) {
            MarketService.Contract c = server.market.contracts.get(str(g.getAsJsonObject(), "Code"));
            if (c == null) continue;
            List<KBarNode> bars = new ArrayList<>();
            boolean[] buy = new boolean[1];
            int bar = fired(pc, unit, c.symbol, bars, buy);
            if (bar < 0) continue;
            String direct = buy[0] ? "买入" : "卖出";
            double price = server.market.price(c, now / 60000);
            JsonObject s = new JsonObject();
            s.addProperty("Remark", str(unit, "Pattern") + "信号");
            s.addProperty("Flag", "开仓");
            s.addProperty("Price", bars.get(bar).close);
            s.add("Goods", g.deepCopy());
            s.addProperty("CreateDateTimett", tt(bars.get(bar).time));
            s.addProperty("Direct", direct);
            s.addProperty("Quantity", qty);
            pc.list("pattern.signals/" + str(unit, "Code")).add(s);
            if (str(unit, "TradeAccountName").isEmpty()) continue;
            for (String account : str(unit, "TradeAccountName").split(",")) {
                // the PC enters the order on the account's order book (filled there at the market price)
                JsonObject acc = pc.account(account);
                if (acc == null) continue;
                JsonObject in = new JsonObject();
                in.add("index", acc.get("index"));
                in.addProperty("hashCode", com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol));
                in.addProperty("side", buy[0] ? 1 : 2);
                in.addProperty("combOffset", 1);
                in.addProperty("priceType", 1);
                in.addProperty("price", price);
                in.addProperty("volume", qty);
                in.addProperty("source", "模式:" + str(unit, "Pattern"));
                JsonArray orderList = new JsonArray();
                orderList.add(in);
                JsonObject req = new JsonObject();
                req.add("orderList", orderList);
                String[] refused = {""};
                JsonElement placed = server.pc.newOrders(pc, req, refused);
                JsonObject o = new JsonObject();
                o.addProperty("Account", account);
                o.addProperty("Code", c.symbol);
                o.addProperty("CreateDateTimett", tt(now));
                o.addProperty("Direct", direct);
                o.addProperty("Flag", "开仓");
                o.add("Goods", g.deepCopy());
                o.addProperty("Price", price);
                o.addProperty("Quantity", qty);
                o.addProperty("Remark", refused[0].isEmpty() ? str(unit, "Pattern") + "信号委托" : refused[0]);
                o.addProperty("orderId", placed == null ? "" : str(placed.getAsJsonArray().get(0).getAsJsonObject(), "orderId"));
                o.addProperty("Status", "废单");
                o.addProperty("SuccessQuantity", 0);
                o.addProperty("SuccessAvgPrice", 0.0);
                o.addProperty("LastSuccessDateTimett", 0L);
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
            // the snapshot service's id (MarketService.tgtDetailSnap) is the symbol's hashCode made positive
            if (c.symbol.hashCode() == id || Math.abs((long) c.symbol.hashCode()) == id || com.garriro.stubs.jni.MarketFeed.hashOf(c.symbol) == id) return c;
        }
        return null;
    }
}
