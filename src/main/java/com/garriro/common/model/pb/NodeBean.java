/*
 * Holds a code, a display name, a selection flag and an extra flag string, and moves the first
 * three across Android Parcels in a fixed order. getName cleans up the stored name for display,
 * and toString prints the code, the raw name and the selection.
 */
package com.garriro.common.model.pb;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NodeBean implements Parcelable {
    private String Code;
    private String name;
    private boolean isSelected;
    private String flag;

    @Override
    public String toString() {
        return "NodeBean{" +
                "Code='" + Code + '\'' +
                ", name='" + name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    /**
     * Returns "-" for a null or empty name and otherwise cuts at the first semicolon, so
     * "abc;def;x" shows as "abc" and ";abc" shows as an empty string; a name without a semicolon
     * comes back unchanged.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "-";
        } else if (name.contains(";")) {
            return name.substring(0, name.indexOf(";"));
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Code);
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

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

    public static final Parcelable.Creator<NodeBean> CREATOR = new Parcelable.Creator<NodeBean>() {
        @Override
        public NodeBean createFromParcel(Parcel source) {
            return new NodeBean(source);
        }

        @Override
        public NodeBean[] newArray(int size) {
            return new NodeBean[size];
        }
    };
}
