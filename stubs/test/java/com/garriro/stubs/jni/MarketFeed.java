// Stand-in for the native library dcjni: the quote service behind JniDataService. It keeps the
// stand-in market's one book of contracts (futures, stocks, indices, options; the market server,
// trading front and PC stand-ins read it too), answers contract properties in pages, and moves
// prices once a second on its own thread (as the library's feed threads do) along the market's one
// price path (pathPrice; open interest on pathOpenInt), pushing ticks with five-level order books
// and topic values to the subscribed callbacks.
package com.garriro.stubs.jni;

import com.garriro.jcommon.JResultStatus;
import com.garriro.jdata.JBidAskField;
import com.garriro.jdata.JCodeProperField;
import com.garriro.jdata.JDataServiceSpi;
import com.garriro.jdata.JTickField;
import com.garriro.jdata.JTopicKey;
import com.garriro.jdata.JTradePeriod;
import com.garriro.standin.MarketService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * All state is static and guarded by the class lock: the static block fills the book, where each
 * option is priced from an underlying added before it. The first call to thread(), made by any
 * post or by thread() itself, starts the once-a-second step on a single daemon thread. Subscribe
 * calls record the callback in identity-keyed maps and post their first answer to that thread.
 * Each step moves every price under the lock, copies the pending ticks and topic messages, and
 * then calls the callbacks and step listeners outside the lock.
 */
public final class MarketFeed {
    /** Contract properties are sent this many to a page; the last page carries bEnd = true. */
    public static final int PAGE_SIZE = 20;
    /** Milliseconds between two price moves. */
    public static final long STEP_MS = 1000;

    /** One stand-in contract and its moving quote. */
    public static final class Instrument {
        public final String codeExch;
        public final String name;
        public final long hashId;
        public final int bigCategory;      // 0 stock, 1 future, 2 index, 5 option
        public final int exchange;         // as ContractBean.exchangeName numbers them
        public final double tick;          // price step
        public final int decDigits;
        public final int unit;             // contract unit (multiplier)
        public final double marginRate;
        public final double strike;
        public final int optionType;       // 1 call, 2 put
        public final String underlying;    // an option's underlying; a main continuous contract's month
        public final double base;          // the price the contract's path waves around
        public final double yearVol;       // yearly volatility (option prices)
        public final int[][] periods;
        public double preClose, preSettle, open, high, low, last, upperLimit, lowerLimit;
        public long totalVol, openInt, volume;
        public double turnOver;
        public long time;

        Instrument(String codeExch, String name, int bigCategory, int exchange, double price, double tick,
                   int decDigits, int unit, double marginRate, double yearVol, int[][] periods,
                   double strike, int optionType, String underlying) {
            this.codeExch = codeExch;
            this.name = name;
            this.hashId = hashOf(codeExch);
            this.base = price;
            this.bigCategory = bigCategory;
            this.exchange = exchange;
            this.tick = tick;
            this.decDigits = decDigits;
            this.unit = unit;
            this.marginRate = marginRate;
            this.yearVol = yearVol;
            this.periods = periods;
            this.strike = strike;
            this.optionType = optionType;
            this.underlying = underlying;
            this.time = now();
            this.openInt = pathOpenInt(this, time);
            // the trading day so far on the path (its traded minutes, a night session first), as the
            // market server's minute line of the day reads it
            long now = this.time, nowMin = now / 60_000;
            List<Long> traded = MarketService.tradedMinutes(periods, MarketService.tradingDay(now), nowMin);
            this.preClose = pathPrice(this, MarketService.preCloseMinute(now) * 60_000);
            this.preSettle = preClose;
            this.last = pathPrice(this, now);
            this.open = traded.isEmpty() ? last : pathPrice(this, traded.get(0) * 60_000);
            this.high = Math.max(this.open, last);
            this.low = Math.min(this.open, last);
            for (long m : traded) {
                double p = pathPrice(this, m * 60_000);
                high = Math.max(high, p);
                low = Math.min(low, p);
            }
            this.upperLimit = round(preSettle * 1.1);
            this.lowerLimit = Math.max(tick, round(preSettle * 0.9));
        }

        public String code() {
            return codeExch.substring(0, codeExch.lastIndexOf('.'));
        }

        /** The product letters of the code (rb of rb2410). */
        public String category() {
            return code().replaceAll("[0-9].*", "");
        }

        public String exchangeName() {
            return codeExch.substring(codeExch.lastIndexOf('.') + 1);
        }

        public double round(double price) {
            return Math.round(price / tick) * tick;
        }

        public double ask() {
            return round(last + tick);
        }

        public double bid() {
            return round(last - tick);
        }
    }

    private static final int[][] SHFE_NIGHT = {{2100, 2300}, {900, 1015}, {1030, 1130}, {1330, 1500}};
    private static final int[][] DAY_FUT = {{900, 1015}, {1030, 1130}, {1330, 1500}};
    private static final int[][] CFFEX = {{930, 1130}, {1300, 1500}};
    private static final int[][] STOCK = {{930, 1130}, {1300, 1500}};

    private static final Map<String, Instrument> BOOK = new LinkedHashMap<>();
    private static final Map<Long, Instrument> BY_HASH = new HashMap<>();
    private static final Random RANDOM = new Random(20240601L);

    static {
        add(new Instrument("rb2410.SHFE", "螺纹钢2410", 1, 0, 3600, 1, 0, 10, 0.10, 0.22, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("rb888.SHFE", "螺纹钢主连", 1, 0, 3600, 1, 0, 10, 0.10, 0.22, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("hc2410.SHFE", "热卷2410", 1, 0, 3750, 1, 0, 10, 0.10, 0.22, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("i2409.DCE", "铁矿石2409", 1, 1, 820, 0.5, 1, 100, 0.12, 0.30, DAY_FUT, 0, 0, null));
        add(new Instrument("cu2408.SHFE", "沪铜2408", 1, 0, 78000, 10, 0, 5, 0.10, 0.18, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("ag2412.SHFE", "白银2412", 1, 0, 7600, 1, 0, 15, 0.12, 0.28, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("au2410.SHFE", "黄金2410", 1, 0, 560, 0.02, 2, 1000, 0.08, 0.16, SHFE_NIGHT, 0, 0, null));
        add(new Instrument("a2409.DCE", "豆一2409", 1, 1, 4500, 1, 0, 10, 0.08, 0.18, DAY_FUT, 0, 0, null));
        add(new Instrument("m2409.DCE", "豆粕2409", 1, 1, 3200, 1, 0, 10, 0.08, 0.20, DAY_FUT, 0, 0, null));
        add(new Instrument("IF2409.CFFEX", "沪深300股指2409", 1, 3, 3500, 0.2, 1, 300, 0.12, 0.20, CFFEX, 0, 0, null));
        add(new Instrument("600000.SSE", "浦发银行", 0, 5, 7.50, 0.01, 2, 100, 1, 0.25, STOCK, 0, 0, null));
        add(new Instrument("000001.SZSE", "平安银行", 0, 6, 10.50, 0.01, 2, 100, 1, 0.25, STOCK, 0, 0, null));
        add(new Instrument("000300.SSE", "沪深300", 2, 5, 3500, 0.01, 2, 1, 1, 0.20, STOCK, 0, 0, null));
        add(new Instrument("000001.SSE", "上证指数", 2, 5, 3000, 0.01, 2, 1, 1, 0.18, STOCK, 0, 0, null));
        for (int strike = 3400; strike <= 3600; strike += 100) {
            option("IO2409-C-" + strike + ".CFFEX", "沪深300购9月" + strike, 3, "000300.SSE", strike, 1, 0.2, 100, CFFEX);
            option("IO2409-P-" + strike + ".CFFEX", "沪深300沽9月" + strike, 3, "000300.SSE", strike, 2, 0.2, 100, CFFEX);
        }
        for (int strike = 3100; strike <= 3300; strike += 100) {
            option("m2409-C-" + strike + ".DCE", "豆粕购2409-" + strike, 1, "m2409.DCE", strike, 1, 0.5, 10, DAY_FUT);
            option("m2409-P-" + strike + ".DCE", "豆粕沽2409-" + strike, 1, "m2409.DCE", strike, 2, 0.5, 10, DAY_FUT);
        }
        for (int strike = 552; strike <= 568; strike += 8) {
            option("au2410-C-" + strike + ".SHFE", "黄金购2410-" + strike, 0, "au2410.SHFE", strike, 1, 0.02, 1000, SHFE_NIGHT);
            option("au2410-P-" + strike + ".SHFE", "黄金沽2410-" + strike, 0, "au2410.SHFE", strike, 2, 0.02, 1000, SHFE_NIGHT);
        }
    }

    private static void option(String code, String name, int exch, String underlying, double strike, int type,
                               double tick, int unit, int[][] periods) {
        Instrument u = BOOK.get(underlying);
        double days = 60;
        double price = OptionMath.price(u.last, strike, days / 365.0, OptionMath.RATE, u.yearVol, type == 1,
                u.bigCategory == 1);
        Instrument o = new Instrument(code, name, 5, exch, Math.max(tick, Math.round(price / tick) * tick), tick,
                Math.max(0, java.math.BigDecimal.valueOf(tick).stripTrailingZeros().scale()), unit, 0.15, u.yearVol, periods, strike, type, underlying);
        // an option's price limits follow its underlying's: the underlying's limit move either way
        o.upperLimit = o.round(o.preSettle + (u.upperLimit - u.preSettle));
        o.lowerLimit = tick;
        add(o);
    }

    private static void add(Instrument i) {
        BOOK.put(i.codeExch, i);
        BY_HASH.put(i.hashId, i);
    }

    private static String clockAt;
    private static long clockOffset;

    /**
     * The market's clock (ms): the host's; system property standin.clock=HH:mm sets the exchange's
     * time of day (China time, today), which runs on from when it is set.
     */
    public static synchronized long now() {
        String at = System.getProperty("standin.clock", "");
        long host = System.currentTimeMillis();
        if (!at.equals(clockAt)) {
            clockAt = at;
            java.time.ZoneOffset china = java.time.ZoneOffset.ofHours(8);
            clockOffset = at.isEmpty() ? 0 : java.time.LocalDate.now(china).atTime(java.time.LocalTime.parse(at))
                    .toInstant(china).toEpochMilli() - host;
        }
        return host + clockOffset;
    }

    /**
     * The stand-in market's one price path: a contract's price at a time (ms), waves around its base
     * price (an option: priced on its underlying's path). The feed's ticks take it as the clock runs;
     * the market server's quotes, minute lines, K-lines and deals read it for the times past.
     */
    public static synchronized double pathPrice(Instrument i, long millis) {
        if (i.underlying != null && i.bigCategory != 5) {
            return pathPrice(BOOK.get(i.underlying), millis); // a main continuous contract: its month's price
        }
        if (i.bigCategory == 5) {
            Instrument u = BOOK.get(i.underlying);
            double p = OptionMath.price(pathPrice(u, millis), i.strike, 60 / 365.0, OptionMath.RATE, u.yearVol,
                    i.optionType == 1, u.bigCategory == 1);
            return Math.max(i.tick, i.round(p));
        }
        double n = millis / 60_000.0;
        long h = i.codeExch.hashCode();
        double wave = 0.012 * Math.sin((n + h % 997) / 37.0) + 0.006 * Math.sin((n + h % 313) / 5.3)
                + 0.001 * Math.sin(n * 9.1);
        return i.round(i.base * (1 + wave));
    }

    /**
     * A future's or option's open interest at a time (ms) on the market's path: slow waves of about 1%
     * around a base set by its code (other contracts: none). The feed's ticks and the market server's
     * minute lines and deals read it.
     */
    public static long pathOpenInt(Instrument i, long millis) {
        if (i.bigCategory != 1 && i.bigCategory != 5) {
            return 0;
        }
        double n = millis / 60_000.0;
        long h = i.codeExch.hashCode();
        return Math.round((100000 + i.hashId % 50000)
                * (1 + 0.008 * Math.sin((n + h % 331) / 53.0) + 0.003 * Math.sin((n + h % 97) / 7.9)));
    }

    /** The id the data center gives a contract: a 63-bit FNV-1a hash of its code. */
    public static long hashOf(String codeExch) {
        long h = 0xcbf29ce484222325L;
        for (char c : codeExch.toCharArray()) {
            h ^= c;
            h *= 0x100000001b3L;
        }
        return h & Long.MAX_VALUE;
    }

    /**
     * The stand-in contract for a code. A main continuous code the book does not hold (888, 9888 for
     * a one-letter product, as the app names them) of a product it holds follows that product's
     * month of largest open interest; any other code the book does not hold gets a plain future.
     */
    public static synchronized Instrument instrument(String codeExch) {
        Instrument i = BOOK.get(codeExch);
        if (i == null && codeExch != null && codeExch.contains(".")) {
            String code = codeExch.substring(0, codeExch.lastIndexOf('.')), exch = codeExch.substring(code.length() + 1);
            Instrument month = null;
            for (Instrument m : BOOK.values()) {
                if (m.bigCategory == 1 && code.equals(m.category() + (m.category().length() == 1 ? "9888" : "888"))
                        && exch.equals(m.exchangeName()) && (month == null || m.openInt > month.openInt)) month = m;
            }
            if (month != null) {
                i = new Instrument(codeExch, month.name.replaceAll("[0-9]+$", "") + "主连", 1, month.exchange, month.base,
                        month.tick, month.decDigits, month.unit, month.marginRate, month.yearVol, month.periods, 0, 0,
                        month.codeExch);
            } else {
                double price = 1000 + (hashOf(codeExch) % 9000);
                i = new Instrument(codeExch, code, 1, 0, price, 1, 0, 10, 0.10, 0.22, DAY_FUT, 0, 0, null);
            }
            add(i);
        }
        return i;
    }

    public static synchronized Instrument byHash(long hashId) {
        return BY_HASH.get(hashId);
    }

    public static synchronized List<Instrument> all() {
        return new ArrayList<>(BOOK.values());
    }

    // ---- subscriptions -------------------------------------------------------------------------

    private static final Map<JDataServiceSpi, Set<Long>> TICK_SUBS = new IdentityHashMap<>();
    private static final Map<JDataServiceSpi, Set<String>> TOPIC_SUBS = new IdentityHashMap<>();
    private static final Map<JDataServiceSpi, Boolean> PROPERTY_SUBS = new IdentityHashMap<>();
    private static final Map<JDataServiceSpi, Boolean> SNAP_SUBS = new IdentityHashMap<>();
    private static final Set<JDataServiceSpi> STATUS_SPIS = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final List<Runnable> STEP_LISTENERS = new ArrayList<>();
    private static ScheduledExecutorService thread;
    private static ScheduledFuture<?> ticking;

    /** The feed's thread: every callback of the stand-in library runs on it. */
    public static synchronized ScheduledExecutorService thread() {
        if (thread == null) {
            thread = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "dcjni-stand-in");
                t.setDaemon(true);
                return t;
            });
        }
        if (ticking == null) {
            ticking = thread.scheduleAtFixedRate(MarketFeed::step, STEP_MS, STEP_MS, TimeUnit.MILLISECONDS);
        }
        return thread;
    }

    public static void post(Runnable r) {
        thread().execute(() -> {
            try {
                r.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /** Called after every price move, on the feed thread (the trading front and runner use it). */
    public static synchronized void addStepListener(Runnable r) {
        STEP_LISTENERS.add(r);
    }

    /** One price move of every contract (to its path's price now), then the pushes to the subscribers. */
    public static void step() {
        try {
            List<Runnable> listeners;
            synchronized (MarketFeed.class) {
                long now = now();
                for (Instrument i : BOOK.values()) {
                    setLast(i, pathPrice(i, now), now);
                }
                listeners = new ArrayList<>(STEP_LISTENERS);
            }
            pushTicks();
            pushTopics();
            for (Runnable r : listeners) {
                r.run();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void setLast(Instrument i, double price, long now) {
        i.last = price;
        i.high = Math.max(i.high, price);
        i.low = Math.min(i.low, price);
        i.volume = 1 + RANDOM.nextInt(20);
        i.totalVol += i.volume;
        i.turnOver += i.volume * price * i.unit;
        i.openInt = pathOpenInt(i, now);
        i.time = now;
    }

    public static synchronized JTickField tick(Instrument i) {
        JTickField t = new JTickField();
        t.setHashId(i.hashId);
        t.setTime(i.time);
        t.setTradingDay(tradingDay());
        t.setOpen(i.open);
        t.setLast(i.last);
        t.setHigh(i.high);
        t.setLow(i.low);
        t.setVolume(i.volume);
        t.setTotalVol(i.totalVol);
        t.setOpenInt(i.openInt);
        t.setAvgPrice(i.totalVol > 0 ? i.turnOver / i.totalVol / i.unit : i.last);
        t.setTotalTurnOver(i.turnOver);
        t.setTurnOver(i.volume * i.last * i.unit);
        t.setInsideVol(i.totalVol / 2);
        t.setOutsideVol(i.totalVol - i.totalVol / 2);
        t.setTickChg(i.last - i.preClose);
        t.setStatus(3);
        t.setFlag(1);
        t.setUpperLimit(i.upperLimit);
        t.setLowerLimit(i.lowerLimit);
        t.setPreSettlePrice(i.preSettle);
        t.setPreClosePrice(i.preClose);
        t.setPreOpenInt(i.openInt);
        JBidAskField[] book = new JBidAskField[5];
        for (int l = 0; l < 5; l++) {
            JBidAskField f = new JBidAskField();
            f.setBid(i.round(i.last - (l + 1) * i.tick));
            f.setAsk(i.round(i.last + (l + 1) * i.tick));
            f.setBidVol(10 + (i.hashId + l * 7 + i.totalVol) % 90);
            f.setAskVol(10 + (i.hashId + l * 11 + i.totalVol * 3) % 90);
            book[l] = f;
        }
        t.setBidAsks(book);
        return t;
    }

    public static synchronized JCodeProperField property(Instrument i) {
        JCodeProperField p = new JCodeProperField();
        p.setHashId(i.hashId);
        p.setCodeExch(i.codeExch);
        p.setTradeCode(i.codeExch);
        p.setTemplateCode(i.code().replaceAll("[0-9]", "") + "." + i.exchangeName());
        p.setCodeNameGBK(i.name);
        p.setSpell(i.code().toUpperCase(Locale.ROOT));
        p.setCategoryCode(i.category());
        p.setBigCategory(i.bigCategory);
        p.setExchange(i.exchange);
        p.setDecDigits(i.decDigits);
        p.setMinMove((int) Math.round(i.tick * Math.pow(10, i.decDigits)));
        p.setBigPointValue(i.unit);
        p.setContractUnit(i.unit);
        p.setMarginRate(i.marginRate);
        p.setBaseShares(1);
        p.setHandShares(i.bigCategory == 0 ? 100 : 1);
        p.setCurrencyId(1);
        p.setStrikePrice(i.strike);
        p.setOptionType(i.optionType);
        p.setOptionEuus(i.optionType == 0 ? 0 : 1);
        p.setTimezone("Asia/Shanghai");
        p.setTradingDayDiv(i.periods[0][0] >= 1800 ? 1800 : 0);
        JTradePeriod[] periods = new JTradePeriod[i.periods.length];
        for (int k = 0; k < periods.length; k++) {
            periods[k] = new JTradePeriod(i.periods[k][0], i.periods[k][1]);
        }
        p.setTradePeriod(periods);
        Calendar c = Calendar.getInstance();
        p.setOpenTime(c.getTimeInMillis() - 300L * 86400000L);
        p.setExpiredTime(c.getTimeInMillis() + 60L * 86400000L);
        return p;
    }

    public static int tradingDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    // ---- the natives JniDataService declares ----------------------------------------------------

    public static boolean init(String json) {
        return true;
    }

    public static void release() {
    }

    public static void registerStatusSpi(JDataServiceSpi spi, long raw) {
        synchronized (MarketFeed.class) {
            STATUS_SPIS.add(spi);
        }
        post(() -> spi.onServerConnected(DataCenter.realUrl()));
    }

    public static int unregisterStatusSpi(JDataServiceSpi spi, long raw) {
        synchronized (MarketFeed.class) {
            STATUS_SPIS.remove(spi);
            return STATUS_SPIS.size();
        }
    }

    public static JResultStatus getProperty(String code, JCodeProperField into) {
        Instrument i = instrument(code);
        if (i == null) {
            return status(8, "not exist");
        }
        JCodeProperField p = property(i);
        for (java.lang.reflect.Field f : JCodeProperField.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                f.set(into, f.get(p));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return status(0, "");
    }

    public static JCodeProperField[] getProperty(String[] codes) {
        List<JCodeProperField> out = new ArrayList<>();
        for (String c : codes) {
            Instrument i = instrument(c);
            if (i != null) {
                out.add(property(i));
            }
        }
        return out.toArray(new JCodeProperField[0]);
    }

    /** Codes: contract codes ("rb2410.SHFE"); "*" or none asks for the whole book. */
    public static void subscribePropertySnap(String[] codes, JDataServiceSpi spi, String tag, long raw) {
        List<Instrument> list = new ArrayList<>();
        if (codes == null || codes.length == 0 || (codes.length == 1 && "*".equals(codes[0]))) {
            list = all();
        } else {
            for (String c : new LinkedHashSet<>(java.util.Arrays.asList(codes))) {
                Instrument i = instrument(c);
                if (i != null) {
                    list.add(i);
                }
            }
        }
        synchronized (MarketFeed.class) {
            PROPERTY_SUBS.put(spi, true);
        }
        final List<Instrument> all = list;
        post(() -> {
            if (all.isEmpty()) {
                spi.onCodePropertySnap(new JCodeProperField[0], tag, true);
                return;
            }
            for (int from = 0; from < all.size(); from += PAGE_SIZE) {
                List<Instrument> page = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
                JCodeProperField[] fields = new JCodeProperField[page.size()];
                for (int k = 0; k < fields.length; k++) {
                    fields[k] = property(page.get(k));
                }
                spi.onCodePropertySnap(fields, tag, from + PAGE_SIZE >= all.size());
            }
        });
    }

    public static synchronized int unsubscribeProperty(JDataServiceSpi spi, long raw) {
        PROPERTY_SUBS.remove(spi);
        return remaining(spi);
    }

    public static JResultStatus getTick(long hashId, JTickField into) {
        Instrument i = byHash(hashId);
        if (i == null) {
            return status(8, "not exist");
        }
        JTickField t = tick(i);
        for (java.lang.reflect.Field f : JTickField.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                f.set(into, f.get(t));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return status(0, "");
    }

    public static JTickField[] getTick(long[] hashIds) {
        List<JTickField> out = new ArrayList<>();
        for (long h : hashIds) {
            Instrument i = byHash(h);
            if (i != null) {
                out.add(tick(i));
            }
        }
        return out.toArray(new JTickField[0]);
    }

    public static void subscribeTick(Long[] hashIds, JDataServiceSpi spi, long raw) {
        List<Long> fresh = new ArrayList<>();
        synchronized (MarketFeed.class) {
            Set<Long> set = TICK_SUBS.computeIfAbsent(spi, k -> new LinkedHashSet<>());
            for (Long h : hashIds) {
                if (h != null && set.add(h)) {
                    fresh.add(h);
                }
            }
        }
        post(() -> {
            for (Long h : fresh) {
                Instrument i = byHash(h);
                if (i != null) {
                    spi.onTick(tick(i));
                }
            }
        });
    }

    public static synchronized int unsubscribeTick(JDataServiceSpi spi, long raw) {
        TICK_SUBS.remove(spi);
        return remaining(spi);
    }

    public static synchronized int unsubscribeTick(Long[] hashIds, JDataServiceSpi spi, long raw) {
        Set<Long> set = TICK_SUBS.get(spi);
        if (set != null) {
            set.removeAll(java.util.Arrays.asList(hashIds));
            if (set.isEmpty()) {
                TICK_SUBS.remove(spi);
            }
        }
        return remaining(spi);
    }

    public static void subscribeTickSnap(Long[] hashIds, JDataServiceSpi spi, String tag, long raw) {
        synchronized (MarketFeed.class) {
            SNAP_SUBS.put(spi, true);
        }
        post(() -> {
            List<JTickField> ticks = new ArrayList<>();
            for (Long h : hashIds) {
                Instrument i = h == null ? null : byHash(h);
                if (i != null) {
                    ticks.add(tick(i));
                }
            }
            spi.onTickSnap(ticks.toArray(new JTickField[0]), tag, true);
        });
    }

    public static synchronized int unsubscribeTickSnap(JDataServiceSpi spi, long raw) {
        SNAP_SUBS.remove(spi);
        return remaining(spi);
    }

    public static void subscribeTopicData(JTopicKey[] keys, JDataServiceSpi spi, long raw) {
        List<String> fresh = new ArrayList<>();
        synchronized (MarketFeed.class) {
            Set<String> set = TOPIC_SUBS.computeIfAbsent(spi, k -> new LinkedHashSet<>());
            for (JTopicKey k : keys) {
                String key = k.getTopicKey() + "\n" + k.getTopicType();
                if (set.add(key)) {
                    fresh.add(key);
                }
            }
        }
        post(() -> {
            for (String key : fresh) {
                String json = topicJson(key);
                if (json != null) {
                    spi.onTopicData(json);
                }
            }
        });
    }

    public static synchronized int unSubscribeTopicData(JTopicKey[] keys, JDataServiceSpi spi, long raw) {
        Set<String> set = TOPIC_SUBS.get(spi);
        if (set != null) {
            for (JTopicKey k : keys) {
                set.remove(k.getTopicKey() + "\n" + k.getTopicType());
            }
            if (set.isEmpty()) {
                TOPIC_SUBS.remove(spi);
            }
        }
        return remaining(spi);
    }

    public static void subscribeTopicDataSnap(String tag, JTopicKey[] keys, JDataServiceSpi spi, long raw) {
        synchronized (MarketFeed.class) {
            SNAP_SUBS.put(spi, true);
        }
        post(() -> {
            List<String> out = new ArrayList<>();
            for (JTopicKey k : keys) {
                String json = topicJson(k.getTopicKey() + "\n" + k.getTopicType());
                if (json != null) {
                    out.add(json);
                }
            }
            spi.onTopicDataSnap(out.toArray(new String[0]), tag, true);
        });
    }

    public static synchronized int unSubscribeTopicDataSnap(JTopicKey[] keys, JDataServiceSpi spi, long raw) {
        SNAP_SUBS.remove(spi);
        return remaining(spi);
    }

    public static synchronized int unSubscribeTopicDataSnap(JDataServiceSpi spi, long raw) {
        SNAP_SUBS.remove(spi);
        TOPIC_SUBS.remove(spi);
        return remaining(spi);
    }

    /** How many subscriptions of any kind this callback still holds. */
    private static int remaining(JDataServiceSpi spi) {
        int n = 0;
        Set<Long> ticks = TICK_SUBS.get(spi);
        n += ticks == null ? 0 : ticks.size();
        Set<String> topics = TOPIC_SUBS.get(spi);
        n += topics == null ? 0 : topics.size();
        n += PROPERTY_SUBS.containsKey(spi) ? 1 : 0;
        n += SNAP_SUBS.containsKey(spi) ? 1 : 0;
        return n;
    }

    private static void pushTicks() {
        Map<JDataServiceSpi, List<JTickField>> out = new IdentityHashMap<>();
        synchronized (MarketFeed.class) {
            for (Map.Entry<JDataServiceSpi, Set<Long>> e : TICK_SUBS.entrySet()) {
                List<JTickField> ticks = new ArrayList<>();
                for (Long h : e.getValue()) {
                    Instrument i = BY_HASH.get(h);
                    if (i != null) {
                        ticks.add(tick(i));
                    }
                }
                out.put(e.getKey(), ticks);
            }
        }
        for (Map.Entry<JDataServiceSpi, List<JTickField>> e : out.entrySet()) {
            for (JTickField t : e.getValue()) {
                e.getKey().onTick(t);
            }
        }
    }

    private static void pushTopics() {
        Map<JDataServiceSpi, List<String>> out = new IdentityHashMap<>();
        synchronized (MarketFeed.class) {
            for (Map.Entry<JDataServiceSpi, Set<String>> e : TOPIC_SUBS.entrySet()) {
                List<String> list = new ArrayList<>();
                for (String key : e.getValue()) {
                    String json = topicJson(key);
                    if (json != null) {
                        list.add(json);
                    }
                }
                out.put(e.getKey(), list);
            }
        }
        for (Map.Entry<JDataServiceSpi, List<String>> e : out.entrySet()) {
            for (String json : e.getValue()) {
                e.getKey().onTopicData(json);
            }
        }
    }

    /**
     * The topic message for "code\ntype": TB_Tick_* types carry that tick value; other topics
     * (quote-list columns the data center computes) a number derived from the quote.
     */
    static synchronized String topicJson(String key) {
        String code = key.substring(0, key.indexOf('\n'));
        String type = key.substring(key.indexOf('\n') + 1);
        Instrument i = instrument(code);
        if (i == null) {
            return null;
        }
        String valueType = "d";
        Object data;
        switch (type) {
            case "TB_Tick_preClosePrice": data = i.preClose; break;
            case "TB_Tick_preSettlePrice": data = i.preSettle; break;
            case "TB_Tick_open": data = i.open; break;
            case "TB_Tick_high": data = i.high; break;
            case "TB_Tick_low": data = i.low; break;
            case "TB_Tick_last": data = i.last; break;
            case "TB_Tick_upperLimit": data = i.upperLimit; break;
            case "TB_Tick_lowerLimit": data = i.lowerLimit; break;
            case "TB_Tick_volume": valueType = "int"; data = i.volume; break;
            case "TB_Tick_insideVol": valueType = "int"; data = i.totalVol / 2; break;
            case "TB_Tick_outsideVol": valueType = "int"; data = i.totalVol - i.totalVol / 2; break;
            case "TB_Tick_totalTurnOver": data = i.turnOver; break;
            case "TB_Tick_openInt": valueType = "int"; data = i.openInt; break;
            case "TB_Tick_preOpenInt": valueType = "int"; data = i.openInt; break;
            case "TB_Tick_totalVol": valueType = "int"; data = i.totalVol; break;
            case "TB_Tick_ask0": data = i.ask(); break;
            case "TB_Tick_bid0": data = i.bid(); break;
            case "TB_Tick_askv0": valueType = "int"; data = 10 + (i.hashId + i.totalVol * 3) % 90; break;
            case "TB_Tick_bidv0": valueType = "int"; data = 10 + (i.hashId + i.totalVol) % 90; break;
            default:
                data = Math.round((i.last - i.preClose) / i.preClose * 10000) / 100.0;
        }
        return "{\"tgt\":\"" + i.codeExch + "\",\"type\":\"" + type + "\",\"pub_time\":" + i.time
                + ",\"value_type\":\"" + valueType + "\",\"data\":" + data + "}";
    }

    static JResultStatus status(int no, String note) {
        Map<String, Object> f = new HashMap<>();
        f.put("No", no);
        f.put("Note", note);
        return NativeHeap.wrap(JResultStatus.class, "ResultStatus", f);
    }

    private MarketFeed() {
    }
}
