/*
 * Holds one historical order as a mutable bean: contract code with a nested CodeIDBean, side,
 * open/close type, volumes, prices, times, status and the TradeAccountBean behind it. Plain
 * getters and setters move values in and out, except setCodeSymbolName, which discards its
 * argument. Five label methods turn the coded ints status, psType, direct, orderPriceType and
 * aimType into Chinese text. Each has its own fallback for codes outside its table.
 */
package com.garriro.tbleader.model.bean;

public class HistoryOrderBean {
    /**
     * index : 11487400087928
     * gridColumn22 :
     * codeSymbolName :
     * codeID : {"id":11487400087928,"code":"ag2008","exch":"SHFE","category":1}
     * code : ag2008
     * direct : 1
     * psType : 1
     * orderVolume : 1
     * orderSource : Local
     * filledVolume : 38
     * price : 3841
     * fillPrice : 3844
     * insertTime : 09:30:11:000
     * finishTime : 09:30:11:000
     * tradeDate : 20180910
     * fillAmount : 146072
     * status : 2
     * statusText : null
     * aimType : 1
     * failReason :
     * instructionTypeDesc :
     * tradeUser : null
     * surplusVolume : 0
     * isTag : false
     */
    private boolean isTag;//历史委托单和历史持仓 高亮 标识 字段
    /**
     * Declared double while orderVolume and filledVolume are ints. Nothing here derives it from
     * orderVolume minus filledVolume; it holds whatever was set.
     */
    private  double surplusVolume;//剩余委托量

    private String orderNo;//客户报单编号（策略单 全空; 按钮单 trade_api的本地委托单编号；手动下单时，trade_api的 本地委托单编号）

    private String failReason;//废单原因
    /**
     * tradeUser and statusText are typed Object, so they hold any assigned value and callers must
     * check the type before casting. getStatusString reads the int status, not statusText.
     */
    private Object tradeUser;


    private String codeSymbolName;
    private String insertTime;
    private int psType;    // 开平类型
    private String code;  // 合约代码
    private String tradeId;
    private int direct; // 1：买；2：卖；3：融资买入；4：融资卖出；5买券还券；6卖券还券；7现金还款；8现券还券
    private String gridColumn22;
    /**
     * localOrderNo and clientOrderFlag are stored independently of orderNo; no accessor keeps them
     * in step.
     */
    private String localOrderNo;
    private String clientOrderFlag;
    private int orderVolume; //报单总量
    private String orderSource;//报单来源  Local 下单板 Auto 策略下单；Ext 外部API ；EXECALGO 算法执行的子单
    private int filledVolume; //成交量
    private double price; //委托价格
    private double fillPrice; //成交均价
    private String finishTime; //完成时间
    private String tradeDate; // 成交日期
    /**
     * Stored as given, not derived. The sample's 146072 equals 38 × 3844 (filledVolume ×
     * fillPrice), but changing either of those leaves this value unchanged.
     */
    private double fillAmount; //成交金额
    private int aimType; //意图：0：未指定，1：投机；2：套保；3：现货
    private int status; // 0:未知 1：已报 2：全部成交 3：部分成交 4：部撤 5：已撤单 6：发送中 7：已废除
    private Object statusText; // 当前状态的文本
    private int orderPriceType;        //报单委托价格类型:  0-限价（默认）， 1-市价；
    /**
     * Leaves every field at its default: numbers 0, flags false, references null. A fresh bean
     * therefore labels status 0 and direct 0 as 未知, and orderPriceType 0 as 限价.
     */
    public HistoryOrderBean() {

    }

    public String getLocalOrderNo() {
        return localOrderNo;
    }

    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    public String getClientOrderFlag() {
        return clientOrderFlag;
    }

    public void setClientOrderFlag(String clientOrderFlag) {
        this.clientOrderFlag = clientOrderFlag;
    }

    /**
     * index and codeID are declared below other members' accessors; Java allows fields anywhere in
     * the class body, as with instructionTypeDesc and tradeAccount further down.
     */
    private long index;
    private CodeIDBean codeID;


    public int getOrderPriceType() {
        return orderPriceType;
    }

    public void setOrderPriceType(int orderPriceType) {
        this.orderPriceType = orderPriceType;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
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

    public int getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(int orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public int getFilledVolume() {
        return filledVolume;
    }

    public void setFilledVolume(int filledVolume) {
        this.filledVolume = filledVolume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFillPrice() {
        return fillPrice;
    }

    public void setFillPrice(double fillPrice) {
        this.fillPrice = fillPrice;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getStatusText() {
        return statusText;
    }

    public void setStatusText(Object statusText) {
        this.statusText = statusText;
    }

    public int getAimType() {
        return aimType;
    }

    public void setAimType(int aimType) {
        this.aimType = aimType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getInstructionTypeDesc() {
        return instructionTypeDesc;
    }

    public void setInstructionTypeDesc(String instructionTypeDesc) {
        this.instructionTypeDesc = instructionTypeDesc;
    }

    public Object getTradeUser() {
        return tradeUser;
    }

    public void setTradeUser(Object tradeUser) {
        this.tradeUser = tradeUser;
    }

    private String instructionTypeDesc;//下单标识说明，标识委托单是委托类型单还是算法单（策略段下手动平仓是委托类单且是自定义条件单）


    public double getSurplusVolume() {
        return surplusVolume;
    }

    public void setSurplusVolume(double surplusVolume) {
        this.surplusVolume = surplusVolume;
    }

    /**
     * The accessor pair isIsTag/setIsTag gives the JavaBeans property name isTag, matching the
     * isTag key in the sample above.
     */
    public boolean isIsTag() {
        return isTag;
    }

    public void setIsTag(boolean isTag) {
        this.isTag = isTag;
    }

    public String getGridColumn22() {
        return gridColumn22;
    }

    public void setGridColumn22(String gridColumn22) {
        this.gridColumn22 = gridColumn22;
    }

    public String getCodeSymbolName() {
        return codeSymbolName;
    }

    // the value is ignored; codeSymbolName is only filled when the bean is deserialized
    public void setCodeSymbolName(String codeSymbolName) {
    }

    private TradeAccountBean tradeAccount;


    public TradeAccountBean getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(TradeAccountBean tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * A nested static holder for contract identity. Its own code field is separate from the outer
     * bean's code, and setting one does not update the other.
     */
    public static class CodeIDBean {
        /**
         * id : 11487400087928
         * code : ag2008
         * exch : SHFE
         * category : 1
         */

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

    /*
     * @describe 成交状态:0未知1已报2全部成交3部分成交4部分部撤5已撤单6发送中7已废除
     **/
    public String getStatusString(){
        // Maps status through a fixed table of codes 0 to 7; any other value, such as 9 or -1,
        // falls to the default and yields a dash.
        String mStatus ;
        switch (status){
            case 0:
                mStatus = "未知";
                break;
            case 1:
                mStatus = "已报";
                break;
            case 2:
                mStatus = "全部成交";
                break;
            case 3:
                mStatus = "部分成交";
                break;
            case 4:
                mStatus = "部分部撤";
                break;
            case 5:
                mStatus = "已撤单";
                break;
            case 6:
                mStatus = "发送中";
                break;
            case 7:
                mStatus = "已废除";
                break;
            default:
                mStatus = "-";
                break;
        }
        return mStatus;
    }

    /*
     * @describe 开平（0开仓1平仓2平今仓3平昨仓4自动开平5开仓自动，其余未知）
     **/
    public String getComnoffsetString(){
        // Labels psType for codes 0 to 5; anything else, for example 6, returns 未知 rather than a
        // dash or an empty string.
        String mOffet;
        switch (psType) {
            case 0:
                mOffet = "开仓";
                break;
            case 1:
                mOffet = "平仓";
                break;
            case 2:
                mOffet = "平今仓";
                break;
            case 3:
                mOffet = "平昨仓";
                break;
            case 4:
                mOffet = "自动开平";
                break;
            case 5:
                mOffet = "开仓自动";
                break;
            default:
                mOffet = "未知";
                break;
        }
        return mOffet;
    }

    /*
     * @describe 方向（0未知1买2卖3融资买入4融资卖出5买券还券6卖券还券7现金还款8现券还券）
     **/
    public String getSideString() {
        // Starts empty and has no default branch, so direct values outside 0 to 8, such as 9,
        // return an empty string, unlike the other label methods.
        String mSide = "";
        switch (direct) {
            case 0:
                mSide = "未知";
                break;
            case 1:
                mSide = "买";
                break;
            case 2:
                mSide = "卖";
                break;
            case 3:
                mSide = "融资买入";
                break;
            case 4:
                mSide = "融资卖出";
                break;
            case 5:
                mSide = "买券还券";
                break;
            case 6:
                mSide = "卖券还券";
                break;
            case 7:
                mSide = "现金还款";
                break;
            case 8:
                mSide = "现券还券";
                break;
        }
        return mSide;
    }

    public String getPriceTypeStr() {
        String type;
        // The default label shares the branch with case 0, so every value except 1 (for example 2
        // or -1) reads as 限价; only 1 gives 市价.
        switch (orderPriceType) {
            case 0:
            default:
                type = "限价";
                break;
            case 1:
                type = "市价";
                break;
        }
        return type;
    }

    public String getHedgeStr(){
        // Only 0, 2 and 3 get their own labels. Every other aimType keeps this 投机 default.
        String result = "投机";
        switch (aimType){
            case 0:
                result = "未知";
                break;
            case 2:
                result = "套保";
                break;
            case 3:
                result = "现货";
                break;
        }
        return result;
    }

    /**
     * Its hashCode field is plain data reached through getHashCode/setHashCode and does not
     * override Object.hashCode, so hash-based collections still use identity hashing for these
     * objects.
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
         * Same pattern: an id plus a stored hashCode number that has no effect on the instance's
         * equals or hashCode.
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
