package com.garriro.trade.model;

import java.util.List;

/**
 * A list of trade news items, as bound by trade_item (TradeItemBinding): each row shows a title and
 * a prefix line.
 */
public class TradeModel {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String title;
        private String gaPrefix;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGaPrefix() {
            return gaPrefix;
        }

        public void setGaPrefix(String gaPrefix) {
            this.gaPrefix = gaPrefix;
        }
    }
}
