// Stand-in for a PC client's account history: at the end of a trading day the PC settles each
// logged-in account, keeping that day's capital, positions, orders and fills as its live lists
// hold them, then rolls the account on to the next day (the balance takes the day's result, the
// positions are carried at the settlement price, the day's orders and fills leave the live lists).
// It answers the older history commands (accounthistory.cmd/beginQuery then query and the
// query*Page commands, rows as History{Capital,Position,Order,Trade}Bean) and the rows of the
// paged lists page.his{Capital,Position,Order,Trader}.list (HisPage*Bean), each over the settled
// days from begin to end (yyyyMMdd) of the accounts asked for.
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class PcHistory {

    /** Queries begun on each PC client (accounthistory.cmd/beginQuery): id -> the HistoryQueryBean sent. */
    private static final Map<PcLinkService.PcClient, Map<Integer, JsonObject>> QUERIES = new WeakHashMap<>();

    private PcHistory() {
    }

    /** Settles the PC's current trading day (the stand-in market's); gives it as yyyyMMdd. */
    static String settle(PcLinkService link, PcLinkService.PcClient pc) {
        // Positions are carried at the quote read when this runs (currentPrice); a futures
        // exchange publishes its own settlement price for the day, which need not equal the last
        // quote.
        String day = MarketService.tradingDay(System.currentTimeMillis()).format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray accounts = new JsonArray();
        for (JsonElement e : link.capitals(pc, new ArrayList<>())) {
            JsonObject capital = e.getAsJsonObject();
            long index = capital.get("index").getAsLong();
            JsonObject a = new JsonObject();
            a.addProperty("tradeId", str(capital, "userCode"));
            a.addProperty("index", index);
            a.add("capital", capital);
            JsonArray positions = link.positions(pc, List.of(index));
            a.add("positions", positions);
            a.add("orders", take(pc.list("order.list"), index));
            a.add("fills", take(pc.list("trader.list"), index));
            // day orders still resting at the close are cancelled by the exchange
            for (JsonElement o : a.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("status").getAsInt() == PcLinkService.ORDERED) {
                    o.getAsJsonObject().addProperty("status", PcLinkService.CANCELLED);
                }
            }
            JsonObject acc = pc.accountByIndex(index);
            acc.addProperty("balance", capital.get("dynamicAmount").getAsDouble());
            acc.addProperty("closeProfit", 0.0);
            acc.addProperty("commission", 0.0);
            for (JsonElement p : pc.list("positions")) {
                JsonObject live = p.getAsJsonObject();
                if (live.get("index").getAsLong() != index) continue;
                for (JsonElement s : positions) {
                    if (str(s.getAsJsonObject(), "codeExch").equals(str(live, "codeExch"))) {
                        double settle = s.getAsJsonObject().get("currentPrice").getAsDouble();
                        live.addProperty("longAvgPrice", settle);
                        live.addProperty("shortAvgPrice", settle);
                    }
                }
            }
            accounts.add(a);
        }
        JsonObject settled = new JsonObject();
        settled.addProperty("tradingDay", day);
        settled.add("accounts", accounts);
        pc.list("settled").add(settled);
        return day;
    }

    /** Moves the rows of an account out of a live list. */
    private static JsonArray take(JsonArray list, long index) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("index").getAsLong() == index) out.add(list.remove(i));
        }
        JsonArray ordered = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) ordered.add(out.get(i));
        return ordered;
    }

    /** The settled accounts from begin to end whose trade ids pass the filter, oldest day first. */
    private static List<JsonObject> settled(PcLinkService.PcClient pc, String begin, String end, java.util.function.Predicate<String> tradeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement d : pc.list("settled")) {
            String day = str(d.getAsJsonObject(), "tradingDay");
            if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) continue;
            for (JsonElement a : d.getAsJsonObject().getAsJsonArray("accounts")) {
                JsonObject acc = a.getAsJsonObject();
                if (!tradeId.test(str(acc, "tradeId"))) continue;
                JsonObject withDay = acc.deepCopy();
                withDay.addProperty("tradingDay", day);
                out.add(withDay);
            }
        }
        return out;
    }

    // ---- the older commands ----

    /** accounthistory.cmd/beginQuery: keeps the query (Data.Data = HistoryQueryBean) under a new id. */
    static JsonObject beginQuery(PcLinkService.PcClient pc, JsonElement data) {
        JsonObject q = data.isJsonObject() && data.getAsJsonObject().has("Data") && data.getAsJsonObject().get("Data").isJsonObject()
                ? data.getAsJsonObject().getAsJsonObject("Data") : new JsonObject();
        int id = pc.nextQuery++;
        QUERIES.computeIfAbsent(pc, k -> new LinkedHashMap<>()).put(id, q);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }

    /** accounthistory.cmd/destroyQuery: drops the query begun under the id; refused for an id the PC does not hold. */
    static JsonObject destroyQuery(PcLinkService.PcClient pc, int id, String[] error) {
        if (QUERIES.computeIfAbsent(pc, k -> new LinkedHashMap<>()).remove(id) == null) {
            error[0] = "查询不存在:" + id;
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }

    /** The queries the PC holds (begun and not destroyed). */
    static int queries(PcLinkService.PcClient pc) {
        return QUERIES.computeIfAbsent(pc, k -> new LinkedHashMap<>()).size();
    }

    private static List<JsonObject> rows(PcLinkService.PcClient pc, int id) {
        JsonObject q = QUERIES.computeIfAbsent(pc, k -> new LinkedHashMap<>()).get(id);
        if (q == null) return new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (q.has("accounts") && q.get("accounts").isJsonArray()) {
            for (JsonElement a : q.getAsJsonArray("accounts")) ids.add(str(a.getAsJsonObject(), "tradeId"));
        }
        return settled(pc, str(q, "begin"), str(q, "end"), ids::contains);
    }

    /** accounthistory.cmd/query: HistoryAccountResultBean, one capital row per account over the range. */
    static JsonObject query(PcLinkService.PcClient pc, int id) {
        Map<String, JsonObject> byAccount = new LinkedHashMap<>();
        for (JsonObject day : rows(pc, id)) {
            JsonObject c = day.getAsJsonObject("capital");
            double fills = 0;
            for (JsonElement f : day.getAsJsonArray("fills")) fills += f.getAsJsonObject().get("fillAmount").getAsDouble();
            double dayProfit = c.get("closeProfit").getAsDouble() + c.get("todayFloatingProfit").getAsDouble() - c.get("commission").getAsDouble();
            JsonObject r = byAccount.get(str(day, "tradeId"));
            if (r == null) {
                r = new JsonObject();
                r.addProperty("tradeId", str(day, "tradeId"));
                r.addProperty("startDate", str(day, "tradingDay"));
                r.addProperty("preBalance", c.get("preBalance").getAsDouble());
                r.addProperty("preBalanceS", c.get("preBalance").getAsDouble());
                byAccount.put(str(day, "tradeId"), r);
            }
            double balance = c.get("dynamicAmount").getAsDouble();
            double marketValue = 0, netValue = 0;
            for (JsonElement p : day.getAsJsonArray("positions")) {
                marketValue += p.getAsJsonObject().get("totalMarketValue").getAsDouble();
                netValue += p.getAsJsonObject().get("netMarketValue").getAsDouble();
            }
            r.addProperty("tradingDay", str(day, "tradingDay"));
            r.addProperty("balance", balance);
            r.addProperty("futureBalance", balance);
            r.addProperty("availbaleTrade", c.get("available").getAsDouble());
            r.addProperty("avalbaleWithdraw", c.get("withdrawQuota").getAsDouble());
            r.addProperty("margin", c.get("currMargin").getAsDouble());
            r.addProperty("risk", c.get("risk").getAsDouble());
            r.addProperty("positionProfit", c.get("todayFloatingProfit").getAsDouble());
            r.addProperty("todayFloatingProfit", dayProfit);
            r.addProperty("totalMarketValue", marketValue);
            r.addProperty("netMarketValue", netValue);
            r.addProperty("totalLever", balance == 0 ? 0 : marketValue / balance);
            r.addProperty("netLever", balance == 0 ? 0 : netValue / balance);
            add(r, "fee", c.get("commission").getAsDouble());
            add(r, "closeProfit", c.get("closeProfit").getAsDouble());
            add(r, "closeProfitS", c.get("closeProfit").getAsDouble());
            add(r, "fillAmount", fills);
            add(r, "preCloseProfit", dayProfit);
            add(r, "amassProfit", dayProfit);
            r.addProperty("profitRatio", r.get("preCloseProfit").getAsDouble() / r.get("preBalance").getAsDouble());
        }
        JsonArray capitals = new JsonArray();
        for (JsonObject r : byAccount.values()) capitals.add(r);
        JsonObject d = new JsonObject();
        d.add("capitals", capitals);
        d.add("codeTypes", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("data", d);
        return out;
    }

    private static void add(JsonObject o, String field, double value) {
        o.addProperty(field, (o.has(field) ? o.get(field).getAsDouble() : 0) + value);
    }

    /** accounthistory.cmd/query{Position,Order,Trade}Page: Data.Data = {id, pageNumber (from 1), countPerpage}. */
    static JsonObject page(PcLinkService.PcClient pc, String topic, JsonElement data) {
        JsonObject p = data.isJsonObject() && data.getAsJsonObject().has("Data") && data.getAsJsonObject().get("Data").isJsonObject()
                ? data.getAsJsonObject().getAsJsonObject("Data") : new JsonObject();
        int id = p.has("id") ? p.get("id").getAsInt() : 0;
        int number = p.has("pageNumber") ? Math.max(1, p.get("pageNumber").getAsInt()) : 1;
        int count = p.has("countPerpage") ? Math.max(1, p.get("countPerpage").getAsInt()) : 20;
        JsonArray all = new JsonArray();
        for (JsonObject day : rows(pc, id)) {
            String tradingDay = str(day, "tradingDay");
            if (topic.endsWith("PositionPage")) {
                for (JsonElement e : day.getAsJsonArray("positions")) all.add(oldPosition(e.getAsJsonObject(), tradingDay, day.getAsJsonArray("fills"),
                        day.getAsJsonObject("capital").get("dynamicAmount").getAsDouble()));
            } else if (topic.endsWith("OrderPage")) {
                for (JsonElement e : day.getAsJsonArray("orders")) all.add(oldOrder(e.getAsJsonObject(), tradingDay));
            } else {
                for (JsonElement e : day.getAsJsonArray("fills")) all.add(oldFill(e.getAsJsonObject(), tradingDay));
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (number - 1) * count; i < Math.min(all.size(), number * count); i++) rows.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("data", rows);
        return out;
    }

    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(MarketService.TZ).toLocalDateTime().withNano(0).toString();
    }

    private static JsonObject code(JsonObject live) {
        String codeExch = str(live, "codeExch");
        JsonObject id = new JsonObject();
        id.addProperty("id", live.get("hashCode").getAsLong());
        id.addProperty("code", codeExch.substring(0, codeExch.indexOf('.')));
        id.addProperty("category", 0);
        return id;
    }

    private static JsonObject oldAccount(JsonObject live) {
        String tradeId = str(live, "userCode");
        JsonObject userId = new JsonObject();
        userId.addProperty("id", tradeId);
        userId.addProperty("hashCode", tradeId.hashCode());
        JsonObject a = new JsonObject();
        a.add("userId", userId);
        a.addProperty("tradeId", tradeId);
        a.addProperty("hashCode", tradeId.hashCode());
        a.addProperty("marketType", 0);
        return a;
    }

    /** HistoryOrderBean: direct 1 buy 2 sell; psType 0 open 1 close; status 1 ordered, 2 all traded, 5 cancelled. */
    private static JsonObject oldOrder(JsonObject o, String tradingDay) {
        int status = o.get("status").getAsInt();
        int volume = o.get("volume").getAsInt(), filled = o.get("fillVolume").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("tradeDate", tradingDay);
        r.addProperty("tradeId", str(o, "userCode"));
        r.add("tradeAccount", oldAccount(o));
        r.addProperty("code", str(o, "codeExch"));
        r.add("codeID", code(o));
        r.addProperty("codeSymbolName", str(o, "codeName"));
        r.add("direct", o.get("side"));
        r.addProperty("psType", o.get("combOffset").getAsInt() == 1 ? 0 : 1);
        r.addProperty("aimType", 1);
        r.addProperty("status", status == PcLinkService.ALL_TRADED ? 2 : status == PcLinkService.CANCELLED ? 5 : status == PcLinkService.ORDERED ? 1 : 0);
        r.add("price", o.get("price"));
        r.addProperty("orderVolume", volume);
        r.addProperty("filledVolume", filled);
        r.addProperty("surplusVolume", volume - filled);
        r.add("fillPrice", o.get("fillAvgPrice"));
        r.add("fillAmount", o.get("fillAmount"));
        r.addProperty("insertTime", time(o.get("srcTimestamp").getAsLong()));
        r.addProperty("orderNo", str(o, "orderId"));
        r.addProperty("localOrderNo", str(o, "localOrderId"));
        r.addProperty("orderSource", str(o, "source"));
        r.add("index", o.get("index"));
        return r;
    }

    /** HistoryTradeBean of a fill. */
    private static JsonObject oldFill(JsonObject f, String tradingDay) {
        JsonObject r = new JsonObject();
        r.addProperty("tradeDate", tradingDay);
        r.addProperty("tradeId", str(f, "userCode"));
        r.add("tradeAccount", oldAccount(f));
        r.addProperty("code", str(f, "codeExch"));
        r.add("codeID", code(f));
        r.addProperty("codeSymbolName", str(f, "codeName"));
        r.add("tradePrice", f.get("price"));
        r.add("price", f.get("price"));
        r.add("tradeVolume", f.get("volume"));
        r.add("volume", f.get("volume"));
        r.add("direct", f.get("side"));
        r.addProperty("psType", f.get("combOffset").getAsInt() == 1 ? 0 : 1);
        r.addProperty("aimType", 1);
        r.addProperty("tradeTime", time(f.get("exchTimestamp").getAsLong()));
        r.addProperty("tradeNo", str(f, "fillId"));
        r.addProperty("orderSysID", str(f, "orderId"));
        r.addProperty("userOrderLocalID", str(f, "localOrderId"));
        r.addProperty("orderSource", str(f, "source"));
        r.add("fillAmount", f.get("fillAmount"));
        // Commission here is a flat one ten-thousandth of the fill amount for every contract;
        // futures brokers set commission per contract, some as a share of turnover and some as a
        // fixed sum per lot.
        r.addProperty("commissionCharge", 0.0001 * f.get("fillAmount").getAsDouble());
        return r;
    }

    /** HistoryPositionBean of a position held at the close, with the day's fills in its contract and its lever on the account's balance. */
    private static JsonObject oldPosition(JsonObject p, String tradingDay, JsonArray fills, double balance) {
        int lng = p.get("longPosition").getAsInt(), sht = p.get("shortPosition").getAsInt();
        int fillVolume = 0;
        double fillAmount = 0;
        for (JsonElement e : fills) {
            JsonObject f = e.getAsJsonObject();
            if (!str(f, "codeExch").equals(str(p, "codeExch"))) continue;
            fillVolume += f.get("volume").getAsInt();
            fillAmount += f.get("fillAmount").getAsDouble();
        }
        JsonObject r = new JsonObject();
        r.addProperty("tradingDay", tradingDay);
        r.addProperty("tradeId", str(p, "userCode"));
        r.addProperty("code", str(p, "codeExch"));
        r.add("codeID", code(p));
        r.addProperty("codeName", str(p, "codeName"));
        r.addProperty("codeSymbolName", str(p, "codeName"));
        r.addProperty("longTotal", lng);
        r.addProperty("shortTotal", sht);
        r.addProperty("netPosition", lng - sht);
        r.addProperty("totalPosition", lng + sht);
        r.add("longAvgPrice", p.get("longAvgPrice"));
        r.add("shortAvgPrice", p.get("shortAvgPrice"));
        r.add("lastPrice", p.get("currentPrice"));
        r.add("preClose", p.get("preClosePrice"));
        r.addProperty("chgClosePercent", p.get("currentPrice").getAsDouble() / p.get("preClosePrice").getAsDouble() - 1);
        r.add("todayProfitC", p.get("todayPorfit"));
        r.add("floatingProfit", p.get("floatPorfit"));
        r.add("netMarketValue", p.get("netMarketValue"));
        r.add("totalMarketValue", p.get("totalMarketValue"));
        r.add("margin", p.get("margin"));
        r.addProperty("netLever", balance == 0 ? 0 : p.get("netMarketValue").getAsDouble() / balance);
        r.addProperty("totalLever", balance == 0 ? 0 : p.get("totalMarketValue").getAsDouble() / balance);
        r.addProperty("fillVolume", fillVolume);
        r.addProperty("fillAmount", fillAmount);
        return r;
    }

    // ---- the paged lists ----

    /** The rows of page.his{Capital,Position,Order,Trader}.list: cond {begin, end, acts (account hash codes)}. */
    static JsonArray pageRows(PcLinkService.PcClient pc, String topic, JsonObject cond) {
        List<Long> acts = new ArrayList<>();
        if (cond.has("acts") && cond.get("acts").isJsonArray()) for (JsonElement a : cond.getAsJsonArray("acts")) acts.add(a.getAsLong());
        JsonArray out = new JsonArray();
        for (JsonObject day : settled(pc, str(cond, "begin"), str(cond, "end"), t -> acts.contains((long) t.hashCode()))) {
            String tradingDay = str(day, "tradingDay");
            switch (topic) {
                case "page.hisCapital.list": {
                    JsonObject c = day.getAsJsonObject("capital");
                    JsonObject r = new JsonObject();
                    double fills = 0;
                    for (JsonElement f : day.getAsJsonArray("fills")) fills += f.getAsJsonObject().get("fillAmount").getAsDouble();
                    r.addProperty("tradingDay", Integer.parseInt(tradingDay));
                    r.addProperty("userCode", str(c, "userCode"));
                    r.add("index", c.get("index"));
                    r.add("lastAmount", c.get("dynamicAmount"));
                    r.addProperty("preCloseProfit", c.get("closeProfit").getAsDouble() + c.get("todayFloatingProfit").getAsDouble() - c.get("commission").getAsDouble());
                    r.add("available", c.get("available"));
                    r.add("currMargin", c.get("currMargin"));
                    r.add("commission", c.get("commission"));
                    r.add("risk", c.get("risk"));
                    r.add("floatProfitP", c.get("todayFloatingProfit"));
                    r.add("coverProfitO", c.get("closeProfit"));
                    r.addProperty("fillAmount", fills);
                    out.add(r);
                    break;
                }
                case "page.hisPosition.list":
                    for (JsonElement e : day.getAsJsonArray("positions")) out.add(withDay(e, tradingDay));
                    break;
                case "page.hisOrder.list":
                    for (JsonElement e : day.getAsJsonArray("orders")) out.add(withDay(e, tradingDay));
                    break;
                default:
                    for (JsonElement e : day.getAsJsonArray("fills")) {
                        JsonObject r = withDay(e, tradingDay);
                        // The same flat one ten-thousandth of the fill amount as the older trade
                        // rows, not a rate set per contract as a futures broker would charge.
                        r.addProperty("commissionCharge", 0.0001 * r.get("fillAmount").getAsDouble());
                        out.add(r);
                    }
            }
        }
        return out;
    }

    private static JsonObject withDay(JsonElement live, String tradingDay) {
        JsonObject r = live.getAsJsonObject().deepCopy();
        r.addProperty("tradingDay", tradingDay);
        return r;
    }
}
