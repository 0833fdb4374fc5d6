/*
 * Holds one account's trading figures for a contract: usable cash, leverage multiple, repayment
 * cash and quantity, and held, buyable and sellable quantities. It also holds the contract name,
 * code and profit text. The sample blocks above show different key sets, so fields a message does
 * not carry keep their defaults. All access is through getters and setters after either
 * constructor.
 */
package com.garriro.tbleader.model.bean;

public class CapitalStockDataBean {
    /**
     * canBuy : 1100
     * canSell : 1000
     * holdNum : 10
     * multiple : 10.0
     * num : 0
     * repayCash : 10000.0
     * repayNum : 1000
     * userCode : 10
     * usableCash : 12215145.6827
     */

    /**
     * usableCash : 12215145.6827
     * multiple : 10.0
     * num : 1100
     */

    /**
     * canBuy : 110
     * holddico : {}
     * margin : 0.200000
     * usablemoney : 1212659.910115
     */
    /**账户可用金额*/
    private double usableCash;
    /**账户杠杆倍数 = 1/margin*/
    private float multiple;
    /**
     * num is stored as given; neither constructor nor setter ties it to canBuy, canSell or
     * holdNum.
     */
    private int num;
    /**还款金额*/
    private float repayCash;
    /**还款数量*/
    private int repayNum;
    /**持仓数量*/
    private int holdNum;
    /**可买数量*/
    private int canBuy;
    /**可卖数量*/
    private int canSell;
    /**合约ID*/
    private String name;
    /**合约code*/
    private String code;
    /**合约盈亏(涨跌幅)*/
    private String upDown;
    /**合约当日盈亏*/
    private String todayProfit;
    /**合约浮动盈亏*/
    private String floatProfit;
    /**账户ID*/
    private String userCode;
    /**
     * A boxed Long, so it is null until set, and unboxing getHashCode() into a long before then
     * throws a NullPointerException. It is unrelated to Object.hashCode, which this class does not
     * override.
     */
    private Long hashCode;


    public CapitalStockDataBean() {

    }

    /**
     * Fills only the nine account figures; name, code, upDown, todayProfit, floatProfit and
     * hashCode stay null. repayNum, holdNum, canBuy and canSell are consecutive int parameters, so
     * passing them in the wrong order still compiles. A double for repayCash needs an explicit
     * float cast.
     */
    public CapitalStockDataBean(String userCode, float multiple, int num, double usableCash, float repayCash, int repayNum, int holdNum, int canBuy, int canSell) {
        this.userCode = userCode;
        this.multiple = multiple;
        this.num = num;
        this.usableCash = usableCash;
        this.repayCash = repayCash;
        this.repayNum = repayNum;
        this.holdNum = holdNum;
        this.canBuy = canBuy;
        this.canSell = canSell;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * multiple is stored as given; it is not computed from any margin value here.
     */
    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getUsableCash() {
        return usableCash;
    }

    public void setUsableCash(double usableCash) {
        this.usableCash = usableCash;
    }

    public float getRepayCash() {
        return repayCash;
    }

    public void setRepayCash(float repayCash) {
        this.repayCash = repayCash;
    }

    public int getRepayNum() {
        return repayNum;
    }

    public void setRepayNum(int repayNum) {
        this.repayNum = repayNum;
    }

    public int getHoldNum() {
        return holdNum;
    }

    public void setHoldNum(int holdNum) {
        this.holdNum = holdNum;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public int getCanSell() {
        return canSell;
    }

    public void setCanSell(int canSell) {
        this.canSell = canSell;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * upDown, todayProfit and floatProfit are Strings, so they hold already-formatted text rather
     * than numbers.
     */
    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getFloatProfit() {
        return floatProfit;
    }

    public void setFloatProfit(String floatProfit) {
        this.floatProfit = floatProfit;
    }

    public Long getHashCode() {
        return hashCode;
    }

    public void setHashCode(Long hashCode) {
        this.hashCode = hashCode;
    }
}
