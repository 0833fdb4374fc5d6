/*
 * Receives trade service callbacks as a JTradeServiceSpi and passes each one on to one wrapped
 * ITradeServiceSpi after converting the J* data through TradeServiceUtils. Streaming callbacks for
 * status, messages, capital, positions, orders and fills are converted and forwarded directly.
 * Request responses convert the status first; when it is not OK the listener gets null in place of
 * a data object, so the data converters run only for successful responses. The last flag that
 * arrives with each response is not passed on.
 */
package com.garriro.trade;

import com.garriro.common.model.ResultStatus;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.BankAccountField;
import com.garriro.field.CFMMCTradingAccountField;
import com.garriro.field.MarginRateField;
import com.garriro.field.PasswordUpdateField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.field.SettlementInfoField;
import com.garriro.field.TransferSerialField;
import com.garriro.inf.ITradeServiceSpi;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jtrade.JBankAccountregisterRsp;
import com.garriro.jtrade.JBankMoneyRsp;
import com.garriro.jtrade.JCFMMCTradingAccountRsp;
import com.garriro.jtrade.JCapitalField;
import com.garriro.jtrade.JFillField;
import com.garriro.jtrade.JLoginField;
import com.garriro.jtrade.JMarginRateRsp;
import com.garriro.jtrade.JOrderField;
import com.garriro.jtrade.JPasswordUpdateField;
import com.garriro.jtrade.JPositionField;
import com.garriro.jtrade.JSettlementInfoConfirmRsp;
import com.garriro.jtrade.JSettlementInfoRsp;
import com.garriro.jtrade.JTradeServiceSpi;
import com.garriro.jtrade.JTransferSerialRsp;

public class TradeServiceSpiProxy extends JTradeServiceSpi {
    /**
     * The listener that receives every converted callback, fixed at construction; TradeService
     * keeps one proxy per listener.
     */
    private ITradeServiceSpi m_spi;

    public TradeServiceSpiProxy(ITradeServiceSpi spi){
        m_spi = spi;
    }

    @Override
    public void onStatusMsg(JLoginField jfield, JResultStatus js, int nPos) {
        // The argument order changes here: the position index nPos moves ahead of the converted
        // status.
        m_spi.onStatusMsg(TradeServiceUtils.cvtLoginField(jfield),
                nPos,
                TradeServiceUtils.cvtResultStatus(js));
    }
    @Override
    public void onMsg(String account, JResultStatus js) {
        m_spi.onMsg(account, TradeServiceUtils.cvtResultStatus(js));
    }

    @Override
    public void onCapital(JCapitalField jfield) {
        m_spi.onCapital(TradeServiceUtils.cvtCapitalField(jfield));
    }
    @Override
    public void onPosition4Vol(String account, JPositionField[] jflds, JPositionField jupdt, JPositionField jdel) {
        // The full position list and the single updated and deleted entries are converted
        // separately, so the listener receives all three in app form.
        m_spi.onPosition4Vol(
                account,
                TradeServiceUtils.cvtPositionFields(jflds),
                TradeServiceUtils.cvtPositionField(jupdt),
                TradeServiceUtils.cvtPositionField(jdel));
    }
    @Override
    public void onPosition4Snap(String account, JPositionField[] jflds, JPositionField jupdt, JPositionField jdel) {
        // Same conversion as onPosition4Vol, delivered through the listener's snapshot callback.
        m_spi.onPosition4Snap(
                account,
                TradeServiceUtils.cvtPositionFields(jflds),
                TradeServiceUtils.cvtPositionField(jupdt),
                TradeServiceUtils.cvtPositionField(jdel));
    }
    @Override
    public void onOrder(String account, JOrderField[] jflds) {
        // The order array is forwarded as a converted list together with its account.
        m_spi.onOrder(account, TradeServiceUtils.cvtOrderFields(jflds));
    }

    @Override
    public void onFill(String account, JFillField[] jflds) {
        m_spi.onFill(account, TradeServiceUtils.cvtTradeFields(jflds));
    }

    @Override
    public void onRspPasswordUpdate(String account, JPasswordUpdateField jfield, JResultStatus js, String commreqId, boolean last) {
        // The status is converted before the payload so a failed response can return early without
        // touching jfield.
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            // On failure the listener still gets the account, request id and status, so it can
            // match the reply to its request.
            m_spi.onRspPasswordUpdate(account, null, commreqId, rs);
            return;
        }
        // The account is passed into the converter along with the native field.
        PasswordUpdateField field = TradeServiceUtils.cvtPasswordUpdateField(account, jfield);
        m_spi.onRspPasswordUpdate(account, field, commreqId, rs);
    }

    @Override
    public void onRspQryMarginRate(String account, JMarginRateRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQryMarginRate(account, null, commreqId, rs);
            return;
        }
        // Reached only on an OK status; the account is passed into the converter with the
        // response.
        MarginRateField rsp = TradeServiceUtils.cvtMarginRateRsp(account, jfield);
        m_spi.onRspQryMarginRate(account, rsp, commreqId, rs);
    }

    @Override
    public void onRspSettlementInfoConfirm(String account, JSettlementInfoConfirmRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspSettlementInfoConfirm(account, null, commreqId, rs);
            return;
        }
        // Confirm and query-confirm responses share one converter and the same field type.
        SettlementConfirmField field = TradeServiceUtils.cvtSettlementConfirmField(account, jfield);
        m_spi.onRspSettlementInfoConfirm(account, field, commreqId, rs);
    }

    @Override
    public void onRspQrySettlementInfoConfirm(String account, JSettlementInfoConfirmRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQrySettlementInfoConfirm(account, null, commreqId, rs);
            return;
        }
        SettlementConfirmField field = TradeServiceUtils.cvtSettlementConfirmField(account, jfield);
        m_spi.onRspQrySettlementInfoConfirm(account, field, commreqId, rs);
    }

    @Override
    public void onRspQrySettlementInfo(String account, JSettlementInfoRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQrySettlementInfo(account, null, commreqId, rs);
            return;
        }

        // Reached only on an OK status; the settlement data is converted together with the
        // account.
        SettlementInfoField field = TradeServiceUtils.cvtSettlementInfoField(account, jfield);
        m_spi.onRspQrySettlementInfo(account, field, commreqId, rs);
    }

    /**
     * Transfer responses carry no data object, so the converted status is forwarded whether or not
     * it is OK.
     */
    @Override
    public void onRspFromBankToFutureByFuture(String account, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        m_spi.onRspFromBankToFutureByFuture(account, commreqId, rs);
    }

    @Override
    public void onRspFromFutureToBankByFuture(String account, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        // Same status-only forwarding as the bank-to-future transfer.
        m_spi.onRspFromFutureToBankByFuture(account, commreqId, rs);
    }

    @Override
    public void onRspQryBankAccountMoneyByFuture(String account, JBankMoneyRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQryBankAccountMoneyByFuture(account, null, commreqId, rs);
            return;
        }
        // Reached only on an OK status; the bank balance response is converted into a
        // BankAccountField.
        BankAccountField field = TradeServiceUtils.cvtBankMoneyRsp(account, jfield);
        m_spi.onRspQryBankAccountMoneyByFuture(account, field, commreqId, rs);
    }

    @Override
    public void onRspQryTransferSerial(String account, JTransferSerialRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQryTransferSerial(account, null, commreqId, rs);
            return;
        }
        // Reached only on an OK status; the transfer history response is converted into a
        // TransferSerialField.
        TransferSerialField field = TradeServiceUtils.cvtTransferSerialRsp(account, jfield);
        m_spi.onRspQryTransferSerial(account, field, commreqId, rs);
    }

    @Override
    public void onRspQryAccountRegister(String account, JBankAccountregisterRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQryAccountRegister(account, null, commreqId, rs);
            return;
        }
        // Reached only on an OK status; the account register response is converted into an
        // AccountRegisterField.
        AccountRegisterField rsp = TradeServiceUtils.cvtBankAccountregisterRsp(account, jfield);
        m_spi.onRspQryAccountRegister(account, rsp, commreqId, rs);
    }

    @Override
    public void onRspQryCFMMCTradingAccountToken(String account, JCFMMCTradingAccountRsp jfield, JResultStatus js, String commreqId, boolean last) {
        ResultStatus rs = TradeServiceUtils.cvtResultStatus(js);
        if (!rs.isOK()) {
            m_spi.onRspQryCFMMCTradingAccountToken(account, null, commreqId, rs);
            return;
        }
        // Reached only on an OK status; the response is converted into a CFMMCTradingAccountField
        // for the listener.
        CFMMCTradingAccountField rsp = TradeServiceUtils.cvtCFMMCTradingAccountRsp(account, jfield);
        m_spi.onRspQryCFMMCTradingAccountToken(account, rsp, commreqId, rs);
    }
}
