/*
 * Holds an IsOverRide flag and a list of TbRadarBean. toString prints the flag and the list's own
 * toString, or "null" when the list is unset.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class RadarData {

    private boolean IsOverRide;
    private List<TbRadarBean> radars;

    /**
     * The accessors are named isOverRide and setOverRide, dropping the field's Is prefix.
     */
    public boolean isOverRide() {
        return IsOverRide;
    }

    public void setOverRide(boolean overRide) {
        IsOverRide = overRide;
    }

    public List<TbRadarBean> getRadars() {
        return radars;
    }

    public void setRadars(List<TbRadarBean> radars) {
        this.radars = radars;
    }

    @Override
    public String toString() {
        return "RadarData{" +
                "IsOverRide=" + IsOverRide +
                ", radars=" + radars +
                '}';
    }
}
