/*
 * Singleton that caches broker, exchange, group, top-broker and trading-calendar data and turns
 * query replies into result objects posted on RxBus. The get-style methods (getBrokerInfo,
 * getGroupMember, getTopBrokers, getContractMember, getHoliday) either post from a cache or
 * dispatch a MsgDispatcher request. The set-style methods take in replies, fill the caches and
 * post results. Most reply handlers name each item by matching its id against the index of an
 * entry in brokers, so no name is assigned until setBrokerInfoResult has filled that list. The
 * date helpers walk tradingDay in list order and take the first match, so their answers are
 * meaningful only when the calendar is sorted ascending.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garriro.tbleader.model.bean.CompareBean;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.tbleader.model.bean.PositionVolumeBean;
import com.garriro.tbleader.model.bean.ProfitLossBean;
import com.garriro.tbleader.model.bean.TopBrokerBean;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.BuildingInfoResult;
import com.garriro.tbleader.network.response.CompanyProfitLossResult;
import com.garriro.tbleader.network.response.CompareCompanyResult;
import com.garriro.tbleader.network.response.GroupMemberResult;
import com.garriro.tbleader.network.response.NetInfoResult;
import com.garriro.tbleader.network.response.PositionRatioResult;
import com.garriro.tbleader.network.response.ProfitLossResult;
import com.garriro.tbleader.network.response.TopBrokerResult;
import com.garriro.tbleader.network.response.VolumeInfoResult;
import com.garriro.tbleader.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VipBrokerManager {
    private static final String TAG = ">>>-==";
    /**
     * Trade codes installed by setContractMembers. setGroupMemberContractInfo keeps only contracts
     * whose trade code is in this list, and getContractMember requests the list while it is empty.
     */
    private List<String> contractMembers = new ArrayList<>();
    /**
     * Display list rebuilt by setBrokerInfoResult: brokers sorted by pinyin, with a header entry
     * before the first broker of each letter. It is also the lookup table for every id-to-name
     * match below.
     */
    private List<VipBrokerBean> brokers = new ArrayList<>();
    private ContractBean selectedContract;
    private VipBrokerBean selectedBroker;
    private List<ExchangeBean> exchanges = new ArrayList<>();
    /**
     * Filtered contracts per group code, written by setGroupMemberContractInfo and served by
     * getGroupMember.
     */
    private Map<String, List<ContractCodeBean>> groupMap = new HashMap<>();
    /**
     * Top brokers per contract code, written by setTopBroker and served by getTopBrokers, which
     * looks them up by the selected contract's trade code.
     */
    private Map<String, List<VipBrokerBean>> topBrokersMap=new HashMap<>();
    /**
     * Trading calendar as yyyyMMdd integers. An empty list means it is not loaded yet, and
     * getHoliday and getCurrentTradDay then request it.
     */
    private List<Integer> tradingDay = new ArrayList<>();

    public List<ExchangeBean> getExchanges() {
        return exchanges;
    }

    /**
     * Private, so the only instance is the one held by VipBrokerManagerHolder.
     */
    private VipBrokerManager() {

    }

    /**
     * Holder-class idiom: the instance is created when the holder class is first initialized,
     * which the JVM does once and thread-safely.
     */
    public static VipBrokerManager getInstance() {
        return VipBrokerManagerHolder.manager;
    }

    /**
     * Requests brokers only while the list is empty, so calls after it is filled send nothing.
     */
    public void getBrokerInfo() {
        if (brokers.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_BROKER_INFO);
        }
    }
/**
 * The remembered exchange code and member code, which setExchangeResult uses to restore the
 * selection after a reload.
 */
private String selectedGroupCode;
    private String  selectedTypeCode;

    public String getSelectedGroupCode() {
        return selectedGroupCode;
    }

    public void setSelectedGroupCode(String selectedGroupCode) {
        this.selectedGroupCode = selectedGroupCode;
    }

    public String getSelectedTypeCode() {
        return selectedTypeCode;
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
    }
    public void setGroupAndTypeCode(String groupCode,String typeCode){
        this.selectedGroupCode=groupCode;
        this.selectedTypeCode=typeCode;
    }
    /**
     * Rebuilds brokers from scratch by tagging, sorting, filtering and inserting letter headers.
     * Example: pinyin "an", "ao", "bei" give [header "a", an, ao, header "b", bei].
     */
    public void setBrokerInfoResult(List<VipBrokerBean> list) {
        List<String> brokerLetterList = new ArrayList<>();
        brokers.clear();
        for (VipBrokerBean bean : list) {

            // Only the first character is converted, and an empty name throws
            // StringIndexOutOfBoundsException here.
            String letter = Pinyin.toPinyin(bean.getName().charAt(0));
            bean.setPinYin(letter);
        }
        // Sorts the caller's list in place. Collections.sort is stable, so beans with equal pinyin
        // keep their incoming order.
        Collections.sort(list, new Comparator<VipBrokerBean>() {
            @Override
            public int compare(VipBrokerBean o1, VipBrokerBean o2) {
                return o1.getPinYin().compareTo(o2.getPinYin());
            }
        });
        for (VipBrokerBean bean : list) {
            // Skipped entries get no selection flag and add no letter, so a letter used only by
            // them gets no header.
            if(bean.getName().equals("-")||bean.getName().equals("汇总")||bean.getName().equals("APF")){
                //跳过这些条目
                continue;
            }
            // Re-applies the selection by index so it survives a reload. With no selected broker,
            // each bean keeps whatever flag it already had.
            if (this.selectedBroker != null) {
                if (bean.getIndex() == selectedBroker.getIndex()) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
            // brokerLetterList records letters that already have a header, so each letter gets
            // exactly one header, placed before its first broker.
            if (brokerLetterList.contains(bean.getPinYin().substring(0, 1))) {
                brokers.add(bean);
            } else {
                //不包含
                VipBrokerBean header = new VipBrokerBean();
                // The header carries only the letter as its pinyin. It goes into brokers but not
                // into the caller's list.
                header.setPinYin(bean.getPinYin().substring(0, 1));
                brokerLetterList.add(bean.getPinYin().substring(0, 1));
                brokers.add(header);
                brokers.add(bean);
            }
        }
    }

    public VipBrokerBean getSelectedBroker() {
        return selectedBroker;
    }

    public void setSelectedBroker(VipBrokerBean selectedBroker) {
        this.selectedBroker = selectedBroker;
    }

    public ContractBean getSelectedContract() {
        return selectedContract;
    }

    public void setSelectedContract(ContractBean selectedContract) {
        this.selectedContract = selectedContract;

    }

    /**
     * Drops beans whose value5 is zero, then keeps the leading run before the first value3 of the
     * opposite sign, attaches broker names and posts a NetInfoResult. Long example: value3 5, 2,
     * -1, -4 gives k = 2, so two beans are posted. Short example: -6, -2, 1 gives k = 2, and the
     * beans are posted as 6, 2.
     */
    public void setPositionInfoResult(List<VipPositionBean> list, boolean isLong) {
        int mLocalNum = brokers.size();
        List<VipPositionBean> tempList = new ArrayList<>();
        for (VipPositionBean bean : list) {
            if (bean.getValue5() != 0) {
                tempList.add(bean);
            }
        }
        // k stays -1 when no sign change is found, and then the whole filtered list is used.
        int k = -1;
        List<VipPositionBean> compareList = new ArrayList<>();
        if (isLong) {
            //做多时，截取到第一个负值之前
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getValue3() < 0) {
                    k = i;
                    break;
                }
            }
        } else {
            //做空时，截取到第一个正值之前，并将数值取反
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getValue3() > 0) {
                    k = i;
                    break;
                }
            }
            // The negation runs over all of tempList after k was found on the original signs, so
            // the posted short value3 values are zero or positive.
            for (VipPositionBean bean : tempList) {
                bean.setValue1(bean.getValue1() * -1);
                bean.setValue2(bean.getValue2() * -1);
                bean.setValue3(bean.getValue3() * -1);
            }

        }
        if (k >= 0) {
            // subList is a view, but addAll copies its elements into compareList.
            compareList.addAll(tempList.subList(0, k));
        } else {
            compareList.addAll(tempList);
        }
        // Nested scan costing items × brokers. The first broker with a matching index wins, and an
        // item with no match keeps its existing name.
        for (int i = 0; i < compareList.size(); i++) {
            for (int Local_i = 0; Local_i < mLocalNum; Local_i++) {
                if (compareList.get(i).getId() == brokers.get(Local_i).getIndex()) {
                    compareList.get(i).setName(brokers.get(Local_i).getName());
                    break;
                }
            }
        }
        NetInfoResult result = new NetInfoResult();
        result.setLong(isLong);
        result.setBeans(compareList);
        RxBus.getInstance().post(result);
    }

    /**
     * Uses only the first PositionVolumeBean's beans. An empty list posts nothing, and any further
     * elements are ignored.
     */
    public void setVolumeInfoResult(List<PositionVolumeBean> list) {
        if (list.size() > 0) {
            List<VipPositionBean> compareList = list.get(0).getBeans();
            int localNum = brokers.size();
            for (int i = 0; i < compareList.size(); i++) {
                for (int Local_i = 0; Local_i < localNum; Local_i++) {
                    // Same id-to-index name lookup as in setPositionInfoResult.
                    if (compareList.get(i).getId() == brokers.get(Local_i).getIndex()) {
                        compareList.get(i).setName(brokers.get(Local_i).getName());
                        break;
                    }
                }
            }
            VolumeInfoResult result = new VolumeInfoResult();
            result.setBeans(compareList);
            RxBus.getInstance().post(result);
        }

    }

    /**
     * Names each ratio bean in place and otherwise posts the list unchanged. isLong is only
     * carried into the result.
     */
    public void setVolumeRatioResult(List<VipPositionBean> voList, boolean isLong) {
        int localNum = brokers.size();
        for (int i = 0; i < voList.size(); i++) {
            for (int Local_i = 0; Local_i < localNum; Local_i++) {
                if (voList.get(i).getId() == brokers.get(Local_i).getIndex()) {
                    (voList.get(i)).setName(brokers.get(Local_i).getName());
                    break;
                }
            }
        }
        PositionRatioResult result = new PositionRatioResult();
        result.setBeans(voList);
        result.setLong(isLong);
        RxBus.getInstance().post(result);
    }

    /**
     * Posts the cached member list for the group code, else asks for it with request
     * MSG_GET_CONTRACT_BY_TYPE. groupMap is filled by setGroupMemberContractInfo.
     */
    public void getGroupMember(ExchangeMemberBean exchangeMemberBean) {
        // A cached empty list still counts as a hit, so a group with no matching contracts is not
        // requested again.
        if (groupMap.containsKey(exchangeMemberBean.getCode())) {
            List<ContractCodeBean> list = groupMap.get(exchangeMemberBean.getCode());
            GroupMemberResult result = new GroupMemberResult();
            result.setGroupCode(exchangeMemberBean.getCode());
            result.setGroupMembers(list);
            RxBus.getInstance().post(result);
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("codes", exchangeMemberBean.getCode());
            param.put("type", exchangeMemberBean.getCodeName());
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_CONTRACT_BY_TYPE, param);
        }

    }

    /**
     * Keeps, in reply order, the contracts whose trade code appears in contractMembers, then
     * caches and posts them. If contractMembers is still empty, an empty list is cached, and
     * getGroupMember goes on serving it.
     */
    public void setGroupMemberContractInfo(String groupCode, List<ContractCodeBean> list) {
        List<ContractCodeBean> contractBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContractCodeBean bean = list.get(i);
            for (int j = 0; j < contractMembers.size(); j++) {
                if (bean.getTradeCode().equals(contractMembers.get(j))) {
                    contractBeans.add(bean);
                    break;
                }
            }
        }
        groupMap.put(groupCode, contractBeans);
        GroupMemberResult result = new GroupMemberResult();
        result.setGroupCode(groupCode);
        result.setGroupMembers(contractBeans);
        RxBus.getInstance().post(result);

    }

    /**
     * Acts only on a two-element reply. It takes up to the first ten member ids from each side and
     * merges them in a HashSet, so a broker on both sides appears once. Example: 12 and 8 ids with
     * 3 shared give 10 + 8 - 3 = 15 candidates, or fewer if some ids match no broker.
     */
    public void setTopBroker(String code, List<TopBrokerBean> list) {
        if (list.size() == 2) {
            Set<Integer> indexList = new HashSet<>();
            if (list.get(0).getMembers().size() > 10) {
                //只取前10个
                indexList.addAll(list.get(0).getMembers().subList(0,10));
            } else {
                indexList.addAll(list.get(0).getMembers());
            }
            if (list.get(1).getMembers().size() > 10) {
                //只取前10个
                indexList.addAll(list.get(1).getMembers().subList(0,10));
            } else {
                indexList.addAll(list.get(1).getMembers());
            }
            List<VipBrokerBean> result = new ArrayList<>();
            int localNum=brokers.size();
            // The result follows HashSet iteration order, not the ranking in the reply.
            for (int id : indexList) {
                for (int j = 0; j < localNum; j++) {
                    if (id==brokers.get(j).getIndex()){
                        result.add(brokers.get(j));
                        break;
                    }
                }
            }
            // Cached under the code argument, but the posted code comes from selectedContract,
            // which must be non-null here. getTopBrokers finds this entry only if code equals the
            // selected contract's trade code.
            topBrokersMap.put(code,result);
            TopBrokerResult topBrokerResult = new TopBrokerResult();
            topBrokerResult.setCode(selectedContract.getCodeName());
            topBrokerResult.setBrokerBeans(result);
            RxBus.getInstance().post(topBrokerResult);

        }
    }

    /**
     * Does nothing without a selected contract; otherwise posts the cached list or requests it
     * with MSG_ANALYSIS_POST_TOP_SNAP.
     */
    public void getTopBrokers() {
        if (selectedContract != null) {
            if (topBrokersMap.containsKey(selectedContract.getTradeCode())) {
                TopBrokerResult topBrokerResult = new TopBrokerResult();
                topBrokerResult.setCode(selectedContract.getCodeName());
                topBrokerResult.setBrokerBeans(topBrokersMap.get(selectedContract.getTradeCode()));
                RxBus.getInstance().post(topBrokerResult);
            } else {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_ANALYSIS_POST_TOP_SNAP, selectedContract.getTradeCode());
            }
        }

    }

    /**
     * Treats the list as a single broker's series: every bean is named after the broker matching
     * the first bean's id. At most 250 beans go to BandsBuildingChartManager and at most 250 are
     * posted.
     */
    public void setPositionBuildingResult(List<VipPositionBean> list, boolean isNet) {
        int localNum = brokers.size();
        // Stays empty when no broker matches, and every bean is then given the empty name.
        String name = "";
        if (list.size() > 0) {
            for (int Local_i = 0; Local_i < localNum; Local_i++) {
                if (list.get(0).getId() == brokers.get(Local_i).getIndex()) {
                    name = brokers.get(Local_i).getName();
                    break;
                }
            }
            for (VipPositionBean bean : list) {
                bean.setName(name);
            }
        }
        try {
            List<VipPositionBean> tempList = new ArrayList<>();
            // The 250 cap applies both to the clones given to the chart manager and to the beans
            // posted below.
            if (list.size() > 250) {
                for (int i = 0; i < 250; i++) {
                    tempList.add(list.get(i).clone());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    tempList.add(list.get(i).clone());
                }
            }
            if (isNet) {
                BandsBuildingChartManager.getInstance().setNetPositionData(tempList, selectedContract);
            } else {
                BandsBuildingChartManager.getInstance().setLongShortPositionData(tempList, selectedContract);
            }

        } catch (CloneNotSupportedException e) {
            // clone declares CloneNotSupportedException, so it is rethrown unchecked and callers
            // need not handle it.
            throw new RuntimeException(e);
        }
        BuildingInfoResult result = new BuildingInfoResult();
        if (list.size() > 250) {
            // subList is a view backed by list, so the posted beans are the same objects that were
            // renamed above.
            result.setBeans(list.subList(0, 250));
        } else {
            result.setBeans(list);
        }
        result.setNet(isNet);
        RxBus.getInstance().post(result);
    }

    /**
     * Requests contract positions only while contractMembers is empty. setContractMembers installs
     * them.
     */
    public void getContractMember() {
        if (contractMembers.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_CONTRACT_POSITION);
        }
    }

    /**
     * Unlike the other request methods, this one always dispatches and checks no cache.
     */
    public void getExchangeGroup() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_EXCHANGE_BY_TYPE);
    }

    /**
     * Replaces exchanges with the reply, sorted by exchange code, then restores the remembered
     * selection and loads the selected member's contracts through getGroupMember. With no
     * remembered group, the first exchange is marked instead.
     */
    public void setExchangeResult(List<ExchangeBean> exchangeList) {
        exchanges.clear();
        exchanges.addAll(exchangeList);
        Collections.sort(exchanges, new Comparator<ExchangeBean>() {
            @Override
            public int compare(ExchangeBean o1, ExchangeBean o2) {
                //按交易所代码降序
                return o2.getExchangeCode().compareTo(o1.getExchangeCode());
            }
        });
        if (exchanges.size() > 0) {
            ExchangeMemberBean memberbean=null;
            // If no exchange matches selectedGroupCode, every exchange ends up unselected and no
            // group is loaded.
            if(!TextUtils.isEmpty(selectedGroupCode)){
                for(int i = 0; i < exchanges.size(); i++){
                    if(exchanges.get(i).getExchangeCode().equals(selectedGroupCode)){
                        exchanges.get(i).setSelected(true);
                        for(int j=0;j<exchanges.get(i).getMembers().size();j++){
                            // equals is called on the member's code, so a null selectedTypeCode
                            // simply matches nothing.
                            if(exchanges.get(i).getMembers().get(j).getCode().equals(selectedTypeCode)){
                                exchanges.get(i).getMembers().get(j).setSelected(true);
                               memberbean= exchanges.get(i).getMembers().get(j);
                            }else {
                                exchanges.get(i).getMembers().get(j).setSelected(false);
                            }
                        }

                    }else {
                        exchanges.get(i).setSelected(false);
                    }
                }
                // Loads only when a member matched. A matching exchange with no matching member
                // stays selected but loads nothing.
                if(memberbean!=null){
                    getGroupMember(memberbean);
                }
            }else {
                // Default selection when nothing is remembered. Member flags are not touched on
                // this path.
                exchanges.get(0).setSelected(true);

            }

        }

    }

    public void setContractMembers(List<String> contractMembers) {
        // Keeps the caller's list itself. It must not be null, because getContractMember and
        // setGroupMemberContractInfo read its size.
        this.contractMembers = contractMembers;
    }

    public List<VipBrokerBean> getBrokers() {
        return brokers;
    }

    /**
     * Requests the trading calendar only while it is empty. setTradingDay installs it.
     */
    public void getHoliday() {
        if (tradingDay.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_TRADING_DAY);
        }
    }

    public void setTradingDay(List<Integer> dayList) {
        // Replaces the reference with the caller's list. The date helpers read it as given, so it
        // must arrive in ascending order.
        this.tradingDay = dayList;
    }

    public List<Integer> getTradingDay() {
        return tradingDay;
    }

    /**
     * Names beans by broker id and posts them. isLong is passed to the result through setStart.
     */
    public void setProfitLossList(boolean isLong, List<ProfitLossBean> list) {
        int localNum = brokers.size();
        for (int i = 0; i < list.size(); i++) {
            for (int Local_i = 0; Local_i < localNum; Local_i++) {
                if (list.get(i).getId() == brokers.get(Local_i).getIndex()) {
                    (list.get(i)).setName(brokers.get(Local_i).getName());
                    break;
                }
            }
        }
        ProfitLossResult result = new ProfitLossResult();
        result.setStart(isLong);
        result.setBeans(list);
        RxBus.getInstance().post(result);

    }

    private static class VipBrokerManagerHolder {
        public static VipBrokerManager manager = new VipBrokerManager();
    }

    /**
     * Same naming pass as setProfitLossList, posted as a CompanyProfitLossResult instead.
     */
    public void setCompanyProfitLossList(boolean isLong, List<ProfitLossBean> list) {
        int localNum = brokers.size();
        for (int i = 0; i < list.size(); i++) {
            for (int Local_i = 0; Local_i < localNum; Local_i++) {
                if (list.get(i).getId() == brokers.get(Local_i).getIndex()) {
                    list.get(i).setName(brokers.get(Local_i).getName());
                    break;
                }
            }
        }
        CompanyProfitLossResult result = new CompanyProfitLossResult();
        result.setStart(isLong);
        result.setBeans(list);
        RxBus.getInstance().post(result);
    }

    /**
     * The only synchronized handler. It names the beans and, for the short side, flips the sign of
     * netLong and netLongChange in place: -300 is posted as 300, and 300 as -300.
     */
    public synchronized void setCompareCompanyData(boolean isLong, List<CompareBean> list) {
        int localNum = brokers.size();
        for (int i = 0; i < list.size(); i++) {
            for (int Local_i = 0; Local_i < localNum; Local_i++) {
                if (list.get(i).getId() == brokers.get(Local_i).getIndex()) {
                    list.get(i).setName(brokers.get(Local_i).getName());
                    break;
                }
            }
        }

        if (!isLong) {
            //由于是求空，所以数据都变为负数
            for (CompareBean bean : list) {
                bean.setNetLong(bean.getNetLong() * -1);
                bean.setNetLongChange(bean.getNetLongChange() * -1);
            }
        }
        CompareCompanyResult result = new CompareCompanyResult();
        result.setList(list);
        result.setLong(isLong);
        RxBus.getInstance().post(result);
    }

    /**
     * Returns the trading day lying day entries before date in the calendar, as text. It returns
     * an empty string when date is not a listed trading day or fewer than day entries precede it.
     * Example: calendar [d0, d1, d2], date d2, day 2 gives index 2 - 2 = 0, so d0.
     */
    public String getBeforeDay(int date, int day) {
        int index = -1;
        for (int i = 0; i < tradingDay.size(); i++) {
            // Unboxes the Integer, so this compares values rather than object identity.
            if (tradingDay.get(i) == date) {
                index = i;
                break;
            }
        }
        String beforeDay = "";
        if (index > -1) {
            if (index - day >= 0) {
                // Concatenating with the empty string turns the int into its decimal text.
                beforeDay = beforeDay + tradingDay.get(index - day);
            }
        }
        return beforeDay;
    }

    /**
     * Returns today as yyyyMMdd if today is a trading day, else the next listed trading day. It
     * returns today unchanged when the calendar is empty (after triggering a load) or when today
     * is past its last entry.
     */
    public String getCurrentTradDay() {
        String day = DateUtils.doLong2String(System.currentTimeMillis(), "yyyyMMdd");
        String currentDay = day;
        if(tradingDay.size()==0){
            getHoliday();
            return currentDay ;
        }
        int index = -1;
        for (int i = 0; i < tradingDay.size(); i++) {
            // The first entry at or after today: today itself if listed, otherwise the next one.
            if (tradingDay.get(i) >= Integer.parseInt(day)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            currentDay = "" + tradingDay.get(index);
        }
        return currentDay;
    }

    /**
     * 交易日历中给定日期之前的上一个交易日
     */
    public long getLastTradDay(long l) {
        if (tradingDay.size() > 0) {
            String day = DateUtils.doLong2String(l, "yyyyMMdd");
            long currentDay = System.currentTimeMillis();

            int index = -1;
            for (int i = 0; i < tradingDay.size(); i++) {
                // index is the first entry at or after the given day, so index - 1 is the last
                // trading day strictly before it. Example: [d0, d1, d2] with a day between d1 and
                // d2 gives index 2, and d1 is returned.
                if (tradingDay.get(i) >= Integer.parseInt(day)) {
                    index = i;
                    break;
                }
            }
            // index 0 (nothing earlier) and -1 (the day is past the whole calendar) both fall back
            // to the current time.
            if (index > 0) {
                currentDay = DateUtils.dateToLong(tradingDay.get(index - 1) + "", "yyyyMMdd");
            }

            return currentDay;
        }
        // An empty calendar also yields the current time.
        return System.currentTimeMillis();
    }

    /**
     * Takes the first trading day after the given date, whether or not that date is a trading day
     * itself. Returns the current time when the calendar is empty or nothing lies beyond.
     */
    public long getNextTradeDay(long l) {
        String day = DateUtils.doLong2String(l, "yyyyMMdd");
        long currentDay = System.currentTimeMillis();

        int index = -1;
        for (int i = 0; i < tradingDay.size(); i++) {
            // Strict > skips the given day itself, unlike the >= used by getCurrentTradDay and
            // getLastTradDay.
            if (tradingDay.get(i) > Integer.parseInt(day)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            currentDay = DateUtils.dateToLong(tradingDay.get(index) + "", "yyyyMMdd");
        }

        return currentDay;
    }

    /**
     * Linear search of brokers by index. Returns "-" when brokers is empty or no entry matches.
     */
    public String getBrokerName(int id){
        if(brokers.size()>0){
            for(int i = 0; i < brokers.size(); i++){
                if(brokers.get(i).getIndex()==id){
                    return brokers.get(i).getName();
                }
            }
        }
        return "-";
    }
}
