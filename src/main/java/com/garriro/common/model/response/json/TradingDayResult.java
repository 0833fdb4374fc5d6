/*
 * Unlike the other quote replies, this class does not extend BaseResponseResult, so code and msg
 * are not read. Each list entry has the yyyyMMdd form that SimpleMonthAdapter.selectable builds,
 * so the list can be handed over as tradingDays. A missing list stays null.
 */
package com.garriro.common.model.response.json;

import java.util.List;

/**
 * Reply of q/common/qry_tradingday: {"content": {"data": {"list": [20220801, ...]}}}, the trading
 * days (yyyyMMdd) from the asked begin date on.
 */
public class TradingDayResult {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        private List<Integer> list;

        public List<Integer> getList() {
            return list;
        }

        public void setList(List<Integer> list) {
            this.list = list;
        }
    }
}
