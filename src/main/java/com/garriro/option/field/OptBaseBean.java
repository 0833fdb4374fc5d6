/*
 * Defines data holders for an options strategy screener and order screens, plus the enums they
 * share. Filter settings in OptFilterParam and OptGainGreatParam go into an OptFilterResult, which
 * holds candidate OptPortfolio combinations built from QOptionItem legs. OptSlnResult turns those
 * portfolios into OptFilterSln rows that can go through an Android Parcel, for example between
 * screens. PositionSumField joins a long and a short PositionField for one contract, and
 * OptCoverOrdField derives closable volumes from it. Several enums are stored as ordinals or
 * rebuilt by index, so their constant order is part of the data format.
 */
package com.garriro.option.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.bean.BidAsksBean;
import com.garriro.common.util.Utils;
import com.garriro.field.PositionField;
import com.garriro.jalgo.JOptScheme;
import com.garriro.option.service.OptionAlgo.MathFunc;
import com.garriro.option.service.OptionAlgo.NumberCompare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OptBaseBean {
    /**
     * Collects outcome buckets, each with a profit and a probability, so one expected profit can
     * be computed over all of them.
     */
    public static class OptGroupProfits{
        public List<OptGroupProfit> items = new ArrayList<>();

        /**
         * 按概率加权的收益
         */
        public double profit(){
            // Each weight is divided by the summed probability, so the result works even when the
            // probabilities do not add up to 1. Example: (profit 10, prob 0.2) and (profit -5,
            // prob 0.6) give sum 0.8, so 10*0.25 + -5*0.75 = -1.25. An empty list returns 0.0. If
            // items exist but their probabilities sum to zero, 0/0 makes the result NaN.
            double sumProb = totalProb();
            double sumProfit = 0.0;
            for(OptGroupProfit item : items){
                sumProfit += item.profit * (item.totalProb / sumProb);
            }
            return sumProfit;
        }

        /**
         * Plain sum of item.totalProb. profit() uses it as the denominator that normalizes the
         * weights.
         */
        public double totalProb(){
            double sumProb = 0.0;
            for(OptGroupProfit item : items){
                sumProb += item.totalProb;
            }
            return sumProb;
        }
    }

    public static class OptGroupProfit{
        public double profit = 0.0;
        public double totalProb = 0.0;
    }

    /**
     * Settings for one screening run: market direction, look-ahead period, expected move range and
     * volatility scaling. getNextDays and getDesc turn these settings into the day count and the
     * summary text.
     */
    public static class OptFilterParam{
        /**
         * 波动倍数
         */
        public double volMutiple = 1.0;
        /**
         * 过滤类型
         */
        public OptFilterType type = OptFilterType.OFM_CALL;
        /**
         * 震荡天数
         */
        public int shockNextDays=0;
        /**
         * 看涨天数
         */
        public int callNextDays=0;
        /**
         * 看跌天数
         */
        public int putNextDays=0;
        /**
         * 天数
         */
        public int nextDays = 0;
        /**
         * 最大波动幅度 0.5%
         */
        public double maxChgPct = 0.005;
        /**
         * 反向最大波动幅度 0.5%
         */
        public double invMaxChgPct = 0.005;
        /**
         * 开始波动幅度
         */
        public double chgPctBegin = 0.005;
        /**
         * 结束波动幅度
         */
        public double chgPctEnd = 0.01;
        /***
         * 时间周期类型
         */
        public OptionLookPeriod lookPeriod = OptionLookPeriod.OLP_DAY;
        /****
         * 时间来源
         */
        public OptionLookSource lookSource = OptionLookSource.OLP_ACTIVE;

        public boolean exclude = true;

        /*** 当前交易日 */
        public long currentDate = 0;
        /*** 到期日 */
        public long futureDate = 0;

        /*** 到期剩余天数 */
        public int dayLeft = 1;

        /**
         * Sets the three direction-specific day counts to 3, replacing their field initializers of
         * 0. The other assignments repeat the initializers. volMutiple, exclude, the dates and
         * dayLeft keep their declared defaults.
         */
        public OptFilterParam()
        {
            shockNextDays = 3;
            callNextDays = 3;
            putNextDays = 3;
            nextDays = 0;
            maxChgPct = 0.005;
            invMaxChgPct = 0.005;
            lookPeriod = OptionLookPeriod.OLP_DAY;
            lookSource = OptionLookSource.OLP_ACTIVE;
            chgPctBegin = 0.005;
            chgPctEnd = 0.01;
        }

        /**
         * Returns the lower end of the move range whichever way begin and end were entered. For
         * example, begin 0.01 and end 0.005 return 0.005.
         */
        public double minChgPct(){
            return Math.min(chgPctBegin, chgPctEnd);
        }
        /**
         * This method is not a getter for the maxChgPct field of the same name. It returns the
         * larger of chgPctBegin and chgPctEnd, so with the defaults it gives 0.01 while the field
         * holds 0.005.
         */
        public double maxChgPct(){
            return Math.max(chgPctBegin,chgPctEnd);
        }

        public double getVolatility(){
            return volMutiple;
        }
        /**
         * Scales an implied volatility by the multiple. For example, iv 0.2 with volMutiple 1.5
         * gives 0.3.
         */
        public double volatility(double iv){
            return iv * volMutiple;
        }

        /**
         * Works out the day count from lookPeriod and also writes it into the nextDays field. Any
         * caller, getDesc included, therefore overwrites a value that was set by hand.
         */
        public int getNextDays() {
            switch (lookPeriod){
                case OLP_DAY:
                    // For the intraday period, a contract with 0 days left looks ahead 0 days. Any
                    // other dayLeft, including negative values, gives 1.
                    if (dayLeft == 0)
                    {
                        nextDays = 0;
                    }
                    else
                    {
                        nextDays = 1;
                    }
                    break;
                case OLP_DAY5:
                    nextDays = 5;
                    break;
                case OLP_MONTH:
                    nextDays = 30;
                    break;
                // The custom period picks the day count that matches the filter direction. For
                // example, an OFM_PUT filter uses putNextDays, which is 3 after construction.
                case OLP_CUSTOM://自定义
                    if (type == OptFilterType.OFM_CALL) {
                        nextDays = callNextDays;
                    }
                    else if (type == OptFilterType.OFM_PUT) {
                        nextDays = putNextDays;
                    }
                    else if (type == OptFilterType.OFM_SHOCK) {
                        nextDays = shockNextDays;
                    }
                    break;
            }
            return nextDays;
        }

        /**
         * Because this calls getNextDays, building the description also refreshes nextDays. The
         * percentage and two-decimal formatting come from Utils.
         */
        public String getDesc(){
            return String.format("FilterType:%s, Period:%s, NextDays:%d, 幅度:%s~%s, 波动倍数:%s",
                    type.getDesc(),
                    lookPeriod.getDesc(),
                    getNextDays(),
                    Utils.getPercentValueString(chgPctBegin),
                    Utils.getPercentValueString(chgPctEnd),
                    Utils.get2DecimalValueString(getVolatility()));
        }
    }

    /**
     * A close-position order draft for one instrument. It records how much of the long side can be
     * sold and how much of the short side can be bought back, and it can be carried through a
     * Parcel.
     */
    public static class OptCoverOrdField implements Parcelable {
        public long hashcode;
        public String instrumentID;
        public boolean buyEnable = false;
        public boolean sellEnable = false;
        public boolean isBuy = false;
        public int buyVol = 0;
        public int sellVol = 0;
        public int traderPriceType;
        /**
         * Closable volume is the open position minus the volume already frozen by pending close
         * orders, clamped at 0. Each side is enabled only when its volume is positive.
         */
        public OptCoverOrdField(PositionSumField posField,TraderPriceType priceType){
            instrumentID = posField.getInstrumentID();
            // Example: long position 5 with 2 frozen gives sellVol 3 and sellEnable true. Position
            // 1 with 2 frozen would be -1, which is clamped to 0 and disables selling.
            sellVol = posField.getLongPosition() - posField.getLongCoverFrozen();
            if (sellVol<0) sellVol=0;
            sellEnable = sellVol>0;
            buyVol = posField.getShortPosition() - posField.getShortCoverFrozen();
            if (buyVol<0) buyVol=0;
            buyEnable = buyVol>0;
            // The price type is stored as its ordinal. Reordering the TraderPriceType constants
            // would change the meaning of values already stored or parceled.
            traderPriceType = priceType.ordinal();
            // Buying back the short side is preselected whenever it is possible. Otherwise isBuy
            // starts false, meaning sell.
            isBuy = buyEnable;
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them; any mismatch shifts
         * every later value. hashcode is not part of the parcel, so a rebuilt instance has 0.
         */
        protected OptCoverOrdField(Parcel in) {
            instrumentID = in.readString();
            buyEnable = in.readByte() != 0;
            sellEnable = in.readByte() != 0;
            isBuy = in.readByte() != 0;
            buyVol = in.readInt();
            sellVol = in.readInt();
            traderPriceType = in.readInt();
        }

        /**
         * Android rebuilds instances through this Creator. It delegates to the Parcel constructor.
         */
        public static final Creator<OptCoverOrdField> CREATOR = new Creator<OptCoverOrdField>() {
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must stay in step with the read order in
            // OptCoverOrdField(Parcel).
            dest.writeString(instrumentID);
            dest.writeByte((byte) (buyEnable ? 1 : 0));
            dest.writeByte((byte) (sellEnable ? 1 : 0));
            dest.writeByte((byte) (isBuy ? 1 : 0));
            dest.writeInt(buyVol);
            dest.writeInt(sellVol);
            dest.writeInt(traderPriceType);
        }
    }
    /**
     * Combines the long-side and short-side PositionField of one contract into a single row.
     * Getters read from whichever side is present, and display settings such as decimal digits and
     * contract value are kept alongside.
     */
    public static class PositionSumField {
        /**
         * Either side may be null. Getters for a missing side return 0 or an empty string instead
         * of failing.
         */
        private PositionField orignalLongPosField;
        private PositionField orignalShortPosField;

        private int decDigit = 2;
        private double contractValue = 1;
        private int bigCategory = 0;

        private boolean selected;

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

        public double getLongPositionCost() {
            return 0;
        }

        public double getShortPositionCost() {
            return 0;
        }

        public double getPreSettlementPrice() {
            return 0;
        }

        public double getSettlementPrice() {
            return 0;
        }

        public double getLongOpenCost() {
            return 0;
        }

        public double getShortOpenCost() {
            return 0;
        }

        public double getLongOpenAmount() {
            return 0;
        }

        public double getShortOpenAmount() {
            return 0;
        }

        public int getLongOpenVolume() {
            return 0;
        }

        public int getShortOpenVolume() {
            return 0;
        }

        public double getLongCloseAmount() {
            return 0;
        }

        public double getShortCloseAmount() {
            return 0;
        }

        public int getLongCloseVolume() {
            return 0;
        }

        public int getShortCloseVolume() {
            return 0;
        }

        public int getLongOpenFrozen() {
            return 0;
        }

        public int getShortOpenFrozen() {
            return 0;
        }

        public int getLongCoverFrozen() {
            return 0;
        }

        public int getShortCoverFrozen() {
            return 0;
        }

        public void setOrignalLongPosField(PositionField orignalLongPosField) {
            this.orignalLongPosField = orignalLongPosField;
        }

        public PositionField getOrignalLongPosField(){
            return orignalLongPosField;
        }

        public void setOrignalShortPosField(PositionField orignalShortPosField) {
            this.orignalShortPosField = orignalShortPosField;
        }

        public PositionField getOrignalShortPosField(){
            return orignalShortPosField;
        }

        /**
         * Takes the code from the long side first and falls back to the short side. It returns ""
         * when neither side is set.
         */
        public String getInstrumentID(){
            String code = "";
            if(orignalLongPosField!=null)
            {
                code = orignalLongPosField.getCode();
            }
            else if(orignalShortPosField!=null)
            {
                code = orignalShortPosField.getCode();
            }
            return code;
        }

        public String getBrokerID(){
            String code = "";
            if(orignalLongPosField!=null)
            {
                code = orignalLongPosField.getInvestorId();
            }
            else if(orignalShortPosField!=null)
            {
                code = orignalShortPosField.getInvestorId();
            }
            return code;
        }

        public String getInvestorID(){
            String code = "";
            if(orignalLongPosField!=null)
            {
                code = orignalLongPosField.getInvestorId();
            }
            else if(orignalShortPosField!=null)
            {
                code = orignalShortPosField.getInvestorId();
            }
            return code;
        }

        /**
         * Each position getter reads only its own side and returns 0 when that side is missing.
         * For example, getShortPosition on a long-only row gives 0.
         */
        public int getLongYPosition() {
            if (orignalLongPosField != null){
                return orignalLongPosField.getLongYesterdayVol();
            }
            return 0;
        }

        public int getShortYPosition() {
            if (orignalShortPosField != null){
                return orignalShortPosField.getShortYesterdayVol();
            }
            return 0;
        }

        public int getLongPosition() {
            if (orignalLongPosField != null){
                return orignalLongPosField.getLongCurrVol();
            }
            return 0;
        }

        public int getShortPosition() {
            if (orignalShortPosField != null) {
                return orignalShortPosField.getShortCurrVol();
            }
            return 0;
        }

        public int getLongTodayPosition() {
            if (orignalLongPosField != null){
                return orignalLongPosField.getLongTodayVol();
            }
            return 0;
        }

        public int getShortTodayPosition() {
            if (orignalShortPosField != null){
                return orignalShortPosField.getShortTodayVol();
            }
            return 0;
        }

        /**
         * Same long-first, short-second lookup as getInstrumentID, with "" when neither side is
         * set.
         */
        public String getExchangeID(){

            if(orignalLongPosField!=null)
            {
                return orignalLongPosField.getExchange();
            }
            else if(orignalShortPosField!=null)
            {
                return orignalShortPosField.getExchange();
            }
            return "";
        }

        /**
         * Averages the open prices of only those sides that currently hold volume. Example: long
         * at 1.2 and short at 0.8, both open, give 1.0. Only the long side open gives 1.2. Neither
         * open gives 0.0, because the division is skipped.
         */
        public double getCostPrice() {
            double price = 0.0D;
            int cnt = 0;

            if (orignalLongPosField != null && orignalLongPosField.getLongCurrVol() != 0){
                cnt++;
                price += orignalLongPosField.getLongOpenPrice();
            }
            if (orignalShortPosField != null && orignalShortPosField.getShortCurrVol() != 0){
                cnt++;
                price += orignalShortPosField.getShortOpenPrice();
            }

            return cnt == 0 ? price : price / cnt;
        }

        /**
         * Adds the position profit of each side that is present. A missing side adds nothing.
         */
        public double getPositionProfit()
        {
            double positionProfit = 0;
            if (orignalLongPosField != null){
                positionProfit += orignalLongPosField.getLongPosProfitS();
            }
            if (orignalShortPosField != null){
                positionProfit += orignalShortPosField.getShortPosProfitS();
            }
            return positionProfit;
        }
    }
    /**
     * Thresholds for a screen that looks for large gains: minimum price-move multiple, volatility
     * multiple, the number of days to calculate over, the option type and the underlying code.
     */
    public static class OptGainGreatParam{
        /*****
         * 最低涨跌幅倍数 2 倍
         */
        public double priceMutiple = 2.0;
        /*****
         * 最低波动率倍数  1 倍
         */
        public double volMutiple = 1.0;
        /*****
         * 计算天数 1 天
         */
        public int limitDays = 1;

        public IOptionType type = IOptionType.OT_Call;

        public String tgtCode = "";

        /**
         * Copies field by field, so a later change to param does not reach this object. param must
         * not be null.
         */
        public void copyFrom(OptGainGreatParam param){
            this.priceMutiple = param.priceMutiple;
            this.volMutiple = param.volMutiple;
            this.limitDays = param.limitDays;
            this.type = param.type;
            this.tgtCode = param.tgtCode;
        }

    }

    /**
     * One candidate combination of option legs with its scenario gain and loss and its aggregate
     * profit figures. It is the unit that OptFilterResult collects and OptFilterSln flattens.
     */
    public static class OptPortfolio{
        /**
         * OptSlnResult reads the first portfolio's seq and subtracts 1 to get bestSeq.
         * OptFilterSln copies it into both seq and index.
         */
        public int seq = 0;

        public String id;

        public List<QOptionItem> items = new ArrayList<>();

        public QOptOrdProfit total = new QOptOrdProfit();

        public double gain = 0.0;

        public double loss = 0.0;

        public double gainRate = 0.0;

        public double lossRate = 0.0;

        public double targetPrice = 0.0;

        public OptPortfolio(){}

        /**
         * The id is built from the legs' side and name joined by "-". items must not be null,
         * because defaultKey calls isEmpty on it.
         */
        public OptPortfolio(List<QOptionItem> items,double gain,double loss){
            id = defaultKey(items, "-");

            this.items = items;
            this.gain = gain;
            this.loss = loss;
        }

        public OptPortfolio(List<QOptionItem> items,double gain,double loss,double target){
            id = defaultKey(items, "-");

            this.items = items;
            this.gain = gain;
            this.loss = loss;
            this.targetPrice = target;
        }

        /**
         * Same text as the id, but one leg per line for display.
         */
        public String name(){
            return defaultKey(this.items, "\n");
        }

        /**
         * Joins the legs' codes with ";", each code cut at its first dot as solutionName
         * describes.
         */
        public String getSlnName(){

            return solutionName(this.items, ";");
        }

        /**
         * Joins "side name" for each leg with sep, then removes the trailing separator. Example:
         * two legs with sep "-" give "买入 A-卖出 B". An empty list gives "".
         */
        static String defaultKey(List<QOptionItem> items,String sep) {
            if(items.isEmpty()) return "";

            StringBuilder sb = new StringBuilder();
            for (QOptionItem item : items) {
                sb.append(item.side.getDesc() + " " + item.codeName + sep);
            }
            // The delete uses sep.length(), so separators longer than one character are removed in
            // full.
            if(sb.length() > 0)
                sb.delete(sb.length() - sep.length(),sb.length());
            return sb.toString();
        }

        /**
         * Builds a code list in which each code is cut before its first dot. For example,
         * "10001.SH" becomes "10001".
         */
        static String solutionName(List<QOptionItem> items,String sep) {
            if(items.isEmpty()) return "";

            StringBuilder sb = new StringBuilder();
            for (QOptionItem item : items) {
                // The prefix is used only when the dot is at position 2 or later. With no dot (-1)
                // or a dot at 0 or 1, the whole code is kept.
                int index = item.codeId.indexOf('.');
                if(index > 1)
                    sb.append(item.codeId.substring(0,index) + sep);
                else
                    sb.append(item.codeId + sep);

            }
            if(sb.length() > 0)
                sb.delete(sb.length() - sep.length(),sb.length());
            return sb.toString();
        }

        /**
         * Gain-to-loss ratio as an absolute value. Example: gain 300 and loss -100 give 3.0. A
         * loss that NumberCompare.double_eq_zero treats as zero yields Double.MAX_VALUE, standing
         * for an unbounded ratio.
         */
        public double gainLossRate(){
            return NumberCompare.double_eq_zero(loss) ? Double.MAX_VALUE : MathFunc.Abs(gain / loss);
        }

        /**
         * Same ratio as gainLossRate, but against total.maxLoss instead of the scenario loss.
         */
        public double maxGainLossRate(){
            return NumberCompare.double_eq_zero(total.maxLoss) ? Double.MAX_VALUE : MathFunc.Abs(gain / total.maxLoss);
        }

        public String maxGainLossRateDesc(){
            // The zero check comes before any division, so the text is "无穷大" instead of a divided
            // result. A gain whose magnitude is at or beyond Double.MAX_VALUE (infinity included)
            // also maps to "无穷大".
            if(MathFunc.Abs(gain) >= Double.MAX_VALUE || NumberCompare.double_eq_zero(total.maxLoss)) return "无穷大";

            // An unbounded maximum loss, at or beyond Double.MAX_VALUE, makes the ratio
            // effectively zero, so it is shown as "无穷小". Otherwise the ratio is formatted by
            // Utils.
            if(MathFunc.Abs(total.maxLoss) >= Double.MAX_VALUE) return "无穷小";

            return Utils.getDecimalValueString( MathFunc.Abs(gain / total.maxLoss));
        }

        /**
         * A maximum loss of Double.MAX_VALUE or infinity in either sign counts as unlimited.
         */
        public boolean isMaxLossInf(){
            return MathFunc.Abs(total.maxLoss) >= Double.MAX_VALUE;
        }
    }

    /**
     * Aggregate money figures for a combination: royalty, underlying cost, and the maximum gain
     * and loss.
     */
    public static class QOptOrdProfit{
        public double royalty = 0;
        public double targetCost = 0;
        public double maxGain = 0;
        public double maxLoss = 0;

        /**
         * True only when all four figures count as zero under NumberCompare.double_eq_zero. This
         * marks a profit record that was never filled.
         */
        public boolean isNull(){
            return NumberCompare.double_eq_zero(royalty)
                    && NumberCompare.double_eq_zero(targetCost)
                    && NumberCompare.double_eq_zero(maxGain)
                    && NumberCompare.double_eq_zero(maxLoss);
        }
    }

    /**
     * Output of one screening run: the parameters used, the derived price and gain targets, and
     * the candidate portfolios with the index of the best one.
     */
    public static class OptFilterResult{

        /**
         * Starts with a new default OptFilterParam, while gainParam starts as null until
         * setGainGreatParam is called.
         */
        private OptFilterParam param = new OptFilterParam();
        private OptGainGreatParam gainParam;
        private int daysLeft = 0;
        private double expectPrice = 0.0;
        private double inversePrice = 0.0;
        private double targetGain = 0.0;
        private double targetLoss = 0.0;
        double expectPriceBegin = 0.0;
        double expectPriceEnd = 0.0;
        double targetGainBegin = 0.0;
        double targetGainEnd = 0.0;

        private List<OptPortfolio> items = new ArrayList<>();

        /**
         * Passed unchanged into OptSlnResult.bestSeq by the OptSlnResult(String, String,
         * OptFilterResult) constructor.
         */
        private int bestIndex = 0;

        public OptFilterParam getParam() {
            return param;
        }

        public void setParam(OptFilterParam param) {
            this.param = param;
        }

        public OptGainGreatParam getGainGreatParam() {
            return gainParam;
        }

        public void setGainGreatParam(OptGainGreatParam gainParam) {
            this.gainParam = gainParam;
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

        public void setItems(List<OptPortfolio> items) {
            this.items = items;
        }

        public int getBestIndex() {
            return bestIndex;
        }

        public void setBestIndex(int bestIndex) {
            this.bestIndex = bestIndex;
        }

        public void empty(){

        }
        /**
         * Removes the portfolios but leaves the parameters, targets and bestIndex as they were.
         */
        public void clear(){
            items.clear();
        }

        /**
         * True when no portfolio is held; the other fields are not checked.
         */
        public boolean isNull(){
            return items.isEmpty();
        }

        /**
         * Adds up the scenario gain of every portfolio; an empty list gives 0.0. totalLoss sums
         * losses the same way.
         */
        public double totalGain(){
            double sumGain = 0.0;
            for(OptPortfolio item : items){
                sumGain += item.gain;
            }

            return sumGain;
        }

        public double totalLoss(){
            double sumLoss = 0.0;
            for(OptPortfolio item : items){
                sumLoss += item.loss;
            }

            return sumLoss;
        }


    }

    /**
     * A parcelable summary of a screening run. It holds the underlying name, the filter
     * description and one OptFilterSln row per portfolio, plus the best row's position.
     */
    public static class OptSlnResult implements Parcelable
    {
        public int bestSeq = 0;

        public String targetName = "";

        public String filterParam = "";

        public List<OptFilterSln> items = new ArrayList<>();

        public OptSlnResult() {
        }

        /**
         * Reads in the same order as writeToParcel. The list elements are rebuilt with
         * OptFilterSln's class loader, so its CREATOR is found.
         */
        protected OptSlnResult(Parcel in) {
            bestSeq = in.readInt();
            targetName = in.readString();
            filterParam = in.readString();

            items = new ArrayList<>();
            in.readList(items, OptFilterSln.class.getClassLoader());
        }

        public static final Creator<OptSlnResult> CREATOR = new Creator<OptSlnResult>() {
            @Override
            public OptSlnResult createFromParcel(Parcel in) {
                return new OptSlnResult(in);
            }

            @Override
            public OptSlnResult[] newArray(int size) {
                return new OptSlnResult[size];
            }
        };

        /**
         * Converts each portfolio into a row and numbers the rows 1, 2, 3… in list order. This
         * replaces the index taken from the portfolio's seq.
         */
        public OptSlnResult(String code,String filter_param,OptFilterResult filter_result){

            bestSeq = filter_result.bestIndex;
            targetName = code;
            filterParam = filter_param;
            items = new ArrayList<>();

            int index = 0;
            for(OptPortfolio portfolio : filter_result.items){
                OptFilterSln sln = new OptFilterSln(portfolio);
                sln.index = ++index;
                this.items.add(sln);
            }
        }

        /**
         * Here bestSeq comes from the first portfolio's seq minus 1. For example, a first
         * portfolio with seq 4 gives bestSeq 3, and an empty list leaves 0.
         */
        public OptSlnResult(String code,String filter_param,List<OptPortfolio> filter_result){

            targetName = code;
            filterParam = filter_param;
            items = new ArrayList<>();

            int index = 0;
            for(OptPortfolio portfolio : filter_result){
                OptFilterSln sln = new OptFilterSln(portfolio);
                sln.index = ++index;
                this.items.add(sln);
            }
            bestSeq = 0;
            if(!filter_result.isEmpty()){
                bestSeq = filter_result.get(0).seq - 1;
            }
        }
        /**
         * Resets to the same state as the no-argument constructor. It reuses the existing list
         * instead of allocating a new one.
         */
        public void empty(){
            bestSeq = 0;
            targetName = "";
            filterParam = "";
            items.clear();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each OptFilterSln as a Parcelable, which the readList call in the
            // Parcel constructor relies on.
            dest.writeInt(bestSeq);
            dest.writeString(targetName);
            dest.writeString(filterParam);
            dest.writeList(items);
        }
    }

    /**
     * 筛选方案
     */
    public static class OptFilterSln implements Parcelable {
        /**
         * 方案号
         */
        public int seq = 0;

        /***
         * 次序号
         */
        public int index = 0;

        public double gain = 0;

        public double loss = 0;

        public double gainRate = 0.0;

        public double lossRate = 0.0;

        public double royalty = 0;

        public double targetCost = 0;

        public double maxGain = 0;

        public double maxLoss = 0;

        public double maxGainLossRate = 0;

        /**
         * Display text of the legs' codes, one leg per line. It is built in the
         * OptFilterSln(OptPortfolio) constructor.
         */
        public String param;

        /**
         * Text from OptPortfolio.maxGainLossRateDesc, kept so the "无穷大"/"无穷小" wording survives
         * parceling.
         */
        public String maxGainLossRateDesc;

        /**
         * Raw value taken from the first leg's JOptScheme. It stays 0 when that leg has no scheme.
         */
        public long scheme = 0L;

        public int digit = 0;

        public int tgtDigit = 0;



        /**
         * Selection state for the UI only. It is not written to the parcel, so a rebuilt row is
         * unselected.
         */
        public boolean isSelected;

        public OptFilterSln(){}

        /**
         * Read order must match writeToParcel field by field; note that param is read between the
         * rates and royalty.
         */
        protected OptFilterSln(Parcel in) {
            seq = in.readInt();
            index = in.readInt();
            gain = in.readDouble();
            loss = in.readDouble();
            gainRate = in.readDouble();
            lossRate = in.readDouble();
            param = in.readString();
            royalty = in.readDouble();
            targetCost = in.readDouble();
            maxGain = in.readDouble();
            maxLoss = in.readDouble();
            maxGainLossRate = in.readDouble();
            maxGainLossRateDesc = in.readString();
            scheme = in.readLong();
            digit = in.readInt();
            tgtDigit = in.readInt();
        }

        public static final Creator<OptFilterSln> CREATOR = new Creator<OptFilterSln>() {
            @Override
            public OptFilterSln createFromParcel(Parcel in) {
                return new OptFilterSln(in);
            }

            @Override
            public OptFilterSln[] newArray(int size) {
                return new OptFilterSln[size];
            }
        };

        /**
         * Copies the scores from the portfolio and its total, and computes the ratio and its text
         * once, at conversion time. Display digits and the scheme come from the first leg.
         */
        public OptFilterSln(OptPortfolio portfolio) {
            this.seq = portfolio.seq;
            // index starts equal to seq. OptSlnResult then overwrites it with the row's 1-based
            // position.
            this.index = portfolio.seq;
            this.gain = portfolio.gain;
            this.loss = portfolio.loss;
            this.gainRate = portfolio.gainRate;
            this.lossRate = portfolio.lossRate;
            this.royalty = portfolio.total.royalty;
            this.targetCost = portfolio.total.targetCost;
            this.maxGain = portfolio.total.maxGain;
            this.maxLoss = portfolio.total.maxLoss;
            this.maxGainLossRate = portfolio.maxGainLossRate();
            this.maxGainLossRateDesc = portfolio.maxGainLossRateDesc();
            // The portfolio must have at least one leg; get(0) throws on an empty list.
            QOptionItem oin =  portfolio.items.get(0);
            if (oin.scheme != null) {
                scheme = oin.scheme.getRaw();
            }
            digit =  oin.decDigits;
            tgtDigit = oin.tgtDigits;

            // Only the first two legs go into param; any further legs are left out of the text.
            this.param = readItemCode(oin);
            if (portfolio.items.size() > 1){
                oin =  portfolio.items.get(1);

                // The second leg is written on a new line as its side text followed directly by
                // the code, with no space between them. For example, "卖出10002".
                this.param += "\n";
                this.param += oin.side.getDesc();

                this.param += readItemCode(oin);
            }
        }

        /**
         * Returns the code up to its first dot when that dot is at position 2 or later, otherwise
         * the whole code. This is the same rule as OptPortfolio.solutionName.
         */
        private String readItemCode(QOptionItem item){
            int index = item.codeId.indexOf('.');
            if(index > 1)return item.codeId.substring(0,index);

            return item.codeId;
        }

        /**
         * Same rule as OptPortfolio.gainLossRate: a near-zero loss gives Double.MAX_VALUE,
         * otherwise the result is |gain/loss|.
         */
        public double gainLossRate(){
            return NumberCompare.double_eq_zero(loss) ? Double.MAX_VALUE : MathFunc.Abs(gain / loss);
        }

        public boolean isMaxLossInf(){
            return MathFunc.Abs(maxLoss) >= Double.MAX_VALUE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep in step with the read order in OptFilterSln(Parcel); isSelected is not written.
            dest.writeInt(seq);
            dest.writeInt(index);
            dest.writeDouble(gain);
            dest.writeDouble(loss);
            dest.writeDouble(gainRate);
            dest.writeDouble(lossRate);
            dest.writeString(param);
            dest.writeDouble(royalty);
            dest.writeDouble(targetCost);
            dest.writeDouble(maxGain);
            dest.writeDouble(maxLoss);
            dest.writeDouble(maxGainLossRate);
            dest.writeString(maxGainLossRateDesc);
            dest.writeLong(scheme);
            dest.writeInt(digit);
            dest.writeInt(tgtDigit);
        }

    }

    /**
     * Pairs a price type with its position in a selectable list and its selection state.
     */
    public static class TraderPriceTypeBean{
        public TraderPriceType priceType;
        public int index;
        public boolean isSelected;
        public TraderPriceTypeBean(TraderPriceType priceType,int index){
            this.priceType = priceType;
            this.index = index;
        }
    }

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

        public String getCateExch() {
            return cateexch;
        }

        public void setCateExch(String cateexch) {
            this.cateexch = cateexch;
        }
    }

    /**
     * Order request settings: the legs, available funds, open limits and the volume. The volume
     * defaults to 1 and the price type defaults to the opposing best price.
     */
    public static class OptOrderParam {
        public List<QOptionItem> optionItems = new ArrayList<>();
        public double available = 0;

        public int maxOpen = 0;
        public double total = 0;
        public int vol = 1;
        public TraderPriceType priceType = TraderPriceType.TPT_BID_ASK;
    }

    /**
     * One underlying item together with related option items in a map with String keys.
     */
    public static class QTargetOptionItem{
        public QOptionItem target;
        public Map<String,QOptionItem> itemMap = new HashMap<>();
    }

    /**
     * One option leg as used in screening and ordering. It carries the contract terms, the Greeks
     * and their amounts, pricing inputs, the chosen price mode and the top-of-book quote.
     */
    public static class QOptionItem{
        public String id;
        public long hashCode;
        public String codeId;
        public String codeName;
        public Side side = Side.S_BUY;
        public int volume = 0;
        public double last = 0;

        public double quotePrice;

        public double trdPrice;

        public long totalVol ;

        public double impliedVol = 0;

        public double delta = 0;

        public double gamma = 0;

        public double rho = 0;

        public double theta = 0;

        public double vega = 0;

        public double deltaAmount = 0;

        public double gammaAmount = 0;

        public double rhoAmount = 0;

        public double thetaAmount = 0;

        public double vegaAmount = 0;

        public double estimateMargin = 0;

        public double profit = 0;

        public IOptionType opType = IOptionType.OT_Unknown;

        public IOptionStyle opStyle = IOptionStyle.OS_Unknown;

        public int contractUnit = 0;

        public double bigPointValue = 0;

        public int decDigits = 0;

        public int tgtDigits = 0;

        public double priceTick = 0;

        public double marginRate = 0.0;

        public double ctpMarginRate = 0.0;

        public double strikePrice = 0;

        public long expiredUtcTime = 0;

        public long priceDate = 0;

        public double probability = 0;

        public String targetCodeId;

        public double targetPrice = 0;

        public double theoryPrice = 0;

        public double royalty = 0;

        public double currentRoyalty = 0;

        public double profitPct = 0;

        public boolean useAnalysis = false;

        public boolean useCovered = false;

        public boolean useSysBest = false;

        public TraderPriceType priceType = TraderPriceType.TPT_BID_ASK;

        public int priceOffset = 0;

        public double price = 0;
        //发单时的对手价
        public double competitorPrice = 0;
        //发单时的对手量
        public int competitorVol = 0;

        /**
         * Each item starts with its own empty book. The copy constructor shares the source's book
         * instead of creating one.
         */
        public BidAsksBean bidAsksBean = new BidAsksBean(); //五档行情实体类

        public int dayLeft = 0;

        public boolean isFuture = true;

        /**
         * 涨停价、跌停价、昨日结算价
         */
        public double upperLimit = 0;
        public double lowerLimit = 0;
        public double preSettlePrice = 0;

        /**
         * May stay null. OptFilterSln checks for null before reading its raw value.
         */
        public JOptScheme scheme = null;

        /**
         * 默认key
         */
        public String defaultKey(){

            // The enum part uses the constant name, not its Chinese description. For example,
            // codeId "10001.SH" on a buy leg gives "10001.SH.S_BUY".
            return String.format("%s.%s",codeId,side);
        }


        /**
         * Two legs match when they have the same code and the same side. Objects.equals makes two
         * null codes count as equal, but other itself must not be null.
         */
        public boolean equalsKey(QOptionItem other){
            return Objects.equals(this.codeId,other.codeId) && this.side == other.side;
        }

        // bid ask value for price
        public void setBidAsk0(BidAsksBean pBidAsk0) {
            // Without a quote, the last price is used and competitorVol keeps its previous value.
            if (pBidAsk0 == null) {
                this.competitorPrice = this.last;
            }
            else {
                // A buy order takes the ask and its volume. Every other side, not just S_SELL,
                // takes the bid.
                if (side == Side.S_BUY) {
                    this.competitorPrice = pBidAsk0.getAsk();
                    this.competitorVol = (int) pBidAsk0.getAskVol();
                } else {
                    this.competitorPrice = pBidAsk0.getBid();
                    this.competitorVol = (int) pBidAsk0.getBidVol();
                }

                // 行情没有对手价时，使用最新价
                if(NumberCompare.double_eq_zero(this.competitorPrice)) {
                    // Only the price falls back to last; competitorVol keeps the book's volume,
                    // which may be 0.
                    this.competitorPrice = this.last;
                }
            }
        }

        public QOptionItem(){}
        /**
         * Copies each field of the source. Primitive, String and enum values stay independent, but
         * bidAsksBean and scheme refer to the same objects as the source, so changes to them show
         * up in both items.
         */
        public QOptionItem(QOptionItem from) {
            id = from.id;
            hashCode = from.hashCode;
            codeId = from.codeId;
            codeName = from.codeName;
            side = from.side;
            volume = from.volume;
            last = from.last;
            impliedVol = from.impliedVol;
            delta = from.delta;
            gamma = from.gamma;
            rho = from.rho;
            theta = from.theta;
            vega = from.vega;
            deltaAmount = from.deltaAmount;
            gammaAmount = from.gammaAmount;
            rhoAmount = from.rhoAmount;
            thetaAmount = from.thetaAmount;
            vegaAmount = from.vegaAmount;
            estimateMargin = from.estimateMargin;
            profit = from.profit;
            opType = from.opType;
            opStyle = from.opStyle;
            contractUnit = from.contractUnit;
            bigPointValue = from.bigPointValue;
            marginRate = from.marginRate;
            ctpMarginRate = from.ctpMarginRate;
            decDigits = from.decDigits;
            tgtDigits = from.tgtDigits;
            priceTick = from.priceTick;
            strikePrice = from.strikePrice;
            expiredUtcTime = from.expiredUtcTime;
            priceDate = from.priceDate;

            targetCodeId = from.targetCodeId;
            targetPrice = from.targetPrice;
            theoryPrice = from.theoryPrice;
            royalty = from.royalty;
            currentRoyalty = from.currentRoyalty;
            profitPct = from.profitPct;
            useAnalysis = from.useAnalysis;
            useCovered = from.useCovered;
            useSysBest = from.useSysBest;
            priceType = from.priceType;
            priceOffset = from.priceOffset;
            price = from.price;

            this.competitorPrice = from.competitorPrice;
            this.competitorVol = from.competitorVol;
            this.quotePrice = from.quotePrice;

            bidAsksBean = from.bidAsksBean;

            trdPrice = from.trdPrice;
            totalVol = from.totalVol;
            probability = from.probability;
            dayLeft = from.dayLeft;
            isFuture = from.isFuture;

            upperLimit = from.upperLimit;
            lowerLimit = from.lowerLimit;
            preSettlePrice = from.preSettlePrice;

            scheme = from.scheme;
        }
    }

    /**
     * Results of one option pricing calculation: implied volatility, intrinsic and time value,
     * theoretical price and the Greeks.
     */
    public static class OptCalcResult{
        public double impliedVol = 0;
        public double intrinsicValue = 0;

        public double intrinsicValueEx = 0;

        public double timeValue = 0;

        public double theoryPrice = 0;

        public double delta = 0;

        public double gamma = 0;

        public double rho = 0;

        public double theta = 0;

        public double vega = 0;
    }

    /**
     * Inputs for one pricing calculation: the underlying code, option type and style, expiry and
     * price time, strike, last price and volatility.
     */
    public static class OptCalcInputInfo{
        public String targetCodeId;

        public int assertType = 1;

        public IOptionType opType = IOptionType.OT_Unknown;

        public IOptionStyle opStyle = IOptionStyle.OS_Unknown;

        public long expiredUtcTime = 0;

        public long priceDate = 0;

        public double strikePrice = 0;

        public double last = 0;

        public double volatility = 0;
    }

    public static class TickDeepLevel {
    }

    /**
     * Trade directions with the Chinese label shown in the UI; S_UNKNOWN has an empty label.
     */
    public enum Side{
        S_UNKNOWN(""),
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

        Side(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Order price modes. OptCoverOrdField stores these by ordinal, so TPT_APPOINT is 0,
     * TPT_BID_ASK is 1 and so on; keep the order fixed.
     */
    public enum TraderPriceType{
        TPT_APPOINT("指定价"),  //指定价
        TPT_BID_ASK("对手价"),   //对手价
        TPT_ORDER("挂单价"),     //挂单价
        TPT_LAST("最新价"),      //最新价
        TPT_UPPER("涨停价"),     //涨停价
        TPT_LOWER("跌停价"),     //跌停价
        TPT_CENTER("中间价");     //中间价

        private String desc;

        TraderPriceType(String desc) {
            this.desc = desc;
        }
        public String getDesc() {
            return desc;
        }
    }

    /**
     * 期权的合约类型：看涨、看跌
     */
    public enum IOptionType {
        OT_Unknown("未知类型"),
        OT_Call("看涨"),
        OT_Put("看跌");

        private String desc;

        IOptionType(String desc) {
            this.desc = desc;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * Looks up by ordinal: 0 is OT_Unknown, 1 is OT_Call and 2 is OT_Put. Any other value
         * throws ArrayIndexOutOfBoundsException.
         */
        public static IOptionType fromInt(int typ) {
            if (cacheValues == null) {
                cacheValues = IOptionType.values();
            }
            return cacheValues[typ];
        }

        /**
         * The numbers chosen here match the ordinals, so fromInt(toInt(t)) returns t for each
         * constant.
         */
        public static int toInt(IOptionType typ) {
            int value = 0;
            switch (typ) {
                case OT_Call:
                    value = 1;
                    break;
                case OT_Put:
                    value = 2;
                    break;
                case OT_Unknown:
                default:
                    value = 0;
                    break;
            }

            return value;
        }

        /**
         * values() returns a new array on every call. This cache fills on first use so later
         * lookups reuse one array.
         */
        private static IOptionType[] cacheValues = null;
    }

    /**
     * 合约的执行方式：美式、欧式
     */
    public enum IOptionStyle {
        OS_Unknown("未知类型"),
        OS_European("欧式期权"),
        OS_American("美式期权");

        private String desc;

        IOptionStyle(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Ordinal lookup: 1 is OS_European and 2 is OS_American; toInt below produces the same
         * numbers.
         */
        public static IOptionStyle fromInt(int typ) {
            if (cacheValues == null) {
                cacheValues = IOptionStyle.values();
            }
            return cacheValues[typ];
        }

        public static int toInt(IOptionStyle typ) {
            int value = 0;
            switch (typ) {
                case OS_European:
                    value = 1;
                    break;
                case OS_American:
                    value = 2;
                    break;
                case OS_Unknown:
                default:
                    value = 0;
                    break;
            }

            return value;
        }

        private static IOptionStyle[] cacheValues = null;
    }

    /**
     * 筛选
     */
    public enum OptFilterType{
        OFM_SHOCK("震荡"),
        OFM_CALL("上涨"),
        OFM_PUT("下跌"),
        ;

        private String desc;

        OptFilterType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Ordinal lookup: 0 is OFM_SHOCK, 1 is OFM_CALL and 2 is OFM_PUT. An out-of-range value
         * throws.
         */
        public static OptFilterType fromInt(int typ) {
            if (cacheValues == null) {
                cacheValues = OptFilterType.values();
            }
            return cacheValues[typ];
        }

        private static OptFilterType[] cacheValues = null;
    }

    /**
     * Look-ahead periods. OptFilterParam.getNextDays maps them to 0 or 1, 5, 30, or a custom day
     * count.
     */
    public enum OptionLookPeriod {
        OLP_DAY("日内"),
        OLP_DAY5("5天"),
        OLP_MONTH("1月"),
        OLP_CUSTOM("自定义");

        private String desc;

        OptionLookPeriod(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Which set of contracts a screen draws on: all contracts or only the active ones.
     */
    public enum OptionLookSource {
        OLS_ALL("全部"),
        OLP_ACTIVE("活跃");

        private String desc;

        OptionLookSource(String desc) {
            this.desc = desc;
        }
        public String getDesc() {
            return desc;
        }
    }


    /**
     * Per-contract display data: the value of one contract and the number of decimal places in its
     * quoted price.
     */
    public static class OptMiniContractProperty {
        /**
         * 该期权合约的每份价值
         */
        public double contractValue;


        /**
         * 行情价格小数点有效位
         */
        public int decDigit;
    }

    public enum eDataSortType{
        DST_None("不排序"),
        DST_ASC("升序"),
        DST_DESC("降序"),;

        private String desc;

        eDataSortType(String desc)
        {
            this.desc = desc;
        }

        public String getDesc()
        {
            return desc;
        }

        /**
         * Ordinal lookup: 0 is no sorting, 1 is ascending and 2 is descending.
         */
        public static eDataSortType fromInt(int val)
        {
            if (cacheValues == null)
            {
                cacheValues = eDataSortType.values();
            }

            return cacheValues[val];
        }

        private static eDataSortType[] cacheValues = null;
    }

    public enum OptImpliedVolType{
        OIVT_NORMAL("不变"),
        OIVT_ADD("增加"),
        OIVT_SUB("减少");

        private String desc;

        OptImpliedVolType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Ordinal lookup: 0 leaves implied volatility unchanged, 1 increases it and 2 decreases
         * it.
         */
        public static OptImpliedVolType fromInt(int typ) {
            if (cacheValues == null) {
                cacheValues = OptImpliedVolType.values();
            }
            return cacheValues[typ];
        }

        private static OptImpliedVolType[] cacheValues = null;
    }
}
