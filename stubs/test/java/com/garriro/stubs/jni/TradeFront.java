// Stand-in for the native library dcjni: the trading front behind JniTradeService. Accounts live in
// memory, shared by every session of one investor. Login reports the status sequence 1, 5, 6, 8, 9
// and then 11 (or 10 on a wrong password); orders are accepted, filled at their limit price once
// it crosses the stand-in quote (MarketFeed), or cancelled on request; fills move positions and
// funds; a fill subscription is answered with the day's fills, as positions and funds are with
// theirs. Settlement is unconfirmed on the day's first query until confirmed. Callbacks run on the
// stand-in library's thread, as the native library's do.
package com.garriro.stubs.jni;

import com.garriro.jcommon.JResultStatus;
import com.garriro.jtrade.JBankAccountregisterRsp;
import com.garriro.jtrade.JBankMoneyRsp;
import com.garriro.jtrade.JCFMMCTradingAccountRsp;
import com.garriro.jtrade.JCapitalField;
import com.garriro.jtrade.JFillField;
import com.garriro.jtrade.JLoginField;
import com.garriro.jtrade.JMarginRateRsp;
import com.garriro.jtrade.JOrderField;
import com.garriro.jtrade.JOrderRsp;
import com.garriro.jtrade.JPasswordUpdateField;
import com.garriro.jtrade.JPositionField;
import com.garriro.jtrade.JSendOrderRet;
import com.garriro.jtrade.JSettlementInfoConfirmRsp;
import com.garriro.jtrade.JSettlementInfoRsp;
import com.garriro.jtrade.JTradeServiceSpi;
import com.garriro.jtrade.JTransferSerialRsp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TradeFront {
    public static final String DEMO_INVESTOR = "100001";
    public static final String DEMO_PASSWORD = "123456";
    /** Stand-in fee: this share of the turnover. */
    private static final double FEE_RATE = 0.0001;

    static final class Position {
        final String codeExch;
        int longVol, longToday, shortVol, shortToday;
        double longOpen, shortOpen, longClosed, shortClosed;

        Position(String codeExch) {
            this.codeExch = codeExch;
        }
    }

    static final class Account {
        final String investorId;
        String password;
        String brokerId = "";
        int status;
        int confirmedDay;
        double preBalance = 1_000_000, deposit, withdraw, closeProfit, commission, bank = 500_000;
        final Map<String, Position> positions = new LinkedHashMap<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> fills = new ArrayList<>();
        final List<Map<String, Object>> transfers = new ArrayList<>();
        Map<String, Object> login = new HashMap<>();

        Account(String investorId, String password) {
            this.investorId = investorId;
            this.password = password;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    /** kind -> callback -> account ("" for every account) */
    private static final Map<String, Map<JTradeServiceSpi, String>> SUBS = new HashMap<>();
    private static int orderSeq = 0, fillSeq = 0, sessionSeq = 0;

    static {
        ACCOUNTS.put(DEMO_INVESTOR, new Account(DEMO_INVESTOR, DEMO_PASSWORD));
        MarketFeed.addStepListener(TradeFront::onMarketStep);
    }

    private TradeFront() {
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static JResultStatus status(int no, String note) {
        return MarketFeed.status(no, note);
    }

    private static synchronized List<JTradeServiceSpi> spis(String kind, String account) {
        List<JTradeServiceSpi> out = new ArrayList<>();
        Map<JTradeServiceSpi, String> m = SUBS.get(kind);
        if (m != null) {
            for (Map.Entry<JTradeServiceSpi, String> e : m.entrySet()) {
                if (e.getValue().isEmpty() || e.getValue().equals(account)) {
                    out.add(e.getKey());
                }
            }
        }
        return out;
    }

    /** Callbacks that take the account's request answers: its "other" and message subscribers. */
    private static List<JTradeServiceSpi> answerSpis(String account) {
        List<JTradeServiceSpi> out = spis("other", account);
        for (JTradeServiceSpi s : spis("msg", account)) {
            if (!out.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    private static synchronized void subscribe(String kind, String account, JTradeServiceSpi cb) {
        SUBS.computeIfAbsent(kind, k -> new IdentityHashMap<>()).put(cb, account == null ? "" : account);
    }

    private static synchronized int unsubscribe(String kind, JTradeServiceSpi cb) {
        Map<JTradeServiceSpi, String> m = SUBS.get(kind);
        if (m != null) {
            m.remove(cb);
        }
        int n = 0;
        for (Map<JTradeServiceSpi, String> each : SUBS.values()) {
            n += each.containsKey(cb) ? 1 : 0;
        }
        return n;
    }

    private static synchronized Account account(String investorId) {
        return investorId == null ? null : ACCOUNTS.get(investorId);
    }

    private static Account loggedIn(String investorId) {
        Account a = account(investorId);
        return a != null && a.status == 11 ? a : null;
    }

    private static String today() {
        return String.valueOf(MarketFeed.tradingDay());
    }

    // ---- records handed to the app --------------------------------------------------------------

    private static JLoginField loginField(Account a) {
        return NativeHeap.wrap(JLoginField.class, "LoginField", a.login);
    }

    private static synchronized Map<String, Object> capitalMap(Account a) {
        double posProfit = 0, margin = 0, frozen = 0;
        for (Position p : a.positions.values()) {
            MarketFeed.Instrument i = MarketFeed.instrument(p.codeExch);
            posProfit += (i.last - p.longOpen) * p.longVol * i.unit + (p.shortOpen - i.last) * p.shortVol * i.unit;
            margin += (p.longVol + p.shortVol) * i.last * i.unit * i.marginRate;
        }
        for (Map<String, Object> o : a.orders) {
            if ((int) o.get("OrderStatus") == 1 && (int) o.get("Comb") == 1) {
                MarketFeed.Instrument i = MarketFeed.instrument(o.get("Code") + "." + o.get("Exchange"));
                frozen += (int) o.get("Volume") * (double) o.get("Price") * i.unit * i.marginRate;
            }
        }
        double dynamic = a.preBalance + a.deposit - a.withdraw + a.closeProfit + posProfit - a.commission;
        Map<String, Object> f = new HashMap<>();
        f.put("InvestorId", a.investorId);
        f.put("TradingDay", MarketFeed.tradingDay());
        f.put("PreBalance", a.preBalance);
        f.put("Deposit", a.deposit);
        f.put("Withdraw", a.withdraw);
        for (String s : new String[]{"S", "C", "O"}) {
            f.put("CloseProfit" + s, a.closeProfit);
            f.put("PosProfit" + s, posProfit);
        }
        f.put("Commission", a.commission);
        f.put("CurrMargin", margin);
        f.put("FrozenMargin", frozen);
        f.put("FrozenCash", frozen);
        f.put("FrozenCommission", 0.0);
        f.put("DeliveryMargin", 0.0);
        f.put("Premium", 0.0);
        f.put("Dynamic", dynamic);
        f.put("Last", dynamic);
        f.put("Available", dynamic - margin - frozen);
        f.put("WithdrawQuota", Math.max(0, dynamic - margin - frozen));
        return f;
    }

    private static JCapitalField capital(Account a) {
        return NativeHeap.wrap(JCapitalField.class, "CapitalField", capitalMap(a));
    }

    private static synchronized JPositionField position(Account a, Position p) {
        MarketFeed.Instrument i = MarketFeed.instrument(p.codeExch);
        Map<String, Object> f = new HashMap<>();
        f.put("InvestorId", a.investorId);
        f.put("TradingDay", MarketFeed.tradingDay());
        f.put("Code", i.code());
        f.put("Exchange", i.exchangeName());
        f.put("CodeNameGBK", i.name);
        f.put("DecDigits", i.decDigits);
        f.put("LastPrice", i.last);
        f.put("PreClosePrice", i.preClose);
        f.put("PreSettlePrice", i.preSettle);
        f.put("VolumeMultiple", (double) i.unit);
        double longProfit = (i.last - p.longOpen) * p.longVol * i.unit;
        double shortProfit = (p.shortOpen - i.last) * p.shortVol * i.unit;
        f.put("LongCurrVol", p.longVol);
        f.put("LongTodayVol", p.longToday);
        f.put("LongYesterdayVol", p.longVol - p.longToday);
        f.put("LongCanCloseVol", p.longVol - frozenClose(a, p.codeExch, 2));
        f.put("LongCanCloseYesterdayVol", p.longVol - p.longToday);
        f.put("LongOpenPrice", p.longOpen);
        f.put("LongUseMargin", p.longVol * i.last * i.unit * i.marginRate);
        f.put("LongMarketValue", p.longVol * i.last * i.unit);
        f.put("ShortCurrVol", p.shortVol);
        f.put("ShortTodayVol", p.shortToday);
        f.put("ShortYesterdayVol", p.shortVol - p.shortToday);
        f.put("ShortCanCloseVol", p.shortVol - frozenClose(a, p.codeExch, 1));
        f.put("ShortCanCloseYesterdayVol", p.shortVol - p.shortToday);
        f.put("ShortOpenPrice", p.shortOpen);
        f.put("ShortUseMargin", p.shortVol * i.last * i.unit * i.marginRate);
        f.put("ShortMarketValue", p.shortVol * i.last * i.unit);
        for (String s : new String[]{"S", "C", "O"}) {
            f.put("LongPosProfit" + s, longProfit);
            f.put("ShortPosProfit" + s, shortProfit);
            f.put("PosProfit" + s, longProfit + shortProfit);
            f.put("LongCloseProfit" + s, p.longClosed);
            f.put("ShortCloseProfit" + s, p.shortClosed);
            f.put("CloseProfit" + s, p.longClosed + p.shortClosed);
        }
        f.put("UseMargin", (p.longVol + p.shortVol) * i.last * i.unit * i.marginRate);
        f.put("MarketValue", (p.longVol + p.shortVol) * i.last * i.unit);
        return NativeHeap.wrap(JPositionField.class, "PositionField", f);
    }

    /** Volume that resting close orders of this side hold back (side 2 sells close longs). */
    private static int frozenClose(Account a, String codeExch, int side) {
        int n = 0;
        for (Map<String, Object> o : a.orders) {
            if ((int) o.get("OrderStatus") == 1 && (int) o.get("Comb") != 1 && (int) o.get("Side") == side
                    && codeExch.equals(o.get("Code") + "." + o.get("Exchange"))) {
                n += (int) o.get("Volume");
            }
        }
        return n;
    }

    private static synchronized JPositionField[] positions(Account a) {
        List<JPositionField> out = new ArrayList<>();
        for (Position p : a.positions.values()) {
            if (p.longVol > 0 || p.shortVol > 0) {
                out.add(position(a, p));
            }
        }
        return out.toArray(new JPositionField[0]);
    }

    private static JOrderField order(Map<String, Object> o) {
        return NativeHeap.wrap(JOrderField.class, "OrderField", o);
    }

    private static JFillField fill(Map<String, Object> f) {
        return NativeHeap.wrap(JFillField.class, "FillField", f);
    }

    // ---- login -----------------------------------------------------------------------------------

    public static void login(long loginHandle, byte[] systemInfo, int systemInfoLen) {
        Map<String, Object> f = NativeHeap.read(loginHandle);
        String investorId = String.valueOf(f.getOrDefault("InvestorId", ""));
        String password = String.valueOf(f.getOrDefault("Password", ""));
        Account a;
        boolean ok;
        synchronized (TradeFront.class) {
            a = ACCOUNTS.get(investorId);
            if (a == null && !investorId.isEmpty() && !password.isEmpty()) {
                a = new Account(investorId, password);       // a new investor opens with this password
                ACCOUNTS.put(investorId, a);
            }
            ok = a != null && a.password.equals(password);
            if (a != null) {
                a.brokerId = String.valueOf(f.getOrDefault("BrokerId", ""));
                // the session's login field, echoed in status callbacks and the logged-in list as
                // the app gave it (the app saves the password from it for the saved-account list)
                a.login = new HashMap<>(f);
                if (ok && "2".equals(String.valueOf(f.get("Telltype")))) {
                    // a simulated account's session token, which its broker server's account calls take
                    a.login.put("Token", "simtk-" + investorId + "-" + (++sessionSeq));
                }
            }
        }
        final Account acc = a != null ? a : new Account(investorId, "");
        if (a == null) {
            acc.login = f;
        }
        int[] steps = ok ? new int[]{1, 5, 6, 8, 9, 11} : new int[]{1, 5, 6, 8, 9, 10};
        for (int s : steps) {
            MarketFeed.post(() -> {
                synchronized (TradeFront.class) {
                    acc.status = s;
                }
                String note = s == 10 ? "CTP:不合法的登录 (invalid investor or password)" : s == 11 ? "login ok" : "";
                JResultStatus rs = status(s == 10 ? 10 : 0, note);
                for (JTradeServiceSpi spi : spis("msg", investorId)) {
                    spi.onStatusMsg(loginField(acc), rs, s);
                }
                if (s == 11) {
                    pushAccount(acc);
                }
            });
        }
    }

    public static void logout(String investorId) {
        Account a = account(investorId);
        if (a == null) {
            return;
        }
        synchronized (TradeFront.class) {
            a.status = 0;
        }
        MarketFeed.post(() -> {
            for (JTradeServiceSpi spi : spis("msg", investorId)) {
                spi.onStatusMsg(loginField(a), status(0, "logout"), 0);
            }
        });
    }

    public static boolean isLogined(String investorId) {
        return loggedIn(investorId) != null;
    }

    public static int getStatus(String investorId) {
        Account a = account(investorId);
        return a == null ? 0 : a.status;
    }

    public static synchronized JLoginField[] getLoginFields() {
        List<JLoginField> out = new ArrayList<>();
        for (Account a : ACCOUNTS.values()) {
            if (a.status == 11) {
                out.add(loginField(a));
            }
        }
        return out.toArray(new JLoginField[0]);
    }

    public static JLoginField getRelayLoginField(String investorId) {
        Account a = loggedIn(investorId);
        return a == null ? null : loginField(a);
    }

    // ---- orders ----------------------------------------------------------------------------------

    public static JSendOrderRet sendOrder(long reqHandle) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        JSendOrderRet ret = new JSendOrderRet();
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = loggedIn(investorId);
        String code = String.valueOf(r.getOrDefault("Code", ""));
        String exch = String.valueOf(r.getOrDefault("Exchange", ""));
        int side = ((Number) r.getOrDefault("Side", 0)).intValue();
        int comb = ((Number) r.getOrDefault("Comb", 1)).intValue();
        int volume = ((Number) r.getOrDefault("Volume", 0)).intValue();
        int priceType = ((Number) r.getOrDefault("PriceType", 1)).intValue();
        double price = ((Number) r.getOrDefault("Price", 0.0)).doubleValue();
        String error = null;
        int errNo = 0;
        MarketFeed.Instrument i = MarketFeed.instrument(code + "." + exch);
        if (a == null) {
            errNo = 35;
            error = "not logged in";
        } else if (i == null || code.isEmpty() || (side != 1 && side != 2) || volume <= 0) {
            errNo = 1;
            error = "invalid order";
        } else if (priceType != 2 && (price < i.lowerLimit || price > i.upperLimit)) {
            errNo = 1;
            error = "price out of the limits";
        }
        Map<String, Object> o = new LinkedHashMap<>();
        if (error == null) {
            synchronized (TradeFront.class) {
                if (priceType == 2) {
                    price = side == 1 ? i.upperLimit : i.lowerLimit;
                }
                if (comb == 1) {
                    double need = volume * price * i.unit * i.marginRate;
                    if (need > ((Number) capitalMap(a).get("Available")).doubleValue()) {
                        errNo = 1;
                        error = "insufficient funds";
                    }
                } else {
                    Position p = a.positions.get(i.codeExch);
                    int free = p == null ? 0 : (side == 2 ? p.longVol - frozenClose(a, i.codeExch, 2)
                            : p.shortVol - frozenClose(a, i.codeExch, 1));
                    if (volume > free) {
                        errNo = 1;
                        error = "not enough position to close";
                    }
                }
                if (error == null) {
                    o.put("InvestorId", investorId);
                    o.put("Code", code);
                    o.put("Exchange", exch);
                    o.put("CodeName", i.name);
                    o.put("BigCategory", i.bigCategory);
                    o.put("DecDigits", i.decDigits);
                    o.put("Side", side);
                    o.put("Comb", comb);
                    o.put("Price", price);
                    o.put("PriceType", priceType);
                    o.put("Volume", volume);
                    o.put("FillVolume", 0);
                    o.put("OrderRef", String.valueOf(r.getOrDefault("OrderRef", "")));
                    o.put("OrderSysId", String.format(Locale.ROOT, "%12d", ++orderSeq));
                    o.put("SessionId", String.valueOf(++sessionSeq));
                    o.put("OrderTime", System.currentTimeMillis());
                    o.put("TradingDay", MarketFeed.tradingDay());
                    o.put("OrderStatus", 1);
                    o.put("OrderNote", "accepted");
                    a.orders.add(o);
                }
            }
        }
        if (error != null) {
            ret.status.setNo(errNo);
            ret.status.setNote(error);
            ret.setOrderRsps(new JOrderRsp[0]);
            return ret;
        }
        ret.status.setNo(0);
        ret.status.setNote("");
        Map<String, Object> rsp = new HashMap<>();
        for (String k : new String[]{"Code", "Comb", "Exchange", "InvestorId", "OrderRef", "SessionId", "Side", "TradingDay", "Volume"}) {
            rsp.put(k, o.get(k));
        }
        ret.setOrderRsps(new JOrderRsp[]{NativeHeap.wrap(JOrderRsp.class, "OrderRsp", rsp)});
        final Account acc = a;
        MarketFeed.post(() -> {
            Map<String, Object> copy;
            synchronized (TradeFront.class) {
                copy = new HashMap<>(o);
            }
            for (JTradeServiceSpi spi : spis("order", acc.investorId)) {
                spi.onOrder(acc.investorId, new JOrderField[]{order(copy)});
            }
            match(acc);
        });
        return ret;
    }

    public static JResultStatus cancelOrder(long reqHandle) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        String sysId = String.valueOf(r.getOrDefault("OrderSysId", ""));
        Account a = loggedIn(investorId);
        if (a == null) {
            return status(35, "not logged in");
        }
        Map<String, Object> hit = null;
        synchronized (TradeFront.class) {
            for (Map<String, Object> o : a.orders) {
                if (sysId.trim().equals(String.valueOf(o.get("OrderSysId")).trim())) {
                    hit = o;
                }
            }
            if (hit == null) {
                return status(8, "not exist");
            }
            if ((int) hit.get("OrderStatus") != 1) {
                return status(1, "order can no longer be cancelled");
            }
            hit.put("OrderStatus", 5);
            hit.put("CancelTime", System.currentTimeMillis());
            hit.put("OrderNote", "cancelled");
        }
        final Map<String, Object> o = new HashMap<>(hit);
        MarketFeed.post(() -> {
            for (JTradeServiceSpi spi : spis("order", investorId)) {
                spi.onOrder(investorId, new JOrderField[]{order(o)});
            }
            pushAccount(a);
        });
        return status(0, "");
    }

    private static void onMarketStep() {
        List<Account> accounts;
        synchronized (TradeFront.class) {
            accounts = new ArrayList<>(ACCOUNTS.values());
        }
        for (Account a : accounts) {
            if (a.status == 11) {
                match(a);
                for (JTradeServiceSpi spi : spis("capital", a.investorId)) {
                    spi.onCapital(capital(a));
                }
            }
        }
    }

    /** Fills every resting order of the account whose limit price crosses the quote. */
    private static void match(Account a) {
        List<Object[]> done = new ArrayList<>();
        synchronized (TradeFront.class) {
            for (Map<String, Object> o : a.orders) {
                if ((int) o.get("OrderStatus") != 1) {
                    continue;
                }
                MarketFeed.Instrument i = MarketFeed.instrument(o.get("Code") + "." + o.get("Exchange"));
                int side = (int) o.get("Side");
                double price = (double) o.get("Price");
                boolean crosses = side == 1 ? price >= i.ask() : price <= i.bid();
                if (!crosses) {
                    continue;
                }
                int volume = (int) o.get("Volume");
                Position p = a.positions.computeIfAbsent(i.codeExch, Position::new);
                int comb = (int) o.get("Comb");
                if (comb == 1) {
                    if (side == 1) {
                        p.longOpen = (p.longOpen * p.longVol + price * volume) / (p.longVol + volume);
                        p.longVol += volume;
                        p.longToday += volume;
                    } else {
                        p.shortOpen = (p.shortOpen * p.shortVol + price * volume) / (p.shortVol + volume);
                        p.shortVol += volume;
                        p.shortToday += volume;
                    }
                } else if (side == 2) {
                    double profit = (price - p.longOpen) * volume * i.unit;
                    p.longClosed += profit;
                    a.closeProfit += profit;
                    p.longVol -= volume;
                    p.longToday = Math.min(p.longToday, p.longVol);
                } else {
                    double profit = (p.shortOpen - price) * volume * i.unit;
                    p.shortClosed += profit;
                    a.closeProfit += profit;
                    p.shortVol -= volume;
                    p.shortToday = Math.min(p.shortToday, p.shortVol);
                }
                a.commission += price * volume * i.unit * FEE_RATE;
                o.put("OrderStatus", 3);
                o.put("FillVolume", volume);
                o.put("OrderNote", "filled");
                Map<String, Object> f = new HashMap<>();
                f.put("InvestorId", a.investorId);
                f.put("Code", o.get("Code"));
                f.put("Exchange", o.get("Exchange"));
                f.put("CodeNameGBK", i.name);
                f.put("DecDigits", i.decDigits);
                f.put("Side", side);
                f.put("Comb", comb);
                f.put("FillPrice", price);
                f.put("FillVolume", volume);
                f.put("FillTime", System.currentTimeMillis());
                f.put("FillId", String.valueOf(++fillSeq));
                f.put("OrderSysId", o.get("OrderSysId"));
                f.put("TradingDay", MarketFeed.tradingDay());
                a.fills.add(f);
                done.add(new Object[]{new HashMap<>(o), f, p});
            }
        }
        for (Object[] d : done) {
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) d[0];
            @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) d[1];
            Position p = (Position) d[2];
            for (JTradeServiceSpi spi : spis("order", a.investorId)) {
                spi.onOrder(a.investorId, new JOrderField[]{order(o)});
            }
            for (JTradeServiceSpi spi : spis("fill", a.investorId)) {
                spi.onFill(a.investorId, new JFillField[]{fill(f)});
            }
            for (JTradeServiceSpi spi : spis("position", a.investorId)) {
                spi.onPosition4Vol(a.investorId, positions(a), position(a, p), position(a, p));
            }
            for (JTradeServiceSpi spi : spis("capital", a.investorId)) {
                spi.onCapital(capital(a));
            }
        }
    }

    private static void pushAccount(Account a) {
        for (JTradeServiceSpi spi : spis("capital", a.investorId)) {
            spi.onCapital(capital(a));
        }
        for (JTradeServiceSpi spi : spis("position", a.investorId)) {
            spi.onPosition4Snap(a.investorId, positions(a), emptyPosition(a), emptyPosition(a));
        }
    }

    private static JPositionField emptyPosition(Account a) {
        Map<String, Object> f = new HashMap<>();
        f.put("InvestorId", a.investorId);
        return NativeHeap.wrap(JPositionField.class, "PositionField", f);
    }

    // ---- the simulated broker's account server (same accounts) ----------------------------------

    /** Opens the account with this password, or sets its password (simulated-account service). */
    public static synchronized void setPassword(String investorId, String password) {
        Account a = ACCOUNTS.get(investorId);
        if (a == null) {
            ACCOUNTS.put(investorId, new Account(investorId, password));
        } else {
            a.password = password;
        }
    }

    /** The session token of a logged-in simulated account ("" when none). */
    public static synchronized String tokenOf(String investorId) {
        Account a = ACCOUNTS.get(investorId);
        return a == null || a.status != 11 ? "" : String.valueOf(a.login.getOrDefault("Token", ""));
    }

    /** Deposits (in) or withdraws an amount; null when done, else the reason. Pushes the new funds. */
    public static String capitalFlow(String investorId, boolean in, double amount) {
        Account a = account(investorId);
        synchronized (TradeFront.class) {
            if (a == null) {
                return "账号不存在";
            }
            if (amount <= 0) {
                return "金额无效";
            }
            if (!in && amount > ((Number) capitalMap(a).get("WithdrawQuota")).doubleValue()) {
                return "可出金额不足";
            }
            if (in) {
                a.deposit += amount;
            } else {
                a.withdraw += amount;
            }
        }
        MarketFeed.post(() -> pushAccount(a));
        return null;
    }

    public static JCapitalField getCapital(String investorId) {
        Account a = loggedIn(investorId);
        return a == null ? null : capital(a);
    }

    public static JPositionField[] getPositions(String investorId) {
        Account a = loggedIn(investorId);
        return a == null ? new JPositionField[0] : positions(a);
    }

    /** As JTradeService calls it: (code, exchange), over the logged-in accounts. */
    public static synchronized JPositionField getPositionByCodeExch(String code, String exchange) {
        for (Account a : ACCOUNTS.values()) {
            Position p = a.positions.get(code + "." + exchange);
            if (a.status == 11 && p != null && (p.longVol > 0 || p.shortVol > 0)) {
                return position(a, p);
            }
        }
        return null;
    }

    public static synchronized JOrderField[] getOrders(String investorId) {
        Account a = ACCOUNTS.get(investorId);
        List<JOrderField> out = new ArrayList<>();
        if (a != null && a.status == 11) {
            for (Map<String, Object> o : a.orders) {
                out.add(order(new HashMap<>(o)));
            }
        }
        return out.toArray(new JOrderField[0]);
    }

    public static synchronized JFillField[] getFills(String investorId) {
        Account a = ACCOUNTS.get(investorId);
        List<JFillField> out = new ArrayList<>();
        if (a != null && a.status == 11) {
            for (Map<String, Object> f : a.fills) {
                out.add(fill(f));
            }
        }
        return out.toArray(new JFillField[0]);
    }

    // ---- subscriptions ---------------------------------------------------------------------------

    public static void subscribeMsg(long raw, JTradeServiceSpi cb) {
        subscribe("msg", "", cb);
    }

    public static void subscribeMsg2(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("msg", investorId, cb);
    }

    public static int unsubscribeMsg(long raw, JTradeServiceSpi cb) {
        return unsubscribe("msg", cb);
    }

    public static void subscribeOrder(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("order", investorId, cb);
    }

    public static int unsubscribeOrder(long raw, JTradeServiceSpi cb) {
        return unsubscribe("order", cb);
    }

    public static void subscribeFill(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("fill", investorId, cb);
        Account a = loggedIn(investorId);
        if (a != null) {
            MarketFeed.post(() -> cb.onFill(investorId, fillsOfTheDay(a)));
        }
    }

    /** The account's fills of the current trading day (what a fill subscription is answered with). */
    private static synchronized JFillField[] fillsOfTheDay(Account a) {
        List<JFillField> out = new ArrayList<>();
        for (Map<String, Object> f : a.fills) {
            if (((Number) f.get("TradingDay")).intValue() == MarketFeed.tradingDay()) {
                out.add(fill(f));
            }
        }
        return out.toArray(new JFillField[0]);
    }

    public static int unsubscribeFill(long raw, JTradeServiceSpi cb) {
        return unsubscribe("fill", cb);
    }

    public static void subscribePosition(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("position", investorId, cb);
        Account a = loggedIn(investorId);
        if (a != null) {
            MarketFeed.post(() -> cb.onPosition4Snap(investorId, positions(a), emptyPosition(a), emptyPosition(a)));
        }
    }

    public static int unsubscribePosition(long raw, JTradeServiceSpi cb) {
        return unsubscribe("position", cb);
    }

    public static void subscribeCapital(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("capital", investorId, cb);
        Account a = loggedIn(investorId);
        if (a != null) {
            MarketFeed.post(() -> cb.onCapital(capital(a)));
        }
    }

    public static int unsubscribeCapital(long raw, JTradeServiceSpi cb) {
        return unsubscribe("capital", cb);
    }

    public static void subscribeOther(String investorId, long raw, JTradeServiceSpi cb) {
        subscribe("other", investorId, cb);
    }

    public static int unsubscribeOther(long raw, JTradeServiceSpi cb) {
        return unsubscribe("other", cb);
    }

    // ---- requests (the second argument is the caller's request id) --------------------------------

    private interface Answer {
        void to(JTradeServiceSpi spi);
    }

    private static JResultStatus answer(String investorId, Answer answer) {
        if (loggedIn(investorId) == null) {
            return status(35, "not logged in");
        }
        MarketFeed.post(() -> {
            for (JTradeServiceSpi spi : answerSpis(investorId)) {
                answer.to(spi);
            }
        });
        return status(0, "");
    }

    private static Map<String, Object> confirmRecord(Account a) {
        Map<String, Object> f = new HashMap<>();
        f.put("InvestorId", a.investorId);
        f.put("ConfirmDate", String.valueOf(a.confirmedDay));
        f.put("ConfirmTime", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()));
        f.put("SettlementId", "1");
        f.put("CurrencyID", "CNY");
        return f;
    }

    public static JResultStatus reqQrySettlementInfoConfirm(String investorId, String requestId) {
        Account a = account(investorId);
        return answer(investorId, spi -> {
            boolean confirmed = a.confirmedDay == MarketFeed.tradingDay();
            spi.onRspQrySettlementInfoConfirm(investorId,
                    confirmed ? NativeHeap.wrap(JSettlementInfoConfirmRsp.class, "SettlementInfoConfirmRsp", confirmRecord(a)) : null,
                    confirmed ? status(0, "") : status(8, "not exist"), requestId, true);
        });
    }

    public static JResultStatus reqSettlementInfoConfirm(String investorId, String requestId) {
        Account a = loggedIn(investorId);
        if (a != null) {
            synchronized (TradeFront.class) {
                a.confirmedDay = MarketFeed.tradingDay();
            }
        }
        return answer(investorId, spi -> spi.onRspSettlementInfoConfirm(investorId,
                NativeHeap.wrap(JSettlementInfoConfirmRsp.class, "SettlementInfoConfirmRsp", confirmRecord(a)),
                status(0, ""), requestId, true));
    }

    public static JResultStatus reqQrySettlementInfo(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = account(investorId);
        return answer(investorId, spi -> {
            Map<String, Object> cap = capitalMap(a);
            String content = "交易结算单 (stand-in)\n投资者: " + investorId + "\n交易日: " + r.getOrDefault("TradingDay", today())
                    + String.format(Locale.ROOT, "\n期初结存: %.2f\n出入金: %.2f\n平仓盈亏: %.2f\n手续费: %.2f\n期末结存: %.2f\n",
                    a.preBalance, a.deposit - a.withdraw, a.closeProfit, a.commission, (double) cap.get("Dynamic"));
            Map<String, Object> f = new HashMap<>();
            f.put("InvestorId", investorId);
            f.put("TradingDay", String.valueOf(r.getOrDefault("TradingDay", today())));
            f.put("SettlementID", 1);
            f.put("SequenceNo", 1);
            f.put("Content", content);
            spi.onRspQrySettlementInfo(investorId, NativeHeap.wrap(JSettlementInfoRsp.class, "SettlementInfoRsp", f),
                    status(0, ""), requestId, true);
        });
    }

    public static JResultStatus reqPasswordUpdate(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = account(investorId);
        if (a == null) {
            return status(8, "not exist");
        }
        boolean ok;
        synchronized (TradeFront.class) {
            ok = a.password.equals(String.valueOf(r.getOrDefault("OldPassword", "")))
                    && !String.valueOf(r.getOrDefault("NewPassword", "")).isEmpty();
            if (ok) {
                a.password = String.valueOf(r.get("NewPassword"));
            }
        }
        final boolean done = ok;
        return answer(investorId, spi -> spi.onRspPasswordUpdate(investorId,
                NativeHeap.wrap(JPasswordUpdateField.class, "PasswordUpdateField", r),
                done ? status(0, "") : status(1, "old password wrong"), requestId, true));
    }

    public static JResultStatus reqQryMarginRate(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        MarketFeed.Instrument i = MarketFeed.instrument(r.getOrDefault("Code", "") + "." + r.getOrDefault("Exchange", ""));
        return answer(investorId, spi -> {
            if (i == null) {
                spi.onRspQryMarginRate(investorId, null, status(8, "not exist"), requestId, true);
                return;
            }
            Map<String, Object> f = new HashMap<>(r);
            f.put("LongMarginRatioByMoney", i.marginRate);
            f.put("ShortMarginRatioByMoney", i.marginRate);
            f.put("LongMarginRatioByVolume", 0.0);
            f.put("ShortMarginRatioByVolume", 0.0);
            spi.onRspQryMarginRate(investorId, NativeHeap.wrap(JMarginRateRsp.class, "MarginRateRsp", f), status(0, ""),
                    requestId, true);
        });
    }

    public static JResultStatus reqQryBankAccountMoney(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = account(investorId);
        return answer(investorId, spi -> {
            Map<String, Object> f = new HashMap<>();
            f.put("InvestorId", investorId);
            f.put("BankID", String.valueOf(r.getOrDefault("BankID", "1")));
            f.put("BankBranchID", "0000");
            f.put("BankAccount", "6222000000000001");
            f.put("BrokerBranchID", "");
            f.put("BankUseAmount", a.bank);
            f.put("BankFetchAmount", a.bank);
            spi.onRspQryBankAccountMoneyByFuture(investorId, NativeHeap.wrap(JBankMoneyRsp.class, "BankMoneyRsp", f),
                    status(0, ""), requestId, true);
        });
    }

    public static JResultStatus reqQryBankAccountregister(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        return answer(investorId, spi -> {
            Map<String, Object> f = new HashMap<>();
            f.put("InvestorId", investorId);
            f.put("BankID", "1");
            f.put("BankBranchID", "0000");
            f.put("BankAccount", "6222000000000001");
            f.put("BrokerBranchID", "");
            spi.onRspQryAccountRegister(investorId,
                    NativeHeap.wrap(JBankAccountregisterRsp.class, "BankAccountregisterRsp", f), status(0, ""), requestId, true);
        });
    }

    private static JResultStatus transfer(long reqHandle, String requestId, boolean in) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = loggedIn(investorId);
        if (a == null) {
            return status(35, "not logged in");
        }
        double amount = ((Number) r.getOrDefault("TradeAmount", 0.0)).doubleValue();
        String pwd = String.valueOf(r.getOrDefault("Password", ""));
        String error = null;
        synchronized (TradeFront.class) {
            if (amount <= 0) {
                error = "invalid amount";
            } else if (!pwd.isEmpty() && !pwd.equals(a.password)) {
                error = "fund password wrong";
            } else if (in && amount > a.bank) {
                error = "bank balance not enough";
            } else if (!in && amount > ((Number) capitalMap(a).get("WithdrawQuota")).doubleValue()) {
                error = "withdraw quota not enough";
            } else {
                if (in) {
                    a.deposit += amount;
                    a.bank -= amount;
                } else {
                    a.withdraw += amount;
                    a.bank += amount;
                }
                Map<String, Object> s = new HashMap<>();
                s.put("InvestorId", investorId);
                s.put("PlateSerial", String.valueOf(a.transfers.size() + 1));
                s.put("TradeCode", in ? "202001" : "202002");
                s.put("TradeType", in ? "1" : "2");
                s.put("TradeTime", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()));
                s.put("BankAccount", "6222000000000001");
                s.put("TradeAmount", amount);
                s.put("ErrorMsg", "");
                a.transfers.add(s);
            }
        }
        JResultStatus rs = error == null ? status(0, "") : status(1, error);
        MarketFeed.post(() -> {
            for (JTradeServiceSpi spi : answerSpis(investorId)) {
                if (in) {
                    spi.onRspFromBankToFutureByFuture(investorId, rs, requestId, true);
                } else {
                    spi.onRspFromFutureToBankByFuture(investorId, rs, requestId, true);
                }
            }
            pushAccount(a);
        });
        return status(0, "");
    }

    public static JResultStatus reqFromBankAccountToTradingAccount(long reqHandle, String requestId) {
        return transfer(reqHandle, requestId, true);
    }

    public static JResultStatus reqFromTradingAccountToBankAccount(long reqHandle, String requestId) {
        return transfer(reqHandle, requestId, false);
    }

    public static JResultStatus reqQryTransferSerial(long reqHandle, String requestId) {
        Map<String, Object> r = NativeHeap.read(reqHandle);
        String investorId = String.valueOf(r.getOrDefault("InvestorId", ""));
        Account a = account(investorId);
        return answer(investorId, spi -> {
            List<Map<String, Object>> list;
            synchronized (TradeFront.class) {
                list = new ArrayList<>(a.transfers);
            }
            if (list.isEmpty()) {
                spi.onRspQryTransferSerial(investorId, null, status(8, "not exist"), requestId, true);
            }
            for (int k = 0; k < list.size(); k++) {
                spi.onRspQryTransferSerial(investorId, NativeHeap.wrap(JTransferSerialRsp.class, "TransferSerialRsp", list.get(k)),
                        status(0, ""), requestId, k == list.size() - 1);
            }
        });
    }

    public static JResultStatus reqQryJCFMMCTradingAccount(String investorId, String requestId) {
        Account a = account(investorId);
        return answer(investorId, spi -> {
            JCFMMCTradingAccountRsp rsp = new JCFMMCTradingAccountRsp();
            rsp.setAccountId(investorId);
            rsp.setBrokerId(a.brokerId);
            rsp.setParticipantId(a.brokerId);
            rsp.setKeyId(1);
            rsp.setToken(Long.toHexString(MarketFeed.hashOf(investorId + MarketFeed.tradingDay())));
            spi.onRspQryCFMMCTradingAccountToken(investorId, rsp, status(0, ""), requestId, true);
        });
    }
}
