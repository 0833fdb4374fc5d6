/*
 * Describes a strategy module by title and remark, three tri-state flags and a UI selection flag.
 * It is Serializable so instances can be passed as a whole.
 */
package com.garriro.tbleader.model.bean;

import java.io.Serializable;

public class StrategyUnitInfoBean implements Serializable {
    private String ModuleTitle;
    private String Remark;
    /**
     * Boxed Booleans can be null, meaning unknown, separate from true and false. Unboxing one into
     * a primitive boolean while it is null throws a NullPointerException.
     */
    private Boolean IsUserCustom;
    private Boolean IsLock;
    private Boolean IsOpen;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getModuleTitle() {
        return ModuleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        ModuleTitle = moduleTitle;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * The accessor names drop the "Is" prefix of the fields, for example getLock reads IsLock and
     * getOpen reads IsOpen.
     */
    public Boolean getUserCustom() {
        return IsUserCustom;
    }

    public void setUserCustom(Boolean userCustom) {
        IsUserCustom = userCustom;
    }

    public Boolean getLock() {
        return IsLock;
    }

    public void setLock(Boolean lock) {
        IsLock = lock;
    }

    public Boolean getOpen() {
        return IsOpen;
    }

    public void setOpen(Boolean open) {
        IsOpen = open;
    }

    /**
     * Prints ModuleTitle, Remark, IsUserCustom and IsLock only; IsOpen and isSelected do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "StrategyUnitInfoBean{" +
                "ModuleTitle='" + ModuleTitle + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsUserCustom=" + IsUserCustom +
                ", IsLock=" + IsLock +
                '}';
    }
}
