/*
 * Adapts the JTradeService taken from the JDataCenter singleton to the app's ITradeService
 * interface. Each request method converts app field objects to their J* forms with
 * TradeServiceUtils, forwards the call, and converts the result back. Listeners are wrapped in
 * TradeServiceSpiProxy objects cached in m_spis, so subscribe and unsubscribe calls for one
 * ITradeServiceSpi reach the service with the same wrapper. The instance also registers itself for
 * data center status callbacks and posts a TBAuthFailedEvent when status 9 arrives.
 */
package com.garriro.trade;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.MD5Util;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.event.TBAuthFailedEvent;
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
import com.garriro.inf.ITradeService;
import com.garriro.inf.ITradeServiceSpi;
import com.garriro.jcommon.JProductField;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.jdatacenter.JDataCenterSpi;
import com.garriro.jtrade.JBankAccountregisterReq;
import com.garriro.jtrade.JBankMoneyReq;
import com.garriro.jtrade.JCapitalField;
import com.garriro.jtrade.JFillField;
import com.garriro.jtrade.JLoginField;
import com.garriro.jtrade.JMarginRateReq;
import com.garriro.jtrade.JCancelReq;
import com.garriro.jtrade.JOrderField;
import com.garriro.jtrade.JOrderReq;
import com.garriro.jtrade.JPasswordUpdateField;
import com.garriro.jtrade.JPositionField;
import com.garriro.jtrade.JSendOrderRet;
import com.garriro.jtrade.JSettlementInfoReq;
import com.garriro.jtrade.JTradeService;
import com.garriro.jtrade.JTradeServiceSpi;
import com.garriro.jtrade.JTransferReq;
import com.garriro.jtrade.JTransferSerialReq;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeService extends JDataCenterSpi implements ITradeService {
    /**
     * Set once in the constructor; every method dereferences it without a null check, so no call
     * works until construction has finished.
     */
    private JTradeService m_service = null;
    /**
     * Maps each app listener to its proxy wrapper. It is read and written only through getJSpi and
     * the unsubscribe methods, all of which run inside synchronized methods.
     */
    private final HashMap<ITradeServiceSpi, JTradeServiceSpi> m_spis = new HashMap<>();

    @Override
    public List<String> getRelaySystemInfo() {
        return m_service.getRelaySystemInfo();
    }


    public TradeService(Application app, JProductField productField) {
        Log.i("DataCenter", "sssInit");
        // The data center is initialized with the application and product before its trade service
        // is read on the next line.
        JDataCenter.getInstance().initialize(app, productField);
        m_service = JDataCenter.getInstance().getTradeService();
        // Registering this object routes data center status changes into onStatus below.
        JDataCenter.getInstance().registerStatusSpi(this);
    }

    @Override
    public synchronized void subscribeMsg(ITradeServiceSpi spi) {
        // force=true makes getJSpi create and cache a proxy the first time this listener is seen;
        // later subscriptions of any kind reuse that same proxy.
        m_service.subscribeMsg(getJSpi(spi, true));
    }

    @Override
    public synchronized void subscribeMsg(String account, ITradeServiceSpi spi) {
        m_service.subscribeMsg(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribeMsg(ITradeServiceSpi spi) {
        // force=false means a listener that never subscribed has no wrapper, and the call returns
        // without touching the service.
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // The wrapper is dropped from m_spis only when the service returns 0 or less; a positive
        // result keeps it cached for later calls with the same listener.
        if (m_service.unsubscribeMsg(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public synchronized void subscribeCapital(String account, ITradeServiceSpi spi) {
        m_service.subscribeCapital(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribeCapital(ITradeServiceSpi spi) {
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // Because one wrapper serves every subscription kind of a listener, removing it here after
        // a non-positive result means its next subscribe of any kind builds a new proxy.
        if (m_service.unsubscribeCapital(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public synchronized void subscribePosition(String account, ITradeServiceSpi spi) {
        m_service.subscribePosition(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribePosition(ITradeServiceSpi spi) {
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // Same removal rule as unsubscribeMsg, applied to the position subscription's result.
        if (m_service.unsubscribePosition(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public synchronized void subscribeOrder(String account, ITradeServiceSpi spi) {
        m_service.subscribeOrder(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribeOrder(ITradeServiceSpi spi) {
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // Same removal rule, applied to the order subscription's result.
        if (m_service.unsubscribeOrder(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public synchronized void subscribeFill(String account, ITradeServiceSpi spi) {
        m_service.subscribeFill(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribeFill(ITradeServiceSpi spi) {
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // Same removal rule, applied to the fill subscription's result.
        if (m_service.unsubscribeFill(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public synchronized void subscribeOther(String account, ITradeServiceSpi spi) {
        m_service.subscribeOther(account, getJSpi(spi, true));
    }

    @Override
    public synchronized void unsubscribeOther(ITradeServiceSpi spi) {
        JTradeServiceSpi jspi = getJSpi(spi, false);
        if (jspi == null) {
            return;
        }

        // Same removal rule, applied to the other-message subscription's result.
        if (m_service.unsubscribeOther(jspi) <= 0) {
            m_spis.remove(spi);
        }
    }

    @Override
    public void login(LoginField field) {
        String phone = SharedPreferenceHelper.getString("loginPhone");
        String model = Build.MODEL;
        // The client id joins the stored "loginPhone" value and the device model with an
        // underscore, for example phone P and model M give "P_M", before hashing.
        String clientMac = phone + "_" + model;
        // The hash overwrites clientMac on the caller's LoginField, so the object passed in is
        // changed as well.
        field.clientMac = MD5Util.md5Decode32(clientMac);

        // Conversion runs after clientMac is set, so the converted JLoginField carries the hashed
        // value.
        m_service.login(TradeServiceUtils.cvtLoginField(field));
    }

    @Override
    public void logout(String account) {
        m_service.logout(account);
    }

    @Override
    public boolean isLogined(String account) {
        return m_service.isLogined(account);
    }

    @Override
    public int getStatus(String account) {
        return m_service.getStatus(account);
    }

    @Override
    public LinkedList<LoginField> getLoginFields() {
        JLoginField[] fls = m_service.getLoginFields();
        // The service's array is returned to callers as a LinkedList of app-side LoginField
        // objects.
        return TradeServiceUtils.cvtLoginFields(fls);
    }

    @Override
    public LoginField getRelayLoginField(String account) {
        JLoginField fd = m_service.getRelayLoginField(account);
        return TradeServiceUtils.cvtLoginField(fd);
    }

    @Override
    public SendOrderRetField sendOrder(OrderRequestField field) {
        JOrderReq jfield = TradeServiceUtils.cvtOrderRequestField(field);
        JSendOrderRet jret = m_service.sendOrder(jfield);
        return TradeServiceUtils.cvtSendOrderRetField(jret);
    }

    @Override
    public ResultStatus cancelOrder(OrderActionField field) {
        JCancelReq jfield = TradeServiceUtils.cvtOrderActionField(field);
        JResultStatus js = m_service.cancelOrder(jfield);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public CapitalField getCapital(String account) {
        JCapitalField jfield = m_service.getCapital(account);
        // A missing capital record returns null directly instead of being passed to the converter.
        if(jfield==null){
            return null;
        }
        return TradeServiceUtils.cvtCapitalField(jfield);
    }

    @Override
    public LinkedList<PositionField> getPositions(String account) {
        JPositionField[] jfields = m_service.getPositions(account);
        return TradeServiceUtils.cvtPositionFields(jfields);
    }

    @Override
    public PositionField getPositionByCodeExch(String code, String exchange) {
        JPositionField jfile = m_service.getPositionByCodeExch(code, exchange);
        // As in getCapital, no match returns null without conversion.
        if(jfile==null){
            return null;
        }
        return TradeServiceUtils.cvtPositionField(jfile);
    }

    @Override
    public LinkedList<OrderField> getOrders(String account) {
        JOrderField[] jfields = m_service.getOrders(account);
        return TradeServiceUtils.cvtOrderFields(jfields);
    }

    @Override
    public LinkedList<TradeField> getFills(String account) {
        JFillField[] jfields = m_service.getFills(account);
        return TradeServiceUtils.cvtTradeFields(jfields);
    }

    @Override
    public ResultStatus reqPasswordUpdate(String userid, PasswordUpdateField field, String commreqId) {
        // The user id goes into the converted password request; commreqId is passed to the service
        // separately.
        JPasswordUpdateField jfield = TradeServiceUtils.cvtPasswordUpdateField(userid, field);
        JResultStatus js = m_service.reqPasswordUpdate(jfield, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqTradingAccountPasswordUpdate(String userid, PasswordUpdateField field) {
        // Not forwarded to the service: every call returns status 4 with "not support".
        return new ResultStatus(4, "not support");
    }

    @Override
    public ResultStatus reqQryMarginRate(String userid, String instid, String instexch, String commreqId) {
        JMarginRateReq req = TradeServiceUtils.cvtMarginRateReq(userid, instid, instexch);
        JResultStatus js = m_service.reqQryMarginRate(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqSettlementInfoConfirm(String userid, String commreqId) {
        JResultStatus js = m_service.reqSettlementInfoConfirm(userid, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQrySettlementInfoConfirm(String userid, String commreqId) {
        JResultStatus js = m_service.reqQrySettlementInfoConfirm(userid, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQrySettlementInfo(String userid, String tradingday, String commreqId) {
        JSettlementInfoReq req = TradeServiceUtils.cvtSettlementInfoReq(userid, tradingday);
        JResultStatus js = m_service.reqQrySettlementInfo(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqFromBankToFutureByFuture(String userid, AccountRegisterField field, String commreqId) {
        // Both transfer directions build the same JTransferReq from the field; only the service
        // method called here and below sets the direction.
        JTransferReq req = TradeServiceUtils.cvtTransferReq(userid, field);
        JResultStatus js = m_service.reqFromBankToFutureByFuture(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqFromFutureToBankByFuture(String userid, AccountRegisterField field, String commreqId) {
        JTransferReq req = TradeServiceUtils.cvtTransferReq(userid, field);
        JResultStatus js = m_service.reqFromFutureToBankByFuture(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQryBankAccountMoneyByFuture(String userid, AccountRegisterField field, String commreqId) {
        JBankMoneyReq req = TradeServiceUtils.cvtBankMoneyReq(userid, field);
        JResultStatus js = m_service.reqQryBankAccountMoneyByFuture(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQryTransferSerial(String userid, AccountRegisterField field, String commreqId) {
        JTransferSerialReq req = TradeServiceUtils.cvtTransferSerialReq(userid, field);
        JResultStatus js = m_service.reqQryTransferSerial(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQryAccountRegister(String userid, AccountRegisterField field, String commreqId) {
        JBankAccountregisterReq req = TradeServiceUtils.cvtBankAccountregisterReq(userid, field);
        JResultStatus js = m_service.reqQryAccountRegister(req, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    @Override
    public ResultStatus reqQryCFMMCTradingAccountToken(String userid, String commreqId) {
        // The CFMMC token query is sent to the service's reqQryJCFMMCTradingAccount method.
        JResultStatus js = m_service.reqQryJCFMMCTradingAccount(userid, commreqId);
        return TradeServiceUtils.cvtResultStatus(js);
    }

    /**
     * Returns the cached wrapper for spi; on a miss it creates and caches a new proxy only when
     * force is true, otherwise it returns null. Callers hold the instance lock, so two threads
     * cannot create two proxies for one listener.
     */
    private JTradeServiceSpi getJSpi(com.garriro.inf.ITradeServiceSpi spi, boolean force) {
        JTradeServiceSpi jspi = m_spis.get(spi);
        if (jspi != null)
            return jspi;

        if (force) {
            jspi = new TradeServiceSpiProxy(spi);
            m_spis.put(spi, jspi);
        }

        return jspi;
    }

    @Override
    public void onStatus(JResultStatus js) {
        // The base class handles the status first; the event is posted afterwards on the default
        // EventBus.
        super.onStatus(js);

        // status 9 signals an authentication failure
        if( js.getNo() == 9){
            // The event carries both the status number and its note text.
            EventBus.getDefault().post(new TBAuthFailedEvent(js.getNo(),js.getNote()));
        }
    }
}
