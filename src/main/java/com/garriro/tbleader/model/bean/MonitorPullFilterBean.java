/*
 * Describes one filter request: a TaskID plus a FilterData holding four lists, where each entry
 * pairs an item with a boolean flag. The item is a String for groups, catalogs and accounts, and a
 * SignalCommodityBean.CodeIDBean for goods. The beans only store references: getters return the
 * stored lists themselves, null until a setter runs, so edits made through a returned list show up
 * in the bean.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class MonitorPullFilterBean {

    private String TaskID;
    /**
     * This field shares its name with the nested FilterData type. Java picks by context, so in
     * type positions FilterData is the class, and in expressions inside this class it is this
     * field.
     */
    private FilterData FilterData;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public FilterData getFilterData() {
        return FilterData;
    }

    public void setFilterData(FilterData FilterData) {
        this.FilterData = FilterData;
    }

    public static class FilterData {

        private List<FilterBean> GroupList;
        private List<FilterBean> CatalogList;
        private List<FilterGoodsBean> GoodsList;
        private List<FilterBean> AccountList;

        public List<FilterBean> getGroupList() {
            return GroupList;
        }

        public void setGroupList(List<FilterBean> groupList) {
            GroupList = groupList;
        }

        public List<FilterBean> getCatalogList() {
            return CatalogList;
        }

        public void setCatalogList(List<FilterBean> catalogList) {
            CatalogList = catalogList;
        }

        public List<FilterGoodsBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<FilterGoodsBean> goodsList) {
            GoodsList = goodsList;
        }

        public List<FilterBean> getAccountList() {
            return AccountList;
        }

        public void setAccountList(List<FilterBean> accountList) {
            AccountList = accountList;
        }
    }

    /**
     * Goods entries differ from FilterBean only in the type of Item1. Neither class has a no-arg
     * constructor, so both values must be supplied at creation.
     */
    public static class FilterGoodsBean {


        public FilterGoodsBean(SignalCommodityBean.CodeIDBean item1, boolean item2) {
            Item1 = item1;
            Item2 = item2;
        }

        private SignalCommodityBean.CodeIDBean Item1;

        public SignalCommodityBean.CodeIDBean getItem1() {
            return Item1;
        }

        public void setItem1(SignalCommodityBean.CodeIDBean item1) {
            Item1 = item1;
        }

        private boolean Item2;

        public boolean isItem2() {
            return Item2;
        }

        public void setItem2(boolean item2) {
            Item2 = item2;
        }
    }

    public static class FilterBean {
        public FilterBean(String item1, boolean item2) {
            Item1 = item1;
            Item2 = item2;
        }

        private String Item1;

        public String getItem1() {
            return Item1;
        }

        public void setItem1(String item1) {
            Item1 = item1;
        }

        private boolean Item2;

        public boolean isItem2() {
            return Item2;
        }

        public void setItem2(boolean item2) {
            Item2 = item2;
        }
    }

}
