/*
 * Bridges a quick order panel to the trade service. It picks a logged-in account and subscribes an
 * ATradeServiceSpi listener to that account's capital, position and other updates, then forwards
 * what arrives to the IQuickSendOrderCallback. The chosen account (mLoginField) and contract
 * (mFutureMemberBean) are shared state. The single-position subscription and margin rate query run
 * only once both are set, so updateLoginedField and contractChanged may arrive in either order.
 * makeOrder builds an order from both, and onDestroyView unsubscribes and destroys the listener.
 */
package com.garriro.trade.view;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.database.dao.AccountBean;
import com.garriro.event.ReqTradeCateValueEvent;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.PositionField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TradeRecordManager;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.model.TradeModuleData;

import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class QuickSendOrderService implements IQuickSendOrderInterface {

    /**
     * 业务结构类
     */
    private LoginField mLoginField;
    /**
     * Currently selected contract. Its trade code holds code and exchange joined by a dot, and is
     * split at the first dot wherever it is sent to the service.
     */
    private ContractBean mFutureMemberBean;
    /**
     * Fetched in the constructor but may still be null there. Both login update methods fetch it
     * again when null and reset TradeNumManager data at that moment.
     */
    private ITradeService mTradeService;
    /**
     * Receives every update the listener forwards. It is set once in the constructor.
     */
    private final IQuickSendOrderCallback iCallBack;

    private static final String TAG = "ctp QuickSendOrder>>";
    /**
     * 价格类型
     */
    private int mPriceType;
    /**
     * 数量类型
     */
    private int mVumType;

    /**
     * Request id sent with every margin rate query from this class.
     */
    private final static String REQUEST_ID = "QuickSendOrderService";

    public QuickSendOrderService(IQuickSendOrderCallback iCallBack) {
        Logger.i(TAG,"create send order service");
        this.iCallBack = iCallBack;
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
    }

    /**
     * Each callback passes its argument straight to iCallBack. Margin rate responses with a null
     * field are dropped, and the result status is not looked at.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void updateCapital(CapitalField capitalField) {
            iCallBack.updateCapital(capitalField);
        }

        @Override
        public void updateSinglePosition(String investorId, PositionField positionField) {
            iCallBack.updatePositionInfo(positionField);
        }

        @Override
        public void onRspQryMarginRate(String investorId, MarginRateField marginRateField, String requestId, ResultStatus result) {
            if (marginRateField != null) {
                iCallBack.updateMarginRate(marginRateField);
            }
        }

    };

    @Override
    public void updateLoginedField(LoginField loginField) {
        Logger.i(TAG,"getLoginedField>"+(loginField==null?"null":loginField.getInvestorId()));
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            TradeNumManager.getInstance().resetNumData();
        }
        // Detaches the listener from all streams first, so re-subscribing below does not leave it
        // also bound to the previously chosen account.
        mTradeService.unsubscribeCapital(iTradeSpi);
        iTradeSpi.unsubscribeSinglePosition();
        mTradeService.unsubscribePosition(iTradeSpi);
        mTradeService.unsubscribeOther(iTradeSpi);
        // Without an explicit login, the service's list is scanned. The last logged-in entry wins,
        // unless one matches TradeModuleData's tell type, which stops the scan. For example, with
        // A and B logged in and only A matching, A is chosen; with neither matching, B is chosen.
        // If nobody is logged in, mLoginField keeps its old value.
        if (loginField == null) {
            LinkedList<LoginField> mLoginFields = mTradeService.getLoginFields();

            Logger.i(TAG,"list size :"+mLoginFields.size());
            for (LoginField loginField1:mLoginFields){
                if (mTradeService.isLogined(loginField1.getInvestorId())){
                    mLoginField =loginField1;
                    if (loginField1.getTellType() == TradeModuleData.getTellType()){
                        break;
                    }
                }
            }
        } else {
            mLoginField =loginField;
        }
        if (mLoginField != null) {
            // Stores the chosen account and tell type in TradeModuleData, so a later scan prefers
            // this tell type.
            TradeModuleData.setAccount(mLoginField.getInvestorId());
            TradeModuleData.setTellType(mLoginField.getTellType());
            mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
            mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
            mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
            this.iCallBack.updateAccountInfo(getAccount());
        }
        if (mFutureMemberBean == null) {
            Logger.e(TAG,"mFutureMemberBean is null");
        }
        // The single-position subscription and margin query need both an account and a contract.
        // If the contract is still unknown, contractChanged does them when it arrives.
        if (mLoginField != null && mFutureMemberBean != null) {
            Logger.i(TAG, "mFutureBean :" + mFutureMemberBean.getTradeCode());
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
            reqInstrumentMarginRate();
        }else {
            Logger.e(TAG,"mLoginField != null || mFutureMemberBean != null");
        }
    }

    @Override
    public void contractChanged(ContractBean mFutureBean) {
        Logger.i(TAG, "contractChanged");
        this.mFutureMemberBean = mFutureBean;
        // With no account yet, the contract is only stored and updateLoginedField subscribes
        // later. When an account is set, mFutureBean must be non-null because its trade code is
        // read.
        if (mLoginField != null && iTradeSpi != null) {
            iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
            reqInstrumentMarginRate();
        }
    }

    @Override
    public void makeOrder(boolean isBigBuy, boolean isOpen, int vol, double price) {
        OrderRequestField orderRequestField = new OrderRequestField();
        orderRequestField.setInvestorId(mLoginField.getInvestorId());
        // Splits at the first dot: "ag2412.SHFE" gives code "ag2412" and exchange "SHFE". A trade
        // code with no dot makes substring(0, -1) throw StringIndexOutOfBoundsException.
        orderRequestField.setCode(Objects.requireNonNull(mFutureMemberBean.getTradeCode()).substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
        orderRequestField.setExchange(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
        orderRequestField.setSide(isBigBuy? 1:2);
        orderRequestField.setComb(isOpen? 1:5);
        orderRequestField.setVolume(vol);
        orderRequestField.setPrice(price);
        // On failure the status note is shown as a toast and nothing is recorded. On success the
        // order is saved together with the price type last given to setPriceType.
        ResultStatus resultStatus = mTradeService.sendOrder(orderRequestField).status;
        if (!resultStatus.isOK()) {
            TBToast.show(resultStatus.note);
        } else {
            TradeRecordManager.getInstance().saveMakeNormalTradeMsg(true, mLoginField.getInvestorId(), mFutureMemberBean, isBigBuy, isOpen, vol, mPriceType,price);
        }
    }

    /**
     * Takes the given login without scanning the service's list, so loginField and the current
     * contract must both be non-null. The account info is reported before the subscriptions are
     * made.
     */
    @Override
    public void updateNewLoginField(LoginField loginField) {
        Logger.i(TAG,"updateNewLoginField"+new Gson().toJson(loginField));
        if (mLoginField != null) {
            Logger.i(TAG,"mLoginField != null");
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
            mTradeService.unsubscribeOther(iTradeSpi);
        }else {
            Logger.i(TAG,"mLoginField != null");
        }
        mLoginField = loginField.clone();
        TradeModuleData.setTellType(mLoginField.getTellType());
        iCallBack.updateAccountInfo(getAccount());
        if (mTradeService == null) {
            mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
            TradeNumManager.getInstance().resetNumData();
        }
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), iTradeSpi);
        mTradeService.subscribePosition(mLoginField.getInvestorId(), iTradeSpi);
        iTradeSpi.subscribeSinglePosition(mLoginField.getInvestorId(), mFutureMemberBean.getTradeCode());
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
        reqInstrumentMarginRate();
    }

    /**
     * Used only when recording a successful order in makeOrder.
     */
    @Override
    public void setPriceType(int mPriceTypeParams) {
        this.mPriceType = mPriceTypeParams;
    }

    /**
     * Selects the num function sent in ReqTradeCateValueEvent on the next margin request.
     */
    @Override
    public void setVolVumType(int vumType) {
        this.mVumType = vumType;
    }

    @Override
    public void viewDestroy() {
        onDestroyView();
    }

    /** 请求合约保证金
     */
    private void reqInstrumentMarginRate() {
        // Does nothing until both a contract and an account are known. Otherwise it posts the
        // event and queries the margin rate, whose answer comes back through onRspQryMarginRate.
        if (mFutureMemberBean == null || mLoginField == null) {
            return;
        }
        EventBus.getDefault().post(new ReqTradeCateValueEvent(mFutureMemberBean, TradeNumManager.getNumFucByType(mVumType)));
        String tradeCode = mFutureMemberBean.getTradeCode();
        String p1 = tradeCode.substring(0, tradeCode.indexOf("."));
        String p2 = tradeCode.substring(tradeCode.indexOf(".") + 1);
        mTradeService.reqQryMarginRate(mLoginField.investorId, p1, p2, REQUEST_ID);
    }

    /**
     * Finds the account whose name equals the investor id, and returns null when none matches.
     * That null is passed on to updateAccountInfo, and mLoginField must be non-null here.
     */
    private AccountBean getAccount(){
        Logger.i(TAG,"ctp quick send order service getAccount");
        for (AccountBean accountBean:TradeAccountManager.getInstance().getAllAccountList()){
            if (accountBean.getAccountName().equals(mLoginField.getInvestorId())){
                return accountBean;
            }
        }
        return  null;
    }


    /**
     * Unsubscribes only when an account was chosen, but always destroys the listener. Once
     * iTradeSpi is null, contractChanged only stores the contract.
     */
    public void onDestroyView() {
        Logger.i(TAG,"onDestroyView");
        if (mLoginField != null) {
            Logger.i(TAG,"mLoginField != null");
            mTradeService.unsubscribeCapital(iTradeSpi);
            mTradeService.unsubscribePosition(iTradeSpi);
            mTradeService.unsubscribeOther(iTradeSpi);
            iTradeSpi.unsubscribeSinglePosition();
        } else{
            Logger.i(TAG,"mLoginField == null");
        }
        iTradeSpi.onDestroy();
        iTradeSpi = null;
    }

    public IQuickSendOrderInterface getQuickSendOrderInterface() {
        return this;
    }


}
