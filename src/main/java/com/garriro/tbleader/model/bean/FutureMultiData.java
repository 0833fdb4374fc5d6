/*
 * Pairs one trading account with a float multiplier, one element of FutureMultiBean's datas list.
 * The nested AccBean names the account by a user, a trade channel, an int hash and a market type,
 * and its nested UserIdBean carries the user's id and hash.
 */
package com.garriro.tbleader.model.bean;

public class FutureMultiData {
    /**
     * acc : {"userId":{...},"tradeId":"...","hashCode":...,"marketType":7}
     * multi : 10
     */

    private AccBean acc;
    /**
     * A float, so fractional multipliers are accepted; an unset value stays 0.0.
     */
    private float multi;

    @Override
    public String toString() {
        return "FutureMultiData{" +
                "acc=" + acc +
                ", multi=" + multi +
                '}';
    }

    public AccBean getAcc() {
        return acc;
    }

    public void setAcc(AccBean acc) {
        this.acc = acc;
    }

    public float getMulti() {
        return multi;
    }

    public void setMulti(float multi) {
        this.multi = multi;
    }

    /**
     * Static nested, so it is built without an outer FutureMultiData; its toString prints userId
     * through UserIdBean, which has no toString override and so shows Object's class-and-hash
     * form.
     */
    public static class AccBean {
        /**
         * userId : {"id":"...","hashCode":...}
         * tradeId : 交易通道
         * hashCode : 账户哈希值
         * marketType : 7
         */

        private UserIdBean userId;
        private String tradeId;
        /**
         * An int here, while HistoryAccountInfoBean keeps its account hash as a long.
         */
        private int hashCode;
        private int marketType;

        @Override
        public String toString() {
            return "AccBean{" +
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
         * Static nested, so it is created independently of any AccBean.
         */
        public static class UserIdBean {
            /**
             * id : 用户ID
             * hashCode : 用户哈希值
             */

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
