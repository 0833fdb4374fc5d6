/*
 * Holds one page of trade records together with its paging data: total size, page count, current
 * index, page size, and whether earlier or later pages exist. The object can be sent through an
 * Android Parcel. The scalar paging values go first, then the TradeRecordBean list, and the
 * reading side rebuilds each list element with that class's own CREATOR.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordDataListData implements Parcelable {
    private int TotalSize;
    private int PageCount;
    private int PageIndex;
    private int PageSize;
    private boolean HasPreviousPage;
    private boolean HasNextPage;
    private List<TradeRecordBean> List;

    public int getTotalSize() {
        return TotalSize;
    }

    public void setTotalSize(int value) {
        this.TotalSize = value;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int value) {
        this.PageCount = value;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int value) {
        this.PageIndex = value;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int value) {
        this.PageSize = value;
    }

    public boolean isHasPreviousPage() {
        return HasPreviousPage;
    }

    public void setHasPreviousPage(boolean value) {
        this.HasPreviousPage = value;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean value) {
        this.HasNextPage = value;
    }

    public List<TradeRecordBean> getList() {
        return List;
    }

    public void setList(List<TradeRecordBean> value) {
        this.List = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TotalSize);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageIndex);
        dest.writeInt(this.PageSize);
        // Each boolean is encoded as a single byte, 1 or 0, and is decoded as true for any
        // non-zero byte.
        dest.writeByte(this.HasPreviousPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasNextPage ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count and then each item. A null list is written as
        // count -1, so it reads back as null rather than as an empty list.
        dest.writeTypedList(this.List);
    }

    public RecordDataListData() {
    }

    protected RecordDataListData(Parcel in) {
        this.TotalSize = in.readInt();
        this.PageCount = in.readInt();
        this.PageIndex = in.readInt();
        this.PageSize = in.readInt();
        this.HasPreviousPage = in.readByte() != 0;
        this.HasNextPage = in.readByte() != 0;
        // createTypedArrayList needs TradeRecordBean.CREATOR to build each element. It returns a
        // new ArrayList, or null when -1 was written.
        this.List = in.createTypedArrayList(TradeRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<RecordDataListData> CREATOR = new Parcelable.Creator<RecordDataListData>() {
        @Override
        public RecordDataListData createFromParcel(Parcel source) {
            return new RecordDataListData(source);
        }

        @Override
        public RecordDataListData[] newArray(int size) {
            return new RecordDataListData[size];
        }
    };
}
