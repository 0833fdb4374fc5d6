/*
 * Prices options and their Greeks, solves for implied volatility, and supplies the numeric helpers
 * these need. BlackScholes fills an OptComplexData through OptionsComplex. OptionsComplex converts
 * percent rates, percent volatility and day counts to decimals and years, then computes price and
 * Greeks with NormalSCDensity; American puts go through BjerkStensCall and BjerkStensPhi.
 * ImpliedVolatility calls BlackScholes over and over, first stepping the volatility up and then
 * halving the step. MathFunc, NumberArithmetic and NumberCompare share one convention:
 * Double.MAX_VALUE marks an invalid or undefined result, and comparisons use a 1e-7 tolerance.
 */
package com.garriro.option.service;

import com.garriro.common.util.Utils;
import com.garriro.option.field.OptBaseBean;

import java.util.Calendar;

public class OptionAlgo {

    /**
     * Returns epoch milliseconds for 00:00:00.000 of the current day in the JVM's default time
     * zone, because Calendar.getInstance uses that zone and only the time-of-day fields are
     * zeroed.
     */
    public static long getCurrentUtcMs() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * A magnitude that reaches the MAX_VALUE sentinel prints as the fixed label 无限 instead of a
     * decimal. This includes NaN and infinities, because Abs maps them to the sentinel.
     */
    public static String formatString(double dblP) {
        if(MathFunc.Abs(dblP)>=MathFunc.InvalidValue()) {
            return "无限";
        }

        return Utils.getDecimalValueString(dblP);
    }

    /**
     * Any type other than OT_Call is treated as a put. Example: underlying 105 and strike 100 give
     * 5 for a call and max(-5, 0) = 0 for a put.
     */
    public static double Intrinsic(double dblUndlPrice, OptBaseBean.IOptionType iotype, double dblStrike){
        double dlPoint = 0.0;
        if(iotype== OptBaseBean.IOptionType.OT_Call){
            dlPoint = dblUndlPrice - dblStrike;
        }
        else{
            dlPoint = dblStrike - dblUndlPrice;
        }

        return Math.max(dlPoint,0.0);
    }


    /**
     * Math wrappers that return the InvalidValue sentinel (Double.MAX_VALUE) instead of NaN or
     * infinity for invalid input or an undefined result, so callers test for one value.
     */
    public static class MathFunc{
        /**
         * Only NaN and infinities count here. Double.MAX_VALUE itself is finite, so a sentinel
         * passed back in is not flagged; Sqr of it, for example, overflows to infinity.
         */
        public static boolean IsInvalidValue(double value){
            if(Double.isNaN(value))
                return true;
            if(Double.isInfinite(value))
                return true;
            return false;
        }

        public static double Sqr(double value){
            if(MathFunc.IsInvalidValue(value)) {
                return InvalidValue();
            }
            return value*value;
        }

        public static double Sqrt(double value)
        {
            if(IsInvalidValue(value)){
                return InvalidValue();
            }
            // A negative input has no real root, so the sentinel is returned rather than NaN.
            if(value<0) {
                return InvalidValue();
            }
            return Math.sqrt(value);
        }

        public static double Exp(double value){
            if(IsInvalidValue(value)){
                return InvalidValue();
            }
            return Math.exp(value);
        }

        public static double Abs(double value){
            if(IsInvalidValue(value)){
                return InvalidValue();
            }
            return Math.abs(value);
        }

        public static double Power(double base,double exponent){
            if (IsInvalidValue(base) || IsInvalidValue(exponent)) {
                return InvalidValue();
            }
            return Math.pow(base, exponent);
        }

        public static double Ln(double value){
            if (IsInvalidValue(value)) {
                return InvalidValue();
            }
            double result = InvalidValue();
            // Zero and negative arguments leave result at the sentinel.
            if (value > 0) {
                result = Math.log(value);
            }
            return result;
        }

        public static double Log(double value,double base){
            if (IsInvalidValue(value) || IsInvalidValue(base)) {
                return InvalidValue();
            }
            double result = InvalidValue();
            // Changes base via log10. Base 1 is excluded because log10(1) is 0 and would divide by
            // zero. Example: Log(8, 2) = 0.903 / 0.301 = 3.
            if (value > 0 && base > 0 && base != 1) {
                result = Math.log10(value) / Math.log10(base);
            }
            return result;
        }

        public static double Norms(double x, double average, double sd) {
            // Normal probability density (2π)^-0.5 · exp(-((x - average)/sd)² / 2) / sd; at x =
            // average with sd = 1 it is about 0.3989.
            return Power(PI()*2, -0.5) * Exp(Power((x-average)/sd,2) * -0.5 ) / sd;
        }


        /**
         * Normal cumulative probability by a rational approximation on the standardised value Z.
         * For Z above the tolerance it is 1 - 0.5 / (1 + r1·Z + r2·Z² + r3·Z³ + r4·Z⁴)^4.
         * Otherwise it uses the mirrored form with odd powers negated, which is 0.5 / (...)^4
         * evaluated at -Z.
         */
        public static double Normsdist(double n, double average, double sd) {
            // r1~r4为多项式系数
            double r1= 0.196854;
            double r2= 0.115194;
            double r3= 0.000344;
            double r4= 0.019527;
            double r5= 0.5;
            double r6= 4;
            double Z= (n-average)/sd;
            double cdf= 0;
            // gt applies the 1e-7 tolerance, so Z in (0, 1e-7] takes the lower branch. Both
            // branches give 0.5 at Z = 0, so the result stays continuous.
            if(NumberCompare.gt(Z, 0)) {
                cdf = 1 - NumberArithmetic.ddiv2(r5, Power(1+r1*Z + Power(Z, 2)*r2 + Power(Z, 3)*r3 + Power(Z, 4)*r4, r6));
            }else {
                cdf= NumberArithmetic.ddiv2(r5, Power((1-r1*Z + Power(Z, 2)*r2 - Power(Z, 3)*r3 ) + Power(Z, 4)*r4, r6));
            }
            return cdf;
        }

        public static double PI() {
            return 3.1415926535898;
        }
        /**
         * Sentinel for invalid or undefined results throughout this class; formatString and
         * NumberArithmetic.ddiv2 test for it.
         */
        public static double InvalidValue() {
            return Double.MAX_VALUE;
        }

        /**
         * Text that Utils.isEmpty accepts yields defaultValue, and so does text that
         * Double.parseDouble rejects.
         */
        public static double parseNumber(String strValue, double defaultValue) {
            if (Utils.isEmpty(strValue)) {
                return  defaultValue;
            }
            double value = defaultValue;
            try{
                value = Double.parseDouble(strValue);
            }catch (Exception e){
                // 解析失败时返回默认值
            }
            return value;
        }
    }

    /**
     * Mutable result holder: OptionsComplex writes price and Greeks into it through the setters,
     * and BlackScholes reads the price back.
     */
    public static class OptComplexData
    {
        //期权价格，即理论价
        private double OptPrice;
        //Delta 期权价格对标的价格的一阶导 (期权价格变化 / 标的价格变化)
        private double Delta;
        //Gamma 期权价格对标的价格的二阶导 (Delta变化 / 标的价格变化)
        private double Gamma;
        //Vega 期权价格对波动率的一阶导 (期权价格变化 / 波动率变化)
        private double Vega;
        //Theta 期权价格对日期的一阶导 (期权价格变化 / 日期变化)
        private double Theta;
        //Rho 期权价格对无风险利率的一阶导 (期权价格变化 / 无风险利率变化)
        private double Rho;

        public OptComplexData(){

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

    public static class NumberArithmetic {
        // 除数为0或任一操作数为无效值时返回无效值
        public static double ddiv2(double dividend, double divisor) {
            // Near zero means |divisor| < 1e-7, so 1 / 1e-8 yields the sentinel rather than 1e8.
            // eq against MAX_VALUE matches only values within 1e-7 of it.
            if (NumberCompare.double_eq_zero(divisor)
                    || NumberCompare.eq(dividend, Double.MAX_VALUE)
                    || NumberCompare.eq(divisor, Double.MAX_VALUE)) {
                return Double.MAX_VALUE;
            }
            return dividend / divisor;
        }
    }

    public static class NumberCompare {
        /**
         * Shared tolerance for all default-precision comparisons: values within 1e-7 count as zero
         * or equal.
         */
        static double cn_zero_double_num = 1e-07;

        public static boolean double_eq_zero(double value, double precision) {
            return Math.abs(value) < precision;
        }

        public static boolean double_eq_zero(double value) {
            return double_eq_zero(value, cn_zero_double_num);
        }

        public static boolean double_less_zero(double value) {
            return double_less_zero(value, cn_zero_double_num);
        }

        /**
         * Zero and small negatives down to -precision count as non-negative. So isSameSign(0, 5)
         * and isSameSign(-1e-8, 5) are true, while isSameSign(-1, 5) is false.
         */
        public static boolean isSameSign(double first, double second, double precision) {
            return (!double_less_zero(first, precision) && !double_less_zero(second, precision))
                    || (double_less_zero(first, precision) && double_less_zero(second, precision));
        }

        public static boolean isSameSign(double first, double second) {
            return isSameSign(first, second, cn_zero_double_num);
        }

        public static boolean eq(double first, double second, double precision) {
            // Two NaNs, or two infinities of the same sign, compare equal here; plain subtraction
            // cannot give this, because Inf - Inf is NaN.
            if (isSameSign(first, second, precision) && MathFunc.IsInvalidValue(first)
                    && MathFunc.IsInvalidValue(second)) {
                return true;
            }
            return Math.abs(first - second) < precision;
        }

        public static boolean eq(double first, double second) {
            return eq(first, second, cn_zero_double_num);
        }

        public static boolean gt(double first, double second) {
            return gt(first, second, cn_zero_double_num);
        }

        public static boolean double_less_zero(double value, double precision) {
            return value < -precision;
        }

        public static boolean gt(double first, double second, double precision) {
            // Greater only by more than precision: gt(1.00000005, 1) is false, gt(1.0000002, 1) is
            // true.
            return first - second > precision;
        }
    }

    /**
     * Time is in days, and rate and volatility are in percent; OptionsComplex converts them. Carry
     * mode 1 with zero dividend and foreign rates makes the carry equal the risk-free rate. When
     * inputs fail its checks the price stays 0 or becomes the intrinsic value; the status code it
     * returns is ignored.
     */
    public static double BlackScholes(double time/*天*/, double dblStrike, double dblUndlPrice,
                                      double dblRiskFree, double dblSigma,
                                      OptBaseBean.IOptionType iotype, OptBaseBean.IOptionStyle iostyle){
        double result = 0.0;

        OptComplexData optCmplxData = new OptComplexData(0.0,0.0,0.0,0.0,0.0,0.0);

        OptionsComplex(1,time,dblStrike,dblUndlPrice,dblRiskFree,
                0.0,0,dblSigma,iotype,iostyle,optCmplxData);

        result = optCmplxData.getOptPrice();
        return result;
    }

    /**
     * Arguments are spot X1, strike K, years t, decimal rate r, carry b and decimal volatility v.
     * When b < r, a trigger price Lk is estimated between B0 and BInf. At or above it the call is
     * worth its exercise value X1 - K; below it the value is assembled from BjerkStensPhi terms.
     */
    public static double BjerkStensCall(double X1,double K,double t,double r,double b,double v){
        if (b < r) {
            //Evaluate the beta
            double beta = (0.5-b/MathFunc.Sqr(v))+ MathFunc.Sqrt(  MathFunc.Sqr(  b/MathFunc.Sqr(v) - 0.5    )    +    2*r/MathFunc.Sqr(v)  )    ;

            //lower and upper bounds of the trigger price
            double B0 = Math.max(K, r/(r-b)*K);
            // BInf is the trigger for an infinitely long option and needs beta > 1. B0 is the
            // larger of K and r·K / (r - b).
            double BInf = beta/(beta-1)*K;

            // This factor falls from 0 toward minus infinity as t grows, so Lk moves from B0 at t
            // = 0 toward BInf for long maturities.
            double dFactor = -(b*t + 2*v*MathFunc.Sqrt(t)) * B0 / (BInf - B0);
            //trigger price
            double Lk = B0 + (BInf - B0)*(1-MathFunc.Exp(dFactor));

            if (X1 >= Lk)
                return ((X1-K));
            else{
                //The approximation start from here
                double Quadratic = BjerkStensPhi(X1, t, 1, Lk, Lk, r, b, v );

                double c1 = (Lk - K) * MathFunc.Power(Lk,-1.0*beta);

                return ((c1*MathFunc.Power(X1,beta)
                        - c1*BjerkStensPhi(X1, t, beta, Lk, Lk,r,b,v)
                        + Quadratic - BjerkStensPhi(X1, t, 1, K, Lk, r, b, v)
                        - K*BjerkStensPhi(X1, t, 0, Lk, Lk, r, b, v)
                        + K*BjerkStensPhi(X1, t, 0, K, Lk, r, b, v)));
            }
        }
        else {
            // Early exercise is never optimal here, so the value is the European call.
            double d1 = (MathFunc.Ln(X1/K) + (b + MathFunc.Sqr(v)/2)*t)/(v*MathFunc.Sqrt(t));
            double d2 = d1 - v*MathFunc.Sqrt(t);
            return (X1*MathFunc.Exp((b-r)*t)*NormalSCDensity(d1) - K*MathFunc.Exp(-r*t)*NormalSCDensity(d2));
        }
    }
    /**
     * Helper term exp(λT) · X^Gamma · [N(-d) - (i/X)^κ · N(-d')], with λ = -r + Gamma·b +
     * Gamma(Gamma - 1)v²/2 and κ = 2b/v² + 2Gamma - 1. Here h acts as a barrier and i as the
     * trigger; both N values come from NormalSCDensity.
     */
    public static double BjerkStensPhi(double X, double T, double Gamma, double h, double i, double r, double b, double v){
        return MathFunc.Exp(((b*Gamma + Gamma*(Gamma-1)*MathFunc.Sqr(v)/2+ (-r))*T))*MathFunc.Power(X,Gamma)
                *(NormalSCDensity(( -(MathFunc.Ln(X/h)+(b+(Gamma-0.5)* MathFunc.Sqr(v))*T) )/(v*MathFunc.Sqrt(T)))
                -MathFunc.Power((i/X),((2*b/ MathFunc.Sqr(v))+(2*Gamma-1)))
                *NormalSCDensity(     (-(MathFunc.Ln(MathFunc.Sqr(i)/(X*h))+(b+(Gamma- 0.5)*MathFunc.Sqr(v))*T)   ) /(v*MathFunc.Sqrt(T))       )   );
    }
    /**
     * Returns 1 after filling optcmplxdata with price and Greeks, or -1 after zeroing them for
     * rejected input. CostOfCarry sets b: 1 gives r, 2 gives r - q, 4 gives r - rf, and 3 passes
     * validation but gets b = 0. A non-positive strike or volatility, or a type other than call or
     * put, fails validation. A non-positive spot or time instead reaches the expiry handling.
     */
    public static int OptionsComplex(int CostOfCarry, double t, double K, double X1, double r, double q, double rf, double V, OptBaseBean.IOptionType iottype, OptBaseBean.IOptionStyle iostype, OptComplexData optcmplxdata){
        double b = 0.0;
        double dLnSK = 0.0;                            //ln(S/K)
        double rSqt = 0.0;                             //V * sqrt(t)
        double Sd1 = 0.0;                              //d1 of the Black Scholes model
        double Sd2 = 0.0;                              //d2 of the black Scholes model
        double dNormalDens = 0.0;
        double dExpBRTK1 = 0.0;                        //Exp((b - r)*t)*X
        double dExpRT1 = 0.0;                          //Exp(-rt)*K
        double dExpBRT1 = 0.0;                         //Exp((b - r)*t)
        double dArgumentConstraint = 0.0;

        int nresult = 0;

        //check the arguments
        if((CostOfCarry == 1) || (CostOfCarry == 2) ||
                (CostOfCarry == 3) || (CostOfCarry == 4) )
        {
            // Counts failed checks; pricing goes ahead only when the total is 0.
            dArgumentConstraint = ((K <= 0.0)                    ? 1.0 : 0.0)
                    + ((V <= 0.0)                    ? 1.0 : 0.0)
                    + ((iottype != OptBaseBean.IOptionType.OT_Put && iottype != OptBaseBean.IOptionType.OT_Call)  ? 1.0 : 0.0)
                    ;
        }
        else
        {
            dArgumentConstraint = 1.0;
        }

        if( (dArgumentConstraint == 0.0)       &&           //Main  parameters
                !((X1 <=0.0) || (t <= 0.0) ) )                   //are greater than zero
        {
            //rates are given in percent
            r = r * 0.01;
            q = q * 0.01;
            rf = rf * 0.01;

            //cost of carry
            switch (CostOfCarry)
            {
                case 1:
                    b = r;
                    break;
                case 2:
                    b = r - q;          /* stock pays a dividend yield */
                    break;
                case 4:
                    b = r - rf;         /* foreign risk-free rate */
                    break;
                default:
                    b = 0.0;
            }

            // Volatility also arrives in percent, so 20 becomes 0.2. Days become years by 1/365:
            // 365 days times 0.002739726027 is 1.0.
            V = V * 0.01;                                                   //The standard deviation
            t = t * 0.002739726027;                                         //The time to maturity in years
            rSqt = V * MathFunc.Sqrt(t);  //The standard deviation * square_root(time to maturity)
            dExpBRT1 = MathFunc.Exp((b - r)*t);       //
            dExpBRTK1 = X1*dExpBRT1;   //
            dExpRT1 = MathFunc.Exp(-r*t)*K;                                 //The present value of the strike
            dLnSK = MathFunc.Ln(X1/K);                                      //ln(S/K)
            Sd1 = (dLnSK + (b + 0.5*MathFunc.Power(V,2))*t)/rSqt;           //d1 of the Black & Scholes model
            Sd2 = Sd1 - rSqt;                                               //
            // Standard normal density n(d1) = exp(-d1²/2) / sqrt(2π), used by theta, gamma and
            // vega. NormalSCDensity supplies the cumulative N(d1) and N(d2) for price, delta and
            // rho.
            dNormalDens = MathFunc.Exp(-1.0*MathFunc.Sqr(Sd1)*0.5)*0.398942280407;
            double dNormalDens_Sd1 = NormalSCDensity(Sd1);
            double dNormalDens_Sd2 = NormalSCDensity(Sd2);

            switch (iottype)
            {
                case OT_Call:
                    // The call uses the closed-form formula whatever iostype is.
                    optcmplxdata.setOptPrice(dExpBRTK1*dNormalDens_Sd1 - dExpRT1*dNormalDens_Sd2);  //call option price
                    optcmplxdata.setDelta(dExpBRT1*dNormalDens_Sd1);                                 //delta
                    // Theta is scaled by about 1/365 to give a per-calendar-day figure; rho is
                    // scaled by 0.01 to give a per-percentage-point figure.
                    optcmplxdata.setTheta((  -1.0*dNormalDens*X1*V*dExpBRT1/(2*MathFunc.Sqrt(t))  - (b-r)*dNormalDens_Sd1*X1*dExpBRT1 - r*dNormalDens_Sd2*dExpRT1    )*0.0027397256027);
                    optcmplxdata.setRho(dNormalDens_Sd2*t*dExpRT1*0.01);
                    break;
                case OT_Put:
                    // A put whose style is neither European nor American keeps whatever price
                    // optcmplxdata already held.
                    if (iostype == OptBaseBean.IOptionStyle.OS_European)
                    {
                        optcmplxdata.setOptPrice( (dNormalDens_Sd1-1.0)*dExpBRTK1 + (1-dNormalDens_Sd2)*dExpRT1 );              //put option price
                    }
                    else
                        if (iostype == OptBaseBean.IOptionStyle.OS_American)
                        {
                            // Priced as a call with spot and strike swapped, rate r - b and carry
                            // -b, using the already converted decimal t, r and V.
                            optcmplxdata.setOptPrice( BjerkStensCall(K, X1, t, (r - b), (b * -1), V) );                   //put-call transformation
                        }
                    optcmplxdata.setDelta((dNormalDens_Sd1 - 1.0)*dExpBRT1);
                    optcmplxdata.setTheta((dNormalDens*-1.0*X1*V*dExpBRT1/(2.0*MathFunc.Sqrt(t)) + (1.0-dNormalDens_Sd1)*(b-r) *X1*dExpBRT1+(1-dNormalDens_Sd2)*r*dExpRT1) * 0.0027397256027);
                    optcmplxdata.setRho((dNormalDens_Sd2-1.0)*t*dExpRT1*0.01);
                    break;
            }

            // Gamma and vega are shared by calls and puts; vega is scaled by 0.01 to give a
            // per-volatility-point figure.
            optcmplxdata.setGamma( dNormalDens*dExpBRT1/(X1*V*MathFunc.Sqrt(t)));                       //Gamma
            optcmplxdata.setVega(dNormalDens*X1*MathFunc.Sqrt(t)*dExpBRT1*0.01);						 //Vega

            nresult = 1;
        }
        else
        {      //we came here because of the wrong Valuess
            optcmplxdata.setOptPrice(0.0);      //assume that the option is out of the money
            optcmplxdata.setDelta(0.0);
            optcmplxdata.setGamma(0.0);
            optcmplxdata.setVega(0.0);
            optcmplxdata.setTheta(0.0);
            optcmplxdata.setRho(0.0);
            //some special cases: Instrinsic
            if (dArgumentConstraint == 0.0)
            {
                //the issue is to make sure that if the option is expired two possibilities have to be regarded :
                //1) option expires out of the money - the delta is 0
                //2) option expires in the money - the delta is 1
                if (t <= 0.0)
                {
                    if (iottype == OptBaseBean.IOptionType.OT_Call)
                    {
                        if (K <= X1)
                            optcmplxdata.setDelta(1.0);

                    }
                    else
                        if (iottype== OptBaseBean.IOptionType.OT_Put)
                        {
                            if (K >= X1)
                                optcmplxdata.setDelta(-1.0);
                        }
                    // An expired option is worth its payoff. Example: a call with K = 100 and X1 =
                    // 110 gets price 10 and delta 1, while at X1 = 90 both stay 0.
                    optcmplxdata.setOptPrice(Intrinsic(X1, iottype, K));
                }
                //some extra situation is also possible : say the S = 0
                if  (X1 <=0.0 && iottype == OptBaseBean.IOptionType.OT_Put)
                    optcmplxdata.setOptPrice(K);

            }
            // Set for every rejected input, including the expiry and zero-spot cases whose prices
            // were filled above.
            nresult = -1;
        }

        return(nresult);
    }
    /**
     * 函数目的：是期权里面的一个计算密度的函数，计算N（d）；即正态分布密度柱形的面积；正态分布0，1的面积；
    */
    public static double NormalSCDensity (double d){
        // constants
        final double a1 = 0.31938153;
        final double a2 = -0.356563782;
        final double threea = 1.781477937;
        final double threeA = -1.821255978;
        final double threeb = 1.330274429;

        // Cumulative standard normal N(d): a polynomial in K = 1 / (1 + 0.2316419|d|) times the
        // density exp(-d²/2) / 2.506628275. At d = 0, K = 1, the coefficients sum to 1.2533141 and
        // the density is 0.3989423, giving 0.5.
        double K = 1.0 / (1.0 + 0.2316419 * MathFunc.Abs(d));

        double dCND = 1.0 - MathFunc.Exp(-1.0 * MathFunc.Sqr(d) * 0.5) / 2.506628275 *  /* step 1, 2*/
                (K)*                                                       /* step 3*/
                (a1 + K * (a2 + K * (threea + K * (threeA + K * (threeb)))));  /* step 4*/

        // The formula is built for |d|, so a negative d uses N(d) = 1 - N(-d).
        if (d < 0)
            return 1 - dCND; /*step 5*/
        else
            return dCND;
    }
    /**
     * 隐含波动率逆向求解，二分法算法。
     */
    public static double ImpliedVolatility(double time/*天*/, double dblStrike, double dblUndlPrice,
                                           double dblRiskFree, double dblOptPrice,
                                           OptBaseBean.IOptionType iotype, OptBaseBean.IOptionStyle iostyle)
    {
        // A non-positive time, strike or spot returns 0.0 without pricing.
        if(!(time>0 && dblStrike>0 && dblUndlPrice>0)){
            return 0.0;
        }

        // Volatility is in percent. This loop raises it in steps of 100 until the model price
        // reaches the target or sigma passes 900, so it ends at 1000 at most. A target still above
        // the price at 1000 returns 999.0.
        double dblSigma = 100.0;
        double dbl_option_price = BlackScholes(time, dblStrike, dblUndlPrice, dblRiskFree, dblSigma, iotype, iostyle);

        while(dbl_option_price<dblOptPrice && dblSigma<=900){
            dblSigma+=100;
            dbl_option_price= BlackScholes(time, dblStrike, dblUndlPrice, dblRiskFree, dblSigma, iotype, iostyle);
        }

        if(dbl_option_price<dblOptPrice){
            return 999.0;
        }

        // Bisection: the step starts at 100 and halves before each move (50, 25, 12.5 and so on).
        // Sigma moves down when the model price is too high and up when it is too low. It stops
        // when the price is within 1e-6 or after 10 moves, the last step being about 0.098.
        // Example: if 100 prices below target and 200 above, sigma goes 200, then 150, then 125 or
        // 175.
        double dbltemp_sigma = 100.0;
        int i=1;

        while (MathFunc.Abs(dbl_option_price - dblOptPrice) >= 1e-6 && i < 11 )
        {
            dbltemp_sigma = dbltemp_sigma * 0.5;
            if (dbl_option_price > dblOptPrice)
            {
                dblSigma = dblSigma - dbltemp_sigma;
            }
            else if (dbl_option_price < dblOptPrice)
            {
                dblSigma = dblSigma + dbltemp_sigma;
            }

            dbl_option_price= BlackScholes(time, dblStrike, dblUndlPrice, dblRiskFree, dblSigma, iotype, iostyle);
            i = i + 1;

        }

        return dblSigma;
    }

    public static double calc(double dValue){
        return 12.0+dValue;
    }

    /**
     * Bisection on volatility between 0 and s_2 for the binomial-tree price. It starts at s_2/2,
     * lowers the upper bound when the price is above p_o and raises the lower bound when below. It
     * stops at a relative error within 1% or after 10 prices. Example: s_2 = 0.8 starts at 0.4; a
     * high price gives 0.2 next, a low one 0.6.
     */
    public static double Option_ImVolatility(double p_o,
                                             double f,
                                             double k,
                                             double r,
                                             double t,
                                             double s_2,
                                             double divParam,
                                             double optionFlag,
                                             double periodParam) {

        if (InvalidOptionSet(f, k, r, t, s_2, divParam, optionFlag, periodParam)) {
            return MathFunc.InvalidValue();
        }
        double result = MathFunc.InvalidValue();
        double num_it = 1,
                s_it = 0,
                price_it = 0,
                s_up_it = s_2,
                s_down_it = 0;

        s_it = s_2 + 0;
        s_it = NumberArithmetic.ddiv2(s_it, 2);

        // 初始化(误差为1%,循环10次)
        price_it = Option_Binomialtree(f, k, r, t, s_it, divParam, optionFlag, periodParam);
        if (price_it == MathFunc.InvalidValue()) {
            return MathFunc.InvalidValue();
        }
        // With p_o near zero, ddiv2 returns the sentinel, so the relative error always looks
        // large. The loop then runs to its 10-price limit unless prices match within 1e-7.
        while (num_it < 10 && (NumberCompare.gt(NumberArithmetic.ddiv2(
                MathFunc.Abs(price_it - p_o), p_o), 0.01))) {

            if (NumberCompare.eq(price_it, p_o)) {
                num_it = 10;// 退出条件
                break;
            } else if (NumberCompare.gt(price_it, p_o)) {
                s_up_it = s_it;
            } else {
                s_down_it = s_it;
            }
            s_it = NumberArithmetic.ddiv2(s_down_it + s_up_it, 2);

            price_it = Option_Binomialtree(f, k, r, t, s_it, divParam, optionFlag, periodParam);
            num_it = num_it + 1;
        }

        result = s_it;
        return result;
    }

    //期权各种数据是否是合法的
    public static boolean InvalidOptionSet(double f, double k, double r, double t, double s, double divParam, double cp,
                                           double periodParam) {

        boolean result = false, bType = false;
        // True means unusable input: the call/put flag must be exactly 1 or -1, and every other
        // argument must be non-negative, with zero allowed.
        bType = (cp == 1 || cp == -1);

        if (!(bType) || f < 0 || k < 0 || r < 0 || t < 0 || s < 0 || divParam < 0
                || periodParam < 0) {
            result = true;
        }

        return result;
    }

    public static double Norms(double value) {
        return 0.0;
    }

    public static double Option_Binomialtree(double f, double k, double r, double t, double s,
                                             double divParam, double cp, double periodParam) {
        return 0.0;
    }
}
