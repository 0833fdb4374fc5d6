/*
 * Carries a numeric status code and a text note, treating code 0 as success, and moves them across
 * Android Parcels in a fixed order: the int first, then the string. It can be copied with clone or
 * turned into a ResultField that holds the same code and message.
 */
package com.garriro.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultStatus implements Parcelable {
    public int no = 0;
    public String note = "";

    /**
     * Reads the int and then the string, mirroring writeToParcel; changing either order breaks
     * every parceled instance.
     */
    protected ResultStatus(Parcel in) {
        no = in.readInt();
        note = in.readString();
    }

    public ResultStatus() {
    }

    public ResultStatus(int no, String note) {
        this.no = no;
        this.note =  note;
    }

    /**
     * Success means the code is exactly 0, the same value as TradeStaticEnum.ERRNO_OK; any other
     * value, negative ones included, counts as failure.
     */
    public boolean isOK() {
        return no == 0;
    }

    @Override
    public String toString() {
        return "ResultStatus{" +
                "no=" + no +
                ", note='" + note + '\'' +
                '}';
    }

    /**
     * Builds a fresh instance; the note reference is shared, which is harmless because String is
     * immutable.
     */
    public ResultStatus clone() {
        ResultStatus statusNew = new ResultStatus();

        statusNew.no = this.no;
        statusNew.note = this.note;

        return statusNew;
    }

    public ResultField toResultField() {
        ResultField field = new ResultField();

        field.setErrorCode(no);
        field.setErrorMsg(note);

        return field;
    }

    public static final Creator<ResultStatus> CREATOR = new Creator<ResultStatus>() {
        @Override
        public ResultStatus createFromParcel(Parcel in) {
            return new ResultStatus(in);
        }

        @Override
        public ResultStatus[] newArray(int size) {
            return new ResultStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(no);
        dest.writeString(note);
    }

    public void readFromParcel(Parcel in) {
        no = in.readInt();
        note = in.readString();
    }
}
