/*
 * Acts as a facade over the trading native layer. It holds no fields, and each method forwards to
 * a static JniTradeService call, passing wrapper handles through getRaw and returning whatever the
 * native side builds. The subscription methods hand over both the callback's handle and the
 * callback object itself. The login and relay-info methods first collect device system info
 * through DeviceInfoManager, using the context they read from JDataCenter.g_context.
 */
package com.garriro.jtrade;

import android.util.Base64;

import com.alvoto.ctp.info.DeviceInfoManager;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jdatacenter.JDataCenter;

import java.util.ArrayList;
import java.util.List;

public class JTradeService {

    public JTradeService() {
    }

    /**
     * Returns an empty list when the system-info call reports a negative result. Otherwise it
     * returns two entries: the buffer length as a decimal string, which is always "265" because
     * the whole array is counted however much was filled, then the whole buffer in Base64 without
     * line breaks.
     */
    public List<String> getRelaySystemInfo() {
        List<String> params = new ArrayList<String>();
        byte[] systemInfo = new byte[265];
        if (DeviceInfoManager.CTP_GetSystemInfo(JDataCenter.g_context, systemInfo) < 0) {
            return params;
        }
        params.add(String.format("%d", systemInfo.length));
        params.add(Base64.encodeToString(systemInfo, Base64.NO_WRAP));
        return params;
    }

    public void subscribeMsg(JTradeServiceSpi spi) {
        JniTradeService.subscribeMsg(spi.getRaw(), spi);
    }

    /**
     * Same as the one-argument form, but it also names the investor and is routed to the native
     * subscribeMsg2.
     */
    public void subscribeMsg(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribeMsg2(investorId, spi.getRaw(), spi);
    }

    /**
     * Passes the same handle and object pair used to subscribe, and returns the native int result
     * unchanged.
     */
    public int unsubscribeMsg(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribeMsg(spi.getRaw(), spi);
    }

    public void subscribeCapital(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribeCapital(investorId, spi.getRaw(), spi);
    }

    public int unsubscribeCapital(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribeCapital(spi.getRaw(), spi);
    }

    public void subscribePosition(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribePosition(investorId, spi.getRaw(), spi);
    }

    public int unsubscribePosition(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribePosition(spi.getRaw(), spi);
    }

    public void subscribeOrder(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribeOrder(investorId, spi.getRaw(), spi);
    }

    public int unsubscribeOrder(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribeOrder(spi.getRaw(), spi);
    }

    public void subscribeFill(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribeFill(investorId, spi.getRaw(), spi);
    }

    public int unsubscribeFill(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribeFill(spi.getRaw(), spi);
    }

    public void subscribeOther(String investorId, JTradeServiceSpi spi) {
        JniTradeService.subscribeOther(investorId, spi.getRaw(), spi);
    }

    public int unsubscribeOther(JTradeServiceSpi spi) {
        return JniTradeService.unsubscribeOther(spi.getRaw(), spi);
    }

    /**
     * System info is attached only when telltype is 1. A non-negative return from the fetch is
     * replaced by the full buffer length 264, so a return of 100 still sends all 264 bytes, while
     * a negative return sends length 0. Any other telltype passes the untouched buffer with length
     * 0.
     */
    public void login(JLoginField loginField) {
        byte[] sysInfo = new byte[264];
        if (loginField.getTelltype() == 1) {
            int len = DeviceInfoManager.CTP_GetSystemInfoUnAesEncode(JDataCenter.g_context, sysInfo);
            if (len >= 0) {
                len = 264;
            } else {
                len = 0;
            }
            JniTradeService.login(loginField.getRaw(), sysInfo, len);
        } else {
            JniTradeService.login(loginField.getRaw(), sysInfo, 0);
        }

    }

    public void logout(String investorId) {
        JniTradeService.logout(investorId);
    }

    public boolean isLogined(String investorId) {
        return JniTradeService.isLogined(investorId);
    }

    public int getStatus(String investorId) {
        return JniTradeService.getStatus(investorId);
    }

    public JLoginField[] getLoginFields() {
        return JniTradeService.getLoginFields();
    }

    public JLoginField getRelayLoginField(String relayId) {
        return JniTradeService.getRelayLoginField(relayId);
    }

    /**
     * Only the order's handle crosses to native code, and the native call returns the
     * JSendOrderRet with its status and order responses.
     */
    public JSendOrderRet sendOrder(JOrderReq ord) {
        return JniTradeService.sendOrder(ord.getRaw());
    }

    public JResultStatus cancelOrder(JCancelReq req) {
        return JniTradeService.cancelOrder(req.getRaw());
    }

    public JCapitalField getCapital(String investorId) {
        return JniTradeService.getCapital(investorId);
    }

    public JPositionField[] getPositions(String investorId) {
        return JniTradeService.getPositions(investorId);
    }

    /**
     * Looks a position up by code and exchange alone, with no investor id, unlike getPositions.
     */
    public JPositionField getPositionByCodeExch(String code, String exch) {
        return JniTradeService.getPositionByCodeExch(code, exch);
    }

    public JOrderField[] getOrders(String investorId) {
        return JniTradeService.getOrders(investorId);
    }

    public JFillField[] getFills(String investorId) {
        return JniTradeService.getFills(investorId);
    }

    public JResultStatus reqPasswordUpdate(JPasswordUpdateField req, String investorId) {
        return JniTradeService.reqPasswordUpdate(req.getRaw(), investorId);
    }

    public JResultStatus reqQryMarginRate(JMarginRateReq req, String investorId) {
        return JniTradeService.reqQryMarginRate(req.getRaw(), investorId);
    }

    public JResultStatus reqSettlementInfoConfirm(String investorId, String brokerId) {
        return JniTradeService.reqSettlementInfoConfirm(investorId, brokerId);
    }

    public JResultStatus reqQrySettlementInfoConfirm(String investorId, String brokerId) {
        return JniTradeService.reqQrySettlementInfoConfirm(investorId, brokerId);
    }

    public JResultStatus reqQrySettlementInfo(JSettlementInfoReq req, String investorId) {
        return JniTradeService.reqQrySettlementInfo(req.getRaw(), investorId);
    }

    /**
     * The Java names differ from the native ones here: bank-to-future forwards to
     * reqFromBankAccountToTradingAccount, and the reverse method below forwards to
     * reqFromTradingAccountToBankAccount.
     */
    public JResultStatus reqFromBankToFutureByFuture(JTransferReq req, String investorId) {
        return JniTradeService.reqFromBankAccountToTradingAccount(req.getRaw(), investorId);
    }

    public JResultStatus reqFromFutureToBankByFuture(JTransferReq req, String investorId) {
        return JniTradeService.reqFromTradingAccountToBankAccount(req.getRaw(), investorId);
    }

    public JResultStatus reqQryBankAccountMoneyByFuture(JBankMoneyReq req, String investorId) {
        return JniTradeService.reqQryBankAccountMoney(req.getRaw(), investorId);
    }

    public JResultStatus reqQryTransferSerial(JTransferSerialReq req, String investorId) {
        return JniTradeService.reqQryTransferSerial(req.getRaw(), investorId);
    }

    /**
     * Forwards to the native reqQryBankAccountregister under a different Java name.
     */
    public JResultStatus reqQryAccountRegister(JBankAccountregisterReq req, String investorId) {
        return JniTradeService.reqQryBankAccountregister(req.getRaw(), investorId);
    }

	// 请求查询JCFMMCTradingAccount
	public JResultStatus reqQryJCFMMCTradingAccount(String investorId, String brokerId) {
		return JniTradeService.reqQryJCFMMCTradingAccount(investorId,brokerId);
	}
}
