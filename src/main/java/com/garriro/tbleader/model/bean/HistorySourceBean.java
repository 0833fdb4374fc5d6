/*
 * Holds one history response: a numeric id plus a DataBean that groups four lists of history
 * entries (locals, futures, stocks and simulators). The classes only store and return references;
 * they neither build nor copy the lists.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class HistorySourceBean {

    /**
     * Stays null until setData is called, so getData().getLocals() throws a NullPointerException
     * on a bean with no data.
     */
    private DataBean data;
    private int id;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each list is null until its setter runs. The getters return the same list object they were
     * given, so a change made through a returned list also changes the bean.
     */
    public static class DataBean {

        private List<HistoryLocalsBean> locals;
        private List<HistoryFuturesBean> futures;
        private List<HistoryStocksBean> stocks;
        private List<HistorySimulatorsBean> simulators;

        public List<HistoryLocalsBean> getLocals() {
            return locals;
        }

        public void setLocals(List<HistoryLocalsBean> locals) {
            this.locals = locals;
        }

        public List<HistoryFuturesBean> getFutures() {
            return futures;
        }

        public void setFutures(List<HistoryFuturesBean> futures) {
            this.futures = futures;
        }

        public List<HistoryStocksBean> getStocks() {
            return stocks;
        }

        public void setStocks(List<HistoryStocksBean> stocks) {
            this.stocks = stocks;
        }

        public List<HistorySimulatorsBean> getSimulators() {
            return simulators;
        }

        public void setSimulators(List<HistorySimulatorsBean> simulators) {
            this.simulators = simulators;
        }

    }
}
