/*
 * Holds one account entry: its login status code and description, trade id, broker, hashcode and a
 * selection flag. The entry can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the six fields in the same fixed order, and CREATOR calls that constructor,
 * so all three must change together.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PCAccountBean implements Parcelable {

    private int loginStatus;
    private String loginStatusDesc;
    private String tradeId;
    private String broker;
    private String hashcode;
    /**
     * Unlike most UI flags in these beans, this one is parcelled, so a copy rebuilt from a Parcel
     * keeps its selection state.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginStatusDesc() {
        return loginStatusDesc;
    }

    public void setLoginStatusDesc(String loginStatusDesc) {
        this.loginStatusDesc = loginStatusDesc;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getBroker() {
        return broker;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only primitives and strings and carries no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.loginStatus);
        dest.writeString(this.loginStatusDesc);
        dest.writeString(this.tradeId);
        dest.writeString(this.broker);
        dest.writeString(this.hashcode);
        // The boolean goes out as a byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public PCAccountBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int, four strings, one byte. If a read
     * were added or moved, every later field would take the wrong value.
     */
    protected PCAccountBean(Parcel in) {
        this.loginStatus = in.readInt();
        this.loginStatusDesc = in.readString();
        this.tradeId = in.readString();
        this.broker = in.readString();
        this.hashcode = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PCAccountBean> CREATOR = new Parcelable.Creator<PCAccountBean>() {
        @Override
        public PCAccountBean createFromParcel(Parcel source) {
            return new PCAccountBean(source);
        }

        @Override
        public PCAccountBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Parcel to populate.
            return new PCAccountBean[size];
        }
    };
}
