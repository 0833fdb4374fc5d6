/*
 * Identifies a historical trading account by its user, trade channel, hash and market type, the
 * same four fields as FutureMultiData.AccBean but with the account hash held as a long. The nested
 * UserIdBean overrides toString, so the outer toString prints the user's id and hash instead of an
 * object reference.
 */
package com.garriro.tbleader.model.bean;

public class HistoryAccountInfoBean {

    /**
     * userId : {"id":"...","hashCode":...}
     * tradeId : 交易通道
     * hashCode : 账户哈希值
     * marketType : 7
     */

    private UserIdBean userId;
    private String tradeId;
    private long hashCode;
    private int marketType;

    @Override
    public String toString() {
        return "HistoryAccountInfoBean{" +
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

    public long getHashCode() {
        return hashCode;
    }

    /**
     * Takes an int, which Java widens to the long field, so values set here stay within int range
     * even though getHashCode returns a long.
     */
    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public static class UserIdBean {
        /**
         * id : 用户ID
         * hashCode : 用户哈希值
         */

        private String id;
        /**
         * An int, unlike the outer account hash.
         */
        private int hashCode;

        @Override
        public String toString() {
            return "UserIdBean{" +
                    "id='" + id + '\'' +
                    ", hashCode=" + hashCode +
                    '}';
        }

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
