package com.garriro.inf;

import com.garriro.common.model.ResultStatus;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.OrderActionField;
import com.garriro.field.OrderField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.PasswordUpdateField;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.TradeField;

import java.util.LinkedList;
import java.util.List;

/**
 * Trading service. Most data comes in subscribe/unsubscribe pairs. Subscribing ties an
 * ITradeServiceSpi to an accountId, while unsubscribing takes only the callback, so removal is by
 * callback object. subscribeMsg has two overloads: the one without accountId covers login status
 * reports, and the one with accountId covers order results. sendOrder and cancelOrder block and
 * return their result directly. Each req* method returns a ResultStatus, and the data it asks for
 * has an onRsp* counterpart in ITradeServiceSpi that takes the same field type and a userDefine
 * string. reqTradingAccountPasswordUpdate takes no userDefine and has no such counterpart. The
 * get* methods return data directly instead of through a callback. getPositionByCodeExch,
 * getLoginFields and getRelaySystemInfo take no accountId. isLogined gives a yes or no answer,
 * while getStatus returns an int state for the same account.
 */
public interface ITradeService {
    /**
     * 订阅交易状态（包括登录成功、已登录、登录失败回报退出信号）
     *
     * @param subscribe 交易回调接口
     */
    void subscribeMsg(ITradeServiceSpi subscribe);

    /**
     * 取消订阅交易状态（包括登录成功、失败）
     *
     * @param subscribe
     */
    void unsubscribeMsg(ITradeServiceSpi subscribe);

    /**
     * 订阅用户持仓信息
     * @param accountId
     * @param subscribe
     */
    void subscribePosition(String accountId, ITradeServiceSpi subscribe);

    /**
     * 取消订阅持仓信息
     * @param subscribe
     */
    void unsubscribePosition(ITradeServiceSpi subscribe);

    /**
     * 订阅订单
     *
     * @param accountId
     * @param subscribe
     */
    void subscribeOrder(String accountId, ITradeServiceSpi subscribe);

    /**
     * 取消订阅订单
     *
     * @param subscribe
     */
    void unsubscribeOrder(ITradeServiceSpi subscribe);


    /**
     * 订阅下单结果
     *
     * @param accountId
     * @param subscribe
     */
    void subscribeMsg(String accountId, ITradeServiceSpi subscribe);

    /**
     * 订阅用户账户
     *
     * @param accountId
     * @param subscribe
     */
    void subscribeCapital(String accountId, ITradeServiceSpi subscribe);

    /**
     * 取消订阅资金帐户
     *
     * @param subscribe
     */
    void unsubscribeCapital(ITradeServiceSpi subscribe);

    /**
     * 订阅成交
     *
     * @param accountId
     * @param subscribe
     */
    void subscribeFill(String accountId, ITradeServiceSpi subscribe);

    /**
     * 取消订阅成交
     *
     * @param subscribe
     */
    void unsubscribeFill(ITradeServiceSpi subscribe);

    /**
     * 发单（阻塞）
     *
     * @param orderRequest
     * @return
     */
    SendOrderRetField sendOrder(OrderRequestField orderRequest);

    /**
     * 撤单（阻塞）
     *
     * @param orderActionField
     * @return
     */
    ResultStatus cancelOrder(OrderActionField orderActionField);

    /**
     * 登录
     *
     * @param loginField
     */
    void login(LoginField loginField);

    /**
     * 注销
     *
     * @param accountId
     */
    void logout(String accountId);
    
    /**
     * 获取持仓信息
     *
     * @param accountId
     * @return
     */
    LinkedList<PositionField> getPositions(String accountId);

    /**
     * 获取资金信息
     *
     * @param accountId
     * @return
     */
    CapitalField getCapital(String accountId);

    /**
     * 获取成交信息
     *
     * @param accountId
     * @return
     */
    LinkedList<TradeField> getFills(String accountId);

    /**
     * 获取委托信息
     *
     * @param accountId
     * @return
     */
    LinkedList<OrderField> getOrders(String accountId);

    /**
     * 获取持仓情况
     *
     * @param code
     * @param exchange
     * @return
     */
    PositionField getPositionByCodeExch(String code, String exchange);

    /**
     * 返回登录字段（用于界面初始化获取配置信息）
     *
     * @return 登录字段
     */
    LoginField getRelayLoginField(String relayName);

    /**
     * 返回所有登录字段
     *
     * @return 登入字段
     */
    LinkedList<LoginField> getLoginFields();

    /**
     * 返回登录状态
     *
     * @param accountId
     * @return
     */
    boolean isLogined(String accountId);

    /**
     * 查询帐户登录状态
     *
     * @return
     */
    int getStatus(String accountId);

    /**
     * 获取系统设置的此帐户的持仓监控参数信息
     * @return
     */
    List<String> getRelaySystemInfo();

    /**
     * 修改密码（用户登入后）
     *
     * @param passwordUpdateField
     */
    ResultStatus reqPasswordUpdate(String accountId, PasswordUpdateField passwordUpdateField, String userDefine);
    /**
     *查询签名客户信息
     * @param userDefine
     */
    ResultStatus reqQryCFMMCTradingAccountToken(String accountId,String userDefine);

    /**
     *查询投资者结算结果
     * @param userDefine
     * @param tradingDay
     */
    ResultStatus reqQrySettlementInfo(String accountId, String tradingDay, String userDefine);

    /**
     *请求确认结算单
     * @param userDefine
     */
    ResultStatus reqSettlementInfoConfirm(String accountId, String userDefine);

    /**
     *查询结算单确认信息
     * @param userDefine
     */
    ResultStatus reqQrySettlementInfoConfirm(String accountId, String userDefine);

    /**
     *查询帐户信息（银证相关）
     * @param accountRegisterField
     * @param userDefine
     */
    ResultStatus reqQryAccountRegister(String accountId, AccountRegisterField accountRegisterField, String userDefine);

    /**
     *查询流水信息（银证相关）
     * @param requestField
     * @param userDefine
     */
    ResultStatus reqQryTransferSerial(String accountId, AccountRegisterField requestField, String userDefine);

    /**
     *查询保证金率
     * @param userDefine
     * @param instrumentID
     * @param exchangeID
     */
    ResultStatus reqQryMarginRate(String accountId, String instrumentID, String exchangeID, String userDefine);

    /**
     *查询银行帐户余额（银期）
     * @param userDefine
     * @param accountOpenRegisterField
     */
    ResultStatus reqQryBankAccountMoneyByFuture(String accountId, AccountRegisterField accountOpenRegisterField, String userDefine);

    /**
     *交易输出密码修改
     * @param accountOpenRegisterField
     */
    ResultStatus reqTradingAccountPasswordUpdate(String accountId, PasswordUpdateField accountOpenRegisterField);

    /**
     *银行转期货（银期通用）
     * @param userDefine
     * @param accountOpenRegisterField
     */
    ResultStatus reqFromBankToFutureByFuture(String accountId, AccountRegisterField accountOpenRegisterField, String userDefine);

    /**
     *期货转银行（银期通用）
     * @param userDefine
     * @param accountOpenRegisterField
     */
    ResultStatus reqFromFutureToBankByFuture(String accountId, AccountRegisterField accountOpenRegisterField, String userDefine);

    /**
     * 订阅其他OnReportType
     * @param accountId
     * @param subscribe
     */
    void subscribeOther(String accountId, ITradeServiceSpi subscribe);

    /**
     * 取消订阅其他OnReportType
     * @param subscribe
     */
    void unsubscribeOther(ITradeServiceSpi subscribe);
}
