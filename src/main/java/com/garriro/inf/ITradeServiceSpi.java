package com.garriro.inf;

import com.garriro.common.model.ResultStatus;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.BankAccountField;
import com.garriro.field.CFMMCTradingAccountField;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderField;
import com.garriro.field.PasswordUpdateField;
import com.garriro.field.PositionField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.field.SettlementInfoField;
import com.garriro.field.TradeField;
import com.garriro.field.TransferSerialField;

import java.util.LinkedList;

/**
 * 交易回调接口
 */
public interface ITradeServiceSpi {

    /**
     * 登录回报状态信息
     *
     * @param loginfield 登录字段
     * @param loginState 登录状态
     * @param result     状态信息
     */
    void onStatusMsg(LoginField loginfield, int loginState, ResultStatus result);

    /**
     * 返回数据的状态信息
     *
     * @param accountId
     * @param result    状态信息
     */
    void onMsg(String accountId, ResultStatus result);

    /**
     * 持仓回报,按合约通知
     *
     * @param accountId
     * @param positions
     */
    void onPosition4Vol(String accountId, LinkedList<PositionField> positions, PositionField long_position, PositionField short_position);

    /**
     * 持仓回报,按持仓方向(空头，多头)通知
     *
     * @param accountId
     * @param positions
     */
    void onPosition4Snap(String accountId, LinkedList<PositionField> positions, PositionField long_position, PositionField short_position);

    /**
     * 委托回报
     *
     * @param accountId
     * @param orderField
     */
    void onOrder(String accountId, LinkedList<OrderField> orderField);

    /**
     * 资金回报
     *
     * @param capitalField
     */
    void onCapital(CapitalField capitalField);

    /**
     * 成交回报
     *
     * @param accountId
     * @param tradeField
     */
    void onFill(String accountId, LinkedList<TradeField> tradeField);

    /**
     * 密码修改回包（用户登入后）
     * @param passwordUpdateField
     */
    void onRspPasswordUpdate(String accountId, PasswordUpdateField passwordUpdateField, String userDefine, ResultStatus result);

    /**
     * 客户信息查询包
     * @param cfmmcTradingAccountField
     * @param userDefine
     * @param result
     */
    void onRspQryCFMMCTradingAccountToken(String accountId, CFMMCTradingAccountField cfmmcTradingAccountField, String userDefine, ResultStatus result);

    /**
     * 结算结果查询包
     * @param settlementInfoField
     * @param userDefine
     * @param result
     */
    void onRspQrySettlementInfo(String accountId, SettlementInfoField settlementInfoField, String userDefine, ResultStatus result);

    /**
     * 结算单确认包
     * @param settlementConfirmField
     * @param userDefine
     * @param result
     */
    void onRspSettlementInfoConfirm(String accountId, SettlementConfirmField settlementConfirmField, String userDefine, ResultStatus result);

    /**
     * 结算单确认查询包
     * @param settlementConfirmField
     * @param userDefine
     * @param result
     */
    void onRspQrySettlementInfoConfirm(String accountId, SettlementConfirmField settlementConfirmField, String userDefine, ResultStatus result);

    /**
     * 帐户信息查询包
     * @param requestField
     * @param userDefine
     * @param result
     */
    void onRspQryAccountRegister(String accountId, AccountRegisterField requestField, String userDefine, ResultStatus result);

    /**
     * 流水信息查询包
     * @param transferSerialField
     * @param userDefine
     * @param result
     */
    void onRspQryTransferSerial(String accountId, TransferSerialField transferSerialField, String userDefine, ResultStatus result);

    /**
     * 保证金率查询包
     * @param marginRateField
     * @param userDefine
     * @param result
     */
    void onRspQryMarginRate(String accountId, MarginRateField marginRateField, String userDefine, ResultStatus result);

    /**
     * 期货发起查询银行余额（期货信号）（银期通用）
     * @param accountId
     * @param accountRegisterField
     * @param userDefine
     * @param result
     */
    void onRspQryBankAccountMoneyByFuture(String accountId, BankAccountField accountRegisterField, String userDefine, ResultStatus result);

    /**
     * 银行转期货的回复（银行信号）（银期通用）
     * @param accountId
     * @param userDefine
     * @param result
     */
    void onRspFromBankToFutureByFuture(String accountId, String userDefine, ResultStatus result);

    /**
     * 期货转银行的回复（银行信号）（银期通用）
     * @param accountId
     * @param userDefine
     * @param result
     */
    void onRspFromFutureToBankByFuture(String accountId, String userDefine, ResultStatus result);
}
