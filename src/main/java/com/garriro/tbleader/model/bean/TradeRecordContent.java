/*
 * Holds a subject, a date-time string and a nested RecordDataListContentBean, and parcels them as
 * three values in a fixed order. The Parcel constructor reads Subject, DateTime and Content in the
 * same sequence writeToParcel writes them, so changing one side alone would shift every later
 * value.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordContent implements Parcelable {
    private String Subject;
    private String DateTime;
    private RecordDataListContentBean Content;

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public RecordDataListContentBean getContent() {
        return Content;
    }

    public void setContent(RecordDataListContentBean content) {
        Content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Subject);
        dest.writeString(this.DateTime);
        // The nested bean is written with the caller's flags, and a null Content is written as
        // null rather than failing.
        dest.writeParcelable(this.Content, flags);
    }

    public TradeRecordContent() {
    }

    protected TradeRecordContent(Parcel in) {
        this.Subject = in.readString();
        this.DateTime = in.readString();
        // Uses RecordDataListContentBean's class loader so the nested object's type can be
        // resolved on read.
        this.Content = in.readParcelable(RecordDataListContentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TradeRecordContent> CREATOR = new Parcelable.Creator<TradeRecordContent>() {
        @Override
        public TradeRecordContent createFromParcel(Parcel source) {
            return new TradeRecordContent(source);
        }

        @Override
        public TradeRecordContent[] newArray(int size) {
            return new TradeRecordContent[size];
        }
    };
}
