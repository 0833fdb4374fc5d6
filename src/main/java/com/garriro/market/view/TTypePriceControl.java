/*
 * Drives a T-shaped option price board: it loads category and symbol data, lets the user pick an
 * underlying contract, and then streams live ticks for that underlying and all of its call and put
 * options. Two RxBus subscriptions made in onCreate deliver category results and HTTP symbol-list
 * results. Those results fill the caches symbolMap, callMap and putMap. Picking a contract first
 * requests a snapshot of its underlying. The snapshot reply then switches the tick subscription to
 * the underlying plus every option id, and each incoming tick is turned into table rows and passed
 * to the two listeners. Calls must follow the order onCreate, requestSymbolInfoById,
 * contractSelected, onDestroy, because each step reads state that the step before it sets.
 */
package com.garriro.market.view;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.jalgo.JOptPriceParam;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.market.callback.IOptionControlListener;
import com.garriro.market.callback.IPriceControlListener;
import com.garriro.market.manager.TBMarketHttpManager;
import com.garriro.option.result.SymbolContent;
import com.garriro.option.result.SymbolContentData;
import com.garriro.option.result.SymbolProp;
import com.garriro.market.result.TOptionsCategoryResult;
import com.garriro.option.result.TOptionsCategorySymbolResult;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class TTypePriceControl implements ICommonDataSubscriberSpi {

    private static final String TAG = "tPrice>>";
    /**
     * Tag sent with the snapshot request in contractSelected; onSnapData ignores any snapshot
     * whose tag differs, so replies to other subscribers are dropped.
     */
    private static final String subscriptTag = "tTypePrice";

    private final IPriceControlListener iListener;
    private IOptionControlListener iOptionListener;
    private JOptPriceParam priceParam;

    private SymbolContent mSelectedSymbol;   //选择的品种
    private ContractCodeBean mSelectedContract;   //选择的合约

    /**
     * Cache of symbol-list replies keyed by the requested id, so choosing the same id again skips
     * the HTTP round trip.
     */
    private Map<String, SymbolContent> symbolMap;

    /**
     * Option lists keyed by the contract's trade code joined to its name, for example symbol "A1"
     * and name "B" give key "A1B"; getContractCodeBeans fills both maps and later lookups rebuild
     * the same key.
     */
    private Map<String, List<ContractBean>> putMap;
    private Map<String, List<ContractBean>> callMap;

    /**
     * Column layout read from TPriceTable.json; callTableData holds the same columns in reverse
     * order so the call side mirrors the put side around the centre.
     */
    private List<TableTitleBean> putTableData;
    private List<TableTitleBean> callTableData;

    /**
     * Underlying contract and its latest tick; the tick is required before parseTickData can
     * compute model values and leverage.
     */
    private ContractBean mTagContract;
    private TickField mTagTick;
    /**
     * Option id to bean lookups for the current subscription, rebuilt in startSubscribeTgtTick and
     * used to tell call ticks from put ticks.
     */
    private final Map<Long, ContractBean> mCallTickMap = new HashMap<>();
    private final Map<Long, ContractBean> mPutTickMap = new HashMap<>();

    private CommonDataSubscriberManager mPropertyService;

    private TOptionsCategoryResult CategoryResult;

    private Subscription optionsCategoryResultSubscriber;
    private Subscription optionsCategorySymbolResultSubscriber;

    /**
     * Id of the most recent request; replies for other ids are still cached but are not shown.
     */
    private String tagId;   //点击目标合约时候的合约id

    public void setOptionListener(IOptionControlListener listener) {
        this.iOptionListener = listener;
    }

    public List<TableTitleBean> getTabData() {
        return putTableData;
    }

    public TTypePriceControl(IPriceControlListener listener) {
        this.iListener = listener;
    }

    public void onCreate() {
        // Must run before any other method, since the maps, tables and subscriber manager are all
        // created here.
        putTableData = Utils.analysisTableString("TPriceTable.json");
        callTableData = new ArrayList<>();
        priceParam = new JOptPriceParam();
        callTableData.addAll(putTableData);
        // Reversal is applied to a copy so putTableData keeps the file's order.
        Collections.reverse(callTableData);
        symbolMap = new HashMap<>();
        putMap = new HashMap<>();
        callMap = new HashMap<>();
        optionsCategoryResultSubscriber = RxBus.getInstance().toObservable(TOptionsCategoryResult.class)
                .subscribe(this::optionsCategoryResultSubscriber);

        optionsCategorySymbolResultSubscriber = RxBus.getInstance().toObservable(TOptionsCategorySymbolResult.class)
                .subscribe(this::handlerOptionsCategoryResult);
        mPropertyService = new CommonDataSubscriberManager(this);
    }

    public TOptionsCategoryResult getCategoryResult() {
        return CategoryResult;
    }

    /**
     * 处理类别合约
     *
     * @param result
     */
    private void optionsCategoryResultSubscriber(TOptionsCategoryResult result) {
        // An empty message means success; any text is shown as a toast and the stored result is
        // left unchanged.
        if (TBTextUtils.isEmpty(result.getMsg())) {
            CategoryResult = result;
            iListener.CategoryLoadSuccess();
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * 点击找T型报价
     * 网络请求 --》回调
     *
     * @param id
     */
    public void requestSymbolInfoById(String id) {
        this.tagId = id;
        // A cached id is shown at once; otherwise the reply arrives later through
        // handlerOptionsCategoryResult on the RxBus.
        if (symbolMap.containsKey(id)) {
            mSelectedSymbol = symbolMap.get(id);
            createCategorySymbol();
        } else {
            TBMarketHttpManager.getInstance().getCategorySymbolList(id);
        }
    }

    public ContractBean getTagContract() {
        return mTagContract;
    }

    /**
     * 请求回调 过滤符合条件的合约
     *
     * @param bean
     */
    private void handlerOptionsCategoryResult(TOptionsCategorySymbolResult bean) {
        // Copies each target code into the contract's trade code, for the main symbol and every
        // option, before caching, so later lookups by trade code work.
        if (bean.getCode() == 200) {
            for (SymbolContentData data : bean.getContent().getData()) {
                SymbolProp symbol = data.getProp();
                symbol.getProp().setTradeCode(symbol.getTgt());
                for (SymbolProp sym : data.getOptions()) {
                    sym.getProp().setTradeCode(sym.getTgt());
                }
            }
            symbolMap.put(bean.getRequestId(), bean.getContent());
            // Only the reply that matches the latest clicked id updates the selection, so a slow
            // earlier reply cannot replace a newer choice.
            if (bean.getRequestId().equals(tagId)) {
                mSelectedSymbol = bean.getContent();
                createCategorySymbol();
            }
        } else {
            TBToast.show(bean.getMsg());
        }
    }

    /**
     * 创建选择合约列表
     */
    private void createCategorySymbol() {
        List<ContractCodeBean> list = getContractCodeBeans();
        // An empty symbol list shows a toast and the listener is not called.
        if (list.isEmpty()) {
            TBToast.show("未匹配到合约");
            return;
        }
        iListener.CategorySymbolSuccess(list);
    }

    /**
     * 选择合约列表item 点击
     * 订阅当前选择合约的标的合约
     *
     * @param bean 当前选择的合约
     */
    public void contractSelected(ContractCodeBean bean) {
        this.mSelectedContract = bean;
        updateOptionMember();
        List<String> list = new ArrayList<>();
        list.add(mSelectedContract.getTradeCode());
        // Snapshot request for the underlying only; the answer comes back through onSnapData with
        // this tag.
        SubscriberBody body = new SubscriberBody(subscriptTag, list);
        mPropertyService.commonSubscribe(body);
    }

    /**
     * 从缓存中取出当前合约的看涨 和 看跌合约并通知监听
     */
    private void updateOptionMember() {
        // Depends on getContractCodeBeans having filled the maps for this key; if the key is
        // absent, the listener receives null lists.
        List<ContractBean> callMember = callMap.get(mSelectedContract.getTradeCode() + mSelectedContract.getName());
        List<ContractBean> putMember = putMap.get(mSelectedContract.getTradeCode() + mSelectedContract.getName());
        if (iOptionListener != null)
            iOptionListener.onLoadOptionFinished(callMember, putMember);
    }

    /**
     * 解析symbol为合约列表 同时将 看涨合约 和 看跌合约存入map
     *
     * @return 合约列表
     */
    private List<ContractCodeBean> getContractCodeBeans() {
        // Builds one selectable entry per data item and, as a side effect, sorts its options into
        // callMap and putMap under the same key.
        List<ContractCodeBean> list = new ArrayList<>();
        SymbolProp option;
        for (SymbolContentData data : mSelectedSymbol.getData()) {
            ContractCodeBean contractCodeBean = new ContractCodeBean();
            contractCodeBean.setCodeName(data.getProp().getProp().getCodeName());
            contractCodeBean.setTradeCode(data.getSymbol());
            contractCodeBean.setMark(data.getFlag());
            contractCodeBean.setName(data.getName());
            contractCodeBean.setSelected(false);
            list.add(contractCodeBean);
            List<ContractBean> putList = new ArrayList<>();
            List<ContractBean> callList = new ArrayList<>();
            for (SymbolProp sym : data.getOptions()) {
                sym.getProp().setTradeCode(sym.getTgt());
                option = sym;
                // Option type 1 goes to the call list; any other value goes to the put list.
                if (option.getProp().getOptionType() == 1) {
                    callList.add(option.getProp());
                } else {
                    putList.add(option.getProp());
                }
            }
            putMap.put(data.getSymbol() + data.getName(), putList);
            callMap.put(data.getSymbol() + data.getName(), callList);
        }
        return list;
    }

    /**
     * 期权距离到期时间
     *
     * @return
     */
    public int getOptionLimitDay() {
        // Returns 0 when nothing is selected or when no data item matches both the trade code and
        // the name of the selected contract.
        if (mSelectedSymbol == null) {
            return 0;
        }
        List<SymbolContentData> dataList = mSelectedSymbol.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getSymbol().equals(mSelectedContract.getTradeCode())
                    && dataList.get(i).getName().equals(mSelectedContract.getName())) {
                // Uses the first option's expiry, minus today's midnight from a yyyyMMdd round
                // trip, with the difference integer-divided by 86,400,000 ms; an expiry 3 days and
                // 5 hours ahead gives 3.
                return (int) ((dataList.get(i)
                        .getOptions()
                        .get(0)
                        .getProp()
                        .getExpiredTime() -
                        DateUtils.dateToLong(DateUtils.doLong2String(System.currentTimeMillis(), "yyyyMMdd"), "yyyyMMdd")) / (1000 * 60 * 60 * 24));
            }
        }
        return 0;
    }


    /**
     * tick行情回调
     *
     * @param type
     * @param value
     */
    @Override
    public void onData(int type, Object value) {
        if (type == 0) {
            final TickField tick = (TickField) value;
            if (tick == null) {
                return;
            }
            // The underlying's tick is stored for pricing and forwarded to iListener; all other
            // ticks are treated as option ticks.
            if (tick.getHashId() == mTagContract.getId()) {
                mTagTick = tick;
                ThreadManager.postRunnable(2, () -> {
                    if (iListener != null)
                        iListener.tickFile(tick);
                });
            } else {
                parseTickData(tick);
            }
        }
    }

    /**
     * 合约解析
     *
     * @param value
     */
    private void parseTickData(TickField value) {
        boolean isCall;
        ContractBean bean;
        // A hash id absent from both maps is logged and ignored, for example a tick left over from
        // an earlier subscription.
        if (mCallTickMap.containsKey(value.getHashId())) {
            bean = mCallTickMap.get(value.getHashId());
            isCall = true;
        } else {
            bean = mPutTickMap.get(value.getHashId());
            isCall = false;
        }
        if (bean == null) {
            Logger.e(TAG, "tick data is null");
            return;
        }
        TickField tickTmp = bean.getTickField();
        // A tick older than the one already stored is dropped so rows never move backward in time;
        // equal times are accepted.
        if (tickTmp != null && tickTmp.getTime() > value.getTime()) {
            Logger.e(TAG, "tick data is not last");
            return;
        }
        if (mTagTick != null) {
            // Flag is true when bit 0x02 of the option flags is clear, and it is passed to the
            // pricer as 1, otherwise as 2; call or put is passed the same way.
            boolean isEU_US = (bean.getOption_eu_us() & 0x02) != 2;
            value.settCountTick(priceParam.getValues(mTagContract.getTradeCode(),
                    mTagTick.getLast(), mTagContract.isFuture(),
                    isCall ? 1 : 2, isEU_US ? 1 : 2,
                    getOptionLimitDay(), bean.getStrikePrice(), value.getLast())); //计算
            // Leverage is the option's last price over the underlying's last price times 100, for
            // example 5 against 250 gives 2.
            value.setPowerGold(value.getLast() / mTagTick.getLast() * 100);    //期权杠杆
        } else {
            value.setPowerGold(0);    //期权杠杆
        }

        // Stores the tick before building rows, because getTickContent reads it back from the
        // bean.
        bean.setNeedRefresh(true);
        bean.setTickField(value);
        bean.setTickMode(getTickContent(isCall, bean));

        if (iOptionListener != null)
            iOptionListener.onOptionTickResult(isCall, bean.getId());

    }

    /**
     * 生成表格显示内容
     *
     * @param isCall
     * @param bean
     * @return
     */
    private List<TableContentBean> getTickContent(boolean isCall, ContractBean bean) {
        List<TableContentBean> tmp = new ArrayList<>();
        final TickField mCurTickField = bean.getTickField();
        // Each column produces one cell, using the same fixed first argument 3; only the column
        // order differs between call and put.
        if (isCall) {
            for (TableTitleBean s : callTableData)
                tmp.add(mCurTickField.getValueStrByNameId(3,
                        s.getNameId(), bean.getDecDigits(),
                        bean.getBigCategory(),
                        bean.getContractUnit(),
                        bean.getBigPointValue(), bean.getOptionType(),
                        bean.getStrikePrice(),
                        bean.getExpiredTime(), bean.getCodeString(),
                        bean.getCodeNameStr()));
        } else {
            for (TableTitleBean s : putTableData)
                tmp.add(mCurTickField.getValueStrByNameId(3,
                        s.getNameId(), bean.getDecDigits(), bean.getBigCategory(),
                        bean.getContractUnit(),
                        bean.getBigPointValue(),
                        bean.getOptionType(), bean.getStrikePrice(),
                        bean.getExpiredTime(),
                        bean.getCodeString(), bean.getCodeNameStr()));
        }
        return tmp;
    }

    /**
     * snapData 回调
     *
     * @param type
     * @param value
     * @param tag
     * @param isFinish
     */
    @Override
    public void onSnapData(int type, Object value, String tag, boolean isFinish) {
        // Only type 2 under this class's tag is handled; other types and tags are ignored.
        if (!subscriptTag.equals(tag)) {
            return;
        }
        if (type == 2) { //标的合约
            @SuppressWarnings("unchecked") final List<ContractBean> callListTmp = (List<ContractBean>) value;
            ThreadManager.postRunnable(2, () -> {
                // Only a reply with exactly one contract is accepted as the underlying; other
                // sizes change nothing.
                if (callListTmp.size() == 1) {
                    mTagContract = callListTmp.get(0);
                    iListener.targetContract(mTagContract);
                    // The earlier snapshot subscription is dropped before the tick subscription is
                    // created.
                    stopSubscribeTick();

                    // 先订阅标的合约
                    startSubscribeTgtTick(mTagContract.getId());
                }
            });
        }
    }

    private void stopSubscribeTick() {
        mPropertyService.unCommonSubscribe();
    }

    private void startSubscribeTgtTick(long mTargetContractID) {
        if (null == mPropertyService) {
            Logger.i(TAG, "mTickHandler0 == null");
            return;
        }
        List<ContractBean> mCallList = callMap.get(mSelectedContract.getTradeCode() + mSelectedContract.getName());
        List<ContractBean> mPutList = putMap.get(mSelectedContract.getTradeCode() + mSelectedContract.getName());
        // Both lookup maps are cleared so that ticks for a previously selected contract no longer
        // match.
        mCallTickMap.clear();
        mPutTickMap.clear();
        List<Long> mTickMembers = new ArrayList<>();
        // The underlying's id goes first, then every call id and every put id, all in one
        // subscription.
        mTickMembers.add(mTargetContractID);
        for (ContractBean bean : mCallList) {
            mTickMembers.add(bean.getId());
            mCallTickMap.put(bean.getId(), bean);
        }
        for (ContractBean item : mPutList) {
            mTickMembers.add(item.getId());
            mPutTickMap.put(item.getId(), item);
        }
        SubscriberBody contractTags = new SubscriberBody(mTickMembers);
        mPropertyService.commonSubscribe(contractTags);

    }

    public void onDestroy() {
        mPropertyService.unCommonSubscribe();
        // Releases the tick subscription and both RxBus subscriptions made in onCreate.
        RxBus.getInstance().UnSubscribe(optionsCategoryResultSubscriber, optionsCategorySymbolResultSubscriber);
    }

}
