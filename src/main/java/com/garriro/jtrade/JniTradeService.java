package com.garriro.jtrade;

import com.garriro.jcommon.JResultStatus;

public class JniTradeService {
    static {
        // The library name is resolved through System.mapLibraryName (libdcjni.so on Linux,
        // dcjni.dll on Windows) and searched on java.library.path. If loading fails,
        // UnsatisfiedLinkError is thrown during class initialization, and every later use of this
        // class fails with NoClassDefFoundError.
        System.loadLibrary("dcjni");
        // This must stay after loadLibrary: jniModuleInit is itself native, and calling it before
        // the library is loaded throws UnsatisfiedLinkError. Because it sits in the static
        // initializer, it runs once per class loader, before the first native call on this class,
        // so callers need no separate init step.
        jniModuleInit();
    }

    /**
     * The loginField argument is a handle from newLoginField, filled through the setLoginField*
     * calls. This returns nothing, so whether the account actually logged in has to be read back,
     * for example through isLogined or getStatus.
     */
    public static native void login(long loginField, byte[] encryptAlgo, int isMarket);

    /**
     * 退出
     * @param accountId 资金账号
     */
    public static native void logout(String accountId);

    /**
     * 下单
     * @param orderReq 订单信息
     * @return 下单结果
     */
    public static native JSendOrderRet sendOrder(long orderReq);

    /**
     * 撤单
     * @param cancelOrderReq 撤单请求
     * @return 撤单的结果
     */
    public static native JResultStatus cancelOrder(long cancelOrderReq);

    /**
     * 读取结算单
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQrySettlementInfo(long settlementInfoReq, String investorId);

    /**
     * 确认结算单
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqSettlementInfoConfirm(String brokerId, String investorId);

    /**
     * 修改交易账户密码
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqPasswordUpdate(long passwordUpdateField, String investorId);

    /**
     * 查询银行资金请求
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQryBankAccountMoney(long bankMoneyReq, String investorId);

    /**
     * 查询签约银行请求
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQryBankAccountregister(long bankAccountregisterReq, String investorId);

    /**
     * 查询结算单确认
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQrySettlementInfoConfirm(String brokerId, String investorId);

    /**
     * 查询转帐流水
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQryTransferSerial(long transferSerialReq, String investorId);

    /**
     * 请求查询保证金率
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQryMarginRate(long marginRateReq, String investorId);

    /**
     * 请求查询JCFMMC交易账户
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqQryJCFMMCTradingAccount(String brokerId, String investorId);

    /**
     * 资金转帐
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqFromBankAccountToTradingAccount(long transferReq, String investorId);

    /**
     * 资金转帐
     * @param investorId 投资者代码
     */
    public static native JResultStatus reqFromTradingAccountToBankAccount(long transferReq, String investorId);


    //order management
    /**
     * 订阅订单状态
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeOrder(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅订单状态
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribeOrder(long algoId, JTradeServiceSpi cb);

    //get current orders
    /**
     * 获取订单状态
     * @param accountId 资金账号
     * @return 订单状态
     */
    public static native JOrderField[] getOrders(String accountId);
    //subscribe for position and capital updates

    /**
     * 订阅持仓更新
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribePosition(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅持仓更新
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribePosition(long algoId, JTradeServiceSpi cb);

    /**
     * 获取持仓
     * @param accountId 资金账号
     * @param instrument 合约代码
     * @return 持仓
     */
    public static native JPositionField getPositionByCodeExch(String accountId, String instrument);

    /**
     * 获取持仓
     * @param accountId 资金账号
     * @return 持仓
     */
    public static native JPositionField[] getPositions(String accountId);

    /**
     * 订阅成交单更新
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeFill(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅成交单更新
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribeFill(long algoId, JTradeServiceSpi cb);

    /**
     * 获取成交单
     * @param accountId 资金账号
     * @return 成交单
     */
    public static native JFillField[] getFills(String accountId);

    /**
     * 订阅资金更新
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeCapital(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅资金更新
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribeCapital(long algoId, JTradeServiceSpi cb);

    /**
     * 获取资金
     * @param accountId 资金账号
     * @return 资金
     */
    public static native JCapitalField getCapital(String accountId);
    //get the login field
    /**
     * 获取登陆信息
     * @return 登陆信息
     */
    public static native JLoginField[] getLoginFields();
    //get the status of an account

    /**
     * 判断此账号是否登录成功
     * @param accountId 资金账号
     * @return 登录成功true，失败false
     */
    public static native boolean isLogined(String accountId);

    /**
     * 获取客户端当前状态 仅供内部使用
     * @param accountId 资金账号
     * @return 客户端状态
     */
    public static native int getStatus(String accountId);

    /**
     * 获取桥接登陆信息
     * @param accountId 资金账号
     * @return 桥接登陆信息
     */
    public static native JLoginField getRelayLoginField(String accountId);

    /**
     * 订阅其他信息
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeOther(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅其他信息
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribeOther(long algoId, JTradeServiceSpi cb);

    /**
     * 订阅所有信息
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeMsg(long algoId, JTradeServiceSpi cb);

    /**
     * 订阅所有信息
     * @param accountId 资金账号
     * @param algoId 算法单id
     * @param cb 回调函数
     */
    public static native void subscribeMsg2(String accountId, long algoId, JTradeServiceSpi cb);

    /**
     * 取消订阅所有信息
     * @param algoId 算法单id
     * @param cb 回调函数
     * @return 成功1/失败0
     */
    public static native int unsubscribeMsg(long algoId, JTradeServiceSpi cb);

    /**
     * Private and called only from the static initializer, so it runs exactly once per class load.
     */
    private static native void jniModuleInit();

    // NativeTradeSpi operations
    public static native long newNativeTradeSpi();
    /**
     * Releases a handle from newNativeTradeSpi; the caller owns that handle until this call.
     */
    public static native void deleteNativeTradeSpi(long spi);


    // ResultStatus operations

    /**
     * 新建结果状态
     * @return 结果状态
     */
    public static native long newResultStatus();

    /**
     * 删除结果状态
     * @param fr 结果状态
     */
    public static native void deleteResultStatus(long fr);

    /**
     * 设置结果状态错误号
     * @param fr 结果状态
     * @param value 错误号
     */
    public static native void setResultStatusNo(long fr, int value);
    /**
     * Reads the number stored by setResultStatusNo on a handle from newResultStatus. These
     * handle-based calls are separate from the JResultStatus objects that the req* and cancelOrder
     * calls return.
     */
    public static native int getResultStatusNo(long fr);
    public static native void setResultStatusNote(long fr, String value);
    /**
     * Same handle as getResultStatusNo; the note and the number are stored independently, so
     * setting one leaves the other as it was.
     */
    public static native String getResultStatusNote(long fr);

    // LoginField operations
    public static native long newLoginField();
    /**
     * Releases a handle from newLoginField; the handle passed to login is one of these.
     */
    public static native void deleteLoginField(long login);
    public static native String getLoginFieldAddress(long login);
    public static native void setLoginFieldAddress(long login, String value);
    public static native String getLoginFieldAppId(long login);
    public static native void setLoginFieldAppId(long login, String value);
    public static native String getLoginFieldAuthCode(long login);
    public static native void setLoginFieldAuthCode(long login, String value);
    public static native String getLoginFieldBrokerId(long login);
    public static native void setLoginFieldBrokerId(long login, String value);
    public static native String getLoginFieldChannelInfo(long login);
    public static native void setLoginFieldChannelInfo(long login, String value);
    public static native String getLoginFieldClientIp(long login);
    public static native void setLoginFieldClientIp(long login, String value);
    public static native String getLoginFieldClientMac(long login);
    public static native void setLoginFieldClientMac(long login, String value);
    public static native int getLoginFieldComdId(long login);
    public static native void setLoginFieldComdId(long login, int value);
    public static native String getLoginFieldInvestorId(long login);
    public static native void setLoginFieldInvestorId(long login, String value);
    public static native String getLoginFieldMarkeyType(long login);
    public static native void setLoginFieldMarkeyType(long login, String value);
    public static native String getLoginFieldPassword(long login);
    public static native void setLoginFieldPassword(long login, String value);
    public static native String getLoginFieldRelayAppId(long login);
    public static native void setLoginFieldRelayAppId(long login, String value);
    /**
     * The content and its length are set by separate calls, and nothing in Java keeps them in
     * step. Update setLoginFieldSystemContentLen whenever the content changes.
     */
    public static native String getLoginFieldSystemContent(long login);
    public static native void setLoginFieldSystemContent(long login, String value);
    /**
     * Paired with the SystemContent string above; see the note there.
     */
    public static native int getLoginFieldSystemContentLen(long login);
    public static native void setLoginFieldSystemContentLen(long login, int value);
    public static native int getLoginFieldTelltype(long login);
    public static native void setLoginFieldTelltype(long login, int value);
    public static native String getLoginFieldToken(long login);
    public static native void setLoginFieldToken(long login, String value);
    public static native String getLoginFieldUserProductInfo(long login);
    public static native void setLoginFieldUserProductInfo(long login, String value);

    // Order operations

    /**
     * 新建订单状态
     * @return 订单状态
     */
    public static native long newOrderField();

    /**
     * 删除订单状态
     * @param order 订单状态
     */
    public static native void deleteOrderField(long order);
    /**
     * Accessors for a native order record handle from newOrderField. getOrders returns orders as
     * JOrderField objects instead, so these calls are only needed when working with a raw handle.
     */
    public static native int getOrderFieldBigCategory(long order);

    /**
     * 设置大类，分期货/期权
     * @param order 订单状态
     * @param bigCategory 大类
     */
    public static native void setOrderFieldBigCategory(long order, int bigCategory);
    public static native String getOrderFieldCode(long order);

    /**
     * 设置合约
     * @param order 订单状态
     * @param code 合约
     */
    public static native void setOrderFieldCode(long order, String code);
    public static native int getOrderFieldComb(long order);

    /**
     * 设置开平方向
     * @param order 订单状态
     * @param comb 开平方向
     */
    public static native void setOrderFieldComb(long order, int comb);
    public static native int getOrderFieldDecDigits(long order);
    public static native void setOrderFieldDecDigits(long order, int decDigits);
    public static native String getOrderFieldExchange(long order);

    /**
     * 设置交易所
     * @param order 订单状态
     * @param exchange 交易所
     */
    public static native void setOrderFieldExchange(long order, String exchange);
    public static native int getOrderFieldFillVolume(long order);

    /**
     * 设置已成交量
     * @param order 订单状态
     * @param fillVolume 已成交量
     */
    public static native void setOrderFieldFillVolume(long order, int fillVolume);
    public static native String getOrderFieldInvestorId(long order);

    /**
     * 设置投资者代码
     * @param order 订单状态
     * @param investorId 投资者代码
     */
    public static native void setOrderFieldInvestorId(long order, String investorId);
    public static native String getOrderFieldOrderNote(long order);

    /**
     * 设置备注
     * @param order 订单状态
     * @param note 备注
     */
    public static native void setOrderFieldOrderNote(long order, String note);
    /**
     * OrderRef is the local reference, while OrderSysId below is the one that cancel requests and
     * fills carry.
     */
    public static native String getOrderFieldOrderRef(long order);

    /**
     * 设置本地委托号
     * @param order 订单状态
     * @param orderRef 本地委托号
     */
    public static native void setOrderFieldOrderRef(long order, String orderRef);
    public static native int getOrderFieldOrderStatus(long order);

    /**
     * 设置委托状态
     * @param order 订单状态
     * @param orderStatus 委托状态
     */
    public static native void setOrderFieldOrderStatus(long order, int orderStatus);
    public static native String getOrderFieldOrderSysId(long order);

    /**
     * 设置委托id
     * @param order 订单状态
     * @param orderSysId 委托id
     */
    public static native void setOrderFieldOrderSysId(long order, String orderSysId);
    /**
     * Order and cancel times are longs, but the trading day in the same record is an int. Don't
     * mix the two when comparing or converting.
     */
    public static native long getOrderFieldOrderTime(long order);

    /**
     * 设置委托时间
     * @param order 订单状态
     * @param orderTime 委托时间
     */
    public static native void setOrderFieldOrderTime(long order, long orderTime);
    public static native double getOrderFieldPrice(long order);

    /**
     * 设置委托价格
     * @param order 订单状态
     * @param price 委托价格
     */
    public static native void setOrderFieldPrice(long order, double price);
    public static native int getOrderFieldPriceType(long order);

    /**
     * 设置报单类型
     * @param order 订单状态
     * @param type 报单类型
     */
    public static native void setOrderFieldPriceType(long order, int type);
    public static native String getOrderFieldSessionId(long order);

    /**
     * 设置会话id
     * @param order 订单状态
     * @param sessionId 会话id
     */
    public static native void setOrderFieldSessionId(long order, String sessionId);
    public static native int getOrderFieldSide(long order);

    /**
     * 设置买卖方向
     * @param order 订单状态
     * @param side 买卖方向
     */
    public static native void setOrderFieldSide(long order, int side);
    /**
     * On order, fill, capital and position records the trading day is an int. The settlement
     * request and response take it as a String, so any conversion between them is up to the
     * caller.
     */
    public static native int getOrderFieldTradingDay(long order);

    /**
     * 设置交易日
     * @param order 订单状态
     * @param tradingDay 交易日
     */
    public static native void setOrderFieldTradingDay(long order, int tradingDay);
    public static native int getOrderFieldVolume(long order);

    /**
     * 设置委托量
     * @param order 订单状态
     * @param volume 委托量
     */
    public static native void setOrderFieldVolume(long order, int volume);
    /**
     * Same long type as the order time above.
     */
    public static native long getOrderFieldCancelTime(long order);

    /**
     * 设置撤单时间
     * @param order 订单状态
     * @param cancelTime 撤单时间
     */
    public static native void setOrderFieldCancelTime(long order, long cancelTime);
    public static native String getOrderFieldCodeName(long order);

    /**
     * 设置合约名
     * @param order 订单状态
     * @param codeName 合约名
     */
    public static native void setOrderFieldCodeName(long order, String codeName);

    // OrderReq operations
    public static native long newOrderReq();
    /**
     * Releases a handle from newOrderReq; sendOrder takes one of these handles.
     */
    public static native void deleteOrderReq(long order_req);
    /**
     * An order request has no session id or OrderSysId field. Those appear only on the response
     * and order records.
     */
    public static native String getOrderReqCode(long order_req);
    public static native void setOrderReqCode(long order_req, String code);
    public static native int getOrderReqComb(long order_req);
    public static native void setOrderReqComb(long order_req, int comb);
    public static native String getOrderReqExchange(long order_req);
    public static native void setOrderReqExchange(long order_req, String exchange);
    public static native String getOrderReqInvestorId(long order_req);
    public static native void setOrderReqInvestorId(long order_req, String investorId);
    public static native String getOrderReqOrderRef(long order_req);
    public static native void setOrderReqOrderRef(long order_req, String orderRef);
    public static native double getOrderReqPrice(long order_req);
    public static native void setOrderReqPrice(long order_req, double price);
    public static native int getOrderReqPriceType(long order_req);
    public static native void setOrderReqPriceType(long order_req, int type);
    public static native int getOrderReqSide(long order_req);
    public static native void setOrderReqSide(long order_req, int side);
    public static native int getOrderReqVolume(long order_req);
    public static native void setOrderReqVolume(long order_req, int volume);

    // OrderRsp operations
    public static native long newOrderRsp();
    /**
     * Releases a handle from newOrderRsp.
     */
    public static native void deleteOrderRsp(long order_rsp);
    public static native String getOrderRspCode(long order_rsp);
    public static native void setOrderRspCode(long order_rsp, String code);
    public static native int getOrderRspComb(long order_rsp);
    public static native void setOrderRspComb(long order_rsp, int comb);
    public static native String getOrderRspExchange(long order_rsp);
    public static native void setOrderRspExchange(long order_rsp, String exchange);
    public static native String getOrderRspInvestorId(long order_rsp);
    public static native void setOrderRspInvestorId(long order_rsp, String investorId);
    public static native String getOrderRspOrderRef(long order_rsp);
    public static native void setOrderRspOrderRef(long order_rsp, String orderRef);
    /**
     * The session id is a String here and on order records.
     */
    public static native String getOrderRspSessionId(long order_rsp);
    public static native void setOrderRspSessionId(long order_rsp, String sessionId);
    public static native int getOrderRspSide(long order_rsp);
    public static native void setOrderRspSide(long order_rsp, int side);
    public static native int getOrderRspTradingDay(long order_rsp);
    public static native void setOrderRspTradingDay(long order_rsp, int tradingDay);
    public static native int getOrderRspVolume(long order_rsp);
    public static native void setOrderRspVolume(long order_rsp, int volume);

    // CancelReq operations
    public static native long newCancelReq();
    /**
     * Releases a handle from newCancelReq, the kind of handle cancelOrder takes.
     */
    public static native void deleteCancelReq(long cancel_req);
    public static native String getCancelReqCode(long cancel_req);
    public static native void setCancelReqCode(long cancel_req, String code);
    public static native String getCancelReqExchange(long cancel_req);
    public static native void setCancelReqExchange(long cancel_req, String exchange);
    public static native String getCancelReqInvestorId(long cancel_req);
    public static native void setCancelReqInvestorId(long cancel_req, String investorId);
    /**
     * A cancel request has no OrderRef field, so the order to cancel is named by OrderSysId
     * together with code, exchange and investor id.
     */
    public static native String getCancelReqOrderSysId(long cancel_req);
    public static native void setCancelReqOrderSysId(long cancel_req, String orderSysId);

    // Fill operations
    public static native long newFillField();

    /**
     * 删除成交单
     * @param fill 成交单
     */
    public static native void deleteFillField(long fill);
    /**
     * Accessors for a native fill record handle from newFillField. getFills returns JFillField
     * objects instead.
     */
    public static native String getFillFieldCode(long fill);

    /**
     * 设置合约
     * @param fill 成交单
     * @param code 合约
     */
    public static native void setFillFieldCode(long fill, String code);
    public static native String getFillFieldCodeNameGBK(long fill);
    public static native void setFillFieldCodeNameGBK(long fill, String codeNameGBK);
    public static native int getFillFieldComb(long fill);

    /**
     * 设置组合方向
     * @param fill 成交单
     * @param comb 组合方向
     */
    public static native void setFillFieldComb(long fill, int comb);
    public static native int getFillFieldDecDigits(long fill);
    public static native void setFillFieldDecDigits(long fill, int value);
    public static native String getFillFieldExchange(long fill);

    /**
     * 设置交易所编号
     * @param fill 成交单
     * @param exchange 交易所编号
     */
    public static native void setFillFieldExchange(long fill, String exchange);
    public static native String getFillFieldFillId(long fill);

    /**
     * 设置成交号
     * @param fill 成交单
     * @param fillId 成交号
     */
    public static native void setFillFieldFillId(long fill, String fillId);
    public static native double getFillFieldFillPrice(long fill);

    /**
     * 设置价格
     * @param fill 成交单
     * @param price 价格
     */
    public static native void setFillFieldFillPrice(long fill, double price);
    /**
     * The fill time is a long, like the order time; the trading day below is an int.
     */
    public static native long getFillFieldFillTime(long fill);

    /**
     * 设置成交时间
     * @param fill 成交单
     * @param time 成交时间
     */
    public static native void setFillFieldFillTime(long fill, long time);
    public static native int getFillFieldFillVolume(long fill);

    /**
     * 设置成交数量
     * @param fill 成交单
     * @param volume 成交数量
     */
    public static native void setFillFieldFillVolume(long fill, int volume);
    public static native String getFillFieldInvestorId(long fill);

    /**
     * 设置投资者代码
     * @param fill 成交单
     * @param investorId 投资者代码
     */
    public static native void setFillFieldInvestorId(long fill, String investorId);
    /**
     * Fills carry OrderSysId but no OrderRef, so matching a fill to its order goes through the
     * OrderSysId.
     */
    public static native String getFillFieldOrderSysId(long fill);

    /**
     * 设置报单编号
     * @param fill 成交单
     * @param orderSysId 报单编号
     */
    public static native void setFillFieldOrderSysId(long fill, String orderSysId);
    public static native int getFillFieldSide(long fill);

    /**
     * 设置买卖方向
     * @param fill 成交单
     * @param side 买卖方向
     */
    public static native void setFillFieldSide(long fill, int side);
    public static native int getFillFieldTradingDay(long fill);

    /**
     * 设置交易日
     * @param fill 成交单
     * @param tradingDay 交易日
     */
    public static native void setFillFieldTradingDay(long fill, int tradingDay);

    // Capital operations
    public static native long newCapitalField();
    /**
     * Releases a handle from newCapitalField.
     */
    public static native void deleteCapitalField(long capital);
    /**
     * All money amounts on the capital record are doubles, so decimal amounts are not exact: 0.1 +
     * 0.2 gives 0.30000000000000004. Compare with a tolerance rather than ==, and round before
     * display.
     */
    public static native double getCapitalFieldAvailable(long capital);
    public static native void setCapitalFieldAvailable(long capital, double available);
    public static native double getCapitalFieldCloseProfitC(long capital);
    public static native void setCapitalFieldCloseProfitC(long capital, double value);
    public static native double getCapitalFieldCloseProfitO(long capital);
    public static native void setCapitalFieldCloseProfitO(long capital, double value);
    public static native double getCapitalFieldCloseProfitS(long capital);
    public static native void setCapitalFieldCloseProfitS(long capital, double value);
    public static native double getCapitalFieldCommission(long capital);
    public static native void setCapitalFieldCommission(long capital, double value);
    public static native double getCapitalFieldCurrMargin(long capital);
    public static native void setCapitalFieldCurrMargin(long capital, double value);
    public static native double getCapitalFieldDeliveryMargin(long capital);
    public static native void setCapitalFieldDeliveryMargin(long capital, double value);
    public static native double getCapitalFieldDeposit(long capital);
    public static native void setCapitalFieldDeposit(long capital, double value);
    public static native double getCapitalFieldDynamic(long capital);
    public static native void setCapitalFieldDynamic(long capital, double value);
    public static native double getCapitalFieldFrozenCash(long capital);
    public static native void setCapitalFieldFrozenCash(long capital, double value);
    public static native double getCapitalFieldFrozenCommission(long capital);
    public static native void setCapitalFieldFrozenCommission(long capital, double value);
    public static native double getCapitalFieldFrozenMargin(long capital);
    public static native void setCapitalFieldFrozenMargin(long capital, double value);
    public static native String getCapitalFieldInvestorId(long capital);
    public static native void setCapitalFieldInvestorId(long capital, String value);
    public static native double getCapitalFieldLast(long capital);
    public static native void setCapitalFieldLast(long capital, double value);
    public static native double getCapitalFieldPosProfitC(long capital);
    public static native void setCapitalFieldPosProfitC(long capital, double value);
    public static native double getCapitalFieldPosProfitO(long capital);
    public static native void setCapitalFieldPosProfitO(long capital, double value);
    public static native double getCapitalFieldPosProfitS(long capital);
    public static native void setCapitalFieldPosProfitS(long capital, double value);
    public static native double getCapitalFieldPreBalance(long capital);
    public static native void setCapitalFieldPreBalance(long capital, double value);
    public static native double getCapitalFieldPremium(long capital);
    public static native void setCapitalFieldPremium(long capital, double value);
    /**
     * The trading day is an int here, unlike the String form used by the settlement calls.
     */
    public static native int getCapitalFieldTradingDay(long capital);
    public static native void setCapitalFieldTradingDay(long capital, int value);
    public static native double getCapitalFieldWithdraw(long capital);
    public static native void setCapitalFieldWithdraw(long capital, double value);
    public static native double getCapitalFieldWithdrawQuota(long capital);
    public static native void setCapitalFieldWithdrawQuota(long capital, double value);


    // Position operations
    public static native long newPositionField();
    /**
     * Releases a handle from newPositionField.
     */
    public static native void deletePositionField(long position);
    /**
     * Long and short sides are stored as separate fields; there is no single signed net volume.
     */
    public static native String getPositionFieldCode(long position);
    public static native void setPositionFieldCode(long position, String value);
    public static native String getPositionFieldCodeNameGBK(long position);
    public static native void setPositionFieldCodeNameGBK(long position, String value);
    public static native int getPositionFieldDecDigits(long position);
    public static native void setPositionFieldDecDigits(long position, int value);
    public static native String getPositionFieldExchange(long position);
    public static native void setPositionFieldExchange(long position, String value);
    public static native String getPositionFieldInvestorId(long position);
    public static native void setPositionFieldInvestorId(long position, String value);
    public static native double getPositionFieldLastPrice(long position);
    public static native void setPositionFieldLastPrice(long position, double value);
    public static native int getPositionFieldLongCanCloseVol(long position);
    public static native void setPositionFieldLongCanCloseVol(long position, int value);
    /**
     * The parameter name differs from the other setters, but it is the same kind of int volume
     * value.
     */
    public static native int getPositionFieldLongCanCloseYesterdayVol(long position);
    public static native void setPositionFieldLongCanCloseYesterdayVol(long position, int canCloseYesterdayVol);
    public static native double getPositionFieldLongCloseProfitC(long position);
    public static native void setPositionFieldLongCloseProfitC(long position, double value);
    public static native double getPositionFieldLongCloseProfitO(long position);
    public static native void setPositionFieldLongCloseProfitO(long position, double value);
    public static native double getPositionFieldLongCloseProfitS(long position);
    public static native void setPositionFieldLongCloseProfitS(long position, double value);
    public static native int getPositionFieldLongCurrVol(long position);
    public static native void setPositionFieldLongCurrVol(long position, int value);
    public static native double getPositionFieldLongMarketValue(long position);
    public static native void setPositionFieldLongMarketValue(long position, double value);
    public static native double getPositionFieldLongOpenPrice(long position);
    public static native void setPositionFieldLongOpenPrice(long position, double value);
    public static native double getPositionFieldLongPosProfitC(long position);
    public static native void setPositionFieldLongPosProfitC(long position, double value);
    public static native double getPositionFieldLongPosProfitO(long position);
    public static native void setPositionFieldLongPosProfitO(long position, double value);
    public static native double getPositionFieldLongPosProfitS(long position);
    public static native void setPositionFieldLongPosProfitS(long position, double value);
    public static native int getPositionFieldLongTodayVol(long position);
    public static native void setPositionFieldLongTodayVol(long position, int value);
    public static native double getPositionFieldLongUseMargin(long position);
    public static native void setPositionFieldLongUseMargin(long position, double value);
    public static native int getPositionFieldLongYesterdayVol(long position);
    public static native void setPositionFieldLongYesterdayVol(long position, int value);
    public static native double getPositionFieldMarketValue(long position);
    public static native void setPositionFieldMarketValue(long position, double value);
    public static native double getPositionFieldPosProfitC(long position);
    public static native void setPositionFieldPosProfitC(long position, double value);
    public static native double getPositionFieldPosProfitO(long position);
    public static native void setPositionFieldPosProfitO(long position, double value);
    public static native double getPositionFieldCloseProfitS(long position);
    public static native void setPositionFieldCloseProfitS(long position, double value);
    public static native double getPositionFieldCloseProfitC(long position);
    public static native void setPositionFieldCloseProfitC(long position, double value);
    public static native double getPositionFieldCloseProfitO(long position);
    public static native void setPositionFieldCloseProfitO(long position, double value);
    public static native double getPositionFieldPosProfitS(long position);
    public static native void setPositionFieldPosProfitS(long position, double value);
    public static native double getPositionFieldPreClosePrice(long position);
    public static native void setPositionFieldPreClosePrice(long position, double value);
    public static native double getPositionFieldPreSettlePrice(long position);
    public static native void setPositionFieldPreSettlePrice(long position, double value);
    public static native int getPositionFieldShortCanCloseVol(long position);
    public static native void setPositionFieldShortCanCloseVol(long position, int value);
    /**
     * Short-side counterpart of setPositionFieldLongCanCloseYesterdayVol above.
     */
    public static native int getPositionFieldShortCanCloseYesterdayVol(long position);
    public static native void setPositionFieldShortCanCloseYesterdayVol(long position, int canCloseYesterdayVol);
    public static native double getPositionFieldShortCloseProfitC(long position);
    public static native void setPositionFieldShortCloseProfitC(long position, double value);
    public static native double getPositionFieldShortCloseProfitO(long position);
    public static native void setPositionFieldShortCloseProfitO(long position, double value);
    public static native double getPositionFieldShortCloseProfitS(long position);
    public static native void setPositionFieldShortCloseProfitS(long position, double value);
    public static native int getPositionFieldShortCurrVol(long position);
    public static native void setPositionFieldShortCurrVol(long position, int value);
    public static native double getPositionFieldShortMarketValue(long position);
    public static native void setPositionFieldShortMarketValue(long position, double value);
    public static native double getPositionFieldShortOpenPrice(long position);
    public static native void setPositionFieldShortOpenPrice(long position, double value);
    public static native double getPositionFieldShortPosProfitC(long position);
    public static native void setPositionFieldShortPosProfitC(long position, double value);
    public static native double getPositionFieldShortPosProfitO(long position);
    public static native void setPositionFieldShortPosProfitO(long position, double value);
    public static native double getPositionFieldShortPosProfitS(long position);
    public static native void setPositionFieldShortPosProfitS(long position, double value);
    public static native int getPositionFieldShortTodayVol(long position);
    public static native void setPositionFieldShortTodayVol(long position, int value);
    public static native double getPositionFieldShortUseMargin(long position);
    public static native void setPositionFieldShortUseMargin(long position, double value);
    public static native int getPositionFieldShortYesterdayVol(long position);
    public static native void setPositionFieldShortYesterdayVol(long position, int value);
    public static native int getPositionFieldTradingDay(long position);
    public static native void setPositionFieldTradingDay(long position, int value);
    public static native double getPositionFieldUseMargin(long position);
    public static native void setPositionFieldUseMargin(long position, double value);
    /**
     * The volume multiple is a double, although the volumes on this record are ints.
     */
    public static native double getPositionFieldVolumeMultiple(long position);
    public static native void setPositionFieldVolumeMultiple(long position, double value);

    // SettlementInfoReq operations
    public static native long newSettlementInfoReq();
    /**
     * Releases a handle from newSettlementInfoReq, the handle type reqQrySettlementInfo takes.
     * That call also receives the investor id as a separate argument, in addition to the field set
     * here.
     */
    public static native void deleteSettlementInfoReq(long settlementinforeq);
    public static native String getSettlementInfoReqInvestorId(long settlementinforeq);
    public static native void setSettlementInfoReqInvestorId(long settlementinforeq,String settlementinforeq_investorld);
    /**
     * The trading day is a String here, unlike the int on order and fill records.
     */
    public static native String getSettlementInfoReqTradingDay(long settlementinforeq);
    public static native void setSettlementInfoReqTradingDay(long settlementinforeq,String settlementinforeq_tradingday);

    // SettlementInfoRsp operations

    /**
     * 创建新的结算信息响应
     * @return 结算信息响应
     */
    public static native long newSettlementInfoRsp();

    /**
     * 删除结算信息响应
     * @param settlementinforsp 结算信息响应
     */
    public static native void deleteSettlementInfoRsp(long settlementinforsp);

    /**
     * 得到结算单内容
     * @param settlementinforsp 结算信息响应
     * @return 结算单内容
     */
    public static native String getSettlementInfoRspContent(long settlementinforsp);

    /**
     * 设置结算单内容
     * @param settlementinforsp 结算信息响应
     * @param settlementinforsp_content 结算单内容
     */
    public static native void setSettlementInfoRspContent(long settlementinforsp,String settlementinforsp_content);

    /**
     * 得到账号代码
     * @param settlementinforsp 结算信息响应
     * @return 账号代码
     */
    public static native String getSettlementInfoRspInvestorId(long settlementinforsp);

    /**
     * 设置账号代码
     * @param settlementinforsp 结算信息响应
     * @param settlementinforsp_investorld 账号代码
     */
    public static native void setSettlementInfoRspInvestorId(long settlementinforsp, String settlementinforsp_investorld);

    /**
     * 获得消息序号
     * @param settlementinforsp 结算信息响应
     * @return 消息序号
     */
    public static native int getSettlementInfoRspSequenceNo(long settlementinforsp);

    /**
     * 设置消息序号
     * @param settlementinforsp 结算信息响应
     * @param settlementinforsp_sequenceno 消息序号
     */
    public static native void setSettlementInfoRspSequenceNo(long settlementinforsp,int settlementinforsp_sequenceno);

    /**
     * 获得结算编号
     * @param settlementinforsp 结算信息响应
     * @return 结算编号
     */
    public static native int getSettlementInfoRspSettlementID(long settlementinforsp);

    /**
     * 设置结算编号
     * @param settlementinforsp 结算信息响应
     * @param settlementinforsp_settlementid 结算编号
     */
    public static native void setSettlementInfoRspSettlementID(long settlementinforsp,int settlementinforsp_settlementid);

    /**
     * 得到交易日
     * @param settlementinforsp 结算信息响应
     * @return 交易日
     */
    public static native String getSettlementInfoRspTradingDay(long settlementinforsp);

    /**
     * 设置交易日
     * @param settlementinforsp 结算信息响应
     * @param settlementinforsp_tradingday 交易日
     */
    public static native void setSettlementInfoRspTradingDay(long settlementinforsp,String settlementinforsp_tradingday);
    //Settlement info confirm rsp operations

    /**
     * 创建新的确认结算委托书响应
     * @return 确认结算委托书响应
     */
    public static native long newSettlementInfoConfirmRsp();

    /**
     * 删除确认结算委托书响应
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     */
    public static native void deleteSettlementInfoConfirmRsp(long settlementinfoconfirmrsp);

    /**
     * 得到确认日期
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @return  得到确认日期
     */
    public static native String getSettlementInfoConfirmRspConfirmDate(long settlementinfoconfirmrsp);

    /**
     * 设置确认日期
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @param settlementinfoconfirmrsp_confirmdate 确认日期
     */
    public static native void setSettlementInfoConfirmRspConfirmDate(long settlementinfoconfirmrsp,String settlementinfoconfirmrsp_confirmdate);
    /**
     * The confirm date and confirm time are two separate Strings, read and written independently.
     */
    public static native String getSettlementInfoConfirmRspConfirmTime(long settlementinfoconfirmrsp);
    /**
     * 设置确认时间
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @param settlementinfoconfirmrsp_confirmtime 确认时间
     */
    public static native void setSettlementInfoConfirmRspConfirmTime(long settlementinfoconfirmrsp,String settlementinfoconfirmrsp_confirmtime);

    /**
     * 得到币种
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @return 币种
     */
    public static native String getSettlementInfoConfirmRspCurrencyID(long settlementinfoconfirmrsp);

    /**
     * 设置币种
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @param settlementinfoconfirmrsp_currencyid 币种
     */
    public static native void setSettlementInfoConfirmRspCurrencyID(long settlementinfoconfirmrsp,String settlementinfoconfirmrsp_currencyid);

    /**
     * 得到账号代码
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @return 账号代码
     */
    public static native String getSettlementInfoConfirmRspInvestorId(long settlementinfoconfirmrsp);

    /**
     * 设置账号代码
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @param settlementinfoconfirmrsp_investorld 账号代码
     */
    public static native void setSettlementInfoConfirmRspInvestorId(long settlementinfoconfirmrsp,String settlementinfoconfirmrsp_investorld);

    /**
     * 得到结算委托书代码
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @return 结算委托书代码
     */
    public static native String getSettlementInfoConfirmRspSettlementId(long settlementinfoconfirmrsp);

    /**
     * 设置结算委托书代码
     * @param settlementinfoconfirmrsp 确认结算委托书响应
     * @param settlementinfoconfirmrsp_settlementId 结算委托书代码
     */
    public static native void setSettlementInfoConfirmRspSettlementId(long settlementinfoconfirmrsp,String settlementinfoconfirmrsp_settlementId);
    //Password Update Field
    public static native long newPasswordUpdateField();
    /**
     * The parameter is named differently from the accessors below, but it is the same handle from
     * newPasswordUpdateField.
     */
    public static native void deletePasswordUpdateField(long passwordupdateField);
    /**
     * The old and new passwords are plain Java Strings held on the native record until
     * deletePasswordUpdateField is called.
     */
    public static native String getPasswordUpdateFieldOldPassword(long password_update);
    public static native void setPasswordUpdateFieldOldPassword(long password_update,String password_update_old_password);
    public static native String getPasswordUpdateFieldNewPassword(long password_update);
    public static native void setPasswordUpdateFieldNewPassword(long password_update,String password_update_new_password);
    public static native String getPasswordUpdateFieldInvestorId(long password_update);
    /**
     * reqPasswordUpdate takes the investor id as a separate argument, in addition to the one set
     * here; it is up to the caller to keep both consistent.
     */
    public static native void setPasswordUpdateFieldInvestorId(long password_update,String password_update_investorld);
    public static native String getPasswordUpdateFieldBrokerId(long password_update);
    public static native void setPasswordUpdateFieldBrokerId(long password_update,String password_update_broker_id);

    // BankMoneyReq operations
    public static native long newBankMoneyReq();
    /**
     * Releases a handle from newBankMoneyReq, the handle type reqQryBankAccountMoney takes.
     */
    public static native void deleteBankMoneyReq(long bank_money_req);
    public static native String getBankMoneyReqInvestorId(long bank_money_req);
    public static native void setBankMoneyReqInvestorId(long bank_money_req,String bank_money_req_investorld);
    public static native String getBankMoneyReqBankID(long bank_money_req);
    public static native void setBankMoneyReqBankID(long bank_money_req,String bank_money_req_bank_id);
    public static native String getBankMoneyReqBankBranchID(long bank_money_req);
    public static native void setBankMoneyReqBankBranchID(long bank_money_req,String bank_money_req_bank_branch_id);
    public static native String getBankMoneyReqBankAccount(long bank_money_req);
    public static native void setBankMoneyReqBankAccount(long bank_money_req,String bank_money_req_bank_account);
    public static native String getBankMoneyReqBankPassword(long bank_money_req);
    public static native void setBankMoneyReqBankPassword(long bank_money_req,String bank_money_req_bank_password);
    /**
     * The password and certificate flags on this record are Strings, not booleans or ints; pass
     * them in the form the native side expects.
     */
    public static native String getBankMoneyReqBankPwdFlag(long bank_money_req);
    public static native void setBankMoneyReqBankPwdFlag(long bank_money_req,String bank_money_req_bank_pwd_flag);
    public static native String getBankMoneyReqPassword(long bank_money_req);
    public static native void setBankMoneyReqPassword(long bank_money_req,String bank_money_req_bank_password);
    public static native String getBankMoneyReqCurrencyID(long bank_money_req);
    public static native void setBankMoneyReqCurrencyID(long bank_money_req,String bank_money_req_currencyid);
    public static native String getBankMoneyReqBrokerBranchID(long bank_money_req);
    public static native void setBankMoneyReqBrokerBranchID(long bank_money_req,String bank_money_req_broker_branchid);
    /**
     * The request id is the only int field on this record.
     */
    public static native int getBankMoneyReqID(long bank_money_req);
    public static native void setBankMoneyReqID(long bank_money_req,int bank_money_req_id);
    public static native String getBankMoneyReqSecuPwdFlag(long bank_money_req);
    public static native void setBankMoneyReqSecuPwdFlag(long bank_money_req,String bank_money_req_secu_pwd_flag);
    public static native String getBankMoneyReqVerifyCertNoFlag(long bank_money_req);
    public static native void setBankMoneyReqVerifyCertNoFlag(long bank_money_req,String bank_money_req_verify_certno_flag);

    //BankMoneyRsp

    /**
     * 创建新的银行资金响应
     * @return 银行资金响应
     */
    public static native long newBankMoneyRsp();


    /**
     * 删除银行资金响应
     * @param bank_money_rsp 银行资金响应
     */
    public static native void deleteBankMoneyRsp(long bank_money_rsp);

    /**
     * 获取账号代码
     * @param bank_money_rsp 银行资金响应
     * @return 账号代码
     */
    public static native String getBankMoneyRspInvestorId(long bank_money_rsp);

    /**
     * 设置账号代码
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_investorld 账号代码
     */
    public static native void setBankMoneyRspInvestorId(long bank_money_rsp,String bank_money_rsp_investorld);

    /**
     * 获取银行代码
     * @param bank_money_rsp 银行资金响应
     * @return 银行代码
     */
    public static native String getBankMoneyRspBankID(long bank_money_rsp);

    /**
     * 设置银行代码
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_bank_id 银行代码
     */
    public static native void setBankMoneyRspBankID(long bank_money_rsp,String bank_money_rsp_bank_id);

    /**
     * 银行支行代码
     * @param bank_money_rsp 银行资金响应
     * @return 银行支行代码
     */
    public static native String getBankMoneyRspBankBranchID(long bank_money_rsp);

    /**
     * 设置银行支行代码
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_bank_branch_id 银行支行代码
     */
    public static native void setBankMoneyRspBankBranchID(long bank_money_rsp,String bank_money_rsp_bank_branch_id);

    /**
     * 银行账户
     * @param bank_money_rsp 银行资金响应
     * @return 银行账户
     */
    public static native String getBankMoneyRspBankAccount(long bank_money_rsp);

    /**
     * 设置银行账户
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_bank_account 银行账户
     */
    public static native void setBankMoneyRspBankAccount(long bank_money_rsp,String bank_money_rsp_bank_account);

    /**
     * 获取期商分支机构代码
     * @param bank_money_rsp 银行资金响应
     * @return 期商分支机构代码
     */
    public static native String getBankMoneyRspBrokerBranchID(long bank_money_rsp);

    /**
     * 设置期商分支机构代码
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_broker_branchid 期商分支机构代码
     */
    public static native void setBankMoneyRspBrokerBranchID(long bank_money_rsp,String bank_money_rsp_broker_branchid);

    /**
     * 获取银行可用金额
     * @param bank_money_rsp 银行资金响应
     * @return 银行可用金额
     */
    public static native double getBankMoneyRspBankUseAmount(long bank_money_rsp);

    /**
     * 设置银行可用金额
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_bank_use_amount 银行可用金额
     */
    public static native void setBankMoneyRspBankUseAmount(long bank_money_rsp,double bank_money_rsp_bank_use_amount);
    /**
     * 获取银行可取金额
     * @param bank_money_rsp 银行资金响应
     * @return 银行可取金额
     */
    public static native double getBankMoneyRspBankFetchAmount(long bank_money_rsp);

    /**
     * 设置银行可取金额
     * @param bank_money_rsp 银行资金响应
     * @param bank_money_rsp_bank_fetch_amount 银行可取金额
     */
    public static native void setBankMoneyRspBankFetchAmount(long bank_money_rsp,double bank_money_rsp_bank_fetch_amount);


    //BankAccountregisterReq operations
    public static native long newBankAccountregisterReq();
    /**
     * Releases a handle from newBankAccountregisterReq, the handle type reqQryBankAccountregister
     * takes.
     */
    public static native void deleteBankAccountregisterReq(long bank_account_register_req);
    public static native String getBankAccountregisterReqInvestorId(long bank_account_register_req);
    public static native void setBankAccountregisterReqInvestorId(long bank_account_register_req,String bank_account_register_req_investorld);
    public static native String getBankAccountregisterReqBankID(long bank_account_register_req);
    public static native void setBankAccountregisterReqBankID(long bank_account_register_req,String bank_account_register_req_bankid);
    public static native String getBankAccountregisterReqCurrencyID(long bank_account_register_req);
    public static native void setBankAccountregisterReqCurrencyID(long bank_account_register_req,String bank_account_register_req_currencyid);

    //BankAccountregisterRsp
    public static native long newBankAccountregisterRsp();
    /**
     * Releases a handle from newBankAccountregisterRsp.
     */
    public static native void deleteBankAccountregisterRsp(long bank_account_register_rsp);
    public static native String getBankAccountregisterRspInvestorId(long bank_account_register_rsp);
    public static native void setBankAccountregisterRspInvestorId(long bank_account_register_rsp,String bank_account_register_rsp_investorld);
    public static native String getBankAccountregisterRspBankID(long bank_account_register_rsp);
    public static native void setBankAccountregisterRspBankID(long bank_account_register_rsp,String bank_account_register_rsp_bankid);
    public static native String getBankAccountregisterRspBankBranchID(long bank_account_register_rsp);
    public static native void setBankAccountregisterRspBankBranchID(long bank_account_register_rsp,String bank_account_register_rsp_bankbranchid);
    public static native String getBankAccountregisterRspBankAccount(long bank_account_register_rsp);
    public static native void setBankAccountregisterRspBankAccount(long bank_account_register_rsp,String bank_account_register_rsp_bankaccount);
    public static native String getBankAccountregisterRspBrokerBranchID(long bank_account_register_rsp);
    public static native void setBankAccountregisterRspBrokerBranchID(long bank_account_register_rsp,String bank_account_register_rsp_broker_branch_id);


    //TransferReq Operation
    public static native long newTransferReq();
    /**
     * Releases a handle from newTransferReq. The same record type is used by both
     * reqFromBankAccountToTradingAccount and reqFromTradingAccountToBankAccount. The direction
     * comes from which of those is called, not from a field here.
     */
    public static native void deleteTransferReq(long transfer_req);
    public static native String getTransferReqInvestorId(long transfer_req);
    public static native void setTransferReqInvestorId(long transfer_req,String transfer_req_investorld);
    public static native String getTransferReqBankID(long transfer_req);
    public static native void setTransferReqBankID(long transfer_req,String transfer_req_bank_id);
    public static native String getTransferReqBankBranchID(long transfer_req);
    public static native void setTransferReqBankBranchID(long transfer_req,String transfer_req_bank_branch_id);
    public static native String getTransferReqBankAccount(long transfer_req);
    public static native void setTransferReqBankAccount(long transfer_req,String transfer_req_bank_account);
    public static native String getTransferReqBankPassword(long transfer_req);
    public static native void setTransferReqBankPassword(long transfer_req,String transfer_req_bank_password);
    public static native String getTransferReqSecuPwdFlag(long transfer_req);
    public static native void setTransferReqSecuPwdFlag(long transfer_req,String transfer_req_secu_pwd_flag);
    public static native String getTransferReqPassword(long transfer_req);
    public static native void setTransferReqPassword(long transfer_req,String transfer_req_password);
    public static native String getTransferReqCurrencyID(long transfer_req);
    public static native void setTransferReqCurrencyID(long transfer_req,String transfer_req_currencyid);
    public static native String getTransferReqBrokerBranchID(long transfer_req);
    public static native void setTransferReqBrokerBranchID(long transfer_req,String transfer_req_broker_branchid);
    public static native String getTransferReqUserID(long transfer_req);
    public static native void setTransferReqUserID(long transfer_req,String transfer_req_userid);
    /**
     * The amount is a double, so it has the same decimal rounding as the capital amounts: 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    public static native double getTransferReqTradeAmount(long transfer_req);
    public static native void setTransferReqTradeAmount(long transfer_req,double transfer_req_trade_amount);
    public static native String getTransferReqTradeCode(long transfer_req);
    public static native void setTransferReqTradeCode(long transfer_req,String transfer_req_trade_code);

    //TransferSerialReq Operation

    /**
     * 创建新的转账流水请求
     * @return 转账流水请求
     */
    public static native long newTransferSerialReq();

    /**
     * 删除转账流水请求
     * @param transfer_serial_req 转账流水请求
     */
    public static native void deleteTransferSerialReq(long transfer_serial_req);

    /**
     * 得到账号代码
     * @param transfer_serial_req 转账流水请求
     * @return 账号代码
     */
    public static native String getTransferSerialReqInvestorId(long transfer_serial_req);

    /**
     * 设置账号代码
     * @param transfer_serial_req 转账流水请求
     * @param transfer_serial_req_investorld 账号代码
     */
    public static native void setTransferSerialReqInvestorId(long transfer_serial_req,String transfer_serial_req_investorld);

    /**
     * 得到银行代码
     * @param transfer_serial_req 转账流水请求
     * @return 银行代码
     */
    public static native String getTransferSerialReqBankID(long transfer_serial_req);

    /**
     * 设置银行代码
     * @param transfer_serial_req 转账流水请求
     * @param transfer_serial_req_bankid 银行代码
     */
    public static native void setTransferSerialReqBankID(long transfer_serial_req,String transfer_serial_req_bankid);

    /**
     * 得到币种
     * @param transfer_serial_req 转账流水请求
     * @return 币种
     */
    public static native String getTransferSerialReqCurrencyID(long transfer_serial_req);

    /**
     * 设置币种
     * @param transfer_serial_req 转账流水请求
     * @param transfer_serial_req_currencyid 币种
     */
    public static native void setTransferSerialReqCurrencyID(long transfer_serial_req,String transfer_serial_req_currencyid);


    //TransferSerialRsp Operation

    /**
     * 创建新的转账流水响应
     * @return 转账流水响应
     */
    public static native long newTransferSerialRsp();

    /**
     * 删除转账流水响应
     * @param transfer_serial_rsp 转账流水响应
     */
    public static native void deleteTransferSerialRsp(long transfer_serial_rsp);

    /**
     * 得到平台流水号
     * @param transfer_serial_req 转账流水响应
     * @return 平台流水号
     */
    public static native String getTransferSerialRspPlateSerial(long transfer_serial_req);

    /**
     * 设置平台流水号
     * @param transfer_serial_req 转账流水响应
     * @param transfer_serial_rsp_plate_serial 平台流水号
     */
    public static native void setTransferSerialRspPlateSerial(long transfer_serial_req,String transfer_serial_rsp_plate_serial);

    /**
     * 得到交易代码
     * @param transfer_serial_req 转账流水响应
     * @return 交易代码
     */
    public static native String getTransferSerialRspTradeCode(long transfer_serial_req);

    /**
     * 设置交易代码
     * @param transfer_serial_req 转账流水响应
     * @param transfer_serial_rsp_trade_code 交易代码
     */
    public static native void setTransferSerialRspTradeCode(long transfer_serial_req,String transfer_serial_rsp_trade_code);

    /**
     * 得到返回信息
     * @param transfer_serial_req 转账流水响应
     * @return 返回信息
     */
    public static native String getTransferSerialRspErrorMsg(long transfer_serial_req);

    /**
     * 设置返回信息
     * @param transfer_serial_req 转账流水响应
     * @param transfer_serial_rsp_errormsg 返回信息
     */
    public static native void setTransferSerialRspErrorMsg(long transfer_serial_req,String transfer_serial_rsp_errormsg);

    /**
     * 得到交易时间
     * @param transfer_serial_req 转账流水响应
     * @return 交易时间
     */
    public static native String getTransferSerialRspTradeTime(long transfer_serial_req);

    /**
     * 设置交易时间
     * @param transfer_serial_req 转账流水响应
     * @param transfer_serial_rsp_trade_time 交易时间
     */
    public static native void setTransferSerialRspTradeTime(long transfer_serial_req,String transfer_serial_rsp_trade_time);

    /**
     * 得到交易类型
     * @param transfer_serial_req 转账流水响应
     * @return 交易类型
     */
    public static native String getTransferSerialRspTradeType(long transfer_serial_req);

    /**
     * 设置交易类型
     * @param transfer_serial_req 转账流水响应
     * @param transfer_serial_rsp_trade_type 交易类型
     */
    public static native void setTransferSerialRspTradeType(long transfer_serial_req,String transfer_serial_rsp_trade_type);

    /**
     * 得到投资者代码
     * @param transfer_serial_rsp 转账流水响应
     * @return 投资者代码
     */
    public static native String getTransferSerialRspInvestorId(long transfer_serial_rsp);

    /**
     * 设置投资者代码
     * @param transfer_serial_rsp 转账流水响应
     * @param transfer_serial_rsp_investorld 投资者代码
     */
    public static native void setTransferSerialRspInvestorId(long transfer_serial_rsp,String transfer_serial_rsp_investorld);

    /**
     * 得到银行账户
     * @param transfer_serial_rsp 转账流水响应
     * @return 银行账户
     */
    public static native String getTransferSerialRspBankAccount(long transfer_serial_rsp);

    /**
     * 设置银行账户
     * @param transfer_serial_rsp 转账流水响应
     * @param transfer_serial_rsp_bank_account 银行账户
     */
    public static native void setTransferSerialRspBankAccount(long transfer_serial_rsp,String transfer_serial_rsp_bank_account);

    /**
     * 得到交易金额
     * @param transfer_serial_rsp 转账流水响应
     * @return 交易金额
     */
    public static native double getTransferSerialRspTradeAmount(long transfer_serial_rsp);

    /**
     * 设置交易金额
     * @param transfer_serial_rsp 转账流水响应
     * @param transfer_serial_rsp_trade_amount 交易金额
     */
    public static native void setTransferSerialRspTradeAmount(long transfer_serial_rsp,double transfer_serial_rsp_trade_amount);

    //MarginRateReq

    /**
     * 创建新的保证金率2请求
     * @return 保证金率2请求
     */
    public static native long newMarginRateReq();

    /**
     * 删除保证金率2请求
     * @param margin_rate_req 保证金率2请求
     */
    public static native void deleteMarginRateReq(long margin_rate_req);

    /**
     * 得到投资者代码
     * @param margin_rate_req 保证金率2请求
     * @return 投资者代码
     */
    public static native String getMarginRateReqInvestorId(long margin_rate_req);

    /**
     * 设置投资者代码
     * @param margin_rate_req 保证金率2请求
     * @param investorid 投资者代码
     */
    public static native void setMarginRateReqInvestorId(long margin_rate_req, String investorid);


    /**
     * 得到合约代码
     * @param margin_rate_req 保证金率2请求
     * @return 合约代码
     */
    public static native String getMarginRateReqCode(long margin_rate_req);

    /**
     * 设置合约代码
     * @param margin_rate_req 保证金率2请求
     * @param code 合约代码
     */
    public static native void setMarginRateReqCode(long margin_rate_req, String code);


    /**
     * 得到交易所
     * @param margin_rate_req 保证金率2请求
     * @return 交易所
     */
    public static native String getMarginRateReqExchange(long margin_rate_req);

    /**
     * 设置交易所
     * @param margin_rate_req 保证金率2请求
     * @param exchange 交易所
     */
    public static native void setMarginRateReqExchange(long margin_rate_req, String exchange);

    //MarginRateRsp

    /**
     * 创建新的保证金率2回复
     * @return 保证金率2回复
     */
    public static native long newMarginRateRsp();

    /**
     * 删除保证金率2回复
     * @param margin_rate_rsp 保证金率2回复
     */
    public static native void deleteMarginRateRsp(long margin_rate_rsp);

    /**
     * 获得投资者代码
     * @param margin_rate_rsp 保证金率2回复
     * @return 投资者代码
     */
    public static native String getMarginRateRspInvestorId(long margin_rate_rsp);

    /**
     * 设置投资者代码
     * @param margin_rate_rsp 保证金率2回复
     * @param investorid  投资者代码
     */
    public static native void setMarginRateRspInvestorId(long margin_rate_rsp, String investorid);


    /**
     * 获得合约代码
     * @param margin_rate_rsp 保证金率2回复
     * @return 合约代码
     */
    public static native String getMarginRateRspCode(long margin_rate_rsp);

    /**
     * 设置合约代码
     * @param margin_rate_rsp 保证金率2回复
     * @param code  合约代码
     */
    public static native void setMarginRateRspCode(long margin_rate_rsp, String code);


    /**
     * 获得交易所
     * @param margin_rate_rsp 保证金率2回复
     * @return 交易所
     */
    public static native String getMarginRateRspExchange(long margin_rate_rsp);

    /**
     * 设置交易所
     * @param margin_rate_rsp 保证金率2回复
     * @param exchange  交易所
     */
    public static native void setMarginRateRspExchange(long margin_rate_rsp, String exchange);


    /**
     * 得到按金额的多头保证金率
     * @param margin_rate_rsp 保证金率2回复
     * @return 按金额的多头保证金率
     */
    public static native double getMarginRateRspLongMarginRatioByMoney(long margin_rate_rsp);

    /**
     * 设置按金额的多头保证金率
     * @param margin_rate_rsp 保证金率2回复
     * @param ratioByMoney 按金额的多头保证金率
     */
    public static native void setMarginRateRspLongMarginRatioByMoney(long margin_rate_rsp, double ratioByMoney);


    /**
     * 得到按数量的多头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @return 按数量的多头保证金
     */
    public static native double getMarginRateRspLongMarginRatioByVolume(long margin_rate_rsp);

    /**
     * 设置按数量的多头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @param ratioByVolume 按数量的多头保证金
     */
    public static native void setMarginRateRspLongMarginRatioByVolume(long margin_rate_rsp,double ratioByVolume);

    /**
     * 得到按金额的空头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @return 按金额的空头保证金
     */
    public static native double getMarginRateRspShortMarginRatioByMoney(long margin_rate_rsp);

    /**
     * 设置按金额的空头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @param ratioByMoney 按金额的空头保证金
     */
    public static native void setMarginRateRspShortMarginRatioByMoney(long margin_rate_rsp,double ratioByMoney);


    /**
     * 得到按数量的空头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @return 按数量的空头保证金
     */
    public static native double getMarginRateRspShortMarginRatioByVolume(long margin_rate_rsp);

    /**
     * 设置按数量的空头保证金
     * @param margin_rate_rsp 保证金率2回复
     * @param ratioByVolume 按数量的空头保证金
     */
    public static native void setMarginRateRspShortMarginRatioByVolume(long margin_rate_rsp, double ratioByVolume);
}
