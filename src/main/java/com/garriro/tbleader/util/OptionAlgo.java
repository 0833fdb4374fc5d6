/*
 * Prices options and their Greeks with closed-form formulas, and finds implied volatility by
 * searching over those prices. BlackScholes fills an OptComplexData through OptionsComplex.
 * OptionsComplex turns percent inputs into decimals and days into years, uses NormalSCDensity for
 * normal probabilities, and prices American puts with BjerkStensCall and BjerkStensPhi.
 * ImpliedVolatility calls BlackScholes again and again, first stepping volatility up and then
 * halving the step. The nested MathFunc, NumberCompare and NumberArithmetic helpers share one
 * sentinel, Double.MAX_VALUE, which invalid inputs turn into and which formatString shows as
 * unlimited.
 */
package com.garriro.tbleader.util;

import com.garriro.tbleader.model.bean.OptBaseBean;

import java.util.Calendar;

/**
 * 期权定价相关算法：Black-Scholes、Bjerksund-Stensland 美式期权近似及隐含波动率计算
 */

public class OptionAlgo {

    /**
     * This is the same value as the MathFunc.InvalidValue sentinel, so an unbounded result and a
     * failed computation cannot be told apart.
     */
    public static final double OPTION_MAX_VALUE = Double.MAX_VALUE;
    public static final String NO_LIMIT = "无限";

    /**
     * MathFunc.Abs maps NaN and infinities to the sentinel, so those inputs also print as
     * NO_LIMIT; for example, formatString(Double.NaN) gives the unlimited text rather than a
     * number.
     */
    public static String formatString(double value) {
        // 绝对值达到最大值时视为无限
        if (MathFunc.Abs(value) >= OPTION_MAX_VALUE) {
            return NO_LIMIT;
        }
        return Utils.getDecimalValueString(value);
    }

    /**
     * These wrappers turn NaN or infinite arguments, and arguments outside a function's domain,
     * into the InvalidValue sentinel instead of letting NaN spread.
     */
    public static class MathFunc {

        public static boolean IsInvalidValue(double value) {
            return Double.isNaN(value) || Double.isInfinite(value);
        }

        public static double Sqr(double a) {
            if (MathFunc.IsInvalidValue(a)) {
                return MathFunc.InvalidValue();
            }
            return a * a;
        }

        public static double Sqrt(double a) {
            if (MathFunc.IsInvalidValue(a)) {
                return MathFunc.InvalidValue();
            }
            // A negative radicand gives the sentinel rather than NaN; for example, Sqrt(-4)
            // returns Double.MAX_VALUE.
            if (a < 0) {
                return MathFunc.InvalidValue();
            }

            return Math.sqrt(a);
        }

        /**
         * return e power x
         */
        public static double Exp(double value) {
            if (MathFunc.IsInvalidValue(value)) {
                return MathFunc.InvalidValue();
            }
            return Math.exp(value);
        }

        public static double Abs(double value) {
            if (MathFunc.IsInvalidValue(value)) {
                return MathFunc.InvalidValue();
            }
            return Math.abs(value);
        }

        /**
         * Only the arguments are checked; the Math.pow result is returned as is.
         */
        public static double Power(double value, double powerValue) {
            if (MathFunc.IsInvalidValue(value) || MathFunc.IsInvalidValue(powerValue)) {
                return MathFunc.InvalidValue();
            }
            return Math.pow(value, powerValue);
        }

        public static double Ln(double value) {
            if (MathFunc.IsInvalidValue(value)) {
                return MathFunc.InvalidValue();
            }
            double ret = MathFunc.InvalidValue();
            // Zero and negative arguments leave ret at the sentinel.
            if (value > 0) {
                ret = Math.log(value);
            }
            return ret;
        }

        public static double Log(double value, double usrType) {
            if (MathFunc.IsInvalidValue(value) || MathFunc.IsInvalidValue(usrType)) {
                return MathFunc.InvalidValue();
            }
            double ret = MathFunc.InvalidValue();
            // This is a change of base through base-10 logs, and base 1 is excluded because
            // log10(1) is zero. Example: Log(8, 2) = 0.903 / 0.301 = 3.
            if ((value > 0) && (usrType > 0) && (1.0 != usrType)) {
                ret = Math.log10(value) / Math.log10(usrType);
            }
            return ret;
        }

        /**
         * The sentinel is finite, so IsInvalidValue does not flag it and the other wrappers do not
         * catch it when it comes back in as an argument.
         */
        public static double InvalidValue() {
            return Double.MAX_VALUE;
        }

        public static double PI() {
            return 3.1415926535898;
        }

        /**
         * Gives the density of a normal distribution with mean miu and standard deviation sigma,
         * at value.
         */
        public static double Norms(double value, double miu, double sigma) {
            return Power(2 * PI(), -0.5) * Exp(Power((value - miu) / sigma, 2) * -0.5) / sigma;
        }

        /**
         * 正态分布 N(miu,sigma) 的累积分布近似值
         *
         * @param miu   miu
         * @param sigma sigma
         */
        public static double Normsdist(double value, double miu, double sigma) {

            // Standardise first. The approximation is a polynomial in |z|, raised to the fourth
            // power; the negative side is mirrored by flipping the signs of the odd terms.
            double exp = (value - miu) / sigma;
            double r = 0;

            // This uses the 1e-7 tolerance, so a z within that of zero takes the lower branch. At
            // z = 0, piml is 1 and the result is 0.5.
            if (NumberCompare.gt(exp, 0.0)) {
                double piml = 0.196854 * exp + 1 + Power(exp, 2) * 0.115194 + Power(exp, 3) * 0.000344 + Power(exp, 4) * 0.019527;
                r = 1.0 - NumberArithmetic.ddiv2(0.5, Power(piml, 4));
            } else {
                double piml = 1 - 0.196854 * exp + Power(exp, 2) * 0.115194 - Power(exp, 3) * 0.000344 + Power(exp, 4) * 0.019527;
                r = NumberArithmetic.ddiv2(0.5, Power(piml, 4));
            }

            return r;
        }

        /**
         * Returns the fallback v when Utils.isEmpty reports the text empty or when
         * Double.parseDouble rejects it.
         */
        public static double parseNumber(String string, double v) {
            if (Utils.isEmpty(string))
                return v;
            try {
                v = Double.parseDouble(string);
            } catch (Exception ignored) {
            }
            return v;
        }
    }

    public static class NumberCompare {
        /**
         * This is the shared default tolerance of 1e-7. Because it is a mutable static, changing
         * it alters every comparison that uses the default overloads.
         */
        static double cn_zero_double_num = 0.0000001;

        public static boolean double_eq_zero(double value) {

            return double_eq_zero(value, cn_zero_double_num);
        }

        public static boolean double_eq_zero(double value, double min_value) {

            return Math.abs(value) < min_value;
        }

        public static boolean double_less_zero(double value) {

            return value < -cn_zero_double_num;
        }

        public static boolean double_less_zero(double value, double min_value) {

            return value < -min_value;
        }

        /**
         * Values within the tolerance below zero count as non-negative, so isSameSign(-1e-8, 5) is
         * true. NaN is never below zero here, so it also counts as non-negative.
         */
        public static boolean isSameSign(double a, double b, double zero) {
            return (!double_less_zero(a, zero) && !double_less_zero(b, zero)) || (double_less_zero(a, zero) && double_less_zero(b, zero));
        }

        public static boolean isSameSign(double a, double b) {
            return isSameSign(a, b, cn_zero_double_num);
        }

        public static boolean eq(double a, double b, double zero) {
            //无穷和无穷在功能上相等
            if (isSameSign(a, b, zero) && MathFunc.IsInvalidValue(a) && MathFunc.IsInvalidValue(b)) {
                return true;
            }
            // Otherwise this is a plain absolute difference. eq(Double.MAX_VALUE,
            // Double.MAX_VALUE) is true at this point because the sentinel is finite, and ddiv2
            // depends on that.
            return Math.abs(a - b) < zero;
        }

        public static boolean eq(double a, double b) {
            return eq(a, b, cn_zero_double_num);
        }


        public static boolean gt(double a, double b) {
            return gt(a, b, cn_zero_double_num);
        }

        /**
         * The test is strict: a must exceed b by more than the tolerance, so gt(1.00000005, 1) is
         * false.
         */
        public static boolean gt(double a, double b, double zero) {
            return (a - b) > zero;
        }
    }

    public static class NumberArithmetic {
        /**
         * returnV / divisor
         * 除数为0或任一操作数为无效值时返回无效值
         */
        public static double ddiv2(double returnV, double divisor) {
            // A divisor with magnitude under 1e-7 counts as zero, so ddiv2(1, 1e-8) returns the
            // sentinel rather than 1e8.
            if (NumberCompare.double_eq_zero(divisor) || NumberCompare.eq(returnV, MathFunc.InvalidValue()) || NumberCompare.eq(divisor, MathFunc.InvalidValue())) {
                return MathFunc.InvalidValue();
            }
            return returnV / divisor;
        }

    }

    /**
     * Always uses Flag 1, so carry equals the risk-free rate, with no dividend or foreign rate.
     * Rate and volatility are percentages and expiryDays is in days. If OptionsComplex rejects the
     * inputs the result is 0; at expiry it is the intrinsic value.
     */
    static public double BlackScholes(double expiryDays, double strikePrice, double spot, double rate, double volotality, OptBaseBean.IOptionType callPutFlag, OptBaseBean.IOptionStyle isAmetican) {
        OptComplexData data = new OptComplexData();
        //计算后直接计算结果放在这里啦
        OptionsComplex(1, expiryDays, strikePrice, spot, rate, 0, 0, volotality, callPutFlag, isAmetican, data);
        return data.getOptPrice();
    }

    //Back-Scholes模型 计算隐含波动率
    static public double ImpliedVolatility(double expiryDays, double strikePrice, double spot, double rate, double actualPirce, OptBaseBean.IOptionType callPutFlag, OptBaseBean.IOptionStyle isAmetican) {

        double eps;
        double epsin;
        double epsout;
        double vol = 0;
        double npv;                 // 期权价格
        // Non-positive days, strike or spot skip the search, and 0 is returned.
        if (expiryDays > 0 && strikePrice > 0 && spot > 0) {
            // Volatilities are in percent: the search starts at 100% and steps up by 100 points.
            eps = 100;
            double volatility = 100;
            npv = BlackScholes(expiryDays, strikePrice, spot, rate, volatility, callPutFlag, isAmetican);
            // This is the coarse bracket: volatility rises until the model price reaches the
            // market price. The last allowed step lifts it from 900 to 1000.
            while (npv < actualPirce && volatility <= 900) {
                volatility = volatility + eps;
                npv = BlackScholes(expiryDays, strikePrice, spot, rate, volatility, callPutFlag, isAmetican);
            }
            // The model price is still too low even at the top of the bracket, so 999 is returned
            // as a cap marker.
            if (npv < actualPirce) {
                vol = 999;
                return vol;
            }
            //二分法 寻找iv
            epsout = eps;
            epsin = 1;
            // There are at most 10 halvings, because epsin runs from 2 to 11, so the step shrinks
            // from 50 to about 0.098 points. The loop also stops once the two prices agree within
            // 1e-6.
            while (MathFunc.Abs(npv - actualPirce) >= 0.000001 && epsin < 11) {
                epsin = epsin + 1;
                epsout = epsout * 0.5;
                // Equal prices leave volatility unchanged, but the price is still recomputed
                // before the loop test.
                if (npv > actualPirce) {
                    volatility = volatility - epsout;
                } else if (npv < actualPirce) {
                    volatility = volatility + epsout;
                }
                npv = BlackScholes(expiryDays, strikePrice, spot, rate, volatility, callPutFlag, isAmetican);
            }
            vol = volatility;
        }
        return vol;
    }

    ////////////////////////////////BlackScholes模型计算期权价格///////////////////////////////////////////

    public static double Intrinsic(double spot, OptBaseBean.IOptionType cpFlag, double strike) {
        if (cpFlag == OptBaseBean.IOptionType.OT_Call) {
            return Math.max(spot - strike, 0);
        } else {
            return Math.max(strike - spot, 0);
        }
    }

    /**
     * 计算期权价格及希腊字母，结果写入 data
     * Flag: 1 持有成本为无风险利率，2 扣除股息率，3 持有成本为0，4 扣除外币利率
     * 利率、股息率、外币利率、波动率均按百分数传入；计算成功返回1，否则返回-1
     **/
    public static int OptionsComplex(int Flag, double Day, double Strike, double Spot, double Rate, double Divid, double ForeignRate, double Volotality, OptBaseBean.IOptionType callput, OptBaseBean.IOptionStyle isAmeican, OptComplexData data) {
        {
            double Carry = 0;

            // These are input errors that make the contract meaningless. A non-positive spot or
            // expiry is checked separately below, because such a contract still has a defined
            // price.
            boolean xIsIlegal = ((Flag != 1) && (Flag != 2) && (Flag != 3) && (Flag != 4)) || (Strike <= 0.0) || (Volotality <= 0.0) || ((callput != OptBaseBean.IOptionType.OT_Put) && (callput != OptBaseBean.IOptionType.OT_Call));

            if (xIsIlegal || (Spot <= 0) || (Day <= 0.0)) {
                data.setOptPrice(0);
                data.setDelta(0);
                data.setGamma(0);
                data.setVega(0);
                data.setTheta(0);
                data.setRho(0);

                // This runs only for otherwise valid inputs. At or past expiry the price is the
                // intrinsic value, and at-the-money counts as in the money for delta: a call with
                // strike 100 and spot 100 gets delta 1 and price 0.
                if (!xIsIlegal) {
                    if (Day <= 0.0) {
                        {
                            // 已到期：实值期权的 delta 为 ±1
                            if ((callput == OptBaseBean.IOptionType.OT_Call) && (Strike <= Spot)) {
                                data.setDelta(1);
                            } else if ((callput == OptBaseBean.IOptionType.OT_Put) && (Strike >= Spot)) {
                                data.setDelta(-1);
                            }
                        }

                        data.setOptPrice(Intrinsic(Spot, callput, Strike));
                    }

                    // A put with Spot <= 0 is priced at the full, undiscounted strike. When the
                    // option has also expired, this overwrites the intrinsic price set above.
                    if ((Spot <= 0.0) && (callput == OptBaseBean.IOptionType.OT_Put)) {
                        {
                            data.setOptPrice(Strike);
                        }
                    }

                }

                // Callers that read only the price, such as BlackScholes, ignore this -1.
                return -1;
            }

            double LN = 0;
            double dStep;// 代表years
            {

                // Percent inputs become decimals; for example, Rate 3 becomes 0.03.
                double rateV = 0.01 * Rate;
                double divid = 0.01 * Divid;
                double ForeignR = 0.01 * ForeignRate;

                // Carry is the cost of carry b, and it is the only thing that differs between the
                // four flags.
                if (Flag == 1) {
                    {


                        Carry = rateV;
                    }

                } else if (Flag == 2) {
                    {


                        Carry = rateV - divid;
                    }

                } else if (Flag == 3) {
                    {


                        Carry = 0;
                    }

                } else if (Flag == 4) {
                    {


                        Carry = rateV - ForeignR;
                    }

                }

                double volotality = 0.01 * Volotality;

                // Days times 1/365 gives years. For 30 days, dStep is about 0.0822 and dTime is
                // about 0.2867.
                dStep = 0.002739726027 * Day;
                double dTime = MathFunc.Sqrt(dStep);
                double vDTime = volotality * dTime;

                // 折现后的执行价格
                double SE = MathFunc.Exp(-1 * rateV * dStep) * Strike;
                // costOfCarry is b - r, so SC = e^((b - r)T) discounts the spot. With Flag 1 it is
                // zero, and SC is 1.
                double costOfCarry = Carry - rateV;
                double SC = MathFunc.Exp(costOfCarry * dStep);

                double dlz = MathFunc.Power(volotality, 2.0) / 2.0;
                double xxf = Spot / Strike;

                // LN is d1, and LN - vDTime is d2. Example with spot = strike, Flag 1, rate 3, vol
                // 20 and 30 days: (0 + (0.03 + 0.02) * 0.0822) / (0.2 * 0.2867) is about 0.0717.
                LN = (MathFunc.Ln(xxf) + (Carry + dlz) * dStep) / vDTime;

                // This is the standard normal density at d1 (the constant is 1/sqrt(2π)), which
                // theta, gamma and vega use.
                double NormalDLN = MathFunc.Exp(-1 * (MathFunc.Sqr(LN) / 2.0)) * 0.398942280407;

                double norms1 = NormalSCDensity(LN);
                double norms2 = NormalSCDensity(LN - vDTime);
                // Calls take this closed form for either exercise style.
                if (callput == OptBaseBean.IOptionType.OT_Call) {

                    {

                        data.setOptPrice(norms1 * Spot * SC - norms2 * SE);
                        data.setDelta(SC * norms1);
                        // Theta per year is multiplied by 1/365 to give a per-day figure, and rho
                        // is scaled to one rate point.
                        data.setTheta((-1.0 * NormalDLN * Spot * volotality * SC / (2.0 * dTime) - norms1 * costOfCarry * Spot * SC - rateV * norms2 * SE) * 0.002739726027);
                        data.setRho(norms2 * dStep * SE * 0.01);
                    }

                } else if (callput == OptBaseBean.IOptionType.OT_Put) {

                    {

                        // The European put price is built from the same d1 and d2; it becomes the
                        // price only in the European case.
                        double parity = (norms1 - 1.0) * Spot * SC + (1.0 - norms2) * SE;

                        if (isAmeican == OptBaseBean.IOptionStyle.OS_European) {
                            {

                                data.setOptPrice(parity);
                            }

                        } else if (isAmeican == OptBaseBean.IOptionStyle.OS_American) {
                            {

                                // The American put is priced through the call approximation, with
                                // spot and strike swapped, rate r - b and carry -b.
                                double lowprice = BjerkStensCall(Strike, Spot, dStep, rateV - Carry, Carry * -1.0, volotality);//求认沽美式期权的价格
                                // 美式

                                data.setOptPrice(lowprice);
                            }

                        }
                        // Delta, theta and rho use the European formulas in both styles; only the
                        // price differs.
                        data.setDelta(SC * (norms1 - 1));
                        data.setTheta((NormalDLN * -1.0 * Spot * volotality * SC / (dTime * 2.0) + (1.0 - norms1) * costOfCarry * Spot * SC + (1.0 - norms2) * rateV * SE) * 0.0027397256027);
                        data.setRho((norms2 - 1.0) * dStep * SE * 0.01);
                    }

                }

                // Gamma and vega are the same for calls and puts. The 0.01 factor makes vega per
                // one point of volatility.
                data.setGamma(NormalDLN * SC / (Spot * vDTime));
                data.setVega(NormalDLN * Spot * dTime * SC * 0.01);
            }

            return 1;
        }
    }

    /**
     * 标准正态分布累积分布函数的多项式近似
     */
    public static double NormalSCDensity(double mu) {
        double result;

        double b1 = 0.319381530 * 1.0;
        double b2 = -0.356563782;
        double b3 = 1.781477937;
        double b4 = -1.821255978;
        double b5 = 1.330274429;
        double y = 1.0 / (1 + 0.2316419 * MathFunc.Abs(mu));

        // 2.506628275 约为 sqrt(2π)；z 为负数时用 P(z)=1-P(-z)
        result = 1
                - MathFunc.Exp(-1 * 0.5 * MathFunc.Sqr(mu)) / 2.506628275 *
                (y * (b1 + y * (b2 + y * (b3 + y * (b4 + y * b5)))));

        if (mu < 0)
            result = 1 - result;

        return result;
    }


    /**
     美式看涨期权近似定价（Bjerksund-Stensland）
     xspot       标的价格
     xstrike     行权价格
     h           持有期(年为单位)
     xxr         年化无风险利率
     xxb         年化持有成本
     v           年化波动率
     持有成本不小于利率时返回欧式看涨期权价格
     */
    public static double BjerkStensCall(double xspot, double xstrike, double h, double xxr, double xxb, double v) {
        // Early exercise can pay only when carry is below the rate. Otherwise the value is the
        // European call.
        if (xxb < xxr) {
            double result;
            // Below, b is the exponent beta, which is separate from the carry xxb.
            double v2 = MathFunc.Sqr(v);
            double xb = xxb / v2;
            double b = 0.5 - xb + MathFunc.Sqrt(MathFunc.Sqr(xb - 0.5) + xxr * 2.0 / v2);
            // Xm = max(K, r/(r - b) * K) is the boundary as expiry approaches. Inside this branch
            // xxr - xxb is positive.
            double Xm = Math.max(xstrike, xxr / (xxr - xxb) * xstrike);
            double Xb = (xxb * h + 2.0 * v * MathFunc.Sqrt(h)) * -1.0 * Xm;
            double Xd = b / (b - 1.0) * xstrike - Xm;

            // Xa is the flat exercise trigger. It blends Xm toward b/(b - 1) * K by the
            // time-dependent weight 1 - e^(Xb/Xd).
            double Xa = Xm + Xd * (1.0 - MathFunc.Exp(Xb / Xd));

            // At or above the trigger, immediate exercise is optimal, so the value is intrinsic.
            if (xspot >= Xa) {
                {

                    result = xspot - xstrike;
                }

            } else {
                {
                    // Potin is alpha = (Xa - K) * Xa^-b. The BjerkStensPhi terms take either Xa or
                    // K as the barrier, always with trigger Xa.
                    double Potin = (Xa - xstrike) * MathFunc.Power(Xa, -1.0 * b);
                    result = Potin * MathFunc.Power(xspot, b) - Potin * BjerkStensPhi(xspot, h, b, Xa, Xa, xxr, xxb, v) + BjerkStensPhi(xspot, h, 1.0, Xa, Xa, xxr, xxb, v) - BjerkStensPhi(xspot, h, 1.0, xstrike, Xa, xxr, xxb, v) - BjerkStensPhi(xspot, h, 0.0, Xa, Xa, xxr, xxb, v) * (xstrike) + BjerkStensPhi(xspot, h, 0.0, xstrike, Xa, xxr, xxb, v) * (xstrike);
                }

            }

            return result;
        }
        // When carry is not below the rate, the fallback is the generalised European call with the
        // discount factor e^((b - r)h) on the spot.
        double d1 = (MathFunc.Ln(xspot / xstrike) + (xxb + MathFunc.Sqr(v) / 2.0) * h) / (v * MathFunc.Sqrt(h));
        double d2 = d1 - v * MathFunc.Sqrt(h);
        return xspot * MathFunc.Exp((xxb - xxr) * h) * NormalSCDensity(d1) - xstrike * MathFunc.Exp(xxr * -1.0 * h) * NormalSCDensity(d2);
    }

    /**
     * Returns e^(lambda*h) times S^gamma times [N(d) - (I/S)^kappa * N(d - 2ln(I/S)/(v sqrt h))].
     * Here d is built from the barrier xH, kappa = 2b/v^2 + 2gamma - 1, and the local named sigma
     * holds sqrt(h), not a volatility.
     */
    public static double BjerkStensPhi(double xspot, double h, double xgamma, double xH, double xi, double xxr, double xxb, double v) {
        double v2 = MathFunc.Sqr(v);
        double sigma = MathFunc.Sqrt(h);
        double NormalDV1 = -1.0 * (MathFunc.Ln(xspot / xH) + (xxb + (xgamma - 0.5) * v2) * h) / (sigma * v);
        double NormalDV2 = NormalDV1 - 2.0 * MathFunc.Ln(xi / xspot) / (sigma * v);
        return MathFunc.Exp((xxr * -1.0 + xgamma * xxb + xgamma * 0.5 * (xgamma - 1.0) * v2) * h) * MathFunc.Power(xspot, xgamma) * (NormalSCDensity(NormalDV1) - MathFunc.Power(xi / xspot, xxb * 2.0 / v2 + xgamma * 2.0 - 1.0) * NormalSCDensity(NormalDV2));
    }

    /**
     * OptionsComplex overwrites this mutable holder field by field, so a reused instance keeps any
     * field that a call leaves unset.
     */
    public static class OptComplexData {

        /**
         * Units are those written by OptionsComplex: theta per day, vega per volatility point, rho
         * per rate point.
         */
        private double OptPrice;
        private double Delta;
        private double Gamma;
        private double Vega;
        private double Theta;
        private double Rho;

        public OptComplexData() {

        }

        public OptComplexData(double optPrice, double delta, double gamma, double vega, double theta, double rho) {
            OptPrice = optPrice;
            Delta = delta;
            Gamma = gamma;
            Vega = vega;
            Theta = theta;
            Rho = rho;
        }

        public double getOptPrice() {
            return OptPrice;
        }

        public double getDelta() {
            return Delta;
        }

        public double getGamma() {
            return Gamma;
        }

        public double getVega() {
            return Vega;
        }

        public double getTheta() {
            return Theta;
        }

        public double getRho() {
            return Rho;
        }

        public void setOptPrice(double optPrice) {
            OptPrice = optPrice;
        }

        public void setDelta(double delta) {
            Delta = delta;
        }

        public void setGamma(double gamma) {
            Gamma = gamma;
        }

        public void setVega(double vega) {
            Vega = vega;
        }

        public void setTheta(double theta) {
            Theta = theta;
        }

        public void setRho(double rho) {
            Rho = rho;
        }
    }

    /**
     * Returns the epoch milliseconds of today's midnight in the JVM default time zone, not the
     * current instant.
     */
    public static long getCurrentUtcMs() {
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);// 24小时制
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    // 二叉树定价尚未实现，始终返回0
    public static double Option_Binomialtree(double spot, double k, double i, double x, double v, double t, double callfiag, double iN) {
        return 0.0;
    }

    public static double calc(double x) {
        return x + 12;
    }

    /**
     * Uses bisection to find the volatility at which Option_Binomialtree matches the target price
     * f, searching between 0 and the given v. Returns the sentinel for rejected inputs or when the
     * first price is the sentinel.
     */
    public static double Option_ImVolatility(double f, double st, double k, double i, double x, double v, double t, double callfiag, double n) {

        double
                iv;    // implied volatility
        double
                BaseByte;//estimate target
        double
                v2;     // lower bound
        v2 = 0.0;
        double
                v3;


        if (InvalidOptionSet(st, k, i, x, v, t, callfiag, n)) {
            return MathFunc.InvalidValue();
        }

        // The first guess is the midpoint; with v = 1 it is 0.5.
        v3 = NumberArithmetic.ddiv2(v + v2, 2.0);

        iv = v3;

        BaseByte = Option_Binomialtree(st, k, i, x, v3, t, callfiag, n);

        if (BaseByte == MathFunc.InvalidValue()) {
            {
                return MathFunc.InvalidValue();

            }

        }

        double m = 1;

        // Stops after at most nine refinements (m runs from 1 to 10), or once the relative error
        // |price - f| / f is 1% or less. A target within 1e-7 of zero makes ddiv2 return the
        // sentinel, which keeps the loop running until the count ends.
        while ((m < 10) && NumberCompare.gt(NumberArithmetic.ddiv2(MathFunc.Abs((BaseByte - f)), f), 0.01)) {
            {

                // An exact match ends the loop by using up the counter.
                if (NumberCompare.eq(BaseByte, f)) {
                    m = 10;
                    continue;
                }

                // A model price that is too high means the volatility is too high, so the upper
                // bound v drops to iv; otherwise the lower bound v2 rises.
                if (NumberCompare.gt(BaseByte, f)) {
                    v = iv;
                } else {
                    v2 = iv;
                }
                iv = NumberArithmetic.ddiv2((v2 + v), 2.0);

                BaseByte = Option_Binomialtree(st, k, i, x, iv, t, callfiag, n);

                m = m + 1;
            }

        }

        return iv;


    }

    /**
     * callfiag must be exactly 1 or -1. Every other input is rejected only when negative, so zeros
     * pass.
     */
    public static boolean InvalidOptionSet(double sT, double k, double i, double x, double v, double t, double callfiag, double n) {
        return (((callfiag != 1) && (callfiag != -1)) || (sT < 0.0) || (k < 0.0) || (i < 0.0) || (x < 0) || (v < 0.0) || (t < 0.0) || (n < 0));
    }

    public static double Norms(double y) {
        return 0;
    }

}
