/*
 * Same shape as HistoryFuturesBean, with a source mode, an account record, a display string and a
 * selection flag that starts false, plus a readable toString.
 */
package com.garriro.tbleader.model.bean;

public class HistoryLocalsBean {
    //gz策略是指定桌面策略列表id    tem策略是该浮标ax名称
    private int sourceMode;
    private HistoryAccountInfoBean account;
    //显示用，选中商品+周期，或则组合+周期，或则list_所有策略，gz_扫描器名称 tem_模板策略（pos仓位和signal信号） fus_融合策略    grid_网格策略 gean_网格策略
    private String display;
    private boolean isSelected = false;//是否被选中

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    public HistoryAccountInfoBean getAccount() {
        return account;
    }

    public void setAccount(HistoryAccountInfoBean account) {
        this.account = account;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null account or display prints as null. The display
        // is wrapped in single quotes, and the account part uses that object's own toString.
        return "HistoryLocalsBean{" +
                "sourceMode=" + sourceMode +
                ", account=" + account +
                ", display='" + display + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
