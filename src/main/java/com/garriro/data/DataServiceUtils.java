/*
 * Static converters between jdata structures and Java-layer beans. Ticks and contract properties
 * flow in (JTickField to TickField, JCodeProperField to ContractBean), and topic keys flow out
 * (TopicKey to JTopicKey). The array converters return an empty LinkedList for null input and
 * otherwise convert element by element, keeping order. The single-item converters copy each getter
 * into the matching setter of a new bean, building lists for nested bid/ask levels and trade
 * periods.
 */
package com.garriro.data;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.bean.TopicKey;
import com.garriro.bean.TradeTimeBean;
import com.garriro.field.TickField;
import com.garriro.jdata.JBidAskField;
import com.garriro.jdata.JCodeProperField;
import com.garriro.jdata.JTickField;
import com.garriro.jdata.JTopicKey;
import com.garriro.jdata.JTradePeriod;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * jdata的适配工具类,将jdata的tick数据,合约属性数据,主题数据与java层对象互相转换
 */
public class DataServiceUtils {

    /**
     * 转换jdata tick 底层对象  JTickField -> TickField
     * @param jTickFields  jdata tick数据
     * @return 用于java层使用的tick对象列表
     */
    public static LinkedList<TickField> cvtTickFields(JTickField[] jTickFields) {
        // Returning an empty list rather than null lets callers iterate the result without a null
        // check.
        LinkedList<TickField> lst = new LinkedList<>();
        if (jTickFields == null) {
            return lst;
        }
        for (JTickField jTickField : jTickFields) {
            lst.add(cvtTickField(jTickField));
        }
        return lst;
    }

    /**
     * tick 事件转换
     * @param pField c++ 底层tick数据结构
     * @return TickField
     */
   public static TickField cvtTickField(JTickField pField) {
       // Copies field by field into a new TickField, so pField must be non-null; getTradingDay
       // feeds setTradeDayTimestamp, and the other names match one to one.
       TickField tickField = new TickField();
       tickField.setHashId(pField.getHashId());
       tickField.setTime(pField.getTime());
       tickField.setTradeDayTimestamp(pField.getTradingDay());
       tickField.setOpen(pField.getOpen());

       tickField.setLast(pField.getLast());
       tickField.setHigh(pField.getHigh());

       tickField.setLow(pField.getLow());

       tickField.setVolume(pField.getVolume());

       tickField.setTotalVol(pField.getTotalVol());

       tickField.setOpenInt(pField.getOpenInt());

       tickField.setAvgPrice(pField.getAvgPrice());

       tickField.setTotalTurnOver(pField.getTotalTurnOver());

       tickField.setInsideVol(pField.getInsideVol());

       tickField.setOutsideVol(pField.getOutsideVol());

       tickField.setTodayEntryVol(pField.getTodayEntryVol());
       tickField.setTodayExitVol(pField.getTodayExitVol());
       tickField.setTodayClose(pField.getTodayClose());

       tickField.setSettlePrice(pField.getSettlePrice());
       tickField.setTickChg(pField.getTickChg());
       tickField.setStatus(pField.getStatus());
       tickField.setDisplayFlag(pField.getDisplayFlag());
       tickField.setTimeOffset(pField.getTimeOffset());
       tickField.setNanoSec(pField.getNanoSec());
       tickField.setRawOffset(pField.getRawOffset());
       tickField.setFlag(pField.getFlag());
       tickField.setUpperLimit(pField.getUpperLimit());

       tickField.setLowerLimit(pField.getLowerLimit());
       tickField.setPreSettlePrice(pField.getPreSettlePrice());

       tickField.setPreClosePrice(pField.getPreClosePrice());
       tickField.setPreOpenInt(pField.getPreOpenInt());
       tickField.setTurnOver(pField.getTurnOver());
       tickField.setRollover(pField.getRollover());


       // getBidAsks must return a non-null array, since its length is read directly.
       JBidAskField[] jBidAskFields = pField.getBidAsks();
       List<BidAsksBean> bidAsksBeans = new ArrayList<>();
       // Each depth level becomes one BidAsksBean in the same order; for example, a three-level
       // array gives a three-element list whose index 0 comes from jBidAskFields[0].
       for (int i = 0; i < jBidAskFields.length; i++) {
           BidAsksBean bidAsksBean = new BidAsksBean();
           bidAsksBean.setBid(jBidAskFields[i].getBid());
           bidAsksBean.setBidVol(jBidAskFields[i].getBidVol());
           bidAsksBean.setAsk(jBidAskFields[i].getAsk());
           bidAsksBean.setAskVol(jBidAskFields[i].getAskVol());
           bidAsksBeans.add(bidAsksBean);
       }
       tickField.setBidAsks(bidAsksBeans);

        return tickField;
    }


    /**
     * 转换jdata 合约属性底层对象  JCodeProperField -> ContractBean
     * @param jCodeProperFields  jdata底层合约属性数据
     * @return 用于java层使用的合约属性列表
     */
    public static LinkedList<ContractBean> cvtProperFields(JCodeProperField[] jCodeProperFields) {
        // Same contract as cvtTickFields: null input gives an empty list, and otherwise one
        // ContractBean per element, in array order.
        LinkedList<ContractBean> lst = new LinkedList<>();
        if (jCodeProperFields == null) {
            return lst;
        }
        for (JCodeProperField jCodeProperField : jCodeProperFields) {
            lst.add(cvtProperField(jCodeProperField));
        }
        return lst;
    }

    /**
     * 主题数据转换  TopicKey -> JTopicKey
     * @param topicKeys 主题数组
     * @return jdata底层JTopicKey对象数组
     */
    public static JTopicKey[] cvtTopicKey(List<TopicKey> topicKeys) {
        // topicKeys must be non-null; an empty list gives a zero-length array, and two keys give a
        // two-element array in list order.
        List<JTopicKey> jTopicKeys = new ArrayList<>();
        for (TopicKey topic : topicKeys) {
            JTopicKey jTopicKey = new JTopicKey();
            jTopicKey.setTopicKey(topic.getTopicKey());
            jTopicKey.setTopicType(topic.getTopicType());
            jTopicKeys.add(jTopicKey);
        }
        // Passing a zero-length array lets toArray allocate a JTopicKey array of exactly the
        // list's size.
        return jTopicKeys.toArray(new JTopicKey[0]);
    }


    /**
     * jdata 合约属性转换 JCodeProperField -> ContractBean
     * @param field 底层合约属性结构
     * @return ContractBean  java层合约属性
     */
    public static ContractBean cvtProperField(JCodeProperField field) {
        ContractBean contract = new ContractBean();
        // Getter and setter names differ in places and are copied as written: getCodeExch feeds
        // setTradeCode, getTradeCode feeds setPlateCode, and getCodeNameGBK feeds setCodeName.
        contract.setTradeCode(field.getCodeExch());
        contract.setTemplateCode(field.getTemplateCode());
        contract.setId(field.getHashId());

        contract.setCodeName(field.getCodeNameGBK());

        contract.setSpell(field.getSpell());
        contract.setPlateCode(field.getTradeCode());
        contract.setOpenTime(field.getOpenTime());
        contract.setExpiredTime(field.getExpiredTime());
        contract.setStrikePrice(field.getStrikePrice());
        contract.setOptionType(field.getOptionType());
        contract.setCategoryCode(field.getCategoryCode());
        contract.setMarginRate(field.getMarginRate());
        contract.setExchange(field.getExchange());
        // Trade periods are rebuilt into nested lists by getTradeTimeBean rather than copied
        // directly.
        contract.setTradePeriod(getTradeTimeBean(field));
        contract.setTradingDayDiv(field.getTradingDayDiv());
        contract.setDecDigits(field.getDecDigits());
        contract.setMinMove(field.getMinMove());
        contract.setBigPointValue(field.getBigPointValue());
        contract.setContractUnit(field.getContractUnit());
        contract.setMarginMode(field.getMarginMode());
        contract.setTradeType(field.getTradeType());
        contract.setOption_eu_us(field.getOptionEuus());
        contract.setBaseShares(field.getBaseShares());
        contract.setUnitType(field.getUnitType());
        contract.setIncrementalShares(field.getIncrementalShares());
        contract.setHandShares(field.getHandShares());
        contract.setCurrencyID(field.getCurrencyId());
        contract.setBigCategory(field.getBigCategory());
        contract.setTimeZone(field.getTimezone());
        contract.setBaseDivisor(field.getBaseDivisor());
        return contract;
    }

    /**
     * 转换 合约底层交易时间数据 -> 交易时间java对象
     * @param pfield  合约底层结构
     * @return 时间数据
     */
    private static TradeTimeBean getTradeTimeBean(JCodeProperField pfield) {
        // getTradePeriod must return a non-null array; an empty array gives a TradeTimeBean with
        // an empty values2d list.
        JTradePeriod[] tradePeriod = pfield.getTradePeriod();
        TradeTimeBean tradeTimeBean = new TradeTimeBean();
        List<TradeTimeBean.Values2dDTO> tt = new ArrayList<>();
        List<Integer> tp;
        // Each period becomes one Values2dDTO whose values1d is the two-element list [begin, end];
        // for example, periods (1, 2) and (3, 4) give values2d [[1, 2], [3, 4]].
        for (int i = 0; i < tradePeriod.length; i++) {
            TradeTimeBean.Values2dDTO v2d = new TradeTimeBean.Values2dDTO();
            // A new list per period keeps each Values2dDTO from sharing its values with the next
            // one.
            tp = new ArrayList<>();
            tp.add(tradePeriod[i].getBegin());
            tp.add(tradePeriod[i].getEnd());
            v2d.setValues1d(tp);
            tt.add(v2d);
        }
        tradeTimeBean.setValues2d(tt);
        return tradeTimeBean;
    }


}
