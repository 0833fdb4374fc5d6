/*
 * Holds the option-strategy data model as nested types: enums with display labels, filter settings
 * and results, option legs, portfolios, parcelable summaries and position aggregates. A filter run
 * fills an OptFilterResult with OptPortfolio entries, and each entry holds QOptionItem legs and a
 * QOptOrdProfit total. OptSlnResult turns those entries into OptFilterSln rows numbered from 1,
 * which can travel in an Android Parcel. PositionSumField merges a long and a short PositionField,
 * and OptCoverOrdField derives closable buy and sell volumes from it. Each Parcel constructor
 * reads fields in exactly the order its writeToParcel writes them.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Declares no fields or methods of its own and only scopes the nested types, so callers refer to
 * them as OptBaseBean.X.
 */
public class OptBaseBean {

    /**
     * Option kind with a Chinese display label from getDesc; fromInt turns a stored position back
     * into a constant.
     */
    public enum IOptionType {
        OT_Unknown("未知类型"),
        OT_Call("看涨"),
        OT_Put("看跌");

        private String desc;
        private IOptionType(String desc) {
            this.desc = desc;
        }
        public String getDesc() { return desc; }
        private static IOptionType[] cacheValues = null;
        /**
         * Indexes the cached values() array, so 0 gives OT_Unknown, 1 gives OT_Call and 2 gives
         * OT_Put. Any other index throws ArrayIndexOutOfBoundsException, and reordering the
         * constants changes what stored integers mean.
         */
        public static IOptionType fromInt(int index) {
            // values() returns a fresh array copy on every call, so the array is built once on
            // first use and reused after that.
            if (cacheValues == null) {
                cacheValues = IOptionType.values();
            }
            return cacheValues[index];
        }
    }

    /**
     * Exercise style with a display label, using the same index-to-constant scheme as IOptionType.
     */
    public enum IOptionStyle {
        OS_Unknown("未知类型"),
        OS_European("欧式期权"),
        OS_American("美式期权");

        private String desc;
        private IOptionStyle(String desc) {
            this.desc = desc;
        }
        public String getDesc() { return desc; }
        private static IOptionStyle[] cacheValues = null;
        /**
         * Position lookup: 0 is OS_Unknown, 1 is OS_European and 2 is OS_American. An index
         * outside 0..2 throws ArrayIndexOutOfBoundsException.
         */
        public static IOptionStyle fromInt(int index) {
            if (cacheValues == null) {
                cacheValues = IOptionStyle.values();
            }
            return cacheValues[index];
        }
    }

    /**
     * Order direction with a Chinese label. It has no fromInt, and defaultKey formats the constant
     * name, such as S_BUY, not its label.
     */
    public enum Side {
        S_UNKNOWN("未知"),
        S_BUY("买入"),
        S_SELL("卖出"),
        S_MarginBuying("融资买入"),
        S_ShortSelling("融券卖出"),
        S_SecurityReimbursement("买券还券"),
        S_SellingReimbursement("卖券还款"),
        S_ReturnFund("现金还款"),
        S_ReturnSec("现券还券"),
        S_ScripIssue("送股"),
        _RationShare("配股");

        private String desc;

        private Side(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

    }

    /**
     * Market view that a filter run targets. Its constants are ordered differently from
     * IOptionType: the neutral case comes first here.
     */
    public enum OptFilterType {
        OFM_SHOCK("震荡"),
        OFM_CALL("上涨"),
        OFM_PUT("下跌");

        private String desc;

        private OptFilterType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        private static OptFilterType[] cacheValues = null;
        /**
         * Position lookup: 0 is OFM_SHOCK, 1 is OFM_CALL and 2 is OFM_PUT. Out-of-range indexes
         * throw ArrayIndexOutOfBoundsException.
         */
        public static OptFilterType fromInt(int index) {
            if (cacheValues == null) {
                cacheValues = OptFilterType.values();
            }
            return cacheValues[index];
        }
    }

    /**
     * Look-ahead horizon. OptFilterParam.getNextDays converts it into a day count.
     */
    public enum OptionLookPeriod {
        OLP_DAY("日内"),
        OLP_DAY5("5天"),
        OLP_MONTH("1月"),
        OLP_CUSTOM("自定义");

        private String desc;

        private OptionLookPeriod(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Which candidate set a filter draws from. OptFilterParam defaults to OLP_ACTIVE.
     */
    public enum OptionLookSource {
        OLS_ALL("全部"),
        OLP_ACTIVE("活跃");

        private String desc;

        private OptionLookSource(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Direction of an implied-volatility adjustment, labelled for display, with the same cached
     * position lookup as the other enums.
     */
    public enum OptImpliedVolType {
        OIVT_NORMAL("不变"),
        OIVT_ADD("增加"),
        OIVT_SUB("减少");

        private String desc;
        private OptImpliedVolType(String desc) {
            this.desc = desc;
        }
        public String getDesc() { return desc; }
        private static OptImpliedVolType[] cacheValues = null;
        /**
         * Position lookup: 0 is OIVT_NORMAL, 1 is OIVT_ADD and 2 is OIVT_SUB. Any other index
         * throws ArrayIndexOutOfBoundsException.
         */
        public static OptImpliedVolType fromInt(int index) {
            if (cacheValues == null) {
                cacheValues = OptImpliedVolType.values();
            }
            return cacheValues[index];
        }
    }

    /**
     * Mutable settings for one filter run. getNextDays and getDesc derive values from several
     * fields together, so change the fields before calling them.
     */
    public static class OptFilterParam {
        /**
         * Multiplier applied by volatility(vol) and shown by getDesc. It defaults to 1.0, which
         * leaves a volatility unchanged.
         */
        public double volMutiple;
        public OptFilterType type;
        /**
         * The three per-direction horizons are read only when lookPeriod is OLP_CUSTOM, and the
         * current type then picks one of them.
         */
        public int shockNextDays, callNextDays, putNextDays;
        /**
         * Written as a side effect of getNextDays, which returns it. It holds the last computed
         * horizon and is not an independent setting.
         */
        private int nextDays;
        public double maxChgPct;
        public double invMaxChgPct;
        /**
         * The begin and end of the price-change band may be given in either order. minChgPct and
         * maxChgPct put them in order.
         */
        public double chgPctBegin, chgPctEnd;

        public OptionLookPeriod lookPeriod;
        public OptionLookSource lookSource;
        public boolean exclude; // 排除逻辑
        public long currentDate;
        public long futureDate;

        public int dayLeft; // 距离行权期的天数

        /**
         * Defaults: a call-side view over the intraday period from the active source, a 0.5% to
         * 1.0% band, one day to expiry and a volatility multiplier of 1.0.
         */
        public OptFilterParam() {
            volMutiple = 1.0;
            type = OptFilterType.OFM_CALL;
            shockNextDays = 3;
            callNextDays = 3;
            putNextDays = 3;
            nextDays = 0;
            exclude = true;
            currentDate = futureDate = 0;
            dayLeft = 1;
            maxChgPct = 0.005; // 0.5%
            invMaxChgPct = 0.005; // 0.5%
            lookPeriod = OptionLookPeriod.OLP_DAY;
            lookSource = OptionLookSource.OLP_ACTIVE;
            chgPctBegin = 0.005; // 0.5%
            chgPctEnd = 0.01; // 1.0%
        }

        /**
         * Order-independent band edges. For example, begin 0.01 and end 0.005 give a minChgPct of
         * 0.005 and a maxChgPct of 0.01.
         */
        public double minChgPct() { return Math.min(chgPctBegin, chgPctEnd); }
        /**
         * This method reads only chgPctBegin and chgPctEnd. It never reads the field of the same
         * name, maxChgPct, which holds a separate value.
         */
        public double maxChgPct() { return Math.max(chgPctBegin, chgPctEnd); }

        /**
         * Recomputes nextDays from lookPeriod on each call and stores it. A null lookPeriod throws
         * NullPointerException at the switch.
         */
        public int getNextDays() {
            switch(lookPeriod) {
                case OLP_DAY: {
                    // With zero days to expiry the horizon is 0, and any other dayLeft, negative
                    // values included, gives 1.
                    nextDays = dayLeft == 0 ? 0 : 1;
                    break;
                }
                case OLP_DAY5: nextDays = 5; break;
                case OLP_MONTH: nextDays = 30; break;
                // Picks the horizon that matches the filter type. If type is null, none of the
                // branches match and the previously stored nextDays is returned.
                case OLP_CUSTOM: {
                    if (type == OptFilterType.OFM_CALL) nextDays = callNextDays;
                    else if (type == OptFilterType.OFM_PUT) nextDays = putNextDays;
                    else if (type == OptFilterType.OFM_SHOCK) nextDays = shockNextDays;
                    break;
                }
            }
            return nextDays;
        }

        /**
         * Builds a one-line summary for display. Because it calls getNextDays, it also refreshes
         * the stored nextDays, and a null type or lookPeriod throws.
         */
        public String getDesc() {
            return String.format("FilterType:%s, Period:%s, NextDays:%d, 幅度:%s~%s, 波动倍数:%s",
                    type.getDesc(),
                    lookPeriod.getDesc(), getNextDays(),
                    Utils.getPercentValueString(chgPctBegin),
                    Utils.getPercentValueString(chgPctEnd),
                    Utils.get2DecimalValueString(getVolatility())
            );

        }

        public double getVolatility() { return volMutiple; }
        /**
         * Scales a base volatility by the multiplier. For example, 0.20 with volMutiple 1.5 gives
         * 0.30.
         */
        public double volatility(double vol) { return vol * volMutiple; }
    }

    /**
     * Output of one filter run: the candidate portfolios plus the derived price and gain targets.
     * OptSlnResult reads bestIndex and items from it directly.
     */
    public static class OptFilterResult {
        /**
         * Starts as a fresh default OptFilterParam, so getParam never returns null unless
         * setParam(null) is called.
         */
        private OptFilterParam param;
        private double expectPrice, inversePrice;
        private double targetGain, targetLoss;
        /**
         * Package-private, unlike the neighbouring fields, but they have getters and setters like
         * the others.
         */
        double expectPriceBegin, expectPriceEnd;
        double targetGainBegin, targetGainEnd;
        private List<OptPortfolio> items;
        /**
         * Position of the preferred entry in items. OptSlnResult copies it as its bestSeq without
         * checking it against the list size.
         */
        private int bestIndex;
        private int daysLeft;

        public OptFilterParam getParam() {
            return param;
        }

        public void setParam(OptFilterParam param) {
            this.param = param;
        }

        public int getDaysLeft() {
            return daysLeft;
        }

        public void setDaysLeft(int daysLeft) {
            this.daysLeft = daysLeft;
        }

        public double getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(double expectPrice) {
            this.expectPrice = expectPrice;
        }

        public double getInversePrice() {
            return inversePrice;
        }

        public void setInversePrice(double inversePrice) {
            this.inversePrice = inversePrice;
        }

        public double getTargetGain() {
            return targetGain;
        }

        public void setTargetGain(double targetGain) {
            this.targetGain = targetGain;
        }

        public double getTargetLoss() {
            return targetLoss;
        }

        public void setTargetLoss(double targetLoss) {
            this.targetLoss = targetLoss;
        }

        public double getExpectPriceBegin() {
            return expectPriceBegin;
        }

        public void setExpectPriceBegin(double expectPriceBegin) {
            this.expectPriceBegin = expectPriceBegin;
        }

        public double getExpectPriceEnd() {
            return expectPriceEnd;
        }

        public void setExpectPriceEnd(double expectPriceEnd) {
            this.expectPriceEnd = expectPriceEnd;
        }

        public double getTargetGainBegin() {
            return targetGainBegin;
        }

        public void setTargetGainBegin(double targetGainBegin) {
            this.targetGainBegin = targetGainBegin;
        }

        public double getTargetGainEnd() {
            return targetGainEnd;
        }

        public void setTargetGainEnd(double targetGainEnd) {
            this.targetGainEnd = targetGainEnd;
        }

        public List<OptPortfolio> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list itself. Later clear() calls empty that same list, and a null
         * argument makes clear, isNull and the totals throw.
         */
        public void setItems(List<OptPortfolio> items) {
            this.items = items;
        }

        public int getBestIndex() {
            return bestIndex;
        }

        public void setBestIndex(int bestIndex) {
            this.bestIndex = bestIndex;
        }

        public void empty() {

        }

        public void clear() { items.clear(); }
        /**
         * Reports only whether items is empty. The price and gain fields are not consulted.
         */
        public boolean isNull() { return items.isEmpty(); }

        /**
         * Adds up each portfolio's gain. An empty list gives 0.0. totalLoss below works the same
         * way over loss.
         */
        public double totalGain() {
            double v = 0.0;
            for(OptPortfolio item : items) {
                v += item.gain;
            }
            return v;
        }

        public double totalLoss() {
            double v = 0.0;
            for(OptPortfolio item : items) {
                v += item.loss;
            }
            return v;
        }

        /**
         * Every numeric field starts at zero and the list starts empty, so isNull() is true until
         * items are added.
         */
        public OptFilterResult() {
            param = new OptFilterParam();
            daysLeft = 0;
            expectPrice = inversePrice = 0.0;
            targetGain = targetLoss = 0.0;
            expectPriceBegin = expectPriceEnd = 0.0;
            targetGainBegin = targetGainEnd = 0.0;
            items = new ArrayList<>();
            bestIndex = 0;
        }
    }

    /**
     * One outcome band of a portfolio: its profit and the probability that the underlying ends
     * inside that band.
     */
    public static class OptGroupProfit {
        public double profit;
        public double totalProb; // 剩余时间到期权组合到期，标的范围内的概率总和
        public OptGroupProfit() {
            profit = 0.0;
            totalProb = 0.0;
        }
    }

    /**
     * Collects outcome bands so that profit() can give their probability-weighted average.
     */
    public static class OptGroupProfits {
        public List<OptGroupProfit> items;

        /**
         * Normalises each band's probability by the sum from totalProb and weights its profit by
         * that share. An empty list returns 0.0, and a non-empty list whose probabilities all are
         * zero returns NaN.
         */
        public double profit() {
            double totalProb = totalProb();
            double total = 0.0;
            for (OptGroupProfit x : items) {
                // For example, profit 100 at prob 0.2 and profit -50 at prob 0.6 give a total of
                // 0.8, so the result is 100×0.25 + (-50)×0.75 = -12.5.
                total += x.profit * (x.totalProb/totalProb);
            }
            return total;
        }
        /**
         * Plain sum of the band probabilities. It is not clamped to 1, which is why profit()
         * divides by it.
         */
        public double totalProb() {
            double prob = 0.0;
            for (OptGroupProfit x : items) {
                prob += x.totalProb;
            }
            return prob;
        }

        public OptGroupProfits() {
            items = new ArrayList<>();
        }
    }

    /**
     * One option leg with its quote, pricing inputs, Greeks, order settings and a bid/ask cache.
     * Its fields are public and written directly by callers.
     */
    public static class QOptionItem {
        public String id;
        /**
         * A public long named like Object.hashCode() but unrelated to it. The no-arg constructor
         * leaves it at Java's default of 0, and the copy constructor carries it over.
         */
        public long hashCode;
        public String codeId;
        public String codeName;
        public Side side; // 是买入还是卖出
        public int volume; // 交易手数
        public double last, impliedVol; // 最新交易价，隐含波动率

        public double delta, gamma, rho, theta, vega; // 希腊指标
        /**
         * The Greeks scaled by position. This class only stores and copies them and does not
         * compute them.
         */
        public double deltaAmount, gammaAmount, rhoAmount, thetaAmount, vegaAmount; // 希腊指标(持仓量调整后)
        public double estimateMargin, profit; // 估计保证金，期权组合的收益

        //////////////////////////////////////////////////////////
        // 定价模型需要的因子
        /////////////////////////////////////////////////////////
        public IOptionType opType; // = OptBaseBean.IOptionType.OT_Unknown
        public IOptionStyle opStyle; // = OptBaseBean.IOptionStyle.OS_Unknown
        public int contractUnit; // 期权合约单位
        public double bigPointValue;
        public int decDigits; // 期权合约小数点位数
        public double priceTick; // 期权合约价格变动单位
        public double marginRate;
        public double ctpMarginRate; // 保证金比率
        public double strikePrice; // 行权价格
        public long expiredUtcTime;
        public long priceDate;
        public String targetCodeId;
        public double targetPrice, theoryPrice; // 标的物最新价格, 期权理论价格
        public double quotePrice; // 实时报价
        public double trdPrice; // 成交均价
        public long totalVol; // 成交量

        //////////////////////////////////////////////////////////
        // 期权组合计算
        /////////////////////////////////////////////////////////
        public double royalty, currentRoyalty, profitPct;

        public double probability; // 期权组合到期权收益标的范围区间内到达的概率

        //////////////////////////////////////////////////////////
        // 期权组合计算
        /////////////////////////////////////////////////////////
        public boolean useAnalysis; // 使用行情分析
        public boolean useCovered; // 使用备兑算法
        public boolean useSysBest; // 使用系统单算法

        //////////////////////////////////////////////////////////
        // 自主决策相关
        /////////////////////////////////////////////////////////
        public TraderPriceType priceType;
        public int priceOffset;
        public double price;
        public double competitorPrice; // 交易对手报价
        public int competitorVol; // 交易对手量

        //////////////////////////////////////////////////////////
        // 本地计算缓存
        /////////////////////////////////////////////////////////
        public BidAsksBean bidAsksBean = new BidAsksBean();

        /**
         * Key formed from codeId and the Side constant's name. For example, codeId "ABC" and S_BUY
         * give "ABC.S_BUY", and a null codeId gives "null.S_BUY".
         */
        public String defaultKey() {
            return String.format("%s.%s", codeId, side);
        }

        /**
         * Matches legs on codeId (null-safe through Objects.equals) and side only, ignoring every
         * price and volume field. A null argument throws NullPointerException.
         */
        public boolean equalsKey(QOptionItem item) {
            return Objects.equals(this.codeId, item.codeId) && this.side == item.side;
        }

        /**
         * Sets the opposing quote that a new order would trade against, taken from the best level
         * of the given bid/ask bean.
         */
        public void setBidAsk0(BidAsksBean bean) {
            // Without a bean, the price falls back to last, and competitorVol keeps whatever value
            // it already had.
            if (bean == null) {
                competitorPrice = last;
                return;
            }
            // Only S_BUY takes the ask. Every other side, S_UNKNOWN and the margin sides included,
            // takes the bid.
            if (side == Side.S_BUY) {
                competitorPrice = bean.getAsk();
                // The ask volume is cast to int, so any fractional part is dropped.
                competitorVol = (int)bean.getAskVol();
            } else {
                competitorPrice = bean.getBid();
                competitorVol = (int)bean.getBidVol();
            }
            // 没有交易对手价格，则直接使用最新价格
            if (OptionAlgo.NumberCompare.double_eq_zero(competitorPrice)) competitorPrice = last;
        }

        /**
         * Sets every field to a zero, null or Unknown value. The order price type starts as
         * TPT_BID_ASK, the opposing-price mode.
         */
        public QOptionItem() {
            id = null;
            codeId = null;
            codeName = null;
            side = Side.S_UNKNOWN;
            volume = 0;
            last = impliedVol = 0.0;
            delta = gamma = rho = theta = vega = 0.0;
            deltaAmount = gammaAmount = rhoAmount = thetaAmount = vegaAmount = 0.0;
            estimateMargin = profit = 0.0;

            opType = IOptionType.OT_Unknown;
            opStyle = IOptionStyle.OS_Unknown;
            contractUnit = 0;
            bigPointValue = marginRate = 0.0;
            ctpMarginRate = 0.0;
            decDigits = 0;
            priceTick = 0.0;
            strikePrice = 0.0;
            expiredUtcTime = 0L;
            priceDate = 0L;
            targetCodeId = null;
            targetPrice = theoryPrice = 0.0;

            royalty = currentRoyalty = profitPct = 0.0;
            useAnalysis = useCovered = useSysBest = false;
            priceType = TraderPriceType.TPT_BID_ASK;
            priceOffset = 0;
            price = 0.0;
            competitorPrice = 0.0;
            competitorVol = 0;
            quotePrice = 0;
            trdPrice = 0;
            totalVol = 0;
            probability = 0.0;
        }

        /**
         * Copy constructor, field by field. Primitives and enums are independent afterwards, but
         * bidAsksBean is the same object in both legs.
         */
        public QOptionItem(QOptionItem item) {
            this.id = item.id;
            this.hashCode = item.hashCode;
            this.codeId = item.codeId;
            this.codeName = item.codeName;
            this.side = item.side;
            this.volume = item.volume;
            this.last = item.last;
            this.impliedVol = item.impliedVol;
            this.delta = item.delta;
            this.gamma = item.gamma;
            this.rho = item.rho;
            this.theta = item.theta;
            this.vega = item.vega;
            this.deltaAmount = item.deltaAmount;
            this.gammaAmount = item.gammaAmount;
            this.rhoAmount = item.rhoAmount;
            this.thetaAmount = item.thetaAmount;
            this.vegaAmount = item.vegaAmount;
            this.estimateMargin = item.estimateMargin;
            this.profit = item.profit;
            this.opType = item.opType;
            this.opStyle = item.opStyle;
            this.contractUnit = item.contractUnit;
            this.bigPointValue = item.bigPointValue;
            this.marginRate = item.marginRate;
            this.ctpMarginRate = item.ctpMarginRate;
            this.decDigits = item.decDigits;
            this.priceTick = item.priceTick;
            this.strikePrice = item.strikePrice;
            this.expiredUtcTime = item.expiredUtcTime;
            this.priceDate = item.priceDate;
            this.targetCodeId = item.targetCodeId;
            this.targetPrice = item.targetPrice;
            this.theoryPrice = item.theoryPrice;
            this.royalty = item.royalty;
            this.currentRoyalty = item.currentRoyalty;
            this.profitPct = item.profitPct;
            this.useAnalysis = item.useAnalysis;
            this.useCovered = item.useCovered;
            this.useSysBest = item.useSysBest;
            this.priceType = item.priceType;
            this.priceOffset = item.priceOffset;
            this.price = item.price;
            this.competitorPrice = item.competitorPrice;
            this.competitorVol = item.competitorVol;
            this.quotePrice = item.quotePrice;
            // Shares the reference instead of creating a new bean, so updating the cache through
            // one leg is visible through the other.
            this.bidAsksBean = item.bidAsksBean;
            this.trdPrice = item.trdPrice;
            this.totalVol = item.totalVol;
            this.probability = item.probability;
        }


    }

    /**
     * Parcelable summary of a filter run, ready for display: target name, a parameter description,
     * numbered solution rows and the best row's position.
     */
    public static class OptSlnResult implements Parcelable {
        public int bestSeq;
        public String targetName;
        public String filterParam;
        public List<OptFilterSln> items;

        /**
         * The Parcel constructor reads an int, two strings and then the list, matching
         * writeToParcel. Changing one side without the other corrupts every later field.
         */
        protected OptSlnResult(Parcel in) {
            this.bestSeq = 0;
            this.targetName = "";
            this.filterParam = "";
            this.items = new ArrayList<>();

            this.bestSeq = in.readInt();
            this.targetName = in.readString();
            this.filterParam = in.readString();
            this.items = new ArrayList<>();
            // Passing OptFilterSln's class loader lets readList rebuild the OptFilterSln elements
            // that writeList stored.
            in.readList(this.items, OptBaseBean.OptFilterSln.class.getClassLoader());
        }

        public OptSlnResult() {
            this.bestSeq = 0;
            this.targetName = "";
            this.filterParam = "";
            this.items = new ArrayList<>();
        }

        /**
         * Converts each portfolio of a filter result into a row, in list order, and carries over
         * the result's bestIndex as bestSeq.
         */
        public OptSlnResult(String targetName, String filterParam, OptFilterResult result) {
            this.bestSeq = 0;
            this.targetName = "";
            this.filterParam = "";
            this.items = new ArrayList<>();

            this.bestSeq = result.bestIndex;
            this.targetName = targetName;
            this.filterParam = filterParam;
            this.items = new ArrayList<>();
            // Rows are numbered from 1 in list order. This replaces the index that OptFilterSln's
            // constructor had set from seq.
            int index = 0;
            for (OptPortfolio i : result.items) {
                OptFilterSln x = new OptFilterSln(i);
                index+=1;
                x.index = index;
                this.items.add(x);
            }
        }
        /**
         * Builds rows from a list of portfolios directly. The best position comes from the first
         * portfolio's seq rather than from a stored index.
         */
        public OptSlnResult(String targetName, String filterParam, List<OptPortfolio> items) {
            this.bestSeq = 0;
            this.targetName = "";
            this.filterParam = "";
            this.items = new ArrayList<>();

            this.targetName = targetName;
            this.filterParam = filterParam;
            this.items = new ArrayList<>();
            int index = 0;
            for (OptPortfolio i : items) {
                OptFilterSln x = new OptFilterSln(i);
                index+=1;
                x.index = index;
                this.items.add(x);
            }
            this.bestSeq = 0;
            if (!items.isEmpty()) {
                // Converts the first item's seq to a zero-based position. For example, seq 3 gives
                // a bestSeq of 2, and an empty list leaves it at 0.
                this.bestSeq = items.get(0).seq - 1;
            }
        }

        /**
         * Resets the object to the state of the no-arg constructor but keeps the same list
         * instance, emptied.
         */
        public void empty() {
            this.bestSeq = 0;
            this.targetName = "";
            this.filterParam = "";
            items.clear();
        }

        /**
         * Android looks for a public static field named CREATOR to rebuild this type from a
         * Parcel.
         */
        public static final Parcelable.Creator<OptSlnResult> CREATOR = new Parcelable.Creator<OptSlnResult>() {
            @Override
            public OptSlnResult createFromParcel(Parcel in) {
                return new OptSlnResult(in);
            }

            @Override
            public OptSlnResult[] newArray(int size) {
                return new OptSlnResult[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bestSeq);
            dest.writeString(this.targetName);
            dest.writeString(this.filterParam);
            // Written last, so the reading constructor must also read the list after the two
            // strings.
            dest.writeList(items);
        }
    }

    /**
     * One displayable solution row: the portfolio's gain figures, its profit bounds and a short
     * text naming its first legs.
     */
    public static class OptFilterSln implements Parcelable {
        public int seq;
        public int index;
        public double gain;
        public double loss;
        public double gainRate;
        public double lossRate;
        public String param;

        public double royalty; // 已收权利金
        public double targetCost; // 成本
        public double maxGain; // 最大盈利区间
        public double maxLoss; // 最大亏损区间

        public double maxGainLossRate;
        public String maxGainLossRateDesc;

        /**
         * Reads thirteen values in the exact order that writeToParcel writes them. Adding a field
         * means changing both methods in the same position.
         */
        protected OptFilterSln(Parcel in) {
            this.seq = in.readInt();
            this.index = in.readInt();
            this.gain = in.readDouble();
            this.loss = in.readDouble();
            this.gainRate = in.readDouble();
            this.lossRate = in.readDouble();
            this.param = in.readString();
            this.royalty = in.readDouble();
            this.targetCost = in.readDouble();
            this.maxGain = in.readDouble();
            this.maxLoss = in.readDouble();
            this.maxGainLossRate = in.readDouble();
            this.maxGainLossRateDesc = in.readString();
        }

        /**
         * The two strings, param and maxGainLossRateDesc, are left null. writeString accepts null,
         * and the reading side gets null back.
         */
        public OptFilterSln() {
            this.seq = 0;
            this.index = 0;
            this.gain = this.loss = 0.0;
            this.gainRate = this.lossRate = 0.0;
            this.royalty = this.targetCost = 0.0;
            this.maxGain = this.maxLoss = 0.0;
            this.maxGainLossRate = 0.0;
        }

        public static final Parcelable.Creator<OptFilterSln> CREATOR = new Parcelable.Creator<OptFilterSln>() {
            @Override
            public OptFilterSln createFromParcel(Parcel in) {
                return new OptFilterSln(in);
            }

            @Override
            public OptFilterSln[] newArray(int size) {
                return new OptFilterSln[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.seq);
            dest.writeInt(this.index);
            dest.writeDouble(this.gain);
            dest.writeDouble(this.loss);
            dest.writeDouble(this.gainRate);
            dest.writeDouble(this.lossRate);
            dest.writeString(this.param);
            dest.writeDouble(this.royalty);
            dest.writeDouble(this.targetCost);
            dest.writeDouble(this.maxGain);
            dest.writeDouble(this.maxLoss);
            dest.writeDouble(this.maxGainLossRate);
            dest.writeString(this.maxGainLossRateDesc);
        }

        /**
         * Copies the portfolio's figures and builds the leg text. The portfolio needs a non-null
         * total and at least one leg, and each leg used needs a non-null codeId.
         */
        public OptFilterSln(OptPortfolio item) {
            this.seq = item.seq;
            // Set to seq for now. OptSlnResult then overwrites it with a 1-based position.
            this.index = item.seq;
            this.gain = item.gain;
            this.loss = item.loss;
            this.gainRate = item.gainRate;
            this.lossRate = item.lossRate;

            this.royalty = item.total.royalty;
            this.targetCost = item.total.targetCost;
            this.maxGain = item.total.maxGain;
            this.maxLoss = item.total.maxLoss;
            this.maxGainLossRate = item.maxGainLossRate();
            this.maxGainLossRateDesc = item.maxGainLossRateDesc();
            // Throws IndexOutOfBoundsException if the portfolio has no legs.
            QOptionItem o = item.items.get(0);
            this.param = o.side.getDesc() + readItemCode(o);

            // Only the first two legs are described, joined by a newline. For example, "买入ABC"
            // followed by "卖出DEF". Any further legs are left out of param.
            if (item.items.size() > 1) {
                o = item.items.get(1);
                this.param =
                        this.param + "\n" + o.side.getDesc() + readItemCode(o);
            }
        }

        /**
         * Shortens a code to the part before its first dot, for display.
         */
        private String readItemCode(QOptionItem o) {
            int n = o.codeId.indexOf('.');
            // Cuts only when the dot is at index 2 or later. "ABC.X" becomes "ABC", while "A.B"
            // and codes without a dot are returned whole.
            if (n > 1) {
                return o.codeId.substring(0, n);
            }
            return o.codeId;
        }

        /**
         * Ratio of gain to loss passed through Abs. A loss that counts as zero returns
         * Double.MAX_VALUE as an unbounded marker. For example, gain 300 and loss 100 give 3.
         */
        public double gainLossRate() {
            return OptionAlgo.NumberCompare.double_eq_zero(loss) ? Double.MAX_VALUE :
                    OptionAlgo.MathFunc.Abs(gain / loss);
        }

        /**
         * Treats maxLoss as unbounded once Abs of it reaches Double.MAX_VALUE, which matches the
         * marker that the ratio methods use.
         */
        public boolean isMaxLossInf() {
            return OptionAlgo.MathFunc.Abs(maxLoss) >= Double.MAX_VALUE;
        }
    }

    /**
     * Plain holder for one entry in a list of active underlyings, with public fields and matching
     * getters and setters. It has no logic of its own.
     */
    public static class OptHotBean {
        public String codeId;
        public String codeName;
        public double lastPrice;
        public double percentage;
        public double tindex;
        public int tradeType;
        public String tradeTypeDesc;
        public int optionCapital;
        public String optionCapitalDesc;
        public String cateexch;

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public double getTindex() {
            return tindex;
        }

        public void setTindex(double tindex) {
            this.tindex = tindex;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public void setTradeTypeDesc(String tradeTypeDesc) {
            this.tradeTypeDesc = tradeTypeDesc;
        }

        public int getOptionCapital() {
            return optionCapital;
        }

        public void setOptionCapital(int optionCapital) {
            this.optionCapital = optionCapital;
        }

        public String getOptionCapitalDesc() {
            return optionCapitalDesc;
        }

        public void setOptionCapitalDesc(String optionCapitalDesc) {
            this.optionCapitalDesc = optionCapitalDesc;
        }

        /**
         * The accessors for cateexch use the capitalised name CateExch, unlike the field.
         */
        public String getCateExch() { return cateexch; }
        public void setCateExch(String v) { cateexch = v; }
    }

    /**
     * Inputs for pricing one option: the underlying, type, style, expiry, strike, underlying price
     * and volatility.
     */
    public static class OptCalcInputInfo {
        // 下面是输入变量
        public String targetCodeId; // 标的物
        public int assertType; // 交易类型
        public IOptionType opType; // 期权类型(Call/Put)
        public IOptionStyle opStyle; // 期权类型(美式/欧式)

        public long expiredUtcTime; // 期权到期的UTC时间
        public long priceDate;
        public double strikePrice; // 行权价格

        public double last; // 标的物最新价格
        public double volatility; // 期权标的物的波动率

        public OptCalcInputInfo() {
            // 下面是输入变量
            targetCodeId = null;
            // Defaults to 1, while every other field starts zeroed, null or Unknown.
            assertType = 1;
            opType = IOptionType.OT_Unknown;
            opStyle = IOptionStyle.OS_Unknown;
            expiredUtcTime = 0;
            priceDate = 0;
            strikePrice = 0.0;
            last = 0.0;
            volatility = 0.0;
        }
    }

    /**
     * Outputs of one pricing run: the Greeks, implied volatility and the split of the price into
     * intrinsic and time value. All start at zero.
     */
    public static class OptCalcResult {
        public double delta, gamma, rho, theta, vega;

        public double impliedVol; // 隐含波动率
        public double intrinsicValue; // 期权内在价值
        public double intrinsicValueEx; // 期权超额内在价值
        public double timeValue; // 期权时间价值
        public double theoryPrice; // 期权理论价格

        public OptCalcResult() {
            impliedVol = 0.0;
            delta = gamma = rho = theta = vega = 0.0;
            intrinsicValue = intrinsicValueEx = 0.0;
            timeValue = theoryPrice = 0.0;
        }
    }

    /**
     * A candidate strategy: an ordered list of legs, the combined profit bounds in total, and the
     * gain and loss used for ranking.
     */
    public static class OptPortfolio {
        public int seq;
        public String id;
        public List<QOptionItem> items;
        public QOptOrdProfit total;
        public double gain, loss;
        public double gainRate, lossRate;

        /**
         * Display name with one line per leg. getSlnName gives a shorter, semicolon-joined list of
         * code prefixes.
         */
        public String name() { return defaultKey(items, "\n"); }
        public String getSlnName() { return solutionName(items, ";"); }
        public double gainLossRate() {
            return OptionAlgo.NumberCompare.double_eq_zero(loss) ? Double.MAX_VALUE :
                    OptionAlgo.MathFunc.Abs(gain / loss);
        }
        /**
         * Divides gain, not total.maxGain, by the maximum loss. A maxLoss that counts as zero
         * returns Double.MAX_VALUE.
         */
        public double maxGainLossRate() {
            return OptionAlgo.NumberCompare.double_eq_zero(total.maxLoss) ? Double.MAX_VALUE :
                    OptionAlgo.MathFunc.Abs(gain / total.maxLoss);
        }

        /**
         * Checks run in order. An unbounded gain or a zero maxLoss gives "无穷大" first, so an
         * unbounded gain with an unbounded loss still gives "无穷大". Only after that does an
         * unbounded maxLoss give "无穷小".
         */
        public String maxGainLossRateDesc() {
            if (OptionAlgo.MathFunc.Abs(gain) >= Double.MAX_VALUE ||
                    OptionAlgo.NumberCompare.double_eq_zero(total.maxLoss)) return "无穷大";
            if (OptionAlgo.MathFunc.Abs(total.maxLoss) >= Double.MAX_VALUE) return "无穷小";
            // For example, gain 500 and maxLoss -200 give Abs(-2.5), formatted by Utils.
            return Utils.getDecimalValueString(OptionAlgo.MathFunc.Abs(gain / total.maxLoss));
        }

        public boolean isMaxLossInf() {
            return OptionAlgo.MathFunc.Abs(total.maxLoss) >= Double.MAX_VALUE;
        }

        /**
         * seq starts at 0 and id at null. OptSlnResult later relies on seq when it numbers rows or
         * picks the best row.
         */
        public OptPortfolio() {
            id = null;
            seq = 0;
            items = new ArrayList<>();
            total = new OptBaseBean.QOptOrdProfit();
            gain = loss = 0.0;
            gainRate = lossRate = 0.0;
        }

        /**
         * Stores the given list without copying it and derives id from it. seq is not set and
         * stays 0.
         */
        public OptPortfolio(List<QOptionItem> items, double gain, double loss) {
            // Joins the legs with "-". A null list throws NullPointerException here, and an empty
            // one gives "".
            this.id = defaultKey(items, "-");
            this.items = items;
            this.total = new OptBaseBean.QOptOrdProfit();
            this.gain = gain;
            this.loss = loss;
            this.gainRate = this.lossRate = 0.0;
        }

        /**
         * Joins each leg as its side label, a space and codeName, separated by link. An empty list
         * gives "".
         */
        static String defaultKey(List<QOptionItem> items, String link) {
            if (items.isEmpty()) return "";
            StringBuilder s = new StringBuilder();
            for (QOptionItem i : items) {
                // For example, two legs with link "-" first build "买入 A-卖出 B-". A null codeName
                // shows as "null".
                s.append(i.side.getDesc() + " " + i.codeName + link);
            }
            if (s.length() > 0) {
                // Removes the separator left after the last leg, so "买入 A-卖出 B-" becomes "买入 A-卖出
                // B".
                s.delete(s.length()-link.length(), s.length());
            }
            return s.toString();
        }

        /**
         * Joins each leg's code, cut at its first dot by the same index-2 rule as readItemCode.
         * For example, "ABC.X" and "DEF" with ";" give "ABC;DEF".
         */
        static String solutionName(List<QOptionItem> items, String link) {
            if (items.isEmpty()) return "";
            StringBuilder s = new StringBuilder();
            for (QOptionItem i : items) {
                int n = i.codeId.indexOf('.');
                if (n > 1) {
                    String x = i.codeId.substring(0, n);
                    s.append(x + link);
                } else {
                    s.append(i.codeId + link);
                }
            }
            if (s.length() > 0) {
                s.delete(s.length()-link.length(), s.length());
            }
            return s.toString();
        }
    }

    /**
     * Combined bounds of a portfolio: the premium collected, the cost of the underlying, and the
     * best and worst outcomes.
     */
    public static class QOptOrdProfit {
        public double royalty; // 已收权利金
        public double targetCost; // 成本
        public double maxGain; // 最大盈利区间
        public double maxLoss; // 最大亏损区间

        public QOptOrdProfit() {
            royalty = targetCost = 0.0;
            maxGain = maxLoss = 0.0;
        }

        /**
         * True only when all four values count as zero under double_eq_zero, which is the state a
         * new instance starts in.
         */
        public boolean isNull() {
            return OptionAlgo.NumberCompare.double_eq_zero(royalty) &&
                    OptionAlgo.NumberCompare.double_eq_zero(targetCost) &&
                    OptionAlgo.NumberCompare.double_eq_zero(maxGain) &&
                    OptionAlgo.NumberCompare.double_eq_zero(maxLoss);
        }
    }

    /**
     * Settings for placing a portfolio's orders: the legs, the funds and opening limits, the
     * quantity and the price mode.
     */
    public static class OptOrderParam {
        public List<QOptionItem> optionItems;
        public double available;
        public int maxOpen;
        public double total;
        public int vol;
        public TraderPriceType priceType;
        public OptOrderParam() {
            optionItems = new ArrayList<>();
            available = 0.0;
            maxOpen = 0;
            total = 0.0;
            // Defaults to one unit with the TPT_BID_ASK price mode.
            vol = 1;
            priceType = TraderPriceType.TPT_BID_ASK;
        }
    }

    /**
     * Minimal contract facts: decimal places and contract value. It has no constructor, so both
     * start at Java's default of zero.
     */
    public static class OptMiniContractProperty {
        public int decDigit; // 期权合约小数点位数
        public double contractValue; // 期权合约单位值
    }

    /**
     * One choice in a price-mode picker. isSelected starts false because the constructor does not
     * set it.
     */
    public static class TraderPriceTypeBean {
        public TraderPriceType priceType;
        public int index;
        public boolean isSelected;

        public TraderPriceTypeBean(TraderPriceType priceType, int index) {
            this.priceType = priceType;
            this.index = index;
        }
    }

    /**
     * Merges the long and the short CTP position records of one instrument into one view. Either
     * side, or both, may be null.
     */
    public static class PositionSumField {

        /**
         * 选中状态
         */
        private boolean selected;

        //小数位数
        private int decDigit = 2;
        /**
         * Divisor in getCostPrice. The default of 1.0 leaves open cost per position unscaled until
         * setContractValue is called.
         */
        private double contractValue = 1.0;
        private int bigCategory = 0;


        /**
         * 原始多头字段
         */
        private PositionField orignalLongPosField;
        /**
         * 原始空头字段
         */
        private PositionField orignalShortPosField;

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getDecDigit() {
            return decDigit;
        }

        public void setDecDigit(int decDigit) {
            this.decDigit = decDigit;
        }

        public double getContractValue() {
            return contractValue;
        }

        public void setContractValue(double contractValue) {
            this.contractValue = contractValue;
        }

        public int getBigCategory() {
            return bigCategory;
        }

        public void setBigCategory(int bigCategory) {
            this.bigCategory = bigCategory;
        }

        public void setOrignalLongPosField(PositionField positionField) {
            this.orignalLongPosField = positionField;
        }

        public PositionField getOrignalLongPosField() {
            return orignalLongPosField;
        }

        public void setOrignalShortPosField(PositionField positionField) {
            this.orignalShortPosField = positionField;
        }

        public PositionField getOrignalShortPosField() {
            return orignalShortPosField;
        }

        /**
         * 首先检查多头字段，如果多头字段为null，再检查空头字段
         */
        public String getInstrumentID() {
            // Identity fields prefer the long record and fall back to the short one. With both
            // records absent they return "".
            if (orignalLongPosField != null) {
                return orignalLongPosField.getInstrumentID();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getInstrumentID();
            }
            return "";
        }

        public String getBrokerID() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getBrokerID();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getBrokerID();
            }
            return "";
        }

        public String getInvestorID() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getInvestorID();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getInvestorID();
            }
            return "";
        }

        /**
         * Volume and amount getters read only their own side's record and return 0 when that
         * record is absent.
         */
        public int getLongYPosition() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getYdPosition();
            }
            return 0;
        }

        public int getShortYPosition() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getYdPosition();
            }
            return 0;
        }

        public int getLongPosition() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getPosition();
            }
            return 0;
        }

        public int getShortPosition() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getPosition();
            }
            return 0;
        }

        public int getLongTodayPosition() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getTodayPosition();
            }
            return 0;
        }

        public int getShortTodayPosition() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getTodayPosition();
            }
            return 0;
        }

        /**
         * Pending-open volume for the long side is what the long record reports as long-frozen.
         * The short side reads short-frozen from its own record.
         */
        public int getLongOpenFrozen() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getLongFrozen();
            }
            return 0;
        }

        public int getShortOpenFrozen() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getShortFrozen();
            }
            return 0;
        }

        /**
         * 多头平仓冻结
         */
        public int getLongCoverFrozen() {
            // Sides are crossed here: closing a long position is a sell, so its frozen close
            // volume is the long record's short-frozen count.
            if (orignalLongPosField != null) {
                return orignalLongPosField.getShortFrozen();
            }
            return 0;
        }

        /**
         * 空头平仓冻结
         */
        public int getShortCoverFrozen() {
            // Likewise, closing a short position is a buy, so this reads the short record's
            // long-frozen count.
            if (orignalShortPosField != null) {
                return orignalShortPosField.getLongFrozen();
            }
            return 0;
        }

        /**
         * 多头开仓量
         */
        public int getLongOpenVolume() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getOpenVolume();
            }
            return 0;
        }

        /**
         * 空头开仓量
         */
        public int getShortOpenVolume() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getOpenVolume();
            }
            return 0;
        }

        /**
         * 多头平仓量
         */
        public int getLongCloseVolume() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getCloseVolume();
            }
            return 0;
        }

        /**
         * 空头平仓量
         */
        public int getShortCloseVolume() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getCloseVolume();
            }
            return 0;
        }

        /**
         * 多头开仓金额
         */
        public double getLongOpenAmount() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getOpenAmount();
            }
            return 0;
        }

        /**
         * 空头开仓金额
         */
        public double getShortOpenAmount() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getOpenAmount();
            }
            return 0;
        }

        /**
         * 多头平仓金额
         */
        public double getLongCloseAmount() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getCloseAmount();
            }
            return 0;
        }

        /**
         * 空头平仓金额
         */
        public double getShortCloseAmount() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getCloseAmount();
            }
            return 0;
        }

        /**
         * 多头持仓成本
         */
        public double getLongPositionCost() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getPositionCost();
            }
            return 0;
        }

        /**
         * 空头持仓成本
         */
        public double getShortPositionCost() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getPositionCost();
            }
            return 0;
        }

        /**
         * 多头开仓成本
         */
        public double getLongOpenCost() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getOpenCost();
            }
            return 0;
        }

        /**
         * 空头开仓成本
         */
        public double getShortOpenCost() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getOpenCost();
            }
            return 0;
        }

        /**
         * 昨结算价
         */
        public double getPreSettlementPrice() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getPreSettlementPrice();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getPreSettlementPrice();
            }
            return 0;
        }

        /**
         * 结算价
         */
        public double getSettlementPrice() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getSettlementPrice();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getSettlementPrice();
            }
            return 0;
        }

        public String getExchangeID() {
            if (orignalLongPosField != null) {
                return orignalLongPosField.getExchangeID();
            }
            if (orignalShortPosField != null) {
                return orignalShortPosField.getExchangeID();
            }
            return "";
        }

        /**
         * Per-unit open cost averaged over the sides that hold a position. Each side gives
         * openCost / (position × contractValue), then the sides get a plain mean that is not
         * weighted by volume. For example, openCost 12000, position 2 and contractValue 10 give
         * 600, and with a short side at 500 the result is 550. With no position on either side
         * the result is 0.
         */
        public double getCostPrice() {
            double longCost = 0;
            double shortCost = 0;
            int count = 0;
            if (orignalLongPosField != null && orignalLongPosField.getPosition()!=0) {
                longCost = (orignalLongPosField.getOpenCost()/(orignalLongPosField.getPosition()*getContractValue()));
                count++;
            }
            if (orignalShortPosField != null && orignalShortPosField.getPosition()!=0) {
                shortCost = (orignalShortPosField.getOpenCost()/(orignalShortPosField.getPosition()*getContractValue()));
                count++;
            }
            return count == 0 ? 0 : (longCost + shortCost)/count;
        }

        /**
         * Adds the floating profit of both records. An absent side contributes 0, and with no
         * records the result is 0.
         */
        public double getPositionProfit() {
            double profit = 0;
            if (orignalLongPosField != null) {
                profit += orignalLongPosField.getPositionProfit();
            }
            if (orignalShortPosField != null) {
                profit += orignalShortPosField.getPositionProfit();
            }
            return profit;
        }
    }

    /**
     * Sort direction with a label, resolved from an int by the same cached position lookup as the
     * other enums.
     */
    public enum eDataSortType {
        DST_None("不排序"),
        DST_ASC("升序"),
        DST_DESC("降序");

        private String desc;

        private eDataSortType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        private static eDataSortType[] cacheValues = null;

        /**
         * 0 is DST_None, 1 is DST_ASC and 2 is DST_DESC. Any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static eDataSortType fromInt(int index) {
            if (cacheValues == null) {
                cacheValues = eDataSortType.values();
            }
            return cacheValues[index];
        }
    }

    /**
     * Order price modes. OptCoverOrdField stores a mode by its ordinal, so reordering these
     * constants changes what stored values mean.
     */
    public enum TraderPriceType {
        TPT_APPOINT("指定价"),
        TPT_BID_ASK("对手价"),
        TPT_ORDER("挂单价"),
        TPT_LAST("最新价"),
        TPT_UPPER("涨停价"),
        TPT_LOWER("跌停价"),
        TPT_CENTER("中间价");

        private String desc;

        private TraderPriceType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class TickDeepLevel {

    }

    /**
     * Parcelable request to close an instrument's positions, holding how much can be bought back
     * and how much sold.
     */
    public static class OptCoverOrdField implements Parcelable {
        public String instrumentID;
        public boolean buyEnable = false;
        public boolean sellEnable = false;
        public boolean isBuy = false;
        public int buyVol = 0;
        public int sellVol = 0;
        public int traderPriceType;
        public long hashcode;

        /**
         * Derives closable volumes from the merged position and records the price mode as its
         * ordinal.
         */
        public OptCoverOrdField(PositionSumField item, TraderPriceType priceType) {
            instrumentID = item.getInstrumentID();
            // Sellable volume is the long position minus volume already frozen for closing,
            // floored at 0. For example, long 5 with 2 frozen gives sellVol 3, and sellEnable is
            // true.
            sellVol = item.getLongPosition() - item.getLongCoverFrozen();
            if (sellVol < 0) sellVol = 0;
            sellEnable = sellVol > 0;
            // Buyable volume is the short position minus its frozen close volume, also floored at
            // 0, so a short side with nothing open gives buyVol 0.
            buyVol = item.getShortPosition() - item.getShortCoverFrozen();
            if (buyVol < 0) buyVol = 0;
            buyEnable = buyVol > 0;
            traderPriceType = priceType.ordinal();
            // The default direction is buying whenever short volume can be closed, even if long
            // volume is also closable.
            isBuy = buyEnable;
        }

        /**
         * Reads fields in writeToParcel's order: the instrument, three flag bytes, the two volumes
         * and the price-mode ordinal.
         */
        protected OptCoverOrdField(Parcel in) {
            this.buyEnable = false;
            this.sellEnable = false;
            this.isBuy = false;
            this.buyVol = 0;
            this.sellVol = 0;
            this.instrumentID = in.readString();
            // Flags travel as bytes, and any non-zero byte is read as true.
            this.buyEnable = in.readByte() != 0;
            this.sellEnable = in.readByte() != 0;
            this.isBuy = in.readByte() != 0;
            this.buyVol = in.readInt();
            this.sellVol = in.readInt();
            this.traderPriceType = in.readInt();
        }

        public static final Parcelable.Creator<OptCoverOrdField> CREATOR = new Parcelable.Creator<OptCoverOrdField>() {
            @Override
            public OptCoverOrdField createFromParcel(Parcel in) {
                return new OptCoverOrdField(in);
            }

            @Override
            public OptCoverOrdField[] newArray(int size) {
                return new OptCoverOrdField[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven values. The reading constructor must read them in this same order for the
         * fields to line up.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.instrumentID);
            dest.writeByte(this.buyEnable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.sellEnable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
            dest.writeInt(this.buyVol);
            dest.writeInt(this.sellVol);
            dest.writeInt(this.traderPriceType);
        }
    }

}
