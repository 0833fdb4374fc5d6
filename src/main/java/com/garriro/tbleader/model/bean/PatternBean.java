/*
 * Describes a pattern: name, author, description, owner, trade and data-source switches, batch
 * layer description and term, plus isOpen and isSelected flags. Five text getters turn null or
 * empty into "", while getTerm returns the raw field. The eight data fields go through a Parcel in
 * one fixed order by writeToParcel and the Parcel constructor. The two flags are not parcelled.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PatternBean implements Parcelable {

    private String Name;
    private String Author;
    private String Desc;
    private String Owner;
    private boolean EnableTrade;
    private boolean EnableDataSource;
    private String BatchLayerDesc;
    private String Term;
    /**
     * isOpen and isSelected are written to no Parcel and are not printed by toString. A copy
     * rebuilt from a Parcel therefore has both set to false.
     */
    private boolean isOpen;
    private boolean isSelected;

    @Override
    public String toString() {
        // toString reads the raw fields rather than the getters, so a null Name prints as 'null',
        // not as an empty string.
        return "PatternBean{" +
                "Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Owner='" + Owner + '\'' +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BatchLayerDesc='" + BatchLayerDesc + '\'' +
                ", Term='" + Term + '\'' +
                '}';
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "". A blank value
        // such as " " is not empty and comes back unchanged.
        return TextUtils.isEmpty(Name) ? "" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAuthor() {
        return TextUtils.isEmpty(Author) ? "" : Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getDesc() {
        return TextUtils.isEmpty(Desc) ? "" : Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getOwner() {
        return TextUtils.isEmpty(Owner) ? "" : Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public boolean isEnableTrade() {
        return EnableTrade;
    }

    public void setEnableTrade(boolean enableTrade) {
        EnableTrade = enableTrade;
    }

    public boolean isEnableDataSource() {
        return EnableDataSource;
    }

    public void setEnableDataSource(boolean enableDataSource) {
        EnableDataSource = enableDataSource;
    }

    public String getBatchLayerDesc() {
        return TextUtils.isEmpty(BatchLayerDesc) ? "" : BatchLayerDesc;
    }

    public void setBatchLayerDesc(String batchLayerDesc) {
        BatchLayerDesc = batchLayerDesc;
    }

    public String getTerm() {
        // Unlike the other text getters, this one has no empty-string fallback and can return
        // null.
        return Term;
    }

    public void setTerm(String term) {
        Term = term;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, not the getters' results, so a null Name stays null after a
        // round trip. Its getter still returns "".
        dest.writeString(this.Name);
        dest.writeString(this.Author);
        dest.writeString(this.Desc);
        dest.writeString(this.Owner);
        // Each switch is written as a byte, 1 for true and 0 for false. The constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.EnableTrade ? (byte) 1 : (byte) 0);
        dest.writeByte(this.EnableDataSource ? (byte) 1 : (byte) 0);
        dest.writeString(this.BatchLayerDesc);
        dest.writeString(this.Term);
    }

    public PatternBean() {
    }

    /**
     * Reads four strings, two bytes and two strings, the same order writeToParcel uses. Reordering
     * one side alone would shift every later field.
     */
    protected PatternBean(Parcel in) {
        this.Name = in.readString();
        this.Author = in.readString();
        this.Desc = in.readString();
        this.Owner = in.readString();
        this.EnableTrade = in.readByte() != 0;
        this.EnableDataSource = in.readByte() != 0;
        this.BatchLayerDesc = in.readString();
        this.Term = in.readString();
    }

    public static final Creator<PatternBean> CREATOR = new Creator<PatternBean>() {
        @Override
        public PatternBean createFromParcel(Parcel source) {
            return new PatternBean(source);
        }

        @Override
        public PatternBean[] newArray(int size) {
            return new PatternBean[size];
        }
    };
}
