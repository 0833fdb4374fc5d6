/*
 * Holds one trade record: codes, prices, volumes, fees, times and several identifiers, with nested
 * beans for the instrument id and the trade account. Three methods turn int codes into Chinese
 * display labels: direct gives the side, psType gives the open or close type, and aimType gives
 * speculation or hedge. Every other member only stores and returns a value. Because int fields
 * start at 0, a fresh bean shows "未知" (unknown) for side and hedge but "开仓" (open) for psType.
 */
package com.garriro.tbleader.model.bean;

public class HistoryTradeBean {

    /**
     * Maps direct to a side label. 1 is buy ("买"), 2 is sell ("卖"), 3 and 4 are the margin
     * financing buy and sell labels, and 5 to 8 are the repayment labels shown. 0 maps to "未知"
     * (unknown). For example, direct = 2 returns "卖".
     */
    public String getSideString() {
        String sideString = "";
        switch (direct) {
            case 0:
                sideString = "未知";
                break;
            case 1:
                sideString = "买";
                break;
            case 2:
                sideString = "卖";
                break;
            case 3:
                sideString = "融资买入";
                break;
            case 4:
                sideString = "融资卖出";
                break;
            case 5:
                sideString = "买券还券";
                break;
            case 6:
                sideString = "卖券还券";
                break;
            case 7:
                sideString = "现金还款";
                break;
            case 8:
                sideString = "现券还券";
                break;
            // Any value outside 0 to 8 (for example -1 or 9) gives an empty string, not "未知", so
            // the cell appears blank.
            default:
                sideString = "";
                break;
        }

        return sideString;
    }
    /**
     * Maps psType to an open or close label. 0 is open, 1 is close, 2 closes today's position, 3
     * closes yesterday's, and 4 and 5 are the two automatic labels. Any other value gives "未知".
     * For example, psType = 3 returns "平昨仓".
     */
    public String getComnoffsetString() {
        String commoString;
        switch (psType) {
            case 0:
                commoString = "开仓";
                break;
            case 1:
                commoString = "平仓";
                break;
            case 2:
                commoString = "平今仓";
                break;
            case 3:
                commoString = "平昨仓";
                break;
            case 4:
                commoString = "自动开平";
                break;
            case 5:
                commoString = "开仓自动";
                break;
            default:
                commoString = "未知";
                break;
        }
        return commoString;
    }
    /**
     * Maps aimType to a label: 1 is speculation ("投机"), 2 is hedge ("套保") and 0 is unknown. Any
     * other value, for example 7, returns "-" rather than "未知".
     */
    public String getHedgeStr() {
        String hedge;
        switch (aimType) {
            case 0:
                hedge = "未知";
                break;
            case 1:
                hedge = "投机";
                break;
            case 2:
                hedge = "套保";
                break;
            default:
                hedge = "-";
                break;
        }
        return hedge;
    }

    public TradeAccountBean getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(TradeAccountBean tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * Null until setTradeAccount is called. Callers that go through getTradeAccount().getUserId()
     * must check each step.
     */
    private TradeAccountBean tradeAccount;
    /**
     * The code read by getComnoffsetString. Valid codes are 0 to 5.
     */
    private int psType;
    /**
     * The code read by getSideString. Valid codes are 0 to 8.
     */
    private int direct;
    private String code;
    private CodeIDBean codeID;
    /**
     * The code read by getHedgeStr. Valid codes are 0 to 2.
     */
    private int aimType;
    private String tradeDate;
    private String tradeNo;
    private String orderSysID;
    private String orderSource;
    private double price;
    private int volume;
    //----------------------------------费用
    private double commissionCharge;
    private double tradePrice;
    private String loginUser;
    private int surplusVolume;
    /**
     * Typed as Object, so it can hold any value. Readers must cast it to whatever type the source
     * supplied.
     */
    private Object tradeUser;
    private String tradeTime;
    private int tradeVolume;
    private double fillAmount;
    private int index;

    private boolean isNeedDelete;
    private int seq;
    /**
     * Kept as a String, not a number. Nothing here parses it or checks it against price or
     * tradePrice.
     */
    private String theoryPrice;
    /**
     * Typed as Object, unlike the String slidePoint and slideDifference next to it. Callers must
     * cast it.
     */
    private Object slideValue;
    private String slidePoint;
    private String slideDifference;
    private String tradeId;

    private String codeSymbolName;
    private String userOrderLocalID;

    private boolean isTradeFeedBack;


    public String getUserOrderLocalID() {
        return userOrderLocalID;
    }

    public void setUserOrderLocalID(String userOrderLocalID) {
        this.userOrderLocalID = userOrderLocalID;
    }

    /**
     * Because the getter is named isIsNeedDelete, JavaBeans introspection sees the property as
     * "isNeedDelete", which matches setIsNeedDelete.
     */
    public boolean isIsNeedDelete() {
        return isNeedDelete;
    }

    public void setIsNeedDelete(boolean isNeedDelete) {
        this.isNeedDelete = isNeedDelete;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTheoryPrice() {
        return theoryPrice;
    }

    public void setTheoryPrice(String theoryPrice) {
        this.theoryPrice = theoryPrice;
    }

    public Object getSlideValue() {
        return slideValue;
    }

    public void setSlideValue(Object slideValue) {
        this.slideValue = slideValue;
    }

    public String getSlidePoint() {
        return slidePoint;
    }

    public void setSlidePoint(String slidePoint) {
        this.slidePoint = slidePoint;
    }

    public String getSlideDifference() {
        return slideDifference;
    }

    public void setSlideDifference(String slideDifference) {
        this.slideDifference = slideDifference;
    }

    public CodeIDBean getCodeID() {
        return codeID;
    }

    public void setCodeID(CodeIDBean codeID) {
        this.codeID = codeID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeSymbolName() {
        return codeSymbolName;
    }

    public void setCodeSymbolName(String codeSymbolName) {
        this.codeSymbolName = codeSymbolName;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getPsType() {
        return psType;
    }

    public void setPsType(int psType) {
        this.psType = psType;
    }

    public int getSurplusVolume() {
        return surplusVolume;
    }

    public void setSurplusVolume(int surplusVolume) {
        this.surplusVolume = surplusVolume;
    }

    public int getTradeVolume() {
        return tradeVolume;
    }

    public void setTradeVolume(int tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public double getCommissionCharge() {
        return commissionCharge;
    }

    public void setCommissionCharge(double commissionCharge) {
        this.commissionCharge = commissionCharge;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public int getAimType() {
        return aimType;
    }

    public void setAimType(int aimType) {
        this.aimType = aimType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderSysID() {
        return orderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        this.orderSysID = orderSysID;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public Object getTradeUser() {
        return tradeUser;
    }

    public void setTradeUser(Object tradeUser) {
        this.tradeUser = tradeUser;
    }

    /**
     * The getter is named isIsTradeFeedBack and the setter setIsTradeFeedBack, so the property
     * name under JavaBeans introspection is "isTradeFeedBack".
     */
    public boolean isIsTradeFeedBack() {
        return isTradeFeedBack;
    }

    public void setIsTradeFeedBack(boolean tradeFeedBack) {
        isTradeFeedBack = tradeFeedBack;
    }
    /**
     * Identifies the traded instrument: a long id, the code string and the int exch and category
     * values. It is separate from the outer code field, and nothing here keeps the two codes in
     * step.
     */
    public static class CodeIDBean {

        private long id;
        private String code;
        private int exch;
        private int category;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getExch() {
            return exch;
        }

        public void setExch(int exch) {
            this.exch = exch;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }
    /**
     * Links a trade to an account: a nested UserIdBean, a tradeId string and int hashCode and
     * marketType values. getHashCode only returns the stored field; it does not override
     * Object.hashCode, so equality and hashing stay based on identity.
     */
    public static class TradeAccountBean {

        private UserIdBean userId;
        private String tradeId;
        private int hashCode;
        private int marketType;

        public UserIdBean getUserId() {
            return userId;
        }

        public void setUserId(UserIdBean userId) {
            this.userId = userId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public int getHashCode() {
            return hashCode;
        }

        public void setHashCode(int hashCode) {
            this.hashCode = hashCode;
        }

        public int getMarketType() {
            return marketType;
        }

        public void setMarketType(int marketType) {
            this.marketType = marketType;
        }

        /**
         * Holds a user id string and a stored int hashCode. As in the outer class, getHashCode is
         * an ordinary getter and does not override Object.hashCode.
         */
        public static class UserIdBean {

            private String id;
            private int hashCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getHashCode() {
                return hashCode;
            }

            public void setHashCode(int hashCode) {
                this.hashCode = hashCode;
            }
        }
    }
}
