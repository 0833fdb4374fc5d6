/*
 * Mutable holder that bundles a ChannelBean with an account, a password and two flags, all filled
 * through setters after the implicit no-argument constructor. Nothing is checked or defaulted
 * beyond Java's own rules: references start null, isKLine starts false and indexFlag starts at
 * zero until set.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.ChannelBean;

public class CTPLoginEvent {

    private ChannelBean mChannelBean;
    private String account;
    private String password;
    private boolean isKLine;
    private int indexFlag;

    public ChannelBean getChannelBean() {
        return mChannelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        mChannelBean = channelBean;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Builds the text from all five fields by plain concatenation, so any unset reference appears
     * as the word null.
     */
    @Override
    public String toString() {
        return "CTPLoginEvent{" +
                "mChannelBean=" + mChannelBean +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", isKLine=" + isKLine +
                ", indexFlag=" + indexFlag +
                '}';
    }

    public int getIndexFlag() {
        return indexFlag;
    }

    public void setIndexFlag(int indexFlag) {
        this.indexFlag = indexFlag;
    }

    public boolean isKLine() {
        return isKLine;
    }

    public void setKLine(boolean KLine) {
        isKLine = KLine;
    }
}
