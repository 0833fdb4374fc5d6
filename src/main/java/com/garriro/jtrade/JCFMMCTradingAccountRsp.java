/*
 * Carries the five fields of one token answer as plain properties with no validation. The strings
 * stay null and keyId stays 0 until their setters run, so a reader can't tell an unset key id from
 * a real 0.
 */
package com.garriro.jtrade;

/**
 * Answer to reqQryJCFMMCTradingAccount: the monitoring-center token of one trading account. The
 * native side fills it and passes it to JTradeServiceSpi.onRspQryCFMMCTradingAccountToken.
 */
public class JCFMMCTradingAccountRsp {
    private String brokerId;
    private String participantId;
    private String accountId;
    private int keyId;
    private String token;

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the given reference as is: no trimming, and no null or empty check.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
