/*
 * Keeps one shared set of preset order-size choices for a trading screen. There are nine group
 * modes, each a NumGroupBean keyed by an ORDER_NUM_* constant, and each mode has a fixed list of
 * four NumTypeBean quick-pick values. The constructor builds every list once. getGroupBeans marks
 * the mode saved under the "NumGroupType" preference as selected and clears the selection in every
 * value list. saveSelectedGroupBean writes that preference back. getNumTypeBeanByIndex maps a mode
 * constant to its value list, and the two static helpers convert six of the modes to and from
 * English names. The lists are shared mutable objects, so selection flags set by one caller are
 * seen by every other caller of the same instance.
 */
package com.garriro.common.manager;

import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is public, so besides the getInstance singleton a caller can create a separate
 * instance with its own independent lists and selection flags.
 */
public class TradeNumManager {


    /**
     * These values, 0 to 9, are stored as each NumGroupBean's index, persisted under
     * "NumGroupType" and switched on in getNumTypeBeanByIndex. Renumbering one makes a previously
     * saved preference resolve to a different mode.
     */
    public static final int ORDER_NUM_HANDS_TYPE = 0;
    public static final int ORDER_NUM_THREE_OPEN_TYPE = 1;
    public static final int ORDER_NUM_P_ADD_TYPE = 2;
    public static final int ORDER_NUM_P_REDUCE_TYPE = 3;
    public static final int ORDER_NUM_P_CONTRARY_TYPE = 4;
    public static final int ORDER_NUM_P_USABLE_TYPE = 5;
    public static final int ORDER_NUM_CASH_DEPOSIT_TYPE = 6;
    public static final int ORDER_NUM_RISK_TYPE = 7;
    public static final int ORDER_NUM_MARKET_TYPE = 8;
    public static final int ORDER_NUM_LEVER_TYPE = 9;

    /**
     * Passed as the last NumTypeBean argument to tag each preset. In this class NUMBER_TYPE_REDUCE
     * appears only in the lever list.
     */
    public static final int NUMBER_TYPE_NORMAL = 0;
    public static final int NUMBER_TYPE_ADD = 1;
    public static final int NUMBER_TYPE_REDUCE = 2;

    public static final int NET_ADD_LONG = 0;
    public static final int NET_ADD_SHORT = 1;
    public static final int NET_ADD_NET = 2;
    public static final int NET_REDUCE_LONG = 3;
    public static final int NET_REDUCE_SHORT = 4;
    public static final int NET_REDUCE_NET = 5;

    //价格类型：
    public static final int LAST_PRICE = 1;//最新价
    /**
     * LAST_PRICE above is 1 and this is 0, so the eight price constants cover 0 to 7 with each
     * value used once, but they are not declared in numeric order.
     */
    public static final int OPPONENT_PRICE = 0;//对手价
    public static final int MARKET_PRICE_PRICE = 2;//市价
    public static final int APPOINT_PRICE = 3;//指定价格
    public static final int UPPER_LIMIT_PRICE = 4;//涨停价
    public static final int LOWER_LIMIT_PRICE = 5;//跌停价
    public static final int RESTING_ORDER_PRICE = 6;//挂单价
    public static final int MIDDLE_PRICE = 7;//中间价

    /**
     * The nested holder class is initialised by the JVM only on the first getInstance call, and
     * class initialisation is thread-safe. The single instance is therefore built lazily and
     * exactly once.
     */
    private static class TradeNumManagerHolder {
        public static TradeNumManager manager = new TradeNumManager();
    }

    public static TradeNumManager getInstance() {
        return TradeNumManagerHolder.manager;
    }

    private List<NumGroupBean> groupBeans;
    /**
     * Holds separate NumGroupBean objects that reuse the same index values as groupBeans, so
     * selecting a mode in one list does not change the other list.
     */
    private List<NumGroupBean> cloudGroupBeans;
    private List<NumTypeBean> fundsBeans;
    private List<NumTypeBean> perCentOppositeBeans;
    private List<NumTypeBean> openNumBeans;
    private List<NumTypeBean> percentAddBeans;
    private List<NumTypeBean> percentReduceBeans;
    private List<NumTypeBean> riskBeans;
    private List<NumTypeBean> marketValueBeans;
    private List<NumTypeBean> leverBeans;
    private List<NumTypeBean> fixedMarginBeans;
    private List<NumTypeBean> numBeans;

    public List<NumTypeBean> getNumBeans() {
        return numBeans;
    }

    /**
     * Every init method must run before resetNumData is called, because that method iterates all
     * ten value lists and would throw NullPointerException on any list left null.
     */
    public TradeNumManager() {
        initNumGroupBeans();
        initCloudGroupBeans();
        initNumBeans();
        initOpenNumBeans();
        initPercentAddBeans();
        initPercentReduceBeans();
        initPercentOppositeBeans();
        initFundsBeans();
        initFixedMarginBeans();
        initRiskBeans();
        initMarketValueBeans();
        initLeverBeans();
    }

    private void initNumGroupBeans() {
        //第一项是数量
        //第二项是%加仓
        //第三项是%减仓
        //第四项是杠杆
        //第五项是%开仓
        //第六项是资金
        //第七项是风险度
        //第八项是固定保证金
        //第九项是市值
        groupBeans = new ArrayList<>();

        // Display order comes from the add order below, not from the index. For example, bean5
        // sits at position 4 but carries index 1 (ORDER_NUM_THREE_OPEN_TYPE).
        // ORDER_NUM_P_CONTRARY_TYPE (4) has no group entry here, though its value list is still
        // returned by getNumTypeBeanByIndex.
        NumGroupBean bean = new NumGroupBean("数量", "数量", "手", ORDER_NUM_HANDS_TYPE, false);
        NumGroupBean bean2 = new NumGroupBean("加仓%", "加仓", "%", ORDER_NUM_P_ADD_TYPE, false);
        NumGroupBean bean3 = new NumGroupBean("减仓%", "减仓", "%", ORDER_NUM_P_REDUCE_TYPE, false);
        NumGroupBean bean4 = new NumGroupBean("杠杆", "杠杆", "倍", ORDER_NUM_LEVER_TYPE, false);
        NumGroupBean bean5 = new NumGroupBean("可开%", "可开", "%", ORDER_NUM_THREE_OPEN_TYPE, false);
        NumGroupBean bean6 = new NumGroupBean("资金%", "资金", "%", ORDER_NUM_P_USABLE_TYPE, false);
        NumGroupBean bean7 = new NumGroupBean("风险度%", "风险度", "%", ORDER_NUM_RISK_TYPE, false);
        NumGroupBean bean8 = new NumGroupBean("保证金", "保证金", "万", ORDER_NUM_CASH_DEPOSIT_TYPE, false);
        NumGroupBean bean9 = new NumGroupBean("市值", "市值", "万", ORDER_NUM_MARKET_TYPE, false);
        groupBeans.add(bean);
        groupBeans.add(bean2);
        groupBeans.add(bean3);
        groupBeans.add(bean4);
        groupBeans.add(bean5);
        groupBeans.add(bean6);
        groupBeans.add(bean7);
        groupBeans.add(bean8);
        groupBeans.add(bean9);
    }

    private void initCloudGroupBeans() {
        // This list leaves out the percent add, percent reduce and percent open modes, which are
        // the three indexes saveSelectedGroupBean never persists.
        cloudGroupBeans = new ArrayList<>();

        NumGroupBean bean = new NumGroupBean("数量", "数量", "手", ORDER_NUM_HANDS_TYPE, false);
        NumGroupBean bean4 = new NumGroupBean("杠杆", "杠杆", "倍", ORDER_NUM_LEVER_TYPE, false);
        NumGroupBean bean6 = new NumGroupBean("资金%", "资金", "%", ORDER_NUM_P_USABLE_TYPE, false);
        NumGroupBean bean7 = new NumGroupBean("风险度%", "风险度", "%", ORDER_NUM_RISK_TYPE, false);
        NumGroupBean bean8 = new NumGroupBean("保证金", "保证金", "万", ORDER_NUM_CASH_DEPOSIT_TYPE, false);
        NumGroupBean bean9 = new NumGroupBean("市值", "市值", "万", ORDER_NUM_MARKET_TYPE, false);
        cloudGroupBeans.add(bean);
        cloudGroupBeans.add(bean4);
        cloudGroupBeans.add(bean6);
        cloudGroupBeans.add(bean7);
        cloudGroupBeans.add(bean8);
        cloudGroupBeans.add(bean9);
    }


    public List<NumGroupBean> getGroupBeans() {
        // The saved value is compared with each bean's index, not its list position, and it
        // defaults to 0 (hands) when nothing is stored. If the stored value matches no index,
        // every group comes back unselected.
        int selectedIndex = SharedPreferenceHelper.getInt("NumGroupType", ORDER_NUM_HANDS_TYPE);
        for (NumGroupBean bean : groupBeans) {
            bean.setSelected(bean.getIndex() == selectedIndex);
        }
        // Each fetch of the groups also clears every preset value selection, so a chosen
        // quick-pick value does not carry over to the next call.
        resetNumData();
        return groupBeans;
    }

    /**
     * Unlike getGroupBeans, this reads no preference and clears nothing. It keeps whatever
     * selection flags are already in memory and only selects the index-0 entry when no bean is
     * selected. If callers have flagged several beans, all of them stay selected.
     */
    public List<NumGroupBean> getCloudBeans() {
        boolean isExistSelect = false;
        for (NumGroupBean bean : cloudGroupBeans) {
            if (bean.isSelected()) {
                isExistSelect = true;
                break;
            }
        }
        if (!isExistSelect) {
            for (NumGroupBean bean : cloudGroupBeans) {
                if(bean.getIndex() == ORDER_NUM_HANDS_TYPE){
                    bean.setSelected(true);
                }
            }
        }
        return cloudGroupBeans;
    }


    /**
     * 保存选中的group
     *
     * @param numGroupBean
     */
    public void saveSelectedGroupBean(NumGroupBean numGroupBean) {
        // Indexes 1, 2 and 3 are skipped, so picking a percent mode leaves the previously stored
        // value in place. For example, if lever (9) was saved and percent add (2) is picked, the
        // next getGroupBeans call selects lever again.
        if (numGroupBean.getIndex() != ORDER_NUM_P_ADD_TYPE && numGroupBean.getIndex() != ORDER_NUM_P_REDUCE_TYPE && numGroupBean.getIndex() != ORDER_NUM_THREE_OPEN_TYPE) {
            SharedPreferenceHelper.putInt("NumGroupType", numGroupBean.getIndex());
        }
    }


    /**
     * Returns the shared list itself, so flag changes made by the caller alter the manager's
     * state. An index outside 0 to 9, such as -1 or 10, gets a fresh empty list instead of null.
     */
    public List<NumTypeBean> getNumTypeBeanByIndex(int index) {
        switch (index) {
            case ORDER_NUM_CASH_DEPOSIT_TYPE:
                return fixedMarginBeans;
            case ORDER_NUM_THREE_OPEN_TYPE:
                return openNumBeans;
            case ORDER_NUM_HANDS_TYPE:
                return numBeans;
            case ORDER_NUM_P_ADD_TYPE:
                return percentAddBeans;
            case ORDER_NUM_P_REDUCE_TYPE:
                return percentReduceBeans;
            case ORDER_NUM_P_CONTRARY_TYPE:
                return perCentOppositeBeans;
            case ORDER_NUM_P_USABLE_TYPE:
                return fundsBeans;
            case ORDER_NUM_RISK_TYPE:
                return riskBeans;
            case ORDER_NUM_MARKET_TYPE:
                return marketValueBeans;
            case ORDER_NUM_LEVER_TYPE:
                return leverBeans;
            default:
                return new ArrayList<>();
        }
    }

    /**
     * The lever presets are fractions from 0.05 to 0.5 with float values, and this is the only
     * list tagged NUMBER_TYPE_REDUCE.
     */
    private void initLeverBeans() {
        leverBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("0.05倍", 0.05f, false, NUMBER_TYPE_REDUCE);
        NumTypeBean bean2 = new NumTypeBean("0.1倍", 0.1f, false, NUMBER_TYPE_REDUCE);
        NumTypeBean bean3 = new NumTypeBean("0.3倍", 0.3f, false,NUMBER_TYPE_REDUCE);
        NumTypeBean bean4 = new NumTypeBean("0.5倍", 0.5f, false, NUMBER_TYPE_REDUCE);
        leverBeans.add(bean);
        leverBeans.add(bean2);
        leverBeans.add(bean3);
        leverBeans.add(bean4);
    }

    /**
     * Same labels and values as fixedMarginBeans, but these are tagged NUMBER_TYPE_NORMAL while
     * the margin presets use NUMBER_TYPE_ADD.
     */
    private void initMarketValueBeans() {
        marketValueBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("1万", 1.0f, false, NUMBER_TYPE_NORMAL);
        NumTypeBean bean2 = new NumTypeBean("10万", 10.0f, false, NUMBER_TYPE_NORMAL);
        NumTypeBean bean3 = new NumTypeBean("50万", 50.0f, false,NUMBER_TYPE_NORMAL);
        NumTypeBean bean4 = new NumTypeBean("100万", 100f, false, NUMBER_TYPE_NORMAL);
        marketValueBeans.add(bean);
        marketValueBeans.add(bean2);
        marketValueBeans.add(bean3);
        marketValueBeans.add(bean4);
    }

    private void initRiskBeans() {
        riskBeans = new ArrayList<>();
        // Risk presets start at 1 rather than the 10 used by the percent lists, but otherwise
        // follow the same four-step pattern with NUMBER_TYPE_ADD.
        NumTypeBean bean = new NumTypeBean("1", 1.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("10", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("30", 30.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("50", 50.0f, false, NUMBER_TYPE_ADD);
        riskBeans.add(bean);
        riskBeans.add(bean2);
        riskBeans.add(bean3);
        riskBeans.add(bean4);
    }

    private void initFixedMarginBeans() {
        fixedMarginBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("1万", 1.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("10万", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50万", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100万", 100f, false, NUMBER_TYPE_ADD);
        fixedMarginBeans.add(bean);
        fixedMarginBeans.add(bean2);
        fixedMarginBeans.add(bean3);
        fixedMarginBeans.add(bean4);
    }

    /**
     * fundsBeans, perCentOppositeBeans, percentReduceBeans, percentAddBeans and openNumBeans all
     * hold the values 10, 30, 50 and 100. Each is built from its own bean objects, so selecting a
     * value in one list leaves the others untouched.
     */
    private void initFundsBeans() {
        fundsBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("10", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("30", 30.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100", 100f, false, NUMBER_TYPE_ADD);
        fundsBeans.add(bean);
        fundsBeans.add(bean2);
        fundsBeans.add(bean3);
        fundsBeans.add(bean4);
    }

    private void initPercentOppositeBeans() {
        perCentOppositeBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("10", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("30", 30.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100", 100f, false, NUMBER_TYPE_ADD);
        perCentOppositeBeans.add(bean);
        perCentOppositeBeans.add(bean2);
        perCentOppositeBeans.add(bean3);
        perCentOppositeBeans.add(bean4);
    }

    private void initPercentReduceBeans() {
        percentReduceBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("10", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("30", 30.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100", 100f, false, NUMBER_TYPE_ADD);
        percentReduceBeans.add(bean);
        percentReduceBeans.add(bean2);
        percentReduceBeans.add(bean3);
        percentReduceBeans.add(bean4);
    }

    private void initPercentAddBeans() {
        percentAddBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("10", 10.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("30", 30.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100", 100f, false, NUMBER_TYPE_ADD);
        percentAddBeans.add(bean);
        percentAddBeans.add(bean2);
        percentAddBeans.add(bean3);
        percentAddBeans.add(bean4);
    }

    private void initOpenNumBeans() {
        openNumBeans = new ArrayList<>();
        NumTypeBean bean = new NumTypeBean("10", 10.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean2 = new NumTypeBean("30", 30.0f, false, NUMBER_TYPE_ADD);
        NumTypeBean bean3 = new NumTypeBean("50", 50.0f, false,NUMBER_TYPE_ADD);
        NumTypeBean bean4 = new NumTypeBean("100", 100f, false, NUMBER_TYPE_ADD);
        openNumBeans.add(bean);
        openNumBeans.add(bean2);
        openNumBeans.add(bean3);
        openNumBeans.add(bean4);
    }

    private void initNumBeans() {
        numBeans = new ArrayList<>();
        // Hand-count presets use NUMBER_TYPE_NORMAL, as the market-value list does, while most
        // other lists use NUMBER_TYPE_ADD.
        NumTypeBean bean = new NumTypeBean("1手", 1.0f, false, NUMBER_TYPE_NORMAL);
        NumTypeBean bean2 = new NumTypeBean("10手", 10.0f, false, NUMBER_TYPE_NORMAL);
        NumTypeBean bean3 = new NumTypeBean("50手", 50.0f, false,NUMBER_TYPE_NORMAL);
        NumTypeBean bean4 = new NumTypeBean("100手", 100f, false, NUMBER_TYPE_NORMAL);
        numBeans.add(bean);
        numBeans.add(bean2);
        numBeans.add(bean3);
        numBeans.add(bean4);
    }

    /**
     * Clears selection only in the ten NumTypeBean lists; the group beans keep their flags. It is
     * public, so callers can also clear the value selections without refetching the groups.
     */
    public void resetNumData(){
        for (NumTypeBean bean:numBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean: openNumBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean: percentAddBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean: percentReduceBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean: perCentOppositeBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean:fundsBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean:fixedMarginBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean:riskBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean:marketValueBeans) {
            bean.setSelected(false);
        }
        for (NumTypeBean bean:leverBeans) {
            bean.setSelected(false);
        }
    }

    /**
     * A switch on a String throws NullPointerException for a null name. Only the six names below
     * are recognised; any other name returns ORDER_NUM_THREE_OPEN_TYPE.
     */
    public static int getTypeByName(String name) {
        switch (name) {
            case "Volume":
                return ORDER_NUM_HANDS_TYPE;
            case "Lever":
                return ORDER_NUM_LEVER_TYPE;
            case "Funds":
                return ORDER_NUM_P_USABLE_TYPE;
            case "Risk":
                return ORDER_NUM_RISK_TYPE;
            case "Margin":
                return ORDER_NUM_CASH_DEPOSIT_TYPE;
            case "Market":
                return ORDER_NUM_MARKET_TYPE;
            default:
                return ORDER_NUM_THREE_OPEN_TYPE;
        }
    }

    /**
     * This is the reverse of getTypeByName for the six named modes, so
     * getTypeByName(getNumFucByType(t)) returns t for those. For any other type this method
     * returns "", which getTypeByName maps to ORDER_NUM_THREE_OPEN_TYPE (1), so the round trip
     * does not hold there.
     */
    public static String getNumFucByType(int type) {
        switch (type) {
            case ORDER_NUM_HANDS_TYPE:
                return "Volume";
            case ORDER_NUM_LEVER_TYPE:
                return "Lever";
            case ORDER_NUM_P_USABLE_TYPE:
                return "Funds";
            case ORDER_NUM_RISK_TYPE:
                return "Risk";
            case ORDER_NUM_CASH_DEPOSIT_TYPE:
                return "Margin";
            case ORDER_NUM_MARKET_TYPE:
                return "Market";
            default:
                // Types 1 to 4 (the open and percent modes) and any out-of-range value fall
                // through to the empty string.
                return "";
        }
    }
}
