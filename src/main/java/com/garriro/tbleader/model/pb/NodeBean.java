/*
 * Parcelable list item holding a code, a display name and a selection flag. getName returns "-"
 * for null or empty names and otherwise the text before the first ";", so "X;Y" gives "X".
 * writeToParcel, readFromParcel and the Parcel constructor share one order: Code, name, then the
 * flag.
 */
package com.garriro.tbleader.model.pb;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NodeBean implements Parcelable {
    private String Code;
    private String name;
    private boolean isSelected;

    @Override
    public String toString() {
        return "NodeBean{" +
                "Code='" + Code + '\'' +
                ", name='" + name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getName() {
        if(TextUtils.isEmpty(name)){
            return "-";
        }
        if(name.contains(";")){
            return name.substring(0,name.indexOf(";"));
        }else{
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Code);
        dest.writeString(this.name);
        // Written as 1 or 0; the readers treat any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in writeToParcel order, so it must stay in step with the Parcel
     * constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.Code = source.readString();
        this.name = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    public NodeBean() {
    }

    protected NodeBean(Parcel in) {
        this.Code = in.readString();
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances and typed arrays through this during unparcelling.
     */
    public static final Creator<NodeBean> CREATOR = new Creator<NodeBean>() {
        @Override
        public NodeBean createFromParcel(Parcel source) {
            return new NodeBean(source);
        }

        @Override
        public NodeBean[] newArray(int size) {
            return new NodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
