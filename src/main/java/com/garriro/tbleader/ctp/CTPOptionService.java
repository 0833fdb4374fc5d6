/*
 * Keeps the app's view of CTP option positions and orders in step with the trading API, and sends
 * orders that close positions. A Handler bound to the thread that creates the service ticks once a
 * second while refreshing is enabled, and on every fourth tick each enabled task sends a position
 * or order query. Results come back as RxBus events; the handlers rebuild positionFields or
 * orderFields and pass them to the registered IOptDataCallBack. Each successful order return runs
 * updateAllData, which pauses both polling tasks, queries each once and then resumes one task.
 * mBrokerManager is set only in init, so init must run before any query or order, startRefreshData
 * starts the ticking, and destroy stops it and releases the subscriptions.
 */
package com.garriro.tbleader.ctp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryInvestorPositionDetailField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryInvestorPositionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryOrderField;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.ctp.result.CTPErrorResult;
import com.garriro.tbleader.ctp.result.OrderDetailFieldResult;
import com.garriro.tbleader.ctp.result.OrderRtnResult;
import com.garriro.tbleader.ctp.result.PositionFieldResult;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CTPOptionService {
    /**
     * Value of msg.what for the heartbeat; the handler ignores any other what value.
     */
    private static final int MSG_REFRESH_DATA = 1652;

    /**
     * One entry per instrument, rebuilt in place by handlerPositionFieldResult. The same list
     * object is handed to the callback, so a caller that keeps it sees later refreshes.
     */
    protected List<OptBaseBean.PositionSumField> positionFields = new ArrayList<>(); //持仓列表
    /**
     * Replaced wholesale by each accepted order query result; getOrderFields hands out copies.
     */
    private List<OrderField> orderFields = new ArrayList<>();

    private CTPBrokerManager mBrokerManager;

    /**
     * While true, each heartbeat schedules the next one 1000 ms later. Setting it false ends the
     * loop after the message already queued has run.
     */
    private boolean enableRefreshData = true;
    //心跳每秒一次，持仓与委托各自每4次心跳查询一次
    private boolean enableQryPositionTask = true;
    /**
     * Off by default, and init forces it off again; updateAllData turns it on only when the
     * position task was off.
     */
    private boolean enableQryOrderTask = false;

    /**
     * Heartbeats counted since the last position query; reset to 0 after each query and whenever
     * the task is stopped.
     */
    private int positionHeartCount = 0;
    private int orderHeartCount = 0;

    /**
     * All four subscriptions are created in init and released together in destroy.
     */
    private Subscription mOrderRtnResultSubscription;
    private Subscription mErrorMsgSubscription;
    private Subscription mPositionSubscription;
    private Subscription mOrderDetailFieldResultSubscription;

    public void setCTPOptDataCallBack(IOptDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Optional; while it is null, results are still stored but nobody is notified.
     */
    private IOptDataCallBack callBack;//仓位发生变化

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace with both tasks enabled from zero counters: ticks 1 to 3 only count, tick 4
            // sends both queries and resets both counters, so each query repeats about every 4
            // seconds.
            if (msg.what == MSG_REFRESH_DATA) {
                if (enableQryPositionTask) {
                    positionHeartCount++;
                    if(positionHeartCount == 4){
                        Logger.i("opt.ctp.srv.pos","MSG_REFRESH_POSITION invoke");
                        reqQryPosition();
                        positionHeartCount = 0;
                    }
                }
                if(enableQryOrderTask){
                    orderHeartCount++;
                    if(orderHeartCount == 4){
                        Logger.i("opt.ctp.srv.ord","MSG_REFRESH_ORDER invoke");
                        reqQryOrderInfo();
                        orderHeartCount = 0;
                    }
                }
                // Rescheduling comes last, so a tick that runs after stopRefreshData still counts
                // and can query, but it posts no successor.
                if(enableRefreshData){
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_DATA,1000);
                }
            }

        }
    };

    /**
     * Subscribes the four result handlers and turns on position polling only; nothing is sent
     * until startRefreshData starts the heartbeat.
     */
    public void init() {

        Logger.i("opt.ctp.srv","ctpOptionService init");
        mBrokerManager = CTPBrokerManager.getInstance();
        mOrderRtnResultSubscription = RxBus.getInstance().toObservable(OrderRtnResult.class).subscribe(this::handleOrderResult);//主要是获取报单回报 subscribe是订阅
        mErrorMsgSubscription = RxBus.getInstance().toObservable(CTPErrorResult.class).subscribe(this::handleCTPErrorResult);
        mPositionSubscription = RxBus.getInstance().toObservable(PositionFieldResult.class).subscribe(this::handlerPositionFieldResult);
        mOrderDetailFieldResultSubscription = RxBus.getInstance().toObservable(OrderDetailFieldResult.class).subscribe(this::handlerOrderFieldResult);
        stopQryOrderTask();
        startQryPositionTask();
    }

    public void destroy() {
        Logger.i("opt.ctp.srv","ctpOptionService destroy");
        // Drops any queued heartbeat so that no further tick runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        stopQryOrderTask();
        stopQryPositionTask();
        enableRefreshData = false;
        RxBus.getInstance().UnSubscribe(mOrderRtnResultSubscription,mErrorMsgSubscription,mPositionSubscription,mOrderDetailFieldResultSubscription);
    }

    /**
     * Posts an immediate tick; each tick then posts the next one a second later.
     */
    public void startRefreshData(){
        enableRefreshData = true;
        mHandler.sendEmptyMessage(MSG_REFRESH_DATA);
    }
    public void stopRefreshData(){
        enableRefreshData = false;
    }
    public void startQryPositionTask(){
        enableQryPositionTask = true;
    }

    /**
     * Resetting the counter makes a restarted task wait four full ticks before its first query.
     */
    public void stopQryPositionTask(){
        enableQryPositionTask = false;
        positionHeartCount = 0;
    }

    public void startQryOrderTask(){
        enableQryOrderTask = true;

    }

    public void stopQryOrderTask(){
        enableQryOrderTask = false;
        orderHeartCount = 0;
    }
    /**
     * Returns a new list holding the same element objects, so callers may clear or reorder it
     * without touching the service's list.
     */
    public List<OptBaseBean.PositionSumField> getPositionFields(){
        List<OptBaseBean.PositionSumField> list = new ArrayList<>();
        list.addAll(positionFields);
        return list;
    }

    public List<OrderField> getOrderFields(){
        List<OrderField> list = new ArrayList<>();
        list.addAll(orderFields);
        return list;
    }

    /**
     * Sends one position query and one order query outside the heartbeat, then resumes polling.
     */
    public void updateAllData() {
        // Captured before stopping, because stopQryPositionTask clears the flag that decides which
        // task to resume.
        final boolean qryPositionTask = enableQryPositionTask;
        stopQryPositionTask();
        stopQryOrderTask();
        // Both polling tasks stay stopped while this posted task runs, so the heartbeat sends no
        // query in between. The posted task starts after 1100 ms and spaces its two queries 1.5 s
        // apart.
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                reqQryPosition();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                reqQryOrderInfo();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Exactly one task is resumed: the position task if it was running before,
                // otherwise the order task, whatever state the order task was in before.
                if(qryPositionTask) {
                    startQryPositionTask();
                } else {
                    startQryOrderTask();
                }
            }
        }, 1100);
    }

    /**
     * False when no CTP account is listed; otherwise both a successful connection and a stored
     * login field are required.
     */
    private boolean isLogined() {
        if(mBrokerManager.getCTPAccountList().size() == 0)
            return false;
        LoginField loginField = mBrokerManager.getLoginField();
        return  mBrokerManager.isConnectedSuccess() && loginField != null;
    }

    /**
     * Builds an investor position detail query with the broker ID and the auth code as investor
     * ID; each call takes a new request id from the broker manager.
     */
    public void reqQryPositionDetail(){
        CThostFtdcQryInvestorPositionDetailField positionDetailField = new CThostFtdcQryInvestorPositionDetailField();
        positionDetailField.setBrokerID(mBrokerManager.getBrokerId());
        positionDetailField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryInvestorPositionDetail(positionDetailField, mBrokerManager.getRequestId());
    }

    /**
     * Returns without sending when not logged in, so ticks before login send nothing.
     */
    public void reqQryPosition(){
        if (!isLogined()) return;
        CThostFtdcQryInvestorPositionField ctpTradingAccountField = new CThostFtdcQryInvestorPositionField();
        ctpTradingAccountField.setBrokerID(mBrokerManager.getBrokerId());
        ctpTradingAccountField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryInvestorPosition(ctpTradingAccountField, mBrokerManager.getRequestId());
    }
    /**
     * Same login guard and the same broker and investor IDs as the position query, but it asks for
     * orders.
     */
    public void reqQryOrderInfo(){
        if (!isLogined()) return;
        CThostFtdcQryOrderField orderField = new CThostFtdcQryOrderField();
        orderField.setBrokerID(mBrokerManager.getBrokerId());
        orderField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryOrder(orderField, mBrokerManager.getRequestId());
    }
    //CTP持仓平仓,包括上期所的平今或平昨（上期所的持仓属性布分今昨仓）
    //采用一步到位的办法，挂价立即成
    public void coverCTPPositionOrder(final OptBaseBean.PositionSumField positionField, final boolean isBuy, final double coverPrice, final int vol){
        Logger.i("opt.pos",String.format("\u5e73\u4ed3 Instrument:%s, isBuy:%s, price:%s, vol:%s", positionField.getInstrumentID(),String.valueOf(isBuy),Utils.getDecimalValue(coverPrice),String.valueOf(vol)));
        // The order is built and sent inside a task posted to ThreadManager, so the caller returns
        // before any order is inserted.
        ThreadManager.postRunnable(1,new Runnable() {
            @Override
            public void run() {
                String exchangeID = positionField.getExchangeID();
                // One order object is reused. The SHFE/INE split below changes only the offset
                // flag and the volume between its two inserts, and each insert takes a fresh
                // request id.
                CThostFtdcInputOrderField orderField = new CThostFtdcInputOrderField();
                orderField.setBrokerID(mBrokerManager.getBrokerId());
                orderField.setInvestorID(mBrokerManager.getAuthCode());
                orderField.setInstrumentID(positionField.getInstrumentID()); //合约ID
                orderField.setUserID(mBrokerManager.getAuthCode());
                orderField.setCombHedgeFlag("1"); //组合投机套保标志:投机
                orderField.setExchangeID(exchangeID); //交易所
                orderField.setIsAutoSuspend(1);
                orderField.setIsSwapOrder(0);
                orderField.setOrderPriceType('2'); //价格类型:限价单
                orderField.setDirection(isBuy ? '0' : '1');//买卖，参考CTPTransactionFragment的定义,区分是买平还是卖平
                orderField.setTimeCondition('3'); //当日有效
                orderField.setVolumeCondition('1'); //任何数量
                orderField.setContingentCondition('1'); //立即
                orderField.setForceCloseReason('0'); //非强平
                orderField.setLimitPrice(coverPrice); //价格
                orderField.setStopPrice(0); //止损价

                // Only SHFE and INE orders state close-yesterday or close-today; orders for any
                // other exchange send one close order for the whole volume.
                if(exchangeID.equals("SHFE") || exchangeID.equals("INE")) {
                    //针对上期所(目前囊括了国际能源所)特殊权限进行处理，需要选择平仓类型（平今还是平昨）
                    if (isBuy) {
                        // A buy closes the short side, so the short yesterday volume decides the
                        // split. Example: vol 5 with 3 short yesterday sends 3 lots with flag "1",
                        // then 2 lots with flag "3"; vol 2 sends one order of 2 lots with flag
                        // "1".
                        if (vol > positionField.getShortYPosition()) {//优先平昨,不够再平今
                            //平昨
                            orderField.setCombOffsetFlag("1");//组合开平标志为平昨
                            orderField.setVolumeTotalOriginal(positionField.getShortYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());//使用CTP API报单录入
                            //平今
                            orderField.setCombOffsetFlag("3");//组合开平标志为平今
                            orderField.setVolumeTotalOriginal(vol - positionField.getShortYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());
                        } else {
                            //全部平昨
                            orderField.setCombOffsetFlag("1");//组合开平标志为平昨
                            orderField.setVolumeTotalOriginal(vol);
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());
                        }
                    } else {
                        // A sell closes the long side; the split mirrors the buy branch using the
                        // long yesterday volume.
                        if (vol > positionField.getLongYPosition()) {
                            //平昨
                            orderField.setCombOffsetFlag("1");//组合开平标志为平昨
                            orderField.setVolumeTotalOriginal(positionField.getLongYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());

                            //平今
                            orderField.setCombOffsetFlag("3");//组合开平标志为平今
                            orderField.setVolumeTotalOriginal(vol - positionField.getLongYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());
                        } else {
                            //全部平昨
                            orderField.setCombOffsetFlag("1");//组合开平标志为平昨
                            orderField.setVolumeTotalOriginal(vol);
                            CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());
                        }
                    }
                } else {
                    orderField.setCombOffsetFlag("1"); //组合开平标志，平仓
                    orderField.setVolumeTotalOriginal(vol);//手数
                    CTPAPI.traderApi.ReqOrderInsert(orderField, mBrokerManager.getRequestId());//使用CTP API报单录入
                }
            }
        });
    }

    //报单回报
    private void handleOrderResult(OrderRtnResult result){ //成交判断
        // Only returns without an error message are handled. Each of them refreshes positions and
        // orders through updateAllData, whether or not it carries an order field.
        if(TextUtils.isEmpty(result.getErrorMsg())){
            if(result.getOrderField()!= null){ //有报单回报
                // The toast shows the instrument ID followed by the status message, for every
                // status except the one compared against here.
                if(!result.getOrderField().getStatusMsg().equals("\u672a\u6210\u4ea4")){
                    //提示报单状态
                    TBToast.showLong(result.getOrderField().getInstrumentID() + result.getOrderField().getStatusMsg());
                }
            }
            updateAllData();
        }
    }

    private void handleCTPErrorResult(CTPErrorResult result){
        if(!TextUtils.isEmpty(result.getErrorMsg())){
            // Empty messages are never shown, and code 90 is filtered out even when it carries a
            // message.
            if(result.getErrorCode() != 90)
            {
                TBToast.show(result.getErrorMsg());
            }
        }
    }

    private void handlerPositionFieldResult(PositionFieldResult result){
        // Accepted when the code is 0 or there is no error message. The message is toasted only
        // when both checks fail, and then the stored list is left unchanged.
        if(result.getCode() == 0 || TextUtils.isEmpty(result.getErrorMsg())) {
            // Groups records by instrument ID, so that one PositionSumField holds both the long
            // and the short record of an instrument.
            Map<String,OptBaseBean.PositionSumField> positionSumFieldMap = new HashMap<>();
            for(PositionField pf : result.getPositionFields()){
                if(pf.getPosition() == 0)continue;//过滤已平仓的collections
                String code = pf.getInstrumentID();
                OptBaseBean.PositionSumField sumField;
                if(positionSumFieldMap.containsKey(code)){
                    sumField = positionSumFieldMap.get(code);
                }else{
                    sumField = new OptBaseBean.PositionSumField();
                    positionSumFieldMap.put(code,sumField);
                }
                // Direction '2' fills the long slot and every other direction fills the short
                // slot. A second record for the same instrument and direction goes to the same
                // setter again.
                if(pf.getPosiDirection()== '2'){ //多头
                    sumField.setOrignalLongPosField(pf);
                }else{
                    sumField.setOrignalShortPosField(pf);
                }
            }

            // Cleared and refilled in place rather than replaced, so the list the callback already
            // holds shows the new data. The order follows HashMap iteration and is not stable
            // between refreshes.
            positionFields.clear();
            positionFields.addAll(positionSumFieldMap.values());

            if(callBack!= null){
                // The callback gets the live stored list, not a copy.
                callBack.positionChanged(positionFields);
            }
        } else {

            TBToast.show(result.getErrorMsg());
        }
    }

    private void handlerOrderFieldResult(OrderDetailFieldResult result){
        // An empty order list with an error message does not clear the stored orders. It only
        // shows the result's error message.
        if(!result.getOrderFields().isEmpty() || TextUtils.isEmpty(result.getErrorMsg())){
            orderFields.clear();
            orderFields.addAll(result.getOrderFields());
            if(callBack!= null){
                callBack.orderChanged(orderFields);
            }
        } else{
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Receives the stored lists after each accepted refresh; a null callback simply skips the
     * notification.
     */
    public interface IOptDataCallBack{
        void positionChanged(List<OptBaseBean.PositionSumField> list);//持仓改变
        void orderChanged(List<OrderField> list);
    }
}
