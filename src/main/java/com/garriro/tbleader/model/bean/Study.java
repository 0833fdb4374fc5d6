/*
 * Describes one indicator by name with a long threshold and a short threshold, and can be passed
 * between Android components as a Parcelable.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Study implements Parcelable {

    /**
     * 指标名称
     */
    private String SName;// 是	string	策略名称
    /**
     * 多空参数
     */
    private int SLP;// 否	int	策略多头阈值
    private int SSP;// 否	int	策略空头阈值

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public int getSLP() {
        return SLP;
    }

    public void setSLP(int SLP) {
        this.SLP = SLP;
    }

    public int getSSP() {
        return SSP;
    }

    public void setSSP(int SSP) {
        this.SSP = SSP;
    }

    /**
     * Writes SName, then SLP, then SSP. The Parcel constructor below must read in exactly this
     * order, because a Parcel holds values by position, not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SName);
        dest.writeInt(this.SLP);
        dest.writeInt(this.SSP);
    }

    public Study() {
    }

    /**
     * Reads back in the order writeToParcel wrote. Reordering either side without the other shifts
     * every later value.
     */
    protected Study(Parcel in) {
        this.SName = in.readString();
        this.SLP = in.readInt();
        this.SSP = in.readInt();
    }

    /**
     * The Android framework calls this static CREATOR to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<Study> CREATOR = new Parcelable.Creator<Study>() {
        @Override
        public Study createFromParcel(Parcel source) {
            return new Study(source);
        }

        @Override
        public Study[] newArray(int size) {
            return new Study[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
