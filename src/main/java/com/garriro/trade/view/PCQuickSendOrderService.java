/*
 * Drives quick order entry for a desktop-bound account through a TBPcBindManager object from
 * ModuleMonitor, reached only by TBRouter reflection. The constructor registers pcInterface as
 * that manager's callback; updateLoginedField and contractChanged post messages to a main-looper
 * Handler, which asks the manager to refresh capital, positions or the margin rate. The manager
 * answers through sendDataCrossModule, which converts each payload and forwards it to the
 * IQuickSendOrderCallback. Each capital or position answer schedules the next request three
 * seconds later, forming a polling loop that runs while a callback is attached. viewDestroy ends
 * the loop by clearing pending messages and the callback.
 */
package com.garriro.trade.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.util.Logger;
import com.garriro.database.dao.AccountBean;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.MarginRateBean;
import com.garriro.field.MarginRateField;
import com.garriro.field.PositionField;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.trade.manager.TradeAccountManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 电脑端 双向告知消息*/

public class PCQuickSendOrderService implements IQuickSendOrderInterface {
    private static final String TAG = "pc QuickSendOrder>>";
    private static final int DELAY_TIME = 3000;

    /**
     * Manager instance from the router, or null when ModuleMonitor does not provide it; every call
     * into it checks for null first.
     */
    private Object TBPcBindManager;

    private LoginField mLoginField;
    private ContractBean mContractBean;
    private IQuickSendOrderCallback iCallBack;

    /**
     * Message codes for mPcHandler, each mapped to one refresh request in handleMessage.
     */
    private static final int MSG_REFRESH_CAPITAL = 8456;
    private static final int MSG_REFRESH_POSITION = 8457;
    private static final int MSG_REFRESH_MARGIN_RATE = 8458;

    public PCQuickSendOrderService(IQuickSendOrderCallback iCallBack) {
        this.iCallBack = iCallBack;
        TBPcBindManager = TBRouter.getInstance().getTarget("ModuleMonitor","TBPcBindManager",
                "getInstance", null, null);

        if (TBPcBindManager != null) {
            // Registered before any refresh is posted, so answers to later requests reach
            // pcInterface.
            TBRouter.performAction(TBPcBindManager,"setCallback", new Object[] {pcInterface}, new Class[]{TBRouterInterface.class});
        }
    }

    /**
     * As a field initializer this is already set when the constructor body passes it to
     * setCallback.
     */
    TBRouterInterface pcInterface = new TBRouterInterface() {
        @Override
        public Object sendDataCrossModule(TBRouterParamBean paramBean) {
            // Dispatches on the payload key; unknown keys do nothing, and null is returned in
            // every case.
            switch (paramBean.getKey()){
                case "marginRateRefresh":
                    List<MarginRateBean> marginRateBeans = (List<MarginRateBean>) paramBean.getValue();
                    if(marginRateBeans == null || marginRateBeans.isEmpty()){
                        Logger.i(TAG,"not call back");
                        return null;
                    }
                    MarginRateField marginRateField = new MarginRateField();
                    marginRateField.setInvestorID(mLoginField == null ? null : mLoginField.getInvestorId());
                    // Only the first rate entry of the first bean is used, and nothing is reported
                    // when that bean has no rate list; the investor id is null if no login has
                    // been set.
                    if(marginRateBeans.get(0).getRate() != null){
                        marginRateField.setLongMarginRatioByMoney(marginRateBeans.get(0).getRate().get(0).getLongMarginRatio());
                        marginRateField.setShortMarginRatioByMoney(marginRateBeans.get(0).getRate().get(0).getShortMarginRatio());
                        if(iCallBack != null) {
                            iCallBack.updateMarginRate(marginRateField);
                        }
                    }
                    break;
                case "positionRefresh":
                    Logger.i(TAG,"positionRefresh");
                    // Every position is converted, then the one whose exchange-qualified code
                    // equals the current contract's trade code is chosen; with no contract or no
                    // match, null is passed to updatePositionInfo.
                    List<PositionField> ctpPositionBeans = pcPositionToCtpPosition(paramBean.getValue());
                    //取当前合约的持仓信息
                    PositionField field = null;
                    for (PositionField bean : ctpPositionBeans) {
                        if(mContractBean != null && bean.getCodeExch().equals(mContractBean.getTradeCode())) {
                            field = bean;
                            break;
                        }
                    }
                    if(iCallBack != null) {
                        iCallBack.updatePositionInfo(field);
                        // Rescheduling happens only while a callback is attached, so after
                        // viewDestroy the loop stops at the next answer.
                        mPcHandler.sendEmptyMessageDelayed(MSG_REFRESH_POSITION, DELAY_TIME);

                    }
                    break;
                case "capitalRefresh":
                    CapitalField capitalField = new CapitalField();
                    // The payload is read through getters called by name, and the Double and
                    // String casts depend on those getters' return types.
                    capitalField.last = (Double) TBRouter.performAction(paramBean.getValue(),"getLastAmount",null,null);
                    capitalField.available = (Double) TBRouter.performAction(paramBean.getValue(),"getAvailable",null,null);
                    capitalField.investorId = (String) TBRouter.performAction(paramBean.getValue(),"getUserCode",null,null);
                    if(iCallBack != null) {
                        iCallBack.updateCapital(capitalField);
                        mPcHandler.sendEmptyMessageDelayed(MSG_REFRESH_CAPITAL, DELAY_TIME);
                    }
                    break;
            }
            return null;
        }
    };

    private List<PositionField> pcPositionToCtpPosition(Object value) {
        List<PositionField> ctpPositionBeans = new ArrayList<>();
        List<TbQuantPositionBean> list = (List<TbQuantPositionBean>) value;
        for (TbQuantPositionBean bean:list) {
            PositionField field = new PositionField();
            field.setInvestorId(bean.getUserCode());
            field.setCode(bean.getCode());
            // Keeps the text after the first dot, e.g. "X.Y" gives "Y"; with no dot indexOf
            // returns -1, so the whole string is kept.
            field.setExchange(bean.getCodeExch().substring(bean.getCodeExch().indexOf(".")+1));
            field.setCodeName(bean.getCodeName());
            field.setLongCanCloseVol(bean.getLongAvailableQuantity());
            field.setLongCurrVol(bean.getLongPosition());
            field.setShortCanCloseVol(bean.getShortAvailableQuantity());
            field.setShortCurrVol(bean.getShortPosition());
            ctpPositionBeans.add(field);
        }
        return ctpPositionBeans;
    }

    /**
     * Bound to the main looper, so refresh requests run on the main thread whichever thread
     * delivers the manager's answers.
     */
    private final Handler mPcHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_REFRESH_CAPITAL) {
                updateCapitalData();
            }
            if(msg.what == MSG_REFRESH_POSITION) {
                updatePositionData();
            }
            if(msg.what == MSG_REFRESH_MARGIN_RATE) {
                requestMarginRate();
            }
        }
    };

    @Override
    public void updateLoginedField(LoginField field) {
        this.mLoginField = field;
        Logger.i(TAG,"updateLoginedField:" + new Gson().toJson(this.mLoginField));
        // A null login only clears the field; otherwise trade numbers are reset, the matching
        // account is pushed, and capital and position polling start at once.
        if(mLoginField != null){
            TradeNumManager.getInstance().resetNumData();
            if(iCallBack != null) {
                iCallBack.updateAccountInfo(getAccount());
                mPcHandler.sendEmptyMessage(MSG_REFRESH_CAPITAL);
                mPcHandler.sendEmptyMessage(MSG_REFRESH_POSITION);
            } else {
                Logger.i(TAG,"iCallBack is null");
            }
        }
    }

    @Override
    public void contractChanged(ContractBean field) {
        mContractBean = field;
        Logger.i(TAG,"contractChanged:" + new Gson().toJson(mContractBean));
        // A new contract triggers only a margin-rate request; the shown position changes at the
        // next position poll, which filters by mContractBean.
        mPcHandler.sendEmptyMessage(MSG_REFRESH_MARGIN_RATE);
    }


    @Override
    public void makeOrder(boolean isBuy, boolean isOpen,int vol, double price) {
        Logger.i(TAG,"makeOrder: isBuy :"+ isBuy + ",isOpen :"+ isOpen+ ",vol :"+ vol + ",price :"+price);

        if(TBPcBindManager != null){
            // Uses the current login's investor id and contract id, so updateLoginedField and
            // contractChanged must both have been called first.
            TBRouter.performAction(TBPcBindManager,"makeOrder", new Object[] {mLoginField.getInvestorId(), mContractBean.getId(), isBuy, isOpen, vol, price},
                    new Class[]{String.class, long.class, boolean.class, boolean.class, int.class, double.class});
        }
    }

    @Override
    public void updateNewLoginField(LoginField field) {
        Logger.i(TAG,"updateNewLoginField :"+ new Gson().toJson(field));
    }

    @Override
    public void setPriceType(int type) {
        Logger.i(TAG,"setPriceType :"+ type );
    }

    @Override
    public void setVolVumType(int type) {
        Logger.i(TAG,"setVolVumType :"+type);
    }

    private AccountBean getAccount() {
        Logger.i("Trade  AccountManager>>", "pc quick getPcLoggedFieldList");
        // Returns the first desktop account whose name equals the login's investor id, or null if
        // none matches.
        List<AccountBean> accountBeans = TradeAccountManager.getInstance().getPcAccountList();
        for (AccountBean bean: accountBeans) {
            if (bean.getAccountName().equals(mLoginField.getInvestorId())) {
                return bean;
            }
        }
        return null;
    }

    private void updateCapitalData() {
        // Refresh messages are dropped until both a manager and a login exist.
        if(null == TBPcBindManager || null == mLoginField){
            return;
        }

        TBRouter.performAction(TBPcBindManager, "refreshAccountCapital", new Object[]{mLoginField.getInvestorId()}, new Class[]{String.class});
    }

    private void updatePositionData() {
        Logger.i(TAG,"requestPositionData");
        if(null == TBPcBindManager || null == mLoginField){
            return;
        }

        TBRouter.performAction(TBPcBindManager, "refreshPositionData", new Object[]{mLoginField.getInvestorId()}, new Class[]{String.class});
    }

    private void requestMarginRate(){
        Logger.i(TAG,"requestMarginRate");
        if(null == TBPcBindManager || null == mContractBean){
            return;
        }

        TBRouter.performAction(TBPcBindManager, "requestMarginRate", new Object[]{mContractBean.getId()}, new Class[]{long.class});
    }

    @Override
    public void viewDestroy() {
        Logger.i(TAG,"pc viewDestroy");
        // Removing all messages cancels queued polls, and clearing iCallBack stops an answer
        // already in flight from scheduling another.
        mPcHandler.removeCallbacksAndMessages(null);
        iCallBack = null;
    }

    public IQuickSendOrderInterface getQuickSendOrderInterface() {
        return this;
    }
}
