/*
 * Represents one notice for a user, wrapping a MessageBean as its content together with read and
 * deletion flags and two time strings, and makes it Parcelable. writeToParcel and the Parcel
 * constructor must stay in the same field order. The nested content goes through writeParcelable
 * and readParcelable, which record and restore its class, so MessageBean must itself be
 * Parcelable.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements Parcelable{

    private int ID;
    private MessageBean Content;
    private int UserId;
    private boolean IsRead;
    private boolean Del;
    /**
     * DelTime and CreateTime are kept as raw strings; no parsing or format check happens here.
     */
    private String DelTime;
    private String CreateTime;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public MessageBean getContent() {
        return Content;
    }

    public void setContent(MessageBean Content) {
        this.Content = Content;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean Del) {
        this.Del = Del;
    }

    public String getDelTime() {
        return DelTime;
    }

    public void setDelTime(String DelTime) {
        this.DelTime = DelTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        // writeParcelable writes the content's class name before its data and accepts null, so a
        // notice without Content still round-trips.
        dest.writeParcelable(this.Content, flags);
        dest.writeInt(this.UserId);
        // Both booleans are written as 1/0 bytes and read back as true for any nonzero byte.
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Del ? (byte) 1 : (byte) 0);
        dest.writeString(this.DelTime);
        dest.writeString(this.CreateTime);
    }

    public NoticeBean() {
    }

    protected NoticeBean(Parcel in) {
        this.ID = in.readInt();
        // Passing MessageBean's class loader lets the parcel resolve the class name written above.
        // This read must stay at the same position, between ID and UserId.
        this.Content = in.readParcelable(MessageBean.class.getClassLoader());
        this.UserId = in.readInt();
        this.IsRead = in.readByte() != 0;
        this.Del = in.readByte() != 0;
        this.DelTime = in.readString();
        this.CreateTime = in.readString();
    }

    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
