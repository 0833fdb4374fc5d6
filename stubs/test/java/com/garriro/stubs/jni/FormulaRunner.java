// Stand-in for the native library dcjni: the K-line and indicator runner behind JniRunnerService.
// It builds K-lines for a contract from the stand-in market (history on the market's price path,
// MarketFeed.pathPrice, up to the live price; the last bar following the feed), and runs indicator formulas in the
// usual formula language (NAME:expr; output lines, NAME:=expr; variables, MA/EMA/SMA/REF/HHV/
// LLV/STD/SUM/ABS/MAX/MIN/IF/CROSS/AVEDEV/SQRT). A strategy's formula is read through the module
// config the app registered as "jan_strategy"; MA, EMA, BOLL, VOL, MACD, KDJ, RSI, WR and CCI are
// built in for when the config has none.
package com.garriro.stubs.jni;

import com.garriro.jcommon.ConfigItem;
import com.garriro.jcommon.JModuleConfig;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.DoubleProp;
import com.garriro.jrunner.DoublePropNode;
import com.garriro.jrunner.IntProp;
import com.garriro.jrunner.IntPropNode;
import com.garriro.jrunner.JKLineRange;
import com.garriro.jrunner.JLineSetting;
import com.garriro.jrunner.JParseResult;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.JRunnerConstant;
import com.garriro.jrunner.JRunnerServiceSpi;
import com.garriro.jrunner.JStrategy;
import com.garriro.jrunner.KBarNode;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.StringProp;
import com.garriro.jrunner.StringPropNode;
import com.garriro.jrunner.TextNode;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FormulaRunner {
    public static final Map<String, String> BUILT_IN = new LinkedHashMap<>();
    private static final List<String> MAIN_CHART = java.util.Arrays.asList("MA", "EMA", "BOLL");

    static {
        BUILT_IN.put("MA", "MA5:MA(CLOSE,5);MA10:MA(CLOSE,10);MA20:MA(CLOSE,20);MA60:MA(CLOSE,60);");
        BUILT_IN.put("EMA", "EMA5:EMA(CLOSE,5);EMA10:EMA(CLOSE,10);EMA20:EMA(CLOSE,20);");
        BUILT_IN.put("BOLL", "MID:MA(CLOSE,20);UPPER:MID+2*STD(CLOSE,20);LOWER:MID-2*STD(CLOSE,20);");
        BUILT_IN.put("VOL", "VOLUME:VOL,VOLSTICK;MAVOL5:MA(VOL,5);MAVOL10:MA(VOL,10);");
        BUILT_IN.put("MACD", "DIF:EMA(CLOSE,12)-EMA(CLOSE,26);DEA:EMA(DIF,9);MACD:(DIF-DEA)*2,COLORSTICK;");
        BUILT_IN.put("KDJ", "RSV:=(CLOSE-LLV(LOW,9))/(HHV(HIGH,9)-LLV(LOW,9))*100;K:SMA(RSV,3,1);D:SMA(K,3,1);J:3*K-2*D;");
        BUILT_IN.put("RSI", "LC:=REF(CLOSE,1);RSI1:SMA(MAX(CLOSE-LC,0),6,1)/SMA(ABS(CLOSE-LC),6,1)*100;"
                + "RSI2:SMA(MAX(CLOSE-LC,0),12,1)/SMA(ABS(CLOSE-LC),12,1)*100;");
        BUILT_IN.put("WR", "WR1:100*(HHV(HIGH,10)-CLOSE)/(HHV(HIGH,10)-LLV(LOW,10));WR2:100*(HHV(HIGH,6)-CLOSE)/(HHV(HIGH,6)-LLV(LOW,6));");
        BUILT_IN.put("CCI", "TYP:=(HIGH+LOW+CLOSE)/3;CCI:(TYP-MA(TYP,14))/(0.015*AVEDEV(TYP,14));");
    }

    // ---- formula language ------------------------------------------------------------------------

    /** A compile error at a line of the formula. */
    public static final class ParseError extends Exception {
        ParseError(String message) {
            super(message);
        }
    }

    /** One statement of a compiled formula. */
    static final class Line {
        String name;
        boolean output;
        Node expr;
        int lineStyle = JRunnerConstant.LineStyle_Default;
        boolean noDraw;
    }

    interface Node {
        double[] eval(Map<String, double[]> vars, int n);
    }

    private static final class Parser {
        private final String src;
        private int pos;
        private final Map<String, Double> params;
        private final java.util.Set<String> known = new java.util.HashSet<>();

        Parser(String src, Map<String, Double> params) {
            this.src = src;
            this.params = params;
            known.addAll(java.util.Arrays.asList("CLOSE", "C", "OPEN", "O", "HIGH", "H", "LOW", "L", "VOL", "V", "VOLUME", "OPI", "AMOUNT"));
        }

        private ParseError error(String what) {
            int line = 1;
            for (int k = 0; k < Math.min(pos, src.length()); k++) {
                if (src.charAt(k) == '\n') {
                    line++;
                }
            }
            return new ParseError("第" + line + "行: " + what);
        }

        private void skip() {
            while (pos < src.length()) {
                char c = src.charAt(pos);
                if (Character.isWhitespace(c)) {
                    pos++;
                } else if (src.startsWith("//", pos)) {
                    while (pos < src.length() && src.charAt(pos) != '\n') {
                        pos++;
                    }
                } else if (c == '{') {
                    while (pos < src.length() && src.charAt(pos) != '}') {
                        pos++;
                    }
                    pos++;
                } else {
                    break;
                }
            }
        }

        private boolean eat(String s) {
            skip();
            if (src.startsWith(s, pos)) {
                pos += s.length();
                return true;
            }
            return false;
        }

        private String ident() {
            skip();
            int start = pos;
            while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
                pos++;
            }
            return start == pos || Character.isDigit(src.charAt(start)) ? null : src.substring(start, pos).toUpperCase(Locale.ROOT);
        }

        List<Line> parse() throws ParseError {
            List<Line> lines = new ArrayList<>();
            skip();
            int unnamed = 0;
            while (pos < src.length()) {
                Line line = new Line();
                int mark = pos;
                String name = ident();
                if (name != null && eat(":=")) {
                    line.name = name;
                } else if (name != null && eat(":")) {
                    line.name = name;
                    line.output = true;
                } else {
                    pos = mark;
                    line.name = "NONAME" + (++unnamed);
                    line.output = true;
                }
                line.expr = expr();
                while (eat(",")) {
                    String style = ident();
                    if (style == null) {
                        throw error("缺少绘图属性");
                    }
                    if (style.equals("COLORSTICK") || style.equals("VOLSTICK") || style.equals("STICK")) {
                        line.lineStyle = JRunnerConstant.LineStyle_ColorStick;
                    } else if (style.equals("POINTDOT")) {
                        line.lineStyle = JRunnerConstant.LineStyle_Point;
                    } else if (style.equals("DOTLINE")) {
                        line.lineStyle = JRunnerConstant.LineStyle_DotLine;
                    } else if (style.equals("NODRAW")) {
                        line.noDraw = true;
                    } else if (!style.startsWith("COLOR") && !style.startsWith("LINETHICK")) {
                        throw error("未知的绘图属性 " + style);
                    }
                }
                if (!eat(";")) {
                    skip();
                    if (pos < src.length()) {
                        throw error("缺少分号");
                    }
                }
                known.add(line.name);
                lines.add(line);
                skip();
            }
            if (lines.isEmpty()) {
                throw error("源码为空");
            }
            return lines;
        }

        private Node expr() throws ParseError {
            Node left = and();
            while (eat("||") || eatWord("OR")) {
                Node l = left, r = and();
                left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> (a != 0 || b != 0) ? 1 : 0);
            }
            return left;
        }

        private boolean eatWord(String w) {
            skip();
            int mark = pos;
            String id = ident();
            if (w.equals(id)) {
                return true;
            }
            pos = mark;
            return false;
        }

        private Node and() throws ParseError {
            Node left = cmp();
            while (eat("&&") || eatWord("AND")) {
                Node l = left, r = cmp();
                left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> (a != 0 && b != 0) ? 1 : 0);
            }
            return left;
        }

        private Node cmp() throws ParseError {
            Node left = sum();
            while (true) {
                String op = eat(">=") ? ">=" : eat("<=") ? "<=" : eat("<>") ? "<>" : eat("!=") ? "<>" : eat("==") ? "="
                        : eat(">") ? ">" : eat("<") ? "<" : eat("=") ? "=" : null;
                if (op == null) {
                    return left;
                }
                Node l = left, r = sum();
                left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> {
                    switch (op) {
                        case ">=": return a >= b ? 1 : 0;
                        case "<=": return a <= b ? 1 : 0;
                        case "<>": return a != b ? 1 : 0;
                        case ">": return a > b ? 1 : 0;
                        case "<": return a < b ? 1 : 0;
                        default: return a == b ? 1 : 0;
                    }
                });
            }
        }

        private Node sum() throws ParseError {
            Node left = term();
            while (true) {
                if (eat("+")) {
                    Node l = left, r = term();
                    left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), Double::sum);
                } else if (eat("-")) {
                    Node l = left, r = term();
                    left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> a - b);
                } else {
                    return left;
                }
            }
        }

        private Node term() throws ParseError {
            Node left = unary();
            while (true) {
                if (eat("*")) {
                    Node l = left, r = unary();
                    left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> a * b);
                } else if (eat("/")) {
                    Node l = left, r = unary();
                    left = (v, n) -> zip(l.eval(v, n), r.eval(v, n), (a, b) -> b == 0 ? Double.NaN : a / b);
                } else {
                    return left;
                }
            }
        }

        private Node unary() throws ParseError {
            if (eat("-")) {
                Node e = unary();
                return (v, n) -> map(e.eval(v, n), a -> -a);
            }
            return primary();
        }

        private Node primary() throws ParseError {
            skip();
            if (eat("(")) {
                Node e = expr();
                if (!eat(")")) {
                    throw error("缺少右括号");
                }
                return e;
            }
            int start = pos;
            while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || src.charAt(pos) == '.')) {
                pos++;
            }
            if (pos > start) {
                double c = Double.parseDouble(src.substring(start, pos));
                return (v, n) -> constant(c, n);
            }
            String id = ident();
            if (id == null) {
                throw error(pos < src.length() ? "无法识别的字符 '" + src.charAt(pos) + "'" : "表达式不完整");
            }
            if (eat("(")) {
                List<Node> args = new ArrayList<>();
                if (!eat(")")) {
                    do {
                        args.add(expr());
                    } while (eat(","));
                    if (!eat(")")) {
                        throw error("缺少右括号");
                    }
                }
                return function(id, args);
            }
            if (params.containsKey(id)) {
                double c = params.get(id);
                return (v, n) -> constant(c, n);
            }
            if (!known.contains(id)) {
                throw error("未定义的变量 " + id);
            }
            String key = alias(id);
            return (v, n) -> v.get(key);
        }

        private Node function(String name, List<Node> a) throws ParseError {
            int need;
            switch (name) {
                case "ABS": case "SQRT": need = 1; break;
                case "MA": case "EMA": case "REF": case "HHV": case "LLV": case "STD": case "SUM": case "MAX":
                case "MIN": case "CROSS": case "AVEDEV": need = 2; break;
                case "SMA": case "IF": need = 3; break;
                default: throw error("未知的函数 " + name);
            }
            if (a.size() != need) {
                throw error(name + " 需要 " + need + " 个参数");
            }
            switch (name) {
                case "ABS": return (v, n) -> map(a.get(0).eval(v, n), Math::abs);
                case "SQRT": return (v, n) -> map(a.get(0).eval(v, n), Math::sqrt);
                case "MAX": return (v, n) -> zip(a.get(0).eval(v, n), a.get(1).eval(v, n), Math::max);
                case "MIN": return (v, n) -> zip(a.get(0).eval(v, n), a.get(1).eval(v, n), Math::min);
                case "IF": return (v, n) -> {
                    double[] c = a.get(0).eval(v, n), x = a.get(1).eval(v, n), y = a.get(2).eval(v, n);
                    double[] out = new double[n];
                    for (int i = 0; i < n; i++) {
                        out[i] = c[i] != 0 && !Double.isNaN(c[i]) ? x[i] : y[i];
                    }
                    return out;
                };
                case "CROSS": return (v, n) -> {
                    double[] x = a.get(0).eval(v, n), y = a.get(1).eval(v, n);
                    double[] out = new double[n];
                    for (int i = 1; i < n; i++) {
                        out[i] = x[i - 1] <= y[i - 1] && x[i] > y[i] ? 1 : 0;
                    }
                    return out;
                };
                case "SMA": return (v, n) -> sma(a.get(0).eval(v, n), (int) last(a.get(1).eval(v, n)), last(a.get(2).eval(v, n)));
                default: return (v, n) -> window(name, a.get(0).eval(v, n), (int) last(a.get(1).eval(v, n)));
            }
        }
    }

    static String alias(String id) {
        switch (id) {
            case "C": return "CLOSE";
            case "O": return "OPEN";
            case "H": return "HIGH";
            case "L": return "LOW";
            case "V": case "VOLUME": return "VOL";
            default: return id;
        }
    }

    private static double last(double[] s) {
        return s.length == 0 ? 0 : s[s.length - 1];
    }

    private static double[] constant(double c, int n) {
        double[] out = new double[n];
        java.util.Arrays.fill(out, c);
        return out;
    }

    private static double[] map(double[] a, java.util.function.DoubleUnaryOperator f) {
        double[] out = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = f.applyAsDouble(a[i]);
        }
        return out;
    }

    private static double[] zip(double[] a, double[] b, java.util.function.DoubleBinaryOperator f) {
        double[] out = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = Double.isNaN(a[i]) || Double.isNaN(b[i]) ? Double.NaN : f.applyAsDouble(a[i], b[i]);
        }
        return out;
    }

    /** MA, HHV, LLV, STD, SUM, AVEDEV over the last n values; EMA; REF. NaN until defined. */
    static double[] window(String f, double[] x, int n) {
        double[] out = new double[x.length];
        java.util.Arrays.fill(out, Double.NaN);
        if (f.equals("REF")) {
            for (int i = n; i < x.length; i++) {
                out[i] = x[i - n];
            }
            return out;
        }
        if (f.equals("EMA")) {
            double e = Double.NaN;
            for (int i = 0; i < x.length; i++) {
                if (Double.isNaN(x[i])) {
                    continue;
                }
                e = Double.isNaN(e) ? x[i] : (2 * x[i] + (n - 1) * e) / (n + 1);
                out[i] = e;
            }
            return out;
        }
        if (n <= 0) {
            return out;
        }
        for (int i = n - 1; i < x.length; i++) {
            double s = 0, hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
            boolean nan = false;
            for (int k = i - n + 1; k <= i; k++) {
                nan |= Double.isNaN(x[k]);
                s += x[k];
                hi = Math.max(hi, x[k]);
                lo = Math.min(lo, x[k]);
            }
            if (nan) {
                continue;
            }
            double mean = s / n;
            switch (f) {
                case "MA": out[i] = mean; break;
                case "SUM": out[i] = s; break;
                case "HHV": out[i] = hi; break;
                case "LLV": out[i] = lo; break;
                default: {
                    double acc = 0;
                    for (int k = i - n + 1; k <= i; k++) {
                        acc += f.equals("STD") ? (x[k] - mean) * (x[k] - mean) : Math.abs(x[k] - mean);
                    }
                    out[i] = f.equals("STD") ? Math.sqrt(acc / (n - 1 > 0 ? n - 1 : 1)) : acc / n;
                }
            }
        }
        return out;
    }

    /** SMA(X,N,M): Y = (M*X + (N-M)*Y') / N. */
    static double[] sma(double[] x, int n, double m) {
        double[] out = new double[x.length];
        double y = Double.NaN;
        for (int i = 0; i < x.length; i++) {
            if (Double.isNaN(x[i])) {
                out[i] = Double.NaN;
                continue;
            }
            y = Double.isNaN(y) ? x[i] : (m * x[i] + (n - m) * y) / n;
            out[i] = y;
        }
        return out;
    }

    /** Compiles a formula; the parameters are name -> value. */
    public static List<Line> compile(String formula, Map<String, Double> params) throws ParseError {
        Map<String, Double> up = new HashMap<>();
        for (Map.Entry<String, Double> e : params.entrySet()) {
            up.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue());
        }
        return new Parser(formula, up).parse();
    }

    /** Runs compiled lines over the bars; every line's series by name, in formula order. */
    public static Map<String, double[]> run(List<Line> lines, List<KBarNode> bars) {
        int n = bars.size();
        Map<String, double[]> v = new HashMap<>();
        double[] c = new double[n], o = new double[n], h = new double[n], l = new double[n], vol = new double[n], oi = new double[n], amt = new double[n];
        for (int i = 0; i < n; i++) {
            KBarNode b = bars.get(i);
            c[i] = b.close;
            o[i] = b.open;
            h[i] = b.high;
            l[i] = b.low;
            vol[i] = b.volume;
            oi[i] = b.openInt;
            amt[i] = b.turnOver;
        }
        v.put("CLOSE", c);
        v.put("OPEN", o);
        v.put("HIGH", h);
        v.put("LOW", l);
        v.put("VOL", vol);
        v.put("OPI", oi);
        v.put("AMOUNT", amt);
        Map<String, double[]> out = new LinkedHashMap<>();
        for (Line line : lines) {
            double[] s = line.expr.eval(v, n);
            v.put(line.name, s);
            if (line.output) {
                out.put(line.name, s);
            }
        }
        return out;
    }

    // ---- K-lines ---------------------------------------------------------------------------------

    public static long periodMs(String freq) {
        switch (freq == null ? "" : freq.toUpperCase(Locale.ROOT)) {
            case "10S": return 10_000L;
            case "TICK": case "1M": return 60_000L;
            case "5M": return 300_000L;
            case "15M": return 900_000L;
            case "30M": return 1_800_000L;
            case "1H": return 3_600_000L;
            case "4H": return 14_400_000L;
            case "1W": return 7 * 86_400_000L;
            case "1MON": return 30 * 86_400_000L;
            default: return 86_400_000L;
        }
    }

    /** Bars for the contract, oldest first, on the market's price path; the last one at the live price. */
    public static List<KBarNode> history(String symbol, String freq, int size) {
        MarketFeed.Instrument ins = MarketFeed.instrument(symbol);
        List<KBarNode> out = new ArrayList<>();
        if (ins == null) {
            return out;
        }
        long period = periodMs(freq);
        long now = MarketFeed.now();
        long lastStart;
        if (period >= 86_400_000L) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            lastStart = cal.getTimeInMillis();
        } else {
            lastStart = now / period * period;
        }
        Random r = new Random(MarketFeed.hashOf(symbol + "/" + freq));
        int n = Math.max(1, Math.min(size, 2000));
        for (int k = 0; k < n; k++) {
            KBarNode b = new KBarNode();
            b.time = lastStart - (long) (n - 1 - k) * period;
            long end = Math.min(now, b.time + period);
            // the path sampled at the bar's start, eight times through it and at its end (now: the live price)
            b.open = MarketFeed.pathPrice(ins, b.time);
            b.close = k == n - 1 ? ins.last : MarketFeed.pathPrice(ins, end - 1);
            b.high = Math.max(b.open, b.close);
            b.low = Math.min(b.open, b.close);
            for (int j = 1; j < 8; j++) {
                double p = MarketFeed.pathPrice(ins, b.time + (end - b.time) * j / 8);
                b.high = Math.max(b.high, p);
                b.low = Math.min(b.low, p);
            }
            b.volume = 100 + r.nextInt(5000);
            b.openInt = ins.openInt;
            b.turnOver = b.volume * b.close * ins.unit;
            out.add(b);
        }
        return out;
    }

    // ---- runners ---------------------------------------------------------------------------------

    static final class Runner {
        final long id;
        JRunnerServiceSpi spi;
        JKLineRange range;
        List<KBarNode> bars = new ArrayList<>();
        List<String> strategies = new ArrayList<>();
        final Map<String, Long> ids = new HashMap<>();

        Runner(long id) {
            this.id = id;
        }

        long idOf(String key) {
            return ids.computeIfAbsent(key, k -> NEXT_ID.incrementAndGet());
        }
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(100);
    private static final Map<Long, Runner> RUNNERS = new ConcurrentHashMap<>();

    static {
        MarketFeed.addStepListener(FormulaRunner::onMarketStep);
    }

    private FormulaRunner() {
    }

    public static void release() {
        RUNNERS.clear();
    }

    public static long createRunner() {
        long id = NEXT_ID.incrementAndGet();
        RUNNERS.put(id, new Runner(id));
        return id;
    }

    public static void destroyRunner(long runner) {
        RUNNERS.remove(runner);
    }

    public static void setSpi(long runner, JRunnerServiceSpi spi, long raw) {
        Runner r = RUNNERS.get(runner);
        if (r != null) {
            r.spi = spi;
        }
    }

    public static void switchKLine(long runner, JKLineRange range) {
        switchRange(runner, range, null);
    }

    public static void switchStrategy(long runner, JStrategy[] strategies) {
        switchRange(runner, null, strategies);
    }

    public static void switchRange(long runner, JKLineRange range, JStrategy[] strategies) {
        Runner r = RUNNERS.get(runner);
        if (r == null) {
            return;
        }
        MarketFeed.post(() -> {
            synchronized (r) {
                if (range != null) {
                    r.range = range;
                    r.bars = history(range.symbol, range.freq, range.sampleSize);
                }
                if (strategies != null) {
                    r.strategies = new ArrayList<>();
                    for (JStrategy s : strategies) {
                        if (s != null && s.name != null && !s.name.isEmpty()) {
                            r.strategies.add(s.name);
                        }
                    }
                }
                if (r.spi == null || r.range == null) {
                    return;
                }
                r.spi.onReset(runner);
                r.spi.onKLine(runner, r.bars.toArray(new KBarNode[0]));
                JPlotPush[] plots = plots(r, false);
                if (plots.length > 0) {
                    r.spi.onPlot(runner, plots);
                }
            }
        });
    }

    /** Follows the live price: the last bar takes it, a new period starts a new bar. */
    private static void onMarketStep() {
        for (Runner r : RUNNERS.values()) {
            synchronized (r) {
                if (r.spi == null || r.range == null || r.bars.isEmpty()) {
                    continue;
                }
                MarketFeed.Instrument ins = MarketFeed.instrument(r.range.symbol);
                if (ins == null) {
                    continue;
                }
                KBarNode lastBar = r.bars.get(r.bars.size() - 1);
                long period = periodMs(r.range.freq);
                long now = MarketFeed.now();
                KBarNode b;
                if (period < 86_400_000L && now >= lastBar.time + period) {
                    b = new KBarNode();
                    b.time = now / period * period;
                    b.open = ins.last;
                    b.high = ins.last;
                    b.low = ins.last;
                    r.bars.add(b);
                } else {
                    b = new KBarNode();
                    b.time = lastBar.time;
                    b.open = lastBar.open;
                    b.high = lastBar.high;
                    b.low = lastBar.low;
                    b.volume = lastBar.volume;
                    r.bars.set(r.bars.size() - 1, b);
                }
                b.close = ins.last;
                b.high = Math.max(b.high, ins.last);
                b.low = Math.min(b.low, ins.last);
                b.volume += ins.volume;
                b.openInt = ins.openInt;
                b.turnOver = b.volume * b.close * ins.unit;
                r.spi.onKLine(r.id, new KBarNode[]{b});
                JPlotPush[] plots = plots(r, true);
                if (plots.length > 0) {
                    r.spi.onPlot(r.id, plots);
                }
            }
        }
    }

    private static JModuleConfig strategyConfig() {
        return DataCenter.moduleConfig("jan_strategy");
    }

    private static String configValue(String user, String section, String key) {
        JModuleConfig cfg = strategyConfig();
        if (cfg == null) {
            return null;
        }
        try {
            ConfigItem item = cfg.getKeyItem(user, section, key);
            return item == null || item.getValue() == null || item.getValue().isEmpty() ? null : item.getValue();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parameter values from the config's "params" JSON ([{name, value, dftValue...}]). */
    static Map<String, Double> params(String json) {
        Map<String, Double> out = new HashMap<>();
        if (json == null) {
            return out;
        }
        try {
            JSONArray a = new JSONArray(json);
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                String v = o.optString("value", o.optString("dftValue", ""));
                try {
                    out.put(o.getString("name"), Double.parseDouble(v));
                } catch (NumberFormatException ignored) {
                    // a non-numeric parameter stays undefined
                }
            }
        } catch (Exception ignored) {
            // no parameters
        }
        return out;
    }

    /** The formula of a strategy: the registered config's content, else the built-in one. */
    static String formulaOf(String name) {
        String content = configValue("userLocalTmp", name, "content");
        return content != null ? content : BUILT_IN.get(name.toUpperCase(Locale.ROOT));
    }

    static boolean onMainChart(String name) {
        String tags = configValue("userLocalTmp", name, "tags");
        return tags != null ? tags.contains("主图") : MAIN_CHART.contains(name.toUpperCase(Locale.ROOT));
    }

    /**
     * Figure, charts (main, then one per sub-chart strategy), canvases and one series per output
     * line; with lastOnly the series carry only their newest node (the live update).
     */
    static JPlotPush[] plots(Runner r, boolean lastOnly) {
        List<JPlotPush> out = new ArrayList<>();
        long figure = r.idOf("figure");
        long mainChart = r.idOf("chart:main");
        long mainCanvas = r.idOf("canvas:main");
        if (!lastOnly) {
            out.add(push(figure, JRunnerConstant.PUSH_FIGURE, new IntProp[0], new StringProp[0]));
            out.add(push(mainChart, JRunnerConstant.PUSH_CHART, new IntProp[]{intProp("parent_id", figure)}, new StringProp[0]));
            out.add(push(mainCanvas, JRunnerConstant.PUSH_CANVAS, new IntProp[]{intProp("parent_id", mainChart)}, new StringProp[0]));
        }
        int color = 1;
        for (String name : r.strategies) {
            String formula = formulaOf(name);
            if (formula == null) {
                continue;
            }
            Map<String, double[]> series;
            try {
                List<Line> lines = compile(formula, params(configValue("userLocalTmp", name, "params")));
                series = run(lines, r.bars);
            } catch (ParseError e) {
                if (!lastOnly) {
                    r.spi.onStatus(r.id, MarketFeed.status(-1, name + " " + e.getMessage()));
                }
                continue;
            }
            long canvas = mainCanvas;
            if (!onMainChart(name)) {
                long chart = r.idOf("chart:" + name);
                canvas = r.idOf("canvas:" + name);
                if (!lastOnly) {
                    out.add(push(chart, JRunnerConstant.PUSH_CHART, new IntProp[]{intProp("parent_id", figure)},
                            new StringProp[]{stringProp("stg_name", name)}));
                    out.add(push(canvas, JRunnerConstant.PUSH_CANVAS, new IntProp[]{intProp("parent_id", chart)}, new StringProp[0]));
                }
            }
            List<Line> lines;
            try {
                lines = compile(formula, params(configValue("userLocalTmp", name, "params")));
            } catch (ParseError e) {
                continue;
            }
            for (Line line : lines) {
                if (!line.output || line.noDraw) {
                    continue;
                }
                double[] s = series.get(line.name);
                List<DoubleNode> nodes = new ArrayList<>();
                for (int i = lastOnly ? r.bars.size() - 1 : 0; i < r.bars.size(); i++) {
                    if (i >= 0 && !Double.isNaN(s[i]) && !Double.isInfinite(s[i])) {
                        DoubleNode d = new DoubleNode();
                        d.x = r.bars.get(i).time;
                        d.value = s[i];
                        nodes.add(d);
                    }
                }
                JPlotPush p = push(r.idOf("plot:" + name + ":" + line.name), JRunnerConstant.PUSH_PLOT,
                        new IntProp[]{intProp("parent_id", canvas), intProp("color", color++), intProp("width", 1),
                                intProp("line-style", line.lineStyle), intProp("precision", 2)},
                        new StringProp[]{stringProp("name", line.name), stringProp("stg_name", name)});
                p.doubleNodes = nodes.toArray(new DoubleNode[0]);
                out.add(p);
            }
        }
        return out.toArray(new JPlotPush[0]);
    }

    private static JPlotPush push(long id, int type, IntProp[] ints, StringProp[] strings) {
        JPlotPush p = new JPlotPush();
        p.id = id;
        p.pushType = type;
        p.doubleNodes = new DoubleNode[0];
        p.textNodes = new TextNode[0];
        p.klineNodes = new KBarNode[0];
        p.lineNodes = new LineNode[0];
        p.intProps = ints;
        p.doubleProps = new DoubleProp[0];
        p.stringProps = strings;
        p.intPropNodes = new IntPropNode[0];
        p.doublePropNodes = new DoublePropNode[0];
        p.stringPropNodes = new StringPropNode[0];
        return p;
    }

    private static IntProp intProp(String field, long value) {
        IntProp p = new IntProp();
        p.field = field;
        p.value = value;
        return p;
    }

    private static StringProp stringProp(String field, String value) {
        StringProp p = new StringProp();
        p.field = field;
        p.value = value;
        return p;
    }

    /**
     * Compiles the formula the app stored for (name, user) through its module config
     * (content and params); a formula that does not compile gives its error as the status note.
     */
    public static JParseResult parseStrategyIndis(String name, String user) {
        JParseResult result = new JParseResult();
        String content = configValue(user, name, "content");
        if (content == null) {
            content = BUILT_IN.get(name == null ? "" : name.toUpperCase(Locale.ROOT));
        }
        if (content == null) {
            result.setResultStatus(MarketFeed.status(-1, "源码为空"));
            return result;
        }
        try {
            List<Line> lines = compile(content, params(configValue(user, name, "params")));
            List<JLineSetting> settings = new ArrayList<>();
            int color = 1;
            for (Line line : lines) {
                if (line.output) {
                    JLineSetting s = new JLineSetting();
                    s.setName(line.name);
                    s.setColor(color++);
                    s.setWidth(1);
                    s.setFlags(line.noDraw ? 1 : 0);
                    settings.add(s);
                }
            }
            // success carries no note: the editor reads any note as the compile error
            result.setResultStatus(MarketFeed.status(0, ""));
            result.setLineSetting(settings.toArray(new JLineSetting[0]));
        } catch (ParseError e) {
            result.setResultStatus(MarketFeed.status(-1, e.getMessage()));
        }
        return result;
    }
}
