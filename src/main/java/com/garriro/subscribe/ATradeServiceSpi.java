/*
 * Base handler for trade-service callbacks that moves their results onto the main thread. Position
 * reports are merged per account into positionMap under the instance lock. A self-rescheduling
 * main-looper message hands a copy of the current account's list to updatePosition about once a
 * second, and a code.exchange chosen through subscribeSinglePosition is filtered out and passed to
 * updateSinglePosition. Capital goes to updateCapital. Login status changes schedule a delayed
 * account upload that is posted over EventBus once per account until logout, and they also repost
 * login results as events. Subclasses override the empty hooks, and onDestroy stops the repeating
 * message.
 */
package com.garriro.subscribe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.garriro.bean.ChannelBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.model.body.PushUploadBody;
import com.garriro.common.model.body.UploadTradesBody;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.event.PushInfoUploadEvent;
import com.garriro.event.TradeLoginStatueEvent;
import com.garriro.event.TradeLoginStatueMoreEvent;
import com.garriro.event.TradeLoginUploadEvent;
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
import com.garriro.inf.ITradeService;
import com.garriro.inf.ITradeServiceSpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public abstract class ATradeServiceSpi implements ITradeServiceSpi {
    private static final String TAG ="ATradeServiceSpi TradeOrder>>";
    //更新固定资金信息
    private static final int REFRESH_CAPITAL = 0x0D61;
    //更新持仓信息
    private static final int REFRESH_POSITION = 0x0D62;

    /**
     * Handling this message reads currentAccount and currentField when it runs, not the values
     * they held when it was sent.
     */
    private static final int REFRESH_SINGLE_POSITION = 0x0DC6;
    //上传交易账号信息
    private static final int UPLOAD_ACCOUNT_INFO = 0x0DDC;

    // 已上传的交易账号，防止单个账号多次回调时上传重复
    private final Set<String> uploadedAccounts = Collections.synchronizedSet(new HashSet<String>());

    // 进行实时更新资金信息
    private CapitalField mCapital;

    /**
     * The code.exchange key is compared with field.getCode()+"."+field.getExchange(). It is set by
     * subscribeSinglePosition and cleared to empty by unsubscribeSinglePosition, and while it is
     * empty onPosition4Vol skips filtering.
     */
    private String tgt;

    /**
     * The last position that filterCurrentPosition matched, or null when no match exists.
     */
    private PositionField currentField;

    /**
     * The account whose positions the periodic refresh reports. Each onPosition4Vol call and each
     * subscribeSinglePosition call overwrites it, so the last account to report or subscribe wins.
     */
    private String currentAccount;

    /**
     * Holds one position list per account. It is mutated only inside synchronized methods, and the
     * handler copies from it while holding the same lock.
     */
    private Map<String,List<PositionField>> positionMap = new HashMap<>();

    /**
     * The handler is bound to the main looper, so every update hook runs on the UI thread whatever
     * thread delivers the callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH_CAPITAL:
                    // mCapital is read when the message is handled, so several quick onCapital
                    // calls each report the newest capital.
                    updateCapital(mCapital);
                    break;
                case REFRESH_POSITION:
                    String account;
                    List<PositionField> positionFields = null;
                    // The copy is made under the lock because onPosition4Vol can change this list
                    // in place on another thread; updatePosition then iterates a stable snapshot.
                    synchronized (ATradeServiceSpi.this) {
                        account = currentAccount;
                        if(positionMap.containsKey(account)){
                            positionFields = new ArrayList<>(positionMap.get(account));
                        }
                    }
                    if(positionFields != null){
                        updatePosition(account, positionFields);
                    }
                    // The message reschedules itself, so the refresh repeats every second from
                    // construction until onDestroy removes it, even while no positions exist.
                    sendEmptyMessageDelayed(REFRESH_POSITION,1000);
                    break;
                //订阅单个持仓信息
                case REFRESH_SINGLE_POSITION:
                    updateSinglePosition(currentAccount,currentField);
                    break;
                //上传本地信息
                case UPLOAD_ACCOUNT_INFO:
                    //上传已登录的账号
                    Map<String, List<UploadTradesBody.TradeBody>> map = new HashMap<>();
                    List<UploadTradesBody.TradeBody> list = new ArrayList<>();

                    // An ITradeService must be registered with InstanceManager. The account list
                    // is rebuilt from the login fields at handling time, which is three seconds
                    // after the status change, and the balance stays unset when no capital is
                    // known.
                    ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
                    for (LoginField item : tradeService.getLoginFields()) {
                        if (tradeService.getStatus(item.investorId) == 11) {
                            UploadTradesBody.TradeBody tradeBody = new UploadTradesBody.TradeBody();
                            tradeBody.setTrader(item.getInvestorId());
                            tradeBody.setBroker_id(item.getComdId());
                            CapitalField capitalField = tradeService.getCapital(item.getInvestorId());
                            if(capitalField != null){
                                tradeBody.setBalance(capitalField.preBalance);
                            }
                            list.add(tradeBody);
                        }
                    }
                    map.put("body", list);

                    // Each status 11 or 0 schedules another upload message, but only the first one
                    // for an account posts events, until that account logs out (status 4).
                    String uploadTrader = msg.getData().getString("trader");
                    // uploadedAccounts is a synchronized set because onStatusMsg removes entries
                    // on the callback thread while this code runs on the main thread.
                    if(uploadedAccounts.add(uploadTrader)){
                        // eventbus上传策略信息共服务更新
                        EventBus.getDefault().post(new TradeLoginUploadEvent(map));
                        //上传账号信息  登陆成功后调用
                        PushUploadBody uploadBody = (PushUploadBody) msg.obj;
                        EventBus.getDefault().post(new PushInfoUploadEvent(uploadBody));
                    }

            }
        }
    };

    public ATradeServiceSpi(){
        // The first position refresh runs 500 ms after construction; from then on it repeats at
        // the one-second interval.
        mHandler.sendEmptyMessageDelayed(REFRESH_POSITION,500);
    }

    /**
     * 订阅单个 code.exchange 的持仓信息
     */
    public synchronized void subscribeSinglePosition(String trader, String codeExchange){
        // Subscribing also switches currentAccount, so the periodic refresh follows this account.
        // If positions are already cached they are filtered at once; otherwise the match waits for
        // the account's next onPosition4Vol.
        currentAccount = trader;
        tgt = codeExchange;
        if(positionMap.containsKey(currentAccount)){
            List<PositionField> positionFields = positionMap.get(currentAccount);
            filterCurrentPosition(trader,positionFields);
        }

    }

    /**
     * 取消订阅单个持仓信息
     */
    public void unsubscribeSinglePosition(){
        // Clearing the key sends no final null update; it only stops later onPosition4Vol calls
        // from filtering.
        tgt = "";
    }

    /**
     * 过滤出当前需要的单个 code.exchange 的持仓信息
     * @param trader
     * @param positionFields
     */
    public synchronized void filterCurrentPosition(String trader, List<PositionField> positionFields){
        // A null or empty list reports a null single position.
        if(positionFields == null || positionFields.isEmpty()){
            currentField = null;
            mHandler.sendEmptyMessage(REFRESH_SINGLE_POSITION);
        }else {
            int size = positionFields.size();
            // The first element whose code.exchange equals tgt wins and the loop breaks. For
            // example, with three fields and a match at index 1, one message carries that field.
            // tgt must not be null here.
            for (int i=0;i<size;i++){
                PositionField field = positionFields.get(i);
                if(tgt.equals(field.getCode()+"."+field.getExchange())){
                    currentField = field;
                    currentAccount = trader;
                    mHandler.sendEmptyMessage(REFRESH_SINGLE_POSITION);
                    break;
                }
                // This branch is reached only when no element matched, because a match breaks out
                // first. With three fields and no match, i == 2 sets the field to null and sends
                // one message.
                if(i == size-1){
                    currentField = null;
                    mHandler.sendEmptyMessage(REFRESH_SINGLE_POSITION);
                }
            }
        }

    }

    @Override
    public void onStatusMsg(LoginField trader, int status, ResultStatus resultStatus) {
        /**
         * 登录成功后延迟3秒上传账号信息
         */
        if (status == TradeStaticEnum.ACC_STATUS_LOGINED || status == TradeStaticEnum.ACC_STATUS_NONE){
            Message msg = new Message();
            msg.what = UPLOAD_ACCOUNT_INFO;
            PushUploadBody body = new PushUploadBody();
            body.setTrade_account(trader.getInvestorId());
            // When the login carries channel JSON, the broker id is taken from it; otherwise the
            // upload body has no broker id.
            if (!TextUtils.isEmpty(trader.getChannelInfo())){
                // 配资平台
                ChannelBean channelBean = JsonUtil.json2Object(trader.getChannelInfo(), ChannelBean.class);
                body.setBroker_id(channelBean.getBroker_comdid()+"");
            }
            msg.obj = body;
            // The investor id in the bundle is the dedupe key the handler reads, while the upload
            // body travels in msg.obj.
            msg.getData().putString("trader", trader.getInvestorId());
            // Every qualifying status call queues its own delayed message; duplicates are filtered
            // only when the messages are handled.
            mHandler.sendMessageDelayed(msg,3000);
        }

        //退出  移除该账号  确保登录成功可以上传
        if(status == 4){
            uploadedAccounts.remove(trader.getInvestorId());
        }

        if(status == TradeStaticEnum.ACC_STATUS_LOGINED || status == TradeStaticEnum.ACC_STATUS_LOGIN_FAILED || status == TradeStaticEnum.ACC_STATUS_DISCONNECTED){
            // The event is posted with null instead of resultStatus.
            EventBus.getDefault().post(new TradeLoginStatueEvent(trader, status, null));
        }

        if (status == TradeStaticEnum.ACC_STATUS_LOGINED && resultStatus != null && resultStatus.no == 10) {
            EventBus.getDefault().post(new TradeLoginStatueMoreEvent(trader, status, resultStatus));
        }
    }

    @Override
    public void onOrder(String trader, LinkedList<OrderField> orderField) {
    }


    @Override
    public void onMsg(String trader, ResultStatus result) {
        Logger.i(TAG,"onMsg>"+result.note);
    }

    @Override
    public void onCapital(CapitalField capital) {
        // This callback can arrive on any thread. Only the newest capital is kept, and the
        // main-thread message reads it later.
        mCapital = capital;
        mHandler.sendEmptyMessage(REFRESH_CAPITAL);
    }

    /**
     * Runs on the main thread through REFRESH_CAPITAL. The base class leaves it empty so
     * subclasses override only the hooks they need.
     */
    public void updateCapital(CapitalField capital){

    }

    /**
     * Receives a copy of currentAccount's list about once a second, and only when that account has
     * cached positions.
     */
    public void updatePosition(String trader, List<PositionField> list ){

    }

    /**
     * position is null when the subscribed code.exchange is not in the account's list.
     */
    public void updateSinglePosition(String trader, PositionField position){

    }


    @Override
    public synchronized void onPosition4Vol(String trader, LinkedList<PositionField> list,
                               PositionField longField, PositionField shortField) {
        // currentAccount is set first, so the refresh loop and the filter at the end both follow
        // the account that just reported.
        currentAccount = trader;
        if(positionMap.containsKey(trader)){
            List<PositionField> positionFields = positionMap.get(trader);
            List<PositionField> newPositionFielsd = new ArrayList<>();
            // Matching uses code only, and with no break the last matching index wins. A match
            // replaces the stored field but keeps its selected flag. Each unmatched field is put
            // at the front of newPositionFielsd, which reverses their arrival order. For example,
            // stored [A,B] with incoming [B',C] becomes [A,B'] with C collected as new.
            for (PositionField field : list) {
                PositionField repeatField = null;
                int index = -1;
                for (int i=0;i<positionFields.size();i++){
                    if(positionFields.get(i).getCode().equals(field.getCode())){
                        repeatField = field;
                        index = i;
                    }
                }
                if(repeatField != null && index > -1){
                    repeatField.setSelected(positionFields.get(index).getSelected());
                    positionFields.set(index,repeatField);
                }else {
                    newPositionFielsd.add(0, field);
                }

            }
            if(newPositionFielsd.size()>0){
                // 进行根据合约首字母对同一个合约进行归类然后进行拼接显示
                Collections.sort(newPositionFielsd, new Comparator<PositionField>() {
                    @Override
                    public int compare(PositionField o1, PositionField o2) {
                        return o1.getCodeName().compareTo(o2.getCodeName());
                    }
                });

                Set<String> newCodes = new LinkedHashSet<>();
                for (PositionField item : newPositionFielsd) {
                    newCodes.add(item.getCode());
                }

                List<PositionField> newList = new ArrayList<>();
                for (String code : new ArrayList<>(newCodes)) {
                    for (PositionField tradeField : newPositionFielsd) {
                        if (code.equals(tradeField.getCode())) {
                            newList.add(tradeField);
                            break;
                        }
                    }
                }

                positionFields.addAll(0,newList);
            }
        }else {

                // 进行根据合约首字母对同一个合约进行归类然后进行拼接显示
                Collections.sort(list, new Comparator<PositionField>() {
                    @Override
                    public int compare(PositionField o1, PositionField o2) {
                        return o1.getCodeName().compareTo(o2.getCodeName());
                    }
                });
            positionMap.put(trader,list);
        }
        // After a merge the single position is filtered again, but only while a target is
        // subscribed.
        if(tgt!=null && !tgt.isEmpty()&&positionMap.containsKey(currentAccount)){
            List<PositionField> positionFields = positionMap.get(currentAccount);
            filterCurrentPosition(currentAccount,positionFields);
        }
    }

    @Override
    public void onPosition4Snap(String trader, LinkedList<PositionField> list,
                                PositionField longField, PositionField shortField) {
        // Snapshots are merged exactly like volume updates.
        onPosition4Vol(trader, list, longField, shortField);
    }

    @Override
    public void onFill(String trader, LinkedList<TradeField> fields) {
        Logger.i("CTPDealInfo>","onFill fields>"+fields.size());
    }

    @Override
    public void onRspPasswordUpdate(String trader, PasswordUpdateField passwordUpdateField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspPasswordUpdate>"+status.note);
    }

    @Override
    public void onRspQryMarginRate(String trader, MarginRateField marginRateField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQryMarginRate>"+status.note);
    }

    @Override
    public void onRspQryCFMMCTradingAccountToken(String trader, CFMMCTradingAccountField cfmmcTradingAccountField, String RequestID, ResultStatus status) {

    }

    @Override
    public void onRspSettlementInfoConfirm(String trader, SettlementConfirmField settlementConfirmField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspSettlementInfoConfirm>"+status.no);
    }

    @Override
    public void onRspQrySettlementInfoConfirm(String trader, SettlementConfirmField settlementConfirmField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQrySettlementInfoConfirm>"+status.note);
    }

    @Override
    public void onRspQrySettlementInfo(String trader, SettlementInfoField settlementInfoField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQrySettlementInfo>"+status.note);
    }

    @Override
    public void onRspFromBankToFutureByFuture(String trader, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspFromBankToFutureByFuture>"+status.note);
    }

    @Override
    public void onRspFromFutureToBankByFuture(String trader, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspFromFutureToBankByFuture>"+status.note);
    }

    @Override
    public void onRspQryBankAccountMoneyByFuture(String trader, BankAccountField bankAccountField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQryBankAccountMoneyByFuture>"+status.note);
    }

    @Override
    public void onRspQryTransferSerial(String trader, TransferSerialField transferSerialField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQryTransferSerial>"+status.note);
    }

    @Override
    public void onRspQryAccountRegister(String trader, AccountRegisterField accountRegisterField, String RequestID, ResultStatus status) {
        Logger.i(TAG,"onRspQryAccountRegister>"+status.note);
    }

    /**
     * Passing null removes every pending message, including the self-rescheduling REFRESH_POSITION
     * and any queued uploads, and nothing restarts the loop afterwards.
     */
    public void onDestroy() {
        //释放消息 防止泄漏
        mHandler.removeCallbacksAndMessages(null);
    }
}
