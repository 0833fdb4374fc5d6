/*
 * Keeps the column headers for four header types (future, stock, contract under the "optional"
 * key, and option), plus a fixed index header and a flat market name list, in one lazily created
 * singleton. Each of the four types stores named column groups through DaoManager, and
 * SharedPreferenceHelper remembers which group is selected for each type. The refresh methods read
 * the selected group and keep its shown columns. When nothing is shown, they fall back to the
 * first stored group. They then add the synthetic 板块 and 更新时间 columns. Template builders create
 * the default rows that initAllData and the createNew methods hand to DaoManager.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.NatureBean;
import com.garriro.tbleader.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only in-memory lists. The durable state lives in DaoManager rows and in the four
 * preference keys natureFuture, natureStock, optional and natureOption. Getters hand out the field
 * lists themselves, and every refresh clears and refills those same instances. A caller that kept
 * a reference therefore sees the new contents without fetching the list again.
 */
public class TBNatureDataManager {

    /**
     * Future columns currently shown: 板块 first, then the selected group's shown rows in DAO order,
     * then 更新时间. refreshFutureData rebuilds this list in place.
     */
    private List<NatureBean> tbFutureNatureList = new ArrayList<>();
    /**
     * Stock columns use the same layout, with two differences: 板块 is present only when
     * refreshStockData was last called with true, and 更新时间 carries code 21.
     */
    private List<NatureBean> tbStockNatureList = new ArrayList<>();
    /**
     * Contract columns are laid out like the future list, except that the leading 板块 is sortable.
     */
    private List<NatureBean> tbContractNatureList = new ArrayList<>();

    /**
     * Option columns have no 板块 entry, only the shown rows followed by 更新时间.
     */
    private List<NatureBean> tbOptionNatureList = new ArrayList<>();

    /**
     * Cached group-name lists, one per type. The matching get...NatureNameList method rebuilds
     * each one on every call, and the refresh fallbacks also rebuild them as a side effect.
     */
    private List<NatureTableBean> futureNatureNameList = new ArrayList<>();
    private List<NatureTableBean> stockNatureNameList = new ArrayList<>();
    private List<NatureTableBean> contractNatureNameList = new ArrayList<>();
    private List<NatureTableBean> optionNatureNameList = new ArrayList<>();

    /**
     * Fixed index header, filled once by initIndexNature from the constructor and never read from
     * or written to the database.
     */
    private List<NatureBean> tbIndexNatureList = new ArrayList<>();


    /**
     * Each default name serves two roles: it is the group name stamped on the template rows that
     * initAllData writes, and it is the fallback used when a preference key is empty. Renaming one
     * leaves existing stored rows under the old name while lookups move to the new one, which then
     * triggers the refresh fallback.
     */
    public static final String DEFAULT_FUTURE_GROUP_NAME = "期货表头";
    public static final String DEFAULT_STOCK_GROUP_NAME = "股票表头";
    public static final String DEFAULT_CONTRACT_GROUP_NAME = "自选表头";
    public static final String DEFAULT_OPTION_GROUP_NAME = "期权表头";
    public static final String DEFAULT_INDEX_GROUP_NAME = "指数表头";

    //行情商品表头类型
    public static final int FUTURE_PRICE_TOP_SETTING = 0;
    /**
     * The type ints 0 to 4 are set on each NatureBean through setType and passed to DaoManager
     * both when saving and when loading. Rows already stored stay tied to these exact values.
     */
    public static final int STOCK_PRICE_TOP_SETTING = 1;
    public static final int CONTRACT_PRICE_TOP_SETTING = 2;
    public static final int OPTION_PRICE_TOP_SETTING = 3;
    public static final int INDEX_PRICE_TOP_SETTING = 4;
    /**
     * 99 has no case in setSelectGroupName, where it is ignored. It also has none in
     * getNatureNatureNameByType, where it falls to the default branch and yields the future group
     * names.
     */
    public static final int PRICE_TOP_SETTING_ALL = 99;

    public static final int MARKET_LAST_TYPE_SETTING = 5;//上一次左边表格形式

    public static final int MARKET_MENU_SETTING = 6;//行情配置


    public static final int RADAR_MEMBER_MANAGER = 7;//自定义雷达表头后对成员管理

    public static final int LANDSCAPE_SETTING = 8;//股票横屏表头设置

    public static final int HANDS_SETTING = 9;//散户大单设置

    public static final int OPTIONAL_MEMBER_MANAGER = 10;//自选表头被选中后对成员管理


    /**
     * Returns the live list that refreshMarketData clears and refills, not a copy.
     */
    public List<NatureTableBean> getMarketNameList() {
        return marketNameList;
    }

    /**
     * Built by refreshMarketData. Entries start unselected, and setting the selection flags is
     * left to callers.
     */
    private List<NatureTableBean> marketNameList = new ArrayList<>();

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call. The
     * constructor therefore runs exactly once, at that moment, without explicit locking.
     */
    private static class TBNatureDataManagerHolder {

        public static final TBNatureDataManager manager = new TBNatureDataManager();


    }

    /**
     * Private, so getInstance is the only way to obtain an instance. Construction reads
     * preferences and DaoManager, and it can write preferences through the fallbacks and name-list
     * builders, so both must be ready before the first getInstance call. The refresh calls do not
     * depend on each other's results. initIndexNature builds the index header, which nothing else
     * in this class refills.
     */
    private TBNatureDataManager() {
        refreshMarketData();
        refreshFutureData();
        refreshContractData();
        // Passing true makes the stock list start with 板块, matching the future and contract lists.
        refreshStockData(true);
        refreshOptionData();
        initIndexNature();
    }

    /**
     * Rebuilds tbContractNatureList from the group named by the "optional" preference, or from
     * DEFAULT_CONTRACT_GROUP_NAME when that key is empty or unset. The default is not saved at
     * this point; the preference changes only if the fallback below runs.
     */
    public void refreshContractData() {
        // Clears the existing instance instead of replacing it, so references obtained from
        // getContractNatureList stay valid.
        tbContractNatureList.clear();
        String natureName = SharedPreferenceHelper.getString("optional");
        if (TextUtils.isEmpty(natureName)) {
            natureName = DEFAULT_CONTRACT_GROUP_NAME;
        }
        // Fetched by type and group name. The rows are filtered below but not sorted, so the
        // visible order is whatever order the DAO returns.
        List<NatureBean> customerNatureList = getAllNatureDao(CONTRACT_PRICE_TOP_SETTING, natureName);
        for (int i = 0; i < customerNatureList.size(); i++) {
            // upDown is reset to 0 on every fetched row, hidden ones included. The show filter
            // then keeps the shown rows in their fetched order.
            customerNatureList.get(i).setUpDown(0);
            if (customerNatureList.get(i).getShow()) {
                tbContractNatureList.add(customerNatureList.get(i));
            }
        }
        // No shown row means the saved group is missing, empty or fully hidden. The name list is
        // then rebuilt and its first entry is taken, whatever was marked selected. Example: stored
        // groups A and B, preference C. If nothing loads for C, A is written to the preference and
        // A's shown rows are loaded. If A is itself the group that just loaded nothing, the list
        // stays empty, and only the two synthetic columns follow.
        if (tbContractNatureList.size()==0){
            List<NatureTableBean> list = getContractNatureNameList();
            if (list.size()>0){
                natureName = list.get(0).getName();
                // Persisting the fallback keeps the preference aligned with what is displayed, so
                // the next refresh loads the same group directly.
                SharedPreferenceHelper.putString("optional",natureName);
                List<NatureBean> customerNatureList1 = getAllNatureDao(CONTRACT_PRICE_TOP_SETTING, natureName);
                for (int i = 0; i < customerNatureList1.size(); i++) {
                    customerNatureList1.get(i).setUpDown(0);
                    if (customerNatureList1.get(i).getShow()) {
                        tbContractNatureList.add(customerNatureList1.get(i));
                    }
                }
            }
        }

        // 板块 is synthetic: this class never stores it and re-adds it on each refresh. Because the
        // list was cleared first, it never appears twice. Here canSort is true, while the future
        // and stock versions set it to false.
        NatureBean bean = new NatureBean();
        bean.setIndex(1);
        bean.setName("板块");
        bean.setShow(true);
        bean.setCanSort(true);
        bean.setCode(1);
        bean.setUpDown(0);
        bean.setType(CONTRACT_PRICE_TOP_SETTING);
        // Inserted at position 0 after the fallback, so it is the first column whichever group was
        // loaded.
        tbContractNatureList.add(0, bean);

        // 更新时间 goes last with index and code 18. That is outside the 2 to 17 range of the contract
        // template, so it does not share a code with any template column.
        bean = new NatureBean();
        bean.setIndex(18);
        bean.setName("更新时间");
        bean.setShow(true);
        bean.setCanSort(false);
        bean.setCode(18);
        bean.setUpDown(0);
        bean.setType(CONTRACT_PRICE_TOP_SETTING);
        tbContractNatureList.add(bean);
    }

    /**
     * Same steps as refreshContractData, using the natureFuture key and FUTURE_PRICE_TOP_SETTING.
     * Example: initFutureNature builds 16 rows, all shown. If the DAO returns them unchanged, the
     * list ends as 板块, the 16 rows, and 更新时间, for 18 entries.
     */
    public void refreshFutureData() {
        tbFutureNatureList.clear();
        String natureName = SharedPreferenceHelper.getString("natureFuture");
        if (TextUtils.isEmpty(natureName)) {
            natureName = DEFAULT_FUTURE_GROUP_NAME;
        }
        List<NatureBean> futureNatureList = getAllNatureDao(FUTURE_PRICE_TOP_SETTING, natureName);
        for (int i = 0; i < futureNatureList.size(); i++) {
            futureNatureList.get(i).setUpDown(0);
            if (futureNatureList.get(i).getShow()) {
                tbFutureNatureList.add(futureNatureList.get(i));
            }
        }
        // Falls back to the first stored future group when the selected one yields no shown rows.
        // getFutureNatureNameList also writes DEFAULT_FUTURE_GROUP_NAME to the preference if that
        // key was empty.
        if (tbFutureNatureList.size()==0){
            List<NatureTableBean> list = getFutureNatureNameList();
            if (list.size()>0){
                natureName = list.get(0).getName();
                SharedPreferenceHelper.putString("natureFuture",natureName);
                // The reload uses the fallback name just persisted. Its rows get the same upDown
                // reset and show filter as the first attempt.
                List<NatureBean> futureNatureList2 = getAllNatureDao(FUTURE_PRICE_TOP_SETTING, natureName);
                for (int i = 0; i < futureNatureList2.size(); i++) {
                    futureNatureList2.get(i).setUpDown(0);
                    if (futureNatureList2.get(i).getShow()) {
                        tbFutureNatureList.add(futureNatureList2.get(i));
                    }
                }
            }
        }

        NatureBean bean = new NatureBean();
        bean.setIndex(1);
        bean.setName("板块");
        bean.setShow(true);
        // Not sortable here, unlike the 板块 in the contract list.
        bean.setCanSort(false);
        bean.setCode(1);
        bean.setUpDown(0);
        bean.setType(FUTURE_PRICE_TOP_SETTING);
        tbFutureNatureList.add(0, bean);

        bean = new NatureBean();
        // Code 18 sits just past the future template's last code, 17 for 交易所.
        bean.setIndex(18);
        bean.setName("更新时间");
        bean.setShow(true);
        bean.setCanSort(false);
        bean.setCode(18);
        bean.setUpDown(0);
        bean.setType(FUTURE_PRICE_TOP_SETTING);
        tbFutureNatureList.add(bean);
    }

    /**
     * The refresh flag decides only whether 板块 is prepended; loading, fallback and 更新时间 run either
     * way. Example: the default stock template has 19 shown rows. If they load unchanged, true
     * gives 21 entries and false gives 20.
     */
    public void refreshStockData(boolean refresh) {
        tbStockNatureList.clear();
        String natureName = SharedPreferenceHelper.getString("natureStock");
        if (TextUtils.isEmpty(natureName)) {
            natureName = DEFAULT_STOCK_GROUP_NAME;
        }

        List<NatureBean> stockNatureList = getAllNatureDao(STOCK_PRICE_TOP_SETTING, natureName);
        for (int i = 0; i < stockNatureList.size(); i++) {
            stockNatureList.get(i).setUpDown(0);
            if (stockNatureList.get(i).getShow()) {
                tbStockNatureList.add(stockNatureList.get(i));
            }
        }

        // Same fallback as the other types, using the natureStock key and the stock name list.
        if (tbStockNatureList.size()==0){
            List<NatureTableBean> list = getStockNatureNameList();
            if (list.size()>0){
                natureName = list.get(0).getName();
                SharedPreferenceHelper.putString("natureStock",natureName);
                List<NatureBean> stockNatureList2 = getAllNatureDao(STOCK_PRICE_TOP_SETTING, natureName);
                for (int i = 0; i < stockNatureList2.size(); i++) {
                    stockNatureList2.get(i).setUpDown(0);
                    if (stockNatureList2.get(i).getShow()) {
                        tbStockNatureList.add(stockNatureList2.get(i));
                    }
                }
            }
        }

        // With false, the first column is the first shown stored row instead of 板块. Any caller
        // that addresses columns by position sees a one-slot shift between the two modes.
        if (refresh) {
            NatureBean bean = new NatureBean();
            bean.setIndex(1);
            bean.setName("板块");
            bean.setShow(true);
            bean.setCanSort(false);
            bean.setCode(1);
            bean.setUpDown(0);
            bean.setType(STOCK_PRICE_TOP_SETTING);
            tbStockNatureList.add(0, bean);
        }

        // Code 21, not 18, because the stock template already uses 18 for 昨收 and 19 and 20 for 涨停价
        // and 跌停价. Using 18 would duplicate the code of 昨收.
        NatureBean bean = new NatureBean();
        bean.setIndex(21);
        bean.setName("更新时间");
        bean.setShow(true);
        bean.setCanSort(false);
        bean.setCode(21);
        bean.setUpDown(0);
        bean.setType(STOCK_PRICE_TOP_SETTING);
        tbStockNatureList.add(bean);
    }

    /**
     * Same steps with the natureOption key, but no 板块 column is added. Example: initOptionNature
     * hides 7 of its 16 rows. An unedited default group that loads unchanged gives 9 shown rows
     * plus 更新时间, for 10 entries.
     */
    public void refreshOptionData() {
        tbOptionNatureList.clear();
        String natureName = SharedPreferenceHelper.getString("natureOption");
        if (TextUtils.isEmpty(natureName)) {
            natureName = DEFAULT_OPTION_GROUP_NAME;
        }
        List<NatureBean> optionNatureList = getAllNatureDao(OPTION_PRICE_TOP_SETTING, natureName);
        for (int i = 0; i < optionNatureList.size(); i++) {
            optionNatureList.get(i).setUpDown(0);
            if (optionNatureList.get(i).getShow()) {
                tbOptionNatureList.add(optionNatureList.get(i));
            }
        }
        // Falls back to the first stored option group and persists it under natureOption.
        if (tbOptionNatureList.size()==0){
            List<NatureTableBean> list = getOptionNatureNameList();
            if (list.size()>0){
                natureName = list.get(0).getName();
                SharedPreferenceHelper.putString("natureOption",natureName);
                List<NatureBean> optionNatureList2 = getAllNatureDao(OPTION_PRICE_TOP_SETTING, natureName);
                for (int i = 0; i < optionNatureList2.size(); i++) {
                    optionNatureList2.get(i).setUpDown(0);
                    if (optionNatureList2.get(i).getShow()) {
                        tbOptionNatureList.add(optionNatureList2.get(i));
                    }
                }
            }
        }

        // Code 18, as in the future and contract lists; the option template's codes end at 17.
        NatureBean bean = new NatureBean();
        bean.setIndex(18);
        bean.setName("更新时间");
        bean.setShow(true);
        bean.setCanSort(false);
        bean.setCode(18);
        bean.setUpDown(0);
        bean.setType(OPTION_PRICE_TOP_SETTING);
        tbOptionNatureList.add(bean);
    }


    /**
     * First use triggers initialization of the holder class. That runs the constructor, with its
     * database and preference reads, on the calling thread.
     */
    public static TBNatureDataManager getInstance() {
        return TBNatureDataManagerHolder.manager;
    }


    /**
     * Returns the live field, not a copy. Changes a caller makes to it, or to its beans, are seen
     * by every other holder until the next refreshFutureData clears it.
     */
    public List<NatureBean> getFutureNatureList() {

        return tbFutureNatureList;
    }

    /**
     * Live list. Its first element is 板块 only if the last refreshStockData call passed true.
     */
    public List<NatureBean> getStockNatureList() {

        return tbStockNatureList;
    }

    /**
     * Live list, cleared and refilled by refreshContractData.
     */
    public List<NatureBean> getContractNatureList() {
        return tbContractNatureList;
    }

    /**
     * Live list without a 板块 column; its only synthetic entry is the trailing 更新时间.
     */
    public List<NatureBean> getOptionNatureList() {
        return tbOptionNatureList;
    }

    /**
     * Builds a fresh default stock group: 19 rows with codes 2 to 20, index equal to code, all
     * shown, upDown 0, and 9 of them sortable. Codes are per type, so the same number can name
     * different columns: here 3 is 涨幅%, while in the future template 3 is 涨跌. Nothing is saved;
     * callers pass the result to DaoManager.
     */
    private List<NatureBean> initStockNature(String groupName) {
        List<NatureBean> stockNatureList = new ArrayList<>();
        NatureBean stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(2);
        stockNatureBean.setName("最新价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(2);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(3);
        stockNatureBean.setName("涨幅%");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(3);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(4);
        stockNatureBean.setName("成交额");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(4);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(5);
        stockNatureBean.setName("现手");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(5);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(6);
        stockNatureBean.setName("成交量");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(6);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(7);
        stockNatureBean.setName("涨跌");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(7);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(8);
        stockNatureBean.setName("买价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(8);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(9);
        stockNatureBean.setName("买量");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(9);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(10);
        stockNatureBean.setName("卖价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(10);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(11);
        stockNatureBean.setName("卖量");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(11);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(12);
        stockNatureBean.setName("均价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(12);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(13);
        stockNatureBean.setName("最高");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(13);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(14);
        stockNatureBean.setName("最低");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(14);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(15);
        stockNatureBean.setName("开盘");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(15);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(16);
        stockNatureBean.setName("委比%");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(16);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(17);
        stockNatureBean.setName("震幅%");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(true);
        stockNatureBean.setCode(17);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(18);
        stockNatureBean.setName("昨收");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(18);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(19);
        stockNatureBean.setName("涨停价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(19);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        stockNatureBean = new NatureBean();
        stockNatureBean.setIndex(20);
        stockNatureBean.setName("跌停价");
        stockNatureBean.setShow(true);
        stockNatureBean.setCanSort(false);
        stockNatureBean.setCode(20);
        stockNatureBean.setUpDown(0);
        stockNatureBean.setType(STOCK_PRICE_TOP_SETTING);
        stockNatureList.add(stockNatureBean);

        // The group name is stamped last, on every row. Each row then carries the name that the
        // name-list methods later collect through getGroupName. A null or empty name is not
        // rejected here, but those methods skip it.
        for (int i = 0; i < stockNatureList.size(); i++) {
            stockNatureList.get(i).setGroupName(groupName);
        }
        return stockNatureList;
    }

    /**
     * Builds a fresh default future group: 16 rows, codes 2 to 17, index equal to code, all shown.
     * 现手, 开盘, 最高, 最低 and 交易所 are not sortable; the other 11 are.
     */
    private List<NatureBean> initFutureNature(String groupName) {
        List<NatureBean> futureNatureList = new ArrayList<>();
        NatureBean futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(2);
        futureNatureBean.setName("最新价");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(2);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(3);
        futureNatureBean.setName("涨跌");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(3);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(4);
        futureNatureBean.setName("涨幅%");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(4);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(5);
        futureNatureBean.setName("涨幅s%");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(5);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(6);
        futureNatureBean.setName("现手");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(false);
        futureNatureBean.setCode(6);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(7);
        futureNatureBean.setName("成交量");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(7);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(8);
        futureNatureBean.setName("成交额");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(8);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(9);
        futureNatureBean.setName("持仓量");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(9);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(10);
        futureNatureBean.setName("持仓资金");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(10);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(11);
        futureNatureBean.setName("仓差");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(11);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(12);
        futureNatureBean.setName("仓差率");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(12);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(13);
        futureNatureBean.setName("开盘");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(false);
        futureNatureBean.setCode(13);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(14);
        futureNatureBean.setName("最高");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(false);
        futureNatureBean.setCode(14);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);


        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(15);
        futureNatureBean.setName("最低");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(false);
        futureNatureBean.setCode(15);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);


        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(16);
        futureNatureBean.setName("涨跌s");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(true);
        futureNatureBean.setCode(16);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);

        futureNatureBean = new NatureBean();
        futureNatureBean.setIndex(17);
        futureNatureBean.setName("交易所");
        futureNatureBean.setShow(true);
        futureNatureBean.setCanSort(false);
        futureNatureBean.setCode(17);
        futureNatureBean.setUpDown(0);
        futureNatureBean.setType(FUTURE_PRICE_TOP_SETTING);
        futureNatureList.add(futureNatureBean);


        for (int i = 0; i < futureNatureList.size(); i++) {
            futureNatureList.get(i).setGroupName(groupName);
        }
        return futureNatureList;
    }

    /**
     * Produces the same 16 names, codes, show flags and canSort flags as initFutureNature,
     * differing only in the type CONTRACT_PRICE_TOP_SETTING. A change to one template is not
     * carried to the other.
     */
    private List<NatureBean> initContractNature(String groupName) {
        List<NatureBean> contractNatureList = new ArrayList<>();
        NatureBean contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(2);
        contractNatureBean.setName("最新价");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(2);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(3);
        contractNatureBean.setName("涨跌");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(3);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(4);
        contractNatureBean.setName("涨幅%");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(4);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(5);
        contractNatureBean.setName("涨幅s%");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(5);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(6);
        contractNatureBean.setName("现手");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(false);
        contractNatureBean.setCode(6);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(7);
        contractNatureBean.setName("成交量");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(7);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(8);
        contractNatureBean.setName("成交额");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(8);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(9);
        contractNatureBean.setName("持仓量");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(9);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(10);
        contractNatureBean.setName("持仓资金");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(10);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(11);
        contractNatureBean.setName("仓差");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(11);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(12);
        contractNatureBean.setName("仓差率");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(12);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(13);
        contractNatureBean.setName("开盘");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(false);
        contractNatureBean.setCode(13);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(14);
        contractNatureBean.setName("最高");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(false);
        contractNatureBean.setCode(14);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(15);
        contractNatureBean.setName("最低");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(false);
        contractNatureBean.setCode(15);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(16);
        contractNatureBean.setName("涨跌s");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(true);
        contractNatureBean.setCode(16);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);

        contractNatureBean = new NatureBean();
        contractNatureBean.setIndex(17);
        contractNatureBean.setName("交易所");
        contractNatureBean.setShow(true);
        contractNatureBean.setCanSort(false);
        contractNatureBean.setCode(17);
        contractNatureBean.setUpDown(0);
        contractNatureBean.setType(CONTRACT_PRICE_TOP_SETTING);
        contractNatureList.add(contractNatureBean);


        for (int i = 0; i < contractNatureList.size(); i++) {
            contractNatureList.get(i).setGroupName(groupName);
        }
        return contractNatureList;
    }

    /**
     * Same 16 columns and canSort flags as the future template, but 涨幅s%, 持仓量, 持仓资金, 仓差, 仓差率, 涨跌s
     * and 交易所 start hidden, leaving 9 shown. Hidden rows are still part of the returned group and
     * are dropped only by the show filter in refreshOptionData.
     */
    private List<NatureBean> initOptionNature(String groupName) {
        List<NatureBean> optionNatureList = new ArrayList<>();
        NatureBean optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(2);
        optionNatureBean.setName("最新价");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(2);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(3);
        optionNatureBean.setName("涨跌");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(3);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(4);
        optionNatureBean.setName("涨幅%");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(4);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(5);
        optionNatureBean.setName("涨幅s%");
        // First hidden row. setShow(false) keeps it in the group handed to DaoManager but out of
        // tbOptionNatureList.
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(5);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(6);
        optionNatureBean.setName("现手");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(false);
        optionNatureBean.setCode(6);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(7);
        optionNatureBean.setName("成交量");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(7);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(8);
        optionNatureBean.setName("成交额");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(8);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(9);
        optionNatureBean.setName("持仓量");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(9);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(10);
        optionNatureBean.setName("持仓资金");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(10);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(11);
        optionNatureBean.setName("仓差");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(11);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(12);
        optionNatureBean.setName("仓差率");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(12);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(13);
        optionNatureBean.setName("开盘");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(false);
        optionNatureBean.setCode(13);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);


        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(14);
        optionNatureBean.setName("最高");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(false);
        optionNatureBean.setCode(14);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(15);
        optionNatureBean.setName("最低");
        optionNatureBean.setShow(true);
        optionNatureBean.setCanSort(false);
        optionNatureBean.setCode(15);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(16);
        optionNatureBean.setName("涨跌s");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(true);
        optionNatureBean.setCode(16);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        optionNatureBean = new NatureBean();
        optionNatureBean.setIndex(17);
        optionNatureBean.setName("交易所");
        optionNatureBean.setShow(false);
        optionNatureBean.setCanSort(false);
        optionNatureBean.setCode(17);
        optionNatureBean.setUpDown(0);
        optionNatureBean.setType(OPTION_PRICE_TOP_SETTING);
        optionNatureList.add(optionNatureBean);

        for (int i = 0; i < optionNatureList.size(); i++) {
            optionNatureList.get(i).setGroupName(groupName);
        }
        return optionNatureList;
    }

    /**
     * Fills the index header with 11 fixed columns. Its codes follow the stock template's
     * numbering (涨跌 7, 成交量 6, 昨收 18, 更新时间 21), not the future numbering. No group name is set and
     * nothing is saved, and only the constructor calls this method.
     */
    private void initIndexNature() {
        tbIndexNatureList.clear();

        NatureBean indexBean = new NatureBean();
        indexBean.setIndex(2);
        indexBean.setName("最新价");
        indexBean.setShow(true);
        indexBean.setCanSort(true);
        indexBean.setCode(2);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        // Entries are added in display order, not code order: 最新价 2, 涨跌 7, 涨幅% 3, 成交量 6, 成交额 4,
        // then codes 12 upward.
        indexBean = new NatureBean();
        indexBean.setIndex(7);
        indexBean.setName("涨跌");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(7);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);


        indexBean = new NatureBean();
        indexBean.setIndex(3);
        indexBean.setName("涨幅%");
        indexBean.setShow(true);
        indexBean.setCanSort(true);
        indexBean.setCode(3);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        indexBean = new NatureBean();
        indexBean.setIndex(6);
        indexBean.setName("成交量");
        indexBean.setShow(true);
        indexBean.setCanSort(true);
        indexBean.setCode(6);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        indexBean = new NatureBean();
        indexBean.setIndex(4);
        indexBean.setName("成交额");
        indexBean.setShow(true);
        indexBean.setCanSort(true);
        indexBean.setCode(4);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);


        indexBean = new NatureBean();
        indexBean.setIndex(12);
        indexBean.setName("均价");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(12);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        indexBean = new NatureBean();
        indexBean.setIndex(13);
        indexBean.setName("最高");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(13);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        indexBean = new NatureBean();
        indexBean.setIndex(14);
        indexBean.setName("最低");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(14);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);


        indexBean = new NatureBean();
        indexBean.setIndex(15);
        indexBean.setName("开盘");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(15);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        indexBean = new NatureBean();
        indexBean.setIndex(18);
        indexBean.setName("昨收");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(18);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);

        // 更新时间 uses 21, as in the stock list, because 18 is already taken by 昨收 above.
        indexBean = new NatureBean();
        indexBean.setIndex(21);
        indexBean.setName("更新时间");
        indexBean.setShow(true);
        indexBean.setCanSort(false);
        indexBean.setCode(21);
        indexBean.setUpDown(0);
        indexBean.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(indexBean);
    }

    /**
     * 设置4个商品属性表格
     */
    public void initAllData() {
        // initNavigation(true) runs before the four templates are written. None of the display
        // lists is rebuilt here. Since the constructor has already run, the refresh methods must
        // be called afterwards to load the new default groups.
        SharedPreferenceHelper.initNavigation(true);
        initFutureNatureData();
        initStockNatureData();
        initContractNatureData();
        initOptionNatureData();
    }

    /**
     * The default group name is stamped on each row by initFutureNature and also passed to
     * saveNatureListToDb together with the type.
     */
    private void initFutureNatureData() {

        List<NatureBean> futureNatureList = initFutureNature(DEFAULT_FUTURE_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(futureNatureList, FUTURE_PRICE_TOP_SETTING, DEFAULT_FUTURE_GROUP_NAME);

    }

    private void initStockNatureData() {

        List<NatureBean> stockNatureList = initStockNature(DEFAULT_STOCK_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(stockNatureList, STOCK_PRICE_TOP_SETTING, DEFAULT_STOCK_GROUP_NAME);

    }

    private void initContractNatureData() {

        List<NatureBean> contractNatureList = initContractNature(DEFAULT_CONTRACT_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(contractNatureList, CONTRACT_PRICE_TOP_SETTING, DEFAULT_CONTRACT_GROUP_NAME);

    }

    private void initOptionNatureData() {
        List<NatureBean> optionNatureList = initOptionNature(DEFAULT_OPTION_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(optionNatureList, OPTION_PRICE_TOP_SETTING, DEFAULT_OPTION_GROUP_NAME);
    }

    /**
     * Builds a future template under the given name and hands it to createNewNature. The new group
     * is not selected; setSelectGroupName followed by refreshFutureData is needed to show it.
     */
    public void createNewFutureNature(String natureName) {
        List<NatureBean> futureNatureList = initFutureNature(natureName);
        DaoManager.getInstance().createNewNature(futureNatureList);
    }

    /**
     * Uses the contract template and CONTRACT_PRICE_TOP_SETTING, so it creates groups that are
     * selected under the optional key.
     */
    public void createNewCustomerNature(String natureName) {
        List<NatureBean> contractNatureList = initContractNature(natureName);
        DaoManager.getInstance().createNewNature(contractNatureList);
    }

    /**
     * Stock template under the given name, with all 19 rows shown.
     */
    public void createNewStockNature(String natureName) {
        List<NatureBean> stockNatureList = initStockNature(natureName);
        DaoManager.getInstance().createNewNature(stockNatureList);
    }

    /**
     * Option template under the given name, with the same 7 rows hidden as in the default option
     * group.
     */
    public void createNewOptionNature(String natureName) {
        List<NatureBean> optionNatureList = initOptionNature(natureName);
        DaoManager.getInstance().createNewNature(optionNatureList);
    }


    /**
     * Loads the rows of one group of one type. The refresh methods keep the returned order and
     * only filter out hidden rows.
     */
    public List<NatureBean> getAllNatureDao(int type, String type2) {
        return DaoManager.getInstance().getAllNature(type, type2);
    }

    /**
     * Passes an empty group name. The name-list builders use this result as the source of every
     * group name for a type.
     */
    public List<NatureBean> getAllNatureDaoByType(int type) {
        return DaoManager.getInstance().getAllNature(type, "");
    }


    /**
     * Only removes stored rows; the selection preference and the display lists are untouched.
     * After deleting the selected group, call the matching refresh. If that group now loads no
     * shown rows, the fallback selects the first remaining group.
     */
    public void deleteGroupByName(int type, String type2) {
        DaoManager.getInstance().deleteNatureList(type, type2);
    }


    /**
     * Writes the selection only; the display list changes on the next refresh of that type. Types
     * other than 0 to 3, such as INDEX_PRICE_TOP_SETTING or PRICE_TOP_SETTING_ALL, are ignored.
     */
    public void setSelectGroupName(int type, String type2) {
        switch (type) {
            case FUTURE_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureFuture", type2);
                break;
            case STOCK_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureStock", type2);
                break;
            case CONTRACT_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("optional", type2);
                break;
            case OPTION_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureOption", type2);
                break;
        }
    }

    /**
     * Dispatches to the builder for the given type. Each call rebuilds that type's cached list and
     * may write the default group name to the preference. Any other type, 4 or 99 included, gets
     * the future names.
     */
    public List<NatureTableBean> getNatureNatureNameByType(int type) {
        switch (type) {
            case FUTURE_PRICE_TOP_SETTING:
                return getFutureNatureNameList();//期货表头名字列表
            case STOCK_PRICE_TOP_SETTING:
                return getStockNatureNameList();//股票表头名字列表
            case CONTRACT_PRICE_TOP_SETTING:
                return getContractNatureNameList();//自选表头名字列表
            case OPTION_PRICE_TOP_SETTING:
                return getOptionNatureNameList();//期权表头名字列表
            default:
                return getFutureNatureNameList();
        }
    }

    /**
     * 需在设置表头中显示
     */
    private List<NatureTableBean> getFutureNatureNameList() {
        // Clears the same instance returned by earlier calls, so a list a caller obtained before
        // is rebuilt under it.
        futureNatureNameList.clear();
        List<NatureBean> natureList = getAllNatureDaoByType(FUTURE_PRICE_TOP_SETTING);
        // Reads the selection and saves the default when the key is empty. Reading the names
        // therefore has a preference side effect.
        String groupName = SharedPreferenceHelper.getString("natureFuture");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_FUTURE_GROUP_NAME;
            SharedPreferenceHelper.putString("natureFuture", groupName);
        }
        // Collects distinct group names in first-seen row order. Example: rows named A, A, B, C, B
        // give A, B, C.
        List<String> tempNameList = new ArrayList<>();
        for (int i = 0; i < natureList.size(); i++) {
            if (!tempNameList.contains(natureList.get(i).getGroupName())) {
                tempNameList.add(natureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < tempNameList.size(); i++) {
            // Null or empty group names are skipped, so such rows never appear as a choosable
            // group.
            if (!TextUtils.isEmpty(tempNameList.get(i))) {
                if (!TextUtils.isEmpty(groupName)) {
                    // Example: names A, B, C with preference B give A unselected, B selected, C
                    // unselected.
                    if (tempNameList.get(i).equals(groupName)) {
                        futureNatureNameList.add(new NatureTableBean(tempNameList.get(i), true));
                    } else {
                        futureNatureNameList.add(new NatureTableBean(tempNameList.get(i), false));
                    }
                }
            }
        }
        // If the preference matched no stored name, the first entry is marked selected in memory
        // only, and the preference keeps its old value. Example: preference D with names A, B, C
        // marks A. The fallback in refreshFutureData is the step that persists such a first name.
        boolean hasSelect = false;
        for (int i = 0; i < futureNatureNameList.size(); i++) {
            if (futureNatureNameList.get(i).isSelected()) {
                hasSelect = true;
            }
        }
        if (!hasSelect) {
            if (futureNatureNameList.size() > 0) {
                futureNatureNameList.get(0).setSelected(true);
            }
        }
        return futureNatureNameList;
    }

    /**
     * Same algorithm as getFutureNatureNameList, applied to the stock type and the natureStock
     * key.
     */
    private List<NatureTableBean> getStockNatureNameList() {
        stockNatureNameList.clear();
        List<NatureBean> natureList = getAllNatureDaoByType(STOCK_PRICE_TOP_SETTING);
        String groupName = SharedPreferenceHelper.getString("natureStock");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_STOCK_GROUP_NAME;
            SharedPreferenceHelper.putString("natureStock", groupName);
        }
        List<String> tempNameList = new ArrayList<>();
        for (int i = 0; i < natureList.size(); i++) {
            if (!tempNameList.contains(natureList.get(i).getGroupName())) {
                tempNameList.add(natureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < tempNameList.size(); i++) {
            if (!TextUtils.isEmpty(tempNameList.get(i))) {
                if (!TextUtils.isEmpty(groupName)) {
                    if (tempNameList.get(i).equals(groupName)) {
                        stockNatureNameList.add(new NatureTableBean(tempNameList.get(i), true));
                    } else {
                        stockNatureNameList.add(new NatureTableBean(tempNameList.get(i), false));
                    }
                }
            }
        }
        boolean hasSelect = false;
        for (int i = 0; i < stockNatureNameList.size(); i++) {
            if (stockNatureNameList.get(i).isSelected()) {
                hasSelect = true;
            }
        }
        if (!hasSelect) {
            if (stockNatureNameList.size() > 0) {
                stockNatureNameList.get(0).setSelected(true);
            }
        }
        return stockNatureNameList;
    }

    /**
     * Same algorithm for the option type, keyed by natureOption.
     */
    private List<NatureTableBean> getOptionNatureNameList() {
        optionNatureNameList.clear();
        List<NatureBean> natureList = getAllNatureDaoByType(OPTION_PRICE_TOP_SETTING);
        String groupName = SharedPreferenceHelper.getString("natureOption");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_OPTION_GROUP_NAME;
            SharedPreferenceHelper.putString("natureOption", groupName);
        }
        List<String> tempNameList = new ArrayList<>();
        for (int i = 0; i < natureList.size(); i++) {
            if (!tempNameList.contains(natureList.get(i).getGroupName())) {
                tempNameList.add(natureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < tempNameList.size(); i++) {
            if (!TextUtils.isEmpty(tempNameList.get(i))) {
                if (!TextUtils.isEmpty(groupName)) {
                    if (tempNameList.get(i).equals(groupName)) {
                        optionNatureNameList.add(new NatureTableBean(tempNameList.get(i), true));
                    } else {
                        optionNatureNameList.add(new NatureTableBean(tempNameList.get(i), false));
                    }
                }
            }
        }
        boolean hasSelect = false;
        for (int i = 0; i < optionNatureNameList.size(); i++) {
            if (optionNatureNameList.get(i).isSelected()) {
                hasSelect = true;
            }
        }
        if (!hasSelect) {
            if (optionNatureNameList.size() > 0) {
                optionNatureNameList.get(0).setSelected(true);
            }
        }
        return optionNatureNameList;
    }

    /**
     * Same algorithm for the contract type, keyed by optional. refreshContractData reads its first
     * entry as the fallback group.
     */
    private List<NatureTableBean> getContractNatureNameList() {
        contractNatureNameList.clear();
        List<NatureBean> natureList = getAllNatureDaoByType(CONTRACT_PRICE_TOP_SETTING);
        String groupName = SharedPreferenceHelper.getString("optional");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_CONTRACT_GROUP_NAME;
            SharedPreferenceHelper.putString("optional", groupName);
        }
        List<String> tempNameList = new ArrayList<>();
        for (int i = 0; i < natureList.size(); i++) {
            if (!tempNameList.contains(natureList.get(i).getGroupName())) {
                tempNameList.add(natureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < tempNameList.size(); i++) {
            if (!TextUtils.isEmpty(tempNameList.get(i))) {
                if (!TextUtils.isEmpty(groupName)) {
                    if (tempNameList.get(i).equals(groupName)) {
                        contractNatureNameList.add(new NatureTableBean(tempNameList.get(i), true));
                    } else {
                        contractNatureNameList.add(new NatureTableBean(tempNameList.get(i), false));
                    }
                }
            }
        }
        boolean hasSelect = false;
        for (int i = 0; i < contractNatureNameList.size(); i++) {
            if (contractNatureNameList.get(i).isSelected()) {
                hasSelect = true;
            }
        }
        if (!hasSelect) {
            if (contractNatureNameList.size() > 0) {
                contractNatureNameList.get(0).setSelected(true);
            }
        }
        return contractNatureNameList;
    }


    /**
     * Fills the 16 market names, index 1 to 16, none selected. The list is cleared first, then
     * refilled. After the single constructor call, the list holds 16 entries. This numbering
     * is separate from NatureBean codes; for example 涨跌 is 1 here but 3 in the future template.
     */
    public void refreshMarketData() {
        // Each call creates new beans, so selection flags set on earlier entries are discarded
        // rather than carried over.
        marketNameList.clear();
        NatureTableBean bean = new NatureTableBean();
        bean.setIndex(1);
        // Names here repeat template column names, but the indexes are this list's own. 昨结 appears
        // only here, in none of the templates.
        bean.setName("涨跌");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(2);
        bean.setName("涨幅s%");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(3);
        bean.setName("现手");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(4);
        bean.setName("成交量");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(5);
        bean.setName("成交额");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(6);
        bean.setName("持仓量");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(7);
        bean.setName("持仓资金");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(8);
        bean.setName("仓差");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(9);
        bean.setName("仓差率");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(10);
        bean.setName("开盘");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(11);
        bean.setName("最高");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(12);
        bean.setName("最低");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(13);
        bean.setName("昨收");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(14);
        bean.setName("昨结");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(15);
        bean.setName("交易所");
        bean.setSelected(false);
        marketNameList.add(bean);

        bean = new NatureTableBean();
        bean.setIndex(16);
        bean.setName("更新时间");
        bean.setSelected(false);
        marketNameList.add(bean);



    }

    /**
     * Returns the live index list. It is filled only at construction, so changes made through this
     * reference persist for the life of the singleton.
     */
    public List<NatureBean> getTbIndexNatureList() {
        return tbIndexNatureList;
    }

}
