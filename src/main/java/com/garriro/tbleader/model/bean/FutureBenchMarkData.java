/*
 * Holds one trading account's benchmark equity. It nests a TradeAccountBean, which in turn nests a
 * UserIdBean. tradeId appears both here and inside TradeAccountBean, and the two are set by
 * separate setters, so nothing in this code keeps them equal. Each level offers only plain
 * getters, setters and, for the outer two levels, a toString. There is no validation, so any field
 * may stay null or 0 until it is set.
 */
package com.garriro.tbleader.model.bean;

/**
 * 基准权益实体类
 */

public class FutureBenchMarkData {

    private TradeAccountBean tradeAccount;
    private String tradeId;
    private double benchmarkInterest;

    /**
     * Calls TradeAccountBean.toString for the nested account, so the printout shows both levels.
     */
    @Override
    public String toString() {
        return "FutureBenchMarkData{" +
                "tradeAccount=" + tradeAccount +
                ", tradeId='" + tradeId + '\'' +
                ", benchmarkInterest=" + benchmarkInterest +
                '}';
    }

    public TradeAccountBean getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(TradeAccountBean tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public double getBenchmarkInterest() {
        return benchmarkInterest;
    }

    public void setBenchmarkInterest(double benchmarkInterest) {
        this.benchmarkInterest = benchmarkInterest;
    }

    /**
     * Static nested class, so instances hold no reference to an outer FutureBenchMarkData and can
     * be created on their own.
     */
    public static class TradeAccountBean {

        private UserIdBean userId;
        private String tradeId;
        /**
         * An ordinary int field. getHashCode does not override Object.hashCode, so equality and
         * hashing of this bean stay the defaults from Object.
         */
        private int hashCode;
        private int marketType;

        /**
         * UserIdBean does not override toString, so userId prints as the default class name and
         * identity hash, not as its id.
         */
        @Override
        public String toString() {
            return "TradeAccountBean{" +
                    "userId=" + userId +
                    ", tradeId='" + tradeId + '\'' +
                    ", hashCode=" + hashCode +
                    ", marketType=" + marketType +
                    '}';
        }

        public UserIdBean getUserId() {
            return userId;
        }

        public void setUserId(UserIdBean userId) {
            this.userId = userId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public int getHashCode() {
            return hashCode;
        }

        public void setHashCode(int hashCode) {
            this.hashCode = hashCode;
        }

        public int getMarketType() {
            return marketType;
        }

        public void setMarketType(int marketType) {
            this.marketType = marketType;
        }

        /**
         * Static nested holder of a user id string and a plain int field. Like its parent, it does
         * not override equals or hashCode.
         */
        public static class UserIdBean {

            private String id;
            private int hashCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getHashCode() {
                return hashCode;
            }

            public void setHashCode(int hashCode) {
                this.hashCode = hashCode;
            }

        }
    }
}
