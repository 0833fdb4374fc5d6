/*
 * Holds a type string and a list of ticks, each pairing one IndexTickBean with two time strings,
 * matching the sample payload above. TicksBean is a static nested class, so it is built without an
 * outer instance, and it is a different type from the model.bean.TicksBean that FiveTickResult
 * uses.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.IndexTickBean;

import java.util.List;

public class DecodedLastTickResult {

    /**
     * ticks : [{"decodedDatetime":"20190628 15:00:00","tick":{"LastPrice":3708.44,"PriceRatio":-0.4582704661193611,"Turnover":4.655797333503247e+10},"tradingDay":"20190628"}]
     * type :
     */

    private String type;
    private List<TicksBean> ticks;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TicksBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TicksBean> ticks) {
        this.ticks = ticks;
    }

    /**
     * In the sample, decodedDatetime is an eight-digit day, a space, then a clock time with
     * colons, while tradingDay is the eight-digit day alone; both stay strings, so any date
     * arithmetic must parse them first.
     */
    public static class TicksBean {
        /**
         * decodedDatetime : 20190628 15:00:00
         * tick : {"LastPrice":3708.44,"PriceRatio":-0.4582704661193611,"Turnover":4.655797333503247e+10}
         * tradingDay : 20190628
         */

        private String decodedDatetime;
        /**
         * Holds the nested tick object of the sample, whose LastPrice, PriceRatio and Turnover
         * keys appear there as numbers.
         */
        private IndexTickBean tick;
        private String tradingDay;

        public String getDecodedDatetime() {
            return decodedDatetime;
        }

        public void setDecodedDatetime(String decodedDatetime) {
            this.decodedDatetime = decodedDatetime;
        }

        public String getTradingDay() {
            return tradingDay;
        }

        public void setTradingDay(String tradingDay) {
            this.tradingDay = tradingDay;
        }

        public IndexTickBean getTick() {
            return tick;
        }

        public void setTick(IndexTickBean tick) {
            this.tick = tick;
        }

    }
}
