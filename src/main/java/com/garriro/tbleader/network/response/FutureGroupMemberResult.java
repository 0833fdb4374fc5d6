/*
 * Holds the members of one group as a list of ContractBean, with an error code, error message, the
 * group's code and an isPreload flag. It implements Parcelable: writeToParcel writes the five
 * values in one order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.garriro.tbleader.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

public class FutureGroupMemberResult implements Parcelable {

    private int ErrCode;
    private String ErrMsg;
    private String groupCode;
    private boolean isPreload;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public boolean isPreload() {
        return isPreload;
    }

    public void setPreload(boolean preload) {
        isPreload = preload;
    }

    private List<ContractBean> Data;

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<ContractBean> getData() {
        return Data;
    }

    public void setData(List<ContractBean> Data) {
        this.Data = Data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: an int, a string, the typed list, a string, then one
        // byte; the reading constructor must match it step by step, or later values land in the
        // wrong fields.
        dest.writeInt(this.ErrCode);
        dest.writeString(this.ErrMsg);
        dest.writeTypedList(this.Data);
        dest.writeString(this.groupCode);
        // The boolean is stored as byte 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        dest.writeByte(this.isPreload ? (byte) 1 : (byte) 0);
    }

    public FutureGroupMemberResult() {
    }

    protected FutureGroupMemberResult(Parcel in) {
        this.ErrCode = in.readInt();
        this.ErrMsg = in.readString();
        // Each element is rebuilt through ContractBean.CREATOR, so ContractBean must itself be
        // Parcelable; a list written as null comes back null.
        this.Data = in.createTypedArrayList(ContractBean.CREATOR);
        this.groupCode = in.readString();
        this.isPreload = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FutureGroupMemberResult> CREATOR = new Parcelable.Creator<FutureGroupMemberResult>() {
        @Override
        public FutureGroupMemberResult createFromParcel(Parcel source) {
            return new FutureGroupMemberResult(source);
        }

        @Override
        public FutureGroupMemberResult[] newArray(int size) {
            return new FutureGroupMemberResult[size];
        }
    };
}
