/*
 * Models one candle message that Gson parses from JSON: a symbol, two timestamps and a nested
 * DataDTO with open, high, low, close, average price, volume, open interest and turnover, plus a
 * lastClose value outside the JSON keys. Both the outer bean and DataDTO implement Parcelable by
 * writing each field with writeValue, so every value travels boxed with a type tag, and the
 * constructors and readFromParcel read the values back in the same order. getKlineTime converts
 * pubTime by integer division by one million.
 */
package com.garriro.common.model.response.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CandleBean implements Parcelable{

    /**
     * symbol : DCE.v2405
     * pub_time : 1715924923000000
     * data_time : 360000000
     * data : {"close":7505,"avg_price":7505,"volume":0,"open_int":0,"turnover":0,"open":7505,"high":7505,"low":7505}
     */
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("pub_time")
    public Long pubTime;
    /**
     * dataTime is a primitive long, so it defaults to 0 when the JSON lacks data_time, while
     * pubTime stays null; getDataTime and setDataTime box and unbox it, and passing null to
     * setDataTime throws a NullPointerException.
     */
    @SerializedName("data_time")
    public long dataTime;
    @SerializedName("data")
    public DataDTO data;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Long getPubTime() {
        return pubTime;
    }

    public void setPubTime(Long pubTime) {
        this.pubTime = pubTime;
    }

    public Long getDataTime() {
        return dataTime;
    }

    public void setDataTime(Long dataTime) {
        this.dataTime = dataTime;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes symbol, pubTime, dataTime and data in that order; writeValue stores each number
        // with a type tag and keeps a null pubTime as null, and writeParcelable nests the DataDTO
        // through its own writeToParcel.
        dest.writeString(this.symbol);
        dest.writeValue(this.pubTime);
        dest.writeValue(this.dataTime);
        dest.writeParcelable(this.data, flags);
    }

    public void readFromParcel(Parcel source) {
        this.symbol = source.readString();
        this.pubTime = (Long) source.readValue(Long.class.getClassLoader());
        this.dataTime = (Long) source.readValue(long.class.getClassLoader());
        this.data = source.readParcelable(DataDTO.class.getClassLoader());
    }

    public CandleBean() {
    }

    protected CandleBean(Parcel in) {
        this.symbol = in.readString();
        // Each readValue result is cast back to Long, and for dataTime the cast value is unboxed
        // into the primitive field.
        this.pubTime = (Long) in.readValue(Long.class.getClassLoader());
        this.dataTime = (Long) in.readValue(Long.class.getClassLoader());
        this.data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<CandleBean> CREATOR = new Parcelable.Creator<CandleBean>() {
        @Override
        public CandleBean createFromParcel(Parcel source) {
            return new CandleBean(source);
        }

        @Override
        public CandleBean[] newArray(int size) {
            return new CandleBean[size];
        }
    };

    /**
     * Divides the publish time by 1,000,000 with integer division and drops any remainder: the
     * sample 1715924923000000 becomes 1715924923. Unboxing a null pubTime here throws a
     * NullPointerException.
     */
    public long getKlineTime() {
        return pubTime/1000000;
    }

    /**
     * Holds one candle's prices as floats and its volume and open interest as longs; all of them
     * are primitives, so any key missing from the JSON leaves 0.
     */
    public static class DataDTO implements Parcelable {
        /**
         * close : 7505
         * avg_price : 7505
         * volume : 0
         * open_int : 0
         * turnover : 0
         * open : 7505
         * high : 7505
         * low : 7505
         */
        @SerializedName("close")
        public float close;
        @SerializedName("avg_price")
        public float avgPrice;
        @SerializedName("volume")
        public long volume;
        @SerializedName("open_int")
        public long openInt;
        @SerializedName("turnover")
        public float turnover;
        @SerializedName("open")
        public float open;
        @SerializedName("high")
        public float high;
        @SerializedName("low")
        public float low;
        /**
         * lastClose has no SerializedName and is not among the sample's keys; it still travels
         * through the parcel as the last of nine values.
         */
        public float lastClose;

        public float getLastClose() {
            return lastClose;
        }

        public void setLastClose(float lastClose) {
            this.lastClose = lastClose;
        }

        public float getClose() {
            return close;
        }

        public void setClose(float close) {
            this.close = close;
        }

        public float getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(float avgPrice) {
            this.avgPrice = avgPrice;
        }

        public long getVolume() {
            return volume;
        }

        public void setVolume(long volume) {
            this.volume = volume;
        }

        public long getOpenInt() {
            return openInt;
        }

        /**
         * Takes an int and widens it into the long field, so open interest beyond the int range
         * cannot be passed through this setter.
         */
        public void setOpenInt(int openInt) {
            this.openInt = openInt;
        }

        public float getTurnover() {
            return turnover;
        }

        public void setTurnover(float turnover) {
            this.turnover = turnover;
        }

        public float getOpen() {
            return open;
        }

        public void setOpen(float open) {
            this.open = open;
        }

        public float getHigh() {
            return high;
        }

        public void setHigh(float high) {
            this.high = high;
        }

        public float getLow() {
            return low;
        }

        public void setLow(float low) {
            this.low = low;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue boxes each primitive as Float or Long; the reading side must cast back to
            // the same boxed type in the same order, or the cast fails.
            dest.writeValue(this.close);
            dest.writeValue(this.avgPrice);
            dest.writeValue(this.volume);
            dest.writeValue(this.openInt);
            dest.writeValue(this.turnover);
            dest.writeValue(this.open);
            dest.writeValue(this.high);
            dest.writeValue(this.low);
            dest.writeValue(this.lastClose);
        }

        public void readFromParcel(Parcel source) {
            this.close = (Float) source.readValue(float.class.getClassLoader());
            this.avgPrice = (Float) source.readValue(float.class.getClassLoader());
            this.volume = (Long) source.readValue(long.class.getClassLoader());
            this.openInt = (Long) source.readValue(long.class.getClassLoader());
            this.turnover = (Float) source.readValue(int.class.getClassLoader());
            this.open = (Float) source.readValue(float.class.getClassLoader());
            this.high = (Float) source.readValue(float.class.getClassLoader());
            this.low = (Float) source.readValue(float.class.getClassLoader());
            this.lastClose = (Float) source.readValue(float.class.getClassLoader());
        }

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            // Reads the nine values in write order and unboxes each cast result into its primitive
            // field.
            this.close = (Float) in.readValue(float.class.getClassLoader());
            this.avgPrice = (Float) in.readValue(float.class.getClassLoader());
            this.volume = (Long) in.readValue(long.class.getClassLoader());
            this.openInt = (Long) in.readValue(long.class.getClassLoader());
            this.turnover = (Float) in.readValue(int.class.getClassLoader());
            this.open = (Float) in.readValue(float.class.getClassLoader());
            this.high = (Float) in.readValue(float.class.getClassLoader());
            this.low = (Float) in.readValue(float.class.getClassLoader());
            this.lastClose = (Float) in.readValue(float.class.getClassLoader());
        }

        public static final Parcelable.Creator<DataDTO> CREATOR = new Parcelable.Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel source) {
                return new DataDTO(source);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }
}
