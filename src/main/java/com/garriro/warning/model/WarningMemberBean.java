/*
 * Holds a contract choice and packs it into a Parcel so lists of them can be passed between
 * screens. It has no empty constructor, so code that builds one must supply the name, code and
 * selection up front.
 */
package com.garriro.warning.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contract picked for a warning: display name, code with exchange ("rb2410.SHFE") and whether it
 * is ticked in a picker. Passed between screens in "object_list".
 */
public class WarningMemberBean implements Parcelable {
    private String name;
    private String code;
    private boolean selected;

    public WarningMemberBean(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    /**
     * The read order mirrors writeToParcel: name, then code, then the selected flag as a byte.
     */
    protected WarningMemberBean(Parcel in) {
        name = in.readString();
        code = in.readString();
        // Any non-zero byte reads as selected; writeToParcel writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * The framework uses this to rebuild beans and typed arrays from a parcel.
     */
    public static final Creator<WarningMemberBean> CREATOR = new Creator<WarningMemberBean>() {
        @Override
        public WarningMemberBean createFromParcel(Parcel in) {
            return new WarningMemberBean(in);
        }

        @Override
        public WarningMemberBean[] newArray(int size) {
            return new WarningMemberBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the three fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
