/*
 * Keeps a per-day trade journal in the database: each order, notice, login change and conditional
 * or grid order becomes a TradeRecordBody whose parentId is the current day's TradeDateBody id.
 * createOrderGetCurrentData must run first to load the date rows, create today's row when missing
 * and set currentParentId; records saved before that carry a null parent id. Each save method
 * builds its message, inserts the row through DaoManager, stores the returned id on the body and
 * appends it to recordBodies. Login changes arrive through updateLoginStatus on an EventBus
 * background thread, and getTradeRecordType turns a stored orderType and condType back into a
 * label.
 */
package com.garriro.manager;

import android.text.TextUtils;

import com.garriro.bean.ContractBean;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.TradeDateBody;
import com.garriro.database.dao.TradeRecordBody;
import com.garriro.event.TradeLoginStatueEvent;
import com.garriro.field.OrderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录-交易记录底稿 保存下单交易数据的数据管理类
 */
public class TradeRecordManager {


    //记录消息类型
    public static final int RECORD_TYPE_SEND_NORMAL_ORDER = 0;// 普通交易下单
    /**
     * Values stored in a record's orderType; getTradeRecordType maps them back to labels, and a
     * type without a case there shows as 未知.
     */
    public static final int RECORD_TYPE_SEND_QUICK_ORDER = 1;// 闪电下单
    public static final int RECORD_TYPE_SEND_CLOSE_ALL_ORDER = 8;// 全平下单
    public static final int RECORD_TYPE_SEND_LOCKING_ORDER = 9;// 锁仓下单
    public static final int RECORD_TYPE_SEND_CONTRARY_ORDER = 7;// 反手下单
    public static final int RECORD_TYPE_SEND_CANCEL_ORDER = 10;// 批量撤单录入
    public static final int RECORD_TYPE_ENTRUST_MSG = 5;// 已委托
    public static final int RECORD_TYPE_DEAL_MSG = 6;// 已成交
    public static final int RECORD_TYPE_TEXT_MSG = 4;// 文字消息提示
    public static final int RECORD_TYPE_CONDITION_ORDER = 11;//条件单
    public static final int RECORD_TYPE_WIN_LOSS_ORDER = 12;//止盈止损单
    public static final int RECORD_TYPE_GRID_ORDER = 13;//网格单
    public static final int RECORD_TYPE_GRID_TB_ORDER = 14;//网格单
    public static final int RECORD_TYPE_GRID_MovePos_ORDER = 15;//网格单
    public static final int RECORD_TYPE_GRID_Spread_ORDER = 16;//网格单
    public static final int RECORD_TYPE_GRID_Ratio_ORDER = 17;// 网格单
    public static final int RECORD_TYPE_GRID_ARB_ORDER = 18;//网格单
    //云网格操作
    public static final int RECORD_CLOUD_CREATE = 0;//新建
    /**
     * Cloud actions are stored in condType, not orderType, so their numbers overlap the record
     * types without clashing.
     */
    public static final int RECORD_CLOUD_EDIT = 1;//修改
    public static final int RECORD_CLOUD_START = 2;//启动
    public static final int RECORD_CLOUD_STOP = 3;//停止
    public static final int RECORD_CLOUD_DELETE = 4;//删除

    /**
     * Date rows as last loaded by loadTradeDateBody, plus any row created today by
     * createOrderGetCurrentData.
     */
    private List<TradeDateBody> dateBodies = new ArrayList<>();
    private List<Integer> recordDays = new ArrayList<>();
    /**
     * In-memory records of the current day; filled from the database only while empty and appended
     * to by every save method.
     */
    private List<TradeRecordBody> recordBodies = new ArrayList<>();

    /**
     * Database id of today's date row, null until createOrderGetCurrentData runs.
     */
    private Long currentParentId;
    private Map<Long, List<TradeRecordBody>> recordMaps = new HashMap<>();
    /**
     * Per account: true after a login, false after a logout or a recorded disconnect; absent until
     * the first of these.
     */
    private Map<String, Boolean> accountStatusMap = new HashMap<>();

    public Long getCurrentParentId() {
        return currentParentId;
    }

    public static class TradeRecordManagerHolder {
        public static TradeRecordManager manager = new TradeRecordManager();
    }

    public TradeRecordManager() {
        // Every instance registers itself, so updateLoginStatus receives TradeLoginStatueEvent
        // posts on the default bus.
        EventBus.getDefault().register(this);
    }

    public static TradeRecordManager getInstance() {
        return TradeRecordManagerHolder.manager;
    }

    /**
     * Rebuilds recordDays from the stored dates on every call. Each date
     * string, with its dashes removed, must parse as an int, or NumberFormatException is thrown.
     */
    public void loadTradeDateBody() {
        dateBodies = DaoManager.getInstance().getAllTradeDate();
        recordDays.clear();
        for (TradeDateBody tradeDateBody : dateBodies) {
            String dateStr = tradeDateBody.getData();
            String splits = dateStr.replaceAll("-","");
            recordDays.add(Integer.parseInt(splits.trim()));
        }
    }

    public List<Integer> getRecordDays(){
        return recordDays;
    }

    public Long createOrderGetCurrentData() {
        // Reloading first makes dateBodies match the database before today's row is looked up.
        loadTradeDateBody();
        String todayStr = DateUtils.getCurrentDate();
        currentParentId =  getDateId(todayStr);
        // -1 is getDateId's not-found value; the new row's id comes from the insert, and the row
        // is also added to dateBodies so later lookups find it without reloading.
        if (currentParentId == -1) {
            TradeDateBody body = new TradeDateBody();
            body.setData(todayStr);
            currentParentId = DaoManager.getInstance().insertTradeDateBody(body);
            body.setId(currentParentId);
            dateBodies.add(body);
        }
        // Only an empty list is reloaded, so records appended in memory survive later calls and a
        // new day does not replace a non-empty list.
        if (recordBodies.isEmpty()) {
            recordBodies = getTradeRecordBodyByData(currentParentId);
        }
        return currentParentId;
    }

    /**
     * Exact string match against the DateUtils.getCurrentDate text; the first matching row wins
     * and -1L means no row.
     */
    private Long getDateId(String todayStr) {
        for (TradeDateBody body : dateBodies) {
            if (body.getData().equals(todayStr))
                return body.getId();
        }
        return -1L;
    }

    public TradeDateBody getTradeDateByDate(String date) {
        for (TradeDateBody body : dateBodies) {
            if (body.getData().equals(date))
                return body;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateLoginStatus(TradeLoginStatueEvent event) {
        if (event.getLoginField() != null) {
            saveLoginStatusMsg(event.getLoginField().getInvestorId(), event.getStatus());
        }
    }

    /***
     * 本地保存账号登录状态文字提示信息
     */
    public void saveLoginStatusMsg(String accountId, int status) {
        // Each status check is a separate if, and a status matching none still stores a record
        // with an empty message.
        String msgStr = "";
        if (status == TradeStaticEnum.ACC_STATUS_LOGINED) {
            msgStr = "账号" + accountId + "登录成功";
            accountStatusMap.put(accountId, true);
        }
        if (status == TradeStaticEnum.ACC_STATUS_LOGIN_FAILED) {
            msgStr = "账号" + accountId + "登录失败";
        }
        if (status == 1) {
            msgStr = "账号" + accountId + "退出登录";
            accountStatusMap.put(accountId, false);
        }
        if (status == TradeStaticEnum.ACC_STATUS_DISCONNECTED) {
            // A disconnect is recorded only while the account is marked logged in, and it then
            // marks it false. Example: LOGINED sets true, DISCONNECTED records and sets false, and
            // a second DISCONNECTED is skipped until the next login.
            if (accountStatusMap.get(accountId) == null || accountStatusMap.get(accountId) == false) {
                Logger.i("record", "断开状态下再收到断开消息 不信息存储");
                return;
            }
            msgStr = "账号" + accountId + "断开连接";
            accountStatusMap.put(accountId, false);
        }
        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(RECORD_TYPE_TEXT_MSG);
        recordBody.setOrderJson(null);
        recordBody.setMsgStr(msgStr);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /***
     * 本地保存文字提示信息
     * @param msg 要保存的文字提示信息
     */
    public void saveTradeNoticeMsg(String accountId, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        int orderType = RECORD_TYPE_TEXT_MSG;

        // Entrust is checked first, so a message containing both 已委托 and 已成交 is typed as entrust;
        // other messages stay plain text.
        if (msg.contains("已委托")) {
            orderType = RECORD_TYPE_ENTRUST_MSG;
        } else if (msg.contains("已成交")) {
            orderType = RECORD_TYPE_DEAL_MSG;
        }

        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(orderType);
        recordBody.setOrderJson(null);
        recordBody.setMsgStr(msg);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /***
     * 保存普通交易、闪电交易操作数据
     */
    public void saveMakeNormalTradeMsg(boolean isQuick, String accountId, ContractBean contractBean, boolean buy, boolean open, int volume, int orderPriceType, double price) {
        // The code in brackets is the trade code up to its first dot, so "abc.XY" gives "abc"; a
        // trade code without a dot makes substring throw. Example message:
        // "name(abc),买入开仓,对手价(3500.0),2手", with the price printed as a double.
        String codeName = contractBean.getCodeName()+"("+ contractBean.getTradeCode().substring(0, contractBean.getTradeCode().indexOf("."))+")";
        String buyStr = buy ? "买入" : "卖出";
        String offsetStr = open ? "开仓" : "平仓";
        String volumeStr = volume + "手";
        String orderPriceTypeStr = getPriceType(orderPriceType)+"("+price+")";
        String msgStr = codeName + "," + buyStr + offsetStr + "," + orderPriceTypeStr + "," + volumeStr;

        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(isQuick ? RECORD_TYPE_SEND_QUICK_ORDER : RECORD_TYPE_SEND_NORMAL_ORDER);
        recordBody.setOrderJson(null);
        recordBody.setMsgStr(msgStr);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /***
     * 保存反手全平锁仓交易操作数据
     */
    public void saveMakeContraryTradeMsg(int orderType, String accountId, ContractBean contractBean, String volume, int orderPriceType, double price) {
        int type;
        String orderTypeStr;
        // Type 0 records a close-all, 4 a lock, and any other value a reverse order.
        if (orderType == 0) {
            orderTypeStr = "全平";
            type = RECORD_TYPE_SEND_CLOSE_ALL_ORDER;
        } else if (orderType == 4) {
            orderTypeStr = "锁仓";
            type = RECORD_TYPE_SEND_LOCKING_ORDER;
        } else {
            orderTypeStr = "反手";
            type = RECORD_TYPE_SEND_CONTRARY_ORDER;
        }
        String codeName = contractBean.getCodeName()+"("+ contractBean.getTradeCode().substring(0, contractBean.getTradeCode().indexOf("."))+")";
        // volume is a string and is appended unchanged.
        String volumeStr = volume + "手";
        String orderPriceTypeStr = getPriceType(orderPriceType)+"("+price+")";
        String msgStr = codeName + "," + orderTypeStr + "," + orderPriceTypeStr + "," + volumeStr;

        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(type);
        recordBody.setOrderJson(null);
        recordBody.setMsgStr(msgStr);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /***
     * 保存持仓批量撤单交易操作数据
     */
    public void saveMakeCancelTradeMsg(String accountId, List<OrderField> cancelOrderFieldList) {
        StringBuilder msgStr = new StringBuilder();
        for (OrderField orderField : cancelOrderFieldList) {
            // only orders with status 1 or 2 are recorded
            if (orderField.getOrderStatus() != 1 &&
                    orderField.getOrderStatus() != 2) continue;
            msgStr.append(orderField.getCodeName() + ",委托编号：" + orderField.getOrderSysId()+" ;");
        }
        // Nothing is stored when no order passes the status filter, including for an empty list.
        if (msgStr.length() == 0) return;
        // Drops the last ';' but keeps the space before it: two orders give "A,委托编号：1 ;B,委托编号：2 ".
        String temp = msgStr.toString().substring(0, msgStr.length() - 1);
        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(RECORD_TYPE_SEND_CANCEL_ORDER);
        recordBody.setOrderJson(null);
        recordBody.setMsgStr(temp);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /***
     * 保存条件单数据
     */
    public void saveConditionOrder(String accountId, String orderStr, int orderType, int cloudType) {
        TradeRecordBody recordBody = new TradeRecordBody();
        recordBody.setParentId(currentParentId);
        recordBody.setAccountId(accountId);
        recordBody.setTimeStamp(System.currentTimeMillis());
        recordBody.setOrderType(orderType);
        recordBody.setOrderJson(orderStr);
        recordBody.setMsgStr("");
        recordBody.setCondType(cloudType);
        Long id = DaoManager.getInstance().insertTradeRecordBody(recordBody);
        recordBody.setId(id);
        recordBodies.add(recordBody);
    }

    /**
     * Cache keyed by date id; a miss queries the database and stores that list in recordMaps.
     */
    private List<TradeRecordBody> getCurrentDateRecordBodies(Long parentId) {
        if (recordMaps.containsKey(parentId)) {
            return recordMaps.get(parentId);
        }
        return recordMaps.put(parentId, getTradeRecordBodyByData(parentId));
    }

    /**
     * Always queries the database; nothing is cached here.
     */
    public List<TradeRecordBody> getTradeRecordBodyByData(Long parentId) {
        return DaoManager.getInstance().queryTradeRecordByDate(parentId);
    }

    public List<TradeRecordBody> getCurrentDateRecord() {
        // Uses currentParentId, so it reflects today's date row only after
        // createOrderGetCurrentData.
        return getTradeRecordBodyByData(currentParentId);
    }

    /**
     * Returns the date row listed just before the one with parentId, in getAllTradeDate order.
     * Example: ids 3, 5, 9 and parentId 9 give the row with id 5; parentId 3 or an unknown id
     * leaves position 0, which becomes -1, so null is returned.
     */
    public TradeDateBody getLastDateBody(Long parentId) {
        List<TradeDateBody> dbList = DaoManager.getInstance().getAllTradeDate();
        int position = 0;
        for (int i = 0; i < dbList.size(); i++) {
            // No break, so with duplicate ids the last match decides.
            if (Objects.equals(dbList.get(i).getId(), parentId)) {
                position = i;
            }
        }
        position = position - 1;
        if (position >= 0) {
            return dbList.get(position);
        } else {
            return null;
        }

    }

    public void clearRecord(String accountId) {
        // Only the database is cleared; recordBodies and recordMaps keep their entries.
        DaoManager.getInstance().clearTradeRecord(accountId);
    }

    private static String getCloudType(int cloudType) {
        switch (cloudType) {
            case RECORD_CLOUD_CREATE:
                return "新建";
            case RECORD_CLOUD_EDIT:
                return "修改";
            case RECORD_CLOUD_START:
                return "启动";
            case RECORD_CLOUD_STOP:
                return "停止";
            case RECORD_CLOUD_DELETE:
                return "删除";
            // Unknown actions fall back to the create label.
            default:
                return "新建";
        }
    }

    private String getPriceType(int orderPriceType) {
        switch (orderPriceType) {
            case 0:
                return "对手价";
            case 1:
                return "最新价";
            case 2:
                return "市价";
            case 6:
                return "挂单价";
            case 7:
                return "中间价";
            default:
                // Codes 0, 1, 2, 6 and 7 have their own labels; every other code, including 3 to
                // 5, gets the specified-price label.
                return "指定价";
        }
    }


    /**
     * Grid types 13 to 18 share one label, and the conditional, take-profit/stop-loss and grid
     * labels are prefixed with the action from getCloudType; plain text messages get an empty
     * label, and unknown types are logged and labelled 未知.
     */
    public static String getTradeRecordType(int type, int cloudType) {
        switch (type) {
            case RECORD_TYPE_SEND_NORMAL_ORDER://0
                return "交易下单";
            case RECORD_TYPE_SEND_QUICK_ORDER://1
                return "闪电下单";
            case RECORD_TYPE_SEND_CONTRARY_ORDER://7
                return "反手下单";
            case RECORD_TYPE_SEND_CLOSE_ALL_ORDER://8
                return "全平下单";
            case RECORD_TYPE_SEND_LOCKING_ORDER://9
                return "锁仓下单";
            case RECORD_TYPE_CONDITION_ORDER://11
                return getCloudType(cloudType) + "云条件单";
            case RECORD_TYPE_WIN_LOSS_ORDER://12
                return getCloudType(cloudType) + "止盈止损单";
            case RECORD_TYPE_GRID_ORDER://13
            case RECORD_TYPE_GRID_TB_ORDER://14
            case RECORD_TYPE_GRID_MovePos_ORDER://15
            case RECORD_TYPE_GRID_Spread_ORDER://16
            case RECORD_TYPE_GRID_Ratio_ORDER:
            case RECORD_TYPE_GRID_ARB_ORDER:
                return getCloudType(cloudType) + "网格单";
            case RECORD_TYPE_SEND_CANCEL_ORDER://10
                return "撤单";
            case RECORD_TYPE_ENTRUST_MSG://5
                return "已委托";
            case RECORD_TYPE_DEAL_MSG://6
                return "已成交";
            case RECORD_TYPE_TEXT_MSG://4
                return "";
            default:
                Logger.i("Record", "order type >" + type);
                return "未知";
        }
    }
}
