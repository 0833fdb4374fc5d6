// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing in this stub ever sets these fields, so every getter returns the Java default: null for
 * the strings, 0.0 for the amounts, '\0' for BizType and 0 for SettlementID. The real wrapper
 * instead reads each value from the native account record that the trading API filled in.
 */
public class CThostFtdcTradingAccountField {
    private String AccountID;
    private double Available;
    private double Balance;
    private char BizType;
    private String BrokerID;
    private double CashIn;
    private double CloseProfit;
    private double Commission;
    private double Credit;
    private double CurrMargin;
    private String CurrencyID;
    private double DeliveryMargin;
    private double Deposit;
    private double ExchangeDeliveryMargin;
    private double ExchangeMargin;
    private double FrozenCash;
    private double FrozenCommission;
    private double FrozenMargin;
    private double FrozenSwap;
    private double FundMortgageAvailable;
    private double FundMortgageIn;
    private double FundMortgageOut;
    private double Interest;
    private double InterestBase;
    private double Mortgage;
    private double MortgageableFund;
    private double PositionProfit;
    private double PreBalance;
    private double PreCredit;
    private double PreDeposit;
    private double PreFundMortgageIn;
    private double PreFundMortgageOut;
    private double PreMargin;
    private double PreMortgage;
    private double RemainSwap;
    private double Reserve;
    private double ReserveBalance;
    private int SettlementID;
    private double SpecProductCloseProfit;
    private double SpecProductCommission;
    private double SpecProductExchangeMargin;
    private double SpecProductFrozenCommission;
    private double SpecProductFrozenMargin;
    private double SpecProductMargin;
    private double SpecProductPositionProfit;
    private double SpecProductPositionProfitByAlg;
    private String TradingDay;
    private double Withdraw;
    private double WithdrawQuota;

    public String getAccountID() {
        return AccountID;
    }

    public double getAvailable() {
        return Available;
    }

    public double getBalance() {
        return Balance;
    }

    public char getBizType() {
        return BizType;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public double getCashIn() {
        return CashIn;
    }

    public double getCloseProfit() {
        return CloseProfit;
    }

    public double getCommission() {
        return Commission;
    }

    public double getCredit() {
        return Credit;
    }

    public double getCurrMargin() {
        return CurrMargin;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public double getDeliveryMargin() {
        return DeliveryMargin;
    }

    public double getDeposit() {
        return Deposit;
    }

    public double getExchangeDeliveryMargin() {
        return ExchangeDeliveryMargin;
    }

    public double getExchangeMargin() {
        return ExchangeMargin;
    }

    public double getFrozenCash() {
        return FrozenCash;
    }

    public double getFrozenCommission() {
        return FrozenCommission;
    }

    public double getFrozenMargin() {
        return FrozenMargin;
    }

    public double getFrozenSwap() {
        return FrozenSwap;
    }

    public double getFundMortgageAvailable() {
        return FundMortgageAvailable;
    }

    public double getFundMortgageIn() {
        return FundMortgageIn;
    }

    public double getFundMortgageOut() {
        return FundMortgageOut;
    }

    public double getInterest() {
        return Interest;
    }

    public double getInterestBase() {
        return InterestBase;
    }

    public double getMortgage() {
        return Mortgage;
    }

    public double getMortgageableFund() {
        return MortgageableFund;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public double getPreBalance() {
        return PreBalance;
    }

    public double getPreCredit() {
        return PreCredit;
    }

    public double getPreDeposit() {
        return PreDeposit;
    }

    public double getPreFundMortgageIn() {
        return PreFundMortgageIn;
    }

    public double getPreFundMortgageOut() {
        return PreFundMortgageOut;
    }

    public double getPreMargin() {
        return PreMargin;
    }

    public double getPreMortgage() {
        return PreMortgage;
    }

    public double getRemainSwap() {
        return RemainSwap;
    }

    public double getReserve() {
        return Reserve;
    }

    public double getReserveBalance() {
        return ReserveBalance;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public double getSpecProductCloseProfit() {
        return SpecProductCloseProfit;
    }

    public double getSpecProductCommission() {
        return SpecProductCommission;
    }

    public double getSpecProductExchangeMargin() {
        return SpecProductExchangeMargin;
    }

    public double getSpecProductFrozenCommission() {
        return SpecProductFrozenCommission;
    }

    public double getSpecProductFrozenMargin() {
        return SpecProductFrozenMargin;
    }

    public double getSpecProductMargin() {
        return SpecProductMargin;
    }

    public double getSpecProductPositionProfit() {
        return SpecProductPositionProfit;
    }

    public double getSpecProductPositionProfitByAlg() {
        return SpecProductPositionProfitByAlg;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public double getWithdraw() {
        return Withdraw;
    }

    public double getWithdrawQuota() {
        return WithdrawQuota;
    }
}
