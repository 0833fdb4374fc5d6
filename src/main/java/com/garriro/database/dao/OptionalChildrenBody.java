/*
 * Carries one row of OPTIONAL_CHILDREN_BODY plus a selected flag for list use;
 * OptionalChildrenBodyDao builds it through the full constructor or the setters, and the Parcel
 * constructor and writeToParcel flatten and restore every field, selected included, in one fixed
 * order.
 */
package com.garriro.database.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity for table OPTIONAL_CHILDREN_BODY, one contract of a watchlist group (parentId is the group id). Read and written by OptionalChildrenBodyDao; the
 * full constructor takes the columns in table order. Parcelable: the watchlist screens pass lists of
 * it between activities.
 */
public class OptionalChildrenBody implements Parcelable {

    private Long id;
    private Long parentId;
    private String codeName;
    private String codeExch;
    /**
     * Nullable Long column, unlike mainHashCode; getHashCode returns this stored value and is
     * unrelated to Object.hashCode, which the class does not override.
     */
    private Long hashCode;
    /**
     * sortIndex, createTime and mainHashCode are primitives because their columns are NOT NULL;
     * one left unset is stored as 0.
     */
    private int sortIndex;
    private long createTime;
    private String mainCode;
    private long mainHashCode;
    /** Not stored: selection state of a list row */
    private boolean selected;

    public OptionalChildrenBody(Long id, Long parentId, String codeName, String codeExch, Long hashCode, int sortIndex, long createTime, String mainCode, long mainHashCode) {
        this.id = id;
        this.parentId = parentId;
        this.codeName = codeName;
        this.codeExch = codeExch;
        this.hashCode = hashCode;
        this.sortIndex = sortIndex;
        this.createTime = createTime;
        this.mainCode = mainCode;
        this.mainHashCode = mainHashCode;
    }

    public OptionalChildrenBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCodeName() {
        return this.codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeExch() {
        return this.codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public Long getHashCode() {
        return this.hashCode;
    }

    public void setHashCode(Long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMainCode() {
        return this.mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public long getMainHashCode() {
        return this.mainHashCode;
    }

    public void setMainHashCode(long mainHashCode) {
        this.mainHashCode = mainHashCode;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a parcel has no field names, so
     * changing one order without the other shifts every later field.
     */
    protected OptionalChildrenBody(Parcel in) {
        // readValue and writeValue carry a type tag, so a null Long survives the trip; readString
        // and writeString do the same for null strings.
        id = (Long) in.readValue(Long.class.getClassLoader());
        parentId = (Long) in.readValue(Long.class.getClassLoader());
        codeName = in.readString();
        codeExch = in.readString();
        hashCode = (Long) in.readValue(Long.class.getClassLoader());
        sortIndex = in.readInt();
        createTime = in.readLong();
        mainCode = in.readString();
        mainHashCode = in.readLong();
        // selected travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(parentId);
        dest.writeString(codeName);
        dest.writeString(codeExch);
        dest.writeValue(hashCode);
        dest.writeInt(sortIndex);
        dest.writeLong(createTime);
        dest.writeString(mainCode);
        dest.writeLong(mainHashCode);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this public static CREATOR field to rebuild the object from a parcel; newArray
     * lets Parcel build typed arrays of it.
     */
    public static final Creator<OptionalChildrenBody> CREATOR = new Creator<OptionalChildrenBody>() {
        @Override
        public OptionalChildrenBody createFromParcel(Parcel in) {
            return new OptionalChildrenBody(in);
        }

        @Override
        public OptionalChildrenBody[] newArray(int size) {
            return new OptionalChildrenBody[size];
        }
    };
}
