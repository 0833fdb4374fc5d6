/*
 * Supplies the rows of a market list: it snapshots contract properties for a named column, caches
 * the finished lists, subscribes to live ticks and topic values for the visible rows, and merges
 * what arrives into each ContractBean. A request goes through requestContractInfo and
 * subContractSnap to codePropertySubscribe. Pages come back through onSnapData pageId 2, collect
 * in mPageMap, and on the last page move to mContradeMap and the trade-code lookup
 * mAllContractMap. Live data comes through onData: ticks are matched by id through mTickMap, and
 * JSON topic strings by trade code through mAllContractMap. Each update rebuilds the row cells
 * from mTableData, so setTabData must run before data arrives. Sorting sets mSelectedTitleBean and
 * isSorting, writes sort values from onSnapData pageId 1, and ends with onTickSortSnap.
 */
package com.garriro.marketDetail.view;

import android.text.TextUtils;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.bean.InfoResultBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.InfoField;
import com.garriro.field.TickField;
import com.garriro.inf.ICodePropertyResult;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.QuoteDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.marketDetail.callback.ITickSubscribeResult;
import com.garriro.subscribe.CodePropertySubscribe;
import com.garriro.subscribe.SnapSubscribeBody;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行情列表数据提供
 */
public class CommonMarketViewModel implements ICommonDataSubscriberSpi {
    /**
     * Prefix for this class's log messages.
     */
    private static final String TAG = "CommonMarketViewModel SubscribeService>>";
    /**
     * 当前订阅的合约 id
     */
    private final List<Long> hashCodes;
    /**
     * 当前品种
     */
    private final List<String> codeExchanges;


    /**
     * Distinct topic names taken from mTopicTitle, rebuilt on each subscribeVisible call when
     * topic columns exist.
     */
    private final List<String> topics;


    /**
     * Receives contract-list snapshots as (fits-in-one-go flag, column name, list, is-last).
     */
    private final ICodePropertyResult iCodePropertyResult;
    /**
     * Receives per-contract redraw requests by id, plus the signal that sort data is ready.
     */
    private final ITickSubscribeResult tickSubscribeResult;

    /**
     * 快照map key-》 name
     */
    private final Map<String, SnapSubscribeBody> mContractPropertyMap = new HashMap<>();

    /**
     * Finished contract lists keyed by column name. A hit lets requestContractInfo answer without
     * a new snapshot, and clearContractCache removes one entry.
     */
    private final Map<String, LinkedList<ContractBean>> mContradeMap = new HashMap<>();
    /**
     * Snapshot pages still arriving, keyed by tag. The whole map, every tag included, is emptied
     * once any last page is handled.
     */
    private final Map<String, LinkedList<ContractBean>> mPageMap = new HashMap<>();
    /**
     * Visible contracts by id, the only lookup parseTickData uses. It is cleared on every
     * requestContractInfo and refilled by subscribeVisible.
     */
    private final Map<Long, ContractBean> mTickMap = new HashMap<>();
    /**
     * Visible contracts keyed by trade code, filled alongside mTickMap.
     */
    private final Map<String, ContractBean> mTickInfoMap = new HashMap<>();


    /**
     * 快照过滤使用
     */
    private final Map<String, ContractBean> mAllContractMap = new HashMap<>();
    /**
     * All columns in display order. getTickContent yields one cell per entry, so a cell index
     * equals the column's index here.
     */
    private List<TableTitleBean> mTableData;

    /**
     * Columns from mTableData that are added and have fromType 1. When this list is non-empty,
     * subscriptions also carry trade codes and topics.
     */
    private final List<TableTitleBean> mTopicTitle;

    /**
     * 当前排序栏目
     */
    private TableTitleBean mSelectedTitleBean;

    /**
     * 当前可见的合约列表
     */
    private List<ContractBean> mCurrentSub;
    /**
     * 是不是在排序中
     */
    private boolean isSorting;

    /**
     * Created with this object as its listener, so its results come back through onData and
     * onSnapData.
     */
    private QuoteDataSubscriberManager quoteDataSubscriber;
    /**
     * Snapshot subscriber for contract properties; its pages also arrive through onSnapData.
     */
    private CodePropertySubscribe codePropertySubscribe;

    /**
     * Both subscribers are handed this object, so they can deliver data to it as soon as they are
     * started.
     */
    public CommonMarketViewModel(ICodePropertyResult iCodePropertyResult, ITickSubscribeResult tickSubscribeResult) {
        this.iCodePropertyResult = iCodePropertyResult;
        this.tickSubscribeResult = tickSubscribeResult;
        hashCodes = new ArrayList<>();
        codeExchanges = new ArrayList<>();
        topics = new ArrayList<>();
        mTopicTitle = new ArrayList<>();
        quoteDataSubscriber = new QuoteDataSubscriberManager(this);
        codePropertySubscribe = new CodePropertySubscribe(this);
    }

    /**
     * 设置表格内容
     *
     * @param tableData 表格内容
     */
    public void setTabData(List<TableTitleBean> tableData) {
        // Keeps the given list itself and rebuilds mTopicTitle. Example: columns A (fromType 0), B
        // (added, fromType 1) and C (not added, fromType 1) give mTopicTitle = [B].
        mTableData = tableData;
        mTopicTitle.clear();
        for (TableTitleBean tableTitleBean : mTableData) {
            if (tableTitleBean.getIsAdd() && tableTitleBean.getFromType() == 1) {
                mTopicTitle.add(tableTitleBean);
            }
        }
    }

    /**
     * 请求合约信息
     */
    public void requestContractInfo(String name, List<String> strings) {
        // The tick lookups are cleared because the visible set is about to change;
        // subscribeVisible fills them again.
        mTickMap.clear();
        mTickInfoMap.clear();
        LinkedList<ContractBean> listData = mContradeMap.get(name);
        if (listData != null) {
            // Only for the name "默认", a cached list whose size differs from the requested code
            // count is treated as stale. For example, 10 cached contracts against 12 requested
            // codes drops the cache and snapshots again. Other names always reuse their cache.
            if (name.equals("默认") && listData.size() != strings.size()) {
                mContradeMap.remove(name);
                subContractSnap(name, strings);
            } else {
                // The cached path answers at once with flag true and is-last true, then rebuilds
                // mAllContractMap so topic updates can match these contracts.
                iCodePropertyResult.onCodePropertySnap(true, name, mContradeMap.get(name), true);
                resetListData(listData);
            }
        } else {
            // With no cache, the common subscription is dropped before the new snapshot is sent.
            codePropertySubscribe.unCommonSubscribe();
            subContractSnap(name, strings);
        }
    }

    public void subscribeVisible(List<ContractBean> contractBeans) {
        // Each visible contract is registered by id and by trade code so incoming ticks can find
        // it.
        mCurrentSub = contractBeans;
        for (ContractBean contractBean : contractBeans) {
            mTickMap.put(contractBean.getId(), contractBean);
            mTickInfoMap.put(contractBean.getTradeCode(), contractBean);
        }
        // hashCodes and codeExchanges are rebuilt as parallel lists, so index i of both refers to
        // the same contract.
        hashCodes.clear();
        codeExchanges.clear();
        for (int i = 0; i < contractBeans.size(); i++) {
            hashCodes.add(contractBeans.get(i).getId());
            codeExchanges.add(contractBeans.get(i).getTradeCode());
        }
        // Without topic columns only ids are subscribed. Otherwise ids, trade codes and
        // deduplicated topic names are sent; topics "X", "X", "Y" become ["X", "Y"].
        if (mTopicTitle.isEmpty()) {
            SubscriberBody subscriberBody = new SubscriberBody(hashCodes);
            quoteDataSubscriber.subscribeVisible(subscriberBody);
        } else {
            topics.clear();
            for (TableTitleBean tableTitleBean : mTopicTitle) {
                if (!topics.contains(tableTitleBean.getTopicName())) {
                    topics.add(tableTitleBean.getTopicName());
                }
            }
            SubscriberBody subscriberBody = new SubscriberBody(hashCodes, codeExchanges, topics);
            quoteDataSubscriber.subscribeVisible(subscriberBody);
        }
    }

    /**
     * Drops every quote subscription held by quoteDataSubscriber.
     */
    public void unSubscribeAll() {
        quoteDataSubscriber.unSubscribeAll();
    }

    /**
     * 清除某个栏目的合约数据
     */
    public void clearContractCache(String name) {
        // The next requestContractInfo for this name will snapshot again.
        mContradeMap.remove(name);
    }

    /**
     * 非实时排序 tick字段
     */
    public void sortNoTopic(TableTitleBean titleBean, List<ContractBean> list, int pos) {
        // Overwrites the cell at pos of every contract with a "-" placeholder of type 3 and an
        // empty limit. The cell comes from the contract's own getValueStrByNameId. pos indexes the
        // cell list built by getTickContent, and requireNonNull throws if that list was never
        // built.
        for (ContractBean contract : list) {
            TableContentBean title = contract.getValueStrByNameId(titleBean.getType(), titleBean.getNameId());
            title.setType(3);
            title.setUpDownLimit("");
            title.setValueString("-");
            Objects.requireNonNull(contract.getTickMode()).set(pos, title);
        }
        tickSubscribeResult.onTickSortSnap();
    }

    /**
     * 实时排序
     */
    public void subscribeSort(TableTitleBean titleBean, List<String> codes) {
        // Choosing the already-sorted column, compared by id value, only re-signals and does not
        // subscribe again. longValue avoids comparing Long objects by identity.
        if (mSelectedTitleBean != null && titleBean.getId().longValue() == mSelectedTitleBean.getId().longValue()) {
            tickSubscribeResult.onTickSortSnap();
            return;
        }
        // isSorting makes the last sort batch in onSnapData fire onTickSortSnap once.
        isSorting = true;
        mSelectedTitleBean = titleBean;
        List<String> topicList = getTopicList(mSelectedTitleBean);
        SubscriberBody build = new SubscriberBody(mSelectedTitleBean.getName(), codes, topicList);
        // All live subscriptions are dropped before the sort subscription, so both do not run
        // together.
        quoteDataSubscriber.unSubscribeAll();
        quoteDataSubscriber.subscribeSort(build);
    }

    /**
     * 取消排序
     */
    public void cancelSort() {
        // Does nothing when no column is selected. The live row subscriptions stopped here are not
        // restored by this method.
        if (mSelectedTitleBean == null) return;
        isSorting = false;
        mSelectedTitleBean = null;
        quoteDataSubscriber.unSubscribeAll();
    }

    /**
     * Splits a comma-separated topic name: "a,b" gives [a, b] and "a" gives [a]. String.split
     * drops trailing empty parts, so "a," gives [a].
     */
    private List<String> getTopicList(TableTitleBean titleBean) {
        List<String> topicList = new ArrayList<>();
        if (titleBean.getTopicName().contains(",")) {
            topicList.addAll(Arrays.asList(titleBean.getTopicName().split(",")));
        } else {
            topicList.add(titleBean.getTopicName());
        }
        return topicList;
    }

    /**
     * The snapshot body is recorded per name, replacing any earlier one, before it is sent.
     */
    private void subContractSnap(String name, List<String> codes) {
        SnapSubscribeBody subscriber = new SnapSubscribeBody(name, codes);
        mContractPropertyMap.put(name, subscriber);
        codePropertySubscribe.snapSubscribe(subscriber);
    }

    /**
     * pageId 0 carries a TickField and pageId 1 a JSON topic string. Other ids are only logged.
     */
    @Override
    public void onData(int pageId, Object data) {
        switch (pageId) {
            case 0:
                TickField tickAll = (TickField) data;
                if (null != tickAll) {
                    parseTickData(tickAll, true);
                }
                break;
            case 1:
                // A null result means the message had an empty tgt.
                InfoResultBean bean = parseTopicData((String) data);
                if (null != bean) {
                    updateContractInfo(bean, true);
                }
                break;
            default:
                Logger.e(TAG, "onData 未知的消息类型");
        }
    }

    /**
     * pageId 2 delivers contract-list pages per tag; pageId 1 delivers sort values as JSON
     * strings.
     */
    @Override
    public void onSnapData(int pageId, Object response, String tag, boolean isLast) {
        switch (pageId) {
            case 2:
                List<ContractBean> list = (List<ContractBean>) response;
                // Every page goes to the TBCodePropManager cache before it is assembled.
                TBCodePropManager.getInstance().saveContractCache(list);
                if (isLast) {//获取最后一组数据
                    // The last page is appended to the earlier pages. If it is the only page, the
                    // response is cast straight to LinkedList, so it must be one.
                    if (mPageMap.containsKey(tag)) {
                        LinkedList<ContractBean> contractBeans = mPageMap.get(tag);
                        contractBeans.addAll(list);
                        mPageMap.put(tag, contractBeans);
                    } else {
                        mPageMap.put(tag, (LinkedList<ContractBean>) list);
                    }
                    LinkedList<ContractBean> contractBeans = mPageMap.get(tag);
                    // The complete list is stored, mPageMap is emptied, and the trade-code lookup
                    // is rebuilt before anyone is notified.
                    mContradeMap.put(tag, contractBeans);
                    mPageMap.clear();
                    resetListData(contractBeans);
                    // On thread 2 the snapshot subscription is dropped and the list is delivered.
                    // The flag is size <= 500, so 500 contracts give true and 501 give false.
                    ThreadManager.postRunnable(2, new Runnable() {
                        @Override
                        public void run() {
                            codePropertySubscribe.unSnapSubscribe();
                            LinkedList<ContractBean> codePropertyList = mContradeMap.get(tag);
                            iCodePropertyResult.onCodePropertySnap(codePropertyList.size() <= 500, tag, codePropertyList, isLast);
                        }
                    });

                } else {
                    // Earlier pages accumulate into the stored list. The first page is also posted
                    // at once as a copy, so the rows can show early and later appends do not
                    // change what the callback received.
                    if (mPageMap.containsKey(tag)) {
                        LinkedList<ContractBean> contractBeans = mPageMap.get(tag);
                        contractBeans.addAll(list);
                        mPageMap.put(tag, contractBeans);
                    } else {
                        mPageMap.put(tag, (LinkedList<ContractBean>) list);
                        final LinkedList<ContractBean> firstPage = new LinkedList<>(list);
                        ThreadManager.postRunnable(2, new Runnable() {
                            @Override
                            public void run() {
                                iCodePropertyResult.onCodePropertySnap(true, tag, firstPage, isLast);
                            }
                        });
                    }
                    Logger.i("KLineActivity>>", "isNotLast");
                }
                break;
            case 1:
                // Each string is parsed and written into its contract's sortData. An empty batch
                // does nothing, even when it is the last.
                List<String> strings = (List<String>) response;
                if (!strings.isEmpty()) {
                    for (String string : strings) {
                        InfoResultBean bean = parseTopicData(string);
                        if (null != bean) {
                            updateSortContractInfo(bean);
                        }
                    }
                    // Only the last batch of an active sort signals, and the flag is reset so
                    // later batches stay silent.
                    if (isLast && isSorting) {
                        tickSubscribeResult.onTickSortSnap();
                        isSorting = false;
                    }
                }
                break;
            default:
                Logger.e(TAG, "onSnapData 未知的消息类型");
        }
    }

    /**
     * tick数据处理
     */
    synchronized private void parseTickData(TickField tickAll, boolean needRefresh) {
        ContractBean contractBean = mTickMap.get(tickAll.getHashId());
        if (null == contractBean) {
            Logger.e(TAG, "tick data is null");
            return;
        }
        TickField tickField = contractBean.getTickField();
        //数据过滤
        if (null != tickField) {
            if (tickField.getTime() > tickAll.getTime()) {
                return;
            }
        }
        contractBean.setNeedRefresh(needRefresh);
        contractBean.setTickField(tickAll);
        // The whole cell list is rebuilt before the row is asked to redraw by id.
        contractBean.setTickMode(getTickContent(contractBean));
        tickSubscribeResult.onTickResult(contractBean.getId());
    }

    /**
     * Reads tgt, type, pub_time and value_type. A missing key makes the JSON getters throw, and
     * that is rethrown unchecked to the caller. An empty tgt returns null.
     */
    private InfoResultBean parseTopicData(String data) {
        InfoResultBean infoResultBean = new InfoResultBean();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String tgt = jsonObject.getString("tgt");
            if (TextUtils.isEmpty(tgt)) {
                Logger.e("tgt is null");
                return null;
            }
            String type = jsonObject.getString("type");
            long pubTime = jsonObject.getLong("pub_time");
            String valueType = jsonObject.getString("value_type");
            infoResultBean.setTgt(tgt);
            infoResultBean.setType(type);
            infoResultBean.setPub_time(pubTime);
            infoResultBean.setValue_type(valueType);
            List<Double> doubles = new ArrayList<>();
            // "d" gives one double, "int" gives a long widened to double, and "d_1d" gives an
            // array. Any other type leaves data empty and is logged.
            switch (valueType) {
                case "d":
                    double itemDouble = jsonObject.getDouble("data");
                    doubles.add(itemDouble);
                    break;
                case "int":
                    long itemLong = jsonObject.getLong("data");
                    doubles.add((double) itemLong);
                    break;
                case "d_1d":
                    // 处理数组数据
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // When the first element is JSON null, every entry becomes 0.0, so [null, 1.5]
                    // gives [0.0, 0.0]. An empty array gives an empty list. Otherwise each element
                    // is read with getDouble.
                    if (dataArray.length() <= 0 || dataArray.isNull(0)) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            doubles.add(0.0);
                        }
                    } else {
                        for (int i = 0; i < dataArray.length(); i++) {
                            doubles.add(dataArray.getDouble(i));
                        }
                    }

                    break;
                default:
                    Logger.e(TAG, "valueType :" + valueType);
                    break;
            }
            infoResultBean.setData(doubles);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return infoResultBean;
    }

    /**
     * Matches by trade code through mAllContractMap, the last completed list, so contracts that
     * are not visible are updated too. A type prefixed "TB_Tick" updates the tick field; any other
     * type updates the info field.
     */
    private void updateContractInfo(InfoResultBean bean, boolean needRefresh) {
        ContractBean contractBean = mAllContractMap.get(bean.getTgt());
        if (null != contractBean) {
            if (bean.getType().startsWith("TB_Tick")) {
                upDataTickInfoFile(contractBean, bean);
            } else {
                upDataTopicInfoFile(contractBean, bean);
            }
            contractBean.setNeedRefresh(needRefresh);
            contractBean.setTickMode(getTickContent(contractBean));
            if (needRefresh) {
                tickSubscribeResult.onTickResult(contractBean.getId());
            }
        }
    }

    /**
     * The selected column's cell value becomes the contract's sortData. No redraw is requested
     * here; onSnapData signals once per batch instead.
     */
    private void updateSortContractInfo(InfoResultBean bean) {
        TableContentBean contentBean = null;
        ContractBean contractBean = mAllContractMap.get(bean.getTgt());
        if (null != contractBean) {
            if (bean.getType().startsWith("TB_Tick")) {
                contentBean = getTableTickContentBean(contractBean, bean);
            } else {
                contentBean = getTableTopicContentBean(contractBean, bean);
                upDataTopicInfoFile(contractBean, bean);
            }
            contractBean.setSortData(contentBean.getValue());
        }
    }


    /**
     * 获取 tick 内容
     */
    private List<TableContentBean> getTickContent(ContractBean contractBean) {
        // Yields one cell per mTableData column. With neither tick nor info data, each cell is "-"
        // with that column's value type. Otherwise fromType 0 reads the tick, 1 reads the info,
        // and anything else reads the contract. A missing source adds a null cell so indexes stay
        // aligned.
        List<TableContentBean> list = new ArrayList<>();
        TickField tickField = contractBean.getTickField();
        InfoField infoField = contractBean.getInfoField();
        TableContentBean contentBean;
        if (null == tickField && null == infoField) {
            for (int i = 0; i < mTableData.size(); i++) {
                contentBean = new TableContentBean("-", 0, mTableData.get(i).getValueType());
                list.add(contentBean);
            }
        } else {
            for (int i = 0; i < mTableData.size(); i++) {
                TableTitleBean titleBean = mTableData.get(i);
                if (titleBean.getFromType() == 0) {
                    if (null != tickField) {
                        contentBean = tickField.getValueStrByNameId(titleBean.getType(), titleBean.getNameId(), contractBean.getDecDigits(),
                                contractBean.getBigCategory(), contractBean.getContractUnit(), contractBean.getBigPointValue(),
                                contractBean.getOptionType(), contractBean.getStrikePrice(), contractBean.getExpiredTime(), "", "");
                    } else {
                        contentBean = null;
                    }
                } else if (titleBean.getFromType() == 1) {
                    if (null != infoField) {
                        contentBean = infoField.getValueStrByNameId(titleBean.getType(), titleBean.getNameId(), contractBean.isStockType());
                    } else {
                        contentBean = null;
                    }

                } else {
                    contentBean = contractBean.getValueStrByNameId(titleBean.getType(), titleBean.getNameId());
                }

                list.add(contentBean);
            }
        }
        return list;
    }


    /**
     * 重置列表数据
     *
     * @param list 合约列表
     */
    private void resetListData(List<ContractBean> list) {
        // Rebuilt from scratch keyed by trade code; for duplicate codes the later contract wins.
        mAllContractMap.clear();
        for (ContractBean contractBean : list) {
            mAllContractMap.put(contractBean.getTradeCode(), contractBean);
        }
    }

    /**
     * Creates the InfoField if absent, then ignores a message older than the stored pub_time:
     * stored 200 against incoming 150 is skipped, while equal is accepted.
     */
    private void upDataTopicInfoFile(ContractBean contractBean, InfoResultBean bean) {
        InfoField infoData = contractBean.getInfoField();
        if (null == infoData) {
            infoData = new InfoField();
            contractBean.setInfoField(infoData);
        }
        if (infoData.getPub_time() > bean.getPub_time()) {
            return;
        }
        // Each type needs an exact data count and uses only the leading entries. TB_PUB_DAY_TOR
        // needs 8 values and reads the first 3; any other count is ignored without logging.
        switch (bean.getType()) {
            case "TB_PUB_VOLRATE_PRED":
                if (bean.getData().size() == 2) {
                    infoData.setVolRate(bean.getData().get(0));
                }
                break;
            case "TB_PUB_DIAG_1D":
                if (bean.getData().size() == 3) {
                    infoData.setIntensityIndex(bean.getData().get(0));
                    infoData.setRiskIndex(bean.getData().get(1));
                    infoData.setShockIndex(bean.getData().get(2));
                }
                break;
            case "TB_PUB_DAY_TOR":
                if (bean.getData().size() == 8) {
                    infoData.setTurnoverRate(bean.getData().get(0));
                    infoData.setTurnoverRate3(bean.getData().get(1));
                    infoData.setTurnoverRate5(bean.getData().get(2));
                }
                break;
            case "TB_PUB_ACCER":
                if (bean.getData().size() == 5) {
                    infoData.setMinuteRate3(bean.getData().get(0));
                    infoData.setMinuteRate5(bean.getData().get(1));
                    infoData.setMinuteRate10(bean.getData().get(2));
                }
                break;
            default:
                Logger.e(TAG, "未定义字段");
                break;
        }
    }

    /**
     * 更新合约信息
     */
    private void upDataTickInfoFile(ContractBean contractBean, InfoResultBean bean) {
        // The TickField is created even when the data turns out empty. Each type sets one field
        // from data[0], and volume-like fields are truncated by longValue, so 12.7 becomes 12.
        TickField tickField = contractBean.getTickField();
        if (null == tickField) {
            tickField = new TickField();
            contractBean.setTickField(tickField);
        }

        if (bean.getData().isEmpty()) return;
        switch (bean.getType()) {
            case "TB_Tick_preClosePrice":
                tickField.setPreClosePrice(bean.getData().get(0));
                break;
            case "TB_Tick_preSettlePrice":
                tickField.setPreSettlePrice(bean.getData().get(0));
                break;
            case "TB_Tick_open":
                tickField.setOpen(bean.getData().get(0));
                break;
            case "TB_Tick_high":
                tickField.setHigh(bean.getData().get(0));
                break;
            case "TB_Tick_low":
                tickField.setLow(bean.getData().get(0));
                break;
            case "TB_Tick_last":
                tickField.setLast(bean.getData().get(0));
                break;
            case "TB_Tick_upperLimit":
                tickField.setUpperLimit(bean.getData().get(0));
                break;
            case "TB_Tick_lowerLimit":
                tickField.setLowerLimit(bean.getData().get(0));
                break;
            case "TB_Tick_volume":
                tickField.setVolume(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_insideVol":
                tickField.setInsideVol(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_outsideVol":
                tickField.setOutsideVol(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_totalTurnOver":
                tickField.setTotalTurnOver(bean.getData().get(0));
                break;
            case "TB_Tick_openInt":
                tickField.setOpenInt(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_preOpenInt":
                tickField.setPreOpenInt(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_totalVol":
                tickField.setTotalVol(bean.getData().get(0).longValue());
                break;
            // Each book type replaces the whole bidAsks list with a single entry holding only that
            // value. In the calls, bid price is the first argument, bid volume the second, ask
            // price the third and ask volume the fourth; the rest are 0.
            case "TB_Tick_ask0":
                List<BidAsksBean> bidAsks = new ArrayList<>();
                BidAsksBean asksBean = new BidAsksBean(0, 0, bean.getData().get(0), 0);
                bidAsks.add(asksBean);
                tickField.setBidAsks(bidAsks);
                break;
            case "TB_Tick_bid0":
                List<BidAsksBean> bidAsks2 = new ArrayList<>();
                BidAsksBean asksBean2 = new BidAsksBean(bean.getData().get(0), 0, 0, 0);
                bidAsks2.add(asksBean2);
                tickField.setBidAsks(bidAsks2);
                break;
            case "TB_Tick_askv0":
                List<BidAsksBean> bidAsks3 = new ArrayList<>();
                BidAsksBean asksBean3 = new BidAsksBean(0, 0, 0, bean.getData().get(0).longValue());
                bidAsks3.add(asksBean3);
                tickField.setBidAsks(bidAsks3);
                break;
            case "TB_Tick_bidv0":
                List<BidAsksBean> bidAsks4 = new ArrayList<>();
                BidAsksBean asksBean4 = new BidAsksBean(0, bean.getData().get(0).longValue(), 0, 0);
                bidAsks4.add(asksBean4);
                tickField.setBidAsks(bidAsks4);
                break;
            // Accepted but changes nothing, unlike unknown types, which are logged.
            case "TB_Tick_apltPer":

                break;
            default:
                Logger.e(TAG, "不支持的类型");
                break;
        }
    }

    /**
     * Writes the same tick fields as upDataTickInfoFile, then renders the selected column. It
     * returns a cell with value 0.0 when no column is selected or the data is empty; the TickField
     * is still created in both cases.
     */
    private TableContentBean getTableTickContentBean(ContractBean contractBean, InfoResultBean bean) {
        TickField tickField = contractBean.getTickField();
        if (null == tickField) {
            tickField = new TickField();
            contractBean.setTickField(tickField);
        }

        TableContentBean content = new TableContentBean();
        content.setValue(0.0);
        if (mSelectedTitleBean == null) return content;
        if (bean.getData().isEmpty()) return content;
        switch (bean.getType()) {
            case "TB_Tick_preClosePrice":
                tickField.setPreClosePrice(bean.getData().get(0));
                break;
            case "TB_Tick_preSettlePrice":
                tickField.setPreSettlePrice(bean.getData().get(0));
                break;
            case "TB_Tick_open":
                tickField.setOpen(bean.getData().get(0));
                break;
            case "TB_Tick_high":
                tickField.setHigh(bean.getData().get(0));
                break;
            case "TB_Tick_low":
                tickField.setLow(bean.getData().get(0));
                break;
            case "TB_Tick_last":
                tickField.setLast(bean.getData().get(0));
                break;
            case "TB_Tick_upperLimit":
                tickField.setUpperLimit(bean.getData().get(0));
                break;
            case "TB_Tick_lowerLimit":
                tickField.setLowerLimit(bean.getData().get(0));
                break;
            case "TB_Tick_volume":
                tickField.setVolume(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_insideVol":
                tickField.setInsideVol(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_outsideVol":
                tickField.setOutsideVol(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_totalTurnOver":
                tickField.setTotalTurnOver(bean.getData().get(0));
                break;
            case "TB_Tick_openInt":
                tickField.setOpenInt(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_preOpenInt":
                tickField.setPreOpenInt(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_totalVol":
                tickField.setTotalVol(bean.getData().get(0).longValue());
                break;
            case "TB_Tick_ask0":
                List<BidAsksBean> bidAsks = new ArrayList<>();
                BidAsksBean asksBean = new BidAsksBean(0, 0, bean.getData().get(0), 0);
                bidAsks.add(asksBean);
                tickField.setBidAsks(bidAsks);
                break;
            case "TB_Tick_bid0":
                List<BidAsksBean> bidAsks2 = new ArrayList<>();
                BidAsksBean asksBean2 = new BidAsksBean(bean.getData().get(0), 0, 0, 0);
                bidAsks2.add(asksBean2);
                tickField.setBidAsks(bidAsks2);
                break;
            case "TB_Tick_askv0":
                List<BidAsksBean> bidAsks3 = new ArrayList<>();
                BidAsksBean asksBean3 = new BidAsksBean(0, 0, 0, bean.getData().get(0).longValue());
                bidAsks3.add(asksBean3);
                tickField.setBidAsks(bidAsks3);
                break;
            case "TB_Tick_bidv0":
                List<BidAsksBean> bidAsks4 = new ArrayList<>();
                BidAsksBean asksBean4 = new BidAsksBean(0, bean.getData().get(0).longValue(), 0, 0);
                bidAsks4.add(asksBean4);
                tickField.setBidAsks(bidAsks4);
                break;
            case "TB_Tick_apltPer":

                break;
            default:
                Logger.e(TAG, "不支持的类型");
                break;
        }
        // The cell is rendered with the selected column's type and nameId, after the field write
        // above.
        return tickField.getValueStrByNameId(mSelectedTitleBean.getType(), mSelectedTitleBean.getNameId(), contractBean.getDecDigits(),
                contractBean.getBigCategory(), contractBean.getContractUnit(), contractBean.getBigPointValue(),
                contractBean.getOptionType(), contractBean.getStrikePrice(), contractBean.getExpiredTime(), "", "");
    }

    /**
     * Writes info fields with no pub_time check, then renders the selected column. It returns 0.0
     * when no column is selected; unknown types are logged at info level.
     */
    private TableContentBean getTableTopicContentBean(ContractBean contractBean, InfoResultBean bean) {
        InfoField infoData = contractBean.getInfoField();
        if (null == infoData) {
            infoData = new InfoField();
            contractBean.setInfoField(infoData);
        }
        TableContentBean tableContentBean = new TableContentBean();
        tableContentBean.setValue(0.0);
        if (mSelectedTitleBean == null) return tableContentBean;
        switch (bean.getType()) {
            case "TB_PUB_VOLRATE_PRED":
                if (bean.getData().size() == 2) {
                    infoData.setVolRate(bean.getData().get(0));
                }
                break;
            case "TB_PUB_DIAG_1D":
                if (bean.getData().size() == 3) {
                    infoData.setIntensityIndex(bean.getData().get(0));
                    infoData.setRiskIndex(bean.getData().get(1));
                    infoData.setShockIndex(bean.getData().get(2));
                }
                break;
            case "TB_PUB_DAY_TOR":
                if (bean.getData().size() == 8) {
                    infoData.setTurnoverRate(bean.getData().get(0));
                    infoData.setTurnoverRate3(bean.getData().get(1));
                    infoData.setTurnoverRate5(bean.getData().get(2));
                }
                break;
            case "TB_PUB_ACCER":
                if (bean.getData().size() == 5) {
                    infoData.setMinuteRate3(bean.getData().get(0));
                    infoData.setMinuteRate5(bean.getData().get(1));
                    infoData.setMinuteRate10(bean.getData().get(2));
                }
                break;
            default:
                Logger.i(TAG, "未定义字段");
                break;
        }

        // Renders the selected column from the info field updated above.
        return infoData.getValueStrByNameId(mSelectedTitleBean.getType(), mSelectedTitleBean.getNameId(), contractBean.isStockType());
    }


}
