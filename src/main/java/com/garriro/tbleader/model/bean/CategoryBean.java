/*
 * Holds market data for one category or contract keyed by tgt. This covers last price, rise, trend
 * and bias indexes, capital and main long and short values, a time string, exchange, industry and
 * a saved timestamp. getTgtName derives a short name from tgt by cutting at the first dot. As a
 * Parcelable, writeToParcel, the Parcel constructor and readFromParcel share one field order, and
 * templatecode is not part of it.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CategoryBean implements Parcelable {
    /**
     * 唯一标记
     **/
    private String tgt;
    /**
     * 此字段只有在用中文投标的时候才生效,用于显示.
     * 如 "codename": "主力合约"
     **/
    private String codename;
    /**
     * 品种分类的时候用此字段在数据文件查找属主合约列表,为空不查
     **/
    private String templatecode;
    public String getTgt() {
        return tgt;
    }
    public void setTgt(String tgt) {
        this.tgt = tgt;
    }

    /**
     * 最新价
     **/
    private float last;

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }

    /**
     * slowud=N/snapshot #保留
     * :=RJD(yesterday($.last@),$.date@,IIF($.countdown@<50 and $.lasttrade@>100,ROUND($.lasttrade@/100,0),$.lasttrade@))
     * $.tindex@=N
     * $.biasindex@=N
     * $.countdown@=N/snapshot.BS_totalamount
     * $.caplong@=N
     * $.mainlong@=N
     * $.capshort@=N
     * $.mainshort@=N #主力空方
     * $.rises@= IIF(yesterday($.last@)=0,0,ROUND($.biasindex@*REF( round($.last@/RJD,3),1)/100,3))#涨幅=变动*百分比指数*/
    /**
     * 涨幅
     **/
    private float rises;
    /**
     * 趋势指数 ( -100 ~ 100)
     **/
    private float tindex;

    public float getRises() {
        return rises;
    }

    public void setRises(float rises) {
        this.rises = rises;
    }

    public float getTindex() {
        return tindex;
    }

    public void setTindex(float tindex) {
        this.tindex = tindex;
    }

    /**
     * 趋势变动 (单位为100 ~ -100) , 2分钟一次
     **/
    private float biasindex;

    public float getBiasindex() {
        return biasindex;
    }

    public void setBiasindex(float biasindex) {
        this.biasindex = biasindex;
    }

    /**
     * 资金多方指数
     **/
    private float caplong;

    public float getCaplong() {
        return caplong;
    }

    public void setCaplong(float caplong) {
        this.caplong = caplong;
    }

    /**
     * capshort has a getter and setter like caplong; nothing here relates the two values.
     */
    private float capshort;

    public float getCapshort() {
        return capshort;
    }

    public void setCapshort(float capshort) {
        this.capshort = capshort;
    }

    /**
     * 主力多方
     **/
    private float mainlong;

    public float getMainlong() {
        return mainlong;
    }

    public void setMainlong(float mainlong) {
        this.mainlong = mainlong;
    }

    private float mainshort;

    public float getMainshort() {
        return mainshort;
    }

    public void setMainshort(float mainshort) {
        this.mainshort = mainshort;
    }

    /**
     * 时间字符串
     **/
    private String time;
    /**
     * "cateexch": "SHFE_SHFE"
     **/
    private String cateexch;

    /**
     * getCateExch and getCateexch both return the same cateexch field; setCateExch is the only
     * setter for it.
     */
    public String getCateExch() {
        return cateexch;
    }

    public void setCateExch(String cateexch) {

        this.cateexch = cateexch;
    }

    /**
     * Leaves out codename, templatecode, curTime and the industry fields, so those never show in
     * this output.
     */
    @Override
    public String toString() {
        return "CategoryBean{" +
                "tgt='" + tgt + '\'' +
                ", last=" + last +
                ", rises=" + rises +
                ", tindex=" + tindex +
                ", biasindex=" + biasindex +
                ", caplong=" + caplong +
                ", capshort=" + capshort +
                ", mainlong=" + mainlong +
                ", mainshort=" + mainshort +
                ", time='" + time + '\'' +
                ", cateexch='" + cateexch + '\'' +
                '}';
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getTemplatecode() {
        return templatecode;
    }

    public void setTemplatecode(String templatecode) {
        this.templatecode = templatecode;
    }

    public String getCateexch() {
        return cateexch;
    }

    /**
     * 用于保存 当前的时间戳
     **/
    private long curTime;

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    /**
     * 行业id
     */
    private String industryid;
    /**
     * 行业名称
     */
    private String industrydesc;

    /**
     * Within this class, time, industryid and industrydesc are assigned only by the parcel
     * readers, since they have getters but no setters.
     */
    public String getTime() {
        return time;
    }

    //获取TGT name
    public String getTgtName() {
        // Returns '-' for a null or empty tgt and for a tgt with no dot. Otherwise it returns the
        // text before the first dot: 'ab.cd.ef' gives 'ab', and '.cd' gives an empty string.
        if (TextUtils.isEmpty(tgt)) {
            return "-";
        }
        if (tgt.contains(".")){
            return tgt.substring(0, tgt.indexOf("."));
        }
        return "-";
    }

    public String getIndustryid() {
        return industryid;
    }

    public String getIndustrydesc() {
        return industrydesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is tgt and codename, then the eight floats via writeValue, then time, cateexch,
        // industryid and industrydesc, with curTime last as a raw long. writeValue boxes each
        // float as a Float and writes a type tag before it.
        dest.writeString(this.tgt);
        dest.writeString(this.codename);
        dest.writeValue(this.last);
        dest.writeValue(this.rises);
        dest.writeValue(this.tindex);
        dest.writeValue(this.biasindex);
        dest.writeValue(this.caplong);
        dest.writeValue(this.capshort);
        dest.writeValue(this.mainlong);
        dest.writeValue(this.mainshort);
        dest.writeString(this.time);
        dest.writeString(this.cateexch);
        dest.writeString(this.industryid);
        dest.writeString(this.industrydesc);
        dest.writeLong(this.curTime);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, and both must
     * track writeToParcel exactly. templatecode is left as it was because it is never written.
     */
    public void readFromParcel(Parcel source) {
        this.tgt = source.readString();
        this.codename = source.readString();
        // readValue returns an Object that is a Float here, which the cast unboxes. The loader of
        // the primitive float class is null, which is enough because Float is a platform class.
        this.last = (float) source.readValue(float.class.getClassLoader());
        this.rises = (float) source.readValue(float.class.getClassLoader());
        this.tindex = (float) source.readValue(float.class.getClassLoader());
        this.biasindex = (float) source.readValue(float.class.getClassLoader());
        this.caplong = (float) source.readValue(float.class.getClassLoader());
        this.capshort = (float) source.readValue(float.class.getClassLoader());
        this.mainlong = (float) source.readValue(float.class.getClassLoader());
        this.mainshort = (float) source.readValue(float.class.getClassLoader());
        this.time = source.readString();
        this.cateexch = source.readString();
        this.industryid = source.readString();
        this.industrydesc = source.readString();
        this.curTime = source.readLong();
    }

    public CategoryBean() {
    }

    /**
     * Used by CREATOR. A bean rebuilt here has templatecode null whatever it held before
     * parcelling, since that field is not written.
     */
    protected CategoryBean(Parcel in) {
        this.tgt = in.readString();
        this.codename = in.readString();
        // A null in this slot would make the unboxing cast throw. writeToParcel always boxes a
        // primitive, though, so a parcel made by this class never holds one.
        this.last = (float) in.readValue(float.class.getClassLoader());
        this.rises = (float) in.readValue(float.class.getClassLoader());
        this.tindex = (float) in.readValue(float.class.getClassLoader());
        this.biasindex = (float) in.readValue(float.class.getClassLoader());
        this.caplong = (float) in.readValue(float.class.getClassLoader());
        this.capshort = (float) in.readValue(float.class.getClassLoader());
        this.mainlong = (float) in.readValue(float.class.getClassLoader());
        this.mainshort = (float) in.readValue(float.class.getClassLoader());
        this.time = in.readString();
        this.cateexch = in.readString();
        this.industryid = in.readString();
        this.industrydesc = in.readString();
        // curTime is read with readLong, not readValue, matching the writeLong in writeToParcel;
        // mixing the two would misread the stream.
        this.curTime = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name to rebuild beans through the protected
     * constructor.
     */
    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel source) {
            return new CategoryBean(source);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };
}
