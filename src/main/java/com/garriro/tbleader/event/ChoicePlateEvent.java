/*
 * Bundles an isShowOptional flag, a ChoicePlateBean and a hashCode string, all three supplied by
 * the single constructor and each replaceable later by its setter.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.ChoicePlateBean;

public class ChoicePlateEvent {
    private boolean isShowOptional;
    private ChoicePlateBean choicePlateBean;

    private String hashCode;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * No no-argument constructor exists, so every instance starts with exactly the three values
     * passed in here, null references included.
     */
    public ChoicePlateEvent(boolean isShowOptional, ChoicePlateBean choicePlateBean, String hashCode) {
        this.isShowOptional = isShowOptional;
        this.choicePlateBean = choicePlateBean;
        this.hashCode = hashCode;
    }

    public boolean isShowOptional() {
        return isShowOptional;
    }

    public void setShowOptional(boolean showOptional) {
        isShowOptional = showOptional;
    }

    public ChoicePlateBean getChoicePlateBean() {
        return choicePlateBean;
    }

    public void setChoicePlateBean(ChoicePlateBean choicePlateBean) {
        this.choicePlateBean = choicePlateBean;
    }
}
