/*
 * Groups a total count and an unread count with one page of trade records held in
 * RecordDataListData. Unlike that page object, this wrapper has no Parcel support.
 */
package com.garriro.tbleader.model.bean;

public class RecordDataBean {
    private int TotalCount;
    private int UnReadCount;
    private RecordDataListData List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getUnReadCount() {
        return UnReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        UnReadCount = unReadCount;
    }

    public RecordDataListData getList() {
        return List;
    }

    public void setList(RecordDataListData list) {
        List = list;
    }
}
