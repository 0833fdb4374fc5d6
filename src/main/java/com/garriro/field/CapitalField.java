/*
 * Plain holder for one account's funds snapshot: the investor and trading day, balances, deposits
 * and withdrawals, margins, frozen amounts, commission, and position and close profit, each split
 * into S, C and O parts, plus dynamic equity and premium. Every field is public and starts at zero
 * or the empty string, so a new instance reads as an empty account with no null fields. Code
 * elsewhere writes the fields directly, and clone gives a separate copy that can then be changed
 * without touching the source.
 */
package com.garriro.field;

/**
 * 资金信息
 */
public class CapitalField {
    public String investorId = "";  // 投资者编码
    public int tradingDay = 0;     // 交易日
    public double last = 0.0; // 上次余额
    public double preBalance = 0.0;    // 昨日结存
    public double deposit = 0.0;   // 入金
    public double withdraw = 0.0;  // 出金
    public double available = 0.0; // 可用资金
    public double withdrawQuota = 0.0; // 可取资金

    public double currMargin = 0.0;    // 实时持仓初始保证金
    public double deliveryMargin = 0.0; // 交割保证金
    public double commission = 0.0; // 实时手续费
    public double frozenMargin = 0.0;  // 委托保证金
    public double frozenCash = 0.0;    // 冻结资金
    public double frozenCommission = 0.0;  // 冻结手续费

    public double posProfitS = 0.0;    // 持仓盈亏
    public double posProfitC = 0.0;    // 持仓合约盈亏
    public double posProfitO = 0.0;    // 持仓期权盈亏
    public double closeProfitS = 0.0;  // 平仓盈亏
    public double closeProfitC = 0.0;  // 平仓合约盈亏
    public double closeProfitO = 0.0;  // 平仓期权盈亏
    public double dynamic = 0.0;   // 动态权益
    public double premium = 0.0;   // 权利金

    /**
     * Builds the copy through the no-argument constructor and assigns each of the 22 fields by
     * hand instead of calling super.clone. A field added to the class needs its own line here, or
     * copies will keep that field's default.
     */
    @Override
    public CapitalField clone() {
        CapitalField t = new CapitalField();
        t.investorId = this.investorId;
        t.tradingDay = this.tradingDay;
        t.last = this.last;
        t.preBalance = this.preBalance;
        t.deposit = this.deposit;
        t.withdraw = this.withdraw;
        t.available = this.available;
        t.withdrawQuota = this.withdrawQuota;
        t.currMargin = this.currMargin;
        t.deliveryMargin = this.deliveryMargin;
        t.commission = this.commission;
        t.frozenMargin = this.frozenMargin;
        t.frozenCash = this.frozenCash;
        t.frozenCommission = this.frozenCommission;
        t.posProfitS = this.posProfitS;
        t.posProfitC = this.posProfitC;
        t.posProfitO = this.posProfitO;
        t.closeProfitS = this.closeProfitS;
        t.closeProfitC = this.closeProfitC;
        t.closeProfitO = this.closeProfitO;
        t.dynamic = this.dynamic;
        t.premium = this.premium;
        return t;
    }
}
