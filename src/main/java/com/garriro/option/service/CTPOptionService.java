/*
 * Keeps the cached option positions and pending orders for one screen, refreshed from RxBus events
 * and pushed to an IOptDataCallBack. init subscribes the four result handlers and arms position
 * polling; destroy drops pending messages, clears the task flags and unsubscribes, so it belongs
 * at the end of the service's life. startRefreshData drives mHandler's one-second heartbeat, which
 * requests positions on every fourth tick while position polling is on. Order returns trigger
 * updateAllData, which pauses both polling tasks, queries positions, waits and then restores
 * polling. Position and order results replace the cached lists wholesale and notify the callback.
 */
package com.garriro.option.service;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.OrderField;
import com.garriro.field.PositionField;
import com.garriro.field.PositionFieldResult;
import com.garriro.option.ctp.field.result.CTPErrorResult;
import com.garriro.option.ctp.field.result.OrderRtnResult;
import com.garriro.option.ctp.result.OrderDetailFieldResult;
import com.garriro.option.field.OptBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CTPOptionService {

    private static final int MSG_REFRESH_DATA = 1652;
    private String pageCurrentAccount;
    //当前持仓信息
    protected List<OptBaseBean.PositionSumField> positionFields = new ArrayList<>();
    //当前委托
    private List<OrderField> orderFields = new ArrayList<>();

    //data service call back
    private IOptDataCallBack callBack;
    /**
     * Gates rescheduling of the heartbeat; when false, the next tick still runs but does not post
     * another.
     */
    private boolean enableRefreshData = true;
    /**
     * Position polling is on by default and order polling off; updateAllData switches between
     * them.
     */
    private boolean enableQryPositionTask = true;
    private boolean enableQryOrderTask = false;

    /**
     * Ticks counted since the last query; stopping a task resets its counter, so a restarted task
     * waits a full four ticks.
     */
    private int positionHeartCount = 0;
    private int orderHeartCount = 0;

    private Subscription mOrderRtnResultSubscription;
    private Subscription mErrorMsgSubscription;
    private Subscription mPositionSubscription;
    private Subscription mOrderDetailFieldResultSubscription;


    private int subId = -1;

    public void setCTPOptDataCallBack(IOptDataCallBack dataCallBack) {
        this.callBack = dataCallBack;
    }

    /**
     * Call once before events are expected; order polling is cleared and position polling enabled,
     * but the heartbeat itself only starts with startRefreshData.
     */
    public void init() {
        Logger.i("opt.ctp.srv", "ctpOptionService init");
        //添加rxbus的订阅
        mOrderRtnResultSubscription = RxBus.getInstance().toObservable(OrderRtnResult.class).subscribe(this::handleOrderResult);
        mErrorMsgSubscription = RxBus.getInstance().toObservable(CTPErrorResult.class).subscribe(this::handleCTPErrorResult);
        mPositionSubscription = RxBus.getInstance().toObservable(PositionFieldResult.class).subscribe(this::handlerPositionFieldResult);
        mOrderDetailFieldResultSubscription = RxBus.getInstance().toObservable(OrderDetailFieldResult.class).subscribe(this::handlerOrderFieldResult);
        //默认是否刷新持仓
        stopQryOrderTask();
        startQryPositionTask();

        if (!TextUtils.isEmpty(pageCurrentAccount)) {
        } else {
        }
    }

    public void destroy() {
        Logger.i("opt.ctp.srv", "ctpOptionService destroy");

        // Queued ticks are discarded first, and enableRefreshData is then cleared so a tick that
        // still runs will not repost itself.
        mHandler.removeCallbacksAndMessages(null);
        stopQryOrderTask();
        stopQryPositionTask();

        enableRefreshData = false;
        //取消Rxbus的订阅
        RxBus.getInstance().UnSubscribe(mOrderRtnResultSubscription, mErrorMsgSubscription, mPositionSubscription, mOrderDetailFieldResultSubscription);
    }

    public void startRefreshData() {
        enableRefreshData = true;
        // Posts the first tick at once; each tick then reposts itself one second later while
        // enableRefreshData stays true.
        mHandler.sendEmptyMessage(MSG_REFRESH_DATA);
    }

    public void stopRefreshData() {
        enableRefreshData = false;
    }


    public void startQryPositionTask() {
        enableQryPositionTask = true;
    }

    public void stopQryPositionTask() {
        enableQryPositionTask = false;
        positionHeartCount = 0;
    }

    public void startQryOrderTask() {
        enableQryOrderTask = true;
    }

    public void stopQryOrderTask() {
        enableQryOrderTask = false;
        orderHeartCount = 0;
    }

    /**
     * Returns a shallow copy, so callers can change the list without touching the cache; the
     * PositionSumField objects themselves are shared.
     */
    public List<OptBaseBean.PositionSumField> getPositionFields() {
        List<OptBaseBean.PositionSumField> list = new ArrayList<>();
        list.addAll(positionFields);
        return list;
    }

    public List<OrderField> getOrderFields() {
        List<OrderField> list = new ArrayList<>();
        list.addAll(orderFields);
        return list;
    }

    public void updateAllData() {
        // Read before stopQryPositionTask clears the flag, so the earlier mode can be restored
        // afterwards.
        final boolean qryPositionTask = enableQryPositionTask;
        stopQryPositionTask();
        stopQryOrderTask();
        // After a 1000 + 100 delay the task queries positions, sleeps 3000 ms in two steps, then
        // turns polling back on.
        ThreadManager.postDelayed(1, () -> {
            reqQryPosition();
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // If position polling was on it resumes; otherwise order polling is started instead,
            // leaving one of the two tasks enabled.
            if (qryPositionTask) {
                startQryPositionTask();
            } else {
                startQryOrderTask();

            }
        }, 1000 + 100);
    }

    public void reqQryPositionDetail() {
        PositionField args = new PositionField();
    }

    //isBuy 持仓位的方向
    public void coverCTPPositionOrder(final OptBaseBean.PositionSumField positionField,
                                      final boolean isBuy,
                                      final double price,
                                      final int vol) {
        // positionField must not be null, since its instrument ID is read for the log line; price
        // is formatted through Utils.getDecimalValue.
        Logger.i("opt.pos", String.format("平仓 Instrument:%s, isBuy:%s, price:%s, vol:%s",
                positionField.getInstrumentID(), String.valueOf(isBuy), Utils.getDecimalValue(price), String.valueOf(vol)));
        ThreadManager.postRunnable(1, () -> {

        });
    }


    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this service, which must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_DATA: {
                    if (enableQryPositionTask) {
                        // Example: starting from 0, ticks one to three only count up, and the
                        // fourth tick calls reqQryPosition and resets to 0, so positions are
                        // queried about every four seconds.
                        positionHeartCount++;
                        if (positionHeartCount == 4) {
                            Logger.i("opt.ctp.srv.pos", "MSG_REFRESH_POSITION invoke");
                            reqQryPosition();
                            positionHeartCount = 0;
                        }
                    }
                    if (enableQryOrderTask) {
                        orderHeartCount++;
                        // The order counter cycles the same way, but its fourth tick only logs.
                        if (orderHeartCount == 4) {
                            Logger.i("opt.ctp.srv.ord", "MSG_REFRESH_ORDER invoke");
                            orderHeartCount = 0;
                        }
                    }

                    if (enableRefreshData) {
                        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_DATA, 1000);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void handleOrderResult(OrderRtnResult result) {
        // Returns carrying an error message are ignored here; every other return shows a toast
        // unless its status is 未成交 or it has no order field, then refreshes all data.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getOrderField() != null) {
                if (!result.getOrderField().getStatusMsg().equals("未成交")) {
                    TBToast.showLong(result.getOrderField().getInstrumentID() + result.getOrderField().getStatusMsg());
                }
            }
            updateAllData();
        }
    }

    private void handleCTPErrorResult(CTPErrorResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            // Errors with code 90 are dropped silently; any other non-empty message is toasted,
            // and empty messages show nothing.
            if (result.getErrorCode() == 90) {
            } else {
                TBToast.show(result.getErrorMsg());
            }
        }
    }

    private void handlerPositionFieldResult(PositionFieldResult result) {
        // Failure needs both a non-zero code and a message; a non-zero code with an empty message
        // is processed as success.
        if (result.getCode() != 0 && !TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
        } else {
            Map<String, OptBaseBean.PositionSumField> tempmap = new HashMap<>();
            List<PositionField> files = result.getPositionFields();
            // Example: rows A(long 2, short 0) and A(long 0, short 3) give one summary for A with
            // both sides set, while B(0, 0) is skipped.
            for (PositionField field : files) {
                //0持仓不显示
                if (field.getLongCanCloseVol() == 0 && field.getShortCanCloseVol() == 0) {
                    continue;
                }

                // Rows sharing a code merge into one summary: positive long close volume
                // makes it the long side, anything else the short side; a later row of the same
                // side replaces the earlier one.
                String key = field.getCode();

                OptBaseBean.PositionSumField positionSumField = null;
                if (tempmap.containsKey(key)) {
                    positionSumField = tempmap.get(key);
                } else {
                    positionSumField = new OptBaseBean.PositionSumField();
                    tempmap.put(key, positionSumField);
                }

                if (field.getLongCanCloseVol() > 0)
                    positionSumField.setOrignalLongPosField(field);
                else
                    positionSumField.setOrignalShortPosField(field);
            }
            // The cache is replaced in HashMap order, so summary order can differ between results;
            // the callback receives the live cached list, not a copy.
            positionFields.clear();
            positionFields.addAll(tempmap.values());
            if (callBack != null) {
                callBack.positionChanged(positionFields);
            }
        }
    }

    private void handlerOrderFieldResult(OrderDetailFieldResult result) {
        // An empty order list with an error message counts as a failure: cached orders are kept
        // and the error message is toasted.
        if (!result.getOrderFields().isEmpty() || TextUtils.isEmpty(result.getErrorMsg())) {
            // Example: two orders arriving with an error message still replace the cache, and an
            // empty list with no message clears it.
            orderFields.clear();
            orderFields.addAll(result.getOrderFields());
            if (callBack != null) {
                callBack.orderChanged(orderFields);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    public void reqQryPosition() {
    }


    //界面通信接口
    public interface IOptDataCallBack {

        /**
         * Both methods receive the service's own cached list, which is cleared and refilled when
         * the next result arrives.
         */
        void orderChanged(List<OrderField> orderFields);

        void positionChanged(List<OptBaseBean.PositionSumField> positionSumFields);
    }

}
