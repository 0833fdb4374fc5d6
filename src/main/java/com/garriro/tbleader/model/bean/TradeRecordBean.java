/*
 * Carries one record with an id, a nested TradeRecordContent, a user id, read and deleted flags
 * and two time strings, and can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel stores values by
 * position with no names. CREATOR is the entry point the platform uses to rebuild an instance from
 * a Parcel.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordBean implements Parcelable {
    private int ID;
    /**
     * Written as a nested Parcelable, so it may be null; TradeRecordContent then writes its own
     * fields in turn.
     */
    private TradeRecordContent content;
    private int UserId;
    private boolean IsRead;
    private boolean Del;
    private String DelTime;
    private String CreateTime;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public TradeRecordContent getContent() {
        return content;
    }

    public void setContent(TradeRecordContent content) {
        this.content = content;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }

    public String getDelTime() {
        return DelTime;
    }

    public void setDelTime(String delTime) {
        DelTime = delTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the fixed order ID, content, UserId, IsRead, Del, DelTime, CreateTime; a new
        // field must go at the same position in the constructor below.
        dest.writeInt(this.ID);
        dest.writeParcelable(this.content, flags);
        dest.writeInt(this.UserId);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Del ? (byte) 1 : (byte) 0);
        dest.writeString(this.DelTime);
        dest.writeString(this.CreateTime);
    }

    public TradeRecordBean() {
    }

    protected TradeRecordBean(Parcel in) {
        this.ID = in.readInt();
        // Passing TradeRecordContent's class loader lets the Parcel find that type's CREATOR when
        // it rebuilds the nested object.
        this.content = in.readParcelable(TradeRecordContent.class.getClassLoader());
        this.UserId = in.readInt();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written above.
        this.IsRead = in.readByte() != 0;
        this.Del = in.readByte() != 0;
        this.DelTime = in.readString();
        this.CreateTime = in.readString();
    }

    public static final Parcelable.Creator<TradeRecordBean> CREATOR = new Parcelable.Creator<TradeRecordBean>() {
        @Override
        public TradeRecordBean createFromParcel(Parcel source) {
            return new TradeRecordBean(source);
        }

        @Override
        public TradeRecordBean[] newArray(int size) {
            return new TradeRecordBean[size];
        }
    };
}
