// Stand-in for the native library dcjni: the option maths behind JniOptionAlgo, computed for real.
// European options on futures are priced with Black-76, on spot underlyings (stocks, indices) with
// Black-Scholes; American options with a Cox-Ross-Rubinstein tree. Arguments follow what the call
// sites pass (T-quote: underlying code and last, future flag, 1 call / 2 put, 1 European /
// 2 American, days left, strike, option last, 0, and the fixed 5.0 read as the yearly risk-free
// rate in percent).
package com.garriro.stubs.jni;

import com.garriro.jalgo.JOptFilterParam;
import com.garriro.jalgo.JOptFilterResult;
import com.garriro.jalgo.JAssetTick;
import com.garriro.jalgo.JOptGainGreatParam;
import com.garriro.jalgo.JOptMiniItem;
import com.garriro.jalgo.JOptPortfolio;
import com.garriro.jalgo.JOptQuoteItem;
import com.garriro.jalgo.JOptScheme;
import com.garriro.jrunner.JOptionPriceField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OptionMath {
    /** Yearly risk-free rate the stand-in market prices its options with (5%). */
    public static final double RATE = 0.05;
    private static final double DAYS_PER_YEAR = 365.0;

    private OptionMath() {
    }

    // ---- formulas --------------------------------------------------------------------------------

    public static double cdf(double x) {
        // Marsaglia's series: N(x) = 1/2 + pdf(x) * (x + x^3/3 + x^5/(3*5) + ...), exact to double
        if (x < -8) {
            return 0;
        }
        if (x > 8) {
            return 1;
        }
        double s = x, t = 0, b = x, q = x * x, i = 1;
        while (s != t) {
            t = s;
            i += 2;
            b *= q / i;
            s = t + b;
        }
        return 0.5 + s * Math.exp(-0.5 * q - 0.91893853320467274178);
    }

    public static double pdf(double x) {
        return 0.3989422804014327 * Math.exp(-x * x / 2);
    }

    /** European price: Black-76 on a future (discounted forward), Black-Scholes on a spot price. */
    public static double price(double s, double k, double t, double r, double vol, boolean call, boolean future) {
        if (t <= 0 || vol <= 0) {
            return Math.max(0, call ? s - k : k - s);
        }
        double sq = vol * Math.sqrt(t);
        double carry = future ? 0 : r;
        double d1 = (Math.log(s / k) + (carry + vol * vol / 2) * t) / sq;
        double d2 = d1 - sq;
        double df = Math.exp(-r * t);
        double fwd = future ? s * df : s;          // discounted forward / spot
        return call ? fwd * cdf(d1) - k * df * cdf(d2) : k * df * cdf(-d2) - fwd * cdf(-d1);
    }

    /** American price on a binomial tree (futures: no drift of the underlying). */
    public static double americanPrice(double s, double k, double t, double r, double vol, boolean call, boolean future) {
        if (t <= 0 || vol <= 0) {
            return Math.max(0, call ? s - k : k - s);
        }
        int n = 200;
        double dt = t / n;
        double u = Math.exp(vol * Math.sqrt(dt));
        double d = 1 / u;
        double growth = future ? 1 : Math.exp(r * dt);
        double p = (growth - d) / (u - d);
        double disc = Math.exp(-r * dt);
        double[] v = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            double st = s * Math.pow(u, n - i) * Math.pow(d, i);
            v[i] = Math.max(0, call ? st - k : k - st);
        }
        for (int step = n - 1; step >= 0; step--) {
            for (int i = 0; i <= step; i++) {
                double st = s * Math.pow(u, step - i) * Math.pow(d, i);
                double cont = disc * (p * v[i] + (1 - p) * v[i + 1]);
                v[i] = Math.max(cont, call ? st - k : k - st);
            }
        }
        return v[0];
    }

    public static double price(double s, double k, double t, double r, double vol, boolean call, boolean future,
                               boolean american) {
        return american ? americanPrice(s, k, t, r, vol, call, future) : price(s, k, t, r, vol, call, future);
    }

    /** The volatility at which the model gives this premium, or 0 when none does. */
    public static double impliedVol(double premium, double s, double k, double t, double r, boolean call,
                                    boolean future, boolean american) {
        if (premium <= 0 || t <= 0) {
            return 0;
        }
        double lo = 1e-4, hi = 5;
        if (price(s, k, t, r, lo, call, future, american) > premium || price(s, k, t, r, hi, call, future, american) < premium) {
            return 0;
        }
        for (int i = 0; i < 100; i++) {
            double mid = (lo + hi) / 2;
            if (price(s, k, t, r, mid, call, future, american) > premium) {
                hi = mid;
            } else {
                lo = mid;
            }
        }
        return (lo + hi) / 2;
    }

    /** delta, gamma, theta (per calendar day), vega (per 1% vol), rho (per 1% rate). */
    public static double[] greeks(double s, double k, double t, double r, double vol, boolean call, boolean future) {
        if (t <= 0 || vol <= 0) {
            double itm = call ? (s > k ? 1 : 0) : (s < k ? -1 : 0);
            return new double[]{itm, 0, 0, 0, 0};
        }
        double sq = vol * Math.sqrt(t);
        double carry = future ? 0 : r;
        double d1 = (Math.log(s / k) + (carry + vol * vol / 2) * t) / sq;
        double d2 = d1 - sq;
        double df = Math.exp(-r * t);
        double sf = future ? df : 1;               // factor on the underlying leg
        double delta = call ? sf * cdf(d1) : sf * (cdf(d1) - 1);
        double gamma = sf * pdf(d1) / (s * sq);
        double vega = s * sf * pdf(d1) * Math.sqrt(t) / 100;
        double theta;
        double rho;
        if (future) {
            double p = price(s, k, t, r, vol, call, true);
            theta = (-s * df * pdf(d1) * vol / (2 * Math.sqrt(t)) + r * p) / DAYS_PER_YEAR;
            rho = -t * p / 100;
        } else {
            theta = call
                    ? (-s * pdf(d1) * vol / (2 * Math.sqrt(t)) - r * k * df * cdf(d2)) / DAYS_PER_YEAR
                    : (-s * pdf(d1) * vol / (2 * Math.sqrt(t)) + r * k * df * cdf(-d2)) / DAYS_PER_YEAR;
            rho = call ? k * t * df * cdf(d2) / 100 : -k * t * df * cdf(-d2) / 100;
        }
        return new double[]{delta, gamma, theta, vega, rho};
    }

    /** The stand-in market's yearly volatility of an underlying (its historical volatility). */
    public static double referenceVol(String underlying) {
        MarketFeed.Instrument u = MarketFeed.instrument(underlying);
        return u == null ? 0.25 : u.yearVol;
    }

    // ---- natives ---------------------------------------------------------------------------------

    /**
     * T-quote pricing. As called: (underlying code, underlying last, is future, 1 call / 2 put,
     * 1 European / 2 American, days left, strike, option last, 0, 5.0 = rate in percent).
     */
    public static JOptionPriceField getOptPriceResult(long raw, String underlying, double s, boolean future, int callPut,
                                                      int style, int daysLeft, double strike, double optionLast,
                                                      double unused, double ratePct) {
        boolean call = callPut != 2;
        boolean american = style == 2;
        double t = Math.max(daysLeft, 0) / DAYS_PER_YEAR;
        double r = ratePct / 100.0;
        double hv = referenceVol(underlying);
        JOptionPriceField f = new JOptionPriceField();
        if (s <= 0 || strike <= 0) {
            return f;
        }
        double intrinsic = Math.max(0, call ? s - strike : strike - s);
        double theory = price(s, strike, t, r, hv, call, future, american);
        double iv = impliedVol(optionLast, s, strike, t, r, call, future, american);
        double[] g = greeks(s, strike, t, r, iv > 0 ? iv : hv, call, future);
        f.setTheoryPrice(theory);
        f.setIntrinsicValue(intrinsic);
        f.setTimeValue(optionLast > 0 ? optionLast - intrinsic : 0);
        f.setImpliedVol(iv * 100);
        f.setIvPct(iv * 100);
        f.setTvPct(optionLast > 0 ? (optionLast - intrinsic) / optionLast * 100 : 0);
        f.setVrPct(hv * 100);
        f.setDelta(g[0]);
        f.setGamma(g[1]);
        f.setTheta(g[2]);
        f.setVega(g[3]);
        f.setRho(g[4]);
        return f;
    }

    /** As called: (limit days, target price multiple, allowed move in sigmas, underlying, is future,
     *  underlying last, upper limit, lower limit, pre-settle, 0, 0). */
    public static void setOptGainGreatParamValues(long raw, int limitDays, double multiple, double sigmas, String underlying,
                                                  boolean future, double last, double upper, double lower,
                                                  double preSettle, int mode, double startDays) {
        NativeHeap.set(raw, "GG.limitDays", limitDays);
        NativeHeap.set(raw, "GG.multiple", multiple);
        NativeHeap.set(raw, "GG.sigmas", sigmas);
        NativeHeap.set(raw, "GG.underlying", underlying);
        NativeHeap.set(raw, "GG.future", future);
        NativeHeap.set(raw, "GG.last", last);
        NativeHeap.set(raw, "GG.preSettle", preSettle);
    }

    /** As called: (option code, -, ask, last, 1 call / 2 put, style, strike, days left). */
    public static void setOptMiniItemValues(long raw, String code, boolean isCall, double ask, double last, int callPut,
                                            int style, double strike, int daysLeft) {
        NativeHeap.set(raw, "MI.code", code);
        NativeHeap.set(raw, "MI.ask", ask);
        NativeHeap.set(raw, "MI.last", last);
        NativeHeap.set(raw, "MI.callPut", callPut);
        NativeHeap.set(raw, "MI.style", style);
        NativeHeap.set(raw, "MI.strike", strike);
        NativeHeap.set(raw, "MI.daysLeft", daysLeft);
    }

    /**
     * For each option: the underlying price at which, after the limit days and at today's implied
     * volatility, the option is worth the target multiple of its ask; kept when that move is within
     * the allowed number of standard deviations. Probability: the lognormal chance of the move, a
     * fraction (the scheme list shows it times 100).
     */
    public static JOptScheme[] calcGainGreatOption(JOptGainGreatParam param, JOptMiniItem[] items) {
        long p = param.getRaw();
        int limitDays = Math.max(1, NativeHeap.getInt(p, "GG.limitDays"));
        double multiple = NativeHeap.getDouble(p, "GG.multiple");
        double sigmas = NativeHeap.getDouble(p, "GG.sigmas");
        String underlying = NativeHeap.getString(p, "GG.underlying");
        boolean future = NativeHeap.getBoolean(p, "GG.future");
        double s = NativeHeap.getDouble(p, "GG.last");
        if (s <= 0) {
            s = NativeHeap.getDouble(p, "GG.preSettle");
        }
        List<JOptScheme> out = new ArrayList<>();
        if (items == null || s <= 0 || multiple <= 0) {
            return new JOptScheme[0];
        }
        double hv = referenceVol(underlying);
        int seq = 0;
        for (JOptMiniItem item : items) {
            long h = item.getRaw();
            String code = NativeHeap.getString(h, "MI.code");
            double ask = NativeHeap.getDouble(h, "MI.ask");
            double last = NativeHeap.getDouble(h, "MI.last");
            double premium = ask > 0 ? ask : last;
            boolean call = NativeHeap.getInt(h, "MI.callPut") != 2;
            boolean american = NativeHeap.getInt(h, "MI.style") == 2;
            double k = NativeHeap.getDouble(h, "MI.strike");
            int daysLeft = NativeHeap.getInt(h, "MI.daysLeft");
            if (premium <= 0 || k <= 0 || daysLeft <= limitDays) {
                continue;
            }
            double t = daysLeft / DAYS_PER_YEAR;
            double iv = impliedVol(premium, s, k, t, RATE, call, future, american);
            if (iv <= 0) {
                iv = hv;
            }
            double t2 = (daysLeft - limitDays) / DAYS_PER_YEAR;
            double target = premium * multiple;
            double lo = call ? s : s * 0.05, hi = call ? s * 20 : s;
            if (price(call ? hi : lo, k, t2, RATE, iv, call, future, american) < target) {
                continue;
            }
            for (int i = 0; i < 80; i++) {
                double mid = (lo + hi) / 2;
                double v = price(mid, k, t2, RATE, iv, call, future, american);
                if ((v < target) == call) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            double end = (lo + hi) / 2;
            double horizon = limitDays / DAYS_PER_YEAR;
            double move = Math.log(end / s) / (iv * Math.sqrt(horizon));
            if (Math.abs(move) > sigmas && sigmas > 0) {
                continue;
            }
            double prob = call ? 1 - cdf(move + iv * Math.sqrt(horizon) / 2) : cdf(move + iv * Math.sqrt(horizon) / 2);
            double intrinsic = Math.max(0, call ? s - k : k - s);
            double chg = (end / s - 1) * 100;
            Map<String, Object> f = new HashMap<>();
            f.put("Id", code);
            f.put("Seq", seq++);
            f.put("CodeExch", code);
            f.put("AssetCodeExch", underlying);
            f.put("OpType", call ? 1 : 2);
            f.put("Sell", false);
            f.put("Last", last);
            f.put("DaysLeft", daysLeft);
            f.put("ProfitProb", prob);
            f.put("EstimateDays", limitDays);
            f.put("AssetChgPct", chg);
            f.put("ContinueChgPct", Math.pow(end / s, 1.0 / limitDays) - 1); // a day's rise, a fraction (shown times 100)
            f.put("BeginAssetPr", s);
            f.put("EndAssetPr", end);
            f.put("BeginOptPr", premium);
            f.put("EndOptPr", target);
            f.put("PriceMultiple", multiple);
            f.put("ImpliedVol", iv * 100);
            f.put("IvPct", iv * 100);
            f.put("VrPct", hv * 100);
            f.put("TvPct", (premium - intrinsic) / premium * 100);
            f.put("Gain", target - premium);
            f.put("Loss", premium);
            f.put("MaxGain", target - premium);
            f.put("MaxLoss", premium);
            f.put("GainProb", prob);
            out.add(NativeHeap.wrap(JOptScheme.class, "OptScheme", f));
        }
        return out.toArray(new JOptScheme[0]);
    }

    /** Most probable first; equal probabilities by the larger multiple. */
    public static JOptScheme[] sortBestSchemes(JOptScheme[] schemes) {
        if (schemes == null) {
            return new JOptScheme[0];
        }
        JOptScheme[] sorted = Arrays.copyOf(schemes, schemes.length);
        Arrays.sort(sorted, (a, b) -> {
            int c = Double.compare(NativeHeap.getDouble(b.getRaw(), "OptSchemeProfitProb"),
                    NativeHeap.getDouble(a.getRaw(), "OptSchemeProfitProb"));
            return c != 0 ? c : Double.compare(NativeHeap.getDouble(b.getRaw(), "OptSchemePriceMultiple"),
                    NativeHeap.getDouble(a.getRaw(), "OptSchemePriceMultiple"));
        });
        return sorted;
    }

    // The portfolio filter natives are declared but no screen calls them: they answer empty.
    public static void setOptFilterParamValues(long raw, double a, int b, double c, double d, boolean e, boolean f,
                                               boolean g, boolean h, long i, long j, double k) {
    }

    public static JOptFilterResult filterOption(JOptFilterParam cfg, JAssetTick asset, JOptQuoteItem[] calls, JOptQuoteItem[] puts) {
        return null;
    }

    public static JOptPortfolio[] filterPortfolios(JOptPortfolio[] mix, boolean allowSellToCover, boolean avoidShortStock) {
        return mix == null ? new JOptPortfolio[0] : mix;
    }

    public static void setAssetTickValues(long raw, String codeExch, double last, int assetId, double lean) {
    }

    public static void setOptQuoteItemValues(long raw, String code, int optType, int dateOfYear, double strike, int daysLeft,
                                             double delta, double gamma, long volume, double theta, double vega,
                                             double ivol, boolean active) {
    }

    public static JOptPortfolio[] sortOptPortfolios(JOptPortfolio[] portfolios) {
        return portfolios == null ? new JOptPortfolio[0] : portfolios;
    }
}
