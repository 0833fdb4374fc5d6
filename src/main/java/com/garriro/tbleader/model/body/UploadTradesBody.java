/*
 * Carries a list of broker/trader pairs for an upload. The outer bean holds the list, and each
 * nested entry holds a broker id and a trader name.
 */
package com.garriro.tbleader.model.body;

import java.util.List;

public class UploadTradesBody {

    private List<TradeBody> traders;

    public List<TradeBody> getTraders() {
        return traders;
    }

    public void setTraders(List<TradeBody> traders) {
        this.traders = traders;
    }

    /**
     * One broker id and trader entry; both fields stay null until their setters are called.
     */
    public static final class TradeBody {
        private String broker_id;
        private String trader;

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getTrader() {
            return trader;
        }

        public void setTrader(String trader) {
            this.trader = trader;
        }
    }
}
