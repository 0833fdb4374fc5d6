package com.garriro.trade.model.bean;

/**
 * Default price of a reverse order (user_cfg / ts_reverse_price), one setting for futures and one
 * for options. type is a setting key of CondEnum.getOrderPriceType ("dsj" opponent price, "zxj"
 * last, "gdj" queue, "zjj" middle, "sj" market); offset is in ticks.
 */
public class TradeReversePriceBean {
    private PriceSetting future = new PriceSetting();
    private PriceSetting option = new PriceSetting();

    public PriceSetting getFuture() {
        return future;
    }

    public void setFuture(PriceSetting future) {
        this.future = future;
    }

    public PriceSetting getOption() {
        return option;
    }

    public void setOption(PriceSetting option) {
        this.option = option;
    }

    public static class PriceSetting {
        private String type = "dsj";
        private int offset = 0;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
