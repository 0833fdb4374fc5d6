/*
 * Holds the CTP futures trading state for the whole process behind one lazily created instance.
 * That state covers channel and broker settings, login and connection flags, a request-id counter,
 * and cached lists of positions, orders, trades and transfer records. Query callbacks fill those
 * lists through the add methods, whose clear argument marks the end of a batch so that the next
 * add starts a fresh list. Switching channel through setChannelChanged resets the broker id, which
 * empties the cached lists, and replaces the trader API thread. Saved accounts live in a memory
 * list and in the database; saving and deleting accounts post a CTPAccountChangedEvent on
 * EventBus.
 */
package com.garriro.tbleader.ctp;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.ctp.field.PositionDetailField;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.ctp.field.TradeField;
import com.garriro.tbleader.ctp.field.TransferSerialField;
import com.garriro.tbleader.ctp.result.CombinePositionResult;
import com.garriro.database.dao.CTPAccountBean;
import com.garriro.database.DaoManager;
import com.garriro.trade.event.CTPAccountChangedEvent;
import com.garriro.tbleader.model.bean.BrokerBean;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.msgctrl.RxBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 期货服务器信息管理
 */

public class CTPBrokerManager {

    private static final String TAG = "ctpTrade>";
    /**
     * Holder idiom: the nested class is initialised only on the first getInstance call, and JVM
     * class initialisation makes that creation happen once even when several threads call
     * getInstance together.
     */
    private static final class FutureMultiManagerHolder {
        public static CTPBrokerManager manager = new CTPBrokerManager();
    }

    /**
     * A non-null loginField is what ctpAccountIsUsable and isTradeUsable treat as being logged in.
     */
    private LoginField loginField;

    /**
     * Replaced on every channel change that has a server; isCTPThreadRunning reports whether the
     * current one is still alive.
     */
    private CTPAPI.TraderApiThread mTraderApiThread;

    public static final String currencyID = "CNY";
    private String brokerId;//经纪公司代码
    private String tradeFront;
    private String appId;
    private String authCode;
    private String userProductInfo;
    private String password;

    private String channelName;

    /**
     * Source of request ids for trader API calls, handed out by getRequestId.
     */
    private int nRequestId = 0;

    private List<PositionDetailField> mPositionDetailField = new ArrayList<>();
    private List<PositionField> mPositionFields = new ArrayList<>();
    private List<OrderField> mOrderFields = new ArrayList<>();
    private List<TradeField> mTradeFields = new ArrayList<>();
    private List<TransferSerialField> mTransferSerialFields = new ArrayList<>();

    /**
     * Replaced as a whole by setCombinePositionFields and emptied by clearInfo.
     */
    private List<PositionField> mCombinePositionFields = new ArrayList<>();

    /**
     * Memory cache of saved accounts; getCTPAccountList fills it from the database only while it
     * is empty.
     */
    private List<CTPAccountBean> mAccountBeans = new ArrayList<>();

    private boolean loginSuccess;

    private boolean connectedSuccess;

    private List<BrokerBean> mBrokerBeans;

    private ChannelBean mChannelBean;

    /**
     * One pending-clear flag per list, holding the clear argument of that list's last add; true
     * means the next add empties the list first. clearInfo leaves these flags unchanged.
     */
    private boolean positionDetailClear;
    private boolean positionClear;
    private boolean orderClear;
    private boolean tradeClear;
    private boolean transferRecordClear;

    public CTPBrokerManager() {

    }

    public List<TransferSerialField> getTransferSerialFields() {
        return mTransferSerialFields;
    }

    public void setTransferSerialFields(List<TransferSerialField> transferSerialFields) {
        mTransferSerialFields = transferSerialFields;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public ChannelBean getChannelBean() {
        return mChannelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.mChannelBean = channelBean;
        // channelBean must be non-null here because its channel name is read straight away.
        setChannelName(channelBean.getChannel_name());
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isConnectedSuccess() {
        return connectedSuccess;
    }

    public void setConnectedSuccess(boolean connectedSuccess) {
        this.connectedSuccess = connectedSuccess;
    }

    public List<TradeField> getTradeFields() {
        return mTradeFields;
    }

    public List<PositionDetailField> getpositionDetailField() {
        return mPositionDetailField;
    }

    public List<OrderField> getOrderFields() {
        return mOrderFields;
    }

    public List<PositionField> getPositionFields() {
        return mPositionFields;
    }

    public void setOrderFields(List<OrderField> orderFields) {
        mOrderFields = orderFields;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
        // A new broker id empties every cached query list, so results from the previous broker are
        // not mixed with new ones.
        clearInfo();
    }

    public String getTradeFront() {
        return tradeFront;
    }

    public void setTradeFront(String tradeFront) {
        this.tradeFront = tradeFront;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserProductInfo() {
        return userProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        this.userProductInfo = userProductInfo;
    }

    /**
     * Requires both a login field and the connected flag; unlike isTradeUsable it does not look at
     * the API thread.
     */
    public boolean ctpAccountIsUsable() {
        return loginField != null && isConnectedSuccess();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Synchronized so that concurrent callers get distinct ids; the post-increment returns 0 on
     * the first call, then 1, 2 and so on.
     */
    public synchronized int getRequestId() {
        return nRequestId++;
    }

    public List<BrokerBean> getBrokerBeans() {
        return mBrokerBeans;
    }

    public void setBrokerBeans(List<BrokerBean> brokerBeans) {
        mBrokerBeans = brokerBeans;
    }

    public static CTPBrokerManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Clears the lists in place, so a list a caller got earlier from a getter is emptied too while
     * it is still the current field.
     */
    public void clearInfo(){
        mPositionDetailField.clear();
        mPositionFields.clear();
        mOrderFields.clear();
        mTradeFields.clear();
        mCombinePositionFields.clear();
        mTransferSerialFields.clear();
    }

    /**
     * Batch example: add(A,false) then add(B,true) leaves [A,B]; a later add(C,false) sees the
     * pending flag, clears the list and leaves [C]. The same pattern holds for each add method
     * below.
     */
    public void addPositionDetailField(PositionDetailField positionDetailField,boolean clear){
        if(positionDetailClear){
            mPositionDetailField.clear();
        }
        mPositionDetailField.add(positionDetailField);
        positionDetailClear = clear;
    }

    public void addPositionField(PositionField positionDetailField,boolean clear){
        if(positionClear){
            mPositionFields.clear();
        }
        mPositionFields.add(positionDetailField);
        positionClear = clear;
    }

    public void addOrderField(OrderField orderField,boolean clear){
        if(orderClear){
            mOrderFields.clear();
        }
        mOrderFields.add(orderField);
        orderClear = clear;
    }

    public void addTradeField(TradeField tradeField,boolean clear){
        if(tradeClear){
            mTradeFields.clear();
        }
        mTradeFields.add(tradeField);
        tradeClear = clear;
    }

    public void addTransferField(TransferSerialField transferSerialField,boolean clear){
        if(transferRecordClear){
            mTransferSerialFields.clear();
        }
        mTransferSerialFields.add(transferSerialField);
        transferRecordClear = clear;
    }

    public List<PositionField> getCombinePositionFields() {
        return mCombinePositionFields;
    }

    /**
     * Stores the given list itself and publishes it on RxBus inside a CombinePositionResult, so
     * subscribers receive the same list object.
     */
    public void setCombinePositionFields(List<PositionField> combinePositionFields) {
        mCombinePositionFields = combinePositionFields;
        CombinePositionResult result = new CombinePositionResult();
        result.setCombinePositionFields(combinePositionFields);
        RxBus.getInstance().post(result);
    }

    /**
     * 保存期货账户
     *
     * @param name
     * @param account
     * @param password
     */
    public void saveCTPAccount(String name, String account, String password) {
        // Duplicates are found only by comparing account names in the memory list with the account
        // argument; if the account is already listed, nothing is saved and no event is posted.
        if (mAccountBeans.size() > 0) {
            boolean isExist = false;
            for (CTPAccountBean accountBean : mAccountBeans) {
                if (accountBean.getAccountName().equals(account)) {
                    isExist = true;
                }
            }
            if (!isExist) {
                CTPAccountBean futureAccountBean = new CTPAccountBean();
                futureAccountBean.setChannelInfo(name);
                futureAccountBean.setAccountName(account);
                futureAccountBean.setPassword(password);
                DaoManager.getInstance().saveCTPAccount(futureAccountBean);
                mAccountBeans.add(futureAccountBean);
                postAccountChanged(true);
            }
        } else {
            // With an empty memory list there is nothing to compare against, so the account is
            // saved directly.
            CTPAccountBean futureAccountBean = new CTPAccountBean();
            futureAccountBean.setChannelInfo(name);
            futureAccountBean.setAccountName(account);
            futureAccountBean.setPassword(password);
            DaoManager.getInstance().saveCTPAccount(futureAccountBean);
            mAccountBeans.add(futureAccountBean);
            postAccountChanged(true);
        }
    }

    /**
     * 获取期货账户列表
     *
     * @return
     */
    public List<CTPAccountBean> getCTPAccountList() {
        // Loads from the database only while the cache is empty and returns the live list, so
        // callers that change it change the cache.
        if (mAccountBeans.size() == 0) {
            mAccountBeans.addAll(DaoManager.getInstance().getCTPAccountList());
        }
        return mAccountBeans;
    }

    public LoginField getLoginField() {
        return loginField;
    }

    public void setLoginField(LoginField loginField) {
        Logger.i(TAG,"set loginField>");
        this.loginField = loginField;
    }

    /**
     * 删除期货账户
     *
     * @param bean
     */
    public void deleteCTPAccount(CTPAccountBean bean) {
        //删除内存
        if (mAccountBeans.size() > 0) {
            // Removing through the iterator lets every entry with a matching account name be
            // dropped during the loop without a ConcurrentModificationException.
            Iterator<CTPAccountBean> iterator = mAccountBeans.iterator();
            while (iterator.hasNext()) {
                CTPAccountBean accountBean = iterator.next();
                if (accountBean.getAccountName().equals(bean.getAccountName())) {
                    iterator.remove();
                }
            }
        }
        //删除数据库
        DaoManager.getInstance().deleteCTPAccount(bean);
        // The removal event is posted even when no entry in memory matched.
        postAccountChanged(false);
    }

    // The module's CTPAccountChangedEvent has no constructor taking the flag: it is set after.
    private void postAccountChanged(boolean isAdd) {
        CTPAccountChangedEvent event = new CTPAccountChangedEvent();
        event.setAdd(isAdd);
        EventBus.getDefault().post(event);
    }

    public boolean isCTPThreadRunning(){
        return mTraderApiThread != null && mTraderApiThread.isAlive();
    }

    public boolean isTradeUsable(){
        return loginField != null && isCTPThreadRunning();
    }

    public void setChannelChanged(ChannelBean channelBean) {
        Logger.i(TAG,"setChannelChanged");
        // A null channel leaves every setting and the running thread unchanged.
        if (channelBean != null) {
            setChannelBean(channelBean);
            // Must run after setChannelBean; setting the broker id also empties all cached query
            // lists.
            setBrokerId(channelBean.getBroker_id());

            if(channelBean.getServers() != null && channelBean.getServers().size() > 0){
                // Only the first server in the list is used, both as the trade front and as the
                // address for the new API thread.
                setTradeFront(channelBean.getServers().get(0).getAddress());

                // The old thread is only interrupted, not joined, so it may still be finishing
                // while the new one starts.
                if(mTraderApiThread != null && mTraderApiThread.isAlive()){
                    Logger.i(TAG,"回收线程");
                    mTraderApiThread.interrupt();
                }

                mTraderApiThread = new CTPAPI.TraderApiThread(channelBean.getServers().get(0).getAddress());
                mTraderApiThread.setName("CTP-MD-API");
                mTraderApiThread.start();
                Logger.i(TAG,"开启了线程");
            } else {
                // At this point the channel and broker id have already been switched and the lists
                // emptied, but no new API thread is started.
                Logger.i(TAG,"交易通道信息异常");
                TBToast.show("交易通道信息异常");
            }
        }
    }

}
