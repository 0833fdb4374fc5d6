// Stand-in for the stock/futures selection backend (q/indicator/choose/*): the indicators it offers
// are the last quote's fields of the market stand-in's contracts, the ranges are its plates, and a
// query keeps the contracts whose values meet the conditions joined by the "cond1 && cond2" expression.
package com.garriro.standin;

import static com.garriro.standin.MarketService.content;

import com.garriro.standin.MarketService.Contract;
import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SelectionService {

    /** Indicator key -> name, unit type (0 none, 1 yuan, 2 percent), the bar field it reads. */
    static final String[][] INDICATORS = {
            {"last_price", "最新价", "1", "close"},
            {"change_pct", "涨跌幅", "2", "per"},
            {"day_volume", "成交量", "0", "volume"},
            {"open_interest", "持仓量", "0", "open_int"},
            {"day_turnover", "成交额", "1", "turnover"},
    };

    private final StandInServer server;

    SelectionService(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/q/indicator/choose/list/query", this::indexList);
        server.route("GET", "/q/indicator/choose/node/query", this::nodeQuery);
        server.route("POST", "/q/indicator/choose/detail/query", this::detail);
        server.route("POST", "/q/indicator/choose/symbol/query", this::query);
        server.route("POST", "/q/indicator/choose/symbol/query/v2", this::query);
    }

    private MarketService market() {
        return server.market;
    }

    private static JsonObject indexNode(String[] ind) {
        JsonObject o = new JsonObject();
        o.addProperty("node_name", ind[1]);
        o.addProperty("key", ind[0]);
        o.addProperty("oper_type", "range");
        o.addProperty("index_flag", 1);
        o.addProperty("is_multi", 0);
        o.addProperty("has_node", 0);
        o.add("list", new JsonArray());
        return o;
    }

    /**
     * Indicator groups and the plates as ranges. Two groups, as the screen expects (its card list
     * takes the fifth card, after the programmes, the range and two groups, as the chosen
     * conditions): "行情" (price fields) and "量仓" (volume, open interest, turnover).
     */
    private Resp indexList(Req r) {
        JsonArray index = new JsonArray();
        index.add(indexGroup("行情", "行情指标", 0, 2));
        index.add(indexGroup("量仓", "量仓指标", 2, INDICATORS.length));

        JsonArray ranges = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("node_name", "全部");
        all.addProperty("key", "all");
        JsonArray plates = new JsonArray();
        for (Map.Entry<String, String> p : market().plates.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("node_name", p.getValue());
            o.addProperty("key", p.getKey());
            o.add("list", new JsonArray());
            plates.add(o);
        }
        all.add("list", plates);
        ranges.add(all);

        JsonObject data = new JsonObject();
        data.add("index", index);
        data.add("choose_range", ranges);
        data.add("math_oper", new JsonArray());
        return content(data);
    }

    private static JsonObject indexGroup(String classify, String subClassify, int from, int to) {
        JsonArray indexList = new JsonArray();
        for (int i = from; i < to; i++) indexList.add(indexNode(INDICATORS[i]));
        JsonObject sub = new JsonObject();
        sub.addProperty("sub_classify", subClassify);
        sub.add("index_list", indexList);
        JsonArray subs = new JsonArray();
        subs.add(sub);
        JsonObject group = new JsonObject();
        group.addProperty("classify", classify);
        group.add("sub_list", subs);
        return group;
    }

    /** Indicators whose name or key holds the search key. */
    private Resp nodeQuery(Req r) {
        String key = r.queryParam("key");
        JsonArray data = new JsonArray();
        for (String[] ind : INDICATORS) {
            if (key.isEmpty() || ind[1].contains(key) || ind[0].contains(key)) data.add(indexNode(ind));
        }
        return content(data);
    }

    private static String[] indicator(String key) {
        for (String[] ind : INDICATORS) if (ind[0].equals(key)) return ind;
        return null;
    }

    /** The contracts a range (plate ids, market-tree nodes, explicit codes) covers; empty = all. */
    private List<Contract> universe(JsonObject body, String idsField) {
        List<String> ids = strings(body.get(idsField));
        List<String> codes = strings(body.get("symbol_list"));
        List<Contract> out = new ArrayList<>();
        for (Contract c : market().contracts.values()) {
            boolean in = ids.isEmpty() && codes.isEmpty() || codes.contains(c.symbol) || ids.contains("all");
            for (String id : ids) {
                String m = MarketService.members(id);
                if (c.plate.equals(id) || (m != null && (',' + m + ',').contains(',' + c.symbol + ','))) in = true;
            }
            if (in) out.add(c);
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private double value(Contract c, String[] ind) {
        return market().lastBar(c).getAsJsonObject("data").get(ind[3]).getAsDouble();
    }

    /** The distribution of an indicator over the range: min, max, and counts in five bands. */
    private Resp detail(Req r) {
        JsonObject body = r.json();
        String[] ind = indicator(body.has("key") ? body.get("key").getAsString() : "");
        if (ind == null) return ConfigService.fail(400, "unknown indicator");
        List<Double> values = new ArrayList<>();
        for (Contract c : universe(body, "industry_id")) values.add(value(c, ind));
        values.sort(Double::compare);
        double min = values.isEmpty() ? 0 : values.get(0), max = values.isEmpty() ? 0 : values.get(values.size() - 1);
        int bands = 5;
        double step = max > min ? (max - min) / bands : 1;
        JsonArray list = new JsonArray(), countList = new JsonArray();
        for (int i = 0; i < bands; i++) {
            double lo = min + i * step, hi = i == bands - 1 ? max : lo + step;
            int n = 0;
            for (double v : values) if (v >= lo && (v < hi || i == bands - 1 && v <= hi)) n++;
            JsonObject band = new JsonObject();
            band.addProperty("min", lo);
            band.addProperty("max", hi);
            band.addProperty("count", n);
            list.add(band);
        }
        for (double v : values) {
            JsonObject pt = new JsonObject();
            pt.addProperty("x", v);
            pt.addProperty("y", 1);
            countList.add(pt);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("count_list", countList);
        data.addProperty("min_val", min);
        data.addProperty("max_val", max);
        data.addProperty("total", values.size());
        data.addProperty("unit", Integer.parseInt(ind[2]));
        JsonObject options = new JsonObject();
        JsonArray units = new JsonArray();
        String[] descs = {"无", "元", "%"};
        for (int i = 0; i < descs.length; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("type", i);
            u.addProperty("desc", descs[i]);
            units.add(u);
        }
        options.add("unit", units);
        JsonObject c = new JsonObject();
        c.add("data", data);
        c.add("options", options);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", c);
        return Resp.json(out);
    }

    /** The codes in range whose indicator values meet the conditions combined by "oper". */
    private Resp query(Req r) {
        JsonObject body = r.json();
        Map<String, JsonArray> conds = new HashMap<>();
        List<String> order = new ArrayList<>();
        if (body.has("condition") && body.get("condition").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("condition")) {
                JsonObject o = e.getAsJsonObject();
                String key = o.get("key").getAsString();
                if (indicator(key) == null) return ConfigService.fail(400, "unknown indicator " + key);
                conds.put(key, o.has("val") ? o.getAsJsonArray("val") : new JsonArray());
                order.add(key);
            }
        }
        String expr = body.has("oper") ? body.get("oper").getAsString() : "";
        List<Contract> range = universe(body, "industry_id_list");
        JsonArray data = new JsonArray();
        for (Contract c : range) {
            Map<String, Boolean> met = new LinkedHashMap<>();
            for (String key : order) met.put(key, meets(c, indicator(key), conds.get(key), range));
            boolean keep;
            if (expr.trim().isEmpty()) {
                keep = !met.containsValue(false);
            } else {
                keep = new Expr(expr, met, order).parse();
            }
            if (keep) data.add(c.symbol);
        }
        return content(data);
    }

    /** One condition: every {oper, val} bound holds, or the value's rank lies in the percent band. */
    private boolean meets(Contract c, String[] ind, JsonArray vals, List<Contract> range) {
        double v = value(c, ind);
        for (JsonElement e : vals) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("oper")) {
                double bound = Double.parseDouble(b.get("val").getAsString());
                switch (b.get("oper").getAsString().toLowerCase()) {
                    case "ge": if (!(v >= bound)) return false; break;
                    case "gt": if (!(v > bound)) return false; break;
                    case "le": if (!(v <= bound)) return false; break;
                    case "lt": if (!(v < bound)) return false; break;
                    case "eq": if (v != bound) return false; break;
                    default: return false;
                }
            } else {
                // percent band: the share (0..100) of the range whose value is below this one's
                int below = 0;
                for (Contract x : range) if (value(x, ind) < v) below++;
                double pct = range.size() <= 1 ? 0 : below * 100.0 / (range.size() - 1);
                if (b.has("val_pct_begin") && pct < b.get("val_pct_begin").getAsDouble()) return false;
                if (b.has("val_pct_end") && pct > b.get("val_pct_end").getAsDouble()) return false;
            }
        }
        return true;
    }

    /** "cond1 && (cond2 || cond3)": condN is the N-th condition sent (or a condition's key). */
    private static final class Expr {
        private final String s;
        private final Map<String, Boolean> met;
        private final List<String> order;
        private int i;

        Expr(String s, Map<String, Boolean> met, List<String> order) {
            this.s = s;
            this.met = met;
            this.order = order;
        }

        boolean parse() {
            boolean v = or();
            skip();
            if (i < s.length()) throw new IllegalArgumentException("bad expression " + s);
            return v;
        }

        private void skip() {
            while (i < s.length() && s.charAt(i) == ' ') i++;
        }

        private boolean or() {
            boolean v = and();
            for (skip(); s.startsWith("||", i); skip()) {
                i += 2;
                boolean w = and();
                v = v || w;
            }
            return v;
        }

        private boolean and() {
            boolean v = atom();
            for (skip(); s.startsWith("&&", i); skip()) {
                i += 2;
                boolean w = atom();
                v = v && w;
            }
            return v;
        }

        private boolean atom() {
            skip();
            if (i < s.length() && s.charAt(i) == '(') {
                i++;
                boolean v = or();
                skip();
                i++; // ')'
                return v;
            }
            if (i < s.length() && s.charAt(i) == '!') {
                i++;
                return !atom();
            }
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            String name = s.substring(start, i);
            if (met.containsKey(name)) return met.get(name);
            if (name.startsWith("cond")) {
                int n = Integer.parseInt(name.substring(4));
                if (n >= 1 && n <= order.size()) return met.get(order.get(n - 1));
            }
            throw new IllegalArgumentException("unknown condition " + name);
        }
    }
}
