/*
 * Maps one search entry from JSON through Gson SerializedName keys, with a nested PropDTO of
 * property fields and two local flags, isSelected and isInOptional. The display name comes from
 * getName, which prefers PropDTO's code name whenever a Prop object is present. It falls back to
 * the name given to setName only when Prop is null. PropDTO in turn nests TradePeriodDTO, whose
 * data is two list levels deep.
 */
package com.garriro.common.model.response.json;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBean {

    /**
     * The explicit keys map lowercase JSON names onto these capitalised fields; without them Gson
     * would look for keys spelled exactly as the field names, such as "Tgt".
     */
    @SerializedName("tgt")
    private String Tgt;
    /**
     * PubTime and DataTime are boxed Longs, so they stay null when the JSON omits them instead of
     * defaulting to 0.
     */
    @SerializedName("pubTime")
    private Long PubTime;
    @SerializedName("dataTime")
    private Long DataTime;
    @SerializedName("prop")
    private PropDTO Prop;
    /**
     * These three fields carry no SerializedName, so Gson matches them by their own names, for
     * example a key "isSelected"; the setters let callers change them after parsing.
     */
    private boolean isSelected;
    private boolean isInOptional;
    /**
     * Returned by getName only while Prop is null; once a Prop is present, its code name takes
     * over and this value is ignored.
     */
    private String name;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isInOptional() {
        return isInOptional;
    }

    public void setInOptional(boolean inOptional) {
        isInOptional = inOptional;
    }

    /**
     * Example: with Prop null and setName("abc") the result is "abc". With a Prop whose codeName
     * is "XY" the result is "XY" whatever name holds. With a Prop whose codeName is null or empty
     * the result is "".
     */
    public String getName() {
        if (null == Prop) {
            return name;
        }
        // Collapses a null or empty code name to "", so whenever Prop exists callers get a
        // non-null string.
        if (TextUtils.isEmpty(Prop.getCodeName())) {
            return "";
        }
        return Prop.getCodeName();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTgt() {
        return Tgt;
    }

    public void setTgt(String Tgt) {
        this.Tgt = Tgt;
    }

    public Long getPubTime() {
        return PubTime;
    }

    public void setPubTime(Long pubTime) {
        this.PubTime = pubTime;
    }

    public Long getDataTime() {
        return DataTime;
    }

    public void setDataTime(Long dataTime) {
        this.DataTime = dataTime;
    }

    public PropDTO getProp() {
        return Prop;
    }

    public void setProp(PropDTO prop) {
        this.Prop = prop;
    }

    /**
     * Property block read from the "prop" key. Every numeric field is boxed, so any value missing
     * from the JSON reads back as null, and a caller that unboxes one, for example into an int,
     * must check for null first.
     */
    public static class PropDTO {

        @SerializedName("id")
        private Long id;
        @SerializedName("field_flags")
        private Long fieldFlags;
        @SerializedName("code_name")
        private String codeName;
        @SerializedName("spell")
        private String spell;
        @SerializedName("trade_code")
        private String tradeCode;
        @SerializedName("open_time")
        private Long openTime;
        @SerializedName("expired_time")
        private Long expiredTime;
        @SerializedName("category_code")
        private String categoryCode;
        @SerializedName("margin_rate")
        private Double marginRate;
        /**
         * Nested object whose "values2d" key holds a list of Values2dDTO entries.
         */
        @SerializedName("trade_period")
        private TradePeriodDTO tradePeriod;
        @SerializedName("trading_day_div")
        private Integer tradingDayDiv;
        @SerializedName("price_scale")
        private Double priceScale;
        @SerializedName("min_move")
        private Integer minMove;
        @SerializedName("big_point_value")
        private Integer bigPointValue;
        @SerializedName("contract_unit")
        private Integer contractUnit;
        @SerializedName("trade_type")
        private Integer tradeType;
        @SerializedName("margin_mode")
        private Integer marginMode;
        /**
         * Kept as the raw string from the JSON; nothing here parses it into a time zone object.
         */
        @SerializedName("timezone")
        private String timezone;
        @SerializedName("template_code")
        private String templateCode;
        @SerializedName("base_shares")
        private Integer baseShares;
        @SerializedName("incremental_shares")
        private Integer incrementalShares;
        @SerializedName("hand_shares")
        private Integer handShares;
        @SerializedName("big_category")
        private Integer bigCategory;

        public Long getFieldFlags() {
            return fieldFlags;
        }

        public void setFieldFlags(Long fieldFlags) {
            this.fieldFlags = fieldFlags;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public Long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Long openTime) {
            this.openTime = openTime;
        }

        public Long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(Long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public Double getMarginRate() {
            return marginRate;
        }

        public void setMarginRate(Double marginRate) {
            this.marginRate = marginRate;
        }

        public TradePeriodDTO getTradePeriod() {
            return tradePeriod;
        }

        public void setTradePeriod(TradePeriodDTO tradePeriod) {
            this.tradePeriod = tradePeriod;
        }

        public Integer getTradingDayDiv() {
            return tradingDayDiv;
        }

        public void setTradingDayDiv(Integer tradingDayDiv) {
            this.tradingDayDiv = tradingDayDiv;
        }

        public Double getPriceScale() {
            return priceScale;
        }

        public void setPriceScale(Double priceScale) {
            this.priceScale = priceScale;
        }

        public Integer getMinMove() {
            return minMove;
        }

        public void setMinMove(Integer minMove) {
            this.minMove = minMove;
        }

        public Integer getBigPointValue() {
            return bigPointValue;
        }

        public void setBigPointValue(Integer bigPointValue) {
            this.bigPointValue = bigPointValue;
        }

        public Integer getContractUnit() {
            return contractUnit;
        }

        public void setContractUnit(Integer contractUnit) {
            this.contractUnit = contractUnit;
        }

        public Integer getMarginMode() {
            return marginMode;
        }

        public void setMarginMode(Integer marginMode) {
            this.marginMode = marginMode;
        }

        public Integer getTradeType() {
            return tradeType;
        }

        public void setTradeType(Integer tradeType) {
            this.tradeType = tradeType;
        }

        public Integer getBaseShares() {
            return baseShares;
        }

        public void setBaseShares(Integer baseShares) {
            this.baseShares = baseShares;
        }

        public Integer getIncrementalShares() {
            return incrementalShares;
        }

        public void setIncrementalShares(Integer incrementalShares) {
            this.incrementalShares = incrementalShares;
        }

        public Integer getHandShares() {
            return handShares;
        }

        public void setHandShares(Integer handShares) {
            this.handShares = handShares;
        }

        public Integer getBigCategory() {
            return bigCategory;
        }

        public void setBigCategory(Integer bigCategory) {
            this.bigCategory = bigCategory;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        /**
         * Only a getter is declared for templateCode, so in this class the value comes from
         * deserialization.
         */
        public String getTemplateCode() {
            return templateCode;
        }

        /**
         * Two-level structure: values2d is a list of Values2dDTO, and each of those wraps a
         * values1d list of Integer. Either list is null when its key is absent from the JSON.
         */
        public static class TradePeriodDTO {
            @SerializedName("values2d")
            private List<Values2dDTO> values2d;

            public List<Values2dDTO> getValues2d() {
                return values2d;
            }

            public void setValues2d(List<Values2dDTO> values2d) {
                this.values2d = values2d;
            }

            /**
             * Inner level of the period data; the values1d elements are boxed Integers, so a JSON
             * null inside the array becomes a null element rather than 0.
             */
            public static class Values2dDTO {
                @SerializedName("values1d")
                private List<Integer> values1d;

                public List<Integer> getValues1d() {
                    return values1d;
                }

                public void setValues1d(List<Integer> values1d) {
                    this.values1d = values1d;
                }
            }
        }
    }
}
