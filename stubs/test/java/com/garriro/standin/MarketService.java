// Stand-in for the market information backend (JSON): the futures of the data-center stand-in's book
// (MarketFeed: one contract list, one name each), with plates and their members, last quotes,
// minute lines, K-line history, time and sales (all on the feed's price path), trading days and
// broker position statistics, all worked out from the contract table and the clock.
package com.garriro.standin;

import static com.garriro.standin.ConfigService.fail;

import com.garriro.standin.StandInServer.Req;
import com.garriro.standin.StandInServer.Resp;
import com.garriro.stubs.jni.MarketFeed;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarketService {

    /** One contract the stand-in quotes: a contract of the feed's book. */
    public static final class Contract {
        public final MarketFeed.Instrument feed;
        public final String symbol, name, exchange, category, plate;
        public final double base, tick; // base: the day's previous close
        public final int multiplier;

        Contract(MarketFeed.Instrument i, String plate) {
            this.feed = i;
            this.symbol = i.codeExch;
            this.name = i.name;
            this.exchange = i.exchangeName();
            this.category = i.category();
            this.plate = plate;
            this.base = i.preClose;
            this.tick = i.tick;
            this.multiplier = i.unit;
        }
    }

    static final ZoneOffset TZ = ZoneOffset.ofHours(8);
    /** Day session (minutes after midnight, China time). */
    static final int[][] SESSIONS = {{9 * 60, 10 * 60 + 15}, {10 * 60 + 30, 11 * 60 + 30}, {13 * 60 + 30, 15 * 60}};

    private final StandInServer server;
    final Map<String, Contract> contracts = new LinkedHashMap<>();
    final Map<String, String> plates = new LinkedHashMap<>(); // plate id -> name
    private final String[] members = {"中信期货", "国泰君安", "永安期货", "华泰期货", "银河期货"};

    MarketService(StandInServer server) {
        this.server = server;
        plates.put("black", "黑色系");
        plates.put("metal", "有色金属");
        plates.put("agri", "农产品");
        for (MarketFeed.Instrument i : MarketFeed.all()) {
            if (i.bigCategory == 1) add(new Contract(i, PLATE_OF.getOrDefault(i.category(), "")));
        }
    }

    /** The plate of a futures category. */
    private static final Map<String, String> PLATE_OF = Map.of("rb", "black", "hc", "black", "i", "black",
            "cu", "metal", "ag", "metal", "au", "metal", "a", "agri", "m", "agri");

    private void add(Contract c) {
        contracts.put(c.symbol, c);
    }

    void register() {
        server.route("GET", "/q/quote/get_json_hist", this::hist);
        server.route("GET", "/q/quote/get_json_hist_date", this::histDate);
        server.route("GET", "/q/quote/get_timesale_days", this::timesaleDays);
        server.route("GET", "/q/quote/get_json_last", this::last);
        server.route("GET", "/QryLast", this::lastTicks);
        server.route("GET", "/q/quote/volume_forecast", this::volumeForecast);
        server.route("GET", "/q/tradingday/get_current_by_time", this::tradingDay);
        server.route("GET", "/q/tradingday/get_current_by_time/v3", this::tradingDay);
        server.route("GET", "/q/common/qry_tradingday", this::tradingDayList);
        server.route("GET", "/QryTradingday", this::tradingDays);
        server.route("GET", "/q/common/exch_cate_symbol_list", this::cateSymbols);
        server.route("GET", "/q/common/qry_industrynode", this::industryNode);
        server.route("GET", "/QryIndustryTree", this::industryTree);
        server.route("GET", "/industry/qrysingletree", this::industryTree);
        server.route("GET", "/q/indicator/industry/qry_idx_member", this::industryNode);
        server.route("GET", "/q/indicator/industry/relevance_symbol", this::relevance);
        server.route("GET", "/q/indicator/search_code/v2", this::search);
        server.route("GET", "/SearchCode", this::search);
        server.route("GET", "/q/futures/hot_category", this::hotCategory);
        server.route("GET", "/q/category/qry_futures_list", this::futuresList);
        server.route("GET", "/q/category/qry_options_list", r -> list(new JsonArray()));
        server.route("GET", "/analysis/qrybymember", this::profitLossByCompany);
        server.route("GET", "/analysis/qrybytgt", this::byTgt);
        server.route("POST", "/q/indicator/code_prop/query", this::codeProp);
        server.route("GET", "/QryPageTgtDetailV2", this::tgtDetailV2);
        server.route("GET", "/analysis/qrybasicdiff", this::basicDiff);
        server.route("GET", "/QryTgtDetailSnap", this::tgtDetailSnap);
        server.route("GET", "/analysis/qryperiodbytgts", this::periodByTgts);
        server.route("GET", "/quote/qryhist", this::dailyBars);
    }

    // ---- prices: the feed's price path, so every answer agrees with every other and with the ticks ----

    /** Price of a contract at minute index n (minutes since the epoch); from the current minute on, the feed's live price. */
    double price(Contract c, long n) {
        return n >= MarketFeed.now() / 60_000 ? c.feed.last : MarketFeed.pathPrice(c.feed, n * 60_000);
    }

    long volume(Contract c, long n) {
        return 50 + Math.abs((n * 31 + c.symbol.hashCode()) % 400);
    }

    JsonObject bar(Contract c, long fromMin, long toMin, long preMin) {
        double open = price(c, fromMin), high = open, low = open, close = open, turnover = 0;
        long vol = 0;
        for (long m = fromMin; m < toMin; m++) {
            double p = price(c, m);
            high = Math.max(high, p);
            low = Math.min(low, p);
            close = p;
            vol += volume(c, m);
            turnover += p * volume(c, m) * c.multiplier;
        }
        JsonObject d = new JsonObject();
        d.addProperty("open", open);
        d.addProperty("high", high);
        d.addProperty("low", low);
        d.addProperty("close", close);
        d.addProperty("volume", vol);
        d.addProperty("turnover", turnover);
        d.addProperty("avg_price", vol == 0 ? close : Math.round(turnover / vol / c.multiplier / c.tick) * c.tick);
        d.addProperty("open_int", MarketFeed.pathOpenInt(c.feed, toMin * 60_000));
        double last = price(c, preMin);
        d.addProperty("lastClose", last);
        d.addProperty("pre_close", last);
        d.addProperty("cha", close - last);
        d.addProperty("per", last == 0 ? 0 : (close - last) / last * 100);
        JsonObject bean = new JsonObject();
        bean.addProperty("symbol", c.symbol);
        bean.addProperty("pub_time", toMin * 60_000);
        bean.addProperty("data_time", fromMin * 60_000);
        bean.add("data", d);
        return bean;
    }

    // ---- trading days ----

    public static LocalDate tradingDay(long millis) {
        LocalDate d = java.time.Instant.ofEpochMilli(millis).atOffset(TZ).toLocalDate();
        if (java.time.Instant.ofEpochMilli(millis).atOffset(TZ).toLocalTime().isAfter(LocalTime.of(15, 30))) {
            d = d.plusDays(1);
        }
        while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.plusDays(1);
        return d;
    }

    static LocalDate previousDay(LocalDate d) {
        d = d.minusDays(1);
        while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.minusDays(1);
        return d;
    }

    static long minuteOf(LocalDate d, int minuteOfDay) {
        return d.atStartOfDay().toEpochSecond(TZ) / 60 + minuteOfDay;
    }

    /** The first minute of the trading day at a time (ms). */
    public static long openMinute(long millis) {
        return minuteOf(tradingDay(millis), SESSIONS[0][0]);
    }

    /** The minute whose price is the previous close of the trading day at a time (ms): the last one of the day before. */
    public static long preCloseMinute(long millis) {
        return minuteOf(previousDay(tradingDay(millis)), SESSIONS[2][1]) - 1;
    }

    /**
     * A contract's sessions on a trading day, [begin, end) in minutes since the epoch, from its trade
     * periods (HHMM, as the feed's properties give them): one from 18:00 on (the properties' trading-day
     * divide) is the night session, on the evening of the trading day before.
     */
    static List<long[]> sessions(int[][] periods, LocalDate d) {
        List<long[]> out = new ArrayList<>();
        for (int[] p : periods) {
            LocalDate on = p[0] >= 1800 ? previousDay(d) : d;
            long begin = minuteOf(on, p[0] / 100 * 60 + p[0] % 100), end = minuteOf(on, p[1] / 100 * 60 + p[1] % 100);
            out.add(new long[]{begin, end > begin ? end : end + 24 * 60});
        }
        return out;
    }

    /** The minutes a contract traded on a day, up to (not after) nowMin. */
    static List<Long> tradedMinutes(Contract c, LocalDate d, long nowMin) {
        return tradedMinutes(c.feed.periods, d, nowMin);
    }

    /** The minutes that trade periods (HHMM) hold on a trading day, up to (not after) nowMin: the feed's day so far. */
    public static List<Long> tradedMinutes(int[][] periods, LocalDate d, long nowMin) {
        List<Long> out = new ArrayList<>();
        for (long[] s : sessions(periods, d)) {
            for (long t = s[0]; t < s[1] && t < nowMin; t++) out.add(t);
        }
        return out;
    }

    /** The trading day a contract's minute line shows at nowMin: the current one, or before its first session the one before. */
    static LocalDate lineDay(Contract c, long nowMin) {
        LocalDate d = tradingDay(nowMin * 60_000);
        return tradedMinutes(c, d, nowMin).isEmpty() ? previousDay(d) : d;
    }

    private static JsonObject period(LocalDate d, List<long[]> sessions) {
        JsonObject p = new JsonObject();
        p.addProperty("tradingday", d.format(DateTimeFormatter.BASIC_ISO_DATE));
        JsonArray list = new JsonArray();
        for (long[] s : sessions) {
            JsonObject seg = new JsonObject();
            seg.addProperty("begin", s[0] * 60_000);
            seg.addProperty("end", s[1] * 60_000);
            list.add(seg);
        }
        p.add("list", list);
        return p;
    }

    // ---- handlers ----

    private Contract contract(Req r) {
        String s = r.queryParam("symbol");
        if (s.isEmpty()) s = r.queryParam("code");
        Contract c = contracts.get(s);
        if (c == null && !r.queryParam("id").isEmpty()) {
            for (Contract x : contracts.values()) {
                // the data center's contract id (what the chart screens send), or this server's own
                if (String.valueOf(MarketFeed.hashOf(x.symbol)).equals(r.queryParam("id"))
                        || String.valueOf(x.symbol.hashCode()).equals(r.queryParam("id"))) c = x;
            }
        }
        if (c == null) {
            // a stock, index or option of the market feed (market lists, the T-quote's rows open their charts)
            for (MarketFeed.Instrument i : MarketFeed.all()) {
                if (i.codeExch.equals(s) || String.valueOf(i.hashId).equals(r.queryParam("id"))) c = new Contract(i, "");
            }
        }
        return c;
    }

    private Resp hist(Req r) {
        Contract c = contract(r);
        JsonArray data = new JsonArray();
        // a contract without history here: no bars, no deals (the charts read content on every answer)
        if (c == null) return content(data);
        String type = r.queryParam("type");
        int count = r.queryParam("count").isEmpty() ? 120 : Math.min(2000, Integer.parseInt(r.queryParam("count")));
        long nowMin = MarketFeed.now() / 60_000;
        long endTime = r.queryParam("end_time").isEmpty() ? 0 : Long.parseLong(r.queryParam("end_time"));
        // end_time in the unit of the times this server sends: ms for bars, ns for deals (an older
        // page of deals ends just before the oldest deal's pub_time: the minutes up to that one)
        long end = endTime == 0 ? nowMin
                : endTime > 100_000_000_000_000L ? endTime / 60_000_000_000L + 1 : endTime / 60_000;
        end = Math.min(end, nowMin);
        String t = type.toLowerCase();
        if (t.equals("timesale")) {
            // the latest minute bars of the intraday chart, oldest first
            List<JsonObject> bars = minuteBars(c, lineDay(c, end + 1), end + 1);
            for (int i = Math.max(0, bars.size() - count); i < bars.size(); i++) data.add(bars.get(i));
        } else if (t.contains("deal") || t.contains("tick")) {
            List<Long> mins = tradedMinutes(c, lineDay(c, end), end);
            // newest first, as the deal lists read them
            for (int i = mins.size() - 1; i >= Math.max(0, mins.size() - count); i--) {
                long m = mins.get(i);
                JsonObject deal = bar(c, m, m + 1, m - 1);
                // a deal row: its price, the day's running volume, the open/close kind (1..8)
                JsonObject d = deal.getAsJsonObject("data");
                d.addProperty("last", d.get("close").getAsDouble());
                d.addProperty("total_vol", (i + 1) * d.get("volume").getAsLong());
                d.addProperty("future_type", 1 + (int) (m % 8));
                // deal times in nanoseconds, as the deal lists read them
                deal.addProperty("pub_time", m * 60_000_000_000L);
                deal.addProperty("data_time", m * 60_000_000_000L);
                data.add(deal);
            }
        } else if (t.contains("day") || t.contains("week") || t.contains("month")) {
            int step = t.contains("week") ? 5 : t.contains("month") ? 21 : 1;
            List<LocalDate> days = new ArrayList<>();
            LocalDate d = tradingDay(end * 60_000);
            while (days.size() < count * step) {
                days.add(0, d);
                d = previousDay(d);
            }
            for (int i = 0; i + step <= days.size(); i += step) {
                LocalDate first = days.get(i), lastDay = days.get(i + step - 1);
                long from = minuteOf(first, SESSIONS[0][0]);
                long to = Math.min(end, minuteOf(lastDay, SESSIONS[2][1]));
                if (to > from) data.add(bar(c, from, to, minuteOf(previousDay(first), SESSIONS[2][1]) - 1));
            }
        } else {
            int size = periodMinutes(t);
            List<Long> mins = new ArrayList<>();
            LocalDate d = tradingDay(end * 60_000);
            while (mins.size() < count * size) {
                mins.addAll(0, tradedMinutes(c, d, end + 1));
                d = previousDay(d);
            }
            for (int i = mins.size() % size; i + size <= mins.size(); i += size) {
                data.add(bar(c, mins.get(i), mins.get(i + size - 1) + 1, mins.get(i) - 1));
            }
            while (data.size() > count) data.remove(0);
        }
        return content(data);
    }

    static int periodMinutes(String t) {
        String digits = t.replaceAll("[^0-9]", "");
        int n = digits.isEmpty() ? 1 : Integer.parseInt(digits);
        return t.contains("hour") || t.endsWith("h") ? n * 60 : n;
    }

    /**
     * The minute bars of a day up to nowMin as the intraday chart reads them, oldest first: one bar
     * per traded minute (its own volume), avg_price the day's running average, pub_time the
     * minute's start in nanoseconds.
     */
    List<JsonObject> minuteBars(Contract c, LocalDate d, long nowMin) {
        long pre = preCloseMinute(minuteOf(d, SESSIONS[0][0]) * 60_000);
        double turnover = 0;
        long vol = 0;
        List<JsonObject> out = new ArrayList<>();
        for (long m : tradedMinutes(c, d, nowMin)) {
            JsonObject b = bar(c, m, m + 1, pre);
            JsonObject data = b.getAsJsonObject("data");
            turnover += data.get("turnover").getAsDouble();
            vol += data.get("volume").getAsLong();
            data.addProperty("avg_price", Math.round(turnover / vol / c.multiplier / c.tick) * c.tick);
            b.addProperty("pub_time", m * 60_000_000_000L);
            b.addProperty("data_time", m * 60_000_000_000L);
            out.add(b);
        }
        return out;
    }

    /** Puts a day's minute bars in front of list (newest first, as the history replies run). */
    private JsonObject minuteDay(Contract c, LocalDate d, long nowMin, JsonArray list) {
        JsonArray out = new JsonArray();
        List<JsonObject> bars = minuteBars(c, d, nowMin);
        for (int i = bars.size() - 1; i >= 0; i--) out.add(bars.get(i));
        out.addAll(list);
        while (list.size() > 0) list.remove(0);
        list.addAll(out);
        return period(d, sessions(c.feed.periods, d));
    }

    private Resp histDate(Req r) {
        Contract c = contract(r);
        if (c == null) return fail(404, "unknown symbol");
        LocalDate d = LocalDate.parse(r.queryParam("date").replace("-", ""), DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray list = new JsonArray();
        JsonArray periods = new JsonArray();
        periods.add(minuteDay(c, d, MarketFeed.now() / 60_000, list));
        return minuteResult(periods, list);
    }

    private Resp timesaleDays(Req r) {
        Contract c = contract(r);
        if (c == null) return fail(404, "unknown symbol");
        int days = r.queryParam("days").isEmpty() ? 1 : Integer.parseInt(r.queryParam("days"));
        List<LocalDate> ds = new ArrayList<>();
        LocalDate d = lineDay(c, MarketFeed.now() / 60_000);
        for (int i = 0; i < days; i++) {
            ds.add(0, d);
            d = previousDay(d);
        }
        JsonArray list = new JsonArray();
        JsonArray periods = new JsonArray();
        List<JsonObject> ps = new ArrayList<>();
        for (LocalDate day : ds) ps.add(0, minuteDay(c, day, MarketFeed.now() / 60_000, list));
        ps.forEach(periods::add);
        return minuteResult(periods, list);
    }

    private Resp minuteResult(JsonArray periods, JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("period", periods);
        data.add("list", list);
        return content(data);
    }

    private Resp last(Req r) {
        // the option screens ask ticks by contract id (type=Tick&ids=), answered in the tick shape
        if ("Tick".equalsIgnoreCase(r.queryParam("type")) && !r.queryParam("ids").isEmpty()) return server.options.ticks(r);
        JsonArray data = new JsonArray();
        for (String s : (r.queryParam("symbol").isEmpty() ? r.queryParam("symbols") : r.queryParam("symbol")).split(",")) {
            Contract c = contracts.get(s.trim());
            if (c == null) continue;
            data.add(lastBar(c));
        }
        return content(data);
    }

    /**
     * QryLast?types=Tick&codes=id,id,: for each contract id asked (the data center's), a row of its id (text),
     * the trading day and its depth tick at the feed's quote, as protobuf basic_records; an unknown id has no row.
     */
    private Resp lastTicks(Req r) {
        com.tradebalzer.tbleader.KLineProto.basic_records.Builder out = com.tradebalzer.tbleader.KLineProto.basic_records.newBuilder();
        for (String id : r.queryParam("codes").split(",")) {
            MarketFeed.Instrument i = id.trim().matches("-?[0-9]+") ? MarketFeed.byHash(Long.parseLong(id.trim())) : null;
            if (i == null) continue;
            com.garriro.jdata.JTickField t = MarketFeed.tick(i);
            com.tradebalzer.tbleader.ParseProto.PBDepthTick.Builder d = com.tradebalzer.tbleader.ParseProto.PBDepthTick.newBuilder()
                    .setUtcTradingDay(t.getTime()).setOpen(t.getOpen()).setHigh(t.getHigh()).setLow(t.getLow())
                    .setLast(t.getLast()).setVolume(t.getVolume()).setTotalVol(t.getTotalVol()).setOpenInt(t.getOpenInt())
                    .setAvgPrice(t.getAvgPrice()).setTurnOver(t.getTurnOver()).setTotalTurnOver(t.getTotalTurnOver())
                    .setInsideVol(t.getInsideVol()).setOutsideVol(t.getOutsideVol()).setTickChg(t.getTickChg())
                    .setStatus(t.getStatus()).setFlag(t.getFlag()).setPreSettlePrice(t.getPreSettlePrice())
                    .setPreClosePrice(t.getPreClosePrice()).setPreOpenInt(t.getPreOpenInt())
                    .setUpperLimit(t.getUpperLimit()).setLowerLimit(t.getLowerLimit());
            for (com.garriro.jdata.JBidAskField b : t.getBidAsks()) {
                d.addBidAsks(com.tradebalzer.tbleader.ParseProto.PBBidAsk.newBuilder()
                        .setBid(b.getBid()).setBidVol(b.getBidVol()).setAsk(b.getAsk()).setAskVol(b.getAskVol()));
            }
            out.addRows(com.tradebalzer.tbleader.KLineProto.raw_list.newBuilder()
                    .addValues(com.google.protobuf.ByteString.copyFromUtf8(String.valueOf(i.hashId)))
                    .addValues(com.tradebalzer.tbleader.ParseProto.TradingDay.newBuilder().setDay(t.getTradingDay()).build().toByteString())
                    .addValues(d.build().toByteString()));
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /** A contract's day so far (open..now) as one bar, at the feed's quote: the last quote every answer agrees with. */
    JsonObject lastBar(Contract c) {
        long millis = MarketFeed.now(), now = millis / 60_000;
        JsonObject bar = bar(c, openMinute(millis), Math.max(openMinute(millis), now) + 1, preCloseMinute(millis));
        JsonObject d = bar.getAsJsonObject("data");
        MarketFeed.Instrument i = c.feed;
        d.addProperty("open", i.open);
        d.addProperty("high", i.high);
        d.addProperty("low", i.low);
        d.addProperty("close", i.last);
        d.addProperty("lastClose", i.preClose);
        d.addProperty("pre_close", i.preClose);
        d.addProperty("cha", i.last - i.preClose);
        d.addProperty("per", (i.last - i.preClose) / i.preClose * 100);
        return bar;
    }

    private Resp volumeForecast(Req r) {
        Contract c = contract(r);
        if (c == null) return fail(404, "unknown symbol");
        long now = MarketFeed.now() / 60_000;
        LocalDate d = tradingDay(now * 60_000);
        long vol = 0;
        for (int[] s : SESSIONS) for (int m = s[0]; m < s[1]; m++) vol += volume(c, minuteOf(d, m));
        JsonObject data = new JsonObject();
        data.addProperty("volume", vol);
        data.addProperty("time", now * 60_000);
        return content(data);
    }

    /** q/common/qry_tradingday?begin_date=yyyyMMdd: the current trading day's answer plus "list", every trading day from begin_date on. */
    private Resp tradingDayList(Req r) {
        LocalDate today = tradingDay(MarketFeed.now());
        LocalDate d = r.queryParam("begin_date").isEmpty() ? today.minusDays(30)
                : LocalDate.parse(r.queryParam("begin_date"), DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray list = new JsonArray();
        for (; !d.isAfter(today); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                list.add(Integer.parseInt(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("day", Integer.parseInt(today.format(DateTimeFormatter.BASIC_ISO_DATE)));
        data.add("list", list);
        return Resp.json(contentObject(data));
    }

    private Resp tradingDay(Req r) {
        long time = r.queryParam("time").isEmpty() ? MarketFeed.now() : Long.parseLong(r.queryParam("time"));
        if (time < 100_000_000_000L) time *= 1000;
        // a time in nanoseconds (the cond module's trading-day check) is answered in nanoseconds
        long unit = time > 100_000_000_000_000L ? 1_000_000L : 1L;
        time /= unit;
        LocalDate d = tradingDay(time);
        if ("backward".equals(r.queryParam("direction"))) d = previousDay(d);
        LocalDate next = d.plusDays(1);
        while (next.getDayOfWeek() == DayOfWeek.SATURDAY || next.getDayOfWeek() == DayOfWeek.SUNDAY) next = next.plusDays(1);
        JsonObject data = new JsonObject();
        data.addProperty("day", Integer.parseInt(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
        data.addProperty("pre", Integer.parseInt(previousDay(d).format(DateTimeFormatter.BASIC_ISO_DATE)));
        data.addProperty("next", Integer.parseInt(next.format(DateTimeFormatter.BASIC_ISO_DATE)));
        data.addProperty("begin", minuteOf(d, SESSIONS[0][0]) * 60_000 * unit);
        data.addProperty("end", minuteOf(d, SESSIONS[2][1]) * 60_000 * unit);
        data.addProperty("tz", 8);
        List<long[]> day = new ArrayList<>();
        for (int[] s : SESSIONS) day.add(new long[]{minuteOf(d, s[0]), minuteOf(d, s[1])});
        data.add("periods", period(d, day).getAsJsonArray("list"));
        JsonObject out = contentObject(data);
        JsonObject req = new JsonObject();
        req.addProperty("time", time);
        req.addProperty("direction", r.queryParam("direction").isEmpty() ? "forward" : r.queryParam("direction"));
        req.addProperty("id", r.queryParam("id").isEmpty() ? 0 : Long.parseLong(r.queryParam("id")));
        out.add("req", req);
        return Resp.json(out);
    }

    JsonObject contractJson(Contract c) {
        JsonObject o = new JsonObject();
        o.addProperty("symbol", c.symbol);
        o.addProperty("code", c.symbol);
        o.addProperty("name", c.name);
        o.addProperty("exchange", c.exchange);
        o.addProperty("category", c.category);
        o.addProperty("cate_exch", c.category + "." + c.exchange);
        o.addProperty("price_tick", c.tick);
        o.addProperty("multiplier", c.multiplier);
        o.addProperty("plate", c.plate);
        return o;
    }

    /**
     * exch_cate_symbol_list?cate_exch=category.EXCHANGE.Futures (or .Options): the book's contracts of that
     * category and exchange as content.data.list; of its months (not the 888 continuous) the largest
     * open interest is the main one, template_code "M".
     */
    private Resp cateSymbols(Req r) {
        String[] ce = r.queryParam("cate_exch").split("\\.");
        List<MarketFeed.Instrument> found = new ArrayList<>();
        MarketFeed.Instrument main = null;
        for (MarketFeed.Instrument i : MarketFeed.all()) {
            if (ce.length == 3 && ce[0].equals(i.category()) && ce[1].equals(i.exchangeName())
                    && i.bigCategory == ("Futures".equals(ce[2]) ? 1 : 5)) {
                found.add(i);
                if (!i.code().endsWith("888") && (main == null || i.openInt > main.openInt)) main = i;
            }
        }
        JsonArray list = new JsonArray();
        for (MarketFeed.Instrument i : found) {
            JsonObject o = new JsonObject();
            o.addProperty("symbol", i.codeExch);
            o.addProperty("symbol_name", i.name);
            o.addProperty("template_code", i == main ? "M" : "");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return content(data);
    }

    private JsonObject plateJson(String id) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("symbol", id);
        p.addProperty("name", plates.get(id));
        JsonArray m = new JsonArray();
        for (Contract c : contracts.values()) if (c.plate.equals(id)) m.add(contractJson(c));
        p.add("members", m);
        p.add("list", m);
        return p;
    }

    /**
     * The market menu: top nodes (futures, stocks, options, indices), their groups and third-level plates.
     * Each plate (or a group without plates) lists contract codes the data-center feed quotes.
     */
    static final String[][] TREE = {
            // top code, top name, group code, group name, plate code, plate name, members
            {"T101", "期货", "T101001", "上期所", "T101001001", "全部", "rb2410.SHFE,rb888.SHFE,hc2410.SHFE,cu2408.SHFE,ag2412.SHFE,au2410.SHFE"},
            {"T101", "期货", "T101001", "上期所", "T101001002", "黑色", "rb2410.SHFE,rb888.SHFE,hc2410.SHFE"},
            {"T101", "期货", "T101002", "大商所", "T101002001", "全部", "i2409.DCE,a2409.DCE,m2409.DCE"},
            {"T101", "期货", "T101003", "中金所", "T101003001", "全部", "IF2409.CFFEX"},
            {"T102", "股票", "T102001", "沪深A股", "", "", "600000.SSE,000001.SZSE"},
            // the options node (the drawer adds its T-quote entry): each option product the feed quotes, its options
            {"T103", "期权", "T1030010003", "黄金期权", "", "", optionsOf("au2410.SHFE")},
            {"T103", "期权", "T1030020001", "豆粕期权", "", "", optionsOf("m2409.DCE")},
            {"T103", "期权", "T1030030001", "沪深300期权", "", "", optionsOf("000300.SSE")},
            // an index group (the market tab lists its indices; a tapped index shows its members)
            {"T104", "指数", "M102018", "重要指数", "", "", "000300.SSE,000001.SSE"},
    };

    /** The options the feed's book lists on an underlying, as comma-separated codes. */
    private static String optionsOf(String underlying) {
        StringBuilder codes = new StringBuilder();
        for (MarketFeed.Instrument i : MarketFeed.all()) {
            if (i.bigCategory == 5 && underlying.equals(i.underlying)) codes.append(codes.length() == 0 ? "" : ",").append(i.codeExch);
        }
        return codes.toString();
    }

    /** Index -> the exchanges whose stocks make it up (members come from the data center's stocks). */
    static final Map<String, List<String>> INDEX_MARKETS = new LinkedHashMap<>();

    static {
        INDEX_MARKETS.put("000300.SSE", java.util.Arrays.asList("SSE", "SZSE"));
        INDEX_MARKETS.put("000001.SSE", java.util.Collections.singletonList("SSE"));
    }

    /** The members of an index: the stocks the feed quotes on the index's exchanges. */
    static JsonArray indexMembers(String index) {
        JsonArray list = new JsonArray();
        for (com.garriro.stubs.jni.MarketFeed.Instrument i : com.garriro.stubs.jni.MarketFeed.all()) {
            if (i.bigCategory == 0 && INDEX_MARKETS.get(index).contains(i.exchangeName())) list.add(i.codeExch);
        }
        return list;
    }

    static String members(String id) {
        for (String[] row : TREE) {
            if (id.equals(row[4]) || (row[4].isEmpty() && id.equals(row[2]))) return row[6];
        }
        for (String[] row : TREE) {
            if (id.equals(row[2])) return row[6];
        }
        return null;
    }

    private Resp industryNode(Req r) {
        String id = r.queryParam("industry_id");
        if (id.isEmpty()) id = r.queryParam("tgt");
        if (id.isEmpty()) id = r.queryParam("symbol").isEmpty() ? r.queryParam("id") : r.queryParam("symbol");
        if (OptionService.HOT_NODE.equals(id)) return server.options.hotMembers();
        String m = members(id);
        JsonArray list = new JsonArray();
        if (INDEX_MARKETS.containsKey(id)) {
            list = indexMembers(id);
        } else if (m == null && plates.containsKey(id)) {
            for (Contract c : contracts.values()) if (c.plate.equals(id)) list.add(c.symbol);
        } else if (m == null) {
            return fail(404, "unknown node");
        } else {
            for (String code : m.split(",")) list.add(code);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return content(data);
    }

    private static JsonObject node(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("name", name);
        return o;
    }

    private Resp industryTree(Req r) {
        if (!r.queryParam("filter").isEmpty()) {
            return optionTree();
        }
        JsonObject root = node("ROOT", "行情");
        JsonArray tops = new JsonArray();
        Map<String, JsonObject> topByCode = new LinkedHashMap<>();
        Map<String, JsonObject> groupByCode = new LinkedHashMap<>();
        for (String[] row : TREE) {
            JsonObject top = topByCode.get(row[0]);
            if (top == null) {
                top = node(row[0], row[1]);
                top.add("Nodes", new JsonArray());
                topByCode.put(row[0], top);
                tops.add(top);
            }
            JsonObject group = groupByCode.get(row[2]);
            if (group == null) {
                group = node(row[2], row[3]);
                groupByCode.put(row[2], group);
                top.getAsJsonArray("Nodes").add(group);
            }
            // a group without plates has an empty plate list
            if (!group.has("Nodes")) group.add("Nodes", new JsonArray());
            if (!row[4].isEmpty()) {
                group.getAsJsonArray("Nodes").add(node(row[4], row[5]));
            }
        }
        root.add("Nodes", tops);
        JsonObject content = new JsonObject();
        content.addProperty("upserttime", MarketFeed.now());
        content.add("data", root);
        JsonObject out = new JsonObject();
        out.addProperty("Code", 200);
        out.addProperty("msg", "");
        out.add("content", content);
        return Resp.json(out);
    }

    /**
     * The option categories (asked with a filter of category codes): content is the option node,
     * its groups, and in each group the underlyings with their exchange category (cateexch).
     */
    private Resp optionTree() {
        JsonObject under = node("m", "豆粕");
        under.addProperty("cateexch", "m.DCE");
        JsonObject copper = node("cu", "沪铜");
        copper.addProperty("cateexch", "cu.SHFE");
        JsonArray unders = new JsonArray();
        unders.add(under);
        unders.add(copper);
        JsonObject group = node("T103004", "商品期权");
        group.add("Nodes", unders);
        // the active options: one plate whose members are the most traded options
        JsonArray hotPlates = new JsonArray();
        hotPlates.add(node(OptionService.HOT_NODE, "活跃期权"));
        JsonObject hot = node("T103099", "期权活跃");
        hot.add("Nodes", hotPlates);
        JsonArray groups = new JsonArray();
        groups.add(hot);
        groups.add(group);
        JsonObject root = node("T103", "期权");
        root.add("Nodes", groups);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", root);
        return Resp.json(out);
    }

    private Resp relevance(Req r) {
        Contract c = contract(r);
        JsonArray list = new JsonArray();
        if (c != null) {
            for (Contract x : contracts.values()) if (x != c && x.plate.equals(c.plate)) list.add(x.symbol);
        }
        // content.data.list: the related contracts' codes (RelevanceSymbolResult)
        JsonObject data = new JsonObject();
        data.add("list", list);
        return content(data);
    }

    /** Contract search by code or name prefix ("prefix"); the market menu's contracts and the own table, named as the feed names them. */
    private Resp search(Req r) {
        String key = r.queryParam("prefix");
        if (key.isEmpty()) key = r.queryParam("key").isEmpty() ? r.queryParam("keyword") : r.queryParam("key");
        if (key.isEmpty()) key = r.queryParam("code");
        key = key.toLowerCase();
        JsonArray data = new JsonArray();
        Map<String, String> names = new LinkedHashMap<>();
        for (String[] row : TREE) {
            for (String code : row[6].split(",")) names.putIfAbsent(code, MarketFeed.instrument(code).name);
        }
        for (Contract c : contracts.values()) names.put(c.symbol, c.name);
        if (!key.isEmpty()) {
            for (Map.Entry<String, String> e : names.entrySet()) {
                if (e.getKey().toLowerCase().startsWith(key) || e.getValue().contains(key)) {
                    JsonObject prop = new JsonObject();
                    prop.addProperty("code_name", e.getValue());
                    prop.addProperty("trade_code", e.getKey());
                    prop.addProperty("id", (long) e.getKey().hashCode());
                    JsonObject bean = new JsonObject();
                    bean.addProperty("tgt", e.getKey());
                    bean.addProperty("pubTime", MarketFeed.now());
                    bean.addProperty("dataTime", MarketFeed.now());
                    bean.add("prop", prop);
                    data.add(bean);
                }
            }
        }
        return content(data);
    }

    /** The hot futures, most traded first: content.data.list of {symbol, code_name, id, last, rises, tindex}. */
    private Resp hotCategory(Req r) {
        JsonArray hot = new JsonArray();
        long now = MarketFeed.now() / 60_000;
        List<Contract> list = new ArrayList<>(contracts.values());
        list.sort((a, b) -> Long.compare(volume(b, now), volume(a, now)));
        for (Contract c : list) {
            JsonObject quote = lastBar(c).getAsJsonObject("data");
            JsonObject o = new JsonObject();
            o.addProperty("symbol", c.symbol);
            o.addProperty("code_name", c.name);
            o.addProperty("id", c.feed.hashId);
            o.addProperty("last", quote.get("close").getAsDouble());
            o.addProperty("rises", quote.get("per").getAsDouble());
            o.addProperty("tindex", volume(c, now));
            hot.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("last_time", String.valueOf(now * 60_000));
        data.addProperty("time", now * 60_000);
        data.add("list", hot);
        return content(data);
    }

    private Resp futuresList(Req r) {
        JsonArray data = new JsonArray();
        for (Contract c : contracts.values()) data.add(contractJson(c));
        return list(data);
    }

    private Resp codeProp(Req r) {
        JsonArray data = new JsonArray();
        com.google.gson.JsonElement body = r.jsonElement();
        List<String> wanted = new ArrayList<>();
        if (body != null && body.isJsonObject()) {
            for (String k : new String[]{"symbols", "codes", "list"}) {
                if (body.getAsJsonObject().has(k) && body.getAsJsonObject().get(k).isJsonArray()) {
                    body.getAsJsonObject().getAsJsonArray(k).forEach(e -> wanted.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
                }
            }
        }
        for (Contract c : contracts.values()) if (wanted.isEmpty() || wanted.contains(c.symbol)) data.add(contractJson(c));
        return content(data);
    }

    // ---- envelope: {"code":200,"msg":"","content":{"data":...}} ----

    static JsonObject contentObject(com.google.gson.JsonElement data) {
        JsonObject content = new JsonObject();
        content.add("data", data);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "");
        out.add("content", content);
        out.addProperty("totalCount", 1);
        out.addProperty("failedCount", 0);
        return out;
    }

    static Resp content(com.google.gson.JsonElement data) {
        return Resp.json(contentObject(data));
    }

    static Resp list(JsonArray data) {
        JsonObject out = contentObject(data);
        out.add("data", data);
        return Resp.json(out);
    }

    // ---- broker positions (protobuf topics: TgtTopics of one TgtTopic, its first body a raw table) ----

    /** The broker table (TB_FUTURES_MAP): rows [index, name]; the brokers of every ranking below. Other types: no topic. */
    private Resp tgtDetailV2(Req r) {
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder out = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        if ("TB_FUTURES_MAP".equals(r.queryParam("type"))) {
            com.tradebalzer.tbleader.KLineProto.raw_2d_string.Builder table = com.tradebalzer.tbleader.KLineProto.raw_2d_string.newBuilder();
            for (int i = 0; i < members.length; i++) {
                table.addValues2D(com.tradebalzer.tbleader.KLineProto.raw_1d_string.newBuilder()
                        .addValues1D(String.valueOf(i + 1)).addValues1D(members[i]));
            }
            out.addTopics(topic(r.queryParam("tgt"), table.build().toByteString()));
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /**
     * Long or short positions of each broker in one contract (TB_FUTURES_pos_long / _short) at a
     * time: rows [broker index, position, change against "before" trading days earlier].
     */
    private Resp basicDiff(Req r) {
        if ("ce:AnalyMemRank".equals(r.queryParam("type"))) return memberRankByContract(r);
        Contract c = contractOfTgt(r.queryParam("tgt"));
        boolean isLong = r.queryParam("type").endsWith("_long");
        long time = r.queryParam("time").isEmpty() ? 0 : Long.parseLong(r.queryParam("time"));
        int before = r.queryParam("before").isEmpty() ? 1 : Integer.parseInt(r.queryParam("before"));
        long day = time / 1_000_000L; // the screens send yyyyMMdd * 1,000,000
        com.tradebalzer.tbleader.KLineProto.raw_2d_int64.Builder table = com.tradebalzer.tbleader.KLineProto.raw_2d_int64.newBuilder();
        for (int i = 0; i < members.length; i++) {
            long now = position(c, i, isLong, day);
            long then = position(c, i, isLong, day - before);
            table.addValues2D(com.tradebalzer.tbleader.KLineProto.raw_1d_int64.newBuilder()
                    .addValues1D(i + 1).addValues1D(now).addValues1D(now - then));
        }
        return Resp.bytes("application/octet-stream", com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder()
                .addTopics(topic(c.symbol, table.build().toByteString())).build().toByteArray());
    }

    /**
     * Trading days from beginDate (yyyyMMdd) to a month ahead, weekdays only, as one topic whose
     * body is a raw int64 list of yyyyMMdd numbers.
     */
    private Resp tradingDays(Req r) {
        String begin = r.queryParam("beginDate");
        LocalDate d = begin.isEmpty() ? LocalDate.now().minusYears(1) : LocalDate.parse(begin, DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate end = LocalDate.now().plusMonths(1);
        com.tradebalzer.tbleader.KLineProto.raw_1d_int64.Builder days = com.tradebalzer.tbleader.KLineProto.raw_1d_int64.newBuilder();
        for (; !d.isAfter(end); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            days.addValues1D(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
        }
        return Resp.bytes("application/octet-stream", com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder()
                .addTopics(topic("TradingDay", days.build().toByteString())).build().toByteArray());
    }

    /**
     * Brokers' figures in one contract at a time (yyyyMMdd * 1,000,000), one topic per broker with
     * a raw double row. col 8: [broker index, accumulated profit and loss]; other columns: [broker
     * index, net position, change, long, short, net share in per mille].
     */
    private Resp byTgt(Req r) {
        Contract c = contractOfTgt(r.queryParam("tgt"));
        long day = dayOf(r.queryParam("time"));
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder out = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        for (int i = 0; i < members.length; i++) {
            com.tradebalzer.tbleader.KLineProto.raw_1d_double.Builder row = com.tradebalzer.tbleader.KLineProto.raw_1d_double.newBuilder().addValues1D(i + 1);
            if ("8".equals(r.queryParam("col"))) {
                row.addValues1D(profitLoss(c, i, day));
            } else {
                long lp = position(c, i, true, day), sp = position(c, i, false, day);
                long net = lp - sp;
                row.addValues1D(net).addValues1D(net - (position(c, i, true, day - 1) - position(c, i, false, day - 1)))
                        .addValues1D(lp).addValues1D(sp).addValues1D(Math.round(net * 1000.0 / (lp + sp)));
            }
            out.addTopics(topic(String.valueOf(i + 1), row.build().toByteString()));
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /**
     * Each broker's accumulated profit and loss in the contracts of one exchange or group (type),
     * one topic per contract and broker: tgt the contract, body [broker index, profit and loss].
     */
    private Resp profitLossByCompany(Req r) {
        long day = dayOf(r.queryParam("time"));
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder out = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        for (Contract c : contracts.values()) {
            for (int i = 0; i < members.length; i++) {
                out.addTopics(topic(c.symbol, com.tradebalzer.tbleader.KLineProto.raw_1d_double.newBuilder()
                        .addValues1D(i + 1).addValues1D(profitLoss(c, i, day)).build().toByteString()));
            }
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /** The day (yyyyMMdd) of a time the screens send: yyyyMMdd * 1,000,000 or milliseconds * 1,000,000; 0 if none. */
    private static long dayOf(String time) {
        if (time.isEmpty()) return 0;
        long t = Long.parseLong(time) / 1_000_000L;
        if (t <= 99_999_999L) return t;
        return Long.parseLong(java.time.Instant.ofEpochMilli(t).atOffset(ZoneOffset.ofHours(8)).toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    /**
     * A broker's accumulated profit and loss in a contract up to a day (yuan): grows day by day. Each
     * broker's day step is prime to 50, so between any two days less than 50 days apart it changes.
     */
    private double profitLoss(Contract c, int i, long day) {
        long seed = Math.abs(c.symbol.hashCode());
        long dayIndex = LocalDate.parse(String.valueOf(day <= 0 ? 20240102 : day), DateTimeFormatter.BASIC_ISO_DATE).toEpochDay();
        return (2 - i) * 150_000.0 + (seed % 97) * 1000 + Math.floorMod(dayIndex * (11 + i * 10) + seed, 50) * 10_000.0 * (i % 2 == 0 ? 1 : -1);
    }

    /**
     * The net positions of the top brokers (tgt top1/top3/top5/top10) summed per contract: one
     * topic whose body is itself a TgtTopics, one inner topic per contract with the row [net long,
     * its change, net short, its change, brokers net long, change, brokers net short, change].
     */
    private Resp memberRankByContract(Req r) {
        long day = dayOf(r.queryParam("time"));
        int before = r.queryParam("before").isEmpty() ? 1 : Integer.parseInt(r.queryParam("before"));
        int top = Math.min(members.length, r.queryParam("tgt").startsWith("top") ? Integer.parseInt(r.queryParam("tgt").substring(3)) : 3);
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder inner = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        for (Contract c : contracts.values()) {
            long netLong = 0, netLongThen = 0, netShort = 0, netShortThen = 0;
            int longers = 0, shorters = 0;
            for (int i = 0; i < top; i++) {
                long net = position(c, i, true, day) - position(c, i, false, day);
                long then = position(c, i, true, day - before) - position(c, i, false, day - before);
                if (net >= 0) { netLong += net; netLongThen += Math.max(then, 0); longers++; }
                else { netShort += net; netShortThen += Math.min(then, 0); shorters++; }
            }
            inner.addTopics(topic(c.symbol, com.tradebalzer.tbleader.KLineProto.raw_1d_double.newBuilder()
                    .addValues1D(netLong).addValues1D(netLong - netLongThen).addValues1D(netShort).addValues1D(netShort - netShortThen)
                    .addValues1D(longers).addValues1D(0).addValues1D(shorters).addValues1D(0).build().toByteString()));
        }
        return Resp.bytes("application/octet-stream", com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder()
                .addTopics(topic(r.queryParam("tgt"), inner.build().toByteString())).build().toByteArray());
    }

    /**
     * Contract property snapshots (type TB_!CPSNAP, tgt a comma list of codes): one topic per
     * contract held, its body the protobuf property record. Other types and unknown codes: no topic.
     */
    private Resp tgtDetailSnap(Req r) {
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder out = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        if ("TB_!CPSNAP".equals(r.queryParam("type"))) {
            for (String code : r.queryParam("tgt").split(",")) {
                Contract c = contracts.get(code.trim());
                if (c == null) continue;
                out.addTopics(topic(c.symbol, com.tradebalzer.tbleader.ParseProto.PBCodeProp.newBuilder()
                        .setId(Math.abs((long) c.symbol.hashCode())).setTradeCode(c.symbol).setCodeName(c.name)
                        .setCategoryCode(c.category).setDecDigits(c.tick < 1 ? 2 : 0).setMinMove(1)
                        .setPriceScale(c.tick).setBigPointValue(c.multiplier).setContractUnit(c.multiplier)
                        .setTradePeriod(com.tradebalzer.tbleader.KLineProto.raw_2d_int64.newBuilder()
                                .addValues2D(com.tradebalzer.tbleader.KLineProto.raw_1d_int64.newBuilder().addValues1D(900).addValues1D(1500)))
                        .build().toByteString()));
            }
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /** The last 60 weekdays up to today, oldest first. */
    private static List<LocalDate> lastDays() {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = LocalDate.now(); days.size() < 60; d = d.minusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) days.add(0, d);
        }
        return days;
    }

    private static long nanosOf(LocalDate d) {
        return d.atTime(15, 0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli() * 1_000_000L;
    }

    /**
     * One broker's (type = broker index) position build-up in a contract, day by day: one topic per
     * day published at its close, row [broker index, net, net change] for col 1,2, else [broker
     * index, long, long change, short, short change].
     */
    private Resp periodByTgts(Req r) {
        Contract c = contractOfTgt(r.queryParam("tgt"));
        int i = Math.floorMod((r.queryParam("type").isEmpty() ? 1 : Integer.parseInt(r.queryParam("type"))) - 1, members.length);
        com.tradebalzer.tbleader.TopicProto.TgtTopics.Builder out = com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder();
        for (LocalDate d : lastDays()) {
            long day = Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE));
            long lp = position(c, i, true, day), sp = position(c, i, false, day);
            long lpThen = position(c, i, true, day - 1), spThen = position(c, i, false, day - 1);
            com.tradebalzer.tbleader.KLineProto.raw_1d_double.Builder b = com.tradebalzer.tbleader.KLineProto.raw_1d_double.newBuilder().addValues1D(i + 1);
            if ("1,2".equals(r.queryParam("col"))) b.addValues1D(lp - sp).addValues1D((lp - sp) - (lpThen - spThen));
            else b.addValues1D(lp).addValues1D(lp - lpThen).addValues1D(sp).addValues1D(sp - spThen);
            com.google.protobuf.ByteString row = b.build().toByteString();
            out.addTopics(com.tradebalzer.tbleader.TopicProto.TgtTopic.newBuilder().setTgt(c.symbol)
                    .addBodys(com.tradebalzer.tbleader.TopicProto.TopicBody.newBuilder().setBody(row).setPubTime(nanosOf(d))).build());
        }
        return Resp.bytes("application/octet-stream", out.build().toByteArray());
    }

    /** Daily bars of a contract (tgt its code or id; unknown: the first contract), one body per day. */
    private Resp dailyBars(Req r) {
        Contract c = contractOfTgt(r.queryParam("tgt"));
        for (Contract k : contracts.values()) if (String.valueOf(Math.abs((long) k.symbol.hashCode())).equals(r.queryParam("tgt"))) c = k;
        com.tradebalzer.tbleader.TopicProto.TgtTopic.Builder topic = com.tradebalzer.tbleader.TopicProto.TgtTopic.newBuilder().setTgt(r.queryParam("tgt"));
        for (LocalDate d : lastDays()) {
            long n = d.toEpochDay() * 1440;
            double open = price(c, n + 540), close = price(c, n + 900);
            topic.addBodys(com.tradebalzer.tbleader.TopicProto.TopicBody.newBuilder().setPubTime(nanosOf(d))
                    .setBody(com.tradebalzer.tbleader.ParseProto.PBKline.newBuilder().setOpen(open).setClose(close)
                            .setHigh(Math.max(open, close) + c.tick * 5).setLow(Math.min(open, close) - c.tick * 5)
                            .setVolume(volume(c, n) * 100).setOpenInt(200000 + volume(c, n)).build().toByteString()));
        }
        return Resp.bytes("application/octet-stream", com.tradebalzer.tbleader.TopicProto.TgtTopics.newBuilder().addTopics(topic).build().toByteArray());
    }

    /** A broker's position: a fixed base per broker plus a daily drift, so days differ. */
    private long position(Contract c, int i, boolean isLong, long day) {
        long seed = Math.abs(c.symbol.hashCode());
        long base = isLong ? 20000 - i * 2500 + seed % 997 : 18000 - i * 2000 + seed % 613;
        return base + Math.floorMod(day * (37 + i * 13) + seed, 600) - 300;
    }

    /** The contract a screen names by symbol, by code without exchange or by variety; else the first. */
    private Contract contractOfTgt(String tgt) {
        for (Contract c : contracts.values()) {
            if (c.symbol.equalsIgnoreCase(tgt) || c.symbol.substring(0, c.symbol.indexOf('.')).equalsIgnoreCase(tgt)) return c;
        }
        for (Contract c : contracts.values()) if (c.category.equalsIgnoreCase(tgt)) return c;
        return contracts.values().iterator().next();
    }

    private static com.tradebalzer.tbleader.TopicProto.TgtTopic topic(String tgt, com.google.protobuf.ByteString body) {
        return com.tradebalzer.tbleader.TopicProto.TgtTopic.newBuilder().setTgt(tgt)
                .addBodys(com.tradebalzer.tbleader.TopicProto.TopicBody.newBuilder().setBody(body)).build();
    }
}
