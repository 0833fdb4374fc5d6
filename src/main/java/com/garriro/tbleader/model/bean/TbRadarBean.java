/*
 * A value holder with a sequence number, a code id, goods code and abbreviation, a tactic
 * description, a creation time and a FutureMemberBean. It implements Parcelable, so writeToParcel
 * and the Parcel constructor must agree field for field. CREATOR is how the platform rebuilds
 * instances from a Parcel. clone builds a fresh object through the setters rather than calling
 * Object.clone, since the class does not implement Cloneable.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbRadarBean implements Parcelable {
    private int Seq;
    private long CodeID;
    private String GoodsCode;
    private String GoodsAbbr;
    private String TacticDesc;
    /**
     * This field is read and written through getCreateDateTimet and setCreateDateTimet, whose
     * names have one t fewer than the field.
     */
    private long CreateDateTimett;
    private FutureMemberBean memberBean;

    @Override
    public String toString() {
        return "TbRadarBean{" +
                "Seq=" + Seq +
                ", CodeID=" + CodeID +
                ", GoodsCode='" + GoodsCode + '\'' +
                ", GoodsAbbr='" + GoodsAbbr + '\'' +
                ", TacticDesc='" + TacticDesc + '\'' +
                ", CreateDateTimett=" + CreateDateTimett +
                ", memberBean=" + memberBean +
                '}';
    }

    public FutureMemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public long getCodeID() {
        return CodeID;
    }

    public void setCodeID(long codeID) {
        CodeID = codeID;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    public String getGoodsAbbr() {
        return GoodsAbbr;
    }

    public void setGoodsAbbr(String goodsAbbr) {
        GoodsAbbr = goodsAbbr;
    }

    public String getTacticDesc() {
        return TacticDesc;
    }

    public void setTacticDesc(String tacticDesc) {
        TacticDesc = tacticDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position only, so the write order here (Seq, CodeID, GoodsCode,
        // GoodsAbbr, TacticDesc) must match the read order in the Parcel constructor; a reordered
        // or added write shifts every later read. CreateDateTimett and memberBean are not in this
        // stream, so an instance rebuilt from a parcel has 0 and null for them.
        dest.writeInt(this.Seq);
        dest.writeLong(this.CodeID);
        dest.writeString(this.GoodsCode);
        dest.writeString(this.GoodsAbbr);
        dest.writeString(this.TacticDesc);
    }

    public TbRadarBean() {
    }

    /**
     * Reached through CREATOR, and reads the same five values in the order writeToParcel wrote
     * them.
     */
    protected TbRadarBean(Parcel in) {
        this.Seq = in.readInt();
        this.CodeID = in.readLong();
        this.GoodsCode = in.readString();
        this.GoodsAbbr = in.readString();
        this.TacticDesc = in.readString();
    }

    /**
     * Parcelable requires this static field: the platform reads it to rebuild instances and to
     * allocate typed arrays.
     */
    public static final Creator<TbRadarBean> CREATOR = new Creator<TbRadarBean>() {
        @Override
        public TbRadarBean createFromParcel(Parcel source) {
            return new TbRadarBean(source);
        }

        @Override
        public TbRadarBean[] newArray(int size) {
            return new TbRadarBean[size];
        }
    };

    public long getCreateDateTimet() {
        return CreateDateTimett;
    }

    public void setCreateDateTimet(long createDateTimet) {
        CreateDateTimett = createDateTimet;
    }

    @Override
    public TbRadarBean clone() throws CloneNotSupportedException {
        TbRadarBean cloned = new TbRadarBean();
        cloned.setCodeID(this.CodeID);
        cloned.setCreateDateTimet(this.CreateDateTimett);
        cloned.setGoodsAbbr(this.GoodsAbbr);
        cloned.setGoodsCode(this.GoodsCode);
        cloned.setSeq(this.Seq);
        cloned.setTacticDesc(this.TacticDesc);
        return cloned;
    }
}
