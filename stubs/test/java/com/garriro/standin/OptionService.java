// Stand-in for the option information backend: the options listed on the market stand-in's
// contracts (calls and puts at five strikes around each underlying's base price, expiring in 30
// days), their last ticks priced from the underlying's last quote (Black-76, 20% volatility),
// the recommended underlyings and the diagnosed categories, all worked out from the market data.
package com.garriro.standin;

import static com.garriro.standin.MarketService.content;

import com.garriro.standin.MarketService.Contract;
import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.garriro.stubs.jni.MarketFeed;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OptionService {

    /** The categories whose contracts have options listed. */
    static final List<String> OPTION_CATEGORIES = Arrays.asList("m", "cu");
    static final double VOLATILITY = 0.2;
    /** The plate of the active options (industry tree node "期权活跃"). */
    static final String HOT_NODE = "T103099001";
    static final long DAY = 24L * 3600 * 1000;

    /** One listed option. */
    static final class Option {
        final Contract under;
        final String symbol;
        final int type; // 1 call, 2 put
        final double strike;
        final long expiry;

        Option(Contract under, int type, double strike, long expiry) {
            this.under = under;
            this.type = type;
            this.strike = strike;
            this.expiry = expiry;
            String code = under.symbol.substring(0, under.symbol.indexOf('.'));
            String month = java.time.Instant.ofEpochMilli(expiry).atOffset(MarketService.TZ)
                    .format(java.time.format.DateTimeFormatter.ofPattern("MMdd"));
            this.symbol = code + "-" + month + (type == 1 ? "-C-" : "-P-") + (long) strike + "." + under.exchange;
        }
    }

    private final StandInServer server;

    OptionService(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/q/indicator/options/filterlist", this::filterList);
        server.route("GET", "/options/recommend", this::recommend);
        server.route("GET", "/category/qrydiaglist", this::diagList);
        server.route("GET", "/q/indicator/options/category_list", this::categoryTree);
        server.route("GET", "/q/indicator/options/category_symbol_list", this::categorySymbols);
    }

    /** qry_industrynode of the active-options plate: every listed option counts as active. */
    Resp hotMembers() {
        JsonArray list = new JsonArray();
        for (Contract c : market().contracts.values()) {
            for (Option o : options(c)) list.add(o.symbol);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return content(data);
    }

    // ---- T-quote: the option products of the data center's book (q/indicator/options/...) ----

    /**
     * Option product node code -> underlying (as MarketFeed names its options); gold first, under the
     * node the T-quote opens on (T1030010003).
     */
    static final String[][] T_PRODUCTS = {
            {"T103001", "上期所", "T1030010003", "黄金期权", "au2410.SHFE"},
            {"T103002", "大商所", "T1030020001", "豆粕期权", "m2409.DCE"},
            {"T103003", "中金所", "T1030030001", "沪深300期权", "000300.SSE"},
    };

    private static JsonObject node(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("name", name);
        o.add("Nodes", new JsonArray());
        return o;
    }

    /** category_list: the exchanges with listed options, each with its option products. */
    private Resp categoryTree(Req r) {
        JsonObject root = node("T103", "期权");
        for (String[] p : T_PRODUCTS) {
            JsonObject exch = node(p[0], p[1]);
            exch.getAsJsonArray("Nodes").add(node(p[2], p[3]));
            root.getAsJsonArray("Nodes").add(exch);
        }
        return content(root);
    }

    private static JsonObject feedProp(MarketFeed.Instrument i, long expiry) {
        JsonObject p = new JsonObject();
        p.addProperty("id", i.hashId);
        p.addProperty("code_name", i.name);
        p.addProperty("option_type", i.optionType);
        p.addProperty("strike_price", i.strike);
        p.addProperty("expired_time", expiry);
        p.addProperty("big_category", i.bigCategory);
        p.addProperty("contract_unit", 1);
        p.addProperty("big_point_value", i.unit);
        p.addProperty("dec_digits", i.decDigits);
        p.addProperty("min_move", 1);
        JsonObject o = new JsonObject();
        o.addProperty("tgt", i.codeExch);
        o.add("prop", p);
        return o;
    }

    /** category_symbol_list?id=: the product's underlying with its calls and puts (60 days left, as the feed prices them). */
    private Resp categorySymbols(Req r) {
        JsonArray data = new JsonArray();
        long expiry = midnightIn(60);
        for (String[] p : T_PRODUCTS) {
            if (!p[2].equals(r.queryParam("id"))) continue;
            MarketFeed.Instrument u = MarketFeed.instrument(p[4]);
            JsonObject d = new JsonObject();
            d.addProperty("symbol", u.codeExch);
            d.addProperty("name", u.name);
            d.addProperty("flag", "");
            d.add("prop", feedProp(u, 0));
            JsonArray opts = new JsonArray();
            for (MarketFeed.Instrument i : MarketFeed.all()) {
                if (i.bigCategory == 5 && u.codeExch.equals(i.underlying)) opts.add(feedProp(i, expiry));
            }
            d.add("options", opts);
            data.add(d);
        }
        return content(data);
    }

    /** Midnight of the day that many days from today, on the device's clock (Asia/Shanghai). */
    private static long midnightIn(int days) {
        return java.time.LocalDate.now().plusDays(days).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private MarketService market() {
        return server.market;
    }

    /** The options of an underlying: calls and puts at five strikes around its base, one expiry. */
    List<Option> options(Contract c) {
        List<Option> out = new ArrayList<>();
        if (!OPTION_CATEGORIES.contains(c.category)) return out;
        double step = Math.pow(10, Math.round(Math.log10(c.base * 0.03)));
        double mid = Math.round(c.base / step) * step;
        for (int days : new int[]{30, 90}) {
            long expiry = midnightIn(days);
            for (int type = 1; type <= 2; type++) {
                for (int k = -2; k <= 2; k++) out.add(new Option(c, type, mid + k * step, expiry));
            }
        }
        return out;
    }

    private static JsonObject prop(String symbol, String name, Contract c, int type, double strike, long expiry) {
        JsonObject p = new JsonObject();
        p.addProperty("id", MarketFeed.hashOf(symbol));
        p.addProperty("code_name", name);
        p.addProperty("category_code", c.category);
        p.addProperty("option_type", type);
        p.addProperty("strike_price", strike);
        p.addProperty("expired_time", expiry);
        p.addProperty("contract_unit", 1);
        p.addProperty("big_point_value", c.multiplier);
        p.addProperty("dec_digits", c.tick < 1 ? 1 : 0);
        p.addProperty("min_move", 1);
        return p;
    }

    private static JsonObject entry(String tgt, JsonObject prop) {
        JsonObject o = new JsonObject();
        o.addProperty("tgt", tgt);
        o.add("prop", prop);
        return o;
    }

    /** filterlist?tgt=: per underlying of the asked category (or contract), itself then its options. */
    private Resp filterList(Req r) {
        String tgt = r.queryParam("tgt");
        JsonArray data = new JsonArray();
        for (Contract c : market().contracts.values()) {
            boolean asked = tgt.equals(c.category) || tgt.equals(c.category + "." + c.exchange) || tgt.equals(c.symbol);
            List<Option> opts = options(c);
            if (!asked || opts.isEmpty()) continue;
            JsonArray list = new JsonArray();
            list.add(entry(c.symbol, prop(c.symbol, c.name, c, 0, 0, 0)));
            for (Option o : opts) {
                list.add(entry(o.symbol, prop(o.symbol, o.symbol.substring(0, o.symbol.indexOf('.')), c, o.type, o.strike, o.expiry)));
            }
            JsonObject d = new JsonObject();
            d.addProperty("tgt", c.symbol);
            d.add("list", list);
            data.add(d);
        }
        return content(data);
    }

    // ---- ticks (q/quote/get_json_last?type=Tick&ids=) ----

    /** Black-76 price of an option on a futures price f. */
    static double black76(int type, double f, double k, double years) {
        if (years <= 0) return Math.max(0, type == 1 ? f - k : k - f);
        double sd = VOLATILITY * Math.sqrt(years);
        double d1 = (Math.log(f / k) + sd * sd / 2) / sd, d2 = d1 - sd;
        return type == 1 ? f * cdf(d1) - k * cdf(d2) : k * cdf(-d2) - f * cdf(-d1);
    }

    private static double cdf(double x) {
        // Abramowitz-Stegun 26.2.17
        double t = 1 / (1 + 0.2316419 * Math.abs(x));
        double poly = t * (0.319381530 + t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
        double p = 1 - Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI) * poly;
        return x >= 0 ? p : 1 - p;
    }

    private static JsonObject tickData(double last, double pre, double tick, long volume, long openInt) {
        JsonObject d = new JsonObject();
        d.addProperty("last", last);
        d.addProperty("open", pre);
        d.addProperty("high", Math.max(last, pre));
        d.addProperty("low", Math.min(last, pre));
        d.addProperty("volume", volume);
        d.addProperty("total_vol", volume);
        d.addProperty("open_int", openInt);
        d.addProperty("pre_settle", pre);
        d.addProperty("pre_close", pre);
        d.addProperty("upper_limit", pre * 1.1);
        d.addProperty("lower_limit", Math.max(tick, pre * 0.9));
        JsonArray ba = new JsonArray();
        JsonObject level = new JsonObject();
        level.addProperty("bid", Math.max(tick, last - tick));
        level.addProperty("bidv", 10);
        level.addProperty("ask", last + tick);
        level.addProperty("askv", 10);
        ba.add(level);
        d.add("bid_asks", ba);
        return d;
    }

    /** The last ticks of the asked ids (underlyings and options); req echoes symbols[i] for ids[i]. */
    Resp ticks(Req r) {
        JsonArray data = new JsonArray(), symbols = new JsonArray(), ids = new JsonArray();
        long now = System.currentTimeMillis();
        for (String id : r.queryParam("ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            for (Contract c : market().contracts.values()) {
                JsonObject bar = null;
                String symbol = null;
                JsonObject d = null;
                if (String.valueOf(MarketFeed.hashOf(c.symbol)).equals(id.trim())) {
                    bar = market().lastBar(c).getAsJsonObject("data");
                    symbol = c.symbol;
                    d = tickData(bar.get("close").getAsDouble(), bar.get("pre_close").getAsDouble(), c.tick,
                            bar.get("volume").getAsLong(), bar.get("open_int").getAsLong());
                } else {
                    for (Option o : options(c)) {
                        if (!String.valueOf(MarketFeed.hashOf(o.symbol)).equals(id.trim())) continue;
                        bar = market().lastBar(c).getAsJsonObject("data");
                        double years = (o.expiry - now) / (365.0 * DAY);
                        double tick = c.tick < 1 ? c.tick : 0.5;
                        double last = Math.max(tick, Math.round(black76(o.type, bar.get("close").getAsDouble(), o.strike, years) / tick) * tick);
                        double pre = Math.max(tick, Math.round(black76(o.type, bar.get("pre_close").getAsDouble(), o.strike, years + 1 / 365.0) / tick) * tick);
                        symbol = o.symbol;
                        d = tickData(last, pre, tick, bar.get("volume").getAsLong() / 10, bar.get("open_int").getAsLong() / 10);
                    }
                }
                if (d == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("symbol", symbol);
                row.addProperty("pub_time", now * 1_000_000L);
                row.add("data", d);
                data.add(row);
                symbols.add(symbol);
                ids.add(id.trim());
                break;
            }
        }
        JsonObject out = MarketService.contentObject(data);
        JsonObject req = new JsonObject();
        req.add("symbols", symbols);
        req.add("ids", ids);
        out.add("req", req);
        return Resp.json(out);
    }

    /** The day's trend of an underlying: where the last price sits in the day's range (-100..100). */
    private static double trendIndex(JsonObject bar) {
        double high = bar.get("high").getAsDouble(), low = bar.get("low").getAsDouble();
        return high == low ? 0 : ((bar.get("close").getAsDouble() - low) / (high - low) * 200 - 100);
    }

    /** options/recommend: the underlyings with options, the largest day's move first. */
    private Resp recommend(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Contract c : market().contracts.values()) {
            if (options(c).isEmpty()) continue;
            JsonObject bar = market().lastBar(c).getAsJsonObject("data");
            JsonObject o = new JsonObject();
            o.addProperty("tgt", c.symbol);
            o.addProperty("hashId", MarketFeed.hashOf(c.symbol));
            o.addProperty("codeName", c.name);
            o.addProperty("cateExch", c.category + "." + c.exchange);
            o.addProperty("last", bar.get("close").getAsDouble());
            o.addProperty("rise", bar.get("per").getAsDouble());
            o.addProperty("tindex", trendIndex(bar));
            rows.add(o);
        }
        rows.sort((a, b) -> Double.compare(Math.abs(b.get("rise").getAsDouble()), Math.abs(a.get("rise").getAsDouble())));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject content = new JsonObject();
        content.add("list", list);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", content);
        return Resp.json(out);
    }

    /** category/qrydiaglist: every contract's day diagnosis (move, trend), the strongest rise first. */
    private Resp diagList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Contract c : market().contracts.values()) {
            JsonObject bar = market().lastBar(c).getAsJsonObject("data");
            double trend = trendIndex(bar);
            double avg = bar.get("avg_price").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("tgt", c.symbol);
            o.addProperty("codename", c.name);
            o.addProperty("cateExch", c.category + "." + c.exchange);
            o.addProperty("industryid", c.plate);
            o.addProperty("industrydesc", market().plates.get(c.plate));
            o.addProperty("last", bar.get("close").getAsDouble());
            o.addProperty("rises", bar.get("per").getAsDouble());
            o.addProperty("tindex", trend);
            o.addProperty("biasindex", avg == 0 ? 0 : (bar.get("close").getAsDouble() - avg) / avg * 100);
            // the day's money and volume on rising minutes (long) and falling minutes (short, negative)
            double capLong = 0, capShort = 0, mainLong = 0, mainShort = 0;
            long now = System.currentTimeMillis() / 60_000;
            for (JsonObject b : market().minuteBars(c, MarketService.tradingDay(now * 60_000), now)) {
                JsonObject d = b.getAsJsonObject("data");
                boolean up = d.get("close").getAsDouble() >= d.get("open").getAsDouble();
                double money = d.get("turnover").getAsDouble(), vol = d.get("volume").getAsDouble();
                if (up) {
                    capLong += money;
                    mainLong += vol;
                } else {
                    capShort -= money;
                    mainShort -= vol;
                }
            }
            o.addProperty("caplong", capLong);
            o.addProperty("capshort", capShort);
            o.addProperty("mainlong", mainLong);
            o.addProperty("mainshort", mainShort);
            o.addProperty("time", r.queryParam("type"));
            o.addProperty("curTime", System.currentTimeMillis());
            rows.add(o);
        }
        rows.sort((a, b) -> Double.compare(b.get("rises").getAsDouble(), a.get("rises").getAsDouble()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", list);
        return Resp.json(out);
    }
}
