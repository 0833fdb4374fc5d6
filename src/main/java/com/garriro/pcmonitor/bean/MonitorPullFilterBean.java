/*
 * Holds the filter state for one task: a task id and a FilterData with four lists. Group, catalog
 * and account entries are FilterBean objects, which pair a String with a boolean. Goods entries
 * are FilterGoodsBean objects, which pair a SignalCommodityBean.CodeIDBean with a boolean. All
 * members are plain getters, setters and constructors with no checks, so any list or value may be
 * null.
 */
package com.garriro.pcmonitor.bean;

import java.util.List;

public class MonitorPullFilterBean {

    /**
     * @return TaskID
     */
    public String getTaskID() {
        return TaskID;
    }

    /**
     * @param taskID TaskID
     */
    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    /**
     * The field name is capitalized. setTaskID needs no this. because its parameter differs from
     * the field in case.
     */
    private String TaskID;

    /**
     * @return FilterData
     */
    public FilterData getFilterData() {
        // In an expression the simple name FilterData means the field, not the nested class of the
        // same name, so this returns the stored object.
        return FilterData;
    }

    /**
     * @param FilterData FilterData
     */
    public void setFilterData(FilterData FilterData) {
        // The parameter has the field's name, so this. is needed to assign the field rather than
        // the parameter.
        this.FilterData = FilterData;
    }

    private FilterData FilterData;
    /**
     * Each list is stored as given, without copying, so a caller who changes the list also changes
     * this object's state.
     */
    public static class FilterData {
        private List<FilterBean> GroupList;
        private List<FilterBean> CatalogList;
        private List<FilterGoodsBean> GoodsList;
        private List<FilterBean> AccountList;

        /**
         * @return GroupList
         */
        public List<FilterBean> getGroupList() {
            return GroupList;
        }

        /**
         * @param GroupList GroupList
         */
        public void setGroupList(List<FilterBean> GroupList) {
            this.GroupList = GroupList;
        }

        /**
         * @return CatalogList
         */
        public List<FilterBean> getCatalogList() {
            return CatalogList;
        }

        /**
         * @param CatalogList CatalogList
         */
        public void setCatalogList(List<FilterBean> CatalogList) {
            this.CatalogList = CatalogList;
        }

        /**
         * @return GoodsList
         */
        public List<FilterGoodsBean> getGoodsList() {
            return GoodsList;
        }

        /**
         * @param GoodsList GoodsList
         */
        public void setGoodsList(List<FilterGoodsBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * @return AccountList
         */
        public List<FilterBean> getAccountList() {
            return AccountList;
        }

        /**
         * @param AccountList AccountList
         */
        public void setAccountList(List<FilterBean> AccountList) {
            this.AccountList = AccountList;
        }

    }

    /**
     * Item1 holds the string and Item2 the flag. The constructor sets both, and either can be
     * changed later through its setter.
     */
    public static class FilterBean {
        private String Item1;
        private boolean Item2;

        public FilterBean(String s, boolean b) {
            Item1 = s;
            Item2 = b;
        }

        /**
         * @return Item1
         */
        public String getItem1() {
            return Item1;
        }

        /**
         * @param Item1 Item1
         */
        public void setItem1(String Item1) {
            this.Item1 = Item1;
        }

        /**
         * @return Item2
         */
        public boolean isItem2() {
            return Item2;
        }

        /**
         * @param Item2 Item2
         */
        public void setItem2(boolean Item2) {
            this.Item2 = Item2;
        }

    }

    /**
     * Same shape as FilterBean, except that Item1 holds a CodeIDBean instead of a String.
     */
    public static class FilterGoodsBean {
        private SignalCommodityBean.CodeIDBean Item1;
        private boolean Item2;

        public FilterGoodsBean(SignalCommodityBean.CodeIDBean s, boolean b) {
            Item1 = s;
            Item2 = b;
        }

        /**
         * @return Item1
         */
        public SignalCommodityBean.CodeIDBean getItem1() {
            return Item1;
        }

        /**
         * @param Item1 Item1
         */
        public void setItem1(SignalCommodityBean.CodeIDBean Item1) {
            this.Item1 = Item1;
        }

        /**
         * @return Item2
         */
        public boolean isItem2() {
            return Item2;
        }

        /**
         * @param Item2 Item2
         */
        public void setItem2(boolean Item2) {
            this.Item2 = Item2;
        }
    }
}
