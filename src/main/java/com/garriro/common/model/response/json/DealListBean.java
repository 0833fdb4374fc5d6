/*
 * Models one market message that Gson parses from JSON: a symbol, two boxed timestamps and a
 * nested DataDTO with last and average price, volume, total volume, open interest, turnover, a
 * future type code and a flag. Because almost every field is a wrapper type, missing JSON keys
 * stay null instead of 0; futureType alone is a primitive int preset to -1. Both classes are
 * Parcelable, write each field with writeValue and read the fields back in the same order, and
 * getFutureTypeStr turns the type code into a short label.
 */
package com.garriro.common.model.response.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DealListBean implements Parcelable{
   @SerializedName("symbol")
    private String symbol;
    @SerializedName("pub_time")
    private Long pubTime;
    @SerializedName("data_time")
    private Long dataTime;
    @SerializedName("data")
    private DataDTO data;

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

    /**
     * Divides pubTime by 1,000,000 with integer division, so 1715924923000000 becomes 1715924923;
     * a null pubTime, which the boxed field allows, throws a NullPointerException on unboxing.
     */
    public Long getExchangeTickTime() {
        return pubTime / 1000000;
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
        // Writes symbol, pubTime, dataTime and then data; readFromParcel and the Parcel
        // constructor must keep the same order.
        dest.writeString(this.symbol);
        dest.writeValue(this.pubTime);
        dest.writeValue(this.dataTime);
        dest.writeParcelable(this.data, flags);
    }

    public void readFromParcel(Parcel source) {
        this.symbol = source.readString();
        this.pubTime = (Long) source.readValue(Long.class.getClassLoader());
        this.dataTime = (Long) source.readValue(Long.class.getClassLoader());
        this.data = source.readParcelable(DataDTO.class.getClassLoader());
    }

    public DealListBean() {
    }

    protected DealListBean(Parcel in) {
        this.symbol = in.readString();
        this.pubTime = (Long) in.readValue(Long.class.getClassLoader());
        this.dataTime = (Long) in.readValue(Long.class.getClassLoader());
        this.data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<DealListBean> CREATOR = new Parcelable.Creator<DealListBean>() {
        @Override
        public DealListBean createFromParcel(Parcel source) {
            return new DealListBean(source);
        }

        @Override
        public DealListBean[] newArray(int size) {
            return new DealListBean[size];
        }
    };

    public static class DataDTO implements Parcelable {
        /**
         * utc_trading_day : 1716348871000000000
         * last : 3733
         * avg_price : 3803
         * volume : 0
         * total_vol : 0
         * open_int : 0
         * turnover : 0
         * future_type : 1
         */


        @SerializedName("future_type")
        private int futureType = -1;
        @SerializedName("utc_trading_day")
        private Long utcTradingDay;
        @SerializedName("last")
        private Double last;
        @SerializedName("avg_price")
        private Double avgPrice;
        @SerializedName("volume")
        private Long volume;
        @SerializedName("total_vol")
        private Long totalVol;
        @SerializedName("open_int")
        private Long openInt;
        @SerializedName("turnover")
        private Double turnover;
        /**
         * Filled from a JSON key "flag" that the sample above does not show, and stays null when
         * that key is absent.
         */
        @SerializedName("flag")
        private Long flag;

        public Long getUtcTradingDay() {
            return utcTradingDay;
        }

        public void setUtcTradingDay(Long utcTradingDay) {
            this.utcTradingDay = utcTradingDay;
        }

        public Double getLast() {
            return last;
        }

        public void setLast(Double last) {
            this.last = last;
        }

        public Double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(Double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public Long getVolume() {
            return volume;
        }

        public void setVolume(Long volume) {
            this.volume = volume;
        }

        public Long getTotalVol() {
            return totalVol;
        }

        public void setTotalVol(Long totalVol) {
            this.totalVol = totalVol;
        }

        public Long getOpenInt() {
            return openInt;
        }

        public void setOpenInt(Long openInt) {
            this.openInt = openInt;
        }

        public Double getTurnover() {
            return turnover;
        }

        public void setTurnover(Double turnover) {
            this.turnover = turnover;
        }

        /**
         * Boxes the primitive into an Integer; setFutureType unboxes its argument, so passing null
         * throws a NullPointerException.
         */
        public Integer getFutureType() {
            return futureType;
        }

        public void setFutureType(Integer futureType) {
            this.futureType = futureType;
        }

        public Long getFlag() {
            return flag;
        }

        public void setFlag(Long flag) {
            this.flag = flag;
        }
        /**
         * Maps codes 1 to 8 to their open, close and switch labels, for example 5 gives "多开" and 8
         * gives "空平"; -1, 0 and any other value give "-".
         */
        public String getFutureTypeStr(){
            switch (futureType){
                case 1:return "双开";
                case 2:return "双平";
                case 3:return "多换";
                case 4:return "空换";
                case 5:return "多开";
                case 6:return "空开";
                case 7:return "多平";
                case 8:return "空平";
                default:return "-";
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps null wrappers as null and tags each number with its type;
            // futureType is boxed to Integer and written eighth although it is declared first, so
            // readers must follow this write order, not the declaration order.
            dest.writeValue(this.utcTradingDay);
            dest.writeValue(this.last);
            dest.writeValue(this.avgPrice);
            dest.writeValue(this.volume);
            dest.writeValue(this.totalVol);
            dest.writeValue(this.openInt);
            dest.writeValue(this.turnover);
            dest.writeValue(this.futureType);
            dest.writeValue(this.flag);
        }

        public void readFromParcel(Parcel source) {
            this.utcTradingDay = (Long) source.readValue(Long.class.getClassLoader());
            // Each readValue result is cast to the type that was written, so last and turnover
            // come back as Double and futureType as Integer.
            this.last = (Double) source.readValue(Long.class.getClassLoader());
            this.avgPrice = (Double) source.readValue(Double.class.getClassLoader());
            this.volume = (Long) source.readValue(Long.class.getClassLoader());
            this.totalVol = (Long) source.readValue(Long.class.getClassLoader());
            this.openInt = (Long) source.readValue(Long.class.getClassLoader());
            this.turnover = (Double) source.readValue(Long.class.getClassLoader());
            // The Integer is unboxed into the primitive field, which works because writeToParcel
            // always stores a non-null int in that slot.
            this.futureType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.flag = (Long) source.readValue(Long.class.getClassLoader());
        }

        public DataDTO() {
        }

        /**
         * Reads the nine values in the same order as readFromParcel, so any change to
         * writeToParcel must be repeated in both places.
         */
        protected DataDTO(Parcel in) {
            this.utcTradingDay = (Long) in.readValue(Long.class.getClassLoader());
            this.last = (Double) in.readValue(Long.class.getClassLoader());
            this.avgPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.volume = (Long) in.readValue(Long.class.getClassLoader());
            this.totalVol = (Long) in.readValue(Long.class.getClassLoader());
            this.openInt = (Long) in.readValue(Long.class.getClassLoader());
            this.turnover = (Double) in.readValue(Long.class.getClassLoader());
            this.futureType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.flag = (Long) in.readValue(Long.class.getClassLoader());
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
